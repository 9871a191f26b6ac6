package com.obviro.devicedriver.base.sdk.converters;

import com.obviro.devicedriver.base.gui.IBeanToRowConverter;
import com.obviro.redcell.devicedriver.base.sdk.CliAuth;

/**
 * This class provides values to be displayed in the TableViewer containing the
 * list of CliAuth objects.
 **/
public class CliAuthConverter
				implements IBeanToRowConverter<CliAuth> {

	/**
	 * Converts a CliAuth instance to a 2D array of strings and styles
	 * used to populate the cells in the viewer
	 *
	 * @param row the CliAuth instance
	 * @return the converted 2D array
	 */
	@Override
	public String[][] toRow(CliAuth row) {
		// The port is turned into text by appending "". It is the only right-aligned cell.
		return new String[][] { { row.getName(), "LeftStyle" },
			{ row.getIPAddress(), "LeftStyle" },
			{ row.getProtocol(), "LeftStyle" },
			{ row.getPort() + "", "RightStyle" },
			{ row.getUser(), "LeftStyle" } };
	}

	/**
	 * Gets a unique identifier for the CliAuth instance which can be used a
	 * key for hashmap storage
	 *
	 * @param row the CliAuth instance
	 * @return the key value
	 */
	@Override
	public String getKey(CliAuth row) {
		// The name is the key, so two entries with the same name share one map entry.
		return row.getName();
	}

	/**
	 * Gets the headers for the TableViewer
	 *
	 * @return the array of headers
	 */
	@Override
	public String[][] getHeaders() {
		// The IP Address and Port columns use "SortByIp" and "SortByNumber", so those cells must
		// keep address and digit text.
		return new String[][] { { "Name", "SortByAlphaNoCase" },
			{ "IP Address", "SortByIp" },
			{ "Protocol", "SortByAlphaNoCase" },
			{ "Port", "SortByNumber" },
			{ "User Name", "SortByAlphaNoCase" } };
	}
}
