/*
 * Creates blank ScienceObject instances and finds one ScienceObject by its object id through
 * query-by-example. The lookup builds its probe with this class's own getEmptyScienceObject, sets
 * only the id, passes it to the inherited findByExample, and narrows the result to a single entity
 * or null.
 */
package esac.archive.solo.dl.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.solo.dl.dao.IScienceObjectDao;
import esac.archive.solo.dl.dao.model.ScienceObject;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ScienceObjectDaoImpl extends AbstractHibernateDAOImpl implements IScienceObjectDao {

	
	private static Log log = LogFactory.getLog(ScienceObjectDaoImpl.class);
	
    
    
	public final Class<ScienceObject> getPersistentClass() {
	    
	    return ScienceObject.class;
	}
	
	

	/**
	 * @see esac.archive.solo.dl.dao.IScienceObjectDao#getEmptyScienceObject()
	 */
	@Override
	public final ScienceObject getEmptyScienceObject() {
		
		// create instance and return it
		return new ScienceObject();
	}


	
	/**
	 * @see esac.archive.solo.dl.dao.IScienceObjectDao#queryScienceObjectById(String)
	 */
	@Override
	public final ScienceObject queryScienceObjectById(String id) {
		
		log.debug("Into ScienceObjectDAOImpl.queryScienceObjectById("+id+")");
	    
		// prepare query
		ScienceObject exampleScienceObject = getEmptyScienceObject();
		// The id is the only value this method places on the freshly created probe.
		exampleScienceObject.setObjectId(id);

		// execute query
		List<?> scienceObjectList = findByExample(exampleScienceObject);
		
		// interpret results
		if ((scienceObjectList == null) || (scienceObjectList.size() == 0)) {
			// no result found
			return null;
		}
		else {
			// found 1 or more results, log if more than 1!
			if (scienceObjectList.size() > 1) {
				// Several matches are not an error here: they are logged and the first list
				// element is returned.
				log.warn("More than 1 result found for queryScienceObjectById("+id+")");
			}
			// return first result
			return (ScienceObject) scienceObjectList.get(0);
		}
	}


	
}
