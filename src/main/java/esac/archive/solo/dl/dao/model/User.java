/*
 * JPA entity, mapped through its getters, holding a generated key, a user name and a password.
 */
package esac.archive.solo.dl.dao.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * A user with a unique user name and a password, stored in controls."user" (a reserved word, so the
 * name is quoted).
 */
@Entity
@Table(name = "`user`", schema = "controls")
public class User implements Serializable {

	private Integer userOid;
	private String username;
	private String password;

	public User() {
	}

	/**
	 * Null until persisted, then drawn from controls.user_oid_seq.
	 */
	@SequenceGenerator(name = "generator", sequenceName = "controls.user_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "user_oid", unique = true, nullable = false)
	public Integer getUserOid() {
		return userOid;
	}

	public void setUserOid(Integer userOid) {
		this.userOid = userOid;
	}

	/**
	 * unique = true feeds schema generation from this mapping; it does not check names in Java
	 * before a save.
	 */
	@Column(name = "username", unique = true)
	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	/**
	 * The password passes to and from the column exactly as it was set, with no transformation in
	 * this class.
	 */
	@Column(name = "password")
	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

}
