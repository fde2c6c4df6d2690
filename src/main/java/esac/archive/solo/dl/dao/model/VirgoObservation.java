/*
 * JPA entity mapped through its getters, consisting only of a generated key and a reference, via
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
 * The VIRGO part of one observation, stored in soho.virgo_observation. Its observation property owns
 * the link that Observation maps inversely.
 */
@Entity
@Table(name = "virgo_observation", schema = "soho")
public class VirgoObservation implements Serializable {

	private Integer virgoObservationOid;
	private Observation observation;

	public VirgoObservation() {
	}

	/**
	 * The key is null before persisting. Afterwards it holds the value the provider drew from the
	 * named sequence for this not-null column.
	 */
	@SequenceGenerator(name = "generator", sequenceName = "soho.virgo_observation_virgo_observation_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "virgo_observation_oid", unique = true, nullable = false)
	public Integer getVirgoObservationOid() {
		return virgoObservationOid;
	}

	public void setVirgoObservationOid(Integer virgoObservationOid) {
		this.virgoObservationOid = virgoObservationOid;
	}

	/**
	 * Because fetching is lazy, the Observation may be an unloaded proxy. Many rows may point at
	 * the same one, and the column allows none.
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
