/*
 * Defines which KPI attributes this driver offers, extending the base KPI attribute definition.
 * CPU and memory utilization are added only at device level, and RFC1213 support is reported for
 * every device.
 */
package com.obviro.devicedriver.ruckus.rules;

import com.obviro.redcell.ddi.service.kpi.IKPIDefs;
import com.obviro.redcell.ddi.service.kpi.KPIDataType;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.runtime.OWBaseVector;

public class KpiAttributeDef extends com.obviro.devicedriver.base.rules.kpi.KpiAttributeDef {

	@Override
	protected void loadDriverSpecificAttributes(
			OWBaseVector<KPIDataType> pAttributes, IEquipment56 pDevice,
			IComponent56 pComponent) {

		// Only a component that is itself an `IEquipment56` (the device level) gets the CPU and
		// memory KPIs; any other component adds nothing here.
		if(pComponent instanceof IEquipment56) {
			pAttributes.add(IKPIDefs.KpiCommon.CpuUtilization.getKpiDataType());
			pAttributes.add(IKPIDefs.KpiCommon.MemoryUtilization.getKpiDataType());
		}

	}

	@Override
	protected boolean isRFC1213Supported(IEquipment56 pDevice,
			IComponent56 pComponent) {
		// Returns true unconditionally, whatever the device or component.
		return true;
	}


}
