/*
 * Bean for one row of a code table: a value and a name, plus an integer action that the table
 * builder keeps for each row.
 */
package com.obviro.redcell.devicedriver.base.configuration.tablebuilder;

import com.obviro.runtime.AbstractNPBean;

/** Row bean for the TableBuilderForm runs and tests: a code with the row action the table builder keeps. */
public class CodeRow extends AbstractNPBean {
	private String value, name;
	/**
	 * Starts at 0. The table builder test expects 0 for an untouched row, 1 for an added row, 2
	 * for an edited row and 3 for a deleted row.
	 */
	private Integer action = 0;

	public String getValue() { return value; }
	public void setValue(String pValue) { value = pValue; }
	public String getName() { return name; }
	public void setName(String pName) { name = pName; }
	public Integer getAction() { return action; }
	public void setAction(Integer pAction) { action = pAction; }
}
