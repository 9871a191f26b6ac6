/*
 * Builds and drives a form for editing one device filter: a table editor across the top and a
 * criteria editor below it. The criteria editor has a General tab with ID, OS version range,
 * common type, device type, software version and firmware version inputs plus three test buttons,
 * and Entities, Models and Capabilities tabs that each hold one list widget. Each constructor
 * calls onCreate, which rebuilds the component tree with grid and border layouts and then calls
 * setGUIDefaults to apply names, bounds, colours, fonts and texts. The lifecycle methods wrap the
 * superclass pre_ and post_ hooks around a reference-panel check. getScreenData and setScreenData
 * copy text between widgets and *_text fields, and the button handlers turn clicks into named
 * triggers. initListeners and stopListeners walk the tree to reach nested runtime forms, and the
 * name-based helpers let callers read properties, write them or call methods on a component found
 * by its name.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWBorderConstraints;
import com.obviro.common.layout.OWBorderLayout;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCTextField;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.common.widget.components.OWTabPanelContainer;
import com.obviro.common.widget.components.OWTabbedPaneContainer;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormThread;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.plaf.ColorUIResource;

/**
 * The widget fields, the *_text strings, the style models, P1_title and the pre_ and post_ hooks
 * are used here but not declared here, so they come from DeviceFiltersPanelGENERIC or one of its
 * supertypes. This class gives them values and wires them together. Each instance owns its own
 * component tree: onCreate creates every child widget new, and removeAll clears any that are
 * already there before it starts.
 */
public class DeviceFiltersPanelJAVAGUI extends DeviceFiltersPanelGENERIC {

    /**
     * Holds the most recent click event seen by any of the three test-button mouse handlers. Each
     * handler stores the event before it sends its trigger, so the field already holds the current
     * click while that trigger runs. It keeps that event until the next click replaces it, and it
     * is null until the first click.
     */
    MouseEvent mouseEvent = null;
    /**
     * Starts false. setReference is the only method that writes it and getReference the only one
     * that reads it. No other step in this class depends on it.
     */
    boolean isReference = false;

    /**
     * Every constructor follows the same sequence: the superclass sets itself up from the
     * argument, then onCreate builds and styles the whole component tree. If onCreate throws, the
     * stack trace is printed and an unchecked exception ends construction, so the caller never
     * gets a form that was only partly built.
     */
    public DeviceFiltersPanelJAVAGUI() {
        super();
        try {
            onCreate();
        }
        catch(Exception ex) {
            ex.printStackTrace();
            // The message carries only the class name. The stack trace printed on the line above
            // is the only output that shows which step inside onCreate failed.
            throw new java.lang.RuntimeException("Error during construction of form : " + getClass().getName());

        }
    }

    /**
     * Same build sequence as the no-argument constructor, except that the id is handed to the
     * superclass before onCreate runs.
     */
    public DeviceFiltersPanelJAVAGUI(String pId) {
        super(pId);
        try {
            onCreate();
        }
        catch(Exception ex) {
            ex.printStackTrace();
            throw new java.lang.RuntimeException("Error during construction of form : " + getClass().getName());

        }
    }

    /**
     * Same build sequence again, except that the table of form properties is handed to the
     * superclass before onCreate runs.
     */
    public DeviceFiltersPanelJAVAGUI(Hashtable pFormProps) {
        super(pFormProps);
        try {
            onCreate();
        }
        catch(Exception ex) {
            ex.printStackTrace();
            throw new java.lang.RuntimeException("Error during construction of form : " + getClass().getName());

        }
    }

    /**
     * Wraps the given work in a new OWFormThread on every call. Nothing is cached, so two calls
     * return two separate objects.
     */
    public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
        return(new OWFormThread(pWork));
    }

    /**
     * Returns the constant 1 whatever state the form is in. No field or argument affects the
     * value.
     */
    public int getFormType() {
        return(1);
    }

    /**
     * Every lifecycle method from here to setGUIDefaults keeps the same frame: its pre_ hook
     * first, then checkComponentInstancesForReferencePanel with that method's own name as the tag,
     * then any work of its own, then its post_ hook. Put new work inside that frame so the hooks
     * still bracket it.
     */
    public void onShow() {
        pre_onShow();

    // component instances defined on a reference panel will be assigned here
    checkComponentInstancesForReferencePanel(this, "onShow");

    // The title is read from P1_title each time the form is shown. onCreate sets P1_title to an
    // empty string, so the form shows an empty title unless P1_title is assigned between creation
    // and showing.
    setTitle(P1_title);
    post_onShow();
    }

    /**
     * The superclass close runs before the reference-panel check and before this class stops any
     * listener. The superclass therefore sees the child components while they are still listening.
     */
    public void onClose() {
        pre_onClose();
        super.onClose();

    // component instances defined on a reference panel will be assigned here
    checkComponentInstancesForReferencePanel(this, "onClose");

    try
    {// stop all the guicomponent listeners and models that implement the IOWRuntimeForm interface
    // A failure while stopping listeners is printed and swallowed at this point. That lets
    // post_onClose on the last line still run, so the close hook is never skipped because a child
    // failed to stop.
    stopListeners();
    
    }
    catch (Exception ex) {
    ex.printStackTrace();
    }
    post_onClose();
    }

    /**
     * Running visible only triggers the hooks and the reference-panel check. It changes no widget
     * state and starts no listener.
     */
    public void onVisible() {
        pre_onVisible();

    // component instances defined on a reference panel will be assigned here
    checkComponentInstancesForReferencePanel(this, "onVisible");
    post_onVisible();
    }

    public void onActivate() {
        pre_onActivate();

    // component instances defined on a reference panel will be assigned here
    checkComponentInstancesForReferencePanel(this, "onActivate");
    // The busy flag is raised and then cleared only when a form controller is attached. Without a
    // controller, activation runs only the hooks and the reference-panel check.
    if(getFormController() != null) {
        getFormController().setBusy(true);

    }
    if(getFormController() != null) {
        getFormController().setBusy(false);

    }
    post_onActivate();
    }

    /**
     * Mirrors onVisible: only the hooks and the reference-panel check run, and no widget is
     * touched.
     */
    public void onDeactivate() {
        pre_onDeactivate();

    // component instances defined on a reference panel will be assigned here
    checkComponentInstancesForReferencePanel(this, "onDeactivate");
    post_onDeactivate();
    }

    /**
     * The pre hook runs before the inherited initialization work. The reference-panel check and
     * post_onInit run after it, so both see the state left by super.onInit.
     */
    public void onInit() {
        pre_onInit();
        super.onInit();

    // component instances defined on a reference panel will be assigned here
    checkComponentInstancesForReferencePanel(this, "onInit");
    post_onInit();
    }

    /**
     * Applies fixed appearance values to every widget built in onCreate: names, preferred sizes,
     * bounds, tab indexes, colours, enabled, visible and opaque flags, drag and drop off, fonts
     * and label texts. It dereferences every widget field, so it may run only after onCreate has
     * assigned them all. onCreate calls it as its next-to-last step.
     */
    public void setGUIDefaults() {
        pre_setGUIDefaults();

    // component instances defined on a reference panel will be assigned here
    checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
    ((OWPanel)P2).setBorderTitle("");
    ((OWPanel)P2).setBorderVisible(true);
    ((OWPanel)P2).setPreferredSize(new java.awt.Dimension(762, 556));
    ((OWPanel)P2).setName("P2");
    ((OWPanel)P2).setBounds(new java.awt.Rectangle(0, 0, 762, 556));
    // The 762 by 556 preferred size and bounds set just above equal the single column and single
    // row of the form grid built in onCreate. P2 fills that one cell. Containers and labels get
    // tab index -1 throughout this method, while text fields, data widgets and buttons get 0.
    P2.setTabIndex(-1);
    // Every widget gets the same foreground value. Backgrounds fall into three groups instead:
    // containers and buttons share one value, labels share a second, and the text fields and list
    // widgets share a third.
    OWThemeUtility.setForeground(P2, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(P2, new ColorUIResource(-1118482));
    P2.setEnabled(true);
    P2.setAllowDrop(false);
    P2.setAllowDrag(false);
    P2.setVisible(true);
    P2.setOpaque(true);
    OWThemeUtility.setFont(P2, new java.awt.Font("Dialog.plain", Font.PLAIN, 12));
    ((OWPanel)editor).setBorderTitle("");
    ((OWPanel)editor).setBorderVisible(true);
    ((OWPanel)editor).setPreferredSize(new java.awt.Dimension(762, 275));
    ((OWPanel)editor).setName("editor");
    ((OWPanel)editor).setBounds(new java.awt.Rectangle(0, 281, 762, 275));
    // The editor's bounds start at y 281 because 556 - 275 = 281. It is the South part of P2's
    // border layout with a preferred height of 275, and tableRef fills the 281-pixel band above it
    // as the Center.
    editor.setTabIndex(-1);
    OWThemeUtility.setForeground(editor, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(editor, new ColorUIResource(-1118482));
    editor.setEnabled(true);
    editor.setAllowDrop(false);
    editor.setAllowDrag(false);
    editor.setVisible(true);
    editor.setOpaque(true);
    OWThemeUtility.setFont(editor, new java.awt.Font("Dialog.plain", Font.PLAIN, 12));
    // Bounds below: x 3 is the label's left inset from onCreate. The width is 759 = 150 + 612 - 3,
    // because the label spans both editor columns. The height of 28 is the first editor row, where
    // the top inset is 0.
    lblCriteriaMsg.setText("Define the criteria for this filter.");
    ((OWFCLabel)lblCriteriaMsg).setHorizontalAlignment(2);
    ((OWFCLabel)lblCriteriaMsg).setVerticalAlignment(0);
    ((OWFCLabel)lblCriteriaMsg).setDisplayedMnemonic(0);
    ((OWFCLabel)lblCriteriaMsg).setHorizontalTextPosition(11);
    ((OWFCLabel)lblCriteriaMsg).setVerticalTextPosition(0);
    ((OWFCLabel)lblCriteriaMsg).setName("lblCriteriaMsg");
    ((OWFCLabel)lblCriteriaMsg).setBounds(new java.awt.Rectangle(3, 0, 759, 28));
    lblCriteriaMsg.setTabIndex(-1);
    OWThemeUtility.setForeground(lblCriteriaMsg, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(lblCriteriaMsg, new ColorUIResource(-3355444));
    lblCriteriaMsg.setEnabled(true);
    lblCriteriaMsg.setAllowDrop(false);
    lblCriteriaMsg.setAllowDrag(false);
    lblCriteriaMsg.setVisible(true);
    // Labels are left non-opaque, unlike the panels, tabs, buttons and inputs, which are all set
    // opaque.
    lblCriteriaMsg.setOpaque(false);
    OWThemeUtility.setFont(lblCriteriaMsg, new java.awt.Font("Dialog.plain", Font.PLAIN, 12));
    ((OWTabbedPaneContainer)optionsTab).setPreferredSize(new java.awt.Dimension(762, 247));
    ((OWTabbedPaneContainer)optionsTab).setName("optionsTab");
    ((OWTabbedPaneContainer)optionsTab).setBounds(new java.awt.Rectangle(0, 28, 762, 247));
    // The bounds just above put the tabbed pane at y 28, directly under the 28-high message row.
    // Its height is 247 = 232 + 15, the two editor rows it spans in onCreate.
    optionsTab.setTabIndex(-1);
    OWThemeUtility.setForeground(optionsTab, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(optionsTab, new ColorUIResource(-1118482));
    optionsTab.setEnabled(true);
    optionsTab.setAllowDrop(false);
    optionsTab.setAllowDrag(false);
    optionsTab.setVisible(true);
    optionsTab.setOpaque(true);
    OWThemeUtility.setFont(optionsTab, new java.awt.Font("Dialog.bold", Font.BOLD, 12));
    ((OWTabPanelContainer)optionsTab_Tab1).setPreferredSize(new java.awt.Dimension(0, 0));
    ((OWTabPanelContainer)optionsTab_Tab1).setName("optionsTab_Tab1");
    ((OWTabPanelContainer)optionsTab_Tab1).setBounds(new java.awt.Rectangle(-1, 0, 0, 0));
    // All four tab containers get a zero preferred size and zero-size bounds here. This tab is the
    // only one left visible, which matches the setSelectedIndex(0) call at the end of onCreate
    // that opens the General tab.
    optionsTab_Tab1.setTabIndex(-1);
    OWThemeUtility.setForeground(optionsTab_Tab1, new ColorUIResource(-13421773));
    OWThemeUtility.setBackground(optionsTab_Tab1, new ColorUIResource(-1118482));
    optionsTab_Tab1.setEnabled(true);
    optionsTab_Tab1.setAllowDrop(false);
    optionsTab_Tab1.setAllowDrag(false);
    optionsTab_Tab1.setVisible(true);
    optionsTab_Tab1.setOpaque(true);
    OWThemeUtility.setFont(optionsTab_Tab1, new java.awt.Font("Dialog.plain", Font.PLAIN, 12));
    ((OWFCButton2)btnTestDeviceType).setName("btnTestDeviceType");
    ((OWFCButton2)btnTestDeviceType).setBounds(new java.awt.Rectangle(343, 87, 82, 25));
    // Bounds just above: x 343 and width 82 place the button in the fifth General-tab column. That
    // column starts after 120 + 100 + 20 + 100 = 340, so the left inset of 3 gives 343, and its
    // width of 85 less that inset gives 82. y 87 is the start of row 4 (3 × 28 = 84) plus the top
    // inset of 3.
    btnTestDeviceType.setTabIndex(0);
    OWThemeUtility.setForeground(btnTestDeviceType, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(btnTestDeviceType, new ColorUIResource(-1118482));
    btnTestDeviceType.setEnabled(true);
    btnTestDeviceType.setAllowDrop(false);
    btnTestDeviceType.setAllowDrag(false);
    btnTestDeviceType.setVisible(true);
    btnTestDeviceType.setOpaque(true);
    OWThemeUtility.setFont(btnTestDeviceType, new java.awt.Font("Dialog.bold", Font.BOLD, 12));
    ((OWFCButton2)btnTestFirmwareVersion).setName("btnTestFirmwareVersion");
    ((OWFCButton2)btnTestFirmwareVersion).setBounds(new java.awt.Rectangle(343, 143, 82, 25));
    // The firmware button sits one row lower, at y 143 = 5 × 28 + 3 (row 6), because in onCreate
    // the firmware row comes after the software row.
    btnTestFirmwareVersion.setTabIndex(0);
    OWThemeUtility.setForeground(btnTestFirmwareVersion, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(btnTestFirmwareVersion, new ColorUIResource(-1118482));
    btnTestFirmwareVersion.setEnabled(true);
    btnTestFirmwareVersion.setAllowDrop(false);
    btnTestFirmwareVersion.setAllowDrag(false);
    btnTestFirmwareVersion.setVisible(true);
    btnTestFirmwareVersion.setOpaque(true);
    OWThemeUtility.setFont(btnTestFirmwareVersion, new java.awt.Font("Dialog.bold", Font.BOLD, 12));
    ((OWFCButton2)btnTestSoftwareVersion).setName("btnTestSoftwareVersion");
    ((OWFCButton2)btnTestSoftwareVersion).setBounds(new java.awt.Rectangle(343, 115, 82, 25));
    // The software button is at y 115 = 4 × 28 + 3, row 5, between the device-type and firmware
    // buttons. It shares the same x and width as the other two.
    btnTestSoftwareVersion.setTabIndex(0);
    OWThemeUtility.setForeground(btnTestSoftwareVersion, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(btnTestSoftwareVersion, new ColorUIResource(-1118482));
    btnTestSoftwareVersion.setEnabled(true);
    btnTestSoftwareVersion.setAllowDrop(false);
    btnTestSoftwareVersion.setAllowDrag(false);
    btnTestSoftwareVersion.setVisible(true);
    btnTestSoftwareVersion.setOpaque(true);
    OWThemeUtility.setFont(btnTestSoftwareVersion, new java.awt.Font("Dialog.bold", Font.BOLD, 12));
    // A click on this widget, as on fldMinOS and fldMaxOS, is bound to the name mthChngTrg, while
    // double-click and popup get empty strings. The three list widgets on the other tabs get empty
    // strings for all three. Bounds below: x 123 = 120 + 3, y 59 = 2 × 28 + 3 (row 3), and width
    // 217 = 100 + 20 + 100 - 3 across columns 2 to 4.
    fldCommonType.setOnMouseClick("mthChngTrg");
    fldCommonType.setOnMouseDoubleClick("");
    fldCommonType.setOnMousePopup("");
    fldCommonType.setOnMouseClick("mthChngTrg");
    fldCommonType.setOnMouseDoubleClick("");
    fldCommonType.setOnMousePopup("");
    ((OWGDataWidget)fldCommonType).setName("fldCommonType");
    ((OWGDataWidget)fldCommonType).setBounds(new java.awt.Rectangle(123, 59, 217, 25));
    fldCommonType.setTabIndex(0);
    OWThemeUtility.setForeground(fldCommonType, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(fldCommonType, new ColorUIResource(-1118482));
    fldCommonType.setEnabled(true);
    fldCommonType.setAllowDrop(false);
    fldCommonType.setAllowDrag(false);
    fldCommonType.setVisible(true);
    fldCommonType.setOpaque(true);
    OWThemeUtility.setFont(fldCommonType, new java.awt.Font("Dialog.plain", Font.PLAIN, 12));
    // onCreate already set this view type. It is shared by fldCommonType, fldMinOS and fldMaxOS,
    // while the three list widgets use 6 in both places. Change the value here and in onCreate
    // together.
    fldCommonType.setViewType(7);
    ((OWFCTextField)fldDeviceType).setSelectAllOnTab(false);
    ((OWFCTextField)fldDeviceType).setSelectAllOnFocus(false);
    // This input shares row 4 with btnTestDeviceType: its bounds below are 123, 87, 217, 25, with
    // y 87 = 3 × 28 + 3. The tooltip text is the same as the one on lblDeviceType, so both need
    // editing to stay alike.
    fldDeviceType.setText("");
    fldDeviceType.setEditable(true);
    ((OWFCTextField)fldDeviceType).setName("fldDeviceType");
    ((OWFCTextField)fldDeviceType).setBounds(new java.awt.Rectangle(123, 87, 217, 25));
    fldDeviceType.setToolTipText("Restrict to specific device type, this field is specific to the driver and not displayed inthe clinet, resync must populate it.");
    fldDeviceType.setTabIndex(0);
    OWThemeUtility.setForeground(fldDeviceType, new ColorUIResource(-16777216));
    // Text inputs take their own background value, separate from both the container value and the
    // label value.
    OWThemeUtility.setBackground(fldDeviceType, new ColorUIResource(-1));
    fldDeviceType.setEnabled(true);
    fldDeviceType.setAllowDrop(false);
    fldDeviceType.setAllowDrag(false);
    fldDeviceType.setVisible(true);
    fldDeviceType.setOpaque(true);
    OWThemeUtility.setFont(fldDeviceType, new java.awt.Font("Dialog.plain", Font.PLAIN, 12));
    ((OWFCTextField)fldFirmwareVersion).setSelectAllOnTab(false);
    ((OWFCTextField)fldFirmwareVersion).setSelectAllOnFocus(false);
    // Row 6 input: y 143 = 5 × 28 + 3. It has the same x and width as the other three-column
    // inputs and the same tooltip as lblFirmwareVersion.
    fldFirmwareVersion.setText("");
    fldFirmwareVersion.setEditable(true);
    ((OWFCTextField)fldFirmwareVersion).setName("fldFirmwareVersion");
    ((OWFCTextField)fldFirmwareVersion).setBounds(new java.awt.Rectangle(123, 143, 217, 25));
    fldFirmwareVersion.setToolTipText("Restrict to a specific pattern on what the driver stores for the firmware version field displayed by the client.");
    fldFirmwareVersion.setTabIndex(0);
    OWThemeUtility.setForeground(fldFirmwareVersion, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(fldFirmwareVersion, new ColorUIResource(-1));
    fldFirmwareVersion.setEnabled(true);
    fldFirmwareVersion.setAllowDrop(false);
    fldFirmwareVersion.setAllowDrag(false);
    fldFirmwareVersion.setVisible(true);
    fldFirmwareVersion.setOpaque(true);
    OWThemeUtility.setFont(fldFirmwareVersion, new java.awt.Font("Dialog.plain", Font.PLAIN, 12));
    ((OWFCTextField)fldID).setSelectAllOnTab(false);
    ((OWFCTextField)fldID).setSelectAllOnFocus(false);
    // Row 1 input: y 3 is the top inset alone, because row 1 starts at 0. Its tooltip is the same
    // as the one on lblID.
    fldID.setText("");
    fldID.setEditable(true);
    ((OWFCTextField)fldID).setName("fldID");
    ((OWFCTextField)fldID).setBounds(new java.awt.Rectangle(123, 3, 217, 25));
    fldID.setToolTipText("Used to identifiy this filter.");
    fldID.setTabIndex(0);
    OWThemeUtility.setForeground(fldID, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(fldID, new ColorUIResource(-1));
    fldID.setEnabled(true);
    fldID.setAllowDrop(false);
    fldID.setAllowDrag(false);
    fldID.setVisible(true);
    fldID.setOpaque(true);
    OWThemeUtility.setFont(fldID, new java.awt.Font("Dialog.plain", Font.PLAIN, 12));
    // Bounds below: x 243 = 120 + 100 + 20 + 3, past the label column, the min-OS column and the
    // 20-wide 'to' column, plus the left inset. The width is 97 = 100 - 3 and y is 31 = 28 + 3, so
    // it shares row 2 with fldMinOS.
    fldMaxOS.setOnMouseClick("mthChngTrg");
    fldMaxOS.setOnMouseDoubleClick("");
    fldMaxOS.setOnMousePopup("");
    fldMaxOS.setOnMouseClick("mthChngTrg");
    fldMaxOS.setOnMouseDoubleClick("");
    fldMaxOS.setOnMousePopup("");
    ((OWGDataWidget)fldMaxOS).setName("fldMaxOS");
    ((OWGDataWidget)fldMaxOS).setBounds(new java.awt.Rectangle(243, 31, 97, 25));
    fldMaxOS.setTabIndex(0);
    OWThemeUtility.setForeground(fldMaxOS, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(fldMaxOS, new ColorUIResource(-1118482));
    fldMaxOS.setEnabled(true);
    fldMaxOS.setAllowDrop(false);
    fldMaxOS.setAllowDrag(false);
    fldMaxOS.setVisible(true);
    fldMaxOS.setOpaque(true);
    OWThemeUtility.setFont(fldMaxOS, new java.awt.Font("Dialog.plain", Font.PLAIN, 12));
    fldMaxOS.setViewType(7);
    // Bounds below: x 123 and width 97 keep this widget inside column 2 alone. The other inputs
    // span three columns and are 217 wide.
    fldMinOS.setOnMouseClick("mthChngTrg");
    fldMinOS.setOnMouseDoubleClick("");
    fldMinOS.setOnMousePopup("");
    fldMinOS.setOnMouseClick("mthChngTrg");
    fldMinOS.setOnMouseDoubleClick("");
    fldMinOS.setOnMousePopup("");
    ((OWGDataWidget)fldMinOS).setName("fldMinOS");
    ((OWGDataWidget)fldMinOS).setBounds(new java.awt.Rectangle(123, 31, 97, 25));
    fldMinOS.setTabIndex(0);
    OWThemeUtility.setForeground(fldMinOS, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(fldMinOS, new ColorUIResource(-1118482));
    fldMinOS.setEnabled(true);
    fldMinOS.setAllowDrop(false);
    fldMinOS.setAllowDrag(false);
    fldMinOS.setVisible(true);
    fldMinOS.setOpaque(true);
    OWThemeUtility.setFont(fldMinOS, new java.awt.Font("Dialog.plain", Font.PLAIN, 12));
    fldMinOS.setViewType(7);
    ((OWFCTextField)fldSoftwareVersion).setSelectAllOnTab(false);
    ((OWFCTextField)fldSoftwareVersion).setSelectAllOnFocus(false);
    // Row 5 input: y 115 = 4 × 28 + 3. Its tooltip is the same as the one on lblSoftwareVersion.
    fldSoftwareVersion.setText("");
    fldSoftwareVersion.setEditable(true);
    ((OWFCTextField)fldSoftwareVersion).setName("fldSoftwareVersion");
    ((OWFCTextField)fldSoftwareVersion).setBounds(new java.awt.Rectangle(123, 115, 217, 25));
    fldSoftwareVersion.setToolTipText("Restrict to a specific pattern on what the driver stores for the software version field displayed by the client.");
    fldSoftwareVersion.setTabIndex(0);
    OWThemeUtility.setForeground(fldSoftwareVersion, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(fldSoftwareVersion, new ColorUIResource(-1));
    fldSoftwareVersion.setEnabled(true);
    fldSoftwareVersion.setAllowDrop(false);
    fldSoftwareVersion.setAllowDrag(false);
    fldSoftwareVersion.setVisible(true);
    fldSoftwareVersion.setOpaque(true);
    OWThemeUtility.setFont(fldSoftwareVersion, new java.awt.Font("Dialog.plain", Font.PLAIN, 12));
    // Each field label starts at x 10 because its left inset is 10 where the inputs use 3. Its
    // width is 110 = 120 - 10, the rest of column 1, and its height is 25 = 28 - 3 after the top
    // inset. This one sits on row 3 at y 59.
    lblCommonType.setText("Common Type");
    ((OWFCLabel)lblCommonType).setHorizontalAlignment(2);
    ((OWFCLabel)lblCommonType).setVerticalAlignment(0);
    ((OWFCLabel)lblCommonType).setDisplayedMnemonic(0);
    ((OWFCLabel)lblCommonType).setHorizontalTextPosition(11);
    ((OWFCLabel)lblCommonType).setVerticalTextPosition(0);
    ((OWFCLabel)lblCommonType).setName("lblCommonType");
    ((OWFCLabel)lblCommonType).setBounds(new java.awt.Rectangle(10, 59, 110, 25));
    lblCommonType.setToolTipText("Restrict to a specifc device common type.");
    lblCommonType.setTabIndex(-1);
    OWThemeUtility.setForeground(lblCommonType, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(lblCommonType, new ColorUIResource(-3355444));
    lblCommonType.setEnabled(true);
    lblCommonType.setAllowDrop(false);
    lblCommonType.setAllowDrag(false);
    lblCommonType.setVisible(true);
    lblCommonType.setOpaque(false);
    OWThemeUtility.setFont(lblCommonType, new java.awt.Font("Dialog.plain", Font.PLAIN, 12));
    // Row 4 label at y 87, beside fldDeviceType.
    lblDeviceType.setText("Device Type");
    ((OWFCLabel)lblDeviceType).setHorizontalAlignment(2);
    ((OWFCLabel)lblDeviceType).setVerticalAlignment(0);
    ((OWFCLabel)lblDeviceType).setDisplayedMnemonic(0);
    ((OWFCLabel)lblDeviceType).setHorizontalTextPosition(11);
    ((OWFCLabel)lblDeviceType).setVerticalTextPosition(0);
    ((OWFCLabel)lblDeviceType).setName("lblDeviceType");
    ((OWFCLabel)lblDeviceType).setBounds(new java.awt.Rectangle(10, 87, 110, 25));
    lblDeviceType.setToolTipText("Restrict to specific device type, this field is specific to the driver and not displayed inthe clinet, resync must populate it.");
    lblDeviceType.setTabIndex(-1);
    OWThemeUtility.setForeground(lblDeviceType, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(lblDeviceType, new ColorUIResource(-3355444));
    lblDeviceType.setEnabled(true);
    lblDeviceType.setAllowDrop(false);
    lblDeviceType.setAllowDrag(false);
    lblDeviceType.setVisible(true);
    lblDeviceType.setOpaque(false);
    OWThemeUtility.setFont(lblDeviceType, new java.awt.Font("Dialog.plain", Font.PLAIN, 12));
    // Row 6 label at y 143. It carries the same tooltip as fldFirmwareVersion.
    lblFirmwareVersion.setText("Firmware Version");
    ((OWFCLabel)lblFirmwareVersion).setHorizontalAlignment(2);
    ((OWFCLabel)lblFirmwareVersion).setVerticalAlignment(0);
    ((OWFCLabel)lblFirmwareVersion).setDisplayedMnemonic(0);
    ((OWFCLabel)lblFirmwareVersion).setHorizontalTextPosition(11);
    ((OWFCLabel)lblFirmwareVersion).setVerticalTextPosition(0);
    ((OWFCLabel)lblFirmwareVersion).setName("lblFirmwareVersion");
    ((OWFCLabel)lblFirmwareVersion).setBounds(new java.awt.Rectangle(10, 143, 110, 25));
    lblFirmwareVersion.setToolTipText("Restrict to a specific pattern on what the driver stores for the firmware version field displayed by the client.");
    lblFirmwareVersion.setTabIndex(-1);
    OWThemeUtility.setForeground(lblFirmwareVersion, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(lblFirmwareVersion, new ColorUIResource(-3355444));
    lblFirmwareVersion.setEnabled(true);
    lblFirmwareVersion.setAllowDrop(false);
    lblFirmwareVersion.setAllowDrag(false);
    lblFirmwareVersion.setVisible(true);
    lblFirmwareVersion.setOpaque(false);
    OWThemeUtility.setFont(lblFirmwareVersion, new java.awt.Font("Dialog.plain", Font.PLAIN, 12));
    // Row 1 label at y 3. It is the only field label without a matching test button or range
    // partner.
    lblID.setText("ID");
    ((OWFCLabel)lblID).setHorizontalAlignment(2);
    ((OWFCLabel)lblID).setVerticalAlignment(0);
    ((OWFCLabel)lblID).setDisplayedMnemonic(0);
    ((OWFCLabel)lblID).setHorizontalTextPosition(11);
    ((OWFCLabel)lblID).setVerticalTextPosition(0);
    ((OWFCLabel)lblID).setName("lblID");
    ((OWFCLabel)lblID).setBounds(new java.awt.Rectangle(10, 3, 110, 25));
    lblID.setToolTipText("Used to identifiy this filter.");
    lblID.setTabIndex(-1);
    OWThemeUtility.setForeground(lblID, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(lblID, new ColorUIResource(-3355444));
    lblID.setEnabled(true);
    lblID.setAllowDrop(false);
    lblID.setAllowDrag(false);
    lblID.setVisible(true);
    lblID.setOpaque(false);
    OWThemeUtility.setFont(lblID, new java.awt.Font("Dialog.plain", Font.PLAIN, 12));
    // Row 2 label at y 31. It heads both fldMinOS and fldMaxOS, and unlike the other field labels
    // it sets no tooltip.
    lblOSVer.setText("OS Version");
    ((OWFCLabel)lblOSVer).setHorizontalAlignment(2);
    ((OWFCLabel)lblOSVer).setVerticalAlignment(0);
    ((OWFCLabel)lblOSVer).setDisplayedMnemonic(0);
    ((OWFCLabel)lblOSVer).setHorizontalTextPosition(11);
    ((OWFCLabel)lblOSVer).setVerticalTextPosition(0);
    ((OWFCLabel)lblOSVer).setName("lblOSVer");
    ((OWFCLabel)lblOSVer).setBounds(new java.awt.Rectangle(10, 31, 110, 25));
    lblOSVer.setTabIndex(-1);
    OWThemeUtility.setForeground(lblOSVer, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(lblOSVer, new ColorUIResource(-3355444));
    lblOSVer.setEnabled(true);
    lblOSVer.setAllowDrop(false);
    lblOSVer.setAllowDrag(false);
    lblOSVer.setVisible(true);
    lblOSVer.setOpaque(false);
    OWThemeUtility.setFont(lblOSVer, new java.awt.Font("Dialog.plain", Font.PLAIN, 12));
    // Row 5 label at y 115. It carries the same tooltip as fldSoftwareVersion.
    lblSoftwareVersion.setText("Software Version");
    ((OWFCLabel)lblSoftwareVersion).setHorizontalAlignment(2);
    ((OWFCLabel)lblSoftwareVersion).setVerticalAlignment(0);
    ((OWFCLabel)lblSoftwareVersion).setDisplayedMnemonic(0);
    ((OWFCLabel)lblSoftwareVersion).setHorizontalTextPosition(11);
    ((OWFCLabel)lblSoftwareVersion).setVerticalTextPosition(0);
    ((OWFCLabel)lblSoftwareVersion).setName("lblSoftwareVersion");
    ((OWFCLabel)lblSoftwareVersion).setBounds(new java.awt.Rectangle(10, 115, 110, 25));
    lblSoftwareVersion.setToolTipText("Restrict to a specific pattern on what the driver stores for the software version field displayed by the client.");
    lblSoftwareVersion.setTabIndex(-1);
    OWThemeUtility.setForeground(lblSoftwareVersion, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(lblSoftwareVersion, new ColorUIResource(-3355444));
    lblSoftwareVersion.setEnabled(true);
    lblSoftwareVersion.setAllowDrop(false);
    lblSoftwareVersion.setAllowDrag(false);
    lblSoftwareVersion.setVisible(true);
    lblSoftwareVersion.setOpaque(false);
    OWThemeUtility.setFont(lblSoftwareVersion, new java.awt.Font("Dialog.plain", Font.PLAIN, 12));
    // Bounds below: x 220 = 120 + 100, and width 20 with no left inset. The label fills column 3
    // exactly, between the min and max OS widgets on row 2.
    lblTo.setText("to");
    ((OWFCLabel)lblTo).setHorizontalAlignment(0);
    ((OWFCLabel)lblTo).setVerticalAlignment(0);
    ((OWFCLabel)lblTo).setDisplayedMnemonic(0);
    ((OWFCLabel)lblTo).setHorizontalTextPosition(11);
    ((OWFCLabel)lblTo).setVerticalTextPosition(0);
    ((OWFCLabel)lblTo).setName("lblTo");
    ((OWFCLabel)lblTo).setBounds(new java.awt.Rectangle(220, 31, 20, 25));
    lblTo.setTabIndex(-1);
    OWThemeUtility.setForeground(lblTo, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(lblTo, new ColorUIResource(-3355444));
    lblTo.setEnabled(true);
    lblTo.setAllowDrop(false);
    lblTo.setAllowDrag(false);
    lblTo.setVisible(true);
    lblTo.setOpaque(false);
    OWThemeUtility.setFont(lblTo, new java.awt.Font("Dialog.plain", Font.PLAIN, 12));
    ((OWTabPanelContainer)optionsTab_Tab2).setPreferredSize(new java.awt.Dimension(0, 0));
    ((OWTabPanelContainer)optionsTab_Tab2).setName("optionsTab_Tab2");
    ((OWTabPanelContainer)optionsTab_Tab2).setBounds(new java.awt.Rectangle(0, 0, 0, 0));
    // This tab starts hidden, like Tabs 3 and 4. Only the General tab is visible at first.
    optionsTab_Tab2.setTabIndex(-1);
    OWThemeUtility.setForeground(optionsTab_Tab2, new ColorUIResource(-13421773));
    OWThemeUtility.setBackground(optionsTab_Tab2, new ColorUIResource(-1118482));
    optionsTab_Tab2.setEnabled(true);
    optionsTab_Tab2.setAllowDrop(false);
    optionsTab_Tab2.setAllowDrag(false);
    optionsTab_Tab2.setVisible(false);
    optionsTab_Tab2.setOpaque(true);
    OWThemeUtility.setFont(optionsTab_Tab2, new java.awt.Font("Dialog.plain", Font.PLAIN, 12));
    // Bounds below: width 397 = 400 - 3 is column 1 less the left inset. Height 201 = 209 - 3 - 5
    // is row 1 less the top and bottom insets. fldModels and fldCapabilities use the same numbers
    // on their own tabs.
    fldEntities.setOnMouseClick("");
    fldEntities.setOnMouseDoubleClick("");
    fldEntities.setOnMousePopup("");
    fldEntities.setOnMouseClick("");
    fldEntities.setOnMouseDoubleClick("");
    fldEntities.setOnMousePopup("");
    ((OWGDataWidget)fldEntities).setName("fldEntities");
    ((OWGDataWidget)fldEntities).setBounds(new java.awt.Rectangle(3, 3, 397, 201));
    fldEntities.setTabIndex(0);
    OWThemeUtility.setForeground(fldEntities, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(fldEntities, new ColorUIResource(-1));
    fldEntities.setEnabled(true);
    fldEntities.setAllowDrop(false);
    fldEntities.setAllowDrag(false);
    fldEntities.setVisible(true);
    fldEntities.setOpaque(true);
    OWThemeUtility.setFont(fldEntities, new java.awt.Font("Dialog.plain", Font.PLAIN, 12));
    // View type 6 is shared by the three list widgets. onCreate sets the same value for each of
    // them.
    fldEntities.setViewType(6);
    ((OWTabPanelContainer)optionsTab_Tab3).setPreferredSize(new java.awt.Dimension(0, 0));
    ((OWTabPanelContainer)optionsTab_Tab3).setName("optionsTab_Tab3");
    ((OWTabPanelContainer)optionsTab_Tab3).setBounds(new java.awt.Rectangle(0, 0, 0, 0));
    // Hidden at start. It holds fldModels in the same cell position that Tab2 uses for
    // fldEntities.
    optionsTab_Tab3.setTabIndex(-1);
    OWThemeUtility.setForeground(optionsTab_Tab3, new ColorUIResource(-13421773));
    OWThemeUtility.setBackground(optionsTab_Tab3, new ColorUIResource(-1118482));
    optionsTab_Tab3.setEnabled(true);
    optionsTab_Tab3.setAllowDrop(false);
    optionsTab_Tab3.setAllowDrag(false);
    optionsTab_Tab3.setVisible(false);
    optionsTab_Tab3.setOpaque(true);
    OWThemeUtility.setFont(optionsTab_Tab3, new java.awt.Font("Dialog.plain", Font.PLAIN, 12));
    // Same click bindings, bounds and colours as fldEntities, applied to the Models list.
    fldModels.setOnMouseClick("");
    fldModels.setOnMouseDoubleClick("");
    fldModels.setOnMousePopup("");
    fldModels.setOnMouseClick("");
    fldModels.setOnMouseDoubleClick("");
    fldModels.setOnMousePopup("");
    ((OWGDataWidget)fldModels).setName("fldModels");
    ((OWGDataWidget)fldModels).setBounds(new java.awt.Rectangle(3, 3, 397, 201));
    fldModels.setTabIndex(0);
    OWThemeUtility.setForeground(fldModels, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(fldModels, new ColorUIResource(-1));
    fldModels.setEnabled(true);
    fldModels.setAllowDrop(false);
    fldModels.setAllowDrag(false);
    fldModels.setVisible(true);
    fldModels.setOpaque(true);
    OWThemeUtility.setFont(fldModels, new java.awt.Font("Dialog.plain", Font.PLAIN, 12));
    fldModels.setViewType(6);
    ((OWTabPanelContainer)optionsTab_Tab4).setPreferredSize(new java.awt.Dimension(0, 0));
    ((OWTabPanelContainer)optionsTab_Tab4).setName("optionsTab_Tab4");
    ((OWTabPanelContainer)optionsTab_Tab4).setBounds(new java.awt.Rectangle(0, 0, 0, 0));
    // Hidden at start. It holds fldCapabilities in the same cell position as the other two list
    // tabs.
    optionsTab_Tab4.setTabIndex(-1);
    OWThemeUtility.setForeground(optionsTab_Tab4, new ColorUIResource(-13421773));
    OWThemeUtility.setBackground(optionsTab_Tab4, new ColorUIResource(-1118482));
    optionsTab_Tab4.setEnabled(true);
    optionsTab_Tab4.setAllowDrop(false);
    optionsTab_Tab4.setAllowDrag(false);
    optionsTab_Tab4.setVisible(false);
    optionsTab_Tab4.setOpaque(true);
    OWThemeUtility.setFont(optionsTab_Tab4, new java.awt.Font("Dialog.plain", Font.PLAIN, 12));
    // Same click bindings, bounds and colours as fldEntities, applied to the Capabilities list.
    fldCapabilities.setOnMouseClick("");
    fldCapabilities.setOnMouseDoubleClick("");
    fldCapabilities.setOnMousePopup("");
    fldCapabilities.setOnMouseClick("");
    fldCapabilities.setOnMouseDoubleClick("");
    fldCapabilities.setOnMousePopup("");
    ((OWGDataWidget)fldCapabilities).setName("fldCapabilities");
    ((OWGDataWidget)fldCapabilities).setBounds(new java.awt.Rectangle(3, 3, 397, 201));
    fldCapabilities.setTabIndex(0);
    OWThemeUtility.setForeground(fldCapabilities, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(fldCapabilities, new ColorUIResource(-1));
    fldCapabilities.setEnabled(true);
    fldCapabilities.setAllowDrop(false);
    fldCapabilities.setAllowDrag(false);
    fldCapabilities.setVisible(true);
    fldCapabilities.setOpaque(true);
    OWThemeUtility.setFont(fldCapabilities, new java.awt.Font("Dialog.plain", Font.PLAIN, 12));
    fldCapabilities.setViewType(6);
    ((com.obviro.redcell.devicedriver.base.gui.TableEditorJAVAGUI)tableRef).setPreferredSize(new java.awt.Dimension(762, 281));
    ((com.obviro.redcell.devicedriver.base.gui.TableEditorJAVAGUI)tableRef).setName("tableRef");
    ((com.obviro.redcell.devicedriver.base.gui.TableEditorJAVAGUI)tableRef).setBounds(new java.awt.Rectangle(0, 0, 762, 281));
    // tableRef is given 762 × 281 at the origin, the band of P2 above the 275-high editor. It is a
    // form class of its own, and the listener walks below treat it as a runtime form only if it
    // implements IOWRuntimeForm.
    tableRef.setTabIndex(-1);
    OWThemeUtility.setForeground(tableRef, new ColorUIResource(-13421773));
    OWThemeUtility.setBackground(tableRef, new ColorUIResource(-1118482));
    tableRef.setEnabled(true);
    tableRef.setAllowDrop(false);
    tableRef.setAllowDrag(false);
    tableRef.setVisible(true);
    tableRef.setOpaque(true);
    OWThemeUtility.setFont(tableRef, new java.awt.Font("Dialog.plain", Font.PLAIN, 12));
    // The post hook runs last, so any value it sets replaces the one applied above.
    post_setGUIDefaults();
    }

    /**
     * Build order: superclass creation, clearing of old children, sizing, the root grid, then each
     * widget created, configured and added to its parent with grid or border constraints. After
     * that come the tab titles and the selected tab, then setGUIDefaults and post_onCreate. A
     * parent is always added before its children are attached to it, and each widget is created
     * before setGUIDefaults touches it.
     */
    public void onCreate() {
        super.onCreate();
        // Drops any children left from an earlier build. A second call to onCreate therefore
        // replaces the tree instead of adding a second copy beside the first.
        removeAll();
        // The size comes from the superclass form dimensions, not from the 762 × 556 grid below
        // and not from getPreferredSize.
        setSize(super.getFormWidth(), super.getFormHeight());
        OWGridLayout thisGridLayout = new OWGridLayout();
        // One 556-high row and one 762-wide column. P2 fills that single cell, which is why its
        // bounds in setGUIDefaults are 762 × 556.
        thisGridLayout.addRow(new Double("556"), true);

        thisGridLayout.addColumn(new Double("762"), true);
        setLayout(thisGridLayout);
        setAllowDrag(false);
        setAllowDrop(false);
        // A failure while applying the theme background is printed and ignored, so construction
        // carries on without that background.
        try {

            OWThemeUtility.getInstance();
            OWThemeUtility.setBackground(this, new Color(-3223858));
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
        // P1 is this form's own component name. P1_title is the string onShow passes to setTitle.
        setName("P1");
        P1_title = "";

        // P2 is the only direct child of this form, so it is where the listener walks start. It
        // holds the editor and tableRef.
        P2 = new com.obviro.common.widget.components.OWPanel();
        ((OWPanel)P2).setName("P2");

        com.obviro.common.layout.OWGridConstraints gridConstraintsP2 = new com.obviro.common.layout.OWGridConstraints();
        gridConstraintsP2.row = 1;
        gridConstraintsP2.column = 1;
        gridConstraintsP2.rowspan = 1;
        gridConstraintsP2.colspan = 1;
        // Every grid constraint in this form uses these same fill and anchor values. Only row,
        // column, spans, insets and preferred sizes vary from one widget to the next.
        gridConstraintsP2.fill = 4;
        gridConstraintsP2.anchor = 108;
        gridConstraintsP2.insets.top = 0;
        gridConstraintsP2.insets.left = 0;

        gridConstraintsP2.insets.bottom = 0;
        gridConstraintsP2.insets.right = 0;
        // This 390 × 100 preferred size is the same size getPreferredSize returns for the whole
        // form.
        gridConstraintsP2.preferredHeight = 100;
        gridConstraintsP2.preferredWidth = 390;

        // A border layout lets P2 put the editor in the South and tableRef in the Center, so the
        // table takes whatever height the editor leaves.
        OWBorderLayout P2_layout = new com.obviro.common.layout.OWBorderLayout();
        ((OWPanel)P2).setLayout(P2_layout);
        add((com.obviro.common.widget.components.OWPanel)P2, gridConstraintsP2);

        editor = new com.obviro.common.widget.components.OWPanel();
        ((OWPanel)editor).setName("editor");

        // South placement with an explicit preferred height of 275, matching the total of the
        // editor's grid rows.
        OWBorderConstraints borderConstraints5 = new com.obviro.common.layout.OWBorderConstraints();
        borderConstraints5.position = "South";
        borderConstraints5.useDefaultSize = false;
        borderConstraints5.preferredHeight = 275;
        borderConstraints5.preferredWidth = 550;

        OWGridLayout editor_layout = new com.obviro.common.layout.OWGridLayout();
        // Rows 28 + 232 + 15 = 275, the South height set above. Columns 150 + 612 = 762, the full
        // form width.
        editor_layout.addRow(new Double("28"), false);

        editor_layout.addRow(new Double("232"), true);
        editor_layout.addRow(new Double("15"), false);

        editor_layout.addColumn(new Double("150"), false);
        editor_layout.addColumn(new Double("612"), true);
        ((OWPanel)editor).setLayout(editor_layout);
        ((OWPanel)P2).add((com.obviro.common.widget.components.OWPanel)editor, borderConstraints5);

        // The message label sits on the editor's first row above the tabs and spans both editor
        // columns.
        lblCriteriaMsg = new com.obviro.common.widget.components.OWFCLabel();
        ((OWFCLabel)lblCriteriaMsg).setName("lblCriteriaMsg");
        // The *_text field gets the same string the widget receives in setGUIDefaults.
        // getScreenData and setScreenData therefore start out consistent for this label.
        lblCriteriaMsg_text = "Define the criteria for this filter.";


        com.obviro.common.layout.OWGridConstraints gridConstraintslblCriteriaMsg = new com.obviro.common.layout.OWGridConstraints();
        gridConstraintslblCriteriaMsg.row = 1;
        gridConstraintslblCriteriaMsg.column = 1;
        gridConstraintslblCriteriaMsg.rowspan = 1;
        // A column span of 2 covers both editor columns, 150 + 612.
        gridConstraintslblCriteriaMsg.colspan = 2;
        gridConstraintslblCriteriaMsg.fill = 4;
        gridConstraintslblCriteriaMsg.anchor = 108;
        gridConstraintslblCriteriaMsg.insets.top = 0;
        gridConstraintslblCriteriaMsg.insets.left = 3;

        gridConstraintslblCriteriaMsg.insets.bottom = 0;
        gridConstraintslblCriteriaMsg.insets.right = 0;
        gridConstraintslblCriteriaMsg.preferredHeight = 16;
        gridConstraintslblCriteriaMsg.preferredWidth = 38;
        ((OWPanel)editor).add((com.obviro.common.widget.components.OWFCLabel)lblCriteriaMsg, gridConstraintslblCriteriaMsg);

        // The tabbed pane holds the four tab containers added below. Tabs are added in the order
        // General, Entities, Models, Capabilities, and that order fixes their indexes 0 to 3.
        optionsTab = new com.obviro.common.widget.components.OWTabbedPaneContainer();
        ((OWTabbedPaneContainer)optionsTab).setName("optionsTab");
        ((OWTabbedPaneContainer)optionsTab).setTabPlacement(1);

        com.obviro.common.layout.OWGridConstraints gridConstraintsoptionsTab = new com.obviro.common.layout.OWGridConstraints();
        // Starting on row 2 with a row span of 2, the pane takes rows 2 and 3, 232 + 15 = 247
        // high.
        gridConstraintsoptionsTab.row = 2;
        gridConstraintsoptionsTab.column = 1;
        gridConstraintsoptionsTab.rowspan = 2;
        gridConstraintsoptionsTab.colspan = 2;
        gridConstraintsoptionsTab.fill = 4;
        gridConstraintsoptionsTab.anchor = 108;
        gridConstraintsoptionsTab.insets.top = 0;
        gridConstraintsoptionsTab.insets.left = 0;

        gridConstraintsoptionsTab.insets.bottom = 0;
        gridConstraintsoptionsTab.insets.right = 0;
        gridConstraintsoptionsTab.preferredHeight = 250;
        gridConstraintsoptionsTab.preferredWidth = 400;

        OWGridLayout optionsTab_layout = new com.obviro.common.layout.OWGridLayout();
        // A single 247 × 762 cell. All four tab containers are added to that same cell.
        optionsTab_layout.addRow(new Double("247"), true);

        optionsTab_layout.addColumn(new Double("762"), true);
        ((OWTabbedPaneContainer)optionsTab).setLayout(optionsTab_layout);
        ((OWPanel)editor).add((com.obviro.common.widget.components.OWTabbedPaneContainer)optionsTab, gridConstraintsoptionsTab);

        // The General tab container. Every input, label and test button below is added to it.
        optionsTab_Tab1 = new com.obviro.common.widget.components.OWTabPanelContainer();
        ((OWTabPanelContainer)optionsTab_Tab1).setName("optionsTab_Tab1");

        com.obviro.common.layout.OWGridConstraints gridConstraintsoptionsTab_Tab1 = new com.obviro.common.layout.OWGridConstraints();
        gridConstraintsoptionsTab_Tab1.row = 1;
        gridConstraintsoptionsTab_Tab1.column = 1;
        gridConstraintsoptionsTab_Tab1.rowspan = 1;
        gridConstraintsoptionsTab_Tab1.colspan = 1;
        gridConstraintsoptionsTab_Tab1.fill = 4;
        gridConstraintsoptionsTab_Tab1.anchor = 108;
        gridConstraintsoptionsTab_Tab1.insets.top = 0;
        gridConstraintsoptionsTab_Tab1.insets.left = 0;

        gridConstraintsoptionsTab_Tab1.insets.bottom = 0;
        gridConstraintsoptionsTab_Tab1.insets.right = 0;
        gridConstraintsoptionsTab_Tab1.preferredHeight = 0;
        gridConstraintsoptionsTab_Tab1.preferredWidth = 0;

        com.obviro.common.layout.OWGridLayout optionsTab_Tab1_layout = new com.obviro.common.layout.OWGridLayout();
        // Six 28-high rows hold ID, OS range, common type, device type, software version and
        // firmware version in that order, with a 51-high row at the bottom: 6 × 28 + 51 = 219. The
        // columns are 120 for labels, 100 for the min OS widget, 20 for 'to', 100 for the max OS
        // widget, 85 for test buttons and 332 for the rest, 757 in all.
        optionsTab_Tab1_layout.addRow(new Double("28"), false);

        optionsTab_Tab1_layout.addRow(new Double("28"), false);
        optionsTab_Tab1_layout.addRow(new Double("28"), false);
        optionsTab_Tab1_layout.addRow(new Double("28"), false);
        optionsTab_Tab1_layout.addRow(new Double("28"), false);
        optionsTab_Tab1_layout.addRow(new Double("28"), false);
        optionsTab_Tab1_layout.addRow(new Double("51"), true);

        optionsTab_Tab1_layout.addColumn(new Double("120"), false);
        optionsTab_Tab1_layout.addColumn(new Double("100"), false);
        optionsTab_Tab1_layout.addColumn(new Double("20"), false);
        optionsTab_Tab1_layout.addColumn(new Double("100"), false);
        optionsTab_Tab1_layout.addColumn(new Double("85"), false);
        optionsTab_Tab1_layout.addColumn(new Double("332"), true);
        ((OWTabPanelContainer)optionsTab_Tab1).setLayout(optionsTab_Tab1_layout);
        ((OWTabbedPaneContainer)optionsTab).add((com.obviro.common.widget.components.OWTabPanelContainer)optionsTab_Tab1, gridConstraintsoptionsTab_Tab1);

        // Each test button is wired twice. An action listener names btnTestDeviceType_onAction and
        // a mouse adapter names btnTestDeviceType_onMouseClick, both given as strings, so renaming
        // a handler method means changing its string here as well.
        btnTestDeviceType = new com.obviro.common.widget.components.OWFCButton2();
        ((OWFCButton2)btnTestDeviceType).setName("btnTestDeviceType");
        btnTestDeviceType.setText("Test ...");
        btnTestDeviceType.setMnemonic(0);
        btnTestDeviceType.setActionCommand("Button1");
        ((OWFCButton2)btnTestDeviceType).addActionListener(new com.obviro.common.guiutil.OWMethodActionAdapter(this, "btnTestDeviceType_onAction"));
        btnTestDeviceType.setRolloverEnabled(false);
        btnTestDeviceType.setHorizontalAlignment(0);
        btnTestDeviceType.setHorizontalTextPosition(11);
        btnTestDeviceType.setVerticalAlignment(0);
        btnTestDeviceType.setVerticalTextPosition(0);
        ((OWFCButton2)btnTestDeviceType).addMouseListener(new com.obviro.common.guiutil.OWMethodMouseAdapter(this, "btnTestDeviceType_onMouseClick", 2));

        com.obviro.common.layout.OWGridConstraints gridConstraintsbtnTestDeviceType = new com.obviro.common.layout.OWGridConstraints();
        // Row 4, column 5: the test-button column on the device-type row.
        gridConstraintsbtnTestDeviceType.row = 4;
        gridConstraintsbtnTestDeviceType.column = 5;
        gridConstraintsbtnTestDeviceType.rowspan = 1;
        gridConstraintsbtnTestDeviceType.colspan = 1;
        gridConstraintsbtnTestDeviceType.fill = 4;
        gridConstraintsbtnTestDeviceType.anchor = 108;
        gridConstraintsbtnTestDeviceType.insets.top = 3;
        gridConstraintsbtnTestDeviceType.insets.left = 3;

        gridConstraintsbtnTestDeviceType.insets.bottom = 0;
        gridConstraintsbtnTestDeviceType.insets.right = 0;
        gridConstraintsbtnTestDeviceType.preferredHeight = 26;
        gridConstraintsbtnTestDeviceType.preferredWidth = 78;
        ((OWTabPanelContainer)optionsTab_Tab1).add((com.obviro.common.widget.components.OWFCButton2)btnTestDeviceType, gridConstraintsbtnTestDeviceType);

        // Wired the same way as btnTestDeviceType, to its own two handler names.
        btnTestFirmwareVersion = new com.obviro.common.widget.components.OWFCButton2();
        ((OWFCButton2)btnTestFirmwareVersion).setName("btnTestFirmwareVersion");
        btnTestFirmwareVersion.setText("Test ...");
        btnTestFirmwareVersion.setMnemonic(0);
        btnTestFirmwareVersion.setActionCommand("Button2");
        ((OWFCButton2)btnTestFirmwareVersion).addActionListener(new com.obviro.common.guiutil.OWMethodActionAdapter(this, "btnTestFirmwareVersion_onAction"));
        btnTestFirmwareVersion.setRolloverEnabled(false);
        btnTestFirmwareVersion.setHorizontalAlignment(0);
        btnTestFirmwareVersion.setHorizontalTextPosition(11);
        btnTestFirmwareVersion.setVerticalAlignment(0);
        btnTestFirmwareVersion.setVerticalTextPosition(0);
        ((OWFCButton2)btnTestFirmwareVersion).addMouseListener(new com.obviro.common.guiutil.OWMethodMouseAdapter(this, "btnTestFirmwareVersion_onMouseClick", 2));

        com.obviro.common.layout.OWGridConstraints gridConstraintsbtnTestFirmwareVersion = new com.obviro.common.layout.OWGridConstraints();
        // Row 6, column 5: the firmware-version row, below the software-version button.
        gridConstraintsbtnTestFirmwareVersion.row = 6;
        gridConstraintsbtnTestFirmwareVersion.column = 5;
        gridConstraintsbtnTestFirmwareVersion.rowspan = 1;
        gridConstraintsbtnTestFirmwareVersion.colspan = 1;
        gridConstraintsbtnTestFirmwareVersion.fill = 4;
        gridConstraintsbtnTestFirmwareVersion.anchor = 108;
        gridConstraintsbtnTestFirmwareVersion.insets.top = 3;
        gridConstraintsbtnTestFirmwareVersion.insets.left = 3;

        gridConstraintsbtnTestFirmwareVersion.insets.bottom = 0;
        gridConstraintsbtnTestFirmwareVersion.insets.right = 0;
        gridConstraintsbtnTestFirmwareVersion.preferredHeight = 26;
        gridConstraintsbtnTestFirmwareVersion.preferredWidth = 78;
        ((OWTabPanelContainer)optionsTab_Tab1).add((com.obviro.common.widget.components.OWFCButton2)btnTestFirmwareVersion, gridConstraintsbtnTestFirmwareVersion);

        // Wired the same way as btnTestDeviceType, to its own two handler names.
        btnTestSoftwareVersion = new com.obviro.common.widget.components.OWFCButton2();
        ((OWFCButton2)btnTestSoftwareVersion).setName("btnTestSoftwareVersion");
        btnTestSoftwareVersion.setText("Test ...");
        btnTestSoftwareVersion.setMnemonic(0);
        btnTestSoftwareVersion.setActionCommand("Button1");
        ((OWFCButton2)btnTestSoftwareVersion).addActionListener(new com.obviro.common.guiutil.OWMethodActionAdapter(this, "btnTestSoftwareVersion_onAction"));
        btnTestSoftwareVersion.setRolloverEnabled(false);
        btnTestSoftwareVersion.setHorizontalAlignment(0);
        btnTestSoftwareVersion.setHorizontalTextPosition(11);
        btnTestSoftwareVersion.setVerticalAlignment(0);
        btnTestSoftwareVersion.setVerticalTextPosition(0);
        ((OWFCButton2)btnTestSoftwareVersion).addMouseListener(new com.obviro.common.guiutil.OWMethodMouseAdapter(this, "btnTestSoftwareVersion_onMouseClick", 2));

        com.obviro.common.layout.OWGridConstraints gridConstraintsbtnTestSoftwareVersion = new com.obviro.common.layout.OWGridConstraints();
        // Row 5, column 5: the software-version row, between the device-type and firmware buttons.
        gridConstraintsbtnTestSoftwareVersion.row = 5;
        gridConstraintsbtnTestSoftwareVersion.column = 5;
        gridConstraintsbtnTestSoftwareVersion.rowspan = 1;
        gridConstraintsbtnTestSoftwareVersion.colspan = 1;
        gridConstraintsbtnTestSoftwareVersion.fill = 4;
        gridConstraintsbtnTestSoftwareVersion.anchor = 108;
        gridConstraintsbtnTestSoftwareVersion.insets.top = 3;
        gridConstraintsbtnTestSoftwareVersion.insets.left = 3;

        gridConstraintsbtnTestSoftwareVersion.insets.bottom = 0;
        gridConstraintsbtnTestSoftwareVersion.insets.right = 0;
        gridConstraintsbtnTestSoftwareVersion.preferredHeight = 26;
        gridConstraintsbtnTestSoftwareVersion.preferredWidth = 78;
        ((OWTabPanelContainer)optionsTab_Tab1).add((com.obviro.common.widget.components.OWFCButton2)btnTestSoftwareVersion, gridConstraintsbtnTestSoftwareVersion);

        // Each data widget is bound to three style models taken from the superclass: a cell model,
        // a column header model and a row header model. The models are set before auto-refresh is
        // switched on, so refreshing starts with all three in place.
        fldCommonType = new com.obviro.common.widget.components.explorer.OWGDataWidget();
        ((OWGDataWidget)fldCommonType).setName("fldCommonType");
        fldCommonType.setFloatable(true);
        fldCommonType.setSort(0);
        fldCommonType.setClip(0);
        fldCommonType.setLines(0);
        fldCommonType.setAutoResizeMode(0);
        fldCommonType.setSelectionMode(0);
        fldCommonType.setCellHeightSpacing(6);
        fldCommonType.setCellWidthSpacing(1);
        fldCommonType.setRowSelectionAllowed(true);
        fldCommonType.setColSelectionAllowed(false);
        fldCommonType.setViewCount(6);
        fldCommonType.setOrientation(0);
        fldCommonType.setStretch(0);
        fldCommonType.setAutoToolTipPolicy(0);
        fldCommonType.setVerticalAlignment(1);
        fldCommonType.setHorizontalAlignment(2);
        fldCommonType.setScrollToRow(-1);
        fldCommonType.setSelectionBackground(new Color(-3355393));
        fldCommonType.setSelectionForeground(new Color(-16777216));
        fldCommonType.setLinesColor(new Color(-6710887));
        fldCommonType.setModel(fldCommonTypeStyleModel);
        fldCommonType.setColumnHeaderModel(fldCommonTypeColHeaderStyleModel);
        fldCommonType.setRowHeaderModel(fldCommonTypeRowHeaderStyleModel);
        fldCommonType.setAutoRefresh(true);
        fldCommonType.setViewType(7);

        com.obviro.common.layout.OWGridConstraints gridConstraintsfldCommonType = new com.obviro.common.layout.OWGridConstraints();
        // Row 3, column 2, with a column span of 3, so the widget covers columns 2 to 4: 100 + 20
        // + 100 = 220.
        gridConstraintsfldCommonType.row = 3;
        gridConstraintsfldCommonType.column = 2;
        gridConstraintsfldCommonType.rowspan = 1;
        gridConstraintsfldCommonType.colspan = 3;
        gridConstraintsfldCommonType.fill = 4;
        gridConstraintsfldCommonType.anchor = 108;
        gridConstraintsfldCommonType.insets.top = 3;
        gridConstraintsfldCommonType.insets.left = 3;

        gridConstraintsfldCommonType.insets.bottom = 0;
        gridConstraintsfldCommonType.insets.right = 0;
        gridConstraintsfldCommonType.preferredHeight = 25;
        gridConstraintsfldCommonType.preferredWidth = 31;
        ((OWTabPanelContainer)optionsTab_Tab1).add((com.obviro.common.widget.components.explorer.OWGDataWidget)fldCommonType, gridConstraintsfldCommonType);

        // Text inputs start empty, with select-all on tab and on focus switched off. The matching
        // *_text field is cleared too, so setScreenData on a fresh form writes empty strings back.
        fldDeviceType = new com.obviro.common.widget.components.OWFCTextField();
        ((OWFCTextField)fldDeviceType).setName("fldDeviceType");
        ((OWFCTextField)fldDeviceType).setSelectAllOnTab(false);
        ((OWFCTextField)fldDeviceType).setSelectAllOnFocus(false);
        fldDeviceType.setText("");
        fldDeviceType.setEditable(true);
        fldDeviceType_text = "";


        com.obviro.common.layout.OWGridConstraints gridConstraintsfldDeviceType = new com.obviro.common.layout.OWGridConstraints();
        // Row 4, columns 2 to 4, beside the device-type label in column 1 and its test button in
        // column 5.
        gridConstraintsfldDeviceType.row = 4;
        gridConstraintsfldDeviceType.column = 2;
        gridConstraintsfldDeviceType.rowspan = 1;
        gridConstraintsfldDeviceType.colspan = 3;
        gridConstraintsfldDeviceType.fill = 4;
        gridConstraintsfldDeviceType.anchor = 108;
        gridConstraintsfldDeviceType.insets.top = 3;
        gridConstraintsfldDeviceType.insets.left = 3;

        gridConstraintsfldDeviceType.insets.bottom = 0;
        gridConstraintsfldDeviceType.insets.right = 0;
        gridConstraintsfldDeviceType.preferredHeight = 20;
        gridConstraintsfldDeviceType.preferredWidth = 4;
        ((OWTabPanelContainer)optionsTab_Tab1).add((com.obviro.common.widget.components.OWFCTextField)fldDeviceType, gridConstraintsfldDeviceType);

        // Same setup as fldDeviceType, applied to the firmware-version input.
        fldFirmwareVersion = new com.obviro.common.widget.components.OWFCTextField();
        ((OWFCTextField)fldFirmwareVersion).setName("fldFirmwareVersion");
        ((OWFCTextField)fldFirmwareVersion).setSelectAllOnTab(false);
        ((OWFCTextField)fldFirmwareVersion).setSelectAllOnFocus(false);
        fldFirmwareVersion.setText("");
        fldFirmwareVersion.setEditable(true);
        fldFirmwareVersion_text = "";


        com.obviro.common.layout.OWGridConstraints gridConstraintsfldFirmwareVersion = new com.obviro.common.layout.OWGridConstraints();
        // Row 6, columns 2 to 4.
        gridConstraintsfldFirmwareVersion.row = 6;
        gridConstraintsfldFirmwareVersion.column = 2;
        gridConstraintsfldFirmwareVersion.rowspan = 1;
        gridConstraintsfldFirmwareVersion.colspan = 3;
        gridConstraintsfldFirmwareVersion.fill = 4;
        gridConstraintsfldFirmwareVersion.anchor = 108;
        gridConstraintsfldFirmwareVersion.insets.top = 3;
        gridConstraintsfldFirmwareVersion.insets.left = 3;

        gridConstraintsfldFirmwareVersion.insets.bottom = 0;
        gridConstraintsfldFirmwareVersion.insets.right = 0;
        gridConstraintsfldFirmwareVersion.preferredHeight = 20;
        gridConstraintsfldFirmwareVersion.preferredWidth = 4;
        ((OWTabPanelContainer)optionsTab_Tab1).add((com.obviro.common.widget.components.OWFCTextField)fldFirmwareVersion, gridConstraintsfldFirmwareVersion);

        // Same setup as fldDeviceType, applied to the ID input.
        fldID = new com.obviro.common.widget.components.OWFCTextField();
        ((OWFCTextField)fldID).setName("fldID");
        ((OWFCTextField)fldID).setSelectAllOnTab(false);
        ((OWFCTextField)fldID).setSelectAllOnFocus(false);
        fldID.setText("");
        fldID.setEditable(true);
        fldID_text = "";


        com.obviro.common.layout.OWGridConstraints gridConstraintsfldID = new com.obviro.common.layout.OWGridConstraints();
        // Row 1, columns 2 to 4. The ID input has no test button beside it.
        gridConstraintsfldID.row = 1;
        gridConstraintsfldID.column = 2;
        gridConstraintsfldID.rowspan = 1;
        gridConstraintsfldID.colspan = 3;
        gridConstraintsfldID.fill = 4;
        gridConstraintsfldID.anchor = 108;
        gridConstraintsfldID.insets.top = 3;
        gridConstraintsfldID.insets.left = 3;

        gridConstraintsfldID.insets.bottom = 0;
        gridConstraintsfldID.insets.right = 0;
        gridConstraintsfldID.preferredHeight = 20;
        gridConstraintsfldID.preferredWidth = 4;
        ((OWTabPanelContainer)optionsTab_Tab1).add((com.obviro.common.widget.components.OWFCTextField)fldID, gridConstraintsfldID);

        // The min and max OS widgets use cell height spacing 2 and view count 2, where
        // fldCommonType uses 6 for both. Otherwise the three share settings and all bind click to
        // mthChngTrg in setGUIDefaults.
        fldMaxOS = new com.obviro.common.widget.components.explorer.OWGDataWidget();
        ((OWGDataWidget)fldMaxOS).setName("fldMaxOS");
        fldMaxOS.setFloatable(true);
        fldMaxOS.setSort(0);
        fldMaxOS.setClip(0);
        fldMaxOS.setLines(0);
        fldMaxOS.setAutoResizeMode(0);
        fldMaxOS.setSelectionMode(0);
        fldMaxOS.setCellHeightSpacing(2);
        fldMaxOS.setCellWidthSpacing(1);
        fldMaxOS.setRowSelectionAllowed(true);
        fldMaxOS.setColSelectionAllowed(false);
        fldMaxOS.setViewCount(2);
        fldMaxOS.setOrientation(0);
        fldMaxOS.setStretch(0);
        fldMaxOS.setAutoToolTipPolicy(0);
        fldMaxOS.setVerticalAlignment(1);
        fldMaxOS.setHorizontalAlignment(2);
        fldMaxOS.setScrollToRow(-1);
        fldMaxOS.setSelectionBackground(new Color(-3355393));
        fldMaxOS.setSelectionForeground(new Color(-16777216));
        fldMaxOS.setLinesColor(new Color(-6710887));
        fldMaxOS.setModel(fldMaxOSStyleModel);
        fldMaxOS.setColumnHeaderModel(fldMaxOSColHeaderStyleModel);
        fldMaxOS.setRowHeaderModel(fldMaxOSRowHeaderStyleModel);
        fldMaxOS.setAutoRefresh(true);
        fldMaxOS.setViewType(7);

        com.obviro.common.layout.OWGridConstraints gridConstraintsfldMaxOS = new com.obviro.common.layout.OWGridConstraints();
        // Row 2, column 4 alone: the right end of the OS range, after the 'to' label in column 3.
        gridConstraintsfldMaxOS.row = 2;
        gridConstraintsfldMaxOS.column = 4;
        gridConstraintsfldMaxOS.rowspan = 1;
        gridConstraintsfldMaxOS.colspan = 1;
        gridConstraintsfldMaxOS.fill = 4;
        gridConstraintsfldMaxOS.anchor = 108;
        gridConstraintsfldMaxOS.insets.top = 3;
        gridConstraintsfldMaxOS.insets.left = 3;

        gridConstraintsfldMaxOS.insets.bottom = 0;
        gridConstraintsfldMaxOS.insets.right = 0;
        gridConstraintsfldMaxOS.preferredHeight = 25;
        gridConstraintsfldMaxOS.preferredWidth = 31;
        ((OWTabPanelContainer)optionsTab_Tab1).add((com.obviro.common.widget.components.explorer.OWGDataWidget)fldMaxOS, gridConstraintsfldMaxOS);

        // Same settings as fldMaxOS, bound to its own three style models.
        fldMinOS = new com.obviro.common.widget.components.explorer.OWGDataWidget();
        ((OWGDataWidget)fldMinOS).setName("fldMinOS");
        fldMinOS.setFloatable(true);
        fldMinOS.setSort(0);
        fldMinOS.setClip(0);
        fldMinOS.setLines(0);
        fldMinOS.setAutoResizeMode(0);
        fldMinOS.setSelectionMode(0);
        fldMinOS.setCellHeightSpacing(2);
        fldMinOS.setCellWidthSpacing(1);
        fldMinOS.setRowSelectionAllowed(true);
        fldMinOS.setColSelectionAllowed(false);
        fldMinOS.setViewCount(2);
        fldMinOS.setOrientation(0);
        fldMinOS.setStretch(0);
        fldMinOS.setAutoToolTipPolicy(0);
        fldMinOS.setVerticalAlignment(1);
        fldMinOS.setHorizontalAlignment(2);
        fldMinOS.setScrollToRow(-1);
        fldMinOS.setSelectionBackground(new Color(-3355393));
        fldMinOS.setSelectionForeground(new Color(-16777216));
        fldMinOS.setLinesColor(new Color(-6710887));
        fldMinOS.setModel(fldMinOSStyleModel);
        fldMinOS.setColumnHeaderModel(fldMinOSColHeaderStyleModel);
        fldMinOS.setRowHeaderModel(fldMinOSRowHeaderStyleModel);
        fldMinOS.setAutoRefresh(true);
        fldMinOS.setViewType(7);

        com.obviro.common.layout.OWGridConstraints gridConstraintsfldMinOS = new com.obviro.common.layout.OWGridConstraints();
        // Row 2, column 2 alone: the left end of the OS range.
        gridConstraintsfldMinOS.row = 2;
        gridConstraintsfldMinOS.column = 2;
        gridConstraintsfldMinOS.rowspan = 1;
        gridConstraintsfldMinOS.colspan = 1;
        gridConstraintsfldMinOS.fill = 4;
        gridConstraintsfldMinOS.anchor = 108;
        gridConstraintsfldMinOS.insets.top = 3;
        gridConstraintsfldMinOS.insets.left = 3;

        gridConstraintsfldMinOS.insets.bottom = 0;
        gridConstraintsfldMinOS.insets.right = 0;
        gridConstraintsfldMinOS.preferredHeight = 25;
        gridConstraintsfldMinOS.preferredWidth = 31;
        ((OWTabPanelContainer)optionsTab_Tab1).add((com.obviro.common.widget.components.explorer.OWGDataWidget)fldMinOS, gridConstraintsfldMinOS);

        // Same setup as fldDeviceType, applied to the software-version input.
        fldSoftwareVersion = new com.obviro.common.widget.components.OWFCTextField();
        ((OWFCTextField)fldSoftwareVersion).setName("fldSoftwareVersion");
        ((OWFCTextField)fldSoftwareVersion).setSelectAllOnTab(false);
        ((OWFCTextField)fldSoftwareVersion).setSelectAllOnFocus(false);
        fldSoftwareVersion.setText("");
        fldSoftwareVersion.setEditable(true);
        fldSoftwareVersion_text = "";


        com.obviro.common.layout.OWGridConstraints gridConstraintsfldSoftwareVersion = new com.obviro.common.layout.OWGridConstraints();
        // Row 5, columns 2 to 4.
        gridConstraintsfldSoftwareVersion.row = 5;
        gridConstraintsfldSoftwareVersion.column = 2;
        gridConstraintsfldSoftwareVersion.rowspan = 1;
        gridConstraintsfldSoftwareVersion.colspan = 3;
        gridConstraintsfldSoftwareVersion.fill = 4;
        gridConstraintsfldSoftwareVersion.anchor = 108;
        gridConstraintsfldSoftwareVersion.insets.top = 3;
        gridConstraintsfldSoftwareVersion.insets.left = 3;

        gridConstraintsfldSoftwareVersion.insets.bottom = 0;
        gridConstraintsfldSoftwareVersion.insets.right = 0;
        gridConstraintsfldSoftwareVersion.preferredHeight = 20;
        gridConstraintsfldSoftwareVersion.preferredWidth = 4;
        ((OWTabPanelContainer)optionsTab_Tab1).add((com.obviro.common.widget.components.OWFCTextField)fldSoftwareVersion, gridConstraintsfldSoftwareVersion);

        // Each label's *_text field is given the same string that setGUIDefaults later writes into
        // the widget.
        lblCommonType = new com.obviro.common.widget.components.OWFCLabel();
        ((OWFCLabel)lblCommonType).setName("lblCommonType");
        lblCommonType_text = "Common Type";


        com.obviro.common.layout.OWGridConstraints gridConstraintslblCommonType = new com.obviro.common.layout.OWGridConstraints();
        gridConstraintslblCommonType.row = 3;
        gridConstraintslblCommonType.column = 1;
        gridConstraintslblCommonType.rowspan = 1;
        gridConstraintslblCommonType.colspan = 1;
        gridConstraintslblCommonType.fill = 4;
        gridConstraintslblCommonType.anchor = 108;
        gridConstraintslblCommonType.insets.top = 3;
        // Field labels use a left inset of 10 against 3 for the inputs, which is why their bounds
        // start at x 10.
        gridConstraintslblCommonType.insets.left = 10;

        gridConstraintslblCommonType.insets.bottom = 0;
        gridConstraintslblCommonType.insets.right = 0;
        gridConstraintslblCommonType.preferredHeight = 16;
        gridConstraintslblCommonType.preferredWidth = 38;
        ((OWTabPanelContainer)optionsTab_Tab1).add((com.obviro.common.widget.components.OWFCLabel)lblCommonType, gridConstraintslblCommonType);

        // Device-type label, placed next to fldDeviceType.
        lblDeviceType = new com.obviro.common.widget.components.OWFCLabel();
        ((OWFCLabel)lblDeviceType).setName("lblDeviceType");
        lblDeviceType_text = "Device Type";


        com.obviro.common.layout.OWGridConstraints gridConstraintslblDeviceType = new com.obviro.common.layout.OWGridConstraints();
        // Row 4, column 1.
        gridConstraintslblDeviceType.row = 4;
        gridConstraintslblDeviceType.column = 1;
        gridConstraintslblDeviceType.rowspan = 1;
        gridConstraintslblDeviceType.colspan = 1;
        gridConstraintslblDeviceType.fill = 4;
        gridConstraintslblDeviceType.anchor = 108;
        gridConstraintslblDeviceType.insets.top = 3;
        gridConstraintslblDeviceType.insets.left = 10;

        gridConstraintslblDeviceType.insets.bottom = 0;
        gridConstraintslblDeviceType.insets.right = 0;
        gridConstraintslblDeviceType.preferredHeight = 16;
        gridConstraintslblDeviceType.preferredWidth = 38;
        ((OWTabPanelContainer)optionsTab_Tab1).add((com.obviro.common.widget.components.OWFCLabel)lblDeviceType, gridConstraintslblDeviceType);

        // Firmware-version label, placed next to fldFirmwareVersion.
        lblFirmwareVersion = new com.obviro.common.widget.components.OWFCLabel();
        ((OWFCLabel)lblFirmwareVersion).setName("lblFirmwareVersion");
        lblFirmwareVersion_text = "Firmware Version";


        com.obviro.common.layout.OWGridConstraints gridConstraintslblFirmwareVersion = new com.obviro.common.layout.OWGridConstraints();
        // Row 6, column 1.
        gridConstraintslblFirmwareVersion.row = 6;
        gridConstraintslblFirmwareVersion.column = 1;
        gridConstraintslblFirmwareVersion.rowspan = 1;
        gridConstraintslblFirmwareVersion.colspan = 1;
        gridConstraintslblFirmwareVersion.fill = 4;
        gridConstraintslblFirmwareVersion.anchor = 108;
        gridConstraintslblFirmwareVersion.insets.top = 3;
        gridConstraintslblFirmwareVersion.insets.left = 10;

        gridConstraintslblFirmwareVersion.insets.bottom = 0;
        gridConstraintslblFirmwareVersion.insets.right = 0;
        gridConstraintslblFirmwareVersion.preferredHeight = 16;
        gridConstraintslblFirmwareVersion.preferredWidth = 38;
        ((OWTabPanelContainer)optionsTab_Tab1).add((com.obviro.common.widget.components.OWFCLabel)lblFirmwareVersion, gridConstraintslblFirmwareVersion);

        // ID label, placed next to fldID.
        lblID = new com.obviro.common.widget.components.OWFCLabel();
        ((OWFCLabel)lblID).setName("lblID");
        lblID_text = "ID";


        com.obviro.common.layout.OWGridConstraints gridConstraintslblID = new com.obviro.common.layout.OWGridConstraints();
        // Row 1, column 1.
        gridConstraintslblID.row = 1;
        gridConstraintslblID.column = 1;
        gridConstraintslblID.rowspan = 1;
        gridConstraintslblID.colspan = 1;
        gridConstraintslblID.fill = 4;
        gridConstraintslblID.anchor = 108;
        gridConstraintslblID.insets.top = 3;
        gridConstraintslblID.insets.left = 10;

        gridConstraintslblID.insets.bottom = 0;
        gridConstraintslblID.insets.right = 0;
        gridConstraintslblID.preferredHeight = 16;
        gridConstraintslblID.preferredWidth = 38;
        ((OWTabPanelContainer)optionsTab_Tab1).add((com.obviro.common.widget.components.OWFCLabel)lblID, gridConstraintslblID);

        // Label for the OS version range, placed next to fldMinOS.
        lblOSVer = new com.obviro.common.widget.components.OWFCLabel();
        ((OWFCLabel)lblOSVer).setName("lblOSVer");
        lblOSVer_text = "OS Version";


        com.obviro.common.layout.OWGridConstraints gridConstraintslblOSVer = new com.obviro.common.layout.OWGridConstraints();
        // Row 2, column 1.
        gridConstraintslblOSVer.row = 2;
        gridConstraintslblOSVer.column = 1;
        gridConstraintslblOSVer.rowspan = 1;
        gridConstraintslblOSVer.colspan = 1;
        gridConstraintslblOSVer.fill = 4;
        gridConstraintslblOSVer.anchor = 108;
        gridConstraintslblOSVer.insets.top = 3;
        gridConstraintslblOSVer.insets.left = 10;

        gridConstraintslblOSVer.insets.bottom = 0;
        gridConstraintslblOSVer.insets.right = 0;
        gridConstraintslblOSVer.preferredHeight = 16;
        gridConstraintslblOSVer.preferredWidth = 38;
        ((OWTabPanelContainer)optionsTab_Tab1).add((com.obviro.common.widget.components.OWFCLabel)lblOSVer, gridConstraintslblOSVer);

        // Software-version label, placed next to fldSoftwareVersion.
        lblSoftwareVersion = new com.obviro.common.widget.components.OWFCLabel();
        ((OWFCLabel)lblSoftwareVersion).setName("lblSoftwareVersion");
        lblSoftwareVersion_text = "Software Version";


        com.obviro.common.layout.OWGridConstraints gridConstraintslblSoftwareVersion = new com.obviro.common.layout.OWGridConstraints();
        // Row 5, column 1.
        gridConstraintslblSoftwareVersion.row = 5;
        gridConstraintslblSoftwareVersion.column = 1;
        gridConstraintslblSoftwareVersion.rowspan = 1;
        gridConstraintslblSoftwareVersion.colspan = 1;
        gridConstraintslblSoftwareVersion.fill = 4;
        gridConstraintslblSoftwareVersion.anchor = 108;
        gridConstraintslblSoftwareVersion.insets.top = 3;
        gridConstraintslblSoftwareVersion.insets.left = 10;

        gridConstraintslblSoftwareVersion.insets.bottom = 0;
        gridConstraintslblSoftwareVersion.insets.right = 0;
        gridConstraintslblSoftwareVersion.preferredHeight = 16;
        gridConstraintslblSoftwareVersion.preferredWidth = 38;
        ((OWTabPanelContainer)optionsTab_Tab1).add((com.obviro.common.widget.components.OWFCLabel)lblSoftwareVersion, gridConstraintslblSoftwareVersion);

        // Separator text between the two OS version widgets.
        lblTo = new com.obviro.common.widget.components.OWFCLabel();
        ((OWFCLabel)lblTo).setName("lblTo");
        lblTo_text = "to";


        com.obviro.common.layout.OWGridConstraints gridConstraintslblTo = new com.obviro.common.layout.OWGridConstraints();
        gridConstraintslblTo.row = 2;
        gridConstraintslblTo.column = 3;
        gridConstraintslblTo.rowspan = 1;
        gridConstraintslblTo.colspan = 1;
        gridConstraintslblTo.fill = 4;
        gridConstraintslblTo.anchor = 108;
        gridConstraintslblTo.insets.top = 3;
        // The left inset is 0 here, unlike every other General-tab widget, so the label fills its
        // 20-wide column exactly.
        gridConstraintslblTo.insets.left = 0;

        gridConstraintslblTo.insets.bottom = 0;
        gridConstraintslblTo.insets.right = 0;
        gridConstraintslblTo.preferredHeight = 16;
        gridConstraintslblTo.preferredWidth = 38;
        ((OWTabPanelContainer)optionsTab_Tab1).add((com.obviro.common.widget.components.OWFCLabel)lblTo, gridConstraintslblTo);

        // The Entities tab container. It is added to the same pane cell as the General tab.
        optionsTab_Tab2 = new com.obviro.common.widget.components.OWTabPanelContainer();
        ((OWTabPanelContainer)optionsTab_Tab2).setName("optionsTab_Tab2");

        com.obviro.common.layout.OWGridConstraints gridConstraintsoptionsTab_Tab2 = new com.obviro.common.layout.OWGridConstraints();
        gridConstraintsoptionsTab_Tab2.row = 1;
        gridConstraintsoptionsTab_Tab2.column = 1;
        gridConstraintsoptionsTab_Tab2.rowspan = 1;
        gridConstraintsoptionsTab_Tab2.colspan = 1;
        gridConstraintsoptionsTab_Tab2.fill = 4;
        gridConstraintsoptionsTab_Tab2.anchor = 108;
        gridConstraintsoptionsTab_Tab2.insets.top = 0;
        gridConstraintsoptionsTab_Tab2.insets.left = 0;

        gridConstraintsoptionsTab_Tab2.insets.bottom = 0;
        gridConstraintsoptionsTab_Tab2.insets.right = 0;
        gridConstraintsoptionsTab_Tab2.preferredHeight = 0;
        gridConstraintsoptionsTab_Tab2.preferredWidth = 0;

        com.obviro.common.layout.OWGridLayout optionsTab_Tab2_layout = new com.obviro.common.layout.OWGridLayout();
        // Rows 209 + 10 = 219 and columns 400 + 357 = 757, the same totals as the General tab's
        // grid. The list sits in the first cell, and the second column and the bottom row stay
        // empty.
        optionsTab_Tab2_layout.addRow(new Double("209"), true);

        optionsTab_Tab2_layout.addRow(new Double("10"), false);
        optionsTab_Tab2_layout.addColumn(new Double("400"), false);
        optionsTab_Tab2_layout.addColumn(new Double("357"), true);
        ((OWTabPanelContainer)optionsTab_Tab2).setLayout(optionsTab_Tab2_layout);
        ((OWTabbedPaneContainer)optionsTab).add((com.obviro.common.widget.components.OWTabPanelContainer)optionsTab_Tab2, gridConstraintsoptionsTab_Tab2);

        // The list widgets differ from the single-row widgets in sort, clip, auto-resize mode and
        // cell height spacing, and they use view count 0. fldModels and fldCapabilities repeat
        // these settings.
        fldEntities = new com.obviro.common.widget.components.explorer.OWGDataWidget();
        ((OWGDataWidget)fldEntities).setName("fldEntities");
        fldEntities.setFloatable(true);
        fldEntities.setSort(1);
        fldEntities.setClip(1);
        fldEntities.setLines(0);
        fldEntities.setAutoResizeMode(4);
        fldEntities.setSelectionMode(0);
        fldEntities.setCellHeightSpacing(1);
        fldEntities.setCellWidthSpacing(1);
        fldEntities.setRowSelectionAllowed(true);
        fldEntities.setColSelectionAllowed(false);
        fldEntities.setViewCount(0);
        fldEntities.setOrientation(0);
        fldEntities.setStretch(0);
        fldEntities.setAutoToolTipPolicy(0);
        fldEntities.setVerticalAlignment(1);
        fldEntities.setHorizontalAlignment(2);
        fldEntities.setScrollToRow(-1);
        fldEntities.setSelectionBackground(new Color(-3355393));
        fldEntities.setSelectionForeground(new Color(-16777216));
        fldEntities.setLinesColor(new Color(-6710887));
        fldEntities.setModel(fldEntitiesStyleModel);
        fldEntities.setColumnHeaderModel(fldEntitiesColHeaderStyleModel);
        fldEntities.setRowHeaderModel(fldEntitiesRowHeaderStyleModel);
        fldEntities.setAutoRefresh(true);
        fldEntities.setViewType(6);

        com.obviro.common.layout.OWGridConstraints gridConstraintsfldEntities = new com.obviro.common.layout.OWGridConstraints();
        gridConstraintsfldEntities.row = 1;
        gridConstraintsfldEntities.column = 1;
        gridConstraintsfldEntities.rowspan = 1;
        gridConstraintsfldEntities.colspan = 1;
        gridConstraintsfldEntities.fill = 4;
        gridConstraintsfldEntities.anchor = 108;
        gridConstraintsfldEntities.insets.top = 3;
        gridConstraintsfldEntities.insets.left = 3;

        // A bottom inset of 5 plus a top inset of 3 leaves 209 - 8 = 201 of height, the list
        // height given in setGUIDefaults.
        gridConstraintsfldEntities.insets.bottom = 5;
        gridConstraintsfldEntities.insets.right = 0;
        gridConstraintsfldEntities.preferredHeight = 403;
        gridConstraintsfldEntities.preferredWidth = 453;
        ((OWTabPanelContainer)optionsTab_Tab2).add((com.obviro.common.widget.components.explorer.OWGDataWidget)fldEntities, gridConstraintsfldEntities);

        // The Models tab container, added to the same pane cell as the others.
        optionsTab_Tab3 = new com.obviro.common.widget.components.OWTabPanelContainer();
        ((OWTabPanelContainer)optionsTab_Tab3).setName("optionsTab_Tab3");

        com.obviro.common.layout.OWGridConstraints gridConstraintsoptionsTab_Tab3 = new com.obviro.common.layout.OWGridConstraints();
        gridConstraintsoptionsTab_Tab3.row = 1;
        gridConstraintsoptionsTab_Tab3.column = 1;
        gridConstraintsoptionsTab_Tab3.rowspan = 1;
        gridConstraintsoptionsTab_Tab3.colspan = 1;
        gridConstraintsoptionsTab_Tab3.fill = 4;
        gridConstraintsoptionsTab_Tab3.anchor = 108;
        gridConstraintsoptionsTab_Tab3.insets.top = 0;
        gridConstraintsoptionsTab_Tab3.insets.left = 0;

        gridConstraintsoptionsTab_Tab3.insets.bottom = 0;
        gridConstraintsoptionsTab_Tab3.insets.right = 0;
        gridConstraintsoptionsTab_Tab3.preferredHeight = 0;
        gridConstraintsoptionsTab_Tab3.preferredWidth = 0;

        com.obviro.common.layout.OWGridLayout optionsTab_Tab3_layout = new com.obviro.common.layout.OWGridLayout();
        optionsTab_Tab3_layout.addRow(new Double("209"), true);

        optionsTab_Tab3_layout.addRow(new Double("10"), false);
        optionsTab_Tab3_layout.addColumn(new Double("400"), false);
        optionsTab_Tab3_layout.addColumn(new Double("403"), false);
        ((OWTabPanelContainer)optionsTab_Tab3).setLayout(optionsTab_Tab3_layout);
        ((OWTabbedPaneContainer)optionsTab).add((com.obviro.common.widget.components.OWTabPanelContainer)optionsTab_Tab3, gridConstraintsoptionsTab_Tab3);

        // Same settings as fldEntities, bound to the Models style models.
        fldModels = new com.obviro.common.widget.components.explorer.OWGDataWidget();
        ((OWGDataWidget)fldModels).setName("fldModels");
        fldModels.setFloatable(true);
        fldModels.setSort(1);
        fldModels.setClip(1);
        fldModels.setLines(0);
        fldModels.setAutoResizeMode(4);
        fldModels.setSelectionMode(0);
        fldModels.setCellHeightSpacing(1);
        fldModels.setCellWidthSpacing(1);
        fldModels.setRowSelectionAllowed(true);
        fldModels.setColSelectionAllowed(false);
        fldModels.setViewCount(0);
        fldModels.setOrientation(0);
        fldModels.setStretch(0);
        fldModels.setAutoToolTipPolicy(0);
        fldModels.setVerticalAlignment(1);
        fldModels.setHorizontalAlignment(2);
        fldModels.setScrollToRow(-1);
        fldModels.setSelectionBackground(new Color(-3355393));
        fldModels.setSelectionForeground(new Color(-16777216));
        fldModels.setLinesColor(new Color(-6710887));
        fldModels.setModel(fldModelsStyleModel);
        fldModels.setColumnHeaderModel(fldModelsColHeaderStyleModel);
        fldModels.setRowHeaderModel(fldModelsRowHeaderStyleModel);
        fldModels.setAutoRefresh(true);
        fldModels.setViewType(6);

        com.obviro.common.layout.OWGridConstraints gridConstraintsfldModels = new com.obviro.common.layout.OWGridConstraints();
        gridConstraintsfldModels.row = 1;
        gridConstraintsfldModels.column = 1;
        gridConstraintsfldModels.rowspan = 1;
        gridConstraintsfldModels.colspan = 1;
        gridConstraintsfldModels.fill = 4;
        gridConstraintsfldModels.anchor = 108;
        gridConstraintsfldModels.insets.top = 3;
        gridConstraintsfldModels.insets.left = 3;

        gridConstraintsfldModels.insets.bottom = 5;
        gridConstraintsfldModels.insets.right = 0;
        gridConstraintsfldModels.preferredHeight = 403;
        gridConstraintsfldModels.preferredWidth = 453;
        ((OWTabPanelContainer)optionsTab_Tab3).add((com.obviro.common.widget.components.explorer.OWGDataWidget)fldModels, gridConstraintsfldModels);

        // The Capabilities tab container, added to the same pane cell as the others.
        optionsTab_Tab4 = new com.obviro.common.widget.components.OWTabPanelContainer();
        ((OWTabPanelContainer)optionsTab_Tab4).setName("optionsTab_Tab4");

        com.obviro.common.layout.OWGridConstraints gridConstraintsoptionsTab_Tab4 = new com.obviro.common.layout.OWGridConstraints();
        gridConstraintsoptionsTab_Tab4.row = 1;
        gridConstraintsoptionsTab_Tab4.column = 1;
        gridConstraintsoptionsTab_Tab4.rowspan = 1;
        gridConstraintsoptionsTab_Tab4.colspan = 1;
        gridConstraintsoptionsTab_Tab4.fill = 4;
        gridConstraintsoptionsTab_Tab4.anchor = 108;
        gridConstraintsoptionsTab_Tab4.insets.top = 0;
        gridConstraintsoptionsTab_Tab4.insets.left = 0;

        gridConstraintsoptionsTab_Tab4.insets.bottom = 0;
        gridConstraintsoptionsTab_Tab4.insets.right = 0;
        gridConstraintsoptionsTab_Tab4.preferredHeight = 0;
        gridConstraintsoptionsTab_Tab4.preferredWidth = 0;

        com.obviro.common.layout.OWGridLayout optionsTab_Tab4_layout = new com.obviro.common.layout.OWGridLayout();
        // Same grid shape as Tab2: 219 high and 757 wide, with the list in the first cell.
        optionsTab_Tab4_layout.addRow(new Double("209"), true);

        optionsTab_Tab4_layout.addRow(new Double("10"), false);
        optionsTab_Tab4_layout.addColumn(new Double("400"), false);
        optionsTab_Tab4_layout.addColumn(new Double("357"), true);
        ((OWTabPanelContainer)optionsTab_Tab4).setLayout(optionsTab_Tab4_layout);
        ((OWTabbedPaneContainer)optionsTab).add((com.obviro.common.widget.components.OWTabPanelContainer)optionsTab_Tab4, gridConstraintsoptionsTab_Tab4);

        // Same settings as fldEntities, bound to the Capabilities style models.
        fldCapabilities = new com.obviro.common.widget.components.explorer.OWGDataWidget();
        ((OWGDataWidget)fldCapabilities).setName("fldCapabilities");
        fldCapabilities.setFloatable(true);
        fldCapabilities.setSort(1);
        fldCapabilities.setClip(1);
        fldCapabilities.setLines(0);
        fldCapabilities.setAutoResizeMode(4);
        fldCapabilities.setSelectionMode(0);
        fldCapabilities.setCellHeightSpacing(1);
        fldCapabilities.setCellWidthSpacing(1);
        fldCapabilities.setRowSelectionAllowed(true);
        fldCapabilities.setColSelectionAllowed(false);
        fldCapabilities.setViewCount(0);
        fldCapabilities.setOrientation(0);
        fldCapabilities.setStretch(0);
        fldCapabilities.setAutoToolTipPolicy(0);
        fldCapabilities.setVerticalAlignment(1);
        fldCapabilities.setHorizontalAlignment(2);
        fldCapabilities.setScrollToRow(-1);
        fldCapabilities.setSelectionBackground(new Color(-3355393));
        fldCapabilities.setSelectionForeground(new Color(-16777216));
        fldCapabilities.setLinesColor(new Color(-6710887));
        fldCapabilities.setModel(fldCapabilitiesStyleModel);
        fldCapabilities.setColumnHeaderModel(fldCapabilitiesColHeaderStyleModel);
        fldCapabilities.setRowHeaderModel(fldCapabilitiesRowHeaderStyleModel);
        fldCapabilities.setAutoRefresh(true);
        fldCapabilities.setViewType(6);

        com.obviro.common.layout.OWGridConstraints gridConstraintsfldCapabilities = new com.obviro.common.layout.OWGridConstraints();
        gridConstraintsfldCapabilities.row = 1;
        gridConstraintsfldCapabilities.column = 1;
        gridConstraintsfldCapabilities.rowspan = 1;
        gridConstraintsfldCapabilities.colspan = 1;
        gridConstraintsfldCapabilities.fill = 4;
        gridConstraintsfldCapabilities.anchor = 108;
        gridConstraintsfldCapabilities.insets.top = 3;
        gridConstraintsfldCapabilities.insets.left = 3;

        gridConstraintsfldCapabilities.insets.bottom = 5;
        gridConstraintsfldCapabilities.insets.right = 0;
        gridConstraintsfldCapabilities.preferredHeight = 403;
        gridConstraintsfldCapabilities.preferredWidth = 453;
        ((OWTabPanelContainer)optionsTab_Tab4).add((com.obviro.common.widget.components.explorer.OWGDataWidget)fldCapabilities, gridConstraintsfldCapabilities);

        // A nested form instance created here. It goes into P2's Center with useDefaultSize true,
        // whereas the editor's South constraint sets it false and gives an explicit 275 height.
        tableRef = new com.obviro.redcell.devicedriver.base.gui.TableEditorJAVAGUI();
        ((com.obviro.redcell.devicedriver.base.gui.TableEditorJAVAGUI)tableRef).setName("tableRef");

        com.obviro.common.layout.OWBorderConstraints borderConstraintstableRef = new com.obviro.common.layout.OWBorderConstraints();
        borderConstraintstableRef.position = "Center";
        borderConstraintstableRef.useDefaultSize = true;
        borderConstraintstableRef.preferredHeight = 20;
        borderConstraintstableRef.preferredWidth = 20;
        ((OWPanel)P2).add((com.obviro.redcell.devicedriver.base.gui.TableEditorJAVAGUI)tableRef, borderConstraintstableRef);
        ((OWTabbedPaneContainer)optionsTab).setSelectedIndex(0);
        ((OWTabPanelContainer)optionsTab_Tab1).setTitle("General");
        ((OWTabPanelContainer)optionsTab_Tab1).setMnemonic(0);
        ((OWTabPanelContainer)optionsTab_Tab2).setTitle("Entities");
        ((OWTabPanelContainer)optionsTab_Tab2).setMnemonic(0);
        ((OWTabPanelContainer)optionsTab_Tab3).setTitle("Models");
        ((OWTabPanelContainer)optionsTab_Tab3).setMnemonic(0);
        ((OWTabPanelContainer)optionsTab_Tab4).setTitle("Capabilities");
        ((OWTabPanelContainer)optionsTab_Tab4).setMnemonic(0);
        // Called only after tab titles are set and every field has been assigned, because
        // setGUIDefaults dereferences them all. post_onCreate runs last, after the defaults.
        setGUIDefaults();
        post_onCreate();
    }

    /**
     * Copies the current text of every label, button and text input into its *_text field. The
     * data widgets are not read here, since their content is held in the style models. The *_text
     * fields hold whatever was copied last, so call this before reading them after the user has
     * edited anything.
     */
    public void getScreenData() {
        checkComponentInstancesForReferencePanel(this, "getScreenData");

        lblCriteriaMsg_text = lblCriteriaMsg.getText();

        btnTestDeviceType_text = btnTestDeviceType.getText();
        btnTestFirmwareVersion_text = btnTestFirmwareVersion.getText();
        btnTestSoftwareVersion_text = btnTestSoftwareVersion.getText();


        fldDeviceType_text = fldDeviceType.getText();
        fldFirmwareVersion_text = fldFirmwareVersion.getText();
        fldID_text = fldID.getText();
        fldSoftwareVersion_text = fldSoftwareVersion.getText();

        lblCommonType_text = lblCommonType.getText();
        lblDeviceType_text = lblDeviceType.getText();
        lblFirmwareVersion_text = lblFirmwareVersion.getText();
        lblID_text = lblID.getText();
        lblOSVer_text = lblOSVer.getText();
        lblSoftwareVersion_text = lblSoftwareVersion.getText();
        lblTo_text = lblTo.getText();
    }

    /**
     * The reverse of getScreenData: each *_text value is pushed into its widget. This overwrites
     * label and button texts too, so a changed *_text field replaces the text that setGUIDefaults
     * or onCreate applied.
     */
    public void setScreenData() {
        checkComponentInstancesForReferencePanel(this, "setScreenData");
        lblCriteriaMsg.setText(lblCriteriaMsg_text);

        btnTestDeviceType.setText(btnTestDeviceType_text);
        btnTestFirmwareVersion.setText(btnTestFirmwareVersion_text);
        btnTestSoftwareVersion.setText(btnTestSoftwareVersion_text);


        fldDeviceType.setText(fldDeviceType_text);
        fldFirmwareVersion.setText(fldFirmwareVersion_text);
        fldID.setText(fldID_text);
        fldSoftwareVersion.setText(fldSoftwareVersion_text);

        lblCommonType.setText(lblCommonType_text);
        lblDeviceType.setText(lblDeviceType_text);
        lblFirmwareVersion.setText(lblFirmwareVersion_text);
        lblID.setText(lblID_text);
        lblOSVer.setText(lblOSVer_text);
        lblSoftwareVersion.setText(lblSoftwareVersion_text);
        lblTo.setText(lblTo_text);
    }

    /**
     * Depth-first walk over the tree. A component that implements IOWRuntimeForm is given this
     * form's controller and told to start its listeners, and the walk does not go into its
     * children. Any other container is searched recursively. An exception from any child ends the
     * walk and propagates to the caller.
     */
    private void initAllCompsListeners(java.awt.Component[] pComps) throws java.lang.Exception{
        for(int j = 0; j < pComps.length; j++) {
            if(pComps[j] instanceof IOWRuntimeForm){
                ((OWFCParentPanel)pComps[j]).setFormController(getFormController(), true);
                ((OWFCParentPanel)pComps[j]).initListeners();
            }
            else if(pComps[j] instanceof java.awt.Container){
                initAllCompsListeners(((java.awt.Container)pComps[j]).getComponents());
            }
        }
    }
    /**
     * The superclass starts its own listeners first, then the walk begins from this form's
     * children. After onCreate that means P2, and through it the editor, the tabs and tableRef.
     */
    public void initListeners() throws java.lang.Exception{
        super.initListeners();
        java.awt.Component[] comps = getComponents();
        initAllCompsListeners(comps);
    }
    public void setReference(boolean pIsReference){
        isReference = pIsReference;
    }
    public boolean getReference(){
        return isReference;
    }
    /**
     * Like initListeners, this walks the tree depth first, and it stops at the first exception.
     * Each IOWRuntimeForm found is given the controller again before it is told to stop. It is
     * also cast to OWFCParentPanel, so any IOWRuntimeForm reached must be one. If one child
     * throws, the walk ends there and the children after it are not stopped.
     */
    public void stopListeners() throws java.lang.Exception{
        // Same order as initListeners: the superclass stops first, then the tree walk begins from
        // P2.
        super.stopListeners();
        stopAllCompsListeners(getComponents());
    }
    private void stopAllCompsListeners(java.awt.Component[] comps) throws java.lang.Exception{
        for (int k = 0; k < comps.length; k++)
        {// stop all the guicomponent listeners and models that implement the IOWRuntimeForm interface
        if (comps[k] instanceof IOWRuntimeForm) {
        ((OWFCParentPanel)comps[k]).setFormController(getFormController() , true);
        ((IOWRuntimeForm)comps[k]).stopListeners();
        }
        else if (comps[k] instanceof java.awt.Container)
        stopAllCompsListeners(((java.awt.Container)comps[k]).getComponents());
        }
    }
    /**
     * Returns a fixed 390 × 100, the same size as P2's grid constraint. It does not follow the 762
     * × 556 grid or the size set from the form dimensions in onCreate.
     */
    public java.awt.Dimension getPreferredSize(){
        return new java.awt.Dimension(390, 100);
    }


    /**
     * When a controller is attached, busy is raised before dispatch and cleared in finally. That
     * way an exception from processTrigger still clears the flag and then propagates to the
     * caller. Without a controller the trigger runs locally through handleTrigger, and any
     * exception is printed and not thrown.
     */
    public void btnTestDeviceType_onAction(java.awt.event.ActionEvent pActionEvent) {
        // The event source is cast to Component so it can be passed to the controller as the
        // origin of the trigger.
        Component parentObj = (Component) pActionEvent.getSource();

        if(getFormController() != null) {
            getFormController().setBusy(true);
        }
        try {
            if(getFormController() == null) {
                try {
                    // All three test buttons send testTrg from their action handlers. On the
                    // controller path the source component travels with the name, but
                    // handleTrigger receives the name alone.
                    handleTrigger("testTrg");
                }
                catch(Exception ex) {
                    System.out.println("Exception in handle trigger : testTrg");
                    ex.printStackTrace();
                }
            }
            else {
                getFormController().processTrigger("testTrg", parentObj);
            }
        }
        finally {
            if(getFormController() != null) {
                getFormController().setBusy(false);
            }
        }
    }
    /**
     * Stores the event in mouseEvent first, then follows the same busy and dispatch pattern as the
     * action handler. The trigger name here is specific to this button.
     */
    public void btnTestDeviceType_onMouseClick(java.awt.event.MouseEvent pMouseEvent) {
        mouseEvent = pMouseEvent;
        Component parentObj = (Component) pMouseEvent.getSource();

        if(getFormController() != null) {
            getFormController().setBusy(true);
        }
        try {
            if(getFormController() == null) {
                try {
                    handleTrigger("trgTestDeviceType");
                }
                catch(Exception ex) {
                    System.out.println("Exception in handle trigger : trgTestDeviceType");
                    ex.printStackTrace();
                }
            }
            else {
                getFormController().processTrigger("trgTestDeviceType", parentObj);
            }
        }
        finally {
            if(getFormController() != null) {
                getFormController().setBusy(false);
            }
        }
    }

    /**
     * Same pattern as btnTestDeviceType_onAction and the same trigger name. Only the source
     * component differs.
     */
    public void btnTestFirmwareVersion_onAction(java.awt.event.ActionEvent pActionEvent) {
        Component parentObj = (Component) pActionEvent.getSource();

        if(getFormController() != null) {
            getFormController().setBusy(true);
        }
        try {
            if(getFormController() == null) {
                try {
                    handleTrigger("testTrg");
                }
                catch(Exception ex) {
                    System.out.println("Exception in handle trigger : testTrg");
                    ex.printStackTrace();
                }
            }
            else {
                getFormController().processTrigger("testTrg", parentObj);
            }
        }
        finally {
            if(getFormController() != null) {
                getFormController().setBusy(false);
            }
        }
    }
    /**
     * Same pattern as btnTestDeviceType_onMouseClick, sending the firmware-specific trigger name.
     */
    public void btnTestFirmwareVersion_onMouseClick(java.awt.event.MouseEvent pMouseEvent) {
        mouseEvent = pMouseEvent;
        Component parentObj = (Component) pMouseEvent.getSource();

        if(getFormController() != null) {
            getFormController().setBusy(true);
        }
        try {
            if(getFormController() == null) {
                try {
                    handleTrigger("trgTestFirmwareVersion");
                }
                catch(Exception ex) {
                    System.out.println("Exception in handle trigger : trgTestFirmwareVersion");
                    ex.printStackTrace();
                }
            }
            else {
                getFormController().processTrigger("trgTestFirmwareVersion", parentObj);
            }
        }
        finally {
            if(getFormController() != null) {
                getFormController().setBusy(false);
            }
        }
    }

    /**
     * Same pattern as btnTestDeviceType_onAction and the same trigger name. Only the source
     * component differs.
     */
    public void btnTestSoftwareVersion_onAction(java.awt.event.ActionEvent pActionEvent) {
        Component parentObj = (Component) pActionEvent.getSource();

        if(getFormController() != null) {
            getFormController().setBusy(true);
        }
        try {
            if(getFormController() == null) {
                try {
                    handleTrigger("testTrg");
                }
                catch(Exception ex) {
                    System.out.println("Exception in handle trigger : testTrg");
                    ex.printStackTrace();
                }
            }
            else {
                getFormController().processTrigger("testTrg", parentObj);
            }
        }
        finally {
            if(getFormController() != null) {
                getFormController().setBusy(false);
            }
        }
    }
    /**
     * Same pattern as btnTestDeviceType_onMouseClick, sending the software-specific trigger name.
     */
    public void btnTestSoftwareVersion_onMouseClick(java.awt.event.MouseEvent pMouseEvent) {
        mouseEvent = pMouseEvent;
        Component parentObj = (Component) pMouseEvent.getSource();

        if(getFormController() != null) {
            getFormController().setBusy(true);
        }
        try {
            if(getFormController() == null) {
                try {
                    handleTrigger("trgTestSoftwareVersion");
                }
                catch(Exception ex) {
                    System.out.println("Exception in handle trigger : trgTestSoftwareVersion");
                    ex.printStackTrace();
                }
            }
            else {
                getFormController().processTrigger("trgTestSoftwareVersion", parentObj);
            }
        }
        finally {
            if(getFormController() != null) {
                getFormController().setBusy(false);
            }
        }
    }

    /**
     * Finds a component by the name given to it with setName in onCreate, for example "fldID" or
     * "optionsTab_Tab2", then reads a property through OWReflectionUtil. An unknown name throws an
     * Exception whose message starts with that name.
     */
    public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception
    {// The component needs to be found first
    Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if (comp == null)
    throw new Exception(pComponentName + " is an invalid component name!");
    // Get the property value from the component
    return OWReflectionUtil.getObjectPropertyValue(comp, pPropertyName);
    }
    /**
     * Same lookup as getGUIPropertyValue, then writes the value through OWReflectionUtil. An
     * unknown component name throws before anything is written.
     */
    public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception
    {// The component needs to be found first
    Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if (comp == null)
    throw new Exception(pComponentName + " is an invalid component name!");
    // Set the property value in the component
    OWReflectionUtil.setObjectPropertyValue(comp, pPropertyName, pPropertyValue);
    }
    /**
     * Same lookup again, then invokes the named method on the component with the single parameter
     * and returns whatever that method returns.
     */
    public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception
    {// The component needs to be found first
    Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if (comp == null)
    throw new Exception(pComponentName + " is an invalid component name!");
    // Invoke the method with the parameter
    return OWReflectionUtil.invokeComponentMethod(comp, pMethodName, pParam);
    }
    /**
     * Returns a new, empty Vector on every call, whatever name is given. Callers can add to it
     * without affecting any state in this form.
     */
    public java.util.Vector readModel(String pName)
    {// by default an empty vector
    Vector retVec = new Vector();
    return retVec;
    }
    public void storeModel(String pObjectName, com.obviro.runtime.IOWRuntime pRuntimeObject)
    {
    Object obj = null;
    }
}
