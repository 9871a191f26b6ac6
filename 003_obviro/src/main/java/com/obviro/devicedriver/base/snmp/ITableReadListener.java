package com.obviro.devicedriver.base.snmp;

/**
 * An interface to be used in conjuction with asynchronous table reads
 */
public interface ITableReadListener {
	/**
	 * A row has been read and processed successfully
	 * 
	 * @param pRow
	 *            the row data
	 */
	void rowRead(SnmpTableRow pRow);

	/**
	 * An error has occured while reading the table
	 * 
	 * @param pError
	 *            an error message
	 */
	void readError(String pError);

	/**
	 * End of table has been reached
	 */
	void endOfTable();
}
