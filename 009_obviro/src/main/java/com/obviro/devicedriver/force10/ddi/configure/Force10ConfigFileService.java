/*
 * Runs configuration backup and restore for this device type on top of the base config-file
 * service, with backup handed straight to the base class. Restore fills a map of file-server and
 * file-name substitutions and loads the profile from the shared cache on first use. It then picks
 * a CLI transaction, first by an id from findRestoreTransactionId and otherwise by a profile
 * lookup for the restore action and protocol. It runs that transaction over a CLI session opened
 * with the device's stored credentials and scans the reply for device error markers. Failures at
 * each step are written to the job log and returned as RestoreInfo errors.
 */
package com.obviro.devicedriver.force10.ddi.configure;

import RedCell.RCJobUtil;

import com.obviro.ddi.common.BackupInfo;
import com.obviro.ddi.common.ConfigFileOption;
import com.obviro.ddi.common.FileData;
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
import com.obviro.mediation.data.CliResponse;
import com.obviro.mediation.exceptions.CliRequestFailedException;
import com.obviro.redcell.devicedriver.base.profile.CliTransaction;
import com.obviro.redcell.devicedriver.base.profile.ConfigFileOptions;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.rci.auth.AuthenticationInterfaceFactory;
import com.obviro.redcell.rci.auth.CLIEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.exceptions.AuthenticationException;
import com.obviro.redcell.rci.auth.interfaces.IAuthenticationUtil57;

import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;

public class Force10ConfigFileService extends BaseConfigFileService
{
	private Logger log = Logger.getLogger(getClass());

	/**
	 * Collected profile for this subclass's use.
	 */
	private Profile profile;
	private ConfigFileOptions options = null;
	
	protected Force10ConfigFileService(Profile profile)
	{
		super(profile);
	}

	public Force10ConfigFileService() 
	{
	}

	/**
	 * Returns the first transaction in the profile's device-interface list whose id equals the
	 * argument, or null when there is no device interface or no id matches; it reads the profile
	 * field, so that field must be set first, as restore does before calling it.
	 */
	protected CliTransaction findTransaction(String id)
	{	
		if( profile.getDeviceInterface() == null )
		{
			return null;
		}	
		List<CliTransaction> trans = profile.getDeviceInterface().getCliTransactions();
		for(CliTransaction t : trans)
		{
			if( t. getId().equals(id))
			{
				return t;
			}
		}
		return null;
	}
	

	/**
	 * Hook for choosing a restore transaction from form and option data; returning null, as here,
	 * makes restore fall back to the profile lookup by action and protocol.
	 */
	protected String findRestoreTransactionId(IDevice device, FileTransferData transferData, FormPresentation formOptions, ConfigFileOption configOptions)
	{
		//navigate form options to get user selection of important devicedriver specific data
		
		// Find the right CLI transaction based on this info
		return null;
	}
	
	/**
	 * The transfer data must name at least one file, since only the first entry of the list is
	 * read; the backup itself is done by the base class with the same arguments.
	 */
	@Override
	public BackupInfo backup(String deviceOID, FileTransferData xferData, FormPresentation formOptions,
			ConfigFileOption configOptions) 
	{
		HashMap<String,String> params = new HashMap<String,String>(); 
		FileServerData server = xferData.getFileServer();
		List<FileData> files = xferData.getFileNames();
		TransferProtocol protocol = xferData.getProtocol();
		params.put("SERVER_IP", server.getIpAddress());		
		params.put("FILE_NAME", files.get(0).getName());
		params.put("USER_NAME", server.getUserName());
		params.put("PASSWORD", server.getPassword());
		return super.backup(deviceOID, xferData, formOptions, configOptions);
	}
	
	
	@Override
	public RestoreInfo restore(String deviceOID, FileTransferData xferData, FormPresentation formOptions,
			ConfigFileOption configOptions) 
	{
		HashMap<String,String> params = new HashMap<String,String>(); 
		FileServerData server = xferData.getFileServer();
		List<FileData> files = xferData.getFileNames();
		TransferProtocol protocol = xferData.getProtocol();
		if( profile == null)
		{
			// The profile is fetched once and kept in the field, so later restores and
			// findTransaction use the same cached profile.
			profile = ProfileCache.getInstance().getProfile("FORCE10");
		}
		
		// These four keys are substitution values for the CLI transaction; only the first file is
		// used, so an empty file list makes get(0) throw IndexOutOfBoundsException.
		params.put("SERVER_IP", server.getIpAddress());		
		params.put("FILE_NAME", files.get(0).getName());
		params.put("USER_NAME", server.getUserName());
		params.put("PASSWORD", server.getPassword());
		// Runs after the four fixed keys are set, so any entry this utility puts under one of
		// those keys replaces the value set above.
		ProfileUtil.updateReplacementParams(profile, params, formOptions);
		String action = null;
		// Without a form the restart option is recorded as "empty"; the value is used only in the
		// two log lines below.
		if( formOptions != null){
			action = (String)formOptions.getValueFor("RestartORNOT");
		}
		else {
			action = "empty";
		}
		IDevice device = DeviceRepository.getInstance().getDevice(deviceOID);
		log.error("device  = '" + device.getName()  + "' restart option = '" + action);
		System.out.println("device  = '" + device.getName()  + "' restart option = '" + action);
		
		// Check that the selected protocol is supported
		String protocolId = ProfileUtil.getEditorProtocolString(protocol);
		// A null id means no editor protocol string exists for the chosen protocol, so the restore
		// stops before any transaction lookup or device contact.
		if( protocolId == null)
		{
			RCJobUtil.LogJobStatus(jobid, "DDBASE_CLI",5, 2, protocol.name());
			return RestoreInfo.error("Invalid protocol selected '" + protocol.name() + "'", null);
		}
		
		String transId = findRestoreTransactionId(device, xferData, formOptions, configOptions);
		CliTransaction trans = null;
		if( transId != null)
		{
			trans = findTransaction(transId);
		}
		// Reached both when the hook gave no id and when its id matched no transaction in the
		// profile.
		if( trans == null)
		{
			// Find the right CLI transaction for restores
			trans = ProfileUtil.getTransaction(device, profile, "RESTORE", protocolId);		
		}
		if( trans == null)
		{
			RCJobUtil.LogJobStatus(jobid, "DDBASE_CLI",5, 2, "Restore");
			return RestoreInfo.error("Unable to find suitable transaction to run for " + device.getName() + "' using " + protocolId, null);
		}
		
		try 
		{
			IAuthenticationUtil57 util = (IAuthenticationUtil57)AuthenticationInterfaceFactory.createAuthenticationInterface();
			CLIEquipmentCredentialsNPC cliCreds = (CLIEquipmentCredentialsNPC)util.getEquipmentCredentials(deviceOID, 1, true);
			// The session carries the job id, so the device exchange is tied to this job.
			CliCommunicator cli = new CliCommunicator(cliCreds, jobid);
			CliResponse response = cli.readDevice(profile, trans, params);
			// The accumulated text starts with "response:" and each line adds a newline and a
			// space, so lines "a" and "% Error: x" give "response:\n a\n % Error: x".
			String responsestore = "response:";
			List<String> asciiLines = response.getResponse();
			boolean bHasErrors = false;
			// Any line containing "% Error:" flags the whole response, and the full text goes to
			// the job log. The method then returns an error.
			for(String data : asciiLines)
			{	
				responsestore = responsestore + "\n " + data;
				if( data.indexOf("% Error:") > -1)
				{
					bHasErrors = true;
				}
			}
			if( bHasErrors)
			{
				RCJobUtil.LogJobStatus(jobid, "DDBASE_CLI",3, 3, "", responsestore);
				return RestoreInfo.error("Device reported errors during restore for '" + device.getName() + "'", null);
			}
		}
		catch (AuthenticationException e) 
		{
			e.printStackTrace();
			RCJobUtil.LogJobStatus(jobid, "DDBASE_CLI",5, 1, "", e);
			return RestoreInfo.error("Unable to obtain credentials",e);
		} 
		catch (CliRequestFailedException e) 
		{
			e.printStackTrace();
			RCJobUtil.LogJobStatus(jobid, "DDBASE_CLI",5, 3, "", e);
			return RestoreInfo.error("Failed to execute transaction",e);
		}
		
		
		// Reached only when the transaction ran and no reply line held the error marker.
		return RestoreInfo.success();
	}
}
