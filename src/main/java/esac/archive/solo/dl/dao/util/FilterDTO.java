package esac.archive.solo.dl.dao.util;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;

/**
 * Filter handed to the import, ingest and ingest queue DAOs. It carries no values yet, so each
 * criteria it builds selects every row of the class it is given; the DAOs add their own bounds.
 * The ingest queue criteria lists the queue as it was filled, by ingestQueueOid ascending.
 */
public class FilterDTO {

	public DetachedCriteria createImportLogCriteriaFromFilter(Class<?> persistentClass) {
		return DetachedCriteria.forClass(persistentClass);
	}

	public DetachedCriteria createIngestLogCriteriaFromFilter(Class<?> persistentClass) {
		return DetachedCriteria.forClass(persistentClass);
	}

	public DetachedCriteria createIngestQueueCriteriaFromFilter(Class<?> persistentClass) {
		return DetachedCriteria.forClass(persistentClass).addOrder(Order.asc("ingestQueueOid"));
	}

}
