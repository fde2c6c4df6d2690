package esac.archive.solo.dl.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.solo.dl.dao.IVirgoObservationDao;
import esac.archive.solo.dl.dao.model.VirgoObservation;
import esac.archive.solo.dl.dao.model.Observation;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Example;

/**
 * DAO for VirgoObservation records, each tied to one Observation. A lookup with no match returns
 * null rather than throwing.
 */
public class VirgoObservationDaoImpl extends AbstractHibernateDAOImpl implements IVirgoObservationDao {
	
    private static Log log = LogFactory.getLog(VirgoObservationDaoImpl.class);

	public final Class<VirgoObservation> getPersistentClass() {
		return VirgoObservation.class;
	}

	@Override
	public final VirgoObservation getEmptyVirgoObservation() {
		log.debug("Into VirgoObservationDAOImpl.getEmptyVirgoObservation");
		return new VirgoObservation();
	}

	@Override
	public final VirgoObservation queryVirgoObservationByObservation(Observation observation) {
		log.debug("Into VirgoObservationDAOImpl.queryVirgoObservationByObservation");
		
		if ( observation == null) {
			throw new IllegalArgumentException("VirgoObservationDAOImpl.queryVirgoObservationByObservation does not accept [null] as input.");		}
		
		// Joins through the observation association and matches it by example. Only the
		// Observation's non-null simple properties are compared, not its identifier, so a sparsely
		// filled Observation can match several rows.
		DetachedCriteria crit = DetachedCriteria.forClass(VirgoObservation.class);
		crit.createCriteria("observation").
		add( Example.create(observation) );
		
		List<?> results = executeCriteriaQuery(crit);

		
		if ((results == null) || (results.size() == 0)) {
			return null;
		}
		// At most one VirgoObservation per Observation is expected. More than one is treated as
		// inconsistent data and raised, rather than returning an arbitrary row.
		if (results.size() > 1) {
			throw new IllegalStateException("More than 1 VirgoObservation per Observation ["+observation.getObservationOid()+"]");
		}
		
		return (VirgoObservation) results.get(0);
	}
	
}
