/*
 * Holds SNMP table rows in the order they were added, with the column names given at construction;
 * package code fills the table and callers read it.
 */
package com.obviro.devicedriver.base.snmp;

import java.util.ArrayList;
import java.util.List;

public class SnmpTable
{
	private ArrayList<SnmpTableRow> rows = new ArrayList<SnmpTableRow>();
	private String[] colunms = null;

	protected SnmpTable (String[] pColumns)
	{
		colunms = pColumns;
	}

	protected void add (SnmpTableRow pRow)
	{
		rows.add (pRow);
	}

	public int size ()
	{
		return rows.size();
	}

	public SnmpTableRow getRow (int pIndex)
	{
		return rows.get (pIndex);
	}

	public String[] getColumns ()
	{
		return colunms;
	}

	/**
	 * Returns the live list, not a copy.
	 */
	public List<SnmpTableRow> getRows ()
	{
		return rows;
	}
}
