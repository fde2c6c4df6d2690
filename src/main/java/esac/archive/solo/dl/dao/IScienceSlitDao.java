/*
 * Extends IHibernateDAO for ScienceSlit, adding a blank-instance factory and a lookup by id plus
 * instrument.
 */
package esac.archive.solo.dl.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.solo.dl.dao.model.ScienceSlit;

public interface IScienceSlitDao extends IHibernateDAO{
    public ScienceSlit getEmptyScienceSlit();
    
    /**
     * Both are Strings, with id first and instrument second.
     */
    public ScienceSlit queryScienceSlitByIdAndInstrument(String id, String instrument);
}
