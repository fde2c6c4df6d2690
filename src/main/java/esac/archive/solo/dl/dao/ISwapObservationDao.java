/*
 * Extends IHibernateDAO for SwapObservation, adding a blank-instance factory and a lookup keyed by
 * an Observation entity that returns one object, not a list.
 */
package esac.archive.solo.dl.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.solo.dl.dao.model.Observation;
import esac.archive.solo.dl.dao.model.SwapObservation;

public interface ISwapObservationDao extends IHibernateDAO{
	public SwapObservation getEmptySwapObservation();
	public SwapObservation querySwapObservationByObservation(Observation observation);
}
