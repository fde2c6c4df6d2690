/*
 * Extends IHibernateDAO for Instrument, adding a blank-instance factory and a single-result lookup
 * by name.
 */
package esac.archive.solo.dl.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.solo.dl.dao.model.Instrument;

public interface IInstrumentDao extends IHibernateDAO{
    public Instrument getEmptyInstrument(); 
    
    public Instrument queryInstrumentByName(String instrumentName);
}
