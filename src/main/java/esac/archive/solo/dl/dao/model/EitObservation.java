/*
 * A row linked to Observation through observation_oid; apart from its sequence key, that link is
 * all it stores.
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
 * The EIT part of one observation, stored in soho.eit_observation. Its observation property owns
 * the link that Observation maps inversely.
 */
@Entity
@Table(name = "eit_observation", schema = "soho")
public class EitObservation implements Serializable {

	private Integer eitObservationOid;
	private Observation observation;

	public EitObservation() {
	}

	/**
	 * The key is set from soho.eit_observation_eit_observation_oid_seq on insert, so it stays null
	 * until the row is saved.
	 */
	@SequenceGenerator(name = "generator", sequenceName = "soho.eit_observation_eit_observation_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "eit_observation_oid", unique = true, nullable = false)
	public Integer getEitObservationOid() {
		return eitObservationOid;
	}

	public void setEitObservationOid(Integer eitObservationOid) {
		this.eitObservationOid = eitObservationOid;
	}

	/**
	 * Lazily fetched, so reading the observation's fields needs an open session. The many-to-one
	 * mapping lets several rows point at one observation.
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
