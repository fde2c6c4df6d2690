/*
 * Extends IHibernateDAO for GolfObservation, adding a blank-instance factory and a lookup keyed by
 * an Observation entity that returns one object, not a list.
 */
package esac.archive.solo.dl.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.solo.dl.dao.model.GolfObservation;
import esac.archive.solo.dl.dao.model.Observation;

public interface IGolfObservationDao extends IHibernateDAO{
	public GolfObservation getEmptyGolfObservation();
	public GolfObservation queryGolfObservationByObservation(Observation observation);
}
