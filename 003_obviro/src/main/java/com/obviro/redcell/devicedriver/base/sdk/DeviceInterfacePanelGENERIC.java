/*
 * Implements an abstract form panel for editing the device interface section of a profile. It
 * covers the prompt pattern, line ending, replace-tag delimiters, init command, login prompt
 * pattern and four list widgets for login prompts, bad-credential patterns, continue prompts and
 * error patterns. Every constructor calls onGenericCreate, which fills the option lists of the
 * line-end and replace-tag combos. handleTrigger sends named UI triggers to private handlers.
 * setData copies the profile's DeviceInterface into the widgets, creating a default interface when
 * none exists, and isDataValid checks the widgets and writes their values back. Subclasses supply
 * the abstract screen-data, model and reference methods. The widget fields start null and must be
 * assigned before setData, isDataValid or any trigger handler runs, because those methods
 * dereference them directly.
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
import com.obviro.common.widget.components.interfaces.IOWGCheckBox;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.common.widget.components.interfaces.IOWGTabbedPane;
import com.obviro.common.widget.components.interfaces.IOWGTabbedPanel;
import com.obviro.common.widget.components.interfaces.IOWGTextField;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.devicedriver.base.profile.ProfileTypeDefs;
import com.obviro.devicedriver.base.sdk.DialogUtil;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.redcell.ddi.common.IDataForm;
import com.obviro.redcell.devicedriver.base.profile.ContinuePattern;
import com.obviro.redcell.devicedriver.base.profile.DeviceInterface;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.sdk.widgets.ContinuePromptWidgetGENERIC;
import com.obviro.redcell.devicedriver.base.sdk.widgets.ErrorPatternWidgetGENERIC;
import com.obviro.redcell.devicedriver.base.sdk.widgets.RegExDialogResponse;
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
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Abstract form base that holds the widget references and the load, validate and store logic;
 * concrete subclasses provide getScreenData, setScreenData, readModel, storeModel(String,
 * IOWRuntime) and the reference flag accessors.
 */
public abstract class DeviceInterfacePanelGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm, IDataForm {
    private String                        id                             = null;
    private int                           editMode                       = 1;
    private IOWRuleEngineClient           ruleEngineClient               = null;
    /**
     * Backing value for getTitle; setTitle keeps it in step with the title passed to the
     * superclass.
     */
    protected String                      P1_title                       = "";
    public IOWGStandardPanel              P2                             = null;
    /**
     * Tab order follows the indices that isDataValid selects: 0 general settings, 1 login prompts,
     * 2 bad credentials, 3 continue prompts, 4 error patterns; initForm resets it to tab 0.
     */
    public IOWGTabbedPane                 tabPane                        = null;
    public IOWGTabbedPanel                genTab                         = null;
    protected String                      fldInitCommand_text            = new String();
    /**
     * Holds the init command text; sendInitClicked makes it editable only while fldSendInitCmd is
     * checked.
     */
    public IOWGTextField                  fldInitCommand                 = null;
    protected boolean                     fldSendInitCmd_selected;
    protected String                      fldSendInitCmd_text            = new String();
    public IOWGCheckBox                   fldSendInitCmd                 = null;
    protected String                      lblInitCmd_text                = new String();
    public IOWGLabel                      lblInitCmd                     = null;
    protected String                      btnTestPromptPattern_text      = new String();
    public IOWGButton                     btnTestPromptPattern           = null;
    protected String                      fldPromptPattern_text          = new String();
    /**
     * Required field: isDataValid rejects it when it is empty or only whitespace.
     */
    public IOWGTextField                  fldPromptPattern               = null;
    /**
     * Model and root containers for the line-end combo, built by __fldSendLineEndInit; the column
     * and row header models are created with 1 and 2 but receive no nodes here.
     */
    protected OWExplorerModel             fldSendLineEndStyleModel       = null;
    protected OWExplorerTableModel        fldSendLineEndColHeaderStyleModel  = null;
    protected OWExplorerTableModel        fldSendLineEndRowHeaderStyleModel  = null;
    protected IOWExplorerNodeContainer              fldSendLineEndStyleRoot        = null;
    protected IOWExplorerNodeContainer              fldSendLineEndColHeaderStyleRoot   = null;
    protected IOWExplorerNodeContainer              fldSendLineEndRowHeaderStyleRoot   = null;
    protected String                      fldSendLineEnd_selectedItem  = new String();
    protected String                      fldSendLineEnd_selectedText  = new String();
    protected String                      fldSendLineEnd_selectedValue = new String();
    /**
     * Combo whose selected value is one of LF, CR, CRLF or LFCR, the values of the nodes added in
     * __fldSendLineEndInit.
     */
    public IOWGDataWidget                 fldSendLineEnd                = null;
    /**
     * Model and root containers for the replace-tag combo, built by __fldReplaceTagInit in the
     * same way as the line-end model.
     */
    protected OWExplorerModel             fldReplaceTagStyleModel        = null;
    protected OWExplorerTableModel        fldReplaceTagColHeaderStyleModel  = null;
    protected OWExplorerTableModel        fldReplaceTagRowHeaderStyleModel  = null;
    protected IOWExplorerNodeContainer              fldReplaceTagStyleRoot         = null;
    protected IOWExplorerNodeContainer              fldReplaceTagColHeaderStyleRoot    = null;
    protected IOWExplorerNodeContainer              fldReplaceTagRowHeaderStyleRoot    = null;
    protected String                      fldReplaceTag_selectedItem  = new String();
    protected String                      fldReplaceTag_selectedText  = new String();
    protected String                      fldReplaceTag_selectedValue = new String();
    /**
     * Combo whose selected value is always a two-character string here, begin delimiter followed
     * by end delimiter, which isDataValid and replaceTagsChanged split with charAt(0) and
     * charAt(1).
     */
    public IOWGDataWidget                 fldReplaceTag                 = null;
    protected String                      lblReplaceTags_text            = new String();
    public IOWGLabel                      lblReplaceTags                 = null;
    protected String                      lblSendLineEnd_text            = new String();
    public IOWGLabel                      lblSendLineEnd                 = null;
    protected String                      lblPromptPattern_text          = new String();
    public IOWGLabel                      lblPromptPattern               = null;
    public IOWGTabbedPanel                loginTab                       = null;
    public ContinuePromptWidgetGENERIC                  loginPromptsRef                = null;
    protected String                      lblLoginPrompts_text           = new String();
    public IOWGLabel                      lblLoginPrompts                = null;
    protected String                      fldLoginPromptPattern_text     = new String();
    public IOWGTextField                  fldLoginPromptPattern          = null;
    protected String                      btnLoginPromptPattern_text     = new String();
    public IOWGButton                     btnLoginPromptPattern          = null;
    protected String                      lblLoginPromptPattern_text     = new String();
    public IOWGLabel                      lblLoginPromptPattern          = null;
    public IOWGTabbedPanel                badCredsTab                    = null;
    /**
     * Bad-credential pattern list; setData calls onlyAllowTypeError on it after loading its data.
     */
    public ErrorPatternWidgetGENERIC                    badCredsRef                    = null;
    protected String                      lblBadCredsMsg_text            = new String();
    public IOWGLabel                      lblBadCredsMsg                 = null;
    public IOWGTabbedPanel                contTab                        = null;
    /**
     * Continue prompt list; initForm passes 0 to its setDefaultMaxOccurs, and like the login list
     * it gets the replace-tag delimiters and the login replacement set.
     */
    public ContinuePromptWidgetGENERIC                  continuePromptsRef             = null;
    protected String                      lblPromptMsg_text              = new String();
    public IOWGLabel                      lblPromptMsg                   = null;
    public IOWGTabbedPanel                errTab                         = null;
    /**
     * Error pattern list; unlike the prompt lists it never receives replace-tag delimiters.
     */
    public ErrorPatternWidgetGENERIC                    errorsRef                      = null;
    protected String                      lblMsg_text                    = new String();
    public IOWGLabel                      lblMsg                         = null;
    
    public void onShow() {
        super.onShow();
    }
    
    
    /**
     * Implemented by subclasses; it is not called anywhere in this class.
     */
    public abstract void getScreenData();
    
    
    /**
     * Implemented by subclasses; action calls it right after storeModel so the screen shows the
     * stored model.
     */
    public abstract void setScreenData();
    
    
    public abstract void setReference(boolean pReference);
    
    
    public abstract boolean getReference();

    
    /**
     * Logger is keyed on the runtime class, so output from a subclass instance is logged under the
     * subclass name.
     */
    private Logger log = Logger.getLogger(getClass());
    
    
    /**
     * Edit data set by setData and returned by getData; it stays null until setData runs, and
     * isDataValid reads its profile, so calling isDataValid first lands in its catch block and
     * returns false.
     */
    private SdkEditData data = null;

    
    /**
     * Builds the form with no id and an empty framework name, then fills the two combo models
     * through onGenericCreate so they exist before any data is loaded.
     */
    public DeviceInterfacePanelGENERIC() {
        // Create the form with a blank id
        super();
        setFrameworkName("");
        onGenericCreate();
    }

    
    /**
     * Same as the no-argument constructor but assigns the given id first, so the id is in place
     * before onGenericCreate runs.
     */
    public DeviceInterfacePanelGENERIC(String pId) {
        // Create the form with the correct id
        super();
        setId(pId);
        setFrameworkName("");
        onGenericCreate();
    }

    
    /**
     * Passes the form properties to the superclass and sets no id; the combo models are still
     * filled through onGenericCreate.
     */
    public DeviceInterfacePanelGENERIC(Hashtable pFormProps) {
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
     * Fills the option lists for the line-end and replace-tag combos; every constructor calls it,
     * so each instance builds its own fresh models.
     */
    public void onGenericCreate() {
        __fldSendLineEndInit();
        __fldReplaceTagInit();
    }

    
    /**
     * No listeners are registered here; the method exists to satisfy the runtime form contract.
     */
    public void initListeners()
        throws Exception { }

    
    public abstract Vector readModel(String pId);

    
    /**
     * Convenience overload that stores the model with a null id by delegating to the abstract
     * two-argument version.
     */
    public void storeModel(IOWRuntime pRuntimeObject) {
        storeModel(null, pRuntimeObject);
    }

    
    public abstract void storeModel(String pId, IOWRuntime pRuntimeObject);

    
    /**
     * The form has a fixed size of 706 by 544 that does not depend on its content.
     */
    public int getFormWidth() {
        return 706;
    }

    
    public int getFormHeight() {
        return 544;
    }

    
    /**
     * Routes a trigger name to its handler. A name containing a dot goes to the superclass
     * unchanged. Otherwise the name must match one of five exact strings; after the handler runs,
     * the form controller, if present, is told not to use getScreenData, and the method returns. A
     * name without a dot that matches none of the five is ignored. A null name throws at indexOf.
     * The catch block rethrows the exception as it is.
     */
    public void handleTrigger(String pTriggerName)
        throws Exception {
        try {
            if (pTriggerName.indexOf(".") > -1) {
                super.handleTrigger(pTriggerName);
                return;
            }
            // Checkbox toggle: updates whether the init command field can be edited.
            if (pTriggerName.equals("trgSendInit")) {
                sendInitClicked();
                if (getFormController() != null) {
                    getFormController().setUseGetScreenData(false);
                }
                return;
            }
            // Replace-tag combo change: pushes the new delimiters to the login and continue prompt
            // lists.
            if (pTriggerName.equals("tagsChngTrg")) {
                replaceTagsChanged();
                if (getFormController() != null) {
                    getFormController().setUseGetScreenData(false);
                }
                return;
            }
            // Opens the regex dialog for the main prompt pattern.
            if (pTriggerName.equals("tstPrmpPtnTrg")) {
                testPromptPatternClicked();
                if (getFormController() != null) {
                    getFormController().setUseGetScreenData(false);
                }
                return;
            }
            // Form initialisation: selects the first tab and hands the form launcher to the list
            // widgets.
            if (pTriggerName.equals("initTrg")) {
                initForm();
                if (getFormController() != null) {
                    getFormController().setUseGetScreenData(false);
                }
                return;
            }
            // Opens the regex dialog for the login prompt pattern.
            if (pTriggerName.equals("tstLoginPmtPtnTrg")) {
                testLoginPromptPatternClicked();
                if (getFormController() != null) {
                    getFormController().setUseGetScreenData(false);
                }
                return;
            }
        } catch (Exception _ex) {
            throw _ex;
        }
    }

    
    /**
     * Propagates shutdown to direct child components only; it does not descend into deeper
     * containers. Each child that implements IOWRuntimeForm first gets this form's controller and
     * is then told to stop its listeners. Such a child must also be an OWFCParentPanel, or the
     * cast throws a ClassCastException.
     */
    public void stopListeners()
        throws Exception {
        Component[] _comps = getComponents();
        for (int i = 0; i < _comps.length; i++) {
            if (_comps[i] instanceof IOWRuntimeForm) {
                ((OWFCParentPanel) _comps[i]).setFormController(getFormController(), true);
                ((IOWRuntimeForm) _comps[i]).stopListeners();
            }
        }
    }

    
    /**
     * Returns static metadata for the form registry. The name and full name are given as
     * DeviceInterfacePanel rather than this abstract class, and the tooltip is empty.
     */
    public static OWRuntimeFormInfo getRuntimeFormInfo() {
        OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
        OWImageInfo _icon = new OWImageInfo();
        OWFormAssociationSet _assocs = new OWFormAssociationSet();
        Vector _xmlMetaInfoFiles = new Vector();
        _info.setFormName("DeviceInterfacePanel");
        _info.setFullFormName("com.obviro.redcell.devicedriver.base.sdk.DeviceInterfacePanel");
        _info.setToolTipText("");
        _info.setTitle("DeviceInterfacePanel");
        return _info;
    }

    
    public String getTitle() {
        return P1_title;
    }

    
    /**
     * Updates the superclass title and caches the value in P1_title, which getTitle returns.
     */
    public void setTitle(String pValue) {
        super.setTitle(pValue);
        this.P1_title = pValue;
    }

    
    /**
     * Builds the line-end option list. One style named DefaultStyle is registered on the model,
     * then four nodes are appended to the root in display order: Line Feed (LF), Carriage Return
     * (CR), Carriage Return / Line Feed (CRLF) and Line Feed / Carriage Return (LFCR). The node
     * value, not its text, is what GuiUtil.setExplorerCombo matches and what getSelectedValue
     * returns.
     */
    private void __fldSendLineEndInit() {
        this.fldSendLineEndStyleModel = new OWExplorerModel();
        this.fldSendLineEndColHeaderStyleModel = new OWExplorerTableModel(1);
        this.fldSendLineEndRowHeaderStyleModel = new OWExplorerTableModel(2);
        this.fldSendLineEndStyleRoot = this.fldSendLineEndStyleModel.getRoot();
        this.fldSendLineEndColHeaderStyleRoot = this.fldSendLineEndColHeaderStyleModel.getRoot();
        this.fldSendLineEndRowHeaderStyleRoot = this.fldSendLineEndRowHeaderStyleModel.getRoot();

        // The name given to this style must equal the style id set on each node below, otherwise
        // the nodes would refer to a style the model does not hold.
        OWExplorerStyleInfo fldSendLineEnd_DefaultStyle = new OWExplorerStyleInfo();

        fldSendLineEnd_DefaultStyle.setDNDData(null);
        fldSendLineEnd_DefaultStyle.setOWBorder(null);
        fldSendLineEnd_DefaultStyle.setZIndex(0);
        fldSendLineEnd_DefaultStyle.setAccelerator(null);
        fldSendLineEnd_DefaultStyle.setActionCommand("");
        fldSendLineEnd_DefaultStyle.setAllowDrag(false);
        fldSendLineEnd_DefaultStyle.setAllowDrop(false);
        fldSendLineEnd_DefaultStyle.setBackground(new Color(238, 238, 238));
        fldSendLineEnd_DefaultStyle.setComponentAttribState(null);

        OWConstraintsInfo fldSendLineEnd_DefaultStyleconstraints = new OWConstraintsInfo();
        fldSendLineEnd_DefaultStyle.setConstraints(fldSendLineEnd_DefaultStyleconstraints);
        fldSendLineEnd_DefaultStyle.setDisabledIcon(null);
        fldSendLineEnd_DefaultStyle.setDisabledSelectedIcon(null);
        fldSendLineEnd_DefaultStyle.setEditable(false);
        fldSendLineEnd_DefaultStyle.setEnabled(true);
        fldSendLineEnd_DefaultStyle.setFont(new Font("Dialog.plain", 0, 12));
        fldSendLineEnd_DefaultStyle.setForeground(new Color(51, 51, 51));
        fldSendLineEnd_DefaultStyle.setGroupId(0);
        fldSendLineEnd_DefaultStyle.setHeight(0);
        fldSendLineEnd_DefaultStyle.setHelpID("");
        fldSendLineEnd_DefaultStyle.setHorizontalAlignment(2);
        fldSendLineEnd_DefaultStyle.setHorizontalTextPosition(11);

        // Icon for the style, loaded from a resource path to a spacer image.
        OWImageInfo fldSendLineEnd_DefaultStyleicon = new OWImageInfo();
        fldSendLineEnd_DefaultStyleicon.setEmpty(false);
        fldSendLineEnd_DefaultStyleicon.setImageType("");
        fldSendLineEnd_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
        fldSendLineEnd_DefaultStyleicon.setPathType(0);
        fldSendLineEnd_DefaultStyle.setIcon(fldSendLineEnd_DefaultStyleicon);
        fldSendLineEnd_DefaultStyle.setMenuWidget(0);
        fldSendLineEnd_DefaultStyle.setMessageID("");
        fldSendLineEnd_DefaultStyle.setMnemonic(0);
        fldSendLineEnd_DefaultStyle.setName("DefaultStyle");
        fldSendLineEnd_DefaultStyle.setOnAction("");
        fldSendLineEnd_DefaultStyle.setOnDragOff("");
        fldSendLineEnd_DefaultStyle.setOnDropOn("");
        fldSendLineEnd_DefaultStyle.setOnMouseClick("");
        fldSendLineEnd_DefaultStyle.setOnMouseDoubleClick("");
        fldSendLineEnd_DefaultStyle.setOnMousePopup("");
        fldSendLineEnd_DefaultStyle.setOnNodeCollapsed("");
        fldSendLineEnd_DefaultStyle.setOnNodeExpanded("");
        fldSendLineEnd_DefaultStyle.setOnNodeWillCollapse("");
        fldSendLineEnd_DefaultStyle.setOnNodeWillExpand("");
        fldSendLineEnd_DefaultStyle.setOpaque(true);
        fldSendLineEnd_DefaultStyle.setPressedIcon(null);
        fldSendLineEnd_DefaultStyle.setReserved1Tag("");
        fldSendLineEnd_DefaultStyle.setReserved2Tag("");
        fldSendLineEnd_DefaultStyle.setRolloverEnabled(false);
        fldSendLineEnd_DefaultStyle.setRolloverIcon(null);
        fldSendLineEnd_DefaultStyle.setRolloverSelectedIcon(null);
        fldSendLineEnd_DefaultStyle.setSelected(false);
        fldSendLineEnd_DefaultStyle.setSelectedIcon(null);
        fldSendLineEnd_DefaultStyle.setSort(0);
        fldSendLineEnd_DefaultStyle.setSourceKey(null);
        fldSendLineEnd_DefaultStyle.setSubThemeID("");
        fldSendLineEnd_DefaultStyle.setTabIndex(0);
        fldSendLineEnd_DefaultStyle.setTableWidget(0);
        fldSendLineEnd_DefaultStyle.setTag("");
        fldSendLineEnd_DefaultStyle.setTargetKeys(null);
        fldSendLineEnd_DefaultStyle.setText("");
        fldSendLineEnd_DefaultStyle.setThemeCompID("");
        fldSendLineEnd_DefaultStyle.setThemeID("");
        fldSendLineEnd_DefaultStyle.setToolTipText("");
        fldSendLineEnd_DefaultStyle.setToolbarWidget(1);
        fldSendLineEnd_DefaultStyle.setVerticalAlignment(0);
        fldSendLineEnd_DefaultStyle.setVerticalTextPosition(0);
        fldSendLineEnd_DefaultStyle.setVisible(true);
        fldSendLineEnd_DefaultStyle.setWidth(0);
        fldSendLineEnd_DefaultStyle.setX(0);
        fldSendLineEnd_DefaultStyle.setY(0);
        // Registers the style before any node refers to it by name.
        fldSendLineEndStyleModel.addStyle(fldSendLineEnd_DefaultStyle);

        // Each node is wrapped in its own container and appended to the root, so the append order
        // is the order the user sees.
        IOWExplorerNode fldSendLineEnd1fldSendLineEndStyleRootItem = new OWExplorerNode();
        fldSendLineEnd1fldSendLineEndStyleRootItem.setText("Line Feed");
        fldSendLineEnd1fldSendLineEndStyleRootItem.setName("");
        fldSendLineEnd1fldSendLineEndStyleRootItem.setStyleID("DefaultStyle");
        // LF is also the default line ending that setData assigns to a new device interface.
        fldSendLineEnd1fldSendLineEndStyleRootItem.setValue("LF");
        IOWExplorerNodeContainer fldSendLineEnd1fldSendLineEndStyleRootItemContainer = new OWExplorerNodeContainer(fldSendLineEnd1fldSendLineEndStyleRootItem);
        fldSendLineEndStyleRoot.add(fldSendLineEnd1fldSendLineEndStyleRootItemContainer);

        IOWExplorerNode fldSendLineEnd2fldSendLineEndStyleRootItem = new OWExplorerNode();
        fldSendLineEnd2fldSendLineEndStyleRootItem.setText("Carriage Return");
        fldSendLineEnd2fldSendLineEndStyleRootItem.setName("");
        fldSendLineEnd2fldSendLineEndStyleRootItem.setStyleID("DefaultStyle");
        fldSendLineEnd2fldSendLineEndStyleRootItem.setValue("CR");
        IOWExplorerNodeContainer fldSendLineEnd2fldSendLineEndStyleRootItemContainer = new OWExplorerNodeContainer(fldSendLineEnd2fldSendLineEndStyleRootItem);
        fldSendLineEndStyleRoot.add(fldSendLineEnd2fldSendLineEndStyleRootItemContainer);

        IOWExplorerNode fldSendLineEnd3fldSendLineEndStyleRootItem = new OWExplorerNode();
        fldSendLineEnd3fldSendLineEndStyleRootItem.setText("Carriage Return / Line Feed");
        fldSendLineEnd3fldSendLineEndStyleRootItem.setName("");
        fldSendLineEnd3fldSendLineEndStyleRootItem.setStyleID("DefaultStyle");
        fldSendLineEnd3fldSendLineEndStyleRootItem.setValue("CRLF");
        IOWExplorerNodeContainer fldSendLineEnd3fldSendLineEndStyleRootItemContainer = new OWExplorerNodeContainer(fldSendLineEnd3fldSendLineEndStyleRootItem);
        fldSendLineEndStyleRoot.add(fldSendLineEnd3fldSendLineEndStyleRootItemContainer);

        IOWExplorerNode fldSendLineEnd4fldSendLineEndStyleRootItem = new OWExplorerNode();
        fldSendLineEnd4fldSendLineEndStyleRootItem.setText("Line Feed / Carriage Return");
        fldSendLineEnd4fldSendLineEndStyleRootItem.setName("");
        fldSendLineEnd4fldSendLineEndStyleRootItem.setStyleID("DefaultStyle");
        fldSendLineEnd4fldSendLineEndStyleRootItem.setValue("LFCR");
        IOWExplorerNodeContainer fldSendLineEnd4fldSendLineEndStyleRootItemContainer = new OWExplorerNodeContainer(fldSendLineEnd4fldSendLineEndStyleRootItem);
        fldSendLineEndStyleRoot.add(fldSendLineEnd4fldSendLineEndStyleRootItemContainer);
    }

    
    /**
     * Builds the replace-tag option list in the same way as the line-end list, with eight nodes.
     * Each node shows a sample tag and carries a two-character value made of its begin and end
     * delimiter; for example "{}" is split into begin "{" and end "}".
     */
    private void __fldReplaceTagInit() {
        this.fldReplaceTagStyleModel = new OWExplorerModel();
        this.fldReplaceTagColHeaderStyleModel = new OWExplorerTableModel(1);
        this.fldReplaceTagRowHeaderStyleModel = new OWExplorerTableModel(2);
        this.fldReplaceTagStyleRoot = this.fldReplaceTagStyleModel.getRoot();
        this.fldReplaceTagColHeaderStyleRoot = this.fldReplaceTagColHeaderStyleModel.getRoot();
        this.fldReplaceTagRowHeaderStyleRoot = this.fldReplaceTagRowHeaderStyleModel.getRoot();

        // Style settings match the line-end default style, and this style is registered under the
        // same name DefaultStyle on its own model.
        OWExplorerStyleInfo fldReplaceTag_DefaultStyle = new OWExplorerStyleInfo();

        fldReplaceTag_DefaultStyle.setDNDData(null);
        fldReplaceTag_DefaultStyle.setOWBorder(null);
        fldReplaceTag_DefaultStyle.setZIndex(0);
        fldReplaceTag_DefaultStyle.setAccelerator(null);
        fldReplaceTag_DefaultStyle.setActionCommand("");
        fldReplaceTag_DefaultStyle.setAllowDrag(false);
        fldReplaceTag_DefaultStyle.setAllowDrop(false);
        fldReplaceTag_DefaultStyle.setBackground(new Color(238, 238, 238));
        fldReplaceTag_DefaultStyle.setComponentAttribState(null);

        OWConstraintsInfo fldReplaceTag_DefaultStyleconstraints = new OWConstraintsInfo();
        fldReplaceTag_DefaultStyle.setConstraints(fldReplaceTag_DefaultStyleconstraints);
        fldReplaceTag_DefaultStyle.setDisabledIcon(null);
        fldReplaceTag_DefaultStyle.setDisabledSelectedIcon(null);
        fldReplaceTag_DefaultStyle.setEditable(false);
        fldReplaceTag_DefaultStyle.setEnabled(true);
        fldReplaceTag_DefaultStyle.setFont(new Font("Dialog.plain", 0, 12));
        fldReplaceTag_DefaultStyle.setForeground(new Color(51, 51, 51));
        fldReplaceTag_DefaultStyle.setGroupId(0);
        fldReplaceTag_DefaultStyle.setHeight(0);
        fldReplaceTag_DefaultStyle.setHelpID("");
        fldReplaceTag_DefaultStyle.setHorizontalAlignment(2);
        fldReplaceTag_DefaultStyle.setHorizontalTextPosition(11);

        OWImageInfo fldReplaceTag_DefaultStyleicon = new OWImageInfo();
        fldReplaceTag_DefaultStyleicon.setEmpty(false);
        fldReplaceTag_DefaultStyleicon.setImageType("");
        fldReplaceTag_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
        fldReplaceTag_DefaultStyleicon.setPathType(0);
        fldReplaceTag_DefaultStyle.setIcon(fldReplaceTag_DefaultStyleicon);
        fldReplaceTag_DefaultStyle.setMenuWidget(0);
        fldReplaceTag_DefaultStyle.setMessageID("");
        fldReplaceTag_DefaultStyle.setMnemonic(0);
        fldReplaceTag_DefaultStyle.setName("DefaultStyle");
        fldReplaceTag_DefaultStyle.setOnAction("");
        fldReplaceTag_DefaultStyle.setOnDragOff("");
        fldReplaceTag_DefaultStyle.setOnDropOn("");
        fldReplaceTag_DefaultStyle.setOnMouseClick("");
        fldReplaceTag_DefaultStyle.setOnMouseDoubleClick("");
        fldReplaceTag_DefaultStyle.setOnMousePopup("");
        fldReplaceTag_DefaultStyle.setOnNodeCollapsed("");
        fldReplaceTag_DefaultStyle.setOnNodeExpanded("");
        fldReplaceTag_DefaultStyle.setOnNodeWillCollapse("");
        fldReplaceTag_DefaultStyle.setOnNodeWillExpand("");
        fldReplaceTag_DefaultStyle.setOpaque(true);
        fldReplaceTag_DefaultStyle.setPressedIcon(null);
        fldReplaceTag_DefaultStyle.setReserved1Tag("");
        fldReplaceTag_DefaultStyle.setReserved2Tag("");
        fldReplaceTag_DefaultStyle.setRolloverEnabled(false);
        fldReplaceTag_DefaultStyle.setRolloverIcon(null);
        fldReplaceTag_DefaultStyle.setRolloverSelectedIcon(null);
        fldReplaceTag_DefaultStyle.setSelected(false);
        fldReplaceTag_DefaultStyle.setSelectedIcon(null);
        fldReplaceTag_DefaultStyle.setSort(0);
        fldReplaceTag_DefaultStyle.setSourceKey(null);
        fldReplaceTag_DefaultStyle.setSubThemeID("");
        fldReplaceTag_DefaultStyle.setTabIndex(0);
        fldReplaceTag_DefaultStyle.setTableWidget(0);
        fldReplaceTag_DefaultStyle.setTag("");
        fldReplaceTag_DefaultStyle.setTargetKeys(null);
        fldReplaceTag_DefaultStyle.setText("");
        fldReplaceTag_DefaultStyle.setThemeCompID("");
        fldReplaceTag_DefaultStyle.setThemeID("");
        fldReplaceTag_DefaultStyle.setToolTipText("");
        fldReplaceTag_DefaultStyle.setToolbarWidget(1);
        fldReplaceTag_DefaultStyle.setVerticalAlignment(0);
        fldReplaceTag_DefaultStyle.setVerticalTextPosition(0);
        fldReplaceTag_DefaultStyle.setVisible(true);
        fldReplaceTag_DefaultStyle.setWidth(0);
        fldReplaceTag_DefaultStyle.setX(0);
        fldReplaceTag_DefaultStyle.setY(0);
        fldReplaceTagStyleModel.addStyle(fldReplaceTag_DefaultStyle);

        // The "@@" value is what setData rebuilds from a new interface's default begin "@" and end
        // "@", so that interface selects this first entry.
        IOWExplorerNode fldReplaceTag1fldReplaceTagStyleRootItem = new OWExplorerNode();
        fldReplaceTag1fldReplaceTagStyleRootItem.setText("@TAG_NAME@");
        fldReplaceTag1fldReplaceTagStyleRootItem.setName("");
        fldReplaceTag1fldReplaceTagStyleRootItem.setStyleID("DefaultStyle");
        fldReplaceTag1fldReplaceTagStyleRootItem.setValue("@@");
        IOWExplorerNodeContainer fldReplaceTag1fldReplaceTagStyleRootItemContainer = new OWExplorerNodeContainer(fldReplaceTag1fldReplaceTagStyleRootItem);
        fldReplaceTagStyleRoot.add(fldReplaceTag1fldReplaceTagStyleRootItemContainer);

        IOWExplorerNode fldReplaceTag2fldReplaceTagStyleRootItem = new OWExplorerNode();
        fldReplaceTag2fldReplaceTagStyleRootItem.setText("{TAG_NAME}");
        fldReplaceTag2fldReplaceTagStyleRootItem.setName("");
        fldReplaceTag2fldReplaceTagStyleRootItem.setStyleID("DefaultStyle");
        fldReplaceTag2fldReplaceTagStyleRootItem.setValue("{}");
        IOWExplorerNodeContainer fldReplaceTag2fldReplaceTagStyleRootItemContainer = new OWExplorerNodeContainer(fldReplaceTag2fldReplaceTagStyleRootItem);
        fldReplaceTagStyleRoot.add(fldReplaceTag2fldReplaceTagStyleRootItemContainer);

        IOWExplorerNode fldReplaceTag3fldReplaceTagStyleRootItem = new OWExplorerNode();
        fldReplaceTag3fldReplaceTagStyleRootItem.setText("[TAG_NAME]");
        fldReplaceTag3fldReplaceTagStyleRootItem.setName("");
        fldReplaceTag3fldReplaceTagStyleRootItem.setStyleID("DefaultStyle");
        fldReplaceTag3fldReplaceTagStyleRootItem.setValue("[]");
        IOWExplorerNodeContainer fldReplaceTag3fldReplaceTagStyleRootItemContainer = new OWExplorerNodeContainer(fldReplaceTag3fldReplaceTagStyleRootItem);
        fldReplaceTagStyleRoot.add(fldReplaceTag3fldReplaceTagStyleRootItemContainer);

        IOWExplorerNode fldReplaceTag4fldReplaceTagStyleRootItem = new OWExplorerNode();
        fldReplaceTag4fldReplaceTagStyleRootItem.setText("<TAG_NAME>");
        fldReplaceTag4fldReplaceTagStyleRootItem.setName("");
        fldReplaceTag4fldReplaceTagStyleRootItem.setStyleID("DefaultStyle");
        fldReplaceTag4fldReplaceTagStyleRootItem.setValue("<>");
        IOWExplorerNodeContainer fldReplaceTag4fldReplaceTagStyleRootItemContainer = new OWExplorerNodeContainer(fldReplaceTag4fldReplaceTagStyleRootItem);
        fldReplaceTagStyleRoot.add(fldReplaceTag4fldReplaceTagStyleRootItemContainer);

        IOWExplorerNode fldReplaceTag5fldReplaceTagStyleRootItem = new OWExplorerNode();
        fldReplaceTag5fldReplaceTagStyleRootItem.setText("%TAG_NAME%");
        fldReplaceTag5fldReplaceTagStyleRootItem.setName("");
        fldReplaceTag5fldReplaceTagStyleRootItem.setStyleID("DefaultStyle");
        fldReplaceTag5fldReplaceTagStyleRootItem.setValue("%%");
        IOWExplorerNodeContainer fldReplaceTag5fldReplaceTagStyleRootItemContainer = new OWExplorerNodeContainer(fldReplaceTag5fldReplaceTagStyleRootItem);
        fldReplaceTagStyleRoot.add(fldReplaceTag5fldReplaceTagStyleRootItemContainer);

        IOWExplorerNode fldReplaceTag6fldReplaceTagStyleRootItem = new OWExplorerNode();
        fldReplaceTag6fldReplaceTagStyleRootItem.setText("#TAG_NAME#");
        fldReplaceTag6fldReplaceTagStyleRootItem.setName("");
        fldReplaceTag6fldReplaceTagStyleRootItem.setStyleID("DefaultStyle");
        fldReplaceTag6fldReplaceTagStyleRootItem.setValue("##");
        IOWExplorerNodeContainer fldReplaceTag6fldReplaceTagStyleRootItemContainer = new OWExplorerNodeContainer(fldReplaceTag6fldReplaceTagStyleRootItem);
        fldReplaceTagStyleRoot.add(fldReplaceTag6fldReplaceTagStyleRootItemContainer);

        IOWExplorerNode fldReplaceTag7fldReplaceTagStyleRootItem = new OWExplorerNode();
        fldReplaceTag7fldReplaceTagStyleRootItem.setText("*TAG_NAME*");
        fldReplaceTag7fldReplaceTagStyleRootItem.setName("");
        fldReplaceTag7fldReplaceTagStyleRootItem.setStyleID("DefaultStyle");
        fldReplaceTag7fldReplaceTagStyleRootItem.setValue("**");
        IOWExplorerNodeContainer fldReplaceTag7fldReplaceTagStyleRootItemContainer = new OWExplorerNodeContainer(fldReplaceTag7fldReplaceTagStyleRootItem);
        fldReplaceTagStyleRoot.add(fldReplaceTag7fldReplaceTagStyleRootItemContainer);

        IOWExplorerNode fldReplaceTag8fldReplaceTagStyleRootItem = new OWExplorerNode();
        fldReplaceTag8fldReplaceTagStyleRootItem.setText("$TAG_NAME$");
        fldReplaceTag8fldReplaceTagStyleRootItem.setName("");
        fldReplaceTag8fldReplaceTagStyleRootItem.setStyleID("DefaultStyle");
        fldReplaceTag8fldReplaceTagStyleRootItem.setValue("$$");
        IOWExplorerNodeContainer fldReplaceTag8fldReplaceTagStyleRootItemContainer = new OWExplorerNodeContainer(fldReplaceTag8fldReplaceTagStyleRootItem);
        fldReplaceTagStyleRoot.add(fldReplaceTag8fldReplaceTagStyleRootItemContainer);
    }

    
    /**
     * Returns the SdkEditData passed to setData, or null before setData has been called.
     */
    public IOWBaseBean getData() {
        return data;
    }

    
    /**
     * Initialize the form
     */
    private void initForm() {
        // Returns the view to the first tab each time the form is initialised.
        tabPane.setSelectedIndex(0);
        
        // Without a form launcher the list widgets are left unchanged, including their max-occurs
        // defaults; only this trigger sets those defaults, while setData re-sends just the
        // launcher.
        if (getFormLauncher() != null) {
            log.debug("initForm: setting form launcher on reference panels");
            loginPromptsRef.setFormLauncher(getFormLauncher());
            loginPromptsRef.setDefaultMaxOccurs(1);
            errorsRef.setFormLauncher(getFormLauncher());
            continuePromptsRef.setFormLauncher(getFormLauncher());
            continuePromptsRef.setDefaultMaxOccurs(0);
            badCredsRef.setFormLauncher(getFormLauncher());
        }
    }
    
    /**
     * Validates the form and stores the field values in the device interface.
     * 
     * @return True if the form is valid, false otherwise.
     */
    public boolean isDataValid() {
        // Checks run in a fixed order and the first failure wins: the prompt pattern, then the
        // login, error, continue and bad-credential lists, each selecting its own tab before
        // returning false. The DeviceInterface is written only after every check passes, so a
        // failed check leaves the model unchanged. Any exception, such as a null data object or a
        // profile with no device interface, is shown to the user and yields false.
        try {
            // The value is trimmed only for this check; the untrimmed text is stored below, so
            // surrounding spaces are kept.
            if (fldPromptPattern.getText().trim().length() == 0) {
                tabPane.setSelectedIndex(0);
                // Shows a warning via GuiUtil with code 7 and the field label, then moves focus to
                // the field so the user can correct it.
                GuiUtil.showWarning(this, 7, "Prompt Pattern");
                GuiUtil.requestFocus(fldPromptPattern);
                return false;
            }
            
            if (!loginPromptsRef.isValidForm()) {
                tabPane.setSelectedIndex(1);
                return false;
            }
            
            if (!errorsRef.isValidForm()) {
                tabPane.setSelectedIndex(4);
                return false;
            }
            
            if (!continuePromptsRef.isValidForm()) {
                tabPane.setSelectedIndex(3);
                return false;
            }
            
            if (!badCredsRef.isValidForm()) {
                tabPane.setSelectedIndex(2);
                return false;
            }
            
            // Assumes setData ran first; setData makes sure the profile has a device interface.
            Profile _profile = data.getProfile();
            DeviceInterface _deviceIf = _profile.getDeviceInterface();
            
            // set the fields
            _deviceIf.setPromptPattern(fldPromptPattern.getText());
            _deviceIf.setSendLineEnd(fldSendLineEnd.getSelectedValue());
            // Splits the two-character combo value into begin and end tags; for "[]" begin is "["
            // and end is "]". A value shorter than two characters throws here and ends in the
            // catch block.
            String _tag = fldReplaceTag.getSelectedValue();
            _deviceIf.setReplaceTagBegin(_tag.charAt(0) + "");
            _deviceIf.setReplaceTagEnd(_tag.charAt(1) + "");
            _deviceIf.setSendInitCommand(fldSendInitCmd.isSelected());
            _deviceIf.setInitCommand(fldInitCommand.getText());
            _deviceIf.setLoginPromptPattern(fldLoginPromptPattern.getText());
            // The four lists are stored as returned by each widget's getData.
            _deviceIf.setLoginPrompts(loginPromptsRef.getData());
            _deviceIf.setErrorPatterns(errorsRef.getData());
            _deviceIf.setContinuePrompts(continuePromptsRef.getData());
            _deviceIf.setBadCredentialsPatterns(badCredsRef.getData());
            
            return true;
        }
        
        catch (Exception e) {
            GuiUtil.showError(this, e);
            return false;
        }
    }
    
    /**
     * Sends the replace tag chosen to the replace tag panels
     */
    private void replaceTagsChanged() {
        // Splits the selected combo value the same way isDataValid does and sends the delimiters
        // only to the login and continue prompt lists. The DeviceInterface itself is not changed;
        // the new delimiters reach the model only when isDataValid succeeds.
        String _tag = fldReplaceTag.getSelectedValue();
        String _tagBegin = _tag.charAt(0)+"";
        String _tagEnd = _tag.charAt(1)+"";
        loginPromptsRef.setReplaceTags(_tagBegin, _tagEnd);
        continuePromptsRef.setReplaceTags(_tagBegin, _tagEnd);
    }
    
    /**
     * This handler method enables/disables the init command edit box based on
     * the state of the send init command check box
     */
    private void sendInitClicked() {
        // Ties the init command field's editability to the checkbox; it runs for the checkbox
        // trigger and at the end of setData so the loaded state is shown correctly.
        fldInitCommand.setEditable(fldSendInitCmd.isSelected());
    }
    
    /**
     * Initializes this form with new data.
     * 
     * @param pData The data object for this form.
     */
    public void setData(IOWBaseBean pData) {
        // Loads the form from the given bean, which must be an SdkEditData; any other type causes
        // a ClassCastException that the catch block shows to the user. A profile without a device
        // interface gets a new one with defaults, so later reads and isDataValid find a section to
        // fill.
        try {
            data = (SdkEditData)pData;
            Profile _profile = data.getProfile();
            
            // create the device interface section if it wasn't defined
            DeviceInterface _deviceIf = _profile.getDeviceInterface();
            // The defaults are the LF line ending, "@" as both delimiters, a prompt pattern whose
            // character class accepts ':', '|' or '#' at the end, an empty login prompt pattern,
            // and two login prompts. Their answers @USER_NAME@ and @PASSWORD@ use the same "@"
            // delimiters chosen here.
            if (_deviceIf == null) {
                _deviceIf = new DeviceInterface();
                _profile.setDeviceInterface(_deviceIf);
                _deviceIf.setSendLineEnd("LF");
                _deviceIf.setReplaceTagBegin("@");
                _deviceIf.setReplaceTagEnd("@");
                _deviceIf.setPromptPattern(".*[:|#]");
                _deviceIf.setLoginPromptPattern("");
                OWBaseVector _loginPrompts = new OWBaseVector(ContinuePattern.class);
                ContinuePattern _pattern1 = new ContinuePattern();
                _pattern1.setPattern("login:"); _pattern1.setAnswer("@USER_NAME@");
                ContinuePattern _pattern2 = new ContinuePattern();
                _pattern2.setPattern("password:"); _pattern2.setAnswer("@PASSWORD@");
                _loginPrompts.add(_pattern1); _loginPrompts.add(_pattern2);
                _deviceIf.setLoginPrompts(_loginPrompts);
            }
            
            // set the fields
            fldPromptPattern.setText(_deviceIf.getPromptPattern());
            GuiUtil.setExplorerCombo(fldSendLineEnd, _deviceIf.getSendLineEnd());
            // Rebuilds the combo value from the stored delimiters; begin "@" and end "@" give
            // "@@", the value of the first replace-tag node.
            String _tag = _deviceIf.getReplaceTagBegin() + _deviceIf.getReplaceTagEnd();
            GuiUtil.setExplorerCombo(fldReplaceTag, _tag);
            fldSendInitCmd.setSelected(_deviceIf.getSendInitCommand());
            fldInitCommand.setText(_deviceIf.getInitCommand());
            fldLoginPromptPattern.setText(_deviceIf.getLoginPromptPattern());
            loginPromptsRef.setData(_deviceIf.getLoginPrompts());
            // Both prompt lists receive the current delimiters and the same REPLACE_LOGIN_TAGS
            // replacement set; the error and bad-credential lists receive neither.
            loginPromptsRef.setReplaceTags(_deviceIf.getReplaceTagBegin(), _deviceIf.getReplaceTagEnd());
            loginPromptsRef.setReplacements(ProfileTypeDefs.REPLACE_LOGIN_TAGS);
            errorsRef.setData(_deviceIf.getErrorPatterns());
            continuePromptsRef.setData(_deviceIf.getContinuePrompts());
            continuePromptsRef.setReplaceTags(_deviceIf.getReplaceTagBegin(), _deviceIf.getReplaceTagEnd());
            continuePromptsRef.setReplacements(ProfileTypeDefs.REPLACE_LOGIN_TAGS);
            badCredsRef.setData(_deviceIf.getBadCredentialsPatterns());
            badCredsRef.onlyAllowTypeError();
            
            // Re-sends the form launcher on every load so the list widgets have it even if
            // initForm ran before a launcher was present.
            if (getFormLauncher() != null) {
                log.debug("setData: setting form launcher on reference panels");
                loginPromptsRef.setFormLauncher(getFormLauncher());
                errorsRef.setFormLauncher(getFormLauncher());
                continuePromptsRef.setFormLauncher(getFormLauncher());
                badCredsRef.setFormLauncher(getFormLauncher());
            }
            
            // set a couple of enable/disable stuff
            sendInitClicked();
        }
        
        catch (Exception e) {
            GuiUtil.showError(this, e);
        }
    }
    
    /**
     * Handler that lets the user test the Login prompt.
     */
    private void testLoginPromptPatternClicked() {
        // Opens the regex dialog through DialogUtil, seeded with the current login prompt pattern.
        // If the user confirms, the field takes the returned expression and regains focus; if the
        // user cancels, the field is left as it was. Any exception is shown to the user instead of
        // being thrown.
        log.debug("testLoginPromptPatternClicked");
        try {
            RegExDialogResponse _resp = DialogUtil.getRegExExpression(getFormLauncher(), fldLoginPromptPattern.getText());
            if (!_resp.getCancelled()) {
                fldLoginPromptPattern.setText(_resp.getExpression());
                GuiUtil.requestFocus(fldLoginPromptPattern);
            }
        }
        
        catch (Exception e) {
            GuiUtil.showError(this, e);
        }
    }
    
    /**
     * Handler that lets the user test the Text prompt.
     */
    private void testPromptPatternClicked() {
        // Same flow as the login prompt handler, applied to the main prompt pattern field.
        log.debug("testPromptPatternClicked");
        try {
            RegExDialogResponse _resp = DialogUtil.getRegExExpression(getFormLauncher(), fldPromptPattern.getText());
            if (!_resp.getCancelled()) {
                fldPromptPattern.setText(_resp.getExpression());
                GuiUtil.requestFocus(fldPromptPattern);
            }
        }
        
        catch (Exception e) {
            GuiUtil.showError(this, e);
        }
    }
    
    /**
     * Handles a runtime event by storing the model first and then refreshing the screen from it;
     * reversing the order would show data from before the store.
     */
    public void action(OWEvent pEvent) {
        storeModel(pEvent);
        setScreenData();
    }
    
    /**
     * Errors reported through the listener are only printed to standard error; the form state is
     * not changed.
     */
    public void exceptionOccurred(Exception pException) {
        pException.printStackTrace();
    }

    
    /**
     * A disconnect is only reported on standard error together with its reason.
     */
    public void disconnectOccurred(String pFailureDescription) {
        System.err.println("A disconnect occurred, reason: " + pFailureDescription);
    }

}
