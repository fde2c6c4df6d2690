/*
 * Hibernate data access for IngestQueue entries. The listing and count methods pass the criteria
 * that FilterDTO builds for IngestQueue straight to the inherited query helpers: in full, capped
 * at a maximum number of rows, or as a count. A separate lookup finds the queue entry tied to a
 * given ImportLog by joining on its importLog association and matching that log's oid.
 */
package esac.archive.solo.dl.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.solo.dl.dao.IIngestQueueDao;
import esac.archive.solo.dl.dao.model.ImportLog;
import esac.archive.solo.dl.dao.model.IngestQueue;
import esac.archive.solo.dl.dao.util.FilterDTO;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

public class IngestQueueDaoImpl extends AbstractHibernateDAOImpl 
        implements IIngestQueueDao {
    /** Logger */
	private static Log log = LogFactory.getLog(IngestQueueDaoImpl.class);

    /** The persistent class related with the upper DAO. */
    public final Class<IngestQueue> getPersistentClass() {
        return IngestQueue.class;
    }

    @Override
    public final IngestQueue getEmptyIngestQueue() {
        return new IngestQueue();
    }

    @Override
    public final List<?> getAll(final FilterDTO filter) {
	    // No extra restriction or ordering is added; the rows returned are whatever the filter's
	    // criteria selects.
	    return executeCriteriaQuery(
	            filter.createIngestQueueCriteriaFromFilter(
	                    getPersistentClass()));
	}

    @Override
    public final List<?> getFirstNumberOfElements(
            final FilterDTO filter, final int maxResults) {
        // maxResults is handed to the inherited criteria helper to cap the rows returned. Which
        // rows come first depends on any ordering in the filter's criteria.
        return executeCriteriaQuery(filter.createIngestQueueCriteriaFromFilter(
                    getPersistentClass()), maxResults);
    }

    @Override
    @Deprecated
    public final Integer getCountOfAll(final FilterDTO filter) {
        return executeCountCriteriaQuery(
                filter.createIngestQueueCriteriaFromFilter(
                        getPersistentClass()));
    }
	
	/** Finds the ingestQueue given the importLog linked to it. */
    @Override
    public final IngestQueue findIngestQueueByImportLog(
            final ImportLog importLog) {
        // A null ImportLog is rejected before its oid is read for the log message and the query.
        if (importLog == null) {
            throw new IllegalArgumentException(
                    "IngestQueueDAOImpl.findIngestQueueByImportLog() -> Input "
                    + "is null"); 
        }
        log.debug("Into IngestQueueDAOImpl.findIngestQueueByImportLog("
                + importLog.getImportLogOid() + ")");
        DetachedCriteria crit = DetachedCriteria.forClass(
                    IngestQueue.class);   
        // The alias joins the importLog association so the restriction can reach its importLogOid;
        // only the oid is compared, and other ImportLog fields play no part.
        crit.createAlias("importLog", "importLog");
        crit.add(Restrictions.eq("importLog.importLogOid", 
                importLog.getImportLogOid()));
        List<?> foundEntries = executeCriteriaQuery(crit);
        // No entry yields null; with several entries, the first in result order is returned
        // without a warning.
        if (foundEntries == null || foundEntries.size() == 0) {
            return null;
        }
        return (IngestQueue) foundEntries.get(0);
    }
}
