/*
 * Checks the full-disk solar image DAO against stored images. storeImage saves images with a
 * chosen mode, date, resolution, wavelength range and observation type. Each test mixes matching
 * images with images that differ in one field, so the count a query returns shows which fields it
 * filters on. Entity lookups return image objects, while the range and latest queries return
 * Object[] rows; no match gives null rather than an empty list, and a null argument throws
 * IllegalArgumentException.
 */
package esac.archive.solo.dl.dao;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

import esac.archive.solo.dl.dao.model.FullDiskSolarImage;
import esac.archive.solo.dl.dao.model.ObservingMode;

class FullDiskSolarImageDaoTest extends DaoTestSupport {

	private final IFullDiskSolarImageDao images = service.getFullDiskSolarImageDao();

	/**
	 * The path is fixed at /images and the size is 100 plus the resolution, so a 512 image reports
	 * 612, the value the row checks expect.
	 */
	private static FullDiskSolarImage storeImage(ObservingMode mode, String fileName, Date date, int resolution,
			String wave, String type) {
		FullDiskSolarImage image = service.getFullDiskSolarImageDao().getEmptyFullDiskSolarImage();
		image.setObservingMode(mode);
		image.setFilePath("/images");
		image.setFileName(fileName);
		image.setFileSize(100L + resolution);
		image.setObservationDate(date);
		image.setResolution(resolution);
		image.setWavelengthRange(wave);
		image.setObservationType(type);
		service.getFullDiskSolarImageDao().save(image);
		return image;
	}

	/**
	 * Casts a result row to Object[] and takes index 1, the file name, so tests can pick a row
	 * whatever the result order.
	 */
	private static String fileName(Object row) {
		return (String) ((Object[]) row)[1];
	}

	/**
	 * Stores one image and finds it again by its mode and exact observation date, comparing the
	 * two by oid.
	 */
	@Test
	void imagesAreFoundByModeAndTime() {
		ObservingMode mode = storeMode(storeInstrument("EIT"), "full-disk");
		FullDiskSolarImage stored = storeImage(mode, "eit.png", at("2020-01-01T10:00"), 512, "195", "image");

		List<?> found = images.queryFullDiskSolarImagesByObservingModeAndTime(mode, at("2020-01-01T10:00"));
		assertEquals(1, found.size());
		assertEquals(stored.getFullDiskSolarImageOid(), ((FullDiskSolarImage) found.get(0)).getFullDiskSolarImageOid());
	}

	/**
	 * a and b share a mode and a date but differ in type. c has another mode of the same
	 * instrument and d another instrument, so only a and b match the mode query.
	 */
	@Test
	void modeTypeAndTimeMatchExactly() {
		ObservingMode mode = storeMode(storeInstrument("EIT"), "full-disk");
		storeImage(mode, "a.png", at("2020-01-01T10:00"), 512, "195", "image");
		storeImage(mode, "b.png", at("2020-01-01T10:00"), 512, "195", "dark");
		storeImage(storeMode(mode.getInstrument(), "partial"), "c.png", at("2020-01-01T10:00"), 512, "195", "image");
		storeImage(storeMode(storeInstrument("MDI"), "full-disk"), "d.png", at("2020-01-01T10:00"), 512, "195", "image");

		assertEquals(2, images.queryFullDiskSolarImagesByObservingModeAndTime(mode, at("2020-01-01T10:00")).size());
		// A date one minute off matches nothing and yields null, not an empty list.
		assertNull(images.queryFullDiskSolarImagesByObservingModeAndTime(mode, at("2020-01-01T10:01")));
		// Adding the type leaves only b, the dark image.
		List<?> typed = images.queryFullDiskSolarImagesByObservingModeAndTypeAndTime(mode, "dark", at("2020-01-01T10:00"));
		assertEquals(1, typed.size());
		assertEquals("b.png", ((FullDiskSolarImage) typed.get(0)).getFileName());
		assertNull(images.queryFullDiskSolarImagesByObservingModeAndTypeAndTime(mode, "flat", at("2020-01-01T10:00")));
		assertThrows(IllegalArgumentException.class,
				() -> images.queryFullDiskSolarImagesByObservingModeAndTime(null, at("2020-01-01T10:00")));
		assertThrows(IllegalArgumentException.class,
				() -> images.queryFullDiskSolarImagesByObservingModeAndTypeAndTime(mode, null, at("2020-01-01T10:00")));
	}

	/**
	 * Of the EIT images at resolution 512 and wavelength 195, a at 10:00 and b at 11:00 fall in
	 * the range, while c at 12:00 falls outside it. d differs in wavelength, e in resolution and f
	 * in instrument.
	 */
	@Test
	void waveAndTimeRangeGiveFileRowsTheirCountAndTheLatest() {
		ObservingMode mode = storeMode(storeInstrument("EIT"), "full-disk");
		storeImage(mode, "a.png", at("2020-01-01T10:00"), 512, "195", "image");
		storeImage(mode, "b.png", at("2020-01-01T11:00"), 512, "195", "image");
		storeImage(mode, "c.png", at("2020-01-01T12:00"), 512, "195", "image");
		storeImage(mode, "d.png", at("2020-01-01T11:00"), 512, "304", "image");
		storeImage(mode, "e.png", at("2020-01-01T13:00"), 1024, "195", "image");
		storeImage(storeMode(storeInstrument("MDI"), "full-disk"), "f.png", at("2020-01-01T13:00"), 512, "195", "image");

		// Both bounds are inclusive; rows are {filePath, fileName, fileSize, observationDate}.
		List<?> rows = images.queryFullDiskSolarImagesByInstrumentResolutionWaveAndTime("EIT", at("2020-01-01T10:00"),
				at("2020-01-01T11:00"), 512, "195");
		assertEquals(2, rows.size());
		// The result order is not asserted, so b's row is picked by its name.
		Object[] row = (Object[]) rows.stream().filter(r -> "b.png".equals(fileName(r))).findFirst().get();
		// 612L is 100 plus the resolution 512, returned as a long.
		assertArrayEquals(new Object[] { "/images", "b.png", 612L }, new Object[] { row[0], row[1], row[2] });
		assertEquals(at("2020-01-01T11:00"), row[3]);
		assertEquals(2, images.countFullDiskSolarImagesByInstrumentResolutionWaveAndTime("EIT", at("2020-01-01T10:00"),
				at("2020-01-01T11:00"), 512, "195"));
		assertNull(images.queryFullDiskSolarImagesByInstrumentResolutionWaveAndTime("EIT", at("2020-01-02T10:00"),
				at("2020-01-02T11:00"), 512, "195"));

		// The latest image is c at 12:00. e at 13:00 is later but has resolution 1024, and f
		// belongs to another instrument.
		List<?> latest = images.queryLatestFullDiskSolarImageByInstrumentResolutionAndWave("EIT", "195", 512);
		assertEquals(1, latest.size());
		assertEquals("c.png", fileName(latest.get(0)));
		assertNull(images.queryLatestFullDiskSolarImageByInstrumentResolutionAndWave("EIT", "171", 512));

		assertThrows(IllegalArgumentException.class, () -> images.queryFullDiskSolarImagesByInstrumentResolutionWaveAndTime(
				"EIT", at("2020-01-01T10:00"), null, 512, "195"));
		assertThrows(IllegalArgumentException.class, () -> images.countFullDiskSolarImagesByInstrumentResolutionWaveAndTime(
				"EIT", at("2020-01-01T10:00"), at("2020-01-01T11:00"), 512, null));
		assertThrows(IllegalArgumentException.class,
				() -> images.queryLatestFullDiskSolarImageByInstrumentResolutionAndWave("EIT", "195", null));
	}

	/**
	 * Uses the same kind of data, keyed by observation type instead of wavelength. b counts even
	 * though its wavelength is 304, and d is left out as dark, so a and b remain.
	 */
	@Test
	void observationTypeAndTimeRangeGiveFileRowsTheirCountAndTheLatest() {
		ObservingMode mode = storeMode(storeInstrument("EIT"), "full-disk");
		storeImage(mode, "a.png", at("2020-01-01T10:00"), 512, "195", "image");
		storeImage(mode, "b.png", at("2020-01-01T11:00"), 512, "304", "image");
		storeImage(mode, "c.png", at("2020-01-01T12:00"), 512, "195", "image");
		storeImage(mode, "d.png", at("2020-01-01T11:00"), 512, "195", "dark");
		storeImage(mode, "e.png", at("2020-01-01T13:00"), 1024, "195", "image");

		List<?> rows = images.queryFullDiskSolarImagesByInstrumentResolutionObsTypeAndTime("EIT", at("2020-01-01T10:00"),
				at("2020-01-01T11:00"), 512, "image");
		assertEquals(2, rows.size());
		Object[] row = (Object[]) rows.stream().filter(r -> "b.png".equals(fileName(r))).findFirst().get();
		assertArrayEquals(new Object[] { "/images", "b.png", 612L }, new Object[] { row[0], row[1], row[2] });
		assertEquals(at("2020-01-01T11:00"), row[3]);
		assertEquals(2, images.countFullDiskSolarImagesByInstrumentResolutionObsTypeAndTime("EIT", at("2020-01-01T10:00"),
				at("2020-01-01T11:00"), 512, "image"));
		// The count gives 0 when nothing matches, where the row query gives null.
		assertEquals(0, images.countFullDiskSolarImagesByInstrumentResolutionObsTypeAndTime("MDI", at("2020-01-01T10:00"),
				at("2020-01-01T11:00"), 512, "image"));

		// c is the latest image of type image at resolution 512; e at 13:00 is left out by its
		// resolution of 1024.
		List<?> latest = images.queryLatestFullDiskSolarImageByInstrumentResolutionAndObsType("EIT", "image", 512);
		assertEquals(1, latest.size());
		assertEquals("c.png", fileName(latest.get(0)));
		assertNull(images.queryLatestFullDiskSolarImageByInstrumentResolutionAndObsType("EIT", "flat", 512));

		assertThrows(IllegalArgumentException.class, () -> images.queryFullDiskSolarImagesByInstrumentResolutionObsTypeAndTime(
				"EIT", at("2020-01-01T10:00"), at("2020-01-01T11:00"), 512, null));
		assertThrows(IllegalArgumentException.class, () -> images.countFullDiskSolarImagesByInstrumentResolutionObsTypeAndTime(
				null, at("2020-01-01T10:00"), at("2020-01-01T11:00"), 512, "image"));
		assertThrows(IllegalArgumentException.class,
				() -> images.queryLatestFullDiskSolarImageByInstrumentResolutionAndObsType("EIT", null, 512));
	}

	/**
	 * A lookup by path and name returns one entity. A second a.png under /images, even with a
	 * different date, resolution and wavelength, makes the same lookup throw
	 * IllegalArgumentException.
	 */
	@Test
	void filePathAndNameFindOneImageAndADuplicateThrows() {
		ObservingMode mode = storeMode(storeInstrument("EIT"), "full-disk");
		FullDiskSolarImage stored = storeImage(mode, "a.png", at("2020-01-01T10:00"), 512, "195", "image");
		storeImage(mode, "b.png", at("2020-01-01T10:00"), 512, "195", "image");

		assertEquals(stored.getFullDiskSolarImageOid(),
				images.queryFullDiskSolarImageByFilePathAndName("/images", "a.png").getFullDiskSolarImageOid());
		// Both the path and the name must match; the same name under /other finds nothing.
		assertNull(images.queryFullDiskSolarImageByFilePathAndName("/other", "a.png"));
		assertThrows(IllegalArgumentException.class, () -> images.queryFullDiskSolarImageByFilePathAndName("/images", null));

		storeImage(mode, "a.png", at("2020-01-01T11:00"), 1024, "304", "image");
		assertThrows(IllegalArgumentException.class,
				() -> images.queryFullDiskSolarImageByFilePathAndName("/images", "a.png"));
	}
}
