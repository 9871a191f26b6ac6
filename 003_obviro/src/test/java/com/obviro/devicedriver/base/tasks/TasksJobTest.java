/*
 * Runs the driver base package's SNMP enable and disable tasks, TFA show, config and remove tasks,
 * and link-up task through the host's task runner, on devices from a shared TestDevices rule. Each
 * test checks the task's result code, the job log lines the driver transactions write, the status
 * of child jobs and the notifications published. snmpTask builds the device-addressing data a task
 * needs when it runs without a device OID, and last picks the newest child job. Logs and
 * notifications pile up across the shared host job, so tests search for lines or compare against a
 * count taken beforehand.
 */
package com.obviro.devicedriver.base.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import RedCell.RCJobUtil;

import com.obviro.core.bom.OWBOMOptimisticClient;
import com.obviro.core.job.Jobs;
import com.obviro.devicedriver.base.TestDevices;
import com.obviro.devicedriver.base.linkConfig.LinkConfigUpTask;
import com.obviro.redcell.inventory.equipment.EquipmentMgr;
import com.obviro.redcell.rci.notifications.NotificationFactory;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;

import stubs.HostExample;

/** The SNMP, TFA and linkUp tasks as the host's task manager runs them on a test-driver device or port. */
public class TasksJobTest {
	/**
	 * One rule instance for the whole class supplies the devices, CLI port and SNMP port every
	 * test uses.
	 */
	@ClassRule
	public static TestDevices devices = new TestDevices();
	/**
	 * All data item names built in snmpTask share this prefix before their field name.
	 */
	private static final String P = "TASKDEF-1488210324145_";

	/**
	 * Returns the task's result code. pOwner names the driver to use, and pCliPort lets a test
	 * point the CLI at a port where nothing listens.
	 */
	private static int snmpTask(Class<?> pTask, String pOwner, int pCliPort) throws Exception {
		return HostExample.task(pTask.getName(), null, HostExample.data(P + "Device-Type", "Test Driver", pOwner),
				HostExample.data(P + "Device-IP", "127.0.0.1", null), HostExample.data(P + "CLI-Authentication", "auth-1", null),
				HostExample.data(P + "CLI-Port", pCliPort, null), HostExample.data(P + "CLI-Timeout", 5000, null),
				HostExample.data(P + "CLI-Retries", 1, null), HostExample.data(P + "CLI-Protocol", "Telnet", "Telnet"),
				HostExample.data(P + "SNMP-Authentication", "auth-2", null), HostExample.data(P + "SNMP-Port", devices.snmpPort, null));
	}

	@Test
	public void snmpTasksRunTheDriversEnableSnmpService() throws Exception {
		String oid = devices.device(null);
		assertEquals(0, snmpTask(EnableSnmpTask.class, HostExample.OWNER, devices.cliPort));
		// An owner that names no driver gives 8 instead of 0.
		assertEquals(8, snmpTask(EnableSnmpTask.class, "NO_SUCH_DRIVER", devices.cliPort));
		assertEquals(0, HostExample.task(EnableSnmpTrapsTask.class.getName(), oid));
		assertEquals(0, HostExample.task(DisableSnmpTrapsTask.class.getName(), oid));
		// Against this device, named no-snmp, the trap task returns 8.
		String noSnmp = HostExample.addDevice(HostExample.OWNER, "no-snmp", TestDevices.TS100, null, 0, devices.cliPort, 0);
		assertEquals(8, HostExample.task(EnableSnmpTrapsTask.class.getName(), noSnmp));
		// The job log is shared across the class, so the line is searched for rather than read at
		// a fixed position.
		assertTrue(RCJobUtil.getJobLog(HostExample.JOB).stream().anyMatch(
				l -> l.startsWith("com.obviro.devicedriver.base.tasks.baseEnableSnmpService-1 (level 2)")));
	}

	@Test
	public void tfaTasksRunTheDriversTransactionsWithTheCollectedData() throws Exception {
		String oid = devices.device(null);
		assertEquals(0, HostExample.task(BaseConfigTFAShowGlobalTask.class.getName(), oid));
		assertEquals(0, HostExample.task(BaseConfigTFAConfigGlobalTask.class.getName(), oid, HostExample.data("pollingInterval", 30, null)));
		assertEquals(0, HostExample.task(BaseConfigTFARemoveGlobalTask.class.getName(), oid));
		assertTrue(RCJobUtil.getJobLog(HostExample.JOB).contains(
				"com.obviro.devicedriver.base.tasks.baseConfigTFAService-9 (level 2) - show sflow\nsFlow collector 127.0.0.1, polling interval 20\n"));
		// A polling interval of 99 makes the config transaction return 1, while 30 succeeded
		// above.
		assertEquals(1, HostExample.task(BaseConfigTFAConfigGlobalTask.class.getName(), oid, HostExample.data("pollingInterval", 99, null)));
	}

	@Test
	public void disableSnmpTaskRunsTheDriversTransactionInAChildJob() throws Exception {
		devices.device(null);
		assertEquals(0, snmpTask(DisableSnmpTask.class, HostExample.OWNER, devices.cliPort));
		// DisableSnmpTask runs its transaction in a child job of the host job, and the newest
		// child is this run's.
		String job = last(Jobs.getChildren(HostExample.JOB));
		assertEquals("closed, succeeded", Jobs.getStatus(job));
		assertTrue(RCJobUtil.getJobLog(job).get(0).startsWith("com.obviro.devicedriver.base.tasks.baseEnableSnmpService-4 (level 2)"));
		int closed;
		// Binding port 0 picks a free port, and closing the socket leaves nothing listening there,
		// so the CLI connection below fails.
		try (ServerSocket s = new ServerSocket(0)) {
			closed = s.getLocalPort();
		}
		// The refused connection gives result 6 and a child job that closes as failed.
		assertEquals(6, snmpTask(DisableSnmpTask.class, HostExample.OWNER, closed));
		assertEquals("closed, failed", Jobs.getStatus(last(Jobs.getChildren(HostExample.JOB))));
	}

	@Test
	public void tfaInterfaceTasksRunTheTransactionsOnThePortsName() throws Exception {
		String oid = devices.device(null);
		String port1 = HostExample.port(oid, 1);
		assertEquals(0, HostExample.task(BaseConfigTFAShowIntfTask.class.getName(), port1));
		// The config task acts on port 2, while show and remove act on port 1.
		assertEquals(0, HostExample.task(BaseConfigTFAConfigIntfTask.class.getName(), HostExample.port(oid, 2), HostExample.data("sampleRate", 1024, null)));
		assertEquals(0, HostExample.task(BaseConfigTFARemoveIntfTask.class.getName(), port1));
		assertTrue(RCJobUtil.getJobLog(HostExample.JOB).contains(
				"com.obviro.devicedriver.base.tasks.baseConfigTFAService-11 (level 2): port1 - show sflow interface port1\nsFlow on port1: sample rate 4096\n"));
		// Port index 9 makes the show task return 1.
		assertEquals(1, HostExample.task(BaseConfigTFAShowIntfTask.class.getName(), HostExample.port(oid, 9)));
	}

	@Test
	public void linkUpTaskPublishesWhatCdpLldpAndTheBridgeTablesTellOfThePortsNeighbour() throws Exception {
		String oid = devices.device("BRIDGE");
		// The device is resynced and then post-processed before its equipment at index 1 is looked
		// up.
		HostExample.resync(oid);
		HostExample.resyncPostProcess(oid);
		String lo = new EquipmentMgr().findEquipmentOid(new OWBOMOptimisticClient(), oid, 1);
		// Taken before the link-up, so the new notification is the one at this index.
		int published = NotificationFactory.getPublished().size();
		assertEquals(0, HostExample.linkUp(lo));
		// The notification carries the device and port identities, then the neighbour's port, MAC
		// address, name and two descriptions as numbered variables.
		assertEquals(Arrays.asList("DeviceOID=" + oid, "EntityOID=" + lo, "EntityType=Port", "1.3.6.1.4.1.3477.100.1.1=port1",
				"1.3.6.1.4.1.3477.100.1.2=02:00:00:00:00:99", "1.3.6.1.4.1.3477.100.1.3=core-router",
				"1.3.6.1.4.1.3477.100.1.4=Test Router TR-1", "1.3.6.1.4.1.3477.100.1.5=Test Router TR-1").toString(),
				Arrays.toString(NotificationFactory.getPublished().get(published).getVariables()));
		assertEquals(0, HostExample.linkUp(HostExample.port(oid, 7)));
		assertEquals("closed, succeeded", Jobs.getStatus(last(Jobs.getChildren(HostExample.JOB))));
		// The link-up on port 7 succeeds and closes its child job but adds no notification, so the
		// count grows by one overall.
		assertEquals(published + 1, NotificationFactory.getPublished().size());
		// A port key that matches no port yields 6.
		assertEquals(6, HostExample.task(LinkConfigUpTask.class.getName(), "Port-none"));
	}

	/**
	 * Throws IndexOutOfBoundsException when the list is empty.
	 */
	private static String last(List<String> pJobs) {
		return pJobs.get(pJobs.size() - 1);
	}
}
