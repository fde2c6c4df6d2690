/*
 * JPA entity, mapped through its getters, pairing a sequence-generated key with a string object
 * id.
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
 * A science object by its id, stored in soho.science_object.
 */
@Entity
@Table(name = "science_object", schema = "soho")
public class ScienceObject implements Serializable {

	private Integer scienceObjectOid;
	private String objectId;

	public ScienceObject() {
	}

	/**
	 * Null until persisted, then set from soho.science_object_science_object_oid_seq by the
	 * provider.
	 */
	@SequenceGenerator(name = "generator", sequenceName = "soho.science_object_science_object_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "science_object_oid", unique = true, nullable = false)
	public Integer getScienceObjectOid() {
		return scienceObjectOid;
	}

	public void setScienceObjectOid(Integer scienceObjectOid) {
		this.scienceObjectOid = scienceObjectOid;
	}

	/**
	 * objectId is a separate string column, not the key. Nothing in this mapping requires it to be
	 * set or unique.
	 */
	@Column(name = "object_id")
	public String getObjectId() {
		return objectId;
	}

	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}

}
