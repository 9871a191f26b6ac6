/*
 * Deploys a firmware image to a Netgear switch, choosing the path by the device's sysObjectId.
 * Managed switches run a CLI DEPLOY transaction taken from the owner's profile by protocol and
 * image slot. Other switches run one HTTP transaction: authenticate, start the transfer, then
 * either poll and reset or a connection test. For type 3 switches an SNMP set follows.
 * setOwnerCode must run before a CLI deploy so the profile is loaded, and the equipment is looked
 * up once by the inherited oid and kept in the device field. Failures are logged through
 * RCJobUtil.LogJobStatus against jobid and turn into a false DeployResult.
 */
package com.obviro.devicedriver.netgear.nr;

import RedCell.RCJobUtil;

import com.obviro.common.binder.Factory;
import com.obviro.ddi.GenericImplementor;
import com.obviro.ddi.common.FileData;
import com.obviro.ddi.common.FileServerData;
import com.obviro.ddi.common.FileTransferData;
import com.obviro.ddi.common.OSImageInfo;
import com.obviro.ddi.common.TransferProtocol;
import com.obviro.ddi.deploy.AbstractDeviceDeployService;
import com.obviro.ddi.deploy.DeployResult;
import com.obviro.ddi.deploy.model.ImageType;
import com.obviro.ddi.view.form.FormPresentation;
import com.obviro.ddi.view.form.model.SelectionElement;
import com.obviro.ddi.view.form.model.SelectionItem;
import com.obviro.devicedriver.base.cli.CliCommunicator;
import com.obviro.devicedriver.base.http.HttpRequestProcessRule;
import com.obviro.devicedriver.base.profile.ProfileCache;
import com.obviro.devicedriver.base.snmpapi.SnmpClient;
import com.obviro.devicedriver.base.snmpapi.SnmpException;
import com.obviro.devicedriver.base.snmpapi.TimeoutException;
import com.obviro.mediation.data.CliResponse;
import com.obviro.mediation.exceptions.CliRequestFailedException;
import com.obviro.redcell.devicedriver.base.http.HttpRequest;
import com.obviro.redcell.devicedriver.base.http.HttpResponse;
import com.obviro.redcell.devicedriver.base.http.HttpTransaction;
import com.obviro.redcell.devicedriver.base.http.Parameter;
import com.obviro.redcell.devicedriver.base.profile.CliTransaction;
import com.obviro.redcell.devicedriver.base.profile.DeployTransOptions;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.rci.auth.HTTPEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.exceptions.AuthenticationException;
import com.obviro.redcell.rci.inventory.base.IDSObjectMgr57;
import com.obviro.redcell.rci.inventory.base.InvException;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWSet;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

public class NetgearDeployService extends AbstractDeviceDeployService 
										implements GenericImplementor{

	/**
	 * Loaded by setOwnerCode and read only by getDeployTransaction, so it must be set before a
	 * managed-switch deploy.
	 */
	private Profile profile = null;
	private Logger log = Logger.getLogger(this.getClass());
	/**
	 * Filled by getDevice on its first successful lookup. It stays null while lookups fail, so
	 * each later call tries again.
	 */
	private IEquipment56 device;
			
	public void setOwnerCode(final String pOwnerCode) {
		// Replaces any profile loaded earlier for this service.
		profile = ProfileCache.getInstance().getProfile(pOwnerCode);
	}

	/**
	 * Offers TFTP to every device and adds SFTP only when the sysObjectId is in the managed-switch
	 * set.
	 */
	@Override	 																	
    public EnumSet<TransferProtocol> getSupportedTransferProtocols(final ImageType pImageType,
            																		final FormPresentation pOptions) {
		Set<TransferProtocol> _supportedProtocols = new HashSet<TransferProtocol>();
		
		// Add SFTP for managed switches only
		if (NRUtil.managedSwitches.contains(getDevice().getSysObjectId())) {
			_supportedProtocols.add(TransferProtocol.SFTP);
		}
		
		// Always add TFTP
		_supportedProtocols.add(TransferProtocol.TFTP);
		
		// EnumSet.copyOf on a plain collection needs at least one element; TFTP is always added,
		// so the set is never empty here.
		return EnumSet.copyOf(_supportedProtocols);
    }

	/**
	 * Reads the slot chosen in the imageSlot selection that
	 * NetgearFirmwareService.getTargetOptionsForType offers (image1 or image2) and deploys the
	 * first file name only. It returns true only when the branch for this device type finishes
	 * with no logged failure.
	 */
	@Override
	public DeployResult deploy(final FileTransferData pFileData, final FormPresentation pOptions) {

		SelectionElement imageSlot = (SelectionElement)pOptions.getAttribute("imageSlot");
		SelectionItem selectedSlot = imageSlot.getSelectedItem();
		String _imageSlot = (String)selectedSlot.getValue();
		
		FileServerData _fileServerData = pFileData.getFileServer();
		// Any file names after the first are ignored.
		FileData _fileData = pFileData.getFileNames().get( 0 );
		TransferProtocol oldXferProtocol = pFileData.getProtocol();
		String  xferProtocol = null;
				
		// Any protocol other than SFTP becomes tftp. The lowercase string must equal the protocol
		// in a profile DEPLOY transaction's options for getDeployTransaction to find it.
		if (oldXferProtocol.equals(TransferProtocol.SFTP))
			xferProtocol = "sftp";
		else
			xferProtocol = "tftp";
		
		//**************************** NON-MANAGED SWITCHES: HTTP WITH POLLING ***************************
		if (!NRUtil.managedSwitches.contains(getDevice().getSysObjectId()))  {
			
			// Smart switch types 4 and 5 are refused with a job status entry before any request
			// reaches the device.
			if (NRUtil.smartSwitchType4.contains(getDevice().getSysObjectId()) || NRUtil.smartSwitchType5.contains(getDevice().getSysObjectId())) {
				String subParams = getDevice().getName();
				RCJobUtil.LogJobStatus(jobid, "NETGEAR_NR", 5, 3, subParams);
				return new DeployResult(false);
			} 
			
			try {
			NRUtil _nrUtil = new NRUtil();
			HTTPEquipmentCredentialsNPC _credentials = _nrUtil.buildHTTPCredentials(getDevice(), jobid, false);
			HttpRequestProcessRule _rule = new HttpRequestProcessRule();
			OWBaseVector<HttpRequest> _requests = new OWBaseVector<HttpRequest>(HttpRequest.class);
			// Request order matters because responses are checked by index. Type 3 sends
			// authenticate, deploy, connection test. Every other type sends authenticate, deploy,
			// poll, reset.
			_requests.add( _nrUtil.buildAuthenticateRequest(getDevice().getSysObjectId(), _credentials) );
			_requests.add( buildDeployRequest(_fileServerData.getIpAddress(), _fileData.getName(), getDevice().getSysObjectId(), _imageSlot) );
			if (NRUtil.smartSwitchType3.contains(getDevice().getSysObjectId())) {
				_requests.add(_nrUtil.buildConnectionTestRequest());
			} else {
				_requests.add( buildPollingRequest(getDevice().getSysObjectId(), _fileServerData.getIpAddress(),  _fileData.getName() ) );
				_requests.add( _nrUtil.buildResetRequest(getDevice().getSysObjectId()) );
			}
			
			HttpTransaction _trans = new HttpTransaction();
			_trans.setRequests(_requests);
			_trans.setCredentials(_credentials);
			
			// Responses are read back from the transaction after runRule. Fewer responses than
			// requests is treated as a failure below.
			_rule.runRule(_trans);
			
			OWBaseVector<HttpResponse> responses = _trans.getResponses();
			for (int i = 0; i < responses.size(); i++) {
				HttpResponse response =  responses.get(i);
				if (response.getErrorCode() != 0) {
					// For type 6, index 3 is the reset request, and only this exact timeout
					// message is excused. Any other error on it still fails.
					if (NRUtil.smartSwitchType6.contains(getDevice().getSysObjectId()) && i == 3 &&  response.getErrorMessage().equals("Failed to connect to java.net.SocketTimeoutException: Read timed out")) {
						// A read timeout on the fourth request is tolerated for these switches
					} else {
						// Message params are joined with "|" (a, b, c becomes a|b|c) and logged
						// with the response's category and error code. The first failing response
						// ends the deploy.
						String _subParams = "";
						for (Iterator j = response.getMessageParams().iterator(); j.hasNext();) {
							String _msg = (String)j.next();
							if (_subParams.equals("")) {
								_subParams = _msg;
							} else {
								_subParams = _subParams + "|" + _msg;
							}
						} 
						
						RCJobUtil.LogJobStatus(jobid, response.getMessageCategory(), 5, response.getErrorCode(), _subParams);
						return new DeployResult(false);
					}
				}
			}
			
			// Example: 4 requests but only 2 responses logs Restore|4|2 as message 1 and fails.
			if (_requests.size() != responses.size()) {
				String _subParams = "Restore|"+Integer.toString(_requests.size())+"|"+Integer.toString(responses.size());						
				RCJobUtil.LogJobStatus(jobid, "NETGEAR_NR", 5, 1, _subParams);
				return new DeployResult(false);
			} 
			
			// A timeout on this SNMP set is ignored; any other SNMP error fails the deploy.
			if (NRUtil.smartSwitchType3.contains(getDevice().getSysObjectId())) {
				// Reached only after every HTTP response passed and the counts matched. It uses
				// the SNMP credentials of the same device and job.
				SnmpClient _snmpClient = new SnmpClient(_nrUtil.getSNMPCredentials(getDevice(), jobid), jobid);
				try {
					_snmpClient.setOid(".1.3.6.1.4.1.4526.11.1.3.10",0,1);
				} catch (TimeoutException e) {
				} catch (SnmpException e) {
					RCJobUtil.LogJobStatus(jobid, "NETGEAR_NR", 5, 2);
					return new DeployResult(false);
				}
			}
			
			
		} catch (AuthenticationException e) {
			
			// Handles an AuthenticationException raised anywhere in the HTTP block. Its
			// substitution list is joined with "|" and logged under the exception's own category
			// and number.
			String _subParams = "";
			for (Iterator i = e.getSubstList().iterator(); i.hasNext();) {
				String _msg = (String)i.next();
				if (_subParams.equals("")) {
					_subParams = _msg;
				} else {
					_subParams = _subParams + "|" + _msg;
				}
			}
			
			RCJobUtil.LogJobStatus(jobid, e.getMsgCategory(), 5, e.getMsgNum(), _subParams);
			return new DeployResult(false);
			
		} catch (Exception e) {
			
			// Any other exception is only printed. No job status is logged for it before returning
			// false.
			e.printStackTrace();
			return new DeployResult(false);
			
		}
			
		//**************************** MANAGED SWITCHES: CLI ***************************
		} else {

			// Picks the profile DEPLOY transaction whose protocol matches and whose name contains
			// the slot, e.g. tftp and a name containing image2.
			CliTransaction _transaction = getDeployTransaction(xferProtocol, _imageSlot);
			// Passed to readDevice under these keys. The file server's user name and password are
			// sent whatever the protocol.
			HashMap<String, String> _params = new HashMap();
			_params.put("SERVER_IP", _fileServerData.getIpAddress());
			_params.put("FILE_NAME", _fileData.getName());
			_params.put("USER_NAME", _fileServerData.getUserName());
			_params.put("PASSWORD", _fileServerData.getPassword());	
			CliCommunicator _cli = new CliCommunicator(getDevice(), jobid);
			CliResponse _response = null;
	
			try {
				_response = _cli.readDevice(profile,_transaction,_params);
			}catch (AuthenticationException e) {
				log.error("TODO: couldn't find authentication for: " + getDevice().getName(), e);
				return new DeployResult(false);
			} catch (CliRequestFailedException e) {
				log.error("TODO: CLI request failed on device: " + getDevice().getName(), e);
				return new DeployResult(false);
			}
	
			// Only a positive error code fails the deploy. Zero or a negative code falls through
			// to the true result.
			if (_response.getErrorCode() > 0) {
				String _subParams = "";
				for (Iterator i = _response.getErrorParams().iterator(); i.hasNext();) {
					String _msg = (String)i.next();
					if (_subParams.equals("")) {
						_subParams = _msg;
					} else {
						_subParams = _subParams + "|" + _msg;
					}
				} 
			
				RCJobUtil.LogJobStatus(jobid, _response.getErrorCategory(), 5, _response.getErrorCode(), _subParams);
				return new DeployResult(false);
			}
		}
		return new DeployResult(true);
	}

	/**
	 * Returns the first match in the profile's list order, or null when none matches. The && order
	 * means the cast to DeployTransOptions is only made for DEPLOY transactions. The slot test
	 * uses contains on the name, not equality.
	 */
	private CliTransaction getDeployTransaction(String transferProtocol, String imageSlot) {
		List<CliTransaction> transactions = profile.getDeviceInterface().getCliTransactions();

		for (CliTransaction trans : transactions) {
			if (trans.getType().equals("DEPLOY") && ((DeployTransOptions)trans.getOptions()).getProtocol().equals(transferProtocol) && trans.getName().contains(imageSlot) ) { 
				return trans;
			}
		}

		return null;
	}

	
	/**
	 * Builds the request that starts the transfer in one of three forms by sysObjectId: a form
	 * POST for type 3, a form POST with paired field names for type 6, and an XML body POSTed to
	 * /wcd for all others.
	 */
	private HttpRequest buildDeployRequest(String pServerIp,
            							String pSourceFileName,
            							String pSysObjID,
            							String pImage) {
		HttpRequest request = new HttpRequest();
		NRUtil nrUtil = new NRUtil();
		
		if (NRUtil.smartSwitchType3.contains(pSysObjID)) {
			
			request.setMethod("POST");		
			request.setPath("/base/system/file_download.html");
			
			OWSet<String> patterns = new OWSet<String>(String.class);
			// Matches the device's not-authenticated reply so the request is marked failed.
			patterns.add(".*(Request Is not authenticated).*");
			request.setFailurePatterns(patterns);
			
			OWBaseVector<Parameter> params = new OWBaseVector<Parameter>(Parameter.class);
			params.add( nrUtil.buildParameter("file_type", "code") );	
			// pImage is the slot value from the form, so the chosen slot is sent here.
			params.add( nrUtil.buildParameter("localfilename", pImage) );	
			params.add( nrUtil.buildParameter("server_addr_type", "IPv4") );	
			params.add( nrUtil.buildParameter("server_addr", pServerIp) );	
			params.add( nrUtil.buildParameter("filepath", "") );	
			params.add( nrUtil.buildParameter("filename", pSourceFileName) );	
			params.add( nrUtil.buildParameter("start", "checkbox") );	
			params.add( nrUtil.buildParameter("submt", "16") );	
			params.add( nrUtil.buildParameter("txstatus", "0") );	
			params.add( nrUtil.buildParameter("saved_localfilename", "68") );	
			params.add( nrUtil.buildParameter("err_flag", "0") );	
			params.add( nrUtil.buildParameter("err_msg", "") );	
			params.add( nrUtil.buildParameter("active_image", "10") );	
			params.add( nrUtil.buildParameter("image_check", "15") );	
			params.add( nrUtil.buildParameter("chk_flag", "255") );	
			params.add( nrUtil.buildParameter("refrsh", "") );	
			request.setParameters(params);
		
		} else if (NRUtil.smartSwitchType6.contains(pSysObjID)) {
			
			request.setMethod("POST");		
			request.setPath("/FileDownload.html/a1");
			
			OWSet<String> patterns = new OWSet<String>(String.class);
			patterns.add(".*(Request Is not authenticated).*");
			request.setFailurePatterns(patterns);
			
			OWBaseVector<Parameter> params = new OWBaseVector<Parameter>(Parameter.class);
			// Several field names are sent twice, some with different values (Code then Archive).
			// Order and repeats are kept as built.
			params.add( nrUtil.buildParameter("v_1_21_2", "Code") );	
			params.add( nrUtil.buildParameter("v_1_21_2", "Archive") );	
			params.add( nrUtil.buildParameter("v_1_2_2", pImage) );	
			params.add( nrUtil.buildParameter("v_1_2_2", pImage) );	
			// The protocol field is fixed to TFTP whatever protocol the deploy was given.
			params.add( nrUtil.buildParameter("v_1_4_1", "TFTP") );	
			params.add( nrUtil.buildParameter("v_1_15_1", "IPv4") );	
			params.add( nrUtil.buildParameter("v_1_15_1", "IPv4") );	
			params.add( nrUtil.buildParameter("v_1_6_1", pServerIp) );	
			params.add( nrUtil.buildParameter("v_1_6_1", pServerIp) );	
			params.add( nrUtil.buildParameter("v_1_13_1", "/") );	
			params.add( nrUtil.buildParameter("v_1_13_1", "/") );	
			params.add( nrUtil.buildParameter("v_1_8_1", pSourceFileName) );	
			params.add( nrUtil.buildParameter("v_1_8_1", pSourceFileName) );	
			params.add( nrUtil.buildParameter("v_1_9_1", pImage) );	
			params.add( nrUtil.buildParameter("v_1_122_1", "Enable") );				
			params.add( nrUtil.buildParameter("v_1_122_1", "on") );				
			params.add( nrUtil.buildParameter("v_1_12_1", "1") );				
			params.add( nrUtil.buildParameter("v_2_3_1", "not in progress") );				
			params.add( nrUtil.buildParameter("v_2_4_1", "None") );				
			params.add( nrUtil.buildParameter("v_3_2_1", "Disable") );				
			params.add( nrUtil.buildParameter("submit_flag", "8") );				
			params.add( nrUtil.buildParameter("submit_target", "FileDownload.html") );				
			params.add( nrUtil.buildParameter("err_flag", "0") );				
			params.add( nrUtil.buildParameter("err_msg", "") );				
			params.add( nrUtil.buildParameter("clazz_information", "FileDownload.html") );								
			params.add( nrUtil.buildParameter("v_1_18_1", "APPLY") );				
			request.setParameters(params);
		
		} else {
			request.setMethod("POST");
			request.setPath("/wcd");
			// This request also needs the reply to contain statusString>OK to count as a success.
			request.setFailurePatterns( nrUtil.buildPatterns(".*(Request Is not authenticated).*") );
			request.setSuccessPatterns( nrUtil.buildPatterns("statusString>OK") );
			
			StringBuilder content = new StringBuilder();
			content.append("<?xml version='1.0' encoding='utf-8'?>");
			content.append("\n<DeviceConfiguration>");
			content.append("\n<UploadToDevice action=\"set\">");
			content.append("\n<TFTP>");
			content.append("\n<fileType>8</fileType>");
			// The file name and server IP go into the body as given. The file type and destination
			// unit are fixed values.
			content.append("\n<sourceFileName>"+pSourceFileName+"</sourceFileName>");
			content.append("\n<sourceIP>").append(pServerIp).append("</sourceIP>");
			content.append("\n<destenationUnitID>1</destenationUnitID>");
			content.append("\n</TFTP>");
			content.append("\n</UploadToDevice>");
			content.append("\n</DeviceConfiguration>");
			
			request.setContent(content.toString() );
		}
		
		return request;
	}

	
	/**
	 * Every variant repeats the request every 1000 ms up to 300 times, about five minutes, until
	 * the reply contains its exit pattern. Type 3 re-posts the download form, type 6 re-posts its
	 * own form, and the rest send a GET to /wcd.
	 */
	private HttpRequest buildPollingRequest(String pSysObjID, String pFileServerIP, String pFileName) {
		HttpRequest request = new HttpRequest();
		NRUtil nrUtil = new NRUtil();
		
		if (NRUtil.smartSwitchType3.contains(pSysObjID)) {
		
			request.setPoll(true);
			request.setPollInterval(1000);
			request.setPollMaxTimes(300);
			request.setPollExitPattern("operation completed successfully");
	
			request.setMethod("POST");		
			request.setPath("/base/system/file_download.html");
			request.setFailurePatterns(nrUtil.buildPatterns("(Request Is not authenticated)","(File transfer failed)"));
			
			OWBaseVector<Parameter> params = new OWBaseVector<Parameter>(Parameter.class);
			params.add( nrUtil.buildParameter("file_type", "code") );
			// Fixed to image1 here, while the deploy request sends the chosen slot.
			params.add( nrUtil.buildParameter("localfilename", "image1") );			
			params.add( nrUtil.buildParameter("server_addr_type", "IPv4") );		
			params.add( nrUtil.buildParameter("server_addr", pFileServerIP) );		
			params.add( nrUtil.buildParameter("filepath", "") );		
			params.add( nrUtil.buildParameter("filename", pFileName) );		
			params.add( nrUtil.buildParameter("start", "checkbox") );		
			params.add( nrUtil.buildParameter("download_status", "File transfer operation started") );				
			params.add( nrUtil.buildParameter("submt", "") );		
			params.add( nrUtil.buildParameter("txstatus", "1") );		
			params.add( nrUtil.buildParameter("saved_localfilename", "68") );		
			params.add( nrUtil.buildParameter("err_flag", "0") );		
			params.add( nrUtil.buildParameter("err_msg", "") );		
			params.add( nrUtil.buildParameter("active_image", "0") );		
			params.add( nrUtil.buildParameter("image_check", "15") );		
			params.add( nrUtil.buildParameter("chk_flag", "0") );		
			params.add( nrUtil.buildParameter("refrsh", "16") );		
			request.setParameters(params);
			
		} else if (NRUtil.smartSwitchType6.contains(pSysObjID)) {
			
			request.setPoll(true);
			request.setPollInterval(1000);
			request.setPollMaxTimes(300);
			request.setPollExitPattern("transfer success");
	
			request.setMethod("POST");		
			request.setPath("/FileDownload.html/a1");				
			
			OWBaseVector<Parameter> params = new OWBaseVector<Parameter>(Parameter.class);
				params.add( nrUtil.buildParameter("v_1_21_2", "Code") );
				params.add( nrUtil.buildParameter("v_1_21_2", "Archive") );			
				params.add( nrUtil.buildParameter("v_2_3_1", "In progress") );		
				params.add( nrUtil.buildParameter("v_2_4_1", "Starting") );		
				params.add( nrUtil.buildParameter("v_3_2_1", "Disable") );		
				params.add( nrUtil.buildParameter("submit_flag", "8") );		
				params.add( nrUtil.buildParameter("submit_target", "FileDownload.html") );		
				params.add( nrUtil.buildParameter("err_flag", "0") );		
				params.add( nrUtil.buildParameter("err_msg", "") );		
				params.add( nrUtil.buildParameter("clazz_information", "FileDownload.html") );		
			request.setParameters(params);	
			
		} else {
		
			OWBaseVector<Parameter> params = new OWBaseVector<Parameter>(Parameter.class);
			// The {LoadStatus} parameter is polled until copyStatusType>5. copyStatusType>3, a
			// statusString or an errorMessage element counts as failure.
			params.add( nrUtil.buildParameter("{LoadStatus}", "") );
			
			request.setParameters(params);
			request.setMethod("GET");
			request.setPath("/wcd");
			
			request.setPoll(true);
			request.setPollInterval(1000);
			request.setPollMaxTimes(300);
			request.setPollExitPattern("copyStatusType>5");
			request.setFailurePatterns( nrUtil.buildPatterns("<statusString>(.+)</statusString>","<errorMessage>(.+)</errorMessage>","copyStatusType>3") );
		}
		
		return request;
	}

	/**
	 * Accepts every input without checking it.
	 */
	@Override
	public boolean validate(ImageType type, OSImageInfo info,String stringParam1, String stringParam2, FormPresentation prezo) {
		return true;
	}		

	/**
	 * Returns null without a lookup when the inherited oid is null or empty. Otherwise it fetches
	 * the Equipment by oid through IDSObjectMgr57 and caches it. A failed lookup is logged,
	 * returns null and is retried on the next call.
	 */
	private IEquipment56 getDevice() {
		if(this.oid == null || this.oid.length() == 0){
			log.error("Exception: Unable to retrieve IEquipment for oid when oid is null.");
			return null;
		}
		
		if(device == null){
			try {
					IDSObjectMgr57 DATA_MGR = (IDSObjectMgr57) Factory.getInstance(IDSObjectMgr57.class);
				device = (IEquipment56) DATA_MGR.getInvObject("Equipment", oid);
			} catch (InvException e) {
				log.error("Could not find equipment with the OID: " + oid);
			}
			
			if(device == null){
				log.error("Exception: Unable to retrieve IEquipment for oid = " + oid);
			}
		}
		
		return device;
	}
}
