/*
 * JPA entity mapped through its getters whose only mapped property is a sequence-generated key.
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
 * A link of a user to a group, stored in controls.group_user.
 */
@Entity
@Table(name = "group_user", schema = "controls")
public class GroupUser implements Serializable {

	private Integer groupUserOid;

	public GroupUser() {
	}

	/**
	 * Assigned from controls.group_user_oid_seq when the entity is persisted. Until then the
	 * getter returns null, although the column itself rejects null.
	 */
	@SequenceGenerator(name = "generator", sequenceName = "controls.group_user_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "group_user_oid", unique = true, nullable = false)
	public Integer getGroupUserOid() {
		return groupUserOid;
	}

	public void setGroupUserOid(Integer groupUserOid) {
		this.groupUserOid = groupUserOid;
	}

}
