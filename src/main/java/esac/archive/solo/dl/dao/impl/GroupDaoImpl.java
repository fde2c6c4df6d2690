/*
 * Hibernate data access for Group rows, built on the inherited AbstractHibernateDAOImpl helpers.
 * It names Group as the mapped class, hands out blank instances and looks a group up by name
 * through query-by-example.
 */
package esac.archive.solo.dl.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.solo.dl.dao.IGroupDao;
import esac.archive.solo.dl.dao.model.Group;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class GroupDaoImpl extends AbstractHibernateDAOImpl 
        implements IGroupDao {
    private static Log log = LogFactory.getLog(GroupDaoImpl.class);

    /** The persistent class related with the upper DAO. */
    public final Class<Group> getPersistentClass() {
        return Group.class;
    }

    @Override
    public final Group getEmptyGroup() {
        log.debug("Into GroupDAOImpl.getEmptyGroup");
        return new Group();
    }

    @Override
    public final Group queryGroupByName(final String name) {
        log.debug("Into GroupDAOImpl.queryGroupByName(" + name + ")");
        Group exampleGroup = new Group();
        exampleGroup.setName(name);
        // The probe carries only the name and is passed to the inherited query-by-example helper.
        // A null or empty result list comes back as null, not as an empty list.
        List<?> groupList = findByExample(exampleGroup);
        if (groupList == null || groupList.size() == 0) {
            return null;
        }
        // Duplicate names are tolerated: a warning is logged and the first row is returned. No
        // ordering is applied here, so which duplicate wins is not fixed.
        if (groupList.size() > 1) {
            log.warn(
               "More than 1 result found for queryGroupByName(" + name + ")");
        }
        return (Group) groupList.get(0);
    }
}
