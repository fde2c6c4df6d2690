/*
 * Extends IHibernateDAO with a single added method that supplies an empty ObservationImageIcon.
 */
package esac.archive.solo.dl.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.solo.dl.dao.model.ObservationImageIcon;

public interface IObservationImageIconDao extends IHibernateDAO {
	public ObservationImageIcon getEmptyObservationImageIcon();
}
