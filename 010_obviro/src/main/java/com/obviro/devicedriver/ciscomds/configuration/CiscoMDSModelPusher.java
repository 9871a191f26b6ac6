/*
 * Pushes the delta engine's top-level model deltas to the device through a decorated zone service
 * and a device-specific dispatcher. pushModel builds a ZoneService from the stored SNMP API and
 * CLI client. When the local-mode environment variable is true it wraps that service in a logging
 * decorator; otherwise it uses an audit-log decorator tagged with the job ID. The dispatcher's
 * pre-processing, processing and post-processing phases then run in that order. A failed phase is
 * logged but does not stop later phases, and the method returns true only when all three succeed.
 */
package com.obviro.devicedriver.ciscomds.configuration;

import com.obviro.core.mediation.snmp.OWSnmpAPI;
import com.obviro.devicedriver.storage.mediation.ICLIClient;
import com.obviro.devicedriver.storage.smis.configuration.IModelDelta;
import com.obviro.devicedriver.storage.smis.configuration.IModelPusher;
import com.obviro.devicedriver.storage.smis.configuration.IZoneService;
import com.obviro.devicedriver.storage.smis.configuration.IZoneServiceDispatcher;
import com.obviro.devicedriver.storage.smis.configuration.ModelDeltaEngine;
import com.obviro.devicedriver.storage.smis.configuration.ZoneServiceAuditLogDecorator;
import com.obviro.devicedriver.storage.smis.configuration.ZoneServiceLoggingDecorator;

import java.util.List;

import org.apache.log4j.Logger;

public class CiscoMDSModelPusher implements IModelPusher {

    private static final Logger log4j = Logger
            .getLogger(CiscoMDSModelPusher.class);

	/**
	 * Read once when the class loads. parseBoolean gives false when the variable is unset or holds
	 * anything but "true" in any case, so the audit-log path is the default.
	 */
	private static boolean localMode = Boolean.parseBoolean(System.getenv("com.obviro.storage.localmode"));    
    private ModelDeltaEngine m_deltaEngine;
    private OWSnmpAPI m_api;
    private String m_jobID;
    private ICLIClient m_client = null;

    /**
     * Constructor
     * 
     * @param api
     * @param client
     * @param deltaEngine
     * @param jobID
     * @param messageCategory
     */
    public CiscoMDSModelPusher(OWSnmpAPI api, ICLIClient client,           
            ModelDeltaEngine deltaEngine, String jobID, String messageCategory) {

        if (log4j.isDebugEnabled()) log4j.debug("start: ZoneAdminSNMPConfigBuilder");

        m_deltaEngine = deltaEngine;
        m_api = api;
        m_jobID = jobID;
        m_client = client;
        
        if (log4j.isDebugEnabled()) log4j.debug("end: ZoneAdminSNMPConfigBuilder");
    }

    /**
     * @see com.obviro.devicedriver.storage.smis.configuration.IModelPusher#pushModel()
     */
    public boolean pushModel() {

        if (log4j.isDebugEnabled()) log4j.debug("start: pushModel");
       
        boolean success = true;

        if (log4j.isDebugEnabled()) log4j.debug("Number of updated domains = " + m_deltaEngine.getUpdatedDomains().size());

        List<IModelDelta> modelDeltas = m_deltaEngine.getTopLevelModelDeltas();

        if (log4j.isDebugEnabled()) log4j.debug("Total deltas = " + modelDeltas.size());

        IZoneService service= null;
        // The plain service is never handed over directly; the dispatcher only receives the
        // decorated one built below.
        IZoneService handler = new ZoneService(m_api, m_client);
        
        if (localMode) {
            service = new ZoneServiceLoggingDecorator(handler);	
        } else {
        	service = new ZoneServiceAuditLogDecorator(handler, m_jobID,"");	
        }
 
        
        // Get the dispatcher
        IZoneServiceDispatcher dispatcher = new CiscoMDSZoneServiceDispatcher(
                m_deltaEngine, modelDeltas, service, m_api);

        // Execute pre-processing
        boolean preprocessed = dispatcher.handlePreprocessing();
        if (!preprocessed)
            log4j.error("FAILED during handlePreProcessing!");

        // Now handle regular processing
        boolean processed = dispatcher.handleProcessing();
        if (!processed)
            log4j.error("FAILED during handleProcessing!");

        // Now handle post-proc
        boolean postprocessed = dispatcher.handlePostprocessing();       

        if (!postprocessed)
            log4j.error("FAILED during handlePostProcessing!");

        // Example: results true, false, true from the three phases leave success false; only three
        // true results keep its initial true.
        if (!preprocessed || !processed || !postprocessed)
            success = false;

        if (log4j.isDebugEnabled()) log4j.debug("end: pushModel");

        return success;
    }

}
