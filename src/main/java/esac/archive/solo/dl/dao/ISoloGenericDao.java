/*
 * Extends IGenericDAO rather than IHibernateDAO and adds four executeSqlQuery overloads that take
 * a raw SQL string and return an untyped List.
 */
package esac.archive.solo.dl.dao;

import esac.archive.absi.persistence.dao.IGenericDAO;

import java.util.List;

public interface ISoloGenericDao extends IGenericDAO {
	public List<?> executeSqlQuery(String sql);
	
	public List<?> executeSqlQuery(String sql, boolean isForInformationSchema);
	
	public List<?> executeSqlQuery(String sql, int maxResultsToExecute);
	
	/**
	 * The full form adds a start index and a retrieval cap to the information-schema flag, so
	 * results can be paged.
	 */
	public List<?> executeSqlQuery(String sql, int startIndex, int maxResultsToRetrieve, boolean isForInformationSchema);
}
