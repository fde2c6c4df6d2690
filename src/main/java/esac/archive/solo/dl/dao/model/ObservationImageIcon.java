/*
 * Maps a row of soho.observation_image_icon: an image file identified by path and name that
 * carries two byte-array icons and a resolution and may point to one Observation. Its
 * getObservation link owns the observation_oid foreign key that
 * Observation.getObservationImageIcons reads through mappedBy, so setting that link here is what
 * ties an icon to an observation in the database.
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
import javax.persistence.UniqueConstraint;

/**
 * file_path and file_name together are declared unique in this table, the same rule Observation
 * keeps for its own files.
 */
@Entity
@Table(name = "observation_image_icon", schema = "soho", uniqueConstraints = @UniqueConstraint(columnNames = { "file_path", "file_name" }))
public class ObservationImageIcon implements Serializable {

	private Integer observationImageIconOid;
	private Observation observation;
	// Both icon fields hold raw image bytes exactly as read from or written to their columns;
	// either may be null, since neither column is mapped non-nullable.
	private byte[] iconSmallSize;
	private byte[] iconMediumSize;
	private String filePath;
	private String fileFormat;
	private Long fileSize;
	private String fileName;
	private Integer resolution;

	public ObservationImageIcon() {
	}

	// Takes the four properties mapped non-nullable besides the id; the observation and both icons
	// stay null.
	public ObservationImageIcon(String filePath, Long fileSize, String fileName, Integer resolution) {
		this.filePath = filePath;
		this.fileSize = fileSize;
		this.fileName = fileName;
		this.resolution = resolution;
	}

	// The icon arrays are stored by reference, so later writes into those arrays by the caller
	// also change the entity.
	public ObservationImageIcon(Observation observation, byte[] iconSmallSize, byte[] iconMediumSize, String filePath,
			String fileFormat, Long fileSize, String fileName, Integer resolution) {
		this.observation = observation;
		this.iconSmallSize = iconSmallSize;
		this.iconMediumSize = iconMediumSize;
		this.filePath = filePath;
		this.fileFormat = fileFormat;
		this.fileSize = fileSize;
		this.fileName = fileName;
		this.resolution = resolution;
	}

	@SequenceGenerator(name = "generator", sequenceName = "soho.observation_image_icon_observation_image_icon_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "observation_image_icon_oid", unique = true, nullable = false)
	public Integer getObservationImageIconOid() {
		return observationImageIconOid;
	}

	public void setObservationImageIconOid(Integer observationImageIconOid) {
		this.observationImageIconOid = observationImageIconOid;
	}

	// Lazy and optional: observation_oid keeps the default nullable setting, so an icon may exist
	// without an observation.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "observation_oid")
	public Observation getObservation() {
		return observation;
	}

	public void setObservation(Observation observation) {
		this.observation = observation;
	}

	@Column(name = "icon_small_size")
	public byte[] getIconSmallSize() {
		return iconSmallSize;
	}

	public void setIconSmallSize(byte[] iconSmallSize) {
		this.iconSmallSize = iconSmallSize;
	}

	@Column(name = "icon_medium_size")
	public byte[] getIconMediumSize() {
		return iconMediumSize;
	}

	public void setIconMediumSize(byte[] iconMediumSize) {
		this.iconMediumSize = iconMediumSize;
	}

	@Column(name = "file_path", nullable = false, length = 100)
	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	@Column(name = "file_format", length = 40)
	public String getFileFormat() {
		return fileFormat;
	}

	public void setFileFormat(String fileFormat) {
		this.fileFormat = fileFormat;
	}

	@Column(name = "file_size", nullable = false)
	public Long getFileSize() {
		return fileSize;
	}

	public void setFileSize(Long fileSize) {
		this.fileSize = fileSize;
	}

	// The name is capped at 60 characters, while the path may take 100.
	@Column(name = "file_name", nullable = false, length = 60)
	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	@Column(name = "resolution", nullable = false)
	public Integer getResolution() {
		return resolution;
	}

	public void setResolution(Integer resolution) {
		this.resolution = resolution;
	}

}
