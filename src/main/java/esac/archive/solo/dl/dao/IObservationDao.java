/*
 * Extends IHibernateDAO for Observation, adding a blank-instance factory and lookups by
 * ObservingMode and time range, optionally narrowed by a type string, or by file name and path.
 */
package esac.archive.solo.dl.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.solo.dl.dao.model.Observation;
import esac.archive.solo.dl.dao.model.ObservingMode;

import java.util.Date;

public interface IObservationDao extends IHibernateDAO{
	public Observation getEmptyObservation();
	
	public Observation queryObservationByObservingModeAndTimeRange(ObservingMode observingMode, Date beginTime, Date endTime);
	
	/**
	 * Same as the method above, with a String type inserted between the mode and the begin time.
	 */
	public Observation queryObservationByObservingModeAndTypeandTimeRange(ObservingMode observingMode, String type, Date beginTime, Date endTime);
	
	/**
	 * Name comes before path here, the reverse of the image DAOs' FilePathAndName lookups.
	 */
	public Observation queryObservationByFileNameAndPath(String fileName, String filePath);
}
