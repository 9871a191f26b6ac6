/*
 * Serializable bean that carries one object of any type to an editor form; TableWrapper.edit puts
 * the row into it before the form's setData.
 */
package com.obviro.redcell.devicedriver.storage.gui;

import com.obviro.runtime.AbstractNPBean;

/**
 * The data handed to an editor form: the object (e.g. one table row) to edit.
 */
public class EditorNPC extends AbstractNPBean {

    private static final long serialVersionUID = 1L;

    private Object m_data;

    public Object getData() {
        return m_data;
    }

    public void setData(Object data) {
        m_data = data;
    }
}
