/*
 * Builds a fixed-size Swing form captioned "CLI Attribute Mapping Tester", with two regex entry
 * widgets labelled Line Pattern and Value Pattern, two trim check boxes, a multi-line Example
 * Output area, overlapping OK and failed result labels, and Test, Cancel and OK buttons on a
 * ten-row, six-column grid. Every constructor calls onCreate, which creates and places each
 * component and then calls setGUIDefaults for bounds, colours, fonts and initial values. Lifecycle
 * methods and button handlers run the inherited pre_/post_ hooks and send a named trigger to the
 * form controller, or to handleTrigger when no controller is set. getScreenData and setScreenData
 * copy component state to and from inherited *_text and *_selected fields.
 */
package com.obviro.redcell.devicedriver.base.sdk.widgets;

import com.obviro.common.guiutil.OWMethodRunner;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCCheckBox;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCTextArea;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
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

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * The component fields (refLine, btnOk and the rest), their *_text and *_selected mirrors, and the
 * hooks this class calls are all declared in REAttribMapDialogGENERIC; this class creates and
 * styles the components and routes their events.
 */
public class REAttribMapDialogJAVAGUI extends REAttribMapDialogGENERIC {

    //Dorado Form Variables
    MouseEvent mouseEvent = null;

    /**
     * Starts false and is read and written in this class only through setReference and
     * getReference.
     */
    boolean isReference = false;

    //constructors
    public REAttribMapDialogJAVAGUI() {
        super();
        try {
            // Builds the whole component tree before the constructor returns, so every instance is
            // fully laid out whichever constructor created it.
            this.onCreate();
        } catch (Exception _e) {
            // The trace is printed here because the RuntimeException below carries only the class
            // name, not the original exception as its cause.
            _e.printStackTrace();
            { throw new RuntimeException("Error during construction of form : " + this.getClass().getName()); }
        }
    }

    public REAttribMapDialogJAVAGUI(String pId) {
        // Same construction path as the no-argument constructor; only the superclass
        // initialisation differs, taking an id string.
        super(pId);
        try {
            this.onCreate();
        } catch (Exception _e) {
            _e.printStackTrace();
            { throw new RuntimeException("Error during construction of form : " + this.getClass().getName()); }
        }
    }

    public REAttribMapDialogJAVAGUI(Hashtable pFormProps) {
        // Same construction path again, with the properties table passed to the superclass before
        // onCreate runs.
        super(pFormProps);
        try {
            this.onCreate();
        } catch (Exception _e) {
            _e.printStackTrace();
            { throw new RuntimeException("Error during construction of form : " + this.getClass().getName()); }
        }
    }

    public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
        // Creates a new OWFormThread for each call and keeps no reference, so each unit of work
        // gets its own thread object.
        return new OWFormThread(pWork);
    }

    //Dorado EventListeners
    public int getFormType() {
        return 1;
    }

    public void onShow() {
        this.pre_onShow();
        // Passing the method name lets the shared helper know which lifecycle step called it;
        // every lifecycle and screen-data method here makes the same call.
        checkComponentInstancesForReferencePanel(this, "onShow");
        // Form1_title is assigned the dialog caption in onCreate, so the window title is set only
        // once the form is shown.
        this.setTitle(this.Form1_title);
        // Without a controller the init trigger runs locally and any exception is only printed, so
        // onShow still reaches post_onShow; with a controller, the trigger goes there with this
        // form as its source.
        if (getFormController() == null) {
            try {
                handleTrigger("initTrg");
            } catch (Exception _e) {
                System.out.println("Exception in handle trigger : initTrg");
                _e.printStackTrace();

            }
        } else {
            this.getFormController().processTrigger("initTrg", this);
        }
        this.post_onShow();
    }

    public void onClose() {
        this.pre_onClose();
        // The superclass close runs before this class stops its listeners, and both sit between
        // the pre_ and post_ hooks.
        super.onClose();
        checkComponentInstancesForReferencePanel(this, "onClose");
        try {
            // A failure while stopping listeners is printed and swallowed so that post_onClose
            // always runs.
            this.stopListeners();
        } catch (Exception _e) {
            _e.printStackTrace();
        }
        this.post_onClose();
    }

    public void onVisible() {
        this.pre_onVisible();
        checkComponentInstancesForReferencePanel(this, "onVisible");
        if (getFormController() != null) {
            // The window icon is set only through the controller; there is no other path to it in
            // this class.
            getFormController().setIcon(new OWImageInfo("com.obviro.devicedriver.base.icons.sdk.gif", "", 0));
        }
        if (getFormController() == null) {
            // A missing controller is reported but not fatal: the message and the current thread's
            // stack are printed and onVisible carries on.
            System.out.println("Cant set icon, form controller null!");
            Thread.dumpStack();
        }
        // The focus request on refLine's fldData is queued on the Swing event thread rather than
        // made directly, so it runs after the current event handling has finished.
        SwingUtilities.invokeLater(new OWMethodRunner(refLine.fldData, "requestFocus"));
        // The cast requires btnOk, created in onCreate as an OWFCButton2, to be a JButton; making
        // it the default button lets Enter on the form act as OK.
        OWWindowUtils.setButtonAsDefaultOnForm((JButton)btnOk);
        this.post_onVisible();
    }

    public void onActivate() {
        this.pre_onActivate();
        checkComponentInstancesForReferencePanel(this, "onActivate");
        if (getFormController() != null) {
            // Busy is set and then cleared straight away with no work in between, so the
            // controller leaves this method not busy.
            this.getFormController().setBusy(true);
        }
        if (this.getFormController() != null) {
            this.getFormController().setBusy(false);
        }
        this.post_onActivate();
    }

    public void onDeactivate() {
        this.pre_onDeactivate();
        checkComponentInstancesForReferencePanel(this, "onDeactivate");
        this.post_onDeactivate();
    }

    public void onInit() {
        // The pre_ hook runs before the superclass initialisation and the post_ hook after it.
        this.pre_onInit();
        super.onInit();
        checkComponentInstancesForReferencePanel(this, "onInit");
        this.post_onInit();
    }

    /**
     * Reapplies fixed bounds, colours, fonts, tab indexes and initial values to every component.
     * It also sets both check boxes to unselected and the text area to a single newline, so
     * calling it after the user has typed discards that input. It must run after onCreate has
     * created every field, because each line dereferences one.
     */
    public void setGUIDefaults() {
        pre_setGUIDefaults();
        checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
        //Dorado GUI Default Defs for component : refValue
        { ((RegExTextWidgetJAVAGUI)refValue).setPreferredSize(new Dimension(412, 25)); }
        ((RegExTextWidgetJAVAGUI)refValue).setName("refValue");
        ((RegExTextWidgetJAVAGUI)refValue).setBounds(new Rectangle(123, 31, 412, 25));
        // The bounds match the grid: column 2 starts at x 120, and the 3-pixel left inset gives
        // 123; the width is 115+100+100+100, less the inset, giving 412; row 2 starts at 28, plus
        // the 3-pixel top inset, giving y 31.
        refValue.setTabIndex(-1);
        OWThemeUtility.setForeground(refValue, new javax.swing.plaf.ColorUIResource(-13421773));
        OWThemeUtility.setBackground(refValue, new javax.swing.plaf.ColorUIResource(-3223858));
        refValue.setEnabled(true);
        refValue.setAllowDrop(false);
        refValue.setAllowDrag(false);
        refValue.setVisible(true);
        refValue.setOpaque(true);
        OWThemeUtility.setFont(refValue, new Font("Dialog.plain", Font.PLAIN, 12));
        //Dorado GUI Default Defs for component : refLine
        { ((RegExTextWidgetJAVAGUI)refLine).setPreferredSize(new Dimension(412, 25)); }
        ((RegExTextWidgetJAVAGUI)refLine).setName("refLine");
        ((RegExTextWidgetJAVAGUI)refLine).setBounds(new Rectangle(123, 3, 412, 25));
        // refLine sits in row 1, so its y is just the 3-pixel top inset; its x and width are
        // worked out the same way as for refValue.
        refLine.setTabIndex(-1);
        OWThemeUtility.setForeground(refLine, new javax.swing.plaf.ColorUIResource(-13421773));
        OWThemeUtility.setBackground(refLine, new javax.swing.plaf.ColorUIResource(-3223858));
        refLine.setEnabled(true);
        refLine.setAllowDrop(false);
        refLine.setAllowDrag(false);
        refLine.setVisible(true);
        refLine.setOpaque(true);
        OWThemeUtility.setFont(refLine, new Font("Dialog.plain", Font.PLAIN, 12));
        //Dorado GUI Default Defs for component : fldTrimValue
        ((OWFCCheckBox)fldTrimValue).setName("fldTrimValue");
        ((OWFCCheckBox)fldTrimValue).setBounds(new Rectangle(120, 81, 215, 25));
        fldTrimValue.setToolTipText("If selected the resulting value extracted based on the value pattern will be trimmed.");
        // Inputs and buttons get tab index 0, while labels and the two regex widgets get -1.
        fldTrimValue.setTabIndex(0);
        OWThemeUtility.setForeground(fldTrimValue, new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(fldTrimValue, new javax.swing.plaf.ColorUIResource(-3355444));
        fldTrimValue.setEnabled(true);
        fldTrimValue.setAllowDrop(false);
        fldTrimValue.setAllowDrag(false);
        fldTrimValue.setVisible(true);
        fldTrimValue.setOpaque(false);
        OWThemeUtility.setFont(fldTrimValue, new Font("Dialog.bold", Font.BOLD, 12));
        // Resets the check box on every call; in the same way, fldTrimeB4 is reset below.
        fldTrimValue.setSelected(false);
        //Dorado GUI Default Defs for component : fldTrimeB4
        ((OWFCCheckBox)fldTrimeB4).setName("fldTrimeB4");
        ((OWFCCheckBox)fldTrimeB4).setBounds(new Rectangle(120, 56, 215, 25));
        // Row 3 starts at 28+28=56, and with a zero inset that gives y 56; spanning columns 2 and
        // 3 gives a width of 115+100=215, matching the bounds set just above.
        fldTrimeB4.setToolTipText("If selected the line will be trimmed prior to the line pattern test.");
        fldTrimeB4.setTabIndex(0);
        OWThemeUtility.setForeground(fldTrimeB4, new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(fldTrimeB4, new javax.swing.plaf.ColorUIResource(-3355444));
        fldTrimeB4.setEnabled(true);
        fldTrimeB4.setAllowDrop(false);
        fldTrimeB4.setAllowDrag(false);
        fldTrimeB4.setVisible(true);
        fldTrimeB4.setOpaque(false);
        OWThemeUtility.setFont(fldTrimeB4, new Font("Dialog.bold", Font.BOLD, 12));
        fldTrimeB4.setSelected(false);
        //Dorado GUI Default Defs for component : lblTrimValue
        lblTrimValue.setText("Trim Result");
        ((OWFCLabel)lblTrimValue).setHorizontalAlignment(SwingConstants.LEFT);
        ((OWFCLabel)lblTrimValue).setVerticalAlignment(SwingConstants.CENTER);
        ((OWFCLabel)lblTrimValue).setDisplayedMnemonic(java.awt.event.KeyEvent.VK_UNDEFINED);
        ((OWFCLabel)lblTrimValue).setHorizontalTextPosition(SwingConstants.TRAILING);
        ((OWFCLabel)lblTrimValue).setVerticalTextPosition(SwingConstants.CENTER);
        ((OWFCLabel)lblTrimValue).setName("lblTrimValue");
        ((OWFCLabel)lblTrimValue).setBounds(new Rectangle(10, 84, 225, 22));
        lblTrimValue.setToolTipText("Required: The Enity ID can be set if this field should only be populated on some models.");
        // The label spans columns 1 and 2: x is its 10-pixel left inset and its width is
        // 120+115-10=225; row 4 starts at 28+28+25=81, so y is 84, and the height is 25-3=22.
        lblTrimValue.setTabIndex(-1);
        OWThemeUtility.setForeground(lblTrimValue, new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(lblTrimValue, new javax.swing.plaf.ColorUIResource(-3355444));
        lblTrimValue.setEnabled(true);
        lblTrimValue.setAllowDrop(false);
        lblTrimValue.setAllowDrag(false);
        lblTrimValue.setVisible(true);
        lblTrimValue.setOpaque(false);
        OWThemeUtility.setFont(lblTrimValue, new Font("Dialog.plain", Font.PLAIN, 12));
        //Dorado GUI Default Defs for component : lblTrimeB4
        lblTrimeB4.setText("Trim Before Parse");
        ((OWFCLabel)lblTrimeB4).setHorizontalAlignment(SwingConstants.LEFT);
        ((OWFCLabel)lblTrimeB4).setVerticalAlignment(SwingConstants.CENTER);
        ((OWFCLabel)lblTrimeB4).setDisplayedMnemonic(java.awt.event.KeyEvent.VK_UNDEFINED);
        ((OWFCLabel)lblTrimeB4).setHorizontalTextPosition(SwingConstants.TRAILING);
        ((OWFCLabel)lblTrimeB4).setVerticalTextPosition(SwingConstants.CENTER);
        ((OWFCLabel)lblTrimeB4).setName("lblTrimeB4");
        ((OWFCLabel)lblTrimeB4).setBounds(new Rectangle(10, 59, 225, 22));
        lblTrimeB4.setToolTipText("Required: The Enity ID can be set if this field should only be populated on some models.");
        // The same arithmetic one row up gives y 56+3=59 for this label.
        lblTrimeB4.setTabIndex(-1);
        OWThemeUtility.setForeground(lblTrimeB4, new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(lblTrimeB4, new javax.swing.plaf.ColorUIResource(-3355444));
        lblTrimeB4.setEnabled(true);
        lblTrimeB4.setAllowDrop(false);
        lblTrimeB4.setAllowDrag(false);
        lblTrimeB4.setVisible(true);
        lblTrimeB4.setOpaque(false);
        OWThemeUtility.setFont(lblTrimeB4, new Font("Dialog.plain", Font.PLAIN, 12));
        //Dorado GUI Default Defs for component : fldText
        ((OWFCTextArea)fldText).setSelectAllOnTab(false);
        ((OWFCTextArea)fldText).setSelectAllOnFocus(false);
        ((OWFCTextArea)fldText).setLineWrap(false);
        ((OWFCTextArea)fldText).setUseTabChar(true);
        // Each call resets the text area to one newline, the same value onCreate stores in
        // fldText_text, so the area and its mirror field agree after setup.
        fldText.setText("\n");
        fldText.setEditable(true);
        ((OWFCTextArea)fldText).setName("fldText");
        // The bounds go on the scroll pane because the pane, not the text area, is the grid child;
        // rows 5 and 6 start at y 106, plus the inset, giving 109, and 28+156-3 gives a height of
        // 181.
        fldTextSCROLLPANE.setBounds(new Rectangle(123, 109, 412, 181));
        fldText.setTabIndex(0);
        OWThemeUtility.setForeground(fldText, new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(fldText, new javax.swing.plaf.ColorUIResource(-1));
        fldText.setEnabled(true);
        fldText.setAllowDrop(false);
        fldText.setAllowDrag(false);
        fldText.setVisible(true);
        fldText.setOpaque(true);
        OWThemeUtility.setFont(fldText, new Font("Dialog.plain", Font.PLAIN, 12));
        //Dorado GUI Default Defs for component : lblDataPattern
        lblDataPattern.setText("Value Pattern");
        ((OWFCLabel)lblDataPattern).setHorizontalAlignment(SwingConstants.LEFT);
        ((OWFCLabel)lblDataPattern).setVerticalAlignment(SwingConstants.CENTER);
        ((OWFCLabel)lblDataPattern).setDisplayedMnemonic(java.awt.event.KeyEvent.VK_UNDEFINED);
        ((OWFCLabel)lblDataPattern).setHorizontalTextPosition(SwingConstants.TRAILING);
        ((OWFCLabel)lblDataPattern).setVerticalTextPosition(SwingConstants.CENTER);
        ((OWFCLabel)lblDataPattern).setName("lblDataPattern");
        ((OWFCLabel)lblDataPattern).setBounds(new Rectangle(10, 31, 110, 25));
        // Column 1 is 120 wide; the 10-pixel inset leaves x 10 and a width of 110 for the
        // single-column labels.
        lblDataPattern.setTabIndex(-1);
        OWThemeUtility.setForeground(lblDataPattern, new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(lblDataPattern, new javax.swing.plaf.ColorUIResource(-1118482));
        lblDataPattern.setEnabled(true);
        lblDataPattern.setAllowDrop(false);
        lblDataPattern.setAllowDrag(false);
        lblDataPattern.setVisible(true);
        lblDataPattern.setOpaque(false);
        OWThemeUtility.setFont(lblDataPattern, new Font("Dialog.plain", Font.PLAIN, 12));
        //Dorado GUI Default Defs for component : fldResultOk
        fldResultOk.setText("");
        ((OWFCLabel)fldResultOk).setHorizontalAlignment(SwingConstants.LEFT);
        ((OWFCLabel)fldResultOk).setVerticalAlignment(SwingConstants.CENTER);
        ((OWFCLabel)fldResultOk).setDisplayedMnemonic(java.awt.event.KeyEvent.VK_UNDEFINED);
        ((OWFCLabel)fldResultOk).setHorizontalTextPosition(SwingConstants.TRAILING);
        ((OWFCLabel)fldResultOk).setVerticalTextPosition(SwingConstants.CENTER);
        ((OWFCLabel)fldResultOk).setName("fldResultOk");
        ((OWFCLabel)fldResultOk).setBounds(new Rectangle(130, 293, 405, 25));
        // Row 7 starts at 290, giving y 293; column 2 plus the 10-pixel inset gives x 130, and the
        // four-column width of 415 less 10 gives 405.
        fldResultOk.setTabIndex(-1);
        OWThemeUtility.setForeground(fldResultOk, new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(fldResultOk, new javax.swing.plaf.ColorUIResource(-1118482));
        fldResultOk.setEnabled(true);
        fldResultOk.setAllowDrop(false);
        fldResultOk.setAllowDrag(false);
        fldResultOk.setVisible(true);
        fldResultOk.setOpaque(false);
        OWThemeUtility.setFont(fldResultOk, new Font("Dialog.plain", Font.PLAIN, 12));
        //Dorado GUI Default Defs for component : lblResult
        lblResult.setText("Result");
        ((OWFCLabel)lblResult).setHorizontalAlignment(SwingConstants.LEFT);
        ((OWFCLabel)lblResult).setVerticalAlignment(SwingConstants.CENTER);
        ((OWFCLabel)lblResult).setDisplayedMnemonic(java.awt.event.KeyEvent.VK_UNDEFINED);
        ((OWFCLabel)lblResult).setHorizontalTextPosition(SwingConstants.TRAILING);
        ((OWFCLabel)lblResult).setVerticalTextPosition(SwingConstants.CENTER);
        ((OWFCLabel)lblResult).setName("lblResult");
        ((OWFCLabel)lblResult).setBounds(new Rectangle(10, 293, 110, 25));
        lblResult.setTabIndex(-1);
        OWThemeUtility.setForeground(lblResult, new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(lblResult, new javax.swing.plaf.ColorUIResource(-1118482));
        lblResult.setEnabled(true);
        lblResult.setAllowDrop(false);
        lblResult.setAllowDrag(false);
        lblResult.setVisible(true);
        lblResult.setOpaque(false);
        OWThemeUtility.setFont(lblResult, new Font("Dialog.plain", Font.PLAIN, 12));
        //Dorado GUI Default Defs for component : btnTest
        ((OWFCButton2)btnTest).setName("btnTest");
        ((OWFCButton2)btnTest).setBounds(new Rectangle(238, 349, 97, 29));
        // Row 9 starts at 346, the sum of rows 1 to 8, giving y 349; column 3 starts at 235,
        // giving x 238 and a width of 100-3=97. Cancel and OK repeat this at x 338 and 438.
        btnTest.setTabIndex(0);
        OWThemeUtility.setForeground(btnTest, new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(btnTest, new javax.swing.plaf.ColorUIResource(-1118482));
        btnTest.setEnabled(true);
        btnTest.setAllowDrop(false);
        btnTest.setAllowDrag(false);
        btnTest.setVisible(true);
        btnTest.setOpaque(true);
        OWThemeUtility.setFont(btnTest, new Font("Dialog.bold", Font.BOLD, 12));
        //Dorado GUI Default Defs for component : lblTarget
        lblTarget.setText("Example Output");
        ((OWFCLabel)lblTarget).setHorizontalAlignment(SwingConstants.LEFT);
        ((OWFCLabel)lblTarget).setVerticalAlignment(SwingConstants.CENTER);
        ((OWFCLabel)lblTarget).setDisplayedMnemonic(java.awt.event.KeyEvent.VK_UNDEFINED);
        ((OWFCLabel)lblTarget).setHorizontalTextPosition(SwingConstants.TRAILING);
        ((OWFCLabel)lblTarget).setVerticalTextPosition(SwingConstants.CENTER);
        ((OWFCLabel)lblTarget).setName("lblTarget");
        ((OWFCLabel)lblTarget).setBounds(new Rectangle(10, 109, 110, 25));
        lblTarget.setTabIndex(-1);
        OWThemeUtility.setForeground(lblTarget, new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(lblTarget, new javax.swing.plaf.ColorUIResource(-1118482));
        lblTarget.setEnabled(true);
        lblTarget.setAllowDrop(false);
        lblTarget.setAllowDrag(false);
        lblTarget.setVisible(true);
        lblTarget.setOpaque(false);
        OWThemeUtility.setFont(lblTarget, new Font("Dialog.plain", Font.PLAIN, 12));
        //Dorado GUI Default Defs for component : lblLinePattern
        lblLinePattern.setText("Line Pattern");
        ((OWFCLabel)lblLinePattern).setHorizontalAlignment(SwingConstants.LEFT);
        ((OWFCLabel)lblLinePattern).setVerticalAlignment(SwingConstants.CENTER);
        ((OWFCLabel)lblLinePattern).setDisplayedMnemonic(java.awt.event.KeyEvent.VK_UNDEFINED);
        ((OWFCLabel)lblLinePattern).setHorizontalTextPosition(SwingConstants.TRAILING);
        ((OWFCLabel)lblLinePattern).setVerticalTextPosition(SwingConstants.CENTER);
        ((OWFCLabel)lblLinePattern).setName("lblLinePattern");
        ((OWFCLabel)lblLinePattern).setBounds(new Rectangle(10, 3, 110, 25));
        lblLinePattern.setTabIndex(-1);
        OWThemeUtility.setForeground(lblLinePattern, new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(lblLinePattern, new javax.swing.plaf.ColorUIResource(-1118482));
        lblLinePattern.setEnabled(true);
        lblLinePattern.setAllowDrop(false);
        lblLinePattern.setAllowDrag(false);
        lblLinePattern.setVisible(true);
        lblLinePattern.setOpaque(false);
        OWThemeUtility.setFont(lblLinePattern, new Font("Dialog.plain", Font.PLAIN, 12));
        //Dorado GUI Default Defs for component : btnCancel
        ((OWFCButton2)btnCancel).setName("btnCancel");
        ((OWFCButton2)btnCancel).setBounds(new Rectangle(338, 349, 97, 29));
        // Cancel is placed in column 4, between Test and OK.
        btnCancel.setTabIndex(0);
        OWThemeUtility.setForeground(btnCancel, new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(btnCancel, new javax.swing.plaf.ColorUIResource(-1118482));
        btnCancel.setEnabled(true);
        btnCancel.setAllowDrop(false);
        btnCancel.setAllowDrag(false);
        btnCancel.setVisible(true);
        btnCancel.setOpaque(true);
        OWThemeUtility.setFont(btnCancel, new Font("Dialog.bold", Font.BOLD, 12));
        //Dorado GUI Default Defs for component : btnOk
        ((OWFCButton2)btnOk).setName("btnOk");
        ((OWFCButton2)btnOk).setBounds(new Rectangle(438, 349, 97, 29));
        // OK takes column 5, the last column a component uses.
        btnOk.setTabIndex(0);
        OWThemeUtility.setForeground(btnOk, new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(btnOk, new javax.swing.plaf.ColorUIResource(-1118482));
        btnOk.setEnabled(true);
        btnOk.setAllowDrop(false);
        btnOk.setAllowDrag(false);
        btnOk.setVisible(true);
        btnOk.setOpaque(true);
        OWThemeUtility.setFont(btnOk, new Font("Dialog.bold", Font.BOLD, 12));
        //Dorado GUI Default Defs for component : fldResultFailed
        fldResultFailed.setText("");
        ((OWFCLabel)fldResultFailed).setHorizontalAlignment(SwingConstants.LEFT);
        ((OWFCLabel)fldResultFailed).setVerticalAlignment(SwingConstants.CENTER);
        ((OWFCLabel)fldResultFailed).setDisplayedMnemonic(java.awt.event.KeyEvent.VK_UNDEFINED);
        ((OWFCLabel)fldResultFailed).setHorizontalTextPosition(SwingConstants.TRAILING);
        ((OWFCLabel)fldResultFailed).setVerticalTextPosition(SwingConstants.CENTER);
        ((OWFCLabel)fldResultFailed).setName("fldResultFailed");
        ((OWFCLabel)fldResultFailed).setBounds(new Rectangle(130, 293, 405, 25));
        // This label has the same cell and rectangle as fldResultOk, so the two labels overlap;
        // this method leaves both of them visible.
        fldResultFailed.setTabIndex(-1);
        OWThemeUtility.setForeground(fldResultFailed, new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(fldResultFailed, new javax.swing.plaf.ColorUIResource(-1118482));
        fldResultFailed.setEnabled(true);
        fldResultFailed.setAllowDrop(false);
        fldResultFailed.setAllowDrag(false);
        fldResultFailed.setVisible(true);
        fldResultFailed.setOpaque(false);
        OWThemeUtility.setFont(fldResultFailed, new Font("Dialog.plain", Font.PLAIN, 12));
        // The post_ hook runs only after every component has its defaults.
        post_setGUIDefaults();
    }

    /**
     * Runs once from each constructor. It builds the grid, creates each component, stores its
     * caption in the inherited *_text field and adds it with its constraints, then finishes with
     * setGUIDefaults and post_onCreate.
     */
    public void onCreate() {
        super.onCreate();
        // Clears any existing children first, so a second call does not leave a duplicate set of
        // components.
        this.removeAll();
        this.setSize(super.getFormWidth(), super.getFormHeight());
        OWGridLayout _layout = new OWGridLayout();
        // Ten rows that sum to 383 pixels (28+28+25+25+28+156+28+28+32+5), the height returned by
        // getPreferredSize; only the 156-pixel row passes true.
        _layout.addRow(new Double("28"), false);
        _layout.addRow(new Double("28"), false);
        _layout.addRow(new Double("25"), false);
        _layout.addRow(new Double("25"), false);
        _layout.addRow(new Double("28"), false);
        _layout.addRow(new Double("156"), true);
        _layout.addRow(new Double("28"), false);
        _layout.addRow(new Double("28"), false);
        _layout.addRow(new Double("32"), false);
        _layout.addRow(new Double("5"), false);
        // Six columns that sum to 540 pixels, the preferred width; only the 115-pixel column
        // passes true. Constraint indexes count from 1, so column 1 is the 120-pixel label column,
        // and row 10 and column 6 hold no component.
        _layout.addColumn(new Double("120"), false);
        _layout.addColumn(new Double("115"), true);
        _layout.addColumn(new Double("100"), false);
        _layout.addColumn(new Double("100"), false);
        _layout.addColumn(new Double("100"), false);
        _layout.addColumn(new Double("5"), false);
        this.setLayout(_layout);
        this.setAllowDrag(false);
        this.setAllowDrop(false);
        try {
            // getInstance is called before setBackground; a failure in either is printed, and
            // construction continues without the background colour.
            OWThemeUtility.getInstance();
            OWThemeUtility.setBackground(this, new Color(-1118482));
        } catch (Exception _e) {
            _e.printStackTrace();
        }
        this.setName("Form1");
        // Stored here and applied to the window later, in onShow.
        Form1_title = "CLI Attribute Mapping Tester";
        //Dorado Component Defs for component : refValue
        refValue = new RegExTextWidgetJAVAGUI();
        ((RegExTextWidgetJAVAGUI)refValue).setName("refValue");
        OWGridConstraints _refValueConstraints = new OWGridConstraints();
        // refValue takes row 2 and spans columns 2 to 5, directly under refLine in row 1.
        _refValueConstraints.row = 2;
        _refValueConstraints.column = 2;
        _refValueConstraints.rowspan = 1;
        _refValueConstraints.colspan = 4;
        _refValueConstraints.fill = 4;
        _refValueConstraints.anchor = 108;
        _refValueConstraints.insets.top = 3;
        _refValueConstraints.insets.left = 3;
        _refValueConstraints.insets.bottom = 0;
        _refValueConstraints.insets.right = 0;
        _refValueConstraints.preferredHeight = 25;
        _refValueConstraints.preferredWidth = 150;
        this.add((RegExTextWidgetJAVAGUI)refValue, _refValueConstraints);
        //Dorado Component Defs for component : refLine
        refLine = new RegExTextWidgetJAVAGUI();
        ((RegExTextWidgetJAVAGUI)refLine).setName("refLine");
        OWGridConstraints _refLineConstraints = new OWGridConstraints();
        _refLineConstraints.row = 1;
        _refLineConstraints.column = 2;
        _refLineConstraints.rowspan = 1;
        _refLineConstraints.colspan = 4;
        _refLineConstraints.fill = 4;
        _refLineConstraints.anchor = 108;
        _refLineConstraints.insets.top = 3;
        _refLineConstraints.insets.left = 3;
        _refLineConstraints.insets.bottom = 0;
        _refLineConstraints.insets.right = 0;
        _refLineConstraints.preferredHeight = 25;
        _refLineConstraints.preferredWidth = 150;
        this.add((RegExTextWidgetJAVAGUI)refLine, _refLineConstraints);
        //Dorado Component Defs for component : fldTrimValue
        fldTrimValue = new OWFCCheckBox();
        ((OWFCCheckBox)fldTrimValue).setName("fldTrimValue");
        // The check box is created with empty text; the caption comes from the label in column 1
        // of the same row.
        fldTrimValue.setSelected(false);
        fldTrimValue.setText("");
        fldTrimValue.setMnemonic(0);
        fldTrimValue.setActionCommand("CheckBox2");
        fldTrimValue.setRolloverEnabled(false);
        fldTrimValue.setHorizontalAlignment(SwingConstants.LEFT);
        fldTrimValue.setHorizontalTextPosition(SwingConstants.TRAILING);
        fldTrimValue.setVerticalAlignment(SwingConstants.CENTER);
        fldTrimValue.setVerticalTextPosition(SwingConstants.CENTER);
        OWGridConstraints _fldTrimValueConstraints = new OWGridConstraints();
        // fldTrimValue takes row 4, spanning columns 2 and 3, one row below fldTrimeB4.
        _fldTrimValueConstraints.row = 4;
        _fldTrimValueConstraints.column = 2;
        _fldTrimValueConstraints.rowspan = 1;
        _fldTrimValueConstraints.colspan = 2;
        _fldTrimValueConstraints.fill = 4;
        _fldTrimValueConstraints.anchor = 108;
        _fldTrimValueConstraints.insets.top = 0;
        _fldTrimValueConstraints.insets.left = 0;
        _fldTrimValueConstraints.insets.bottom = 0;
        _fldTrimValueConstraints.insets.right = 0;
        _fldTrimValueConstraints.preferredHeight = 24;
        _fldTrimValueConstraints.preferredWidth = 83;
        this.add((OWFCCheckBox)fldTrimValue, _fldTrimValueConstraints);
        //Dorado Component Defs for component : fldTrimeB4
        fldTrimeB4 = new OWFCCheckBox();
        ((OWFCCheckBox)fldTrimeB4).setName("fldTrimeB4");
        fldTrimeB4.setSelected(false);
        fldTrimeB4.setText("");
        fldTrimeB4.setMnemonic(0);
        fldTrimeB4.setActionCommand("CheckBox");
        fldTrimeB4.setRolloverEnabled(false);
        fldTrimeB4.setHorizontalAlignment(SwingConstants.LEFT);
        fldTrimeB4.setHorizontalTextPosition(SwingConstants.TRAILING);
        fldTrimeB4.setVerticalAlignment(SwingConstants.CENTER);
        fldTrimeB4.setVerticalTextPosition(SwingConstants.CENTER);
        OWGridConstraints _fldTrimeB4Constraints = new OWGridConstraints();
        _fldTrimeB4Constraints.row = 3;
        _fldTrimeB4Constraints.column = 2;
        _fldTrimeB4Constraints.rowspan = 1;
        _fldTrimeB4Constraints.colspan = 2;
        _fldTrimeB4Constraints.fill = 4;
        _fldTrimeB4Constraints.anchor = 108;
        _fldTrimeB4Constraints.insets.top = 0;
        _fldTrimeB4Constraints.insets.left = 0;
        _fldTrimeB4Constraints.insets.bottom = 0;
        _fldTrimeB4Constraints.insets.right = 0;
        _fldTrimeB4Constraints.preferredHeight = 24;
        _fldTrimeB4Constraints.preferredWidth = 83;
        this.add((OWFCCheckBox)fldTrimeB4, _fldTrimeB4Constraints);
        //Dorado Component Defs for component : lblTrimValue
        lblTrimValue = new OWFCLabel();
        ((OWFCLabel)lblTrimValue).setName("lblTrimValue");
        // The caption is stored in the mirror field here; setGUIDefaults writes the same string
        // onto the label itself.
        lblTrimValue_text = "Trim Result";
        OWGridConstraints _lblTrimValueConstraints = new OWGridConstraints();
        _lblTrimValueConstraints.row = 4;
        _lblTrimValueConstraints.column = 1;
        _lblTrimValueConstraints.rowspan = 1;
        // The two-column span shares column 2 with the check box in the same row, so the label and
        // the check box overlap there.
        _lblTrimValueConstraints.colspan = 2;
        _lblTrimValueConstraints.fill = 4;
        _lblTrimValueConstraints.anchor = 108;
        _lblTrimValueConstraints.insets.top = 3;
        _lblTrimValueConstraints.insets.left = 10;
        _lblTrimValueConstraints.insets.bottom = 0;
        _lblTrimValueConstraints.insets.right = 0;
        _lblTrimValueConstraints.preferredHeight = 16;
        _lblTrimValueConstraints.preferredWidth = 38;
        this.add((OWFCLabel)lblTrimValue, _lblTrimValueConstraints);
        //Dorado Component Defs for component : lblTrimeB4
        lblTrimeB4 = new OWFCLabel();
        ((OWFCLabel)lblTrimeB4).setName("lblTrimeB4");
        lblTrimeB4_text = "Trim Before Parse";
        OWGridConstraints _lblTrimeB4Constraints = new OWGridConstraints();
        _lblTrimeB4Constraints.row = 3;
        _lblTrimeB4Constraints.column = 1;
        _lblTrimeB4Constraints.rowspan = 1;
        _lblTrimeB4Constraints.colspan = 2;
        _lblTrimeB4Constraints.fill = 4;
        _lblTrimeB4Constraints.anchor = 108;
        _lblTrimeB4Constraints.insets.top = 3;
        _lblTrimeB4Constraints.insets.left = 10;
        _lblTrimeB4Constraints.insets.bottom = 0;
        _lblTrimeB4Constraints.insets.right = 0;
        _lblTrimeB4Constraints.preferredHeight = 16;
        _lblTrimeB4Constraints.preferredWidth = 38;
        this.add((OWFCLabel)lblTrimeB4, _lblTrimeB4Constraints);
        //Dorado Component Defs for component : fldText
        fldText = new OWFCTextArea();
        ((OWFCTextArea)fldText).setName("fldText");
        ((OWFCTextArea)fldText).setSelectAllOnTab(false);
        ((OWFCTextArea)fldText).setSelectAllOnFocus(false);
        ((OWFCTextArea)fldText).setLineWrap(false);
        ((OWFCTextArea)fldText).setUseTabChar(true);
        fldText.setText("\n");
        fldText.setEditable(true);
        // Keeps the mirror field equal to the text just set, so an early setScreenData does not
        // change the area.
        fldText_text = "\n";
        OWGridConstraints _fldTextConstraints = new OWGridConstraints();
        _fldTextConstraints.row = 5;
        _fldTextConstraints.column = 2;
        // With a span of two rows, the area covers row 5 (28) and the 156-pixel row 6, the only
        // row that passes true to the grid.
        _fldTextConstraints.rowspan = 2;
        _fldTextConstraints.colspan = 4;
        _fldTextConstraints.fill = 4;
        _fldTextConstraints.anchor = 108;
        _fldTextConstraints.insets.top = 3;
        _fldTextConstraints.insets.left = 3;
        _fldTextConstraints.insets.bottom = 0;
        _fldTextConstraints.insets.right = 0;
        _fldTextConstraints.preferredHeight = 35;
        _fldTextConstraints.preferredWidth = 57;
        // The text area is wrapped in a scroll pane, and the pane is what gets added to the grid
        // and sized by setGUIDefaults.
        fldTextSCROLLPANE = new JScrollPane((OWFCTextArea)fldText);
        this.add(fldTextSCROLLPANE, _fldTextConstraints);
        //Dorado Component Defs for component : lblDataPattern
        lblDataPattern = new OWFCLabel();
        ((OWFCLabel)lblDataPattern).setName("lblDataPattern");
        lblDataPattern_text = "Value Pattern";
        OWGridConstraints _lblDataPatternConstraints = new OWGridConstraints();
        _lblDataPatternConstraints.row = 2;
        _lblDataPatternConstraints.column = 1;
        _lblDataPatternConstraints.rowspan = 1;
        _lblDataPatternConstraints.colspan = 1;
        _lblDataPatternConstraints.fill = 4;
        _lblDataPatternConstraints.anchor = 108;
        _lblDataPatternConstraints.insets.top = 3;
        _lblDataPatternConstraints.insets.left = 10;
        _lblDataPatternConstraints.insets.bottom = 0;
        _lblDataPatternConstraints.insets.right = 0;
        _lblDataPatternConstraints.preferredHeight = 16;
        _lblDataPatternConstraints.preferredWidth = 38;
        this.add((OWFCLabel)lblDataPattern, _lblDataPatternConstraints);
        //Dorado Component Defs for component : fldResultOk
        fldResultOk = new OWFCLabel();
        ((OWFCLabel)fldResultOk).setName("fldResultOk");
        fldResultOk_text = "";
        // The icon bytes are read from a named blob; any failure prints the class name and message
        // and substitutes a placeholder icon, so a missing image never stops construction.
        try {
            ((OWFCLabel)fldResultOk).setIcon(new ImageIcon(new com.obviro.runtime.OWBlob("com.obviro.devicedriver.base.icons.ok.png", "").getData()));
        } catch (Exception _e) {
            System.out.println(this.getClass().getName() + _e.getMessage());
            ((OWFCLabel)fldResultOk).setIcon(com.obviro.common.guiutil.OWImageUtils.getBlobNotFoundImageIcon());
        }
        ((OWFCLabel)fldResultOk).setIconTextGap(4);
        OWGridConstraints _fldResultOkConstraints = new OWGridConstraints();
        // Row 7 and columns 2 to 5 are the same cell that fldResultFailed uses.
        _fldResultOkConstraints.row = 7;
        _fldResultOkConstraints.column = 2;
        _fldResultOkConstraints.rowspan = 1;
        _fldResultOkConstraints.colspan = 4;
        _fldResultOkConstraints.fill = 4;
        _fldResultOkConstraints.anchor = 108;
        _fldResultOkConstraints.insets.top = 3;
        _fldResultOkConstraints.insets.left = 10;
        _fldResultOkConstraints.insets.bottom = 0;
        _fldResultOkConstraints.insets.right = 0;
        _fldResultOkConstraints.preferredHeight = 16;
        _fldResultOkConstraints.preferredWidth = 38;
        this.add((OWFCLabel)fldResultOk, _fldResultOkConstraints);
        //Dorado Component Defs for component : lblResult
        lblResult = new OWFCLabel();
        ((OWFCLabel)lblResult).setName("lblResult");
        // The Result caption labels row 7, to the left of the two overlapping result labels.
        lblResult_text = "Result";
        OWGridConstraints _lblResultConstraints = new OWGridConstraints();
        _lblResultConstraints.row = 7;
        _lblResultConstraints.column = 1;
        _lblResultConstraints.rowspan = 1;
        _lblResultConstraints.colspan = 1;
        _lblResultConstraints.fill = 4;
        _lblResultConstraints.anchor = 108;
        _lblResultConstraints.insets.top = 3;
        _lblResultConstraints.insets.left = 10;
        _lblResultConstraints.insets.bottom = 0;
        _lblResultConstraints.insets.right = 0;
        _lblResultConstraints.preferredHeight = 16;
        _lblResultConstraints.preferredWidth = 38;
        this.add((OWFCLabel)lblResult, _lblResultConstraints);
        //Dorado Component Defs for component : btnTest
        btnTest = new OWFCButton2();
        ((OWFCButton2)btnTest).setName("btnTest");
        btnTest.setText("Test");
        btnTest.setMnemonic(84);
        btnTest.setActionCommand("Button1");
        ((OWFCButton2)btnTest).addActionListener(new com.obviro.common.guiutil.OWMethodActionAdapter(this, "btnTest_onAction"));
        btnTest.setRolloverEnabled(false);
        btnTest.setHorizontalAlignment(SwingConstants.CENTER);
        btnTest.setHorizontalTextPosition(SwingConstants.TRAILING);
        btnTest.setVerticalAlignment(SwingConstants.CENTER);
        btnTest.setVerticalTextPosition(SwingConstants.CENTER);
        OWGridConstraints _btnTestConstraints = new OWGridConstraints();
        // Test, Cancel and OK fill row 9 in columns 3, 4 and 5.
        _btnTestConstraints.row = 9;
        _btnTestConstraints.column = 3;
        _btnTestConstraints.rowspan = 1;
        _btnTestConstraints.colspan = 1;
        _btnTestConstraints.fill = 4;
        _btnTestConstraints.anchor = 108;
        _btnTestConstraints.insets.top = 3;
        _btnTestConstraints.insets.left = 3;
        _btnTestConstraints.insets.bottom = 0;
        _btnTestConstraints.insets.right = 0;
        _btnTestConstraints.preferredHeight = 26;
        _btnTestConstraints.preferredWidth = 78;
        this.add((OWFCButton2)btnTest, _btnTestConstraints);
        //Dorado Component Defs for component : lblTarget
        lblTarget = new OWFCLabel();
        ((OWFCLabel)lblTarget).setName("lblTarget");
        // This caption labels the Example Output text area in rows 5 and 6.
        lblTarget_text = "Example Output";
        OWGridConstraints _lblTargetConstraints = new OWGridConstraints();
        _lblTargetConstraints.row = 5;
        _lblTargetConstraints.column = 1;
        _lblTargetConstraints.rowspan = 1;
        _lblTargetConstraints.colspan = 1;
        _lblTargetConstraints.fill = 4;
        _lblTargetConstraints.anchor = 108;
        _lblTargetConstraints.insets.top = 3;
        _lblTargetConstraints.insets.left = 10;
        _lblTargetConstraints.insets.bottom = 0;
        _lblTargetConstraints.insets.right = 0;
        _lblTargetConstraints.preferredHeight = 16;
        _lblTargetConstraints.preferredWidth = 38;
        this.add((OWFCLabel)lblTarget, _lblTargetConstraints);
        //Dorado Component Defs for component : lblLinePattern
        lblLinePattern = new OWFCLabel();
        ((OWFCLabel)lblLinePattern).setName("lblLinePattern");
        // This caption labels refLine in row 1.
        lblLinePattern_text = "Line Pattern";
        OWGridConstraints _lblLinePatternConstraints = new OWGridConstraints();
        _lblLinePatternConstraints.row = 1;
        _lblLinePatternConstraints.column = 1;
        _lblLinePatternConstraints.rowspan = 1;
        _lblLinePatternConstraints.colspan = 1;
        _lblLinePatternConstraints.fill = 4;
        _lblLinePatternConstraints.anchor = 108;
        _lblLinePatternConstraints.insets.top = 3;
        _lblLinePatternConstraints.insets.left = 10;
        _lblLinePatternConstraints.insets.bottom = 0;
        _lblLinePatternConstraints.insets.right = 0;
        _lblLinePatternConstraints.preferredHeight = 16;
        _lblLinePatternConstraints.preferredWidth = 38;
        this.add((OWFCLabel)lblLinePattern, _lblLinePatternConstraints);
        //Dorado Component Defs for component : btnCancel
        btnCancel = new OWFCButton2();
        ((OWFCButton2)btnCancel).setName("btnCancel");
        btnCancel.setText("Cancel");
        btnCancel.setMnemonic(67);
        btnCancel.setActionCommand("");
        ((OWFCButton2)btnCancel).addActionListener(new com.obviro.common.guiutil.OWMethodActionAdapter(this, "btnCancel_onAction"));
        btnCancel.setRolloverEnabled(false);
        btnCancel.setHorizontalAlignment(SwingConstants.CENTER);
        btnCancel.setHorizontalTextPosition(SwingConstants.TRAILING);
        btnCancel.setVerticalAlignment(SwingConstants.CENTER);
        btnCancel.setVerticalTextPosition(SwingConstants.CENTER);
        OWGridConstraints _btnCancelConstraints = new OWGridConstraints();
        _btnCancelConstraints.row = 9;
        _btnCancelConstraints.column = 4;
        _btnCancelConstraints.rowspan = 1;
        _btnCancelConstraints.colspan = 1;
        _btnCancelConstraints.fill = 4;
        _btnCancelConstraints.anchor = 108;
        _btnCancelConstraints.insets.top = 3;
        _btnCancelConstraints.insets.left = 3;
        _btnCancelConstraints.insets.bottom = 0;
        _btnCancelConstraints.insets.right = 0;
        _btnCancelConstraints.preferredHeight = 26;
        _btnCancelConstraints.preferredWidth = 78;
        this.add((OWFCButton2)btnCancel, _btnCancelConstraints);
        //Dorado Component Defs for component : btnOk
        btnOk = new OWFCButton2();
        ((OWFCButton2)btnOk).setName("btnOk");
        btnOk.setText("OK");
        btnOk.setMnemonic(79);
        btnOk.setActionCommand("Button1");
        ((OWFCButton2)btnOk).addActionListener(new com.obviro.common.guiutil.OWMethodActionAdapter(this, "btnOk_onAction"));
        btnOk.setRolloverEnabled(false);
        btnOk.setHorizontalAlignment(SwingConstants.CENTER);
        btnOk.setHorizontalTextPosition(SwingConstants.TRAILING);
        btnOk.setVerticalAlignment(SwingConstants.CENTER);
        btnOk.setVerticalTextPosition(SwingConstants.CENTER);
        OWGridConstraints _btnOkConstraints = new OWGridConstraints();
        _btnOkConstraints.row = 9;
        _btnOkConstraints.column = 5;
        _btnOkConstraints.rowspan = 1;
        _btnOkConstraints.colspan = 1;
        _btnOkConstraints.fill = 4;
        _btnOkConstraints.anchor = 108;
        _btnOkConstraints.insets.top = 3;
        _btnOkConstraints.insets.left = 3;
        _btnOkConstraints.insets.bottom = 0;
        _btnOkConstraints.insets.right = 0;
        _btnOkConstraints.preferredHeight = 26;
        _btnOkConstraints.preferredWidth = 78;
        this.add((OWFCButton2)btnOk, _btnOkConstraints);
        //Dorado Component Defs for component : fldResultFailed
        fldResultFailed = new OWFCLabel();
        ((OWFCLabel)fldResultFailed).setName("fldResultFailed");
        fldResultFailed_text = "";
        // The same blob-and-fallback loading as for fldResultOk, using the failed icon.
        try {
            ((OWFCLabel)fldResultFailed).setIcon(new ImageIcon(new com.obviro.runtime.OWBlob("com.obviro.devicedriver.base.icons.failed.png", "").getData()));
        } catch (Exception _e) {
            System.out.println(this.getClass().getName() + _e.getMessage());
            ((OWFCLabel)fldResultFailed).setIcon(com.obviro.common.guiutil.OWImageUtils.getBlobNotFoundImageIcon());
        }
        ((OWFCLabel)fldResultFailed).setIconTextGap(4);
        OWGridConstraints _fldResultFailedConstraints = new OWGridConstraints();
        _fldResultFailedConstraints.row = 7;
        _fldResultFailedConstraints.column = 2;
        _fldResultFailedConstraints.rowspan = 1;
        _fldResultFailedConstraints.colspan = 4;
        _fldResultFailedConstraints.fill = 4;
        _fldResultFailedConstraints.anchor = 108;
        _fldResultFailedConstraints.insets.top = 3;
        _fldResultFailedConstraints.insets.left = 10;
        _fldResultFailedConstraints.insets.bottom = 0;
        _fldResultFailedConstraints.insets.right = 0;
        _fldResultFailedConstraints.preferredHeight = 16;
        _fldResultFailedConstraints.preferredWidth = 38;
        this.add((OWFCLabel)fldResultFailed, _fldResultFailedConstraints);
        // setGUIDefaults runs last, once every field and fldTextSCROLLPANE exist, because it
        // dereferences all of them.
        this.setGUIDefaults();
        post_onCreate();
    }

    public void getScreenData() {
        // Copies the current state of each check box, the text area, the labels and the buttons
        // into the inherited mirror fields; refLine and refValue are not copied here.
        checkComponentInstancesForReferencePanel(this, "getScreenData");
        fldTrimValue_selected = fldTrimValue.isSelected();
        fldTrimValue_text = fldTrimValue.getText();
        fldTrimeB4_selected = fldTrimeB4.isSelected();
        fldTrimeB4_text = fldTrimeB4.getText();
        lblTrimValue_text = lblTrimValue.getText();
        lblTrimeB4_text = lblTrimeB4.getText();
        fldText_text = fldText.getText();
        lblDataPattern_text = lblDataPattern.getText();
        fldResultOk_text = fldResultOk.getText();
        lblResult_text = lblResult.getText();
        btnTest_text = btnTest.getText();
        lblTarget_text = lblTarget.getText();
        lblLinePattern_text = lblLinePattern.getText();
        btnCancel_text = btnCancel.getText();
        btnOk_text = btnOk.getText();
        fldResultFailed_text = fldResultFailed.getText();
    }

    public void setScreenData() {
        // The reverse of getScreenData: it pushes each mirror field back onto its component,
        // covering the same components with nothing else.
        checkComponentInstancesForReferencePanel(this, "setScreenData");
        fldTrimValue.setSelected(fldTrimValue_selected);
        fldTrimValue.setText(fldTrimValue_text);
        fldTrimeB4.setSelected(fldTrimeB4_selected);
        fldTrimeB4.setText(fldTrimeB4_text);
        lblTrimValue.setText(lblTrimValue_text);
        lblTrimeB4.setText(lblTrimeB4_text);
        fldText.setText(fldText_text);
        lblDataPattern.setText(lblDataPattern_text);
        fldResultOk.setText(fldResultOk_text);
        lblResult.setText(lblResult_text);
        btnTest.setText(btnTest_text);
        lblTarget.setText(lblTarget_text);
        lblLinePattern.setText(lblLinePattern_text);
        btnCancel.setText(btnCancel_text);
        btnOk.setText(btnOk_text);
        fldResultFailed.setText(fldResultFailed_text);
    }

    //Dorado Global Handler Code
    private void initAllCompsListeners(Component[] pComps) throws Exception {
        // Walks the component tree depth first. A nested form gets this form's controller and
        // starts its own listeners, and the walk does not go into it; any other container is
        // searched in turn.
        for (int i = 0; i < pComps.length; i++) {
            // Every IOWRuntimeForm found must be an OWFCParentPanel, or the casts below throw
            // ClassCastException.
            if (pComps[i] instanceof IOWRuntimeForm) {
                ((com.obviro.common.widget.components.OWFCParentPanel)pComps[i]).setFormController(getFormController(), true);
                ((com.obviro.common.widget.components.OWFCParentPanel)pComps[i]).initListeners();
            } else if (pComps[i] instanceof Container) {
                initAllCompsListeners(((Container)pComps[i]).getComponents());
            }
        }
    }

    public void initListeners() throws Exception {
        // The superclass listeners start before the listeners of any nested form.
        super.initListeners();
        Component[] _comps = getComponents();
        initAllCompsListeners(_comps);
    }

    public void setReference(boolean pIsReference) {
        // Only stores the flag; nothing else in this class reads it except getReference.
        this.isReference = pIsReference;
    }

    public boolean getReference() {
        return this.isReference;
    }

    public void stopListeners() throws Exception {
        super.stopListeners();
        Component[] _comps = getComponents();
        // Only direct children are checked, unlike initListeners, which recurses into containers;
        // each child form receives the controller just before its stopListeners runs.
        for (int i = 0; i < _comps.length; i++) {
            if (_comps[i] instanceof IOWRuntimeForm) {
                ((com.obviro.common.widget.components.OWFCParentPanel)_comps[i]).setFormController(getFormController(), true);
                ((IOWRuntimeForm)_comps[i]).stopListeners();
            }
        }
    }

    public Dimension getPreferredSize() {
        // 540 by 383 equals the sum of the grid's column widths and the sum of its row heights.
        return new Dimension(540, 383);
    }

    //Component Event Handler Code:
    public void btnTest_onAction(java.awt.event.ActionEvent pActionEvent) {
        // The clicked button, not the form, is passed as the trigger source when a controller
        // handles the trigger.
        java.awt.Component _parentObj = (java.awt.Component)pActionEvent.getSource();
        if (getFormController() != null) {
            // The busy flag is set before the trigger, and the finally block clears it, so an
            // exception from processTrigger still leaves the controller not busy.
            getFormController().setBusy(true);
        }
        try {
            if (getFormController() == null) {
                try {
                    // Without a controller, the test trigger runs locally and any exception is
                    // printed rather than rethrown.
                    handleTrigger("testTrg");
                } catch (Exception _e) {
                    System.out.println("Exception in handle trigger : testTrg");
                    _e.printStackTrace();
                }
            } else {
                getFormController().processTrigger("testTrg", _parentObj);
            }
        } finally {
            if (getFormController() != null) {
                getFormController().setBusy(false);
            }
        }
    }

    public void btnCancel_onAction(java.awt.event.ActionEvent pActionEvent) {
        // The same busy, trigger and finally pattern as Test, sending cancelTrg.
        java.awt.Component _parentObj = (java.awt.Component)pActionEvent.getSource();
        if (getFormController() != null) {
            getFormController().setBusy(true);
        }
        try {
            if (getFormController() == null) {
                try {
                    handleTrigger("cancelTrg");
                } catch (Exception _e) {
                    System.out.println("Exception in handle trigger : cancelTrg");
                    _e.printStackTrace();
                }
            } else {
                getFormController().processTrigger("cancelTrg", _parentObj);
            }
        } finally {
            if (getFormController() != null) {
                getFormController().setBusy(false);
            }
        }
    }

    public void btnOk_onAction(java.awt.event.ActionEvent pActionEvent) {
        // The same pattern again, sending OkTrg; the trigger name is case-sensitive and differs in
        // case from the others.
        java.awt.Component _parentObj = (java.awt.Component)pActionEvent.getSource();
        if (getFormController() != null) {
            getFormController().setBusy(true);
        }
        try {
            if (getFormController() == null) {
                try {
                    handleTrigger("OkTrg");
                } catch (Exception _e) {
                    System.out.println("Exception in handle trigger : OkTrg");
                    _e.printStackTrace();
                }
            } else {
                getFormController().processTrigger("OkTrg", _parentObj);
            }
        } finally {
            if (getFormController() != null) {
                getFormController().setBusy(false);
            }
        }
    }

    //Reflection Code for class : REAttribMapDialogJAVAGUI
    public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception {
        // Looks up a component by the name given to it in onCreate, such as "btnOk"; an unknown
        // name throws an Exception whose message is the name followed by " is an invalid component
        // name!".
        Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (_comp == null) {
            throw new Exception(pComponentName + " is an invalid component name!");
        } else {
            // The property is read by reflection on the component that was found.
            return OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
        }
    }

    public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception {
        Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (_comp == null) {
            throw new Exception(pComponentName + " is an invalid component name!");
        } else {
            // The property is written by reflection; the lookup failure is the same as for
            // getGUIPropertyValue.
            OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);
        }
    }

    public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception {
        Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (_comp == null) {
            throw new Exception(pComponentName + " is an invalid component name!");
        } else {
            // The method is invoked by name on the found component with a single parameter, and
            // its result is returned.
            return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
        }
    }

    //STORE/READ MODEL METHODS
    public java.util.Vector readModel(String pName) {
        // Returns a new empty Vector on every call, whatever name is passed.
        java.util.Vector _retVec = new java.util.Vector();
        return _retVec;
    }

    public void storeModel(String pObjectName, com.obviro.runtime.IOWRuntime pRuntimeObject) {
        Object _obj = null;
    }
}
