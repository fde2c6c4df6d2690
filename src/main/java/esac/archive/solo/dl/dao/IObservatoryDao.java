/*
 * Extends IHibernateDAO for Observatory, adding a blank-instance factory and a lookup that returns
 * one observatory by name.
 */
package esac.archive.solo.dl.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.solo.dl.dao.model.Observatory;

public interface IObservatoryDao extends IHibernateDAO{
    public Observatory getEmptyObservatory(); 
    
    public Observatory queryObservatoryByName(String observatoryName);
}
