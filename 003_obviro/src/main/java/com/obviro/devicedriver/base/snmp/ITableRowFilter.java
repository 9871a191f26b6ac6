package com.obviro.devicedriver.base.snmp;

/**
 * read passes this filter to getTable, so rejected rows never become EntityPhysicalRow objects.
 */
public interface ITableRowFilter {
	/**
	 * Filters table rows while reading (so that the SnmpTable instance doesn't have to store
	 * unecessary data)
	 * 
	 * @param pRow
	 *            the row that is being read
	 * @return true, if the row is ok, false if the row should not be added to the table
	 */
	boolean isRowValid(SnmpTableRow pRow);

}
