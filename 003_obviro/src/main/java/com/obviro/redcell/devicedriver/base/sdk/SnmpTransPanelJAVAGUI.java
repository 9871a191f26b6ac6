/*
 * Builds and runs a Swing editor form for an SNMP transaction. A reference table editor sits on
 * top. Below it are ID, name, description and type inputs, plus two attribute lists with buttons
 * that move entries between the lists and within the selected one. Each constructor runs onCreate,
 * which creates every component, places it in nested grid and border layouts, and ends with
 * setGUIDefaults to apply text, absolute bounds, theme colours, fonts and enabled states.
 * Lifecycle callbacks wrap inherited pre_ and post_ hooks around their own work, and each button
 * click becomes a named trigger sent to the form controller, or handled locally when there is no
 * controller. getScreenData and setScreenData copy component text to and from inherited _text
 * fields, and the listener methods walk the component tree to reach nested runtime forms.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.common.guiutil.OWMethodMouseAdapter;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWBorderConstraints;
import com.obviro.common.layout.OWBorderLayout;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCTextField;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
import com.obviro.redcell.devicedriver.base.gui.TableEditorJAVAGUI;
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

import javax.swing.SwingConstants;
import javax.swing.plaf.ColorUIResource;

public class SnmpTransPanelJAVAGUI extends SnmpTransPanelGENERIC {
  /**
   * Holds the last event seen by any of the five button handlers. Each handler stores its event
   * here before firing its trigger. The field is never cleared, so it keeps the most recent click
   * after the handler returns.
   */
  MouseEvent mouseEvent = null;
  /**
   * Set only through setReference and returned by getReference. It starts false, and nothing else
   * in this class reads it.
   */
  boolean isReference = false;


    /**
     * Default constructor.
     */
  public SnmpTransPanelJAVAGUI() {
    // The no-argument base constructor runs first, so onCreate works on a fully constructed base
    // form with default form properties.
    super();
    try {
      onCreate();//Declare user-visible components.
    } catch (Exception _e) {
      _e.printStackTrace();
      // If onCreate throws, the stack trace is printed and construction fails with a
      // RuntimeException naming the concrete class. The caller never receives a half-built form.
      // The other two constructors follow the same pattern.
      throw new RuntimeException("Error during construction of form : " + getClass().getName());
    }
  }

    /**
     * Constructor taking a form name argument.
     *
     * @param pId name of the form
     */
  public SnmpTransPanelJAVAGUI(String pId) {
    // The form name reaches the base class before onCreate runs, so onCreate's calls to
    // getFormWidth and getFormHeight see whatever the base constructor set up from it.
    super(pId);
    try {
      onCreate();//Declare user-visible components.
    } catch (Exception _e) {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + getClass().getName());
    }
  }

    /**
     * Constructor taking a form props argument.
     *
     * @param pFormProps props of the form
     */
  public SnmpTransPanelJAVAGUI(Hashtable pFormProps) {
    // The props table is handed to the base class first, for the same reason as the name
    // constructor: onCreate sizes the form from base-class values.
    super(pFormProps);
    try {
      onCreate();//Declare user-visible components.
    } catch (Exception _e) {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + getClass().getName());
    }
  }

    /**
     * Creates a form thread for the given work.
     *
     * @param pWork the work to be performed on this thread
     * @return the form thread
     */
  public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
    // Each call wraps the given work in a new OWFormThread. Nothing is cached, so every caller
    // gets a separate thread object.
    return new OWFormThread(pWork);
  }

    /**
     * Returns the value of FormType .
     *
     * @return the form type
     */
  @Override
  public int getFormType() {
    // Constant for every instance. It depends on no field or state of the form.
    return 1;
  }

    /**
     * Called when the form is shown.
     */
  @Override
  public void onShow() {
    // Order is pre hook, then the reference-panel check tagged with this step's name, then the
    // title, then the post hook. A post hook can therefore override the title just set.
    pre_onShow();
    checkComponentInstancesForReferencePanel(this, "onShow");
    // onCreate sets P1_title to an empty string and this class never changes it, so the title
    // stays empty unless another caller assigns the field first.
    this.setTitle(P1_title);
    post_onShow();
  }

    /**
     * Called when the form is closed; stops the component listeners.
     */
  @Override
  public void onClose() {
    pre_onClose();          
    // The base close logic runs before this form's listeners are stopped, and before the
    // reference-panel check.
    super.onClose();          
    checkComponentInstancesForReferencePanel(this, "onClose");
    // Any failure while stopping listeners is printed and swallowed, so post_onClose still runs
    // and the close finishes.
    try {
      stopListeners();
    } catch (Exception _e) {
      _e.printStackTrace();
    }
    post_onClose();
  }

    /**
     * Called when the form has been made visible.
     */
  public void onVisible() {
    pre_onVisible();        
    checkComponentInstancesForReferencePanel(this, "onVisible");
    post_onVisible();
  }

    /**
     * Called when the form window is activated.
     */
  public void onActivate() {
    pre_onActivate();
    checkComponentInstancesForReferencePanel(this, "onActivate");
    // The busy flag is raised and then lowered with no work in between, so the controller ends
    // this method not busy. Each call reads the controller again and null-checks it, so a form
    // without a controller skips both.
    if (getFormController() != null) {
      getFormController().setBusy(true);
    }
    if (getFormController() != null) {
      getFormController().setBusy(false);
    }
    post_onActivate();
  }

    /**
     * Called when the form window is deactivated.
     */
  public void onDeactivate() {
    pre_onDeactivate();
    checkComponentInstancesForReferencePanel(this, "onDeactivate");
    post_onDeactivate();
  }

    /**
     * Called when a new instance of the form is initialized.
     */
  @Override
  public void onInit() {
    pre_onInit();
    // The base onInit runs between the pre hook and the check, so the check and post_onInit see
    // whatever the base initialisation prepared.
    super.onInit();

    checkComponentInstancesForReferencePanel(this, "onInit");
    post_onInit();
  }

    /**
     * Sets initial GUI default values.
     */
  public void setGUIDefaults() {
    // Runs at the end of onCreate, after every component exists. The casts below rely on the
    // concrete types onCreate created.
    pre_setGUIDefaults();
    // The absolute bounds set below agree with where onCreate's grid cells and insets put each
    // component. P2 fills the 722 by 614 form, tableRef takes the top 164 pixels and editPanel the
    // 450 below, since 164 + 450 = 614. If either the bounds or the layout changes, the other must
    // change too to keep them matching.
    checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
    ((OWPanel) P2).setBorderTitle("");
    ((OWPanel) P2).setBorderVisible(true);
    ((OWPanel) P2).setPreferredSize(new Dimension(722, 614));
    ((OWPanel) P2).setName("P2");
    ((OWPanel) P2).setBounds(new Rectangle(0, 0, 722, 614));
    // A tab index of -1 is given to the panels and labels; the input fields and buttons get 0.
    P2.setTabIndex(-1);
    OWThemeUtility.setForeground(P2, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(P2, new ColorUIResource(-1118482));
    P2.setEnabled(true);
    P2.setAllowDrop(false);
    P2.setAllowDrag(false);
    P2.setVisible(true);
    P2.setOpaque(true);
    OWThemeUtility.setFont(P2, new Font("Dialog.plain", 0, 12));
    ((OWPanel) editPanel).setBorderTitle("");
    ((OWPanel) editPanel).setBorderVisible(true);
    ((OWPanel) editPanel).setPreferredSize(new Dimension(722, 450));
    ((OWPanel) editPanel).setName("editPanel");
    ((OWPanel) editPanel).setBounds(new Rectangle(0, 164, 722, 450));
    editPanel.setTabIndex(-1);
    OWThemeUtility.setForeground(editPanel, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(editPanel, new ColorUIResource(-1118482));
    editPanel.setEnabled(true);
    editPanel.setAllowDrop(false);
    editPanel.setAllowDrag(false);
    editPanel.setVisible(true);
    editPanel.setOpaque(true);
    OWThemeUtility.setFont(editPanel, new Font("Dialog.plain", 0, 12));
    // Label bounds come from its cell, row 5 spanning columns 1 and 2. x is the left inset of 10.
    // The width is 200 - 10 = 190. y is four 25-pixel rows plus the top inset: 100 + 3 = 103.
    lblSelectedAttributes.setText("Selected Attributes");
    ((OWFCLabel) lblSelectedAttributes).setHorizontalAlignment(SwingConstants.LEFT);
    ((OWFCLabel) lblSelectedAttributes).setVerticalAlignment(SwingConstants.CENTER);
    ((OWFCLabel) lblSelectedAttributes).setDisplayedMnemonic(0);
    ((OWFCLabel) lblSelectedAttributes).setHorizontalTextPosition(SwingConstants.TRAILING);
    ((OWFCLabel) lblSelectedAttributes).setVerticalTextPosition(SwingConstants.CENTER);
    ((OWFCLabel) lblSelectedAttributes).setName("lblSelectedAttributes");
    ((OWFCLabel) lblSelectedAttributes).setBounds(new Rectangle(10, 103, 190, 22));
    lblSelectedAttributes.setToolTipText("The data storage type for this field.");
    lblSelectedAttributes.setTabIndex(-1);
    OWThemeUtility.setForeground(lblSelectedAttributes, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(lblSelectedAttributes, new ColorUIResource(-3355444));
    lblSelectedAttributes.setEnabled(true);
    lblSelectedAttributes.setAllowDrop(false);
    lblSelectedAttributes.setAllowDrag(false);
    lblSelectedAttributes.setVisible(true);
    lblSelectedAttributes.setOpaque(false);
    OWThemeUtility.setFont(lblSelectedAttributes, new Font("Dialog.plain", 0, 12));
    ((OWFCButton2) btnDown).setName("btnDown");
    ((OWFCButton2) btnDown).setBounds(new Rectangle(103, 425, 96, 22));
    // btnDown sits in row 11, column 2. y is the height of rows 1 to 10 (422) plus the inset 3,
    // giving 425. x is 100 + 3 = 103. The width is 100 - 3 - 1 = 96 because of its right inset of
    // 1.
    btnDown.setTabIndex(0);
    OWThemeUtility.setForeground(btnDown, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(btnDown, new ColorUIResource(-1118482));
    // Down, Up, Remove and Insert start disabled, and Add starts enabled. Nothing in this class
    // enables the four disabled buttons later.
    btnDown.setEnabled(false);
    btnDown.setAllowDrop(false);
    btnDown.setAllowDrag(false);
    btnDown.setVisible(true);
    btnDown.setOpaque(true);
    OWThemeUtility.setFont(btnDown, new Font("Dialog.bold", 1, 12));
    ((OWFCButton2) btnUp).setName("btnUp");
    ((OWFCButton2) btnUp).setBounds(new Rectangle(3, 425, 97, 22));
    // btnUp sits in column 1 with a left inset of 3 and no right inset, so x = 3 and width = 100 -
    // 3 = 97.
    btnUp.setTabIndex(0);
    OWThemeUtility.setForeground(btnUp, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(btnUp, new ColorUIResource(-1118482));
    btnUp.setEnabled(false);
    btnUp.setAllowDrop(false);
    btnUp.setAllowDrag(false);
    btnUp.setVisible(true);
    btnUp.setOpaque(true);
    OWThemeUtility.setFont(btnUp, new Font("Dialog.bold", 1, 12));
    ((OWFCButton2) btnAddMib).setName("btnAddMib");
    ((OWFCButton2) btnAddMib).setBounds(new Rectangle(303, 425, 92, 22));
    btnAddMib.setToolTipText("Add New SNMP attributes from the MIB Browser.");
    // btnAddMib sits in column 4, which is 95 wide. x = 300 + 3 = 303 and width = 95 - 3 = 92,
    // which lines it up with the left edge of the attribute list above.
    btnAddMib.setTabIndex(0);
    OWThemeUtility.setForeground(btnAddMib, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(btnAddMib, new ColorUIResource(-1118482));
    btnAddMib.setEnabled(true);
    btnAddMib.setAllowDrop(false);
    btnAddMib.setAllowDrag(false);
    btnAddMib.setVisible(true);
    btnAddMib.setOpaque(true);
    OWThemeUtility.setFont(btnAddMib, new Font("Dialog.bold", 1, 12));
    ((OWFCButton2) btnRemove).setName("btnRemove");
    ((OWFCButton2) btnRemove).setBounds(new Rectangle(211, 203, 80, 22));
    // btnRemove sits in row 8, column 3. y = 200 + 3 = 203, x = 200 + 11 = 211, and width = 100 -
    // 11 - 9 = 80. btnInsert, in row 7, gets the same x and width and sits one 25-pixel row
    // higher, at 178.
    btnRemove.setTabIndex(0);
    OWThemeUtility.setForeground(btnRemove, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(btnRemove, new ColorUIResource(-1118482));
    btnRemove.setEnabled(false);
    btnRemove.setAllowDrop(false);
    btnRemove.setAllowDrag(false);
    btnRemove.setVisible(true);
    btnRemove.setOpaque(true);
    OWThemeUtility.setFont(btnRemove, new Font("Dialog.bold", 1, 12));
    ((OWFCButton2) btnInsert).setName("btnInsert");
    ((OWFCButton2) btnInsert).setBounds(new Rectangle(211, 178, 80, 22));
    btnInsert.setTabIndex(0);
    OWThemeUtility.setForeground(btnInsert, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(btnInsert, new ColorUIResource(-1118482));
    btnInsert.setEnabled(false);
    btnInsert.setAllowDrop(false);
    btnInsert.setAllowDrag(false);
    btnInsert.setVisible(true);
    btnInsert.setOpaque(true);
    OWThemeUtility.setFont(btnInsert, new Font("Dialog.bold", 1, 12));
    // A click on the selected list fires the named trigger "selAttribTrig". Double-click and popup
    // are set to empty trigger names.
    fldSelectedAttributes.setOnMouseClick("selAttribTrig");
    fldSelectedAttributes.setOnMouseDoubleClick("");
    fldSelectedAttributes.setOnMousePopup("");
    fldSelectedAttributes.setOnMouseClick("selAttribTrig");
    fldSelectedAttributes.setOnMouseDoubleClick("");
    fldSelectedAttributes.setOnMousePopup("");
    ((OWGDataWidget) fldSelectedAttributes).setName("fldSelectedAttributes");
    ((OWGDataWidget) fldSelectedAttributes).setBounds(new Rectangle(3, 128, 197, 294));
    // The list spans rows 6 to 10 in columns 1 and 2. Its height is 50 + 25 + 25 + 25 + 172 = 297,
    // minus the top inset of 3, giving 294. Its y is the 125 pixels of rows 1 to 5 plus 3, giving
    // 128.
    fldSelectedAttributes.setTabIndex(0);
    OWThemeUtility.setForeground(fldSelectedAttributes, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(fldSelectedAttributes, new ColorUIResource(-1));
    fldSelectedAttributes.setEnabled(true);
    fldSelectedAttributes.setAllowDrop(false);
    fldSelectedAttributes.setAllowDrag(false);
    fldSelectedAttributes.setVisible(true);
    fldSelectedAttributes.setOpaque(true);
    OWThemeUtility.setFont(fldSelectedAttributes, new Font("Dialog.plain", 0, 12));
    fldSelectedAttributes.setViewType(6);
    // A click on the available attribute list fires "attribTrig", the counterpart of
    // "selAttribTrig" on the selected list.
    fldAttributes.setOnMouseClick("attribTrig");
    fldAttributes.setOnMouseDoubleClick("");
    fldAttributes.setOnMousePopup("");
    fldAttributes.setOnMouseClick("attribTrig");
    fldAttributes.setOnMouseDoubleClick("");
    fldAttributes.setOnMousePopup("");
    ((OWGDataWidget) fldAttributes).setName("fldAttributes");
    ((OWGDataWidget) fldAttributes).setBounds(new Rectangle(303, 128, 414, 294));
    // The list spans columns 4 to 7, so its width is 95 + 100 + 127 + 100 = 422, minus the left
    // inset 3 and right inset 5, giving 414. x is 300 + 3 = 303.
    fldAttributes.setTabIndex(0);
    OWThemeUtility.setForeground(fldAttributes, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(fldAttributes, new ColorUIResource(-1));
    fldAttributes.setEnabled(true);
    fldAttributes.setAllowDrop(false);
    fldAttributes.setAllowDrag(false);
    fldAttributes.setVisible(true);
    // Unlike the selected list, this widget is marked non-opaque, so by Swing's opacity rule the
    // area it leaves unpainted shows the editPanel behind it.
    fldAttributes.setOpaque(false);
    OWThemeUtility.setFont(fldAttributes, new Font("Dialog.plain", 0, 12));
    fldAttributes.setViewType(6);
    lblAttributes.setText("Attributes");
    ((OWFCLabel) lblAttributes).setHorizontalAlignment(SwingConstants.LEFT);
    ((OWFCLabel) lblAttributes).setVerticalAlignment(SwingConstants.CENTER);
    ((OWFCLabel) lblAttributes).setDisplayedMnemonic(0);
    ((OWFCLabel) lblAttributes).setHorizontalTextPosition(SwingConstants.TRAILING);
    ((OWFCLabel) lblAttributes).setVerticalTextPosition(SwingConstants.CENTER);
    ((OWFCLabel) lblAttributes).setName("lblAttributes");
    ((OWFCLabel) lblAttributes).setBounds(new Rectangle(310, 103, 85, 22));
    lblAttributes.setToolTipText("The data storage type for this field.");
    lblAttributes.setTabIndex(-1);
    OWThemeUtility.setForeground(lblAttributes, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(lblAttributes, new ColorUIResource(-3355444));
    lblAttributes.setEnabled(true);
    lblAttributes.setAllowDrop(false);
    lblAttributes.setAllowDrag(false);
    lblAttributes.setVisible(true);
    lblAttributes.setOpaque(false);
    OWThemeUtility.setFont(lblAttributes, new Font("Dialog.plain", 0, 12));
    // A click on the type selector fires "trgTypeChange". It is the only trigger the type widget
    // sends.
    fldType.setOnMouseClick("trgTypeChange");
    fldType.setOnMouseDoubleClick("");
    fldType.setOnMousePopup("");
    fldType.setOnMouseClick("trgTypeChange");
    fldType.setOnMouseDoubleClick("");
    fldType.setOnMousePopup("");
    ((OWGDataWidget) fldType).setName("fldType");
    ((OWGDataWidget) fldType).setBounds(new Rectangle(103, 78, 197, 22));
    fldType.setToolTipText("Select Read Scalars or Read Table - used to determine which attributes appar in the table below");
    // fldType sits in row 4, spanning columns 2 and 3. y = 75 + 3 = 78, x = 100 + 3 = 103, and
    // width = 200 - 3 = 197.
    fldType.setTabIndex(0);
    OWThemeUtility.setForeground(fldType, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(fldType, new ColorUIResource(-1118482));
    fldType.setEnabled(true);
    fldType.setAllowDrop(false);
    fldType.setAllowDrag(false);
    fldType.setVisible(true);
    fldType.setOpaque(true);
    OWThemeUtility.setFont(fldType, new Font("Dialog.plain", 0, 12));
    fldType.setViewType(7);
    ((OWFCTextField) fldDescription).setSelectAllOnTab(false);
    ((OWFCTextField) fldDescription).setSelectAllOnFocus(false);
    // The three text fields are blanked here as well as in onCreate. Calling setGUIDefaults again
    // on a live form therefore clears any ID, name or description already entered.
    fldDescription.setText("");
    fldDescription.setEditable(true);
    ((OWFCTextField) fldDescription).setName("fldDescription");
    ((OWFCTextField) fldDescription).setBounds(new Rectangle(103, 53, 292, 22));
    fldDescription.setToolTipText("Brief user friendly description of this SNMP Transaction.");
    // ID, name and description each span columns 2 to 4: width = 100 + 100 + 95 - 3 = 292. Rows 1,
    // 2 and 3 give y = 3, 28 and 53.
    fldDescription.setTabIndex(0);
    OWThemeUtility.setForeground(fldDescription, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(fldDescription, new ColorUIResource(-1));
    fldDescription.setEnabled(true);
    fldDescription.setAllowDrop(false);
    fldDescription.setAllowDrag(false);
    fldDescription.setVisible(true);
    fldDescription.setOpaque(true);
    OWThemeUtility.setFont(fldDescription, new Font("Dialog.plain", 0, 12));
    ((OWFCTextField) fldName).setSelectAllOnTab(false);
    ((OWFCTextField) fldName).setSelectAllOnFocus(false);
    fldName.setText("");
    fldName.setEditable(true);
    ((OWFCTextField) fldName).setName("fldName");
    ((OWFCTextField) fldName).setBounds(new Rectangle(103, 28, 292, 22));
    fldName.setToolTipText("User friendly name of this SNMP Transaction.");
    fldName.setTabIndex(0);
    OWThemeUtility.setForeground(fldName, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(fldName, new ColorUIResource(-1));
    fldName.setEnabled(true);
    fldName.setAllowDrop(false);
    fldName.setAllowDrag(false);
    fldName.setVisible(true);
    fldName.setOpaque(true);
    OWThemeUtility.setFont(fldName, new Font("Dialog.plain", 0, 12));
    ((OWFCTextField) fldID).setSelectAllOnTab(false);
    ((OWFCTextField) fldID).setSelectAllOnFocus(false);
    fldID.setText("");
    fldID.setEditable(true);
    ((OWFCTextField) fldID).setName("fldID");
    ((OWFCTextField) fldID).setBounds(new Rectangle(103, 3, 292, 22));
    fldID.setToolTipText("An unique identifier for this transaction, may contain letters, digits and underscors.  Used for mapping this transaction in other screens.");
    fldID.setTabIndex(0);
    OWThemeUtility.setForeground(fldID, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(fldID, new ColorUIResource(-1));
    fldID.setEnabled(true);
    fldID.setAllowDrop(false);
    fldID.setAllowDrag(false);
    fldID.setVisible(true);
    fldID.setOpaque(true);
    OWThemeUtility.setFont(fldID, new Font("Dialog.plain", 0, 12));
    // The single-column labels sit in column 1 with a left inset of 10, so x = 10 and width = 100
    // - 10 = 90. Their rows match the fields they sit beside.
    lblType.setText("Type");
    ((OWFCLabel) lblType).setHorizontalAlignment(SwingConstants.LEFT);
    ((OWFCLabel) lblType).setVerticalAlignment(SwingConstants.CENTER);
    ((OWFCLabel) lblType).setDisplayedMnemonic(0);
    ((OWFCLabel) lblType).setHorizontalTextPosition(SwingConstants.TRAILING);
    ((OWFCLabel) lblType).setVerticalTextPosition(SwingConstants.CENTER);
    ((OWFCLabel) lblType).setName("lblType");
    ((OWFCLabel) lblType).setBounds(new Rectangle(10, 78, 90, 22));
    lblType.setToolTipText("The data storage type for this field.");
    lblType.setTabIndex(-1);
    OWThemeUtility.setForeground(lblType, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(lblType, new ColorUIResource(-3355444));
    lblType.setEnabled(true);
    lblType.setAllowDrop(false);
    lblType.setAllowDrag(false);
    lblType.setVisible(true);
    lblType.setOpaque(false);
    OWThemeUtility.setFont(lblType, new Font("Dialog.plain", 0, 12));
    lblName.setText("Name");
    ((OWFCLabel) lblName).setHorizontalAlignment(SwingConstants.LEFT);
    ((OWFCLabel) lblName).setVerticalAlignment(SwingConstants.CENTER);
    ((OWFCLabel) lblName).setDisplayedMnemonic(0);
    ((OWFCLabel) lblName).setHorizontalTextPosition(SwingConstants.TRAILING);
    ((OWFCLabel) lblName).setVerticalTextPosition(SwingConstants.CENTER);
    ((OWFCLabel) lblName).setName("lblName");
    ((OWFCLabel) lblName).setBounds(new Rectangle(10, 28, 90, 22));
    lblName.setToolTipText("The data storage type for this field.");
    lblName.setTabIndex(-1);
    OWThemeUtility.setForeground(lblName, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(lblName, new ColorUIResource(-3355444));
    lblName.setEnabled(true);
    lblName.setAllowDrop(false);
    lblName.setAllowDrag(false);
    lblName.setVisible(true);
    lblName.setOpaque(false);
    OWThemeUtility.setFont(lblName, new Font("Dialog.plain", 0, 12));
    lblID.setText("ID");
    ((OWFCLabel) lblID).setHorizontalAlignment(SwingConstants.LEFT);
    ((OWFCLabel) lblID).setVerticalAlignment(SwingConstants.CENTER);
    ((OWFCLabel) lblID).setDisplayedMnemonic(0);
    ((OWFCLabel) lblID).setHorizontalTextPosition(SwingConstants.TRAILING);
    ((OWFCLabel) lblID).setVerticalTextPosition(SwingConstants.CENTER);
    ((OWFCLabel) lblID).setName("lblID");
    ((OWFCLabel) lblID).setBounds(new Rectangle(10, 3, 90, 22));
    lblID.setToolTipText("The data storage type for this field.");
    lblID.setTabIndex(-1);
    OWThemeUtility.setForeground(lblID, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(lblID, new ColorUIResource(-3355444));
    lblID.setEnabled(true);
    lblID.setAllowDrop(false);
    lblID.setAllowDrag(false);
    lblID.setVisible(true);
    lblID.setOpaque(false);
    OWThemeUtility.setFont(lblID, new Font("Dialog.plain", 0, 12));
    lblDescription.setText("Description");
    ((OWFCLabel) lblDescription).setHorizontalAlignment(SwingConstants.LEFT);
    ((OWFCLabel) lblDescription).setVerticalAlignment(SwingConstants.CENTER);
    ((OWFCLabel) lblDescription).setDisplayedMnemonic(0);
    ((OWFCLabel) lblDescription).setHorizontalTextPosition(SwingConstants.TRAILING);
    ((OWFCLabel) lblDescription).setVerticalTextPosition(SwingConstants.CENTER);
    ((OWFCLabel) lblDescription).setName("lblDescription");
    ((OWFCLabel) lblDescription).setBounds(new Rectangle(10, 53, 90, 22));
    lblDescription.setToolTipText("The data storage type for this field.");
    lblDescription.setTabIndex(-1);
    OWThemeUtility.setForeground(lblDescription, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(lblDescription, new ColorUIResource(-3355444));
    lblDescription.setEnabled(true);
    lblDescription.setAllowDrop(false);
    lblDescription.setAllowDrag(false);
    lblDescription.setVisible(true);
    lblDescription.setOpaque(false);
    OWThemeUtility.setFont(lblDescription, new Font("Dialog.plain", 0, 12));
    ((TableEditorJAVAGUI) tableRef).setPreferredSize(new Dimension(722, 164));
    ((TableEditorJAVAGUI) tableRef).setName("tableRef");
    ((TableEditorJAVAGUI) tableRef).setBounds(new Rectangle(0, 0, 722, 164));
    // tableRef fills the 722 by 164 region above editPanel. Its foreground value differs from the
    // one used for every other component in this method.
    tableRef.setTabIndex(-1);
    OWThemeUtility.setForeground(tableRef, new ColorUIResource(-13421773));
    OWThemeUtility.setBackground(tableRef, new ColorUIResource(-1118482));
    tableRef.setEnabled(true);
    tableRef.setAllowDrop(false);
    tableRef.setAllowDrag(false);
    tableRef.setVisible(true);
    tableRef.setOpaque(true);
    OWThemeUtility.setFont(tableRef, new Font("Dialog.plain", 0, 12));
    // The post hook runs after every default is applied, so it can override any of them.
    post_setGUIDefaults();
  }

    /**
     * Builds the form component hierarchy and layout.
     */
  @Override
  public void onCreate() {
    // The base creation runs first. removeAll then drops any existing children, so a repeated call
    // does not stack a second copy of every component.
    super.onCreate();
    this.removeAll();
    // The form takes the base width and height. Its layout declares one row 614 high and one
    // column 722 wide, the single cell that P2 occupies.
    this.setSize(super.getFormWidth(), super.getFormHeight());
    OWGridLayout _layout = new OWGridLayout();
    _layout.addRow(new Double("614"), true);
    _layout.addColumn(new Double("722"), true);
    setLayout(_layout);
    setAllowDrag(false);
    setAllowDrop(false);
    try {
      // The theme lookup and background colour are wrapped, so a theme failure is printed and
      // building continues with the default background.
      OWThemeUtility.getInstance();
      OWThemeUtility.setBackground(this, new Color(-3223858));
    } catch (Exception _e) {
      _e.printStackTrace();
    }
    this.setName("P1");
    // The empty title set here is what onShow later applies to the window.
    P1_title = "";
    P2 = new OWPanel();
    ((OWPanel) P2).setName("P2");
    // Grid rows and columns count from 1, as P2's row 1, column 1 shows in a layout with only one
    // row and one column. Every grid constraint in this method uses the same fill and anchor
    // codes, passed to the layout unchanged.
    OWGridConstraints _P2Constraints = new OWGridConstraints();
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
    // P2 uses a border layout. editPanel goes South and the nested tableRef goes Center.
    OWBorderLayout P2_layout = new OWBorderLayout();
    ((OWPanel) P2).setLayout(P2_layout);
    this.add((OWPanel) P2, _P2Constraints);
    editPanel = new OWPanel();
    ((OWPanel) editPanel).setName("editPanel");
    OWBorderConstraints _editPanelConstraints = new OWBorderConstraints();
    // South with a fixed preferred height of 450 matches the bounds split in setGUIDefaults, where
    // tableRef gets the remaining 164 of the 614 pixels.
    _editPanelConstraints.position = "South";
    _editPanelConstraints.useDefaultSize = false;
    _editPanelConstraints.preferredHeight = 450;
    _editPanelConstraints.preferredWidth = 550;
    // editPanel has 11 rows and 7 columns. The row heights add up to 5 x 25 + 50 + 3 x 25 + 172 +
    // 28 = 450, and the column widths to 100 + 100 + 100 + 95 + 100 + 127 + 100 = 722, exactly the
    // editPanel size. Row 10 and column 6 are the only ones added with true.
    OWGridLayout editPanel_layout = new OWGridLayout();
    editPanel_layout.addRow(new Double("25"), false);
    editPanel_layout.addRow(new Double("25"), false);
    editPanel_layout.addRow(new Double("25"), false);
    editPanel_layout.addRow(new Double("25"), false);
    editPanel_layout.addRow(new Double("25"), false);
    editPanel_layout.addRow(new Double("50"), false);
    editPanel_layout.addRow(new Double("25"), false);
    editPanel_layout.addRow(new Double("25"), false);
    editPanel_layout.addRow(new Double("25"), false);
    editPanel_layout.addRow(new Double("172"), true);
    editPanel_layout.addRow(new Double("28"), false);
    editPanel_layout.addColumn(new Double("100"), false);
    editPanel_layout.addColumn(new Double("100"), false);
    editPanel_layout.addColumn(new Double("100"), false);
    editPanel_layout.addColumn(new Double("95"), false);
    editPanel_layout.addColumn(new Double("100"), false);
    editPanel_layout.addColumn(new Double("127"), true);
    editPanel_layout.addColumn(new Double("100"), false);
    ((OWPanel) editPanel).setLayout(editPanel_layout);
    ((OWPanel) P2).add((OWPanel) editPanel, _editPanelConstraints);
    // Each child follows the same steps: create it, name it, record its text in a _text field,
    // build its constraints, and add it to editPanel. The setName string is what the GUI property
    // and method lookups near the end of the class search for, so renaming a component changes
    // which name those calls accept.
    lblSelectedAttributes = new OWFCLabel();
    ((OWFCLabel) lblSelectedAttributes).setName("lblSelectedAttributes");
    // Only the _text field is set here. The label itself receives its text in setGUIDefaults.
    lblSelectedAttributes_text = "Selected Attributes";
    OWGridConstraints _lblSelectedAttributesConstraints = new OWGridConstraints();
    _lblSelectedAttributesConstraints.row = 5;
    _lblSelectedAttributesConstraints.column = 1;
    _lblSelectedAttributesConstraints.rowspan = 1;
    _lblSelectedAttributesConstraints.colspan = 2;
    _lblSelectedAttributesConstraints.fill = 4;
    _lblSelectedAttributesConstraints.anchor = 108;
    _lblSelectedAttributesConstraints.insets.top = 3;
    _lblSelectedAttributesConstraints.insets.left = 10;
    _lblSelectedAttributesConstraints.insets.bottom = 0;
    _lblSelectedAttributesConstraints.insets.right = 0;
    _lblSelectedAttributesConstraints.preferredHeight = 16;
    _lblSelectedAttributesConstraints.preferredWidth = 38;
    ((OWPanel) editPanel).add((OWFCLabel) lblSelectedAttributes, _lblSelectedAttributesConstraints);
    btnDown = new OWFCButton2();
    ((OWFCButton2) btnDown).setName("btnDown");
    btnDown.setText("Down");
    btnDown.setMnemonic(0);
    btnDown.setActionCommand("Button2");
    ((OWFCButton2) btnDown).setImageInfo(new OWImageInfo("com.obviro.devicedriver.base.icons.down.gif", ""));
    btnDown.setRolloverEnabled(false);
    btnDown.setHorizontalAlignment(SwingConstants.CENTER);
    btnDown.setHorizontalTextPosition(SwingConstants.TRAILING);
    btnDown.setVerticalAlignment(SwingConstants.CENTER);
    btnDown.setVerticalTextPosition(SwingConstants.CENTER);
    ((OWFCButton2) btnDown).addMouseListener(new OWMethodMouseAdapter(this, "btnDown_onMouseClick", 2));
    OWGridConstraints _btnDownConstraints = new OWGridConstraints();
    _btnDownConstraints.row = 11;
    _btnDownConstraints.column = 2;
    _btnDownConstraints.rowspan = 1;
    _btnDownConstraints.colspan = 1;
    _btnDownConstraints.fill = 4;
    _btnDownConstraints.anchor = 108;
    _btnDownConstraints.insets.top = 3;
    _btnDownConstraints.insets.left = 3;
    _btnDownConstraints.insets.bottom = 3;
    _btnDownConstraints.insets.right = 1;
    _btnDownConstraints.preferredHeight = 26;
    _btnDownConstraints.preferredWidth = 78;
    ((OWPanel) editPanel).add((OWFCButton2) btnDown, _btnDownConstraints);
    btnUp = new OWFCButton2();
    ((OWFCButton2) btnUp).setName("btnUp");
    btnUp.setText("Up");
    btnUp.setMnemonic(0);
    btnUp.setActionCommand("Button1");
    ((OWFCButton2) btnUp).setImageInfo(new OWImageInfo("com.obviro.devicedriver.base.icons.up.gif", ""));
    btnUp.setRolloverEnabled(false);
    btnUp.setHorizontalAlignment(SwingConstants.CENTER);
    btnUp.setHorizontalTextPosition(SwingConstants.TRAILING);
    btnUp.setVerticalAlignment(SwingConstants.CENTER);
    btnUp.setVerticalTextPosition(SwingConstants.CENTER);
    ((OWFCButton2) btnUp).addMouseListener(new OWMethodMouseAdapter(this, "btnUp_onMouseClick", 2));
    OWGridConstraints _btnUpConstraints = new OWGridConstraints();
    _btnUpConstraints.row = 11;
    _btnUpConstraints.column = 1;
    _btnUpConstraints.rowspan = 1;
    _btnUpConstraints.colspan = 1;
    _btnUpConstraints.fill = 4;
    _btnUpConstraints.anchor = 108;
    _btnUpConstraints.insets.top = 3;
    _btnUpConstraints.insets.left = 3;
    _btnUpConstraints.insets.bottom = 3;
    _btnUpConstraints.insets.right = 0;
    _btnUpConstraints.preferredHeight = 26;
    _btnUpConstraints.preferredWidth = 78;
    ((OWPanel) editPanel).add((OWFCButton2) btnUp, _btnUpConstraints);
    btnAddMib = new OWFCButton2();
    ((OWFCButton2) btnAddMib).setName("btnAddMib");
    btnAddMib.setText("Add");
    btnAddMib.setMnemonic(0);
    btnAddMib.setActionCommand("Button3");
    ((OWFCButton2) btnAddMib).setImageInfo(new OWImageInfo("com.obviro.devicedriver.base.icons.new.gif", ""));
    btnAddMib.setRolloverEnabled(false);
    btnAddMib.setHorizontalAlignment(SwingConstants.CENTER);
    btnAddMib.setHorizontalTextPosition(SwingConstants.TRAILING);
    btnAddMib.setVerticalAlignment(SwingConstants.CENTER);
    btnAddMib.setVerticalTextPosition(SwingConstants.CENTER);
    ((OWFCButton2) btnAddMib).addMouseListener(new OWMethodMouseAdapter(this, "btnAddMib_onMouseClick", 2));
    OWGridConstraints _btnAddMibConstraints = new OWGridConstraints();
    _btnAddMibConstraints.row = 11;
    _btnAddMibConstraints.column = 4;
    _btnAddMibConstraints.rowspan = 1;
    _btnAddMibConstraints.colspan = 1;
    _btnAddMibConstraints.fill = 4;
    _btnAddMibConstraints.anchor = 108;
    _btnAddMibConstraints.insets.top = 3;
    _btnAddMibConstraints.insets.left = 3;
    _btnAddMibConstraints.insets.bottom = 3;
    _btnAddMibConstraints.insets.right = 0;
    _btnAddMibConstraints.preferredHeight = 26;
    _btnAddMibConstraints.preferredWidth = 78;
    ((OWPanel) editPanel).add((OWFCButton2) btnAddMib, _btnAddMibConstraints);
    btnRemove = new OWFCButton2();
    ((OWFCButton2) btnRemove).setName("btnRemove");
    // Remove shows ">" and Insert shows "<". Both sit in column 3, the 100-wide gap between the
    // selected list in columns 1-2 and the attribute list in columns 4-7, on rows 8 and 7.
    btnRemove.setText(">");
    btnRemove.setMnemonic(0);
    btnRemove.setActionCommand("Button2");
    btnRemove.setRolloverEnabled(false);
    btnRemove.setHorizontalAlignment(SwingConstants.CENTER);
    btnRemove.setHorizontalTextPosition(SwingConstants.TRAILING);
    btnRemove.setVerticalAlignment(SwingConstants.CENTER);
    btnRemove.setVerticalTextPosition(SwingConstants.CENTER);
    ((OWFCButton2) btnRemove).addMouseListener(new OWMethodMouseAdapter(this, "btnRemove_onMouseClick", 2));
    OWGridConstraints _btnRemoveConstraints = new OWGridConstraints();
    _btnRemoveConstraints.row = 8;
    _btnRemoveConstraints.column = 3;
    _btnRemoveConstraints.rowspan = 1;
    _btnRemoveConstraints.colspan = 1;
    _btnRemoveConstraints.fill = 4;
    _btnRemoveConstraints.anchor = 108;
    _btnRemoveConstraints.insets.top = 3;
    _btnRemoveConstraints.insets.left = 11;
    _btnRemoveConstraints.insets.bottom = 0;
    _btnRemoveConstraints.insets.right = 9;
    _btnRemoveConstraints.preferredHeight = 26;
    _btnRemoveConstraints.preferredWidth = 78;
    ((OWPanel) editPanel).add((OWFCButton2) btnRemove, _btnRemoveConstraints);
    btnInsert = new OWFCButton2();
    ((OWFCButton2) btnInsert).setName("btnInsert");
    btnInsert.setText("<");
    btnInsert.setMnemonic(0);
    btnInsert.setActionCommand("Button1");
    btnInsert.setRolloverEnabled(false);
    btnInsert.setHorizontalAlignment(SwingConstants.CENTER);
    btnInsert.setHorizontalTextPosition(SwingConstants.TRAILING);
    btnInsert.setVerticalAlignment(SwingConstants.CENTER);
    btnInsert.setVerticalTextPosition(SwingConstants.CENTER);
    ((OWFCButton2) btnInsert).addMouseListener(new OWMethodMouseAdapter(this, "btnInsert_onMouseClick", 2));
    OWGridConstraints _btnInsertConstraints = new OWGridConstraints();
    _btnInsertConstraints.row = 7;
    _btnInsertConstraints.column = 3;
    _btnInsertConstraints.rowspan = 1;
    _btnInsertConstraints.colspan = 1;
    _btnInsertConstraints.fill = 4;
    _btnInsertConstraints.anchor = 108;
    _btnInsertConstraints.insets.top = 3;
    _btnInsertConstraints.insets.left = 11;
    _btnInsertConstraints.insets.bottom = 0;
    _btnInsertConstraints.insets.right = 9;
    _btnInsertConstraints.preferredHeight = 26;
    _btnInsertConstraints.preferredWidth = 78;
    ((OWPanel) editPanel).add((OWFCButton2) btnInsert, _btnInsertConstraints);
    fldSelectedAttributes = new OWGDataWidget();
    ((OWGDataWidget) fldSelectedAttributes).setName("fldSelectedAttributes");
    fldSelectedAttributes.setFloatable(true);
    fldSelectedAttributes.setSort(1);
    fldSelectedAttributes.setClip(1);
    fldSelectedAttributes.setLines(0);
    fldSelectedAttributes.setAutoResizeMode(4);
    // Both attribute lists pass selection mode 2 to the same setter that receives
    // ListSelectionModel.SINGLE_SELECTION for fldType. In that interface, 2 is the value of
    // MULTIPLE_INTERVAL_SELECTION, so these lists accept several rows while the type widget
    // accepts one.
    fldSelectedAttributes.setSelectionMode(2);
    fldSelectedAttributes.setCellHeightSpacing(1);
    fldSelectedAttributes.setCellWidthSpacing(1);
    fldSelectedAttributes.setRowSelectionAllowed(true);
    fldSelectedAttributes.setColSelectionAllowed(false);
    fldSelectedAttributes.setViewCount(0);
    fldSelectedAttributes.setOrientation(0);
    fldSelectedAttributes.setStretch(0);
    fldSelectedAttributes.setAutoToolTipPolicy(0);
    fldSelectedAttributes.setVerticalAlignment(SwingConstants.TOP);
    fldSelectedAttributes.setHorizontalAlignment(SwingConstants.LEFT);
    fldSelectedAttributes.setScrollToRow(-1);
    fldSelectedAttributes.setSelectionBackground(new Color(-3355393));
    fldSelectedAttributes.setSelectionForeground(new Color(-16777216));
    fldSelectedAttributes.setLinesColor(new Color(-6710887));
    // The data, column header and row header models are inherited fields. This method only
    // attaches them and creates none.
    fldSelectedAttributes.setModel(fldSelectedAttributesStyleModel);
    fldSelectedAttributes.setColumnHeaderModel(fldSelectedAttributesColHeaderStyleModel);
    fldSelectedAttributes.setRowHeaderModel(fldSelectedAttributesRowHeaderStyleModel);
    fldSelectedAttributes.setAutoRefresh(true);
    fldSelectedAttributes.setViewType(6);
    OWGridConstraints _fldSelectedAttributesConstraints = new OWGridConstraints();
    // Rows 6 to 10 include the 172-pixel row, so this list takes most of editPanel's height.
    _fldSelectedAttributesConstraints.row = 6;
    _fldSelectedAttributesConstraints.column = 1;
    _fldSelectedAttributesConstraints.rowspan = 5;
    _fldSelectedAttributesConstraints.colspan = 2;
    _fldSelectedAttributesConstraints.fill = 4;
    _fldSelectedAttributesConstraints.anchor = 108;
    _fldSelectedAttributesConstraints.insets.top = 3;
    _fldSelectedAttributesConstraints.insets.left = 3;
    _fldSelectedAttributesConstraints.insets.bottom = 0;
    _fldSelectedAttributesConstraints.insets.right = 0;
    _fldSelectedAttributesConstraints.preferredHeight = 403;
    _fldSelectedAttributesConstraints.preferredWidth = 453;
    ((OWPanel) editPanel).add((OWGDataWidget) fldSelectedAttributes, _fldSelectedAttributesConstraints);
    fldAttributes = new OWGDataWidget();
    ((OWGDataWidget) fldAttributes).setName("fldAttributes");
    fldAttributes.setFloatable(true);
    fldAttributes.setSort(1);
    fldAttributes.setClip(1);
    fldAttributes.setLines(0);
    fldAttributes.setAutoResizeMode(4);
    fldAttributes.setSelectionMode(2);
    fldAttributes.setCellHeightSpacing(1);
    fldAttributes.setCellWidthSpacing(1);
    fldAttributes.setRowSelectionAllowed(true);
    fldAttributes.setColSelectionAllowed(false);
    fldAttributes.setViewCount(0);
    fldAttributes.setOrientation(0);
    fldAttributes.setStretch(0);
    fldAttributes.setAutoToolTipPolicy(0);
    fldAttributes.setVerticalAlignment(SwingConstants.TOP);
    fldAttributes.setHorizontalAlignment(SwingConstants.LEFT);
    fldAttributes.setScrollToRow(-1);
    fldAttributes.setSelectionBackground(new Color(-3355393));
    fldAttributes.setSelectionForeground(new Color(-16777216));
    fldAttributes.setLinesColor(new Color(-6710887));
    fldAttributes.setModel(fldAttributesStyleModel);
    fldAttributes.setColumnHeaderModel(fldAttributesColHeaderStyleModel);
    fldAttributes.setRowHeaderModel(fldAttributesRowHeaderStyleModel);
    fldAttributes.setAutoRefresh(true);
    fldAttributes.setViewType(6);
    OWGridConstraints _fldAttributesConstraints = new OWGridConstraints();
    _fldAttributesConstraints.row = 6;
    _fldAttributesConstraints.column = 4;
    _fldAttributesConstraints.rowspan = 5;
    // Four columns, including the 127-wide one, so the available list is about twice the width of
    // the selected list.
    _fldAttributesConstraints.colspan = 4;
    _fldAttributesConstraints.fill = 4;
    _fldAttributesConstraints.anchor = 108;
    _fldAttributesConstraints.insets.top = 3;
    _fldAttributesConstraints.insets.left = 3;
    _fldAttributesConstraints.insets.bottom = 0;
    _fldAttributesConstraints.insets.right = 5;
    _fldAttributesConstraints.preferredHeight = 403;
    _fldAttributesConstraints.preferredWidth = 453;
    ((OWPanel) editPanel).add((OWGDataWidget) fldAttributes, _fldAttributesConstraints);
    lblAttributes = new OWFCLabel();
    ((OWFCLabel) lblAttributes).setName("lblAttributes");
    lblAttributes_text = "Attributes";
    OWGridConstraints _lblAttributesConstraints = new OWGridConstraints();
    _lblAttributesConstraints.row = 5;
    _lblAttributesConstraints.column = 4;
    _lblAttributesConstraints.rowspan = 1;
    _lblAttributesConstraints.colspan = 1;
    _lblAttributesConstraints.fill = 4;
    _lblAttributesConstraints.anchor = 108;
    _lblAttributesConstraints.insets.top = 3;
    _lblAttributesConstraints.insets.left = 10;
    _lblAttributesConstraints.insets.bottom = 0;
    _lblAttributesConstraints.insets.right = 0;
    _lblAttributesConstraints.preferredHeight = 16;
    _lblAttributesConstraints.preferredWidth = 38;
    ((OWPanel) editPanel).add((OWFCLabel) lblAttributes, _lblAttributesConstraints);
    fldType = new OWGDataWidget();
    ((OWGDataWidget) fldType).setName("fldType");
    fldType.setFloatable(true);
    fldType.setSort(0);
    fldType.setClip(0);
    fldType.setLines(0);
    // The type widget uses the named JTable and ListSelectionModel constants: no automatic column
    // resizing and one selected row at a time. It also differs from the lists in view count, cell
    // height spacing and view type.
    fldType.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
    fldType.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
    fldType.setCellHeightSpacing(6);
    fldType.setCellWidthSpacing(1);
    fldType.setRowSelectionAllowed(true);
    fldType.setColSelectionAllowed(false);
    fldType.setViewCount(6);
    fldType.setOrientation(0);
    fldType.setStretch(0);
    fldType.setAutoToolTipPolicy(0);
    fldType.setVerticalAlignment(SwingConstants.TOP);
    fldType.setHorizontalAlignment(SwingConstants.LEFT);
    fldType.setScrollToRow(-1);
    fldType.setSelectionBackground(new Color(-3355393));
    fldType.setSelectionForeground(new Color(-16777216));
    fldType.setLinesColor(new Color(-6710887));
    fldType.setModel(fldTypeStyleModel);
    fldType.setColumnHeaderModel(fldTypeColHeaderStyleModel);
    fldType.setRowHeaderModel(fldTypeRowHeaderStyleModel);
    fldType.setAutoRefresh(true);
    fldType.setViewType(7);
    OWGridConstraints _fldTypeConstraints = new OWGridConstraints();
    _fldTypeConstraints.row = 4;
    _fldTypeConstraints.column = 2;
    _fldTypeConstraints.rowspan = 1;
    _fldTypeConstraints.colspan = 2;
    _fldTypeConstraints.fill = 4;
    _fldTypeConstraints.anchor = 108;
    _fldTypeConstraints.insets.top = 3;
    _fldTypeConstraints.insets.left = 3;
    _fldTypeConstraints.insets.bottom = 0;
    _fldTypeConstraints.insets.right = 0;
    _fldTypeConstraints.preferredHeight = 25;
    _fldTypeConstraints.preferredWidth = 31;
    ((OWPanel) editPanel).add((OWGDataWidget) fldType, _fldTypeConstraints);
    fldDescription = new OWFCTextField();
    ((OWFCTextField) fldDescription).setName("fldDescription");
    ((OWFCTextField) fldDescription).setSelectAllOnTab(false);
    ((OWFCTextField) fldDescription).setSelectAllOnFocus(false);
    fldDescription.setText("");
    fldDescription.setEditable(true);
    // The _text fields start empty to match the blank fields. getScreenData later refreshes them
    // from what the user typed.
    fldDescription_text = "";
    OWGridConstraints _fldDescriptionConstraints = new OWGridConstraints();
    _fldDescriptionConstraints.row = 3;
    _fldDescriptionConstraints.column = 2;
    _fldDescriptionConstraints.rowspan = 1;
    _fldDescriptionConstraints.colspan = 3;
    _fldDescriptionConstraints.fill = 4;
    _fldDescriptionConstraints.anchor = 108;
    _fldDescriptionConstraints.insets.top = 3;
    _fldDescriptionConstraints.insets.left = 3;
    _fldDescriptionConstraints.insets.bottom = 0;
    _fldDescriptionConstraints.insets.right = 0;
    _fldDescriptionConstraints.preferredHeight = 20;
    _fldDescriptionConstraints.preferredWidth = 4;
    ((OWPanel) editPanel).add((OWFCTextField) fldDescription, _fldDescriptionConstraints);
    fldName = new OWFCTextField();
    ((OWFCTextField) fldName).setName("fldName");
    ((OWFCTextField) fldName).setSelectAllOnTab(false);
    ((OWFCTextField) fldName).setSelectAllOnFocus(false);
    fldName.setText("");
    fldName.setEditable(true);
    fldName_text = "";
    OWGridConstraints _fldNameConstraints = new OWGridConstraints();
    _fldNameConstraints.row = 2;
    _fldNameConstraints.column = 2;
    _fldNameConstraints.rowspan = 1;
    _fldNameConstraints.colspan = 3;
    _fldNameConstraints.fill = 4;
    _fldNameConstraints.anchor = 108;
    _fldNameConstraints.insets.top = 3;
    _fldNameConstraints.insets.left = 3;
    _fldNameConstraints.insets.bottom = 0;
    _fldNameConstraints.insets.right = 0;
    _fldNameConstraints.preferredHeight = 20;
    _fldNameConstraints.preferredWidth = 4;
    ((OWPanel) editPanel).add((OWFCTextField) fldName, _fldNameConstraints);
    fldID = new OWFCTextField();
    ((OWFCTextField) fldID).setName("fldID");
    ((OWFCTextField) fldID).setSelectAllOnTab(false);
    ((OWFCTextField) fldID).setSelectAllOnFocus(false);
    fldID.setText("");
    fldID.setEditable(true);
    fldID_text = "";
    OWGridConstraints _fldIDConstraints = new OWGridConstraints();
    _fldIDConstraints.row = 1;
    _fldIDConstraints.column = 2;
    _fldIDConstraints.rowspan = 1;
    _fldIDConstraints.colspan = 3;
    _fldIDConstraints.fill = 4;
    _fldIDConstraints.anchor = 108;
    _fldIDConstraints.insets.top = 3;
    _fldIDConstraints.insets.left = 3;
    _fldIDConstraints.insets.bottom = 0;
    _fldIDConstraints.insets.right = 0;
    _fldIDConstraints.preferredHeight = 20;
    _fldIDConstraints.preferredWidth = 4;
    ((OWPanel) editPanel).add((OWFCTextField) fldID, _fldIDConstraints);
    lblType = new OWFCLabel();
    ((OWFCLabel) lblType).setName("lblType");
    lblType_text = "Type";
    OWGridConstraints _lblTypeConstraints = new OWGridConstraints();
    _lblTypeConstraints.row = 4;
    _lblTypeConstraints.column = 1;
    _lblTypeConstraints.rowspan = 1;
    _lblTypeConstraints.colspan = 1;
    _lblTypeConstraints.fill = 4;
    _lblTypeConstraints.anchor = 108;
    _lblTypeConstraints.insets.top = 3;
    _lblTypeConstraints.insets.left = 10;
    _lblTypeConstraints.insets.bottom = 0;
    _lblTypeConstraints.insets.right = 0;
    _lblTypeConstraints.preferredHeight = 16;
    _lblTypeConstraints.preferredWidth = 38;
    ((OWPanel) editPanel).add((OWFCLabel) lblType, _lblTypeConstraints);
    lblName = new OWFCLabel();
    ((OWFCLabel) lblName).setName("lblName");
    lblName_text = "Name";
    OWGridConstraints _lblNameConstraints = new OWGridConstraints();
    _lblNameConstraints.row = 2;
    _lblNameConstraints.column = 1;
    _lblNameConstraints.rowspan = 1;
    _lblNameConstraints.colspan = 1;
    _lblNameConstraints.fill = 4;
    _lblNameConstraints.anchor = 108;
    _lblNameConstraints.insets.top = 3;
    _lblNameConstraints.insets.left = 10;
    _lblNameConstraints.insets.bottom = 0;
    _lblNameConstraints.insets.right = 0;
    _lblNameConstraints.preferredHeight = 16;
    _lblNameConstraints.preferredWidth = 38;
    ((OWPanel) editPanel).add((OWFCLabel) lblName, _lblNameConstraints);
    lblID = new OWFCLabel();
    ((OWFCLabel) lblID).setName("lblID");
    lblID_text = "ID";
    OWGridConstraints _lblIDConstraints = new OWGridConstraints();
    _lblIDConstraints.row = 1;
    _lblIDConstraints.column = 1;
    _lblIDConstraints.rowspan = 1;
    _lblIDConstraints.colspan = 1;
    _lblIDConstraints.fill = 4;
    _lblIDConstraints.anchor = 108;
    _lblIDConstraints.insets.top = 3;
    _lblIDConstraints.insets.left = 10;
    _lblIDConstraints.insets.bottom = 0;
    _lblIDConstraints.insets.right = 0;
    _lblIDConstraints.preferredHeight = 16;
    _lblIDConstraints.preferredWidth = 38;
    ((OWPanel) editPanel).add((OWFCLabel) lblID, _lblIDConstraints);
    lblDescription = new OWFCLabel();
    ((OWFCLabel) lblDescription).setName("lblDescription");
    lblDescription_text = "Description";
    OWGridConstraints _lblDescriptionConstraints = new OWGridConstraints();
    _lblDescriptionConstraints.row = 3;
    _lblDescriptionConstraints.column = 1;
    _lblDescriptionConstraints.rowspan = 1;
    _lblDescriptionConstraints.colspan = 1;
    _lblDescriptionConstraints.fill = 4;
    _lblDescriptionConstraints.anchor = 108;
    _lblDescriptionConstraints.insets.top = 3;
    _lblDescriptionConstraints.insets.left = 10;
    _lblDescriptionConstraints.insets.bottom = 0;
    _lblDescriptionConstraints.insets.right = 0;
    _lblDescriptionConstraints.preferredHeight = 16;
    _lblDescriptionConstraints.preferredWidth = 38;
    ((OWPanel) editPanel).add((OWFCLabel) lblDescription, _lblDescriptionConstraints);
    // tableRef is a nested TableEditorJAVAGUI form placed in P2's Center region, above editPanel.
    // initListeners and stopListeners reach it by walking through P2.
    tableRef = new TableEditorJAVAGUI();
    ((TableEditorJAVAGUI) tableRef).setName("tableRef");
    OWBorderConstraints _tableRefConstraints = new OWBorderConstraints();
    _tableRefConstraints.position = "Center";
    _tableRefConstraints.useDefaultSize = true;
    _tableRefConstraints.preferredHeight = 20;
    _tableRefConstraints.preferredWidth = 20;
    ((OWPanel) P2).add((TableEditorJAVAGUI) tableRef, _tableRefConstraints);
    // setGUIDefaults must come after every component above exists, because it dereferences each
    // one. post_onCreate runs last.
    setGUIDefaults();
    post_onCreate();
  }

    /**
     * Retrieves the current values from the GUI components and stores them in the class variables that correspond to the
     * different properties of the components.
     */
  @Override
  public void getScreenData() {
    // Reads the text of all six labels, five buttons and three text fields into their _text
    // fields. The three data widgets and tableRef are not read.
    checkComponentInstancesForReferencePanel(this, "getScreenData");
    lblSelectedAttributes_text = lblSelectedAttributes.getText();
    btnDown_text = btnDown.getText();
    btnUp_text = btnUp.getText();
    btnAddMib_text = btnAddMib.getText();
    btnRemove_text = btnRemove.getText();
    btnInsert_text = btnInsert.getText();
    lblAttributes_text = lblAttributes.getText();
    fldDescription_text = fldDescription.getText();
    fldName_text = fldName.getText();
    fldID_text = fldID.getText();
    lblType_text = lblType.getText();
    lblName_text = lblName.getText();
    lblID_text = lblID.getText();
    lblDescription_text = lblDescription.getText();
  }

    /**
     * Sets the values of the GUI components to the values of the corresponding properties in the class.
     */
  @Override
  public void setScreenData() {
    // Pushes the _text fields back in the same order. Calling getScreenData and then setScreenData
    // leaves every text as it was.
    checkComponentInstancesForReferencePanel(this, "setScreenData");
    lblSelectedAttributes.setText(lblSelectedAttributes_text);
    btnDown.setText(btnDown_text);
    btnUp.setText(btnUp_text);
    btnAddMib.setText(btnAddMib_text);
    btnRemove.setText(btnRemove_text);
    btnInsert.setText(btnInsert_text);
    lblAttributes.setText(lblAttributes_text);
    fldDescription.setText(fldDescription_text);
    fldName.setText(fldName_text);
    fldID.setText(fldID_text);
    lblType.setText(lblType_text);
    lblName.setText(lblName_text);
    lblID.setText(lblID_text);
    lblDescription.setText(lblDescription_text);
  }

    /**
     * Recursively initialises the listeners of nested runtime forms.
     *
     * @param pComps the comps
     * @throws Exception the exception
     */
  private void initAllCompsListeners(Component[] pComps) throws Exception {
    // Walks one level of children and recurses into containers, so a runtime form nested at any
    // depth is found.
    for (int i = 0; i < pComps.length; i++) {
      // A runtime form first receives this form's controller and then starts its listeners. The
      // walk does not descend into it; its own initListeners is left to cover its children.
      if (pComps[i] instanceof IOWRuntimeForm) {
        ((OWFCParentPanel) pComps[i]).setFormController(getFormController(), true);
        ((OWFCParentPanel) pComps[i]).initListeners();
      } else {
        // Other containers are descended, for example P2 and then editPanel. Leaf components
        // without children are skipped.
        if (pComps[i] instanceof Container) {
          initAllCompsListeners(((Container) pComps[i]).getComponents());
        }
      }
    }
  }

    /**
     * Initialises all listeners of the components of this form.
     *
     * @throws Exception the exception
     */
  @Override
  public void initListeners() throws Exception {
    // The base listeners start before the nested forms are reached, so children are wired after
    // their parent.
    super.initListeners();
    Component[] _comps = this.getComponents();
    initAllCompsListeners(_comps);
  }

    /**
     * Sets whether this form is a reference panel or not.
     *
     * @param pIsReference the is reference
     */
  @Override
  public void setReference(boolean pIsReference) {
    isReference = pIsReference;
  }

    /**
     * Checks whether this form is a reference panel or not.
     *
     * @return the reference
     */
  @Override
  public boolean getReference() {
    return isReference;
  }

    /**
     * Stops the listeners for the components of this form.
     *
     * @throws Exception the exception
     */
  @Override
  public void stopListeners() throws Exception {
    // Mirrors initListeners: the base listeners stop first, then the same tree walk stops each
    // nested runtime form.
    super.stopListeners();
    stopAllCompsListeners(getComponents());
  }

  /**
   * Same traversal as initAllCompsListeners. The controller is set on each nested form again
   * before stopping it, so a nested form stops against the current controller.
   */
  private void stopAllCompsListeners(Component[] _comps) throws Exception {
    for (int i = 0; i < _comps.length; i++) {
      if (_comps[i] instanceof IOWRuntimeForm) {
        ((OWFCParentPanel) _comps[i]).setFormController(getFormController(), true);
        ((IOWRuntimeForm) _comps[i]).stopListeners();
      }
      else if (_comps[i] instanceof Container)
        stopAllCompsListeners(((Container)_comps[i]).getComponents());
    }
  }

    /**
     * Returns the preferred size of this form panel.
     *
     * @return the preferred size
     */
  @Override
  public Dimension getPreferredSize() {
    // Returns a fixed 390 by 100, the same size given to P2's grid constraints. It is not the 722
    // by 614 the form layout declares.
    return new Dimension(390, 100);
  }

    /**
     * Handles a mouse click on btnDown.
     *
     * @param pMouseEvent the mouse event
     */

  public void btnDown_onMouseClick(MouseEvent pMouseEvent) {
    // Every button handler follows this pattern. It stores the event, marks the controller busy,
    // fires a named trigger, and clears busy in finally. Down fires "downTrig".
    mouseEvent = pMouseEvent;
    // The source is the button the mouse adapter was added to. It is passed to the controller as
    // the object that raised the trigger.
    Component _parentObj = (Component) pMouseEvent.getSource();
    if (getFormController() != null) getFormController().setBusy(true);
    try {
      // Without a controller, the trigger runs locally through handleTrigger. Any exception is
      // printed, so the click never propagates an error.
      if (getFormController() == null)
        try {
          handleTrigger("downTrig");
        } catch (Exception _e) {
          System.out.println("Exception in handle trigger : downTrig");
          _e.printStackTrace();
        }
      else {
        // With a controller, the trigger and the button go to processTrigger. An exception from it
        // is not caught here, but the finally block still clears busy.
        getFormController().processTrigger("downTrig", _parentObj);
      }
    } finally {
      if (getFormController() != null) getFormController().setBusy(false);
    }
  }

    /**
     * Handles a mouse click on btnUp.
     *
     * @param pMouseEvent the mouse event
     */

  public void btnUp_onMouseClick(MouseEvent pMouseEvent) {
    // Up fires "upTrig" by the same pattern as the Down handler.
    mouseEvent = pMouseEvent;
    Component _parentObj = (Component) pMouseEvent.getSource();
    if (getFormController() != null) getFormController().setBusy(true);
    try {
      if (getFormController() == null)
        try {
          handleTrigger("upTrig");
        } catch (Exception _e) {
          System.out.println("Exception in handle trigger : upTrig");
          _e.printStackTrace();
        }
      else {
        getFormController().processTrigger("upTrig", _parentObj);
      }
    } finally {
      if (getFormController() != null) getFormController().setBusy(false);
    }
  }

    /**
     * Handles a mouse click on btnAddMib.
     *
     * @param pMouseEvent the mouse event
     */

  public void btnAddMib_onMouseClick(MouseEvent pMouseEvent) {
    // The Add button fires "oidTrig", not a trigger named after the button.
    mouseEvent = pMouseEvent;
    Component _parentObj = (Component) pMouseEvent.getSource();
    if (getFormController() != null) getFormController().setBusy(true);
    try {
      if (getFormController() == null)
        try {
          handleTrigger("oidTrig");
        } catch (Exception _e) {
          System.out.println("Exception in handle trigger : oidTrig");
          _e.printStackTrace();
        }
      else {
        getFormController().processTrigger("oidTrig", _parentObj);
      }
    } finally {
      if (getFormController() != null) getFormController().setBusy(false);
    }
  }

    /**
     * Handles a mouse click on btnRemove.
     *
     * @param pMouseEvent the mouse event
     */

  public void btnRemove_onMouseClick(MouseEvent pMouseEvent) {
    // The ">" button fires "remTrig".
    mouseEvent = pMouseEvent;
    Component _parentObj = (Component) pMouseEvent.getSource();
    if (getFormController() != null) getFormController().setBusy(true);
    try {
      if (getFormController() == null)
        try {
          handleTrigger("remTrig");
        } catch (Exception _e) {
          System.out.println("Exception in handle trigger : remTrig");
          _e.printStackTrace();
        }
      else {
        getFormController().processTrigger("remTrig", _parentObj);
      }
    } finally {
      if (getFormController() != null) getFormController().setBusy(false);
    }
  }

    /**
     * Handles a mouse click on btnInsert.
     *
     * @param pMouseEvent the mouse event
     */

  public void btnInsert_onMouseClick(MouseEvent pMouseEvent) {
    // The "<" button fires "insTrig".
    mouseEvent = pMouseEvent;
    Component _parentObj = (Component) pMouseEvent.getSource();
    if (getFormController() != null) getFormController().setBusy(true);
    try {
      if (getFormController() == null)
        try {
          handleTrigger("insTrig");
        } catch (Exception _e) {
          System.out.println("Exception in handle trigger : insTrig");
          _e.printStackTrace();
        }
      else {
        getFormController().processTrigger("insTrig", _parentObj);
      }
    } finally {
      if (getFormController() != null) getFormController().setBusy(false);
    }
  }

  /**
   * Finds a component inside this form by the name onCreate gave it and reads the named property
   * through the reflection utility. An unknown name raises an Exception carrying that name.
   */
  public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception {
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if (_comp == null) {
      throw new Exception(pComponentName + " is an invalid component name!");
    }
    return OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
  }

  /**
   * Same lookup as getGUIPropertyValue, then writes the given value to the named property. An
   * unknown component name fails before anything is written.
   */
  public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception {
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if (_comp == null) {
      throw new Exception(pComponentName + " is an invalid component name!");
    }
    OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);
  }

  /**
   * Same lookup, then invokes the named method on the component with the single parameter and
   * returns its result.
   */
  public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception {
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if (_comp == null) {
      throw new Exception(pComponentName + " is an invalid component name!");
    }
    return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
  }

  @Override
  public Vector readModel(String pName) {
    // Returns a new empty Vector on every call whatever pName is, so callers always get a fresh
    // list.
    Vector _retVec = new Vector();
    return _retVec;
  }

  @Override
  public void storeModel(String pObjectName, IOWRuntime pRuntimeObject) {
    // Stores nothing: the method returns without touching either argument or any field.
    Object _obj = null;
  }
}
