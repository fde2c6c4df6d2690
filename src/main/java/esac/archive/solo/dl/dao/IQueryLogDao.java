/*
 * Extends IHibernateDAO with only a factory for an empty QueryLog.
 */
package esac.archive.solo.dl.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.solo.dl.dao.model.QueryLog;

public interface IQueryLogDao extends IHibernateDAO{
	public QueryLog getEmptyQueryLog();
}
