/*
 * Runs a subclass's write step as a rule. executeRule stores the job ID and job rule on the
 * inherited fields, calls setVendorData, then marks the param set successful. Any exception goes
 * to formatException, which marks the call failed and logs it to the job.
 */
package com.obviro.redcell.devicedriver.base.service;

import com.obviro.common.exception.OWUserException;
import com.obviro.redcell.ddi.service.DDServiceMethodParams;

import java.io.Serializable;

import oware.job.CommonJobRule;

public abstract class AbstractServiceExecute extends BaseServiceRule implements Serializable {

    public abstract void setVendorData(DDServiceMethodParams pParamSet) throws Exception;

    public void executeRule(DDServiceMethodParams pParamSet) throws OWUserException   {
        try {
            // get handle on the job rule used for status logging
            jobId = pParamSet.getJobID();
            jobRule = ((CommonJobRule)getRuleInstance(CommonJobRule.class.getName()));
            // Success is set only if setVendorData returns without throwing.
            setVendorData(pParamSet);
            pParamSet.setSuccess(true);
        } catch (Exception e) {
            formatException(e,pParamSet);
        }
    }

    @Override
    public void runRule(DDServiceMethodParams pParamSet) throws Exception {
        executeRule(pParamSet);
    }

}
