/*
 * Backs up and restores a device configuration by running profile-defined CLI transactions against
 * the device. Each operation builds a map of replacement parameters (server address, file name,
 * transfer credentials, root password). It then picks a transaction, either by a configured id or
 * from the profile for the operation and protocol, and runs it through a CliCommunicator. Failures
 * are logged to the job status and turned into error results instead of being thrown. The profile
 * field is loaded lazily from the cache on the first operation and is later read by
 * getRootPassword.
 */
package com.obviro.devicedriver.ddcumulus.ddi;

import RedCell.RCJobUtil;

import com.obviro.IDDCUMULUSVersion;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.ddi.common.BackupInfo;
import com.obviro.ddi.common.ConfigFileOption;
import com.obviro.ddi.common.FileCompression;
import com.obviro.ddi.common.FileData;
import com.obviro.ddi.common.FileFormat;
import com.obviro.ddi.common.FileServerData;
import com.obviro.ddi.common.FileTransferData;
import com.obviro.ddi.common.RestoreInfo;
import com.obviro.ddi.common.TransferProtocol;
import com.obviro.ddi.view.form.FormPresentation;
import com.obviro.devicedriver.base.cli.CliCommunicator;
import com.obviro.devicedriver.base.ddi.configure.BaseConfigFileService;
import com.obviro.devicedriver.base.model.IDevice;
import com.obviro.devicedriver.base.persistence.DeviceRepository;
import com.obviro.devicedriver.base.profile.ProfileCache;
import com.obviro.devicedriver.base.sdk.ProfileUtil;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.mediation.data.CliResponse;
import com.obviro.mediation.exceptions.CliRequestFailedException;
import com.obviro.redcell.devicedriver.base.profile.BackupTransOptions;
import com.obviro.redcell.devicedriver.base.profile.CliTransaction;
import com.obviro.redcell.devicedriver.base.profile.ConfigFileOptions;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.rci.auth.AuthenticationInterfaceFactory;
import com.obviro.redcell.rci.auth.CLIEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.exceptions.AuthenticationException;
import com.obviro.redcell.rci.auth.interfaces.IAuthenticationUtil57;

import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;

public class DDCumulusConfigFileService extends BaseConfigFileService {

	private Logger log = Logger.getLogger(this.getClass());
	/**
	 * Filled from the profile cache by backup or restore when still null. getRootPassword
	 * dereferences it, so those methods must load it before building ROOT_PASSWORD.
	 */
	private Profile profile;
    private ConfigFileOptions options = null;
    
	protected DDCumulusConfigFileService(Profile profile) {
        super(profile);
    }

    public DDCumulusConfigFileService() {}

    @Override
	public BackupInfo backup(String deviceOID, FileTransferData xferData, FormPresentation formOptions, ConfigFileOption configOptions) {
		HashMap<String, String> params = new HashMap<String, String>();
		FileServerData server = xferData.getFileServer();
		List<FileData> files = xferData.getFileNames();
		TransferProtocol protocol = xferData.getProtocol();
		IDevice device = DeviceRepository.getInstance().getDevice(deviceOID);
		// If we don't have a profile, lets load it from here
        if (profile == null) {
            profile = ProfileCache.getInstance().getProfile(
                    IDDCUMULUSVersion.APP_CODE);
        }
		String protocolId = ProfileUtil.getEditorProtocolString(protocol);
        // A protocol with no editor string cannot be matched to any transaction, so the method
        // stops before touching credentials or the device.
        if (protocolId == null) {
            RCJobUtil
            .LogJobStatus(jobid, "DDBASE_CLI",
                    5, 2,
                    protocol.name());
            return BackupInfo.error("Invalid protocol selected '"
                    + protocol.name() + "'", null);
        }

		params.put("SERVER_IP", server.getIpAddress());
		// Only the first entry of the file list is used, so xferData must carry at least one file;
		// an empty list throws from get(0).
		params.put("FILE_NAME", files.get(0).getName());
		params.put("USER_NAME", server.getUserName());
		params.put("PASSWORD", server.getPassword());
		CliResponse response;
		try {
            // Get Credentials
            IAuthenticationUtil57 util = (IAuthenticationUtil57) AuthenticationInterfaceFactory
                    .createAuthenticationInterface();
            // The cast means the authentication layer must hand back CLI credentials for this
            // device. An AuthenticationException here is caught below and reported as a
            // credentials error.
            CLIEquipmentCredentialsNPC cliCreds = (CLIEquipmentCredentialsNPC) util
                    .getEquipmentCredentials(deviceOID,
                            1, true);
            CliCommunicator cli = new CliCommunicator(cliCreds, jobid);
            // The root password is looked up per device id from the credentials, so ROOT_PASSWORD
            // can differ between devices.
            params.put("ROOT_PASSWORD", getRootPassword(cliCreds.getDeviceID()));
            // First check to see if we have a transaction configured.  If so then use it.
            String transId = findBackupTransactionId(device, xferData, formOptions, configOptions);
            CliTransaction trans = null;
            if (transId != null) {
				trans = findTransaction(transId);
            }
            // Get transaction from the profile
            if (trans == null) {
                trans = ProfileUtil.getTransaction(device, profile,
                        "BACKUP", protocolId);
            }
            if (trans == null) {
                RCJobUtil
                .LogJobStatus(jobid, "DDBASE_CLI",
                        5, 2,
                        "Backup");
                return BackupInfo.error("Unable to find suitable transaction to run for " + device.getName()
                        + "' using " + protocolId, null);
            }
            response = cli.readDevice(profile, trans, params);
            // Only a positive error code counts as failure; zero or a negative code falls through
            // to the success path.
            if (response.getErrorCode() > 0) {
                String msgParams = MiscUtil.createJobParams(response
                        .getErrorParams());
                RCJobUtil.LogJobStatus(jobid, response.getErrorCategory(),
                        5, response.getErrorCode(),
                        msgParams);
                // The error parameters are copied into a Vector for message substitution. For
                // example, category C, code 4 and params [a, b] yield the catalog text for C/4
                // with a and b filled in.
                Vector<String> errParams = new Vector<String>();
                for (int i = 0; i < response.getErrorParams().size(); i++) {
                    errParams.add(response.getErrorParams(i));
                }
                String msg = OWMSGQuery.fetchMessageWithSubstitution(
                        response.getErrorCategory(),
                        response.getErrorCode(), errParams);
                return BackupInfo.error(msg, null);
            }
            // Gets the file format from the transaction
            FileFormat format = ProfileUtil.getFileFormat((BackupTransOptions) trans.getOptions());
            FileCompression compression = ProfileUtil.getCompressionType((BackupTransOptions) trans.getOptions());
            return BackupInfo.server(xferData.getFileServer().getName(), format, compression);
		} catch (AuthenticationException e) {
			log.warn("Unable to obtain credentials for CLI to perform backup on device!");
			RCJobUtil.LogJobStatus(jobid, "DDBASE_CLI", 5, 
		 			1, "", e);
			return BackupInfo.error("Unable to obtain credentials",  e);
		} catch (CliRequestFailedException e) {
			log.warn("CLI request to device failed!");
			RCJobUtil.LogJobStatus(jobid, "DDBASE_CLI", 5, 
		 			3, "", e);
			return BackupInfo.error("Failed to execute transaction",  e);
		}
	}

    @Override
	public RestoreInfo restore(String deviceOID, FileTransferData xferData, FormPresentation formOptions, ConfigFileOption configOptions) {
		HashMap<String, String> params = new HashMap<String, String>();
		FileServerData server = xferData.getFileServer();
		List<FileData> files = xferData.getFileNames();
		TransferProtocol protocol = xferData.getProtocol();
        // If we don't have a profile, lets load it from here
        if (profile == null) {
            profile = ProfileCache.getInstance().getProfile(
                    IDDCUMULUSVersion.APP_CODE);
        }

		// Take the device ip address into consideration, The user can pass in 
		// the ip address of the device if it differs from the file server ip address
		if ((server.getDeviceIpAddress() != null) && (!server.getDeviceIpAddress().isEmpty()))
			params.put("SERVER_IP", server.getDeviceIpAddress());
		else
			params.put("SERVER_IP", server.getIpAddress());
		params.put("FILE_NAME", files.get(0).getName());
		params.put("USER_NAME", server.getUserName());
		params.put("PASSWORD", server.getPassword());
		
		// Take any runtime form arguments into consideration
        ProfileUtil.updateReplacementParams(profile, params, formOptions);
	
		IDevice device = DeviceRepository.getInstance().getDevice(deviceOID);
		
		// Get the transaction
        String protocolId = ProfileUtil.getEditorProtocolString(protocol);
        if (protocolId == null) {
                RCJobUtil
                .LogJobStatus(jobid, "DDBASE_CLI",
                        5, 2,
                        protocol.name());
                return RestoreInfo.error("Invalid protocol selected '"
                        + protocol.name() + "'", null);
        }
        // First check to see if we have a transaction configured.  If so then use it.
        String transId = findRestoreTransactionId(device, xferData, formOptions, configOptions);
        // Same lookup order as backup: the configured transaction id first, then the profile's
        // RESTORE transaction for the protocol.
        CliTransaction trans = null;
        if (transId != null) {
    		trans = findTransaction(transId);
        }
        // Get transaction from the profile
        if (trans == null) {
                trans = ProfileUtil.getTransaction(device, profile,
                        "RESTORE", protocolId);
        }
        if (trans == null) {
                RCJobUtil
                .LogJobStatus(jobid, "DDBASE_CLI",
                        5, 2,
                        "Restore");
                return RestoreInfo.error("Unable to find suitable transaction to run for " + device.getName()
                        + "' using " + protocolId, null);
        }
        
		// Everything above can fail without contacting the authentication service; credentials are
		// only requested once a transaction is known.
		CliResponse response;

		try {
		    // Get Credentials
            IAuthenticationUtil57 util = (IAuthenticationUtil57) AuthenticationInterfaceFactory
                    .createAuthenticationInterface();
            CLIEquipmentCredentialsNPC cliCreds = (CLIEquipmentCredentialsNPC) util
                    .getEquipmentCredentials(deviceOID,
                            1, true);
            params.put("ROOT_PASSWORD", getRootPassword(cliCreds.getDeviceID()));
            // Only restore passes the CLI login name, so a restore transaction can refer to
            // SSH_USER while a backup transaction gets no such value.
            params.put("SSH_USER", cliCreds.getUserName());

            CliCommunicator cli = new CliCommunicator(cliCreds, jobid);
            response = cli.readDevice(profile, trans, params);
            if (response.getErrorCode() > 0) {
                String msgParams = MiscUtil.createJobParams(response
                        .getErrorParams());
                RCJobUtil.LogJobStatus(jobid, response.getErrorCategory(),
                        5, response.getErrorCode(),
                        msgParams);
                Vector<String> errParams = new Vector<String>();
                for (int i = 0; i < response.getErrorParams().size(); i++) {
                    errParams.add(response.getErrorParams(i));
                }
                String msg = OWMSGQuery.fetchMessageWithSubstitution(
                        response.getErrorCategory(),
                        response.getErrorCode(), errParams);
                return RestoreInfo.error(msg, null);
            }
            return RestoreInfo.success();
		} catch (AuthenticationException e) {
            e.printStackTrace();
            RCJobUtil.LogJobStatus(jobid, "DDBASE_CLI",
                    5,
                    1, "",
                    e);
            return RestoreInfo.error("Unable to obtain credentials", e);
		} catch (CliRequestFailedException e) {
			e.printStackTrace();
			RCJobUtil.LogJobStatus(jobid, "DDBASE_CLI",
					5,
					3, "", e);
			return RestoreInfo.error("Failed to execute transaction", e);
		}
	}

    /**
     * 
     * @return password to use for elevating to root
     */
    private String getRootPassword(String pDevice) {
        // Looks for a device-specific system property first, then an application-wide one, then
        // "CHANGE_ME". For example, if getAppCode returns "DDCUMULUS" and the device id is "d1",
        // it reads "com.obviro.redcell.devicedriver.DDCUMULUS.root.d1". If that is null or only
        // whitespace, it reads "...DDCUMULUS.root". Requires profile to be non-null.
        String password =
                        System.getProperty("com.obviro.redcell.devicedriver."
                                + profile.getAppCode() + ".root." + pDevice);
        if ((password == null) || (password.trim().length() == 0)) {
            password =
                            System.getProperty("com.obviro.redcell.devicedriver."
                                            + profile.getAppCode() + ".root", "CHANGE_ME");
        }
        return password;
    }
}
