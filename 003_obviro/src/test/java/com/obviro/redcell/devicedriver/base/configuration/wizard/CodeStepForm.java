/*
 * Wizard step panel that edits a Code through a value field and a name field; the Code is held as
 * the wizard data's config item. initPanel must run before setData, because it binds the Code that
 * setData writes into. A step is valid only when its trimmed value is not empty.
 */
package com.obviro.redcell.devicedriver.base.configuration.wizard;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.legacy.redcell.common.interfaces.IRCWizardStateController;
import com.obviro.legacy.redcell.common.interfaces.IRCWizardStepPanel;
import com.obviro.redcell.devicedriver.base.profile.Code;

import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Step form for the WizMgr and ConfigWizard runs and tests (a driver's part in the host): edits the
 * code, value and name, that the wizard data carries as its config item.
 */
public class CodeStepForm extends OWFCParentPanel implements IRCWizardStepPanel {
	final JTextField value = new JTextField(8), name = new JTextField(16);
	private Code code;

	public CodeStepForm() {
		add(new JLabel("Value"));
		add(value);
		add(new JLabel("Name"));
		add(name);
	}

	public void initPanel(IRCWizardStateController pController) {
		WizConfigData _data = (WizConfigData) pController.getData();
		// Only the first step to open creates the Code. Later steps reuse it, which is how the
		// confirm step shows the name entered earlier.
		if (_data.getConfigItem() == null) _data.setConfigItem(new Code());
		code = (Code) _data.getConfigItem();
		value.setText(code.getValue());
		name.setText(code.getName());
	}

	public void setData() {
		code.setValue(value.getText().trim());
		code.setName(name.getText());
	}

	public boolean isDataValid() {
		return value.getText().trim().length() > 0;
	}
}
