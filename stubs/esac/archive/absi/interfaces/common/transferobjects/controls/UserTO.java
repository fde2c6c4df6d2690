/*
 * Stand-in for the persistence framework this code was written against, which no registry serves.
 * It is not part of the library: it hands the work on to Hibernate and Spring.
 */
package esac.archive.absi.interfaces.common.transferobjects.controls;

/** A user name and password passed to and from the user DAO. */
public class UserTO {

	private String username;
	private String password;

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
