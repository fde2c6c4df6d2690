/*
 * Creates blank SwapObservation instances and finds the one SwapObservation tied to a given
 * Observation. The lookup descends from SwapObservation into its observation association,
 * constrains it with a Hibernate Example built from the passed Observation, and runs it with the
 * inherited executeCriteriaQuery. No match yields null, one is returned, and more than one throws
 * IllegalStateException.
 */
package esac.archive.solo.dl.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.solo.dl.dao.ISwapObservationDao;
import esac.archive.solo.dl.dao.model.Observation;
import esac.archive.solo.dl.dao.model.SwapObservation;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Example;

public class SwapObservationDaoImpl extends AbstractHibernateDAOImpl implements ISwapObservationDao {
	
	
	private static Log log = LogFactory.getLog(SwapObservationDaoImpl.class);
	
	
	public final Class<SwapObservation> getPersistentClass() {
	    
	    return SwapObservation.class;
	}

	

	/**
	 * @see esac.archive.solo.dl.dao.ISwapObservationDao#getEmptySwapObservation()
	 */
	@Override
	public final SwapObservation getEmptySwapObservation() {
		
	    log.debug("Into SwapObservationDAOImpl.getEmptySwapObservation");
	    
		// create instance and return it
		return new SwapObservation();
	}



	/**
	 * @see esac.archive.solo.dl.dao.ISwapObservationDao#querySwapObservationByObservation(esac.archive.solo.dl.dao.model.Observation)
	 */
	@Override
	public final SwapObservation querySwapObservationByObservation(Observation observation) {
		log.debug("Into SwapObservationDAOImpl.querySwapObservationByObservation");
	    
		// check input
		if (observation == null) {
			// Rejected before any criteria are built; the later error message also dereferences
			// the observation for its id.
			throw new IllegalArgumentException("SwapObservationDAOImpl.querySwapObservationByObservation does not accept [null] as input.");
		}
		
		// prepare query
		DetachedCriteria crit = DetachedCriteria.forClass(SwapObservation.class);
		// The sub-criteria on the observation association makes the following Example apply to the
		// joined Observation, not to SwapObservation itself.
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
			throw new IllegalStateException("More than 1 SwapObservation per Observation ["+observation.getObservationOid()+"]");
		} else {
			// return first result
			return (SwapObservation) results.get(0);
		}
	}

}
