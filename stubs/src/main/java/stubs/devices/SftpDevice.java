/* Device stand-in: an SFTP server on 127.0.0.1:<port> (Apache MINA SSHD) for a device's files and a file server's at
 * once: each user logs in with its password and sees its own folder <folder>/<user>/ (e.g. the device's running and
 * startup configs under its CLI user, the backups under the file server's user). */
package stubs.devices;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.sftp.server.SftpSubsystemFactory;

public class SftpDevice implements AutoCloseable {
	private final SshServer server = SshServer.setUpDefaultServer();

	/** Users as "user:password". */
	public SftpDevice(String folder, int port, String... users) throws IOException {
		Map<String, String> passwords = new HashMap<>();
		VirtualFileSystemFactory files = new VirtualFileSystemFactory();
		for (String u : users) {
			String[] up = u.split(":", 2);
			passwords.put(up[0], up[1]);
			files.setUserHomeDir(up[0], Paths.get(folder, up[0]).toAbsolutePath());
		}
		server.setHost("127.0.0.1");
		server.setPort(port);
		// Built without a key file, this provider makes a fresh host key in memory at each start.
		// Clients therefore see a different host key on every run, unlike a device that keeps its
		// own.
		server.setKeyPairProvider(new SimpleGeneratorHostKeyProvider());
		server.setPasswordAuthenticator((user, password, session) -> password != null && password.equals(passwords.get(user)));
		server.setFileSystemFactory(files);
		server.setSubsystemFactories(Collections.singletonList(new SftpSubsystemFactory()));
		server.start();
	}

	public int getPort() {
		return server.getPort();
	}

	public void close() throws IOException {
		server.stop(true);
	}

	/** java stubs.devices.SftpDevice FOLDER PORT USER:PASSWORD... */
	public static void main(String[] args) throws Exception {
		new SftpDevice(args[0], Integer.parseInt(args[1]), java.util.Arrays.copyOfRange(args, 2, args.length));
		System.out.println("SFTP device " + args[0] + " on 127.0.0.1:" + args[1]);
		Thread.currentThread().join();
	}
}
