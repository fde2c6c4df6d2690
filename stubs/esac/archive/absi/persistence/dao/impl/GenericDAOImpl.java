/*
 * Stand-in for the persistence framework this code was written against, which no registry serves.
 * It is not part of the library: it hands the work on to Hibernate and Spring.
 */
package esac.archive.absi.persistence.dao.impl;

import java.util.List;

import org.hibernate.query.NativeQuery;

import esac.archive.absi.persistence.dao.IGenericDAO;

/**
 * Runs native SQL. A query of one column gives a list of values, one of several columns a list of
 * Object[]. The information-schema form puts information_schema first on the search path for
 * that statement's transaction, so its views need no prefix.
 */
public class GenericDAOImpl extends SessionSupport implements IGenericDAO {

	public List<?> executeSqlQuery(String sql) {
		return query(sql, 0, null, false);
	}

	public List<?> executeSqlQuery(String sql, boolean isForInformationSchema) {
		return query(sql, 0, null, isForInformationSchema);
	}

	public List<?> executeSqlQuery(String sql, int maxResultsToExecute) {
		return query(sql, 0, maxResultsToExecute, false);
	}

	public List<?> executeSqlQuery(String sql, int startIndex, int maxResultsToRetrieve,
			boolean isForInformationSchema) {
		return query(sql, startIndex, maxResultsToRetrieve, isForInformationSchema);
	}

	private List<?> query(String sql, int startIndex, Integer maxResults, boolean isForInformationSchema) {
		return inTransaction(session -> {
			if (isForInformationSchema) {
				session.createNativeQuery("select set_config('search_path', "
						+ "'information_schema, ' || current_setting('search_path'), true)").getSingleResult();
			}
			NativeQuery<?> query = session.createNativeQuery(sql).setFirstResult(startIndex);
			if (maxResults != null) {
				query.setMaxResults(maxResults);
			}
			return query.list();
		});
	}
}
