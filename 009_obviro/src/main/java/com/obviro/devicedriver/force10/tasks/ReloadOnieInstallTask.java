/*
 * Reloads the target device into ONIE install mode by running the FTOS_ONIE_INSTALL CLI
 * transaction from the FORCE10 driver profile, then records the attempt as an upgrade. initialize
 * must run first, because it sets targetDevice, which execute uses for the credentials lookup and
 * the upgrade record. execute creates a child job and runs the transaction with the device
 * credentials. Error codes 0 and 8 count as success; any other code closes the child job as failed
 * and returns 1.
 */
package com.obviro.devicedriver.force10.tasks;

import RedCell.RCJobUtil;

import com.obviro.common.binder.Factory;
import com.obviro.core.buscomp.interfaces.IOWBCDTValidationError;
import com.obviro.core.job.Jobs;
import com.obviro.devicedriver.base.cli.CliCommunicator;
import com.obviro.devicedriver.base.profile.ProfileCache;
import com.obviro.devicedriver.force10.upgrade.api.UpgradeRecordService;
import com.obviro.mediation.data.CliResponse;
import com.obviro.redcell.devicedriver.base.profile.CliTransaction;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.rci.auth.AuthenticationInterfaceFactory;
import com.obviro.redcell.rci.auth.CLIEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.interfaces.IAuthenticationUtil57;
import com.obviro.redcell.rci.inventory.base.InvException;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.redcell.rci.inventory.equipment.IEquipmentMgr57;
import com.obviro.redcell.rci.task.IRunnableTask57;
import com.obviro.redcell.rci.task.ITask57;

import java.util.List;

import org.apache.log4j.Logger;

// Execute a CLI transaction
public class ReloadOnieInstallTask implements IRunnableTask57 {

	private static Logger LOG = Logger.getLogger(ReloadOnieInstallTask.class);

	/**
	 * MSG_CAT is the category for both the child-job log entry and the parent job status entries;
	 * COMP_NAME is the component stored in the upgrade record.
	 */
	private static String MSG_CAT = "FORCE10.ONIE";
	private static String COMP_NAME = "ONIE";

	// Library to manage upgrades
	UpgradeRecordService upgRecServ = new UpgradeRecordService();
	// Driver Profile
	Profile profile = ProfileCache.getInstance().getProfile("FORCE10");
	// Target device instance
	IEquipment56 targetDevice = null;


	// Execute task
	public int execute(ITask57 task, String jobId) throws Exception {
		// A missing transaction returns 1 before any child job, credentials or session is created.
		CliTransaction cliTrans = findTransaction("FTOS_ONIE_INSTALL");
		if (cliTrans==null) {
			return 1;
		}
		// Pull additional values from task user data
		String notes = (String) task.getUserData().readProperty("TASKDEF-1472671583481_Notes");

		// Create child job
		String childJobId = Jobs.createChild(jobId, "Reloading device in ONIE install mode.");

		// Get credentials
		IAuthenticationUtil57 util = (IAuthenticationUtil57) AuthenticationInterfaceFactory.createAuthenticationInterface();
		// Credentials are fetched by the device OID and cast to the CLI credential type, and the
		// communicator is built from them, not from the device object.
		CLIEquipmentCredentialsNPC cliCreds = (CLIEquipmentCredentialsNPC) util.getEquipmentCredentials( targetDevice.getOID(), 1, true);
		// Generate object to communicate with device
		CliCommunicator cli = new CliCommunicator(cliCreds, jobId);

		// The child job gets this log entry before the reload transaction runs.
		Jobs.log(childJobId, 2, MSG_CAT, 3, null, null);

		// Execute CLI Transaction
		CliResponse response = cli.readDevice(profile, cliTrans, null);

		// Error codes 0 and 8 count as success
		if (response.getErrorCode()!=8 && response.getErrorCode() != 0) {
			// On failure the child job is closed as unsuccessful and the parent job gets a status
			// entry. On success the child job is not closed here, and its id goes into the upgrade
			// record.
			Jobs.close(childJobId,false);
			RCJobUtil.LogJobStatus(jobId,MSG_CAT,4,2);
			return 1;
		}

		// Success, update log
		RCJobUtil.LogJobStatus(jobId,MSG_CAT,3,1);
		// The record links the device OID, the ONIE component name and the user's notes to the
		// child job id.
		upgRecServ.createUpgradeRecord(targetDevice.getOID(), COMP_NAME, notes, childJobId);
		return 0;
	}
	// Initialize task
	public void initialize(ITask57 task) throws Exception {
		// getDevice returns null on an inventory error, and that null is what execute then works
		// with.
		targetDevice = getDevice(task.getTargetOID());
	}
	// Preview task
	public String preview(ITask57 pTask) throws Exception {
		return null;
	}
	// Validate task
	public IOWBCDTValidationError validate(ITask57 pTask) throws Exception {
		return null;
	}
	// Return remote device
	protected IEquipment56 getDevice(String targetOID) {
		// The equipment manager comes from the factory, and an InvException is logged and turned
		// into a null return.
		IEquipmentMgr57 eqpMgr = (IEquipmentMgr57) Factory.getInstance(IEquipmentMgr57.class);
		IEquipment56 eqp = null;
		try {
			eqp = eqpMgr.getTopLevelEquipment(targetOID);
		}
		catch (InvException e) {
			LOG.error("problem retrieving IEquipment56 instance for OID: " + targetOID);
			LOG.error(e);
			return null;
		}
		return eqp;		
	}
	// Return given CLI transaction
	CliTransaction findTransaction(String id) {
		// A profile without a device interface has no transactions to search, so null is returned
		// and execute ends with 1.
		if (profile.getDeviceInterface()==null) return null;
		List<CliTransaction> trans = profile.getDeviceInterface().getCliTransactions();
		for (CliTransaction t: trans) {
			// The first transaction whose id matches exactly, case included, is returned, and
			// later duplicates are never reached.
			if (t.getId().equals(id)) {
				return t;
			}
		}
		return null;
	}
}
