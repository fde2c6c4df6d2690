package esac.archive.solo.dl.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.solo.dl.dao.model.CoronalImage;
import esac.archive.solo.dl.dao.model.ObservingMode;

import java.util.Date;
import java.util.List;

public interface ICoronalImageDao extends IHibernateDAO{
	public CoronalImage getEmptyCoronalImage();
	
	/**
	 * Matches on a single image time, not a range, and returns a list.
	 */
	public List<?> queryCoronalImagesByObservingModeAndTime(ObservingMode observingMode, Date imageTime);
	
	public List<?> queryCoronalImagesByInstrumentResolutionAndTime(
			String instrumentName, 
			String resolution,
			Date beginTime, 
			Date endTime, 
			Integer maxResults);
	
	/**
	 * Takes the same arguments in the same order as the list query above, maxResults included;
	 * keep the two signatures in step.
	 */
	public Integer countCoronalImagesByInstrumentResolutionAndTime(
			String instrumentName, 
			String resolution,
			Date beginTime, 
			Date endTime,
			Integer maxResults);

	public CoronalImage queryCoronalImageByFilePathAndName(String filePath, String fileName);
	
	/**
	 * Returns a List despite the singular name in Latest; callers pass maxResults with it.
	 */
	public List<?> queryLatestCoronalImageByInstrumentAndResolution(
			String instrumentName, String resolution, Integer maxResults);
}
