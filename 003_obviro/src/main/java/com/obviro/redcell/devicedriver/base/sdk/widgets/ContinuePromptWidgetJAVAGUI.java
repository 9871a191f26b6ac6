/*
 * Builds and runs a Swing form for editing one prompt-and-answer entry. A table editor fills the
 * top of the form, and a 517 by 200 grid panel at the bottom holds a pattern field and Test
 * button, an answer field, a numeric max-occurs field with a line-end checkbox, and a data widget
 * whose double-click is wired to replaceTrg. Each constructor runs onCreate, which lays out every
 * component and then calls setGUIDefaults, so both work on the same inherited component fields.
 * getScreenData and setScreenData copy values between those components and their *_text and
 * *_selected variables. User events become named triggers (caretTrigger, testTrg, initTrg), sent
 * to the form controller when one is set and to handleTrigger otherwise.
 */
package com.obviro.redcell.devicedriver.base.sdk.widgets;

import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWMethodKeyAdapter;
import com.obviro.common.guiutil.OWMethodMouseAdapter;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWBorderConstraints;
import com.obviro.common.layout.OWBorderLayout;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCCheckBox;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCNumberTextField;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCTextField;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
import com.obviro.redcell.devicedriver.base.gui.TableEditorJAVAGUI;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormThread;
import com.obviro.runtime.OWKeyEvent;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.math.BigInteger;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.plaf.ColorUIResource;

/**
 * Concrete GUI layer over ContinuePromptWidgetGENERIC. The component fields, the *_text and
 * *_selected scope variables and the pre_ and post_ hooks it uses are inherited, so the superclass
 * must declare them with types that the casts below accept.
 */
public class ContinuePromptWidgetJAVAGUI extends ContinuePromptWidgetGENERIC  {

    // GUI Designer created variables...
    MouseEvent mouseEvent = null;

    /**
     * Reference-copy flag, false by default, written by setReference and returned by getReference.
     */
    boolean isReference = false;
    


    /**
     * Each constructor lets the superclass initialise first and then builds the components through
     * onCreate. Any failure is printed and rethrown as a RuntimeException whose message holds only
     * the class name, so the original exception appears only in the trace printed to standard
     * error.
     */
    public ContinuePromptWidgetJAVAGUI() {
        super();
        try {
            onCreate();
        } catch(Exception e) {
            e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
        }
    }
    
    /**
     * Passes the id to the superclass and then builds the components, as the no-argument
     * constructor does.
     */
    public ContinuePromptWidgetJAVAGUI(String pId) {
        super(pId);
        try {
            onCreate();
        } catch(Exception e) {
            e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
        }
    }
    
    /**
     * Passes formProps to the superclass before onCreate runs, so anything the superclass sets
     * from them is in place while the layout is built.
     */
    public ContinuePromptWidgetJAVAGUI(Hashtable formProps) {
        super(formProps);
        try {
            onCreate();
        } catch(Exception e) {
            e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
        }
        
    }
    
    /**
     * Wraps the worker in a new OWFormThread on every call; nothing is cached, so repeated calls
     * return distinct instances.
     */
    public IOWFormThread getFormThread( IOWFormThreadWork worker ) {
        return new OWFormThread( worker );    
    }
    
    /**
     * Returns the fixed form type 1 for every instance of this class.
     */
    public int getFormType() {
    	return 1;
    }
    
    /**
     * Each lifecycle and data-copy method calls checkComponentInstancesForReferencePanel, passing
     * its own name as the second argument, before doing its own work.
     */
    public void onShow(){
        pre_onShow();
        checkComponentInstancesForReferencePanel(this, "onShow");
        // Form1_title is set to an empty string in onCreate; a change to it made in pre_onShow
        // appears in the title, while one made in post_onShow does not appear until the next
        // onShow.
        setTitle( Form1_title );
        post_onShow();
    }
    
    public void onClose() {
        pre_onClose();
        // The superclass close runs before this form's listeners are stopped. A failure in
        // stopListeners is printed rather than thrown, so post_onClose still runs.
        super.onClose();
        checkComponentInstancesForReferencePanel(this, "onClose");
        try{
            stopListeners();
        } catch(Exception ex) {
            ex.printStackTrace();
        }
        post_onClose();
    }

    public void onVisible(){
        pre_onVisible();
        checkComponentInstancesForReferencePanel(this, "onVisible");
        post_onVisible();
    }

    public void onActivate(){
        pre_onActivate();
        checkComponentInstancesForReferencePanel(this, "onActivate");
        if( getFormController() != null) getFormController().setBusy( true );
        if( getFormController() != null) getFormController().setBusy( false );
        post_onActivate();
    }

    public void onDeactivate(){
        pre_onDeactivate();
        checkComponentInstancesForReferencePanel(this, "onDeactivate");
        post_onDeactivate();
    }

    public void onInit(){
        pre_onInit();
        // super.onInit runs before initTrg is raised, so the trigger sees whatever state the
        // superclass set up.
        super.onInit();
        checkComponentInstancesForReferencePanel(this, "onInit");
        // With no form controller, initTrg goes to handleTrigger and any exception is printed and
        // swallowed so post_onInit still runs; with a controller, the form itself is passed as the
        // trigger source.
        if( getFormController() == null ) {
            try { 
                handleTrigger( "initTrg"); 
            } catch ( Exception e ) {
                System.out.println("Exception in handle trigger : " + "initTrg" );
                e.printStackTrace();
            }
        } else {
            getFormController().processTrigger( "initTrg", this);
        }
        post_onInit();
    }

    /**
     * Applies bounds, colours, fonts, tooltips and initial values to every component built in
     * onCreate, so it may run only after those fields are assigned. Calling it again clears
     * fldAnswer and fldPattern, resets fldMaxOccurs to 0 and unticks the checkbox, which discards
     * whatever the user entered.
     */
    public void setGUIDefaults() {
        pre_setGUIDefaults();
    checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
    ((OWPanel)editor).setBorderTitle("");
    ((OWPanel)editor).setBorderVisible(true);
    ((OWPanel)editor).setPreferredSize(new java.awt.Dimension(517, 200));
    ((OWPanel)editor).setName("editor");
    ((OWPanel)editor).setBounds(new java.awt.Rectangle(0, 60, 517, 200));
    // The bounds above place the editor at y 60, directly below the 60-pixel tableRef. Its 517 by
    // 200 size equals the grid built in onCreate: columns 15+75+75+142+100+110 = 517 and rows
    // 25+25+25+25+100 = 200.
    editor.setTabIndex(-1);
    // Colours are packed ints wrapped in ColorUIResource and applied through OWThemeUtility rather
    // than through the component's own colour setters.
    OWThemeUtility.setForeground(editor, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(editor, new ColorUIResource(-1118482));
    editor.setEnabled(true);
    editor.setAllowDrop(false);
    editor.setAllowDrag(false);
    editor.setVisible(true);
    editor.setOpaque(true);
    OWThemeUtility.setFont(editor, new java.awt.Font("Dialog.plain", 0, 12));
    ((OWFCCheckBox)fldDontSendLineEnd).setName("fldDontSendLineEnd");
    ((OWFCCheckBox)fldDontSendLineEnd).setBounds(new java.awt.Rectangle(310, 53, 207, 22));
    // The checkbox bounds above match its grid cell. Column 5 starts at 15+75+75+142 = 307, and
    // the 3-pixel left inset gives x 310. Columns 5 and 6 span 100+110 = 210, less the inset,
    // which gives width 207. Row 3 starts at y 50, so the 3-pixel top inset gives y 53 and height
    // 22.
    fldDontSendLineEnd.setToolTipText("If selected a line end will not be appended to answer when sent to the device.");
    fldDontSendLineEnd.setTabIndex(0);
    OWThemeUtility.setForeground(fldDontSendLineEnd, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(fldDontSendLineEnd, new ColorUIResource(-3355444));
    fldDontSendLineEnd.setEnabled(true);
    fldDontSendLineEnd.setAllowDrop(false);
    fldDontSendLineEnd.setAllowDrag(false);
    fldDontSendLineEnd.setVisible(true);
    fldDontSendLineEnd.setOpaque(false);
    OWThemeUtility.setFont(fldDontSendLineEnd, new java.awt.Font("Dialog.italic", 2, 10));
    // Unticked on every call, matching the state set in onCreate.
    fldDontSendLineEnd.setSelected(false);
    // The label's visible text is set here and in setScreenData; onCreate only fills
    // lblMaxOccursInfo_text.
    lblMaxOccursInfo.setText("(0 implies unlimited)");
      ((OWFCLabel)lblMaxOccursInfo).setHorizontalAlignment(2);
      ((OWFCLabel)lblMaxOccursInfo).setVerticalAlignment(0);
      ((OWFCLabel)lblMaxOccursInfo).setDisplayedMnemonic(0);
      ((OWFCLabel)lblMaxOccursInfo).setHorizontalTextPosition(11);
      ((OWFCLabel)lblMaxOccursInfo).setVerticalTextPosition(0);
    ((OWFCLabel)lblMaxOccursInfo).setName("lblMaxOccursInfo");
    ((OWFCLabel)lblMaxOccursInfo).setBounds(new java.awt.Rectangle(170, 50, 137, 25));
    // x 170 is the start of column 4 (15+75+75 = 165) plus the label's 5-pixel left inset, and
    // width 137 is that column's 142 pixels less the same inset.
    lblMaxOccursInfo.setToolTipText("The max number of times this pattern should occure, once reached this pattern will be skipped while processing.");
    lblMaxOccursInfo.setTabIndex(-1);
    OWThemeUtility.setForeground(lblMaxOccursInfo, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(lblMaxOccursInfo, new ColorUIResource(-3355444));
    lblMaxOccursInfo.setEnabled(true);
    lblMaxOccursInfo.setAllowDrop(false);
    lblMaxOccursInfo.setAllowDrag(false);
    lblMaxOccursInfo.setVisible(true);
    lblMaxOccursInfo.setOpaque(false);
    OWThemeUtility.setFont(lblMaxOccursInfo, new java.awt.Font("Dialog.italic", 2, 12));
    lblMaxOccurs.setText("Max Occurs");
      ((OWFCLabel)lblMaxOccurs).setHorizontalAlignment(2);
      ((OWFCLabel)lblMaxOccurs).setVerticalAlignment(0);
      ((OWFCLabel)lblMaxOccurs).setDisplayedMnemonic(0);
      ((OWFCLabel)lblMaxOccurs).setHorizontalTextPosition(11);
      ((OWFCLabel)lblMaxOccurs).setVerticalTextPosition(0);
    ((OWFCLabel)lblMaxOccurs).setName("lblMaxOccurs");
    ((OWFCLabel)lblMaxOccurs).setBounds(new java.awt.Rectangle(15, 50, 75, 25));
    // With no insets, the label bounds above fill the cell exactly: column 2 runs from x 15 for 75
    // pixels, and row 3 runs from y 50 for 25 pixels.
    lblMaxOccurs.setToolTipText("The max number of times this pattern should occure, once reached this pattern will be skipped while processing.");
    lblMaxOccurs.setTabIndex(-1);
    OWThemeUtility.setForeground(lblMaxOccurs, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(lblMaxOccurs, new ColorUIResource(-3355444));
    lblMaxOccurs.setEnabled(true);
    lblMaxOccurs.setAllowDrop(false);
    lblMaxOccurs.setAllowDrag(false);
    lblMaxOccurs.setVisible(true);
    lblMaxOccurs.setOpaque(false);
    OWThemeUtility.setFont(lblMaxOccurs, new java.awt.Font("Dialog.plain", 0, 12));
    ((OWFCNumberTextField)fldMaxOccurs).setSelectAllOnTab(false);
    ((OWFCNumberTextField)fldMaxOccurs).setSelectAllOnFocus(false);
    // Puts the value back to 0, the lower bound set in onCreate, each time defaults are applied.
    fldMaxOccurs.setText("0");
    fldMaxOccurs.setEditable(true);
    ((OWFCNumberTextField)fldMaxOccurs).setName("fldMaxOccurs");
    ((OWFCNumberTextField)fldMaxOccurs).setBounds(new java.awt.Rectangle(93, 53, 72, 22));
    // x 93 is 15+75 plus the 3-pixel left inset, and width 72 is the 75-pixel column 3 less that
    // inset, giving the same left edge as the pattern and answer fields.
    fldMaxOccurs.setToolTipText("The max number of times this pattern should occure, once reached this pattern will be skipped while processing.");
    fldMaxOccurs.setTabIndex(0);
    OWThemeUtility.setForeground(fldMaxOccurs, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(fldMaxOccurs, new ColorUIResource(-1));
    fldMaxOccurs.setEnabled(true);
    fldMaxOccurs.setAllowDrop(false);
    fldMaxOccurs.setAllowDrag(false);
    fldMaxOccurs.setVisible(true);
    fldMaxOccurs.setOpaque(true);
    OWThemeUtility.setFont(fldMaxOccurs, new java.awt.Font("Dialog.plain", 0, 12));
    // Only a double-click is mapped to a trigger name, replaceTrg; single click and popup are
    // given empty strings. The three calls appear twice, and each later call sets the same value
    // again.
    fldReplacements.setOnMouseClick("");
    fldReplacements.setOnMouseDoubleClick("replaceTrg");
    fldReplacements.setOnMousePopup("");
    fldReplacements.setOnMouseClick("");
    fldReplacements.setOnMouseDoubleClick("replaceTrg");
    fldReplacements.setOnMousePopup("");
    ((OWGDataWidget)fldReplacements).setName("fldReplacements");
    ((OWGDataWidget)fldReplacements).setBounds(new java.awt.Rectangle(93, 80, 314, 117));
    // The bounds above follow the grid. Row 4 starts at y 75, and the 5-pixel top inset gives 80.
    // Rows 4 and 5 total 25+100 = 125, less the 5 and 3 pixel insets, which gives height 117.
    // Columns 3 to 5 total 75+142+100 = 317, less the 3-pixel left inset, which gives width 314.
    fldReplacements.setToolTipText("Double click the item to insert it into the answer.");
    fldReplacements.setTabIndex(0);
    OWThemeUtility.setForeground(fldReplacements, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(fldReplacements, new ColorUIResource(-1));
    fldReplacements.setEnabled(true);
    fldReplacements.setAllowDrop(false);
    fldReplacements.setAllowDrag(false);
    fldReplacements.setVisible(true);
    fldReplacements.setOpaque(true);
    OWThemeUtility.setFont(fldReplacements, new java.awt.Font("Dialog.plain", 0, 12));
    fldReplacements.setViewType(6);
    ((OWFCTextField)fldAnswer).setSelectAllOnTab(false);
    ((OWFCTextField)fldAnswer).setSelectAllOnFocus(false);
    // Clears any earlier answer whenever setGUIDefaults runs.
    fldAnswer.setText("");
    fldAnswer.setEditable(true);
    ((OWFCTextField)fldAnswer).setName("fldAnswer");
    ((OWFCTextField)fldAnswer).setBounds(new java.awt.Rectangle(93, 28, 314, 22));
    // Row 2 starts at y 25, so the 3-pixel top inset gives y 28. The width is 314, like the
    // replacements list, because both span columns 3 to 5.
    fldAnswer.setToolTipText("Answer to the prompt to continue the command.");
    fldAnswer.setTabIndex(0);
    OWThemeUtility.setForeground(fldAnswer, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(fldAnswer, new ColorUIResource(-1));
    fldAnswer.setEnabled(true);
    fldAnswer.setAllowDrop(false);
    fldAnswer.setAllowDrag(false);
    fldAnswer.setVisible(true);
    fldAnswer.setOpaque(true);
    OWThemeUtility.setFont(fldAnswer, new java.awt.Font("Dialog.plain", 0, 12));
    ((OWFCButton2)btnTest).setName("btnTest");
    ((OWFCButton2)btnTest).setBounds(new java.awt.Rectangle(310, 3, 97, 22));
    // x 310 and width 97 are column 5's start of 307 and width of 100, each adjusted by the
    // 3-pixel left inset; the button shares row 1 with the pattern field.
    btnTest.setTabIndex(0);
    OWThemeUtility.setForeground(btnTest, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(btnTest, new ColorUIResource(-1118482));
    btnTest.setEnabled(true);
    btnTest.setAllowDrop(false);
    btnTest.setAllowDrag(false);
    btnTest.setVisible(true);
    btnTest.setOpaque(true);
    OWThemeUtility.setFont(btnTest, new java.awt.Font("Dialog.bold", 1, 12));
    ((OWFCTextField)fldPattern).setSelectAllOnTab(false);
    ((OWFCTextField)fldPattern).setSelectAllOnFocus(false);
    // Clears any earlier pattern whenever setGUIDefaults runs.
    fldPattern.setText("");
    fldPattern.setEditable(true);
    ((OWFCTextField)fldPattern).setName("fldPattern");
    ((OWFCTextField)fldPattern).setBounds(new java.awt.Rectangle(93, 3, 214, 22));
    // The field spans columns 3 and 4, 75+142 = 217 pixels, less the inset, which gives width 214,
    // leaving column 5 for the Test button.
    fldPattern.setToolTipText("The prompt to wait for before sending the answer.");
    fldPattern.setTabIndex(0);
    OWThemeUtility.setForeground(fldPattern, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(fldPattern, new ColorUIResource(-1));
    fldPattern.setEnabled(true);
    fldPattern.setAllowDrop(false);
    fldPattern.setAllowDrag(false);
    fldPattern.setVisible(true);
    fldPattern.setOpaque(true);
    OWThemeUtility.setFont(fldPattern, new java.awt.Font("Dialog.plain", 0, 12));
    lblAnswer.setText("Answer");
      ((OWFCLabel)lblAnswer).setHorizontalAlignment(2);
      ((OWFCLabel)lblAnswer).setVerticalAlignment(0);
      ((OWFCLabel)lblAnswer).setDisplayedMnemonic(0);
      ((OWFCLabel)lblAnswer).setHorizontalTextPosition(11);
      ((OWFCLabel)lblAnswer).setVerticalTextPosition(0);
    ((OWFCLabel)lblAnswer).setName("lblAnswer");
    ((OWFCLabel)lblAnswer).setBounds(new java.awt.Rectangle(15, 25, 75, 25));
    // The Answer label fills column 2 of row 2, so its bounds above start at y 25; the Pattern
    // label below uses row 1 at y 0.
    lblAnswer.setTabIndex(-1);
    OWThemeUtility.setForeground(lblAnswer, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(lblAnswer, new ColorUIResource(-3355444));
    lblAnswer.setEnabled(true);
    lblAnswer.setAllowDrop(false);
    lblAnswer.setAllowDrag(false);
    lblAnswer.setVisible(true);
    lblAnswer.setOpaque(false);
    OWThemeUtility.setFont(lblAnswer, new java.awt.Font("Dialog.plain", 0, 12));
    lblPattern.setText("Pattern");
      ((OWFCLabel)lblPattern).setHorizontalAlignment(2);
      ((OWFCLabel)lblPattern).setVerticalAlignment(0);
      ((OWFCLabel)lblPattern).setDisplayedMnemonic(0);
      ((OWFCLabel)lblPattern).setHorizontalTextPosition(11);
      ((OWFCLabel)lblPattern).setVerticalTextPosition(0);
    ((OWFCLabel)lblPattern).setName("lblPattern");
    ((OWFCLabel)lblPattern).setBounds(new java.awt.Rectangle(15, 0, 75, 25));
    lblPattern.setTabIndex(-1);
    OWThemeUtility.setForeground(lblPattern, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(lblPattern, new ColorUIResource(-3355444));
    lblPattern.setEnabled(true);
    lblPattern.setAllowDrop(false);
    lblPattern.setAllowDrag(false);
    lblPattern.setVisible(true);
    lblPattern.setOpaque(false);
    OWThemeUtility.setFont(lblPattern, new java.awt.Font("Dialog.plain", 0, 12));
    ((TableEditorJAVAGUI)tableRef).setPreferredSize(new java.awt.Dimension(517, 60));
    ((TableEditorJAVAGUI)tableRef).setName("tableRef");
    ((TableEditorJAVAGUI)tableRef).setBounds(new java.awt.Rectangle(0, 0, 517, 60));
    // tableRef covers y 0 to 60, the strip above the editor at y 60; 60 + 200 is the 260 height
    // that getPreferredSize returns.
    tableRef.setTabIndex(-1);
    OWThemeUtility.setForeground(tableRef, new ColorUIResource(-13421773));
    OWThemeUtility.setBackground(tableRef, new ColorUIResource(-1118482));
    tableRef.setEnabled(true);
    tableRef.setAllowDrop(false);
    tableRef.setAllowDrag(false);
    tableRef.setVisible(true);
    tableRef.setOpaque(true);
    OWThemeUtility.setFont(tableRef, new java.awt.Font("Dialog.plain", 0, 12));
        post_setGUIDefaults();
    }
    
    public void onCreate() {
        // super.onCreate runs first. removeAll then drops any existing children, so a second call
        // to onCreate rebuilds the form instead of adding a second set of components.
        super.onCreate();
    removeAll();
    // Sizes the form from the superclass's width and height before the border layout is installed.
    setSize(super.getFormWidth(), super.getFormHeight());
    OWBorderLayout layout = new OWBorderLayout();
    this.setLayout(layout);
    this.setAllowDrag(false);
    this.setAllowDrop(false);
    // A failure to get the theme or set the background is printed and ignored, so construction
    // carries on without the theme background.
    try {
        OWThemeUtility.getInstance();
        OWThemeUtility.setBackground( this, new java.awt.Color(0xffeeeeee));
    } catch ( Exception e ) {
        e.printStackTrace();
    }
    this.setName("Form1");
    // Form1_title starts empty; onShow copies it into the title.
    Form1_title = "";
        OWBorderConstraints editorConstraints = null;
        editor = new OWPanel();
        ((OWPanel)editor).setName("editor");
        // The editor docks to the South of the border layout with a fixed 200-pixel height, so
        // tableRef, added later in Center, receives the rest of the form's height.
        editorConstraints = new OWBorderConstraints();
        editorConstraints.position = "South";
        editorConstraints.useDefaultSize = false;
        editorConstraints.preferredHeight = 200;
        editorConstraints.preferredWidth = 300;
        // The grid has five rows and six columns, and the cell constraints below use 1-based
        // indices, as the bounds in setGUIDefaults confirm. Column 1 is a 15-pixel left margin
        // with nothing in it, and row 5 is the 100-pixel row under four 25-pixel rows.
        OWGridLayout editorLayout = new OWGridLayout();
        editorLayout.addRow(new Double("25"), false);
        editorLayout.addRow(new Double("25"), false);
        editorLayout.addRow(new Double("25"), false);
        editorLayout.addRow(new Double("25"), false);
        editorLayout.addRow(new Double("100"), true);
        editorLayout.addColumn(new Double("15"), false);
        editorLayout.addColumn(new Double("75"), false);
        editorLayout.addColumn(new Double("75"), false);
        editorLayout.addColumn(new Double("142"), true);
        editorLayout.addColumn(new Double("100"), false);
        editorLayout.addColumn(new Double("110"), false);
        ((OWPanel)editor).setLayout(editorLayout);
        this.add((OWPanel)editor, editorConstraints );
        OWGridConstraints fldDontSendLineEndConstraints = null;
        fldDontSendLineEnd = new OWFCCheckBox();
        ((OWFCCheckBox)fldDontSendLineEnd).setName("fldDontSendLineEnd");
        fldDontSendLineEnd.setSelected(false);
        fldDontSendLineEnd.setText("Don't Send Line End");
        fldDontSendLineEnd.setMnemonic(0);
        fldDontSendLineEnd.setActionCommand("CheckBox");
        fldDontSendLineEnd.setRolloverEnabled(false);
        fldDontSendLineEnd.setHorizontalAlignment(2);
        fldDontSendLineEnd.setHorizontalTextPosition(11);
        fldDontSendLineEnd.setVerticalAlignment(0);
        fldDontSendLineEnd.setVerticalTextPosition(0);
        fldDontSendLineEndConstraints = new OWGridConstraints();
        // The checkbox sits in row 3, columns 5 and 6, to the right of the max-occurs field and
        // its hint label.
        fldDontSendLineEndConstraints.row = 3;
        fldDontSendLineEndConstraints.column = 5;
        fldDontSendLineEndConstraints.rowspan = 1;
        fldDontSendLineEndConstraints.colspan = 2;
        fldDontSendLineEndConstraints.fill = 4;
        fldDontSendLineEndConstraints.anchor = 108;
        fldDontSendLineEndConstraints.insets.top = 3;
        fldDontSendLineEndConstraints.insets.left = 3;
        fldDontSendLineEndConstraints.insets.bottom = 0;
        fldDontSendLineEndConstraints.insets.right = 0;
        fldDontSendLineEndConstraints.preferredHeight = 24;
        fldDontSendLineEndConstraints.preferredWidth = 83;
        ((OWPanel)editor).add((OWFCCheckBox)fldDontSendLineEnd, fldDontSendLineEndConstraints);
        OWGridConstraints lblMaxOccursInfoConstraints = null;
        lblMaxOccursInfo = new OWFCLabel();
        ((OWFCLabel)lblMaxOccursInfo).setName("lblMaxOccursInfo");
        // Only the scope variable is filled here; the label's visible text comes from
        // setGUIDefaults or setScreenData.
        lblMaxOccursInfo_text = "(0 implies unlimited)";
        lblMaxOccursInfoConstraints = new OWGridConstraints();
        lblMaxOccursInfoConstraints.row = 3;
        lblMaxOccursInfoConstraints.column = 4;
        lblMaxOccursInfoConstraints.rowspan = 1;
        lblMaxOccursInfoConstraints.colspan = 1;
        lblMaxOccursInfoConstraints.fill = 4;
        lblMaxOccursInfoConstraints.anchor = 108;
        lblMaxOccursInfoConstraints.insets.top = 0;
        lblMaxOccursInfoConstraints.insets.left = 5;
        lblMaxOccursInfoConstraints.insets.bottom = 0;
        lblMaxOccursInfoConstraints.insets.right = 0;
        lblMaxOccursInfoConstraints.preferredHeight = 16;
        lblMaxOccursInfoConstraints.preferredWidth = 38;
        ((OWPanel)editor).add((OWFCLabel)lblMaxOccursInfo, lblMaxOccursInfoConstraints);
        OWGridConstraints lblMaxOccursConstraints = null;
        lblMaxOccurs = new OWFCLabel();
        ((OWFCLabel)lblMaxOccurs).setName("lblMaxOccurs");
        lblMaxOccurs_text = "Max Occurs";
        lblMaxOccursConstraints = new OWGridConstraints();
        lblMaxOccursConstraints.row = 3;
        lblMaxOccursConstraints.column = 2;
        lblMaxOccursConstraints.rowspan = 1;
        lblMaxOccursConstraints.colspan = 1;
        lblMaxOccursConstraints.fill = 4;
        lblMaxOccursConstraints.anchor = 108;
        lblMaxOccursConstraints.insets.top = 0;
        lblMaxOccursConstraints.insets.left = 0;
        lblMaxOccursConstraints.insets.bottom = 0;
        lblMaxOccursConstraints.insets.right = 0;
        lblMaxOccursConstraints.preferredHeight = 16;
        lblMaxOccursConstraints.preferredWidth = 38;
        ((OWPanel)editor).add((OWFCLabel)lblMaxOccurs, lblMaxOccursConstraints);
        OWGridConstraints fldMaxOccursConstraints = null;
        fldMaxOccurs = new OWFCNumberTextField();
        ((OWFCNumberTextField)fldMaxOccurs).setName("fldMaxOccurs");
        // Limits max occurs to whole numbers from 0 to 99999999 with no blank value, minus sign or
        // decimal point. If any setter throws, the trace is printed and the remaining setters in
        // this block are skipped, so the field can end up with only part of these limits.
        try {
            fldMaxOccurs.setValidate( true );
            fldMaxOccurs.setAllowBlank( false );
            fldMaxOccurs.setAllowMinusSign( false );
            fldMaxOccurs.setAllowDecimalPoint( false );
            fldMaxOccurs.setMaxIntValue( new BigInteger( "99999999" ));
            fldMaxOccurs.setMinIntValue( new BigInteger( "0" ));
            fldMaxOccurs.setMaxDecimalValue( new BigInteger( "99999999" ));
            fldMaxOccurs.setMinDecimalValue( new BigInteger( "0" ));
        } catch(Exception e) {
            e.printStackTrace();
        }
        ((OWFCNumberTextField)fldMaxOccurs).setSelectAllOnTab(false);
        ((OWFCNumberTextField)fldMaxOccurs).setSelectAllOnFocus(false);
        fldMaxOccurs.setText("0");
        fldMaxOccurs.setEditable(true);
        // Seeds the scope variable with the same 0, so setScreenData called before any
        // getScreenData writes 0 into the field.
        fldMaxOccurs_text = "0";
        fldMaxOccursConstraints = new OWGridConstraints();
        fldMaxOccursConstraints.row = 3;
        fldMaxOccursConstraints.column = 3;
        fldMaxOccursConstraints.rowspan = 1;
        fldMaxOccursConstraints.colspan = 1;
        fldMaxOccursConstraints.fill = 4;
        fldMaxOccursConstraints.anchor = 108;
        fldMaxOccursConstraints.insets.top = 3;
        fldMaxOccursConstraints.insets.left = 3;
        fldMaxOccursConstraints.insets.bottom = 0;
        fldMaxOccursConstraints.insets.right = 0;
        fldMaxOccursConstraints.preferredHeight = 20;
        fldMaxOccursConstraints.preferredWidth = 4;
        ((OWPanel)editor).add((OWFCNumberTextField)fldMaxOccurs, fldMaxOccursConstraints);
        OWGridConstraints fldReplacementsConstraints = null;
        fldReplacements = new OWGDataWidget();
        ((OWGDataWidget)fldReplacements).setName("fldReplacements");
        // Rows can be selected and columns cannot; the remaining numeric settings are passed
        // through to OWGDataWidget unchanged.
        fldReplacements.setFloatable(true);
        fldReplacements.setSort(2);
        fldReplacements.setClip(1);
        fldReplacements.setLines(0);
        fldReplacements.setAutoResizeMode(4);
        fldReplacements.setSelectionMode(0);
        fldReplacements.setCellHeightSpacing(1);
        fldReplacements.setCellWidthSpacing(1);
        fldReplacements.setRowSelectionAllowed(true);
        fldReplacements.setColSelectionAllowed(false);
        fldReplacements.setViewCount(0);
        fldReplacements.setOrientation(0);
        fldReplacements.setStretch(0);
        fldReplacements.setAutoToolTipPolicy(0);
        fldReplacements.setVerticalAlignment(1);
        fldReplacements.setHorizontalAlignment(2);
        fldReplacements.setScrollToRow(-1);
        fldReplacements.setSelectionBackground(new java.awt.Color(0xffccccff));
        fldReplacements.setSelectionForeground(new java.awt.Color(0xff000000));
        fldReplacements.setLinesColor(new java.awt.Color(0xff999999));
        // The data, column-header and row-header style models are inherited fields and must be
        // assigned before onCreate reaches this point.
        fldReplacements.setModel(fldReplacementsStyleModel);
        fldReplacements.setColumnHeaderModel(fldReplacementsColHeaderStyleModel);
        fldReplacements.setRowHeaderModel(fldReplacementsRowHeaderStyleModel);
        fldReplacements.setAutoRefresh(true);
        fldReplacements.setViewType(6);
        fldReplacementsConstraints = new OWGridConstraints();
        // Rows 4 and 5, columns 3 to 5: the list sits under the max-occurs row and fills the tall
        // 100-pixel last row.
        fldReplacementsConstraints.row = 4;
        fldReplacementsConstraints.column = 3;
        fldReplacementsConstraints.rowspan = 2;
        fldReplacementsConstraints.colspan = 3;
        fldReplacementsConstraints.fill = 4;
        fldReplacementsConstraints.anchor = 108;
        fldReplacementsConstraints.insets.top = 5;
        fldReplacementsConstraints.insets.left = 3;
        fldReplacementsConstraints.insets.bottom = 3;
        fldReplacementsConstraints.insets.right = 0;
        fldReplacementsConstraints.preferredHeight = 403;
        fldReplacementsConstraints.preferredWidth = 453;
        ((OWPanel)editor).add((OWGDataWidget)fldReplacements, fldReplacementsConstraints);
        OWGridConstraints fldAnswerConstraints = null;
        fldAnswer = new OWFCTextField();
        ((OWFCTextField)fldAnswer).setName("fldAnswer");
        ((OWFCTextField)fldAnswer).setSelectAllOnTab(false);
        ((OWFCTextField)fldAnswer).setSelectAllOnFocus(false);
        fldAnswer.setText("");
        fldAnswer.setEditable(true);
        // The mouse and key listeners registered next name fldAnswer_onMouseClick and
        // fldAnswer_onKeyUp as strings, so those strings and the method names below must stay in
        // step.
        fldAnswer_text = "";
        ((OWFCTextField)fldAnswer).addMouseListener( new OWMethodMouseAdapter ( this, "fldAnswer_onMouseClick", 2 ) );
        ((OWFCTextField)fldAnswer).addKeyListener( new OWMethodKeyAdapter ( this, "fldAnswer_onKeyUp", "", "" ) );
        fldAnswerConstraints = new OWGridConstraints();
        fldAnswerConstraints.row = 2;
        fldAnswerConstraints.column = 3;
        fldAnswerConstraints.rowspan = 1;
        fldAnswerConstraints.colspan = 3;
        fldAnswerConstraints.fill = 4;
        fldAnswerConstraints.anchor = 108;
        fldAnswerConstraints.insets.top = 3;
        fldAnswerConstraints.insets.left = 3;
        fldAnswerConstraints.insets.bottom = 0;
        fldAnswerConstraints.insets.right = 0;
        fldAnswerConstraints.preferredHeight = 20;
        fldAnswerConstraints.preferredWidth = 4;
        ((OWPanel)editor).add((OWFCTextField)fldAnswer, fldAnswerConstraints);
        OWGridConstraints btnTestConstraints = null;
        btnTest = new OWFCButton2();
        ((OWFCButton2)btnTest).setName("btnTest");
        btnTest.setText("Test ...");
        btnTest.setMnemonic(0);
        // The action listener added next names btnTest_onAction as a string, which must match the
        // handler method below.
        btnTest.setActionCommand("Button1");
        ((OWFCButton2)btnTest).addActionListener( new OWMethodActionAdapter ( this, "btnTest_onAction" ) );
        btnTest.setRolloverEnabled(false);
        btnTest.setHorizontalAlignment(0);
        btnTest.setHorizontalTextPosition(11);
        btnTest.setVerticalAlignment(0);
        btnTest.setVerticalTextPosition(0);
        btnTestConstraints = new OWGridConstraints();
        btnTestConstraints.row = 1;
        btnTestConstraints.column = 5;
        btnTestConstraints.rowspan = 1;
        btnTestConstraints.colspan = 1;
        btnTestConstraints.fill = 4;
        btnTestConstraints.anchor = 108;
        btnTestConstraints.insets.top = 3;
        btnTestConstraints.insets.left = 3;
        btnTestConstraints.insets.bottom = 0;
        btnTestConstraints.insets.right = 0;
        btnTestConstraints.preferredHeight = 26;
        btnTestConstraints.preferredWidth = 78;
        ((OWPanel)editor).add((OWFCButton2)btnTest, btnTestConstraints);
        OWGridConstraints fldPatternConstraints = null;
        fldPattern = new OWFCTextField();
        ((OWFCTextField)fldPattern).setName("fldPattern");
        ((OWFCTextField)fldPattern).setSelectAllOnTab(false);
        ((OWFCTextField)fldPattern).setSelectAllOnFocus(false);
        fldPattern.setText("");
        fldPattern.setEditable(true);
        fldPattern_text = "";
        fldPatternConstraints = new OWGridConstraints();
        fldPatternConstraints.row = 1;
        fldPatternConstraints.column = 3;
        fldPatternConstraints.rowspan = 1;
        fldPatternConstraints.colspan = 2;
        fldPatternConstraints.fill = 4;
        fldPatternConstraints.anchor = 108;
        fldPatternConstraints.insets.top = 3;
        fldPatternConstraints.insets.left = 3;
        fldPatternConstraints.insets.bottom = 0;
        fldPatternConstraints.insets.right = 0;
        fldPatternConstraints.preferredHeight = 20;
        fldPatternConstraints.preferredWidth = 4;
        ((OWPanel)editor).add((OWFCTextField)fldPattern, fldPatternConstraints);
        OWGridConstraints lblAnswerConstraints = null;
        lblAnswer = new OWFCLabel();
        ((OWFCLabel)lblAnswer).setName("lblAnswer");
        lblAnswer_text = "Answer";
        lblAnswerConstraints = new OWGridConstraints();
        lblAnswerConstraints.row = 2;
        lblAnswerConstraints.column = 2;
        lblAnswerConstraints.rowspan = 1;
        lblAnswerConstraints.colspan = 1;
        lblAnswerConstraints.fill = 4;
        lblAnswerConstraints.anchor = 108;
        lblAnswerConstraints.insets.top = 0;
        lblAnswerConstraints.insets.left = 0;
        lblAnswerConstraints.insets.bottom = 0;
        lblAnswerConstraints.insets.right = 0;
        lblAnswerConstraints.preferredHeight = 16;
        lblAnswerConstraints.preferredWidth = 38;
        ((OWPanel)editor).add((OWFCLabel)lblAnswer, lblAnswerConstraints);
        OWGridConstraints lblPatternConstraints = null;
        lblPattern = new OWFCLabel();
        ((OWFCLabel)lblPattern).setName("lblPattern");
        lblPattern_text = "Pattern";
        lblPatternConstraints = new OWGridConstraints();
        lblPatternConstraints.row = 1;
        lblPatternConstraints.column = 2;
        lblPatternConstraints.rowspan = 1;
        lblPatternConstraints.colspan = 1;
        lblPatternConstraints.fill = 4;
        lblPatternConstraints.anchor = 108;
        lblPatternConstraints.insets.top = 0;
        lblPatternConstraints.insets.left = 0;
        lblPatternConstraints.insets.bottom = 0;
        lblPatternConstraints.insets.right = 0;
        lblPatternConstraints.preferredHeight = 16;
        lblPatternConstraints.preferredWidth = 38;
        ((OWPanel)editor).add((OWFCLabel)lblPattern, lblPatternConstraints);
        OWBorderConstraints tableRefConstraints = null;
        tableRef = new TableEditorJAVAGUI();
        ((TableEditorJAVAGUI)tableRef).setName("tableRef");
        // Placing tableRef in Center lets it take all the space above the South editor.
        tableRefConstraints = new OWBorderConstraints();
        tableRefConstraints.position = "Center";
        tableRefConstraints.useDefaultSize = true;
        tableRefConstraints.preferredHeight = 20;
        tableRefConstraints.preferredWidth = 20;
        this.add((TableEditorJAVAGUI)tableRef, tableRefConstraints );
        // setGUIDefaults must come after every component above has been created, because it
        // dereferences each field; post_onCreate then runs with the form fully configured.
        this.setGUIDefaults();
        post_onCreate();
    }


    // Copies the component values into the scope variables...
    public void getScreenData() {
    // Reads each simple component into its scope variable. fldReplacements and tableRef have no
    // such variables and are not copied here.
    checkComponentInstancesForReferencePanel(this, "getScreenData");
    fldDontSendLineEnd_selected = fldDontSendLineEnd.isSelected();
    fldDontSendLineEnd_text = fldDontSendLineEnd.getText();
    lblMaxOccursInfo_text = lblMaxOccursInfo.getText();
    lblMaxOccurs_text = lblMaxOccurs.getText();
    fldMaxOccurs_text = fldMaxOccurs.getText();
    fldAnswer_text = fldAnswer.getText();
    btnTest_text = btnTest.getText();
    fldPattern_text = fldPattern.getText();
    lblAnswer_text = lblAnswer.getText();
    lblPattern_text = lblPattern.getText();
    }


    // Copies the scope variables into the components...
    public void setScreenData() {
    // The inverse of getScreenData: values written to the scope variables show on screen only
    // after this runs, and each *_text value is passed to setText as it is.
    checkComponentInstancesForReferencePanel(this, "setScreenData");
    fldDontSendLineEnd.setSelected( fldDontSendLineEnd_selected );
    fldDontSendLineEnd.setText( fldDontSendLineEnd_text );
    lblMaxOccursInfo.setText( lblMaxOccursInfo_text );
    lblMaxOccurs.setText( lblMaxOccurs_text );
    fldMaxOccurs.setText( fldMaxOccurs_text );
    fldAnswer.setText( fldAnswer_text );
    btnTest.setText( btnTest_text );
    fldPattern.setText( fldPattern_text );
    lblAnswer.setText( lblAnswer_text );
    lblPattern.setText( lblPattern_text );
    }


    // Recursively initializes the listeners of nested forms...
    private void initAllCompsListeners(Component[] comps ) throws Exception {
        // Depth-first walk. A component that is an IOWRuntimeForm gets this form's controller and
        // runs its own initListeners, and the walk does not descend into it. Any other Container
        // is searched, so forms nested inside the editor panel are reached.
        for( int i = 0 ; i < comps.length; i++ ) {
            // Every IOWRuntimeForm found must also be an OWFCParentPanel, or the casts below throw
            // ClassCastException and initListeners fails.
            if( comps[i] instanceof IOWRuntimeForm ) {
                ((OWFCParentPanel)comps[i]).setFormController(getFormController(), true);
                ((OWFCParentPanel)comps[i]).initListeners();
            } else if( comps[i] instanceof Container ) { 
                initAllCompsListeners( ((Container)comps[i]).getComponents() );
            }
        }
    }
    

    // Initializes the listeners of this form and its nested forms...
    public void initListeners() throws Exception {
        // This form's own listeners start first, through the superclass, and then those of nested
        // forms anywhere below it.
        super.initListeners();
        
        Component[] comps = this.getComponents();
        
        initAllCompsListeners( comps );
    }
    
        // This method marks this class as a reference copy...
    public void setReference( boolean pIsReference ) {
        isReference = pIsReference;
    }

    // This method checks this class as a reference copy...
    public boolean getReference() {
        return isReference;
    }

    public void stopListeners() throws Exception {
        // Unlike initListeners, this loop examines only direct children, so a form placed inside
        // the editor panel is not reached here. Each child form is given this form's controller
        // before its listeners stop.
        super.stopListeners();
        Component[] comps = this.getComponents();
        for( int i = 0 ; i < comps.length; i++ ) {
            if( comps[i] instanceof IOWRuntimeForm ) {
                ((OWFCParentPanel)comps[i]).setFormController(getFormController(), true);
                ((IOWRuntimeForm)comps[i]).stopListeners();
            }
        }
    }

    /**
     * Fixed at 517 by 260: the 517-pixel grid width, with 60 pixels of tableRef above 200 pixels
     * of editor. The children's own preferred sizes are not consulted.
     */
    public java.awt.Dimension getPreferredSize() {
        return new java.awt.Dimension( 517, 260 );
    }


    public void fldAnswer_onKeyUp( KeyEvent keyEvent ) 
    {
    // Records the release as the last key event, converted with the previous last event passed in,
    // before caretTrigger is raised.
    setLastKeyEvent(OWKeyEvent.convertKeyEvent(keyEvent, KeyEvent.KEY_RELEASED, getLastKeyEvent ()));
    Component parentObj = null;
    parentObj = (Component)keyEvent.getSource();
    // The controller receives the field's parent, the editor panel, rather than the field itself
    // that the mouse handler passes.
    parentObj = parentObj.getParent();
    
    // Unlike the mouse and button handlers, this path does not set the controller busy around the
    // trigger.
    if( getFormController() == null ) {
        try { 
            handleTrigger( "caretTrigger"); 
        } catch ( Exception e ) {
            System.out.println("Exception in handle trigger : " + "caretTrigger" );
            e.printStackTrace();
        }
    } else {
        getFormController().processTrigger( "caretTrigger", parentObj);
    }
    }

    public void fldAnswer_onMouseClick( MouseEvent mouseEvent ) 
    {
    // Stores the click in the mouseEvent field, where it remains after the handler returns.
    this.mouseEvent = mouseEvent;
    Component parentObj = null;
    // Busy is set before the trigger and cleared in the finally block, so it is cleared even when
    // processTrigger throws. The handleTrigger path catches and prints its own exceptions.
    if( getFormController() != null ) {
        getFormController().setBusy( true );
    }
    try {
        parentObj = (Component)mouseEvent.getSource();
        if( getFormController() == null ) {
            try { 
                handleTrigger( "caretTrigger"); 
            } catch ( Exception e ) {
                System.out.println("Exception in handle trigger : " + "caretTrigger" );
                e.printStackTrace();
            }
        } else {
        getFormController().processTrigger( "caretTrigger", parentObj);
        }
    } finally {
            if( getFormController() != null ) {
        getFormController().setBusy( false );
            }
    }
    }

    /**
     * Same busy-bracketed dispatch as fldAnswer_onMouseClick, raising testTrg with the button as
     * the source.
     */
    public void btnTest_onAction( ActionEvent actionEvent )
    {
    Component parentObj = null;
    if( getFormController() != null ) {
        getFormController().setBusy( true );
    }
    try {
        parentObj = (Component)actionEvent.getSource();
        if( getFormController() == null ) {
            try { 
                handleTrigger( "testTrg"); 
            } catch ( Exception e ) {
                System.out.println("Exception in handle trigger : " + "testTrg" );
                e.printStackTrace();
            }
        } else {
        getFormController().processTrigger( "testTrg", parentObj);
        }
    } finally {
        if( getFormController() != null ) {
        getFormController().setBusy( false );
        }
    }
    }


    public Object getGUIPropertyValue( String componentName, String propertyName ) throws Exception {
        // Looks the component up by the name given with setName in onCreate, such as "fldAnswer",
        // then reads the property through OWReflectionUtil.
        Component comp = OWReflectionUtil.getComponentByNameInContainer( this, componentName );
        
        // An unknown name fails with an Exception naming it rather than returning null.
        if ( comp == null ) {
            throw new Exception( componentName + " is an invalid component name!" );
        }
        
        return OWReflectionUtil.getObjectPropertyValue( comp, propertyName );
    }

    public void setGUIPropertyValue( String componentName, String propertyName, Object propertyValue ) throws Exception {
        // Same name lookup and failure rule as getGUIPropertyValue, then writes the value through
        // OWReflectionUtil.
        Component comp = OWReflectionUtil.getComponentByNameInContainer( this, componentName );
        
        if ( comp == null ) {
            throw new Exception( componentName + " is an invalid component name!" );
        }
        
        OWReflectionUtil.setObjectPropertyValue( comp, propertyName, propertyValue );
    }


    public Object callGUIMethod( String componentName, String methodName, Object param ) throws Exception {
        // Same name lookup and failure rule, then invokes the named method with the single param
        // and returns its result.
        Component comp = OWReflectionUtil.getComponentByNameInContainer( this, componentName );
        
        if ( comp == null ) {
            throw new Exception( componentName + " is an invalid component name!" );
        }
        
        return OWReflectionUtil.invokeComponentMethod( comp, methodName, param );
    }

    // This method not used in swing-based forms...
    public Vector readModel(String model) {
    // Returns a new empty Vector on every call, never null.
    Vector retVec = new Vector();
        
    return retVec;
    }

    // This method not used in swing-based forms...
    public void storeModel(String model, IOWRuntime modelStore) {
    Object data = null;
    }

} /* ContinuePromptWidgetJAVAGUI.java */
