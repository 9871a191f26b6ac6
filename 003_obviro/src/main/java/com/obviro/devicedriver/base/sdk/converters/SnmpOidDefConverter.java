/*
 * Shows SnmpOidDef beans as five left-aligned cells: ID, name, OID, type and syntax, all sorted as
 * case-insensitive text. The ID is the row key.
 */
package com.obviro.devicedriver.base.sdk.converters;

import com.obviro.devicedriver.base.gui.IBeanToRowConverter;
import com.obviro.redcell.devicedriver.base.profile.SnmpOidDef;

public class SnmpOidDefConverter implements IBeanToRowConverter<SnmpOidDef>
{

	@Override
	public String[][] toRow(SnmpOidDef pRow)
	{
		return new String[][] { { pRow.getID(), "LeftStyle" }, 
				{ pRow.getName(), "LeftStyle" },
				{ pRow.getOID(), "LeftStyle" },
				{ pRow.getOidType(), "LeftStyle" },
				{ pRow.getSyntax(), "LeftStyle" }
			   };
	}

	@Override
	public String getKey(SnmpOidDef pRow)
	{
		// The ID is the row key, so rows are told apart by ID rather than by OID.
		return pRow.getID();
	}

	@Override
	public String[][] getHeaders()
	{
		return new String[][] { { "ID", "SortByAlphaNoCase" }, 
				{ "Name", "SortByAlphaNoCase" },
				{ "OID", "SortByAlphaNoCase" },
				{ "Type", "SortByAlphaNoCase" },
				{ "Syntax", "SortByAlphaNoCase" }
			   };
	}

}
