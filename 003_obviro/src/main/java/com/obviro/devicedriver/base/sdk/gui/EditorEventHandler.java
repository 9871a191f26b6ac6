/*
 * Ties the editor's menu, node tree, progress bar and label to one driver being edited at a time,
 * held in data, and to the panel shown for the selected tree node. init must run before anything
 * else: it captures the base window title, loads the global settings, reads the access mode and
 * creates the shared progress notifier. Opening, creating and exiting all go through closeDriver,
 * which lets the shown panel accept its edits and offers a save. setDriver and closeDriver then
 * call driverChanged so the title, label, tree and menu match whether a driver is open. Every
 * change of panel first asks commitPanel, so a panel whose data is not valid stays shown.
 */
package com.obviro.devicedriver.base.sdk.gui;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.IOWExplorerStyleInfo;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGProgressBar;
import com.obviro.devicedriver.base.profile.ProfileLoader;
import com.obviro.devicedriver.base.sdk.BuildHandler;
import com.obviro.devicedriver.base.sdk.DialogUtil;
import com.obviro.devicedriver.base.sdk.DriverDocGen;
import com.obviro.devicedriver.base.sdk.LicenseChecker;
import com.obviro.devicedriver.base.sdk.ProfileSchemaMigration;
import com.obviro.devicedriver.base.sdk.SaveRunner;
import com.obviro.devicedriver.base.sdk.SdkFileHelper;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.redcell.ddi.common.IDataForm;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.profile.Vendor;
import com.obviro.redcell.devicedriver.base.sdk.BuildOptions;
import com.obviro.redcell.devicedriver.base.sdk.GlobalSettings;
import com.obviro.redcell.devicedriver.base.sdk.SdkEditData;
import com.obviro.redcell.devicedriver.base.sdk.SessionData;
import com.obviro.redcell.devicedriver.base.sdk.SnmpAuth;
import com.obviro.redcell.devicedriver.base.sdk.widgets.NewDriverData;
import com.obviro.redcell.devicedriver.base.sdk.widgets.OpenDriverResponse;
import com.obviro.runtime.OWBaseVector;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Window;
import java.io.File;
import java.util.Hashtable;

import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

/**
 * Dispatcher of the driver editor: runs the action of each menu item (by its value) and shows the
 * panel of each tree node (its value is the panel's form name) on the driver being edited.
 */
public class EditorEventHandler
{
    private static Logger log = Logger.getLogger(EditorEventHandler.class);

    /** menu styles of the items that need an open driver */
    private static final String[] DRIVER_MENU_STYLES = {"FileSaveStyle", "FileCloseStyle", "BuildStyle", "BuildDdpStyle", "BuildSeedStyle", "BuildDocStyle"};

    /**
     * Shared across instances and null until init runs; background tasks reach it through
     * getProgressNotifier.
     */
    private static IProgressNotifier notifier = null;

    private IOWFormLauncher launcher;
    private OWFCParentPanel frame;
    private IOWGDataWidget menu;
    private IOWGDataWidget tree;
    private IOWGProgressBar progress;
    private IOWGLabel label;
    /**
     * The window title as it was at init; driverChanged appends the open driver's name to it.
     */
    private String title;

    private GlobalSettings global;
    private int accessMode;
    /**
     * Null while no driver is open; setDriver replaces it and closeDriver clears it.
     */
    private SdkEditData data = null;
    /**
     * Set after the first showForm, so the saved bounds are applied only once.
     */
    private boolean shown = false;

    /** the panel shown for the tree node panelNode */
    private Object panel = null;
    /**
     * Set together after a panel is shown, and cleared together by removePanel.
     */
    private IOWExplorerNodeContainer panelNode = null;

    /**
     * Only stores the widgets; init must be called before the handler is used, since most methods
     * need global and title.
     */
    public EditorEventHandler(IOWFormLauncher pLauncher, OWFCParentPanel pFrame, IOWGDataWidget pMenu,
            IOWGDataWidget pTree, IOWGProgressBar pProgress, IOWGLabel pLabel)
    {
        launcher = pLauncher;
        frame = pFrame;
        menu = pMenu;
        tree = pTree;
        progress = pProgress;
        label = pLabel;
    }

    /**
     * @return the notifier that shows background progress in the editor's progress bar and label
     */
    public static IProgressNotifier getProgressNotifier()
    {
        return notifier;
    }

    public void init()
    {
        title = frame.getTitle();
        notifier = new ProgressNotifier();
        global = SdkFileHelper.loadGlobalSettings();
        accessMode = new LicenseChecker().getAccessMode();
        log.debug("init: access mode " + accessMode);
        // No driver is open yet, so this disables the tree and the driver menu items.
        driverChanged();
    }

    /**
     * On the first show: places the window where it was left.
     */
    public void showForm() throws Exception
    {
        Window _window = SwingUtilities.getWindowAncestor(frame);
        // A saved width or height of zero or less means no bounds were stored, so the window keeps
        // its default place.
        if (!shown && _window != null && global.getFrameWidth() > 0 && global.getFrameHeight() > 0) {
            _window.setBounds(global.getFrameX(), global.getFrameY(), global.getFrameWidth(), global.getFrameHeight());
        }
        shown = true;
    }

    public void menuSelectionChanged()
    {
        // Items are matched on their value, and an unknown value does nothing; the Document item
        // is matched on its shown text instead.
        String _item = menu.getSelectedValue();
        log.debug("menuSelectionChanged: " + _item);
        try {
            if ("FILE_NEW".equals(_item)) {
                fileNew();
            } else if ("FILE_OPEN".equals(_item)) {
                fileOpen();
            } else if ("FILE_SAVE".equals(_item)) {
                fileSave();
            } else if ("FILE_CLOSE".equals(_item)) {
                closeDriver();
            } else if ("FILE_SETTINGS".equals(_item)) {
                fileSettings();
            } else if ("FILE_EXIT".equals(_item)) {
                fileExit();
            } else if ("BUILD_BUILD".equals(_item)) {
                // Build and Document first let the shown panel accept its edits, and do nothing if
                // it refuses.
                if (commitPanel()) DialogUtil.showRunnerDialog(launcher, new BuildHandler(data, null), "Build", null);
            } else if ("BUILD_DDP".equals(_item)) {
                DialogUtil.runAntTargets(launcher, data, new String[] {"release"});
            } else if ("BUILD_SEED".equals(_item)) {
                DialogUtil.runAntTargets(launcher, data, new String[] {"dbseed"});
            } else if ("Document".equals(menu.getSelectedText())) {
                if (commitPanel()) new DriverDocGen(data.getProfile()).writeDocument();
            } else if ("TOOLS_MIB_BROWSER".equals(_item)) {
                // With no driver open, the MIB browser gets a null session and a null profile.
                DialogUtil.getSelectedOid(launcher, null, data == null ? null : data.getSession(), data == null ? null : data.getProfile());
            } else if ("TOOLS_RE".equals(_item)) {
                DialogUtil.getRegExExpression(launcher, "");
            } else if ("HELP_ABOUT".equals(_item)) {
                DialogUtil.showAboutDialog(launcher);
            }
        } catch (Exception e) {
            // A failure in any action is shown as an error dialog instead of being passed to the
            // caller.
            GuiUtil.showError(frame, e);
        }
    }

    /**
     * Shows the panel of the selected tree node with the driver being edited. The panel shown
     * before must accept its edits first, else its node stays selected.
     */
    public void treeSelectionChanged()
    {
        IOWExplorerNodeContainer _node = tree.getSelectedNodeContainer();
        // Reselecting the node already shown does nothing. If the reselect of panelNode below
        // triggers this method again, it also returns here at once.
        if (_node == null || _node == panelNode) {
            return;
        }
        String _form = _node.getNode().getValue();
        // Nothing is shown without an open driver, or for a node that names no form.
        if (data == null || GuiUtil.isEmpty(_form)) {
            return;
        }
        if (!commitPanel()) {
            // The invalid panel stays, and the tree is put back on its node.
            tree.selectNode(panelNode);
            return;
        }
        try {
            // The old panel is removed before the new one is shown. panelNode is set only after
            // showPanel returns, so a failed show leaves no panel recorded.
            removePanel();
            panel = launcher.showPanel(new Object[] {_form, new Hashtable<String, Object>()});
            panelNode = _node;
            // Only IDataForm panels are given the driver; other panels get just the form name and
            // an empty parameter table.
            if (panel instanceof IDataForm) {
                ((IDataForm) panel).setData(data);
            }
        } catch (Exception e) {
            GuiUtil.showError(frame, e);
        }
    }

    public void fileExit()
    {
        // If the driver cannot be closed, because of an invalid panel or a refused save, the
        // editor stays open.
        if (!closeDriver()) {
            return;
        }
        try {
            // The window bounds are stored so showForm can restore them next time; a failure here
            // is reported but does not stop the exit.
            Window _window = SwingUtilities.getWindowAncestor(frame);
            if (_window != null) {
                Rectangle _bounds = _window.getBounds();
                global.setFrameX(_bounds.x);
                global.setFrameY(_bounds.y);
                global.setFrameWidth(_bounds.width);
                global.setFrameHeight(_bounds.height);
            }
            SdkFileHelper.saveGlobalSettings(global);
        } catch (Exception e) {
            GuiUtil.showError(frame, e);
        }
        // Under a form controller the session is logged off; run on its own, the JVM exits.
        if (frame.getFormController() != null) {
            frame.getFormController().logoff();
        } else {
            System.exit(0);
        }
    }

    private void fileNew() throws Exception
    {
        if (!closeDriver()) {
            return;
        }
        NewDriverData _new = DialogUtil.getNewDriverData(launcher, accessMode);
        if (_new.getCancelled()) {
            return;
        }
        Profile _profile = new Profile();
        _profile.setName(_new.getName());
        // The app code is the name upper-cased, so a name of drv1 gives DRV1.
        _profile.setAppCode(_new.getName().toUpperCase());
        _profile.setDescription(_new.getDescription());
        _profile.setType(_new.getType());
        Vendor _vendor = new Vendor();
        _vendor.setName(_new.getVendor());
        // The enterprise ID is stored without surrounding spaces.
        _vendor.setEnterpriseId(_new.getEnterpriseID().trim());
        _profile.setVendor(_vendor);
        new ProfileSchemaMigration(_profile).migrate();

        // The session starts from the defaults. Only the version numbers change, plus a single
        // SNMP credential when the dialog gave one.
        SessionData _session = SdkFileHelper.getDefaultSession();
        _session.getBuildInfo().setMajorVer(String.valueOf(_new.getMajorVer()));
        _session.getBuildInfo().setMinorVer(String.valueOf(_new.getMinorVer()));
        if (_new.getAuth() != null) {
            OWBaseVector<SnmpAuth> _creds = new OWBaseVector<SnmpAuth>(SnmpAuth.class);
            _creds.add(_new.getAuth());
            _session.setSnmpCredentials(_creds);
        }
        setDriver(_profile, _session, true);
        // The new driver is saved at once, before any further edit.
        fileSave();
    }

    private void fileOpen() throws Exception
    {
        if (!closeDriver()) {
            return;
        }
        OpenDriverResponse _resp = DialogUtil.openDriver(launcher, accessMode);
        if (_resp.getCancelled()) {
            return;
        }
        // The open dialog can ask for a new driver instead; closeDriver inside fileNew then
        // returns at once, since data is already null.
        if (_resp.getCreateNewDriver()) {
            fileNew();
        } else {
            Profile _profile = ProfileLoader.load(new File(_resp.getProfilePath()));
            // The session is read for the loaded profile, and the driver is marked as not new.
            setDriver(_profile, SdkFileHelper.getSessionData(_profile), false);
        }
    }

    private void fileSave() throws Exception
    {
        // Returns quietly when no driver is open or when the shown panel rejects its edits.
        if (data == null || !commitPanel()) {
            return;
        }
        Profile _profile = data.getProfile();
        // A read-only session file stops the save with a warning that names its path; closeDriver
        // checks the same condition to keep the driver open.
        if (!SdkFileHelper.isSessionFileWriteable(_profile)) {
            GuiUtil.showWarning(frame, GuiUtil.MSG_NBR_CHECKOUT_FILE, SdkFileHelper.getSessionFile(_profile).getAbsolutePath());
            return;
        }
        DialogUtil.showRunnerDialog(launcher, new SaveRunner(data), "Save " + _profile.getName(), null);
        // After the save dialog the driver is no longer new, and driverChanged refreshes the title
        // and label.
        data.setNew(false);
        driverChanged();
    }

    private void fileSettings() throws Exception
    {
        DialogUtil.showSettings(launcher, global);
        // Settings are written as soon as the dialog closes.
        SdkFileHelper.saveGlobalSettings(global);
    }

    /**
     * Closes the driver being edited, saving it first when the user asks to.
     * 
     * @return false when the panel shown does not accept its edits, or the save asked for is refused
     *         or throws
     */
    private boolean closeDriver()
    {
        // With nothing open, closing always succeeds.
        if (data == null) {
            return true;
        }
        if (!commitPanel()) {
            return false;
        }
        try {
            if (GuiUtil.showConfirm(frame, GuiUtil.MSG_NBR_SAVE_B4_CLOSE, data.getProfile().getName())) {
                fileSave();
                // fileSave returns without error on a read-only session file, so this check keeps
                // the driver open rather than closing one that was not saved.
                if (!SdkFileHelper.isSessionFileWriteable(data.getProfile())) {
                    return false;
                }
            }
        } catch (Exception e) {
            GuiUtil.showError(frame, e);
            return false;
        }
        // The panel is removed before data is cleared, so no panel is left holding the closed
        // driver.
        removePanel();
        data = null;
        driverChanged();
        return true;
    }

    private void setDriver(Profile pProfile, SessionData pSession, boolean pNew)
    {
        // Each driver gets a fresh edit state with new build options; global and accessMode are
        // shared with it.
        data = new SdkEditData();
        data.setProfile(pProfile);
        data.setSession(pSession);
        data.setGlobal(global);
        data.setAccessMode(accessMode);
        data.setBuildOptions(new BuildOptions());
        data.setNew(pNew);
        // driverChanged enables the tree before a node is selected.
        driverChanged();
        tree.expandAllNodes();
        // The tree's root must have at least one child, and its first child is the node shown.
        IOWExplorerNodeContainer _first = (IOWExplorerNodeContainer) tree.getRoot().getChildren().get(0);
        tree.selectNode(_first);
        // Called directly so the first panel is shown whatever selectNode does. panelNode is null
        // after closeDriver, so the first check does not skip the node.
        treeSelectionChanged();
    }

    /** the panel shown takes its edits into the profile */
    private boolean commitPanel()
    {
        // True when no panel is shown or the shown panel is not an IDataForm; otherwise the
        // panel's isDataValid decides.
        return !(panel instanceof IDataForm) || ((IDataForm) panel).isDataValid();
    }

    private void removePanel()
    {
        if (panel != null) {
            // The launcher removes the panel by its class name.
            launcher.removePanel(panel.getClass().getName(), "");
        }
        panel = null;
        panelNode = null;
    }

    /** sets the title, the label, the tree and the menu items for the driver now open (or none) */
    private void driverChanged()
    {
        boolean _open = data != null;
        // For example, a base title of Editor and a driver named drv1 give Editor - drv1.
        String _name = _open ? title + " - " + data.getProfile().getName() : title;
        Window _window = SwingUtilities.getWindowAncestor(frame);
        if (_window instanceof Frame) {
            ((Frame) _window).setTitle(_name);
        }
        label.setText(_open ? data.getProfile().getName() + ": " + data.getProfile().getDescription() : "Device Driver Editor");
        // With no driver open, the tree loses its selection and is then disabled.
        if (!_open) {
            tree.clearSelection();
        }
        tree.setEnabled(_open);
        for (String _style : DRIVER_MENU_STYLES) {
            IOWExplorerStyleInfo _info = menu.getStyle(_style);
            if (_info != null) {
                _info.setEnabled(_open);
            }
        }
        // refresh applies the enabled state of the styles to the menu items.
        menu.refresh();
    }

    /** shows progress in the progress bar and the status in the label, on the event thread */
    private class ProgressNotifier implements IProgressNotifier
    {
        /**
         * Kept from starting, for the percentage in step and the reset in finished.
         */
        private int min, max;

        public void starting(int pMin, int pMax)
        {
            min = pMin;
            max = pMax;
            // All widget updates go through invokeLater, so the notifier may be called from a
            // worker thread.
            SwingUtilities.invokeLater(() -> {
                progress.setMinimum(pMin);
                progress.setMaximum(pMax);
                progress.setValue(pMin);
            });
        }

        public void step(int pPosition, String pStatus)
        {
            SwingUtilities.invokeLater(() -> {
                progress.setValue(pPosition);
                // For example, min 0, max 200 and position 50 give 25%. When max is not above min,
                // 100% is shown and no division by zero happens.
                progress.setString((max > min ? (pPosition - min) * 100 / (max - min) : 100) + "%");
                label.setText(pStatus);
            });
        }

        public void finished()
        {
            SwingUtilities.invokeLater(() -> {
                progress.setValue(min);
                progress.setString("0%");
                // driverChanged puts the driver's name and description back into the label that
                // step overwrote.
                driverChanged();
            });
        }
    }
}
