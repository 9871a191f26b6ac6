/*
 * Declares this driver's KPI attributes: every call appends the common CPU utilization, memory
 * utilization, memory available and memory used KPI types to the given vector, whatever device or
 * component is passed.
 */
package com.obviro.devicedriver.ddcumulus.kpi;

import com.obviro.redcell.ddi.service.kpi.IKPIDefs;
import com.obviro.redcell.ddi.service.kpi.KPIDataType;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.runtime.OWBaseVector;

import org.apache.log4j.Logger;

public class KpiAttributeDef extends com.obviro.devicedriver.base.rules.kpi.KpiAttributeDef {

  private static Logger log4j = org.apache.log4j.Logger.getLogger(KpiAttributeDef.class);

  protected void loadDriverSpecificAttributes(OWBaseVector<KPIDataType> pAttributes, IEquipment56 pDevice, IComponent56 pComponent) {
    pAttributes.add(IKPIDefs.KpiCommon.CpuUtilization.getKpiDataType());
    pAttributes.add(IKPIDefs.KpiCommon.MemoryUtilization.getKpiDataType());
    pAttributes.add(IKPIDefs.KpiCommon.MemoryAvailable.getKpiDataType());
    pAttributes.add(IKPIDefs.KpiCommon.MemoryUsed.getKpiDataType());
  }

  /**
   * Returns false for every device and component, so the base class is told RFC 1213 collection
   * does not apply here.
   */
  protected boolean isRFC1213Supported(IEquipment56 pDevice, IComponent56 pComponent) {
    return false;
  }

}
