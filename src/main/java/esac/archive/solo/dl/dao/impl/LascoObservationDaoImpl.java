/*
 * Hibernate data access for LascoObservation rows, each linked to an Observation through its
 * observation association. Two lookups find the single LascoObservation either for a given
 * Observation, matched by example on the joined observation, or for an observation beginDate. Both
 * return null when nothing matches. Both throw IllegalStateException when more than one row
 * matches, so they rely on at most one LascoObservation per observation and per begin date.
 */
package esac.archive.solo.dl.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.solo.dl.dao.ILascoObservationDao;
import esac.archive.solo.dl.dao.model.LascoObservation;
import esac.archive.solo.dl.dao.model.Observation;

import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Example;
import org.hibernate.criterion.Restrictions;

public class LascoObservationDaoImpl extends AbstractHibernateDAOImpl
        implements ILascoObservationDao {
	private static Log log = LogFactory.getLog(LascoObservationDaoImpl.class);
	
	/** The persistent class related with the upper DAO. */
	public final Class<LascoObservation> getPersistentClass() {
		return LascoObservation.class;
	}

	@Override
	public final LascoObservation getEmptyLascoObservation() {
		log.debug("Into LascoObservationDAOImpl.getEmptyLascoObservation");
		return new LascoObservation();
	}

	@Override
    public final LascoObservation queryLascoObservationByObservation(
            final Observation observation) {
        log.debug("Into LascoObservationDAOImpl.queryLascoObservationByObservation");
        // Null is refused because Example.create needs an object whose values describe the match.
        if (observation == null) {
            throw new IllegalArgumentException(
                    "LascoObservationDAOImpl.queryLascoObservationByObservation does not accept [null] as input.");
        }
        DetachedCriteria crit = DetachedCriteria.forClass(LascoObservation.class);
        // The example is applied to the joined Observation, so matching uses the observation's
        // property values. Hibernate's Example ignores the identifier and, by default, null
        // properties.
        crit.createCriteria("observation").add(Example.create(observation));
        List<?> results = executeCriteriaQuery(crit);
        if (results == null || results.size() == 0) {
            return null;
        }
        // Several rows break the one-per-observation rule, so the call fails and reports the
        // observation's oid instead of picking one row.
        if (results.size() > 1) {
            throw new IllegalStateException("More than 1 LascoObservation per Observation ["
                    + observation.getObservationOid() + "]");
        }
        return (LascoObservation) results.get(0);
    }

	@Override
	public final LascoObservation queryLascoObservationByBeginDate(final Date beginDate) {
		log.debug("Into LascoObservationDAOImpl.queryLascoObservationByBeginDate");
	    DetachedCriteria criteria = DetachedCriteria.forClass(LascoObservation.class);
	    // The alias joins observation so that its beginDate can be restricted; the date must be
	    // equal, not merely near.
	    criteria.createAlias("observation", "observation");
        criteria.add(Restrictions.eq("observation.beginDate", beginDate));
        List<?> results = executeCriteriaQuery(criteria);
        if (results == null || results.size() == 0) {
            return null;
        }
        // A begin date shared by two LascoObservation rows makes this throw rather than return
        // either of them.
        if (results.size() > 1) {
            throw new IllegalStateException("More than 1 LascoObservation for Observation.beginDate [" + beginDate + "]");
        }
        return (LascoObservation) results.get(0);
	}

}
