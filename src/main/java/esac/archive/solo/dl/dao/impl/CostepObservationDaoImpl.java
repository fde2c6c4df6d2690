/*
 * Returns the CostepObservation linked to an Observation, and supplies blank CostepObservation
 * instances. A criteria rooted at CostepObservation joins its observation association, and the
 * joined row is filtered by example against the caller's Observation. The result is null for no
 * match, the single match otherwise, and an exception when the link is not unique.
 */
package esac.archive.solo.dl.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.solo.dl.dao.ICostepObservationDao;
import esac.archive.solo.dl.dao.model.CostepObservation;
import esac.archive.solo.dl.dao.model.Observation;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Example;

public class CostepObservationDaoImpl extends AbstractHibernateDAOImpl implements
        ICostepObservationDao {


    private static Log log = LogFactory.getLog(CostepObservationDaoImpl.class);

    /**
     * Returns the class of the object that this DAO manages
     *
     * @return the class of the object that this DAO manages
     */
    public final Class<CostepObservation> getPersistentClass() {
        return CostepObservation.class;
    }

	/* (non-Javadoc)
	 * @see esac.archive.solo.dl.dao.ICostepObservationDao#getEmptyCostepObservation()
	 */
	public final CostepObservation getEmptyCostepObservation() {
		log.debug("Into CostepObservationDAOImpl.getEmptyCostepObservation");
        
		return new CostepObservation();
	}

	/* (non-Javadoc)
	 * @see esac.archive.solo.dl.dao.ICostepObservationDao#queryCostepObservationByObservation(esac.archive.solo.dl.dao.model.Observation)
	 */
	public final CostepObservation queryCostepObservationByObservation(Observation observation) {
		log.debug("Into CostepObservationDAOImpl.queryCostepObservationByObservation");

		// Validate the input parameter
		if (observation == null) {
		    // Rejected early so Example.create below always receives an object to read values
		    // from.
		    throw new IllegalArgumentException("CostepObservationDAOImpl.queryCostepObservationByObservation does not accept [null] as input.");
		}

        DetachedCriteria crit = DetachedCriteria.forClass(CostepObservation.class);
        // Criteria added to this child apply to the joined Observation; the root criteria is what
        // gets executed, so the list holds CostepObservation objects.
        DetachedCriteria crit2 = crit.createCriteria("observation");
        // Hibernate's Example uses the Observation's non-null simple properties and skips its
        // identifier, so matching is by field values.
        crit2.add(Example.create(observation));
        List<?> results = executeCriteriaQuery(crit);

		// An empty or null list from the inherited helper both map to null.
		if ((results == null) || (results.size() == 0)) {
			return null;
		} else {
			if (results.size() > 1) {
				// A second hit violates the one CostepObservation per Observation rule and raises
				// IllegalStateException with the oid, rather than warning.
				throw new IllegalStateException("More than 1 CostepObservation per Observation [" + observation.getObservationOid() + "]");
			}
			return (CostepObservation) results.get(0);
			 
		}

	}
	
}
