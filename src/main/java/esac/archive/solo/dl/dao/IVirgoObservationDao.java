/*
 * Extends IHibernateDAO for VirgoObservation, adding a blank-instance factory and a lookup keyed
 * by an Observation entity that returns one object, not a list.
 */
package esac.archive.solo.dl.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.solo.dl.dao.model.Observation;
import esac.archive.solo.dl.dao.model.VirgoObservation;

public interface IVirgoObservationDao extends IHibernateDAO{
	public VirgoObservation getEmptyVirgoObservation();
	public VirgoObservation queryVirgoObservationByObservation(Observation observation);
}
