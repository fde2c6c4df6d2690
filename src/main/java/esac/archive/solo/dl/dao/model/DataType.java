/*
 * Describes a data type by four free-text columns besides its key. instrument, detector and
 * processing level are plain strings here, not associations, so this mapping links the row to no
 * Instrument entity or any other entity.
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
 * A data type of an instrument and detector at a processing level, stored in controls.data_type.
 */
@Entity
@Table(name = "data_type", schema = "controls")
public class DataType implements Serializable {

	private Integer dataTypeOid;
	private String dataType;
	private String instrument;
	private String detector;
	private String processingLevel;

	public DataType() {
	}

	/**
	 * The key comes from controls.data_type_oid_seq on insert; new objects keep a null id until
	 * they are saved.
	 */
	@SequenceGenerator(name = "generator", sequenceName = "controls.data_type_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "data_type_oid", unique = true, nullable = false)
	public Integer getDataTypeOid() {
		return dataTypeOid;
	}

	public void setDataTypeOid(Integer dataTypeOid) {
		this.dataTypeOid = dataTypeOid;
	}

	/**
	 * The property shares the class name but is an ordinary string column, data_type.
	 */
	@Column(name = "data_type")
	public String getDataType() {
		return dataType;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	/**
	 * A plain string column, unlike the Instrument entity reference used by ObservingMode, so
	 * renaming an instrument elsewhere does not change it.
	 */
	@Column(name = "instrument")
	public String getInstrument() {
		return instrument;
	}

	public void setInstrument(String instrument) {
		this.instrument = instrument;
	}

	@Column(name = "detector")
	public String getDetector() {
		return detector;
	}

	public void setDetector(String detector) {
		this.detector = detector;
	}

	@Column(name = "processing_level")
	public String getProcessingLevel() {
		return processingLevel;
	}

	public void setProcessingLevel(String processingLevel) {
		this.processingLevel = processingLevel;
	}

}
