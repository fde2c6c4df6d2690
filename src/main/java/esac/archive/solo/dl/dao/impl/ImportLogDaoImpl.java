/*
 * Hibernate data access for ImportLog rows, using the inherited example, criteria and count
 * helpers. Lookups by file name and new path return either every match or the newest one, found by
 * ordering on dateImported descending. Each count method starts from the criteria that FilterDTO
 * builds for ImportLog and adds one restriction: a PENDING_IMPORT file status join, or a
 * dateImported lower bound taken from the clock. The clock is read at each call, so the time
 * windows slide with every call.
 */
package esac.archive.solo.dl.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.solo.dl.dao.IImportLogDao;
import esac.archive.solo.dl.dao.model.FileStatus;
import esac.archive.solo.dl.dao.model.ImportLog;
import esac.archive.solo.dl.dao.util.FilterDTO;

import java.util.Calendar;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Example;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class ImportLogDaoImpl extends AbstractHibernateDAOImpl 
        implements IImportLogDao {
    /** The number of mnutes as per Calendar class of the 5 minutes */
    private static final int CALENDAR_5_MINUTES = -5;   
    /** The number of mnutes as per Calendar class of the 30 minutes */
    private static final int CALENDAR_30_MINUTES = -30;   
    /** Logger */
	private static Log log = LogFactory.getLog(ImportLogDaoImpl.class);

    /** The persistent class related with the upper DAO. */
    public final Class<ImportLog> getPersistentClass() {
        return ImportLog.class;
    }

    @Override
    public final List<?> findImportLogsByFileDetails(
            final String fileName, final String newPath) {
        ImportLog importLog = new ImportLog();
        importLog.setFileName(fileName);
        importLog.setPathNew(newPath);
        // Empty results are turned into null rather than an empty list, so callers must check for
        // null before iterating.
        List<?> entriesFound = findByExample(importLog);
        if (entriesFound == null || entriesFound.size() == 0) {
            return null;
        }
        return entriesFound;
    }

    @Override
    public final ImportLog findLatestImportLogByFileDetails(
            final String fileName, final String newPath) {
        log
            .debug("Into ImportLogDAOImpl.findLatestImportLogByFileDetails()");
        DetachedCriteria criteria = DetachedCriteria
                .forClass(ImportLog.class);
        criteria.add(Restrictions.eq("fileName", fileName));
        criteria.add(Restrictions.eq("pathNew", newPath));
        // Descending order puts the newest import first, so element 0 is the latest one. For
        // example, rows imported at 09:00 and 11:00 for the same name and path return the 11:00
        // row.
        criteria.addOrder(Order.desc("dateImported"));
        List<?> entriesFound = executeCriteriaQuery(criteria);
        // No row for the name and path pair yields null.
        if (entriesFound == null || entriesFound.size() == 0) {
            return null;
        }
        return (ImportLog) entriesFound.get(0);
    }

    @Override
    public final ImportLog getEmptyImportLog() {
        return new ImportLog();
    }

    @Override
    public final Integer queryNumberOfFilesPendingImport(
            final FilterDTO filter) {
        // Counts the filter's ImportLog rows whose linked FileStatus matches an example carrying
        // the literal status PENDING_IMPORT, joined explicitly as Example ignores associations.
        FileStatus fileStatus = new FileStatus();
        fileStatus.setStatus("PENDING_IMPORT");
        // The filter's restrictions come first; the status join below is ANDed onto the same
        // criteria, so only rows passing both are counted.
        DetachedCriteria detachedCriteria = 
            filter.createImportLogCriteriaFromFilter(getPersistentClass());
        detachedCriteria.createCriteria("fileStatus").add(Example.create(fileStatus));
        // Returns the number of matching rows from the inherited count helper, not the rows
        // themselves.
        return executeCountCriteriaQuery(detachedCriteria);
    }

    @Override
    @Deprecated
    public final Integer queryNumberOfImportedFilesLastHour(
            final FilterDTO filter) {
        DetachedCriteria detachedCriteria = 
            filter.createImportLogCriteriaFromFilter(getPersistentClass());
        Calendar calendar = Calendar.getInstance();
        // The cut-off is one hour before the moment of the call. Called at 14:10, it counts rows
        // with dateImported at or after 13:10, since ge is inclusive.
        calendar.add(Calendar.HOUR_OF_DAY, -1);
        detachedCriteria.add(Restrictions.ge(
                "dateImported", calendar.getTime()));
        return executeCountCriteriaQuery(detachedCriteria);
    }

    @Override
    @Deprecated
    public final Integer queryNumberOfImportedFilesLast30Minutes(
            final FilterDTO filter) {
        DetachedCriteria detachedCriteria = 
            filter.createImportLogCriteriaFromFilter(getPersistentClass());
        Calendar calendar = Calendar.getInstance();
        // The constant is negative, so add moves the clock back: at 14:10 the bound becomes 13:40,
        // with the hour rolling back as needed.
        calendar.add(Calendar.MINUTE, CALENDAR_30_MINUTES);
        detachedCriteria.add(Restrictions.ge(
                "dateImported", calendar.getTime()));
        return executeCountCriteriaQuery(detachedCriteria);
    }

    @Override
    @Deprecated
    public final Integer queryNumberOfImportedFilesLast5Minutes(
            final FilterDTO filter) {
        DetachedCriteria detachedCriteria = 
            filter.createImportLogCriteriaFromFilter(getPersistentClass());
        Calendar calendar = Calendar.getInstance();
        // Five minutes back: at 14:10 the bound is 14:05, and a row imported exactly at 14:05
        // still counts.
        calendar.add(Calendar.MINUTE, CALENDAR_5_MINUTES);
        detachedCriteria.add(Restrictions.ge(
                "dateImported", calendar.getTime()));
        return executeCountCriteriaQuery(detachedCriteria);
    }

    @Override
    @Deprecated
    public final Integer queryNumberOfImportedFilesLastDay(
            final FilterDTO filter) {
        DetachedCriteria detachedCriteria = 
            filter.createImportLogCriteriaFromFilter(getPersistentClass());
        Calendar calendar = Calendar.getInstance();
        // DAY_OF_MONTH -1 keeps the clock time and steps back one calendar day, across month ends
        // too. For example, 1 March 08:00 becomes the last day of February 08:00.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        detachedCriteria.add(Restrictions.ge(
                "dateImported", calendar.getTime()));
        return executeCountCriteriaQuery(detachedCriteria);
    }

    @Override
    @Deprecated
    public final Integer queryNumberOfImportedFilesLastWeek(
            final FilterDTO filter) {
        DetachedCriteria detachedCriteria = 
            filter.createImportLogCriteriaFromFilter(getPersistentClass());
        Calendar calendar = Calendar.getInstance();
        // WEEK_OF_YEAR -1 moves back seven days at the same clock time, e.g. Wednesday 14:10
        // becomes the previous Wednesday 14:10.
        calendar.add(Calendar.WEEK_OF_YEAR, -1);
        detachedCriteria.add(Restrictions.ge(
                "dateImported", calendar.getTime()));
        return executeCountCriteriaQuery(detachedCriteria);
    }   
}
