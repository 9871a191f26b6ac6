/*
 * Builds a six-cell row for an SdkService from its ServiceDef, with the type name taken from the
 * SdkTypeDefs map. Empty entity types and OS bounds that are not set are shown as "Any". The key
 * joins the service type, the service ID and the name, so services that share a name stay
 * distinct.
 */
package com.obviro.devicedriver.base.sdk.converters;

import com.obviro.devicedriver.base.gui.IBeanToRowConverter;
import com.obviro.devicedriver.base.sdk.SdkTypeDefs;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.devicedriver.base.profile.ServiceDef;
import com.obviro.redcell.devicedriver.base.sdk.SdkService;

import java.text.DecimalFormat;

public class SdkServiceConverter implements IBeanToRowConverter<SdkService>
{
	/**
	 * Formats with at least one integer digit and one decimal, so 7 becomes "7.0" and 0.5 becomes
	 * "0.5".
	 */
	private static final DecimalFormat OS_FORMATER = new DecimalFormat("#0.0");

	@Override
	public String[][] toRow(SdkService pRow)
	{
		// The type name comes from a map lookup, so a type missing from the map gives a null cell.
		String type = SdkTypeDefs.SERVICE_TYPE_TO_NAME.get(pRow.getType());
		// getServiceDef must not return null, since its fields are read below.
		ServiceDef def = pRow.getServiceDef();
		// A bound of zero or less counts as unset and shows "Any"; 6.5 shows "6.5".
		String osMin = (def.getOSMin() > 0.0) ? OS_FORMATER.format(def.getOSMin())  : "Any";
		String osMax = (def.getOSMax() > 0.0) ? OS_FORMATER.format(def.getOSMax())  : "Any";
		String entType = def.getEntityType();
		if( MiscUtil.isEmpty(entType) )
		{
			entType = "Any";
		}
		
		return new String[][] { { type, "LeftStyle" }, 
				{ def.getName(), "LeftStyle" },
				{ entType, "LeftStyle" },
				{ def.getTransactionId(), "LeftStyle" },
				{ osMin, "RightStyle" },
				{ osMax, "RightStyle" }
			   };
	}

	@Override
	public String getKey(SdkService pRow)
	{
		ServiceDef def = pRow.getServiceDef();
		// For example, type 2, service ID 15 and name "Poll" give the key "2.15.Poll".
		return pRow.getType() + "." + def.getServiceID() + "." + def.getName();

	}

	@Override
	public String[][] getHeaders()
	{
		return new String[][] { { "Type", "SortByAlphaNoCase" }, 
				{ "Name", "SortByAlphaNoCase" },
				{ "Entity Type", "SortByAlphaNoCase" },
				{ "Transaction", "SortByAlphaNoCase" },
				{ "OS Min", "SortByAlphaNoCase" },
				{ "OS Max", "SortByAlphaNoCase" }
			   };
	}

}
