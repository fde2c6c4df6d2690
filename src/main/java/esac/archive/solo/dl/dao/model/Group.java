/*
 * JPA entity with property access, holding a sequence-generated key and a free-text name.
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
 * A named user group, stored in controls."group" (a reserved word, so the name is quoted).
 */
@Entity
@Table(name = "`group`", schema = "controls")
public class Group implements Serializable {

	private Integer groupOid;
	private String name;

	public Group() {
	}

	/**
	 * Null until the entity is persisted. The value normally comes from controls.group_oid_seq
	 * rather than from the setter.
	 */
	@SequenceGenerator(name = "generator", sequenceName = "controls.group_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "group_oid", unique = true, nullable = false)
	public Integer getGroupOid() {
		return groupOid;
	}

	public void setGroupOid(Integer groupOid) {
		this.groupOid = groupOid;
	}

	/**
	 * No length, uniqueness or not-null rule is declared here, so any string or null reaches the
	 * column as given.
	 */
	@Column(name = "name")
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

}
