/*
 * Builds a device-driver options form that shows file-transfer support settings: a heading, then
 * label/field rows for TFTP, SFTP/SCP, FTP, HTTP, contained support, a backup form and a restore
 * form. Each constructor calls onCreate, which creates an inner panel P2 on a one-cell grid, adds
 * every label and data widget to P2's grid, and then calls setGUIDefaults for bounds, colours,
 * fonts and tooltips. Each lifecycle method runs a pre_ hook, calls
 * checkComponentInstancesForReferencePanel with its own name, does its work, then runs a post_
 * hook. Label texts are copied between the widgets and the matching _text fields by getScreenData
 * and setScreenData. Listener setup and teardown reach nested runtime forms, and the reflective
 * accessors find child components by the names given with setName.
 */
package com.obviro.redcell.devicedriver.base.sdk.options;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormThread;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Form class for the transfer-support options. Every child widget is created in onCreate and has
 * no fixed value before then, so any method that touches a child needs onCreate to have run first.
 * Each constructor runs onCreate.
 */
public class ConfigFileOptionsPanelJAVAGUI extends ConfigFileOptionsPanelGENERIC {
    MouseEvent mouseEvent = null;
    /**
     * Only setReference and getReference touch this flag in the code here. It starts as false.
     */
    boolean isReference = false;

    /**
     * Runs super() and then onCreate. If onCreate throws, the stack trace is printed and a
     * RuntimeException carrying only the class name is thrown, so no object is returned to the
     * caller.
     */
    public ConfigFileOptionsPanelJAVAGUI() {
        super();
        try {
            onCreate();
        } catch (Exception _e) {
            _e.printStackTrace();
            // getClass() returns the runtime class, so a subclass that fails to build reports its
            // own name, not this class's name.
            throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
        }
    }

    /**
     * Same flow as the no-argument constructor, except that pId goes to the superclass before the
     * components are built.
     */
    public ConfigFileOptionsPanelJAVAGUI(String pId) {
        super(pId);
        try {
            onCreate();
        } catch (Exception _e) {
            _e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
        }
    }

    /**
     * The form properties table goes to the superclass first, so any state the superclass sets
     * from it exists before onCreate runs.
     */
    public ConfigFileOptionsPanelJAVAGUI(Hashtable pFormProps) {
        super(pFormProps);
        try {
            onCreate();
        } catch (Exception _e) {
            _e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
        }
    }

    /**
     * Returns a new OWFormThread for the given work on every call. Nothing is cached or reused
     * between calls.
     */
    public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
        return new OWFormThread(pWork);
    }

    /**
     * Returns the constant 1 whatever the form's state. Callers decide what the type code means.
     */
    public int getFormType() {
        return 1;
    }

    /**
     * The title comes from P1_title, which onCreate sets to an empty string. The form shows an
     * empty title unless something assigns P1_title between creation and showing.
     */
    public void onShow() {
        pre_onShow();
        checkComponentInstancesForReferencePanel(this, "onShow");

        setTitle(P1_title);

        post_onShow();
    }

    /**
     * Order matters here. super.onClose runs before the reference check and before the listeners
     * stop, and post_onClose runs last so that it sees a form whose listeners are already stopped.
     */
    public void onClose() {
        pre_onClose();
        super.onClose();
        checkComponentInstancesForReferencePanel(this, "onClose");

        try {
            // An exception while stopping listeners is printed and swallowed, so post_onClose
            // still runs and closing never fails on a listener error.
            stopListeners();
        } catch (Exception _e) {
            _e.printStackTrace();
        }

        post_onClose();
    }

    /**
     * Only the hooks and the reference check run here. Visibility needs no work of its own in this
     * form.
     */
    public void onVisible() {
        pre_onVisible();
        checkComponentInstancesForReferencePanel(this, "onVisible");

        post_onVisible();
    }

    /**
     * Each busy call checks separately for a null controller. A form with no controller skips both
     * calls, and one with a controller is marked busy and then not busy, with nothing done in
     * between.
     */
    public void onActivate() {
        pre_onActivate();
        checkComponentInstancesForReferencePanel(this, "onActivate");

        if (getFormController() != null) {
            getFormController().setBusy(true);
        }

        if (getFormController() != null) {
            getFormController().setBusy(false);
        }

        post_onActivate();
    }

    /**
     * Adds nothing beyond the standard pre-hook, reference check and post-hook sequence.
     */
    public void onDeactivate() {
        pre_onDeactivate();
        checkComponentInstancesForReferencePanel(this, "onDeactivate");

        post_onDeactivate();
    }

    /**
     * super.onInit runs between the pre-hook and the reference check, so the superclass has
     * finished its initialisation before post_onInit runs.
     */
    public void onInit() {
        pre_onInit();
        super.onInit();
        checkComponentInstancesForReferencePanel(this, "onInit");

        post_onInit();
    }

    /**
     * Applies the look of every child after onCreate has built it. Absolute bounds here match the
     * grid in onCreate: a field row y is the 32 px header plus 25 px for each earlier field row
     * plus a 3 px top inset, and the field x is the 160 px label column plus a 3 px left inset.
     */
    public void setGUIDefaults() {
        pre_setGUIDefaults();
        checkComponentInstancesForReferencePanel(this, "setGUIDefaults");

        ((OWPanel) P2).setBorderTitle("");
        ((OWPanel) P2).setBorderVisible(true);
        ((OWPanel) P2).setPreferredSize(new java.awt.Dimension(448, 230));
        ((OWPanel) P2).setName("P2");
        ((OWPanel) P2).setBounds(new java.awt.Rectangle(0, 0, 448, 230));
        // P2 and every label get tab index -1, while every data widget gets 0.
        P2.setTabIndex(-1);
        // The colours are wrapped in ColorUIResource, which Swing treats as look-and-feel default
        // values rather than values set by the application.
        OWThemeUtility.setForeground(P2, new javax.swing.plaf.ColorUIResource(java.awt.Color.black));
        OWThemeUtility.setBackground(P2, new javax.swing.plaf.ColorUIResource(new java.awt.Color(0xeeeeee)));
        P2.setEnabled(true);
        P2.setAllowDrop(false);
        P2.setAllowDrag(false);
        P2.setVisible(true);
        P2.setOpaque(true);
        // All widgets use the same 12-point plain "Dialog.plain" font. A font change has to be
        // made in each block.
        OWThemeUtility.setFont(P2, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
        // The click handler is bound by the name typeChngTrg. This handler name is the same for
        // all seven data widgets in this method.
        fldBackupForm.setOnMouseClick("typeChngTrg");
        fldBackupForm.setOnMouseDoubleClick("");
        fldBackupForm.setOnMousePopup("");

        fldBackupForm.setOnMouseClick("typeChngTrg");
        fldBackupForm.setOnMouseDoubleClick("");
        fldBackupForm.setOnMousePopup("");
        ((OWGDataWidget) fldBackupForm).setName("fldBackupForm");
        ((OWGDataWidget) fldBackupForm).setBounds(new java.awt.Rectangle(163, 160, 192, 22));
        // The label beside the field uses the same tooltip text, so a wording change has to be
        // made in both places.
        fldBackupForm.setToolTipText("Specify a form to collect additional backup parameters for this driver.");
        fldBackupForm.setTabIndex(0);
        OWThemeUtility.setForeground(fldBackupForm, new javax.swing.plaf.ColorUIResource(java.awt.Color.black));
        OWThemeUtility.setBackground(fldBackupForm, new javax.swing.plaf.ColorUIResource(new java.awt.Color(0xeeeeee)));
        fldBackupForm.setEnabled(true);
        fldBackupForm.setAllowDrop(false);
        fldBackupForm.setAllowDrag(false);
        fldBackupForm.setVisible(true);
        fldBackupForm.setOpaque(true);
        OWThemeUtility.setFont(fldBackupForm, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
        // View type 7 is also set in onCreate. Changing it in only one place leaves the two
        // settings disagreeing after creation.
        fldBackupForm.setViewType(7);
        // Contained row: y = 32 + 4×25 + 3 = 135, which is grid row 6, the fifth field row below
        // the header.
        fldContained.setOnMouseClick("typeChngTrg");
        fldContained.setOnMouseDoubleClick("");
        fldContained.setOnMousePopup("");

        fldContained.setOnMouseClick("typeChngTrg");
        fldContained.setOnMouseDoubleClick("");
        fldContained.setOnMousePopup("");
        ((OWGDataWidget) fldContained).setName("fldContained");
        ((OWGDataWidget) fldContained).setBounds(new java.awt.Rectangle(163, 135, 192, 22));
        // This tooltip text is repeated on lblContained.
        fldContained.setToolTipText("Indicates support for returning config file directly back to application without going through a file server (backup only)");
        fldContained.setTabIndex(0);
        OWThemeUtility.setForeground(fldContained, new javax.swing.plaf.ColorUIResource(java.awt.Color.black));
        OWThemeUtility.setBackground(fldContained, new javax.swing.plaf.ColorUIResource(new java.awt.Color(0xeeeeee)));
        fldContained.setEnabled(true);
        fldContained.setAllowDrop(false);
        fldContained.setAllowDrag(false);
        fldContained.setVisible(true);
        fldContained.setOpaque(true);
        OWThemeUtility.setFont(fldContained, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
        fldContained.setViewType(7);
        // FTP row: y = 32 + 25 + 3 = 60, which is grid row 3. The width of 192 is the 70 + 125 px
        // of columns 3 and 4 minus the 3 px left inset.
        fldFtp.setOnMouseClick("typeChngTrg");
        fldFtp.setOnMouseDoubleClick("");
        fldFtp.setOnMousePopup("");

        fldFtp.setOnMouseClick("typeChngTrg");
        fldFtp.setOnMouseDoubleClick("");
        fldFtp.setOnMousePopup("");
        ((OWGDataWidget) fldFtp).setName("fldFtp");
        ((OWGDataWidget) fldFtp).setBounds(new java.awt.Rectangle(163, 60, 192, 22));
        fldFtp.setToolTipText("Indicates support for transfering file via to/from device via FTP.");
        fldFtp.setTabIndex(0);
        OWThemeUtility.setForeground(fldFtp, new javax.swing.plaf.ColorUIResource(java.awt.Color.black));
        OWThemeUtility.setBackground(fldFtp, new javax.swing.plaf.ColorUIResource(new java.awt.Color(0xeeeeee)));
        fldFtp.setEnabled(true);
        fldFtp.setAllowDrop(false);
        fldFtp.setAllowDrag(false);
        fldFtp.setVisible(true);
        fldFtp.setOpaque(true);
        OWThemeUtility.setFont(fldFtp, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
        fldFtp.setViewType(7);
        // HTTP row: y = 32 + 3×25 + 3 = 110, which is grid row 5.
        fldHttp.setOnMouseClick("typeChngTrg");
        fldHttp.setOnMouseDoubleClick("");
        fldHttp.setOnMousePopup("");

        fldHttp.setOnMouseClick("typeChngTrg");
        fldHttp.setOnMouseDoubleClick("");
        fldHttp.setOnMousePopup("");
        ((OWGDataWidget) fldHttp).setName("fldHttp");
        ((OWGDataWidget) fldHttp).setBounds(new java.awt.Rectangle(163, 110, 192, 22));
        fldHttp.setToolTipText("Indicates support for transfering file via to/from device via HTTP.");
        fldHttp.setTabIndex(0);
        OWThemeUtility.setForeground(fldHttp, new javax.swing.plaf.ColorUIResource(java.awt.Color.black));
        OWThemeUtility.setBackground(fldHttp, new javax.swing.plaf.ColorUIResource(new java.awt.Color(0xeeeeee)));
        fldHttp.setEnabled(true);
        fldHttp.setAllowDrop(false);
        fldHttp.setAllowDrag(false);
        fldHttp.setVisible(true);
        fldHttp.setOpaque(true);
        OWThemeUtility.setFont(fldHttp, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
        fldHttp.setViewType(7);
        // Restore row: y = 32 + 6×25 + 3 = 185, which is grid row 8, the last field row before the
        // 23 px filler row.
        fldRestoreForm.setOnMouseClick("typeChngTrg");
        fldRestoreForm.setOnMouseDoubleClick("");
        fldRestoreForm.setOnMousePopup("");

        fldRestoreForm.setOnMouseClick("typeChngTrg");
        fldRestoreForm.setOnMouseDoubleClick("");
        fldRestoreForm.setOnMousePopup("");
        ((OWGDataWidget) fldRestoreForm).setName("fldRestoreForm");
        ((OWGDataWidget) fldRestoreForm).setBounds(new java.awt.Rectangle(163, 185, 192, 22));
        fldRestoreForm.setToolTipText("Specify a form to collect additional restore parameters for this driver.");
        fldRestoreForm.setTabIndex(0);
        OWThemeUtility.setForeground(fldRestoreForm, new javax.swing.plaf.ColorUIResource(java.awt.Color.black));
        OWThemeUtility.setBackground(fldRestoreForm, new javax.swing.plaf.ColorUIResource(new java.awt.Color(0xeeeeee)));
        fldRestoreForm.setEnabled(true);
        fldRestoreForm.setAllowDrop(false);
        fldRestoreForm.setAllowDrag(false);
        fldRestoreForm.setVisible(true);
        fldRestoreForm.setOpaque(true);
        OWThemeUtility.setFont(fldRestoreForm, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
        fldRestoreForm.setViewType(7);
        // SFTP/SCP row: y = 32 + 2×25 + 3 = 85, which is grid row 4.
        fldSftp.setOnMouseClick("typeChngTrg");
        fldSftp.setOnMouseDoubleClick("");
        fldSftp.setOnMousePopup("");

        fldSftp.setOnMouseClick("typeChngTrg");
        fldSftp.setOnMouseDoubleClick("");
        fldSftp.setOnMousePopup("");
        ((OWGDataWidget) fldSftp).setName("fldSftp");
        ((OWGDataWidget) fldSftp).setBounds(new java.awt.Rectangle(163, 85, 192, 22));
        fldSftp.setToolTipText("Indicates support for transfering file via to/from device via SFTP or SCP.");
        fldSftp.setTabIndex(0);
        OWThemeUtility.setForeground(fldSftp, new javax.swing.plaf.ColorUIResource(java.awt.Color.black));
        OWThemeUtility.setBackground(fldSftp, new javax.swing.plaf.ColorUIResource(new java.awt.Color(0xeeeeee)));
        fldSftp.setEnabled(true);
        fldSftp.setAllowDrop(false);
        fldSftp.setAllowDrag(false);
        fldSftp.setVisible(true);
        fldSftp.setOpaque(true);
        OWThemeUtility.setFont(fldSftp, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
        fldSftp.setViewType(7);
        // TFTP row: y = 32 + 0×25 + 3 = 35, which is grid row 2, directly under the heading.
        fldTftp.setOnMouseClick("typeChngTrg");
        fldTftp.setOnMouseDoubleClick("");
        fldTftp.setOnMousePopup("");

        fldTftp.setOnMouseClick("typeChngTrg");
        fldTftp.setOnMouseDoubleClick("");
        fldTftp.setOnMousePopup("");
        ((OWGDataWidget) fldTftp).setName("fldTftp");
        ((OWGDataWidget) fldTftp).setBounds(new java.awt.Rectangle(163, 35, 192, 22));
        fldTftp.setToolTipText("Indicates support for transfering file via to/from device via TFTP.");
        fldTftp.setTabIndex(0);
        OWThemeUtility.setForeground(fldTftp, new javax.swing.plaf.ColorUIResource(java.awt.Color.black));
        OWThemeUtility.setBackground(fldTftp, new javax.swing.plaf.ColorUIResource(new java.awt.Color(0xeeeeee)));
        fldTftp.setEnabled(true);
        fldTftp.setAllowDrop(false);
        fldTftp.setAllowDrag(false);
        fldTftp.setVisible(true);
        fldTftp.setOpaque(true);
        OWThemeUtility.setFont(fldTftp, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
        fldTftp.setViewType(7);
        // The text is set directly on the widget here, and lblBackupForm_text gets the same string
        // in onCreate. Both must change together, or a later setScreenData will restore the old
        // text.
        lblBackupForm.setText("Backup Form");
        ((OWFCLabel) lblBackupForm).setHorizontalAlignment(2);
        ((OWFCLabel) lblBackupForm).setVerticalAlignment(0);
        ((OWFCLabel) lblBackupForm).setDisplayedMnemonic(0);
        ((OWFCLabel) lblBackupForm).setHorizontalTextPosition(11);
        ((OWFCLabel) lblBackupForm).setVerticalTextPosition(0);
        ((OWFCLabel) lblBackupForm).setName("lblBackupForm");
        ((OWFCLabel) lblBackupForm).setBounds(new java.awt.Rectangle(10, 160, 150, 22));
        lblBackupForm.setToolTipText("Specify a form to collect additional backup parameters for this driver.");
        lblBackupForm.setTabIndex(-1);
        OWThemeUtility.setForeground(lblBackupForm, new javax.swing.plaf.ColorUIResource(java.awt.Color.black));
        // Labels get a 0xcccccc background but are made non-opaque below, unlike P2 and the
        // fields, which are opaque with 0xeeeeee.
        OWThemeUtility.setBackground(lblBackupForm, new javax.swing.plaf.ColorUIResource(new java.awt.Color(0xcccccc)));
        lblBackupForm.setEnabled(true);
        lblBackupForm.setAllowDrop(false);
        lblBackupForm.setAllowDrag(false);
        lblBackupForm.setVisible(true);
        lblBackupForm.setOpaque(false);
        OWThemeUtility.setFont(lblBackupForm, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
        // Label bounds use x = 10, the label's left inset, and width 150, the 160 px first column
        // minus that inset. y matches the field on the same row, here 135.
        lblContained.setText("Contained Support");
        ((OWFCLabel) lblContained).setHorizontalAlignment(2);
        ((OWFCLabel) lblContained).setVerticalAlignment(0);
        ((OWFCLabel) lblContained).setDisplayedMnemonic(0);
        ((OWFCLabel) lblContained).setHorizontalTextPosition(11);
        ((OWFCLabel) lblContained).setVerticalTextPosition(0);
        ((OWFCLabel) lblContained).setName("lblContained");
        ((OWFCLabel) lblContained).setBounds(new java.awt.Rectangle(10, 135, 150, 22));
        lblContained.setToolTipText("Indicates support for returning config file directly back to application without going through a file server (backup only)");
        lblContained.setTabIndex(-1);
        OWThemeUtility.setForeground(lblContained, new javax.swing.plaf.ColorUIResource(java.awt.Color.black));
        OWThemeUtility.setBackground(lblContained, new javax.swing.plaf.ColorUIResource(new java.awt.Color(0xcccccc)));
        lblContained.setEnabled(true);
        lblContained.setAllowDrop(false);
        lblContained.setAllowDrag(false);
        lblContained.setVisible(true);
        lblContained.setOpaque(false);
        OWThemeUtility.setFont(lblContained, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
        // FTP label at y 60, the same row as fldFtp.
        lblFtp.setText("FTP Support");
        ((OWFCLabel) lblFtp).setHorizontalAlignment(2);
        ((OWFCLabel) lblFtp).setVerticalAlignment(0);
        ((OWFCLabel) lblFtp).setDisplayedMnemonic(0);
        ((OWFCLabel) lblFtp).setHorizontalTextPosition(11);
        ((OWFCLabel) lblFtp).setVerticalTextPosition(0);
        ((OWFCLabel) lblFtp).setName("lblFtp");
        ((OWFCLabel) lblFtp).setBounds(new java.awt.Rectangle(10, 60, 150, 22));
        lblFtp.setToolTipText("Indicates support for transfering file via to/from device via FTP.");
        lblFtp.setTabIndex(-1);
        OWThemeUtility.setForeground(lblFtp, new javax.swing.plaf.ColorUIResource(java.awt.Color.black));
        OWThemeUtility.setBackground(lblFtp, new javax.swing.plaf.ColorUIResource(new java.awt.Color(0xcccccc)));
        lblFtp.setEnabled(true);
        lblFtp.setAllowDrop(false);
        lblFtp.setAllowDrag(false);
        lblFtp.setVisible(true);
        lblFtp.setOpaque(false);
        OWThemeUtility.setFont(lblFtp, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
        // HTTP label at y 110, the same row as fldHttp.
        lblHttp.setText("HTTP Support");
        ((OWFCLabel) lblHttp).setHorizontalAlignment(2);
        ((OWFCLabel) lblHttp).setVerticalAlignment(0);
        ((OWFCLabel) lblHttp).setDisplayedMnemonic(0);
        ((OWFCLabel) lblHttp).setHorizontalTextPosition(11);
        ((OWFCLabel) lblHttp).setVerticalTextPosition(0);
        ((OWFCLabel) lblHttp).setName("lblHttp");
        ((OWFCLabel) lblHttp).setBounds(new java.awt.Rectangle(10, 110, 150, 22));
        lblHttp.setToolTipText("Indicates support for transfering file via to/from device via HTTP.");
        lblHttp.setTabIndex(-1);
        OWThemeUtility.setForeground(lblHttp, new javax.swing.plaf.ColorUIResource(java.awt.Color.black));
        OWThemeUtility.setBackground(lblHttp, new javax.swing.plaf.ColorUIResource(new java.awt.Color(0xcccccc)));
        lblHttp.setEnabled(true);
        lblHttp.setAllowDrop(false);
        lblHttp.setAllowDrag(false);
        lblHttp.setVisible(true);
        lblHttp.setOpaque(false);
        OWThemeUtility.setFont(lblHttp, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
        // The heading spans all five columns. Its bounds (3, 3, 445, 29) are the 448 × 32 header
        // area minus the 3 px top and left insets. It is the only label without a tooltip.
        lblMsg.setText("Define file transfer support for driver config files.");
        ((OWFCLabel) lblMsg).setHorizontalAlignment(2);
        ((OWFCLabel) lblMsg).setVerticalAlignment(0);
        ((OWFCLabel) lblMsg).setDisplayedMnemonic(0);
        ((OWFCLabel) lblMsg).setHorizontalTextPosition(11);
        ((OWFCLabel) lblMsg).setVerticalTextPosition(0);
        ((OWFCLabel) lblMsg).setName("lblMsg");
        ((OWFCLabel) lblMsg).setBounds(new java.awt.Rectangle(3, 3, 445, 29));
        lblMsg.setTabIndex(-1);
        OWThemeUtility.setForeground(lblMsg, new javax.swing.plaf.ColorUIResource(java.awt.Color.black));
        OWThemeUtility.setBackground(lblMsg, new javax.swing.plaf.ColorUIResource(new java.awt.Color(0xcccccc)));
        lblMsg.setEnabled(true);
        lblMsg.setAllowDrop(false);
        lblMsg.setAllowDrag(false);
        lblMsg.setVisible(true);
        lblMsg.setOpaque(false);
        OWThemeUtility.setFont(lblMsg, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
        // Restore Form label at y 185, the same row as fldRestoreForm.
        lblRestoreForm.setText("Restore Form");
        ((OWFCLabel) lblRestoreForm).setHorizontalAlignment(2);
        ((OWFCLabel) lblRestoreForm).setVerticalAlignment(0);
        ((OWFCLabel) lblRestoreForm).setDisplayedMnemonic(0);
        ((OWFCLabel) lblRestoreForm).setHorizontalTextPosition(11);
        ((OWFCLabel) lblRestoreForm).setVerticalTextPosition(0);
        ((OWFCLabel) lblRestoreForm).setName("lblRestoreForm");
        ((OWFCLabel) lblRestoreForm).setBounds(new java.awt.Rectangle(10, 185, 150, 22));
        lblRestoreForm.setToolTipText("Specify a form to collect additional restore parameters for this driver.");
        lblRestoreForm.setTabIndex(-1);
        OWThemeUtility.setForeground(lblRestoreForm, new javax.swing.plaf.ColorUIResource(java.awt.Color.black));
        OWThemeUtility.setBackground(lblRestoreForm, new javax.swing.plaf.ColorUIResource(new java.awt.Color(0xcccccc)));
        lblRestoreForm.setEnabled(true);
        lblRestoreForm.setAllowDrop(false);
        lblRestoreForm.setAllowDrag(false);
        lblRestoreForm.setVisible(true);
        lblRestoreForm.setOpaque(false);
        OWThemeUtility.setFont(lblRestoreForm, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
        // SFTP/SCP label at y 85, the same row as fldSftp.
        lblSftp.setText("SFTP/SCP Support");
        ((OWFCLabel) lblSftp).setHorizontalAlignment(2);
        ((OWFCLabel) lblSftp).setVerticalAlignment(0);
        ((OWFCLabel) lblSftp).setDisplayedMnemonic(0);
        ((OWFCLabel) lblSftp).setHorizontalTextPosition(11);
        ((OWFCLabel) lblSftp).setVerticalTextPosition(0);
        ((OWFCLabel) lblSftp).setName("lblSftp");
        ((OWFCLabel) lblSftp).setBounds(new java.awt.Rectangle(10, 85, 150, 22));
        lblSftp.setToolTipText("Indicates support for transfering file via to/from device via SFTP or SCP.");
        lblSftp.setTabIndex(-1);
        OWThemeUtility.setForeground(lblSftp, new javax.swing.plaf.ColorUIResource(java.awt.Color.black));
        OWThemeUtility.setBackground(lblSftp, new javax.swing.plaf.ColorUIResource(new java.awt.Color(0xcccccc)));
        lblSftp.setEnabled(true);
        lblSftp.setAllowDrop(false);
        lblSftp.setAllowDrag(false);
        lblSftp.setVisible(true);
        lblSftp.setOpaque(false);
        OWThemeUtility.setFont(lblSftp, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
        // TFTP label at y 35, the same row as fldTftp.
        lblTftp.setText("TFTP Support");
        ((OWFCLabel) lblTftp).setHorizontalAlignment(2);
        ((OWFCLabel) lblTftp).setVerticalAlignment(0);
        ((OWFCLabel) lblTftp).setDisplayedMnemonic(0);
        ((OWFCLabel) lblTftp).setHorizontalTextPosition(11);
        ((OWFCLabel) lblTftp).setVerticalTextPosition(0);
        ((OWFCLabel) lblTftp).setName("lblTftp");
        ((OWFCLabel) lblTftp).setBounds(new java.awt.Rectangle(10, 35, 150, 22));
        lblTftp.setToolTipText("Indicates support for transfering file via to/from device via TFTP.");
        lblTftp.setTabIndex(-1);
        OWThemeUtility.setForeground(lblTftp, new javax.swing.plaf.ColorUIResource(java.awt.Color.black));
        OWThemeUtility.setBackground(lblTftp, new javax.swing.plaf.ColorUIResource(new java.awt.Color(0xcccccc)));
        lblTftp.setEnabled(true);
        lblTftp.setAllowDrop(false);
        lblTftp.setAllowDrag(false);
        lblTftp.setVisible(true);
        lblTftp.setOpaque(false);
        OWThemeUtility.setFont(lblTftp, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));

        // post_setGUIDefaults runs after every default above, so a hook can override any of them.
        post_setGUIDefaults();
    }

    /**
     * Builds the whole widget tree. removeAll runs before anything is added, so the new children
     * do not sit next to any left over from earlier. Components are created in alphabetical order,
     * but their place comes only from the row and column in each constraint. setGUIDefaults and
     * then post_onCreate run last, when every child exists.
     */
    public void onCreate() {
        super.onCreate();
        removeAll();
        // The size comes from the superclass form width and height, not from the 448 × 230 grid
        // cell set below.
        setSize(super.getFormWidth(), super.getFormHeight());
        OWGridLayout _layout = new OWGridLayout();
        // The outer layout has one 230 px row and one 448 px column, holding only P2.
        _layout.addRow(new Double("230"), true);
        _layout.addColumn(new Double("448"), true);
        setLayout(_layout);

        setAllowDrag(false);
        setAllowDrop(false);
        // A failure while getting or applying the theme is printed and ignored, so creation
        // continues with the default background.
        try {
            OWThemeUtility.getInstance();
            OWThemeUtility.setBackground(this, new Color(0xeeeeee));
        } catch (Exception _e) {
            _e.printStackTrace();
        }
        // The form calls itself P1, and the reflective lookups use that name to find it.
        setName("P1");
        P1_title = "";


        P2 = new OWPanel();
        ((OWPanel) P2).setName("P2");
        // P2 fills cell (1,1) of the outer grid. Its preferred 390 × 100 matches getPreferredSize.
        OWGridConstraints _P2Constraints = new OWGridConstraints();
        _P2Constraints.row = 1;
        _P2Constraints.column = 1;
        _P2Constraints.rowspan = 1;
        _P2Constraints.colspan = 1;
        _P2Constraints.fill = 4;
        _P2Constraints.anchor = 108;
        _P2Constraints.insets.top = 0;
        _P2Constraints.insets.left = 0;
        _P2Constraints.insets.bottom = 0;
        _P2Constraints.insets.right = 0;
        _P2Constraints.preferredHeight = 100;
        _P2Constraints.preferredWidth = 390;
        OWGridLayout P2_layout = new OWGridLayout();
        // Nine rows: a 32 px heading, seven 25 px field rows and a 23 px filler row, so 32 + 7×25
        // + 23 = 230, the outer row height. Only the last row and the last column are added with
        // true.
        P2_layout.addRow(new Double("32"), false);
        P2_layout.addRow(new Double("25"), false);
        P2_layout.addRow(new Double("25"), false);
        P2_layout.addRow(new Double("25"), false);
        P2_layout.addRow(new Double("25"), false);
        P2_layout.addRow(new Double("25"), false);
        P2_layout.addRow(new Double("25"), false);
        P2_layout.addRow(new Double("25"), false);
        P2_layout.addRow(new Double("23"), true);
        // Columns: 160 px for labels, a zero-width column, then 70 and 125 px that the fields
        // span, and 92 px on the right that no child occupies on its own.
        P2_layout.addColumn(new Double("160"), false);
        P2_layout.addColumn(new Double("0"), false);
        P2_layout.addColumn(new Double("70"), false);
        P2_layout.addColumn(new Double("125"), false);
        P2_layout.addColumn(new Double("92"), true);
        ((OWPanel) P2).setLayout(P2_layout);
        add(((OWPanel) P2), _P2Constraints);

        // All seven data widgets share this configuration. Only the name, the three models and the
        // grid row differ.
        fldBackupForm = new OWGDataWidget();
        ((OWGDataWidget) fldBackupForm).setName("fldBackupForm");
        fldBackupForm.setFloatable(true);
        fldBackupForm.setSort(0);
        fldBackupForm.setClip(0);
        fldBackupForm.setLines(0);
        fldBackupForm.setAutoResizeMode(0);
        fldBackupForm.setSelectionMode(0);
        fldBackupForm.setCellHeightSpacing(5);
        fldBackupForm.setCellWidthSpacing(1);
        fldBackupForm.setRowSelectionAllowed(true);
        fldBackupForm.setColSelectionAllowed(false);
        fldBackupForm.setViewCount(5);
        fldBackupForm.setOrientation(0);
        fldBackupForm.setStretch(0);
        fldBackupForm.setAutoToolTipPolicy(0);
        fldBackupForm.setVerticalAlignment(1);
        fldBackupForm.setHorizontalAlignment(2);
        fldBackupForm.setScrollToRow(-1);
        fldBackupForm.setSelectionBackground(new java.awt.Color(0xccccff));
        fldBackupForm.setSelectionForeground(java.awt.Color.black);
        fldBackupForm.setLinesColor(new java.awt.Color(0x999999));
        // The three models are read at this point, during construction, so the widget gets
        // whatever value these fields hold when onCreate runs.
        fldBackupForm.setModel(fldBackupFormStyleModel);
        fldBackupForm.setColumnHeaderModel(fldBackupFormColHeaderStyleModel);
        fldBackupForm.setRowHeaderModel(fldBackupFormRowHeaderStyleModel);
        fldBackupForm.setAutoRefresh(true);
        fldBackupForm.setViewType(7);
        OWGridConstraints _fldBackupFormConstraints = new OWGridConstraints();
        // Backup form field: grid row 7, columns 3–4. The 3 px top and left insets give the 163,
        // 160 position used in setGUIDefaults.
        _fldBackupFormConstraints.row = 7;
        _fldBackupFormConstraints.column = 3;
        _fldBackupFormConstraints.rowspan = 1;
        _fldBackupFormConstraints.colspan = 2;
        _fldBackupFormConstraints.fill = 4;
        _fldBackupFormConstraints.anchor = 108;
        _fldBackupFormConstraints.insets.top = 3;
        _fldBackupFormConstraints.insets.left = 3;
        _fldBackupFormConstraints.insets.bottom = 0;
        _fldBackupFormConstraints.insets.right = 0;
        _fldBackupFormConstraints.preferredHeight = 25;
        _fldBackupFormConstraints.preferredWidth = 31;
        ((OWPanel) P2).add(((OWGDataWidget) fldBackupForm), _fldBackupFormConstraints);


        fldContained = new OWGDataWidget();
        ((OWGDataWidget) fldContained).setName("fldContained");
        fldContained.setFloatable(true);
        fldContained.setSort(0);
        fldContained.setClip(0);
        fldContained.setLines(0);
        fldContained.setAutoResizeMode(0);
        fldContained.setSelectionMode(0);
        fldContained.setCellHeightSpacing(5);
        fldContained.setCellWidthSpacing(1);
        fldContained.setRowSelectionAllowed(true);
        fldContained.setColSelectionAllowed(false);
        fldContained.setViewCount(5);
        fldContained.setOrientation(0);
        fldContained.setStretch(0);
        fldContained.setAutoToolTipPolicy(0);
        fldContained.setVerticalAlignment(1);
        fldContained.setHorizontalAlignment(2);
        fldContained.setScrollToRow(-1);
        fldContained.setSelectionBackground(new java.awt.Color(0xccccff));
        fldContained.setSelectionForeground(java.awt.Color.black);
        fldContained.setLinesColor(new java.awt.Color(0x999999));
        fldContained.setModel(fldContainedStyleModel);
        fldContained.setColumnHeaderModel(fldContainedColHeaderStyleModel);
        fldContained.setRowHeaderModel(fldContainedRowHeaderStyleModel);
        fldContained.setAutoRefresh(true);
        fldContained.setViewType(7);
        OWGridConstraints _fldContainedConstraints = new OWGridConstraints();
        // Contained field: grid row 6, between HTTP (row 5) and the backup form (row 7).
        _fldContainedConstraints.row = 6;
        _fldContainedConstraints.column = 3;
        _fldContainedConstraints.rowspan = 1;
        _fldContainedConstraints.colspan = 2;
        _fldContainedConstraints.fill = 4;
        _fldContainedConstraints.anchor = 108;
        _fldContainedConstraints.insets.top = 3;
        _fldContainedConstraints.insets.left = 3;
        _fldContainedConstraints.insets.bottom = 0;
        _fldContainedConstraints.insets.right = 0;
        _fldContainedConstraints.preferredHeight = 25;
        _fldContainedConstraints.preferredWidth = 31;
        ((OWPanel) P2).add(((OWGDataWidget) fldContained), _fldContainedConstraints);


        fldFtp = new OWGDataWidget();
        ((OWGDataWidget) fldFtp).setName("fldFtp");
        fldFtp.setFloatable(true);
        fldFtp.setSort(0);
        fldFtp.setClip(0);
        fldFtp.setLines(0);
        fldFtp.setAutoResizeMode(0);
        fldFtp.setSelectionMode(0);
        fldFtp.setCellHeightSpacing(5);
        fldFtp.setCellWidthSpacing(1);
        fldFtp.setRowSelectionAllowed(true);
        fldFtp.setColSelectionAllowed(false);
        fldFtp.setViewCount(5);
        fldFtp.setOrientation(0);
        fldFtp.setStretch(0);
        fldFtp.setAutoToolTipPolicy(0);
        fldFtp.setVerticalAlignment(1);
        fldFtp.setHorizontalAlignment(2);
        fldFtp.setScrollToRow(-1);
        fldFtp.setSelectionBackground(new java.awt.Color(0xccccff));
        fldFtp.setSelectionForeground(java.awt.Color.black);
        fldFtp.setLinesColor(new java.awt.Color(0x999999));
        fldFtp.setModel(fldFtpStyleModel);
        fldFtp.setColumnHeaderModel(fldFtpColHeaderStyleModel);
        fldFtp.setRowHeaderModel(fldFtpRowHeaderStyleModel);
        fldFtp.setAutoRefresh(true);
        fldFtp.setViewType(7);
        OWGridConstraints _fldFtpConstraints = new OWGridConstraints();
        // FTP field: grid row 3, under TFTP in row 2.
        _fldFtpConstraints.row = 3;
        _fldFtpConstraints.column = 3;
        _fldFtpConstraints.rowspan = 1;
        _fldFtpConstraints.colspan = 2;
        _fldFtpConstraints.fill = 4;
        _fldFtpConstraints.anchor = 108;
        _fldFtpConstraints.insets.top = 3;
        _fldFtpConstraints.insets.left = 3;
        _fldFtpConstraints.insets.bottom = 0;
        _fldFtpConstraints.insets.right = 0;
        _fldFtpConstraints.preferredHeight = 25;
        _fldFtpConstraints.preferredWidth = 31;
        ((OWPanel) P2).add(((OWGDataWidget) fldFtp), _fldFtpConstraints);


        fldHttp = new OWGDataWidget();
        ((OWGDataWidget) fldHttp).setName("fldHttp");
        fldHttp.setFloatable(true);
        fldHttp.setSort(0);
        fldHttp.setClip(0);
        fldHttp.setLines(0);
        fldHttp.setAutoResizeMode(0);
        fldHttp.setSelectionMode(0);
        fldHttp.setCellHeightSpacing(5);
        fldHttp.setCellWidthSpacing(1);
        fldHttp.setRowSelectionAllowed(true);
        fldHttp.setColSelectionAllowed(false);
        fldHttp.setViewCount(5);
        fldHttp.setOrientation(0);
        fldHttp.setStretch(0);
        fldHttp.setAutoToolTipPolicy(0);
        fldHttp.setVerticalAlignment(1);
        fldHttp.setHorizontalAlignment(2);
        fldHttp.setScrollToRow(-1);
        fldHttp.setSelectionBackground(new java.awt.Color(0xccccff));
        fldHttp.setSelectionForeground(java.awt.Color.black);
        fldHttp.setLinesColor(new java.awt.Color(0x999999));
        fldHttp.setModel(fldHttpStyleModel);
        fldHttp.setColumnHeaderModel(fldHttpColHeaderStyleModel);
        fldHttp.setRowHeaderModel(fldHttpRowHeaderStyleModel);
        fldHttp.setAutoRefresh(true);
        fldHttp.setViewType(7);
        OWGridConstraints _fldHttpConstraints = new OWGridConstraints();
        // HTTP field: grid row 5.
        _fldHttpConstraints.row = 5;
        _fldHttpConstraints.column = 3;
        _fldHttpConstraints.rowspan = 1;
        _fldHttpConstraints.colspan = 2;
        _fldHttpConstraints.fill = 4;
        _fldHttpConstraints.anchor = 108;
        _fldHttpConstraints.insets.top = 3;
        _fldHttpConstraints.insets.left = 3;
        _fldHttpConstraints.insets.bottom = 0;
        _fldHttpConstraints.insets.right = 0;
        _fldHttpConstraints.preferredHeight = 25;
        _fldHttpConstraints.preferredWidth = 31;
        ((OWPanel) P2).add(((OWGDataWidget) fldHttp), _fldHttpConstraints);


        fldRestoreForm = new OWGDataWidget();
        ((OWGDataWidget) fldRestoreForm).setName("fldRestoreForm");
        fldRestoreForm.setFloatable(true);
        fldRestoreForm.setSort(0);
        fldRestoreForm.setClip(0);
        fldRestoreForm.setLines(0);
        fldRestoreForm.setAutoResizeMode(0);
        fldRestoreForm.setSelectionMode(0);
        fldRestoreForm.setCellHeightSpacing(5);
        fldRestoreForm.setCellWidthSpacing(1);
        fldRestoreForm.setRowSelectionAllowed(true);
        fldRestoreForm.setColSelectionAllowed(false);
        fldRestoreForm.setViewCount(5);
        fldRestoreForm.setOrientation(0);
        fldRestoreForm.setStretch(0);
        fldRestoreForm.setAutoToolTipPolicy(0);
        fldRestoreForm.setVerticalAlignment(1);
        fldRestoreForm.setHorizontalAlignment(2);
        fldRestoreForm.setScrollToRow(-1);
        fldRestoreForm.setSelectionBackground(new java.awt.Color(0xccccff));
        fldRestoreForm.setSelectionForeground(java.awt.Color.black);
        fldRestoreForm.setLinesColor(new java.awt.Color(0x999999));
        fldRestoreForm.setModel(fldRestoreFormStyleModel);
        fldRestoreForm.setColumnHeaderModel(fldRestoreFormColHeaderStyleModel);
        fldRestoreForm.setRowHeaderModel(fldRestoreFormRowHeaderStyleModel);
        fldRestoreForm.setAutoRefresh(true);
        fldRestoreForm.setViewType(7);
        OWGridConstraints _fldRestoreFormConstraints = new OWGridConstraints();
        // Restore form field: grid row 8, the last row that holds a field.
        _fldRestoreFormConstraints.row = 8;
        _fldRestoreFormConstraints.column = 3;
        _fldRestoreFormConstraints.rowspan = 1;
        _fldRestoreFormConstraints.colspan = 2;
        _fldRestoreFormConstraints.fill = 4;
        _fldRestoreFormConstraints.anchor = 108;
        _fldRestoreFormConstraints.insets.top = 3;
        _fldRestoreFormConstraints.insets.left = 3;
        _fldRestoreFormConstraints.insets.bottom = 0;
        _fldRestoreFormConstraints.insets.right = 0;
        _fldRestoreFormConstraints.preferredHeight = 25;
        _fldRestoreFormConstraints.preferredWidth = 31;
        ((OWPanel) P2).add(((OWGDataWidget) fldRestoreForm), _fldRestoreFormConstraints);


        fldSftp = new OWGDataWidget();
        ((OWGDataWidget) fldSftp).setName("fldSftp");
        fldSftp.setFloatable(true);
        fldSftp.setSort(0);
        fldSftp.setClip(0);
        fldSftp.setLines(0);
        fldSftp.setAutoResizeMode(0);
        fldSftp.setSelectionMode(0);
        fldSftp.setCellHeightSpacing(5);
        fldSftp.setCellWidthSpacing(1);
        fldSftp.setRowSelectionAllowed(true);
        fldSftp.setColSelectionAllowed(false);
        fldSftp.setViewCount(5);
        fldSftp.setOrientation(0);
        fldSftp.setStretch(0);
        fldSftp.setAutoToolTipPolicy(0);
        fldSftp.setVerticalAlignment(1);
        fldSftp.setHorizontalAlignment(2);
        fldSftp.setScrollToRow(-1);
        fldSftp.setSelectionBackground(new java.awt.Color(0xccccff));
        fldSftp.setSelectionForeground(java.awt.Color.black);
        fldSftp.setLinesColor(new java.awt.Color(0x999999));
        fldSftp.setModel(fldSftpStyleModel);
        fldSftp.setColumnHeaderModel(fldSftpColHeaderStyleModel);
        fldSftp.setRowHeaderModel(fldSftpRowHeaderStyleModel);
        fldSftp.setAutoRefresh(true);
        fldSftp.setViewType(7);
        OWGridConstraints _fldSftpConstraints = new OWGridConstraints();
        // SFTP/SCP field: grid row 4.
        _fldSftpConstraints.row = 4;
        _fldSftpConstraints.column = 3;
        _fldSftpConstraints.rowspan = 1;
        _fldSftpConstraints.colspan = 2;
        _fldSftpConstraints.fill = 4;
        _fldSftpConstraints.anchor = 108;
        _fldSftpConstraints.insets.top = 3;
        _fldSftpConstraints.insets.left = 3;
        _fldSftpConstraints.insets.bottom = 0;
        _fldSftpConstraints.insets.right = 0;
        _fldSftpConstraints.preferredHeight = 25;
        _fldSftpConstraints.preferredWidth = 31;
        ((OWPanel) P2).add(((OWGDataWidget) fldSftp), _fldSftpConstraints);


        fldTftp = new OWGDataWidget();
        ((OWGDataWidget) fldTftp).setName("fldTftp");
        fldTftp.setFloatable(true);
        fldTftp.setSort(0);
        fldTftp.setClip(0);
        fldTftp.setLines(0);
        fldTftp.setAutoResizeMode(0);
        fldTftp.setSelectionMode(0);
        fldTftp.setCellHeightSpacing(5);
        fldTftp.setCellWidthSpacing(1);
        fldTftp.setRowSelectionAllowed(true);
        fldTftp.setColSelectionAllowed(false);
        fldTftp.setViewCount(5);
        fldTftp.setOrientation(0);
        fldTftp.setStretch(0);
        fldTftp.setAutoToolTipPolicy(0);
        fldTftp.setVerticalAlignment(1);
        fldTftp.setHorizontalAlignment(2);
        fldTftp.setScrollToRow(-1);
        fldTftp.setSelectionBackground(new java.awt.Color(0xccccff));
        fldTftp.setSelectionForeground(java.awt.Color.black);
        fldTftp.setLinesColor(new java.awt.Color(0x999999));
        fldTftp.setModel(fldTftpStyleModel);
        fldTftp.setColumnHeaderModel(fldTftpColHeaderStyleModel);
        fldTftp.setRowHeaderModel(fldTftpRowHeaderStyleModel);
        fldTftp.setAutoRefresh(true);
        fldTftp.setViewType(7);
        OWGridConstraints _fldTftpConstraints = new OWGridConstraints();
        // TFTP field: grid row 2, the first row under the heading in row 1.
        _fldTftpConstraints.row = 2;
        _fldTftpConstraints.column = 3;
        _fldTftpConstraints.rowspan = 1;
        _fldTftpConstraints.colspan = 2;
        _fldTftpConstraints.fill = 4;
        _fldTftpConstraints.anchor = 108;
        _fldTftpConstraints.insets.top = 3;
        _fldTftpConstraints.insets.left = 3;
        _fldTftpConstraints.insets.bottom = 0;
        _fldTftpConstraints.insets.right = 0;
        _fldTftpConstraints.preferredHeight = 25;
        _fldTftpConstraints.preferredWidth = 31;
        ((OWPanel) P2).add(((OWGDataWidget) fldTftp), _fldTftpConstraints);


        // Only the _text field is set here. The visible text is applied in setGUIDefaults, and
        // setScreenData copies the _text value to the widget when it is called.
        lblBackupForm = new OWFCLabel();
        ((OWFCLabel) lblBackupForm).setName("lblBackupForm");
        lblBackupForm_text = "Backup Form";
        OWGridConstraints _lblBackupFormConstraints = new OWGridConstraints();
        _lblBackupFormConstraints.row = 7;
        _lblBackupFormConstraints.column = 1;
        _lblBackupFormConstraints.rowspan = 1;
        _lblBackupFormConstraints.colspan = 1;
        _lblBackupFormConstraints.fill = 4;
        _lblBackupFormConstraints.anchor = 108;
        // Labels use a 10 px left inset, where fields use 3, which gives label x = 10 and field x
        // = 163.
        _lblBackupFormConstraints.insets.top = 3;
        _lblBackupFormConstraints.insets.left = 10;
        _lblBackupFormConstraints.insets.bottom = 0;
        _lblBackupFormConstraints.insets.right = 0;
        _lblBackupFormConstraints.preferredHeight = 16;
        _lblBackupFormConstraints.preferredWidth = 38;
        ((OWPanel) P2).add(((OWFCLabel) lblBackupForm), _lblBackupFormConstraints);


        lblContained = new OWFCLabel();
        ((OWFCLabel) lblContained).setName("lblContained");
        lblContained_text = "Contained Support";
        OWGridConstraints _lblContainedConstraints = new OWGridConstraints();
        _lblContainedConstraints.row = 6;
        _lblContainedConstraints.column = 1;
        _lblContainedConstraints.rowspan = 1;
        _lblContainedConstraints.colspan = 1;
        _lblContainedConstraints.fill = 4;
        _lblContainedConstraints.anchor = 108;
        _lblContainedConstraints.insets.top = 3;
        _lblContainedConstraints.insets.left = 10;
        _lblContainedConstraints.insets.bottom = 0;
        _lblContainedConstraints.insets.right = 0;
        _lblContainedConstraints.preferredHeight = 16;
        _lblContainedConstraints.preferredWidth = 38;
        ((OWPanel) P2).add(((OWFCLabel) lblContained), _lblContainedConstraints);


        lblFtp = new OWFCLabel();
        ((OWFCLabel) lblFtp).setName("lblFtp");
        lblFtp_text = "FTP Support";
        OWGridConstraints _lblFtpConstraints = new OWGridConstraints();
        _lblFtpConstraints.row = 3;
        _lblFtpConstraints.column = 1;
        _lblFtpConstraints.rowspan = 1;
        _lblFtpConstraints.colspan = 1;
        _lblFtpConstraints.fill = 4;
        _lblFtpConstraints.anchor = 108;
        _lblFtpConstraints.insets.top = 3;
        _lblFtpConstraints.insets.left = 10;
        _lblFtpConstraints.insets.bottom = 0;
        _lblFtpConstraints.insets.right = 0;
        _lblFtpConstraints.preferredHeight = 16;
        _lblFtpConstraints.preferredWidth = 38;
        ((OWPanel) P2).add(((OWFCLabel) lblFtp), _lblFtpConstraints);


        lblHttp = new OWFCLabel();
        ((OWFCLabel) lblHttp).setName("lblHttp");
        lblHttp_text = "HTTP Support";
        OWGridConstraints _lblHttpConstraints = new OWGridConstraints();
        _lblHttpConstraints.row = 5;
        _lblHttpConstraints.column = 1;
        _lblHttpConstraints.rowspan = 1;
        _lblHttpConstraints.colspan = 1;
        _lblHttpConstraints.fill = 4;
        _lblHttpConstraints.anchor = 108;
        _lblHttpConstraints.insets.top = 3;
        _lblHttpConstraints.insets.left = 10;
        _lblHttpConstraints.insets.bottom = 0;
        _lblHttpConstraints.insets.right = 0;
        _lblHttpConstraints.preferredHeight = 16;
        _lblHttpConstraints.preferredWidth = 38;
        ((OWPanel) P2).add(((OWFCLabel) lblHttp), _lblHttpConstraints);


        lblMsg = new OWFCLabel();
        ((OWFCLabel) lblMsg).setName("lblMsg");
        // Row 1 with colspan 5 puts the heading across the full width of P2.
        lblMsg_text = "Define file transfer support for driver config files.";
        OWGridConstraints _lblMsgConstraints = new OWGridConstraints();
        _lblMsgConstraints.row = 1;
        _lblMsgConstraints.column = 1;
        _lblMsgConstraints.rowspan = 1;
        _lblMsgConstraints.colspan = 5;
        _lblMsgConstraints.fill = 4;
        _lblMsgConstraints.anchor = 108;
        _lblMsgConstraints.insets.top = 3;
        _lblMsgConstraints.insets.left = 3;
        _lblMsgConstraints.insets.bottom = 0;
        _lblMsgConstraints.insets.right = 0;
        _lblMsgConstraints.preferredHeight = 16;
        _lblMsgConstraints.preferredWidth = 38;
        ((OWPanel) P2).add(((OWFCLabel) lblMsg), _lblMsgConstraints);


        lblRestoreForm = new OWFCLabel();
        ((OWFCLabel) lblRestoreForm).setName("lblRestoreForm");
        lblRestoreForm_text = "Restore Form";
        OWGridConstraints _lblRestoreFormConstraints = new OWGridConstraints();
        _lblRestoreFormConstraints.row = 8;
        _lblRestoreFormConstraints.column = 1;
        _lblRestoreFormConstraints.rowspan = 1;
        _lblRestoreFormConstraints.colspan = 1;
        _lblRestoreFormConstraints.fill = 4;
        _lblRestoreFormConstraints.anchor = 108;
        _lblRestoreFormConstraints.insets.top = 3;
        _lblRestoreFormConstraints.insets.left = 10;
        _lblRestoreFormConstraints.insets.bottom = 0;
        _lblRestoreFormConstraints.insets.right = 0;
        _lblRestoreFormConstraints.preferredHeight = 16;
        _lblRestoreFormConstraints.preferredWidth = 38;
        ((OWPanel) P2).add(((OWFCLabel) lblRestoreForm), _lblRestoreFormConstraints);


        lblSftp = new OWFCLabel();
        ((OWFCLabel) lblSftp).setName("lblSftp");
        lblSftp_text = "SFTP/SCP Support";
        OWGridConstraints _lblSftpConstraints = new OWGridConstraints();
        _lblSftpConstraints.row = 4;
        _lblSftpConstraints.column = 1;
        _lblSftpConstraints.rowspan = 1;
        _lblSftpConstraints.colspan = 1;
        _lblSftpConstraints.fill = 4;
        _lblSftpConstraints.anchor = 108;
        _lblSftpConstraints.insets.top = 3;
        _lblSftpConstraints.insets.left = 10;
        _lblSftpConstraints.insets.bottom = 0;
        _lblSftpConstraints.insets.right = 0;
        _lblSftpConstraints.preferredHeight = 16;
        _lblSftpConstraints.preferredWidth = 38;
        ((OWPanel) P2).add(((OWFCLabel) lblSftp), _lblSftpConstraints);


        lblTftp = new OWFCLabel();
        ((OWFCLabel) lblTftp).setName("lblTftp");
        lblTftp_text = "TFTP Support";
        OWGridConstraints _lblTftpConstraints = new OWGridConstraints();
        _lblTftpConstraints.row = 2;
        _lblTftpConstraints.column = 1;
        _lblTftpConstraints.rowspan = 1;
        _lblTftpConstraints.colspan = 1;
        _lblTftpConstraints.fill = 4;
        _lblTftpConstraints.anchor = 108;
        _lblTftpConstraints.insets.top = 3;
        _lblTftpConstraints.insets.left = 10;
        _lblTftpConstraints.insets.bottom = 0;
        _lblTftpConstraints.insets.right = 0;
        _lblTftpConstraints.preferredHeight = 16;
        _lblTftpConstraints.preferredWidth = 38;
        ((OWPanel) P2).add(((OWFCLabel) lblTftp), _lblTftpConstraints);


        // setGUIDefaults must come after all the add calls, because it casts and configures every
        // child and would fail on one not yet created.
        setGUIDefaults();
        post_onCreate();

    }

    /**
     * Copies the current text of the eight labels into their _text fields. The data widgets'
     * values are not copied here.
     */
    public void getScreenData() {
        checkComponentInstancesForReferencePanel(this, "getScreenData");
        lblBackupForm_text = lblBackupForm.getText();
        lblContained_text = lblContained.getText();
        lblFtp_text = lblFtp.getText();
        lblHttp_text = lblHttp.getText();
        lblMsg_text = lblMsg.getText();
        lblRestoreForm_text = lblRestoreForm.getText();
        lblSftp_text = lblSftp.getText();
        lblTftp_text = lblTftp.getText();
    }

    /**
     * The reverse of getScreenData: pushes each _text field back into its label. A null field is
     * passed to setText as it is.
     */
    public void setScreenData() {
        checkComponentInstancesForReferencePanel(this, "setScreenData");
        lblBackupForm.setText(lblBackupForm_text);
        lblContained.setText(lblContained_text);
        lblFtp.setText(lblFtp_text);
        lblHttp.setText(lblHttp_text);
        lblMsg.setText(lblMsg_text);
        lblRestoreForm.setText(lblRestoreForm_text);
        lblSftp.setText(lblSftp_text);
        lblTftp.setText(lblTftp_text);
    }

    /**
     * Walks a component array in depth. A child that is an IOWRuntimeForm gets this form's
     * controller and then starts its own listeners, and its children are not walked here. Any
     * other Container is walked recursively. Such children must also be OWFCParentPanel, or the
     * cast throws ClassCastException. An empty array does nothing.
     */
    private void initAllCompsListeners(Component[] pComps)
            throws Exception {
        for (int i = 0; i < pComps.length; i++) {
            if ((pComps[i] instanceof IOWRuntimeForm)) {
                ((OWFCParentPanel) pComps[i]).setFormController(getFormController(), true);
                ((OWFCParentPanel) pComps[i]).initListeners();
            } else if ((pComps[i] instanceof Container)) {
                initAllCompsListeners(((Container) pComps[i]).getComponents());
            }
        }
    }

    /**
     * The superclass listeners start first, then those of nested runtime forms, found by walking
     * from this panel's direct children.
     */
    public void initListeners()
            throws Exception {
        super.initListeners();

        Component[] _comps = getComponents();

        initAllCompsListeners(_comps);
    }

    /**
     * Only stores the flag. No code here changes behaviour because of it.
     */
    public void setReference(boolean pIsReference) {
        isReference = pIsReference;
    }

    public boolean getReference() {
        return isReference;
    }

    /**
     * Stops the superclass listeners, then those of runtime forms among this panel's direct
     * children. Each such child gets the current controller before stopping. Unlike initListeners,
     * this method does not go down into containers.
     */
    public void stopListeners()
            throws Exception {
        super.stopListeners();

        Component[] _comps = getComponents();
        for (int i = 0; i < _comps.length; i++) {
            if ((_comps[i] instanceof IOWRuntimeForm)) {
                ((OWFCParentPanel) _comps[i]).setFormController(getFormController(), true);
                ((IOWRuntimeForm) _comps[i]).stopListeners();
            }
        }
    }

    /**
     * Returns a fixed 390 × 100, the same as P2's constraint sizes, however big the form or its
     * grid is.
     */
    public Dimension getPreferredSize() {
        return new Dimension(390, 100);
    }

    /**
     * Finds a descendant by the name given with setName, for example "fldFtp" or "lblMsg", and
     * reads the named property by reflection. Renaming a widget breaks callers that use the old
     * name. An unknown name throws instead of returning null.
     */
    public Object getGUIPropertyValue(String pComponentName, String pPropertyName)
            throws Exception {
        Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (_comp == null) {
            throw new Exception(pComponentName + " is an invalid component name!");
        } else {
            return OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
        }
    }

    /**
     * Same lookup as getGUIPropertyValue, but writes the value by reflection. An unknown component
     * name throws before any property is touched.
     */
    public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue)
            throws Exception {
        Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (_comp == null) {
            throw new Exception(pComponentName + " is an invalid component name!");
        } else {
            OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);
        }
    }

    /**
     * Finds the named component and calls the named method with one argument by reflection,
     * returning that method's result. An unknown name throws the same "invalid component name"
     * exception.
     */
    public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam)
            throws Exception {
        Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (_comp == null) {
            throw new Exception(pComponentName + " is an invalid component name!");
        } else {
            return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
        }
    }

    /**
     * Returns a new empty Vector on every call, whatever name is passed, so what one caller adds
     * never shows up for another.
     */
    public Vector readModel(String pName) {
        Vector _retVec = new Vector();
        return _retVec;
    }

    public void storeModel(String pObjectName, IOWRuntime pRuntimeObject) {
        Object _obj = null;
    }
}
