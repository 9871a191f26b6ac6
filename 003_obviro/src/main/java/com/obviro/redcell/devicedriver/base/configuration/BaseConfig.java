/*
 * Holds one configuration entry as a serializable bean: an action and ID string, three flags, a
 * pair of data beans and two raw maps, each read and written through plain accessors with no
 * checks and no copying. ConfigMgrData keeps instances of it in its ordered element list, its
 * keyed element table and its create defaults, so this is the per-entry record those collections
 * carry.
 */
package com.obviro.redcell.devicedriver.base.configuration;

import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.IOWBaseBean;

import java.util.Map;

public class BaseConfig extends AbstractNPBean {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Fields that are never set keep Java defaults: null for the strings, beans and maps, and
	 * false for the flags.
	 */
	private String action;
	private boolean activeNode;
	private String iD;
	private boolean isNonDelete;
	private boolean isNonEdit;
	private IOWBaseBean newData;
	private IOWBaseBean origData;
	/**
	 * Raw Map, so keys and values are unchecked Object and callers must cast what they read back.
	 */
	private Map supportData;
	private Map tableData;
	
	public BaseConfig() {
		super();
	}

	/**
 	* Returns action
 	*/
	public String getAction() {
		return this.action;
	}

	/**
 	* Sets action
 	*/
	public void setAction(String vAction) {
		this.action = vAction;

	}

	/**
 	* Returns activeNode
 	*/
	public boolean isActiveNode() {
		return this.activeNode;
	}
	/**
	 * Returns the same field as isActiveNode; the is and get forms of each boolean here read one
	 * field, so a change to how a flag is stored must touch both.
	 */
	public boolean getActiveNode() {
		return this.activeNode;
	}

	/**
 	* Sets activeNode
 	*/
	public void setActiveNode(boolean vActiveNode) {
		this.activeNode = vActiveNode;

	}

	/**
 	* Returns iD
 	*/
	public String getID() {
		return this.iD;
	}

	/**
 	* Sets iD
 	*/
	public void setID(String vID) {
		this.iD = vID;

	}

	/**
 	* Returns isNonDelete
 	*/
	public boolean isIsNonDelete() {
		return this.isNonDelete;
	}
	public boolean getIsNonDelete() {
		return this.isNonDelete;
	}

	/**
 	* Sets isNonDelete
 	*/
	public void setIsNonDelete(boolean vIsNonDelete) {
		this.isNonDelete = vIsNonDelete;

	}

	/**
 	* Returns isNonEdit
 	*/
	public boolean isIsNonEdit() {
		return this.isNonEdit;
	}
	public boolean getIsNonEdit() {
		return this.isNonEdit;
	}

	/**
 	* Sets isNonEdit
 	*/
	public void setIsNonEdit(boolean vIsNonEdit) {
		this.isNonEdit = vIsNonEdit;

	}

	/**
 	* Returns newData
 	*/
	public IOWBaseBean getNewData() {
		return this.newData;
	}

	/**
 	* Sets newData
 	*/
	public void setNewData(IOWBaseBean vNewData) {
		this.newData = vNewData;

	}

	/**
 	* Returns origData
 	*/
	public IOWBaseBean getOrigData() {
		return this.origData;
	}

	/**
 	* Sets origData
 	*/
	public void setOrigData(IOWBaseBean vOrigData) {
		this.origData = vOrigData;

	}

	/**
 	* Returns supportData
 	*/
	public Map getSupportData() {
		return this.supportData;
	}

	/**
 	* Sets supportData
 	*/
	public void setSupportData(Map vSupportData) {
		this.supportData = vSupportData;

	}

	/**
 	* Returns tableData
 	*/
	public Map getTableData() {
		return this.tableData;
	}

	/**
 	* Sets tableData
 	*/
	public void setTableData(Map vTableData) {
		this.tableData = vTableData;

	}

}
