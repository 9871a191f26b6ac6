package com.obviro.devicedriver.base.sdk.converters;

import com.obviro.devicedriver.base.gui.IBeanToRowConverter;
import com.obviro.redcell.devicedriver.base.profile.ContinuePattern;

/**
 * This class provides values to be displayed in the TableViewer containing the
 * list of ContinuePatterns
 **/
public class ContinuePatternConverter
				implements IBeanToRowConverter<ContinuePattern> {

	/**
	 * Converts a ContinuePattern instance to a 2D array of strings and
	 * styles used to populate the cells in the viewer
	 *
	 * @param row the ContinuePattern instance
	 * @return the converted 2D array
	 */
	@Override
	public String[][] toRow(ContinuePattern row) {
		// The pattern comes first, then the answer, matching the header order.
		return new String[][] { { row.getPattern(), "LeftStyle" },
			{ row.getAnswer(), "LeftStyle" } };
	}

	/**
	 * Gets a unique identifier for the ContinuePattern instance which can be
	 * used as a key for hashmap storage
	 *
	 * @param row the ContinuePattern instance
	 * @return the key value
	 */
	@Override
	public String getKey(ContinuePattern row) {
		// The pattern is the key, so two entries with the same pattern share one map entry.
		return row.getPattern();
	}

	/**
	 * Gets the headers for the TableViewer
	 *
	 * @return the array of headers
	 */
	@Override
	public String[][] getHeaders() {
		// Both columns use "NoSort" rather than an alphabetic sort key.
		return new String[][] { { "Pattern", "NoSort" },
			{ "Answer", "NoSort" } };
	}
}
