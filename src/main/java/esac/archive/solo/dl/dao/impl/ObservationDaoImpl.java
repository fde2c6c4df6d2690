/*
 * Hibernate data access for Observation rows, with three single-result lookups: by observing mode
 * and time range, by mode, type and time range, and by file name and path. Each lookup rejects any
 * null argument with IllegalArgumentException and builds a criteria whose restrictions are ANDed.
 * It returns null when nothing matches and throws IllegalStateException when more than one row
 * matches, instead of choosing one. The time-range lookups count an observation as matching when
 * its begin date or its end date lies inside the requested range.
 */
package esac.archive.solo.dl.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.solo.dl.dao.IObservationDao;
import esac.archive.solo.dl.dao.model.Observation;
import esac.archive.solo.dl.dao.model.ObservingMode;

import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

public class ObservationDaoImpl extends AbstractHibernateDAOImpl 
        implements IObservationDao {
    private static Log log = LogFactory.getLog(ObservationDaoImpl.class);
    
    /** The persistent class related with the upper DAO. */
	public final Class<Observation> getPersistentClass() {
        return Observation.class;
    }

    @Override
    public final Observation getEmptyObservation() {
        log.debug("Into ObservationDAOImpl.getEmptyObservation");
        return new Observation();
    }

    @Override
    public final Observation queryObservationByObservingModeAndTimeRange(
            final ObservingMode observingMode, final Date startDate,
            final Date endDate) {
        // The arguments are logged before they are checked, so calls with null inputs still show
        // up in the debug log.
        log.debug("Into ObservationDAOImpl.queryObservationByObservingModeAndTimeRange("
                        + observingMode + "," + startDate + "," + endDate + ")");
    	if (observingMode == null || startDate == null || endDate == null) {
			throw new IllegalArgumentException(
			"ObservationDAOImpl.queryObservationByObservingModeAndTimeRange ("
			+ observingMode + "," + startDate + "," + endDate + ")"
			+ "does not accept [null] as input");
    	}
    	DetachedCriteria crit = DetachedCriteria
    	        .forClass(Observation.class);
    	// Between is inclusive at both ends. With a range of 10:00 to 11:00, an observation from
    	// 09:30 to 10:15 matches through its endDate and one from 10:50 to 12:00 matches through
    	// its beginDate. One from 09:00 to 12:00 spans the whole range, but neither of its dates
    	// falls inside, so it does not match.
    	crit.add(Restrictions.or(
                Restrictions.between("beginDate", startDate, endDate),
                    Restrictions.between("endDate", startDate, endDate)));
    	// Equality on the observingMode association, which Hibernate compares through the mode's
    	// identifier.
    	crit.add(Restrictions.eq("observingMode", observingMode));
    	List<?> observationList = executeCriteriaQuery(crit);
    	if (observationList == null || observationList.size() == 0) {
    	    return null;
    	}
		// Two observations of the same mode that both touch the range make this throw, so callers
		// get exactly one observation or none.
		if (observationList.size() > 1) {
			throw new IllegalStateException(
			"More than 1 result found for queryObservationByObservingModeAndTimeRange("
			+ observingMode + "," + startDate
			+ "," + endDate + ")");
		}
		return (Observation) observationList.get(0);
    }

    @Override
    public final Observation queryObservationByObservingModeAndTypeandTimeRange(
            final ObservingMode observingMode, final String observationType,
            final Date startDate, final Date endDate) {
        log.debug("Into ObservationDAOImpl.queryObservationByObservingModeAndTypeandTimeRange("
                        + observingMode + "," + observationType + ","
                        + startDate + "," + endDate + ")");
    	if (observingMode == null || observationType == null 
    	        || startDate == null || endDate == null) {
    		throw new IllegalArgumentException(
    		 "ObservationDAOImpl.queryObservationByObservingModeAndTypeandTimeRange ("
    		  + observingMode + "," + observationType + ","
    		  + startDate + "," + endDate + ")"
    		  + "does not accept [null] as input");
    	}
    	DetachedCriteria crit = DetachedCriteria.forClass(Observation.class);
    	// Same inclusive window on begin or end date as the lookup above.
    	crit.add(Restrictions.or(Restrictions.between(
    	        "beginDate", startDate, endDate),
                Restrictions.between("endDate", startDate, endDate)));
    	crit.add(Restrictions.eq("observingMode", observingMode));
    	// The window is narrowed further by an exact observationType match, ANDed with the mode.
    	crit.add(Restrictions.eq("observationType", observationType));
    	List<?> observationList = executeCriteriaQuery(crit);
    	if (observationList == null || observationList.size() == 0) {
    	    return null;
    	}
		if (observationList.size() > 1) {
			throw new IllegalStateException(
			 "More than 1 result found for queryObservationByObservingModeAndTypeandTimeRange("
			 + observingMode + "," + observationType + ","
			 + startDate + "," + endDate + ")");
		}
		return (Observation) observationList.get(0);
    }

    @Override
    public final Observation queryObservationByFileNameAndPath(
            final String filename, final String filePath) {
        log.debug("Into ObservationDAOImpl.queryObservationByFileNameAndPath("
                        + filename + "," + filePath + ")");
    	if (filename == null || filePath == null) {
			throw new IllegalArgumentException(
			"ObservationDAOImpl.queryObservationByFileNameAndPath ("
			+ filename + "," + filePath + ")"
			+ "does not accept [null] as input");
    	}
    	DetachedCriteria crit = DetachedCriteria.forClass(Observation.class);
    	// A file is identified by the name and path pair together: the same name under another
    	// path is a different observation.
    	crit.add(Restrictions.eq("fileName", filename));
    	crit.add(Restrictions.eq("filePath", filePath));
    	List<?> observationList = executeCriteriaQuery(crit);
    	if (observationList == null || observationList.size() == 0) {
    	    return null;
    	}
		// Two rows with the same name and path fail with IllegalStateException naming both values.
		if (observationList.size() > 1) {
			throw new IllegalStateException(
			"More than 1 result found for queryObservationByFileNameAndPath("
			+ filename + "," + filePath + ")");
		}
		return (Observation) observationList.get(0);
    }

}
