/*
 * Implements getConfiguration once for every switch family. Subclasses supply pullModel, which
 * reads the switch, and getModel, which returns what was read. getConfiguration calls them in that
 * order, always wraps the model in a new map for the caller, and copies the pull result into the
 * params' success flag.
 */
package com.obviro.devicedriver.storage.smis.configuration;

import com.obviro.devicedriver.storage.smis.model.AdminDomain;
import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.redcell.devicedriver.storage.smis.gui.GenericMapNPC;
import com.obviro.redcell.rci.auth.CLIEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.SNMPEquipmentCredentialsNPC;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of a storage switch's configuration service: getConfiguration pulls the model and returns
 * it as vendor data, a GenericMapNPC whose map holds it under NEW_MODEL.
 */
public abstract class StorageConfigServiceImpl implements IConfigurationImplRule {

    public static final String NEW_MODEL = "NEW_MODEL";

    /**
     * Returns whether the model was read; the job ID and message category come from the request
     * params.
     */
    public abstract boolean pullModel(CLIEquipmentCredentialsNPC cliCreds, SNMPEquipmentCredentialsNPC snmpCreds,
            String jobID, String messageCategory) throws Exception;

    public abstract AdminDomain getModel();

    public void getConfiguration(DDServiceMethodParams pParamSet, CLIEquipmentCredentialsNPC creds,
            SNMPEquipmentCredentialsNPC snmpCreds) throws Exception {
        // An exception from the pull propagates before any vendor data or success flag is set.
        boolean success = pullModel(creds, snmpCreds, pParamSet.getJobID(), pParamSet.getMessageCategory());
        Map<String, Object> map = new HashMap<String, Object>();
        // The model is stored even when the pull reported failure, so callers must check the
        // success flag.
        map.put(NEW_MODEL, getModel());
        GenericMapNPC npc = new GenericMapNPC();
        npc.setDataMap(map);
        pParamSet.setVendorData(npc);
        pParamSet.setSuccess(success);
    }
}
