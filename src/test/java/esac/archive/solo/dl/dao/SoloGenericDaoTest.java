/*
 * Checks native SQL through the generic DAO: single-column results come back as plain values, and
 * paging works by start index and maximum. It also checks the flag that lets unqualified
 * information_schema view names resolve.
 */
package esac.archive.solo.dl.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class SoloGenericDaoTest extends DaoTestSupport {

	private static final String NAMES = "select name from soho.instrument order by name";

	private static final String TABLES = "select table_name from tables where table_schema = 'controls' "
			+ "order by table_name";

	@Test
	void sqlQueriesReturnTheirRowsAPageAtATime() {
		storeInstrument("MDI");
		storeInstrument("EIT");
		storeInstrument("LASCO");

		ISoloGenericDao sql = service.getSoloGenericDao();
		assertEquals(List.of("EIT", "LASCO", "MDI"), sql.executeSqlQuery(NAMES));
		assertEquals(List.of("EIT", "LASCO"), sql.executeSqlQuery(NAMES, 2));
		// Start index 1 skips EIT, and maximum 1 keeps only LASCO of the ordered names.
		assertEquals(List.of("LASCO"), sql.executeSqlQuery(NAMES, 1, 1, false));
	}

	@Test
	void informationSchemaViewsNeedNoPrefixOnlyWhenAsked() {
		ISoloGenericDao sql = service.getSoloGenericDao();
		List<?> tables = sql.executeSqlQuery(TABLES.replace("from tables", "from information_schema.tables"));
		assertTrue(tables.containsAll(List.of("import_log", "ingest_queue")), tables.toString());

		assertEquals(tables, sql.executeSqlQuery(TABLES, true));
		// Start index 1 with maximum 2 skips the first table name and keeps the next two, which is
		// subList(1, 3) of the full list.
		assertEquals(tables.subList(1, 3), sql.executeSqlQuery(TABLES, 1, 2, true));
		// The flag's search_path change is local to its own transaction, so these later calls
		// without it are expected to fail on the unqualified name.
		assertThrows(RuntimeException.class, () -> sql.executeSqlQuery(TABLES));
		assertThrows(RuntimeException.class, () -> sql.executeSqlQuery(TABLES, false));
	}
}
