/*
 * Bean describing a table's rows as two sets of strings, attribute names and attribute styles,
 * each with a bounds-checked indexed getter. Nothing here keeps the two sizes equal, so a name at
 * some index may have no matching style.
 */
package com.obviro.redcell.devicedriver.base.configuration.tablebuilder;

import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.OWSet;

public class TableBuilderRowClass extends AbstractNPBean {
    private static final long serialVersionUID = 1L;
    private OWSet<String > attribNames = new OWSet<String>(String.class);
    private OWSet<String > attribStyles= new OWSet<String>(String.class);
    public TableBuilderRowClass() {
        super();
    }


    public OWSet<String> getAttribNames() {
        return attribNames;
    }
    /**
     * Returns null when the set is null or idx is at or past its size; with 2 names, idx 2 gives
     * null.
     */
    public String getAttribNames(int idx) {
            if ((attribNames != null) && (attribNames.size() > idx)) {
                return attribNames.get(idx);
            }
            return null;
    }

    public void setAttribNames(OWSet<String> attribNames) {
        this.attribNames = attribNames;
    }

    public OWSet<String> getAttribStyles() {
        return attribStyles;
    }
    /**
     * Same check as for names, so a missing style at idx comes back as null.
     */
    public String getAttribStyles(int idx) {
            if ((attribStyles != null) && (attribStyles.size() > idx)) {
                return attribStyles.get(idx);
            }
            return null;
    }

    public void setAttribStyles(OWSet<String> attribStyles) {
        this.attribStyles = attribStyles;
    }
}
