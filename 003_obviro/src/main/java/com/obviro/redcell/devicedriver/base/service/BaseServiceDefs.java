/*
 * Holds the fully qualified class name of MediationHandlerRule as a constant.
 */
package com.obviro.redcell.devicedriver.base.service;

import com.obviro.redcell.devicedriver.base.MediationHandlerRule;

public class BaseServiceDefs {

    public static final String MEDIATION_HANDLER_RULE = MediationHandlerRule.class.getName();

}
