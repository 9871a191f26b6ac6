/*
 * Builds the driver editor and its EditorEventHandler inside a temporary folder that is made
 * oware.user.root for the test, then restores the previous root and logging afterwards. before()
 * copies the ddbase and redcell application trees from the previous root and adds a log4j appender
 * that writes every INFO-or-higher line into logged. It also wires a form controller whose form
 * launcher is the inner Launcher. Tests drive the editor through menu and node, and answer each
 * dialog by queuing a consumer on launcher.answers before the call that shows it. showDialog takes
 * those answers strictly in order, one per dialog.
 */
package com.obviro.devicedriver.base.sdk.gui;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.devicedriver.base.profile.ProfileLoader;
import com.obviro.devicedriver.base.sdk.IBuildLogger;
import com.obviro.devicedriver.base.sdk.IRunnerDialog;
import com.obviro.devicedriver.base.sdk.SdkFileHelper;
import com.obviro.devicedriver.base.sdk.files.ProfileHandler;
import com.obviro.redcell.ddi.common.IDataForm;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.sdk.editor.EditDriverFrameGENERIC;
import com.obviro.redcell.devicedriver.base.sdk.widgets.NewDriverDialogGENERIC;
import com.obviro.redcell.devicedriver.base.sdk.widgets.OpenDriverResponse;
import com.obviro.runtime.OWFCParentApplication;
import com.obviro.runtime.OWRuntimeAppUtil;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;
import java.util.stream.Stream;

import javax.swing.JPanel;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.Assert;
import org.junit.rules.TemporaryFolder;

/** The driver editor and its handler under a temporary oware.user.root, with the user's answers given to its dialogs. */
public class EditorFixture extends TemporaryFolder {
    /**
     * The form created as the editor. SDK is the prefix that turns a panel's simple name into the
     * name used for tree nodes and for builders.
     */
    public static final String EDITOR = "com.obviro.redcell.devicedriver.base.sdk.editor.EditDriverFrame";
    public static final String SDK = "com.obviro.redcell.devicedriver.base.sdk.";
    /**
     * Everything logged at INFO or above while the rule is active, as SimpleLayout "LEVEL -
     * message" lines; assertShown parses that format.
     */
    public final StringWriter logged = new StringWriter();
    private final WriterAppender appender = new WriterAppender(new SimpleLayout(), logged);
    public final Launcher launcher = new Launcher();
    public final OWFCParentPanel frame = new OWFCParentPanel();
    /**
     * Calls build runners make on their IBuildLogger, each recorded as the method name and its
     * first argument.
     */
    public final List<String> logLines = new ArrayList<String>();
    public boolean loggedOff;
    public EditDriverFrameGENERIC editor;
    public EditorEventHandler handler;
    /**
     * The oware.user.root in force before the test, or null if it was unset; after() puts it back.
     */
    private String root;
    /**
     * OWMSGQuery's own logger level before the test, which is null when it inherits; after() puts
     * it back.
     */
    private Level messages;

    @Override
    protected void before() throws Throwable {
        // TemporaryFolder.before creates the folder, so getRoot can only be used after this call.
        super.before();
        root = System.getProperty("oware.user.root");
        // The property is switched before the editor is created, so every file it writes lands in
        // the temporary folder. If root was unset, new File(null, dir) resolves dir against the
        // working directory.
        System.setProperty("oware.user.root", getRoot().getPath());
        for (String _dir : new String[] {"owareapps/ddbase", "owareapps/redcell"}) {
            copy(new File(root, _dir).toPath(), new File(getRoot(), _dir).toPath());
        }
        appender.setThreshold(Level.INFO);
        Logger.getRootLogger().addAppender(appender);
        // the messages shown without values are known by the message asked for
        messages = Logger.getLogger(OWMSGQuery.class).getLevel();
        // With OWMSGQuery at INFO, its "no message" lines reach the appender, and assertShown uses
        // them to name messages that have no text.
        Logger.getLogger(OWMSGQuery.class).setLevel(Level.INFO);
        editor = (EditDriverFrameGENERIC) OWRuntimeAppUtil.createForm(EDITOR, null);
        // The controller logs on without asking, records logoff in loggedOff and hands out
        // launcher as the current form launcher. Its other callbacks do nothing.
        frame.setFormController(new OWFCParentApplication("JAVAGUI") {
            public boolean logon(boolean p) { return true; }
            public void logoff() { loggedOff = true; }
            public void initGUI() { }
            public void formControllerSet() { }
            public void setCurrentFormIndex(int p) { }
            public void setBusy(boolean p) { }
            public void setFormIcon(OWImageInfo p) { }
            public IOWFormLauncher getCurrentFormLauncher() { return launcher; }
        }, true);
        // The handler is given the editor's own menu, tree, progress and label, so tests send
        // events through the handler and read the results from editor fields.
        handler = new EditorEventHandler(launcher, frame, editor.menu, editor.tree, editor.progress, editor.lblMsg);
        handler.init();
    }

    @Override
    protected void after() {
        // the editor remembers the last directories of all drivers: forget them (no such directory)
        SdkFileHelper.setCurrentMibDir("");
        SdkFileHelper.setCurrentImageDir("");
        Logger.getRootLogger().removeAppender(appender);
        Logger.getLogger(OWMSGQuery.class).setLevel(messages);
        // System.setProperty rejects a null value, so a root that was originally unset is cleared
        // instead.
        if (root == null) {
            System.clearProperty("oware.user.root");
        } else {
            System.setProperty("oware.user.root", root);
        }
        // Called last, so the folder is deleted only after nothing points into it any more.
        super.after();
    }

    private static void copy(Path pFrom, Path pTo) throws IOException {
        // Files.walk visits a directory before its contents, so each target directory exists
        // before files are copied into it. The try closes the stream, which holds open directory
        // handles.
        try (Stream<Path> _files = Files.walk(pFrom)) {
            for (Path _file : (Iterable<Path>) _files::iterator) {
                // Resolving the relative path as a string keeps this working when source and
                // target are on different file systems, where resolving a Path from another
                // provider would throw.
                Path _to = pTo.resolve(pFrom.relativize(_file).toString());
                if (Files.isDirectory(_file)) {
                    Files.createDirectories(_to);
                } else {
                    Files.copy(_file, _to, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    public File profileFile(String pDriver) {
        return new File(getRoot(), "owareapps/" + pDriver + "/server/conf/profile.xml");
    }

    /** creates the driver pName through File > New */
    public void newDriver(String pName) {
        // The answer must be queued before the menu call, because showDialog takes it from the
        // queue while FILE_NEW runs.
        launcher.answers.add(f -> {
            ((NewDriverDialogGENERIC) f).fldName.setText(pName);
            ((NewDriverDialogGENERIC) f).fldVendor.setText("Acme");
            trigger(f, "OkTrg");
        });
        menu("FILE_NEW");
    }

    /** a new driver of type pType (the licence offers no type, so its profile file is given one), opened through File > Open */
    public void typedDriver(String pName, String pType) throws Exception {
        typedDriver(pName, pType, p -> { });
    }

    /** as typedDriver, with the profile given more (the input made for a test) by pMore */
    public void typedDriver(String pName, String pType, Consumer<Profile> pMore) throws Exception {
        // The driver is closed before its file is rewritten and opened again, so the editor loads
        // the new type and pMore's changes from disk.
        newDriver(pName);
        menu("FILE_CLOSE");
        Profile _profile = ProfileLoader.load(profileFile(pName));
        _profile.setType(pType);
        pMore.accept(_profile);
        new ProfileHandler(_profile).save(null);
        open(pName);
    }

    /** File > Open of driver pName, the user naming its profile */
    public void open(String pName) {
        launcher.answers.add(f -> {
            OpenDriverResponse _resp = (OpenDriverResponse) ((IDataForm) f).getData();
            _resp.setCancelled(false);
            _resp.setProfilePath(profileFile(pName).getPath());
        });
        menu("FILE_OPEN");
    }

    /** saves, closes and opens driver pName again, then shows the panel of pForm */
    public <T> T reopen(String pName, String pForm) {
        // Saving first keeps the panel's edits; closing and opening then show that they come back
        // from the file.
        menu("FILE_SAVE");
        menu("FILE_CLOSE");
        open(pName);
        return node(pForm);
    }

    /** the panel pForm, shown from now on as a form that needs no yes from the user to its questions */
    public void answerYes(String pForm, Supplier<OWFCParentPanel> pBuilder) {
        // Keyed by the full class name, which is how Launcher.open looks builders up. It applies
        // to every later showing of that form.
        launcher.builders.put(SDK + pForm, pBuilder);
    }

    /** selects the tree node of the panel pForm (its simple name) and gives the panel shown */
    @SuppressWarnings("unchecked")
    public <T> T node(String pForm) {
        // Tree nodes are found by the path of the panel's full class name and "value"; the handler
        // is then told of the selection explicitly.
        editor.tree.selectNode(editor.tree.getNodeContainerByPath(new Object[] {SDK + pForm, "value"}));
        handler.treeSelectionChanged();
        // The cast is unchecked, so a wrong T fails only where the caller uses the result.
        return (T) launcher.panel;
    }

    public void menu(String pValue) {
        // Menu items are found the same way, by a value such as FILE_SAVE.
        IOWExplorerNodeContainer _item = editor.menu.getNodeContainerByPath(new Object[] {pValue, "value"});
        editor.menu.selectNode(_item);
        handler.menuSelectionChanged();
    }

    /** the message (e.g. "name is required.") is the last one shown; one without values that the catalogue lacks is shown as its key */
    public void assertShown(String pMessage) {
        String _shown = null, _key = null;
        // Lines are scanned in order, so _shown ends as the last warning. A "no message" line sets
        // the key used when a later warning ends in ": null". For "WARN - Warning: name is
        // required." the text after the first ": " gives "name is required.".
        for (String _line : logged.toString().split("\\R")) {
            if (_line.startsWith("INFO - no message ")) {
                _key = _line.substring("INFO - no message ".length());
            } else if (_line.startsWith("WARN - Warning: ") || _line.startsWith("WARN - Error Occurred: ")) {
                _shown = _line.endsWith(": null") ? _key : _line.substring(_line.indexOf(": ") + 2);
            }
        }
        // If no warning line was logged at all, _shown stays null and the assertion fails against
        // pMessage.
        Assert.assertEquals(pMessage, _shown);
    }

    public static void trigger(OWFCParentPanel pForm, String pTrigger) {
        try {
            // Checked exceptions from the form are wrapped in RuntimeException, because answer
            // lambdas cannot throw them.
            pForm.handleTrigger(pTrigger);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The host's form launcher, and the user answering each dialog it shows; runners run at once. */
    public class Launcher extends JPanel implements IOWFormLauncher {
        /**
         * One consumer per dialog, used first in, first out. A dialog shown with none queued makes
         * removeFirst throw NoSuchElementException.
         */
        public final Deque<Consumer<OWFCParentPanel>> answers = new ArrayDeque<Consumer<OWFCParentPanel>>();
        /**
         * Names of every form opened, dialogs and panels alike, in the order shown.
         */
        public final List<String> forms = new ArrayList<String>();
        /** forms built by the test instead, e.g. one whose questions (GuiUtil.showConfirm) the user answers yes */
        public final Map<String, Supplier<OWFCParentPanel>> builders = new HashMap<String, Supplier<OWFCParentPanel>>();
        /**
         * Reset before each dialog and set when the form asks its container to close.
         */
        public boolean closed;
        /**
         * The form most recently shown through showPanel.
         */
        public Object panel;

        private OWFCParentPanel open(Object[] pFormAndProperties) {
            forms.add((String) pFormAndProperties[0]);
            Supplier<OWFCParentPanel> _builder = builders.get(pFormAndProperties[0]);
            // A builder registered under the form name replaces normal creation, and the form's
            // properties are then not passed on.
            OWFCParentPanel _form = _builder != null ? _builder.get()
                    : OWRuntimeAppUtil.createForm((String) pFormAndProperties[0], (Hashtable) pFormAndProperties[1]);
            // Every form shares the frame's controller and this launcher, so dialogs opened from
            // inside a form come back here too.
            _form.setFormController(frame.getFormController(), true);
            _form.setFormLauncher(this);
            OWRuntimeAppUtil.initForm(_form);
            _form.onShow();
            return _form;
        }

        public void showDialog(Object[] pFormAndProperties) {
            // Runner dialogs, such as the build's, are not shown. Their logger is replaced by a
            // proxy that records calls with arguments into logLines, and the runner runs on this
            // thread before showDialog returns, without taking an answer from the queue.
            IRunnerDialog _runner = (IRunnerDialog) ((Hashtable) pFormAndProperties[1]).get("RUNNER");
            if (_runner != null) {
                _runner.setBuildLogger((IBuildLogger) Proxy.newProxyInstance(getClass().getClassLoader(),
                        new Class[] {IBuildLogger.class}, (p, m, a) -> {
                            if (a != null && a.length > 0) logLines.add(m.getName() + " " + a[0]);
                            return null;
                        }));
                _runner.run();
                return;
            }
            closed = false;
            // The answer runs on this thread while the dialog is open, so the menu call that
            // showed the dialog returns only after the answer has finished.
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
