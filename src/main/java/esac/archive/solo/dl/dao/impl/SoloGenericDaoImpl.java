/*
 * Binds the ISoloGenericDao interface to the inherited generic DAO implementation without adding
 * any members.
 */
package esac.archive.solo.dl.dao.impl;

import esac.archive.absi.persistence.dao.impl.GenericDAOImpl;
import esac.archive.solo.dl.dao.ISoloGenericDao;

public class SoloGenericDaoImpl extends GenericDAOImpl implements ISoloGenericDao {

}
