package com.obviro.devicedriver.base.ddi.configure;

import RedCell.RCJobUtil;

import com.obviro.core.message.OWMSGQuery;
import com.obviro.ddi.GenericImplementor;
import com.obviro.ddi.common.BackupInfo;
import com.obviro.ddi.common.ConfigFileOption;
import com.obviro.ddi.common.FileCompression;
import com.obviro.ddi.common.FileData;
import com.obviro.ddi.common.FileFormat;
import com.obviro.ddi.common.FileServerData;
import com.obviro.ddi.common.FileTransferData;
import com.obviro.ddi.common.RestoreInfo;
import com.obviro.ddi.common.TransferProtocol;
import com.obviro.ddi.configure.AbstractDriverConfigFileService;
import com.obviro.ddi.configure.IDriverConfigFileService;
import com.obviro.ddi.view.form.FormPresentation;
import com.obviro.devicedriver.base.cli.CliCommunicator;
import com.obviro.devicedriver.base.model.IDevice;
import com.obviro.devicedriver.base.persistence.DeviceRepository;
import com.obviro.devicedriver.base.profile.ProfileCache;
import com.obviro.devicedriver.base.sdk.ProfileUtil;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.mediation.data.CliResponse;
import com.obviro.mediation.exceptions.CliRequestFailedException;
import com.obviro.redcell.devicedriver.base.profile.ApplicationInterface;
import com.obviro.redcell.devicedriver.base.profile.BackupTransOptions;
import com.obviro.redcell.devicedriver.base.profile.CliTransaction;
import com.obviro.redcell.devicedriver.base.profile.ConfigFileOptions;
import com.obviro.redcell.devicedriver.base.profile.DriverForm;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.rci.auth.AuthenticationInterfaceFactory;
import com.obviro.redcell.rci.auth.CLIEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.exceptions.AuthenticationException;
import com.obviro.redcell.rci.auth.interfaces.IAuthenticationUtil57;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * This class implements the methods for an Adapter that
 * performs a configuration management action, such as backup or 
 * restore, based on the specification of its form fields. 
 */
public class BaseConfigFileService extends AbstractDriverConfigFileService implements GenericImplementor{
	/**
	 * The logger uses the runtime class, so subclasses log under their own name.
	 */
	private Logger log = Logger.getLogger(this.getClass());

	/**
	 * The driver's profile, used for accessing device info. 
	 */
	protected Profile profile;

	/**
	 * The config file options defined in the profile
	 */
	private ConfigFileOptions options = null; 

	/**
	 * Default constructor
	 */
	public BaseConfigFileService() {
	}

	/**
	 * Protected constructor that allows subclass profiles to set themselves
	 * @param profile The implementing profile.
	 */
	protected BaseConfigFileService(Profile profile) {
		this.profile = profile;
		// Options are derived once from the profile, so any later change of profile must call
		// getOptions again, as setOwnerCode does.
		options = getOptions();
	}

	@Override
	public EnumSet<TransferProtocol> getSupportedTransferProtocols(String deviceOID, FormPresentation formOptions) {
		IDevice device = DeviceRepository.getInstance().getDevice(deviceOID);
		return getSupportedTransferferProtocols(device, formOptions);
	}

	protected  EnumSet<TransferProtocol> getSupportedTransferferProtocols(IDevice device, FormPresentation formOptions) {
		Set <TransferProtocol> protocols = new HashSet<TransferProtocol>();

		if(options != null){
			// Boolean.getBoolean is true only when the system property exists and equals "true",
			// ignoring case; unset or any other value means false.
			boolean preferTFTP = Boolean.getBoolean("ddbase.preferTFTP");
			boolean supportsTFTP = false;
			// TFTP is checked before FTP because the FTP rule below reads supportsTFTP.
			if(ProfileUtil.isMatch(profile, options.getTftp(), device)){
				protocols.add(TransferProtocol.TFTP);
				supportsTFTP = true;
			}
			// when the ddbase.preferTFTP system property is set, FTP is only offered
			// if TFTP is not supported
			if( ProfileUtil.isMatch(profile, options.getFtp(), device) && ( !preferTFTP || !supportsTFTP)){
				protocols.add(TransferProtocol.FTP);
			}
			if(ProfileUtil.isMatch(profile, options.getSftp(), device )){
				protocols.add(TransferProtocol.SFTP);
			}
			if(ProfileUtil.isMatch(profile, options.getHttp(), device)){
				protocols.add(TransferProtocol.HTTP);
			}
			if(ProfileUtil.isMatch(profile, options.getContained(), device)){
				protocols.add(TransferProtocol.CONTAINED);
			}	 
		}
		// EnumSet.copyOf throws IllegalArgumentException on an empty non-EnumSet collection, so an
		// empty result is returned as null instead; callers must handle null when the profile
		// matches no protocol.
		if(protocols.size() == 0)
			return null;
		else
			return EnumSet.copyOf(protocols);
	}

	@SuppressWarnings("unchecked")
	@Override
	public BackupInfo backup(String deviceOID, FileTransferData transferData,
			FormPresentation formOptions, ConfigFileOption configOptions) {
		HashMap<String, String> params = new HashMap<String, String>();		
		FileServerData server = transferData.getFileServer();
		List<FileData> files = transferData.getFileNames();
		TransferProtocol protocol = transferData.getProtocol();

		// Prefer the IP the device can reach the server at
		// over what the server knows its own IP as.
		if ((server.getDeviceIpAddress() != null) && (!server.getDeviceIpAddress().isEmpty())) {
			params.put("SERVER_IP", server.getDeviceIpAddress()); 
		} else {
			params.put("SERVER_IP", server.getIpAddress()); 
		}
		// Only the first file name is passed to the transaction, so the list must hold at least
		// one entry or get(0) throws.
		params.put("FILE_NAME", files.get(0).getName());
		params.put("USER_NAME", server.getUserName());
		params.put("PASSWORD", server.getPassword());
		ProfileUtil.updateReplacementParams(profile, params, formOptions);

		// Get the device
		IDevice device = DeviceRepository.getInstance().getDevice(deviceOID);

		String protocolId = ProfileUtil.getEditorProtocolString(protocol);
		// An unmapped protocol fails before any transaction lookup or device connection.
		if(protocolId == null){
			RCJobUtil.LogJobStatus(jobid, "DDBASE_CLI", 5, 2, protocol.name());
			return BackupInfo.error("Invalid protocol selected '" + protocol.name() + "'", null);
		}
		// The subclass hook is tried first; an unknown id falls through to the generic lookup by
		// action name and protocol.
		String transId = findBackupTransactionId(device, transferData, formOptions, configOptions);
		CliTransaction trans = null;
		if(transId != null){
			trans = findTransaction(transId);
		}
		
		// if none set yet, or if transaction id with desired protocol not found, use generic method
		if (trans == null) {
			trans = ProfileUtil.getTransaction(device, profile, "BACKUP", protocolId);
		}
		
		// if still can't find one, fail everything
		if(trans==null){
			RCJobUtil.LogJobStatus(jobid, "DDBASE_CLI", 5, 2, "Backup");
			return BackupInfo.error("Unable to find suitable transaction to run for " + device.getName() + "' using " + protocolId, null);
		}
		// Connect to the device perform the backup
		try {
			IAuthenticationUtil57 util =  (IAuthenticationUtil57)AuthenticationInterfaceFactory.createAuthenticationInterface();
			CLIEquipmentCredentialsNPC cliCreds = (CLIEquipmentCredentialsNPC)util.getEquipmentCredentials(deviceOID, 1, true);
			CliCommunicator cli = new CliCommunicator(cliCreds,jobid);
			CliResponse response = cli.readDevice( profile, trans, params);
			// Only a positive error code counts as failure; zero or negative is treated as
			// success.
			if((response.getErrorCode() > 0)){
				String msgParams = MiscUtil.createJobParams(response.getErrorParams());
				RCJobUtil.LogJobStatus(jobid,response.getErrorCategory(), 5, response.getErrorCode(), msgParams);
				Vector<String> errParams = new Vector<String>();
				// Error parameters are copied into a Vector for the message substitution call.
				for(int i = 0; i < response.getErrorParams().size(); i++){
					errParams.add(response.getErrorParams(i));
				}
				String msg = OWMSGQuery.fetchMessageWithSubstitution(response.getErrorCategory(), response.getErrorCode(), errParams);
				return BackupInfo.error(msg, null);
			}
			// Backup transactions must carry BackupTransOptions; the cast fails for any other
			// options type.
			FileFormat format = ProfileUtil.getFileFormat((BackupTransOptions)trans.getOptions());
			FileCompression compression = ProfileUtil.getCompressionType((BackupTransOptions)trans.getOptions());
			// The result names the file server, since the transaction writes the file there.
			return BackupInfo.server(transferData.getFileServer().getName(), format, compression);
		} catch (AuthenticationException e) {
			log.warn("Unable to obtain credentials for CLI to perform backup on device!");
			RCJobUtil.LogJobStatus(jobid, "DDBASE_CLI", 5, 1, "", e);
			return BackupInfo.error("Unable to obtain credentials", e);
		} catch (CliRequestFailedException e) {
			log.warn("CLI request to device failed!");
			RCJobUtil.LogJobStatus(jobid, "DDBASE_CLI", 5, 3, "", e);
			return BackupInfo.error("Failed to execute transaction", e);
		}
	}
	
	/**
	 * Searches the Profile to find a CLI Transaction that has been assigned the given id
	 * @param id the transaction ID
	 * @return the Transaction in the Profile, null if id not found
	 */
	protected CliTransaction findTransaction(String id){
		// A profile with no device interface has no CLI transactions, so no id can match.
		if (profile.getDeviceInterface() == null)
			return null;
		List<CliTransaction> trans = profile.getDeviceInterface().getCliTransactions();
		for (CliTransaction t : trans) {
			// The first transaction with an equal id wins; every transaction in the profile needs
			// a non-null id for this comparison.
			if (t.getId().equals(id)) {
				return t;
			}
		}
		return null;
	}

	/**
	 * Method designed to be over-ridden and subclass implemented.
	 * Sub Classes are encouraged to over-ride this method and perform inspection
	 * of the passed in data and determine the transaction, based on the Profile,
	 * that will be used to perform the back up. The default implementation just
	 * performs no work and returns null .
	 * 
	 * @param device the DDI IDevice to perform the transaction on
	 * @param transferData the FILE_NAME and other inputs collected from the end user
	 * @param formOptions the form options
	 * @param configOptions the config file options
	 * @return the ID name of the Transaction in the Profile used by the
	 * Profile Editor, or null
	 */
	protected String findBackupTransactionId(IDevice device, FileTransferData transferData,
			FormPresentation formOptions, ConfigFileOption configOptions) {
		// Returning null makes backup fall back to ProfileUtil.getTransaction with "BACKUP".
		return null;
	}


	/**
	 * Method designed to be over-ridden and subclass implemented.
	 * Sub Classes are encouraged to over-ride this method and perform inspection
	 * of the passed in data and determine the transaction, based on the Profile,
	 * that will be used to perform the restore. The default implementation just
	 * performs no work and returns null .
	 * 
	 * @param device the DDI IDevice to perform the transaction on
	 * @param transferData the FILE_NAME and other inputs collected from the end user
	 * @param formOptions the form options
	 * @param configOptions the config file options
	 * @return the ID name of the Transaction in the Profile used by the
	 * Profile Editor, or null
	 */
	protected String findRestoreTransactionId(IDevice device, FileTransferData transferData,
			FormPresentation formOptions, ConfigFileOption configOptions) {
		// Returning null makes restore fall back to ProfileUtil.getTransaction with "RESTORE".
		return null;
	}



	/*
	 * Runs the restore transaction on the device, which loads the config file
	 * from the file server described by xferData.
	 */
	@SuppressWarnings("unchecked")
	public RestoreInfo restore(String deviceOID, FileTransferData xferData,
			FormPresentation formOptions, ConfigFileOption configOptions) {
		HashMap<String, String> params = new HashMap<String, String>();		
		FileServerData server = xferData.getFileServer();
		List<FileData> files = xferData.getFileNames();
		TransferProtocol protocol = xferData.getProtocol();

		// Prefer the IP the device can reach the server at
		// over what the server knows its own IP as.
		if ((server.getDeviceIpAddress() != null) && (!server.getDeviceIpAddress().isEmpty())) {
			params.put("SERVER_IP", server.getDeviceIpAddress()); 
		} else {
			params.put("SERVER_IP", server.getIpAddress()); 
		}
		params.put("FILE_NAME", files.get(0).getName());
		params.put("USER_NAME", server.getUserName());
		params.put("PASSWORD", server.getPassword());
		ProfileUtil.updateReplacementParams(profile, params, formOptions);

		// Get the device
		IDevice device = DeviceRepository.getInstance().getDevice(deviceOID);

		String protocolId = ProfileUtil.getEditorProtocolString(protocol);
		if(protocolId == null){
			RCJobUtil.LogJobStatus(jobid, "DDBASE_CLI", 5, 2, protocol.name());
			return RestoreInfo.error("Invalid protocol selected '" + protocol.name() + "'", null);
		}
		
		String transId = findRestoreTransactionId(device, xferData, formOptions, configOptions);
		CliTransaction trans = null;
		if(transId != null){
			trans = findTransaction(transId);
		}
		
		// if none set yet, or if transaction id with desired protocol not found, use generic method
		if (trans == null) {
			trans = ProfileUtil.getTransaction(device, profile, "RESTORE", protocolId);
		}
		
		// if still can't find one, fail everything
		if(trans==null){
			RCJobUtil.LogJobStatus(jobid, "DDBASE_CLI", 5, 2, "Restore");
			return RestoreInfo.error("Unable to find suitable transaction to run for " + device.getName() + "' using " + protocolId, null);
		}
		// Connect to the device perform the restore
		try {
			IAuthenticationUtil57 util =  (IAuthenticationUtil57)AuthenticationInterfaceFactory.createAuthenticationInterface();
			CLIEquipmentCredentialsNPC cliCreds = (CLIEquipmentCredentialsNPC)util.getEquipmentCredentials(deviceOID, 1, true);
			CliCommunicator cli = new CliCommunicator(cliCreds,jobid);
			// The restore transaction goes through the same readDevice call as backup; only the
			// transaction found above differs.
			CliResponse response = cli.readDevice( profile, trans, params);
			if((response.getErrorCode() > 0)){
				String msgParams = MiscUtil.createJobParams(response.getErrorParams());
				RCJobUtil.LogJobStatus(jobid,response.getErrorCategory(), 5, response.getErrorCode(), msgParams);
				Vector<String> errParams = new Vector<String>();
				for(int i = 0; i < response.getErrorParams().size(); i++){
					errParams.add(response.getErrorParams(i));
				}
				String msg = OWMSGQuery.fetchMessageWithSubstitution(response.getErrorCategory(), response.getErrorCode(), errParams);
				return RestoreInfo.error(msg, null);
			}
			// A restore counts as successful once the transaction reports no positive error code.
			return RestoreInfo.success();
		} catch (AuthenticationException e) {
			e.printStackTrace();
			RCJobUtil.LogJobStatus(jobid, "DDBASE_CLI", 5, 1, "", e);
			return RestoreInfo.error("Unable to obtain credentials", e);
		} catch (CliRequestFailedException e) {
			e.printStackTrace();
			RCJobUtil.LogJobStatus(jobid, "DDBASE_CLI", 5, 3, "", e);
			return RestoreInfo.error("Failed to execute transaction", e);
		}
	}

	public FormPresentation getBackupOptions(List<String> targetOIDs) {
		// With no config options a null form id is passed, which getForm answers with null.
		return getForm(options == null ? null : options.getBackupForm(), targetOIDs);
	}

	public FormPresentation getRestoreOptions(List<String> targetOIDs) {
		return getForm(options == null ? null : options.getRestoreForm(), targetOIDs);
	}

	@Override
	public boolean validateBackup(FormPresentation targetOptions) {
		// Every backup form is accepted; subclasses override to add checks.
		return true;
	}

	@Override
	public boolean validateRestore(FormPresentation targetOptions) {
		// Every restore form is accepted; subclasses override to add checks.
		return true;
	}

	/**
	 *  Returns the profile's OS name, or its description if no OS name is set
	 */
	public String getDriverName() {
		// Falls back to the description when the OS name is empty.
		if (MiscUtil.isEmpty(profile.getOsName()))
			return profile.getDescription();
		else
			return profile.getOsName();
	}

	/**
	 * Sets the profile that will be used 
	 */
	public void setOwnerCode(String owner) {
		// Replaces the profile first, because getOptions below reads it; on a missing profile the
		// exception is thrown before options are refreshed, so options still belong to the
		// previous profile while profile is now null.
		profile = ProfileCache.getInstance().getProfile(owner);
		if (profile == null){
			throw new RuntimeException("could not fine profile for '" + owner + "'");
		}
		// Without this refresh, protocols and forms would still come from the previous profile's
		// options.
		options = getOptions();
	}

	protected FormPresentation getForm(String formId, List<String> targetOIDs) {

		if (MiscUtil.isEmpty(formId))
			return null;		

		DriverForm form = null;
		List<DriverForm> forms = profile.getDriverForms();
		// An empty form list is logged the same way as a form id that is not present.
		if (MiscUtil.isEmpty(forms)) {
			log.error("Could not find form '" + formId + "' in profile '" + profile.getName() + "'");
			return null;
		}
		for (DriverForm f : forms) {
			// The first form whose id matches is used; later duplicates are ignored.
			if (f.getID().equals(formId)) {
				form = f;
				break;
			}
		}
		if (form == null) {
			log.error("Could not find form '" + formId + "' in profile '" + profile.getName() + "'");
			return null;
		}

		return ProfileUtil.buildForm(profile, form, targetOIDs);
	}

	/**
	 * The config file options of the profile's config file service interface
	 * @return The config file options, or null if none are defined
	 */
	@SuppressWarnings("unchecked")
	protected ConfigFileOptions getOptions() {
		List<ApplicationInterface> ifs = profile.getInterfaces();
		if (ifs != null) {
			for (ApplicationInterface i : ifs) {
				// Interfaces are matched by the fully qualified name of IDriverConfigFileService.
				if (i.getInterfaceID().equals(IDriverConfigFileService.class.getName())) {
					// The first matching interface decides: if its options are not
					// ConfigFileOptions, null is returned without looking at later entries.
					return (i.getOptions() != null && i.getOptions() instanceof ConfigFileOptions) ? (ConfigFileOptions)i.getOptions() : null;
				}
			}
		}
		return null;
	}
}
