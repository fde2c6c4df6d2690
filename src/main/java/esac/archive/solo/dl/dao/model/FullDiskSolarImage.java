/*
 * Describes where one full-disk image file lies, its size, when it was taken, its resolution, its
 * wavelength range and its observation type. It links to an observation and an observing mode
 * through two separate lazy many-to-one foreign keys. Every column other than the key accepts null
 * in this mapping.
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
 * One full-disk solar image file of an observation and observing mode, stored in
 * soho.full_disk_solar_image.
 */
@Entity
@Table(name = "full_disk_solar_image", schema = "soho")
public class FullDiskSolarImage implements Serializable {

	private Integer fullDiskSolarImageOid;
	private Observation observation;
	private ObservingMode observingMode;
	private String filePath;
	private String fileName;
	private Long fileSize;
	private Date observationDate;
	private Integer resolution;
	private String wavelengthRange;
	private String observationType;

	public FullDiskSolarImage() {
	}

	/**
	 * The key is taken from soho.full_disk_solar_image_full_disk_solar_image_oid_seq on insert; a
	 * new image has a null id until it is saved.
	 */
	@SequenceGenerator(name = "generator", sequenceName = "soho.full_disk_solar_image_full_disk_solar_image_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "full_disk_solar_image_oid", unique = true, nullable = false)
	public Integer getFullDiskSolarImageOid() {
		return fullDiskSolarImageOid;
	}

	public void setFullDiskSolarImageOid(Integer fullDiskSolarImageOid) {
		this.fullDiskSolarImageOid = fullDiskSolarImageOid;
	}

	/**
	 * Lazily fetched; the observation's fields load on first access and need an open session at
	 * that point.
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
	 * The mode has its own foreign key column, independent of the observation link, so the image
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
	 * The directory and the file name are kept in separate columns; the full location is formed by
	 * joining the two.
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
	 * A Long holds sizes above Integer's limit of 2147483647 bytes; it is null when unset.
	 */
	@Column(name = "file_size")
	public Long getFileSize() {
		return fileSize;
	}

	public void setFileSize(Long fileSize) {
		this.fileSize = fileSize;
	}

	/**
	 * TIMESTAMP keeps the time of day as well as the calendar date.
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
	 * A boxed Integer, so a missing resolution is stored as null, not zero.
	 */
	@Column(name = "resolution")
	public Integer getResolution() {
		return resolution;
	}

	public void setResolution(Integer resolution) {
		this.resolution = resolution;
	}

	/**
	 * The wavelength range is stored as one string, not as numeric bounds, so range queries cannot
	 * compare it numerically.
	 */
	@Column(name = "wavelength_range")
	public String getWavelengthRange() {
		return wavelengthRange;
	}

	public void setWavelengthRange(String wavelengthRange) {
		this.wavelengthRange = wavelengthRange;
	}

	/**
	 * The observation type is free text with no fixed set of values in this mapping, so matches
	 * depend on the exact string.
	 */
	@Column(name = "observation_type")
	public String getObservationType() {
		return observationType;
	}

	public void setObservationType(String observationType) {
		this.observationType = observationType;
	}

}
