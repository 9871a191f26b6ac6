package com.obviro.devicedriver.base.sdk.converters;

import com.obviro.devicedriver.base.gui.IBeanToRowConverter;
import com.obviro.redcell.devicedriver.base.profile.CliCommand;

/**
 * This class provides values to be displayed in the TableViewer containing the
 * list of CLI Commands.
 **/
public class CliCommandConverter
				implements IBeanToRowConverter<CliCommand> {

	/**
	 * Converts a CliCommand instance to a 2D array of strings and
	 * styles used to populate the cells in the viewer
	 *
	 * @param row the CliCommand instance
	 * @return the converted 2D array
	 */
	@Override
	public String[][] toRow(CliCommand row) {
		// The row has one cell holding the command text.
		return new String[][] { { row.getCommand(), "LeftStyle" } };
	}

	/**
	 * Gets a unique identifier for the CliCommand instance which can be used
	 * as a key for hashmap storage
	 *
	 * @param row the CliCommand instance
	 * @return the key value
	 */
	@Override
	public String getKey(CliCommand row) {
		// The command text is also the key, so identical commands share one entry.
		return row.getCommand();
	}

	/**
	 * Gets the headers for the TableViewer
	 *
	 * @return the array of headers
	 */
	@Override
	public String[][] getHeaders() {
		// This single column is paired with "NoSort" rather than an alphabetic sort key.
		return new String[][] { { "Command", "NoSort" } };
	}
}
