package com.obviro.devicedriver.wbem.core;

import com.obviro.redcell.ddi.service.DDServiceMethodParams;

/**
 * This class represents a service rule. It sets the parameter as 
 * <code>DDServiceMethodParams</code>
 *
 */
public abstract class AbstractWBEMServiceRule<E extends DDServiceMethodParams> extends AbstractWBEMRule<E> {

    /**
     * Return the parameter set name for validating the parameter.
     */
    @Override
    public String getParamSetName() {
        // Always DDServiceMethodParams, even when a subclass narrows E further.
        return(DDServiceMethodParams.class.getName());
    }

}
