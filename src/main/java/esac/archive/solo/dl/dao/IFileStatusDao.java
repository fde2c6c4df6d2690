/*
 * Extends IHibernateDAO for FileStatus, adding a blank-instance factory and a single-result lookup
 * by name.
 */
package esac.archive.solo.dl.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.solo.dl.dao.model.FileStatus;

public interface IFileStatusDao extends IHibernateDAO{
    public FileStatus getEmptyFileStatus(); 
    
    public FileStatus queryFileStatusByName(String fileStatusName);
}
