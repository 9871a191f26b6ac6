/*
 * Shows OSVersion beans as three-cell rows of version, description and about-box value, each with
 * a style name. The version also serves as the row key, and its column sorts numerically.
 */
package com.obviro.devicedriver.base.sdk.converters;

import com.obviro.devicedriver.base.gui.IBeanToRowConverter;
import com.obviro.redcell.devicedriver.base.profile.OSVersion;

public class OSVersionConverter implements IBeanToRowConverter<OSVersion>
{

	@Override
	public String[][] toRow(OSVersion pRow)
	{
		// Appending "" turns the version and the about-box value into text, whatever their types
		// are. The description is passed through as it is.
		return new String[][] { { pRow.getVersion() + "", "LeftStyle" },
				{ pRow.getDescription(), "LeftStyle" },
				{ pRow.getAboutBoxDisplay() + "", "LeftStyle" } };
	}

	@Override
	public String getKey(OSVersion pRow)
	{
		return pRow.getVersion() + "";
	}

	@Override
	public String[][] getHeaders()
	{
		return new String[][] { { "Version", "SortByNumber" },
				{ "Description", "SortByAlphaNoCase" },
				{ "About Box", "SortByAlphaNoCase" } };
	}

}
