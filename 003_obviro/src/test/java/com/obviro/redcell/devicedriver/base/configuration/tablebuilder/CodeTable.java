/*
 * Bean that holds the rows a table builder shows, as a vector typed to CodeRow, together with a
 * group-operation flag.
 */
package com.obviro.redcell.devicedriver.base.configuration.tablebuilder;

import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.OWBaseVector;

/** Table bean for the TableBuilderForm runs and tests: the rows a table builder shows and edits. */
public class CodeTable extends AbstractNPBean {
	private OWBaseVector<CodeRow> tableData = new OWBaseVector<CodeRow>(CodeRow.class);
	/**
	 * No default is set, so this stays null until setIsGroupOp is called.
	 */
	private Boolean isGroupOp;

	public OWBaseVector<CodeRow> getTableData() { return tableData; }
	public void setTableData(OWBaseVector<CodeRow> pData) { tableData = pData; }
	public Boolean getIsGroupOp() { return isGroupOp; }
	public void setIsGroupOp(Boolean pGroupOp) { isGroupOp = pGroupOp; }
}
