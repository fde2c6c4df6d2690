/*
 * JPA entity, mapped through its getters, that keeps one row per imported file: the file name, the
 * new path, the import time and a lazily loaded FileStatus. IngestQueue entries point at these
 * rows, so a log row is what the ingest queue refers back to.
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
 * One imported file with its new path, date and status, stored in controls.import_log.
 */
@Entity
@Table(name = "import_log", schema = "controls")
public class ImportLog implements Serializable {

	private Integer importLogOid;
	private String fileName;
	private String pathNew;
	private Date dateImported;
	private FileStatus fileStatus;

	public ImportLog() {
	}

	/**
	 * Null until persisted, then drawn from controls.import_log_oid_seq. IngestQueue rows join on
	 * this key through import_log_oid.
	 */
	@SequenceGenerator(name = "generator", sequenceName = "controls.import_log_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "import_log_oid", unique = true, nullable = false)
	public Integer getImportLogOid() {
		return importLogOid;
	}

	public void setImportLogOid(Integer importLogOid) {
		this.importLogOid = importLogOid;
	}

	@Column(name = "file_name")
	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	@Column(name = "path_new")
	public String getPathNew() {
		return pathNew;
	}

	public void setPathNew(String pathNew) {
		this.pathNew = pathNew;
	}

	/**
	 * TIMESTAMP keeps the time of day as well as the date, so imports on the same day stay
	 * distinguishable.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_imported")
	public Date getDateImported() {
		return dateImported;
	}

	public void setDateImported(Date dateImported) {
		this.dateImported = dateImported;
	}

	/**
	 * Many log rows can share one FileStatus through file_status_oid. Because the fetch is lazy,
	 * the status is only read from the database when first accessed, inside an open session.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "file_status_oid")
	public FileStatus getFileStatus() {
		return fileStatus;
	}

	public void setFileStatus(FileStatus fileStatus) {
		this.fileStatus = fileStatus;
	}

}
