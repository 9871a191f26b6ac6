package com.obviro.devicedriver.ddvyatta.kpi;

import com.obviro.redcell.ddi.service.kpi.IKPIDefs;
import com.obviro.redcell.ddi.service.kpi.KPIDataType;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.runtime.OWBaseVector;

import org.apache.log4j.Logger;

/**
 * Adds the driver's own KPI definitions to those of the base rules class with the same simple
 * name.
 */
public class KpiAttributeDef
        extends com.obviro.devicedriver.base.rules.kpi.KpiAttributeDef
{
    private static Logger log4j = Logger.getLogger(KpiAttributeDef.class);
    /**
     * Driver-specific portion of load KPI attribute definition function.
     *
     * @param pAttributes       collection of attributes to add to
     * @param pDevice           device context to load attributes for
     * @param pComponent        component context to load attributes for
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void loadDriverSpecificAttributes(OWBaseVector<KPIDataType> pAttributes, IEquipment56 pDevice, IComponent56 pComponent)
    {
        // Only a component that is itself equipment gets CPU and memory utilization. Any other
        // component adds nothing here.
        if(pComponent instanceof IEquipment56)
        {
            pAttributes.add(IKPIDefs.KpiCommon.CpuUtilization.getKpiDataType());
            pAttributes.add(IKPIDefs.KpiCommon.MemoryUtilization.getKpiDataType());
        }
    }
}
