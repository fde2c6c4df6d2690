/*
 * JPA entity whose annotations sit on the getters, so the provider uses these accessors to load
 * and store a sequence-generated key and a name.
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
 * An observatory by name, stored in soho.observatory.
 */
@Entity
@Table(name = "observatory", schema = "soho")
public class Observatory implements Serializable {

	private Integer observatoryOid;
	private String name;

	public Observatory() {
	}

	/**
	 * Null on a new instance; set from soho.observatory_observatory_oid_seq when the entity is
	 * persisted.
	 */
	@SequenceGenerator(name = "generator", sequenceName = "soho.observatory_observatory_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "observatory_oid", unique = true, nullable = false)
	public Integer getObservatoryOid() {
		return observatoryOid;
	}

	public void setObservatoryOid(Integer observatoryOid) {
		this.observatoryOid = observatoryOid;
	}

	/**
	 * No not-null, length or uniqueness rule is declared on this column in the mapping.
	 */
	@Column(name = "name")
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

}
