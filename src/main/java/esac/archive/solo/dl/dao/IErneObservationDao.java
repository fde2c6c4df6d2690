/*
 * Extends IHibernateDAO for ErneObservation, adding a blank-instance factory and a lookup keyed by
 * an Observation entity that returns one object, not a list.
 */
package esac.archive.solo.dl.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.solo.dl.dao.model.ErneObservation;
import esac.archive.solo.dl.dao.model.Observation;

public interface IErneObservationDao extends IHibernateDAO{
	public ErneObservation getEmptyErneObservation();
	public ErneObservation queryErneObservationByObservation(Observation observation);
}
