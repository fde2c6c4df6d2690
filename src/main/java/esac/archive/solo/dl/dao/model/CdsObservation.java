/*
 * A row linked to Observation through the observation_oid foreign key. Apart from its sequence
 * key, that link is the only data it holds.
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
 * The CDS part of one observation, stored in soho.cds_observation. Its observation property owns
 * the link that Observation maps inversely.
 */
@Entity
@Table(name = "cds_observation", schema = "soho")
public class CdsObservation implements Serializable {

	private Integer cdsObservationOid;
	private Observation observation;

	public CdsObservation() {
	}

	/**
	 * The key is assigned from soho.cds_observation_cds_observation_oid_seq on insert; callers
	 * leave it null on new rows.
	 */
	@SequenceGenerator(name = "generator", sequenceName = "soho.cds_observation_cds_observation_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "cds_observation_oid", unique = true, nullable = false)
	public Integer getCdsObservationOid() {
		return cdsObservationOid;
	}

	public void setCdsObservationOid(Integer cdsObservationOid) {
		this.cdsObservationOid = cdsObservationOid;
	}

	/**
	 * Fetched lazily, so getObservation may return a proxy whose fields load on first use, which
	 * needs an open session. As a many-to-one, nothing in this mapping stops several rows pointing
	 * at the same observation.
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
