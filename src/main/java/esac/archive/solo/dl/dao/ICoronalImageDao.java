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
			String observingMode,
			Date beginTime, 
			Date endTime, 
			Integer resolution);
	
	/**
	 * Takes the same arguments in the same order as the list query above, resolution included;
	 * keep the two signatures in step.
	 */
	public Integer countCoronalImagesByInstrumentResolutionAndTime(
			String instrumentName, 
			String observingMode,
			Date beginTime, 
			Date endTime,
			Integer resolution);

	public CoronalImage queryCoronalImageByFilePathAndName(String filePath, String fileName);
	
	/**
	 * Returns a List despite the singular name in Latest.
	 */
	public List<?> queryLatestCoronalImageByInstrumentAndResolution(
			String instrumentName, String observingMode, Integer resolution);
}
