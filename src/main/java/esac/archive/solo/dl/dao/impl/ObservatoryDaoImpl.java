/*
 * Creates blank Observatory instances and looks up one Observatory by name through
 * query-by-example. The lookup fills a new Observatory with only the name, runs the inherited
 * findByExample, and returns null when nothing matches or the first element otherwise.
 */
package esac.archive.solo.dl.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.solo.dl.dao.IObservatoryDao;
import esac.archive.solo.dl.dao.model.Observatory;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ObservatoryDaoImpl extends AbstractHibernateDAOImpl implements IObservatoryDao {
	
	private static Log log = LogFactory.getLog(ObservatoryDaoImpl.class);
	
    
    
	public final Class<Observatory> getPersistentClass() {
	    
	    return Observatory.class;
	}
	
	
	
	/**
	 * @see esac.archive.solo.dl.dao.IObservatoryDao#getEmptyObservatory()
	 */
	@Override
	public final Observatory getEmptyObservatory() {
		
		// create instance and return it
		return new Observatory();
	}


	
	/**
	 * @see esac.archive.solo.dl.dao.IObservatoryDao#queryObservatoryByName(String)
	 */
	@Override
	public final Observatory queryObservatoryByName(String name) {
		// prepare query
		Observatory exampleObservatory = new Observatory();
		// The probe is otherwise freshly constructed; the name is the only value this method puts
		// into it.
		exampleObservatory.setName(name);
		
		// execute query
		List<?> observatoryList = findByExample(exampleObservatory);
		
		// interpret results
		if ((observatoryList == null) || (observatoryList.size() == 0)) {
			// no observatory found
			return null;
		}
		else {
			// found 1 or more results, log if more than 1!
			if (observatoryList.size() > 1) {
				// Duplicates are tolerated, not rejected: they are logged and the first list
				// element is returned, so which one wins depends on the order the query yields.
				log.warn("More than 1 result found for queryObservatoryByName("+name+")");
			}
			// return result
			return (Observatory) observatoryList.get(0);
		}
	}

}
