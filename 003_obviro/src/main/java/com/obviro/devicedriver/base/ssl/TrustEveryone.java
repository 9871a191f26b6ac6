/*
 * Acts as an X509 trust manager that either accepts every certificate chain or checks it against
 * the same keystore file that OwareSSLSocketFactory loads. The choice comes from the
 * com.obviro.certificates.trustall property, read once when the class loads. Client checks are
 * routed to the server check, so both apply the same keystore-based test. When checking is on,
 * each call reloads the keystore, builds a default-algorithm TrustManagerFactory from it and hands
 * the chain to the first X509TrustManager it returns.
 */
package com.obviro.devicedriver.base.ssl;

import java.io.File;
import java.io.FileInputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Enumeration;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.log4j.Logger;

/**
 * This class trusts everyone who wants to be trusted.
 */
public class TrustEveryone implements X509TrustManager {

	private static Logger log = Logger.getLogger(TrustEveryone.class);
	
	/**
	 * Read once at class load, so later log level changes do not enable the certificate logging
	 * here.
	 */
	private static boolean debug = log.isDebugEnabled();
	private static boolean trustall = System.getProperty("com.obviro.certificates.trustall", "false").equals("true");
	
	@Override
	public X509Certificate[] getAcceptedIssuers() {
		if (debug) log.debug("getAcceptedIssuers");
		return null;
	}

	@Override
	public void checkClientTrusted(X509Certificate[] certs, String authType)
			throws CertificateException {
		if (debug) {
			log.debug("checkClientTrusted: authType=" + authType);
			if (certs != null) {
				for (int i = 0; i < certs.length; i++) {
					log.debug("checkClientTrusted:  cert[" + i + "] " + certs[i].toString());
				}
			}
		}
		if (trustall) {
			return;
		}

		// Client chains get the keystore manager's server check, with the same authType.
		checkServerTrusted(certs, authType);

	}

	@Override
	public void checkServerTrusted(X509Certificate[] certs, String authType)
			throws CertificateException {
		if (debug) {
			log.debug("checkServerTrusted: authType=" + authType);
			if (certs != null) {
				for (int i = 0; i < certs.length; i++) {
					log.debug("checkServerTrusted:  cert[" + i + "] " + certs[i].toString());
				}
			}
		}
		if (trustall) {
			return;
		}

		X509TrustManager keyStoreTrustManager = null;
		try {
			
			// Rebuilt on every check, so keystore file changes apply to the next handshake, at the
			// cost of reading the file each time.
			KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
			final File ksFile = new File(System.getProperty("JBOSS_ROOT", "/dorado/oware/jboss-3.2.7") + "/server/oware/conf/.keystore");
			if (debug) log.debug("checkServerTrusted: loading keystore from " + ksFile.getAbsolutePath());
			final FileInputStream input = new FileInputStream(ksFile);

			final char[] passwd  = OwareSSLSocketFactory.getPassword();
			keyStore.load(input, passwd);
			input.close();

			// This alias walk only logs entries; the trust decision is made by the factory below.
			final Enumeration<String> aliases = keyStore.aliases();

			while (aliases.hasMoreElements()) {
				final String alias = aliases.nextElement();
				if (debug) log.debug("looking at alias " + alias );

				final Certificate[] chain = keyStore.getCertificateChain(alias);
				if (chain == null) {
					continue;
				}
				for (final Certificate cert : chain) {
					if (debug) log.debug("looking at cert " + cert.getClass().getName());
					if (debug) log.debug("looking at cert " + cert);
					if (cert instanceof X509Certificate) {
						if (debug) log.debug("was  X509Certificate" + cert);
					}
					
				}
			}

			final TrustManagerFactory tmf = TrustManagerFactory.getInstance(
					TrustManagerFactory.getDefaultAlgorithm());
			tmf.init(keyStore);
			// Takes the first X509TrustManager; any other managers the factory returns are
			// ignored.
			for (final TrustManager tm : tmf.getTrustManagers()) {
				if (tm instanceof X509TrustManager) {
					keyStoreTrustManager = (X509TrustManager) tm;
					break;
				}
			}
			
		} catch (Exception ex) {
			ex.printStackTrace();
			// Any failure while loading or building, such as a missing file or wrong password,
			// becomes a CertificateException, so the chain is rejected.
			throw new CertificateException(ex.getMessage());
		}

		if (keyStoreTrustManager == null) {
			throw new CertificateException("No X509TrustManager available for the keystore");
		}
		// Outside the try, so a rejection from the keystore manager propagates with its own
		// exception and message, without rewrapping.
		keyStoreTrustManager.checkServerTrusted(certs, authType);
	}

}
