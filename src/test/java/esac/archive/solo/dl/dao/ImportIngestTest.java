/*
 * Checks the import log, ingest log and ingest queue DAOs. Import logs are stored through
 * storeImportLog with dates set relative to now by minutesAgo, so each rolling-window count sees a
 * known number of rows. One default FilterDTO is passed to every count and list call. Helpers
 * reduce results to oids: as a set where the order is not asserted, and as a list where it is.
 */
package esac.archive.solo.dl.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import esac.archive.solo.dl.dao.model.FileStatus;
import esac.archive.solo.dl.dao.model.ImportLog;
import esac.archive.solo.dl.dao.model.IngestLog;
import esac.archive.solo.dl.dao.model.IngestQueue;
import esac.archive.solo.dl.dao.util.FilterDTO;

class ImportIngestTest extends DaoTestSupport {

	/** Minutes ago of rows inside 5, 30, 60 minutes, a day and a week, then one outside them all. */
	private static final int[] AGES = { 2, 10, 45, 3 * 60, 2 * 24 * 60, 10 * 24 * 60 };

	/**
	 * A default-constructed filter that all the tests share and pass on unchanged.
	 */
	private static final FilterDTO filter = new FilterDTO();

	private static FileStatus storeStatus(String name) {
		FileStatus status = service.getStatusDao().getEmptyFileStatus();
		status.setStatus(name);
		service.getStatusDao().save(status);
		return status;
	}

	/**
	 * status may be null, and several tests store logs with no status.
	 */
	private static ImportLog storeImportLog(String fileName, String pathNew, Date imported, FileStatus status) {
		ImportLog log = service.getImportLogDao().getEmptyImportLog();
		log.setFileName(fileName);
		log.setPathNew(pathNew);
		log.setDateImported(imported);
		log.setFileStatus(status);
		service.getImportLogDao().save(log);
		return log;
	}

	private static Set<Integer> importLogOids(List<?> logs) {
		return logs.stream().map(log -> ((ImportLog) log).getImportLogOid()).collect(Collectors.toSet());
	}

	/**
	 * older and latest share a name and a new path. The /old row and the b.fits row are newer but
	 * each differs in one field, so the latest match is the one from the second day.
	 */
	@Test
	void importLogsAreFoundByFileNameAndNewPath() {
		ImportLog older = storeImportLog("a.fits", "/new", at("2020-01-01T10:00"), null);
		ImportLog latest = storeImportLog("a.fits", "/new", at("2020-01-02T10:00"), null);
		storeImportLog("a.fits", "/old", at("2020-01-03T10:00"), null);
		storeImportLog("b.fits", "/new", at("2020-01-03T10:00"), null);

		IImportLogDao logs = service.getImportLogDao();
		assertEquals(latest.getImportLogOid(), logs.findLatestImportLogByFileDetails("a.fits", "/new").getImportLogOid());
		assertEquals(Set.of(older.getImportLogOid(), latest.getImportLogOid()),
				importLogOids(logs.findImportLogsByFileDetails("a.fits", "/new")));
		// When nothing matches, both the single lookup and the list lookup give null.
		assertNull(logs.findLatestImportLogByFileDetails("c.fits", "/new"));
		assertNull(logs.findImportLogsByFileDetails("c.fits", "/new"));
	}

	@Test
	void importedFilesAreCountedInEachWindow() {
		for (int age : AGES) {
			storeImportLog("f" + age + ".fits", "/new", minutesAgo(age), null);
		}
		IImportLogDao logs = service.getImportLogDao();
		// The ages are 2, 10, 45, 180, 2880 and 14400 minutes. The 5-minute window holds only the
		// first, each wider window takes one more, and the ten-day row falls outside the week,
		// which gives the counts 1 to 5.
		assertEquals(List.of(1, 2, 3, 4, 5), List.of(logs.queryNumberOfImportedFilesLast5Minutes(filter),
				logs.queryNumberOfImportedFilesLast30Minutes(filter), logs.queryNumberOfImportedFilesLastHour(filter),
				logs.queryNumberOfImportedFilesLastDay(filter), logs.queryNumberOfImportedFilesLastWeek(filter)));
	}

	/**
	 * Only a and b carry the PENDING_IMPORT status; c has another status and d has none, so the
	 * count is 2.
	 */
	@Test
	void pendingImportCountsOnlyLogsLinkedToThatStatus() {
		FileStatus pending = storeStatus("PENDING_IMPORT"), imported = storeStatus("IMPORTED");
		storeImportLog("a.fits", "/new", minutesAgo(1), pending);
		storeImportLog("b.fits", "/new", minutesAgo(1), pending);
		storeImportLog("c.fits", "/new", minutesAgo(1), imported);
		storeImportLog("d.fits", "/new", minutesAgo(1), null);

		assertEquals(2, service.getImportLogDao().queryNumberOfFilesPendingImport(filter));
	}

	@Test
	void ingestedFilesAreCountedInEachWindow() {
		IIngestLogDao logs = service.getIngestLogDao();
		for (int age : AGES) {
			// Each ingest log has only its ingest date set, and the same ages give the same counts
			// of 1 to 5.
			IngestLog log = logs.getEmptyIngestLog();
			log.setDateIngested(minutesAgo(age));
			logs.save(log);
		}
		assertEquals(List.of(1, 2, 3, 4, 5), List.of(logs.queryNumberOfIngestedFilesLast5Minutes(filter),
				logs.queryNumberOfIngestedFilesLast30Minutes(filter), logs.queryNumberOfIngestedFilesLastHour(filter),
				logs.queryNumberOfIngestedFilesLastDay(filter), logs.queryNumberOfIngestedFilesLastWeek(filter)));
	}

	private static List<Integer> queueOids(List<?> entries) {
		return entries.stream().map(entry -> ((IngestQueue) entry).getIngestQueueOid()).collect(Collectors.toList());
	}

	@Test
	void ingestQueueIsListedCountedAndFoundByImportLog() {
		IIngestQueueDao queue = service.getIngestQueueDao();
		// This log is stored but never queued, so its queue lookup returns null.
		ImportLog unqueued = storeImportLog("z.fits", "/new", minutesAgo(1), null);
		List<IngestQueue> entries = new ArrayList<>();
		for (String name : List.of("a.fits", "b.fits", "c.fits")) {
			IngestQueue entry = queue.getEmptyIngestQueue();
			entry.setImportLog(storeImportLog(name, "/new", minutesAgo(1), null));
			queue.save(entry);
			entries.add(entry);
		}
		IngestQueue second = entries.get(1);
		// An update moves the row in PostgreSQL's storage, but not in the queue.
		queue.save(entries.get(0));

		// getAll returns the entries in insertion order, and getFirstNumberOfElements with 2
		// returns a and b.
		assertEquals(queueOids(entries), queueOids(queue.getAll(filter)));
		assertEquals(3, queue.getCountOfAll(filter));
		assertEquals(queueOids(entries.subList(0, 2)), queueOids(queue.getFirstNumberOfElements(filter, 2)));
		assertEquals(second.getIngestQueueOid(),
				queue.findIngestQueueByImportLog(second.getImportLog()).getIngestQueueOid());
		assertNull(queue.findIngestQueueByImportLog(unqueued));
		assertThrows(IllegalArgumentException.class, () -> queue.findIngestQueueByImportLog(null));
	}
}
