/*
 * Builds a form that edits one SNMP OID attribute entry shown above a table editor. onCreate lays
 * out a single-cell grid holding P2, a border-layout panel: its south region is a 13-row by
 * 6-column grid of labels, text fields, two data widgets, a codes table and buttons, and its
 * centre is a TableEditorJAVAGUI. setGUIDefaults, called near the end of onCreate, then applies
 * names, bounds, colours, fonts, tooltips and enabled states to every widget. getScreenData and
 * setScreenData copy text between the labels, buttons and text fields and the inherited *_text
 * fields, while the three data widgets are bound to inherited style models instead. Each of the
 * seven buttons raises a named trigger through the form controller, or locally when no controller
 * is set, and listener start and stop walk nested containers to reach embedded runtime forms.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.common.guiutil.OWMethodActionAdapter;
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
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Every widget field this class assigns (P2, editor, the buttons, fields, labels and tableRef),
 * the *_text fields, the style models and the pre_/post_ hooks are declared outside this class and
 * inherited from SnmpOidDefsPanelGENERIC or above. This class only creates, places, styles and
 * wires them.
 */
public class SnmpOidDefsPanelJAVAGUI extends SnmpOidDefsPanelGENERIC {
    MouseEvent	mouseEvent	=	null;
    /**
     * Reference flag returned by getReference. It starts false and changes only through
     * setReference; nothing else in this class reads it.
     */
    boolean isReference = false;
    /**
     * Builds the whole widget tree by calling onCreate once the superclass constructor and the
     * field initializers have run. Any exception is printed and rethrown as a RuntimeException
     * whose message names the runtime class, so a failure in layout or defaults aborts
     * construction instead of returning a half-built form. The thrown exception carries only that
     * message, not the original as its cause, so the printed stack trace is the place to look for
     * the real error.
     */
    public SnmpOidDefsPanelJAVAGUI() {
        try {
            onCreate();
        } catch(Exception e) {
            e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
        }
    }
    /**
     * Same build as the no-argument constructor, except that the id goes to the superclass
     * constructor first. Whatever that constructor prepares is therefore already in place when
     * onCreate runs and calls super.onCreate.
     */
    public SnmpOidDefsPanelJAVAGUI(String pId) {

        super(pId);
        try {
            onCreate();
        } catch(Exception e) {
            e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
        }
    }
    /**
     * The property table goes only to the superclass constructor; nothing in this class reads it.
     * onCreate then builds the widgets exactly as in the other two constructors, with the same
     * wrapping of failures.
     */
    public SnmpOidDefsPanelJAVAGUI(Hashtable pFormProps) {

        super(pFormProps);
        try {
            onCreate();
        } catch(Exception e) {
            e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
        }
    }
    /**
     * Returns a new OWFormThread around the given work object on every call. No thread is cached
     * in a field or started here, so the caller decides when and whether to run it.
     */
    public  IOWFormThread getFormThread(IOWFormThreadWork pWork) {
        return new OWFormThread(pWork);
    }
    @Override
    public int getFormType() {
        return 1;
    }
/**
 * Each lifecycle method keeps the same order: the pre_ hook, then
 * checkComponentInstancesForReferencePanel tagged with the method's own name, then the method's
 * own work, then the post_ hook. Here the work is setting the title from P1_title. onCreate sets
 * P1_title to the empty string, so the title stays empty unless something assigns P1_title between
 * creation and showing.
 */
@Override
public void onShow() {
        pre_onShow();
        checkComponentInstancesForReferencePanel(this,"onShow");
setTitle(P1_title);
        post_onShow();
    }
/**
 * super.onClose runs before listeners are stopped. Any exception from stopListeners, including one
 * raised inside a nested form during the recursive walk, is printed and swallowed. That way
 * post_onClose still runs and the close sequence finishes even when one nested form fails to stop.
 */
@Override
public void onClose() {
        pre_onClose();
        super.onClose();
        checkComponentInstancesForReferencePanel(this,"onClose");
try {
            stopListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }
        post_onClose();
    }
/**
 * Only the hook pair and the component check run here; no widget state changes.
 */
public void onVisible() {
        pre_onVisible();
        checkComponentInstancesForReferencePanel(this,"onVisible");
        post_onVisible();
    }
/**
 * Apart from the hooks and the component check, this only touches the controller's busy flag. Each
 * call is guarded by its own null check, so a form that has no controller can still be activated
 * without error.
 */
public void onActivate() {
        pre_onActivate();
        checkComponentInstancesForReferencePanel(this,"onActivate");
if (getFormController() != null)
            getFormController().setBusy(true);
if (getFormController() != null)
            getFormController().setBusy(false);
        post_onActivate();
    }
/**
 * Mirrors onVisible: hooks and the component check only, with no controller calls and no widget
 * changes.
 */
public void onDeactivate() {
        pre_onDeactivate();
        checkComponentInstancesForReferencePanel(this,"onDeactivate");
        post_onDeactivate();
    }
/**
 * super.onInit runs between the two hooks. pre_onInit therefore sees the state before the
 * superclass initialisation, and post_onInit sees it after, with the component check in between.
 */
@Override
public void onInit() {
        pre_onInit();
        super.onInit();
        checkComponentInstancesForReferencePanel(this,"onInit");
        post_onInit();
    }
/**
 * Applies the designer values to every widget that onCreate built. It casts each field to its
 * concrete type and calls setters on it, so it must only run after onCreate has assigned them all;
 * onCreate guarantees that by calling it near its own end. The bounds given below follow the
 * editor grid arithmetic: x is the sum of the widths of the columns to the left plus the left
 * inset, and y is the sum of the row heights above plus the top inset.
 */
public void setGUIDefaults() {
        pre_setGUIDefaults();
        checkComponentInstancesForReferencePanel(this,"setGUIDefaults");
((OWPanel)P2).setBorderTitle("");
		((OWPanel)P2).setBorderVisible(true);
		((OWPanel)P2).setPreferredSize( new Dimension(723,589) );
		((OWPanel)P2).setName("P2");
		((OWPanel)P2).setBounds( new Rectangle(0,0,723,589) );
		((OWPanel)P2).setTabIndex( -1 );
		// Colours go through OWThemeUtility as ColorUIResource values, the Swing marker type that
		// separates look-and-feel-supplied values from ones the application sets, unlike the plain
		// Color used for the form background in onCreate. The 723 by 589 bounds given to P2 above
		// equal the single cell of this form's own grid: one 723-pixel column by one 589-pixel
		// row.
		com.obviro.common.guiutil.OWThemeUtility.setForeground(P2, new javax.swing.plaf.ColorUIResource(0xff000000));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(P2, new javax.swing.plaf.ColorUIResource(0xffeeeeee));
		((OWPanel)P2).setEnabled( true );
		((OWPanel)P2).setAllowDrop( false );
		((OWPanel)P2).setAllowDrag( false );
		((OWPanel)P2).setVisible( true );
		((OWPanel)P2).setOpaque( true );
		com.obviro.common.guiutil.OWThemeUtility.setFont(P2, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
((OWPanel)editor).setBorderTitle("");
		((OWPanel)editor).setBorderVisible(true);
		((OWPanel)editor).setPreferredSize( new Dimension(723,400) );
		((OWPanel)editor).setName("editor");
		((OWPanel)editor).setBounds( new Rectangle(0,189,723,400) );
		((OWPanel)editor).setTabIndex( -1 );
		// The editor's bounds start at y 189 with a height of 400. Its 12 fixed 25-pixel rows plus
		// the last 100-pixel row give 12 × 25 + 100 = 400, and 589 − 400 = 189 is the strip that
		// P2 leaves above it for tableRef in the centre region.
		com.obviro.common.guiutil.OWThemeUtility.setForeground(editor, new javax.swing.plaf.ColorUIResource(0xff000000));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(editor, new javax.swing.plaf.ColorUIResource(0xffeeeeee));
		((OWPanel)editor).setEnabled( true );
		((OWPanel)editor).setAllowDrop( false );
		((OWPanel)editor).setAllowDrag( false );
		((OWPanel)editor).setVisible( true );
		((OWPanel)editor).setOpaque( true );
		com.obviro.common.guiutil.OWThemeUtility.setFont(editor, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
((OWFCButton2)btnCodeDelete).setName("btnCodeDelete");
		((OWFCButton2)btnCodeDelete).setBounds( new Rectangle(473,278,97,22) );
		((OWFCButton2)btnCodeDelete).setToolTipText( "Delete selected Item(s)" );
		((OWFCButton2)btnCodeDelete).setTabIndex( 0 );
		// The delete button sits in column 5, row 12: x = 120 + 155 + 95 + 100 + 3 = 473, y = 11 ×
		// 25 + 3 = 278, width 100 − 3 = 97, height 25 − 3 = 22. It starts disabled, like the edit
		// button, and nothing in this class enables either of them again.
		com.obviro.common.guiutil.OWThemeUtility.setForeground(btnCodeDelete, new javax.swing.plaf.ColorUIResource(0xff000000));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(btnCodeDelete, new javax.swing.plaf.ColorUIResource(0xffeeeeee));
		((OWFCButton2)btnCodeDelete).setEnabled( false );
		((OWFCButton2)btnCodeDelete).setAllowDrop( false );
		((OWFCButton2)btnCodeDelete).setAllowDrag( false );
		((OWFCButton2)btnCodeDelete).setVisible( true );
		((OWFCButton2)btnCodeDelete).setOpaque( true );
		com.obviro.common.guiutil.OWThemeUtility.setFont(btnCodeDelete, new java.awt.Font("Dialog.bold", java.awt.Font.BOLD, 12));
((OWFCButton2)btnCodeAdd).setName("btnCodeAdd");
		((OWFCButton2)btnCodeAdd).setBounds( new Rectangle(473,228,97,22) );
		((OWFCButton2)btnCodeAdd).setToolTipText( "Add Item" );
		((OWFCButton2)btnCodeAdd).setTabIndex( 0 );
		// Add shares column 5 with delete and edit but starts enabled. Its row 10 gives y = 9 × 25
		// + 3 = 228, the same top edge as the codes table to its left.
		com.obviro.common.guiutil.OWThemeUtility.setForeground(btnCodeAdd, new javax.swing.plaf.ColorUIResource(0xff000000));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(btnCodeAdd, new javax.swing.plaf.ColorUIResource(0xffeeeeee));
		((OWFCButton2)btnCodeAdd).setEnabled( true );
		((OWFCButton2)btnCodeAdd).setAllowDrop( false );
		((OWFCButton2)btnCodeAdd).setAllowDrag( false );
		((OWFCButton2)btnCodeAdd).setVisible( true );
		((OWFCButton2)btnCodeAdd).setOpaque( true );
		com.obviro.common.guiutil.OWThemeUtility.setFont(btnCodeAdd, new java.awt.Font("Dialog.bold", java.awt.Font.BOLD, 12));
((OWFCButton2)btnCodeEdit).setName("btnCodeEdit");
		((OWFCButton2)btnCodeEdit).setBounds( new Rectangle(473,253,97,22) );
		((OWFCButton2)btnCodeEdit).setToolTipText( "Edit selected Item" );
		((OWFCButton2)btnCodeEdit).setTabIndex( 0 );
		// Edit sits in row 11, between add and delete: y = 10 × 25 + 3 = 253, with the same
		// 97-pixel width as the other two code buttons.
		com.obviro.common.guiutil.OWThemeUtility.setForeground(btnCodeEdit, new javax.swing.plaf.ColorUIResource(0xff000000));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(btnCodeEdit, new javax.swing.plaf.ColorUIResource(0xffeeeeee));
		((OWFCButton2)btnCodeEdit).setEnabled( false );
		((OWFCButton2)btnCodeEdit).setAllowDrop( false );
		((OWFCButton2)btnCodeEdit).setAllowDrag( false );
		((OWFCButton2)btnCodeEdit).setVisible( true );
		((OWFCButton2)btnCodeEdit).setOpaque( true );
		com.obviro.common.guiutil.OWThemeUtility.setFont(btnCodeEdit, new java.awt.Font("Dialog.bold", java.awt.Font.BOLD, 12));
((OWGDataWidget)fldCodes).setOnMouseClick("trgCodeSelect");
		((OWGDataWidget)fldCodes).setOnMouseDoubleClick("");
		((OWGDataWidget)fldCodes).setOnMousePopup("");
((OWGDataWidget)fldCodes).setOnMouseClick("trgCodeSelect");
		((OWGDataWidget)fldCodes).setOnMouseDoubleClick("");
		((OWGDataWidget)fldCodes).setOnMousePopup("");
((OWGDataWidget)fldCodes).setName("fldCodes");
		((OWGDataWidget)fldCodes).setBounds( new Rectangle(123,228,347,172) );
		((OWGDataWidget)fldCodes).setTabIndex( 0 );
		// fldCodes spans columns 2 to 4 and rows 10 to 13. That gives a width of 155 + 95 + 100 −
		// 3 = 347 and a height of 25 + 25 + 25 + 100 − 3 = 172. A mouse click on it is routed to
		// the trigger named trgCodeSelect, while double-click and popup are given empty trigger
		// names.
		com.obviro.common.guiutil.OWThemeUtility.setForeground(fldCodes, new javax.swing.plaf.ColorUIResource(0xff000000));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(fldCodes, new javax.swing.plaf.ColorUIResource(0xffffffff));
		((OWGDataWidget)fldCodes).setEnabled( true );
		((OWGDataWidget)fldCodes).setAllowDrop( false );
		((OWGDataWidget)fldCodes).setAllowDrag( false );
		((OWGDataWidget)fldCodes).setVisible( true );
		((OWGDataWidget)fldCodes).setOpaque( true );
		com.obviro.common.guiutil.OWThemeUtility.setFont(fldCodes, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
((OWGDataWidget)fldCodes).setViewType(6);
((OWFCLabel)lblCodes).setText("Code Values");
		((OWFCLabel)lblCodes).setHorizontalAlignment( 2 );
		((OWFCLabel)lblCodes).setVerticalAlignment( 0 );
		((OWFCLabel)lblCodes).setDisplayedMnemonic( 0 );
		((OWFCLabel)lblCodes).setHorizontalTextPosition( 11 );
		((OWFCLabel)lblCodes).setVerticalTextPosition( 0 );
		((OWFCLabel)lblCodes).setName("lblCodes");
		((OWFCLabel)lblCodes).setBounds( new Rectangle(10,228,110,22) );
		((OWFCLabel)lblCodes).setToolTipText( "The data storage type for this field." );
		((OWFCLabel)lblCodes).setTabIndex( -1 );
		// Labels sit in column 1 with a 10-pixel left inset, giving x = 10 and width 120 − 10 =
		// 110; every label below repeats that pattern. The caption set here matches the value
		// onCreate already stored in lblCodes_text, so a setScreenData straight after creation
		// leaves the label unchanged.
		com.obviro.common.guiutil.OWThemeUtility.setForeground(lblCodes, new javax.swing.plaf.ColorUIResource(0xff000000));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(lblCodes, new javax.swing.plaf.ColorUIResource(0xffcccccc));
		((OWFCLabel)lblCodes).setEnabled( true );
		((OWFCLabel)lblCodes).setAllowDrop( false );
		((OWFCLabel)lblCodes).setAllowDrag( false );
		((OWFCLabel)lblCodes).setVisible( true );
		((OWFCLabel)lblCodes).setOpaque( false );
		com.obviro.common.guiutil.OWThemeUtility.setFont(lblCodes, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
((OWGDataWidget)fldSyntax).setOnMouseClick("");
		((OWGDataWidget)fldSyntax).setOnMouseDoubleClick("");
		((OWGDataWidget)fldSyntax).setOnMousePopup("");
((OWGDataWidget)fldSyntax).setOnMouseClick("");
		((OWGDataWidget)fldSyntax).setOnMouseDoubleClick("");
		((OWGDataWidget)fldSyntax).setOnMousePopup("");
((OWGDataWidget)fldSyntax).setName("fldSyntax");
		((OWGDataWidget)fldSyntax).setBounds( new Rectangle(123,128,152,22) );
		((OWGDataWidget)fldSyntax).setToolTipText( "Select the attribute format type of returned object data" );
		((OWGDataWidget)fldSyntax).setTabIndex( 0 );
		// fldSyntax and fldOidType both use view type 7, while fldCodes uses 6. These three data
		// widgets are left out of getScreenData and setScreenData; their content comes through the
		// style models attached in onCreate. fldSyntax's row 6 gives y = 5 × 25 + 3 = 128, and its
		// width of 155 − 3 = 152 fills column 2 alone.
		com.obviro.common.guiutil.OWThemeUtility.setForeground(fldSyntax, new javax.swing.plaf.ColorUIResource(0xff000000));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(fldSyntax, new javax.swing.plaf.ColorUIResource(0xffeeeeee));
		((OWGDataWidget)fldSyntax).setEnabled( true );
		((OWGDataWidget)fldSyntax).setAllowDrop( false );
		((OWGDataWidget)fldSyntax).setAllowDrag( false );
		((OWGDataWidget)fldSyntax).setVisible( true );
		((OWGDataWidget)fldSyntax).setOpaque( true );
		com.obviro.common.guiutil.OWThemeUtility.setFont(fldSyntax, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
((OWGDataWidget)fldSyntax).setViewType(7);
((OWGDataWidget)fldOidType).setOnMouseClick("");
		((OWGDataWidget)fldOidType).setOnMouseDoubleClick("");
		((OWGDataWidget)fldOidType).setOnMousePopup("");
((OWGDataWidget)fldOidType).setOnMouseClick("");
		((OWGDataWidget)fldOidType).setOnMouseDoubleClick("");
		((OWGDataWidget)fldOidType).setOnMousePopup("");
((OWGDataWidget)fldOidType).setName("fldOidType");
		((OWGDataWidget)fldOidType).setBounds( new Rectangle(123,103,152,22) );
		((OWGDataWidget)fldOidType).setToolTipText( "Select Scalar (single object instance) or Column (multiple related object instances)" );
		((OWGDataWidget)fldOidType).setTabIndex( 0 );
		// fldOidType is one row above fldSyntax, in row 5: y = 4 × 25 + 3 = 103, with the same
		// single-column width of 152.
		com.obviro.common.guiutil.OWThemeUtility.setForeground(fldOidType, new javax.swing.plaf.ColorUIResource(0xff000000));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(fldOidType, new javax.swing.plaf.ColorUIResource(0xffeeeeee));
		((OWGDataWidget)fldOidType).setEnabled( true );
		((OWGDataWidget)fldOidType).setAllowDrop( false );
		((OWGDataWidget)fldOidType).setAllowDrag( false );
		((OWGDataWidget)fldOidType).setVisible( true );
		((OWGDataWidget)fldOidType).setOpaque( true );
		com.obviro.common.guiutil.OWThemeUtility.setFont(fldOidType, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
((OWGDataWidget)fldOidType).setViewType(7);
((OWFCTextField)fldDescription).setSelectAllOnTab( false);
		((OWFCTextField)fldDescription).setSelectAllOnFocus( false);
((OWFCTextField)fldDescription).setText( "" );
		((OWFCTextField)fldDescription).setEditable( true );
((OWFCTextField)fldDescription).setName("fldDescription");
		((OWFCTextField)fldDescription).setBounds( new Rectangle(123,78,447,22) );
		((OWFCTextField)fldDescription).setToolTipText( "Brief user friendly description of the attribute." );
		((OWFCTextField)fldDescription).setTabIndex( 0 );
		// fldDescription spans four columns from column 2 and so reaches the end of column 5: 155
		// + 95 + 100 + 100 − 3 = 447, the widest input on the form. Column 6 receives no widget at
		// all.
		com.obviro.common.guiutil.OWThemeUtility.setForeground(fldDescription, new javax.swing.plaf.ColorUIResource(0xff000000));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(fldDescription, new javax.swing.plaf.ColorUIResource(0xffffffff));
		((OWFCTextField)fldDescription).setEnabled( true );
		((OWFCTextField)fldDescription).setAllowDrop( false );
		((OWFCTextField)fldDescription).setAllowDrag( false );
		((OWFCTextField)fldDescription).setVisible( true );
		((OWFCTextField)fldDescription).setOpaque( true );
		com.obviro.common.guiutil.OWThemeUtility.setFont(fldDescription, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
((OWFCTextField)fldName).setSelectAllOnTab( false);
		((OWFCTextField)fldName).setSelectAllOnFocus( false);
((OWFCTextField)fldName).setText( "" );
		((OWFCTextField)fldName).setEditable( true );
((OWFCTextField)fldName).setName("fldName");
		((OWFCTextField)fldName).setBounds( new Rectangle(123,53,247,22) );
		((OWFCTextField)fldName).setToolTipText( "User friendly name of the attribute ID." );
		((OWFCTextField)fldName).setTabIndex( 0 );
		// Name, ID and OID all span columns 2 and 3: 155 + 95 − 3 = 247. Only their rows differ:
		// name is row 3 (y 53), ID row 2 (y 28) and OID row 1 (y 3).
		com.obviro.common.guiutil.OWThemeUtility.setForeground(fldName, new javax.swing.plaf.ColorUIResource(0xff000000));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(fldName, new javax.swing.plaf.ColorUIResource(0xffffffff));
		((OWFCTextField)fldName).setEnabled( true );
		((OWFCTextField)fldName).setAllowDrop( false );
		((OWFCTextField)fldName).setAllowDrag( false );
		((OWFCTextField)fldName).setVisible( true );
		((OWFCTextField)fldName).setOpaque( true );
		com.obviro.common.guiutil.OWThemeUtility.setFont(fldName, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
((OWFCTextField)fldID).setSelectAllOnTab( false);
		((OWFCTextField)fldID).setSelectAllOnFocus( false);
((OWFCTextField)fldID).setText( "" );
		((OWFCTextField)fldID).setEditable( true );
((OWFCTextField)fldID).setName("fldID");
		((OWFCTextField)fldID).setBounds( new Rectangle(123,28,247,22) );
		((OWFCTextField)fldID).setToolTipText( "An unique identifier for this attribute, may contain letters, digits and underscors - Used for mapping this attribute in other screens." );
		((OWFCTextField)fldID).setTabIndex( 0 );
		// The tooltip describes which characters are allowed in the ID, but nothing in this class
		// checks the text. getScreenData copies whatever was typed into fldID_text unchanged.
		com.obviro.common.guiutil.OWThemeUtility.setForeground(fldID, new javax.swing.plaf.ColorUIResource(0xff000000));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(fldID, new javax.swing.plaf.ColorUIResource(0xffffffff));
		((OWFCTextField)fldID).setEnabled( true );
		((OWFCTextField)fldID).setAllowDrop( false );
		((OWFCTextField)fldID).setAllowDrag( false );
		((OWFCTextField)fldID).setVisible( true );
		((OWFCTextField)fldID).setOpaque( true );
		com.obviro.common.guiutil.OWThemeUtility.setFont(fldID, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
((OWFCButton2)btnTstErr).setName("btnTstErr");
		((OWFCButton2)btnTstErr).setBounds( new Rectangle(278,203,92,22) );
		((OWFCButton2)btnTstErr).setToolTipText( "Opens the Reqular Expression Tester" );
		((OWFCButton2)btnTstErr).setTabIndex( 0 );
		// The three Test buttons sit in column 3 at width 95 − 3 = 92, one beside each pattern
		// field in column 2: extract in row 7 (y 153), warn in row 8 (y 178) and error in row 9 (y
		// 203).
		com.obviro.common.guiutil.OWThemeUtility.setForeground(btnTstErr, new javax.swing.plaf.ColorUIResource(0xff000000));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(btnTstErr, new javax.swing.plaf.ColorUIResource(0xffeeeeee));
		((OWFCButton2)btnTstErr).setEnabled( true );
		((OWFCButton2)btnTstErr).setAllowDrop( false );
		((OWFCButton2)btnTstErr).setAllowDrag( false );
		((OWFCButton2)btnTstErr).setVisible( true );
		((OWFCButton2)btnTstErr).setOpaque( true );
		com.obviro.common.guiutil.OWThemeUtility.setFont(btnTstErr, new java.awt.Font("Dialog.bold", java.awt.Font.BOLD, 12));
((OWFCTextField)fldErrorPattern).setSelectAllOnTab( false);
		((OWFCTextField)fldErrorPattern).setSelectAllOnFocus( false);
((OWFCTextField)fldErrorPattern).setText( "" );
		((OWFCTextField)fldErrorPattern).setEditable( true );
((OWFCTextField)fldErrorPattern).setName("fldErrorPattern");
		((OWFCTextField)fldErrorPattern).setBounds( new Rectangle(123,203,152,22) );
		((OWFCTextField)fldErrorPattern).setToolTipText( "Optional: Regular Expression used to indicate that the value collected is an warning state." );
		((OWFCTextField)fldErrorPattern).setTabIndex( 0 );
		// Pattern fields hold free text. getScreenData copies them verbatim, and nothing in this
		// class compiles them or checks them as regular expressions; an empty field simply yields
		// an empty *_text value.
		com.obviro.common.guiutil.OWThemeUtility.setForeground(fldErrorPattern, new javax.swing.plaf.ColorUIResource(0xff000000));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(fldErrorPattern, new javax.swing.plaf.ColorUIResource(0xffffffff));
		((OWFCTextField)fldErrorPattern).setEnabled( true );
		((OWFCTextField)fldErrorPattern).setAllowDrop( false );
		((OWFCTextField)fldErrorPattern).setAllowDrag( false );
		((OWFCTextField)fldErrorPattern).setVisible( true );
		((OWFCTextField)fldErrorPattern).setOpaque( true );
		com.obviro.common.guiutil.OWThemeUtility.setFont(fldErrorPattern, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
((OWFCButton2)btnTstWarn).setName("btnTstWarn");
		((OWFCButton2)btnTstWarn).setBounds( new Rectangle(278,178,92,22) );
		((OWFCButton2)btnTstWarn).setToolTipText( "Opens the Reqular Expression Tester" );
		((OWFCButton2)btnTstWarn).setTabIndex( 0 );
		// The warn Test button repeats the error button's geometry one row higher: column 3, row
		// 8, bounds (278, 178, 92, 22).
		com.obviro.common.guiutil.OWThemeUtility.setForeground(btnTstWarn, new javax.swing.plaf.ColorUIResource(0xff000000));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(btnTstWarn, new javax.swing.plaf.ColorUIResource(0xffeeeeee));
		((OWFCButton2)btnTstWarn).setEnabled( true );
		((OWFCButton2)btnTstWarn).setAllowDrop( false );
		((OWFCButton2)btnTstWarn).setAllowDrag( false );
		((OWFCButton2)btnTstWarn).setVisible( true );
		((OWFCButton2)btnTstWarn).setOpaque( true );
		com.obviro.common.guiutil.OWThemeUtility.setFont(btnTstWarn, new java.awt.Font("Dialog.bold", java.awt.Font.BOLD, 12));
((OWFCTextField)fldWarnPattern).setSelectAllOnTab( false);
		((OWFCTextField)fldWarnPattern).setSelectAllOnFocus( false);
((OWFCTextField)fldWarnPattern).setText( "" );
		((OWFCTextField)fldWarnPattern).setEditable( true );
((OWFCTextField)fldWarnPattern).setName("fldWarnPattern");
		((OWFCTextField)fldWarnPattern).setBounds( new Rectangle(123,178,152,22) );
		((OWFCTextField)fldWarnPattern).setToolTipText( "Optional: Regular Expression used to indicate that the value collected is an error state." );
		((OWFCTextField)fldWarnPattern).setTabIndex( 0 );
		com.obviro.common.guiutil.OWThemeUtility.setForeground(fldWarnPattern, new javax.swing.plaf.ColorUIResource(0xff000000));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(fldWarnPattern, new javax.swing.plaf.ColorUIResource(0xffffffff));
		((OWFCTextField)fldWarnPattern).setEnabled( true );
		((OWFCTextField)fldWarnPattern).setAllowDrop( false );
		((OWFCTextField)fldWarnPattern).setAllowDrag( false );
		((OWFCTextField)fldWarnPattern).setVisible( true );
		((OWFCTextField)fldWarnPattern).setOpaque( true );
		com.obviro.common.guiutil.OWThemeUtility.setFont(fldWarnPattern, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
((OWFCLabel)lblErrorPattern).setText("Error Pattern");
		((OWFCLabel)lblErrorPattern).setHorizontalAlignment( 2 );
		((OWFCLabel)lblErrorPattern).setVerticalAlignment( 0 );
		((OWFCLabel)lblErrorPattern).setDisplayedMnemonic( 0 );
		((OWFCLabel)lblErrorPattern).setHorizontalTextPosition( 11 );
		((OWFCLabel)lblErrorPattern).setVerticalTextPosition( 0 );
		((OWFCLabel)lblErrorPattern).setName("lblErrorPattern");
		((OWFCLabel)lblErrorPattern).setBounds( new Rectangle(10,203,110,22) );
		((OWFCLabel)lblErrorPattern).setToolTipText( "The data storage type for this field." );
		((OWFCLabel)lblErrorPattern).setTabIndex( -1 );
		// Label rows mirror their fields: error pattern in row 9 at y 203, warn pattern in row 8
		// at y 178, and extract pattern in row 7 at y 153, each sharing its field's top edge.
		com.obviro.common.guiutil.OWThemeUtility.setForeground(lblErrorPattern, new javax.swing.plaf.ColorUIResource(0xff000000));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(lblErrorPattern, new javax.swing.plaf.ColorUIResource(0xffcccccc));
		((OWFCLabel)lblErrorPattern).setEnabled( true );
		((OWFCLabel)lblErrorPattern).setAllowDrop( false );
		((OWFCLabel)lblErrorPattern).setAllowDrag( false );
		((OWFCLabel)lblErrorPattern).setVisible( true );
		((OWFCLabel)lblErrorPattern).setOpaque( false );
		com.obviro.common.guiutil.OWThemeUtility.setFont(lblErrorPattern, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
((OWFCLabel)lblWarnPattern).setText("Warn Pattern");
		((OWFCLabel)lblWarnPattern).setHorizontalAlignment( 2 );
		((OWFCLabel)lblWarnPattern).setVerticalAlignment( 0 );
		((OWFCLabel)lblWarnPattern).setDisplayedMnemonic( 0 );
		((OWFCLabel)lblWarnPattern).setHorizontalTextPosition( 11 );
		((OWFCLabel)lblWarnPattern).setVerticalTextPosition( 0 );
		((OWFCLabel)lblWarnPattern).setName("lblWarnPattern");
		((OWFCLabel)lblWarnPattern).setBounds( new Rectangle(10,178,110,22) );
		((OWFCLabel)lblWarnPattern).setToolTipText( "The data storage type for this field." );
		((OWFCLabel)lblWarnPattern).setTabIndex( -1 );
		com.obviro.common.guiutil.OWThemeUtility.setForeground(lblWarnPattern, new javax.swing.plaf.ColorUIResource(0xff000000));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(lblWarnPattern, new javax.swing.plaf.ColorUIResource(0xffcccccc));
		((OWFCLabel)lblWarnPattern).setEnabled( true );
		((OWFCLabel)lblWarnPattern).setAllowDrop( false );
		((OWFCLabel)lblWarnPattern).setAllowDrag( false );
		((OWFCLabel)lblWarnPattern).setVisible( true );
		((OWFCLabel)lblWarnPattern).setOpaque( false );
		com.obviro.common.guiutil.OWThemeUtility.setFont(lblWarnPattern, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
((OWFCLabel)lblExtractPattern).setText("Extract Pattern");
		((OWFCLabel)lblExtractPattern).setHorizontalAlignment( 2 );
		((OWFCLabel)lblExtractPattern).setVerticalAlignment( 0 );
		((OWFCLabel)lblExtractPattern).setDisplayedMnemonic( 0 );
		((OWFCLabel)lblExtractPattern).setHorizontalTextPosition( 11 );
		((OWFCLabel)lblExtractPattern).setVerticalTextPosition( 0 );
		((OWFCLabel)lblExtractPattern).setName("lblExtractPattern");
		((OWFCLabel)lblExtractPattern).setBounds( new Rectangle(10,153,110,22) );
		((OWFCLabel)lblExtractPattern).setToolTipText( "The data storage type for this field." );
		((OWFCLabel)lblExtractPattern).setTabIndex( -1 );
		com.obviro.common.guiutil.OWThemeUtility.setForeground(lblExtractPattern, new javax.swing.plaf.ColorUIResource(0xff000000));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(lblExtractPattern, new javax.swing.plaf.ColorUIResource(0xffcccccc));
		((OWFCLabel)lblExtractPattern).setEnabled( true );
		((OWFCLabel)lblExtractPattern).setAllowDrop( false );
		((OWFCLabel)lblExtractPattern).setAllowDrag( false );
		((OWFCLabel)lblExtractPattern).setVisible( true );
		((OWFCLabel)lblExtractPattern).setOpaque( false );
		com.obviro.common.guiutil.OWThemeUtility.setFont(lblExtractPattern, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
((OWFCLabel)lblSyntax).setText("Syntax");
		((OWFCLabel)lblSyntax).setHorizontalAlignment( 2 );
		((OWFCLabel)lblSyntax).setVerticalAlignment( 0 );
		((OWFCLabel)lblSyntax).setDisplayedMnemonic( 0 );
		((OWFCLabel)lblSyntax).setHorizontalTextPosition( 11 );
		((OWFCLabel)lblSyntax).setVerticalTextPosition( 0 );
		((OWFCLabel)lblSyntax).setName("lblSyntax");
		((OWFCLabel)lblSyntax).setBounds( new Rectangle(10,128,110,22) );
		((OWFCLabel)lblSyntax).setToolTipText( "The data storage type for this field." );
		((OWFCLabel)lblSyntax).setTabIndex( -1 );
		// The syntax label lines up with fldSyntax in row 6 at y 128; only the x and width differ,
		// because of the 10-pixel label inset.
		com.obviro.common.guiutil.OWThemeUtility.setForeground(lblSyntax, new javax.swing.plaf.ColorUIResource(0xff000000));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(lblSyntax, new javax.swing.plaf.ColorUIResource(0xffcccccc));
		((OWFCLabel)lblSyntax).setEnabled( true );
		((OWFCLabel)lblSyntax).setAllowDrop( false );
		((OWFCLabel)lblSyntax).setAllowDrag( false );
		((OWFCLabel)lblSyntax).setVisible( true );
		((OWFCLabel)lblSyntax).setOpaque( false );
		com.obviro.common.guiutil.OWThemeUtility.setFont(lblSyntax, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
((OWFCLabel)lblOidType).setText("OID Type");
		((OWFCLabel)lblOidType).setHorizontalAlignment( 2 );
		((OWFCLabel)lblOidType).setVerticalAlignment( 0 );
		((OWFCLabel)lblOidType).setDisplayedMnemonic( 0 );
		((OWFCLabel)lblOidType).setHorizontalTextPosition( 11 );
		((OWFCLabel)lblOidType).setVerticalTextPosition( 0 );
		((OWFCLabel)lblOidType).setName("lblOidType");
		((OWFCLabel)lblOidType).setBounds( new Rectangle(10,103,110,22) );
		((OWFCLabel)lblOidType).setToolTipText( "The data storage type for this field." );
		((OWFCLabel)lblOidType).setTabIndex( -1 );
		com.obviro.common.guiutil.OWThemeUtility.setForeground(lblOidType, new javax.swing.plaf.ColorUIResource(0xff000000));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(lblOidType, new javax.swing.plaf.ColorUIResource(0xffcccccc));
		((OWFCLabel)lblOidType).setEnabled( true );
		((OWFCLabel)lblOidType).setAllowDrop( false );
		((OWFCLabel)lblOidType).setAllowDrag( false );
		((OWFCLabel)lblOidType).setVisible( true );
		((OWFCLabel)lblOidType).setOpaque( false );
		com.obviro.common.guiutil.OWThemeUtility.setFont(lblOidType, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
((OWFCLabel)lblName).setText("Name");
		((OWFCLabel)lblName).setHorizontalAlignment( 2 );
		((OWFCLabel)lblName).setVerticalAlignment( 0 );
		((OWFCLabel)lblName).setDisplayedMnemonic( 0 );
		((OWFCLabel)lblName).setHorizontalTextPosition( 11 );
		((OWFCLabel)lblName).setVerticalTextPosition( 0 );
		((OWFCLabel)lblName).setName("lblName");
		((OWFCLabel)lblName).setBounds( new Rectangle(10,53,110,22) );
		((OWFCLabel)lblName).setToolTipText( "The data storage type for this field." );
		((OWFCLabel)lblName).setTabIndex( -1 );
		com.obviro.common.guiutil.OWThemeUtility.setForeground(lblName, new javax.swing.plaf.ColorUIResource(0xff000000));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(lblName, new javax.swing.plaf.ColorUIResource(0xffcccccc));
		((OWFCLabel)lblName).setEnabled( true );
		((OWFCLabel)lblName).setAllowDrop( false );
		((OWFCLabel)lblName).setAllowDrag( false );
		((OWFCLabel)lblName).setVisible( true );
		((OWFCLabel)lblName).setOpaque( false );
		com.obviro.common.guiutil.OWThemeUtility.setFont(lblName, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
((OWFCLabel)lblID).setText("ID");
		((OWFCLabel)lblID).setHorizontalAlignment( 2 );
		((OWFCLabel)lblID).setVerticalAlignment( 0 );
		((OWFCLabel)lblID).setDisplayedMnemonic( 0 );
		((OWFCLabel)lblID).setHorizontalTextPosition( 11 );
		((OWFCLabel)lblID).setVerticalTextPosition( 0 );
		((OWFCLabel)lblID).setName("lblID");
		((OWFCLabel)lblID).setBounds( new Rectangle(10,28,110,22) );
		((OWFCLabel)lblID).setToolTipText( "The data storage type for this field." );
		((OWFCLabel)lblID).setTabIndex( -1 );
		com.obviro.common.guiutil.OWThemeUtility.setForeground(lblID, new javax.swing.plaf.ColorUIResource(0xff000000));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(lblID, new javax.swing.plaf.ColorUIResource(0xffcccccc));
		((OWFCLabel)lblID).setEnabled( true );
		((OWFCLabel)lblID).setAllowDrop( false );
		((OWFCLabel)lblID).setAllowDrag( false );
		((OWFCLabel)lblID).setVisible( true );
		((OWFCLabel)lblID).setOpaque( false );
		com.obviro.common.guiutil.OWThemeUtility.setFont(lblID, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
((OWFCButton2)btnTstExtract).setName("btnTstExtract");
		((OWFCButton2)btnTstExtract).setBounds( new Rectangle(278,153,92,22) );
		((OWFCButton2)btnTstExtract).setToolTipText( "Opens the Reqular Expression Tester" );
		((OWFCButton2)btnTstExtract).setTabIndex( 0 );
		// The extract Test button opens the group of three in row 7 at y 153, the same row as
		// fldExtractPattern and lblExtractPattern.
		com.obviro.common.guiutil.OWThemeUtility.setForeground(btnTstExtract, new javax.swing.plaf.ColorUIResource(0xff000000));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(btnTstExtract, new javax.swing.plaf.ColorUIResource(0xffeeeeee));
		((OWFCButton2)btnTstExtract).setEnabled( true );
		((OWFCButton2)btnTstExtract).setAllowDrop( false );
		((OWFCButton2)btnTstExtract).setAllowDrag( false );
		((OWFCButton2)btnTstExtract).setVisible( true );
		((OWFCButton2)btnTstExtract).setOpaque( true );
		com.obviro.common.guiutil.OWThemeUtility.setFont(btnTstExtract, new java.awt.Font("Dialog.bold", java.awt.Font.BOLD, 12));
((OWFCTextField)fldExtractPattern).setSelectAllOnTab( false);
		((OWFCTextField)fldExtractPattern).setSelectAllOnFocus( false);
((OWFCTextField)fldExtractPattern).setText( "" );
		((OWFCTextField)fldExtractPattern).setEditable( true );
((OWFCTextField)fldExtractPattern).setName("fldExtractPattern");
		((OWFCTextField)fldExtractPattern).setBounds( new Rectangle(123,153,152,22) );
		((OWFCTextField)fldExtractPattern).setToolTipText( "Optional: Regular Expression used to extract part of the returned data from the SNMP get." );
		((OWFCTextField)fldExtractPattern).setTabIndex( 0 );
		// fldExtractPattern shares the 152-pixel width of the other two pattern fields, leaving
		// column 3 free for its Test button.
		com.obviro.common.guiutil.OWThemeUtility.setForeground(fldExtractPattern, new javax.swing.plaf.ColorUIResource(0xff000000));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(fldExtractPattern, new javax.swing.plaf.ColorUIResource(0xffffffff));
		((OWFCTextField)fldExtractPattern).setEnabled( true );
		((OWFCTextField)fldExtractPattern).setAllowDrop( false );
		((OWFCTextField)fldExtractPattern).setAllowDrag( false );
		((OWFCTextField)fldExtractPattern).setVisible( true );
		((OWFCTextField)fldExtractPattern).setOpaque( true );
		com.obviro.common.guiutil.OWThemeUtility.setFont(fldExtractPattern, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
((OWFCButton2)btnOidLookup).setName("btnOidLookup");
		((OWFCButton2)btnOidLookup).setBounds( new Rectangle(373,3,97,22) );
		((OWFCButton2)btnOidLookup).setToolTipText( "Opens SNMP MIB Browser - use to find and test the specific SNMP OID" );
		((OWFCButton2)btnOidLookup).setTabIndex( 0 );
		// btnOidLookup is the only widget whose cell starts in column 4: x = 120 + 155 + 95 + 3 =
		// 373, width 100 − 3 = 97, in row 1 beside the OID field.
		com.obviro.common.guiutil.OWThemeUtility.setForeground(btnOidLookup, new javax.swing.plaf.ColorUIResource(0xff000000));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(btnOidLookup, new javax.swing.plaf.ColorUIResource(0xffeeeeee));
		((OWFCButton2)btnOidLookup).setEnabled( true );
		((OWFCButton2)btnOidLookup).setAllowDrop( false );
		((OWFCButton2)btnOidLookup).setAllowDrag( false );
		((OWFCButton2)btnOidLookup).setVisible( true );
		((OWFCButton2)btnOidLookup).setOpaque( true );
		com.obviro.common.guiutil.OWThemeUtility.setFont(btnOidLookup, new java.awt.Font("Dialog.bold", java.awt.Font.BOLD, 12));
((OWFCTextField)fldOid).setSelectAllOnTab( false);
		((OWFCTextField)fldOid).setSelectAllOnFocus( false);
((OWFCTextField)fldOid).setText( "" );
		((OWFCTextField)fldOid).setEditable( true );
((OWFCTextField)fldOid).setName("fldOid");
		((OWFCTextField)fldOid).setBounds( new Rectangle(123,3,247,22) );
		((OWFCTextField)fldOid).setToolTipText( "Required: The SNMP OID this attribute maps to on the target device types." );
		((OWFCTextField)fldOid).setTabIndex( 0 );
		// fldOid is in row 1, so y is just the top inset of 3. Its row and two-column span match
		// lblOid and btnOidLookup along that top line.
		com.obviro.common.guiutil.OWThemeUtility.setForeground(fldOid, new javax.swing.plaf.ColorUIResource(0xff000000));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(fldOid, new javax.swing.plaf.ColorUIResource(0xffffffff));
		((OWFCTextField)fldOid).setEnabled( true );
		((OWFCTextField)fldOid).setAllowDrop( false );
		((OWFCTextField)fldOid).setAllowDrag( false );
		((OWFCTextField)fldOid).setVisible( true );
		((OWFCTextField)fldOid).setOpaque( true );
		com.obviro.common.guiutil.OWThemeUtility.setFont(fldOid, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
((OWFCLabel)lblOid).setText("SNMP OID");
		((OWFCLabel)lblOid).setHorizontalAlignment( 2 );
		((OWFCLabel)lblOid).setVerticalAlignment( 0 );
		((OWFCLabel)lblOid).setDisplayedMnemonic( 0 );
		((OWFCLabel)lblOid).setHorizontalTextPosition( 11 );
		((OWFCLabel)lblOid).setVerticalTextPosition( 0 );
		((OWFCLabel)lblOid).setName("lblOid");
		((OWFCLabel)lblOid).setBounds( new Rectangle(10,3,110,22) );
		((OWFCLabel)lblOid).setToolTipText( "Required: The SNMP OID to query on the device used to populate the field." );
		((OWFCLabel)lblOid).setTabIndex( -1 );
		com.obviro.common.guiutil.OWThemeUtility.setForeground(lblOid, new javax.swing.plaf.ColorUIResource(0xff000000));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(lblOid, new javax.swing.plaf.ColorUIResource(0xffcccccc));
		((OWFCLabel)lblOid).setEnabled( true );
		((OWFCLabel)lblOid).setAllowDrop( false );
		((OWFCLabel)lblOid).setAllowDrag( false );
		((OWFCLabel)lblOid).setVisible( true );
		((OWFCLabel)lblOid).setOpaque( false );
		com.obviro.common.guiutil.OWThemeUtility.setFont(lblOid, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
((OWFCLabel)lblDescription).setText("Description");
		((OWFCLabel)lblDescription).setHorizontalAlignment( 2 );
		((OWFCLabel)lblDescription).setVerticalAlignment( 0 );
		((OWFCLabel)lblDescription).setDisplayedMnemonic( 0 );
		((OWFCLabel)lblDescription).setHorizontalTextPosition( 11 );
		((OWFCLabel)lblDescription).setVerticalTextPosition( 0 );
		((OWFCLabel)lblDescription).setName("lblDescription");
		((OWFCLabel)lblDescription).setBounds( new Rectangle(10,78,110,22) );
		((OWFCLabel)lblDescription).setToolTipText( "The data storage type for this field." );
		((OWFCLabel)lblDescription).setTabIndex( -1 );
		// The description label sits in row 4 at y 78, between Name and OID Type, even though
		// onCreate builds it last.
		com.obviro.common.guiutil.OWThemeUtility.setForeground(lblDescription, new javax.swing.plaf.ColorUIResource(0xff000000));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(lblDescription, new javax.swing.plaf.ColorUIResource(0xffcccccc));
		((OWFCLabel)lblDescription).setEnabled( true );
		((OWFCLabel)lblDescription).setAllowDrop( false );
		((OWFCLabel)lblDescription).setAllowDrag( false );
		((OWFCLabel)lblDescription).setVisible( true );
		((OWFCLabel)lblDescription).setOpaque( false );
		com.obviro.common.guiutil.OWThemeUtility.setFont(lblDescription, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
((TableEditorJAVAGUI)tableRef).setPreferredSize( new Dimension(723,189) );
		((TableEditorJAVAGUI)tableRef).setName("tableRef");
		((TableEditorJAVAGUI)tableRef).setBounds( new Rectangle(0,0,723,189) );
		((TableEditorJAVAGUI)tableRef).setTabIndex( -1 );
		// tableRef is cast to its own type TableEditorJAVAGUI rather than to OWPanel. Its bounds
		// fill the 189-pixel strip above the editor across the full 723-pixel width.
		com.obviro.common.guiutil.OWThemeUtility.setForeground(tableRef, new javax.swing.plaf.ColorUIResource(0xff333333));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(tableRef, new javax.swing.plaf.ColorUIResource(0xffeeeeee));
		((TableEditorJAVAGUI)tableRef).setEnabled( true );
		((TableEditorJAVAGUI)tableRef).setAllowDrop( false );
		((TableEditorJAVAGUI)tableRef).setAllowDrag( false );
		((TableEditorJAVAGUI)tableRef).setVisible( true );
		((TableEditorJAVAGUI)tableRef).setOpaque( true );
		com.obviro.common.guiutil.OWThemeUtility.setFont(tableRef, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
        // The post hook runs after every default above is applied, so any value it sets overrides
        // the designer values in this method.
        post_setGUIDefaults();
    }
/**
 * Builds the entire widget tree. removeAll first drops any children left by super.onCreate or an
 * earlier build, so running it again starts from an empty form rather than adding a second set of
 * widgets. Each widget is then created, given grid or border constraints and added to its parent.
 * Finally setGUIDefaults styles them all and post_onCreate runs.
 */
@Override
public void onCreate() {
        super.onCreate();

        removeAll();
        // The size comes from the superclass's form dimensions, not from the 723 × 589 grid
        // defined just below.
        this.setSize(super.getFormWidth(),super.getFormHeight());

        // This form's own grid has one row and one column, and both are flagged "Y". The loops
        // below turn each flag into a boolean with equals("Y"), so any other string, including a
        // lowercase "y", counts as false.
        int[] P1_RowHeights = {589 };
        String[] P1_RowResizePolicies = {"Y"};
        int[] P1_ColumnWidths = {723 };
        String[] P1_ColumnResizePolicies = {"Y"};
        OWGridLayout P1_layout = new OWGridLayout();
		// Rows and columns are added in array order, and the constraints below number them from 1:
		// P2 is placed at row 1, column 1, the only cell. new Double boxes each pixel size for
		// addRow and addColumn.
		for( int I = 0; I < P1_RowHeights.length; I++ ){
			P1_layout.addRow( new Double(P1_RowHeights[I]), P1_RowResizePolicies[I].equals("Y"));
		}
		for( int I = 0; I < P1_ColumnWidths.length; I++ ){
			P1_layout.addColumn( new Double(P1_ColumnWidths[I]), P1_ColumnResizePolicies[I].equals("Y"));
		}
this.setLayout(P1_layout);
        // Drag and drop are switched off on the form itself, matching the per-widget setAllowDrag
        // and setAllowDrop calls in setGUIDefaults.
        this.setAllowDrag(false);
		this.setAllowDrop(false);
		// The form background uses a plain Color, not a ColorUIResource as the widgets do, and
		// goes through the theme utility's instance. A failure there is printed and ignored, so
		// creation continues without that background.
		try { com.obviro.common.guiutil.OWThemeUtility.getInstance().setBackground(this, new java.awt.Color(0xffcecece)); } catch (Exception e) { e.printStackTrace(); }

		// The form takes the name P1, and P1_title starts empty; onShow later passes P1_title to
		// setTitle.
		this.setName("P1");
		P1_title = "";


		// P2 is the form's single child and the parent of both the editor grid and tableRef. Its
		// border layout puts the editor in the South region and tableRef in the Center.
		P2 = new OWPanel();
((OWPanel)P2).setName("P2");

    OWGridConstraints P2Constraints = new OWGridConstraints();
	P2Constraints.row = 1;
	P2Constraints.column = 1;
	P2Constraints.rowspan = 1;
	P2Constraints.colspan = 1;
	P2Constraints.fill = 4;
	P2Constraints.anchor = 108;
	P2Constraints.insets.top = 0;
	P2Constraints.insets.left =0;
	P2Constraints.insets.bottom = 0;
	P2Constraints.insets.right =0;
	// The preferred 390 by 100 given in these constraints is the same pair that getPreferredSize
	// returns for the whole form.
	P2Constraints.preferredHeight = 100;
	P2Constraints.preferredWidth = 390;

    OWBorderLayout	P2_layout = new OWBorderLayout();
	((OWPanel)P2).setLayout(P2_layout);
        // P2's layout is set before P2 is added, and its two children are added only further down,
        // once their constraints exist.
        this.add((OWPanel)P2,P2Constraints);


		// editor holds every input widget in a 13 × 6 grid and is placed in P2's South region.
		editor = new OWPanel();
((OWPanel)editor).setName("editor");


  OWBorderConstraints editorConstraints = new OWBorderConstraints();
	editorConstraints.position = "South";
	// The editor's constraints carry useDefaultSize false with 400 × 550, while tableRef's carry
	// true. setGUIDefaults later also sets the editor's own preferred size to 723 by 400.
	editorConstraints.useDefaultSize = false;
	editorConstraints.preferredHeight = 400;
	editorConstraints.preferredWidth = 550;
        // Twelve fixed rows of 25 plus one of 100 sum to 400, the editor's height. Rows 1 to 9
        // hold one input each, and rows 10 to 13 hold the codes table with its buttons. The only
        // row flagged "Y", row 13, lies inside the codes table's span.
        int[] editor_RowHeights = {25,25,25,25,25,25,25,25,25,25,25,25,100 };
        String[] editor_RowResizePolicies = {"N","N","N","N","N","N","N","N","N","N","N","N","Y"};
        // The widths 120 + 155 + 95 + 100 + 100 + 153 add up to 723, the form width. Column 1
        // holds the labels, 2 the inputs, 3 the Test buttons, 4 the lookup button and 5 the code
        // buttons. Column 6, the only one flagged "Y", holds no widget.
        int[] editor_ColumnWidths = {120,155,95,100,100,153 };
        String[] editor_ColumnResizePolicies = {"N","N","N","N","N","Y"};
        OWGridLayout editor_layout = new OWGridLayout();
		for( int I = 0; I < editor_RowHeights.length; I++ ){
			editor_layout.addRow( new Double(editor_RowHeights[I]), editor_RowResizePolicies[I].equals("Y"));
		}
		for( int I = 0; I < editor_ColumnWidths.length; I++ ){
			editor_layout.addColumn( new Double(editor_ColumnWidths[I]), editor_ColumnResizePolicies[I].equals("Y"));
		}
((OWPanel)editor).setLayout(editor_layout);
        ((OWPanel)P2).add((OWPanel)editor,editorConstraints);
        			// Each button is created, captioned, wired and placed in the same sequence.
        			// The handler is named to OWMethodActionAdapter by a string, so renaming
        			// btnCodeDelete_onAction also requires the same change in that string; the
        			// compiler does not check it.
        			btnCodeDelete = new OWFCButton2();
((OWFCButton2)btnCodeDelete).setName("btnCodeDelete");
btnCodeDelete.setText("Delete");
			btnCodeDelete.setMnemonic('D');
			// Action command strings repeat across buttons: "Button1" is used four times and
			// "Button2" twice. The handlers never read the command; each button reaches its own
			// handler through its own adapter.
			btnCodeDelete.setActionCommand("Button3");
			((OWFCButton2)btnCodeDelete).addActionListener(new OWMethodActionAdapter(this, "btnCodeDelete_onAction"));
((OWFCButton2)btnCodeDelete).setImageInfo(new OWImageInfo("com.obviro.devicedriver.base.icons.delete.gif" ,""));
			btnCodeDelete.setRolloverEnabled(false);
			btnCodeDelete.setHorizontalAlignment(2);
			btnCodeDelete.setHorizontalTextPosition( 11 );
			btnCodeDelete.setVerticalAlignment(0);
			btnCodeDelete.setVerticalTextPosition( 0 );

        // Row 12, column 5 is the lowest of the three code buttons stacked beside the codes table.
        // The top and left insets of 3 produce the (473, 278) origin used in setGUIDefaults.
        OWGridConstraints btnCodeDeleteConstraints = new OWGridConstraints();
	btnCodeDeleteConstraints.row = 12;
	btnCodeDeleteConstraints.column = 5;
	btnCodeDeleteConstraints.rowspan = 1;
	btnCodeDeleteConstraints.colspan = 1;
	btnCodeDeleteConstraints.fill = 4;
	btnCodeDeleteConstraints.anchor = 108;
	btnCodeDeleteConstraints.insets.top = 3;
	btnCodeDeleteConstraints.insets.left =3;
	btnCodeDeleteConstraints.insets.bottom = 0;
	btnCodeDeleteConstraints.insets.right =0;
	btnCodeDeleteConstraints.preferredHeight = 27;
	btnCodeDeleteConstraints.preferredWidth = 79;
((OWPanel)editor).add((OWFCButton2)btnCodeDelete,btnCodeDeleteConstraints);
        			// The buttons are built in the order delete, add, edit, but on screen they run
        			// add, edit, delete from row 10 downwards, set by the row values in their
        			// constraints.
        			btnCodeAdd = new OWFCButton2();
((OWFCButton2)btnCodeAdd).setName("btnCodeAdd");
btnCodeAdd.setText("Add");
			btnCodeAdd.setMnemonic('A');
			btnCodeAdd.setActionCommand("Button2");
			((OWFCButton2)btnCodeAdd).addActionListener(new OWMethodActionAdapter(this, "btnCodeAdd_onAction"));
((OWFCButton2)btnCodeAdd).setImageInfo(new OWImageInfo("com.obviro.devicedriver.base.icons.new.gif" ,""));
			btnCodeAdd.setRolloverEnabled(false);
			btnCodeAdd.setHorizontalAlignment(2);
			btnCodeAdd.setHorizontalTextPosition( 11 );
			btnCodeAdd.setVerticalAlignment(0);
			btnCodeAdd.setVerticalTextPosition( 0 );

        OWGridConstraints btnCodeAddConstraints = new OWGridConstraints();
	// Row 10 is the first row of the codes block, so add lines up with the top of fldCodes and of
	// lblCodes.
	btnCodeAddConstraints.row = 10;
	btnCodeAddConstraints.column = 5;
	btnCodeAddConstraints.rowspan = 1;
	btnCodeAddConstraints.colspan = 1;
	btnCodeAddConstraints.fill = 4;
	btnCodeAddConstraints.anchor = 108;
	btnCodeAddConstraints.insets.top = 3;
	btnCodeAddConstraints.insets.left =3;
	btnCodeAddConstraints.insets.bottom = 0;
	btnCodeAddConstraints.insets.right =0;
	btnCodeAddConstraints.preferredHeight = 27;
	btnCodeAddConstraints.preferredWidth = 79;
((OWPanel)editor).add((OWFCButton2)btnCodeAdd,btnCodeAddConstraints);
        			btnCodeEdit = new OWFCButton2();
((OWFCButton2)btnCodeEdit).setName("btnCodeEdit");
btnCodeEdit.setText("Edit");
			btnCodeEdit.setMnemonic('E');
			btnCodeEdit.setActionCommand("Button1");
			((OWFCButton2)btnCodeEdit).addActionListener(new OWMethodActionAdapter(this, "btnCodeEdit_onAction"));
((OWFCButton2)btnCodeEdit).setImageInfo(new OWImageInfo("com.obviro.devicedriver.base.icons.edit.gif" ,""));
			btnCodeEdit.setRolloverEnabled(false);
			btnCodeEdit.setHorizontalAlignment(2);
			btnCodeEdit.setHorizontalTextPosition( 11 );
			btnCodeEdit.setVerticalAlignment(0);
			btnCodeEdit.setVerticalTextPosition( 0 );

        OWGridConstraints btnCodeEditConstraints = new OWGridConstraints();
	btnCodeEditConstraints.row = 11;
	btnCodeEditConstraints.column = 5;
	btnCodeEditConstraints.rowspan = 1;
	btnCodeEditConstraints.colspan = 1;
	btnCodeEditConstraints.fill = 4;
	btnCodeEditConstraints.anchor = 108;
	btnCodeEditConstraints.insets.top = 3;
	btnCodeEditConstraints.insets.left =3;
	btnCodeEditConstraints.insets.bottom = 0;
	btnCodeEditConstraints.insets.right =0;
	btnCodeEditConstraints.preferredHeight = 27;
	btnCodeEditConstraints.preferredWidth = 79;
((OWPanel)editor).add((OWFCButton2)btnCodeEdit,btnCodeEditConstraints);
			// The codes table allows row selection but not column selection. It is bound to the
			// inherited fldCodesStyleModel plus separate column-header and row-header models, and
			// auto refresh is switched on after all three are attached.
			fldCodes = new OWGDataWidget();
((OWGDataWidget)fldCodes).setName("fldCodes");
		((OWGDataWidget)fldCodes).setFloatable(true);
		((OWGDataWidget)fldCodes).setSort((short)1);
		((OWGDataWidget)fldCodes).setClip((short)1);
		((OWGDataWidget)fldCodes).setLines((short)0);
		((OWGDataWidget)fldCodes).setAutoResizeMode((short)4);
		((OWGDataWidget)fldCodes).setSelectionMode((short)2);
		((OWGDataWidget)fldCodes).setCellHeightSpacing( 1 );
		((OWGDataWidget)fldCodes).setCellWidthSpacing( 1 );
		((OWGDataWidget)fldCodes).setRowSelectionAllowed(true);
		((OWGDataWidget)fldCodes).setColSelectionAllowed(false);
		((OWGDataWidget)fldCodes).setViewCount((short)0);
		((OWGDataWidget)fldCodes).setOrientation((short)0);
		((OWGDataWidget)fldCodes).setStretch((short)0);
		((OWGDataWidget)fldCodes).setAutoToolTipPolicy((short)0);
         ((OWGDataWidget)fldCodes).setVerticalAlignment( (short)1);
		((OWGDataWidget)fldCodes).setHorizontalAlignment( (short)2 );
		((OWGDataWidget)fldCodes).setScrollToRow( -1 );
		((OWGDataWidget)fldCodes).setSelectionBackground( new Color(0xffccccff ));
		((OWGDataWidget)fldCodes).setSelectionForeground( new Color(0xff000000 ));
		((OWGDataWidget)fldCodes).setLinesColor( new Color(0xff999999 ));
((OWGDataWidget)fldCodes).setModel(fldCodesStyleModel);
			((OWGDataWidget)fldCodes).setColumnHeaderModel(fldCodesColHeaderStyleModel);
			((OWGDataWidget)fldCodes).setRowHeaderModel(fldCodesRowHeaderStyleModel);
			((OWGDataWidget)fldCodes).setAutoRefresh(true);
((OWGDataWidget)fldCodes).setViewType((short)6);
        // rowspan 4 and colspan 3 from row 10, column 2 cover rows 10 to 13 and columns 2 to 4,
        // which leaves column 5 free for the three code buttons.
        OWGridConstraints fldCodesConstraints = new OWGridConstraints();
	fldCodesConstraints.row = 10;
	fldCodesConstraints.column = 2;
	fldCodesConstraints.rowspan = 4;
	fldCodesConstraints.colspan = 3;
	fldCodesConstraints.fill = 4;
	fldCodesConstraints.anchor = 108;
	fldCodesConstraints.insets.top = 3;
	fldCodesConstraints.insets.left =3;
	fldCodesConstraints.insets.bottom = 0;
	fldCodesConstraints.insets.right =0;
	fldCodesConstraints.preferredHeight = 403;
	fldCodesConstraints.preferredWidth = 453;
((OWPanel)editor).add((OWGDataWidget)fldCodes,fldCodesConstraints);
        			lblCodes = new OWFCLabel();
((OWFCLabel)lblCodes).setName("lblCodes");
// The caption is stored in lblCodes_text here, and setGUIDefaults then writes the same text into
// the widget, so the field and the widget agree when onCreate finishes.
lblCodes_text  = "Code Values";
        OWGridConstraints lblCodesConstraints = new OWGridConstraints();
	lblCodesConstraints.row = 10;
	lblCodesConstraints.column = 1;
	lblCodesConstraints.rowspan = 1;
	lblCodesConstraints.colspan = 1;
	lblCodesConstraints.fill = 4;
	lblCodesConstraints.anchor = 108;
	lblCodesConstraints.insets.top = 3;
	lblCodesConstraints.insets.left =10;
	lblCodesConstraints.insets.bottom = 0;
	lblCodesConstraints.insets.right =0;
	lblCodesConstraints.preferredHeight = 16;
	lblCodesConstraints.preferredWidth = 38;
((OWPanel)editor).add((OWFCLabel)lblCodes,lblCodesConstraints);
			// fldSyntax and fldOidType are configured identically apart from their models: both
			// have a view count of 6, a cell height spacing of 6 and view type 7, which differs
			// from the codes table's settings.
			fldSyntax = new OWGDataWidget();
((OWGDataWidget)fldSyntax).setName("fldSyntax");
		((OWGDataWidget)fldSyntax).setFloatable(true);
		((OWGDataWidget)fldSyntax).setSort((short)0);
		((OWGDataWidget)fldSyntax).setClip((short)0);
		((OWGDataWidget)fldSyntax).setLines((short)0);
		((OWGDataWidget)fldSyntax).setAutoResizeMode((short)0);
		((OWGDataWidget)fldSyntax).setSelectionMode((short)0);
		((OWGDataWidget)fldSyntax).setCellHeightSpacing( 6 );
		((OWGDataWidget)fldSyntax).setCellWidthSpacing( 1 );
		((OWGDataWidget)fldSyntax).setRowSelectionAllowed(true);
		((OWGDataWidget)fldSyntax).setColSelectionAllowed(false);
		((OWGDataWidget)fldSyntax).setViewCount((short)6);
		((OWGDataWidget)fldSyntax).setOrientation((short)0);
		((OWGDataWidget)fldSyntax).setStretch((short)0);
		((OWGDataWidget)fldSyntax).setAutoToolTipPolicy((short)0);
         ((OWGDataWidget)fldSyntax).setVerticalAlignment( (short)1);
		((OWGDataWidget)fldSyntax).setHorizontalAlignment( (short)2 );
		((OWGDataWidget)fldSyntax).setScrollToRow( -1 );
		((OWGDataWidget)fldSyntax).setSelectionBackground( new Color(0xffccccff ));
		((OWGDataWidget)fldSyntax).setSelectionForeground( new Color(0xff000000 ));
		((OWGDataWidget)fldSyntax).setLinesColor( new Color(0xff999999 ));
((OWGDataWidget)fldSyntax).setModel(fldSyntaxStyleModel);
			((OWGDataWidget)fldSyntax).setColumnHeaderModel(fldSyntaxColHeaderStyleModel);
			((OWGDataWidget)fldSyntax).setRowHeaderModel(fldSyntaxRowHeaderStyleModel);
			((OWGDataWidget)fldSyntax).setAutoRefresh(true);
((OWGDataWidget)fldSyntax).setViewType((short)7);
        OWGridConstraints fldSyntaxConstraints = new OWGridConstraints();
	// Row 6, column 2 puts the syntax selector directly under the OID type selector in row 5.
	fldSyntaxConstraints.row = 6;
	fldSyntaxConstraints.column = 2;
	fldSyntaxConstraints.rowspan = 1;
	fldSyntaxConstraints.colspan = 1;
	fldSyntaxConstraints.fill = 4;
	fldSyntaxConstraints.anchor = 108;
	fldSyntaxConstraints.insets.top = 3;
	fldSyntaxConstraints.insets.left =3;
	fldSyntaxConstraints.insets.bottom = 0;
	fldSyntaxConstraints.insets.right =0;
	fldSyntaxConstraints.preferredHeight = 25;
	fldSyntaxConstraints.preferredWidth = 31;
((OWPanel)editor).add((OWGDataWidget)fldSyntax,fldSyntaxConstraints);
			fldOidType = new OWGDataWidget();
((OWGDataWidget)fldOidType).setName("fldOidType");
		((OWGDataWidget)fldOidType).setFloatable(true);
		((OWGDataWidget)fldOidType).setSort((short)0);
		((OWGDataWidget)fldOidType).setClip((short)0);
		((OWGDataWidget)fldOidType).setLines((short)0);
		((OWGDataWidget)fldOidType).setAutoResizeMode((short)0);
		((OWGDataWidget)fldOidType).setSelectionMode((short)0);
		((OWGDataWidget)fldOidType).setCellHeightSpacing( 6 );
		((OWGDataWidget)fldOidType).setCellWidthSpacing( 1 );
		((OWGDataWidget)fldOidType).setRowSelectionAllowed(true);
		((OWGDataWidget)fldOidType).setColSelectionAllowed(false);
		((OWGDataWidget)fldOidType).setViewCount((short)6);
		((OWGDataWidget)fldOidType).setOrientation((short)0);
		((OWGDataWidget)fldOidType).setStretch((short)0);
		((OWGDataWidget)fldOidType).setAutoToolTipPolicy((short)0);
         ((OWGDataWidget)fldOidType).setVerticalAlignment( (short)1);
		((OWGDataWidget)fldOidType).setHorizontalAlignment( (short)2 );
		((OWGDataWidget)fldOidType).setScrollToRow( -1 );
		((OWGDataWidget)fldOidType).setSelectionBackground( new Color(0xffccccff ));
		((OWGDataWidget)fldOidType).setSelectionForeground( new Color(0xff000000 ));
		((OWGDataWidget)fldOidType).setLinesColor( new Color(0xff999999 ));
((OWGDataWidget)fldOidType).setModel(fldOidTypeStyleModel);
			((OWGDataWidget)fldOidType).setColumnHeaderModel(fldOidTypeColHeaderStyleModel);
			((OWGDataWidget)fldOidType).setRowHeaderModel(fldOidTypeRowHeaderStyleModel);
			((OWGDataWidget)fldOidType).setAutoRefresh(true);
((OWGDataWidget)fldOidType).setViewType((short)7);
        OWGridConstraints fldOidTypeConstraints = new OWGridConstraints();
	// Row 5 for the OID type selector; like fldSyntax it takes one column, leaving columns 3 to 6
	// of its row empty.
	fldOidTypeConstraints.row = 5;
	fldOidTypeConstraints.column = 2;
	fldOidTypeConstraints.rowspan = 1;
	fldOidTypeConstraints.colspan = 1;
	fldOidTypeConstraints.fill = 4;
	fldOidTypeConstraints.anchor = 108;
	fldOidTypeConstraints.insets.top = 3;
	fldOidTypeConstraints.insets.left =3;
	fldOidTypeConstraints.insets.bottom = 0;
	fldOidTypeConstraints.insets.right =0;
	fldOidTypeConstraints.preferredHeight = 25;
	fldOidTypeConstraints.preferredWidth = 31;
((OWPanel)editor).add((OWGDataWidget)fldOidType,fldOidTypeConstraints);
							fldDescription = new OWFCTextField();
((OWFCTextField)fldDescription).setName("fldDescription");
								((OWFCTextField)fldDescription).setSelectAllOnTab(false);
								((OWFCTextField)fldDescription).setSelectAllOnFocus(false);
((OWFCTextField)fldDescription).setText("");
								((OWFCTextField)fldDescription).setEditable(true);
// Each text field is made editable and empty, and its *_text field is cleared alongside it, so
// getScreenData and setScreenData start from matching empty values.
fldDescription_text  = "";
        OWGridConstraints fldDescriptionConstraints = new OWGridConstraints();
	fldDescriptionConstraints.row = 4;
	fldDescriptionConstraints.column = 2;
	fldDescriptionConstraints.rowspan = 1;
	// colspan 4 from column 2 runs through column 5, which is why this field is wider than any
	// other input.
	fldDescriptionConstraints.colspan = 4;
	fldDescriptionConstraints.fill = 4;
	fldDescriptionConstraints.anchor = 108;
	fldDescriptionConstraints.insets.top = 3;
	fldDescriptionConstraints.insets.left =3;
	fldDescriptionConstraints.insets.bottom = 0;
	fldDescriptionConstraints.insets.right =0;
	fldDescriptionConstraints.preferredHeight = 20;
	fldDescriptionConstraints.preferredWidth = 4;
((OWPanel)editor).add((OWFCTextField)fldDescription,fldDescriptionConstraints);
							fldName = new OWFCTextField();
((OWFCTextField)fldName).setName("fldName");
								((OWFCTextField)fldName).setSelectAllOnTab(false);
								((OWFCTextField)fldName).setSelectAllOnFocus(false);
((OWFCTextField)fldName).setText("");
								((OWFCTextField)fldName).setEditable(true);
fldName_text  = "";
        OWGridConstraints fldNameConstraints = new OWGridConstraints();
	fldNameConstraints.row = 3;
	fldNameConstraints.column = 2;
	fldNameConstraints.rowspan = 1;
	// Name spans two columns like ID and OID, so the three identifier fields share one width of
	// 247.
	fldNameConstraints.colspan = 2;
	fldNameConstraints.fill = 4;
	fldNameConstraints.anchor = 108;
	fldNameConstraints.insets.top = 3;
	fldNameConstraints.insets.left =3;
	fldNameConstraints.insets.bottom = 0;
	fldNameConstraints.insets.right =0;
	fldNameConstraints.preferredHeight = 20;
	fldNameConstraints.preferredWidth = 4;
((OWPanel)editor).add((OWFCTextField)fldName,fldNameConstraints);
							fldID = new OWFCTextField();
((OWFCTextField)fldID).setName("fldID");
								((OWFCTextField)fldID).setSelectAllOnTab(false);
								((OWFCTextField)fldID).setSelectAllOnFocus(false);
((OWFCTextField)fldID).setText("");
								((OWFCTextField)fldID).setEditable(true);
fldID_text  = "";
        OWGridConstraints fldIDConstraints = new OWGridConstraints();
	fldIDConstraints.row = 2;
	fldIDConstraints.column = 2;
	fldIDConstraints.rowspan = 1;
	fldIDConstraints.colspan = 2;
	fldIDConstraints.fill = 4;
	fldIDConstraints.anchor = 108;
	fldIDConstraints.insets.top = 3;
	fldIDConstraints.insets.left =3;
	fldIDConstraints.insets.bottom = 0;
	fldIDConstraints.insets.right =0;
	fldIDConstraints.preferredHeight = 20;
	fldIDConstraints.preferredWidth = 4;
((OWPanel)editor).add((OWFCTextField)fldID,fldIDConstraints);
        			btnTstErr = new OWFCButton2();
((OWFCButton2)btnTstErr).setName("btnTstErr");
// The Test buttons get the caption "Test ..." and a zero mnemonic. Each is wired to its own
// handler, which raises its own trigger: errTrg for this one, warnTrg and extractTrg for the other
// two.
btnTstErr.setText("Test ...");
			btnTstErr.setMnemonic((char)0);
			btnTstErr.setActionCommand("Button2");
			((OWFCButton2)btnTstErr).addActionListener(new OWMethodActionAdapter(this, "btnTstErr_onAction"));
			btnTstErr.setRolloverEnabled(false);
			btnTstErr.setHorizontalAlignment(0);
			btnTstErr.setHorizontalTextPosition( 11 );
			btnTstErr.setVerticalAlignment(0);
			btnTstErr.setVerticalTextPosition( 0 );

        OWGridConstraints btnTstErrConstraints = new OWGridConstraints();
	// Row 9, column 3 is the last of the pattern rows, right of fldErrorPattern.
	btnTstErrConstraints.row = 9;
	btnTstErrConstraints.column = 3;
	btnTstErrConstraints.rowspan = 1;
	btnTstErrConstraints.colspan = 1;
	btnTstErrConstraints.fill = 4;
	btnTstErrConstraints.anchor = 108;
	btnTstErrConstraints.insets.top = 3;
	btnTstErrConstraints.insets.left =3;
	btnTstErrConstraints.insets.bottom = 0;
	btnTstErrConstraints.insets.right =0;
	btnTstErrConstraints.preferredHeight = 26;
	btnTstErrConstraints.preferredWidth = 78;
((OWPanel)editor).add((OWFCButton2)btnTstErr,btnTstErrConstraints);
							fldErrorPattern = new OWFCTextField();
((OWFCTextField)fldErrorPattern).setName("fldErrorPattern");
								((OWFCTextField)fldErrorPattern).setSelectAllOnTab(false);
								((OWFCTextField)fldErrorPattern).setSelectAllOnFocus(false);
((OWFCTextField)fldErrorPattern).setText("");
								((OWFCTextField)fldErrorPattern).setEditable(true);
fldErrorPattern_text  = "";
        OWGridConstraints fldErrorPatternConstraints = new OWGridConstraints();
	// The error pattern field shares row 9 with its Test button and label, one row below the warn
	// pattern.
	fldErrorPatternConstraints.row = 9;
	fldErrorPatternConstraints.column = 2;
	fldErrorPatternConstraints.rowspan = 1;
	fldErrorPatternConstraints.colspan = 1;
	fldErrorPatternConstraints.fill = 4;
	fldErrorPatternConstraints.anchor = 108;
	fldErrorPatternConstraints.insets.top = 3;
	fldErrorPatternConstraints.insets.left =3;
	fldErrorPatternConstraints.insets.bottom = 0;
	fldErrorPatternConstraints.insets.right =0;
	fldErrorPatternConstraints.preferredHeight = 20;
	fldErrorPatternConstraints.preferredWidth = 4;
((OWPanel)editor).add((OWFCTextField)fldErrorPattern,fldErrorPatternConstraints);
        			btnTstWarn = new OWFCButton2();
((OWFCButton2)btnTstWarn).setName("btnTstWarn");
btnTstWarn.setText("Test ...");
			btnTstWarn.setMnemonic((char)0);
			btnTstWarn.setActionCommand("Button1");
			((OWFCButton2)btnTstWarn).addActionListener(new OWMethodActionAdapter(this, "btnTstWarn_onAction"));
			btnTstWarn.setRolloverEnabled(false);
			btnTstWarn.setHorizontalAlignment(0);
			btnTstWarn.setHorizontalTextPosition( 11 );
			btnTstWarn.setVerticalAlignment(0);
			btnTstWarn.setVerticalTextPosition( 0 );

        OWGridConstraints btnTstWarnConstraints = new OWGridConstraints();
	btnTstWarnConstraints.row = 8;
	btnTstWarnConstraints.column = 3;
	btnTstWarnConstraints.rowspan = 1;
	btnTstWarnConstraints.colspan = 1;
	btnTstWarnConstraints.fill = 4;
	btnTstWarnConstraints.anchor = 108;
	btnTstWarnConstraints.insets.top = 3;
	btnTstWarnConstraints.insets.left =3;
	btnTstWarnConstraints.insets.bottom = 0;
	btnTstWarnConstraints.insets.right =0;
	btnTstWarnConstraints.preferredHeight = 26;
	btnTstWarnConstraints.preferredWidth = 78;
((OWPanel)editor).add((OWFCButton2)btnTstWarn,btnTstWarnConstraints);
							fldWarnPattern = new OWFCTextField();
((OWFCTextField)fldWarnPattern).setName("fldWarnPattern");
								((OWFCTextField)fldWarnPattern).setSelectAllOnTab(false);
								((OWFCTextField)fldWarnPattern).setSelectAllOnFocus(false);
((OWFCTextField)fldWarnPattern).setText("");
								((OWFCTextField)fldWarnPattern).setEditable(true);
fldWarnPattern_text  = "";
        OWGridConstraints fldWarnPatternConstraints = new OWGridConstraints();
	// The warn pattern field takes row 8, between the extract and error rows.
	fldWarnPatternConstraints.row = 8;
	fldWarnPatternConstraints.column = 2;
	fldWarnPatternConstraints.rowspan = 1;
	fldWarnPatternConstraints.colspan = 1;
	fldWarnPatternConstraints.fill = 4;
	fldWarnPatternConstraints.anchor = 108;
	fldWarnPatternConstraints.insets.top = 3;
	fldWarnPatternConstraints.insets.left =3;
	fldWarnPatternConstraints.insets.bottom = 0;
	fldWarnPatternConstraints.insets.right =0;
	fldWarnPatternConstraints.preferredHeight = 20;
	fldWarnPatternConstraints.preferredWidth = 4;
((OWPanel)editor).add((OWFCTextField)fldWarnPattern,fldWarnPatternConstraints);
        			lblErrorPattern = new OWFCLabel();
((OWFCLabel)lblErrorPattern).setName("lblErrorPattern");
// Labels are created with only a name. Their captions reach the widget through setGUIDefaults,
// while the matching *_text field gets the same caption here.
lblErrorPattern_text  = "Error Pattern";
        OWGridConstraints lblErrorPatternConstraints = new OWGridConstraints();
	lblErrorPatternConstraints.row = 9;
	lblErrorPatternConstraints.column = 1;
	lblErrorPatternConstraints.rowspan = 1;
	lblErrorPatternConstraints.colspan = 1;
	lblErrorPatternConstraints.fill = 4;
	lblErrorPatternConstraints.anchor = 108;
	lblErrorPatternConstraints.insets.top = 3;
	// Labels use a left inset of 10 rather than the 3 used for inputs, which is why their bounds
	// start at x 10 with a width of 110.
	lblErrorPatternConstraints.insets.left =10;
	lblErrorPatternConstraints.insets.bottom = 0;
	lblErrorPatternConstraints.insets.right =0;
	lblErrorPatternConstraints.preferredHeight = 16;
	lblErrorPatternConstraints.preferredWidth = 38;
((OWPanel)editor).add((OWFCLabel)lblErrorPattern,lblErrorPatternConstraints);
        			lblWarnPattern = new OWFCLabel();
((OWFCLabel)lblWarnPattern).setName("lblWarnPattern");
lblWarnPattern_text  = "Warn Pattern";
        OWGridConstraints lblWarnPatternConstraints = new OWGridConstraints();
	lblWarnPatternConstraints.row = 8;
	lblWarnPatternConstraints.column = 1;
	lblWarnPatternConstraints.rowspan = 1;
	lblWarnPatternConstraints.colspan = 1;
	lblWarnPatternConstraints.fill = 4;
	lblWarnPatternConstraints.anchor = 108;
	lblWarnPatternConstraints.insets.top = 3;
	lblWarnPatternConstraints.insets.left =10;
	lblWarnPatternConstraints.insets.bottom = 0;
	lblWarnPatternConstraints.insets.right =0;
	lblWarnPatternConstraints.preferredHeight = 16;
	lblWarnPatternConstraints.preferredWidth = 38;
((OWPanel)editor).add((OWFCLabel)lblWarnPattern,lblWarnPatternConstraints);
        			lblExtractPattern = new OWFCLabel();
((OWFCLabel)lblExtractPattern).setName("lblExtractPattern");
lblExtractPattern_text  = "Extract Pattern";
        OWGridConstraints lblExtractPatternConstraints = new OWGridConstraints();
	lblExtractPatternConstraints.row = 7;
	lblExtractPatternConstraints.column = 1;
	lblExtractPatternConstraints.rowspan = 1;
	lblExtractPatternConstraints.colspan = 1;
	lblExtractPatternConstraints.fill = 4;
	lblExtractPatternConstraints.anchor = 108;
	lblExtractPatternConstraints.insets.top = 3;
	lblExtractPatternConstraints.insets.left =10;
	lblExtractPatternConstraints.insets.bottom = 0;
	lblExtractPatternConstraints.insets.right =0;
	lblExtractPatternConstraints.preferredHeight = 16;
	lblExtractPatternConstraints.preferredWidth = 38;
((OWPanel)editor).add((OWFCLabel)lblExtractPattern,lblExtractPatternConstraints);
        			lblSyntax = new OWFCLabel();
((OWFCLabel)lblSyntax).setName("lblSyntax");
lblSyntax_text  = "Syntax";
        OWGridConstraints lblSyntaxConstraints = new OWGridConstraints();
	lblSyntaxConstraints.row = 6;
	lblSyntaxConstraints.column = 1;
	lblSyntaxConstraints.rowspan = 1;
	lblSyntaxConstraints.colspan = 1;
	lblSyntaxConstraints.fill = 4;
	lblSyntaxConstraints.anchor = 108;
	lblSyntaxConstraints.insets.top = 3;
	lblSyntaxConstraints.insets.left =10;
	lblSyntaxConstraints.insets.bottom = 0;
	lblSyntaxConstraints.insets.right =0;
	lblSyntaxConstraints.preferredHeight = 16;
	lblSyntaxConstraints.preferredWidth = 38;
((OWPanel)editor).add((OWFCLabel)lblSyntax,lblSyntaxConstraints);
        			lblOidType = new OWFCLabel();
((OWFCLabel)lblOidType).setName("lblOidType");
// The caption stored here for OID Type is the same text setGUIDefaults puts on lblOidType, so the
// two stay in step.
lblOidType_text  = "OID Type";
        OWGridConstraints lblOidTypeConstraints = new OWGridConstraints();
	lblOidTypeConstraints.row = 5;
	lblOidTypeConstraints.column = 1;
	lblOidTypeConstraints.rowspan = 1;
	lblOidTypeConstraints.colspan = 1;
	lblOidTypeConstraints.fill = 4;
	lblOidTypeConstraints.anchor = 108;
	lblOidTypeConstraints.insets.top = 3;
	lblOidTypeConstraints.insets.left =10;
	lblOidTypeConstraints.insets.bottom = 0;
	lblOidTypeConstraints.insets.right =0;
	lblOidTypeConstraints.preferredHeight = 16;
	lblOidTypeConstraints.preferredWidth = 38;
((OWPanel)editor).add((OWFCLabel)lblOidType,lblOidTypeConstraints);
        			lblName = new OWFCLabel();
((OWFCLabel)lblName).setName("lblName");
lblName_text  = "Name";
        OWGridConstraints lblNameConstraints = new OWGridConstraints();
	// The name label goes in row 3. Row 4 is filled by the description label, which is built near
	// the end of this method.
	lblNameConstraints.row = 3;
	lblNameConstraints.column = 1;
	lblNameConstraints.rowspan = 1;
	lblNameConstraints.colspan = 1;
	lblNameConstraints.fill = 4;
	lblNameConstraints.anchor = 108;
	lblNameConstraints.insets.top = 3;
	lblNameConstraints.insets.left =10;
	lblNameConstraints.insets.bottom = 0;
	lblNameConstraints.insets.right =0;
	lblNameConstraints.preferredHeight = 16;
	lblNameConstraints.preferredWidth = 38;
((OWPanel)editor).add((OWFCLabel)lblName,lblNameConstraints);
        			lblID = new OWFCLabel();
((OWFCLabel)lblID).setName("lblID");
lblID_text  = "ID";
        OWGridConstraints lblIDConstraints = new OWGridConstraints();
	lblIDConstraints.row = 2;
	lblIDConstraints.column = 1;
	lblIDConstraints.rowspan = 1;
	lblIDConstraints.colspan = 1;
	lblIDConstraints.fill = 4;
	lblIDConstraints.anchor = 108;
	lblIDConstraints.insets.top = 3;
	lblIDConstraints.insets.left =10;
	lblIDConstraints.insets.bottom = 0;
	lblIDConstraints.insets.right =0;
	lblIDConstraints.preferredHeight = 16;
	lblIDConstraints.preferredWidth = 38;
((OWPanel)editor).add((OWFCLabel)lblID,lblIDConstraints);
        			btnTstExtract = new OWFCButton2();
((OWFCButton2)btnTstExtract).setName("btnTstExtract");
btnTstExtract.setText("Test ...");
			btnTstExtract.setMnemonic((char)0);
			btnTstExtract.setActionCommand("Button1");
			((OWFCButton2)btnTstExtract).addActionListener(new OWMethodActionAdapter(this, "btnTstExtract_onAction"));
			btnTstExtract.setRolloverEnabled(false);
			btnTstExtract.setHorizontalAlignment(0);
			btnTstExtract.setHorizontalTextPosition( 11 );
			btnTstExtract.setVerticalAlignment(0);
			btnTstExtract.setVerticalTextPosition( 0 );

        OWGridConstraints btnTstExtractConstraints = new OWGridConstraints();
	// Row 7, column 3 places the extract Test button at the top of the three pattern rows.
	btnTstExtractConstraints.row = 7;
	btnTstExtractConstraints.column = 3;
	btnTstExtractConstraints.rowspan = 1;
	btnTstExtractConstraints.colspan = 1;
	btnTstExtractConstraints.fill = 4;
	btnTstExtractConstraints.anchor = 108;
	btnTstExtractConstraints.insets.top = 3;
	btnTstExtractConstraints.insets.left =3;
	btnTstExtractConstraints.insets.bottom = 0;
	btnTstExtractConstraints.insets.right =0;
	btnTstExtractConstraints.preferredHeight = 26;
	btnTstExtractConstraints.preferredWidth = 78;
((OWPanel)editor).add((OWFCButton2)btnTstExtract,btnTstExtractConstraints);
							fldExtractPattern = new OWFCTextField();
((OWFCTextField)fldExtractPattern).setName("fldExtractPattern");
								((OWFCTextField)fldExtractPattern).setSelectAllOnTab(false);
								((OWFCTextField)fldExtractPattern).setSelectAllOnFocus(false);
((OWFCTextField)fldExtractPattern).setText("");
								((OWFCTextField)fldExtractPattern).setEditable(true);
fldExtractPattern_text  = "";
        OWGridConstraints fldExtractPatternConstraints = new OWGridConstraints();
	fldExtractPatternConstraints.row = 7;
	fldExtractPatternConstraints.column = 2;
	fldExtractPatternConstraints.rowspan = 1;
	fldExtractPatternConstraints.colspan = 1;
	fldExtractPatternConstraints.fill = 4;
	fldExtractPatternConstraints.anchor = 108;
	fldExtractPatternConstraints.insets.top = 3;
	fldExtractPatternConstraints.insets.left =3;
	fldExtractPatternConstraints.insets.bottom = 0;
	fldExtractPatternConstraints.insets.right =0;
	fldExtractPatternConstraints.preferredHeight = 20;
	fldExtractPatternConstraints.preferredWidth = 4;
((OWPanel)editor).add((OWFCTextField)fldExtractPattern,fldExtractPatternConstraints);
        			btnOidLookup = new OWFCButton2();
((OWFCButton2)btnOidLookup).setName("btnOidLookup");
// The lookup button raises lookupTrg through its handler and sits right of the OID field in row 1.
btnOidLookup.setText("Lookup ...");
			btnOidLookup.setMnemonic((char)0);
			btnOidLookup.setActionCommand("Button1");
			((OWFCButton2)btnOidLookup).addActionListener(new OWMethodActionAdapter(this, "btnOidLookup_onAction"));
			btnOidLookup.setRolloverEnabled(false);
			btnOidLookup.setHorizontalAlignment(0);
			btnOidLookup.setHorizontalTextPosition( 11 );
			btnOidLookup.setVerticalAlignment(0);
			btnOidLookup.setVerticalTextPosition( 0 );

        OWGridConstraints btnOidLookupConstraints = new OWGridConstraints();
	btnOidLookupConstraints.row = 1;
	btnOidLookupConstraints.column = 4;
	btnOidLookupConstraints.rowspan = 1;
	btnOidLookupConstraints.colspan = 1;
	btnOidLookupConstraints.fill = 4;
	btnOidLookupConstraints.anchor = 108;
	btnOidLookupConstraints.insets.top = 3;
	btnOidLookupConstraints.insets.left =3;
	btnOidLookupConstraints.insets.bottom = 0;
	btnOidLookupConstraints.insets.right =0;
	btnOidLookupConstraints.preferredHeight = 26;
	btnOidLookupConstraints.preferredWidth = 78;
((OWPanel)editor).add((OWFCButton2)btnOidLookup,btnOidLookupConstraints);
							fldOid = new OWFCTextField();
((OWFCTextField)fldOid).setName("fldOid");
								((OWFCTextField)fldOid).setSelectAllOnTab(false);
								((OWFCTextField)fldOid).setSelectAllOnFocus(false);
((OWFCTextField)fldOid).setText("");
								((OWFCTextField)fldOid).setEditable(true);
fldOid_text  = "";
        OWGridConstraints fldOidConstraints = new OWGridConstraints();
	fldOidConstraints.row = 1;
	fldOidConstraints.column = 2;
	fldOidConstraints.rowspan = 1;
	// colspan 2 from column 2 ends before column 4, where the lookup button sits.
	fldOidConstraints.colspan = 2;
	fldOidConstraints.fill = 4;
	fldOidConstraints.anchor = 108;
	fldOidConstraints.insets.top = 3;
	fldOidConstraints.insets.left =3;
	fldOidConstraints.insets.bottom = 0;
	fldOidConstraints.insets.right =0;
	fldOidConstraints.preferredHeight = 20;
	fldOidConstraints.preferredWidth = 4;
((OWPanel)editor).add((OWFCTextField)fldOid,fldOidConstraints);
        			lblOid = new OWFCLabel();
((OWFCLabel)lblOid).setName("lblOid");
// The OID caption is stored in lblOid_text here; setGUIDefaults writes the same text onto the
// label.
lblOid_text  = "SNMP OID";
        OWGridConstraints lblOidConstraints = new OWGridConstraints();
	lblOidConstraints.row = 1;
	lblOidConstraints.column = 1;
	lblOidConstraints.rowspan = 1;
	lblOidConstraints.colspan = 1;
	lblOidConstraints.fill = 4;
	lblOidConstraints.anchor = 108;
	lblOidConstraints.insets.top = 3;
	lblOidConstraints.insets.left =10;
	lblOidConstraints.insets.bottom = 0;
	lblOidConstraints.insets.right =0;
	lblOidConstraints.preferredHeight = 16;
	lblOidConstraints.preferredWidth = 38;
((OWPanel)editor).add((OWFCLabel)lblOid,lblOidConstraints);
        			lblDescription = new OWFCLabel();
((OWFCLabel)lblDescription).setName("lblDescription");
lblDescription_text  = "Description";
        OWGridConstraints lblDescriptionConstraints = new OWGridConstraints();
	// Row 4, column 1 puts this label beside fldDescription even though it is added after every
	// other editor widget.
	lblDescriptionConstraints.row = 4;
	lblDescriptionConstraints.column = 1;
	lblDescriptionConstraints.rowspan = 1;
	lblDescriptionConstraints.colspan = 1;
	lblDescriptionConstraints.fill = 4;
	lblDescriptionConstraints.anchor = 108;
	lblDescriptionConstraints.insets.top = 3;
	lblDescriptionConstraints.insets.left =10;
	lblDescriptionConstraints.insets.bottom = 0;
	lblDescriptionConstraints.insets.right =0;
	lblDescriptionConstraints.preferredHeight = 16;
	lblDescriptionConstraints.preferredWidth = 38;
((OWPanel)editor).add((OWFCLabel)lblDescription,lblDescriptionConstraints);
		// tableRef is a whole TableEditorJAVAGUI nested in P2's Center region and is the only
		// child added with useDefaultSize true. If it implements IOWRuntimeForm, the walks in
		// initListeners and stopListeners reach it by descending through P2.
		tableRef = new TableEditorJAVAGUI();
((TableEditorJAVAGUI)tableRef).setName("tableRef");
  OWBorderConstraints tableRefConstraints = new OWBorderConstraints();
	tableRefConstraints.position = "Center";
	tableRefConstraints.useDefaultSize = true;
	tableRefConstraints.preferredHeight = 20;
	tableRefConstraints.preferredWidth = 20;
        ((OWPanel)P2).add((TableEditorJAVAGUI)tableRef,tableRefConstraints);
        // setGUIDefaults has to come after every widget field above has been assigned, because it
        // casts each one and calls setters on it; running it earlier would dereference fields that
        // are still unset.
        this.setGUIDefaults();
        // post_onCreate runs last, so it sees the widgets fully built and styled.
        this.post_onCreate();
    }
    /**
     * Copies each widget's current text into its *_text field, covering all seven buttons, ten
     * labels and seven text fields, 24 in total; the three data widgets are left out. After a user
     * types into fldOid, fldOid_text holds the typed text only once this method has run. Until
     * then, code that reads it sees the value from the previous call, or the empty string seeded
     * in onCreate.
     */
    @Override
    public void getScreenData() {
        checkComponentInstancesForReferencePanel(this,"getScreenData");
btnCodeDelete_text = ((OWFCButton2)btnCodeDelete).getText();
btnCodeAdd_text = ((OWFCButton2)btnCodeAdd).getText();
btnCodeEdit_text = ((OWFCButton2)btnCodeEdit).getText();
lblCodes_text = ((OWFCLabel)lblCodes).getText();
fldDescription_text = ((OWFCTextField)fldDescription).getText();
fldName_text = ((OWFCTextField)fldName).getText();
fldID_text = ((OWFCTextField)fldID).getText();
btnTstErr_text = ((OWFCButton2)btnTstErr).getText();
fldErrorPattern_text = ((OWFCTextField)fldErrorPattern).getText();
btnTstWarn_text = ((OWFCButton2)btnTstWarn).getText();
fldWarnPattern_text = ((OWFCTextField)fldWarnPattern).getText();
lblErrorPattern_text = ((OWFCLabel)lblErrorPattern).getText();
lblWarnPattern_text = ((OWFCLabel)lblWarnPattern).getText();
lblExtractPattern_text = ((OWFCLabel)lblExtractPattern).getText();
lblSyntax_text = ((OWFCLabel)lblSyntax).getText();
lblOidType_text = ((OWFCLabel)lblOidType).getText();
lblName_text = ((OWFCLabel)lblName).getText();
lblID_text = ((OWFCLabel)lblID).getText();
btnTstExtract_text = ((OWFCButton2)btnTstExtract).getText();
fldExtractPattern_text = ((OWFCTextField)fldExtractPattern).getText();
btnOidLookup_text = ((OWFCButton2)btnOidLookup).getText();
fldOid_text = ((OWFCTextField)fldOid).getText();
lblOid_text = ((OWFCLabel)lblOid).getText();
lblDescription_text = ((OWFCLabel)lblDescription).getText();
    }
    /**
     * The reverse of getScreenData over the same 24 widgets. onCreate seeds the *_text fields of
     * the labels and text fields but not those of the buttons, so a call made before any
     * getScreenData writes whatever the inherited button *_text fields hold into the button
     * captions.
     */
    @Override
    public void setScreenData() {
        checkComponentInstancesForReferencePanel(this,"setScreenData");
((OWFCButton2)btnCodeDelete).setText(btnCodeDelete_text);
((OWFCButton2)btnCodeAdd).setText(btnCodeAdd_text);
((OWFCButton2)btnCodeEdit).setText(btnCodeEdit_text);
((OWFCLabel)lblCodes).setText(lblCodes_text);
((OWFCTextField)fldDescription).setText(fldDescription_text);
((OWFCTextField)fldName).setText(fldName_text);
((OWFCTextField)fldID).setText(fldID_text);
((OWFCButton2)btnTstErr).setText(btnTstErr_text);
((OWFCTextField)fldErrorPattern).setText(fldErrorPattern_text);
((OWFCButton2)btnTstWarn).setText(btnTstWarn_text);
((OWFCTextField)fldWarnPattern).setText(fldWarnPattern_text);
((OWFCLabel)lblErrorPattern).setText(lblErrorPattern_text);
((OWFCLabel)lblWarnPattern).setText(lblWarnPattern_text);
((OWFCLabel)lblExtractPattern).setText(lblExtractPattern_text);
((OWFCLabel)lblSyntax).setText(lblSyntax_text);
((OWFCLabel)lblOidType).setText(lblOidType_text);
((OWFCLabel)lblName).setText(lblName_text);
((OWFCLabel)lblID).setText(lblID_text);
((OWFCButton2)btnTstExtract).setText(btnTstExtract_text);
((OWFCTextField)fldExtractPattern).setText(fldExtractPattern_text);
((OWFCButton2)btnOidLookup).setText(btnOidLookup_text);
((OWFCTextField)fldOid).setText(fldOid_text);
((OWFCLabel)lblOid).setText(lblOid_text);
((OWFCLabel)lblDescription).setText(lblDescription_text);
    }
/**
 * Depth-first walk over the component tree. A component implementing IOWRuntimeForm gets this
 * form's controller and then its own initListeners, and the walk does not descend into it. Any
 * other Container is searched recursively, and plain leaves are ignored. For example, the path
 * form → P2 → editor → widgets is searched through both panels. An exception from one nested form
 * stops the walk and propagates to the caller.
 */
private void initAllCompsListeners(Component[] pComps ) throws Exception {
		for (int i = 0; i < pComps.length; i++) {
			if (pComps[i] instanceof IOWRuntimeForm) {
				((OWFCParentPanel)pComps[i]).setFormController(getFormController(), true);
				((OWFCParentPanel)pComps[i]).initListeners();
			}
			else if ( pComps[i] instanceof Container) 
			initAllCompsListeners(((Container)pComps[i]).getComponents() );
		}
	}
@Override
public void initListeners() throws Exception{
		// The superclass listeners start before any nested form's listeners do; stopListeners
		// keeps the same order for stopping them.
		super.initListeners();
		
		Component[] comps = getComponents();
		initAllCompsListeners(comps);
	}
@Override
public void setReference(boolean pIsReference){
		// Stores the flag only. Nothing in this class changes its behaviour based on it.
		this.isReference =pIsReference;
	}
@Override
public boolean getReference(){
		// Returns the flag last given to setReference, or false if it was never called.
		return isReference;
	}
/**
 * Like initListeners, this also reaches a runtime form nested inside a plain container, such as
 * inside P2.
 */
@Override
public void stopListeners() throws Exception {
        // The superclass listeners are stopped first, and then those of the nested runtime forms,
        // found with the same walk that initListeners uses.
        super.stopListeners();

        stopAllCompsListeners(getComponents());
	}

/**
 * Same walk as initAllCompsListeners. The controller is assigned again just before stopping, so a
 * nested form is stopped with this form's controller set, even if it had none before. The first
 * exception ends the walk; onClose prints it and carries on.
 */
private void stopAllCompsListeners(Component[] comps) throws Exception {
		for (int i = 0; i < comps.length; i++) {
			if (comps[i] instanceof IOWRuntimeForm) {
				((OWFCParentPanel)comps[i]).setFormController(getFormController(), true);
				((IOWRuntimeForm)comps[i]).stopListeners();
			}
			else if (comps[i] instanceof Container)
				stopAllCompsListeners(((Container)comps[i]).getComponents());
		}
	}
/**
 * Always reports 390 by 100, whatever the contents or the 723 × 589 grid; this is the same pair as
 * the preferred sizes in P2's constraints.
 */
@Override
public Dimension getPreferredSize() {
	
	return new Dimension(390,100);
 }
    /**
     * Every button handler below has this shape. With a controller, the trigger name and the
     * clicked button go to processTrigger. Without one, handleTrigger runs the trigger locally and
     * any exception is only printed. The busy flag is raised before and cleared in finally, so it
     * is cleared even when processTrigger throws, and that exception still reaches the caller.
     */
    public void btnCodeDelete_onAction (java.awt.event.ActionEvent pActionEvent) {
                // The event source is passed to processTrigger as the originating component; the
                // local handleTrigger path does not receive it.
                java.awt.Component parentObj = (java.awt.Component) pActionEvent.getSource();
        if (getFormController() != null)
                getFormController().setBusy(true);
        try {
            if (getFormController() == null) {
                try{
                    handleTrigger("trgCodeDelete");
                } catch (Exception e) {System.out.println("Exception in handle trigger : trgCodeDelete");e.printStackTrace();}
            }
            else
            getFormController().processTrigger("trgCodeDelete",parentObj);
        } finally {
        if (getFormController() != null)
            getFormController().setBusy(false);
        }
            }
    /**
     * Same shape as the delete handler, raising trgCodeAdd. Add is the only code button that
     * starts enabled.
     */
    public void btnCodeAdd_onAction (java.awt.event.ActionEvent pActionEvent) {
                java.awt.Component parentObj = (java.awt.Component) pActionEvent.getSource();
        if (getFormController() != null)
                getFormController().setBusy(true);
        try {
            if (getFormController() == null) {
                try{
                    handleTrigger("trgCodeAdd");
                } catch (Exception e) {System.out.println("Exception in handle trigger : trgCodeAdd");e.printStackTrace();}
            }
            else
            getFormController().processTrigger("trgCodeAdd",parentObj);
        } finally {
        if (getFormController() != null)
            getFormController().setBusy(false);
        }
            }
    /**
     * Raises trgCodeEdit. The edit button starts disabled, so this handler runs only after
     * something outside this class enables it.
     */
    public void btnCodeEdit_onAction (java.awt.event.ActionEvent pActionEvent) {
                java.awt.Component parentObj = (java.awt.Component) pActionEvent.getSource();
        if (getFormController() != null)
                getFormController().setBusy(true);
        try {
            if (getFormController() == null) {
                try{
                    handleTrigger("trgCodeEdit");
                } catch (Exception e) {System.out.println("Exception in handle trigger : trgCodeEdit");e.printStackTrace();}
            }
            else
            getFormController().processTrigger("trgCodeEdit",parentObj);
        } finally {
        if (getFormController() != null)
            getFormController().setBusy(false);
        }
            }
    /**
     * Raises errTrg from the Test button beside the error pattern field.
     */
    public void btnTstErr_onAction (java.awt.event.ActionEvent pActionEvent) {
                java.awt.Component parentObj = (java.awt.Component) pActionEvent.getSource();
        if (getFormController() != null)
                getFormController().setBusy(true);
        try {
            if (getFormController() == null) {
                try{
                    handleTrigger("errTrg");
                } catch (Exception e) {System.out.println("Exception in handle trigger : errTrg");e.printStackTrace();}
            }
            else
            getFormController().processTrigger("errTrg",parentObj);
        } finally {
        if (getFormController() != null)
            getFormController().setBusy(false);
        }
            }
    /**
     * Raises warnTrg from the Test button beside the warn pattern field.
     */
    public void btnTstWarn_onAction (java.awt.event.ActionEvent pActionEvent) {
                java.awt.Component parentObj = (java.awt.Component) pActionEvent.getSource();
        if (getFormController() != null)
                getFormController().setBusy(true);
        try {
            if (getFormController() == null) {
                try{
                    handleTrigger("warnTrg");
                } catch (Exception e) {System.out.println("Exception in handle trigger : warnTrg");e.printStackTrace();}
            }
            else
            getFormController().processTrigger("warnTrg",parentObj);
        } finally {
        if (getFormController() != null)
            getFormController().setBusy(false);
        }
            }
    /**
     * Raises extractTrg from the Test button beside the extract pattern field.
     */
    public void btnTstExtract_onAction (java.awt.event.ActionEvent pActionEvent) {
                java.awt.Component parentObj = (java.awt.Component) pActionEvent.getSource();
        if (getFormController() != null)
                getFormController().setBusy(true);
        try {
            if (getFormController() == null) {
                try{
                    handleTrigger("extractTrg");
                } catch (Exception e) {System.out.println("Exception in handle trigger : extractTrg");e.printStackTrace();}
            }
            else
            getFormController().processTrigger("extractTrg",parentObj);
        } finally {
        if (getFormController() != null)
            getFormController().setBusy(false);
        }
            }
    /**
     * Raises lookupTrg from the button beside the OID field.
     */
    public void btnOidLookup_onAction (java.awt.event.ActionEvent pActionEvent) {
                java.awt.Component parentObj = (java.awt.Component) pActionEvent.getSource();
        if (getFormController() != null)
                getFormController().setBusy(true);
        try {
            if (getFormController() == null) {
                try{
                    handleTrigger("lookupTrg");
                } catch (Exception e) {System.out.println("Exception in handle trigger : lookupTrg");e.printStackTrace();}
            }
            else
            getFormController().processTrigger("lookupTrg",parentObj);
        } finally {
        if (getFormController() != null)
            getFormController().setBusy(false);
        }
            }
/**
 * Finds a component by the name given with setName in onCreate, such as "fldOid", and reads the
 * named property reflectively. An unknown component name raises a plain Exception with the name in
 * its message instead of returning null.
 */
public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception {
        Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (comp == null)
            throw new Exception(pComponentName +" is an invalid component name!");
        return OWReflectionUtil.getObjectPropertyValue(comp, pPropertyName);
    }
/**
 * Same name lookup as getGUIPropertyValue, then writes the value reflectively; an unknown name
 * throws before anything is changed.
 */
public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception {
        Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (comp == null)
            throw new Exception(pComponentName +" is an invalid component name!");
        OWReflectionUtil.setObjectPropertyValue(comp, pPropertyName, pPropertyValue);
    }
/**
 * Same name lookup, then invokes the named method with the single parameter and returns whatever
 * that method returns.
 */
public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception {
        Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (comp == null)
            throw new Exception(pComponentName +" is an invalid component name!");
        return OWReflectionUtil.invokeComponentMethod(comp, pMethodName, pParam);
    }
@Override
public Vector readModel(String pName){
		Vector retVec = new Vector();
		return retVec;
	}
@Override
public void storeModel(String pObjectName,IOWRuntime pRuntimeObject){
		Object obj = null;

	}
}
