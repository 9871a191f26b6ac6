/*
 * Specialises the base zone-service dispatcher for this device. The handler, delta engine and
 * delta list go to the base constructor in that order. The pre- and post-processing hooks are
 * overridden with steps that do no work, and the caller's SNMP API is kept in a field.
 */
package com.obviro.devicedriver.ciscomds.configuration;

import com.obviro.core.mediation.snmp.OWSnmpAPI;
import com.obviro.devicedriver.storage.smis.configuration.IModelDelta;
import com.obviro.devicedriver.storage.smis.configuration.IZoneService;
import com.obviro.devicedriver.storage.smis.configuration.ModelDeltaEngine;
import com.obviro.devicedriver.storage.smis.configuration.ZoneServiceDispatcher;

import java.util.List;

import org.apache.log4j.Logger;

public class CiscoMDSZoneServiceDispatcher extends ZoneServiceDispatcher {

    private static final Logger log4j = Logger
            .getLogger(CiscoMDSZoneServiceDispatcher.class);

    private OWSnmpAPI m_api;

    /**
     * @param modelDeltaEngine
     * @param deltas
     * @param handler
     * @param api 
     */
    public CiscoMDSZoneServiceDispatcher(ModelDeltaEngine modelDeltaEngine,
            List<IModelDelta> deltas, IZoneService handler, OWSnmpAPI api) {

        super(handler, modelDeltaEngine, deltas);  
        
        m_api = api;
    }
    
    /**
     * @see com.obviro.devicedriver.storage.smis.configuration.ZoneServiceDispatcher#handlePreprocessing()
     */
    public boolean handlePreprocessing() {
    	
    	// Always reporting success means pushModel's overall result rests on the inherited
    	// processing phase alone.
    	return true;
    }
    
    /**
     * @see com.obviro.devicedriver.storage.smis.configuration.ZoneServiceDispatcher#handlePostprocessing()
     */
    public boolean handlePostprocessing() {
    	
    	// Like pre-processing, this hook does nothing and never reports failure.
    	return true;
    }
    
}
