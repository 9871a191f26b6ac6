package com.obviro.devicedriver.base.sdk.converters;

import com.obviro.devicedriver.base.gui.IBeanToRowConverter;
import com.obviro.redcell.devicedriver.base.profile.DeviceFilter;
import com.obviro.runtime.OWSet;

import java.text.DecimalFormat;

/**
 * This class provides values to be displayed in the TableViewer containing the
 * list of DeviceFilters.
 **/
public class DeviceFilterConverter
				implements IBeanToRowConverter<DeviceFilter> {

	/**
	 * "##0.0" always prints exactly one fractional digit, so 7 gives "7.0" and 12.34 gives "12.3".
	 * This one DecimalFormat, which is not synchronized, is shared by every toRow call on this
	 * instance.
	 */
	private DecimalFormat df = new DecimalFormat("##0.0");

	/**
	 * Converts a DeviceFilter instance to a 2D array of strings and
	 * styles used to populate the cells in the viewer
	 *
	 * @param row the DeviceFilter instance
	 * @return the converted 2D array
	 */
	@Override
	public String[][] toRow(DeviceFilter row) {
		StringBuilder osVersion = new StringBuilder();
		// A bound of 0.0 shows as "Any", so min 0.0 and max 5.5 give "Any to 5.5".
		osVersion.append(row.getOSMin() == 0.0 ? "Any"
						: df.format(row.getOSMin()));
		osVersion.append(" to ");
		osVersion.append(row.getOSMax() == 0.0 ? "Any"
						: df.format(row.getOSMax()));
		// The last three cells hold counts from isAny, not the items themselves.
		return new String[][] { { row.getID(), "LeftStyle" },
			{ osVersion.toString(), "LeftStyle" },
			{ row.getSoftwareVersion(), "LeftStyle" },
			{ isAny(row.getEntityTypes()), "LeftStyle" },
			{ isAny(row.getModels()), "LeftStyle" },
			{ isAny(row.getCapabilities()), "LeftStyle" } };
	}

	/**
	 * Checks which selections contain items
	 *
	 * @param items is the OWSet containing the items to check
	 * @return a String containing the number of selections or 'None' if none
	 * were selected/found
	 */
	private String isAny(OWSet<String> items) {
		// Null and empty sets both show "None". Otherwise the count is shown as text, so three
		// models give "3".
		if (items == null || items.size() == 0) {
			return "None";
		}
		return items.size() + "";
	}

	/**
	 * Gets a unique identifier for the DeviceFilter instance which can be used
	 * as a key for hashmap storage
	 *
	 * @param row the DeviceFilter instance
	 * @return the key value
	 */
	@Override
	public String getKey(DeviceFilter row) {
		return row.getID();
	}

	/**
	 * Gets the headers for the TableViewer
	 *
	 * @return the array of headers
	 */
	@Override
	public String[][] getHeaders() {
		// The OS Version cell holds range text such as "Any to 5.5", and its column is paired with
		// "NoSort".
		return new String[][] { { "ID", "SortByAlphaNoCase" },
			{ "OS Version", "NoSort" },
			{ "Software Version", "SortByAlphaNoCase" },
			{ "Entities", "SortByAlphaNoCase" },
			{ "Models", "SortByAlphaNoCase" },
			{ "Capabilities", "SortByAlphaNoCase" } };
	}
}
