/*
 * Stand-in for the persistence framework this code was written against, which no registry serves.
 * It is not part of the library: it hands the work on to Hibernate and Spring.
 */
package esac.archive.absi.persistence.dao.impl;

import java.util.Iterator;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Example;
import org.hibernate.criterion.Projections;
import org.hibernate.internal.CriteriaImpl;
import org.hibernate.metadata.ClassMetadata;
import org.hibernate.type.Type;

import esac.archive.absi.persistence.dao.IHibernateDAO;

/** Base of the DAOs over one entity, the class that getPersistentClass names. */
public abstract class AbstractHibernateDAOImpl extends SessionSupport implements IHibernateDAO {

	public abstract Class<?> getPersistentClass();

	@Override
	public void save(Object entity) {
		inTransaction(session -> {
			session.saveOrUpdate(entity);
			return null;
		});
	}

	@Override
	public void delete(Object entity) {
		inTransaction(session -> {
			session.delete(entity);
			return null;
		});
	}

	/**
	 * Rows that match the example's non-null simple properties. Example ignores associations, so
	 * each many-to-one that the example sets is matched by example too.
	 */
	protected List<?> findByExample(Object example) {
		return inTransaction(session -> exampleCriteria(session, example).list());
	}

	protected Integer findCountByExample(Object example) {
		return inTransaction(session -> toInteger(exampleCriteria(session, example)
				.setProjection(Projections.rowCount()).uniqueResult()));
	}

	protected List<?> executeCriteriaQuery(DetachedCriteria criteria) {
		return inTransaction(session -> criteria.getExecutableCriteria(session).list());
	}

	protected List<?> executeCriteriaQuery(DetachedCriteria criteria, int maxResults) {
		return inTransaction(session -> criteria.getExecutableCriteria(session).setMaxResults(maxResults).list());
	}

	/**
	 * The number of rows that the criteria selects; any projection it had is replaced and any
	 * ordering dropped, as PostgreSQL refuses an order by beside count(*).
	 */
	protected Integer executeCountCriteriaQuery(DetachedCriteria criteria) {
		criteria.setProjection(Projections.rowCount());
		return inTransaction(session -> {
			CriteriaImpl executable = (CriteriaImpl) criteria.getExecutableCriteria(session);
			for (Iterator<?> orderings = executable.iterateOrderings(); orderings.hasNext();) {
				orderings.next();
				orderings.remove();
			}
			return toInteger(executable.uniqueResult());
		});
	}

	private Criteria exampleCriteria(Session session, Object example) {
		Criteria criteria = session.createCriteria(getPersistentClass()).add(Example.create(example));
		ClassMetadata metadata = session.getSessionFactory().getClassMetadata(getPersistentClass());
		String[] names = metadata.getPropertyNames();
		Type[] types = metadata.getPropertyTypes();
		for (int i = 0; i < names.length; i++) {
			Object value = metadata.getPropertyValue(example, names[i]);
			if (types[i].isEntityType() && value != null) {
				criteria.createCriteria(names[i]).add(Example.create(value));
			}
		}
		return criteria;
	}

	private static Integer toInteger(Object count) {
		return ((Number) count).intValue();
	}
}
