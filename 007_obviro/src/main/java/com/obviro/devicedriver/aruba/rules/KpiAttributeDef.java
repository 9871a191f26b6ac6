/*
 * Adds driver-specific KPI attributes for a device and reports RFC1213 support as absent for every
 * device and component.
 */
package com.obviro.devicedriver.aruba.rules;

import com.obviro.redcell.ddi.service.kpi.IKPIDefs;
import com.obviro.redcell.ddi.service.kpi.KPIDataType;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.runtime.OWBaseVector;

public class KpiAttributeDef extends com.obviro.devicedriver.base.rules.kpi.KpiAttributeDef {
	protected void loadDriverSpecificAttributes(OWBaseVector<KPIDataType> pAttributes, IEquipment56 pDevice, IComponent56 pComponent)
	{
		// Attributes are added only when the component is itself an equipment object; other
		// components get none. An instant access point gets CPU utilization and memory available
		// only, while any other entity type also gets memory utilization, memory used and
		// temperature.
		if(pComponent instanceof IEquipment56)
		{
			// dont monitor memory utilization/used or temperature for iap
			if(!pDevice.getEntityType().equals("ARUBA.INSTANT_ACCESS_POINT"))
			{
				pAttributes.add(IKPIDefs.KpiCommon.MemoryUtilization.getKpiDataType());
				pAttributes.add(IKPIDefs.KpiCommon.MemoryUsed.getKpiDataType());
				pAttributes.add(IKPIDefs.KpiCommon.Temperature.getKpiDataType());
			}
			pAttributes.add(IKPIDefs.KpiCommon.CpuUtilization.getKpiDataType());
			pAttributes.add(IKPIDefs.KpiCommon.MemoryAvailable.getKpiDataType());
		}
	}
	
	protected boolean isRFC1213Supported(IEquipment56 pDevice, IComponent56 pComponent)
	{
		// Returning false for every device and component means the RFC1213 attributes are never
		// offered through this driver.
		return false;
	}
}
