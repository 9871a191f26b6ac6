/* Stand-in for the host's OWDate: the current date, or a date given as text, formatted or as a java.util.Date. */
package com.obviro.common.utility;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class OWDate {
	private final Date date;

	public OWDate() {
		date = new Date();
	}

	public OWDate(String pDate) throws OWDateFormatterException {
		try {
			date = DateFormat.getDateTimeInstance().parse(pDate);
		} catch (java.text.ParseException e) {
			throw new OWDateFormatterException();
		}
	}

	public String getDate(String pFormat) {
		return new SimpleDateFormat(pFormat).format(date);
	}

	public Date getJavaDate() {
		return date;
	}
}
