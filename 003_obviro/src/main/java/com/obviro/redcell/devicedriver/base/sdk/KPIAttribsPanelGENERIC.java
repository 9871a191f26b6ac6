/*
 * Edits the KPI attribute list of a device profile through a table plus a pop-up editor sub-panel.
 * setData loads the profile's KPI attributes into tableRef and fills the type and device-attribute
 * combos. The add, copy and edit handlers fill the editor from the selected row and record the
 * mode in isAdd. applyClicked validates the editor and writes a KPIAttribute back as a new or
 * updated row, and isDataValid copies every table row back into the profile. The widget fields and
 * tableRef must be set, and setData run, before any handler, because the handlers dereference them
 * and the SdkEditData directly.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.common.widget.components.interfaces.IOWGCheckBox;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.common.widget.components.interfaces.IOWGTextField;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.devicedriver.base.gui.ITableEditorListener;
import com.obviro.devicedriver.base.profile.ProfileTypeDefs;
import com.obviro.devicedriver.base.sdk.ProfileUtil;
import com.obviro.devicedriver.base.sdk.SdkUtil;
import com.obviro.devicedriver.base.sdk.converters.KPIAttributeConverter;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.ddi.common.IDataForm;
import com.obviro.redcell.devicedriver.base.gui.TableEditorGENERIC;
import com.obviro.redcell.devicedriver.base.profile.CliAttribute;
import com.obviro.redcell.devicedriver.base.profile.KPIAttribute;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.profile.SnmpOidDef;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Abstract base form; subclasses supply the model and screen-data methods. The public widget
 * fields start null, and every button handler, trigger and setData uses them without null checks.
 */
public abstract class KPIAttribsPanelGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm, ITableEditorListener, IDataForm {
    @Override
    public void onShow() {
        super.onShow();
    }

    private String id = null;
    private int editMode = 1;
    private IOWRuleEngineClient ruleEngineClient = null;
    /**
     * Local copy of the form title, kept in step with the parent by setTitle and returned by
     * getTitle.
     */
    protected String P1_title = "";
    public IOWGStandardPanel P2 = null;
    public IOWGStandardPanel editor = null;
    protected String lblOptional_text = new String();
    public IOWGLabel lblOptional = null;
    /**
     * Style model for the device-attribute combo; its node style names are compared as strings in
     * applyClicked and attribSelected to tell SNMP, CLI and custom entries apart.
     */
    protected OWExplorerModel fldAttribStyleModel = null;
    protected OWExplorerTableModel fldAttribColHeaderStyleModel = null;
    protected OWExplorerTableModel fldAttribRowHeaderStyleModel = null;
    protected IOWExplorerNodeContainer fldAttribStyleRoot = null;
    protected IOWExplorerNodeContainer fldAttribColHeaderStyleRoot = null;
    protected IOWExplorerNodeContainer fldAttribRowHeaderStyleRoot = null;
    protected String fldAttrib_selectedItem = new String();
    protected String fldAttrib_selectedText = new String();
    protected String fldAttrib_selectedValue = new String();
    /**
     * Device-attribute combo; the selected node's style ID picks the attribute kind and its
     * selected value names the attribute inside the profile.
     */
    public IOWGDataWidget fldAttrib = null;
    /**
     * Style model for the KPI type combo, holding the single style that setData names when it
     * builds that combo.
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
    /**
     * KPI type combo; its selected value is both stored as the attribute type and passed to the
     * min/max number check.
     */
    public IOWGDataWidget fldType = null;
    protected String fldMax_text = new String();
    public IOWGTextField fldMax = null;
    protected String fldMin_text = new String();
    public IOWGTextField fldMin = null;
    protected boolean fldComposite_selected;
    protected String fldComposite_text = new String();
    public IOWGCheckBox fldComposite = null;
    protected String lblAttrib_text = new String();
    public IOWGLabel lblAttrib = null;
    protected String lblMinMax_text = new String();
    public IOWGLabel lblMinMax = null;
    protected String lblComposite_text = new String();
    public IOWGLabel lblComposite = null;
    protected String lblType_text = new String();
    public IOWGLabel lblType = null;
    protected String fldLabel_text = new String();
    public IOWGTextField fldLabel = null;
    protected String lblLabel_text = new String();
    public IOWGLabel lblLabel = null;
    protected String fldID_text = new String();
    public IOWGTextField fldID = null;
    protected String fldName_text = new String();
    public IOWGTextField fldName = null;
    protected String fldDescription_text = new String();
    public IOWGTextField fldDescription = null;
    protected String lblID_text = new String();
    public IOWGLabel lblID = null;
    protected String lblName_text = new String();
    public IOWGLabel lblName = null;
    protected String lblDescription_text = new String();
    public IOWGLabel lblDescription = null;
    /**
     * Table editor holding the KPIAttribute rows; setData gives it a converter, fills it and
     * registers this panel as its listener.
     */
    public TableEditorGENERIC tableRef = null;

    /**
     * Builds both combo style models up front, so they exist before setData fills the combos.
     */
    public KPIAttribsPanelGENERIC() {
        super();

        this.setFrameworkName("");

        onGenericCreate();
    }

    /**
     * Same as the no-argument constructor, but sets the form id first.
     */
    public KPIAttribsPanelGENERIC(String pId) {
        super();

        setId(pId);
        this.setFrameworkName("");

        onGenericCreate();
    }

    /**
     * Passes the form properties to the parent panel, then builds the combo style models as the
     * other constructors do.
     */
    public KPIAttribsPanelGENERIC(Hashtable pFormProps) {
        super(pFormProps);

        this.setFrameworkName("");

        onGenericCreate();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onClose() {
        super.onClose();
    }

    /**
     * Runs from every constructor; the two init steps touch separate fields, so their order does
     * not matter.
     */
    public void onGenericCreate() {
        __fldAttribInit();

        __fldTypeInit();
    }

    @Override
    public void initListeners() throws Exception {
    }

    public abstract Vector readModel(String pKey);

    /**
     * Delegates with a null key; action routes each incoming event through this overload.
     */
    public void storeModel(IOWRuntime pRuntimeObject) {
        storeModel(null, pRuntimeObject);
    }

    public abstract void storeModel(String pKey, IOWRuntime pRuntimeObject);

    /**
     * Fixed form size; it does not depend on the content.
     */
    public int getFormWidth() {
        return 744;
    }

    public int getFormHeight() {
        return 393;
    }

    public abstract void getScreenData();

    public abstract void setScreenData();

    public abstract void setReference(boolean pReference);

    public abstract boolean getReference();

    /**
     * Names with a dot go to the parent handler unchanged. Only "trgAttribChng" is handled here;
     * any other plain name is ignored without error.
     */
    @Override
    public void handleTrigger(String pTriggerName) throws Exception {
        try {
            if (pTriggerName.indexOf(".") > -1) {
                super.handleTrigger(pTriggerName);

                return;
            }

            if (pTriggerName.equals("trgAttribChng")) {
                // attribSelected catches and reports its own errors, so the controller flag below
                // is still cleared after a failed lookup.
                attribSelected();


                // The flag is cleared only when a form controller is attached; with none, this
                // step is skipped.
                if (this.getFormController() != null) {
                    this.getFormController().setUseGetScreenData(false);
                }
            } else {
                return;
            }
        } catch (Exception _ex) {
            throw _ex;
        }
    }

    /**
     * Only the direct children of this panel are visited. Each child that implements
     * IOWRuntimeForm gets this panel's controller before its listeners stop, and such a child must
     * also be an OWFCParentPanel for the cast to succeed.
     */
    @Override
    public void stopListeners() throws Exception {
        Component[] _comps = this.getComponents();

        for (int i = 0; i < _comps.length; i++) {
            if (_comps[i] instanceof IOWRuntimeForm) {
                ((OWFCParentPanel) _comps[i]).setFormController(this.
                                                               getFormController(),
                                                               true);
                ((IOWRuntimeForm) _comps[i]).stopListeners();
            }
        }
    }

    /**
     * Static form description giving the short and fully qualified form names, an empty tooltip
     * and the title; it needs no instance.
     */
    public static OWRuntimeFormInfo getRuntimeFormInfo() {
        OWRuntimeFormInfo _info = new OWRuntimeFormInfo();

        OWImageInfo _image = new OWImageInfo();

        OWFormAssociationSet _associations = new OWFormAssociationSet();

        Vector _constraints = new Vector();

        _info.setFormName("KPIAttribsPanel");
        _info.setFullFormName("com.obviro.redcell.devicedriver.base.sdk.KPIAttribsPanel");
        _info.setToolTipText("");
        _info.setTitle("KPIAttribsPanel");

        return _info;
    }

    public String getTitle() {
        return P1_title;
    }

    /**
     * Sets the parent title and the local copy together, so getTitle returns the same value as the
     * parent.
     */
    @Override
    public void setTitle(String pValue) {
        super.setTitle(pValue);
        P1_title = pValue;
    }

    /**
     * Builds the device-attribute combo styles: SnmpStyle and CliStyle in a plain font with their
     * own icons, and CustomStyle in italics. The header table models each get their own root node.
     * The style names set here must match the literals in applyClicked and attribSelected, or
     * every node falls into the custom branch.
     */
    private void __fldAttribInit() {
        this.fldAttribStyleModel = new OWExplorerModel();
        this.fldAttribColHeaderStyleModel =
                new OWExplorerTableModel(1);
        this.fldAttribRowHeaderStyleModel =
                new OWExplorerTableModel(2);

        this.fldAttribStyleRoot = this.fldAttribStyleModel.getRoot();
        this.fldAttribColHeaderStyleRoot =
                this.fldAttribColHeaderStyleModel.getRoot();
        this.fldAttribRowHeaderStyleRoot =
                this.fldAttribRowHeaderStyleModel.getRoot();

        // Style for nodes that stand for SNMP OID attributes; applyClicked stores the selected
        // value as the SNMP attribute.
        OWExplorerStyleInfo fldAttrib_SnmpStyle = new OWExplorerStyleInfo();
        fldAttrib_SnmpStyle.setDNDData(null);
        fldAttrib_SnmpStyle.setOWBorder(null);
        fldAttrib_SnmpStyle.setZIndex(0);
        fldAttrib_SnmpStyle.setAccelerator(null);
        fldAttrib_SnmpStyle.setActionCommand("");
        fldAttrib_SnmpStyle.setAllowDrag(false);
        fldAttrib_SnmpStyle.setAllowDrop(false);
        fldAttrib_SnmpStyle.setBackground(new java.awt.Color(238, 238, 238));
        fldAttrib_SnmpStyle.setComponentAttribState(null);
        OWConstraintsInfo fldAttrib_SnmpStyleconstraints =
            new OWConstraintsInfo();

        fldAttrib_SnmpStyle.setConstraints(fldAttrib_SnmpStyleconstraints);
        fldAttrib_SnmpStyle.setDisabledIcon(null);
        fldAttrib_SnmpStyle.setDisabledSelectedIcon(null);
        fldAttrib_SnmpStyle.setEditable(false);
        fldAttrib_SnmpStyle.setEnabled(true);
        // Font style 0 is Font.PLAIN.
        fldAttrib_SnmpStyle.setFont(new java.awt.Font("Dialog.plain", 0, 12));
        fldAttrib_SnmpStyle.setForeground(new java.awt.Color(51, 51, 51));
        fldAttrib_SnmpStyle.setGroupId(0);
        fldAttrib_SnmpStyle.setHeight(0);
        fldAttrib_SnmpStyle.setHelpID("");
        fldAttrib_SnmpStyle.setHorizontalAlignment(2);
        fldAttrib_SnmpStyle.setHorizontalTextPosition(11);
        OWImageInfo fldAttrib_SnmpStyleicon = new OWImageInfo();

        fldAttrib_SnmpStyleicon.setEmpty(false);
        fldAttrib_SnmpStyleicon.setImageType("");
        fldAttrib_SnmpStyleicon.setPath("com.obviro.devicedriver.base.icons.browser.png");
        fldAttrib_SnmpStyleicon.setPathType(0);
        fldAttrib_SnmpStyle.setIcon(fldAttrib_SnmpStyleicon);
        fldAttrib_SnmpStyle.setMenuWidget(0);
        fldAttrib_SnmpStyle.setMessageID("");
        fldAttrib_SnmpStyle.setMnemonic(0);
        fldAttrib_SnmpStyle.setName("SnmpStyle");
        fldAttrib_SnmpStyle.setOnAction("");
        fldAttrib_SnmpStyle.setOnDragOff("");
        fldAttrib_SnmpStyle.setOnDropOn("");
        fldAttrib_SnmpStyle.setOnMouseClick("");
        fldAttrib_SnmpStyle.setOnMouseDoubleClick("");
        fldAttrib_SnmpStyle.setOnMousePopup("");
        fldAttrib_SnmpStyle.setOnNodeCollapsed("");
        fldAttrib_SnmpStyle.setOnNodeExpanded("");
        fldAttrib_SnmpStyle.setOnNodeWillCollapse("");
        fldAttrib_SnmpStyle.setOnNodeWillExpand("");
        fldAttrib_SnmpStyle.setOpaque(true);
        fldAttrib_SnmpStyle.setPressedIcon(null);
        fldAttrib_SnmpStyle.setReserved1Tag("");
        fldAttrib_SnmpStyle.setReserved2Tag("");
        fldAttrib_SnmpStyle.setRolloverEnabled(false);
        fldAttrib_SnmpStyle.setRolloverIcon(null);
        fldAttrib_SnmpStyle.setRolloverSelectedIcon(null);
        fldAttrib_SnmpStyle.setSelected(false);
        fldAttrib_SnmpStyle.setSelectedIcon(null);
        fldAttrib_SnmpStyle.setSort(0);
        fldAttrib_SnmpStyle.setSourceKey(null);
        fldAttrib_SnmpStyle.setSubThemeID("");
        fldAttrib_SnmpStyle.setTabIndex(0);
        fldAttrib_SnmpStyle.setTableWidget(0);
        fldAttrib_SnmpStyle.setTag("");
        fldAttrib_SnmpStyle.setTargetKeys(null);
        fldAttrib_SnmpStyle.setText("");
        fldAttrib_SnmpStyle.setThemeCompID("");
        fldAttrib_SnmpStyle.setThemeID("");
        fldAttrib_SnmpStyle.setToolTipText("");
        fldAttrib_SnmpStyle.setToolbarWidget(1);
        fldAttrib_SnmpStyle.setVerticalAlignment(0);
        fldAttrib_SnmpStyle.setVerticalTextPosition(0);
        fldAttrib_SnmpStyle.setVisible(true);
        fldAttrib_SnmpStyle.setWidth(0);
        fldAttrib_SnmpStyle.setX(0);
        fldAttrib_SnmpStyle.setY(0);
        // Registers the style with the model, so nodes that carry the ID "SnmpStyle" use it.
        this.fldAttribStyleModel.addStyle(fldAttrib_SnmpStyle);

        // Style for custom entries; neither branch in applyClicked matches it, so applying with
        // such a node selected clears both the SNMP and CLI links.
        OWExplorerStyleInfo fldAttrib_CustomStyle = new OWExplorerStyleInfo();
        fldAttrib_CustomStyle.setDNDData(null);
        fldAttrib_CustomStyle.setOWBorder(null);
        fldAttrib_CustomStyle.setZIndex(0);
        fldAttrib_CustomStyle.setAccelerator(null);
        fldAttrib_CustomStyle.setActionCommand("");
        fldAttrib_CustomStyle.setAllowDrag(false);
        fldAttrib_CustomStyle.setAllowDrop(false);
        fldAttrib_CustomStyle.setBackground(new java.awt.Color(238, 238, 238));
        fldAttrib_CustomStyle.setComponentAttribState(null);
        OWConstraintsInfo fldAttrib_CustomStyleconstraints =
            new OWConstraintsInfo();

        fldAttrib_CustomStyle.setConstraints(fldAttrib_CustomStyleconstraints);
        fldAttrib_CustomStyle.setDisabledIcon(null);
        fldAttrib_CustomStyle.setDisabledSelectedIcon(null);
        fldAttrib_CustomStyle.setEditable(false);
        fldAttrib_CustomStyle.setEnabled(true);
        // Italic font marks custom entries apart from the plain SNMP and CLI ones.
        fldAttrib_CustomStyle.setFont(new java.awt.Font("Dialog.italic",
                                                        Font.ITALIC, 12));
        fldAttrib_CustomStyle.setForeground(new java.awt.Color(51, 51, 51));
        fldAttrib_CustomStyle.setGroupId(0);
        fldAttrib_CustomStyle.setHeight(0);
        fldAttrib_CustomStyle.setHelpID("");
        fldAttrib_CustomStyle.setHorizontalAlignment(2);
        fldAttrib_CustomStyle.setHorizontalTextPosition(11);
        OWImageInfo fldAttrib_CustomStyleicon = new OWImageInfo();

        fldAttrib_CustomStyleicon.setEmpty(false);
        fldAttrib_CustomStyleicon.setImageType("");
        fldAttrib_CustomStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
        fldAttrib_CustomStyleicon.setPathType(0);
        fldAttrib_CustomStyle.setIcon(fldAttrib_CustomStyleicon);
        fldAttrib_CustomStyle.setMenuWidget(0);
        fldAttrib_CustomStyle.setMessageID("");
        fldAttrib_CustomStyle.setMnemonic(0);
        fldAttrib_CustomStyle.setName("CustomStyle");
        fldAttrib_CustomStyle.setOnAction("");
        fldAttrib_CustomStyle.setOnDragOff("");
        fldAttrib_CustomStyle.setOnDropOn("");
        fldAttrib_CustomStyle.setOnMouseClick("");
        fldAttrib_CustomStyle.setOnMouseDoubleClick("");
        fldAttrib_CustomStyle.setOnMousePopup("");
        fldAttrib_CustomStyle.setOnNodeCollapsed("");
        fldAttrib_CustomStyle.setOnNodeExpanded("");
        fldAttrib_CustomStyle.setOnNodeWillCollapse("");
        fldAttrib_CustomStyle.setOnNodeWillExpand("");
        fldAttrib_CustomStyle.setOpaque(true);
        fldAttrib_CustomStyle.setPressedIcon(null);
        fldAttrib_CustomStyle.setReserved1Tag("");
        fldAttrib_CustomStyle.setReserved2Tag("");
        fldAttrib_CustomStyle.setRolloverEnabled(false);
        fldAttrib_CustomStyle.setRolloverIcon(null);
        fldAttrib_CustomStyle.setRolloverSelectedIcon(null);
        fldAttrib_CustomStyle.setSelected(false);
        fldAttrib_CustomStyle.setSelectedIcon(null);
        fldAttrib_CustomStyle.setSort(0);
        fldAttrib_CustomStyle.setSourceKey(null);
        fldAttrib_CustomStyle.setSubThemeID("");
        fldAttrib_CustomStyle.setTabIndex(0);
        fldAttrib_CustomStyle.setTableWidget(0);
        fldAttrib_CustomStyle.setTag("");
        fldAttrib_CustomStyle.setTargetKeys(null);
        fldAttrib_CustomStyle.setText("");
        fldAttrib_CustomStyle.setThemeCompID("");
        fldAttrib_CustomStyle.setThemeID("");
        fldAttrib_CustomStyle.setToolTipText("");
        fldAttrib_CustomStyle.setToolbarWidget(1);
        fldAttrib_CustomStyle.setVerticalAlignment(0);
        fldAttrib_CustomStyle.setVerticalTextPosition(0);
        fldAttrib_CustomStyle.setVisible(true);
        fldAttrib_CustomStyle.setWidth(0);
        fldAttrib_CustomStyle.setX(0);
        fldAttrib_CustomStyle.setY(0);
        this.fldAttribStyleModel.addStyle(fldAttrib_CustomStyle);

        // Style for nodes that stand for CLI attributes; applyClicked stores the selected value as
        // the CLI attribute.
        OWExplorerStyleInfo fldAttrib_CliStyle = new OWExplorerStyleInfo();
        fldAttrib_CliStyle.setDNDData(null);
        fldAttrib_CliStyle.setOWBorder(null);
        fldAttrib_CliStyle.setZIndex(0);
        fldAttrib_CliStyle.setAccelerator(null);
        fldAttrib_CliStyle.setActionCommand("");
        fldAttrib_CliStyle.setAllowDrag(false);
        fldAttrib_CliStyle.setAllowDrop(false);
        fldAttrib_CliStyle.setBackground(new java.awt.Color(238, 238, 238));
        fldAttrib_CliStyle.setComponentAttribState(null);
        OWConstraintsInfo fldAttrib_CliStyleconstraints =
            new OWConstraintsInfo();

        fldAttrib_CliStyle.setConstraints(fldAttrib_CliStyleconstraints);
        fldAttrib_CliStyle.setDisabledIcon(null);
        fldAttrib_CliStyle.setDisabledSelectedIcon(null);
        fldAttrib_CliStyle.setEditable(false);
        fldAttrib_CliStyle.setEnabled(true);
        fldAttrib_CliStyle.setFont(new java.awt.Font("Dialog.plain", 0, 12));
        fldAttrib_CliStyle.setForeground(new java.awt.Color(51, 51, 51));
        fldAttrib_CliStyle.setGroupId(0);
        fldAttrib_CliStyle.setHeight(0);
        fldAttrib_CliStyle.setHelpID("");
        fldAttrib_CliStyle.setHorizontalAlignment(2);
        fldAttrib_CliStyle.setHorizontalTextPosition(11);
        OWImageInfo fldAttrib_CliStyleicon = new OWImageInfo();

        fldAttrib_CliStyleicon.setEmpty(false);
        fldAttrib_CliStyleicon.setImageType("");
        fldAttrib_CliStyleicon.setPath("com.obviro.devicedriver.base.icons.cli.png");
        fldAttrib_CliStyleicon.setPathType(0);
        fldAttrib_CliStyle.setIcon(fldAttrib_CliStyleicon);
        fldAttrib_CliStyle.setMenuWidget(0);
        fldAttrib_CliStyle.setMessageID("");
        fldAttrib_CliStyle.setMnemonic(0);
        fldAttrib_CliStyle.setName("CliStyle");
        fldAttrib_CliStyle.setOnAction("");
        fldAttrib_CliStyle.setOnDragOff("");
        fldAttrib_CliStyle.setOnDropOn("");
        fldAttrib_CliStyle.setOnMouseClick("");
        fldAttrib_CliStyle.setOnMouseDoubleClick("");
        fldAttrib_CliStyle.setOnMousePopup("");
        fldAttrib_CliStyle.setOnNodeCollapsed("");
        fldAttrib_CliStyle.setOnNodeExpanded("");
        fldAttrib_CliStyle.setOnNodeWillCollapse("");
        fldAttrib_CliStyle.setOnNodeWillExpand("");
        fldAttrib_CliStyle.setOpaque(true);
        fldAttrib_CliStyle.setPressedIcon(null);
        fldAttrib_CliStyle.setReserved1Tag("");
        fldAttrib_CliStyle.setReserved2Tag("");
        fldAttrib_CliStyle.setRolloverEnabled(false);
        fldAttrib_CliStyle.setRolloverIcon(null);
        fldAttrib_CliStyle.setRolloverSelectedIcon(null);
        fldAttrib_CliStyle.setSelected(false);
        fldAttrib_CliStyle.setSelectedIcon(null);
        fldAttrib_CliStyle.setSort(0);
        fldAttrib_CliStyle.setSourceKey(null);
        fldAttrib_CliStyle.setSubThemeID("");
        fldAttrib_CliStyle.setTabIndex(0);
        fldAttrib_CliStyle.setTableWidget(0);
        fldAttrib_CliStyle.setTag("");
        fldAttrib_CliStyle.setTargetKeys(null);
        fldAttrib_CliStyle.setText("");
        fldAttrib_CliStyle.setThemeCompID("");
        fldAttrib_CliStyle.setThemeID("");
        fldAttrib_CliStyle.setToolTipText("");
        fldAttrib_CliStyle.setToolbarWidget(1);
        fldAttrib_CliStyle.setVerticalAlignment(0);
        fldAttrib_CliStyle.setVerticalTextPosition(0);
        fldAttrib_CliStyle.setVisible(true);
        fldAttrib_CliStyle.setWidth(0);
        fldAttrib_CliStyle.setX(0);
        fldAttrib_CliStyle.setY(0);
        this.fldAttribStyleModel.addStyle(fldAttrib_CliStyle);
    }

    /**
     * Builds the type combo model with one style, "DefaultStyle", the same name setData passes to
     * buildComboBox for the KPI type names.
     */
    private void __fldTypeInit() {
        this.fldTypeStyleModel = new OWExplorerModel();
        this.fldTypeColHeaderStyleModel =
                new OWExplorerTableModel(1);
        this.fldTypeRowHeaderStyleModel =
                new OWExplorerTableModel(2);

        this.fldTypeStyleRoot = this.fldTypeStyleModel.getRoot();
        this.fldTypeColHeaderStyleRoot =
                this.fldTypeColHeaderStyleModel.getRoot();
        this.fldTypeRowHeaderStyleRoot =
                this.fldTypeRowHeaderStyleModel.getRoot();

        OWExplorerStyleInfo fldType_DefaultStyle = new OWExplorerStyleInfo();
        fldType_DefaultStyle.setDNDData(null);
        fldType_DefaultStyle.setOWBorder(null);
        fldType_DefaultStyle.setZIndex(0);
        fldType_DefaultStyle.setAccelerator(null);
        fldType_DefaultStyle.setActionCommand("");
        fldType_DefaultStyle.setAllowDrag(false);
        fldType_DefaultStyle.setAllowDrop(false);
        fldType_DefaultStyle.setBackground(new java.awt.Color(238, 238, 238));
        fldType_DefaultStyle.setComponentAttribState(null);
        OWConstraintsInfo fldType_DefaultStyleconstraints =
            new OWConstraintsInfo();

        fldType_DefaultStyle.setConstraints(fldType_DefaultStyleconstraints);
        fldType_DefaultStyle.setDisabledIcon(null);
        fldType_DefaultStyle.setDisabledSelectedIcon(null);
        fldType_DefaultStyle.setEditable(false);
        fldType_DefaultStyle.setEnabled(true);
        fldType_DefaultStyle.setFont(new java.awt.Font("Dialog.plain", 0, 12));
        fldType_DefaultStyle.setForeground(new java.awt.Color(51, 51, 51));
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
    }


    /**
     * The attribute being edited: edit and copy point it at the selected row, and apply in add
     * mode replaces it with a fresh object.
     */
    private KPIAttribute attrib = null;
    /**
     * Edit context set by setData; attribSelected, isEditorValid and isDataValid read its profile,
     * so it must be set before they run.
     */
    private SdkEditData data = null;
    private Logger log = Logger.getLogger(this.getClass());
    /**
     * Mode flag set by add and copy (true) and edit (false). It decides between a new object with
     * addRow and an in-place update with updateRow, and whether the duplicate-ID check runs.
     */
    private boolean isAdd = false;


    /**
     * Clears the text fields, the composite box and the device-attribute selection, then unlocks
     * the ID and shows the editor. fldType keeps whatever it last showed, and attrib is not reset
     * here because applyClicked replaces it in add mode.
     */
    public boolean addClicked() {
        log.debug("addClicked");
        isAdd = true;
        fldID.setText("");
        fldName.setText("");
        fldDescription.setText("");
        fldLabel.setText("");
        fldComposite.setSelected(false);
        fldMin.setText("");
        fldMax.setText("");
        fldID.setEditable(true);
        editor.setVisible(true);
        GuiUtil.setExplorerCombo(fldAttrib, "");
        return true;
    }


    /**
     * Returns false and leaves the editor open when validation fails. In add mode a new
     * KPIAttribute is created, so after a copy the source row that attrib pointed to is left
     * unchanged.
     */
    public boolean applyClicked() {
        log.debug("applyClicked");
        if (!isEditorValid()) {
            return false;
        }
        if (isAdd) {
            attrib = new KPIAttribute();
        }

        attrib.setID(fldID.getText());
        attrib.setName(fldName.getText());
        attrib.setDescription(fldDescription.getText());
        attrib.setLabel(fldLabel.getText());
        attrib.setType(fldType.getSelectedValue());
        attrib.setComposite(fldComposite.isSelected());
        attrib.setMinValue(fldMin.getText());
        attrib.setMaxValue(fldMax.getText());

        // The style picks which link to keep. For example, an SnmpStyle node with value
        // "ifInOctets" sets the SNMP attribute to "ifInOctets" and the CLI attribute to "". A
        // custom node clears both.
        String _style = fldAttrib.getSelectedNode().getStyleID();

        if (_style.equals("SnmpStyle")) {
            attrib.setSnmpAttribute(fldAttrib.getSelectedValue());
            attrib.setCliAttribute("");
        } else if (_style.equals("CliStyle")) {
            attrib.setCliAttribute(fldAttrib.getSelectedValue());
            attrib.setSnmpAttribute("");
        } else {
            attrib.setCliAttribute("");
            attrib.setSnmpAttribute("");
        }


        // isAdd still holds the mode chosen when the editor opened; the editor is hidden only
        // after the row is written.
        if (isAdd) {
            tableRef.addRow(attrib);
        } else {
            tableRef.updateRow(attrib);
        }
        editor.setVisible(false);
        return true;
    }

    /**
     * Runs on the "trgAttribChng" trigger. It looks up the selected attribute in the profile by
     * value, copies its ID, name and description into the fields, and maps its SNMP syntax or CLI
     * type to a KPI type through the ProfileTypeDefs tables. Label, min and max are left as they
     * are, and a custom node changes nothing.
     */
    private void attribSelected() {
        log.debug("setData");
        try {
            String _style = fldAttrib.getSelectedNode().getStyleID();

            if (_style.equals("SnmpStyle")) {
                SnmpOidDef _oidDef =
                    ProfileUtil.getSnmpAttribute(data.getProfile(),
                                                 fldAttrib.getSelectedValue());
                fldID.setText(_oidDef.getID());
                fldName.setText(_oidDef.getName());
                fldDescription.setText(_oidDef.getDescription());
                GuiUtil.setExplorerCombo(fldType,
                                         ProfileTypeDefs.SNMP_ATTRIB_SYNTAX_TO_KPI_TYPE.get(_oidDef.getSyntax()));
                // Composite is checked only when the OID type is exactly "Column"; the CLI branch
                // below leaves the checkbox as it was.
                fldComposite.setSelected(_oidDef.getOidType().equals("Column"));
            } else if (_style.equals("CliStyle")) {
                CliAttribute _cliAttrib =
                    ProfileUtil.getCliAttribute(data.getProfile(),
                                                fldAttrib.getSelectedValue());
                fldID.setText(_cliAttrib.getID());
                fldName.setText(_cliAttrib.getName());
                fldDescription.setText(_cliAttrib.getDescription());
                GuiUtil.setExplorerCombo(fldType,
                                         ProfileTypeDefs.CLI_ATTRIB_TYPE_TO_KPI_TYPE.get(_cliAttrib.getType()));
            }
        } catch (Exception e) {
            // Any failure, such as a missing definition, is shown to the user and not rethrown, so
            // handleTrigger carries on normally.
            GuiUtil.showError(this, e);
        }
    }


    /**
     * Hides the editor without touching attrib, isAdd or the table, so nothing typed is kept.
     */
    public boolean cancelClicked() {
        editor.setVisible(false);
        return true;
    }


    /**
     * Opens the editor in add mode, filled from the selected row, with ID and name prefixed. For
     * example, ID "cpuLoad" becomes "COPY_OF_cpuLoad". Because isAdd is true, applying runs the
     * duplicate-ID check, so a second copy of the same row is rejected unless it is renamed.
     */
    public boolean copyClicked() {
        log.debug("copyClicked");
        isAdd = true;
        attrib = (KPIAttribute) tableRef.getSelectedRow();
        populate();
        fldID.setText("COPY_OF_" + fldID.getText());
        fldName.setText("COPY_OF_" + fldName.getText());
        fldID.setEditable(true);
        editor.setVisible(true);
        return true;
    }


    public boolean deleteClicked() {
        return true;
    }


    /**
     * Fills the editor from the selected row and locks the ID; with the ID fixed, the duplicate
     * check can be skipped and updateRow gets the row's existing ID.
     */
    public boolean editClicked() {
        log.debug("editClicked");
        isAdd = false;
        attrib = (KPIAttribute) tableRef.getSelectedRow();
        populate();
        fldID.setEditable(false);
        editor.setVisible(true);
        return true;
    }


    /**
     * Returns the SdkEditData given to setData, or null before setData has run.
     */
    public IOWBaseBean getData() {
        return data;
    }


    /**
     * Despite its name, this also writes back: once the table is out of edit mode, it replaces the
     * profile's KPI attribute list with a new vector built from all table rows in table order. An
     * empty table yields an empty list, and any exception is shown and reported as invalid.
     */
    public boolean isDataValid() {
        log.debug("isValid");
        try {
            // While a row is still being edited in the table, the panel refuses and shows a
            // warning naming the KPI table.
            if (tableRef.isEditMode()) {
                GuiUtil.showWarning(this, 19,
                                    "Key Performance Indicator");
                return false;
            }
            Profile _profile = data.getProfile();
            Iterator _rows = tableRef.getAllRows().iterator();
            OWBaseVector _attribs = new OWBaseVector(KPIAttribute.class);
            while (_rows.hasNext()) {
                KPIAttribute _attrib = (KPIAttribute) _rows.next();
                _attribs.add(_attrib);
            }
            _profile.setKPIAttributes(_attribs);
            return true;
        } catch (Exception e) {
            GuiUtil.showError(this, e);
            return false;
        }
    }

    /**
     * Checks the editor fields in a fixed order and stops at the first failure, shows a warning
     * and moves focus to that field. ID, name, description and label must be non-blank after
     * trimming, and the ID must also pass the identifier check.
     */
    private boolean isEditorValid() {
        log.debug("isEditorValid");
        try {
            if (fldID.getText().
                trim().
                length() ==
                0) {
                GuiUtil.showWarning(this, 7,
                                    "ID");
                GuiUtil.requestFocus(fldID);
                return false;
            }

            if (!GuiUtil.isValidIdentifier(fldID.getText())) {
                GuiUtil.showWarning(this, 61);
                GuiUtil.requestFocus(fldID);
                return false;
            }

            if (fldName.getText().
                trim().
                length() ==
                0) {
                GuiUtil.showWarning(this, 7,
                                    "Name");
                GuiUtil.requestFocus(fldName);
                return false;
            }

            if (fldDescription.getText().
                trim().
                length() ==
                0) {
                GuiUtil.showWarning(this, 7,
                                    "Description");
                GuiUtil.requestFocus(fldDescription);
                return false;
            }

            if (fldLabel.getText().
                trim().
                length() ==
                0) {
                GuiUtil.showWarning(this, 7,
                                    "Label");
                GuiUtil.requestFocus(fldLabel);
                return false;
            }

            // Min and max are checked only when filled in, each against the number rules of the
            // selected KPI type; a blank min or max passes.
            String _dataType = fldType.getSelectedValue();

            if (!MiscUtil.isEmpty(fldMin.getText()) &&
                !SdkUtil.isValidNbr(fldMin.getText(), _dataType)) {
                GuiUtil.showWarning(this, 62,
                                    "Min Value");
                GuiUtil.requestFocus(fldMin);
                return false;
            }

            if (!MiscUtil.isEmpty(fldMax.getText()) &&
                !SdkUtil.isValidNbr(fldMax.getText(), _dataType)) {
                GuiUtil.showWarning(this, 62,
                                    "Max Value");
                GuiUtil.requestFocus(fldMax);
                return false;
            }

            // A device attribute is required only when the profile type is exactly "Codeless";
            // other profiles may leave the combo empty.
            if (data.getProfile().getType().equals("Codeless") &&
                fldAttrib.getSelectedValue().
                trim().
                length() ==
                0) {
                GuiUtil.showWarning(this, 7,
                                    "Device Attribute");
                GuiUtil.requestFocus(fldAttrib);
                return false;
            }

            // Duplicate IDs are checked only when adding, using the trimmed ID; edits skip this
            // because their ID is locked.
            if (isAdd && tableRef.containsKey(fldID.getText().trim())) {
                GuiUtil.showWarning(this, 17,
                                    "ID");
                GuiUtil.requestFocus(fldID);
                return false;
            }
            return true;
        } catch (Exception e) {
            GuiUtil.showError(this, e);
            return false;
        }
    }

    /**
     * Copies attrib into the editor fields. When both links are set, the SNMP attribute is
     * selected in the combo ahead of the CLI one; with neither set, the combo is cleared.
     */
    private void populate() {
        fldID.setText(attrib.getID());
        fldName.setText(attrib.getName());
        fldDescription.setText(attrib.getDescription());
        fldLabel.setText(attrib.getLabel());
        GuiUtil.setExplorerCombo(fldType, attrib.getType());
        fldComposite.setSelected(attrib.getComposite());
        fldMin.setText(attrib.getMinValue());
        fldMax.setText(attrib.getMaxValue());
        if (!GuiUtil.isEmpty(attrib.getSnmpAttribute())) {
            GuiUtil.setExplorerCombo(fldAttrib, attrib.getSnmpAttribute());
        } else if (!GuiUtil.isEmpty(attrib.getCliAttribute())) {
            GuiUtil.setExplorerCombo(fldAttrib, attrib.getCliAttribute());
        } else {
            GuiUtil.setExplorerCombo(fldAttrib, "");
        }

    }


    /**
     * The steps run in order: set the converter before any row is added, cast and keep the edit
     * data, load the rows, build the type combo, build the device-attribute list, refresh the
     * table, register as its listener, then hide the editor. A null KPI list counts as zero rows.
     * Any exception, including a failed cast, stops the remaining steps and is shown to the user.
     */
    public void setData(IOWBaseBean pData) {
        log.debug("setData");
        try {
            tableRef.setConverter(new KPIAttributeConverter());
            data = (SdkEditData) pData;
            Profile _profile = data.getProfile();
            OWBaseVector _attribs = _profile.getKPIAttributes();
            int _size = _attribs == null ? 0 : _attribs.size();
            for (int i = 0; i < _size; i++) {
                tableRef.addRow((KPIAttribute) _attribs.get(i));
            }
            // Builds the type combo from the KPI type names using the "DefaultStyle" created in
            // __fldTypeInit.
            GuiUtil.buildComboBox(fldType,
                                  ProfileTypeDefs.KPI_TYPE_NAMES,
                                  "DefaultStyle");
            SdkUtil.buildKpiCapableAttributeList(_profile, fldAttrib);
            log.debug("setData: refresh table");
            tableRef.refreshForm();
            tableRef.addListener(this);
            editor.setVisible(false);
        } catch (Exception e) {
            GuiUtil.showError(this, e);
        }
    }


    /**
     * Stores the event through the one-argument storeModel, with a null key, then refreshes the
     * screen from the model.
     */
    @Override
    public void action(OWEvent pEvent) {
        storeModel(pEvent);
        setScreenData();

    }


    /**
     * Prints the exception's stack trace to standard error and takes no other action.
     */
    @Override
    public void exceptionOccurred(Exception pException) {
        pException.printStackTrace();

    }


    /**
     * Prints the reason to standard error and takes no other action.
     */
    @Override
    public void disconnectOccurred(String pFailureDescription) {
        System.err.println("A disconnect occurred, reason: " +
            pFailureDescription);
    }

}
