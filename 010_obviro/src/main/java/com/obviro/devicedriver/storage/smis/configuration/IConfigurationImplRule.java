package com.obviro.devicedriver.storage.smis.configuration;

import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.redcell.rci.auth.CLIEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.SNMPEquipmentCredentialsNPC;

/**
 * A storage switch's configuration service.
 */
public interface IConfigurationImplRule {

    /** Reads the switch's zoning model into the param set's vendor data. */
    void getConfiguration(DDServiceMethodParams pParamSet, CLIEquipmentCredentialsNPC creds,
            SNMPEquipmentCredentialsNPC snmpCreds) throws Exception;
}
