/*
 * Checks two host-facing outputs of the driver. The inventory data supplier must define an entity
 * type per profile model, with EquipmentManager as reference type and the driver's device icon,
 * while the legacy setup defines only base types. The About box HTML lists the supported OS
 * versions before the displayed models and is null for an unknown owner.
 */
package com.obviro.devicedriver.base.rules.dsi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obviro.component.oci.transport.OCIMethodParams;
import com.obviro.redcell.rci.inventory.base.IEInvDefinitions;
import com.obviro.redcell.rci.inventory.base.InvRefEntityTypeNPC;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import stubs.HostExample;

/** The inventory data supplier wiring of a driver and the About box. */
public class DataSupplierAndAboutJobTest {
	/**
	 * Fails the test unless the supplier call succeeded, then returns the entity type names in
	 * natural order, so checks do not depend on response order.
	 */
	private static List<String> entityTypes(OCIMethodParams p) {
		assertTrue(p.getResponse().isSuccess());
		List<String> names = new ArrayList<String>();
		for (Object t : ((IEInvDefinitions) p.getResponse().getOutParams()).getInvEntityTypes()) names.add(((InvRefEntityTypeNPC) t).getName());
		names.sort(null);
		return names;
	}

	@Test
	public void dataSupplierDefinesTheProfilesEntityTypes() throws Exception {
		// Start-up must run before the supplier is asked for the owner's definitions.
		HostExample.startUp();
		OCIMethodParams p = HostExample.dataSupplier(HostExample.dataSupplierSetup(HostExample.OWNER));
		assertTrue(entityTypes(p).containsAll(List.of("DDTEST.TS100", "DDTEST.TS200")));
		for (Object t : ((IEInvDefinitions) p.getResponse().getOutParams()).getInvEntityTypes()) {
			InvRefEntityTypeNPC type = (InvRefEntityTypeNPC) t;
			// Only the profile's own types are checked; any others in the response are ignored.
			if (type.getName().startsWith("DDTEST.")) {
				assertEquals("EquipmentManager", type.getReferenceType());
				assertEquals(List.of("com.obviro.devicedriver.base.icons.device.gif"), type.getValidIcons());
			}
		}
		List<String> legacy = entityTypes(HostExample.dataSupplier(LegacyDriverDataSupplierSetup.class.getName()));
		assertTrue(legacy.contains("DDBASE.DEVICE"));
		assertFalse(legacy.contains("DDTEST.TS100"));
	}

	@Test
	public void aboutBoxListsOsVersionsAndDisplayedModels() throws Exception {
		String html = HostExample.aboutBox(HostExample.OWNER, null);
		assertTrue(html.startsWith("<html><body>") && html.endsWith("</body></html>"));
		// The version row must fall between the OS Versions heading and the Models heading, which
		// fixes the order of the sections.
		assertTrue(html.indexOf("OS Versions Supported") < html.indexOf("&nbsp;&nbsp;1.0</td>") && html.indexOf("1.0</td>") < html.indexOf("Models Supported"));
		assertTrue(html.contains("&nbsp;&nbsp;TS-100</td>") && html.contains("&nbsp;&nbsp;TS-200</td>"));
		// TS-LAB must not appear among the displayed models.
		assertFalse(html.contains("TS-LAB"));
		// An owner with no registered driver gives null, not an empty page.
		assertNull(HostExample.aboutBox("NOSUCH", null));
	}
}
