package com.obviro.devicedriver.base.sdk.converters;

import com.obviro.devicedriver.base.gui.IBeanToRowConverter;
import com.obviro.redcell.devicedriver.base.profile.DriverForm;

/**
 * This class provides values to be displayed in the TableViewer containing the
 * list of DriverForms.
 **/
public class DriverFormConverter
				implements IBeanToRowConverter<DriverForm> {

	/**
	 * Converts a DriverForm instance to a 2D array of strings and
	 * styles used to populate the cells in the viewer
	 *
	 * @param row the DriverForm instance
	 * @return the converted 2D array
	 */
	@Override
	public String[][] toRow(DriverForm row) {
		// A null attribute list counts as 0, so the Attributes cell always holds digits.
		int count = (row.getAttributes() == null) ? 0
						: row.getAttributes().size();
		return new String[][] { { row.getID(), "LeftStyle" },
			{ row.getTitle(), "LeftStyle" },
			{ row.getFilter(), "LeftStyle" },
			{ count + "", "LeftStyle" } };
	}

	/**
	 * Gets a unique identifier for the DriverForm instance which can be used
	 * as a key for hashmap storage
	 *
	 * @param row the DriverForm instance
	 * @return the key value
	 */
	@Override
	public String getKey(DriverForm row) {
		// The ID is the key, so two forms with the same ID share one entry.
		return row.getID();
	}

	/**
	 * Gets the headers for the TableViewer
	 *
	 * @return the array of headers
	 */
	@Override
	public String[][] getHeaders() {
		// The Attributes column sorts numerically, which relies on the count cell being plain
		// digits.
		return new String[][] { { "ID", "SortByAlphaNoCase" },
			{ "Title", "SortByAlphaNoCase" },
			{ "Filter", "SortByAlphaNoCase" },
			{ "Attributes", "SortByNumber" } };
	}
}
