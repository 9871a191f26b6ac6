package com.obviro.devicedriver.base.sdk.converters;

import com.obviro.devicedriver.base.gui.IBeanToRowConverter;
import com.obviro.redcell.devicedriver.base.profile.Code;
import com.obviro.redcell.devicedriver.base.profile.CodedValueSet;

import java.util.List;

/**
 * This class provides values to be displayed in the TableViewer containing the
 * list of CodedValueSets.
 **/
public class CodedValueSetConverter
				implements IBeanToRowConverter<CodedValueSet> {

	/**
	 * Converts a CodedValueSet instance to a 2D array of strings and
	 * styles used to populate the cells in the viewer
	 *
	 * @param row the CodedValueSet instance
	 * @return the converted 2D array
	 */
	@Override
	public String[][] toRow(CodedValueSet row) {
		// When getCodes() returns null, the count stays 0 and the Codes cell is empty.
		int count = 0;
		StringBuilder values = new StringBuilder();
		List<Code> codes = row.getCodes();
		if (codes != null) {
			count = codes.size();
			for (Code c : codes) {
				// A comma goes only between names, so codes A, B, C give "A,B,C" with no trailing
				// comma.
				if (values.length() > 0) {
					values.append(',');
				}
				values.append(c.getName());
			}
		}
		// The count is turned into text by appending "". The joined names fill the last cell.
		return new String[][] { { row.getID(), "LeftStyle" },
			{ row.getName(), "LeftStyle" },
			{ count + "", "LeftStyle" },
			{ values.toString(), "LeftStyle" } };
	}

	/**
	 * Gets a unique identifier for the CodedValueSet instance which can be
	 * used as a key for hashmap storage
	 *
	 * @param row the CodedValueSet instance
	 * @return the key value
	 */
	@Override
	public String getKey(CodedValueSet row) {
		// The ID is the key, so two sets with the same ID share one entry.
		return row.getID();
	}

	/**
	 * Gets the headers for the TableViewer
	 *
	 * @return the array of headers
	 */
	@Override
	public String[][] getHeaders() {
		return new String[][] { { "ID", "SortByAlphaNoCase" },
			{ "Name", "SortByAlphaNoCase" },
			{ "Count", "SortByAlphaNoCase" },
			{ "Codes", "SortByAlphaNoCase" } };
	}
}
