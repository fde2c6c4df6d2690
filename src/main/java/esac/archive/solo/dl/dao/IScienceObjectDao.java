/*
 * Extends IHibernateDAO for ScienceObject, adding a blank-instance factory and a lookup by
 * identifier.
 */
package esac.archive.solo.dl.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.solo.dl.dao.model.ScienceObject;

public interface IScienceObjectDao extends IHibernateDAO{
    public ScienceObject getEmptyScienceObject(); 
    
    /**
     * The identifier is a String, not a number.
     */
    public ScienceObject queryScienceObjectById(String scienceObjectId);
}
