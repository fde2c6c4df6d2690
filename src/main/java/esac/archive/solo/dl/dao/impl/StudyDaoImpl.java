package esac.archive.solo.dl.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.solo.dl.dao.IStudyDao;
import esac.archive.solo.dl.dao.model.Study;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

public class StudyDaoImpl extends AbstractHibernateDAOImpl implements IStudyDao {
	
	
	private static Log log = LogFactory.getLog(StudyDaoImpl.class);
	
	
	public final Class<Study> getPersistentClass() {
	    
	    return Study.class;
	}

	

	/**
	 * @see esac.archive.solo.dl.dao.IStudyDao#getEmptyStudy()
	 */
	@Override
	public final Study getEmptyStudy() {
		
		// create instance and return it
		return new Study();
	}



	/**
	 * @see esac.archive.solo.dl.dao.IStudyDao#queryStudyByName(String)
	 */
	@Override
	public final Study queryStudyByName(String name) {
		// prepare query
		Study exampleStudy = new Study();
		// Only the name is set on the example, so the lookup matches on name alone, across all
		// instruments.
		exampleStudy.setName(name);
		
		// execute query
		List<?> studyList = findByExample(exampleStudy);
		
		// interpret results
		if ((studyList == null) || (studyList.size() == 0)) {
			// no result found
			return null;
		}
		else {
			// found 1 or more results, log if more than 1!
			if (studyList.size() > 1) {
				// Duplicate names are tolerated here and the first row is returned without fixed
				// ordering. The id-and-instrument lookup below throws instead.
				log.warn("More than 1 result found for queryStudyByName("+name+")");
			}
			// return first result found
			return (Study) studyList.get(0);
		}
	}



	/**
	 * @see esac.archive.solo.dl.dao.IStudyDao#queryStudyByIdAndInstrument(Integer, String)
	 */
	@Override
	public final Study queryStudyByIdAndInstrument(Integer id, String instrumentName) {
		// check requested instrument
		if (instrumentName == null) {
			// instrument must not be null
			throw new IllegalArgumentException("StudyDAOImpl.queryStudyByIdAndInstrument does not accept [null] as InstrumentValue");
		}
		
		
		// prepare query
		DetachedCriteria criteria = DetachedCriteria.forClass(Study.class);
		// A study id is unique only together with an instrument name. The same id may exist under
		// several instruments.
		criteria.add(Restrictions.eq("studyId", id));
		// Inner join through the alias, so studies with no instrument never match.
		criteria.createAlias("instrument", "instrument");
		// More than one match on id plus instrument name throws IllegalStateException rather than
		// picking one.
		criteria.add(Restrictions.eq("instrument.name", instrumentName));
				
		// execute query
		List<?> studyList = executeCriteriaQuery(criteria);
		
		// interpret results
		if ((studyList == null) || (studyList.size() == 0)) {
			// no result found
			return null;
		}
		else {
			// found 1 or more results
			if (studyList.size() > 1) {
				// found too much results, throw exception
				throw new IllegalStateException("More than 1 result found for queryStudyByIdAndInstrument("+id+","+instrumentName+")");
			}
			// return first result
			return (Study)studyList.get(0);
		}
	}

}
