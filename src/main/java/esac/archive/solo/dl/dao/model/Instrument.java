/*
 * JPA entity, mapped through its getters, with a generated key and a name. Study and ScienceSlit
 * hold a reference to it, but it keeps no collection of them, so their lists have to come from
 * queries on those sides.
 */
package esac.archive.solo.dl.dao.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * An instrument by name, stored in soho.instrument; modes, studies and slits belong to one.
 */
@Entity
@Table(name = "instrument", schema = "soho")
public class Instrument implements Serializable {

	private Integer instrumentOid;
	private String name;

	public Instrument() {
	}

	/**
	 * Null until persisted. Afterwards it is the soho.instrument_instrument_oid_seq value that
	 * study and science_slit rows store in instrument_oid.
	 */
	@SequenceGenerator(name = "generator", sequenceName = "soho.instrument_instrument_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "instrument_oid", unique = true, nullable = false)
	public Integer getInstrumentOid() {
		return instrumentOid;
	}

	public void setInstrumentOid(Integer instrumentOid) {
		this.instrumentOid = instrumentOid;
	}

	@Column(name = "name")
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

}
