package com.obviro.devicedriver.base.sdk.converters;

import com.obviro.devicedriver.base.gui.IBeanToRowConverter;
import com.obviro.devicedriver.base.sdk.SdkTypeDefs;
import com.obviro.redcell.devicedriver.base.profile.CliAttribute;

/**
 * This class provides values to be displayed in the TableViewer containing the
 * list of CLI Attributes.
 **/
public class CliAttributeConverter
				implements IBeanToRowConverter<CliAttribute> {

	/**
	 * Converts a CliAttribute instance to a 2D array of strings and
	 * styles used to populate the cells in the viewer
	 *
	 * @param row the CliAttribute instance
	 * @return the converted 2D array
	 */
	@Override
	public String[][] toRow(CliAttribute row) {
		// Appending "" turns the lookup result into a String. A type with no entry in the map
		// shows as the text "null".
		String type = SdkTypeDefs.TYPE_DISPLAY_VALUES
						.get(row.getType()) + "";
		// These are six cells in header order. The "Show ID" column holds getShowTransId().
		return new String[][] { { row.getID(), "LeftStyle" },
			{ row.getName(), "LeftStyle" },
			{ type, "LeftStyle" },
			{ row.getShowTransId(), "LeftStyle" },
			{ row.getLinePattern(), "LeftStyle" },
			{ row.getDataPattern(), "LeftStyle" } };
	}

	/**
	 * Gets a unique identifier for the CliAttribute instance which can be
	 * used a key for hashmap storage
	 *
	 * @param row the CliAttribute instance
	 * @return the key value
	 */
	@Override
	public String getKey(CliAttribute row) {
		return row.getID();
	}

	/**
	 * Gets the headers for the TableViewer
	 *
	 * @return the array of headers
	 */
	@Override
	public String[][] getHeaders() {
		// All six columns sort alphabetically, ignoring case, so their cells are compared as text.
		return new String[][] { { "ID", "SortByAlphaNoCase" },
			{ "Name", "SortByAlphaNoCase" },
			{ "Type", "SortByAlphaNoCase" },
			{ "Show ID", "SortByAlphaNoCase" },
			{ "Line Pattern", "SortByAlphaNoCase" },
			{ "Value Pattern", "SortByAlphaNoCase" } };
	}
}
