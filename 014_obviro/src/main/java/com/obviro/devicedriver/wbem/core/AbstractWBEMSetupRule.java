package com.obviro.devicedriver.wbem.core;

import com.obviro.redcell.ddi.common.DDISetupParams;

public abstract class AbstractWBEMSetupRule<E extends DDISetupParams> extends AbstractWBEMRule<E> {

    /**
     * Return the parameter set name for validating the parameter.
     */
    @Override
    public String getParamSetName() {
        // Always DDISetupParams, even when a subclass narrows E further.
        return(DDISetupParams.class.getName());
    }

}
