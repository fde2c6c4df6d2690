/*
 * Queries FullDiskSolarImage records in three ways: exact-time lookups by observing mode
 * (optionally narrowed by observation type), range and latest-image lookups by instrument name and
 * resolution plus either wavelength range or observation type, and single-file lookup by path and
 * name. The range, count and latest methods share two private builders that project four columns
 * and add optional inclusive date bounds. They differ only in how the criteria is run, through the
 * inherited executeCriteriaQuery or executeCountCriteriaQuery helpers. List queries return null
 * rather than an empty list when nothing matches.
 */
package esac.archive.solo.dl.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.solo.dl.dao.IFullDiskSolarImageDao;
import esac.archive.solo.dl.dao.model.FullDiskSolarImage;
import esac.archive.solo.dl.dao.model.ObservingMode;

import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

public class FullDiskSolarImageDaoImpl extends AbstractHibernateDAOImpl implements IFullDiskSolarImageDao {
	
    private static Log log = LogFactory.getLog(FullDiskSolarImageDaoImpl.class);

	public final Class<FullDiskSolarImage> getPersistentClass() {
		return FullDiskSolarImage.class;
	}

	@Override
	public final FullDiskSolarImage getEmptyFullDiskSolarImage() {
		log.debug("Into FullDiskSolarImageDAOImpl.getEmptyFullDiskSolarImage");
		return new FullDiskSolarImage();
	}
	
	/**
	 * Finds images taken exactly at startDate (an equality test, not a range) whose observing mode
	 * and instrument have the same names as the given mode. The mode object is read only for those
	 * two names, so it is matched by name and not by identity.
	 */
	@Override
	public final List<?> queryFullDiskSolarImagesByObservingModeAndTime(ObservingMode observingMode, Date startDate) {
		
		// Both arguments are checked before getName is called on the mode, so a null mode surfaces
		// as IllegalArgumentException rather than failing inside the debug line.
		if ( (observingMode == null) || (startDate == null) ) {
			throw new IllegalArgumentException("FullDiskSolarImageDAOImpl.queryFullDiskSolarImagesByObservingModeAndTime " +
					"("+observingMode+","+observingMode+","+startDate+")" +
					"does not accept [null] as input");
		}
		
		log.debug("Into FullDiskSolarImageDAOImpl.queryFullDiskSolarImagesByObservingModeAndTime("+observingMode.getName()+","+observingMode.getInstrument().getName()+","+startDate+")");

		DetachedCriteria criteria = DetachedCriteria.forClass(FullDiskSolarImage.class);
		criteria.add(Restrictions.eq("observationDate", startDate));
		// The observingMode alias must exist before the instrument alias, because the second path
		// is written through the first; the name restrictions below refer to these alias names.
		criteria.createAlias("observingMode", "observingMode");
		criteria.createAlias("observingMode.instrument", "instrument");
		criteria.add(Restrictions.eq("observingMode.name", observingMode.getName()));
		criteria.add(Restrictions.eq("instrument.name", observingMode.getInstrument().getName()));

		log.debug("About to execute CriteriaQuery ["+criteria+"]");
		List<?> fullDiskSolarImagesList = executeCriteriaQuery(criteria);
		
		// An empty result is turned into null, so callers must test for null rather than for an
		// empty list.
		if ((fullDiskSolarImagesList == null) || (fullDiskSolarImagesList.size() == 0)) {
			return null;
		}
		// List of FullDiskSolarImages returned is not sorted
		return fullDiskSolarImagesList;
	}
	
	/**
	 * Same exact-time lookup as the method above, narrowed further by an equality match on
	 * observationType.
	 */
	@Override
	public final List<?> queryFullDiskSolarImagesByObservingModeAndTypeAndTime(ObservingMode observingMode, String observationType, Date startDate) {
		
		if ( (observingMode == null) || (observationType == null) || (startDate == null) ) {
			throw new IllegalArgumentException("FullDiskSolarImageDAOImpl.queryFullDiskSolarImagesByObservingModeAndTypeAndTime " +
					"("+observingMode+","+observationType+","+startDate+")" +
					"does not accept [null] as input");
		}
		
		log.debug("Into FullDiskSolarImageDAOImpl.queryFullDiskSolarImagesByObservingModeAndTypeAndTime("+observingMode.getName()+","+observingMode.getInstrument().getName()+","+observationType+","+startDate+")");

		DetachedCriteria criteria = DetachedCriteria.forClass(FullDiskSolarImage.class);
		criteria.add(Restrictions.eq("observationDate", startDate));
		criteria.createAlias("observingMode", "observingMode");
		criteria.createAlias("observingMode.instrument", "instrument");
		criteria.add(Restrictions.eq("observingMode.name", observingMode.getName()));
		criteria.add(Restrictions.eq("instrument.name", observingMode.getInstrument().getName()));
		// The extra observationType restriction is added last; criteria restrictions are combined
		// with AND, so their order does not change the result.
		criteria.add(Restrictions.eq("observationType", observationType));

		log.debug("About to execute CriteriaQuery ["+criteria+"]");
		List<?> fullDiskSolarImagesList = executeCriteriaQuery(criteria);
		
		if ((fullDiskSolarImagesList == null) || (fullDiskSolarImagesList.size() == 0)) {
			return null;
		}
		// List of FullDiskSolarImages returned is not sorted
		return fullDiskSolarImagesList;
	}
	
	/**
	 * Returns projected rows, not entities: because the builder sets a projection list, Hibernate
	 * yields each row as an Object[] holding filePath, fileName, fileSize and observationDate in
	 * that order.
	 */
	@Override
	public final List<?> queryFullDiskSolarImagesByInstrumentResolutionWaveAndTime(String instrument, Date startDate, Date endDate, Integer resolution, String wavelengthRange) {

		// Every argument, including both dates, is required here, although the shared builder
		// would also accept null dates.
		if ((startDate == null) || (instrument == null) || (endDate == null) || (resolution == null) || (wavelengthRange == null)) {
			throw new IllegalArgumentException("FullDiskSolarImageDAOImpl.queryFullDiskSolarImagesByInstrumentResolutionWaveAndTime " +
					"("+instrument+","+startDate+","+endDate+","+resolution+","+wavelengthRange+")" +
					"does not accept [null] as input");
		}
		
		log.debug("Into FullDiskSolarImageDAOImpl.queryFullDiskSolarImagesByInstrumentResolutionWaveAndTime("+
				instrument+","+startDate+","+endDate+","+resolution+","+wavelengthRange+")");
		
		// The criteria comes from the shared builder, so this list and its count counterpart
		// always apply the same filter.
		DetachedCriteria criteria = buildCriteriaByInstrumentResolutionWaveAndTime(instrument, startDate, endDate, resolution, wavelengthRange);
		log.debug("About to execute CriteriaQuery ["+criteria+"]");

		List<?> fullDiskSolarImagesList = executeCriteriaQuery(criteria);

		if ((fullDiskSolarImagesList == null) || (fullDiskSolarImagesList.size() == 0)) {
			return null;
		}
		// List of FullDiskSolarImages returned is not sorted
		return fullDiskSolarImagesList;
	}

	/**
	 * Applies exactly the filter of the list query above but hands it to the inherited count
	 * helper instead of fetching rows, and returns the helper's value with no null substitution.
	 */
	@Override
	@Deprecated
	public final Integer countFullDiskSolarImagesByInstrumentResolutionWaveAndTime(String instrument, Date startDate, Date endDate, Integer resolution, String wavelengthRange) {

		
		if ((startDate == null) || (instrument == null) || (endDate == null) || (resolution == null) || (wavelengthRange == null)) {
			throw new IllegalArgumentException("FullDiskSolarImageDAOImpl.queryFullDiskSolarImagesByInstrumentResolutionWaveAndTime " +
					"("+instrument+","+startDate+","+endDate+","+resolution+","+wavelengthRange+")" +
					"does not accept [null] as input");
		}
		
		log.debug("Into FullDiskSolarImageDAOImpl.queryFullDiskSolarImagesByInstrumentResolutionWaveAndTime("+
				instrument+","+startDate+","+endDate+","+resolution+","+wavelengthRange+")");
		
		DetachedCriteria criteria = buildCriteriaByInstrumentResolutionWaveAndTime(instrument, startDate, endDate, resolution, wavelengthRange);
		log.debug("About to execute CriteriaQuery ["+criteria+"]");

		Integer numberOfResults = executeCountCriteriaQuery(criteria);
		
		return numberOfResults;
	}

	/**
	 * Builds the shared filter: observationDate within startDate to endDate, with each end
	 * inclusive and dropped when null, plus exact wavelengthRange and resolution, and the
	 * instrument reached through observingMode. For example, with startDate null and endDate set,
	 * every matching image up to and including endDate qualifies.
	 */
	private DetachedCriteria buildCriteriaByInstrumentResolutionWaveAndTime(String instrument, Date startDate, Date endDate, Integer resolution, String wavelengthRange) {
		
		// With the projection set below, each result is an Object[] row rather than a
		// FullDiskSolarImage, and code that reads the rows depends on this column order.
		DetachedCriteria criteria = DetachedCriteria.forClass(FullDiskSolarImage.class);
		// Fetch only these 4 fields from the DB
		criteria.setProjection( Projections.projectionList()
			.add( Projections.property("filePath") )
			.add( Projections.property("fileName") )
			.add( Projections.property("fileSize") )
			.add( Projections.property("observationDate") ) );
		
		// Add the date restrictions (start and/or end dates could be null)
		if (startDate != null) {
			// ge and le make both bounds inclusive, so an image taken exactly at startDate or
			// endDate is kept.
			criteria.add(Restrictions.ge("observationDate", startDate));
		}
		if (endDate != null) {
			criteria.add(Restrictions.le("observationDate", endDate));
		}
		criteria.add(Restrictions.eq("wavelengthRange", wavelengthRange));
		criteria.add(Restrictions.eq("resolution", resolution));
		// Add the aliases in order to get the right instrument name
		criteria.createAlias("observingMode", "observingMode");
		// The instrument alias is defined through the observingMode alias, so these two lines must
		// stay in this order; the instrument name is then compared by string, not by id.
		criteria.createAlias("observingMode.instrument", "instrument");
		criteria.add(Restrictions.eq("instrument.name", instrument));

		return criteria;
	}
	
	/**
	 * Passes null for both dates so that no time bound is added and all matching images over all
	 * time qualify; the latest-image query relies on this and adds its own ordering.
	 */
	private DetachedCriteria buildCriteriaByInstrumentResolutionAndWave(String instrument, Integer resolution, String wavelengthRange) {

		return buildCriteriaByInstrumentResolutionWaveAndTime(instrument, null, null, resolution, wavelengthRange);

	}

	/**
	 * Same projected-row range query as the wavelength variant, with observationType taking the
	 * place of wavelengthRange in the filter.
	 */
	@Override
	public final List<?> queryFullDiskSolarImagesByInstrumentResolutionObsTypeAndTime(String instrument, Date startDate, Date endDate, Integer resolution, String observationType) {

		if ((startDate == null) || (instrument == null) || (endDate == null) || (resolution == null) || (observationType == null)) {
			throw new IllegalArgumentException("FullDiskSolarImageDAOImpl.queryFullDiskSolarImagesByInstrumentResolutionWaveAndTime " +
					"("+instrument+","+startDate+","+endDate+","+resolution+","+observationType+")" +
					"does not accept [null] as input");
		}
		
		log.debug("Into FullDiskSolarImageDAOImpl.queryFullDiskSolarImagesByInstrumentResolutionWaveAndTime("+
				instrument+","+startDate+","+endDate+","+resolution+","+observationType+")");
		
		DetachedCriteria criteria = buildCriteriaByInstrumentResolutionObsTypeAndTime(instrument, startDate, endDate, resolution, observationType);
		log.debug("About to execute CriteriaQuery ["+criteria+"]");

		List<?> fullDiskSolarImagesList = executeCriteriaQuery(criteria);

		if ((fullDiskSolarImagesList == null) || (fullDiskSolarImagesList.size() == 0)) {
			return null;
		}
		// List of FullDiskSolarImages returned is not sorted
		return fullDiskSolarImagesList;
	}
	
	/**
	 * Count counterpart of the observation-type list query; it runs the same builder, so the count
	 * always matches that list's filter.
	 */
	@Override
	@Deprecated
	public final Integer countFullDiskSolarImagesByInstrumentResolutionObsTypeAndTime(String instrument, Date startDate, Date endDate, Integer resolution, String observationType) {

		
		if ((startDate == null) || (instrument == null) || (endDate == null) || (resolution == null) || (observationType == null)) {
			throw new IllegalArgumentException("FullDiskSolarImageDAOImpl.queryFullDiskSolarImagesByInstrumentResolutionWaveAndTime " +
					"("+instrument+","+startDate+","+endDate+","+resolution+","+observationType+")" +
					"does not accept [null] as input");
		}
		
		log.debug("Into FullDiskSolarImageDAOImpl.queryFullDiskSolarImagesByInstrumentResolutionWaveAndTime("+
				instrument+","+startDate+","+endDate+","+resolution+","+observationType+")");
		
		DetachedCriteria criteria = buildCriteriaByInstrumentResolutionObsTypeAndTime(instrument, startDate, endDate, resolution, observationType);
		log.debug("About to execute CriteriaQuery ["+criteria+"]");

		Integer numberOfResults = executeCountCriteriaQuery(criteria);
		
		return numberOfResults;
	}
	
	/*
	 * TODO: Common code with buildCriteriaByInstrumentResolutionWaveAndTime
	 */
	private DetachedCriteria buildCriteriaByInstrumentResolutionObsTypeAndTime(String instrument, Date startDate, Date endDate, Integer resolution, String observationType) {
		// Mirrors the wavelength builder step for step, so the projection, the optional inclusive
		// dates and the alias order behave the same; only the equality test on observationType
		// differs.
		DetachedCriteria criteria = DetachedCriteria.forClass(FullDiskSolarImage.class);
				// Fetch only these 4 fields from the DB
				criteria.setProjection( Projections.projectionList()
					.add( Projections.property("filePath") )
					.add( Projections.property("fileName") )
					.add( Projections.property("fileSize") )
					.add( Projections.property("observationDate") ) );
				
				// Add the date restrictions (start and/or end dates could be null)
				if (startDate != null) {
					criteria.add(Restrictions.ge("observationDate", startDate));
				}
				if (endDate != null) {
					criteria.add(Restrictions.le("observationDate", endDate));
				}
				criteria.add(Restrictions.eq("observationType", observationType));
				criteria.add(Restrictions.eq("resolution", resolution));
				// Add the aliases in order to get the right instrument name
				criteria.createAlias("observingMode", "observingMode");
				criteria.createAlias("observingMode.instrument", "instrument");
				criteria.add(Restrictions.eq("instrument.name", instrument));

				return criteria;
	}
	
	/**
	 * Date-free variant used by the latest-by-observation-type query; both bounds are skipped by
	 * passing null.
	 */
	private DetachedCriteria buildCriteriaByInstrumentResolutionAndObsType(String instrument, Integer resolution, String observationType) {

		return buildCriteriaByInstrumentResolutionObsTypeAndTime(instrument, null, null, resolution, observationType);

	}

	/**
	 * Looks up one image by its exact path and name using query-by-example on a blank instance. No
	 * match gives null, and more than one match raises IllegalArgumentException naming both
	 * values.
	 */
	@Override
	public final FullDiskSolarImage queryFullDiskSolarImageByFilePathAndName(String filePath, String fileName) {
		log.debug("Into FullDiskSolarImageDAOImpl.queryFullDiskSolarImageByFilePathAndName("+filePath+","+fileName+")");
		
		if ((filePath == null) || (fileName == null)) {
			throw new IllegalArgumentException("FullDiskSolarImageDAOImpl.queryFullDiskSolarImageByFilePathAndName " +
					"("+filePath+","+fileName+")" +
					"does not accept [null] as input");
		}
		
		// Only the path and name are set on the blank probe, and these are the values the
		// inherited findByExample keys on.
		FullDiskSolarImage fullDiskSolarImage = getEmptyFullDiskSolarImage();
		fullDiskSolarImage.setFilePath(filePath);
		fullDiskSolarImage.setFileName(fileName);
		List<?> fdsImagesList = findByExample(fullDiskSolarImage);

		if ((fdsImagesList == null) || (fdsImagesList.size() == 0)) {
			return null;
		}
		if (fdsImagesList.size() > 1) {
			throw new IllegalArgumentException("More than 1 FullDiskSolarImage found for: filePath["+filePath+"], fileName["+fileName+"]");
		}
		
		return (FullDiskSolarImage) fdsImagesList.get(0);
	}

	/**
	 * Sorts all matching projected rows newest first and passes 1 as a second argument to the
	 * helper, so the first row returned is the one with the latest observationDate.
	 */
	@Override
	public final List<?> queryLatestFullDiskSolarImageByInstrumentResolutionAndWave(String instrument, String wavelengthRange, Integer resolution) {
		if ((wavelengthRange == null) || (instrument == null) || (resolution == null)) {
			throw new IllegalArgumentException("FullDiskSolarImageDAOImpl.queryLatestFullDiskSolarImagesByInstrumentResolutionAndWave " +
					"("+instrument+","+wavelengthRange+","+resolution+")" +
					"does not accept [null] as input");
		}
		
		log.debug("Into FullDiskSolarImageDAOImpl.queryLatestFullDiskSolarImagesByInstrumentResolutionAndWave("+
				instrument+","+wavelengthRange+","+resolution+")");
		
		// The builder takes resolution before wavelengthRange, the reverse of this method's
		// parameter order, so the arguments are swapped here.
		DetachedCriteria criteria = buildCriteriaByInstrumentResolutionAndWave(instrument, resolution, wavelengthRange);
		// Descending order on observationDate puts the most recent image first, and since the
		// builder added no date bounds, every date is a candidate.
		criteria.addOrder(Order.desc("observationDate"));		
		log.debug("About to execute CriteriaQuery ["+criteria+"]");

		List<?> fullDiskSolarImagesList = executeCriteriaQuery(criteria, 1);

		if ((fullDiskSolarImagesList == null) || (fullDiskSolarImagesList.size() == 0)) {
			return null;
		}
		return fullDiskSolarImagesList;
	}
	
	/**
	 * Same as the wavelength variant but filtered on observationType; nulls are rejected, and an
	 * empty result becomes null.
	 */
	@Override
	public final List<?> queryLatestFullDiskSolarImageByInstrumentResolutionAndObsType(String instrument, String observationType, Integer resolution) {
		if ((observationType == null) || (instrument == null) || (resolution == null)) {
			throw new IllegalArgumentException("FullDiskSolarImageDAOImpl.queryLatestFullDiskSolarImagesByInstrumentResolutionAndObsType " +
					"("+instrument+","+observationType+","+resolution+")" +
					"does not accept [null] as input");
		}
		
		log.debug("Into FullDiskSolarImageDAOImpl.queryLatestFullDiskSolarImagesByInstrumentResolutionAndObsType("+
				instrument+","+observationType+","+resolution+")");
		
		// The builder takes resolution before observationType, so the arguments are reordered
		// relative to this method's signature.
		DetachedCriteria criteria = buildCriteriaByInstrumentResolutionAndObsType(instrument, resolution, observationType);
		criteria.addOrder(Order.desc("observationDate"));		
		log.debug("About to execute CriteriaQuery ["+criteria+"]");

		// Rows are sorted by descending observationDate first, so the first element of the
		// returned list is the newest matching image.
		List<?> fullDiskSolarImagesList = executeCriteriaQuery(criteria, 1);

		if ((fullDiskSolarImagesList == null) || (fullDiskSolarImagesList.size() == 0)) {
			return null;
		}
		return fullDiskSolarImagesList;
	}
}
