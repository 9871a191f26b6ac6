/*
 * Abstract base for a fixed-size options form that builds the style models for a data widget,
 * keeps a title and label fields, and leaves reading or storing the model and moving data to and
 * from the screen to subclasses. Option data passes through a DirectAccessOptionHandler built
 * around this panel: setData fills the panel, isDataValid checks it and getData returns it as an
 * IOWBaseBean. Every constructor calls onGenericCreate, so the style models exist before any
 * subclass code runs. An action event stores the model and then refreshes the screen, and
 * stopListeners gives the panel's form controller to each child form before stopping that child's
 * listeners.
 */
package com.obviro.redcell.devicedriver.base.sdk.options;

import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.devicedriver.base.sdk.OptionEditor;
import com.obviro.devicedriver.base.sdk.gui.DirectAccessOptionHandler;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.util.Hashtable;
import java.util.Vector;

public abstract class DirectAccessOptionsPanelGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm, OptionEditor {
    private String id = null;
    private int editMode = 1;
    private IOWRuleEngineClient ruleEngineClient = null;
    protected String P1_title = "";
    /**
     * Public widget references stay null in the code shown here and are read as public fields
     * rather than through accessors.
     */
    public IOWGStandardPanel P2 = null;
    /**
     * Style model and table models for fldSetupTrans, built by __fldSetupTransInit; they are
     * protected so subclasses can add nodes under the cached roots.
     */
    protected OWExplorerModel fldSetupTransStyleModel = null;
    protected OWExplorerTableModel fldSetupTransColHeaderStyleModel = null;
    protected OWExplorerTableModel fldSetupTransRowHeaderStyleModel = null;
    protected IOWExplorerNodeContainer fldSetupTransStyleRoot = null;
    protected IOWExplorerNodeContainer fldSetupTransColHeaderStyleRoot = null;
    protected IOWExplorerNodeContainer fldSetupTransRowHeaderStyleRoot = null;
    /**
     * Selection state for fldSetupTrans, starting as empty strings rather than null.
     */
    protected String fldSetupTrans_selectedItem = new String();
    protected String fldSetupTrans_selectedText = new String();
    protected String fldSetupTrans_selectedValue = new String();
    public IOWGDataWidget fldSetupTrans = null;
    protected String lblMsg_text = new String();
    public IOWGLabel lblMsg = null;
    protected String lblSetupTrans_text = new String();
    public IOWGLabel lblSetupTrans = null;


    // Methods
    public void onShow() {
        super.onShow();
    }

    public abstract void getScreenData();

    public abstract void setScreenData();

    public abstract void setReference(boolean pvalue);

    public abstract boolean getReference();

    /**
     * Field initializers run after the superclass constructor returns but before any constructor
     * body here, so handler already exists when onGenericCreate runs; the handler gets a reference
     * to this partly built panel.
     */
    private DirectAccessOptionHandler handler = new DirectAccessOptionHandler(this);

    /**
     * Default constructor.
     */
    public DirectAccessOptionsPanelGENERIC() {
        setFrameworkName("");
        onGenericCreate();
    }

    /**
     * Creates the panel with the given id.
     *
     * @param pFormID the form id
     */
    public DirectAccessOptionsPanelGENERIC(String pFormID) {
        // The id is set before onGenericCreate, so code run during creation can already see it.
        setId(pFormID);
        setFrameworkName("");
        onGenericCreate();
    }

    /**
     * Creates the panel configured by the given properties.
     *
     * @param pFormProps hashtable of properties to configure this
     *        single form instance
     */
    public DirectAccessOptionsPanelGENERIC(Hashtable pFormProps) {
        // Only this constructor passes the property table to the superclass; the other two use its
        // no-argument constructor.
        super(pFormProps);
        setFrameworkName("");
        onGenericCreate();
    }

    public void onCreate() {
        super.onCreate();
    }

    public void onClose() {
        super.onClose();
    }

    /**
     * Generated init method. Override onCreate if you wish to manually
     * extend this method.
     */
    public void onGenericCreate() {
        // Builds only the fldSetupTrans style models and their default style; the widget itself is
        // not created here.
        __fldSetupTransInit();
    }

    /**
     * EntryPoint to add listeners. Meant to be overridden by subclasses.
     */
    public void initListeners() throws Exception {
    }

    /**
     * Subclasses return the model as a Vector, leaving out framework ids that start with the given
     * prefix.
     */
    public abstract Vector readModel(String frameworkIDPrefixToHide);

    /**
     * Stores the model without a framework id prefix to hide.
     */
    public void storeModel(IOWRuntime pRuntimeObject) {
        // A null prefix means no framework id prefix is hidden, so every entry is stored.
        storeModel(null, pRuntimeObject);
    }

    /**
     * Subclasses implement the real storing; the one-argument overload always routes here with a
     * null prefix.
     */
    public abstract void storeModel(String frameworkIDPrefixToHide, IOWRuntime pRuntimeObject);

    /**
     * Returns the width of this form
     */
    public int getFormWidth() {
        // Fixed size reported to the framework; it does not depend on the panel's contents or its
        // current size.
        return 469;
    }

    /**
     * Returns the height of this form
     */
    public int getFormHeight() {
        return 194;
    }

    /**
     * Passes qualified trigger names (containing a '.') up to the superclass;
     * others are ignored.
     */
    public void handleTrigger(String pTriggerName) throws Exception {
        try {
            // Only qualified names reach the superclass: "child.save" is forwarded, while "save"
            // returns without doing anything. A null name throws NullPointerException from
            // indexOf, and the catch block rethrows that exception unchanged.
            if (pTriggerName.indexOf(".") > -1)
                super.handleTrigger(pTriggerName);
            else
                return;
        }
        catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Stops the listeners of all child runtime forms.
     *
     * @throws Exception if there's a processing error
     */
    public void stopListeners() throws Exception {
        // getComponents returns direct children only, so forms nested deeper are reached only if
        // each child form stops its own children.
        Component[] comps = this.getComponents();
        for(int i = 0; i < comps.length; i++)
            if (comps[i] instanceof IOWRuntimeForm)
            {
                // set the controller on the child before stopping its listeners
                ((OWFCParentPanel)comps[i]).setFormController(this.getFormController(), true);
                ((IOWRuntimeForm)comps[i]).stopListeners();
            }
    }

    /**
     * Static metadata that the framework can read without an instance; it names
     * DirectAccessOptionsPanel rather than this generic class.
     */
    public static OWRuntimeFormInfo getRuntimeFormInfo() {

        // Only the name, full name, tooltip and title are set on info; imgInfo, assocSet and
        // panelList are never attached to it.
        OWRuntimeFormInfo info = new OWRuntimeFormInfo();
        OWImageInfo imgInfo = new OWImageInfo();
        OWFormAssociationSet assocSet = new OWFormAssociationSet();
        Vector panelList = new Vector();

        info.setFormName("DirectAccessOptionsPanel");
        info.setFullFormName(
            "com.obviro.redcell.devicedriver.base.sdk.options.DirectAccessOptionsPanel");
        info.setToolTipText("");
        info.setTitle("DirectAccessOptionsPanel");

        return info;
    }

    public String getTitle() {
        // Returns the cached copy rather than asking the superclass, so the result is "" until
        // setTitle is called.
        return P1_title;
    }

    public void setTitle(String pValue) {
        // The superclass gets the title first and then the cached copy is updated, so getTitle and
        // the superclass both hold the same value.
        super.setTitle(pValue);
    	P1_title = pValue;
    }

    /**
     * Automatically generated initialization for variable fldSetupTrans.
     */
    private void __fldSetupTransInit() {

        fldSetupTransStyleModel = new OWExplorerModel();
        // Separate table models for column headers and row headers, told apart by the int passed
        // to each constructor.
        fldSetupTransColHeaderStyleModel = new OWExplorerTableModel(1);
        fldSetupTransRowHeaderStyleModel = new OWExplorerTableModel(2);

        // Roots are cached once after each model is built, so later code adds nodes without
        // calling getRoot again.
        fldSetupTransStyleRoot = fldSetupTransStyleModel.getRoot();
        fldSetupTransColHeaderStyleRoot = fldSetupTransColHeaderStyleModel.getRoot();
        fldSetupTransRowHeaderStyleRoot = fldSetupTransRowHeaderStyleModel.getRoot();

        // A single style named "DefaultStyle" is built field by field and registered with the
        // explorer model at the end.
        OWExplorerStyleInfo fldSetupTrans_DefaultStyle = new OWExplorerStyleInfo();
        fldSetupTrans_DefaultStyle.setDNDData(null);
        fldSetupTrans_DefaultStyle.setOWBorder(null);
        fldSetupTrans_DefaultStyle.setZIndex((int) 0);
        fldSetupTrans_DefaultStyle.setAccelerator(null);
        fldSetupTrans_DefaultStyle.setActionCommand("");
        fldSetupTrans_DefaultStyle.setAllowDrag(false);
        fldSetupTrans_DefaultStyle.setAllowDrop(false);
        fldSetupTrans_DefaultStyle.setBackground(new java.awt.Color(238,238,238));
        fldSetupTrans_DefaultStyle.setComponentAttribState(null);
        // An empty constraints object is attached, so the style always carries constraints and
        // never holds null there.
        OWConstraintsInfo fldSetupTrans_DefaultStyleconstraints = new OWConstraintsInfo();
        fldSetupTrans_DefaultStyle.setConstraints(fldSetupTrans_DefaultStyleconstraints);
        fldSetupTrans_DefaultStyle.setDisabledIcon(null);
        fldSetupTrans_DefaultStyle.setDisabledSelectedIcon(null);
        fldSetupTrans_DefaultStyle.setEditable(false);
        fldSetupTrans_DefaultStyle.setEnabled(true);
        fldSetupTrans_DefaultStyle.setFont(new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN,12));
        fldSetupTrans_DefaultStyle.setForeground(new java.awt.Color(51,51,51));
        fldSetupTrans_DefaultStyle.setGroupId((int) 0);
        fldSetupTrans_DefaultStyle.setHeight((int) 0);
        fldSetupTrans_DefaultStyle.setHelpID("");
        fldSetupTrans_DefaultStyle.setHorizontalAlignment((int) 2);
        fldSetupTrans_DefaultStyle.setHorizontalTextPosition((int) 11);
        // The icon is given by a resource path with path type 0 and is marked as not empty.
        OWImageInfo fldSetupTrans_DefaultStyleicon = new OWImageInfo();
        fldSetupTrans_DefaultStyleicon.setEmpty(false);
        fldSetupTrans_DefaultStyleicon.setImageType("");
        fldSetupTrans_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
        fldSetupTrans_DefaultStyleicon.setPathType((int) 0);
        fldSetupTrans_DefaultStyle.setIcon(fldSetupTrans_DefaultStyleicon);
        fldSetupTrans_DefaultStyle.setMenuWidget((int) 0);
        fldSetupTrans_DefaultStyle.setMessageID("");
        fldSetupTrans_DefaultStyle.setMnemonic((int) 0);
        fldSetupTrans_DefaultStyle.setName("DefaultStyle");
        fldSetupTrans_DefaultStyle.setOnAction("");
        fldSetupTrans_DefaultStyle.setOnDragOff("");
        fldSetupTrans_DefaultStyle.setOnDropOn("");
        fldSetupTrans_DefaultStyle.setOnMouseClick("");
        fldSetupTrans_DefaultStyle.setOnMouseDoubleClick("");
        fldSetupTrans_DefaultStyle.setOnMousePopup("");
        fldSetupTrans_DefaultStyle.setOnNodeCollapsed("");
        fldSetupTrans_DefaultStyle.setOnNodeExpanded("");
        fldSetupTrans_DefaultStyle.setOnNodeWillCollapse("");
        fldSetupTrans_DefaultStyle.setOnNodeWillExpand("");
        fldSetupTrans_DefaultStyle.setOpaque(true);
        fldSetupTrans_DefaultStyle.setPressedIcon(null);
        fldSetupTrans_DefaultStyle.setReserved1Tag("");
        fldSetupTrans_DefaultStyle.setReserved2Tag("");
        fldSetupTrans_DefaultStyle.setRolloverEnabled(false);
        fldSetupTrans_DefaultStyle.setRolloverIcon(null);
        fldSetupTrans_DefaultStyle.setRolloverSelectedIcon(null);
        fldSetupTrans_DefaultStyle.setSelected(false);
        fldSetupTrans_DefaultStyle.setSelectedIcon(null);
        fldSetupTrans_DefaultStyle.setSort((int) 0);
        fldSetupTrans_DefaultStyle.setSourceKey(null);
        fldSetupTrans_DefaultStyle.setSubThemeID("");
        fldSetupTrans_DefaultStyle.setTabIndex((int) 0);
        fldSetupTrans_DefaultStyle.setTableWidget((int) 0);
        fldSetupTrans_DefaultStyle.setTag("");
        fldSetupTrans_DefaultStyle.setTargetKeys(null);
        fldSetupTrans_DefaultStyle.setText("");
        fldSetupTrans_DefaultStyle.setThemeCompID("");
        fldSetupTrans_DefaultStyle.setThemeID("");
        fldSetupTrans_DefaultStyle.setToolTipText("");
        fldSetupTrans_DefaultStyle.setToolbarWidget((int) 1);
        fldSetupTrans_DefaultStyle.setVerticalAlignment((int) 0);
        fldSetupTrans_DefaultStyle.setVerticalTextPosition((int) 0);
        fldSetupTrans_DefaultStyle.setVisible(true);
        fldSetupTrans_DefaultStyle.setWidth((int) 0);
        fldSetupTrans_DefaultStyle.setX((int) 0);
        fldSetupTrans_DefaultStyle.setY((int) 0);
        // The style is added only after every property is set, so the model never holds a
        // half-configured default style.
        fldSetupTransStyleModel.addStyle(fldSetupTrans_DefaultStyle);
    }

    
    /**
     * Gets saved option data from the panel
     * @return IOWBaseBean
     */
    public IOWBaseBean getData() {
    	// The handler's result is cast to IOWBaseBean, so any other returned type throws
    	// ClassCastException here.
    	return (IOWBaseBean) handler.getData();
    }

    public boolean isDataValid() {
    	// Validation is left entirely to the handler; this panel adds no checks of its own.
    	return handler.isDataValid();
	}
    
    /**
     * Populates panel with option data
     * @param options the option data
     */
    public void setData(com.obviro.redcell.devicedriver.base.profile.Profile key, Object options) {
    	// The profile key and options go to the handler unchanged, and the handler fills the
    	// panel's fields.
    	handler.setData(key, options);
    }
    
    
    /**
     * Stores the model from the event and refreshes the screen data.
     */
    public void action(OWEvent pEvent) {

            // The event's data is stored before setScreenData runs, so the screen is refreshed
            // from the updated model rather than the old one.
            storeModel(pEvent);
        setScreenData();
    }

    /**
     * Called when an asynchronous exception occurs.
     * @param pException the exception
     */
    public void exceptionOccurred(Exception pException) {
        // Asynchronous failures are only printed to standard error; nothing is rethrown and the
        // panel keeps its current state.
        pException.printStackTrace();
    }

    /**
     * Called when a disconnect occurs.
     * @param pFailureDescription String
     */
    public void disconnectOccurred(String pFailureDescription) {
        // A disconnect is reported to standard error with the given reason; the panel makes no
        // attempt to reconnect or reset.
        System.err.println("A disconnect occurred, reason: " + pFailureDescription);
    }


}
