/*
 * Creates blank StatsGroup instances and finds one StatsGroup by its group value through
 * query-by-example. The lookup fills a new StatsGroup with only the group string, hands it to the
 * inherited findByExample, and returns null for no match or the first element otherwise.
 */
package esac.archive.solo.dl.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.solo.dl.dao.IStatsGroupDao;
import esac.archive.solo.dl.dao.model.StatsGroup;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class StatsGroupDaoImpl extends AbstractHibernateDAOImpl implements IStatsGroupDao {
	
	
	private static Log log = LogFactory.getLog(StatsGroupDaoImpl.class);

	
	
    public final Class<StatsGroup> getPersistentClass() {
	    
	    return StatsGroup.class;
	}

	

	/**
	 * @see esac.archive.solo.dl.dao.IStatsGroupDao#getEmptyStatsGroup()
	 */
	@Override
	public final StatsGroup getEmptyStatsGroup() {
		log.debug("Into StatsGroupDAOImpl.getEmptyStatsGroup");
		
		// create instance and return it
		return new StatsGroup();
	}





	@Override
	public final StatsGroup queryStatsGroupByGroup(String group) {
		log.debug("Into StatsGroupDAOImpl.queryStatsGroupByGroup("+group+")");
	    
		// prepare query
		StatsGroup exampleStatsGroup = new StatsGroup();
		// The group string is the only value placed on the probe before the example query.
		exampleStatsGroup.setStatsGroup(group);

		// execute query
		List<?> statsGroupList = findByExample(exampleStatsGroup);
		
		// interpret results
		if ((statsGroupList == null) || (statsGroupList.size() == 0)) {
			// no result found
			return null;
		}
		else {
			// found 1 or more results, log if more than 1!
			if (statsGroupList.size() > 1) {
				// More than one match is logged, not rejected, and the first list element wins.
				log.warn("More than 1 result found for queryStatsGroupByGroup("+group+")");
			}
			// return first result
			return (StatsGroup)statsGroupList.get(0);
		}
	}
	
}
