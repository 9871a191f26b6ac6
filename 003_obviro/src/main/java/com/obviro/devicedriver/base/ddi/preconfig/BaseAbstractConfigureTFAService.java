/*
 * Base for drivers that show, configure and remove TFA settings on a device, either globally or
 * per interface, by running CLI transactions defined in the owner's profile. setOwnerCode loads
 * the profile and setDeviceOid resolves the top-level equipment, and both must run before the
 * public operations. Each operation picks a transaction by type with getTransaction and builds
 * substitution values with getReplParams. It then hands both to execTransaction, which runs the
 * transaction through a CliCommunicator and wraps the output or error in a ConfigTFAInfo.
 */
package com.obviro.devicedriver.base.ddi.preconfig;

import RedCell.RCJobUtil;

import com.obviro.common.binder.Factory;
import com.obviro.core.buscomp.interfaces.IOWBCDTAttribute;
import com.obviro.ddi.GenericImplementor;
import com.obviro.ddi.preconfig.AbstractConfigureTFAService;
import com.obviro.ddi.preconfig.ConfigTFAInfo;
import com.obviro.ddi.preconfig.IDriverConfigureTFAService;
import com.obviro.devicedriver.base.cli.CliCommunicator;
import com.obviro.devicedriver.base.profile.ProfileCache;
import com.obviro.devicedriver.base.sdk.ProfileUtil;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.mediation.data.CliResponse;
import com.obviro.mediation.exceptions.CliRequestFailedException;
import com.obviro.redcell.devicedriver.base.profile.CliTransaction;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.interfaces.mediation.dto.MediationServerDTO;
import com.obviro.redcell.rci.auth.exceptions.AuthenticationException;
import com.obviro.redcell.rci.inventory.base.InvException;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.redcell.rci.inventory.equipment.IEquipmentMgr57;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;

public abstract class BaseAbstractConfigureTFAService extends AbstractConfigureTFAService implements GenericImplementor {

	private static Logger log = Logger.getLogger(BaseAbstractConfigureTFAService.class);
	
	//for device driver
	protected String ownerCode;
	protected Profile profile;
	/**
	 * Obtained once when the instance is constructed and used by getDevice for equipment lookups.
	 */
	protected IEquipmentMgr57 eqpMgr = (IEquipmentMgr57) Factory.getInstance(IEquipmentMgr57.class);
	protected IEquipment56 device = null;

	public abstract List<IOWBCDTAttribute> getAttribsToCollect(IDriverConfigureTFAService.TFATaskType taskType);

	/**
	 * Besides updating the inherited oid, resolves the device that getTransaction matches filters
	 * against and getReplParams reads; it stays null if the lookup fails.
	 */
	@Override
	public void setDeviceOid(String deviceOid) {
		super.setDeviceOid(deviceOid);
		device = getDevice(deviceOid);
	}

	
	public void setOwnerCode(String ownerCode) {
		this.ownerCode = ownerCode;
		this.profile = ProfileCache.getInstance().getProfile(ownerCode);
		
		// Fails fast so no later operation can run with a null profile.
		if (this.profile == null) {
			throw new RuntimeException("could not find profile for '" + ownerCode + "'");
		}
	}

	/**
	 * Returns the first transaction of the given type whose profile filter matches device, else
	 * the first of that type with no filter, else null. Filtered entries win regardless of list
	 * order: given [A unfiltered, B filtered and matching], B is returned.
	 */
	private CliTransaction getTransaction(String transType) {
		//get cli transactions
		List<CliTransaction> transactions = profile.getDeviceInterface().getCliTransactions();

		//keep only transactions of the requested type
		List<CliTransaction> possibleTrans = Lists.newArrayList();
		for (CliTransaction trans : transactions) {
			if (trans.getType().equals(transType)) {
				possibleTrans.add(trans);
			}
		}

		// pick the transaction according to filter if match
		for (CliTransaction trans : possibleTrans) {
			if (trans.getFilter() != null) {
				if (ProfileUtil.isMatch(ProfileUtil.getFilter(trans.getFilter(), profile), device)) {
					return trans;
				}
			}
		}

		// select the one without filter
		for (CliTransaction trans : possibleTrans) {
			if (trans.getFilter() == null) {
				return trans;
			}
		}

		return null;
	}
	
	
	
	/**
	 * A null replParams is passed on unchanged, as showGlobalConfig does.
	 */
	private ConfigTFAInfo execTransaction(CliTransaction cliTrans, HashMap<String, String> replParams) {
		if (cliTrans == null) {
			return ConfigTFAInfo.error(new Exception("no matching cli transaction defined in profile '" + ownerCode + "'"));
		}

		// Falls back to the inherited oid when setDeviceOid did not leave a device.
		if (device == null) {
			device = getDevice(oid);
		}

		CliResponse cliResponse = null;

		try {
			CliCommunicator cli = new CliCommunicator(device, jobid);

			// The check ignores case: TFA_SHOW_CONFIG_INTF is read from the device, while
			// TFA_CONFIG_INTF and TFA_REMOVE_INTF go through configureDevice.
			if (cliTrans.getType().toLowerCase().contains("show")) {
				cliResponse = cli.readDevice(profile, cliTrans, replParams);
			} else {
				cliResponse = cli.configureDevice(profile, cliTrans, replParams);
			}

			// A positive code means the device reported a failure; it is recorded on the job with
			// its category and parameters, and the response lines are returned as the error.
			if (cliResponse.getErrorCode() > 0) {
				String msgParams = MiscUtil.createJobParams(cliResponse.getErrorParams());
				RCJobUtil.LogJobStatus(jobid, cliResponse.getErrorCategory(), 5, cliResponse.getErrorCode(), msgParams);

				//publish an error to the ui
				return ConfigTFAInfo.error(cliResponse.getResponse());
			}
		} catch (AuthenticationException e) {
			e.printStackTrace();
			// Both CLI failures are logged against the job under DDBASE_CLI and differ only in the
			// code passed; each is returned as an error result rather than thrown.
			RCJobUtil.LogJobStatus(jobid, "DDBASE_CLI", 5, 1, "", e);
			return ConfigTFAInfo.error(e);
		} catch (CliRequestFailedException e) {
			e.printStackTrace();
			RCJobUtil.LogJobStatus(jobid, "DDBASE_CLI", 5, 3, "", e);
			return ConfigTFAInfo.error(e);
		}

		return ConfigTFAInfo.success(cliResponse.getResponse());
	}

	@Override
	public ConfigTFAInfo showGlobalConfig() {
		CliTransaction cliTrans = getTransaction("TFA_SHOW_CONFIG_GLOBAL");

		return execTransaction(cliTrans, null);
	}

	@Override
	public ConfigTFAInfo showIntfConfig(String intfCliName) {
		// With no attributes the map holds only collectorIP and deviceIP, and the interface name
		// is added to that.
		HashMap<String, String> replParams = getReplParams(null);
		replParams.put("intfCliName", intfCliName);

		CliTransaction cliTrans = getTransaction("TFA_SHOW_CONFIG_INTF");

		return execTransaction(cliTrans, replParams);
	}

	@Override
	public ConfigTFAInfo configureGlobal(List<IOWBCDTAttribute> attrList) {

		CliTransaction cliTrans = getTransaction("TFA_CONFIG_GLOBAL");
		
		HashMap<String, String> replParams = getReplParams(attrList);

		return execTransaction(cliTrans, replParams);
	}

	@Override
	public ConfigTFAInfo configureIntf(String intfCliName, List<IOWBCDTAttribute> attrList) {
		
		CliTransaction cliTrans = getTransaction("TFA_CONFIG_INTF");
		
		HashMap<String, String> replParams = getReplParams(attrList);
		// Put after the attributes, so it replaces any attribute that is also named intfCliName.
		replParams.put("intfCliName", intfCliName);

		return execTransaction(cliTrans, replParams);
	}

	@Override
	public ConfigTFAInfo removeGlobalConfig(List<IOWBCDTAttribute> attrList) {
		
		CliTransaction cliTrans = getTransaction("TFA_REMOVE_GLOBAL");
		
		HashMap<String, String> replParams = getReplParams(attrList);

		return execTransaction(cliTrans, replParams);
	}

	@Override
	public ConfigTFAInfo removeIntfConfig(String intfCliName, List<IOWBCDTAttribute> attrList) {

		CliTransaction cliTrans = getTransaction("TFA_REMOVE_INTF");

		HashMap<String, String> replParams = getReplParams(attrList);
		replParams.put("intfCliName", intfCliName);

		return execTransaction(cliTrans, replParams);
	}

	/**
	 * Reads device directly, so a device must already be resolved; the lazy lookup in
	 * execTransaction runs only after this method.
	 */
	private HashMap<String, String> getReplParams(List<IOWBCDTAttribute> attrList) {
		//get params essential to all transactions
		HashMap<String, String> replParams = Maps.newHashMap(); //stores values to be substituted in cli template

		List<String> medServerIps = getMedServerIps(device.getIpAddress());
		// Uses the first mediation server returned; an empty list makes get(0) throw
		// IndexOutOfBoundsException.
		replParams.put("collectorIP",  medServerIps.get(0));
		replParams.put("deviceIP", device.getIpAddress());

		//iterate over the attributes and store their values
		if (attrList != null) {
			// Attributes go in last, so one named deviceIP or collectorIP overrides the value set
			// above, and a later duplicate name replaces an earlier one.
			for (IOWBCDTAttribute attr : attrList) {
				replParams.put(attr.getName(), attr.getValueAsString());				
			}		
		}

		return replParams;
	}	
	
	/**
	 * Collects the IP of each mediation server servicing the address, in the order the manager
	 * returns them.
	 */
	private List<String> getMedServerIps(String ipAddress) {
		List<String> medServIps = Lists.newArrayList();
		IEquipmentMgr57 eqpMgr = (IEquipmentMgr57) Factory.getInstance(IEquipmentMgr57.class);
		List<MediationServerDTO> medServers = eqpMgr.getMedServersServicingDeviceIP(ipAddress);
		for (MediationServerDTO medServer : medServers) {
			medServIps.add(medServer.getIpAddress());
		}	

		return medServIps;
	}
	
	
	//get the entity instance of the equipment
	protected IEquipment56 getDevice(String targetOID) {
		IEquipment56 eqp = null;

		try {
			eqp = eqpMgr.getTopLevelEquipment(targetOID);
		}
		catch (InvException e) {
			// On InvException the error is logged and null is returned, so callers must handle a
			// missing device.
			log.error("problem retrieving IEquipment56 instance for OID: " + targetOID);
			log.error(e);
		}

		return eqp;
	}	
}
