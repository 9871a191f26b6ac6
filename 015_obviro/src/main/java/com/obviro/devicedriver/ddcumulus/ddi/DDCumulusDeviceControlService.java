/*
 * Reboots a device by running the driver profile's "REBOOT" CLI transaction. setDeviceOid must be
 * called before reboot, because issueCLIRequest fetches equipment credentials for the stored OID.
 * Every failure, checked or not, is rethrown wrapped in a RuntimeException.
 */
package com.obviro.devicedriver.ddcumulus.ddi;

import com.obviro.IDDCUMULUSVersion;
import com.obviro.common.binder.Factory;
import com.obviro.ddi.control.AbstractDeviceControlService;
import com.obviro.devicedriver.base.cli.CliCommunicator;
import com.obviro.devicedriver.base.profile.ProfileCache;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.rci.auth.CLIEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.interfaces.IAuthenticationUtil57;

/** Device control service for Cumulus Linux devices. */
public class DDCumulusDeviceControlService extends AbstractDeviceControlService {
	
	/** OID of a device. */
	private String oid = null;
	
	/** {@inheritDoc} */
	public void setDeviceOid(final String oid) {
		this.oid = oid;
	}
	
	public boolean isRebootSupported() {
		return true;
	}

	/** {@inheritDoc} */
	public void reboot() {
		issueCLIRequest("REBOOT");
	}

	private void issueCLIRequest(final String cliTransaction) {
		try {
			IAuthenticationUtil57 authUtil = (IAuthenticationUtil57) Factory.getInstance(IAuthenticationUtil57.class);
			CLIEquipmentCredentialsNPC cliCreds = (CLIEquipmentCredentialsNPC) authUtil.getEquipmentCredentials(oid,
					1, true);
			// No job id is passed, so this request is not tied to any job status entry.
			CliCommunicator cli = new CliCommunicator(cliCreds, null);
			// Load this driver's profile
            Profile profile = ProfileCache.getInstance().getProfile(IDDCUMULUSVersion.APP_CODE);
			// The transaction is named by string rather than resolved first, and no replacement
			// parameters are supplied, so the transaction must not depend on any.
			cli.readDevice(profile, cliTransaction, null);			
		} catch (Exception e) {
			// Callers see every failure, including credential errors, as an unchecked exception
			// with the original as its cause.
			throw new RuntimeException(e);
		}
	}
}
