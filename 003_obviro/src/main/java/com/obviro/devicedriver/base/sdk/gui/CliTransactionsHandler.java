/*
 * Edits the CLI transactions stored on a profile's device interface through a table of
 * transactions and a detail editor panel. setData loads the interface's transactions into the
 * table and fills the type, form and filter combos. addClicked, editClicked and copyClicked fill
 * the editor and set the shared transaction and isAdd state. applyClicked validates through
 * isEditorValid and writes the editor back as a new or updated table row. isDataValid copies the
 * table rows back onto the device interface. typeChanged runs after each of these to adjust the
 * replacement tags, the commands tab, the options drop-in and the setup-transaction list.
 */
package com.obviro.devicedriver.base.sdk.gui;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.devicedriver.base.gui.ITableEditorListener;
import com.obviro.devicedriver.base.profile.ProfileTypeDefs;
import com.obviro.devicedriver.base.sdk.DialogUtil;
import com.obviro.devicedriver.base.sdk.ProfileUtil;
import com.obviro.devicedriver.base.sdk.SdkTypeDefs;
import com.obviro.devicedriver.base.sdk.SdkUtil;
import com.obviro.devicedriver.base.sdk.converters.CliTransactionConverter;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.mediation.cli.ContinuePattern;
import com.obviro.redcell.ddi.common.IDataForm;
import com.obviro.redcell.devicedriver.base.profile.CliCommand;
import com.obviro.redcell.devicedriver.base.profile.CliTransaction;
import com.obviro.redcell.devicedriver.base.profile.DeviceInterface;
import com.obviro.redcell.devicedriver.base.profile.ErrorPattern;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.sdk.CliTransactionsPanelGENERIC;
import com.obviro.redcell.devicedriver.base.sdk.SdkEditData;
import com.obviro.redcell.devicedriver.base.sdk.widgets.RegExDialogResponse;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Registered on the table with addListener in setData; setData must run before the click handlers,
 * because they read data without a null check.
 */
public class CliTransactionsHandler implements IDataForm, ITableEditorListener {
    private Logger log;
    /**
     * Set by casting the constructor argument; every widget is reached through this panel's public
     * fields.
     */
    private CliTransactionsPanelGENERIC form;
    /**
     * The transaction being edited: the selected row during an edit, and null during an add and
     * after copyClicked, so applyClicked must create a new instance when isAdd is true.
     */
    private CliTransaction                  transaction;
    /**
     * The options panel for the current type, or null when the type has no option form;
     * typeChanged replaces it, and applyClicked and isEditorValid read it.
     */
    private IDataForm optionForm;

    /**
     * True after an add or a copy and false after an edit; it decides whether applyClicked creates
     * a new transaction and adds a row, and whether the duplicate-ID check runs.
     */
    private boolean                       isAdd = false;
    /**
     * Assigned only in setData; addClicked, deleteClicked, isDataValid and populate dereference
     * it, so they fail until setData has run.
     */
    private SdkEditData data  = null;

    public CliTransactionsHandler(Object pForm) {
        this.log = Logger.getLogger(getClass());
        this.optionForm = null;
        // Throws ClassCastException if pForm is not a CliTransactionsPanelGENERIC.
        form = (CliTransactionsPanelGENERIC) pForm;            
    }

    @Override
    public boolean addClicked() {
        log.debug("addClicked");
        isAdd = true;
        // Null here makes typeChanged hand null options to any option form of the default type.
        transaction = null;
        form.fldID.setText("");
        form.fldName.setText("");
        GuiUtil.setExplorerCombo(form.fldType, "SHOW");
        GuiUtil.setExplorerCombo(form.fldSetupTrans, "DEFAULT_SETUP");
        GuiUtil.setExplorerCombo(form.fldForm, "");
        GuiUtil.setExplorerCombo(form.fldFilter, "");
        form.fldDescription.setText("");
        form.fldID.setEditable(true);
        form.fldType.setEnabled(true);
        form.fldContOnErr.setSelected(false);
        form.fldUseNewSession.setSelected(false);
        form.fldHostMayClose.setSelected(false);

        Profile profile = data.getProfile();
        DeviceInterface deviceIf = profile.getDeviceInterface();
        // Each reference table gets a new empty vector typed to its row class, so the add editor
        // starts with no commands, prompts or error patterns.
        form.cmdsRef.setData(new OWBaseVector(CliCommand.class));
        form.cmdsRef.setReplaceTags(deviceIf.getReplaceTagBegin(), deviceIf.getReplaceTagEnd());
        form.promptsRef.setData(new OWBaseVector(ContinuePattern.class));
        form.promptsRef.setReplaceTags(deviceIf.getReplaceTagBegin(), deviceIf.getReplaceTagEnd());
        form.errorsRef.setData(new OWBaseVector(ErrorPattern.class));
        // An empty root clears the ignore-pattern table.
        form.ignoreTable.setRoot(new OWExplorerNodeContainer("", "", "", ""));
        form.ignoreTable.refresh();
        form.tabPane.setSelectedIndex(0);

        form.editor.setVisible(true);
        // Runs after the type combo is set to SHOW, so the options tab, commands tab and setup
        // list match that default type.
        typeChanged();
        GuiUtil.requestFocus(form.fldID);
        return true;
    }

    @Override
    public boolean applyClicked() {
        log.debug("applyClicked");

        try {
            // On a failed check nothing is written to the transaction and the editor stays open.
            if (!isEditorValid()) return false;

            // On an edit, the fields are written straight onto the object that editClicked took
            // from the table's selected row, and updateRow is then called with that same object.
            if (isAdd) {
                transaction = new CliTransaction();
            }

            transaction.setId(form.fldID.getText());
            transaction.setName(form.fldName.getText());
            transaction.setType((String) form.fldType.getSelectedValue());
            transaction.setDescription(form.fldDescription.getText());
            transaction.setContinueOnError(form.fldContOnErr.isSelected());
            transaction.setUseNewSession(form.fldUseNewSession.isSelected());
            transaction.setHostMayCloseConnection(form.fldHostMayClose.isSelected());
            transaction.setSetupTransactionID((String) form.fldSetupTrans.getSelectedValue());
            transaction.setForm((String) form.fldForm.getSelectedValue());
            transaction.setFilter((String) form.fldFilter.getSelectedValue());
            transaction.setCommands(form.cmdsRef.getData());
            transaction.setContinuePrompts(form.promptsRef.getData());
            transaction.setErrorPatterns(form.errorsRef.getData());

            // Each ignore-table row holds one child cell whose value is the pattern, the shape
            // that populate and ignoreAddClicked build; an empty root gives a size of 0 and an
            // empty set.
            OWSet<String> ignore = new OWSet(String.class);
            IOWExplorerNodeContainer  root = form.ignoreTable.getRoot(); 
            Vector<IOWExplorerNodeContainer> rows = root.getChildren();
            int size = (rows == null ? 0 : rows.size());
            for (int i = 0; i < size; i++) {
                IOWExplorerNodeContainer row = rows.get(i);
                OWExplorerNodeContainer cell = (OWExplorerNodeContainer) row.getChildren().get(0); 
                ignore.add(cell.getValue());
            }
            transaction.setIgnorePatterns(ignore);
            
            // Options are cleared when there is no option form, so a transaction switched to a
            // type without options stores none.
            if (optionForm != null) {
                transaction.setOptions((OWBaseBean) optionForm.getData());
            } else {
                transaction.setOptions(null);
            }
            if (isAdd) {
                form.tableRef.addRow(transaction);
            } else {
                form.tableRef.updateRow(transaction);
            }
            form.editor.setVisible(false);
            // Runs after the row is added or updated, so the setup list is rebuilt from the table
            // and a newly added SETUP transaction shows in it.
            typeChanged();
        } catch (Exception e) {
        	GuiUtil.showError(form, e);
            return false;
        }
        return true;
    }

    /**
     * Fills the setup-transaction combo with one node per SETUP-type table row, using the name as
     * the label and the ID as the value. A setup or active-config transaction gets an empty list.
     */
    private void buildSetupTransList(boolean pIsSetup) {
        IOWExplorerNodeContainer root = new OWExplorerNodeContainer("", "", "", "");
        if (!pIsSetup) {
            List<CliTransaction> rows = form.tableRef.getRowsInOrder();
            for (CliTransaction trans : rows) {
                if (trans.getType().equals("SETUP")) {
                    root.add(new OWExplorerNodeContainer("", trans.getName(), trans.getId(), "DefaultStyle"));
                }
            }
        }
        form.fldSetupTrans.setRoot(root);
        form.fldSetupTrans.refresh();
    }
    
    @Override
    public boolean cancelClicked() {
        // Hides the editor without touching the transaction or the table row.
        form.editor.setVisible(false);
        return true;
    }

    @Override
    public boolean copyClicked() {
        log.debug("copyClicked");

        try {
            // The editor is filled from the result of MiscUtil.cloneNPC rather than from the
            // selected row itself.
            transaction = (CliTransaction) form.tableRef.getSelectedRow();
            transaction = (CliTransaction) MiscUtil.cloneNPC(transaction);
            isAdd = true;
            populate();
            // The prefixes give a default new key, for example ID SHOW_VER becomes
            // COPY_OF_SHOW_VER and name Show version becomes Copy of Show version; the
            // duplicate-ID check still applies, because isAdd is true.
            form.fldID.setText("COPY_OF_" + form.fldID.getText());
            form.fldName.setText("Copy of " + form.fldName.getText());
            form.fldID.setEditable(true);
            form.fldType.setEnabled(true);
            form.editor.setVisible(true);
            form.tabPane.setSelectedIndex(0);
            // typeChanged rebuilds the fldSetupTrans list, so the setup, form and filter
            // selections must be set after it, as here and in editClicked.
            typeChanged();
            GuiUtil.setExplorerCombo(form.fldSetupTrans, transaction.getSetupTransactionID());
            GuiUtil.setExplorerCombo(form.fldForm, transaction.getForm());
            GuiUtil.setExplorerCombo(form.fldFilter, transaction.getFilter());
            GuiUtil.requestFocus(form.fldID);
            // Cleared only after typeChanged has loaded the clone's options into the option form;
            // with isAdd true, applyClicked builds a new transaction from the editor fields.
            transaction = null;
        } catch (Exception e) {
        	GuiUtil.showError(form, e);
            return false;
        }
        return true;
    }

    /**
     * Returns false as soon as ProfileUtil.checkForReferences throws an OWUserException for any
     * selected row, and shows that exception as a warning; otherwise it returns true. No rows are
     * removed here.
     */
    @Override
    public boolean deleteClicked() {
        try {
            form.editor.setVisible(false);
            Profile profile = data.getProfile();
            IOWBaseBean[] trans = form.tableRef.getSelectedRows();
            for (int i = 0; i < trans.length; i++) {
                ProfileUtil.checkForReferences(profile, (CliTransaction) trans[i]);
            }
        } catch (OWUserException e) {
            GuiUtil.showWarning(form, e);
            return false;
        }
        return true;
    }

    @Override
    public boolean editClicked() {
        log.debug("editClicked");

        // isAdd false makes applyClicked update this same row and skip the duplicate-ID check.
        isAdd = false;
        transaction = (CliTransaction) form.tableRef.getSelectedRow();

        populate();

        // The ID stays locked during an edit, which is what lets isEditorValid skip the
        // duplicate-key check for edits; the type combo is locked as well.
        form.fldID.setEditable(false);
        form.fldType.setEnabled(false);
        
        form.editor.setVisible(true);
        form.tabPane.setSelectedIndex(0);
        typeChanged();
        GuiUtil.setExplorerCombo(form.fldSetupTrans, transaction.getSetupTransactionID());
        GuiUtil.setExplorerCombo(form.fldForm, transaction.getForm());
        GuiUtil.setExplorerCombo(form.fldFilter, transaction.getFilter());
        GuiUtil.requestFocus(form.fldName);
        return true;
    }

    @Override
    public IOWBaseBean getData() {
        log.debug("getData");
        // Returns the SdkEditData passed to setData, or null before that call.
        return (IOWBaseBean) data;
    }

    /**
     * Prompts for a regular expression, starting from an empty one. A confirmed expression becomes
     * a row with one cell whose label and value are both the expression, is inserted at index
     * child-count (0 for an empty table), and is then selected.
     */
    public void ignoreAddClicked() {
        log.debug("ignoreAddClicked");
        try {
            RegExDialogResponse resp = DialogUtil.getRegExExpression(form.getFormLauncher(), "");
            if (!resp.getCancelled()) {
                String ignore = resp.getExpression(); 
                OWExplorerNodeContainer row = new OWExplorerNodeContainer("", "", "", "");
                row.add(new OWExplorerNodeContainer("", ignore, ignore, "DefaultStyle"));
                IOWExplorerNodeContainer root = form.ignoreTable.getRoot();
                Vector<OWExplorerNodeContainer> rows = root.getChildren();
                form.ignoreTable.insertNode(root, row, rows == null ? 0 : rows.size());
                form.ignoreTable.selectNode(row);
            }
        } catch (Exception e) {
        	GuiUtil.showError(form, e);
        }
    }    
    
    /**
     * Removes every selected ignore pattern and clears the selection; a failure is shown, not
     * thrown.
     */
    public void ignoreDeleteClicked() {
        log.debug("ignoreDeleteClicked");
        try {
            form.ignoreTable.removeSelectedNodes();
            form.ignoreTable.clearSelection();
        } catch (Exception e) {
        	GuiUtil.showError(form, e);
        }
    }    
    
    /**
     * Resets to the first tab and, when a launcher exists, passes it to the three reference
     * panels, the same step that ends setData.
     */
    public void initForm() {
        form.tabPane.setSelectedIndex(0);
        if (form.getFormLauncher() != null) {
        	log.debug("initForm: setting form launcher on reference panels");
        	form.cmdsRef.setFormLauncher(form.getFormLauncher());
        	form.promptsRef.setFormLauncher(form.getFormLauncher());
        	form.errorsRef.setFormLauncher(form.getFormLauncher());
        }        
    }

    /**
     * Refuses while the table still has an open row edit. Otherwise it replaces the device
     * interface's transaction list with a new typed vector of the table rows, in table order,
     * creating an empty DeviceInterface first if none exists.
     */
    @Override
    public boolean isDataValid() {
        log.debug("isDataValid");

        try {
            if (form.tableRef.isEditMode()) {
            	GuiUtil.showWarning(form, GuiUtil.MSG_NBR_MUST_FINISH_EDIT, "Transaction");
                return false;
            }
            Profile profile = data.getProfile();
            DeviceInterface deviceIf = profile.getDeviceInterface();
            if (deviceIf == null) {
                log.warn("Device Interface was null, should not be at this point!");
                deviceIf = new DeviceInterface();
                profile.setDeviceInterface(deviceIf);
            }
            List<CliTransaction> rows = form.tableRef.getRowsInOrder();
            OWBaseVector<CliTransaction> transactions = new OWBaseVector(CliTransaction.class);
            for (CliTransaction transaction : rows) {
                transactions.add(transaction);
            }
            deviceIf.setCliTransactions(transactions);
            return true;
        } catch (Exception e) {
        	GuiUtil.showError(form, e);
        }

        return false;
    }

    /**
     * Checks run in this order and stop at the first failure, each with a warning and a jump to
     * the tab holding the bad field: ID not blank, name not blank, ID characters, duplicate ID on
     * add only, commands, option form.
     */
    private boolean isEditorValid() {
        log.debug("isEditorValid");

        try {
            if (form.fldID.getText().trim().length() == 0) {
            	GuiUtil.showWarning(form, GuiUtil.MSG_NBR_MANDATORY_ATTR, "ID");
            	GuiUtil.requestFocus(form.fldID);
                form.tabPane.setSelectedIndex(0);
                return false;
            }

            if (form.fldName.getText().trim().length() == 0) {
            	GuiUtil.showWarning(form, GuiUtil.MSG_NBR_MANDATORY_ATTR, "Name");
            	GuiUtil.requestFocus(form.fldName);
                form.tabPane.setSelectedIndex(0);
                return false;
            }

            // The blank check trims the ID but this check does not, so an ID like " A" passes the
            // first check and fails here, while SHOW-1_a passes.
            if (!GuiUtil.isValidChars(form.fldID.getText(), 
            				"0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz-_")) {
            	GuiUtil.showWarning(form, GuiUtil.MSG_NBR_INVALID_CHAR, "ID");
            	GuiUtil.requestFocus(form.fldID);
                form.tabPane.setSelectedIndex(0);
                return false;
            }

            if (isAdd && form.tableRef.containsKey(form.fldID.getText().trim())) {
            	GuiUtil.showWarning(form, GuiUtil.MSG_NBR_DUP_KEY, "ID");
            	GuiUtil.requestFocus(form.fldID);
                form.tabPane.setSelectedIndex(0);
                return false;
            }
            
            String type = (String) form.fldType.getSelectedValue();
            
            // ACTIVE_CONFIG is the only type allowed an empty command list, which matches
            // typeChanged disabling the commands tab for it.
            if ( (!type.equals("ACTIVE_CONFIG")) ) {
	            OWBaseVector<CliCommand> cmds = form.cmdsRef.getData();
	            if (cmds == null || cmds.size() == 0) {
                	GuiUtil.showWarning(form, GuiUtil.MSG_NBR_MUST_ENTER, "Command");
	                form.tabPane.setSelectedIndex(1);
	                return false;
	            }
            }
            // The option form runs its own validation; tab 5 is shown when it fails.
            if (optionForm != null && !optionForm.isDataValid()) {
                form.tabPane.setSelectedIndex(5);                
                return false;
            }
        } catch (Exception e) {
        	GuiUtil.showError(form, e);
            return false;
        }
        return true;
    }

    /**
     * Copies transaction into the editor; both transaction and data must be non-null. The setup,
     * form and filter combos are not set here, since callers set them after typeChanged rebuilds
     * the setup list.
     */
    public void populate() {
        Profile profile = data.getProfile();
        DeviceInterface deviceIf = profile.getDeviceInterface();
        form.fldID.setText(transaction.getId());
        form.fldName.setText(transaction.getName());
        GuiUtil.setExplorerCombo(form.fldType, transaction.getType());
        form.fldDescription.setText(transaction.getDescription());
        form.fldContOnErr.setSelected(transaction.getContinueOnError());
        form.fldUseNewSession.setSelected(transaction.getUseNewSession());
        form.fldHostMayClose.setSelected(transaction.getHostMayCloseConnection());
        form.cmdsRef.setData(transaction.getCommands());
        form.cmdsRef.setReplaceTags(deviceIf.getReplaceTagBegin(), deviceIf.getReplaceTagEnd());
        form.promptsRef.setData(transaction.getContinuePrompts());
        form.promptsRef.setReplaceTags(deviceIf.getReplaceTagBegin(), deviceIf.getReplaceTagEnd());
        form.errorsRef.setData(transaction.getErrorPatterns());
        
        // The patterns are rebuilt as one-cell rows with matching label and value, the layout
        // applyClicked reads back.
        OWSet<String> ignore = transaction.getIgnorePatterns();
        int size = (ignore == null ? 0 : ignore.size());
        IOWExplorerNodeContainer root = new OWExplorerNodeContainer("", "", "", ""); 
        for (int i = 0; i < size; i++) {
            String ignorePattern = ignore.get(i);
            IOWExplorerNodeContainer row = new OWExplorerNodeContainer("", "", "", "");
            row.add(new OWExplorerNodeContainer("", ignorePattern, ignorePattern, "DefaultStyle"));
            root.add(row); 
        }
        form.ignoreTable.setRoot(root);
        form.ignoreTable.refresh();
    }

    @Override
    public void setData(IOWBaseBean pData) {
        log.debug("setData");
        
        try {
        	// The converter is installed before any rows are added.
        	form.tableRef.setConverter(new CliTransactionConverter());
        	
            data = (SdkEditData) pData;
            Profile profile = data.getProfile();
            DeviceInterface deviceIf = profile.getDeviceInterface();
            // A missing interface is replaced by a new empty one attached to the profile, so the
            // rest of the form always has an interface to read and write.
            if (deviceIf == null) {
                log.warn("Device Interface was null, should not be at this point!");
                deviceIf = new DeviceInterface();
                profile.setDeviceInterface(deviceIf);
            }
            OWBaseVector<CliTransaction> transactions = deviceIf.getCliTransactions();
            int size = (transactions == null ? 0 : transactions.size());
            for (int i = 0; i < size; i++) {
                CliTransaction trans = transactions.get(i);
                log.debug("setData: adding " + trans.getName() + " (" + trans.getType() + ")");
                form.tableRef.addRow(trans);
            }
            SdkUtil.buildFormsCombo(form.fldForm, profile, "DefaultStyle");
            SdkUtil.buildFiltersCombo(form.fldFilter, profile, "DefaultStyle");
            log.debug("setData: refresh table");
            form.tableRef.refreshForm();
            // The listener is added only after the existing transactions are loaded and the table
            // refreshed.
            form.tableRef.addListener(this);
            form.editor.setVisible(false);

            IOWExplorerNodeContainer root = new OWExplorerNodeContainer("", "", "", "");
            // One node per entry in CLI_TRANS_TYPES, with the array index as the node id and the
            // type string as both label and value, so getSelectedValue returns the type string.
            for (int i = 0; i < ProfileTypeDefs.CLI_TRANS_TYPES.length; i++) {
                root.add(new OWExplorerNodeContainer(i + "", ProfileTypeDefs.CLI_TRANS_TYPES[i], ProfileTypeDefs.CLI_TRANS_TYPES[i], "DefaultStyle"));
            }
            form.fldType.setRoot(root);
            form.fldType.refresh();
            
            if (form.getFormLauncher() != null) {
            	log.debug("setData: setting form launcher on reference panels");
            	form.cmdsRef.setFormLauncher(form.getFormLauncher());
            	form.promptsRef.setFormLauncher(form.getFormLauncher());
            	form.errorsRef.setFormLauncher(form.getFormLauncher());
            }
            
        } catch (Exception e) {
        	GuiUtil.showError(form, e);
        }
    }
    

    /**
     * Reads the selected type and applies its settings in turn. For example, SETUP marks the
     * transaction as a setup one, which empties the setup list and disables the new-session,
     * host-may-close and setup-transaction controls, while ACTIVE_CONFIG additionally disables the
     * commands tab.
     */
    public void typeChanged() {
        try {
        	String type = (String) form.fldType.getSelectedValue();
        	log.debug("typeChanged: to '" + type + "'");

            List<String> replaceTags = ProfileTypeDefs.CLI_TYPE_REPLACEMENT_TAGS.get(type);
            if (replaceTags == null) {
                // Types with no entry get an empty list, so both reference panels are always
                // handed a list.
                replaceTags = new ArrayList<String>(0);    
            }
            form.cmdsRef.setReplacements(replaceTags);
            form.promptsRef.setReplacements(replaceTags);
            
            if (type.equals("ACTIVE_CONFIG")) {
            	log.debug("typeChanged: disabling commands tab");
            	form.b_cmdsTab.setEnabled(false);
            } else {
            	log.debug("typeChanged: enabling commands tab");
            	form.b_cmdsTab.setEnabled(true);
            }
            
            String optionFormCls = SdkTypeDefs.CLI_TYPE_OPTION_FORMS.get(type);
            if (transaction != null) {
                log.debug("Transaction options: " + transaction.getOptions());
            }
            // With no option form for the type, every drop-in is removed and optionForm is set to
            // null, so applyClicked stores null options and isEditorValid skips the option check.
            if (optionFormCls == null) {
                if (optionForm != null) {
                    form.optionsDropin.removeDropInPanel(optionForm);
                }
                form.f_optionsTab.setEnabled(false);
                form.optionsDropin.removeAllDropInPanels();
                optionForm = null;
            } else {
                form.f_optionsTab.setEnabled(true);
                if (optionForm != null) {
                    form.optionsDropin.removeDropInPanel(optionForm);
                }
                // A new panel is created on every type change and loaded from the transaction's
                // stored options, or null during an add; edits made in the previous option panel
                // are dropped with it.
                optionForm = (IDataForm) form.optionsDropin.addDropInPanel(optionFormCls);
                optionForm.setData(transaction == null ? null : transaction.getOptions());
                form.optionsDropin.showPanel(optionForm);
            }            

            boolean isSetup = type.equals("SETUP") || type.equals("ACTIVE_CONFIG");
            buildSetupTransList(isSetup);
            form.fldUseNewSession.setEnabled(!isSetup);
            form.fldHostMayClose.setEnabled(!isSetup);
            form.fldSetupTrans.setEnabled(!isSetup);
            
        } catch (Exception e) {
        	GuiUtil.showError(form, e);
        } 
    }
    
}
