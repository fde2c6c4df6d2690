/*
 * JPA entity accessed through its getters, made of a sequence key and a foreign key,
 * observation_oid, to one Observation.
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
 * The SUMER part of one observation, stored in soho.sumer_observation. Its observation property owns
 * the link that Observation maps inversely.
 */
@Entity
@Table(name = "sumer_observation", schema = "soho")
public class SumerObservation implements Serializable {

	private Integer sumerObservationOid;
	private Observation observation;

	public SumerObservation() {
	}

	/**
	 * Stays null until the provider persists the row and takes the next value from the named
	 * sequence. The column does not accept null.
	 */
	@SequenceGenerator(name = "generator", sequenceName = "soho.sumer_observation_sumer_observation_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "sumer_observation_oid", unique = true, nullable = false)
	public Integer getSumerObservationOid() {
		return sumerObservationOid;
	}

	public void setSumerObservationOid(Integer sumerObservationOid) {
		this.sumerObservationOid = sumerObservationOid;
	}

	/**
	 * Several rows may reference one Observation. Lazy fetching can return a proxy that loads on
	 * first use in an open session, and the join column allows null.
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
