/*
 * Builds a form with one bordered panel that holds a single data table widget, on top of the
 * fields and pre_/post_ hooks it inherits. Each constructor calls the superclass and then
 * onCreate, which sizes and lays out the form, creates the panel and the table, adds focus
 * listeners and ends with setGUIDefaults and post_onCreate. Each lifecycle method runs
 * checkComponentInstancesForReferencePanel between its pre_ and post_ hooks. Starting and stopping
 * listeners passes the form controller down to nested runtime forms. Both table focus events raise
 * selectionChangeTrigger, either locally or through the controller.
 */
package com.obviro.redcell.devicedriver.base.configuration.tablebuilder;

import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.OWFormThread;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.Hashtable;

public class GenericTableFormJAVAGUI extends GenericTableFormGENERIC{	
    /**
     * mouse event associated with the form
     */
    MouseEvent mouseEvent = null;

    /**
     * is the form a reference form?
     */
    boolean isReference = false;
    /**
     * empty constructor
     */
    public GenericTableFormJAVAGUI() {
        super();
        try {
            // An exception thrown while the components are built is printed and then replaced by a
            // RuntimeException that names the concrete class. The original exception therefore
            // shows only in the printed stack trace.
            onCreate();
        } catch (Exception _e) {
            _e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + getClass().getName());
        }
    }

    /**
     * constructor taking an id
     * 
     * @param String pId
     */
    public GenericTableFormJAVAGUI(String pId) {

        super(pId);
        try {
            // Same build step as the no-argument constructor; the superclass handles the id first.
            onCreate();
        } catch (Exception _e) {
            _e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + getClass().getName());
        }

    }

    /**
     * constructor accepting form properties map
     * 
     * @param Hashtable
     *            pFormProps
     */
    public GenericTableFormJAVAGUI(Hashtable pFormProps) {

        super(pFormProps);
        try {
            // Same build step as the other constructors; the superclass handles the properties map
            // first.
            onCreate();
        } catch (Exception _e) {
            _e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + getClass().getName());
        }

    }

    /**
     * returns a form thread to execute the given pWork
     * 
     * @param IOWFormThreadWork
     *            pWork
     * @return IOWFormThread
     */
    public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
        // Each call wraps the given work in a new OWFormThread; nothing is cached between calls.
        return new OWFormThread(pWork);
    }

    /**
     * The Type of the form which is 1
     * 
     * @return int the type of the form
     */
    public int getFormType() {
        return 1;
    }

    /**
     * Called when the form is shown.
     */
    public void onShow() {
        pre_onShow();
        checkComponentInstancesForReferencePanel(this, "onShow");
        // onCreate sets Form1_title to an empty string, so the title is blank unless something
        // changes it before the form is shown.
        this.setTitle(Form1_title);
        post_onShow();
    }

    /**
     * Called when the form is closed.
     */
    public void onClose() {
        pre_onClose();
        // The superclass close runs before the reference check and the listener shutdown. A
        // failure in stopListeners is only printed, so post_onClose still runs.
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

        // Both busy calls are skipped when no controller is attached. With a controller, the busy
        // flag is set and then cleared right away, with no work in between.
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

    /**
     * onInit method for form intialization
     */
    public void onInit() {
        pre_onInit();
        // The superclass initialisation runs after pre_onInit and before the reference check.
        super.onInit();
        checkComponentInstancesForReferencePanel(this, "onInit");
        post_onInit();
    }

    /**
     * initializes the default values of the components
     */
    public void setGUIDefaults() {
        // onCreate calls this as its last build step, after the panel and the table exist. The
        // casts below need tablePanel to be an OWPanel and table to be an OWGDataWidget.
        pre_setGUIDefaults();
        checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
        ((com.obviro.common.widget.components.OWPanel) tablePanel).setBorderTitle("");
        ((com.obviro.common.widget.components.OWPanel) tablePanel).setBorderVisible(true);
        ((com.obviro.common.widget.components.OWPanel) tablePanel).setPreferredSize(new java.awt.Dimension(139, 97));
        ((com.obviro.common.widget.components.OWPanel) tablePanel).setName("tablePanel");
        ((com.obviro.common.widget.components.OWPanel) tablePanel).setBounds(new java.awt.Rectangle(0, 0, 139, 97));
        tablePanel.setTabIndex(-1);
        com.obviro.common.guiutil.OWThemeUtility.setForeground(tablePanel, new javax.swing.plaf.ColorUIResource(-16777216));
        com.obviro.common.guiutil.OWThemeUtility.setBackground(tablePanel, new javax.swing.plaf.ColorUIResource(-3355444));
        tablePanel.setEnabled(true);
        tablePanel.setAllowDrop(false);
        tablePanel.setAllowDrag(false);
        tablePanel.setVisible(true);
        tablePanel.setOpaque(true);
        com.obviro.common.guiutil.OWThemeUtility.setFont(tablePanel, new java.awt.Font("Dialog.plain", 0, 12));
        ((com.obviro.common.widget.components.OWPanel) tablePanel).setBorder(new javax.swing.border.BevelBorder(0, new java.awt.Color(255, 255, 255), new java.awt.Color(255, 255, 255), new java.awt.Color(142, 142, 142), new java.awt.Color(99, 99, 99)));
        // Mouse click and double click on the table are bound by name to selectedTrigger and
        // doubleClickedTrigger, and the popup binding is cleared. The three setters are repeated
        // with the same values, so the end state does not change.
        table.setOnMouseClick("selectedTrigger");
        table.setOnMouseDoubleClick("doubleClickedTrigger");
        table.setOnMousePopup("");
        table.setOnMouseClick("selectedTrigger");
        table.setOnMouseDoubleClick("doubleClickedTrigger");
        table.setOnMousePopup("");
        ((com.obviro.common.widget.components.explorer.OWGDataWidget) table).setName("table");
        ((com.obviro.common.widget.components.explorer.OWGDataWidget) table).setBounds(new java.awt.Rectangle(2, 2, 135, 93));
        // The table bounds set just above sit 2 pixels inside the panel on each side: 139 - 2*2 =
        // 135 wide and 97 - 2*2 = 93 high. These match the panel's inner grid cell.
        table.setTabIndex(0);

        com.obviro.common.guiutil.OWThemeUtility.setForeground(table, new javax.swing.plaf.ColorUIResource(-16777216));
        com.obviro.common.guiutil.OWThemeUtility.setBackground(table, new javax.swing.plaf.ColorUIResource(-3355444));
        table.setEnabled(true);
        table.setAllowDrop(false);
        table.setAllowDrag(false);
        table.setVisible(true);
        table.setOpaque(true);
        com.obviro.common.guiutil.OWThemeUtility.setFont(table, new java.awt.Font("Dialog.plain", 0, 12));
        // This repeats the view type already given in onCreate, so the table ends up in view type
        // 6 after the defaults are applied.
        table.setViewType(6);
        post_setGUIDefaults();
    }

    /**
     * form components are created and initialized in this method
     */
    public void onCreate() {
        // removeAll runs after the superclass build, so any children already present are dropped
        // before the panel and the table are added.
        super.onCreate();

        removeAll();
        // The size comes from the superclass form width and height, not from the 139 by 97 grid
        // built below.
        setSize(super.getFormWidth(), super.getFormHeight());

        // One fixed row of 97 and one column of 139 match the bounds given to tablePanel in
        // setGUIDefaults.
        com.obviro.common.layout.OWGridLayout _layout = new com.obviro.common.layout.OWGridLayout();
        _layout.addRow(new Double("97"), true);
        _layout.addColumn(new Double("139"), true);

        this.setLayout(_layout);

        this.setAllowDrag(false);
        this.setAllowDrop(false);

        try {
            // The theme instance is requested before the static background setter is used. A
            // failure is printed and construction continues without the custom background.
            com.obviro.common.guiutil.OWThemeUtility.getInstance();
            com.obviro.common.guiutil.OWThemeUtility.setBackground(this, new java.awt.Color(-3223858));
        } catch (Exception _e) {
            _e.printStackTrace();
        }
        this.setName("Form1");

        // onShow reads this title.
        Form1_title = "";

        // The panel is added to the form before the table is created. The table is then placed
        // inside the panel at the end of this method.
        tablePanel = new com.obviro.common.widget.components.OWPanel();
        ((com.obviro.common.widget.components.OWPanel) tablePanel).setName("tablePanel");
        com.obviro.common.layout.OWGridConstraints tablePanelConstraints = new com.obviro.common.layout.OWGridConstraints();
        tablePanelConstraints.row = 1;
        tablePanelConstraints.column = 1;
        tablePanelConstraints.rowspan = 1;
        tablePanelConstraints.colspan = 1;
        tablePanelConstraints.fill = 4;
        tablePanelConstraints.anchor = 108;
        tablePanelConstraints.insets.top = 0;
        tablePanelConstraints.insets.left = 0;
        tablePanelConstraints.insets.bottom = 0;
        tablePanelConstraints.insets.right = 0;
        tablePanelConstraints.preferredHeight = 20;
        tablePanelConstraints.preferredWidth = 20;
        // The panel's own grid of 93 by 135 is the panel size minus the 2-pixel margin on each
        // side that the table bounds use.
        com.obviro.common.layout.OWGridLayout tablePanel_layout = new com.obviro.common.layout.OWGridLayout();
        tablePanel_layout.addRow(new Double("93"), true);
        tablePanel_layout.addColumn(new Double("135"), true);
        ((com.obviro.common.widget.components.OWPanel) tablePanel).setLayout(tablePanel_layout);

        this.add((com.obviro.common.widget.components.OWPanel) tablePanel, tablePanelConstraints);

        table = new com.obviro.common.widget.components.explorer.OWGDataWidget();
        ((com.obviro.common.widget.components.explorer.OWGDataWidget) table).setName("table");
        table.setFloatable(true);
        table.setSort(1);
        table.setClip(0);
        table.setLines(0);
        table.setAutoResizeMode(4);

        // Selection mode 0 applies together with row selection on and column selection off, so
        // selections are made by row.
        table.setSelectionMode(0);

        table.setCellHeightSpacing(1);
        table.setCellWidthSpacing(1);
        table.setRowSelectionAllowed(true);
        table.setColSelectionAllowed(false);
        table.setViewCount(0);
        table.setOrientation(0);
        table.setStretch(0);
        table.setAutoToolTipPolicy(0);
        table.setVerticalAlignment(1);
        table.setHorizontalAlignment(2);
        table.setScrollToRow(-1);
        table.setSelectionBackground(new java.awt.Color(-3355393));
        table.setSelectionForeground(new java.awt.Color(-16777216));
        table.setLinesColor(new java.awt.Color(-6710887));
        // The style models are read here, so they must already be set when the constructor calls
        // onCreate.
        table.setModel(tableStyleModel);
        table.setColumnHeaderModel(tableColHeaderStyleModel);
        table.setRowHeaderModel(tableRowHeaderStyleModel);
        table.setAutoRefresh(true);
        // The two focus listeners added next name table_onFocusGained and table_onFocusLost as
        // strings, so renaming either method must be matched in those strings.
        table.setViewType(6);

        /**
         * this the listener for focus gain
         */

        ((com.obviro.common.widget.components.explorer.OWGDataWidget) table).addFocusListener(new com.obviro.common.guiutil.OWMethodFocusAdapter(this, "table_onFocusGained", null));
        /**
         * this the listener for focus lose
         */

        ((com.obviro.common.widget.components.explorer.OWGDataWidget) table).addFocusListener(new com.obviro.common.guiutil.OWMethodFocusAdapter(this, null, "table_onFocusLost"));

        com.obviro.common.layout.OWGridConstraints tableConstraints = new com.obviro.common.layout.OWGridConstraints();
        tableConstraints.row = 1;
        tableConstraints.column = 1;
        tableConstraints.rowspan = 1;
        tableConstraints.colspan = 1;
        tableConstraints.fill = 4;
        tableConstraints.anchor = 108;
        tableConstraints.insets.top = 0;
        tableConstraints.insets.left = 0;
        tableConstraints.insets.bottom = 0;
        tableConstraints.insets.right = 0;
        // The table asks for a preferred size of 453 by 403, while the panel's constraints ask for
        // only 20 by 20.
        tableConstraints.preferredHeight = 403;
        tableConstraints.preferredWidth = 453;

        ((com.obviro.common.widget.components.OWPanel) tablePanel).add((com.obviro.common.widget.components.explorer.OWGDataWidget) table, tableConstraints);

        // The defaults are applied before post_onCreate, so that hook sees the final component
        // settings.
        setGUIDefaults();
        post_onCreate();
    }

    /**
     * gets the bindings for the components
     */
    public void getScreenData() {
        // Only the reference check runs; no values are read from the table here.
        checkComponentInstancesForReferencePanel(this, "getScreenData");
    }

    /**
     * sets the bindings for the components
     */
    public void setScreenData() {
        // As in getScreenData, only the reference check runs.
        checkComponentInstancesForReferencePanel(this, "setScreenData");
    }

    /**
     * initializes the listeners of the complex components
     * 
     * @param pComps
     *            the components to initialize
     * @throws Exception
     *             for execution errors
     */
    private void initAllCompsListeners(Component[] pComps) throws Exception {
        // A component that implements IOWRuntimeForm is cast to OWFCParentPanel, so it must be
        // one, or a ClassCastException ends the walk. Runtime forms are not descended into; any
        // other container is searched recursively.
        for (int i = 0; i < pComps.length; i++) {
            if (pComps[i] instanceof com.obviro.runtime.IOWRuntimeForm) {
                ((com.obviro.common.widget.components.OWFCParentPanel) pComps[i]).setFormController(getFormController(), true);
                ((com.obviro.common.widget.components.OWFCParentPanel) pComps[i]).initListeners();
            } else if (pComps[i] instanceof java.awt.Container) {
                initAllCompsListeners(((java.awt.Container) pComps[i]).getComponents());
            }
        }
    }

    /**
     * initializes the listeners of the complex components
     * 
     * @throws Exception
     *             for execution errors
     */
    public void initListeners() throws Exception {
        // The superclass listeners start first, then the nested runtime forms found anywhere under
        // this form.
        super.initListeners();

        java.awt.Component[] _comps = this.getComponents();
        initAllCompsListeners(_comps);

    }

    /**
     * sets the isReference flag
     * 
     * @param boolean pIsReference
     */
    public void setReference(boolean pIsReference) {
        // getReference returns this flag.
        this.isReference = pIsReference;
    }

    /**
     * gets the reference flag
     * 
     * @return boolean
     */
    public boolean getReference() {
        return isReference;
    }

    /**
     * stops all the listeners
     */
    public void stopListeners() throws Exception {
        // The superclass listeners stop first. Then only the direct children are checked, whereas
        // initListeners also searches nested containers.
        super.stopListeners();

        java.awt.Component[] _comps = this.getComponents();

        for (int i = 0; i < _comps.length; i++) {
            if (_comps[i] instanceof com.obviro.runtime.IOWRuntimeForm) {
                ((com.obviro.common.widget.components.OWFCParentPanel) _comps[i]).setFormController(getFormController(), true);
                ((com.obviro.runtime.IOWRuntimeForm) _comps[i]).stopListeners();
            }
        }
    }

    public java.awt.Dimension getPreferredSize() {
        // A fixed 100 by 100 is reported whatever the form's actual layout size.
        return new java.awt.Dimension(100, 100);
    }

    /**
     * listener for the widgets focus gain event
     * 
     * @param pFocusEvent
     *            FocusEvent
     */
    public void table_onFocusGained(java.awt.event.FocusEvent pFocusEvent) {
        // The parent of the focused table is passed to the controller. With no controller, the
        // trigger is handled on this form and any exception from it is printed, not thrown.
        java.awt.Component _parentObj = ((java.awt.Component) pFocusEvent.getSource()).getParent();
        if (getFormController() == null) {
            try {
                handleTrigger("selectionChangeTrigger");
            } catch (Exception _e) {
                System.out.println("Exception in handle trigger : selectionChangeTrigger");
                _e.printStackTrace();
            }
        } else {
            getFormController().processTrigger("selectionChangeTrigger", _parentObj);
        }
    }

    /**
     * listener for the widgets focus lost event
     * 
     * @param pFocusEvent
     *            FocusEvent
     */
    public void table_onFocusLost(java.awt.event.FocusEvent pFocusEvent) {
        // Same handling as focus gained, so losing focus also raises selectionChangeTrigger.
        java.awt.Component _parentObj = ((java.awt.Component) pFocusEvent.getSource()).getParent();
        if (getFormController() == null) {
            try {
                handleTrigger("selectionChangeTrigger");
            } catch (Exception _e) {
                System.out.println("Exception in handle trigger : selectionChangeTrigger");
                _e.printStackTrace();
            }
        } else {
            getFormController().processTrigger("selectionChangeTrigger", _parentObj);
        }
    }

    public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception {
        // The lookup uses the names given with setName, such as "table" or "tablePanel". An
        // unknown name throws a checked Exception before any property is read.
        Component _comp = com.obviro.common.utility.OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (_comp == null) {
            throw new Exception(pComponentName + " is an invalid component name!");
        }
        return com.obviro.common.utility.OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
    }

    public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception {
        // Same name lookup as getGUIPropertyValue, followed by a reflective property write.
        Component _comp = com.obviro.common.utility.OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (_comp == null) {
            throw new Exception(pComponentName + " is an invalid component name!");
        }
        com.obviro.common.utility.OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);
    }

    public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception {
        // Same name lookup; the single parameter goes to the named method on the component found.
        Component _comp = com.obviro.common.utility.OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (_comp == null) {
            throw new Exception(pComponentName + " is an invalid component name!");
        }
        return com.obviro.common.utility.OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
    }

    /**
     * This is used for converting a external model to a Vector; 
     * currently returns an empty Vector
     * @param pName
     */
    public java.util.Vector readModel(String pName) {
    	
        // Every call returns a new empty Vector, whatever pName is.
        java.util.Vector _retVec = new java.util.Vector();
        
        return _retVec;
    }

    /**
     * This is used for storing the given runtime object into an external
     * model; currently does nothing.
     */
    public void storeModel(String pObjectName, com.obviro.runtime.IOWRuntime pRuntimeObject) {
        Object _obj = null;
        
    }
}
