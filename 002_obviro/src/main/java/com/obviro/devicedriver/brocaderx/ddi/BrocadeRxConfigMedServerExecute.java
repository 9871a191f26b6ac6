/*
 * Moves one config file between two SFTP hosts in two sequential sessions, buffering the whole
 * file in memory between the download and the upload. run picks the direction from the action.
 * Each leg goes through sftp, which opens a fresh JSch session per call and hands the channel to a
 * Step lambda.
 */
package com.obviro.devicedriver.brocaderx.ddi;

import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.Session;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Serializable;

import org.apache.log4j.Logger;

/**
 * Runs on the mediation server: copies a config file by SFTP between the device (whose files
 * runConfig and startConfig are its running and startup configs) and the file server. BACKUP reads
 * SrcFileName from the device and writes DestFileName on the file server; RESTORE the other way
 * round. A failed transfer is thrown as a RuntimeException to the caller.
 */
public class BrocadeRxConfigMedServerExecute implements Runnable, Serializable {

	private static final long serialVersionUID = 1L;
	private static final Logger log = Logger.getLogger(BrocadeRxConfigMedServerExecute.class);

	private BrocadeRxConfigRequest request;

	public BrocadeRxConfigMedServerExecute(BrocadeRxConfigRequest request) {
		this.request = request;
	}

	public void run() {
		BrocadeRxConfigRequest r = request;
		// Any action other than "BACKUP" takes the restore branch.
		boolean backup = "BACKUP".equals(r.getAction());
		try {
			// Holds the whole file between get and put. The put only starts after the get has
			// returned, so a failed download never touches the target.
			ByteArrayOutputStream data = new ByteArrayOutputStream();
			if (backup) {
				// Backup logs in to the device with the device credentials, and to the file server
				// with the request's user credentials.
				sftp(r.getDeviceIP(), r.getDeviceUserName(), r.getDevicePassword(), c -> c.get(r.getSrcFileName(), data));
				sftp(r.getFileServerIP(), r.getUserName(), r.getPassword(), c -> c.put(new ByteArrayInputStream(data.toByteArray()), r.getDestFileName()));
			} else {
				sftp(r.getFileServerIP(), r.getUserName(), r.getPassword(), c -> c.get(r.getSrcFileName(), data));
				sftp(r.getDeviceIP(), r.getDeviceUserName(), r.getDevicePassword(), c -> c.put(new ByteArrayInputStream(data.toByteArray()), r.getDestFileName()));
			}
			log.debug(r.getAction() + " of " + r.getSrcFileName() + " to " + r.getDestFileName() + " done, " + data.size() + " bytes");
		} catch (Exception e) {
			// A failure on either leg ends here, with the action and source file in the message
			// and the cause kept.
			throw new RuntimeException(r.getAction() + " of " + r.getSrcFileName() + " failed: " + e.getMessage(), e);
		}
	}

	/**
	 * Lets the lambdas throw the checked SFTP exceptions, which a Runnable-shaped interface would
	 * not allow.
	 */
	private interface Step {
		void run(ChannelSftp channel) throws Exception;
	}

	/** Logs in to host by SFTP (port 22, or the setting com.obviro.devicedriver.brocaderx.sftp.port; password), runs the
	 * step on the channel and logs out. The host's key must be in the known hosts file (~/.ssh/known_hosts, or the setting
	 * com.obviro.devicedriver.brocaderx.sftp.knownHosts). */
	private static void sftp(String host, String user, String password, Step step) throws Exception {
		JSch jsch = new JSch();
		// Both settings are read on every call, so a system property set at runtime applies to the
		// next transfer.
		jsch.setKnownHosts(System.getProperty("com.obviro.devicedriver.brocaderx.sftp.knownHosts", System.getProperty("user.home") + "/.ssh/known_hosts"));
		Session session = jsch.getSession(user, host, Integer.getInteger("com.obviro.devicedriver.brocaderx.sftp.port", 22));
		try {
			session.setPassword(password);
			// With "yes", a host whose key is not in the known hosts file is refused during
			// connect instead of being added.
			session.setConfig("StrictHostKeyChecking", "yes");
			// The connect timeout is 30000 ms.
			session.connect(30000);
			ChannelSftp channel = (ChannelSftp) session.openChannel("sftp");
			channel.connect();
			step.run(channel);
			channel.disconnect();
		} finally {
			// The session is closed even when the step throws.
			session.disconnect();
		}
	}
}
