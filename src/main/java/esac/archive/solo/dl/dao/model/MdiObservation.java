/*
 * JPA entity mapped through its getters, consisting of a generated key plus a foreign key to one
 * Observation in observation_oid.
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
 * The MDI part of one observation, stored in soho.mdi_observation. Its observation property owns
 * the link that Observation maps inversely.
 */
@Entity
@Table(name = "mdi_observation", schema = "soho")
public class MdiObservation implements Serializable {

	private Integer mdiObservationOid;
	private Observation observation;

	public MdiObservation() {
	}

	/**
	 * Null until persisted, when the provider assigns the next value from the named sequence. The
	 * column itself is declared not null.
	 */
	@SequenceGenerator(name = "generator", sequenceName = "soho.mdi_observation_mdi_observation_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "mdi_observation_oid", unique = true, nullable = false)
	public Integer getMdiObservationOid() {
		return mdiObservationOid;
	}

	public void setMdiObservationOid(Integer mdiObservationOid) {
		this.mdiObservationOid = mdiObservationOid;
	}

	/**
	 * Fetched lazily, so the Observation loads only when first accessed, which needs an open
	 * session. The join column accepts null.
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
