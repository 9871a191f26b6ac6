/*
 * Runs the driver's install actions through the host's installer and checks what they leave
 * behind. Start-up registers the driver: it stores class identifiers that map the profile's
 * sysObjectIDs to models and entity types, plus the DDI registrations for TS100. MigrationAction
 * hands existing devices to the driver's owner once and records a Migration version. DeleteAction
 * removes stored objects whose attribute matches a pattern. owner reads the installer's equipment
 * table through the connection each installAction call returns.
 */
package com.obviro.devicedriver.base.install;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import RedCell.Config.ClassIdentifier;
import RedCell.Config.NetworkResourceIPLookup;

import com.obviro.core.bom.OWBOMOptimisticClient;
import com.obviro.devicedriver.base.TestDevices;
import com.obviro.redcell.ddi.common.DDIRegistration;
import com.obviro.redcell.devicedriver.base.Migration;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import stubs.HostExample;

/** The install actions as the host's installer runs them (RegisterDriver runs for owareapps/ddtest at start-up). */
public class InstallActionsJobTest {

	@Test
	public void registerDriverStoresTheProfilesModelsAndDdiInterfaces() throws Exception {
		// Start-up must run first; it stores the ClassIdentifier and DDIRegistration objects
		// looked up below.
		HostExample.startUp();
		assertEquals("TS-200", ((ClassIdentifier) HostExample.find(ClassIdentifier.class, "ClassIdentifier", ".1.3.6.1.4.1.8072.3.2.11")).getModel());
		assertEquals("DDTEST.TS100", ((ClassIdentifier) HostExample.find(ClassIdentifier.class, "ClassIdentifier", TestDevices.TS100)).getInvEntityType());
		assertEquals(HostExample.OWNER, ((ClassIdentifier) HostExample.find(ClassIdentifier.class, "ClassIdentifier", TestDevices.TS100)).getOwner());
		// Exactly four DDI interface registrations must carry the TS100 sysObject mask.
		assertEquals(4, OWBOMOptimisticClient.getStoredObjects().stream().filter(b -> b instanceof DDIRegistration
				&& TestDevices.TS100.equals(((DDIRegistration) b).getSysObjectMask())).count());
	}

	/** The owner of the device of the name in the installer's rcequipmentmanager table. */
	private static String owner(Connection pDb, String pName) throws Exception {
		PreparedStatement query = pDb.prepareStatement("SELECT ow_owner FROM rcequipmentmanager WHERE ow_name = ?");
		query.setString(1, pName);
		ResultSet rs = query.executeQuery();
		// Only the first matching row is read.
		rs.next();
		return rs.getString(1);
	}

	@Test
	public void migrationSetsTheOwnerOnceAndDeleteRemovesMatchingObjects() throws Exception {
		// A device owned by OTHER with the TS100 sysObjectID is the one the migration should take
		// over.
		HostExample.addDevice("OTHER", "ts-old", TestDevices.TS100, null, 0, 0, 0);
		OWBOMOptimisticClient bom = new OWBOMOptimisticClient();
		bom.commitObject(new NetworkResourceIPLookup());
		Map<String, String> params = new HashMap<String, String>();
		params.put("sysobjidfromprofile", "yes");
		// The first run changes the device's owner and stores a Migration record with version 1.
		Connection db = HostExample.installAction(MigrationAction.class.getName(), params, HostExample.OWNER);
		assertEquals(HostExample.OWNER, owner(db, "ts-old"));
		assertEquals(1, ((Migration) HostExample.find(Migration.class, "Owner", HostExample.OWNER)).getVersion());
		// The second run finds that Migration record and leaves the owner alone, so the table it
		// returns still shows OTHER.
		db = HostExample.installAction(MigrationAction.class.getName(), params, HostExample.OWNER);
		assertEquals("OTHER", owner(db, "ts-old"));

		params.clear();
		// Parameters come as numbered triples of class, attribute and pattern; this first triple
		// names a class that does not exist.
		params.put("class-1", "com.example.NoSuchClass");
		params.put("attribute-1", "Owner");
		params.put("pattern-1", "X");
		params.put("class-2", Migration.class.getName());
		params.put("attribute-2", "Owner");
		params.put("pattern-2", "DD%");
		assertNotNull(HostExample.find(Migration.class, "Owner", HostExample.OWNER));
		HostExample.installAction(DeleteAction.class.getName(), params, HostExample.OWNER);
		// The Migration owned by OWNER matched DD% and is gone, so the unknown class in the first
		// triple did not stop the second.
		assertNull(HostExample.find(Migration.class, "Owner", HostExample.OWNER));
	}
}
