/*
 * Builds the base form for editing a table of event definitions, each tied to a MIB notification
 * OID, with a side editor for severity, clear-by event, message text and key varbind bindings.
 * setData loads the session's compiled MIBs and collects their notifications. It then fills the
 * table from the session's saved definitions, records their OIDs in usedOids and maps every
 * notification OID to its MibNode in oidToNodeMap. After that the table editor calls back
 * addClicked, editClicked, applyClicked, deleteClicked and cancelClicked, while handleTrigger
 * routes widget triggers to oidChanged, findClearByEvents, bindingsClicked, caretUpdate and
 * oidDoubleClicked. isDataValid writes every table row back into the session, and subclasses
 * supply screen transfer and model read and store.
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
import com.obviro.common.widget.components.interfaces.IOWGTextArea;
import com.obviro.common.widget.components.interfaces.IOWGTextField;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.devicedriver.base.gui.ITableEditorListener;
import com.obviro.devicedriver.base.sdk.DialogUtil;
import com.obviro.devicedriver.base.sdk.MibUtil;
import com.obviro.devicedriver.base.sdk.SdkFileHelper;
import com.obviro.devicedriver.base.sdk.SdkUtil;
import com.obviro.devicedriver.base.sdk.converters.EventDefsConverter;
import com.obviro.devicedriver.base.sdk.gui.BackgroundEventDefCreate;
import com.obviro.devicedriver.base.sdk.gui.EditorEventHandler;
import com.obviro.devicedriver.base.sdk.gui.IProgressNotifier;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.ddi.common.IDataForm;
import com.obviro.redcell.devicedriver.base.gui.TableEditorGENERIC;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.sdk.widgets.RegExDialogResponse;
import com.obviro.redcell.rci.snmp.MibNode;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWNPBean;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import gnu.regexp.RE;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JScrollPane;
import javax.swing.JTextField;

import org.apache.log4j.Logger;

public abstract class EventDefsPanelGENERIC
    extends OWFCParentPanel
    implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm,
               ITableEditorListener, IDataForm, MouseListener
{
  // Members for extended class
  private String            id = null;
  private int               editMode = 1;
  private IOWRuleEngineClient ruleEngineClient = null;

  // Member for P1
  protected String P1_title = "";

  // Members for P2
  public IOWGStandardPanel P2 = null;

  // Edit panel definition
  public IOWGStandardPanel editor = null;

  // Members for Find
  // Id:Find
  protected String btnFind_text = new String();
  public IOWGButton btnFind = null;

  // Members for fldClearBy
  protected OWExplorerModel fldClearByStyleModel = null;

  // Style Round Trip Declarations
  protected OWExplorerTableModel fldClearByColHeaderStyleModel = null;
  /**
   * Row header style model for the clear-by combo. Every init method here builds its column header
   * model with argument 1 and its row header model with argument 2, and keeps their roots in the
   * matching StyleRoot fields.
   */
  protected OWExplorerTableModel fldClearByRowHeaderStyleModel = null;

  // Style root nodes for all types of containers.
  protected IOWExplorerNodeContainer fldClearByStyleRoot = null;
  protected IOWExplorerNodeContainer fldClearByColHeaderStyleRoot = null;
  protected IOWExplorerNodeContainer fldClearByRowHeaderStyleRoot = null;

  // User selectable data items - clear by event
  protected String fldClearBy_selectedItem = new String();
  protected String fldClearBy_selectedText = new String();
  protected String fldClearBy_selectedValue = new String();

  // Id:fldClearBy
  public IOWGDataWidget fldClearBy = null;

  // Members for fldDescription
  // Id:fldDescription
  protected String fldDescription_text = new String();
  /**
   * Message text field. caretUpdate casts it to JTextField to read the caret and selection, and
   * oidDoubleClicked inserts {name} tokens into it at that saved position.
   */
  public IOWGTextField fldDescription = null;

  // Members for fldDsplyOID
  // Id:fldDsplyOID
  protected String fldDsplyOID_text = new String();
  /**
   * Shows the bare OID of the event being edited. In add mode oidChanged sets it from the OID
   * combo's selected value, and in edit mode populate sets it from the definition.
   */
  public IOWGTextField fldDsplyOID = null;

  // Members for fldEditOID
  // Id:fldEditOID
  protected String fldEditOID_text = new String();
  /**
   * Used only in edit mode: the text holds the definition's name and the tooltip holds its OID.
   * applyClicked and isEditorValid read the OID back through getToolTipText, so the text and
   * tooltip must be set together, as populate does.
   */
  public IOWGTextField fldEditOID = null;

  // Members for fldKeyBindings
  protected OWExplorerModel fldKeyBindingsStyleModel = null;

  // Style Round Trip Declarations
  protected OWExplorerTableModel fldKeyBindingsColHeaderStyleModel = null;
  protected OWExplorerTableModel fldKeyBindingsRowHeaderStyleModel = null;

  // Style root nodes for all types of containers.
  protected IOWExplorerNodeContainer fldKeyBindingsStyleRoot = null;
  protected IOWExplorerNodeContainer fldKeyBindingsColHeaderStyleRoot = null;
  protected IOWExplorerNodeContainer fldKeyBindingsRowHeaderStyleRoot = null;

  // User selectable data items - fldKeyBindings
  protected String fldKeyBindings_selectedItem = new String();
  protected String fldKeyBindings_selectedText = new String();
  protected String fldKeyBindings_selectedValue = new String();

  // Bindings
  public IOWGDataWidget fldKeyBindings = null;

  // MIB Description
  // Id:fldMibDescription
  protected String fldMibDescription_text = new String();
  /**
   * Filled from the MibNode's description, or its comment when the description is blank.
   * applyClicked copies it onto the EventDef as the MIB description.
   */
  public IOWGTextArea fldMibDescription = null;
  public JScrollPane fldMibDescriptionSCROLLPANE = null;

  // Members for fldOID
  protected OWExplorerModel fldOIDStyleModel = null;

  // Style Round Trip Declarations
  protected OWExplorerTableModel fldOIDColHeaderStyleModel = null;
  protected OWExplorerTableModel fldOIDRowHeaderStyleModel = null;

  // Style root nodes for all types of containers.
  protected IOWExplorerNodeContainer fldOIDStyleRoot = null;
  protected IOWExplorerNodeContainer fldOIDColHeaderStyleRoot = null;
  protected IOWExplorerNodeContainer fldOIDRowHeaderStyleRoot = null;

  // User selectable data items - oid
  protected String fldOID_selectedItem = new String();
  protected String fldOID_selectedText = new String();
  protected String fldOID_selectedValue = new String();

  // Id:fldOID
  public IOWGDataWidget fldOID = null;

  // Members for fldSeverity
  protected OWExplorerModel fldSeverityStyleModel = null;

  // Style Round Trip Declarations
  protected OWExplorerTableModel fldSeverityColHeaderStyleModel = null;
  protected OWExplorerTableModel fldSeverityRowHeaderStyleModel = null;

  // Style root nodes for all types of containers.
  protected IOWExplorerNodeContainer fldSeverityStyleRoot = null;
  protected IOWExplorerNodeContainer fldSeverityColHeaderStyleRoot = null;
  protected IOWExplorerNodeContainer fldSeverityRowHeaderStyleRoot = null;

  // User selectable data items - severity by event
  protected String fldSeverity_selectedItem = new String();
  protected String fldSeverity_selectedText = new String();
  protected String fldSeverity_selectedValue = new String();

  // Id:fldSeverity
  public IOWGDataWidget fldSeverity = null;

  // Members for lblClearBy
  // Id:lblClearBy
  protected String lblClearBy_text = new String();
  public IOWGLabel lblClearBy = null;

  // Members for lblDescription
  // Id:lblDescription
  protected String lblDescription_text = new String();
  public IOWGLabel lblDescription = null;

  // Members for lblDsplyOID
  // Id:lblDsplyOID
  protected String lblDsplyOID_text = new String();
  public IOWGLabel lblDsplyOID = null;

  // Members for lblKeyBindings
  // Id:lblKeyBindings
  protected String lblKeyBindings_text = new String();
  public IOWGLabel lblKeyBindings = null;

  // Members for lblMib
  // Id:lblMib
  protected String lblMib_text = new String();
  public IOWGLabel lblMib = null;

  // Members for lblOID
  // Id:lblOID
  protected String lblOID_text = new String();
  public IOWGLabel lblOID = null;

  // Members for lblSeverity
  // Id:lblSeverity
  protected String lblSeverity_text = new String();
  public IOWGLabel lblSeverity = null;

  // Table data definition
  public TableEditorGENERIC tableRef=null;
  /**
   * Adds nothing to the parent's show handling.
   */
  public void onShow(){
    super.onShow();
  }
  /**
   * Subclasses move widget values into the form's model. handleTrigger turns off the controller's
   * use of this step after each of its own triggers.
   */
  public abstract void getScreenData();
  /**
   * Subclasses push model values into the widgets. action calls this after storeModel.
   */
  public abstract void setScreenData();
  public abstract  void setReference(boolean referenced);
  public abstract  boolean getReference();

  // Text Selection Tracking
  public int currCaret = 0;
  /**
   * Edit bundle given to setData. It supplies the Profile and SessionData, and getData hands back
   * this same object.
   */
  private SdkEditData     data = null;
  /**
   * Definition under edit. In edit mode it is the table's selected row and is changed in place. In
   * add mode applyClicked replaces it with a new EventDef.
   */
  private EventDef        eventDef = null;
  /**
   * Set true by addClicked and false by editClicked. It decides whether the OID comes from the
   * fldOID combo or from fldEditOID in applyClicked, isEditorValid and oidChanged.
   */
  private boolean         isAdd = false;
  private Logger          log = Logger.getLogger(getClass());  
  /**
   * MibNode list of every notification in the compiled MIBs. oidChanged and findClearByEvents sort
   * it in place before building combo nodes, and each node's name is its index in the list at that
   * moment.
   */
  private List            notifications = null;
  /**
   * Null until the end of setData. While it is null, oidChanged skips the display OID, MIB
   * description and bindings refresh. populate looks up in it directly, so populate needs setData
   * to have run.
   */
  private HashMap         oidToNodeMap = null; 
  /**
   * Last expression entered in the Find dialog. It is passed back as the dialog's starting text on
   * the next search. It is kept even when it fails to compile.
   */
  private String          search = "";
  /**
   * End of the description selection captured by caretUpdate. It is reset to 0 whenever the editor
   * opens.
   */
  public int selectEnd = 0;
  /**
   * Start of the description selection. oidDoubleClicked places the caret after the inserted
   * token, counting from this value.
   */
  public int selectStart = 0;
  /**
   * OIDs already claimed, mapped to their EventDef. At load it holds each definition's OID and any
   * non-blank clear-by OID. applyClicked adds entries and deleteClicked removes the deleted rows'
   * own OIDs. addClicked hides every key in this map from the OID combo.
   */
  private HashMap         usedOids = null;
  
  /**
   * Each constructor sets an empty framework name and then runs onGenericCreate, so the explorer
   * style models exist as soon as the panel is constructed.
   */
  public EventDefsPanelGENERIC()
  {
    super();
    setFrameworkName("");
    onGenericCreate();
  }
  /**
   * Relies on the implicit no-argument parent constructor, then stores the id before building the
   * style models.
   */
  public EventDefsPanelGENERIC(String pId)
  {
    setId(pId);
    setFrameworkName("");
    onGenericCreate();
  }
  public EventDefsPanelGENERIC(
    Hashtable pFormProps)
  {
    // Passes the form property table to the parent panel.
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
   * Each init method writes only its own widget's style fields, so the call order here does not
   * matter.
   */
  public void onGenericCreate()
  {
    // Instantiate BXML Only Fields.
    __fldClearByInit();
    __fldKeyBindingsInit();
    __fldOIDInit();
    __fldSeverityInit();
  }
  public void initListeners()
    throws Exception
  {
  }
  public abstract  Vector readModel(String pId);
  /**
   * Delegates with a null id to the abstract two-argument form.
   */
  public void storeModel(IOWRuntime pRuntimeObject)
  {
    storeModel(null,pRuntimeObject);
  }
  public abstract  void storeModel(String pId,IOWRuntime pRuntimeObject);
  /**
   * Fixed design width in pixels; getFormHeight pairs it with 520.
   */
  public int getFormWidth()
  {
    return(778);
  }
  public int getFormHeight()
  {
    return(520);
  }
  /**
   * Names containing a dot go to the parent panel unchanged. The five plain names each run one
   * handler and then turn off the controller's getScreenData use. Any other plain name is ignored
   * without error.
   */
  public void handleTrigger(String pTriggerName)
    throws Exception
  {
    try
    {
      if (pTriggerName.indexOf(".")>-1)
      {
        super.handleTrigger(pTriggerName);
        return;
      }
      if (pTriggerName.equals("bindClicked"))
      {
        bindingsClicked();
        // The null check lets the handler run when no form controller is attached.
        if (this.getFormController()!=null)
        { this.getFormController().setUseGetScreenData(false);
        }
        return;
      }
      if (pTriggerName.equals("caretTrigger"))
      {
        caretUpdate();
        if (this.getFormController()!=null)
        { this.getFormController().setUseGetScreenData(false);
        }
        return;
      }
      if (pTriggerName.equals("trgFind"))
      {
        findClearByEvents();
        if (this.getFormController()!=null)
        { this.getFormController().setUseGetScreenData(false);
        }
        return;
      }
      if (pTriggerName.equals("oidChngTrg"))
      {
        oidChanged();
        if (this.getFormController()!=null)
        { this.getFormController().setUseGetScreenData(false);
        }
        return;
      }
      if (pTriggerName.equals("oidDblClickTrg"))
      {
        oidDoubleClicked();
        if (this.getFormController()!=null)
        { this.getFormController().setUseGetScreenData(false);
        }
        return;
      }
    }
    catch  (Exception e)
    {
      // The same exception is rethrown, so a handler failure reaches the caller of handleTrigger.
      throw e;
    }
  }
  public void stopListeners()
    throws Exception
  {
    // Only direct children are visited. A child implementing IOWRuntimeForm must also be an
    // OWFCParentPanel or the cast throws. Each such child gets this panel's controller before it
    // is told to stop its own listeners.
    Component[] _comps = this.getComponents();
    for (int i = 0; i < _comps.length; i++)
    {
      if (_comps[i] instanceof IOWRuntimeForm)
      {
        ((OWFCParentPanel) _comps[i]).setFormController(this.getFormController(), true);
        ((IOWRuntimeForm) _comps[i]).stopListeners();
      }
    }
  }
  /**
   * Static metadata naming the concrete EventDefsPanel form. Both the title and the short name are
   * EventDefsPanel, and the tooltip is empty.
   */
  public static OWRuntimeFormInfo getRuntimeFormInfo()
  {
    OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
    OWImageInfo _iconImage = new OWImageInfo();
    OWFormAssociationSet _formAssociationSet = new OWFormAssociationSet();
    Vector _childForms = new Vector();
    _info.setFormName("EventDefsPanel");
    _info.setFullFormName("com.obviro.redcell.devicedriver.base.sdk.EventDefsPanel");
    _info.setToolTipText("");
    _info.setTitle("EventDefsPanel");
    return(_info);
  }
  public String getTitle()
  {
    return(P1_title);
  }
  /**
   * Updates the parent and P1_title together, so getTitle returns the last value passed here.
   */
  public void setTitle(
    String pValue)
  {
    super.setTitle(pValue);
    P1_title = pValue;
  }
  /**
   * Builds the clear-by combo's style model with a single style. The style has a white background,
   * a plain 12 point Dialog font, dark grey text, a spacer icon and editing off. The header models
   * get roots but no styles or nodes.
   */
  private void __fldClearByInit() 
  {
  
    fldClearByStyleModel = new OWExplorerModel();
  
  // Construct the style objects from their BXML definitions 
  //  for roundtrip tracking.
    fldClearByColHeaderStyleModel = new OWExplorerTableModel(1);
    fldClearByRowHeaderStyleModel = new OWExplorerTableModel(2);
  
  // Create root nodes for the theme container.
    fldClearByStyleRoot = fldClearByStyleModel.getRoot();
    fldClearByColHeaderStyleRoot = fldClearByColHeaderStyleModel.getRoot();
    fldClearByRowHeaderStyleRoot = fldClearByRowHeaderStyleModel.getRoot();
  
  // Explorer Style
    OWExplorerStyleInfo fldClearBy_DefaultStyle = new OWExplorerStyleInfo();
    fldClearBy_DefaultStyle.setDNDData(null);
    fldClearBy_DefaultStyle.setOWBorder(null);
    fldClearBy_DefaultStyle.setZIndex(0);
    fldClearBy_DefaultStyle.setAccelerator(null);
    fldClearBy_DefaultStyle.setActionCommand("");
    fldClearBy_DefaultStyle.setAllowDrag(false);
    fldClearBy_DefaultStyle.setAllowDrop(false);
    fldClearBy_DefaultStyle.setBackground(new Color(255,255,255));
    fldClearBy_DefaultStyle.setComponentAttribState(null);
  // Constraints
    OWConstraintsInfo fldClearBy_DefaultStyleconstraints = new OWConstraintsInfo();
    fldClearBy_DefaultStyle.setConstraints(fldClearBy_DefaultStyleconstraints);
    fldClearBy_DefaultStyle.setDisabledIcon(null);
    fldClearBy_DefaultStyle.setDisabledSelectedIcon(null);
    fldClearBy_DefaultStyle.setEditable(false);
    fldClearBy_DefaultStyle.setEnabled(true);
    fldClearBy_DefaultStyle.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
    fldClearBy_DefaultStyle.setForeground(new Color(51,51,51));
    fldClearBy_DefaultStyle.setGroupId(0);
    fldClearBy_DefaultStyle.setHeight(0);
    fldClearBy_DefaultStyle.setHelpID("");
    fldClearBy_DefaultStyle.setHorizontalAlignment(2);
    fldClearBy_DefaultStyle.setHorizontalTextPosition(11);
    OWImageInfo fldClearBy_DefaultStyleicon = new OWImageInfo();
    fldClearBy_DefaultStyleicon.setEmpty(false);
    fldClearBy_DefaultStyleicon.setImageType("");
    fldClearBy_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
    fldClearBy_DefaultStyleicon.setPathType(0);
    fldClearBy_DefaultStyle.setIcon(fldClearBy_DefaultStyleicon);
    fldClearBy_DefaultStyle.setMenuWidget(0);
    fldClearBy_DefaultStyle.setMessageID("");
    fldClearBy_DefaultStyle.setMnemonic(0);
    // Nodes built for fldClearBy in oidChanged and findClearByEvents name this style id, so the
    // name must stay DefaultStyle.
    fldClearBy_DefaultStyle.setName("DefaultStyle");
    fldClearBy_DefaultStyle.setOnAction("");
    fldClearBy_DefaultStyle.setOnDragOff("");
    fldClearBy_DefaultStyle.setOnDropOn("");
    fldClearBy_DefaultStyle.setOnMouseClick("");
    fldClearBy_DefaultStyle.setOnMouseDoubleClick("");
    fldClearBy_DefaultStyle.setOnMousePopup("");
    fldClearBy_DefaultStyle.setOnNodeCollapsed("");
    fldClearBy_DefaultStyle.setOnNodeExpanded("");
    fldClearBy_DefaultStyle.setOnNodeWillCollapse("");
    fldClearBy_DefaultStyle.setOnNodeWillExpand("");
    fldClearBy_DefaultStyle.setOpaque(true);
    fldClearBy_DefaultStyle.setPressedIcon(null);
    fldClearBy_DefaultStyle.setReserved1Tag("");
    fldClearBy_DefaultStyle.setReserved2Tag("");
    fldClearBy_DefaultStyle.setRolloverEnabled(false);
    fldClearBy_DefaultStyle.setRolloverIcon(null);
    fldClearBy_DefaultStyle.setRolloverSelectedIcon(null);
    fldClearBy_DefaultStyle.setSelected(false);
    fldClearBy_DefaultStyle.setSelectedIcon(null);
    fldClearBy_DefaultStyle.setSort(0);
    fldClearBy_DefaultStyle.setSourceKey(null);
    fldClearBy_DefaultStyle.setSubThemeID("");
    fldClearBy_DefaultStyle.setTabIndex(0);
    fldClearBy_DefaultStyle.setTableWidget(0);
    fldClearBy_DefaultStyle.setTag("");
    fldClearBy_DefaultStyle.setTargetKeys(null);
    fldClearBy_DefaultStyle.setText("");
    fldClearBy_DefaultStyle.setThemeCompID("");
    fldClearBy_DefaultStyle.setThemeID("");
    fldClearBy_DefaultStyle.setToolTipText("");
    fldClearBy_DefaultStyle.setToolbarWidget(1);
    fldClearBy_DefaultStyle.setVerticalAlignment(0);
    fldClearBy_DefaultStyle.setVerticalTextPosition(0);
    fldClearBy_DefaultStyle.setVisible(true);
    fldClearBy_DefaultStyle.setWidth(0);
    fldClearBy_DefaultStyle.setX(0);
    fldClearBy_DefaultStyle.setY(0);
    // The style becomes usable only once it is added to the model.
    fldClearByStyleModel.addStyle(fldClearBy_DefaultStyle);
  
  }
  /**
   * Builds the key bindings table styles and gives it two body styles. CheckBoxStyle is editable
   * and is the only style with the table-widget flag set to 1. OidStyle fires the oidDblClickTrg
   * trigger on double-click. A blue header style with white text serves the column and row header
   * models, and there are two column headers.
   */
  private void __fldKeyBindingsInit() 
  {
  
    fldKeyBindingsStyleModel = new OWExplorerModel();
  
  // Construct the style objects from their BXML definitions 
  //  for roundtrip tracking.
    fldKeyBindingsColHeaderStyleModel = new OWExplorerTableModel(1);
    fldKeyBindingsRowHeaderStyleModel = new OWExplorerTableModel(2);
  
  // Create root nodes for the theme container.
    fldKeyBindingsStyleRoot = fldKeyBindingsStyleModel.getRoot();
    fldKeyBindingsColHeaderStyleRoot = fldKeyBindingsColHeaderStyleModel.getRoot();
    fldKeyBindingsRowHeaderStyleRoot = fldKeyBindingsRowHeaderStyleModel.getRoot();
  
  // Explorer Style
    OWExplorerStyleInfo fldKeyBindings_CheckBoxStyle = new OWExplorerStyleInfo();
    fldKeyBindings_CheckBoxStyle.setDNDData(null);
    fldKeyBindings_CheckBoxStyle.setOWBorder(null);
    fldKeyBindings_CheckBoxStyle.setZIndex(0);
    fldKeyBindings_CheckBoxStyle.setAccelerator(null);
    fldKeyBindings_CheckBoxStyle.setActionCommand("");
    fldKeyBindings_CheckBoxStyle.setAllowDrag(false);
    fldKeyBindings_CheckBoxStyle.setAllowDrop(false);
    fldKeyBindings_CheckBoxStyle.setBackground(new Color(255,255,255));
    fldKeyBindings_CheckBoxStyle.setComponentAttribState(null);
  // Constraints
    OWConstraintsInfo fldKeyBindings_CheckBoxStyleconstraints = new OWConstraintsInfo();
    fldKeyBindings_CheckBoxStyle.setConstraints(fldKeyBindings_CheckBoxStyleconstraints);
    fldKeyBindings_CheckBoxStyle.setDisabledIcon(null);
    fldKeyBindings_CheckBoxStyle.setDisabledSelectedIcon(null);
    // Editable so that the user can toggle the checkbox cells; the OID style below stays
    // read-only.
    fldKeyBindings_CheckBoxStyle.setEditable(true);
    fldKeyBindings_CheckBoxStyle.setEnabled(true);
    fldKeyBindings_CheckBoxStyle.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
    fldKeyBindings_CheckBoxStyle.setForeground(new Color(51,51,51));
    fldKeyBindings_CheckBoxStyle.setGroupId(0);
    fldKeyBindings_CheckBoxStyle.setHeight(0);
    fldKeyBindings_CheckBoxStyle.setHelpID("");
    fldKeyBindings_CheckBoxStyle.setHorizontalAlignment(2);
    fldKeyBindings_CheckBoxStyle.setHorizontalTextPosition(11);
    fldKeyBindings_CheckBoxStyle.setIcon(null);
    fldKeyBindings_CheckBoxStyle.setMenuWidget(0);
    fldKeyBindings_CheckBoxStyle.setMessageID("");
    fldKeyBindings_CheckBoxStyle.setMnemonic(0);
    fldKeyBindings_CheckBoxStyle.setName("CheckBoxStyle");
    fldKeyBindings_CheckBoxStyle.setOnAction("");
    fldKeyBindings_CheckBoxStyle.setOnDragOff("");
    fldKeyBindings_CheckBoxStyle.setOnDropOn("");
    fldKeyBindings_CheckBoxStyle.setOnMouseClick("");
    fldKeyBindings_CheckBoxStyle.setOnMouseDoubleClick("");
    fldKeyBindings_CheckBoxStyle.setOnMousePopup("");
    fldKeyBindings_CheckBoxStyle.setOnNodeCollapsed("");
    fldKeyBindings_CheckBoxStyle.setOnNodeExpanded("");
    fldKeyBindings_CheckBoxStyle.setOnNodeWillCollapse("");
    fldKeyBindings_CheckBoxStyle.setOnNodeWillExpand("");
    fldKeyBindings_CheckBoxStyle.setOpaque(true);
    fldKeyBindings_CheckBoxStyle.setPressedIcon(null);
    fldKeyBindings_CheckBoxStyle.setReserved1Tag("");
    fldKeyBindings_CheckBoxStyle.setReserved2Tag("");
    fldKeyBindings_CheckBoxStyle.setRolloverEnabled(false);
    fldKeyBindings_CheckBoxStyle.setRolloverIcon(null);
    fldKeyBindings_CheckBoxStyle.setRolloverSelectedIcon(null);
    fldKeyBindings_CheckBoxStyle.setSelected(false);
    fldKeyBindings_CheckBoxStyle.setSelectedIcon(null);
    fldKeyBindings_CheckBoxStyle.setSort(0);
    fldKeyBindings_CheckBoxStyle.setSourceKey(null);
    fldKeyBindings_CheckBoxStyle.setSubThemeID("");
    fldKeyBindings_CheckBoxStyle.setTabIndex(0);
    fldKeyBindings_CheckBoxStyle.setTableWidget(1);
    fldKeyBindings_CheckBoxStyle.setTag("");
    fldKeyBindings_CheckBoxStyle.setTargetKeys(null);
    fldKeyBindings_CheckBoxStyle.setText("");
    fldKeyBindings_CheckBoxStyle.setThemeCompID("");
    fldKeyBindings_CheckBoxStyle.setThemeID("");
    // A ticked varbind means each distinct value of it gets its own alarm.
    fldKeyBindings_CheckBoxStyle.setToolTipText("Check the box to show a separate alarm for unique value of this varbind.");
    fldKeyBindings_CheckBoxStyle.setToolbarWidget(1);
    fldKeyBindings_CheckBoxStyle.setVerticalAlignment(0);
    fldKeyBindings_CheckBoxStyle.setVerticalTextPosition(0);
    fldKeyBindings_CheckBoxStyle.setVisible(true);
    fldKeyBindings_CheckBoxStyle.setWidth(0);
    fldKeyBindings_CheckBoxStyle.setX(0);
    fldKeyBindings_CheckBoxStyle.setY(0);
    fldKeyBindingsStyleModel.addStyle(fldKeyBindings_CheckBoxStyle);
  // Explorer Style
    OWExplorerStyleInfo fldKeyBindings_OidStyle = new OWExplorerStyleInfo();
    fldKeyBindings_OidStyle.setDNDData(null);
    fldKeyBindings_OidStyle.setOWBorder(null);
    fldKeyBindings_OidStyle.setZIndex(0);
    fldKeyBindings_OidStyle.setAccelerator(null);
    fldKeyBindings_OidStyle.setActionCommand("");
    fldKeyBindings_OidStyle.setAllowDrag(false);
    fldKeyBindings_OidStyle.setAllowDrop(false);
    fldKeyBindings_OidStyle.setBackground(new Color(255,255,255));
    fldKeyBindings_OidStyle.setComponentAttribState(null);
  // Constraints
    OWConstraintsInfo fldKeyBindings_OidStyleconstraints = new OWConstraintsInfo();
    fldKeyBindings_OidStyle.setConstraints(fldKeyBindings_OidStyleconstraints);
    fldKeyBindings_OidStyle.setDisabledIcon(null);
    fldKeyBindings_OidStyle.setDisabledSelectedIcon(null);
    fldKeyBindings_OidStyle.setEditable(false);
    fldKeyBindings_OidStyle.setEnabled(true);
    fldKeyBindings_OidStyle.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
    fldKeyBindings_OidStyle.setForeground(new Color(51,51,51));
    fldKeyBindings_OidStyle.setGroupId(0);
    fldKeyBindings_OidStyle.setHeight(0);
    fldKeyBindings_OidStyle.setHelpID("");
    fldKeyBindings_OidStyle.setHorizontalAlignment(2);
    fldKeyBindings_OidStyle.setHorizontalTextPosition(11);
    OWImageInfo fldKeyBindings_OidStyleicon = new OWImageInfo();
    fldKeyBindings_OidStyleicon.setEmpty(false);
    fldKeyBindings_OidStyleicon.setImageType("");
    fldKeyBindings_OidStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
    fldKeyBindings_OidStyleicon.setPathType(0);
    fldKeyBindings_OidStyle.setIcon(fldKeyBindings_OidStyleicon);
    fldKeyBindings_OidStyle.setMenuWidget(0);
    fldKeyBindings_OidStyle.setMessageID("");
    fldKeyBindings_OidStyle.setMnemonic(0);
    fldKeyBindings_OidStyle.setName("OidStyle");
    fldKeyBindings_OidStyle.setOnAction("");
    fldKeyBindings_OidStyle.setOnDragOff("");
    fldKeyBindings_OidStyle.setOnDropOn("");
    fldKeyBindings_OidStyle.setOnMouseClick("");
    // This trigger name is what handleTrigger matches to call oidDoubleClicked. Renaming either
    // side breaks the double-click insert.
    fldKeyBindings_OidStyle.setOnMouseDoubleClick("oidDblClickTrg");
    fldKeyBindings_OidStyle.setOnMousePopup("");
    fldKeyBindings_OidStyle.setOnNodeCollapsed("");
    fldKeyBindings_OidStyle.setOnNodeExpanded("");
    fldKeyBindings_OidStyle.setOnNodeWillCollapse("");
    fldKeyBindings_OidStyle.setOnNodeWillExpand("");
    fldKeyBindings_OidStyle.setOpaque(true);
    fldKeyBindings_OidStyle.setPressedIcon(null);
    fldKeyBindings_OidStyle.setReserved1Tag("");
    fldKeyBindings_OidStyle.setReserved2Tag("");
    fldKeyBindings_OidStyle.setRolloverEnabled(false);
    fldKeyBindings_OidStyle.setRolloverIcon(null);
    fldKeyBindings_OidStyle.setRolloverSelectedIcon(null);
    fldKeyBindings_OidStyle.setSelected(false);
    fldKeyBindings_OidStyle.setSelectedIcon(null);
    fldKeyBindings_OidStyle.setSort(0);
    fldKeyBindings_OidStyle.setSourceKey(null);
    fldKeyBindings_OidStyle.setSubThemeID("");
    fldKeyBindings_OidStyle.setTabIndex(0);
    fldKeyBindings_OidStyle.setTableWidget(0);
    fldKeyBindings_OidStyle.setTag("");
    fldKeyBindings_OidStyle.setTargetKeys(null);
    fldKeyBindings_OidStyle.setText("");
    fldKeyBindings_OidStyle.setThemeCompID("");
    fldKeyBindings_OidStyle.setThemeID("");
    fldKeyBindings_OidStyle.setToolTipText("Double click the OID to insert it into the Message Text");
    fldKeyBindings_OidStyle.setToolbarWidget(1);
    fldKeyBindings_OidStyle.setVerticalAlignment(0);
    fldKeyBindings_OidStyle.setVerticalTextPosition(0);
    fldKeyBindings_OidStyle.setVisible(true);
    fldKeyBindings_OidStyle.setWidth(0);
    fldKeyBindings_OidStyle.setX(0);
    fldKeyBindings_OidStyle.setY(0);
    fldKeyBindingsStyleModel.addStyle(fldKeyBindings_OidStyle);
  // Header styles for colHeaderStyleModel
  // Explorer Style
    OWExplorerStyleInfo fldKeyBindings_Header_DefaultStyle = new OWExplorerStyleInfo();
    fldKeyBindings_Header_DefaultStyle.setDNDData(null);
    fldKeyBindings_Header_DefaultStyle.setOWBorder(null);
    fldKeyBindings_Header_DefaultStyle.setZIndex(0);
    fldKeyBindings_Header_DefaultStyle.setAccelerator(null);
    fldKeyBindings_Header_DefaultStyle.setActionCommand("");
    fldKeyBindings_Header_DefaultStyle.setAllowDrag(false);
    fldKeyBindings_Header_DefaultStyle.setAllowDrop(false);
    // Header cells are drawn with white text on this blue, and editing and enabling are both off.
    fldKeyBindings_Header_DefaultStyle.setBackground(new Color(0,51,255));
    fldKeyBindings_Header_DefaultStyle.setComponentAttribState(null);
  // Constraints
    OWConstraintsInfo fldKeyBindings_Header_DefaultStyleconstraints = new OWConstraintsInfo();
    fldKeyBindings_Header_DefaultStyle.setConstraints(fldKeyBindings_Header_DefaultStyleconstraints);
    fldKeyBindings_Header_DefaultStyle.setDisabledIcon(null);
    fldKeyBindings_Header_DefaultStyle.setDisabledSelectedIcon(null);
    fldKeyBindings_Header_DefaultStyle.setEditable(false);
    fldKeyBindings_Header_DefaultStyle.setEnabled(false);
    fldKeyBindings_Header_DefaultStyle.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
    fldKeyBindings_Header_DefaultStyle.setForeground(new Color(255,255,255));
    fldKeyBindings_Header_DefaultStyle.setGroupId(0);
    fldKeyBindings_Header_DefaultStyle.setHeight(0);
    fldKeyBindings_Header_DefaultStyle.setHelpID("");
    fldKeyBindings_Header_DefaultStyle.setHorizontalAlignment(0);
    fldKeyBindings_Header_DefaultStyle.setHorizontalTextPosition(0);
    fldKeyBindings_Header_DefaultStyle.setIcon(null);
    fldKeyBindings_Header_DefaultStyle.setMenuWidget(0);
    fldKeyBindings_Header_DefaultStyle.setMessageID("");
    fldKeyBindings_Header_DefaultStyle.setMnemonic(0);
    fldKeyBindings_Header_DefaultStyle.setName("DefaultStyle");
    fldKeyBindings_Header_DefaultStyle.setOnAction("");
    fldKeyBindings_Header_DefaultStyle.setOnDragOff("");
    fldKeyBindings_Header_DefaultStyle.setOnDropOn("");
    fldKeyBindings_Header_DefaultStyle.setOnMouseClick("");
    fldKeyBindings_Header_DefaultStyle.setOnMouseDoubleClick("");
    fldKeyBindings_Header_DefaultStyle.setOnMousePopup("");
    fldKeyBindings_Header_DefaultStyle.setOnNodeCollapsed("");
    fldKeyBindings_Header_DefaultStyle.setOnNodeExpanded("");
    fldKeyBindings_Header_DefaultStyle.setOnNodeWillCollapse("");
    fldKeyBindings_Header_DefaultStyle.setOnNodeWillExpand("");
    fldKeyBindings_Header_DefaultStyle.setOpaque(true);
    fldKeyBindings_Header_DefaultStyle.setPressedIcon(null);
    fldKeyBindings_Header_DefaultStyle.setReserved1Tag("");
    fldKeyBindings_Header_DefaultStyle.setReserved2Tag("");
    fldKeyBindings_Header_DefaultStyle.setRolloverEnabled(false);
    fldKeyBindings_Header_DefaultStyle.setRolloverIcon(null);
    fldKeyBindings_Header_DefaultStyle.setRolloverSelectedIcon(null);
    fldKeyBindings_Header_DefaultStyle.setSelected(false);
    fldKeyBindings_Header_DefaultStyle.setSelectedIcon(null);
    fldKeyBindings_Header_DefaultStyle.setSort(0);
    fldKeyBindings_Header_DefaultStyle.setSourceKey(null);
    fldKeyBindings_Header_DefaultStyle.setSubThemeID("");
    fldKeyBindings_Header_DefaultStyle.setTabIndex(0);
    fldKeyBindings_Header_DefaultStyle.setTableWidget(0);
    fldKeyBindings_Header_DefaultStyle.setTag("");
    fldKeyBindings_Header_DefaultStyle.setTargetKeys(null);
    fldKeyBindings_Header_DefaultStyle.setText("");
    fldKeyBindings_Header_DefaultStyle.setThemeCompID("");
    fldKeyBindings_Header_DefaultStyle.setThemeID("");
    fldKeyBindings_Header_DefaultStyle.setToolTipText("");
    fldKeyBindings_Header_DefaultStyle.setToolbarWidget(1);
    fldKeyBindings_Header_DefaultStyle.setVerticalAlignment(0);
    fldKeyBindings_Header_DefaultStyle.setVerticalTextPosition(0);
    fldKeyBindings_Header_DefaultStyle.setVisible(true);
    fldKeyBindings_Header_DefaultStyle.setWidth(0);
    fldKeyBindings_Header_DefaultStyle.setX(0);
    fldKeyBindings_Header_DefaultStyle.setY(0);
    // The same style instance is then passed to the row header model as well.
    fldKeyBindingsColHeaderStyleModel.addStyle(fldKeyBindings_Header_DefaultStyle);
  // Header styles for rowHeaderStyleModel
    fldKeyBindingsRowHeaderStyleModel.addStyle(fldKeyBindings_Header_DefaultStyle);
  // Populate all of the style round trip root nodes. Once set, they can be 
  //  used in the components. All nodes are unique.
    IOWExplorerNode fldKeyBindings1fldKeyBindingsColHeaderStyleRootItem = new OWExplorerNode();
    // Column titles in display order: Name first, then OID. Both use the header DefaultStyle
    // registered above.
    fldKeyBindings1fldKeyBindingsColHeaderStyleRootItem.setText("Name");
    fldKeyBindings1fldKeyBindingsColHeaderStyleRootItem.setName("");
    fldKeyBindings1fldKeyBindingsColHeaderStyleRootItem.setStyleID("DefaultStyle");
    fldKeyBindings1fldKeyBindingsColHeaderStyleRootItem.setValue("");
    IOWExplorerNodeContainer fldKeyBindings1fldKeyBindingsColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(fldKeyBindings1fldKeyBindingsColHeaderStyleRootItem);
    fldKeyBindingsColHeaderStyleRoot.add(fldKeyBindings1fldKeyBindingsColHeaderStyleRootItemContainer);
    IOWExplorerNode fldKeyBindings2fldKeyBindingsColHeaderStyleRootItem = new OWExplorerNode();
    fldKeyBindings2fldKeyBindingsColHeaderStyleRootItem.setText("OID");
    fldKeyBindings2fldKeyBindingsColHeaderStyleRootItem.setName("");
    fldKeyBindings2fldKeyBindingsColHeaderStyleRootItem.setStyleID("DefaultStyle");
    fldKeyBindings2fldKeyBindingsColHeaderStyleRootItem.setValue("");
    IOWExplorerNodeContainer fldKeyBindings2fldKeyBindingsColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(fldKeyBindings2fldKeyBindingsColHeaderStyleRootItem);
    fldKeyBindingsColHeaderStyleRoot.add(fldKeyBindings2fldKeyBindingsColHeaderStyleRootItemContainer);
  
  }
  /**
   * Builds the OID combo's single DefaultStyle: bold 12 point Dialog on a light grey background
   * with a spacer icon. addClicked creates its nodes with this style id.
   */
  private void __fldOIDInit() 
  {
  
    fldOIDStyleModel = new OWExplorerModel();
  
  // Construct the style objects from their BXML definitions 
  //  for roundtrip tracking.
    fldOIDColHeaderStyleModel = new OWExplorerTableModel(1);
    fldOIDRowHeaderStyleModel = new OWExplorerTableModel(2);
  
  // Create root nodes for the theme container.
    fldOIDStyleRoot = fldOIDStyleModel.getRoot();
    fldOIDColHeaderStyleRoot = fldOIDColHeaderStyleModel.getRoot();
    fldOIDRowHeaderStyleRoot = fldOIDRowHeaderStyleModel.getRoot();
  
  // Explorer Style
    OWExplorerStyleInfo fldOID_DefaultStyle = new OWExplorerStyleInfo();
    fldOID_DefaultStyle.setDNDData(null);
    fldOID_DefaultStyle.setOWBorder(null);
    fldOID_DefaultStyle.setZIndex(0);
    fldOID_DefaultStyle.setAccelerator(null);
    fldOID_DefaultStyle.setActionCommand("");
    fldOID_DefaultStyle.setAllowDrag(false);
    fldOID_DefaultStyle.setAllowDrop(false);
    fldOID_DefaultStyle.setBackground(new Color(238,238,238));
    fldOID_DefaultStyle.setComponentAttribState(null);
  // Constraints
    OWConstraintsInfo fldOID_DefaultStyleconstraints = new OWConstraintsInfo();
    fldOID_DefaultStyle.setConstraints(fldOID_DefaultStyleconstraints);
    fldOID_DefaultStyle.setDisabledIcon(null);
    fldOID_DefaultStyle.setDisabledSelectedIcon(null);
    fldOID_DefaultStyle.setEditable(false);
    fldOID_DefaultStyle.setEnabled(true);
    // Bold distinguishes this combo from the plain fonts used by the other widgets.
    fldOID_DefaultStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
    fldOID_DefaultStyle.setForeground(new Color(51,51,51));
    fldOID_DefaultStyle.setGroupId(0);
    fldOID_DefaultStyle.setHeight(0);
    fldOID_DefaultStyle.setHelpID("");
    fldOID_DefaultStyle.setHorizontalAlignment(2);
    fldOID_DefaultStyle.setHorizontalTextPosition(11);
    OWImageInfo fldOID_DefaultStyleicon = new OWImageInfo();
    fldOID_DefaultStyleicon.setEmpty(false);
    fldOID_DefaultStyleicon.setImageType("");
    fldOID_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
    fldOID_DefaultStyleicon.setPathType(0);
    fldOID_DefaultStyle.setIcon(fldOID_DefaultStyleicon);
    fldOID_DefaultStyle.setMenuWidget(0);
    fldOID_DefaultStyle.setMessageID("");
    fldOID_DefaultStyle.setMnemonic(0);
    fldOID_DefaultStyle.setName("DefaultStyle");
    fldOID_DefaultStyle.setOnAction("");
    fldOID_DefaultStyle.setOnDragOff("");
    fldOID_DefaultStyle.setOnDropOn("");
    fldOID_DefaultStyle.setOnMouseClick("");
    fldOID_DefaultStyle.setOnMouseDoubleClick("");
    fldOID_DefaultStyle.setOnMousePopup("");
    fldOID_DefaultStyle.setOnNodeCollapsed("");
    fldOID_DefaultStyle.setOnNodeExpanded("");
    fldOID_DefaultStyle.setOnNodeWillCollapse("");
    fldOID_DefaultStyle.setOnNodeWillExpand("");
    fldOID_DefaultStyle.setOpaque(true);
    fldOID_DefaultStyle.setPressedIcon(null);
    fldOID_DefaultStyle.setReserved1Tag("");
    fldOID_DefaultStyle.setReserved2Tag("");
    fldOID_DefaultStyle.setRolloverEnabled(false);
    fldOID_DefaultStyle.setRolloverIcon(null);
    fldOID_DefaultStyle.setRolloverSelectedIcon(null);
    fldOID_DefaultStyle.setSelected(false);
    fldOID_DefaultStyle.setSelectedIcon(null);
    fldOID_DefaultStyle.setSort(0);
    fldOID_DefaultStyle.setSourceKey(null);
    fldOID_DefaultStyle.setSubThemeID("");
    fldOID_DefaultStyle.setTabIndex(0);
    fldOID_DefaultStyle.setTableWidget(0);
    fldOID_DefaultStyle.setTag("");
    fldOID_DefaultStyle.setTargetKeys(null);
    fldOID_DefaultStyle.setText("");
    fldOID_DefaultStyle.setThemeCompID("");
    fldOID_DefaultStyle.setThemeID("");
    fldOID_DefaultStyle.setToolTipText("");
    fldOID_DefaultStyle.setToolbarWidget(1);
    fldOID_DefaultStyle.setVerticalAlignment(0);
    fldOID_DefaultStyle.setVerticalTextPosition(0);
    fldOID_DefaultStyle.setVisible(true);
    fldOID_DefaultStyle.setWidth(0);
    fldOID_DefaultStyle.setX(0);
    fldOID_DefaultStyle.setY(0);
    fldOIDStyleModel.addStyle(fldOID_DefaultStyle);
  
  }
  /**
   * Builds the severity combo. There are six styles, each with its own icon: None, Critical,
   * Warning, Major, Minor and Info. Five fixed items follow. applyClicked parses the selected
   * item's value with Integer.parseInt, and populate selects an item by the stored severity turned
   * back into a string, so these values are exactly what EventDef severity holds.
   */
  private void __fldSeverityInit() 
  {
  
    fldSeverityStyleModel = new OWExplorerModel();
  
  // Construct the style objects from their BXML definitions 
  //  for roundtrip tracking.
    fldSeverityColHeaderStyleModel = new OWExplorerTableModel(1);
    fldSeverityRowHeaderStyleModel = new OWExplorerTableModel(2);
  
  // Create root nodes for the theme container.
    fldSeverityStyleRoot = fldSeverityStyleModel.getRoot();
    fldSeverityColHeaderStyleRoot = fldSeverityColHeaderStyleModel.getRoot();
    fldSeverityRowHeaderStyleRoot = fldSeverityRowHeaderStyleModel.getRoot();
  
  // Explorer Style
    OWExplorerStyleInfo fldSeverity_NoneStyle = new OWExplorerStyleInfo();
    fldSeverity_NoneStyle.setDNDData(null);
    fldSeverity_NoneStyle.setOWBorder(null);
    fldSeverity_NoneStyle.setZIndex(0);
    fldSeverity_NoneStyle.setAccelerator(null);
    fldSeverity_NoneStyle.setActionCommand("");
    fldSeverity_NoneStyle.setAllowDrag(false);
    fldSeverity_NoneStyle.setAllowDrop(false);
    fldSeverity_NoneStyle.setBackground(new Color(238,238,238));
    fldSeverity_NoneStyle.setComponentAttribState(null);
  // Constraints
    OWConstraintsInfo fldSeverity_NoneStyleconstraints = new OWConstraintsInfo();
    fldSeverity_NoneStyle.setConstraints(fldSeverity_NoneStyleconstraints);
    fldSeverity_NoneStyle.setDisabledIcon(null);
    fldSeverity_NoneStyle.setDisabledSelectedIcon(null);
    fldSeverity_NoneStyle.setEditable(false);
    fldSeverity_NoneStyle.setEnabled(true);
    fldSeverity_NoneStyle.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
    fldSeverity_NoneStyle.setForeground(new Color(51,51,51));
    fldSeverity_NoneStyle.setGroupId(0);
    fldSeverity_NoneStyle.setHeight(0);
    fldSeverity_NoneStyle.setHelpID("");
    fldSeverity_NoneStyle.setHorizontalAlignment(2);
    fldSeverity_NoneStyle.setHorizontalTextPosition(0);
    OWImageInfo fldSeverity_NoneStyleicon = new OWImageInfo();
    fldSeverity_NoneStyleicon.setEmpty(false);
    fldSeverity_NoneStyleicon.setImageType("");
    fldSeverity_NoneStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
    fldSeverity_NoneStyleicon.setPathType(0);
    fldSeverity_NoneStyle.setIcon(fldSeverity_NoneStyleicon);
    fldSeverity_NoneStyle.setMenuWidget(0);
    fldSeverity_NoneStyle.setMessageID("");
    fldSeverity_NoneStyle.setMnemonic(0);
    fldSeverity_NoneStyle.setName("NoneStyle");
    fldSeverity_NoneStyle.setOnAction("");
    fldSeverity_NoneStyle.setOnDragOff("");
    fldSeverity_NoneStyle.setOnDropOn("");
    fldSeverity_NoneStyle.setOnMouseClick("");
    fldSeverity_NoneStyle.setOnMouseDoubleClick("");
    fldSeverity_NoneStyle.setOnMousePopup("");
    fldSeverity_NoneStyle.setOnNodeCollapsed("");
    fldSeverity_NoneStyle.setOnNodeExpanded("");
    fldSeverity_NoneStyle.setOnNodeWillCollapse("");
    fldSeverity_NoneStyle.setOnNodeWillExpand("");
    fldSeverity_NoneStyle.setOpaque(true);
    fldSeverity_NoneStyle.setPressedIcon(null);
    fldSeverity_NoneStyle.setReserved1Tag("");
    fldSeverity_NoneStyle.setReserved2Tag("");
    fldSeverity_NoneStyle.setRolloverEnabled(false);
    fldSeverity_NoneStyle.setRolloverIcon(null);
    fldSeverity_NoneStyle.setRolloverSelectedIcon(null);
    fldSeverity_NoneStyle.setSelected(false);
    fldSeverity_NoneStyle.setSelectedIcon(null);
    fldSeverity_NoneStyle.setSort(0);
    fldSeverity_NoneStyle.setSourceKey(null);
    fldSeverity_NoneStyle.setSubThemeID("");
    fldSeverity_NoneStyle.setTabIndex(0);
    fldSeverity_NoneStyle.setTableWidget(0);
    fldSeverity_NoneStyle.setTag("");
    fldSeverity_NoneStyle.setTargetKeys(null);
    fldSeverity_NoneStyle.setText("");
    fldSeverity_NoneStyle.setThemeCompID("");
    fldSeverity_NoneStyle.setThemeID("");
    fldSeverity_NoneStyle.setToolTipText("");
    fldSeverity_NoneStyle.setToolbarWidget(1);
    fldSeverity_NoneStyle.setVerticalAlignment(0);
    fldSeverity_NoneStyle.setVerticalTextPosition(0);
    fldSeverity_NoneStyle.setVisible(true);
    fldSeverity_NoneStyle.setWidth(0);
    fldSeverity_NoneStyle.setX(0);
    fldSeverity_NoneStyle.setY(0);
    fldSeverityStyleModel.addStyle(fldSeverity_NoneStyle);
  // Explorer Style
    OWExplorerStyleInfo fldSeverity_CriticalStyle = new OWExplorerStyleInfo();
    fldSeverity_CriticalStyle.setDNDData(null);
    fldSeverity_CriticalStyle.setOWBorder(null);
    fldSeverity_CriticalStyle.setZIndex(0);
    fldSeverity_CriticalStyle.setAccelerator(null);
    fldSeverity_CriticalStyle.setActionCommand("");
    fldSeverity_CriticalStyle.setAllowDrag(false);
    fldSeverity_CriticalStyle.setAllowDrop(false);
    fldSeverity_CriticalStyle.setBackground(new Color(238,238,238));
    fldSeverity_CriticalStyle.setComponentAttribState(null);
  // Constraints
    OWConstraintsInfo fldSeverity_CriticalStyleconstraints = new OWConstraintsInfo();
    fldSeverity_CriticalStyle.setConstraints(fldSeverity_CriticalStyleconstraints);
    fldSeverity_CriticalStyle.setDisabledIcon(null);
    fldSeverity_CriticalStyle.setDisabledSelectedIcon(null);
    fldSeverity_CriticalStyle.setEditable(false);
    fldSeverity_CriticalStyle.setEnabled(true);
    fldSeverity_CriticalStyle.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
    fldSeverity_CriticalStyle.setForeground(new Color(51,51,51));
    fldSeverity_CriticalStyle.setGroupId(0);
    fldSeverity_CriticalStyle.setHeight(0);
    fldSeverity_CriticalStyle.setHelpID("");
    fldSeverity_CriticalStyle.setHorizontalAlignment(2);
    fldSeverity_CriticalStyle.setHorizontalTextPosition(11);
    OWImageInfo fldSeverity_CriticalStyleicon = new OWImageInfo();
    fldSeverity_CriticalStyleicon.setEmpty(false);
    fldSeverity_CriticalStyleicon.setImageType("");
    fldSeverity_CriticalStyleicon.setPath("com.obviro.devicedriver.base.icons.error.gif");
    fldSeverity_CriticalStyleicon.setPathType(0);
    fldSeverity_CriticalStyle.setIcon(fldSeverity_CriticalStyleicon);
    fldSeverity_CriticalStyle.setMenuWidget(0);
    fldSeverity_CriticalStyle.setMessageID("");
    fldSeverity_CriticalStyle.setMnemonic(0);
    fldSeverity_CriticalStyle.setName("CriticalStyle");
    fldSeverity_CriticalStyle.setOnAction("");
    fldSeverity_CriticalStyle.setOnDragOff("");
    fldSeverity_CriticalStyle.setOnDropOn("");
    fldSeverity_CriticalStyle.setOnMouseClick("");
    fldSeverity_CriticalStyle.setOnMouseDoubleClick("");
    fldSeverity_CriticalStyle.setOnMousePopup("");
    fldSeverity_CriticalStyle.setOnNodeCollapsed("");
    fldSeverity_CriticalStyle.setOnNodeExpanded("");
    fldSeverity_CriticalStyle.setOnNodeWillCollapse("");
    fldSeverity_CriticalStyle.setOnNodeWillExpand("");
    fldSeverity_CriticalStyle.setOpaque(true);
    fldSeverity_CriticalStyle.setPressedIcon(null);
    fldSeverity_CriticalStyle.setReserved1Tag("");
    fldSeverity_CriticalStyle.setReserved2Tag("");
    fldSeverity_CriticalStyle.setRolloverEnabled(false);
    fldSeverity_CriticalStyle.setRolloverIcon(null);
    fldSeverity_CriticalStyle.setRolloverSelectedIcon(null);
    fldSeverity_CriticalStyle.setSelected(false);
    fldSeverity_CriticalStyle.setSelectedIcon(null);
    fldSeverity_CriticalStyle.setSort(0);
    fldSeverity_CriticalStyle.setSourceKey(null);
    fldSeverity_CriticalStyle.setSubThemeID("");
    fldSeverity_CriticalStyle.setTabIndex(0);
    fldSeverity_CriticalStyle.setTableWidget(0);
    fldSeverity_CriticalStyle.setTag("");
    fldSeverity_CriticalStyle.setTargetKeys(null);
    fldSeverity_CriticalStyle.setText("");
    fldSeverity_CriticalStyle.setThemeCompID("");
    fldSeverity_CriticalStyle.setThemeID("");
    fldSeverity_CriticalStyle.setToolTipText("");
    fldSeverity_CriticalStyle.setToolbarWidget(1);
    fldSeverity_CriticalStyle.setVerticalAlignment(0);
    fldSeverity_CriticalStyle.setVerticalTextPosition(0);
    fldSeverity_CriticalStyle.setVisible(true);
    fldSeverity_CriticalStyle.setWidth(0);
    fldSeverity_CriticalStyle.setX(0);
    fldSeverity_CriticalStyle.setY(0);
    fldSeverityStyleModel.addStyle(fldSeverity_CriticalStyle);
  // Explorer Style
    OWExplorerStyleInfo fldSeverity_WarningStyle = new OWExplorerStyleInfo();
    fldSeverity_WarningStyle.setDNDData(null);
    fldSeverity_WarningStyle.setOWBorder(null);
    fldSeverity_WarningStyle.setZIndex(0);
    fldSeverity_WarningStyle.setAccelerator(null);
    fldSeverity_WarningStyle.setActionCommand("");
    fldSeverity_WarningStyle.setAllowDrag(false);
    fldSeverity_WarningStyle.setAllowDrop(false);
    fldSeverity_WarningStyle.setBackground(new Color(238,238,238));
    fldSeverity_WarningStyle.setComponentAttribState(null);
  // Constraints
    OWConstraintsInfo fldSeverity_WarningStyleconstraints = new OWConstraintsInfo();
    fldSeverity_WarningStyle.setConstraints(fldSeverity_WarningStyleconstraints);
    fldSeverity_WarningStyle.setDisabledIcon(null);
    fldSeverity_WarningStyle.setDisabledSelectedIcon(null);
    fldSeverity_WarningStyle.setEditable(false);
    fldSeverity_WarningStyle.setEnabled(true);
    fldSeverity_WarningStyle.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
    fldSeverity_WarningStyle.setForeground(new Color(51,51,51));
    fldSeverity_WarningStyle.setGroupId(0);
    fldSeverity_WarningStyle.setHeight(0);
    fldSeverity_WarningStyle.setHelpID("");
    fldSeverity_WarningStyle.setHorizontalAlignment(2);
    fldSeverity_WarningStyle.setHorizontalTextPosition(11);
    OWImageInfo fldSeverity_WarningStyleicon = new OWImageInfo();
    fldSeverity_WarningStyleicon.setEmpty(false);
    fldSeverity_WarningStyleicon.setImageType("");
    fldSeverity_WarningStyleicon.setPath("com.obviro.devicedriver.base.icons.warn.gif");
    fldSeverity_WarningStyleicon.setPathType(0);
    fldSeverity_WarningStyle.setIcon(fldSeverity_WarningStyleicon);
    fldSeverity_WarningStyle.setMenuWidget(0);
    fldSeverity_WarningStyle.setMessageID("");
    fldSeverity_WarningStyle.setMnemonic(0);
    fldSeverity_WarningStyle.setName("WarningStyle");
    fldSeverity_WarningStyle.setOnAction("");
    fldSeverity_WarningStyle.setOnDragOff("");
    fldSeverity_WarningStyle.setOnDropOn("");
    fldSeverity_WarningStyle.setOnMouseClick("");
    fldSeverity_WarningStyle.setOnMouseDoubleClick("");
    fldSeverity_WarningStyle.setOnMousePopup("");
    fldSeverity_WarningStyle.setOnNodeCollapsed("");
    fldSeverity_WarningStyle.setOnNodeExpanded("");
    fldSeverity_WarningStyle.setOnNodeWillCollapse("");
    fldSeverity_WarningStyle.setOnNodeWillExpand("");
    fldSeverity_WarningStyle.setOpaque(true);
    fldSeverity_WarningStyle.setPressedIcon(null);
    fldSeverity_WarningStyle.setReserved1Tag("");
    fldSeverity_WarningStyle.setReserved2Tag("");
    fldSeverity_WarningStyle.setRolloverEnabled(false);
    fldSeverity_WarningStyle.setRolloverIcon(null);
    fldSeverity_WarningStyle.setRolloverSelectedIcon(null);
    fldSeverity_WarningStyle.setSelected(false);
    fldSeverity_WarningStyle.setSelectedIcon(null);
    fldSeverity_WarningStyle.setSort(0);
    fldSeverity_WarningStyle.setSourceKey(null);
    fldSeverity_WarningStyle.setSubThemeID("");
    fldSeverity_WarningStyle.setTabIndex(0);
    fldSeverity_WarningStyle.setTableWidget(0);
    fldSeverity_WarningStyle.setTag("");
    fldSeverity_WarningStyle.setTargetKeys(null);
    fldSeverity_WarningStyle.setText("");
    fldSeverity_WarningStyle.setThemeCompID("");
    fldSeverity_WarningStyle.setThemeID("");
    fldSeverity_WarningStyle.setToolTipText("");
    fldSeverity_WarningStyle.setToolbarWidget(1);
    fldSeverity_WarningStyle.setVerticalAlignment(0);
    fldSeverity_WarningStyle.setVerticalTextPosition(0);
    fldSeverity_WarningStyle.setVisible(true);
    fldSeverity_WarningStyle.setWidth(0);
    fldSeverity_WarningStyle.setX(0);
    fldSeverity_WarningStyle.setY(0);
    fldSeverityStyleModel.addStyle(fldSeverity_WarningStyle);
  // Explorer Style
    OWExplorerStyleInfo fldSeverity_MajorStyle = new OWExplorerStyleInfo();
    fldSeverity_MajorStyle.setDNDData(null);
    fldSeverity_MajorStyle.setOWBorder(null);
    fldSeverity_MajorStyle.setZIndex(0);
    fldSeverity_MajorStyle.setAccelerator(null);
    fldSeverity_MajorStyle.setActionCommand("");
    fldSeverity_MajorStyle.setAllowDrag(false);
    fldSeverity_MajorStyle.setAllowDrop(false);
    fldSeverity_MajorStyle.setBackground(new Color(238,238,238));
    fldSeverity_MajorStyle.setComponentAttribState(null);
  // Constraints
    OWConstraintsInfo fldSeverity_MajorStyleconstraints = new OWConstraintsInfo();
    fldSeverity_MajorStyle.setConstraints(fldSeverity_MajorStyleconstraints);
    fldSeverity_MajorStyle.setDisabledIcon(null);
    fldSeverity_MajorStyle.setDisabledSelectedIcon(null);
    fldSeverity_MajorStyle.setEditable(false);
    fldSeverity_MajorStyle.setEnabled(true);
    fldSeverity_MajorStyle.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
    fldSeverity_MajorStyle.setForeground(new Color(51,51,51));
    fldSeverity_MajorStyle.setGroupId(0);
    fldSeverity_MajorStyle.setHeight(0);
    fldSeverity_MajorStyle.setHelpID("");
    fldSeverity_MajorStyle.setHorizontalAlignment(2);
    fldSeverity_MajorStyle.setHorizontalTextPosition(11);
    OWImageInfo fldSeverity_MajorStyleicon = new OWImageInfo();
    fldSeverity_MajorStyleicon.setEmpty(false);
    fldSeverity_MajorStyleicon.setImageType("");
    fldSeverity_MajorStyleicon.setPath("com.obviro.devicedriver.base.icons.major.gif");
    fldSeverity_MajorStyleicon.setPathType(0);
    fldSeverity_MajorStyle.setIcon(fldSeverity_MajorStyleicon);
    fldSeverity_MajorStyle.setMenuWidget(0);
    fldSeverity_MajorStyle.setMessageID("");
    fldSeverity_MajorStyle.setMnemonic(0);
    fldSeverity_MajorStyle.setName("MajorStyle");
    fldSeverity_MajorStyle.setOnAction("");
    fldSeverity_MajorStyle.setOnDragOff("");
    fldSeverity_MajorStyle.setOnDropOn("");
    fldSeverity_MajorStyle.setOnMouseClick("");
    fldSeverity_MajorStyle.setOnMouseDoubleClick("");
    fldSeverity_MajorStyle.setOnMousePopup("");
    fldSeverity_MajorStyle.setOnNodeCollapsed("");
    fldSeverity_MajorStyle.setOnNodeExpanded("");
    fldSeverity_MajorStyle.setOnNodeWillCollapse("");
    fldSeverity_MajorStyle.setOnNodeWillExpand("");
    fldSeverity_MajorStyle.setOpaque(true);
    fldSeverity_MajorStyle.setPressedIcon(null);
    fldSeverity_MajorStyle.setReserved1Tag("");
    fldSeverity_MajorStyle.setReserved2Tag("");
    fldSeverity_MajorStyle.setRolloverEnabled(false);
    fldSeverity_MajorStyle.setRolloverIcon(null);
    fldSeverity_MajorStyle.setRolloverSelectedIcon(null);
    fldSeverity_MajorStyle.setSelected(false);
    fldSeverity_MajorStyle.setSelectedIcon(null);
    fldSeverity_MajorStyle.setSort(0);
    fldSeverity_MajorStyle.setSourceKey(null);
    fldSeverity_MajorStyle.setSubThemeID("");
    fldSeverity_MajorStyle.setTabIndex(0);
    fldSeverity_MajorStyle.setTableWidget(0);
    fldSeverity_MajorStyle.setTag("");
    fldSeverity_MajorStyle.setTargetKeys(null);
    fldSeverity_MajorStyle.setText("");
    fldSeverity_MajorStyle.setThemeCompID("");
    fldSeverity_MajorStyle.setThemeID("");
    fldSeverity_MajorStyle.setToolTipText("");
    fldSeverity_MajorStyle.setToolbarWidget(1);
    fldSeverity_MajorStyle.setVerticalAlignment(0);
    fldSeverity_MajorStyle.setVerticalTextPosition(0);
    fldSeverity_MajorStyle.setVisible(true);
    fldSeverity_MajorStyle.setWidth(0);
    fldSeverity_MajorStyle.setX(0);
    fldSeverity_MajorStyle.setY(0);
    fldSeverityStyleModel.addStyle(fldSeverity_MajorStyle);
  // Explorer Style
    OWExplorerStyleInfo fldSeverity_MinorStyle = new OWExplorerStyleInfo();
    fldSeverity_MinorStyle.setDNDData(null);
    fldSeverity_MinorStyle.setOWBorder(null);
    fldSeverity_MinorStyle.setZIndex(0);
    fldSeverity_MinorStyle.setAccelerator(null);
    fldSeverity_MinorStyle.setActionCommand("");
    fldSeverity_MinorStyle.setAllowDrag(false);
    fldSeverity_MinorStyle.setAllowDrop(false);
    fldSeverity_MinorStyle.setBackground(new Color(238,238,238));
    fldSeverity_MinorStyle.setComponentAttribState(null);
  // Constraints
    OWConstraintsInfo fldSeverity_MinorStyleconstraints = new OWConstraintsInfo();
    fldSeverity_MinorStyle.setConstraints(fldSeverity_MinorStyleconstraints);
    fldSeverity_MinorStyle.setDisabledIcon(null);
    fldSeverity_MinorStyle.setDisabledSelectedIcon(null);
    fldSeverity_MinorStyle.setEditable(false);
    fldSeverity_MinorStyle.setEnabled(true);
    fldSeverity_MinorStyle.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
    fldSeverity_MinorStyle.setForeground(new Color(51,51,51));
    fldSeverity_MinorStyle.setGroupId(0);
    fldSeverity_MinorStyle.setHeight(0);
    fldSeverity_MinorStyle.setHelpID("");
    fldSeverity_MinorStyle.setHorizontalAlignment(2);
    fldSeverity_MinorStyle.setHorizontalTextPosition(11);
    OWImageInfo fldSeverity_MinorStyleicon = new OWImageInfo();
    fldSeverity_MinorStyleicon.setEmpty(false);
    fldSeverity_MinorStyleicon.setImageType("");
    fldSeverity_MinorStyleicon.setPath("com.obviro.devicedriver.base.icons.minor.gif");
    fldSeverity_MinorStyleicon.setPathType(0);
    fldSeverity_MinorStyle.setIcon(fldSeverity_MinorStyleicon);
    fldSeverity_MinorStyle.setMenuWidget(0);
    fldSeverity_MinorStyle.setMessageID("");
    fldSeverity_MinorStyle.setMnemonic(0);
    fldSeverity_MinorStyle.setName("MinorStyle");
    fldSeverity_MinorStyle.setOnAction("");
    fldSeverity_MinorStyle.setOnDragOff("");
    fldSeverity_MinorStyle.setOnDropOn("");
    fldSeverity_MinorStyle.setOnMouseClick("");
    fldSeverity_MinorStyle.setOnMouseDoubleClick("");
    fldSeverity_MinorStyle.setOnMousePopup("");
    fldSeverity_MinorStyle.setOnNodeCollapsed("");
    fldSeverity_MinorStyle.setOnNodeExpanded("");
    fldSeverity_MinorStyle.setOnNodeWillCollapse("");
    fldSeverity_MinorStyle.setOnNodeWillExpand("");
    fldSeverity_MinorStyle.setOpaque(true);
    fldSeverity_MinorStyle.setPressedIcon(null);
    fldSeverity_MinorStyle.setReserved1Tag("");
    fldSeverity_MinorStyle.setReserved2Tag("");
    fldSeverity_MinorStyle.setRolloverEnabled(false);
    fldSeverity_MinorStyle.setRolloverIcon(null);
    fldSeverity_MinorStyle.setRolloverSelectedIcon(null);
    fldSeverity_MinorStyle.setSelected(false);
    fldSeverity_MinorStyle.setSelectedIcon(null);
    fldSeverity_MinorStyle.setSort(0);
    fldSeverity_MinorStyle.setSourceKey(null);
    fldSeverity_MinorStyle.setSubThemeID("");
    fldSeverity_MinorStyle.setTabIndex(0);
    fldSeverity_MinorStyle.setTableWidget(0);
    fldSeverity_MinorStyle.setTag("");
    fldSeverity_MinorStyle.setTargetKeys(null);
    fldSeverity_MinorStyle.setText("");
    fldSeverity_MinorStyle.setThemeCompID("");
    fldSeverity_MinorStyle.setThemeID("");
    fldSeverity_MinorStyle.setToolTipText("");
    fldSeverity_MinorStyle.setToolbarWidget(1);
    fldSeverity_MinorStyle.setVerticalAlignment(0);
    fldSeverity_MinorStyle.setVerticalTextPosition(0);
    fldSeverity_MinorStyle.setVisible(true);
    fldSeverity_MinorStyle.setWidth(0);
    fldSeverity_MinorStyle.setX(0);
    fldSeverity_MinorStyle.setY(0);
    fldSeverityStyleModel.addStyle(fldSeverity_MinorStyle);
  // Explorer Style
    OWExplorerStyleInfo fldSeverity_InfoStyle = new OWExplorerStyleInfo();
    fldSeverity_InfoStyle.setDNDData(null);
    fldSeverity_InfoStyle.setOWBorder(null);
    fldSeverity_InfoStyle.setZIndex(0);
    fldSeverity_InfoStyle.setAccelerator(null);
    fldSeverity_InfoStyle.setActionCommand("");
    fldSeverity_InfoStyle.setAllowDrag(false);
    fldSeverity_InfoStyle.setAllowDrop(false);
    fldSeverity_InfoStyle.setBackground(new Color(238,238,238));
    fldSeverity_InfoStyle.setComponentAttribState(null);
  // Constraints
    OWConstraintsInfo fldSeverity_InfoStyleconstraints = new OWConstraintsInfo();
    fldSeverity_InfoStyle.setConstraints(fldSeverity_InfoStyleconstraints);
    fldSeverity_InfoStyle.setDisabledIcon(null);
    fldSeverity_InfoStyle.setDisabledSelectedIcon(null);
    fldSeverity_InfoStyle.setEditable(false);
    fldSeverity_InfoStyle.setEnabled(true);
    fldSeverity_InfoStyle.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
    fldSeverity_InfoStyle.setForeground(new Color(51,51,51));
    fldSeverity_InfoStyle.setGroupId(0);
    fldSeverity_InfoStyle.setHeight(0);
    fldSeverity_InfoStyle.setHelpID("");
    fldSeverity_InfoStyle.setHorizontalAlignment(2);
    fldSeverity_InfoStyle.setHorizontalTextPosition(11);
    OWImageInfo fldSeverity_InfoStyleicon = new OWImageInfo();
    fldSeverity_InfoStyleicon.setEmpty(false);
    fldSeverity_InfoStyleicon.setImageType("");
    fldSeverity_InfoStyleicon.setPath("com.obviro.devicedriver.base.icons.info.gif");
    fldSeverity_InfoStyleicon.setPathType(0);
    fldSeverity_InfoStyle.setIcon(fldSeverity_InfoStyleicon);
    fldSeverity_InfoStyle.setMenuWidget(0);
    fldSeverity_InfoStyle.setMessageID("");
    fldSeverity_InfoStyle.setMnemonic(0);
    fldSeverity_InfoStyle.setName("InfoStyle");
    fldSeverity_InfoStyle.setOnAction("");
    fldSeverity_InfoStyle.setOnDragOff("");
    fldSeverity_InfoStyle.setOnDropOn("");
    fldSeverity_InfoStyle.setOnMouseClick("");
    fldSeverity_InfoStyle.setOnMouseDoubleClick("");
    fldSeverity_InfoStyle.setOnMousePopup("");
    fldSeverity_InfoStyle.setOnNodeCollapsed("");
    fldSeverity_InfoStyle.setOnNodeExpanded("");
    fldSeverity_InfoStyle.setOnNodeWillCollapse("");
    fldSeverity_InfoStyle.setOnNodeWillExpand("");
    fldSeverity_InfoStyle.setOpaque(true);
    fldSeverity_InfoStyle.setPressedIcon(null);
    fldSeverity_InfoStyle.setReserved1Tag("");
    fldSeverity_InfoStyle.setReserved2Tag("");
    fldSeverity_InfoStyle.setRolloverEnabled(false);
    fldSeverity_InfoStyle.setRolloverIcon(null);
    fldSeverity_InfoStyle.setRolloverSelectedIcon(null);
    fldSeverity_InfoStyle.setSelected(false);
    fldSeverity_InfoStyle.setSelectedIcon(null);
    fldSeverity_InfoStyle.setSort(0);
    fldSeverity_InfoStyle.setSourceKey(null);
    fldSeverity_InfoStyle.setSubThemeID("");
    fldSeverity_InfoStyle.setTabIndex(0);
    fldSeverity_InfoStyle.setTableWidget(0);
    fldSeverity_InfoStyle.setTag("");
    fldSeverity_InfoStyle.setTargetKeys(null);
    fldSeverity_InfoStyle.setText("");
    fldSeverity_InfoStyle.setThemeCompID("");
    fldSeverity_InfoStyle.setThemeID("");
    fldSeverity_InfoStyle.setToolTipText("");
    fldSeverity_InfoStyle.setToolbarWidget(1);
    fldSeverity_InfoStyle.setVerticalAlignment(0);
    fldSeverity_InfoStyle.setVerticalTextPosition(0);
    fldSeverity_InfoStyle.setVisible(true);
    fldSeverity_InfoStyle.setWidth(0);
    fldSeverity_InfoStyle.setX(0);
    fldSeverity_InfoStyle.setY(0);
    fldSeverityStyleModel.addStyle(fldSeverity_InfoStyle);
  // Populate all of the style round trip root nodes. Once set, they can be 
  //  used in the components. All nodes are unique.
    IOWExplorerNode fldSeverity1fldSeverityStyleRootItem = new OWExplorerNode();
    // Items in display order: Informational 1, Warning 3, Minor 4, Major 5, Critical 6. The values
    // rise with each item, and no item uses 2.
    fldSeverity1fldSeverityStyleRootItem.setText("Informational");
    fldSeverity1fldSeverityStyleRootItem.setName("");
    fldSeverity1fldSeverityStyleRootItem.setStyleID("InfoStyle");
    // A stored severity of 1 selects this item in populate, because setExplorerCombo receives the
    // string 1.
    fldSeverity1fldSeverityStyleRootItem.setValue("1");
    IOWExplorerNodeContainer fldSeverity1fldSeverityStyleRootItemContainer = new OWExplorerNodeContainer(fldSeverity1fldSeverityStyleRootItem);
    fldSeverityStyleRoot.add(fldSeverity1fldSeverityStyleRootItemContainer);
    IOWExplorerNode fldSeverity2fldSeverityStyleRootItem = new OWExplorerNode();
    fldSeverity2fldSeverityStyleRootItem.setText("Warning");
    fldSeverity2fldSeverityStyleRootItem.setName("");
    fldSeverity2fldSeverityStyleRootItem.setStyleID("WarningStyle");
    fldSeverity2fldSeverityStyleRootItem.setValue("3");
    IOWExplorerNodeContainer fldSeverity2fldSeverityStyleRootItemContainer = new OWExplorerNodeContainer(fldSeverity2fldSeverityStyleRootItem);
    fldSeverityStyleRoot.add(fldSeverity2fldSeverityStyleRootItemContainer);
    IOWExplorerNode fldSeverity3fldSeverityStyleRootItem = new OWExplorerNode();
    fldSeverity3fldSeverityStyleRootItem.setText("Minor");
    fldSeverity3fldSeverityStyleRootItem.setName("");
    fldSeverity3fldSeverityStyleRootItem.setStyleID("MinorStyle");
    fldSeverity3fldSeverityStyleRootItem.setValue("4");
    IOWExplorerNodeContainer fldSeverity3fldSeverityStyleRootItemContainer = new OWExplorerNodeContainer(fldSeverity3fldSeverityStyleRootItem);
    fldSeverityStyleRoot.add(fldSeverity3fldSeverityStyleRootItemContainer);
    IOWExplorerNode fldSeverity4fldSeverityStyleRootItem = new OWExplorerNode();
    fldSeverity4fldSeverityStyleRootItem.setText("Major");
    fldSeverity4fldSeverityStyleRootItem.setName("");
    fldSeverity4fldSeverityStyleRootItem.setStyleID("MajorStyle");
    fldSeverity4fldSeverityStyleRootItem.setValue("5");
    IOWExplorerNodeContainer fldSeverity4fldSeverityStyleRootItemContainer = new OWExplorerNodeContainer(fldSeverity4fldSeverityStyleRootItem);
    fldSeverityStyleRoot.add(fldSeverity4fldSeverityStyleRootItemContainer);
    IOWExplorerNode fldSeverity5fldSeverityStyleRootItem = new OWExplorerNode();
    fldSeverity5fldSeverityStyleRootItem.setText("Critical");
    fldSeverity5fldSeverityStyleRootItem.setName("");
    fldSeverity5fldSeverityStyleRootItem.setStyleID("CriticalStyle");
    fldSeverity5fldSeverityStyleRootItem.setValue("6");
    IOWExplorerNodeContainer fldSeverity5fldSeverityStyleRootItemContainer = new OWExplorerNodeContainer(fldSeverity5fldSeverityStyleRootItem);
    fldSeverityStyleRoot.add(fldSeverity5fldSeverityStyleRootItemContainer);
  
  }
  /* (non-Javadoc)
     * @see com.obviro.devicedriver.base.gui.ITableEditorListener#addClicked()
     */
    public boolean addClicked() 
    {
      // Puts the editor in add mode. It offers only unclaimed notifications in the OID combo,
      // clears every field, rebuilds the clear-by list through oidChanged and resets the caret
      // tracking. It always returns true.
      if (log.isDebugEnabled())
        log.debug("addClicked");
      isAdd = true;
      
      // A null notification list counts as empty. usedOids is read for every notification, so
      // setData must have built it first.
      int _size = notifications == null?0:notifications.size();
      // Each child gets its index as name, the MIB name as text, the OID as value and
      // DefaultStyle. applyClicked later reads the value as the OID and the text as the name. For
      // example, with notifications A, B and C, where B's OID is in usedOids, the combo lists A
      // and C with node names 0 and 2.
      IOWExplorerNodeContainer _oidRoot = new OWExplorerNodeContainer("","","","");
      for ( int i=0; i<_size;i++)
        {
        MibNode _mibNode = (MibNode) notifications.get(i);
        if (!usedOids.containsKey(_mibNode.getOID()))
          _oidRoot.add(new OWExplorerNodeContainer(i+"",_mibNode.getName(),_mibNode.getOID(),"DefaultStyle"));
        }
      fldOID.setRoot(_oidRoot);
      fldOID.refresh();
      fldOID.setVisible(true);
      // In add mode the OID is picked from the combo, so the edit-mode name field is hidden.
      fldEditOID.setVisible(false);
      // An empty value clears the combo's selection before oidChanged reads it.
      GuiUtil.setExplorerCombo(fldOID, "");
      fldDsplyOID.setText("");
      fldDescription.setText("");
      fldMibDescription.setText("");      
      GuiUtil.setExplorerCombo(fldSeverity, "");
      // Runs after the fields are cleared so the clear-by list is rebuilt for the new empty
      // selection. The clear-by selection is reset after it, because oidChanged replaces the
      // list's root.
      oidChanged();
      GuiUtil.setExplorerCombo(fldClearBy, "");
      editor.setVisible(true);
      // With the positions at 0, an OID double-clicked before the user touches the description is
      // inserted at the start.
      selectEnd = 0;
      selectStart = 0;
      currCaret = 0;
      return true;
    }

    
    /* (non-Javadoc)
     * @see com.obviro.devicedriver.base.gui.ITableEditorListener#applyClicked()
     */
    public boolean applyClicked() 
    {
      // Validates first and returns false with the editor still open on failure. Otherwise it
      // builds or updates the definition from the fields, claims its OID, adds or updates the
      // table row and closes the editor.
      log.debug("applyClicked");
      
      if (!isEditorValid())
        return false;

      // Add mode creates a new EventDef from the combo's value and text. Edit mode changes the
      // selected row's object in place, using the name text and tooltip OID of fldEditOID.
      if (isAdd)
        {
        eventDef = new EventDef();
        eventDef.setOID(fldOID.getSelectedValue());
        eventDef.setName(fldOID.getSelectedText());
        }
      else
        {
        eventDef.setOID(fldEditOID.getToolTipText());
        eventDef.setName(fldEditOID.getText());
        }
      
      eventDef.setMibDescription(fldMibDescription.getText());
      eventDef.setDescription(fldDescription.getText());
      // isEditorValid has already rejected a blank severity, so the value parsed here is one of
      // the severity item values.
      eventDef.setSeverity(Integer.parseInt(fldSeverity.getSelectedValue()));
      eventDef.setClearBy(fldClearBy.getSelectedValue());
      // The ticked varbinds are read from the bindings table through GuiUtil.
      eventDef.setKeyBindings(GuiUtil.getKeyBindings(fldKeyBindings));
      // The <Nothing> item has value "", so choosing it stores an empty clear-by name instead of
      // the text <Nothing>.
      if (eventDef.getClearBy().trim().length() == 0)
        eventDef.setClearByName("");
      else
        eventDef.setClearByName(fldClearBy.getSelectedText());
      
      // Claiming the OID hides it from the next addClicked list. In edit mode the same key is
      // overwritten with the same object.
      usedOids.put(eventDef.getOID(),eventDef);
      
      // Add mode appends a row; edit mode asks the table to redraw the existing object.
      if (isAdd)
        tableRef.addRow(eventDef);
      else
        tableRef.updateRow(eventDef);
      editor.setVisible(false);  
      return true;
    }
    
    /**
     * Runs for the bindClicked trigger and leaves the bindings display to GuiUtil.
     */
    private void bindingsClicked()
    {
      GuiUtil.showTableValues(fldKeyBindings);
    }   
 
    /* (non-Javadoc)
     * @see com.obviro.devicedriver.base.gui.ITableEditorListener#cancelClicked()
     */
    public boolean cancelClicked() 
    {
      // Only hides the editor. The field contents, isAdd and eventDef keep their values until the
      // next add or edit replaces them.
      editor.setVisible(false);
      return true;
    }
    
    /**
     * Copies the description field's caret and selection bounds into the public tracking fields.
     * It runs on caretTrigger and after every mouse release over the field. fldDescription must be
     * a JTextField at runtime for the casts to succeed.
     */
    public void caretUpdate()
    {
      currCaret = ((JTextField)fldDescription).getCaretPosition();
      selectStart = ((JTextField)fldDescription).getSelectionStart();
      selectEnd = ((JTextField)fldDescription).getSelectionEnd();
      if (log.isDebugEnabled())
        log.debug("Caret: " + currCaret + " Start: " + selectStart +  " End: " + selectEnd);
    }

    /* (non-Javadoc)
     * @see com.obviro.devicedriver.base.gui.ITableEditorListener#copyClicked()
     */
    public boolean copyClicked() 
    {
      // Shows warning 68 with the argument Copy and returns false, so no copy happens from this
      // panel.
      GuiUtil.showWarning(this,68,"Copy");
      return false;
    }

    /* (non-Javadoc)
     * @see com.obviro.devicedriver.base.gui.ITableEditorListener#deleteClicked()
     */
    public boolean deleteClicked() 
    {
      // Hides the editor and releases the selected rows' OIDs from usedOids, so those
      // notifications can be added again. This method does not remove rows from tableRef itself,
      // and it always returns true.
      log.debug("deleteClicked");
      editor.setVisible(false);
      
      IOWNPBean[] _selected = tableRef.getSelectedRows();
      // No selection leaves nothing to release.
      if (_selected == null)
        return true;
        
      for (int i=0;i<_selected.length; i++)
        {
        EventDef _eventDef = (EventDef)_selected[i];
        if (log.isDebugEnabled())
          log.debug("deleteClicked: removing " + _eventDef.getName()+ " - " + _eventDef.getOID());
        // Only the row's own OID is removed here. A clear-by OID entered for it at load stays in
        // the map.
        usedOids.remove(_eventDef.getOID());
        if (log.isDebugEnabled())
          log.debug("deleteClicked: map size = " + usedOids.size()); 
        }
      return true;
    }

    
    /* (non-Javadoc)
     * @see com.obviro.devicedriver.base.gui.ITableEditorListener#editClicked()
     */
    public boolean editClicked() 
    {
      // Switches to edit mode on the table's selected row. populate shows fldEditOID and fills
      // every field, and the OID combo is hidden because the event cannot change while editing.
      // The caret tracking is reset to the start of the description.
      log.debug("editClicked");
      isAdd = false;
      eventDef = (EventDef)tableRef.getSelectedRow();
      populate();
      fldOID.setVisible(false);
      editor.setVisible(true);
      selectEnd = 0;
      selectStart = 0;
      currCaret = 0;
      return true;
    }
    
    
    private void findClearByEvents()
    {
      // Opens the Find dialog, seeded with the last expression. If the user does not cancel, it
      // rebuilds the clear-by list with <Nothing> first and then only the notifications whose
      // names match, and it selects the first match. Any failure, including a bad expression, is
      // shown as an error and leaves the list as it was.
      log.debug("editClicked");
      try 
        {
        RegExDialogResponse _resp = DialogUtil.getRegExExpression(getFormLauncher(),search);
        if (!_resp.getCancelled())
          {
          // The expression is saved before it is compiled, so an expression that fails to compile
          // is still offered again next time.
          search = _resp.getExpression();
          // A syntax error in the expression throws here and goes to the catch below.
          RE _re = new RE(search); 
          String _selected = null;
          
          SdkUtil.sortMibNodes(notifications);
          int _size = notifications == null?0:notifications.size();
          IOWExplorerNodeContainer _cbRoot = new OWExplorerNodeContainer("","","","");
          _cbRoot.add(new OWExplorerNodeContainer("","<Nothing>","","DefaultStyle"));
          for ( int i=0; i < _size; i++)
            {
            MibNode _mibNode = (MibNode) notifications.get(i);
            // An empty expression keeps every notification. Otherwise, for example, link.* keeps
            // linkDown and linkUp but not coldStart, in the order sortMibNodes leaves them.
            if (GuiUtil.isEmpty(search) || _re.isMatch(_mibNode.getName()))
              {
              // Only the first match is remembered, so that it can become the combo's selection.
              if (_selected == null)
                _selected = _mibNode.getOID();
              _cbRoot.add(new OWExplorerNodeContainer(i+"",_mibNode.getName(),_mibNode.getOID(),"DefaultStyle"));
              }
            }
          fldClearBy.setRoot(_cbRoot);
          fldClearBy.refresh();
          // With no match, the list holds only <Nothing> and no selection is made.
          if (_selected != null)
            GuiUtil.setExplorerCombo(fldClearBy, _selected);
          }    
        }
      catch (Exception e)
        {
        GuiUtil.showError(this,e);
        }
    }

    
    public IOWBaseBean getData() 
    {
      return data;
    }

    /**
     * Refuses while the table still has an edit open. Otherwise it copies every row, in the
     * table's order, into a new EventDef vector and stores it as the session's event definitions.
     * It also registers this panel as a mouse listener on fldDescription, which is how
     * mouseReleased reaches caretUpdate. Any exception is shown and yields false.
     */
    public boolean isDataValid() 
    {
      log.debug("isValid");
      try 
        {
        // Warning 19 with the argument Event Definition stops validation until the table leaves
        // edit mode.
        if (tableRef.isEditMode())
          {
          GuiUtil.showWarning(this,19,"Event Definition");
          return false;
          }
        SessionData _session = data.getSession();
        Iterator _rows = tableRef.getAllRows().iterator();
        // The vector is typed to EventDef, matching the rows that the converter put into the
        // table.
        OWBaseVector _eventDefs = new OWBaseVector(EventDef.class);
        while (_rows.hasNext())
          {
          EventDef _eventDef = (EventDef) _rows.next();
          if (log.isDebugEnabled())
            log.debug("isValid: adding " + _eventDef.getName() + " " + _eventDef.getOID());        
          _eventDefs.add(_eventDef);
          }
        _session.setEventDefs(_eventDefs);
        ((JTextField)fldDescription).addMouseListener(this);
        }
      catch (Exception e)
        {
        GuiUtil.showError(this,e);
        return false;
        }
      return true;
    }
    
    /**
     * Checks the editor in a fixed order and stops at the first failure, showing a warning and
     * focusing the bad field. In add mode the OID must be non-blank and not already in the table.
     * The severity must be chosen. The clear-by OID must differ from the event's own OID.
     */
    private boolean isEditorValid()
    {
      log.debug("isEditorValid");
      try 
        {
        String _oid;
        if (isAdd)
          {
          _oid=fldOID.getSelectedValue();
          if (log.isDebugEnabled())
            log.debug("isEditorValid: checking add oid '" + _oid + "'");
          
          // A blank selected value means no notification was picked, since every offered item
          // carries an OID.
          if (_oid.trim().length() == 0)
            {
            GuiUtil.showWarning(this,7,"Notification");
            GuiUtil.requestFocus(fldOID);        
            return false;
            }          
  
          // Rejects a notification that the table already holds a row for.
          if (isAdd && tableRef.containsKey(_oid))
            {
            GuiUtil.showWarning(this,17,"Notification");
            GuiUtil.requestFocus(fldOID);
            return false;
            }
          }
          else
            _oid = fldEditOID.getToolTipText();

        // The severity items all carry non-blank values, so a blank value means nothing is
        // selected.
        if (fldSeverity.getSelectedValue().trim().length() == 0)
          {
          GuiUtil.showWarning(this,7,"Severity");
          GuiUtil.requestFocus(fldSeverity);
          return false;
          }
          
  
        // An event cannot clear itself. If the event and clear-by OIDs are both 1.2.3, warning 55
        // is shown. The <Nothing> value "" never equals an add-mode OID, because blank OIDs were
        // rejected above.
        if (!_oid.equals(fldClearBy.getSelectedValue()))
          return true;
        GuiUtil.showWarning(this,55);
        GuiUtil.requestFocus(fldClearBy);
        return false;
        }
      catch (Exception e)
        {
        // Any exception, such as a null selected value, is shown and treated as invalid.
        GuiUtil.showError(this,e);
        return false;
        }
    }
    /**
     * Forwards to the parent. Only mouseReleased below adds any behaviour of its own.
     */
    public void mouseClicked(MouseEvent pEvent) 
    {
      super.mouseClicked(pEvent);
    }
    public void mouseEntered(MouseEvent pEvent) 
    {
      super.mouseEntered(pEvent);
    }

    public void mouseExited(MouseEvent pEvent) 
    {
      super.mouseExited(pEvent);
    }
    
    public void mousePressed(MouseEvent pEvent)
    {
      super.mousePressed(pEvent);
    }
    
    /**
     * After the parent handles the release, the caret is read so that a selection made by dragging
     * is captured for oidDoubleClicked.
     */
    public void mouseReleased(MouseEvent pEvent)
    {
      super.mouseReleased(pEvent);
      caretUpdate();
    }

    /**
     * Refreshes the editor after the event changes. In add mode, once oidToNodeMap exists, it
     * shows the selected OID and loads that notification's MIB text and a fresh bindings table. In
     * both modes it then rebuilds the whole clear-by list. Callers must set any clear-by selection
     * after this call, because the rebuild replaces the list.
     */
    private void oidChanged()
    {
      try 
        {
        if (log.isDebugEnabled())
          log.debug("oidChanged: isAdd=" + isAdd);
        
        //  Need to reset the display oid
        if (isAdd && oidToNodeMap != null)
          {
          String _oid = fldOID.getSelectedValue();
          // The display field tracks the combo value even when the OID has no MibNode.
          fldDsplyOID.setText(_oid);

          if (log.isDebugEnabled())
            log.debug("oidChanged: oid=" + _oid);

          // An OID missing from the map, such as the empty value after addClicked clears the
          // combo, leaves the description and bindings as they were.
          MibNode _node = (MibNode) oidToNodeMap.get(_oid);
          if (_node != null)
            {
            if (log.isDebugEnabled())
              log.debug("oidChanged: node=" + _node.getName());
            // The MIB description is used first and the comment is the fallback. Both are trimmed,
            // and the field is blanked when both are empty.
            if (!GuiUtil.isEmpty(_node.getDescription()))
              fldMibDescription.setText(_node.getDescription().trim());
            else if (!GuiUtil.isEmpty(_node.getComment()))
              fldMibDescription.setText(_node.getComment().trim());
            else
              fldMibDescription.setText("");
          
            // A null third argument builds the bindings table with no saved choices. populate
            // passes the definition's saved bindings instead.
            GuiUtil.buildBindingTable(fldKeyBindings,_node,null);
            }
          }
        
        //  Rebuild the clear-by list, sorted relative to the current event.
        String _event = null;
        // Edit mode has no combo selection, so the event name comes from fldEditOID.
        if (isAdd)
          _event = fldOID.getSelectedText();
        else
          _event = fldEditOID.getText();
        
        // The list is sorted in place for the current event, so it is reordered each time this
        // runs.
        SdkUtil.sortClearByMibNodes(notifications,_event);
        int _size = notifications == null?0:notifications.size();
        IOWExplorerNodeContainer _cbRoot = new OWExplorerNodeContainer("","","","");
        _cbRoot.add(new OWExplorerNodeContainer("","<Nothing>","","DefaultStyle"));
        
        // Unlike findClearByEvents, no filter is applied: every notification is listed, including
        // the current event. isEditorValid rejects that one.
        for ( int i=0; i < _size; i++)
          {
          MibNode _mibNode = (MibNode) notifications.get(i);
          _cbRoot.add(new OWExplorerNodeContainer(i+"",_mibNode.getName(),_mibNode.getOID(),"DefaultStyle"));
          }
        fldClearBy.setRoot(_cbRoot);
        fldClearBy.refresh();
        }
      catch (Exception e)
        {
        // Failures are shown to the user and the clear-by list may stay as it was.
        GuiUtil.showError(this,e);
        }
    }
    
    
    private void oidDoubleClicked()
    { 
      try
        {
        // Wraps the selected binding row's text in braces and inserts it into the description at
        // the saved caret and selection. It then moves all three positions past the token. Any
        // failure is only printed.
        IOWExplorerNode _node = fldKeyBindings.getSelectedNode();
        log.debug("NODE: " + _node.getName() + "/" + _node.getText() + "/" + _node.getValue() + "/" + _node.getStyleID());
        String _text = "{" + _node.getText() + "}";      
        SdkUtil.insertString(fldDescription,_text,currCaret,selectStart,selectEnd);
        // For example, with the selection at 3 to 8 and the token {ifIndex} of length 9, the caret
        // becomes 3 + 9 = 12. Start and end are set to 12 too, so a second double-click inserts
        // right after.
        currCaret = selectStart + _text.length();
        selectStart = currCaret;
        selectEnd = currCaret;
        }
      catch (Exception e)
        {
        e.printStackTrace();
        }    
    }

    
    /**
     * Fills the editor from eventDef in edit mode: name and OID first, then the texts and
     * severity, then oidChanged to rebuild the clear-by list, then the clear-by selection and
     * finally the bindings with their saved choices. Because isAdd is false here, oidChanged skips
     * its own MIB and bindings refresh.
     */
    private void populate()
    {
      fldEditOID.setVisible(true);
      fldEditOID.setText(eventDef.getName());
      // The OID goes into the tooltip so that applyClicked and isEditorValid can read it back.
      fldEditOID.setToolTipText(eventDef.getOID());
      fldDsplyOID.setText(eventDef.getOID());
      
      if (GuiUtil.isEmpty(eventDef.getMibDescription()))
        fldMibDescription.setText("");
      else
        fldMibDescription.setText(eventDef.getMibDescription().trim());
      
      
      fldDescription.setText(eventDef.getDescription());
      // The integer severity becomes a string to match item values; severity 5 selects Major.
      GuiUtil.setExplorerCombo(fldSeverity,eventDef.getSeverity()+"");
      
      // Must run before the clear-by selection below, because it replaces the clear-by list.
      oidChanged();
      
      // A null clear-by selects "", which is the <Nothing> item.
      GuiUtil.setExplorerCombo(fldClearBy,eventDef.getClearBy() == null?"":eventDef.getClearBy());      
      // The node is null when the definition's OID is not among the loaded notifications. It is
      // passed on as is with the saved bindings.
      MibNode _node = (MibNode) oidToNodeMap.get(eventDef.getOID());
      GuiUtil.buildBindingTable(fldKeyBindings,_node,eventDef.getKeyBindings());
    }
    
    public void setData(IOWBaseBean pData) 
    {
      // Loads the panel from an SdkEditData bundle in a fixed order. It installs the converter,
      // hides the editor and loads the MIBs if needed. It fills the table and usedOids from the
      // saved definitions, then offers to start the background creator. Last it builds
      // oidToNodeMap, refreshes the table and registers for its callbacks. Any exception is shown
      // and leaves the remaining steps undone.
      log.debug("setData");
      try 
        {
        tableRef.setConverter(new EventDefsConverter());
        editor.setVisible(false);
        data = (SdkEditData) pData;
        Profile _profile = data.getProfile();
        SessionData _session = data.getSession();
        // The session remembers whether the MIBs were loaded, so they are read only once per
        // session.
        if (!_session.getMibsLoaded())
          SdkFileHelper.loadMibs(_profile, _session);
        notifications = MibUtil.getNotifications(_session.getCompiledMibs());
     
        // usedOids is replaced on each call, so OIDs claimed during an earlier load do not carry
        // over.
        usedOids = new HashMap<String,EventDef>();
        OWBaseVector _eventDefs = _session.getEventDefs();
        // The saved definitions are sorted by name before being added, so the table rows start in
        // name order.
        SdkUtil.sortEventDefsByName(_eventDefs);
    
        int _size = _eventDefs == null?0:_eventDefs.size();
        for (int i = 0; i < _size; i++)
          {
          EventDef _eventDef = (EventDef) _eventDefs.get(i);
          usedOids.put(_eventDef.getOID(),_eventDef);
          // A notification that clears another definition is also marked used, so addClicked does
          // not offer it as a new event.
          if (!MiscUtil.isEmpty(_eventDef.getClearBy()))
          	usedOids.put(_eventDef.getClearBy(),_eventDef);
          tableRef.addRow(_eventDef);
          }
      
        // If the user confirms prompt 60, a BackgroundEventDefCreate is started. It is given the
        // same notifications list, table and usedOids map that this panel keeps using.
        if (GuiUtil.showConfirm(this,60))
          {
          IProgressNotifier _notifier = null;
          try 
            {
            _notifier = EditorEventHandler.getProgressNotifier();
            BackgroundEventDefCreate _validator = new BackgroundEventDefCreate(_notifier,notifications,tableRef, usedOids);
            _validator.start();
            }
          catch (Exception e)
            {
            // Reports the failure: finishes the notifier and shows the error.
            _notifier.finished();
            GuiUtil.showError(this,e);
            }
          } 
         
        // Create the MIB OID to MibNode HashMap for use by the oidChanged() method.
        _size = notifications == null?0:notifications.size(); 
        // Built after the confirm step; a later node with the same OID replaces the earlier one
        // under that key.
        oidToNodeMap = new HashMap<String,Object>();
        
        for ( int i=0; i<_size; i++)
          {
          MibNode _mibNode = (MibNode) notifications.get(i);
          oidToNodeMap.put(_mibNode.getOID(),_mibNode); 
          }
      
        log.debug("setData: refresh table");
        // This panel is registered as the table's listener only after all rows have been added and
        // the table refreshed.
        tableRef.refreshForm();
        tableRef.addListener(this);
        }
      catch (Exception e)
        {
        GuiUtil.showError(this,e);
        }
    }
    /**
     * Stores the event into the model first, so that setScreenData then pushes the updated values
     * into the widgets.
     */
    public void action(OWEvent pEvent)
    {
      storeModel(pEvent);
      setScreenData();
    }
  
    /**
     * Runtime exceptions are only printed to the error stream; no dialog is shown.
     */
    public void exceptionOccurred(
      Exception pException)
    {
      pException.printStackTrace();
      
    }
  
    /**
     * The failure reason is printed to standard error and nothing else changes.
     */
    public void disconnectOccurred(
      String pFailureDescription)
    {
      System.err.println("A disconnect occurred, reason: " + pFailureDescription);
    }
  }
