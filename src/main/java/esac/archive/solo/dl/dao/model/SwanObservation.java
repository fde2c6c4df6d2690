/*
 * JPA entity mapped through its getters, holding just a generated key and a link to one
 * Observation through observation_oid.
 */
package esac.archive.solo.dl.dao.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * The SWAN part of one observation, stored in soho.swan_observation. Its observation property owns
 * the link that Observation maps inversely.
 */
@Entity
@Table(name = "swan_observation", schema = "soho")
public class SwanObservation implements Serializable {

	private Integer swanObservationOid;
	private Observation observation;

	public SwanObservation() {
	}

	/**
	 * A new instance has no key; the provider fills it from the named sequence when persisting,
	 * and the column forbids null.
	 */
	@SequenceGenerator(name = "generator", sequenceName = "soho.swan_observation_swan_observation_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "swan_observation_oid", unique = true, nullable = false)
	public Integer getSwanObservationOid() {
		return swanObservationOid;
	}

	public void setSwanObservationOid(Integer swanObservationOid) {
		this.swanObservationOid = swanObservationOid;
	}

	/**
	 * Loaded lazily, so reading the Observation's data needs an open session. The join column is
	 * nullable by default, so the link is optional.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "observation_oid")
	public Observation getObservation() {
		return observation;
	}

	public void setObservation(Observation observation) {
		this.observation = observation;
	}

}
