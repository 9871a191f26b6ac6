/*
 * Holds the values of one PE table row, set once through the constructor, and reads them back
 * through getters that turn the numeric status into a word and join peId and peUnitId into a
 * composite key.
 */
package com.obviro.devicedriver.force10.mibs;

public class DellNetPETableRow {
	// snmpTable index
	int peIndex = -1;
	int peId = -1;
	int peUnitId = -1;
	String peDescription = "";
	int peStatus = -1;
	
	public DellNetPETableRow(
			int peIndex,
			int peId,
			int peUnitId,
			String peDescription,
			int peStatus)
	{
		this.peIndex = peIndex;
		this.peId = peId;
		this.peUnitId = peUnitId;
		this.peDescription = peDescription;
		this.peStatus = peStatus;
	}
	
	public int getPEIndex()
	{
		return this.peIndex;
	};
	
	public int getPEId()
	{
		return this.peId;
	};
	
	public int getPEUnitId()
	{
		return this.peUnitId;
	};
	
	public String getPEDescription()
	{
		return this.peDescription;
	};
	
	/**
	 * Only status 1 reads as "up". Any other value, including the -1 default, reads as "down".
	 */
	public String getPEStatus()
	{
		if (this.peStatus == 1)
			return "up";
		else
			return "down";
	};

	/**
	 * Builds a key such as "2:1" from peId 2 and peUnitId 1.
	 */
	public String getInternalPEIndex()
	{
		return Integer.toString(peId) + ":" + Integer.toString(peUnitId);
	};
}
