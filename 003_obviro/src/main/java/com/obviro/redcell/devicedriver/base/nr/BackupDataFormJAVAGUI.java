/*
 * Builds and runs a small form with a label and a data widget placed side by side on a grid, on
 * top of the state and hooks of BackupDataFormGENERIC. Each constructor runs onCreate, which lays
 * out the grid, creates both widgets and then applies their visual defaults. Every lifecycle
 * method wraps its work in matching pre_ and post_ hooks and a reference-panel check. Listener
 * start and stop walk the child components, and the reflection helpers reach children by the names
 * set in onCreate.
 */
package com.obviro.redcell.devicedriver.base.nr;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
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

import javax.swing.plaf.ColorUIResource;

/**
 * Mouse and reference state sit beside the fields inherited from the generic form; only
 * isReference is read or written in the code here.
 */
public class BackupDataFormJAVAGUI extends BackupDataFormGENERIC {

    //AWT MouseEvent Object
    MouseEvent mouseEvent = null;

    //Reference
    boolean isReference = false;

    // *******************************************************************
    // CONSTRUCTORS
    // *******************************************************************

    // Default Constructor
    public BackupDataFormJAVAGUI() {
        super();

        // Any failure while building the form is printed and rethrown unchecked, so a half-built
        // form is never returned to the caller.
        try {
            onCreate();
        } catch (Exception _e) {
            _e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + getClass().getName());
        }
    }

    // Constructor with ID
    public BackupDataFormJAVAGUI(String pId) {
        super(pId);
        try {

            onCreate();
        } catch (Exception _e) {
            _e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + getClass().getName());
        }
    }

    // Constructor with Props
    public BackupDataFormJAVAGUI(Hashtable pFormProps) {
        super(pFormProps);
        try {

            onCreate();
        } catch (Exception _e) {
            _e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + getClass().getName());
        }
    }

    /**
     * Each call wraps the given work in a new OWFormThread; no thread is cached on the form.
     */
    public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
        return new OWFormThread(pWork);
    }

    public int getFormType() {
        return 1;
    }

    public void onShow() {
        pre_onShow();
        checkComponentInstancesForReferencePanel(this, "onShow");
        setTitle(this.Form1_title);
        post_onShow();
    }

    public void onClose() {
        pre_onClose();
        // The superclass closes first, then child listeners stop; an exception from stopping is
        // printed and swallowed so post_onClose still runs.
        super.onClose();
        checkComponentInstancesForReferencePanel(this, "onClose");
        try {

            stopListeners();
        } catch (Exception _e) {
            _e.printStackTrace();
        }
        post_onClose();
    }

    public void onVisible() {
        pre_onVisible();
        checkComponentInstancesForReferencePanel(this, "onVisible");
        post_onVisible();
    }

    public void onActivate() {
        pre_onActivate();
        checkComponentInstancesForReferencePanel(this, "onActivate");
        // The busy flag is raised and lowered only when a form controller is attached; with none,
        // activation just runs the hooks and the check.
        if (getFormController() != null) {
            getFormController().setBusy(true);
        }


        if (getFormController() != null) {
            getFormController().setBusy(false);
        }
        post_onActivate();
    }

    public void onDeactivate() {
        pre_onDeactivate();
        checkComponentInstancesForReferencePanel(this, "onDeactivate");
        post_onDeactivate();
    }

    public void onInit() {
        pre_onInit();
        super.onInit();
        checkComponentInstancesForReferencePanel(this, "onInit");
        post_onInit();
    }

    // Set
    public void setGUIDefaults() {
        // Assumes onCreate has already assigned fldOption and lblOptions, since every step below
        // dereferences them.
        pre_setGUIDefaults();
        checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
        // CONTROLS
        this.fldOption.setOnMouseClick("");
        this.fldOption.setOnMouseDoubleClick("");
        this.fldOption.setOnMousePopup("");
        this.fldOption.setOnMouseClick("");
        this.fldOption.setOnMouseDoubleClick("");
        this.fldOption.setOnMousePopup("");
        ((OWGDataWidget) this.fldOption).setName("fldOption");
        ((OWGDataWidget) this.fldOption).setBounds(new Rectangle(113, 13, 297, 25));
        this.fldOption.setTabIndex(0);
        OWThemeUtility.setForeground(this.fldOption, new ColorUIResource(
                -16777216));
        OWThemeUtility.setBackground(this.fldOption,
                new ColorUIResource(-1118482));
        this.fldOption.setEnabled(true);
        this.fldOption.setAllowDrop(false);
        this.fldOption.setAllowDrag(false);
        this.fldOption.setVisible(true);
        this.fldOption.setOpaque(true);
        OWThemeUtility.setFont(this.fldOption, new Font("Dialog.plain", 0, 12));
        this.fldOption.setViewType(7);
        // JLabel
        this.lblOptions.setText("Backup Option:");
        ((OWFCLabel) this.lblOptions).setHorizontalAlignment(2);
        ((OWFCLabel) this.lblOptions).setVerticalAlignment(0);
        ((OWFCLabel) this.lblOptions).setDisplayedMnemonic(0);
        ((OWFCLabel) this.lblOptions).setHorizontalTextPosition(11);
        ((OWFCLabel) this.lblOptions).setVerticalTextPosition(0);
        ((OWFCLabel) this.lblOptions).setName("lblOptions");
        ((OWFCLabel) this.lblOptions).setBounds(new Rectangle(3, 13, 107, 25));
        this.lblOptions.setTabIndex(-1);
        OWThemeUtility.setForeground(this.lblOptions,
                new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(this.lblOptions,
                new ColorUIResource(-3355444));
        this.lblOptions.setEnabled(true);
        this.lblOptions.setAllowDrop(false);
        this.lblOptions.setAllowDrag(false);
        this.lblOptions.setVisible(true);
        this.lblOptions.setOpaque(false);
        OWThemeUtility.setFont(this.lblOptions, new Font("Dialog.plain", 0, 12));

        post_setGUIDefaults();
    }

    // Create
    public void onCreate() {
        super.onCreate();

        // Clears any children the superclass added, so the grid below holds only the two widgets
        // built here.
        removeAll();

        setSize(super.getFormWidth(), super.getFormHeight());
        // Three rows (10, 28, 120) by three columns (110, 300, 126); the boolean passed is true
        // only for the last row and the last column.
        OWGridLayout _layout = new OWGridLayout();
        _layout.addRow(new Double("10"), false);

        _layout.addRow(new Double("28"), false);

        _layout.addRow(new Double("120"), true);

        _layout.addColumn(new Double("110"), false);

        _layout.addColumn(new Double("300"), false);

        _layout.addColumn(new Double("126"), true);
        this.setLayout(_layout);
        this.setAllowDrag(false);
        this.setAllowDrop(false);
        try {
            OWThemeUtility.getInstance();
            OWThemeUtility.setBackground(this, new Color(-3223858));
        } catch (Exception _e) {
            _e.printStackTrace();
        }
        setName("Form1");
        Form1_title = "";

        // The name set here is the key the reflection helpers use to find this widget.
        this.fldOption = new OWGDataWidget();
        ((OWGDataWidget) this.fldOption).setName("fldOption");
        this.fldOption.setFloatable(true);
        this.fldOption.setSort(0);
        this.fldOption.setClip(0);
        this.fldOption.setLines(0);
        this.fldOption.setAutoResizeMode(0);
        this.fldOption.setSelectionMode(0);
        this.fldOption.setCellHeightSpacing(6);
        this.fldOption.setCellWidthSpacing(1);
        this.fldOption.setRowSelectionAllowed(true);
        this.fldOption.setColSelectionAllowed(false);
        this.fldOption.setViewCount(6);
        this.fldOption.setOrientation(0);
        this.fldOption.setStretch(0);
        this.fldOption.setAutoToolTipPolicy(0);
        this.fldOption.setVerticalAlignment(1);
        this.fldOption.setHorizontalAlignment(2);
        this.fldOption.setScrollToRow(-1);
        this.fldOption.setSelectionBackground(new Color(-3355393));
        this.fldOption.setSelectionForeground(new Color(-16777216));
        this.fldOption.setLinesColor(new Color(-6710887));
        this.fldOption.setModel(this.fldOptionStyleModel);
        this.fldOption.setColumnHeaderModel(this.fldOptionColHeaderStyleModel);
        this.fldOption.setRowHeaderModel(this.fldOptionRowHeaderStyleModel);
        this.fldOption.setAutoRefresh(true);
        this.fldOption.setViewType(7);
        OWGridConstraints _fldOptionConstraints = new OWGridConstraints();
        // The widget takes row 2, column 2, beside the label in column 1 of the same row.
        _fldOptionConstraints.row = 2;
        _fldOptionConstraints.column = 2;
        _fldOptionConstraints.rowspan = 1;
        _fldOptionConstraints.colspan = 1;
        _fldOptionConstraints.fill = 4;
        _fldOptionConstraints.anchor = 108;
        _fldOptionConstraints.insets.top = 3;
        _fldOptionConstraints.insets.left = 3;
        _fldOptionConstraints.insets.bottom = 0;
        _fldOptionConstraints.insets.right = 0;
        _fldOptionConstraints.preferredHeight = 25;
        _fldOptionConstraints.preferredWidth = 31;
        add((OWGDataWidget) this.fldOption, _fldOptionConstraints);

        this.lblOptions = new OWFCLabel();
        ((OWFCLabel) this.lblOptions).setName("lblOptions");
        this.lblOptions_text = "Backup Option:";
        OWGridConstraints _lblOptionsConstraints = new OWGridConstraints();
        _lblOptionsConstraints.row = 2;
        _lblOptionsConstraints.column = 1;
        _lblOptionsConstraints.rowspan = 1;
        _lblOptionsConstraints.colspan = 1;
        _lblOptionsConstraints.fill = 4;
        _lblOptionsConstraints.anchor = 108;
        _lblOptionsConstraints.insets.top = 3;
        _lblOptionsConstraints.insets.left = 3;
        _lblOptionsConstraints.insets.bottom = 0;
        _lblOptionsConstraints.insets.right = 0;
        _lblOptionsConstraints.preferredHeight = 16;
        _lblOptionsConstraints.preferredWidth = 38;
        add((OWFCLabel) this.lblOptions, _lblOptionsConstraints);

        // Defaults must run after both widgets exist and are added, because setGUIDefaults writes
        // straight to them.
        setGUIDefaults();

        post_onCreate();
    }

    // Get
    public void getScreenData() {
        checkComponentInstancesForReferencePanel(this, "getScreenData");
        // Only the label text is copied to its field; the data widget's contents are not read
        // here.
        this.lblOptions_text = this.lblOptions.getText();
    }

    // Set
    public void setScreenData() {
        checkComponentInstancesForReferencePanel(this, "setScreenData");
        // Pushes the stored label text back onto the screen, the reverse of getScreenData.
        this.lblOptions.setText(this.lblOptions_text);
    }


    /**
     * Recursion stops at a child that is a runtime form: that child gets this form's controller
     * and starts its own listeners, and its descendants are not walked from here. Any other
     * container is searched in depth. A runtime-form child is assumed to also be an
     * OWFCParentPanel.
     */
    private void initAllCompsListeners(Component[] pComps) throws Exception {
        for (int i = 0; i < pComps.length; i++) {
            if (pComps[i] instanceof IOWRuntimeForm) {
                ((OWFCParentPanel) pComps[i]).setFormController(getFormController(), true);
                ((OWFCParentPanel) pComps[i]).initListeners();
            } else if (pComps[i] instanceof Container) {
                initAllCompsListeners(((Container) pComps[i]).getComponents());
            }
        }

        return;
    }

    // Start Listeners
    public void initListeners() throws Exception {
        // The superclass's listeners start before those of any nested runtime forms.
        super.initListeners();
        Component[] _comps = getComponents();
        initAllCompsListeners(_comps);


    }

    //reference
    public void setReference(boolean pIsReference) {
        // Marks this form as used by reference; the flag is only stored and handed back by
        // getReference.
        this.isReference = pIsReference;
    }

    //get is reference
    public boolean getReference() {
        return this.isReference;
    }

    // comps - stop listeners
    public void stopListeners() throws Exception {
        super.stopListeners();
        Component[] _comps = getComponents();
        // Unlike initListeners, this loop visits direct children only, so a runtime form nested
        // inside a plain container is not stopped here.
        for (int i = 0; i < _comps.length; i++) {
            if (_comps[i] instanceof IOWRuntimeForm) {
                ((OWFCParentPanel) _comps[i]).setFormController(getFormController(), true);
                ((IOWRuntimeForm) _comps[i]).stopListeners();
            }
        }
    }

    // Preferred Size
    public Dimension getPreferredSize() {
        // A fixed size, independent of the grid's row and column sums and of the form's set size.
        return new Dimension(390, 251);
    }

    public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception {
        // The lookup goes by the component name given with setName, so "fldOption" or "lblOptions"
        // reach the two widgets; an unknown name raises a checked Exception naming it.
        Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (_comp == null) {
            throw new Exception(pComponentName + " is an invalid component name!");
        }
        Object _retValue = OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
        return _retValue;
    }

    public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception {
        Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (_comp == null) {
            throw new Exception(pComponentName + " is an invalid component name!");
        }

        // The property is written by reflection on the matched component, so a bad property name
        // or value type fails inside OWReflectionUtil.
        OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);
    }

    /**
     * Method Name: callGUIMethod
     * Method Desc: Invokes a method of the named component
     * Return Value: the result of the invoked method
     */
    public Object callGUIMethod(String pComponentName, String pMethodName, Object pMethodParam) throws Exception {
        Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (_comp == null) {
            throw new Exception(pComponentName + " is an invalid component name!");
        }

        // Whatever the invoked method returns is passed back unchanged.
        return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pMethodParam);
    }

    public java.util.Vector readModel(String modelName) {
        // Every model name, known or not, yields a new empty Vector.
        Vector _retVec = new Vector();

        return _retVec;
    }


    public void storeModel(String objectName, IOWRuntime object) {
        Object _obj = null;
    }

}
