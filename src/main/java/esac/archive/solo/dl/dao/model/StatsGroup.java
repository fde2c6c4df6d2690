/*
 * JPA entity, mapped through its getters, with a sequence-generated key and a string column,
 * stats_group, that shares the class name.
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
 * A statistics group, stored in controls.stats_group.
 */
@Entity
@Table(name = "stats_group", schema = "controls")
public class StatsGroup implements Serializable {

	private Integer statsGroupOid;
	private String statsGroup;

	public StatsGroup() {
	}

	/**
	 * Null until persisted, then filled from controls.stats_group_oid_seq.
	 */
	@SequenceGenerator(name = "generator", sequenceName = "controls.stats_group_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "stats_group_oid", unique = true, nullable = false)
	public Integer getStatsGroupOid() {
		return statsGroupOid;
	}

	public void setStatsGroupOid(Integer statsGroupOid) {
		this.statsGroupOid = statsGroupOid;
	}

	/**
	 * This is the group's text value, not the key. The mapping leaves it nullable, with no length
	 * limit declared.
	 */
	@Column(name = "stats_group")
	public String getStatsGroup() {
		return statsGroup;
	}

	public void setStatsGroup(String statsGroup) {
		this.statsGroup = statsGroup;
	}

}
