/*
 * Extends IHibernateDAO for ImportLog with a blank-instance factory, file counts over fixed time
 * windows, a pending-import count, and lookups by file name and path.
 */
package esac.archive.solo.dl.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.solo.dl.dao.model.ImportLog;
import esac.archive.solo.dl.dao.util.FilterDTO;

import java.util.List;

public interface IImportLogDao extends IHibernateDAO {
    public ImportLog getEmptyImportLog();
    
    /**
     * Each windowed count takes a FilterDTO and returns a boxed Integer, so unboxing the result
     * into an int needs care.
     */
    public Integer queryNumberOfImportedFilesLast5Minutes(FilterDTO dto);
    
    public Integer queryNumberOfImportedFilesLast30Minutes(FilterDTO dto);
    
    public Integer queryNumberOfImportedFilesLastHour(FilterDTO dto);
    
    public Integer queryNumberOfImportedFilesLastDay(FilterDTO dto);
    
    public Integer queryNumberOfImportedFilesLastWeek(FilterDTO dto);
    
    /**
     * Takes the same FilterDTO as the windowed counts, but no window appears in its name.
     */
    public Integer queryNumberOfFilesPendingImport(FilterDTO dto);
    
    /**
     * Single-result and list forms of the same lookup, each taking fileName first and newPath
     * second.
     */
    public ImportLog findLatestImportLogByFileDetails(String fileName, String newPath);
    
    public List<?> findImportLogsByFileDetails(String fileName, String newPath);
}
