/*
 * Extends IHibernateDAO for FileFormat, adding a blank-instance factory and a single-result lookup
 * by name.
 */
package esac.archive.solo.dl.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.solo.dl.dao.model.FileFormat;

public interface IFileFormatDao extends IHibernateDAO{
    public FileFormat getEmptyFileFormat(); 
    
    public FileFormat queryFileFormatByName(String fileFormatName);
}
