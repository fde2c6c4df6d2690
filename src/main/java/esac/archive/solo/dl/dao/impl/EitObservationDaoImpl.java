/*
 * Looks up the one EitObservation row tied to a given Observation, using Hibernate criteria run
 * through helpers inherited from AbstractHibernateDAOImpl. getEmptyEitObservation hands out blank
 * instances, and the query method joins to the observation association and matches it by example.
 */
package esac.archive.solo.dl.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.solo.dl.dao.IEitObservationDao;
import esac.archive.solo.dl.dao.model.EitObservation;
import esac.archive.solo.dl.dao.model.Observation;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Example;

public class EitObservationDaoImpl extends AbstractHibernateDAOImpl implements IEitObservationDao {
	
    private static Log log = LogFactory.getLog(EitObservationDaoImpl.class);

	public final Class<EitObservation> getPersistentClass() {
		return EitObservation.class;
	}

	@Override
	public final EitObservation getEmptyEitObservation() {
		log.debug("Into EitObservationDAOImpl.getEmptyEitObservation");
		return new EitObservation();
	}

	@Override
	public final EitObservation queryEitObservationByObservation(Observation observation) {
		log.debug("Into EitObservationDAOImpl.queryEitObservationByObservation");
		
		if ( observation == null) {
			throw new IllegalArgumentException("EitObservationDAOImpl.queryEitObservationByObservation does not accept [null] as input.");		}
		
		DetachedCriteria crit = DetachedCriteria.forClass(EitObservation.class);
		// The sub-criteria walks the observation association, and Hibernate's Example then matches
		// on the given observation's non-null property values, not on object identity.
		crit.createCriteria("observation").
		add( Example.create(observation) );
		
		List<?> results = executeCriteriaQuery(crit);

		
		if ((results == null) || (results.size() == 0)) {
			return null;
		}
		// No match gives null and exactly one match is returned; two or more break the
		// one-per-Observation rule, so the method fails and puts the observation's oid in the
		// message.
		if (results.size() > 1) {
			throw new IllegalStateException("More than 1 EitObservation per Observation ["+observation.getObservationOid()+"]");
		}
		
		return (EitObservation) results.get(0);
	}
	
}
