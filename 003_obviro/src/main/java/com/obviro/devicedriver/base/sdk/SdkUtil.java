package com.obviro.devicedriver.base.sdk;

import com.obviro.common.data.OWDataXMLUtility;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.IOWExplorerWidget;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGTextField;
import com.obviro.devicedriver.base.gui.WidgetData;
import com.obviro.devicedriver.base.profile.ProfileTypeDefs;
import com.obviro.devicedriver.base.sdk.comp.ClearByComparator;
import com.obviro.devicedriver.base.sdk.comp.EventComparator;
import com.obviro.devicedriver.base.sdk.comp.MibNodeComparator;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.mediation.data.CliRequest;
import com.obviro.redcell.devicedriver.base.profile.ApplicationInterface;
import com.obviro.redcell.devicedriver.base.profile.Capability;
import com.obviro.redcell.devicedriver.base.profile.CliAttribute;
import com.obviro.redcell.devicedriver.base.profile.CliCommand;
import com.obviro.redcell.devicedriver.base.profile.CliTransaction;
import com.obviro.redcell.devicedriver.base.profile.Code;
import com.obviro.redcell.devicedriver.base.profile.ContinuePattern;
import com.obviro.redcell.devicedriver.base.profile.CustomAttribute;
import com.obviro.redcell.devicedriver.base.profile.DeviceFilter;
import com.obviro.redcell.devicedriver.base.profile.DriverForm;
import com.obviro.redcell.devicedriver.base.profile.Group;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.profile.SnmpOidDef;
import com.obviro.redcell.devicedriver.base.sdk.BuildInformation;
import com.obviro.redcell.devicedriver.base.sdk.CliAuth;
import com.obviro.redcell.devicedriver.base.sdk.EventDef;
import com.obviro.redcell.devicedriver.base.sdk.SessionData;
import com.obviro.redcell.devicedriver.base.sdk.SharedEntityType;
import com.obviro.redcell.devicedriver.base.sdk.SnmpAuth;
import com.obviro.redcell.devicedriver.base.sdk.TestParam;
import com.obviro.redcell.rci.snmp.MibNode;
import com.obviro.redcell.rci.snmp.MibSizeConstraint;
import com.obviro.redcell.rci.snmp.MibValidValue;
import com.obviro.redcell.rci.snmp.MibVariable;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWSet;

import gnu.regexp.RE;
import gnu.regexp.REMatch;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.JTextField;

import org.apache.log4j.Logger;
import org.apache.tools.ant.Project;

/**
 * This class provides utility/helper methods that are shared by multiple IOWGApp classes within the Device Driver Base
 * project.
 * 
 */
public class SdkUtil {
  private static Logger log = Logger.getLogger(SdkUtil.class);

  /**
   * Evaluated once when the class loads, so raising this logger to DEBUG later does not enable the
   * messages guarded by this flag. The few log.debug calls without the guard still follow the
   * logger's current level.
   */
  private static boolean debug = log.isDebugEnabled();

  /**
   * The method will add the necessary ant build properties that match the specified profile and session information to
   * the specified project. These properties are used to customize the build file for the specified project.
   * 
   * @param pAntProj
   *          The ant build project to add the properties to.
   * @param pProfile
   *          The profile associated with the project.
   * @param pSession
   *          The session that contains the build information (version).
   */
  static public void addBuildPropertiesToProject(Project pAntProj, Profile pProfile, BuildInformation pSession) {
    if (debug) {
      log.debug("addBuildPropertiesToProject: " + pAntProj.getName());
    }

    // Get the path to the project folder
    String owareRoot = System.getProperty("oware.user.root", "/dorado");
    // With oware.user.root unset, paths are built under "/dorado", for example
    // "/dorado/owareapps/<profile name>/src/make.properties".
    String owareApps = owareRoot + "/owareapps";

    // Calculate versions information and make variables
    String ver4 = pProfile.getAppCode()
                + "." + pSession.getMajorVer()
                + "." + pSession.getMinorVer()
                + "." + pSession.getMaintVer() + ".0";
    String makeProps = owareApps + "/" + pProfile.getName() + "/src/make.properties";

    // Ant user properties cannot be overridden by property definitions in the build file, so these
    // values win over any set there.
    pAntProj.setUserProperty("OWARE_USER_ROOT", owareRoot);
    // For example app code "ab" with major "2", minor "1" and maintenance "3" gives "ab.2.1.3.0".
    pAntProj.setUserProperty("OWAPP_VERSION", ver4);

    pAntProj.setUserProperty("OWAPP_VERSION_CODE", pProfile.getAppCode());
    pAntProj.setUserProperty("OWAPP_VERSION_MAJOR", pSession.getMajorVer());
    pAntProj.setUserProperty("OWAPP_VERSION_MINOR", pSession.getMinorVer());
    pAntProj.setUserProperty("OWAPP_VERSION_MAINT", pSession.getMaintVer());
    // The build number is always "0", matching the trailing ".0" of OWAPP_VERSION.
    pAntProj.setUserProperty("OWAPP_VERSION_BUILD", "0");

    pAntProj.setUserProperty("OWAPPMAKE_PROPFILE", makeProps);
    pAntProj.setUserProperty("OWAPPMAKE_NOVER", "false");
    pAntProj.setUserProperty("OWAPPMAKE_HOME", owareApps + "/appmake");

    // show what are in the properties
    if (debug) {
      Object[] keys = pAntProj.getUserProperties().keySet().toArray();
      log.debug("addBuildPropertiesToProject: UserProperties.length=" + keys.length);
      for (Object key : keys) {
        log.debug("UserProperty: " + key + "=" + pAntProj.getProperty(key.toString()));
      }
    }
  }

  /**
   * Return a list of option values for Device Filters that have been defined within the specified profile. If there are
   * no device filters defined then only one Filter option is returned which is "Any". The first entry in the List is
   * always Filter "Any".
   * 
   * @param profile
   *          The Profile that contains the Device Filter information.
   * @return Returns a list of filters that have been define within the profile.
   */
  final static public List<WidgetData> getFiltersList(Profile profile) {
    List<WidgetData> filters = new ArrayList<WidgetData>();
    // The "Any" row has an empty name and value, which is what sets it apart from a real filter.
    // Each filter uses its ID as name, value and text.
    filters.add(new WidgetData("", "", "Any"));

    List<DeviceFilter> list = profile.getDeviceFilters();
    if (list != null) {
      for (DeviceFilter filter : list) {
        filters.add(new WidgetData(filter.getID(), filter.getID(), filter.getID()));
      }
    }
    return filters;
  }

  /**
   * These keywords are used to guess the severity of Events
   * when adding SNMP trap's to an Event.
   */
  public static final String[] EVENT_ERROR_TAGS = { "failure", "failed", "error" };
  
  /**
   * These keywords are used to guess the severity of Events 
   * when adding SNMP trap's to an Event.
   */
  public static final String[] EVENT_WARNING_TAGS = { "exceeded", "overload", "mismatch" };
  
  /**
   * Check to see if the SNMP Trap object contains any key worlds that match our 
   * default naming conventions. For example, a trap whose name is
   * <code>cabH323FailDropSet</code> would be given an informational severity
   * by default, but if its name was <code>cabH323FailDropSetFailure</code>
   * then it is more likely to be an error.
   * 
   * <p>NOTE: Since we are looking for specific tags, we will use brute force 
   * method for processing this check.
   *  
   * @param pMibNode
   *  This is the SNMP object that defines the TRAP.
   *  
   * @return
   *  This returns 6 for an error, 3 for a warning and 1 otherwise.
   */
  public static int guessEventSeverity(MibNode pMibNode)
  {
    // See if there is a tag that implies this is an error event
    String _name = pMibNode.getName().toLowerCase();
    // Matching is a substring test on the lowercased name, and error tags are checked before
    // warning tags. "thresholdExceededFailure" gives 6, "bufferOverload" gives 3, and "ifDownFail"
    // gives 1, because "fail" alone is not a tag.
    for (String _tag : EVENT_ERROR_TAGS)
    {
      if (_name.indexOf(_tag) != -1)
      {
        return 6;
      }
    }
    
    // See if there is a tag that implies this is a warning event
    for (String _tag : EVENT_WARNING_TAGS)
    {
      if (_name.indexOf(_tag) != -1)
      {
        return 3;
      }
    }
    
    return 1;
  }


  /** store the vendor names */
  private static Properties ENTERPRISE_NBRS = null;
  
  /**
   * Returns the vendor name that's associated with the specified
   * Enterprise Id. This is the initial part of an SNMP trap.
   * 
   * @param pEnterpriseId
   *        This is the Enterprise Id from the SNMP trap.
   *        
   * @param defaultValue
   *        This value is currently not used.
   *        
   *  @return
   *        This returns the name of the vendor. If there is
   *        no matching vendor name, an empty string is returned.
   */
  public static String getVendorName(String pEnterpriseId, String defaultValue) {  
    // The table is loaded on first use. If the load yields null, the field stays null, so the file
    // is looked for again on the next call and "" is returned meanwhile.
    if (ENTERPRISE_NBRS == null) {
      // Load the vendor number to name mapping.
      File file = new File(System.getProperty("oware.user.root", "/dorado") +
          "/owareapps/ddbase/lib/entnbrs.props");
      
      ENTERPRISE_NBRS = SdkFileHelper.loadPropertyFile(file);
    }
    
    // The lookup key is "enterprise.number." followed by the id, for example id "9" gives
    // "enterprise.number.9". defaultValue is ignored, and an unknown id gives "".
    return ENTERPRISE_NBRS == null ? 
        "" : ENTERPRISE_NBRS.getProperty("enterprise.number." + pEnterpriseId, "");        
  }
  
  /**
   * Add or replace the DDI interface with the specified interface name.
   * If the interface has not been associated with the specified project
   * then it will be added to the project.
   * 
   * @param pProfile
   *          This is the profile that is associated with the project.
   * @param pInterface
   *          This is the name of the DDI interface to be added.
   * @param pSetupRule
   *          This is the setup rule to use with the interface.
   */
  public static void addDDIInterface(Profile pProfile, String pInterface, String pSetupRule)
  {
    // A missing list is created and attached to the profile first, so the add at the end lands in
    // the profile.
    OWBaseVector<ApplicationInterface> _appIfs = pProfile.getInterfaces();
    if (_appIfs == null) {
      _appIfs = new OWBaseVector<ApplicationInterface>(ApplicationInterface.class);
      pProfile.setInterfaces(_appIfs);
    }
    
    // See if the interface name exists; if found, update it and exit
    int _size = _appIfs.size();
    for (int i=0; i<_size; i++) {
      ApplicationInterface _appIf = _appIfs.get(i);
      // IDs match exactly and case-sensitively, and only the first match is updated. Its type is
      // forced to "DDI" whatever it was before.
      if (_appIf.getInterfaceID().equals(pInterface)) {
        _appIf.setSetupRule(pSetupRule);
        _appIf.setType("DDI");
        // Returning here keeps a second entry with the same ID from being appended.
        return;
      }
    }
    
    // If we get here then we will need to add a new ApplicationInterface
    ApplicationInterface _appIf = new ApplicationInterface();
    _appIf.setInterfaceID(pInterface);
    _appIf.setSetupRule(pSetupRule);
    _appIf.setType("DDI");
    _appIfs.add(_appIf);
  }
  
  /**
   * Remove the DDI Interface with the matching name from the list
   * of associated interfaces.
   *  
   * @param pProfile
   *          This is the profile that is associated with the project.
   * @param pInterface
   *          This is the name of the DDI interface to be removed.
   */
  public static void removeDDIInterface(Profile pProfile, String pInterface)
  {
    OWBaseVector<ApplicationInterface> _appIfs = pProfile.getInterfaces();
    // A null list is treated as empty. Only the first matching entry is removed, and returning
    // right after remove also keeps the cached _size from running past the shortened vector.
    int _size = (_appIfs == null ? 0 : _appIfs.size());
    for (int i=0; i<_size; i++) {
      ApplicationInterface _appIf = _appIfs.get(i);
      if (_appIf.getInterfaceID().equals(pInterface)) {
        _appIfs.remove(i);
        return;
      }
    }
  }

  /**
   * Check to see if the specified value is a valid numeric value.
   * 
   * @param pData
   *  This is the value to be evaluated.
   * @param pType
   *  This is the number type to use to determine the format of 
   *  the value. The values allowed are: 'Integer', 'IntegerCounter',
   *  'Long', 'LongCounter', and 'Float'. Note that 'Integer' and 
   *  'IntegerCounter' are the same value, and 'Long' and 'LongCounter'
   *  are also the same value. Any other type is checked as a float.
   *  
   * @return
   *  This returns <code>true</code> if the value qualifies as a valid
   *  NBR. Otherwise, <code>false</code> is returned.
   */
  public static boolean isValidNbr(String pData, String pType)
  {
    try
    {
      // "Integer" and "IntegerCounter" use the int range, so "4000000000" fails here but passes as
      // "Long".
      if (pType.equals("Integer") || pType.equals("IntegerCounter"))
      {
        Integer.parseInt(pData);
      }
      else if (pType.equals("Long") || pType.equals("LongCounter"))
      {
        Long.parseLong(pData);
      }
      else
      {
        // Any other type, including an unknown one, is parsed as a float. That also accepts "NaN",
        // "Infinity" and a trailing suffix such as "1.5f".
        Float.parseFloat(pData);
      }
    }
    catch (NumberFormatException exc)
    {
      log.warn("isValidNbr: could not convert '" + pData + "' to type " + pType);
      return false;
    }

    return true;
  }

  /**
   * Try to determine what Syntax the MibNode object should have 
   * based on the information available from the native MIB files.
   * 
   * @param pNode
   *  This is the MIB node to be evaluated.
   *  
   * @return
   *  This returns the value to be used for the SnmpOidDef syntax value.
   */
  public static String getDefaultSyntax(MibNode pNode)
  {
    // First check the meta-syntax information
    String _metaSyntax = pNode.getMetaSyntax();
    // A listed meta-syntax takes precedence over the base syntax; an unlisted one falls through to
    // it. Note that "IpAddress" maps to "IPAddress".
    if (_metaSyntax != null)
    {
      if (_metaSyntax.equals("Counter")) return "Counter";
      if (_metaSyntax.equals("Counter32")) return "Counter";
      if (_metaSyntax.equals("Counter64")) return "Counter";
      if (_metaSyntax.equals("DisplayString")) return "DisplayString";
      if (_metaSyntax.equals("IpAddress")) return "IPAddress";
      if (_metaSyntax.equals("RowStatus")) return "RowStatus";
      if (_metaSyntax.equals("TimeStamp")) return "TimeStamp";
      if (_metaSyntax.equals("TimeTicks")) return "TimeTicks";
      if (_metaSyntax.equals("TimeTicks")) return "TimeTicks";
      if (_metaSyntax.equals("Integer32")) return "Number";
      if (_metaSyntax.equals("Gauge")) return "Number";
      if (_metaSyntax.equals("Gauge32")) return "Number";
    }

    // If we get here then try to use the basic syntax
    String _syntax = pNode.getSyntax();
    if (_syntax.equals("BOOLEAN")) { return "Boolean"; }
    if (_syntax.equals("INTEGER")) { return "Number"; } 
    if (_syntax.equals("REAL")) { return "Number"; }
    if (_syntax.equals("BITS")) { return "Number"; }
    if (_syntax.equals("CHOICE")) { return "DisplayString"; } 
    if (_syntax.equals("OCTET STRING")) { return "DisplayString"; }

    // If we fall here then we do not know what it is so we will default
    // to a DisplayString
    return "DisplayString";
  }

  /**
   * Build the List of Codes display table using the specified
   * Enumeration values. These values are defined as part of 
   * the MibNode data.
   * 
   * @param pTable
   *  This is the IOWGDataWidget component that represents the table UI componet 
   *  that is to be initialized and updated with the list of values.
   * @param pNode
   *  This is the MibNode that has the enumeration values that are to be used to 
   *  populate the table.
   */
  public static void buildCodesTable(IOWGDataWidget pTable, MibNode pNode)
  {
    if (debug) log.debug("buildCodesTable: node is " + pNode.getName());

    // Create the root node for the table and add the Codes
    // as individual rows.
    IOWExplorerNodeContainer _root = new OWExplorerNodeContainer("", "", "", "");
    OWBaseVector<MibValidValue> _codes = pNode.getValuesConstraint();
    int _size = (_codes == null ? 0 : _codes.size());
    if (debug) log.debug("buildCodesTable: found " + _size + " valid values");
    for (int i=0; i<_size; i++)
    {
      MibValidValue _value = _codes.get(i);
      if (debug) log.debug("buildCodesTable: adding " + _value.getName() + "(" + _value.getValue() + ")");

      // The first cell is the value, the second is the name
      IOWExplorerNodeContainer _row = new OWExplorerNodeContainer("", "", "", "");
      // Cell order is value then name. getCodes, getSelectedCode, addCode and updateCode all rely
      // on index 0 holding the value and index 1 the name. The numeric value becomes text by
      // concatenation, for example 3 becomes "3".
      _row.add(new OWExplorerNodeContainer("", _value.getValue() + "", _value.getValue() + "", "DefaultStyle"));
      _row.add(new OWExplorerNodeContainer("", _value.getName(), _value.getName(), "DefaultStyle"));

      // Add the row to the tree root
      _root.add(_row);
    }

    // Now use the root to set the data for the table and refresh
    pTable.setRoot(_root);
    pTable.refresh();
  }
  
  /**
   * This will construct the display table using the specified
   * Codes vector and add all of the contents into the table. The
   * contents of the table will be replaced.
   * 
   * @param pTable
   *          This is the tabel that codes are to be added to.
   * @param pCodes
   *          This is the list of Codes that are to be displayed
   *          within the table.
   */
  public static void buildCodesTable(IOWGDataWidget pTable, OWBaseVector<Code> pCodes)
  {
    if (debug) log.debug("buildCodesTable");

    // Create the root node for the table and add the Codes
    // as individual rows.
    IOWExplorerNodeContainer _root = new OWExplorerNodeContainer("", "", "", "");
    int _size = (pCodes == null ? 0 : pCodes.size());
    if (debug) log.debug("buildCodesTable: found " + _size + " codes");
    for (int i=0; i<_size; i++)
    {
      Code _code = pCodes.get(i);
      if (debug) log.debug("buildCodesTable: adding " + _code.getName() + "(" + _code.getValue() + ")");

      // The first cell is the value, the second is the name
      IOWExplorerNodeContainer _row = new OWExplorerNodeContainer("", "", "", "");
      // Same value-then-name layout as the MibNode variant, so either builder can feed getCodes.
      _row.add(new OWExplorerNodeContainer("", _code.getValue(), _code.getValue(), "DefaultStyle"));
      _row.add(new OWExplorerNodeContainer("", _code.getName(), _code.getName(), "DefaultStyle"));

      // Add the row to the tree root
      _root.add(_row);
    }

    // Now use the root to set the data for the table and refresh
    pTable.setRoot(_root);
    pTable.refresh();
  }
  
  /**
   * Get the Codes that have been defined within the table.
   * 
   * @param pTable
   *  This is the table that contains the set of codes.
   *  
   * @return
   *  This returns the set of codes that have been defined within 
   *  the table. A null value is returned if the table is empty.
   */
  public static OWBaseVector<Code> getCodes(IOWGDataWidget pTable)
  {
    // See if there are any rows
    IOWExplorerNodeContainer _root = pTable.getRoot();
    List<OWExplorerNodeContainer> _rows = _root.getChildren();
    int _size = (_rows == null ? 0 : _rows.size());
    // An empty table gives null, not an empty vector.
    if (_size == 0) return null;

    // Now add all of the codes to the vector
    OWBaseVector<Code> _codes = new OWBaseVector<Code>(Code.class);
    for (int i=0; i<_size; i++)
    {
      OWExplorerNodeContainer _row = _rows.get(i);
      List<OWExplorerNodeContainer> _cells = _row.getChildren();
      Code _code = new Code();

      // The first cell holds the code value
      OWExplorerNodeContainer _cell = _cells.get(0);
      // getCodes reads the cells' values while getSelectedCode reads their text. Both match
      // because every writer sets text and value to the same string.
      _code.setValue(_cell.getValue());

      // Get the name for this Code
      _cell = _cells.get(1);
      _code.setName(_cell.getValue());

      // Add the code to the vector and continue on
      _codes.add(_code);
    }
    
    return _codes;
  }
  
  /**
   * Add the specified Code to the display table. The name and 
   * value must both be made available.
   * 
   * @param pTable
   *          This is the table that the code is to be added to.
   * @param pValue
   *          This is the Code value.
   * @param pName
   *          This is the Code name.
   *
   * @exception Exception
   *              This exception is thrown if there are any problems adding the node to the 
   *              table.
   */
  public static void addCode(IOWGDataWidget pTable, String pValue, String pName) throws Exception
  {
    if (debug) log.debug("addCode: value='" + pValue + "' name='" + pName + "'");

    // Name and Value are different cells. Note: Value is stored in a 
    // hidden column that matches OID but since it is not used, we 
    // will make it the same as the Value.
    OWExplorerNodeContainer _row = new OWExplorerNodeContainer("", "", "", "");
    _row.add(new OWExplorerNodeContainer("", pValue, pValue, "DefaultStyle"));
    _row.add(new OWExplorerNodeContainer("", pName, pName, "DefaultStyle"));

    // Add the new row to the end of the table
    IOWExplorerNodeContainer _root = pTable.getRoot();
    Vector<OWExplorerNodeContainer> _rows = _root.getChildren();
    // Inserting at the current child count appends the row at the end. A root without a child list
    // counts as 0.
    pTable.insertNode(_root, _row, (_rows == null ? 0 : _rows.size()));

    // Now select the node to highlight it to the user.
    pTable.selectNode(_row);
  }
  
  /**
   * Update the selected row with the specified name and value. If there 
   * is no row selected then a warning is logged and nothing is updated.
   * 
   * @param pTable
   *          This is the table that contains the code that is to be updated.
   * @param pValue
   *          This is the new value for the code.
   * @param pName
   *          This is the new name for the code.
   *          
   * @exception Exception
   *               This exception is thrown if there is a problems updating the 
   *               code.
   */
  public static void updateCode(IOWGDataWidget pTable, String pValue, String pName) throws Exception
  {
    if (debug) log.debug("updateCode: value='" + pValue + "' name='" + pName + "'");

    // Only the first selected row is updated; any other selected rows are left unchanged.
    IOWExplorerNodeContainer[] _rows = pTable.getSelectedRowNodeContainers();
    if ((_rows == null) || (_rows.length == 0))
    {
      log.warn("There was no row selected to update!");
      return;
    }
    
    // Get the currently selected row (only one is allowed)
    IOWExplorerNodeContainer _row = _rows[0];
    if (_row == null)
    {
      log.warn("Row result was null!");
      return;
    }
    
    // The first cell is the value, the second is the name
    Vector<OWExplorerNodeContainer> _children = _row.getChildren();
    OWExplorerNodeContainer _cell = _children.get(0);
    // Text and value are both set because getCodes reads values and getSelectedCode reads text.
    _cell.getNode().setText(pValue);
    _cell.getNode().setValue(pValue);
    // With table rows and columns, there is only one style but it is 
    // used for any column that can be edited. In this case, it is the 
    // column name is displayed as <rowname>:<columnname> like
    // OID:2.2.3.4.5.6.7
    _cell.getNode().setStyleID("DefaultStyle");
    pTable.nodeChanged(_cell);
    // Do same for Name
    _cell = _children.get(1);
    _cell.getNode().setText(pName);
    _cell.getNode().setValue(pName);
    _cell.getNode().setStyleID("DefaultStyle");
    pTable.nodeChanged(_cell);
  }
  
  /**
   * Get the currently selected table row and return it in the 
   * form of a Code.
   * 
   * @param pTable
   *          This is the table to get the code from.
   * @return
   *          This returns a Code with the current information or
   *          a null value.
   */
  public static Code getSelectedCode(IOWGDataWidget pTable)
  {
    IOWExplorerNodeContainer[] _rows = pTable.getSelectedRowNodeContainers();
    if ((_rows == null) || (_rows.length == 0))
    {
      log.warn("There was no row selected to update!");
      return null;
    }
    
    // Get the currently selected row (only one is allowed)
    IOWExplorerNodeContainer _row = _rows[0];
    if (_row == null)
    {
      log.warn("Row result was null!");
      return null;
    }

    Code _code = new Code();

    // The first cell is the value, the second is the name
    Vector<OWExplorerNodeContainer> _children = _row.getChildren();
    OWExplorerNodeContainer _cell = _children.get(0);
    _code.setValue(_cell.getNode().getText());
    
    // Do same for Name
    _cell = _children.get(1);
    _code.setName(_cell.getNode().getText());
    
    return _code;
  }
  
  /**
   * This will add the specified Custom Attribute to the 
   * table data list.
   * 
   * @param pTable
   *    This is the Table data widget.
   * @param pName
   *    This is the name of the custom attribute.
   * @param pValue
   *    This is the type of the custom attribute.
   *    
   * @exception Exception
   *    This exception is thrown if there are any problems 
   *    adding the attribute to the table list.
   */
  public static void addCustomAttribute(IOWGDataWidget pTable, String pName, String pValue) throws Exception
  {
    if (debug) log.debug("addCustomAttribute: value='" + pValue + "' name='" + pName + "'");

    // Name and type are different cells.
    OWExplorerNodeContainer _row = new OWExplorerNodeContainer("", "", "", "");
    // Custom attribute rows are name then type, the reverse of the code tables' value-then-name
    // order, and use the style ID "defaultStyle". pValue carries the type.
    _row.add(new OWExplorerNodeContainer("", pName, pName, "defaultStyle"));
    _row.add(new OWExplorerNodeContainer("", pValue, pValue, "defaultStyle"));

    // Add the new row to the end of the table
    IOWExplorerNodeContainer _root = pTable.getRoot();
    Vector<IOWExplorerNodeContainer> _rows = _root.getChildren();
    pTable.insertNode(_root, _row, (_rows == null ? 0 : _rows.size()));

    // Now select the node to highlight it to the user.
    pTable.selectNode(_row);
  }
  
  /**
   * Find the custom attribute for the selected rows
   * in the data widget table.
   * 
   * @param pTable
   *          This is Table data widget. 
   *          
   * @return
   *          This returns a List of all of the 
   *          CustomAttribute objects that have been
   *          selected. This with be empty if no
   *          rows have been selected.
   */
  public static List<CustomAttribute> getSelectedCustomAttributes(IOWGDataWidget pTable)
  {
    IOWExplorerNodeContainer[] _selected = pTable.getSelectedRowNodeContainers();

    // An empty selection gives an empty list.
    List<CustomAttribute> _result = new ArrayList<CustomAttribute>(_selected.length);

    for (IOWExplorerNodeContainer _row : _selected)
    {
      // Convert the row 
      CustomAttribute _attrib = new CustomAttribute();
      List<OWExplorerNodeContainer> _cells = _row.getChildren();

      _attrib = new CustomAttribute();

      OWExplorerNodeContainer _cell = _cells.get(0);
      // Reads cell values, as getCustomAttributes does; getSelectedCustomAttribute reads text
      // instead.
      _attrib.setName(_cell.getValue());
      _cell = _cells.get(1);
      _attrib.setType(_cell.getValue());

      _result.add(_attrib);
    }

    return _result;
  }

  /**
   * Get the list of custom attributes that have been defined within
   * the table.
   * 
   * @param pTable
   *  This is the table that contains the set of custom attributes.
   *  
   * @return
   *  This returns the set of custom attributes that have been defined
   *  within the table. A null value is returned if the table is empty.
   */
  public static OWBaseVector<CustomAttribute> getCustomAttributes(IOWGDataWidget pTable)
  {
    // See if there are any rows
    IOWExplorerNodeContainer _root = pTable.getRoot();
    List<OWExplorerNodeContainer> _rows = _root.getChildren();
    int _size = (_rows == null ? 0 : _rows.size());
    // An empty table gives null, not an empty vector.
    if (_size == 0) return null;

    // Now add all of the attributes to the vector
    OWBaseVector<CustomAttribute> _cusAttribs = new OWBaseVector<CustomAttribute>(CustomAttribute.class);
    for (int i = 0; i < _size; i++)
    {
      OWExplorerNodeContainer _row = _rows.get(i);
      List<OWExplorerNodeContainer> _cells = _row.getChildren();
      CustomAttribute _cusAttrib = new CustomAttribute();

      // The first cell is the name, the next is the type
      OWExplorerNodeContainer _cell = _cells.get(0);
      _cusAttrib.setName(_cell.getValue());

      // Get the type name for this attribute
      _cell = _cells.get(1);
      _cusAttrib.setType(_cell.getValue());

      // Add the attribute to the vector and continue on
      _cusAttribs.add(_cusAttrib);
    }
    
    return _cusAttribs;
  }

  /**
   * This will construct the display table using the specified
   * CustomAttribute vector and add all of the contents into the table. The
   * contents of the table will be replaced.
   * 
   * @param pTable
   *          This is the table that codes are to be added to.
   * @param pCusAttrib
   *          This is the list of CustomAttribute that are to be displayed
   *          within the table.
   */
  public static void buildCustomAttributeTable(IOWGDataWidget pTable, OWBaseVector<CustomAttribute> pCusAttrib)
  {
    if (debug) log.debug("buildCustomAttributesTable");

    // Create the root node for the table and add the attributes
    // as individual rows.
    IOWExplorerNodeContainer _root = new OWExplorerNodeContainer("", "", "", "");
    int _size = (pCusAttrib == null ? 0 : pCusAttrib.size());
    if (debug) log.debug("buildCustomAttributesTable: found " + _size + " codes");
    for (int i=0; i<_size; i++)
    {
      CustomAttribute _cusAttrib = pCusAttrib.get(i);
      if (debug) log.debug("buildCodesTable: adding " + _cusAttrib.getName() + "(" + _cusAttrib.getType() + ")");

      // The first cell is the name, the second is the Type
      IOWExplorerNodeContainer _row = new OWExplorerNodeContainer("", "", "", "");
      // Name then type, matching addCustomAttribute and the readers.
      _row.add(new OWExplorerNodeContainer("", _cusAttrib.getName(), _cusAttrib.getName(), "defaultStyle"));
      _row.add(new OWExplorerNodeContainer("", _cusAttrib.getType(), _cusAttrib.getType(), "defaultStyle"));

      // Add the row to the tree root
      _root.add(_row);
    }

    // Now use the root to set the data for the table and refresh
    pTable.setRoot(_root);
    pTable.refresh();
  }

  /**
   * Get the currently selected table row and return it in the 
   * form of a CustomAttribute.
   * 
   * @param pTable
   *          This is the table to get the code from.
   * @return
   *          This returns a CustomAttribute with the current information or
   *          a null value.
   */
  public static CustomAttribute getSelectedCustomAttribute(IOWGDataWidget pTable)
  {
    IOWExplorerNodeContainer[] _rows = pTable.getSelectedRowNodeContainers();
    if ((_rows == null) || (_rows.length == 0))
    {
      log.warn("There was no row selected to update!");
      return null;
    }
    
    // Get the currently selected row (only one is allowed)
    IOWExplorerNodeContainer _row = _rows[0];
    if (_row == null)
    {
      log.warn("Row result was null!");
      return null;
    }

    CustomAttribute _cusAtrib = new CustomAttribute();

    // The first cell is the name, the second is the Type
    Vector<OWExplorerNodeContainer> _children = _row.getChildren();
    OWExplorerNodeContainer _cell = _children.get(0);
    _cusAtrib.setName(_cell.getNode().getText());
    
    // Do same for Type
    _cell = _children.get(1);
    _cusAtrib.setType(_cell.getNode().getText());
    
    return _cusAtrib;
  }
  
  /**
   * Update the selected row with the specified name and type. If there 
   * is no row selected then a warning is logged and nothing is updated.
   * 
   * @param pTable
   *          This is the table that contains the attribute that is to be updated.
   * @param pName
   *          This is the new name for the attribute.
   * @param pType
   *          This is the new type for the attribute.
   *          
   * @exception Exception
   *               This exception is thrown if there is a problems updating the 
   *               attribute.
   */
  public static void updateCustomAttribute(IOWGDataWidget pTable, String pName, String pType) throws Exception
  {
    if (debug) log.debug("updateCode: type='" + pType + "' name='" + pName + "'");

    IOWExplorerNodeContainer[] _rows = pTable.getSelectedRowNodeContainers();
    if ((_rows == null) || (_rows.length == 0))
    {
      log.warn("There was no row selected to update!");
      return;
    }
    
    // Get the currently selected row (only one is allowed)
    IOWExplorerNodeContainer _row = _rows[0];
    if (_row == null)
    {
      log.warn("Row result was null!");
      return;
    }
    
    // The first cell is the name, the second is the Type
    Vector<OWExplorerNodeContainer> _children = _row.getChildren();
    OWExplorerNodeContainer _cell = _children.get(0);
    // Text and value are both set because getCustomAttributes reads values and
    // getSelectedCustomAttribute reads text.
    _cell.getNode().setText(pName);
    _cell.getNode().setValue(pName);
    // With table rows and columns, there is only one style but it is 
    // used for any column that can be edited. In this case, it is the 
    // column name is displayed as <rowname>:<columnname> like
    // OID:2.2.3.4.5.6.7
    _cell.getNode().setStyleID("defaultStyle");
    pTable.nodeChanged(_cell);
    // Do same for Type
    _cell = _children.get(1);
    _cell.getNode().setText(pType);
    _cell.getNode().setValue(pType);
    _cell.getNode().setStyleID("defaultStyle");
    pTable.nodeChanged(_cell);
  }

  /**
   * Build the OID Binding display table using the specified
   * MibNode. The method will find all of the OID's that are 
   * applicable for the specified MibNode and add them to the
   * table.
   * 
   * @param pTable
   *  This is the IOWGDataWidget component that represents the table UI componet 
   *  that is to be initialized and updated with the list of values.
   * @param pNode
   *  This is the MibNode that has the variable oid values that are to be 
   *  used to populate the table.
   * @param pSelected
   *  This is a list of oid values that have been previously selected and 
   *  should be marked as selected.
   */
  public static void buildBindingTable(IOWGDataWidget pTable, MibNode pNode, OWSet<String> pSelected)
  {
    if (debug) log.debug("buildBindingTable: node is " + pNode.getName());

    // Create the root node for the table and add the variables
    // as individual rows.
    IOWExplorerNodeContainer _root = new OWExplorerNodeContainer("", "", "", "");
    OWBaseVector<MibVariable> _vars = pNode.getVariables();
    int _size = (_vars == null ? 0 : _vars.size());
    if (debug) log.debug("buildBindingTable: found " + _size + " variables");
    for (int i=0; i<_size; i++)
    {
      MibVariable _var = _vars.get(i);

      // See if this oid is in the list of oid's to mark as selected or not
      boolean _selected = (pSelected == null ? false : pSelected.contains(_var.getOID()));
      if (debug) log.debug("buildBindingTable: adding " + _var.getName() + "(" + _var.getOID() + ")  " + (_selected ? "selected" : "unselected") );

      // The row value is the OID; the first cell is the checkbox, the second the OID
      IOWExplorerNodeContainer _row = new OWExplorerNodeContainer("", "", _var.getOID(), "");
      // The row value carries the OID for getKeyBindings. This cell shows the variable name and
      // holds the checkbox state as the string "true" or "false", produced by concatenating the
      // boolean.
      _row.add(new OWExplorerNodeContainer("", _var.getName(), _selected + "", "CheckBoxStyle"));
      // This cell's value is empty; the OID is read back from the row, not from this cell.
      _row.add(new OWExplorerNodeContainer("", _var.getOID(), "", "OidStyle"));

      // Add the row to the tree root
      _root.add(_row);
    }

    // Now use the root to set the data for the table and refresh
    pTable.setRoot(_root);
    pTable.refresh();
  }
  
  /**
   * Get the currently selected List of OID bindings
   * that have been defined within the specified table.
   * 
   * @param pTable
   *          This is the table to get the bindings
   *          for.
   *          
   * @return
   *          This returns a list of the selected OID
   *          binding values.
   */
  public static OWSet<String> getKeyBindings(IOWGDataWidget pTable)
  {
    IOWExplorerNodeContainer _root = pTable.getRoot();

    // Now add all of the selected oid values to the vector
    OWSet<String> _bindings = new OWSet<String>(String.class);
    List<OWExplorerNodeContainer> _rows = _root.getChildren();
    int _size = (_rows == null ? 0 : _rows.size());
    for (int i=0; i<_size; i++)
    {
      OWExplorerNodeContainer _row = _rows.get(i);
if (debug) log.debug("getKeyBindings: ROW; " + _row.getValue());      
      List<OWExplorerNodeContainer> _cells = _row.getChildren();

      // The first cell holds the checkbox state. If it is set to true
      // then we will add the row's OID to the list
      OWExplorerNodeContainer _cell = _cells.get(0);
if (debug) log.debug("getKeyBindings: CELL; " + _cell.getText() + "=" + _cell.getValue());      
      // The state is compared with the exact string "true", as written by buildBindingTable.
      if (_cell.getValue().equals("true"))
      {
        if (debug) log.debug("getKeyBindings: adding " + _row.getValue());
        _bindings.add(_row.getValue());
      }
    }
    
    return _bindings;
  }
  
  /**
   * Display the list of contents of the table to the 
   * debug log. This is usually used for debugging.
   * 
   * @param pTable
   *        This is the table to be processed.
   */
  public static void showTableValues(IOWGDataWidget pTable)
  {
    IOWExplorerNodeContainer _root = pTable.getRoot();
    if (debug) log.debug("showTableValues:" + _root.getNode().getText());

    List<OWExplorerNodeContainer> _rows = _root.getChildren();
    int _size = (_rows == null ? 0 : _rows.size());
    for (int i=0; i<_size; i++)
    {
      OWExplorerNodeContainer _row = _rows.get(i);
      if (debug) log.debug(i + ") " + _row.getName() + "/" + _row.getText() + "/" + _row.getValue() + "/" + _row.getStyleID());
      List<OWExplorerNodeContainer> _cells = _row.getChildren();
      
      for (int j=0; j<_cells.size(); j++)
      {
        OWExplorerNodeContainer _cell = _cells.get(j);
        if (debug) log.debug("   " + i + "." + j + ") " + _cell.getName() + "/" + _cell.getText() + "/" + _cell.getValue() + "/" + _cell.getStyleID());
      }
    }
  }
  
  /**
   * Build the SNMP Attribute display table (one table) using the 
   * specified SNMP attribute values. These values are defined as part 
   * of the Profile data. These contents of the table will be replaced.
   * 
   * @param pTable
   *  This is the IOWGDataWidget component that represents the table UI 
   *  component that is to be initialized and updated with the list of 
   *  values.
   * @param pSnmpAttribs
   *  This is the list of SNMP attributes that are to be used to populate 
   *  the table.
   * @param pSelected
   *  This is the list of SNMP oid's that have been marked as being selected.
   *  
   */
  public static void buildSnmpTransAttribTable(IOWGDataWidget pTable, OWBaseVector<SnmpOidDef> pSnmpAttribs, OWSet<String> pSelected, String pType)
  {
    if (debug) log.debug("buildSnmpTransAttribTable");

    // Create the root node for the table and add the SNMP
    // attributes as individual rows.
    IOWExplorerNodeContainer _root = new OWExplorerNodeContainer("", "", "", "");
    int _size = (pSnmpAttribs == null ? 0 : pSnmpAttribs.size());
    
    if (debug) log.debug("buildSnmpTransAttribTable: found " + _size + " SNMP variables");
    
    for (int i=0; i<_size; i++)
    {
      // pSelected is matched against the attribute ID, not its OID.
      SnmpOidDef _attrib = pSnmpAttribs.get(i);

      // See if this oid is in the list of oid's to mark as selected or not
      boolean _selected = (pSelected == null ? false : pSelected.contains(_attrib.getID()));
      
      // See if the Oid Type field is either "Scalar" and we are reading the Scalars,
      // or "Column" and we are reading the "Table"
      
      if ((_attrib.getOidType().equals("Scalar") && pType.equals("ReadScalars")) || 
          (_attrib.getOidType().equals("Column") && pType.equals("ReadTable")))
      {
        // Selected attributes are left out of this table. Attributes whose OID type does not fit
        // pType are dropped whether or not they are selected.
        if (!_selected)
        {
          if (debug) log.debug("buildSnmpTransAttribTable: adding " + _attrib.getID() + "(" + _attrib.getOID() + ")  " + (_selected ? "selected" : "unselected" ));

          // The row value is the ID; the cells are ID, name, OID and syntax
          IOWExplorerNodeContainer _row = new OWExplorerNodeContainer("", "", _attrib.getID(), "");
          // Only the cell texts are filled and the cell values stay empty. The row value, which is
          // the ID, is what getSnmpTransAttributes reads back.
          _row.add(new OWExplorerNodeContainer("", _attrib.getID(), "", "DefaultStyle"));
          _row.add(new OWExplorerNodeContainer("", _attrib.getName(), "", "DefaultStyle"));
          _row.add(new OWExplorerNodeContainer("", _attrib.getOID(), "", "DefaultStyle"));
          _row.add(new OWExplorerNodeContainer("", _attrib.getSyntax() , "", "DefaultStyle"));
  
          // Add the row to the tree root
          _root.add(_row);
        }
        else if(_selected)
        {
          if (debug) log.debug("buildSnmpTransAttribTable: not adding " + _attrib.getID() + "(" + _attrib.getOID() + ")  " + (_selected ? "selected" : "unselected" ));
        }
        else
        {
          if (debug) log.debug("buildSnmpTransAttribTable: not adding " + _attrib.getID() + "(" + _attrib.getOID() + ")  UNKNOWN");
        }
      }
    }
    // Now use the root to set the data for the table and refresh
    pTable.setRoot(_root);
    pTable.refresh();
  }
  
  /**
   * Build the SNMP Attribute display table (two tables, ScalarList and SelectedScalarList) 
   * using the specified SNMP attribute values. These values are defined as part of 
   * the Profile data. These contents of the table will be replaced.
   * 
   * @param pTable
   *  This is the IOWGDataWidget component that represents the table UI 
   *  component that is to be initialized and updated with the list of 
   *  values.
   * @param pTableSelected
   *  This is the IOWGDataWidget component that represents the table UI 
   *  component that is to be initialized and updated with the list of 
   *  selected values.
   * @param pSnmpAttribs
   *  This is the list of SNMP attributes that are to be used to populate 
   *  the table.
   * @param pSelected
   *  This is the list of SNMP oid's that have been marked as being selected.
   */
  public static void buildSnmpTransAttribTable(IOWGDataWidget pTable, IOWGDataWidget pTableSelected, 
                                               OWBaseVector<SnmpOidDef> pSnmpAttribs, OWSet<String> pSelected, 
                                               String pType)
  {
    if (debug) log.debug("buildSnmpTransAttribTable");

    // Create the root node for the table and add the SNMP
    // attributes as individual rows.
    IOWExplorerNodeContainer _root = new OWExplorerNodeContainer("", "", "", "");
    IOWExplorerNodeContainer _rootSelected = new OWExplorerNodeContainer("", "", "", "");
    int _size = (pSnmpAttribs == null ? 0 : pSnmpAttribs.size());
    
    if (debug) log.debug("buildSnmpTransAttribTable: found " + _size + " SNMP variables");
    
    for (int i=0; i<_size; i++)
    {
      SnmpOidDef _attrib = pSnmpAttribs.get(i);

      // See if this oid is in the list of oid's to mark as selected or not
      boolean _selected = (pSelected == null ? false : pSelected.contains(_attrib.getID()));
      
      // See if the Oid Type field is either "Scalar" and we are reading the Scalars,
      // or "Column" and we are reading the "Table"
      
      if ((_attrib.getOidType().equals("Scalar") && pType.equals("ReadScalars")) || 
          (_attrib.getOidType().equals("Column") && pType.equals("ReadTable")))
      {
        // Selected attributes are left out here, so each matching attribute appears in only one of
        // the two tables.
        if (!_selected)
        {
          if (debug) log.debug("buildSnmpTransAttribTable: adding " + _attrib.getID() + "(" + _attrib.getOID() + ")  " + (_selected ? "selected" : "unselected" ));

          // The row value is the ID; the cells are ID, name, OID and syntax
          IOWExplorerNodeContainer _row = new OWExplorerNodeContainer("", "", _attrib.getID(), "");
          _row.add(new OWExplorerNodeContainer("", _attrib.getID(), "", "DefaultStyle"));
          _row.add(new OWExplorerNodeContainer("", _attrib.getName(), "", "DefaultStyle"));
          _row.add(new OWExplorerNodeContainer("", _attrib.getOID(), "", "DefaultStyle"));
          _row.add(new OWExplorerNodeContainer("", _attrib.getSyntax() , "", "DefaultStyle"));
  
          // Add the row to the tree root
          _root.add(_row);
        }
        else if(_selected)
        {
          if (debug) log.debug("buildSnmpTransAttribTable: not adding " + _attrib.getID() + "(" + _attrib.getOID() + ")  " + (_selected ? "selected" : "unselected" ));
        }
        else
        {
          if (debug) log.debug("buildSnmpTransAttribTable: not adding " + _attrib.getID() + "(" + _attrib.getOID() + ")  UNKNOWN");
        }
      }
    }
    // Now use the root to set the data for the table and refresh
    pTable.setRoot(_root);
    // The available table is set and refreshed before the selected table is built.
    pTable.refresh();
    
    // Now add the selected attributes as individual rows of the
    // selected table.
    
    _size = (pSelected == null ? 0 : pSelected.size());
    
    // The selected table lists every entry of pSelected in its stored order. It does not check
    // pType or whether the ID exists in pSnmpAttribs.
    if (debug) log.debug("buildSnmpTransAttribTable: found " + _size + " selected SNMP variables");
    
    for (int i=0; i<_size; i++)
    {
      
      if (debug) log.debug("buildSnmpTransAttribTable: adding " + pSelected.get(i) + " selected" );

      // The row value and the only cell are the selected ID
      IOWExplorerNodeContainer _rowSelected = new OWExplorerNodeContainer("", "", pSelected.get(i).toString(), "");
      _rowSelected.add(new OWExplorerNodeContainer("", pSelected.get(i).toString(), "", "DefaultStyle"));

      // Add the row to the tree root
      _rootSelected.add(_rowSelected);
    }
    
    // Now use the root to set the data for the table and refresh
    pTableSelected.setRoot(_rootSelected);
    pTableSelected.refresh();
  }
  
  /**
   * Get the currently selected List of SnmpAttributes
   * that have been defined within the specified table.
   * 
   * @param pTable
   *          This is the table to get the SnmpAttributes
   *          for.
   *          
   * @return
   *          This returns an OWSet of the row values
   *          of the table.
   */
  public static OWSet<String> getSnmpTransAttributes(IOWGDataWidget pTable)
  {
    IOWExplorerNodeContainer _root = pTable.getRoot();

    // Now add all of the row values to the set
    OWSet<String> _attribs = new OWSet<String>(String.class);
    List<OWExplorerNodeContainer> _rows = _root.getChildren();
    int _size = (_rows == null ? 0 : _rows.size());
    for (int i=0; i<_size; i++)
    {
      OWExplorerNodeContainer _row = _rows.get(i);
      if (debug) log.debug("getSnmpTransAttributes: adding; " + _row.getValue());      
      // Returns the row value, which buildSnmpTransAttribTable sets to the attribute ID, for every
      // row regardless of selection.
      _attribs.add(_row.getValue());
    }
    
    return _attribs;
  }

  /**
   * Retrieve the SnmpAttribute list from the selected node. If the specified
   * node is an table, it will build the list of SNMP OID definitions based
   * on the columnar values defined within the node.  If the specified node
   * is an OID or an attribute, it will return only the single SNMP OID
   * definition.
   * 
   * @param pNode
   *          This is the SNMP MIB node to be used as the source.
   *          
   * @return
   *          This returns the list of SNMP OID definitions associated with the
   *          specified MIB node.
   */
  public static List<SnmpOidDef> getSnmpAttributesFromNode(MibNode pNode)
  {
    List<SnmpOidDef> _attribs = new ArrayList<SnmpOidDef>();
    // _children stays null for SCALAR and COLUMN nodes, which add the node itself. TABLE, ROW and
    // OBJECT set it, and those children are converted below. Any other view type, such as INDEX,
    // returns an empty list.
    OWBaseVector<MibNode> _children = null;

    // See if we have a valid node.
    String _viewType = pNode.getViewType();

    // See the type of node that we have. Note: According to the SNMP protocol
    // the syntax for an OID is:
    /*
     * ---------------------- definition --------------------
            SNMPv2-COMM DEFINITIONS ::= BEGIN
            
            OBJECT-TYPE MACRO ::=
            BEGIN
              TYPE NOTATION ::=
                         -- must conform to RFC1155's ObjectSyntax
                         "SYNTAX" type(ObjectSyntax)
                         "ACCESS" Access
                         "STATUS" Status
                         -- must be a defined index, i.e., a type previously
                         -- defined in a MODULE-IDENTITY, OBJECT-TYPE, or
                         -- OBJECT-IDENTITY macro
                         "DESCRIPTION" Text
                         ReferPart
                         IndexPart
                         DefValPart
      
      VALUE NOTATION ::= value(VALUE OBJECT IDENTIFIER)
      
      Text ::= value(IA5String)

            -- uses the NVT ASCII character set
            ReferPart ::=
                  "REFERENCE" Text
                 | empty
            
            IndexPart ::=
                  "INDEX"     "{" IndexTypes "}"
                 | "AUGMENTS" "{" Entry     "}"
                 | empty
            IndexTypes ::=
                  IndexType
                 | IndexTypes "," IndexType
            IndexType ::=
                  -- if indexobject, use the SYNTAX value of the
                  -- correspondent OBJECT-TYPE invocation
                 value(Indexobject ObjectName)
                 -- otherwise use named SMI type
                 -- must conform to IndexSyntax below
                 | type(IndexType)
                 
            Entry ::= value (ObjectName) -- use the SYNTAX value of the
                                         -- correspondent OBJECT-TYPE invocation
                 
            -- this must conform to the rules for 
            -- textual conventions defined in RFC1903
            IndexSyntax ::=
                  CHOICE {
                      number
                          INTEGER (0..MAX),
                      string
                          OCTET STRING,
                      object
                          OBJECT IDENTIFIER,
                      address
                          NetworkAddress,
                      ipAddress
                          IpAddress
                  }    
            DefValPart ::=
              "DEFVAL" "{" value(ObjectSyntax) "}"
              | empty
            
            -- uses the NVT ASCII character set
            Access ::= "read-only"
                      | "read-write"
                      | "write-only"
                      | "not-accessible"
            -- uses the NVT ASCII character set
            Status ::=
                      "mandatory"
                    | "optional"
                    | "obsolete"
          -------------------------------------------------
     */
    
    // A scalar variable is at the leaf level so we will set the 
    // flag that if we make it to this point, then we will add
    // it to the list.
    if (_viewType.equals("SCALAR"))
    {
      // This is an OID at the leaf level for a scalar value
      _attribs.add(createFromNode(pNode));
    }
    else if (_viewType.equals("COLUMN"))
    {
      // This is an OID at the leaf level for a table value
      _attribs.add(createFromNode(pNode));
    }
    else if (_viewType.equals("TABLE"))
    {
      // This is an OID for a SNMP table. We will need to get the
      // sub-items for the table to construct the columnar values.
      // The children of a table at this level should be a Row. The
      // children of the row will be the columns which will either be
      // an index or an OID.
      MibNode _child = pNode.getChildren().get(0);
      
      // We use the list of children from the row.
      _children = _child.getChildren();
    }
    else if (_viewType.equals("ROW"))
    {
      // This is a row (found either through search of during navigation
      // as opposed to being found as part of a table). 
      // Use the list of columns/index values as the list.
      _children = pNode.getChildren();
    }
    else if (_viewType.equals("OBJECT"))
    {
      // If we search from a MIB and do not have a starting point, we will 
      // start at a MIB node and not a table. We will need to bring back
      // the list of OID nodes, which in this case, are the children of
      // the selected node.
      _children = pNode.getChildren();
    }

    // If we have a valid set of children then add them to the list.
    if (_children != null)
    {
      // Every child is converted with no filter on view type or access, so an OBJECT node's child
      // tables and rows become SnmpOidDef entries too.
      int _size = _children.size();
      for (int i=0; i<_size; i++)
      {
        _attribs.add(createFromNode(_children.get(i)));
      }
    }

    // Return the results to the caller
    return _attribs;
  }


  /**
   * This method will return an array of the new SNMP oid attributes from the indicated
   * MibNode and read type.  A null array will be returned if an argument is null or
   * no valid SNMP entries are found. An unrecognized type causes a RuntimeException.
   * 
   * @param  pNode
   *  This is the selected SNMP Mibnode.
   * @param  pType
   *  This is the type ("ReadScalars" or "ReadTable")
   * @return
   *  This returns the array of new SnmpOidDef objects.
   */
  public static SnmpOidDef[] getNewSnmpAttributesFromNode(MibNode pNode, String pType)
  {
    // If null then return nothing
    if ( (pNode == null) || (pType == null) ) return null;

    // pType is compared case-sensitively. Only "ReadScalars" and "ReadTable" are accepted; any
    // other non-null value throws a RuntimeException.
    SnmpOidDef[] _attribs = null;

    // First check to see if we have the proper type for the Transaction
    if (pType.equals("ReadScalars"))
    {
      // Look for scalar(s) at the node passed in
      if (pNode.getViewType().equals("OBJECT"))
      {
        // Node is an OID so add the scalars under it
        log.debug("Object ID found adding children");
       
        // Get the number of children first for this Oid
        int _size = pNode.getChildren().size();
        
        log.debug("Number of children: " + _size);

        // Non-scalar children leave unused entries at the end of the array
        _attribs = new SnmpOidDef[_size];
        
        // k counts the scalars stored so far. An OBJECT whose children include no scalar returns
        // an array of nulls rather than null, and an OBJECT with no children returns a zero-length
        // array.
        int k = 0;
        
        for (int i=0; i < _size; i++)
        {
          MibNode _child = pNode.getChildren(i);
          log.debug("Child being evaluated: " + _child.getName() + " of type " + _child.getViewType() );
          
          // Only direct children are examined here, unlike getReadableScalarNodes, which walks
          // every descendant.
          if ( (_child != null) && (_child.getViewType().equals("SCALAR")) )
          {
            log.debug("Found scalar child, adding " + _child.getName() + " as an attribute.");
            _attribs[k] = createFromNode(_child);
            k++;
          }
          else
          {
            log.debug("Child is not scalar");
          }
        }
      }
      else if (pNode.getViewType().equals("SCALAR"))
      {
        // Node is a scalar so add it
        log.debug("Found scalar child, adding " + pNode.getName() + " as an attribute.");
        _attribs = new SnmpOidDef[1];
        _attribs[0] = createFromNode(pNode);
      }
      else
      {
        // If anything else is attempting to be added, reject it.
        log.debug("No scalars found.");
        // Under "ReadScalars" only OBJECT and SCALAR nodes are accepted. TABLE, ROW, COLUMN and
        // INDEX nodes give null.
        return null;
      }
    }
    else if ( pType.equals("ReadTable") )
    {
      // Found the Type of Read Table so assume it can only read a table
      log.debug("Type = ReadTable.  Looking for attributes");
      if (pNode.getViewType().equals("TABLE"))
      {
        // Node is a TABLE so look for ROW under it and add all the children below the ROW
        log.debug("Table found adding row");
        // The first child of a TABLE is used as its row without checking that child's view type.
        MibNode _row = pNode.getChildren(0);
        
        int _size = (_row.getChildren().size());
        
        log.debug("Number of children: " + _size);

        _attribs = new SnmpOidDef[_size];
        
        for (int i=0; i < _size; i++)
        {
          MibNode _child = _row.getChildren(i);
          log.debug("Found scalar child, adding " + _child.getName() + " as an attribute.");
          // Index and column children are both converted, in child order, with no access filter.
          _attribs[i] = createFromNode(_child);
        }
      }
      else if (pNode.getViewType().equals("ROW"))
      {
        // Node is a ROW so add all the children below it
        log.debug("Found row, adding children");
        
        int _size = pNode.getChildren().size();
        
        log.debug("Number of children: " + _size);

        _attribs = new SnmpOidDef[_size];
        
        for (int i=0; i < _size; i++)
        {
          MibNode _child = pNode.getChildren(i);
          log.debug("Found column or index child, adding " + _child.getName() + " as an attribute.");
          _attribs[i] = createFromNode(_child);
        }
      }
      else if ( (pNode.getViewType().equals("COLUMN")) || (pNode.getViewType().equals("INDEX")) )
      {
        // Node is a COLUMN or an INDEX. So just add these to the list
        log.debug("Found column or index child, adding " + pNode.getName() + " as an attribute.");
        _attribs = new SnmpOidDef[1];
        _attribs[0] = createFromNode(pNode);
      }
    }
    else
    {
      // Something else was found, we can't have that, throw an exception
      throw new RuntimeException("Type was unrecognized");
    }

    // With "ReadTable" and a node that is not a TABLE, ROW, COLUMN or INDEX, no branch assigns
    // _attribs, so null is returned.
    return _attribs;
  }

  /**
   * Create a new SnmpOidDef object from the specified MibNode.
   * 
   * @param  pNode
   *  This is the MibNode to be converted.
   * @return
   *  The new SnmpOidDef object is returned.
   */
  public static SnmpOidDef createFromNode(MibNode pNode)
  {
    SnmpOidDef _attrib = new SnmpOidDef();
    
    // The name and ID will have the same value which is the node name
    _attrib.setID(pNode.getName());
    // ID and name both start as the node name.
    _attrib.setName(pNode.getName());

    // Now get the OID and description
    _attrib.setOID(pNode.getOID());
    // The MIB DESCRIPTION is preferred, then the comment, each trimmed. The description is never
    // left null.
    if (!MiscUtil.isEmpty(pNode.getDescription()))
    {
      _attrib.setDescription(pNode.getDescription().trim());
    }
    else if (!MiscUtil.isEmpty(pNode.getComment()))
    {
      _attrib.setDescription(pNode.getComment().trim());
    }
    else
    {
      _attrib.setDescription("");
    }
    
    // The OID Type is stored as part of the view so we will convert it
    _attrib.setOidType(ProfileTypeDefs.SNMP_VIEW_TYPE_TO_OID_TYPE.get(pNode.getViewType()));
    
    // Try to guess the syntax based on the MIB type
    _attrib.setSyntax(getDefaultSyntax(pNode));
    
    // Now convert the ValueConstraints to the Codes
    OWBaseVector<Code> _codes = convertValuesToCodes(pNode.getValuesConstraint());
    // Codes stay null when the node has no value constraint.
    _attrib.setCodes(_codes);
    
    // The SnmpOidDef is ready so return it to the caller
    return _attrib;
  }
  
  /**
   * Convert the list of MibValidValue into a comparable list
   * of Code data.
   * 
   * @param pData
   *  This is the ValidValue Vector to be converted to a list of 
   *  Code objects.
   *  
   * @return
   *  This is the vector of Code objects that have been converted
   *  from the Vector of ValueConstraint objects, or null if pData is null.
   */
  public static OWBaseVector<Code> convertValuesToCodes(OWBaseVector<MibValidValue> pData)
  {
    // If we have no data then exit
    if (pData == null) return null;
    
    // Walk through each of the source values and add the mapped
    // values to the output vector.
    OWBaseVector<Code> _codes = new OWBaseVector<Code>(Code.class);
    for (int i=0; i<pData.size(); i++)
    {
      Code _code = new Code();
      MibValidValue _value = pData.get(i);
      
      _code.setName(_value.getName());
      // Order is preserved, and the value becomes text by concatenation, for example 2 becomes
      // "2".
      _code.setValue(_value.getValue() + "");

      _codes.add(_code);
    }

    // Return the results back to the caller
    return _codes;
  }

  /**
   * This will insert a String into the specified field (if it 
   * is a text field) at the specified position. If any text is
   * silected, the selected text will be replaced with the specified
   * text.
   * 
   * @param  pField
   *  This is the text field component.
   * @param  pText
   *  This is the string to be inserted.
   * @param  pCaret
   *  This is the index position of where the text is to be added to.
   * @param  pSelectStart
   *  This is the start index of any selected text. If no text
   *  is selected, it will be the same value as pCaret.
   * @param  pSelectEnd
   *  This is the end index of any selected text. If no text
   *  is selected, it will be the same value as pCaret.
   */
  public static void insertString(IOWGTextField pField, String pText, int pCaret, int pSelectStart, int pSelectEnd)
  {
    if (debug) log.debug("insertString[" + pField.getName() + "]: insert '" + pText + "'");

    // If we have a JTextField we will type cast it and insert the text.
    // If we do not, we will just add data to the end of the field.
    if (pField instanceof JTextField)
    {
      JTextField _field = (JTextField)pField;
      if (debug) log.debug("insertString[" + pField.getName() + "]: pos " + pCaret + " selection " + pSelectStart + " to " + pSelectEnd);
      
      // Try to replace the selected text with the specified text. If there was
      // no text selected, then we will insert it at the cursor position.
      if (pSelectEnd - pSelectStart == 0)
      {
        if (debug) log.debug("insertString[" + pField.getName() + "]: No text was selected; inserting text at " + pCaret);
        // Offsets are character indexes into the current text. An offset greater than the text
        // length makes substring throw StringIndexOutOfBoundsException.
        if (pCaret == 0)
        {
          // If the text is to be inserted at the beginning, then just add
          // it to the front
          pField.setText(pText + _field.getText());
        }
        else
        {
          // For example text "abcd", caret 2 and "X" give "abXcd".
          pField.setText(_field.getText().substring(0, pCaret) + pText + _field.getText().substring(pCaret));
        }
        
      }
      else
      {
        if (debug) log.debug("insertString[" + pField.getName() + "]: replacing selected text between " + pSelectStart + " and " + pSelectEnd);
        if (pSelectStart == 0)
        {
          // If we are starting at the beginning with the selection, then just
          // replace the front with the new text.
          pField.setText(pText + _field.getText().substring(pSelectEnd));
        }
        else
        {
          // Expects pSelectStart <= pSelectEnd. For example text "abcdef", selection 1 to 3 and
          // "X" give "aXdef".
          pField.setText(_field.getText().substring(0, pSelectStart) + pText + _field.getText().substring(pSelectEnd));
        }
      }
    }
    else
    {
      // Caret and selection are ignored, and the text is appended after one space: "show" plus
      // "#HOST#" gives "show #HOST#".
      log.warn("insertString[" + pField.getName() + "]: Is not JTextField");
      
      // If we are not a JTextField, then just append the text to the end
      // of the field component.
      pField.setText(pField.getText() + " " + pText);
    }
  }

  /**
   * Get a list of SNMP Attribute Oid ID & Name tuples in the Profile.
   * 
   * @param  pProfile
   *  This is the SNMP profile.
   *  
   * @return
   *  This returns a String array of tuples of String arrays. The first argument 
   *  entry is the Oid ID and the second is the Oid Name followed by the ID. 
   */
  public static String[][] getSnmpAttributes(Profile pProfile)
  {
    // Now walk through and get the SNMP attributes
    OWBaseVector<SnmpOidDef> _attribs = pProfile.getSnmpAttributes();
    int _size = (_attribs == null ? 0 : _attribs.size());
    // A profile without SNMP attributes gives a zero-length array, not null.
    String[][] _data = new String[_size][2];
    for (int i=0; i<_size; i++)
    {
      SnmpOidDef _attrib = _attribs.get(i);
      _data[i][0] = _attrib.getID();
      // The ID is repeated in parentheses so that attributes sharing a name still show apart, for
      // example "Uptime (sysUpTime)".
      _data[i][1] = _attrib.getName() + " (" + _attrib.getID() + ")";
    }

    // Return the results
    return _data;
  }

  /**
   * Get a list of numeric SNMP Attribute Oid ID & Name tuples in the Profile.
   * 
   * @param  pProfile
   *  This is the SNMP profile.
   *  
   * @return
   *  This returns a String array of tuples of String arrays. The first argument 
   *  entry is the Oid ID and the second is the Oid Name. 
   */
  public static String[][] getNumericSnmpAttributes(Profile pProfile)
  {
    // Get the list of SNMP Attributes first
    OWBaseVector<SnmpOidDef> _attribs = pProfile.getSnmpAttributes();
    int _size = (_attribs == null ? 0 : _attribs.size());
    List<SnmpOidDef> _nbrAttribs = new ArrayList<SnmpOidDef>();
    
    // Now walk through and keep only the numeric attributes
    for (int i=0; i<_size; i++)
    {
      // If the SNMP value is numeric, then add it to our list of
      // attributes.
      SnmpOidDef _attrib = _attribs.get(i);
      // Filtering happens first because the returned array must be sized to the final count.
      if (ProfileTypeDefs.SNMP_NBR_SYNTAX_TYPES.containsKey(_attrib.getSyntax()))
      {
        _nbrAttribs.add(_attrib);
      }
    }
    
    // Now set our data value size to match the new size and populate
    // the return data values.
    _size = _nbrAttribs.size();
    String[][] _data = new String[_size][2];
    for (int i=0; i<_size; i++)
    {
      SnmpOidDef _attrib = _nbrAttribs.get(i);
      _data[i][0] = _attrib.getID();
      // Only the name is shown here, unlike getSnmpAttributes.
      _data[i][1] = _attrib.getName();
    }

    // Return the results
    return _data;
  }
  
  /**
   * Build the group combo box drop down list. The name passed in 
   * should be one of the CLI or SNMP transactions. The items in 
   * the list are only valid for the scope and there maybe be Flexible
   * Form Groups that are also defined but are not valid for this scope.
   * 
   * @param  pProfile
   *  This is the profile to get the Flexible Form Groups from.
   * @param pComboBox
   *  This is the UI component that contains the items to display.
   * @param pCompID
   *  This is the component ID (CLI or SNMP Transaction ID) to be used 
   *  as the scope.
   */
  public static void buildGroupsCombo(Profile pProfile, IOWExplorerWidget pComboBox, String pCompID)
  {
    IOWExplorerNodeContainer _root = new OWExplorerNodeContainer("", "", "", "");

    // The first item is always a top-level selection which is the 
    // "Top-Level" node. The ID is "ROOT" and is used internally.
    _root.add(new OWExplorerNodeContainer("ROOT", "\\", "", "DefaultStyle"));
    
    // Now find the base node (if there is one) and add it to provide us
    // a starting point 
    Group _group = ProfileUtil.findBaseGroup(pProfile, pCompID);
    // If no base group is found, the list holds only the ROOT entry. The base group itself is
    // never listed, only its descendants.
    if (_group != null)
    {
      OWBaseVector<Group> _children = _group.getChildren();
      int _size = (_children == null ? 0 : _children.size());
      
      for (int i=0; i<_size; i++)
      {
        Group _tmp = _children.get(i);
        addGroup(_root, _tmp, "", "");
      }
    }

    // Now create the tree to be displayed
    int _count = _root.getChildren().size();
    pComboBox.setRoot(_root);
    pComboBox.refresh();
    // The count includes the ROOT entry and every nested group, because addGroup puts all levels
    // directly under _root. ROOT plus 3 groups gives 4; ROOT plus 8 groups gives 6.
    pComboBox.setViewCount(_count >= 6 ? 6 : _count);
  }

  /**
   * Add the nodes to the local display tree as the group defined by this node.
   * 
   * @param  pRoot
   *  This is the root node to add the groups to.
   * @param  pGrp
   *  This is the group to add to the List of nodes. It will create a text name
   *  using the path separator (\DeviceModels\Hubs) and a value using the
   *  Group ID to describe the place where the group is located 
   *  (DeviceModels.Hubs). 
   */
  private static void addGroup(IOWExplorerNodeContainer pRoot, Group pGrp, String pNamePrefix, String pValuePrefix)
  {
    // When building the combo box, use the full path name using a 
    // backslash (\).  We will prefix it with the parent directory name. 
    String _name = pNamePrefix + '\\' + pGrp.getName();
    
    // When building the value, use the group ID which looks like 
    // DeviceModels.Hubs  If this is the top-level group (there is no 
    // parent value) then the value must be the specific group ID.
    String _value;
    // The text is built from group names and the value from group IDs, so the two paths can
    // differ.
    if (MiscUtil.isEmpty(pValuePrefix))
    {
      _value = pGrp.getID();
    }
    else
    {
      _value = pValuePrefix + "." + pGrp.getID();
    }
    
    // Create the node for this Flexible Form Group
    if (debug) log.debug("addGroup: adding '" + _value + "'");
    pRoot.add(new OWExplorerNodeContainer("", _name, _value, "DefaultStyle"));

    // See if there are any child nodes (sub-directories) for this Group
    OWBaseVector<Group> _children = pGrp.getChildren();
    int _size = (_children == null ? 0 : _children.size());
    
    for (int i=0; i<_size; i++)
    {
      Group _tmp = _children.get(i);
      // Children go into the same flat root right after their parent, so the list is in
      // depth-first order. Group "A" with child "B" and grandchild "C" gives texts "\A", "\A\B",
      // "\A\B\C" and values "A", "A.B", "A.B.C".
      addGroup(pRoot, _tmp, _name, _value);
    }
  }

  /**
   * Build the KPI/Metric Attribute Selection combo box drop down list.
   * 
   * @param  pProfile
   *  This is the profile to get the Attributes from.
   * @param pComboBox
   *  This is the UI component that contains the items to display.
   */
  public static void buildKpiCapableAttributeList(Profile pProfile, IOWExplorerWidget pComboBox)
  {
    IOWExplorerNodeContainer _root = new OWExplorerNodeContainer("", "", "", "");
    // _count numbers the rows and also becomes each SNMP or CLI node's name. In a non-Codeless
    // profile with two numeric SNMP attributes and one numeric CLI attribute, the names are
    // "CUSTOM", "2", "3" and "4". In a Codeless profile the numbering starts at "1".
    int _count = 0;
    
    // If this is not a Codeless Driver then the first item is always the 
    // "Custom Attribute". The ID is "CUSTOM" and is used internally.
    if (!pProfile.getType().equals("Codeless"))
    {
      ++_count;
      
      // The custom attribute has no value
      _root.add(new OWExplorerNodeContainer("CUSTOM", "Custom Attribute", "", "CustomStyle"));
    }
    
    // Now walk through and get the SNMP attributes
    OWBaseVector<SnmpOidDef> _snmpAttribs = pProfile.getSnmpAttributes();
    int _size = (_snmpAttribs == null ? 0 : _snmpAttribs.size());
    for (int i=0; i<_size; i++)
    {
      // Now be sure the attribute is a numeric value
      SnmpOidDef _snmpAttrib = _snmpAttribs.get(i);
      if (ProfileTypeDefs.SNMP_NBR_SYNTAX_TYPES.containsKey(_snmpAttrib.getSyntax()))
      {
        ++_count;
        // Using the running count as the name keeps names unique across SNMP and CLI entries. The
        // value is the attribute ID.
        _root.add(new OWExplorerNodeContainer(_count + "", _snmpAttrib.getName(), _snmpAttrib.getID(), "SnmpStyle"));
      }
    }
    
    // Now add any numeric CLI attributes to the list
    OWBaseVector<CliAttribute> _cliAttribs = pProfile.getCliAttributes();
    _size = (_cliAttribs == null ? 0 : _cliAttribs.size());
    for (int i=0; i<_size; i++)
    {
      CliAttribute _cliAttrib = _cliAttribs.get(i);
      if (ProfileTypeDefs.CLI_NBR_TYPES.containsKey(_cliAttrib.getType()))
      {
        ++_count;
        _root.add(new OWExplorerNodeContainer(_count + "", _cliAttrib.getName(), _cliAttrib.getID(), "CliStyle"));
      }
    }

    // Now create the tree to be displayed .. only show up to 10 items as opposed 
    // to 6 for the other combo boxes.
    pComboBox.setRoot(_root);
    pComboBox.refresh();
    // At most 10 rows are shown at once: 14 entries give a view count of 10, and 4 entries give 4.
    pComboBox.setViewCount(_count >= 10 ? 10 : _count);
  }

  /**
   * This method reads the list of SnmpAuth objects from the Session and 
   * returns only the list of Authentication names for ease of processing.
   * 
   * @param pSession
   *  This is the Session with the list of SnmpAuth objects.
   *  
   * @return
   *  This returns the list of names only.
   */
  static public String[] getSnmpAuthList(SessionData pSession)
  {
    // Pull out the list of Authentication names from the session object
    OWBaseVector<SnmpAuth> _auths = pSession.getSnmpCredentials();
    int _size = (_auths == null ? 0 : _auths.size());
    // Names keep the session's order; no credentials give a zero-length array.
    String[] _data = new String[_size];
    for (int i=0; i<_size; i++)
    {
      SnmpAuth _auth = _auths.get(i);
      _data[i] = _auth.getName();
    }
    
    // Return the found values to the caller
    return _data;
  }

  /**
   * This method reads the list of CliAuth objects from the Session and 
   * returns only the list of Authentication names for ease of processing.
   * 
   * @param pSession
   *  This is the Session with the list of CliAuth objects.
   *  
   * @return
   *  This returns the list of names only.
   */
  static public String[] getCliAuthList(SessionData pSession)
  {
    // Pull out the list of Authentication names from the session object
    OWBaseVector<CliAuth> _auths = pSession.getCliCredentials();
    int _size = (_auths == null ? 0 : _auths.size());
    String[] _data = new String[_size];
    for (int i=0; i<_size; i++)
    {
      CliAuth _auth = _auths.get(i);
      _data[i] = _auth.getName();
    }
    
    // Return the found values to the caller
    return _data;
  }
  
  /**
   * Get the SnmpAuth data from the SessionData object  with the
   * specified name.
   * 
   * @param pSession
   *          This is the SessionData object with the list of 
   *          defined SnmpAuth entries.
   * @param pName
   *          This is the name that is to be used to locate the 
   *          SnmpAuth.
   *          
   * @return
   *          This retuns the SnmpAuth with the matching name.
   *          A null value is returned if there is no matching
   *          SnmpAuth data found.
   */
  static public SnmpAuth getSnmpAuth(SessionData pSession, String pName)
  {
    // Pull out the list of Authentication names from the session 
    // object and find the matching one.
    OWBaseVector<SnmpAuth> _auths = pSession.getSnmpCredentials();
    int _size = (_auths == null ? 0 : _auths.size());
    for (int i=0; i<_size; i++)
    {
      SnmpAuth _auth = _auths.get(i);
      // Returns the first exact, case-sensitive match. A null pName never matches.
      if (_auth.getName().equals(pName))
      {
        return _auth;
      }
    }
    
    // No valid data was found
    return null;
  }

  /**
   * Get the CliAuth data from the SessionData object  with the
   * specified name.
   * 
   * @param pSession
   *          This is the SessionData object with the list of 
   *          defined CliAuth entries.
   * @param pName
   *          This is the name that is to be used to locate the 
   *          CliAuth.
   *          
   * @return
   *          This retuns the CliAuth with the matching name.
   *          A null value is returned if there is no matching
   *          CliAuth data found.
   */
  static public CliAuth getCliAuth(SessionData pSession, String pName)
  {
    // Pull out the list of Authentication names from the session 
    // object and find the matching one.
    OWBaseVector<CliAuth> _auths = pSession.getCliCredentials();
    int _size = (_auths == null ? 0 : _auths.size());
    for (int i=0; i<_size; i++)
    {
      CliAuth _auth = _auths.get(i);
      if (_auth.getName().equals(pName))
      {
        return _auth;
      }
    }
    
    // No valid data was found
    return null;
  }
  
  /**
   * Get the list of subsitution parameters used by the 
   * CLI Transaction commands and add them to the table.
   * This method will find all parameters that match the 
   * Substitute tag in the transaction and then any of
   * the values from the Session that have been defined
   * for those tags will be assigned.  Any tags found that
   * are also non-defined (begin with an '_') will be removed
   * from the list of parameters.
   * 
   * @param pTable
   *          This is the table that the parameters are to 
   *          be updated in.
   * @param pProfile
   *          This is the Profile that is being constructed
   *          and contains the default subsitution names.
   * @param pSession
   *          This is the session information.
   * @param pTransId
   *          This is the CLI Transaction id.
   * @return
   *          This returns the selected CliTransaction with
   *          the replacement list. If no CliTransactions 
   *          are found, then the method returns a null value.
   */
  static public CliTransaction setupSubstituteTable(IOWGDataWidget pTable, Profile pProfile, SessionData pSession, String pTransId)
  {
    // Get the list of default substitute values to be used for the parameters
    Map<String, String> _defaults = getDefaultSubstitueValues(pSession);

    // Clear out any existing entries
    pTable.clearNodes();

    // Check to see if there is a CLI Transaction defined. If there is not one
    // defined, we will return a null value.
    CliTransaction _trans = ProfileUtil.getCliTransaction(pProfile, pTransId);
    // The table was already cleared above, so on this early return it stays empty and refresh is
    // not called.
    if (_trans == null)
    {
      log.warn("No CLI transactions found, exiting setupSubstituteTable");
      return null;
    }
    
    // Get the list of parameters that are found within the CLI transactions
    TreeSet<String> _paramsInTrans = getCliSubParams(pProfile, _trans);

    // Convert the list of valid replacement parameters to a Map for quick lookup
    List<String> _tags = ProfileTypeDefs.CLI_TYPE_REPLACEMENT_TAGS.get(_trans.getType());
    Map<String, Boolean> _tagMap = new HashMap<String, Boolean>();
    if (_tags != null)
    {
      for (String _tag : _tags)
      {
        _tagMap.put(_tag, Boolean.TRUE);
      }
    }
    
    // Now loop through the list of parameters in the transactions. The name
    // will be added to the first column of the display. For each of the 
    // parameters, we will check to see if we have it defined within the 
    // Session list. If so, we will use those values otherwise they will be
    // set blank.
    IOWExplorerNodeContainer _root = pTable.getRoot();
    if (_paramsInTrans != null)
    {
      for (String _tag : _paramsInTrans)
      {
        // Create a new row
        IOWExplorerNodeContainer _row = new OWExplorerNodeContainer("", "", "", "");
        
        // If the tag is in our list of known tags for the type then use the default 
        // value field. Otherwise, use the custom value field.
        String _paramStyle;
        // Tags listed for the transaction type get "ParamStyle". Any other tag gets "CustomStyle",
        // and so does every tag when CLI_TYPE_REPLACEMENT_TAGS has no entry for the type.
        if (_tagMap.containsKey(_tag))
        {
          _paramStyle = "ParamStyle";
        }
        else
        {
          _paramStyle = "CustomStyle";
        }
        _row.add(new OWExplorerNodeContainer("", _tag, _tag, _paramStyle));
        
        // Get the value that we will use. If we do not have one found
        // we will use a blank value
        String _value = (_defaults.containsKey(_tag) ? _defaults.get(_tag) : "");
        // A tag with no session value shows an empty string. A session parameter stored with a
        // null value is passed through as null, because only containsKey is tested.
        if (debug) log.debug("setupSubstituteTable: adding '" + _tag + "' = '" + _value + "'");
        _row.add(new OWExplorerNodeContainer("", _value, _value, "ValueStyle"));
        
        // Now add the row to the table
        _root.add(_row);
      }
    }

    // Rows were added under the widget's existing root rather than a new root given to setRoot, so
    // a refresh is all that is needed.
    pTable.refresh();
    
    return _trans;
  }
  
  /**
   * Find all of the substitute parameters that are used within
   * the CLI Transactions.
   * 
   * @param pProfile
   *  This is the profile that contains the transactions.
   * @param pTrans
   *  This is the Transaction to be processeed.
   *  
   * @return
   *  This returns the set of the parameters that were found; it is
   *  empty if none were found. The parameter names
   *  listed here will be the tag name stripped from the 
   *  transaction (i.e. #PARAM1#) and returned as PARAM1.
   */
  private static TreeSet<String> getCliSubParams(Profile pProfile, CliTransaction pTrans)
  {
    // The TreeSet drops repeated tags, such as the same "#HOST#" in a command and in a continue
    // answer. It also keeps names in natural String order, so the substitution table rows come out
    // sorted, with uppercase names before lowercase ones.
    TreeSet<String> _params = new TreeSet<String>();

    // Get the delimiter values for the START and END tags
    String _beginDelimiter = pProfile.getDeviceInterface().getReplaceTagBegin();
    String _endDelimiter = pProfile.getDeviceInterface().getReplaceTagEnd();
    
    // Each delimiter is prefixed with a backslash so that a single metacharacter such as '#' or
    // '$' is matched literally. Any exception raised while building or running the pattern is
    // caught below, and the parameters collected up to that point are returned.
    try
    {
      // Now we will create a regular expression that looks for values between
      // the delimiter values. (#[0-9a-zA-z_]*#) matches #xxx#
      RE _expr = new RE("\\" + _beginDelimiter + "[0-9a-zA-z_]*" + "\\" + _endDelimiter);
      
      REMatch[] _matches = null;
      
      // Walk through each of the commands
      OWBaseVector<CliCommand> _cmds = pTrans.getCommands();
      if (_cmds != null)
      {
        for (CliCommand _cmd : _cmds)
        {
if (debug) log.debug("getCliSubParams{0}: checking '" + _cmd.getCommand() + "'");
          // getAllMatches scans left to right without overlap, so "#A##B#" yields "#A#" and then
          // "#B#". An empty pair "##" can also match; isValidTag drops it.
          _matches = _expr.getAllMatches(_cmd.getCommand());
          for (REMatch _match : _matches)
          {
if (debug) log.debug("getCliSubParams{0}: found match '" + _match.toString() + "'");

            // Get the string that represents the regular expression and 
            // strip out the delimiters
            String _tag = _match.toString();
            if (isValidTag(_tag))
            {
              // The substring drops exactly one character from each end, so the begin and end
              // delimiters are taken to be one character long; for example "#HOST#" is stored as
              // "HOST".
              _params.add(_tag.substring(1, _tag.length() -1));
            }
          }
          
          // also check for any Continue Prompt Answers
          OWBaseVector<ContinuePattern> _cmdContPatterns = _cmd.getContinuePrompts();
          if (_cmdContPatterns != null)
          {
            for (ContinuePattern _pattern : _cmdContPatterns)
            {
              if (!MiscUtil.isEmpty(_pattern.getAnswer()))
              {
                // check for the continue pattern
if (debug) log.debug("getCliSubParams{1}: checking '" + _pattern.getAnswer() + "'");
                _matches = _expr.getAllMatches(_pattern.getAnswer());
                for (REMatch _match : _matches)
                {
if (debug) log.debug("getCliSubParams{1}: found match '" + _match.toString() + "'");
      
                  // Get the string that represents the regular expression and 
                  // strip out the delimiters
                  String _tag = _match.toString();
                  if (isValidTag(_tag))
                  {
                    _params.add(_tag.substring(1, _tag.length() -1));
                  }
                }
              }
            }
          }
        }
      }
      
      // Now see if there are any continue prompt answers
      OWBaseVector<ContinuePattern> _continPatterns = pTrans.getContinuePrompts();
      if (_continPatterns != null)
      {
        for (ContinuePattern _pattern : _continPatterns)
        {
          if (!MiscUtil.isEmpty(_pattern.getAnswer()))
          {
            // check for the continue pattern
if (debug) log.debug("getCliSubParams{2}: checking '" + _pattern.getAnswer() + "'");
            _matches = _expr.getAllMatches(_pattern.getAnswer());
            for (REMatch _match : _matches)
            {
if (debug) log.debug("getCliSubParams{2}: found match '" + _match.toString() + "'");
  
              // Get the string that represents the regular expression and 
              // strip out the delimiters
              String _tag = _match.toString();
              if (isValidTag(_tag))
              {
                _params.add(_tag.substring(1, _tag.length() -1));
              }
            }
          }
        }
      }
    }
    catch (Exception exc)
    {
      exc.printStackTrace();
    }
    
    return _params;
  }
  
  /**
   * Check to see if the specified tag is protected or not.
   * If the first character starts with an underscore, then
   * it is a reserved name and should be skipped.
   * 
   * @param pTag
   *  This is the tag to be evaluated.
   *  
   * @return
   *  This returns <code>true</code> if the tag is valid or
   *  <code>false</code> if it is a reserved name.
   */
  private static boolean isValidTag(String pTag)
  {
    boolean _result = false;
    
    // If the length is greater than 2 then check. In the case
    // of a length == 2 it would be ##
    // Now check at the first character which is offset by one.
    // Any tag begins with something like: #1xyz#
    if ((pTag.trim().length() > 2) && (pTag.charAt(1) != '_'))
    {
      _result = true;
    }

    if (debug) log.debug("isValidTag: tag '" + pTag + "' -> " + _result);
    return _result;
  }
  
  /**
   * Get a list of the substitue parameter names and the
   * associated values from the supplied table. The parameter
   * names are in the first column and the values are in the
   * second column.
   * 
   * @param pTable
   *          This is the table that holds the parameter name
   *          and value columns.
   * @param pSession
   *          This is the session information (not used).
   * @param pTrans
   *          This is the CLI Transaction (not used).
   * 
   * @return This returns the list of parameter names and values.
   */
  public static Map<String, String> getSubstitueValues(IOWGDataWidget pTable, 
                                                       SessionData pSession, CliTransaction pTrans)
  {
    // Walk through each of the rows and collect the name/value pairs
    HashMap<String, String> _subs = new HashMap<String, String>();

    Vector<OWExplorerNodeContainer> _rows = pTable.getRoot().getChildren();
    int _size = (_rows == null ? 0 : _rows.size());
    for (int i=0; i<_size; i++)
    {
      // Extract the Parameter Name and Parameter Value
      OWExplorerNodeContainer _row = _rows.get(i);
      Vector<OWExplorerNodeContainer> _cells = _row.getChildren();
      // Both names and values are read from the cells' text, not their value. A later row with the
      // same parameter name replaces an earlier one.
      String _param = _cells.get(0).getText();
      String _value = _cells.get(1).getText();
      if (_value == null) _value = "";
      
      // Now add the substitute value to the list
      if (debug) log.debug("getSubstitueValues: adding '" + _param + "' = '" + _value + "'");
      _subs.put(_param, _value);
    }
    
    return _subs;
  }
  
  /**
   * Save the substitue parameter names and the associated values
   * from the supplied table into the session test parameters,
   * merged with the parameters already defined in the session.
   * 
   * @param pTable
   *          This is the table that holds the parameter name
   *          and value columns.
   * @param pSession
   *          This is the session to save the parameters to.
   */
  public static void saveParamsToSession(IOWGDataWidget pTable, SessionData pSession)
  {
    // Get the list of default substitute values to be used for the parameters
    Map<String, String> _defaults = getDefaultSubstitueValues(pSession);

    Vector<OWExplorerNodeContainer> _rows = pTable.getRoot().getChildren();
    int _size = (_rows == null ? 0 : _rows.size());
    for (int i=0; i<_size; i++)
    {
      // Extract the Parameter Name and Parameter Value
      OWExplorerNodeContainer _row = _rows.get(i);
      Vector<OWExplorerNodeContainer> _cells = _row.getChildren();
      String _param = _cells.get(0).getText();
      String _value = _cells.get(1).getText();
      if (_value == null) _value = "";
      
      // Now add the substitute value to the list
      if (debug) log.debug("getSubstitueValues: saving '" + _param + "' = '" + _value + "'");
      // Table values overwrite session values of the same name. Session parameters that have no
      // row in the table are kept.
      _defaults.put(_param, _value);
    }
    
    // Now we will copy the parameters over to the TestParam object and save them
    // These entries will be used the next time the session is loaded
    OWBaseVector<TestParam> _testParams = new OWBaseVector<TestParam>(TestParam.class);
    // Keys come out in HashMap order, so the saved TestParam list does not follow the table's row
    // order. setTestParameters below replaces the session's whole list.
    Object[] _keys = _defaults.keySet().toArray();

    for (int i=0; i<_keys.length; i++)
    {
      TestParam _testParam = new TestParam();
      _testParams.add(_testParam);
      
      _testParam.setParameter(_keys[i].toString());
      _testParam.setValue(_defaults.get(_keys [i ]));
    }

    // The list is set
    pSession.setTestParameters(_testParams);
  }

  /**
   * Get the value of the currently selected row in the table
   * for the specified column. If there is no row selected, then
   * the method returns a null value.
   * 
   * @param pTable
   *  This is the table to get the value from.
   * @param pCol
   *  This is the column index (0 based) that is to be returned.
   *  
   * @return
   *  This returns the string value of the column or a null value if 
   *  there is no selected row.
   */
  public static String getSelectedColumn(IOWGDataWidget pTable, int pCol)
  {
    IOWExplorerNodeContainer[] _rows = pTable.getSelectedRowNodeContainers();
    if ((_rows == null) || (_rows.length == 0))
    {
      log.warn("There was no row selected to update!");
      return null;
    }
    
    // Get the currently selected row (only one is allowed)
    IOWExplorerNodeContainer _row = _rows[0];
    if (_row == null)
    {
      log.warn("Row result was null!");
      return null;
    }
    
    // Get the requested cell of the row
    Vector<OWExplorerNodeContainer> _children = _row.getChildren();
    // A pCol outside the row's cells makes Vector.get throw ArrayIndexOutOfBoundsException. The
    // cell's text, not its value, is returned.
    OWExplorerNodeContainer _cell = _children.get(pCol);
    return _cell.getNode().getText();
  }
  
  /**
   * Update the value of the selected column in the selected
   * row with the specified value. If there is no row selected
   * then nothing is updated.
   * 
   * @param pTable
   *          This is the table to update the data in.
   * @param pCol
   *          This is the column index (0 based) to be updated.
   * @param pValue
   *          This is the value to replace the old value in the 
   *          specified column and row with.
   */
  public static void updateSelectedColumn(IOWGDataWidget pTable, int pCol, String pValue)
  {
    if (debug) log.debug("updateSelectedColumn: Col='" + pCol + "' Value='" + pValue + "'");

    IOWExplorerNodeContainer[] _rows = pTable.getSelectedRowNodeContainers();
    if ((_rows == null) || (_rows.length == 0))
    {
      log.warn("There was no row selected to update!");
      return;
    }
    
    // Get the currently selected row (only one is allowed)
    IOWExplorerNodeContainer _row = _rows[0];
    if (_row == null)
    {
      log.warn("Row result was null!");
      return;
    }
    
    // Get the requested cell of the row
    Vector<OWExplorerNodeContainer> _children = _row.getChildren();
    OWExplorerNodeContainer _cell = _children.get(pCol);
    // Text and value are set together so that readers of either see the new string.
    _cell.getNode().setText(pValue);
    _cell.getNode().setValue(pValue);
    // With table rows and columns, there is only one style but it is 
    // used for any column that can be edited. In this case, it is the 
    // column name is displayed as <rowname>:<columnname> like
    // OID:2.2.3.4.5.6.7
    _cell.getNode().setStyleID("defaultStyle");
    pTable.nodeChanged(_cell);
  }

  /**
   * Get the Substitution parameter values that have been defined within
   * the Session test parameters.
   *   
   * @param pSession
   *          This is the Session to get the parameter values from.
   * @return
   *          This returns a map of parameter names to values.
   */
  public static Map<String, String> getDefaultSubstitueValues(SessionData pSession)
  {
    // Now get the list of tags and the values that we already have defined within the 
    // session. 
    Map<String, String> _defaults = new HashMap<String, String>();
    OWBaseVector<TestParam> _testParams = pSession.getTestParameters();
    int _size = (_testParams == null ? 0 : _testParams.size());
    for (int i=0; i<_size; i++)
    {
      TestParam _param = _testParams.get(i);
      // A parameter name repeated in the session keeps its last value. A new map is built on every
      // call, so saveParamsToSession can add to it without changing the session's own list.
      _defaults.put(_param.getParameter(), _param.getValue());
    }

    return _defaults;
  }
  
  /**
   * This method will sort the entries in the List to be in 
   * alphabetical order based on the Event Name.
   * 
   * @param pEvents
   *    This is the list of event definitions to be sorted.
   */
  public static void sortEventDefsByName(OWBaseVector<EventDef> pEvents)
  {
    if ( (pEvents == null) || ( pEvents.size() < 2) ) return;
    
    List<EventDef> _events = pEvents.getCollection();
    // Collections.sort is stable, so events with equal names keep their relative order. The vector
    // is then cleared and refilled so it ends in sorted order.
    Collections.sort(_events, new EventComparator());

    // Now update the original Vector list with the sorted list
    pEvents.clear();
    pEvents.addAll(_events);
  }

  /**
   * Sort the MibNode objects by name in ascending order.
   * 
   * @param pList
   *    This is the List of MibNode objects to be sorted.
   */
  public static void sortMibNodes(List<MibNode> pList)
  {
    if ((pList == null) || (pList.size() < 2) ) return;
    
    // Stable sort; nodes that compare equal keep their order.
    Collections.sort(pList, new MibNodeComparator());
    return;
  }

  /**
   * Sort the MibNode objects by the clear by attribute name.
   * 
   * @param pList
   *    This is the List of MibNode objects to be sorted.
   */
  public static void sortClearByMibNodes(List<MibNode> pList, String pName)
  {
    // Lists with fewer than three nodes, including two-node lists, are left in their given order.
    if ((pList == null) || (pList.size() < 3) ) return;
    
    Collections.sort(pList, new ClearByComparator(pName));
    return;
  }

  /**
   * This method will search the SNMP MIB table or row node and find all of 
   * the column nodes that are readable and return them to the caller.
   * 
   * <p>If the method is called and it is passed a "ROW" type (whrer the
   *    data value is an "INDEX" or a "COLUMN") the returns the list of 
   *    data values. Any other type except "TABLE" is rejected.
   * 
   * @param  pNode
   *    This is the SNMP MIB object tree to be searched.
   *    
   * @return
   *    This returns the list of MibNode objects that match the rules. 
   *    If nothing mathces, then an empty list is returned.
   */
  public static ArrayList<MibNode> getReadableTableNodes(MibNode pNode)
  {
    // The top level node must be a "ROW" or "TABLE" type node. If it is
    // anything else, then we will throw an exception.
    MibNode _rowNode;
    // The first child of a TABLE is used as the row without checking its view type.
    if (pNode.getViewType().equals("TABLE"))
    {
      // We will need to get the children; the first one should 
      // be the Row.
      _rowNode = pNode.getChildren().get(0);
    }
    else if (pNode.getViewType().equals("ROW"))
    {
      // This is a row so assign it to be processed
      _rowNode = pNode;
    }
    else
    {
      throw new IllegalArgumentException("Invalid Mib Node type, " + pNode.getViewType());
    }
    
    // Now walk through the list of children (the columns) and add the leaf 
    // nodes to the list.
    OWBaseVector<MibNode> _children = _rowNode.getChildren();
    // Only "read-create", "read-only" and "read-write" columns are kept; "not-accessible",
    // "write-only" and any other access value are dropped.
    ArrayList<MibNode> _nodes = new ArrayList<MibNode>();
    int _size = ( _children == null ? 0 : _children.size());
    for (int i=0; i<_size; i++)
    {
      MibNode _node = _children.get(i);
      
      // Now check the access value before keeping it
      if (_node.getAccess().equals("read-create") ||
          _node.getAccess().equals("read-only") ||
          _node.getAccess().equals("read-write"))
      {
        _nodes.add(_node);
      }
    }
    
    // Return the results to the caller
    return _nodes;
  }

  /**
   * This method will search the SNMP MIB object tree and find all of the 
   * scalar nodes that are readable. The passed in node must be an "OBJECT"
   * node.
   *  
   * @param  pNode
   *    This is the SNMP MIB object tree to be searched.
   *    
   * @return
   *    This returns the list of MibNode objects that match the rules. 
   *    If nothing mathces, then an empty list is returned.
   */
  public static ArrayList<MibNode> getReadableScalarNodes(MibNode pNode)
  {
    // The top level node must be an "OBJECT" type node. If it is
    // anything else, then we will throw an exception.
    if (!pNode.getViewType().equals("OBJECT"))
    {
      throw new IllegalArgumentException("Invalid Mib Node type, " + pNode.getViewType());
    }
    
    // Create the list to be returned
    ArrayList<MibNode> _nodes = new ArrayList<MibNode>();
    
    // Call the recursive method to do the search
    getReadableScalarNodes(_nodes, pNode);
    
    // Return the results to the caller
    return _nodes;
  }
  
  /**
   * This will find the node and all of its descendants that are readable
   * scalar nodes.
   * 
   * @param pList 
   *      This is the list to be updated.
   * @param pNode 
   *      This is the node that needs to be checked.
   */
  private static void getReadableScalarNodes(ArrayList<MibNode> pList, MibNode pNode)
  {
    // Walks the whole subtree, parent before children. A node with a null access or view type is
    // not kept, but its children are still searched.
    String _access = pNode.getAccess();
    String _viewType = pNode.getViewType();
    
    // See if we have a valid node. It should have the following values
    //   access       = "read-only" or "read-create" or "read-write"
    //   view type    = "SCALAR"
    if ( (_access != null) && (_viewType != null) && 
         _viewType.equals("SCALAR") &&
         ( _access.equals("read-create") || 
           _access.equals("read-only") ||
           _access.equals("read-write") ) )
    {
      // We found a valid node so add it
      pList.add(pNode);
    }
    
    // Recursively walk through any children of the node.
    OWBaseVector<MibNode> _children = pNode.getChildren();
    if (_children != null)
    {
      for (MibNode _node : _children)
      {
        getReadableScalarNodes(pList, _node);
      }
    }
  }
  
  /**
   * Get the static Java String representation of the name of the node. All 
   * letters are uppercase separated by underscores '_' at the character case 
   * boundaries.
   * 
   * @param  pNode
   *    This is the MibNode to be evaluated.
   *    
   * @return
   *    This returns the String that represents the name of the constant value.
   */
  public static String getJavaStaticDefName(MibNode pNode)
  {
    // Walk through the String and for every uppercase letter that
    // follows a non-uppercase letter put an underscore '_' before it.
    // This method will also convert any '-' values to '_' (underscores).
    StringBuffer _buff = new StringBuffer();
    // Examples: "ifInOctets" gives "IF_IN_OCTETS". "ifHCInOctets" gives "IF_HCIN_OCTETS", because
    // a run of capitals gets no separator inside it. "h323Call" gives "H323_CALL", because digits
    // count as non-uppercase.
    String _name = pNode.getName();
    
    // We will initialize the previous character to lowercase
    char _prev = 'a';
    
    for (int i=0; i<_name.length(); i++)
    {
      char _ch = _name.charAt(i);
      // The '-' is converted before the case test, so it counts as non-uppercase: "abc-Def" gives
      // "ABC__DEF".
      if (_ch == '-') _ch = '_';

      // See if we have reached an uppercase character from a lowercase
      // character. If so, we will put a seperator in between the transition.
      // Note: There is a check to see if we are at the first character.
      if ( (i != 0) && (Character.isUpperCase(_ch) && !Character.isUpperCase(_prev)) )
      {
        // Append a separator so that we hilight the sequence end
        _buff.append("_");
      }
      _buff.append(Character.toUpperCase(_ch));

      // Keep track of the last character
      _prev = _ch;
    }
    
    return _buff.toString();
  }
  
  /**
   * Based on the Type of the data, determine the Java type of the 
   * variable to be generated.
   * 
   * @param  pNode
   *    This is the MibNode to be evaluated.
   *    
   * @return
   *    This returns the String that representas the Java type of the variable.
   */
  public static String getJavaVarType(MibNode pNode)
  {
    String _type = pNode.getSyntax();
    
    if (_type.equals("OBJECT IDENTIFIER")) return "String";
    if (_type.equals("OCTET STRING")) return "String";
    if (_type.equals("BITS")) return "String";
    if (_type.equals("NULL")) return "String";
    if (_type.equals("BOOLEAN")) return "boolean";
    if (_type.equals("REAL")) return "double";
    if (_type.equals("INTEGER")) 
    {
      long _min = Integer.MIN_VALUE;
      long _max = Integer.MAX_VALUE;
      // INTEGER defaults to int. A size constraint whose bounds go beyond the int range switches
      // it to long: 0..4294967295 gives "long", while 0..65535 gives "int".
      MibSizeConstraint _const = pNode.getSizeConstraint(); 
      if (_const != null)
      {
        _min = _const.getMin();
        _max = _const.getMax();
      }
      
      // Make sure the SIZE values will fit in the int
      if ( (_min >= Integer.MIN_VALUE) && (_max <= Integer.MAX_VALUE) )
      {
        return "int";
      }
      else
      {
        return "long";
      }
    }

    // This should never get called in normal processing, but if we
    // do not know, then let's use a String
    return "String";
  }
  
  /**
   * Get the variable name to be used for the specified MibNode.
   * The base name as passed in will be stripped from the front.
   * 
   * @param  pNode
   *    This is the MibNode to be evaluated.
   *  @param pBaseName
   *    This is the base name to be stripped from the front
   *    of the name.
   *    
   * @return
   *    This returns the valid Java variable name for the node.
   */
  public static String getJavaVarName(MibNode pNode, String pBaseName)
  {
    // Make sure the populate the name (remove the base name from 
    // the front if present.)
    String _name = pNode.getName();
    if (debug) log.debug("getJavaVarName: node '" + _name + "' base name is '" + pBaseName + "'");

    String _tmp = null;
    // The first pBaseName.length() characters are cut by position; the name is not compared with
    // pBaseName. The name must be at least three characters longer than the base for anything to
    // be cut. With base "ifIn", "ifInOctets" becomes "Octets" and "ifInErr" becomes "Err", while
    // "ifInX" is kept whole.
    if (_name.length() < pBaseName.length() + 3)
    {
      // If the name is too short to strip the base name then we
      // should not modify it.
      _tmp = _name;
    }
    else
    {
      _tmp = _name.substring(pBaseName.length());
    }
    if (debug) log.debug("getJavaVarName: tmp name is '" + _tmp + "'");

    // Strip out any non-number/letter/underscore characters from the word
    StringBuffer _buff = new StringBuffer();
    // Only ASCII letters, digits and '_' are kept, and '-' becomes '_'. For example
    // "Octets-Total!" becomes "Octets_Total".
    for (int i=0; i< _tmp.length(); i++)
    {
      char _ch = _tmp.charAt(i);
      if (  (_ch >= 'A' && _ch <= 'Z') || 
            (_ch >= 'a' && _ch <= 'z') ||
            (_ch >= '0' && _ch <= '9') ||
            (_ch == '_') )
      {
        _buff.append(_ch);
      }
      else if (_ch == '-') 
      {
        _buff.append('_');
      }
    }
    // If every character was dropped, _tmp is empty and the charAt(0) below throws
    // StringIndexOutOfBoundsException.
    _tmp = _buff.toString();
  
    // Make sure this starts with a Lower Case (Camel Case)
    return Character.toLowerCase(_tmp.charAt(0)) + _tmp.substring(1);
  }
  
  /**
   * Get the method name to be used for the specified MibNode.
   * The base name as passed in will be stripped from the front.
   * 
   * @param  pNode
   *    This is the MibNode to be evaluated.
   *  @param pBaseName
   *    This is the base name to be stripped from the front
   *    of the name.
   *    
   * @return
   *    This returns the valid Java method name for the node.
   */
  public static String getJavaMethodName(MibNode pNode, String pBaseName)
  {
    // Only the first letter changes, for example "octets" becomes "Octets".
    String _name = getJavaVarName(pNode, pBaseName);
    
    // Make sure this starts with an Upper Case
    return Character.toUpperCase(_name.charAt(0)) + _name.substring(1);
  }  
  
  /**
   * Get the base name used for the SNMP constants. This will
   * find the common leading characters for all of the names.
   *  
   * @param pNodes
   *    This is the list of nodes to be evaluated.
   * @return
   *    This is the base name to be used for all constants, or an
   *    empty string if there are fewer than two nodes.
   */
  public static String getBaseName(ArrayList<MibNode> pNodes)
  {
    // See if we have a valid number of nodes
    if ( (pNodes == null) || (pNodes.size() < 2)) return "";
    
    // Now loop through each name and check it. We will keep a single 
    // index into the name so that we minimize the processing time.
    int _idx = 0;
    // The scan advances one character index across all names until some name runs out or any name
    // differs at that index. The comparison is case-sensitive, so "ifInOctets" and "ifInErrors"
    // stop at index 4, giving "ifIn".
    boolean _same = true;
    char _ch = ' ';
    while (_same)
    {
      for (int i=0; i<pNodes.size(); i++)
      {
        // If we are at the end of the item already, we can not get the
        // character, so we need to check for the boundary conditions.
        String _name = pNodes.get(i).getName();
        if (_idx >= _name.length()) 
        {
          // Logged whenever a name is exhausted, including when one name is a prefix of the
          // others. "ifIn" and "ifInOctets" give the base "ifIn", the whole of the shorter name.
          log.warn("getBaseName: end of name reached '" + _name + "'");
          _same = false;
        }
        else if (i == 0)
        {
          // Set the character to check for all of the items
          _ch = _name.charAt(_idx);
        }
        else
        {
          if (_ch != _name.charAt(_idx))
          {
            // We found it and can not continue
            _same = false;
          }
        }
      }
      
      // If they are all the same we will look at the next character
      if (_same) _idx++;
    }
    
    if (debug) log.debug("getBaseName: names are the same upto char " + _idx);

    // The base name is the common prefix of the first name
    String _baseName = pNodes.get(0).getName().substring(0, _idx);
    if (debug) log.debug("getBaseName: base name is '" + _baseName + "'");
    
    // Return the base name to the caller
    return _baseName;
  }

  /**
   * This method checks to see if the specified value exists already within
   * the display tree. If so, it returns a <code>true</code> result, otherwise 
   * a <code>false</code> value is returned.
   *
   * @param  root
   *  This is the root node to be checked.
   * @param  value
   *  This is the value to be checked.
   *
   * @return
   *  This returns <tt>true</tt> if the value exists in any part of the tree,
   *  or <tt>false</tt> if it does not exist.
   */
  static public boolean isDuplicateValue(IOWExplorerNodeContainer root, String value) {
    // Now walk through and store the data in the Set object
    TreeSet<String> data = new TreeSet<String>();
    // The root's own value is part of the set, so a value equal to the root's is reported as a
    // duplicate. TreeSet rejects null, so any node with a null value makes buildSet throw
    // NullPointerException.
    buildSet(root, data);

    // Now check against the set
    boolean _found = data.contains(value);
    if (debug) log.debug("isDuplicateValue: looking for'" + value + "' " +
        (_found ? "FOUND" : "NOT FOUND"));
    
    return _found ? true : false;
  }

  /**
   * This recursive method will walk through all children of the
   * tree node and place all of the values into the collection.
   *
   * @param pNode
   *  This is the node to be processed.
   * @param data
   *  This is the collection to receive the data values.
   */
  private static void buildSet(IOWExplorerNodeContainer pNode, TreeSet<String> data) {
    // Store the value before processing any of the child items
    data.add(pNode.getNode().getValue());

    // Now walk through all of the children
    Vector<IOWExplorerNodeContainer> _children = pNode.getChildren();
    int _size = (_children == null ? 0 : _children.size());
    for (int i=0; i<_size; i++) {
      buildSet(_children.get(i), data);
    }
  }

  /**
   * Build or rebuild a checkbox table with the names of the
   * options coming from the supplied collection of items.
   *
   * @param table
   *  This is the table to be rebuilt.
   * @param items
   *  This is the list of items to use for the names of the
   *  items that will need to have a check box.
   */
  static public void buildCheckboxTable(IOWGDataWidget table, List<WidgetData> items) {
    if (debug) log.debug("buildCapabilitiesTable");

    // Create the root node for the table and add the options
    // as individual rows.
    IOWExplorerNodeContainer root = new OWExplorerNodeContainer("", "", "", "");
    for (WidgetData item : items) {
      // Each row has only one cell. That cell contains the name
      // of the text to place in the table, the value and a
      // style to indicate that a check box is required.
      IOWExplorerNodeContainer row = new OWExplorerNodeContainer("", "", "", "");
      // The cell name item.name is the key read back by updateCheckboxTable and
      // getCheckboxTableItems. The cell text item.text is what is shown, and every box starts
      // unchecked.
      row.add(new OWExplorerNodeContainer(item.name, item.text, "false", "CheckBoxStyle"));
      root.add(row);
    }

    // Now use the root to set the data for the table and refresh
    table.setRoot(root);
    table.refresh();
  }

  /**
   * Build or rebuild a combo box using the Driver Form objects to
   * obtain the name values. The "" (no value) option will always
   * be added as the first value of the combo box.
   *
   * @param field
   *  This is the Combo Box that needs to have the list of forms
   *  properly set.
   * @param profile
   *  This is the Profile that contains the forms to be used in the
   *  combo box.
   * @param style
   *  This is the style ID to be assigned to the combobox item.
   *
   */
  static public void buildFormsCombo(IOWGDataWidget field, Profile profile, String style) {
    // null params are not allowed
    if ((profile == null) || (field == null) || (style == null)) {
      throw new IllegalArgumentException("can't use null argument");
    }

    List<WidgetData> items = new ArrayList<WidgetData>();

    // Get the list of current forms and add all of them to the
    // display list. An empty option will be added to the front of the
    // list regardless.
    List<DriverForm> forms = profile.getDriverForms();
    // The empty first entry lets no form be chosen. Each form uses its ID as name and value and
    // its title as text.
    items.add(new WidgetData("", "", ""));

    if (forms != null) {
      // Assign a new widget to the combo box for each defined
      // form name and associated ID.
      for (DriverForm f : forms) {
        items.add(new WidgetData(f.getID(), f.getID(), f.getTitle()));
      }
    }

    // Now add the items to the combo box, setting the style.
    GuiUtil.buildComboBoxItems(field, items, style);
  }


  /**
   * Build or rebuild a combo box using the Device Filter values
   * defined in the profile. IF there are no filters defined then
   * the string "Any" will be added to the combo box. The "Any" string
   * option will always be added as the first value of the combo box.
   *
   * <p>If null objects are passed in, then an IllegalArgumentException
   * will be thrown.
   *
   * @param  field
   *  This is the Combo Box that needs to have the list of filters
   *  properly set.
   * @param  profile
   *  This is the Profile that contains the filters to be used in the
   *  combo box.
   * @param  style
   *   This is the style ID to be assigned to the combobox item.
   */
  static public void buildFiltersCombo(IOWGDataWidget field, Profile profile, String style) {

    // null params are not allowed
    if ((profile == null) || (field == null) || (style == null)) {
      throw new IllegalArgumentException("can't use null argument");
    }

    List<WidgetData> items = new ArrayList<WidgetData>();

    // Get the list of current filters and add all of them to the
    // display list. An "Any" option will be added to the front of the
    // list regardless.
    List<DeviceFilter> filters = profile.getDeviceFilters();
    // Same layout as getFiltersList: "Any" first with an empty name and value, then one entry per
    // filter ID.
    items.add(new WidgetData("", "", "Any"));

    if (filters != null) {
      // Assign a new widget to the combo box for each defined
      // filter name and associated ID.
      for (DeviceFilter f : filters) {
        items.add(new WidgetData(f.getID(), f.getID(), f.getID()));
      }
    }

    // Now add the items to the combo box, setting the style.
    GuiUtil.buildComboBoxItems(field, items, style);
  }


  /**
   * This method will build the Capabilities Table data list
   * items using the Capabilities list values defined within
   * the Profile object. Each of the items will have the name
   * and an individual checkbox which can be toggled by the 
   * user.
   * 
   * @param  pTable
   *  This is the Table that is to be updated.
   * @param  pProfile
   *  This is the Profile with the base list of capabilities.
   */
  static public void buildCapabilitiesTable(IOWGDataWidget pTable, Profile pProfile)
  {
    if (debug) log.debug("buildCapabilitiesTable");

    // Create the root node for the table and add the capabilities
    // as individual rows.
    IOWExplorerNodeContainer _root = new OWExplorerNodeContainer("", "", "", "");
    OWBaseVector<Capability> _capabilities = pProfile.getCapabilities();
    
    // Each row holds a single cell, which the update and read methods fetch with get(0).
    for (Capability _cap : _capabilities)
    {
      // Each of the items will only have one cell which is the 
      // name of the capabilities which is the text value to place 
      // in the table along with a check box style.
      IOWExplorerNodeContainer _row = new OWExplorerNodeContainer("", "", "", "");
      // The cell name is the capability tag and the cell text its display name.
      // updateCapabilitiesTable and getCapabilitiesList both key on the tag.
      _row.add(new OWExplorerNodeContainer(_cap.getTag(), _cap.getName(), "false", "CheckBoxStyle"));
      
      // Add the row to the tree root
      _root.add(_row);
    }

    // Now use the root to set the data for the table and refresh
    pTable.setRoot(_root);
    pTable.refresh();
  }

  /**
   * Update the capabilities table by marking all of the items
   * that match the capabilities list as checked. All other items
   * will be marked as not checked or false values.   
   * 
   * @param  pTable
   *  This is the Table that is to be updated.
   * @param  pCapabilities
   *  This is the comma separated list of values that represent the
   *  selected capabilities.
   */
  static public void updateCapabilitiesTable(IOWGDataWidget pTable, String pCapabilities)
  {
    if (debug) log.debug("updateCapabilitiesTable: capabilities list is " + pCapabilities);

    // If there are any set items, we will use the Map to determine if they
    // exist within the table or not.
    HashMap<String, Boolean> _setMap = new HashMap<String, Boolean>();
    if (!MiscUtil.isEmpty(pCapabilities))
    {
      // The list is split on "," with no trimming, so "a, b" yields " b", which does not match the
      // tag "b". getCapabilitiesList writes bare commas, so its output reads back unchanged. An
      // empty or null list unchecks every row.
      String[] _setCaps = pCapabilities.split(",");
      for (String _cap : _setCaps)
      {
        _setMap.put(_cap, Boolean.TRUE);
      }
    }

    // Now we will update all of the items in the table to match
    IOWExplorerNodeContainer _root = pTable.getRoot();
    Vector<OWExplorerNodeContainer> _children = _root.getChildren();
    for (OWExplorerNodeContainer _row: _children)
    {
      // Get the first cell which is the only one for the row
      OWExplorerNodeContainer _cell = (OWExplorerNodeContainer) _row.getChildren().get(0);
      
      // If the name of the cell matches any in the Map, it is checked otherwise 
      // it is considered not to be checked or false.
      _cell.getNode().setValue(_setMap.containsKey(_cell.getName()) + "");
    }

    // Now refresh the table and return to the caller
    pTable.refresh();
  }
  
  /**
   * This updates the items within the table that match with entries from the supplied
   * collection.
   * 
   * @param table 
   *  This is the table to be processed.
   * @param items 
   *  This is the collection of items that are to be used for updating the table.
   */
  static public void updateCheckboxTable(IOWGDataWidget table, OWSet<String> items) {
    IOWExplorerNodeContainer root = table.getRoot();
    Vector<OWExplorerNodeContainer> children = root.getChildren();

    for (OWExplorerNodeContainer _row: children) {
      // Get the first cell which is the only one for the row
      OWExplorerNodeContainer _cell = _row.getChildren().get(0);

      // If the name of the cell matches any in the set, it is checked otherwise 
      // it is considered not to be checked or false.
      String value = items == null ? "false" : items.contains(_cell.getName()) + "";
      // A null set unchecks every row.
      _cell.getNode().setValue(value);
    }

    // Now refresh the table and return to the caller
    table.refresh();
  }

  /**
   * This method does the opposite of updateCheckboxTable method. It looks at
   * the checkbox status of the table items and those that are checked are
   * used to construct the collection of items which is then returned.
   *
   * @param  table
   *  This is the table containing the check box items to be checked.
   * @return
   *  This returns the newly constructed collection of strings for all checked
   *  items of the table, or null if no item is checked.
   */
  static public OWSet<String> getCheckboxTableItems(IOWGDataWidget table) {
    // Go through the table and find all of the checked items
    IOWExplorerNodeContainer root = table.getRoot();
    Vector<OWExplorerNodeContainer> rows = root.getChildren();
    // The set is created only when a checked row is found, so a table with nothing checked gives
    // null rather than an empty set.
    OWSet<String> items = null;
    for (OWExplorerNodeContainer row : rows) {
      OWExplorerNodeContainer checkBoxCell = row.getChildren().get(0);
      log.debug("isValid: looking at: <" + checkBoxCell.getName() + "> [" + checkBoxCell.getValue() + "]");
      // Only the exact string "true" counts as checked.
      if (checkBoxCell.getValue().equals("true")) {
        log.debug("isValid: adding: <" + checkBoxCell.getName() + "> [" + checkBoxCell.getValue() + "]");
        if (items == null) {
          items = new OWSet<String>(String.class);
        }
        items.add(checkBoxCell.getName());
      }
    }

    return items;
  }

  /**
   * This method will get the capabilities from the dialog box
   * and return a capability list entry that can be saved within 
   * the CLI Transaction Profile object values.
   * 
   * @param  pTable
   *  This is the Table that contains the capabilities values from
   *  which the list will be constructed. The checkbox for each of the 
   *  capabilities entries determined if it should be listed for this 
   *  Profile.
   * @return
   *  This returns the comma separated list of capability names or a 
   *  blank string if none listed.
   */
  static public String getCapabilitiesList(IOWGDataWidget pTable)
  {
    if (debug) log.debug("buildCapabilitiesTable");

    // Get the rows of the table
    IOWExplorerNodeContainer _root = pTable.getRoot();
    Vector<OWExplorerNodeContainer> _rows = _root.getChildren();
    StringBuffer _caps = new StringBuffer();
    
    for (OWExplorerNodeContainer _row : _rows)
    {
      OWExplorerNodeContainer _cbCell = _row.getChildren().get(0);
      log.debug("isValid: looking at: <" + _cbCell.getName() + "> [" + _cbCell.getValue() + "]");
      if (_cbCell.getValue().equals("true")) {
        log.debug("isValid: adding: <" + _cbCell.getName() + "> [" + _cbCell.getValue() + "]");
        // Entries are joined with bare commas, for example "a,b". With nothing checked the result
        // is "", not null.
        if (_caps.length() > 0) _caps.append(",");
        _caps.append(_cbCell.getName());
      }
    }

    return _caps.toString();
  }

  /**
   * Build a tree structure using the CliRequest object. This
   * will create the tree nodes (CliRequest is a subclass of
   * OWBaseBean) for the attributes defined within the CliRequest object.
   *
   * @param  pRequest
   *  This is the CliRequest object to use as the source.
   * @param  pTree
   *  This is the tree widget to populate.
   */
  static public void buildRequestTree(CliRequest pRequest, IOWGDataWidget pTree) {
    IOWExplorerNodeContainer _root = new OWExplorerNodeContainer("", "", "", "");

    // Get the list of property names for the bean
    List<String> _names = pRequest.readPropertyNames();
    // Top-level properties are added in the order readPropertyNames returns them.
    for (String _name : _names) {
      buildRequestNode(_name, pRequest.readProperty(_name), _root);
    }

    // Set the root tree and force it to be refreshed
    pTree.setRoot(_root);
    pTree.refresh();
  }

  /** Request attribute names that are not shown in the request tree. */
  private static HashSet<String> REQUEST_ATTRIBUTE_NAMES_TO_SKIP = new HashSet<String>();
  static {
    // Names are matched exactly at every nesting depth. List elements are named "Name[n]" and so
    // never match.
    REQUEST_ATTRIBUTE_NAMES_TO_SKIP.add("ReturnTrace");
    REQUEST_ATTRIBUTE_NAMES_TO_SKIP.add("Authentication");
    REQUEST_ATTRIBUTE_NAMES_TO_SKIP.add("OSVersion");
  }

  /**
   * This method will add the item to the tree and use the
   * value type to determine how to construct the child node
   * items. If no match is found, then the java data type is
   * written to stderr.
   *
   * @param  pName
   *  This is the name of the property value. List elements are
   *  named with the parent name and an index.
   * @param  pValue
   *  This is the object to be added to the tree.
   * @param  pNode
   *  This is the explorer node container to add new
   *  tree nodes to.
   */
  static private void buildRequestNode(String pName, Object pValue, IOWExplorerNodeContainer pNode) {
    // If the item is null then we will not add it to the list
    if (pValue == null) return;

    // See if it is an attribute name that we are to skip
    if (REQUEST_ATTRIBUTE_NAMES_TO_SKIP.contains(pName)) return;

    // See if it is one of the Simple types to be displayed. There
    // is both a prefix of the names as well as the actual value.
    if ((pValue instanceof String) || (pValue instanceof Number) ||
        (pValue instanceof Boolean) || (pValue instanceof Date))  {
      // Construct the name of the Name: Value combination and add it
      pNode.add(new OWExplorerNodeContainer("", pName + ": " + pValue.toString(), pName, "DefaultStyle"));
    } else if (pValue instanceof OWBaseBean) {
      // Create a new node for this object
      IOWExplorerNodeContainer _node = new OWExplorerNodeContainer("", pName, pName, "DefaultStyle");
      // The bean check runs before the set and list checks, so a value that is both a bean and a
      // collection is shown as a bean.
      pNode.add(_node);

      // Get the list of property names for the bean object
      OWBaseBean _bean = (OWBaseBean)pValue;
      List<String> _names = _bean.readPropertyNames();
      for (String _name : _names) {
        buildRequestNode(_name, _bean.readProperty(_name), _node);
      }
    } else if ( pValue instanceof OWSet) {
      // Create a new node for the attribute for the OWSet
      IOWExplorerNodeContainer _node = new OWExplorerNodeContainer("", pName, pName, "DefaultStyle");
      pNode.add(_node);

      // Now add the data values but use the same name as the
      // original object. This will do a very simple display.
      OWSet _set = (OWSet)pValue;
      // Set elements are shown through their string form under the set's name and are not expanded
      // further.
      for (Object _val : _set) {
        _node.add(new OWExplorerNodeContainer("", _val + "", pName, "DefaultStyle"));
      }
    } else if ( pValue instanceof List) {
      // Create a new node for the attribute for the List
      List _items = (List)pValue;
      // An empty list adds no node at all, while an empty OWSet still adds its named node.
      if ((_items != null) && (_items.size() > 0)) {
        IOWExplorerNodeContainer _node = new OWExplorerNodeContainer("", pName, pName, "DefaultStyle");
        pNode.add(_node);

        // Now add the items with a number that matches the index
        int _cnt = 1;
        // Elements are numbered from 1, so a list "Commands" with two entries gives "Commands[1]"
        // and "Commands[2]". Null elements are dropped by the null check at the top.
        for (Object _item : _items) {
          // Format the name to have the form of XXX[x]
          buildRequestNode(pName + "[" + _cnt++ + "]", _item, _node);
        }
      }
    } else {
      // It was not something that we had laid out to handle
      System.err.println("Unknown Value Type: " + pValue.getClass().getName());
    }
  }
  
  /**
   * This method will return the list of shared SDK entity type
   * definitions that are defined aand managed within a file
   * called "shared_entity_types.xml". If the file is not found then
   * a warning message is written and no entries are returned.
   * 
   * @return
   *      This contains the list of shered entity type
   *      definitions.
   */
  static public List<SharedEntityType> getSharedEntityTypes() {
    ArrayList<SharedEntityType> _data = new ArrayList<SharedEntityType>();
    try {
      // Get the path to the shared entity file and see if it exists.
      File _sharedTypeFile = new File(System.getProperty("oware.user.root", "/dorado") + 
      "/owareapps/ddbase/lib/sdk/shared_entity_types.xml");
      // A missing file logs a warning and yields an empty list; the result is never null.
      if (_sharedTypeFile.exists()) {
        // Load the contents of the file which is provided by the data
        // XML utility
        Object[] _list = OWDataXMLUtility.fromXML(_sharedTypeFile).toArray();
        
        // Loop through the list and add only the valid entries
        for (int i=0; i<_list.length; i++) {
          // If the entry is a SharedEntityType class, then add it to our
          // internal collection of values to be returned.
          if (_list[i] instanceof SharedEntityType) {
            // Entries of any other class in the file are skipped without a message.
            _data.add((SharedEntityType)_list[i]);
          }
        }
      }
      else {
        log.warn(_sharedTypeFile.getAbsolutePath() + " was not found");
      }
    }
    catch (Exception exc) {
      // On a read or parse failure the stack trace is printed and whatever entries were gathered
      // so far are returned.
      exc.printStackTrace();
    }
    
    // Send back the list of found values
    return _data;
  }
}
