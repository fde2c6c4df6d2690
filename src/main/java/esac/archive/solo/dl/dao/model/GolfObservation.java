/*
 * JPA entity whose mapping annotations sit on the getters, so the provider loads and stores its
 * state through these accessors rather than the fields. It holds only a generated key and a
 * reference to one Observation row.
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
 * The GOLF part of one observation, stored in soho.golf_observation. Its observation property owns
 * the link that Observation maps inversely.
 */
@Entity
@Table(name = "golf_observation", schema = "soho")
public class GolfObservation implements Serializable {

	private Integer golfObservationOid;
	private Observation observation;

	public GolfObservation() {
	}

	/**
	 * Null on a new instance. The provider sets it from the named sequence when the entity is
	 * persisted, and the column rejects null.
	 */
	@SequenceGenerator(name = "generator", sequenceName = "soho.golf_observation_golf_observation_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "golf_observation_oid", unique = true, nullable = false)
	public Integer getGolfObservationOid() {
		return golfObservationOid;
	}

	public void setGolfObservationOid(Integer golfObservationOid) {
		this.golfObservationOid = golfObservationOid;
	}

	/**
	 * The fetch is lazy, so the getter may return a proxy that loads the Observation on first use,
	 * which needs an open session.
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
