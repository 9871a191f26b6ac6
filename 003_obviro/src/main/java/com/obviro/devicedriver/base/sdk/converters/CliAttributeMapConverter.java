package com.obviro.devicedriver.base.sdk.converters;

import com.obviro.devicedriver.base.gui.IBeanToRowConverter;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.devicedriver.base.profile.CliAttributeMap;
import com.obviro.redcell.inventory.equipment.EquipmentMgr;

/**
 * This class provides values to be displayed in the TableViewer containing the
 * list of Redcell Attributes that can be set from a CLI Attribute.
 **/
public class CliAttributeMapConverter
				implements IBeanToRowConverter<CliAttributeMap> {

	/**
	 * Converts a CliAttributeMap instance to a 2D array of strings and
	 * styles used to populate the cells in the viewer
	 *
	 * @param row the CliAttributeMap instance
	 * @return the converted 2D array
	 */
	@Override
	public String[][] toRow(CliAttributeMap row) {
		// An entity ID that MiscUtil.isEmpty reports as empty is shown as "<ALL>".
		String type = "<ALL>";
		if (!MiscUtil.isEmpty(row.getEntityId())) {
			type = row.getEntityId();
		}
		String name = null;
		// A custom field shows its raw name with a " (Custom)" suffix. Any other field is resolved
		// to a display name through EquipmentMgr.
		if (row.getCustom()) {
			name = row.getField() + " (Custom)";
		} else {
			name = EquipmentMgr.getFieldDisplayName(row.getField());
		}
		return new String[][] { { type, "LeftStyle" },
			{ name, "LeftStyle" },
			{ row.getCliAttributeId(), "LeftStyle" } };
	}

	/**
	 * Gets a unique identifier for the CliAttributeMap instance which can be
	 * used a key for hashmap storage
	 *
	 * @param row the CliAttributeMap instance
	 * @return the key value
	 */
	@Override
	public String getKey(CliAttributeMap row) {
		// The key joins field and entity ID, so "speed" with entity "card" gives "speed:card". The
		// same field can then appear once per entity type.
		return row.getField() + ":" + row.getEntityId();
	}

	/**
	 * Gets the headers for the TableViewer
	 *
	 * @return the array of headers
	 */
	@Override
	public String[][] getHeaders() {
		return new String[][] { { "Entity Type", "SortByAlphaNoCase" },
			{ "Redcell Attribute", "SortByAlphaNoCase" },
			{ "CLI Attribute", "SortByAlphaNoCase" } };
	}
}
