/*
 * Gives every model element a mutable name, a key taken from that name unless a subclass overrides
 * getUniqueKey, a readable toString and a helper that joins names.
 */
package com.obviro.devicedriver.storage.smis.model;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

/**
 * Base of the storage model's elements: a named element. The model travels between the server and
 * the mediation server, so it is serializable.
 */
public abstract class ManagedSystemElement implements Serializable {

    private static final long serialVersionUID = 1L;

    private String m_elementName;

    protected ManagedSystemElement(String elementName) {
        m_elementName = elementName;
    }

    public String getElementName() {
        return m_elementName;
    }

    public void setElementName(String elementName) {
        m_elementName = elementName;
    }

    /**
     * Identifies the element within its model; by default its name.
     */
    public String getUniqueKey() {
        return m_elementName;
    }

    public String toString() {
        // For example, a switch named sw1 prints as "FCSwitch <sw1>".
        return getClass().getSimpleName() + " <" + m_elementName + ">";
    }

    /** The element names joined with ", ". */
    static String names(Collection<? extends ManagedSystemElement> elements) {
        StringBuilder buf = new StringBuilder();
        for (Iterator<? extends ManagedSystemElement> iter = elements.iterator(); iter.hasNext();) {
            // The separator is added only while more elements follow, so one element gives just
            // its name and none gives "".
            buf.append(iter.next().getElementName()).append(iter.hasNext() ? ", " : "");
        }
        return buf.toString();
    }
}
