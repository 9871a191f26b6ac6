/*
 * An abstract form panel that edits the SNMP transactions of a device profile. A table editor held
 * in tableRef lists the transactions, and a hidden edit panel holds the ID, name, description and
 * type fields plus two attribute tables: the available attributes and the ones chosen for the
 * transaction. setData loads the profile's transactions into tableRef and registers this panel as
 * its listener, and the add, copy and edit callbacks fill the edit panel through populate and
 * typeChanged. Button triggers reach insertID, removeID, upClicked, downClicked and lookupOid
 * through handleTrigger, and applyClicked validates the fields and writes one SnmpTransaction back
 * into the table. isDataValid then copies every table row into the profile, while the fields
 * trans, isAdd and data carry state between these calls.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerNode;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.common.widget.components.interfaces.IOWGButton;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.common.widget.components.interfaces.IOWGTextField;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.devicedriver.base.gui.ITableEditorListener;
import com.obviro.devicedriver.base.profile.ProfileTypeDefs;
import com.obviro.devicedriver.base.sdk.DialogUtil;
import com.obviro.devicedriver.base.sdk.ProfileUtil;
import com.obviro.devicedriver.base.sdk.SdkUtil;
import com.obviro.devicedriver.base.sdk.converters.SnmpTransConverter;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.redcell.common.gui.snmp.OidSelectData;
import com.obviro.redcell.ddi.common.IDataForm;
import com.obviro.redcell.devicedriver.base.gui.TableEditorGENERIC;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.profile.SnmpOidDef;
import com.obviro.redcell.devicedriver.base.profile.SnmpTransaction;
import com.obviro.redcell.rci.snmp.MibNode;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;
import com.obviro.runtime.OWSet;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Subclasses must supply getScreenData, setScreenData, storeModel(String, IOWRuntime), readModel
 * and the reference accessors. The constructors assign none of the public widget fields or
 * tableRef. These fields start null and must be set before setData or any button handler runs,
 * because every one of those methods dereferences them directly.
 */
public abstract class SnmpTransPanelGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm, ITableEditorListener, IDataForm {
  private String id = null;
  private int editMode = 1;
  private IOWRuleEngineClient ruleEngineClient = null;
  /**
   * Backing value for getTitle; setTitle updates it after passing the title to the superclass.
   */
  protected String P1_title = "";
  public IOWGStandardPanel P2 = null;
  public IOWGStandardPanel editPanel = null;
  protected String lblSelectedAttributes_text = new String();
  public IOWGLabel lblSelectedAttributes = null;
  protected String btnDown_text = new String();
  public IOWGButton btnDown = null;
  protected String btnUp_text = new String();
  public IOWGButton btnUp = null;
  protected String btnAddMib_text = new String();
  public IOWGButton btnAddMib = null;
  protected String btnRemove_text = new String();
  public IOWGButton btnRemove = null;
  protected String btnInsert_text = new String();
  public IOWGButton btnInsert = null;
  /**
   * Each explorer widget gets three style models: a main model, a column-header table model built
   * with 1 and a row-header table model built with 2. The matching *Root fields cache each model's
   * root container, and the __*Init methods called from onGenericCreate fill them.
   */
  protected OWExplorerModel fldSelectedAttributesStyleModel = null;
  protected OWExplorerTableModel fldSelectedAttributesColHeaderStyleModel = null;
  protected OWExplorerTableModel fldSelectedAttributesRowHeaderStyleModel = null;
  protected IOWExplorerNodeContainer fldSelectedAttributesStyleRoot = null;
  protected IOWExplorerNodeContainer fldSelectedAttributesColHeaderStyleRoot = null;
  protected IOWExplorerNodeContainer fldSelectedAttributesRowHeaderStyleRoot = null;
  protected String fldSelectedAttributes_selectedItem = new String();
  protected String fldSelectedAttributes_selectedText = new String();
  protected String fldSelectedAttributes_selectedValue = new String();
  /**
   * Holds the ordered attribute IDs chosen for the transaction. insertID adds rows to it and
   * removeID deletes rows from it, while upClicked and downClicked reorder them.
   * SdkUtil.getSnmpTransAttributes reads it back in applyClicked, isEditorValid, lookupOid and
   * removeID.
   */
  public IOWGDataWidget fldSelectedAttributes = null;
  protected OWExplorerModel fldAttributesStyleModel = null;
  protected OWExplorerTableModel fldAttributesColHeaderStyleModel = null;
  protected OWExplorerTableModel fldAttributesRowHeaderStyleModel = null;
  protected IOWExplorerNodeContainer fldAttributesStyleRoot = null;
  protected IOWExplorerNodeContainer fldAttributesColHeaderStyleRoot = null;
  protected IOWExplorerNodeContainer fldAttributesRowHeaderStyleRoot = null;
  protected String fldAttributes_selectedItem = new String();
  protected String fldAttributes_selectedText = new String();
  protected String fldAttributes_selectedValue = new String();
  /**
   * Lists the profile attributes available for the current type, with columns ID, Name, OID and
   * Syntax. SdkUtil.buildSnmpTransAttribTable rebuilds it after a type change, an OID lookup or a
   * removal. insertID deletes rows from it as they move across to fldSelectedAttributes.
   */
  public IOWGDataWidget fldAttributes = null;
  protected String lblAttributes_text = new String();
  public IOWGLabel lblAttributes = null;
  protected OWExplorerModel fldTypeStyleModel = null;
  protected OWExplorerTableModel fldTypeColHeaderStyleModel = null;
  protected OWExplorerTableModel fldTypeRowHeaderStyleModel = null;
  protected IOWExplorerNodeContainer fldTypeStyleRoot = null;
  protected IOWExplorerNodeContainer fldTypeColHeaderStyleRoot = null;
  protected IOWExplorerNodeContainer fldTypeRowHeaderStyleRoot = null;
  protected String fldType_selectedItem = new String();
  protected String fldType_selectedText = new String();
  protected String fldType_selectedValue = new String();
  /**
   * Combo box of transaction types, filled in setData from ProfileTypeDefs.SNMP_TRANS_TYPES. Its
   * selected value chooses the MIB node kinds lookupOid accepts, and it is passed to every
   * attribute-table rebuild. editClicked disables it, so an existing transaction keeps its type.
   */
  public IOWGDataWidget fldType = null;
  protected String fldDescription_text = new String();
  public IOWGTextField fldDescription = null;
  protected String fldName_text = new String();
  public IOWGTextField fldName = null;
  protected String fldID_text = new String();
  public IOWGTextField fldID = null;
  protected String lblType_text = new String();
  public IOWGLabel lblType = null;
  protected String lblName_text = new String();
  public IOWGLabel lblName = null;
  protected String lblID_text = new String();
  public IOWGLabel lblID = null;
  protected String lblDescription_text = new String();
  public IOWGLabel lblDescription = null;
  public void onShow()
  {
    super.onShow();
  }
  /**
   * The screen and model hooks are left to subclasses. action() calls setScreenData right after
   * storeModel, and storeModel(IOWRuntime) forwards to the two-argument form with a null model
   * name.
   */
  public abstract void getScreenData();
  public abstract void setScreenData();
  public abstract void storeModel(String pModelName, IOWRuntime pRuntimeObject);
  public abstract Vector readModel(String pModelName);
  public abstract void setReference(boolean pReference);
  public abstract boolean getReference();
  /**
   * The transaction being edited. addClicked sets it to null, and applyClicked replaces it with a
   * new object whenever isAdd is true. In edit mode it is the object returned by
   * tableRef.getSelectedRow, and applyClicked sets its fields directly before calling updateRow.
   */
  private SnmpTransaction trans = null;
  /**
   * True after addClicked or copyClicked and false after editClicked. It decides whether
   * applyClicked creates a new transaction, checks the ID for uniqueness, offers the default
   * service mapping, and calls addRow rather than updateRow.
   */
  private boolean isAdd = false;
  private Logger log = Logger.getLogger(this.getClass());
  /**
   * Cast from the bean given to setData, and the only source of the profile and session.
   * typeChanged, lookupOid, removeID, applyClicked and isDataValid all call data.getProfile(), so
   * they need setData to have run first.
   */
  private SdkEditData data = null;
  /**
   * Table editor that lists the transactions. It is public and not assigned in this class. setData
   * calls setConverter on it before anything else, so it must already be set when setData runs.
   */
  public TableEditorGENERIC tableRef = null;
  /**
   * Every constructor clears the framework name and runs onGenericCreate. Only the Hashtable
   * variant passes arguments to the superclass constructor, and the String variant also stores the
   * given id through setId.
   */
  public SnmpTransPanelGENERIC()
  {
    this.setFrameworkName("");
    onGenericCreate();
  }
  public SnmpTransPanelGENERIC(String pId)
  {
    this.setId(pId);
    this.setFrameworkName("");
    onGenericCreate();
  }
  public SnmpTransPanelGENERIC(Hashtable pFormProps)
  {
    super(pFormProps);
    this.setFrameworkName("");
    onGenericCreate();
  }
  public void onCreate()
  {
    super.onCreate();
  }
  public void onClose()
  {
    super.onClose();
  }
  /**
   * Builds only the style models for the three explorer widgets, in a fixed order. It creates no
   * widgets, so those models exist from construction onward even while the widget fields are still
   * null.
   */
  public void onGenericCreate()
  {
    __fldSelectedAttributesInit();
    __fldAttributesInit();
    __fldTypeInit();
  }
  /**
   * Registers nothing here. Trigger handling goes through handleTrigger instead.
   */
  public void initListeners()
  throws Exception
  {
  }
  public void storeModel(IOWRuntime pRuntimeObject)
  {
   this.storeModel(null, pRuntimeObject);
  }
  /**
   * The form reports a fixed size of 732 by 613 together with getFormHeight, whatever its content.
   */
  public int getFormWidth()
  {
    return 732;
  }

  public int getFormHeight()
  {
    return 613;
  }
  /**
   * Routes trigger names to handlers. A name containing a dot goes to the superclass unchanged.
   * Each known name runs its handler and, when a form controller exists, calls
   * setUseGetScreenData(false). An unknown name without a dot matches no branch and does nothing.
   */
  public void handleTrigger(String pTriggerName)
    throws Exception
  {
    try
    {

      // A dotted name is handed to the superclass and never reaches the local names below.
      if(pTriggerName.indexOf(".") > -1)
      {
        super.handleTrigger(pTriggerName);
        return;
      }
      if(pTriggerName.equals("downTrig"))
      {
        // Moves the selected attribute one place down. The other move handler, upClicked, moves it
        // one place up.
        this.downClicked();
        if(this.getFormController() != null)
          this.getFormController().setUseGetScreenData(false);
          // The return is not inside the if above: it runs whether or not a controller exists, and
          // only the setUseGetScreenData call is guarded. The same layout repeats in every branch
          // below.
          return;
      }
      if(pTriggerName.equals("upTrig"))
      {
        this.upClicked();
        if(this.getFormController() != null)
          this.getFormController().setUseGetScreenData(false);
          return;
      }
      if(pTriggerName.equals("selAttribTrig"))
      {
        // Re-evaluates the remove, up and down buttons after the selection in the
        // selected-attributes table changes.
        this.isSelectedAttribute();
        if(this.getFormController() != null)
          this.getFormController().setUseGetScreenData(false);
          return;
      }
      if(pTriggerName.equals("attribTrig"))
      {
        // Re-evaluates btnInsert after the selection in the available-attributes table changes.
        this.isAttribute();
        if(this.getFormController() != null)
          this.getFormController().setUseGetScreenData(false);
          return;
      }
      if(pTriggerName.equals("oidTrig"))
      {
        // Opens the MIB OID picker and merges the chosen attributes into the profile.
        this.lookupOid();
        if(this.getFormController() != null)
          this.getFormController().setUseGetScreenData(false);
          return;
      }
      if(pTriggerName.equals("insTrig"))
      {
        this.insertID();
        if(this.getFormController() != null)
          this.getFormController().setUseGetScreenData(false);
          return;
      }
      if(pTriggerName.equals("remTrig"))
      {
        this.removeID();
        if(this.getFormController() != null)
          this.getFormController().setUseGetScreenData(false);
          return;
      }
      // Rebuilds both attribute tables for the newly selected type.
      if(pTriggerName.equals("trgTypeChange"))
      {
        this.typeChanged();
        if(this.getFormController() != null)
          this.getFormController().setUseGetScreenData(false);
          return;
      }
    }
      catch(Exception _ex)
    {
      // Rethrows the same exception, so a failure in any handler reaches the caller of
      // handleTrigger unchanged.
      throw _ex;
    }
  }
  /**
   * When Windows or modeless Panels are closed
   * we need to stop all listeners so they dont try to update the GUI
   */

  public void stopListeners()
    throws Exception
  {
    // Walks only the direct child components. A child that implements IOWRuntimeForm is first
    // given this form's controller and then told to stop its own listeners. The cast to
    // OWFCParentPanel assumes such children are also of that class; a child that is not would
    // throw a ClassCastException here.
    Component[] _comps = this.getComponents();
    for (int i = 0; i < _comps.length; i++)
    {
      if (_comps[i] instanceof IOWRuntimeForm)
      {
        ((OWFCParentPanel)_comps[i]).setFormController(this.getFormController(), true);
        ((IOWRuntimeForm)_comps[i]).stopListeners();
      }
    }
  }

  /**
   * Static description used without an instance. It sets only the short name, the fully qualified
   * name, the title and an empty tooltip on the returned info.
   */
  public static OWRuntimeFormInfo getRuntimeFormInfo()
  {
    OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
    OWImageInfo _imageInfo = new OWImageInfo();
    OWFormAssociationSet _assocSet = new OWFormAssociationSet();
    Vector _imageInfoList = new Vector();
    _info.setFormName("SnmpTransPanel");
    _info.setFullFormName("com.obviro.redcell.devicedriver.base.sdk.SnmpTransPanel");
    _info.setToolTipText("");
    _info.setTitle("SnmpTransPanel");
    return _info;
  }
  public String getTitle()
  {
    return P1_title;
  }
  /**
   * Sets the title through the superclass and also keeps it in P1_title, so getTitle returns this
   * value rather than asking the superclass.
   */
  public void setTitle(String pValue)
  {
    super.setTitle(pValue);
    P1_title = pValue;
  }
  /**
   * Prepares the selected-attributes table. It builds a row style named DefaultStyle and a header
   * style named HeaderStyle, then defines a single column header, "ID". insertID creates cells
   * that name DefaultStyle, so that name must keep matching.
   */
  private void __fldSelectedAttributesInit()
  {
    fldSelectedAttributesStyleModel = new OWExplorerModel();
    fldSelectedAttributesColHeaderStyleModel = new OWExplorerTableModel(1) ;
    fldSelectedAttributesRowHeaderStyleModel = new OWExplorerTableModel(2);

    fldSelectedAttributesStyleRoot = fldSelectedAttributesStyleModel.getRoot();
    fldSelectedAttributesColHeaderStyleRoot = fldSelectedAttributesColHeaderStyleModel.getRoot();
    fldSelectedAttributesRowHeaderStyleRoot = fldSelectedAttributesRowHeaderStyleModel.getRoot();
    // Row style: white background, dark grey text, plain 12-point font, not editable, with the
    // spacer image as its icon.
    OWExplorerStyleInfo fldSelectedAttributes_DefaultStyle = new OWExplorerStyleInfo();
    fldSelectedAttributes_DefaultStyle.setDNDData(null);
    fldSelectedAttributes_DefaultStyle.setOWBorder(null);
    fldSelectedAttributes_DefaultStyle.setZIndex(0);
    fldSelectedAttributes_DefaultStyle.setAccelerator(null);
    fldSelectedAttributes_DefaultStyle.setActionCommand("");
    fldSelectedAttributes_DefaultStyle.setAllowDrag(false);
    fldSelectedAttributes_DefaultStyle.setAllowDrop(false);
    fldSelectedAttributes_DefaultStyle.setBackground(new Color(255, 255, 255));
    fldSelectedAttributes_DefaultStyle.setComponentAttribState(null);
    OWConstraintsInfo fldSelectedAttributes_DefaultStyleconstraints = new OWConstraintsInfo();
    fldSelectedAttributes_DefaultStyle.setConstraints(fldSelectedAttributes_DefaultStyleconstraints);
    fldSelectedAttributes_DefaultStyle.setDisabledIcon(null);
    fldSelectedAttributes_DefaultStyle.setDisabledSelectedIcon(null);
    fldSelectedAttributes_DefaultStyle.setEditable(false);
    fldSelectedAttributes_DefaultStyle.setEnabled(true);
    // Font style 0 is Font.PLAIN, matching the "plain" font name.
    fldSelectedAttributes_DefaultStyle.setFont(new Font("Dialog.plain", 0, 12));
    fldSelectedAttributes_DefaultStyle.setForeground(new Color(51, 51, 51));
    fldSelectedAttributes_DefaultStyle.setGroupId(0);
    fldSelectedAttributes_DefaultStyle.setHeight(0);
    fldSelectedAttributes_DefaultStyle.setHelpID("");
    fldSelectedAttributes_DefaultStyle.setHorizontalAlignment(2);
    fldSelectedAttributes_DefaultStyle.setHorizontalTextPosition(11);
    OWImageInfo fldSelectedAttributes_DefaultStyleicon = new OWImageInfo();
    fldSelectedAttributes_DefaultStyleicon.setEmpty(false);
    fldSelectedAttributes_DefaultStyleicon.setImageType("");
    fldSelectedAttributes_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
    fldSelectedAttributes_DefaultStyleicon.setPathType(0);
    fldSelectedAttributes_DefaultStyle.setIcon(fldSelectedAttributes_DefaultStyleicon);
    fldSelectedAttributes_DefaultStyle.setMenuWidget(0);
    fldSelectedAttributes_DefaultStyle.setMessageID("");
    fldSelectedAttributes_DefaultStyle.setMnemonic(0);
    fldSelectedAttributes_DefaultStyle.setName("DefaultStyle");
    fldSelectedAttributes_DefaultStyle.setOnAction("");
    fldSelectedAttributes_DefaultStyle.setOnDragOff("");
    fldSelectedAttributes_DefaultStyle.setOnDropOn("");
    fldSelectedAttributes_DefaultStyle.setOnMouseClick("");
    fldSelectedAttributes_DefaultStyle.setOnMouseDoubleClick("");
    fldSelectedAttributes_DefaultStyle.setOnMousePopup("");
    fldSelectedAttributes_DefaultStyle.setOnNodeCollapsed("");
    fldSelectedAttributes_DefaultStyle.setOnNodeExpanded("");
    fldSelectedAttributes_DefaultStyle.setOnNodeWillCollapse("");
    fldSelectedAttributes_DefaultStyle.setOnNodeWillExpand("");
    fldSelectedAttributes_DefaultStyle.setOpaque(true);
    fldSelectedAttributes_DefaultStyle.setPressedIcon(null);
    fldSelectedAttributes_DefaultStyle.setReserved1Tag("");
    fldSelectedAttributes_DefaultStyle.setReserved2Tag("");
    fldSelectedAttributes_DefaultStyle.setRolloverEnabled(false);
    fldSelectedAttributes_DefaultStyle.setRolloverIcon(null);
    fldSelectedAttributes_DefaultStyle.setRolloverSelectedIcon(null);
    fldSelectedAttributes_DefaultStyle.setSelected(false);
    fldSelectedAttributes_DefaultStyle.setSelectedIcon(null);
    fldSelectedAttributes_DefaultStyle.setSort(0);
    fldSelectedAttributes_DefaultStyle.setSourceKey(null);
    fldSelectedAttributes_DefaultStyle.setSubThemeID("");
    fldSelectedAttributes_DefaultStyle.setTabIndex(0);
    fldSelectedAttributes_DefaultStyle.setTableWidget(0);
    fldSelectedAttributes_DefaultStyle.setTag("");
    fldSelectedAttributes_DefaultStyle.setTargetKeys(null);
    fldSelectedAttributes_DefaultStyle.setText("");
    fldSelectedAttributes_DefaultStyle.setThemeCompID("");
    fldSelectedAttributes_DefaultStyle.setThemeID("");
    fldSelectedAttributes_DefaultStyle.setToolTipText("");
    fldSelectedAttributes_DefaultStyle.setToolbarWidget(1);
    fldSelectedAttributes_DefaultStyle.setVerticalAlignment(0);
    fldSelectedAttributes_DefaultStyle.setVerticalTextPosition(0);
    fldSelectedAttributes_DefaultStyle.setVisible(true);
    fldSelectedAttributes_DefaultStyle.setWidth(0);
    fldSelectedAttributes_DefaultStyle.setX(0);
    fldSelectedAttributes_DefaultStyle.setY(0);

    // Registers the row style under its name "DefaultStyle", which later node containers refer to.
    fldSelectedAttributesStyleModel.addStyle(fldSelectedAttributes_DefaultStyle);
    // Header style: blue background, white text, centred, and disabled so the header cells cannot
    // be selected like data rows.
    OWExplorerStyleInfo fldSelectedAttributes_Header_HeaderStyle = new OWExplorerStyleInfo();
    fldSelectedAttributes_Header_HeaderStyle.setDNDData(null);
    fldSelectedAttributes_Header_HeaderStyle.setOWBorder(null);
    fldSelectedAttributes_Header_HeaderStyle.setZIndex(0);
    fldSelectedAttributes_Header_HeaderStyle.setAccelerator(null);
    fldSelectedAttributes_Header_HeaderStyle.setActionCommand("");
    fldSelectedAttributes_Header_HeaderStyle.setAllowDrag(false);
    fldSelectedAttributes_Header_HeaderStyle.setAllowDrop(false);
    fldSelectedAttributes_Header_HeaderStyle.setBackground(new Color(0, 0, 255));
    fldSelectedAttributes_Header_HeaderStyle.setComponentAttribState(null);
    OWConstraintsInfo fldSelectedAttributes_Header_HeaderStyleconstraints = new OWConstraintsInfo();
    fldSelectedAttributes_Header_HeaderStyle.setConstraints(fldSelectedAttributes_Header_HeaderStyleconstraints);
    fldSelectedAttributes_Header_HeaderStyle.setDisabledIcon(null);
    fldSelectedAttributes_Header_HeaderStyle.setDisabledSelectedIcon(null);
    fldSelectedAttributes_Header_HeaderStyle.setEditable(false);
    fldSelectedAttributes_Header_HeaderStyle.setEnabled(false);
    fldSelectedAttributes_Header_HeaderStyle.setFont(new Font("Dialog.plain", 0, 12));
    fldSelectedAttributes_Header_HeaderStyle.setForeground(new Color(255, 255, 255));
    fldSelectedAttributes_Header_HeaderStyle.setGroupId(0);
    fldSelectedAttributes_Header_HeaderStyle.setHeight(0);
    fldSelectedAttributes_Header_HeaderStyle.setHelpID("");
    fldSelectedAttributes_Header_HeaderStyle.setHorizontalAlignment(0);
    fldSelectedAttributes_Header_HeaderStyle.setHorizontalTextPosition(0);
    fldSelectedAttributes_Header_HeaderStyle.setIcon(null);
    fldSelectedAttributes_Header_HeaderStyle.setMenuWidget(0);
    fldSelectedAttributes_Header_HeaderStyle.setMessageID("");
    fldSelectedAttributes_Header_HeaderStyle.setMnemonic(0);
    fldSelectedAttributes_Header_HeaderStyle.setName("HeaderStyle");
    fldSelectedAttributes_Header_HeaderStyle.setOnAction("");
    fldSelectedAttributes_Header_HeaderStyle.setOnDragOff("");
    fldSelectedAttributes_Header_HeaderStyle.setOnDropOn("");
    fldSelectedAttributes_Header_HeaderStyle.setOnMouseClick("");
    fldSelectedAttributes_Header_HeaderStyle.setOnMouseDoubleClick("");
    fldSelectedAttributes_Header_HeaderStyle.setOnMousePopup("");
    fldSelectedAttributes_Header_HeaderStyle.setOnNodeCollapsed("");
    fldSelectedAttributes_Header_HeaderStyle.setOnNodeExpanded("");
    fldSelectedAttributes_Header_HeaderStyle.setOnNodeWillCollapse("");
    fldSelectedAttributes_Header_HeaderStyle.setOnNodeWillExpand("");
    fldSelectedAttributes_Header_HeaderStyle.setOpaque(true);
    fldSelectedAttributes_Header_HeaderStyle.setPressedIcon(null);
    fldSelectedAttributes_Header_HeaderStyle.setReserved1Tag("");
    fldSelectedAttributes_Header_HeaderStyle.setReserved2Tag("");
    fldSelectedAttributes_Header_HeaderStyle.setRolloverEnabled(false);
    fldSelectedAttributes_Header_HeaderStyle.setRolloverIcon(null);
    fldSelectedAttributes_Header_HeaderStyle.setRolloverSelectedIcon(null);
    fldSelectedAttributes_Header_HeaderStyle.setSelected(false);
    fldSelectedAttributes_Header_HeaderStyle.setSelectedIcon(null);
    fldSelectedAttributes_Header_HeaderStyle.setSort(0);
    fldSelectedAttributes_Header_HeaderStyle.setSourceKey(null);
    fldSelectedAttributes_Header_HeaderStyle.setSubThemeID("");
    fldSelectedAttributes_Header_HeaderStyle.setTabIndex(0);
    fldSelectedAttributes_Header_HeaderStyle.setTableWidget(0);
    fldSelectedAttributes_Header_HeaderStyle.setTag("");
    fldSelectedAttributes_Header_HeaderStyle.setTargetKeys(null);
    fldSelectedAttributes_Header_HeaderStyle.setText("");
    fldSelectedAttributes_Header_HeaderStyle.setThemeCompID("");
    fldSelectedAttributes_Header_HeaderStyle.setThemeID("");
    fldSelectedAttributes_Header_HeaderStyle.setToolTipText("");
    fldSelectedAttributes_Header_HeaderStyle.setToolbarWidget(1);
    fldSelectedAttributes_Header_HeaderStyle.setVerticalAlignment(0);
    fldSelectedAttributes_Header_HeaderStyle.setVerticalTextPosition(0);
    fldSelectedAttributes_Header_HeaderStyle.setVisible(true);
    fldSelectedAttributes_Header_HeaderStyle.setWidth(0);
    fldSelectedAttributes_Header_HeaderStyle.setX(0);
    fldSelectedAttributes_Header_HeaderStyle.setY(0);

    // The same HeaderStyle instance is registered in both the column and the row header models, so
    // a change to it affects both.
    fldSelectedAttributesColHeaderStyleModel.addStyle(fldSelectedAttributes_Header_HeaderStyle);
    fldSelectedAttributesRowHeaderStyleModel.addStyle(fldSelectedAttributes_Header_HeaderStyle);
    // One header node named and labelled "ID", with HeaderStyle, gives the table a single column.
    // This matches insertID, which gives each row exactly one child cell.
    IOWExplorerNode fldSelectedAttributes_IDfldSelectedAttributesColHeaderStyleRootItem = new OWExplorerNode();
    fldSelectedAttributes_IDfldSelectedAttributesColHeaderStyleRootItem.setText("ID");
    fldSelectedAttributes_IDfldSelectedAttributesColHeaderStyleRootItem.setName("ID");
    fldSelectedAttributes_IDfldSelectedAttributesColHeaderStyleRootItem.setStyleID("HeaderStyle");
    fldSelectedAttributes_IDfldSelectedAttributesColHeaderStyleRootItem.setValue("");
    IOWExplorerNodeContainer fldSelectedAttributes_IDfldSelectedAttributesColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(fldSelectedAttributes_IDfldSelectedAttributesColHeaderStyleRootItem);
    fldSelectedAttributesColHeaderStyleRoot.add(fldSelectedAttributes_IDfldSelectedAttributesColHeaderStyleRootItemContainer); 
  }

  /**
   * Prepares the available-attributes table. It builds three styles: CheckBoxStyle, a DefaultStyle
   * with a double-click trigger and tooltip, and HeaderStyle. It then adds four column headers
   * with empty names, unlike the named "ID" header of the selected table.
   */
  private void __fldAttributesInit()
  {
    fldAttributesStyleModel = new OWExplorerModel();
    fldAttributesColHeaderStyleModel = new OWExplorerTableModel(1) ;
    fldAttributesRowHeaderStyleModel = new OWExplorerTableModel(2);

    fldAttributesStyleRoot = fldAttributesStyleModel.getRoot();
    fldAttributesColHeaderStyleRoot = fldAttributesColHeaderStyleModel.getRoot();
    fldAttributesRowHeaderStyleRoot = fldAttributesRowHeaderStyleModel.getRoot();
    // CheckBoxStyle has no icon. Its tooltip points the user to the left-arrow button for adding
    // the selected row.
    OWExplorerStyleInfo fldAttributes_CheckBoxStyle = new OWExplorerStyleInfo();
    fldAttributes_CheckBoxStyle.setDNDData(null);
    fldAttributes_CheckBoxStyle.setOWBorder(null);
    fldAttributes_CheckBoxStyle.setZIndex(0);
    fldAttributes_CheckBoxStyle.setAccelerator(null);
    fldAttributes_CheckBoxStyle.setActionCommand("");
    fldAttributes_CheckBoxStyle.setAllowDrag(false);
    fldAttributes_CheckBoxStyle.setAllowDrop(false);
    fldAttributes_CheckBoxStyle.setBackground(new Color(255, 255, 255));
    fldAttributes_CheckBoxStyle.setComponentAttribState(null);
    OWConstraintsInfo fldAttributes_CheckBoxStyleconstraints = new OWConstraintsInfo();
    fldAttributes_CheckBoxStyle.setConstraints(fldAttributes_CheckBoxStyleconstraints);
    fldAttributes_CheckBoxStyle.setDisabledIcon(null);
    fldAttributes_CheckBoxStyle.setDisabledSelectedIcon(null);
    fldAttributes_CheckBoxStyle.setEditable(false);
    fldAttributes_CheckBoxStyle.setEnabled(true);
    fldAttributes_CheckBoxStyle.setFont(new Font("Dialog.plain", 0, 12));
    fldAttributes_CheckBoxStyle.setForeground(new Color(51, 51, 51));
    fldAttributes_CheckBoxStyle.setGroupId(0);
    fldAttributes_CheckBoxStyle.setHeight(0);
    fldAttributes_CheckBoxStyle.setHelpID("");
    fldAttributes_CheckBoxStyle.setHorizontalAlignment(2);
    fldAttributes_CheckBoxStyle.setHorizontalTextPosition(11);
    fldAttributes_CheckBoxStyle.setIcon(null);
    fldAttributes_CheckBoxStyle.setMenuWidget(0);
    fldAttributes_CheckBoxStyle.setMessageID("");
    fldAttributes_CheckBoxStyle.setMnemonic(0);
    fldAttributes_CheckBoxStyle.setName("CheckBoxStyle");
    fldAttributes_CheckBoxStyle.setOnAction("");
    fldAttributes_CheckBoxStyle.setOnDragOff("");
    fldAttributes_CheckBoxStyle.setOnDropOn("");
    fldAttributes_CheckBoxStyle.setOnMouseClick("");
    fldAttributes_CheckBoxStyle.setOnMouseDoubleClick("");
    fldAttributes_CheckBoxStyle.setOnMousePopup("");
    fldAttributes_CheckBoxStyle.setOnNodeCollapsed("");
    fldAttributes_CheckBoxStyle.setOnNodeExpanded("");
    fldAttributes_CheckBoxStyle.setOnNodeWillCollapse("");
    fldAttributes_CheckBoxStyle.setOnNodeWillExpand("");
    fldAttributes_CheckBoxStyle.setOpaque(true);
    fldAttributes_CheckBoxStyle.setPressedIcon(null);
    fldAttributes_CheckBoxStyle.setReserved1Tag("");
    fldAttributes_CheckBoxStyle.setReserved2Tag("");
    fldAttributes_CheckBoxStyle.setRolloverEnabled(false);
    fldAttributes_CheckBoxStyle.setRolloverIcon(null);
    fldAttributes_CheckBoxStyle.setRolloverSelectedIcon(null);
    fldAttributes_CheckBoxStyle.setSelected(false);
    fldAttributes_CheckBoxStyle.setSelectedIcon(null);
    fldAttributes_CheckBoxStyle.setSort(0);
    fldAttributes_CheckBoxStyle.setSourceKey(null);
    fldAttributes_CheckBoxStyle.setSubThemeID("");
    fldAttributes_CheckBoxStyle.setTabIndex(0);
    fldAttributes_CheckBoxStyle.setTableWidget(0);
    fldAttributes_CheckBoxStyle.setTag("");
    fldAttributes_CheckBoxStyle.setTargetKeys(null);
    fldAttributes_CheckBoxStyle.setText("");
    fldAttributes_CheckBoxStyle.setThemeCompID("");
    fldAttributes_CheckBoxStyle.setThemeID("");
    fldAttributes_CheckBoxStyle.setToolTipText("Click the left arrow to add selected value.");
    fldAttributes_CheckBoxStyle.setToolbarWidget(1);
    fldAttributes_CheckBoxStyle.setVerticalAlignment(0);
    fldAttributes_CheckBoxStyle.setVerticalTextPosition(0);
    fldAttributes_CheckBoxStyle.setVisible(true);
    fldAttributes_CheckBoxStyle.setWidth(0);
    fldAttributes_CheckBoxStyle.setX(0);
    fldAttributes_CheckBoxStyle.setY(0);

    fldAttributesStyleModel.addStyle(fldAttributes_CheckBoxStyle);
    OWExplorerStyleInfo fldAttributes_DefaultStyle = new OWExplorerStyleInfo();
    fldAttributes_DefaultStyle.setDNDData(null);
    fldAttributes_DefaultStyle.setOWBorder(null);
    fldAttributes_DefaultStyle.setZIndex(0);
    fldAttributes_DefaultStyle.setAccelerator(null);
    fldAttributes_DefaultStyle.setActionCommand("");
    fldAttributes_DefaultStyle.setAllowDrag(false);
    fldAttributes_DefaultStyle.setAllowDrop(false);
    fldAttributes_DefaultStyle.setBackground(new Color(255, 255, 255));
    fldAttributes_DefaultStyle.setComponentAttribState(null);
    OWConstraintsInfo fldAttributes_DefaultStyleconstraints = new OWConstraintsInfo();
    fldAttributes_DefaultStyle.setConstraints(fldAttributes_DefaultStyleconstraints);
    fldAttributes_DefaultStyle.setDisabledIcon(null);
    fldAttributes_DefaultStyle.setDisabledSelectedIcon(null);
    fldAttributes_DefaultStyle.setEditable(false);
    fldAttributes_DefaultStyle.setEnabled(true);
    fldAttributes_DefaultStyle.setFont(new Font("Dialog.plain", 0, 12));
    fldAttributes_DefaultStyle.setForeground(new Color(51, 51, 51));
    fldAttributes_DefaultStyle.setGroupId(0);
    fldAttributes_DefaultStyle.setHeight(0);
    fldAttributes_DefaultStyle.setHelpID("");
    fldAttributes_DefaultStyle.setHorizontalAlignment(2);
    fldAttributes_DefaultStyle.setHorizontalTextPosition(11);
    OWImageInfo fldAttributes_DefaultStyleicon = new OWImageInfo();
    fldAttributes_DefaultStyleicon.setEmpty(false);
    fldAttributes_DefaultStyleicon.setImageType("");
    fldAttributes_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
    fldAttributes_DefaultStyleicon.setPathType(0);
    fldAttributes_DefaultStyle.setIcon(fldAttributes_DefaultStyleicon);
    fldAttributes_DefaultStyle.setMenuWidget(0);
    fldAttributes_DefaultStyle.setMessageID("");
    fldAttributes_DefaultStyle.setMnemonic(0);
    fldAttributes_DefaultStyle.setName("DefaultStyle");
    fldAttributes_DefaultStyle.setOnAction("");
    fldAttributes_DefaultStyle.setOnDragOff("");
    fldAttributes_DefaultStyle.setOnDropOn("");
    fldAttributes_DefaultStyle.setOnMouseClick("");
    // Double-clicking a row in this style fires the trigger name "oidDblClickTrg" through the
    // framework's trigger mechanism.
    fldAttributes_DefaultStyle.setOnMouseDoubleClick("oidDblClickTrg");
    fldAttributes_DefaultStyle.setOnMousePopup("");
    fldAttributes_DefaultStyle.setOnNodeCollapsed("");
    fldAttributes_DefaultStyle.setOnNodeExpanded("");
    fldAttributes_DefaultStyle.setOnNodeWillCollapse("");
    fldAttributes_DefaultStyle.setOnNodeWillExpand("");
    fldAttributes_DefaultStyle.setOpaque(true);
    fldAttributes_DefaultStyle.setPressedIcon(null);
    fldAttributes_DefaultStyle.setReserved1Tag("");
    fldAttributes_DefaultStyle.setReserved2Tag("");
    fldAttributes_DefaultStyle.setRolloverEnabled(false);
    fldAttributes_DefaultStyle.setRolloverIcon(null);
    fldAttributes_DefaultStyle.setRolloverSelectedIcon(null);
    fldAttributes_DefaultStyle.setSelected(false);
    fldAttributes_DefaultStyle.setSelectedIcon(null);
    fldAttributes_DefaultStyle.setSort(0);
    fldAttributes_DefaultStyle.setSourceKey(null);
    fldAttributes_DefaultStyle.setSubThemeID("");
    fldAttributes_DefaultStyle.setTabIndex(0);
    fldAttributes_DefaultStyle.setTableWidget(0);
    fldAttributes_DefaultStyle.setTag("");
    fldAttributes_DefaultStyle.setTargetKeys(null);
    fldAttributes_DefaultStyle.setText("");
    fldAttributes_DefaultStyle.setThemeCompID("");
    fldAttributes_DefaultStyle.setThemeID("");
    fldAttributes_DefaultStyle.setToolTipText("Double click the OID to insert it into the Message Text");
    fldAttributes_DefaultStyle.setToolbarWidget(1);
    fldAttributes_DefaultStyle.setVerticalAlignment(0);
    fldAttributes_DefaultStyle.setVerticalTextPosition(0);
    fldAttributes_DefaultStyle.setVisible(true);
    fldAttributes_DefaultStyle.setWidth(0);
    fldAttributes_DefaultStyle.setX(0);
    fldAttributes_DefaultStyle.setY(0);

    fldAttributesStyleModel.addStyle(fldAttributes_DefaultStyle);
    // Header style for this table, with a slightly different blue from the selected table's
    // header. It is disabled, like the other header style.
    OWExplorerStyleInfo fldAttributes_Header_HeaderStyle = new OWExplorerStyleInfo();
    fldAttributes_Header_HeaderStyle.setDNDData(null);
    fldAttributes_Header_HeaderStyle.setOWBorder(null);
    fldAttributes_Header_HeaderStyle.setZIndex(0);
    fldAttributes_Header_HeaderStyle.setAccelerator(null);
    fldAttributes_Header_HeaderStyle.setActionCommand("");
    fldAttributes_Header_HeaderStyle.setAllowDrag(false);
    fldAttributes_Header_HeaderStyle.setAllowDrop(false);
    fldAttributes_Header_HeaderStyle.setBackground(new Color(0, 51, 255));
    fldAttributes_Header_HeaderStyle.setComponentAttribState(null);
    OWConstraintsInfo fldAttributes_Header_HeaderStyleconstraints = new OWConstraintsInfo();
    fldAttributes_Header_HeaderStyle.setConstraints(fldAttributes_Header_HeaderStyleconstraints);
    fldAttributes_Header_HeaderStyle.setDisabledIcon(null);
    fldAttributes_Header_HeaderStyle.setDisabledSelectedIcon(null);
    fldAttributes_Header_HeaderStyle.setEditable(false);
    fldAttributes_Header_HeaderStyle.setEnabled(false);
    fldAttributes_Header_HeaderStyle.setFont(new Font("Dialog.plain", 0, 12));
    fldAttributes_Header_HeaderStyle.setForeground(new Color(255, 255, 255));
    fldAttributes_Header_HeaderStyle.setGroupId(0);
    fldAttributes_Header_HeaderStyle.setHeight(0);
    fldAttributes_Header_HeaderStyle.setHelpID("");
    fldAttributes_Header_HeaderStyle.setHorizontalAlignment(0);
    fldAttributes_Header_HeaderStyle.setHorizontalTextPosition(0);
    fldAttributes_Header_HeaderStyle.setIcon(null);
    fldAttributes_Header_HeaderStyle.setMenuWidget(0);
    fldAttributes_Header_HeaderStyle.setMessageID("");
    fldAttributes_Header_HeaderStyle.setMnemonic(0);
    fldAttributes_Header_HeaderStyle.setName("HeaderStyle");
    fldAttributes_Header_HeaderStyle.setOnAction("");
    fldAttributes_Header_HeaderStyle.setOnDragOff("");
    fldAttributes_Header_HeaderStyle.setOnDropOn("");
    fldAttributes_Header_HeaderStyle.setOnMouseClick("");
    fldAttributes_Header_HeaderStyle.setOnMouseDoubleClick("");
    fldAttributes_Header_HeaderStyle.setOnMousePopup("");
    fldAttributes_Header_HeaderStyle.setOnNodeCollapsed("");
    fldAttributes_Header_HeaderStyle.setOnNodeExpanded("");
    fldAttributes_Header_HeaderStyle.setOnNodeWillCollapse("");
    fldAttributes_Header_HeaderStyle.setOnNodeWillExpand("");
    fldAttributes_Header_HeaderStyle.setOpaque(true);
    fldAttributes_Header_HeaderStyle.setPressedIcon(null);
    fldAttributes_Header_HeaderStyle.setReserved1Tag("");
    fldAttributes_Header_HeaderStyle.setReserved2Tag("");
    fldAttributes_Header_HeaderStyle.setRolloverEnabled(false);
    fldAttributes_Header_HeaderStyle.setRolloverIcon(null);
    fldAttributes_Header_HeaderStyle.setRolloverSelectedIcon(null);
    fldAttributes_Header_HeaderStyle.setSelected(false);
    fldAttributes_Header_HeaderStyle.setSelectedIcon(null);
    fldAttributes_Header_HeaderStyle.setSort(0);
    fldAttributes_Header_HeaderStyle.setSourceKey(null);
    fldAttributes_Header_HeaderStyle.setSubThemeID("");
    fldAttributes_Header_HeaderStyle.setTabIndex(0);
    fldAttributes_Header_HeaderStyle.setTableWidget(0);
    fldAttributes_Header_HeaderStyle.setTag("");
    fldAttributes_Header_HeaderStyle.setTargetKeys(null);
    fldAttributes_Header_HeaderStyle.setText("");
    fldAttributes_Header_HeaderStyle.setThemeCompID("");
    fldAttributes_Header_HeaderStyle.setThemeID("");
    fldAttributes_Header_HeaderStyle.setToolTipText("");
    fldAttributes_Header_HeaderStyle.setToolbarWidget(1);
    fldAttributes_Header_HeaderStyle.setVerticalAlignment(0);
    fldAttributes_Header_HeaderStyle.setVerticalTextPosition(0);
    fldAttributes_Header_HeaderStyle.setVisible(true);
    fldAttributes_Header_HeaderStyle.setWidth(0);
    fldAttributes_Header_HeaderStyle.setX(0);
    fldAttributes_Header_HeaderStyle.setY(0);

    fldAttributesColHeaderStyleModel.addStyle(fldAttributes_Header_HeaderStyle);
    fldAttributesRowHeaderStyleModel.addStyle(fldAttributes_Header_HeaderStyle);
    // Column headers are added in the order ID, Name, OID, Syntax, and each node has an empty name
    // and value and uses HeaderStyle.
    IOWExplorerNode fldAttributes1fldAttributesColHeaderStyleRootItem = new OWExplorerNode();
    fldAttributes1fldAttributesColHeaderStyleRootItem.setText("ID");
    fldAttributes1fldAttributesColHeaderStyleRootItem.setName("");
    fldAttributes1fldAttributesColHeaderStyleRootItem.setStyleID("HeaderStyle");
    fldAttributes1fldAttributesColHeaderStyleRootItem.setValue("");
    IOWExplorerNodeContainer fldAttributes1fldAttributesColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(fldAttributes1fldAttributesColHeaderStyleRootItem);
    fldAttributesColHeaderStyleRoot.add(fldAttributes1fldAttributesColHeaderStyleRootItemContainer); 
    IOWExplorerNode fldAttributes2fldAttributesColHeaderStyleRootItem = new OWExplorerNode();
    fldAttributes2fldAttributesColHeaderStyleRootItem.setText("Name");
    fldAttributes2fldAttributesColHeaderStyleRootItem.setName("");
    fldAttributes2fldAttributesColHeaderStyleRootItem.setStyleID("HeaderStyle");
    fldAttributes2fldAttributesColHeaderStyleRootItem.setValue("");
    IOWExplorerNodeContainer fldAttributes2fldAttributesColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(fldAttributes2fldAttributesColHeaderStyleRootItem);
    fldAttributesColHeaderStyleRoot.add(fldAttributes2fldAttributesColHeaderStyleRootItemContainer); 
    IOWExplorerNode fldAttributes3fldAttributesColHeaderStyleRootItem = new OWExplorerNode();
    fldAttributes3fldAttributesColHeaderStyleRootItem.setText("OID");
    fldAttributes3fldAttributesColHeaderStyleRootItem.setName("");
    fldAttributes3fldAttributesColHeaderStyleRootItem.setStyleID("HeaderStyle");
    fldAttributes3fldAttributesColHeaderStyleRootItem.setValue("");
    IOWExplorerNodeContainer fldAttributes3fldAttributesColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(fldAttributes3fldAttributesColHeaderStyleRootItem);
    fldAttributesColHeaderStyleRoot.add(fldAttributes3fldAttributesColHeaderStyleRootItemContainer); 
    IOWExplorerNode fldAttributes4fldAttributesColHeaderStyleRootItem = new OWExplorerNode();
    fldAttributes4fldAttributesColHeaderStyleRootItem.setText("Syntax");
    fldAttributes4fldAttributesColHeaderStyleRootItem.setName("");
    fldAttributes4fldAttributesColHeaderStyleRootItem.setStyleID("HeaderStyle");
    fldAttributes4fldAttributesColHeaderStyleRootItem.setValue("");
    IOWExplorerNodeContainer fldAttributes4fldAttributesColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(fldAttributes4fldAttributesColHeaderStyleRootItem);
    fldAttributesColHeaderStyleRoot.add(fldAttributes4fldAttributesColHeaderStyleRootItemContainer); 
  }

  /**
   * Prepares the type combo with one DefaultStyle: bold 12-point font (style 1 is Font.BOLD) on a
   * light grey background, and no header nodes. setData builds the combo items with the style name
   * "DefaultStyle", so the names must stay equal.
   */
  private void __fldTypeInit()
  {
    fldTypeStyleModel = new OWExplorerModel();
    fldTypeColHeaderStyleModel = new OWExplorerTableModel(1) ;
    fldTypeRowHeaderStyleModel = new OWExplorerTableModel(2);

    fldTypeStyleRoot = fldTypeStyleModel.getRoot();
    fldTypeColHeaderStyleRoot = fldTypeColHeaderStyleModel.getRoot();
    fldTypeRowHeaderStyleRoot = fldTypeRowHeaderStyleModel.getRoot();
    OWExplorerStyleInfo fldType_DefaultStyle = new OWExplorerStyleInfo();
    fldType_DefaultStyle.setDNDData(null);
    fldType_DefaultStyle.setOWBorder(null);
    fldType_DefaultStyle.setZIndex(0);
    fldType_DefaultStyle.setAccelerator(null);
    fldType_DefaultStyle.setActionCommand("");
    fldType_DefaultStyle.setAllowDrag(false);
    fldType_DefaultStyle.setAllowDrop(false);
    fldType_DefaultStyle.setBackground(new Color(238, 238, 238));
    fldType_DefaultStyle.setComponentAttribState(null);
    OWConstraintsInfo fldType_DefaultStyleconstraints = new OWConstraintsInfo();
    fldType_DefaultStyle.setConstraints(fldType_DefaultStyleconstraints);
    fldType_DefaultStyle.setDisabledIcon(null);
    fldType_DefaultStyle.setDisabledSelectedIcon(null);
    fldType_DefaultStyle.setEditable(false);
    fldType_DefaultStyle.setEnabled(true);
    fldType_DefaultStyle.setFont(new Font("Dialog.bold", 1, 12));
    fldType_DefaultStyle.setForeground(new Color(51, 51, 51));
    fldType_DefaultStyle.setGroupId(0);
    fldType_DefaultStyle.setHeight(0);
    fldType_DefaultStyle.setHelpID("");
    fldType_DefaultStyle.setHorizontalAlignment(2);
    fldType_DefaultStyle.setHorizontalTextPosition(11);
    OWImageInfo fldType_DefaultStyleicon = new OWImageInfo();
    fldType_DefaultStyleicon.setEmpty(false);
    fldType_DefaultStyleicon.setImageType("");
    fldType_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
    fldType_DefaultStyleicon.setPathType(0);
    fldType_DefaultStyle.setIcon(fldType_DefaultStyleicon);
    fldType_DefaultStyle.setMenuWidget(0);
    fldType_DefaultStyle.setMessageID("");
    fldType_DefaultStyle.setMnemonic(0);
    fldType_DefaultStyle.setName("DefaultStyle");
    fldType_DefaultStyle.setOnAction("");
    fldType_DefaultStyle.setOnDragOff("");
    fldType_DefaultStyle.setOnDropOn("");
    fldType_DefaultStyle.setOnMouseClick("");
    fldType_DefaultStyle.setOnMouseDoubleClick("");
    fldType_DefaultStyle.setOnMousePopup("");
    fldType_DefaultStyle.setOnNodeCollapsed("");
    fldType_DefaultStyle.setOnNodeExpanded("");
    fldType_DefaultStyle.setOnNodeWillCollapse("");
    fldType_DefaultStyle.setOnNodeWillExpand("");
    fldType_DefaultStyle.setOpaque(true);
    fldType_DefaultStyle.setPressedIcon(null);
    fldType_DefaultStyle.setReserved1Tag("");
    fldType_DefaultStyle.setReserved2Tag("");
    fldType_DefaultStyle.setRolloverEnabled(false);
    fldType_DefaultStyle.setRolloverIcon(null);
    fldType_DefaultStyle.setRolloverSelectedIcon(null);
    fldType_DefaultStyle.setSelected(false);
    fldType_DefaultStyle.setSelectedIcon(null);
    fldType_DefaultStyle.setSort(0);
    fldType_DefaultStyle.setSourceKey(null);
    fldType_DefaultStyle.setSubThemeID("");
    fldType_DefaultStyle.setTabIndex(0);
    fldType_DefaultStyle.setTableWidget(0);
    fldType_DefaultStyle.setTag("");
    fldType_DefaultStyle.setTargetKeys(null);
    fldType_DefaultStyle.setText("");
    fldType_DefaultStyle.setThemeCompID("");
    fldType_DefaultStyle.setThemeID("");
    fldType_DefaultStyle.setToolTipText("");
    fldType_DefaultStyle.setToolbarWidget(1);
    fldType_DefaultStyle.setVerticalAlignment(0);
    fldType_DefaultStyle.setVerticalTextPosition(0);
    fldType_DefaultStyle.setVisible(true);
    fldType_DefaultStyle.setWidth(0);
    fldType_DefaultStyle.setX(0);
    fldType_DefaultStyle.setY(0);

    fldTypeStyleModel.addStyle(fldType_DefaultStyle);
  }

	/**
	 * Starts a new transaction. It clears the text fields and sets the type to "ReadScalars". It
	 * then calls typeChanged while trans is null, so the attribute tables are rebuilt with no
	 * preselected attributes. Unlike editClicked, the ID field and the type combo stay changeable.
	 */
	public boolean addClicked()
	{
		log.debug("addClicked");

		isAdd = true;
		// Must be cleared before typeChanged runs, or the attributes of the previously edited
		// transaction would be passed in as the current selection.
		trans = null;

		fldID.setText("");
		fldName.setText("");
		fldDescription.setText("");

		GuiUtil.setExplorerCombo(fldType, "ReadScalars");
		typeChanged();

		fldID.setEditable(true);
		fldType.setEnabled(true);

		editPanel.setVisible(true);

		return true;
	}
	
	/**
	 * Validates the fields first and stops with false on the first failure. It then fills either a
	 * new SnmpTransaction (add or copy) or the transaction being edited, and hands it to the
	 * table. On any exception the error is shown, false is returned and the edit panel stays open.
	 */
	public boolean applyClicked()
	{
		log.debug("applyClicked");
		try
		{
			if (!isEditorValid())
			{
				return false;
			}

			if (isAdd)
			{
				trans = new SnmpTransaction();
			}

			// The ID is stored as typed, without trimming, even though isEditorValid checks
			// uniqueness against the trimmed text.
			trans.setID(fldID.getText());
			trans.setName(fldName.getText());
			trans.setDescription(fldDescription.getText());
			trans.setType(fldType.getSelectedValue());
			// The attribute set is read from the selected-attributes table as it stands at this
			// moment.
			trans.setAttributes(SdkUtil.getSnmpTransAttributes(fldSelectedAttributes));

			if(isAdd)
			{
				// Asks a yes/no question using message 63 with two substitution strings. Only a
				// yes adds a default SNMP service mapping for the new transaction to the profile.
				// This happens before addRow, so the profile already holds the mapping when the
				// row is added.
				if(GuiUtil.showConfirm(this,
							63,
							new String[] {"SNMP SHOW", "SNMP"}))
				{
					ProfileUtil.addDefaultSnmpTransServiceMapping(data.getProfile(), trans);
				}					
			}

			if (isAdd)
			{
				// A new or copied transaction becomes a new row, and an edited one replaces its
				// existing row through updateRow.
				tableRef.addRow(trans);
			}
			else
			{
				tableRef.updateRow(trans);
			}

			// The editor is hidden only after the table has accepted the row.
			editPanel.setVisible(false);
		}
		catch (Exception e)
		{
			GuiUtil.showError(this, e);
			return false;
		}

		return true;
	}

	/**
	 * Hides the editor without touching trans, isAdd or the table. Unsaved field contents simply
	 * stay hidden until the next add, copy or edit fills them again.
	 */
	public boolean cancelClicked()
	{
		editPanel.setVisible(false);
		return true;
	}
	
	/**
	 * Opens the editor prefilled from the selected row as a new transaction. isAdd is true, so
	 * applyClicked builds a fresh SnmpTransaction and leaves the source row unchanged. For
	 * example, ID "IF_STATS" and name "Interfaces" become "COPY_OF_IF_STATS" and "Copy of
	 * Interfaces". populate runs typeChanged with the source's attributes, so the copy starts with
	 * the same selection.
	 */
	public boolean copyClicked()
	{
		log.debug("copyClicked");
		isAdd = true;
		trans = (SnmpTransaction) tableRef.getSelectedRow();
		populate();

		fldID.setText("COPY_OF_" + fldID.getText());
		fldName.setText("Copy of " + fldName.getText());

		fldID.setEditable(true);
		fldType.setEnabled(true);

		editPanel.setVisible(true);
		return true;
	}
	
	/**
	 * Only hides the editor and returns true; this method changes no table row and no profile
	 * data.
	 */
	public boolean deleteClicked()
	{
		editPanel.setVisible(false);
		return true;
	}

	/**
	 * Moves the selected attribute one position later in the table's order, then reselects the
	 * same node so that repeated clicks keep moving it. With nothing selected, it only logs an
	 * error.
	 */
	public void downClicked()
	{
		log.debug("downClicked");

		IOWExplorerNode _node = fldSelectedAttributes.getSelectedNode();
		if (_node != null)
		{
			fldSelectedAttributes.moveNext(_node);
			fldSelectedAttributes.selectNode(_node);
		}
		else
		{
			log.error("downClicked: no node selected");
		}
	}
	
	/**
	 * Opens the editor on the selected row for in-place changes. The ID and type are locked, so
	 * applyClicked's skipped uniqueness check and the type-dependent attribute list both stay
	 * consistent.
	 */
	public boolean editClicked()
	{
		log.debug("editClicked");

		isAdd = false;
		// The row is cast without a null check, and populate reads from it directly, so a row must
		// be selected.
		trans = (SnmpTransaction) tableRef.getSelectedRow();
		populate();

		fldID.setEditable(false);
		fldType.setEnabled(false);

		editPanel.setVisible(true);
		return true;
	}

	/**
	 * Returns the SdkEditData given to setData, or null before setData has run.
	 */
	public IOWBaseBean getData()
	{
		return data;
	}

	/**
	 * Moves the selected rows of the attribute table into the selected attributes table
	 */
	public void insertID()
	{
		// Get the selected table rows from the table table!
		IOWExplorerNodeContainer [] _attribute = this.fldAttributes.getSelectedRowNodeContainers();

		// Appends to the existing root, so earlier selections are kept and new rows go to the end.
		// A fresh empty container is used only when the table has no root yet.
		IOWExplorerNodeContainer _root = fldSelectedAttributes.getRoot();
		if (_root == null)
		{
			_root = new OWExplorerNodeContainer("", "", "", "");
		}
		
		IOWExplorerNodeContainer _row;
		int i;
		
		for (i = 0; i < _attribute.length; i++)
		{
			log.debug("Adding " + _attribute[i].getNode().getValue() + " to selected attributes");
			// Each moved row becomes a container carrying the available row's node value, with one
			// child cell carrying the same value under DefaultStyle. This single-cell layout
			// matches the one-column header built in __fldSelectedAttributesInit.
			_row = new OWExplorerNodeContainer("", "", _attribute[i].getNode().getValue(), "");
			_row.add(new OWExplorerNodeContainer("", _attribute[i].getNode().getValue(), "", "DefaultStyle"));
			_root.add(_row);
		}

		// Setting the root and refreshing makes the widget display the rows added above.
		fldSelectedAttributes.setRoot(_root);
		fldSelectedAttributes.refresh();

		log.debug("Removing selected items from attribute table");
		// Removal happens only after every value has been copied, because the selection read above
		// is what gets removed.
		this.fldAttributes.removeSelectedNodes();

		// Both tables' selections have changed, so the insert button and the remove, up and down
		// buttons are re-evaluated together.
		this.isAttribute();
		this.isSelectedAttribute();
	}

	/**
	 * Determines if there is an item selected in attribute table
	 */
	public void isAttribute()
	{
		// btnInsert is enabled exactly when at least one available row is selected. This runs
		// after every change to either table, so the button follows the selection.
		log.debug("Selected value is: " + this.fldAttributes.getSelectedRowNodeContainers().length);
		if (this.fldAttributes.getSelectedRowNodeContainers().length != 0)
		{
			this.btnInsert.setEnabled(true);
			log.debug("Button is enabled");
		}
		else
		{
			this.btnInsert.setEnabled(false);
			log.debug("Button is disabled");
		}
	}

	/**
	 * Commits the table to the profile. It refuses with warning 19 while the table editor is still
	 * in edit mode. Otherwise it replaces the profile's transaction list with a new vector of
	 * every table row in iteration order, so an empty table yields an empty list. Errors are shown
	 * and false is returned.
	 */
	public boolean isDataValid()
	{
		log.debug("isValid");

		try
		{
			if(tableRef.isEditMode())
			{
				GuiUtil.showWarning(this, 19, "SNMP Transaction");
				return false;
			}

			Profile _profile = data.getProfile();

			Iterator _list = tableRef.getAllRows().iterator();				
			OWBaseVector _snmpTrans = new OWBaseVector(SnmpTransaction.class);
				  
			while (_list.hasNext())
			{
				// Each row is cast to SnmpTransaction, which holds as long as the rows come from
				// setData and applyClicked.
				_snmpTrans.add((SnmpTransaction) _list.next());
			}
				  
			_profile.setSnmpTransactions(_snmpTrans);
		}
		catch (Exception e)
		{
			GuiUtil.showError(this, e);
			return false;
		}

		return true;
	}

	/**
	 * Determines if the information entered by the user is valid
	 */
	private boolean isEditorValid()
	{
		try
		{
			if (fldID.getText().trim().length() == 0)
			{
				GuiUtil.showWarning(this,
						7, "ID");
				GuiUtil.requestFocus(fldID);
				return false;
			}

			// Uniqueness is checked only when adding or copying, because editing locks the ID
			// field. The trimmed ID is used, so " X1 " clashes with an existing "X1".
			if (isAdd)
			{
				if (tableRef.containsKey(fldID.getText().trim()))
				{
					GuiUtil.showWarning(this,
							17, "ID");
					GuiUtil.requestFocus(fldID);
					return false;
				}
			}
			
			// The identifier check receives the untrimmed text, unlike the uniqueness check above.
			if(!GuiUtil.isValidIdentifier(fldID.getText()))
			{
				GuiUtil.showWarning(this,
						61);
				GuiUtil.requestFocus(fldID);
				return false;
			}			

			if (fldName.getText().trim().length() == 0)
			{
				GuiUtil.showWarning(this,
						7, "Name");
				GuiUtil.requestFocus(fldName);
				return false;
			}

			if (fldDescription.getText().trim().length() == 0)
			{
				GuiUtil.showWarning(this,
						7, "Description");
				GuiUtil.requestFocus(fldDescription);
				return false;
			}

			// At least one attribute must be chosen. The set is read from the selected-attributes
			// table, the same source applyClicked stores.
			if (SdkUtil.getSnmpTransAttributes(fldSelectedAttributes).size() == 0)
			{
				GuiUtil.showWarning(this,
						53, "Attribute");
				return false;
			}

			return true;
		}
		catch (Exception e)
		{
			GuiUtil.showError(this, e);
			return false;
		}
	}

	/**
	 * Determines if an item is selected in the selected attributes table
	 */
	public void isSelectedAttribute()
	{
		// The remove, up and down buttons are enabled or disabled together; any selected row in
		// the chosen table enables all three.
		if (this.fldSelectedAttributes.getSelectedRowNodeContainers().length != 0)
		{
			this.btnRemove.setEnabled(true);
			this.btnUp.setEnabled(true);
			this.btnDown.setEnabled(true);
		}
		else
		{
			this.btnRemove.setEnabled(false);
			this.btnUp.setEnabled(false);
			this.btnDown.setEnabled(false);
		}
	}

	/**
	 *  Looks up OID on MIB tree
	 */
	public void lookupOid()
	{
		// Lets the user pick a MIB node and merges its attributes into the profile. An unknown
		// type throws, and the catch below shows that as an error dialog. A cancelled dialog
		// changes nothing.
		log.debug("lookup");
		try
		{
			OWSet _validTypes = new OWSet(String.class);
			// "ReadScalars" accepts OBJECT and SCALAR nodes, and "ReadTable" accepts COLUMN,
			// TABLE, ROW and INDEX nodes. These are the only two types this method handles.
			if (fldType.getSelectedValue().equals("ReadScalars"))
			{
				_validTypes.add("OBJECT");
				_validTypes.add("SCALAR");
			}
			else if (fldType.getSelectedValue().equals("ReadTable"))
			{
				_validTypes.add("COLUMN");
				_validTypes.add("TABLE");
				_validTypes.add("ROW");
				_validTypes.add("INDEX");
			}
			else
			{
				throw new RuntimeException("Type was unrecognized");
			}
			
			OidSelectData _resp = DialogUtil.getSelectedOid(getFormLauncher(), 
															_validTypes, 
															data.getSession(),
															data.getProfile());

			if(!_resp.getCancelled())
			{
				MibNode _node = _resp.getNode();
				
				
				// Transforms MibNode into an array of SnmpOidDef objects
				SnmpOidDef [] _attribs =
						  SdkUtil.getNewSnmpAttributesFromNode(_node, fldType.getSelectedValue());

					// Add the new attributes to the profile list, checking
					// for duplicates!
				log.debug("adding elements to profile");
				// The profile's attribute vector is appended to and then stored back, so new
				// attributes become available to every transaction in the profile.
				Profile _profile = data.getProfile();

				OWBaseVector _snmpAttribs = _profile.getSnmpAttributes();

				// Creates map of current list of attributes
				int _size = _snmpAttribs.size();
				// Maps each existing attribute ID to its OID. It holds only attributes present
				// before this lookup and is not updated inside the merge loop below.
				HashMap _snmpAttribsMap = new HashMap(_size);

				log.debug("Creating map of existing attributes of size " + _size);
				for( int k = 0; k < _size; k++)
				{
					if (_snmpAttribs != null)
					{
						log.debug("Adding id: " + ((SnmpOidDef)(_snmpAttribs.get(k))).getID() + " with value " + ((SnmpOidDef)(_snmpAttribs.get(k))).getOID());
						_snmpAttribsMap.put(((SnmpOidDef)(_snmpAttribs.get(k))).getID(),((SnmpOidDef)(_snmpAttribs.get(k))).getOID());
					}
				}

				for (int i = 0; i < _attribs.length; i++)
				{
					// The first null entry ends the scan, so entries after it are ignored.
					if (_attribs[i] == null)
					{
						log.debug("Attribute is null, ending array");
						break;
					}

					// The ID is tested first, then the OID. For example, a new attribute whose ID
					// is new but whose OID already belongs to another attribute is still skipped.
					if (_snmpAttribsMap.containsKey(_attribs[i].getID()))
					{
						log.debug("Attribute " + _attribs[i].getID() + " allready exists");
					}
					else if (_snmpAttribsMap.containsValue(_attribs[i].getOID()))
					{
						log.debug("Attribute OID " + _attribs[i].getOID() + " allready exists");
					}
					else
					{
						log.debug("Adding " + _attribs[i].getID() + " (" + i + ") to profile attributes out of " + _attribs.length);
						_snmpAttribs.add(_attribs[i]);
						log.debug("Added " + _attribs[i].getID());
					}
				}

				log.debug("Saving attributes to profile");
				_profile.setSnmpAttributes(_snmpAttribs);

				log.debug("Repopulating snmp attributes");
				// Rebuilds the available table from the merged list, passing the current selection
				// and type so that the rebuild reflects both.
				SdkUtil.buildSnmpTransAttribTable(fldAttributes,
													_snmpAttribs,
													SdkUtil.getSnmpTransAttributes(fldSelectedAttributes),
													fldType.getSelectedValue());

				this.isAttribute();
				this.isSelectedAttribute();
			}
		}
		catch (Exception e)
		{
			GuiUtil.showError(this, e);
		}
	 }

	/**
	 * Copies trans into the text fields, selects its type, then lets typeChanged rebuild both
	 * attribute tables with trans's stored attributes. trans must be non-null.
	 */
	private void populate()
	{
		fldID.setText(trans.getID());
		fldName.setText(trans.getName());
		fldDescription.setText(trans.getDescription());

		GuiUtil.setExplorerCombo(fldType, trans.getType());

		this.typeChanged();
	}

	public void removeID()
	{
		// Reads the profile's attribute list only to rebuild the available table.
		Profile _profile = data.getProfile();
		OWBaseVector _snmpTrans = _profile.getSnmpAttributes();
		log.debug("Removing selected items from selected attribute table");
		// Removes the selected rows first, so the rebuild below sees only the attributes that
		// remain selected.
		this.fldSelectedAttributes.removeSelectedNodes();

		log.debug("Repopulating snmp attributes");
		SdkUtil.buildSnmpTransAttribTable(fldAttributes,
											_snmpTrans,
											SdkUtil.getSnmpTransAttributes(fldSelectedAttributes),
											fldType.getSelectedValue());

		this.isAttribute();
		this.isSelectedAttribute();
	}

	/**
	 * Binds the panel to its data. The table's converter is set before any row is added. The
	 * listener is registered only after loading, and the four attribute buttons start disabled
	 * until a selection exists. Any failure is shown to the user and leaves the panel partly set
	 * up.
	 */
	public void setData(IOWBaseBean pData)
	{
		log.debug("setData");
		try 
		{
			tableRef.setConverter(new SnmpTransConverter());
			
			data = (SdkEditData) pData;

			Profile _profile = data.getProfile();

			OWBaseVector _snmpTrans = _profile.getSnmpTransactions();

			// A profile with no transaction vector loads as an empty table.
			int _size = _snmpTrans == null ? 0 : _snmpTrans.size();
			for (int i = 0; i < _size; i++)
			{
				tableRef.addRow((SnmpTransaction)_snmpTrans.get(i));
			}

			log.debug("setData: refresh table");
			// The table is refreshed once after all rows are added.
			tableRef.refreshForm();
			tableRef.addListener(this);

			// Load the available SNMP transaction types
			editPanel.setVisible(false);
			// Type combo items use the "DefaultStyle" defined in __fldTypeInit.
			GuiUtil.buildComboBox(fldType, ProfileTypeDefs.SNMP_TRANS_TYPES, "DefaultStyle");

			this.btnInsert.setEnabled(false);
			this.btnRemove.setEnabled(false);
			this.btnUp.setEnabled(false);
			this.btnDown.setEnabled(false);
		}
		catch (Exception e)
		{
			GuiUtil.showError(this, e);
		}
	}

	/**
	 * Rebuilds both attribute tables from the profile's attributes, the current type and trans's
	 * stored attributes. On add, trans is null, so no stored selection is passed. Unlike the other
	 * handlers, an exception here is only printed to standard error and never shown in a dialog.
	 */
	public void typeChanged()
	{
		log.debug("typeChanged");
		try
		{
			Profile _profile = data.getProfile();
			OWBaseVector _snmpTrans = _profile.getSnmpAttributes();
			OWSet _selected = (trans == null) ? null : trans.getAttributes();
			SdkUtil.buildSnmpTransAttribTable(fldAttributes, 
											  fldSelectedAttributes,
											  _snmpTrans,
											  _selected,
											  fldType.getSelectedValue());

			// Button states are refreshed because the rebuild replaces both tables' contents.
			this.isAttribute();
			this.isSelectedAttribute();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Mirror of downClicked. It moves the selected attribute one position earlier and keeps it
	 * selected, and only logs an error when nothing is selected.
	 */
	public void upClicked()
	{
		log.debug("upClicked");

		IOWExplorerNode _node = fldSelectedAttributes.getSelectedNode();
		if (_node != null)
		{
			fldSelectedAttributes.movePrevious(_node);
			fldSelectedAttributes.selectNode(_node);
		}
		else
		{
			log.error("upClicked: no node selected");
		}
	}

	/**
	 * Handles a framework event by passing it to storeModel and then calling setScreenData.
	 */
	public void action(OWEvent pEvent)
	{
		storeModel(pEvent);
		setScreenData();
	}

	/**
	 * Failures reported through this listener are only printed to standard error. Nothing is shown
	 * to the user, and no state of the panel changes.
	 */
	public void exceptionOccurred(Exception pException)
	{
		pException.printStackTrace();
	}

	/**
	 * A disconnect is only written to standard error with its reason. The panel keeps its data and
	 * stays open.
	 */
	public void disconnectOccurred(String pFailureDescription)
	{
		System.err.println("A disconnect occurred, reason: " + pFailureDescription);
	}
}
