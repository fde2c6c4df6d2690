/*
 * Extends IHibernateDAO for Group, adding a blank-instance factory and a single-result lookup by
 * group name.
 */
package esac.archive.solo.dl.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.solo.dl.dao.model.Group;

public interface IGroupDao extends IHibernateDAO{
    public Group getEmptyGroup(); 
    
    public Group queryGroupByName(String groupName);
}
