package esac.archive.solo.dl.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.solo.dl.dao.IUvcsObservationDao;
import esac.archive.solo.dl.dao.model.UvcsObservation;
import esac.archive.solo.dl.dao.model.Observation;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Example;

/**
 * DAO for UvcsObservation records, each tied to one Observation. A lookup with no match returns
 * null rather than throwing.
 */
public class UvcsObservationDaoImpl extends AbstractHibernateDAOImpl implements IUvcsObservationDao {
	
    private static Log log = LogFactory.getLog(UvcsObservationDaoImpl.class);

	public final Class<UvcsObservation> getPersistentClass() {
		return UvcsObservation.class;
	}

	@Override
	public final UvcsObservation getEmptyUvcsObservation() {
		log.debug("Into UvcsObservationDAOImpl.getEmptyUvcsObservation");
		return new UvcsObservation();
	}

	@Override
	public final UvcsObservation queryUvcsObservationByObservation(Observation observation) {
		log.debug("Into UvcsObservationDAOImpl.queryUvcsObservationByObservation");
		
		if ( observation == null) {
			throw new IllegalArgumentException("UvcsObservationDAOImpl.queryUvcsObservationByObservation does not accept [null] as input.");		}
		
		// Joins through the observation association and matches it by example. Only the
		// Observation's non-null simple properties are compared, not its identifier, so a sparsely
		// filled Observation can match several rows.
		DetachedCriteria crit = DetachedCriteria.forClass(UvcsObservation.class);
		crit.createCriteria("observation").
		add( Example.create(observation) );
		
		List<?> results = executeCriteriaQuery(crit);

		
		if ((results == null) || (results.size() == 0)) {
			return null;
		}
		// At most one UvcsObservation per Observation is expected. More than one is treated as
		// inconsistent data and raised, rather than returning an arbitrary row.
		if (results.size() > 1) {
			throw new IllegalStateException("More than 1 UvcsObservation per Observation ["+observation.getObservationOid()+"]");
		}
		
		return (UvcsObservation) results.get(0);
	}
	
}
