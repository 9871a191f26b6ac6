/*
 * Abstract base for a deploy-options form panel that holds four data widgets and five labels,
 * builds their style models when constructed, and passes option editing to a DeployOptionsHandler.
 * Every constructor ends in onGenericCreate, which runs four init methods; each one builds an
 * explorer model, two table models and one default style for a single widget. The OptionEditor
 * methods getData, isDataValid and setData forward to the handler, which is created with this
 * panel. Subclasses supply screen transfer, the reference flag, and reading and storing of models.
 * action stores the event first and then refreshes the screen through setScreenData.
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
import com.obviro.devicedriver.base.sdk.gui.DeployOptionsHandler;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Subclasses have to provide the abstract methods declared below: screen transfer, the reference
 * flag pair, readModel and the two-argument storeModel. The widget styles and the option-data
 * delegation are already set up here.
 */
public abstract class DeployOptionsPanelGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm, OptionEditor
{
    private String id				= null;
    private int    editMode			= 1;
    private IOWRuleEngineClient ruleEngineClient = null;

    /**
     * Cached title that getTitle returns. It starts as an empty string rather than null, and
     * setTitle keeps it in step with the title passed to the parent.
     */
    protected String P1_title = "";
    public IOWGStandardPanel P2 = null;

    /**
     * The Ftp widget's explorer model and its column-header and row-header table models stay null
     * until __fldFtpInit runs from onGenericCreate during construction.
     */
    protected OWExplorerModel fldFtpStyleModel = null;
    protected OWExplorerTableModel fldFtpColHeaderStyleModel = null;
    protected OWExplorerTableModel fldFtpRowHeaderStyleModel = null;

    /**
     * Roots are copied from the models once, at init time. If a model field is replaced later, its
     * cached root still points into the old model's tree.
     */
    protected IOWExplorerNodeContainer fldFtpStyleRoot = null;
    protected IOWExplorerNodeContainer fldFtpColHeaderStyleRoot = null;
    protected IOWExplorerNodeContainer fldFtpRowHeaderStyleRoot = null;

    /**
     * Selection values start as empty strings rather than null, so a reader sees "" until a
     * selection has been stored.
     */
    protected String fldFtp_selectedItem = new String();
    protected String fldFtp_selectedText = new String();
    protected String fldFtp_selectedValue = new String();

    /**
     * Public widget reference that is null at construction. __fldFtpInit prepares only the style
     * models, not this widget.
     */
    public IOWGDataWidget fldFtp = null;

    /**
     * Http counterparts of the Ftp models and roots, filled by __fldHttpInit with the same
     * null-until-init rule.
     */
    protected OWExplorerModel fldHttpStyleModel = null;
    protected OWExplorerTableModel fldHttpColHeaderStyleModel = null;
    protected OWExplorerTableModel fldHttpRowHeaderStyleModel = null;

    protected IOWExplorerNodeContainer fldHttpStyleRoot = null;
    protected IOWExplorerNodeContainer fldHttpColHeaderStyleRoot = null;
    protected IOWExplorerNodeContainer fldHttpRowHeaderStyleRoot = null;

    protected String fldHttp_selectedItem = new String();
    protected String fldHttp_selectedText = new String();
    protected String fldHttp_selectedValue = new String();

    public IOWGDataWidget fldHttp = null;

    /**
     * Sftp counterparts of the Ftp models and roots, filled by __fldSftpInit.
     */
    protected OWExplorerModel fldSftpStyleModel = null;
    protected OWExplorerTableModel fldSftpColHeaderStyleModel = null;
    protected OWExplorerTableModel fldSftpRowHeaderStyleModel = null;

    protected IOWExplorerNodeContainer fldSftpStyleRoot = null;
    protected IOWExplorerNodeContainer fldSftpColHeaderStyleRoot = null;
    protected IOWExplorerNodeContainer fldSftpRowHeaderStyleRoot = null;

    protected String fldSftp_selectedItem = new String();
    protected String fldSftp_selectedText = new String();
    protected String fldSftp_selectedValue = new String();

    public IOWGDataWidget fldSftp = null;

    /**
     * Tftp counterparts of the Ftp models and roots, filled by __fldTftpInit.
     */
    protected OWExplorerModel fldTftpStyleModel = null;
    protected OWExplorerTableModel fldTftpColHeaderStyleModel = null;
    protected OWExplorerTableModel fldTftpRowHeaderStyleModel = null;

    protected IOWExplorerNodeContainer fldTftpStyleRoot = null;
    protected IOWExplorerNodeContainer fldTftpColHeaderStyleRoot = null;
    protected IOWExplorerNodeContainer fldTftpRowHeaderStyleRoot = null;

    protected String fldTftp_selectedItem = new String();
    protected String fldTftp_selectedText = new String();
    protected String fldTftp_selectedValue = new String();

    public IOWGDataWidget fldTftp = null;

    /**
     * Each label pairs a text string that starts empty with a public label reference that starts
     * null.
     */
    protected String lblFtp_text = new String();
    public IOWGLabel lblFtp = null;

    protected String lblHttp_text = new String();
    public IOWGLabel lblHttp = null;

    protected String lblMsg_text = new String();
    public IOWGLabel lblMsg = null;

    protected String lblSftp_text = new String();
    public IOWGLabel lblSftp = null;

    protected String lblTftp_text = new String();
    public IOWGLabel lblTftp = null;


    /**
     * This event occurs when the form goes Live.
     */
    public void onShow() {
        // Only forwards to the parent so that its show handling still runs. A subclass overriding
        // onShow needs to call super in the same way.
        super.onShow();
    }


    public abstract void getScreenData ();

    /**
     * action calls this right after storing an event's model, so the subclass's implementation is
     * what carries the stored data onto the screen.
     */
    public abstract void setScreenData ();


    /**
     * Subclass-defined flag pair. Nothing in this class reads or writes it, so its meaning lies
     * entirely in the subclass.
     */
    public abstract void setReference( boolean pIsReference );


    public abstract boolean getReference();

    /**
     * Field initializers run right after super() returns and before each constructor body. So the
     * handler exists before setId, setFrameworkName and onGenericCreate run, and it receives this
     * panel before any subclass field initializer has run.
     */
    private DeployOptionsHandler handler = new DeployOptionsHandler(this);

    /**
     * DeployOptionsPanelGENERIC <Constructor>
     */
    public DeployOptionsPanelGENERIC() {
        super();
        // All three constructors clear the framework name to an empty string before the widget
        // styles are built.
        setFrameworkName("");

        // Builds the four widgets' style models. Every constructor must reach this call, because
        // otherwise the model and root fields stay null.
        onGenericCreate();
    }

    /**
     * Constructor
     * @param pId the form id
     */
    public DeployOptionsPanelGENERIC(String pId) {
        super();
        // The id is set before the framework name and the styles, so onGenericCreate, and any
        // override of it, already sees the id.
        setId(pId);
        setFrameworkName("");

        onGenericCreate();
    }


    /**
     * Constructor (Passing in form properties).
     */
    public DeployOptionsPanelGENERIC(Hashtable pFormProps)
    {
        // Form properties go to the parent constructor. Unlike the String constructor, this one
        // sets no id.
        super(pFormProps);
        setFrameworkName("");

        onGenericCreate();
    }
    /**
     * This event occurs prior to the form being made Live.
     */
    public void onCreate()
    {
        // Forwards to the parent's create handling unchanged.
        super.onCreate();
    }

    /**
     * This event occurs when the form gets closed.
     */
    public void onClose()
    {
        // Forwards to the parent's close handling unchanged.
        super.onClose();
    }
    /**
     * This method is called by all constructors.
     */
    public void onGenericCreate()
    {
        // Runs inside construction, so a subclass override executes before that subclass's own
        // field initializers, and it must call super to keep the four style models. The order is
        // Ftp, Http, Sftp, Tftp, and each init touches only its own widget's fields.
        __fldFtpInit();
        __fldHttpInit();
        __fldSftpInit();
        __fldTftpInit();
    }
    /**
     * Initialize the form's listeners.
     */
    public void initListeners() throws Exception {
    }

    /**
     * Subclass hook that returns the model for a given id as a Vector; no method in this class
     * calls it.
     */
    public abstract Vector readModel( String modelId );
    /**
     * Stores the model without a model id.
     * @param pRuntimeObject the runtime object to store
     */
    public void storeModel(IOWRuntime pRuntimeObject)
    {
        // Delegates to the abstract two-argument form with a null id, so the subclass
        // implementation must accept null as the model id.
        storeModel( null, pRuntimeObject );
    }

    /**
     * Both storeModel paths end here. action reaches it through the one-argument overload, so the
     * model id is null on that path.
     */
    public abstract void storeModel(String modelId, IOWRuntime pRuntimeObject);

    public int getFormHeight() {
        // Fixed height of 215, independent of the widgets' content. Together with getFormWidth it
        // gives the form a 467 by 215 size.
        return 215;
    }

    public int getFormWidth() {
        return 467;
    }

    /**
     * This event occurs as a result of any user interface component with an onAction event associated to it.
     */
    public void handleTrigger(String pTriggerName) throws Exception {

        try {

            // indexOf returns -1 when there is no dot, so "<= -1" means "no dot". A name such as
            // "btnSave" returns here silently, while "fldFtp.onAction" reaches the parent. A null
            // name throws NullPointerException at this point, and the catch rethrows it.
            if ( pTriggerName.indexOf(".") <= -1 )
                return;

            // Only dotted trigger names are passed on to the parent.
            super.handleTrigger(pTriggerName);
        }


        catch(Exception ex) {
            // Rethrows the same exception object unchanged, so callers see exactly what indexOf or
            // the parent threw. The try/catch adds no handling of its own.
            throw ex;
        }

    }


    /**
     * This event deregisters event listeners associated to this form and any subcomponents that
     * have registered for its events.
     */
    public void stopListeners() throws Exception {
        // Only direct children are scanned. Deeper levels are reached because each child's own
        // stopListeners does the same for its children.
        java.awt.Component[] comps = getComponents();
        for (int i = 0; i < comps.length; i++) {
            // Every child that implements IOWRuntimeForm must also be an OWFCParentPanel, or the
            // cast below throws ClassCastException. The controller is handed over before the
            // child's stopListeners runs; swapping the two calls would stop the child before it
            // holds this form's controller.
            if (comps[i] instanceof IOWRuntimeForm) {
                // allow subcomponents of subforms to deregister themselves
                ((OWFCParentPanel)comps[i]).setFormController(this.getFormController(), true);
                ((IOWRuntimeForm)comps[i]).stopListeners();
            }
        }
    }
    /**
     * @return OWRuntimeFormInfo - Contains information about the form.
     */
    public static OWRuntimeFormInfo getRuntimeFormInfo() {
        // Static, so it needs no panel instance and builds a fresh info object on every call. Only
        // the names, tooltip and title are set, and the title is fixed regardless of what a
        // panel's setTitle holds.
        OWRuntimeFormInfo info                   = new OWRuntimeFormInfo();
        OWImageInfo       imageInfo              = new OWImageInfo();
        OWFormAssociationSet form_as_set         = new OWFormAssociationSet();
        Vector            formAssocs = new Vector();

        // Both names refer to DeployOptionsPanel in this package, not to this GENERIC class, so
        // the returned info describes that form.
        info.setFormName("DeployOptionsPanel");
        info.setFullFormName("com.obviro.redcell.devicedriver.base.sdk.options.DeployOptionsPanel");
        info.setToolTipText("");
        info.setTitle("DeployOptionsPanel");
        return info;
    }
    /**
     * @return the form title
     */
    public String getTitle() {
        // Returns only the cached field, so it gives "" until setTitle has run on this panel.
        return P1_title;
    }
    /**
     * @param pValue the new form title
     */
    public void setTitle(String pValue) {
        // The parent is updated first and the cache second, so getTitle returns the value last
        // passed to this method.
        super.setTitle(pValue);
        P1_title = pValue;
    }
    private void __fldFtpInit() {
        // Creates fresh models on every call, so a second call would drop the earlier roots and
        // style. The column-header and row-header table models are built with arguments 1 and 2
        // respectively.
        fldFtpStyleModel = new OWExplorerModel();
        fldFtpColHeaderStyleModel = new OWExplorerTableModel(1);
        fldFtpRowHeaderStyleModel = new OWExplorerTableModel(2);
        // Roots are cached right after the models are built, so later code can add nodes without
        // asking each model again.
        fldFtpStyleRoot = fldFtpStyleModel.getRoot();
        fldFtpColHeaderStyleRoot = fldFtpColHeaderStyleModel.getRoot();
        fldFtpRowHeaderStyleRoot = fldFtpRowHeaderStyleModel.getRoot();
        // Sets each listed property explicitly, nulls and empty strings included, rather than
        // relying on OWExplorerStyleInfo's own defaults.
        OWExplorerStyleInfo fldFtp_DefaultStyle = new OWExplorerStyleInfo();
        fldFtp_DefaultStyle.setDNDData(null);
        fldFtp_DefaultStyle.setOWBorder(null);
        fldFtp_DefaultStyle.setZIndex(0);
        fldFtp_DefaultStyle.setAccelerator(null);
        fldFtp_DefaultStyle.setActionCommand("");
        fldFtp_DefaultStyle.setAllowDrag(false);
        fldFtp_DefaultStyle.setAllowDrop(false);
        // Light grey background of 238,238,238, paired below with dark grey text of 51,51,51 and a
        // plain 12-point Dialog font.
        fldFtp_DefaultStyle.setBackground(new java.awt.Color(238,238,238));
        fldFtp_DefaultStyle.setComponentAttribState(null);
        // Gets a new constraints object of its own, so no constraints instance is shared between
        // the four widgets' styles.
        OWConstraintsInfo fldFtp_DefaultStyleconstraints = new OWConstraintsInfo();
        fldFtp_DefaultStyle.setConstraints(fldFtp_DefaultStyleconstraints);
        fldFtp_DefaultStyle.setDisabledIcon(null);
        fldFtp_DefaultStyle.setDisabledSelectedIcon(null);
        // Not editable but enabled, so the widget can react while its content cannot be changed in
        // place.
        fldFtp_DefaultStyle.setEditable(false);
        fldFtp_DefaultStyle.setEnabled(true);
        fldFtp_DefaultStyle.setFont(new java.awt.Font("Dialog.plain",0,12));
        fldFtp_DefaultStyle.setForeground(new java.awt.Color(51,51,51));
        fldFtp_DefaultStyle.setGroupId(0);
        fldFtp_DefaultStyle.setHeight(0);
        fldFtp_DefaultStyle.setHelpID("");
        fldFtp_DefaultStyle.setHorizontalAlignment(2);
        fldFtp_DefaultStyle.setHorizontalTextPosition(11);
        OWImageInfo fldFtp_DefaultStyleicon = new OWImageInfo();
        fldFtp_DefaultStyleicon.setEmpty(false);
        fldFtp_DefaultStyleicon.setImageType("");
        // The icon is given as a dotted resource path to a spacer image, with path type 0.
        fldFtp_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
        fldFtp_DefaultStyleicon.setPathType(0);
        fldFtp_DefaultStyle.setIcon(fldFtp_DefaultStyleicon);
        fldFtp_DefaultStyle.setMenuWidget(0);
        fldFtp_DefaultStyle.setMessageID("");
        fldFtp_DefaultStyle.setMnemonic(0);
        // Each widget's model receives its own style called "DefaultStyle", so the same name
        // appears in four separate models.
        fldFtp_DefaultStyle.setName("DefaultStyle");
        // All event hook names in this style are empty strings, so it names no trigger for action,
        // drag, drop, mouse or node events.
        fldFtp_DefaultStyle.setOnAction("");
        fldFtp_DefaultStyle.setOnDragOff("");
        fldFtp_DefaultStyle.setOnDropOn("");
        fldFtp_DefaultStyle.setOnMouseClick("");
        fldFtp_DefaultStyle.setOnMouseDoubleClick("");
        fldFtp_DefaultStyle.setOnMousePopup("");
        fldFtp_DefaultStyle.setOnNodeCollapsed("");
        fldFtp_DefaultStyle.setOnNodeExpanded("");
        fldFtp_DefaultStyle.setOnNodeWillCollapse("");
        fldFtp_DefaultStyle.setOnNodeWillExpand("");
        fldFtp_DefaultStyle.setOpaque(true);
        fldFtp_DefaultStyle.setPressedIcon(null);
        fldFtp_DefaultStyle.setReserved1Tag("");
        fldFtp_DefaultStyle.setReserved2Tag("");
        fldFtp_DefaultStyle.setRolloverEnabled(false);
        fldFtp_DefaultStyle.setRolloverIcon(null);
        fldFtp_DefaultStyle.setRolloverSelectedIcon(null);
        fldFtp_DefaultStyle.setSelected(false);
        fldFtp_DefaultStyle.setSelectedIcon(null);
        fldFtp_DefaultStyle.setSort(0);
        fldFtp_DefaultStyle.setSourceKey(null);
        fldFtp_DefaultStyle.setSubThemeID("");
        fldFtp_DefaultStyle.setTabIndex(0);
        fldFtp_DefaultStyle.setTableWidget(0);
        fldFtp_DefaultStyle.setTag("");
        fldFtp_DefaultStyle.setTargetKeys(null);
        fldFtp_DefaultStyle.setText("");
        fldFtp_DefaultStyle.setThemeCompID("");
        fldFtp_DefaultStyle.setThemeID("");
        fldFtp_DefaultStyle.setToolTipText("");
        fldFtp_DefaultStyle.setToolbarWidget(1);
        fldFtp_DefaultStyle.setVerticalAlignment(0);
        fldFtp_DefaultStyle.setVerticalTextPosition(0);
        fldFtp_DefaultStyle.setVisible(true);
        fldFtp_DefaultStyle.setWidth(0);
        fldFtp_DefaultStyle.setX(0);
        fldFtp_DefaultStyle.setY(0);
        // Registered only after every property is set, so the model never holds a half-configured
        // style.
        fldFtpStyleModel.addStyle(fldFtp_DefaultStyle);
    }
    /**
     * Same steps as __fldFtpInit for the Http widget, using its own new models, constraints object
     * and icon object.
     */
    private void __fldHttpInit() {
        fldHttpStyleModel = new OWExplorerModel();
        fldHttpColHeaderStyleModel = new OWExplorerTableModel(1);
        fldHttpRowHeaderStyleModel = new OWExplorerTableModel(2);
        fldHttpStyleRoot = fldHttpStyleModel.getRoot();
        fldHttpColHeaderStyleRoot = fldHttpColHeaderStyleModel.getRoot();
        fldHttpRowHeaderStyleRoot = fldHttpRowHeaderStyleModel.getRoot();
        OWExplorerStyleInfo fldHttp_DefaultStyle = new OWExplorerStyleInfo();
        fldHttp_DefaultStyle.setDNDData(null);
        fldHttp_DefaultStyle.setOWBorder(null);
        fldHttp_DefaultStyle.setZIndex(0);
        fldHttp_DefaultStyle.setAccelerator(null);
        fldHttp_DefaultStyle.setActionCommand("");
        fldHttp_DefaultStyle.setAllowDrag(false);
        fldHttp_DefaultStyle.setAllowDrop(false);
        fldHttp_DefaultStyle.setBackground(new java.awt.Color(238,238,238));
        fldHttp_DefaultStyle.setComponentAttribState(null);
        OWConstraintsInfo fldHttp_DefaultStyleconstraints = new OWConstraintsInfo();
        fldHttp_DefaultStyle.setConstraints(fldHttp_DefaultStyleconstraints);
        fldHttp_DefaultStyle.setDisabledIcon(null);
        fldHttp_DefaultStyle.setDisabledSelectedIcon(null);
        fldHttp_DefaultStyle.setEditable(false);
        fldHttp_DefaultStyle.setEnabled(true);
        fldHttp_DefaultStyle.setFont(new java.awt.Font("Dialog.plain",0,12));
        fldHttp_DefaultStyle.setForeground(new java.awt.Color(51,51,51));
        fldHttp_DefaultStyle.setGroupId(0);
        fldHttp_DefaultStyle.setHeight(0);
        fldHttp_DefaultStyle.setHelpID("");
        fldHttp_DefaultStyle.setHorizontalAlignment(2);
        fldHttp_DefaultStyle.setHorizontalTextPosition(11);
        OWImageInfo fldHttp_DefaultStyleicon = new OWImageInfo();
        fldHttp_DefaultStyleicon.setEmpty(false);
        fldHttp_DefaultStyleicon.setImageType("");
        fldHttp_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
        fldHttp_DefaultStyleicon.setPathType(0);
        fldHttp_DefaultStyle.setIcon(fldHttp_DefaultStyleicon);
        fldHttp_DefaultStyle.setMenuWidget(0);
        fldHttp_DefaultStyle.setMessageID("");
        fldHttp_DefaultStyle.setMnemonic(0);
        fldHttp_DefaultStyle.setName("DefaultStyle");
        fldHttp_DefaultStyle.setOnAction("");
        fldHttp_DefaultStyle.setOnDragOff("");
        fldHttp_DefaultStyle.setOnDropOn("");
        fldHttp_DefaultStyle.setOnMouseClick("");
        fldHttp_DefaultStyle.setOnMouseDoubleClick("");
        fldHttp_DefaultStyle.setOnMousePopup("");
        fldHttp_DefaultStyle.setOnNodeCollapsed("");
        fldHttp_DefaultStyle.setOnNodeExpanded("");
        fldHttp_DefaultStyle.setOnNodeWillCollapse("");
        fldHttp_DefaultStyle.setOnNodeWillExpand("");
        fldHttp_DefaultStyle.setOpaque(true);
        fldHttp_DefaultStyle.setPressedIcon(null);
        fldHttp_DefaultStyle.setReserved1Tag("");
        fldHttp_DefaultStyle.setReserved2Tag("");
        fldHttp_DefaultStyle.setRolloverEnabled(false);
        fldHttp_DefaultStyle.setRolloverIcon(null);
        fldHttp_DefaultStyle.setRolloverSelectedIcon(null);
        fldHttp_DefaultStyle.setSelected(false);
        fldHttp_DefaultStyle.setSelectedIcon(null);
        fldHttp_DefaultStyle.setSort(0);
        fldHttp_DefaultStyle.setSourceKey(null);
        fldHttp_DefaultStyle.setSubThemeID("");
        fldHttp_DefaultStyle.setTabIndex(0);
        fldHttp_DefaultStyle.setTableWidget(0);
        fldHttp_DefaultStyle.setTag("");
        fldHttp_DefaultStyle.setTargetKeys(null);
        fldHttp_DefaultStyle.setText("");
        fldHttp_DefaultStyle.setThemeCompID("");
        fldHttp_DefaultStyle.setThemeID("");
        fldHttp_DefaultStyle.setToolTipText("");
        fldHttp_DefaultStyle.setToolbarWidget(1);
        fldHttp_DefaultStyle.setVerticalAlignment(0);
        fldHttp_DefaultStyle.setVerticalTextPosition(0);
        fldHttp_DefaultStyle.setVisible(true);
        fldHttp_DefaultStyle.setWidth(0);
        fldHttp_DefaultStyle.setX(0);
        fldHttp_DefaultStyle.setY(0);
        // The Http model receives its own style instance, so changing it leaves the other three
        // widgets' styles untouched.
        fldHttpStyleModel.addStyle(fldHttp_DefaultStyle);
    }
    /**
     * Same steps as __fldFtpInit for the Sftp widget, using its own new models, constraints object
     * and icon object.
     */
    private void __fldSftpInit() {
        fldSftpStyleModel = new OWExplorerModel();
        fldSftpColHeaderStyleModel = new OWExplorerTableModel(1);
        fldSftpRowHeaderStyleModel = new OWExplorerTableModel(2);
        fldSftpStyleRoot = fldSftpStyleModel.getRoot();
        fldSftpColHeaderStyleRoot = fldSftpColHeaderStyleModel.getRoot();
        fldSftpRowHeaderStyleRoot = fldSftpRowHeaderStyleModel.getRoot();
        OWExplorerStyleInfo fldSftp_DefaultStyle = new OWExplorerStyleInfo();
        fldSftp_DefaultStyle.setDNDData(null);
        fldSftp_DefaultStyle.setOWBorder(null);
        fldSftp_DefaultStyle.setZIndex(0);
        fldSftp_DefaultStyle.setAccelerator(null);
        fldSftp_DefaultStyle.setActionCommand("");
        fldSftp_DefaultStyle.setAllowDrag(false);
        fldSftp_DefaultStyle.setAllowDrop(false);
        fldSftp_DefaultStyle.setBackground(new java.awt.Color(238,238,238));
        fldSftp_DefaultStyle.setComponentAttribState(null);
        OWConstraintsInfo fldSftp_DefaultStyleconstraints = new OWConstraintsInfo();
        fldSftp_DefaultStyle.setConstraints(fldSftp_DefaultStyleconstraints);
        fldSftp_DefaultStyle.setDisabledIcon(null);
        fldSftp_DefaultStyle.setDisabledSelectedIcon(null);
        fldSftp_DefaultStyle.setEditable(false);
        fldSftp_DefaultStyle.setEnabled(true);
        fldSftp_DefaultStyle.setFont(new java.awt.Font("Dialog.plain",0,12));
        fldSftp_DefaultStyle.setForeground(new java.awt.Color(51,51,51));
        fldSftp_DefaultStyle.setGroupId(0);
        fldSftp_DefaultStyle.setHeight(0);
        fldSftp_DefaultStyle.setHelpID("");
        fldSftp_DefaultStyle.setHorizontalAlignment(2);
        fldSftp_DefaultStyle.setHorizontalTextPosition(11);
        OWImageInfo fldSftp_DefaultStyleicon = new OWImageInfo();
        fldSftp_DefaultStyleicon.setEmpty(false);
        fldSftp_DefaultStyleicon.setImageType("");
        fldSftp_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
        fldSftp_DefaultStyleicon.setPathType(0);
        fldSftp_DefaultStyle.setIcon(fldSftp_DefaultStyleicon);
        fldSftp_DefaultStyle.setMenuWidget(0);
        fldSftp_DefaultStyle.setMessageID("");
        fldSftp_DefaultStyle.setMnemonic(0);
        fldSftp_DefaultStyle.setName("DefaultStyle");
        fldSftp_DefaultStyle.setOnAction("");
        fldSftp_DefaultStyle.setOnDragOff("");
        fldSftp_DefaultStyle.setOnDropOn("");
        fldSftp_DefaultStyle.setOnMouseClick("");
        fldSftp_DefaultStyle.setOnMouseDoubleClick("");
        fldSftp_DefaultStyle.setOnMousePopup("");
        fldSftp_DefaultStyle.setOnNodeCollapsed("");
        fldSftp_DefaultStyle.setOnNodeExpanded("");
        fldSftp_DefaultStyle.setOnNodeWillCollapse("");
        fldSftp_DefaultStyle.setOnNodeWillExpand("");
        fldSftp_DefaultStyle.setOpaque(true);
        fldSftp_DefaultStyle.setPressedIcon(null);
        fldSftp_DefaultStyle.setReserved1Tag("");
        fldSftp_DefaultStyle.setReserved2Tag("");
        fldSftp_DefaultStyle.setRolloverEnabled(false);
        fldSftp_DefaultStyle.setRolloverIcon(null);
        fldSftp_DefaultStyle.setRolloverSelectedIcon(null);
        fldSftp_DefaultStyle.setSelected(false);
        fldSftp_DefaultStyle.setSelectedIcon(null);
        fldSftp_DefaultStyle.setSort(0);
        fldSftp_DefaultStyle.setSourceKey(null);
        fldSftp_DefaultStyle.setSubThemeID("");
        fldSftp_DefaultStyle.setTabIndex(0);
        fldSftp_DefaultStyle.setTableWidget(0);
        fldSftp_DefaultStyle.setTag("");
        fldSftp_DefaultStyle.setTargetKeys(null);
        fldSftp_DefaultStyle.setText("");
        fldSftp_DefaultStyle.setThemeCompID("");
        fldSftp_DefaultStyle.setThemeID("");
        fldSftp_DefaultStyle.setToolTipText("");
        fldSftp_DefaultStyle.setToolbarWidget(1);
        fldSftp_DefaultStyle.setVerticalAlignment(0);
        fldSftp_DefaultStyle.setVerticalTextPosition(0);
        fldSftp_DefaultStyle.setVisible(true);
        fldSftp_DefaultStyle.setWidth(0);
        fldSftp_DefaultStyle.setX(0);
        fldSftp_DefaultStyle.setY(0);
        // The Sftp model receives its own style instance, separate from the other widgets' styles.
        fldSftpStyleModel.addStyle(fldSftp_DefaultStyle);
    }
    /**
     * Same steps as __fldFtpInit for the Tftp widget, using its own new models, constraints object
     * and icon object.
     */
    private void __fldTftpInit() {
        fldTftpStyleModel = new OWExplorerModel();
        fldTftpColHeaderStyleModel = new OWExplorerTableModel(1);
        fldTftpRowHeaderStyleModel = new OWExplorerTableModel(2);
        fldTftpStyleRoot = fldTftpStyleModel.getRoot();
        fldTftpColHeaderStyleRoot = fldTftpColHeaderStyleModel.getRoot();
        fldTftpRowHeaderStyleRoot = fldTftpRowHeaderStyleModel.getRoot();
        OWExplorerStyleInfo fldTftp_DefaultStyle = new OWExplorerStyleInfo();
        fldTftp_DefaultStyle.setDNDData(null);
        fldTftp_DefaultStyle.setOWBorder(null);
        fldTftp_DefaultStyle.setZIndex(0);
        fldTftp_DefaultStyle.setAccelerator(null);
        fldTftp_DefaultStyle.setActionCommand("");
        fldTftp_DefaultStyle.setAllowDrag(false);
        fldTftp_DefaultStyle.setAllowDrop(false);
        fldTftp_DefaultStyle.setBackground(new java.awt.Color(238,238,238));
        fldTftp_DefaultStyle.setComponentAttribState(null);
        OWConstraintsInfo fldTftp_DefaultStyleconstraints = new OWConstraintsInfo();
        fldTftp_DefaultStyle.setConstraints(fldTftp_DefaultStyleconstraints);
        fldTftp_DefaultStyle.setDisabledIcon(null);
        fldTftp_DefaultStyle.setDisabledSelectedIcon(null);
        fldTftp_DefaultStyle.setEditable(false);
        fldTftp_DefaultStyle.setEnabled(true);
        fldTftp_DefaultStyle.setFont(new java.awt.Font("Dialog.plain",0,12));
        fldTftp_DefaultStyle.setForeground(new java.awt.Color(51,51,51));
        fldTftp_DefaultStyle.setGroupId(0);
        fldTftp_DefaultStyle.setHeight(0);
        fldTftp_DefaultStyle.setHelpID("");
        fldTftp_DefaultStyle.setHorizontalAlignment(2);
        fldTftp_DefaultStyle.setHorizontalTextPosition(11);
        OWImageInfo fldTftp_DefaultStyleicon = new OWImageInfo();
        fldTftp_DefaultStyleicon.setEmpty(false);
        fldTftp_DefaultStyleicon.setImageType("");
        fldTftp_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
        fldTftp_DefaultStyleicon.setPathType(0);
        fldTftp_DefaultStyle.setIcon(fldTftp_DefaultStyleicon);
        fldTftp_DefaultStyle.setMenuWidget(0);
        fldTftp_DefaultStyle.setMessageID("");
        fldTftp_DefaultStyle.setMnemonic(0);
        fldTftp_DefaultStyle.setName("DefaultStyle");
        fldTftp_DefaultStyle.setOnAction("");
        fldTftp_DefaultStyle.setOnDragOff("");
        fldTftp_DefaultStyle.setOnDropOn("");
        fldTftp_DefaultStyle.setOnMouseClick("");
        fldTftp_DefaultStyle.setOnMouseDoubleClick("");
        fldTftp_DefaultStyle.setOnMousePopup("");
        fldTftp_DefaultStyle.setOnNodeCollapsed("");
        fldTftp_DefaultStyle.setOnNodeExpanded("");
        fldTftp_DefaultStyle.setOnNodeWillCollapse("");
        fldTftp_DefaultStyle.setOnNodeWillExpand("");
        fldTftp_DefaultStyle.setOpaque(true);
        fldTftp_DefaultStyle.setPressedIcon(null);
        fldTftp_DefaultStyle.setReserved1Tag("");
        fldTftp_DefaultStyle.setReserved2Tag("");
        fldTftp_DefaultStyle.setRolloverEnabled(false);
        fldTftp_DefaultStyle.setRolloverIcon(null);
        fldTftp_DefaultStyle.setRolloverSelectedIcon(null);
        fldTftp_DefaultStyle.setSelected(false);
        fldTftp_DefaultStyle.setSelectedIcon(null);
        fldTftp_DefaultStyle.setSort(0);
        fldTftp_DefaultStyle.setSourceKey(null);
        fldTftp_DefaultStyle.setSubThemeID("");
        fldTftp_DefaultStyle.setTabIndex(0);
        fldTftp_DefaultStyle.setTableWidget(0);
        fldTftp_DefaultStyle.setTag("");
        fldTftp_DefaultStyle.setTargetKeys(null);
        fldTftp_DefaultStyle.setText("");
        fldTftp_DefaultStyle.setThemeCompID("");
        fldTftp_DefaultStyle.setThemeID("");
        fldTftp_DefaultStyle.setToolTipText("");
        fldTftp_DefaultStyle.setToolbarWidget(1);
        fldTftp_DefaultStyle.setVerticalAlignment(0);
        fldTftp_DefaultStyle.setVerticalTextPosition(0);
        fldTftp_DefaultStyle.setVisible(true);
        fldTftp_DefaultStyle.setWidth(0);
        fldTftp_DefaultStyle.setX(0);
        fldTftp_DefaultStyle.setY(0);
        // Last of the four registrations that onGenericCreate triggers. After it returns, all four
        // style models hold one default style each.
        fldTftpStyleModel.addStyle(fldTftp_DefaultStyle);
    }

    @Override
    public IOWBaseBean getData()
    {
        // The handler's result is cast to IOWBaseBean. A handler result of another type makes this
        // throw ClassCastException, and a null passes through as null.
        return (IOWBaseBean) handler.getData();
    }


    @Override
    public boolean isDataValid()
    {
        // Validity is decided entirely by the handler; this panel adds no checks of its own.
        return handler.isDataValid();
    }


    @Override
    public void setData(Profile profile, Object item)
    {
        // The profile and item are handed to the handler as they are; the panel keeps no reference
        // to either.
        handler.setData(profile, item);
    }

    /**
     * Stores the event's model and refreshes the screen data.
     */
    public void action(OWEvent pEvent)
    {
         // The event resolves to the one-argument storeModel, which stores it with a null model
         // id. Storing comes first so that setScreenData shows the newly stored data.
         storeModel(pEvent);
         setScreenData();
    }

    /**
     * This event method is called when an internal exception is generated while the form is running.
     */
    public void exceptionOccurred(Exception pException) {
        // Prints the stack trace to standard error and returns without rethrowing, so the form
        // keeps running after an internal exception.
        pException.printStackTrace();
    }

    /**
     * This event method is called when the connection to the server is terminated while the form is running.
     */
    public void disconnectOccurred(String pFailureDescription) {
        // A null description prints as "null", because string concatenation converts it.
        System.err.println("A disconnect occurred, reason: " + pFailureDescription );
    }
}
