/*
 * JPA entity, mapped through its getters, whose rows each point at one ImportLog. A queue entry
 * adds only its own generated key to that link.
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
 * An entry of the ingest queue for one import log, stored in controls.ingest_queue.
 */
@Entity
@Table(name = "ingest_queue", schema = "controls")
public class IngestQueue implements Serializable {

	private Integer ingestQueueOid;
	private ImportLog importLog;

	public IngestQueue() {
	}

	/**
	 * Null until the entry is persisted, then taken from controls.ingest_queue_oid_seq.
	 */
	@SequenceGenerator(name = "generator", sequenceName = "controls.ingest_queue_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "ingest_queue_oid", unique = true, nullable = false)
	public Integer getIngestQueueOid() {
		return ingestQueueOid;
	}

	public void setIngestQueueOid(Integer ingestQueueOid) {
		this.ingestQueueOid = ingestQueueOid;
	}

	/**
	 * Lazy many-to-one on import_log_oid, so the ImportLog is fetched only when first accessed.
	 * The join column allows null by default, so an entry can be saved without a log.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "import_log_oid")
	public ImportLog getImportLog() {
		return importLog;
	}

	public void setImportLog(ImportLog importLog) {
		this.importLog = importLog;
	}

}
