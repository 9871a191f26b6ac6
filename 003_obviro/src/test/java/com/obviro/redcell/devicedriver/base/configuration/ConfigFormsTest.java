/*
 * Drives the network restore forms and the ConfigMgr and ConfigListMgr forms, loaded with their
 * saved data files, through selections and triggers as a user would. Each test checks the rows
 * shown and the elements each form hands back. CodeElementForm is the element form both managers
 * drop in, and edit types into it. elements reduces the result to ID, action and name so it can be
 * compared as one string.
 */
package com.obviro.redcell.devicedriver.base.configuration;

import static com.obviro.redcell.devicedriver.base.Forms.data;
import static com.obviro.redcell.devicedriver.base.Forms.form;
import static com.obviro.redcell.devicedriver.base.Forms.rows;
import static com.obviro.redcell.devicedriver.base.Forms.select;
import static org.junit.Assert.assertEquals;

import com.obviro.legacy.redcell.common.util.RCOptionDialogEvent;
import com.obviro.redcell.ddi.service.config.IRMCGuiStateController;
import com.obviro.redcell.devicedriver.base.nr.BackupData;
import com.obviro.redcell.devicedriver.base.nr.BackupDataFormJAVAGUI;
import com.obviro.redcell.devicedriver.base.nr.DeployData;
import com.obviro.redcell.devicedriver.base.nr.DeployDataFormJAVAGUI;
import com.obviro.redcell.devicedriver.base.profile.Code;
import com.obviro.runtime.IOWBaseBean;

import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;

/** Network restore forms and the configuration managers on their data files. */
public class ConfigFormsTest {
	/** The service dialog around a form: its status line (buttons and actions are not looked at here). */
	static class Dialog implements IRMCGuiStateController {
		/**
		 * The last status the form set, checked after each step.
		 */
		String status;

		public void setStatus(String pStatus) { status = pStatus; }
		public void enableButtons(int pButtons) { }
		public void disableButtons(int pButtons) { }
		public void setInvisableButtons(int pButtons) { }
		public void doAction(int pAction) { }
	}

	private static void edit(CodeElementForm pForm, String pValue, String pName) {
		// A null value leaves the value field alone, as editing an existing element needs, since
		// that field is then read-only.
		if (pValue != null) pForm.value.setText(pValue);
		pForm.name.setText(pName);
	}

	/** ID to action and code name of the elements handed back. */
	private static Map<String, String> elements(Iterable<BaseConfig> pElements) {
		// A TreeMap orders by ID as strings, and elements with an empty ID are left out.
		Map<String, String> m = new TreeMap<String, String>();
		for (BaseConfig c : pElements) if (c.getID().length() > 0) m.put(c.getID(), c.getAction() + " " + ((Code) c.getNewData()).getName());
		return m;
	}

	@Test
	public void networkRestoreFormsOfferTheTransactions() throws Exception {
		DeployDataFormJAVAGUI d = form(DeployDataFormJAVAGUI.class);
		d.setData((IOWBaseBean) data("DeployDataForm", null));
		assertEquals(3, rows(d.fldOption).size());
		// Index 2 is the third of the three options.
		select(d.fldOption, 2);
		assertEquals("deploySave", ((DeployData) d.getData()).getSelectedTransactionId());

		BackupDataFormJAVAGUI b = form(BackupDataFormJAVAGUI.class);
		b.setData((IOWBaseBean) data("BackupDataForm", null));
		assertEquals("runningConfig", ((BackupData) b.getData()).getSelectedTransactionId());
	}

	@Test
	public void configMgrAddsEditsAndDeletesElements() throws Exception {
		ConfigMgrJAVAGUI m = form(ConfigMgrJAVAGUI.class);
		Dialog dialog = new Dialog();
		m.setContext("codes", "", 0);
		m.setController(dialog);
		m.setData((IOWBaseBean) data("ConfigMgr", null));
		// stateChanged(3, 1) brings the manager to its ready status before any trigger.
		m.stateChanged(3, 1);
		assertEquals("ready", dialog.status);
		assertEquals("[1|up, 2|down, 3|testing, 7|lowerLayerDown]", rows(m.TableWidget).toString());
		CodeElementForm e = (CodeElementForm) m.DropInPanel1.getActiveFormInstance();

		// Row 1 is code 2, down.
		select(m.TableWidget, 1);
		m.handleTrigger("editTrigger");
		assertEquals("editing code", dialog.status);
		assertEquals("down", e.name.getText());
		edit(e, null, "down (no link)");
		m.handleTrigger("applyTrigger");
		m.handleTrigger("addTrigger");
		assertEquals("adding code", dialog.status);
		edit(e, "5", "dormant");
		m.handleTrigger("applyTrigger");
		// Row 2 is now code 3, testing, and closing the option dialog with option 0 deletes it.
		select(m.TableWidget, 2);
		m.optionDialogClosed(new RCOptionDialogEvent("0", 0));
		assertEquals("[1|up, 2|down (no link), 7|lowerLayerDown, 5|dormant]", rows(m.TableWidget).toString());
		// The map holds only the changed elements 2, 3 and 5; the untouched codes 1 and 7 do not
		// appear.
		assertEquals("{2=UPDATE down (no link), 3=DELETE testing, 5=CREATE dormant}",
				elements(((ConfigMgrData) m.getData()).getElements().values()).toString());
	}

	@Test
	public void configListMgrAddsEditsAndMovesItems() throws Exception {
		ConfigListMgrJAVAGUI m = form(ConfigListMgrJAVAGUI.class);
		m.setContext("codes", "", 0);
		m.setData((IOWBaseBean) data("ConfigListMgr", null));
		// Index 3 is code 7: moving it to the top and then one down leaves 1, 7, 2, 3.
		select(m.ListWidget, 3);
		m.handleTrigger("moveTopTrg");
		m.handleTrigger("trgrMoveDown");
		select(m.ListWidget, 0);
		m.handleTrigger("editTrigger");
		CodeElementForm e = (CodeElementForm) m.DropInPanel.getActiveFormInstance();
		edit(e, null, "UP");
		m.handleTrigger("applyTrigger");
		m.handleTrigger("addTrigger");
		// The active form is fetched again after addTrigger instead of reusing the one from
		// editing.
		e = (CodeElementForm) m.DropInPanel.getActiveFormInstance();
		edit(e, "5", "dormant");
		m.handleTrigger("applyTrigger");
		assertEquals("[1, 7, 2, 3, 5]", rows(m.ListWidget).toString());
		ConfigMgrData d = (ConfigMgrData) m.getData();
		// After the moves every existing item comes back as UPDATE, and the added one as CREATE.
		assertEquals("{1=UPDATE UP, 2=UPDATE down, 3=UPDATE testing, 5=CREATE dormant, 7=UPDATE lowerLayerDown}",
				elements(d.getElementList()).toString());
	}
}
