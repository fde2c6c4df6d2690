/*
 * JPA entity, mapped through its getters, holding a generated key, a string slit id and a lazily
 * loaded reference to one Instrument.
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
 * A slit of one instrument, stored in soho.science_slit.
 */
@Entity
@Table(name = "science_slit", schema = "soho")
public class ScienceSlit implements Serializable {

	private Integer scienceSlitOid;
	private String slitId;
	private Instrument instrument;

	public ScienceSlit() {
	}

	/**
	 * Null on a new instance until the provider persists it and draws from the named sequence.
	 */
	@SequenceGenerator(name = "generator", sequenceName = "soho.science_slit_science_slit_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "science_slit_oid", unique = true, nullable = false)
	public Integer getScienceSlitOid() {
		return scienceSlitOid;
	}

	public void setScienceSlitOid(Integer scienceSlitOid) {
		this.scienceSlitOid = scienceSlitOid;
	}

	/**
	 * slitId is a plain string, separate from the key, with no constraint declared in this
	 * mapping.
	 */
	@Column(name = "slit_id")
	public String getSlitId() {
		return slitId;
	}

	public void setSlitId(String slitId) {
		this.slitId = slitId;
	}

	/**
	 * Many slits may share one Instrument via instrument_oid. The lazy getter may return a proxy
	 * that needs an open session when first used.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "instrument_oid")
	public Instrument getInstrument() {
		return instrument;
	}

	public void setInstrument(Instrument instrument) {
		this.instrument = instrument;
	}

}
