/*
 * Runs the wizard manager with a stub controller and adds an entry through the wizard's steps. It
 * then checks what Finish leaves in the manager's data and in the controller.
 */
package com.obviro.redcell.devicedriver.base.configuration.wizard;

import static com.obviro.redcell.devicedriver.base.Forms.data;
import static com.obviro.redcell.devicedriver.base.Forms.form;
import static com.obviro.redcell.devicedriver.base.Forms.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.obviro.common.widget.components.formlauncher.OWFormLauncher;
import com.obviro.redcell.ddi.service.config.IRMCGuiStateController;
import com.obviro.redcell.devicedriver.base.profile.Code;
import com.obviro.runtime.IOWBaseBean;

import org.junit.Test;

/** WizMgr opens the ConfigWizard on its steps; Finish hands the data to the service. */
public class WizardTest {
	/**
	 * The last action the stub controller was asked to do; it is 1 after Finish.
	 */
	private int action;

	@Test
	public void addThroughTheWizardSteps() throws Exception {
		WizMgrJAVAGUI m = form(WizMgrJAVAGUI.class);
		// Stub controller in which only doAction matters; it records its argument.
		m.setController(new IRMCGuiStateController() {
			public void setStatus(String pStatus) { }
			public void enableButtons(int pButtons) { }
			public void disableButtons(int pButtons) { }
			public void setInvisableButtons(int pButtons) { }
			public void doAction(int pAction) { action = pAction; }
		});
		m.setData((IOWBaseBean) data("WizMgr", null));
		assertEquals("[1|up, 2|down, 3|testing]", rows(m.list).toString());

		m.handleTrigger("addTrigger");
		// The wizard opens as the first component of the manager's form launcher, with a Code step
		// and a Confirm step.
		ConfigWizardGENERIC w = (ConfigWizardGENERIC) ((OWFormLauncher) m.getFormLauncher()).getComponent(0);
		assertEquals("[Code, Confirm]", rows(w.tree).toString());
		CodeStepForm s = (CodeStepForm) w.getDropInPanel().getActiveFormInstance();
		// Next with an empty value must not advance, because isDataValid fails.
		w.handleTrigger("nextTrigger");
		assertEquals("a step without a value stays", s, w.getDropInPanel().getActiveFormInstance());
		s.value.setText("5");
		s.name.setText("dormant");
		w.handleTrigger("nextTrigger");
		// The Confirm step is a separate CodeStepForm instance showing the same Code, so it shows
		// the name entered before.
		CodeStepForm confirm = (CodeStepForm) w.getDropInPanel().getActiveFormInstance();
		assertEquals("dormant", confirm.name.getText());
		w.handleTrigger("finishTrigger");

		assertEquals(1, action);
		WizConfigData d = (WizConfigData) m.getData();
		assertEquals(1, d.getAction());
		assertEquals("5 dormant", ((Code) d.getConfigItem()).getValue() + " " + ((Code) d.getConfigItem()).getName());
		// A closed wizard has been removed from its parent.
		assertNull("the wizard is closed", w.getParent());
	}
}
