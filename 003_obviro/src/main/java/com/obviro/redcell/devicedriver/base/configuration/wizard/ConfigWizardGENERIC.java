/*
 * Abstract base panel for a step-by-step configuration wizard, made of a step tree, an instruction
 * panel, a drop-in content area and a toolbar of Previous, Next, Cancel, Finish and Help buttons.
 * Construction only builds style models and nodes; the panel becomes a working wizard once
 * "initTrigger" runs initPanel, which maps button ids to toolbar node names, takes a state
 * controller from a user property and loads its steps into the tree. Toolbar clicks fire named
 * triggers that handleTrigger routes to moveNext, movePrevious, cancel, finish or help, which
 * mostly forward to the shared stateController. Finish validates the step, closes the panel and
 * hands the controller's data to a callback. Subclasses supply screen/model transfer through the
 * abstract methods.
 */
package com.obviro.redcell.devicedriver.base.configuration.wizard;

import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.IOWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerWidget;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerNode;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGDropInPanel;
import com.obviro.common.widget.components.interfaces.IOWGSplitPane;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.legacy.redcell.common.interfaces.IRCOptionDialogListener;
import com.obviro.legacy.redcell.common.interfaces.IRCWizardFramework;
import com.obviro.legacy.redcell.common.interfaces.IRCWizardStateController;
import com.obviro.legacy.redcell.common.interfaces.IRCWizardStep;
import com.obviro.legacy.redcell.common.util.RCMessageQuery;
import com.obviro.legacy.redcell.common.util.RCOptionDialogEvent;
import com.obviro.legacy.redcell.common.util.RCOptionDialogUtil;
import com.obviro.legacy.redcell.common.util.RedCellHelpUtil;
import com.obviro.legacy.redcell.common.util.RedCellRuntimeUtil;
import com.obviro.legacy.redcell.common.util.RedCellWorkSpaceUtil;
import com.obviro.redcell.appframework.wizard.RCWizardInstructionPanelGENERIC;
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
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import oracle.help.Help;

/**
 * Acts as the wizard framework handed to the state controller through setFramework(this), and as
 * the option-dialog listener that receives the cancel confirmation result in optionDialogClosed.
 * The tree, toolbar, instructionPanel and dropInPanel fields start null here and are dereferenced
 * without checks by most wizard methods, so they must hold widgets before initTrigger or any
 * button trigger runs.
 */
public abstract class ConfigWizardGENERIC extends OWFCParentPanel
   implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm,
              IRCOptionDialogListener,
              IRCWizardFramework
{
  private String    id             = null;
  private int       editMode       = 1;
  private IOWRuleEngineClient ruleEngineClient = null;
  /**
   * Backing value for getTitle; setTitle writes both the superclass title and this field, so the
   * two match only when titles are changed through setTitle.
   */
  protected String  Form1_title    = new String("");
  
  // *******************************************************
  // SplitPane - START
  // *******************************************************
  public  IOWGSplitPane       SplitPane1     = null;
  /**
   * Left and right halves of the split pane; the step tree belongs on the left side, and the
   * instruction and drop-in panels on the right, going by how the fields are grouped.
   */
  public  IOWGStandardPanel   SplitPane1Left = null;;
  
  
  // *******************************************************
  // <Tree> - START
  // *******************************************************
  protected OWExplorerModel              treeStyleModel                    = null;
  /**
   * Column-header and row-header style models built next to the main tree model; __treeInit
   * creates all three and captures each one's root into the fields below before adding styles and
   * header nodes.
   */
  protected OWExplorerTableModel         treeColHeaderStyleModel           = null;
  protected OWExplorerTableModel         treeRowHeaderStyleModel           = null;
  protected IOWExplorerNodeContainer             treeStyleRoot                     = null;
  protected IOWExplorerNodeContainer             treeColHeaderStyleRoot            = null;
  protected IOWExplorerNodeContainer             treeRowHeaderStyleRoot            = null;
  
  /**
   * Selection holders initialised to empty strings instead of null, so string operations on them
   * before any selection do not throw.
   */
  protected String         tree_selectedItem     = new String();
  protected String         tree_selectedText     = new String();
  protected String         tree_selectedValue    = new String();
  
  /**
   * Step view of the wizard: getStepView returns it, getNodeForStep and initStateController read
   * its root, and selectNode and updateNode act on it, all without a null check.
   */
  public IOWGDataWidget  tree            = null;
  // *******************************************************
  // <Tree> - END
  // *******************************************************

  public  IOWGStandardPanel    SplitPane1Right        = null;;

  /**
   * Target of setDescription and setIconName; both forward to it directly, so it must be assigned
   * before the state controller starts describing steps.
   */
  public  RCWizardInstructionPanelGENERIC instructionPanel  = null;
  /**
   * Returned as-is by getDropInPanel; this class never assigns it.
   */
  public  IOWGDropInPanel      dropInPanel            = null;
  // *******************************************************
  // SplitPane - END
  // *******************************************************
  // *******************************************************
  // <Toolbar> - START
  // *******************************************************
  protected OWExplorerModel             toolbarStyleModel                 = null;
  /**
   * Toolbar counterparts of the tree's header models, created in __toolbarInit; only
   * toolbarStyleModel receives styles and button nodes there.
   */
  protected OWExplorerTableModel        toolbarColHeaderStyleModel        = null;
  protected OWExplorerTableModel        toolbarRowHeaderStyleModel        = null;

  protected IOWExplorerNodeContainer            toolbarStyleRoot                  = null;
  protected IOWExplorerNodeContainer            toolbarColHeaderStyleRoot         = null;
  protected IOWExplorerNodeContainer            toolbarRowHeaderStyleRoot         = null;

  /**
   * Toolbar selection holders, empty strings by default for the same reason as the tree's.
   */
  protected String         toolbar_selectedItem  = new String();
  protected String         toolbar_selectedText  = new String();
  protected String         toolbar_selectedValue = new String();
  
  /**
   * Toolbar widget whose top-level nodes are the five buttons; removeButtons,
   * setButtonEnableState, setHelpId and removeToolbarNodeForWeb locate buttons by the node names
   * btnPrev, btnNext, btnCancel, btnFinish and btnHelp.
   */
  public IOWGDataWidget    toolbar                = null;
  // *******************************************************
  // <Toolbar> - END
  // *******************************************************


  public void onShow() {
    super.onShow();
  }
  
  /**
   * Subclass hooks for moving values between widgets and the model; action() calls setScreenData
   * right after storeModel so the screen reflects the stored state.
   */
  public abstract void getScreenData();
  public abstract void setScreenData();
  /**
   * Subclass-defined reference flag, read back through getReference.
   */
  public abstract void setReference(boolean pReference);
  public abstract boolean getReference();
  
  /**
   * When true, the default, initPanel pulls the controller from the "stateController" user
   * property and initialises it; set it false through setUseStateControllerProperty when the
   * controller is supplied with setStateController and started by other means.
   */
  private boolean useStateControllerProperty = true;
  /**
   * Maps Integer button ids to toolbar node names: 1 btnPrev, 2 btnNext, 3 btnCancel, 4 btnFinish,
   * and 5 btnHelp only on form type 1. It stays null until initPanel runs, and disableButton,
   * enableButton and removeButtons dereference it.
   */
  public HashMap buttonHash;
  /**
   * Drives the wizard: navigation, validation, help id and the data bean all come from it. Public,
   * and overwritten by setStateController or by initPanel from the user property.
   */
  public IRCWizardStateController stateController = null;
  /**
   * Message lookup used by help() for the failure dialog's body (10001) and heading (10002).
   */
  public RCMessageQuery rb  =
      new RCMessageQuery("RC_COMMANDHANDLER");

  // *******************************************************
  //               CONSTRUCTORS - START
  // *******************************************************
  public ConfigWizardGENERIC() {
    // Every constructor ends by calling onGenericCreate, so the style models and default nodes
    // exist before any trigger or lifecycle call reaches the panel.
    super();
    // Framework name is set to an empty string for all three constructors.
    setFrameworkName("");
    onGenericCreate();
  }
  
  /**
   * Constructor that assigns the panel id first; getId later supplies the key, together with the
   * class name, that finish and optionDialogClosed pass to removePanel.
   */
  public ConfigWizardGENERIC(String pId) {
    super();
    setId(pId);
    setFrameworkName("");
    onGenericCreate();
  }
  
  /**
   * Passes the form property table to the superclass and sets no id, unlike the String
   * constructor.
   */
  public ConfigWizardGENERIC(Hashtable pFormProps) {   
    super(pFormProps);
    setFrameworkName("");
    onGenericCreate();  
  }

  public void onCreate() {
    super.onCreate();
  }
  
  public void onClose() {
    super.onClose();
  }
  
  /**
   * Builds the tree styles and header nodes, then the toolbar styles and button nodes; the two
   * builders touch separate fields, so their order does not matter.
   */
  public void onGenericCreate() {
    __treeInit();
    __toolbarInit();
  }
  
  /**
   * Declared with Exception in its signature but has an empty body in this class.
   */
  public void initListeners() throws Exception {
    
  }
  
  // *******************************************************
  //               CONSTRUCTORS - END
  // *******************************************************

  public abstract Vector readModel(String pModelId);
  
  /**
   * Convenience form that stores with a null model id; subclasses must accept null in
   * storeModel(String, IOWRuntime) because action() reaches them this way.
   */
  public void storeModel(IOWRuntime pRuntimeObject) {
    storeModel(null, pRuntimeObject);
  }
  
  public abstract void storeModel(String pModelId, IOWRuntime pRuntimeObject);

  /**
   * Fixed preferred form size of 478 by 276.
   */
  public int getFormWidth()     { return 478; }
  public int getFormHeight()    { return 276; }

  /**
   * Dispatches a trigger by name. Any name containing a dot goes to the superclass untouched; the
   * six wizard names run their method and then, if a form controller exists, turn off its
   * screen-data fetch; any other name falls through without effect. For example "nextTrigger"
   * calls moveNext and so stateController.moveNext, while "panel.nextTrigger" goes to
   * super.handleTrigger instead.
   */
  public void handleTrigger(String pTriggerName) throws Exception {
    try {
      // The dot test comes first, so a qualified name such as "x.helpTrigger" is never matched by
      // the plain comparisons below.
      if (pTriggerName.indexOf(".") > -1) {
        super.handleTrigger(pTriggerName);
        return;
      }
      else if (pTriggerName.equals("helpTrigger")) {
        help();
        // Each handled trigger clears setUseGetScreenData afterwards; the null check lets triggers
        // run on a panel that has no form controller.
        if (getFormController() != null) getFormController().setUseGetScreenData(false);
        return;
      }
      else if (pTriggerName.equals("finishTrigger")) {
        finish();
        if (getFormController() != null) getFormController().setUseGetScreenData(false);
        return;
      }
      else if (pTriggerName.equals("cancelTrigger")) {
        cancel();
        if (getFormController() != null) getFormController().setUseGetScreenData(false);
        return;
      }
      else if (pTriggerName.equals("nextTrigger")) {
        // Navigation is delegated entirely to the state controller; this panel keeps no step index
        // of its own.
        moveNext();
        
        if (getFormController() != null) getFormController().setUseGetScreenData(false);
        return;
      }
      else if (pTriggerName.equals("previousTrigger")) {
        movePrevious();
        
        if (getFormController() != null) getFormController().setUseGetScreenData(false);
        return;
      }
      else if (pTriggerName.equals("initTrigger")) {
      
      // "initTrigger" is the entry that wires the wizard: it builds buttonHash and, by default,
      // loads and starts the state controller.
      initPanel();
      if (getFormController() != null) getFormController().setUseGetScreenData(false);
      return;
      }
      // TRIGGER NOT HANDLED
    } catch (Exception pe) {
      // Exceptions from the handlers reach the caller unchanged.
      throw pe;
    }
  }
  
  public void stopListeners() throws Exception {
    // Walks only the direct children of this panel; nested forms are reached only if a child's own
    // stopListeners recurses.
    Component[] _comps = getComponents();
    for (int i=0; i<_comps.length; i++) {
      // Each child that is an IOWRuntimeForm is cast to OWFCParentPanel, so such a child must also
      // extend OWFCParentPanel or the cast throws ClassCastException. It receives this panel's
      // form controller before its listeners are stopped.
      if (_comps[i] instanceof IOWRuntimeForm) {
        ((OWFCParentPanel)_comps[i]).setFormController(getFormController(), true);
        ((IOWRuntimeForm)_comps[i]).stopListeners();
      }
    }
  }
  
  /**
   * Static metadata describing the form as "ConfigWizard" with its fully qualified class name, an
   * empty tooltip and title "ConfigWizard"; it needs no instance.
   */
  public static OWRuntimeFormInfo getRuntimeFormInfo()
  {
    OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
    OWImageInfo       _ii   = new OWImageInfo();
    OWFormAssociationSet   _aset = new OWFormAssociationSet();
    Vector            _vprops = new Vector();
    
    _info.setFormName("ConfigWizard");
    _info.setFullFormName("com.obviro.redcell.devicedriver.base.configuration.wizard.ConfigWizard");
    _info.setToolTipText("");
    _info.setTitle("ConfigWizard");
    
    return _info;
  }

  /**
   * getTitle reads the local copy kept by setTitle, not the superclass value.
   */
  public String getTitle()         { return Form1_title; }
  public void setTitle(String pValue)  { super.setTitle(pValue); Form1_title = pValue; }





  // **********************************************************************
  // *********************************tree - START ************************
  // **********************************************************************
  

  private void __treeInit() {
    // STYLE MODEL
    treeStyleModel = new OWExplorerModel();
    // The integer arguments select the header model kind and are passed through unchanged.
    treeColHeaderStyleModel = new OWExplorerTableModel(1);
    treeRowHeaderStyleModel = new OWExplorerTableModel(2);
    
    // STYLE MODEL ROOT
    treeStyleRoot = treeStyleModel.getRoot();
    // Roots are captured once; the header nodes added later in this method attach to
    // treeColHeaderStyleRoot.
    treeColHeaderStyleRoot = treeColHeaderStyleModel.getRoot();
    treeRowHeaderStyleRoot = treeRowHeaderStyleModel.getRoot();
    
    
    // ************************************************************
    // treeStyleRoot Style Nodes - START
    // ************************************************************
    OWExplorerStyleInfo tree_defaultPendingStyle = new OWExplorerStyleInfo();
    // The pending style: gray background, black bold 12-point Dialog text and the "None" wizard
    // image. loadTree gives every new step node this style by name.
    tree_defaultPendingStyle.setDNDData(null);
    tree_defaultPendingStyle.setOWBorder(null);
    tree_defaultPendingStyle.setAccelerator(null);
    tree_defaultPendingStyle.setActionCommand("");
    // RGB 204,204,204 is the light gray shared by the three step styles and most toolbar styles.
    tree_defaultPendingStyle.setBackground(new Color(204, 204, 204));
    tree_defaultPendingStyle.setComponentAttribState(null);
    OWConstraintsInfo tree_defaultPendingStyleconstraints = new OWConstraintsInfo();
    tree_defaultPendingStyle.setConstraints(tree_defaultPendingStyleconstraints);
    tree_defaultPendingStyle.setDisabledIcon(null);
    tree_defaultPendingStyle.setDisabledSelectedIcon(null);
    tree_defaultPendingStyle.setEditable(false);
    tree_defaultPendingStyle.setEnabled(true);
    // AWT style 1 is bold; size 12 is used for every style in this class.
    tree_defaultPendingStyle.setFont(new Font("Dialog.bold", 1, 12));
    tree_defaultPendingStyle.setForeground(new Color(0, 0, 0));
    tree_defaultPendingStyle.setGroupId(0);
    tree_defaultPendingStyle.setHeight(0);
    tree_defaultPendingStyle.setHelpID("");
    tree_defaultPendingStyle.setHorizontalAlignment(0);
    tree_defaultPendingStyle.setHorizontalTextPosition(11);
    OWImageInfo tree_defaultPendingStyleicon = new OWImageInfo();
    tree_defaultPendingStyleicon.setEmpty(false);
    tree_defaultPendingStyleicon.setImageType("");
    // Image path for steps not yet reached; the complete and current styles differ from this one
    // only in name and image.
    tree_defaultPendingStyleicon.setPath("RedCell.Images.Wizard.None");
    tree_defaultPendingStyleicon.setPathType(0);
    tree_defaultPendingStyle.setIcon(tree_defaultPendingStyleicon);
    tree_defaultPendingStyle.setMenuWidget(0);
    tree_defaultPendingStyle.setMessageID("");
    tree_defaultPendingStyle.setMnemonic(0);
    // The style name is the lookup key: nodes refer to it through setStyleID and getStyleForNode
    // resolves it with tree.getStyle, so renaming it here means loadTree's "defaultPendingStyle"
    // must change too.
    tree_defaultPendingStyle.setName("defaultPendingStyle");
    tree_defaultPendingStyle.setOnAction("");
    tree_defaultPendingStyle.setOnDragOff(null);
    tree_defaultPendingStyle.setOnDropOn(null);
    tree_defaultPendingStyle.setOnMouseClick("");
    tree_defaultPendingStyle.setOnMouseDoubleClick("");
    tree_defaultPendingStyle.setOnMousePopup("");
    tree_defaultPendingStyle.setOnNodeCollapsed("");
    tree_defaultPendingStyle.setOnNodeExpanded("");
    tree_defaultPendingStyle.setOnNodeWillCollapse("");
    tree_defaultPendingStyle.setOnNodeWillExpand("");
    tree_defaultPendingStyle.setOpaque(true);
    tree_defaultPendingStyle.setPressedIcon(null);
    tree_defaultPendingStyle.setReserved1Tag("");
    tree_defaultPendingStyle.setReserved2Tag("");
    tree_defaultPendingStyle.setRolloverEnabled(false);
    tree_defaultPendingStyle.setRolloverIcon(null);
    tree_defaultPendingStyle.setRolloverSelectedIcon(null);
    tree_defaultPendingStyle.setSelected(false);
    tree_defaultPendingStyle.setSelectedIcon(null);
    tree_defaultPendingStyle.setSort(0);
    tree_defaultPendingStyle.setSourceKey(null);
    tree_defaultPendingStyle.setSubThemeID("");
    tree_defaultPendingStyle.setTableWidget(0);
    tree_defaultPendingStyle.setTag("");
    tree_defaultPendingStyle.setTargetKeys(null);
    tree_defaultPendingStyle.setText("");
    tree_defaultPendingStyle.setThemeCompID("");
    tree_defaultPendingStyle.setThemeID("");
    tree_defaultPendingStyle.setToolTipText("");
    tree_defaultPendingStyle.setToolbarWidget(1);
    tree_defaultPendingStyle.setVerticalAlignment(0);
    tree_defaultPendingStyle.setVerticalTextPosition(0);
    tree_defaultPendingStyle.setVisible(true);
    tree_defaultPendingStyle.setWidth(0);
    tree_defaultPendingStyle.setX(0);
    tree_defaultPendingStyle.setY(0);
    // Registering the style with the model is what lets a node's style ID resolve to it.
    treeStyleModel.addStyle(tree_defaultPendingStyle);
    // Style for finished steps, identical to the pending style apart from its name and the
    // "Complete" image.
    OWExplorerStyleInfo tree_defaultCompleteStyle = new OWExplorerStyleInfo();
    tree_defaultCompleteStyle.setDNDData(null);
    tree_defaultCompleteStyle.setOWBorder(null);
    tree_defaultCompleteStyle.setAccelerator(null);
    tree_defaultCompleteStyle.setActionCommand("");
    tree_defaultCompleteStyle.setBackground(new Color(204, 204, 204));
    tree_defaultCompleteStyle.setComponentAttribState(null);
    OWConstraintsInfo tree_defaultCompleteStyleconstraints = new OWConstraintsInfo();
    tree_defaultCompleteStyle.setConstraints(tree_defaultCompleteStyleconstraints);
    tree_defaultCompleteStyle.setDisabledIcon(null);
    tree_defaultCompleteStyle.setDisabledSelectedIcon(null);
    tree_defaultCompleteStyle.setEditable(false);
    tree_defaultCompleteStyle.setEnabled(true);
    tree_defaultCompleteStyle.setFont(new Font("Dialog.bold", 1, 12));
    tree_defaultCompleteStyle.setForeground(new Color(0, 0, 0));
    tree_defaultCompleteStyle.setGroupId(0);
    tree_defaultCompleteStyle.setHeight(0);
    tree_defaultCompleteStyle.setHelpID("");
    tree_defaultCompleteStyle.setHorizontalAlignment(0);
    tree_defaultCompleteStyle.setHorizontalTextPosition(11);
    OWImageInfo tree_defaultCompleteStyleicon = new OWImageInfo();
    tree_defaultCompleteStyleicon.setEmpty(false);
    tree_defaultCompleteStyleicon.setImageType("");
    // The same "Complete" image path is reused by the toolbar's Finish button style.
    tree_defaultCompleteStyleicon.setPath("RedCell.Images.Wizard.Complete");
    tree_defaultCompleteStyleicon.setPathType(0);
    tree_defaultCompleteStyle.setIcon(tree_defaultCompleteStyleicon);
    tree_defaultCompleteStyle.setMenuWidget(0);
    tree_defaultCompleteStyle.setMessageID("");
    tree_defaultCompleteStyle.setMnemonic(0);
    // Registered so a step node's style ID can be switched to "defaultCompleteStyle";
    // getStyleForNode resolves the name through the tree.
    tree_defaultCompleteStyle.setName("defaultCompleteStyle");
    tree_defaultCompleteStyle.setOnAction("");
    tree_defaultCompleteStyle.setOnDragOff(null);
    tree_defaultCompleteStyle.setOnDropOn(null);
    tree_defaultCompleteStyle.setOnMouseClick("");
    tree_defaultCompleteStyle.setOnMouseDoubleClick("");
    tree_defaultCompleteStyle.setOnMousePopup("");
    tree_defaultCompleteStyle.setOnNodeCollapsed("");
    tree_defaultCompleteStyle.setOnNodeExpanded("");
    tree_defaultCompleteStyle.setOnNodeWillCollapse("");
    tree_defaultCompleteStyle.setOnNodeWillExpand("");
    tree_defaultCompleteStyle.setOpaque(true);
    tree_defaultCompleteStyle.setPressedIcon(null);
    tree_defaultCompleteStyle.setReserved1Tag("");
    tree_defaultCompleteStyle.setReserved2Tag("");
    tree_defaultCompleteStyle.setRolloverEnabled(false);
    tree_defaultCompleteStyle.setRolloverIcon(null);
    tree_defaultCompleteStyle.setRolloverSelectedIcon(null);
    tree_defaultCompleteStyle.setSelected(false);
    tree_defaultCompleteStyle.setSelectedIcon(null);
    tree_defaultCompleteStyle.setSort(0);
    tree_defaultCompleteStyle.setSourceKey(null);
    tree_defaultCompleteStyle.setSubThemeID("");
    tree_defaultCompleteStyle.setTableWidget(0);
    tree_defaultCompleteStyle.setTag("");
    tree_defaultCompleteStyle.setTargetKeys(null);
    tree_defaultCompleteStyle.setText("");
    tree_defaultCompleteStyle.setThemeCompID("");
    tree_defaultCompleteStyle.setThemeID("");
    tree_defaultCompleteStyle.setToolTipText("");
    tree_defaultCompleteStyle.setToolbarWidget(1);
    tree_defaultCompleteStyle.setVerticalAlignment(0);
    tree_defaultCompleteStyle.setVerticalTextPosition(0);
    tree_defaultCompleteStyle.setVisible(true);
    tree_defaultCompleteStyle.setWidth(0);
    tree_defaultCompleteStyle.setX(0);
    tree_defaultCompleteStyle.setY(0);
    treeStyleModel.addStyle(tree_defaultCompleteStyle);
    // Style for the step in progress, differing from the other two step styles only in name and
    // the "Inprocess" image.
    OWExplorerStyleInfo tree_defaultCurrentStyle = new OWExplorerStyleInfo();
    tree_defaultCurrentStyle.setDNDData(null);
    tree_defaultCurrentStyle.setOWBorder(null);
    tree_defaultCurrentStyle.setAccelerator(null);
    tree_defaultCurrentStyle.setActionCommand("");
    tree_defaultCurrentStyle.setBackground(new Color(204, 204, 204));
    tree_defaultCurrentStyle.setComponentAttribState(null);
    OWConstraintsInfo tree_defaultCurrentStyleconstraints = new OWConstraintsInfo();
    tree_defaultCurrentStyle.setConstraints(tree_defaultCurrentStyleconstraints);
    tree_defaultCurrentStyle.setDisabledIcon(null);
    tree_defaultCurrentStyle.setDisabledSelectedIcon(null);
    tree_defaultCurrentStyle.setEditable(false);
    tree_defaultCurrentStyle.setEnabled(true);
    tree_defaultCurrentStyle.setFont(new Font("Dialog.bold", 1, 12));
    tree_defaultCurrentStyle.setForeground(new Color(0, 0, 0));
    tree_defaultCurrentStyle.setGroupId(0);
    tree_defaultCurrentStyle.setHeight(0);
    tree_defaultCurrentStyle.setHelpID("");
    tree_defaultCurrentStyle.setHorizontalAlignment(0);
    tree_defaultCurrentStyle.setHorizontalTextPosition(11);
    OWImageInfo tree_defaultCurrentStyleicon = new OWImageInfo();
    tree_defaultCurrentStyleicon.setEmpty(false);
    tree_defaultCurrentStyleicon.setImageType("");
    tree_defaultCurrentStyleicon.setPath("RedCell.Images.Wizard.Inprocess");
    tree_defaultCurrentStyleicon.setPathType(0);
    tree_defaultCurrentStyle.setIcon(tree_defaultCurrentStyleicon);
    tree_defaultCurrentStyle.setMenuWidget(0);
    tree_defaultCurrentStyle.setMessageID("");
    tree_defaultCurrentStyle.setMnemonic(0);
    // Name under which the in-progress style is found by tree.getStyle.
    tree_defaultCurrentStyle.setName("defaultCurrentStyle");
    tree_defaultCurrentStyle.setOnAction("");
    tree_defaultCurrentStyle.setOnDragOff(null);
    tree_defaultCurrentStyle.setOnDropOn(null);
    tree_defaultCurrentStyle.setOnMouseClick("");
    tree_defaultCurrentStyle.setOnMouseDoubleClick("");
    tree_defaultCurrentStyle.setOnMousePopup("");
    tree_defaultCurrentStyle.setOnNodeCollapsed("");
    tree_defaultCurrentStyle.setOnNodeExpanded("");
    tree_defaultCurrentStyle.setOnNodeWillCollapse("");
    tree_defaultCurrentStyle.setOnNodeWillExpand("");
    tree_defaultCurrentStyle.setOpaque(true);
    tree_defaultCurrentStyle.setPressedIcon(null);
    tree_defaultCurrentStyle.setReserved1Tag("");
    tree_defaultCurrentStyle.setReserved2Tag("");
    tree_defaultCurrentStyle.setRolloverEnabled(false);
    tree_defaultCurrentStyle.setRolloverIcon(null);
    tree_defaultCurrentStyle.setRolloverSelectedIcon(null);
    tree_defaultCurrentStyle.setSelected(false);
    tree_defaultCurrentStyle.setSelectedIcon(null);
    tree_defaultCurrentStyle.setSort(0);
    tree_defaultCurrentStyle.setSourceKey(null);
    tree_defaultCurrentStyle.setSubThemeID("");
    tree_defaultCurrentStyle.setTableWidget(0);
    tree_defaultCurrentStyle.setTag("");
    tree_defaultCurrentStyle.setTargetKeys(null);
    tree_defaultCurrentStyle.setText("");
    tree_defaultCurrentStyle.setThemeCompID("");
    tree_defaultCurrentStyle.setThemeID("");
    tree_defaultCurrentStyle.setToolTipText("");
    tree_defaultCurrentStyle.setToolbarWidget(1);
    tree_defaultCurrentStyle.setVerticalAlignment(0);
    tree_defaultCurrentStyle.setVerticalTextPosition(0);
    tree_defaultCurrentStyle.setVisible(true);
    tree_defaultCurrentStyle.setWidth(0);
    tree_defaultCurrentStyle.setX(0);
    tree_defaultCurrentStyle.setY(0);
    treeStyleModel.addStyle(tree_defaultCurrentStyle);
    // ************************************************************
    // treeStyleRoot Style Nodes - END
    // ************************************************************
    
    // ************************************************************
    // treeColHeaderStyleRoot Style Nodes - START
    // ************************************************************
    OWExplorerStyleInfo tree_Header_NOTES_STYLE = new OWExplorerStyleInfo();
    // Header styles use a blue-gray foreground (102,102,153) and, for NOTES_STYLE and
    // STANDARD_HEADER, a lavender background (204,204,255); unlike the step styles they set no
    // group id and pass null for several string fields.
    tree_Header_NOTES_STYLE.setDNDData(null);
    tree_Header_NOTES_STYLE.setOWBorder(null);
    tree_Header_NOTES_STYLE.setAccelerator(null);
    tree_Header_NOTES_STYLE.setActionCommand("");
    tree_Header_NOTES_STYLE.setBackground(new Color(204, 204, 255));
    tree_Header_NOTES_STYLE.setComponentAttribState(null);
    OWConstraintsInfo tree_Header_NOTES_STYLEconstraints = new OWConstraintsInfo();
    tree_Header_NOTES_STYLE.setConstraints(tree_Header_NOTES_STYLEconstraints);
    tree_Header_NOTES_STYLE.setDisabledIcon(null);
    tree_Header_NOTES_STYLE.setDisabledSelectedIcon(null);
    tree_Header_NOTES_STYLE.setEditable(false);
    tree_Header_NOTES_STYLE.setEnabled(true);
    tree_Header_NOTES_STYLE.setFont(new Font("Dialog.bold", 1, 12));
    tree_Header_NOTES_STYLE.setForeground(new Color(102, 102, 153));
    tree_Header_NOTES_STYLE.setHeight(0);
    tree_Header_NOTES_STYLE.setHelpID("");
    // NOTES_STYLE is the only header style with a non-zero horizontal alignment.
    tree_Header_NOTES_STYLE.setHorizontalAlignment(10);
    tree_Header_NOTES_STYLE.setHorizontalTextPosition(11);
    OWImageInfo tree_Header_NOTES_STYLEicon = new OWImageInfo();
    tree_Header_NOTES_STYLEicon.setEmpty(false);
    tree_Header_NOTES_STYLEicon.setImageType("");
    // Notepad image shown with the NOTES_STYLE header.
    tree_Header_NOTES_STYLEicon.setPath("com.obviro.common.images.fc_demo_table_notepad_16x16");
    tree_Header_NOTES_STYLEicon.setPathType(0);
    tree_Header_NOTES_STYLE.setIcon(tree_Header_NOTES_STYLEicon);
    tree_Header_NOTES_STYLE.setMenuWidget(0);
    // Header styles pass null message ids where the step and toolbar styles pass empty strings.
    tree_Header_NOTES_STYLE.setMessageID(null);
    tree_Header_NOTES_STYLE.setMnemonic(0);
    tree_Header_NOTES_STYLE.setName("NOTES_STYLE");
    tree_Header_NOTES_STYLE.setOnAction("");
    tree_Header_NOTES_STYLE.setOnDragOff(null);
    tree_Header_NOTES_STYLE.setOnDropOn(null);
    tree_Header_NOTES_STYLE.setOnMouseClick("");
    tree_Header_NOTES_STYLE.setOnMouseDoubleClick("");
    tree_Header_NOTES_STYLE.setOnMousePopup("");
    tree_Header_NOTES_STYLE.setOnNodeCollapsed(null);
    tree_Header_NOTES_STYLE.setOnNodeExpanded(null);
    tree_Header_NOTES_STYLE.setOnNodeWillCollapse(null);
    tree_Header_NOTES_STYLE.setOnNodeWillExpand(null);
    tree_Header_NOTES_STYLE.setOpaque(true);
    tree_Header_NOTES_STYLE.setPressedIcon(null);
    tree_Header_NOTES_STYLE.setReserved1Tag(null);
    tree_Header_NOTES_STYLE.setReserved2Tag(null);
    tree_Header_NOTES_STYLE.setRolloverEnabled(false);
    tree_Header_NOTES_STYLE.setRolloverIcon(null);
    tree_Header_NOTES_STYLE.setRolloverSelectedIcon(null);
    tree_Header_NOTES_STYLE.setSelected(false);
    tree_Header_NOTES_STYLE.setSelectedIcon(null);
    tree_Header_NOTES_STYLE.setSort(0);
    tree_Header_NOTES_STYLE.setSourceKey(null);
    tree_Header_NOTES_STYLE.setSubThemeID("");
    tree_Header_NOTES_STYLE.setTableWidget(0);
    tree_Header_NOTES_STYLE.setTag(null);
    tree_Header_NOTES_STYLE.setTargetKeys(null);
    tree_Header_NOTES_STYLE.setText("");
    tree_Header_NOTES_STYLE.setThemeCompID(null);
    tree_Header_NOTES_STYLE.setThemeID("");
    tree_Header_NOTES_STYLE.setToolTipText("");
    tree_Header_NOTES_STYLE.setToolbarWidget(1);
    tree_Header_NOTES_STYLE.setVerticalAlignment(0);
    tree_Header_NOTES_STYLE.setVerticalTextPosition(0);
    tree_Header_NOTES_STYLE.setVisible(true);
    tree_Header_NOTES_STYLE.setWidth(0);
    tree_Header_NOTES_STYLE.setX(0);
    tree_Header_NOTES_STYLE.setY(0);
    // The same style object is handed to both header models, and each of the header styles below
    // is registered the same way.
    treeColHeaderStyleModel.addStyle(tree_Header_NOTES_STYLE);
    treeRowHeaderStyleModel.addStyle(tree_Header_NOTES_STYLE);
    // STANDARD_HEADER has no icon; it is the style used by the three column-header nodes at the
    // end of this method.
    OWExplorerStyleInfo tree_Header_STANDARD_HEADER = new OWExplorerStyleInfo();
    tree_Header_STANDARD_HEADER.setDNDData(null);
    tree_Header_STANDARD_HEADER.setOWBorder(null);
    tree_Header_STANDARD_HEADER.setAccelerator(null);
    tree_Header_STANDARD_HEADER.setActionCommand("");
    tree_Header_STANDARD_HEADER.setBackground(new Color(204, 204, 255));
    tree_Header_STANDARD_HEADER.setComponentAttribState(null);
    OWConstraintsInfo tree_Header_STANDARD_HEADERconstraints = new OWConstraintsInfo();
    tree_Header_STANDARD_HEADER.setConstraints(tree_Header_STANDARD_HEADERconstraints);
    tree_Header_STANDARD_HEADER.setDisabledIcon(null);
    tree_Header_STANDARD_HEADER.setDisabledSelectedIcon(null);
    tree_Header_STANDARD_HEADER.setEditable(false);
    tree_Header_STANDARD_HEADER.setEnabled(true);
    tree_Header_STANDARD_HEADER.setFont(new Font("Dialog.bold", 1, 12));
    tree_Header_STANDARD_HEADER.setForeground(new Color(102, 102, 153));
    tree_Header_STANDARD_HEADER.setHeight(0);
    tree_Header_STANDARD_HEADER.setHelpID("");
    tree_Header_STANDARD_HEADER.setHorizontalAlignment(0);
    tree_Header_STANDARD_HEADER.setHorizontalTextPosition(11);
    tree_Header_STANDARD_HEADER.setIcon(null);
    tree_Header_STANDARD_HEADER.setMenuWidget(0);
    tree_Header_STANDARD_HEADER.setMessageID(null);
    tree_Header_STANDARD_HEADER.setMnemonic(0);
    // This name must match the setStyleID("STANDARD_HEADER") calls on the Car, Mechanic and Paint
    // header nodes.
    tree_Header_STANDARD_HEADER.setName("STANDARD_HEADER");
    tree_Header_STANDARD_HEADER.setOnAction("");
    tree_Header_STANDARD_HEADER.setOnDragOff(null);
    tree_Header_STANDARD_HEADER.setOnDropOn(null);
    tree_Header_STANDARD_HEADER.setOnMouseClick("");
    tree_Header_STANDARD_HEADER.setOnMouseDoubleClick("");
    tree_Header_STANDARD_HEADER.setOnMousePopup("");
    tree_Header_STANDARD_HEADER.setOnNodeCollapsed(null);
    tree_Header_STANDARD_HEADER.setOnNodeExpanded(null);
    tree_Header_STANDARD_HEADER.setOnNodeWillCollapse(null);
    tree_Header_STANDARD_HEADER.setOnNodeWillExpand(null);
    tree_Header_STANDARD_HEADER.setOpaque(true);
    tree_Header_STANDARD_HEADER.setPressedIcon(null);
    tree_Header_STANDARD_HEADER.setReserved1Tag(null);
    tree_Header_STANDARD_HEADER.setReserved2Tag(null);
    tree_Header_STANDARD_HEADER.setRolloverEnabled(false);
    tree_Header_STANDARD_HEADER.setRolloverIcon(null);
    tree_Header_STANDARD_HEADER.setRolloverSelectedIcon(null);
    tree_Header_STANDARD_HEADER.setSelected(false);
    tree_Header_STANDARD_HEADER.setSelectedIcon(null);
    tree_Header_STANDARD_HEADER.setSort(0);
    tree_Header_STANDARD_HEADER.setSourceKey(null);
    tree_Header_STANDARD_HEADER.setSubThemeID("");
    tree_Header_STANDARD_HEADER.setTableWidget(0);
    tree_Header_STANDARD_HEADER.setTag(null);
    tree_Header_STANDARD_HEADER.setTargetKeys(null);
    tree_Header_STANDARD_HEADER.setText("");
    tree_Header_STANDARD_HEADER.setThemeCompID(null);
    tree_Header_STANDARD_HEADER.setThemeID("");
    tree_Header_STANDARD_HEADER.setToolTipText("");
    tree_Header_STANDARD_HEADER.setToolbarWidget(1);
    tree_Header_STANDARD_HEADER.setVerticalAlignment(0);
    tree_Header_STANDARD_HEADER.setVerticalTextPosition(0);
    tree_Header_STANDARD_HEADER.setVisible(true);
    tree_Header_STANDARD_HEADER.setWidth(0);
    tree_Header_STANDARD_HEADER.setX(0);
    tree_Header_STANDARD_HEADER.setY(0);
    treeColHeaderStyleModel.addStyle(tree_Header_STANDARD_HEADER);
    treeRowHeaderStyleModel.addStyle(tree_Header_STANDARD_HEADER);
    // The four styles from here on share a gray background and each carry a flag image; they are
    // registered in both header models.
    OWExplorerStyleInfo tree_Header_ROW_ITALIAN = new OWExplorerStyleInfo();
    tree_Header_ROW_ITALIAN.setDNDData(null);
    tree_Header_ROW_ITALIAN.setOWBorder(null);
    tree_Header_ROW_ITALIAN.setAccelerator(null);
    tree_Header_ROW_ITALIAN.setActionCommand("");
    tree_Header_ROW_ITALIAN.setBackground(new Color(204, 204, 204));
    tree_Header_ROW_ITALIAN.setComponentAttribState(null);
    OWConstraintsInfo tree_Header_ROW_ITALIANconstraints = new OWConstraintsInfo();
    tree_Header_ROW_ITALIAN.setConstraints(tree_Header_ROW_ITALIANconstraints);
    tree_Header_ROW_ITALIAN.setDisabledIcon(null);
    tree_Header_ROW_ITALIAN.setDisabledSelectedIcon(null);
    tree_Header_ROW_ITALIAN.setEditable(false);
    tree_Header_ROW_ITALIAN.setEnabled(true);
    tree_Header_ROW_ITALIAN.setFont(new Font("Dialog.bold", 1, 12));
    tree_Header_ROW_ITALIAN.setForeground(new Color(102, 102, 153));
    tree_Header_ROW_ITALIAN.setHeight(0);
    tree_Header_ROW_ITALIAN.setHelpID("");
    tree_Header_ROW_ITALIAN.setHorizontalAlignment(0);
    // The flag styles use text position 0, where the other header styles use 11.
    tree_Header_ROW_ITALIAN.setHorizontalTextPosition(0);
    OWImageInfo tree_Header_ROW_ITALIANicon = new OWImageInfo();
    tree_Header_ROW_ITALIANicon.setEmpty(false);
    tree_Header_ROW_ITALIANicon.setImageType("");
    tree_Header_ROW_ITALIANicon.setPath("com.obviro.common.images.fc_demo_table_italyflag_25x15");
    tree_Header_ROW_ITALIANicon.setPathType(0);
    tree_Header_ROW_ITALIAN.setIcon(tree_Header_ROW_ITALIANicon);
    tree_Header_ROW_ITALIAN.setMenuWidget(0);
    tree_Header_ROW_ITALIAN.setMessageID(null);
    tree_Header_ROW_ITALIAN.setMnemonic(0);
    tree_Header_ROW_ITALIAN.setName("ROW_ITALIAN");
    tree_Header_ROW_ITALIAN.setOnAction("");
    tree_Header_ROW_ITALIAN.setOnDragOff(null);
    tree_Header_ROW_ITALIAN.setOnDropOn(null);
    tree_Header_ROW_ITALIAN.setOnMouseClick("");
    tree_Header_ROW_ITALIAN.setOnMouseDoubleClick("");
    tree_Header_ROW_ITALIAN.setOnMousePopup("");
    tree_Header_ROW_ITALIAN.setOnNodeCollapsed(null);
    tree_Header_ROW_ITALIAN.setOnNodeExpanded(null);
    tree_Header_ROW_ITALIAN.setOnNodeWillCollapse(null);
    tree_Header_ROW_ITALIAN.setOnNodeWillExpand(null);
    tree_Header_ROW_ITALIAN.setOpaque(true);
    tree_Header_ROW_ITALIAN.setPressedIcon(null);
    tree_Header_ROW_ITALIAN.setReserved1Tag(null);
    tree_Header_ROW_ITALIAN.setReserved2Tag(null);
    tree_Header_ROW_ITALIAN.setRolloverEnabled(false);
    tree_Header_ROW_ITALIAN.setRolloverIcon(null);
    tree_Header_ROW_ITALIAN.setRolloverSelectedIcon(null);
    tree_Header_ROW_ITALIAN.setSelected(false);
    tree_Header_ROW_ITALIAN.setSelectedIcon(null);
    tree_Header_ROW_ITALIAN.setSort(0);
    tree_Header_ROW_ITALIAN.setSourceKey(null);
    tree_Header_ROW_ITALIAN.setSubThemeID("");
    tree_Header_ROW_ITALIAN.setTableWidget(0);
    tree_Header_ROW_ITALIAN.setTag(null);
    tree_Header_ROW_ITALIAN.setTargetKeys(null);
    tree_Header_ROW_ITALIAN.setText("");
    tree_Header_ROW_ITALIAN.setThemeCompID(null);
    tree_Header_ROW_ITALIAN.setThemeID("");
    tree_Header_ROW_ITALIAN.setToolTipText("");
    tree_Header_ROW_ITALIAN.setToolbarWidget(1);
    tree_Header_ROW_ITALIAN.setVerticalAlignment(0);
    tree_Header_ROW_ITALIAN.setVerticalTextPosition(0);
    tree_Header_ROW_ITALIAN.setVisible(true);
    tree_Header_ROW_ITALIAN.setWidth(0);
    tree_Header_ROW_ITALIAN.setX(0);
    tree_Header_ROW_ITALIAN.setY(0);
    treeColHeaderStyleModel.addStyle(tree_Header_ROW_ITALIAN);
    treeRowHeaderStyleModel.addStyle(tree_Header_ROW_ITALIAN);
    // Built the same way as ROW_ITALIAN, with only the name and flag image changed.
    OWExplorerStyleInfo tree_Header_ROW_GERMAN = new OWExplorerStyleInfo();
    tree_Header_ROW_GERMAN.setDNDData(null);
    tree_Header_ROW_GERMAN.setOWBorder(null);
    tree_Header_ROW_GERMAN.setAccelerator(null);
    tree_Header_ROW_GERMAN.setActionCommand("");
    tree_Header_ROW_GERMAN.setBackground(new Color(204, 204, 204));
    tree_Header_ROW_GERMAN.setComponentAttribState(null);
    OWConstraintsInfo tree_Header_ROW_GERMANconstraints = new OWConstraintsInfo();
    tree_Header_ROW_GERMAN.setConstraints(tree_Header_ROW_GERMANconstraints);
    tree_Header_ROW_GERMAN.setDisabledIcon(null);
    tree_Header_ROW_GERMAN.setDisabledSelectedIcon(null);
    tree_Header_ROW_GERMAN.setEditable(false);
    tree_Header_ROW_GERMAN.setEnabled(true);
    tree_Header_ROW_GERMAN.setFont(new Font("Dialog.bold", 1, 12));
    tree_Header_ROW_GERMAN.setForeground(new Color(102, 102, 153));
    tree_Header_ROW_GERMAN.setHeight(0);
    tree_Header_ROW_GERMAN.setHelpID("");
    tree_Header_ROW_GERMAN.setHorizontalAlignment(0);
    tree_Header_ROW_GERMAN.setHorizontalTextPosition(0);
    OWImageInfo tree_Header_ROW_GERMANicon = new OWImageInfo();
    tree_Header_ROW_GERMANicon.setEmpty(false);
    tree_Header_ROW_GERMANicon.setImageType("");
    tree_Header_ROW_GERMANicon.setPath("com.obviro.common.images.fc_demo_table_germanflag_25x15");
    tree_Header_ROW_GERMANicon.setPathType(0);
    tree_Header_ROW_GERMAN.setIcon(tree_Header_ROW_GERMANicon);
    tree_Header_ROW_GERMAN.setMenuWidget(0);
    tree_Header_ROW_GERMAN.setMessageID(null);
    tree_Header_ROW_GERMAN.setMnemonic(0);
    tree_Header_ROW_GERMAN.setName("ROW_GERMAN");
    tree_Header_ROW_GERMAN.setOnAction("");
    tree_Header_ROW_GERMAN.setOnDragOff(null);
    tree_Header_ROW_GERMAN.setOnDropOn(null);
    tree_Header_ROW_GERMAN.setOnMouseClick("");
    tree_Header_ROW_GERMAN.setOnMouseDoubleClick("");
    tree_Header_ROW_GERMAN.setOnMousePopup("");
    tree_Header_ROW_GERMAN.setOnNodeCollapsed(null);
    tree_Header_ROW_GERMAN.setOnNodeExpanded(null);
    tree_Header_ROW_GERMAN.setOnNodeWillCollapse(null);
    tree_Header_ROW_GERMAN.setOnNodeWillExpand(null);
    tree_Header_ROW_GERMAN.setOpaque(true);
    tree_Header_ROW_GERMAN.setPressedIcon(null);
    tree_Header_ROW_GERMAN.setReserved1Tag(null);
    tree_Header_ROW_GERMAN.setReserved2Tag(null);
    tree_Header_ROW_GERMAN.setRolloverEnabled(false);
    tree_Header_ROW_GERMAN.setRolloverIcon(null);
    tree_Header_ROW_GERMAN.setRolloverSelectedIcon(null);
    tree_Header_ROW_GERMAN.setSelected(false);
    tree_Header_ROW_GERMAN.setSelectedIcon(null);
    tree_Header_ROW_GERMAN.setSort(0);
    tree_Header_ROW_GERMAN.setSourceKey(null);
    tree_Header_ROW_GERMAN.setSubThemeID("");
    tree_Header_ROW_GERMAN.setTableWidget(0);
    tree_Header_ROW_GERMAN.setTag(null);
    tree_Header_ROW_GERMAN.setTargetKeys(null);
    tree_Header_ROW_GERMAN.setText("");
    tree_Header_ROW_GERMAN.setThemeCompID(null);
    tree_Header_ROW_GERMAN.setThemeID("");
    tree_Header_ROW_GERMAN.setToolTipText("");
    tree_Header_ROW_GERMAN.setToolbarWidget(1);
    tree_Header_ROW_GERMAN.setVerticalAlignment(0);
    tree_Header_ROW_GERMAN.setVerticalTextPosition(0);
    tree_Header_ROW_GERMAN.setVisible(true);
    tree_Header_ROW_GERMAN.setWidth(0);
    tree_Header_ROW_GERMAN.setX(0);
    tree_Header_ROW_GERMAN.setY(0);
    treeColHeaderStyleModel.addStyle(tree_Header_ROW_GERMAN);
    treeRowHeaderStyleModel.addStyle(tree_Header_ROW_GERMAN);
    // Same layout as the other flag styles, with its own name and image.
    OWExplorerStyleInfo tree_Header_AMERICAN_STYLE = new OWExplorerStyleInfo();
    tree_Header_AMERICAN_STYLE.setDNDData(null);
    tree_Header_AMERICAN_STYLE.setOWBorder(null);
    tree_Header_AMERICAN_STYLE.setAccelerator(null);
    tree_Header_AMERICAN_STYLE.setActionCommand("");
    tree_Header_AMERICAN_STYLE.setBackground(new Color(204, 204, 204));
    tree_Header_AMERICAN_STYLE.setComponentAttribState(null);
    OWConstraintsInfo tree_Header_AMERICAN_STYLEconstraints = new OWConstraintsInfo();
    tree_Header_AMERICAN_STYLE.setConstraints(tree_Header_AMERICAN_STYLEconstraints);
    tree_Header_AMERICAN_STYLE.setDisabledIcon(null);
    tree_Header_AMERICAN_STYLE.setDisabledSelectedIcon(null);
    tree_Header_AMERICAN_STYLE.setEditable(false);
    tree_Header_AMERICAN_STYLE.setEnabled(true);
    tree_Header_AMERICAN_STYLE.setFont(new Font("Dialog.bold", 1, 12));
    tree_Header_AMERICAN_STYLE.setForeground(new Color(102, 102, 153));
    tree_Header_AMERICAN_STYLE.setHeight(0);
    tree_Header_AMERICAN_STYLE.setHelpID("");
    tree_Header_AMERICAN_STYLE.setHorizontalAlignment(0);
    tree_Header_AMERICAN_STYLE.setHorizontalTextPosition(0);
    OWImageInfo tree_Header_AMERICAN_STYLEicon = new OWImageInfo();
    tree_Header_AMERICAN_STYLEicon.setEmpty(false);
    tree_Header_AMERICAN_STYLEicon.setImageType("");
    tree_Header_AMERICAN_STYLEicon.setPath("com.obviro.common.images.fc_demo_table_usaflag_25x15");
    tree_Header_AMERICAN_STYLEicon.setPathType(0);
    tree_Header_AMERICAN_STYLE.setIcon(tree_Header_AMERICAN_STYLEicon);
    tree_Header_AMERICAN_STYLE.setMenuWidget(0);
    tree_Header_AMERICAN_STYLE.setMessageID(null);
    tree_Header_AMERICAN_STYLE.setMnemonic(0);
    tree_Header_AMERICAN_STYLE.setName("AMERICAN_STYLE");
    tree_Header_AMERICAN_STYLE.setOnAction("");
    tree_Header_AMERICAN_STYLE.setOnDragOff(null);
    tree_Header_AMERICAN_STYLE.setOnDropOn(null);
    tree_Header_AMERICAN_STYLE.setOnMouseClick("");
    tree_Header_AMERICAN_STYLE.setOnMouseDoubleClick("");
    tree_Header_AMERICAN_STYLE.setOnMousePopup("");
    tree_Header_AMERICAN_STYLE.setOnNodeCollapsed(null);
    tree_Header_AMERICAN_STYLE.setOnNodeExpanded(null);
    tree_Header_AMERICAN_STYLE.setOnNodeWillCollapse(null);
    tree_Header_AMERICAN_STYLE.setOnNodeWillExpand(null);
    tree_Header_AMERICAN_STYLE.setOpaque(true);
    tree_Header_AMERICAN_STYLE.setPressedIcon(null);
    tree_Header_AMERICAN_STYLE.setReserved1Tag(null);
    tree_Header_AMERICAN_STYLE.setReserved2Tag(null);
    tree_Header_AMERICAN_STYLE.setRolloverEnabled(false);
    tree_Header_AMERICAN_STYLE.setRolloverIcon(null);
    tree_Header_AMERICAN_STYLE.setRolloverSelectedIcon(null);
    tree_Header_AMERICAN_STYLE.setSelected(false);
    tree_Header_AMERICAN_STYLE.setSelectedIcon(null);
    tree_Header_AMERICAN_STYLE.setSort(0);
    tree_Header_AMERICAN_STYLE.setSourceKey(null);
    tree_Header_AMERICAN_STYLE.setSubThemeID("");
    tree_Header_AMERICAN_STYLE.setTableWidget(0);
    tree_Header_AMERICAN_STYLE.setTag(null);
    tree_Header_AMERICAN_STYLE.setTargetKeys(null);
    tree_Header_AMERICAN_STYLE.setText("");
    tree_Header_AMERICAN_STYLE.setThemeCompID(null);
    tree_Header_AMERICAN_STYLE.setThemeID("");
    tree_Header_AMERICAN_STYLE.setToolTipText("");
    tree_Header_AMERICAN_STYLE.setToolbarWidget(1);
    tree_Header_AMERICAN_STYLE.setVerticalAlignment(0);
    tree_Header_AMERICAN_STYLE.setVerticalTextPosition(0);
    tree_Header_AMERICAN_STYLE.setVisible(true);
    tree_Header_AMERICAN_STYLE.setWidth(0);
    tree_Header_AMERICAN_STYLE.setX(0);
    tree_Header_AMERICAN_STYLE.setY(0);
    treeColHeaderStyleModel.addStyle(tree_Header_AMERICAN_STYLE);
    treeRowHeaderStyleModel.addStyle(tree_Header_AMERICAN_STYLE);
    // Last header style; like the three before it, it is added to both header models.
    OWExplorerStyleInfo tree_Header_JAPAN_STYLE = new OWExplorerStyleInfo();
    tree_Header_JAPAN_STYLE.setDNDData(null);
    tree_Header_JAPAN_STYLE.setOWBorder(null);
    tree_Header_JAPAN_STYLE.setAccelerator(null);
    tree_Header_JAPAN_STYLE.setActionCommand("");
    tree_Header_JAPAN_STYLE.setBackground(new Color(204, 204, 204));
    tree_Header_JAPAN_STYLE.setComponentAttribState(null);
    OWConstraintsInfo tree_Header_JAPAN_STYLEconstraints = new OWConstraintsInfo();
    tree_Header_JAPAN_STYLE.setConstraints(tree_Header_JAPAN_STYLEconstraints);
    tree_Header_JAPAN_STYLE.setDisabledIcon(null);
    tree_Header_JAPAN_STYLE.setDisabledSelectedIcon(null);
    tree_Header_JAPAN_STYLE.setEditable(false);
    tree_Header_JAPAN_STYLE.setEnabled(true);
    tree_Header_JAPAN_STYLE.setFont(new Font("Dialog.bold", 1, 12));
    tree_Header_JAPAN_STYLE.setForeground(new Color(102, 102, 153));
    tree_Header_JAPAN_STYLE.setHeight(0);
    tree_Header_JAPAN_STYLE.setHelpID("");
    tree_Header_JAPAN_STYLE.setHorizontalAlignment(0);
    tree_Header_JAPAN_STYLE.setHorizontalTextPosition(0);
    OWImageInfo tree_Header_JAPAN_STYLEicon = new OWImageInfo();
    tree_Header_JAPAN_STYLEicon.setEmpty(false);
    tree_Header_JAPAN_STYLEicon.setImageType("");
    tree_Header_JAPAN_STYLEicon.setPath("com.obviro.common.images.fc_demo_table_japanflag_25x15");
    tree_Header_JAPAN_STYLEicon.setPathType(0);
    tree_Header_JAPAN_STYLE.setIcon(tree_Header_JAPAN_STYLEicon);
    tree_Header_JAPAN_STYLE.setMenuWidget(0);
    tree_Header_JAPAN_STYLE.setMessageID(null);
    tree_Header_JAPAN_STYLE.setMnemonic(0);
    tree_Header_JAPAN_STYLE.setName("JAPAN_STYLE");
    tree_Header_JAPAN_STYLE.setOnAction("");
    tree_Header_JAPAN_STYLE.setOnDragOff(null);
    tree_Header_JAPAN_STYLE.setOnDropOn(null);
    tree_Header_JAPAN_STYLE.setOnMouseClick("");
    tree_Header_JAPAN_STYLE.setOnMouseDoubleClick("");
    tree_Header_JAPAN_STYLE.setOnMousePopup("");
    tree_Header_JAPAN_STYLE.setOnNodeCollapsed(null);
    tree_Header_JAPAN_STYLE.setOnNodeExpanded(null);
    tree_Header_JAPAN_STYLE.setOnNodeWillCollapse(null);
    tree_Header_JAPAN_STYLE.setOnNodeWillExpand(null);
    tree_Header_JAPAN_STYLE.setOpaque(true);
    tree_Header_JAPAN_STYLE.setPressedIcon(null);
    tree_Header_JAPAN_STYLE.setReserved1Tag(null);
    tree_Header_JAPAN_STYLE.setReserved2Tag(null);
    tree_Header_JAPAN_STYLE.setRolloverEnabled(false);
    tree_Header_JAPAN_STYLE.setRolloverIcon(null);
    tree_Header_JAPAN_STYLE.setRolloverSelectedIcon(null);
    tree_Header_JAPAN_STYLE.setSelected(false);
    tree_Header_JAPAN_STYLE.setSelectedIcon(null);
    tree_Header_JAPAN_STYLE.setSort(0);
    tree_Header_JAPAN_STYLE.setSourceKey(null);
    tree_Header_JAPAN_STYLE.setSubThemeID("");
    tree_Header_JAPAN_STYLE.setTableWidget(0);
    tree_Header_JAPAN_STYLE.setTag(null);
    tree_Header_JAPAN_STYLE.setTargetKeys(null);
    tree_Header_JAPAN_STYLE.setText("");
    tree_Header_JAPAN_STYLE.setThemeCompID(null);
    tree_Header_JAPAN_STYLE.setThemeID("");
    tree_Header_JAPAN_STYLE.setToolTipText("");
    tree_Header_JAPAN_STYLE.setToolbarWidget(1);
    tree_Header_JAPAN_STYLE.setVerticalAlignment(0);
    tree_Header_JAPAN_STYLE.setVerticalTextPosition(0);
    tree_Header_JAPAN_STYLE.setVisible(true);
    tree_Header_JAPAN_STYLE.setWidth(0);
    tree_Header_JAPAN_STYLE.setX(0);
    tree_Header_JAPAN_STYLE.setY(0);
    treeColHeaderStyleModel.addStyle(tree_Header_JAPAN_STYLE);
    treeRowHeaderStyleModel.addStyle(tree_Header_JAPAN_STYLE);
    // ************************************************************
    // treeColHeaderStyleRoot Style Nodes - END
    // ************************************************************
    
    
    
    

    
    // *****************************************************************
    // Tree Item [&lt;tree/root&gt;] - Level [] - Begin
    // *****************************************************************
    
    IOWExplorerNode    tree1treeColHeaderStyleRootItem = new OWExplorerNode();
    IOWExplorerNodeContainer               tree1treeColHeaderStyleRootItemContainer;

    // First column header, labelled "Car" with an empty name and value; its style ID links it to
    // STANDARD_HEADER.
    tree1treeColHeaderStyleRootItem.setText("Car");
    tree1treeColHeaderStyleRootItem.setName("");
    tree1treeColHeaderStyleRootItem.setStyleID("STANDARD_HEADER");
    tree1treeColHeaderStyleRootItem.setValue("");

    // The node is wrapped in a container before being appended, since the root's add takes
    // containers.
    tree1treeColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(tree1treeColHeaderStyleRootItem);
    // Headers are appended in order: Car, then Mechanic, then Paint.
    treeColHeaderStyleRoot.add(tree1treeColHeaderStyleRootItemContainer);
    // *****************************************************************
    // Tree Item [&lt;tree/root&gt;] - Level [] - End
    // *****************************************************************
    
    // *****************************************************************
    // Tree Item [&lt;tree/root&gt;] - Level [] - Begin
    // *****************************************************************
    
    IOWExplorerNode    tree2treeColHeaderStyleRootItem = new OWExplorerNode();
    IOWExplorerNodeContainer               tree2treeColHeaderStyleRootItemContainer;

    // Second column header, built the same way as "Car".
    tree2treeColHeaderStyleRootItem.setText("Mechanic");
    tree2treeColHeaderStyleRootItem.setName("");
    tree2treeColHeaderStyleRootItem.setStyleID("STANDARD_HEADER");
    tree2treeColHeaderStyleRootItem.setValue("");

    tree2treeColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(tree2treeColHeaderStyleRootItem);
    treeColHeaderStyleRoot.add(tree2treeColHeaderStyleRootItemContainer);
    // *****************************************************************
    // Tree Item [&lt;tree/root&gt;] - Level [] - End
    // *****************************************************************
    
    // *****************************************************************
    // Tree Item [&lt;tree/root&gt;] - Level [] - Begin
    // *****************************************************************
    
    IOWExplorerNode    tree3treeColHeaderStyleRootItem = new OWExplorerNode();
    IOWExplorerNodeContainer               tree3treeColHeaderStyleRootItemContainer;

    // Third and last column header added to treeColHeaderStyleRoot.
    tree3treeColHeaderStyleRootItem.setText("Paint");
    tree3treeColHeaderStyleRootItem.setName("");
    tree3treeColHeaderStyleRootItem.setStyleID("STANDARD_HEADER");
    tree3treeColHeaderStyleRootItem.setValue("");

    tree3treeColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(tree3treeColHeaderStyleRootItem);
    treeColHeaderStyleRoot.add(tree3treeColHeaderStyleRootItemContainer);
    // *****************************************************************
    // Tree Item [&lt;tree/root&gt;] - Level [] - End
    // *****************************************************************
}// End of __treeInit
// **********************************************************************
// *********************************tree - END **************************
// **********************************************************************






// **********************************************************************
// *********************************toolbar - START **********************
// **********************************************************************
private void __toolbarInit() {
     // STYLE MODELS
     toolbarStyleModel = new OWExplorerModel();
     // Header models are created and their roots captured as for the tree, though only
     // toolbarStyleModel receives content below.
     toolbarColHeaderStyleModel = new OWExplorerTableModel(1);
     toolbarRowHeaderStyleModel = new OWExplorerTableModel(2);
     
     // STYLE MODEL ROOT NODES
     toolbarStyleRoot = toolbarStyleModel.getRoot();
     toolbarColHeaderStyleRoot = toolbarColHeaderStyleModel.getRoot();
     toolbarRowHeaderStyleRoot = toolbarRowHeaderStyleModel.getRoot();
     
     // Style for the Previous button: no icon, tooltip "Select Previous Step", and its action
     // string routes the click through handleTrigger.
     OWExplorerStyleInfo toolbar_prevStyle = new OWExplorerStyleInfo();
     toolbar_prevStyle.setDNDData(null);
     toolbar_prevStyle.setOWBorder(null);
     toolbar_prevStyle.setAccelerator(null);
     toolbar_prevStyle.setActionCommand("");
     toolbar_prevStyle.setBackground(new Color(204, 204, 204));
     toolbar_prevStyle.setComponentAttribState(null);
     OWConstraintsInfo toolbar_prevStyleconstraints = new OWConstraintsInfo();
     toolbar_prevStyle.setConstraints(toolbar_prevStyleconstraints);
     toolbar_prevStyle.setDisabledIcon(null);
     toolbar_prevStyle.setDisabledSelectedIcon(null);
     toolbar_prevStyle.setEditable(false);
     toolbar_prevStyle.setEnabled(true);
     toolbar_prevStyle.setFont(new Font("Dialog.bold", 1, 12));
     toolbar_prevStyle.setForeground(new Color(0, 0, 0));
     toolbar_prevStyle.setGroupId(0);
     toolbar_prevStyle.setHeight(0);
     toolbar_prevStyle.setHelpID("");
     toolbar_prevStyle.setHorizontalAlignment(0);
     toolbar_prevStyle.setHorizontalTextPosition(11);
     toolbar_prevStyle.setIcon(null);
     toolbar_prevStyle.setMenuWidget(0);
     toolbar_prevStyle.setMessageID("");
     // Mnemonic key code for the Previous button; each toolbar style has its own.
     toolbar_prevStyle.setMnemonic(80);
     toolbar_prevStyle.setName("prevStyle");
     // "previousTrigger" reaches handleTrigger, which calls movePrevious and so
     // stateController.movePrevious.
     toolbar_prevStyle.setOnAction("previousTrigger");
     toolbar_prevStyle.setOnDragOff(null);
     toolbar_prevStyle.setOnDropOn(null);
     toolbar_prevStyle.setOnMouseClick("");
     toolbar_prevStyle.setOnMouseDoubleClick("");
     toolbar_prevStyle.setOnMousePopup("");
     toolbar_prevStyle.setOnNodeCollapsed("");
     toolbar_prevStyle.setOnNodeExpanded("");
     toolbar_prevStyle.setOnNodeWillCollapse("");
     toolbar_prevStyle.setOnNodeWillExpand("");
     toolbar_prevStyle.setOpaque(true);
     toolbar_prevStyle.setPressedIcon(null);
     toolbar_prevStyle.setReserved1Tag("");
     toolbar_prevStyle.setReserved2Tag("");
     toolbar_prevStyle.setRolloverEnabled(false);
     toolbar_prevStyle.setRolloverIcon(null);
     toolbar_prevStyle.setRolloverSelectedIcon(null);
     toolbar_prevStyle.setSelected(false);
     toolbar_prevStyle.setSelectedIcon(null);
     toolbar_prevStyle.setSort(0);
     toolbar_prevStyle.setSourceKey(null);
     toolbar_prevStyle.setSubThemeID("");
     toolbar_prevStyle.setTableWidget(0);
     toolbar_prevStyle.setTag("");
     toolbar_prevStyle.setTargetKeys(null);
     toolbar_prevStyle.setText("");
     toolbar_prevStyle.setThemeCompID("");
     toolbar_prevStyle.setThemeID("");
     toolbar_prevStyle.setToolTipText("Select Previous Step");
     toolbar_prevStyle.setToolbarWidget(1);
     toolbar_prevStyle.setVerticalAlignment(0);
     toolbar_prevStyle.setVerticalTextPosition(0);
     toolbar_prevStyle.setVisible(true);
     toolbar_prevStyle.setWidth(0);
     toolbar_prevStyle.setX(0);
     toolbar_prevStyle.setY(0);
     // Once registered, the style is what setButtonEnableState and removeButtons change: they
     // alter this shared style object, not the node.
     toolbarStyleModel.addStyle(toolbar_prevStyle);
     // Style for the Next button, built like prevStyle but with its own mnemonic, tooltip and
     // action.
     OWExplorerStyleInfo toolbar_nextStyle = new OWExplorerStyleInfo();
     toolbar_nextStyle.setDNDData(null);
     toolbar_nextStyle.setOWBorder(null);
     toolbar_nextStyle.setAccelerator(null);
     toolbar_nextStyle.setActionCommand("");
     toolbar_nextStyle.setBackground(new Color(204, 204, 204));
     toolbar_nextStyle.setComponentAttribState(null);
     OWConstraintsInfo toolbar_nextStyleconstraints = new OWConstraintsInfo();
     toolbar_nextStyle.setConstraints(toolbar_nextStyleconstraints);
     toolbar_nextStyle.setDisabledIcon(null);
     toolbar_nextStyle.setDisabledSelectedIcon(null);
     toolbar_nextStyle.setEditable(false);
     toolbar_nextStyle.setEnabled(true);
     toolbar_nextStyle.setFont(new Font("Dialog.bold", 1, 12));
     toolbar_nextStyle.setForeground(new Color(0, 0, 0));
     toolbar_nextStyle.setGroupId(0);
     toolbar_nextStyle.setHeight(0);
     toolbar_nextStyle.setHelpID("");
     toolbar_nextStyle.setHorizontalAlignment(0);
     toolbar_nextStyle.setHorizontalTextPosition(11);
     toolbar_nextStyle.setIcon(null);
     toolbar_nextStyle.setMenuWidget(0);
     toolbar_nextStyle.setMessageID("");
     toolbar_nextStyle.setMnemonic(78);
     toolbar_nextStyle.setName("nextStyle");
     // "nextTrigger" leads through handleTrigger to moveNext and stateController.moveNext.
     toolbar_nextStyle.setOnAction("nextTrigger");
     toolbar_nextStyle.setOnDragOff(null);
     toolbar_nextStyle.setOnDropOn(null);
     toolbar_nextStyle.setOnMouseClick("");
     toolbar_nextStyle.setOnMouseDoubleClick("");
     toolbar_nextStyle.setOnMousePopup("");
     toolbar_nextStyle.setOnNodeCollapsed("");
     toolbar_nextStyle.setOnNodeExpanded("");
     toolbar_nextStyle.setOnNodeWillCollapse("");
     toolbar_nextStyle.setOnNodeWillExpand("");
     toolbar_nextStyle.setOpaque(true);
     toolbar_nextStyle.setPressedIcon(null);
     toolbar_nextStyle.setReserved1Tag("");
     toolbar_nextStyle.setReserved2Tag("");
     toolbar_nextStyle.setRolloverEnabled(false);
     toolbar_nextStyle.setRolloverIcon(null);
     toolbar_nextStyle.setRolloverSelectedIcon(null);
     toolbar_nextStyle.setSelected(false);
     toolbar_nextStyle.setSelectedIcon(null);
     toolbar_nextStyle.setSort(0);
     toolbar_nextStyle.setSourceKey(null);
     toolbar_nextStyle.setSubThemeID("");
     toolbar_nextStyle.setTableWidget(0);
     toolbar_nextStyle.setTag("");
     toolbar_nextStyle.setTargetKeys(null);
     toolbar_nextStyle.setText("");
     toolbar_nextStyle.setThemeCompID("");
     toolbar_nextStyle.setThemeID("");
     toolbar_nextStyle.setToolTipText("Select Next Step");
     toolbar_nextStyle.setToolbarWidget(1);
     toolbar_nextStyle.setVerticalAlignment(0);
     toolbar_nextStyle.setVerticalTextPosition(0);
     toolbar_nextStyle.setVisible(true);
     toolbar_nextStyle.setWidth(0);
     toolbar_nextStyle.setX(0);
     toolbar_nextStyle.setY(0);
     toolbarStyleModel.addStyle(toolbar_nextStyle);
     // Style for the Cancel button, which unlike Previous and Next carries an image.
     OWExplorerStyleInfo toolbar_cancelStyle = new OWExplorerStyleInfo();
     toolbar_cancelStyle.setDNDData(null);
     toolbar_cancelStyle.setOWBorder(null);
     toolbar_cancelStyle.setAccelerator(null);
     toolbar_cancelStyle.setActionCommand("");
     toolbar_cancelStyle.setBackground(new Color(204, 204, 204));
     toolbar_cancelStyle.setComponentAttribState(null);
     OWConstraintsInfo toolbar_cancelStyleconstraints = new OWConstraintsInfo();
     toolbar_cancelStyle.setConstraints(toolbar_cancelStyleconstraints);
     toolbar_cancelStyle.setDisabledIcon(null);
     toolbar_cancelStyle.setDisabledSelectedIcon(null);
     toolbar_cancelStyle.setEditable(false);
     toolbar_cancelStyle.setEnabled(true);
     toolbar_cancelStyle.setFont(new Font("Dialog.bold", 1, 12));
     toolbar_cancelStyle.setForeground(new Color(0, 0, 0));
     toolbar_cancelStyle.setGroupId(0);
     toolbar_cancelStyle.setHeight(0);
     toolbar_cancelStyle.setHelpID("");
     toolbar_cancelStyle.setHorizontalAlignment(0);
     toolbar_cancelStyle.setHorizontalTextPosition(11);
     OWImageInfo toolbar_cancelStyleicon = new OWImageInfo();
     toolbar_cancelStyleicon.setEmpty(false);
     toolbar_cancelStyleicon.setImageType("");
     // Cancel uses the wizard's "Error" image.
     toolbar_cancelStyleicon.setPath("RedCell.Images.Wizard.Error");
     toolbar_cancelStyleicon.setPathType(0);
     toolbar_cancelStyle.setIcon(toolbar_cancelStyleicon);
     toolbar_cancelStyle.setMenuWidget(0);
     toolbar_cancelStyle.setMessageID("");
     toolbar_cancelStyle.setMnemonic(67);
     toolbar_cancelStyle.setName("cancelStyle");
     // "cancelTrigger" runs cancel(), which only opens a confirmation dialog; the panel closes
     // later in optionDialogClosed.
     toolbar_cancelStyle.setOnAction("cancelTrigger");
     toolbar_cancelStyle.setOnDragOff(null);
     toolbar_cancelStyle.setOnDropOn(null);
     toolbar_cancelStyle.setOnMouseClick("");
     toolbar_cancelStyle.setOnMouseDoubleClick("");
     toolbar_cancelStyle.setOnMousePopup("");
     toolbar_cancelStyle.setOnNodeCollapsed("");
     toolbar_cancelStyle.setOnNodeExpanded("");
     toolbar_cancelStyle.setOnNodeWillCollapse("");
     toolbar_cancelStyle.setOnNodeWillExpand("");
     toolbar_cancelStyle.setOpaque(true);
     toolbar_cancelStyle.setPressedIcon(null);
     toolbar_cancelStyle.setReserved1Tag("");
     toolbar_cancelStyle.setReserved2Tag("");
     toolbar_cancelStyle.setRolloverEnabled(false);
     toolbar_cancelStyle.setRolloverIcon(null);
     toolbar_cancelStyle.setRolloverSelectedIcon(null);
     toolbar_cancelStyle.setSelected(false);
     toolbar_cancelStyle.setSelectedIcon(null);
     toolbar_cancelStyle.setSort(0);
     toolbar_cancelStyle.setSourceKey(null);
     toolbar_cancelStyle.setSubThemeID("");
     toolbar_cancelStyle.setTableWidget(0);
     toolbar_cancelStyle.setTag("");
     toolbar_cancelStyle.setTargetKeys(null);
     toolbar_cancelStyle.setText("");
     toolbar_cancelStyle.setThemeCompID("");
     toolbar_cancelStyle.setThemeID("");
     // Tooltip text for Cancel.
     toolbar_cancelStyle.setToolTipText("Cancel Wizard");
     toolbar_cancelStyle.setToolbarWidget(1);
     toolbar_cancelStyle.setVerticalAlignment(0);
     toolbar_cancelStyle.setVerticalTextPosition(0);
     toolbar_cancelStyle.setVisible(true);
     toolbar_cancelStyle.setWidth(0);
     toolbar_cancelStyle.setX(0);
     toolbar_cancelStyle.setY(0);
     toolbarStyleModel.addStyle(toolbar_cancelStyle);
     // Style for the Finish button, carrying the same "Complete" image as completed steps in the
     // tree.
     OWExplorerStyleInfo toolbar_finishStyle = new OWExplorerStyleInfo();
     toolbar_finishStyle.setDNDData(null);
     toolbar_finishStyle.setOWBorder(null);
     toolbar_finishStyle.setAccelerator(null);
     toolbar_finishStyle.setActionCommand("");
     toolbar_finishStyle.setBackground(new Color(204, 204, 204));
     toolbar_finishStyle.setComponentAttribState(null);
     OWConstraintsInfo toolbar_finishStyleconstraints = new OWConstraintsInfo();
     toolbar_finishStyle.setConstraints(toolbar_finishStyleconstraints);
     toolbar_finishStyle.setDisabledIcon(null);
     toolbar_finishStyle.setDisabledSelectedIcon(null);
     toolbar_finishStyle.setEditable(false);
     toolbar_finishStyle.setEnabled(true);
     toolbar_finishStyle.setFont(new Font("Dialog.bold", 1, 12));
     toolbar_finishStyle.setForeground(new Color(0, 0, 0));
     toolbar_finishStyle.setGroupId(0);
     toolbar_finishStyle.setHeight(0);
     toolbar_finishStyle.setHelpID("");
     toolbar_finishStyle.setHorizontalAlignment(0);
     toolbar_finishStyle.setHorizontalTextPosition(11);
     OWImageInfo toolbar_finishStyleicon = new OWImageInfo();
     toolbar_finishStyleicon.setEmpty(false);
     toolbar_finishStyleicon.setImageType("");
     toolbar_finishStyleicon.setPath("RedCell.Images.Wizard.Complete");
     toolbar_finishStyleicon.setPathType(0);
     toolbar_finishStyle.setIcon(toolbar_finishStyleicon);
     toolbar_finishStyle.setMenuWidget(0);
     toolbar_finishStyle.setMessageID("");
     toolbar_finishStyle.setMnemonic(70);
     toolbar_finishStyle.setName("finishStyle");
     // "finishTrigger" runs finish(), which may return without closing when the current step is
     // not valid.
     toolbar_finishStyle.setOnAction("finishTrigger");
     toolbar_finishStyle.setOnDragOff(null);
     toolbar_finishStyle.setOnDropOn(null);
     toolbar_finishStyle.setOnMouseClick("");
     toolbar_finishStyle.setOnMouseDoubleClick("");
     toolbar_finishStyle.setOnMousePopup("");
     toolbar_finishStyle.setOnNodeCollapsed("");
     toolbar_finishStyle.setOnNodeExpanded("");
     toolbar_finishStyle.setOnNodeWillCollapse("");
     toolbar_finishStyle.setOnNodeWillExpand("");
     toolbar_finishStyle.setOpaque(true);
     toolbar_finishStyle.setPressedIcon(null);
     toolbar_finishStyle.setReserved1Tag("");
     toolbar_finishStyle.setReserved2Tag("");
     toolbar_finishStyle.setRolloverEnabled(false);
     toolbar_finishStyle.setRolloverIcon(null);
     toolbar_finishStyle.setRolloverSelectedIcon(null);
     toolbar_finishStyle.setSelected(false);
     toolbar_finishStyle.setSelectedIcon(null);
     toolbar_finishStyle.setSort(0);
     toolbar_finishStyle.setSourceKey(null);
     toolbar_finishStyle.setSubThemeID("");
     toolbar_finishStyle.setTableWidget(0);
     toolbar_finishStyle.setTag("");
     toolbar_finishStyle.setTargetKeys(null);
     toolbar_finishStyle.setText("");
     toolbar_finishStyle.setThemeCompID("");
     toolbar_finishStyle.setThemeID("");
     // Finish is described to the user as executing the wizard, which matches finish() passing the
     // data to the "WizCallback" manager.
     toolbar_finishStyle.setToolTipText("Execute Wizard");
     toolbar_finishStyle.setToolbarWidget(1);
     toolbar_finishStyle.setVerticalAlignment(0);
     toolbar_finishStyle.setVerticalTextPosition(0);
     toolbar_finishStyle.setVisible(true);
     toolbar_finishStyle.setWidth(0);
     toolbar_finishStyle.setX(0);
     toolbar_finishStyle.setY(0);
     toolbarStyleModel.addStyle(toolbar_finishStyle);
     // Style for the Help button, with no icon.
     OWExplorerStyleInfo toolbar_helpStyle = new OWExplorerStyleInfo();
     toolbar_helpStyle.setDNDData(null);
     toolbar_helpStyle.setOWBorder(null);
     toolbar_helpStyle.setAccelerator(null);
     toolbar_helpStyle.setActionCommand("");
     toolbar_helpStyle.setBackground(new Color(204, 204, 204));
     toolbar_helpStyle.setComponentAttribState(null);
     OWConstraintsInfo toolbar_helpStyleconstraints = new OWConstraintsInfo();
     toolbar_helpStyle.setConstraints(toolbar_helpStyleconstraints);
     toolbar_helpStyle.setDisabledIcon(null);
     toolbar_helpStyle.setDisabledSelectedIcon(null);
     toolbar_helpStyle.setEditable(false);
     toolbar_helpStyle.setEnabled(true);
     toolbar_helpStyle.setFont(new Font("Dialog.bold", 1, 12));
     toolbar_helpStyle.setForeground(new Color(0, 0, 0));
     toolbar_helpStyle.setGroupId(0);
     toolbar_helpStyle.setHeight(0);
     toolbar_helpStyle.setHelpID("");
     toolbar_helpStyle.setHorizontalAlignment(0);
     toolbar_helpStyle.setHorizontalTextPosition(11);
     toolbar_helpStyle.setIcon(null);
     toolbar_helpStyle.setMenuWidget(0);
     toolbar_helpStyle.setMessageID("");
     toolbar_helpStyle.setMnemonic(72);
     toolbar_helpStyle.setName("helpStyle");
     // "helpTrigger" runs help(), which does work only on form type 1, the same condition under
     // which initPanel keeps this button.
     toolbar_helpStyle.setOnAction("helpTrigger");
     toolbar_helpStyle.setOnDragOff(null);
     toolbar_helpStyle.setOnDropOn(null);
     toolbar_helpStyle.setOnMouseClick("");
     toolbar_helpStyle.setOnMouseDoubleClick("");
     toolbar_helpStyle.setOnMousePopup("");
     toolbar_helpStyle.setOnNodeCollapsed("");
     toolbar_helpStyle.setOnNodeExpanded("");
     toolbar_helpStyle.setOnNodeWillCollapse("");
     toolbar_helpStyle.setOnNodeWillExpand("");
     toolbar_helpStyle.setOpaque(true);
     toolbar_helpStyle.setPressedIcon(null);
     toolbar_helpStyle.setReserved1Tag("");
     toolbar_helpStyle.setReserved2Tag("");
     toolbar_helpStyle.setRolloverEnabled(false);
     toolbar_helpStyle.setRolloverIcon(null);
     toolbar_helpStyle.setRolloverSelectedIcon(null);
     toolbar_helpStyle.setSelected(false);
     toolbar_helpStyle.setSelectedIcon(null);
     toolbar_helpStyle.setSort(0);
     toolbar_helpStyle.setSourceKey(null);
     toolbar_helpStyle.setSubThemeID("");
     toolbar_helpStyle.setTableWidget(0);
     toolbar_helpStyle.setTag("");
     toolbar_helpStyle.setTargetKeys(null);
     toolbar_helpStyle.setText("");
     toolbar_helpStyle.setThemeCompID("");
     toolbar_helpStyle.setThemeID("");
     toolbar_helpStyle.setToolTipText("View Help Topic");
     toolbar_helpStyle.setToolbarWidget(1);
     toolbar_helpStyle.setVerticalAlignment(0);
     toolbar_helpStyle.setVerticalTextPosition(0);
     toolbar_helpStyle.setVisible(true);
     toolbar_helpStyle.setWidth(0);
     toolbar_helpStyle.setX(0);
     toolbar_helpStyle.setY(0);
     toolbarStyleModel.addStyle(toolbar_helpStyle);
     // *****************************************************************
     // Toolbar Item [&lt;toolbar/root&gt;] - Level [] - Begin
     // *****************************************************************
     
     IOWExplorerNode    toolbar_btnPrevtoolbarStyleRootItem = new OWExplorerNode();
     IOWExplorerNodeContainer               toolbar_btnPrevtoolbarStyleRootItemContainer;
 
     // Previous button node; the arrows are part of the visible label.
     toolbar_btnPrevtoolbarStyleRootItem.setText("<<<  Previous");
     // Node name "btnPrev" is the value buttonHash stores under id 1, and removeButtons and
     // setButtonEnableState find the node by this name.
     toolbar_btnPrevtoolbarStyleRootItem.setName("btnPrev");
     // Links the node to prevStyle, whose onAction supplies the trigger name.
     toolbar_btnPrevtoolbarStyleRootItem.setStyleID("prevStyle");
     // Node value "prev"; each button node carries its own short value.
     toolbar_btnPrevtoolbarStyleRootItem.setValue("prev");
 
     toolbar_btnPrevtoolbarStyleRootItemContainer = new OWExplorerNodeContainer(toolbar_btnPrevtoolbarStyleRootItem);
     toolbarStyleRoot.add(toolbar_btnPrevtoolbarStyleRootItemContainer);
     // *****************************************************************
     // Toolbar Item [&lt;toolbar/root&gt;] - Level [] - End
     // *****************************************************************
     
     // *****************************************************************
     // Toolbar Item [&lt;toolbar/root&gt;] - Level [] - Begin
     // *****************************************************************
     
     IOWExplorerNode    toolbar_btnNexttoolbarStyleRootItem = new OWExplorerNode();
     IOWExplorerNodeContainer               toolbar_btnNexttoolbarStyleRootItemContainer;
 
     toolbar_btnNexttoolbarStyleRootItem.setText("Next  >>>");
     // "btnNext" is the name buttonHash stores under id 2.
     toolbar_btnNexttoolbarStyleRootItem.setName("btnNext");
     toolbar_btnNexttoolbarStyleRootItem.setStyleID("nextStyle");
     toolbar_btnNexttoolbarStyleRootItem.setValue("next");
 
     toolbar_btnNexttoolbarStyleRootItemContainer = new OWExplorerNodeContainer(toolbar_btnNexttoolbarStyleRootItem);
     toolbarStyleRoot.add(toolbar_btnNexttoolbarStyleRootItemContainer);
     // *****************************************************************
     // Toolbar Item [&lt;toolbar/root&gt;] - Level [] - End
     // *****************************************************************
     
     // *****************************************************************
     // Toolbar Item [&lt;toolbar/root&gt;] - Level [] - Begin
     // *****************************************************************
     
     IOWExplorerNode    toolbar_btnCanceltoolbarStyleRootItem = new OWExplorerNode();
     IOWExplorerNodeContainer               toolbar_btnCanceltoolbarStyleRootItemContainer;
 
     toolbar_btnCanceltoolbarStyleRootItem.setText("Cancel");
     // "btnCancel" is the name buttonHash stores under id 3.
     toolbar_btnCanceltoolbarStyleRootItem.setName("btnCancel");
     toolbar_btnCanceltoolbarStyleRootItem.setStyleID("cancelStyle");
     toolbar_btnCanceltoolbarStyleRootItem.setValue("cancel");
 
     toolbar_btnCanceltoolbarStyleRootItemContainer = new OWExplorerNodeContainer(toolbar_btnCanceltoolbarStyleRootItem);
     toolbarStyleRoot.add(toolbar_btnCanceltoolbarStyleRootItemContainer);
     // *****************************************************************
     // Toolbar Item [&lt;toolbar/root&gt;] - Level [] - End
     // *****************************************************************
     
     // *****************************************************************
     // Toolbar Item [&lt;toolbar/root&gt;] - Level [] - Begin
     // *****************************************************************
     
     IOWExplorerNode    toolbar_btnFinishtoolbarStyleRootItem = new OWExplorerNode();
     IOWExplorerNodeContainer               toolbar_btnFinishtoolbarStyleRootItemContainer;
 
     toolbar_btnFinishtoolbarStyleRootItem.setText("Finish");
     // "btnFinish" is the name buttonHash stores under id 4.
     toolbar_btnFinishtoolbarStyleRootItem.setName("btnFinish");
     toolbar_btnFinishtoolbarStyleRootItem.setStyleID("finishStyle");
     toolbar_btnFinishtoolbarStyleRootItem.setValue("finish");
 
     toolbar_btnFinishtoolbarStyleRootItemContainer = new OWExplorerNodeContainer(toolbar_btnFinishtoolbarStyleRootItem);
     toolbarStyleRoot.add(toolbar_btnFinishtoolbarStyleRootItemContainer);
     // *****************************************************************
     // Toolbar Item [&lt;toolbar/root&gt;] - Level [] - End
     // *****************************************************************
     
     // *****************************************************************
     // Toolbar Item [&lt;toolbar/root&gt;] - Level [] - Begin
     // *****************************************************************
     
     IOWExplorerNode    toolbar_btnHelptoolbarStyleRootItem = new OWExplorerNode();
     IOWExplorerNodeContainer               toolbar_btnHelptoolbarStyleRootItemContainer;
 
     toolbar_btnHelptoolbarStyleRootItem.setText("Help");
     // "btnHelp" is mapped to id 5 only on form type 1; on other form types initPanel removes this
     // node from the toolbar.
     toolbar_btnHelptoolbarStyleRootItem.setName("btnHelp");
     toolbar_btnHelptoolbarStyleRootItem.setStyleID("helpStyle");
     // Initial value "help"; setHelpId overwrites this node's value on form type 1.
     toolbar_btnHelptoolbarStyleRootItem.setValue("help");
 
     toolbar_btnHelptoolbarStyleRootItemContainer = new OWExplorerNodeContainer(toolbar_btnHelptoolbarStyleRootItem);
     toolbarStyleRoot.add(toolbar_btnHelptoolbarStyleRootItemContainer);
     // *****************************************************************
     // Toolbar Item [&lt;toolbar/root&gt;] - Level [] - End
     // *****************************************************************
}// End of __toolbarInit
/**
 * Opens a confirmation dialog with this panel as the listener; nothing is closed here. The user's
 * choice comes back through optionDialogClosed, which removes the panel only for button index 0.
 */
public void cancel() {
    RCOptionDialogUtil.showConfirmDialog(
            this.getFormLauncher(), this, "0",
            "Are you sure you want to cancel the Configuration Wizard?",
            "Confirm Cancel", 0, 3);
}

/**
 * Disables the toolbar button mapped to pButtonId in buttonHash, for example 2 for btnNext;
 * requires initPanel to have filled buttonHash.
 */
public void disableButton(int pButtonId) {
  setButtonEnableState(pButtonId, false);
}

/**
 * Re-enables a button through the same style flag that disableButton clears.
 */
public void enableButton(int pButtonId) {
  setButtonEnableState(pButtonId, true);
}

/**
 * Completes the wizard in a fixed order: the state controller validates the current step, the
 * panel is removed from the form launcher, the controller's finish runs, and only then is the
 * controller's data passed to the "WizCallback" manager. An invalid step returns early and leaves
 * the panel open. The controller must be a ConfigWizardStateController or the cast throws.
 */
public void finish()
{
  if (!((ConfigWizardStateController)stateController).isValidStep()) {
    return;
  }

  // The panel is identified to the launcher by its class name and id, the same key
  // optionDialogClosed uses.
  this.getFormLauncher().removePanel(new Object[]
                                     {
                                     getClass().getName(), getId()});

  ((ConfigWizardStateController)stateController).finish();
    // The callback is optional: without a "WizCallback" user property the wizard closes without
    // executing anything.
    WizMgrGENERIC _wizMgr =
        (WizMgrGENERIC)getUserProperty("WizCallback");
    if (_wizMgr != null) {
      // Data is read after the controller's finish, so whatever finish left in the data bean is
      // what gets executed.
      _wizMgr.execute((IOWBaseBean)stateController.getData());
    }
}

/**
 * Gives the state controller and subclasses the content area where step panels are shown.
 */
public IOWGDropInPanel getDropInPanel() {
  return dropInPanel;
}

/**
 * Depth-first, pre-order search for the first node whose value equals pId. A null container yields
 * null; a container with no node, such as a root, is skipped but its children are still searched.
 * With root → A(value "s1") → B(value "s2"), a search for "s2" checks the root, then A, then B.
 * With duplicate values the first match in this order wins; pId must not be null because equals is
 * called on it.
 */
private IOWExplorerNode getNodeForId(IOWExplorerNodeContainer pNodeContainer, String pId) {
  if (pNodeContainer == null) {
    return null;
  }

  IOWExplorerNode _node = pNodeContainer.getNode();
  // The null test allows the root container, which may carry no node of its own.
  if ((_node != null) && pId.equals(_node.getValue())) {
    return pNodeContainer.getNode();
  }
  
  Enumeration _childList = pNodeContainer.getChildren().elements();
  while (_childList.hasMoreElements()) {
    // Recursion returns as soon as a subtree finds a match, so later siblings are not visited.
    _node = getNodeForId((IOWExplorerNodeContainer)_childList.nextElement(), pId);
    if (_node != null) { 
      return _node; 
    }
  }
  
  return null;
}

/**
 * Finds the tree node whose value equals the step's id, searching from the tree root; returns null
 * when no node matches.
 */
public IOWExplorerNode getNodeForStep(IRCWizardStep pStep) {
  String _id = pStep.getId();
  IOWExplorerNodeContainer _root = tree.getRoot();

  return getNodeForId(_root, _id);
}


/**
 * Exposes the controller held by this framework, whether set directly or taken from the user
 * property in initPanel.
 */
public IRCWizardStateController getStateController() {
  return this.stateController;
}

public IOWExplorerWidget getStepView() {
  return tree;
}

/**
 * Resolves a node's style through the tree widget by its style ID; for step nodes that is
 * "defaultPendingStyle" until something changes the node's style ID.
 */
public IOWExplorerStyleInfo getStyleForNode(IOWExplorerNode pNode) {
  String _styleId = pNode.getStyleID();

  return tree.getStyle(_styleId);
}


/**
 * Shows the help topic for the current step, only on form type 1. The form is marked busy for the
 * duration. The help id comes from the state controller and falls back to
 * "RedcellPortalNavigation"; the workspace property under that id gives the topic, with the same
 * fallback as default. Any Throwable from showing help is logged and reported in a failure dialog.
 */
public void help() {
  this.getFormController().setBusy(true);
  if (this.getFormType() == 1) {
    // Requires a state controller; this call runs outside the try block.
    String _helpId = stateController.getCurrentHelpId();
    if (_helpId == null) {
      _helpId = "RedcellPortalNavigation";
    }

    // The help id is a property key, and its value is the topic actually shown; a missing property
    // yields the navigation topic.
    String _propValue = RedCellWorkSpaceUtil.getProperty(_helpId,
            "RedcellPortalNavigation");
    try {
      // The launch console is registered as the help client window before the topic is shown on
      // it.
      Help.registerClientWindow(RedCellRuntimeUtil.
                                            getLaunchConsole());
      RedCellRuntimeUtil.println("topicPropName = " + _helpId);
      RedCellRuntimeUtil.println("topicPropName Value = " + _propValue);
      RedCellHelpUtil.showHelp(RedCellRuntimeUtil.getLaunchConsole(),
                               _propValue);
        }
        catch (Throwable _e) {
          RedCellRuntimeUtil.printStackTrace(_e);
          // The failure dialog appends the exception message to the looked-up text after a blank
          // line.
          showMessage(false,
                      rb.getString(10001L) + "\n\n" + _e.getMessage(),
                      rb.getString(10002L));
        }
  }
  // Busy is cleared after the help attempt, including when the catch block reported an error.
  this.getFormController().setBusy(false);
}
/**
 * Run by "initTrigger". Rebuilds buttonHash on each call, mapping ids 1 to 4 to the Previous,
 * Next, Cancel and Finish node names, then either adds id 5 for Help on form type 1 or removes the
 * Help node from the toolbar. By default it then takes the controller from the "stateController"
 * user property and starts it.
 */
public void initPanel()
{
  buttonHash = new HashMap();
  buttonHash.put(new Integer(1), "btnPrev");
  buttonHash.put(new Integer(2), "btnNext");
  buttonHash.put(new Integer(3), "btnCancel");
  buttonHash.put(new Integer(4), "btnFinish");

  if (this.getFormType() == 1) {

    // Help gets an id only where the Help button stays, so ids passed to disableButton,
    // enableButton or removeButtons on other form types should be 1 to 4.
    buttonHash.put(new Integer(5), "btnHelp");
  }
  else {
    // Matches the node attribute against "btnHelp", the name given to the Help node in
    // __toolbarInit.
    removeToolbarNodeForWeb("btnHelp");
  }

  // With the flag false, the controller already set through setStateController is neither replaced
  // nor initialised here.
  if (useStateControllerProperty) {
    setStateController((IRCWizardStateController)getUserProperty(
      "stateController"));
    // The controller may be null if the user property is absent; initStateController then does
    // nothing.
    initStateController();
  }
}

/**
 * Connects the controller to this panel and the tree. The order matters: setFramework first so the
 * controller can call back into the panel, then the steps are loaded, the tree refreshed and fully
 * expanded, then the "WizData" bean is attached, and init runs last so it sees both the tree and
 * the data. loadTree appends without clearing, so a second call adds another copy of the steps.
 */
public void initStateController()
{
  IOWExplorerNodeContainer _root = tree.getRoot();

  if (stateController != null) {
    stateController.setFramework(this);

    Collection _steps = stateController.getSteps();
    loadTree(_root, _steps);
    // Refresh follows loading so the widget shows the nodes added to its root.
    tree.refresh();
    tree.expandAllNodes();

    // The data bean is set before init, so the controller's init can read it.
    stateController.setData((IOWBaseBean)getUserProperty("WizData"));
    stateController.init();
  }
}
/**
 * Recursively mirrors the step hierarchy into containers under pNodeContainer, each created with
 * the step's title, its id and the "defaultPendingStyle" style. A null container or null step
 * collection ends that branch. For steps [A with child A1, B], the root gets A, then A1 under A,
 * then B, in the collection's iteration order.
 */
private void loadTree(IOWExplorerNodeContainer pNodeContainer, Collection pSteps) {
  if ((pNodeContainer == null) || (pSteps == null)) {
    return;
  }
  
  Iterator _stepList = pSteps.iterator();
  while (_stepList.hasNext()) {
    IRCWizardStep _step = (IRCWizardStep)_stepList.next();
    
    IOWExplorerNodeContainer _nodeContainer;
    // Every step starts in the pending style, and the step id passed here is what getNodeForStep
    // later searches for among node values.
    _nodeContainer = new OWExplorerNodeContainer("", _step.getTitle(), _step.getId(), "defaultPendingStyle");
    pNodeContainer.add(_nodeContainer);
    
    // Children are loaded right after their parent, giving pre-order insertion.
    loadTree(_nodeContainer, _step.getChildren());
  }
}
  

/**
 * Forwards to the controller; a controller must be set before "nextTrigger" fires.
 */
public void moveNext() {
  stateController.moveNext();
}

/**
 * Forwards to the controller, under the same precondition as moveNext.
 */
public void movePrevious() {
  stateController.movePrevious();
}

/**
 * Receives the result of the confirmation dialog opened by cancel(). Button index 0 removes the
 * panel from the launcher by class name and id; any other button leaves the wizard open. No
 * controller method runs on this path, unlike finish.
 */
public void optionDialogClosed(
        RCOptionDialogEvent pEvent)
{
  if (pEvent.getButtonClicked() == 0) {
   this.getFormLauncher().removePanel(new Object[]
                                      {
                                      getClass().getName(), getId()});
  }
}

/**
 * Empty; dialog results are handled in optionDialogClosed.
 */
public void optionPaneButtonClicked(int pButtonId) {
 
}

/**
 * Hides, rather than deletes, the toolbar buttons for the given ids by setting their styles
 * invisible. Ids not in buttonHash are skipped, and only top-level toolbar nodes are compared by
 * name. For [2, 4] the btnNext and btnFinish styles are hidden. A null or empty collection changes
 * nothing, but the toolbar is still refreshed. A non-empty collection needs buttonHash from
 * initPanel.
 */
public void removeButtons(Collection pButtonIds) {
  if ((pButtonIds != null) && (pButtonIds.size() != 0)) {
    Iterator _iter = pButtonIds.iterator();
    while (_iter.hasNext()) {
      Integer _buttonId = (Integer)_iter.next();
      if (buttonHash.containsKey(_buttonId)) {
        String _buttonName = (String)buttonHash.get(_buttonId);
        List _children = toolbar.getRoot().getChildren();
        if ((_children != null) && (_children.size() != 0)) {
          Iterator _iter2 = _children.iterator();
          while (_iter2.hasNext()) {
            IOWExplorerNodeContainer _child =
                (IOWExplorerNodeContainer)_iter2.next();
            if (_buttonName.equals(_child.getNode().getName())) {
              IOWExplorerStyleInfo _styleInfo =
                  toolbar.getStyle(_child.getNode().getStyleID());

              // Visibility lives on the style object, so any other node sharing that style would
              // be hidden too; each button here has its own style.
              _styleInfo.setVisible(false);
            }
          }
        }
      }
    }
  }
  // Refresh runs unconditionally so style changes become visible.
  toolbar.refresh();
}

/**
 * Removes the first toolbar node whose attribute matches pText; when no node matches, it prints a
 * message naming the item and the toolbar and leaves the toolbar unchanged.
 */
public void removeToolbarNodeForWeb(String pText) {
  IOWExplorerNodeContainer _n = this.toolbar.getNodeContainerByNodeAttribValue(this.toolbar.getRoot(), pText, 1);
  if (_n != null) {
    this.toolbar.removeNode(_n);
  }
  else {
    System.out.println("Could not find item : " + pText + " in " +
                       toolbar.getName());
  }
}

/**
 * The tree's selectNode takes an array, so the single node is wrapped in one.
 */
public void selectNode(IOWExplorerNode pNode) {
  tree.selectNode(new Object[] { pNode });
}


/**
 * Looks up the button's node name in buttonHash, finds the toolbar node by a path of that name and
 * "name", toggles the enabled flag on its style, and then reports the node changed so the widget
 * redraws it. Any exception, including one from an unmapped id that yields a null name, is caught
 * and only printed, so the caller sees no failure.
 */
private void setButtonEnableState(int pButtonId, boolean pEnabled) {
  String _buttonName = (String)buttonHash.get(new Integer(pButtonId));
  try {
    IOWExplorerNode _node =
        toolbar.getNodeByPath(new Object[]
                              {_buttonName, "name"});
    IOWExplorerStyleInfo _style = toolbar.getStyle(_node.getStyleID());

    _style.setEnabled(pEnabled);
    toolbar.nodeChanged(new Object[]
                        {_node});
  }
  catch (Exception _e) {
    _e.printStackTrace();
  }
}

/**
 * Forwards the step description to the instruction panel.
 */
public void setDescription(String pDescription) {
  instructionPanel.setDescription(pDescription);
}

/**
 * Stores the help id in the Help node's value, and only on form type 1, the only form type where
 * initPanel keeps that node.
 */
public void setHelpId(String pHelpId) {
  if (this.getFormType() == 1) {

    IOWExplorerNode _node = toolbar.getNodeByPath(new Object[]
      {"btnHelp", "name"});
    _node.setValue(pHelpId);
  }
}

/**
 * Forwards the step icon name to the instruction panel.
 */
public void setIconName(String pIconName) {
  instructionPanel.setIconName(pIconName);
}

/**
 * Plain setter; the controller is not initialised here. Call initStateController, or let initPanel
 * do so, afterwards.
 */
public void setStateController(IRCWizardStateController pStateController) {
  this.stateController = pStateController;
}

/**
 * Set this before "initTrigger" runs; it changes only initPanel's behaviour.
 */
public void setUseStateControllerProperty(
        boolean pUseStateControllerProperty)
{
  useStateControllerProperty = pUseStateControllerProperty;
}

/**
 * Shows a message dialog through the form launcher, passing dialog type 1 for success and 2 for
 * failure.
 */
private void showMessage(boolean pSuccess, String pMessage,
                           String pHeading) {
  IOWFormLauncher _formLauncher = this.getFormLauncher();

  if (pSuccess) {
    RCOptionDialogUtil.showMessageDialog(_formLauncher,
      pMessage, pHeading, 1);
  }
  else {
    RCOptionDialogUtil.showMessageDialog(_formLauncher,
      pMessage, pHeading, 2);
  }
}

/**
 * Tells the tree a node changed so it redraws, for example after its style ID is switched.
 */
public void updateNode(IOWExplorerNode pNode) {
  tree.nodeChanged(pNode);
}
/**
 * Event handler: the event is stored through the one-argument storeModel, so subclasses receive it
 * with a null model id, and setScreenData then refreshes the widgets from the stored state.
 */
public void action(OWEvent pEvent) {
  storeModel(pEvent);
  setScreenData();
}
/**
 * Exceptions from the listener are only printed to the standard stack trace output.
 */
public void exceptionOccurred(Exception pException) {
    pException.printStackTrace();
}
/**
 * Disconnects are only written to standard error with their reason.
 */
public void disconnectOccurred(String pFailureDescription) {
    System.err.println("A disconnect occurred, reason: " + pFailureDescription);
}
}
