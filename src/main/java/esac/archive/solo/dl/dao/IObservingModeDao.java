/*
 * Extends IHibernateDAO for ObservingMode, adding a blank-instance factory and a single-result
 * lookup.
 */
package esac.archive.solo.dl.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.solo.dl.dao.model.ObservingMode;

public interface IObservingModeDao extends IHibernateDAO{
    public ObservingMode getEmptyObservingMode(); 
    
    /**
     * Both arguments are Strings: mode name first, then instrument name.
     */
    public ObservingMode queryObservingModeByNameAndInstrument(String observingModeName, String instrument);
}
