/*
 * Extends IHibernateDAO for SumerObservation, adding a blank-instance factory and a lookup keyed
 * by an Observation entity that returns one object, not a list.
 */
package esac.archive.solo.dl.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.solo.dl.dao.model.Observation;
import esac.archive.solo.dl.dao.model.SumerObservation;

public interface ISumerObservationDao extends IHibernateDAO{
	public SumerObservation getEmptySumerObservation();
	public SumerObservation querySumerObservationByObservation(Observation observation);
}
