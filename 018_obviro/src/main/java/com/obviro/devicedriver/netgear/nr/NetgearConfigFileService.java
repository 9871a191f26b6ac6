/*
 * Backs up and restores Netgear switch configurations by having the switch push its configuration
 * to a file server, or pull it from one. backup and restore first look up the inventory equipment
 * and the repository device for the OID. The sysObjectId then chooses the path: managed switches
 * run a NETGEAR profile CLI transaction with the server and file as parameters, and other switches
 * run an ordered HTTP transaction of authenticate, transfer and follow-up requests. The private
 * builders pick paths, form fields and poll patterns per switch type from the NRUtil sets, and the
 * shared NRUtil instance builds credentials, parameters and patterns. A failure on either path
 * becomes an error result, with its message fetched from the response's category and code.
 */
package com.obviro.devicedriver.netgear.nr;

import com.obviro.common.binder.Factory;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.ddi.common.BackupInfo;
import com.obviro.ddi.common.ConfigFileOption;
import com.obviro.ddi.common.FileCompression;
import com.obviro.ddi.common.FileData;
import com.obviro.ddi.common.FileServerData;
import com.obviro.ddi.common.FileTransferData;
import com.obviro.ddi.common.RestoreInfo;
import com.obviro.ddi.common.TransferProtocol;
import com.obviro.ddi.view.form.FormPresentation;
import com.obviro.devicedriver.base.cli.CliCommunicator;
import com.obviro.devicedriver.base.ddi.configure.BaseConfigFileService;
import com.obviro.devicedriver.base.http.HttpRequestProcessRule;
import com.obviro.devicedriver.base.model.IDevice;
import com.obviro.devicedriver.base.persistence.DeviceRepository;
import com.obviro.devicedriver.base.profile.ProfileCache;
import com.obviro.devicedriver.base.sdk.ProfileUtil;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.mediation.data.CliResponse;
import com.obviro.mediation.exceptions.CliRequestFailedException;
import com.obviro.redcell.devicedriver.base.http.HttpRequest;
import com.obviro.redcell.devicedriver.base.http.HttpResponse;
import com.obviro.redcell.devicedriver.base.http.HttpTransaction;
import com.obviro.redcell.devicedriver.base.http.Parameter;
import com.obviro.redcell.devicedriver.base.profile.CliTransaction;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.rci.auth.HTTPEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.exceptions.AuthenticationException;
import com.obviro.redcell.rci.inventory.base.IDSObjectMgr57;
import com.obviro.redcell.rci.inventory.base.InvException;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWSet;

import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Keeps no per-call state in fields, so one instance can serve successive calls; jobid, used for
 * credentials and CLI sessions, is not declared here and comes from an ancestor class.
 */
public class NetgearConfigFileService extends
		BaseConfigFileService {
	/**
	 * Named after the runtime class; it records CLI and inventory lookup failures, while the HTTP
	 * branches print stack traces instead of logging.
	 */
	private Logger log = Logger.getLogger(this.getClass());
	
	/**
	 * One NRUtil is shared by every instance of this service; its switch-type sets are read
	 * statically through the class name, while this instance builds credentials, requests,
	 * parameters and patterns.
	 */
	private static NRUtil nrUtil = new NRUtil();
	
	/**
     * {@inheritDoc}
     * 
     * <p>Netgear offers no backup options, so this always returns null.
     */
    public FormPresentation getBackupOptions(List<String> targetOIDs) {
    	// With no form returned, backup and restore never read formPres or option.
    	return null;
    }
    
    /**
     * {@inheritDoc}
     * 
     * <p>There are no backup options to validate, so this always returns true.
     */
    public boolean validateBackup(FormPresentation fp) {
        // No field is read, so any form, including null, passes.
        return true;
    }
    
    /**
     * {@inheritDoc}
     */
    public BackupInfo backup(String oid, FileTransferData ftd, FormPresentation formPres, ConfigFileOption option) {
		
    	/**
		 * Retrieve equipment object for given OID so we can get additional
		 * attributes of this device
		 */
		IEquipment56 iEquip = getDevice(oid);
		// getDevice returns null for a null or empty OID, an inventory error or a missing object;
		// each case stops here before any request is sent.
		if (iEquip == null) {
			return BackupInfo.error("Unable to retrieve equipment for oid = " + oid, null);
		}
		
		/**
		 * Retrieving device data from the repository
		 */
		IDevice guiDevice = DeviceRepository.getInstance().getDevice(oid);
		
		FileServerData aServer = ftd.getFileServer();
		String serverName = aServer.getName();
		// Only the first file name is used; an empty list makes get(0) throw outside any try
		// block, so the exception leaves backup.
		FileData aFile = ftd.getFileNames().get(0); 
		TransferProtocol pr = ftd.getProtocol();
		String protocol = null;
		// Any protocol other than SFTP maps to "tftp"; the string only selects the CLI
		// transaction, and the HTTP branch never reads it.
		if (pr.equals(TransferProtocol.SFTP)) {
			protocol = "sftp";
		} else {
			protocol = "tftp";
		}
		
		// Switches not listed in managedSwitches are driven through their web interface; listed
		// ones take the else branch and use the CLI.
		if (!NRUtil.managedSwitches.contains(iEquip.getSysObjectId()))
        {
            // Smart switch types 4 and 5 have no HTTP backup here, so they fail before credentials
            // are built.
            if (NRUtil.smartSwitchType4.contains(iEquip.getSysObjectId()) ||
                NRUtil.smartSwitchType5.contains(iEquip.getSysObjectId())) {
                return BackupInfo.error(iEquip.getName() + " does not support BACKUP operation", null);
            }
			
			try {
		        // Credentials are built once and used both by the authenticate request and by the
		        // transaction itself.
		        HTTPEquipmentCredentialsNPC credentials = nrUtil.buildHTTPCredentials(iEquip, this.jobid, false);
				HttpRequestProcessRule rule = new HttpRequestProcessRule();
			
				OWBaseVector<HttpRequest> requests = new OWBaseVector<HttpRequest>(HttpRequest.class);
				// The order matters: authenticate first, then the request that starts the upload,
				// then the poll that waits for it, and responses are checked in that same order.
				requests.add(nrUtil.buildAuthenticateRequest(iEquip.getSysObjectId(), credentials));
				requests.add(buildBackupRequest(aServer.getIpAddress(), aFile.getName(), iEquip.getSysObjectId()));
				requests.add(buildBackupPollingRequest(iEquip.getSysObjectId(), aServer.getIpAddress(), aFile.getName()));
				
				HttpTransaction trans = new HttpTransaction();
				trans.setRequests(requests);
                trans.setCredentials(credentials);

				// Runs the whole transaction; results are not returned but read from trans
				// afterwards.
				rule.runRule(trans);
				
				OWBaseVector<HttpResponse> responses = trans.getResponses();
				// The first response with a non-zero code ends the backup; its parameters are
				// joined by MiscUtil and substituted into the catalogue message for that category
				// and code.
				for (HttpResponse response: responses) {
					if (response.getErrorCode() != 0) {
	
						// error returned
						String params = MiscUtil.createJobParams(response.getMessageParams());
						String msg = OWMSGQuery.fetchMessageWithSubstitution(response.getMessageCategory(), response.getErrorCode(), params);
						return BackupInfo.error(msg, null);
					}
				}
	
				// if there are any issues with number of responses vs requests - it also indicates some error
				if (requests.size() != responses.size()) {
					// With three requests, for example, getting back only two responses fails here
					// even though neither carried an error code.
					return BackupInfo.error("Number of responses do not match number of requests", null);
				}
		
			} catch (AuthenticationException ex) {
				// Authentication failures get their own message; any other exception, including a
				// runtime one from a request builder, falls to the generic catch below.
				return BackupInfo.error("Problem with authentication", ex);
			} catch (Exception ex) {
				// Other exceptions are printed to standard error rather than logged, then returned
				// with the exception attached.
				ex.printStackTrace();
				return BackupInfo.error("Uknown", ex);
			}
		} else {
		
			/**
			 * Get the NETGEAR profile
			 */
			Profile profile = ProfileCache.getInstance().getProfile("NETGEAR");
			// Resolves the "BACKUP" transaction for this repository device and protocol string
			// through getTransaction.
			CliTransaction t = getTransaction(profile, "BACKUP", protocol,guiDevice);
	
			/**
			 * Resolving CLI params
			 */
			HashMap<String, String> params = new HashMap<String, String>();
			// These keys are the placeholders the CLI transaction is resolved with; the file
			// server's user name and password go in unchanged.
			params.put("SERVER_IP", aServer.getIpAddress());
			params.put("FILE_NAME", aFile.getName());
			params.put("USER_NAME", aServer.getUserName());
			params.put("PASSWORD", aServer.getPassword());
	
			CliCommunicator cliCommunicator = new CliCommunicator(iEquip, this.jobid);
			CliResponse response = null;
			
			try {
				// Only AuthenticationException and CliRequestFailedException become error results
				// here; anything else thrown by readDevice propagates to the caller.
				response = cliCommunicator.readDevice(profile, t, params);
			} catch (AuthenticationException e) {
				log.error("Couldn't find authentication for: " + iEquip.getName(), e);
				return BackupInfo.error("Couldn't find authentication for: " + iEquip.getName(), e);
			} catch (CliRequestFailedException e) {
				log.error("CLI request failed on device: " + iEquip.getName(), e);
				return BackupInfo.error("CLI request failed on device: " + iEquip.getName(), e);
			}
	
			// Unlike the HTTP branch, which rejects every non-zero code, the CLI branch fails only
			// on positive codes, so zero or negative codes count as success.
			if (response.getErrorCode() > 0) {
				String msgParams = MiscUtil.createJobParams(response.getErrorParams());
				String msg = OWMSGQuery.fetchMessageWithSubstitution(response.getErrorCategory(), response.getErrorCode(), msgParams);
				return BackupInfo.error(msg, null);
			}
		}
		
		// Success reports the server name, not a path, together with the file format NRUtil gives
		// for this sysObjectId and no compression.
		return BackupInfo.server(serverName, nrUtil.getFileFormat(iEquip.getSysObjectId()), FileCompression.UNCOMPRESSED);
	}

   /**
    * {@inheritDoc}
    */
	public RestoreInfo restore(String oid, FileTransferData ftd, FormPresentation formPres, ConfigFileOption option) {

		/**
		 * Retrieve equipment object for given OID so we can get additional
		 * attributes of this device
		 */
		IEquipment56 iEquip = getDevice(oid);
		// Same lookup as in backup; a null equipment stops the restore before any transfer.
		if (iEquip == null) {
			return RestoreInfo.error("Unable to retrieve equipment for oid = " + oid, null);
		}
			
		/**
		 * Retrieving device data from the repository
		 */
		IDevice guiDevice = DeviceRepository.getInstance().getDevice(oid);

		FileServerData aServer = ftd.getFileServer();
		// Only the first file is used; its size later feeds the polling exit pattern for the
		// default switch family.
		FileData aFile = ftd.getFileNames().get(0); 
		TransferProtocol pr = ftd.getProtocol();
		String protocol = null;
		if (pr.equals(TransferProtocol.SFTP)) {
			protocol = "sftp";
		} else {
			protocol = "tftp";
		}
		
		// Unlike backup, the managed check reads the repository device's sysObjectID, while the
		// type checks below read the equipment's sysObjectId.
		if (!NRUtil.managedSwitches.contains(guiDevice.getSysObjectID()))
        {
			if (NRUtil.smartSwitchType4.contains(iEquip.getSysObjectId()) ||
                NRUtil.smartSwitchType5.contains(iEquip.getSysObjectId())) {
                return RestoreInfo.error(iEquip.getName() + " does not support RESTORE operation", null);
            }

			try {
				// we are restoring over http
		        HTTPEquipmentCredentialsNPC credentials = nrUtil.buildHTTPCredentials(iEquip, this.jobid, false);
				HttpRequestProcessRule rule = new HttpRequestProcessRule();

				OWBaseVector<HttpRequest> requests = new OWBaseVector<HttpRequest>(HttpRequest.class);
				// Authenticate first, then the request that makes the switch fetch the file; the
				// third request depends on the switch type.
				requests.add(nrUtil.buildAuthenticateRequest(iEquip.getSysObjectId(), credentials));
				requests.add(buildRestoreRequest(aServer.getIpAddress(), aFile.getName(), iEquip.getSysObjectId()));

				if (NRUtil.smartSwitchType3.contains(iEquip.getSysObjectId())) {
					// type 3 switches get a connection test instead of polling
					requests.add(nrUtil.buildConnectionTestRequest());
				} else if (NRUtil.smartSwitchType6.contains(iEquip.getSysObjectId())) {
					// Type 6 switches are polled until the transfer ends and get no reset, giving
					// three requests.
					requests.add(buildRestorePollingRequest(iEquip.getSysObjectId(), aFile.getSize(), aServer.getIpAddress(), aFile.getName()));
				} else {
					// The default family is polled and then given a reset, giving four requests;
					// type 3 and type 6 give three, which the count check below relies on.
					requests.add(buildRestorePollingRequest(iEquip.getSysObjectId(), aFile.getSize(), aServer.getIpAddress(), aFile.getName()));
					//add reset request for all other devices.
					requests.add(nrUtil.buildResetRequest(iEquip.getSysObjectId()));
				}
				
				HttpTransaction trans = new HttpTransaction();
				trans.setRequests(requests);
                trans.setCredentials(credentials);

				rule.runRule(trans);
				
				OWBaseVector<HttpResponse> responses = trans.getResponses();
				for (HttpResponse response: responses) {
					
					// error code 1 is tolerated for type 3 switches
					if (response.getErrorCode() != 0 && !(response.getErrorCode() == 1 && NRUtil.smartSwitchType3.contains(iEquip.getSysObjectId()))) {
	
						// error returned
						String params = MiscUtil.createJobParams(response.getMessageParams());
						String msg = OWMSGQuery.fetchMessageWithSubstitution(response.getMessageCategory(), response.getErrorCode(), params);
						return RestoreInfo.error(msg, null);
					}
				}
	
				// if there are any issues with number of responses vs requests - it also indicates some error
				if (requests.size() != responses.size()) {
					return RestoreInfo.error("Number of responses do not match number of requests", null);
				}
		
			} catch (AuthenticationException ex) {
				return RestoreInfo.error("Problem with authentication", ex);
			} catch (Exception ex) {
				// As in backup, unexpected exceptions are printed and returned with a fixed
				// message.
				ex.printStackTrace();
				return RestoreInfo.error("Unknown", ex);
			}

		} else {

			/**
			 * Get the NETGEAR profile
			 */
			Profile profile = ProfileCache.getInstance().getProfile("NETGEAR");
			// Resolves the "RESTORE" transaction for this device and protocol string.
			CliTransaction t = getTransaction(profile, "RESTORE",protocol,guiDevice);

			// remove the extension from the string - the base file name parameter is just file name without extension
			String fullName = aFile.getName();
			// The split is at the last dot: "switch.cfg" gives "switch" and "cfg", and "a.b.cfg"
			// gives "a.b" and "cfg".
			String baseName = getBaseFileName(fullName);
			String extension = getFileExtension(fullName);
			
			/**
			 * Resolving CLI params
			 */
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("SERVER_IP", aServer.getIpAddress());
			// The restore transaction can use the full name or its two parts, so all three are
			// supplied.
			params.put("FILE_NAME", fullName);
			params.put("BASE_FILE_NAME", baseName);
			params.put("FILE_EXTENSION", extension);
			params.put("USER_NAME", aServer.getUserName());
			params.put("PASSWORD", aServer.getPassword());
	
			CliCommunicator cliCommunicator = new CliCommunicator(iEquip, this.jobid);
			CliResponse response = null;
			try {
				// The same two exception types as in backup are turned into error results naming
				// the equipment.
				response = cliCommunicator.readDevice(profile, t, params);
			} catch (AuthenticationException e) {
				log.error("Couldn't find authentication for: " + iEquip.getName(), e);
				return RestoreInfo.error("Couldn't find authentication for: " + iEquip.getName(), e);
			} catch (CliRequestFailedException e) {
				log.error("CLI request failed on device: " + iEquip.getName(), e);
				return RestoreInfo.error("CLI request failed on device: " + iEquip.getName(), e);
			}
	
			// As in backup, only positive CLI codes fail the restore.
			if (response.getErrorCode() > 0) {
				String msgParams = MiscUtil.createJobParams(response.getErrorParams());
				String msg = OWMSGQuery.fetchMessageWithSubstitution(response.getErrorCategory(), response.getErrorCode(), msgParams);
				return RestoreInfo.error(msg, null);
			}
		}

		// Success carries no server or format details, unlike the backup result.
		return RestoreInfo.success();
	}
	
	/**
	 * Looks up the inventory equipment object for the given OID
	 */
	private IEquipment56 getDevice(String oid) {
		IEquipment56 iEquip = null;
		// Null and empty OIDs are rejected without calling the inventory.
		if (oid != null && oid.length() != 0) {
			
			try {
				// The object manager comes from the binder Factory on each call; the result is
				// cast to IEquipment56, and a ClassCastException from that cast is not caught.
				IDSObjectMgr57 objMgr = (IDSObjectMgr57) Factory
						.getInstance(IDSObjectMgr57.class);
				iEquip = (IEquipment56)objMgr.getInvObject("Equipment", oid);
			} catch (InvException e1) {
				// A lookup error is only logged and leaves iEquip null, so the caller sees the
				// same null as for a missing object.
				log.error("Could not find equipment with the OID: " + oid);
			}
		} else {
			log.error("Exception: Unable to retrieve IEquipment for oid when oid is null.");
			return null;
		}
				
		if (iEquip == null) {
			log.error("Exception: Unable to retrieve IEquipment for oid = "
					+ oid);
		}

		return iEquip;
	}
	
	/**
	 * Will retrieve and resolve the CLI Transaction
	 */
	private CliTransaction getTransaction(Profile profile, String transType, String protocol, IDevice qd) {
		// Passes the repository device, profile, transaction type and protocol to ProfileUtil and
		// returns its transaction unchanged.
		return ProfileUtil.getTransaction(qd, profile, transType, protocol);
	}

	/**
	 * Builds the request that waits for an upload to finish; every branch polls at a 1000 ms
	 * interval up to 300 times, about five minutes, and only path, method, fields and patterns
	 * differ by type.
	 */
	private HttpRequest buildBackupPollingRequest(String objId, String serverIp, String fileName) {
		HttpRequest request = new HttpRequest();
		
		// Type 3 re-posts the upload form and exits on its completion text; the unauthenticated
		// and transfer-failed texts are registered as failure patterns.
		if (NRUtil.smartSwitchType3.contains(objId)) {
			request.setPoll(true);
			request.setPollInterval(1*1000L);
			request.setPollMaxTimes(300);  // check for up to 5 minutes in 1 sec intervals
			request.setPollExitPattern("operation completed successfully");
			request.setMethod("POST");
			request.setPath("/base/system/file_upload.html");
			
			request.setFailurePatterns(nrUtil.buildPatterns("(Request Is not authenticated)", "(File transfer failed)"));
			
			OWBaseVector<Parameter> pv = new OWBaseVector<Parameter>(Parameter.class);
			pv.add(nrUtil.buildParameter("file_type",  "txtcfg"));
			pv.add(nrUtil.buildParameter("transfer_protocol",  "TFTP"));
			pv.add(nrUtil.buildParameter("server_addr_type",  "IPv4"));
			pv.add(nrUtil.buildParameter("server_addr",  serverIp));
			pv.add(nrUtil.buildParameter("filepath",  ""));
			pv.add(nrUtil.buildParameter("filename",  fileName));
			pv.add(nrUtil.buildParameter("start",  "on"));
			pv.add(nrUtil.buildParameter("upload_status",  "File transfer operation started"));
			pv.add(nrUtil.buildParameter("txstatus",  "1"));
			pv.add(nrUtil.buildParameter("saved_localfilename",  "21"));
			pv.add(nrUtil.buildParameter("err_flag",  "0"));
			pv.add(nrUtil.buildParameter("err_msg",  ""));
			pv.add(nrUtil.buildParameter("submt",  ""));
			pv.add(nrUtil.buildParameter("cncel",  ""));
			pv.add(nrUtil.buildParameter("refrsh",  "16"));
			
			request.setParameters(pv);
			
		} else if (NRUtil.smartSwitchType6.contains(objId)) {
			request.setPoll(true);
			request.setPollInterval(1*1000L);
			request.setPollMaxTimes(300);  // check for up to 5 minutes in 1 sec intervals
			request.setPollExitPattern("transfer success");
			request.setMethod("POST");
			request.setPath("/FileUpload.html/a1");
			
			request.setFailurePatterns(nrUtil.buildPatterns("(Request Is not authenticated)", "(File transfer failed)"));
			
			OWBaseVector<Parameter> pv = new OWBaseVector<Parameter>(Parameter.class);
			pv.add(nrUtil.buildParameter("v_2_3_1",  "In progress"));
			pv.add(nrUtil.buildParameter("v_2_4_1",  "Starting"));
			pv.add(nrUtil.buildParameter("submit_flag",  "8"));
			pv.add(nrUtil.buildParameter("submit_target",  "FileUpload.html"));
			pv.add(nrUtil.buildParameter("err_flag",  "0"));
			pv.add(nrUtil.buildParameter("err_msg",  ""));
			pv.add(nrUtil.buildParameter("clazz_information",  "FileUpload.html"));
			
			request.setParameters(pv);
					
		} else {
			// Other switches GET /wcd with the {LoadStatus} parameter and exit on
			// copyStatusType>5; the failure patterns capture the statusString or errorMessage text
			// between the tags, or match copyStatusType>3.
			OWBaseVector<Parameter> pv = new OWBaseVector<Parameter>(Parameter.class);
			pv.add(nrUtil.buildParameter("{LoadStatus}", ""));

			request.setParameters(pv);
		
			request.setMethod("GET");
			request.setPath("/wcd");
			request.setPoll(true);
			request.setPollInterval(1*1000L);
			request.setPollMaxTimes(300);  // check for up to 5 minutes in 1 sec intervals
			request.setPollExitPattern("copyStatusType>5");
			request.setFailurePatterns(nrUtil.buildPatterns("<statusString>(.+)</statusString>",
				                                  "<errorMessage>(.+)</errorMessage>",
												  "copyStatusType>3"));
		}

		return request;
	}

	/**
	 * Same structure as buildBackupPollingRequest but for the download pages; fileSize is read
	 * only by the default branch.
	 */
	private HttpRequest buildRestorePollingRequest(String objId, long fileSize, String serverIp, String fileName) {
		HttpRequest request = new HttpRequest();
		if (NRUtil.smartSwitchType3.contains(objId))
		{	
			request.setPoll(true);
			request.setPollInterval(1*1000L);
			request.setPollMaxTimes(300);  // check for up to 5 minutes in 1 sec intervals
			request.setPollExitPattern("operation completed successfully");
			request.setMethod("POST");
			request.setPath("/base/system/file_download.html");
			request.setFailurePatterns(nrUtil.buildPatterns("(Request Is not authenticated)", "(File transfer failed)"));
			
			OWBaseVector<Parameter> pv = new OWBaseVector<Parameter>(Parameter.class);
			pv.add(nrUtil.buildParameter("file_type",  "txtcfg"));
			pv.add(nrUtil.buildParameter("server_addr_type",  "IPv4"));
			pv.add(nrUtil.buildParameter("server_addr",  serverIp));
			pv.add(nrUtil.buildParameter("filepath",  ""));
			pv.add(nrUtil.buildParameter("filename",  fileName));
			pv.add(nrUtil.buildParameter("start",  "checkbox"));
			pv.add(nrUtil.buildParameter("download_status",  "File transfer operation started"));
			pv.add(nrUtil.buildParameter("submt",  ""));
			pv.add(nrUtil.buildParameter("txstatus",  "1"));
			pv.add(nrUtil.buildParameter("saved_localfilename",  "68"));
			pv.add(nrUtil.buildParameter("err_flag",  "0"));
			pv.add(nrUtil.buildParameter("err_msg",  ""));
			pv.add(nrUtil.buildParameter("active_image",  "0"));
			pv.add(nrUtil.buildParameter("image_check",  "0"));
			pv.add(nrUtil.buildParameter("chk_flag",  "0"));
			pv.add(nrUtil.buildParameter("refrsh",  "16"));
			
			request.setParameters(pv);
		} else if (NRUtil.smartSwitchType6.contains(objId)) {
			// Unlike the other branches, this type 6 branch sets no failure patterns.
			request.setPoll(true);
			request.setPollInterval(1*1000L);
			request.setPollMaxTimes(300);  // check for up to 5 minutes in 1 sec intervals
			request.setPollExitPattern("transfer success");
			request.setMethod("POST");
			request.setPath("/FileDownload.html/a1");
			
			OWBaseVector<Parameter> pv = new OWBaseVector<Parameter>(Parameter.class);
			pv.add(nrUtil.buildParameter("v_1_21_2",  "Text Configuration"));
			pv.add(nrUtil.buildParameter("v_1_21_2",  "Text Configuration"));
			pv.add(nrUtil.buildParameter("v_2_3_1",  "In progress"));
			pv.add(nrUtil.buildParameter("v_2_4_1",  "Starting"));
			pv.add(nrUtil.buildParameter("v_3_2_1",  "Disable"));
			pv.add(nrUtil.buildParameter("submit_flag",  "8"));
			pv.add(nrUtil.buildParameter("submit_target",  "FileDownload.html"));
			pv.add(nrUtil.buildParameter("err_flag",  "0"));
			pv.add(nrUtil.buildParameter("err_msg",  ""));
			pv.add(nrUtil.buildParameter("clazz_information",  "FileDownload.html"));
			
			request.setParameters(pv);
			
		} else {
			OWBaseVector<Parameter> pv = new OWBaseVector<Parameter>(Parameter.class);
			pv.add(nrUtil.buildParameter("{LoadStatus}", ""));
			
			request.setParameters(pv);
			request.setMethod("GET");
			request.setPath("/wcd");
			request.setPoll(true);
			request.setPollInterval(1*1000L);
			request.setPollMaxTimes(300);  // check for up to 5 minutes in 1 sec intervals
			// The exit pattern is an alternation built from the file size; for a 2048-byte file it
			// is (<bytesTransfered>2048|copyStatusType>5).
			request.setPollExitPattern("(<bytesTransfered>" + fileSize + "|copyStatusType>5)");
			request.setFailurePatterns(nrUtil.buildPatterns("<statusString>(.+)</statusString>",
					                                              "<errorMessage>(.+)</errorMessage>",
																  "copyStatusType>3"));
		}
		
		return request;
	}
	
	/**
	 * Builds the request that makes the switch send its configuration to serverIp as destFileName;
	 * types 3 and 6 submit web form fields, while the default family posts an XML document to
	 * /wcd.
	 */
	private HttpRequest buildBackupRequest(String serverIp, String destFileName, String objId) {
		HttpRequest request = new HttpRequest();
		if (NRUtil.smartSwitchType3.contains(objId)) {
			request.setMethod("POST");
			request.setPath("/base/system/file_upload.html");
			
			// Only the unauthenticated text is a failure pattern here; transfer failures are left
			// to the polling request that follows.
			OWSet<String> failures = new OWSet<String>(String.class);
			failures.add(".*(Request Is not authenticated).*");
			request.setFailurePatterns(failures);
			
			OWBaseVector<Parameter> pv = new OWBaseVector<Parameter>(Parameter.class);
			pv.add(nrUtil.buildParameter("file_type",  "txtcfg"));
			pv.add(nrUtil.buildParameter("transfer_protocol",  "TFTP"));
			pv.add(nrUtil.buildParameter("server_addr_type",  "IPv4"));
			pv.add(nrUtil.buildParameter("server_addr",  serverIp));
			pv.add(nrUtil.buildParameter("filepath",  ""));
			pv.add(nrUtil.buildParameter("filename",  destFileName));
			pv.add(nrUtil.buildParameter("start",  "on"));
			pv.add(nrUtil.buildParameter("txstatus",  "0"));
			pv.add(nrUtil.buildParameter("saved_localfilename",  "21"));
			pv.add(nrUtil.buildParameter("err_flag",  "0"));
			pv.add(nrUtil.buildParameter("err_msg",  ""));
			pv.add(nrUtil.buildParameter("submt",  "16"));
			pv.add(nrUtil.buildParameter("cncel",  ""));
			pv.add(nrUtil.buildParameter("refrsh",  ""));
			
			request.setParameters(pv);
		} else if (NRUtil.smartSwitchType6.contains(objId)) {
			request.setMethod("POST");
			request.setPath("/FileUpload.html/a1");
			
			OWSet<String> failures = new OWSet<String>(String.class);
			failures.add(".*(Request Is not authenticated).*");
			request.setFailurePatterns(failures);
			
			OWBaseVector<Parameter> pv = new OWBaseVector<Parameter>(Parameter.class);
            pv.add(nrUtil.buildParameter("v_1_1_1",  "Text Configuration"));
            pv.add(nrUtil.buildParameter("v_1_1_1",  "Text Configuration"));
            pv.add(nrUtil.buildParameter("v_1_4_1",  "TFTP"));
            pv.add(nrUtil.buildParameter("v_1_15_1",  "IPv4"));
            pv.add(nrUtil.buildParameter("v_1_15_1",  "IPv4"));
            // The server address and destination file name go into the v_1_6_1 and v_1_8_1 fields.
            pv.add(nrUtil.buildParameter("v_1_6_1",  serverIp));
            pv.add(nrUtil.buildParameter("v_1_6_1",  serverIp));
            pv.add(nrUtil.buildParameter("v_1_13_1",  "/"));
            pv.add(nrUtil.buildParameter("v_1_13_1",  "/"));
            pv.add(nrUtil.buildParameter("v_1_8_1",  destFileName));
            pv.add(nrUtil.buildParameter("v_1_8_1",  destFileName));
			pv.add(nrUtil.buildParameter("v_1_9_1",  "image1"));
			pv.add(nrUtil.buildParameter("v_1_9_3",  "image1"));
			pv.add(nrUtil.buildParameter("v_1_121_1",  "Enable"));
			pv.add(nrUtil.buildParameter("v_1_121_1",  "on"));
			pv.add(nrUtil.buildParameter("v_1_12_1",  "1"));
			pv.add(nrUtil.buildParameter("v_2_3_1",  "not in progress"));
			pv.add(nrUtil.buildParameter("v_2_4_1",  "None"));
			pv.add(nrUtil.buildParameter("submit_flag",  "8"));
			pv.add(nrUtil.buildParameter("submit_target",  "FileUpload.html"));
			pv.add(nrUtil.buildParameter("err_flag",  "0"));
			pv.add(nrUtil.buildParameter("err_msg",  ""));
			pv.add(nrUtil.buildParameter("clazz_information",  "FileUpload.html"));
			pv.add(nrUtil.buildParameter("v_1_18_2",  "APPLY"));

			request.setParameters(pv);

			
        } else {
            // The default family succeeds only when the reply contains statusString>OK; the body
            // requests a DownloadFromDevice action toward the server.
            request.setMethod("POST");
            request.setPath("/wcd");
            request.setFailurePatterns(nrUtil.buildPatterns(".*(Request Is not authenticated).*"));
            request.setSuccessPatterns(nrUtil.buildPatterns("statusString>OK"));
            StringBuilder sb = new StringBuilder();
            sb.append("<?xml version='1.0' encoding='utf-8'?>");
            sb.append("\n<DeviceConfiguration>");
            sb.append("\n<DownloadFromDevice action=\"set\">");
            sb.append("\n<TFTP>");
            sb.append("\n<fileType>6</fileType>");
            // Server address and file name are escaped so characters such as & or < cannot break
            // the XML body; "a&b.cfg" is sent as "a&amp;b.cfg".
            sb.append("\n<destenationIP>" ).append(escapeXml(serverIp)).append( "</destenationIP>");
            sb.append("\n<destenationFileName>" + escapeXml(destFileName) + "</destenationFileName>");
            sb.append("\n</TFTP>");
            sb.append("\n</DownloadFromDevice>");
            sb.append("\n</DeviceConfiguration>");

            // The XML document is the request body; this branch sets no form parameters.
            request.setContent(sb.toString());
		}

		return request;
	}

	/**
	 * Mirrors buildBackupRequest for pulling sourceFileName from serverIp into the switch; the
	 * default family sends an UploadToDevice action instead of DownloadFromDevice.
	 */
	private HttpRequest buildRestoreRequest(String serverIp, String sourceFileName, String objId) {
		HttpRequest request = new HttpRequest();
		if (NRUtil.smartSwitchType3.contains(objId)) {
			request.setMethod("POST");
			request.setPath("/base/system/file_download.html");
			
			// As in the backup request, only the unauthenticated text is a failure pattern; the
			// polling or connection test request covers the rest.
			OWSet<String> failures = new OWSet<String>(String.class);
			failures.add(".*(Request Is not authenticated).*");
			request.setFailurePatterns(failures);
			
			OWBaseVector<Parameter> pv = new OWBaseVector<Parameter>(Parameter.class);
			pv.add(nrUtil.buildParameter("file_type",  "txtcfg"));
			pv.add(nrUtil.buildParameter("server_addr_type",  "IPv4"));
			pv.add(nrUtil.buildParameter("server_addr",  serverIp));
			pv.add(nrUtil.buildParameter("filepath",  ""));
			pv.add(nrUtil.buildParameter("filename",  sourceFileName));
			pv.add(nrUtil.buildParameter("start",  "checkbox"));
			pv.add(nrUtil.buildParameter("submt",  "16"));
			pv.add(nrUtil.buildParameter("txstatus",  "0"));
			pv.add(nrUtil.buildParameter("saved_localfilename",  "68"));
			pv.add(nrUtil.buildParameter("err_flag",  "0"));
			pv.add(nrUtil.buildParameter("err_msg",  ""));
			pv.add(nrUtil.buildParameter("active_image",  "0"));
			pv.add(nrUtil.buildParameter("image_check",  "0"));
			pv.add(nrUtil.buildParameter("chk_flag",  "0"));
			pv.add(nrUtil.buildParameter("refrsh",  ""));
			
			request.setParameters(pv);
		} else if (NRUtil.smartSwitchType6.contains(objId)) {
			request.setMethod("POST");
			request.setPath("/FileDownload.html/a1");
			
			OWSet<String> failures = new OWSet<String>(String.class);
			failures.add(".*(Request Is not authenticated).*");
			request.setFailurePatterns(failures);
			
			OWBaseVector<Parameter> pv = new OWBaseVector<Parameter>(Parameter.class);
            pv.add(nrUtil.buildParameter("v_1_21_2",  "Text Configuration"));
            pv.add(nrUtil.buildParameter("v_1_21_2",  "Text Configuration"));
            pv.add(nrUtil.buildParameter("v_1_4_1",  "TFTP"));
            pv.add(nrUtil.buildParameter("v_1_15_1",  "IPv4"));
            pv.add(nrUtil.buildParameter("v_1_15_1",  "IPv4"));
            // The server address and source file name go into the v_1_6_1 and v_1_8_1 fields,
            // matching the type 6 backup form.
            pv.add(nrUtil.buildParameter("v_1_6_1",  serverIp));
            pv.add(nrUtil.buildParameter("v_1_6_1",  serverIp));
            pv.add(nrUtil.buildParameter("v_1_13_1",  "/"));
            pv.add(nrUtil.buildParameter("v_1_13_1",  "/"));
            pv.add(nrUtil.buildParameter("v_1_8_1",  sourceFileName));
            pv.add(nrUtil.buildParameter("v_1_8_1",  sourceFileName));
			pv.add(nrUtil.buildParameter("v_1_9_1",  "image1"));
			pv.add(nrUtil.buildParameter("v_1_122_1",  "Enable"));
			pv.add(nrUtil.buildParameter("v_1_122_1",  "on"));
			pv.add(nrUtil.buildParameter("v_1_12_1",  "1"));
			pv.add(nrUtil.buildParameter("v_2_3_1",  "not in progress"));
			pv.add(nrUtil.buildParameter("v_2_4_1",  "None"));
			pv.add(nrUtil.buildParameter("v_3_2_1",  "Disable"));
			pv.add(nrUtil.buildParameter("submit_flag",  "8"));
			pv.add(nrUtil.buildParameter("submit_target",  "FileDownload.html"));
			pv.add(nrUtil.buildParameter("err_flag",  "0"));
			pv.add(nrUtil.buildParameter("err_msg",  ""));
			pv.add(nrUtil.buildParameter("clazz_information",  "FileDownload.html"));
			pv.add(nrUtil.buildParameter("v_1_18_1",  "APPLY"));

			request.setParameters(pv);
        
		} else {
			request.setMethod("POST");
			request.setPath("/wcd");
            request.setFailurePatterns(nrUtil.buildPatterns(".*(Request Is not authenticated).*"));
            request.setSuccessPatterns(nrUtil.buildPatterns("statusString>OK"));
            StringBuilder sb = new StringBuilder();
            sb.append("<?xml version='1.0' encoding='utf-8'?>");
            sb.append("\n<DeviceConfiguration>");
            sb.append("\n<UploadToDevice action=\"set\">");
            sb.append("\n<TFTP>");
            sb.append("\n<fileType>6</fileType>");
            sb.append("\n<sourceFileName>" + escapeXml(sourceFileName) + "</sourceFileName>");
            sb.append("\n<sourceIP>" ).append( escapeXml(serverIp) ).append( "</sourceIP>");
            // The destination unit is fixed at 1 in this body.
            sb.append("\n<destenationUnitID>1</destenationUnitID>");
            sb.append("\n</TFTP>");
            sb.append("\n</UploadToDevice>");
            sb.append("\n</DeviceConfiguration>");

			request.setContent(sb.toString());
		}
		return request;
	}

	// escapes XML special characters so values cannot break the request document
	private String escapeXml(String value) {
		// Null is passed back unchanged; appended to the StringBuilders above, it becomes the text
		// "null".
		if (value == null) {
			return null;
		}
		// The ampersand is replaced first so the entities added by the later replacements are not
		// escaped a second time; "a<b" becomes "a&lt;b", not "a&amp;lt;b".
		return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\"", "&quot;").replace("'", "&apos;");
	}

	/**
	 * Returns the text before the last dot; null gives "", a name with no dot comes back whole,
	 * and ".cfg" gives "".
	 */
	private String getBaseFileName(String fullName) {
		if (fullName == null) {
			return "";
		} 
		int pos = fullName.lastIndexOf('.');
		if (pos != -1)  {
			return fullName.substring(0, pos);
		}
		return fullName;
	}

	/**
	 * Returns the text after the last dot; null or no dot gives "", and "switch." also gives ""
	 * because the substring starts at the end.
	 */
	private String getFileExtension(String fullName) {
		if (fullName == null) {
			return "";
		} 
		int pos = fullName.lastIndexOf('.');
		if (pos != -1)  {
			return fullName.substring(pos + 1);
		}
		return "";
	}

}
