/*
 * Extends IHibernateDAO for IngestQueue with filtered listing and counting, a capped first-N
 * fetch, and a lookup that ties a queue entry to its ImportLog.
 */
package esac.archive.solo.dl.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.solo.dl.dao.model.ImportLog;
import esac.archive.solo.dl.dao.model.IngestQueue;
import esac.archive.solo.dl.dao.util.FilterDTO;

import java.util.List;

public interface IIngestQueueDao extends IHibernateDAO {
    public IngestQueue getEmptyIngestQueue();

    /**
     * getAll and getCountOfAll share one FilterDTO parameter, so the same filter can drive both
     * the list and its count.
     */
    public List<?> getAll(FilterDTO dto);
    
    public Integer getCountOfAll(FilterDTO dto);
    
    /**
     * number is a primitive int, so it cannot be null.
     */
    public List<?> getFirstNumberOfElements(FilterDTO dto, int number);
    
    public IngestQueue findIngestQueueByImportLog(ImportLog log);
}
