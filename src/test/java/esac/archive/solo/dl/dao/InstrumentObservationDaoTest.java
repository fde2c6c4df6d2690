/*
 * Runs the same store-and-find check against thirteen per-instrument observation DAOs. It builds
 * their method names from the instrument name and calls them through reflection. storeFor links
 * one instrument row to a stored observation, and the lookups take an unsaved Observation that
 * carries only a file name as an example. Separate tests cover the CDS DAO's null, no-match and
 * duplicate cases, and the LASCO lookup by begin date.
 */
package esac.archive.solo.dl.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.reflect.Method;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.solo.dl.dao.model.LascoObservation;
import esac.archive.solo.dl.dao.model.Observation;
import esac.archive.solo.dl.dao.model.ObservingMode;

class InstrumentObservationDaoTest extends DaoTestSupport {

	/** An observation to use as an example: only its file name is set. */
	private static Observation named(String fileName) {
		Observation example = new Observation();
		example.setFileName(fileName);
		return example;
	}

	/**
	 * Invokes the first public method with the given name and argument count. If several overloads
	 * share that count, which one getMethods lists first is unspecified. Exceptions thrown by the
	 * target reach the caller wrapped in InvocationTargetException.
	 */
	private static Object call(Object target, String method, Object... args) throws Exception {
		for (Method candidate : target.getClass().getMethods()) {
			if (candidate.getName().equals(method) && candidate.getParameterCount() == args.length) {
				return candidate.invoke(target, args);
			}
		}
		throw new NoSuchMethodException(method);
	}

	/** Stores one row of the instrument linked to the observation, through the instrument's DAO. */
	private static Object storeFor(String instrument, Observation observation) throws Exception {
		// For "Cds", this calls getCdsObservationDao and then getEmptyCdsObservation on that DAO.
		Object dao = call(service, "get" + instrument + "ObservationDao");
		Object row = call(dao, "getEmpty" + instrument + "Observation");
		call(row, "setObservation", observation);
		((IHibernateDAO) dao).save(row);
		return row;
	}

	@ParameterizedTest
	@ValueSource(strings = { "Cds", "Celias", "Costep", "Eit", "Erne", "Golf", "Lasco", "Mdi", "Sumer", "Swan", "Swap",
			"Uvcs", "Virgo" })
	void eachInstrumentRowIsFoundByItsObservation(String instrument) throws Exception {
		// The instrument is stored under its upper-cased name, for example CDS.
		ObservingMode mode = storeMode(storeInstrument(instrument.toUpperCase()), "default");
		storeFor(instrument, storeObservation(mode, "a.fits", at("2020-01-01T10:00"), at("2020-01-01T10:05")));
		Object stored = storeFor(instrument,
				storeObservation(mode, "b.fits", at("2020-01-01T11:00"), at("2020-01-01T11:05")));

		Object dao = call(service, "get" + instrument + "ObservationDao");
		// Only the example's file name is set, so finding b's row shows that the lookup goes by
		// that name.
		Object found = call(dao, "query" + instrument + "ObservationByObservation", named("b.fits"));
		String id = "get" + instrument + "ObservationOid";
		assertEquals(call(stored, id), call(found, id));
	}

	@Test
	void lookupByObservationErrors() throws Exception {
		ICdsObservationDao cds = service.getCdsObservationDao();
		ObservingMode mode = storeMode(storeInstrument("CDS"), "default");
		Observation observation = storeObservation(mode, "a.fits", at("2020-01-01T10:00"), at("2020-01-01T10:05"));
		storeFor("Cds", observation);

		assertThrows(IllegalArgumentException.class, () -> cds.queryCdsObservationByObservation(null));
		assertNull(cds.queryCdsObservationByObservation(named("b.fits")));

		// A second CDS row for the same observation makes the lookup throw IllegalStateException.
		storeFor("Cds", observation);
		assertThrows(IllegalStateException.class, () -> cds.queryCdsObservationByObservation(named("a.fits")));
	}

	@Test
	void lascoRowIsFoundByTheExactBeginDateOfItsObservation() throws Exception {
		ILascoObservationDao lasco = service.getLascoObservationDao();
		ObservingMode mode = storeMode(storeInstrument("LASCO"), "C2");
		LascoObservation stored = (LascoObservation) storeFor("Lasco",
				storeObservation(mode, "a.fits", at("2020-01-01T10:00"), at("2020-01-01T10:05")));

		assertEquals(stored.getLascoObservationOid(),
				lasco.queryLascoObservationByBeginDate(at("2020-01-01T10:00")).getLascoObservationOid());
		// The match is on the exact begin date, so one minute later finds nothing.
		assertNull(lasco.queryLascoObservationByBeginDate(at("2020-01-01T10:01")));

		// A second observation with the same begin date but a different end date makes the lookup
		// throw IllegalStateException.
		storeFor("Lasco", storeObservation(mode, "b.fits", at("2020-01-01T10:00"), at("2020-01-01T10:30")));
		assertThrows(IllegalStateException.class, () -> lasco.queryLascoObservationByBeginDate(at("2020-01-01T10:00")));
	}
}
