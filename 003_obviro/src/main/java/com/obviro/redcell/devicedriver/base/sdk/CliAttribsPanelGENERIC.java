/*
 * Lets a user maintain the list of CLI attributes held in a profile, through a table editor and an
 * edit panel. setData loads the profile's attributes into the table editor tableRef, registers
 * this panel as its listener and fills the Show Transaction combo from the profile. The add, edit
 * and copy callbacks fill the edit panel from a blank form or from the selected row. applyClicked
 * validates the fields and writes them into a CliAttribute that is added to or updated in the
 * table. isDataValid copies every table row back into the profile. The fields attrib, isAdd and
 * data carry state between these calls, and the widget fields and tableRef must be assigned before
 * setData or any callback runs, because every such method dereferences them.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.common.exception.OWUserException;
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
import com.obviro.common.widget.components.interfaces.IOWGCheckBox;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.common.widget.components.interfaces.IOWGTextField;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.devicedriver.base.gui.ITableEditorListener;
import com.obviro.devicedriver.base.sdk.DialogUtil;
import com.obviro.devicedriver.base.sdk.ProfileUtil;
import com.obviro.devicedriver.base.sdk.converters.CliAttributeConverter;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.redcell.ddi.common.IDataForm;
import com.obviro.redcell.devicedriver.base.gui.TableEditorGENERIC;
import com.obviro.redcell.devicedriver.base.profile.CliAttribute;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.sdk.widgets.REAttribMappingResponse;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWNPBean;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import gnu.regexp.RE;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Abstract base for the panel: concrete subclasses supply the transfer between widgets and model
 * (getScreenData, setScreenData, readModel, the named storeModel) and the reference flag, while
 * this class holds the editing logic and combo models.
 */
public abstract class CliAttribsPanelGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm, ITableEditorListener, IDataForm {
    private String id = null;
    private int editMode = 1;
    private IOWRuleEngineClient ruleEngineClient = null;

    /**
     * Each constructor ends with onGenericCreate, so both combo models exist as soon as the object
     * does. The Hashtable variant first hands the form properties to OWFCParentPanel.
     */
    public CliAttribsPanelGENERIC() {
        this.setFrameworkName("");
        this.onGenericCreate();
    }

    public CliAttribsPanelGENERIC(String pId) {
        this.setId(pId);
        this.setFrameworkName("");
        this.onGenericCreate();
    }

    public CliAttribsPanelGENERIC(Hashtable pFormProps) {
        super(pFormProps);
        this.setFrameworkName("");
        this.onGenericCreate();
    }

    public void onCreate() {
        super.onCreate();
    }

    public void onShow() {
        super.onShow();
    }

    public void onClose() {
        super.onClose();
    }

    /**
     * Builds the Show Transaction and Type combo models. The two builders touch disjoint fields,
     * so their order does not matter.
     */
    public void onGenericCreate() {
        this.__fldShowTransIdInit();
        this.__fldTypeInit();
    }

    public void initListeners() throws Exception {
    }

    public abstract void getScreenData();

    public abstract void setScreenData();

    public abstract Vector readModel(String pName);

    /**
     * The unnamed form delegates to the abstract named overload with a null name, so subclasses
     * implement only one storeModel.
     */
    public void storeModel(IOWRuntime pRuntimeObject) {
        this.storeModel(null, pRuntimeObject);
    }

    public abstract void storeModel(String pName, IOWRuntime pRuntimeObject);

    public abstract void setReference(boolean pReference);

    public abstract boolean getReference();

    /**
     * Fixed form dimensions reported to the framework; getFormHeight below is fixed the same way.
     */
    public int getFormWidth() {
        return 701;
    }

    public int getFormHeight() {
        return 439;
    }

    /**
     * A name containing a dot is passed to the superclass unchanged. Of the remaining names, only
     * "tstReTrg" is acted on: it runs the pattern test dialog and then tells the form controller,
     * when one exists, not to use getScreenData. Any other undotted name falls through and does
     * nothing. Exceptions are rethrown unchanged.
     */
    public void handleTrigger(String pTriggerName) throws Exception {
        try {
            // qualified trigger names belong to nested forms
            if (pTriggerName.indexOf(".") > -1) {
                super.handleTrigger(pTriggerName);
                return;
            }

            if (pTriggerName.equals("tstReTrg")) {
                this.testRE();
                if (this.getFormController() != null) {
                    this.getFormController().setUseGetScreenData(false);
                }

                return;
            }
        } catch (Exception e) {
            throw e;
        }

    }

    /**
     * Walks only the direct child components. Each child that is an IOWRuntimeForm first receives
     * this panel's form controller and then has its own listeners stopped. Such a child must also
     * extend OWFCParentPanel, or the cast throws ClassCastException.
     */
    public void stopListeners() throws Exception {
        Component[] _comps = this.getComponents();

        for(int i = 0; i < _comps.length; ++i) {
            if (_comps[i] instanceof IOWRuntimeForm) {
                ((OWFCParentPanel)_comps[i]).setFormController(this.getFormController(), true);
                ((IOWRuntimeForm)_comps[i]).stopListeners();
            }
        }

    }

    /**
     * Static descriptor for the form. Only the short name, the full class name, an empty tooltip
     * and the title are set on the returned info object.
     */
    public static OWRuntimeFormInfo getRuntimeFormInfo() {
        OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
        OWImageInfo _image = new OWImageInfo();
        OWFormAssociationSet _assoc = new OWFormAssociationSet();
        Vector _parameterInfoList = new Vector();
        _info.setFormName("CliAttribsPanel");
        _info.setFullFormName("com.obviro.redcell.devicedriver.base.sdk.CliAttribsPanel");
        _info.setToolTipText("");
        _info.setTitle("CliAttribsPanel");
        return _info;
    }

    /**
     * Cached title: setTitle writes it here and to the superclass, and getTitle answers from this
     * copy rather than asking the superclass.
     */
    protected String P1_title = "";

    public String getTitle() {
        return this.P1_title;
    }

    public void setTitle(String pValue) {
        super.setTitle(pValue);
        this.P1_title = pValue;
    }

    /**
     * Widget references start as null and must be assigned before use. The _text and _selected
     * fields beside them are separate per-widget values that the shown methods never read.
     */
    public IOWGStandardPanel P2 = null;
    public IOWGStandardPanel editPanel = null;
    protected String fldDescription_text = new String();
    public IOWGTextField fldDescription = null;
    protected String lblDescription_text = new String();
    public IOWGLabel lblDescription = null;
    protected String fldName_text = new String();
    public IOWGTextField fldName = null;
    protected String lblName_text = new String();
    public IOWGLabel lblName = null;
    protected String fldID_text = new String();
    public IOWGTextField fldID = null;
    protected String lblID_text = new String();
    public IOWGLabel lblID = null;
    protected boolean fldTrimValue_selected;
    protected String fldTrimValue_text = new String();
    public IOWGCheckBox fldTrimValue = null;
    protected boolean fldTrimeB4_selected;
    protected String fldTrimeB4_text = new String();
    public IOWGCheckBox fldTrimeB4 = null;
    protected String lblTrimValue_text = new String();
    public IOWGLabel lblTrimValue = null;
    protected String lblTrimeB4_text = new String();
    public IOWGLabel lblTrimeB4 = null;
    /**
     * Models behind the Show Transaction combo, built by __fldShowTransIdInit. The root starts
     * with a single "<SELECT>" placeholder until setData rebuilds the combo from the profile.
     */
    protected OWExplorerModel fldShowTransIdStyleModel = null;
    protected OWExplorerTableModel fldShowTransIdColHeaderStyleModel = null;
    protected OWExplorerTableModel fldShowTransIdRowHeaderStyleModel = null;
    protected IOWExplorerNodeContainer fldShowTransIdStyleRoot = null;
    protected IOWExplorerNodeContainer fldShowTransIdColHeaderStyleRoot = null;
    protected IOWExplorerNodeContainer fldShowTransIdRowHeaderStyleRoot = null;
    protected String fldShowTransId_selectedItem = new String();
    protected String fldShowTransId_selectedText = new String();
    protected String fldShowTransId_selectedValue = new String();
    public IOWGDataWidget fldShowTransId = null;
    protected String lblShowTransId_text = new String();
    public IOWGLabel lblShowTransId = null;
    protected String lblType_text = new String();
    public IOWGLabel lblType = null;
    protected String lblLinePattern_text = new String();
    public IOWGLabel lblLinePattern = null;
    protected String lblValuePattern_text = new String();
    public IOWGLabel lblValuePattern = null;
    /**
     * Models behind the Type combo, built by __fldTypeInit with a fixed list of eight types.
     */
    protected OWExplorerModel fldTypeStyleModel = null;
    protected OWExplorerTableModel fldTypeColHeaderStyleModel = null;
    protected OWExplorerTableModel fldTypeRowHeaderStyleModel = null;
    protected IOWExplorerNodeContainer fldTypeStyleRoot = null;
    protected IOWExplorerNodeContainer fldTypeColHeaderStyleRoot = null;
    protected IOWExplorerNodeContainer fldTypeRowHeaderStyleRoot = null;
    protected String fldType_selectedItem = new String();
    protected String fldType_selectedText = new String();
    protected String fldType_selectedValue = new String();
    public IOWGDataWidget fldType = null;
    protected String fldLinePattern_text = new String();
    public IOWGTextField fldLinePattern = null;
    protected String fldValuePattern_text = new String();
    public IOWGTextField fldValuePattern = null;
    protected String btnTestRE_text = new String();
    public IOWGButton btnTestRE = null;
    /**
     * Working copy of the attribute list: rows are added from the profile in setData, changed by
     * applyClicked and read back wholesale in isDataValid.
     */
    public TableEditorGENERIC tableRef = null;
    /**
     * Attribute being edited. In edit mode it is the table's own row object and is changed in
     * place before updateRow. When isAdd is set, applyClicked replaces it with a fresh instance,
     * so a copied source row is never altered.
     */
    private CliAttribute attrib = null;
    /**
     * True after addClicked or copyClicked and false after editClicked. It selects addRow or
     * updateRow in applyClicked and turns on the duplicate ID check in isEditorValid.
     */
    private boolean isAdd = false;
    private Logger log = Logger.getLogger(this.getClass());
    /**
     * Edit bean cast from the argument of setData and returned by getData. Its profile is read in
     * deleteClicked and isDataValid, so setData must run before either.
     */
    private SdkEditData data = null;

    /**
     * Builds the explorer model used by the Show Transaction combo: one plain-font style named
     * DefaultStyle and one placeholder node.
     */
    private void __fldShowTransIdInit() {
        this.fldShowTransIdStyleModel = new OWExplorerModel();
        this.fldShowTransIdColHeaderStyleModel = new OWExplorerTableModel(1);
        this.fldShowTransIdRowHeaderStyleModel = new OWExplorerTableModel(2);
        this.fldShowTransIdStyleRoot = this.fldShowTransIdStyleModel.getRoot();
        this.fldShowTransIdColHeaderStyleRoot = this.fldShowTransIdColHeaderStyleModel.getRoot();
        this.fldShowTransIdRowHeaderStyleRoot = this.fldShowTransIdRowHeaderStyleModel.getRoot();
        OWExplorerStyleInfo fldShowTransId_DefaultStyle = new OWExplorerStyleInfo();
        fldShowTransId_DefaultStyle.setDNDData(null);
        fldShowTransId_DefaultStyle.setOWBorder(null);
        fldShowTransId_DefaultStyle.setZIndex(0);
        fldShowTransId_DefaultStyle.setAccelerator(null);
        fldShowTransId_DefaultStyle.setActionCommand("");
        fldShowTransId_DefaultStyle.setAllowDrag(false);
        fldShowTransId_DefaultStyle.setAllowDrop(false);
        fldShowTransId_DefaultStyle.setBackground(new Color(255, 255, 255));
        fldShowTransId_DefaultStyle.setComponentAttribState(null);
        OWConstraintsInfo fldShowTransId_DefaultStyleconstraints = new OWConstraintsInfo();
        fldShowTransId_DefaultStyle.setConstraints(fldShowTransId_DefaultStyleconstraints);
        fldShowTransId_DefaultStyle.setDisabledIcon(null);
        fldShowTransId_DefaultStyle.setDisabledSelectedIcon(null);
        fldShowTransId_DefaultStyle.setEditable(false);
        fldShowTransId_DefaultStyle.setEnabled(true);
        fldShowTransId_DefaultStyle.setFont(new Font("Dialog.plain", 0, 12));
        fldShowTransId_DefaultStyle.setForeground(new Color(51, 51, 51));
        fldShowTransId_DefaultStyle.setGroupId(0);
        fldShowTransId_DefaultStyle.setHeight(0);
        fldShowTransId_DefaultStyle.setHelpID("");
        fldShowTransId_DefaultStyle.setHorizontalAlignment(2);
        fldShowTransId_DefaultStyle.setHorizontalTextPosition(11);
        OWImageInfo fldShowTransId_DefaultStyleicon = new OWImageInfo();
        fldShowTransId_DefaultStyleicon.setEmpty(false);
        fldShowTransId_DefaultStyleicon.setImageType("");
        fldShowTransId_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
        fldShowTransId_DefaultStyleicon.setPathType(0);
        fldShowTransId_DefaultStyle.setIcon(fldShowTransId_DefaultStyleicon);
        fldShowTransId_DefaultStyle.setMenuWidget(0);
        fldShowTransId_DefaultStyle.setMessageID("");
        fldShowTransId_DefaultStyle.setMnemonic(0);
        fldShowTransId_DefaultStyle.setName("DefaultStyle");
        fldShowTransId_DefaultStyle.setOnAction("");
        fldShowTransId_DefaultStyle.setOnDragOff("");
        fldShowTransId_DefaultStyle.setOnDropOn("");
        fldShowTransId_DefaultStyle.setOnMouseClick("");
        fldShowTransId_DefaultStyle.setOnMouseDoubleClick("");
        fldShowTransId_DefaultStyle.setOnMousePopup("");
        fldShowTransId_DefaultStyle.setOnNodeCollapsed("");
        fldShowTransId_DefaultStyle.setOnNodeExpanded("");
        fldShowTransId_DefaultStyle.setOnNodeWillCollapse("");
        fldShowTransId_DefaultStyle.setOnNodeWillExpand("");
        fldShowTransId_DefaultStyle.setOpaque(true);
        fldShowTransId_DefaultStyle.setPressedIcon(null);
        fldShowTransId_DefaultStyle.setReserved1Tag("");
        fldShowTransId_DefaultStyle.setReserved2Tag("");
        fldShowTransId_DefaultStyle.setRolloverEnabled(false);
        fldShowTransId_DefaultStyle.setRolloverIcon(null);
        fldShowTransId_DefaultStyle.setRolloverSelectedIcon(null);
        fldShowTransId_DefaultStyle.setSelected(false);
        fldShowTransId_DefaultStyle.setSelectedIcon(null);
        fldShowTransId_DefaultStyle.setSort(0);
        fldShowTransId_DefaultStyle.setSourceKey(null);
        fldShowTransId_DefaultStyle.setSubThemeID("");
        fldShowTransId_DefaultStyle.setTabIndex(0);
        fldShowTransId_DefaultStyle.setTableWidget(0);
        fldShowTransId_DefaultStyle.setTag("");
        fldShowTransId_DefaultStyle.setTargetKeys(null);
        fldShowTransId_DefaultStyle.setText("");
        fldShowTransId_DefaultStyle.setThemeCompID("");
        fldShowTransId_DefaultStyle.setThemeID("");
        fldShowTransId_DefaultStyle.setToolTipText("");
        fldShowTransId_DefaultStyle.setToolbarWidget(1);
        fldShowTransId_DefaultStyle.setVerticalAlignment(0);
        fldShowTransId_DefaultStyle.setVerticalTextPosition(0);
        fldShowTransId_DefaultStyle.setVisible(true);
        fldShowTransId_DefaultStyle.setWidth(0);
        fldShowTransId_DefaultStyle.setX(0);
        fldShowTransId_DefaultStyle.setY(0);
        // The style is registered before any node refers to it by the name "DefaultStyle".
        this.fldShowTransIdStyleModel.addStyle(fldShowTransId_DefaultStyle);
        // The placeholder's value is an empty string. While it stays selected, the GuiUtil.isEmpty
        // check in isEditorValid reports Show Transaction as missing.
        IOWExplorerNode fldShowTransId1fldShowTransIdStyleRootItem = new OWExplorerNode();
        fldShowTransId1fldShowTransIdStyleRootItem.setText("<SELECT>");
        fldShowTransId1fldShowTransIdStyleRootItem.setName("");
        fldShowTransId1fldShowTransIdStyleRootItem.setStyleID("DefaultStyle");
        fldShowTransId1fldShowTransIdStyleRootItem.setValue("");
        IOWExplorerNodeContainer fldShowTransId1fldShowTransIdStyleRootItemContainer = new OWExplorerNodeContainer(fldShowTransId1fldShowTransIdStyleRootItem);
        this.fldShowTransIdStyleRoot.add(fldShowTransId1fldShowTransIdStyleRootItemContainer);
    }
    /**
     * Same construction as the Show Transaction model, but with a bold font and eight fixed nodes.
     * Each node pairs a display text with the value stored on the attribute; for example, choosing
     * "IP Address" makes applyClicked store "IP" through getSelectedValue.
     */
    private void __fldTypeInit() {
        this.fldTypeStyleModel = new OWExplorerModel();
        this.fldTypeColHeaderStyleModel = new OWExplorerTableModel(1);
        this.fldTypeRowHeaderStyleModel = new OWExplorerTableModel(2);
        this.fldTypeStyleRoot = this.fldTypeStyleModel.getRoot();
        this.fldTypeColHeaderStyleRoot = this.fldTypeColHeaderStyleModel.getRoot();
        this.fldTypeRowHeaderStyleRoot = this.fldTypeRowHeaderStyleModel.getRoot();
        OWExplorerStyleInfo fldType_DefaultStyle = new OWExplorerStyleInfo();
        fldType_DefaultStyle.setDNDData(null);
        fldType_DefaultStyle.setOWBorder(null);
        fldType_DefaultStyle.setZIndex(0);
        fldType_DefaultStyle.setAccelerator(null);
        fldType_DefaultStyle.setActionCommand("");
        fldType_DefaultStyle.setAllowDrag(false);
        fldType_DefaultStyle.setAllowDrop(false);
        fldType_DefaultStyle.setBackground(new Color(255, 255, 255));
        fldType_DefaultStyle.setComponentAttribState(null);
        OWConstraintsInfo fldType_DefaultStyleconstraints = new OWConstraintsInfo();
        fldType_DefaultStyle.setConstraints(fldType_DefaultStyleconstraints);
        fldType_DefaultStyle.setDisabledIcon(null);
        fldType_DefaultStyle.setDisabledSelectedIcon(null);
        fldType_DefaultStyle.setEditable(false);
        fldType_DefaultStyle.setEnabled(true);
        fldType_DefaultStyle.setFont(new Font("Dialog.bold", 1, 12));
        fldType_DefaultStyle.setForeground(new Color(51, 51, 51));
        fldType_DefaultStyle.setGroupId(0);
        fldType_DefaultStyle.setHeight(0);
        fldType_DefaultStyle.setHelpID("");
        fldType_DefaultStyle.setHorizontalAlignment(2);
        fldType_DefaultStyle.setHorizontalTextPosition(11);
        OWImageInfo fldType_DefaultStyleicon = new OWImageInfo();
        fldType_DefaultStyleicon.setEmpty(false);
        fldType_DefaultStyleicon.setImageType("");
        fldType_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
        fldType_DefaultStyleicon.setPathType(0);
        fldType_DefaultStyle.setIcon(fldType_DefaultStyleicon);
        fldType_DefaultStyle.setMenuWidget(0);
        fldType_DefaultStyle.setMessageID("");
        fldType_DefaultStyle.setMnemonic(0);
        fldType_DefaultStyle.setName("DefaultStyle");
        fldType_DefaultStyle.setOnAction("");
        fldType_DefaultStyle.setOnDragOff("");
        fldType_DefaultStyle.setOnDropOn("");
        fldType_DefaultStyle.setOnMouseClick("");
        fldType_DefaultStyle.setOnMouseDoubleClick("");
        fldType_DefaultStyle.setOnMousePopup("");
        fldType_DefaultStyle.setOnNodeCollapsed("");
        fldType_DefaultStyle.setOnNodeExpanded("");
        fldType_DefaultStyle.setOnNodeWillCollapse("");
        fldType_DefaultStyle.setOnNodeWillExpand("");
        fldType_DefaultStyle.setOpaque(true);
        fldType_DefaultStyle.setPressedIcon(null);
        fldType_DefaultStyle.setReserved1Tag("");
        fldType_DefaultStyle.setReserved2Tag("");
        fldType_DefaultStyle.setRolloverEnabled(false);
        fldType_DefaultStyle.setRolloverIcon(null);
        fldType_DefaultStyle.setRolloverSelectedIcon(null);
        fldType_DefaultStyle.setSelected(false);
        fldType_DefaultStyle.setSelectedIcon(null);
        fldType_DefaultStyle.setSort(0);
        fldType_DefaultStyle.setSourceKey(null);
        fldType_DefaultStyle.setSubThemeID("");
        fldType_DefaultStyle.setTabIndex(0);
        fldType_DefaultStyle.setTableWidget(0);
        fldType_DefaultStyle.setTag("");
        fldType_DefaultStyle.setTargetKeys(null);
        fldType_DefaultStyle.setText("");
        fldType_DefaultStyle.setThemeCompID("");
        fldType_DefaultStyle.setThemeID("");
        fldType_DefaultStyle.setToolTipText("");
        fldType_DefaultStyle.setToolbarWidget(1);
        fldType_DefaultStyle.setVerticalAlignment(0);
        fldType_DefaultStyle.setVerticalTextPosition(0);
        fldType_DefaultStyle.setVisible(true);
        fldType_DefaultStyle.setWidth(0);
        fldType_DefaultStyle.setX(0);
        fldType_DefaultStyle.setY(0);
        this.fldTypeStyleModel.addStyle(fldType_DefaultStyle);
        IOWExplorerNode fldType1fldTypeStyleRootItem = new OWExplorerNode();
        fldType1fldTypeStyleRootItem.setText("String");
        fldType1fldTypeStyleRootItem.setName("");
        fldType1fldTypeStyleRootItem.setStyleID("DefaultStyle");
        fldType1fldTypeStyleRootItem.setValue("STRING");
        IOWExplorerNodeContainer fldType1fldTypeStyleRootItemContainer = new OWExplorerNodeContainer(fldType1fldTypeStyleRootItem);
        this.fldTypeStyleRoot.add(fldType1fldTypeStyleRootItemContainer);
        IOWExplorerNode fldType2fldTypeStyleRootItem = new OWExplorerNode();
        fldType2fldTypeStyleRootItem.setText("IP Address");
        fldType2fldTypeStyleRootItem.setName("");
        fldType2fldTypeStyleRootItem.setStyleID("DefaultStyle");
        fldType2fldTypeStyleRootItem.setValue("IP");
        IOWExplorerNodeContainer fldType2fldTypeStyleRootItemContainer = new OWExplorerNodeContainer(fldType2fldTypeStyleRootItem);
        this.fldTypeStyleRoot.add(fldType2fldTypeStyleRootItemContainer);
        IOWExplorerNode fldType3fldTypeStyleRootItem = new OWExplorerNode();
        fldType3fldTypeStyleRootItem.setText("Integer");
        fldType3fldTypeStyleRootItem.setName("");
        fldType3fldTypeStyleRootItem.setStyleID("DefaultStyle");
        fldType3fldTypeStyleRootItem.setValue("INT");
        IOWExplorerNodeContainer fldType3fldTypeStyleRootItemContainer = new OWExplorerNodeContainer(fldType3fldTypeStyleRootItem);
        this.fldTypeStyleRoot.add(fldType3fldTypeStyleRootItemContainer);
        IOWExplorerNode fldType4fldTypeStyleRootItem = new OWExplorerNode();
        fldType4fldTypeStyleRootItem.setText("Boolean");
        fldType4fldTypeStyleRootItem.setName("");
        fldType4fldTypeStyleRootItem.setStyleID("DefaultStyle");
        fldType4fldTypeStyleRootItem.setValue("BOOL");
        IOWExplorerNodeContainer fldType4fldTypeStyleRootItemContainer = new OWExplorerNodeContainer(fldType4fldTypeStyleRootItem);
        this.fldTypeStyleRoot.add(fldType4fldTypeStyleRootItemContainer);
        IOWExplorerNode fldType5fldTypeStyleRootItem = new OWExplorerNode();
        fldType5fldTypeStyleRootItem.setText("Float");
        fldType5fldTypeStyleRootItem.setName("");
        fldType5fldTypeStyleRootItem.setStyleID("DefaultStyle");
        fldType5fldTypeStyleRootItem.setValue("FLOAT");
        IOWExplorerNodeContainer fldType5fldTypeStyleRootItemContainer = new OWExplorerNodeContainer(fldType5fldTypeStyleRootItem);
        this.fldTypeStyleRoot.add(fldType5fldTypeStyleRootItemContainer);
        IOWExplorerNode fldType6fldTypeStyleRootItem = new OWExplorerNode();
        fldType6fldTypeStyleRootItem.setText("Long");
        fldType6fldTypeStyleRootItem.setName("");
        fldType6fldTypeStyleRootItem.setStyleID("DefaultStyle");
        fldType6fldTypeStyleRootItem.setValue("LONG");
        IOWExplorerNodeContainer fldType6fldTypeStyleRootItemContainer = new OWExplorerNodeContainer(fldType6fldTypeStyleRootItem);
        this.fldTypeStyleRoot.add(fldType6fldTypeStyleRootItemContainer);
        IOWExplorerNode fldType7fldTypeStyleRootItem = new OWExplorerNode();
        fldType7fldTypeStyleRootItem.setText("Date");
        fldType7fldTypeStyleRootItem.setName("");
        fldType7fldTypeStyleRootItem.setStyleID("DefaultStyle");
        fldType7fldTypeStyleRootItem.setValue("DATE");
        IOWExplorerNodeContainer fldType7fldTypeStyleRootItemContainer = new OWExplorerNodeContainer(fldType7fldTypeStyleRootItem);
        this.fldTypeStyleRoot.add(fldType7fldTypeStyleRootItemContainer);
        IOWExplorerNode fldType8fldTypeStyleRootItem = new OWExplorerNode();
        fldType8fldTypeStyleRootItem.setText("Double");
        fldType8fldTypeStyleRootItem.setName("");
        fldType8fldTypeStyleRootItem.setStyleID("DefaultStyle");
        fldType8fldTypeStyleRootItem.setValue("DOUBLE");
        IOWExplorerNodeContainer fldType8fldTypeStyleRootItemContainer = new OWExplorerNodeContainer(fldType8fldTypeStyleRootItem);
        this.fldTypeStyleRoot.add(fldType8fldTypeStyleRootItemContainer);
    }

    /**
     * Clears the five text fields and both trim checkboxes, but leaves the Type and Show
     * Transaction selections as they were. attrib is not reset here because applyClicked creates a
     * new one when isAdd is true. The ID field becomes editable again after an edit locked it.
     */
    public boolean addClicked() {
        this.log.debug("addClicked");
        this.isAdd = true;
        this.fldID.setText("");
        this.fldName.setText("");
        this.fldDescription.setText("");
        this.fldLinePattern.setText("");
        this.fldValuePattern.setText("");
        this.fldTrimeB4.setSelected(false);
        this.fldTrimValue.setSelected(false);
        this.editPanel.setVisible(true);
        this.fldID.setEditable(true);
        return true;
    }

    /**
     * Nothing is changed unless isEditorValid passes, and on failure the edit panel stays open.
     * All nine setters run before addRow or updateRow, so the table receives a fully filled
     * attribute. Any exception is shown to the user, and the method returns false.
     */
    public boolean applyClicked() {
        this.log.debug("applyClicked");

        try {
            if (!this.isEditorValid()) {
                return false;
            } else {
                if (this.isAdd) {
                    this.attrib = new CliAttribute();
                }

                this.attrib.setID(this.fldID.getText());
                this.attrib.setName(this.fldName.getText());
                this.attrib.setDescription(this.fldDescription.getText());
                this.attrib.setType(this.fldType.getSelectedValue());
                this.attrib.setLinePattern(this.fldLinePattern.getText());
                this.attrib.setDataPattern(this.fldValuePattern.getText());
                this.attrib.setShowTransId(this.fldShowTransId.getSelectedValue());
                this.attrib.setTrimBeforeParse(this.fldTrimeB4.isSelected());
                this.attrib.setTrimResult(this.fldTrimValue.isSelected());
                if (this.isAdd) {
                    this.tableRef.addRow(this.attrib);
                } else {
                    this.tableRef.updateRow(this.attrib);
                }

                this.editPanel.setVisible(false);
                return true;
            }
        } catch (Exception e) {
            GuiUtil.showError(this, e);
            return false;
        }
    }

    /**
     * Only hides the edit panel. attrib and isAdd keep their values until the next add, edit or
     * copy sets them again.
     */
    public boolean cancelClicked() {
        this.editPanel.setVisible(false);
        return true;
    }

    /**
     * Loads the selected row into the fields with isAdd set, so that apply creates a new attribute
     * instead of changing the source. The ID and name are then prefixed: for example, ID "PORT"
     * with name "Uplink" becomes "COPY_OF_PORT" and "Copy of Uplink". The duplicate ID check then
     * applies to the prefixed ID.
     */
    public boolean copyClicked() {
        this.log.debug("copyClicked");
        this.isAdd = true;
        this.attrib = (CliAttribute)this.tableRef.getSelectedRow();
        this.populate();
        this.fldID.setText("COPY_OF_" + this.fldID.getText());
        this.fldName.setText("Copy of " + this.fldName.getText());
        this.fldID.setEditable(true);
        this.editPanel.setVisible(true);
        return true;
    }

    /**
     * Closes the editor, then asks ProfileUtil to check every selected row for references within
     * the profile. The first OWUserException stops the loop, is shown as a warning and makes the
     * method return false. This method removes no rows itself; it returns true when no check
     * throws.
     */
    public boolean deleteClicked() {
        try {
            this.editPanel.setVisible(false);
            Profile _profile = this.data.getProfile();
            IOWNPBean[] _entities = this.tableRef.getSelectedRows();

            for(int i = 0; i < _entities.length; ++i) {
                ProfileUtil.checkForReferences(_profile, (CliAttribute)_entities[i]);
            }

            return true;
        } catch (OWUserException e) {
            GuiUtil.showWarning(this, e);
            return false;
        }
    }

    /**
     * Loads the selected row into the fields. The ID is locked because it is the row key, and the
     * duplicate check in isEditorValid runs only for adds.
     */
    public boolean editClicked() {
        this.log.debug("editClicked");
        this.isAdd = false;
        this.attrib = (CliAttribute)this.tableRef.getSelectedRow();
        this.populate();
        this.fldID.setEditable(false);
        this.editPanel.setVisible(true);
        return true;
    }

    public IOWBaseBean getData() {
        return this.data;
    }

    /**
     * Refuses while the table editor is still in edit mode. Otherwise it copies every table row,
     * in iteration order, into a new OWBaseVector typed for CliAttribute and replaces the
     * profile's list with it. An empty table yields an empty list rather than null. Exceptions are
     * shown, and the method returns false.
     */
    public boolean isDataValid() {
        this.log.debug("isValid");

        try {
            if (this.tableRef.isEditMode()) {
                GuiUtil.showWarning(this, 19, "CLI Attribute");
                return false;
            } else {
                Profile _profile = this.data.getProfile();
                Iterator _list = this.tableRef.getAllRows().iterator();
                OWBaseVector _cliAttribs = new OWBaseVector(CliAttribute.class);

                while(_list.hasNext()) {
                    _cliAttribs.add((CliAttribute)_list.next());
                }

                _profile.setCliAttributes(_cliAttribs);
                return true;
            }
        } catch (Exception e) {
            GuiUtil.showError(this, e);
            return false;
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first failure, which shows a warning and
     * moves focus to the offending field. Text fields are trimmed first, so an entry of only
     * spaces counts as empty. For an add, the trimmed ID must not already be a key in the table.
     */
    private boolean isEditorValid() {
        try {
            if (this.fldID.getText().trim().length() == 0) {
                GuiUtil.showWarning(this, 7, "ID");
                GuiUtil.requestFocus(this.fldID);
                return false;
            } else if (this.isAdd && this.tableRef.containsKey(this.fldID.getText().trim())) {
                GuiUtil.showWarning(this, 17, "ID");
                GuiUtil.requestFocus(this.fldID);
                return false;
            } else if (this.fldName.getText().trim().length() == 0) {
                GuiUtil.showWarning(this, 7, "Name");
                GuiUtil.requestFocus(this.fldName);
                return false;
            } else if (this.fldDescription.getText().trim().length() == 0) {
                GuiUtil.showWarning(this, 7, "Description");
                GuiUtil.requestFocus(this.fldDescription);
                return false;
            } else if (this.fldLinePattern.getText().trim().length() == 0) {
                GuiUtil.showWarning(this, 7, "Line Pattern");
                GuiUtil.requestFocus(this.fldLinePattern);
                return false;
            } else if (this.fldValuePattern.getText().trim().length() == 0) {
                GuiUtil.showWarning(this, 7, "Value Pattern");
                GuiUtil.requestFocus(this.fldValuePattern);
                return false;
            } else if (GuiUtil.isEmpty(this.fldShowTransId.getSelectedValue())) {
                GuiUtil.showWarning(this, 7, "Show Transaction");
                GuiUtil.requestFocus(this.fldShowTransId);
                return false;
            } else {
                // compile and run each pattern once to reject invalid expressions
                try {
                    RE _re = new RE(this.fldLinePattern.getText().trim());
                    // Both the RE constructor and the trial match are inside the try. A pattern
                    // that fails to compile or to run against the fixed sentence lands in the
                    // catch. The match result itself is discarded.
                    _re.getAllMatches("This is a validation test case!");
                } catch (Exception e) {
                    GuiUtil.showWarning(this, 52);
                    GuiUtil.requestFocus(this.fldLinePattern);
                    return false;
                }

                // Reached only after the line pattern has passed; a successful trial match here is
                // the only path that returns true.
                try {
                    RE _re = new RE(this.fldValuePattern.getText().trim());
                    _re.getAllMatches("This is a validation test case!");
                    return true;
                } catch (Exception e) {
                    GuiUtil.showWarning(this, 52);
                    GuiUtil.requestFocus(this.fldValuePattern);
                    return false;
                }
            }
        } catch (Exception e) {
            GuiUtil.showError(this, e);
            return false;
        }
    }

    /**
     * Copies attrib into the widgets. Both combos are set through GuiUtil.setExplorerCombo, which
     * receives the stored value, such as "INT", rather than the display text.
     */
    private void populate() {
        this.fldID.setText(this.attrib.getID());
        this.fldName.setText(this.attrib.getName());
        this.fldDescription.setText(this.attrib.getDescription());
        GuiUtil.setExplorerCombo(this.fldType, this.attrib.getType());
        GuiUtil.setExplorerCombo(this.fldShowTransId, this.attrib.getShowTransId());
        this.fldLinePattern.setText(this.attrib.getLinePattern());
        this.fldValuePattern.setText(this.attrib.getDataPattern());
        this.fldTrimeB4.setSelected(this.attrib.getTrimBeforeParse());
        this.fldTrimValue.setSelected(this.attrib.getTrimResult());
    }

    /**
     * A bean that is not SdkEditData throws ClassCastException, which is caught and shown like any
     * other error. The converter is installed before rows are added. A null attribute list counts
     * as size 0, so the table stays empty. The table is refreshed after all rows are in, this
     * panel is registered as its listener and the editor starts hidden. The Show Transaction combo
     * is then rebuilt from the profile's SHOW transactions using the DefaultStyle style, replacing
     * the "<SELECT>" placeholder model.
     */
    public void setData(IOWBaseBean pData) {
        this.log.debug("setData");

        try {
            this.data = (SdkEditData)pData;
            Profile _profile = this.data.getProfile();
            this.tableRef.setConverter(new CliAttributeConverter());
            OWBaseVector _cliAttribs = _profile.getCliAttributes();
            int _size = _cliAttribs == null ? 0 : _cliAttribs.size();

            for(int i = 0; i < _size; ++i) {
                this.tableRef.addRow((CliAttribute)_cliAttribs.get(i));
            }

            this.tableRef.refreshForm();
            this.tableRef.addListener(this);
            this.editPanel.setVisible(false);
            GuiUtil.buildComboBox(this.fldShowTransId, ProfileUtil.getCliTransactionMap(_profile, "SHOW"), "DefaultStyle");
        } catch (Exception e) {
            GuiUtil.showError(this, e);
        }

    }

    /**
     * Opens the pattern mapping dialog seeded with the current patterns and both trim flags.
     * Unless the user cancels, the two patterns and two flags it returns overwrite the fields; a
     * cancel leaves them untouched. Errors are shown, not thrown.
     */
    private void testRE() {
        this.log.debug("testRE");

        try {
            REAttribMappingResponse _resp = DialogUtil.getCliMapPatterns(this.getFormLauncher(), this.fldLinePattern.getText(), this.fldValuePattern.getText(), this.fldTrimeB4.isSelected(), this.fldTrimValue.isSelected());
            if (!_resp.getCancelled()) {
                this.fldLinePattern.setText(_resp.getLinePattern());
                this.fldValuePattern.setText(_resp.getDataPattern());
                this.fldTrimeB4.setSelected(_resp.getTrimBeforeParse());
                this.fldTrimValue.setSelected(_resp.getTrimResult());
                GuiUtil.requestFocus(this.fldLinePattern);
            }
        } catch (Exception e) {
            GuiUtil.showError(this, e);
        }

    }

    /**
     * Stores the model for the event before setScreenData, so the screen is refreshed from the
     * model just stored.
     */
    public void action(OWEvent pEvent) {
        this.storeModel(pEvent);
        this.setScreenData();
    }

    /**
     * Failures reported to this listener are printed to standard error and go no further.
     */
    public void exceptionOccurred(Exception pException) {
        pException.printStackTrace();
    }

    /**
     * A disconnect is printed to standard error with its reason and is otherwise ignored.
     */
    public void disconnectOccurred(String pFailureDescription) {
        System.err.println("A disconnect occurred, reason: " + pFailureDescription);
    }
}
