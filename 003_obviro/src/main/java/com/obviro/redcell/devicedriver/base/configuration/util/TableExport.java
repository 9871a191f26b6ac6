/*
 * Static helper that hands a parent component and a table widget to GuiUtil.exportTable.
 */
package com.obviro.redcell.devicedriver.base.configuration.util;

import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.devicedriver.base.util.GuiUtil;

import java.awt.Component;

public class TableExport {
    /**
     * The private constructor keeps callers to the static methods.
     */
    private TableExport() {
    }
    
    public static void exportTable(Component pParent, IOWGDataWidget pTable) {
        GuiUtil.exportTable(pParent, pTable);
    }
    /**
     * Behaves exactly like the two-argument form.
     */
    public static void exportTable(Component pParent, IOWGDataWidget pTable, String pDefaultFile) {
        // pDefaultFile is currently ignored
        GuiUtil.exportTable(pParent, pTable);
    }
}
