/*
 * Records a request id together with the Origin it came from. The origin is held through a lazy
 * many-to-one on origin_oid, so many log rows can refer to one origin.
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
 * A data retrieval request, by request id, from one origin; stored in controls.data_retrieval_log.
 */
@Entity
@Table(name = "data_retrieval_log", schema = "controls")
public class DataRetrievalLog implements Serializable {

	private Integer dataRetrievalLogOid;
	private Integer reqid;
	private Origin origin;

	public DataRetrievalLog() {
	}

	/**
	 * The key is filled from controls.data_retrieval_log_oid_seq when the row is inserted.
	 */
	@SequenceGenerator(name = "generator", sequenceName = "controls.data_retrieval_log_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "data_retrieval_log_oid", unique = true, nullable = false)
	public Integer getDataRetrievalLogOid() {
		return dataRetrievalLogOid;
	}

	public void setDataRetrievalLogOid(Integer dataRetrievalLogOid) {
		this.dataRetrievalLogOid = dataRetrievalLogOid;
	}

	/**
	 * reqid is a plain integer column, not an association, so this mapping links it to no other
	 * entity.
	 */
	@Column(name = "reqid")
	public Integer getReqid() {
		return reqid;
	}

	public void setReqid(Integer reqid) {
		this.reqid = reqid;
	}

	/**
	 * Lazy fetch: the Origin's fields load only on first access, which needs an open session. An
	 * unset origin leaves origin_oid null.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "origin_oid")
	public Origin getOrigin() {
		return origin;
	}

	public void setOrigin(Origin origin) {
		this.origin = origin;
	}

}
