/*
 * Runs the WBEM driver's discovery, resync, service, KPI, iSCSI, link, trap and task jobs through
 * HostExample. It uses an HTTP device that answers CIM-XML with basic credentials and a CLI
 * device, both started once for the class. Most tests call host(), which runs the discovery query,
 * turns its result into a new device on both ports and resyncs it, so each test works on its own
 * stored host. Service tests pass a data object, a service name and read or execute, then check
 * the object the driver filled in or the inventory it stored. Tests that need a failure use a free
 * port with no listener or close a CLI device of their own.
 */
package com.obviro.devicedriver.wbem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obviro.common.utility.OWOID;
import com.obviro.core.bom.OWBOMOptimisticClient;
import com.obviro.ddi.common.IDeviceCredentials;
import com.obviro.ddi.common.InvalidCredentialsException;
import com.obviro.devicedriver.wbem.mbean.WBEMMBean;
import com.obviro.redcell.ddi.assure.AlarmProcessing;
import com.obviro.redcell.ddi.common.DDIFactoryParams;
import com.obviro.redcell.ddi.common.DDIResponse;
import com.obviro.redcell.ddi.discovery.link.CollectLinkDataEvent;
import com.obviro.redcell.ddi.discovery.link.ISCSIData;
import com.obviro.redcell.ddi.service.DDComponent;
import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.redcell.ddi.service.iscsi.ISCSIConnectionDataNPC;
import com.obviro.redcell.ddi.service.iscsi.ISCSIConnectionEntryNPC;
import com.obviro.redcell.ddi.service.iscsi.ISCSIDiscoveryDataNPC;
import com.obviro.redcell.ddi.service.iscsi.ISCSIServerSetupDataNPC;
import com.obviro.redcell.ddi.service.kpi.KPICollectedData;
import com.obviro.redcell.ddi.service.kpi.KPIDataType;
import com.obviro.redcell.devicedriver.wbem.mbean.WBEMRequest;
import com.obviro.redcell.devicedriver.wbem.mbean.WBEMResponse;
import com.obviro.redcell.inventory.base.InvDataMgr;
import com.obviro.redcell.rci.assocframework.AssociationUtilFactory;
import com.obviro.redcell.rci.assocframework.IECreateSAssociation;
import com.obviro.redcell.rci.auth.CLIEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.HTTPEquipmentCredentialsNPC;
import com.obviro.redcell.rci.discovery.equipment.RCDiscoverySetupEvent;
import com.obviro.redcell.rci.discovery.equipment.RCSystemGroupNPC;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.rci.inventory.base.InvAttributeNPC;
import com.obviro.redcell.rci.inventory.equipment.EquipmentResyncCommonData;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.redcell.rci.inventory.equipment.IRBRM56;
import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.redcell.rci.notifications.INotificationVariable;
import com.obviro.redcell.rci.notifications.NotificationFactory;
import com.obviro.redcell.rci.systemsettings.SystemSettingsFactory;
import com.obviro.redcell.slm.inventory.InventoryManagerUtil;
import com.obviro.redcell.slm.slmi.inventory.ActionDataNPC;
import com.obviro.redcell.slm.slmi.inventory.DataRetrievalNPC;
import com.obviro.runtime.IOWBean;

import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import RedCell.Config.NetworkResourceIPLookup;
import stubs.HostExample;
import stubs.devices.CliDevice;
import stubs.devices.HttpDevice;

/** 014 WBEM jobs through the host example against the CIM-XML (HTTP) and CLI stand-ins of a Linux KVM host. */
public class WbemJobTest {
	/**
	 * QUERY is the discovery rule run by host() and discoveryQuery; RHEL is the system object ID
	 * that query reports and the credential test passes.
	 */
	static final String QUERY = "com.obviro.redcell.devicedriver.wbem.core.discovery.WBEMQueryRule", RHEL = "1.3.6.1.4.1.3477.WBEM.RHEL";
	static HttpDevice http;
	static CliDevice cli;
	static int httpPort;

	@BeforeClass
	public static void start() throws Exception {
		// Only requests with user admin and password secret are answered, which credentialTest
		// relies on.
		http = new HttpDevice("stubs/devices/wbem.http", 0, "admin", "secret");
		httpPort = http.getPort();
		cli = new CliDevice("stubs/devices/wbem.cli", 0);
	}

	@AfterClass
	public static void stop() throws Exception {
		http.close();
		cli.close();
	}

	/**
	 * The socket is closed on return, so the port is free and nothing listens on it.
	 */
	static int freePort() throws Exception {
		try (ServerSocket s = new ServerSocket(0)) {
			return s.getLocalPort();
		}
	}

	/** The host as discovery makes it of what the query rule found (WBEM and CLI access), resynced. */
	static String host() throws Exception {
		String oid = HostExample.discovered("WBEM", HostExample.query(QUERY, "WBEM", httpPort).getSuccessIPs().get("127.0.0.1"), 0, cli.getPort(), httpPort);
		assertTrue(HostExample.resync(oid).getSuccess());
		return oid;
	}

	static List<String> children(String pOid, String pEntityType) {
		List<String> names = new ArrayList<String>();
		// Direct children of the given entity type, in the order getChildren returns them.
		for (IComponent56 c : InvDataMgr.getChildren(pOid)) if (c.getEntityType().equals(pEntityType)) names.add(c.getName());
		return names;
	}

	static List<String> vms(String pOid) throws Exception {
		// VM names are the keys of the map of objects related to the host through
		// ComputerSystem2VirtualMachine.
		return new ArrayList<String>(InventoryManagerUtil.getInventoryObjects(pOid, "ComputerSystem2VirtualMachine", "SLM-VirtualMachine",
				"RedCell.Config.Equipment_Name").keySet());
	}

	/** The query rule finds the host by the registered template (RegisterTemplate at install); no CIM server: the IP fails. */
	@Test
	public void discoveryQuery() throws Exception {
		RCSystemGroupNPC g = HostExample.query(QUERY, "WBEM", httpPort).getSuccessIPs().get("127.0.0.1");
		assertEquals(RHEL, g.getSysObjectID());
		assertEquals("kvm1.lab.example", g.getSysName());
		assertEquals("SRV-0001", g.getSerialNumber());
		assertEquals("WBEM", g.getProtocol());
		// A port with nothing listening makes the IP a failure rather than a success.
		RCDiscoverySetupEvent none = HostExample.query(QUERY, "WBEM", freePort());
		assertNull(none.getSuccessIPs().get("127.0.0.1"));
		assertTrue(none.getFailureIPs().containsKey("127.0.0.1"));
		boolean registered = false;
		// |= keeps registered true once any stored setting has group RHEL and that namespace name.
		for (IOWBean b : OWBOMOptimisticClient.getStoredObjects()) registered |= b instanceof SystemSettingsFactory.Setting
				&& "RHEL".equals(((SystemSettingsFactory.Setting) b).getGroup()) && "wbem.discovery.namespace.RHEL".equals(((SystemSettingsFactory.Setting) b).getName());
		assertTrue(registered);
	}

	/** RegisterTemplate run on its own: status 0 once the driver's templates are registered, 1 for a template it cannot read. */
	@Test
	public void registerTemplateExitStatus() throws Exception {
		// Runs RegisterTemplate in a child JVM with this JVM's java, classpath and
		// oware.user.root, and asserts on its exit code. inheritIO sends the child's output to the
		// test's console.
		String java = System.getProperty("java.home") + "/bin/java", root = "-Doware.user.root=" + System.getProperty("oware.user.root");
		String cp = System.getProperty("java.class.path"), main = RegisterTemplate.class.getName();
		assertEquals(0, new ProcessBuilder(java, root, "-cp", cp, main).inheritIO().start().waitFor());
		// A template path that does not exist must make the tool exit with 1.
		assertEquals(1, new ProcessBuilder(java, root, "-cp", cp, main, "owareapps/wbem/lib/missing.tpl").inheritIO().start().waitFor());
	}

	/** WBEMResyncRule: system attributes over CIM-XML and CLI, components, and the host's virtual machines. */
	@Test
	public void resync() throws Exception {
		String oid = host();
		IInvObject54 cs = new InvDataMgr().getInvObject(null, oid);
		assertEquals("RHEL", cs.readProperty("SLM-ComputerSystem_TemplateId"));
		assertEquals("iqn.1994-05.example.lab:kvm1", cs.readProperty("SLM-ComputerSystem_IQN"));
		assertEquals("X100 KVM Server", ((IEquipment56) InvDataMgr.find(oid)).getModel());
		assertEquals(List.of("CPU 0", "CPU 1"), children(oid, "SLM-Processor"));
		assertEquals(List.of("DIMM A1"), children(oid, "SLM-Memory"));
		assertEquals(List.of("lo [NIC]", "eth0 [NIC]", "eth1 [NIC]"), children(oid, "SLM-NIC"));
		assertEquals(List.of("vm-web", "vm-db"), vms(oid));
	}

	/** The driver's other resync, WBEMResync (inventory service implementation), on the same host. */
	@Test
	public void wbemResync() throws Exception {
		String oid = host();
		EquipmentResyncCommonData common = new EquipmentResyncCommonData();
		// The resync reads the host's inventory object from the common data.
		common.setInvObject(new InvDataMgr().getInvObject(null, oid));
		DDServiceMethodParams p = HostExample.service(oid, "DDI_RC_INVENTORY_ID", "RESYNC", common);
		// The method name is set on the params before the rule runs.
		p.setMethodName("execute");
		HostExample.rule("com.obviro.redcell.devicedriver.wbem.core.resync.WBEMResync", p);
		assertTrue(p.getSuccess());
		assertEquals(List.of("CPU 0", "CPU 1"), children(oid, "SLM-Processor"));
	}

	/** WBEMResync of a virtual server works on its physical host (entity 1 of their association); the virtual server stays. */
	@Test
	public void wbemResyncOfAVirtualServer() throws Exception {
		String oid = host();
		IInvObject54 virt = new InvDataMgr().createInvObject("SLM-ComputerSystem");
		IEquipment56 virtEq = (IEquipment56) ((IRBRM56) virt).getReferenceObject();
		// The virtual server is stored as a separate SLM-ComputerSystem of type VIRTSVR named
		// vm-web.
		virtEq.setCommonType("VIRTSVR");
		virtEq.setName("vm-web");
		new InvDataMgr().saveInvObject(virt);
		IECreateSAssociation assoc = new IECreateSAssociation();
		assoc.setAssocName("PhysicalVirtualHostAssoc");
		assoc.setAssocOwner("WBEM");
		// Entity 1 is the physical host and entity 2 the virtual server; the resync below is given
		// the virtual server.
		assoc.setEntity1Id(new OWOID(oid));
		assoc.setEntity2Id(new OWOID(virt.getOID()));
		AssociationUtilFactory.createSAssociationUtil().createAssociation(assoc);
		EquipmentResyncCommonData common = new EquipmentResyncCommonData();
		common.setInvObject(virt);
		DDServiceMethodParams p = HostExample.service(oid, "DDI_RC_INVENTORY_ID", "RESYNC", common);
		p.setMethodName("execute");
		HostExample.rule("com.obviro.redcell.devicedriver.wbem.core.resync.WBEMResync", p);
		assertTrue(p.getSuccess());
		assertNotNull(InvDataMgr.find(virt.getOID()));
	}

	/** Enumeration lists the driver's components; set-up refuses an unknown service; the delete service succeeds; About box. */
	@Test
	public void servicesAndDelete() throws Exception {
		String oid = host();
		List<String> components = new ArrayList<String>();
		for (Object c : HostExample.services(oid).getComponents()) components.add(((DDComponent) c).getComponentID());
		// Components in the order the driver lists them.
		assertEquals(List.of("DDI_RC_INVENTORY_ID", "DDI_WMI", "DDI_KPI"), components);
		assertFalse(HostExample.service(oid, "DDI_WMI", "NO_SUCH_SERVICE", null).getSuccess());
		assertTrue(HostExample.service(oid, "DDI_RC_INVENTORY_ID", "INV_DD_DELETE", null, "execute").getSuccess());
		assertTrue(HostExample.aboutBox("WBEM", "com.obviro.WBEMCompProps").contains("&nbsp;&nbsp;VMWARE"));
	}

	/** WBEM credentials are tested with a CIM-XML request (a wrong password is refused), CLI ones with a login. */
	@Test
	public void credentialTest() throws Exception {
		IDeviceCredentials test = HostExample.ddi("WBEM", IDeviceCredentials.class, null);
		HTTPEquipmentCredentialsNPC wbem = WBEMUtil.getCreds("127.0.0.1", 0, "admin", "secret", httpPort, 5000);
		test.testCredentials(RHEL, wbem);
		wbem.setPassword("wrong");
		// Only InvalidCredentialsException counts as a refusal. The AssertionError is not caught,
		// and any other exception fails the test.
		try {
			test.testCredentials(RHEL, wbem);
			throw new AssertionError("a wrong password passed");
		} catch (InvalidCredentialsException e) {
			// refused
		}
		// The CLI credentials point at the class's CLI device with the same user and password.
		CLIEquipmentCredentialsNPC c = new CLIEquipmentCredentialsNPC();
		c.setDeviceID("127.0.0.1");
		c.setPort(cli.getPort());
		c.setTimeout(5000);
		c.setUserName("admin");
		c.setPassword("secret");
		test.testCredentials(RHEL, c);
	}

	/** Process (CIM-XML) and service (CLI) reads; an action (0: reboot) runs, an unknown one fails. */
	@Test
	public void processesServicesAndActions() throws Exception {
		String oid = host();
		// The same DataRetrievalNPC serves both reads; the second replaces the entity map, so only
		// service names remain.
		DataRetrievalNPC data = new DataRetrievalNPC();
		data.setOID(oid);
		data.setAttributes(new HashMap<String, InvAttributeNPC>());
		assertTrue(HostExample.service(oid, "DDI_WMI", "PROCESS_DATA", data, "execute").getSuccess());
		assertEquals("[init_1, sshd_4242]", data.getData().getDataValues().getInvDataEntityNPCs().keySet().toString());
		assertTrue(HostExample.service(oid, "DDI_WMI", "SERVICE_DATA", data, "execute").getSuccess());
		assertEquals("[sshd, ntpd]", data.getData().getDataValues().getInvDataEntityNPCs().keySet().toString());
		ActionDataNPC action = new ActionDataNPC();
		action.setOID(oid);
		// No code is set on this first action; code 42 below is one the driver does not know.
		assertTrue(HostExample.service(oid, "DDI_WMI", "PERFORM_ACTION", action, "execute").getSuccess());
		action.setCode(42);
		assertFalse(HostExample.service(oid, "DDI_WMI", "PERFORM_ACTION", action, "execute").getSuccess());
	}

	/** Supported KPIs of the template, each collected from /proc/meminfo, free, /proc/stat, vmstat, /proc/net/dev and df over CLI. */
	@Test
	public void kpis() throws Exception {
		String oid = host();
		List<String> names = new ArrayList<String>();
		for (KPIDataType t : HostExample.kpiDefinitions(oid).getSupportedData()) names.add(t.getName());
		// Thirty KPIs are supported, and each must come back non-null under its name.
		assertEquals(30, names.size());
		DDServiceMethodParams p = HostExample.kpi(oid, "KPI_COLLECT_DATA", null, names.toArray(new String[0]));
		assertTrue(p.getSuccess());
		Map<?, ?> kpis = ((KPICollectedData) p.getCommonData()).getCollectedData();
		for (String n : names) assertNotNull(n, kpis.get(n));
		// The values are consistent: swap used 10240 = 4194300 total − 4184060 free.
		assertEquals("4194300 10240 4184060 1824453671 520", kpis.get("WBEMSWAPTOTAL") + " " + kpis.get("WBEMSWAPUSED") + " " + kpis.get("WBEMSWAPFREE") + " "
				+ kpis.get("WBEMKPINETRECEIVE") + " " + kpis.get("WBEMKPICPUIO"));
		// Likewise memory used 6126936 = 8167848 − 2040912; disk free space maps each device to
		// its own value.
		assertEquals("8167848 2040912 6126936 4705 {/dev/sda1=28733516, /dev/sdb1=20616248}", kpis.get("WBEMKPIMEMTOTAL") + " " + kpis.get("WBEMKPIMEMFREE") + " "
				+ kpis.get("WBEMKPIMEMUSED") + " " + kpis.get("WBEMKPICPUUSER") + " " + kpis.get("WBEMDISKFREESPACE"));
	}

	/** iSCSI server set-up, discovery and connections: each read from the host's CLI, changed and executed. */
	@Test
	public void iscsi() throws Exception {
		String oid = host();
		ISCSIServerSetupDataNPC setup = new ISCSIServerSetupDataNPC();
		// read fills the setup object from the host, and execute below sends the changed values.
		assertTrue(HostExample.service(oid, "DDI_ISCSI", "ISCSI_SERVERSETUP", setup, "read").getSuccess());
		assertEquals("10.0.0.5 iqn.1994-05.example.lab:kvm1 initiator1", setup.getSNSIP() + " " + setup.getInitiatorName() + " " + setup.getInitiatorUsername());
		setup.setSNSIP("10.0.0.6");
		setup.setAutoStartup(false);
		setup.setAuthEnabled(false);
		setup.setInitiatorName("iqn.1994-05.example.lab:kvm1-new");
		assertTrue(HostExample.service(oid, "DDI_ISCSI", "ISCSI_SERVERSETUP", setup, "execute").getSuccess());

		ISCSIDiscoveryDataNPC disc = new ISCSIDiscoveryDataNPC();
		assertTrue(HostExample.service(oid, "DDI_ISCSI", "ISCSI_DISCOVERY", disc, "read").getSuccess());
		assertEquals(2, disc.getISCSIDiscoveryEntries().get("10.0.0.20:3260").getTargetNames().size());
		disc.getISCSIDiscoveryEntries().get("10.0.0.21:3260").setAction("DELETE");
		disc.getISCSIDiscoveryEntries().put("10.0.0.30:3260", entry("CREATE", "10.0.0.30", null));
		assertTrue(HostExample.service(oid, "DDI_ISCSI", "ISCSI_DISCOVERY", disc, "execute").getSuccess());

		ISCSIConnectionDataNPC cxn = new ISCSIConnectionDataNPC();
		assertTrue(HostExample.service(oid, "DDI_ISCSI", "ISCSI_CONNECTION", cxn, "read").getSuccess());
		// Connection entries are keyed "target:ip:port".
		ISCSIConnectionEntryNPC storage = cxn.getISCSIConnectionEntries().get("iqn.2010-01.example.lab:storage.disk1:10.0.0.20:3260");
		assertEquals("CONNECTED target1", storage.getLoginStatus() + " " + storage.getRemoteUsername());
		storage.setAction("LOGOFF");
		ISCSIConnectionEntryNPC edit = entry("EDIT", "10.0.0.21", "iqn.2010-01.example.lab:backup.disk1");
		edit.setAutoStartup(true);
		// The EDIT entry is added under its own key with auto start-up turned on.
		cxn.getISCSIConnectionEntries().put("edit", edit);
		assertTrue(HostExample.service(oid, "DDI_ISCSI", "ISCSI_CONNECTION", cxn, "execute").getSuccess());
		// a command the host does not know fails the execute
		storage.setAction("LOGIN");
		assertFalse(HostExample.service(oid, "DDI_ISCSI", "ISCSI_CONNECTION", cxn, "execute").getSuccess());
	}

	/**
	 * Builds a connection entry on port 3260; pTarget may be null, as it is for a new discovery
	 * portal.
	 */
	static ISCSIConnectionEntryNPC entry(String pAction, String pIp, String pTarget) {
		ISCSIConnectionEntryNPC e = new ISCSIConnectionEntryNPC();
		e.setAction(pAction);
		e.setIPAddress(pIp);
		e.setPort(3260);
		e.setTargetName(pTarget);
		return e;
	}

	/** Link discovery: the host's iSCSI initiator and the target it is logged in to. */
	@Test
	public void iscsiLinks() throws Exception {
		// The second response carries the collected link event.
		DDIResponse[] r = HostExample.links(host(), "ISCSI");
		assertTrue(r[1].getSuccess());
		ISCSIData link = (ISCSIData) ((CollectLinkDataEvent) r[1].getOutParams()).getDataSets().get("ISCSIData").getDataSet().get(0);
		assertEquals("iqn.1994-05.example.lab:kvm1 iqn.2010-01.example.lab:storage.disk1", link.getLocalPortQualifiedName() + " " + link.getRemotePortQualifiedName());
	}

	/** A VM relocation trap moves the VM from the source host to the destination host (hosts found by IP). */
	@Test
	public void trapRelocatesTheVm() throws Exception {
		String src = host(), dest = host();
		for (String[] ip : new String[][] { { "10.0.0.11", src }, { "10.0.0.12", dest } }) {
			NetworkResourceIPLookup l = new NetworkResourceIPLookup();
			l.setIPAddress(ip[0]);
			l.setNROID(ip[1]);
			new OWBOMOptimisticClient().commitObject(l);
		}
		DDIFactoryParams fp = new DDIFactoryParams();
		fp.setEquipmentOID(src);
		AlarmProcessing def = new AlarmProcessing();
		// setUp fills def for the source host, which applies to a single trap OID.
		HostExample.setUp(AlarmProcessing.class.getName(), fp, def);
		assertEquals(List.of("1.3.6.1.4.1.6876.4.3.0.201"), new ArrayList<String>(def.getApplicableOIDs()));
		// The single variable's text holds the VM name, the source host IP and the destination IP
		// on separate lines.
		INotification n = NotificationFactory.createNotification("127.0.0.1", 0, new INotificationVariable[] { NotificationFactory.createNotificationVariable(
				"1.3.6.1.4.1.6876.4.3.306", "VM relocating - Event: 42\nVM: vm-web\nHost: 10.0.0.11\n  destHost.name = 10.0.0.12", 4) });
		n.setNotificationOID("1.3.6.1.4.1.6876.4.3.0.201");
		def.getProcessAlarm().setNotification(n);
		// Runs the process alarm rule named by def, with the notification set on it.
		assertTrue(HostExample.method(def.getProcessAlarm().get_OW_RuleName(), fp, def.getProcessAlarm()).getSuccess());
		assertEquals(List.of("vm-db"), vms(src));
		// vm-web is now listed on the destination and gone from the source.
		assertEquals(List.of("vm-web", "vm-db"), vms(dest));
	}

	/** VM tasks offer the VMs in the state they act on and run virsh on the one chosen. */
	@Test
	public void vmTasks() throws Exception {
		String oid = host();
		// Each row gives the task prefix, the VM and the expected exit status. Only Resume on
		// vm-db expects 1, while Resume on vm-app expects 0. The assertion message names the row
		// that failed.
		for (String[] t : new String[][] { { "Start", "vm-db", "0" }, { "Stop", "vm-web", "0" }, { "Suspend", "vm-web", "0" },
				{ "Reboot", "vm-web", "0" }, { "Resume", "vm-app", "0" }, { "Resume", "vm-db", "1" } })
			assertEquals(t[0] + " " + t[1], Integer.parseInt(t[2]), HostExample.task("com.obviro.redcell.devicedriver.wbem.tasks." + t[0] + "VMTask", oid,
					HostExample.data("TASKDEF-1457718074763_VM", t[1], t[1])));
	}

	/** A VM task on a host whose CLI no longer answers offers no VM, and the job fails. */
	@Test
	public void vmTaskWithoutCli() throws Exception {
		// A CLI device of the test's own, closed after the resync so the task finds no CLI
		// answering; the shared one stays up.
		CliDevice gone = new CliDevice("stubs/devices/wbem.cli", 0);
		String oid = HostExample.discovered("WBEM", HostExample.query(QUERY, "WBEM", httpPort).getSuccessIPs().get("127.0.0.1"), 0, gone.getPort(), httpPort);
		assertTrue(HostExample.resync(oid).getSuccess());
		gone.close();
		assertEquals(1, HostExample.task("com.obviro.redcell.devicedriver.wbem.tasks.StartVMTask", oid, HostExample.data("TASKDEF-1457718074763_VM", "vm-db", "vm-db")));
	}

	/** The CIM-XML MBean (WBEMMBean main's request: a body of one class) answers through its parser; without credentials 401. */
	@Test
	public void mbeanRequest() throws Exception {
		int port = freePort();
		// A second HTTP device on a free port with null credentials answers without a login.
		try (HttpDevice open = new HttpDevice("stubs/devices/wbem.http", port, null, null)) {
			WBEMRequest r = new WBEMRequest();
			r.setIpAddress("127.0.0.1");
			r.setPort(port);
			r.setNameSpace("root/cimv2");
			// getWBEMBody is private, so it is reached by reflection to build the request body for
			// the class OMC_Chassis.
			Method body = WBEMMBean.class.getDeclaredMethod("getWBEMBody", String.class);
			body.setAccessible(true);
			r.setWBEMBody((String) body.invoke(new WBEMMBean(), "OMC_Chassis"));
			WBEMResponse answer = new WBEMMBean().executeRequest(r);
			assertEquals(0, answer.getErrorCode());
			assertTrue(answer.getWBEMBody(), answer.getWBEMBody().contains("SRV-0001"));
			// The same request against the credentialed device yields no body and error code 4.
			r.setPort(httpPort);
			answer = new WBEMMBean().executeRequest(r);
			assertNull(answer.getWBEMBody());
			assertEquals(4, answer.getErrorCode());
		}
	}
}
