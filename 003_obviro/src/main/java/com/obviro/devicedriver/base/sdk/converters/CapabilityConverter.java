package com.obviro.devicedriver.base.sdk.converters;

import com.obviro.devicedriver.base.gui.IBeanToRowConverter;
import com.obviro.redcell.devicedriver.base.profile.Capability;

/**
 * This class provides values to be displayed in the TableViewer containing the
 * known list of device Capabilities used by Redcell.
 **/
public class CapabilityConverter
				implements IBeanToRowConverter<Capability> {

	/**
	 * Converts a Capability instance to a 2D array of strings and
	 * styles used to populate the cells in the viewer
	 *
	 * @param row the Capability instance
	 * @return the converted 2D array
	 */
	@Override
	public String[][] toRow(Capability row) {
		// The tag comes first, then the name, in the same order as the headers.
		return new String[][] { { row.getTag(), "LeftStyle" },
			{ row.getName(), "LeftStyle" } };
	}

	/**
	 * Gets a unique identifier for the Capability instance which can be used a
	 * key for hashmap storage
	 *
	 * @param row the Capability instance
	 * @return the key value
	 */
	@Override
	public String getKey(Capability row) {
		// The tag is the key, so two capabilities with the same tag share one map entry.
		return row.getTag();
	}

	/**
	 * Gets the headers for the TableViewer
	 *
	 * @return the array of headers
	 */
	@Override
	public String[][] getHeaders() {
		// Both columns sort alphabetically, ignoring case.
		return new String[][] { { "Capability Tag", "SortByAlphaNoCase" },
			{ "Capability Name", "SortByAlphaNoCase" } };
	}
}
