package com.obviro.devicedriver.dd3com.ddi;

import com.obviro.common.binder.Factory;
import com.obviro.ddi.control.AbstractDeviceControlService;
import com.obviro.devicedriver.base.cli.CliCommunicator;
import com.obviro.devicedriver.base.profile.ProfileCache;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.rci.auth.CLIEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.interfaces.IAuthenticationUtil57;

/**
 * Implementation of Device Control Service for a dd3com managed device.
 * Supports resetting the device to factory defaults through a CLI transaction.
 */
public class dd3comDeviceControlService extends AbstractDeviceControlService {

    private String oid = null;

    /**
     * Must be set before resetFactoryDefault, because this oid selects the credentials used for
     * the CLI session.
     */
    public void setDeviceOid(String oid) {
	this.oid = oid;
    }

    public void reboot() {
	;
    }

    public void resetFactoryDefault() {
	issueCLIRequest("RESET_TO_FACTORY_DEFAULTS");
    }

    public boolean isResetFactoryDefautlSupported() {
	return true;
    }

    /**
     * Runs the named CLI transaction with the DD3COM profile, using the device's stored CLI
     * credentials. Any checked or unchecked failure reaches the caller wrapped in a
     * RuntimeException that keeps the cause.
     */
    private void issueCLIRequest(String cliTransaction) {
	try {
	    IAuthenticationUtil57 authUtil = (IAuthenticationUtil57) Factory
		    .getInstance(IAuthenticationUtil57.class);
	    // 1 selects the CLI credential type
	    CLIEquipmentCredentialsNPC cliCreds = (CLIEquipmentCredentialsNPC) authUtil
		    .getEquipmentCredentials(oid, 1,
			    true);
	    CliCommunicator cli = new CliCommunicator(cliCreds, null);
	    Profile profile = ProfileCache.getInstance().getProfile("DD3COM");// TODO
									      // use
									      // profile
									      // name
									      // constant
	    cli.readDevice(profile, cliTransaction, null);
	} catch (Exception e) {
	    throw new RuntimeException(e);// TODO exception handling
	}
    }
}
