/*
 * Creates blank SwanObservation instances and finds the one SwanObservation tied to a given
 * Observation. The lookup descends from SwanObservation into its observation association,
 * constrains it with a Hibernate Example built from the passed Observation, and runs it with the
 * inherited executeCriteriaQuery. No match yields null, one is returned, and more than one throws
 * IllegalStateException.
 */
package esac.archive.solo.dl.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.solo.dl.dao.ISwanObservationDao;
import esac.archive.solo.dl.dao.model.Observation;
import esac.archive.solo.dl.dao.model.SwanObservation;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Example;

public class SwanObservationDaoImpl extends AbstractHibernateDAOImpl implements ISwanObservationDao {
	
	
	private static Log log = LogFactory.getLog(SwanObservationDaoImpl.class);
	
	
	public final Class<SwanObservation> getPersistentClass() {
	    
	    return SwanObservation.class;
	}

	

	/**
	 * @see esac.archive.solo.dl.dao.ISwanObservationDao#getEmptySwanObservation()
	 */
	@Override
	public final SwanObservation getEmptySwanObservation() {
		
	    log.debug("Into SwanObservationDAOImpl.getEmptySwanObservation");
	    
		// create instance and return it
		return new SwanObservation();
	}



	/**
	 * @see esac.archive.solo.dl.dao.ISwanObservationDao#querySwanObservationByObservation(esac.archive.solo.dl.dao.model.Observation)
	 */
	@Override
	public final SwanObservation querySwanObservationByObservation(Observation observation) {
		log.debug("Into SwanObservationDAOImpl.querySwanObservationByObservation");
	    
		// check input
		if (observation == null) {
			// Rejected before any criteria are built; the later error message also dereferences
			// the observation for its id.
			throw new IllegalArgumentException("SwanObservationDAOImpl.querySwanObservationByObservation does not accept [null] as input.");
		}
		
		// prepare query
		DetachedCriteria crit = DetachedCriteria.forClass(SwanObservation.class);
		// The sub-criteria on the observation association makes the following Example apply to the
		// joined Observation, not to SwanObservation itself.
		DetachedCriteria associative = crit.createCriteria("observation");
		// Example matches on the observation's non-null plain properties; by default it skips
		// nulls, identifiers, version and associations, so matching is by content, not by id.
		associative.add(Example.create(observation));
		
		// execute query
		List<?> results = executeCriteriaQuery(crit);
		
		// interpret results
		if ((results == null) || (results.size() == 0)) {
			// no results, return null
			return null;
		}
		else if (results.size() > 1) {
			// found too much results, throw exception
			throw new IllegalStateException("More than 1 SwanObservation per Observation ["+observation.getObservationOid()+"]");
		} else {
			// return first result
			return (SwanObservation) results.get(0);
		}
	}

}
