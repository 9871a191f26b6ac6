/*
 * Serves as the abstract base of a firmware options form. Construction builds the style model for
 * the fldForm data widget, and the OptionEditor calls getData, isDataValid and setData all go to a
 * FirmwareOptionsHandler that holds this panel. Subclasses supply the screen transfer methods and
 * the methods that read and store the model. When an event arrives, action first stores it through
 * storeModel and then writes it back to the widgets with setScreenData. Stopping listeners walks
 * the direct child components and hands each child form this panel's form controller before
 * stopping it.
 */
package com.obviro.redcell.devicedriver.base.sdk.options;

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
import com.obviro.devicedriver.base.sdk.OptionEditor;
import com.obviro.devicedriver.base.sdk.gui.FirmwareOptionsHandler;
import com.obviro.redcell.devicedriver.base.profile.FirmwareOptions;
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
import java.awt.Font;
import java.util.Hashtable;
import java.util.Vector;

import org.apache.log4j.Logger;

public abstract class FirmwareOptionsPanelGENERIC
        extends OWFCParentPanel
        implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm, OptionEditor {
    //Generic Panel Data Members
    private String id = null;
    private int editMode = 1;
    private IOWRuleEngineClient ruleEngineClient = null;

    //User Defined Data Members
    protected String P1_title = "";
    public IOWGStandardPanel P2 = null;
    /**
     * Created in __fldFormInit together with the two header models and the three roots. Every
     * constructor reaches that method through onGenericCreate, so these six fields are set once
     * construction finishes, unless a subclass overrides onGenericCreate without calling it.
     */
    protected OWExplorerModel fldFormStyleModel = null;
    protected OWExplorerTableModel fldFormColHeaderStyleModel = null;
    protected OWExplorerTableModel fldFormRowHeaderStyleModel = null;
    protected IOWExplorerNodeContainer fldFormStyleRoot = null;
    protected IOWExplorerNodeContainer fldFormColHeaderStyleRoot = null;
    protected IOWExplorerNodeContainer fldFormRowHeaderStyleRoot = null;
    /**
     * Selection and text state start as distinct empty strings rather than null, so reading them
     * before the first selection or screen transfer gives an empty value.
     */
    protected String fldForm_selectedItem = new String();
    protected String fldForm_selectedText = new String();
    protected String fldForm_selectedValue = new String();
    public IOWGDataWidget fldForm = null;
    /**
     * As an uninitialised boolean field it starts as false.
     */
    protected boolean fldIsMultiFileFirmware_selected;
    protected String fldIsMultiFileFirmware_text = new String();
    public IOWGCheckBox fldIsMultiFileFirmware = null;
    protected String fldSupportedExtentions_text = new String();
    public IOWGTextField fldSupportedExtentions = null;
    protected String lblForm_text = new String();
    public IOWGLabel lblForm = null;
    protected String lblIsMultiFileFirmware_text = new String();
    public IOWGLabel lblIsMultiFileFirmware = null;
    protected String lblMsg_text = new String();
    public IOWGLabel lblMsg = null;
    protected String lblSupportedExtentions_text = new String();
    public IOWGLabel lblSupportedExtentions = null;

    public void onShow() {
        super.onShow();
    }//End onShow.

    //Data Transaction Methods to be Implemented in subClass
    public abstract void getScreenData();

    public abstract void setScreenData();

    public abstract void setReference(boolean pReference);

    public abstract boolean getReference();

    /**
     * Public and null here, and nothing in this class assigns it, so readers must expect null
     * until another class sets it.
     */
    public FirmwareOptions data = null;

    /**
     * Field initialisers run after the superclass constructor and before each constructor body.
     * The handler therefore already exists when onGenericCreate runs, and it is handed this panel
     * while construction is still in progress.
     */
    private FirmwareOptionsHandler handler = new FirmwareOptionsHandler(this);

    /**
     * Keyed by getClass(), so log output is filed under the concrete subclass name rather than
     * this base class.
     */
    private Logger log = Logger.getLogger(getClass());

    //Constructor for Panel.
    public FirmwareOptionsPanelGENERIC() {
        setFrameworkName("");
        // Called from the constructor, so an override in a subclass runs before that subclass's
        // own field initialisers have been applied.
        onGenericCreate();
    }

    //Constructor for Panel.
    public FirmwareOptionsPanelGENERIC(String pId) {
        setId(pId);
        setFrameworkName("");
        onGenericCreate();
    }

    //Constructor for Panel.
    public FirmwareOptionsPanelGENERIC(Hashtable pFormProps) {
        // Passes the form properties to the superclass, while the other two constructors rely on
        // the implicit no-argument superclass constructor.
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

    public void onGenericCreate() {
        // Building the fldForm style models is the only setup done at generic creation time.
        __fldFormInit();
    }
    //Start Listener
    public void initListeners() throws Exception {
    }//end initListeners

    public abstract Vector readModel(String pName);

    public void storeModel(IOWRuntime pRuntimeObject) {
        // Forwards with a null id, so the two-argument version in every subclass must accept a
        // null pId.
        storeModel(null, pRuntimeObject);
    }
    public abstract void storeModel(String pId, IOWRuntime pRuntimeObject);

    public int getFormWidth() {
        // Fixed design size of 467 wide by 135 high, whatever the content.
        return 467;
    }

    public int getFormHeight() {
        return 135;
    }

    public void handleTrigger(String pTriggerName) throws Exception {
        // Names without a dot are dropped silently, since indexOf returns -1 for them. For
        // example, a name like save returns here, while P2.save goes on to the superclass.
        if (pTriggerName.indexOf(".") <= -1)
            return;
        try {
            // Any exception from the superclass reaches the caller unchanged.
            super.handleTrigger(pTriggerName);
        }
        catch (Exception ex) {
            throw ex;
        }
    }

    public void stopListeners() throws Exception {
        // Only direct children are visited here; deeper forms are reached only through each
        // child's own stopListeners.
        java.awt.Component[] _comps = getComponents();
        for (int i = 0; i < _comps.length; i++) {
            // Each child that is a runtime form must also be an OWFCParentPanel, or the cast
            // throws ClassCastException. The child receives this panel's form controller before
            // its own listeners are stopped.
            if (_comps[i] instanceof IOWRuntimeForm) {
                ((OWFCParentPanel) _comps[i]).setFormController(getFormController(), true);
                ((IOWRuntimeForm) _comps[i]).stopListeners();
            }
        }

    }

    //get RuntimeFormInfo Method
    public static OWRuntimeFormInfo getRuntimeFormInfo() {
        // Returns a new descriptor on each call, and only the short name, full class name, empty
        // tooltip and title are set on it.
        OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
        OWImageInfo _formicon = new OWImageInfo();
        OWFormAssociationSet _formAssociation = new OWFormAssociationSet();
        Vector _associationsVector = new Vector();
        _info.setFormName("FirmwareOptionsPanel");
        // Names the concrete FirmwareOptionsPanel class rather than this abstract base.
        _info.setFullFormName("com.obviro.redcell.devicedriver.base.sdk.options.FirmwareOptionsPanel");
        _info.setToolTipText("");
        _info.setTitle("FirmwareOptionsPanel");
        return _info;
    }

    public String getTitle() {
        // Returns the cached copy, which stays empty until setTitle is first called.
        return P1_title;
    }

    public void setTitle(String pValue) {
        // Updates the superclass first and then the cache, so getTitle returns the last value
        // passed here.
        super.setTitle(pValue);
        P1_title = pValue;
    }

    //firmwareOptionsPanel fldForm initialization
    private void __fldFormInit() {
        fldFormStyleModel = new OWExplorerModel();
        // Column and row headers get separate table models, and each has its own root captured
        // below.
        fldFormColHeaderStyleModel = new OWExplorerTableModel(1);
        fldFormRowHeaderStyleModel = new OWExplorerTableModel(2);
        fldFormStyleRoot = fldFormStyleModel.getRoot();
        fldFormColHeaderStyleRoot = fldFormColHeaderStyleModel.getRoot();
        fldFormRowHeaderStyleRoot = fldFormRowHeaderStyleModel.getRoot();
        // One style object carries every visual and behaviour setting for fldForm. Nearly all
        // settings are empty, null, zero or false, so the values that stand out are chiefly the
        // colours, font, icon and name.
        OWExplorerStyleInfo fldForm_DefaultStyle = new OWExplorerStyleInfo();
        fldForm_DefaultStyle.setDNDData(null);
        fldForm_DefaultStyle.setOWBorder(null);
        fldForm_DefaultStyle.setZIndex(0);
        fldForm_DefaultStyle.setAccelerator(null);
        fldForm_DefaultStyle.setActionCommand("");
        fldForm_DefaultStyle.setAllowDrag(false);
        fldForm_DefaultStyle.setAllowDrop(false);
        // Background and foreground are RGB triples: 238,238,238 behind 51,51,51 text.
        fldForm_DefaultStyle.setBackground(new Color(238, 238, 238));
        fldForm_DefaultStyle.setComponentAttribState(null);
        OWConstraintsInfo fldForm_DefaultStyleconstraints = new OWConstraintsInfo();
        fldForm_DefaultStyle.setConstraints(fldForm_DefaultStyleconstraints);
        fldForm_DefaultStyle.setDisabledIcon(null);
        fldForm_DefaultStyle.setDisabledSelectedIcon(null);
        fldForm_DefaultStyle.setEditable(false);
        fldForm_DefaultStyle.setEnabled(true);
        fldForm_DefaultStyle.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
        fldForm_DefaultStyle.setForeground(new Color(51, 51, 51));
        fldForm_DefaultStyle.setGroupId(0);
        fldForm_DefaultStyle.setHeight(0);
        fldForm_DefaultStyle.setHelpID("");
        fldForm_DefaultStyle.setHorizontalAlignment(2);
        fldForm_DefaultStyle.setHorizontalTextPosition(11);
        OWImageInfo fldForm_DefaultStyleicon = new OWImageInfo();
        fldForm_DefaultStyleicon.setEmpty(false);
        fldForm_DefaultStyleicon.setImageType("");
        fldForm_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
        fldForm_DefaultStyleicon.setPathType(0);
        fldForm_DefaultStyle.setIcon(fldForm_DefaultStyleicon);
        fldForm_DefaultStyle.setMenuWidget(0);
        fldForm_DefaultStyle.setMessageID("");
        fldForm_DefaultStyle.setMnemonic(0);
        fldForm_DefaultStyle.setName("DefaultStyle");
        fldForm_DefaultStyle.setOnAction("");
        fldForm_DefaultStyle.setOnDragOff("");
        fldForm_DefaultStyle.setOnDropOn("");
        fldForm_DefaultStyle.setOnMouseClick("");
        fldForm_DefaultStyle.setOnMouseDoubleClick("");
        fldForm_DefaultStyle.setOnMousePopup("");
        fldForm_DefaultStyle.setOnNodeCollapsed("");
        fldForm_DefaultStyle.setOnNodeExpanded("");
        fldForm_DefaultStyle.setOnNodeWillCollapse("");
        fldForm_DefaultStyle.setOnNodeWillExpand("");
        fldForm_DefaultStyle.setOpaque(true);
        fldForm_DefaultStyle.setPressedIcon(null);
        fldForm_DefaultStyle.setReserved1Tag("");
        fldForm_DefaultStyle.setReserved2Tag("");
        fldForm_DefaultStyle.setRolloverEnabled(false);
        fldForm_DefaultStyle.setRolloverIcon(null);
        fldForm_DefaultStyle.setRolloverSelectedIcon(null);
        fldForm_DefaultStyle.setSelected(false);
        fldForm_DefaultStyle.setSelectedIcon(null);
        fldForm_DefaultStyle.setSort(0);
        fldForm_DefaultStyle.setSourceKey(null);
        fldForm_DefaultStyle.setSubThemeID("");
        fldForm_DefaultStyle.setTabIndex(0);
        fldForm_DefaultStyle.setTableWidget(0);
        fldForm_DefaultStyle.setTag("");
        fldForm_DefaultStyle.setTargetKeys(null);
        fldForm_DefaultStyle.setText("");
        fldForm_DefaultStyle.setThemeCompID("");
        fldForm_DefaultStyle.setThemeID("");
        fldForm_DefaultStyle.setToolTipText("");
        fldForm_DefaultStyle.setToolbarWidget(1);
        fldForm_DefaultStyle.setVerticalAlignment(0);
        fldForm_DefaultStyle.setVerticalTextPosition(0);
        fldForm_DefaultStyle.setVisible(true);
        fldForm_DefaultStyle.setWidth(0);
        fldForm_DefaultStyle.setX(0);
        fldForm_DefaultStyle.setY(0);
        // Only the main model receives this style; the two header models get no style here.
        fldFormStyleModel.addStyle(fldForm_DefaultStyle);
    }

    @Override
    public IOWBaseBean getData() {
        // The handler's result is cast, so getData throws ClassCastException if the handler
        // returns anything that is not an IOWBaseBean.
        return (IOWBaseBean) this.handler.getData();
    }

    @Override
    public boolean isDataValid() {
        return this.handler.isDataValid();
    }

    @Override
    public void setData(Profile profile, Object item) {
        // Loading is delegated, and this panel keeps no reference of its own to the profile or
        // item.
        this.handler.setData(profile, item);
    }

    public void action(OWEvent pEvent) {
        // The OWEvent goes to the one-argument storeModel and so is stored with a null id. Storing
        // comes first, so setScreenData runs only after the model has taken the event.
        storeModel(pEvent);
        setScreenData();
    }

    public void exceptionOccurred(Exception pException) {
        // Errors are only printed to standard error; nothing is rethrown and no state changes.
        pException.printStackTrace();
    }

    public void disconnectOccurred(String pFailureDescription) {
        // Disconnects are only reported on standard error, and the panel takes no other action.
        System.err.println("A disconnect occurred, reason: " + pFailureDescription);
    }

}
