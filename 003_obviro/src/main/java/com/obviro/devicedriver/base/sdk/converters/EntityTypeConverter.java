package com.obviro.devicedriver.base.sdk.converters;

import com.obviro.devicedriver.base.gui.IBeanToRowConverter;
import com.obviro.redcell.devicedriver.base.profile.EntityType;

/**
 * This class provides values to be displayed in the TableViewer containing the
 * known list of Redcell device types
 **/
public class EntityTypeConverter
				implements IBeanToRowConverter<EntityType> {

	/**
	 * Converts an EntityType instance to a 2D array of strings and
	 * styles used to populate the cells in the viewer
	 *
	 * @param row the EntityType instance
	 * @return the converted 2D array
	 */
	@Override
	public String[][] toRow(EntityType row) {
		// The icon path fills the first cell with "IconStyle", matching the "IconHeader" column.
		// getType() fills the column headed "Class".
		return new String[][] { { row.getIcon(), "IconStyle" },
			{ row.getID(), "LeftStyle" },
			{ row.getName(), "LeftStyle" },
			{ row.getDescription(), "LeftStyle" },
			{ row.getType(), "LeftStyle" } };
	}

	/**
	 * Gets a unique identifier for the EntityType instance
	 *
	 * @param row the EntityType instance
	 * @return the key value
	 */
	@Override
	public String getKey(EntityType row) {
		// The ID is the key, so two entity types with the same ID share one entry.
		return row.getID();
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
			{ "ID", "SortByAlphaNoCase" },
			{ "Name", "SortByAlphaNoCase" },
			{ "Description", "SortByAlphaNoCase" },
			{ "Class", "SortByAlphaNoCase" } };
	}
}
