/*
 * Extends IHibernateDAO for EitObservation, adding a blank-instance factory and a lookup keyed by
 * an Observation entity that returns one object, not a list.
 */
package esac.archive.solo.dl.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.solo.dl.dao.model.EitObservation;
import esac.archive.solo.dl.dao.model.Observation;

public interface IEitObservationDao extends IHibernateDAO{
	public EitObservation getEmptyEitObservation();
	public EitObservation queryEitObservationByObservation(Observation observation);
}
