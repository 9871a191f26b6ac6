package com.obviro.devicedriver.base.sdk.converters;

import com.obviro.devicedriver.base.gui.IBeanToRowConverter;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.devicedriver.base.profile.KPIAttribute;

/**
 * This class provides values to be displayed in the TableViewer containing the
 * list of KPIAttributes.
 **/
public class KPIAttributeConverter
				implements IBeanToRowConverter<KPIAttribute> {

	/**
	 * Converts a KPIAttribute instance to a 2D array of strings and
	 * styles used to populate the cells in the viewer
	 *
	 * @param row the KPIAttribute instance
	 * @return the converted 2D array
	 */
	@Override
	public String[][] toRow(KPIAttribute row) {
		// An SNMP attribute takes priority over a CLI one. A row with both set shows "SNMP", and a
		// row with neither shows "Custom".
		String method = "Custom";
		if (!MiscUtil.isEmpty(row.getSnmpAttribute())) {
			method = "SNMP";
		} else if (!MiscUtil.isEmpty(row.getCliAttribute())) {
			method = "CLI";
		}
		// Appending "" means a null ID shows as the text "null".
		return new String[][] { { row.getID() + "", "LeftStyle" },
			{ row.getName(), "LeftStyle" },
			{ row.getLabel(), "LeftStyle" },
			{ row.getType(), "LeftStyle" },
			{ method, "LeftStyle" } };
	}

	/**
	 * Gets a unique identifier for the KPIAttribute instance which can be used
	 * as a key for hashmap storage
	 *
	 * @param row the KPIAttribute instance
	 * @return the key value
	 */
	@Override
	public String getKey(KPIAttribute row) {
		// The ID is the key, so two KPI attributes with the same ID share one entry.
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
			{ "Label", "SortByAlphaNoCase" },
			{ "Type", "SortByAlphaNoCase" },
			{ "Method", "SortByAlphaNoCase" } };
	}
}
