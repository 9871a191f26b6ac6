/*
 * Serializable bean holding a list of transaction IDs and the one selected. The setters store the
 * given references as they are, and null is accepted for either field.
 */
package com.obviro.redcell.devicedriver.base.nr;

import com.obviro.runtime.AbstractNPBean;

import java.util.List;

public class DeployData extends AbstractNPBean

{

public List getAvailableTransactionIds()
{
	return availableTransactionIds;
}

public void setAvailableTransactionIds(List availableTransactionIds)
{
	this.availableTransactionIds = availableTransactionIds;
}

public String getSelectedTransactionId()
{
	return selectedTransactionId;
}

public void setSelectedTransactionId(String selectedTransactionId)
{
	this.selectedTransactionId = selectedTransactionId;
}

private static final long serialVersionUID = 1L;



private  List availableTransactionIds;
private  String selectedTransactionId;

}
