/*
 * Creates blank SumerObservation instances and finds the one SumerObservation tied to a given
 * Observation. The lookup descends from SumerObservation into its observation association,
 * constrains it with a Hibernate Example built from the passed Observation, and runs it with the
 * inherited executeCriteriaQuery. No match yields null, one is returned, and more than one throws
 * IllegalStateException.
 */
package esac.archive.solo.dl.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.solo.dl.dao.ISumerObservationDao;
import esac.archive.solo.dl.dao.model.Observation;
import esac.archive.solo.dl.dao.model.SumerObservation;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Example;

public class SumerObservationDaoImpl extends AbstractHibernateDAOImpl implements ISumerObservationDao {
	
	
	private static Log log = LogFactory.getLog(SumerObservationDaoImpl.class);
	
	
	public final Class<SumerObservation> getPersistentClass() {
	    
	    return SumerObservation.class;
	}

	

	/**
	 * @see esac.archive.solo.dl.dao.ISumerObservationDao#getEmptySumerObservation()
	 */
	@Override
	public final SumerObservation getEmptySumerObservation() {
		
	    log.debug("Into SumerObservationDAOImpl.getEmptySumerObservation");
	    
		// create instance and return it
		return new SumerObservation();
	}



	/**
	 * @see esac.archive.solo.dl.dao.ISumerObservationDao#querySumerObservationByObservation(esac.archive.solo.dl.dao.model.Observation)
	 */
	@Override
	public final SumerObservation querySumerObservationByObservation(Observation observation) {
		log.debug("Into SumerObservationDAOImpl.querySumerObservationByObservation");
	    
		// check input
		if (observation == null) {
			// Rejected before any criteria are built; the later error message also dereferences
			// the observation for its id.
			throw new IllegalArgumentException("SumerObservationDAOImpl.querySumerObservationByObservation does not accept [null] as input.");
		}
		
		// prepare query
		DetachedCriteria crit = DetachedCriteria.forClass(SumerObservation.class);
		// createCriteria opens a sub-criteria on the observation association, so restrictions
		// added to it apply to the joined Observation rather than to SumerObservation.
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
			throw new IllegalStateException("More than 1 SumerObservation per Observation ["+observation.getObservationOid()+"]");
		} else {
			// return first result
			return (SumerObservation) results.get(0);
		}
	}

}
