/*
 * Carries the settings and contents of a configuration manager form as a serializable bean: names,
 * message numbers, limits and on/off switches, plus two collections of BaseConfig entries, one
 * ordered and one keyed by string. The two collections start empty, and their bulk setters turn
 * null into a fresh empty collection, so their getters do not return null. Every other field is
 * stored and returned as given with no validation, and nothing here keeps the list and the table
 * in step.
 */
package com.obviro.redcell.devicedriver.base.configuration;

import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.OWBaseHashtable;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWMutatorException;

import java.util.List;
import java.util.Map;

public class ConfigMgrData extends AbstractNPBean {
	private static final long serialVersionUID = 1L;
	
	private List columnHeaders;
	private String configClassName;
	private BaseConfig createDefaults;
	private Map data;
	/**
	 * Created empty with BaseConfig.class as its element type, so a fresh instance already has a
	 * usable list.
	 */
	private OWBaseVector<BaseConfig> elementList = new OWBaseVector(BaseConfig.class);
	/**
	 * Keyed by String, as getElements(String) shows; it starts empty like elementList and is
	 * filled independently of it.
	 */
	private OWBaseHashtable<BaseConfig> elements = new OWBaseHashtable(BaseConfig.class);
	private boolean enableAdd;
	private boolean enableDelete;
	private boolean enableEdit;
	private int entityMsgNumber;
	private String formPanelName;
	private boolean hideBorder;
	private boolean keysAreNumeric;
	/**
	 * Only stored here; nothing in this class compares elementList or elements against it.
	 */
	private int maxElements;
	private String msgCategory;
	private Map tableData;
	private String tableModelImpl;
	private int titleMsgNumber;
	
	public ConfigMgrData() {
		super();
	}

	/**
 	* Returns columnHeaders
 	*/
	public List getColumnHeaders() {
		return this.columnHeaders;
	}

	/**
 	* Sets columnHeaders
 	*/
	public void setColumnHeaders(List vColumnHeaders) {
		this.columnHeaders = vColumnHeaders;

	}

	/**
 	* Returns configClassName
 	*/
	public String getConfigClassName() {
		return this.configClassName;
	}

	/**
 	* Sets configClassName
 	*/
	public void setConfigClassName(String vConfigClassName) {
		this.configClassName = vConfigClassName;

	}

	/**
 	* Returns createDefaults
 	*/
	public BaseConfig getCreateDefaults() {
		return this.createDefaults;
	}

	/**
 	* Sets createDefaults
 	*/
	public void setCreateDefaults(BaseConfig vCreateDefaults) {
		this.createDefaults = vCreateDefaults;

	}

	/**
 	* Returns data
 	*/
	public Map getData() {
		return this.data;
	}

	/**
 	* Sets data
 	*/
	public void setData(Map vData) {
		this.data = vData;

	}

	/**
 	* Returns elementList
 	*/
	public OWBaseVector<BaseConfig> getElementList() {
		return this.elementList;
	}

	/**
 	* Returns Child elementList
 	*/
	public BaseConfig getElementList(int i) {
		// Delegates to the vector's elementAt, so the accepted index range is whatever
		// OWBaseVector allows; nothing here checks it.
		return this.elementList.elementAt(i);
	}

	/**
	* Sets elementList; null is replaced by an empty list.
	* 
 	* @param vElementList
	*/
	public void setElementList(OWBaseVector<BaseConfig> vElementList) {
		// Keeps the caller's vector itself rather than a copy, so later changes made through
		// either reference are shared.
		this.elementList = vElementList;

		if (this.elementList == null) {
			
			this.elementList = new OWBaseVector<BaseConfig>(BaseConfig.class);
		}

	}

	/**
	* Sets a child into elementList.
	* 
	* @param i
 	* @param vChild
	*/
	public void setElementList(int i, BaseConfig vChild) throws OWMutatorException {
		// setElementAt takes the child first and the index second, the reverse of this method's
		// parameters; any OWMutatorException from it passes straight to the caller.
		this.elementList.setElementAt(vChild,i);

	}

	/**
 	* Returns elements
 	*/
	public OWBaseHashtable<BaseConfig> getElements() {
		return this.elements;
	}

	/**
 	* Returns Child BaseConfig
 	*/
	public BaseConfig getElements(String key) {
		// Reads from elements only; entries added to elementList are not visible here.
		return this.elements.get(key);
	}

	/**
	* Sets elements; null is replaced by an empty table.
	* 
 	* @param vElements
	*/
	public void setElements(OWBaseHashtable<BaseConfig> vElements) {
		this.elements = vElements;

		if (this.elements == null) {
			
			this.elements = new OWBaseHashtable<BaseConfig>(BaseConfig.class);
		}

	}

	/**
	* Sets a child into elements.
	* 
 	* @param vChild
	* @param key
	*/
	public void setElements(BaseConfig vChild,String key){
		// Parameters come child first and key second, while put takes the key first; swapping them
		// at a call site does not compile, since no overload takes a String and then a BaseConfig.
		this.elements.put(key,vChild);

	}

	/**
 	* Returns enableAdd
 	*/
	public boolean isEnableAdd() {
		return this.enableAdd;
	}
	/**
	 * Same field as isEnableAdd; the other boolean pairs below follow the same pattern.
	 */
	public boolean getEnableAdd() {
		return this.enableAdd;
	}

	/**
 	* Sets enableAdd
 	*/
	public void setEnableAdd(boolean vEnableAdd) {
		this.enableAdd = vEnableAdd;

	}

	/**
 	* Returns enableDelete
 	*/
	public boolean isEnableDelete() {
		return this.enableDelete;
	}
	public boolean getEnableDelete() {
		return this.enableDelete;
	}

	/**
 	* Sets enableDelete
 	*/
	public void setEnableDelete(boolean vEnableDelete) {
		this.enableDelete = vEnableDelete;

	}

	/**
 	* Returns enableEdit
 	*/
	public boolean isEnableEdit() {
		return this.enableEdit;
	}
	public boolean getEnableEdit() {
		return this.enableEdit;
	}

	/**
 	* Sets enableEdit
 	*/
	public void setEnableEdit(boolean vEnableEdit) {
		this.enableEdit = vEnableEdit;

	}

	/**
 	* Returns entityMsgNumber
 	*/
	public int getEntityMsgNumber() {
		// Defaults to 0 until set, as do titleMsgNumber and maxElements.
		return this.entityMsgNumber;
	}

	/**
 	* Sets entityMsgNumber
 	*/
	public void setEntityMsgNumber(int vEntityMsgNumber) {
		this.entityMsgNumber = vEntityMsgNumber;

	}

	/**
 	* Returns formPanelName
 	*/
	public String getFormPanelName() {
		return this.formPanelName;
	}

	/**
 	* Sets formPanelName
 	*/
	public void setFormPanelName(String vFormPanelName) {
		this.formPanelName = vFormPanelName;

	}

	/**
 	* Returns hideBorder
 	*/
	public boolean isHideBorder() {
		return this.hideBorder;
	}
	public boolean getHideBorder() {
		return this.hideBorder;
	}

	/**
 	* Sets hideBorder
 	*/
	public void setHideBorder(boolean vHideBorder) {
		this.hideBorder = vHideBorder;

	}

	/**
 	* Returns keysAreNumeric
 	*/
	public boolean isKeysAreNumeric() {
		return this.keysAreNumeric;
	}
	public boolean getKeysAreNumeric() {
		return this.keysAreNumeric;
	}

	/**
 	* Sets keysAreNumeric
 	*/
	public void setKeysAreNumeric(boolean vKeysAreNumeric) {
		this.keysAreNumeric = vKeysAreNumeric;

	}

	/**
 	* Returns maxElements
 	*/
	public int getMaxElements() {
		return this.maxElements;
	}

	/**
 	* Sets maxElements
 	*/
	public void setMaxElements(int vMaxElements) {
		this.maxElements = vMaxElements;

	}

	/**
 	* Returns msgCategory
 	*/
	public String getMsgCategory() {
		return this.msgCategory;
	}

	/**
 	* Sets msgCategory
 	*/
	public void setMsgCategory(String vMsgCategory) {
		this.msgCategory = vMsgCategory;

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

	/**
 	* Returns tableModelImpl
 	*/
	public String getTableModelImpl() {
		return this.tableModelImpl;
	}

	/**
 	* Sets tableModelImpl
 	*/
	public void setTableModelImpl(String vTableModelImpl) {
		this.tableModelImpl = vTableModelImpl;

	}

	/**
 	* Returns titleMsgNumber
 	*/
	public int getTitleMsgNumber() {
		return this.titleMsgNumber;
	}

	/**
 	* Sets titleMsgNumber
 	*/
	public void setTitleMsgNumber(int vTitleMsgNumber) {
		this.titleMsgNumber = vTitleMsgNumber;

	}

}
