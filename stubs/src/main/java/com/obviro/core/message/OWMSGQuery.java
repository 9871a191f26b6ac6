/* Stand-in for the host's OWMSGQuery: message texts by category and number from the host's message
   catalogue, here the message files that the drivers ship under oware.user.root
   (owareapps/<dir>/lib/<name>_msgs.properties, keys "<category>.<number>"), read once at the first
   lookup; values fill {0}, {1} ... (MessageFormat). A plain lookup of a message not in the catalogue
   finds none (null, so callers use their own text), and so does one with substitutions in a category
   the drivers' files hold; in a category only the host's catalogue holds, it reads "<category>-<number>"
   followed by its values; each message asked for is logged. */
package com.obviro.core.message;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.apache.log4j.Logger;

public class OWMSGQuery {
	private static final Logger log = Logger.getLogger(OWMSGQuery.class);
	private static Properties catalog;

	private static synchronized Properties catalog() {
		if (catalog == null) {
			catalog = new Properties();
			File[] _apps = new File(System.getProperty("oware.user.root", "."), "owareapps").listFiles();
			for (File _app : _apps == null ? new File[0] : _apps) {
				File[] _files = new File(_app, "lib").listFiles((dir, name) -> name.endsWith("_msgs.properties"));
				for (File _file : _files == null ? new File[0] : _files) {
					try (InputStream _in = new FileInputStream(_file)) {
						catalog.load(_in);
					} catch (IOException e) {
						log.warn("cannot read " + _file, e);
					}
				}
			}
		}
		return catalog;
	}

	public static String fetchMessage(String pCategory, long pNumber) {
		String _text = catalog().getProperty(pCategory + "." + pNumber);
		log.info((_text == null ? "no message " : "message ") + pCategory + "-" + pNumber);
		return _text;
	}

	public static String fetchMessageByNumber(long pNumber, String pCategory) {
		return fetchMessage(pCategory, pNumber);
	}

	public static String fetchMessageWithSubstitution(String pCategory, long pNumber, String pParam) {
		return format(pCategory, pNumber, new Object[] {pParam});
	}

	public static String fetchMessageWithSubstitution(String pCategory, long pNumber, Object[] pParams) {
		return format(pCategory, pNumber, pParams);
	}

	public static String fetchMessageWithSubstitution(String pCategory, long pNumber, List pParams) {
		return format(pCategory, pNumber, pParams.toArray());
	}

	public static String fetchMessageByNumberWithSubstitution(long pNumber, String pCategory, String pParam) {
		return format(pCategory, pNumber, new Object[] {pParam});
	}

	public static String fetchMessageByNumberWithSubstitution(long pNumber, String pCategory, Object[] pParams) {
		return format(pCategory, pNumber, pParams);
	}

	private static String format(String pCategory, long pNumber, Object[] pParams) {
		String _msg = pCategory + "-" + pNumber + (pParams == null || pParams.length == 0 ? "" : " " + Arrays.toString(pParams));
		log.info("message " + _msg);
		String _text = catalog().getProperty(pCategory + "." + pNumber);
		if (_text == null) {
			return catalog().stringPropertyNames().stream().anyMatch(k -> k.startsWith(pCategory + ".")) ? null : _msg;
		}
		return MessageFormat.format(_text, pParams);
	}
}
