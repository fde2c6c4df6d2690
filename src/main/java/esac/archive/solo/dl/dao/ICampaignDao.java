/*
 * Extends IHibernateDAO for Campaign entities, adding a blank-instance factory and two lookups
 * that each return one Campaign.
 */
package esac.archive.solo.dl.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.solo.dl.dao.model.Campaign;

public interface ICampaignDao extends IHibernateDAO{
    public Campaign getEmptyCampaign(); 
    
    public Campaign queryCampaignByName(String name);
    
    /**
     * The number is a boxed Integer, so a null argument still compiles.
     */
    public Campaign queryCampaignByNumber(Integer number);
}
