/*
 * String constants naming the standard header style and three row styles: no-edit, check box and
 * port icon.
 */
package com.obviro.redcell.devicedriver.base.configuration.tablebuilder;

public class TableBuilderDefs {
    public static final String STANDARD_HEADER = "StandardHeader";
    public static final String STANDARD_ROW_STYLE = "NoEdit";
    public static final String CHECKBOX_ROW_STYLE = "StyleCheckBox";
    public static final String PORTICON_ROW_STYLE = "StylePortIcon";
}
