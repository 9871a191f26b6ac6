/*
 * Drives the device driver editor through EditorEventHandler by selecting menu items and tree
 * nodes as a user would. The EditorFixture rule supplies a fresh editor, a temporary
 * oware.user.root and a form launcher for each test. Dialogs are answered by lambdas queued on
 * launcher.answers before the menu item that opens them; each lambda receives the shown form,
 * fills its fields and fires its triggers. Results are read from files written under the temporary
 * root, the editor's status label and menu states, and the log text captured in ed.logged, where
 * the editor's validation messages appear.
 */
package com.obviro.devicedriver.base.sdk.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.devicedriver.base.profile.ProfileLoader;
import com.obviro.devicedriver.base.sdk.DialogUtil;
import com.obviro.devicedriver.base.sdk.LicenseChecker;
import com.obviro.devicedriver.base.sdk.ProfileSchemaMigration;
import com.obviro.devicedriver.base.sdk.SdkFileHelper;
import com.obviro.devicedriver.base.sdk.files.ProfileHandler;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.redcell.ddi.common.IDataForm;
import com.obviro.redcell.devicedriver.base.profile.Model;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.profile.Vendor;
import com.obviro.redcell.devicedriver.base.sdk.GeneralPanelGENERIC;
import com.obviro.redcell.devicedriver.base.sdk.GlobalPanelGENERIC;
import com.obviro.redcell.devicedriver.base.sdk.SessionData;
import com.obviro.redcell.devicedriver.base.sdk.editor.EditDriverFrameGENERIC;
import com.obviro.redcell.devicedriver.base.sdk.widgets.AboutDialogGENERIC;
import com.obviro.redcell.devicedriver.base.sdk.widgets.NewDriverData;
import com.obviro.redcell.devicedriver.base.sdk.widgets.NewDriverDialogGENERIC;
import com.obviro.redcell.devicedriver.base.sdk.widgets.OpenDriverDialogGENERIC;
import com.obviro.redcell.devicedriver.base.sdk.widgets.OpenDriverResponse;
import com.obviro.redcell.devicedriver.base.sdk.widgets.RegExTestDialogGENERIC;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWRuntimeAppUtil;

import java.io.File;
import java.util.Hashtable;


import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

/** The driver editor's menu and tree through its handler, with the user's answers given to its dialogs. */
public class EditorEventHandlerTest {
    /**
     * Path, relative to the temporary root, of the profile that File > New writes for a driver
     * named edtest.
     */
    private static final String PROFILE = "owareapps/edtest/server/conf/profile.xml";

    @Rule
    public EditorFixture ed = new EditorFixture();
    private EditDriverFrameGENERIC editor;
    private EditorFixture.Launcher launcher;

    @Before
    public void setUp() {
        editor = ed.editor;
        launcher = ed.launcher;
    }

    @Test
    public void editorStartsWithItsMenuAndTreeAndNoDriver() {
        OWRuntimeAppUtil.initForm(editor);
        // Menu and tree contents are compared through their children's toString, so labels and
        // order must match exactly.
        assertEquals("[File, Build, Tools, Help]", editor.menu.getRoot().getChildren().toString());
        assertEquals("[Driver Setup, SNMP Interface, CLI Interface, Redcell Integration, Driver Testing, Legacy]",
                editor.tree.getRoot().getChildren().toString());
        assertFalse(editor.tree.isEnabled());
        assertFalse(editor.menu.getStyle("FileSaveStyle").isEnabled());
        assertEquals("Device Driver Editor", editor.lblMsg.getText());
        // The whole captured log is the failure message, so any ERROR line is visible when this
        // fails.
        assertFalse(ed.logged.toString(), ed.logged.toString().contains("ERROR"));
    }

    @Test
    public void fileNewRefusesABadNameAndCreatesTheDriver() {
        // Answers run on this thread inside showDialog, so an assert inside the lambda fails the
        // test directly. launcher.closed tells whether the dialog asked its container to close.
        launcher.answers.add(f -> {
            NewDriverDialogGENERIC d = (NewDriverDialogGENERIC) f;
            d.fldName.setText("Bad Name");
            // "Bad Name" contains a space and is refused: the dialog stays open and the message is
            // logged. A valid name and vendor then close it.
            trigger(d, "OkTrg");
            assertFalse(launcher.closed);
            assertTrue(ed.logged.toString().contains("name contains characters that are not allowed."));
            d.fldName.setText("edtest");
            d.fldVendor.setText("Acme");
            trigger(d, "OkTrg");
            assertTrue(launcher.closed);
        });
        menu("FILE_NEW");
        // File > New writes the profile, the interface definitions, the message catalogue and the
        // per-user session file for the new driver.
        for (String _file : new String[] {PROFILE, "owareapps/edtest/lib/interfaces.ddi", "owareapps/edtest/lib/profile_msgs.properties",
                "oware/prefs/user/com/obviro/ddbase/edtest/session.xml"}) {
            assertTrue(_file, new File(ed.getRoot(), _file).exists());
        }
        assertEquals("Acme", ProfileLoader.load(new File(ed.getRoot(), PROFILE)).getVendor().getName());
        assertEquals("edtest: My Device Driver", editor.lblMsg.getText());
        assertTrue(editor.tree.isEnabled());
        assertEquals("com.obviro.redcell.devicedriver.base.sdk.SetupPanel", launcher.forms.get(launcher.forms.size() - 1));
    }

    @Test
    public void fileSaveWritesWhatThePanelShownAccepts() {
        newDriver();
        // Selecting the general panel's node and telling the handler shows that panel in
        // launcher.panel, where its fields are edited.
        editor.tree.selectNode(editor.tree.getNodeContainerByPath(new Object[] {"com.obviro.redcell.devicedriver.base.sdk.GeneralPanel", "value"}));
        ed.handler.treeSelectionChanged();
        GeneralPanelGENERIC _panel = (GeneralPanelGENERIC) launcher.panel;
        _panel.fldDescription.setText("Edited");
        // The first save is refused because the OS name is empty, and the file keeps its original
        // description. Only after the OS name is filled do the edited description and OS name
        // reach the file and the status label.
        menu("FILE_SAVE");
        assertTrue(ed.logged.toString().contains("os name is required."));
        assertEquals("My Device Driver", ProfileLoader.load(new File(ed.getRoot(), PROFILE)).getDescription());
        _panel.fldOsName.setText("IOS");
        menu("FILE_SAVE");
        Profile _saved = ProfileLoader.load(new File(ed.getRoot(), PROFILE));
        assertEquals("Edited", _saved.getDescription());
        assertEquals("IOS", _saved.getOsName());
        assertEquals("edtest: Edited", editor.lblMsg.getText());
    }

    @Test
    public void fileOpenListsOnlyWhatTheLicenceAllowsAndOpensTheDriverChosen() {
        newDriver();
        // Closing first means File > Open starts with no driver loaded.
        menu("FILE_CLOSE");
        launcher.answers.add(f -> {
            // The dialog's table is empty even though edtest exists on disk, which the cancel
            // answer then leaves unchanged.
            assertEquals(0, ((OpenDriverDialogGENERIC) f).table.getRoot().getChildren().size());
            trigger(f, "cancelTrg");
        });
        menu("FILE_OPEN");
        assertEquals("Device Driver Editor", editor.lblMsg.getText());
        launcher.answers.add(f -> {
            // The second answer skips the table and fills the dialog's OpenDriverResponse
            // directly, as if the user had named the profile file.
            OpenDriverResponse _resp = (OpenDriverResponse) ((IDataForm) f).getData();
            _resp.setCancelled(false);
            _resp.setProfilePath(new File(ed.getRoot(), PROFILE).getPath());
        });
        menu("FILE_OPEN");
        assertEquals("edtest: My Device Driver", editor.lblMsg.getText());
        assertTrue(editor.menu.getStyle("FileSaveStyle").isEnabled());
    }

    @Test
    public void fileSettingsSavesTheDefaultDriver() {
        newDriver();
        new File(ed.getRoot(), "owareapps/edtest/src").mkdirs();
        launcher.answers.add(f -> {
            GuiUtil.selectNodeByValue(((GlobalPanelGENERIC) f).fldDefaultDriver, "edtest");
            trigger(f, "saveTrg");
        });
        menu("FILE_SETTINGS");
        // The default driver is read back from the global settings file rather than from the
        // dialog.
        assertEquals("edtest", SdkFileHelper.loadGlobalSettings().getDefaultDriver());
    }

    @Test
    public void buildAndCreateDdpAfterFileNew() {
        newDriver();
        // BUILD_BUILD writes build.xml under src. BUILD_DDP then packs a .ddp named from the
        // driver name, the name in capitals and version 1.0.0.0. The build output in logLines is
        // shown if either file is missing.
        menu("BUILD_BUILD");
        assertTrue(ed.logLines.toString(), new File(ed.getRoot(), "owareapps/edtest/src/build.xml").exists());
        menu("BUILD_DDP");
        assertTrue(ed.logLines.toString(), new File(ed.getRoot(), "owareapps/edtest/build/edtest-EDTEST.1.0.0.0.ddp").exists());
    }

    @Test
    public void fileCloseAndExit() {
        newDriver();
        menu("FILE_CLOSE");
        assertEquals("Device Driver Editor", editor.lblMsg.getText());
        assertFalse(editor.tree.isEnabled());
        assertFalse(editor.menu.getStyle("FileCloseStyle").isEnabled());
        menu("FILE_EXIT");
        // File > Exit calls the controller's logoff, which the fixture records, and it leaves the
        // global settings file written.
        assertTrue(ed.loggedOff);
        assertTrue(SdkFileHelper.getGlobalSettingsFile().exists());
    }

    @Test
    public void toolsRegularExpressionTesterMatchesTheTarget() {
        launcher.answers.add(f -> {
            RegExTestDialogGENERIC d = (RegExTestDialogGENERIC) f;
            // The pattern needs "ver" directly before the digits, so "IOS ver12.4 build" matches
            // and "IOS 12.4" does not.
            d.regExText.setText(".*ver(\\d+)\\.(\\d+).*");
            d.fldTarget.setText("IOS ver12.4 build");
            trigger(d, "testTrg");
            assertEquals("Expression matched target.", d.fldResultOk.getText());
            d.fldTarget.setText("IOS 12.4");
            trigger(d, "testTrg");
            assertEquals("Expression did NOT match target.", d.fldResultFailed.getText());
        });
        menu("TOOLS_RE");
        // An empty queue proves the dialog was really shown and its answer ran.
        assertTrue(launcher.answers.isEmpty());
    }

    @Test
    public void toolsMibBrowserAndHelpAbout() {
        // The MIB browser shows the OID selection dialog, cancelled here. launcher.forms records
        // each dialog in the order it was shown.
        launcher.answers.add(f -> trigger(f, "cancelTrg"));
        menu("TOOLS_MIB_BROWSER");
        launcher.answers.add(f -> assertTrue(((AboutDialogGENERIC) f).fldText.getText().contains("Version: 7.4.0.1148")));
        menu("HELP_ABOUT");
        assertEquals(DialogUtil.OID_SELECTION_DIALOG, launcher.forms.get(0));
        assertEquals(DialogUtil.ABOUT_DIALOG, launcher.forms.get(1));
        assertTrue(launcher.answers.isEmpty());
    }

    @Test
    public void licenceCheckerGivesNoAccessEvenWithALicenceFile() throws Exception {
        // The access mode is 0 both before and after an empty license.xml is created under the
        // root.
        assertEquals(0, new LicenseChecker().getAccessMode());
        new File(ed.getRoot(), "license.xml").createNewFile();
        assertEquals(0, new LicenseChecker().getAccessMode());
    }

    @Test
    public void newDriverNameRules() throws Exception {
        new File(ed.getRoot(), "owareapps/taken").mkdirs();
        NewDriverData _data = new NewDriverData();
        Hashtable<String, Object> _props = new Hashtable<String, Object>();
        _props.put("DATA", _data);
        // The dialog is built directly rather than through File > New, so isDataValid can be
        // called once per name against the shared NewDriverData given as its DATA property.
        NewDriverDialogGENERIC d = (NewDriverDialogGENERIC) OWRuntimeAppUtil.createForm(DialogUtil.NEW_DRIVER_DIALOG, _props);
        OWRuntimeAppUtil.initForm(d);
        d.onShow();
        d.fldDescription.setText("A driver");
        d.fldVendor.setText("Acme");
        d.fldMajorVer.setText("1");
        d.fldMinorVer.setText("0");
        // Each refused name is paired with the message that must end the log. The cases are:
        // empty, under 3 characters, 26 letters (over the 25 allowed), disallowed characters such
        // as a hyphen, and a name whose owareapps directory already exists.
        String[][] _refused = {{"", "name is required."}, {"ab", "name must be at least 3 characters long."},
                {"abcdefghijklmnopqrstuvwxyz", "name exceeds 25 characters."}, {"Cisco", "name contains characters that are not allowed."},
                {"my-drv", "name contains characters that are not allowed."}, {"taken", "name already exists."}};
        for (String[] _case : _refused) {
            d.fldName.setText(_case[0]);
            assertFalse(_case[0], d.isDataValid());
            assertTrue(_case[1], ed.logged.toString().endsWith(_case[1] + System.lineSeparator()));
        }
        d.fldName.setText("cisco2");
        // An IP address makes an Enterprise number required. Once the address is cleared the same
        // name passes, and the data object then holds the name, is not cancelled and has no auth.
        d.fldIpAddr.setText("127.0.0.1");
        assertFalse(d.isDataValid());
        assertTrue(ed.logged.toString().contains("Enterprise # is required."));
        d.fldIpAddr.setText("");
        assertTrue(d.isDataValid());
        assertEquals("cisco2", _data.getName());
        assertFalse(_data.getCancelled());
        assertNull(_data.getAuth());
    }

    @Test
    public void profileAndSessionRoundTrip() throws Exception {
        Profile _profile = new Profile();
        _profile.setName("rt");
        _profile.setDescription("Round trip");
        _profile.setType("Codeless");
        Vendor _vendor = new Vendor();
        _vendor.setName("Acme");
        _vendor.setEnterpriseId("9");
        _profile.setVendor(_vendor);
        Model _model = new Model();
        _model.setName("RT-1");
        _model.setSysObjectId(".1.3.6.1.4.1.9.1.1");
        _profile.setModels(new OWBaseVector<Model>(Model.class));
        _profile.getModels().add(_model);
        // The migrated profile is saved under the temporary root, then read back both from its
        // file and by name through SdkFileHelper.getProfile.
        new ProfileSchemaMigration(_profile).migrate();
        assertTrue(new ProfileHandler(_profile).save(null));
        Profile _loaded = ProfileLoader.load(new File(ed.getRoot(), "owareapps/rt/server/conf/profile.xml"));
        assertEquals("Round trip", _loaded.getDescription());
        assertEquals("Codeless", _loaded.getType());
        assertEquals("9", _loaded.getVendor().getEnterpriseId());
        assertEquals(".1.3.6.1.4.1.9.1.1", _loaded.getModels().get(0).getSysObjectId());
        assertEquals("Round trip", SdkFileHelper.getProfile("rt").getDescription());

        SessionData _session = SdkFileHelper.getDefaultSession();
        _session.setLastMibDir("/mibs");
        _session.setMibsLoaded(true);
        // The object passed in still has mibsLoaded true after saving, yet the copy read back has
        // it false, so that flag does not come back from the saved session. The default SNMP
        // credential does come back.
        SdkFileHelper.saveSessionData(_session, _profile, null);
        assertTrue(_session.getMibsLoaded());
        SessionData _read = SdkFileHelper.getSessionData(_profile);
        assertEquals("/mibs", _read.getLastMibDir());
        assertEquals("SNMP Default", _read.getSnmpCredentials(0).getName());
        assertFalse(_read.getMibsLoaded());
    }

    private void newDriver() {
        ed.newDriver("edtest");
    }

    private void menu(String pValue) {
        ed.menu(pValue);
    }

    /**
     * Fires a trigger without checked exceptions, so answer lambdas can call it.
     */
    private static void trigger(OWFCParentPanel pForm, String pTrigger) {
        EditorFixture.trigger(pForm, pTrigger);
    }
}
