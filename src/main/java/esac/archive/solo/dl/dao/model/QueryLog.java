/*
 * JPA entity, mapped through its getters, whose only mapped property is a key drawn from
 * controls.query_log_oid_seq.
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
 * A query log entry, stored in controls.query_log.
 */
@Entity
@Table(name = "query_log", schema = "controls")
public class QueryLog implements Serializable {

	private Integer queryLogOid;

	public QueryLog() {
	}

	/**
	 * Returns null before persistence; the not-null column then receives the generated value. The
	 * unique and nullable flags only shape DDL generated from the mapping.
	 */
	@SequenceGenerator(name = "generator", sequenceName = "controls.query_log_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "query_log_oid", unique = true, nullable = false)
	public Integer getQueryLogOid() {
		return queryLogOid;
	}

	public void setQueryLogOid(Integer queryLogOid) {
		this.queryLogOid = queryLogOid;
	}

}
