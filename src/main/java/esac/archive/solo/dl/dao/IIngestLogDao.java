/*
 * Extends IHibernateDAO for IngestLog with a blank-instance factory and five file counts over
 * fixed time windows, each filtered by a FilterDTO.
 */
package esac.archive.solo.dl.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.solo.dl.dao.model.IngestLog;
import esac.archive.solo.dl.dao.util.FilterDTO;

public interface IIngestLogDao extends IHibernateDAO {
    public IngestLog getEmptyIngestLog();
    
    /**
     * These five windows match the ImportLog counts one to one, which lets callers compare import
     * and ingest figures over the same span.
     */
    public Integer queryNumberOfIngestedFilesLast5Minutes(FilterDTO dto);
    
    public Integer queryNumberOfIngestedFilesLast30Minutes(FilterDTO dto);
    
    public Integer queryNumberOfIngestedFilesLastHour(FilterDTO dto);
    
    public Integer queryNumberOfIngestedFilesLastDay(FilterDTO dto);
    
    public Integer queryNumberOfIngestedFilesLastWeek(FilterDTO dto);
}
