/*
 * Stores a device with ports and a router in the in-memory BOM, runs the resync post-process rule,
 * and reads back the IP, loopback and index lookups it left for the device. Ports carry an ifIndex
 * and maybe an IP address, and are linked to the device through the association framework. The
 * device's management interface supplies its own address. Each test plants a stale lookup first,
 * so the results also show that the device's old lookups are replaced. The first test runs the old
 * process twice; the second runs the new process with an extra address map.
 */
package com.obviro.redcell.devicedriver.base.datasync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import RedCell.Config.EquipmentManager;
import RedCell.Config.Interface;
import RedCell.Config.LoopbackIPLookup;
import RedCell.Config.ManagementInterface;
import RedCell.Config.NetworkResourceIPLookup;
import RedCell.Config.NetworkResourceIndexLookup;
import RedCell.Config.Port;
import com.obviro.common.utility.OWOID;
import com.obviro.core.bom.OWBOMOptimisticClient;
import com.obviro.core.bom.OWBOMQueryByOWOID;
import com.obviro.devicedriver.base.TestDevices;
import com.obviro.redcell.rci.assocframework.AssociationUtilFactory;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWSet;
import com.obviro.runtime.OWVector;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;

import stubs.HostExample;

/** Resync post-process: the IP, loopback and index lookups of a device with several interfaces, rebuilt in the BOM. */
public class GenericResyncPostProcessTest {
	private static final String RULE = "com.obviro.redcell.devicedriver.base.datasync.GenericResyncPostProcess";
	private final OWBOMOptimisticClient bom = new OWBOMOptimisticClient();

	/** A router component that reports its loopback addresses, as a driver's resync leaves it. */
	public static class Router extends Interface {
		/**
		 * Maps a loopback address to an interface name; the lookups marked LB come from the router
		 * holding it.
		 */
		private HashMap loopbackHashMap;

		public HashMap getLoopbackHashMap() { return loopbackHashMap; }
		public void setLoopbackHashMap(HashMap pValue) { loopbackHashMap = pValue; }
	}

	private Port port(EquipmentManager pMgr, String pName, int pIfIndex, String pIp) throws Exception {
		Port p = new Port();
		p.setName(pName);
		// The key is the device key plus the port name, for example post-1/port1.
		p.setKeyValue(pMgr.getKeyValue() + "/" + pName);
		p.setEntityName(pMgr.getKeyValue());
		p.setIfIndex(pIfIndex);
		p.setIPAddress(pIp);
		bom.commitObject(p);
		// The parent association links the port to the device.
		AssociationUtilFactory.setParent(p.getHandle().getOID(), pMgr.getHandle().getOID());
		return p;
	}

	private EquipmentManager device(String pName) throws Exception {
		EquipmentManager mgr = (EquipmentManager) bom.getObject(new OWBOMQueryByOWOID(new OWOID(
				HostExample.addDevice(HostExample.OWNER, pName, TestDevices.TS100, null, 0, 0, 0)))).getReturnObject();
		ManagementInterface mi = new ManagementInterface();
		mi.setIPAddress("127.0.0.1");
		mgr.setAuthentication(new OWVector<ManagementInterface>());
		mgr.getAuthentication().add(mi);
		bom.commitObject(mgr);
		return mgr;
	}

	/** IP (class name for loopbacks marked LB) to name of the device's lookups. */
	private Map<String, String> lookups(String pKey) {
		// TreeMap keeps the keys sorted, so the compared string has a fixed order, with plain
		// addresses before the LB-prefixed ones.
		Map<String, String> m = new TreeMap<String, String>();
		for (IOWBean b : OWBOMOptimisticClient.getStoredObjects()) {
			if (b instanceof NetworkResourceIPLookup && pKey.equals(((NetworkResourceIPLookup) b).getTopLevelNRKey())) {
				m.put((b instanceof LoopbackIPLookup ? "LB " : "") + ((NetworkResourceIPLookup) b).getIPAddress(), ((NetworkResourceIPLookup) b).getName());
			}
		}
		return m;
	}

	private NetworkResourceIndexLookup index(String pKey) {
		NetworkResourceIndexLookup found = null;
		for (IOWBean b : OWBOMOptimisticClient.getStoredObjects()) {
			if (b instanceof NetworkResourceIndexLookup && pKey.equals(((NetworkResourceIndexLookup) b).getTopLevelNRKey())) {
				// Fails the test if more than one index lookup exists for the device, for example
				// after the second resync.
				assertNull("one index lookup per device", found);
				found = (NetworkResourceIndexLookup) b;
			}
		}
		return found;
	}

	private PostProcessEvent event(EquipmentManager pMgr, boolean pNew) {
		PostProcessEvent e = new PostProcessEvent();
		e.setMoOid(pMgr.getHandle().toString());
		e.setUseNewProcess(pNew);
		// Port is the only class named for addresses (IPAddress field) and for indexes (IfIndex
		// field).
		e.setIpAddressClasses(new OWSet<String>(String.class, java.util.Arrays.asList(Port.class.getName())));
		e.setIpAddressField("IPAddress");
		e.setIfIndexClasses(new OWSet<String>(String.class, java.util.Arrays.asList(Port.class.getName())));
		e.setIfIndexField("IfIndex");
		// An empty extra address map, unless a test replaces it.
		e.setIpAddrMap(new HashMap());
		return e;
	}

	/**
	 * A lookup for an address that no port has, filed under the device's top-level key. The
	 * expected results never contain 192.0.2.99.
	 */
	private NetworkResourceIPLookup stale(EquipmentManager pMgr) throws Exception {
		NetworkResourceIPLookup old = new NetworkResourceIPLookup();
		old.setIPAddress("192.0.2.99");
		old.setKeyValue(pMgr.getKeyValue() + "/gone");
		old.setTopLevelNRKey(pMgr.getKeyValue());
		old.setNROID("gone");
		bom.commitObject(old);
		return old;
	}

	@Test
	public void rebuildsLookupsOfTheDeviceAndItsInterfaces() throws Exception {
		EquipmentManager mgr = device("post-1");
		Port p1 = port(mgr, "port1", 1, "192.0.2.1"), p2 = port(mgr, "port2", 2, "192.0.2.2");
		// port3 has no address, so it gets no IP lookup, but its ifIndex still lands in the index
		// map.
		port(mgr, "port3", 3, null);
		Router r = new Router();
		r.setName("router");
		r.setKeyValue("post-1/router");
		r.setLoopbackHashMap(new HashMap(Map.of("192.0.2.254", "lo0")));
		bom.commitObject(r);
		AssociationUtilFactory.setParent(r.getHandle().getOID(), mgr.getHandle().getOID());
		stale(mgr);

		HostExample.rule(RULE, event(mgr, false));
		assertEquals("{127.0.0.1=post-1, 192.0.2.1=port1, 192.0.2.2=port2, LB 192.0.2.254=router}", lookups(mgr.getKeyValue()).toString());
		// The index map goes from ifIndex to port OID. port3's handle is fetched from the stored
		// objects by name because the port was not kept in a variable.
		assertEquals(Map.of(1, p1.getHandle().getOID(), 2, p2.getHandle().getOID(), 3, OWBOMOptimisticClient.getStoredObjects().stream()
				.filter(b -> "port3".equals(b.readProperty("Name"))).findFirst().get().getHandle().getOID()), index(mgr.getKeyValue()).getIndexMap());

		// a second resync: port2 lost its address; the lookups and the one index lookup follow
		bom.getObjectForUpdate(p2);
		p2.setIPAddress(null);
		bom.commitObject(p2);
		HostExample.rule(RULE, event(mgr, false));
		assertEquals("{127.0.0.1=post-1, 192.0.2.1=port1, LB 192.0.2.254=router}", lookups(mgr.getKeyValue()).toString());
		// port2 keeps its ifIndex, so all three entries remain.
		assertEquals(3, index(mgr.getKeyValue()).getIndexMap().size());
	}

	@Test
	public void newProcessQueriesTheInterfaceClassesAndDeletesStaleLookups() throws Exception {
		EquipmentManager mgr = device("post-2");
		Port p1 = port(mgr, "port1", 1, "192.0.2.1");
		port(mgr, "port2", 2, "0.0.0.0");
		stale(mgr);
		PostProcessEvent e = event(mgr, true);
		e.setIpAddrMap(new HashMap(Map.of("post-2/sec", new String[] {"port1", "192.0.2.11"})));

		HostExample.rule(RULE, e);
		assertEquals("{127.0.0.1=post-2, 192.0.2.1=port1, 192.0.2.11=port1}", lookups(mgr.getKeyValue()).toString());
		assertEquals(2, index(mgr.getKeyValue()).getIndexMap().size());
		assertEquals(p1.getHandle().getOID(), index(mgr.getKeyValue()).getIndexMap().get(1));
	}
}
