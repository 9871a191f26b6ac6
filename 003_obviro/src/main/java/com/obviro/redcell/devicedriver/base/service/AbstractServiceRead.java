/*
 * Runs a subclass's read step as a rule. executeRule stores the job ID and job rule on the
 * inherited fields, saves the bean from getVendorData as the param set's vendor data, and marks
 * success. An exception goes to formatException, and an OWUserException from that method escapes
 * runRule.
 */
package com.obviro.redcell.devicedriver.base.service;

import com.obviro.common.exception.OWUserException;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRuleException;

import java.io.Serializable;

import org.apache.log4j.Logger;

import oware.job.CommonJobRule;

public abstract class AbstractServiceRead extends BaseServiceRule implements Serializable {
    static Logger log4j = Logger.getLogger(AbstractServiceRead.class);

    public void executeRule(DDServiceMethodParams pParamSet) throws OWUserException {
        try {
            // get handle on the job rule used for status logging
            jobId = pParamSet.getJobID();
            // Both fields must be set before getVendorData runs, so that formatException can log
            // to this job if the read throws.
            jobRule = ((CommonJobRule) getRuleInstance(CommonJobRule.class.getName()));
            pParamSet.setVendorData(getVendorData(pParamSet));
            pParamSet.setSuccess(true);
        } catch (Exception e) {
            formatException(e, pParamSet);
        }
    }

    /**
     * The returned bean becomes the param set's vendor data. If this throws, formatException sets
     * success to false.
     */
    public abstract IOWBaseBean getVendorData(DDServiceMethodParams pParamSet) throws Exception;

    @Override
    public void runRule(DDServiceMethodParams pParamSet) throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException {
        executeRule(pParamSet);
    }

}
