package esac.archive.solo.dl.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.solo.dl.dao.IOriginDao;
import esac.archive.solo.dl.dao.model.Origin;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class OriginDaoImpl extends AbstractHibernateDAOImpl implements IOriginDao {

	private static Log log = LogFactory.getLog(OriginDaoImpl.class);

	public final Class<Origin> getPersistentClass() {
	    
	    return Origin.class;
	}
    
	
	
	/**
	 * @see esac.archive.solo.dl.dao.IOriginDao#getEmptyOrigin()
	 */
	@Override
	public final Origin getEmptyOrigin() {
		
	    log.debug("Into OriginDAOImpl.getEmptyOrigin");
	    
		// create instance and return it
		return new Origin();
	}
	
	
	
	/**
	 * @see esac.archive.solo.dl.dao.IOriginDao#queryOriginByName(String)
	 */
	@Override
	public final Origin queryOriginByName(String name) {
		// A null name is not rejected here and is logged as "null".
		log.debug("Into OriginDAOImpl.queryOriginByName("+name+")");
	    
		// prepare query
		Origin exampleOrigin = new Origin();
		// Only the name is set on the example, so the lookup matches on name alone.
		exampleOrigin.setName(name);

		// execute query
		List<?> originList = findByExample(exampleOrigin);
		
		// interpret results
		if ((originList == null) || (originList.size() == 0)) {
			// no result found
			return null;
		}
		else {
			// found 1 or more results, log if more than 1!
			if (originList.size() > 1) {
				// Duplicates are only warned about. The first row is returned, and with no
				// ordering set it may differ between runs.
				log.warn("More than 1 result found for queryOriginByName("+name+")");
			}
			// return result
			return (Origin) originList.get(0);
		}
	}
	
}
