/*
 * JPA entity, mapped through its getters, joining a generated key, a name, a numeric study id and
 * a lazily loaded Instrument.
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
 * A study of one instrument, stored in soho.study. Its studyId is unique only together with the instrument.
 */
@Entity
@Table(name = "study", schema = "soho")
public class Study implements Serializable {

	private Integer studyOid;
	private String name;
	private Integer studyId;
	private Instrument instrument;

	public Study() {
	}

	/**
	 * Null on a new instance; the provider assigns the next soho.study_study_oid_seq value on
	 * persist.
	 */
	@SequenceGenerator(name = "generator", sequenceName = "soho.study_study_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "study_oid", unique = true, nullable = false)
	public Integer getStudyOid() {
		return studyOid;
	}

	public void setStudyOid(Integer studyOid) {
		this.studyOid = studyOid;
	}

	@Column(name = "name")
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * studyId is an Integer column kept apart from the generated studyOid key, and it may be null.
	 */
	@Column(name = "study_id")
	public Integer getStudyId() {
		return studyId;
	}

	public void setStudyId(Integer studyId) {
		this.studyId = studyId;
	}

	/**
	 * Many studies may point at one Instrument via instrument_oid. Because the fetch is lazy, the
	 * instrument loads only on first access, and the join column allows null.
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
