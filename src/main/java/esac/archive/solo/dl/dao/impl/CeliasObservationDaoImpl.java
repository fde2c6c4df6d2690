/*
 * Fetches the CeliasObservation that belongs to an Observation, or creates a new blank one. The
 * query starts from CeliasObservation, joins the observation association through a subcriteria,
 * and restricts that join by example against the caller's Observation. No match yields null, and a
 * second match is an error.
 */
package esac.archive.solo.dl.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.solo.dl.dao.ICeliasObservationDao;
import esac.archive.solo.dl.dao.model.CeliasObservation;
import esac.archive.solo.dl.dao.model.Observation;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Example;

public class CeliasObservationDaoImpl extends AbstractHibernateDAOImpl implements
        ICeliasObservationDao {


    private static Log log = LogFactory.getLog(CeliasObservationDaoImpl.class);

    /**
     * Returns the class of the object that this DAO manages
     *
     * @return the class of the object that this DAO manages
     */
    public final Class<CeliasObservation> getPersistentClass() {
        return CeliasObservation.class;
    }

	/* (non-Javadoc)
	 * @see esac.archive.solo.dl.dao.ICeliasObservationDao#getEmptyCeliasObservation()
	 */
	public final CeliasObservation getEmptyCeliasObservation() {
		log.debug("Into CeliasObservationDAOImpl.getEmptyCeliasObservation");
        
		return new CeliasObservation();
	}

	/* (non-Javadoc)
	 * @see esac.archive.solo.dl.dao.ICeliasObservationDao#queryCeliasObservationByObservation(esac.archive.solo.dl.dao.model.Observation)
	 */
	public final CeliasObservation queryCeliasObservationByObservation(Observation observation) {
		log.debug("Into CeliasObservationDAOImpl.queryCeliasObservationByObservation");

		// Validate the input parameter
		if (observation == null) {
		    // A null Observation is refused here, before Example.create would need it as the
		    // source of property values.
		    throw new IllegalArgumentException("CeliasObservationDAOImpl.queryCeliasObservationByObservation does not accept [null] as input.");
		}

        DetachedCriteria crit = DetachedCriteria.forClass(CeliasObservation.class);
        // The subcriteria narrows only the joined Observation; executing the root criteria keeps
        // CeliasObservation as the result type.
        DetachedCriteria crit2 = crit.createCriteria("observation");
        // Hibernate's Example matches on the Observation's non-null plain property values and
        // leaves out its identifier.
        crit2.add(Example.create(observation));
        List<?> results = executeCriteriaQuery(crit);

		// Callers get null for no match, whether the helper returned an empty list or null.
		if ((results == null) || (results.size() == 0)) {
			return null;
		} else {
			if (results.size() > 1) {
				// The mapping is expected to be one-to-one, so duplicates throw
				// IllegalStateException naming the Observation's oid rather than returning either
				// row.
				throw new IllegalStateException("More than 1 CeliasObservation per Observation [" + observation.getObservationOid() + "]");
			}
			return (CeliasObservation) results.get(0);
			 
		}

	}
	
}
