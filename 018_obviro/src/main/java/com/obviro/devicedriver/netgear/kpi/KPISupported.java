/*
 * Adjusts the list of KPIs offered for a Netgear component. For equipment it drops the SNMP trap
 * KPIs, and it drops TCP connections for the sysObjectIds listed in the constructor. For entity
 * type NETGEAR.MANAGED_SWITCH it adds CPU, process, memory and temperature KPIs, the six KPIs that
 * KPICollect reads over SNMP.
 */
package com.obviro.devicedriver.netgear.kpi;

import com.obviro.devicedriver.base.rules.kpi.KpiAttributeDef;
import com.obviro.redcell.ddi.service.kpi.IKPIDefs;
import com.obviro.redcell.ddi.service.kpi.KPIDataType;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.runtime.OWBaseVector;

import java.io.Serializable;
import java.util.ArrayList;

public class KPISupported extends KpiAttributeDef implements Serializable {
    
    /**
     * Holds the sysObjectIds whose devices get the TCP connections KPI removed. The constructor
     * fills it once per instance, and it is only read afterwards.
     */
    private ArrayList<String> noTCPConnnectionsSupport = new ArrayList<String>();
    
    
    public KPISupported () {
       noTCPConnnectionsSupport.add("1.3.6.1.4.1.4526.100.4.16");
        noTCPConnnectionsSupport.add("1.3.6.1.4.1.4526.100.4.17");
        noTCPConnnectionsSupport.add("1.3.6.1.4.1.4526.100.4.18");
        noTCPConnnectionsSupport.add("1.3.6.1.4.1.4526.100.4.19");
        noTCPConnnectionsSupport.add("1.3.6.1.4.1.4526.100.4.23");
        noTCPConnnectionsSupport.add("1.3.6.1.4.1.4526.100.4.24");
    }

    
	protected void loadDriverSpecificAttributes(
    		OWBaseVector<KPIDataType> pAttributes, IEquipment56 pDevice, IComponent56 pComponent){

    		// Components that are not IEquipment56 leave pAttributes unchanged.
    		if (pComponent instanceof IEquipment56) {

    			// Remove unsupported KPIs
    	    	pAttributes.remove(IKPIDefs.KpiCommon.SnmpInTraps.getKpiDataType());
    	    	pAttributes.remove(IKPIDefs.KpiCommon.SnmpOutTraps.getKpiDataType());
    	    	pAttributes.remove(IKPIDefs.KpiCommon.SnmpTotalTraps.getKpiDataType());	
    	    	
    	    	// Some devices do not support TCP connections Table. 
    	    	if (this.noTCPConnnectionsSupport.contains(((IEquipment56) pComponent).getSysObjectId())) {
    	    		pAttributes.remove(IKPIDefs.KpiCommon.TcpConnections.getKpiDataType());
    	    	} 

                // Managed switches also report CPU, memory and temperature KPIs
                if (pComponent.getEntityType().equals("NETGEAR.MANAGED_SWITCH")) {
                    pAttributes.add(IKPIDefs.KpiCommon.CpuUtilization.getKpiDataType());
                    pAttributes.add(IKPIDefs.KpiCommon.ActiveProcesses.getKpiDataType());
                    pAttributes.add(IKPIDefs.KpiCommon.MemoryUsed.getKpiDataType());
                    pAttributes.add(IKPIDefs.KpiCommon.MemoryAvailable.getKpiDataType());
                    pAttributes.add(IKPIDefs.KpiCommon.MemoryUtilization.getKpiDataType());  
                    pAttributes.add(IKPIDefs.KpiCommon.Temperature.getKpiDataType()); 
                }
    		}
    	}

}
