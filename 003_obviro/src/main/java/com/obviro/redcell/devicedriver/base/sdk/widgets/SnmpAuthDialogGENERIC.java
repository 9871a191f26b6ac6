/*
 * Abstract base panel for a dialog that lets the user pick one of the session's SNMP credential
 * sets, or create a new one, and edit its IP address, port, communities, version, retries and
 * timeout. Control arrives through handleTrigger. "initTrg" runs initForm, which reads the session
 * bean and a response object from user properties and fills the credential combo through setData.
 * "trgCredsChng" refills the fields from the chosen entry, "OkTrg" validates the fields and writes
 * them into an SnmpAuth placed on the response, and "cancelTrg" marks the response cancelled. The
 * data, credsMap and resp fields are shared by these handlers and are set only during initForm, so
 * that trigger must come first.
 */
package com.obviro.redcell.devicedriver.base.sdk.widgets;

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
import com.obviro.common.widget.components.interfaces.IOWGIPTextField;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGNumberTextField;
import com.obviro.common.widget.components.interfaces.IOWGTextField;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.ddi.common.IDataForm;
import com.obviro.redcell.devicedriver.base.sdk.SessionData;
import com.obviro.redcell.devicedriver.base.sdk.SnmpAuth;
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
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Abstract: screen data transfer, the reference flag and the model read and store methods are left
 * to a subclass, while this class holds the dialog logic.
 */
public abstract class SnmpAuthDialogGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm, IDataForm {

    /**
     * Adds nothing to the superclass behaviour; it only delegates.
     */
    @Override
    public void onShow() {
        super.onShow();
    }

    public abstract void getScreenData();

    public abstract void setScreenData();

    public abstract void setReference(boolean pReference);

    public abstract boolean getReference();

    private String id = null;
    private int editMode = 1;

    private IOWRuleEngineClient ruleEngineClient = null;

    /**
     * Backs getTitle; setTitle updates this value together with the superclass title.
     */
    protected String Form1_title = "SNMP Credentials";

    protected String lblTimeoutUnits_text = new String();
    /**
     * The widget fields start null and are not assigned in this class, so they must be set before
     * any trigger handler runs, or the handlers fail with NullPointerException.
     */
    public IOWGLabel lblTimeoutUnits = null;
    protected String fldTimeout_text = new String();
    public IOWGNumberTextField fldTimeout = null;
    protected String fldRetries_text = new String();
    public IOWGNumberTextField fldRetries = null;
    /**
     * Built by __fldVersionInit during construction; the root holds the two version choices.
     */
    protected OWExplorerModel fldVersionStyleModel =  null;
    protected OWExplorerTableModel fldVersionColHeaderStyleModel = null;
    protected OWExplorerTableModel fldVersionRowHeaderStyleModel =  null;
    protected IOWExplorerNodeContainer fldVersionStyleRoot =  null;
    protected IOWExplorerNodeContainer fldVersionColHeaderStyleRoot =  null;
    protected IOWExplorerNodeContainer fldVersionRowHeaderStyleRoot =  null;
    protected String fldVersion_selectedItem = new String();
    protected String fldVersion_selectedText = new String();
    protected String fldVersion_selectedValue = new String();
    /**
     * Its selected value is copied unchanged into SnmpAuth.setVersion when OK succeeds.
     */
    public IOWGDataWidget fldVersion = null;
    protected String fldName_text = new String();
    public IOWGTextField fldName = null;
    protected String fldWriteCom_text = new String();
    public IOWGTextField fldWriteCom = null;
    protected String lblTimeout_text = new String();
    public IOWGLabel lblTimeout = null;
    protected String lblName_text = new String();
    public IOWGLabel lblName = null;
    protected String lblRetries_text = new String();
    public IOWGLabel lblRetries = null;
    protected String lblVersion_text = new String();
    public IOWGLabel lblVersion = null;
    protected String lblWriteCommunity_text = new String();
    public IOWGLabel lblWriteCommunity = null;
    /**
     * Only the default style is added at construction; the combo entries are built later by
     * setData.
     */
    protected OWExplorerModel fldCredsStyleModel =  null;
    protected OWExplorerTableModel fldCredsColHeaderStyleModel = null;
    protected OWExplorerTableModel fldCredsRowHeaderStyleModel =  null;
    protected IOWExplorerNodeContainer fldCredsStyleRoot =  null;
    protected IOWExplorerNodeContainer fldCredsColHeaderStyleRoot =  null;
    protected IOWExplorerNodeContainer fldCredsRowHeaderStyleRoot =  null;
    protected String fldCreds_selectedItem = new String();
    protected String fldCreds_selectedText = new String();
    protected String fldCreds_selectedValue = new String();
    /**
     * Its selected value is either a credential name, used as a key into credsMap, or the sentinel
     * "*** NEW ***".
     */
    public IOWGDataWidget fldCreds = null;
    protected String lblCreds_text = new String();
    public IOWGLabel lblCreds = null;
    protected String fldReadCom_text = new String();
    public IOWGTextField fldReadCom = null;
    protected String fldPort_text = new String();
    public IOWGNumberTextField fldPort = null;
    protected String fldIpAddr_text = new String();
    public IOWGIPTextField fldIpAddr = null;
    protected String lblReadCommunity_text = new String();
    public IOWGLabel lblReadCommunity = null;
    protected String lblPort_text = new String();
    public IOWGLabel lblPort = null;
    protected String lblIpAddr_text = new String();
    public IOWGLabel lblIpAddr = null;
    protected String btnCancel_text = new String();
    public IOWGButton btnCancel = null;
    protected String btnOk_text = new String();
    public IOWGButton btnOk = null;

    /**
     * getClass() returns the runtime class, so a subclass instance logs under the subclass name.
     */
    private Logger log =  Logger.getLogger(getClass());

    /**
     * Session bean whose SNMP credential list is shown; a new credential is appended to that list
     * when OK succeeds.
     */
    private SessionData data = null;
    /**
     * Maps credential name to SnmpAuth and is rebuilt on every setData. With duplicate names the
     * later entry replaces the earlier one in the map, so both combo entries resolve to the last
     * one.
     */
    private HashMap credsMap = null;
    /**
     * Response object taken from the "AUTH" property; it receives the chosen SnmpAuth and the
     * cancelled flag.
     */
    private SnmpAuthSelectionResponse resp = null;

    /**
     * Each constructor ends in onGenericCreate, so the combo models exist whichever constructor is
     * used.
     */
    public SnmpAuthDialogGENERIC() {
        super();
        setFrameworkName("");
        onGenericCreate();
    }

    /**
     * The id is set before the models are built.
     */
    public SnmpAuthDialogGENERIC(String pId) {
        super();
        setId(pId);
        setFrameworkName("");
        onGenericCreate();
    }

    /**
     * The form properties go only to the superclass constructor.
     */
    public SnmpAuthDialogGENERIC(Hashtable pFormProps) {
        super(pFormProps);
        setFrameworkName("");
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
     * Runs from every constructor, before onCreate and before any trigger, so the version choices
     * are in place before setScreenData or selectionChanged touches fldVersion.
     */
    public void onGenericCreate() {
        //Initialize the variables of the models
        __fldVersionInit();

        __fldCredsInit();

    }

    @Override
    public void initListeners() throws Exception {
    }

    public abstract Vector readModel(String pModelName);

    /**
     * Forwards with a null model name to the abstract two-argument overload.
     */
    public void storeModel(IOWRuntime pRuntimeObject) {
        storeModel(null, pRuntimeObject);
    }

    public abstract void storeModel(String pModelName, IOWRuntime pRuntimeObject);

    /**
     * A fixed width is returned whatever the content; the height below is fixed in the same way.
     */
    public int getFormWidth() {
        return 390;
    }

    public int getFormHeight() {
        return 330;
    }

    /**
     * Names containing a dot go to the superclass unchanged. The four plain names listed below run
     * their handler, after which getScreenData use is switched off on the form controller when one
     * is attached. Any other plain name is ignored. For example "OkTrg" runs okClicked and then
     * setUseGetScreenData(false). Exceptions are rethrown as they are.
     */
    @Override
    public void handleTrigger(String pTriggerName) throws Exception {
        try {
            // A dotted name such as "x.y" is tested first, so it never reaches the local names
            // even if its last part matches one.
            if (pTriggerName.indexOf(".") > -1)
            {	super.handleTrigger(pTriggerName);
                return;
            }
            else if (pTriggerName.equals("trgCredsChng"))
            {	selectionChanged();
                if (getFormController() != null) {
                    getFormController().setUseGetScreenData(false);
                }
                return;
            }
            else if (pTriggerName.equals("initTrg"))
            {	initForm();
                if (getFormController() != null) {
                    getFormController().setUseGetScreenData(false);
                }
                return;
            }
            else if (pTriggerName.equals("cancelTrg"))
            {	cancelClicked();
                if (getFormController() != null) {
                    getFormController().setUseGetScreenData(false);
                }
                return;
            }
            else if (pTriggerName.equals("OkTrg"))
            {	okClicked();
                if (getFormController() != null) {
                    getFormController().setUseGetScreenData(false);
                }
                return;
            }
            // Unknown names fall through without effect or error.
            return;
        } catch (Exception excp) {
            throw excp;
        }
    }

    /**
     * For each direct child that is a runtime form, this form's controller is passed down with the
     * flag true before that child's listeners are stopped. The cast assumes such children are also
     * OWFCParentPanel; if one is not, a ClassCastException propagates.
     */
    @Override
    public void stopListeners() throws Exception {
        Component[] _comps = getComponents();
        for (int i = 0; i < _comps.length; i++) {
            if (_comps[i] instanceof IOWRuntimeForm) {
                ((OWFCParentPanel) _comps[i]).setFormController(getFormController(), true);
                ((IOWRuntimeForm) _comps[i]).stopListeners();
            }
        }
    }

    /**
     * Static descriptor for the concrete form: short and full names without the GENERIC suffix,
     * the title, an empty tooltip and an icon resource path.
     */
    public static OWRuntimeFormInfo getRuntimeFormInfo() {
        OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
        OWImageInfo _imageInfo = new OWImageInfo();
        OWFormAssociationSet _assocSet = new OWFormAssociationSet();
        Vector _assocVect = new Vector();
        _info.setFormName("SnmpAuthDialog");
        _info.setFullFormName("com.obviro.redcell.devicedriver.base.sdk.widgets.SnmpAuthDialog");
        _info.setToolTipText("");
        _info.setTitle("SNMP Credentials");
        _imageInfo.setImageType("");
        _imageInfo.setPathType(0);
        _imageInfo.setEmpty(false);
        _imageInfo.setPath("com.obviro.devicedriver.base.icons.sdk.gif");
        _info.setIconInfo(_imageInfo);
        return _info;
    }

    public String getTitle() {
        return Form1_title;
    }

    /**
     * Keeps Form1_title in step so that getTitle returns the value set last.
     */
    @Override
    public void setTitle(String pValue) {
        super.setTitle(pValue);
        Form1_title = pValue;
    }

    /**
     * Creates the explorer model plus column and row header table models (types 1 and 2) and
     * caches their roots. It defines one style named "DefaultStyle" and adds two nodes whose text,
     * name and value are identical. Choosing "2c" therefore makes getSelectedValue return "2c",
     * which is stored as the SNMP version.
     */
    private void __fldVersionInit() {
        fldVersionStyleModel =  new OWExplorerModel();
        fldVersionColHeaderStyleModel = new OWExplorerTableModel(1);
        fldVersionRowHeaderStyleModel =  new OWExplorerTableModel(2);
        fldVersionStyleRoot =  fldVersionStyleModel.getRoot();
        fldVersionColHeaderStyleRoot =  fldVersionColHeaderStyleModel.getRoot();
        fldVersionRowHeaderStyleRoot =  fldVersionRowHeaderStyleModel.getRoot();
        OWExplorerStyleInfo fldVersion_DefaultStyle = null;
        //Populate the style  DefaultStyle
        fldVersion_DefaultStyle = new OWExplorerStyleInfo();
        fldVersion_DefaultStyle.setDNDData(null);
        fldVersion_DefaultStyle.setOWBorder(null);
        fldVersion_DefaultStyle.setZIndex(0);
        fldVersion_DefaultStyle.setAccelerator(null);
        fldVersion_DefaultStyle.setActionCommand("");
        fldVersion_DefaultStyle.setAllowDrag(false);
        fldVersion_DefaultStyle.setAllowDrop(false);
        // Light grey background with dark grey text; fldCreds gets the same colours.
        fldVersion_DefaultStyle.setBackground(new Color(238, 238, 238));
        fldVersion_DefaultStyle.setComponentAttribState(null);
        OWConstraintsInfo fldVersion_DefaultStyleconstraints = new OWConstraintsInfo();
        fldVersion_DefaultStyle.setConstraints(fldVersion_DefaultStyleconstraints);
        fldVersion_DefaultStyle.setDisabledIcon(null);
        fldVersion_DefaultStyle.setDisabledSelectedIcon(null);
        fldVersion_DefaultStyle.setEditable(false);
        fldVersion_DefaultStyle.setEnabled(true);
        fldVersion_DefaultStyle.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
        fldVersion_DefaultStyle.setForeground(new Color(51, 51, 51));
        fldVersion_DefaultStyle.setGroupId(0);
        fldVersion_DefaultStyle.setHeight(0);
        fldVersion_DefaultStyle.setHelpID("");
        fldVersion_DefaultStyle.setHorizontalAlignment(2);
        fldVersion_DefaultStyle.setHorizontalTextPosition(11);
        OWImageInfo fldVersion_DefaultStyleicon = new OWImageInfo();
        fldVersion_DefaultStyleicon.setEmpty(false);
        fldVersion_DefaultStyleicon.setImageType("");
        fldVersion_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
        fldVersion_DefaultStyleicon.setPathType(0);
        fldVersion_DefaultStyle.setIcon(fldVersion_DefaultStyleicon);
        fldVersion_DefaultStyle.setMenuWidget(0);
        fldVersion_DefaultStyle.setMessageID("");
        fldVersion_DefaultStyle.setMnemonic(0);
        fldVersion_DefaultStyle.setName("DefaultStyle");
        fldVersion_DefaultStyle.setOnAction("");
        fldVersion_DefaultStyle.setOnDragOff("");
        fldVersion_DefaultStyle.setOnDropOn("");
        fldVersion_DefaultStyle.setOnMouseClick("");
        fldVersion_DefaultStyle.setOnMouseDoubleClick("");
        fldVersion_DefaultStyle.setOnMousePopup("");
        fldVersion_DefaultStyle.setOnNodeCollapsed("");
        fldVersion_DefaultStyle.setOnNodeExpanded("");
        fldVersion_DefaultStyle.setOnNodeWillCollapse("");
        fldVersion_DefaultStyle.setOnNodeWillExpand("");
        fldVersion_DefaultStyle.setOpaque(true);
        fldVersion_DefaultStyle.setPressedIcon(null);
        fldVersion_DefaultStyle.setReserved1Tag("");
        fldVersion_DefaultStyle.setReserved2Tag("");
        fldVersion_DefaultStyle.setRolloverEnabled(false);
        fldVersion_DefaultStyle.setRolloverIcon(null);
        fldVersion_DefaultStyle.setRolloverSelectedIcon(null);
        fldVersion_DefaultStyle.setSelected(false);
        fldVersion_DefaultStyle.setSelectedIcon(null);
        fldVersion_DefaultStyle.setSort(0);
        fldVersion_DefaultStyle.setSourceKey(null);
        fldVersion_DefaultStyle.setSubThemeID("");
        fldVersion_DefaultStyle.setTabIndex(0);
        fldVersion_DefaultStyle.setTableWidget(0);
        fldVersion_DefaultStyle.setTag("");
        fldVersion_DefaultStyle.setTargetKeys(null);
        fldVersion_DefaultStyle.setText("");
        fldVersion_DefaultStyle.setThemeCompID("");
        fldVersion_DefaultStyle.setThemeID("");
        fldVersion_DefaultStyle.setToolTipText("");
        fldVersion_DefaultStyle.setToolbarWidget(1);
        fldVersion_DefaultStyle.setVerticalAlignment(0);
        fldVersion_DefaultStyle.setVerticalTextPosition(0);
        fldVersion_DefaultStyle.setVisible(true);
        fldVersion_DefaultStyle.setWidth(0);
        fldVersion_DefaultStyle.setX(0);
        fldVersion_DefaultStyle.setY(0);
        // The nodes below refer to this style through setStyleID("DefaultStyle"), so the two names
        // must match.
        fldVersionStyleModel.addStyle(fldVersion_DefaultStyle);
        IOWExplorerNode fldVersion_1fldVersionStyleRootItem = new OWExplorerNode();
        fldVersion_1fldVersionStyleRootItem.setText("1");
        fldVersion_1fldVersionStyleRootItem.setName("1");
        fldVersion_1fldVersionStyleRootItem.setStyleID("DefaultStyle");
        // This value is what isDataValid passes to SnmpAuth.setVersion, and what selectionChanged
        // matches when it sets the combo from a stored version.
        fldVersion_1fldVersionStyleRootItem.setValue("1");
        IOWExplorerNodeContainer fldVersion_1fldVersionStyleRootItemContainer = new OWExplorerNodeContainer( fldVersion_1fldVersionStyleRootItem);
        fldVersionStyleRoot.add(fldVersion_1fldVersionStyleRootItemContainer);
        IOWExplorerNode fldVersion_2cfldVersionStyleRootItem = new OWExplorerNode();
        fldVersion_2cfldVersionStyleRootItem.setText("2c");
        fldVersion_2cfldVersionStyleRootItem.setName("2c");
        fldVersion_2cfldVersionStyleRootItem.setStyleID("DefaultStyle");
        fldVersion_2cfldVersionStyleRootItem.setValue("2c");
        IOWExplorerNodeContainer fldVersion_2cfldVersionStyleRootItemContainer = new OWExplorerNodeContainer( fldVersion_2cfldVersionStyleRootItem);
        fldVersionStyleRoot.add(fldVersion_2cfldVersionStyleRootItemContainer);
    }

    /**
     * Repeats the version style setup but adds no nodes. setData later fills the combo with
     * GuiUtil.buildComboBox and refers to this style by name.
     */
    private void __fldCredsInit() {
        fldCredsStyleModel =  new OWExplorerModel();
        fldCredsColHeaderStyleModel = new OWExplorerTableModel(1);
        fldCredsRowHeaderStyleModel =  new OWExplorerTableModel(2);
        fldCredsStyleRoot =  fldCredsStyleModel.getRoot();
        fldCredsColHeaderStyleRoot =  fldCredsColHeaderStyleModel.getRoot();
        fldCredsRowHeaderStyleRoot =  fldCredsRowHeaderStyleModel.getRoot();
        OWExplorerStyleInfo fldCreds_DefaultStyle = null;
        //Populate the style  DefaultStyle
        fldCreds_DefaultStyle = new OWExplorerStyleInfo();
        fldCreds_DefaultStyle.setDNDData(null);
        fldCreds_DefaultStyle.setOWBorder(null);
        fldCreds_DefaultStyle.setZIndex(0);
        fldCreds_DefaultStyle.setAccelerator(null);
        fldCreds_DefaultStyle.setActionCommand("");
        fldCreds_DefaultStyle.setAllowDrag(false);
        fldCreds_DefaultStyle.setAllowDrop(false);
        fldCreds_DefaultStyle.setBackground(new Color(238, 238, 238));
        fldCreds_DefaultStyle.setComponentAttribState(null);
        OWConstraintsInfo fldCreds_DefaultStyleconstraints = new OWConstraintsInfo();
        fldCreds_DefaultStyle.setConstraints(fldCreds_DefaultStyleconstraints);
        fldCreds_DefaultStyle.setDisabledIcon(null);
        fldCreds_DefaultStyle.setDisabledSelectedIcon(null);
        fldCreds_DefaultStyle.setEditable(false);
        fldCreds_DefaultStyle.setEnabled(true);
        fldCreds_DefaultStyle.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
        fldCreds_DefaultStyle.setForeground(new Color(51, 51, 51));
        fldCreds_DefaultStyle.setGroupId(0);
        fldCreds_DefaultStyle.setHeight(0);
        fldCreds_DefaultStyle.setHelpID("");
        fldCreds_DefaultStyle.setHorizontalAlignment(2);
        fldCreds_DefaultStyle.setHorizontalTextPosition(11);
        OWImageInfo fldCreds_DefaultStyleicon = new OWImageInfo();
        fldCreds_DefaultStyleicon.setEmpty(false);
        fldCreds_DefaultStyleicon.setImageType("");
        fldCreds_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
        fldCreds_DefaultStyleicon.setPathType(0);
        fldCreds_DefaultStyle.setIcon(fldCreds_DefaultStyleicon);
        fldCreds_DefaultStyle.setMenuWidget(0);
        fldCreds_DefaultStyle.setMessageID("");
        fldCreds_DefaultStyle.setMnemonic(0);
        // The name passed as the style argument in setData's buildComboBox call.
        fldCreds_DefaultStyle.setName("DefaultStyle");
        fldCreds_DefaultStyle.setOnAction("");
        fldCreds_DefaultStyle.setOnDragOff("");
        fldCreds_DefaultStyle.setOnDropOn("");
        fldCreds_DefaultStyle.setOnMouseClick("");
        fldCreds_DefaultStyle.setOnMouseDoubleClick("");
        fldCreds_DefaultStyle.setOnMousePopup("");
        fldCreds_DefaultStyle.setOnNodeCollapsed("");
        fldCreds_DefaultStyle.setOnNodeExpanded("");
        fldCreds_DefaultStyle.setOnNodeWillCollapse("");
        fldCreds_DefaultStyle.setOnNodeWillExpand("");
        fldCreds_DefaultStyle.setOpaque(true);
        fldCreds_DefaultStyle.setPressedIcon(null);
        fldCreds_DefaultStyle.setReserved1Tag("");
        fldCreds_DefaultStyle.setReserved2Tag("");
        fldCreds_DefaultStyle.setRolloverEnabled(false);
        fldCreds_DefaultStyle.setRolloverIcon(null);
        fldCreds_DefaultStyle.setRolloverSelectedIcon(null);
        fldCreds_DefaultStyle.setSelected(false);
        fldCreds_DefaultStyle.setSelectedIcon(null);
        fldCreds_DefaultStyle.setSort(0);
        fldCreds_DefaultStyle.setSourceKey(null);
        fldCreds_DefaultStyle.setSubThemeID("");
        fldCreds_DefaultStyle.setTabIndex(0);
        fldCreds_DefaultStyle.setTableWidget(0);
        fldCreds_DefaultStyle.setTag("");
        fldCreds_DefaultStyle.setTargetKeys(null);
        fldCreds_DefaultStyle.setText("");
        fldCreds_DefaultStyle.setThemeCompID("");
        fldCreds_DefaultStyle.setThemeID("");
        fldCreds_DefaultStyle.setToolTipText("");
        fldCreds_DefaultStyle.setToolbarWidget(1);
        fldCreds_DefaultStyle.setVerticalAlignment(0);
        fldCreds_DefaultStyle.setVerticalTextPosition(0);
        fldCreds_DefaultStyle.setVisible(true);
        fldCreds_DefaultStyle.setWidth(0);
        fldCreds_DefaultStyle.setX(0);
        fldCreds_DefaultStyle.setY(0);
        fldCredsStyleModel.addStyle(fldCreds_DefaultStyle);
    }

    /**
     * Marks the response cancelled and closes the launcher's selected panel container without
     * touching the session data. Any exception, including a null resp before initForm has run, is
     * shown to the user and not thrown.
     */
    private void cancelClicked() {
        log.debug("cancelClicked");
        try {
            resp.setCancelled(true);
            getFormLauncher().closeSelectedPanelContainer();
        }
        catch (Exception e) {
            GuiUtil.showError(this, e);
        }
    }

    /**
     * Returns the session bean last set by initForm or setData, or null before either has run.
     */
    @Override
    public IOWBaseBean getData() {
        return data;
    }

    /**
     * Must run before the other handlers, since it sets data and resp. A property of the wrong
     * type throws ClassCastException here, outside any catch, so it reaches handleTrigger and is
     * rethrown. A missing "DATA" gives a null bean, and setData then shows the resulting error.
     */
    public void initForm() {
        log.debug("initForm");
        data = (SessionData) getUserProperty("DATA");
        resp = (SnmpAuthSelectionResponse) getUserProperty("AUTH");
        setData(data);
    }

    /**
     * Checks fields in this order: name (only for a new entry), IP address, port, read community,
     * retries and timeout. The first empty one gets warning 7 with its label and the focus, and
     * the method returns false. The write community may be empty. When all pass, the fields are
     * written into an SnmpAuth set on resp, so a true result has already changed the session data.
     */
    @Override
    public boolean isDataValid() {
        log.debug("isValid: hashCode=" + this.hashCode());
        try {
            String _name = fldCreds.getSelectedValue();
            // The sentinel is compared by exact text, so it must match the string appended in
            // setData.
            boolean _new = _name.equals("*** NEW ***");

            if (_new && MiscUtil.isEmpty(fldName.getText())) {
                GuiUtil.showWarning(this, 7, "Name");
                GuiUtil.requestFocus(fldName);
                return false;
            }

            if (MiscUtil.isEmpty(fldIpAddr.getText())) {
                GuiUtil.showWarning(this, 7, "IP Address");
                GuiUtil.requestFocus(fldIpAddr);
                return false;
            }

            // Port uses its own null-and-trim test rather than MiscUtil.isEmpty, so a port of only
            // spaces counts as empty.
            if (fldPort.getText() == null || fldPort.getText().trim().length() == 0) {
                GuiUtil.showWarning(this, 7, "Port");
                GuiUtil.requestFocus(fldPort);
                return false;
            }

            if (MiscUtil.isEmpty(fldReadCom.getText())) {
                GuiUtil.showWarning(this, 7, "Read Community");
                GuiUtil.requestFocus(fldReadCom);
                return false;
            }

            if (MiscUtil.isEmpty(fldRetries.getText())) {
                GuiUtil.showWarning(this, 7, "Retries");
                GuiUtil.requestFocus(fldRetries);
                return false;
            }

            if (MiscUtil.isEmpty(fldTimeout.getText())) {
                GuiUtil.showWarning(this, 7, "Timeout");
                GuiUtil.requestFocus(fldTimeout);
                return false;
            }

            SnmpAuth _auth = null;
            if (_new) {
                _auth = new SnmpAuth();
                _auth.setName(fldName.getText());
                // Makes sure the list exists, typed to SnmpAuth, before the append further down.
                OWBaseVector _creds = data.getSnmpCredentials();
                if (_creds == null) {
                    _creds = new OWBaseVector(SnmpAuth.class);
                    data.setSnmpCredentials(_creds);
                }
            } else {
                // The map holds the same instances as the session list, so the setters below edit
                // the session's entry in place.
                _auth = (SnmpAuth) credsMap.get(_name);
            }

            _auth.setIPAddress(fldIpAddr.getText());
            // Non-numeric text, such as "abc", or a value outside int range throws
            // NumberFormatException, which is shown to the user, and the method returns false. For
            // an existing entry the IP address has already been written by then.
            _auth.setPort(Integer.parseInt(fldPort.getText()));
            _auth.setReadCommunity(fldReadCom.getText());
            _auth.setWriteCommunity(fldWriteCom.getText());
            _auth.setVersion(fldVersion.getSelectedValue());
            _auth.setRetries(Integer.parseInt(fldRetries.getText()));
            _auth.setTimeout(Integer.parseInt(fldTimeout.getText()));
            // The append comes only after every field has parsed, so a failed parse never adds a
            // new entry. Each successful call while the sentinel is selected appends another
            // SnmpAuth.
            if (_new) {
                data.getSnmpCredentials().add(_auth);
            }
            // Done only on success, so resp keeps its previous auth when validation fails.
            resp.setAuth(_auth);
            return true;
        }
        catch (Exception e) {
            GuiUtil.showError(this, e);
            return false;
        }
    }

    /**
     * On failed validation the dialog stays open with the warning shown. Only a true result sets
     * cancelled to false and closes the panel container.
     */
    private void okClicked() {
        log.debug("okClicked: hashCode=" + this.hashCode());
        try {
            if (!isDataValid()) {
                return;
            }
            resp.setCancelled(false);
            getFormLauncher().closeSelectedPanelContainer();
        }
        catch (Exception e) {
            GuiUtil.showError(this, e);
        }
    }

    /**
     * Called from setData and from the "trgCredsChng" trigger. The sentinel clears the name and
     * makes it editable, then loads defaults: port 161 (the standard SNMP port), "public" for both
     * communities, version 2c, 1 retry and a timeout of 3. Any other value locks the name and
     * copies the stored entry's fields. A name missing from credsMap gives a null auth, and the
     * resulting error is shown.
     */
    public void selectionChanged() {
        try {
            log.debug("selectionChanged");
            String _name = fldCreds.getSelectedValue();

            if (_name.equals("*** NEW ***")) {
                log.debug("selectionChanged: New Selected");
                fldName.setEditable(true);
                fldName.setText("");
                fldIpAddr.setText("");
                fldPort.setText("161");
                fldReadCom.setText("public");
                fldWriteCom.setText("public");
                GuiUtil.setExplorerCombo(fldVersion, "2c");
                fldRetries.setText("1");
                fldTimeout.setText("3");
            } else {
                log.debug("selectionChanged:Selected '" + _name + "'");
                SnmpAuth _auth = (SnmpAuth) credsMap.get(_name);
                fldName.setEditable(false);
                fldName.setText(_auth.getName());
                fldIpAddr.setText(_auth.getIPAddress());
                // The numeric fields are turned into text here and parsed back by isDataValid.
                fldPort.setText(String.valueOf(_auth.getPort()));
                fldReadCom.setText(_auth.getReadCommunity());
                fldWriteCom.setText(_auth.getWriteCommunity());
                GuiUtil.setExplorerCombo(fldVersion, _auth.getVersion());
                fldRetries.setText(String.valueOf(_auth.getRetries()));
                fldTimeout.setText(String.valueOf(_auth.getTimeout()));
            }
        }
        catch (Exception e) {
            GuiUtil.showError(this, e);
        }
    }

    /**
     * Builds a names array one longer than the credential list, with the sentinel in the last
     * slot. For example, credentials "a" and "b" give ["a", "b", "*** NEW ***"]. After building
     * the combo it calls selectionChanged, so the fields match whatever the rebuilt combo selects.
     */
    @Override
    public void setData(IOWBaseBean pData) {
        log.debug("setData: hashCode=" + this.hashCode());
        try {
            data = (SessionData) pData;
            OWBaseVector _creds = data.getSnmpCredentials();

            credsMap = new HashMap();
            // A null list counts as empty, so the combo then offers only the sentinel and a new
            // entry can still be created.
            int _size = (_creds == null) ? 0 : _creds.size();
            String[] _credNames = new String[_size + 1];
            for (int i = 0; i < _size; i++) {
                SnmpAuth _auth = (SnmpAuth) _creds.get(i);
                _credNames[i] = _auth.getName();
                credsMap.put(_auth.getName(), _auth);
            }
            _credNames[_size] = "*** NEW ***";
            GuiUtil.buildComboBox(fldCreds, _credNames, "DefaultStyle");
            selectionChanged();
        }
        catch (Exception e) {
            GuiUtil.showError(this, e);
        }
    }

    /**
     * Passes the event to the one-argument storeModel, which forwards it with a null model name,
     * and then calls setScreenData to push the stored values to the widgets.
     */
    public void action(OWEvent pEvent) {
        storeModel(pEvent);
        setScreenData();
    }

    /**
     * Errors reported here are printed to standard error and are not shown in the dialog.
     */
    public void exceptionOccurred(Exception pException) {
        pException.printStackTrace();
    }

    public void disconnectOccurred(String pFailureDescription) {
        System.err.println("A disconnect occurred, reason: " + pFailureDescription);
    }
}
