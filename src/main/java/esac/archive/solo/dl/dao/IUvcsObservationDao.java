/*
 * Extends IHibernateDAO for UvcsObservation, adding a blank-instance factory and a lookup keyed by
 * an Observation entity that returns one object, not a list.
 */
package esac.archive.solo.dl.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.solo.dl.dao.model.Observation;
import esac.archive.solo.dl.dao.model.UvcsObservation;

public interface IUvcsObservationDao extends IHibernateDAO{
	public UvcsObservation getEmptyUvcsObservation();
	public UvcsObservation queryUvcsObservationByObservation(Observation observation);
}
