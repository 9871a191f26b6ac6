/*
 * Opens client SSL sockets to a host and port, with trust decided by trust managers that are built
 * once and then shared by every socket. On the first createSocket call, loadTrustManagers returns
 * a single TrustEveryone if the com.obviro.certificates.trustall property was "true" at class
 * load. Otherwise it builds the default-algorithm trust managers from the keystore file under
 * JBOSS_ROOT, opened with the password from getPassword. Each call then makes a fresh SSLContext
 * with those managers and connects. Every checked failure becomes an OWUserException carrying a
 * message number from the com.obviro.ssl.msg category and one replacement string.
 */
package com.obviro.devicedriver.base.ssl;

import com.obviro.common.exception.OWUserException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import org.apache.log4j.Logger;

/** 
 * A SSLSocket wrapper that loads the trust managers from the server keystore file
 * before creating the SSLSocket. 
 *
 */
public class OwareSSLSocketFactory {

	private static Logger log = Logger.getLogger(TrustEveryone.class);
	
	/**
	 * Read once when the class loads, so raising the log level later does not turn on this class's
	 * guarded debug output.
	 */
	private static boolean debug = log.isDebugEnabled();
	/**
	 * Only the exact string "true" turns trust-all on; any other value, or no property, keeps
	 * keystore-based checking.
	 */
	private static boolean trustall = System.getProperty("com.obviro.certificates.trustall", "false").equals("true");
	

	private final static String MSG_CAT = "com.obviro.ssl.msg";
	/**
	 * Message numbers passed with MSG_CAT to OWUserException; each handler below uses one, and
	 * number 4 alone serves two handlers, for certificate and for I/O failures while loading the
	 * keystore.
	 */
	private final static int MSG_NBR_KEYSTORE_NOT_FOUND = 1;
	private final static int MSG_NBR_CANT_OPEN_KEYSTORE = 2;
	private final static int MSG_NBR_CANT_FIND_TRUST_MGR = 3;
	private final static int MSG_NBR_ERR_LOADING_KEYSTORE = 4;
	private final static int MSG_NBR_UNKNOWN_HOST = 5;
	private final static int MSG_NBR_ERR_CREATE_SSL_SOCKET = 6;
	private final static int MSG_NBR_KEY_MGMT_ERR = 7;
	private final static int MSG_NBR_SSL_NOT_SUPPORTED = 8;

	/**
	 * Set on the first successful load and reused for every later socket. A failed load leaves it
	 * null, so the next call tries again, and keystore changes made after the first load are not
	 * seen.
	 */
	private static TrustManager[] trustManagers = null;

	/**
	 * Create an SSL socket connection to an IP address/port.
	 * 
	 * @param ipAddress IP Address
	 * @param port TCP port number
	 * @return SSLSocket for the specified IP address
	 * @throws OWUserException 
	 */
	public static SSLSocket createSocket(String ipAddress, int port) throws OWUserException {
        try {
			// A new context is made on every call; only the trust managers are shared between
			// calls.
			SSLContext sslContext = SSLContext.getInstance("SSL");
			if (trustManagers == null) {
				trustManagers = loadTrustManagers();
			}

			if (debug) {
				for (TrustManager trustManager : trustManagers) {
					if (debug) log.debug("createSocket:  Trust Manager: " + trustManager.getClass().getName());
				}
			}
			sslContext.init(null, trustManagers, new SecureRandom());
			SSLSocketFactory factory = sslContext.getSocketFactory();
			// Connects right away; a host name that cannot be resolved surfaces as
			// UnknownHostException, and other connection failures as IOException.
			SSLSocket sslSocket = (SSLSocket)factory.createSocket(ipAddress, port);
			if (debug) printSSLDebug(sslSocket);
			
			return sslSocket;
			
		} catch (NoSuchAlgorithmException e) {

			if (debug) e.printStackTrace();
			// A null exception message becomes an empty string, so the message always gets a
			// non-null replacement value; the other handlers repeat this.
			throw new OWUserException(
					MSG_NBR_SSL_NOT_SUPPORTED,
					MSG_CAT,
					new String[] { e.getMessage() == null ? "" : e.getMessage() });

		} catch (KeyManagementException e) {

			if (debug) e.printStackTrace();
			throw new OWUserException(
					MSG_NBR_KEY_MGMT_ERR,
					MSG_CAT,
					new String[] { e.getMessage() == null ? "" : e.getMessage() });

		} catch (UnknownHostException e) {

			if (debug) e.printStackTrace();
			// UnknownHostException extends IOException, so it must be caught before the
			// IOException clause; the message carries the requested address instead of the
			// exception text.
			throw new OWUserException(
					MSG_NBR_UNKNOWN_HOST,
					MSG_CAT,
					new String[] { ipAddress + "" });

		} catch (IOException e) {

			if (debug) e.printStackTrace();
			throw new OWUserException(
					MSG_NBR_ERR_CREATE_SSL_SOCKET,
					MSG_CAT,
					new String[] { e.getMessage() == null ? "" : e.getMessage() });
		}
	}

	/**
	 * Load the trust managers, either TrustEveryone or the ones built from the server keystore.
	 * 
	 * @return the trust managers to initialize the SSL context with
	 * @throws OWUserException
	 */
	private static TrustManager[] loadTrustManagers() throws OWUserException {
		// With trust-all on, no keystore is read; TrustEveryone reads the same property and
		// returns from its checks without validating.
		if (trustall) {
			if (debug) log.debug("loadTrustManagers: loading TrustEveryone");
			return new TrustManager[] {
					new TrustEveryone()
			};
		}
		
		// Declared outside the try so the FileNotFoundException handler can name the file and the
		// finally block can close the stream.
		FileInputStream input = null;
		File ksFile = null;
		try {
			if (debug) {
				log.debug("loadKeyStore: default type is '" +
					KeyStore.getDefaultType() + "'");
			}
			
			KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
			// For example, with JBOSS_ROOT set to /opt/jb the keystore is read from
			// /opt/jb/server/oware/conf/.keystore; without the property the built-in default root
			// is used.
			ksFile = new File(System.getProperty("JBOSS_ROOT", "/dorado/oware/jboss-3.2.7") + "/server/oware/conf/.keystore");
			if (debug) log.debug("loadKeyStore: loading from " + ksFile.getAbsolutePath());
			input = new FileInputStream(ksFile);

			// getPassword makes a new array on each call, so overwriting this one below does not
			// affect later calls.
			char[] passwd  = getPassword();
			// Per the KeyStore contract, a wrong password or damaged file throws IOException, a
			// missing integrity algorithm NoSuchAlgorithmException, and an unloadable certificate
			// CertificateException.
			keyStore.load(input, passwd);
			
			// clear the passwd array for security reasons
			for (int i = 0; i < passwd.length; i++) {
				passwd[i] = '*';
			}
			try {
				input.close();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			
			if (debug) {
				log.debug("createSocket: default algorithm is " +
					TrustManagerFactory.getDefaultAlgorithm());
			}
			
			TrustManagerFactory tmf = TrustManagerFactory.getInstance(
					TrustManagerFactory.getDefaultAlgorithm());
			// Trust anchors come from the keystore's certificate entries; every manager the
			// factory returns goes to the SSL context.
			tmf.init(keyStore);
			return tmf.getTrustManagers();
			
		} catch (CertificateException e) {

			// Unlike the other handlers, this stack trace prints whether or not debug is on.
			e.printStackTrace();
			throw new OWUserException(
					MSG_NBR_ERR_LOADING_KEYSTORE,
					MSG_CAT,
					new String[] { e.getMessage() == null ? "" : e.getMessage() });

		} catch (NoSuchAlgorithmException e) {

			if (debug) e.printStackTrace();
			// Reports the default trust manager algorithm, although keyStore.load can throw the
			// same exception type.
			throw new OWUserException(
					MSG_NBR_CANT_FIND_TRUST_MGR,
					MSG_CAT,
					new String[] { TrustManagerFactory.getDefaultAlgorithm() });
        
		} catch (KeyStoreException e) {

			if (debug) e.printStackTrace();
			throw new OWUserException(
					MSG_NBR_CANT_OPEN_KEYSTORE,
					MSG_CAT,
					new String[] { e.getMessage() == null ? "" : e.getMessage() });
        
		} catch (FileNotFoundException e) {

			// FileNotFoundException extends IOException, so this clause must come before the
			// general I/O clause to report the missing path as message 1.
			if (debug) e.printStackTrace();
			throw new OWUserException(
					MSG_NBR_KEYSTORE_NOT_FOUND,
					MSG_CAT,
					new String[] { ksFile == null ? "" : ksFile.getAbsolutePath() });
        
		} catch (IOException e) {

			if (debug) e.printStackTrace();
			throw new OWUserException(
					MSG_NBR_ERR_LOADING_KEYSTORE,
					MSG_CAT,
					new String[] { e.getMessage() == null ? "" : e.getMessage() });

		} finally {
			// Runs on success and failure alike, so the stream is also closed when loading throws
			// before the close above.
			if (input != null) { try { input.close(); } catch (Exception ex) { ex.printStackTrace(); } }
		}

	}

	/**
	 * Output some debug information about the SSL socket after it has been
	 * created.
	 * 
	 * @param s SSLSocket
	 */
	private static void printSSLDebug(SSLSocket s) {

		// Called only when debug is on; logs each array element with its index, then the
		// client-auth and mode flags.
		String tmp[] = s.getEnabledProtocols();
		for (int i = 0; i < tmp.length; i++) {
			log.debug("printSSLDebug: EnabledProtocols[" + i + "]=" + tmp[i]);
		}

		tmp = s.getSupportedProtocols();
		for (int i = 0; i < tmp.length; i++) {
			log.debug("printSSLDebug: SupportedProtocols[" + i + "]=" + tmp[i]);
		}

		tmp = s.getEnabledCipherSuites();
		for (int i = 0; i < tmp.length; i++) {
			log.debug("printSSLDebug: EnabledCipherSuites[" + i + "]=" + tmp[i]);
		}

		tmp = s.getSupportedCipherSuites();
		for (int i = 0; i < tmp.length; i++) {
			log.debug("printSSLDebug: SupportedCipherSuites[" + i + "]=" + tmp[i]);
		}

		log.debug("printSSLDebug: NeedClientAuth=" + s.getNeedClientAuth());
		log.debug("printSSLDebug: UseClientMode=" + s.getUseClientMode());
		log.debug("printSSLDebug: WantClientAuth=" + s.getWantClientAuth());
	}

	/**
	 * @return the keystore password, set by the com.obviro.certificates.keystore.password property;
	 *         TrustEveryone opens the same keystore with it
	 */
	static char[] getPassword() {
		// Falls back to a fixed built-in value when the property is unset; the property is read on
		// every call, unlike the flags read at class load.
		char[] retPwd = System.getProperty("com.obviro.certificates.keystore.password", "changeit").toCharArray();
		
		return retPwd;
	}

}
