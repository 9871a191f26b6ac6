/*
 * Builds and runs a small dialog that has a name text field, a type data widget, two labels and
 * Cancel and OK buttons. Each constructor calls onCreate, which places the children on a grid of
 * four rows and five columns and then calls setGUIDefaults to apply fixed bounds, colors and
 * fonts. The lifecycle hooks wrap their work in pre_ and post_ calls and
 * checkComponentInstancesForReferencePanel. onShow and the two button handlers send named triggers
 * to the form controller when one is set, and to handleTrigger when none is. getScreenData and
 * setScreenData copy component texts to and from the inherited *_text fields, and three reflective
 * methods read, write or invoke members of a child found by name.
 */
package com.obviro.redcell.devicedriver.base.sdk.widgets;

import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWMethodRunner;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCTextField;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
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
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.plaf.ColorUIResource;

public class CustomAttributeDialogJAVAGUI extends CustomAttributeDialogGENERIC  {
  MouseEvent mouseEvent = null;

  /**
   * Holds the flag set by setReference and returned by getReference. It starts false, so a new
   * dialog reports false until setReference is called.
   */
  boolean isReference = false;

  /**
   * Each constructor passes its argument, if any, to the matching base constructor and then runs
   * onCreate. A failure there is printed and rethrown as an unchecked exception that names the
   * class, so the constructor never completes with a half-built form.
   */
  public CustomAttributeDialogJAVAGUI() {
    super();
    try {
      onCreate();
    }
    catch (Exception e) {
      e.printStackTrace();
      throw new java.lang.RuntimeException("Error during construction of form : " +
                                           getClass().getName());
    }
  }

  /**
   * Same construction as the no-argument form, but an id is handed to the base.
   */
  public CustomAttributeDialogJAVAGUI(String pId) {
    super(pId);
    try {
      onCreate();
    }
    catch (Exception e) {
      e.printStackTrace();
      throw new java.lang.RuntimeException("Error during construction of form : " +
                                           getClass().getName());
    }
  }

  /**
   * Same construction again, but a table of form properties is handed to the base.
   */
  public CustomAttributeDialogJAVAGUI(Hashtable pFormProps) {
    super(pFormProps);
    try {
      onCreate();
    }
    catch (Exception e) {
      e.printStackTrace();
      throw new java.lang.RuntimeException("Error during construction of form : " +
                                           getClass().getName());
    }
  }

  /**
   * Builds a new OWFormThread around the given work on every call rather than reusing one.
   */
  public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
    return new OWFormThread(pWork);
  }

  @Override
  public int getFormType() {
    return 1;
  }

  @Override
  public void onShow() {

    // The order is: pre hook, reference check, title, the initTrg trigger, post hook.
    pre_onShow();

    checkComponentInstancesForReferencePanel(this, "onShow");
    // onCreate assigns Form1_title as "Custom Attribute", so this is the window title unless the
    // field changes between creation and showing.
    setTitle(Form1_title);

    // With no controller, the trigger runs locally and any exception is printed rather than
    // thrown, so post_onShow still runs. With a controller, processTrigger gets this form as the
    // source and is not wrapped in a catch here.
    if (super.getFormController() == null) {
      try {
        handleTrigger("initTrg");
      }
      catch (Exception e) {
        System.out.println("Exception in handle trigger : " + "initTrg");
        e.printStackTrace();
      }
    }
    else {
      super.getFormController().processTrigger("initTrg", this);
    }

    post_onShow();
  }

  @Override
  public void onClose() {
    pre_onClose();
    // The base close logic runs before the reference check and before child listeners are stopped.
    super.onClose();
    checkComponentInstancesForReferencePanel(this, "onClose");
    // A failure while stopping listeners is only printed, so post_onClose is still reached.
    try {
      stopListeners();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    post_onClose();
  }

  public void onVisible() {
    pre_onVisible();
    checkComponentInstancesForReferencePanel(this, "onVisible");
    // The icon is set only through a controller. The next branch handles the opposite case by
    // printing a message and a stack trace, after which the method carries on.
    if (super.getFormController() != null) {
      super.getFormController().setIcon(new OWImageInfo("com.obviro.devicedriver.base.icons.sdk.gif",
                                                        "", 0));
    }
    if (super.getFormController() == null) {
      System.out.println("Cant set icon, form controller null!");
      Thread.dumpStack();
    }
    // invokeLater places the focus request on the Swing event queue, so it runs after the current
    // event work finishes rather than inside this call.
    SwingUtilities.invokeLater(new OWMethodRunner(fldName, "requestFocus"));
    // The OK button is handed to the window utility as the form's default button, using a JButton
    // cast.
    OWWindowUtils.setButtonAsDefaultOnForm((JButton)btnOk);
    post_onVisible();
  }

  public void onActivate() {
    pre_onActivate();
    checkComponentInstancesForReferencePanel(this, "onActivate");
    // The busy flag is set and later cleared only when a controller exists. The finally block
    // clears it even if anything between the two steps throws.
    if (super.getFormController() != null) {
      super.getFormController().setBusy(true);
    }
    try {
    }
    finally {
      if (super.getFormController() != null) {
        super.getFormController().setBusy(false);
      }
    }
    post_onActivate();
  }

  public void onDeactivate() {
    pre_onDeactivate();
    checkComponentInstancesForReferencePanel(this, "onDeactivate");
    post_onDeactivate();
  }

  @Override
  public void onInit() {
    pre_onInit();
    // The base initialisation runs between the two hooks, after pre_onInit and before the
    // reference check.
    super.onInit();
    checkComponentInstancesForReferencePanel(this, "onInit");
    post_onInit();
  }

  /**
   * Re-applies fixed pixel bounds, colors, fonts and tab indexes to all five children. It needs
   * the children that onCreate builds, and onCreate calls it only after all five have been added.
   */
  public void setGUIDefaults() {

    pre_setGUIDefaults();

    checkComponentInstancesForReferencePanel(this, "setGUIDefaults");

    // Each mouse handler name on fldValue is set to an empty string, once per pair of calls.
    fldValue.setOnMouseClick("");
    fldValue.setOnMouseDoubleClick("");
    fldValue.setOnMousePopup("");
    fldValue.setOnMouseClick("");
    fldValue.setOnMouseDoubleClick("");
    fldValue.setOnMousePopup("");
    ((OWGDataWidget)fldValue).setName("fldValue");
    ((OWGDataWidget)fldValue).setBounds(new Rectangle(123, 31, 220, 25));
    // The field and both buttons get tab index 0, while the two labels get -1.
    fldValue.setTabIndex(0);
    OWThemeUtility.setForeground(fldValue, new ColorUIResource(new Color(0x000000)));
    OWThemeUtility.setBackground(fldValue, new ColorUIResource( new
        Color(0xeeeeee)));
    fldValue.setEnabled(true);
    fldValue.setAllowDrop(false);
    fldValue.setAllowDrag(false);
    fldValue.setVisible(true);
    fldValue.setOpaque(true);
    OWThemeUtility.setFont(fldValue, new Font("Dialog.plain", Font.PLAIN, 12));
    fldValue.setViewType(7);

    ((OWFCTextField)fldName).setSelectAllOnTab(false);
    ((OWFCTextField)fldName).setSelectAllOnFocus(false);

    // The name field is reset to empty here as well, so calling setGUIDefaults again wipes any
    // name the user has typed.
    fldName.setText("");
    fldName.setEditable(true);

    ((OWFCTextField)fldName).setName("fldName");
    ((OWFCTextField)fldName).setBounds(new Rectangle(123, 3, 220, 25));
    // Rows are 28 pixels apart: the name row sits at y 3, the type row at y 31 and the buttons at
    // y 59. Both fields start at x 123 and are 220 wide, so they end at x 343.
    fldName.setTabIndex(0);
    OWThemeUtility.setForeground(fldName, new ColorUIResource(new Color(0x000000)));
    OWThemeUtility.setBackground(fldName, new ColorUIResource( new
        Color(0xffffff)));
    fldName.setEnabled(true);
    fldName.setAllowDrop(false);
    fldName.setAllowDrag(false);
    fldName.setVisible(true);
    fldName.setOpaque(true);
    OWThemeUtility.setFont(fldName, new Font("Dialog.plain", Font.PLAIN, 12));

    // The same texts "Name" and "Type" are also stored in lblName_text and lblValue_text by
    // onCreate, so a later setScreenData writes back matching text.
    lblName.setText("Name");
    ((OWFCLabel)lblName).setHorizontalAlignment(SwingConstants.LEFT);
    ((OWFCLabel)lblName).setVerticalAlignment(SwingConstants.CENTER);
    ((OWFCLabel)lblName).setDisplayedMnemonic(0);
    ((OWFCLabel)lblName).setHorizontalTextPosition(SwingConstants.TRAILING);
    ((OWFCLabel)lblName).setVerticalTextPosition(SwingConstants.CENTER);
    ((OWFCLabel)lblName).setName("lblName");
    ((OWFCLabel)lblName).setBounds(new Rectangle(10, 3, 110, 25));
    // Labels span x 10 to 120 (10 plus 110), leaving a 3 pixel gap before the fields at x 123.
    lblName.setTabIndex( -1);
    OWThemeUtility.setForeground(lblName, new ColorUIResource(new Color(0x000000)));
    OWThemeUtility.setBackground(lblName, new ColorUIResource( new
        Color(0xcccccc)));
    lblName.setEnabled(true);
    lblName.setAllowDrop(false);
    lblName.setAllowDrag(false);
    lblName.setVisible(true);
    lblName.setOpaque(false);
    OWThemeUtility.setFont(lblName, new Font("Dialog.plain", Font.PLAIN, 12));

    lblValue.setText("Type");
    ((OWFCLabel)lblValue).setHorizontalAlignment(SwingConstants.LEFT);
    ((OWFCLabel)lblValue).setVerticalAlignment(SwingConstants.CENTER);
    ((OWFCLabel)lblValue).setDisplayedMnemonic(0);
    ((OWFCLabel)lblValue).setHorizontalTextPosition(SwingConstants.TRAILING);
    ((OWFCLabel)lblValue).setVerticalTextPosition(SwingConstants.CENTER);
    ((OWFCLabel)lblValue).setName("lblValue");
    ((OWFCLabel)lblValue).setBounds(new Rectangle(10, 31, 110, 25));
    lblValue.setTabIndex( -1);
    OWThemeUtility.setForeground(lblValue, new ColorUIResource(new Color(0x000000)));
    OWThemeUtility.setBackground(lblValue, new ColorUIResource( new
        Color(0xcccccc)));
    lblValue.setEnabled(true);
    lblValue.setAllowDrop(false);
    lblValue.setAllowDrag(false);
    lblValue.setVisible(true);
    lblValue.setOpaque(false);
    OWThemeUtility.setFont(lblValue, new Font("Dialog.plain", Font.PLAIN, 12));

    ((OWFCButton2)btnCancel).setName("btnCancel");
    ((OWFCButton2)btnCancel).setBounds(new Rectangle(146, 59, 97, 25));
    // Cancel spans x 146 to 243 and OK spans x 246 to 343. The result is a 3 pixel gap between the
    // buttons, with OK's right edge lining up with the fields' right edge at 343.
    btnCancel.setTabIndex(0);
    OWThemeUtility.setForeground(btnCancel, new ColorUIResource(new Color(0x000000)));
    OWThemeUtility.setBackground(btnCancel, new ColorUIResource( new
        Color(0xeeeeee)));
    btnCancel.setEnabled(true);
    btnCancel.setAllowDrop(false);
    btnCancel.setAllowDrag(false);
    btnCancel.setVisible(true);
    btnCancel.setOpaque(true);
    OWThemeUtility.setFont(btnCancel, new Font("Dialog.bold", Font.BOLD, 12));

    ((OWFCButton2)btnOk).setName("btnOk");
    ((OWFCButton2)btnOk).setBounds(new Rectangle(246, 59, 97, 25));
    btnOk.setTabIndex(0);
    OWThemeUtility.setForeground(btnOk, new ColorUIResource(new Color(0x000000)));
    OWThemeUtility.setBackground(btnOk, new ColorUIResource( new
                                            Color(0xeeeeee)));
    btnOk.setEnabled(true);
    btnOk.setAllowDrop(false);
    btnOk.setAllowDrag(false);
    btnOk.setVisible(true);
    btnOk.setOpaque(true);
    OWThemeUtility.setFont(btnOk, new Font("Dialog.bold", Font.BOLD, 12));

    post_setGUIDefaults();

  }

  @Override
  public void onCreate() {
    // After the base creation step, removeAll empties the container, so it holds only the children
    // added below.
    super.onCreate();
    removeAll();
    // The initial size comes from the base form's width and height, not from getPreferredSize.
    setSize(super.getFormWidth(), super.getFormHeight());
    // The rows are 28, 28, 28 and 5, giving 89 in total. The columns are 120, 23, 100, 100 and 5,
    // giving 348. The child constraints below use rows 1 to 3 and columns 1 to 4, and only the
    // second column gets true.
    OWGridLayout mainLayout = new OWGridLayout();
    mainLayout.addRow(new Double(28), false);
    mainLayout.addRow(new Double(28), false);
    mainLayout.addRow(new Double(28), false);
    mainLayout.addRow(new Double(5), false);
    mainLayout.addColumn(new Double(120), false);
    mainLayout.addColumn(new Double(23), true);
    mainLayout.addColumn(new Double(100), false);
    mainLayout.addColumn(new Double(100), false);
    mainLayout.addColumn(new Double(5), false);
    setLayout(mainLayout);
    setAllowDrag(false);
    setAllowDrop(false);
    // A failure in the theme step is printed and construction goes on, so the form is still built
    // without the themed background.
    try {
      OWThemeUtility.getInstance();
      OWThemeUtility.setBackground(this,new Color(0xeeeeee));
    } catch (Exception e){
      e.printStackTrace();
    }
    setName("Form1");
    // onShow reads this title field later when it sets the window title.
    Form1_title = "Custom Attribute";

    OWGridConstraints constraints = null;

// Create Child : fldValue
    fldValue = new OWGDataWidget();
    ((OWGDataWidget)fldValue).setName("fldValue");
    // The three models passed below are inherited fields, used with whatever values they hold when
    // onCreate runs.
    fldValue.setFloatable(true);
    fldValue.setSort(0);
    fldValue.setClip(0);
    fldValue.setLines(0);
    fldValue.setAutoResizeMode(0);
    fldValue.setSelectionMode(0);
    fldValue.setCellHeightSpacing(6);
    fldValue.setCellWidthSpacing(1);
    fldValue.setRowSelectionAllowed(true);
    fldValue.setColSelectionAllowed(false);
    fldValue.setViewCount(6);
    fldValue.setOrientation(0);
    fldValue.setStretch(0);
    fldValue.setAutoToolTipPolicy(0);
    fldValue.setVerticalAlignment(1);
    fldValue.setHorizontalAlignment(2);
    fldValue.setScrollToRow( -1);
    fldValue.setSelectionBackground(new Color(0xccccff));
    fldValue.setSelectionForeground(new Color(0x000000));
    fldValue.setLinesColor(new Color(0x999999));
    fldValue.setModel(fldValueStyleModel);
    fldValue.setColumnHeaderModel(fldValueColHeaderStyleModel);
    fldValue.setRowHeaderModel(fldValueRowHeaderStyleModel);
    fldValue.setAutoRefresh(true);
    fldValue.setViewType(7);

    // The type widget takes row 2, columns 2 through 4 (colspan 3), beside its label in column 1.
    // The name field uses the same span in row 1. These preferred sizes are separate from the
    // fixed bounds that setGUIDefaults sets afterwards.
    constraints = new OWGridConstraints();
    constraints.row = 2;
    constraints.column = 2;
    constraints.rowspan = 1;
    constraints.colspan = 3;
    constraints.fill = 4;
    constraints.anchor = 108;
    constraints.insets.top = 3;
    constraints.insets.left = 3;
    constraints.insets.bottom = 0;
    constraints.insets.right = 0;
    constraints.preferredHeight = 25;
    constraints.preferredWidth = 32;

    add((OWGDataWidget)fldValue, constraints);
// Create Child : fldName

    fldName = new OWFCTextField();
    ((OWFCTextField)fldName).setName("fldName");
    ((OWFCTextField)fldName).setSelectAllOnTab(false);
    ((OWFCTextField)fldName).setSelectAllOnFocus(false);

    fldName.setText("");
    fldName.setEditable(true);

    // The stored text starts empty, matching the field, so getScreenData and setScreenData begin
    // from the same value.
    fldName_text = "";

    constraints = new OWGridConstraints();
    constraints.row = 1;
    constraints.column = 2;
    constraints.rowspan = 1;
    constraints.colspan = 3;
    constraints.fill = 4;
    constraints.anchor = 108;
    constraints.insets.top = 3;
    constraints.insets.left = 3;
    constraints.insets.bottom = 0;
    constraints.insets.right = 0;
    constraints.preferredHeight = 20;
    constraints.preferredWidth = 4;

    add((OWFCTextField)fldName, constraints);

// Create Child : lblName

    lblName = new OWFCLabel();
    ((OWFCLabel)lblName).setName("lblName");
    // This stored text mirrors the label caption that setGUIDefaults assigns.
    lblName_text = "Name";

    constraints = new OWGridConstraints();
    constraints.row = 1;
    constraints.column = 1;
    constraints.rowspan = 1;
    constraints.colspan = 1;
    constraints.fill = 4;
    constraints.anchor = 108;
    constraints.insets.top = 3;
    constraints.insets.left = 10;
    constraints.insets.bottom = 0;
    constraints.insets.right = 0;
    constraints.preferredHeight = 16;
    constraints.preferredWidth = 38;

    add((OWFCLabel)lblName, constraints);

// Create Child : lblValue

    lblValue = new OWFCLabel();
    ((OWFCLabel)lblValue).setName("lblValue");
    lblValue_text = "Type";

    constraints = new OWGridConstraints();
    constraints.row = 2;
    constraints.column = 1;
    constraints.rowspan = 1;
    constraints.colspan = 1;
    constraints.fill = 4;
    constraints.anchor = 108;
    constraints.insets.top = 3;
    constraints.insets.left = 10;
    constraints.insets.bottom = 0;
    constraints.insets.right = 0;
    constraints.preferredHeight = 16;
    constraints.preferredWidth = 38;

    add((OWFCLabel)lblValue, constraints);

// Create Child : btnCancel

    btnCancel = new OWFCButton2();
    ((OWFCButton2)btnCancel).setName("btnCancel");
    // The handler below is named by a string, so the compiler does not check it against
    // btnCancel_onAction. Renaming either one needs a matching change to the other.
    btnCancel.setText("Cancel");
    btnCancel.setMnemonic(67);
    btnCancel.setActionCommand("");
    ( (OWFCButton2)btnCancel).addActionListener(new OWMethodActionAdapter(this, "btnCancel_onAction"));

    btnCancel.setRolloverEnabled(false);

    ( (OWFCButton2)btnCancel).setHorizontalAlignment(SwingConstants.CENTER);
    ( (OWFCButton2)btnCancel).setHorizontalTextPosition(SwingConstants.TRAILING);
    ( (OWFCButton2)btnCancel).setVerticalAlignment(SwingConstants.CENTER);
    ( (OWFCButton2)btnCancel).setVerticalTextPosition(SwingConstants.CENTER);

    // Cancel sits in row 3, column 3 and OK in row 3, column 4, so each button occupies one
    // 100-wide column.
    constraints = new OWGridConstraints();
    constraints.row = 3;
    constraints.column = 3;
    constraints.rowspan = 1;
    constraints.colspan = 1;
    constraints.fill = 4;
    constraints.anchor = 108;
    constraints.insets.top = 3;
    constraints.insets.left = 3;
    constraints.insets.bottom = 0;
    constraints.insets.right = 0;
    constraints.preferredHeight = 26;
    constraints.preferredWidth = 78;

    add((OWFCButton2)btnCancel, constraints);

// Create Child : btnOk

    btnOk = new OWFCButton2();
    ((OWFCButton2)btnOk).setName("btnOk");
    btnOk.setText("OK");
    btnOk.setMnemonic(79);
    btnOk.setActionCommand("Button1");
    ( (OWFCButton2)btnOk).addActionListener(new OWMethodActionAdapter(this, "btnOk_onAction"));

    btnOk.setRolloverEnabled(false);

    ( (OWFCButton2)btnOk).setHorizontalAlignment(SwingConstants.CENTER);
    ( (OWFCButton2)btnOk).setHorizontalTextPosition(SwingConstants.TRAILING);
    ( (OWFCButton2)btnOk).setVerticalAlignment(SwingConstants.CENTER);
    ( (OWFCButton2)btnOk).setVerticalTextPosition(SwingConstants.CENTER);

    constraints = new OWGridConstraints();
    constraints.row = 3;
    constraints.column = 4;
    constraints.rowspan = 1;
    constraints.colspan = 1;
    constraints.fill = 4;
    constraints.anchor = 108;
    constraints.insets.top = 3;
    constraints.insets.left = 3;
    constraints.insets.bottom = 0;
    constraints.insets.right = 0;
    constraints.preferredHeight = 26;
    constraints.preferredWidth = 78;

    add((OWFCButton2)btnOk, constraints);

    // Defaults are applied after every child exists, and the bounds they set come after the grid
    // constraints.
    setGUIDefaults();
    /* Last thing on this method is notification hook */
    post_onCreate();
  }

  @Override
  public void getScreenData() {
    // Copies the current text of the name field, both labels and both buttons into their stored
    // *_text fields. fldValue is not read.
    checkComponentInstancesForReferencePanel(this, "getScreenData");
    fldName_text = fldName.getText();
    lblName_text = lblName.getText();
    lblValue_text = lblValue.getText();
    btnCancel_text = btnCancel.getText();
    btnOk_text = btnOk.getText();
  }

  @Override
  public void setScreenData() {
    // Does the reverse of getScreenData, writing each stored *_text value back into its component.
    checkComponentInstancesForReferencePanel(this, "setScreenData");
    fldName.setText(fldName_text);
    lblName.setText(lblName_text);
    lblValue.setText(lblValue_text);
    btnCancel.setText(btnCancel_text);
    btnOk.setText(btnOk_text);
  }

  /**
   * Walks the component tree depth first. A child that is a runtime form gets this form's
   * controller and starts its own listeners, and its children are not searched further because of
   * the else-if. Any other container is recursed into.
   */
  private void initAllCompsListeners(Component[] pComps) throws Exception {
    for (int i = 0; i < pComps.length; i++) {
      if (pComps[i] instanceof IOWRuntimeForm) {
        ( (OWFCParentPanel) pComps[i]).setFormController(super.getFormController(),
            true);
        ( (OWFCParentPanel) pComps[i]).initListeners();
      }
      else if (pComps[i] instanceof Container) {
        initAllCompsListeners( ( (Container) pComps[i]).getComponents());
      }
    }
  }

  @Override
  public void initListeners() throws Exception {
    // The base listeners start first, and then nested runtime forms are found and started.
    super.initListeners();
    Component[] comps = this.getComponents();
    initAllCompsListeners(comps);
  }

  @Override
  public void setReference(boolean pIsReference) {
    isReference = pIsReference;
  }

  @Override
  public boolean getReference() {
    return isReference;
  }

  @Override
  public void stopListeners() throws Exception {
    // The base listeners stop first. After that, only direct children are checked: each runtime
    // form child is given the controller again and then stopped, and nested containers are not
    // descended into.
    super.stopListeners();
    Component[] comps = this.getComponents();
    for (int i = 0; i < comps.length; i++) {
      if (comps[i] instanceof IOWRuntimeForm) {
        ( (OWFCParentPanel) comps[i]).setFormController(super.getFormController(),
            true);
        ( (IOWRuntimeForm) comps[i]).stopListeners();
      }
    }
  }

  @Override
  public Dimension getPreferredSize() {
    // Reports a fixed 350 by 100, a little above the grid totals of 348 by 89.
    return new Dimension(350,100);
  }

  /**
   * The button that fired is passed on as the trigger source. Busy is set before the trigger and
   * cleared in the finally block, so the controller is not left busy if processTrigger throws.
   * Without a controller, cancelTrg goes to handleTrigger and its exceptions are only printed.
   */
  public void btnCancel_onAction(ActionEvent pActionEvent) {
    Component parentObj = (Component) pActionEvent.getSource();
    if (super.getFormController() != null) {
      super.getFormController().setBusy(true);
    }
    try {
      if (super.getFormController() == null) {
        try {
          handleTrigger("cancelTrg");
        }
        catch (Exception e) {
          System.out.println("Exception in handle trigger : " + "cancelTrg");
          e.printStackTrace();
        }
      }
      else {
        super.getFormController().processTrigger("cancelTrg", parentObj);
      }
    }
    finally {
      if (super.getFormController() != null) {
        super.getFormController().setBusy(false);
      }
    }
  }

  /**
   * Works the same way as btnCancel_onAction, but sends the trigger name OkTrg.
   */
  public void btnOk_onAction(ActionEvent pActionEvent) {
    Component parentObj = (Component) pActionEvent.getSource();
    if (super.getFormController() != null) {
      super.getFormController().setBusy(true);
    }
    try {
      if (super.getFormController() == null) {
        try {
          handleTrigger("OkTrg");
        }
        catch (Exception e) {
          System.out.println("Exception in handle trigger : " + "OkTrg");
          e.printStackTrace();
        }
      }
      else {
        super.getFormController().processTrigger("OkTrg", parentObj);
      }
    }
    finally {
      if (super.getFormController() != null) {
        super.getFormController().setBusy(false);
      }
    }
  }

  /**
   * Finds a child inside this container by its component name, for example "fldName" as set in
   * onCreate, and reads the named property from it. An unknown name raises an Exception whose
   * message includes that name.
   */
  public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws
      Exception {
    Component comp = OWReflectionUtil.getComponentByNameInContainer( (Component)this,
        pComponentName);
    if (comp == null) {
      throw new Exception(pComponentName + " is an invalid component name!");
    }
    return OWReflectionUtil.getObjectPropertyValue(comp, pPropertyName);
  }

  /**
   * Uses the same name lookup as getGUIPropertyValue, then writes the given value to the named
   * property, throwing on an unknown component name.
   */
  public void setGUIPropertyValue(String pComponentName, String pPropertyName,
                                  Object pPropertyValue) throws Exception {
    Component comp = OWReflectionUtil.getComponentByNameInContainer( (Component)this,
        pComponentName);
    if (comp == null) {
      throw new Exception(pComponentName + " is an invalid component name!");
    }
    OWReflectionUtil.setObjectPropertyValue(comp, pPropertyName, pPropertyValue);
  }

  /**
   * Uses the same name lookup, then invokes the named method on that child with the single
   * parameter and returns its result.
   */
  public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws
      Exception {
    Component comp = OWReflectionUtil.getComponentByNameInContainer( (Component)this,
        pComponentName);
    if (comp == null) {
      throw new Exception(pComponentName + " is an invalid component name!");
    }
    return OWReflectionUtil.invokeComponentMethod(comp, pMethodName, pParam);
  }

  @Override
  public java.util.Vector readModel(String pName) {
    // Every call returns a new empty Vector, whatever name is given.
    Vector retVec = new Vector();
    return retVec;
  }

  @Override
  public void storeModel(String pObjectName, IOWRuntime pRuntimeObject) {
    Object obj = null;
  }

}
