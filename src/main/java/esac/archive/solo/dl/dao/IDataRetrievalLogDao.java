/*
 * Extends IHibernateDAO for DataRetrievalLog, adding a blank-instance factory and a single-result
 * lookup.
 */
package esac.archive.solo.dl.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.solo.dl.dao.model.DataRetrievalLog;

public interface IDataRetrievalLogDao extends IHibernateDAO {
    public DataRetrievalLog getEmptyDataRetrievalLog();
    
    /**
     * Keyed by the boxed Integer reqId, and it yields one log rather than a list.
     */
    public DataRetrievalLog queryDataRetrievalLogByReqId(Integer reqId);
}
