package com.obviro.redcell.devicedriver.base.configuration.wizard;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.layout.OWXYConstraints;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWDropInPanel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.common.widget.components.OWSplitPaneContainer;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
import com.obviro.redcell.appframework.wizard.RCWizardInstructionPanelJAVAGUI;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormThread;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.plaf.ColorUIResource;

/**
 * DEVICE CONFIGURATION WIZARD
 * <P>Java GUI form of the device configuration wizard.*/
public class ConfigWizardJAVAGUI extends ConfigWizardGENERIC 
{
  //Variable to store the current MouseEvent.
  MouseEvent mouseEvent = null;
  //Variable to store whether this instance of panel is a reference to imported panel.
  boolean isReference = false;

  //Constructor which calls onCreate.
  public ConfigWizardJAVAGUI()
  {
    super();
    boolean _onCreateException = false;

    try
    {
      // onCreate runs after super() has finished, so base form state that onCreate reads, such as
      // getFormWidth and getFormHeight, is already set.
      onCreate();
    }
    catch(Exception e)
    {
      _onCreateException = true;
      e.printStackTrace();
    }

    // Any exception from onCreate has only been printed at this point. The RuntimeException
    // carries just the class name and not the cause, so the stack trace printed above is the only
    // record of what failed.
    if(_onCreateException)
    {
      throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
    }
  }

  //Constructor which passes in a formId to the Base form.
  public ConfigWizardJAVAGUI(String pId)
  {
    super(pId);
    boolean _onCreateException = false;

    try
    {
      onCreate();
    }
    catch(Exception e)
    {
      _onCreateException = true;
      e.printStackTrace();
    }

    // Same rule as the no-argument constructor: the failure is printed, then rethrown without its
    // cause.
    if(_onCreateException)
    {
      throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
    }
  }

  //Constructor which passes in formProps to the Base form.
  public ConfigWizardJAVAGUI(Hashtable pFormProps)
  {
    super(pFormProps);
    boolean _onCreateException = false;

    try
    {
      onCreate();
    }
    catch(Exception e)
    {
      _onCreateException = true;
      e.printStackTrace();
    }

    // Same rule as the no-argument constructor: the failure is printed, then rethrown without its
    // cause.
    if(_onCreateException)
    {
      throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
    }
  }

  /**
   * A new OWFormThread is made on every call; this form keeps no reference to it.
   */
  public IOWFormThread getFormThread(IOWFormThreadWork pWork)
  {
    IOWFormThread _formT = new OWFormThread(pWork);
    return _formT;
  }

  /**
   * Return the TYPE of this form.
   * @return the form type
   */
  public int getFormType()
  {
    return 1;
  }

  //Event handler for onShow.
  public void onShow()
  {
    pre_onShow();

    checkComponentInstancesForReferencePanel(this, "onShow");

    //set title
    setTitle(Form1_title);

    post_onShow();
  }

  //Event handler for onClose.
  public void onClose()
  {
    pre_onClose();
    super.onClose();

    checkComponentInstancesForReferencePanel(this, "onClose");

    // A failure while stopping listeners is only printed, so post_onClose still runs after it.
    try
    {
      stopListeners();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }

    post_onClose();
  }

  //Event handler for onVisible
  public void onVisible()
  {
    pre_onVisible();

    checkComponentInstancesForReferencePanel(this, "onVisible");

    post_onVisible();
  }

  //Event handler for onActivate.
  public void onActivate()
  {
   pre_onActivate();

   checkComponentInstancesForReferencePanel(this, "onActivate");

    if(getFormController() != null)
    { getFormController().setBusy(true);  }

    if(getFormController() != null)
    { getFormController().setBusy(false);  }

   post_onActivate();
  }

  //Event handler for onDeactivate.
  public void onDeactivate()
  {
   pre_onDeactivate();

    checkComponentInstancesForReferencePanel(this, "onDeactivate");

   post_onDeactivate();
  }

  //onInit.
  public void onInit()
  {
    pre_onInit();

    super.onInit();

    checkComponentInstancesForReferencePanel(this, "onInit");

    // Without a form controller the trigger is handled here, and its exceptions are printed and
    // swallowed. With a controller, any exception from processTrigger is not caught and skips
    // post_onInit.
    if (getFormController() == null)
    {
      //no form controller: handle the trigger in this form
      try
      {
        handleTrigger("initTrigger");
      }
      catch(Exception e)
      {
        System.out.println("Exception in handle trigger : " + "initTrigger");
        e.printStackTrace();
      }
    }
    else
    {
      //let the form controller process the trigger
      getFormController().processTrigger("initTrigger", this);
    }

  post_onInit();
  }

  //Set the properties of the GUI objects.
  public void setGUIDefaults()
  {
    // Dereferences the component fields built in onCreate, so it must only run after them.
    // onCreate calls it once every component has been added.
    pre_setGUIDefaults();

    checkComponentInstancesForReferencePanel(this, "setGUIDefaults");

    ((OWSplitPaneContainer) SplitPane1).setPreferredSize(new Dimension(468, 241));
    ((OWSplitPaneContainer) SplitPane1).setName("SplitPane1");
    ((OWSplitPaneContainer) SplitPane1).setBounds(new Rectangle(0, 0, 468, 241));
    SplitPane1.setTabIndex(-1);
    // A ColorUIResource, unlike the plain Color used in onCreate, is the kind of color Swing
    // look-and-feel code treats as replaceable when the UI is updated. The int is a packed RGB
    // value as Color(int) reads it.
    OWThemeUtility.setForeground(SplitPane1, new javax.swing.plaf.ColorUIResource(-16777216));
    OWThemeUtility.setBackground(SplitPane1, new javax.swing.plaf.ColorUIResource(-3355444));
    SplitPane1.setEnabled(true);
    SplitPane1.setAllowDrop(false);
    SplitPane1.setAllowDrag(false);
    SplitPane1.setVisible(true);
    SplitPane1.setOpaque(true);
    OWThemeUtility.setFont(SplitPane1, new Font("Dialog.plain", Font.PLAIN, 12));
    ((OWPanel) SplitPane1Left).setBorderTitle("");
    ((OWPanel) SplitPane1Left).setBorderVisible(true);
    ((OWPanel) SplitPane1Left).setPreferredSize(new Dimension(189, 241));
    ((OWPanel) SplitPane1Left).setName("SplitPane1Left");
    ((OWPanel) SplitPane1Left).setBounds(new Rectangle(0, 0, 189, 241));
    SplitPane1Left.setTabIndex(-1);
    OWThemeUtility.setForeground(SplitPane1Left, new javax.swing.plaf.ColorUIResource(-16777216));
    OWThemeUtility.setBackground(SplitPane1Left, new javax.swing.plaf.ColorUIResource(-3355444));
    SplitPane1Left.setEnabled(true);
    SplitPane1Left.setAllowDrop(false);
    SplitPane1Left.setAllowDrag(false);
    SplitPane1Left.setVisible(true);
    SplitPane1Left.setOpaque(true);
    OWThemeUtility.setFont(SplitPane1Left, new Font("Dialog.plain", Font.PLAIN, 12));
    tree.setOnMouseClick("");
    tree.setOnMouseDoubleClick("");
    tree.setOnMousePopup("");
    tree.setOnMouseClick("");
    tree.setOnMouseDoubleClick("");
    tree.setOnMousePopup("");
    ((OWGDataWidget) tree).setName("tree");
    ((OWGDataWidget) tree).setBounds(new Rectangle(0, 0, 188, 239));
    tree.setTabIndex(0);
    OWThemeUtility.setForeground(tree, new javax.swing.plaf.ColorUIResource(-16777216));
    OWThemeUtility.setBackground(tree, new javax.swing.plaf.ColorUIResource(-1));
    tree.setEnabled(false);
    tree.setAllowDrop(false);
    tree.setAllowDrag(false);
    tree.setVisible(true);
    tree.setOpaque(true);
    OWThemeUtility.setFont(tree, new Font("Dialog.plain", Font.PLAIN, 12));
    // Repeats the view type set in onCreate. This call runs later and wins, so the two values must
    // be kept equal.
    tree.setViewType(3);
    ((OWPanel) SplitPane1Right).setBorderTitle("");
    ((OWPanel) SplitPane1Right).setBorderVisible(true);
    ((OWPanel) SplitPane1Right).setPreferredSize(new Dimension(271, 241));
    ((OWPanel) SplitPane1Right).setName("SplitPane1Right");
    ((OWPanel) SplitPane1Right).setBounds(new Rectangle(0, 0, 271, 241));
    // Pane widths match the split pane: 189 left + 8 divider + 271 right = 468.
    SplitPane1Right.setTabIndex(-1);
    OWThemeUtility.setForeground(SplitPane1Right, new javax.swing.plaf.ColorUIResource(-16777216));
    OWThemeUtility.setBackground(SplitPane1Right, new javax.swing.plaf.ColorUIResource(-3355444));
    SplitPane1Right.setEnabled(true);
    SplitPane1Right.setAllowDrop(false);
    SplitPane1Right.setAllowDrag(false);
    SplitPane1Right.setVisible(true);
    SplitPane1Right.setOpaque(true);
    OWThemeUtility.setFont(SplitPane1Right, new Font("Dialog.plain", Font.PLAIN, 12));
    ((RCWizardInstructionPanelJAVAGUI) instructionPanel).setPreferredSize(new Dimension(270, 32));
    ((RCWizardInstructionPanelJAVAGUI) instructionPanel).setName("instructionPanel");
    ((RCWizardInstructionPanelJAVAGUI) instructionPanel).setBounds(new Rectangle(0, 0, 270, 32));
    instructionPanel.setTabIndex(-1);
    OWThemeUtility.setForeground(instructionPanel, new javax.swing.plaf.ColorUIResource(-16777216));
    // Same value as the form background set in onCreate.
    OWThemeUtility.setBackground(instructionPanel, new javax.swing.plaf.ColorUIResource(-3223858));
    instructionPanel.setEnabled(true);
    instructionPanel.setAllowDrop(false);
    instructionPanel.setAllowDrag(false);
    instructionPanel.setVisible(true);
    instructionPanel.setOpaque(true);
    OWThemeUtility.setFont(instructionPanel, new Font("Dialog.plain", Font.PLAIN, 12));
    ((OWDropInPanel) dropInPanel).setPreferredSize(new Dimension(270, 207));
    ((OWDropInPanel) dropInPanel).setName("dropInPanel");
    ((OWDropInPanel) dropInPanel).setBounds(new Rectangle(0, 32, 270, 207));
    // The bounds just above put dropInPanel below the 32-high instruction row. 32 + 207 = 239, the
    // same height as the tree's row in the left pane.
    dropInPanel.setTabIndex(-1);
    OWThemeUtility.setForeground(dropInPanel, new javax.swing.plaf.ColorUIResource(-16777216));
    OWThemeUtility.setBackground(dropInPanel, new javax.swing.plaf.ColorUIResource(-3355444));
    dropInPanel.setEnabled(true);
    dropInPanel.setAllowDrop(false);
    dropInPanel.setAllowDrag(false);
    dropInPanel.setVisible(true);
    dropInPanel.setOpaque(true);
    OWThemeUtility.setFont(dropInPanel, new Font("Dialog.plain", Font.PLAIN, 12));
    toolbar.setOnMouseClick("");
    toolbar.setOnMouseDoubleClick("");
    toolbar.setOnMousePopup("");
    toolbar.setOnMouseClick("");
    toolbar.setOnMouseDoubleClick("");
    toolbar.setOnMousePopup("");
    ((OWGDataWidget) toolbar).setName("toolbar");
    ((OWGDataWidget) toolbar).setBounds(new Rectangle(5, 241, 458, 36));
    // The bounds just above follow the form grid: x 5 and width 458 come from the 5-pixel left and
    // right insets (5 + 458 + 5 = 468), and y 241 is the height of row 1.
    toolbar.setTabIndex(0);
    OWThemeUtility.setForeground(toolbar, new javax.swing.plaf.ColorUIResource(-16777216));
    OWThemeUtility.setBackground(toolbar, new javax.swing.plaf.ColorUIResource(-3355444));
    toolbar.setEnabled(true);
    toolbar.setAllowDrop(false);
    toolbar.setAllowDrag(false);
    toolbar.setVisible(true);
    toolbar.setOpaque(false);
    OWThemeUtility.setFont(toolbar, new Font("Dialog.plain", Font.PLAIN, 12));
    // Repeats the view type set in onCreate; keep the two equal.
    toolbar.setViewType(4);

    post_setGUIDefaults();
  }

  //Method used to instanciate objects and build the GUI.
  public void onCreate()
  {
   // Builds the whole component tree and reassigns every component field, so it can be run again
   // to rebuild. setGUIDefaults and post_onCreate run last, so the hooks see the final property
   // values.
   super.onCreate();

   // Remove all previous components before repainting.
   //*** This is necessary if the display of this form needs to be redrawn .
   removeAll();

   // Size comes from the base form. The grid installed next has rows 241 + 36 = 277 high and one
   // column 468 wide, which the setBounds calls in setGUIDefaults match.
   setSize(super.getFormWidth(), super.getFormHeight());
   OWGridLayout _layout = new OWGridLayout();
   _layout.addRow(new Double("241"), true);
   _layout.addRow(new Double("36"), false);
   _layout.addColumn(new Double("468"), true);
   setLayout(_layout);
   setAllowDrag(false);
   setAllowDrop(false);

   // A theme failure is only printed; construction goes on with whatever background the form
   // already had.
   try
   {
     OWThemeUtility.getInstance();
     OWThemeUtility.setBackground(this, new Color(-3223858));
   }
   catch(Exception e)
   { e.printStackTrace();  }

   // Form1_title starts empty and onShow passes it to setTitle, so post_onCreate or later code
   // must set it for a non-empty title.
   setName("Form1");
   Form1_title = "";
   //create and add controls

   //create SplitPane1.
   SplitPane1 = new OWSplitPaneContainer();
   ((OWSplitPaneContainer) SplitPane1).setName("SplitPane1");
   ((OWSplitPaneContainer) SplitPane1).setOrientation(1);
   ((OWSplitPaneContainer) SplitPane1).setDividerSize(8);
   ((OWSplitPaneContainer) SplitPane1).setContinuousLayout(false);
   ((OWSplitPaneContainer) SplitPane1).setOneTouchExpandable(true);
   ((OWSplitPaneContainer) SplitPane1).setResizeWeight(0.0d);
   ((OWSplitPaneContainer) SplitPane1).setDividerLocation(-1);
   //add SplitPane1 into Form1 
   OWGridConstraints _SplitPane1Constraints = new OWGridConstraints();
   // Grid positions count from 1: the split pane fills row 1 of the form grid and the toolbar
   // fills row 2.
   _SplitPane1Constraints.row = 1;
   _SplitPane1Constraints.column = 1;
   _SplitPane1Constraints.rowspan = 1;
   _SplitPane1Constraints.colspan = 1;
   _SplitPane1Constraints.fill = 4;
   _SplitPane1Constraints.anchor = 108;
   _SplitPane1Constraints.insets.top = 0;
   _SplitPane1Constraints.insets.left = 0;
   _SplitPane1Constraints.insets.bottom = 0;
   _SplitPane1Constraints.insets.right = 0;
   // Same 400 by 250 as getPreferredSize returns for the whole form.
   _SplitPane1Constraints.preferredHeight = 250;
   _SplitPane1Constraints.preferredWidth = 400;
   OWGridLayout SplitPane1_layout = new OWGridLayout();
   SplitPane1_layout.addRow(new Double("241"), true);
   SplitPane1_layout.addColumn(new Double("468"), true);
   ((OWSplitPaneContainer) SplitPane1).setLayout(SplitPane1_layout);
   add((OWSplitPaneContainer) SplitPane1, _SplitPane1Constraints);
   //create SplitPane1Left.
   SplitPane1Left = new OWPanel();
   ((OWPanel) SplitPane1Left).setName("SplitPane1Left");
   //add SplitPane1Left into SplitPane1 
   OWXYConstraints _SplitPane1LeftConstraints = new OWXYConstraints();
   _SplitPane1LeftConstraints.setX(0);
   _SplitPane1LeftConstraints.setY(0);
   _SplitPane1LeftConstraints.setHeight(241);
   _SplitPane1LeftConstraints.setWidth(189);
   OWGridLayout SplitPane1Left_layout = new OWGridLayout();
   SplitPane1Left_layout.addRow(new Double("239"), true);
   SplitPane1Left_layout.addColumn(new Double("188"), true);
   ((OWPanel) SplitPane1Left).setLayout(SplitPane1Left_layout);
   ((OWSplitPaneContainer) SplitPane1).add((OWPanel) SplitPane1Left, _SplitPane1LeftConstraints);
   //create tree.
   tree = new OWGDataWidget();
   ((OWGDataWidget) tree).setName("tree");
   tree.setFloatable(true);
   tree.setSort(1);
   tree.setClip(0);
   tree.setLines(0);
   tree.setAutoResizeMode(4);
   tree.setSelectionMode(0);
   tree.setCellHeightSpacing(1);
   tree.setCellWidthSpacing(1);
   tree.setRowSelectionAllowed(true);
   tree.setColSelectionAllowed(false);
   tree.setViewCount(0);
   tree.setOrientation(0);
   tree.setStretch(0);
   tree.setAutoToolTipPolicy(0);
   tree.setVerticalAlignment(1);
   tree.setHorizontalAlignment(2);
   tree.setScrollToRow(-1);
   tree.setSelectionBackground(new Color(-3355393));
   tree.setSelectionForeground(new Color(-16777216));
   tree.setLinesColor(new Color(-6710887));
   tree.setModel(treeStyleModel);
   tree.setColumnHeaderModel(treeColHeaderStyleModel);
   tree.setRowHeaderModel(treeRowHeaderStyleModel);
   tree.setAutoRefresh(true);
   tree.setViewType(3);
   //add tree into SplitPane1Left 
   OWGridConstraints _treeConstraints = new OWGridConstraints();
   _treeConstraints.row = 1;
   _treeConstraints.column = 1;
   _treeConstraints.rowspan = 1;
   _treeConstraints.colspan = 1;
   _treeConstraints.fill = 4;
   _treeConstraints.anchor = 108;
   _treeConstraints.insets.top = 0;
   _treeConstraints.insets.left = 0;
   _treeConstraints.insets.bottom = 0;
   _treeConstraints.insets.right = 0;
   _treeConstraints.preferredHeight = 323;
   _treeConstraints.preferredWidth = 3;
   ((OWPanel) SplitPane1Left).add((OWGDataWidget) tree, _treeConstraints);
   //create SplitPane1Right.
   SplitPane1Right = new OWPanel();
   ((OWPanel) SplitPane1Right).setName("SplitPane1Right");
   //add SplitPane1Right into SplitPane1 
   OWXYConstraints _SplitPane1RightConstraints = new OWXYConstraints();
   // Both panes are placed at x 0, y 0. Their widths with the divider add up to the form column:
   // 189 + 8 + 271 = 468.
   _SplitPane1RightConstraints.setX(0);
   _SplitPane1RightConstraints.setY(0);
   _SplitPane1RightConstraints.setHeight(241);
   _SplitPane1RightConstraints.setWidth(271);
   OWGridLayout SplitPane1Right_layout = new OWGridLayout();
   SplitPane1Right_layout.addRow(new Double("32"), false);
   SplitPane1Right_layout.addRow(new Double("207"), true);
   SplitPane1Right_layout.addColumn(new Double("270"), true);
   ((OWPanel) SplitPane1Right).setLayout(SplitPane1Right_layout);
   ((OWSplitPaneContainer) SplitPane1).add((OWPanel) SplitPane1Right, _SplitPane1RightConstraints);
   //create instructionPanel.
   instructionPanel = new RCWizardInstructionPanelJAVAGUI();
   ((RCWizardInstructionPanelJAVAGUI) instructionPanel).setName("instructionPanel");
   //add instructionPanel into SplitPane1Right 
   OWGridConstraints _instructionPanelConstraints = new OWGridConstraints();
   _instructionPanelConstraints.row = 1;
   _instructionPanelConstraints.column = 1;
   _instructionPanelConstraints.rowspan = 1;
   _instructionPanelConstraints.colspan = 1;
   _instructionPanelConstraints.fill = 4;
   _instructionPanelConstraints.anchor = 108;
   _instructionPanelConstraints.insets.top = 0;
   _instructionPanelConstraints.insets.left = 0;
   _instructionPanelConstraints.insets.bottom = 0;
   _instructionPanelConstraints.insets.right = 0;
   _instructionPanelConstraints.preferredHeight = 32;
   _instructionPanelConstraints.preferredWidth = 150;
   ((OWPanel) SplitPane1Right).add((RCWizardInstructionPanelJAVAGUI) instructionPanel, _instructionPanelConstraints);
   //create dropInPanel.
   dropInPanel = new OWDropInPanel();
   ((OWDropInPanel) dropInPanel).setName("dropInPanel");
   ((OWDropInPanel) dropInPanel).setMultiDisplayType(0);
   ((OWDropInPanel) dropInPanel).setXOffset(0);
   ((OWDropInPanel) dropInPanel).setYOffset(0);
   ((OWDropInPanel) dropInPanel).setStretch(true);
   ((OWDropInPanel) dropInPanel).setAlign(1);
   //add dropInPanel into SplitPane1Right 
   OWGridConstraints _dropInPanelConstraints = new OWGridConstraints();
   // Row 2 of the right pane's grid, under the instruction panel in row 1.
   _dropInPanelConstraints.row = 2;
   _dropInPanelConstraints.column = 1;
   _dropInPanelConstraints.rowspan = 1;
   _dropInPanelConstraints.colspan = 1;
   _dropInPanelConstraints.fill = 4;
   _dropInPanelConstraints.anchor = 108;
   _dropInPanelConstraints.insets.top = 0;
   _dropInPanelConstraints.insets.left = 0;
   _dropInPanelConstraints.insets.bottom = 0;
   _dropInPanelConstraints.insets.right = 0;
   _dropInPanelConstraints.preferredHeight = 250;
   _dropInPanelConstraints.preferredWidth = 400;
   ((OWPanel) SplitPane1Right).add((OWDropInPanel) dropInPanel, _dropInPanelConstraints);
   //create toolbar.
   toolbar = new OWGDataWidget();
   ((OWGDataWidget) toolbar).setName("toolbar");
   toolbar.setFloatable(false);
   toolbar.setSort(0);
   toolbar.setClip(0);
   toolbar.setLines(0);
   toolbar.setAutoResizeMode(0);
   toolbar.setSelectionMode(0);
   toolbar.setCellHeightSpacing(1);
   toolbar.setCellWidthSpacing(1);
   toolbar.setRowSelectionAllowed(true);
   toolbar.setColSelectionAllowed(false);
   toolbar.setViewCount(0);
   toolbar.setOrientation(0);
   toolbar.setStretch(0);
   toolbar.setAutoToolTipPolicy(0);
   toolbar.setVerticalAlignment(1);
   toolbar.setHorizontalAlignment(4);
   toolbar.setScrollToRow(-1);
   toolbar.setSelectionBackground(new Color(-3355393));
   toolbar.setSelectionForeground(new Color(-16777216));
   toolbar.setLinesColor(new Color(-6710887));
   toolbar.setModel(toolbarStyleModel);
   toolbar.setColumnHeaderModel(toolbarColHeaderStyleModel);
   toolbar.setRowHeaderModel(toolbarRowHeaderStyleModel);
   toolbar.setAutoRefresh(true);
   toolbar.setViewType(4);
   //add toolbar into Form1 
   OWGridConstraints _toolbarConstraints = new OWGridConstraints();
   _toolbarConstraints.row = 2;
   _toolbarConstraints.column = 1;
   _toolbarConstraints.rowspan = 1;
   _toolbarConstraints.colspan = 1;
   _toolbarConstraints.fill = 4;
   _toolbarConstraints.anchor = 108;
   _toolbarConstraints.insets.top = 0;
   _toolbarConstraints.insets.left = 5;
   _toolbarConstraints.insets.bottom = 0;
   _toolbarConstraints.insets.right = 5;
   _toolbarConstraints.preferredHeight = 31;
   _toolbarConstraints.preferredWidth = 194;
add((OWGDataWidget) toolbar, _toolbarConstraints);
   ((OWSplitPaneContainer) SplitPane1).setDividerLocation(-1);

   //set GUI properties
   setGUIDefaults();

   //make user defined changes to the GUI
   post_onCreate();
  }

  /**
   * Gets the data from the components in this panel.
   */
  public void getScreenData()
  {
   checkComponentInstancesForReferencePanel(this, "getScreenData");
  }

  /**
   * Sets the data for the components in this panel.
   *
   */
  public void setScreenData()
  {
   checkComponentInstancesForReferencePanel(this, "setScreenData");
  }

  //Function to initiate the Listeners
  private void initAllCompsListeners(Component[] pComps) throws Exception
  {
    for(int i = 0; i < pComps.length; i++)
    {
      // Recursion stops at a nested runtime form. It gets this form's controller and runs its own
      // initListeners, so its children are not walked again here. Any IOWRuntimeForm met here must
      // also be an OWFCParentPanel, or the cast throws ClassCastException and initListeners fails.
      if(pComps[i] instanceof IOWRuntimeForm)
      {
        ((OWFCParentPanel) pComps[i]).setFormController(getFormController(), true);
        ((OWFCParentPanel) pComps[i]).initListeners();
      }
      else if(pComps[i] instanceof Container)
      {
        //if the component is a container, then recursively call this method on the 
        //components of the container
        initAllCompsListeners(((Container)pComps[i]).getComponents());
      }
    }
  }

  //Initialize the listeners for the Bounded panels.
  public void initListeners() throws Exception
  {
    super.initListeners();

    // getComponents returns only the direct children; initAllCompsListeners walks down through
    // nested containers.
    Component[] _comps = getComponents();

    initAllCompsListeners(_comps);
  }

  //Setter methods for a flag which indicates whether this instance of <code>this</code> is a reference for
  //an imported panel.
  public void setReference(boolean pIsReference)
  {
   isReference = pIsReference;
  }

  //Getter methods for a flag which indicates whether this instance of <code>this</code> is a reference for
  //an imported panel.
  public boolean getReference()
  {
   return isReference;
  }

  //Function to stop the listeners
  public void stopListeners() throws Exception
  {
    super.stopListeners();
    Component[] _comps = getComponents();

    stopAllCompsListeners(_comps);
  }

  //Function to stop the listeners of nested forms at any depth, as initAllCompsListeners starts them
  private void stopAllCompsListeners(Component[] pComps) throws Exception
  {
    for(int i = 0; i < pComps.length; i++)
    {
      // Each nested form gets this form's controller before its listeners are stopped, and it
      // must be an OWFCParentPanel for the cast to succeed.
      if(pComps[i] instanceof IOWRuntimeForm)
      {
        ((OWFCParentPanel) pComps[i]).setFormController(getFormController(), true);
        ((IOWRuntimeForm) pComps[i]).stopListeners();
      }
      else if(pComps[i] instanceof Container)
      {
        stopAllCompsListeners(((Container)pComps[i]).getComponents());
      }
    }
  }

  public Dimension getPreferredSize()
  {
    // A fixed size, independent of the 468 by 277 grid built in onCreate. It matches the 400 by
    // 250 preferred size given in SplitPane1's constraints.
    return new Dimension(400, 250);
  }

  /**
   * Method that will retrieve the value of a given property of a GUI component inside this form.
   * @param pComponentName the component name of the property of which you want the value returned.
   * @param pPropertyName the property name of the property of which you want the value returned.
   * @return value after reflection
   * @exception Exception the component name is not a valid component name of the Form.
   */
  public Object getGUIPropertyValue (String pComponentName, String pPropertyName) throws Exception
  {
    // Lookup is by the names given with setName in onCreate, such as "tree", "toolbar" and
    // "dropInPanel". Renaming a component changes the name callers must pass. A name that matches
    // nothing throws before any reflection call.
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
    if(_comp == null)
    {
      throw (new Exception(pComponentName + " is an invalid component name!"));
    }
    return OWReflectionUtil.getObjectPropertyValue (_comp, pPropertyName);
  }

  /**
   * Method to set the value of a given property of a GUI component inside this form.
   * @param pComponentName the component name of the property of which you want to set the value.
   * @param pPropertyName the property name of the property of which you want to set the value.
   * @param pPropertyValue The object containing the value that you want to set in the form.
   * @exception  Exception the component name is not a valid component name of the Form.
   */
  public void setGUIPropertyValue (String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception
  {
    // Same name lookup as getGUIPropertyValue; an unknown name throws before any property is set.
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if(_comp == null)
    {
      throw (new Exception(pComponentName + " is an invalid component name!"));
    }
    OWReflectionUtil.setObjectPropertyValue (_comp, pPropertyName, pPropertyValue);
  }

  /**
   * Method to call a method of a given GUI component inside this form.
   * @param pComponentName the component name of the function that you want to call
   * @param pMethodName the method name of the function that you want to call.
   * @param pParam The object that you want to pass to the function.
   * @return object return the object that is returned from the called function.
   * @exception Exception the component name is not a valid component name of the Form.
   */
  public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception
  {
    // Same name lookup as getGUIPropertyValue; an unknown name throws before any method is
    // invoked.
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if(_comp == null)
    {
      throw (new Exception(pComponentName + " is an invalid component name!"));
    }
    return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
  }

  /**
   * Method to read the data of any object defined in this form.
   * @param pName the name of the data you read from.
   * @return Vector the data.
   */
  public Vector readModel(String pName)
  {
   // Returns a new empty Vector for every name, never null.
   Vector _retVec = new Vector();

   return _retVec;
  }

  /**
   * Method to store the data of any object defined in this form.
   * @param pObjectName the name of the data you store to.
   * @param pRuntimeObject the data to be stored.
   */
  public void storeModel(String pObjectName, IOWRuntime pRuntimeObject)
  {
   Object _obj = null;
  }
}
