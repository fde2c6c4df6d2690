/*
 * Extends IHibernateDAO for LascoObservation, adding a blank-instance factory, a lookup by
 * Observation, and a lookup by begin date.
 */
package esac.archive.solo.dl.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.solo.dl.dao.model.LascoObservation;
import esac.archive.solo.dl.dao.model.Observation;

import java.util.Date;

public interface ILascoObservationDao extends IHibernateDAO{
	public LascoObservation getEmptyLascoObservation();
	public LascoObservation queryLascoObservationByObservation(Observation observation);
	/**
	 * Matches on a single Date, not a range, and returns one object.
	 */
	public LascoObservation queryLascoObservationByBeginDate(Date dateObsBegin);
}
