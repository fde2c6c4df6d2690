/*
 * Creates blank ScienceSlit instances and finds one ScienceSlit by slit id within a named
 * instrument. The lookup builds a Hibernate DetachedCriteria that matches slitId and, through a
 * join on the instrument association, the instrument's name. It then runs the criteria with the
 * inherited executeCriteriaQuery and returns the first match or null.
 */
package esac.archive.solo.dl.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.solo.dl.dao.IScienceSlitDao;
import esac.archive.solo.dl.dao.model.ScienceSlit;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

public class ScienceSlitDaoImpl extends AbstractHibernateDAOImpl implements IScienceSlitDao {
	
	
	private static Log log = LogFactory.getLog(ScienceSlitDaoImpl.class);

	
	public final Class<ScienceSlit> getPersistentClass() {
	    
	    return ScienceSlit.class;
	}
	
	

	/**
	 * @see esac.archive.solo.dl.dao.IScienceSlitDao#getEmptyScienceSlit()
	 */
	@Override
	public final ScienceSlit getEmptyScienceSlit() {
		
		// create instance and return it
		return new ScienceSlit();
	}


	
	/**
	 * @see esac.archive.solo.dl.dao.IScienceSlitDao#queryScienceSlitByIdAndInstrument(String, String)
	 */
	@Override
	public final ScienceSlit queryScienceSlitByIdAndInstrument(String id, String instrumentName) {
		
		log.debug("Into ScienceSlitDAOImpl.queryScienceSlitByIdAndInstrument("+id+","+instrumentName+")");
	    
		// The check runs after the debug trace, so a null instrument is still logged before the
		// exception; the slit id itself is not checked.
		if (instrumentName == null) {
			// instrument shall NOT be null !
			throw new IllegalArgumentException("ScienceSlitDAOImpl.queryScienceSlitByIdAndInstrument does not accept [null] as InstrumentValue");
		}
		
		// prepare query
		DetachedCriteria criteria = DetachedCriteria.forClass(ScienceSlit.class);
		criteria.add(Restrictions.eq("slitId", id));
		// The alias makes the instrument association joinable, which lets the following
		// restriction use the dotted instrument.name path.
		criteria.createAlias("instrument", "instrument");
		criteria.add(Restrictions.eq("instrument.name", instrumentName));
				
		// execute query
		List<?> slitList = executeCriteriaQuery(criteria);

		// interpret results
		if ((slitList == null) || (slitList.size() == 0)) {
			// no result found
			return null;
		}
		else {
			// found 1 or more results, log if more than 1!
			if (slitList.size() > 1) {
				// Unlike the observing mode lookup, extra matches only produce a warning, and the
				// first element is returned.
				log.warn("More than 1 result found for queryScienceSlitByIdAndInstrument("+id+","+instrumentName+")");
			}
			// return first result
			return (ScienceSlit) slitList.get(0);
		}
	}
	
}
