/*
 * Marks the KPI selection passed in as common data ready for mediation, then reports success. When
 * the common data is null, nothing is marked and success is still reported; the cast assumes a
 * KPISelectedData.
 */
package com.obviro.redcell.devicedriver.wbem.service;

import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.redcell.ddi.service.kpi.KPISelectedData;
import com.obviro.runtime.AbstractRule;

import java.io.Serializable;

import org.apache.log4j.Logger;

public class CollectKPIData_Read extends AbstractRule<DDServiceMethodParams> implements Serializable {
    private static Logger log4j = Logger.getLogger(CollectKPIData_Read.class);

    public CollectKPIData_Read() {
        super(DDServiceMethodParams.class);
    }

    public void runRule(DDServiceMethodParams pParamSet) throws Exception {
        KPISelectedData _selectedData = (KPISelectedData)pParamSet.getCommonData();
        if (_selectedData != null) {
            _selectedData.setMediationReady(true);
        }
        pParamSet.setSuccess(true);
    }
}
