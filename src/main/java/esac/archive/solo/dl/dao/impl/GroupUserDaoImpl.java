/*
 * Hibernate data access for GroupUser rows. It reports GroupUser as the persistent class for the
 * inherited AbstractHibernateDAOImpl operations and supplies new empty GroupUser instances. It
 * defines no query of its own.
 */
package esac.archive.solo.dl.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.solo.dl.dao.IGroupUserDao;
import esac.archive.solo.dl.dao.model.GroupUser;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class GroupUserDaoImpl extends AbstractHibernateDAOImpl 
    implements IGroupUserDao {
    private static Log log = LogFactory.getLog(GroupUserDaoImpl.class);

    /** the persistent class related with the upper DAO. */
    public final Class<GroupUser> getPersistentClass() {
        return GroupUser.class;
    }

    @Override
    public final GroupUser getEmptyGroupUser() {
        log.debug("Into GroupUserDAOImpl.getEmptyGroupUser");
        return new GroupUser();
    }
}
