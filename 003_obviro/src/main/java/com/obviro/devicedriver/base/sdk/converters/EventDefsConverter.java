package com.obviro.devicedriver.base.sdk.converters;

import com.obviro.devicedriver.base.gui.IBeanToRowConverter;
import com.obviro.devicedriver.base.sdk.SdkTypeDefs;
import com.obviro.redcell.devicedriver.base.sdk.EventDef;

import java.util.HashMap;

/**
 * This class provides values to be displayed in the TableViewer containing the
 * list of EventDefs.
 **/
public class EventDefsConverter
				implements IBeanToRowConverter<EventDef> {

	// Setup hashmap to lookup alarm style based on the severity value
	public static HashMap<Integer, String> ALARM_SEVERTY_TO_STYLE = new HashMap<>();
	static {
		// This map is public and static, so its entries are shared by all instances. Severities
		// with no entry, such as 2, fall back to "LeftStyle" in toRow.
		ALARM_SEVERTY_TO_STYLE.put(1, "InfoStyle");
		ALARM_SEVERTY_TO_STYLE.put(3, "WarnStyle");
		ALARM_SEVERTY_TO_STYLE.put(4, "MinorStyle");
		ALARM_SEVERTY_TO_STYLE.put(5, "MajorStyle");
		ALARM_SEVERTY_TO_STYLE.put(6, "ErrorStyle");
	}

	/**
	 * Converts an EventDef instance to a 2D array of strings and
	 * styles used to populate the cells in the viewer
	 *
	 * @param row the EventDef instance
	 * @return the converted 2D array
	 */
	@Override
	public String[][] toRow(EventDef row) {
		String desc;
		// A null description becomes "", so the newline checks below always have a string to work
		// on.
		if (row.getDescription() == null) {
			desc = "";
		} else {
			desc = row.getDescription();
		}
		// Line feeds and carriage returns become spaces to keep the message on one line. For
		// example, "a\r\nb" becomes "a  b", with two spaces.
		if (desc.indexOf(0xa) != -1) {
			desc = desc.replace((char) 0xa, ' ');
		}
		if (desc.indexOf(0xd) != -1) {
			desc = desc.replace((char) 0xd, ' ');
		}
		// Both lookups use the same severity. The name comes from SdkTypeDefs and is not defaulted
		// here.
		String alarmStyle = ALARM_SEVERTY_TO_STYLE
						.get(row.getSeverity());
		String alarmName = SdkTypeDefs.ALARM_SEVERITY_NBR_TO_NAME
						.get(row.getSeverity());
		if (alarmStyle == null) {
			alarmStyle = "LeftStyle";
		}
		return new String[][] { { alarmName, alarmStyle },
			{ row.getName(), "LeftStyle" },
			{ row.getOID(), "LeftStyle" },
			{ desc, "LeftStyle" },
			{ row.getClearByName(), "LeftStyle" } };
	}

	/**
	 * Gets a unique identifier for the EventDef instance which can be used as a
	 * key for hashmap storage
	 *
	 * @param row the EventDef instance
	 * @return the key value
	 */
	@Override
	public String getKey(EventDef row) {
		// The OID is the key, so two events with the same OID share one entry.
		return row.getOID();
	}

	/**
	 * Gets the headers for the TableViewer
	 *
	 * @return the array of headers
	 */
	@Override
	public String[][] getHeaders() {
		return new String[][] { { "Severity", "SortByAlphaNoCase" },
			{ "Name", "SortByAlphaNoCase" },
			{ "OID", "SortByAlphaNoCase" },
			{ "Message Text", "SortByAlphaNoCase" },
			{ "Cleared By", "SortByAlphaNoCase" } };
	}
}
