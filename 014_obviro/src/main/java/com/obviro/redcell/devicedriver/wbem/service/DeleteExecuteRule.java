/*
 * Sets the parameter set's success flag to true and does nothing else: no device is contacted and
 * no common or private data is read or changed.
 */
package com.obviro.redcell.devicedriver.wbem.service;

import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.runtime.AbstractRule;

import java.io.Serializable;

import org.apache.log4j.Logger;

public class DeleteExecuteRule extends AbstractRule<DDServiceMethodParams> implements Serializable {
   
    private static Logger log4j = Logger.getLogger(DeleteExecuteRule.class);
    
    
    public DeleteExecuteRule() {
        super(DDServiceMethodParams.class);
    }

    public void runRule(DDServiceMethodParams pParamSet) throws Exception {
        boolean _success = true;  
        pParamSet.setSuccess(_success);
    }
    
}
