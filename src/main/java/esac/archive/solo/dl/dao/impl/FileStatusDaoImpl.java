/*
 * Maps a status name to its FileStatus record through the inherited findByExample helper, and
 * getEmptyFileStatus hands out blank instances.
 */
package esac.archive.solo.dl.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.solo.dl.dao.IFileStatusDao;
import esac.archive.solo.dl.dao.model.FileStatus;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class FileStatusDaoImpl extends AbstractHibernateDAOImpl implements IFileStatusDao {
	
    private static Log log = LogFactory.getLog(FileStatusDaoImpl.class);

	public final Class<FileStatus> getPersistentClass() {
		return FileStatus.class;
	}

	@Override
	public final FileStatus getEmptyFileStatus() {
		return new FileStatus();
	}

	@Override
	public final FileStatus queryFileStatusByName(String name) {
		log.debug("Into FileStatusDAOImpl.queryStatusByName("+name+")");
		
		// Only the status name is set on the probe, so it is the value the example lookup keys on.
		FileStatus exampleStatus = new FileStatus();
		exampleStatus.setStatus(name);
		List<?> statusList = findByExample(exampleStatus);

		if ((statusList == null) || (statusList.size() == 0)) {
			return null;
		}
		// Several matches only raise a warning, and the first element of the list wins; no match
		// gives null.
		if (statusList.size() > 1) {
			log.warn("More than 1 result found for queryStatusByName("+name+")");
		}
		
		return (FileStatus) statusList.get(0);
	}
	
}
