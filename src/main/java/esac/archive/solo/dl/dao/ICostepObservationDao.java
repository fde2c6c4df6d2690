/*
 * Extends IHibernateDAO for CostepObservation, adding a blank-instance factory and a lookup keyed
 * by an Observation entity that returns one object, not a list.
 */
package esac.archive.solo.dl.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.solo.dl.dao.model.CostepObservation;
import esac.archive.solo.dl.dao.model.Observation;

public interface ICostepObservationDao extends IHibernateDAO{
	public CostepObservation getEmptyCostepObservation();
	public CostepObservation queryCostepObservationByObservation(Observation observation);
}
