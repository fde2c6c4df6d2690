package esac.archive.solo.dl.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.solo.dl.dao.model.DataType;

public interface IDataTypeDao extends IHibernateDAO{
    public DataType getEmptyDataType(); 
    
    public DataType queryDataTypeByName(String dataTypeName);
    
    /**
     * Three plain strings go in instrument, detector, dataType order; swapping them still compiles.
     */
    public DataType queryDataTypeByInstrumentAndDetectorAndDataType(
            String instrument, String detector, String dataType);
    
    /**
     * The type comes before processing level here.
     */
    public DataType queryDataTypeByTypeAndProcessingLevel(
            String type, String processingLevel);
}
