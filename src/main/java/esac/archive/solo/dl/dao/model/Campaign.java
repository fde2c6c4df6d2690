/*
 * A mapped entity with a generated key and two columns that may hold null; it has no relations to
 * other entities.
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
 * A named, numbered observing campaign, stored in soho.campaign.
 */
@Entity
@Table(name = "campaign", schema = "soho")
public class Campaign implements Serializable {

	private Integer campaignOid;
	private String name;
	private Integer number;

	public Campaign() {
	}

	/**
	 * The id comes from soho.campaign_campaign_oid_seq on insert, so new campaigns are built with
	 * it unset.
	 */
	@SequenceGenerator(name = "generator", sequenceName = "soho.campaign_campaign_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "campaign_oid", unique = true, nullable = false)
	public Integer getCampaignOid() {
		return campaignOid;
	}

	public void setCampaignOid(Integer campaignOid) {
		this.campaignOid = campaignOid;
	}

	@Column(name = "name")
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * number is a boxed Integer, so an unset number is stored as null rather than as zero.
	 */
	@Column(name = "number")
	public Integer getNumber() {
		return number;
	}

	public void setNumber(Integer number) {
		this.number = number;
	}

}
