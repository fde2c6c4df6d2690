/*
 * JPA entity read through its getters, storing a sequence-generated key and the observation_oid
 * foreign key to one Observation.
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
 * The UVCS part of one observation, stored in soho.uvcs_observation. Its observation property owns
 * the link that Observation maps inversely.
 */
@Entity
@Table(name = "uvcs_observation", schema = "soho")
public class UvcsObservation implements Serializable {

	private Integer uvcsObservationOid;
	private Observation observation;

	public UvcsObservation() {
	}

	/**
	 * Null on a new instance until the provider persists it and assigns the next value of the
	 * named sequence.
	 */
	@SequenceGenerator(name = "generator", sequenceName = "soho.uvcs_observation_uvcs_observation_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "uvcs_observation_oid", unique = true, nullable = false)
	public Integer getUvcsObservationOid() {
		return uvcsObservationOid;
	}

	public void setUvcsObservationOid(Integer uvcsObservationOid) {
		this.uvcsObservationOid = uvcsObservationOid;
	}

	/**
	 * Lazy many-to-one: several rows may share one Observation, the proxy loads on first access in
	 * an open session, and null is allowed.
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
