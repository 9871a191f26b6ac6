/* Stand-in for the host's OWMSGQuery: message texts by category and number. There is no message
   catalog here: a plain lookup finds no message (null, so callers use their own text), a message with
   substitutions reads "<category>-<number>" followed by its values; each message asked for is logged. */
package com.obviro.core.message;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

public class OWMSGQuery {
	private static final Logger log = Logger.getLogger(OWMSGQuery.class);

	public static String fetchMessage(String pCategory, long pNumber) {
		log.info("no message " + pCategory + "-" + pNumber);
		return null;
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
		return _msg;
	}
}
