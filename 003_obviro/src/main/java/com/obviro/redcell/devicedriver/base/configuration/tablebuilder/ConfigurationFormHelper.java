package com.obviro.redcell.devicedriver.base.configuration.tablebuilder;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.common.utility.OWStringUtility;
import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.IOWExplorerWidget;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRule;
import com.obviro.runtime.OWRuleException;
import com.obviro.runtime.OWSet;
import com.obviro.runtime.OWValidValues;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import org.apache.log4j.Logger;

import oware.common.event;

/**
 * Contain methods that are common to multiple Page->Rule implementations.
 */
public class ConfigurationFormHelper extends OWRule implements Serializable, IOWRule {

    static Logger log4j = OWLog4JUtil.getLogger(ConfigurationFormHelper.class);

    public ConfigurationFormHelper() {
        lockingType = 8;
    }

    private String formMessageCategory = null;
    /**
     * Read once at construction, so later changes to the log level are not seen by this instance.
     */
    private boolean debug = log4j.isDebugEnabled();

	/**
	 * Sets the combo-box to have a selected item based on it's value (versus its label).
	 *
	 * @see #setExplorerCombo(IOWGDataWidget, Object)
	 */
	public void setExplorerCombo (IOWExplorerWidget pExplorerWidget, Object pValue)
	{
		if (debug) log4j.debug("setExplorerCombo: '" + pValue + "'");
		// A null value leaves the current selection unchanged. So does a value that matches no
		// node.
		if (pValue == null)
		{
			return;
		}

		IOWExplorerNode _nodeContainer = pExplorerWidget.getNodeByPath(new Object[]{pValue, "value"});

		if (_nodeContainer != null) pExplorerWidget.setSelectedNode(_nodeContainer);
	}

	/**
	 * Sets the combo-box to have a selected item based on it's value (versus its label).
	 *
	 * @see #setExplorerCombo(IOWExplorerWidget, Object)
	 */
	public void setExplorerCombo(IOWGDataWidget pExplorerWidget, Object pValue) {
		if (debug) log4j.debug("setExplorerCombo: '" + pValue + "'");
		if (pValue == null) return;

		// The value is compared as its string form.
		IOWExplorerNodeContainer _nodeContainer = pExplorerWidget.
			getNodeContainerByNodeAttribValue(pExplorerWidget.getRoot(), pValue + "", 2);

		if (_nodeContainer != null) pExplorerWidget.selectNode(_nodeContainer);
	}

	/**
	 * Generically, populates the combo box.
	 */
	public void addComboNodes(IOWExplorerWidget pExplorerWidget, OWSet pItems, String pItemStyle, boolean pAppend)
	{
		addSingleNodes(pExplorerWidget, pItems, pItemStyle, pAppend, false);
	}
	
	/**
	 * Adds a single node to the passed ExplorerModel.  If the column is too small
	 * for the column data then it could include wrapping.
	 */
	public void addSingleNodes(IOWExplorerWidget pExplorerWidget, OWSet pItems, String pItemStyle, boolean pAppend, boolean pIsTable)
	{
		if (pItems == null)
		{
			return;
		}

		// When appending to a widget whose root is null, a new empty root is used instead.
		IOWExplorerNodeContainer _root = (pAppend) ? pExplorerWidget.getRoot() : new OWExplorerNodeContainer("","","","");
		IOWExplorerNodeContainer _row = null;
		if(_root == null) _root = new OWExplorerNodeContainer("","","","");
		IOWExplorerNodeContainer _node = null;

		for (int i=0; i<pItems.size(); i++)
		{
			// A null item renders as "null".
			_node = new OWExplorerNodeContainer("",pItems.get(i)+"",pItems.get(i)+ "",pItemStyle);
			// In table mode each item is wrapped in its own row, tagged with the item index.
			// Otherwise items are added directly under the root.
			if(pIsTable)
			{
				_row = new OWExplorerNodeContainer("","","" + i,pItemStyle);
				_row.add(_node);
				_root.add(_row);
			}
			else
			{
				_root.add(_node);
			}

		}
		pExplorerWidget.setRoot(_root);
		pExplorerWidget.refresh();
	}

	/**
	 * Adds a single node to the passed ExplorerModel.  If the column is too small
	 * for the column data then it could include wrapping.
	 */

	public void addSingleNodes(IOWExplorerWidget pExplorerWidget, OWBaseVector pItems, String pItemStyle, boolean pAppend, boolean pIsTable, String pProperty)
	{
		if (pItems == null)
		{
			return;
		}

		IOWExplorerNodeContainer _root = (pAppend) ? pExplorerWidget.getRoot() : new OWExplorerNodeContainer("","","","");
		IOWExplorerNodeContainer _row = null;
		IOWBaseBean _item;
		if(_root == null) _root = new OWExplorerNodeContainer("","","","");
		IOWExplorerNodeContainer _node = null;

		for (int i=0; i<pItems.size(); i++)
		{
			_item = pItems.get(i);
			// The property is read twice, once for each of the first two node fields.
			_node = new OWExplorerNodeContainer("",_item.readProperty(pProperty)+"",_item.readProperty(pProperty) + "",pItemStyle);
			if(pIsTable)
			{
				_row = new OWExplorerNodeContainer("","","" + i,pItemStyle);
				_row.add(_node);
				_root.add(_row);
			}
			else
			{
				_root.add(_node);
			}
		}

		pExplorerWidget.setRoot(_root);
		pExplorerWidget.refresh();
	}

	/**
	 * Adds the table column header to the table, using the column names and style of the column class.
	 */
	public void addTableColumnHeaders(IOWExplorerWidget pExplorerWidget, TableBuilderColumnClass pColumnClass)
	{
		OWSet _columnNames = pColumnClass.getColumnNames();
		// With no column names, the current header is left untouched.
		if (_columnNames == null) return;

		IOWExplorerNodeContainer _header = pExplorerWidget.getColumnHeaderRoot();
		// Existing headers are cleared first, so calling this again replaces the headers rather
		// than appending to them.
		_header.removeAll();
		for (int i = 0; i < _columnNames.size(); i++)
		{
			_header.add(new OWExplorerNodeContainer("", _columnNames.get(i) + "", "", pColumnClass.getColumnStyle()));
		}
		pExplorerWidget.refreshColumnHeader();
	}


	/**
	 * Fills the table of the explorer widget with one row per bean of the vector.
	 *
	 * @param pExplorerWidget the explorer widget that is used to display the data
	 * @param pNPCVector  the vector containing the data eg CMTS[]
	 * @param pRowClass the row class giving the column names and styles
	 * @throws Exception probably an invalid pRowClass
	 *
	 */
	public void refreshGenericNPCStyleTable(IOWExplorerWidget pExplorerWidget, OWBaseVector pNPCVector, TableBuilderRowClass pRowClass) throws Exception
	{
		// Defaults: no valid-value labels, and rows with an Action of 3 or more are skipped.
		refreshGenericNPCStyleTable(pExplorerWidget, pNPCVector, pRowClass, false, true);
	}

	public void refreshGenericNPCStyleTable(IOWExplorerWidget pExplorerWidget, OWBaseVector pNPCVector, TableBuilderRowClass pRowClass, boolean pUseBeanInfo) throws Exception
	{
		refreshGenericNPCStyleTable(pExplorerWidget, pNPCVector, pRowClass, pUseBeanInfo, true);
	}
	
	/**
	 * Fills the table of the explorer widget with one row per bean of the vector.
	 *
	 * @param pExplorerWidget the explorer widget that is used to display the data
	 * @param pNPCVector  the vector containing the data eg CMTS[]
	 * @param pRowClass   the row class giving the column names and styles
	 * @param pUseBeanInfo indicates using the valid values
	 * @param pUseAction skip rows whose "Action" property is 3 or more
	 * @throws Exception probably an invalid pRowClass
	 */
	public void refreshGenericNPCStyleTable(IOWExplorerWidget pExplorerWidget, OWBaseVector pNPCVector, TableBuilderRowClass pRowClass, boolean pUseBeanInfo, boolean pUseAction) throws Exception
	{
		if (debug) log4j.debug("refreshGenericNPCStyleTable: UseBeanInfo["+pUseBeanInfo+"] UseAction["+pUseAction+"]");

		//if no data then return
		if (pNPCVector==null || pNPCVector.size()<1)
		{
			log4j.debug("refreshGenericNPCStyleTable: no nodes");
			// An empty root is set, rather than just returning, so rows from a previous refresh
			// are cleared.
			pExplorerWidget.setRoot(new OWExplorerNodeContainer("", "", "", ""));
			pExplorerWidget.refresh();
			return;
		}

		//build new root
		IOWExplorerNodeContainer _root = new OWExplorerNodeContainer("", "", "", "");

		//get attrib names & styles
		String[] _names = getColumnNames(pRowClass);	
		String [] _styles = getColumnStyles(pRowClass, _names);

		//get map of valid values, if we need to
		Map [] _valMaps = null;

		//used for action
		int _action = 0;

		//foreach row
		for(int r=0; r<pNPCVector.size(); r++)
		{
			//get row
			IOWBaseBean _entry = pNPCVector.get(r);
			_action = 0;

			//get map of valid values, if we need to on the first time
			if (r==0 && pUseBeanInfo)
			{
				// Valid-value maps are built from the first bean only and reused for every row, so
				// all beans in the vector are expected to share the same bean info.
				_valMaps = getValidValueMaps(_entry, _names);
			}

			//if needed, get the action
			if (pUseAction)
			{
				Object _actionValue = _entry.readProperty("Action");
				if (_actionValue != null)
				{
					if (_actionValue instanceof Integer)
					{
						_action = ((Integer)_actionValue).intValue();
					}

					else log4j.warn("refreshGenericNPCStyleTable: action was not of type Integer: "+_actionValue.getClass().getName());

					if (debug) log4j.debug("refreshGenericNPCStyleTable: action="+_action);
				}

				else log4j.warn("refreshGenericNPCStyleTable: action not found, using 0");
			}

			//skip if it should be
			if (_action<3)
			{
				//build new row
				IOWExplorerNodeContainer _row = new OWExplorerNodeContainer("", "", "" + r, "");						
	
				//fill it
				for(int c=0; c<_names.length; c++)
				{
					//get value
					Object _value = _entry.readProperty(_names[c]);
	
					//get string value
					if (pUseBeanInfo && _valMaps[c]!=null && _valMaps[c].containsKey(_value))
					{
						// A value is replaced by its label only when the map has that exact key.
						// Unmapped values are shown raw, and a null value renders as "null".
						_value = _valMaps[c].get(_value);
					}
	
					if (debug) log4j.debug("refreshGenericNPCStyleTable: adding "+_names[c]+"='"+_value+"' ("+_styles[c]+")");
	
					//add it
					_row.add(new OWExplorerNodeContainer("", _value+"", "", _styles[c]));
				}
	
				//add row
				_root.add(_row);
			}

			else if (debug) log4j.debug("refreshGenericNPCStyleTable: skipping "+r);
		}

		//render it
		pExplorerWidget.setRoot(_root);
		pExplorerWidget.refresh();		
	}

	/**
	 * Get the column names.
	 */
	private String [] getColumnNames(TableBuilderRowClass pRowClass)
	{
		//get the names from the beanClass (columns)
		OWSet _setNames = pRowClass.getAttribNames();

		// Null is returned when there are no attribute names.
		if (_setNames==null || _setNames.size()==0)
		{
			log4j.warn("getColumnNames: NO COLUMN NAMES FOUND FOR TABLE BUILDER!");
			return null;
		}

		//convert to array
		String [] _names = new String[_setNames.size()];
		for(int i=0; i<_names.length; i++)
		{
			_names[i] = _setNames.get(i)+"";
			if (debug) log4j.debug("getColumnNames: " + _names[i]);
		}

		return _names;
	}

	/**
	 * Get the column styles.
	 */
	private String[] getColumnStyles(TableBuilderRowClass pRowClass, String[] pNames)
	{
		//get the styles from the beanClass (columns) 
		OWSet _setStyles = pRowClass.getAttribStyles();
		int _size = ((_setStyles==null) ? 0 : _setStyles.size());
		if (_size != pNames.length)
		{
			log4j.warn("getColumnStyles: Size of Names does not equal size of Styles!");
		}

		//convert to array (error if no style for name then will be uneditable)
		String[] _styles = new String[pNames.length];
		for(int i=0; i< pNames.length; i++)
		{
			// Names beyond the styles list get "NoEdit", and extra styles are ignored. For
			// example, 4 names and 2 styles give "NoEdit" for columns 2 and 3.
			if (i >= _size)
			{
				_styles[i] = "NoEdit";
			}
			else
			{
				_styles[i] = _setStyles.get(i)+"";
			}

			if (debug) log4j.debug("getColumnStyles: " + _styles[i]);
		}

		return _styles;
	}

	/**
	 * Creates a map of the valid values for a bean.
	 */
	private Map[] getValidValueMaps(IOWBaseBean pBean, String[] pNames)
	{
		if (debug) log4j.debug("getValidValueMaps");
		Map [] _maps = new Map[pNames.length];
		for(int i=0; i<pNames.length; i++)
		{
			if (debug) log4j.debug("getValidValueMaps: looking at "+pNames[i]);
			OWValidValues _vv = pBean.getBaseBeanInfo().getNativeOWValidValuesNoExp(pNames[i]);
			if (_vv!=null)
			{
				Vector _labels = _vv.getValidValuesNames();
				Vector _values = _vv.getValidValues();
				// A map is built only when labels and values have the same size. Otherwise this
				// column's map stays null and its raw values are shown.
				if (_labels!=null && _values!=null && _labels.size()==_values.size())
				{
					int _size = _labels.size();
					Map _vm = new HashMap(_size);
					for(int j=0; j<_size; j++)
					{
						if (debug) log4j.debug("getValidValueMaps: adding "+_values.get(j)+" = " + _labels.get(j));
						// Maps value to label. If a value appears twice, the later label wins.
						_vm.put(_values.get(j), _labels.get(j));
					}
					_maps[i] = _vm;
				}
			}
			else
			{
				if (debug) log4j.debug("getValidValueMaps: no valid values for "+pNames[i]);
				_maps[i] = null;
			}
		}

		return _maps;
	}

	/**
	 * Get the bean info for the attribute name and return it.
	 */
	public Object checkBeanInfo(IOWBaseBean pBean, String pAttrib)
	{
		if (debug) log4j.debug("checkBeanInfo");

		//get the beanValue from the beanObject (row) 
		Object _beanValue = pBean.readProperty(pAttrib);
		if (debug) log4j.debug("checkBeanInfo: beanValue='"+_beanValue+"'");

		//set the bean value to label we find within the validvalues 
		OWValidValues _vv = pBean.getBaseBeanInfo().getNativeOWValidValuesNoExp(pAttrib);
		if (_vv != null)
		{
			Vector _validLabels = _vv.getValidValuesNames();
			Vector _validValues = _vv.getValidValues();
			for (int i=0; i < _validLabels.size(); i++)
			{
				String _currLabel = (String) _validLabels.elementAt(i);
				Object _currVValue = _validValues.elementAt(i);
				if (_currVValue == null) continue;
				// The first matching valid value wins. Null valid values never match, and with no
				// match the raw bean value is returned.
				if (_currVValue.equals(_beanValue)) return _currLabel;
			}
		}

		return _beanValue;
	}

	/**
	 * Converts a MAC Address from the mediation layer to the lower-case, colon-separated form.
	 */
	public String convertMediationMacAddress(String pMediationMacAddress)
	{
		if (pMediationMacAddress==null || OWStringUtility.count(pMediationMacAddress,' ')!=6)
		{
			// Without exactly six spaces, only a 12-character string is reformatted, in pairs and
			// with its case kept. For example, "0011AABBCCDD" becomes "00:11:AA:BB:CC:DD".
			// Anything else, including null, is returned unchanged.
			if (pMediationMacAddress!=null && pMediationMacAddress.length()==12) {

				StringBuffer _newAddress = new StringBuffer();
				_newAddress.append(pMediationMacAddress.substring(0,2)+":");
				_newAddress.append(pMediationMacAddress.substring(2,4)+":");
				_newAddress.append(pMediationMacAddress.substring(4,6)+":");
				_newAddress.append(pMediationMacAddress.substring(6,8)+":");
				_newAddress.append(pMediationMacAddress.substring(8,10)+":");
				_newAddress.append(pMediationMacAddress.substring(10,12));
				return _newAddress.toString();

			} else return pMediationMacAddress;
		}

		StringBuffer _newAddress = new StringBuffer();
		String[] _tokens = OWStringUtility.splitString(pMediationMacAddress," ");
		for(int i=0; i<_tokens.length; i++)
		{
			// Single-character tokens are zero-padded, so "a" becomes "0a". Every token is then
			// lowercased and joined with colons, with no trailing colon.
			if (_tokens[i].length()<2)
			{
				_tokens[i] = "0"+_tokens[i];
			}
			_newAddress.append(_tokens[i].toLowerCase()+(i+1==_tokens.length?"":":"));
		}

		return _newAddress.toString();
	}

	/**
	 * Returns true if the given MAC address matches the "xx:xx:xx:xx:xx:xx" or the "xxxxxxxxxxxx" pattern,
	 * where "x" is any character.  Returns false otherwise.
	 */
	public boolean isMacAddressValid(String pMacAddress)
	{
		// Only length and colon count are checked, never the characters themselves. Any
		// 12-character string passes, and a 17-character one passes only with exactly 5 colons.
		if (pMacAddress==null || pMacAddress.length()<12) return false;

		if (pMacAddress.length()==17)
		{
			if (OWStringUtility.count(pMacAddress,':')==5) return true;
		}

		else if (pMacAddress.length()==12) return true;

		return false;
	}
	
	/**
	 * Populate the passed combo box with data passed.  If both are given, the passed
	 * first node is added to the top of the list as the default.
	 * @param pComboBox The combo box to populate.
	 * @param pData The data to add to the combo box.
	 * @param pFirstNodeText The label text of the item to add at the top of the list.
	 * @param pFirstNodeValue The value of the item to add at top of the list.
	 */
	public static void populateComboBox(IOWExplorerWidget pComboBox, OWSet pData, String pFirstNodeText, String pFirstNodeValue){
		
		String _data = null;
		
		IOWExplorerNodeContainer _root = new OWExplorerNodeContainer("", "", "", "");
		// The default first node is added only when both its text and value are non-null.
		if(pFirstNodeText != null && pFirstNodeValue != null){
			_root.add(new OWExplorerNodeContainer("", pFirstNodeText, pFirstNodeValue, ""));
		}
	
		for(Iterator _it = pData.iterator(); _it.hasNext();){
			_data = (String)_it.next();
			// The label keeps its case, but the node value is lowercased. Every element must be a
			// String, or the cast throws.
			_root.add(new OWExplorerNodeContainer("", _data, _data.toLowerCase(), ""));
		}
		
		pComboBox.setRoot(_root);
		pComboBox.refresh();
	}
	
	/**
	 * Populate the passed combo box with the keys of the data passed.  If both are given, the passed
	 * first node is added to the top of the list as the default.
	 * @param pComboBox The combo box to populate.
	 * @param pData The data whose keys are added to the combo box.
	 * @param pFirstNodeText The label text of the item to add at the top of the list.
	 * @param pFirstNodeValue The value of the item to add at top of the list.
	 */
	public static void populateComboBox(IOWExplorerWidget pComboBox, Map pData, String pFirstNodeText, String pFirstNodeValue){
		
		String data = null;
		
		IOWExplorerNodeContainer _root = new OWExplorerNodeContainer("", "", "", "");
		if(pFirstNodeText != null && pFirstNodeValue != null){
			_root.add(new OWExplorerNodeContainer("", pFirstNodeText, pFirstNodeValue, ""));
		}
	
		// Keys appear in the map's own iteration order, and each key must be a String.
		for(Iterator _it = pData.keySet().iterator(); _it.hasNext();){
			data = (String)_it.next();
			_root.add(new OWExplorerNodeContainer("", data, data.toLowerCase(), ""));
		}
		
		pComboBox.setRoot(_root);
		pComboBox.refresh();
	}
	
	/**
	 * Check that a given numeric string is a valid Integer value 
	 * in a given range.  An empty string is also considered valid
	 * (user will supply the default value elsewhere).  Any
	 * non-numeric string is considered invalid.
	 */
	public boolean isValidIntData(String pComp, int pMin, int pMax)
	{
		// Null and "" both count as valid.
		if(pComp == null || pComp.equals("")){
			return true;
		}

		try {
			// The bounds are inclusive. Whitespace, signs outside the int form, or values beyond
			// the int range make parseInt throw, giving false.
			int _temp = Integer.parseInt(pComp);
			if(_temp < pMin || _temp > pMax)
				return false;

		} catch (NumberFormatException _ne) {
			return false;
		}

		return true;
	}
	
	/**
	 * Check that a given numeric string is a valid Long value 
	 * in a given range.  An empty string is also considered valid
	 * (user will supply the default value elsewhere).  Any
	 * non-numeric string is considered invalid.
	 */
	public boolean isValidLongData(String pComp, double pMin, double pMax)
	{
		if(pComp == null || pComp.equals("")) return true;

		try {
			long _temp = Long.parseLong(pComp);
			// The parsed long is widened to double for comparison with the double bounds.
			if (_temp < pMin || _temp > pMax) return false;

		} catch (NumberFormatException _ne) {
			return false;
		}

		return true;
	}

        /**
        * Set the message category to be used by getFormMessage.
        */
        public void setFormMessageCategory(String pMsgCat)
	{
                formMessageCategory =  pMsgCat;
	}

	/**
	 * Convenience method to return a message for a given message number.
	 */
	public String getFormMessage(int pMsgNbr)
	{
		// The category stays null until setFormMessageCategory is called.
		return OWMSGQuery.fetchMessageByNumber(pMsgNbr, formMessageCategory);
	}

	/**
	 * A variant of getFormMessage that includes one substitution parameter.
	 */
	public String getFormMessage(int pMsgNbr, String pParam)
	{
		return OWMSGQuery.fetchMessageByNumberWithSubstitution(pMsgNbr, formMessageCategory, pParam);
	}

	/**
	 * A variant of getFormMessage that includes an array of substitution parameters.
	 */
	public String getFormMessage(int pMsgNbr, String[] pParams)
	{
		return OWMSGQuery.fetchMessageByNumberWithSubstitution(pMsgNbr, formMessageCategory, pParams);
	}

	
	
	/**
	 * This does nothing here, so run returns the param set unchanged unless this method is
	 * overridden.
	 */
	public void runRule(event pParamSet)
		throws 
			OWUserException, 
			OWRuleException, 
			OWRuleEngineException, 
			com.obviro.runtime.OWMutatorException {

	}
	
	
	public IOWEvent run(IOWEvent pParamSet)
			throws
				OWUserException,
				OWRuleException,
				OWRuleEngineException,
				OWMutatorException 
	{
		try{
			// The cast goes through Object so it compiles whatever the declared types are. A param
			// set that is not an event fails here with a ClassCastException, which goes through
			// the same unwrapping below.
			runRule((oware.common.event)(Object)pParamSet);
			return pParamSet;
		}catch(Throwable e){
			// Any throwable is caught and unwrapped. An embedded exception of one of the four
			// declared types is rethrown as is, and anything else is wrapped in an
			// OWRuleEngineException carrying this class name.
			Object _ee = OWExceptionUtil.getEmbeddedException(e);
			if(_ee instanceof OWRuleEngineException){
				throw (OWRuleEngineException)_ee;
			}else if(_ee instanceof OWRuleException){
				throw (OWRuleException)_ee;
			}else if(_ee instanceof OWMutatorException){
				throw (OWMutatorException)_ee;
			}else if(_ee instanceof OWUserException){
				throw (OWUserException)_ee;
			}else throw new OWRuleEngineException((Throwable)_ee, null, 15, 3, new String[]{ getClass().getName() });
		}
	}


	public String getParamSetName() {
		// This must name the same type that run casts the param set to.
		return oware.common.event.class.getName();
	}
	

	public boolean isWebServiceDeployable() {
		return false;
	}
	
}
