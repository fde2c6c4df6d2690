/*
 * Looks up a DataRetrievalStatus by name through the inherited findByExample, and also hands out
 * blank DataRetrievalStatus instances. The name lookup builds a probe holding only the name and
 * maps a null or empty result to null. On several matches it logs a warning and returns the first.
 */
package esac.archive.solo.dl.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.solo.dl.dao.IDataRetrievalStatusDao;
import esac.archive.solo.dl.dao.model.DataRetrievalStatus;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DataRetrievalStatusDaoImpl extends AbstractHibernateDAOImpl implements
        IDataRetrievalStatusDao {

	private static Log log = LogFactory.getLog(DataRetrievalStatusDaoImpl.class);

    /**
     * Returns the class of the object that this DAO manages
     *
     * @return the class of the object that this DAO manages
     */
    public final Class<DataRetrievalStatus> getPersistentClass() {
        return DataRetrievalStatus.class;
    }

    /* (non-Javadoc)
     * @see esac.archive.solo.dl.dao.IDataRetrievalStatusDao#getEmptyDataRetrievalStatus()
     */
    public final DataRetrievalStatus getEmptyDataRetrievalStatus() {
        // Only logs and constructs a new unsaved instance; no query is made.
        log.debug("Into DataRetrievalStatusDAOImpl.getEmptyDataRetrievalStatus");
        
        return new DataRetrievalStatus();
    }

	/*
	 * (non-Javadoc)
	 * 
	 * @see esac.archive.solo.dl.dao.IDataRetrievalStatusDao#queryDataRetrievalStatusByName(java.lang.String)
	 */
	public final DataRetrievalStatus queryDataRetrievalStatusByName(final String name) {
		log.debug(	"Into DataRetrievalStatusDAOImpl.queryDataRetrievalStatusByName(" + name + ")");

		DataRetrievalStatus exampleDataRetrievalStatus = new DataRetrievalStatus();
		exampleDataRetrievalStatus.setName(name);

		List<?> statusList = findByExample(exampleDataRetrievalStatus);

		// Callers must handle null, which covers both no match and a null list from findByExample.
		if ((statusList == null) || (statusList.size() == 0)) {
			return null;
		} else {
			// Duplicate names are only warned about, so a caller cannot tell from the return value
			// that the choice was ambiguous.
			if (statusList.size() > 1) {
				log.warn(	"More than 1 result found for "
								+ "queryDataRetrievalStatusByName(" + name + ")");
			}
			return (DataRetrievalStatus) statusList.get(0);
		}

	}
	
}
