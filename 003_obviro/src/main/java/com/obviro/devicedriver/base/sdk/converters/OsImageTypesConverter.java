/*
 * Shows OsImageType beans as five-cell rows, turning the two boolean flags into Yes or No. The row
 * key is the ID.
 */
package com.obviro.devicedriver.base.sdk.converters;

import com.obviro.devicedriver.base.gui.IBeanToRowConverter;
import com.obviro.redcell.devicedriver.base.profile.OsImageType;

public class OsImageTypesConverter implements IBeanToRowConverter<OsImageType>
{

	@Override
	public String[][] toRow(OsImageType pRow)
	{
		// A null or empty filter is shown as "Any" so the cell is never blank.
		String filter = ((pRow.getFilter() == null) || pRow.getFilter().isEmpty()) ? "Any" : pRow.getFilter();
		return new String[][] { 
			{ pRow.getID(), "LeftStyle" }, 
			{ pRow.getName(), "LeftStyle" },
			{ filter, "LeftStyle" },
			{ (pRow.getIsMultiFile()) ? "Yes" : "No", "LeftStyle" },
			{ (pRow.getDeprecated()) ? "Yes" : "No", "LeftStyle" }
			};
	}

	@Override
	public String getKey(OsImageType pRow)
	{
		return pRow.getID();
	}

	@Override
	public String[][] getHeaders()
	{
		return new String[][] { { "ID", "SortByAlphaNoCase" },
				{ "Name", "SortByAlphaNoCase" },
				{ "Filter", "SortByAlphaNoCase" },
				{ "Multi File", "SortByAlphaNoCase" },
				{ "Deprecated", "SortByAlphaNoCase" }
		};
	}

}
