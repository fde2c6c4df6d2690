/*
 * JPA entity read and written through its getters. Besides its own sequence key, it stores only
 * the observation_oid foreign key to one Observation.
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
 * The LASCO part of one observation, stored in soho.lasco_observation. Its observation property owns
 * the link that Observation maps inversely.
 */
@Entity
@Table(name = "lasco_observation", schema = "soho")
public class LascoObservation implements Serializable {

	private Integer lascoObservationOid;
	private Observation observation;

	public LascoObservation() {
	}

	/**
	 * A new instance has a null key until the provider persists it and takes the next value of the
	 * named sequence.
	 */
	@SequenceGenerator(name = "generator", sequenceName = "soho.lasco_observation_lasco_observation_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "lasco_observation_oid", unique = true, nullable = false)
	public Integer getLascoObservationOid() {
		return lascoObservationOid;
	}

	public void setLascoObservationOid(Integer lascoObservationOid) {
		this.lascoObservationOid = lascoObservationOid;
	}

	/**
	 * Lazy and nullable by default: several rows may point at one Observation, the getter can hand
	 * back an unloaded proxy, and a row may be saved with no observation.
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
