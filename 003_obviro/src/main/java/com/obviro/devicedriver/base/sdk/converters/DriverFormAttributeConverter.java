package com.obviro.devicedriver.base.sdk.converters;

import com.obviro.devicedriver.base.gui.IBeanToRowConverter;
import com.obviro.devicedriver.base.sdk.FormAttributeTypes;
import com.obviro.redcell.devicedriver.base.profile.DriverFormAttribute;

/**
 * This class provides values to be displayed in the TableViewer containing the
 * list of DriverFormAttributes.
 **/
public class DriverFormAttributeConverter
				implements IBeanToRowConverter<DriverFormAttribute> {

	/**
	 * Converts a DriverFormAttribute instance to a 2D array of strings
	 * and styles used to populate the cells in the viewer
	 *
	 * @param row the DriverFormAttribute instance
	 * @return the converted 2D array
	 */
	@Override
	public String[][] toRow(DriverFormAttribute row) {

		// Get instance of the enumed constants
		FormAttributeTypes type = FormAttributeTypes.find(row.getType());

		// getDisplay() is called on whatever find returns for the row's type. The display text,
		// not the raw type, fills the Type cell.
		return new String[][] { { row.getID(), "LeftStyle" },
			{ row.getLabel(), "LeftStyle" },
			{ type.getDisplay(), "LeftStyle" },
			{ row.getFilter(), "LeftStyle" } };
	}

	/**
	 * Gets a unique identifier for the DriverFormAttribute instance which can
	 * be used a key for hashmap storage
	 *
	 * @param row the DriverFormAttribute instance
	 * @return the key value
	 */
	@Override
	public String getKey(DriverFormAttribute row) {
		// The ID is the key, so two attributes with the same ID share one entry.
		return row.getID();
	}

	/**
	 * Gets the headers for the TableViewer
	 *
	 * @return the array of headers
	 */
	@Override
	public String[][] getHeaders() {
		// All four columns sort alphabetically, ignoring case, in the same order as toRow's cells.
		return new String[][] { { "ID", "SortByAlphaNoCase" },
			{ "Label", "SortByAlphaNoCase" },
			{ "Type", "SortByAlphaNoCase" },
			{ "Filter", "SortByAlphaNoCase" } };
	}
}
