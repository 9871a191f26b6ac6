package com.obviro.devicedriver.base.sdk.converters;

import com.obviro.devicedriver.base.gui.IBeanToRowConverter;
import com.obviro.redcell.devicedriver.base.profile.ErrorPattern;

/**
 * This class provides values to be displayed in the TableViewer containing the
 * list of ErrorPatterns.
 **/
public class ErrorPatternConverter
				implements IBeanToRowConverter<ErrorPattern> {

	/**
	 * Converts an ErrorPattern instance to a 2D array of strings and
	 * styles used to populate the cells in the viewer
	 *
	 * @param row the ErrorPattern instance
	 * @return the converted 2D array
	 */
	@Override
	public String[][] toRow(ErrorPattern row) {
		// The line count is turned into text by appending "".
		return new String[][] { { row.getPattern(), "LeftStyle" },
			{ row.getType(), "LeftStyle" },
			{ row.getLines() + "", "LeftStyle" } };
	}

	/**
	 * Gets a unique identifier for the ErrorPattern instance which can be
	 * used as a key for hashmap storage
	 *
	 * @param row the ErrorPattern instance
	 * @return the key value
	 */
	@Override
	public String getKey(ErrorPattern row) {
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
		// All three columns use "NoSort" rather than an alphabetic sort key.
		return new String[][] { { "Pattern", "NoSort" },
			{ "Type", "NoSort" },
			{ "Lines", "NoSort" } };
	}
}
