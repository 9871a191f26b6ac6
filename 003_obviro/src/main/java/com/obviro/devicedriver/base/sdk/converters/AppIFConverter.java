package com.obviro.devicedriver.base.sdk.converters;

import com.obviro.ddi.DriverInterfaces;
import com.obviro.devicedriver.base.gui.IBeanToRowConverter;
import com.obviro.devicedriver.base.profile.ProfileTypeDefs;
import com.obviro.redcell.devicedriver.base.profile.ApplicationInterface;

/**
 * This class provides values to be displayed in the TableViewer containing the
 * list of Application Interfaces.
 **/
public class AppIFConverter
				implements IBeanToRowConverter<ApplicationInterface> {

	/**
	 * Converts an ApplicationInterface instance to a 2D array of strings
	 * and styles used to populate the cells in the viewer
	 *
	 * @param row the ApplicationInterface instance
	 * @return the converted 2D array
	 */
	@Override
	public String[][] toRow(ApplicationInterface row) {
		// Rows whose type is exactly "DDI" show as "Legacy" and every other type as "Java".
		// getType() must not be null, since equals is called on it.
		String type = (row.getType().equals("DDI")) ? "Legacy" : "Java";
		String name = null;
		if (!row.getType().equals("DDI")) {

			// Loop through the set of values and find the one that matches this item
			for (DriverInterfaces di : DriverInterfaces.values()) {
				// The interface class name is compared with the row's interface ID. The first
				// matching enum constant supplies the display name.
				if (di.getInterface().getName().equals(row.getInterfaceID())) {
					name = di.getName();
					break;
				}
			}
		} else {
			// DDI rows take their display name from a map keyed by interface ID.
			name = ProfileTypeDefs.DDI_IF_API_TO_NAME_MAP.get(row.getInterfaceID());
		}
		// If no enum constant or map entry matches, the name cell falls back to the raw interface
		// ID.
		if (name == null) {
			name = row.getInterfaceID();
		}
		// The cell order must match getHeaders: type, name, interface, implementation.
		return new String[][] { { type, "LeftStyle" }, { name, "LeftStyle" },
			{ row.getInterfaceID(), "LeftStyle" },
			{ row.getSetupRule(), "LeftStyle" } };
	}

	/**
	 * Gets a unique identifier for the ApplicationInterface instance which can
	 * be used a key for hashmap storage
	 *
	 * @param row the ApplicationInterface instance
	 * @return the key value
	 */
	@Override
	public String getKey(ApplicationInterface row) {
		return row.getInterfaceID();
	}

	/**
	 * Gets the headers for the TableViewer
	 *
	 * @return the array of headers
	 */
	@Override
	public String[][] getHeaders() {
		return new String[][] { { "Type", "SortByNumber" },
			{ "Name", "SortByAlphaNoCase" },
			{ "Interface", "SortByAlpha" },
			{ "Implementation", "SortByAlpha" } };
	}
}
