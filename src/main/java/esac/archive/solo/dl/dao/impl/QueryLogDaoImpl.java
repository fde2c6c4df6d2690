/*
 * Supplies the QueryLog entity type to the inherited Hibernate DAO support and hands out new,
 * unsaved QueryLog instances; it defines no lookups of its own.
 */
package esac.archive.solo.dl.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.solo.dl.dao.IQueryLogDao;
import esac.archive.solo.dl.dao.model.QueryLog;

public class QueryLogDaoImpl extends AbstractHibernateDAOImpl implements IQueryLogDao {

	
	public final Class<QueryLog> getPersistentClass() {
		
	    return QueryLog.class;
	}
	

	
	/**
	 * @see esac.archive.solo.dl.dao.IQueryLogDao#getEmptyQueryLog()
	 */
	@Override
	public final QueryLog getEmptyQueryLog() {
		
		// create instance and return it
		return new QueryLog();
	}
	
}
