package com.obviro.devicedriver.base.sdk.converters;

import com.obviro.devicedriver.base.gui.IBeanToRowConverter;
import com.obviro.redcell.devicedriver.base.profile.DriverIcon;

/**
 * This class provides values to be displayed in the TableViewer containing the
 * list of Icons in the project.
 **/
public class IconConverter
				implements IBeanToRowConverter<DriverIcon> {

	/**
	 * Converts a DriverIcon instance to a 2D array of strings and
	 * styles used to populate the cells in the viewer
	 *
	 * @param row the DriverIcon instance
	 * @return the converted 2D array
	 */
	@Override
	public String[][] toRow(DriverIcon row) {
		// The icon path appears twice: first with "IconStyle" for the image, last as plain text.
		return new String[][] { { row.getIconPath(), "IconStyle" },
			{ row.getName(), "LeftStyle" },
			{ row.getIconPath(), "LeftStyle" } };
	}

	/**
	 * Gets a unique identifier for the DriverIcon instance which can be used
	 * as a key for hashmap storage
	 *
	 * @param row the DriverIcon instance
	 * @return the key value
	 */
	@Override
	public String getKey(DriverIcon row) {
		// The path is the key, so two icons with the same path share one entry.
		return row.getIconPath();
	}

	/**
	 * Gets the headers for the TableViewer
	 *
	 * @return the array of headers
	 */
	@Override
	public String[][] getHeaders() {
		// The Icon column carries "IconHeader" in place of a sort key.
		return new String[][] { { "Icon", "IconHeader" },
			{ "Name", "SortByAlphaNoCase" },
			{ "Icon Path", "SortByAlphaNoCase" } };
	}
}
