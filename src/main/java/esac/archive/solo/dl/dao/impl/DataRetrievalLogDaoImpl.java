/*
 * Retrieves a DataRetrievalLog by its request id using the inherited findByExample, and also
 * creates blank DataRetrievalLog instances. A fresh DataRetrievalLog carrying only the reqid
 * serves as the probe. An empty or null result becomes null, and duplicates are tolerated by
 * returning the first element after logging a warning.
 */
package esac.archive.solo.dl.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.solo.dl.dao.IDataRetrievalLogDao;
import esac.archive.solo.dl.dao.model.DataRetrievalLog;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DataRetrievalLogDaoImpl extends AbstractHibernateDAOImpl implements
        IDataRetrievalLogDao {

	private static Log log = LogFactory.getLog(DataRetrievalLogDaoImpl.class);

    /**
     * Returns the class of the object that this DAO manages
     *
     * @return the class of the object that this DAO manages
     */
    public final Class<DataRetrievalLog> getPersistentClass() {
        return DataRetrievalLog.class;
    }

    /* (non-Javadoc)
     * @see esac.archive.solo.dl.dao.IDataRetrievalLogDao#getEmptyDataRetrievalLog()
     */
    public final DataRetrievalLog getEmptyDataRetrievalLog() {
        return new DataRetrievalLog();
    }

	/*
	 * (non-Javadoc)
	 * 
	 * @see esac.archive.solo.dl.dao.IDataRetrievalLogDao#queryDataRetrievalLogByReqId(java.lang.Integer)
	 */
	public final DataRetrievalLog queryDataRetrievalLogByReqId(final Integer reqid) {
		log.debug(	"Into DataRetrievalStatusDAOImpl.queryDataRetrievalStatusByReqId(" + reqid + ")");

		// The probe starts empty so that reqid is the only value set on it.
		DataRetrievalLog exampleDataRetrievalLog = new DataRetrievalLog();
		exampleDataRetrievalLog.setReqid(reqid);

		List<?> logList = findByExample(exampleDataRetrievalLog);

		if ((logList == null) || (logList.size() == 0)) {
			return null;
		} else {
			// Several log entries for one request id are not an error here; the first returned
			// element wins, and which one that is depends on the unordered query.
			if (logList.size() > 1) {
				log.warn(	"More than 1 result found for "
								+ "queryDataRetrievalLogByReqId(" + reqid + ")");
			}
			return (DataRetrievalLog) logList.get(0);
		}

	}
	
}
