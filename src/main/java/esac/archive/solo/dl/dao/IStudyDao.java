/*
 * Extends IHibernateDAO for Study, adding a blank-instance factory and single-result lookups by
 * name or by id plus instrument.
 */
package esac.archive.solo.dl.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.solo.dl.dao.model.Study;

public interface IStudyDao extends IHibernateDAO{
    public Study getEmptyStudy(); 
    
    public Study queryStudyByName(String studyName);
    
    /**
     * studyId is a boxed Integer, followed by the instrument String.
     */
    public Study queryStudyByIdAndInstrument(Integer studyId, String studyInstrument);
}
