/*
 * Checks the observation DAO's lookups by observing mode and time range, optionally narrowed by
 * observation type, and by file name and path. Each query returns a single observation. It gives
 * null when nothing matches and throws IllegalStateException when more than one observation does,
 * while a null argument throws IllegalArgumentException. The range tests place observations so
 * that their begin or end date falls on, inside or around the queried bounds.
 */
package esac.archive.solo.dl.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Date;

import org.junit.jupiter.api.Test;

import esac.archive.solo.dl.dao.model.Observation;
import esac.archive.solo.dl.dao.model.ObservingMode;

class ObservationDaoTest extends DaoTestSupport {

	private final IObservationDao observations = service.getObservationDao();

	/**
	 * storeObservation has already saved the row, so the type is set afterwards and the same
	 * object is saved a second time.
	 */
	private static Observation storeTyped(ObservingMode mode, String fileName, String type, Date begin, Date end) {
		Observation observation = storeObservation(mode, fileName, begin, end);
		observation.setObservationType(type);
		service.getObservationDao().save(observation);
		return observation;
	}

	@Test
	void observationIsFoundByModeAndTimeRange() {
		ObservingMode mode = storeMode(storeInstrument("EIT"), "full-disk");
		Observation stored = storeObservation(mode, "efz1.fits", at("2020-01-01T10:00"), at("2020-01-01T10:05"));

		Observation found = observations.queryObservationByObservingModeAndTimeRange(mode, at("2020-01-01T09:00"),
				at("2020-01-01T11:00"));
		assertEquals(stored.getObservationOid(), found.getObservationOid());
		assertEquals("efz1.fits", found.getFileName());
	}

	@Test
	void timeRangeMatchesWhenTheBeginOrTheEndLiesInside() {
		ObservingMode mode = storeMode(storeInstrument("EIT"), "full-disk");
		ObservingMode other = storeMode(storeInstrument("MDI"), "full-disk");
		// a ends at 10:15 and b begins at 12:50. c spans a whole morning on the next day, and d
		// belongs to the other mode.
		Observation endInside = storeObservation(mode, "a.fits", at("2020-01-01T09:30"), at("2020-01-01T10:15"));
		Observation beginInside = storeObservation(mode, "b.fits", at("2020-01-01T12:50"), at("2020-01-01T13:30"));
		storeObservation(mode, "c.fits", at("2020-01-02T09:00"), at("2020-01-02T12:00"));
		storeObservation(other, "d.fits", at("2020-01-01T10:00"), at("2020-01-01T10:30"));

		// From 10:00 to 11:00, only a's end lies inside the range; d overlaps as well but belongs
		// to the other mode.
		assertEquals(endInside.getObservationOid(), observations.queryObservationByObservingModeAndTimeRange(mode,
				at("2020-01-01T10:00"), at("2020-01-01T11:00")).getObservationOid());
		// b begins exactly at the range end of 12:50 and still matches.
		assertEquals(beginInside.getObservationOid(), observations.queryObservationByObservingModeAndTimeRange(mode,
				at("2020-01-01T12:00"), at("2020-01-01T12:50")).getObservationOid());
		// Both ends of the range are inclusive.
		assertEquals(endInside.getObservationOid(), observations.queryObservationByObservingModeAndTimeRange(mode,
				at("2020-01-01T10:15"), at("2020-01-01T10:20")).getObservationOid());
		// An observation that encloses the whole range has neither end inside.
		assertNull(observations.queryObservationByObservingModeAndTimeRange(mode, at("2020-01-02T10:00"),
				at("2020-01-02T11:00")));
		// From 10:00 to 13:00, both a's end and b's begin lie inside the range, so two rows match
		// and the single-result lookup throws.
		assertThrows(IllegalStateException.class, () -> observations
				.queryObservationByObservingModeAndTimeRange(mode, at("2020-01-01T10:00"), at("2020-01-01T13:00")));
	}

	@Test
	void modeTypeAndTimeRangeNarrowByType() {
		ObservingMode mode = storeMode(storeInstrument("LASCO"), "C2");
		// a and b overlap in time but differ in type, so the white-light query from 09:00 to 10:30
		// returns only a.
		Observation white = storeTyped(mode, "a.fits", "white-light", at("2020-01-01T10:00"), at("2020-01-01T10:10"));
		storeTyped(mode, "b.fits", "polarized", at("2020-01-01T10:05"), at("2020-01-01T10:20"));
		storeTyped(mode, "c.fits", "white-light", at("2020-01-01T11:00"), at("2020-01-01T11:10"));

		assertEquals(white.getObservationOid(), observations.queryObservationByObservingModeAndTypeandTimeRange(mode,
				"white-light", at("2020-01-01T09:00"), at("2020-01-01T10:30")).getObservationOid());
		assertNull(observations.queryObservationByObservingModeAndTypeandTimeRange(mode, "dark",
				at("2020-01-01T09:00"), at("2020-01-01T10:30")));
		// The same range and type under a new mode, C3, of the same instrument matches nothing.
		assertNull(observations.queryObservationByObservingModeAndTypeandTimeRange(storeMode(mode.getInstrument(), "C3"),
				"white-light", at("2020-01-01T09:00"), at("2020-01-01T10:30")));
		// Widening the range to 12:00 adds c as a second white-light match.
		assertThrows(IllegalStateException.class, () -> observations.queryObservationByObservingModeAndTypeandTimeRange(
				mode, "white-light", at("2020-01-01T09:00"), at("2020-01-01T12:00")));
	}

	@Test
	void fileNameAndPathMustBothMatch() {
		ObservingMode mode = storeMode(storeInstrument("EIT"), "full-disk");
		Observation stored = storeObservation(mode, "efz1.fits", at("2020-01-01T10:00"), at("2020-01-01T10:05"));
		Observation moved = storeObservation(mode, "efz2.fits", at("2020-01-01T11:00"), at("2020-01-01T11:05"));
		// moved is renamed to efz1.fits under /other and saved again, so two observations share a
		// name but not a path.
		moved.setFilePath("/other");
		moved.setFileName("efz1.fits");
		observations.save(moved);

		assertEquals(stored.getObservationOid(),
				observations.queryObservationByFileNameAndPath("efz1.fits", "/archive").getObservationOid());
		assertEquals(moved.getObservationOid(),
				observations.queryObservationByFileNameAndPath("efz1.fits", "/other").getObservationOid());
		// After the rename, no observation is named efz2.fits.
		assertNull(observations.queryObservationByFileNameAndPath("efz2.fits", "/archive"));
	}

	@Test
	void nullArgumentsAreRejected() {
		// Each call passes one null, for the mode, the end date, the type, the path or the name.
		ObservingMode mode = storeMode(storeInstrument("EIT"), "full-disk");
		Date begin = at("2020-01-01T10:00");
		Date end = at("2020-01-01T11:00");
		assertThrows(IllegalArgumentException.class,
				() -> observations.queryObservationByObservingModeAndTimeRange(null, begin, end));
		assertThrows(IllegalArgumentException.class,
				() -> observations.queryObservationByObservingModeAndTimeRange(mode, begin, null));
		assertThrows(IllegalArgumentException.class,
				() -> observations.queryObservationByObservingModeAndTypeandTimeRange(mode, null, begin, end));
		assertThrows(IllegalArgumentException.class,
				() -> observations.queryObservationByFileNameAndPath("efz1.fits", null));
		assertThrows(IllegalArgumentException.class,
				() -> observations.queryObservationByFileNameAndPath(null, "/archive"));
	}
}
