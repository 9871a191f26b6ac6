/*
 * Builds an abstract form panel whose five data widgets each get a style model, column- and
 * row-header table models and a "DefaultStyle" entry during construction. The ignore-pattern table
 * also gets a bold header style and an "Ignore Patterns" column header node. Named triggers
 * arriving through handleTrigger go to private methods that forward to one CliTransactionsHandler
 * built around this panel, and getData, setData and isDataValid forward to the same handler.
 * Subclasses supply the transfer between screen and model: action stores the event through
 * storeModel and then calls setScreenData. Construction order matters, because field initializers,
 * including the handler, run after the superclass constructor and before onGenericCreate builds
 * the style models.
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
import com.obviro.common.widget.components.interfaces.IOWGCheckBox;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGDropInPanel;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.common.widget.components.interfaces.IOWGTabbedPane;
import com.obviro.common.widget.components.interfaces.IOWGTabbedPanel;
import com.obviro.common.widget.components.interfaces.IOWGTextArea;
import com.obviro.common.widget.components.interfaces.IOWGTextField;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.devicedriver.base.sdk.gui.CliTransactionsHandler;
import com.obviro.redcell.ddi.common.IDataForm;
import com.obviro.redcell.devicedriver.base.gui.TableEditorGENERIC;
import com.obviro.redcell.devicedriver.base.sdk.widgets.CliCommandWidgetGENERIC;
import com.obviro.redcell.devicedriver.base.sdk.widgets.ContinuePromptWidgetGENERIC;
import com.obviro.redcell.devicedriver.base.sdk.widgets.ErrorPatternWidgetGENERIC;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JScrollPane;

/**
 * Declared abstract with six abstract methods that subclasses must supply: moving values between
 * widgets and data (getScreenData, setScreenData), the reference flag, and reading and storing
 * named models. The panel is also its own IOWEventListener, through action, exceptionOccurred and
 * disconnectOccurred at the end of the class.
 */
public abstract class CliTransactionsPanelGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm, IDataForm {
  private String id = null;
  private int editMode = 1;

  private IOWRuleEngineClient ruleEngineClient = null;

  /**
   * Cached copy of the title, kept in step by setTitle and returned by getTitle; it starts as an
   * empty string, so getTitle returns "" until setTitle is called on this class.
   */
  protected String P1_title = "";
  /**
   * Widget references are public and start null; no code in this class assigns them, so they hold
   * whatever is set on them from outside before use.
   */
  public IOWGStandardPanel P2 = null;
  public IOWGStandardPanel editor = null;
  public IOWGTabbedPane tabPane = null;
  public IOWGTabbedPanel a_genTab = null;
  /**
   * Checkbox state and text mirrors start as false and an empty string; this class itself neither
   * reads nor writes them after initialization.
   */
  protected boolean fldContOnErr_selected;
  protected String fldContOnErr_text = new String();
  public IOWGCheckBox fldContOnErr = null;
  protected String fldDescription_text = new String();
  public IOWGTextArea fldDescription = null;
  public JScrollPane fldDescriptionSCROLLPANE = null;
  /**
   * Six fields per data widget follow this pattern: a style model, column- and row-header table
   * models, and the three roots taken from them. All stay null until the matching __...Init method
   * runs from onGenericCreate.
   */
  protected OWExplorerModel fldFilterStyleModel = null;

  protected OWExplorerTableModel fldFilterColHeaderStyleModel = null;

  protected OWExplorerTableModel fldFilterRowHeaderStyleModel = null;

  protected IOWExplorerNodeContainer fldFilterStyleRoot = null;

  protected IOWExplorerNodeContainer fldFilterColHeaderStyleRoot = null;

  protected IOWExplorerNodeContainer fldFilterRowHeaderStyleRoot = null;

  /**
   * Selection mirrors start as empty strings rather than null, so string calls on them before any
   * selection do not throw.
   */
  protected String fldFilter_selectedItem = new String();

  protected String fldFilter_selectedText = new String();

  protected String fldFilter_selectedValue = new String();
  /**
   * The filter data widget itself; its style models above are built in __fldFilterInit, but the
   * widget reference is not created in this class.
   */
  public IOWGDataWidget fldFilter = null;
  protected OWExplorerModel fldFormStyleModel = null;

  protected OWExplorerTableModel fldFormColHeaderStyleModel = null;

  protected OWExplorerTableModel fldFormRowHeaderStyleModel = null;

  protected IOWExplorerNodeContainer fldFormStyleRoot = null;

  protected IOWExplorerNodeContainer fldFormColHeaderStyleRoot = null;

  protected IOWExplorerNodeContainer fldFormRowHeaderStyleRoot = null;

  protected String fldForm_selectedItem = new String();

  protected String fldForm_selectedText = new String();

  protected String fldForm_selectedValue = new String();
  public IOWGDataWidget fldForm = null;
  protected boolean fldHostMayClose_selected;
  protected String fldHostMayClose_text = new String();
  public IOWGCheckBox fldHostMayClose = null;
  protected String fldID_text = new String();
  public IOWGTextField fldID = null;
  protected String fldName_text = new String();
  public IOWGTextField fldName = null;
  protected OWExplorerModel fldSetupTransStyleModel = null;

  protected OWExplorerTableModel fldSetupTransColHeaderStyleModel = null;

  protected OWExplorerTableModel fldSetupTransRowHeaderStyleModel = null;

  protected IOWExplorerNodeContainer fldSetupTransStyleRoot = null;

  protected IOWExplorerNodeContainer fldSetupTransColHeaderStyleRoot = null;

  protected IOWExplorerNodeContainer fldSetupTransRowHeaderStyleRoot = null;

  protected String fldSetupTrans_selectedItem = new String();

  protected String fldSetupTrans_selectedText = new String();

  protected String fldSetupTrans_selectedValue = new String();
  public IOWGDataWidget fldSetupTrans = null;
  protected OWExplorerModel fldTypeStyleModel = null;

  protected OWExplorerTableModel fldTypeColHeaderStyleModel = null;

  protected OWExplorerTableModel fldTypeRowHeaderStyleModel = null;

  protected IOWExplorerNodeContainer fldTypeStyleRoot = null;

  protected IOWExplorerNodeContainer fldTypeColHeaderStyleRoot = null;

  protected IOWExplorerNodeContainer fldTypeRowHeaderStyleRoot = null;

  protected String fldType_selectedItem = new String();

  protected String fldType_selectedText = new String();

  protected String fldType_selectedValue = new String();
  public IOWGDataWidget fldType = null;
  protected boolean fldUseNewSession_selected;
  protected String fldUseNewSession_text = new String();
  public IOWGCheckBox fldUseNewSession = null;
  protected String lblContOnErr_text = new String();
  public IOWGLabel lblContOnErr = null;
  protected String lblDescription_text = new String();
  public IOWGLabel lblDescription = null;
  protected String lblFilter_text = new String();
  public IOWGLabel lblFilter = null;
  protected String lblForm_text = new String();
  public IOWGLabel lblForm = null;
  protected String lblHostMayClose_text = new String();
  public IOWGLabel lblHostMayClose = null;
  protected String lblID_text = new String();
  public IOWGLabel lblID = null;
  protected String lblName_text = new String();
  public IOWGLabel lblName = null;
  protected String lblSetupTrans_text = new String();
  public IOWGLabel lblSetupTrans = null;
  protected String lblType_text = new String();
  public IOWGLabel lblType = null;
  protected String lblUseNewSession_text = new String();
  public IOWGLabel lblUseNewSession = null;
  /**
   * Each tab field holds one page of the tabbed pane; the typed sub-widgets for commands, error
   * patterns and continue prompts start null, like the plain widgets.
   */
  public IOWGTabbedPanel b_cmdsTab = null;
  public CliCommandWidgetGENERIC cmdsRef = null;
  protected String lblCmdsMsg_text = new String();
  public IOWGLabel lblCmdsMsg = null;
  public IOWGTabbedPanel c_errorsTab = null;
  public ErrorPatternWidgetGENERIC errorsRef = null;
  protected String lblErrorsMsg_text = new String();
  public IOWGLabel lblErrorsMsg = null;
  public IOWGTabbedPanel d_ignoreTab = null;
  protected String btnAdd_text = new String();
  public IOWGButton btnAdd = null;
  protected String btnDelete_text = new String();
  public IOWGButton btnDelete = null;
  protected OWExplorerModel ignoreTableStyleModel = null;

  protected OWExplorerTableModel ignoreTableColHeaderStyleModel = null;

  protected OWExplorerTableModel ignoreTableRowHeaderStyleModel = null;

  protected IOWExplorerNodeContainer ignoreTableStyleRoot = null;

  protected IOWExplorerNodeContainer ignoreTableColHeaderStyleRoot = null;

  protected IOWExplorerNodeContainer ignoreTableRowHeaderStyleRoot = null;

  protected String ignoreTable_selectedItem = new String();

  protected String ignoreTable_selectedText = new String();

  protected String ignoreTable_selectedValue = new String();
  /**
   * The only data widget whose default style is disabled and which also gets a header style and a
   * column header node, both in __ignoreTableInit.
   */
  public IOWGDataWidget ignoreTable = null;
  protected String lblIgnoreMsg_text = new String();
  public IOWGLabel lblIgnoreMsg = null;
  public IOWGTabbedPanel e_promptsTab = null;
  protected String lblPromptsMsg_text = new String();
  public IOWGLabel lblPromptsMsg = null;
  public ContinuePromptWidgetGENERIC promptsRef = null;
  public IOWGTabbedPanel f_optionsTab = null;
  public IOWGDropInPanel optionsDropin = null;
  public TableEditorGENERIC tableRef = null;

  @Override
  public void onShow() {
    super.onShow();
  }

  /**
   * Subclass hook that copies widget contents into the data side; this class never calls it, and
   * handleTrigger passes false to the controller's setUseGetScreenData after each of its own
   * triggers.
   */
  public abstract void getScreenData();

  /**
   * Subclass hook that pushes data into the widgets; action calls it right after storeModel, so it
   * runs on the model as just stored.
   */
  public abstract void setScreenData();

  /**
   * The reference flag is defined only by subclasses; nothing in this class consults it.
   */
  public abstract void setReference(boolean pReference);

  public abstract boolean getReference();
  /**
   * The handler receives this panel before the constructor body runs: Java runs field initializers
   * after the superclass constructor returns, so the handler is still null during super(...) and
   * is created while the style models are still unbuilt. Every trigger target and data method
   * below forwards to it.
   */
  private CliTransactionsHandler handler = new CliTransactionsHandler(this);

  /**
   * Every constructor ends in onGenericCreate, so the five groups of style models exist once
   * construction finishes; the variants differ only in whether an id is set or a property table is
   * handed to the superclass.
   */
  public CliTransactionsPanelGENERIC() {
    super();
    setFrameworkName("");
    onGenericCreate();
  }

  /**
   * setId runs before setFrameworkName and onGenericCreate, so the id is already in place when the
   * style models are built.
   */
  public CliTransactionsPanelGENERIC(String pId) {
    super();
    setId(pId);
    setFrameworkName("");
    onGenericCreate();
  }

  /**
   * The property table goes to the superclass constructor; no id is set on this path.
   */
  public CliTransactionsPanelGENERIC(Hashtable pFormProps) {
    super(pFormProps);
    setFrameworkName("");
    onGenericCreate();
  }

  @Override
public void onCreate() {
    super.onCreate();
  }

  @Override
public void onClose() {
    super.onClose();
  }

  /**
   * Each call replaces all five groups of style models and roots with fresh ones. Because the
   * method is public it can run again, and the fields then point at new roots, so nodes added to
   * the old roots are no longer reachable through them.
   */
  public void onGenericCreate() {
    __fldFilterInit();
    __fldFormInit();
    __fldSetupTransInit();
    __fldTypeInit();
    __ignoreTableInit();
  }

  @Override
public void initListeners() throws Exception {
    return;
  }

  /**
   * Subclass returns the stored contents of the named model as a Vector.
   */
  public abstract Vector readModel(String pModelName);

  /**
   * Convenience overload that passes a null model name, leaving the abstract version to decide
   * what null selects; action reaches the abstract method through this path.
   */
  public void storeModel(IOWRuntime pRuntimeObject) {
    storeModel(null, pRuntimeObject);
  }

  public abstract void storeModel(String pModelName, IOWRuntime pRuntimeObject);

  /**
   * Fixed size of 800 wide by 611 high, independent of the content; a subclass can override either
   * value.
   */
  public int getFormWidth() {
    return 800;
  }

  public int getFormHeight() {
    return 611;
  }

  /**
   * A name containing a dot goes to the superclass untouched, four exact names run local handlers,
   * and any other name without a dot does nothing. For example, "ignoreAddTrg" runs
   * ignoreAddClicked, while "tab.ignoreAddTrg" goes to super because it contains a dot. A null
   * name throws NullPointerException at indexOf.
   */
  @Override
public void handleTrigger(String pTriggerName)
    throws Exception
  {
    // The catch rethrows the same exception object, so failures from super or the handler reach
    // the caller unchanged.
    try
    {
      if (pTriggerName.indexOf(".") > -1) {
        super.handleTrigger(pTriggerName);
        return;
      }
      if (pTriggerName.equals("ignoreAddTrg")) {
        ignoreAddClicked();
        // After a local trigger, the controller, when present, is given
        // setUseGetScreenData(false); with no controller the trigger still runs and this call is
        // skipped.
        if (getFormController() != null) {
          getFormController().setUseGetScreenData(false);
        }
        return;
      } if (pTriggerName.equals("ignoreDelTrg")) {
        ignoreDeleteClicked();
        if (getFormController() != null) {
          getFormController().setUseGetScreenData(false);
        }
        return;
      } if (pTriggerName.equals("initTrg")) {
        initForm();
        if (getFormController() != null) {
          getFormController().setUseGetScreenData(false);
        }
        return;
      } if (pTriggerName.equals("typeChngTrg")) {
        typeChanged();
        if (getFormController() != null) {
          getFormController().setUseGetScreenData(false);
        }
        return;
      }
    } catch (Exception ex) {
      throw ex;
    }
  }

  /**
   * Walks only the direct children of this panel, not nested descendants. Each child that is an
   * IOWRuntimeForm first receives this panel's form controller and only then has its own
   * stopListeners called, so the child stops with the controller already set.
   */
  @Override
public void stopListeners()
    throws Exception
  {
    Component[] comps = getComponents();
    for (int i = 0; i < comps.length; i++) {
      // The cast to OWFCParentPanel requires every IOWRuntimeForm child to also extend that class;
      // any other child throws ClassCastException at this point.
      if ((comps[i] instanceof IOWRuntimeForm)) {
        ((OWFCParentPanel)comps[i]).setFormController(getFormController(), true);
        ((IOWRuntimeForm)comps[i]).stopListeners();
      }
    }
  }

  /**
   * Static metadata describing the form by short name, fully qualified name, empty tooltip and
   * title; it needs no instance, and the names it reports are CliTransactionsPanel rather than
   * this abstract class.
   */
  public static OWRuntimeFormInfo getRuntimeFormInfo() {
    OWRuntimeFormInfo info = new OWRuntimeFormInfo();
    new OWImageInfo();

    new OWFormAssociationSet();
    new Vector();

    // The names here are fixed strings, so renaming or moving the class does not change what this
    // method reports.
    info.setFormName("CliTransactionsPanel");
    info.setFullFormName("com.obviro.redcell.devicedriver.base.sdk.CliTransactionsPanel");
    info.setToolTipText("");
    info.setTitle("CliTransactionsPanel");
    return info;
  }

  /**
   * Returns the cached field, not a value read back from the superclass.
   */
  public String getTitle() {
    return this.P1_title;
  }

  /**
   * Calls the superclass first and then updates the cache, so the two stay equal whenever the
   * title is changed through this method.
   */
  @Override
public void setTitle(String pValue) {
    super.setTitle(pValue);
    this.P1_title = pValue;
  }

  /**
   * Builds the filter widget's styles: a fresh style model plus column- and row-header table
   * models, caches all three roots, and then registers a single style named "DefaultStyle". The
   * form, setup-transaction and type initializers repeat these steps with identical values.
   */
  private void __fldFilterInit() {
    this.fldFilterStyleModel = new OWExplorerModel();
    this.fldFilterColHeaderStyleModel = new OWExplorerTableModel(1);
    this.fldFilterRowHeaderStyleModel = new OWExplorerTableModel(2);
    // Roots are cached in fields so that code filling these models can add nodes without asking
    // the model again; in this class the filter's header roots get no nodes.
    this.fldFilterStyleRoot = this.fldFilterStyleModel.getRoot();
    this.fldFilterColHeaderStyleRoot = this.fldFilterColHeaderStyleModel.getRoot();
    this.fldFilterRowHeaderStyleRoot = this.fldFilterRowHeaderStyleModel.getRoot();

    // Nearly every property is set explicitly to null, zero, false or an empty string, so the
    // style does not depend on whatever defaults OWExplorerStyleInfo has.
    OWExplorerStyleInfo fldFilter_DefaultStyle = new OWExplorerStyleInfo();
    fldFilter_DefaultStyle.setDNDData(null);
    fldFilter_DefaultStyle.setOWBorder(null);
    fldFilter_DefaultStyle.setZIndex(0);


    fldFilter_DefaultStyle.setAccelerator(null);

    fldFilter_DefaultStyle.setActionCommand("");

    fldFilter_DefaultStyle.setAllowDrag(false);

    fldFilter_DefaultStyle.setAllowDrop(false);

    // Light gray background, RGB 238,238,238, paired with the dark gray text, RGB 51,51,51, set
    // further down.
    fldFilter_DefaultStyle.setBackground(new Color(238, 238, 238));

    fldFilter_DefaultStyle.setComponentAttribState(null);

    // An empty constraints object is attached rather than null.
    OWConstraintsInfo fldFilter_DefaultStyleconstraints = new OWConstraintsInfo();
    fldFilter_DefaultStyle.setConstraints(fldFilter_DefaultStyleconstraints);

    fldFilter_DefaultStyle.setDisabledIcon(null);

    fldFilter_DefaultStyle.setDisabledSelectedIcon(null);

    fldFilter_DefaultStyle.setEditable(false);

    fldFilter_DefaultStyle.setEnabled(true);
    // In java.awt.Font, style 0 is Font.PLAIN, so this is a plain 12-point font with the family
    // name given as "Dialog.plain".
    fldFilter_DefaultStyle.setFont(new Font("Dialog.plain", 0, 12));

    fldFilter_DefaultStyle.setForeground(new Color(51, 51, 51));

    fldFilter_DefaultStyle.setGroupId(0);

    fldFilter_DefaultStyle.setHeight(0);

    fldFilter_DefaultStyle.setHelpID("");

    fldFilter_DefaultStyle.setHorizontalAlignment(2);

    fldFilter_DefaultStyle.setHorizontalTextPosition(11);

    // The icon gets a dotted image path with path type 0 and is marked non-empty; the ignore
    // table's default style uses the same path.
    OWImageInfo fldFilter_DefaultStyleicon = new OWImageInfo();
    fldFilter_DefaultStyleicon.setEmpty(false);
    fldFilter_DefaultStyleicon.setImageType("");
    fldFilter_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
    fldFilter_DefaultStyleicon.setPathType(0);
    fldFilter_DefaultStyle.setIcon(fldFilter_DefaultStyleicon);

    fldFilter_DefaultStyle.setMenuWidget(0);

    fldFilter_DefaultStyle.setMessageID("");

    fldFilter_DefaultStyle.setMnemonic(0);

    // Registered under the name "DefaultStyle"; the header node in __ignoreTableInit selects its
    // style through setStyleID with a matching name string.
    fldFilter_DefaultStyle.setName("DefaultStyle");

    fldFilter_DefaultStyle.setOnAction("");

    fldFilter_DefaultStyle.setOnDragOff("");

    fldFilter_DefaultStyle.setOnDropOn("");

    fldFilter_DefaultStyle.setOnMouseClick("");

    fldFilter_DefaultStyle.setOnMouseDoubleClick("");

    fldFilter_DefaultStyle.setOnMousePopup("");

    fldFilter_DefaultStyle.setOnNodeCollapsed("");

    fldFilter_DefaultStyle.setOnNodeExpanded("");

    fldFilter_DefaultStyle.setOnNodeWillCollapse("");

    fldFilter_DefaultStyle.setOnNodeWillExpand("");

    fldFilter_DefaultStyle.setOpaque(true);

    fldFilter_DefaultStyle.setPressedIcon(null);

    fldFilter_DefaultStyle.setReserved1Tag("");

    fldFilter_DefaultStyle.setReserved2Tag("");

    fldFilter_DefaultStyle.setRolloverEnabled(false);

    fldFilter_DefaultStyle.setRolloverIcon(null);

    fldFilter_DefaultStyle.setRolloverSelectedIcon(null);

    fldFilter_DefaultStyle.setSelected(false);

    fldFilter_DefaultStyle.setSelectedIcon(null);

    fldFilter_DefaultStyle.setSort(0);

    fldFilter_DefaultStyle.setSourceKey(null);

    fldFilter_DefaultStyle.setSubThemeID("");

    fldFilter_DefaultStyle.setTabIndex(0);

    fldFilter_DefaultStyle.setTableWidget(0);

    fldFilter_DefaultStyle.setTag("");

    fldFilter_DefaultStyle.setTargetKeys(null);

    fldFilter_DefaultStyle.setText("");

    fldFilter_DefaultStyle.setThemeCompID("");

    fldFilter_DefaultStyle.setThemeID("");

    fldFilter_DefaultStyle.setToolTipText("");

    fldFilter_DefaultStyle.setToolbarWidget(1);

    fldFilter_DefaultStyle.setVerticalAlignment(0);

    fldFilter_DefaultStyle.setVerticalTextPosition(0);

    fldFilter_DefaultStyle.setVisible(true);

    fldFilter_DefaultStyle.setWidth(0);

    fldFilter_DefaultStyle.setX(0);

    fldFilter_DefaultStyle.setY(0);

    // Only the main model receives the default style; the two header models for this widget get
    // none.
    this.fldFilterStyleModel.addStyle(fldFilter_DefaultStyle);
  }
  /**
   * Same construction as __fldFilterInit, applied to the form widget's fields with identical style
   * values.
   */
  private void __fldFormInit() {
    this.fldFormStyleModel = new OWExplorerModel();
    this.fldFormColHeaderStyleModel = new OWExplorerTableModel(1);
    this.fldFormRowHeaderStyleModel = new OWExplorerTableModel(2);
    this.fldFormStyleRoot = this.fldFormStyleModel.getRoot();
    this.fldFormColHeaderStyleRoot = this.fldFormColHeaderStyleModel.getRoot();
    this.fldFormRowHeaderStyleRoot = this.fldFormRowHeaderStyleModel.getRoot();

    OWExplorerStyleInfo fldForm_DefaultStyle = new OWExplorerStyleInfo();
    fldForm_DefaultStyle.setDNDData(null);
    fldForm_DefaultStyle.setOWBorder(null);
    fldForm_DefaultStyle.setZIndex(0);


    fldForm_DefaultStyle.setAccelerator(null);

    fldForm_DefaultStyle.setActionCommand("");

    fldForm_DefaultStyle.setAllowDrag(false);

    fldForm_DefaultStyle.setAllowDrop(false);

    fldForm_DefaultStyle.setBackground(new Color(238, 238, 238));

    fldForm_DefaultStyle.setComponentAttribState(null);

    OWConstraintsInfo fldForm_DefaultStyleconstraints = new OWConstraintsInfo();
    fldForm_DefaultStyle.setConstraints(fldForm_DefaultStyleconstraints);

    fldForm_DefaultStyle.setDisabledIcon(null);

    fldForm_DefaultStyle.setDisabledSelectedIcon(null);

    fldForm_DefaultStyle.setEditable(false);

    fldForm_DefaultStyle.setEnabled(true);
    fldForm_DefaultStyle.setFont(new Font("Dialog.plain", 0, 12));

    fldForm_DefaultStyle.setForeground(new Color(51, 51, 51));

    fldForm_DefaultStyle.setGroupId(0);

    fldForm_DefaultStyle.setHeight(0);

    fldForm_DefaultStyle.setHelpID("");

    fldForm_DefaultStyle.setHorizontalAlignment(2);

    fldForm_DefaultStyle.setHorizontalTextPosition(11);

    OWImageInfo fldForm_DefaultStyleicon = new OWImageInfo();
    fldForm_DefaultStyleicon.setEmpty(false);
    fldForm_DefaultStyleicon.setImageType("");
    fldForm_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
    fldForm_DefaultStyleicon.setPathType(0);
    fldForm_DefaultStyle.setIcon(fldForm_DefaultStyleicon);

    fldForm_DefaultStyle.setMenuWidget(0);

    fldForm_DefaultStyle.setMessageID("");

    fldForm_DefaultStyle.setMnemonic(0);

    fldForm_DefaultStyle.setName("DefaultStyle");

    fldForm_DefaultStyle.setOnAction("");

    fldForm_DefaultStyle.setOnDragOff("");

    fldForm_DefaultStyle.setOnDropOn("");

    fldForm_DefaultStyle.setOnMouseClick("");

    fldForm_DefaultStyle.setOnMouseDoubleClick("");

    fldForm_DefaultStyle.setOnMousePopup("");

    fldForm_DefaultStyle.setOnNodeCollapsed("");

    fldForm_DefaultStyle.setOnNodeExpanded("");

    fldForm_DefaultStyle.setOnNodeWillCollapse("");

    fldForm_DefaultStyle.setOnNodeWillExpand("");

    fldForm_DefaultStyle.setOpaque(true);

    fldForm_DefaultStyle.setPressedIcon(null);

    fldForm_DefaultStyle.setReserved1Tag("");

    fldForm_DefaultStyle.setReserved2Tag("");

    fldForm_DefaultStyle.setRolloverEnabled(false);

    fldForm_DefaultStyle.setRolloverIcon(null);

    fldForm_DefaultStyle.setRolloverSelectedIcon(null);

    fldForm_DefaultStyle.setSelected(false);

    fldForm_DefaultStyle.setSelectedIcon(null);

    fldForm_DefaultStyle.setSort(0);

    fldForm_DefaultStyle.setSourceKey(null);

    fldForm_DefaultStyle.setSubThemeID("");

    fldForm_DefaultStyle.setTabIndex(0);

    fldForm_DefaultStyle.setTableWidget(0);

    fldForm_DefaultStyle.setTag("");

    fldForm_DefaultStyle.setTargetKeys(null);

    fldForm_DefaultStyle.setText("");

    fldForm_DefaultStyle.setThemeCompID("");

    fldForm_DefaultStyle.setThemeID("");

    fldForm_DefaultStyle.setToolTipText("");

    fldForm_DefaultStyle.setToolbarWidget(1);

    fldForm_DefaultStyle.setVerticalAlignment(0);

    fldForm_DefaultStyle.setVerticalTextPosition(0);

    fldForm_DefaultStyle.setVisible(true);

    fldForm_DefaultStyle.setWidth(0);

    fldForm_DefaultStyle.setX(0);

    fldForm_DefaultStyle.setY(0);

    this.fldFormStyleModel.addStyle(fldForm_DefaultStyle);
  }
  /**
   * Same construction as __fldFilterInit, applied to the setup-transaction widget's fields with
   * identical style values.
   */
  private void __fldSetupTransInit() {
    this.fldSetupTransStyleModel = new OWExplorerModel();
    this.fldSetupTransColHeaderStyleModel = new OWExplorerTableModel(1);
    this.fldSetupTransRowHeaderStyleModel = new OWExplorerTableModel(2);
    this.fldSetupTransStyleRoot = this.fldSetupTransStyleModel.getRoot();
    this.fldSetupTransColHeaderStyleRoot = this.fldSetupTransColHeaderStyleModel.getRoot();
    this.fldSetupTransRowHeaderStyleRoot = this.fldSetupTransRowHeaderStyleModel.getRoot();

    OWExplorerStyleInfo fldSetupTrans_DefaultStyle = new OWExplorerStyleInfo();
    fldSetupTrans_DefaultStyle.setDNDData(null);
    fldSetupTrans_DefaultStyle.setOWBorder(null);
    fldSetupTrans_DefaultStyle.setZIndex(0);


    fldSetupTrans_DefaultStyle.setAccelerator(null);

    fldSetupTrans_DefaultStyle.setActionCommand("");

    fldSetupTrans_DefaultStyle.setAllowDrag(false);

    fldSetupTrans_DefaultStyle.setAllowDrop(false);

    fldSetupTrans_DefaultStyle.setBackground(new Color(238, 238, 238));

    fldSetupTrans_DefaultStyle.setComponentAttribState(null);

    OWConstraintsInfo fldSetupTrans_DefaultStyleconstraints = new OWConstraintsInfo();
    fldSetupTrans_DefaultStyle.setConstraints(fldSetupTrans_DefaultStyleconstraints);

    fldSetupTrans_DefaultStyle.setDisabledIcon(null);

    fldSetupTrans_DefaultStyle.setDisabledSelectedIcon(null);

    fldSetupTrans_DefaultStyle.setEditable(false);

    fldSetupTrans_DefaultStyle.setEnabled(true);
    fldSetupTrans_DefaultStyle.setFont(new Font("Dialog.plain", 0, 12));

    fldSetupTrans_DefaultStyle.setForeground(new Color(51, 51, 51));

    fldSetupTrans_DefaultStyle.setGroupId(0);

    fldSetupTrans_DefaultStyle.setHeight(0);

    fldSetupTrans_DefaultStyle.setHelpID("");

    fldSetupTrans_DefaultStyle.setHorizontalAlignment(2);

    fldSetupTrans_DefaultStyle.setHorizontalTextPosition(11);

    OWImageInfo fldSetupTrans_DefaultStyleicon = new OWImageInfo();
    fldSetupTrans_DefaultStyleicon.setEmpty(false);
    fldSetupTrans_DefaultStyleicon.setImageType("");
    fldSetupTrans_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
    fldSetupTrans_DefaultStyleicon.setPathType(0);
    fldSetupTrans_DefaultStyle.setIcon(fldSetupTrans_DefaultStyleicon);

    fldSetupTrans_DefaultStyle.setMenuWidget(0);

    fldSetupTrans_DefaultStyle.setMessageID("");

    fldSetupTrans_DefaultStyle.setMnemonic(0);

    fldSetupTrans_DefaultStyle.setName("DefaultStyle");

    fldSetupTrans_DefaultStyle.setOnAction("");

    fldSetupTrans_DefaultStyle.setOnDragOff("");

    fldSetupTrans_DefaultStyle.setOnDropOn("");

    fldSetupTrans_DefaultStyle.setOnMouseClick("");

    fldSetupTrans_DefaultStyle.setOnMouseDoubleClick("");

    fldSetupTrans_DefaultStyle.setOnMousePopup("");

    fldSetupTrans_DefaultStyle.setOnNodeCollapsed("");

    fldSetupTrans_DefaultStyle.setOnNodeExpanded("");

    fldSetupTrans_DefaultStyle.setOnNodeWillCollapse("");

    fldSetupTrans_DefaultStyle.setOnNodeWillExpand("");

    fldSetupTrans_DefaultStyle.setOpaque(true);

    fldSetupTrans_DefaultStyle.setPressedIcon(null);

    fldSetupTrans_DefaultStyle.setReserved1Tag("");

    fldSetupTrans_DefaultStyle.setReserved2Tag("");

    fldSetupTrans_DefaultStyle.setRolloverEnabled(false);

    fldSetupTrans_DefaultStyle.setRolloverIcon(null);

    fldSetupTrans_DefaultStyle.setRolloverSelectedIcon(null);

    fldSetupTrans_DefaultStyle.setSelected(false);

    fldSetupTrans_DefaultStyle.setSelectedIcon(null);

    fldSetupTrans_DefaultStyle.setSort(0);

    fldSetupTrans_DefaultStyle.setSourceKey(null);

    fldSetupTrans_DefaultStyle.setSubThemeID("");

    fldSetupTrans_DefaultStyle.setTabIndex(0);

    fldSetupTrans_DefaultStyle.setTableWidget(0);

    fldSetupTrans_DefaultStyle.setTag("");

    fldSetupTrans_DefaultStyle.setTargetKeys(null);

    fldSetupTrans_DefaultStyle.setText("");

    fldSetupTrans_DefaultStyle.setThemeCompID("");

    fldSetupTrans_DefaultStyle.setThemeID("");

    fldSetupTrans_DefaultStyle.setToolTipText("");

    fldSetupTrans_DefaultStyle.setToolbarWidget(1);

    fldSetupTrans_DefaultStyle.setVerticalAlignment(0);

    fldSetupTrans_DefaultStyle.setVerticalTextPosition(0);

    fldSetupTrans_DefaultStyle.setVisible(true);

    fldSetupTrans_DefaultStyle.setWidth(0);

    fldSetupTrans_DefaultStyle.setX(0);

    fldSetupTrans_DefaultStyle.setY(0);

    this.fldSetupTransStyleModel.addStyle(fldSetupTrans_DefaultStyle);
  }
  /**
   * Same construction as __fldFilterInit, applied to the type widget's fields with identical style
   * values.
   */
  private void __fldTypeInit() {
    this.fldTypeStyleModel = new OWExplorerModel();
    this.fldTypeColHeaderStyleModel = new OWExplorerTableModel(1);
    this.fldTypeRowHeaderStyleModel = new OWExplorerTableModel(2);
    this.fldTypeStyleRoot = this.fldTypeStyleModel.getRoot();
    this.fldTypeColHeaderStyleRoot = this.fldTypeColHeaderStyleModel.getRoot();
    this.fldTypeRowHeaderStyleRoot = this.fldTypeRowHeaderStyleModel.getRoot();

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
    fldType_DefaultStyle.setFont(new Font("Dialog.plain", 0, 12));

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

    this.fldTypeStyleModel.addStyle(fldType_DefaultStyle);
  }

  /**
   * Builds the ignore-pattern table's styles like the other data widgets, with two differences in
   * the default style. It then adds a bold header style to both header models and one column
   * header node labelled "Ignore Patterns".
   */
  private void __ignoreTableInit() {
    this.ignoreTableStyleModel = new OWExplorerModel();
    this.ignoreTableColHeaderStyleModel = new OWExplorerTableModel(1);
    this.ignoreTableRowHeaderStyleModel = new OWExplorerTableModel(2);
    this.ignoreTableStyleRoot = this.ignoreTableStyleModel.getRoot();
    this.ignoreTableColHeaderStyleRoot = this.ignoreTableColHeaderStyleModel.getRoot();
    this.ignoreTableRowHeaderStyleRoot = this.ignoreTableRowHeaderStyleModel.getRoot();

    OWExplorerStyleInfo ignoreTable_DefaultStyle = new OWExplorerStyleInfo();
    ignoreTable_DefaultStyle.setDNDData(null);
    ignoreTable_DefaultStyle.setOWBorder(null);
    ignoreTable_DefaultStyle.setZIndex(0);


    ignoreTable_DefaultStyle.setAccelerator(null);

    ignoreTable_DefaultStyle.setActionCommand("");

    ignoreTable_DefaultStyle.setAllowDrag(false);

    ignoreTable_DefaultStyle.setAllowDrop(false);

    ignoreTable_DefaultStyle.setBackground(new Color(238, 238, 238));

    ignoreTable_DefaultStyle.setComponentAttribState(null);

    OWConstraintsInfo ignoreTable_DefaultStyleconstraints = new OWConstraintsInfo();
    ignoreTable_DefaultStyle.setConstraints(ignoreTable_DefaultStyleconstraints);

    ignoreTable_DefaultStyle.setDisabledIcon(null);

    ignoreTable_DefaultStyle.setDisabledSelectedIcon(null);

    ignoreTable_DefaultStyle.setEditable(false);

    // Unlike the four field widgets, the table's default style is disabled and uses black text,
    // RGB 0,0,0.
    ignoreTable_DefaultStyle.setEnabled(false);
    ignoreTable_DefaultStyle.setFont(new Font("Dialog.plain", 0, 12));

    ignoreTable_DefaultStyle.setForeground(new Color(0, 0, 0));

    ignoreTable_DefaultStyle.setGroupId(0);

    ignoreTable_DefaultStyle.setHeight(0);

    ignoreTable_DefaultStyle.setHelpID("");

    ignoreTable_DefaultStyle.setHorizontalAlignment(2);

    ignoreTable_DefaultStyle.setHorizontalTextPosition(11);

    OWImageInfo ignoreTable_DefaultStyleicon = new OWImageInfo();
    ignoreTable_DefaultStyleicon.setEmpty(false);
    ignoreTable_DefaultStyleicon.setImageType("");
    ignoreTable_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
    ignoreTable_DefaultStyleicon.setPathType(0);
    ignoreTable_DefaultStyle.setIcon(ignoreTable_DefaultStyleicon);

    ignoreTable_DefaultStyle.setMenuWidget(0);

    ignoreTable_DefaultStyle.setMessageID("");

    ignoreTable_DefaultStyle.setMnemonic(0);

    ignoreTable_DefaultStyle.setName("DefaultStyle");

    ignoreTable_DefaultStyle.setOnAction("");

    ignoreTable_DefaultStyle.setOnDragOff("");

    ignoreTable_DefaultStyle.setOnDropOn("");

    ignoreTable_DefaultStyle.setOnMouseClick("");

    ignoreTable_DefaultStyle.setOnMouseDoubleClick("");

    ignoreTable_DefaultStyle.setOnMousePopup("");

    ignoreTable_DefaultStyle.setOnNodeCollapsed("");

    ignoreTable_DefaultStyle.setOnNodeExpanded("");

    ignoreTable_DefaultStyle.setOnNodeWillCollapse("");

    ignoreTable_DefaultStyle.setOnNodeWillExpand("");

    ignoreTable_DefaultStyle.setOpaque(true);

    ignoreTable_DefaultStyle.setPressedIcon(null);

    ignoreTable_DefaultStyle.setReserved1Tag("");

    ignoreTable_DefaultStyle.setReserved2Tag("");

    ignoreTable_DefaultStyle.setRolloverEnabled(false);

    ignoreTable_DefaultStyle.setRolloverIcon(null);

    ignoreTable_DefaultStyle.setRolloverSelectedIcon(null);

    ignoreTable_DefaultStyle.setSelected(false);

    ignoreTable_DefaultStyle.setSelectedIcon(null);

    ignoreTable_DefaultStyle.setSort(0);

    ignoreTable_DefaultStyle.setSourceKey(null);

    ignoreTable_DefaultStyle.setSubThemeID("");

    ignoreTable_DefaultStyle.setTabIndex(0);

    ignoreTable_DefaultStyle.setTableWidget(0);

    ignoreTable_DefaultStyle.setTag("");

    ignoreTable_DefaultStyle.setTargetKeys(null);

    ignoreTable_DefaultStyle.setText("");

    ignoreTable_DefaultStyle.setThemeCompID("");

    ignoreTable_DefaultStyle.setThemeID("");

    ignoreTable_DefaultStyle.setToolTipText("");

    ignoreTable_DefaultStyle.setToolbarWidget(1);

    ignoreTable_DefaultStyle.setVerticalAlignment(0);

    ignoreTable_DefaultStyle.setVerticalTextPosition(0);

    ignoreTable_DefaultStyle.setVisible(true);

    ignoreTable_DefaultStyle.setWidth(0);

    ignoreTable_DefaultStyle.setX(0);

    ignoreTable_DefaultStyle.setY(0);

    this.ignoreTableStyleModel.addStyle(ignoreTable_DefaultStyle);

    // Second style for the headers, built from the same property list as the default style but
    // named "HeaderStyle".
    OWExplorerStyleInfo ignoreTable_Header_HeaderStyle = new OWExplorerStyleInfo();
    ignoreTable_Header_HeaderStyle.setDNDData(null);
    ignoreTable_Header_HeaderStyle.setOWBorder(null);
    ignoreTable_Header_HeaderStyle.setZIndex(0);


    ignoreTable_Header_HeaderStyle.setAccelerator(null);

    ignoreTable_Header_HeaderStyle.setActionCommand("");

    ignoreTable_Header_HeaderStyle.setAllowDrag(false);

    ignoreTable_Header_HeaderStyle.setAllowDrop(false);

    // Blue background, RGB 0,51,255, with white text, RGB 255,255,255, set below.
    ignoreTable_Header_HeaderStyle.setBackground(new Color(0, 51, 255));

    ignoreTable_Header_HeaderStyle.setComponentAttribState(null);

    OWConstraintsInfo ignoreTable_Header_HeaderStyleconstraints = new OWConstraintsInfo();
    ignoreTable_Header_HeaderStyle.setConstraints(ignoreTable_Header_HeaderStyleconstraints);

    ignoreTable_Header_HeaderStyle.setDisabledIcon(null);

    ignoreTable_Header_HeaderStyle.setDisabledSelectedIcon(null);

    ignoreTable_Header_HeaderStyle.setEditable(false);

    ignoreTable_Header_HeaderStyle.setEnabled(false);
    // Font style 1 is Font.BOLD, giving bold 12-point header text; the icon is left null here,
    // unlike the default styles.
    ignoreTable_Header_HeaderStyle.setFont(new Font("Dialog.bold", 1, 12));

    ignoreTable_Header_HeaderStyle.setForeground(new Color(255, 255, 255));

    ignoreTable_Header_HeaderStyle.setGroupId(0);

    ignoreTable_Header_HeaderStyle.setHeight(0);

    ignoreTable_Header_HeaderStyle.setHelpID("");

    ignoreTable_Header_HeaderStyle.setHorizontalAlignment(0);

    ignoreTable_Header_HeaderStyle.setHorizontalTextPosition(0);

    ignoreTable_Header_HeaderStyle.setIcon(null);

    ignoreTable_Header_HeaderStyle.setMenuWidget(0);

    ignoreTable_Header_HeaderStyle.setMessageID("");

    ignoreTable_Header_HeaderStyle.setMnemonic(0);

    ignoreTable_Header_HeaderStyle.setName("HeaderStyle");

    ignoreTable_Header_HeaderStyle.setOnAction("");

    ignoreTable_Header_HeaderStyle.setOnDragOff("");

    ignoreTable_Header_HeaderStyle.setOnDropOn("");

    ignoreTable_Header_HeaderStyle.setOnMouseClick("");

    ignoreTable_Header_HeaderStyle.setOnMouseDoubleClick("");

    ignoreTable_Header_HeaderStyle.setOnMousePopup("");

    ignoreTable_Header_HeaderStyle.setOnNodeCollapsed("");

    ignoreTable_Header_HeaderStyle.setOnNodeExpanded("");

    ignoreTable_Header_HeaderStyle.setOnNodeWillCollapse("");

    ignoreTable_Header_HeaderStyle.setOnNodeWillExpand("");

    ignoreTable_Header_HeaderStyle.setOpaque(true);

    ignoreTable_Header_HeaderStyle.setPressedIcon(null);

    ignoreTable_Header_HeaderStyle.setReserved1Tag("");

    ignoreTable_Header_HeaderStyle.setReserved2Tag("");

    ignoreTable_Header_HeaderStyle.setRolloverEnabled(false);

    ignoreTable_Header_HeaderStyle.setRolloverIcon(null);

    ignoreTable_Header_HeaderStyle.setRolloverSelectedIcon(null);

    ignoreTable_Header_HeaderStyle.setSelected(false);

    ignoreTable_Header_HeaderStyle.setSelectedIcon(null);

    ignoreTable_Header_HeaderStyle.setSort(0);

    ignoreTable_Header_HeaderStyle.setSourceKey(null);

    ignoreTable_Header_HeaderStyle.setSubThemeID("");

    ignoreTable_Header_HeaderStyle.setTabIndex(0);

    ignoreTable_Header_HeaderStyle.setTableWidget(0);

    ignoreTable_Header_HeaderStyle.setTag("");

    ignoreTable_Header_HeaderStyle.setTargetKeys(null);

    ignoreTable_Header_HeaderStyle.setText("");

    ignoreTable_Header_HeaderStyle.setThemeCompID("");

    ignoreTable_Header_HeaderStyle.setThemeID("");

    ignoreTable_Header_HeaderStyle.setToolTipText("");

    ignoreTable_Header_HeaderStyle.setToolbarWidget(1);

    ignoreTable_Header_HeaderStyle.setVerticalAlignment(0);

    ignoreTable_Header_HeaderStyle.setVerticalTextPosition(0);

    ignoreTable_Header_HeaderStyle.setVisible(true);

    ignoreTable_Header_HeaderStyle.setWidth(0);

    ignoreTable_Header_HeaderStyle.setX(0);

    ignoreTable_Header_HeaderStyle.setY(0);

    // The same style object is passed to both header models, so in this code they share one
    // instance.
    this.ignoreTableColHeaderStyleModel.addStyle(ignoreTable_Header_HeaderStyle);
    this.ignoreTableRowHeaderStyleModel.addStyle(ignoreTable_Header_HeaderStyle);

    // One column header node with the text "Ignore Patterns" and an empty name and value.
    IOWExplorerNode _1ignoreTableColHeaderStyleRootItem = new OWExplorerNode();
    _1ignoreTableColHeaderStyleRootItem.setText("Ignore Patterns");
    _1ignoreTableColHeaderStyleRootItem.setName("");
    // The style ID matches the name set on the header style above; changing one without the other
    // leaves the node naming a style that neither header model registers here.
    _1ignoreTableColHeaderStyleRootItem.setStyleID("HeaderStyle");
    _1ignoreTableColHeaderStyleRootItem.setValue("");
    // The node is wrapped in a container, because the root's add takes containers, not bare nodes.
    IOWExplorerNodeContainer _1ignoreTableColHeaderStyleRootItemContainer = 
      new OWExplorerNodeContainer(_1ignoreTableColHeaderStyleRootItem);
    // Only the column header root gets a node; the row header root stays empty here even though
    // its model holds the header style.
    this.ignoreTableColHeaderStyleRoot.add(_1ignoreTableColHeaderStyleRootItemContainer);
  }

  /**
   * Data access goes entirely through the handler; the panel keeps no data object of its own.
   */
  @Override
  public IOWBaseBean getData()
  {
    return handler.getData();
  }

  /**
   * Runs on the "ignoreAddTrg" trigger; unlike the other trigger targets it is public, so it can
   * also be called directly.
   */
  public void ignoreAddClicked() {
    handler.ignoreAddClicked();
  }

  /**
   * Runs on the "ignoreDelTrg" trigger.
   */
  private void ignoreDeleteClicked() {
    handler.ignoreDeleteClicked();
  }

  /**
   * Runs on the "initTrg" trigger.
   */
  private void initForm() {
    handler.initForm();
  }

  /**
   * Validity is decided entirely by the handler.
   */
  @Override
public boolean isDataValid()
  {
    return handler.isDataValid();
  }

  /**
   * Incoming data is handed straight to the handler.
   */
  @Override
  public void setData(IOWBaseBean pData)
  {
    handler.setData(pData);
  }

  /**
   * Runs on the "typeChngTrg" trigger.
   */
  private void typeChanged() {
    handler.typeChanged();
  }

  /**
   * Event callback that stores the event first and only then calls setScreenData, so the widgets
   * are refreshed after the store. The event goes through the one-argument storeModel, which hands
   * a null model name to the subclass.
   */
  public void action(OWEvent pEvent)
  {
    storeModel(pEvent);
    setScreenData();
  }

  /**
   * Reports listener exceptions by printing the stack trace to standard error; nothing is
   * rethrown.
   */
  public void exceptionOccurred(Exception pException) {
    pException.printStackTrace();
  }

  /**
   * Writes the failure description to standard error after a fixed prefix; no reconnect is
   * attempted here.
   */
  public void disconnectOccurred(String pFailureDescription) {
    System.err.println("A disconnect occurred, reason: " + pFailureDescription);
  }
}
