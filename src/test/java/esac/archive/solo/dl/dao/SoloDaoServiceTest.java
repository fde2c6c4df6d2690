/*
 * Exercises the DAO service as a whole. It checks that each getter returns a DAO of its declared
 * type, and that saved entities come back with their associated rows still readable. It also
 * checks how the user DAO registers, logs in and unregisters users, and how it reports bad input.
 */
package esac.archive.solo.dl.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;

import org.junit.jupiter.api.Test;

import esac.archive.absi.interfaces.common.model.exceptions.InvalidPasswordException;
import esac.archive.absi.interfaces.common.model.exceptions.UnknownUserException;
import esac.archive.absi.interfaces.common.transferobjects.controls.UserTO;
import esac.archive.solo.dl.dao.model.Observation;
import esac.archive.solo.dl.dao.model.ObservingMode;
import esac.archive.solo.dl.dao.service.ISoloDaoService;

class SoloDaoServiceTest extends DaoTestSupport {

	@Test
	void everyGetterHandsOutItsDao() throws Exception {
		// getMethods on the interface lists its public methods, including inherited ones, and each
		// is invoked with no arguments, so every method must be a parameterless getter. isInstance
		// is false for null, so a getter returning null also fails.
		for (Method getter : ISoloDaoService.class.getMethods()) {
			Object dao = getter.invoke(service);
			assertTrue(getter.getReturnType().isInstance(dao), getter.getName());
		}
	}

	@Test
	void storedEntitiesAreFoundAgainWithTheirReferences() {
		ObservingMode mode = storeMode(storeInstrument("EIT"), "full-disk");
		storeObservation(mode, "efz1.fits", at("2020-01-01T10:00"), at("2020-01-01T10:05"));

		ObservingMode foundMode = service.getObservingModeDao().queryObservingModeByNameAndInstrument("full-disk", "EIT");
		assertEquals(mode.getObservingModeOid(), foundMode.getObservingModeOid());
		// Lazy references are read after the call that loaded them has returned.
		assertEquals("EIT", foundMode.getInstrument().getName());
		Observation found = service.getObservationDao().queryObservationByFileNameAndPath("efz1.fits", "/archive");
		assertEquals(at("2020-01-01T10:00"), found.getBeginDate());
		assertEquals("full-disk", found.getObservingMode().getName());
	}

	private static UserTO user(String username, String password) {
		UserTO user = new UserTO();
		user.setUsername(username);
		user.setPassword(password);
		return user;
	}

	@Test
	void userRegistersLogsInAndUnregisters() throws Exception {
		IUserDao users = service.getUserDao();
		assertEquals("ann", users.registerUser(user("ann", "secret")).getUsername());
		assertEquals("ann", users.loginUser(user("ann", "secret")).getUsername());
		// The stored password is expected to read back exactly as it was registered.
		assertEquals("secret", users.queryUserByUsername("ann").getPassword());

		// Unregistering takes the same name and password as login; afterwards the lookup by name
		// must give null.
		users.unregisterUser(user("ann", "secret"));
		assertNull(users.queryUserByUsername("ann"));
	}

	@Test
	void userErrorsAreReported() throws Exception {
		IUserDao users = service.getUserDao();
		// A null or an empty password is refused at registration, and the lookup below shows
		// nothing is stored for bob.
		assertThrows(InvalidPasswordException.class, () -> users.registerUser(user("bob", null)));
		assertThrows(InvalidPasswordException.class, () -> users.registerUser(user("bob", "")));
		assertNull(users.queryUserByUsername("bob"));

		users.registerUser(user("bob", "secret"));
		// An unknown name and a wrong password are told apart by exception type, and unregistering
		// with a wrong password is refused the same way.
		assertThrows(UnknownUserException.class, () -> users.loginUser(user("eve", "secret")));
		assertThrows(InvalidPasswordException.class, () -> users.loginUser(user("bob", "guess")));
		assertThrows(InvalidPasswordException.class, () -> users.unregisterUser(user("bob", "guess")));
		// Unregistering a user that does not exist throws nothing, and bob's row is left in place.
		users.unregisterUser(user("eve", "secret"));
		assertNotNull(users.queryUserByUsername("bob"));
	}
}
