package com.obviro.redcell.devicedriver.base.configuration.tablebuilder;

import com.obviro.runtime.OWBaseBeanInfo;

/** Bean info of CodeRow (its attributes have no valid-value lists). */
public class CodeRowInfo extends OWBaseBeanInfo {
}
