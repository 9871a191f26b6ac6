/*
 * Builds a form whose grid cell holds one panel: a table editor fills the upper part and an editor
 * strip along the bottom holds labelled ID and Name text fields. onCreate builds the component
 * tree and then calls setGUIDefaults, which sets bounds, colours, fonts and tooltips on each
 * widget. getScreenData and setScreenData copy text between the widgets and the *_text fields.
 * initListeners and stopListeners walk nested containers so that embedded runtime forms get this
 * form's controller. Named components can be read, written or invoked by reflection through their
 * setName names.
 */
package com.obviro.redcell.devicedriver.base.sdk.options;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWBorderConstraints;
import com.obviro.common.layout.OWBorderLayout;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCTextField;
import com.obviro.common.widget.components.OWPanel;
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

import javax.swing.plaf.ColorUIResource;

public class ImageTypesPanelJAVAGUI extends ImageTypesPanelGENERIC {

    MouseEvent mouseEvent = null;
    /**
     * Holds the value passed to setReference and returned by getReference.
     */
    boolean isReference = false;

    //%begin constructors
    public ImageTypesPanelJAVAGUI() {
        super();
        // onCreate runs after the superclass constructor. Any failure while building the component
        // tree is printed and rethrown unchecked with the class name, so construction fails
        // instead of yielding a half-built form.
        try {
            this.onCreate();
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
        }
    }

    public ImageTypesPanelJAVAGUI(String pId) {
        super(pId);
        try {
            this.onCreate();
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
        }
    }

    public ImageTypesPanelJAVAGUI(Hashtable pFormProps) {
        super(pFormProps);
        try {
            this.onCreate();
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
        }
    }

    //end constructors

    //%begin getFormThread method
/**
 * Return the form thread that will run / control this runtime form
 */
    public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
        // Each call wraps the given work in a new OWFormThread.
        return new OWFormThread(pWork);
    }

    //end getFormThread method

    //%begin getFormType method
    public int getFormType() {
        return 1;
    }

    //end getFormType method

    //%begin event delegate methods
    /**
     This method will be called  when this form is shown
     */
    public void onShow() {
        this.pre_onShow();

        // Every lifecycle method follows the same order: the pre_ hook, then the reference-panel
        // check with the event name, then its own work, then the post_ hook.
        checkComponentInstancesForReferencePanel(this, "onShow");
        // P1_title is set to an empty string in onCreate, so the title stays empty unless
        // something assigns P1_title before the form is shown.
        this.setTitle(P1_title);
        this.post_onShow();
    }

    /**
     This method will be called  when this form is closed
     */
    public void onClose() {
        this.pre_onClose();

        // The superclass close runs before this form's listeners stop. A failure in stopListeners
        // is printed and swallowed so that post_onClose still runs.
        super.onClose();
        checkComponentInstancesForReferencePanel(this, "onClose");
        try {
            this.stopListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.post_onClose();
    }

    /**
     This method will be called  when this form becomes visible on-screen
     */
    public void onVisible() {
        this.pre_onVisible();

        checkComponentInstancesForReferencePanel(this, "onVisible");
        this.post_onVisible();
    }

    /**
     This method will be called  when this form is activated
     */
    public void onActivate() {
        this.pre_onActivate();

        checkComponentInstancesForReferencePanel(this, "onActivate");
        // The controller is marked busy and then released straight away, with no work in between.
        // It is therefore not busy when post_onActivate runs; the null checks skip both calls when
        // no controller is attached.
        if (this.getFormController() != null)
            this.getFormController().setBusy(true);

        if (this.getFormController() != null)
            this.getFormController().setBusy(false);

        this.post_onActivate();
    }

    /**
     This method will be called  when this form is deactivated
     */
    public void onDeactivate() {
        this.pre_onDeactivate();

        checkComponentInstancesForReferencePanel(this, "onDeactivate");
        this.post_onDeactivate();
    }

    /**
     This method will be called  when this form is initialized
     */
    public void onInit() {
        this.pre_onInit();

        // The superclass initialisation runs after the pre_ hook and before the reference check.
        super.onInit();

        checkComponentInstancesForReferencePanel(this, "onInit");

        this.post_onInit();
    }

    //end event delegate methods

    //%begin setGUIDefaults method
    public void setGUIDefaults() {
        this.pre_setGUIDefaults();

        // Bounds here match the grid sizes set in onCreate. P2 covers 713 x 294, the editor strip
        // starts at y 194 with height 100 (194 + 100 = 294), and the table takes 0 to 194 above
        // it. Labels sit at x 10 and are 70 wide, ending at 80, the first column's width. Fields
        // start at x 83, which is 80 plus their 3-pixel left inset, and are 197 wide, ending at
        // 280 = 80 + 200. Row tops are 3 and 31, which is each 28-pixel row plus the 3-pixel top
        // inset.
        checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
        ((OWPanel) P2).setBorderTitle("");
        ((OWPanel) P2).setBorderVisible(true);
        ((OWPanel) P2).setPreferredSize(new Dimension(713, 294));
        ((OWPanel) P2).setName("P2");

        ((OWPanel) P2).setBounds(new Rectangle(0, 0, 713, 294));
        // The container panels get tab index -1, and both text fields below get tab index 0.
        P2.setTabIndex(-1);
        OWThemeUtility.setForeground(P2, new ColorUIResource(0x000000));
        OWThemeUtility.setBackground(P2, new ColorUIResource(0xeeeeee));
        P2.setEnabled(true);
        P2.setAllowDrop(false);
        P2.setAllowDrag(false);
        P2.setVisible(true);
        P2.setOpaque(true);
        OWThemeUtility.setFont(P2, new Font("Dialog.plain", 0, 12));

        ((OWPanel) editor).setBorderTitle("");
        ((OWPanel) editor).setBorderVisible(true);
        ((OWPanel) editor).setPreferredSize(new Dimension(713, 100));
        ((OWPanel) editor).setName("editor");

        ((OWPanel) editor).setBounds(new Rectangle(0, 194, 713, 100));
        editor.setTabIndex(-1);
        OWThemeUtility.setForeground(editor, new ColorUIResource(0x000000));
        OWThemeUtility.setBackground(editor, new ColorUIResource(0xeeeeee));
        editor.setEnabled(true);
        editor.setAllowDrop(false);
        editor.setAllowDrag(false);
        editor.setVisible(true);
        editor.setOpaque(true);
        OWThemeUtility.setFont(editor, new Font("Dialog.plain", 0, 12));

        ((OWFCTextField) fldID).setSelectAllOnTab(false);
        ((OWFCTextField) fldID).setSelectAllOnFocus(false);
        // The field is cleared each time defaults are applied, so any text typed earlier is lost
        // unless setScreenData writes fldID_text back afterwards.
        fldID.setText("");
        fldID.setEditable(true);
        ((OWFCTextField) fldID).setName("fldID");

        ((OWFCTextField) fldID).setBounds(new Rectangle(83, 3, 197, 25));
        fldID.setToolTipText("Unique ID for this firmware image type - For example CISCO_OS, CISCO_PARTIAL or CISCO_PATCH_OS");
        fldID.setTabIndex(0);
        OWThemeUtility.setForeground(fldID, new ColorUIResource(0x000000));
        OWThemeUtility.setBackground(fldID, new ColorUIResource(0xffffff));
        fldID.setEnabled(true);
        fldID.setAllowDrop(false);
        fldID.setAllowDrag(false);
        fldID.setVisible(true);
        fldID.setOpaque(true);
        OWThemeUtility.setFont(fldID, new Font("Dialog.plain", 0, 12));

        ((OWFCTextField) fldName).setSelectAllOnTab(false);
        ((OWFCTextField) fldName).setSelectAllOnFocus(false);
        fldName.setText("");
        fldName.setEditable(true);
        ((OWFCTextField) fldName).setName("fldName");

        ((OWFCTextField) fldName).setBounds(new Rectangle(83, 31, 197, 25));
        fldName.setToolTipText("Image name displayed in Redcell for this type. For example: Cisco OS, Cisco Partial, Cisco Patch");
        fldName.setTabIndex(0);
        OWThemeUtility.setForeground(fldName, new ColorUIResource(0x000000));
        OWThemeUtility.setBackground(fldName, new ColorUIResource(0xffffff));
        fldName.setEnabled(true);
        fldName.setAllowDrop(false);
        fldName.setAllowDrag(false);
        fldName.setVisible(true);
        fldName.setOpaque(true);
        OWThemeUtility.setFont(fldName, new Font("Dialog.plain", 0, 12));

        // The label text set here matches lblID_text from onCreate, so getScreenData reads back
        // the same string.
        lblID.setText("Image ID");
        ((OWFCLabel) lblID).setHorizontalAlignment(2);
        ((OWFCLabel) lblID).setVerticalAlignment(0);
        ((OWFCLabel) lblID).setDisplayedMnemonic(0);
        ((OWFCLabel) lblID).setHorizontalTextPosition(11);
        ((OWFCLabel) lblID).setVerticalTextPosition(0);
        ((OWFCLabel) lblID).setName("lblID");

        ((OWFCLabel) lblID).setBounds(new Rectangle(10, 3, 70, 25));
        lblID.setTabIndex(-1);
        OWThemeUtility.setForeground(lblID, new ColorUIResource(0x000000));
        OWThemeUtility.setBackground(lblID, new ColorUIResource(0xcccccc));
        lblID.setEnabled(true);
        lblID.setAllowDrop(false);
        lblID.setAllowDrag(false);
        lblID.setVisible(true);
        lblID.setOpaque(false);
        OWThemeUtility.setFont(lblID, new Font("Dialog.plain", 0, 12));

        lblName.setText("Name");
        ((OWFCLabel) lblName).setHorizontalAlignment(2);
        ((OWFCLabel) lblName).setVerticalAlignment(0);
        ((OWFCLabel) lblName).setDisplayedMnemonic(0);
        ((OWFCLabel) lblName).setHorizontalTextPosition(11);
        ((OWFCLabel) lblName).setVerticalTextPosition(0);
        ((OWFCLabel) lblName).setName("lblName");

        ((OWFCLabel) lblName).setBounds(new Rectangle(10, 31, 70, 25));
        lblName.setTabIndex(-1);
        OWThemeUtility.setForeground(lblName, new ColorUIResource(0x000000));
        OWThemeUtility.setBackground(lblName, new ColorUIResource(0xcccccc));
        lblName.setEnabled(true);
        lblName.setAllowDrop(false);
        lblName.setAllowDrag(false);
        lblName.setVisible(true);
        lblName.setOpaque(false);
        OWThemeUtility.setFont(lblName, new Font("Dialog.plain", 0, 12));

        ((TableEditorJAVAGUI) tableRef).setPreferredSize(new Dimension(713, 194));
        ((TableEditorJAVAGUI) tableRef).setName("tableRef");

        ((TableEditorJAVAGUI) tableRef).setBounds(new Rectangle(0, 0, 713, 194));
        // The table editor gets a darker foreground (0x333333) than the black used on the other
        // widgets.
        tableRef.setTabIndex(-1);
        OWThemeUtility.setForeground(tableRef, new ColorUIResource(0x333333));
        OWThemeUtility.setBackground(tableRef, new ColorUIResource(0xeeeeee));
        tableRef.setEnabled(true);
        tableRef.setAllowDrop(false);
        tableRef.setAllowDrag(false);
        tableRef.setVisible(true);
        tableRef.setOpaque(true);
        OWThemeUtility.setFont(tableRef, new Font("Dialog.plain", 0, 12));
        this.post_setGUIDefaults();
    }

    //end setGUIDefaults method

    //%begin onCreate method
    public void onCreate() {
        // removeAll runs after the superclass setup, so the tree built below is the only content
        // of this form.
        super.onCreate();
        this.removeAll();

        // The form size comes from the superclass form width and height, not from the 713 x 294
        // grid below.
        this.setSize(super.getFormWidth(), super.getFormHeight());
        // The form grid has one row and one column, sized to hold P2.
        OWGridLayout layout = new OWGridLayout();
        layout.addRow(new Double("294"), true);
        layout.addColumn(new Double("713"), true);
        this.setLayout(layout);

        this.setAllowDrag(false);
        this.setAllowDrop(false);
        // A theme failure is printed and construction goes on with whatever background is already
        // set.
        try {
            OWThemeUtility.getInstance();
            OWThemeUtility.setBackground(this, new Color(0xcecece));
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.setName("P1");

        // onShow reads this title later.
        P1_title = "";
        P2 = new OWPanel();
        ((OWPanel) P2).setName("P2");

        OWGridConstraints P2_constraints = new OWGridConstraints();
        // Grid rows and columns are counted from 1 here: row 1, column 1 is the only cell of the
        // form grid.
        P2_constraints.row = 1;
        P2_constraints.column = 1;
        P2_constraints.rowspan = 1;
        P2_constraints.colspan = 1;
        P2_constraints.fill = 4;
        P2_constraints.anchor = 108;
        P2_constraints.insets.top = 0;
        P2_constraints.insets.left = 0;
        P2_constraints.insets.bottom = 0;
        P2_constraints.insets.right = 0;
        P2_constraints.preferredHeight = 100;
        P2_constraints.preferredWidth = 390;
        OWBorderLayout P2_layout = new OWBorderLayout();
        ((OWPanel) P2).setLayout(P2_layout);
        this.add((OWPanel) P2, P2_constraints);

        // The editor strip goes in the south of P2's border layout, and the table editor takes the
        // centre.
        editor = new OWPanel();
        ((OWPanel) editor).setName("editor");

        OWBorderConstraints editor_constraints = new OWBorderConstraints();
        editor_constraints.position = "South";
        editor_constraints.useDefaultSize = false;
        editor_constraints.preferredHeight = 100;
        editor_constraints.preferredWidth = 550;
        // The strip grid has rows 28 + 28 + 44 = 100 and columns 80 + 200 + 433 = 713, matching
        // the strip's 100-pixel height and the 713-pixel width used in setGUIDefaults.
        OWGridLayout editor_layout = new OWGridLayout();
        editor_layout.addRow(new Double("28"), false);
        editor_layout.addRow(new Double("28"), false);
        editor_layout.addRow(new Double("44"), true);
        editor_layout.addColumn(new Double("80"), false);
        editor_layout.addColumn(new Double("200"), false);
        editor_layout.addColumn(new Double("433"), true);
        ((OWPanel) editor).setLayout(editor_layout);

        ((OWPanel) P2).add((OWPanel) editor, editor_constraints);

        // Only the text fields and labels are cast and added to the editor strip; P2 holds only
        // the strip and the table editor.
        fldID = new OWFCTextField();
        ((OWFCTextField) fldID).setName("fldID");
        ((OWFCTextField) fldID).setSelectAllOnTab(false);
        ((OWFCTextField) fldID).setSelectAllOnFocus(false);
        fldID.setText("");
        fldID.setEditable(true);
        // Starting the backing field empty means a setScreenData call before any getScreenData
        // puts an empty string into the widget, not null.
        fldID_text = "";
        OWGridConstraints fldID_constraints = new OWGridConstraints();
        // Row 1, column 2 places the ID field to the right of its label in column 1; the Name pair
        // uses row 2.
        fldID_constraints.row = 1;
        fldID_constraints.column = 2;
        fldID_constraints.rowspan = 1;
        fldID_constraints.colspan = 1;
        fldID_constraints.fill = 4;
        fldID_constraints.anchor = 108;
        fldID_constraints.insets.top = 3;
        fldID_constraints.insets.left = 3;
        fldID_constraints.insets.bottom = 0;
        fldID_constraints.insets.right = 0;
        fldID_constraints.preferredHeight = 20;
        fldID_constraints.preferredWidth = 4;
        ((OWPanel) editor).add((OWFCTextField) fldID, fldID_constraints);

        fldName = new OWFCTextField();
        ((OWFCTextField) fldName).setName("fldName");
        ((OWFCTextField) fldName).setSelectAllOnTab(false);
        ((OWFCTextField) fldName).setSelectAllOnFocus(false);
        fldName.setText("");
        fldName.setEditable(true);
        fldName_text = "";
        OWGridConstraints fldName_constraints = new OWGridConstraints();
        fldName_constraints.row = 2;
        fldName_constraints.column = 2;
        fldName_constraints.rowspan = 1;
        fldName_constraints.colspan = 1;
        fldName_constraints.fill = 4;
        fldName_constraints.anchor = 108;
        fldName_constraints.insets.top = 3;
        fldName_constraints.insets.left = 3;
        fldName_constraints.insets.bottom = 0;
        fldName_constraints.insets.right = 0;
        fldName_constraints.preferredHeight = 20;
        fldName_constraints.preferredWidth = 4;
        ((OWPanel) editor).add((OWFCTextField) fldName, fldName_constraints);

        lblID = new OWFCLabel();
        ((OWFCLabel) lblID).setName("lblID");
        // The label widget gets its text only in setGUIDefaults; this backing field holds the same
        // string.
        lblID_text = "Image ID";
        OWGridConstraints lblID_constraints = new OWGridConstraints();
        lblID_constraints.row = 1;
        lblID_constraints.column = 1;
        lblID_constraints.rowspan = 1;
        lblID_constraints.colspan = 1;
        lblID_constraints.fill = 4;
        lblID_constraints.anchor = 108;
        lblID_constraints.insets.top = 3;
        lblID_constraints.insets.left = 10;
        lblID_constraints.insets.bottom = 0;
        lblID_constraints.insets.right = 0;
        lblID_constraints.preferredHeight = 16;
        lblID_constraints.preferredWidth = 38;
        ((OWPanel) editor).add((OWFCLabel) lblID, lblID_constraints);

        lblName = new OWFCLabel();
        ((OWFCLabel) lblName).setName("lblName");
        lblName_text = "Name";
        OWGridConstraints lblName_constraints = new OWGridConstraints();
        lblName_constraints.row = 2;
        lblName_constraints.column = 1;
        lblName_constraints.rowspan = 1;
        lblName_constraints.colspan = 1;
        lblName_constraints.fill = 4;
        lblName_constraints.anchor = 108;
        lblName_constraints.insets.top = 3;
        lblName_constraints.insets.left = 10;
        lblName_constraints.insets.bottom = 0;
        lblName_constraints.insets.right = 0;
        lblName_constraints.preferredHeight = 16;
        lblName_constraints.preferredWidth = 38;
        ((OWPanel) editor).add((OWFCLabel) lblName, lblName_constraints);

        // The table editor is itself a runtime form. initAllCompsListeners finds it through P2 and
        // gives it this form's controller.
        tableRef = new TableEditorJAVAGUI();
        ((TableEditorJAVAGUI) tableRef).setName("tableRef");
        OWBorderConstraints tableRef_constraints = new OWBorderConstraints();
        tableRef_constraints.position = "Center";
        // With the default size in the centre slot, the table gets the space left above the
        // 100-pixel strip: 294 - 100 = 194, the height given in setGUIDefaults.
        tableRef_constraints.useDefaultSize = true;
        tableRef_constraints.preferredHeight = 20;
        tableRef_constraints.preferredWidth = 20;
        ((OWPanel) P2).add((TableEditorJAVAGUI) tableRef, tableRef_constraints);

        // Defaults are applied only after every widget exists, because setGUIDefaults casts and
        // configures each one. post_onCreate then sees the finished form.
        this.setGUIDefaults();
        this.post_onCreate();
    }

    //end onCreate method

    //%begin getScreenData method
    public void getScreenData() {
        // Widget text is copied into the backing fields, label text included, so the fields
        // reflect what is on screen at this moment.
        checkComponentInstancesForReferencePanel(this, "getScreenData");
        fldID_text = fldID.getText();
        fldName_text = fldName.getText();
        lblID_text = lblID.getText();
        lblName_text = lblName.getText();
    }

    //end getScreenData method

    //%begin setScreenData method
    public void setScreenData() {
        // This is the reverse of getScreenData. Any null backing field is passed straight to
        // setText.
        checkComponentInstancesForReferencePanel(this, "setScreenData");
        fldID.setText(fldID_text);
        fldName.setText(fldName_text);
        lblID.setText(lblID_text);
        lblName.setText(lblName_text);
    }

    //end setScreenData method

    //%begin initListeners and stoplisteners methods
    private void initAllCompsListeners(Component[] pComps) throws Exception {
        // Descent is depth-first. A component that is a runtime form gets the controller and its
        // own initListeners, and its children are not searched here. Any other Container is
        // searched recursively, and plain components are skipped. A runtime form is cast to
        // OWFCParentPanel, so it must be one.
        for (int i = 0; i < pComps.length; i++) {
            if (pComps[i] instanceof IOWRuntimeForm) {
                ((OWFCParentPanel) pComps[i]).setFormController(this.getFormController(), true);
                ((OWFCParentPanel) pComps[i]).initListeners();
            } else if (pComps[i] instanceof Container) {
                initAllCompsListeners(((Container) pComps[i]).getComponents());
            }
        }
    }

    public void initListeners() throws Exception {
        // The superclass listeners start before those of the nested runtime forms.
        super.initListeners();
        Component[] comps = this.getComponents();

        initAllCompsListeners(comps);
    }

    public void setReference(boolean pIsReference) {
        isReference = pIsReference;
    }

    public boolean getReference() {
        return isReference;
    }

    /**
     * This mirrors initAllCompsListeners: each nested runtime form has the controller set again
     * before its listeners stop.
     */
    private void stopAllCompsListeners(Component[] pComps) throws Exception {
        for (int i = 0; i < pComps.length; i++) {
            if (pComps[i] instanceof IOWRuntimeForm) {
                ((OWFCParentPanel) pComps[i]).setFormController(this.getFormController(), true);
                ((IOWRuntimeForm) pComps[i]).stopListeners();
            } else if (pComps[i] instanceof Container) {
                stopAllCompsListeners(((Container) pComps[i]).getComponents());
            }
        }
    }

    public void stopListeners() throws Exception {
        // The superclass listeners stop before those of the nested forms; onClose prints and
        // ignores any exception raised here.
        super.stopListeners();
        Component[] comps = this.getComponents();
        // Nested containers are searched the same way as in initListeners.
        stopAllCompsListeners(comps);
    }

    //end initListeners and stoplisteners methods

    //%begin getPreferredSize
    public Dimension getPreferredSize() {
        // The fixed 390 x 100 matches P2's preferred size in its grid constraints, not the 713 x
        // 294 bounds set in setGUIDefaults.
        return new Dimension(390, 100);
    }

    //end getPreferredSize

    //%begin getGUIPropertyValue/setGUIPropertyValue methods
    public Object getGUIPropertyValue(String pComponentName, String pPropertyName)
            throws Exception {
        // Names are the ones given with setName in onCreate, such as "fldID" or "tableRef". An
        // unknown name throws an exception naming it, before any property access.
        Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (comp == null) {
            throw new Exception(pComponentName + " is an invalid component name!");
        }
        return OWReflectionUtil.getObjectPropertyValue(comp, pPropertyName);
    }


    public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue)
            throws Exception {
        Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (comp == null) {
            throw new Exception(pComponentName + " is an invalid component name!");
        }
        OWReflectionUtil.setObjectPropertyValue(comp, pPropertyName, pPropertyValue);
    }

    /**
     * The lookup and error are the same as for property access. The single pParam is passed to the
     * named method, and its return value is handed back.
     */
    public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam)
            throws Exception {
        Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (comp == null) {
            throw new Exception(pComponentName + " is an invalid component name!");
        }
        return OWReflectionUtil.invokeComponentMethod(comp, pMethodName, pParam);
    }

    //end getGUIPropertyValue/setGUIPropertyValue methods


    public Vector readModel(String pName) {
        // A new empty Vector is returned for any pName.
        Vector retVec = new Vector();

        return retVec;
    }

    public void storeModel(String pObjectName, IOWRuntime pRuntimeObject) {
        Object obj = null;
    }

}
