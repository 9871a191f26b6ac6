/*
 * An abstract form panel that edits one setting of a GlobalSettings bean: which device driver is
 * the default, picked from a combo box. Each constructor runs onGenericCreate, which builds the
 * combo's explorer models and its "DefaultStyle" style before any trigger can fire. The framework
 * sends named triggers to handleTrigger. initTrg loads the bean from the "DATA" user property and
 * fills the combo with directory names found under the owareapps folder. saveTrg copies the
 * selection back into the bean and closes the panel, and cancelTrg closes it without copying.
 * Subclasses supply the moves between model and screen and the model read and store hooks.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.common.widget.components.interfaces.IOWGButton;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.devicedriver.base.sdk.gui.DeviceDriverDirFilter;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.redcell.ddi.common.IDataForm;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;
import com.obviro.runtime.OWSet;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.io.File;
import java.util.Hashtable;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * <p>Title: GlobalPanelGENERIC: </p>
 * <p>Description: This class is the GlobalPanel</p>
 */
public abstract class GlobalPanelGENERIC extends OWFCParentPanel
        implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm,
                   IDataForm
{

    /**
     * Unique form instance ID.
     */
    private String id                  = null;

    private int          editMode                              = 1;
    private IOWRuleEngineClient ruleEngineClient          = null;
    /**
     * Returned by getTitle and replaced by setTitle; its starting value matches the title that
     * getRuntimeFormInfo reports.
     */
    protected String  P1_title                              = "Global Settings";
    public IOWGStandardPanel  P2                                   = null;
    protected String  btnCancel_text                        = new String();
    public IOWGButton    btnCancel                           = null;
    protected String  btnSave_text                          = new String();
    public IOWGButton    btnSave                             = null;
    /**
     * Tree model for the default driver combo, created in __fldDefaultDriverInit; the three root
     * fields below are taken from these models there and are null until the constructor has run
     * it.
     */
    protected OWExplorerModel fldDefaultDriverStyleModel                  = null;
    protected OWExplorerTableModel fldDefaultDriverColHeaderStyleModel         = null;
    protected OWExplorerTableModel fldDefaultDriverRowHeaderStyleModel         = null;
    protected IOWExplorerNodeContainer fldDefaultDriverStyleRoot                    = null;
    protected IOWExplorerNodeContainer fldDefaultDriverColHeaderStyleRoot           = null;
    protected IOWExplorerNodeContainer fldDefaultDriverRowHeaderStyleRoot           = null;
    protected String  fldDefaultDriver_selectedItem         = new String();
    protected String  fldDefaultDriver_selectedText         = new String();
    protected String  fldDefaultDriver_selectedValue        = new String();
    /**
     * Combo read by isDataValid and rebuilt by setData; isDataValid calls it directly, so if it is
     * null the call throws, the error is shown, and false is returned.
     */
    public IOWGDataWidget    fldDefaultDriver                              = null;
    protected String  lblDefaultDriver_text                 = new String();
    public IOWGLabel    lblDefaultDriver                           = null;
    protected String  lblGen_text                           = new String();
    public IOWGLabel    lblGen                              = null;



    public void onShow()
    {

        super.onShow();

    }

    public abstract void getScreenData();

    /**
     * Called by action right after the event's model has been stored, so the widgets are refreshed
     * from that stored model.
     */
    public abstract void setScreenData();

    public abstract void setReference(boolean pReference);

    public abstract boolean getReference();

    /**
     * The bean being edited, set only through setData; isDataValid writes the chosen driver into
     * it, so it must have been set by initForm first.
     */
    private GlobalSettings data = null;
    
    /**
     * Class logger for writing to log4j
     */
    private Logger log = Logger.getLogger(getClass());


    /**
     * A constructor for the form
     */
    public GlobalPanelGENERIC()
    {

        // call our base constuctor
        super();
        // All three constructors clear the framework name and then run onGenericCreate in the same
        // order, so the combo models exist whichever constructor is used.
        setFrameworkName("");
        onGenericCreate();

    }

    public GlobalPanelGENERIC(String pId)
    {

        // call our base constuctor
        super();
        // store our unique instance identifier
        setId(pId);
        setFrameworkName("");
        onGenericCreate();

    }

    /**
     * The property table goes straight to the base constructor; nothing in this class reads it.
     */
    public GlobalPanelGENERIC(Hashtable pFormProps)
    {

        // call our base constuctor
        super(pFormProps);
        setFrameworkName("");
        onGenericCreate();

    }

    /**
     * Called when the form is created
     */
    public void onCreate()
    {

        // call the base class onCreate method
        super.onCreate();

    }


    /**
     * Called when the form is closed
     */
    public void onClose()
    {

        // call the base onClose method
        super.onClose();

    }

    /**
     * Generated onCreate method (called from a form's constructor)
     */
    public void onGenericCreate()
    {
        // Only the default driver combo needs generated setup here.
        __fldDefaultDriverInit();
    }

    /**
     * initListeners; this form registers no listeners
     *
     * @throws Exception
     */
    public void initListeners() throws Exception
    {


    }


    /**
     * Read model set

     * @param pId String
     * @return Vector
     */
    public abstract Vector readModel(String pId);

    /**
     * Store model set
     *
     * @param pRuntimeObject IOWRuntime
     */
    public void storeModel(IOWRuntime pRuntimeObject)
    {

        // call our store model method
        storeModel(null, pRuntimeObject);

    }

    /**
     * The one-argument overload above delegates here with a null id.
     */
    public abstract void storeModel(String pId, IOWRuntime pRuntimeObject);

    /**
     * Get the form width
     *
     * @return int
     */
    public int getFormWidth()
    {

        // A fixed design size; together with getFormHeight it gives 734 by 247.
        return 734;

    }

    /**
     * Get the form height
     *
     * @return int
     */
    public int getFormHeight()
    {

        return 247;

    }


     /**
     * Handle a trigger event
     *
     * @param pTriggerName String name of the trigger (function)
     *
     * @exception Exception if an error occurs
     */
    public void handleTrigger(String pTriggerName) throws Exception
    {

        // The catch below rethrows the same exception, so any failure reaches the caller
        // unchanged.
        try
        {

            // A name that contains a dot, such as "a.b", goes only to the base class handler; this
            // check comes first, so a name like "saveTrg.x" never reaches saveClicked.
            if ((pTriggerName.indexOf(".")) > -1)
            {

                // call the generic trigger handling first
                super.handleTrigger(pTriggerName);

                // return
                return;

            }

            // Each trigger handled here runs its action and then switches off screen data
            // fetching; a name that matches none of them falls through and does nothing.
            if (pTriggerName.equals("cancelTrg"))
            {

                // trigger action handler
                cancelClicked();
                // no screen data to get from the form
                if (getFormController() != null)
                {

                    // The controller can be null, and in that case the flag is simply not set.
                    getFormController().setUseGetScreenData(false);

                }

                // return
                return;

            }


            if (pTriggerName.equals("initTrg"))
            {

                // trigger action handler
                initForm();
                // no screen data to get from the form
                if (getFormController() != null)
                {

                    getFormController().setUseGetScreenData(false);

                }

                // return
                return;

            }


            if (pTriggerName.equals("saveTrg"))
            {

                // trigger action handler
                saveClicked();
                // no screen data to get from the form
                if (getFormController() != null)
                {

                    getFormController().setUseGetScreenData(false);

                }

                // return
                return;

            }

        }
        catch (Exception _ex)
        {

            // rethrow the exception
            throw _ex;

        }

    }

    /**
     * Walks the direct child components and hands each child that is a runtime form this panel's
     * controller before telling it to stop its listeners; such a child must also be an
     * OWFCParentPanel, or the cast throws ClassCastException.
     */
    public void stopListeners() throws Exception
    {
        Component[] _comps = getComponents();
        int i = 0;
        // Works like a plain indexed loop: with no children the first check breaks at once.
        do
        {
            if (i >= _comps.length)
            {
                break;
            }
            Component _comp = _comps[i];
            if (_comp instanceof IOWRuntimeForm)
            {
                ((OWFCParentPanel)_comps[i]).setFormController(getFormController(), true);
                ((IOWRuntimeForm)_comps[i]).stopListeners();
            }
            i++;
        } while (true);
    }


     /**
     * Get the run time info
     *
     * @return OWRuntimeFormInfo
     */
    public static OWRuntimeFormInfo getRuntimeFormInfo()
    {

        // Static description of the form that the framework can read without an instance: names,
        // title, and icon.
        OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
        OWImageInfo _imageInfo = new OWImageInfo();
        OWFormAssociationSet _associatedForms = new OWFormAssociationSet();
        Vector _urlPasswords = new Vector();

        _info.setFormName("GlobalPanel");
        _info.setFullFormName("com.obviro.redcell.devicedriver.base.sdk.GlobalPanel");

        _info.setToolTipText("");

        _info.setTitle("Global Settings");


        _imageInfo.setImageType("");

        _imageInfo.setPathType(0);

        _imageInfo.setEmpty(false);

        // The icon is named by a dotted resource-style path, with path type 0, the same form used
        // for the combo icon below.
        _imageInfo.setPath("com.obviro.devicedriver.base.icons.sdk.gif");

        _info.setIconInfo(_imageInfo);

        return _info;

    }


    /**
     * Get the title of the panel
     *
     * @return String
     */
    public String getTitle()
    {

        // get the title of the top level panel and return it
        return P1_title;

    }

    /**
     * Set the title of the panel
     *
     * @param pValue String
     */
    public void setTitle(String pValue)
    {

        // set the title of the top level panel
        super.setTitle(pValue);

        // store the title of the top level panel
        P1_title = pValue;

    }

    /**
     * Builds the combo's tree model and two table models, caches their roots, and registers a
     * single style named "DefaultStyle"; setData names that style when it fills the combo, so the
     * two names must stay equal.
     */
    private void __fldDefaultDriverInit()
    {

        fldDefaultDriverStyleModel = new OWExplorerModel();
        fldDefaultDriverColHeaderStyleModel = new OWExplorerTableModel(1);
        fldDefaultDriverRowHeaderStyleModel = new OWExplorerTableModel(2);
        fldDefaultDriverStyleRoot = fldDefaultDriverStyleModel.getRoot();
        fldDefaultDriverColHeaderStyleRoot = fldDefaultDriverColHeaderStyleModel.getRoot();
        fldDefaultDriverRowHeaderStyleRoot = fldDefaultDriverRowHeaderStyleModel.getRoot();

        OWExplorerStyleInfo fldDefaultDriver_DefaultStyle = new OWExplorerStyleInfo();
        fldDefaultDriver_DefaultStyle.setDNDData(null);
        fldDefaultDriver_DefaultStyle.setOWBorder(null);
        fldDefaultDriver_DefaultStyle.setZIndex(0 );
        fldDefaultDriver_DefaultStyle.setAccelerator(null);
        fldDefaultDriver_DefaultStyle.setActionCommand("");
        fldDefaultDriver_DefaultStyle.setAllowDrag(false);
        fldDefaultDriver_DefaultStyle.setAllowDrop(false);
        fldDefaultDriver_DefaultStyle.setBackground(new Color(238,238,238));
        fldDefaultDriver_DefaultStyle.setComponentAttribState(null);
        OWConstraintsInfo fldDefaultDriver_DefaultStyleconstraints = new OWConstraintsInfo();
        fldDefaultDriver_DefaultStyle.setConstraints(fldDefaultDriver_DefaultStyleconstraints);
        fldDefaultDriver_DefaultStyle.setDisabledIcon(null);
        fldDefaultDriver_DefaultStyle.setDisabledSelectedIcon(null);
        fldDefaultDriver_DefaultStyle.setEditable(false);
        fldDefaultDriver_DefaultStyle.setEnabled(true);
        fldDefaultDriver_DefaultStyle.setFont(new Font("Dialog.plain",Font.PLAIN,12));
        fldDefaultDriver_DefaultStyle.setForeground(new Color(51,51,51));
        fldDefaultDriver_DefaultStyle.setGroupId(0 );
        fldDefaultDriver_DefaultStyle.setHeight(0 );
        fldDefaultDriver_DefaultStyle.setHelpID("");
        fldDefaultDriver_DefaultStyle.setHorizontalAlignment(2);
        fldDefaultDriver_DefaultStyle.setHorizontalTextPosition(11);
        OWImageInfo fldDefaultDriver_DefaultStyleicon = new OWImageInfo();
        fldDefaultDriver_DefaultStyleicon.setEmpty(false);
        fldDefaultDriver_DefaultStyleicon.setImageType("");
        fldDefaultDriver_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
        fldDefaultDriver_DefaultStyleicon.setPathType(0);
        fldDefaultDriver_DefaultStyle.setIcon(fldDefaultDriver_DefaultStyleicon);
        fldDefaultDriver_DefaultStyle.setMenuWidget(0 );
        fldDefaultDriver_DefaultStyle.setMessageID("");
        fldDefaultDriver_DefaultStyle.setMnemonic(0 );
        // Must match the style name passed to GuiUtil.buildComboBox in setData.
        fldDefaultDriver_DefaultStyle.setName("DefaultStyle");
        fldDefaultDriver_DefaultStyle.setOnAction("");
        fldDefaultDriver_DefaultStyle.setOnDragOff("");
        fldDefaultDriver_DefaultStyle.setOnDropOn("");
        fldDefaultDriver_DefaultStyle.setOnMouseClick("");
        fldDefaultDriver_DefaultStyle.setOnMouseDoubleClick("");
        fldDefaultDriver_DefaultStyle.setOnMousePopup("");
        fldDefaultDriver_DefaultStyle.setOnNodeCollapsed("");
        fldDefaultDriver_DefaultStyle.setOnNodeExpanded("");
        fldDefaultDriver_DefaultStyle.setOnNodeWillCollapse("");
        fldDefaultDriver_DefaultStyle.setOnNodeWillExpand("");
        fldDefaultDriver_DefaultStyle.setOpaque(true);
        fldDefaultDriver_DefaultStyle.setPressedIcon(null);
        fldDefaultDriver_DefaultStyle.setReserved1Tag("");
        fldDefaultDriver_DefaultStyle.setReserved2Tag("");
        fldDefaultDriver_DefaultStyle.setRolloverEnabled(false);
        fldDefaultDriver_DefaultStyle.setRolloverIcon(null);
        fldDefaultDriver_DefaultStyle.setRolloverSelectedIcon(null);
        fldDefaultDriver_DefaultStyle.setSelected(false);
        fldDefaultDriver_DefaultStyle.setSelectedIcon(null);
        fldDefaultDriver_DefaultStyle.setSort(0 );
        fldDefaultDriver_DefaultStyle.setSourceKey(null);
        fldDefaultDriver_DefaultStyle.setSubThemeID("");
        fldDefaultDriver_DefaultStyle.setTabIndex(0 );
        fldDefaultDriver_DefaultStyle.setTableWidget(0 );
        fldDefaultDriver_DefaultStyle.setTag("");
        fldDefaultDriver_DefaultStyle.setTargetKeys(null);
        fldDefaultDriver_DefaultStyle.setText("");
        fldDefaultDriver_DefaultStyle.setThemeCompID("");
        fldDefaultDriver_DefaultStyle.setThemeID("");
        fldDefaultDriver_DefaultStyle.setToolTipText("");
        fldDefaultDriver_DefaultStyle.setToolbarWidget(1);
        fldDefaultDriver_DefaultStyle.setVerticalAlignment(0);
        fldDefaultDriver_DefaultStyle.setVerticalTextPosition(0);
        fldDefaultDriver_DefaultStyle.setVisible(true);
        fldDefaultDriver_DefaultStyle.setWidth(0 );
        fldDefaultDriver_DefaultStyle.setX(0 );
        fldDefaultDriver_DefaultStyle.setY(0 );
        // Without this style the combo built in setData would have no "DefaultStyle" to apply to
        // its nodes.
        fldDefaultDriverStyleModel.addStyle(fldDefaultDriver_DefaultStyle);

    }



    /**
     * Closes the panel without touching data, so a selection made on screen is dropped; any
     * failure is shown to the user rather than thrown.
     */
    public void cancelClicked()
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

    public IOWBaseBean getData()
    {
        return data;
    }


    public void initForm()
    {
        // The cast happens here, outside setData's try block, so a property of another type throws
        // ClassCastException out through handleTrigger; a null property passes the cast and leads
        // to an error dialog when setData reads the bean.
        setData((GlobalSettings)getUserProperty("DATA"));
    }

    public boolean isDataValid()
    {
        try
        {
            // Copies the combo's selected value into the bean; a failure here is shown and
            // reported as invalid data instead of being thrown.
            data.setDefaultDriver(fldDefaultDriver.getSelectedValue());

            return true;
        }
        catch (Exception e)
        {
            GuiUtil.showError(this, e);
            return false;
        }
    }
    public void saveClicked()
    {
        try
        {
            // isDataValid has already shown any error, so returning here keeps the panel open
            // without showing a second dialog.
            if (!isDataValid())
            {
                return;
            }
            // The panel closes only after the selection has been stored in data.
            getFormLauncher().closeSelectedPanelContainer();
        }
        catch (Exception e)
        {
            GuiUtil.showError(this, e);
        }
    }

    public void setData(IOWBaseBean pData)
    {
        try
        {
            data = (GlobalSettings)pData;
            // The root comes from the system property "oware.user.root", or "/dorado" when it is
            // unset; for example a root of "/opt/app" scans "/opt/app/owareapps".
            File _driversDir = new File(System.getProperty("oware.user.root", "/dorado") + "/owareapps");
            // File.listFiles returns null when the folder is missing or cannot be read; the loop
            // below then throws, the catch shows the error, and the combo is not rebuilt.
            File[] _driverFiles =  _driversDir.listFiles(new DeviceDriverDirFilter());
            // Holds the bare directory names, not full paths, as the combo values.
            OWSet _drivers = new OWSet(String.class);
            for (File _file : _driverFiles)
            {
                _drivers.add(_file.getName());
            }
            GuiUtil.buildComboBox(fldDefaultDriver, _drivers, "", "DefaultStyle", true, "<none>", "DefaultStyle");
            // An empty stored driver selects the node whose value is "", and any other value
            // selects the node with that name; if no node has that name, the outcome depends on
            // GuiUtil.selectNodeByValue.
            if (GuiUtil.isEmpty(data.getDefaultDriver()))
            {
                GuiUtil.selectNodeByValue(fldDefaultDriver, "");
            } else
            {
                GuiUtil.selectNodeByValue(fldDefaultDriver, data.getDefaultDriver());
            }
        }
        catch (Exception e)
        {
            GuiUtil.showError(this, e);
        }
    }



    /**
     * The event's model is stored before setScreenData runs, so the screen is filled from the data
     * carried by this event.
     */
    public void action(OWEvent pEvent)
    {
        // store the model set in the event
        storeModel(pEvent);

        // populate the screen data
        setScreenData();

    }

    /**
     * An event dispatch exception has occurred.
     *
     * @param pException Exception the exception that occurred
     */
    public void exceptionOccurred(Exception pException)
    {

        // Dispatch errors go to standard error rather than to the log4j logger, and they are not
        // shown to the user.
        pException.printStackTrace();

    }

    /**
     * A disconnect has occurred. The reason is given in pFailureDescription.
     *
     * @param pFailureDescription the reason for the forced disconnect
     */
    public void disconnectOccurred(String pFailureDescription)
    {

        // Only prints the reason to standard error; the form stays as it is.
        System.err.println("A disconnect occurred, reason: " + pFailureDescription);

    }







}
