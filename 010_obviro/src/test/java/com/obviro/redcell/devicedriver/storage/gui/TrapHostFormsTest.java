/*
 * Builds the two Cisco MDS trap host forms outside any application. form creates the panel, gives
 * it a launcher, initialises it and sets data decoded from an XML file. The table test works
 * through the TableWrapper dropped into the host list and checks which action each host then
 * carries. The editor tests check field editability, what getData reads back from the fields and
 * what isDataValid reports.
 */
package com.obviro.redcell.devicedriver.storage.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.formlauncher.OWFormLauncher;
import com.obviro.redcell.devicedriver.ciscomds.configuration.SnmpCommunityFormJAVAGUI;
import com.obviro.redcell.devicedriver.ciscomds.configuration.SnmpSettingsEditorDIPJAVAGUI;
import com.obviro.redcell.devicedriver.ciscomds.configuration.SnmpTrapHost;
import com.obviro.redcell.devicedriver.ciscomds.configuration.SnmpTrapHosts;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.OWRuntimeAppUtil;

import java.awt.Component;
import java.awt.Container;
import java.beans.XMLDecoder;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;

import org.junit.Test;

/** 010 the two trap host forms (the host list with its TableWrapper table, the host editor) on their data files. */
public class TrapHostFormsTest {
	/**
	 * setData is found by reflection with an IOWBaseBean parameter, and the decoder is closed
	 * after its single object is read.
	 */
	private static <T extends OWFCParentPanel> T form(Class<T> pClass, String pData) throws Exception {
		T form = pClass.getConstructor().newInstance();
		form.setFormLauncher(new OWFormLauncher());
		OWRuntimeAppUtil.initForm(form);
		try (XMLDecoder d = new XMLDecoder(new FileInputStream("owareapps/ciscomds/forms/" + pData + ".xml"))) {
			form.getClass().getMethod("setData", IOWBaseBean.class).invoke(form, d.readObject());
		}
		return form;
	}

	/**
	 * Depth-first search through nested containers; returns the first JTable found, or null when
	 * there is none.
	 */
	private static JTable table(Container pContainer) {
		for (Component c : pContainer.getComponents()) {
			if (c instanceof JTable) return (JTable) c;
			JTable t = c instanceof Container ? table((Container) c) : null;
			if (t != null) return t;
		}
		return null;
	}

	@Test
	public void hostTableMarksAddedChangedAndDeletedHostsForTheService() throws Exception {
		SnmpCommunityFormJAVAGUI f = form(SnmpCommunityFormJAVAGUI.class, "SnmpCommunityForm");
		TableWrapper t = (TableWrapper) f.dropinPorts.getActiveFormInstance();
		JTable rows = table(t);
		assertEquals(2, rows.getRowCount());
		// Column 0 holds the host address and column 2 the UDP port, both as strings.
		assertEquals("10.0.0.6", rows.getValueAt(1, 0));
		assertEquals("2162", rows.getValueAt(1, 2));
		// Copies the collection so the hosts can be referred to while the table changes the data.
		List<?> hosts = new ArrayList<Object>(((SnmpTrapHosts) f.getData()).getTrapHosts().getCollection());
		t.delete(hosts.get(0));
		SnmpTrapHost changed = (SnmpTrapHost) hosts.get(1);
		changed.setCommunity("ops");
		// Passing the same host as old and new value marks it for update; a null old value, below,
		// marks a new host for create.
		t.edited(changed, changed);
		SnmpTrapHost added = new SnmpTrapHost();
		added.setHostAddress("10.0.0.9");
		added.setUdpPort("162");
		t.edited(null, added);
		assertEquals(2, rows.getRowCount()); // the deleted host is no longer shown
		List<String> actions = new ArrayList<String>();
		for (Object h : ((SnmpTrapHosts) f.getData()).getTrapHosts()) actions.add(((SnmpTrapHost) h).getHostAddress() + " " + ((SnmpTrapHost) h).getAction());
		// The deleted host stays in the data, marked delete, so the service can remove it from the
		// device.
		assertEquals(List.of("10.0.0.5 delete", "10.0.0.6 update", "10.0.0.9 create"), actions);
		t.delete(added); // a host added and deleted before the service runs is dropped
		assertEquals(2, ((SnmpTrapHosts) f.getData()).getTrapHosts().size());
	}

	@Test
	public void hostEditorKeepsTheKeyOfAHostToUpdateAndChecksTheCommunity() throws Exception {
		SnmpSettingsEditorDIPJAVAGUI e = form(SnmpSettingsEditorDIPJAVAGUI.class, "SnmpSettingsEditorDIP");
		// The loaded host already exists, so its address, which is its key, cannot be edited.
		assertFalse(e.txfHostAddress.isEditable());
		assertEquals("admin", e.txfCommunity.getText());
		e.txfCommunity.setText("ops");
		// getData copies the fields into the host, and isDataValid is checked after it.
		SnmpTrapHost host = (SnmpTrapHost) e.getData();
		assertTrue(e.isDataValid());
		assertEquals("ops", host.getCommunity());
		assertEquals("priv", host.getSecurityLevel());
		// An empty community makes the host invalid once it is read back.
		e.txfCommunity.setText("");
		e.getData();
		assertFalse(e.isDataValid());
	}

	/** Add: the editor gets a new host (as the host table hands it) and offers the notification port. */
	@Test
	public void hostEditorOffersTheNotificationPortForANewHost() throws Exception {
		SnmpSettingsEditorDIPJAVAGUI e = form(SnmpSettingsEditorDIPJAVAGUI.class, "SnmpSettingsEditorDIP");
		SnmpTrapHost host = new SnmpTrapHost();
		host.setAction("create");
		// The host is wrapped in an EditorNPC, which is how the host table hands a host to the
		// editor.
		EditorNPC npc = new EditorNPC();
		npc.setData(host);
		e.setData(npc);
		assertFalse(e.isDataValid()); // its fields are not read from the view yet
		assertTrue(e.txfHostAddress.isEditable());
		// A new host gets port 162.
		assertEquals("162", ((SnmpTrapHost) e.getData()).getUdpPort());
	}
}
