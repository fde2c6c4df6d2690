/*
 * Hibernate data access for IngestLog rows. Each count method takes the criteria that FilterDTO
 * builds for IngestLog and adds a dateIngested lower bound computed from the current time. It then
 * returns the inherited count of matching rows. The windows are one hour, 30 minutes, 5 minutes,
 * one day and one week, all ending at the moment of the call.
 */
package esac.archive.solo.dl.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.solo.dl.dao.IIngestLogDao;
import esac.archive.solo.dl.dao.model.IngestLog;
import esac.archive.solo.dl.dao.util.FilterDTO;

import java.util.Calendar;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

public class IngestLogDaoImpl extends AbstractHibernateDAOImpl 
        implements IIngestLogDao {
    /** The number of mnutes as per Calendar class of the 5 minutes */
    private static final int CALENDAR_5_MINUTES = -5;   
    /** The number of mnutes as per Calendar class of the 30 minutes */
    private static final int CALENDAR_30_MINUTES = -30; 
    
    /** The persistent class related with the upper DAO. */
    public final Class<IngestLog> getPersistentClass() {
        return IngestLog.class;
    }

    @Override
    public final IngestLog getEmptyIngestLog() {
        return new IngestLog();
    }

    @Override
    @Deprecated
    public final Integer queryNumberOfIngestedFilesLastHour(
            final FilterDTO filter) {
        // The filter's own restrictions are built first; the time bound added below is ANDed onto
        // the same criteria.
        DetachedCriteria detachedCriteria = 
            filter.createIngestLogCriteriaFromFilter(getPersistentClass());
        Calendar calendar = Calendar.getInstance();
        // Called at 09:15, the bound is 08:15, and a row ingested exactly at 08:15 is counted
        // because ge is inclusive.
        calendar.add(Calendar.HOUR_OF_DAY, -1);
        detachedCriteria.add(Restrictions.ge(
                "dateIngested", calendar.getTime()));
        return executeCountCriteriaQuery(detachedCriteria);
    }

    @Override
    @Deprecated
    public final Integer queryNumberOfIngestedFilesLast30Minutes(
            final FilterDTO filter) {
        DetachedCriteria detachedCriteria = 
            filter.createIngestLogCriteriaFromFilter(getPersistentClass());
        Calendar calendar = Calendar.getInstance();
        // The negative constant moves the clock back: at 09:15 the bound is 08:45.
        calendar.add(Calendar.MINUTE, CALENDAR_30_MINUTES);
        detachedCriteria.add(Restrictions.ge(
                "dateIngested", calendar.getTime()));
        return executeCountCriteriaQuery(detachedCriteria);
    }

    @Override
    @Deprecated
    public final Integer queryNumberOfIngestedFilesLast5Minutes(
            final FilterDTO filter) {
        DetachedCriteria detachedCriteria = 
            filter.createIngestLogCriteriaFromFilter(getPersistentClass());
        Calendar calendar = Calendar.getInstance();
        // Five minutes back, crossing the hour when needed: at 09:02 the bound is 08:57.
        calendar.add(Calendar.MINUTE, CALENDAR_5_MINUTES);
        detachedCriteria.add(Restrictions.ge(
                "dateIngested", calendar.getTime()));
        return executeCountCriteriaQuery(detachedCriteria);
    }

    @Override
    @Deprecated
    public final Integer queryNumberOfIngestedFilesLastDay(
            final FilterDTO filter) {
        DetachedCriteria detachedCriteria = 
            filter.createIngestLogCriteriaFromFilter(getPersistentClass());
        Calendar calendar = Calendar.getInstance();
        // Same clock time on the previous calendar day, rolling back over month and year ends.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        detachedCriteria.add(Restrictions.ge(
                "dateIngested", calendar.getTime()));
        return executeCountCriteriaQuery(detachedCriteria);
    }

    @Override
    @Deprecated
    public final Integer queryNumberOfIngestedFilesLastWeek(
            final FilterDTO filter) {
        DetachedCriteria detachedCriteria = 
            filter.createIngestLogCriteriaFromFilter(getPersistentClass());
        Calendar calendar = Calendar.getInstance();
        // Seven days earlier at the same clock time.
        calendar.add(Calendar.WEEK_OF_YEAR, -1);
        detachedCriteria.add(Restrictions.ge(
                "dateIngested", calendar.getTime()));
        return executeCountCriteriaQuery(detachedCriteria);
    }

}
