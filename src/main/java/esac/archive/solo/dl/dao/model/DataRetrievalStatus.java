/*
 * A lookup entity made of a generated key and one free-text name, with no links to other entities.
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
 * A named data retrieval status, stored in controls.data_retrieval_status.
 */
@Entity
@Table(name = "data_retrieval_status", schema = "controls")
public class DataRetrievalStatus implements Serializable {

	private Integer dataRetrievalStatusOid;
	private String name;

	public DataRetrievalStatus() {
	}

	/**
	 * The id is drawn from controls.data_retrieval_status_oid_seq when the row is inserted, and is
	 * null before that.
	 */
	@SequenceGenerator(name = "generator", sequenceName = "controls.data_retrieval_status_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "data_retrieval_status_oid", unique = true, nullable = false)
	public Integer getDataRetrievalStatusOid() {
		return dataRetrievalStatusOid;
	}

	public void setDataRetrievalStatusOid(Integer dataRetrievalStatusOid) {
		this.dataRetrievalStatusOid = dataRetrievalStatusOid;
	}

	/**
	 * The name is an unconstrained string column, so duplicates and nulls are not ruled out by
	 * this mapping.
	 */
	@Column(name = "name")
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

}
