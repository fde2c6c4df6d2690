/*
 * Extends IHibernateDAO with a single added method that supplies an empty GroupUser.
 */
package esac.archive.solo.dl.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.solo.dl.dao.model.GroupUser;

public interface IGroupUserDao extends IHibernateDAO{
    public GroupUser getEmptyGroupUser(); 
}
