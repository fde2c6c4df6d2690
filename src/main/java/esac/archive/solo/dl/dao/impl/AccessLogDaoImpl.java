package esac.archive.solo.dl.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.solo.dl.dao.IAccessLogDao;
import esac.archive.solo.dl.dao.model.AccessLog;

/**
 * DAO for AccessLog. On top of what the Hibernate base class provides, it adds only a factory for
 * a blank instance.
 */
public class AccessLogDaoImpl extends AbstractHibernateDAOImpl implements
		IAccessLogDao {

	/** 
	 * Returns the class of the object that this DAO manages
	 * 
	 * @return the class of the object that this DAO manages
	 */
	public final Class<AccessLog> getPersistentClass() {
		return AccessLog.class;
	}

	/* (non-Javadoc)
	 * @see esac.archive.solo.dl.dao.IAccessLogDao#getEmptyAccessLog()
	 */
	public final AccessLog getEmptyAccessLog() {
		return new AccessLog();
	}
	
}
