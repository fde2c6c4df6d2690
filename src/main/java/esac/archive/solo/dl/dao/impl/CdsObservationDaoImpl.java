/*
 * Finds the single CdsObservation attached to a given Observation. The lookup rejects a null
 * Observation and builds a Hibernate criteria rooted at CdsObservation with a join on its
 * observation association. It matches the joined row against the given Observation by example and
 * allows at most one hit.
 */
package esac.archive.solo.dl.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.solo.dl.dao.ICdsObservationDao;
import esac.archive.solo.dl.dao.model.CdsObservation;
import esac.archive.solo.dl.dao.model.Observation;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Example;

public class CdsObservationDaoImpl extends AbstractHibernateDAOImpl implements
        ICdsObservationDao {


    private static Log log = LogFactory.getLog(CdsObservationDaoImpl.class);

    /**
     * Returns the class of the object that this DAO manages
     *
     * @return the class of the object that this DAO manages
     */
    public final Class<CdsObservation> getPersistentClass() {
        return CdsObservation.class;
    }

	/* (non-Javadoc)
	 * @see esac.archive.solo.dl.dao.ICdsObservationDao#getEmptyCdsObservation()
	 */
	public final CdsObservation getEmptyCdsObservation() {
		log.debug("Into CdsObservationDAOImpl.getEmptyCdsObservation");
        
		return new CdsObservation();
	}

	/* (non-Javadoc)
	 * @see esac.archive.solo.dl.dao.ICdsObservationDao#queryCdsObservationByObservation(esac.archive.solo.dl.dao.model.Observation)
	 */
	public final CdsObservation queryCdsObservationByObservation(Observation observation) {
		log.debug("Into CdsObservationDAOImpl.queryCdsObservationByObservation");

		// Validate the input parameter
		if (observation == null) {
		    // Checked first because Example.create below needs a real object to read property
		    // values from.
		    throw new IllegalArgumentException("CdsObservationDAOImpl.queryCdsObservationByObservation does not accept [null] as input.");
		}

        DetachedCriteria crit = DetachedCriteria.forClass(CdsObservation.class);
        // Restrictions added here apply to the joined Observation, while the query runs from the
        // root criteria, so results are CdsObservation objects.
        DetachedCriteria crit2 = crit.createCriteria("observation");
        // Hibernate's Example compares the Observation's non-null simple properties and ignores
        // its identifier, so the match is by field values, not by id.
        crit2.add(Example.create(observation));
        List<?> results = executeCriteriaQuery(crit);

		// Null is returned both for an empty list and for a null list from the inherited query
		// helper.
		if ((results == null) || (results.size() == 0)) {
			return null;
		} else {
			if (results.size() > 1) {
				// More than one hit breaks the one-per-Observation rule, so it raises instead of
				// only logging.
				throw new IllegalStateException("More than 1 CdsObservation per Observation [" + observation.getObservationOid() + "]");
			}
			return (CdsObservation) results.get(0);
			 
		}

	}
	
}
