/*
 * Serializable bean carrying values under string keys. The map starts empty and can be changed in
 * place. setDataMap replaces the whole map, so a map fetched earlier through getDataMap no longer
 * reflects this bean.
 */
package com.obviro.redcell.devicedriver.storage.smis.gui;

import com.obviro.runtime.AbstractNPBean;

import java.util.HashMap;
import java.util.Map;

/**
 * A bean carrying named values, e.g. a configuration model under "NEW_MODEL".
 */
public class GenericMapNPC extends AbstractNPBean {

    private static final long serialVersionUID = 1L;

    private Map<String, Object> m_dataMap = new HashMap<String, Object>();

    public Map<String, Object> getDataMap() {
        return m_dataMap;
    }

    public void setDataMap(Map<String, Object> dataMap) {
        m_dataMap = dataMap;
    }
}
