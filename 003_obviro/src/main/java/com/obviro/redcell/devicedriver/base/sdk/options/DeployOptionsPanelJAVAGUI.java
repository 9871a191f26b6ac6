/*
 * Builds and runs a fixed options form: a one-line message over four rows, each pairing a label
 * (TFTP, FTP, SFTP/SCP, HTTP) with a data widget. Every constructor calls onCreate. onCreate gives
 * the form a one-cell grid, fills it with P2 (an OWPanel on a 7-row by 5-column grid), adds the
 * widgets and labels, then calls setGUIDefaults to apply bounds, colours, fonts, tooltips and
 * click-handler names. Each lifecycle method runs an inherited pre_ hook, then
 * checkComponentInstancesForReferencePanel, then the matching post_ hook. getScreenData and
 * setScreenData copy label text to and from the *_text fields. The reflection helpers find a child
 * component by name and read, write or invoke on it.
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
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.SwingConstants;
import javax.swing.plaf.ColorUIResource;

/**
 * The component fields, their style models, the *_text fields, P1_title and the pre_/post_ hooks
 * are not declared here, so they come from DeployOptionsPanelGENERIC or one of its ancestors.
 */
public class DeployOptionsPanelJAVAGUI extends DeployOptionsPanelGENERIC {

    // Fields
    MouseEvent mouseEvent = null;

    /**
     * Starts false and changes only through setReference; getReference returns it unchanged.
     */
    boolean isReference = false;

    /**
     * Each constructor builds the complete component tree by calling onCreate, so every widget and
     * label exists before any lifecycle hook or data method runs.
     */
    public DeployOptionsPanelJAVAGUI() {
        super();
        try {
            // Any exception from onCreate is caught here, so a half-built form is never returned
            // to the caller.
            onCreate();
        } catch (Exception e) {
            // The stack trace is printed first, then a RuntimeException names the concrete class
            // through getClass().getName(). A subclass that fails to build therefore reports its
            // own name, not this class's.
            e.printStackTrace();
            throw new RuntimeException(
                    "Error during construction of form : " + getClass().getName());
        }
    }

    /**
     * Same as the no-argument constructor, except the id goes to the superclass before onCreate
     * runs, so anything onCreate reads from the superclass already sees it.
     */
    public DeployOptionsPanelJAVAGUI(String pId) {
        super(pId);
        try {
            onCreate();
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(
                    "Error during construction of form : " + getClass().getName());
        }
    }

    /**
     * Passes the property table to the superclass before building. Failure handling matches the
     * other two constructors.
     */
    public DeployOptionsPanelJAVAGUI(Hashtable pFormProps) {
        super(pFormProps);
        try {
            onCreate();
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(
                    "Error during construction of form : " + getClass().getName());
        }
    }

    /**
     * Wraps the given work in a new OWFormThread on every call; no thread object is cached or
     * reused between calls.
     */
    public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
        return new OWFormThread(pWork);
    }

    public int getFormType() {
        return 1;
    }

    /**
     * Order matters: pre_onShow runs first, then the reference check, then the title is applied,
     * and post_onShow runs last, after the title is in place.
     */
    public void onShow() {
        pre_onShow();
        checkComponentInstancesForReferencePanel(this, "onShow");
        // P1_title is assigned in onCreate, so whatever a hook or subclass stores there before
        // this point becomes the window title.
        this.setTitle(P1_title);
        post_onShow();
    }

    /**
     * Sequence: pre_onClose, super.onClose, reference check, listener shutdown, post_onClose.
     */
    public void onClose() {
        // This is code executed before the super is called
        pre_onClose();
        super.onClose();
        checkComponentInstancesForReferencePanel(this, "onClose");

        // A failure while stopping listeners is only printed, so post_onClose still runs and the
        // close is never cut short.
        try {
            this.stopListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This is code executed after the super is called
        post_onClose();
    }

    /**
     * Adds nothing between the two hooks except the reference check.
     */
    public void onVisible() {
        pre_onVisible();
        checkComponentInstancesForReferencePanel(this, "onVisible");
        post_onVisible();
    }

    /**
     * The busy calls are guarded, so a form with no controller skips them without throwing.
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

    public void onDeactivate() {
        pre_onDeactivate();
        checkComponentInstancesForReferencePanel(this, "onDeactivate");
        post_onDeactivate();
    }

    /**
     * The superclass initialisation runs between the two hooks, so post_onInit sees a fully
     * initialised form while pre_onInit does not.
     */
    public void onInit() {
        // This is code executed before the super is called
        pre_onInit();
        super.onInit();
        // This is code executed after the super is called
        checkComponentInstancesForReferencePanel(this, "onInit");
        post_onInit();
    }

    /**
     * Dereferences P2 and every widget and label without null checks, so it relies on onCreate
     * having created them all. onCreate calls it as its last layout step.
     */
    public void setGUIDefaults() {
        pre_setGUIDefaults();
        checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
        ((OWPanel) P2).setBorderTitle("");
        ((OWPanel) P2).setBorderVisible(true);
        ((OWPanel) P2).setPreferredSize(new Dimension(457, 216));
        ((OWPanel) P2).setName("P2");
        ((OWPanel) P2).setBounds(new Rectangle(0, 0, 457, 216));
        // P2 and all five labels get tab index -1, while all four data widgets get 0. Only the
        // widgets carry a non-negative tab index.
        P2.setTabIndex(-1);
        OWThemeUtility.setForeground(P2, new ColorUIResource(0xFF000000));
        OWThemeUtility.setBackground(P2, new ColorUIResource(0xffeeeeee));
        P2.setEnabled(true);
        P2.setAllowDrop(false);
        P2.setAllowDrag(false);
        P2.setVisible(true);
        P2.setOpaque(true);
        OWThemeUtility.setFont(P2, new Font("Dialog.plain", Font.PLAIN, 12));
        // The click handler is given by name as a string. All four widgets share the same name,
        // and their double-click and popup handler names are blank.
        fldFtp.setOnMouseClick("typeChngTrg");
        fldFtp.setOnMouseDoubleClick("");
        fldFtp.setOnMousePopup("");
        fldFtp.setOnMouseClick("typeChngTrg");
        fldFtp.setOnMouseDoubleClick("");
        fldFtp.setOnMousePopup("");
        ((OWGDataWidget) fldFtp).setName("fldFtp");
        ((OWGDataWidget) fldFtp).setBounds(new Rectangle(163, 60, 192, 22));
        // Every data widget carries this same tooltip text.
        fldFtp.setToolTipText(
                "Optionally select a form to collect driver specific information needed to deploy a firmware image.");
        fldFtp.setTabIndex(0);
        OWThemeUtility.setForeground(fldFtp, new ColorUIResource(0xFF000000));
        OWThemeUtility.setBackground(fldFtp, new ColorUIResource(0xffeeeeee));
        fldFtp.setEnabled(true);
        fldFtp.setAllowDrop(false);
        fldFtp.setAllowDrag(false);
        fldFtp.setVisible(true);
        fldFtp.setOpaque(true);
        OWThemeUtility.setFont(fldFtp, new Font("Dialog.plain", Font.PLAIN, 12));
        // Repeats the view type already given in onCreate, so the widget ends up with this value
        // however the code in between changed it.
        fldFtp.setViewType(7);
        // The HTTP widget gets the same handler names, colours, font and tab index as the FTP
        // widget; only its name, bounds and row differ.
        fldHttp.setOnMouseClick("typeChngTrg");
        fldHttp.setOnMouseDoubleClick("");
        fldHttp.setOnMousePopup("");
        fldHttp.setOnMouseClick("typeChngTrg");
        fldHttp.setOnMouseDoubleClick("");
        fldHttp.setOnMousePopup("");
        ((OWGDataWidget) fldHttp).setName("fldHttp");
        ((OWGDataWidget) fldHttp).setBounds(new Rectangle(163, 110, 192, 22));
        fldHttp.setToolTipText(
                "Optionally select a form to collect driver specific information needed to deploy a firmware image.");
        fldHttp.setTabIndex(0);
        OWThemeUtility.setForeground(fldHttp, new ColorUIResource(0xFF000000));
        OWThemeUtility.setBackground(fldHttp, new ColorUIResource(0xffeeeeee));
        fldHttp.setEnabled(true);
        fldHttp.setAllowDrop(false);
        fldHttp.setAllowDrag(false);
        fldHttp.setVisible(true);
        fldHttp.setOpaque(true);
        OWThemeUtility.setFont(fldHttp, new Font("Dialog.plain", Font.PLAIN, 12));
        fldHttp.setViewType(7);
        // The SFTP widget is styled like the others. Its y of 85 is row 4's start (32 + 25 + 25)
        // plus the 3 top inset.
        fldSftp.setOnMouseClick("typeChngTrg");
        fldSftp.setOnMouseDoubleClick("");
        fldSftp.setOnMousePopup("");
        fldSftp.setOnMouseClick("typeChngTrg");
        fldSftp.setOnMouseDoubleClick("");
        fldSftp.setOnMousePopup("");
        ((OWGDataWidget) fldSftp).setName("fldSftp");
        ((OWGDataWidget) fldSftp).setBounds(new Rectangle(163, 85, 192, 22));
        fldSftp.setToolTipText(
                "Optionally select a form to collect driver specific information needed to deploy a firmware image.");
        fldSftp.setTabIndex(0);
        OWThemeUtility.setForeground(fldSftp, new ColorUIResource(0xFF000000));
        OWThemeUtility.setBackground(fldSftp, new ColorUIResource(0xffeeeeee));
        fldSftp.setEnabled(true);
        fldSftp.setAllowDrop(false);
        fldSftp.setAllowDrag(false);
        fldSftp.setVisible(true);
        fldSftp.setOpaque(true);
        OWThemeUtility.setFont(fldSftp, new Font("Dialog.plain", Font.PLAIN, 12));
        fldSftp.setViewType(7);
        // The TFTP widget is the top widget row. Its y of 35 is row 2's start at 32 plus the 3 top
        // inset.
        fldTftp.setOnMouseClick("typeChngTrg");
        fldTftp.setOnMouseDoubleClick("");
        fldTftp.setOnMousePopup("");
        fldTftp.setOnMouseClick("typeChngTrg");
        fldTftp.setOnMouseDoubleClick("");
        fldTftp.setOnMousePopup("");
        ((OWGDataWidget) fldTftp).setName("fldTftp");
        ((OWGDataWidget) fldTftp).setBounds(new Rectangle(163, 35, 192, 22));
        fldTftp.setToolTipText(
                "Optionally select a form to collect driver specific information needed to deploy a firmware image.");
        fldTftp.setTabIndex(0);
        OWThemeUtility.setForeground(fldTftp, new ColorUIResource(0xFF000000));
        OWThemeUtility.setBackground(fldTftp, new ColorUIResource(0xffeeeeee));
        fldTftp.setEnabled(true);
        fldTftp.setAllowDrop(false);
        fldTftp.setAllowDrag(false);
        fldTftp.setVisible(true);
        fldTftp.setOpaque(true);
        OWThemeUtility.setFont(fldTftp, new Font("Dialog.plain", Font.PLAIN, 12));
        fldTftp.setViewType(7);
        // The same string is stored in lblFtp_text in onCreate, so this text and the field agree
        // until setScreenData or a caller changes one of them.
        lblFtp.setText("FTP Support");
        ((OWFCLabel) lblFtp).setHorizontalAlignment(SwingConstants.LEFT);// LEFT=2
        ((OWFCLabel) lblFtp).setVerticalAlignment(SwingConstants.CENTER);// CENTER=0
        ((OWFCLabel) lblFtp).setDisplayedMnemonic(0);
        ((OWFCLabel) lblFtp).setHorizontalTextPosition(SwingConstants.TRAILING);// RIGHT=4,LEFT=2,LEADING=10,TRAILING=11,CENTER=0
        ((OWFCLabel) lblFtp).setVerticalTextPosition(SwingConstants.CENTER);// TOP=1,CENTER=0,BOTTOM=3
        ((OWFCLabel) lblFtp).setName("lblFtp");
        ((OWFCLabel) lblFtp).setBounds(new Rectangle(10, 60, 150, 22));
        // Each label has its own tooltip, which may differ from its widget's tooltip.
        lblFtp.setToolTipText(
                "Check this box only if devices have firmware images that require more than one file to be staged on file server.");
        lblFtp.setTabIndex(-1);
        OWThemeUtility.setForeground(lblFtp, new ColorUIResource(0xFF000000));
        OWThemeUtility.setBackground(lblFtp, new ColorUIResource(0xffcccccc));
        lblFtp.setEnabled(true);
        lblFtp.setAllowDrop(false);
        lblFtp.setAllowDrag(false);
        lblFtp.setVisible(true);
        // With opaque false, Swing does not fill the label background, so the background colour
        // set above is not painted behind the text.
        lblFtp.setOpaque(false);
        OWThemeUtility.setFont(lblFtp, new Font("Dialog.plain", Font.PLAIN, 12));
        lblHttp.setText("HTTP Support");
        ((OWFCLabel) lblHttp).setHorizontalAlignment(SwingConstants.LEFT);// LEFT=2
        ((OWFCLabel) lblHttp).setVerticalAlignment(SwingConstants.CENTER);// CENTER=0
        ((OWFCLabel) lblHttp).setDisplayedMnemonic(0);
        ((OWFCLabel) lblHttp).setHorizontalTextPosition(SwingConstants.TRAILING);// RIGHT=4,LEFT=2,LEADING=10,TRAILING=11,CENTER=0
        ((OWFCLabel) lblHttp).setVerticalTextPosition(SwingConstants.CENTER);// TOP=1,CENTER=0,BOTTOM=3
        ((OWFCLabel) lblHttp).setName("lblHttp");
        ((OWFCLabel) lblHttp).setBounds(new Rectangle(10, 110, 150, 22));
        lblHttp.setToolTipText(
                "Optionally select a form to collect driver specific information needed to deploy a firmware image.");
        lblHttp.setTabIndex(-1);
        OWThemeUtility.setForeground(lblHttp, new ColorUIResource(0xFF000000));
        OWThemeUtility.setBackground(lblHttp, new ColorUIResource(0xffcccccc));
        lblHttp.setEnabled(true);
        lblHttp.setAllowDrop(false);
        lblHttp.setAllowDrag(false);
        lblHttp.setVisible(true);
        lblHttp.setOpaque(false);
        OWThemeUtility.setFont(lblHttp, new Font("Dialog.plain", Font.PLAIN, 12));
        // The header message fills row 1 across all five columns of P2.
        lblMsg.setText("Define file transfer support for driver.");
        ((OWFCLabel) lblMsg).setHorizontalAlignment(SwingConstants.LEFT);// LEFT=2
        ((OWFCLabel) lblMsg).setVerticalAlignment(SwingConstants.CENTER);// CENTER=0
        ((OWFCLabel) lblMsg).setDisplayedMnemonic(0);
        ((OWFCLabel) lblMsg).setHorizontalTextPosition(SwingConstants.TRAILING);// RIGHT=4,LEFT=2,LEADING=10,TRAILING=11,CENTER=0
        ((OWFCLabel) lblMsg).setVerticalTextPosition(SwingConstants.CENTER);// TOP=1,CENTER=0,BOTTOM=3
        ((OWFCLabel) lblMsg).setName("lblMsg");
        ((OWFCLabel) lblMsg).setBounds(new Rectangle(3, 3, 454, 29));
        // Its height of 29 is row 1's 32 minus the 3 top inset, and its x and y of 3 are the left
        // and top insets.
        lblMsg.setTabIndex(-1);
        OWThemeUtility.setForeground(lblMsg, new ColorUIResource(0xFF000000));
        OWThemeUtility.setBackground(lblMsg, new ColorUIResource(0xffcccccc));
        lblMsg.setEnabled(true);
        lblMsg.setAllowDrop(false);
        lblMsg.setAllowDrag(false);
        lblMsg.setVisible(true);
        lblMsg.setOpaque(false);
        OWThemeUtility.setFont(lblMsg, new Font("Dialog.plain", Font.PLAIN, 12));
        // The label says SFTP/SCP while the widget and field names use Sftp. Both refer to row 4.
        lblSftp.setText("SFTP/SCP Support");
        ((OWFCLabel) lblSftp).setHorizontalAlignment(SwingConstants.LEFT);// LEFT=2
        ((OWFCLabel) lblSftp).setVerticalAlignment(SwingConstants.CENTER);// CENTER=0
        ((OWFCLabel) lblSftp).setDisplayedMnemonic(0);
        ((OWFCLabel) lblSftp).setHorizontalTextPosition(SwingConstants.TRAILING);// RIGHT=4,LEFT=2,LEADING=10,TRAILING=11,CENTER=0
        ((OWFCLabel) lblSftp).setVerticalTextPosition(SwingConstants.CENTER);// TOP=1,CENTER=0,BOTTOM=3
        ((OWFCLabel) lblSftp).setName("lblSftp");
        ((OWFCLabel) lblSftp).setBounds(new Rectangle(10, 85, 150, 22));
        lblSftp.setToolTipText(
                "Optionally select a form to collect driver specific information needed to deploy a firmware image.");
        lblSftp.setTabIndex(-1);
        OWThemeUtility.setForeground(lblSftp, new ColorUIResource(0xFF000000));
        OWThemeUtility.setBackground(lblSftp, new ColorUIResource(0xffcccccc));
        lblSftp.setEnabled(true);
        lblSftp.setAllowDrop(false);
        lblSftp.setAllowDrag(false);
        lblSftp.setVisible(true);
        lblSftp.setOpaque(false);
        OWThemeUtility.setFont(lblSftp, new Font("Dialog.plain", Font.PLAIN, 12));
        // The TFTP label sits in row 2, directly under the header, so the top-to-bottom order is
        // TFTP, FTP, SFTP/SCP, HTTP, not the order the fields are built in.
        lblTftp.setText("TFTP Support");
        ((OWFCLabel) lblTftp).setHorizontalAlignment(SwingConstants.LEFT);// LEFT=2
        ((OWFCLabel) lblTftp).setVerticalAlignment(SwingConstants.CENTER);// CENTER=0
        ((OWFCLabel) lblTftp).setDisplayedMnemonic(0);
        ((OWFCLabel) lblTftp).setHorizontalTextPosition(SwingConstants.TRAILING);// RIGHT=4,LEFT=2,LEADING=10,TRAILING=11,CENTER=0
        ((OWFCLabel) lblTftp).setVerticalTextPosition(SwingConstants.CENTER);// TOP=1,CENTER=0,BOTTOM=3
        ((OWFCLabel) lblTftp).setName("lblTftp");
        ((OWFCLabel) lblTftp).setBounds(new Rectangle(10, 35, 150, 22));
        lblTftp.setToolTipText(
                "List valid file extentions for firmware images, i.e. '*.tgz;*.bin'.  Leave empty to indicate no validation needed.");
        lblTftp.setTabIndex(-1);
        OWThemeUtility.setForeground(lblTftp, new ColorUIResource(0xFF000000));
        OWThemeUtility.setBackground(lblTftp, new ColorUIResource(0xffcccccc));
        lblTftp.setEnabled(true);
        lblTftp.setAllowDrop(false);
        lblTftp.setAllowDrag(false);
        lblTftp.setVisible(true);
        lblTftp.setOpaque(false);
        OWThemeUtility.setFont(lblTftp, new Font("Dialog.plain", Font.PLAIN, 12));
        // Runs after every default is applied, so a subclass can override any of them here.
        post_setGUIDefaults();
    }

    /**
     * super.onCreate must run first, because the form size below is read from the superclass.
     */
    public void onCreate() {
        super.onCreate();
        // Clears any children already present, so the tree built below is the form's only content
        // even if the superclass added components.
        removeAll();
        // The form's size comes from the superclass's width and height, not from the grid values
        // below.
        setSize(super.getFormWidth(), super.getFormHeight());
        OWGridLayout layout = new OWGridLayout();
        // This outer grid has one row and one column, and P2 fills that single cell. The 216
        // height equals the sum of P2's row heights.
        layout.addRow(new Double("216"), true);
        layout.addColumn(new Double("457"), true);
        setLayout(layout);
        setAllowDrag(false);
        setAllowDrop(false);
        try {
            // Theme setup is inside a try, so a theme failure is printed and construction
            // continues with the default background.
            OWThemeUtility.getInstance();
            OWThemeUtility.setBackground(this, new Color(0xffeeeeee));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The form's own name is P1, the prefix of P1_title.
        setName("P1");
        P1_title = "";
        // P2 is created fresh here and named "P2". Every widget and label below is added to it,
        // not to the form directly.
        P2 = new OWPanel();
        ((OWPanel) P2).setName("P2");
        // Places P2 at row 1, column 1, the only cell of the outer grid, spanning one row and one
        // column.
        OWGridConstraints P2Constraints = new OWGridConstraints();
        P2Constraints.row = 1;
        P2Constraints.column = 1;
        P2Constraints.rowspan = 1;
        P2Constraints.colspan = 1;
        P2Constraints.fill = 4;
        P2Constraints.anchor = 108;
        P2Constraints.insets.top = 0;
        P2Constraints.insets.left = 0;
        P2Constraints.insets.bottom = 0;
        P2Constraints.insets.right = 0;
        // These preferred values, 100 by 390, are the same ones getPreferredSize returns for the
        // whole form.
        P2Constraints.preferredHeight = 100;
        P2Constraints.preferredWidth = 390;
        // The row heights run 32 for the header, then five rows of 25, then 59, for a total of
        // 216. Widget and label rows are 2 to 5, and row 6 stays empty.
        OWGridLayout P2_layout = new OWGridLayout();
        P2_layout.addRow(new Double("32"), false);
        P2_layout.addRow(new Double("25"), false);
        P2_layout.addRow(new Double("25"), false);
        P2_layout.addRow(new Double("25"), false);
        P2_layout.addRow(new Double("25"), false);
        P2_layout.addRow(new Double("25"), false);
        P2_layout.addRow(new Double("59"), true);
        // The column widths are 160 for labels, 0, then 70 and 125, which the widgets span, and
        // 101, for a total of 456.
        P2_layout.addColumn(new Double("160"), false);
        P2_layout.addColumn(new Double("0"), false);
        P2_layout.addColumn(new Double("70"), false);
        P2_layout.addColumn(new Double("125"), false);
        P2_layout.addColumn(new Double("101"), true);
        ((OWPanel) P2).setLayout(P2_layout);
        add((OWPanel) P2, P2Constraints);
        // setName gives each component the name string that getGUIPropertyValue,
        // setGUIPropertyValue and callGUIMethod take as pComponentName.
        fldFtp = new com.obviro.common.widget.components.explorer.OWGDataWidget();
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
        fldFtp.setSelectionBackground(new Color(0xFFCCCCFF));
        fldFtp.setSelectionForeground(new Color(0xFF000000));
        fldFtp.setLinesColor(new Color(0xFF999999));
        // Each widget gets its own body, column-header and row-header models, so the four widgets
        // share no model objects.
        fldFtp.setModel(fldFtpStyleModel);
        fldFtp.setColumnHeaderModel(fldFtpColHeaderStyleModel);
        fldFtp.setRowHeaderModel(fldFtpRowHeaderStyleModel);
        fldFtp.setAutoRefresh(true);
        fldFtp.setViewType(7);
        // FTP sits in row 3, below TFTP and above SFTP, with a y of 32 + 25 + 3 = 60.
        OWGridConstraints fldFtpConstraints = new OWGridConstraints();
        fldFtpConstraints.row = 3;
        fldFtpConstraints.column = 3;
        fldFtpConstraints.rowspan = 1;
        // Spanning columns 3 and 4 gives 70 + 125 = 195. The 3 left inset leaves the 192 width
        // used in setGUIDefaults.
        fldFtpConstraints.colspan = 2;
        fldFtpConstraints.fill = 4;
        fldFtpConstraints.anchor = 108;
        fldFtpConstraints.insets.top = 3;
        fldFtpConstraints.insets.left = 3;
        fldFtpConstraints.insets.bottom = 0;
        fldFtpConstraints.insets.right = 0;
        fldFtpConstraints.preferredHeight = 25;
        fldFtpConstraints.preferredWidth = 31;
        ((OWPanel) P2).add((OWGDataWidget) fldFtp, fldFtpConstraints);
        // The HTTP widget is set up exactly like the FTP widget. Only its name, its models and its
        // grid row (5) differ.
        fldHttp = new com.obviro.common.widget.components.explorer.OWGDataWidget();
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
        fldHttp.setSelectionBackground(new Color(0xFFCCCCFF));
        fldHttp.setSelectionForeground(new Color(0xFF000000));
        fldHttp.setLinesColor(new Color(0xFF999999));
        fldHttp.setModel(fldHttpStyleModel);
        fldHttp.setColumnHeaderModel(fldHttpColHeaderStyleModel);
        fldHttp.setRowHeaderModel(fldHttpRowHeaderStyleModel);
        fldHttp.setAutoRefresh(true);
        fldHttp.setViewType(7);
        OWGridConstraints fldHttpConstraints = new OWGridConstraints();
        fldHttpConstraints.row = 5;
        fldHttpConstraints.column = 3;
        fldHttpConstraints.rowspan = 1;
        fldHttpConstraints.colspan = 2;
        fldHttpConstraints.fill = 4;
        fldHttpConstraints.anchor = 108;
        fldHttpConstraints.insets.top = 3;
        fldHttpConstraints.insets.left = 3;
        fldHttpConstraints.insets.bottom = 0;
        fldHttpConstraints.insets.right = 0;
        fldHttpConstraints.preferredHeight = 25;
        fldHttpConstraints.preferredWidth = 31;
        ((OWPanel) P2).add((OWGDataWidget) fldHttp, fldHttpConstraints);
        // The SFTP widget follows the same pattern and is placed in row 4.
        fldSftp = new com.obviro.common.widget.components.explorer.OWGDataWidget();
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
        fldSftp.setSelectionBackground(new Color(0xFFCCCCFF));
        fldSftp.setSelectionForeground(new Color(0xFF000000));
        fldSftp.setLinesColor(new Color(0xFF999999));
        fldSftp.setModel(fldSftpStyleModel);
        fldSftp.setColumnHeaderModel(fldSftpColHeaderStyleModel);
        fldSftp.setRowHeaderModel(fldSftpRowHeaderStyleModel);
        fldSftp.setAutoRefresh(true);
        fldSftp.setViewType(7);
        OWGridConstraints fldSftpConstraints = new OWGridConstraints();
        fldSftpConstraints.row = 4;
        fldSftpConstraints.column = 3;
        fldSftpConstraints.rowspan = 1;
        fldSftpConstraints.colspan = 2;
        fldSftpConstraints.fill = 4;
        fldSftpConstraints.anchor = 108;
        fldSftpConstraints.insets.top = 3;
        fldSftpConstraints.insets.left = 3;
        fldSftpConstraints.insets.bottom = 0;
        fldSftpConstraints.insets.right = 0;
        fldSftpConstraints.preferredHeight = 25;
        fldSftpConstraints.preferredWidth = 31;
        ((OWPanel) P2).add((OWGDataWidget) fldSftp, fldSftpConstraints);
        // The TFTP widget follows the same pattern and is placed in row 2, the first row under the
        // header.
        fldTftp = new com.obviro.common.widget.components.explorer.OWGDataWidget();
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
        fldTftp.setSelectionBackground(new Color(0xFFCCCCFF));
        fldTftp.setSelectionForeground(new Color(0xFF000000));
        fldTftp.setLinesColor(new Color(0xFF999999));
        fldTftp.setModel(fldTftpStyleModel);
        fldTftp.setColumnHeaderModel(fldTftpColHeaderStyleModel);
        fldTftp.setRowHeaderModel(fldTftpRowHeaderStyleModel);
        fldTftp.setAutoRefresh(true);
        fldTftp.setViewType(7);
        OWGridConstraints fldTftpConstraints = new OWGridConstraints();
        fldTftpConstraints.row = 2;
        fldTftpConstraints.column = 3;
        fldTftpConstraints.rowspan = 1;
        fldTftpConstraints.colspan = 2;
        fldTftpConstraints.fill = 4;
        fldTftpConstraints.anchor = 108;
        fldTftpConstraints.insets.top = 3;
        fldTftpConstraints.insets.left = 3;
        fldTftpConstraints.insets.bottom = 0;
        fldTftpConstraints.insets.right = 0;
        fldTftpConstraints.preferredHeight = 25;
        fldTftpConstraints.preferredWidth = 31;
        ((OWPanel) P2).add((OWGDataWidget) fldTftp, fldTftpConstraints);
        // The field gets the text here, but the label itself receives it only when setGUIDefaults
        // or setScreenData calls setText.
        lblFtp = new OWFCLabel();
        ((OWFCLabel) lblFtp).setName("lblFtp");
        lblFtp_text = "FTP Support";
        OWGridConstraints lblFtpConstraints = new OWGridConstraints();
        lblFtpConstraints.row = 3;
        lblFtpConstraints.column = 1;
        lblFtpConstraints.rowspan = 1;
        lblFtpConstraints.colspan = 1;
        lblFtpConstraints.fill = 4;
        lblFtpConstraints.anchor = 108;
        lblFtpConstraints.insets.top = 3;
        // The 10 left inset puts labels at x 10. Column 1's 160 minus that inset gives the 150
        // width in setGUIDefaults.
        lblFtpConstraints.insets.left = 10;
        lblFtpConstraints.insets.bottom = 0;
        lblFtpConstraints.insets.right = 0;
        lblFtpConstraints.preferredHeight = 16;
        lblFtpConstraints.preferredWidth = 38;
        ((OWPanel) P2).add((OWFCLabel) lblFtp, lblFtpConstraints);
        // The HTTP label shares row 5 with the HTTP widget.
        lblHttp = new OWFCLabel();
        ((OWFCLabel) lblHttp).setName("lblHttp");
        lblHttp_text = "HTTP Support";
        OWGridConstraints lblHttpConstraints = new OWGridConstraints();
        lblHttpConstraints.row = 5;
        lblHttpConstraints.column = 1;
        lblHttpConstraints.rowspan = 1;
        lblHttpConstraints.colspan = 1;
        lblHttpConstraints.fill = 4;
        lblHttpConstraints.anchor = 108;
        lblHttpConstraints.insets.top = 3;
        lblHttpConstraints.insets.left = 10;
        lblHttpConstraints.insets.bottom = 0;
        lblHttpConstraints.insets.right = 0;
        lblHttpConstraints.preferredHeight = 16;
        lblHttpConstraints.preferredWidth = 38;
        ((OWPanel) P2).add((OWFCLabel) lblHttp, lblHttpConstraints);
        // The header label spans all five columns, so it is as wide as P2, minus its 3 left inset.
        lblMsg = new OWFCLabel();
        ((OWFCLabel) lblMsg).setName("lblMsg");
        lblMsg_text = "Define file transfer support for driver.";
        OWGridConstraints lblMsgConstraints = new OWGridConstraints();
        lblMsgConstraints.row = 1;
        lblMsgConstraints.column = 1;
        lblMsgConstraints.rowspan = 1;
        lblMsgConstraints.colspan = 5;
        lblMsgConstraints.fill = 4;
        lblMsgConstraints.anchor = 108;
        lblMsgConstraints.insets.top = 3;
        lblMsgConstraints.insets.left = 3;
        lblMsgConstraints.insets.bottom = 0;
        lblMsgConstraints.insets.right = 0;
        lblMsgConstraints.preferredHeight = 16;
        lblMsgConstraints.preferredWidth = 38;
        ((OWPanel) P2).add((OWFCLabel) lblMsg, lblMsgConstraints);
        // The SFTP/SCP label shares row 4 with the SFTP widget.
        lblSftp = new OWFCLabel();
        ((OWFCLabel) lblSftp).setName("lblSftp");
        lblSftp_text = "SFTP/SCP Support";
        OWGridConstraints lblSftpConstraints = new OWGridConstraints();
        lblSftpConstraints.row = 4;
        lblSftpConstraints.column = 1;
        lblSftpConstraints.rowspan = 1;
        lblSftpConstraints.colspan = 1;
        lblSftpConstraints.fill = 4;
        lblSftpConstraints.anchor = 108;
        lblSftpConstraints.insets.top = 3;
        lblSftpConstraints.insets.left = 10;
        lblSftpConstraints.insets.bottom = 0;
        lblSftpConstraints.insets.right = 0;
        lblSftpConstraints.preferredHeight = 16;
        lblSftpConstraints.preferredWidth = 38;
        ((OWPanel) P2).add((OWFCLabel) lblSftp, lblSftpConstraints);
        // The TFTP label shares row 2 with the TFTP widget.
        lblTftp = new OWFCLabel();
        ((OWFCLabel) lblTftp).setName("lblTftp");
        lblTftp_text = "TFTP Support";
        OWGridConstraints lblTftpConstraints = new OWGridConstraints();
        lblTftpConstraints.row = 2;
        lblTftpConstraints.column = 1;
        lblTftpConstraints.rowspan = 1;
        lblTftpConstraints.colspan = 1;
        lblTftpConstraints.fill = 4;
        lblTftpConstraints.anchor = 108;
        lblTftpConstraints.insets.top = 3;
        lblTftpConstraints.insets.left = 10;
        lblTftpConstraints.insets.bottom = 0;
        lblTftpConstraints.insets.right = 0;
        lblTftpConstraints.preferredHeight = 16;
        lblTftpConstraints.preferredWidth = 38;
        ((OWPanel) P2).add((OWFCLabel) lblTftp, lblTftpConstraints);
        // Called only after every component has been created and added, because setGUIDefaults
        // dereferences each of them.
        setGUIDefaults();
        // Runs last, so a subclass sees the finished layout and the applied defaults.
        post_onCreate();
    }

    /**
     * Copies each label's current text into its *_text field. It is the reverse of setScreenData.
     */
    public void getScreenData() {
        checkComponentInstancesForReferencePanel(this, "getScreenData");
        lblFtp_text = lblFtp.getText();
        lblHttp_text = lblHttp.getText();
        lblMsg_text = lblMsg.getText();
        lblSftp_text = lblSftp.getText();
        lblTftp_text = lblTftp.getText();
    }

    /**
     * Pushes the *_text fields back into the labels. If a field is set before this call, that
     * value replaces the text set in setGUIDefaults.
     */
    public void setScreenData() {
        checkComponentInstancesForReferencePanel(this, "setScreenData");
        lblFtp.setText(lblFtp_text);
        lblHttp.setText(lblHttp_text);
        lblMsg.setText(lblMsg_text);
        lblSftp.setText(lblSftp_text);
        lblTftp.setText(lblTftp_text);
    }

    /**
     * Walks the component tree depth-first. An empty array does nothing.
     */
    private void initAllCompsListeners(Component[] pComps) throws Exception {
        for (int i = 0; i < pComps.length; i++) {
            // A child that implements IOWRuntimeForm is cast to OWFCParentPanel, so such a child
            // must also be an OWFCParentPanel or this throws ClassCastException. It gets this
            // form's controller and starts its own listeners, and its children are not visited
            // here.
            if (pComps[i] instanceof IOWRuntimeForm) {
                ((OWFCParentPanel) pComps[i]).setFormController(getFormController(), true);
                ((OWFCParentPanel) pComps[i]).initListeners();
            } else if (pComps[i] instanceof Container) {
                // Any other container is searched recursively, so runtime forms nested inside P2
                // or deeper panels are reached. Leaves that are not containers are skipped.
                initAllCompsListeners(((Container) pComps[i]).getComponents());
            }
        }
    }

    /**
     * The superclass listeners start first, then the walk over this form's children.
     */
    public void initListeners() throws Exception {
        super.initListeners();
        Component[] comps = this.getComponents();
        initAllCompsListeners(comps);
    }

    /**
     * Only stores the flag; nothing in this class reads it except getReference.
     */
    public void setReference(boolean pIsReference) {
        isReference = pIsReference;
    }

    public boolean getReference() {
        return isReference;
    }

    /**
     * The superclass listeners stop first. This loop then looks only at this form's direct
     * children, with no recursion into nested containers.
     */
    public void stopListeners() throws Exception {
        super.stopListeners();
        Component[] comps = this.getComponents();
        for (int i = 0; i < comps.length; i++) {
            // Before a child runtime form is stopped, it is given this form's controller again,
            // the same way initAllCompsListeners does at start-up.
            if (comps[i] instanceof IOWRuntimeForm) {
                ((OWFCParentPanel) comps[i]).setFormController(getFormController(), true);
                ((IOWRuntimeForm) comps[i]).stopListeners();
            }
        }
    }

    /**
     * Returns a new Dimension of 390 by 100 on every call, regardless of content. These are the
     * same numbers as P2's preferred constraint values in onCreate.
     */
    public Dimension getPreferredSize() {
        return new Dimension(390, 100);
    }

    /**
     * Looks up the component by name inside this form, then reads the named property through
     * OWReflectionUtil.
     */
    public Object getGUIPropertyValue(String pComponentName, String pPropertyName)
            throws Exception {

        Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        // A name that finds no component raises a checked Exception naming it, instead of passing
        // null on to the reflection call.
        if (comp == null) {
            throw new Exception(pComponentName + " is an invalid component name!");
        }
        return OWReflectionUtil.getObjectPropertyValue(comp, pPropertyName);
    }

    /**
     * Uses the same name lookup and failure rule as getGUIPropertyValue, then writes the property
     * value through OWReflectionUtil.
     */
    public void setGUIPropertyValue(String pComponentName, String pPropertyName,
            Object pPropertyValue) throws Exception {

        Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (comp == null) {
            throw new Exception(pComponentName + " is an invalid component name!");
        }
        OWReflectionUtil.setObjectPropertyValue(comp, pPropertyName, pPropertyValue);
    }

    /**
     * Uses the same name lookup, then invokes the named method with a single parameter and returns
     * its result.
     */
    public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam)
            throws Exception {

        Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (comp == null) {
            throw new Exception(pComponentName + " is an invalid component name!");
        }
        return OWReflectionUtil.invokeComponentMethod(comp, pMethodName, pParam);
    }

    /**
     * Ignores pName and returns a new empty Vector on every call, so callers get no model entries
     * from this form.
     */
    public Vector readModel(String pName) {

        Vector retVec = new Vector();
        return retVec;
    }

    public void storeModel(String pObjectName, IOWRuntime pRuntimeObject) {

        Object obj = null;
    }
}
