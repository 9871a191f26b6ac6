/*
 * Reports which credential kinds and protocol versions a device type needs or accepts, and tests a
 * credential set by contacting the device. setOwnerCode loads the owner's profile and its
 * test-credential options, which the protocol lookups and the CLI test read, so it must be called
 * first. Protocol lists come from per-version device filters in those options. When the profile
 * has no such options, fixed default lists are used instead. testCredentials dispatches on the
 * credential class to an SNMP, CLI or HTTP probe and reports failure as
 * InvalidCredentialsException.
 */
package com.obviro.devicedriver.base.ddi;

import com.obviro.common.exception.OWUserException;
import com.obviro.core.mediation.snmp.OWSnmpException;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.ddi.GenericImplementor;
import com.obviro.ddi.common.AbstractDeviceCredentials;
import com.obviro.ddi.common.IDeviceCredentials;
import com.obviro.ddi.common.InvalidCredentialsException;
import com.obviro.devicedriver.base.cli.CliCommunicator;
import com.obviro.devicedriver.base.http.HttpService;
import com.obviro.devicedriver.base.profile.ProfileCache;
import com.obviro.devicedriver.base.sdk.ProfileUtil;
import com.obviro.devicedriver.base.snmp.SnmpCommunicator;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.mediation.data.CliResponse;
import com.obviro.mediation.exceptions.CliRequestFailedException;
import com.obviro.redcell.devicedriver.base.http.HttpRequest;
import com.obviro.redcell.devicedriver.base.http.HttpResponse;
import com.obviro.redcell.devicedriver.base.profile.ApplicationInterface;
import com.obviro.redcell.devicedriver.base.profile.CliCommand;
import com.obviro.redcell.devicedriver.base.profile.CliTransaction;
import com.obviro.redcell.devicedriver.base.profile.DeviceFilter;
import com.obviro.redcell.devicedriver.base.profile.Model;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.profile.TestCredentialOptions;
import com.obviro.redcell.rci.auth.CLIEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.EquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.HTTPEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.SNMPEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.exceptions.AuthenticationException;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Class to handle Device Credentials for Device Driver Interface.
 * 
 */
public class BaseDeviceCredentials extends AbstractDeviceCredentials implements GenericImplementor {
	
	private Logger log = Logger.getLogger(BaseDeviceCredentials.class);
	/**
	 * Profile of the current owner; null until setOwnerCode runs.
	 */
	protected Profile profile = null;
	protected String owner = null;
	/**
	 * Test-credential options taken from the profile; null when the profile declares none, which
	 * switches both lookups to the default lists.
	 */
	protected TestCredentialOptions options = null;

	public void setOwnerCode(String code) {
		owner = code;
		profile = ProfileCache.getInstance().getProfile(owner);
		// Order matters: getOptions reads profile, so the profile lookup must come first.
		options = getOptions();
	}
	
	/**
	 * Retrieves the Credential or credentials required to access
	 * device details for the device type referenced by the sysObjectID.
	 * 
	 * @param sysObjId the oid that identifies the device type
	 * @return not <code>null</code>. Mapping from Credential type string to 
	 * protocol types that can be used.
	 */
	public Map<String, List<String>> getRequiredCredentialTypes(String sysObjId) {
		HashMap<String, List<String>> map = new HashMap<String, List<String>>();
		// Without options, SNMP and CLI map to the full default lists and HTTP is left out. With
		// options, a kind is added only when its support value is exactly "required" and at least
		// one version passes its filter. For example, SNMP "required" with only the v2c filter
		// matching gives {SNMP=[SNMPv2c]}, while a support value of "optional" adds nothing.
		if (options == null) {
			map.put("SNMP", getSnmpProtocolTypes());
			map.put("CLI", getCliProtocolTypes());			
		}
		else {
			List<String> protocols = null;
			if (options.getSnmpSupport() != null && options.getSnmpSupport().equals("required")) {
				protocols = getSnmpProtocolTypes(sysObjId);
				if (!MiscUtil.isEmpty(protocols)) {
					map.put("SNMP", protocols);
				}
			}
			if (options.getCliSupport() != null && options.getCliSupport().equals("required")) {
				protocols = getCliProtocolTypes(sysObjId);
				if (!MiscUtil.isEmpty(protocols)) {
					map.put("CLI", getCliProtocolTypes(sysObjId));
				}
			}
			if (options.getHttpSupport() != null && options.getHttpSupport().equals("required")) {
				protocols = getHttpProtocolTypes(sysObjId);
				if (!MiscUtil.isEmpty(protocols)) {
					map.put("HTTP", getHttpProtocolTypes(sysObjId));
				}
			}
		
		}
		return map;
	}

	/**
	 * Retrieves the Credential or credentials supported by for the passed
	 * in sysObjectID.
	 * 
	 * @param sysObjId the oid that identifies the device type
	 * @return Mapping of Credential type to supported protocol types.
	 */ 
	public Map<String, List<String>> getSupportedCredentialTypes(String sysObjId) {
		HashMap<String, List<String>> map = new HashMap<String, List<String>>();
		if (options == null) {
			map.put("SNMP", getSnmpProtocolTypes());
			map.put("CLI", getCliProtocolTypes());			
		}
		else {
			List<String> protocols = null;
			// Unlike the required lookup, any non-empty support value qualifies here, so both
			// "optional" and "required" count. Kinds whose filters admit no version are still left
			// out.
			if (!MiscUtil.isEmpty(options.getSnmpSupport())) {
				protocols = getSnmpProtocolTypes(sysObjId);
				if (!MiscUtil.isEmpty(protocols)) {
					map.put("SNMP", protocols);
				}
			}
			if (!MiscUtil.isEmpty(options.getCliSupport())) {
				protocols = getCliProtocolTypes(sysObjId);
				if (!MiscUtil.isEmpty(protocols)) {
					map.put("CLI", protocols);
				}
			}
			if (!MiscUtil.isEmpty(options.getHttpSupport())) {
				protocols = getHttpProtocolTypes(sysObjId);
				if (!MiscUtil.isEmpty(protocols)) {
					map.put("HTTP", protocols);
				}
			}
		}
		
		return map;
	}
	
	/**
	 * Tests Credentials to determine whether they are
	 * valid.
	 * 
	 * @param pSysObjectID the sysObjectID to use
	 * @param pCredentials the credentials to use
	 * @throws InvalidCredentialsException if the credentials fail the test
	 */
	public void testCredentials(String pSysObjectID, OWBaseBean pCredentials) throws InvalidCredentialsException {
		// The cast throws ClassCastException for a bean that is not an EquipmentCredentialsNPC.
		// Otherwise the runtime subclass picks the probe, and kinds with no probe here go to
		// testOtherCredentials.
		EquipmentCredentialsNPC _creds = (EquipmentCredentialsNPC)pCredentials;
		if (_creds instanceof SNMPEquipmentCredentialsNPC)
			testSnmpCredentials(pSysObjectID, (SNMPEquipmentCredentialsNPC)_creds);
		else if (_creds instanceof CLIEquipmentCredentialsNPC) 
			testCliCredentials(pSysObjectID, (CLIEquipmentCredentialsNPC)_creds);
		else if (_creds instanceof HTTPEquipmentCredentialsNPC)
			testHTTPCredentials(pSysObjectID, (HTTPEquipmentCredentialsNPC)_creds);
		else
			testOtherCredentials(pSysObjectID, _creds);
	}

	protected void testSnmpCredentials(String pSysObjectID, SNMPEquipmentCredentialsNPC pCredentials) throws InvalidCredentialsException {
		SnmpCommunicator _snmpClient;
		try {
			_snmpClient = new SnmpCommunicator(pCredentials, false);
			// A successful sysObjectID read counts as valid credentials; SNMP and user exceptions
			// are rethrown with their message as InvalidCredentialsException.
			_snmpClient.getSysObjectId();
			_snmpClient.close();
		} catch (OWSnmpException e) {
			throw new InvalidCredentialsException(e.getMessage());
		} catch (OWUserException e) {
			throw new InvalidCredentialsException(e.getMessage());
		}
		
	}

	protected void testCliCredentials(String sysObjID, CLIEquipmentCredentialsNPC credentials) throws InvalidCredentialsException {
		CliCommunicator _cliClient;
		try {
			_cliClient = new CliCommunicator(credentials, null);
			
			// The test runs as its own transaction in a new session, stops at the first error, and
			// has an id built from the owner code.
			CliTransaction _trans = new CliTransaction(); 
			_trans.setName("Test Credentials");
			_trans.setId(owner + "_TEST_CLI");
			_trans.setContinueOnError(false);
			_trans.setUseNewSession(true);
			_trans.setType("TEST");
			String _setupTransId = null;
			if (options != null) {
				int protoType = credentials.getProtocolType();
				// 0 = Telnet, 1 = SSH
				if (protoType == 0) {
					_setupTransId = options.getTelnetTrans();
				}
				else if (protoType == 1) {
					// Any SSH version other than 1 uses the SSHv2 setup transaction.
					if (credentials.getVersion() == 1) {
						_setupTransId = options.getSSHv1Trans();
					}
					else {

						_setupTransId = options.getSSHv2Trans();
					}
				}
			}
			// A setup transaction is attached only when the options name one for this protocol;
			// missing options or other protocol types leave it unset.
			if (!MiscUtil.isEmpty(_setupTransId))
				_trans.setSetupTransactionID(_setupTransId);
		
			OWBaseVector<CliCommand> _cmds = new OWBaseVector<CliCommand>();
			CliCommand _cmd = new CliCommand();
			// The transaction carries a single empty command, and afterwards only the response
			// error code is checked.
			_cmd.setCommand("");
			_cmds.add(_cmd);
			_trans.setCommands(_cmds);
			
			CliResponse _response = _cliClient.readDevice(profile, _trans, null);
			
			// A non-zero error code becomes the exception text via getErrorMessage.
			if (_response.getErrorCode() != 0) {
				throw new InvalidCredentialsException(getErrorMessage(_response));
			}
		} catch (AuthenticationException e) {
			e.printStackTrace();
			throw new InvalidCredentialsException(e.getMessage());
		} catch (CliRequestFailedException e) {
			e.printStackTrace();
			throw new InvalidCredentialsException(e.getMessage());
		}
	}

	/**
	 * Validates credentials by making a simple GET (test by requesting root
	 * of the HTTP server)
	 * 
	 * @param sysObjectID the sysObjectID to use
	 * @param credentials the credentials to use
	 * @throws InvalidCredentialsException if the credentials fail the test
	 */
	protected void testHTTPCredentials(String sysObjectID, HTTPEquipmentCredentialsNPC credentials) throws InvalidCredentialsException {
		try {
			HttpService httpService = new HttpService();	
			// Every response in the list must have error code 0; getHttpRequests decides which
			// requests are sent.
			List<HttpResponse> responces = httpService.execute(credentials, getHttpRequests(sysObjectID, credentials));
			for (HttpResponse responce : responces) {
				if (responce.getErrorCode() != 0) {
					throw new InvalidCredentialsException(responce.getErrorMessage());
				}
			}
		}
		catch (Exception e) {
			// Stack traces are printed only when debug logging is on.
			if (log.isDebugEnabled()) {
				e.printStackTrace();
			}
			// This catch also receives the InvalidCredentialsException thrown above, so a failed
			// response ends up as "Could not validate credentials; " plus its message. A null
			// message is replaced by the exception class name.
			String msg = e.getMessage() == null? e.getClass().getName(): e.getMessage();
			throw new InvalidCredentialsException("Could not validate credentials; " + msg);
		}
	}	
	
	
	protected String getErrorMessage(CliResponse pResonse) {
		String _msg;
		// Without parameters the message is fetched by category and code alone. Otherwise the
		// parameters are copied into a Vector for substitution.
		if (pResonse.getErrorParams() == null) {
			_msg = OWMSGQuery.fetchMessage(pResonse.getErrorCategory(), pResonse.getErrorCode());
		}
		else {
			Vector<Object> _params = new Vector<Object>();
			_params.addAll(pResonse.getErrorParams());
			_msg = OWMSGQuery.fetchMessageWithSubstitution(pResonse.getErrorCategory(), pResonse.getErrorCode(), _params);
		}
		
		return _msg;
	}

	
	/**
	 * Fallback for credential classes with no probe here; it always rejects, and subclasses can
	 * override it.
	 */
	protected void testOtherCredentials(String sysObjId, EquipmentCredentialsNPC credentials) throws InvalidCredentialsException {
		throw new InvalidCredentialsException("communication/protocol type not supported");
	}
	
	/**
	 * Default probe: a single GET of the server root with no parameters and no content returned.
	 * Subclasses can override it to send other requests.
	 */
	protected List<HttpRequest> getHttpRequests(String sysObjectID, HTTPEquipmentCredentialsNPC credentials) {
		HttpRequest request = new HttpRequest();
		request.setPath("/");
		request.setMethod("GET");
		request.setParameters(null);
		request.setReturnContent(false);
		List<HttpRequest> result = new ArrayList<HttpRequest>();
		result.add(request);
		return result;
	}
	
	/**
	 * Decides whether the filter with the given id admits a device type. An empty id admits every
	 * type, "-" admits none, and an id not found in the profile admits none. Otherwise the type
	 * passes when it is one of the filter's models, or when its entity type from the profile is
	 * one of the filter's entity types. Example: a filter with models {A} and entity types
	 * {router} admits type B whose profile model has entity router. Type C, which is absent from
	 * the profile, logs a warning and fails.
	 */
	private boolean isSupported(String sysObjId, String filterId) {
		if (MiscUtil.isEmpty(filterId)) { return true; }
		
		if (filterId.equals("-")) { return false; }
		
		DeviceFilter filter = ProfileUtil.getFilter(filterId, profile);
		if (filter == null) { return false; }  
		OWSet<String> sysObjIds = filter.getModels();
		if (sysObjIds.contains(sysObjId)) { return true; }
		
		OWSet<String> entities = filter.getEntityTypes();
			
		if (!MiscUtil.isEmpty(entities)) {
			String curEntity = getCurrentEntityType(sysObjId);
			if (curEntity == null) {
				log.warn("could not find '" + sysObjId + "' in profile " + profile.getAppCode());
				return false;
			}
			if (entities.contains(curEntity)) { return true; }
		}			
		
		return false;
	}
	
	private String getCurrentEntityType(String sysObjId) {
		List<Model> models = profile.getModels();
		// Linear scan of the profile's models: the first model with an equal sysObjectID wins, and
		// null means the type is not in the profile.
		for (Model m : models) {
			if (m.getSysObjectId().equals(sysObjId)) {
				return m.getEntityId();
			}
		}		
		return null;
	}
	
	/**
	 * Each SNMP version has its own filter, checked in the order v1, v2c, v3. Options must be
	 * non-null here, which both callers ensure by calling this only in their options branch.
	 */
	private List<String> getSnmpProtocolTypes(String sysObjId) {
		ArrayList<String> list = new ArrayList<String>();
		if (isSupported(sysObjId, options.getSnmpV1Filter())) {
			list.add("SNMPv1");
		}
		if (isSupported(sysObjId, options.getSnmpV2cFilter())) {
			list.add("SNMPv2c");
		}
		if (isSupported(sysObjId, options.getSnmpV3Filter())) {
			list.add("SNMPv3");
		}
		
		return list;
	}
	
	/**
	 * Same pattern for CLI. The SSHv1 filter yields the label "SSH", the same label the default
	 * CLI list uses.
	 */
	private List<String> getCliProtocolTypes(String sysObjId) {
		ArrayList<String> list = new ArrayList<String>();
		if (isSupported(sysObjId, options.getTelnetFilter())) {
			list.add("Telnet");
		}
		if (isSupported(sysObjId, options.getSSHv1Filter())) {
			list.add("SSH");
		}
		if (isSupported(sysObjId, options.getSSHv2Filter())) {
			list.add("SSHv2");
		}
		
		return list;
	}
	
	/**
	 * HTTP and HTTPS are gated by separate filters.
	 */
	private List<String> getHttpProtocolTypes(String sysObjId) {
		ArrayList<String> list = new ArrayList<String>();
		if (isSupported(sysObjId, options.getHttpFilter())) {
			list.add("HTTP");
		}
		if (isSupported(sysObjId, options.getHttpsFilter())) {
			list.add("HTTPS");
		}	
		return list;
	}
	
	
	/**
	 * Return a list Of supported SNMP protocols, can be overridden.
	 * 
	 * @return list of protocol types supported
	 */
	protected List<String> getSnmpProtocolTypes() {
		// Default used by both lookups when the profile has no test options, and by
		// GenericDeviceCredentials. Subclasses can override it to narrow the list.
		ArrayList<String> _list = new ArrayList<String>();
		_list.add("SNMPv1");
		_list.add("SNMPv2c");
		_list.add("SNMPv3");
		return _list;
	}

	/**
	 * Return a list Of supported CLI protocols, can be overridden.
	 * 
	 * @return list of protocol types supported
	 */
	protected List<String> getCliProtocolTypes() {
		ArrayList<String> _list = new ArrayList<String>();
		_list.add("Telnet");
		_list.add("SSH");
		_list.add("SSHv2");
		return _list;
	}

	
	/**
	 * Default HTTP protocol list, overridable like the SNMP and CLI defaults.
	 */
	protected List<String> getHttpProtocolTypes() {
		ArrayList<String> _list = new ArrayList<String>();
		_list.add("HTTP");
		_list.add("HTTPS");
		return _list;
	}
	
	/**
	 * Finds the profile interface whose id equals the IDeviceCredentials class name and returns
	 * its options only when they are TestCredentialOptions. The first matching interface decides:
	 * if its options are absent or of another type, null is returned without checking later
	 * entries. A profile with no interface list also yields null.
	 */
	private TestCredentialOptions getOptions() {
		List<ApplicationInterface> ifs = profile.getInterfaces();
		if (ifs != null) {
			for (ApplicationInterface i : ifs) {
				if (i.getInterfaceID().equals(IDeviceCredentials.class.getName())) {
					if (i.getOptions() == null ||
							!(i.getOptions() instanceof TestCredentialOptions)) { return null; }
					return (TestCredentialOptions)i.getOptions();
				}
			}
		}
		return null;
	}
}
