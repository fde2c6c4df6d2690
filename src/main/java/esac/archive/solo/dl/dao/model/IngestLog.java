/*
 * JPA entity, mapped through its getters, that holds a sequence-generated key and the ingestion
 * time; these two are its only mapped properties.
 */
package esac.archive.solo.dl.dao.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * One ingested file by date, stored in controls.ingest_log.
 */
@Entity
@Table(name = "ingest_log", schema = "controls")
public class IngestLog implements Serializable {

	private Integer ingestLogOid;
	private Date dateIngested;

	public IngestLog() {
	}

	/**
	 * Null on a new instance and filled from controls.ingest_log_oid_seq when persisted.
	 */
	@SequenceGenerator(name = "generator", sequenceName = "controls.ingest_log_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "ingest_log_oid", unique = true, nullable = false)
	public Integer getIngestLogOid() {
		return ingestLogOid;
	}

	public void setIngestLogOid(Integer ingestLogOid) {
		this.ingestLogOid = ingestLogOid;
	}

	/**
	 * Stored as TIMESTAMP, so both the date and the time of day survive the round trip through the
	 * database.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_ingested")
	public Date getDateIngested() {
		return dateIngested;
	}

	public void setDateIngested(Date dateIngested) {
		this.dateIngested = dateIngested;
	}

}
