/*
 * Extends IHibernateDAO for CdsObservation, adding a blank-instance factory and a lookup keyed by
 * an Observation entity that returns one object, not a list.
 */
package esac.archive.solo.dl.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.solo.dl.dao.model.CdsObservation;
import esac.archive.solo.dl.dao.model.Observation;

public interface ICdsObservationDao extends IHibernateDAO{
	public CdsObservation getEmptyCdsObservation();
	public CdsObservation queryCdsObservationByObservation(Observation observation);
}
