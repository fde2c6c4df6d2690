/*
 * A row linked to Observation by the observation_oid foreign key. Besides its generated key, it
 * holds only that reference.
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
 * The ERNE part of one observation, stored in soho.erne_observation. Its observation property owns
 * the link that Observation maps inversely.
 */
@Entity
@Table(name = "erne_observation", schema = "soho")
public class ErneObservation implements Serializable {

	private Integer erneObservationOid;
	private Observation observation;

	public ErneObservation() {
	}

	/**
	 * The id is assigned from soho.erne_observation_erne_observation_oid_seq when the row is
	 * inserted.
	 */
	@SequenceGenerator(name = "generator", sequenceName = "soho.erne_observation_erne_observation_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "erne_observation_oid", unique = true, nullable = false)
	public Integer getErneObservationOid() {
		return erneObservationOid;
	}

	public void setErneObservationOid(Integer erneObservationOid) {
		this.erneObservationOid = erneObservationOid;
	}

	/**
	 * Lazy fetch: the observation may arrive as a proxy whose fields load on first use, inside an
	 * open session. As a many-to-one, it allows several rows to share one observation.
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
