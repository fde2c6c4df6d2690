/*
 * Gives each DAO test class a shared service and an empty database. Before every test it lists the
 * ordinary tables of the soho and controls schemas over plain JDBC and truncates them all. The
 * static helpers then build instruments, observing modes and observations through the service's
 * DAOs, so tests can chain them from instrument to mode to observation.
 */
package esac.archive.solo.dl.dao;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;

import esac.archive.solo.dl.dao.model.Instrument;
import esac.archive.solo.dl.dao.model.Observation;
import esac.archive.solo.dl.dao.model.ObservingMode;
import esac.archive.solo.dl.dao.service.SoloDaoServiceImpl;

/**
 * Base of the tests: one service for the whole run, against the database that solo.db.url names,
 * with every table of both schemas emptied before each test, so a test sees only its own rows.
 */
public abstract class DaoTestSupport {

	/**
	 * Static so that the static store helpers and the subclass fields can reach it without an
	 * instance.
	 */
	protected static final SoloDaoServiceImpl service = new SoloDaoServiceImpl();

	@BeforeEach
	void emptyTables() throws SQLException {
		// Opens a JDBC connection of its own beside the service. solo.db.url has no fallback and
		// must be set, while the user and password fall back to the given defaults.
		try (Connection connection = DriverManager.getConnection(System.getProperty("solo.db.url"),
				System.getProperty("solo.db.user", "postgres"), System.getProperty("solo.db.password", ""));
				PreparedStatement select = connection.prepareStatement("select format('%I.%I', table_schema, "
						+ "table_name) from information_schema.tables where table_schema in (?, ?) "
						+ "and table_type = 'BASE TABLE'")) {
			select.setString(1, "soho");
			select.setString(2, "controls");
			// format('%I.%I') yields quoted schema.table names, so they can be joined straight
			// into the truncate statement.
			List<String> tables = new ArrayList<>();
			try (ResultSet rows = select.executeQuery()) {
				while (rows.next()) {
					tables.add(rows.getString(1));
				}
			}
			try (Statement truncate = connection.createStatement()) {
				// A single statement covers all the tables at once, so foreign keys between them
				// do not block it; cascade also empties any other tables that reference them.
				truncate.execute("truncate " + String.join(", ", tables) + " cascade");
			}
		}
	}

	/** A date at the given local time, such as "2020-01-01T10:00". */
	protected static Date at(String localDateTime) {
		return Date.from(LocalDateTime.parse(localDateTime).atZone(ZoneId.systemDefault()).toInstant());
	}

	protected static Date minutesAgo(int minutes) {
		// The multiplication runs in long arithmetic; for example, minutesAgo(45) is 2,700,000
		// milliseconds before now.
		return new Date(System.currentTimeMillis() - minutes * 60_000L);
	}

	protected static Instrument storeInstrument(String name) {
		Instrument instrument = service.getInstrumentDao().getEmptyInstrument();
		instrument.setName(name);
		service.getInstrumentDao().save(instrument);
		return instrument;
	}

	protected static ObservingMode storeMode(Instrument instrument, String name) {
		ObservingMode mode = service.getObservingModeDao().getEmptyObservingMode();
		mode.setInstrument(instrument);
		mode.setName(name);
		mode.setDescription(name + " mode");
		service.getObservingModeDao().save(mode);
		return mode;
	}

	/**
	 * Every observation gets the path /archive and the size 1024, and later lookups by file name
	 * and path depend on that path.
	 */
	protected static Observation storeObservation(ObservingMode mode, String fileName, Date begin, Date end) {
		Observation observation = service.getObservationDao().getEmptyObservation();
		observation.setObservingMode(mode);
		observation.setFilePath("/archive");
		observation.setFileName(fileName);
		observation.setFileSize(1024L);
		observation.setBeginDate(begin);
		observation.setEndDate(end);
		service.getObservationDao().save(observation);
		return observation;
	}
}
