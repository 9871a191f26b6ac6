package com.obviro.devicedriver.base.sdk.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.devicedriver.base.profile.ProfileLoader;
import com.obviro.devicedriver.base.sdk.DialogUtil;
import com.obviro.devicedriver.base.sdk.IBuildLogger;
import com.obviro.devicedriver.base.sdk.IRunnerDialog;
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
import com.obviro.runtime.OWFCParentApplication;
import com.obviro.runtime.OWRuntimeAppUtil;

import java.io.File;
import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Hashtable;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.JPanel;

import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The driver editor's menu and tree through its handler, with the user's answers given to its dialogs. */
public class EditorEventHandlerTest {
    private static final String EDITOR = "com.obviro.redcell.devicedriver.base.sdk.editor.EditDriverFrame";
    private static final String PROFILE = "owareapps/edtest/server/conf/profile.xml";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private String root;
    private final StringWriter logged = new StringWriter();
    private final WriterAppender appender = new WriterAppender(new SimpleLayout(), logged);
    private final Launcher launcher = new Launcher();
    private final OWFCParentPanel frame = new OWFCParentPanel();
    private boolean loggedOff;
    private EditDriverFrameGENERIC editor;
    private EditorEventHandler handler;

    @Before
    public void setUp() {
        root = System.getProperty("oware.user.root");
        System.setProperty("oware.user.root", tmp.getRoot().getPath());
        Logger.getRootLogger().addAppender(appender);
        editor = (EditDriverFrameGENERIC) OWRuntimeAppUtil.createForm(EDITOR, null);
        frame.setFormController(new OWFCParentApplication("JAVAGUI") {
            public boolean logon(boolean p) { return true; }
            public void logoff() { loggedOff = true; }
            public void initGUI() { }
            public void formControllerSet() { }
            public void setCurrentFormIndex(int p) { }
            public void setBusy(boolean p) { }
            public void setFormIcon(OWImageInfo p) { }
        }, true);
        handler = new EditorEventHandler(launcher, frame, editor.menu, editor.tree, editor.progress, editor.lblMsg);
        handler.init();
    }

    @After
    public void tearDown() {
        Logger.getRootLogger().removeAppender(appender);
        if (root == null) {
            System.clearProperty("oware.user.root");
        } else {
            System.setProperty("oware.user.root", root);
        }
    }

    @Test
    public void editorStartsWithItsMenuAndTreeAndNoDriver() {
        OWRuntimeAppUtil.initForm(editor);
        assertEquals("[File, Build, Tools, Help]", editor.menu.getRoot().getChildren().toString());
        assertEquals("[Driver Setup, SNMP Interface, CLI Interface, Redcell Integration, Driver Testing, Legacy]",
                editor.tree.getRoot().getChildren().toString());
        assertFalse(editor.tree.isEnabled());
        assertFalse(editor.menu.getStyle("FileSaveStyle").isEnabled());
        assertEquals("Device Driver Editor", editor.lblMsg.getText());
        assertFalse(logged.toString(), logged.toString().contains("ERROR"));
    }

    @Test
    public void fileNewRefusesABadNameAndCreatesTheDriver() {
        launcher.answers.add(f -> {
            NewDriverDialogGENERIC d = (NewDriverDialogGENERIC) f;
            d.fldName.setText("Bad Name");
            trigger(d, "OkTrg");
            assertFalse(launcher.closed);
            assertTrue(logged.toString().contains("DD_Dialogs-21 [name]"));
            d.fldName.setText("edtest");
            d.fldVendor.setText("Acme");
            trigger(d, "OkTrg");
            assertTrue(launcher.closed);
        });
        menu("FILE_NEW");
        for (String _file : new String[] {PROFILE, "owareapps/edtest/lib/interfaces.ddi", "owareapps/edtest/lib/profile_msgs.properties",
                "oware/prefs/user/com/obviro/ddbase/edtest/session.xml"}) {
            assertTrue(_file, new File(tmp.getRoot(), _file).exists());
        }
        assertEquals("Acme", ProfileLoader.load(new File(tmp.getRoot(), PROFILE)).getVendor().getName());
        assertEquals("edtest: My Device Driver", editor.lblMsg.getText());
        assertTrue(editor.tree.isEnabled());
        assertEquals("com.obviro.redcell.devicedriver.base.sdk.SetupPanel", launcher.forms.get(launcher.forms.size() - 1));
    }

    @Test
    public void fileSaveWritesWhatThePanelShownAccepts() {
        newDriver();
        editor.tree.selectNode(editor.tree.getNodeContainerByPath(new Object[] {"com.obviro.redcell.devicedriver.base.sdk.GeneralPanel", "value"}));
        handler.treeSelectionChanged();
        GeneralPanelGENERIC _panel = (GeneralPanelGENERIC) launcher.panel;
        _panel.fldDescription.setText("Edited");
        menu("FILE_SAVE");
        assertTrue(logged.toString().contains("DD_Dialogs-7 [os name]"));
        assertEquals("My Device Driver", ProfileLoader.load(new File(tmp.getRoot(), PROFILE)).getDescription());
        _panel.fldOsName.setText("IOS");
        menu("FILE_SAVE");
        Profile _saved = ProfileLoader.load(new File(tmp.getRoot(), PROFILE));
        assertEquals("Edited", _saved.getDescription());
        assertEquals("IOS", _saved.getOsName());
        assertEquals("edtest: Edited", editor.lblMsg.getText());
    }

    @Test
    public void fileOpenListsOnlyWhatTheLicenceAllowsAndOpensTheDriverChosen() {
        newDriver();
        menu("FILE_CLOSE");
        launcher.answers.add(f -> {
            assertEquals(0, ((OpenDriverDialogGENERIC) f).table.getRoot().getChildren().size());
            trigger(f, "cancelTrg");
        });
        menu("FILE_OPEN");
        assertEquals("Device Driver Editor", editor.lblMsg.getText());
        launcher.answers.add(f -> {
            OpenDriverResponse _resp = (OpenDriverResponse) ((IDataForm) f).getData();
            _resp.setCancelled(false);
            _resp.setProfilePath(new File(tmp.getRoot(), PROFILE).getPath());
        });
        menu("FILE_OPEN");
        assertEquals("edtest: My Device Driver", editor.lblMsg.getText());
        assertTrue(editor.menu.getStyle("FileSaveStyle").isEnabled());
    }

    @Test
    public void fileSettingsSavesTheDefaultDriver() {
        newDriver();
        new File(tmp.getRoot(), "owareapps/edtest/src").mkdirs();
        launcher.answers.add(f -> {
            GuiUtil.selectNodeByValue(((GlobalPanelGENERIC) f).fldDefaultDriver, "edtest");
            trigger(f, "saveTrg");
        });
        menu("FILE_SETTINGS");
        assertEquals("edtest", SdkFileHelper.loadGlobalSettings().getDefaultDriver());
    }

    @Test
    public void fileCloseAndExit() {
        newDriver();
        menu("FILE_CLOSE");
        assertEquals("Device Driver Editor", editor.lblMsg.getText());
        assertFalse(editor.tree.isEnabled());
        assertFalse(editor.menu.getStyle("FileCloseStyle").isEnabled());
        menu("FILE_EXIT");
        assertTrue(loggedOff);
        assertTrue(SdkFileHelper.getGlobalSettingsFile().exists());
    }

    @Test
    public void toolsRegularExpressionTesterMatchesTheTarget() {
        launcher.answers.add(f -> {
            RegExTestDialogGENERIC d = (RegExTestDialogGENERIC) f;
            d.regExText.setText(".*ver(\\d+)\\.(\\d+).*");
            d.fldTarget.setText("IOS ver12.4 build");
            trigger(d, "testTrg");
            assertEquals("Expression matched target.", d.fldResultOk.getText());
            d.fldTarget.setText("IOS 12.4");
            trigger(d, "testTrg");
            assertEquals("Expression did NOT match target.", d.fldResultFailed.getText());
        });
        menu("TOOLS_RE");
        assertTrue(launcher.answers.isEmpty());
    }

    @Test
    public void toolsMibBrowserAndHelpAbout() {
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
        assertEquals(0, new LicenseChecker().getAccessMode());
        new File(tmp.getRoot(), "license.xml").createNewFile();
        assertEquals(0, new LicenseChecker().getAccessMode());
    }

    @Test
    public void newDriverNameRules() throws Exception {
        new File(tmp.getRoot(), "owareapps/taken").mkdirs();
        NewDriverData _data = new NewDriverData();
        Hashtable<String, Object> _props = new Hashtable<String, Object>();
        _props.put("DATA", _data);
        NewDriverDialogGENERIC d = (NewDriverDialogGENERIC) OWRuntimeAppUtil.createForm(DialogUtil.NEW_DRIVER_DIALOG, _props);
        OWRuntimeAppUtil.initForm(d);
        d.onShow();
        d.fldDescription.setText("A driver");
        d.fldVendor.setText("Acme");
        d.fldMajorVer.setText("1");
        d.fldMinorVer.setText("0");
        String[][] _refused = {{"", "7 [name]"}, {"ab", "22 [name, 3]"}, {"abcdefghijklmnopqrstuvwxyz", "46 [name, 25 characters]"},
                {"Cisco", "21 [name]"}, {"my-drv", "21 [name]"}, {"taken", "18 [name, directory name]"}};
        for (String[] _case : _refused) {
            d.fldName.setText(_case[0]);
            assertFalse(_case[0], d.isDataValid());
            assertTrue(_case[1], logged.toString().endsWith("DD_Dialogs-" + _case[1] + System.lineSeparator()));
        }
        d.fldName.setText("cisco2");
        d.fldIpAddr.setText("127.0.0.1");
        assertFalse(d.isDataValid());
        assertTrue(logged.toString().contains("DD_Dialogs-7 [Enterprise #]"));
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
        new ProfileSchemaMigration(_profile).migrate();
        assertTrue(new ProfileHandler(_profile).save(null));
        Profile _loaded = ProfileLoader.load(new File(tmp.getRoot(), "owareapps/rt/server/conf/profile.xml"));
        assertEquals("Round trip", _loaded.getDescription());
        assertEquals("Codeless", _loaded.getType());
        assertEquals("9", _loaded.getVendor().getEnterpriseId());
        assertEquals(".1.3.6.1.4.1.9.1.1", _loaded.getModels().get(0).getSysObjectId());
        assertEquals("Round trip", SdkFileHelper.getProfile("rt").getDescription());

        SessionData _session = SdkFileHelper.getDefaultSession();
        _session.setLastMibDir("/mibs");
        _session.setMibsLoaded(true);
        SdkFileHelper.saveSessionData(_session, _profile, null);
        assertTrue(_session.getMibsLoaded());
        SessionData _read = SdkFileHelper.getSessionData(_profile);
        assertEquals("/mibs", _read.getLastMibDir());
        assertEquals("SNMP Default", _read.getSnmpCredentials(0).getName());
        assertFalse(_read.getMibsLoaded());
    }

    /** creates the driver edtest through File > New */
    private void newDriver() {
        launcher.answers.add(f -> {
            ((NewDriverDialogGENERIC) f).fldName.setText("edtest");
            ((NewDriverDialogGENERIC) f).fldVendor.setText("Acme");
            trigger(f, "OkTrg");
        });
        menu("FILE_NEW");
    }

    private void menu(String pValue) {
        IOWExplorerNodeContainer _item = editor.menu.getNodeContainerByPath(new Object[] {pValue, "value"});
        editor.menu.selectNode(_item);
        handler.menuSelectionChanged();
    }

    private static void trigger(OWFCParentPanel pForm, String pTrigger) {
        try {
            pForm.handleTrigger(pTrigger);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The host's form launcher, and the user answering each dialog it shows; runners run at once. */
    private class Launcher extends JPanel implements IOWFormLauncher {
        final Deque<Consumer<OWFCParentPanel>> answers = new ArrayDeque<Consumer<OWFCParentPanel>>();
        final List<String> forms = new ArrayList<String>();
        boolean closed;
        Object panel;

        private OWFCParentPanel open(Object[] pFormAndProperties) {
            forms.add((String) pFormAndProperties[0]);
            OWFCParentPanel _form = OWRuntimeAppUtil.createForm((String) pFormAndProperties[0], (Hashtable) pFormAndProperties[1]);
            _form.setFormLauncher(this);
            OWRuntimeAppUtil.initForm(_form);
            _form.onShow();
            return _form;
        }

        public void showDialog(Object[] pFormAndProperties) {
            IRunnerDialog _runner = (IRunnerDialog) ((Hashtable) pFormAndProperties[1]).get("RUNNER");
            if (_runner != null) {
                _runner.setBuildLogger((IBuildLogger) Proxy.newProxyInstance(getClass().getClassLoader(),
                        new Class[] {IBuildLogger.class}, (p, m, a) -> null));
                _runner.run();
                return;
            }
            closed = false;
            answers.removeFirst().accept(open(pFormAndProperties));
        }

        public Object showPanel(Object[] pFormAndProperties) {
            return panel = open(pFormAndProperties);
        }

        public void removePanel(String pFormName, String pId) { }
        public void removePanel(Object[] pFormAndId) { }
        public void closeSelectedPanelContainer() { closed = true; }
    }
}
