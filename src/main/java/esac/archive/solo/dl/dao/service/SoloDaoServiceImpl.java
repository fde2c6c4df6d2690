/*
 * Implements the DAO service by fetching each DAO by name from the appContext it inherits from
 * AbstractDAOService. The constructor passes the Spring XML configuration path to that superclass,
 * and every getter calls appContext.getBean with a fixed bean id, then casts the result to the
 * interface the caller asked for. This class caches and creates no DAO itself: each call goes back
 * to the context. So whether repeated calls share one instance is set by the bean definitions in
 * the configuration file, not by this code.
 */
package esac.archive.solo.dl.dao.service;

import esac.archive.absi.persistence.AbstractDAOService;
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
 * Bean ids used below are literal strings and must match ids in the configuration file. A mismatch
 * compiles fine and only shows when the affected getter is called at run time.
 */
public class SoloDaoServiceImpl extends AbstractDAOService implements ISoloDaoService {

	/** The Constant Dao_CONFIG_FILE. */
	private static final String Dao_CONFIG_FILE = "esac/archive/solo/dl/dao/spring-dao-config.xml";

	/**
	 * Instantiates a new solo dao service impl.
	 * 
	 */
	public SoloDaoServiceImpl() {
		// Hands the superclass the configuration path whose bean definitions the getters below
		// look up by id. Moving or renaming that XML file means updating Dao_CONFIG_FILE to match.
		super(Dao_CONFIG_FILE);
	}

	/**
	 * Every getter is final, so a subclass cannot replace the lookup. The string in each method
	 * body stays the only mapping from getter to bean.
	 */
	@Override
	public final IObservingModeDao getObservingModeDao() {
		// The cast is checked at run time. If the bean registered as observingModeDao is not an
		// IObservingModeDao, this throws ClassCastException rather than returning null, and the
		// same holds for every getter below.
		return (IObservingModeDao) this.appContext.getBean("observingModeDao");
	}

	@Override
	public final IInstrumentDao getInstrumentDao() {
		return (IInstrumentDao) this.appContext.getBean("instrumentDao");
	}

	@Override
	public final IObservatoryDao getObservatoryDao() {
		return (IObservatoryDao) this.appContext.getBean("observatoryDao");
	}

	@Override
	public final ICampaignDao getCampaignDao() {
		return (ICampaignDao) this.appContext.getBean("campaignDao");
	}

	@Override
	public final IStudyDao getStudyDao() {
		return (IStudyDao) this.appContext.getBean("studyDao");
	}

	@Override
	public final ICdsObservationDao getCdsObservationDao() {
		return (ICdsObservationDao) this.appContext.getBean("cdsObservationDao");
	}


	@Override
	public final IObservationDao getObservationDao() {
		// Looks up the general observation DAO. The observation getters after it each use their
		// own bean id, formed as a lowercase prefix plus ObservationDao, for example
		// celiasObservationDao.
		return (IObservationDao) this.appContext.getBean("observationDao");
	}

	@Override
	public final ICeliasObservationDao getCeliasObservationDao() {
		return (ICeliasObservationDao) this.appContext.getBean("celiasObservationDao");
	}

	@Override
	public final ICostepObservationDao getCostepObservationDao() {
		return (ICostepObservationDao) this.appContext.getBean("costepObservationDao");
	}

	@Override
	public final IEitObservationDao getEitObservationDao() {
		return (IEitObservationDao) this.appContext.getBean("eitObservationDao");
	}

	@Override
	public final IErneObservationDao getErneObservationDao() {
		return (IErneObservationDao) this.appContext.getBean("erneObservationDao");
	}

	@Override
	public final IGolfObservationDao getGolfObservationDao() {
		return (IGolfObservationDao) this.appContext.getBean("golfObservationDao");
	}

	@Override
	public final ILascoObservationDao getLascoObservationDao() {
		return (ILascoObservationDao) this.appContext.getBean("lascoObservationDao");
	}

	@Override
	public final IMdiObservationDao getMdiObservationDao() {
		return (IMdiObservationDao) this.appContext.getBean("mdiObservationDao");
	}

	@Override
	public final ISumerObservationDao getSumerObservationDao() {
		return (ISumerObservationDao) this.appContext.getBean("sumerObservationDao");
	}

	@Override
	public final ISwanObservationDao getSwanObservationDao() {
		return (ISwanObservationDao) this.appContext.getBean("swanObservationDao");
	}

	@Override
	public final ISwapObservationDao getSwapObservationDao() {
		return (ISwapObservationDao) this.appContext.getBean("swapObservationDao");
	}

	@Override
	public final IUvcsObservationDao getUvcsObservationDao() {
		return (IUvcsObservationDao) this.appContext.getBean("uvcsObservationDao");
	}

	@Override
	public final IVirgoObservationDao getVirgoObservationDao() {
		return (IVirgoObservationDao) this.appContext.getBean("virgoObservationDao");
	}

	@Override
	public final IImportLogDao getImportLogDao() {
		return (IImportLogDao) this.appContext.getBean("importLogDao");
	}

	@Override
	public final IIngestQueueDao getIngestQueueDao() {
		return (IIngestQueueDao) this.appContext.getBean("ingestQueueDao");
	}

	@Override
	public final IIngestLogDao getIngestLogDao() {
		return (IIngestLogDao) this.appContext.getBean("ingestLogDao");
	}

	@Override
	public final IFileFormatDao getFileFormatDao() {
		return (IFileFormatDao) this.appContext.getBean("fileFormatDao");
	}

	@Override
	public final IFileStatusDao getStatusDao() {
		// The bean id fileStatusDao matches the return type IFileStatusDao, not the method name
		// getStatusDao. Keep this in mind when renaming either the method or the bean.
		return (IFileStatusDao) this.appContext.getBean("fileStatusDao");
	}

	@Override
	public final IScienceSlitDao getScienceSlitDao() {
		return (IScienceSlitDao) this.appContext.getBean("scienceSlitDao");
	}

	@Override
	public final IDataTypeDao getDataTypeDao() {
		return (IDataTypeDao) this.appContext.getBean("dataTypeDao");
	}

	@Override
	public final IUserDao getUserDao() {
		return (IUserDao) this.appContext.getBean("userDao");
	}

	@Override
	public final IAccessLogDao getAccessLogDao() {
		return (IAccessLogDao) this.appContext.getBean("accessLogDao");
	}

	@Override
	public final IDataRetrievalLogDao getDataRetrievalLogDao() {
		return (IDataRetrievalLogDao) this.appContext.getBean("dataRetrievalLogDao");
	}

	@Override
	public final IQueryLogDao getQueryLogDao() {
		return (IQueryLogDao) this.appContext.getBean("queryLogDao");
	}

	@Override
	public final IDataRetrievalStatusDao getDataRetrievalStatusDao() {
		return (IDataRetrievalStatusDao) this.appContext.getBean("dataRetrievalStatusDao");
	}

	@Override
	public final IOriginDao getOriginDao() {
		return (IOriginDao) this.appContext.getBean("originDao");
	}

	@Override
	public final IGroupDao getGroupDao() {
		return (IGroupDao) this.appContext.getBean("groupDao");
	}
	
	@Override
	public final IStatsGroupDao getStatsGroupDao() {
		// statsGroupDao and groupDao are separate bean ids, so getStatsGroupDao and getGroupDao
		// can return different objects even though both names mention groups.
		return (IStatsGroupDao) this.appContext.getBean("statsGroupDao");
	}

	@Override
	public final IGroupUserDao getGroupUserDao() {
		return (IGroupUserDao) this.appContext.getBean("groupUserDao");
	}

	@Override
	public final ISoloGenericDao getSoloGenericDao() {
		// As with every getter here, there is no null check or fallback. The result is whatever
		// the context yields for soloGenericDao, cast to ISoloGenericDao.
		return (ISoloGenericDao) this.appContext.getBean("soloGenericDao");
	}

	@Override
	public final IScienceObjectDao getScienceObjectDao() {
		return (IScienceObjectDao) this.appContext.getBean("scienceObjectDao");
	}

	@Override
	public final ICoronalImageDao getCoronalImageDao() {
		return (ICoronalImageDao) this.appContext.getBean("coronalImageDao");
	}

	@Override
	public final IFullDiskSolarImageDao getFullDiskSolarImageDao() {
		return (IFullDiskSolarImageDao) this.appContext.getBean("fullDiskSolarImageDao");
	}

	@Override
	public final IObservationImageIconDao getObservationImageIconDao() {
		// Adding a DAO takes three matching changes: a method in ISoloDaoService, a final getter
		// here with its bean id, and a bean of that id in the configuration file.
		return (IObservationImageIconDao) this.appContext.getBean("observationImageIconDao");
	}
}
