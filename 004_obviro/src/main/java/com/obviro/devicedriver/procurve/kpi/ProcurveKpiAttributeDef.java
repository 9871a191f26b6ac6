/*
 * Contributes the driver's KPI list for one component: only when the component given is itself an
 * equipment object are the CPU and memory utilisation data types appended to the caller's vector,
 * so every other component gets no KPIs from this driver.
 */
package com.obviro.devicedriver.procurve.kpi;

import com.obviro.devicedriver.base.rules.kpi.KpiAttributeDef;
import com.obviro.redcell.ddi.service.kpi.IKPIDefs;
import com.obviro.redcell.ddi.service.kpi.KPIDataType;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.runtime.OWBaseVector;

/**
 * Defines the KPIs supported by the Procurve device driver: CPU and memory
 * utilisation on the device itself.
 */
public class ProcurveKpiAttributeDef extends KpiAttributeDef {
	protected void loadDriverSpecificAttributes (OWBaseVector<KPIDataType> pAttributes, IEquipment56 pDevice, IComponent56 pComponent) {    
        // The device argument is not consulted; the test is on the component alone.
        if (pComponent instanceof IEquipment56) {
            pAttributes.add(IKPIDefs.KpiCommon.CpuUtilization.getKpiDataType());
            pAttributes.add(IKPIDefs.KpiCommon.MemoryUtilization.getKpiDataType());            
        } 
	}
}
