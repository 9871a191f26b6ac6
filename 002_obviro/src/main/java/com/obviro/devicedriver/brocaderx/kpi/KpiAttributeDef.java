/*
 * Declares the extra KPI attributes this driver offers: when the component being asked about is
 * itself equipment, CPU utilization and memory utilization are added to the attribute list
 * supplied by the base class.
 */
package com.obviro.devicedriver.brocaderx.kpi;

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
		// Components that are not equipment get no extra attributes.
		if (pComponent instanceof IEquipment56) {

			pAttributes.add(IKPIDefs.KpiCommon.CpuUtilization.getKpiDataType());
			pAttributes.add(IKPIDefs.KpiCommon.MemoryUtilization.getKpiDataType());
		}

	}
}
