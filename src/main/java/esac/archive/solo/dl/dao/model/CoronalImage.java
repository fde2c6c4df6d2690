/*
 * Records where one image file lies (path and name), its size, when it was taken and its
 * resolution. It is tied to both an observation and an observing mode through two lazy many-to-one
 * links. Apart from the key, every column in this mapping accepts null.
 */
package esac.archive.solo.dl.dao.model;

import java.io.Serializable;
import java.util.Date;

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
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * One coronal image file of an observation and observing mode, stored in soho.coronal_image.
 */
@Entity
@Table(name = "coronal_image", schema = "soho")
public class CoronalImage implements Serializable {

	private Integer coronalImageOid;
	private Observation observation;
	private ObservingMode observingMode;
	private String filePath;
	private String fileName;
	private Long fileSize;
	private Date observationDate;
	private Integer resolution;

	public CoronalImage() {
	}

	/**
	 * The key comes from soho.coronal_image_coronal_image_oid_seq on insert, so a new image
	 * carries a null id until it is saved.
	 */
	@SequenceGenerator(name = "generator", sequenceName = "soho.coronal_image_coronal_image_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "coronal_image_oid", unique = true, nullable = false)
	public Integer getCoronalImageOid() {
		return coronalImageOid;
	}

	public void setCoronalImageOid(Integer coronalImageOid) {
		this.coronalImageOid = coronalImageOid;
	}

	/**
	 * Lazily fetched; the observation's fields load on first access, which needs an open session.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "observation_oid")
	public Observation getObservation() {
		return observation;
	}

	public void setObservation(Observation observation) {
		this.observation = observation;
	}

	/**
	 * The mode has its own foreign key column, separate from the observation link, so the image
	 * records its mode directly. This link is also lazy.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "observing_mode_oid")
	public ObservingMode getObservingMode() {
		return observingMode;
	}

	public void setObservingMode(ObservingMode observingMode) {
		this.observingMode = observingMode;
	}

	/**
	 * The path and the file name are separate columns, so the full location is formed by joining
	 * the two.
	 */
	@Column(name = "file_path")
	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	@Column(name = "file_name")
	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	/**
	 * A Long allows sizes beyond Integer's limit of 2147483647 bytes; the value is null when
	 * unset.
	 */
	@Column(name = "file_size")
	public Long getFileSize() {
		return fileSize;
	}

	public void setFileSize(Long fileSize) {
		this.fileSize = fileSize;
	}

	/**
	 * TIMESTAMP keeps the time of day as well as the date.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "observation_date")
	public Date getObservationDate() {
		return observationDate;
	}

	public void setObservationDate(Date observationDate) {
		this.observationDate = observationDate;
	}

	/**
	 * resolution is a boxed Integer, so an unset value is stored as null rather than as zero.
	 */
	@Column(name = "resolution")
	public Integer getResolution() {
		return resolution;
	}

	public void setResolution(Integer resolution) {
		this.resolution = resolution;
	}

}
