/*
 * Extends IHibernateDAO for StatsGroup, adding a blank-instance factory and a single-result
 * lookup.
 */
package esac.archive.solo.dl.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.solo.dl.dao.model.StatsGroup;

public interface IStatsGroupDao extends IHibernateDAO{
	public StatsGroup getEmptyStatsGroup();
	/**
	 * Takes the group name as a String, not a Group entity.
	 */
	public StatsGroup queryStatsGroupByGroup(String groupName);
}
