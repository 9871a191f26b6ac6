/*
 * Overrides the driver-specific hook of KpiAttributeDef to add CPU utilization and three memory
 * KPI data types to the supplied vector. The device and component arguments are ignored, so every
 * device gets the same four attributes.
 */
package com.obviro.devicedriver.f5.kpi;

import com.obviro.devicedriver.base.rules.kpi.KpiAttributeDef;
import com.obviro.redcell.ddi.service.kpi.IKPIDefs;
import com.obviro.redcell.ddi.service.kpi.KPIDataType;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.runtime.OWBaseVector;

public class F5KpiAttribDef extends KpiAttributeDef {
    /**
     * Adds the CPU and memory KPI attributes supported by this driver.
     */
    @Override
    protected void loadDriverSpecificAttributes(final OWBaseVector<KPIDataType> attributes,
            final IEquipment56 device, final IComponent56 component) {
        // These four KpiCommon entries are the same keys that F5KpiCollect writes into its result
        // map.
        attributes.add(IKPIDefs.KpiCommon.CpuUtilization.getKpiDataType());
        attributes.add(IKPIDefs.KpiCommon.MemoryAvailable.getKpiDataType());
        attributes.add(IKPIDefs.KpiCommon.MemoryUsed.getKpiDataType());
        attributes.add(IKPIDefs.KpiCommon.MemoryUtilization.getKpiDataType());
    }
}
