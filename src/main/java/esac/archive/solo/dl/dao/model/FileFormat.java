/*
 * A lookup entity with a generated key and one free-text format name, with no associations.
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
 * A file format, stored in controls.file_format.
 */
@Entity
@Table(name = "file_format", schema = "controls")
public class FileFormat implements Serializable {

	private Integer fileFormatOid;
	private String fileFormat;

	public FileFormat() {
	}

	/**
	 * The key is drawn from controls.file_format_oid_seq on insert and is null on a new object.
	 */
	@SequenceGenerator(name = "generator", sequenceName = "controls.file_format_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "file_format_oid", unique = true, nullable = false)
	public Integer getFileFormatOid() {
		return fileFormatOid;
	}

	public void setFileFormatOid(Integer fileFormatOid) {
		this.fileFormatOid = fileFormatOid;
	}

	/**
	 * The format is stored as an unconstrained string, so this mapping neither validates nor
	 * deduplicates it.
	 */
	@Column(name = "file_format")
	public String getFileFormat() {
		return fileFormat;
	}

	public void setFileFormat(String fileFormat) {
		this.fileFormat = fileFormat;
	}

}
