/*
 * Shows a build progress log: it turns logging callbacks from a background runner into styled rows
 * of a message tree and reports an overall result when the runner finishes. The constructors
 * prepare the icon styles that every row refers to by name. The "initTrg" trigger runs initForm,
 * which resets the result labels and the error and warning counters, registers this panel as the
 * runner's logger and starts the runner on a thread. The runner then calls info, warn, error,
 * task, create, delete and edit, and each call appends one row through logIt. When the runner
 * calls finished(), one of three result labels is shown and the close button is enabled again;
 * "closeTrg" then closes the container. The widget fields start null and must be assigned before
 * initForm, logIt or finished use them.
 */
package com.obviro.redcell.devicedriver.base.sdk.widgets;

import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.common.widget.components.interfaces.IOWGButton;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.devicedriver.base.sdk.IBuildLogger;
import com.obviro.devicedriver.base.sdk.IRunnerDialog;
import com.obviro.devicedriver.base.util.GuiUtil;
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
import java.io.File;
import java.util.Hashtable;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Abstract panel that acts as a runtime form, an event listener and a build logger at once;
 * subclasses supply the screen-data, reference and model-storage hooks and must assign the widget
 * fields.
 */
public abstract class RunnerDialogGENERIC extends OWFCParentPanel
        implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm, IBuildLogger
{
    /**
     * Convenience overload that forwards to the abstract two-argument storeModel with a null name,
     * so the subclass decides what a null name means.
     */
    public void storeModel(IOWRuntime pRuntimeObject)
    {
        storeModel(null, pRuntimeObject);
    }

    /**
     * Builds a new descriptor on every call holding the form's short and full names, the window
     * title "Build Progress Log" and an icon path. The title matches the default of P1_title, so
     * the form shows the same text before any TITLE property is applied.
     */
    public static OWRuntimeFormInfo getRuntimeFormInfo()
    {
        OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
        OWImageInfo _imageInfo = new OWImageInfo();
        new OWFormAssociationSet();
        new Vector<>();
        _info.setFormName("RunnerDialog");_info.setFullFormName("com.obviro.redcell.devicedriver.base.sdk.widgets.RunnerDialog");_info.setToolTipText("");
        _info.setTitle("Build Progress Log");_imageInfo.setImageType("");_imageInfo.setPathType(0);_imageInfo.setEmpty(false);
        // The icon is attached only after its fields are filled in, so callers receive a complete
        // OWImageInfo inside the descriptor.
        _imageInfo.setPath("com.obviro.devicedriver.base.icons.sdk.gif");_info.setIconInfo(_imageInfo);
        return _info;
    }
    private String id = null;
    private int editMode = 1;
    private          IOWRuleEngineClient ruleEngineClient = null;

    /**
     * Fixed width the form reports to its host; paired with getFormHeight, which reports 436.
     */
    public int getFormWidth()
    {
        return 608;
    }

    public int getFormHeight()
    {
        return 436;
    }

    /**
     * Handles named triggers: names with a dot go to the superclass, "closeTrg" closes the panel
     * and "initTrg" starts the run. Any other dotless name is ignored without an error.
     */
    @Override
    public void handleTrigger(String pTriggerName)
            throws Exception
    {
        try
        {
            // A dot anywhere in the name hands the trigger to the superclass and returns at once,
            // so "a.closeTrg" never reaches the local branches below.
            if (pTriggerName.indexOf(".") > -1)
            {
                super.handleTrigger(pTriggerName);
                return;
            }

            // closeClicked reports its own failures to the user instead of throwing, so the
            // controller flag below is still cleared when the close fails.
            if (pTriggerName.equals("closeTrg"))
            {
                closeClicked();
                // The controller may be absent, so it is null-checked before screen-data gathering
                // is switched off for this trigger.
                if (getFormController() != null)
                    getFormController().setUseGetScreenData(false);
            }
            else if (pTriggerName.equals("initTrg"))
            {
                // initForm starts the runner and also catches its own failures, so this branch
                // normally completes and clears the same controller flag.
                initForm();
                if (getFormController() != null)
                    getFormController().setUseGetScreenData(false);
            }

        }
        catch (Exception e)
        {
            // The exception is rethrown unchanged, so callers see the same exception they would
            // without the try block.
            throw e;
        }
    }

    @Override
    public void stopListeners()
            throws Exception
    {
        // Only direct children are visited; nested forms are reached only through each child's own
        // stopListeners call.
        Component[] _comps = getComponents();
        // Each child that implements IOWRuntimeForm must also be an OWFCParentPanel, or the cast
        // throws ClassCastException and the remaining children are skipped. The child gets this
        // panel's controller before its listeners stop.
        for (int i = 0; i < _comps.length; i++)
            if ((_comps[i] instanceof IOWRuntimeForm))
            {
                ((OWFCParentPanel)_comps[i]).setFormController(getFormController(), true);
                ((IOWRuntimeForm)_comps[i]).stopListeners();
            }
    }

    /**
     * Cached title returned by getTitle; setTitle keeps it in step with the superclass title.
     */
    protected String P1_title = "Build Progress Log";

    public IOWGStandardPanel P2 = null;

    /**
     * Warning result label, hidden by initForm and shown by finished only when there were warnings
     * but no errors.
     */
    protected String lblResultsWarn_text = new String();
    public IOWGLabel lblResultsWarn = null;

    /**
     * Error result label, shown by finished whenever at least one error was logged.
     */
    protected String lblResultsErr_text = new String();
    public IOWGLabel lblResultsErr = null;

    /**
     * Success result label, shown by finished only when neither errors nor warnings were counted.
     */
    protected String lblResultOk_text = new String();
    public IOWGLabel lblResultOk = null;

    /**
     * Close button, disabled while the runner works and enabled again by finished or by a failed
     * initForm.
     */
    protected String btnClose_text = new String();
    public IOWGButton btnClose = null;

    /**
     * Three style models filled once by __messagesInit: the row model holds the named icon styles
     * used by logIt, and the two header models share one header style. The roots are cached next
     * to them.
     */
    protected OWExplorerModel messagesStyleModel = null;
    protected OWExplorerTableModel messagesColHeaderStyleModel = null;
    protected OWExplorerTableModel messagesRowHeaderStyleModel = null;
    protected IOWExplorerNodeContainer messagesStyleRoot = null;
    protected IOWExplorerNodeContainer messagesColHeaderStyleRoot = null;
    protected IOWExplorerNodeContainer messagesRowHeaderStyleRoot = null;

    protected String messages_selectedItem = new String();
    protected String messages_selectedText = new String();
    protected String messages_selectedValue = new String();
    /**
     * Tree widget that logIt appends rows to. If it is still null, logIt's insert throws, the
     * exception is only printed, and the message never appears on screen.
     */
    public IOWGDataWidget messages = null;

    @Override
    public void onShow()
    {
        // Adds nothing to the superclass behaviour; it exists as an override point.
        super.onShow();
    }

    /**
     * Subclass hook for copying widget values into the model.
     */
    public abstract void getScreenData();

    /**
     * Subclass hook for pushing model values to the widgets; action calls it after storeModel.
     */
    public abstract void setScreenData();

    /**
     * Subclass hook; the boolean is kept and reported by the subclass through getReference.
     */
    public abstract void setReference(boolean pReference);

    public abstract boolean getReference();

    /**
     * Logger named after the runtime class, so subclasses log under their own class name rather
     * than this one.
     */
    private Logger log = Logger.getLogger(getClass());
    /**
     * Counters raised by error and warn, zeroed by initForm and read by finished to choose the
     * result label.
     */
    private int errors = 0;
    private int warnings = 0;

    /**
     * Every constructor ends with onGenericCreate, so the message styles exist whichever
     * constructor is used.
     */
    public RunnerDialogGENERIC()
    {
        setFrameworkName("");
        // onGenericCreate is public and overridable; an override runs here, before the subclass's
        // own field initializers have executed.
        onGenericCreate();
    }

    public RunnerDialogGENERIC(String pId)
    {
        // The id is set before the framework name and style setup, so the styles are built with
        // the id already in place.
        setId(pId);
        setFrameworkName("");
        onGenericCreate();
    }

    public RunnerDialogGENERIC(Hashtable pFormProps)
    {
        // The property table goes to the superclass constructor before any local setup runs.
        super(pFormProps);
        setFrameworkName("");
        onGenericCreate();
    }

    @Override
    public void onCreate()
    {
        // Adds nothing to the superclass behaviour; it exists as an override point.
        super.onCreate();
    }

    @Override
    public void onClose()
    {
        // Adds nothing to the superclass behaviour; it exists as an override point.
        super.onClose();
    }

    /**
     * Constructor-time setup shared by all three constructors; here it only builds the message
     * styles.
     */
    public void onGenericCreate()
    {
        __messagesInit();
    }

    /**
     * No listeners are registered by this panel, so there is nothing for initListeners to do.
     */
    @Override
    public void initListeners()
            throws Exception
    {
    }

    /**
     * Subclass hook returning the model entries stored under the given name.
     */
    public abstract Vector readModel(String pName);

    /**
     * Subclass hook that stores runtime data under a name; the one-argument overload passes null
     * for the name.
     */
    public abstract void storeModel(String pName, IOWRuntime pRuntimeObject);

    /**
     * Returns the cached field, not the superclass value, so it reflects the last setTitle call or
     * the default.
     */
    public String getTitle()
    {
        return this.P1_title;
    }

    @Override
    public void setTitle(String pValue)
    {
        // The superclass is updated first; if that call throws, the cached title keeps its old
        // value and the two stay consistent.
        super.setTitle(pValue);
        this.P1_title = pValue;
    }

    /**
     * Creates the row model and the two header models, then registers eight row styles and one
     * header style. logIt finds a style by its name, so every style key the logging methods pass
     * must match a name set here. The eight row styles are identical apart from name and icon:
     * white background, black plain 12-point font and width 25.
     */
    private void __messagesInit()
    {
        this.messagesStyleModel = new OWExplorerModel();
        // The column-header and row-header models are built with different constructor arguments
        // but later receive the same header style.
        this.messagesColHeaderStyleModel = new OWExplorerTableModel(1);
        this.messagesRowHeaderStyleModel = new OWExplorerTableModel(2);
        // The roots are cached so later code can reach each model's tree without asking the model
        // again.
        this.messagesStyleRoot = this.messagesStyleModel.getRoot();
        this.messagesColHeaderStyleRoot = this.messagesColHeaderStyleModel.getRoot();
        this.messagesRowHeaderStyleRoot = this.messagesRowHeaderStyleModel.getRoot();

        // Info row style. Every style block below follows the same pattern: new style object,
        // fresh constraints, fresh icon, a name and registration with the model.
        OWExplorerStyleInfo messages_InfoStyle = new OWExplorerStyleInfo();
        messages_InfoStyle.setDNDData(null);
        messages_InfoStyle.setOWBorder(null);
        messages_InfoStyle.setZIndex(0);
        messages_InfoStyle.setAccelerator(null);
        messages_InfoStyle.setActionCommand("");
        messages_InfoStyle.setAllowDrag(false);
        messages_InfoStyle.setAllowDrop(false);
        messages_InfoStyle.setBackground(new Color(255, 255, 255));
        messages_InfoStyle.setComponentAttribState(null);
        // Each style gets its own constraints object, so changing one style's constraints does not
        // affect another.
        OWConstraintsInfo messages_InfoStyleconstraints = new OWConstraintsInfo();
        messages_InfoStyle.setConstraints(messages_InfoStyleconstraints);
        messages_InfoStyle.setDisabledIcon(null);
        messages_InfoStyle.setDisabledSelectedIcon(null);
        messages_InfoStyle.setEditable(false);
        messages_InfoStyle.setEnabled(true);
        messages_InfoStyle.setFont(new Font("Dialog.plain", 0, 12));
        messages_InfoStyle.setForeground(new Color(0, 0, 0));
        messages_InfoStyle.setGroupId(0);
        messages_InfoStyle.setHeight(0);
        messages_InfoStyle.setHelpID("");
        messages_InfoStyle.setHorizontalAlignment(2);
        messages_InfoStyle.setHorizontalTextPosition(11);
        // Each row style gets its own OWImageInfo; only the path differs between the row styles.
        OWImageInfo messages_InfoStyleicon = new OWImageInfo();
        messages_InfoStyleicon.setEmpty(false);
        messages_InfoStyleicon.setImageType("");
        messages_InfoStyleicon.setPath("com.obviro.devicedriver.base.icons.info.gif");
        messages_InfoStyleicon.setPathType(0);
        messages_InfoStyle.setIcon(messages_InfoStyleicon);
        messages_InfoStyle.setMenuWidget(0);
        messages_InfoStyle.setMessageID("");
        messages_InfoStyle.setMnemonic(0);
        // "InfoStyle" is the key that info() passes to logIt.
        messages_InfoStyle.setName("InfoStyle");
        messages_InfoStyle.setOnAction("");
        messages_InfoStyle.setOnDragOff("");
        messages_InfoStyle.setOnDropOn("");
        messages_InfoStyle.setOnMouseClick("");
        messages_InfoStyle.setOnMouseDoubleClick("");
        messages_InfoStyle.setOnMousePopup("");
        messages_InfoStyle.setOnNodeCollapsed("");
        messages_InfoStyle.setOnNodeExpanded("");
        messages_InfoStyle.setOnNodeWillCollapse("");
        messages_InfoStyle.setOnNodeWillExpand("");
        messages_InfoStyle.setOpaque(true);
        messages_InfoStyle.setPressedIcon(null);
        messages_InfoStyle.setReserved1Tag("");
        messages_InfoStyle.setReserved2Tag("");
        messages_InfoStyle.setRolloverEnabled(false);
        messages_InfoStyle.setRolloverIcon(null);
        messages_InfoStyle.setRolloverSelectedIcon(null);
        messages_InfoStyle.setSelected(false);
        messages_InfoStyle.setSelectedIcon(null);
        messages_InfoStyle.setSort(0);
        messages_InfoStyle.setSourceKey(null);
        messages_InfoStyle.setSubThemeID("");
        messages_InfoStyle.setTabIndex(0);
        messages_InfoStyle.setTableWidget(0);
        messages_InfoStyle.setTag("");
        messages_InfoStyle.setTargetKeys(null);
        messages_InfoStyle.setText("");
        messages_InfoStyle.setThemeCompID("");
        messages_InfoStyle.setThemeID("");
        messages_InfoStyle.setToolTipText("");
        messages_InfoStyle.setToolbarWidget(1);
        messages_InfoStyle.setVerticalAlignment(0);
        messages_InfoStyle.setVerticalTextPosition(0);
        messages_InfoStyle.setVisible(true);
        messages_InfoStyle.setWidth(25);
        messages_InfoStyle.setX(0);
        messages_InfoStyle.setY(0);
        // Row styles are registered only with the row model, never with the header models.
        this.messagesStyleModel.addStyle(messages_InfoStyle);
        // Warning row style, identical to the info style except for its name and icon.
        OWExplorerStyleInfo messages_WarnStyle = new OWExplorerStyleInfo();
        messages_WarnStyle.setDNDData(null);
        messages_WarnStyle.setOWBorder(null);
        messages_WarnStyle.setZIndex(0);
        messages_WarnStyle.setAccelerator(null);
        messages_WarnStyle.setActionCommand("");
        messages_WarnStyle.setAllowDrag(false);
        messages_WarnStyle.setAllowDrop(false);
        messages_WarnStyle.setBackground(new Color(255, 255, 255));
        messages_WarnStyle.setComponentAttribState(null);
        OWConstraintsInfo messages_WarnStyleconstraints = new OWConstraintsInfo();
        messages_WarnStyle.setConstraints(messages_WarnStyleconstraints);
        messages_WarnStyle.setDisabledIcon(null);
        messages_WarnStyle.setDisabledSelectedIcon(null);
        messages_WarnStyle.setEditable(false);
        messages_WarnStyle.setEnabled(true);
        messages_WarnStyle.setFont(new Font("Dialog.plain", 0, 12));
        messages_WarnStyle.setForeground(new Color(0, 0, 0));
        messages_WarnStyle.setGroupId(0);
        messages_WarnStyle.setHeight(0);
        messages_WarnStyle.setHelpID("");
        messages_WarnStyle.setHorizontalAlignment(2);
        messages_WarnStyle.setHorizontalTextPosition(11);
        OWImageInfo messages_WarnStyleicon = new OWImageInfo();
        messages_WarnStyleicon.setEmpty(false);
        messages_WarnStyleicon.setImageType("");
        messages_WarnStyleicon.setPath("com.obviro.devicedriver.base.icons.warn.gif");
        messages_WarnStyleicon.setPathType(0);
        messages_WarnStyle.setIcon(messages_WarnStyleicon);
        messages_WarnStyle.setMenuWidget(0);
        messages_WarnStyle.setMessageID("");
        messages_WarnStyle.setMnemonic(0);
        // "WarnStyle" is the key that warn() passes to logIt.
        messages_WarnStyle.setName("WarnStyle");
        messages_WarnStyle.setOnAction("");
        messages_WarnStyle.setOnDragOff("");
        messages_WarnStyle.setOnDropOn("");
        messages_WarnStyle.setOnMouseClick("");
        messages_WarnStyle.setOnMouseDoubleClick("");
        messages_WarnStyle.setOnMousePopup("");
        messages_WarnStyle.setOnNodeCollapsed("");
        messages_WarnStyle.setOnNodeExpanded("");
        messages_WarnStyle.setOnNodeWillCollapse("");
        messages_WarnStyle.setOnNodeWillExpand("");
        messages_WarnStyle.setOpaque(true);
        messages_WarnStyle.setPressedIcon(null);
        messages_WarnStyle.setReserved1Tag("");
        messages_WarnStyle.setReserved2Tag("");
        messages_WarnStyle.setRolloverEnabled(false);
        messages_WarnStyle.setRolloverIcon(null);
        messages_WarnStyle.setRolloverSelectedIcon(null);
        messages_WarnStyle.setSelected(false);
        messages_WarnStyle.setSelectedIcon(null);
        messages_WarnStyle.setSort(0);
        messages_WarnStyle.setSourceKey(null);
        messages_WarnStyle.setSubThemeID("");
        messages_WarnStyle.setTabIndex(0);
        messages_WarnStyle.setTableWidget(0);
        messages_WarnStyle.setTag("");
        messages_WarnStyle.setTargetKeys(null);
        messages_WarnStyle.setText("");
        messages_WarnStyle.setThemeCompID("");
        messages_WarnStyle.setThemeID("");
        messages_WarnStyle.setToolTipText("");
        messages_WarnStyle.setToolbarWidget(1);
        messages_WarnStyle.setVerticalAlignment(0);
        messages_WarnStyle.setVerticalTextPosition(0);
        messages_WarnStyle.setVisible(true);
        messages_WarnStyle.setWidth(25);
        messages_WarnStyle.setX(0);
        messages_WarnStyle.setY(0);
        this.messagesStyleModel.addStyle(messages_WarnStyle);
        // Error row style, identical to the info style except for its name and icon.
        OWExplorerStyleInfo messages_ErrorStyle = new OWExplorerStyleInfo();
        messages_ErrorStyle.setDNDData(null);
        messages_ErrorStyle.setOWBorder(null);
        messages_ErrorStyle.setZIndex(0);
        messages_ErrorStyle.setAccelerator(null);
        messages_ErrorStyle.setActionCommand("");
        messages_ErrorStyle.setAllowDrag(false);
        messages_ErrorStyle.setAllowDrop(false);
        messages_ErrorStyle.setBackground(new Color(255, 255, 255));
        messages_ErrorStyle.setComponentAttribState(null);
        OWConstraintsInfo messages_ErrorStyleconstraints = new OWConstraintsInfo();
        messages_ErrorStyle.setConstraints(messages_ErrorStyleconstraints);
        messages_ErrorStyle.setDisabledIcon(null);
        messages_ErrorStyle.setDisabledSelectedIcon(null);
        messages_ErrorStyle.setEditable(false);
        messages_ErrorStyle.setEnabled(true);
        messages_ErrorStyle.setFont(new Font("Dialog.plain", 0, 12));
        messages_ErrorStyle.setForeground(new Color(0, 0, 0));
        messages_ErrorStyle.setGroupId(0);
        messages_ErrorStyle.setHeight(0);
        messages_ErrorStyle.setHelpID("");
        messages_ErrorStyle.setHorizontalAlignment(2);
        messages_ErrorStyle.setHorizontalTextPosition(11);
        OWImageInfo messages_ErrorStyleicon = new OWImageInfo();
        messages_ErrorStyleicon.setEmpty(false);
        messages_ErrorStyleicon.setImageType("");
        messages_ErrorStyleicon.setPath("com.obviro.devicedriver.base.icons.error.gif");
        messages_ErrorStyleicon.setPathType(0);
        messages_ErrorStyle.setIcon(messages_ErrorStyleicon);
        messages_ErrorStyle.setMenuWidget(0);
        messages_ErrorStyle.setMessageID("");
        messages_ErrorStyle.setMnemonic(0);
        // "ErrorStyle" is the key that error() passes to logIt, including the summary row written
        // by finished.
        messages_ErrorStyle.setName("ErrorStyle");
        messages_ErrorStyle.setOnAction("");
        messages_ErrorStyle.setOnDragOff("");
        messages_ErrorStyle.setOnDropOn("");
        messages_ErrorStyle.setOnMouseClick("");
        messages_ErrorStyle.setOnMouseDoubleClick("");
        messages_ErrorStyle.setOnMousePopup("");
        messages_ErrorStyle.setOnNodeCollapsed("");
        messages_ErrorStyle.setOnNodeExpanded("");
        messages_ErrorStyle.setOnNodeWillCollapse("");
        messages_ErrorStyle.setOnNodeWillExpand("");
        messages_ErrorStyle.setOpaque(true);
        messages_ErrorStyle.setPressedIcon(null);
        messages_ErrorStyle.setReserved1Tag("");
        messages_ErrorStyle.setReserved2Tag("");
        messages_ErrorStyle.setRolloverEnabled(false);
        messages_ErrorStyle.setRolloverIcon(null);
        messages_ErrorStyle.setRolloverSelectedIcon(null);
        messages_ErrorStyle.setSelected(false);
        messages_ErrorStyle.setSelectedIcon(null);
        messages_ErrorStyle.setSort(0);
        messages_ErrorStyle.setSourceKey(null);
        messages_ErrorStyle.setSubThemeID("");
        messages_ErrorStyle.setTabIndex(0);
        messages_ErrorStyle.setTableWidget(0);
        messages_ErrorStyle.setTag("");
        messages_ErrorStyle.setTargetKeys(null);
        messages_ErrorStyle.setText("");
        messages_ErrorStyle.setThemeCompID("");
        messages_ErrorStyle.setThemeID("");
        messages_ErrorStyle.setToolTipText("");
        messages_ErrorStyle.setToolbarWidget(1);
        messages_ErrorStyle.setVerticalAlignment(0);
        messages_ErrorStyle.setVerticalTextPosition(0);
        messages_ErrorStyle.setVisible(true);
        messages_ErrorStyle.setWidth(25);
        messages_ErrorStyle.setX(0);
        messages_ErrorStyle.setY(0);
        this.messagesStyleModel.addStyle(messages_ErrorStyle);
        // Row style for a created file that is not a directory.
        OWExplorerStyleInfo messages_NewFileStyle = new OWExplorerStyleInfo();
        messages_NewFileStyle.setDNDData(null);
        messages_NewFileStyle.setOWBorder(null);
        messages_NewFileStyle.setZIndex(0);
        messages_NewFileStyle.setAccelerator(null);
        messages_NewFileStyle.setActionCommand("");
        messages_NewFileStyle.setAllowDrag(false);
        messages_NewFileStyle.setAllowDrop(false);
        messages_NewFileStyle.setBackground(new Color(255, 255, 255));
        messages_NewFileStyle.setComponentAttribState(null);
        OWConstraintsInfo messages_NewFileStyleconstraints = new OWConstraintsInfo();
        messages_NewFileStyle.setConstraints(messages_NewFileStyleconstraints);
        messages_NewFileStyle.setDisabledIcon(null);
        messages_NewFileStyle.setDisabledSelectedIcon(null);
        messages_NewFileStyle.setEditable(false);
        messages_NewFileStyle.setEnabled(true);
        messages_NewFileStyle.setFont(new Font("Dialog.plain", 0, 12));
        messages_NewFileStyle.setForeground(new Color(0, 0, 0));
        messages_NewFileStyle.setGroupId(0);
        messages_NewFileStyle.setHeight(0);
        messages_NewFileStyle.setHelpID("");
        messages_NewFileStyle.setHorizontalAlignment(2);
        messages_NewFileStyle.setHorizontalTextPosition(11);
        OWImageInfo messages_NewFileStyleicon = new OWImageInfo();
        messages_NewFileStyleicon.setEmpty(false);
        messages_NewFileStyleicon.setImageType("");
        messages_NewFileStyleicon.setPath("com.obviro.devicedriver.base.icons.new.gif");
        messages_NewFileStyleicon.setPathType(0);
        messages_NewFileStyle.setIcon(messages_NewFileStyleicon);
        messages_NewFileStyle.setMenuWidget(0);
        messages_NewFileStyle.setMessageID("");
        messages_NewFileStyle.setMnemonic(0);
        // "NewFileStyle" is chosen by create() when pFile.isDirectory() is false.
        messages_NewFileStyle.setName("NewFileStyle");
        messages_NewFileStyle.setOnAction("");
        messages_NewFileStyle.setOnDragOff("");
        messages_NewFileStyle.setOnDropOn("");
        messages_NewFileStyle.setOnMouseClick("");
        messages_NewFileStyle.setOnMouseDoubleClick("");
        messages_NewFileStyle.setOnMousePopup("");
        messages_NewFileStyle.setOnNodeCollapsed("");
        messages_NewFileStyle.setOnNodeExpanded("");
        messages_NewFileStyle.setOnNodeWillCollapse("");
        messages_NewFileStyle.setOnNodeWillExpand("");
        messages_NewFileStyle.setOpaque(true);
        messages_NewFileStyle.setPressedIcon(null);
        messages_NewFileStyle.setReserved1Tag("");
        messages_NewFileStyle.setReserved2Tag("");
        messages_NewFileStyle.setRolloverEnabled(false);
        messages_NewFileStyle.setRolloverIcon(null);
        messages_NewFileStyle.setRolloverSelectedIcon(null);
        messages_NewFileStyle.setSelected(false);
        messages_NewFileStyle.setSelectedIcon(null);
        messages_NewFileStyle.setSort(0);
        messages_NewFileStyle.setSourceKey(null);
        messages_NewFileStyle.setSubThemeID("");
        messages_NewFileStyle.setTabIndex(0);
        messages_NewFileStyle.setTableWidget(0);
        messages_NewFileStyle.setTag("");
        messages_NewFileStyle.setTargetKeys(null);
        messages_NewFileStyle.setText("");
        messages_NewFileStyle.setThemeCompID("");
        messages_NewFileStyle.setThemeID("");
        messages_NewFileStyle.setToolTipText("");
        messages_NewFileStyle.setToolbarWidget(1);
        messages_NewFileStyle.setVerticalAlignment(0);
        messages_NewFileStyle.setVerticalTextPosition(0);
        messages_NewFileStyle.setVisible(true);
        messages_NewFileStyle.setWidth(25);
        messages_NewFileStyle.setX(0);
        messages_NewFileStyle.setY(0);
        this.messagesStyleModel.addStyle(messages_NewFileStyle);
        // Row style for deleted files.
        OWExplorerStyleInfo messages_DelFileStyle = new OWExplorerStyleInfo();
        messages_DelFileStyle.setDNDData(null);
        messages_DelFileStyle.setOWBorder(null);
        messages_DelFileStyle.setZIndex(0);
        messages_DelFileStyle.setAccelerator(null);
        messages_DelFileStyle.setActionCommand("");
        messages_DelFileStyle.setAllowDrag(false);
        messages_DelFileStyle.setAllowDrop(false);
        messages_DelFileStyle.setBackground(new Color(255, 255, 255));
        messages_DelFileStyle.setComponentAttribState(null);
        OWConstraintsInfo messages_DelFileStyleconstraints = new OWConstraintsInfo();
        messages_DelFileStyle.setConstraints(messages_DelFileStyleconstraints);
        messages_DelFileStyle.setDisabledIcon(null);
        messages_DelFileStyle.setDisabledSelectedIcon(null);
        messages_DelFileStyle.setEditable(false);
        messages_DelFileStyle.setEnabled(true);
        messages_DelFileStyle.setFont(new Font("Dialog.plain", 0, 12));
        messages_DelFileStyle.setForeground(new Color(0, 0, 0));
        messages_DelFileStyle.setGroupId(0);
        messages_DelFileStyle.setHeight(0);
        messages_DelFileStyle.setHelpID("");
        messages_DelFileStyle.setHorizontalAlignment(2);
        messages_DelFileStyle.setHorizontalTextPosition(11);
        OWImageInfo messages_DelFileStyleicon = new OWImageInfo();
        messages_DelFileStyleicon.setEmpty(false);
        messages_DelFileStyleicon.setImageType("");
        messages_DelFileStyleicon.setPath("com.obviro.devicedriver.base.icons.delete.gif");
        messages_DelFileStyleicon.setPathType(0);
        messages_DelFileStyle.setIcon(messages_DelFileStyleicon);
        messages_DelFileStyle.setMenuWidget(0);
        messages_DelFileStyle.setMessageID("");
        messages_DelFileStyle.setMnemonic(0);
        // "DelFileStyle" is the key that delete() passes to logIt.
        messages_DelFileStyle.setName("DelFileStyle");
        messages_DelFileStyle.setOnAction("");
        messages_DelFileStyle.setOnDragOff("");
        messages_DelFileStyle.setOnDropOn("");
        messages_DelFileStyle.setOnMouseClick("");
        messages_DelFileStyle.setOnMouseDoubleClick("");
        messages_DelFileStyle.setOnMousePopup("");
        messages_DelFileStyle.setOnNodeCollapsed("");
        messages_DelFileStyle.setOnNodeExpanded("");
        messages_DelFileStyle.setOnNodeWillCollapse("");
        messages_DelFileStyle.setOnNodeWillExpand("");
        messages_DelFileStyle.setOpaque(true);
        messages_DelFileStyle.setPressedIcon(null);
        messages_DelFileStyle.setReserved1Tag("");
        messages_DelFileStyle.setReserved2Tag("");
        messages_DelFileStyle.setRolloverEnabled(false);
        messages_DelFileStyle.setRolloverIcon(null);
        messages_DelFileStyle.setRolloverSelectedIcon(null);
        messages_DelFileStyle.setSelected(false);
        messages_DelFileStyle.setSelectedIcon(null);
        messages_DelFileStyle.setSort(0);
        messages_DelFileStyle.setSourceKey(null);
        messages_DelFileStyle.setSubThemeID("");
        messages_DelFileStyle.setTabIndex(0);
        messages_DelFileStyle.setTableWidget(0);
        messages_DelFileStyle.setTag("");
        messages_DelFileStyle.setTargetKeys(null);
        messages_DelFileStyle.setText("");
        messages_DelFileStyle.setThemeCompID("");
        messages_DelFileStyle.setThemeID("");
        messages_DelFileStyle.setToolTipText("");
        messages_DelFileStyle.setToolbarWidget(1);
        messages_DelFileStyle.setVerticalAlignment(0);
        messages_DelFileStyle.setVerticalTextPosition(0);
        messages_DelFileStyle.setVisible(true);
        messages_DelFileStyle.setWidth(25);
        messages_DelFileStyle.setX(0);
        messages_DelFileStyle.setY(0);
        this.messagesStyleModel.addStyle(messages_DelFileStyle);
        // Row style for updated files.
        OWExplorerStyleInfo messages_EditFileStyle = new OWExplorerStyleInfo();
        messages_EditFileStyle.setDNDData(null);
        messages_EditFileStyle.setOWBorder(null);
        messages_EditFileStyle.setZIndex(0);
        messages_EditFileStyle.setAccelerator(null);
        messages_EditFileStyle.setActionCommand("");
        messages_EditFileStyle.setAllowDrag(false);
        messages_EditFileStyle.setAllowDrop(false);
        messages_EditFileStyle.setBackground(new Color(255, 255, 255));
        messages_EditFileStyle.setComponentAttribState(null);
        OWConstraintsInfo messages_EditFileStyleconstraints = new OWConstraintsInfo();
        messages_EditFileStyle.setConstraints(messages_EditFileStyleconstraints);
        messages_EditFileStyle.setDisabledIcon(null);
        messages_EditFileStyle.setDisabledSelectedIcon(null);
        messages_EditFileStyle.setEditable(false);
        messages_EditFileStyle.setEnabled(true);
        messages_EditFileStyle.setFont(new Font("Dialog.plain", 0, 12));
        messages_EditFileStyle.setForeground(new Color(0, 0, 0));
        messages_EditFileStyle.setGroupId(0);
        messages_EditFileStyle.setHeight(0);
        messages_EditFileStyle.setHelpID("");
        messages_EditFileStyle.setHorizontalAlignment(2);
        messages_EditFileStyle.setHorizontalTextPosition(11);
        OWImageInfo messages_EditFileStyleicon = new OWImageInfo();
        messages_EditFileStyleicon.setEmpty(false);
        messages_EditFileStyleicon.setImageType("");
        messages_EditFileStyleicon.setPath("com.obviro.devicedriver.base.icons.edit.gif");
        messages_EditFileStyleicon.setPathType(0);
        messages_EditFileStyle.setIcon(messages_EditFileStyleicon);
        messages_EditFileStyle.setMenuWidget(0);
        messages_EditFileStyle.setMessageID("");
        messages_EditFileStyle.setMnemonic(0);
        // "EditFileStyle" is the key that edit() passes to logIt.
        messages_EditFileStyle.setName("EditFileStyle");
        messages_EditFileStyle.setOnAction("");
        messages_EditFileStyle.setOnDragOff("");
        messages_EditFileStyle.setOnDropOn("");
        messages_EditFileStyle.setOnMouseClick("");
        messages_EditFileStyle.setOnMouseDoubleClick("");
        messages_EditFileStyle.setOnMousePopup("");
        messages_EditFileStyle.setOnNodeCollapsed("");
        messages_EditFileStyle.setOnNodeExpanded("");
        messages_EditFileStyle.setOnNodeWillCollapse("");
        messages_EditFileStyle.setOnNodeWillExpand("");
        messages_EditFileStyle.setOpaque(true);
        messages_EditFileStyle.setPressedIcon(null);
        messages_EditFileStyle.setReserved1Tag("");
        messages_EditFileStyle.setReserved2Tag("");
        messages_EditFileStyle.setRolloverEnabled(false);
        messages_EditFileStyle.setRolloverIcon(null);
        messages_EditFileStyle.setRolloverSelectedIcon(null);
        messages_EditFileStyle.setSelected(false);
        messages_EditFileStyle.setSelectedIcon(null);
        messages_EditFileStyle.setSort(0);
        messages_EditFileStyle.setSourceKey(null);
        messages_EditFileStyle.setSubThemeID("");
        messages_EditFileStyle.setTabIndex(0);
        messages_EditFileStyle.setTableWidget(0);
        messages_EditFileStyle.setTag("");
        messages_EditFileStyle.setTargetKeys(null);
        messages_EditFileStyle.setText("");
        messages_EditFileStyle.setThemeCompID("");
        messages_EditFileStyle.setThemeID("");
        messages_EditFileStyle.setToolTipText("");
        messages_EditFileStyle.setToolbarWidget(1);
        messages_EditFileStyle.setVerticalAlignment(0);
        messages_EditFileStyle.setVerticalTextPosition(0);
        messages_EditFileStyle.setVisible(true);
        messages_EditFileStyle.setWidth(25);
        messages_EditFileStyle.setX(0);
        messages_EditFileStyle.setY(0);
        this.messagesStyleModel.addStyle(messages_EditFileStyle);
        // Row style for created directories.
        OWExplorerStyleInfo messages_DirStyle = new OWExplorerStyleInfo();
        messages_DirStyle.setDNDData(null);
        messages_DirStyle.setOWBorder(null);
        messages_DirStyle.setZIndex(0);
        messages_DirStyle.setAccelerator(null);
        messages_DirStyle.setActionCommand("");
        messages_DirStyle.setAllowDrag(false);
        messages_DirStyle.setAllowDrop(false);
        messages_DirStyle.setBackground(new Color(255, 255, 255));
        messages_DirStyle.setComponentAttribState(null);
        OWConstraintsInfo messages_DirStyleconstraints = new OWConstraintsInfo();
        messages_DirStyle.setConstraints(messages_DirStyleconstraints);
        messages_DirStyle.setDisabledIcon(null);
        messages_DirStyle.setDisabledSelectedIcon(null);
        messages_DirStyle.setEditable(false);
        messages_DirStyle.setEnabled(true);
        messages_DirStyle.setFont(new Font("Dialog.plain", 0, 12));
        messages_DirStyle.setForeground(new Color(0, 0, 0));
        messages_DirStyle.setGroupId(0);
        messages_DirStyle.setHeight(0);
        messages_DirStyle.setHelpID("");
        messages_DirStyle.setHorizontalAlignment(2);
        messages_DirStyle.setHorizontalTextPosition(11);
        OWImageInfo messages_DirStyleicon = new OWImageInfo();
        messages_DirStyleicon.setEmpty(false);
        messages_DirStyleicon.setImageType("");
        messages_DirStyleicon.setPath("com.obviro.devicedriver.base.icons.folder.gif");
        messages_DirStyleicon.setPathType(0);
        messages_DirStyle.setIcon(messages_DirStyleicon);
        messages_DirStyle.setMenuWidget(0);
        messages_DirStyle.setMessageID("");
        messages_DirStyle.setMnemonic(0);
        // "DirStyle" is chosen by create() when pFile.isDirectory() is true.
        messages_DirStyle.setName("DirStyle");
        messages_DirStyle.setOnAction("");
        messages_DirStyle.setOnDragOff("");
        messages_DirStyle.setOnDropOn("");
        messages_DirStyle.setOnMouseClick("");
        messages_DirStyle.setOnMouseDoubleClick("");
        messages_DirStyle.setOnMousePopup("");
        messages_DirStyle.setOnNodeCollapsed("");
        messages_DirStyle.setOnNodeExpanded("");
        messages_DirStyle.setOnNodeWillCollapse("");
        messages_DirStyle.setOnNodeWillExpand("");
        messages_DirStyle.setOpaque(true);
        messages_DirStyle.setPressedIcon(null);
        messages_DirStyle.setReserved1Tag("");
        messages_DirStyle.setReserved2Tag("");
        messages_DirStyle.setRolloverEnabled(false);
        messages_DirStyle.setRolloverIcon(null);
        messages_DirStyle.setRolloverSelectedIcon(null);
        messages_DirStyle.setSelected(false);
        messages_DirStyle.setSelectedIcon(null);
        messages_DirStyle.setSort(0);
        messages_DirStyle.setSourceKey(null);
        messages_DirStyle.setSubThemeID("");
        messages_DirStyle.setTabIndex(0);
        messages_DirStyle.setTableWidget(0);
        messages_DirStyle.setTag("");
        messages_DirStyle.setTargetKeys(null);
        messages_DirStyle.setText("");
        messages_DirStyle.setThemeCompID("");
        messages_DirStyle.setThemeID("");
        messages_DirStyle.setToolTipText("");
        messages_DirStyle.setToolbarWidget(1);
        messages_DirStyle.setVerticalAlignment(0);
        messages_DirStyle.setVerticalTextPosition(0);
        messages_DirStyle.setVisible(true);
        messages_DirStyle.setWidth(25);
        messages_DirStyle.setX(0);
        messages_DirStyle.setY(0);
        this.messagesStyleModel.addStyle(messages_DirStyle);
        // Row style for task messages.
        OWExplorerStyleInfo messages_TaskStyle = new OWExplorerStyleInfo();
        messages_TaskStyle.setDNDData(null);
        messages_TaskStyle.setOWBorder(null);
        messages_TaskStyle.setZIndex(0);
        messages_TaskStyle.setAccelerator(null);
        messages_TaskStyle.setActionCommand("");
        messages_TaskStyle.setAllowDrag(false);
        messages_TaskStyle.setAllowDrop(false);
        messages_TaskStyle.setBackground(new Color(255, 255, 255));
        messages_TaskStyle.setComponentAttribState(null);
        OWConstraintsInfo messages_TaskStyleconstraints = new OWConstraintsInfo();
        messages_TaskStyle.setConstraints(messages_TaskStyleconstraints);
        messages_TaskStyle.setDisabledIcon(null);
        messages_TaskStyle.setDisabledSelectedIcon(null);
        messages_TaskStyle.setEditable(false);
        messages_TaskStyle.setEnabled(true);
        messages_TaskStyle.setFont(new Font("Dialog.plain", 0, 12));
        messages_TaskStyle.setForeground(new Color(0, 0, 0));
        messages_TaskStyle.setGroupId(0);
        messages_TaskStyle.setHeight(0);
        messages_TaskStyle.setHelpID("");
        messages_TaskStyle.setHorizontalAlignment(2);
        messages_TaskStyle.setHorizontalTextPosition(11);
        OWImageInfo messages_TaskStyleicon = new OWImageInfo();
        messages_TaskStyleicon.setEmpty(false);
        messages_TaskStyleicon.setImageType("");
        messages_TaskStyleicon.setPath("com.obviro.devicedriver.base.icons.gear.gif");
        messages_TaskStyleicon.setPathType(0);
        messages_TaskStyle.setIcon(messages_TaskStyleicon);
        messages_TaskStyle.setMenuWidget(0);
        messages_TaskStyle.setMessageID("");
        messages_TaskStyle.setMnemonic(0);
        // "TaskStyle" is the key that task() passes to logIt.
        messages_TaskStyle.setName("TaskStyle");
        messages_TaskStyle.setOnAction("");
        messages_TaskStyle.setOnDragOff("");
        messages_TaskStyle.setOnDropOn("");
        messages_TaskStyle.setOnMouseClick("");
        messages_TaskStyle.setOnMouseDoubleClick("");
        messages_TaskStyle.setOnMousePopup("");
        messages_TaskStyle.setOnNodeCollapsed("");
        messages_TaskStyle.setOnNodeExpanded("");
        messages_TaskStyle.setOnNodeWillCollapse("");
        messages_TaskStyle.setOnNodeWillExpand("");
        messages_TaskStyle.setOpaque(true);
        messages_TaskStyle.setPressedIcon(null);
        messages_TaskStyle.setReserved1Tag("");
        messages_TaskStyle.setReserved2Tag("");
        messages_TaskStyle.setRolloverEnabled(false);
        messages_TaskStyle.setRolloverIcon(null);
        messages_TaskStyle.setRolloverSelectedIcon(null);
        messages_TaskStyle.setSelected(false);
        messages_TaskStyle.setSelectedIcon(null);
        messages_TaskStyle.setSort(0);
        messages_TaskStyle.setSourceKey(null);
        messages_TaskStyle.setSubThemeID("");
        messages_TaskStyle.setTabIndex(0);
        messages_TaskStyle.setTableWidget(0);
        messages_TaskStyle.setTag("");
        messages_TaskStyle.setTargetKeys(null);
        messages_TaskStyle.setText("");
        messages_TaskStyle.setThemeCompID("");
        messages_TaskStyle.setThemeID("");
        messages_TaskStyle.setToolTipText("");
        messages_TaskStyle.setToolbarWidget(1);
        messages_TaskStyle.setVerticalAlignment(0);
        messages_TaskStyle.setVerticalTextPosition(0);
        messages_TaskStyle.setVisible(true);
        messages_TaskStyle.setWidth(25);
        messages_TaskStyle.setX(0);
        messages_TaskStyle.setY(0);
        this.messagesStyleModel.addStyle(messages_TaskStyle);
        // Header style. Unlike the row styles it has a blue background, a white bold font, no
        // icon, a height of 32, a width of 800 and is disabled.
        OWExplorerStyleInfo messages_Header_HeaderMessageStyle = new OWExplorerStyleInfo();
        messages_Header_HeaderMessageStyle.setDNDData(null);
        messages_Header_HeaderMessageStyle.setOWBorder(null);
        messages_Header_HeaderMessageStyle.setZIndex(0);
        messages_Header_HeaderMessageStyle.setAccelerator(null);
        messages_Header_HeaderMessageStyle.setActionCommand("");
        messages_Header_HeaderMessageStyle.setAllowDrag(false);
        messages_Header_HeaderMessageStyle.setAllowDrop(false);
        messages_Header_HeaderMessageStyle.setBackground(new Color(0, 0, 255));
        messages_Header_HeaderMessageStyle.setComponentAttribState(null);
        OWConstraintsInfo messages_Header_HeaderMessageStyleconstraints = new OWConstraintsInfo();
        messages_Header_HeaderMessageStyle.setConstraints(messages_Header_HeaderMessageStyleconstraints);
        messages_Header_HeaderMessageStyle.setDisabledIcon(null);
        messages_Header_HeaderMessageStyle.setDisabledSelectedIcon(null);
        messages_Header_HeaderMessageStyle.setEditable(false);
        // This is the only style set to disabled; every row style above is enabled.
        messages_Header_HeaderMessageStyle.setEnabled(false);
        messages_Header_HeaderMessageStyle.setFont(new Font("Dialog.bold", 1, 12));
        messages_Header_HeaderMessageStyle.setForeground(new Color(255, 255, 255));
        messages_Header_HeaderMessageStyle.setGroupId(0);
        messages_Header_HeaderMessageStyle.setHeight(32);
        messages_Header_HeaderMessageStyle.setHelpID("");
        messages_Header_HeaderMessageStyle.setHorizontalAlignment(0);
        messages_Header_HeaderMessageStyle.setHorizontalTextPosition(0);
        messages_Header_HeaderMessageStyle.setIcon(null);
        messages_Header_HeaderMessageStyle.setMenuWidget(0);
        messages_Header_HeaderMessageStyle.setMessageID("");
        messages_Header_HeaderMessageStyle.setMnemonic(0);
        messages_Header_HeaderMessageStyle.setName("HeaderMessageStyle");
        messages_Header_HeaderMessageStyle.setOnAction("");
        messages_Header_HeaderMessageStyle.setOnDragOff("");
        messages_Header_HeaderMessageStyle.setOnDropOn("");
        messages_Header_HeaderMessageStyle.setOnMouseClick("");
        messages_Header_HeaderMessageStyle.setOnMouseDoubleClick("");
        messages_Header_HeaderMessageStyle.setOnMousePopup("");
        messages_Header_HeaderMessageStyle.setOnNodeCollapsed("");
        messages_Header_HeaderMessageStyle.setOnNodeExpanded("");
        messages_Header_HeaderMessageStyle.setOnNodeWillCollapse("");
        messages_Header_HeaderMessageStyle.setOnNodeWillExpand("");
        messages_Header_HeaderMessageStyle.setOpaque(true);
        messages_Header_HeaderMessageStyle.setPressedIcon(null);
        messages_Header_HeaderMessageStyle.setReserved1Tag("");
        messages_Header_HeaderMessageStyle.setReserved2Tag("");
        messages_Header_HeaderMessageStyle.setRolloverEnabled(false);
        messages_Header_HeaderMessageStyle.setRolloverIcon(null);
        messages_Header_HeaderMessageStyle.setRolloverSelectedIcon(null);
        messages_Header_HeaderMessageStyle.setSelected(false);
        messages_Header_HeaderMessageStyle.setSelectedIcon(null);
        messages_Header_HeaderMessageStyle.setSort(0);
        messages_Header_HeaderMessageStyle.setSourceKey(null);
        messages_Header_HeaderMessageStyle.setSubThemeID("");
        messages_Header_HeaderMessageStyle.setTabIndex(0);
        messages_Header_HeaderMessageStyle.setTableWidget(0);
        messages_Header_HeaderMessageStyle.setTag("");
        messages_Header_HeaderMessageStyle.setTargetKeys(null);
        messages_Header_HeaderMessageStyle.setText("");
        messages_Header_HeaderMessageStyle.setThemeCompID("");
        messages_Header_HeaderMessageStyle.setThemeID("");
        messages_Header_HeaderMessageStyle.setToolTipText("");
        messages_Header_HeaderMessageStyle.setToolbarWidget(1);
        messages_Header_HeaderMessageStyle.setVerticalAlignment(0);
        messages_Header_HeaderMessageStyle.setVerticalTextPosition(0);
        messages_Header_HeaderMessageStyle.setVisible(true);
        messages_Header_HeaderMessageStyle.setWidth(800);
        messages_Header_HeaderMessageStyle.setX(0);
        messages_Header_HeaderMessageStyle.setY(0);
        // The same style instance goes into both header models, so a change made to it later shows
        // in both headers.
        this.messagesColHeaderStyleModel.addStyle(messages_Header_HeaderMessageStyle);
        this.messagesRowHeaderStyleModel.addStyle(messages_Header_HeaderMessageStyle);
    }

    /**
     * Closes the panel through the form launcher. A failure is shown to the user and swallowed, so
     * handleTrigger continues normally.
     */
    public void closeClicked()
    {
        try
        {
            getFormLauncher().closeSelectedPanelContainer();
        }
        catch (Exception e)
        {
            GuiUtil.showError(this, e);
        }
    }

    /**
     * Logs a creation row and chooses the style by file type. A directory at /tmp/out logs
     * "Creating /tmp/out" with DirStyle, and a plain file logs the same text with NewFileStyle. A
     * null pFile throws here because nothing is caught before logIt.
     */
    @Override
    public void create(File pFile)
    {
        if (pFile.isDirectory())
            logIt("DirStyle", "Creating " + pFile.getAbsolutePath());
        else
            logIt("NewFileStyle", "Creating " + pFile.getAbsolutePath());
    }

    /**
     * Logs a deletion row with the absolute path; unlike error and warn it changes no counter.
     */
    @Override
    public void delete(File pFile)
    {
        logIt("DelFileStyle", "Deleting " + pFile.getAbsolutePath());
    }

    /**
     * Logs an update row with the absolute path; it changes no counter.
     */
    @Override
    public void edit(File pFile)
    {
        logIt("EditFileStyle", "Updating " + pFile.getAbsolutePath());
    }

    /**
     * The counter is raised before the row is added, so it counts the message even if logIt fails
     * to display it.
     */
    @Override
    public void error(String pMsg)
    {
        this.errors += 1;
        logIt("ErrorStyle", pMsg);
    }

    /**
     * Chooses the outcome from the counters: errors take priority over warnings, and success needs
     * both at zero. Example: with 2 errors and 1 warning, the summary row reads "Completed;2
     * errors and 1 warnings", because the text is built before error() raises the count to 3; the
     * label then shows "Completed with 2 error(s) and 1 warning(s)".
     */
    @Override
    public void finished()
    {
        try
        {
            // The counts are logged before the summary row changes them.
            this.log.debug("finished: errors=" + this.errors + "warnings=" + this.warnings);
            // the summary line itself goes through error()/warn() and bumps the counter, hence the -1
            if (this.errors > 0)
            {
                error("Completed;" + this.errors + " errors and " + this.warnings + " warnings");
                this.lblResultsErr.setVisible(true);
                if (this.warnings > 0)
                    this.lblResultsErr.setText("Completed with " + (this.errors - 1) + " error(s) and " + this.warnings + " warning(s)");
                else
                    this.lblResultsErr.setText("Completed with " + (this.errors - 1) + " error(s)");
            }
            else if (this.warnings > 0)
            {
                // Example: with 0 errors and 3 warnings, the row reads "Completed; No errors and 3
                // warnings", warn() raises the count to 4, and the label shows "Completed with 3
                // warning(s)".
                warn("Completed; No errors and " + this.warnings + " warnings");
                this.lblResultsWarn.setVisible(true);
                this.lblResultsWarn.setText("Completed with " + (this.warnings - 1) + " warning(s)");
            }
            else
            {
                // info() changes no counter, so the success path needs no adjustment.
                info("Completed successfully");
                this.lblResultOk.setVisible(true);
                this.lblResultOk.setText("Completed successfully");
            }
        }
        catch (Exception e)
        {
            // A failure here, such as an unassigned label, is only printed; the close button below
            // is still enabled.
            e.printStackTrace();
        }
        // Placed outside the try block so the user can close the dialog whichever branch ran or
        // failed.
        this.btnClose.setEnabled(true);
    }

    @Override
    public void info(String pMsg)
    {
        logIt("InfoStyle", pMsg);
    }

    /**
     * Prepares and starts a run: it resets the visible state, reads the user properties "TITLE",
     * "FINISH_BUTTON_TEXT" and "RUNNER", registers this panel as the logger, zeroes the counters
     * and starts the runner. The close button stays disabled until finished() or a failure here
     * enables it.
     */
    public void initForm()
    {
        this.log.debug("initForm");
        try
        {
            // All three result labels are hidden so that finished() can show exactly one of them.
            this.lblResultsWarn.setVisible(false);
            this.lblResultsErr.setVisible(false);
            this.lblResultOk.setVisible(false);
            this.btnClose.setEnabled(false);
            // The title property is optional; when it is null the current title is kept.
            String _title = (String)getUserProperty("TITLE");
            if (_title != null)
                setTitle(_title);
            // The button text property is optional; when it is null the button keeps its current
            // text.
            String _btnText = (String)getUserProperty("FINISH_BUTTON_TEXT");
            if (_btnText != null)
                this.btnClose.setText(_btnText);
            // RUNNER is required. If it is missing, setBuildLogger throws NullPointerException; if
            // it has the wrong type, the cast throws ClassCastException. Either way the catch
            // block logs the error and enables the close button.
            IRunnerDialog _runner = (IRunnerDialog)getUserProperty("RUNNER");
            // The logger is registered before the thread starts, so the runner can report from its
            // very first step.
            _runner.setBuildLogger(this);
            // The counters are zeroed before the runner starts, so finished() counts only this
            // run's messages.
            this.errors = (this.warnings = 0);
            // A runner that is already a Thread is started directly; starting the same Thread a
            // second time throws IllegalThreadStateException, which the catch block reports.
            if ((_runner instanceof Thread))
                ((Thread)_runner).start();
            else
            {
                // Any other runner is wrapped in a new thread named "DialogRunner"; this works
                // because the Thread constructor accepts IRunnerDialog as a Runnable.
                Thread _thread = new Thread(_runner, "DialogRunner");
                _thread.start();
            }
        }
        catch (Exception e)
        {
            // Goes through error(), so the failure is both counted and shown as a row before the
            // error dialog appears.
            error("Problem:" + e.getMessage());
            GuiUtil.showError(this, e);
            this.btnClose.setEnabled(true);
        }
    }

    /**
     * Appends one message row at the end of the tree and selects it. The row is an empty container
     * holding one child whose text is the message with a leading space and whose style key is
     * pStyle. Example: logIt("WarnStyle", "disk low") with 3 existing rows inserts at index 3 a
     * row whose child shows " disk low". Every exception is printed and swallowed, so logging
     * never throws back to the runner.
     */
    public void logIt(String pStyle, String pMsg)
    {
        this.log.debug("logIt: " + pStyle + ":" + pMsg);
        try
        {
            // The outer container carries only empty strings; the visible text and the style key
            // live on the single child.
            OWExplorerNodeContainer _row = new OWExplorerNodeContainer("", "", "", "");
            _row.add(new OWExplorerNodeContainer("", " " + pMsg, "", pStyle));
            IOWExplorerNodeContainer _root = this.messages.getRoot();
            Vector _rows = _root.getChildren();
            // A null children list is treated as empty, so the first row goes in at index 0.
            this.messages.insertNode(_root, _row, _rows == null ? 0 : _rows.size());
            // The new row is selected right after insertion, so the selection always follows the
            // latest message.
            this.messages.selectNode(_row);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void task(String pMsg)
    {
        // Task rows use TaskStyle and change no counter.
        logIt("TaskStyle", pMsg);
    }

    @Override
    public void warn(String pMsg)
    {
        // Like error(), the counter is raised before the row is added, and finished() reads it to
        // choose the warning outcome.
        this.warnings += 1;
        logIt("WarnStyle", pMsg);
    }

    /**
     * Handles a runtime event by storing it in the model first and then refreshing the widgets, so
     * the screen shows the newly stored state.
     */
    public void action(OWEvent pEvent)
    {
        storeModel(pEvent);
        setScreenData();
    }

    /**
     * Exceptions reported by the runtime are only printed; nothing here changes the dialog state
     * or the counters.
     */
    public void exceptionOccurred(Exception pException) {
        pException.printStackTrace();
    }

    /**
     * The disconnect reason goes to standard error; the log and the result labels are left
     * unchanged.
     */
    public void disconnectOccurred(String pFailureDescription) {
        System.err.println("A disconnect occurred, reason: " + pFailureDescription);
    }
}
