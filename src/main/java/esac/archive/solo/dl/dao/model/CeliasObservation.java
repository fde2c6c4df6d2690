/*
 * A row linked to Observation through the observation_oid column. Besides its own sequence key, it
 * stores only that reference.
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
 * The CELIAS part of one observation, stored in soho.celias_observation. Its observation property owns
 * the link that Observation maps inversely.
 */
@Entity
@Table(name = "celias_observation", schema = "soho")
public class CeliasObservation implements Serializable {

	private Integer celiasObservationOid;
	private Observation observation;

	public CeliasObservation() {
	}

	/**
	 * The id is filled from soho.celias_observation_celias_observation_oid_seq when the row is
	 * inserted; until then it stays null.
	 */
	@SequenceGenerator(name = "generator", sequenceName = "soho.celias_observation_celias_observation_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "celias_observation_oid", unique = true, nullable = false)
	public Integer getCeliasObservationOid() {
		return celiasObservationOid;
	}

	public void setCeliasObservationOid(Integer celiasObservationOid) {
		this.celiasObservationOid = celiasObservationOid;
	}

	/**
	 * Lazy fetch: the observation is loaded only when its fields are first read, and that needs an
	 * open session. The many-to-one mapping itself lets several rows share one observation.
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
