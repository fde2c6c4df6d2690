/*
 * Checks the coronal image DAO on images saved through storeImage under instruments and modes
 * built by the support helpers. The tests fix a shared contract: no match gives null rather than
 * an empty list while a count gives 0, a null argument throws IllegalArgumentException, and the
 * range query returns Object arrays with path, name, size and date first.
 */
package esac.archive.solo.dl.dao;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

import esac.archive.solo.dl.dao.model.CoronalImage;
import esac.archive.solo.dl.dao.model.ObservingMode;

class CoronalImageDaoTest extends DaoTestSupport {

	/**
	 * Fetched when JUnit builds the test instance, which by default happens once per test method.
	 */
	private final ICoronalImageDao images = service.getCoronalImageDao();

	/**
	 * Saves one image under /images whose size is 100 plus the resolution, so 512 gives 612. It
	 * returns the image with the key set by the save, for comparison with query results.
	 */
	private static CoronalImage storeImage(ObservingMode mode, String fileName, Date date, int resolution) {
		CoronalImage image = service.getCoronalImageDao().getEmptyCoronalImage();
		image.setObservingMode(mode);
		image.setFilePath("/images");
		image.setFileName(fileName);
		image.setFileSize(100L + resolution);
		image.setObservationDate(date);
		image.setResolution(resolution);
		service.getCoronalImageDao().save(image);
		return image;
	}

	@Test
	void imagesAreFoundByModeAndTime() {
		ObservingMode mode = storeMode(storeInstrument("LASCO"), "C2");
		CoronalImage stored = storeImage(mode, "c2.png", at("2020-01-01T10:00"), 512);

		// The same mode and the exact stored instant give back the single image as an entity, not
		// as a row array.
		List<?> found = images.queryCoronalImagesByObservingModeAndTime(mode, at("2020-01-01T10:00"));
		assertEquals(1, found.size());
		assertEquals(stored.getCoronalImageOid(), ((CoronalImage) found.get(0)).getCoronalImageOid());
	}

	@Test
	void modeAndTimeMatchTheExactTimeAndBothNames() {
		ObservingMode c2 = storeMode(storeInstrument("LASCO"), "C2");
		// a and b differ only in resolution and both count, so this query does not filter on
		// resolution.
		storeImage(c2, "a.png", at("2020-01-01T10:00"), 512);
		storeImage(c2, "b.png", at("2020-01-01T10:00"), 1024);
		// c uses mode C3 of the same instrument, and d uses a mode also named C2 under EIT.
		// Excluding d shows that the match is not on the mode name alone.
		storeImage(storeMode(c2.getInstrument(), "C3"), "c.png", at("2020-01-01T10:00"), 512);
		storeImage(storeMode(storeInstrument("EIT"), "C2"), "d.png", at("2020-01-01T10:00"), 512);

		assertEquals(2, images.queryCoronalImagesByObservingModeAndTime(c2, at("2020-01-01T10:00")).size());
		// One minute off the stored time matches nothing.
		assertNull(images.queryCoronalImagesByObservingModeAndTime(c2, at("2020-01-01T10:01")));
		assertThrows(IllegalArgumentException.class, () -> images.queryCoronalImagesByObservingModeAndTime(c2, null));
		assertThrows(IllegalArgumentException.class,
				() -> images.queryCoronalImagesByObservingModeAndTime(null, at("2020-01-01T10:00")));
	}

	@Test
	void instrumentModeTimeAndResolutionGiveFileRowsAndTheirCount() {
		ObservingMode c2 = storeMode(storeInstrument("LASCO"), "C2");
		// Only a and b fit LASCO, C2, 512 and the 10:00 to 11:00 window. c is later, d has
		// resolution 1024, e is mode C3 and f is under EIT.
		storeImage(c2, "a.png", at("2020-01-01T10:00"), 512);
		storeImage(c2, "b.png", at("2020-01-01T11:00"), 512);
		storeImage(c2, "c.png", at("2020-01-01T12:00"), 512);
		storeImage(c2, "d.png", at("2020-01-01T11:00"), 1024);
		storeImage(storeMode(c2.getInstrument(), "C3"), "e.png", at("2020-01-01T11:00"), 512);
		storeImage(storeMode(storeInstrument("EIT"), "C2"), "f.png", at("2020-01-01T11:00"), 512);

		// Both bounds are inclusive.
		List<?> rows = images.queryCoronalImagesByInstrumentResolutionAndTime("LASCO", "C2", at("2020-01-01T10:00"),
				at("2020-01-01T11:00"), 512);
		assertEquals(2, rows.size());
		// No row order is relied on, so b is found by its name in column 1.
		Object[] row = (Object[]) rows.stream().filter(r -> "b.png".equals(((Object[]) r)[1])).findFirst().get();
		// 612 is 100 plus b's resolution of 512, as set by storeImage.
		assertArrayEquals(new Object[] { "/images", "b.png", 612L }, new Object[] { row[0], row[1], row[2] });
		assertEquals(at("2020-01-01T11:00"), row[3]);
		assertEquals(2, images.countCoronalImagesByInstrumentResolutionAndTime("LASCO", "C2", at("2020-01-01T10:00"),
				at("2020-01-01T11:00"), 512));

		// A day later nothing matches: the row query gives null, while the count gives 0.
		assertNull(images.queryCoronalImagesByInstrumentResolutionAndTime("LASCO", "C2", at("2020-01-02T10:00"),
				at("2020-01-02T11:00"), 512));
		assertEquals(0, images.countCoronalImagesByInstrumentResolutionAndTime("LASCO", "C2", at("2020-01-02T10:00"),
				at("2020-01-02T11:00"), 512));
		assertThrows(IllegalArgumentException.class, () -> images.queryCoronalImagesByInstrumentResolutionAndTime(
				"LASCO", "C2", at("2020-01-01T10:00"), at("2020-01-01T11:00"), null));
		assertThrows(IllegalArgumentException.class, () -> images.countCoronalImagesByInstrumentResolutionAndTime(
				"LASCO", null, at("2020-01-01T10:00"), at("2020-01-01T11:00"), 512));
	}

	@Test
	void latestIsTheNewestRowOfInstrumentModeAndResolution() {
		ObservingMode c2 = storeMode(storeInstrument("LASCO"), "C2");
		// Saved out of time order, so the latest must come from the dates. b at 12:00 is newest at
		// 512, while d at 13:00 is later but has resolution 1024.
		storeImage(c2, "a.png", at("2020-01-01T10:00"), 512);
		storeImage(c2, "b.png", at("2020-01-01T12:00"), 512);
		storeImage(c2, "c.png", at("2020-01-01T11:00"), 512);
		storeImage(c2, "d.png", at("2020-01-01T13:00"), 1024);

		List<?> latest = images.queryLatestCoronalImageByInstrumentAndResolution("LASCO", "C2", 512);
		assertEquals(1, latest.size());
		assertEquals("b.png", ((Object[]) latest.get(0))[1]);
		// No C3 mode was stored, so nothing matches and null comes back.
		assertNull(images.queryLatestCoronalImageByInstrumentAndResolution("LASCO", "C3", 512));
		assertThrows(IllegalArgumentException.class,
				() -> images.queryLatestCoronalImageByInstrumentAndResolution("LASCO", "C2", null));
	}

	@Test
	void filePathAndNameFindOneImageAndADuplicateThrows() {
		ObservingMode c2 = storeMode(storeInstrument("LASCO"), "C2");
		CoronalImage stored = storeImage(c2, "a.png", at("2020-01-01T10:00"), 512);
		storeImage(c2, "b.png", at("2020-01-01T10:00"), 512);

		assertEquals(stored.getCoronalImageOid(),
				images.queryCoronalImageByFilePathAndName("/images", "a.png").getCoronalImageOid());
		assertNull(images.queryCoronalImageByFilePathAndName("/other", "a.png"));
		assertThrows(IllegalArgumentException.class, () -> images.queryCoronalImageByFilePathAndName(null, "a.png"));

		// A second a.png under /images makes the path and name ambiguous. The lookup then throws
		// IllegalArgumentException rather than pick one.
		storeImage(c2, "a.png", at("2020-01-01T11:00"), 1024);
		assertThrows(IllegalArgumentException.class, () -> images.queryCoronalImageByFilePathAndName("/images", "a.png"));
	}
}
