/*
 * Finds the ErneObservation linked to a given Observation by joining to its observation
 * association and matching that side by example, with the query run through the inherited
 * executeCriteriaQuery helper. getEmptyErneObservation supplies blank instances.
 */
package esac.archive.solo.dl.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.solo.dl.dao.IErneObservationDao;
import esac.archive.solo.dl.dao.model.ErneObservation;
import esac.archive.solo.dl.dao.model.Observation;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Example;

public class ErneObservationDaoImpl extends AbstractHibernateDAOImpl implements IErneObservationDao {
	
    private static Log log = LogFactory.getLog(ErneObservationDaoImpl.class);

	public final Class<ErneObservation> getPersistentClass() {
		return ErneObservation.class;
	}

	@Override
	public final ErneObservation getEmptyErneObservation() {
		log.debug("Into ErneObservationDAOImpl.getEmptyErneObservation");
		return new ErneObservation();
	}

	@Override
	public final ErneObservation queryErneObservationByObservation(Observation observation) {
		log.debug("Into ErneObservationDAOImpl.queryErneObservationByObservation");
		
		// A null observation is rejected before it reaches Example.create, which needs an object
		// to read property values from.
		if ( observation == null) {
			throw new IllegalArgumentException("ErneObservationDAOImpl.queryErneObservationByObservation does not accept [null] as input.");		}
		
		DetachedCriteria crit = DetachedCriteria.forClass(ErneObservation.class);
		// Hibernate's Example copies the observation's non-null properties into the join's
		// conditions, so a partly filled Observation can serve as the key.
		crit.createCriteria("observation").
		add( Example.create(observation) );
		
		List<?> results = executeCriteriaQuery(crit);

		
		// Returns null when nothing matches, the single row when one does, and throws
		// IllegalStateException when several rows claim the same observation.
		if ((results == null) || (results.size() == 0)) {
			return null;
		}
		if (results.size() > 1) {
			throw new IllegalStateException("More than 1 ErneObservation per Observation ["+observation.getObservationOid()+"]");
		}
		
		return (ErneObservation) results.get(0);
	}
	
}
