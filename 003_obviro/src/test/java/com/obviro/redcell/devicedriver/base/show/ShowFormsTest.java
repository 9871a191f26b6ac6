/*
 * Drives each show form the way the service dialog does: build the form, hand it the bean loaded
 * from its named data file, then read back what it displays. Table contents are compared as
 * "label|value" row strings, and editor text is found by walking the component tree. The class
 * rule supplies the SNMP port that the polling form is pointed at.
 */
package com.obviro.redcell.devicedriver.base.show;

import static com.obviro.redcell.devicedriver.base.Forms.data;
import static com.obviro.redcell.devicedriver.base.Forms.form;
import static com.obviro.redcell.devicedriver.base.Forms.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obviro.common.widget.texteditor.OWEditorBean;
import com.obviro.devicedriver.base.TestDevices;
import com.obviro.runtime.IOWBaseBean;

import java.awt.Component;
import java.awt.Container;
import java.util.List;

import javax.swing.JTextArea;

import org.junit.ClassRule;
import org.junit.Test;

/** Show forms on their data files, as the service dialog hands the data over. */
public class ShowFormsTest {
	@ClassRule
	public static TestDevices devices = new TestDevices();

	/**
	 * Depth-first search for the first OWEditorBean in the container's tree. Its viewport view is
	 * cast to JTextArea and that text is returned; the result is null when no editor exists
	 * anywhere below pForm.
	 */
	private static String text(Container pForm) {
		for (Component c : pForm.getComponents()) {
			if (c instanceof OWEditorBean) return ((JTextArea) ((OWEditorBean) c).getViewport().getView()).getText();
			// Leaves that are not containers yield null, so the loop moves on to the next sibling
			// instead of returning early.
			String t = c instanceof Container ? text((Container) c) : null;
			if (t != null) return t;
		}
		return null;
	}

	@Test
	public void showFormShowsTheBeanByItsLayout() throws Exception {
		ShowFormJAVAGUI f = form(ShowFormJAVAGUI.class);
		f.setContext("system", "", 0);
		f.setData((IOWBaseBean) data("ShowForm", null));
		List<String> rows = rows(f.beanTable);
		assertEquals("Name|edge-router-1", rows.get(0));
		// The tick count is shown with digit grouping, so the value appears as 8,640,000.
		assertEquals("Up time (ticks)|8,640,000", rows.get(3));
		assertEquals("Services|72 (applications, end-to-end)", rows.get(6));
		assertEquals("MIB-II system group", f.message.getText());
	}

	@Test
	public void snmpShowFormPollsTheAgent() throws Exception {
		SnmpShowFormJAVAGUI f = form(SnmpShowFormJAVAGUI.class);
		SnmpShowData d = (SnmpShowData) data("SnmpShowForm", null);
		// The data file's port is replaced by the rule's SNMP port, so the poll reaches the
		// running agent.
		d.getAuth().setPort(devices.snmpPort);
		f.setData(d);
		// Waits at most 50 × 100 ms, about 5 s, looping while the button does not read Pause or is
		// still enabled; the table is then read in whatever state it reached.
		for (int i = 0; i < 50 && !f.btnAction.getText().equals("Pause") | f.btnAction.isEnabled(); i++) Thread.sleep(100);
		List<String> rows = rows(f.table);
		assertTrue(rows.toString(), rows.size() >= 2);
		assertTrue(rows.get(0), rows.get(0).startsWith("1|port1|"));
	}

	@Test
	public void cliShowFormsShowTheOutputAndTheAttributes() throws Exception {
		CliShowFormJAVAGUI c = form(CliShowFormJAVAGUI.class);
		c.setData((IOWBaseBean) data("CliShowForm", null));
		// The message argument is the whole text, so a failure shows what the editor actually
		// held.
		assertTrue(text(c), text(c).startsWith("port1 is up, line protocol is up\n  Hardware: Ethernet"));

		CliAttributesShowFormJAVAGUI a = form(CliAttributesShowFormJAVAGUI.class);
		a.setData((IOWBaseBean) data("CliAttributesShowForm", null));
		// Each parameter is a "name|value" row; a pattern that finds nothing stays in the list as
		// a "no match for" row rather than being dropped.
		assertEquals("[Model|Test Switch TS-100, Software version|1.0.2, build 17, Serial number|TS100-0001, "
				+ "Boot ROM|no match for \"Boot ROM version (\\S+)\"]", rows(a.fldParameters).toString());
	}
}
