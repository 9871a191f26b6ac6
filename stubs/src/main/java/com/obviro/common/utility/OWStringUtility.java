/* Stand-in for the host's OWStringUtility: small string helpers. */
package com.obviro.common.utility;

import java.util.StringTokenizer;

public class OWStringUtility {
	public static int count(String pText, char pChar) {
		int n = 0;
		for (char c : pText.toCharArray()) if (c == pChar) n++;
		return n;
	}

	/** pText with every pFind replaced by pReplace. */
	public static String replaceStringWithString(String pFind, String pReplace, String pText) {
		return pText.replace(pFind, pReplace);
	}

	/** The tokens of pText between any of the characters of pDelimiters. */
	public static String[] splitString(String pText, String pDelimiters) {
		StringTokenizer t = new StringTokenizer(pText, pDelimiters);
		String[] tokens = new String[t.countTokens()];
		for (int i = 0; i < tokens.length; i++) tokens[i] = t.nextToken();
		return tokens;
	}
}
