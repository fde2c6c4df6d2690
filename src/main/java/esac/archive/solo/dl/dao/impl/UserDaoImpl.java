/*
 * Translates between the UserTO transfer object that callers pass and the persistent User entity.
 * Registration copies the name and password into a new User and saves it. Login and removal first
 * look the user up by name, then compare the stored password with the given one. Values returned
 * are new UserTO objects that carry only the username. queryUserByUsername is the shared lookup
 * that loginUser and unregisterUser both rely on.
 */
package esac.archive.solo.dl.dao.impl;

import esac.archive.absi.interfaces.common.model.exceptions.InvalidPasswordException;
import esac.archive.absi.interfaces.common.model.exceptions.UnknownUserException;
import esac.archive.absi.interfaces.common.transferobjects.controls.UserTO;
import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.solo.dl.dao.IUserDao;
import esac.archive.solo.dl.dao.model.User;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * DAO for User rows: registration, login and removal of users by name and password.
 */
public class UserDaoImpl extends AbstractHibernateDAOImpl 
        implements IUserDao {
    private static Log log = LogFactory.getLog(UserDaoImpl.class);

    /** The persistent class related with the upper DAO. */
    public final Class<User> getPersistentClass() {
        return User.class;
    }

    @Override
    public final User getEmptyUser() {
        return new User();
    }

    @Override
    public final UserTO registerUser(final UserTO user) throws InvalidPasswordException {
        log.debug("Into UserDAOImpl.registerUser(" + user.getUsername() + ")");
        // Null and empty passwords are both refused before anything is saved.
        if (user.getPassword() == null || user.getPassword().length() == 0) {
            throw new InvalidPasswordException("No password given for user " + user.getUsername());
        }
        User newUser = getEmptyUser();
        newUser.setUsername(user.getUsername());
        newUser.setPassword(user.getPassword());
        save(newUser);
        // The returned object is built from the saved entity and holds only the username, not the
        // password that was passed in.
        return toUserTO(newUser);
    }

    @Override
    public final UserTO loginUser(final UserTO user) throws InvalidPasswordException, UnknownUserException {
        log.debug("Into UserDAOImpl.loginUser(" + user.getUsername() + ")");
        // An unknown name and a wrong password raise different exceptions, so callers can tell the
        // two cases apart.
        User storedUser = queryUserByUsername(user.getUsername());
        if (storedUser == null) {
            throw new UnknownUserException("Unknown user " + user.getUsername());
        }
        checkPassword(storedUser, user);
        return toUserTO(storedUser);
    }

    @Override
    public final void unregisterUser(final UserTO user) throws InvalidPasswordException {
        log.debug("Into UserDAOImpl.unregisterUser(" + user.getUsername() + ")");
        User storedUser = queryUserByUsername(user.getUsername());
        // An unknown name removes nothing.
        if (storedUser == null) {
            return;
        }
        // The password must match before the row is deleted; a mismatch throws and leaves the user
        // stored.
        checkPassword(storedUser, user);
        delete(storedUser);
    }

    @Override
    public final User queryUserByUsername(final String username) {
        // An example User with only the username set is handed to findByExample, so the name is
        // the only value supplied for matching.
        User exampleUser = new User();
        exampleUser.setUsername(username);
        List<?> userList = findByExample(exampleUser);
        // A null or empty result is reported as null, which loginUser turns into
        // UnknownUserException and unregisterUser treats as nothing to remove.
        if (userList == null || userList.size() == 0) {
            return null;
        }
        // Duplicate names are logged but not rejected; the first row in list order is the one
        // used.
        if (userList.size() > 1) {
            log.warn("More than 1 result found for queryUserByUsername(" + username + ")");
        }
        return (User) userList.get(0);
    }

    private static void checkPassword(final User storedUser, final UserTO user) throws InvalidPasswordException {
        // The stored password is dereferenced, so it must be non-null. A null given password
        // simply fails the equals test and throws.
        if (!storedUser.getPassword().equals(user.getPassword())) {
            throw new InvalidPasswordException("Wrong password for user " + user.getUsername());
        }
    }

    private static UserTO toUserTO(final User storedUser) {
        UserTO userTO = new UserTO();
        userTO.setUsername(storedUser.getUsername());
        return userTO;
    }
}
