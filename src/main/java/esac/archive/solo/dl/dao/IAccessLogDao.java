/*
 * Extends IHibernateDAO with a single added method that supplies an empty AccessLog.
 */
package esac.archive.solo.dl.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.solo.dl.dao.model.AccessLog;

public interface IAccessLogDao extends IHibernateDAO{
    public AccessLog getEmptyAccessLog();
}
