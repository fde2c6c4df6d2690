/*
 * Stand-in for the persistence framework this code was written against, which no registry serves.
 * It is not part of the library: it hands the work on to Hibernate and Spring.
 */
package esac.archive.absi.persistence.dao;

/** Base type of a DAO over one entity: stores and removes its instances. */
public interface IHibernateDAO {

	/** Inserts a new instance or updates a stored one, committed before it returns. */
	void save(Object entity);

	/** Removes a stored instance, committed before it returns. */
	void delete(Object entity);
}
