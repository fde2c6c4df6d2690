/*
 * Resolves DataType records through the inherited findByExample: by type name alone, by
 * instrument, detector and type, or by type and processing level. Each lookup fills a fresh
 * DataType with only the given fields, so each query narrows by exactly those values. A null or
 * empty result becomes null, and several matches are logged as a warning and resolved to the first
 * element.
 */
package esac.archive.solo.dl.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.solo.dl.dao.IDataTypeDao;
import esac.archive.solo.dl.dao.model.DataType;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DataTypeDaoImpl extends AbstractHibernateDAOImpl implements
        IDataTypeDao {

	private static Log log = LogFactory.getLog(DataTypeDaoImpl.class);

    /**
     * Returns the class of the object that this DAO manages
     *
     * @return the class of the object that this DAO manages
     */
    public final Class<DataType> getPersistentClass() {
        return DataType.class;
    }

    /* (non-Javadoc)
     * @see esac.archive.solo.dl.dao.IDataTypeDao#getEmptyDataType()
     */
    public final DataType getEmptyDataType() {
        return new DataType();
    }

	/*
	 * (non-Javadoc)
	 * 
	 * @see esac.archive.solo.dl.dao.IDataTypeDao#queryDataTypeByName(java.lang.String)
	 */
	public final DataType queryDataTypeByName(final String name) {
		log.debug(	"Into DataTypeDAOImpl.queryDataTypeByName(" + name + ")");

		DataType exampleDataType = new DataType();
		// The name is stored in the dataType property, the same property the other two lookups use
		// for their type argument, so all three search on it.
		exampleDataType.setDataType(name);

		List<?> dataTypeList = findByExample(exampleDataType);

		if ((dataTypeList == null) || (dataTypeList.size() == 0)) {
			return null;
		} else {
			if (dataTypeList.size() > 1) {
				log.warn(	"More than 1 result found for "
								+ "queryDataTypeByName(" + name + ")");
			}
			return (DataType) dataTypeList.get(0);
		}

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see esac.archive.solo.dl.dao.IDataTypeDao#queryDataTypeByInstrumentAndDetectorAndDataType(java.lang.String, java.lang.String, java.lang.String)
	 */
	public final DataType queryDataTypeByInstrumentAndDetectorAndDataType(String instrument,
			String detector, String dataType) {
		log.debug(	"Into DataTypeDAOImpl.queryDataTypeByInstrumentAndDetectorAndDataType(" + 
					instrument + "," + detector + "," +	dataType + ")");

		// Sets three fields on the probe, so this is the narrowest of the three lookups.
		DataType exampleDataType = new DataType();
		exampleDataType.setInstrument(instrument);
		exampleDataType.setDetector(detector);
		exampleDataType.setDataType(dataType);

		List<?> dataTypeList = findByExample(exampleDataType);

		if ((dataTypeList == null) || (dataTypeList.size() == 0)) {
			return null;
		} else {
			// Several hits are tolerated: the first element is returned, chosen by the unordered
			// query rather than by any field.
			if (dataTypeList.size() > 1) {
				log.warn(	"More than 1 result found for "
								+ "queryDataTypeByInstrumentAndDetectorAndDataType(" + 
								instrument + "," + detector	+ ")");
			}
			return (DataType) dataTypeList.get(0);
		}

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see esac.archive.solo.dl.dao.IDataTypeDao#queryDataTypeByTypeAndProcessingLevel(java.lang.String, java.lang.String)
	 */
	public final DataType queryDataTypeByTypeAndProcessingLevel(
			String type, String processingLevel) {
		log.debug(	"Into DataTypeDAOImpl.queryDataTypeByTypeAndProcessingLevel(" + type + ","
				+ processingLevel + ")");

		DataType exampleDataType = new DataType();
		exampleDataType.setDataType(type);
		// Processing level joins the type on the probe, so a type stored at several processing
		// levels can be told apart here.
		exampleDataType.setProcessingLevel(processingLevel);

		List<?> dataTypeList = findByExample(exampleDataType);

		if ((dataTypeList == null) || (dataTypeList.size() == 0)) {
			return null;
		} else {
			// Duplicate type and processing-level pairs only produce a warning.
			if (dataTypeList.size() > 1) {
				log.warn(	"More than 1 result found for "
								+ "queryDataTypeByTypeAndProcessingLevel(" + type + ","
								+ processingLevel + ")");
			}
			return (DataType) dataTypeList.get(0);
		}

	}
}
