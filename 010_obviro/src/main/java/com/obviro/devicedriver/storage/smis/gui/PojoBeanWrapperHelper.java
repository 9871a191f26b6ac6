/*
 * Returns the plain object behind a form bean when the bean is a PojoAdapterNPC, and returns any
 * other bean unchanged.
 */
package com.obviro.devicedriver.storage.smis.gui;

import com.obviro.redcell.devicedriver.storage.smis.gui.PojoAdapterNPC;
import com.obviro.runtime.IOWBaseBean;

/**
 * Unwraps a form's data: the plain object inside a PojoAdapterNPC, or the bean itself.
 */
public class PojoBeanWrapperHelper {

    public static Object unwrap(IOWBaseBean bean) {
        // A null bean fails the instanceof test, so null comes back as is.
        return bean instanceof PojoAdapterNPC ? ((PojoAdapterNPC) bean).getModel() : bean;
    }
}
