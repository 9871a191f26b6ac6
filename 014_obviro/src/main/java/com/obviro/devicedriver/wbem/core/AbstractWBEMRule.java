package com.obviro.devicedriver.wbem.core;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRule;
import com.obviro.runtime.OWRuleException;

import java.io.Serializable;

/**
 * Base class for WBEM rules. Subclasses implement <b>runRule</b>.
 */
public abstract class AbstractWBEMRule<E extends IOWEvent> extends OWRule implements IOWRule, Serializable {

    /**
     * pLocking - specifies the kind of lock which needs to be acquired before
     * execution of this rule. The default locking type is 8.
     * 
     * @param pLocking
     */
    public AbstractWBEMRule(int pLocking) {
        this.lockingType = pLocking;
    }

    /**
     * The implicit constructor must exist so that it also exists for derived
     * ones.
     */
    public AbstractWBEMRule() {
        // Delegates so the default locking type of 8 is set in one place.
        this(8);
    }

    /**
     * Abstract method which any subclass should override. Override this method
     * while creating a subclass of this class.
     * 
     * @param paramSet
     *            - ParamSet is the abstract parameter that needs to be passed
     *            around for each rule. This parameter object can be cast to one
     *            of the corresponding rule parameters.
     */
    public abstract void runRule(E paramSet) throws OWUserException, OWRuleException, OWRuleEngineException;

    /** Implementation to return the secure flag. */
    public boolean isSecure() {
        return false;
    }

    /** Implementation to return the web flag service delpoyable. */
    public boolean isWebServiceDeployable() {
        return false;
    }

    /**
     * Runs the rule and rethrows the embedded exception of any failure.
     * 
     * @param paramSet
     *            - ParamSet is the abstract parameter that needs to be passed
     *            around for each rule. This parameter object can be cast to one
     *            of the corresponding rule parameters.
     * @return paramSet
     */
    @SuppressWarnings("unchecked")
    public IOWEvent run(IOWEvent pParamSet) throws OWUserException, OWRuleException, OWRuleEngineException {
        try {
            // The cast is unchecked here. An event of the wrong type fails as a ClassCastException
            // from the call and goes through the handling below.
            runRule((E) pParamSet);
            return pParamSet;
        } catch (Exception pEx) {
            // Unwraps the failure so a rule-engine, rule, mutator or user exception reaches the
            // caller as its own type. The checks run in this order, so the first matching type
            // wins.
            Object _ee = OWExceptionUtil.getEmbeddedException(pEx);

            if (_ee instanceof OWRuleEngineException)
                throw (OWRuleEngineException) _ee;
            if (_ee instanceof OWRuleException)
                throw (OWRuleException) _ee;
            if (_ee instanceof OWMutatorException)
                throw (OWMutatorException) _ee;
            if (_ee instanceof OWUserException)
                throw (OWUserException) _ee;

            // Anything else is wrapped with the fixed numbers 15 and 3 and the rule's class name
            // as the substitution value.
            throw new OWRuleEngineException((Throwable) _ee, null, 15, 3,
                    new String[] { this.getClass().getName() });
        }
    }
}
