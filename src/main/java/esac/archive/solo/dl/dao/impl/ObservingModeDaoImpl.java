/*
 * Creates blank ObservingMode instances and finds one ObservingMode by its name together with the
 * name of its linked instrument. The lookup builds a Hibernate DetachedCriteria with two equality
 * restrictions, one reached through a join on the instrument association, and runs it with the
 * inherited executeCriteriaQuery. No match yields null, one match is returned, and more than one
 * throws IllegalStateException instead of being logged.
 */
package esac.archive.solo.dl.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.solo.dl.dao.IObservingModeDao;
import esac.archive.solo.dl.dao.model.ObservingMode;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

public class ObservingModeDaoImpl extends AbstractHibernateDAOImpl implements IObservingModeDao {
	
	
	public final Class<ObservingMode> getPersistentClass() {
		
	    return ObservingMode.class;
	}
		

	
	/**
	 * @see esac.archive.solo.dl.dao.IObservingModeDao#getEmptyObservingMode()
	 */
	@Override
	public final ObservingMode getEmptyObservingMode() {
		
		// create instance and return it
		return new ObservingMode();
	}



	/**
	 * @see esac.archive.solo.dl.dao.IObservingModeDao#queryObservingModeByNameAndInstrument(String, String)
	 */
	@Override
	public final ObservingMode queryObservingModeByNameAndInstrument(String observingMode, String instrumentName) {
		// Only the instrument name is checked before the query; observingMode goes into its
		// restriction unchecked.
		if (instrumentName == null) {
			// instrument shall NOT be null !
			throw new IllegalArgumentException("ObservingModeDAOImpl.queryObservingModeByNameAndInstrument does not accept [null] as InstrumentValue");
		}
		
		// prepare query
		DetachedCriteria criteria = DetachedCriteria.forClass(ObservingMode.class);
		criteria.add(Restrictions.eq("name", observingMode));
		// The alias joins the instrument association so the next restriction can filter on its
		// name; without it the dotted path instrument.name would not resolve.
		criteria.createAlias("instrument", "instrument");
		criteria.add(Restrictions.eq("instrument.name", instrumentName));
				
		// execute query
		List<?> observingModeList = executeCriteriaQuery(criteria);

		// interpret results
		if ((observingModeList == null) || (observingModeList.size() == 0)) {
			// no result found
			return null;
		}
		else {
			// found 1 or more results
			if (observingModeList.size() > 1) {
				// found too much results, throw exception
				throw new IllegalStateException("More than 1 result found for queryObservingModeByNameAndInstrument("+observingMode+","+instrumentName+")");
			}
			// return result
			return (ObservingMode) observingModeList.get(0);
		}
	}

}
