/*
 * Shows SnmpAuth beans as five-cell rows of name, IP address, port, version and read community.
 * The name is the row key, the IP column sorts as addresses and the port column sorts as numbers.
 */
package com.obviro.devicedriver.base.sdk.converters;

import com.obviro.devicedriver.base.gui.IBeanToRowConverter;
import com.obviro.redcell.devicedriver.base.sdk.SnmpAuth;

public class SnmpAuthConverter implements IBeanToRowConverter<SnmpAuth>
{

	@Override
	public String[][] toRow(SnmpAuth pRow)
	{
		return new String[][] { 
			{ pRow.getName(), "LeftStyle" }, 
			{ pRow.getIPAddress(), "LeftStyle" },
			{ pRow.getPort() + "", "RightStyle" },
			{ pRow.getVersion(), "LeftStyle" },
			{ pRow.getReadCommunity(), "LeftStyle" },
		  };
	}

	@Override
	public String getKey(SnmpAuth pRow)
	{
		return pRow.getName();
	}

	@Override
	public String[][] getHeaders()
	{
		return new String[][] { { "Name", "SortByAlphaNoCase" }, 
				{ "IP Address", "SortByIp" },
				{ "Port", "SortByNumber" },
				{ "Version", "SortByAlphaNoCase" },
				{ "Read Community", "SortByAlphaNoCase" },
			  };
	}

}
