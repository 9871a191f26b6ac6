/*
 * Shows SnmpTransaction beans as four left-aligned cells: ID, name, description and type, with
 * matching case-insensitive text headers. The ID is the row key.
 */
package com.obviro.devicedriver.base.sdk.converters;

import com.obviro.devicedriver.base.gui.IBeanToRowConverter;
import com.obviro.redcell.devicedriver.base.profile.SnmpTransaction;

public class SnmpTransConverter implements IBeanToRowConverter<SnmpTransaction>
{

	@Override
	public String[][] toRow(SnmpTransaction pRow)
	{
		return new String[][] { 
			{ pRow.getID(), "LeftStyle" }, 
			{ pRow.getName(), "LeftStyle" },
			{ pRow.getDescription(), "LeftStyle" },
			{ pRow.getType(), "LeftStyle" }
			};
	}

	@Override
	public String getKey(SnmpTransaction pRow)
	{
		// The transaction ID identifies the row.
		return pRow.getID();
	}

	@Override
	public String[][] getHeaders()
	{
		return new String[][] { { "ID", "SortByAlphaNoCase" }, 
			{ "Name", "SortByAlphaNoCase" },
			{ "Description", "SortByAlphaNoCase" },
			{ "Type", "SortByAlphaNoCase" }
		   };
	}

}
