/*
 * Checks the lookup methods of the reference-data DAOs against rows saved through the service that
 * DaoTestSupport provides. A static handler on the root java.util.logging logger collects the
 * duplicate-result warnings. The generic check helper stores rows through a caller-supplied
 * function, reads them back through a lookup function, and compares them by their generated oids.
 * Keys come from one static counter, so each check works on values no earlier check has stored.
 * Further tests cover the lookups scoped by instrument name, their refusal of a null name or of
 * duplicate studies, and saving blank log and membership rows.
 */
package esac.archive.solo.dl.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.jupiter.api.Test;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.solo.dl.dao.model.AccessLog;
import esac.archive.solo.dl.dao.model.Campaign;
import esac.archive.solo.dl.dao.model.DataRetrievalLog;
import esac.archive.solo.dl.dao.model.DataRetrievalStatus;
import esac.archive.solo.dl.dao.model.DataType;
import esac.archive.solo.dl.dao.model.FileFormat;
import esac.archive.solo.dl.dao.model.FileStatus;
import esac.archive.solo.dl.dao.model.Group;
import esac.archive.solo.dl.dao.model.GroupUser;
import esac.archive.solo.dl.dao.model.Instrument;
import esac.archive.solo.dl.dao.model.Observatory;
import esac.archive.solo.dl.dao.model.ObservingMode;
import esac.archive.solo.dl.dao.model.Origin;
import esac.archive.solo.dl.dao.model.QueryLog;
import esac.archive.solo.dl.dao.model.ScienceObject;
import esac.archive.solo.dl.dao.model.ScienceSlit;
import esac.archive.solo.dl.dao.model.StatsGroup;
import esac.archive.solo.dl.dao.model.Study;

class ReferenceLookupTest extends DaoTestSupport {

	/** Duplicate warnings logged through java.util.logging, where commons-logging sends them. */
	private static final List<String> warnings = new ArrayList<>();

	static {
		// Installed once when the class loads, on the root logger, so it sees records from every
		// logger that propagates there. It keeps only WARNING records whose message begins with
		// the duplicate text, and String.valueOf turns a null message into "null" so startsWith
		// cannot throw.
		Logger.getLogger("").addHandler(new Handler() {
			@Override
			public void publish(LogRecord record) {
				if (record.getLevel() == Level.WARNING
						&& String.valueOf(record.getMessage()).startsWith("More than 1 result found")) {
					warnings.add(record.getMessage());
				}
			}

			@Override
			public void flush() {
			}

			@Override
			public void close() {
			}
		});
	}

	/**
	 * Shared by every check call and never reset. Each call takes three consecutive values: the
	 * first call takes 100 for the lone key, 101 for the duplicated key and 102 for the unknown
	 * key, and the next call starts at 103. The values are numeric, so lookups that parse them
	 * with Integer.valueOf can use the same keys.
	 */
	private static int nextKey = 100;

	/**
	 * Returns the instance it was given once save has committed it, so callers can read the oid
	 * that Hibernate's saveOrUpdate assigns to a new instance.
	 */
	private static <T> T saved(IHibernateDAO dao, T row) {
		dao.save(row);
		return row;
	}

	/**
	 * Stores a key twice, then another key once, all fresh; the lone key finds its row, an unknown key
	 * gives null, and the twice-stored key gives one of its rows with a warning.
	 */
	private static <T> void check(String label, Function<String, T> store, Function<String, T> find,
			Function<T, Integer> oid) {
		String key = String.valueOf(nextKey++), twice = String.valueOf(nextKey++);
		// Both duplicate rows are saved before the lone key's row, and their oids are kept so the
		// duplicated lookup is accepted whichever of the two it returns.
		List<Integer> duplicates = List.of(oid.apply(store.apply(twice)), oid.apply(store.apply(twice)));
		T row = store.apply(key);
		assertEquals(oid.apply(row), oid.apply(find.apply(key)), label);
		// A third fresh value is never stored, so its lookup must find nothing.
		assertNull(find.apply(String.valueOf(nextKey++)), label);
		// Cleared just before the duplicated lookup, so the count below reflects only what that
		// lookup logs; a second warning or none fails it.
		warnings.clear();
		assertTrue(duplicates.contains(oid.apply(find.apply(twice))), label);
		assertEquals(1, warnings.size(), label);
	}

	@Test
	void nameAndIdLookupsFindTheirRowNullOrTheFirstOfDuplicates() {
		ICampaignDao campaigns = service.getCampaignDao();
		check("campaign by name", k -> {
			Campaign c = campaigns.getEmptyCampaign();
			c.setName(k);
			return saved(campaigns, c);
		}, campaigns::queryCampaignByName, Campaign::getCampaignOid);
		check("campaign by number", k -> {
			Campaign c = campaigns.getEmptyCampaign();
			// Number and request-id lookups take an Integer, so the same numeric key string is
			// parsed both when storing and when looking up.
			c.setNumber(Integer.valueOf(k));
			return saved(campaigns, c);
		}, k -> campaigns.queryCampaignByNumber(Integer.valueOf(k)), Campaign::getCampaignOid);
		IDataRetrievalLogDao retrievals = service.getDataRetrievalLogDao();
		check("retrieval log", k -> {
			DataRetrievalLog l = retrievals.getEmptyDataRetrievalLog();
			l.setReqid(Integer.valueOf(k));
			return saved(retrievals, l);
		}, k -> retrievals.queryDataRetrievalLogByReqId(Integer.valueOf(k)), DataRetrievalLog::getDataRetrievalLogOid);
		IDataRetrievalStatusDao retrievalStatuses = service.getDataRetrievalStatusDao();
		check("retrieval status", k -> {
			DataRetrievalStatus s = retrievalStatuses.getEmptyDataRetrievalStatus();
			s.setName(k);
			return saved(retrievalStatuses, s);
		}, retrievalStatuses::queryDataRetrievalStatusByName, DataRetrievalStatus::getDataRetrievalStatusOid);
		IDataTypeDao types = service.getDataTypeDao();
		// Array slots are data type, instrument, detector and processing level, in that order. The
		// combined lookup below takes instrument, detector and data type instead, so for "type by
		// instrument" the row {IMG, k, CCD} is found by (k, CCD, IMG).
		Function<String[], DataType> storeType = f -> {
			DataType t = types.getEmptyDataType();
			t.setDataType(f[0]);
			t.setInstrument(f[1]);
			t.setDetector(f[2]);
			t.setProcessingLevel(f[3]);
			return saved(types, t);
		};
		check("type by name", k -> storeType.apply(new String[] { k, null, null, null }), types::queryDataTypeByName,
				DataType::getDataTypeOid);
		// The key goes in each field of a combined lookup in turn, the others fixed.
		check("type by instrument", k -> storeType.apply(new String[] { "IMG", k, "CCD", null }),
				k -> types.queryDataTypeByInstrumentAndDetectorAndDataType(k, "CCD", "IMG"), DataType::getDataTypeOid);
		check("type by detector", k -> storeType.apply(new String[] { "IMG", "EIT", k, null }),
				k -> types.queryDataTypeByInstrumentAndDetectorAndDataType("EIT", k, "IMG"), DataType::getDataTypeOid);
		check("type by type", k -> storeType.apply(new String[] { k, "EIT", "CCD", null }),
				k -> types.queryDataTypeByInstrumentAndDetectorAndDataType("EIT", "CCD", k), DataType::getDataTypeOid);
		// Instrument and detector stay null here, as only data type and processing level take part
		// in this lookup.
		check("type and level by type", k -> storeType.apply(new String[] { k, null, null, "L1" }),
				k -> types.queryDataTypeByTypeAndProcessingLevel(k, "L1"), DataType::getDataTypeOid);
		check("type and level by level", k -> storeType.apply(new String[] { "IMG", null, null, k }),
				k -> types.queryDataTypeByTypeAndProcessingLevel("IMG", k), DataType::getDataTypeOid);
		IFileFormatDao formats = service.getFileFormatDao();
		check("file format", k -> {
			FileFormat f = formats.getEmptyFileFormat();
			f.setFileFormat(k);
			return saved(formats, f);
		}, formats::queryFileFormatByName, FileFormat::getFileFormatOid);
		IFileStatusDao statuses = service.getStatusDao();
		check("file status", k -> {
			FileStatus s = statuses.getEmptyFileStatus();
			s.setStatus(k);
			return saved(statuses, s);
		}, statuses::queryFileStatusByName, FileStatus::getFileStatusOid);
		IGroupDao groups = service.getGroupDao();
		check("group", k -> {
			Group g = groups.getEmptyGroup();
			g.setName(k);
			return saved(groups, g);
		}, groups::queryGroupByName, Group::getGroupOid);
		// storeInstrument takes a name and returns the saved Instrument, so it serves directly as
		// the store function.
		check("instrument", DaoTestSupport::storeInstrument, service.getInstrumentDao()::queryInstrumentByName,
				Instrument::getInstrumentOid);
		IObservatoryDao observatories = service.getObservatoryDao();
		check("observatory", k -> {
			Observatory o = observatories.getEmptyObservatory();
			o.setName(k);
			return saved(observatories, o);
		}, observatories::queryObservatoryByName, Observatory::getObservatoryOid);
		IOriginDao origins = service.getOriginDao();
		check("origin", k -> {
			Origin o = origins.getEmptyOrigin();
			o.setName(k);
			return saved(origins, o);
		}, origins::queryOriginByName, Origin::getOriginOid);
		IScienceObjectDao objects = service.getScienceObjectDao();
		check("science object", k -> {
			ScienceObject o = objects.getEmptyScienceObject();
			o.setObjectId(k);
			return saved(objects, o);
		}, objects::queryScienceObjectById, ScienceObject::getScienceObjectOid);
		IStatsGroupDao statsGroups = service.getStatsGroupDao();
		check("stats group", k -> {
			StatsGroup g = statsGroups.getEmptyStatsGroup();
			g.setStatsGroup(k);
			return saved(statsGroups, g);
		}, statsGroups::queryStatsGroupByGroup, StatsGroup::getStatsGroupOid);
		// Every study here has no instrument and the same study id 1, so only the name tells the
		// rows apart.
		check("study by name", k -> storeStudy(null, 1, k), service.getStudyDao()::queryStudyByName,
				Study::getStudyOid);
		// Unlike the other lookups by instrument, duplicate slits only warn.
		Instrument eit = storeInstrument("EIT");
		check("slit", k -> storeSlit(eit, k), k -> service.getScienceSlitDao().queryScienceSlitByIdAndInstrument(k,
				"EIT"), ScienceSlit::getScienceSlitOid);
	}

	/**
	 * Builds a slit from its DAO's empty instance, sets its instrument and slit id, and saves it;
	 * both callers pass an instrument returned by storeInstrument.
	 */
	private static ScienceSlit storeSlit(Instrument instrument, String id) {
		IScienceSlitDao slits = service.getScienceSlitDao();
		ScienceSlit slit = slits.getEmptyScienceSlit();
		slit.setInstrument(instrument);
		slit.setSlitId(id);
		return saved(slits, slit);
	}

	/**
	 * Same pattern for a study; the instrument may be null, as the name-lookup check passes null.
	 */
	private static Study storeStudy(Instrument instrument, int id, String name) {
		IStudyDao studies = service.getStudyDao();
		Study study = studies.getEmptyStudy();
		study.setInstrument(instrument);
		study.setStudyId(id);
		study.setName(name);
		return saved(studies, study);
	}

	@Test
	void instrumentLookupsMatchWithinTheNamedInstrument() {
		// The same mode name, slit id, and study id and name are stored under both LASCO and EIT,
		// so only the instrument filter can single out the EIT row. MDI is never stored, so its
		// lookups must give null.
		Instrument eit = storeInstrument("EIT"), lasco = storeInstrument("LASCO");
		storeMode(lasco, "full");
		ObservingMode mode = storeMode(eit, "full");
		storeSlit(lasco, "s1");
		ScienceSlit slit = storeSlit(eit, "s1");
		storeStudy(lasco, 7, "cme");
		Study study = storeStudy(eit, 7, "cme");

		IObservingModeDao modes = service.getObservingModeDao();
		IScienceSlitDao slits = service.getScienceSlitDao();
		IStudyDao studies = service.getStudyDao();
		assertEquals(mode.getObservingModeOid(),
				modes.queryObservingModeByNameAndInstrument("full", "EIT").getObservingModeOid());
		assertEquals(slit.getScienceSlitOid(), slits.queryScienceSlitByIdAndInstrument("s1", "EIT").getScienceSlitOid());
		assertEquals(study.getStudyOid(), studies.queryStudyByIdAndInstrument(7, "EIT").getStudyOid());
		assertNull(modes.queryObservingModeByNameAndInstrument("full", "MDI"));
		assertNull(slits.queryScienceSlitByIdAndInstrument("s1", "MDI"));
		assertNull(studies.queryStudyByIdAndInstrument(7, "MDI"));
	}

	@Test
	void instrumentLookupsRefuseANullInstrumentAndDuplicateStudies() {
		// A null instrument name must be rejected with IllegalArgumentException by all three
		// lookups, checked before this test stores anything.
		assertThrows(IllegalArgumentException.class,
				() -> service.getObservingModeDao().queryObservingModeByNameAndInstrument("full", null));
		assertThrows(IllegalArgumentException.class,
				() -> service.getScienceSlitDao().queryScienceSlitByIdAndInstrument("s1", null));
		assertThrows(IllegalArgumentException.class, () -> service.getStudyDao().queryStudyByIdAndInstrument(7, null));

		// Two studies share id 7 under one instrument and differ only by name. For this lookup a
		// duplicate must throw IllegalStateException, not just log the warning that check counts.
		Instrument eit = storeInstrument("EIT");
		storeStudy(eit, 7, "cme");
		storeStudy(eit, 7, "flare");
		assertThrows(IllegalStateException.class, () -> service.getStudyDao().queryStudyByIdAndInstrument(7, "EIT"));
	}

	@Test
	void blankAccessLogQueryLogAndGroupUserAreStored() {
		// Each entity is saved exactly as its DAO's getEmpty method returns it, so the save must
		// succeed with no field set.
		AccessLog access = saved(service.getAccessLogDao(), service.getAccessLogDao().getEmptyAccessLog());
		QueryLog query = saved(service.getQueryLogDao(), service.getQueryLogDao().getEmptyQueryLog());
		GroupUser member = saved(service.getGroupUserDao(), service.getGroupUserDao().getEmptyGroupUser());

		// A non-null oid shows that save assigned an identifier to the instance.
		assertNotNull(access.getAccessLogOid());
		assertNotNull(query.getQueryLogOid());
		assertNotNull(member.getGroupUserOid());
		// Three scalar subqueries make one row of three columns, which the generic DAO returns as
		// an Object[]; get(0) takes that single row.
		Object[] counts = (Object[]) service.getSoloGenericDao().executeSqlQuery("select (select count(*) from "
				+ "controls.access_log) a, (select count(*) from controls.query_log) q, (select count(*) from "
				+ "controls.group_user) g").get(0);
		// The count values are expected as BigInteger, so Long or Integer counts would not be
		// equal. A count of one per table expects each table to hold only the row saved above.
		assertEquals(List.of(BigInteger.ONE, BigInteger.ONE, BigInteger.ONE), Arrays.asList(counts));
	}
}
