/* Stand-in for the host's RCMessageQuery: texts of numbered messages of a category. No message
   catalogue comes with these stand-ins, so a text is its category and number (and substitution). */
package com.obviro.legacy.redcell.common.util;

public class RCMessageQuery {
	private final String category;

	public RCMessageQuery(String pCategory) {
		category = pCategory;
	}

	public String getString(long pNumber) {
		return category + " " + pNumber;
	}

	public static String getStringWithSubstitution(String pCategory, long pNumber, String pSubstitution) {
		return pCategory + " " + pNumber + ": " + pSubstitution;
	}
}
