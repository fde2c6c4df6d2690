/*
 * Queries CoronalImage records: by observing mode and exact observation date, by file path and
 * name, by instrument, mode and resolution over a date range, for the newest image, and as a
 * count. The range, latest and count queries share one private criteria builder. That builder
 * joins the observing mode and its instrument, filters by their names and by resolution, and
 * projects four file columns, so those methods return rows of values rather than CoronalImage
 * objects. Empty list results come back as null rather than an empty list.
 */
package esac.archive.solo.dl.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.solo.dl.dao.ICoronalImageDao;
import esac.archive.solo.dl.dao.model.CoronalImage;
import esac.archive.solo.dl.dao.model.ObservingMode;

import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

public class CoronalImageDaoImpl extends AbstractHibernateDAOImpl implements
		ICoronalImageDao {

	private static Log log = LogFactory.getLog(CoronalImageDaoImpl.class);

	/**
	 * Returns the class of the object that this DAO manages
	 *
	 * @return the class of the object that this DAO manages
	 */
	public final Class<CoronalImage> getPersistentClass() {
		return CoronalImage.class;
	}

	/* (non-Javadoc)
	 * @see esac.archive.solo.dl.dao.ICoronalImageDao#getEmptyCoronalImage()
	 */
	public final CoronalImage getEmptyCoronalImage() {
		log.debug("Into CoronalImageDAOImpl.getEmptyCoronalImage");
        
		return new CoronalImage();
	}

	/* (non-Javadoc)
	 * @see esac.archive.solo.dl.dao.ICoronalImageDao#queryCoronalImagesByObservingModeAndTime(esac.archive.solo.dl.dao.model.ObservingMode, java.util.Date)
	 */
	public final List<?> queryCoronalImagesByObservingModeAndTime(
			ObservingMode observingMode, Date startDate) {

		log.debug("Into CoronalImageDAOImpl.queryCoronalImagesByObservingModeAndTime");

		// Validate the input parameters
		if ((observingMode == null) ||
			(startDate == null)	) {
		    throw new IllegalArgumentException(
		    "CoronalImageDAOImpl.queryCoronalImagesByObservingModeAndTime ("	+ 
		    observingMode + "," + 
		    observingMode + "," +
		    startDate + ")" + 
		    "does not accept [null] as input");
		}

		// Logged only after the null check, because it dereferences observingMode and its
		// instrument; an observing mode without an instrument fails here with a
		// NullPointerException.
		log.debug(	"Into CoronalImageDAOImpl.queryCoronalImagesByObservingModeAndTime(" + 
					observingMode.getName() + "," + 
					observingMode.getInstrument().getName() + "," + 
					startDate + ")");

		// No projection is set here, so unlike the range queries this list holds whole
		// CoronalImage objects.
		DetachedCriteria criteria = DetachedCriteria.forClass(CoronalImage.class);
		// Exact equality: startDate is a single point in time here, not the start of a range.
		criteria.add(Restrictions.eq("observationDate", startDate));
		criteria.createAlias("observingMode", "observingMode");
		// Built on the observingMode alias above, so the two aliases must stay in this order; both
		// are inner joins by default, which drops images lacking a mode or instrument.
		criteria.createAlias("observingMode.instrument", "instrument");
		// Matching is by name, not by identity, so any persisted mode and instrument with the same
		// names match, even if the passed objects are not the persisted ones.
		criteria.add(Restrictions.eq("observingMode.name", observingMode.getName()));
		criteria.add(Restrictions.eq("instrument.name", observingMode.getInstrument().getName()));
		
		// Execute the query
		List<?> coronalImagesList = executeCriteriaQuery(criteria);

		// Check the result
		if ((coronalImagesList == null)
				|| (coronalImagesList.size() == 0)) {
			// Callers get null, never an empty list, when nothing matches.
			return null;
		} else {
			return coronalImagesList;
		}

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see esac.archive.solo.dl.dao.ICoronalImageDao#queryCoronalImageByFilePathAndName(java.lang.String, java.lang.String)
	 */
	public final CoronalImage queryCoronalImageByFilePathAndName(
			String filePath, String fileName) {
		log.debug(	"Into CoronalImageDAOImpl.queryCoronalImageByFilePathAndName(" + 
					filePath + "," + fileName + ")");
		
	    // Check mandatory parameters
	    if ((filePath == null) || (fileName == null)) {
	        throw new IllegalArgumentException(
	        "CoronalImageDAOImpl.queryCoronalImageByFilePathAndName ("	+ 
	        filePath + "," + 
	        fileName + ")" + 
	        "does not accept [null] as input");
	    }
        
        // Goes through getEmptyCoronalImage, so a debug line is also logged, and only the two file
        // fields are set on the probe.
        CoronalImage coronalImage = getEmptyCoronalImage();
        coronalImage.setFilePath(filePath);
        coronalImage.setFileName(fileName);
        List<?> coronalImagesList = findByExample(coronalImage);

        if ((coronalImagesList == null)
                || (coronalImagesList.size() == 0)) {
            return null;
        } else {
            // A path and name pair is expected to identify one image; a duplicate raises
            // IllegalArgumentException naming both values rather than picking one.
            if (coronalImagesList.size() > 1)
                throw new IllegalArgumentException(
                        "More than 1 CoronalImage found for: " 
                        + "filePath[" + filePath 
                        + "], fileName[" +  fileName + "]");                    
            else
                return (CoronalImage) coronalImagesList.get(0);
        }

	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see esac.archive.solo.dl.dao.ICoronalImageDao#queryCoronalImagesByInstrumentResolutionAndTime(java.lang.String, java.lang.String, java.util.Date, java.util.Date, java.lang.Integer)
	 */
	public final List<?> queryCoronalImagesByInstrumentResolutionAndTime(
			String instrument, String observingMode, Date startDate, Date endDate,
			Integer resolution) {

		// Validate the input parameters
		if ((observingMode == null) ||
			(startDate == null)	||
			(instrument == null) ||
			(endDate == null) ||
			(resolution == null)) {
		    throw new IllegalArgumentException(
		    "CoronalImageDAOImpl.queryCoronalImagesByInstrumentResolutionWaveAndTime ("	+ 
		    instrument + "," + 
		    observingMode + "," +
		    startDate + "," +
		    endDate + "," +
		    resolution + ")" + 
		    "does not accept [null] as input");
		}

		log.debug(	"Into CoronalImageDAOImpl.queryCoronalImagesByInstrumentResolutionWaveAndTime(" + 
					instrument + "," +
					observingMode + "," +
					startDate + "," +
					endDate + "," +
					resolution + ")");
		
		// All five parameters were checked non-null above, so the builder adds both date bounds
		// and the resolution restriction.
		DetachedCriteria criteria = buildCriteriaByInstrumentResolutionAndTime(instrument, observingMode,
																			   startDate, endDate, resolution);
		log.debug(	"About to execute CriteriaQuery [" + criteria + "]");
		
		// Execute the query
		List<?> coronalImagesList = executeCriteriaQuery(criteria);

		// Check the result
		if ((coronalImagesList == null)
				|| (coronalImagesList.size() == 0)) {
			return null;
		} else {
			// Each element is an Object[] of filePath, fileName, fileSize and observationDate, in
			// the builder's projection order, not a CoronalImage.
			return coronalImagesList;
		}

	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see esac.archive.solo.dl.dao.ICoronalImageDao#queryLatestCoronalImageByInstrumentAndResolution(java.lang.String, java.lang.String, java.lang.Integer)
	 */
	public final List<?> queryLatestCoronalImageByInstrumentAndResolution(
			String instrument, String observingMode, Integer resolution) {

		// Validate the input parameters
		if ((observingMode == null) ||
			(instrument == null) ||
			(resolution == null)) {
		    throw new IllegalArgumentException(
		    "CoronalImageDAOImpl.queryLatestCoronalImagesByInstrumentResolutionAndTime ("	+ 
		    instrument + "," + 
		    observingMode + "," +
		    resolution + ")" + 
		    "does not accept [null] as input");
		}

		log.debug(	"Into CoronalImageDAOImpl.queryLatestCoronalImagesByInstrumentResolutionAndTime(" + 
					instrument + "," +
					observingMode + "," +
					resolution + ")");
		
		// Reuses the range builder with no dates, so every observation date qualifies.
		DetachedCriteria criteria = buildCriteriaByInstrumentAndResolution(instrument, observingMode,
																		   resolution);
		
		// Newest first, so when the call below caps the results at one row, that row is the latest
		// matching image.
		criteria.addOrder(Order.desc("observationDate"));
		
		log.debug(	"About to execute CriteriaQuery [" + criteria + "]");
		
		// Execute the query
		List<?> coronalImagesList = executeCriteriaQuery(criteria, 1);

		// Check the result
		if ((coronalImagesList == null)
				|| (coronalImagesList.size() == 0)) {
			return null;
		} else {
			// Returned as a list of projected Object[] rows in the range query's layout, rather
			// than as a single CoronalImage.
			return coronalImagesList;
		}

	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see esac.archive.solo.dl.dao.ICoronalImageDao#countCoronalImagesByInstrumentResolutionAndTime(java.lang.String, java.lang.String, java.util.Date, java.util.Date, java.lang.Integer)
	 * @deprecated
	 */
	@Deprecated	public final Integer countCoronalImagesByInstrumentResolutionAndTime (
			String instrument,	String observingMode,	Date startDate,	Date endDate,
			Integer resolution) {

		// Validate the input parameters
		if ((observingMode == null) ||
			(startDate == null)	||
			(instrument == null) ||
			(endDate == null) ||
			(resolution == null)) {
		    throw new IllegalArgumentException(
		    "CoronalImageDAOImpl.queryCoronalImagesByInstrumentResolutionWaveAndTime ("	+ 
		    instrument + "," + 
		    observingMode + "," +
		    startDate + "," +
		    endDate + "," +
		    resolution + ")" + 
		    "does not accept [null] as input");
		}

		log.debug(	"Into CoronalImageDAOImpl.queryCoronalImagesByInstrumentResolutionWaveAndTime(" + 
					instrument + "," +
					observingMode + "," +
					startDate + "," +
					endDate + "," +
					resolution + ")");
		
		// Same criteria as the range query, projection included, handed to the inherited count
		// helper.
		DetachedCriteria criteria = buildCriteriaByInstrumentResolutionAndTime(instrument, observingMode,
																			   startDate, endDate, resolution);
		
		log.debug(	"About to execute CriteriaQuery [" + criteria + "]");
		// Execute the query
		Integer numberOfResults = executeCountCriteriaQuery(criteria);

		// Unlike the list queries, this value is passed through unchanged, with no null-for-empty
		// mapping.
		return numberOfResults;

	}

	/*
	 * Build a criteria object to query by instrument, observing mode and resolution
	 * @param instrument Instrument name
	 * @param observingMode Observing mode name
	 * @param resolution Image resolution
	 * @return The criteria object to be passed to the DAO
	 */
	private DetachedCriteria buildCriteriaByInstrumentAndResolution(
			String instrument, String observingMode, Integer resolution) {
		// Null dates make the builder skip both observationDate bounds; for example, with
		// resolution 1024 the query keeps only the resolution = 1024, mode-name and
		// instrument-name restrictions.
		return buildCriteriaByInstrumentResolutionAndTime(instrument, observingMode, null, null, resolution);
	}

	/*
	 * Build a criteria object to query by instrument, observing mode, time range and resolution
	 * @param instrument Instrument name
	 * @param observingMode Observing mode name
	 * @param startDate Start date
	 * @param endDate End date
	 * @param resolution Image resolution
	 * @return The criteria object to be passed to the DAO
	 */
	private DetachedCriteria buildCriteriaByInstrumentResolutionAndTime(
			String instrument, String observingMode,	Date startDate,	Date endDate,
			Integer resolution) {
		
		DetachedCriteria criteria = DetachedCriteria.forClass(CoronalImage.class);
		// Rows come back as Object[] in this order: index 0 filePath, 1 fileName, 2 fileSize, 3
		// observationDate; callers depend on these positions.
		criteria.setProjection(Projections.projectionList()
				.add(Projections.property("filePath"))
				.add(Projections.property("fileName"))
				.add(Projections.property("fileSize"))
				.add(Projections.property("observationDate"))
				);
		// Each bound is optional and inclusive: with both set, an image dated exactly at startDate
		// or at endDate is returned; with neither set, no date filter applies.
		if (startDate != null) {
			criteria.add(Restrictions.ge("observationDate", startDate));
		}
		if (endDate != null) {
	        criteria.add(Restrictions.le("observationDate", endDate));
		}
		// Resolution is always restricted; both callers reject a null resolution before reaching
		// here.
		criteria.add(Restrictions.eq("resolution", resolution));
		// Same join setup as the mode-and-time query: the instrument alias depends on the
		// observingMode alias created first.
		criteria.createAlias("observingMode", "observingMode");
		criteria.createAlias("observingMode.instrument", "instrument");
		criteria.add(Restrictions.eq("observingMode.name", observingMode));
		criteria.add(Restrictions.eq("instrument.name", instrument));
		
		return criteria;
	}

}
