/*
 * Lets the platform reboot an F5 device over CLI. setDeviceOid must be called first, because
 * reboot uses the stored OID to fetch CLI credentials and then runs the profile's REBOOT command.
 */
package com.obviro.devicedriver.f5.resync;

import com.obviro.IF5BIGIPVersion;
import com.obviro.common.binder.Factory;
import com.obviro.ddi.control.AbstractDeviceControlService;
import com.obviro.devicedriver.base.cli.CliCommunicator;
import com.obviro.devicedriver.base.profile.ProfileCache;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.rci.auth.CLIEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.interfaces.IAuthenticationUtil57;

/**
 * Control Service
 */
public class F5ControlService extends AbstractDeviceControlService {

	private String oid = null;
	
	/**
	 * Sets the device oid
	 */
	public void setDeviceOid(String oid) {
		this.oid = oid;
	}
	
    /**
     * Reboot the device
     */
    public void reboot() {
    	try {
	    	// The authentication helper is resolved through the binder Factory.
	    	IAuthenticationUtil57 authUtil = (IAuthenticationUtil57)Factory.getInstance(IAuthenticationUtil57.class);  
	    	CLIEquipmentCredentialsNPC cliCreds = (CLIEquipmentCredentialsNPC) authUtil.getEquipmentCredentials(oid, 1, true);
	    	CliCommunicator cli = new CliCommunicator(cliCreds, null);
	    	Profile profile = ProfileCache.getInstance().getProfile(IF5BIGIPVersion.APP_CODE);
	    	// Runs the REBOOT entry of the driver profile cached under APP_CODE.
	    	cli.readDevice(profile, "REBOOT", null);
    	} catch (Exception e) {
    		// Any failure is wrapped unchecked, so reboot declares no exceptions but still fails
    		// loudly.
    		throw new RuntimeException(e);
    	}
    }
}
