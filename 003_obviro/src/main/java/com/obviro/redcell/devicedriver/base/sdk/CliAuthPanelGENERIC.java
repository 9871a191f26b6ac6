/*
 * Editor panel for a list of CLI login entries, each a CliAuth holding name, address, port,
 * protocol, timeout and login and enable credentials. setData loads the session's entries into the
 * TableEditorGENERIC in tableRef and registers the panel as its listener. addClicked, copyClicked
 * and editClicked fill the editor subpanel and set the shared isAdd and auth fields, which
 * applyClicked then reads to add or update a row. One of those three handlers must therefore run
 * before applyClicked. isDataValid writes the table rows back into the session.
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
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGIPTextField;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGNumberTextField;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.common.widget.components.interfaces.IOWGTextField;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.devicedriver.base.gui.ITableEditorListener;
import com.obviro.devicedriver.base.sdk.converters.CliAuthConverter;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.redcell.ddi.common.IDataForm;
import com.obviro.redcell.devicedriver.base.gui.TableEditorGENERIC;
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
 * Subclasses supply the abstract screen-data, reference and model hooks; this class holds the
 * credential editing logic.
 */
public abstract class CliAuthPanelGENERIC extends OWFCParentPanel
        implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm, ITableEditorListener, IDataForm
{

    private String id = null;

    private int editMode = 1;

    private IOWRuleEngineClient ruleEngineClient = null;
    /**
     * Value returned by getTitle, starting empty and replaced by each setTitle call.
     */
    protected String P1_title = "";
    public IOWGStandardPanel P2 = null;
    public IOWGStandardPanel editor = null;
    protected String fldTimeout_text = new String();
    public IOWGTextField fldTimeout = null;
    protected String fldEnablePassword_text = new String();
    public IOWGTextField fldEnablePassword = null;
    protected String lblEnablePassword_text = new String();
    public IOWGLabel lblEnablePassword = null;
    protected String fldEnableUserName_text = new String();
    public IOWGTextField fldEnableUserName = null;
    protected String lblEnableUserName_text = new String();
    public IOWGLabel lblEnableUserName = null;
    protected String fldName_text = new String();
    public IOWGTextField fldName = null;
    protected String lblName_text = new String();
    public IOWGLabel lblName = null;
    /**
     * Models behind the protocol combo, filled by __fldProtocolInit during construction.
     */
    protected OWExplorerModel fldProtocolStyleModel = null;
    protected OWExplorerTableModel fldProtocolColHeaderStyleModel = null;
    protected OWExplorerTableModel fldProtocolRowHeaderStyleModel = null;
    protected IOWExplorerNodeContainer fldProtocolStyleRoot = null;
    protected IOWExplorerNodeContainer fldProtocolColHeaderStyleRoot = null;
    protected IOWExplorerNodeContainer fldProtocolRowHeaderStyleRoot = null;
    protected String fldProtocol_selectedItem = new String();
    protected String fldProtocol_selectedText = new String();
    protected String fldProtocol_selectedValue = new String();
    public IOWGDataWidget fldProtocol = null;
    protected String lblTimeoutUnits_text = new String();
    public IOWGLabel lblTimeoutUnits = null;
    protected String lblTimeout_text = new String();
    public IOWGLabel lblTimeout = null;
    protected String lblProtocol_text = new String();
    public IOWGLabel lblProtocol = null;
    protected String fldPassword_text = new String();
    public IOWGTextField fldPassword = null;
    protected String lblPassword_text = new String();
    public IOWGLabel lblPassword = null;
    protected String fldUserName_text = new String();
    public IOWGTextField fldUserName = null;
    protected String lblUserName_text = new String();
    public IOWGLabel lblUserName = null;
    protected String fldPort_text = new String();
    public IOWGNumberTextField fldPort = null;
    protected String lblPort_text = new String();
    public IOWGLabel lblPort = null;
    protected String fldIpAddr_text = new String();
    public IOWGIPTextField fldIpAddr = null;
    protected String lblIpAddr_text = new String();
    public IOWGLabel lblIpAddr = null;
    /**
     * Table of CliAuth rows; setData and every click handler dereference it, so it must be
     * assigned before they run.
     */
    public TableEditorGENERIC tableRef = null;

    public void onShow()
    {
        super.onShow();

    }

    public abstract void getScreenData();

    public abstract void setScreenData();

    public abstract void setReference(boolean pIsReference);

    public abstract boolean getReference();

    /**
     * Edit data received in setData; its session is both where the credential list is read from
     * and where isDataValid writes it back.
     */
    private SdkEditData data = null;
    private Logger log = Logger.getLogger(this.getClass());
    /**
     * True while the editor holds a new entry (add or copy), false while it edits an existing row;
     * it selects addRow or updateRow in applyClicked and turns the name uniqueness check on or
     * off.
     */
    private boolean isAdd = false;
    /**
     * Row being edited; for add or copy, applyClicked replaces it with a fresh CliAuth, so a
     * copied row's original object is left unchanged.
     */
    private CliAuth auth = null;

    /**
     * Default constructor
     */
    public CliAuthPanelGENERIC()
    {
        // Each constructor ends in onGenericCreate, so the protocol combo model exists before any
        // handler runs.
        setFrameworkName("");
        onGenericCreate();

    }

    public CliAuthPanelGENERIC(String pId)
    {
        // The id is recorded before the shared initialisation.
        setId(pId);

        setFrameworkName("");
        onGenericCreate();

    }

    public CliAuthPanelGENERIC(Hashtable pFormProps)
    {
        super(pFormProps);
        setFrameworkName("");
        onGenericCreate();

    }

    public void onCreate()
    {
        super.onCreate();

    }

    public void onClose()
    {
        super.onClose();

    }

    /**
     * Builds the protocol combo's model; the constructors call this once.
     */
    public void onGenericCreate()
    {
        __fldProtocolInit();
    }

    public void initListeners()

            throws Exception
    {
    }

    public abstract Vector readModel(String pName);

    /**
     * Forwards to the abstract two-argument form with a null object name.
     */
    public void storeModel(IOWRuntime pRuntimeObject)
    {
        storeModel(null, pRuntimeObject);
    }

    public abstract void storeModel(String pObjectName, IOWRuntime pRuntimeObject);

    public int getFormWidth()
    {
        return 684;
    }

    public int getFormHeight()
    {
        return 422;
    }

    /**
     * Names containing a dot, e.g. "child.trg", go to the superclass. Among the rest only
     * "trgProtChng" is handled, and any other name returns without effect.
     */
    public void handleTrigger(String pTriggerName)

            throws Exception
    {

        try
        {

            if (pTriggerName.indexOf(".") > -1)
            {
                super.handleTrigger(pTriggerName);

                return;
            }

            if (!pTriggerName.equals("trgProtChng"))
            {

                return;
            }

            protocolChanged();

            // After a protocol change, a controller that is present is told not to use
            // getScreenData.
            if (getFormController() != null)
                getFormController().setUseGetScreenData(false);

        } catch (Exception exc)
        {

            throw exc;
        }
    }

    /**
     * Each child component that is a runtime form gets this panel's controller first and then has
     * its own listeners stopped; the cast assumes such children are OWFCParentPanel instances.
     */
    public void stopListeners()

            throws Exception
    {
        Component[] _comps = this.getComponents();
        for (int i = 0; i < _comps.length; i++)
        {
            if (_comps[i] instanceof IOWRuntimeForm)
            {
                ((OWFCParentPanel) _comps[i]).setFormController(this.getFormController(), true);
                ((IOWRuntimeForm) _comps[i]).stopListeners();
            }
        }

    }

    /**
     * Describes the form to the framework by short name, full class name and title; the tooltip is
     * empty.
     */
    public static OWRuntimeFormInfo getRuntimeFormInfo()
    {

        OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
        OWImageInfo _icon = new OWImageInfo();
        OWFormAssociationSet _assos = new OWFormAssociationSet();
        Vector _triggers = new Vector();
        _info.setFormName("CliAuthPanel");
        _info.setFullFormName("com.obviro.redcell.devicedriver.base.sdk.CliAuthPanel");
        _info.setToolTipText("");
        _info.setTitle("CliAuthPanel");
        return _info;

    }

    public String getTitle()
    {
        return P1_title;
    }

    public void setTitle(String pValue)
    {
        super.setTitle(pValue);
        P1_title = pValue;

    }

    /**
     * Builds one style named DefaultStyle and three root entries, Telnet, SSH and SSHv2 in that
     * order, each with identical text, name and value. Entries find their style by the string
     * passed to setStyleID, so renaming the style means changing every entry as well. The node
     * value is what applyClicked stores and what protocolChanged compares with "Telnet".
     */
    private void __fldProtocolInit()
    {
        fldProtocolStyleModel = new OWExplorerModel();
        fldProtocolColHeaderStyleModel = new OWExplorerTableModel(1);
        fldProtocolRowHeaderStyleModel = new OWExplorerTableModel(2);
        fldProtocolStyleRoot = fldProtocolStyleModel.getRoot();
        fldProtocolColHeaderStyleRoot = fldProtocolColHeaderStyleModel.getRoot();
        fldProtocolRowHeaderStyleRoot = fldProtocolRowHeaderStyleModel.getRoot();
        OWExplorerStyleInfo fldProtocol_DefaultStyle = new OWExplorerStyleInfo();
        fldProtocol_DefaultStyle.setDNDData(null);
        fldProtocol_DefaultStyle.setOWBorder(null);
        fldProtocol_DefaultStyle.setZIndex(0);
        fldProtocol_DefaultStyle.setAccelerator(null);
        fldProtocol_DefaultStyle.setActionCommand("");
        fldProtocol_DefaultStyle.setAllowDrag(false);
        fldProtocol_DefaultStyle.setAllowDrop(false);
        fldProtocol_DefaultStyle.setBackground(new Color(238, 238, 238));
        fldProtocol_DefaultStyle.setComponentAttribState(null);
        OWConstraintsInfo fldProtocol_DefaultStyleconstraints = new OWConstraintsInfo();
        fldProtocol_DefaultStyle.setConstraints(fldProtocol_DefaultStyleconstraints);
        fldProtocol_DefaultStyle.setDisabledIcon(null);
        fldProtocol_DefaultStyle.setDisabledSelectedIcon(null);
        fldProtocol_DefaultStyle.setEditable(false);
        fldProtocol_DefaultStyle.setEnabled(true);
        fldProtocol_DefaultStyle.setFont(new Font("Dialog.plain", 0, 12));
        fldProtocol_DefaultStyle.setForeground(new Color(51, 51, 51));
        fldProtocol_DefaultStyle.setGroupId(0);
        fldProtocol_DefaultStyle.setHeight(0);
        fldProtocol_DefaultStyle.setHelpID("");
        fldProtocol_DefaultStyle.setHorizontalAlignment(2);
        fldProtocol_DefaultStyle.setHorizontalTextPosition(11);
        OWImageInfo fldProtocol_DefaultStyleicon = new OWImageInfo();
        fldProtocol_DefaultStyleicon.setEmpty(false);
        fldProtocol_DefaultStyleicon.setImageType("");
        fldProtocol_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
        fldProtocol_DefaultStyleicon.setPathType(0);
        fldProtocol_DefaultStyle.setIcon(fldProtocol_DefaultStyleicon);
        fldProtocol_DefaultStyle.setMenuWidget(0);
        fldProtocol_DefaultStyle.setMessageID("");
        fldProtocol_DefaultStyle.setMnemonic(0);
        fldProtocol_DefaultStyle.setName("DefaultStyle");
        fldProtocol_DefaultStyle.setOnAction("");
        fldProtocol_DefaultStyle.setOnDragOff("");
        fldProtocol_DefaultStyle.setOnDropOn("");
        fldProtocol_DefaultStyle.setOnMouseClick("");
        fldProtocol_DefaultStyle.setOnMouseDoubleClick("");
        fldProtocol_DefaultStyle.setOnMousePopup("");
        fldProtocol_DefaultStyle.setOnNodeCollapsed("");
        fldProtocol_DefaultStyle.setOnNodeExpanded("");
        fldProtocol_DefaultStyle.setOnNodeWillCollapse("");
        fldProtocol_DefaultStyle.setOnNodeWillExpand("");
        fldProtocol_DefaultStyle.setOpaque(true);
        fldProtocol_DefaultStyle.setPressedIcon(null);
        fldProtocol_DefaultStyle.setReserved1Tag("");
        fldProtocol_DefaultStyle.setReserved2Tag("");
        fldProtocol_DefaultStyle.setRolloverEnabled(false);
        fldProtocol_DefaultStyle.setRolloverIcon(null);
        fldProtocol_DefaultStyle.setRolloverSelectedIcon(null);
        fldProtocol_DefaultStyle.setSelected(false);
        fldProtocol_DefaultStyle.setSelectedIcon(null);
        fldProtocol_DefaultStyle.setSort(0);
        fldProtocol_DefaultStyle.setSourceKey(null);
        fldProtocol_DefaultStyle.setSubThemeID("");
        fldProtocol_DefaultStyle.setTabIndex(0);
        fldProtocol_DefaultStyle.setTableWidget(0);
        fldProtocol_DefaultStyle.setTag("");
        fldProtocol_DefaultStyle.setTargetKeys(null);
        fldProtocol_DefaultStyle.setText("");
        fldProtocol_DefaultStyle.setThemeCompID("");
        fldProtocol_DefaultStyle.setThemeID("");
        fldProtocol_DefaultStyle.setToolTipText("");
        fldProtocol_DefaultStyle.setToolbarWidget(1);
        fldProtocol_DefaultStyle.setVerticalAlignment(0);
        fldProtocol_DefaultStyle.setVerticalTextPosition(0);
        fldProtocol_DefaultStyle.setVisible(true);
        fldProtocol_DefaultStyle.setWidth(0);
        fldProtocol_DefaultStyle.setX(0);
        fldProtocol_DefaultStyle.setY(0);
        fldProtocolStyleModel.addStyle(fldProtocol_DefaultStyle);
        IOWExplorerNode fldProtocol_TelnetfldProtocolStyleRootItem = new OWExplorerNode();
        fldProtocol_TelnetfldProtocolStyleRootItem.setText("Telnet");
        fldProtocol_TelnetfldProtocolStyleRootItem.setName("Telnet");
        fldProtocol_TelnetfldProtocolStyleRootItem.setStyleID("DefaultStyle");
        fldProtocol_TelnetfldProtocolStyleRootItem.setValue("Telnet");
        IOWExplorerNodeContainer fldProtocol_TelnetfldProtocolStyleRootItemContainer = new OWExplorerNodeContainer(fldProtocol_TelnetfldProtocolStyleRootItem);
        fldProtocolStyleRoot.add(fldProtocol_TelnetfldProtocolStyleRootItemContainer);
        IOWExplorerNode fldProtocol_SSHfldProtocolStyleRootItem = new OWExplorerNode();
        fldProtocol_SSHfldProtocolStyleRootItem.setText("SSH");
        fldProtocol_SSHfldProtocolStyleRootItem.setName("SSH");
        fldProtocol_SSHfldProtocolStyleRootItem.setStyleID("DefaultStyle");
        fldProtocol_SSHfldProtocolStyleRootItem.setValue("SSH");
        IOWExplorerNodeContainer fldProtocol_SSHfldProtocolStyleRootItemContainer = new OWExplorerNodeContainer(fldProtocol_SSHfldProtocolStyleRootItem);
        fldProtocolStyleRoot.add(fldProtocol_SSHfldProtocolStyleRootItemContainer);
        IOWExplorerNode fldProtocol_SSHv2fldProtocolStyleRootItem = new OWExplorerNode();
        fldProtocol_SSHv2fldProtocolStyleRootItem.setText("SSHv2");
        fldProtocol_SSHv2fldProtocolStyleRootItem.setName("SSHv2");
        fldProtocol_SSHv2fldProtocolStyleRootItem.setStyleID("DefaultStyle");
        fldProtocol_SSHv2fldProtocolStyleRootItem.setValue("SSHv2");
        IOWExplorerNodeContainer fldProtocol_SSHv2fldProtocolStyleRootItemContainer = new OWExplorerNodeContainer(fldProtocol_SSHv2fldProtocolStyleRootItem);
        fldProtocolStyleRoot.add(fldProtocol_SSHv2fldProtocolStyleRootItemContainer);
    }

    /**
     * Clears the editor for a new entry with defaults that agree with each other: Telnet with port
     * 23, the same pairing protocolChanged produces, and a timeout of 5000, inside the 500 to
     * 300000 range isEditorValid accepts.
     */
    public boolean addClicked()
    {
        log.debug("addClicked");
        isAdd = true;
        fldName.setText("");
        fldIpAddr.setText("");
        fldPort.setText("23");
        GuiUtil.setExplorerCombo(fldProtocol, "Telnet");
        fldTimeout.setText("5000");
        // Login starts with a fixed user and password; enable credentials start empty.
        fldUserName.setText("admin");
        fldPassword.setText("<default-password>");
        fldEnableUserName.setText("");
        fldEnablePassword.setText("");
        // The name is editable because new names are checked for uniqueness when applied.
        fldName.setEditable(true);
        editor.setVisible(true);
        return true;
    }

    public boolean applyClicked()
    {
        log.debug("applyClicked");
        // On a validation failure nothing changes and the editor stays open.
        if (!isEditorValid())
            return false;

        // When adding, a fresh CliAuth is built; when editing, the row object chosen in
        // editClicked is changed in place.
        if (isAdd)
            auth = new CliAuth();

        auth.setName(fldName.getText());
        auth.setIPAddress(fldIpAddr.getText());
        // Timeout text has passed the range check in isEditorValid before it is parsed below.
        auth.setPort(Integer.parseInt(fldPort.getText()));
        auth.setProtocol(fldProtocol.getSelectedValue());
        auth.setTimeout(Integer.parseInt(fldTimeout.getText()));
        auth.setUser(fldUserName.getText());
        auth.setPassword(fldPassword.getText());
        auth.setEnableUser(fldEnableUserName.getText());
        auth.setEnablePassword(fldEnablePassword.getText());

        if (isAdd)
            tableRef.addRow(auth);
        else
            tableRef.updateRow(auth);

        // The editor hides only after the table has received the row.
        editor.setVisible(false);
        return true;
    }

    /**
     * Hides the editor without touching the table, isAdd or auth; the next add, copy or edit
     * resets them.
     */
    public boolean cancelClicked()
    {
        editor.setVisible(false);
        return true;
    }

    /**
     * Opens the selected row as a new entry, e.g. name "core1" becomes "Copy of core1". Because
     * isAdd is true, the name is editable, must be unique on apply, and applyClicked builds a new
     * CliAuth instead of changing the selected one.
     */
    public boolean copyClicked()
    {
        log.debug("copyClicked");
        isAdd = true;
        auth = (CliAuth) tableRef.getSelectedRow();
        populate();
        fldName.setText("Copy of " + fldName.getText());
        fldName.setEditable(true);
        editor.setVisible(true);
        return true;
    }

    /**
     * Accepts every delete with no check or side effect here.
     */
    public boolean deleteClicked()
    {
        return true;
    }

    /**
     * Opens the selected row for in-place editing: the name is locked, and with isAdd false
     * applyClicked writes into this same CliAuth and calls updateRow.
     */
    public boolean editClicked()
    {
        log.debug("editClicked");
        isAdd = false;
        auth = (CliAuth) tableRef.getSelectedRow();
        populate();
        fldName.setEditable(false);
        editor.setVisible(true);
        return true;
    }

    public IOWBaseBean getData()
    {
        return data;
    }

    /**
     * Returns false while the table still has a row in edit mode. Otherwise it replaces the
     * session's CLI credentials with a new vector of every table row in table order, so a true
     * result also means the session was changed. Any exception, including a null data before
     * setData has run, is shown to the user and yields false.
     */
    public boolean isDataValid()
    {
        log.debug("isValid");

        try
        {
            if (tableRef.isEditMode())
            {
                GuiUtil.showWarning(this, 19, "CLI Credentials");
                return false;
            }

            SessionData _session = data.getSession();

            Iterator _rows = tableRef.getAllRows().iterator();
            OWBaseVector _auths = new OWBaseVector(CliAuth.class);
            while (_rows.hasNext())
            {
                CliAuth _auth = (CliAuth) _rows.next();
                _auths.add(_auth);
            }

            _session.setCliCredentials(_auths);
        } catch (Exception e)
        {
            GuiUtil.showError(this, e);
            return false;
        }
        return true;
    }

    /**
     * Validates auth form
     * @return true if auth form is valid, false otherwise.
     */
    private boolean isEditorValid()
    {
        log.debug("isEditorValid");

        try
        {
            // Checks run in a fixed order and stop at the first failure, which warns about that
            // field and moves focus to it: name present, name unused (adds only), IP address
            // present, port not blank, timeout in range.
            if (GuiUtil.isEmpty(fldName.getText()))
            {
                GuiUtil.showWarning(this, 7, "Name");
                GuiUtil.requestFocus(fldName);
                return false;
            }
            // The trimmed name is looked up among the table's keys; edits skip this because their
            // name field is read-only and cannot be renamed.
            if (isAdd && tableRef.containsKey(fldName.getText().trim()))
            {
                GuiUtil.showWarning(this, 17, "Name");
                GuiUtil.requestFocus(fldName);
                return false;
            }
            if (GuiUtil.isEmpty(fldIpAddr.getText()))
            {
                GuiUtil.showWarning(this, 7, "IP Address");
                GuiUtil.requestFocus(fldIpAddr);
                return false;
            }
            if (fldPort.getText() == null || fldPort.getText().trim().length() == 0)
            {
                GuiUtil.showWarning(this, 7, "Port");
                GuiUtil.requestFocus(fldPort);
                return false;
            }
            // Timeout must lie between 500 and 300000 as judged by GuiUtil.isValidField; no
            // warning call is made here, only the focus change.
            if (!GuiUtil.isValidField(this, "Timeout", fldTimeout.getText(), 500, 300000, true))
            {
                GuiUtil.requestFocus(fldTimeout);
                return false;
            }
        } catch (Exception e)
        {
            GuiUtil.showError(this, e);
            return false;
        }

        return true;
    }

    private void populate()
    {
        fldName.setText(auth.getName());
        fldIpAddr.setText(auth.getIPAddress());
        fldPort.setText(String.valueOf(auth.getPort()));
        GuiUtil.setExplorerCombo(fldProtocol, auth.getProtocol());
        // The displayed timeout is clamped into 500 to 300000, e.g. a stored 100 shows 500, 400000
        // shows 300000 and 5000 stays, so applying afterwards stores the clamped value.
        if (auth.getTimeout() < 500)
            fldTimeout.setText("500");
        else if (auth.getTimeout() > 300000)
            fldTimeout.setText("300000");
        else
            fldTimeout.setText(String.valueOf(auth.getTimeout()));

        fldUserName.setText(auth.getUser());
        fldPassword.setText(auth.getPassword());
        fldEnableUserName.setText(auth.getEnableUser());
        fldEnablePassword.setText(auth.getEnablePassword());
    }

    /**
     * Telnet gives port 23; SSH, SSHv2 and any other value give 22. Whatever port was typed is
     * overwritten.
     */
    private void protocolChanged()
    {
        if (fldProtocol.getSelectedValue().equals("Telnet"))
            fldPort.setText("23");
        else
            fldPort.setText("22");
    }

    /**
     * Must run before isDataValid and the click handlers, since it sets data and registers this
     * panel as the table's listener. The converter is set before rows are added, and rows are
     * appended to whatever the table already holds.
     */
    public void setData(IOWBaseBean pData)
    {
        log.debug("setData");

        try
        {
            tableRef.setConverter(new CliAuthConverter());

            // A pData that is not SdkEditData fails this cast; the error is shown and the rest of
            // the loading is skipped.
            data = (SdkEditData) pData;
            SessionData _session = data.getSession();
            OWBaseVector _auths = _session.getCliCredentials();
            // A null credential vector is treated as empty.
            int _size = (_auths == null) ? 0 : _auths.size();
            for (int i = 0; i < _size; i++)
            {
                tableRef.addRow((CliAuth) _auths.get(i));
            }

            tableRef.refreshForm();

            tableRef.addListener(this);

            editor.setVisible(false);
        } catch (Exception e)
        {
            GuiUtil.showError(this, e);
        }
    }

    /**
     * The event goes through the one-argument storeModel, which ends in the abstract two-argument
     * form with a null name, and only then is setScreenData called.
     */
    public void action(OWEvent pEvent)
    {
        storeModel(pEvent);
        setScreenData();
    }


    /**
     * Errors reported to this listener are only printed, with no message to the user.
     */
    public void exceptionOccurred(Exception pException)
    {
        pException.printStackTrace();
    }


    public void disconnectOccurred(String pFailureDescription)
    {
        System.err.println("A disconnect occurred, reason: " + pFailureDescription);
    }
}
