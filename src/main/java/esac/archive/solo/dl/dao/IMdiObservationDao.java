/*
 * Extends IHibernateDAO for MdiObservation, adding a blank-instance factory and a lookup keyed by
 * an Observation entity that returns one object, not a list.
 */
package esac.archive.solo.dl.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.solo.dl.dao.model.MdiObservation;
import esac.archive.solo.dl.dao.model.Observation;

public interface IMdiObservationDao extends IHibernateDAO{
	public MdiObservation getEmptyMdiObservation();
	public MdiObservation queryMdiObservationByObservation(Observation observation);
}
