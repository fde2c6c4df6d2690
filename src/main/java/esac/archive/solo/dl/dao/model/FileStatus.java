/*
 * A lookup entity with a generated key and one status string, with no associations.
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
 * A file status such as PENDING_IMPORT, stored in controls.file_status.
 */
@Entity
@Table(name = "file_status", schema = "controls")
public class FileStatus implements Serializable {

	private Integer fileStatusOid;
	private String status;

	public FileStatus() {
	}

	/**
	 * The id comes from controls.file_status_oid_seq when the row is inserted, and is null before
	 * that.
	 */
	@SequenceGenerator(name = "generator", sequenceName = "controls.file_status_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "file_status_oid", unique = true, nullable = false)
	public Integer getFileStatusOid() {
		return fileStatusOid;
	}

	public void setFileStatusOid(Integer fileStatusOid) {
		this.fileStatusOid = fileStatusOid;
	}

	/**
	 * The status is a free-text column, not a Java enum, so any string can be stored and compared
	 * by its exact value.
	 */
	@Column(name = "status")
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
