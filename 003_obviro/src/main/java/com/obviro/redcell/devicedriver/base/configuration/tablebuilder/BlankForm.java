package com.obviro.redcell.devicedriver.base.configuration.tablebuilder;

import com.obviro.common.widget.components.OWFCParentPanel;

/**
 * The empty panel a table builder form shows in its editor area while no row is being edited.
 */
public class BlankForm extends OWFCParentPanel {
}
