/* Stand-in for the host's RCWizardInstructionPanelJAVAGUI: the Swing form of the wizard
   instruction panel. */
package com.obviro.redcell.appframework.wizard;

public class RCWizardInstructionPanelJAVAGUI extends RCWizardInstructionPanelGENERIC {
}
