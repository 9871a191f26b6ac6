/*
 * Reads and changes a device's SNMP trap and inform host entries through CLI commands run against
 * the device's profile. read runs SHOW_SNMP_HOST, turns each matching output line into an
 * SnmpTrapHost by token position, and publishes the set as vendor data. execute takes a host set
 * from the vendor data and, for each host marked create, update or delete, fills a parameter map
 * and runs SNMP_TRAP_CONFIGURE or SNMP_TRAP_DELETE. Both methods stop at the first response with a
 * positive error code, and failed copies that error into the param set. run enters the rule path
 * through runRule and unwraps what it throws.
 */
package com.obviro.devicedriver.ciscomds.configuration;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.devicedriver.base.cli.CliCommunicator;
import com.obviro.devicedriver.base.profile.ProfileCache;
import com.obviro.devicedriver.base.rules.service.BaseServiceImpl;
import com.obviro.mediation.data.CliResponse;
import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.ciscomds.configuration.SnmpTrapHost;
import com.obviro.redcell.devicedriver.ciscomds.configuration.SnmpTrapHosts;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRuleException;
import com.obviro.runtime.OWSet;

import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

public class SnmpSettingsImpl extends BaseServiceImpl {

	private static final Logger log4j = Logger
			.getLogger(SnmpSettingsImpl.class);

	public SnmpSettingsImpl() {

		this.lockingType = 8;

	}

	public void read(DDServiceMethodParams pParamSet, IEquipment56 pDevice,
			IComponent56 pComponent) throws Exception {

		if (log4j.isDebugEnabled()) {
			log4j.debug("start: read");
		}
		
		SnmpTrapHost host = null;

		// The cached profile for this device goes into every readDevice call along with a command
		// key.
		Profile _profile = ProfileCache.getInstance().getProfile(
				pDevice);

		// Execute the common call commands
		CliCommunicator _cli = new CliCommunicator(pDevice, pParamSet
				.getJobID());

		CliResponse _response = _cli.readDevice(_profile, "SHOW_SNMP_HOST",
				null);

		SnmpTrapHosts hosts = new SnmpTrapHosts();
		OWSet hostsSet = new OWSet(SnmpTrapHost.class);
		hosts.setTrapHosts(hostsSet);
		
		// On failure this returns before setVendorData, so the caller gets the error fields and no
		// host list.
		if (failed(pParamSet, _response)) {
			return;
		}

		pParamSet.setSuccess(true);

		OWSet responseLines = _response.getResponse();

		for (Iterator iterator = responseLines.getCollection().iterator(); iterator.hasNext();) {
			
			String line = (String) iterator.next();

			
			StringTokenizer st = new StringTokenizer(line);

			// Only lines that contain trap or inform count as host rows. Their
			// whitespace-separated columns are read as host address, UDP port, version, security
			// level, notification type and community.
			if (line.indexOf("trap") != -1 || line.indexOf("inform") != -1) {
				// Tokens are stored from index 0 upward, and only indexes 0 to 5 are read below.
				String[] tokens = new String[10];
				int count = 0;
				while (st.hasMoreTokens()) {

					tokens[count] = st.nextToken();
					count++;

				}

				host = new SnmpTrapHost();
				host.setHostAddress(tokens[0]);
				host.setUdpPort(tokens[1]);
				host.setNotificationVersion(tokens[2]);
				host.setSecurityLevel(tokens[3]);
				host.setNotificationType(tokens[4]);
				host.setCommunity(tokens[5]);
				// The display action marks entries that were read from the device. execute acts
				// only on create, update and delete, so it skips them.
				host.setAction("display");
				
				hostsSet.add(host);

			}

		}

		pParamSet.setVendorData(hosts);
		if (log4j.isDebugEnabled()) {
			log4j.debug("end: read");
		}
	}

	
	public void execute(DDServiceMethodParams pParamSet,
			IEquipment56 pDevice, IComponent56 pComponent) throws Exception {

		 SnmpTrapHost host;

		Profile _profile = ProfileCache.getInstance().getProfile(pDevice);


		 SnmpTrapHosts hosts = (SnmpTrapHosts) pParamSet
					.getVendorData();

		// Success is set before the loop. A failing host flips it through failed and ends the
		// loop, while changes already made for earlier hosts stay on the device.
		pParamSet.setSuccess(true);

		for (Iterator iterator = hosts.getTrapHosts().getCollection().iterator(); iterator.hasNext();) {
			host = (SnmpTrapHost) iterator.next();
			HashMap _params = new HashMap();

			// Create and update build the same parameters and send the same configure command.
			if ("create".equals(host.getAction()) || "update".equals(host.getAction())) {

				_params.put("IP_ADDRESS", host.getHostAddress());
				
				// A plural s is appended, so trap is sent as traps.
				_params.put("NOTIFICATION_TYPE", host.getNotificationType() + "s");

				// replaceFirst drops the first v, so v2c is sent as 2c and v3 as 3.
				_params.put("NOTIFICATION_VERSION", host.getNotificationVersion().replaceFirst("v","")); 

				// A security level is sent only for v3. Every other version gets an empty string.
				if (!host.getNotificationVersion().equals("v3")) 
					_params.put("SECURITY_LEVEL", ""); 
				else
					_params.put("SECURITY_LEVEL", host.getSecurityLevel()); 

				_params.put("COMMUNITY_STRING", host.getCommunity()); 
				
				_params.put("UDP_PORT", host.getUdpPort()); 
	
	
				CliCommunicator _cli = new CliCommunicator(pDevice, pParamSet
						.getJobID());
		
				CliResponse _response = _cli.readDevice(_profile, "SNMP_TRAP_CONFIGURE",
						_params);

				if (failed(pParamSet, _response)) {
					return;
				}
	
				OWSet responseLines = _response.getResponse();
				
				System.out.println("The response is :" + responseLines.getCollection().toString() );
			} else if ("delete".equals(host.getAction())) {
				
				_params.put("IP_ADDRESS", host.getHostAddress());
				
				_params.put("NOTIFICATION_TYPE", host.getNotificationType() + "s");

				_params.put("NOTIFICATION_VERSION", host.getNotificationVersion().replaceFirst("v",""));  

				if (!host.getNotificationVersion().equals("v3")) 
					_params.put("SECURITY_LEVEL", ""); 
				else
					_params.put("SECURITY_LEVEL", host.getSecurityLevel()); 

				_params.put("COMMUNITY_STRING", host.getCommunity());  
				
				_params.put("UDP_PORT", host.getUdpPort());  
				
				
				
				CliCommunicator _cli = new CliCommunicator(pDevice, pParamSet
						.getJobID());
			
				CliResponse _response = _cli.readDevice(_profile, "SNMP_TRAP_DELETE",
						_params);

				if (failed(pParamSet, _response)) {
					return;
				}

				OWSet responseLines = _response.getResponse();
				
				System.out.println("The response is :" + responseLines.getCollection().toString() );
				
				
								
			}

			
		}
		
	}
	
	/**
	 * No checks are made here, so any vendor data passes.
	 */
	public void validate(DDServiceMethodParams pParamSet,
			IEquipment56 pDevice, IComponent56 pComponent) throws Exception {

	}
	
	
	@Override
	public void runRule(DDServiceMethodParams pParamSet)
			throws OWUserException, OWRuleException, OWRuleEngineException,
			OWMutatorException {

		this.executeRule(pParamSet);

	}

	/**
	 * Any throwable is reduced to its embedded exception. The four declared exception types are
	 * rethrown unchanged, and anything else is wrapped in an OWRuleEngineException that carries
	 * this class name. On success the same event object is returned.
	 */
	public IOWEvent run(IOWEvent pParamSet) throws OWUserException,
			OWRuleException, OWRuleEngineException, OWMutatorException {

		try {
			this.runRule((DDServiceMethodParams) pParamSet);

		} catch (Throwable e) {
			Object _ee = OWExceptionUtil.getEmbeddedException(e);
			if (_ee instanceof OWRuleEngineException) {
				throw (OWRuleEngineException) _ee;
			} else if (_ee instanceof OWRuleException) {
				throw (OWRuleException) _ee;
			} else if (_ee instanceof OWMutatorException) {
				throw (OWMutatorException) _ee;
			} else if (_ee instanceof OWUserException) {
				throw (OWUserException) _ee;
			}
			throw new OWRuleEngineException((Throwable) _ee, null,
					15, 3,
					new String[] { getClass().getName() });

		}
		return pParamSet;

	}

	public boolean isWebServiceDeployable() {
		return false;
	}

	public String getParamSetName() {
		return DDServiceMethodParams.class.getName();
	}

	public boolean isSecure() {
		return false;
	}

	/** Marks the call failed with the response's error when the device reported one (a positive code). */
	private static boolean failed(DDServiceMethodParams pParamSet, CliResponse pResponse) {
		// Zero or negative codes count as success. For example, code 0 returns false and leaves
		// the param set untouched.
		if (pResponse.getErrorCode() <= 0) {
			return false;
		}
		pParamSet.setSuccess(false);
		pParamSet.setMessageCategory(pResponse.getErrorCategory());
		pParamSet.setMessageNumber(pResponse.getErrorCode());
		pParamSet.setMessageSubParams(pResponse.getErrorParams());
		return true;
	}
}
