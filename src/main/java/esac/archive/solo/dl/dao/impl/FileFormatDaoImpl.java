/*
 * Maps a file format name to its FileFormat record by query-by-example through the inherited
 * findByExample helper, and getEmptyFileFormat hands out blank instances.
 */
package esac.archive.solo.dl.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.solo.dl.dao.IFileFormatDao;
import esac.archive.solo.dl.dao.model.FileFormat;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class FileFormatDaoImpl extends AbstractHibernateDAOImpl implements IFileFormatDao {
	
    private static Log log = LogFactory.getLog(FileFormatDaoImpl.class);

	public final Class<FileFormat> getPersistentClass() {
		return FileFormat.class;
	}

	@Override
	public final FileFormat getEmptyFileFormat() {
		return new FileFormat();
	}

	@Override
	public final FileFormat queryFileFormatByName(String name) {
		log.debug("Into FileFormatDAOImpl.queryFileFormatByName("+name+")");
		
		// The probe object carries only the requested name, which is the value the example lookup
		// keys on.
		FileFormat exampleFileFormat = new FileFormat();
		exampleFileFormat.setFileFormat(name);
		List<?> fileFormatList = findByExample(exampleFileFormat);

		if ((fileFormatList == null) || (fileFormatList.size() == 0)) {
			return null;
		}
		// Duplicates are tolerated: a warning is logged and the first element is returned, in
		// whatever order the query produced them.
		if (fileFormatList.size() > 1) {
			log.warn("More than 1 result found for queryFileFormatByName("+name+")");
		}
		
		return (FileFormat) fileFormatList.get(0);
	}
	
}
