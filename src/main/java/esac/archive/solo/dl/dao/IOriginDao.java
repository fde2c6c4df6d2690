/*
 * Extends IHibernateDAO for Origin, adding a blank-instance factory and a single-result lookup by
 * name.
 */
package esac.archive.solo.dl.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.solo.dl.dao.model.Origin;

public interface IOriginDao extends IHibernateDAO{
    public Origin getEmptyOrigin(); 
    
    public Origin queryOriginByName(String originName);
}
