/*
 * Supplies the ObservationImageIcon entity type to the inherited Hibernate DAO support and hands
 * out blank, unsaved ObservationImageIcon instances; it defines no queries of its own.
 */
package esac.archive.solo.dl.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.solo.dl.dao.IObservationImageIconDao;
import esac.archive.solo.dl.dao.model.ObservationImageIcon;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ObservationImageIconDaoImpl extends AbstractHibernateDAOImpl implements IObservationImageIconDao {

	private static Log log = LogFactory.getLog(ObservationImageIconDaoImpl.class);

	public final Class<ObservationImageIcon> getPersistentClass() {
	    
	    return ObservationImageIcon.class;
	}
    
	
	
	/**
	 * @see esac.archive.solo.dl.dao.IObservationImageIconDao#getEmptyObservationImageIcon()
	 */
	@Override
	public final ObservationImageIcon getEmptyObservationImageIcon() {
		
	    // Only a debug trace; each call builds a fresh unsaved instance, so callers never share
	    // one.
	    log.debug("Into ObservationImageIconDAOImpl.getEmptyObservationImageIcon");
	    
		// create instance and return it
		return new ObservationImageIcon();
	}
	
}
