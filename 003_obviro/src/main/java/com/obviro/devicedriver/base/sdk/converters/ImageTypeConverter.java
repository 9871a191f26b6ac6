package com.obviro.devicedriver.base.sdk.converters;

import com.obviro.devicedriver.base.gui.IBeanToRowConverter;
import com.obviro.redcell.devicedriver.base.profile.ImageType;

/**
 * This class provides values to be displayed in the TableViewer containing the
 * list of ImageTypes.
 **/
public class ImageTypeConverter
				implements IBeanToRowConverter<ImageType> {

	/**
	 * Converts an ImageType instance to a 2D array of strings and
	 * styles used to populate the cells in the viewer
	 *
	 * @param row the ImageType instance
	 * @return the converted 2D array
	 */
	@Override
	public String[][] toRow(ImageType row) {
		// Appending "" means a null ID shows as the text "null" rather than an empty cell.
		return new String[][] { { row.getID() + "", "LeftStyle" },
			{ row.getName(), "LeftStyle" } };
	}

	/**
	 * Gets a unique identifier for the ImageType instance which can be used
	 * as a key for hashmap storage
	 *
	 * @param row the ImageType instance
	 * @return the key value
	 */
	@Override
	public String getKey(ImageType row) {
		// The ID is the key, so two image types with the same ID share one entry.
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
			{ "Name", "SortByAlphaNoCase" } };
	}
}
