/* Device stand-in: runs Debian's snmpd for a config under stubs/devices/ on udp:127.0.0.1:<port> (0: a free one), waits until it
 * answers (community public) and stops it by its pid file. Runtime files go to a directory in the system temp dir.
 * The modules that answer from this machine (interfaces, IP, TCP/UDP, host resources, UCD system data) are left out,
 * so every table comes from the config; its pass lines find the config (and ipaddress.sh next to it) by $SNMPD_CONF. */
package stubs.devices;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.stream.Stream;

public class SnmpAgent implements AutoCloseable {
	/** SNMPv2c get of sysUpTime.0 with community public. */
	private static final byte[] GET = { 0x30, 0x26, 2, 1, 1, 4, 6, 'p', 'u', 'b', 'l', 'i', 'c', (byte) 0xa0, 0x19, 2, 1, 1,
			2, 1, 0, 2, 1, 0, 0x30, 0x0e, 0x30, 0x0c, 6, 8, 0x2b, 6, 1, 2, 1, 1, 3, 0, 5, 0 };
	/** snmpd's modules that answer from this machine or of the agent's own build and set-up (smux would also bind port 199). */
	private static final String MACHINE_MODULES = "-interface,ifTable,ifXTable,dot3StatsTable,at,ip,ip_scalars,ipAddressTable,"
			+ "ipAddressPrefixTable,ipCidrRouteTable,inetCidrRouteTable,inetNetToMediaTable,ipDefaultRouterTable,ipIfStatsTable,"
			+ "ipSystemStatsTable,ipv6,ipv6ScopeZoneIndexTable,var_route,icmp,tcp,tcpTable,tcpConnectionTable,tcpListenerTable,udp,"
			+ "udpTable,udpEndpointTable,hr_system,hr_device,hr_disk,hr_network,hr_other,hr_partition,hr_print,hr_proc,hrh_storage,"
			+ "hrh_filesys,hrSWInstalledTable,hrSWRunTable,hrSWRunPerfTable,swinst,swrun,cpu,cpu_linux,hw_mem,hw_fsys,hw_sensors,"
			+ "disk_hw,memory,vmstat,loadave,diskio,lmsensorsMib,proc,file,logmatch,mta_sendmail,versioninfo,errormib,dlmod,"
			+ "nsLogging,nsDebug,nsCache,nsModuleTable,nsTransactionTable,smux";
	private final Path dir;
	private final int port;

	public SnmpAgent(String conf, int port) throws IOException, InterruptedException {
		Path file = Paths.get(conf).toAbsolutePath();
		if (!Files.isRegularFile(file)) {
			throw new FileNotFoundException(file.toString());
		}
		if (port == 0) {
			try (DatagramSocket s = new DatagramSocket(0)) {
				port = s.getLocalPort();
			}
		}
		this.port = port;
		dir = Files.createTempDirectory("snmpd");
		// With -C, snmpd reads no configuration file except the one given by -c, so the system's
		// default snmpd.conf files take no part in what it answers.
		ProcessBuilder pb = new ProcessBuilder("/usr/sbin/snmpd", "-C", "-c", file.toString(), "-p", dir.resolve("pid").toString(),
				"-Lf", dir.resolve("log").toString(), "-I", MACHINE_MODULES, "udp:127.0.0.1:" + port).redirectErrorStream(true)
				.redirectOutput(dir.resolve("out").toFile());
		pb.environment().put("MIBS", "");
		pb.environment().put("SNMP_PERSISTENT_DIR", dir.toString());
		pb.environment().put("SNMPD_CONF", file.toString());
		if (pb.start().waitFor() != 0 || !answers(port)) {
			Path log = dir.resolve(Files.exists(dir.resolve("log")) ? "log" : "out");
			String why = Files.readString(log);
			stop();
			throw new IOException("snmpd did not start on udp:127.0.0.1:" + port + ": " + why);
		}
		// a device is up a while before it is asked: its sysUpTime (hundredths of a second) is past 0 at the first request
		Thread.sleep(20);
	}

	private static boolean answers(int port) throws IOException {
		try (DatagramSocket s = new DatagramSocket()) {
			s.setSoTimeout(250);
			for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end;) {
				s.send(new DatagramPacket(GET, GET.length, InetAddress.getLoopbackAddress(), port));
				try {
					s.receive(new DatagramPacket(new byte[1500], 1500));
					return true;
				} catch (SocketTimeoutException e) {
					// not up yet
				}
			}
		}
		return false;
	}

	/** Kills snmpd by its pid file, waits until its port is free and removes the runtime files. */
	public void stop() {
		try {
			Path pid = dir.resolve("pid");
			if (Files.exists(pid) && ProcessHandle.of(Long.parseLong(Files.readString(pid).trim())).map(ProcessHandle::destroy).orElse(false)) {
				for (int i = 0; i < 50; i++) {
					try (DatagramSocket s = new DatagramSocket(new InetSocketAddress("127.0.0.1", port))) {
						break;
					} catch (SocketException e) {
						Thread.sleep(100);
					}
				}
			}
			try (Stream<Path> files = Files.walk(dir)) {
				files.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
			}
		} catch (IOException | java.io.UncheckedIOException | InterruptedException e) {
			// already gone (snmpd may remove its pid file while the walk runs)
		}
	}

	public void close() {
		stop();
	}

	public int getPort() {
		return port;
	}

	/** Starts snmpd for the config file (args[0]) on port args[1] and keeps it running until killed. */
	public static void main(String[] args) throws Exception {
		SnmpAgent agent = new SnmpAgent(args[0], Integer.parseInt(args[1]));
		Runtime.getRuntime().addShutdownHook(new Thread(agent::stop));
		System.out.println("snmpd for " + args[0] + " on udp:127.0.0.1:" + args[1]);
		Thread.currentThread().join();
	}
}
