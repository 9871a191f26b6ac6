/*
 * Provides an abstract form panel that lists MIB file paths in a one-column table, lets the user
 * add files or delete selected ones, and writes the resulting list back to the edit session.
 * setData loads the session's MIBs if needed, then builds one table row per path, styled
 * CurrentStyle or AddStyle depending on whether the path is inside the profile's MIB directory. It
 * also fills fileMap, which maps each path to its compiled MibFile. Add and delete act on the
 * table and fileMap together, and isDataValid copies fileMap back into the session. setData must
 * run before add, delete or isDataValid, because data and fileMap start out null.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerNode;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.common.widget.components.interfaces.IOWGButton;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.devicedriver.base.sdk.SdkFileHelper;
import com.obviro.devicedriver.base.sdk.gui.BackgroudMibValidate;
import com.obviro.devicedriver.base.sdk.gui.EditorEventHandler;
import com.obviro.devicedriver.base.sdk.gui.IProgressNotifier;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.redcell.ddi.common.IDataForm;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.rci.snmp.MibFile;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;
import com.obviro.runtime.OWSet;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.io.File;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Subclasses supply the screen-data, reference and model methods. This class handles the table,
 * the add and delete triggers and the session data.
 */
public abstract class MibsPanelGENERIC extends OWFCParentPanel implements IOWEventListener,
    IOWFormUserMethods, IOWRuntimeForm, IDataForm {
    private String id = null;

    // By default, generated forms are in editable mode
    private int editMode = 1;

    private IOWRuleEngineClient ruleEngineClient = null;
    // ---------------- IOWGWidget components of P1 ----------------
    protected String P1_title = "";
    // ---------------- IOWGWidget components of P2 ----------------
    public IOWGStandardPanel P2 = null;
    // ---------------- IOWGWidget components of btnDelete ----------------
    protected String btnDelete_text = new String();
    /**
     * Starts null here and must be assigned before setData or a selection change runs, since
     * selectionChanged enables or disables it directly.
     */
    public IOWGButton btnDelete = null;
    // ---------------- IOWGWidget components of btnAdd ----------------
    protected String btnAdd_text = new String();
    /**
     * Receives focus at the end of setData, so it must be assigned by then.
     */
    public IOWGButton btnAdd = null;
    // ---------------- OWExplorer style components of Explorer Widget table
    // ----------------
    protected OWExplorerModel tableStyleModel = null;
    // column header
    protected OWExplorerTableModel tableColHeaderStyleModel = null;
    // row header
    protected OWExplorerTableModel tableRowHeaderStyleModel = null;
    /**
     * The three roots are taken from the matching style models in __tableInit. The column header
     * root is the one that gets the single "MIB Files" header node.
     */
    protected IOWExplorerNodeContainer tableStyleRoot = null;
    protected IOWExplorerNodeContainer tableColHeaderStyleRoot = null;
    protected IOWExplorerNodeContainer tableRowHeaderStyleRoot = null;
    protected String table_selectedItem = new String();
    protected String table_selectedText = new String();
    protected String table_selectedValue = new String();
    // ---------------- IOWGWidget components of table
    // ----------------
    public IOWGDataWidget table = null;

    @Override
	public void onShow() {
    	super.onShow();
    }
    
    
    /**
     * Paired with setScreenData: the runtime form contract for moving values between the screen
     * and the model, implemented by the subclass.
     */
    public abstract void getScreenData();

    /**
     * Called by action right after storeModel, so the screen is refreshed from the model that was
     * just stored.
     */
    public abstract void setScreenData();

    public abstract void setReference(boolean pIsRef);

    public abstract boolean getReference();

    /**
     * Holds the SdkEditData passed to setData. It supplies the Profile, which locates the MIB
     * directory, and the SessionData, which holds the MIB lists. It is null until setData runs.
     */
    private SdkEditData data = null;
    private Logger log = Logger.getLogger(getClass());
    /**
     * Keys are MIB file path strings, as held in the session list; values are the matching
     * compiled MibFile objects. The key set tracks the table rows: setData fills both, and
     * deleteClicked removes from both. It is null until setData runs, and it is also handed to the
     * background validator on add.
     */
    private HashMap fileMap = null;

    /**
     * Every constructor ends with onGenericCreate, so the table style models exist before any data
     * is loaded into the table.
     */
    public MibsPanelGENERIC() {
        setFrameworkName("");
        onGenericCreate();
    }

    /**
     * Sets the id before the shared initialisation; otherwise identical to the no-argument
     * constructor.
     */
    public MibsPanelGENERIC(String pId) {
        setId(pId);
        setFrameworkName("");
        onGenericCreate();
    }

    /**
     * Lets the parent panel apply the form properties first, then runs the same table
     * initialisation.
     */
    public MibsPanelGENERIC(Hashtable pFormProps) {
        super(pFormProps);
        setFrameworkName("");
        onGenericCreate();
    }

    /**
     * Called when the form has been created.
     */
    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * This method is called just before the form is closed.
     */
    @Override
    public void onClose() {
        super.onClose();
    }

    /**
     * Runs once per instance from the constructors. Calling it again would replace the style
     * models and roots with fresh ones.
     */
    public void onGenericCreate() {
        __tableInit();
    }

    /**
     * Used to further initialize the form by adding event listeners.
     */
    @Override
    public void initListeners() throws Exception {}

    /*
     * Reads in the model.
     */
    public abstract Vector readModel(String pKey);

    /*
     * Commits the model.
     */
    public void storeModel(IOWRuntime pRuntimeObject) {
        // Stores the whole model by passing a null index to the abstract two-argument form.
        storeModel(null, pRuntimeObject);
    }

    public abstract void storeModel(String pIndex, IOWRuntime pEvent);

    /**
     * Design size of the form.
     */
    public int getFormWidth() {
        // Design width in pixels; getFormHeight gives the matching 475.
        return 670;
    }

    public int getFormHeight() {
        return 475;
    }

    /**
     * A name with a dot goes to the parent handler. The three local trigger names run their
     * handler and then tell the form controller (when present) not to pull screen data. Any other
     * dot-less name is ignored without error.
     */
    @Override
    public void handleTrigger(String pTriggerName) throws Exception {
        try {
            // Triggers naming another bean (containing a dot) are
            // handled by the parent.
            if (pTriggerName.indexOf(".") > -1) {
                super.handleTrigger(pTriggerName);
                return;
            }
            // Raised when the table selection changes; it keeps the delete button's enabled state
            // in step with the selection.
            if (pTriggerName.equals("chngTrg")) {
                // user-defined method for processing change of the table selection
                selectionChanged();
                if (getFormController() != null)
                    getFormController().setUseGetScreenData(false);
                return;
            }
            if (pTriggerName.equals("deleteTrg")) {
                // user-defined code for processing click of the delete button
                deleteClicked();
                if (getFormController() != null)
                    getFormController().setUseGetScreenData(false);
                return;
            }
            if (pTriggerName.equals("addTrg")) {
                // user-defined code for processing click of the add button
                addClicked();
                if (getFormController() != null)
                    getFormController().setUseGetScreenData(false);
                return;
            }
        } catch (Exception e) {
            // exception will propagate
            throw e;
        }
    }

    @Override
    public void stopListeners() throws Exception {
        // For each child component that is itself a runtime form, it first hands over this panel's
        // form controller and then stops that child's listeners. The cast assumes every such child
        // is also an OWFCParentPanel.
        Component[] _comps = getComponents();
        for (int i = 0; i < _comps.length; i++) {
            if (_comps[i] instanceof IOWRuntimeForm) {
                ((OWFCParentPanel) _comps[i]).setFormController(getFormController(),
                    true);
                ((IOWRuntimeForm) _comps[i]).stopListeners();
            }
        }
    }

    /**
     * Builds a static descriptor giving the runtime the form's short name, fully qualified name,
     * empty tooltip and "MibsPanel" title. No instance is needed.
     */
    public static OWRuntimeFormInfo getRuntimeFormInfo() {
        OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
        new OWImageInfo();
        new OWFormAssociationSet();
        new Vector();
        _info.setFormName("MibsPanel");
        _info.setFullFormName("com.obviro.redcell.devicedriver.base.sdk.MibsPanel");
        _info.setToolTipText("");
        _info.setTitle("MibsPanel");
        return _info;
    }

    /**
     * Returns the value cached by setTitle, not one read back from the parent panel.
     */
    public String getTitle() {
        return P1_title;
    }

    @Override
    public void setTitle(String pValue) {
        // The parent is updated first and the same value is cached in P1_title so getTitle can
        // return it.
        super.setTitle(pValue);
        P1_title = pValue;
    }

    /**
     * Registers three row styles on tableStyleModel (CurrentStyle, AddStyle and DeleteStyle) and
     * one HeaderStyle shared by both header models, then adds the single "MIB Files" column
     * header. setData refers to CurrentStyle and AddStyle by these exact names, so renaming a
     * style here breaks row styling there.
     */
    private void __tableInit() {
        tableStyleModel = new OWExplorerModel();
        // table column header
        tableColHeaderStyleModel = new OWExplorerTableModel(1);
        // table row header
        tableRowHeaderStyleModel = new OWExplorerTableModel(2);
        tableStyleRoot = tableStyleModel.getRoot();
        tableColHeaderStyleRoot = tableColHeaderStyleModel.getRoot();
        tableRowHeaderStyleRoot = tableRowHeaderStyleModel.getRoot();
        OWExplorerStyleInfo table_CurrentStyle = new OWExplorerStyleInfo();
        table_CurrentStyle.setDNDData(null);
        table_CurrentStyle.setOWBorder(null);
        table_CurrentStyle.setZIndex(0);
        table_CurrentStyle.setAccelerator(null);
        table_CurrentStyle.setActionCommand("");
        table_CurrentStyle.setAllowDrag(false);
        table_CurrentStyle.setAllowDrop(false);
        // Current rows draw black text on a white background and cannot be edited, dragged or
        // dropped.
        table_CurrentStyle.setBackground(new Color(255, 255, 255));
        table_CurrentStyle.setComponentAttribState(null);
        OWConstraintsInfo table_CurrentStyleconstraints = new OWConstraintsInfo();
        table_CurrentStyle.setConstraints(table_CurrentStyleconstraints);
        table_CurrentStyle.setDisabledIcon(null);
        table_CurrentStyle.setDisabledSelectedIcon(null);
        table_CurrentStyle.setEditable(false);
        table_CurrentStyle.setEnabled(true);
        // Font style 0 is Font.PLAIN at size 12, the same as the other two row styles.
        table_CurrentStyle.setFont(new Font("Dialog.plain", 0, 12));
        table_CurrentStyle.setForeground(new Color(0, 0, 0));
        table_CurrentStyle.setGroupId(0);
        table_CurrentStyle.setHeight(0);
        table_CurrentStyle.setHelpID("");
        table_CurrentStyle.setHorizontalAlignment(2);
        table_CurrentStyle.setHorizontalTextPosition(11);
        OWImageInfo table_CurrentStyleicon = new OWImageInfo();
        table_CurrentStyleicon.setEmpty(false);
        table_CurrentStyleicon.setImageType("");
        // Current rows show the edit icon; AddStyle and DeleteStyle differ from this style mainly
        // in icon and, for delete, text colour.
        table_CurrentStyleicon.setPath(
            "com.obviro.devicedriver.base.icons.edit.gif");
        table_CurrentStyleicon.setPathType(0);
        table_CurrentStyle.setIcon(table_CurrentStyleicon);
        table_CurrentStyle.setMenuWidget(0);
        table_CurrentStyle.setMessageID("");
        table_CurrentStyle.setMnemonic(0);
        table_CurrentStyle.setName("CurrentStyle");
        table_CurrentStyle.setOnAction("");
        table_CurrentStyle.setOnDragOff("");
        table_CurrentStyle.setOnDropOn("");
        table_CurrentStyle.setOnMouseClick("");
        table_CurrentStyle.setOnMouseDoubleClick("");
        table_CurrentStyle.setOnMousePopup("");
        table_CurrentStyle.setOnNodeCollapsed("");
        table_CurrentStyle.setOnNodeExpanded("");
        table_CurrentStyle.setOnNodeWillCollapse("");
        table_CurrentStyle.setOnNodeWillExpand("");
        table_CurrentStyle.setOpaque(true);
        table_CurrentStyle.setPressedIcon(null);
        table_CurrentStyle.setReserved1Tag("");
        table_CurrentStyle.setReserved2Tag("");
        table_CurrentStyle.setRolloverEnabled(false);
        table_CurrentStyle.setRolloverIcon(null);
        table_CurrentStyle.setRolloverSelectedIcon(null);
        table_CurrentStyle.setSelected(false);
        table_CurrentStyle.setSelectedIcon(null);
        table_CurrentStyle.setSort(0);
        table_CurrentStyle.setSourceKey(null);
        table_CurrentStyle.setSubThemeID("");
        table_CurrentStyle.setTabIndex(0);
        table_CurrentStyle.setTableWidget(0);
        table_CurrentStyle.setTag("");
        table_CurrentStyle.setTargetKeys(null);
        table_CurrentStyle.setText("");
        table_CurrentStyle.setThemeCompID("");
        table_CurrentStyle.setThemeID("");
        table_CurrentStyle.setToolTipText("");
        table_CurrentStyle.setToolbarWidget(1);
        table_CurrentStyle.setVerticalAlignment(0);
        table_CurrentStyle.setVerticalTextPosition(0);
        table_CurrentStyle.setVisible(true);
        table_CurrentStyle.setWidth(0);
        table_CurrentStyle.setX(0);
        table_CurrentStyle.setY(0);
        // Styles are registered by name on the model, so the later node containers can refer to
        // them by style ID.
        tableStyleModel.addStyle(table_CurrentStyle);
        OWExplorerStyleInfo table_AddStyle = new OWExplorerStyleInfo();
        table_AddStyle.setDNDData(null);
        table_AddStyle.setOWBorder(null);
        table_AddStyle.setZIndex(0);
        table_AddStyle.setAccelerator(null);
        table_AddStyle.setActionCommand("");
        table_AddStyle.setAllowDrag(false);
        table_AddStyle.setAllowDrop(false);
        table_AddStyle.setBackground(new Color(255, 255, 255));
        table_AddStyle.setComponentAttribState(null);
        OWConstraintsInfo table_AddStyleconstraints = new OWConstraintsInfo();
        table_AddStyle.setConstraints(table_AddStyleconstraints);
        table_AddStyle.setDisabledIcon(null);
        table_AddStyle.setDisabledSelectedIcon(null);
        table_AddStyle.setEditable(false);
        table_AddStyle.setEnabled(true);
        table_AddStyle.setFont(new Font("Dialog.plain", 0, 12));
        table_AddStyle.setForeground(new Color(0, 0, 0));
        table_AddStyle.setGroupId(0);
        table_AddStyle.setHeight(0);
        table_AddStyle.setHelpID("");
        table_AddStyle.setHorizontalAlignment(2);
        table_AddStyle.setHorizontalTextPosition(11);
        OWImageInfo table_AddStyleicon = new OWImageInfo();
        table_AddStyleicon.setEmpty(false);
        table_AddStyleicon.setImageType("");
        table_AddStyleicon.setPath(
            "com.obviro.devicedriver.base.icons.new.gif");
        table_AddStyleicon.setPathType(0);
        table_AddStyle.setIcon(table_AddStyleicon);
        table_AddStyle.setMenuWidget(0);
        table_AddStyle.setMessageID("");
        table_AddStyle.setMnemonic(0);
        table_AddStyle.setName("AddStyle");
        table_AddStyle.setOnAction("");
        table_AddStyle.setOnDragOff("");
        table_AddStyle.setOnDropOn("");
        table_AddStyle.setOnMouseClick("");
        table_AddStyle.setOnMouseDoubleClick("");
        table_AddStyle.setOnMousePopup("");
        table_AddStyle.setOnNodeCollapsed("");
        table_AddStyle.setOnNodeExpanded("");
        table_AddStyle.setOnNodeWillCollapse("");
        table_AddStyle.setOnNodeWillExpand("");
        table_AddStyle.setOpaque(true);
        table_AddStyle.setPressedIcon(null);
        table_AddStyle.setReserved1Tag("");
        table_AddStyle.setReserved2Tag("");
        table_AddStyle.setRolloverEnabled(false);
        table_AddStyle.setRolloverIcon(null);
        table_AddStyle.setRolloverSelectedIcon(null);
        table_AddStyle.setSelected(false);
        table_AddStyle.setSelectedIcon(null);
        table_AddStyle.setSort(0);
        table_AddStyle.setSourceKey(null);
        table_AddStyle.setSubThemeID("");
        table_AddStyle.setTabIndex(0);
        table_AddStyle.setTableWidget(0);
        table_AddStyle.setTag("");
        table_AddStyle.setTargetKeys(null);
        table_AddStyle.setText("");
        table_AddStyle.setThemeCompID("");
        table_AddStyle.setThemeID("");
        table_AddStyle.setToolTipText("");
        table_AddStyle.setToolbarWidget(1);
        table_AddStyle.setVerticalAlignment(0);
        table_AddStyle.setVerticalTextPosition(0);
        table_AddStyle.setVisible(true);
        table_AddStyle.setWidth(0);
        table_AddStyle.setX(0);
        table_AddStyle.setY(0);
        tableStyleModel.addStyle(table_AddStyle);
        OWExplorerStyleInfo table_DeleteStyle = new OWExplorerStyleInfo();
        table_DeleteStyle.setDNDData(null);
        table_DeleteStyle.setOWBorder(null);
        table_DeleteStyle.setZIndex(0);
        table_DeleteStyle.setAccelerator(null);
        table_DeleteStyle.setActionCommand("");
        table_DeleteStyle.setAllowDrag(false);
        table_DeleteStyle.setAllowDrop(false);
        table_DeleteStyle.setBackground(new Color(255, 255, 255));
        table_DeleteStyle.setComponentAttribState(null);
        OWConstraintsInfo table_DeleteStyleconstraints = new OWConstraintsInfo();
        table_DeleteStyle.setConstraints(table_DeleteStyleconstraints);
        table_DeleteStyle.setDisabledIcon(null);
        table_DeleteStyle.setDisabledSelectedIcon(null);
        table_DeleteStyle.setEditable(false);
        table_DeleteStyle.setEnabled(true);
        table_DeleteStyle.setFont(new Font("Dialog.plain", 0, 12));
        // A red foreground is what sets delete rows apart from the black-text current and add
        // styles.
        table_DeleteStyle.setForeground(new Color(255, 0, 0));
        table_DeleteStyle.setGroupId(0);
        table_DeleteStyle.setHeight(0);
        table_DeleteStyle.setHelpID("");
        table_DeleteStyle.setHorizontalAlignment(2);
        table_DeleteStyle.setHorizontalTextPosition(11);
        OWImageInfo table_DeleteStyleicon = new OWImageInfo();
        table_DeleteStyleicon.setEmpty(false);
        table_DeleteStyleicon.setImageType("");
        table_DeleteStyleicon.setPath(
            "com.obviro.devicedriver.base.icons.remove.gif");
        table_DeleteStyleicon.setPathType(0);
        table_DeleteStyle.setIcon(table_DeleteStyleicon);
        table_DeleteStyle.setMenuWidget(0);
        table_DeleteStyle.setMessageID("");
        table_DeleteStyle.setMnemonic(0);
        table_DeleteStyle.setName("DeleteStyle");
        table_DeleteStyle.setOnAction("");
        table_DeleteStyle.setOnDragOff("");
        table_DeleteStyle.setOnDropOn("");
        table_DeleteStyle.setOnMouseClick("");
        table_DeleteStyle.setOnMouseDoubleClick("");
        table_DeleteStyle.setOnMousePopup("");
        table_DeleteStyle.setOnNodeCollapsed("");
        table_DeleteStyle.setOnNodeExpanded("");
        table_DeleteStyle.setOnNodeWillCollapse("");
        table_DeleteStyle.setOnNodeWillExpand("");
        table_DeleteStyle.setOpaque(true);
        table_DeleteStyle.setPressedIcon(null);
        table_DeleteStyle.setReserved1Tag("");
        table_DeleteStyle.setReserved2Tag("");
        table_DeleteStyle.setRolloverEnabled(false);
        table_DeleteStyle.setRolloverIcon(null);
        table_DeleteStyle.setRolloverSelectedIcon(null);
        table_DeleteStyle.setSelected(false);
        table_DeleteStyle.setSelectedIcon(null);
        table_DeleteStyle.setSort(0);
        table_DeleteStyle.setSourceKey(null);
        table_DeleteStyle.setSubThemeID("");
        table_DeleteStyle.setTabIndex(0);
        table_DeleteStyle.setTableWidget(0);
        table_DeleteStyle.setTag("");
        table_DeleteStyle.setTargetKeys(null);
        table_DeleteStyle.setText("");
        table_DeleteStyle.setThemeCompID("");
        table_DeleteStyle.setThemeID("");
        table_DeleteStyle.setToolTipText("");
        table_DeleteStyle.setToolbarWidget(1);
        table_DeleteStyle.setVerticalAlignment(0);
        table_DeleteStyle.setVerticalTextPosition(0);
        table_DeleteStyle.setVisible(true);
        table_DeleteStyle.setWidth(0);
        table_DeleteStyle.setX(0);
        table_DeleteStyle.setY(0);
        tableStyleModel.addStyle(table_DeleteStyle);
        // table column header
        OWExplorerStyleInfo table_Header_HeaderStyle = new OWExplorerStyleInfo();
        table_Header_HeaderStyle.setDNDData(null);
        table_Header_HeaderStyle.setOWBorder(null);
        table_Header_HeaderStyle.setAccelerator(null);
        table_Header_HeaderStyle.setActionCommand("");
        // The header draws white bold text on blue and is disabled, so it does not respond like a
        // data cell.
        table_Header_HeaderStyle.setBackground(new Color(0, 0, 255));
        table_Header_HeaderStyle.setComponentAttribState(null);
        OWConstraintsInfo table_Header_HeaderStyleconstraints = new OWConstraintsInfo();
        table_Header_HeaderStyle.setConstraints(table_Header_HeaderStyleconstraints);
        table_Header_HeaderStyle.setDisabledIcon(null);
        table_Header_HeaderStyle.setDisabledSelectedIcon(null);
        table_Header_HeaderStyle.setEditable(false);
        table_Header_HeaderStyle.setEnabled(false);
        // Font style 1 is Font.BOLD.
        table_Header_HeaderStyle.setFont(new Font("Dialog.bold", 1, 12));
        table_Header_HeaderStyle.setForeground(new Color(255, 255, 255));
        table_Header_HeaderStyle.setGroupId(0);
        table_Header_HeaderStyle.setHeight(0);
        table_Header_HeaderStyle.setHelpID("");
        table_Header_HeaderStyle.setHorizontalAlignment(0);
        table_Header_HeaderStyle.setHorizontalTextPosition(0);
        table_Header_HeaderStyle.setIcon(null);
        table_Header_HeaderStyle.setMenuWidget(0);
        table_Header_HeaderStyle.setMessageID("");
        table_Header_HeaderStyle.setMnemonic(0);
        table_Header_HeaderStyle.setName("HeaderStyle");
        table_Header_HeaderStyle.setOnAction("");
        table_Header_HeaderStyle.setOnDragOff(null);
        table_Header_HeaderStyle.setOnDropOn(null);
        table_Header_HeaderStyle.setOnMouseClick("");
        table_Header_HeaderStyle.setOnMouseDoubleClick("");
        table_Header_HeaderStyle.setOnMousePopup("");
        table_Header_HeaderStyle.setOnNodeCollapsed("");
        table_Header_HeaderStyle.setOnNodeExpanded("");
        table_Header_HeaderStyle.setOnNodeWillCollapse("");
        table_Header_HeaderStyle.setOnNodeWillExpand("");
        table_Header_HeaderStyle.setOpaque(true);
        table_Header_HeaderStyle.setPressedIcon(null);
        table_Header_HeaderStyle.setReserved1Tag("");
        table_Header_HeaderStyle.setReserved2Tag("");
        table_Header_HeaderStyle.setRolloverEnabled(false);
        table_Header_HeaderStyle.setRolloverIcon(null);
        table_Header_HeaderStyle.setRolloverSelectedIcon(null);
        table_Header_HeaderStyle.setSelected(false);
        table_Header_HeaderStyle.setSelectedIcon(null);
        table_Header_HeaderStyle.setSort(0);
        table_Header_HeaderStyle.setSourceKey(null);
        table_Header_HeaderStyle.setSubThemeID("");
        table_Header_HeaderStyle.setTabIndex(0);
        table_Header_HeaderStyle.setTableWidget(0);
        table_Header_HeaderStyle.setTag("");
        table_Header_HeaderStyle.setTargetKeys(null);
        table_Header_HeaderStyle.setText("");
        table_Header_HeaderStyle.setThemeCompID("");
        table_Header_HeaderStyle.setThemeID("");
        table_Header_HeaderStyle.setToolTipText("");
        table_Header_HeaderStyle.setToolbarWidget(1);
        table_Header_HeaderStyle.setVerticalAlignment(0);
        table_Header_HeaderStyle.setVerticalTextPosition(0);
        table_Header_HeaderStyle.setVisible(true);
        table_Header_HeaderStyle.setWidth(0);
        table_Header_HeaderStyle.setX(0);
        table_Header_HeaderStyle.setY(0);
        // The same style object is added to the column header model here and to the row header
        // model on the next line, so changing it affects both headers.
        tableColHeaderStyleModel.addStyle(table_Header_HeaderStyle);
        // table row header
        tableRowHeaderStyleModel.addStyle(table_Header_HeaderStyle);
        // table column header
        IOWExplorerNode table1tableColHeaderStyleRootItem = new OWExplorerNode();
        {
            // The only column header; its style ID must match the HeaderStyle name registered
            // above.
            table1tableColHeaderStyleRootItem.setText(
                "MIB Files");
            table1tableColHeaderStyleRootItem.setName("");
            table1tableColHeaderStyleRootItem.setStyleID("HeaderStyle");
            table1tableColHeaderStyleRootItem.setValue("");
        }
        IOWExplorerNodeContainer table1tableColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(
            table1tableColHeaderStyleRootItem);
        // Wrapping the header node in a container and adding it under the column header root
        // creates the table's single column.
        tableColHeaderStyleRoot.add(table1tableColHeaderStyleRootItemContainer);
    }

    /**
     * Opens a MIB file chooser. A cancel or an empty choice returns without side effects.
     * Otherwise it passes the profile, form launcher, table, chosen files, fileMap and a progress
     * notifier to a BackgroudMibValidate and starts it. Nothing after start() reads the outcome,
     * so rows and map entries for new files come from the validator, not from this method.
     */
    private void addClicked() {
        IProgressNotifier _notifier = null;
        try {
            File[] _mibFiles = SdkFileHelper.selectMibFiles(this);
            if (_mibFiles == null || _mibFiles.length == 0) {
                return;
            }
            _notifier = EditorEventHandler.getProgressNotifier();
            BackgroudMibValidate _validator = new BackgroudMibValidate(
                    data.getProfile(), getFormLauncher(), table, _mibFiles, fileMap,
                    _notifier);
            _validator.start();
        } catch (Exception e) {
            // Only when the notifier was obtained before the failure is it finished, so the
            // progress display is not left open when the error is shown.
            if (_notifier != null) {
                _notifier.finished();
            }
            GuiUtil.showError(this, e);
        }
    }

    /**
     * Works in two passes over the selected rows. The first pass only checks: any selected path
     * that begins with the profile's MIB directory must be writable, or warning 69 is shown and
     * nothing is removed. For example, selecting one path outside the directory and one read-only
     * path inside it removes neither. The second pass removes every selected path from fileMap,
     * and then the rows are removed from the table.
     */
    private void deleteClicked() {
        try {
            if (log.isDebugEnabled()) {
                // Reads fileMap.size(), so this line also needs setData to have run first.
                log.debug("deleteClicked: current size is" + fileMap.size());
            }
            IOWExplorerNodeContainer[] _rows = table.getSelectedRowNodeContainers();
            // With no selection, the method returns before touching the profile or the map.
            if (_rows == null || _rows.length == 0) {
                return;
            }
            String _mibDir = SdkFileHelper.getMibsDirectory(data.getProfile())
                .getAbsolutePath();
            Vector _cells;
            OWExplorerNodeContainer _cell;
            for (int i = 0; i < _rows.length; i++) {
                _cells = _rows[i].getChildren();
                // The path is the text of the row's first child cell, matching the row layout
                // built in setData.
                _cell = (OWExplorerNodeContainer) _cells.get(0);
                String _mib = _cell.getText();
                // Only files under the profile's MIB directory get the write check; selected paths
                // elsewhere pass through to removal.
                if (_mib.startsWith(_mibDir)) {
                    if (log.isDebugEnabled()) {
                        log.debug("deleteClicked: checking if " +
                            _mib + " is read only");
                    }
                    File _mibFile = new File(_mib);
                    if (!_mibFile.canWrite()) {
                        GuiUtil.showWarning(this, 69,
                            _mibFile.getAbsolutePath());
                        return;
                    }
                }
            }
            for (int i = 0; i < _rows.length; i++) {
                _cells = _rows[i].getChildren();
                _cell = (OWExplorerNodeContainer) _cells.get(0);
                String _mib = _cell.getText();
                // Removal is keyed by the cell text, so it matches the path string used as the key
                // when the row was built.
                fileMap.remove(_mib);
                if (log.isDebugEnabled()) {
                    log.debug("deleteClicked: removed " + _mib +
                        " size is now " + fileMap.size());
                }
            }
            // Table nodes are removed only after every map entry is gone, keeping table and map in
            // step. The selection is then cleared.
            table.removeSelectedNodes();
            table.clearSelection();
        } catch (Exception e) {
            GuiUtil.showError(this, e);
        }
    }

    @Override
    public IOWBaseBean getData() {
        return data;
    }

    @Override
    public boolean isDataValid() {
        log.debug("isValid");
        try {
            OWSet _mibs = new OWSet(String.class);
            OWBaseVector _compiledMibs = new OWBaseVector(MibFile.class);
            Object[] _keys = fileMap.keySet().toArray();
            for (int i = 0; i < _keys.length; i++) {
                _mibs.add((String) _keys[i]);
                _compiledMibs.add((MibFile) fileMap.get(_keys[i]));
            }
            SessionData _session = data.getSession();
            _session.setMibFiles(_mibs);
            _session.setCompiledMibs(_compiledMibs);
        } catch (Exception e) {
            GuiUtil.showError(this, e);
            return false;
        }
        return true;
    }

    /**
     * The delete button is enabled only when at least one row is selected. A count of 0 disables
     * it; 1 or more enables it.
     */
    private void selectionChanged() {
        try {
            btnDelete.setEnabled(table.getSelectionCount() > 0);
        } catch (Exception e) {
            GuiUtil.showError(this, e);
        }
    }

    /**
     * Casts the bean to SdkEditData, loads the session's MIBs from the profile if that has not
     * happened yet, then rebuilds fileMap and the table from scratch. Any earlier map or rows are
     * replaced, not merged.
     */
    @Override
    public void setData(IOWBaseBean pData) {
        OWExplorerNodeContainer _root;
        OWExplorerNodeContainer _row;
        try {
            data = (SdkEditData) pData;
            Profile _profile = data.getProfile();
            SessionData _session = data.getSession();
            if (!_session.getMibsLoaded()) {
                SdkFileHelper.loadMibs(_profile, _session);
            }
            fileMap = new HashMap();
            // Both the directory and each file path are lower-cased before the prefix test, so the
            // CurrentStyle/AddStyle choice ignores case. For example, a path that differs from the
            // directory only in letter case still counts as current.
            String _mibsPath = SdkFileHelper.getMibsPath(_profile).toLowerCase();
            OWSet _mibFiles = _session.getMibFiles();
            OWBaseVector _compiledMibs = _session.getCompiledMibs();
            // A size mismatch is only logged. The loop below still runs over the file list's size
            // and pairs paths with compiled entries by position.
            if (_mibFiles.size() != _compiledMibs.size()) {
                log.error("Mibs list and compiled mibs are not the same size!");
            }
            _root = new OWExplorerNodeContainer("", "", "", "");
            for (int i = 0; i < _mibFiles.size(); i++) {
                String _mibFile = (String) _mibFiles.get(i);
                _row = new OWExplorerNodeContainer("", "", "", "");
                if (_mibFile.toLowerCase().startsWith(_mibsPath)) {
                    // A path under the MIB directory gets the "CURRENT" tag and CurrentStyle; any
                    // other path gets "ADDING" and AddStyle. The last argument must be a style
                    // name registered in __tableInit.
                    _row.add(new OWExplorerNodeContainer("", _mibFile,
                        "CURRENT", "CurrentStyle"));
                } else {
                    _row.add(new OWExplorerNodeContainer("", _mibFile,
                        "ADDING", "AddStyle"));
                }
                _root.add(_row);
                fileMap.put(_mibFiles.get(i), _compiledMibs.get(i));
            }
            // setRoot replaces all rows at once and refresh redraws them. selectionChanged then
            // sets the delete button for the new table's selection, and focus moves to the add
            // button.
            table.setRoot(_root);
            table.refresh();
            selectionChanged();
            GuiUtil.requestFocus(btnAdd);
        } catch (Exception e) {
            GuiUtil.showError(this, e);
        }
    }

    /**
     * Stores the model for the event first, then pushes it to the screen. Reversing the order
     * would show stale values.
     */
    public void action(OWEvent pEvent) {
        storeModel(pEvent);
        setScreenData();
    }

    /**
     * Only prints the stack trace; nothing is shown to the user and no state changes.
     */
    public void exceptionOccurred(Exception e) {
        e.printStackTrace();
    }

    /**
     * Reports the reason on standard error only; the form stays as it is.
     */
    public void disconnectOccurred(String pFailureDescription) {
        System.err.println("A disconnect occurred, reason: " +
            pFailureDescription);
    }


}
