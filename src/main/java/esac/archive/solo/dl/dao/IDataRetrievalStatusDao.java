/*
 * Extends IHibernateDAO for DataRetrievalStatus, adding a blank-instance factory and a lookup that
 * returns one status matched by its name string.
 */
package esac.archive.solo.dl.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.solo.dl.dao.model.DataRetrievalStatus;

public interface IDataRetrievalStatusDao extends IHibernateDAO{
    public DataRetrievalStatus getEmptyDataRetrievalStatus(); 
    
    public DataRetrievalStatus queryDataRetrievalStatusByName(String dataRetrievalStatusName);
}
