/*
 * Saves an image icon linked to a stored observation through the icon DAO. It then reloads the
 * observation by file name and path and checks that the observation's icon collection holds that
 * one icon, with the same oid, file name and byte content.
 */
package esac.archive.solo.dl.dao;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import esac.archive.solo.dl.dao.model.Observation;
import esac.archive.solo.dl.dao.model.ObservationImageIcon;

class ObservationImageIconDaoTest extends DaoTestSupport {

	@Test
	void storedIconIsSeenInItsObservationsIcons() {
		Observation observation = storeObservation(storeMode(storeInstrument("EIT"), "full-disk"), "efz1.fits",
				at("2020-01-01T10:00"), at("2020-01-01T10:05"));
		IObservationImageIconDao icons = service.getObservationImageIconDao();
		ObservationImageIcon icon = icons.getEmptyObservationImageIcon();
		icon.setObservation(observation);
		icon.setFilePath("/icons");
		icon.setFileName("efz1.png");
		icon.setFileSize(64L);
		icon.setResolution(128);
		icon.setIconSmallSize(new byte[] { 1, 2, 3 });
		icons.save(icon);

		// /archive is the path that storeObservation gives every observation.
		Observation found = service.getObservationDao().queryObservationByFileNameAndPath("efz1.fits", "/archive");
		assertEquals(1, found.getObservationImageIcons().size());
		ObservationImageIcon seen = found.getObservationImageIcons().iterator().next();
		assertEquals(icon.getObservationImageIconOid(), seen.getObservationImageIconOid());
		assertEquals("efz1.png", seen.getFileName());
		// The array contents are compared element by element, not by reference.
		assertArrayEquals(new byte[] { 1, 2, 3 }, seen.getIconSmallSize());
	}
}
