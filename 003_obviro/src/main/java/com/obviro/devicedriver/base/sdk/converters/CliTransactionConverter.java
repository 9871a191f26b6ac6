package com.obviro.devicedriver.base.sdk.converters;

import com.obviro.devicedriver.base.gui.IBeanToRowConverter;
import com.obviro.redcell.devicedriver.base.profile.CliTransaction;

/**
 * This class provides values to be displayed in the TableViewer containing the
 * list of CLI Transactions.
 **/
public class CliTransactionConverter
				implements IBeanToRowConverter<CliTransaction> {

	/**
	 * Converts a CliTransaction instance to a 2D array of strings and
	 * styles used to populate the cells in the viewer
	 *
	 * @param row the CliTransaction instance
	 * @return the converted 2D array
	 */
	@Override
	public String[][] toRow(CliTransaction row) {
		// These are four cells in header order. The type is shown as stored, with no lookup to a
		// display value.
		return new String[][] { { row.getId(), "LeftStyle" },
			{ row.getName(), "LeftStyle" },
			{ row.getType(), "LeftStyle" },
			{ row.getDescription(), "LeftStyle" } };
	}

	/**
	 * Gets a unique identifier for the CliTransaction instance which can be
	 * used as a key for hashmap storage
	 *
	 * @param row the CliTransaction instance
	 * @return the key value
	 */
	@Override
	public String getKey(CliTransaction row) {
		// The ID is the key, so two transactions with the same ID share one entry.
		return row.getId();
	}

	/**
	 * Gets the headers for the TableViewer
	 *
	 * @return the array of headers
	 */
	@Override
	public String[][] getHeaders() {
		// All four columns sort alphabetically, ignoring case.
		return new String[][] { { "ID", "SortByAlphaNoCase" },
			{ "Name", "SortByAlphaNoCase" },
			{ "Type", "SortByAlphaNoCase" },
			{ "Description", "SortByAlphaNoCase" } };
	}
}
