/*
 * Backs up and restores device configuration files, choosing the path by transfer protocol. For
 * SFTP, both operations fetch the device's CLI credentials and pack them with the file server
 * details into a BrocadeRxConfigRequest. That request goes, wrapped in
 * BrocadeRxConfigMedServerExecute, to the mediation partition that getMediationPartition finds for
 * the device. Other protocols take the inherited paths: backup defers to the base class, while
 * restore builds replacement parameters, picks a CLI transaction from the profile and runs it
 * through a CliCommunicator. Restore reads the inherited profile and jobid fields.
 */
package com.obviro.devicedriver.brocaderx.ddi;

import RedCell.RCJobUtil;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.mediation.base.OWMedServerTrackerClient;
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
import com.obviro.devicedriver.base.sdk.ProfileUtil;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.mbeans.OWMedServerTrackerMBean;
import com.obviro.mediation.data.CliResponse;
import com.obviro.mediation.exceptions.CliRequestFailedException;
import com.obviro.oware.core.mediation.agent.OWAssignmentBean;
import com.obviro.redcell.devicedriver.base.profile.CliTransaction;
import com.obviro.redcell.rci.auth.AuthenticationInterfaceFactory;
import com.obviro.redcell.rci.auth.CLIEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.exceptions.AuthenticationException;
import com.obviro.redcell.rci.auth.interfaces.IAuthenticationUtil57;

import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;

public class BrocadeRxConfigFileService extends BaseConfigFileService {
	
	/**
	 * These names fill the request's device-side file name: runConfig is the default, and
	 * startConfig is chosen when the form's configFile value is startup-config.
	 */
	private static final String RUNNING_CONFIG = "runConfig";
	private static final String STARTUP_CONFIG = "startConfig";
	private static final String NR_TEMP = "/temp/config/backup/";
	/**
	 * Built per instance from the oware.home system property with backslashes turned into slashes;
	 * if the property is unset, the concatenation gives the literal text null/temp.
	 */
	private String TEMP_DIR = OWUtility.convertBackSlashtoSlash(System.getProperty("oware.home")+"/temp");
	/**
	 * Logger keyed by the runtime class, so a subclass logs under its own name.
	 */
	private Logger log= Logger.getLogger(this.getClass());

	
	//  form based backup
	@Override
	public BackupInfo backup(String deviceOID, FileTransferData transferData, FormPresentation formOptions , ConfigFileOption configOptions){
		// Any exception inside, including an empty file list at files.get(0) or a failure from the
		// delegated super.backup, ends in the catch below and returns an error instead of
		// throwing.
		try{
			IDevice device = DeviceRepository.getInstance().getDevice(deviceOID);
			TransferProtocol protocol= transferData.getProtocol();
			List<FileData> files= transferData.getFileNames();
			String filename=files.get(0).getName();
			FileServerData server= transferData.getFileServer();
			String protocolId = ProfileUtil.getEditorProtocolString(protocol);
			log.debug("Transfer Prootocol :" + protocolId);
			// Only SFTP goes through the mediation server; a null protocol or any other protocol
			// falls to the base implementation.
			if((protocol!=null) && (protocol==TransferProtocol.SFTP)){//scp Implementation
		
				IAuthenticationUtil57 util = (IAuthenticationUtil57) AuthenticationInterfaceFactory.createAuthenticationInterface();
				// credential type 1 selects the CLI credentials
				CLIEquipmentCredentialsNPC cliCreds = (CLIEquipmentCredentialsNPC) util.getEquipmentCredentials(deviceOID,1, true);
				String deviceConfig=RUNNING_CONFIG;
				if (formOptions.getValueFor("configFile").equals("startup-config"))
					
					deviceConfig=STARTUP_CONFIG;
				
				String tempFileName=TEMP_DIR +"/"+filename;
				// For BACKUP the device configuration name is the source and the user's file name
				// the destination. The credentials' device ID fills the device address slot and
				// also keys the partition lookup.
				BrocadeRxConfigRequest configrequest= new BrocadeRxConfigRequest("BACKUP",cliCreds.getDeviceID(),cliCreds.getUserName(),cliCreds.getPassword(),server.getIpAddress(),
						server.getUserName(),server.getPassword(),deviceConfig,filename);
				BrocadeRxConfigMedServerExecute medserverrule = new BrocadeRxConfigMedServerExecute(configrequest);
				String partition = getMediationPartition(cliCreds.getDeviceID());
				new OWMedServerTrackerClient().callMedServerExecute(null,null,cliCreds.getDeviceID(), partition, medserverrule,true);
				log.debug("File transfer done");
				// Success is reported once callMedServerExecute returns without throwing; the
				// result names the file server, with text format and no compression.
				return BackupInfo.server(transferData.getFileServer().getName(), FileFormat.TEXT, FileCompression.UNCOMPRESSED);

				
		}
			else{
				return super.backup(deviceOID,transferData, formOptions  ,configOptions);
			}

	}
		
			
		catch(Exception e)
		{
			// Because super.backup sits in the same try, a failure there also yields this scp
			// message.
			e.printStackTrace();
			return BackupInfo.error("failed to backup via scp", null);
		}
		
	}

	public RestoreInfo restore(String deviceOID, FileTransferData xferData, FormPresentation formOptions,
			ConfigFileOption configOptions) {
		HashMap<String,String> params = new HashMap<String,String>();
		FileServerData server= xferData.getFileServer();
		@SuppressWarnings("unchecked")
		List<FileData> files = xferData.getFileNames();
		TransferProtocol protocol = xferData.getProtocol();
		// These four keys come from the first file entry and the file server. Unlike backup, these
		// reads sit outside any try, so an empty file list throws out of restore.
		params.put("SERVER_IP",server.getIpAddress());
		params.put("FILE_NAME",files.get(0).getName());
		params.put("USER_NAME",server.getUserName());
		params.put("PASSWORD",server.getPassword());
		// Form option values are merged into the same map through the profile after the fixed keys
		// are set, so the map reaching the CLI transaction holds both.
		ProfileUtil.updateReplacementParams(profile, params, formOptions);
		// for restore, need to override in case of restoring startup-config
		if(formOptions.getValueFor("overwrite").equals("overwrite") && formOptions.getValueFor("configFile").equals("startup-config")){
			// Only when overwrite is chosen and configFile is startup-config are the overwrite key
			// added and the job status logged; otherwise the map has no overwrite key.
			params.put("overwrite","@_32@");
			RCJobUtil.LogJobStatus(jobid, "BROCADERX_NR", 2, 1);
		}

		
		String protocolId = ProfileUtil.getEditorProtocolString(protocol);
		// This check runs for every protocol, SFTP included, and ends restore with a job status
		// entry before any credentials are fetched.
		if (protocolId == null) {
			RCJobUtil.LogJobStatus(jobid, "DDBASE_CLI", 5, 2, protocol.name());
			return RestoreInfo.error("Invalid protocol selected '" + protocol.name() + "'", null);
		}
		log.debug("Transfer Prootocol :" + protocolId);

		IDevice device = DeviceRepository.getInstance().getDevice(deviceOID);
		// SFTP restore skips the profile transactions entirely: the params map built above is not
		// passed on, and success is returned as soon as the mediation call returns without
		// throwing.
		if (protocol==TransferProtocol.SFTP){
			try{
			IAuthenticationUtil57 util = (IAuthenticationUtil57) AuthenticationInterfaceFactory.createAuthenticationInterface();
			CLIEquipmentCredentialsNPC cliCreds = (CLIEquipmentCredentialsNPC) util.getEquipmentCredentials(deviceOID,1, true);
			String filename=files.get(0).getName();
			String deviceConfig=RUNNING_CONFIG;
			if (formOptions.getValueFor("configFile").equals("startup-config"))
				deviceConfig=STARTUP_CONFIG;

			String tempFileName=TEMP_DIR +"/"+filename;
			// Here the user's file is the source and the device configuration name the
			// destination, the reverse of backup.
			BrocadeRxConfigRequest configrequest= new BrocadeRxConfigRequest("RESTORE",cliCreds.getDeviceID(),cliCreds.getUserName(),cliCreds.getPassword(),server.getIpAddress(),
					server.getUserName(),server.getPassword(),filename,deviceConfig);
			BrocadeRxConfigMedServerExecute medserverrule = new BrocadeRxConfigMedServerExecute(configrequest);
			String partition = getMediationPartition(cliCreds.getDeviceID());
			new OWMedServerTrackerClient().callMedServerExecute(null,null,cliCreds.getDeviceID(), partition, medserverrule,true);
			log.debug("File transfer done");
			return RestoreInfo.success();
			}
			catch(Exception e)
			{
				e.printStackTrace();
				return RestoreInfo.error("failed to restore via scp", null);
			}
		}
		
		// Transaction choice runs in order: the ID from findRestoreTransactionId, then a generic
		// RESTORE transaction for this protocol from the profile; if both give null, restore ends
		// with an error logged to the job.
		String transId = findRestoreTransactionId(device, xferData, formOptions, configOptions);
		CliTransaction trans = null;
		if (transId != null) {
			trans = findTransaction(transId);
		}
		if (trans == null) { 						// find an "RESTORE" type transaction
			trans = ProfileUtil.getTransaction(device, profile, "RESTORE", protocolId);
		}
		if (trans == null) {
			RCJobUtil.LogJobStatus(jobid, "DDBASE_CLI", 5, 2, "Restore");
			return RestoreInfo.error("Unable to find suitable transaction to run for " + device.getName() + "' using " + protocolId, null);
		}
	
		// Only credential and CLI request failures are caught here; other runtime exceptions
		// propagate to the caller.
		try {
			IAuthenticationUtil57 util = (IAuthenticationUtil57) AuthenticationInterfaceFactory.createAuthenticationInterface();
			CLIEquipmentCredentialsNPC cliCreds = (CLIEquipmentCredentialsNPC) util.getEquipmentCredentials(deviceOID, 1,true);
			CliCommunicator cli = new CliCommunicator(cliCreds,jobid);
			CliResponse response = cli.readDevice(profile,trans, params);

			// A positive error code means the CLI run failed. The code and category are logged to
			// the job and turned into a catalogue message with the response's error parameters
			// substituted. Zero or negative codes count as success.
			if (response.getErrorCode() > 0) {
				String msgParams = MiscUtil.createJobParams(response.getErrorParams());
				RCJobUtil.LogJobStatus(jobid, response.getErrorCategory(), 5, response.getErrorCode(), msgParams);
				Vector<String> errParams = new Vector<String>();
				// Copies the error parameters one by one into the Vector that
				// fetchMessageWithSubstitution takes.
				for (int i = 0; i < response.getErrorParams().size(); i++) {
					errParams.add(response.getErrorParams(i));
				}
				String msg = OWMSGQuery.fetchMessageWithSubstitution(response.getErrorCategory(), response.getErrorCode(), errParams);
				return RestoreInfo.error(msg, null);
			}

		} catch (AuthenticationException e) {
			e.printStackTrace();
			RCJobUtil.LogJobStatus(jobid, "DDBASE_CLI", 5, 1, "", e);
			return RestoreInfo.error("Unable to obtain credentials", e);
		} catch (CliRequestFailedException e) {
			e.printStackTrace();
			RCJobUtil.LogJobStatus(jobid, "DDBASE_CLI", 5, 3, "", e);
			return RestoreInfo.error("Failed to execute transaction", e);
		}
		return RestoreInfo.success();
	}
	/**
	 * Finds the mediation partition for the device at pPrimaryIP: an active agent first, then an
	 * offline one. If neither exists, it uses the local partition when local mediation is enabled,
	 * else null. Any exception from the lookups is wrapped in OWUserException with the address in
	 * its message.
	 */
	private String getMediationPartition(String pPrimaryIP) throws OWUserException {
		String _partition = null;

		try {
			OWAssignmentBean _assignment = OWMedServerTrackerMBean
					.getInstance().getAgent(pPrimaryIP, true, false);
			if (_assignment == null) {
				// if we could not find an active agent to collect, lets get
				// back offline agents,
				// so to know which partition is going for collection
				if (log.isTraceEnabled())
					log
							.trace("no active agents found, trying again for offline agent");

				_assignment = OWMedServerTrackerMBean.getInstance().getAgent(
						pPrimaryIP, false, false);
			}

			if (_assignment == null) {
				if (OWMedServerTrackerMBean.getInstance()
						.isLocalMediationEnabled())
					_partition = OWAppServerUtility.getPartitionName();

				if (log.isTraceEnabled())
					log
							.trace("assignment bean not found, partition = "
									+ _partition);
			} else {
				_partition = _assignment.getPartitionName();
				if (log.isInfoEnabled()) {
					StringBuilder _sb = new StringBuilder(
							"routing monitor polling for ").append(pPrimaryIP)
							.append(" to ");
					// Online status 1 prints online, any other value offline; for example, status
					// 1 and partition P log "routing monitor polling for <ip> to online mediation
					// partition: P".
					_sb.append(_assignment.getOnlineStatus() == 1 ? "on"
							: "off").append("line ");
					log.info(_sb.append("mediation partition: ").append(
							_partition).toString());
				}
			}

			return _partition;
		} catch (Exception _e) {
			throw new OWUserException(_e,
					"Failed to get agent for target IP: " + pPrimaryIP);
		}

	}

}
