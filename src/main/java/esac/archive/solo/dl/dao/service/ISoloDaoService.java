/*
 * Declares one no-argument accessor for each data-access object in the archive's persistence
 * layer, so callers reach every DAO through a single service type instead of building one
 * themselves. It extends IDAOService and adds only these getters, each typed to its own DAO
 * interface, which leaves the concrete classes and their wiring to the implementation. A caller
 * holds one service reference and asks it for the DAO it needs at the point of use. Getter names
 * mostly mirror their return types, with one exception noted below.
 */
package esac.archive.solo.dl.dao.service;

import esac.archive.absi.persistence.IDAOService;
import esac.archive.solo.dl.dao.IAccessLogDao;
import esac.archive.solo.dl.dao.ICampaignDao;
import esac.archive.solo.dl.dao.ICdsObservationDao;
import esac.archive.solo.dl.dao.ICeliasObservationDao;
import esac.archive.solo.dl.dao.ICoronalImageDao;
import esac.archive.solo.dl.dao.ICostepObservationDao;
import esac.archive.solo.dl.dao.IDataRetrievalLogDao;
import esac.archive.solo.dl.dao.IDataRetrievalStatusDao;
import esac.archive.solo.dl.dao.IDataTypeDao;
import esac.archive.solo.dl.dao.IEitObservationDao;
import esac.archive.solo.dl.dao.IErneObservationDao;
import esac.archive.solo.dl.dao.IFileFormatDao;
import esac.archive.solo.dl.dao.IFileStatusDao;
import esac.archive.solo.dl.dao.IFullDiskSolarImageDao;
import esac.archive.solo.dl.dao.IGolfObservationDao;
import esac.archive.solo.dl.dao.IGroupDao;
import esac.archive.solo.dl.dao.IGroupUserDao;
import esac.archive.solo.dl.dao.IImportLogDao;
import esac.archive.solo.dl.dao.IIngestLogDao;
import esac.archive.solo.dl.dao.IIngestQueueDao;
import esac.archive.solo.dl.dao.IInstrumentDao;
import esac.archive.solo.dl.dao.ILascoObservationDao;
import esac.archive.solo.dl.dao.IMdiObservationDao;
import esac.archive.solo.dl.dao.IObservationDao;
import esac.archive.solo.dl.dao.IObservationImageIconDao;
import esac.archive.solo.dl.dao.IObservatoryDao;
import esac.archive.solo.dl.dao.IObservingModeDao;
import esac.archive.solo.dl.dao.IOriginDao;
import esac.archive.solo.dl.dao.IQueryLogDao;
import esac.archive.solo.dl.dao.IScienceObjectDao;
import esac.archive.solo.dl.dao.IScienceSlitDao;
import esac.archive.solo.dl.dao.ISoloGenericDao;
import esac.archive.solo.dl.dao.IStatsGroupDao;
import esac.archive.solo.dl.dao.IStudyDao;
import esac.archive.solo.dl.dao.ISumerObservationDao;
import esac.archive.solo.dl.dao.ISwanObservationDao;
import esac.archive.solo.dl.dao.ISwapObservationDao;
import esac.archive.solo.dl.dao.IUserDao;
import esac.archive.solo.dl.dao.IUvcsObservationDao;
import esac.archive.solo.dl.dao.IVirgoObservationDao;

/**
 * Any implementation must supply every getter declared here. SoloDaoServiceImpl does this by
 * looking each DAO up by name, so adding a getter here also needs a matching method and bean id
 * there.
 */
public interface ISoloDaoService extends IDAOService{

	public IObservingModeDao getObservingModeDao();

	public IInstrumentDao getInstrumentDao();

	public IObservatoryDao getObservatoryDao();

	public ICampaignDao getCampaignDao();

	public IStudyDao getStudyDao();

	public ICdsObservationDao getCdsObservationDao();

	/**
	 * The general observation DAO sits beside the observation getters that follow. Each of those
	 * is typed to its own DAO interface, so callers get that type's specific operations without
	 * casting.
	 */
	public IObservationDao getObservationDao();

	public ICeliasObservationDao getCeliasObservationDao();

	public ICostepObservationDao getCostepObservationDao();

	public IEitObservationDao getEitObservationDao();

	public IErneObservationDao getErneObservationDao();

	public IGolfObservationDao getGolfObservationDao();

	public ILascoObservationDao getLascoObservationDao();

	public IMdiObservationDao getMdiObservationDao();

	public ISumerObservationDao getSumerObservationDao();

	public ISwanObservationDao getSwanObservationDao();

	public ISwapObservationDao getSwapObservationDao();

	public IUvcsObservationDao getUvcsObservationDao();

	public IVirgoObservationDao getVirgoObservationDao();

	public IImportLogDao getImportLogDao();

	public IIngestQueueDao getIngestQueueDao();

	public IIngestLogDao getIngestLogDao();

	public IFileFormatDao getFileFormatDao();

	/**
	 * The name drops the File prefix of its return type IFileStatusDao. Search for getStatusDao,
	 * not getFileStatusDao, when tracing file-status access.
	 */
	public IFileStatusDao getStatusDao();

	public IScienceSlitDao getScienceSlitDao();

	public IDataTypeDao getDataTypeDao();

	public IUserDao getUserDao();

	public IAccessLogDao getAccessLogDao();

	public IDataRetrievalLogDao getDataRetrievalLogDao();

	public IQueryLogDao getQueryLogDao();

	public IDataRetrievalStatusDao getDataRetrievalStatusDao();

	public IOriginDao getOriginDao();

	public IGroupDao getGroupDao();

	public IStatsGroupDao getStatsGroupDao();

	public IGroupUserDao getGroupUserDao();

	/**
	 * Returns the DAO typed ISoloGenericDao. It is kept apart from the entity-specific getters, so
	 * callers that need it ask for it explicitly.
	 */
	public ISoloGenericDao getSoloGenericDao();

	public IScienceObjectDao getScienceObjectDao();

	public ICoronalImageDao getCoronalImageDao();

	public IFullDiskSolarImageDao getFullDiskSolarImageDao();

	public IObservationImageIconDao getObservationImageIconDao();

}
