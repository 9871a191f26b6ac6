/*
 * Holds a plain object by reference as form data. TableWrapper.getData builds one around its live
 * model, so the receiver gets that same model object.
 */
package com.obviro.redcell.devicedriver.storage.smis.gui;

import com.obviro.runtime.AbstractNPBean;

/**
 * A bean wrapping a plain object (e.g. a TableWrapperModel) so that it can be handed to a form as
 * its data; PojoBeanWrapperHelper.unwrap gives the object back.
 */
public class PojoAdapterNPC extends AbstractNPBean {

    private static final long serialVersionUID = 1L;

    private Object m_model;

    public Object getModel() {
        return m_model;
    }

    public void setModel(Object model) {
        m_model = model;
    }
}
