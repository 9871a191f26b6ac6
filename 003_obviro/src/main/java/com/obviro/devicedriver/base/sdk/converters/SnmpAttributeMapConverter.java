/*
 * Shows SnmpAttributeMap beans as three-cell rows of entity type, attribute display name and SNMP
 * attribute ID. The row key combines the raw entity ID and the field.
 */
package com.obviro.devicedriver.base.sdk.converters;

import com.obviro.devicedriver.base.gui.IBeanToRowConverter;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.devicedriver.base.profile.SnmpAttributeMap;
import com.obviro.redcell.inventory.equipment.EquipmentMgr;

public class SnmpAttributeMapConverter implements IBeanToRowConverter<SnmpAttributeMap>
{

	@Override
	public String[][] toRow(SnmpAttributeMap pRow)
	{
		String name;
		// A custom field is shown by its raw name with " (Custom)" appended; other fields get
		// their display name from EquipmentMgr.
		if(pRow.getCustom())
		{
			name = pRow.getField() + " (Custom)";
		}
		else
		{
			name = EquipmentMgr.getFieldDisplayName(pRow.getField());
		}
		String entityID = pRow.getEntityId();
		// An empty entity ID means the mapping applies to every entity type, so it is shown as
		// "ALL".
		if(MiscUtil.isEmpty(entityID))
		{
			entityID = "ALL";
		}
		return new String[][] {
				{entityID, "LeftStyle"},
				{name, "LeftStyle"},
				{pRow.getSnmpAttribID(), "LeftStyle"}
			};
	}

	@Override
	public String getKey(SnmpAttributeMap pRow)
	{
		// The key uses the raw entity ID, not "ALL": entity "E1" and field "f" give "E1:f", and a
		// null ID gives "null:f".
		return pRow.getEntityId() + ":" + pRow.getField();
	}

	@Override
	public String[][] getHeaders()
	{
		return new String[][] {
				{"Entity Type", "SortByAlphaNoCase"},
				{"Redcell Attribute", "SortByAlphaNoCase"},
				{"SNMP Attribute", "SortByAlphaNoCase"}
			};
	}

}
