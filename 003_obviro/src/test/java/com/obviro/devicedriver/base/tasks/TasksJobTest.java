package com.obviro.devicedriver.base.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import RedCell.RCJobUtil;

import com.obviro.devicedriver.base.TestDevices;

import org.junit.ClassRule;
import org.junit.Test;

import stubs.HostExample;

/** 003.R10: the SNMP and TFA tasks as the host's task manager runs them on a test-driver device. */
public class TasksJobTest {
	@ClassRule
	public static TestDevices devices = new TestDevices();
	private static final String P = "TASKDEF-1488210324145_";

	private static int enableSnmp(String pOwner) throws Exception {
		return HostExample.task(EnableSnmpTask.class.getName(), null, HostExample.data(P + "Device-Type", "Test Driver", pOwner),
				HostExample.data(P + "Device-IP", "127.0.0.1", null), HostExample.data(P + "CLI-Authentication", "auth-1", null),
				HostExample.data(P + "CLI-Port", devices.cliPort, null), HostExample.data(P + "CLI-Timeout", 5000, null),
				HostExample.data(P + "CLI-Retries", 1, null), HostExample.data(P + "CLI-Protocol", "Telnet", "Telnet"),
				HostExample.data(P + "SNMP-Authentication", "auth-2", null), HostExample.data(P + "SNMP-Port", devices.snmpPort, null));
	}

	@Test
	public void snmpTasksRunTheDriversEnableSnmpService() throws Exception {
		String oid = devices.device(null);
		assertEquals(0, enableSnmp(HostExample.OWNER));
		assertEquals(8, enableSnmp("NO_SUCH_DRIVER"));
		assertEquals(0, HostExample.task(EnableSnmpTrapsTask.class.getName(), oid));
		assertEquals(0, HostExample.task(DisableSnmpTrapsTask.class.getName(), oid));
		String noSnmp = HostExample.addDevice(HostExample.OWNER, "no-snmp", TestDevices.TS100, null, 0, devices.cliPort, 0);
		assertEquals(8, HostExample.task(EnableSnmpTrapsTask.class.getName(), noSnmp));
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
				"com.obviro.devicedriver.base.tasks.baseConfigTFAService-9 (level 2) - sFlow collector 127.0.0.1, polling interval 20\n"));
		assertEquals(1, HostExample.task(BaseConfigTFAConfigGlobalTask.class.getName(), oid, HostExample.data("pollingInterval", 99, null)));
	}
}
