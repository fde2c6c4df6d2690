/*
 * Hibernate data access for Instrument rows. It declares Instrument as the persistent class,
 * supplies blank instances, and finds an instrument by name. The name lookup runs the inherited
 * query-by-example with a probe that sets only the name.
 */
package esac.archive.solo.dl.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.solo.dl.dao.IInstrumentDao;
import esac.archive.solo.dl.dao.model.Instrument;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class InstrumentDaoImpl extends AbstractHibernateDAOImpl 
        implements IInstrumentDao {
    private static Log log = LogFactory.getLog(InstrumentDaoImpl.class);
    
    /** The persistent class related with the upper DAO. */
    public final Class<Instrument> getPersistentClass() {
        return Instrument.class;
    }

    @Override
    public final Instrument getEmptyInstrument() {
        return new Instrument();
    }

    @Override
    public final Instrument queryInstrumentByName(final String name) {
        Instrument exampleInstrument = new Instrument();
        exampleInstrument.setName(name);
        List<?> instrumentList = findByExample(exampleInstrument);
        // No match returns null rather than throwing.
        if (instrumentList == null || instrumentList.size() == 0) {
            return null;
        }
        // Several instruments with the same name are let through: a warning is logged and the
        // first row is returned, with no ordering applied here.
        if (instrumentList.size() > 1) {
            log.warn(
               "More than 1 result found for queryInstrumentByName(" 
                + name + ")");
        }
        return (Instrument) instrumentList.get(0);
    }
}
