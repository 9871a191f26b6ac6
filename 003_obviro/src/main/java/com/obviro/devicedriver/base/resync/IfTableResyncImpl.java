/*
 * Specializes DefaultResyncImpl for interface-table resync. collectData first resolves the RESYNC
 * service options from the device profile and runs the parent collection. It then gathers
 * profile-defined SNMP attributes and, when the device has a CLI credential, CLI attributes.
 * updateDevice stores both maps as device properties after the parent update, so it depends on
 * collectData having run. A component stays valid only while its device identifier is a key in
 * ifIndexMap.
 */
package com.obviro.devicedriver.base.resync;

import com.obviro.devicedriver.base.cli.CliAttributeCollector;
import com.obviro.devicedriver.base.profile.ProfileCache;
import com.obviro.devicedriver.base.sdk.ProfileUtil;
import com.obviro.devicedriver.base.snmp.SnmpAttributeCollector;
import com.obviro.redcell.devicedriver.base.profile.ComponentServices;
import com.obviro.redcell.devicedriver.base.profile.IfTableResynOptions;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.profile.ServiceDef;
import com.obviro.redcell.rci.auth.CLIEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.EquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.exceptions.AuthenticationException;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class IfTableResyncImpl extends DefaultResyncImpl {
	private static Logger log = Logger.getLogger(IfTableResyncImpl.class);
	
	private Map<String,Object> snmpAttrMap = null;
	private Map<String,Object> cliAttrMap = null;
	
	
	/**
	 * collect interface information.
	 */
	public void collectData() throws Exception {
		
		// findIfOptions yields null when the profile lacks the inventory component, the RESYNC
		// service, or IfTableResynOptions, so ifOptions may be null here.
		this.ifOptions = this.findIfOptions();
		
		super.collectData();
		
		if ( log.isDebugEnabled() ) log.debug("collecting profile based attributes");
		
		Profile _profile = ProfileCache.getInstance().getProfile(device);
		
		SnmpAttributeCollector _snmpCol = new SnmpAttributeCollector(this.device, _profile);
		snmpAttrMap = _snmpCol.collect(this.jobid);
		
		/*
		 * CHECK IF THE DEVICE SUPPORTS CLI, BEFORE COLLECTING CLI ATTRIBUTES...
		 */
		boolean cliSupported = false;
		List<EquipmentCredentialsNPC> credentials = null;
		// An AuthenticationException is treated as no CLI support rather than as an error;
		// credentials stay null and the loop below is skipped.
		try{
			credentials = this.device.getCredentials();
		} catch(AuthenticationException e){
			cliSupported = false;
			if ( log.isDebugEnabled() ) log.debug("Device does not have CLI credentials.");
		}
		if ( credentials != null ){
			Iterator<EquipmentCredentialsNPC> it = credentials.iterator();
			while ( it.hasNext() ){
				EquipmentCredentialsNPC credNPC = it.next(); 
		         // One CLI credential anywhere in the list is enough to enable CLI collection.
		         if( credNPC instanceof CLIEquipmentCredentialsNPC ){
					cliSupported = true;
					break;
				}
			}
		}
		// When CLI is unsupported, cliAttrMap keeps its previous value, which is null on a fresh
		// instance.
		if ( cliSupported ){
			CliAttributeCollector _cliCol = new CliAttributeCollector(this.device, _profile);
			cliAttrMap = _cliCol.collect( this.jobid);
		}
	}
	

	/**
	 * save the information.
	 */
	protected void updateDevice(IEquipment56 pDevice) {
		super.updateDevice(pDevice);
		if ( log.isDebugEnabled() ) log.debug("updating profile based attributes");
		// Null or empty maps are skipped, and CLI attributes are stored after the SNMP ones.
		if ( snmpAttrMap != null && snmpAttrMap.size() > 0 )
			pDevice.storeProperties(snmpAttrMap);
		
		if ( cliAttrMap != null && cliAttrMap.size() > 0 )	
			pDevice.storeProperties(cliAttrMap);
	}
	
	public boolean isStillValid(IComponent56 pComponent) {
		return this.ifIndexMap.containsKey(pComponent.getDeviceIdentifier());
	}
	
	protected boolean onlyCollectIfData() {
		return true;
	}
	
	private IfTableResynOptions findIfOptions() {
		
		ComponentServices component = ProfileUtil.findComponent(this.profile, "DDI_RC_INVENTORY_ID");
		if ( component == null ) {
			log.warn("could not find component 'DDI_RC_INVENTORY_ID' in profile " + this.profile.getName());
			return null;
		}
		
		ServiceDef service = ProfileUtil.findService(this.profile,component, "RESYNC", this.device, this.device);
		if ( service == null ) {
			log.warn("could not find service 'RESYNC' in profile " + this.profile.getName());
			return null;
		}
		
		if ( service.getOptions() != null && service.getOptions() instanceof IfTableResynOptions ) 
			return (IfTableResynOptions)service.getOptions();
		return null;
		
		
	}
	
}
