/*
 * JPA entity with property access, carrying its own sequence key and the observation_oid foreign
 * key to one Observation.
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
 * The SWAP part of one observation, stored in soho.swap_observation. Its observation property owns
 * the link that Observation maps inversely.
 */
@Entity
@Table(name = "swap_observation", schema = "soho")
public class SwapObservation implements Serializable {

	private Integer swapObservationOid;
	private Observation observation;

	public SwapObservation() {
	}

	/**
	 * Null until persisted. The provider then assigns the next value from the named sequence to
	 * this not-null column.
	 */
	@SequenceGenerator(name = "generator", sequenceName = "soho.swap_observation_swap_observation_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "swap_observation_oid", unique = true, nullable = false)
	public Integer getSwapObservationOid() {
		return swapObservationOid;
	}

	public void setSwapObservationOid(Integer swapObservationOid) {
		this.swapObservationOid = swapObservationOid;
	}

	/**
	 * Many rows can point at one Observation. The getter may hand back an unloaded proxy, and the
	 * join column accepts null.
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
