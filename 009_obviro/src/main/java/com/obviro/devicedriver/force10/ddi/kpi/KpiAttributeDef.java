/*
 * Adds the KPI attribute types offered for a component, but only when the component itself is an
 * IEquipment56. In that case it appends CPU utilization, temperature, memory available and memory
 * utilization, in that order, to the vector passed in.
 */
package com.obviro.devicedriver.force10.ddi.kpi;

import com.obviro.redcell.ddi.service.kpi.IKPIDefs;
import com.obviro.redcell.ddi.service.kpi.KPIDataType;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.runtime.OWBaseVector;

import org.apache.log4j.Logger;

public class KpiAttributeDef extends com.obviro.devicedriver.base.rules.kpi.KpiAttributeDef {


	private static Logger log4j = Logger.getLogger(KpiAttributeDef.class);

	protected void loadDriverSpecificAttributes(OWBaseVector<KPIDataType> pAttributes, IEquipment56 pDevice,
			IComponent56 pComponent) {

		boolean cpuvalid;
		boolean tempvalid;
		boolean memvalid;
			
		// Components of any other type get no attributes from this method.
		if (pComponent instanceof IEquipment56) {
			String model = pDevice.getModel();
			String firmwareVersion = pDevice.getFirmwareVersion();
			
			cpuvalid=true;
			tempvalid=true;
			memvalid=true;
			
			
			
			if(cpuvalid) {
				pAttributes.add(IKPIDefs.KpiCommon.CpuUtilization.getKpiDataType());
			}
			if(tempvalid) {
				pAttributes.add(IKPIDefs.KpiCommon.Temperature.getKpiDataType());
			}
			if(memvalid) {
				// MemoryUsed is not offered here, even though the CLI memory collector can fill
				// it.
				pAttributes.add(IKPIDefs.KpiCommon.MemoryAvailable.getKpiDataType());
				pAttributes.add(IKPIDefs.KpiCommon.MemoryUtilization.getKpiDataType());
				log4j.debug("Adding Memory for ");

			} else {
				log4j.debug("Not Adding Memory for " + model);
			}
		}
	}
}
