/*
 * Fetches the GolfObservation belonging to a given Observation by joining to the observation
 * association and matching it by example, with the query run through the inherited
 * executeCriteriaQuery helper. getEmptyGolfObservation supplies blank instances.
 */
package esac.archive.solo.dl.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.solo.dl.dao.IGolfObservationDao;
import esac.archive.solo.dl.dao.model.GolfObservation;
import esac.archive.solo.dl.dao.model.Observation;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Example;

public class GolfObservationDaoImpl extends AbstractHibernateDAOImpl implements IGolfObservationDao {
	
    private static Log log = LogFactory.getLog(GolfObservationDaoImpl.class);

	public final Class<GolfObservation> getPersistentClass() {
		return GolfObservation.class;
	}

	@Override
	public final GolfObservation getEmptyGolfObservation() {
		log.debug("Into GolfObservationDAOImpl.getEmptyGolfObservation");
		return new GolfObservation();
	}

	@Override
	public final GolfObservation queryGolfObservationByObservation(Observation observation) {
		log.debug("Into GolfObservationDAOImpl.queryGolfObservationByObservation");
		
		// A null argument fails early with IllegalArgumentException, before Example.create would
		// need to read its properties.
		if ( observation == null) {
			throw new IllegalArgumentException("GolfObservationDAOImpl.queryGolfObservationByObservation does not accept [null] as input.");		}
		
		DetachedCriteria crit = DetachedCriteria.forClass(GolfObservation.class);
		// The join follows the observation association, and Example matches the supplied
		// observation by its non-null property values rather than by its identity.
		crit.createCriteria("observation").
		add( Example.create(observation) );
		
		List<?> results = executeCriteriaQuery(crit);

		
		// Zero rows give null and one row is returned; more than one means several
		// GolfObservations point at the same observation, which raises IllegalStateException with
		// that oid.
		if ((results == null) || (results.size() == 0)) {
			return null;
		}
		if (results.size() > 1) {
			throw new IllegalStateException("More than 1 GolfObservation per Observation ["+observation.getObservationOid()+"]");
		}
		
		return (GolfObservation) results.get(0);
	}
	
}
