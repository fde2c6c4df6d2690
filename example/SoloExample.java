/*
 * Runs one pass against the DAO service. It creates three linked records in dependency order
 * (instrument, then mode, then observation), saving each before the next refers to it. It then
 * looks two of them up again by natural keys instead of by generated ids, and prints the ids the
 * store assigned.
 */
import java.util.Date;

import esac.archive.solo.dl.dao.IInstrumentDao;
import esac.archive.solo.dl.dao.IObservationDao;
import esac.archive.solo.dl.dao.IObservingModeDao;
import esac.archive.solo.dl.dao.model.Instrument;
import esac.archive.solo.dl.dao.model.Observation;
import esac.archive.solo.dl.dao.model.ObservingMode;
import esac.archive.solo.dl.dao.service.SoloDaoServiceImpl;

/**
 * Stores an instrument, an observing mode and an observation through the DAOs, then reads the
 * mode and the observation back from the configured database and prints them.
 */
public class SoloExample {

	public static void main(String[] args) {
		SoloDaoServiceImpl service = new SoloDaoServiceImpl();
		// The current time in milliseconds tags the instrument name and the observation file name.
		// Repeated runs therefore add distinct rows, and the later lookups find this run's rows:
		// run "123" gives instrument "EIT-123" and file "efz123.fits".
		String run = Long.toString(System.currentTimeMillis());

		IInstrumentDao instrumentDao = service.getInstrumentDao();
		Instrument instrument = instrumentDao.getEmptyInstrument();
		instrument.setName("EIT-" + run);
		instrumentDao.save(instrument);

		IObservingModeDao modeDao = service.getObservingModeDao();
		ObservingMode mode = modeDao.getEmptyObservingMode();
		// The mode points at the instrument saved just above, and the observation below points at
		// this mode, so each referenced object is saved before the object that refers to it.
		mode.setInstrument(instrument);
		mode.setName("full-disk");
		mode.setDescription("Full disk images");
		modeDao.save(mode);

		IObservationDao observationDao = service.getObservationDao();
		Observation observation = observationDao.getEmptyObservation();
		observation.setObservingMode(mode);
		observation.setBeginDate(new Date());
		observation.setEndDate(new Date());
		observation.setFilePath("/archive/eit");
		observation.setFileName("efz" + run + ".fits");
		observation.setFileSize(2048L);
		observationDao.save(observation);

		// Every run uses the mode name "full-disk", so the lookup is narrowed by the run-stamped
		// instrument name.
		ObservingMode foundMode = modeDao.queryObservingModeByNameAndInstrument("full-disk", instrument.getName());
		System.out.println("Observing mode " + foundMode.getObservingModeOid() + ": " + foundMode.getName()
				+ " of instrument " + foundMode.getInstrument().getName());
		// Found by the run-stamped file name plus its path; the printout then reaches the mode
		// name through the observation's association.
		Observation found = observationDao.queryObservationByFileNameAndPath(observation.getFileName(), "/archive/eit");
		System.out.println("Observation " + found.getObservationOid() + ": " + found.getFilePath() + "/"
				+ found.getFileName() + ", " + found.getFileSize() + " bytes, from " + found.getBeginDate()
				+ ", mode " + found.getObservingMode().getName());
	}
}
