/*
 * Extends IHibernateDAO for CeliasObservation, adding a blank-instance factory and a lookup keyed
 * by an Observation entity that returns one object, not a list.
 */
package esac.archive.solo.dl.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.solo.dl.dao.model.CeliasObservation;
import esac.archive.solo.dl.dao.model.Observation;

public interface ICeliasObservationDao extends IHibernateDAO{
	public CeliasObservation getEmptyCeliasObservation();
	public CeliasObservation queryCeliasObservationByObservation(Observation observation);
}
