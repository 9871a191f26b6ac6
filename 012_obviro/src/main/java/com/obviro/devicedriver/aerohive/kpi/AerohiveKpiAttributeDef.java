/*
 * Declares the KPI attributes offered for these devices by appending memory utilization, CPU
 * utilization and temperature, in that order, to the attribute vector passed in by the caller.
 */
package com.obviro.devicedriver.aerohive.kpi;

import com.obviro.devicedriver.base.rules.kpi.KpiAttributeDef;
import com.obviro.redcell.ddi.service.kpi.IKPIDefs;
import com.obviro.redcell.ddi.service.kpi.KPIDataType;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.runtime.OWBaseVector;

public class AerohiveKpiAttributeDef extends KpiAttributeDef {

    protected void loadDriverSpecificAttributes(OWBaseVector<KPIDataType> attributes, IEquipment56 device,
                                                IComponent56 component) {
        attributes.add(IKPIDefs.KpiCommon.MemoryUtilization.getKpiDataType());
        attributes.add(IKPIDefs.KpiCommon.CpuUtilization.getKpiDataType());
        attributes.add(IKPIDefs.KpiCommon.Temperature.getKpiDataType());
    }

    /**
     * Returns true for every device and component without inspecting either argument.
     */
    protected boolean isRFC1213Supported(IEquipment56 device, IComponent56 component) {
        return true;
    }

}
