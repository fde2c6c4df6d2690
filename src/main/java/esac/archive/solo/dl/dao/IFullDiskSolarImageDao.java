/*
 * Extends IHibernateDAO for FullDiskSolarImage with lookups by ObservingMode and time, by
 * instrument, time range and resolution filtered by wave or obsType, by file location, and by
 * latest image. The list queries come paired with count methods that take identical parameters, so
 * a caller can size a result page and then fetch it with the same values. List results are typed
 * List<?>, so callers cast each element.
 */
package esac.archive.solo.dl.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.solo.dl.dao.model.FullDiskSolarImage;
import esac.archive.solo.dl.dao.model.ObservingMode;

import java.util.Date;
import java.util.List;

public interface IFullDiskSolarImageDao extends IHibernateDAO{
	public FullDiskSolarImage getEmptyFullDiskSolarImage();
	
	/**
	 * The next method takes the same arguments plus a String type placed between the mode and the
	 * time.
	 */
	public List<?> queryFullDiskSolarImagesByObservingModeAndTime(ObservingMode observingMode, Date imageTime);
	
	public List<?> queryFullDiskSolarImagesByObservingModeAndTypeAndTime(ObservingMode observingMode, String type, Date imageTime);
	
	/**
	 * wave comes last, after resolution.
	 */
	public List<?> queryFullDiskSolarImagesByInstrumentResolutionWaveAndTime(
			String instrumentName, 
			Date beginTime, 
			Date endTime, 
			Integer resolution, 
			String wave);
	
	/**
	 * Count counterpart of the wave list query, with the same five parameters in the same order,
	 * so one set of values feeds both calls.
	 */
	public Integer countFullDiskSolarImagesByInstrumentResolutionWaveAndTime(
			String instrumentName, 
			Date beginTime, 
			Date endTime,
			Integer resolution,
			String wave);
	
	/**
	 * Same parameter shape as the wave query, but the final String is obsType. Because both are
	 * Strings, passing a wave value here still compiles.
	 */
	public List<?> queryFullDiskSolarImagesByInstrumentResolutionObsTypeAndTime(
			String instrumentName, 
			Date beginTime, 
			Date endTime, 
			Integer resolution, 
			String obsType);
	
	/**
	 * Count counterpart of the obsType list query, with the same five parameters in the same
	 * order.
	 */
	public Integer countFullDiskSolarImagesByInstrumentResolutionObsTypeAndTime(
			String instrumentName, 
			Date beginTime, 
			Date endTime,
			Integer resolution,
			String obsType);

    /**
     * Path comes before name here, the reverse of
     * IObservationDao.queryObservationByFileNameAndPath.
     */
    public FullDiskSolarImage queryFullDiskSolarImageByFilePathAndName(String filePath, String fileName);
	
	/**
	 * Unlike the time-range queries, this one takes no time bounds; it still returns a list.
	 */
	public List<?> queryLatestFullDiskSolarImageByInstrumentResolutionAndWave(
			String instrumentName, String wave, Integer resolution);
	
	/**
	 * The String filter precedes resolution here, whereas the time-range queries put resolution
	 * before it.
	 */
	public List<?> queryLatestFullDiskSolarImageByInstrumentResolutionAndObsType(
			String instrumentName, String obsType, Integer resolution);
}
