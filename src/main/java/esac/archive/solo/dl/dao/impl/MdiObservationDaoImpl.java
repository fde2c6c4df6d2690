/*
 * Hibernate data access for MdiObservation rows, each linked to an Observation. Besides giving out
 * blank instances, it finds the one MdiObservation whose joined observation matches a given
 * Observation by example. It returns null when none matches and throws IllegalStateException when
 * several do.
 */
package esac.archive.solo.dl.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.solo.dl.dao.IMdiObservationDao;
import esac.archive.solo.dl.dao.model.MdiObservation;
import esac.archive.solo.dl.dao.model.Observation;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Example;

public class MdiObservationDaoImpl extends AbstractHibernateDAOImpl
        implements IMdiObservationDao {
	private static Log log = LogFactory.getLog(MdiObservationDaoImpl.class);
	
	/** The persistent class related with the upper DAO. */
	public final Class<MdiObservation> getPersistentClass() {
		return MdiObservation.class;
	}

	@Override
	public final MdiObservation getEmptyMdiObservation() {
		log.debug("Into MdiObservationDAOImpl.getEmptyMdiObservation");
		return new MdiObservation();
	}

	@Override
    public final MdiObservation queryMdiObservationByObservation(
            final Observation observation) {
        log.debug("Into MdiObservationDAOImpl.queryMdiObservationByObservation");
        // Null is refused before the example is built from it.
        if (observation == null) {
            throw new IllegalArgumentException(
                    "MdiObservationDAOImpl.queryMdiObservationByObservation does not accept [null] as input.");
        }
        DetachedCriteria crit = DetachedCriteria.forClass(MdiObservation.class);
        // Matching is on the joined observation's property values through Hibernate's Example,
        // which ignores the identifier. Two observations with equal values would both match.
        crit.createCriteria("observation").add(Example.create(observation));
        List<?> results = executeCriteriaQuery(crit);
        if (results == null || results.size() == 0) {
            return null;
        }
        // Several matches mean the one-per-observation rule is broken; the call fails and reports
        // the observation's oid.
        if (results.size() > 1) {
            throw new IllegalStateException("More than 1 MdiObservation per Observation ["
                    + observation.getObservationOid() + "]");
        }
        return (MdiObservation) results.get(0);
    }
}
