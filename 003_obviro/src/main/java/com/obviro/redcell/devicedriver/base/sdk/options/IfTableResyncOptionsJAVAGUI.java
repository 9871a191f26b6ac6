/*
 * Builds and runs a Swing options form for choosing which interfaces device discovery includes, as
 * its message label says. The form holds a regular-expression field with a test button, a filter
 * table, a type table, a checkbox and their labels, all on one inner panel. Each constructor runs
 * onCreate, which creates every widget, places it with grid constraints, then calls setGUIDefaults
 * for names, bounds, colours and fonts. Lifecycle hooks wrap their work between inherited pre_ and
 * post_ calls, and named triggers go either to an attached form controller or to the local
 * handleTrigger. getScreenData and setScreenData move widget state to and from inherited fields,
 * and three reflection methods reach any widget by the name it was given.
 */
package com.obviro.redcell.devicedriver.base.sdk.options;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCCheckBox;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.IOWRuntime;

import java.awt.Font;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Concrete form whose widget fields, *_text and *_selected fields and table model fields are
 * inherited from IfTableResyncOptionsGENERIC; this class only creates, lays out, styles and wires
 * them.
 */
public class IfTableResyncOptionsJAVAGUI extends com.obviro.redcell.devicedriver.base.sdk.options.IfTableResyncOptionsGENERIC
{
  MouseEvent mouseEvent = null;
  /**
   * Set by setReference and returned by getReference; it starts false, and no other shown method
   * reads it.
   */
  boolean isReference   = false;

  /**
   * The implicit super() runs first, then onCreate builds the widgets. Any exception from onCreate
   * is printed and replaced by a RuntimeException naming the concrete class, so construction
   * either finishes the whole build or throws.
   */
  public IfTableResyncOptionsJAVAGUI()
  {
    try
    {
      onCreate();
    }
    catch (Exception _e)
    {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
    }
  }

  /**
   * The superclass constructor receives pId before onCreate runs, so whatever it sets up from the
   * id already exists when the widgets are built; failures are handled as in the no-arg
   * constructor.
   */
  public IfTableResyncOptionsJAVAGUI(String pId)
  {
    super(pId);
    try
    {
      onCreate();
    }
    catch (Exception _e)
    {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
    }
  }

  /**
   * Same pattern as the other constructors: the property table goes to the superclass first, then
   * onCreate builds the form, and any build failure becomes a RuntimeException.
   */
  public IfTableResyncOptionsJAVAGUI(Hashtable pFormProps)
  {
    super(pFormProps);
    try
    {
      onCreate();
    }
    catch (Exception _e)
    {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
    }
  }

  /**
   * Returns a new OWFormThread wrapping the given work on every call; the form keeps no reference
   * to the thread it hands out.
   */
  public IOWFormThread getFormThread(IOWFormThreadWork pWork)
  {
    return new com.obviro.runtime.OWFormThread(pWork);
  }

  /**
   * Returns the constant 1 regardless of form state.
   */
  public int getFormType()
  {
    return 1;
  }

  /**
   * After the pre hook and the reference-panel check, P1_title is copied into the window title.
   * onCreate sets it to an empty string, so the title stays empty unless something assigns
   * P1_title before the form is shown.
   */
  public void onShow()
  {
    pre_onShow();
    checkComponentInstancesForReferencePanel(this, "onShow");

    this.setTitle(P1_title);
    post_onShow();
  }

  /**
   * super.onClose runs before this form stops its listeners, so the superclass finishes its own
   * close handling first. A failure in stopListeners is only printed, which lets post_onClose
   * still run.
   */
  public void onClose()
  {
    pre_onClose();
    super.onClose();
    checkComponentInstancesForReferencePanel(this, "onClose");

    try
    {
      stopListeners();
    }
    catch (Exception _e)
    {
      _e.printStackTrace();
    }

    post_onClose();
  }


  /**
   * Only the hooks and the reference-panel check run here; this form adds no work of its own
   * between them.
   */
  public void onVisible()
  {
    pre_onVisible();
    checkComponentInstancesForReferencePanel(this, "onVisible");

    post_onVisible();
  }

  /**
   * Runs the pre hook and reference-panel check, then raises and clears the controller's busy
   * flag, then calls post_onActivate.
   */
  public void onActivate()
  {
    pre_onActivate();
    checkComponentInstancesForReferencePanel(this, "onActivate");


    // Nothing runs between raising and clearing the busy flag. Each step tests the controller on
    // its own, so with no controller both steps are skipped.
    if (getFormController() != null)
    {
      getFormController().setBusy(true);
    }

    if (getFormController() != null)
    {
      getFormController().setBusy(false);
    }

    post_onActivate();
  }

  public void onDeactivate()
  {
    pre_onDeactivate();
    checkComponentInstancesForReferencePanel(this, "onDeactivate");

    post_onDeactivate();
  }

  /**
   * Superclass initialisation runs before the init trigger, so the trigger sees an initialised
   * form. With no controller, initTrg goes to handleTrigger and any exception is printed and
   * swallowed. With a controller, processTrigger gets this form as the source, and any exception
   * it throws reaches the caller, so post_onInit is then skipped.
   */
  public void onInit()
  {
    pre_onInit();
    super.onInit();
    checkComponentInstancesForReferencePanel(this, "onInit");

    if (getFormController() == null)
    {
      try
      {
        handleTrigger("initTrg");
      }
      catch (Exception _e)
      {
        System.out.println("Exception in handle trigger : " + "initTrg");
        _e.printStackTrace();
      }
    }
    else
    {
       getFormController().processTrigger("initTrg", this);
    }

    post_onInit();
  }

  /**
   * Applies fixed names, absolute bounds, tab indexes, theme colours and fonts to every widget
   * onCreate created, so it needs those fields already assigned; onCreate calls it last, before
   * post_onCreate. The bounds match the grid cells from onCreate. For fldIfDescPattern, column 2
   * starts at x=100 and its left inset of 3 gives x=103, width 225-3=222; row 2 starts at y=25 and
   * its top inset of 3 gives y=28, height 25-3=22.
   */
  public void setGUIDefaults()
  {
    pre_setGUIDefaults();
    checkComponentInstancesForReferencePanel(this, "setGUIDefaults");

    ((com.obviro.common.widget.components.OWPanel) P2).setBorderTitle("");
    ((com.obviro.common.widget.components.OWPanel) P2).setBorderVisible(true);
    ((com.obviro.common.widget.components.OWPanel) P2).setPreferredSize(new java.awt.Dimension(597, 420));
    ((com.obviro.common.widget.components.OWPanel) P2).setName("P2");
    ((com.obviro.common.widget.components.OWPanel) P2).setBounds(new java.awt.Rectangle(0, 0, 597, 420));
    // The panel and every label get tab index -1, while every input widget and the button get 0.
    P2.setTabIndex(-1);
    OWThemeUtility.setForeground(P2, new javax.swing.plaf.ColorUIResource(-16777216));
    OWThemeUtility.setBackground(P2, new javax.swing.plaf.ColorUIResource(-1118482));
    P2.setEnabled(true);
    P2.setAllowDrop(false);
    P2.setAllowDrag(false);
    P2.setVisible(true);
    P2.setOpaque(true);
    OWThemeUtility.setFont(P2, new java.awt.Font("Dialog.plain", Font.PLAIN, 12));


    ((com.obviro.common.widget.components.OWFCButton2) btnTestIfDesc).setName("btnTestIfDesc");
    ((com.obviro.common.widget.components.OWFCButton2) btnTestIfDesc).setBounds(new java.awt.Rectangle(328, 28, 97, 22));
    // The bounds above match the grid: column 3 starts at 100+225=325, so the inset of 3 gives
    // x=328 and width 100-3=97, on the same row as the pattern field (y=28).
    btnTestIfDesc.setToolTipText("Opens the Reqular Expression Tester");
    btnTestIfDesc.setTabIndex(0);
    OWThemeUtility.setForeground(btnTestIfDesc, new javax.swing.plaf.ColorUIResource(-16777216));
    OWThemeUtility.setBackground(btnTestIfDesc, new javax.swing.plaf.ColorUIResource(-1118482));
    btnTestIfDesc.setEnabled(true);
    btnTestIfDesc.setAllowDrop(false);
    btnTestIfDesc.setAllowDrag(false);
    btnTestIfDesc.setVisible(true);
    btnTestIfDesc.setOpaque(true);
    OWThemeUtility.setFont(btnTestIfDesc, new java.awt.Font("Dialog.bold", Font.BOLD, 12));


    ((com.obviro.common.widget.components.OWFCCheckBox) fldCreateAsPort).setName("fldCreateAsPort");
    ((com.obviro.common.widget.components.OWFCCheckBox) fldCreateAsPort).setBounds(new java.awt.Rectangle(100, 75, 497, 25));
    fldCreateAsPort.setTabIndex(0);
    OWThemeUtility.setForeground(fldCreateAsPort, new javax.swing.plaf.ColorUIResource(-16777216));
    OWThemeUtility.setBackground(fldCreateAsPort, new javax.swing.plaf.ColorUIResource(-3355444));
    fldCreateAsPort.setEnabled(true);
    fldCreateAsPort.setAllowDrop(false);
    fldCreateAsPort.setAllowDrag(false);
    fldCreateAsPort.setVisible(true);
    fldCreateAsPort.setOpaque(false);
    OWThemeUtility.setFont(fldCreateAsPort, new java.awt.Font("Dialog.bolditalic", Font.BOLD | Font.ITALIC, 10));
    // Unselects the checkbox, so a repeated call to setGUIDefaults clears the user's choice; only
    // setScreenData copies fldCreateAsPort_selected back. Its bounds span columns 2 to 4 of row 4
    // with no insets: x=100, y=75, width 225+100+172=497, height 25.
    fldCreateAsPort.setSelected(false);

    ((com.obviro.common.widget.components.OWFCTextField) fldIfDescPattern).setSelectAllOnTab(false);
    ((com.obviro.common.widget.components.OWFCTextField) fldIfDescPattern).setSelectAllOnFocus(false);
    // Clears the widget text but leaves fldIfDescPattern_text alone. The widget and the field can
    // differ until getScreenData or setScreenData brings them back in line.
    fldIfDescPattern.setText("");
    fldIfDescPattern.setEditable(true);
    ((com.obviro.common.widget.components.OWFCTextField) fldIfDescPattern).setName("fldIfDescPattern");
    ((com.obviro.common.widget.components.OWFCTextField) fldIfDescPattern).setBounds(new java.awt.Rectangle(103, 28, 222, 22));
    fldIfDescPattern.setToolTipText("Enter a regular expression pattern used to match interface data obtained during discovery");
    fldIfDescPattern.setTabIndex(0);
    OWThemeUtility.setForeground(fldIfDescPattern, new javax.swing.plaf.ColorUIResource(-16777216));
    OWThemeUtility.setBackground(fldIfDescPattern, new javax.swing.plaf.ColorUIResource(-1));
    fldIfDescPattern.setEnabled(true);
    fldIfDescPattern.setAllowDrop(false);
    fldIfDescPattern.setAllowDrag(false);
    fldIfDescPattern.setVisible(true);
    fldIfDescPattern.setOpaque(true);
    OWThemeUtility.setFont(fldIfDescPattern, new java.awt.Font("Dialog.plain", Font.PLAIN, 12));


    // A mouse click on the filter table is bound to the trigger name filterTypeTrg. The binding is
    // a plain string, so it has to match the name the trigger handling expects.
    fldIfTypeFilter.setOnMouseClick("filterTypeTrg");
    fldIfTypeFilter.setOnMouseDoubleClick("");
    fldIfTypeFilter.setOnMousePopup("");
    fldIfTypeFilter.setOnMouseClick("filterTypeTrg");
    fldIfTypeFilter.setOnMouseDoubleClick("");
    fldIfTypeFilter.setOnMousePopup("");
    ((com.obviro.common.widget.components.explorer.OWGDataWidget) fldIfTypeFilter).setName("fldIfTypeFilter");
    ((com.obviro.common.widget.components.explorer.OWGDataWidget) fldIfTypeFilter).setBounds(new java.awt.Rectangle(103, 53, 322, 22));
    // The bounds above follow the grid: row 3 starts at y=50, and the top inset of 3 gives 53.
    // Spanning columns 2 and 3 gives width 225+100-3=322.
    fldIfTypeFilter.setTabIndex(0);
    OWThemeUtility.setForeground(fldIfTypeFilter, new javax.swing.plaf.ColorUIResource(-16777216));
    OWThemeUtility.setBackground(fldIfTypeFilter, new javax.swing.plaf.ColorUIResource(-1118482));
    fldIfTypeFilter.setEnabled(true);
    fldIfTypeFilter.setAllowDrop(false);
    fldIfTypeFilter.setAllowDrag(false);
    fldIfTypeFilter.setVisible(true);
    fldIfTypeFilter.setOpaque(true);
    OWThemeUtility.setFont(fldIfTypeFilter, new java.awt.Font("Dialog.plain", Font.PLAIN, 12));
    // setGUIDefaults runs after the view type is set in onCreate, so the value set here is the one
    // that stays.
    fldIfTypeFilter.setViewType(7);

    fldIfTypes.setOnMouseClick("");
    fldIfTypes.setOnMouseDoubleClick("");
    fldIfTypes.setOnMousePopup("");
    fldIfTypes.setOnMouseClick("");
    fldIfTypes.setOnMouseDoubleClick("");
    fldIfTypes.setOnMousePopup("");
    ((com.obviro.common.widget.components.explorer.OWGDataWidget) fldIfTypes).setName("fldIfTypes");
    ((com.obviro.common.widget.components.explorer.OWGDataWidget) fldIfTypes).setBounds(new java.awt.Rectangle(103, 103, 322, 312));
    // The bounds above cover rows 5 to 7, which are 25+50+245=320 high. The top inset of 3 and
    // bottom inset of 5 leave height 312, starting at y=100+3=103.
    fldIfTypes.setTabIndex(0);
    OWThemeUtility.setForeground(fldIfTypes, new javax.swing.plaf.ColorUIResource(-16777216));
    OWThemeUtility.setBackground(fldIfTypes, new javax.swing.plaf.ColorUIResource(-1));
    fldIfTypes.setEnabled(true);
    fldIfTypes.setAllowDrop(false);
    fldIfTypes.setAllowDrag(false);
    fldIfTypes.setVisible(true);
    fldIfTypes.setOpaque(true);
    OWThemeUtility.setFont(fldIfTypes, new java.awt.Font("Dialog.plain", Font.PLAIN, 12));
    // As with the filter table, this runs after onCreate's setViewType(6), so the value set here
    // is the one that stays.
    fldIfTypes.setViewType(6);


    // The label text is first put on the widget here; onCreate only stores it in
    // lblCreateAsPort_text. All four field labels sit in column 1 with a left inset of 10, giving
    // x=10 and width 100-10=90. This one is in row 4, so y=75+3=78.
    lblCreateAsPort.setText("Create as Port");
    ((com.obviro.common.widget.components.OWFCLabel) lblCreateAsPort).setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
    ((com.obviro.common.widget.components.OWFCLabel) lblCreateAsPort).setVerticalAlignment(javax.swing.SwingConstants.CENTER);
    ((com.obviro.common.widget.components.OWFCLabel) lblCreateAsPort).setDisplayedMnemonic(0);
    ((com.obviro.common.widget.components.OWFCLabel) lblCreateAsPort).setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
    ((com.obviro.common.widget.components.OWFCLabel) lblCreateAsPort).setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
    ((com.obviro.common.widget.components.OWFCLabel) lblCreateAsPort).setName("lblCreateAsPort");
    ((com.obviro.common.widget.components.OWFCLabel) lblCreateAsPort).setBounds(new java.awt.Rectangle(10, 78, 90, 22));
    lblCreateAsPort.setTabIndex(-1);
    OWThemeUtility.setForeground(lblCreateAsPort, new javax.swing.plaf.ColorUIResource(-16777216));
    OWThemeUtility.setBackground(lblCreateAsPort, new javax.swing.plaf.ColorUIResource(-3355444));
    lblCreateAsPort.setEnabled(true);
    lblCreateAsPort.setAllowDrop(false);
    lblCreateAsPort.setAllowDrag(false);
    lblCreateAsPort.setVisible(true);
    lblCreateAsPort.setOpaque(false);
    OWThemeUtility.setFont(lblCreateAsPort, new java.awt.Font("Dialog.plain", Font.PLAIN, 12));


    // Row 2 label: y=25+3=28, the same line as the pattern field and the test button.
    lblIfDescPattern.setText("If Desc Pattern");
    ((com.obviro.common.widget.components.OWFCLabel) lblIfDescPattern).setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
    ((com.obviro.common.widget.components.OWFCLabel) lblIfDescPattern).setVerticalAlignment(javax.swing.SwingConstants.CENTER);
    ((com.obviro.common.widget.components.OWFCLabel) lblIfDescPattern).setDisplayedMnemonic(0);
    ((com.obviro.common.widget.components.OWFCLabel) lblIfDescPattern).setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
    ((com.obviro.common.widget.components.OWFCLabel) lblIfDescPattern).setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
    ((com.obviro.common.widget.components.OWFCLabel) lblIfDescPattern).setName("lblIfDescPattern");
    ((com.obviro.common.widget.components.OWFCLabel) lblIfDescPattern).setBounds(new java.awt.Rectangle(10, 28, 90, 22));
    lblIfDescPattern.setTabIndex(-1);
    OWThemeUtility.setForeground(lblIfDescPattern, new javax.swing.plaf.ColorUIResource(-16777216));
    OWThemeUtility.setBackground(lblIfDescPattern, new javax.swing.plaf.ColorUIResource(-3355444));
    lblIfDescPattern.setEnabled(true);
    lblIfDescPattern.setAllowDrop(false);
    lblIfDescPattern.setAllowDrag(false);
    lblIfDescPattern.setVisible(true);
    lblIfDescPattern.setOpaque(false);
    OWThemeUtility.setFont(lblIfDescPattern, new java.awt.Font("Dialog.plain", Font.PLAIN, 12));


    // Row 3 label: y=50+3=53, the same line as the filter table.
    lblIfTypeFilter.setText("If Type Filter");
    ((com.obviro.common.widget.components.OWFCLabel) lblIfTypeFilter).setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
    ((com.obviro.common.widget.components.OWFCLabel) lblIfTypeFilter).setVerticalAlignment(javax.swing.SwingConstants.CENTER);
    ((com.obviro.common.widget.components.OWFCLabel) lblIfTypeFilter).setDisplayedMnemonic(0);
    ((com.obviro.common.widget.components.OWFCLabel) lblIfTypeFilter).setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
    ((com.obviro.common.widget.components.OWFCLabel) lblIfTypeFilter).setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
    ((com.obviro.common.widget.components.OWFCLabel) lblIfTypeFilter).setName("lblIfTypeFilter");
    ((com.obviro.common.widget.components.OWFCLabel) lblIfTypeFilter).setBounds(new java.awt.Rectangle(10, 53, 90, 22));
    lblIfTypeFilter.setTabIndex(-1);
    OWThemeUtility.setForeground(lblIfTypeFilter, new javax.swing.plaf.ColorUIResource(-16777216));
    OWThemeUtility.setBackground(lblIfTypeFilter, new javax.swing.plaf.ColorUIResource(-3355444));
    lblIfTypeFilter.setEnabled(true);
    lblIfTypeFilter.setAllowDrop(false);
    lblIfTypeFilter.setAllowDrag(false);
    lblIfTypeFilter.setVisible(true);
    lblIfTypeFilter.setOpaque(false);
    OWThemeUtility.setFont(lblIfTypeFilter, new java.awt.Font("Dialog.plain", Font.PLAIN, 12));


    // Row 5 label: y=100+3=103, the top edge of the type table, which spans rows 5 to 7.
    lblIfTypes.setText("If Types");
    ((com.obviro.common.widget.components.OWFCLabel) lblIfTypes).setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
    ((com.obviro.common.widget.components.OWFCLabel) lblIfTypes).setVerticalAlignment(javax.swing.SwingConstants.CENTER);
    ((com.obviro.common.widget.components.OWFCLabel) lblIfTypes).setDisplayedMnemonic(0);
    ((com.obviro.common.widget.components.OWFCLabel) lblIfTypes).setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
    ((com.obviro.common.widget.components.OWFCLabel) lblIfTypes).setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
    ((com.obviro.common.widget.components.OWFCLabel) lblIfTypes).setName("lblIfTypes");
    ((com.obviro.common.widget.components.OWFCLabel) lblIfTypes).setBounds(new java.awt.Rectangle(10, 103, 90, 22));
    // The hint about checking types is set on this label, not on the fldIfTypes table next to it.
    lblIfTypes.setToolTipText("Check interface types to be included or excluded based on filter type selected above");
    lblIfTypes.setTabIndex(-1);
    OWThemeUtility.setForeground(lblIfTypes, new javax.swing.plaf.ColorUIResource(-16777216));
    OWThemeUtility.setBackground(lblIfTypes, new javax.swing.plaf.ColorUIResource(-3355444));
    lblIfTypes.setEnabled(true);
    lblIfTypes.setAllowDrop(false);
    lblIfTypes.setAllowDrag(false);
    lblIfTypes.setVisible(true);
    lblIfTypes.setOpaque(false);
    OWThemeUtility.setFont(lblIfTypes, new java.awt.Font("Dialog.plain", Font.PLAIN, 12));


    // The message spans all four columns of row 1, so its width is 597-10=587 and y is the top
    // inset of 3.
    lblMsg.setText("Specify which interfaces will be included in device discovery.");
    ((com.obviro.common.widget.components.OWFCLabel) lblMsg).setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
    ((com.obviro.common.widget.components.OWFCLabel) lblMsg).setVerticalAlignment(javax.swing.SwingConstants.CENTER);
    ((com.obviro.common.widget.components.OWFCLabel) lblMsg).setDisplayedMnemonic(0);
    ((com.obviro.common.widget.components.OWFCLabel) lblMsg).setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
    ((com.obviro.common.widget.components.OWFCLabel) lblMsg).setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
    ((com.obviro.common.widget.components.OWFCLabel) lblMsg).setName("lblMsg");
    ((com.obviro.common.widget.components.OWFCLabel) lblMsg).setBounds(new java.awt.Rectangle(10, 3, 587, 22));
    lblMsg.setTabIndex(-1);
    OWThemeUtility.setForeground(lblMsg, new javax.swing.plaf.ColorUIResource(-16777216));
    OWThemeUtility.setBackground(lblMsg, new javax.swing.plaf.ColorUIResource(-3355444));
    lblMsg.setEnabled(true);
    lblMsg.setAllowDrop(false);
    lblMsg.setAllowDrag(false);
    lblMsg.setVisible(true);
    lblMsg.setOpaque(false);
    OWThemeUtility.setFont(lblMsg, new java.awt.Font("Dialog.plain", Font.PLAIN, 12));
    // Runs after every default, so the post hook can override any value set above.
    post_setGUIDefaults();
  }

  /**
   * Rebuilds the whole form. It clears existing children, sizes the form from the superclass
   * dimensions, installs a one-cell outer grid holding panel P2, and fills P2 with every widget
   * before setGUIDefaults and post_onCreate run. Each constructor calls it once. Because removeAll
   * runs first, a later call replaces the children instead of adding a second set, and the widget
   * fields then point to the new instances.
   */
  public void onCreate()
  {
    super.onCreate();
    // Children from an earlier build are removed before new ones are added, so the single outer
    // cell holds only one P2.
    this.removeAll();
    this.setSize(super.getFormWidth(), super.getFormHeight());
    com.obviro.common.layout.OWGridLayout _layout = new com.obviro.common.layout.OWGridLayout();
    // The outer grid has one 420-high row and one 597-wide column. These equal P2's seven rows
    // (5x25+50+245=420) and four columns (100+225+100+172=597).
    _layout.addRow(new Double("420"), true);
    _layout.addColumn(new Double("597"), true);
    this.setLayout(_layout);
    this.setAllowDrag(false);
    this.setAllowDrop(false);
    // A theme failure only prints a stack trace, so the form is still built without the background
    // colour.
    try
    {
      OWThemeUtility.getInstance();
      OWThemeUtility.setBackground(this, new java.awt.Color(-1118482));
    }
    catch (Exception _e)
    {
      _e.printStackTrace();
    }
    // The form itself is named P1, and its title starts empty; onShow later copies P1_title to the
    // window title.
    this.setName("P1");
    this.P1_title = "";

    /* Panel - P2 */
    P2 = new com.obviro.common.widget.components.OWPanel();
    ((com.obviro.common.widget.components.OWPanel) P2).setName("P2");
    // P2 goes in row 1, column 1, the only cell of the outer grid. Its preferred 390x100 equals
    // the size getPreferredSize returns.
    com.obviro.common.layout.OWGridConstraints _P2Constraints = new com.obviro.common.layout.OWGridConstraints();
    _P2Constraints.row = 1;
    _P2Constraints.column = 1;
    _P2Constraints.rowspan = 1;
    _P2Constraints.colspan = 1;
    _P2Constraints.fill = 4;
    _P2Constraints.anchor = 108;
    _P2Constraints.insets.top = 0;
    _P2Constraints.insets.left = 0;
    _P2Constraints.insets.bottom = 0;
    _P2Constraints.insets.right = 0;
    _P2Constraints.preferredHeight = 100;
    _P2Constraints.preferredWidth = 390;
    com.obviro.common.layout.OWGridLayout P2_layout = new com.obviro.common.layout.OWGridLayout();
    // Seven rows and four columns make up P2's grid. Only the last row and the last column pass
    // true, as the outer grid's single row and column also do.
    P2_layout.addRow(new Double("25"), false);
    P2_layout.addRow(new Double("25"), false);
    P2_layout.addRow(new Double("25"), false);
    P2_layout.addRow(new Double("25"), false);
    P2_layout.addRow(new Double("25"), false);
    P2_layout.addRow(new Double("50"), false);
    P2_layout.addRow(new Double("245"), true);
    P2_layout.addColumn(new Double("100"), false);
    P2_layout.addColumn(new Double("225"), false);
    P2_layout.addColumn(new Double("100"), false);
    P2_layout.addColumn(new Double("172"), true);
    ((com.obviro.common.widget.components.OWPanel) P2).setLayout(P2_layout);
    this.add((com.obviro.common.widget.components.OWPanel) P2, _P2Constraints);

    /* Button - btnTestIfDesc */
    btnTestIfDesc = new OWFCButton2();
    ((com.obviro.common.widget.components.OWFCButton2) btnTestIfDesc).setName("btnTestIfDesc");
    btnTestIfDesc.setText("Test ...");
    btnTestIfDesc.setMnemonic(0);
    // The listener added next names btnTestIfDesc_onAction as a string, so renaming that method
    // requires changing the string as well.
    btnTestIfDesc.setActionCommand("Button1");
    ((com.obviro.common.widget.components.OWFCButton2) btnTestIfDesc).addActionListener(new com.obviro.common.guiutil.OWMethodActionAdapter(this, "btnTestIfDesc_onAction"));
    btnTestIfDesc.setRolloverEnabled(false);
    btnTestIfDesc.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    btnTestIfDesc.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
    btnTestIfDesc.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
    btnTestIfDesc.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
    com.obviro.common.layout.OWGridConstraints _btnTestIfDescConstraints = new com.obviro.common.layout.OWGridConstraints();
    // The button is in row 2, column 3, beside the pattern field in column 2, so both are on the
    // same line.
    _btnTestIfDescConstraints.row = 2;
    _btnTestIfDescConstraints.column = 3;
    _btnTestIfDescConstraints.rowspan = 1;
    _btnTestIfDescConstraints.colspan = 1;
    _btnTestIfDescConstraints.fill = 4;
    _btnTestIfDescConstraints.anchor = 108;
    _btnTestIfDescConstraints.insets.top = 3;
    _btnTestIfDescConstraints.insets.left = 3;
    _btnTestIfDescConstraints.insets.bottom = 0;
    _btnTestIfDescConstraints.insets.right = 0;
    _btnTestIfDescConstraints.preferredHeight = 26;
    _btnTestIfDescConstraints.preferredWidth = 78;
    ((com.obviro.common.widget.components.OWPanel) P2).add((com.obviro.common.widget.components.OWFCButton2) btnTestIfDesc, _btnTestIfDescConstraints);

    /* Checkbox - fldCreateAsPort */
    fldCreateAsPort = new OWFCCheckBox();
    ((com.obviro.common.widget.components.OWFCCheckBox) fldCreateAsPort).setName("fldCreateAsPort");
    fldCreateAsPort.setSelected(false);
    fldCreateAsPort.setText("If selected ports will be created for each interface that matches criteria.");
    fldCreateAsPort.setMnemonic(0);
    fldCreateAsPort.setActionCommand("CheckBox");
    fldCreateAsPort.setRolloverEnabled(false);
    fldCreateAsPort.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
    fldCreateAsPort.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
    fldCreateAsPort.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
    fldCreateAsPort.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
    com.obviro.common.layout.OWGridConstraints _fldCreateAsPortConstraints = new com.obviro.common.layout.OWGridConstraints();
    // The checkbox is in row 4 and spans columns 2 to 4, to the right of its label in column 1.
    _fldCreateAsPortConstraints.row = 4;
    _fldCreateAsPortConstraints.column = 2;
    _fldCreateAsPortConstraints.rowspan = 1;
    _fldCreateAsPortConstraints.colspan = 3;
    _fldCreateAsPortConstraints.fill = 4;
    _fldCreateAsPortConstraints.anchor = 108;
    _fldCreateAsPortConstraints.insets.top = 0;
    _fldCreateAsPortConstraints.insets.left = 0;
    _fldCreateAsPortConstraints.insets.bottom = 0;
    _fldCreateAsPortConstraints.insets.right = 0;
    _fldCreateAsPortConstraints.preferredHeight = 24;
    _fldCreateAsPortConstraints.preferredWidth = 83;
    ((com.obviro.common.widget.components.OWPanel) P2).add((com.obviro.common.widget.components.OWFCCheckBox) fldCreateAsPort, _fldCreateAsPortConstraints);

    /* Edit - fldIfDescPattern */
    fldIfDescPattern = new com.obviro.common.widget.components.OWFCTextField();
    ((com.obviro.common.widget.components.OWFCTextField) fldIfDescPattern).setName("fldIfDescPattern");
    ((com.obviro.common.widget.components.OWFCTextField) fldIfDescPattern).setSelectAllOnTab(false);
    ((com.obviro.common.widget.components.OWFCTextField) fldIfDescPattern).setSelectAllOnFocus(false);
    fldIfDescPattern.setText("");
    fldIfDescPattern.setEditable(true);
    // The backing field starts with the same empty text as the widget, so getScreenData and
    // setScreenData begin from matching values.
    fldIfDescPattern_text = "";
    com.obviro.common.layout.OWGridConstraints _fldIfDescPatternConstraints = new com.obviro.common.layout.OWGridConstraints();
    _fldIfDescPatternConstraints.row = 2;
    _fldIfDescPatternConstraints.column = 2;
    _fldIfDescPatternConstraints.rowspan = 1;
    _fldIfDescPatternConstraints.colspan = 1;
    _fldIfDescPatternConstraints.fill = 4;
    _fldIfDescPatternConstraints.anchor = 108;
    _fldIfDescPatternConstraints.insets.top = 3;
    _fldIfDescPatternConstraints.insets.left = 3;
    _fldIfDescPatternConstraints.insets.bottom = 0;
    _fldIfDescPatternConstraints.insets.right = 0;
    _fldIfDescPatternConstraints.preferredHeight = 20;
    _fldIfDescPatternConstraints.preferredWidth = 4;
    ((com.obviro.common.widget.components.OWPanel) P2).add((com.obviro.common.widget.components.OWFCTextField) fldIfDescPattern, _fldIfDescPatternConstraints);

    /* Table - fldIfTypeFilter */
    fldIfTypeFilter = new com.obviro.common.widget.components.explorer.OWGDataWidget();
    ((com.obviro.common.widget.components.explorer.OWGDataWidget) fldIfTypeFilter).setName("fldIfTypeFilter");
    // The filter table uses sort 0, clip 0, auto-resize mode 0, cell height spacing 3 and view
    // count 3. The type table below differs in exactly these settings, in its models and in its
    // view type.
    fldIfTypeFilter.setFloatable(true);
    fldIfTypeFilter.setSort(0);
    fldIfTypeFilter.setClip(0);
    fldIfTypeFilter.setLines(0);
    fldIfTypeFilter.setAutoResizeMode(0);
    fldIfTypeFilter.setSelectionMode(0);
    fldIfTypeFilter.setCellHeightSpacing(3);
    fldIfTypeFilter.setCellWidthSpacing(1);
    fldIfTypeFilter.setRowSelectionAllowed(true);
    fldIfTypeFilter.setColSelectionAllowed(false);
    fldIfTypeFilter.setViewCount(3);
    fldIfTypeFilter.setOrientation(0);
    fldIfTypeFilter.setStretch(0);
    fldIfTypeFilter.setAutoToolTipPolicy(0);
    fldIfTypeFilter.setVerticalAlignment(javax.swing.SwingConstants.TOP);
    fldIfTypeFilter.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
    fldIfTypeFilter.setScrollToRow(-1);
    fldIfTypeFilter.setSelectionBackground(new java.awt.Color(-3355393));
    fldIfTypeFilter.setSelectionForeground(new java.awt.Color(-16777216));
    fldIfTypeFilter.setLinesColor(new java.awt.Color(-6710887));
    // The data, column header and row header models come from inherited fields, each passed as it
    // stands when onCreate runs.
    fldIfTypeFilter.setModel(fldIfTypeFilterStyleModel);
    fldIfTypeFilter.setColumnHeaderModel(fldIfTypeFilterColHeaderStyleModel);
    fldIfTypeFilter.setRowHeaderModel(fldIfTypeFilterRowHeaderStyleModel);
    fldIfTypeFilter.setAutoRefresh(true);
    fldIfTypeFilter.setViewType(7);
    com.obviro.common.layout.OWGridConstraints _fldIfTypeFilterConstraints = new com.obviro.common.layout.OWGridConstraints();
    // The filter table is in row 3 and spans columns 2 and 3, the same width as the pattern field
    // and button combined.
    _fldIfTypeFilterConstraints.row = 3;
    _fldIfTypeFilterConstraints.column = 2;
    _fldIfTypeFilterConstraints.rowspan = 1;
    _fldIfTypeFilterConstraints.colspan = 2;
    _fldIfTypeFilterConstraints.fill = 4;
    _fldIfTypeFilterConstraints.anchor = 108;
    _fldIfTypeFilterConstraints.insets.top = 3;
    _fldIfTypeFilterConstraints.insets.left = 3;
    _fldIfTypeFilterConstraints.insets.bottom = 0;
    _fldIfTypeFilterConstraints.insets.right = 0;
    _fldIfTypeFilterConstraints.preferredHeight = 25;
    _fldIfTypeFilterConstraints.preferredWidth = 31;
    ((com.obviro.common.widget.components.OWPanel) P2).add((com.obviro.common.widget.components.explorer.OWGDataWidget) fldIfTypeFilter, _fldIfTypeFilterConstraints);

    /* Table - fldIfTypes */
    fldIfTypes = new com.obviro.common.widget.components.explorer.OWGDataWidget();
    ((com.obviro.common.widget.components.explorer.OWGDataWidget) fldIfTypes).setName("fldIfTypes");
    fldIfTypes.setFloatable(true);
    // Here sort and clip are 1, auto-resize mode is 4, cell height spacing is 1 and view count is
    // 0, against the filter table's 0, 0, 0, 3 and 3.
    fldIfTypes.setSort(1);
    fldIfTypes.setClip(1);
    fldIfTypes.setLines(0);
    fldIfTypes.setAutoResizeMode(4);
    fldIfTypes.setSelectionMode(0);
    fldIfTypes.setCellHeightSpacing(1);
    fldIfTypes.setCellWidthSpacing(1);
    fldIfTypes.setRowSelectionAllowed(true);
    fldIfTypes.setColSelectionAllowed(false);
    fldIfTypes.setViewCount(0);
    fldIfTypes.setOrientation(0);
    fldIfTypes.setStretch(0);
    fldIfTypes.setAutoToolTipPolicy(0);
    fldIfTypes.setVerticalAlignment(javax.swing.SwingConstants.TOP);
    fldIfTypes.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
    fldIfTypes.setScrollToRow(-1);
    fldIfTypes.setSelectionBackground(new java.awt.Color(-3355393));
    fldIfTypes.setSelectionForeground(new java.awt.Color(-16777216));
    fldIfTypes.setLinesColor(new java.awt.Color(-6710887));
    fldIfTypes.setModel(fldIfTypesStyleModel);
    fldIfTypes.setColumnHeaderModel(fldIfTypesColHeaderStyleModel);
    fldIfTypes.setRowHeaderModel(fldIfTypesRowHeaderStyleModel);
    fldIfTypes.setAutoRefresh(true);
    fldIfTypes.setViewType(6);
    com.obviro.common.layout.OWGridConstraints _fldIfTypesConstraints = new com.obviro.common.layout.OWGridConstraints();
    // The type table spans rows 5 to 7 and columns 2 and 3. Row 7 is the only row passing true, so
    // this table is the only widget in that row. It is also the only widget with a non-zero bottom
    // inset.
    _fldIfTypesConstraints.row = 5;
    _fldIfTypesConstraints.column = 2;
    _fldIfTypesConstraints.rowspan = 3;
    _fldIfTypesConstraints.colspan = 2;
    _fldIfTypesConstraints.fill = 4;
    _fldIfTypesConstraints.anchor = 108;
    _fldIfTypesConstraints.insets.top = 3;
    _fldIfTypesConstraints.insets.left = 3;
    _fldIfTypesConstraints.insets.bottom = 5;
    _fldIfTypesConstraints.insets.right = 0;
    _fldIfTypesConstraints.preferredHeight = 403;
    _fldIfTypesConstraints.preferredWidth = 453;
    ((com.obviro.common.widget.components.OWPanel) P2).add((com.obviro.common.widget.components.explorer.OWGDataWidget) fldIfTypes, _fldIfTypesConstraints);

    /* Label - lblCreateAsPort */
    lblCreateAsPort = new com.obviro.common.widget.components.OWFCLabel();
    ((com.obviro.common.widget.components.OWFCLabel) lblCreateAsPort).setName("lblCreateAsPort");
    // Only the backing field gets the label text here; setGUIDefaults, called at the end of this
    // method, puts the text on the widget.
    lblCreateAsPort_text = "Create as Port";
    com.obviro.common.layout.OWGridConstraints _lblCreateAsPortConstraints = new com.obviro.common.layout.OWGridConstraints();
    _lblCreateAsPortConstraints.row = 4;
    _lblCreateAsPortConstraints.column = 1;
    _lblCreateAsPortConstraints.rowspan = 1;
    _lblCreateAsPortConstraints.colspan = 1;
    _lblCreateAsPortConstraints.fill = 4;
    _lblCreateAsPortConstraints.anchor = 108;
    _lblCreateAsPortConstraints.insets.top = 3;
    // Every label uses a left inset of 10, against 3 for the input widgets, so labels sit 10
    // pixels in from the panel edge.
    _lblCreateAsPortConstraints.insets.left = 10;
    _lblCreateAsPortConstraints.insets.bottom = 0;
    _lblCreateAsPortConstraints.insets.right = 0;
    _lblCreateAsPortConstraints.preferredHeight = 16;
    _lblCreateAsPortConstraints.preferredWidth = 38;
    ((com.obviro.common.widget.components.OWPanel) P2).add((com.obviro.common.widget.components.OWFCLabel) lblCreateAsPort, _lblCreateAsPortConstraints);

    /* Label - lblIfDescPattern */
    lblIfDescPattern = new com.obviro.common.widget.components.OWFCLabel();
    ((com.obviro.common.widget.components.OWFCLabel) lblIfDescPattern).setName("lblIfDescPattern");
    lblIfDescPattern_text = "If Desc Pattern";
    com.obviro.common.layout.OWGridConstraints _lblIfDescPatternConstraints = new com.obviro.common.layout.OWGridConstraints();
    _lblIfDescPatternConstraints.row = 2;
    _lblIfDescPatternConstraints.column = 1;
    _lblIfDescPatternConstraints.rowspan = 1;
    _lblIfDescPatternConstraints.colspan = 1;
    _lblIfDescPatternConstraints.fill = 4;
    _lblIfDescPatternConstraints.anchor = 108;
    _lblIfDescPatternConstraints.insets.top = 3;
    _lblIfDescPatternConstraints.insets.left = 10;
    _lblIfDescPatternConstraints.insets.bottom = 0;
    _lblIfDescPatternConstraints.insets.right = 0;
    _lblIfDescPatternConstraints.preferredHeight = 16;
    _lblIfDescPatternConstraints.preferredWidth = 38;
    ((com.obviro.common.widget.components.OWPanel) P2).add((com.obviro.common.widget.components.OWFCLabel) lblIfDescPattern, _lblIfDescPatternConstraints);

    /* Label - lblIfTypeFilter */
    lblIfTypeFilter = new com.obviro.common.widget.components.OWFCLabel();
    ((com.obviro.common.widget.components.OWFCLabel) lblIfTypeFilter).setName("lblIfTypeFilter");
    lblIfTypeFilter_text = "If Type Filter";
    com.obviro.common.layout.OWGridConstraints _lblIfTypeFilterConstraints = new com.obviro.common.layout.OWGridConstraints();
    _lblIfTypeFilterConstraints.row = 3;
    _lblIfTypeFilterConstraints.column = 1;
    _lblIfTypeFilterConstraints.rowspan = 1;
    _lblIfTypeFilterConstraints.colspan = 1;
    _lblIfTypeFilterConstraints.fill = 4;
    _lblIfTypeFilterConstraints.anchor = 108;
    _lblIfTypeFilterConstraints.insets.top = 3;
    _lblIfTypeFilterConstraints.insets.left = 10;
    _lblIfTypeFilterConstraints.insets.bottom = 0;
    _lblIfTypeFilterConstraints.insets.right = 0;
    _lblIfTypeFilterConstraints.preferredHeight = 16;
    _lblIfTypeFilterConstraints.preferredWidth = 38;
    ((com.obviro.common.widget.components.OWPanel) P2).add((com.obviro.common.widget.components.OWFCLabel) lblIfTypeFilter, _lblIfTypeFilterConstraints);

    /* Label - lblIfTypes */
    lblIfTypes = new com.obviro.common.widget.components.OWFCLabel();
    ((com.obviro.common.widget.components.OWFCLabel) lblIfTypes).setName("lblIfTypes");
    lblIfTypes_text = "If Types";
    com.obviro.common.layout.OWGridConstraints _lblIfTypesConstraints = new com.obviro.common.layout.OWGridConstraints();
    _lblIfTypesConstraints.row = 5;
    _lblIfTypesConstraints.column = 1;
    _lblIfTypesConstraints.rowspan = 1;
    _lblIfTypesConstraints.colspan = 1;
    _lblIfTypesConstraints.fill = 4;
    _lblIfTypesConstraints.anchor = 108;
    _lblIfTypesConstraints.insets.top = 3;
    _lblIfTypesConstraints.insets.left = 10;
    _lblIfTypesConstraints.insets.bottom = 0;
    _lblIfTypesConstraints.insets.right = 0;
    _lblIfTypesConstraints.preferredHeight = 16;
    _lblIfTypesConstraints.preferredWidth = 38;
    ((com.obviro.common.widget.components.OWPanel) P2).add((com.obviro.common.widget.components.OWFCLabel) lblIfTypes, _lblIfTypesConstraints);

    /* Label - lblMsg */
    lblMsg = new com.obviro.common.widget.components.OWFCLabel();
    ((com.obviro.common.widget.components.OWFCLabel) lblMsg).setName("lblMsg");
    // The message label spans all four columns of row 1, above every other widget.
    lblMsg_text = "Specify which interfaces will be included in device discovery.";
    com.obviro.common.layout.OWGridConstraints _lblMsgConstraints = new com.obviro.common.layout.OWGridConstraints();
    _lblMsgConstraints.row = 1;
    _lblMsgConstraints.column = 1;
    _lblMsgConstraints.rowspan = 1;
    _lblMsgConstraints.colspan = 4;
    _lblMsgConstraints.fill = 4;
    _lblMsgConstraints.anchor = 108;
    _lblMsgConstraints.insets.top = 3;
    _lblMsgConstraints.insets.left = 10;
    _lblMsgConstraints.insets.bottom = 0;
    _lblMsgConstraints.insets.right = 0;
    _lblMsgConstraints.preferredHeight = 16;
    _lblMsgConstraints.preferredWidth = 38;
    ((com.obviro.common.widget.components.OWPanel) P2).add((com.obviro.common.widget.components.OWFCLabel) lblMsg, _lblMsgConstraints);

    // setGUIDefaults needs every widget field assigned, so it comes after all the creation blocks;
    // post_onCreate runs last.
    setGUIDefaults();
    post_onCreate();
  }

  /**
   * Copies each widget's current text, and the checkbox's selected state, into the matching
   * inherited field; setScreenData does the reverse. The two tables have no field here, so their
   * contents are not part of this round trip.
   */
  public void getScreenData()
  {
    checkComponentInstancesForReferencePanel(this, "getScreenData");

    btnTestIfDesc_text = btnTestIfDesc.getText();
    fldCreateAsPort_selected = fldCreateAsPort.isSelected();
    fldCreateAsPort_text = fldCreateAsPort.getText();
    fldIfDescPattern_text = fldIfDescPattern.getText();
    lblCreateAsPort_text = lblCreateAsPort.getText();
    lblIfDescPattern_text = lblIfDescPattern.getText();
    lblIfTypeFilter_text = lblIfTypeFilter.getText();
    lblIfTypes_text = lblIfTypes.getText();
    lblMsg_text = lblMsg.getText();
  }

  /**
   * Writes the stored fields back onto the widgets. onCreate never assigns btnTestIfDesc_text,
   * fldCreateAsPort_text or fldCreateAsPort_selected. Run getScreenData first or set those fields,
   * otherwise the button text, checkbox text and selection take whatever those fields hold.
   */
  public void setScreenData()
  {
    checkComponentInstancesForReferencePanel(this, "setScreenData");

    btnTestIfDesc.setText(btnTestIfDesc_text);

    fldCreateAsPort.setSelected(fldCreateAsPort_selected);

    fldCreateAsPort.setText(fldCreateAsPort_text);

    fldIfDescPattern.setText(fldIfDescPattern_text);

    lblCreateAsPort.setText(lblCreateAsPort_text);

    lblIfDescPattern.setText(lblIfDescPattern_text);

    lblIfTypeFilter.setText(lblIfTypeFilter_text);

    lblIfTypes.setText(lblIfTypes_text);

    lblMsg.setText(lblMsg_text);
  }

  /** Method initializes the listeners of all the components on the form */
  private void initAllCompsListeners(java.awt.Component[] pComps) throws Exception
  {
     // Walks the component tree depth first. A nested runtime form gets this form's controller and
     // then starts its own listeners, and its children are not walked here. Any other container is
     // descended into. Every IOWRuntimeForm met is cast to OWFCParentPanel, so one that is not
     // such a panel throws ClassCastException.
     for (int i = 0; i < pComps.length; i++)
     {
        if (pComps[i] instanceof com.obviro.runtime.IOWRuntimeForm)
        {
          ((com.obviro.common.widget.components.OWFCParentPanel) pComps[i]).setFormController(this.getFormController(), true);
          ((com.obviro.common.widget.components.OWFCParentPanel) pComps[i]).initListeners();
        }
        else if (pComps[i] instanceof java.awt.Container)
        {
          initAllCompsListeners(((java.awt.Container) pComps[i]).getComponents());
        }
     }
   }

   /** The method creates the listeners for all the components in the form
   */
   public void initListeners() throws Exception
   {
     // The superclass starts its own listeners before any nested form is reached.
     super.initListeners();

     java.awt.Component _comps[] = this.getComponents();
     initAllCompsListeners(_comps);
   }

   public void setReference(boolean pIsReference)
   {
     this.isReference = pIsReference;
   }

   public boolean getReference()
   {
     return this.isReference;
   }

    /** Stops the listeners of all the components in the form
    */
    public void stopListeners() throws Exception
    {
      // The superclass stops its listeners first. Then each direct child that is a runtime form
      // gets the controller again and stops its own. Unlike initAllCompsListeners, this checks
      // only the form's direct children and does not descend into plain containers.
      super.stopListeners();

      java.awt.Component _comps[] = this.getComponents();
      for (int i = 0; i < _comps.length; i++)
      {
        if (_comps[i] instanceof com.obviro.runtime.IOWRuntimeForm)
        {
          ((com.obviro.common.widget.components.OWFCParentPanel) _comps[i]).setFormController(this.getFormController(), true);
          ((com.obviro.runtime.IOWRuntimeForm) _comps[i]).stopListeners();
        }
      }
    }

    public java.awt.Dimension getPreferredSize()
    {
       // The fixed 390x100 matches P2's preferred constraint size, not the 597x420 grid that
       // onCreate builds.
       return(new java.awt.Dimension(390, 100));
    }

   /** The method implements the actionPerformed event for the button - "btnTestIfDesc" */
   public void btnTestIfDesc_onAction(java.awt.event.ActionEvent pActionEvent)
   {
     // The event source becomes the trigger's source object. The cast needs the event to come from
     // a Component, as it does for the button this handler is bound to.
     java.awt.Component _parentObj = (java.awt.Component) pActionEvent.getSource();
     // Busy is raised before the trigger runs and is cleared in the finally block, so it is
     // lowered even when processTrigger throws.
     if (getFormController() != null)
     {
       getFormController().setBusy(true);
     }

     try
     {
       // With no controller, tstIfDescTrg goes to handleTrigger, and any exception is printed and
       // swallowed. With a controller, processTrigger receives the clicked component and its
       // exceptions propagate after busy is cleared.
       if (getFormController() == null)
       {
         try
         {
           handleTrigger("tstIfDescTrg");
         }
         catch (Exception _e)
         {
           System.out.println("Exception in handle trigger : " + "tstIfDescTrg");
           _e.printStackTrace();
         }
       }
       else
       {
          getFormController().processTrigger("tstIfDescTrg", _parentObj);
       }
     }
     finally
     {
       if (getFormController() != null)
       {
         getFormController().setBusy(false);
       }
     }
   }

   /** Gets the property value for the passed component depending on the property name passed */
   public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception
   {

     // Looks up a widget by the name given with setName in onCreate, for example
     // "fldIfDescPattern". An unknown name throws a checked Exception before any reflection is
     // attempted.
     java.awt.Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);

     if (_comp == null)
     {
       throw new Exception(pComponentName + " is an invalid component name!");
     }

     return(OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName));

   }

   /** Sets the property value for the passed component depending on the property name passed */
   public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception
   {

     // Same name lookup as getGUIPropertyValue. The property is set only after the component is
     // found, so an invalid name changes nothing.
     java.awt.Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);

     if (_comp == null)
     {
       throw new Exception(pComponentName + " is an invalid component name!");
     }

     OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);
    }

    /** This method calls the given method in the given component and returns value*/
    public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception
    {

      // Same name lookup. The named method is then invoked on the widget with the single
      // parameter, and its return value is passed back.
      java.awt.Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
      if (_comp == null)
      {
        throw new Exception(pComponentName + " is an invalid component name!");
      }

      return(OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam));

    }

    public Vector readModel(String pName)
    {
      // Returns a new empty Vector on every call, whatever pName is.
      Vector _retVec = new Vector();

      return(_retVec);
    }

   public void storeModel(String pObjectName, IOWRuntime pRuntimeObject)
   {
     Object _obj = null;
   }
}
