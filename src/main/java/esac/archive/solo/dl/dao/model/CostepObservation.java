/*
 * A row linked to Observation by the observation_oid column. Its only data besides its generated
 * key is that reference.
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
 * The COSTEP part of one observation, stored in soho.costep_observation. Its observation property owns
 * the link that Observation maps inversely.
 */
@Entity
@Table(name = "costep_observation", schema = "soho")
public class CostepObservation implements Serializable {

	private Integer costepObservationOid;
	private Observation observation;

	public CostepObservation() {
	}

	/**
	 * The id is taken from soho.costep_observation_costep_observation_oid_seq on insert and is
	 * null on a new object until it is saved.
	 */
	@SequenceGenerator(name = "generator", sequenceName = "soho.costep_observation_costep_observation_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "costep_observation_oid", unique = true, nullable = false)
	public Integer getCostepObservationOid() {
		return costepObservationOid;
	}

	public void setCostepObservationOid(Integer costepObservationOid) {
		this.costepObservationOid = costepObservationOid;
	}

	/**
	 * Loaded lazily: the returned observation may be a proxy that needs an open session when it is
	 * first used. Nothing in this many-to-one mapping keeps other rows from sharing the same
	 * observation.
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
