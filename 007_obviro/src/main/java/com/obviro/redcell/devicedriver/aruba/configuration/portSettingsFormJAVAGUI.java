/*
 * Builds and runs a single-panel Swing form for one port's settings: a read-only description
 * field, four labelled check boxes, and two data widgets for mode and VLAN. Every constructor runs
 * onCreate. onCreate clears the form, sets up a grid on one bordered panel, then creates each
 * widget and places it by row and column. Its last step is setGUIDefaults, which sets text,
 * bounds, colours and fonts. Widget values move to and from the inherited buffer fields (such as
 * adminCB_selected or portTF_text) only through getScreenData and setScreenData, so the matching
 * call must run before those buffers are read or after they are written. Each lifecycle callback
 * runs in the same order: a pre_ hook, checkComponentInstancesForReferencePanel with the
 * callback's name, its own work, then a post_ hook.
 */
package com.obviro.redcell.devicedriver.aruba.configuration;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCCheckBox;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCTextField;
import com.obviro.common.widget.components.OWPanel;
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
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.ColorUIResource;

/**
 * Swing layer over portSettingsFormGENERIC. The widget fields, their _text and _selected buffers,
 * the style models, portForm_title and the pre_ and post_ hooks are not declared here, so they
 * come from the superclass chain. This class creates those widgets, places them, styles them and
 * copies their values to and from the buffers.
 */
public class portSettingsFormJAVAGUI extends portSettingsFormGENERIC{

    // Start JAVA defined variables
    MouseEvent mouseEvent = null;
    /**
     * Starts false on every constructor path, because no constructor changes it; within this class
     * only getReference reads it.
     */
    boolean isReference = false;

    /**
     * Default Constructor
     */
    public portSettingsFormJAVAGUI() {
        // Java runs the superclass constructor to completion first, so any state it sets up exists
        // before onCreate builds the widgets.
        super();
        // Any exception from onCreate is printed to standard error and replaced by a
        // RuntimeException whose message names only the concrete class; the original exception is
        // not attached as its cause.
        try {
            onCreate();
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
        }
    }

    /**
     * Constructor with form id
     *
     * @param pId id of this form
     */
    public portSettingsFormJAVAGUI(String pId) {
        // Same construction path as the no-argument constructor, except that the id goes to the
        // superclass before onCreate runs.
        super(pId);
        try {
            onCreate();
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
        }
    }

    /**
     * Constructor with form props
     *
     * @param pFormProps properties of this form
     */
    public portSettingsFormJAVAGUI(Hashtable pFormProps) {
        // Same construction path again; the property table reference is passed to the superclass
        // before onCreate runs.
        super(pFormProps);
        try {
            onCreate();
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
        }
    }

    /**
    * Get the form thread
    */
    public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
        // Each call builds a new OWFormThread around the given work; no thread object is cached or
        // shared between calls.
        return new OWFormThread(pWork);
    }

    /**
    * Get the form type
    */
    public int getFormType() {
        // The same constant for every instance; no constructor or state in this class changes it.
        return 1;
    }

    /**
    * onShow
    */
    public void onShow() {
        // The reference check runs before the title is set. The title is read from portForm_title,
        // which onCreate resets to an empty string, so a non-empty title needs that field set
        // between creation and showing.
        pre_onShow();
        checkComponentInstancesForReferencePanel(this,"onShow");
        this.setTitle(portForm_title);
        post_onShow();
    }

    /**
    * onClose
    */
    public void onClose() {
        // super.onClose runs before the listeners are stopped, so the superclass closes the form
        // while its listeners are still attached.
        pre_onClose();
        super.onClose();
        checkComponentInstancesForReferencePanel(this,"onClose");
        // A failure while stopping listeners is printed and swallowed, so post_onClose still runs
        // and closing is never aborted by a listener error.
        try {
            this.stopListeners();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        post_onClose();
    }

    /**
    * onVisible
    */
    public void onVisible() {
        // Only the hooks and the reference check run here; no widget or buffer is touched when the
        // form becomes visible.
        pre_onVisible();
        checkComponentInstancesForReferencePanel(this,"onVisible");
        post_onVisible();
    }

    /**
    * onActivate
    */
    public void onActivate() {
        pre_onActivate();
        checkComponentInstancesForReferencePanel(this,"onActivate");
        // Each controller call has its own null check, because getFormController may return null;
        // with no controller, activation runs only the hooks and the reference check.
        if (getFormController() != null) {
            getFormController().setBusy(true);
        }
        if (getFormController() != null) {
            getFormController().setBusy(false);
        }
        post_onActivate();
    }

    /**
    * onDeactivate
    */
    public void onDeactivate() {
        // Deactivation changes no widget state; it only runs the two hooks around the reference
        // check.
        pre_onDeactivate();
        checkComponentInstancesForReferencePanel(this,"onDeactivate");
        post_onDeactivate();
    }


    /**
     * Like onClose, and unlike onShow, onVisible, onActivate and onDeactivate, this calls the
     * superclass version, placing it between the pre_ hook and the reference check.
     */
    public void onInit() {
        pre_onInit();
        super.onInit();
        checkComponentInstancesForReferencePanel(this,"onInit");
        post_onInit();
    }

    /**
    * Sets the default properties of the widgets
    */
    public void setGUIDefaults() {
        // Applies the look of every widget that onCreate created. Each statement below
        // dereferences a widget field, so this must run after those fields are assigned; onCreate
        // calls it as its last step before post_onCreate. Because it is public and resets text and
        // selection, calling it again later discards values pushed by setScreenData.
        pre_setGUIDefaults();
        checkComponentInstancesForReferencePanel(this,"setGUIDefaults");
            ((OWPanel)BasicPanel).setBorderTitle("Port Config");
            ((OWPanel)BasicPanel).setBorderVisible(true);
            ((OWPanel)BasicPanel).setPreferredSize(new Dimension(512, 436));
            ((OWPanel)BasicPanel).setName("BasicPanel");
            ((OWPanel)BasicPanel).setBounds(new Rectangle(0, 0, 512, 436));
            // The panel and the labels get tab index -1, while every input widget below gets 0.
            BasicPanel.setTabIndex(-1);
            OWThemeUtility.setForeground(BasicPanel, new ColorUIResource(0xff000000));
            OWThemeUtility.setBackground(BasicPanel, new ColorUIResource(0xffcccccc));
            BasicPanel.setEnabled(true);
            BasicPanel.setAllowDrop(false);
            BasicPanel.setAllowDrag(false);
            BasicPanel.setVisible(true);
            BasicPanel.setOpaque(true);
            OWThemeUtility.setFont(BasicPanel, new Font("Dialog.plain", 0, 12));
            ((OWPanel)BasicPanel).setBorder(new TitledBorder(null, "Port Config", TitledBorder.DEFAULT_JUSTIFICATION, 2, new Font("Dialog", Font.BOLD, 12), new Color(0x33, 0x33, 0x33)));
            // The visible label text is set only here, directly on the widget. onCreate fills only
            // the matching _text buffer with the same string, so the two agree until one of them
            // is changed.
            muxLB.setText("Enable MUX");
            ((OWFCLabel)muxLB).setHorizontalAlignment(2);
            ((OWFCLabel)muxLB).setVerticalAlignment(SwingConstants.CENTER);
            ((OWFCLabel)muxLB).setDisplayedMnemonic(0);
            ((OWFCLabel)muxLB).setHorizontalTextPosition(SwingConstants.TRAILING);
            ((OWFCLabel)muxLB).setVerticalTextPosition(SwingConstants.CENTER);
            ((OWFCLabel)muxLB).setName("muxLB");
            ((OWFCLabel)muxLB).setBounds(new Rectangle(5, 77, 150, 28));
            // Bounds follow the inner grid from onCreate. The label column starts at x 5 and is
            // 150 wide, so the check boxes start at x 155 and are 200 wide, ending at 355. Rows
            // are 28 high, so adminLB at y 49 puts muxLB at 49 + 28 = 77.
            muxLB.setTabIndex(-1);
            OWThemeUtility.setForeground(muxLB, new ColorUIResource(0xff000000));
            OWThemeUtility.setBackground(muxLB, new ColorUIResource(0xffcccccc));
            muxLB.setEnabled(true);
            muxLB.setAllowDrop(false);
            muxLB.setAllowDrag(false);
            muxLB.setVisible(true);
            muxLB.setOpaque(false);
            OWThemeUtility.setFont(muxLB, new Font("Dialog.bold", Font.BOLD, 12));
            ((OWFCCheckBox)muxCB).setName("muxCB");
                   ((OWFCCheckBox)muxCB).setBounds(new Rectangle(155, 77, 200, 28));
            // The check boxes sit in the second column at y 49, 77, 105 and 133, one per 28-pixel
            // row, matching grid rows 2 to 5 in the order enable, MUX, trust, power.
            muxCB.setTabIndex(0);
            OWThemeUtility.setForeground(muxCB, new ColorUIResource(0xff000000));
            OWThemeUtility.setBackground(muxCB, new ColorUIResource(0xffcccccc));
            muxCB.setEnabled(true);
            muxCB.setAllowDrop(false);
            muxCB.setAllowDrag(false);
            muxCB.setVisible(true);
            muxCB.setOpaque(false);
            OWThemeUtility.setFont(muxCB, new Font("Dialog.bold", Font.BOLD, 12));
            // Every check box is cleared here as well as in onCreate, so any later call to
            // setGUIDefaults unchecks all four boxes whatever the buffers hold.
            muxCB.setSelected(false);
            ((OWFCCheckBox)poeCB).setName("poeCB");
            ((OWFCCheckBox)poeCB).setBounds(new Rectangle(155, 133, 200, 28));
            poeCB.setTabIndex(0);
            OWThemeUtility.setForeground(poeCB, new ColorUIResource(0xff000000));
            OWThemeUtility.setBackground(poeCB, new ColorUIResource(0xffcccccc));
            poeCB.setEnabled(true);
            poeCB.setAllowDrop(false);
            poeCB.setAllowDrag(false);
            poeCB.setVisible(true);
            poeCB.setOpaque(false);
            OWThemeUtility.setFont(poeCB, new Font("Dialog.bold", Font.BOLD, 12));
            poeCB.setSelected(false);
            ((OWFCCheckBox)trustCB).setName("trustCB");
            ((OWFCCheckBox)trustCB).setBounds(new Rectangle(155, 105, 200, 28));
            trustCB.setTabIndex(0);
            OWThemeUtility.setForeground(trustCB, new ColorUIResource(0xff000000));
            OWThemeUtility.setBackground(trustCB, new ColorUIResource(0xffcccccc));
            trustCB.setEnabled(true);
            trustCB.setAllowDrop(false);
            trustCB.setAllowDrag(false);
            trustCB.setVisible(true);
            trustCB.setOpaque(false);
            OWThemeUtility.setFont(trustCB, new Font("Dialog.bold", Font.BOLD, 12));
            trustCB.setSelected(false);
            ((OWFCCheckBox)adminCB).setName("adminCB");
            ((OWFCCheckBox)adminCB).setBounds(new Rectangle(155, 49, 200, 28));
            adminCB.setTabIndex(0);
            OWThemeUtility.setForeground(adminCB, new ColorUIResource(0xff000000));
            OWThemeUtility.setBackground(adminCB, new ColorUIResource(0xffcccccc));
            adminCB.setEnabled(true);
            adminCB.setAllowDrop(false);
            adminCB.setAllowDrag(false);
            adminCB.setVisible(true);
            adminCB.setOpaque(false);
            OWThemeUtility.setFont(adminCB, new Font("Dialog.bold", Font.BOLD, 12));
            adminCB.setSelected(false);
            vlanCB.setOnMouseClick("");
            vlanCB.setOnMouseDoubleClick("");
            vlanCB.setOnMousePopup("");
            vlanCB.setOnMouseClick("");
            vlanCB.setOnMouseDoubleClick("");
            vlanCB.setOnMousePopup("");
            ((OWGDataWidget)vlanCB).setName("vlanCB");
            ((OWGDataWidget)vlanCB).setBounds(new Rectangle(158, 192, 197, 25));
            // The tool tip is the literal text getData(), a plain string, not the result of a
            // method call.
            vlanCB.setToolTipText("getData()");
            // Data widgets sit at x 158 rather than 155 because their grid cells have 3-pixel top
            // and left insets in onCreate. Their 197 width and 25 height are the 200 by 28 cell
            // minus those insets, and vlanCB's y of 192 is its row top of 189 plus 3.
            vlanCB.setTabIndex(0);
            OWThemeUtility.setForeground(vlanCB, new ColorUIResource(0xff000000));
            OWThemeUtility.setBackground(vlanCB, new ColorUIResource(0xffcccccc));
            vlanCB.setEnabled(true);
            vlanCB.setAllowDrop(false);
            vlanCB.setAllowDrag(false);
            vlanCB.setVisible(true);
            vlanCB.setOpaque(true);
            OWThemeUtility.setFont(vlanCB, new Font("Dialog.bold", Font.BOLD, 12));
            // Repeats the view type already set in onCreate, so both paths leave the widget with
            // the same value.
            vlanCB.setViewType(7);
            vlanLB.setText("VLAN Association:");
            ((OWFCLabel)vlanLB).setHorizontalAlignment(2);
            ((OWFCLabel)vlanLB).setVerticalAlignment(SwingConstants.CENTER);
            ((OWFCLabel)vlanLB).setDisplayedMnemonic(0);
            ((OWFCLabel)vlanLB).setHorizontalTextPosition(SwingConstants.TRAILING);
            ((OWFCLabel)vlanLB).setVerticalTextPosition(SwingConstants.CENTER);
            ((OWFCLabel)vlanLB).setName("vlanLB");
            ((OWFCLabel)vlanLB).setBounds(new Rectangle(5, 189, 150, 28));
            vlanLB.setTabIndex(-1);
            OWThemeUtility.setForeground(vlanLB, new ColorUIResource(0xff333333));
            OWThemeUtility.setBackground(vlanLB, new ColorUIResource(0xffcccccc));
            vlanLB.setEnabled(true);
            vlanLB.setAllowDrop(false);
            vlanLB.setAllowDrag(false);
            vlanLB.setVisible(true);
            vlanLB.setOpaque(false);
            OWThemeUtility.setFont(vlanLB, new Font("Dialog.bold", Font.BOLD, 12));
            poeLB.setText("Power Over Ethernet:");
            ((OWFCLabel)poeLB).setHorizontalAlignment(2);
            ((OWFCLabel)poeLB).setVerticalAlignment(SwingConstants.CENTER);
            ((OWFCLabel)poeLB).setDisplayedMnemonic(0);
            ((OWFCLabel)poeLB).setHorizontalTextPosition(SwingConstants.TRAILING);
            ((OWFCLabel)poeLB).setVerticalTextPosition(SwingConstants.CENTER);
            ((OWFCLabel)poeLB).setName("poeLB");
            ((OWFCLabel)poeLB).setBounds(new Rectangle(5, 133, 150, 28));
            poeLB.setTabIndex(-1);
            OWThemeUtility.setForeground(poeLB, new ColorUIResource(0xff000000));
            OWThemeUtility.setBackground(poeLB, new ColorUIResource(0xffcccccc));
            poeLB.setEnabled(true);
            poeLB.setAllowDrop(false);
            poeLB.setAllowDrag(false);
            poeLB.setVisible(true);
            poeLB.setOpaque(false);
            OWThemeUtility.setFont(poeLB, new Font("Dialog.bold", Font.BOLD, 12));
            trustLB.setText("Trusted:");
            ((OWFCLabel)trustLB).setHorizontalAlignment(2);
            ((OWFCLabel)trustLB).setVerticalAlignment(SwingConstants.CENTER);
            ((OWFCLabel)trustLB).setDisplayedMnemonic(0);
            ((OWFCLabel)trustLB).setHorizontalTextPosition(SwingConstants.TRAILING);
            ((OWFCLabel)trustLB).setVerticalTextPosition(SwingConstants.CENTER);
            ((OWFCLabel)trustLB).setName("trustLB");
            ((OWFCLabel)trustLB).setBounds(new Rectangle(5, 105, 150, 28));
            trustLB.setTabIndex(-1);
            OWThemeUtility.setForeground(trustLB, new ColorUIResource(0xff333333));
            OWThemeUtility.setBackground(trustLB, new ColorUIResource(0xffcccccc));
            trustLB.setEnabled(true);
            trustLB.setAllowDrop(false);
            trustLB.setAllowDrag(false);
            trustLB.setVisible(true);
            trustLB.setOpaque(false);
            OWThemeUtility.setFont(trustLB, new Font("Dialog.bold", Font.BOLD, 12));
            // modeCB gets the same setup as vlanCB one row higher: its y of 164 is its row top of
            // 161 (189 - 28) plus the 3-pixel inset.
            modeCB.setOnMouseClick("");
            modeCB.setOnMouseDoubleClick("");
            modeCB.setOnMousePopup("");
            modeCB.setOnMouseClick("");
            modeCB.setOnMouseDoubleClick("");
            modeCB.setOnMousePopup("");
            ((OWGDataWidget)modeCB).setName("modeCB");
            ((OWGDataWidget)modeCB).setBounds(new Rectangle(158, 164, 197, 25));
            modeCB.setToolTipText("getData()");
            modeCB.setTabIndex(0);
            OWThemeUtility.setForeground(modeCB, new ColorUIResource(0xff333333));
            OWThemeUtility.setBackground(modeCB, new ColorUIResource(0xffcccccc));
            modeCB.setEnabled(true);
            modeCB.setAllowDrop(false);
            modeCB.setAllowDrag(false);
            modeCB.setVisible(true);
            modeCB.setOpaque(true);
            OWThemeUtility.setFont(modeCB, new Font("Dialog.bold", Font.BOLD, 12));
            modeCB.setViewType(7);
            modeLB.setText("Port Mode:");
            ((OWFCLabel)modeLB).setHorizontalAlignment(2);
            ((OWFCLabel)modeLB).setVerticalAlignment(SwingConstants.CENTER);
            ((OWFCLabel)modeLB).setDisplayedMnemonic(0);
            ((OWFCLabel)modeLB).setHorizontalTextPosition(SwingConstants.TRAILING);
            ((OWFCLabel)modeLB).setVerticalTextPosition(SwingConstants.CENTER);
            ((OWFCLabel)modeLB).setName("modeLB");
            ((OWFCLabel)modeLB).setBounds(new Rectangle(5, 161, 150, 28));
            modeLB.setTabIndex(-1);
            OWThemeUtility.setForeground(modeLB, new ColorUIResource(0xff000000));
            OWThemeUtility.setBackground(modeLB, new ColorUIResource(0xffcccccc));
            modeLB.setEnabled(true);
            modeLB.setAllowDrop(false);
            modeLB.setAllowDrag(false);
            modeLB.setVisible(true);
            modeLB.setOpaque(false);
            OWThemeUtility.setFont(modeLB, new Font("Dialog.bold", Font.BOLD, 12));
            adminLB.setText("Enable Port:");
            ((OWFCLabel)adminLB).setHorizontalAlignment(2);
            ((OWFCLabel)adminLB).setVerticalAlignment(SwingConstants.CENTER);
            ((OWFCLabel)adminLB).setDisplayedMnemonic(0);
            ((OWFCLabel)adminLB).setHorizontalTextPosition(SwingConstants.TRAILING);
            ((OWFCLabel)adminLB).setVerticalTextPosition(SwingConstants.CENTER);
            ((OWFCLabel)adminLB).setName("adminLB");
            ((OWFCLabel)adminLB).setBounds(new Rectangle(5, 49, 150, 28));
            // adminLB is the first check-box row at y 49, which puts the description row's top at
            // 49 - 28 = 21; that row's 3-pixel inset gives portTF and portLB their y of 24.
            adminLB.setTabIndex(-1);
            OWThemeUtility.setForeground(adminLB, new ColorUIResource(0xff000000));
            OWThemeUtility.setBackground(adminLB, new ColorUIResource(0xffcccccc));
            adminLB.setEnabled(true);
            adminLB.setAllowDrop(false);
            adminLB.setAllowDrag(false);
            adminLB.setVisible(true);
            adminLB.setOpaque(false);
            OWThemeUtility.setFont(adminLB, new Font("Dialog.bold", Font.BOLD, 12));
            ((OWFCTextField)portTF).setSelectAllOnTab(false);
            ((OWFCTextField)portTF).setSelectAllOnFocus(false);
            // Matching onCreate, the description field is emptied and made read-only again, so a
            // later setGUIDefaults call also drops any text that setScreenData put in it.
            portTF.setText("");
            portTF.setEditable(false);
            ((OWFCTextField)portTF).setName("portTF");
            ((OWFCTextField)portTF).setBounds(new Rectangle(158, 24, 197, 25));
            portTF.setToolTipText("Port Name");
            portTF.setTabIndex(0);
            OWThemeUtility.setForeground(portTF, new ColorUIResource(0xff000000));
            OWThemeUtility.setBackground(portTF, new ColorUIResource(0xffffffff));
            portTF.setEnabled(true);
            portTF.setAllowDrop(false);
            portTF.setAllowDrag(false);
            portTF.setVisible(true);
            portTF.setOpaque(false);
            OWThemeUtility.setFont(portTF, new Font("Dialog.plain", 0, 12));
            // portLB starts at x 8 and is 147 wide, not 5 and 150 like the other labels, because
            // only the row 1 widgets and the data widgets have a 3-pixel left inset (5 + 3 = 8,
            // 150 - 3 = 147).
            portLB.setText("Port Description:");
            ((OWFCLabel)portLB).setHorizontalAlignment(2);
            ((OWFCLabel)portLB).setVerticalAlignment(SwingConstants.CENTER);
            ((OWFCLabel)portLB).setDisplayedMnemonic(0);
            ((OWFCLabel)portLB).setHorizontalTextPosition(SwingConstants.TRAILING);
            ((OWFCLabel)portLB).setVerticalTextPosition(SwingConstants.CENTER);
            ((OWFCLabel)portLB).setName("portLB");
            ((OWFCLabel)portLB).setBounds(new Rectangle(8, 24, 147, 25));
            portLB.setTabIndex(-1);
            OWThemeUtility.setForeground(portLB, new ColorUIResource(0xff333333));
            OWThemeUtility.setBackground(portLB, new ColorUIResource(0xffcccccc));
            portLB.setEnabled(true);
            portLB.setAllowDrop(false);
            portLB.setAllowDrag(false);
            portLB.setVisible(true);
            portLB.setOpaque(false);
            OWThemeUtility.setFont(portLB, new Font("Dialog.bold", Font.BOLD, 12));
        // The post_ hook runs after every default above, so any change it makes is not overwritten
        // by this method.
        post_setGUIDefaults();
    }

    /**
    * onCreate
    */
    public void onCreate() {
        // super.onCreate runs first. removeAll then discards any existing children, so calling
        // onCreate again rebuilds the form rather than adding a second panel next to the first.
        super.onCreate();
        removeAll();
        // The form size comes from the inherited form width and height, not from getPreferredSize,
        // which always returns 390 by 251.
        this.setSize(super.getFormWidth(),super.getFormHeight());
        // The form's own grid has a single 436-high row and 512-wide column, the same size as the
        // BasicPanel bounds set in setGUIDefaults, so the panel fills that one cell.
        OWGridLayout form_Layout = new OWGridLayout();
                form_Layout.addRow(new Double("436"), true);
                form_Layout.addColumn(new Double("512"), true);
        setLayout(form_Layout);
        setAllowDrag(false);
        setAllowDrop(false);
        // Any theme error is printed and ignored, leaving the default background, so a theme
        // failure never stops construction.
        try {
            OWThemeUtility.getInstance();
            OWThemeUtility.setBackground(this, new Color(0xffcecece));
        } catch (Exception eBack) { eBack.printStackTrace(); }
        this.setName("portForm");
        // The title buffer starts empty here; onShow copies it into the window title each time the
        // form is shown.
        portForm_title = "";
            // Every widget below is a child of BasicPanel, not of the form, and this is the only
            // component onCreate adds to the form itself. Walks that start from the form's direct
            // children therefore see only this panel unless they recurse into it.
            BasicPanel = new OWPanel();
                    ((OWPanel)BasicPanel).setName("BasicPanel");
                    OWGridConstraints BasicPanel_Constraints = new OWGridConstraints();
                            BasicPanel_Constraints.row = 1;
                            BasicPanel_Constraints.column = 1;
                            BasicPanel_Constraints.rowspan = 1;
                            BasicPanel_Constraints.colspan = 1;
                            // Constraint rows and columns count from 1: row 1, column 1 is the
                            // only cell of the form grid. The same fill and anchor codes repeat on
                            // every widget, and this class does not interpret them.
                            BasicPanel_Constraints.fill = 4;
                            BasicPanel_Constraints.anchor = 108;
                            BasicPanel_Constraints.insets.top = 0;
                            BasicPanel_Constraints.insets.left = 0;
                            BasicPanel_Constraints.insets.bottom = 0;
                            BasicPanel_Constraints.insets.right = 0;
                        BasicPanel_Constraints.preferredHeight = 250;
                        BasicPanel_Constraints.preferredWidth = 400;
                    // The inner grid has eight rows of 28 and three columns of 150, 200 and 152.
                    // Together they measure 224 high and 502 wide inside the 512 by 436 panel.
                    // Widgets below use rows 1 to 7 and columns 1 and 2; row 8 and column 3
                    // receive none.
                    OWGridLayout BasicPanel_Layout = new OWGridLayout();
                            BasicPanel_Layout.addRow(new Double("28"), false);
                            BasicPanel_Layout.addRow(new Double("28"), false);
                            BasicPanel_Layout.addRow(new Double("28"), false);
                            BasicPanel_Layout.addRow(new Double("28"), false);
                            BasicPanel_Layout.addRow(new Double("28"), false);
                            BasicPanel_Layout.addRow(new Double("28"), false);
                            BasicPanel_Layout.addRow(new Double("28"), false);
                            BasicPanel_Layout.addRow(new Double("28"), false);
                            BasicPanel_Layout.addColumn(new Double("150"), false);
                            BasicPanel_Layout.addColumn(new Double("200"), false);
                            BasicPanel_Layout.addColumn(new Double("152"), true);
                    ((OWPanel)BasicPanel).setLayout(BasicPanel_Layout);
                // The panel's layout is set before its children are added, so each child added
                // below is placed by BasicPanel_Layout using its own constraints.
                this.add(((OWPanel)  BasicPanel), BasicPanel_Constraints);
            // Widgets are created out of row order: MUX (3), power (5), trust (4), enable (2),
            // VLAN (7), mode (6), then description (1). Placement comes from each widget's row and
            // column constraints, not from the order of the add calls.
            muxLB = new OWFCLabel();
                ((OWFCLabel)        muxLB).setName("muxLB");
                // Only the buffer is filled here; the label's visible text is set later in
                // setGUIDefaults, with the same string.
                muxLB_text = "Enable MUX";
                OWGridConstraints muxLB_Constraints = new OWGridConstraints();
                        muxLB_Constraints.row = 3;
                        muxLB_Constraints.column = 1;
                        muxLB_Constraints.rowspan = 1;
                        muxLB_Constraints.colspan = 1;
                        muxLB_Constraints.fill = 4;
                        muxLB_Constraints.anchor = 108;
                        muxLB_Constraints.insets.top = 0;
                        muxLB_Constraints.insets.left = 0;
                        muxLB_Constraints.insets.bottom = 0;
                        muxLB_Constraints.insets.right = 0;
                    // The preferred sizes in the constraints (16 by 38 for labels, 24 by 83 for
                    // check boxes, 21 by 31 for data widgets) are all smaller than the 28-high
                    // cells those widgets occupy.
                    muxLB_Constraints.preferredHeight = 16;
                    muxLB_Constraints.preferredWidth = 38;
                    ((OWPanel)BasicPanel).add(((OWFCLabel)          muxLB), muxLB_Constraints);
            muxCB = new OWFCCheckBox();
                ((OWFCCheckBox)     muxCB).setName("muxCB");
                    // Each check box starts unchecked, with no caption and the shared action
                    // command CheckBox. Because all four share that command, an action command
                    // alone cannot tell them apart; a listener has to use the source or the
                    // component name.
                    muxCB.setSelected(false);
                    muxCB.setText("");
                    muxCB.setMnemonic(0);
                    muxCB.setActionCommand("CheckBox");
                    muxCB.setRolloverEnabled(false);
                    // 2 is SwingConstants.LEFT, the same alignment the labels use.
                    muxCB.setHorizontalAlignment(2);
                    muxCB.setHorizontalTextPosition(SwingConstants.TRAILING);
                    muxCB.setVerticalAlignment(SwingConstants.CENTER);
                    muxCB.setVerticalTextPosition(SwingConstants.CENTER);
                OWGridConstraints muxCB_Constraints = new OWGridConstraints();
                        muxCB_Constraints.row = 3;
                        muxCB_Constraints.column = 2;
                        muxCB_Constraints.rowspan = 1;
                        muxCB_Constraints.colspan = 1;
                        muxCB_Constraints.fill = 4;
                        muxCB_Constraints.anchor = 108;
                        muxCB_Constraints.insets.top = 0;
                        muxCB_Constraints.insets.left = 0;
                        muxCB_Constraints.insets.bottom = 0;
                        muxCB_Constraints.insets.right = 0;
                    muxCB_Constraints.preferredHeight = 24;
                    muxCB_Constraints.preferredWidth = 83;
                    ((OWPanel)BasicPanel).add(((OWFCCheckBox)          muxCB), muxCB_Constraints);
            poeCB = new OWFCCheckBox();
                ((OWFCCheckBox)     poeCB).setName("poeCB");
                    poeCB.setSelected(false);
                    // Unlike the other three boxes, the power box has a caption. setScreenData
                    // replaces it with poeCB_text, and getScreenData copies it back into that
                    // buffer.
                    poeCB.setText("(Not applicable to A200)");
                    poeCB.setMnemonic(0);
                    poeCB.setActionCommand("CheckBox");
                    poeCB.setRolloverEnabled(false);
                    poeCB.setHorizontalAlignment(2);
                    poeCB.setHorizontalTextPosition(SwingConstants.TRAILING);
                    poeCB.setVerticalAlignment(SwingConstants.CENTER);
                    poeCB.setVerticalTextPosition(SwingConstants.CENTER);
                OWGridConstraints poeCB_Constraints = new OWGridConstraints();
                        poeCB_Constraints.row = 5;
                        poeCB_Constraints.column = 2;
                        poeCB_Constraints.rowspan = 1;
                        poeCB_Constraints.colspan = 1;
                        poeCB_Constraints.fill = 4;
                        poeCB_Constraints.anchor = 108;
                        poeCB_Constraints.insets.top = 0;
                        poeCB_Constraints.insets.left = 0;
                        poeCB_Constraints.insets.bottom = 0;
                        poeCB_Constraints.insets.right = 0;
                    poeCB_Constraints.preferredHeight = 24;
                    poeCB_Constraints.preferredWidth = 83;
                    ((OWPanel)BasicPanel).add(((OWFCCheckBox)          poeCB), poeCB_Constraints);
            trustCB = new OWFCCheckBox();
                ((OWFCCheckBox)     trustCB).setName("trustCB");
                    trustCB.setSelected(false);
                    trustCB.setText("");
                    trustCB.setMnemonic(0);
                    trustCB.setActionCommand("CheckBox");
                    trustCB.setRolloverEnabled(false);
                    trustCB.setHorizontalAlignment(2);
                    trustCB.setHorizontalTextPosition(SwingConstants.TRAILING);
                    trustCB.setVerticalAlignment(SwingConstants.CENTER);
                    trustCB.setVerticalTextPosition(SwingConstants.CENTER);
                OWGridConstraints trustCB_Constraints = new OWGridConstraints();
                        trustCB_Constraints.row = 4;
                        trustCB_Constraints.column = 2;
                        trustCB_Constraints.rowspan = 1;
                        trustCB_Constraints.colspan = 1;
                        trustCB_Constraints.fill = 4;
                        trustCB_Constraints.anchor = 108;
                        trustCB_Constraints.insets.top = 0;
                        trustCB_Constraints.insets.left = 0;
                        trustCB_Constraints.insets.bottom = 0;
                        trustCB_Constraints.insets.right = 0;
                    trustCB_Constraints.preferredHeight = 24;
                    trustCB_Constraints.preferredWidth = 83;
                    ((OWPanel)BasicPanel).add(((OWFCCheckBox)          trustCB), trustCB_Constraints);
            adminCB = new OWFCCheckBox();
                ((OWFCCheckBox)     adminCB).setName("adminCB");
                    adminCB.setSelected(false);
                    adminCB.setText("");
                    adminCB.setMnemonic(0);
                    adminCB.setActionCommand("CheckBox");
                    adminCB.setRolloverEnabled(false);
                    adminCB.setHorizontalAlignment(2);
                    adminCB.setHorizontalTextPosition(SwingConstants.TRAILING);
                    adminCB.setVerticalAlignment(SwingConstants.CENTER);
                    adminCB.setVerticalTextPosition(SwingConstants.CENTER);
                OWGridConstraints adminCB_Constraints = new OWGridConstraints();
                        adminCB_Constraints.row = 2;
                        adminCB_Constraints.column = 2;
                        adminCB_Constraints.rowspan = 1;
                        adminCB_Constraints.colspan = 1;
                        adminCB_Constraints.fill = 4;
                        adminCB_Constraints.anchor = 108;
                        adminCB_Constraints.insets.top = 0;
                        adminCB_Constraints.insets.left = 0;
                        adminCB_Constraints.insets.bottom = 0;
                        adminCB_Constraints.insets.right = 0;
                    adminCB_Constraints.preferredHeight = 24;
                    adminCB_Constraints.preferredWidth = 83;
                    ((OWPanel)BasicPanel).add(((OWFCCheckBox)          adminCB), adminCB_Constraints);
            // The VLAN selector is a data widget. Its content and header models are inherited
            // fields read when this code runs, so the widget gets whatever they hold at that
            // moment.
            vlanCB = new OWGDataWidget();
                ((OWGDataWidget)    vlanCB).setName("vlanCB");
                ((OWGDataWidget)    vlanCB).setFloatable(true);
                ((OWGDataWidget)    vlanCB).setSort(0);
                ((OWGDataWidget)    vlanCB).setClip(0);
                ((OWGDataWidget)    vlanCB).setLines(0);
                ((OWGDataWidget)    vlanCB).setAutoResizeMode(0);
                ((OWGDataWidget)    vlanCB).setSelectionMode(0);
                ((OWGDataWidget)    vlanCB).setCellHeightSpacing(6);
                ((OWGDataWidget)    vlanCB).setCellWidthSpacing(1);
                ((OWGDataWidget)    vlanCB).setRowSelectionAllowed(true);
                ((OWGDataWidget)    vlanCB).setColSelectionAllowed(false);
                ((OWGDataWidget)    vlanCB).setViewCount(6);
                ((OWGDataWidget)    vlanCB).setOrientation(0);
                ((OWGDataWidget)    vlanCB).setStretch(0);
                ((OWGDataWidget)    vlanCB).setAutoToolTipPolicy(0);
                ((OWGDataWidget)    vlanCB).setVerticalAlignment(1);
                ((OWGDataWidget)    vlanCB).setHorizontalAlignment(2);
                ((OWGDataWidget)    vlanCB).setScrollToRow(-1);
                ((OWGDataWidget)    vlanCB).setSelectionBackground(new Color(0xffccccff));
                ((OWGDataWidget)    vlanCB).setSelectionForeground(new Color(0xff000000));
                ((OWGDataWidget)    vlanCB).setLinesColor(new Color(0xff999999));
                ((OWGDataWidget)    vlanCB).setModel(vlanCBStyleModel);
                ((OWGDataWidget)    vlanCB).setColumnHeaderModel(vlanCBColHeaderStyleModel);
                ((OWGDataWidget)    vlanCB).setRowHeaderModel(vlanCBRowHeaderStyleModel);
                ((OWGDataWidget)    vlanCB).setAutoRefresh(true);
                    // The view type set here is set again with the same value in setGUIDefaults.
                    vlanCB.setViewType(7);
                OWGridConstraints vlanCB_Constraints = new OWGridConstraints();
                        vlanCB_Constraints.row = 7;
                        vlanCB_Constraints.column = 2;
                        vlanCB_Constraints.rowspan = 1;
                        vlanCB_Constraints.colspan = 1;
                        vlanCB_Constraints.fill = 4;
                        vlanCB_Constraints.anchor = 108;
                        // The data widgets, like the row 1 field and label, get 3-pixel top and
                        // left insets; that is why their bounds are offset by 3 from the other
                        // widgets in their rows.
                        vlanCB_Constraints.insets.top = 3;
                        vlanCB_Constraints.insets.left = 3;
                        vlanCB_Constraints.insets.bottom = 0;
                        vlanCB_Constraints.insets.right = 0;
                    vlanCB_Constraints.preferredHeight = 21;
                    vlanCB_Constraints.preferredWidth = 31;
                    ((OWPanel)BasicPanel).add(((OWGDataWidget)          vlanCB), vlanCB_Constraints);
            vlanLB = new OWFCLabel();
                ((OWFCLabel)        vlanLB).setName("vlanLB");
                // The VLAN label shares row 7 with vlanCB, placed in column 1 to the left of it.
                vlanLB_text = "VLAN Association:";
                OWGridConstraints vlanLB_Constraints = new OWGridConstraints();
                        vlanLB_Constraints.row = 7;
                        vlanLB_Constraints.column = 1;
                        vlanLB_Constraints.rowspan = 1;
                        vlanLB_Constraints.colspan = 1;
                        vlanLB_Constraints.fill = 4;
                        vlanLB_Constraints.anchor = 108;
                        vlanLB_Constraints.insets.top = 0;
                        vlanLB_Constraints.insets.left = 0;
                        vlanLB_Constraints.insets.bottom = 0;
                        vlanLB_Constraints.insets.right = 0;
                    vlanLB_Constraints.preferredHeight = 16;
                    vlanLB_Constraints.preferredWidth = 38;
                    ((OWPanel)BasicPanel).add(((OWFCLabel)          vlanLB), vlanLB_Constraints);
            poeLB = new OWFCLabel();
                ((OWFCLabel)        poeLB).setName("poeLB");
                poeLB_text = "Power Over Ethernet:";
                OWGridConstraints poeLB_Constraints = new OWGridConstraints();
                        poeLB_Constraints.row = 5;
                        poeLB_Constraints.column = 1;
                        poeLB_Constraints.rowspan = 1;
                        poeLB_Constraints.colspan = 1;
                        poeLB_Constraints.fill = 4;
                        poeLB_Constraints.anchor = 108;
                        poeLB_Constraints.insets.top = 0;
                        poeLB_Constraints.insets.left = 0;
                        poeLB_Constraints.insets.bottom = 0;
                        poeLB_Constraints.insets.right = 0;
                    poeLB_Constraints.preferredHeight = 16;
                    poeLB_Constraints.preferredWidth = 38;
                    ((OWPanel)BasicPanel).add(((OWFCLabel)          poeLB), poeLB_Constraints);
            trustLB = new OWFCLabel();
                ((OWFCLabel)        trustLB).setName("trustLB");
                trustLB_text = "Trusted:";
                OWGridConstraints trustLB_Constraints = new OWGridConstraints();
                        trustLB_Constraints.row = 4;
                        trustLB_Constraints.column = 1;
                        trustLB_Constraints.rowspan = 1;
                        trustLB_Constraints.colspan = 1;
                        trustLB_Constraints.fill = 4;
                        trustLB_Constraints.anchor = 108;
                        trustLB_Constraints.insets.top = 0;
                        trustLB_Constraints.insets.left = 0;
                        trustLB_Constraints.insets.bottom = 0;
                        trustLB_Constraints.insets.right = 0;
                    trustLB_Constraints.preferredHeight = 16;
                    trustLB_Constraints.preferredWidth = 38;
                    ((OWPanel)BasicPanel).add(((OWFCLabel)          trustLB), trustLB_Constraints);
            // In onCreate, modeCB is configured exactly like vlanCB except for its name, its three
            // models and its row 6.
            modeCB = new OWGDataWidget();
                ((OWGDataWidget)    modeCB).setName("modeCB");
                ((OWGDataWidget)    modeCB).setFloatable(true);
                ((OWGDataWidget)    modeCB).setSort(0);
                ((OWGDataWidget)    modeCB).setClip(0);
                ((OWGDataWidget)    modeCB).setLines(0);
                ((OWGDataWidget)    modeCB).setAutoResizeMode(0);
                ((OWGDataWidget)    modeCB).setSelectionMode(0);
                ((OWGDataWidget)    modeCB).setCellHeightSpacing(6);
                ((OWGDataWidget)    modeCB).setCellWidthSpacing(1);
                ((OWGDataWidget)    modeCB).setRowSelectionAllowed(true);
                ((OWGDataWidget)    modeCB).setColSelectionAllowed(false);
                ((OWGDataWidget)    modeCB).setViewCount(6);
                ((OWGDataWidget)    modeCB).setOrientation(0);
                ((OWGDataWidget)    modeCB).setStretch(0);
                ((OWGDataWidget)    modeCB).setAutoToolTipPolicy(0);
                ((OWGDataWidget)    modeCB).setVerticalAlignment(1);
                ((OWGDataWidget)    modeCB).setHorizontalAlignment(2);
                ((OWGDataWidget)    modeCB).setScrollToRow(-1);
                ((OWGDataWidget)    modeCB).setSelectionBackground(new Color(0xffccccff));
                ((OWGDataWidget)    modeCB).setSelectionForeground(new Color(0xff000000));
                ((OWGDataWidget)    modeCB).setLinesColor(new Color(0xff999999));
                ((OWGDataWidget)    modeCB).setModel(modeCBStyleModel);
                ((OWGDataWidget)    modeCB).setColumnHeaderModel(modeCBColHeaderStyleModel);
                ((OWGDataWidget)    modeCB).setRowHeaderModel(modeCBRowHeaderStyleModel);
                ((OWGDataWidget)    modeCB).setAutoRefresh(true);
                    modeCB.setViewType(7);
                OWGridConstraints modeCB_Constraints = new OWGridConstraints();
                        modeCB_Constraints.row = 6;
                        modeCB_Constraints.column = 2;
                        modeCB_Constraints.rowspan = 1;
                        modeCB_Constraints.colspan = 1;
                        modeCB_Constraints.fill = 4;
                        modeCB_Constraints.anchor = 108;
                        modeCB_Constraints.insets.top = 3;
                        modeCB_Constraints.insets.left = 3;
                        modeCB_Constraints.insets.bottom = 0;
                        modeCB_Constraints.insets.right = 0;
                    modeCB_Constraints.preferredHeight = 21;
                    modeCB_Constraints.preferredWidth = 31;
                    ((OWPanel)BasicPanel).add(((OWGDataWidget)          modeCB), modeCB_Constraints);
            modeLB = new OWFCLabel();
                ((OWFCLabel)        modeLB).setName("modeLB");
                modeLB_text = "Port Mode:";
                OWGridConstraints modeLB_Constraints = new OWGridConstraints();
                        modeLB_Constraints.row = 6;
                        modeLB_Constraints.column = 1;
                        modeLB_Constraints.rowspan = 1;
                        modeLB_Constraints.colspan = 1;
                        modeLB_Constraints.fill = 4;
                        modeLB_Constraints.anchor = 108;
                        modeLB_Constraints.insets.top = 0;
                        modeLB_Constraints.insets.left = 0;
                        modeLB_Constraints.insets.bottom = 0;
                        modeLB_Constraints.insets.right = 0;
                    modeLB_Constraints.preferredHeight = 16;
                    modeLB_Constraints.preferredWidth = 38;
                    ((OWPanel)BasicPanel).add(((OWFCLabel)          modeLB), modeLB_Constraints);
            adminLB = new OWFCLabel();
                ((OWFCLabel)        adminLB).setName("adminLB");
                adminLB_text = "Enable Port:";
                OWGridConstraints adminLB_Constraints = new OWGridConstraints();
                        adminLB_Constraints.row = 2;
                        adminLB_Constraints.column = 1;
                        adminLB_Constraints.rowspan = 1;
                        adminLB_Constraints.colspan = 1;
                        adminLB_Constraints.fill = 4;
                        adminLB_Constraints.anchor = 108;
                        adminLB_Constraints.insets.top = 0;
                        adminLB_Constraints.insets.left = 0;
                        adminLB_Constraints.insets.bottom = 0;
                        adminLB_Constraints.insets.right = 0;
                    adminLB_Constraints.preferredHeight = 16;
                    adminLB_Constraints.preferredWidth = 38;
                    ((OWPanel)BasicPanel).add(((OWFCLabel)          adminLB), adminLB_Constraints);
            // The description field is created read-only with empty text. The user cannot type
            // into it, so its value changes only through setScreenData or direct setText calls.
            portTF = new OWFCTextField();
                ((OWFCTextField)    portTF).setName("portTF");
                    ((OWFCTextField)portTF).setSelectAllOnTab(false);
                    ((OWFCTextField)portTF).setSelectAllOnFocus(false);
                    portTF.setText("");
                    portTF.setEditable(false);
                // The buffer is set to the same value as the field, so the two agree until either
                // side is changed.
                portTF_text = "";
                OWGridConstraints portTF_Constraints = new OWGridConstraints();
                        portTF_Constraints.row = 1;
                        portTF_Constraints.column = 2;
                        portTF_Constraints.rowspan = 1;
                        portTF_Constraints.colspan = 1;
                        portTF_Constraints.fill = 4;
                        portTF_Constraints.anchor = 108;
                        portTF_Constraints.insets.top = 3;
                        portTF_Constraints.insets.left = 3;
                        portTF_Constraints.insets.bottom = 0;
                        portTF_Constraints.insets.right = 0;
                    portTF_Constraints.preferredHeight = 21;
                    portTF_Constraints.preferredWidth = 4;
                    ((OWPanel)BasicPanel).add(((OWFCTextField)          portTF), portTF_Constraints);
            portLB = new OWFCLabel();
                ((OWFCLabel)        portLB).setName("portLB");
                portLB_text = "Port Description:";
                OWGridConstraints portLB_Constraints = new OWGridConstraints();
                        portLB_Constraints.row = 1;
                        portLB_Constraints.column = 1;
                        portLB_Constraints.rowspan = 1;
                        portLB_Constraints.colspan = 1;
                        portLB_Constraints.fill = 4;
                        portLB_Constraints.anchor = 108;
                        portLB_Constraints.insets.top = 3;
                        portLB_Constraints.insets.left = 3;
                        portLB_Constraints.insets.bottom = 0;
                        portLB_Constraints.insets.right = 0;
                    portLB_Constraints.preferredHeight = 16;
                    portLB_Constraints.preferredWidth = 38;
                    ((OWPanel)BasicPanel).add(((OWFCLabel)          portLB), portLB_Constraints);
        // Defaults are applied only after every widget exists. post_onCreate comes last, so its
        // changes are not overwritten by setGUIDefaults.
        setGUIDefaults();
        post_onCreate();
    }

    /**
    * Do getScreenData dataconversion for each mapped component
    */
    public void getScreenData() {
        // Copies the text of every label, check box and the description field, plus each check
        // box's selected flag, into the inherited buffers. The mode and VLAN data widgets are not
        // read here and have no buffer in this exchange. Run this before reading the buffers;
        // otherwise they hold whatever onCreate or a caller last stored.
        checkComponentInstancesForReferencePanel(this,"getScreenData");
            muxLB_text = muxLB.getText();
            muxCB_selected = muxCB.isSelected();
            muxCB_text = muxCB.getText();
            poeCB_selected = poeCB.isSelected();
            poeCB_text = poeCB.getText();
            trustCB_selected = trustCB.isSelected();
            trustCB_text = trustCB.getText();
            adminCB_selected = adminCB.isSelected();
            adminCB_text = adminCB.getText();
            vlanLB_text = vlanLB.getText();
            poeLB_text = poeLB.getText();
            trustLB_text = trustLB.getText();
            modeLB_text = modeLB.getText();
            adminLB_text = adminLB.getText();
            portTF_text = portTF.getText();
            portLB_text = portLB.getText();
    }
    /**
    * Do setScreenData dataconversion for each mapped component
    */
    public void setScreenData() {
        // The reverse of getScreenData, over the same sixteen buffers, so a get followed by a set
        // writes back exactly the values just read.
        checkComponentInstancesForReferencePanel(this,"setScreenData");
            // onCreate stores in the label buffers the same strings that setGUIDefaults gives the
            // labels, so labels look the same after this call unless a buffer was changed.
            // onCreate never sets the check-box text and selection buffers, so they carry whatever
            // the superclass or a caller left in them.
            muxLB.setText(muxLB_text);
            muxCB.setSelected(muxCB_selected);
            muxCB.setText(muxCB_text);
            poeCB.setSelected(poeCB_selected);
            poeCB.setText(poeCB_text);
            trustCB.setSelected(trustCB_selected);
            trustCB.setText(trustCB_text);
            adminCB.setSelected(adminCB_selected);
            adminCB.setText(adminCB_text);
            vlanLB.setText(vlanLB_text);
            poeLB.setText(poeLB_text);
            trustLB.setText(trustLB_text);
            modeLB.setText(modeLB_text);
            adminLB.setText(adminLB_text);
            portTF.setText(portTF_text);
            portLB.setText(portLB_text);
    }

    /**
     * Walks a component tree depth first. A runtime form gets this form's controller and its own
     * initListeners, and is not searched further; any other container is searched recursively.
     * Every IOWRuntimeForm found must also be an OWFCParentPanel, because it is cast to one. An
     * exception from a nested initListeners propagates and skips the remaining components, and an
     * empty array does nothing.
     */
    private void initAllCompsListeners(Component[] pComps) throws Exception
    {
        for(int i = 0;i < pComps.length;i++)
        {
            if(pComps[i] instanceof IOWRuntimeForm)
            {
                ((OWFCParentPanel)pComps[i]).setFormController(getFormController(),true);
                ((OWFCParentPanel)pComps[i]).initListeners();
            }
            else if(pComps[i] instanceof Container)
            {
                // This recursion is what reaches inside BasicPanel, the only child onCreate adds
                // to the form, so runtime forms nested in it get their listeners started.
                initAllCompsListeners(((Container)pComps[i]).getComponents());
            }
        }
    }

   /**
    * The superclass listeners start first, then the nested runtime forms anywhere below this form.
    * An exception from either step stops the rest and is passed to the caller.
    */
   public void initListeners() throws Exception
   {
        super.initListeners();
        Component[] comps = getComponents();
        initAllCompsListeners(comps);
   }

    /**
     * Stores the flag as given; within this class nothing other than getReference reads it.
     */
    public void setReference(boolean pIsReference)
    {
        isReference = pIsReference;
    }

    public boolean getReference()
    {
        return isReference;
    }

    /**
     * Runs in the same order as initListeners, superclass first, but checks only the form's direct
     * children and does not recurse into containers. Because onCreate adds only BasicPanel to the
     * form, a runtime form nested inside that panel is not reached by this loop. Each runtime-form
     * child gets this form's controller again before its stopListeners runs, and must also be an
     * OWFCParentPanel for the cast.
     */
    public void stopListeners() throws Exception
    {
        super.stopListeners();
        Component[] comps = getComponents();
        for(int i = 0;i < comps.length;i++)
        {
            if(comps[i] instanceof IOWRuntimeForm)
            {
                ((OWFCParentPanel)comps[i]).setFormController(getFormController(),true);
                ((IOWRuntimeForm)comps[i]).stopListeners();
            }
        }
    }

    /**
     * Always 390 by 251, whatever the content; this differs from the 512 by 436 panel bounds and
     * from the form size that onCreate takes from getFormWidth and getFormHeight.
     */
    public Dimension getPreferredSize()
    {
        return new Dimension(390, 251);
    }

    /**
     * Finds the named component within this form through OWReflectionUtil and reads the named
     * property from it. An unknown name gives null and is turned into a checked Exception whose
     * message starts with the name given, so callers must handle it.
     */
    public Object getGUIPropertyValue(String pComponentName,String pPropertyName) throws Exception
    {
        Component comp = OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
        if(comp == null)
        {
            throw new Exception(pComponentName + " is an invalid component name!");
        }
        return OWReflectionUtil.getObjectPropertyValue(comp,pPropertyName);
    }

    /**
     * Same lookup and null check as getGUIPropertyValue. The value is passed to OWReflectionUtil
     * exactly as given; this method does no conversion or validation of it.
     */
    public void setGUIPropertyValue(String pComponentName,String pPropertyName,Object pPropertyValue) throws Exception
    {
        Component comp = OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
        if(comp == null)
        {
            throw new Exception(pComponentName + " is an invalid component name!");
        }
        OWReflectionUtil.setObjectPropertyValue(comp,pPropertyName,pPropertyValue);
    }

    /**
     * Same lookup and null check again. A single Object parameter is handed to the invoked method,
     * and its result is returned unchanged as Object.
     */
    public Object callGUIMethod(String pComponentName,String pMethodName,Object pParam) throws Exception
    {
        Component comp = OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
        if(comp == null)
        {
            throw new Exception(pComponentName + " is an invalid component name!");
        }
        return (Object)OWReflectionUtil.invokeComponentMethod(comp,pMethodName,pParam);
    }

    public java.util.Vector readModel(String pName)
    {
        java.util.Vector retVec = new java.util.Vector();
        return retVec;
    }
    public void storeModel(String pObjectName,IOWRuntime pRuntimeObject)
    {
        Object obj = null;
    }
}
