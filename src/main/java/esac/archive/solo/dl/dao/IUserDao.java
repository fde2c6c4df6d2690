/*
 * Extends IHibernateDAO for User accounts. Login, register and unregister work on UserTO transfer
 * objects, while the factory and username lookup work on the User entity.
 */
package esac.archive.solo.dl.dao;

import esac.archive.absi.interfaces.common.model.exceptions.InvalidPasswordException;
import esac.archive.absi.interfaces.common.model.exceptions.UnknownUserException;
import esac.archive.absi.interfaces.common.transferobjects.controls.UserTO;
import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.solo.dl.dao.model.User;

public interface IUserDao extends IHibernateDAO{
    /**
     * Declares both InvalidPasswordException and UnknownUserException, so callers must handle or
     * declare each of them.
     */
    public UserTO loginUser(UserTO user) throws InvalidPasswordException, UnknownUserException;
    /**
     * Declares only InvalidPasswordException, and it returns a UserTO just as login does.
     */
    public UserTO registerUser(UserTO user) throws InvalidPasswordException;
    /**
     * Returns nothing, so a caller learns of failure only through InvalidPasswordException.
     */
    public void unregisterUser(UserTO user) throws InvalidPasswordException;
    public User getEmptyUser(); 
    public User queryUserByUsername(String username);

}
