/*
 * Declares the driver-specific KPI attributes a SonicWall device offers, CPU and memory
 * utilization. They are added only when the component being described is itself an IEquipment56,
 * so other components get none from this driver.
 */
package com.obviro.devicedriver.sonicwall.ddi.kpi;

import com.obviro.devicedriver.base.rules.kpi.KpiAttributeDef;
import com.obviro.redcell.ddi.service.kpi.IKPIDefs;
import com.obviro.redcell.ddi.service.kpi.KPIDataType;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.runtime.OWBaseVector;

public class KpiAttrDef
  extends KpiAttributeDef
{
  protected void loadDriverSpecificAttributes(OWBaseVector<KPIDataType> attributes, IEquipment56 device, IComponent56 component)
  {
    if ((component instanceof IEquipment56))
    {
      attributes.add(IKPIDefs.KpiCommon.CpuUtilization.getKpiDataType());
      attributes.add(IKPIDefs.KpiCommon.MemoryUtilization.getKpiDataType());
    }
  }
}
