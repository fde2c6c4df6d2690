/*
 * Looks up Campaign records by name or by number on top of the inherited Hibernate DAO base, and
 * also hands out blank Campaign instances. Each lookup fills a fresh Campaign with the one search
 * value and passes it to the inherited findByExample. The resulting list becomes a single object:
 * null when the list is null or empty, otherwise its first element, with a warning logged when
 * more than one came back.
 */
package esac.archive.solo.dl.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.solo.dl.dao.ICampaignDao;
import esac.archive.solo.dl.dao.model.Campaign;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CampaignDaoImpl extends AbstractHibernateDAOImpl implements
        ICampaignDao {

	/**
	 * Shared by every instance; used for the debug trace on entry and for the duplicate-match
	 * warnings.
	 */
	private static Log log = LogFactory.getLog(CampaignDaoImpl.class);

    /**
     * Returns the class of the object that this DAO manages
     *
     * @return the class of the object that this DAO manages
     */
    public final Class<Campaign> getPersistentClass() {
        return Campaign.class;
    }

    /* (non-Javadoc)
     * @see esac.archive.solo.dl.dao.ICampaignDao#getEmptyCampaign()
     */
    public final Campaign getEmptyCampaign() {
        return new Campaign();
    }

	/*
	 * (non-Javadoc)
	 * 
	 * @see esac.archive.solo.dl.dao.ICampaignDao#queryCampaignByName(java.lang.String)
	 */
	public final Campaign queryCampaignByName(final String name) {
		log.debug(	"Into CampaignDAOImpl.queryCampaignByName(" + name + ")");

		// Only the name is set on the probe, so it is the only search value handed to
		// findByExample.
		Campaign exampleCampaign = new Campaign();
		exampleCampaign.setName(name);

		List<?> campaignList = findByExample(exampleCampaign);

		if ((campaignList == null) || (campaignList.size() == 0)) {
			return null;
		} else {
			// Duplicates are tolerated: a result is still returned, and which row comes first
			// depends on the unordered query.
			if (campaignList.size() > 1) {
				log.warn(	"More than 1 result found for "
								+ "queryCampaignByName(" + name + ")");
			}
			return (Campaign) campaignList.get(0);
		}

	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see esac.archive.solo.dl.dao.ICampaignDao#queryCampaignByNumber(java.lang.Integer)
	 */
	public final Campaign queryCampaignByNumber(final Integer number) {
		log.debug(	"Into CampaignDAOImpl.queryCampaignByNumber(" + number + ")");

		// Same probe pattern as the name lookup, with the number as the only value set.
		Campaign exampleCampaign = new Campaign();
		exampleCampaign.setNumber(number);
        
		List<?> campaignList = findByExample(exampleCampaign);

		if ((campaignList == null) || (campaignList.size() == 0)) {
			return null;
		} else {
			if (campaignList.size() > 1) {
				log.warn(	"More than 1 result found for queryCampaignByNumber("
								+ number + ")");
			}
			return (Campaign) campaignList.get(0);
		}

	}	
	
}
