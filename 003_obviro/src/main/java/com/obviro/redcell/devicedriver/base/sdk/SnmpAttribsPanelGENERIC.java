/*
 * Abstract panel that edits a profile's list of SNMP attribute mappings, each tying an entity type
 * and a writable device field or custom attribute to a scalar SNMP OID. setData must run first: it
 * stores the SdkEditData, loads the profile's existing mappings into the table editor and fills
 * the entity and OID combo boxes. The table editor then calls back into addClicked, editClicked,
 * copyClicked, applyClicked, cancelClicked and deleteClicked, which drive a hidden edit panel.
 * That panel's field combo is rebuilt by entityIdChanged whenever the entity changes. isDataValid
 * writes every table row back into the profile's discovery definition, replacing whatever mappings
 * it held before.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.devicedriver.base.gui.ITableEditorListener;
import com.obviro.devicedriver.base.sdk.ProfileUtil;
import com.obviro.devicedriver.base.sdk.converters.SnmpAttributeMapConverter;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.redcell.ddi.common.IDataForm;
import com.obviro.redcell.devicedriver.base.gui.TableEditorGENERIC;
import com.obviro.redcell.devicedriver.base.profile.CustomAttribute;
import com.obviro.redcell.devicedriver.base.profile.DiscoveryDef;
import com.obviro.redcell.devicedriver.base.profile.EntityType;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.profile.SnmpAttributeMap;
import com.obviro.redcell.devicedriver.base.profile.SnmpOidDef;
import com.obviro.redcell.inventory.equipment.EquipmentMgr;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Description: SnmpAttribsPanel <br>
 */
public abstract class SnmpAttribsPanelGENERIC
  extends OWFCParentPanel
  implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm,
             ITableEditorListener, IDataForm {
  private String                    id               = null;
  private int                       editMode         = 1;
  private IOWRuleEngineClient       ruleEngineClient = null;

  /**
   * Backing value for getTitle; setTitle keeps it in step with the title given to the superclass.
   */
  protected String     P1_title = "";

  public IOWGStandardPanel     P2 = null;
  /**
   * Sub-panel holding the three combos. It is hidden after loading, on cancel, on delete and after
   * a successful apply, and shown by add, edit and copy.
   */
  public IOWGStandardPanel     editPanel = null;
  protected OWExplorerModel			fldSnmpOidStyleModel = null;
  protected OWExplorerTableModel					fldSnmpOidColHeaderStyleModel = null;
  protected OWExplorerTableModel					fldSnmpOidRowHeaderStyleModel = null;

  protected IOWExplorerNodeContainer						fldSnmpOidStyleRoot = null;
  protected IOWExplorerNodeContainer						fldSnmpOidColHeaderStyleRoot = null;
  protected IOWExplorerNodeContainer						fldSnmpOidRowHeaderStyleRoot = null;

  /**
   * Selection state kept for the OID combo; the editing logic here reads the widget's own selected
   * value instead.
   */
  protected String     fldSnmpOid_selectedItem = new String();
  protected String     fldSnmpOid_selectedText = new String();
  protected String     fldSnmpOid_selectedValue = new String();

  /**
   * Combo listing the profile's scalar SNMP OIDs, filled by setData. Its selected value becomes
   * the mapping's SNMP attribute ID.
   */
  public IOWGDataWidget     fldSnmpOid = null;
  protected OWExplorerModel			fldEntityIdStyleModel = null;
  protected OWExplorerTableModel					fldEntityIdColHeaderStyleModel = null;
  protected OWExplorerTableModel					fldEntityIdRowHeaderStyleModel = null;

  protected IOWExplorerNodeContainer						fldEntityIdStyleRoot = null;
  protected IOWExplorerNodeContainer						fldEntityIdColHeaderStyleRoot = null;
  protected IOWExplorerNodeContainer						fldEntityIdRowHeaderStyleRoot = null;

  protected String     fldEntityId_selectedItem = new String();
  protected String     fldEntityId_selectedText = new String();
  protected String     fldEntityId_selectedValue = new String();

  /**
   * Combo listing "<ALL>" plus every entity of type "Device", filled by setData. Its selected
   * value chooses which custom attributes entityIdChanged offers in fldField.
   */
  public IOWGDataWidget     fldEntityId = null;
  protected String     lblEntityId_text = new String();

  public IOWGLabel     lblEntityId = null;
  protected String     lblSnmp_text = new String();

  public IOWGLabel     lblSnmp = null;
  protected OWExplorerModel			fldFieldStyleModel = null;
  protected OWExplorerTableModel					fldFieldColHeaderStyleModel = null;
  protected OWExplorerTableModel					fldFieldRowHeaderStyleModel = null;

  protected IOWExplorerNodeContainer						fldFieldStyleRoot = null;
  protected IOWExplorerNodeContainer						fldFieldColHeaderStyleRoot = null;
  protected IOWExplorerNodeContainer						fldFieldRowHeaderStyleRoot = null;

  protected String     fldField_selectedItem = new String();
  protected String     fldField_selectedText = new String();
  protected String     fldField_selectedValue = new String();

  /**
   * Combo of mappable fields, rebuilt on every entityIdChanged call. Nodes using "CustomStyle"
   * mark custom attributes, which applyClicked records as custom.
   */
  public IOWGDataWidget     fldField = null;
  protected String     lblField_text = new String();

  public IOWGLabel     lblField = null;
  /**
   * Table editor holding the mapping rows. It calls back into this panel through
   * ITableEditorListener once setData registers the panel.
   */
  public TableEditorGENERIC     tableRef = null;

  /**
   * Adds nothing to the superclass behaviour; it stays as a place for subclasses to hook in.
   */
  public void onShow()
  {
    	super.onShow();		

  }

  /**
   * Screen transfer hooks left to the concrete subclass; action calls setScreenData after storing
   * the model.
   */
  public abstract void getScreenData();
  public abstract void setScreenData();
  public abstract void setReference( boolean pReference );
  public abstract boolean getReference();

  //Private helper data

  private OWBaseVector entities = null;
  /**
   * Mapping being edited. Edit and copy set it from the selected table row, and applyClicked
   * replaces it with a new instance when isAdd is true.
   */
  private SnmpAttributeMap attrib = null;
  /**
   * Editing context supplied by setData. entityIdChanged and isDataValid read its profile, so
   * setData has to run before either of them.
   */
  private SdkEditData data = null;
  private Logger log = Logger.getLogger(this.getClass());
  /**
   * True while an add or copy is in progress and false for an edit. It decides whether
   * applyClicked adds or updates a row and whether the duplicate-key check runs.
   */
  private boolean isAdd = false;

  /**
   * Every constructor builds the three combos' style models through onGenericCreate, so the
   * "DefaultStyle" and "CustomStyle" names used later already exist.
   */
  public SnmpAttribsPanelGENERIC() {
    super();
    setFrameworkName("");
    onGenericCreate();


  }

  public SnmpAttribsPanelGENERIC(String pId) {
    super();
    setId( pId);
    setFrameworkName("");
    onGenericCreate();

  }
  public SnmpAttribsPanelGENERIC(Hashtable pFormProps) {
	  super(pFormProps);
	  setFrameworkName("");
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
   * Builds the style models for the OID, entity and field combos; each init method is independent
   * of the others.
   */
  public void onGenericCreate() {
    __fldSnmpOidInit();
    __fldEntityIdInit();
    __fldFieldInit();

  }


  public void initListeners() throws Exception {

  }


  // Method readmodel : intended to read models into form object
  public abstract Vector readModel( String pModelName );
  // Method store model : intended to store models from form object
  public void storeModel (IOWRuntime pRuntimeObject) {
  // Forwards with a null model name, so the subclass's two-argument storeModel must accept null.
  this.storeModel(null, pRuntimeObject );
  }
  public abstract void storeModel ( String pModelName, IOWRuntime pRuntimeObject );
  /**
   * Fixed design size of the form in pixels, 724 wide by 278 high, paired with getFormHeight.
   */
  public int getFormWidth() {
    return 724;
  }

  public int getFormHeight() {
    return 278;
  }

  /**
   * Handles form triggers. Any name containing a dot goes to the superclass, and only
   * "entityChangeTrig" is handled here; every other plain name is ignored.
   */
  public void handleTrigger(String pTriggerName) throws Exception {

    try {

	  if( pTriggerName.indexOf(".") > -1 )
	  {
		  super.handleTrigger( pTriggerName );
		  return;
	  }
      // Plain trigger names other than the entity change return without doing anything.
      if ( ! pTriggerName.equals( "entityChangeTrig" ) ) return;
	  entityIdChanged( );
			// After the field list is rebuilt, the controller is told not to use getScreenData,
			// when a controller is attached at all.
			if ( getFormController() != null )
		   	getFormController().setUseGetScreenData( false );
    }catch( Exception e ) {throw e;}
  }

  /**
   * Shares this form's controller with each child component that is a runtime form and then stops
   * that child's listeners. The cast requires each such child to be an OWFCParentPanel as well.
   */
  public void stopListeners() throws Exception {
    Component[] comps = getComponents();

    for (int ndx =0; ndx < comps.length ; ndx++)
    {
      if (comps[ndx] instanceof IOWRuntimeForm )
      {
          ((OWFCParentPanel)comps[ndx]).setFormController( getFormController(), true );
     	  ((IOWRuntimeForm) comps[ndx]).stopListeners();
      }
    }

  }

  /**
   * Static description of this form, giving its short name, fully qualified name, empty tooltip
   * and title.
   */
  public static OWRuntimeFormInfo  getRuntimeFormInfo() {
    OWRuntimeFormInfo                info    = new OWRuntimeFormInfo();
    OWImageInfo                      iconInfo = new OWImageInfo();
    OWFormAssociationSet             assocSet = new OWFormAssociationSet();
    Vector                           methods  = new Vector();

    	info.setFormName( "SnmpAttribsPanel" );
    	info.setFullFormName( "com.obviro.redcell.devicedriver.base.sdk.SnmpAttribsPanel" );
    	info.setToolTipText("");
    	info.setTitle("SnmpAttribsPanel");

   return info;
 }



  public String getTitle() {
    return P1_title;
  }

  /**
   * Calls the superclass first, then caches the value so getTitle returns exactly what was last
   * set here.
   */
  public void setTitle(String pValue) {
    super.setTitle(pValue);
    P1_title = pValue;
  }

  /**
   * Gives the OID combo one style named "DefaultStyle": white background, dark grey plain 12-point
   * text and a spacer icon. The node builders in setData refer to that name.
   */
  private void __fldSnmpOidInit(){
    fldSnmpOidStyleModel = new OWExplorerModel();
    fldSnmpOidColHeaderStyleModel = new OWExplorerTableModel(1);
    fldSnmpOidRowHeaderStyleModel = new OWExplorerTableModel(2);

    // The root nodes are taken from the freshly built models, so they match the models created
    // just above.
    fldSnmpOidStyleRoot = fldSnmpOidStyleModel.getRoot();
    fldSnmpOidColHeaderStyleRoot = fldSnmpOidColHeaderStyleModel.getRoot();
    fldSnmpOidRowHeaderStyleRoot = fldSnmpOidRowHeaderStyleModel.getRoot();
    OWExplorerStyleInfo fldSnmpOid_DefaultStyle = null;

    fldSnmpOid_DefaultStyle = new OWExplorerStyleInfo();
    fldSnmpOid_DefaultStyle.setDNDData(null);
    fldSnmpOid_DefaultStyle.setOWBorder( null);
    fldSnmpOid_DefaultStyle.setZIndex(0);
    fldSnmpOid_DefaultStyle.setAccelerator(null);
    fldSnmpOid_DefaultStyle.setActionCommand("");
    fldSnmpOid_DefaultStyle.setAllowDrag(false);
    fldSnmpOid_DefaultStyle.setAllowDrop(false);
    fldSnmpOid_DefaultStyle.setBackground( new Color(255,255,255 ) );
    fldSnmpOid_DefaultStyle.setComponentAttribState(null);
    OWConstraintsInfo fldSnmpOid_DefaultStyleconstraints = new OWConstraintsInfo();
    fldSnmpOid_DefaultStyle.setConstraints( fldSnmpOid_DefaultStyleconstraints);
    fldSnmpOid_DefaultStyle.setDisabledIcon(null);
    fldSnmpOid_DefaultStyle.setDisabledSelectedIcon(null);
    fldSnmpOid_DefaultStyle.setEditable(false);
    fldSnmpOid_DefaultStyle.setEnabled(true);
    fldSnmpOid_DefaultStyle.setFont( new Font("Dialog.plain", 0, 12) );
    fldSnmpOid_DefaultStyle.setForeground( new Color(51,51,51 ) );
    fldSnmpOid_DefaultStyle.setGroupId(0);
    fldSnmpOid_DefaultStyle.setHeight(0);
    fldSnmpOid_DefaultStyle.setHelpID("");
    fldSnmpOid_DefaultStyle.setHorizontalAlignment(2);
    fldSnmpOid_DefaultStyle.setHorizontalTextPosition(11);
    OWImageInfo fldSnmpOid_DefaultStyleicon = new OWImageInfo();
    fldSnmpOid_DefaultStyleicon.setEmpty(false);
    fldSnmpOid_DefaultStyleicon.setImageType("");
    fldSnmpOid_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
    fldSnmpOid_DefaultStyleicon.setPathType(0);
    fldSnmpOid_DefaultStyle.setIcon( fldSnmpOid_DefaultStyleicon);
    fldSnmpOid_DefaultStyle.setMenuWidget(0);
    fldSnmpOid_DefaultStyle.setMessageID("");
    fldSnmpOid_DefaultStyle.setMnemonic(0);
    fldSnmpOid_DefaultStyle.setName("DefaultStyle");
    fldSnmpOid_DefaultStyle.setOnAction("");
    fldSnmpOid_DefaultStyle.setOnDragOff("");
    fldSnmpOid_DefaultStyle.setOnDropOn("");
    fldSnmpOid_DefaultStyle.setOnMouseClick("");
    fldSnmpOid_DefaultStyle.setOnMouseDoubleClick("");
    fldSnmpOid_DefaultStyle.setOnMousePopup("");
    fldSnmpOid_DefaultStyle.setOnNodeCollapsed("");
    fldSnmpOid_DefaultStyle.setOnNodeExpanded("");
    fldSnmpOid_DefaultStyle.setOnNodeWillCollapse("");
    fldSnmpOid_DefaultStyle.setOnNodeWillExpand("");
    fldSnmpOid_DefaultStyle.setOpaque(true);
    fldSnmpOid_DefaultStyle.setPressedIcon(null);
    fldSnmpOid_DefaultStyle.setReserved1Tag("");
    fldSnmpOid_DefaultStyle.setReserved2Tag("");
    fldSnmpOid_DefaultStyle.setRolloverEnabled(false);
    fldSnmpOid_DefaultStyle.setRolloverIcon(null);
    fldSnmpOid_DefaultStyle.setRolloverSelectedIcon(null);
    fldSnmpOid_DefaultStyle.setSelected(false);
    fldSnmpOid_DefaultStyle.setSelectedIcon(null);
    fldSnmpOid_DefaultStyle.setSort(0);
    fldSnmpOid_DefaultStyle.setSourceKey(null);
    fldSnmpOid_DefaultStyle.setSubThemeID("");
    fldSnmpOid_DefaultStyle.setTabIndex(0);
    fldSnmpOid_DefaultStyle.setTableWidget(0);
    fldSnmpOid_DefaultStyle.setTag("");
    fldSnmpOid_DefaultStyle.setTargetKeys(null);
    fldSnmpOid_DefaultStyle.setText("");
    fldSnmpOid_DefaultStyle.setThemeCompID("");
    fldSnmpOid_DefaultStyle.setThemeID("");
    fldSnmpOid_DefaultStyle.setToolTipText("");
    fldSnmpOid_DefaultStyle.setToolbarWidget(1);
    fldSnmpOid_DefaultStyle.setVerticalAlignment(0);
    fldSnmpOid_DefaultStyle.setVerticalTextPosition(0);
    fldSnmpOid_DefaultStyle.setVisible(true);
    fldSnmpOid_DefaultStyle.setWidth(0);
    fldSnmpOid_DefaultStyle.setX(0);
    fldSnmpOid_DefaultStyle.setY(0);
    // Registering the style on the model is what makes the "DefaultStyle" name resolvable for
    // nodes added later.
    fldSnmpOidStyleModel.addStyle(fldSnmpOid_DefaultStyle);
  }

  /**
   * Same style setup as the OID combo, here for the entity combo, whose nodes setData builds with
   * "DefaultStyle".
   */
  private void __fldEntityIdInit(){
    fldEntityIdStyleModel = new OWExplorerModel();
    fldEntityIdColHeaderStyleModel = new OWExplorerTableModel(1);
    fldEntityIdRowHeaderStyleModel = new OWExplorerTableModel(2);

    fldEntityIdStyleRoot = fldEntityIdStyleModel.getRoot();
    fldEntityIdColHeaderStyleRoot = fldEntityIdColHeaderStyleModel.getRoot();
    fldEntityIdRowHeaderStyleRoot = fldEntityIdRowHeaderStyleModel.getRoot();
    OWExplorerStyleInfo fldEntityId_DefaultStyle = null;

    fldEntityId_DefaultStyle = new OWExplorerStyleInfo();
    fldEntityId_DefaultStyle.setDNDData(null);
    fldEntityId_DefaultStyle.setOWBorder( null);
    fldEntityId_DefaultStyle.setZIndex(0);
    fldEntityId_DefaultStyle.setAccelerator(null);
    fldEntityId_DefaultStyle.setActionCommand("");
    fldEntityId_DefaultStyle.setAllowDrag(false);
    fldEntityId_DefaultStyle.setAllowDrop(false);
    fldEntityId_DefaultStyle.setBackground( new Color(255,255,255 ) );
    fldEntityId_DefaultStyle.setComponentAttribState(null);
    OWConstraintsInfo fldEntityId_DefaultStyleconstraints = new OWConstraintsInfo();
    fldEntityId_DefaultStyle.setConstraints( fldEntityId_DefaultStyleconstraints);
    fldEntityId_DefaultStyle.setDisabledIcon(null);
    fldEntityId_DefaultStyle.setDisabledSelectedIcon(null);
    fldEntityId_DefaultStyle.setEditable(false);
    fldEntityId_DefaultStyle.setEnabled(true);
    fldEntityId_DefaultStyle.setFont( new Font("Dialog.plain", 0, 12) );
    fldEntityId_DefaultStyle.setForeground( new Color(51,51,51 ) );
    fldEntityId_DefaultStyle.setGroupId(0);
    fldEntityId_DefaultStyle.setHeight(0);
    fldEntityId_DefaultStyle.setHelpID("");
    fldEntityId_DefaultStyle.setHorizontalAlignment(2);
    fldEntityId_DefaultStyle.setHorizontalTextPosition(11);
    OWImageInfo fldEntityId_DefaultStyleicon = new OWImageInfo();
    fldEntityId_DefaultStyleicon.setEmpty(false);
    fldEntityId_DefaultStyleicon.setImageType("");
    fldEntityId_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
    fldEntityId_DefaultStyleicon.setPathType(0);
    fldEntityId_DefaultStyle.setIcon( fldEntityId_DefaultStyleicon);
    fldEntityId_DefaultStyle.setMenuWidget(0);
    fldEntityId_DefaultStyle.setMessageID("");
    fldEntityId_DefaultStyle.setMnemonic(0);
    fldEntityId_DefaultStyle.setName("DefaultStyle");
    fldEntityId_DefaultStyle.setOnAction("");
    fldEntityId_DefaultStyle.setOnDragOff("");
    fldEntityId_DefaultStyle.setOnDropOn("");
    fldEntityId_DefaultStyle.setOnMouseClick("");
    fldEntityId_DefaultStyle.setOnMouseDoubleClick("");
    fldEntityId_DefaultStyle.setOnMousePopup("");
    fldEntityId_DefaultStyle.setOnNodeCollapsed("");
    fldEntityId_DefaultStyle.setOnNodeExpanded("");
    fldEntityId_DefaultStyle.setOnNodeWillCollapse("");
    fldEntityId_DefaultStyle.setOnNodeWillExpand("");
    fldEntityId_DefaultStyle.setOpaque(true);
    fldEntityId_DefaultStyle.setPressedIcon(null);
    fldEntityId_DefaultStyle.setReserved1Tag("");
    fldEntityId_DefaultStyle.setReserved2Tag("");
    fldEntityId_DefaultStyle.setRolloverEnabled(false);
    fldEntityId_DefaultStyle.setRolloverIcon(null);
    fldEntityId_DefaultStyle.setRolloverSelectedIcon(null);
    fldEntityId_DefaultStyle.setSelected(false);
    fldEntityId_DefaultStyle.setSelectedIcon(null);
    fldEntityId_DefaultStyle.setSort(0);
    fldEntityId_DefaultStyle.setSourceKey(null);
    fldEntityId_DefaultStyle.setSubThemeID("");
    fldEntityId_DefaultStyle.setTabIndex(0);
    fldEntityId_DefaultStyle.setTableWidget(0);
    fldEntityId_DefaultStyle.setTag("");
    fldEntityId_DefaultStyle.setTargetKeys(null);
    fldEntityId_DefaultStyle.setText("");
    fldEntityId_DefaultStyle.setThemeCompID("");
    fldEntityId_DefaultStyle.setThemeID("");
    fldEntityId_DefaultStyle.setToolTipText("");
    fldEntityId_DefaultStyle.setToolbarWidget(1);
    fldEntityId_DefaultStyle.setVerticalAlignment(0);
    fldEntityId_DefaultStyle.setVerticalTextPosition(0);
    fldEntityId_DefaultStyle.setVisible(true);
    fldEntityId_DefaultStyle.setWidth(0);
    fldEntityId_DefaultStyle.setX(0);
    fldEntityId_DefaultStyle.setY(0);
    fldEntityIdStyleModel.addStyle(fldEntityId_DefaultStyle);
  }

  /**
   * The field combo gets two styles. "DefaultStyle" is used for built-in device fields and
   * "CustomStyle" for custom attributes, both added by entityIdChanged.
   */
  private void __fldFieldInit(){
    fldFieldStyleModel = new OWExplorerModel();
    fldFieldColHeaderStyleModel = new OWExplorerTableModel(1);
    fldFieldRowHeaderStyleModel = new OWExplorerTableModel(2);

    fldFieldStyleRoot = fldFieldStyleModel.getRoot();
    fldFieldColHeaderStyleRoot = fldFieldColHeaderStyleModel.getRoot();
    fldFieldRowHeaderStyleRoot = fldFieldRowHeaderStyleModel.getRoot();
    OWExplorerStyleInfo fldField_DefaultStyle = null;

    fldField_DefaultStyle = new OWExplorerStyleInfo();
    fldField_DefaultStyle.setDNDData(null);
    fldField_DefaultStyle.setOWBorder( null);
    fldField_DefaultStyle.setZIndex(0);
    fldField_DefaultStyle.setAccelerator(null);
    fldField_DefaultStyle.setActionCommand("");
    fldField_DefaultStyle.setAllowDrag(false);
    fldField_DefaultStyle.setAllowDrop(false);
    fldField_DefaultStyle.setBackground( new Color(255,255,255 ) );
    fldField_DefaultStyle.setComponentAttribState(null);
    OWConstraintsInfo fldField_DefaultStyleconstraints = new OWConstraintsInfo();
    fldField_DefaultStyle.setConstraints( fldField_DefaultStyleconstraints);
    fldField_DefaultStyle.setDisabledIcon(null);
    fldField_DefaultStyle.setDisabledSelectedIcon(null);
    fldField_DefaultStyle.setEditable(false);
    fldField_DefaultStyle.setEnabled(true);
    fldField_DefaultStyle.setFont( new Font("Dialog.plain", 0, 12) );
    fldField_DefaultStyle.setForeground( new Color(51,51,51 ) );
    fldField_DefaultStyle.setGroupId(0);
    fldField_DefaultStyle.setHeight(0);
    fldField_DefaultStyle.setHelpID("");
    fldField_DefaultStyle.setHorizontalAlignment(2);
    fldField_DefaultStyle.setHorizontalTextPosition(11);
    OWImageInfo fldField_DefaultStyleicon = new OWImageInfo();
    fldField_DefaultStyleicon.setEmpty(false);
    fldField_DefaultStyleicon.setImageType("");
    fldField_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
    fldField_DefaultStyleicon.setPathType(0);
    fldField_DefaultStyle.setIcon( fldField_DefaultStyleicon);
    fldField_DefaultStyle.setMenuWidget(0);
    fldField_DefaultStyle.setMessageID("");
    fldField_DefaultStyle.setMnemonic(0);
    fldField_DefaultStyle.setName("DefaultStyle");
    fldField_DefaultStyle.setOnAction("");
    fldField_DefaultStyle.setOnDragOff("");
    fldField_DefaultStyle.setOnDropOn("");
    fldField_DefaultStyle.setOnMouseClick("");
    fldField_DefaultStyle.setOnMouseDoubleClick("");
    fldField_DefaultStyle.setOnMousePopup("");
    fldField_DefaultStyle.setOnNodeCollapsed("");
    fldField_DefaultStyle.setOnNodeExpanded("");
    fldField_DefaultStyle.setOnNodeWillCollapse("");
    fldField_DefaultStyle.setOnNodeWillExpand("");
    fldField_DefaultStyle.setOpaque(true);
    fldField_DefaultStyle.setPressedIcon(null);
    fldField_DefaultStyle.setReserved1Tag("");
    fldField_DefaultStyle.setReserved2Tag("");
    fldField_DefaultStyle.setRolloverEnabled(false);
    fldField_DefaultStyle.setRolloverIcon(null);
    fldField_DefaultStyle.setRolloverSelectedIcon(null);
    fldField_DefaultStyle.setSelected(false);
    fldField_DefaultStyle.setSelectedIcon(null);
    fldField_DefaultStyle.setSort(0);
    fldField_DefaultStyle.setSourceKey(null);
    fldField_DefaultStyle.setSubThemeID("");
    fldField_DefaultStyle.setTabIndex(0);
    fldField_DefaultStyle.setTableWidget(0);
    fldField_DefaultStyle.setTag("");
    fldField_DefaultStyle.setTargetKeys(null);
    fldField_DefaultStyle.setText("");
    fldField_DefaultStyle.setThemeCompID("");
    fldField_DefaultStyle.setThemeID("");
    fldField_DefaultStyle.setToolTipText("");
    fldField_DefaultStyle.setToolbarWidget(1);
    fldField_DefaultStyle.setVerticalAlignment(0);
    fldField_DefaultStyle.setVerticalTextPosition(0);
    fldField_DefaultStyle.setVisible(true);
    fldField_DefaultStyle.setWidth(0);
    fldField_DefaultStyle.setX(0);
    fldField_DefaultStyle.setY(0);
    fldFieldStyleModel.addStyle(fldField_DefaultStyle);
    // The second style differs from the default only in name and in its italic font, so custom
    // attributes stand out in the list.
    OWExplorerStyleInfo fldField_CustomStyle = null;

    fldField_CustomStyle = new OWExplorerStyleInfo();
    fldField_CustomStyle.setDNDData(null);
    fldField_CustomStyle.setOWBorder( null);
    fldField_CustomStyle.setZIndex(0);
    fldField_CustomStyle.setAccelerator(null);
    fldField_CustomStyle.setActionCommand("");
    fldField_CustomStyle.setAllowDrag(false);
    fldField_CustomStyle.setAllowDrop(false);
    fldField_CustomStyle.setBackground( new Color(255,255,255 ) );
    fldField_CustomStyle.setComponentAttribState(null);
    OWConstraintsInfo fldField_CustomStyleconstraints = new OWConstraintsInfo();
    fldField_CustomStyle.setConstraints( fldField_CustomStyleconstraints);
    fldField_CustomStyle.setDisabledIcon(null);
    fldField_CustomStyle.setDisabledSelectedIcon(null);
    fldField_CustomStyle.setEditable(false);
    fldField_CustomStyle.setEnabled(true);
    fldField_CustomStyle.setFont( new Font("Dialog.italic", 2, 12) );
    fldField_CustomStyle.setForeground( new Color(51,51,51 ) );
    fldField_CustomStyle.setGroupId(0);
    fldField_CustomStyle.setHeight(0);
    fldField_CustomStyle.setHelpID("");
    fldField_CustomStyle.setHorizontalAlignment(2);
    fldField_CustomStyle.setHorizontalTextPosition(11);
    OWImageInfo fldField_CustomStyleicon = new OWImageInfo();
    fldField_CustomStyleicon.setEmpty(false);
    fldField_CustomStyleicon.setImageType("");
    fldField_CustomStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
    fldField_CustomStyleicon.setPathType(0);
    fldField_CustomStyle.setIcon( fldField_CustomStyleicon);
    fldField_CustomStyle.setMenuWidget(0);
    fldField_CustomStyle.setMessageID("");
    fldField_CustomStyle.setMnemonic(0);
    // applyClicked compares the selected node's style ID with this exact name to set the custom
    // flag, so the two must stay identical.
    fldField_CustomStyle.setName("CustomStyle");
    fldField_CustomStyle.setOnAction("");
    fldField_CustomStyle.setOnDragOff("");
    fldField_CustomStyle.setOnDropOn("");
    fldField_CustomStyle.setOnMouseClick("");
    fldField_CustomStyle.setOnMouseDoubleClick("");
    fldField_CustomStyle.setOnMousePopup("");
    fldField_CustomStyle.setOnNodeCollapsed("");
    fldField_CustomStyle.setOnNodeExpanded("");
    fldField_CustomStyle.setOnNodeWillCollapse("");
    fldField_CustomStyle.setOnNodeWillExpand("");
    fldField_CustomStyle.setOpaque(true);
    fldField_CustomStyle.setPressedIcon(null);
    fldField_CustomStyle.setReserved1Tag("");
    fldField_CustomStyle.setReserved2Tag("");
    fldField_CustomStyle.setRolloverEnabled(false);
    fldField_CustomStyle.setRolloverIcon(null);
    fldField_CustomStyle.setRolloverSelectedIcon(null);
    fldField_CustomStyle.setSelected(false);
    fldField_CustomStyle.setSelectedIcon(null);
    fldField_CustomStyle.setSort(0);
    fldField_CustomStyle.setSourceKey(null);
    fldField_CustomStyle.setSubThemeID("");
    fldField_CustomStyle.setTabIndex(0);
    fldField_CustomStyle.setTableWidget(0);
    fldField_CustomStyle.setTag("");
    fldField_CustomStyle.setTargetKeys(null);
    fldField_CustomStyle.setText("");
    fldField_CustomStyle.setThemeCompID("");
    fldField_CustomStyle.setThemeID("");
    fldField_CustomStyle.setToolTipText("");
    fldField_CustomStyle.setToolbarWidget(1);
    fldField_CustomStyle.setVerticalAlignment(0);
    fldField_CustomStyle.setVerticalTextPosition(0);
    fldField_CustomStyle.setVisible(true);
    fldField_CustomStyle.setWidth(0);
    fldField_CustomStyle.setX(0);
    fldField_CustomStyle.setY(0);
    fldFieldStyleModel.addStyle(fldField_CustomStyle);
  }

  /**
   * Starts a new mapping. It keeps the combos' current selections and rebuilds the field list for
   * the selected entity before showing the edit panel.
   */
  public boolean addClicked() {
	log.debug("addClicked");

    isAdd = true;
    editPanel.setVisible( true );
    // Rebuilds fldField for whichever entity is currently selected; the prior field choice
    // survives if it is still offered.
    entityIdChanged();

    return true;
  }

  /**
   * Validates the edit panel and writes the selections into a mapping. It adds a row for add or
   * copy and updates the row for edit, then refreshes the table and hides the panel. It returns
   * false if validation or any step fails, and the error is shown to the user.
   */
  public boolean applyClicked() {
	log.debug("applyClicked");

    try{
	    // Validate edited fields
	    if( !isEditorValid() ){
	      return false;
	    }
	
	    // Copy also sets isAdd, so a copied row becomes a new object and the row it came from is
	    // left untouched.
	    if(isAdd){
	      attrib = new SnmpAttributeMap();
	    }
	
	    // Set collection values
	    attrib.setField(fldField.getSelectedValue());
	    // The custom flag comes from the selected node's style. For example, choosing a custom
	    // attribute node built with "CustomStyle" gives true, while a writable device field gives
	    // false.
	    attrib.setCustom(fldField.getSelectedNode().getStyleID().equals("CustomStyle"));
	    // Choosing "<ALL>" stores that node's value rather than an entity ID.
	    attrib.setEntityId(fldEntityId.getSelectedValue());
	    attrib.setSnmpAttribID(fldSnmpOid.getSelectedValue());
	
	    if(isAdd){
			// Rows reach the table only through these calls, so the profile stays unchanged until
			// isDataValid copies the rows back.
			tableRef.addRow(attrib);
	    }else{
			tableRef.updateRow(attrib);
	    }

        tableRef.refreshTable();
        editPanel.setVisible( false );
    	return true;
    }catch(Exception e){
    	GuiUtil.showError(this,e);
    }
    return false;
  }

  /**
   * Hides the edit panel only; attrib and isAdd keep their values until the next add, edit or copy
   * resets them.
   */
  public boolean cancelClicked() {
    editPanel.setVisible( false );

    return true;
  }

  /**
   * Loads the selected row into the editor like editClicked but marks it as an add. The duplicate
   * check and a new SnmpAttributeMap therefore apply on apply.
   */
  public boolean copyClicked() {
	log.debug("copyClicked");

    isAdd = true;
    attrib = (SnmpAttributeMap)tableRef.getSelectedRow();
    // A null entity ID is matched as an empty string, so the mapping selects the "<ALL>" node.
    GuiUtil.setExplorerCombo( fldEntityId, (attrib.getEntityId() == null ? "" : attrib.getEntityId()) );
    GuiUtil.setExplorerCombo( fldSnmpOid, attrib.getSnmpAttribID() );
    // The field list depends on the entity, so it is rebuilt after the entity is set and before
    // the field is selected; selecting the field first would be lost when the root is replaced.
    entityIdChanged();
    GuiUtil.setExplorerCombo( fldField, attrib.getField() );
    editPanel.setVisible( true );

    return true;
  }

  /**
   * Only hides the edit panel; removing the row itself is left to the table editor.
   */
  public boolean deleteClicked() {
    editPanel.setVisible( false );

    return true;
  }

  /**
   * Loads the selected row's entity, OID and field into the combos for in-place editing. It
   * assumes a row is selected, because attrib is dereferenced straight away.
   */
  public boolean editClicked() {
	log.debug("editClicked");

    isAdd = false;
    attrib = (SnmpAttributeMap)tableRef.getSelectedRow();
    GuiUtil.setExplorerCombo( fldEntityId, (attrib.getEntityId() == null ? "" : attrib.getEntityId()) );
    GuiUtil.setExplorerCombo( fldSnmpOid, attrib.getSnmpAttribID() );
    entityIdChanged();
    GuiUtil.setExplorerCombo( fldField, attrib.getField() );
    editPanel.setVisible( true );

    return true;
  }

  /**
   * Rebuilds the field combo for the selected entity and tries to restore the field selected
   * beforehand. It lists every writable device field and then the custom attributes of the chosen
   * entity type.
   */
  private void entityIdChanged()
  {
	log.debug("entityIdChanged");

    // Captured before the root is replaced so the user's choice can be reselected afterwards when
    // it still exists.
    String holdField = fldField.getSelectedValue();
    IOWExplorerNodeContainer root = new OWExplorerNodeContainer( "", "", "", "" );
    Object[][] fields = EquipmentMgr.getDeviceWritableFields();
    // For profiles of type "Codeless" the "Capabilities" field is left out of the list.
    boolean codeless = data.getProfile().getType().equals( "Codeless" );
    for(int i=0;i<fields.length;i++){
      String fieldName = (String)fields[i][0];
      String display = EquipmentMgr.getFieldDisplayName( fieldName );
      if( codeless && display.equals("Capabilities") ){
        continue;
      }
      // Only the displayed label changes to "Device Type"; the stored value is still the
      // underlying field name.
      if( display.equals("Type") ){
        display = "Device Type";
      }
      log.debug("entityIdChanged: adding: '" + display + "' -> " + fieldName);
      root.add( new OWExplorerNodeContainer( "", display, fieldName, "DefaultStyle" ) );
    }
    // The "<ALL>" selection or an unknown ID may give no entity type. In that case only the device
    // fields are offered.
    EntityType entity = ProfileUtil.getEntityType( data.getProfile(), fldEntityId.getSelectedValue() );
    if(entity != null){
      OWBaseVector cusAttribs = entity.getCustomAttributes();
      for(int i=0;i<cusAttribs.size();i++){
        CustomAttribute cusAttrib = (CustomAttribute)cusAttribs.get( i );
		if (log.isDebugEnabled()) {
		  log.debug("entityIdChanged: adding custom attribute "+cusAttrib.getName());
		}
        // A custom attribute's name serves as both its label and its value, and "CustomStyle" is
        // what lets applyClicked flag it as custom.
        root.add( new OWExplorerNodeContainer( "", cusAttrib.getName(), cusAttrib.getName(), "CustomStyle" ) );
      }
    }
    fldField.setRoot( root );
    fldField.refresh();
    // If the held field is not among the new nodes, whatever setExplorerCombo does for an
    // unmatched value decides the selection.
    GuiUtil.setExplorerCombo( fldField, holdField );
  }

  public IOWBaseBean getData()
  {
    return data;
  }

  /**
   * Commits the table into the profile. It refuses while the table editor is still in edit mode,
   * showing a warning, and creates the discovery definition if the profile has none.
   */
  public boolean isDataValid()
  {
    log.debug("isValid");

    try{
	    if( tableRef.isEditMode() ){
	      GuiUtil.showWarning( this, 19, "SNMP Attribute Mapping" );
	      return false;
	    }
	
	    Profile profile = data.getProfile();
	    data.getSession();
	    DiscoveryDef discDef = profile.getDiscovery();
	    if(discDef == null){
	      discDef = new DiscoveryDef();
	      profile.setDiscovery(discDef);
	    }
	
	    // Every row is copied into a new list that replaces the old one, so rows deleted in the
	    // table disappear from the profile too.
	    Iterator list = tableRef.getAllRows().iterator();
		OWBaseVector snmpAttribs = new OWBaseVector(SnmpAttributeMap.class);
		while (list.hasNext()) {
		  snmpAttribs.add((SnmpAttributeMap)list.next());
		}
		discDef.setSnmpAttributes(snmpAttribs);
	
	    return true;
    }catch(Exception e){
    	GuiUtil.showError(this,e);
    }
    return false;
  }

  /**
   * Requires both a field and an OID. For adds it also rejects a key the table already holds. For
   * example, entity "E1" with field "name" gives the key "E1:name", while "<ALL>" with the same
   * field gives ":name".
   */
  private boolean isEditorValid(){
    try{
	    if(GuiUtil.isEmpty(fldField.getSelectedValue())){
	      GuiUtil.showError(this, 7, lblField.getText());
	      GuiUtil.requestFocus(fldField);
	      return false;
	    }
    
	    if(GuiUtil.isEmpty(fldSnmpOid.getSelectedValue())){
	      GuiUtil.showError(this, 7, lblSnmp.getText());
	      GuiUtil.requestFocus(fldSnmpOid);
	      return false;
	    }
	
	    if(isAdd){
	      // The duplicate check only runs for add or copy; an edit may keep its own existing key.
	      if(tableRef.containsKey(fldEntityId.getSelectedValue() + ":" + fldField.getSelectedValue())){
	        GuiUtil.showWarning(this, 17, "Entity Type and Redcell Attribute");
	        GuiUtil.requestFocus(fldEntityId);
	        return false;
	      }
	    }
	    return true;
    }catch(Exception e){
    	GuiUtil.showError(this,e);
    }
    return false;
  }


  /**
   * Loads the editing context. It sets the table's converter, loads existing mappings as rows,
   * registers this panel as the table listener, hides the editor and fills the entity and OID
   * combos. Any failure is shown as an error and leaves the panel only partly filled.
   */
  public void setData(IOWBaseBean pData)
 {
	log.debug("setData");

    try{
	    // The converter is set before any rows are added so the table can render SnmpAttributeMap
	    // objects.
	    tableRef.setConverter(new SnmpAttributeMapConverter());
	    data = (SdkEditData)pData;
	
	    Profile profile = data.getProfile();
	    DiscoveryDef discDef = profile.getDiscovery();
	    if(discDef != null){
	      OWBaseVector snmpAttribs = discDef.getSnmpAttributes();
	      // A discovery definition without a mapping list counts as zero rows.
	      int size = snmpAttribs == null ? 0 : snmpAttribs.size();
	      for(int i=0;i<size;i++){
	        SnmpAttributeMap attrib = (SnmpAttributeMap)snmpAttribs.get(i);
	        tableRef.addRow(attrib);
	      }
	    }
	    tableRef.refreshForm();
	    tableRef.addListener(this);
	    editPanel.setVisible( false );
	
	    OWExplorerNodeContainer root = new OWExplorerNodeContainer( "", "", "", "" );
	    OWBaseVector entities = profile.getEntities();
	    this.entities = entities;
	    // The first entry is "<ALL>", whose value lets a mapping apply without a specific entity.
	    root.add( new OWExplorerNodeContainer( "ALL", "<ALL>", "", "DefaultStyle" ) );
	    for(int i=0;i<entities.size();i++){
	      EntityType entity = (EntityType)entities.get(i);
	      // Only entities of type "Device" are offered. Each is labelled "name (ID)", for example
	      // "Router (R1)", with the ID as its value.
	      if( entity.getType().equals( "Device" ) ){
			String entityName = entity.getName() + " (" + entity.getID() + ")";
	        log.debug("setData: adding " + entityName);
	        root.add( new OWExplorerNodeContainer( i + "", entityName, entity.getID(), "DefaultStyle" ) );
    	  }
    	}
	    fldEntityId.setRoot( root );
    	fldEntityId.refresh();
    
	    root = new OWExplorerNodeContainer( "", "", "", "" );
    	OWBaseVector snmpOids = profile.getSnmpAttributes();
	    for(int i=0;i<snmpOids.size();i++){
	      SnmpOidDef snmpOid = (SnmpOidDef)snmpOids.get(i);
	      // Only OIDs of type "Scalar" may be mapped. The node key is the OID's index in the
	      // profile list and the ID is its value.
	      if( snmpOid.getOidType().equals( "Scalar" ) ){
	        log.debug("setData: adding " + snmpOid.getName());
	        root.add( new OWExplorerNodeContainer( i + "", snmpOid.getName(), snmpOid.getID(), "DefaultStyle" ) );
	      }
	    }
	    fldSnmpOid.setRoot( root );
    	fldSnmpOid.refresh();
    }catch(Exception e){
    	GuiUtil.showError(this,e);
    }
  }

  /* Action for I/O objects */
  public void action(OWEvent e) {
	  storeModel( e );
	  setScreenData();
  }


  /* Exception handler */
  public void exceptionOccurred(Exception e) {


    e.printStackTrace();

  }

  /* Disconnect handler */
  public void disconnectOccurred(String reason) {
    System.err.println("A disconnect occurred, reason: " +
reason);

  }




};
