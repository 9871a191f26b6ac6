/*
 * Reports which KPIs a device type supports by turning KPIMappingRule's column arrays into
 * KPIDataType entries. runRule reads the common type from the private state. If a non-empty KPI
 * map exists for it, runRule fills a KPISupportedData through getKPIData; otherwise it sets a
 * message category, number and sub-parameters and marks failure. Any exception is logged and
 * becomes failure without being rethrown.
 */
package com.obviro.redcell.devicedriver.wbem.service;

import com.obviro.redcell.ddi.common.DDIPrivateState;
import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.redcell.ddi.service.kpi.KPIDataType;
import com.obviro.redcell.ddi.service.kpi.KPISupportedData;
import com.obviro.runtime.AbstractRule;
import com.obviro.runtime.OWSet;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.collections.MapUtils;
import org.apache.log4j.Logger;

public class GetSupportedKPI  extends AbstractRule<DDServiceMethodParams>
                          implements Serializable {
                                    
    private static Logger    log4j = Logger.getLogger(GetSupportedKPI.class);
    
    public GetSupportedKPI() {
        super(DDServiceMethodParams.class);
    }

    /**
     * Adds a KPIDataType to the supported data for each KPI entry in the map
     * @param pKPI
     * @param pKPIDataMap
     */
    public void getKPIData(KPISupportedData pKPI, Map<String, Object> pKPIDataMap) throws Exception {
        log4j.debug("start::getKPIData");
        //Populate the SupportedData information for the supported KPIs
        Iterator<String> _iter = pKPIDataMap.keySet().iterator();
        
        while (_iter.hasNext()) {
            String _name = _iter.next();
            
            // Values that are not String arrays are skipped; every entry in KPIMappingRule's
            // tables is one.
            if (pKPIDataMap.get(_name) instanceof String[]) {
                String[] _kpiData = (String[])pKPIDataMap.get(_name);
                // Parsing the data-type column throws NumberFormatException for non-numeric text,
                // which runRule catches as a failure.
                KPIDataType _dataType = new KPIDataType();
                //set name
                _dataType.setName(_name);
                //set composite
                _dataType.setComposite(Boolean.valueOf(_kpiData[KPIMappingRule.COL_COMPOSITE]));
                
                //set data type
                _dataType.setDataType(Integer.parseInt(_kpiData[KPIMappingRule.COL_DATATYPE]));            
                
                //set min & max
                if (_kpiData[KPIMappingRule.COL_MIN] != null) {
                    // Bounds are parsed as Integer for data type 0 and Long for data type 1; other
                    // types, such as 6, get none. Every array in KPIMappingRule's tables has a
                    // null min, so none of them sets bounds.
                    if (_dataType.getDataType() == 0) {
                        _dataType.setMinValue(new Integer(_kpiData[KPIMappingRule.COL_MIN]));
                        _dataType.setMaxValue(new Integer(_kpiData[KPIMappingRule.COL_MAX]));
                    } else if (_dataType.getDataType() == 1) {
                        _dataType.setMinValue(new Long(_kpiData[KPIMappingRule.COL_MIN]));
                        _dataType.setMaxValue(new Long(_kpiData[KPIMappingRule.COL_MAX]));
                    }            
                }            
                
                pKPI.getSupportedData().add(_dataType);
            }
        }
    }
    
    public void runRule(DDServiceMethodParams pParamSet) throws Exception {
        
        if(log4j.isDebugEnabled()) {
            log4j.debug(" - ENTER - ");
        }
        
        KPISupportedData _supportedData = new KPISupportedData();        
        
        try {
            
            pParamSet.setSuccess(true);
            
            pParamSet.getFactoryParams();
            DDIPrivateState _privateData = pParamSet.getPrivateState();
            Hashtable<String, Object> _data = _privateData.getData();
            String _commonType = 
                (String)_data.get("RedCell.Config.Equipment_CommonType");
            
            log4j.debug("checking KPI support for - " + _commonType);
            
            Map<String, Object> _kpiMap = KPIMappingRule.getKPIMap(_commonType);
            
            if (MapUtils.isNotEmpty(_kpiMap)) {
                getKPIData(_supportedData, _kpiMap);
            } else {
                // Both a null map, for an unsupported common type, and an empty map take this
                // branch; the empty supported data is still set below.
                pParamSet.setMessageCategory("com.obviro.redcell.ddi.common");
                pParamSet.setMessageNumber(2);

                OWSet<String> _msgParams = new OWSet(String.class);
                _msgParams.add("DDI_KPI");
                _msgParams.add("KPI_GET_SUPPORTED");
                pParamSet.setMessageSubParams(_msgParams);
                pParamSet.setSuccess(false);
            }
            
            // Reached on both branches, but skipped if an earlier step throws, leaving the common
            // data unchanged.
            pParamSet.setCommonData(_supportedData);
        } catch (Exception e) {
            log4j.error("Error", e);
            // Failures reach the caller only through the success flag and the log.
            pParamSet.setSuccess(false);
        }
        
        if(log4j.isDebugEnabled()) {
            log4j.debug(" - EXIT - ");
        }
    }
}
