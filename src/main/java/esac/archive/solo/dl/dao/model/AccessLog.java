/*
 * An entity that carries only its identifier. Its mapping annotations sit on the getter, so the
 * persistence provider reads and writes the entity through its properties.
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
 * An access log entry, stored in controls.access_log.
 */
@Entity
@Table(name = "access_log", schema = "controls")
public class AccessLog implements Serializable {

	private Integer accessLogOid;

	public AccessLog() {
	}

	/**
	 * The key is drawn from controls.access_log_oid_seq when the row is inserted, so a new
	 * AccessLog has a null id until then.
	 */
	@SequenceGenerator(name = "generator", sequenceName = "controls.access_log_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "access_log_oid", unique = true, nullable = false)
	public Integer getAccessLogOid() {
		return accessLogOid;
	}

	public void setAccessLogOid(Integer accessLogOid) {
		this.accessLogOid = accessLogOid;
	}

}
