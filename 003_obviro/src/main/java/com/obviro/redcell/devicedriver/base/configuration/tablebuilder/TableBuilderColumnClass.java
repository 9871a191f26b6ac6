/*
 * Bean describing a table's columns: column names held in an OWSet of strings, plus one column
 * style string. The indexed getter does a bounds-checked read.
 */
package com.obviro.redcell.devicedriver.base.configuration.tablebuilder;

import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.OWSet;

public class TableBuilderColumnClass extends AbstractNPBean {
    private static final long serialVersionUID = 1L;
    private OWSet<String > columnNames = new OWSet<String>(String.class);
    private String columnStyle;
    
    public TableBuilderColumnClass() {
        super();
    }


    public OWSet<String> getColumnNames() {
       return columnNames;
   }
    
    /**
     * Returns null when the set is null or idx is not below its size, so with 3 names idx 3 gives
     * null. A negative idx passes this check and goes on to get.
     */
    public String getColumnNames(int idx) {
         if ((columnNames != null) && (columnNames.size() > idx)) {
             return columnNames.get(idx);
         }
         return null;
    }

    /**
     * May store null, after which the indexed getter returns null.
     */
    public void setColumnNames(OWSet<String> columnNames) {
        this.columnNames = columnNames;
    }


    public String getColumnStyle() {
        return columnStyle;
    }

    public void setColumnStyle(String columnStyle) {
        this.columnStyle = columnStyle;
    }
}
