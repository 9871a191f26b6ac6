/*
 * Drives each editor panel of a device driver profile, named by DRV, through its named triggers
 * the way a user would: fields are set, triggers fired, dialogs answered by lambdas queued on
 * ed.launcher, and the message the editor shows is checked with ed.assertShown. Most tests start
 * with ed.typedDriver, sometimes seeding the profile through a lambda, fetch a panel with ed.node,
 * provoke one refusal, correct it, and then call ed.reopen to read the kept values back from the
 * reopened panel or its profile. The TestDevices class rule supplies the SNMP and CLI ports for
 * the whole class, while the EditorFixture rule is new for each test. The private helpers at the
 * end fill table editors, flatten tables and text components into strings, and build a canned CLI
 * interface.
 */
package com.obviro.devicedriver.base.sdk.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obviro.devicedriver.base.TestDevices;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.redcell.devicedriver.base.gui.TableEditorGENERIC;
import com.obviro.devicedriver.base.sdk.SdkUtil;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.redcell.devicedriver.base.sdk.EntitiesPanelGENERIC;
import com.obviro.redcell.devicedriver.base.profile.Model;
import com.obviro.redcell.devicedriver.base.profile.CodedValueSet;
import com.obviro.redcell.devicedriver.base.sdk.CapabilitiesPanelGENERIC;
import com.obviro.redcell.devicedriver.base.sdk.CodedValueSetsPanelGENERIC;
import com.obviro.redcell.devicedriver.base.profile.DeviceFilter;
import com.obviro.redcell.devicedriver.base.sdk.DeviceFiltersPanelGENERIC;
import com.obviro.redcell.devicedriver.base.profile.Code;
import com.obviro.redcell.devicedriver.base.profile.DriverForm;
import com.obviro.redcell.devicedriver.base.sdk.DriverFormAttributesPanelGENERIC;
import com.obviro.redcell.devicedriver.base.sdk.DriverFormsPanelGENERIC;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.redcell.common.gui.snmp.MibParsingErrorsDialog;
import com.obviro.redcell.devicedriver.base.sdk.EventDef;
import com.obviro.redcell.devicedriver.base.sdk.EventDefsPanelGENERIC;
import com.obviro.redcell.devicedriver.base.sdk.EventDefsPanelJAVAGUI;
import com.obviro.redcell.common.gui.snmp.OidSelectData;
import com.obviro.redcell.devicedriver.base.profile.SnmpOidDef;
import com.obviro.redcell.devicedriver.base.profile.SnmpTransaction;
import com.obviro.redcell.devicedriver.base.profile.CliTransaction;
import com.obviro.redcell.devicedriver.base.profile.ContinuePattern;
import com.obviro.redcell.devicedriver.base.profile.DeviceInterface;
import com.obviro.redcell.devicedriver.base.profile.ErrorPattern;
import com.obviro.redcell.devicedriver.base.sdk.CliTransactionsPanelGENERIC;
import com.obviro.redcell.devicedriver.base.sdk.DeviceInterfacePanelGENERIC;
import com.obviro.redcell.devicedriver.base.profile.CliAttribute;
import com.obviro.redcell.devicedriver.base.profile.CliCommand;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.sdk.CliAttribsPanelGENERIC;
import com.obviro.redcell.devicedriver.base.sdk.CliAuthPanelGENERIC;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.redcell.devicedriver.base.profile.ApplicationInterface;
import com.obviro.redcell.devicedriver.base.profile.ConfigFileOptions;
import com.obviro.redcell.devicedriver.base.profile.DeployOptions;
import com.obviro.redcell.devicedriver.base.profile.DirectAccessOptions;
import com.obviro.redcell.devicedriver.base.profile.FirmwareOptions;
import com.obviro.redcell.devicedriver.base.profile.ImageTypes;
import com.obviro.redcell.devicedriver.base.profile.TestCredentialOptions;
import com.obviro.redcell.devicedriver.base.sdk.AppInterfacePanelGENERIC;
import com.obviro.redcell.devicedriver.base.profile.DiscoveryDef;
import com.obviro.redcell.devicedriver.base.sdk.CliAttribsMappingPanelGENERIC;
import com.obviro.redcell.devicedriver.base.sdk.DiscoveryOptionsPanelGENERIC;
import com.obviro.redcell.devicedriver.base.profile.Group;
import com.obviro.redcell.devicedriver.base.sdk.GroupsPanelGENERIC;
import com.obviro.redcell.devicedriver.base.profile.KPIAttribute;
import com.obviro.devicedriver.base.profile.ProfileLoader;
import com.obviro.devicedriver.base.sdk.stubs.GenerateDDIServiceStub;
import com.obviro.redcell.devicedriver.base.profile.ServiceDef;
import com.obviro.redcell.devicedriver.base.sdk.IconsPanelGENERIC;
import com.obviro.redcell.devicedriver.base.sdk.trace.CLITracePanelGENERIC;
import com.obviro.redcell.devicedriver.base.sdk.widgets.TraceViewerGENERIC;
import com.obviro.runtime.OWRuntimeAppUtil;
import com.obviro.redcell.devicedriver.base.sdk.SdkService;
import com.obviro.redcell.devicedriver.base.sdk.ServiceMappingPanelGENERIC;
import com.obviro.redcell.devicedriver.base.sdk.KPIAttribsPanelGENERIC;
import com.obviro.redcell.devicedriver.base.sdk.widgets.GroupDialogGENERIC;
import com.obviro.redcell.devicedriver.base.sdk.SnmpAttribsPanelGENERIC;
import com.obviro.redcell.devicedriver.base.sdk.options.ConfigFileOptionsPanelGENERIC;
import com.obviro.redcell.devicedriver.base.sdk.options.DeployOptionsPanelGENERIC;
import com.obviro.redcell.devicedriver.base.sdk.options.FirmwareOptionsPanelGENERIC;
import com.obviro.redcell.devicedriver.base.sdk.options.ImageTypesPanelGENERIC;
import com.obviro.redcell.devicedriver.base.sdk.options.TestCredentialsOptionsPanelGENERIC;
import com.obviro.redcell.devicedriver.base.sdk.TestCliTransPanelGENERIC;
import com.obviro.redcell.devicedriver.base.sdk.widgets.REAttribMapDialogGENERIC;
import com.obviro.redcell.devicedriver.base.sdk.SnmpAuthPanelGENERIC;
import com.obviro.redcell.devicedriver.base.sdk.SnmpOidDefsPanelGENERIC;
import com.obviro.redcell.devicedriver.base.sdk.SnmpTransPanelGENERIC;
import com.obviro.redcell.devicedriver.base.sdk.SnmpTransPanelJAVAGUI;
import com.obviro.redcell.devicedriver.base.sdk.TestSnmpTransPanelGENERIC;
import com.obviro.redcell.rci.snmp.MibNode;
import com.obviro.runtime.OWSet;
import com.obviro.redcell.devicedriver.base.sdk.MibsPanelGENERIC;
import com.obviro.redcell.devicedriver.base.sdk.SdkEditData;
import com.obviro.redcell.devicedriver.base.sdk.SessionData;
import com.obviro.redcell.devicedriver.base.sdk.OsImageTypesPanelGENERIC;
import com.obviro.runtime.OWBaseVector;
import com.obviro.redcell.devicedriver.base.sdk.widgets.RegExTestDialogGENERIC;
import com.obviro.redcell.devicedriver.base.sdk.OsVersionsPanelGENERIC;
import com.obviro.redcell.devicedriver.base.sdk.widgets.CodeDialogGENERIC;
import com.obviro.redcell.devicedriver.base.sdk.ModelsPanelGENERIC;
import com.obviro.redcell.devicedriver.base.sdk.ModelsPanelJAVAGUI;
import com.obviro.redcell.devicedriver.base.sdk.widgets.CustomAttributeDialogGENERIC;
import com.obviro.redcell.devicedriver.base.sdk.SetupPanelGENERIC;
import com.obviro.redcell.devicedriver.base.sdk.VendorPanelGENERIC;
import com.obviro.redcell.devicedriver.base.sdk.widgets.SnmpAuthDialogGENERIC;

import java.awt.Component;
import java.awt.Container;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.List;
import java.util.Vector;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipFile;

import javax.imageio.ImageIO;
import javax.tools.ToolProvider;
import javax.swing.text.JTextComponent;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;

/** Each tree panel of the driver editor through its handler: an edit kept after Save and Open, and a mistake it refuses. */
public class EditorPanelsTest {
    /**
     * Driver name passed to every typedDriver and reopen call. The generated paths and package
     * names asserted below spell pnl out literally, so a new value here needs those literals
     * changed too.
     */
    private static final String DRV = "pnl";

    @ClassRule
    public static TestDevices devices = new TestDevices();
    /**
     * JUnit makes a new test instance per method, so each test gets its own fixture: root
     * directory, dialog launcher with its answer queue, and log lines.
     */
    @Rule
    public EditorFixture ed = new EditorFixture();

    @Test
    public void setupKeepsTheDirectoriesAndRefusesAMissingOne() throws Exception {
        // A new driver of the Advanced type, with no seeding lambda, so the panel shows the
        // defaults the editor gives a new driver.
        ed.typedDriver(DRV, "Advanced");
        SetupPanelGENERIC _panel = ed.node("SetupPanel");
        // directories that outlive the test: the editor remembers the last ones for every driver
        String _mibs = System.getProperty("java.home"), _images = new File(_mibs, "lib").getPath();
        _panel.fldDefaultMibDir.setText(_mibs);
        // The image directory first names a child of lib that the check finds missing, so
        // isDataValid must return false and show the message built from that path.
        _panel.fldDefaultImageDir.setText(_images + "/none");
        assertFalse(_panel.isDataValid());
        ed.assertShown("Directory " + _images + "/none does not exist.");
        // Only the corrected, existing directory may reach the reopen; the values are checked
        // through the panel that reopen returns, not the old one.
        _panel.fldDefaultImageDir.setText(_images);
        _panel = ed.reopen(DRV, "SetupPanel");
        assertEquals(_mibs, _panel.fldDefaultMibDir.getText());
        assertEquals(_images, _panel.fldDefaultImageDir.getText());
    }

    @Test
    public void vendorLookupReadsTheEnterpriseNumberFromTheAgent() throws Exception {
        ed.typedDriver(DRV, "Advanced");
        VendorPanelGENERIC _panel = ed.node("VendorPanel");
        // The name is cleared so that the later net-snmp assertion can only pass if the lookup
        // filled it from the agent.
        _panel.fldName.setText("");
        // The answer is queued before lookupTrg opens the SNMP credentials dialog and receives
        // that dialog as f; it must finish its own OK presses, because the lookup continues only
        // after the dialog is answered.
        ed.launcher.answers.add(f -> {
            SnmpAuthDialogGENERIC d = (SnmpAuthDialogGENERIC) f;
            OWBaseVector<?> _creds = ((SessionData) d.getData()).getSnmpCredentials();
            // A session with no stored SNMP credentials yet returns null, which counts as zero
            // here so the final size check still works.
            int _known = _creds == null ? 0 : _creds.size();
            // Choosing the NEW entry and firing trgCredsChng puts the dialog into entry mode for a
            // fresh credential before the name and address are typed.
            GuiUtil.selectNodeByValue(d.fldCreds, "*** NEW ***");
            EditorFixture.trigger(d, "trgCredsChng");
            d.fldName.setText("agent");
            d.fldIpAddr.setText("127.0.0.1");
            // A non-numeric port makes OK fail. It is pressed twice so that the count check below
            // also shows that refused presses add no credential.
            d.fldPort.setText("x");
            EditorFixture.trigger(d, "OkTrg");
            EditorFixture.trigger(d, "OkTrg");
            d.fldPort.setText(String.valueOf(devices.snmpPort));
            EditorFixture.trigger(d, "OkTrg");
            // Exactly one credential more than before: the third, valid OK stored it, and the two
            // refused ones did not.
            assertEquals(_known + 1, ((SessionData) d.getData()).getSnmpCredentials().size());
        });
        EditorFixture.trigger(_panel, "lookupTrg");
        // The enterprise number and vendor name are copied from the agent's reply; the test
        // asserts only these literals and does not compute them.
        assertEquals("8072", _panel.fldId.getText());
        assertEquals("net-snmp", _panel.fldName.getText());
        // The lookup does not fill the RTM vendor, so validation still fails until it is typed
        // below.
        assertFalse(_panel.isDataValid());
        ed.assertShown("RTM vendor id is required.");
        _panel.fldRTMVendor.setText("NETSNMP");
        _panel.fldSupportEmail.setText("support@example.com");
        _panel = ed.reopen(DRV, "VendorPanel");
        assertEquals("8072", _panel.fldId.getText());
        assertEquals("NETSNMP", _panel.fldRTMVendor.getText());
        assertEquals("support@example.com", _panel.fldSupportEmail.getText());
        // Storing the new credential also wrote the per-driver session preferences under the
        // fixture root, so this file has to exist once the reopen is done.
        assertTrue(new File(ed.getRoot(), "oware/prefs/user/com/obviro/ddbase/" + DRV + "/session.xml").exists());
    }

    @Test
    public void iconsAddedAreCopiedIntoTheDriver() throws Exception {
        ed.typedDriver(DRV, "Advanced");
        IconsPanelGENERIC _panel = ed.node("IconsPanel");
        // All Add and Apply triggers go to the embedded table editor, while the entry fields
        // belong to the icons panel itself.
        TableEditorGENERIC _table = _panel.tableRef;
        EditorFixture.trigger(_table, "addTrigger");
        // The chosen file is handed over through the icon path field's tooltip text; the copy
        // asserted below shows that apply reads the source from there.
        _panel.fldIconPath.setToolTipText(image("chassis.png").getPath());
        EditorFixture.trigger(_table, "applyTrigger");
        // The first row has a path but no name, so apply is refused and the form stays open for
        // the name typed next.
        ed.assertShown("Icon Name is required.");
        _panel.fldName.setText("Chassis");
        EditorFixture.trigger(_table, "applyTrigger");
        EditorFixture.trigger(_table, "addTrigger");
        _panel.fldName.setText("Port");
        _panel.fldIconPath.setToolTipText(image("port.png").getPath());
        EditorFixture.trigger(_table, "applyTrigger");
        _panel = ed.reopen(DRV, "IconsPanel");
        // Column 1 is the icon name and column 2 the resource name under the driver's images
        // package; rows sorts the strings, so Chassis comes before Port whatever the table order.
        assertEquals("[Chassis=com.obviro.devicedriver.pnl.images.chassis.png, Port=com.obviro.devicedriver.pnl.images.port.png]",
                rows(_panel.tableRef, 1, 2));
        // Apply copied the image into the driver's source tree under the same package path that
        // column 2 names.
        assertTrue(new File(ed.getRoot(), "owareapps/pnl/src/com/obviro/devicedriver/pnl/images/port.png").exists());
    }

    @Test
    public void entitiesWithCustomAttributes() throws Exception {
        ed.typedDriver(DRV, "Advanced");
        EntitiesPanelGENERIC _panel = ed.node("EntitiesPanel");
        EditorFixture.trigger(_panel.tableRef, "addTrigger");
        _panel.fldID.setText("FAN");
        _panel.fldName.setText("Fan");
        // Three attributes are offered. The middle one has a space in its name, so its dialog
        // stays open after OK; the answer then checks the message and cancels, leaving speed and
        // label.
        for (String[] _attr : new String[][] {{"speed", "INT"}, {"bad name", "STRING"}, {"label", "STRING"}}) {
            // A new answer is queued on each pass before addCusTrig opens the dialog, and each
            // lambda captures its own _attr pair.
            ed.launcher.answers.add(f -> {
                CustomAttributeDialogGENERIC d = (CustomAttributeDialogGENERIC) f;
                d.fldName.setText(_attr[0]);
                GuiUtil.selectNodeByValue(d.fldValue, _attr[1]);
                EditorFixture.trigger(d, "OkTrg");
                // closed tells whether the OK press dismissed the dialog; only a refused press
                // leaves it open.
                if (!ed.launcher.closed) {
                    ed.assertShown("An identifier may hold letters, digits and underscores only.");
                    EditorFixture.trigger(d, "cancelTrg");
                }
            });
            EditorFixture.trigger(_panel, "addCusTrig");
        }
        // The entity has an id, a name and attributes but no description, so this first apply is
        // refused.
        EditorFixture.trigger(_panel.tableRef, "applyTrigger");
        ed.assertShown("Description is required.");
        _panel.fldDescription.setText("Fan tray");
        EditorFixture.trigger(_panel.tableRef, "applyTrigger");
        _panel = ed.reopen(DRV, "EntitiesPanel");
        assertEquals("[FAN=Fan]", rows(_panel.tableRef, 1, 2));
        // Selecting the first row and firing editTrigger loads the saved entity back into the
        // form, so fldCustomAttribs now holds what survived the reopen.
        _panel.tableRef.table.selectNode((IOWExplorerNodeContainer) _panel.tableRef.table.getRoot().getChildren().get(0));
        EditorFixture.trigger(_panel.tableRef, "editTrigger");
        // The expected order follows the order of adding, with the refused name absent and the
        // types as chosen in the dialog.
        assertEquals("[speed=INT, label=STRING]", SdkUtil.getCustomAttributes(_panel.fldCustomAttribs).stream()
                .map(a -> a.getName() + "=" + a.getType()).collect(Collectors.toList()).toString());
    }

    @Test
    public void modelsReadTheSysObjectIdFromTheAgent() throws Exception {
        ed.typedDriver(DRV, "Advanced");
        // ModelsPanel is opened through answerYes with a ModelsPanelJAVAGUI subclass whose
        // getFormType returns 0. The same pattern is used below for EventDefsPanel and
        // SnmpTransPanel.
        ed.answerYes("ModelsPanel", () -> new ModelsPanelJAVAGUI() {
            public int getFormType() { return 0; }
        });
        ModelsPanelGENERIC _panel = ed.node("ModelsPanel");
        EditorFixture.trigger(_panel.tableRef, "addTrigger");
        // The dialog that lookupTrg opens gets only the local agent's address and port before OK,
        // so the rest of its fields keep the values the dialog starts with.
        ed.launcher.answers.add(f -> {
            ((SnmpAuthDialogGENERIC) f).fldIpAddr.setText("127.0.0.1");
            ((SnmpAuthDialogGENERIC) f).fldPort.setText(String.valueOf(devices.snmpPort));
            EditorFixture.trigger(f, "OkTrg");
        });
        EditorFixture.trigger(_panel, "lookupTrg");
        // The sysObjectID returned by the agent; TS200 types the same value below to provoke the
        // duplicate check.
        assertEquals("1.3.6.1.4.1.8072.3.2.10", _panel.fldSysObjId.getText());
        _panel.fldID.setText("TS100");
        _panel.fldName.setText("TS-100");
        GuiUtil.selectNodeByValue(_panel.fldEntityId, "DDBASE.DEVICE");
        GuiUtil.selectNodeByValue(_panel.fldType, "SWTCH");
        EditorFixture.trigger(_panel.tableRef, "applyTrigger");
        EditorFixture.trigger(_panel.tableRef, "addTrigger");
        _panel.fldID.setText("TS200");
        _panel.fldName.setText("TS-200");
        // Same Sys Object ID as TS100, so apply is refused; the next line changes only the last
        // arc and applies the same open form again.
        _panel.fldSysObjId.setText("1.3.6.1.4.1.8072.3.2.10");
        GuiUtil.selectNodeByValue(_panel.fldEntityId, "DDBASE.DEVICE");
        EditorFixture.trigger(_panel.tableRef, "applyTrigger");
        ed.assertShown("Sys Object ID is already in use.");
        _panel.fldSysObjId.setText("1.3.6.1.4.1.8072.3.2.11");
        EditorFixture.trigger(_panel.tableRef, "applyTrigger");
        _panel = ed.reopen(DRV, "ModelsPanel");
        // getRowsInOrder returns Model objects, which are compared in table order rather than
        // sorted, so TS-100 must stay first.
        assertEquals(Arrays.asList("TS-100=1.3.6.1.4.1.8072.3.2.10", "TS-200=1.3.6.1.4.1.8072.3.2.11"), _panel.tableRef.getRowsInOrder().stream()
                .map(m -> ((Model) m).getName() + "=" + ((Model) m).getSysObjectId()).collect(Collectors.toList()));
    }

    @Test
    public void osVersionsAtLeastOne() throws Exception {
        ed.typedDriver(DRV, "Advanced");
        OsVersionsPanelGENERIC _panel = ed.node("OsVersionsPanel");
        // A new driver has no OS version row, and the panel requires one.
        assertFalse(_panel.isDataValid());
        ed.assertShown("At least one OS Version must be entered.");
        // The add prefills version 1; applying it unchanged makes the first row.
        apply(_panel.tableRef, () -> assertEquals("1", _panel.fldVersion.getText()));
        apply(_panel.tableRef, () -> _panel.fldVersion.setText("2.x"));
        // 2.x is not numeric, so apply is refused with the allowed range; the same open form is
        // then corrected to 2.5.
        ed.assertShown("OS Version: 2.x is not a number from 0.0 to 99999.9.");
        _panel.fldVersion.setText("2.5");
        EditorFixture.trigger(_panel.tableRef, "applyTrigger");
        OsVersionsPanelGENERIC _read = ed.reopen(DRV, "OsVersionsPanel");
        // The stored version 1 shows as 1.0 in column 0. Column 1 is never typed by the test, and
        // its expected values are asserted as given.
        assertEquals("[1.0=1.x, 2.5=1.1.x]", rows(_read.tableRef, 0, 1));
    }

    @Test
    public void capabilitiesAndCodedValueSets() throws Exception {
        ed.typedDriver(DRV, "Advanced");
        CapabilitiesPanelGENERIC _caps = ed.node("CapabilitiesPanel");
        apply(_caps.tableRef, () -> {
            _caps.fldTag.setText("POE");
            _caps.fldName.setText("Power over Ethernet");
        });
        // A tag with a space is refused. The form stays open, so both of the next fields are set
        // on it before applying again.
        apply(_caps.tableRef, () -> _caps.fldTag.setText("bad tag"));
        ed.assertShown("Capability Tag contains characters that are not allowed.");
        _caps.fldTag.setText("STACK");
        _caps.fldName.setText("Stacking");
        EditorFixture.trigger(_caps.tableRef, "applyTrigger");
        CodedValueSetsPanelGENERIC _cvs = ed.node("CodedValueSetsPanel");
        // Applying a coded value set with no codes is refused, but the form stays open so codes
        // can still be added to it.
        apply(_cvs.tableRef, () -> {
            _cvs.fldID.setText("STATUS");
            _cvs.fldName.setText("Port status");
        });
        ed.assertShown("At least one entry of Code Values is needed.");
        // Each code gets its own queued answer before addCodeTrg opens the code dialog, and it
        // fills value and name before OK.
        for (String[] _code : new String[][] {{"1", "up"}, {"2", "down"}}) {
            ed.launcher.answers.add(f -> {
                ((CodeDialogGENERIC) f).fldValue.setText(_code[0]);
                ((CodeDialogGENERIC) f).fldName.setText(_code[1]);
                EditorFixture.trigger(f, "OkTrg");
            });
            EditorFixture.trigger(_cvs, "addCodeTrg");
        }
        EditorFixture.trigger(_cvs.tableRef, "applyTrigger");
        // One reopen saves both panels. The node call that follows reads the coded value sets from
        // the same reopened session.
        assertEquals("[POE=Power over Ethernet, STACK=Stacking]", rows(ed.<CapabilitiesPanelGENERIC>reopen(DRV, "CapabilitiesPanel").tableRef, 0, 1));
        CodedValueSetsPanelGENERIC _read = ed.node("CodedValueSetsPanel");
        assertEquals("[STATUS=Port status]", rows(_read.tableRef, 0, 1));
        // Codes keep the order in which they were added, and only the first saved set is read.
        assertEquals("[1=up, 2=down]", ((CodedValueSet) _read.tableRef.getRowsInOrder().get(0)).getCodes().stream()
                .map(c -> c.getValue() + "=" + c.getName()).collect(Collectors.toList()).toString());
    }

    @Test
    public void deviceFiltersTestTheirExpressions() throws Exception {
        ed.typedDriver(DRV, "Advanced");
        DeviceFiltersPanelGENERIC _panel = ed.node("DeviceFiltersPanel");
        EditorFixture.trigger(_panel.tableRef, "addTrigger");
        _panel.fldDeviceType.setText("TS-\\d+");
        // The regex dialog opens with the device type already typed. Its test shows a match for
        // TS-100, and OK copies the edited expression, now with a capturing group, back into
        // fldDeviceType.
        ed.launcher.answers.add(f -> {
            RegExTestDialogGENERIC d = (RegExTestDialogGENERIC) f;
            assertEquals("TS-\\d+", d.regExText.getText());
            d.fldTarget.setText("TS-100");
            EditorFixture.trigger(d, "testTrg");
            assertEquals("Expression matched target.", d.fldResultOk.getText());
            d.regExText.setText("TS-(\\d+)");
            EditorFixture.trigger(d, "OkTrg");
        });
        EditorFixture.trigger(_panel, "trgTestDeviceType");
        assertEquals("TS-(\\d+)", _panel.fldDeviceType.getText());
        // An unbalanced group and bracket, so the software version pattern fails to compile and
        // apply is refused.
        _panel.fldSoftwareVersion.setText("1.([0-9");
        EditorFixture.trigger(_panel.tableRef, "applyTrigger");
        ed.assertShown("The regular expression is not valid.");
        _panel.fldSoftwareVersion.setText("1\\..*");
        GuiUtil.selectNodeByValue(_panel.fldCommonType, "SWTCH");
        EditorFixture.trigger(_panel.tableRef, "applyTrigger");
        _panel = ed.reopen(DRV, "DeviceFiltersPanel");
        DeviceFilter _filter = (DeviceFilter) _panel.tableRef.getRowsInOrder().get(0);
        // MY_FILTER is never typed here, so it is the identifier the add fills in by itself.
        assertEquals("MY_FILTER TS-(\\d+) 1\\..* SWTCH", _filter.getID() + " " + _filter.getDeviceType() + " " + _filter.getSoftwareVersion()
                + " " + _filter.getCommonType());
    }

    @Test
    public void deviceFilterOfACliTransactionIsKept() throws Exception {
        // The seeded transaction names MY_FILTER before any filter exists. It is the identifier
        // the add below will fill in, so the new filter becomes referenced as soon as it is
        // applied.
        ed.typedDriver(DRV, "Advanced", p -> {
            showVersion(p);
            p.getDeviceInterface().getCliTransactions().get(0).setFilter("MY_FILTER");
        });
        DeviceFiltersPanelGENERIC _panel = ed.node("DeviceFiltersPanel");
        apply(_panel.tableRef, () -> GuiUtil.selectNodeByValue(_panel.fldCommonType, "SWTCH"));
        // Deleting the only filter is refused, because the transaction Show version from
        // showVersion still points at it.
        _panel.tableRef.table.selectNode((IOWExplorerNodeContainer) _panel.tableRef.table.getRoot().getChildren().get(0));
        EditorFixture.trigger(_panel.tableRef, "deleteTrigger");
        ed.assertShown("An error occurred: Filter 'MY_FILTER' is referenced by CLI Transaction 'Show version'");
    }

    @Test
    public void imageTypesAndDriverFormsWithTheirAttributes() throws Exception {
        // Seeds a coded value set STATUS with the codes up and down, which the selection attribute
        // below offers as options and as its default.
        ed.typedDriver(DRV, "Advanced", p -> {
            CodedValueSet _cvs = new CodedValueSet();
            _cvs.setID("STATUS");
            _cvs.setName("Status");
            _cvs.setCodes(new OWBaseVector<Code>(Code.class));
            for (String _value : new String[] {"up", "down"}) {
                Code _code = new Code();
                _code.setValue(_value);
                _code.setName(_value);
                _cvs.getCodes().add(_code);
            }
            p.setCodedValueSets(new OWBaseVector<CodedValueSet>(CodedValueSet.class));
            p.getCodedValueSets().add(_cvs);
        });
        OsImageTypesPanelGENERIC _images = ed.node("OsImageTypesPanel");
        apply(_images.tableRef, () -> {
            // An identifier with a space is refused; the same form is corrected to FIRMWARE and
            // applied.
            _images.fldID.setText("bad id");
            _images.fldName.setText("Firmware");
        });
        ed.assertShown("Identifier contains characters that are not allowed.");
        _images.fldID.setText("FIRMWARE");
        EditorFixture.trigger(_images.tableRef, "applyTrigger");
        apply(_images.tableRef, () -> {
            _images.fldID.setText("BOOT");
            _images.fldName.setText("Boot loader");
            _images.fldIsMultiFile.setSelected(true);
        });
        DriverFormsPanelGENERIC _forms = ed.node("DriverFormsPanel");
        DriverFormAttributesPanelGENERIC _attrs = _forms.attributesRef;
        // A driver form with an id but no attributes is refused at apply, and it stays open while
        // its attributes are added.
        EditorFixture.trigger(_forms.tableRef, "addTrigger");
        _forms.fldID.setText("PORT_FORM");
        EditorFixture.trigger(_forms.tableRef, "applyTrigger");
        ed.assertShown("At least one entry of Attribute is needed.");
        apply(_attrs.tableRef, () -> {
            _attrs.fldID.setText("enabled");
            _attrs.fldLabel.setText("Enabled");
            // A checkbox attribute with its default selected, saved as the default value true.
            _attrs.fldDefaultCb.setSelected(true);
        });
        apply(_attrs.tableRef, () -> {
            _attrs.fldID.setText("status");
            GuiUtil.selectNodeByValue(_attrs.fldType, "selection");
            // typeChTrg must follow the type change so the form shows the fields of a selection
            // attribute; the attribute has no label yet, so apply is refused.
            EditorFixture.trigger(_attrs, "typeChTrg");
        });
        ed.assertShown("Label is required.");
        _attrs.fldLabel.setText("Status");
        GuiUtil.selectNodeByValue(_attrs.fldOptions, "STATUS");
        // optionsChgTrg fills the default-value list from the chosen coded value set, so down can
        // be picked only after it fires.
        EditorFixture.trigger(_attrs, "optionsChgTrg");
        GuiUtil.selectNodeByValue(_attrs.fldDefaultPl, "down");
        EditorFixture.trigger(_attrs.tableRef, "applyTrigger");
        // The form itself is applied only after both attributes are in its nested table.
        EditorFixture.trigger(_forms.tableRef, "applyTrigger");
        // rows sorts, so BOOT precedes FIRMWARE although FIRMWARE was applied first.
        assertEquals("[BOOT=Boot loader, FIRMWARE=Firmware]", rows(ed.<OsImageTypesPanelGENERIC>reopen(DRV, "OsImageTypesPanel").tableRef, 0, 1));
        DriverForm _form = (DriverForm) ed.<DriverFormsPanelGENERIC>node("DriverFormsPanel").tableRef.getRowsInOrder().get(0);
        assertEquals("PORT_FORM [enabled checkbox true, status selection down]", _form.getID() + " " + _form.getAttributes().stream()
                .map(a -> a.getID() + " " + a.getType() + " " + a.getDefaultValue()).collect(Collectors.toList()));
        // The options of a selection attribute store the coded value set's id, not its codes.
        assertEquals("STATUS", _form.getAttributes().get(1).getOptions());
    }

    @Test
    public void mibsCompiledAndTheirNotificationsMadeEventDefinitions() throws Exception {
        ed.typedDriver(DRV, "Advanced");
        MibsPanelGENERIC _mibs = ed.node("MibsPanel");
        File _broken = new File(ed.getRoot(), "BROKEN-MIB.mib");
        Files.write(_broken.toPath(), "BROKEN-MIB DEFINITIONS ::= BEGIN\nbroken OBJECT-TYPE ::= { nowhere 1 }\nEND\n".getBytes());
        // The errors dialog is expected once, for the broken file only. Its text must start with
        // the file name and line, and is passed as the failure message otherwise.
        ed.launcher.answers.add(f -> assertTrue(((MibParsingErrorsDialog) f).errors.getText(), ((MibParsingErrorsDialog) f).errors.getText()
                .startsWith("BROKEN-MIB.mib:2: ")));
        chooseMibs(_mibs, new File(getClass().getResource("/mibs/TEST-SWITCH-MIB.mib").toURI()), _broken);
        // An empty queue proves the errors dialog really opened and took the answer.
        assertTrue(ed.launcher.answers.isEmpty());
        ed.answerYes("EventDefsPanel", () -> new EventDefsPanelJAVAGUI() {
            public int getFormType() { return 0; }
        });
        EventDefsPanelGENERIC _events = ed.node("EventDefsPanel");
        // The notification rows arrive after the panel opens, not at once. This waits up to 50
        // polls of 100 ms, about 5 seconds, for two rows, and the assertion then reports what
        // arrived.
        for (int i = 0; i < 50 && _events.tableRef.getAllRows().size() < 2; i++) {
            Thread.sleep(100);
        }
        assertEquals("[tsPortDown=1.3.6.1.4.1.8072.9999.2.1, tsPortUp=1.3.6.1.4.1.8072.9999.2.2]", rows(_events.tableRef, 1, 2));
        _events.tableRef.table.selectNode((IOWExplorerNodeContainer) _events.tableRef.table.getRoot().getChildren().get(0));
        EditorFixture.trigger(_events.tableRef, "editTrigger");
        // Clearing an event by its own notification OID is refused; the fix chooses the other
        // notification.
        GuiUtil.selectNodeByValue(_events.fldClearBy, "1.3.6.1.4.1.8072.9999.2.1");
        EditorFixture.trigger(_events.tableRef, "applyTrigger");
        ed.assertShown("An event cannot be cleared by its own notification.");
        GuiUtil.selectNodeByValue(_events.fldClearBy, "1.3.6.1.4.1.8072.9999.2.2");
        GuiUtil.selectNodeByValue(_events.fldSeverity, "5");
        EditorFixture.trigger(_events.tableRef, "applyTrigger");
        // Only the MIB that parsed is kept, stored under the driver's mibs directory without the
        // .mib extension.
        assertEquals("[" + new File(ed.getRoot(), "owareapps/pnl/mibs/TEST-SWITCH-MIB") + "]",
                rows(ed.<MibsPanelGENERIC>reopen(DRV, "MibsPanel").table, 0));
        _events = ed.node("EventDefsPanel");
        // The first row in table order is tsPortDown, and its clear-by OID comes back as the
        // notification name tsPortUp.
        EventDef _down = (EventDef) _events.tableRef.getRowsInOrder().get(0);
        assertEquals("tsPortDown 5 tsPortUp", _down.getName() + " " + _down.getSeverity() + " " + _down.getClearByName());
    }

    @Test
    public void snmpAttributesFromTheMibAndATransactionOfThem() throws Exception {
        ed.typedDriver(DRV, "Advanced");
        chooseMibs(ed.node("MibsPanel"), new File(getClass().getResource("/mibs/TEST-SWITCH-MIB.mib").toURI()));
        SnmpOidDefsPanelGENERIC _attrs = ed.node("SnmpOidDefsPanel");
        for (String _name : new String[] {"tsModel", "tsPortStatus"}) {
            EditorFixture.trigger(_attrs.tableRef, "addTrigger");
            ed.launcher.answers.add(f -> {
                // The OID browser's data object is read from the form's DATA user property, and
                // setting its node with cancelled false makes lookupTrg take that node.
                OidSelectData _select = (OidSelectData) f.getUserProperty("DATA");
                // The node is searched in the first additional MIB, the only one chooseMibs
                // loaded, by depth-first name match.
                _select.setNode(find(_select.getAdditionalMibs().get(0).getRootNode(), _name));
                _select.setCancelled(false);
            });
            EditorFixture.trigger(_attrs, "lookupTrg");
            // An unclosed group is refused. The pattern is then emptied, which apply accepts,
            // before the next attribute.
            _attrs.fldExtractPattern.setText("(.*");
            EditorFixture.trigger(_attrs.tableRef, "applyTrigger");
            ed.assertShown("The regular expression is not valid.");
            _attrs.fldExtractPattern.setText("");
            EditorFixture.trigger(_attrs.tableRef, "applyTrigger");
        }
        ed.answerYes("SnmpTransPanel", () -> new SnmpTransPanelJAVAGUI() {
            public int getFormType() { return 0; }
        });
        SnmpTransPanelGENERIC _trans = ed.node("SnmpTransPanel");
        EditorFixture.trigger(_trans.tableRef, "addTrigger");
        _trans.fldID.setText("MODEL");
        _trans.fldName.setText("Model");
        // The tree is addressed by a path of node container keys; insTrig moves the selected
        // attribute into the transaction's attribute list.
        _trans.fldAttributes.selectNode(_trans.fldAttributes.getNodeContainerByPath(new Object[] {"tsModel", "value"}));
        EditorFixture.trigger(_trans, "insTrig");
        EditorFixture.trigger(_trans.tableRef, "applyTrigger");
        ed.assertShown("Description is required.");
        _trans.fldDescription.setText("Model of the switch");
        EditorFixture.trigger(_trans.tableRef, "applyTrigger");
        SnmpOidDefsPanelGENERIC _read = ed.reopen(DRV, "SnmpOidDefsPanel");
        SnmpOidDef _status = (SnmpOidDef) _read.tableRef.getAllRows().stream().filter(a -> ((SnmpOidDef) a).getID().equals("tsPortStatus")).findAny().get();
        // The codes of tsPortStatus come from the MIB along with its OID, because none were typed
        // in the panel.
        assertEquals("tsPortStatus 1.3.6.1.4.1.8072.9999.1.3.1.3 [1=up, 2=down]", _status.getID() + " " + _status.getOID() + " "
                + _status.getCodes().stream().map(c -> c.getValue() + "=" + c.getName()).collect(Collectors.toList()));
        SnmpTransaction _model = (SnmpTransaction) ed.<SnmpTransPanelGENERIC>node("SnmpTransPanel").tableRef.getRowsInOrder().get(0);
        // The type ReadScalars is never chosen by the test, so it is what the panel sets for the
        // scalar it holds.
        assertEquals("MODEL ReadScalars [tsModel]", _model.getID() + " " + _model.getType() + " " + _model.getAttributes().getCollection());
    }

    @Test
    public void testSnmpTransactionShowsTheAgentsValues() throws Exception {
        // Seeds two scalar DisplayString attributes and a transaction MODEL that reads both, so
        // the test panel below has something to run against the agent.
        ed.typedDriver(DRV, "Advanced", p -> {
            p.setSnmpAttributes(new OWBaseVector<SnmpOidDef>(SnmpOidDef.class));
            SnmpTransaction _trans = new SnmpTransaction();
            _trans.setID("MODEL");
            _trans.setName("Model");
            _trans.setDescription("Model of the switch");
            _trans.setType("ReadScalars");
            _trans.setAttributes(new OWSet<String>(String.class));
            for (String[] _oid : new String[][] {{"tsModel", "1.3.6.1.4.1.8072.9999.1.1"}, {"tsPortCount", "1.3.6.1.4.1.8072.9999.1.2"}}) {
                SnmpOidDef _def = new SnmpOidDef();
                _def.setID(_oid[0]);
                _def.setName(_oid[0]);
                _def.setOID(_oid[1]);
                _def.setOidType("SCALAR");
                _def.setSyntax("DisplayString");
                p.getSnmpAttributes().add(_def);
                _trans.getAttributes().add(_oid[0]);
            }
            p.setSnmpTransactions(new OWBaseVector<SnmpTransaction>(SnmpTransaction.class));
            p.getSnmpTransactions().add(_trans);
        });
        SnmpAuthPanelGENERIC _creds = ed.node("SnmpAuthPanel");
        // A credential with only a name is refused for its missing IP address.
        apply(_creds.tableRef, () -> _creds.fldName.setText("agent"));
        ed.assertShown("IP Address is required.");
        _creds.fldIpAddr.setText("127.0.0.1");
        _creds.fldPort.setText(String.valueOf(devices.snmpPort));
        EditorFixture.trigger(_creds.tableRef, "applyTrigger");
        // The new driver already holds a default SNMP credential, which sorts before the one added
        // here.
        assertEquals("[SNMP Default=192.168.0.1, agent=127.0.0.1]", rows(ed.<SnmpAuthPanelGENERIC>reopen(DRV, "SnmpAuthPanel").tableRef, 0, 1));
        TestSnmpTransPanelGENERIC _test = ed.node("TestSnmpTransPanel");
        GuiUtil.selectNodeByValue(_test.fldCredentials, "agent");
        GuiUtil.selectNodeByValue(_test.fldTransactions, "MODEL");
        EditorFixture.trigger(_test, "trgTest");
        // Column 1 of the result table holds the values read from the agent for the two
        // attributes; rows sorts, so the digit precedes TS-100.
        assertEquals("[8, TS-100]", rows(_test.showFormRef.table, 1));
    }

    @Test
    public void cliSetupWithItsPromptsAndErrorPatterns() throws Exception {
        ed.typedDriver(DRV, "Advanced");
        DeviceInterfacePanelGENERIC _cli = ed.node("DeviceInterfacePanel");
        // An empty prompt pattern makes the whole panel invalid.
        _cli.fldPromptPattern.setText("");
        assertFalse(_cli.isDataValid());
        ed.assertShown("Prompt Pattern is required.");
        _cli.fldPromptPattern.setText("switch[>#]");
        // A new driver comes with two login prompts. Each is edited in place so that only its
        // pattern changes, and the assertion shows the answers are kept.
        for (int i = 0; i < 2; i++) {
            TableEditorGENERIC _logins = _cli.loginPromptsRef.tableRef;
            _logins.table.selectNode((IOWExplorerNodeContainer) _logins.table.getRoot().getChildren().get(i));
            EditorFixture.trigger(_logins, "editTrigger");
            _cli.loginPromptsRef.fldPattern.setText(i == 0 ? "Username:" : "Password:");
            EditorFixture.trigger(_logins, "applyTrigger");
        }
        apply(_cli.continuePromptsRef.tableRef, () -> _cli.continuePromptsRef.fldPattern.setText("--More--"));
        // An unclosed group in the error pattern is refused, then corrected and applied on the
        // same open form.
        apply(_cli.errorsRef.tableRef, () -> _cli.errorsRef.fldPattern.setText("% Invalid (input"));
        ed.assertShown("The regular expression is not valid.");
        _cli.errorsRef.fldPattern.setText("% Invalid input");
        EditorFixture.trigger(_cli.errorsRef.tableRef, "applyTrigger");
        apply(_cli.badCredsRef.tableRef, () -> _cli.badCredsRef.fldPattern.setText("Login incorrect"));
        _cli.fldSendInitCmd.setSelected(true);
        _cli.fldInitCommand.setText("terminal length 0");
        // Reads the device interface from the reopened profile instead of the panel's tables.
        DeviceInterface _read = ((SdkEditData) ed.<DeviceInterfacePanelGENERIC>reopen(DRV, "DeviceInterfacePanel").getData()).getProfile().getDeviceInterface();
        // A continue prompt with no answer prints as --More-- followed by an equals sign and
        // nothing else, which is how patterns renders an empty answer.
        assertEquals("switch[>#] terminal length 0 [Username:=@USER_NAME@, Password:=@PASSWORD@] [--More--=] [% Invalid input] [Login incorrect]",
                _read.getPromptPattern() + " " + _read.getInitCommand() + " " + patterns(_read.getLoginPrompts()) + " " + patterns(_read.getContinuePrompts())
                + " " + patterns(_read.getErrorPatterns()) + " " + patterns(_read.getBadCredentialsPatterns()));
    }

    @Test
    public void cliTransactionsWithCommandsContinuePromptsAndErrorPatterns() throws Exception {
        ed.typedDriver(DRV, "Advanced");
        ed.node("DeviceInterfacePanel");
        CliTransactionsPanelGENERIC _trans = ed.node("CliTransactionsPanel");
        EditorFixture.trigger(_trans.tableRef, "addTrigger");
        _trans.fldID.setText("SHOW_VERSION");
        _trans.fldName.setText("Show version");
        EditorFixture.trigger(_trans.tableRef, "applyTrigger");
        // A transaction without commands is refused, and its form stays open while commands are
        // added to the nested table.
        ed.assertShown("At least one Command must be entered.");
        for (String _command : new String[] {"show version", "show system"}) {
            apply(_trans.cmdsRef.tableRef, () -> _trans.cmdsRef.fldCommand.setText(_command));
        }
        // Edits the first command with an empty timeout factor. The resulting parse error is
        // shown, and cancelTrigger discards the whole edit, so show version is kept as the
        // assertion expects.
        _trans.cmdsRef.tableRef.table.selectNode((IOWExplorerNodeContainer) _trans.cmdsRef.tableRef.table.getRoot().getChildren().get(0));
        EditorFixture.trigger(_trans.cmdsRef.tableRef, "editTrigger");
        _trans.cmdsRef.fldCommand.setText("show clock");
        _trans.cmdsRef.fldTimeoutFactor.setText("");
        EditorFixture.trigger(_trans.cmdsRef.tableRef, "applyTrigger");
        ed.assertShown("An error occurred: For input string: \"\"");
        EditorFixture.trigger(_trans.cmdsRef.tableRef, "cancelTrigger");
        apply(_trans.promptsRef.tableRef, () -> {
            _trans.promptsRef.fldPattern.setText("Continue\\?");
            _trans.promptsRef.fldAnswer.setText("y");
        });
        apply(_trans.errorsRef.tableRef, () -> _trans.errorsRef.fldPattern.setText("% Invalid input"));
        // The transaction is applied only after its commands, prompts and error patterns are in
        // the nested tables.
        EditorFixture.trigger(_trans.tableRef, "applyTrigger");
        CliTransaction _read = (CliTransaction) ed.<CliTransactionsPanelGENERIC>reopen(DRV, "CliTransactionsPanel").tableRef.getRowsInOrder().get(0);
        // The type SHOW is never chosen by the test, so it is what the panel sets by itself.
        assertEquals("SHOW_VERSION SHOW [show version, show system] [Continue\\?=y] [% Invalid input]", _read.getId() + " " + _read.getType() + " "
                + _read.getCommands().stream().map(c -> c.getCommand()).collect(Collectors.toList()) + " " + patterns(_read.getContinuePrompts())
                + " " + patterns(_read.getErrorPatterns()));
    }

    @Test
    public void cliAttributesAndTheirRegexMapping() throws Exception {
        // Seeds the SHOW_VERSION transaction that the new attribute is tied to, the only CLI
        // transaction in the profile.
        ed.typedDriver(DRV, "Advanced", EditorPanelsTest::showVersion);
        CliAttribsPanelGENERIC _attrs = ed.node("CliAttribsPanel");
        EditorFixture.trigger(_attrs.tableRef, "addTrigger");
        _attrs.fldID.setText("SERIAL");
        _attrs.fldName.setText("Serial number");
        // The mapping dialog tests the line and value patterns against the pasted output and must
        // report TS100-0001. OK then copies both patterns into the attribute.
        ed.launcher.answers.add(f -> {
            REAttribMapDialogGENERIC d = (REAttribMapDialogGENERIC) f;
            d.refLine.fldData.setText(".*serial number.*");
            d.refValue.fldData.setText("serial number (\\S+)");
            d.fldText.setText("Software version 1.0.2, build 17\nHardware revision A1, serial number TS100-0001");
            EditorFixture.trigger(d, "testTrg");
            assertEquals("Value is 'TS100-0001'", d.fldResultOk.getText());
            EditorFixture.trigger(d, "OkTrg");
        });
        EditorFixture.trigger(_attrs, "tstReTrg");
        EditorFixture.trigger(_attrs.tableRef, "applyTrigger");
        // Id, name and mapping are set but the description is missing, so the first apply is
        // refused.
        ed.assertShown("Description is required.");
        _attrs.fldDescription.setText("Serial number of the switch");
        EditorFixture.trigger(_attrs.tableRef, "applyTrigger");
        CliAttribute _read = (CliAttribute) ed.<CliAttribsPanelGENERIC>reopen(DRV, "CliAttribsPanel").tableRef.getRowsInOrder().get(0);
        // The show transaction id was not chosen by the test, so the panel filled in the only
        // seeded transaction.
        assertEquals("SERIAL SHOW_VERSION .*serial number.*|serial number (\\S+)", _read.getID() + " " + _read.getShowTransId() + " "
                + _read.getLinePattern() + "|" + _read.getDataPattern());
    }

    @Test
    public void cliCredentialsAndTestCliTransactionAgainstTheDevice() throws Exception {
        // Seeds the SERIAL attribute with the same patterns, so collecting attributes after the
        // test run can fill it from the device output.
        ed.typedDriver(DRV, "Advanced", p -> {
            showVersion(p);
            CliAttribute _serial = new CliAttribute();
            _serial.setID("SERIAL");
            _serial.setName("Serial number");
            _serial.setDescription("Serial number");
            _serial.setShowTransId("SHOW_VERSION");
            _serial.setLinePattern(".*serial number.*");
            _serial.setDataPattern("serial number (\\S+)");
            p.setCliAttributes(new OWBaseVector<CliAttribute>(CliAttribute.class));
            p.getCliAttributes().add(_serial);
        });
        CliAuthPanelGENERIC _creds = ed.node("CliAuthPanel");
        // A credential with only a name is refused for its missing IP address, then completed with
        // the CLI port and a password.
        apply(_creds.tableRef, () -> _creds.fldName.setText("device"));
        ed.assertShown("IP Address is required.");
        _creds.fldIpAddr.setText("127.0.0.1");
        _creds.fldPort.setText(String.valueOf(devices.cliPort));
        _creds.fldPassword.setText("secret");
        EditorFixture.trigger(_creds.tableRef, "applyTrigger");
        assertEquals("[Telnet Default=192.168.0.1, device=127.0.0.1]", rows(ed.<CliAuthPanelGENERIC>reopen(DRV, "CliAuthPanel").tableRef, 0, 1));
        TestCliTransPanelGENERIC _test = ed.node("TestCliTransPanel");
        GuiUtil.selectNodeByValue(_test.fldCredentials, "device");
        GuiUtil.selectNodeByValue(_test.fldTransactions, "SHOW_VERSION");
        // trgTransChng must fire after the transaction is chosen, as it is the only event the
        // panel gets for that choice.
        EditorFixture.trigger(_test, "trgTransChng");
        _test.fldColAttribs.setSelected(true);
        EditorFixture.trigger(_test, "trgTest");
        // The device output lands in text components inside showFormRef and is read by flattening
        // them. The newline before Uptime shows the lines keep their breaks.
        assertTrue(text(_test.showFormRef), text(_test.showFormRef).contains("Hardware revision A1, serial number TS100-0001\nUptime"));
        assertTrue(_test.fldTrace.getText(), _test.fldTrace.getText().contains("show version"));
        // The attributes table pairs the attribute's name with the value the seeded patterns
        // pulled from the output.
        assertEquals("[Serial number=TS100-0001]", rows(_test.attributesRef.fldParameters, 0, 1));
    }

    @Test
    public void applicationInterfacesWithEachOptionPanel() throws Exception {
        // Seeds a legacy DDI interface whose options are ImageTypes, so the test can edit an entry
        // that the add list does not offer.
        ed.typedDriver(DRV, "Advanced", p -> {
            showVersion(p);
            ApplicationInterface _legacy = new ApplicationInterface();
            _legacy.setType("DDI");
            _legacy.setInterfaceID("com.obviro.redcell.ddi.service.netrestore.NRImageTypeEnumAPI");
            _legacy.setSetupRule("com.obviro.devicedriver.base.rules.nr.BaseImageTypesSetup");
            _legacy.setOptions(new ImageTypes());
            p.getInterfaces().add(_legacy);
        });
        AppInterfacePanelGENERIC _panel = ed.node("AppInterfacePanel");
        // Interface id mapped to the filling of its option panel; the LinkedHashMap keeps the
        // order in which they are added.
        Map<String, Consumer<OWFCParentPanel>> _options = new LinkedHashMap<String, Consumer<OWFCParentPanel>>();
        _options.put("com.obviro.ddi.deploy.IDriverFirmwareService", f -> ((FirmwareOptionsPanelGENERIC) f).fldSupportedExtentions.setText("bin"));
        _options.put("com.obviro.ddi.deploy.IDeviceDeployService", f -> GuiUtil.selectNodeByValue(((DeployOptionsPanelGENERIC) f).fldTftp, "-"));
        _options.put("com.obviro.ddi.configure.IDriverConfigFileService", f -> GuiUtil.selectNodeByValue(((ConfigFileOptionsPanelGENERIC) f).fldFtp, "-"));
        // The direct access options panel is left as shown; the assertion only checks that an
        // options object of that class was saved.
        _options.put("com.obviro.ddi.directaccess.IDirectAccessLoginService", f -> { });
        _options.put("com.obviro.ddi.common.IDeviceCredentials", f -> GuiUtil.selectNodeByValue(((TestCredentialsOptionsPanelGENERIC) f).fldHttpSupport, "supported"));
        for (Map.Entry<String, Consumer<OWFCParentPanel>> _option : _options.entrySet()) {
            EditorFixture.trigger(_panel.tableRef, "addTrigger");
            // None of the five keys contains .redcell., so each one is added as JDDI.
            GuiUtil.selectNodeByValue(_panel.fldType, _option.getKey().contains(".redcell.") ? "DDI" : "JDDI");
            // typeChTrg refreshes the interface list for the type, and ifChngTrg then loads that
            // interface's option panel into optionsDropin, which the consumer fills.
            EditorFixture.trigger(_panel, "typeChTrg");
            GuiUtil.selectNodeByValue(_panel.fldInterfaceID, _option.getKey());
            EditorFixture.trigger(_panel, "ifChngTrg");
            _option.getValue().accept((OWFCParentPanel) _panel.optionsDropin.getActiveFormInstance());
            EditorFixture.trigger(_panel.tableRef, "applyTrigger");
        }
        // the legacy image types of a driver that has them (the interface is deprecated, not offered to add)
        select(_panel.tableRef, "NRImageTypeEnumAPI");
        EditorFixture.trigger(_panel.tableRef, "editTrigger");
        // Editing the legacy row loads its ImageTypes option panel, whose own table editor takes
        // the new image type.
        ImageTypesPanelGENERIC _images = (ImageTypesPanelGENERIC) _panel.optionsDropin.getActiveFormInstance();
        apply(_images.tableRef, () -> {
            _images.fldID.setText("FW");
            _images.fldName.setText("Firmware");
        });
        EditorFixture.trigger(_panel.tableRef, "applyTrigger");
        EditorFixture.trigger(_panel.tableRef, "addTrigger");
        GuiUtil.selectNodeByValue(_panel.fldType, "JDDI");
        EditorFixture.trigger(_panel, "typeChTrg");
        GuiUtil.selectNodeByValue(_panel.fldInterfaceID, "com.obviro.ddi.common.IDeviceCredentials");
        EditorFixture.trigger(_panel, "ifChngTrg");
        // A second IDeviceCredentials interface is refused as a duplicate, and cancelTrigger drops
        // it so it does not reach the save.
        EditorFixture.trigger(_panel.tableRef, "applyTrigger");
        ed.assertShown("Interface is already in use.");
        EditorFixture.trigger(_panel.tableRef, "cancelTrigger");
        Map<String, Object> _read = new HashMap<String, Object>();
        // The interfaces are keyed by id, so the checks below do not depend on their order.
        for (ApplicationInterface _appif : ((SdkEditData) ed.<AppInterfacePanelGENERIC>reopen(DRV, "AppInterfacePanel").getData()).getProfile().getInterfaces()) {
            _read.put(_appif.getInterfaceID(), _appif.getOptions());
        }
        assertEquals("bin", ((FirmwareOptions) _read.get("com.obviro.ddi.deploy.IDriverFirmwareService")).getSupportedExtentions());
        assertEquals("-", ((DeployOptions) _read.get("com.obviro.ddi.deploy.IDeviceDeployService")).getTftp());
        assertEquals("-", ((ConfigFileOptions) _read.get("com.obviro.ddi.configure.IDriverConfigFileService")).getFtp());
        assertTrue(_read.get("com.obviro.ddi.directaccess.IDirectAccessLoginService") instanceof DirectAccessOptions);
        assertEquals("supported", ((TestCredentialOptions) _read.get("com.obviro.ddi.common.IDeviceCredentials")).getHttpSupport());
        assertEquals("FW", ((ImageTypes) _read.get("com.obviro.redcell.ddi.service.netrestore.NRImageTypeEnumAPI")).getTypes().get(0).getID());
    }

    @Test
    public void discoveryOptionsMapSnmpAndCliAttributesToDeviceFields() throws Exception {
        // Seeds one SNMP attribute and one CLI attribute so the two mapping tables have something
        // to choose from.
        ed.typedDriver(DRV, "Advanced", p -> {
            showVersion(p);
            SnmpOidDef _model = new SnmpOidDef();
            _model.setID("tsModel");
            _model.setName("tsModel");
            _model.setOID("1.3.6.1.4.1.8072.9999.1.1");
            _model.setOidType("Scalar");
            p.setSnmpAttributes(new OWBaseVector<SnmpOidDef>(SnmpOidDef.class));
            p.getSnmpAttributes().add(_model);
            CliAttribute _serial = new CliAttribute();
            _serial.setID("SERIAL");
            _serial.setName("Serial number");
            _serial.setShowTransId("SHOW_VERSION");
            p.setCliAttributes(new OWBaseVector<CliAttribute>(CliAttribute.class));
            p.getCliAttributes().add(_serial);
        });
        DiscoveryOptionsPanelGENERIC _panel = ed.node("DiscoveryOptionsPanel");
        SnmpAttribsPanelGENERIC _snmp = _panel.snmpAttribsRef;
        String _model = "RedCell.Config.EquipmentManager_Model", _serial = "RedCell.Config.EquipmentManager_SerialNumber";
        // The same mapping is applied twice; the second is refused as already in use and then
        // cancelled.
        for (int i = 0; i < 2; i++) {
            apply(_snmp.tableRef, () -> {
                GuiUtil.selectNodeByValue(_snmp.fldField, _model);
                GuiUtil.selectNodeByValue(_snmp.fldSnmpOid, "tsModel");
            });
        }
        ed.assertShown("Entity Type and Redcell Attribute is already in use.");
        EditorFixture.trigger(_snmp.tableRef, "cancelTrigger");
        CliAttribsMappingPanelGENERIC _cli = _panel.cliAttribsRef;
        apply(_cli.tableRef, () -> {
            GuiUtil.selectNodeByValue(_cli.fldField, _serial);
            GuiUtil.selectNodeByValue(_cli.fldCliAttribId, "SERIAL");
        });
        DiscoveryDef _read = ((SdkEditData) ed.<DiscoveryOptionsPanelGENERIC>reopen(DRV, "DiscoveryOptionsPanel").getData()).getProfile().getDiscovery();
        // Only the first entry of each list is read, as the refused duplicate was never stored.
        assertEquals(_model + "=tsModel " + _serial + "=SERIAL", _read.getSnmpAttributes().get(0).getField() + "=" + _read.getSnmpAttributes().get(0)
                .getSnmpAttribID() + " " + _read.getCliAttributes().get(0).getField() + "=" + _read.getCliAttributes().get(0).getCliAttributeId());
    }

    @Test
    public void groupsAddedUnderAComponent() throws Exception {
        ed.typedDriver(DRV, "Advanced");
        GroupsPanelGENERIC _panel = ed.node("GroupsPanel");
        // PORTS is offered twice. The second answer finds the dialog still open after OK, checks
        // the duplicate message and cancels, so two groups remain.
        for (String[] _group : new String[][] {{"PORTS", "Ports"}, {"PORTS", "Ports again"}, {"SYSTEM", "System"}}) {
            // Right-click and the ADD menu choice must be set up before trgPopupClick, which opens
            // the group dialog answered by the queued lambda.
            _panel.tree.selectNode(_panel.tree.getNodeContainerByPath(new Object[] {"DDI_SHOW", "value"}));
            EditorFixture.trigger(_panel, "trgNodeRightClick");
            _panel.popupMenu.selectNode(_panel.popupMenu.getNodeContainerByPath(new Object[] {"ADD", "value"}));
            ed.launcher.answers.add(f -> {
                ((GroupDialogGENERIC) f).fldID.setText(_group[0]);
                ((GroupDialogGENERIC) f).fldName.setText(_group[1]);
                EditorFixture.trigger(f, "OkTrg");
                if (!ed.launcher.closed) {
                    ed.assertShown("PORTS is already in use.");
                    EditorFixture.trigger(f, "cancelTrg");
                }
            });
            EditorFixture.trigger(_panel, "trgPopupClick");
        }
        // The new groups are children of the DDI_SHOW group in the saved profile, found by its id.
        Group _show = ((SdkEditData) ed.<GroupsPanelGENERIC>reopen(DRV, "GroupsPanel").getData()).getProfile().getGroups().getChildren().stream()
                .filter(g -> g.getID().equals("DDI_SHOW")).findAny().get();
        assertEquals("[PORTS=Ports, SYSTEM=System]", _show.getChildren().stream().map(g -> g.getID() + "=" + g.getName()).collect(Collectors.toList()).toString());
    }

    @Test
    public void keyMetricsFromAnSnmpAttributeAndACustomOne() throws Exception {
        ed.typedDriver(DRV, "Advanced", p -> {
            SnmpOidDef _ports = new SnmpOidDef();
            _ports.setID("tsPortCount");
            _ports.setName("Port count");
            _ports.setDescription("Number of ports");
            _ports.setOID("1.3.6.1.4.1.8072.9999.1.2");
            _ports.setOidType("Scalar");
            _ports.setSyntax("Number");
            p.setSnmpAttributes(new OWBaseVector<SnmpOidDef>(SnmpOidDef.class));
            p.getSnmpAttributes().add(_ports);
        });
        KPIAttribsPanelGENERIC _panel = ed.node("KPIAttribsPanel");
        EditorFixture.trigger(_panel.tableRef, "addTrigger");
        GuiUtil.selectNodeByValue(_panel.fldAttrib, "tsPortCount");
        // trgAttribChng copies the chosen SNMP attribute's name into fldName, which is why Port
        // count is expected without typing it.
        EditorFixture.trigger(_panel, "trgAttribChng");
        assertEquals("Port count", _panel.fldName.getText());
        _panel.fldLabel.setText("Ports");
        // none is not a number of the attribute's data type, so apply is refused until 0 is typed.
        _panel.fldMin.setText("none");
        EditorFixture.trigger(_panel.tableRef, "applyTrigger");
        ed.assertShown("Min Value is not a valid number for the data type.");
        _panel.fldMin.setText("0");
        EditorFixture.trigger(_panel.tableRef, "applyTrigger");
        // A second metric with no SNMP attribute, made only of typed fields.
        apply(_panel.tableRef, () -> {
            _panel.fldID.setText("cpuLoad");
            _panel.fldName.setText("CPU load");
            _panel.fldDescription.setText("CPU load in percent");
            _panel.fldLabel.setText("CPU");
        });
        Map<String, KPIAttribute> _read = new HashMap<String, KPIAttribute>();
        for (KPIAttribute _kpi : ((SdkEditData) ed.<KPIAttribsPanelGENERIC>reopen(DRV, "KPIAttribsPanel").getData()).getProfile().getKPIAttributes()) {
            _read.put(_kpi.getID(), _kpi);
        }
        // Keyed by id; the metric built from the attribute keeps the attribute's id as its own id
        // and stores its min value as typed.
        assertEquals("tsPortCount 0 Ports", _read.get("tsPortCount").getSnmpAttribute() + " " + _read.get("tsPortCount").getMinValue() + " "
                + _read.get("tsPortCount").getLabel());
        assertEquals("CPU load", _read.get("cpuLoad").getName());
    }

    @Test
    public void serviceMappingWithAGeneratedRuleStub() throws Exception {
        ed.typedDriver(DRV, "Advanced");
        ServiceMappingPanelGENERIC _panel = ed.node("ServiceMappingPanel");
        EditorFixture.trigger(_panel.tableRef, "addTrigger");
        // typeChngTrg must follow the type choice, before the name, description and service id are
        // typed.
        GuiUtil.selectNodeByValue(_panel.fldType, "RMC_SHOW_CUSTOM");
        EditorFixture.trigger(_panel, "typeChngTrg");
        _panel.fldName.setText("Ports");
        _panel.fldDesc.setText("Port list");
        _panel.fldServiceId.setText("SHOW_PORTS");
        EditorFixture.trigger(_panel.tableRef, "applyTrigger");
        // Without a rule class apply is refused, and the form stays open for the class named next.
        ed.assertShown("Rule is required.");
        // what Stub (rule) does with the class the user names: the stub is made from DDIServiceRule.tmpl
        File _java = new File(ed.getRoot(), "owareapps/pnl/src/com/obviro/devicedriver/pnl/rules/PortsShow.java");
        _java.getParentFile().mkdirs();
        // The stub is generated from the panel's current profile into the driver's source tree, at
        // the path matching the class name given.
        new GenerateDDIServiceStub("RMC_SHOW_CUSTOM").write(((SdkEditData) _panel.getData()).getProfile(), _java, "com.obviro.devicedriver.pnl.rules.PortsShow");
        _panel.fldRuleImp.setText("com.obviro.devicedriver.pnl.rules.PortsShow");
        EditorFixture.trigger(_panel.tableRef, "applyTrigger");
        // Compiles the stub with the JDK's system compiler against the test classpath into a new
        // folder; exit code 0 means it compiled.
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", ed.newFolder("classes").getPath(), "-cp",
                System.getProperty("java.class.path"), _java.getPath()));
        ServiceDef _read = null;
        for (Object _service : ed.<ServiceMappingPanelGENERIC>reopen(DRV, "ServiceMappingPanel").tableRef.getAllRows()) {
            // Walks all rows and keeps the service whose id is SHOW_PORTS; if several matched, the
            // last would win.
            _read = "SHOW_PORTS".equals(((SdkService) _service).getServiceDef().getServiceID()) ? ((SdkService) _service).getServiceDef() : _read;
        }
        assertEquals("Ports com.obviro.devicedriver.pnl.rules.PortsShow", _read.getName() + " " + _read.getRuleImpl());
    }

    @Test
    public void buildWritesTheDriverFromTheTemplatesAndRunsItsAntTargets() throws Exception {
        ed.typedDriver(DRV, "Advanced", EditorPanelsTest::showVersion);
        File _rule = new File(ed.getRoot(), "owareapps/pnl/src/com/obviro/devicedriver/pnl/rules/PortsShow.java");
        _rule.getParentFile().mkdirs();
        // The stub is generated from the profile file on disk, and the build below must compile it
        // into build/classes.
        new GenerateDDIServiceStub("RMC_SHOW_CUSTOM").write(ProfileLoader.load(ed.profileFile(DRV)), _rule, "com.obviro.devicedriver.pnl.rules.PortsShow");
        ed.menu("BUILD_BUILD");
        // no MIBs loaded in this session: their copy throws on the null list and is logged, the build goes on
        assertEquals(ed.logLines.toString(), 1, ed.logLines.stream().filter(l -> l.contains("error")).count());
        assertTrue(ed.logLines.toString(), ed.logLines.contains("error Exception: Cannot invoke \"com.obviro.runtime.OWSet.size()\" because \"_mibs\" is null"));
        File _driver = new File(ed.getRoot(), "owareapps/pnl");
        // Each of these must exist under the driver directory after one BUILD_BUILD, the compiled
        // stub included.
        for (String _file : new String[] {"src/build.xml", "src/META-INF/ddp.install", "lib/pnl.properties", "lib/interfaces.ddi", "bin/pnlmake",
                "build/classes/com/obviro/devicedriver/pnl/rules/PortsShow.class"}) {
            assertTrue(_file, new File(_driver, _file).exists());
        }
        assertTrue(new String(Files.readAllBytes(new File(_driver, "internal/scm/build.config").toPath())).contains("depend.components=DDBASE0001 7.4.0\n"));
        ServiceMappingPanelGENERIC _services = ed.node("ServiceMappingPanel");
        // Column 1 of the service table lists the services after the build, sorted by rows.
        assertEquals("[Active Config, Show version]", rows(_services.tableRef.table, 1));
        assertEquals(4, ((SdkEditData) _services.getData()).getProfile().getInterfaces().size());
    }

    @Test
    public void createDdpAndRegisterDriverRunTheirTargets() throws Exception {
        ed.typedDriver(DRV, "Advanced", p -> p.getVendor().setRTMVendor("ACME"));
        ed.menu("BUILD_BUILD");
        // Log lines are cleared before each menu so that each check and its failure message see
        // only that target's output.
        ed.logLines.clear();
        ed.menu("BUILD_DDP");
        File _ddp = new File(ed.getRoot(), "owareapps/pnl/build/pnl-PNL.7.4.0.0.ddp");
        assertTrue(ed.logLines.toString(), _ddp.exists());
        try (ZipFile _zip = new ZipFile(_ddp)) {
            // The package must hold both the install descriptor and the server profile.
            assertTrue(_zip.getEntry("META-INF/ddp.install") != null && _zip.getEntry("server/conf/profile.xml") != null);
        }
        ed.logLines.clear();
        ed.menu("BUILD_SEED");
        // Registering logs the driver's display name that a new driver gets, as the test never
        // sets it.
        assertTrue(ed.logLines.toString(), ed.logLines.toString().contains("registering driver: My Device Driver"));
    }

    @Test
    public void documentWritesTheDriverSpecification() throws Exception {
        ed.typedDriver(DRV, "Advanced", p -> {
            Model _model = new Model();
            _model.setID("TS100");
            _model.setName("TS-100");
            _model.setSysObjectId("1.3.6.1.4.1.8072.3.2.10");
            _model.setEntityId("DDBASE.DEVICE");
            p.setModels(new OWBaseVector<Model>(Model.class));
            p.getModels().add(_model);
        });
        // Selects the Document menu item and calls menuSelectionChanged directly, the same way a
        // menu click would reach the handler.
        ed.editor.menu.selectNode(ed.editor.menu.getNodeContainerByPath(new Object[] {"Document", "text"}));
        ed.handler.menuSelectionChanged();
        String _html = new String(Files.readAllBytes(new File(ed.getRoot(), "owareapps/pnl/internal/pnl_spec.html").toPath()));
        // The generated HTML must hold the heading with the driver's name and a table cell for
        // both the model name and its Sys Object ID.
        assertTrue(_html, _html.contains("<H1>My Device Driver Specification</H1>") && _html.contains("TS-100</TD>")
                && _html.contains("1.3.6.1.4.1.8072.3.2.10</TD>"));
    }

    @Test
    public void traceViewerListsAndShowsTheCliTraceFiles() throws Exception {
        // Works without typedDriver: the viewer reads trace files from oware/temp under the
        // fixture root, so the directory is made here.
        File _temp = new File(ed.getRoot(), "oware/temp");
        _temp.mkdirs();
        Files.copy(new File(getClass().getResource("/traces/CLI_127.0.0.1_SHOW_VERSION.xml").toURI()).toPath(), new File(_temp,
                "CLI_127.0.0.1_SHOW_VERSION.xml").toPath());
        // A file with a name that does not follow the CLI trace naming, which the asserted listing
        // must leave out.
        new File(_temp, "other.xml").createNewFile();
        // The viewer is created and started on its own, outside the editor, and initTrg then fills
        // its file tree.
        TraceViewerGENERIC _viewer = (TraceViewerGENERIC) OWRuntimeAppUtil.createForm("com.obviro.redcell.devicedriver.base.sdk.widgets.TraceViewer", null);
        OWRuntimeAppUtil.initForm(_viewer);
        EditorFixture.trigger(_viewer, "initTrg");
        // The root's first child is the temp directory, and its children are the listed trace
        // files.
        IOWExplorerNodeContainer _dir = (IOWExplorerNodeContainer) _viewer.fileTree.getRoot().getChildren().get(0);
        assertEquals("[CLI_127.0.0.1_SHOW_VERSION.xml]", _dir.getChildren().toString());
        _viewer.fileTree.selectNode((IOWExplorerNodeContainer) _dir.getChildren().get(0));
        EditorFixture.trigger(_viewer, "treeSelTrg");
        CLITracePanelGENERIC _trace = (CLITracePanelGENERIC) _viewer.viewerDropin.getActiveFormInstance();
        // The IP address and user come from the trace file's content, and the CLI text shows the
        // command followed by the device's reply.
        assertEquals("127.0.0.1 admin", _trace.fldIPAddress.getText() + " " + _trace.fldUserName.getText());
        assertTrue(text(_trace), text(_trace).contains("switch>show version\nTest Switch TS-100"));
    }

    @Test
    public void panelTestMainsBuildTheirPanel() throws Exception {
        // The directory on the classpath that holds the compiled sdk package, walked for every
        // JAVAGUI class below it.
        File _sdk = new File(ModelsPanelGENERIC.class.getResource(".").toURI());
        List<String> _built = new ArrayList<String>();
        try (Stream<Path> _files = Files.walk(_sdk.toPath())) {
            for (Path _file : (Iterable<Path>) _files::iterator) {
                String _name = _sdk.toPath().relativize(_file).toString().replace('/', '.');
                // Only the generated JAVAGUI classes count, and forms of the editor subpackage are
                // skipped.
                if (!_name.endsWith("JAVAGUI.class") || _name.startsWith("editor.")) {
                    continue;
                }
                // Stripping the JAVAGUI.class suffix gives the form name that createForm expects.
                String _form = "com.obviro.redcell.devicedriver.base.sdk." + _name.substring(0, _name.length() - "JAVAGUI.class".length());
                // getMethod throws if the form has no main(String[]), which fails the test with
                // that form's class.
                Class.forName(_form).getMethod("main", String[].class);
                // what the main's form runner does but for the frame: build the form (as name + JAVAGUI) and start it
                OWRuntimeAppUtil.initForm(OWRuntimeAppUtil.createForm(_form, null));
                _built.add(_form);
            }
        }
        // The number of forms the walk must build; adding or removing a JAVAGUI form in the
        // package changes it.
        assertEquals(61, _built.size());
    }

    /** selects the row of a table editor whose cells hold the text pCell */
    private static void select(TableEditorGENERIC pTable, String pCell) {
        // Every cell of every row is checked. If several rows match, the last one stays selected;
        // if none does, the selection is left as it was.
        for (Object _row : pTable.table.getRoot().getChildren()) {
            for (Object _cell : ((IOWExplorerNodeContainer) _row).getChildren()) {
                if (pCell.equals(((IOWExplorerNodeContainer) _cell).getNode().getText())) {
                    pTable.table.selectNode((IOWExplorerNodeContainer) _row);
                }
            }
        }
    }

    /** the text of the text components in pContainer */
    private static String text(Container pContainer) {
        StringBuilder _text = new StringBuilder();
        for (Component _c : pContainer.getComponents()) {
            // A JTextComponent is itself a Container, so it is tested first and its text taken
            // without descending into it. Texts are joined with no separator, and other leaf
            // components add nothing.
            _text.append(_c instanceof JTextComponent ? ((JTextComponent) _c).getText() : _c instanceof Container ? text((Container) _c) : "");
        }
        return _text.toString();
    }

    /** the CLI of the test switch and its transaction SHOW_VERSION */
    private static void showVersion(Profile pProfile) {
        // A switch CLI with the prompt pattern, LF line ends and @ as both tag delimiters, so the
        // login answers can name @USER_NAME@ and @PASSWORD@.
        DeviceInterface _cli = new DeviceInterface();
        _cli.setPromptPattern("switch[>#]");
        _cli.setSendLineEnd("LF");
        _cli.setReplaceTagBegin("@");
        _cli.setReplaceTagEnd("@");
        _cli.setLoginPrompts(new OWBaseVector<ContinuePattern>(ContinuePattern.class));
        for (String[] _prompt : new String[][] {{"Username:", "@USER_NAME@"}, {"Password:", "@PASSWORD@"}}) {
            ContinuePattern _login = new ContinuePattern();
            _login.setPattern(_prompt[0]);
            _login.setAnswer(_prompt[1]);
            // Each login prompt may be answered only once, set per prompt.
            _login.setMaxOccurs(1);
            _cli.getLoginPrompts().add(_login);
        }
        CliCommand _command = new CliCommand();
        _command.setCommand("show version");
        // Timeout factor 1, the value the edit test above refuses to leave empty.
        _command.setTimeoutFactor(1);
        CliTransaction _trans = new CliTransaction();
        _trans.setId("SHOW_VERSION");
        _trans.setName("Show version");
        _trans.setType("SHOW");
        _trans.setCommands(new OWBaseVector<CliCommand>(CliCommand.class));
        _trans.getCommands().add(_command);
        _cli.setCliTransactions(new OWBaseVector<CliTransaction>(CliTransaction.class));
        _cli.getCliTransactions().add(_trans);
        // Replaces any device interface the profile had with this one holding the single
        // SHOW_VERSION transaction.
        pProfile.setDeviceInterface(_cli);
    }

    /** continue prompts as pattern=answer, error patterns as pattern */
    private static String patterns(OWBaseVector<?> pPatterns) {
        // Any element that is not a ContinuePattern is cast to ErrorPattern, so a list mixing in
        // other types would throw.
        return pPatterns.getCollection().stream().map(p -> p instanceof ContinuePattern ? ((ContinuePattern) p).getPattern() + "="
                + ((ContinuePattern) p).getAnswer() : ((ErrorPattern) p).getPattern()).collect(Collectors.toList()).toString();
    }

    /**
     * Depth-first, pre-order search by exact name; the first match wins, and null comes back when
     * no node in the subtree has that name.
     */
    private static MibNode find(MibNode pNode, String pName) {
        if (pName.equals(pNode.getName())) {
            return pNode;
        }
        for (MibNode _child : pNode.getChildren()) {
            MibNode _found = find(_child, pName);
            if (_found != null) {
                return _found;
            }
        }
        return null;
    }

    /** what MIBs Add does with the files the user chooses */
    private void chooseMibs(MibsPanelGENERIC pPanel, File... pFiles) throws Exception {
        // fileMap is private to the panel, so it is read by reflection and passed on, letting the
        // validation record the chosen files in the panel's own map.
        Field _map = MibsPanelGENERIC.class.getDeclaredField("fileMap");
        _map.setAccessible(true);
        // run is called on the test thread rather than in a new thread, so the MIB table and any
        // error dialog are done when this returns.
        new BackgroudMibValidate(((SdkEditData) pPanel.getData()).getProfile(), ed.launcher, pPanel.table, pFiles, (HashMap) _map.get(pPanel), null).run();
    }

    /** Add in a table editor: the fields filled by pFill, then Apply */
    private static void apply(TableEditorGENERIC pTable, Runnable pFill) {
        // Add opens a new row form; the fields are filled and Apply fires at once. When the row is
        // refused, the form stays open for the caller to fix and apply again.
        EditorFixture.trigger(pTable, "addTrigger");
        pFill.run();
        EditorFixture.trigger(pTable, "applyTrigger");
    }

    /** a small image file made for the test */
    private File image(String pName) throws Exception {
        File _file = new File(ed.getRoot(), pName);
        // A 16 by 16 RGB image left at its default pixels, written as PNG at the fixture root
        // under the given name.
        ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "png", _file);
        return _file;
    }

    /** the text of columns pKey=pValue of each row of a table editor, sorted */
    private static String rows(TableEditorGENERIC pTable, int pKey, int pValue) {
        // Takes the table out of a table editor and reads the two columns, key first.
        return rows(pTable.table, pKey, pValue);
    }

    /** the text of columns pColumns (joined by =) of each row of a table, sorted */
    private static String rows(IOWGDataWidget pTable, int... pColumns) {
        List<String> _rows = new ArrayList<String>();
        for (Object _row : pTable.getRoot().getChildren()) {
            Vector _cells = ((IOWExplorerNodeContainer) _row).getChildren();
            // The chosen columns of a row are joined with an equals sign, so two columns give
            // key=value and a single column gives its text alone.
            _rows.add(Arrays.stream(pColumns).mapToObj(c -> text(_cells, c)).collect(Collectors.joining("=")));
        }
        // Sorting makes the result independent of table order; the list prints in the bracketed,
        // comma-separated form the assertions compare against.
        Collections.sort(_rows);
        return _rows.toString();
    }

    private static String text(Vector pCells, int pIndex) {
        // A row with fewer cells than pIndex + 1 makes this throw instead of returning an empty
        // text.
        return ((IOWExplorerNodeContainer) pCells.get(pIndex)).getNode().getText();
    }
}
