/*
 * Holds the settings and rows of an editable bean table for the GUI, and is Serializable. Setters
 * fill in the class, form, columns and buttons. setConfigData then keys each row by reflection:
 * for each id attribute it calls the public get<Attribute> getter and joins the values. Keys are
 * built with the id attributes set at that moment, so setIdAttributes must come first; changing
 * them later does not rekey the stored rows.
 */
package com.obviro.devicedriver.storage.gui;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What an editable table of beans shows: the row class, its editor form, the columns (labels and,
 * through the class attributes, the bean property each shows), the buttons and row limit, and the
 * rows, keyed by the values of the id attributes (e.g. "10.0.0.1|162").
 */
public class TableWrapperModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private String m_className;

    private String m_editorFormClassName;

    /**
     * Defaults to no attributes; then every row gets the same key, so setConfigData keeps only the
     * last row.
     */
    private String[] m_idAttributes = new String[0];

    private boolean m_addButtonEnabled;

    private boolean m_editButtonEnabled;

    private boolean m_deleteButtonEnabled;

    private int m_maxRows;

    private HashMap m_classAttributes;

    private ArrayList m_columnNames;

    /**
     * A LinkedHashMap keeps rows in the order they were given.
     */
    private Map<String, Object> m_configData = new LinkedHashMap<String, Object>();

    public void setClassName(String className) { m_className = className; }
    public void setEditorFormClassName(String editorFormClassName) { m_editorFormClassName = editorFormClassName; }
    public void setIdAttributes(String[] idAttributes) { m_idAttributes = idAttributes; }
    public void setAddButtonEnabled(boolean enabled) { m_addButtonEnabled = enabled; }
    public void setEditButtonEnabled(boolean enabled) { m_editButtonEnabled = enabled; }
    public void setDeleteButtonEnabled(boolean enabled) { m_deleteButtonEnabled = enabled; }
    public void setMaxRows(int maxRows) { m_maxRows = maxRows; }
    public void setClassAttributes(HashMap classAttributes) { m_classAttributes = classAttributes; }
    public void setColumnNames(ArrayList columnNames) { m_columnNames = columnNames; }
    public String getClassName() { return m_className; }
    public String getEditorFormClassName() { return m_editorFormClassName; }
    public boolean isAddButtonEnabled() { return m_addButtonEnabled; }
    public boolean isEditButtonEnabled() { return m_editButtonEnabled; }
    public boolean isDeleteButtonEnabled() { return m_deleteButtonEnabled; }
    public int getMaxRows() { return m_maxRows; }
    public HashMap getClassAttributes() { return m_classAttributes; }
    public ArrayList getColumnNames() { return m_columnNames; }

    /** The rows by key, in the order given. */
    public Map<String, Object> getConfigData() {
        // Returns the map itself, not a copy.
        return m_configData;
    }

    public void setConfigData(List rows) {
        // A new map replaces the old one, so a map got earlier from getConfigData keeps the old
        // rows.
        m_configData = new LinkedHashMap<String, Object>();
        for (Object row : rows) {
            // Rows with the same key: the later row replaces the earlier, but keeps the earlier
            // row's position.
            m_configData.put(getKey(row), row);
        }
    }

    /** The row's id attribute values (bean properties, read by their getters) joined with "|". */
    private String getKey(Object row) {
        StringBuilder key = new StringBuilder();
        for (String attribute : m_idAttributes) {
            try {
                // For "port" the getter looked up is getPort; getMethod finds only public methods.
                Method getter = row.getClass().getMethod("get" + (attribute.isEmpty() ? "" : Character.toUpperCase(attribute.charAt(0)) + attribute.substring(1)));
                // The "|" goes only between values; a null value appends as "null".
                key.append(key.length() > 0 ? "|" : "").append(getter.invoke(row));
            } catch (ReflectiveOperationException e) {
                // An exception thrown inside the getter is wrapped here too, under the same "No
                // property" message.
                throw new IllegalArgumentException("No property " + attribute + " in " + row.getClass().getName(), e);
            }
        }
        return key.toString();
    }
}
