/*
 * Builds and runs a trace file viewer form: a split pane whose first pane holds a file tree above
 * "Change Directory" and "Refresh" buttons, and whose second pane holds a drop-in panel. Every
 * constructor calls onCreate, which builds the component tree into the component fields held by
 * the superclass and then applies setGUIDefaults. Each lifecycle hook runs its pre_ hook, then
 * checkComponentInstancesForReferencePanel, then its own work, then its post_ hook. Button clicks
 * and init are turned into named triggers: they go to the form controller's processTrigger when a
 * controller is attached and to local handleTrigger otherwise. Listener start and stop walk the
 * component tree and pass the controller down to nested runtime forms.
 */
package com.obviro.redcell.devicedriver.base.sdk.widgets;

import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.layout.OWXYConstraints;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWDropInPanel;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.common.widget.components.OWSplitPaneContainer;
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
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.plaf.ColorUIResource;

public class TraceViewerJAVAGUI extends TraceViewerGENERIC {
  MouseEvent mouseEvent = null;

  boolean isReference = false;

  /**
   * Builds the whole component tree at once. The original exception is printed, and a
   * RuntimeException naming the concrete class is thrown instead, so a caller never gets back a
   * half-built form.
   */
  public TraceViewerJAVAGUI() {
    try {
      onCreate();
    }
    catch (Exception e) {
      e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
    }
  }
  /**
   * Same build-or-throw pattern as the no-argument constructor, after the superclass has taken the
   * id.
   */
  public TraceViewerJAVAGUI(String pId) {
    super(pId);
    try {
      onCreate();
    }
    catch (Exception e) {
      e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
    }
  }
  /**
   * Same build-or-throw pattern, after the superclass has taken the form property table.
   */
  public TraceViewerJAVAGUI(Hashtable pFormProps) {
    super(pFormProps);
    try {
      onCreate();
    }
    catch (Exception e) {
      e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
    }
  }
  /**
   * Each call wraps the given work in a new OWFormThread; no thread is cached or reused by this
   * form.
   */
  public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
    return new OWFormThread(pWork);
  }
  public int getFormType() {
    return 1;
  }
  /**
   * The title set here is the P1_title value that onCreate assigned ("Trace File Viewer").
   */
  public void onShow() {
    pre_onShow();
    checkComponentInstancesForReferencePanel(this, "onShow");
    setTitle(P1_title);
    post_onShow();
  }
  /**
   * super.onClose runs before this form's own listeners are stopped.
   */
  public void onClose() {
    pre_onClose();
    super.onClose();
    checkComponentInstancesForReferencePanel(this, "onClose");
    // A failure while stopping listeners is only printed, so post_onClose still runs and the close
    // completes.
    try {
      stopListeners();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    post_onClose();
  }
  /**
   * The icon can only be set through the form controller. When there is none, the form shows no
   * icon and the current stack is printed to stderr, which shows which caller made the form
   * visible before a controller was attached.
   */
  public void onVisible() {
    pre_onVisible();
    checkComponentInstancesForReferencePanel(this, "onVisible");
    if (getFormController() != null) {
      getFormController().setIcon(
      new OWImageInfo("com.obviro.devicedriver.base.icons.sdk.gif", "", 0));
    }
    if (getFormController() == null) {
      System.out.println("Cant set icon, form controller null!");
      java.lang.Thread.dumpStack();
    }
    post_onVisible();
  }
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
   * super.onInit finishes first, so any state it prepares exists before the "initTrg" trigger
   * fires.
   */
  public void onInit() {
    pre_onInit();
    super.onInit();
    checkComponentInstancesForReferencePanel(this, "onInit");
    // Without a controller the trigger is handled locally and any exception is only printed. With
    // a controller, processTrigger gets this form as the source, and its exceptions are not caught
    // here.
    if (getFormController() == null) {
      try {
        this.handleTrigger("initTrg");
      }
      catch (Exception e) {
        System.out.println("Exception in handle trigger : initTrg");
        e.printStackTrace();
      }
    }
    else {
      this.getFormController().processTrigger("initTrg", this);
    }
    post_onInit();
  }
  /**
   * Applies fixed name, bounds, colours, font and drag/drop settings to every component that
   * onCreate created, so it must run only after onCreate has filled all these fields; each cast
   * assumes the concrete type onCreate used.
   */
  public void setGUIDefaults() {
    pre_setGUIDefaults();
    checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
    ((OWPanel) P2).setBorderTitle("");
    ((OWPanel) P2).setBorderVisible(true);
    ((OWPanel) P2).setPreferredSize(new java.awt.Dimension(931, 660));
    ((OWPanel) P2).setName("P2");
    ((OWPanel) P2).setBounds(new Rectangle(0, 0, 931, 660));
    P2.setTabIndex(-1);
    // Colours are passed as packed integer values wrapped in ColorUIResource and go through
    // OWThemeUtility rather than directly onto the component.
    OWThemeUtility.setForeground(P2, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(P2, new ColorUIResource(-1118482));
    P2.setEnabled(true);
    P2.setAllowDrop(false);
    P2.setAllowDrag(false);
    P2.setVisible(true);
    P2.setOpaque(true);
    OWThemeUtility.setFont(P2, new Font("Dialog.plain", Font.PLAIN, 12));
    ((OWSplitPaneContainer) splitPane).setPreferredSize(new java.awt.Dimension(931, 660));
    ((OWSplitPaneContainer) splitPane).setName("splitPane");
    ((OWSplitPaneContainer) splitPane).setBounds(new Rectangle(0, 0, 931, 660));
    splitPane.setTabIndex(-1);
    OWThemeUtility.setForeground(splitPane, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(splitPane, new ColorUIResource(-3355444));
    splitPane.setEnabled(true);
    splitPane.setAllowDrop(false);
    splitPane.setAllowDrag(false);
    splitPane.setVisible(true);
    splitPane.setOpaque(true);
    OWThemeUtility.setFont(splitPane, new Font("Dialog.plain", Font.PLAIN, 12));
    ((OWPanel) fileViewPane).setBorderTitle("");
    ((OWPanel) fileViewPane).setBorderVisible(true);
    ((OWPanel) fileViewPane).setPreferredSize(new java.awt.Dimension(273, 575));
    ((OWPanel) fileViewPane).setName("fileViewPane");
    ((OWPanel) fileViewPane).setBounds(new Rectangle(0, 0, 273, 575));
    fileViewPane.setTabIndex(-1);
    OWThemeUtility.setForeground(fileViewPane, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(fileViewPane, new ColorUIResource(-3355444));
    fileViewPane.setEnabled(true);
    fileViewPane.setAllowDrop(false);
    fileViewPane.setAllowDrag(false);
    fileViewPane.setVisible(true);
    fileViewPane.setOpaque(true);
    OWThemeUtility.setFont(fileViewPane, new Font("Dialog.plain", Font.PLAIN, 12));
    ((OWFCButton2) btnRefresh).setName("btnRefresh");
    ((OWFCButton2) btnRefresh).setBounds(new Rectangle(153, 633, 95, 22));
    // The button bounds above match the fileViewPane grid from onCreate. Column 1 is 150 wide less
    // 3+3 insets, giving 144 for btnChngDir at x=3. btnRefresh then starts at 3+144+3+3=153 and is
    // 101-6=95 wide. Row 2 starts at y=630, plus the 3 inset gives 633, and its height is 28-6=22.
    btnRefresh.setTabIndex(0);
    OWThemeUtility.setForeground(btnRefresh, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(btnRefresh, new ColorUIResource(-3355444));
    btnRefresh.setEnabled(true);
    btnRefresh.setAllowDrop(false);
    btnRefresh.setAllowDrag(false);
    btnRefresh.setVisible(true);
    btnRefresh.setOpaque(true);
    OWThemeUtility.setFont(btnRefresh, new Font("Dialog.plain", Font.PLAIN, 12));
    ((OWFCButton2) btnChngDir).setName("btnChngDir");
    ((OWFCButton2) btnChngDir).setBounds(new Rectangle(3, 633, 144, 22));
    btnChngDir.setTabIndex(0);
    OWThemeUtility.setForeground(btnChngDir, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(btnChngDir, new ColorUIResource(-3355444));
    btnChngDir.setEnabled(true);
    btnChngDir.setAllowDrop(false);
    btnChngDir.setAllowDrag(false);
    btnChngDir.setVisible(true);
    btnChngDir.setOpaque(true);
    OWThemeUtility.setFont(btnChngDir, new Font("Dialog.plain", Font.PLAIN, 12));
    // The tree's single-click event is bound by name to the "treeSelTrg" trigger; double-click and
    // popup get an empty trigger name.
    fileTree.setOnMouseClick("treeSelTrg");
    fileTree.setOnMouseDoubleClick("");
    fileTree.setOnMousePopup("");
    fileTree.setOnMouseClick("treeSelTrg");
    fileTree.setOnMouseDoubleClick("");
    fileTree.setOnMousePopup("");
    ((OWGDataWidget) fileTree).setName("fileTree");
    ((OWGDataWidget) fileTree).setBounds(new Rectangle(0, 0, 272, 630));
    // The view type is set again here as in onCreate, so a later setGUIDefaults call leaves the
    // tree in view type 3.
    fileTree.setTabIndex(0);
    OWThemeUtility.setForeground(fileTree, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(fileTree, new ColorUIResource(-1));
    fileTree.setEnabled(true);
    fileTree.setAllowDrop(false);
    fileTree.setAllowDrag(false);
    fileTree.setVisible(true);
    fileTree.setOpaque(true);
    OWThemeUtility.setFont(fileTree, new Font("Dialog.plain", Font.PLAIN, 12));
    fileTree.setViewType(3);
    ((OWPanel) traceViewPane).setBorderTitle("");
    ((OWPanel) traceViewPane).setBorderVisible(true);
    ((OWPanel) traceViewPane).setPreferredSize(new java.awt.Dimension(538, 575));
    ((OWPanel) traceViewPane).setName("traceViewPane");
    ((OWPanel) traceViewPane).setBounds(new Rectangle(0, 0, 538, 575));
    traceViewPane.setTabIndex(-1);
    OWThemeUtility.setForeground(traceViewPane, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(traceViewPane, new ColorUIResource(-3355444));
    traceViewPane.setEnabled(true);
    traceViewPane.setAllowDrop(false);
    traceViewPane.setAllowDrag(false);
    traceViewPane.setVisible(true);
    traceViewPane.setOpaque(true);
    OWThemeUtility.setFont(traceViewPane, new Font("Dialog.plain", Font.PLAIN, 12));
    ((OWDropInPanel) viewerDropin).setPreferredSize(new java.awt.Dimension(653, 658));
    ((OWDropInPanel) viewerDropin).setName("viewerDropin");
    ((OWDropInPanel) viewerDropin).setBounds(new Rectangle(0, 0, 653, 658));
    viewerDropin.setTabIndex(-1);
    OWThemeUtility.setForeground(viewerDropin, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(viewerDropin, new ColorUIResource(-3355444));
    viewerDropin.setEnabled(true);
    viewerDropin.setAllowDrop(false);
    viewerDropin.setAllowDrag(false);
    viewerDropin.setVisible(true);
    viewerDropin.setOpaque(true);
    OWThemeUtility.setFont(viewerDropin, new Font("Dialog.plain", Font.PLAIN, 12));
    post_setGUIDefaults();
  }
  /**
   * Called from every constructor. It assembles this form, then P2, then splitPane, then the two
   * panes with their children, then calls setGUIDefaults and post_onCreate.
   */
  public void onCreate() {
    super.onCreate();
    // Clears any existing children so that the tree built below is the only content, even if
    // onCreate runs more than once.
    removeAll();
    // The initial size comes from the form width and height kept by the superclass, while the grid
    // row and column below are fixed at 660 by 931.
    this.setSize(super.getFormWidth(), super.getFormHeight());
    OWGridLayout layout = new OWGridLayout();
    layout.addRow(new Double("660"), true);
    layout.addColumn(new Double("931"), true);
    this.setLayout(layout);
    this.setAllowDrag(false);
    this.setAllowDrop(false);
    // A failure in the theme utility is only printed, so the rest of the component tree is still
    // built.
    try {
      OWThemeUtility.getInstance();
      OWThemeUtility.setBackground(this, new java.awt.Color(-1118482));
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    this.setName("P1");
    this.P1_title = "Trace File Viewer";
    // P2 fills the single 931 by 660 cell of this form and has its own one-cell grid, which holds
    // only splitPane.
    this.P2 = new OWPanel();
    ((OWPanel) P2).setName("P2");
    OWGridConstraints p2Constraints = new OWGridConstraints();
    p2Constraints.row = 1;
    p2Constraints.column = 1;
    p2Constraints.rowspan = 1;
    p2Constraints.colspan = 1;
    p2Constraints.fill = 4;
    p2Constraints.anchor = 108;
    p2Constraints.insets.top = 0;
    p2Constraints.insets.left = 0;
    p2Constraints.insets.bottom = 0;
    p2Constraints.insets.right = 0;
    p2Constraints.preferredHeight = 100;
    p2Constraints.preferredWidth = 390;
    OWGridLayout P2_layout = new OWGridLayout();
    P2_layout.addRow(new Double("660"), true);
    P2_layout.addColumn(new Double("931"), true);
    ((OWPanel) P2).setLayout(P2_layout);
    this.add(((OWPanel) P2), p2Constraints);
    // The divider sits 273 pixels in, the same width given to fileViewPane, and resize weight 0 is
    // set on the split pane.
    this.splitPane = new OWSplitPaneContainer();
    ((OWSplitPaneContainer) splitPane).setName("splitPane");
    ((OWSplitPaneContainer) splitPane).setOrientation(JSplitPane.HORIZONTAL_SPLIT);
    ((OWSplitPaneContainer) splitPane).setDividerSize(4);
    ((OWSplitPaneContainer) splitPane).setContinuousLayout(false);
    ((OWSplitPaneContainer) splitPane).setOneTouchExpandable(false);
    ((OWSplitPaneContainer) splitPane).setResizeWeight(0);
    ((OWSplitPaneContainer) splitPane).setDividerLocation(273);
    OWGridConstraints splitPaneConstraints = new OWGridConstraints();
    splitPaneConstraints.row = 1;
    splitPaneConstraints.column = 1;
    splitPaneConstraints.rowspan = 1;
    splitPaneConstraints.colspan = 1;
    splitPaneConstraints.fill = 4;
    splitPaneConstraints.anchor = 108;
    splitPaneConstraints.insets.top = 0;
    splitPaneConstraints.insets.left = 0;
    splitPaneConstraints.insets.bottom = 0;
    splitPaneConstraints.insets.right = 0;
    splitPaneConstraints.preferredHeight = 250;
    splitPaneConstraints.preferredWidth = 400;
    OWGridLayout splitPane_layout = new OWGridLayout();
    splitPane_layout.addRow(new Double("660"), true);
    splitPane_layout.addColumn(new Double("931"), true);
    ((OWSplitPaneContainer) splitPane).setLayout(splitPane_layout);
    ((OWPanel) P2).add(((OWSplitPaneContainer) splitPane), splitPaneConstraints);
    // fileViewPane is added to the split pane first and traceViewPane second, both with
    // OWXYConstraints at (0,0). Their sizes come from the constraints, not from a grid cell.
    this.fileViewPane = new OWPanel();
    ((OWPanel) fileViewPane).setName("fileViewPane");
    OWXYConstraints fileViewPaneConstraints = new OWXYConstraints();
    fileViewPaneConstraints.setX(0);
    fileViewPaneConstraints.setY(0);
    fileViewPaneConstraints.setHeight(575);
    fileViewPaneConstraints.setWidth(273);
    // Grid of 2 rows by 3 columns: the tree spans row 1 across all three columns, and the two
    // buttons share row 2 in columns 1 and 2. Column 3 has no component of its own.
    OWGridLayout fileViewPane_layout = new OWGridLayout();
    fileViewPane_layout.addRow(new Double("630"), true);
    fileViewPane_layout.addRow(new Double("28"), false);
    fileViewPane_layout.addColumn(new Double("150"), false);
    fileViewPane_layout.addColumn(new Double("101"), true);
    fileViewPane_layout.addColumn(new Double("20"), true);
    ((OWPanel) fileViewPane).setLayout(fileViewPane_layout);
    ((OWSplitPaneContainer) splitPane).add(((OWPanel) fileViewPane), fileViewPaneConstraints);
    // Both buttons reach this form through OWMethodActionAdapter, which is given the handler
    // method by name. Renaming btnRefresh_onAction or btnChngDir_onAction needs the matching
    // string changed too.
    this.btnRefresh = new OWFCButton2();
    ((OWFCButton2) btnRefresh).setName("btnRefresh");
    btnRefresh.setText("Refresh");
    btnRefresh.setMnemonic(0);
    btnRefresh.setActionCommand("Button1");
    ((OWFCButton2) btnRefresh).addActionListener(
    new OWMethodActionAdapter(this, "btnRefresh_onAction"));
    btnRefresh.setRolloverEnabled(false);
    btnRefresh.setHorizontalAlignment(SwingConstants.CENTER);
    btnRefresh.setHorizontalTextPosition(SwingConstants.TRAILING);
    btnRefresh.setVerticalAlignment(SwingConstants.CENTER);
    btnRefresh.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints btnRefreshConstraints = new OWGridConstraints();
    btnRefreshConstraints.row = 2;
    btnRefreshConstraints.column = 2;
    btnRefreshConstraints.rowspan = 1;
    btnRefreshConstraints.colspan = 1;
    btnRefreshConstraints.fill = 4;
    btnRefreshConstraints.anchor = 108;
    btnRefreshConstraints.insets.top = 3;
    btnRefreshConstraints.insets.left = 3;
    btnRefreshConstraints.insets.bottom = 3;
    btnRefreshConstraints.insets.right = 3;
    btnRefreshConstraints.preferredHeight = 26;
    btnRefreshConstraints.preferredWidth = 78;
    ((OWPanel) fileViewPane).add(((OWFCButton2) btnRefresh), btnRefreshConstraints);
    this.btnChngDir = new OWFCButton2();
    ((OWFCButton2) btnChngDir).setName("btnChngDir");
    btnChngDir.setText("Change Directory");
    btnChngDir.setMnemonic(0);
    btnChngDir.setActionCommand("Button1");
    ((OWFCButton2) btnChngDir).addActionListener(
    new OWMethodActionAdapter(this, "btnChngDir_onAction"));
    btnChngDir.setRolloverEnabled(false);
    btnChngDir.setHorizontalAlignment(SwingConstants.CENTER);
    btnChngDir.setHorizontalTextPosition(SwingConstants.TRAILING);
    btnChngDir.setVerticalAlignment(SwingConstants.CENTER);
    btnChngDir.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints btnChngDirConstraints = new OWGridConstraints();
    btnChngDirConstraints.row = 2;
    btnChngDirConstraints.column = 1;
    btnChngDirConstraints.rowspan = 1;
    btnChngDirConstraints.colspan = 1;
    btnChngDirConstraints.fill = 4;
    btnChngDirConstraints.anchor = 108;
    btnChngDirConstraints.insets.top = 3;
    btnChngDirConstraints.insets.left = 3;
    btnChngDirConstraints.insets.bottom = 3;
    btnChngDirConstraints.insets.right = 3;
    btnChngDirConstraints.preferredHeight = 26;
    btnChngDirConstraints.preferredWidth = 78;
    ((OWPanel) fileViewPane).add(((OWFCButton2) btnChngDir), btnChngDirConstraints);

    // The tree is sorted, uses single-row selection and auto-refresh, and its model and header
    // models are the style model fields held by the superclass, set before the view type.
    this.fileTree = new OWGDataWidget();
    ((OWGDataWidget) fileTree).setName("fileTree");
    fileTree.setFloatable(true);
    fileTree.setSort(1);
    fileTree.setClip(0);
    fileTree.setLines(0);
    fileTree.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
    fileTree.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    fileTree.setCellHeightSpacing(1);
    fileTree.setCellWidthSpacing(1);
    fileTree.setRowSelectionAllowed(true);
    fileTree.setColSelectionAllowed(false);
    fileTree.setViewCount(0);
    fileTree.setOrientation(SwingConstants.HORIZONTAL);
    fileTree.setStretch(0);
    fileTree.setAutoToolTipPolicy(0);
    fileTree.setVerticalAlignment(SwingConstants.TOP);
    fileTree.setHorizontalAlignment(SwingConstants.LEFT);
    fileTree.setScrollToRow(-1);
    fileTree.setSelectionBackground(new java.awt.Color(-3355393));
    fileTree.setSelectionForeground(new java.awt.Color(-16777216));
    fileTree.setLinesColor(new java.awt.Color(-6710887));
    fileTree.setModel(fileTreeStyleModel);
    fileTree.setColumnHeaderModel(fileTreeColHeaderStyleModel);
    fileTree.setRowHeaderModel(fileTreeRowHeaderStyleModel);
    fileTree.setAutoRefresh(true);
    fileTree.setViewType(3);
    OWGridConstraints fileTreeConstraints = new OWGridConstraints();
    fileTreeConstraints.row = 1;
    fileTreeConstraints.column = 1;
    fileTreeConstraints.rowspan = 1;
    fileTreeConstraints.colspan = 3;
    fileTreeConstraints.fill = 4;
    fileTreeConstraints.anchor = 108;
    fileTreeConstraints.insets.top = 0;
    fileTreeConstraints.insets.left = 0;
    fileTreeConstraints.insets.bottom = 0;
    fileTreeConstraints.insets.right = 0;
    fileTreeConstraints.preferredHeight = 323;
    fileTreeConstraints.preferredWidth = 3;
    ((OWPanel) fileViewPane).add(((OWGDataWidget) fileTree), fileTreeConstraints);

    // traceViewPane has a single 658 by 653 cell holding only viewerDropin, which is set to
    // stretch.
    this.traceViewPane = new OWPanel();
    ((OWPanel) traceViewPane).setName("traceViewPane");
    OWXYConstraints traceViewPaneConstraints = new OWXYConstraints();
    traceViewPaneConstraints.setX(0);
    traceViewPaneConstraints.setY(0);
    traceViewPaneConstraints.setHeight(575);
    traceViewPaneConstraints.setWidth(538);
    OWGridLayout traceViewPane_layout = new OWGridLayout();
    traceViewPane_layout.addRow(new Double("658"), true);
    traceViewPane_layout.addColumn(new Double("653"), true);
    ((OWPanel) traceViewPane).setLayout(traceViewPane_layout);
    ((OWSplitPaneContainer) splitPane).add(((OWPanel) traceViewPane), traceViewPaneConstraints);
    this.viewerDropin = new OWDropInPanel();
    ((OWDropInPanel) viewerDropin).setName("viewerDropin");
    ((OWDropInPanel) viewerDropin).setMultiDisplayType(0);
    ((OWDropInPanel) viewerDropin).setXOffset(0);
    ((OWDropInPanel) viewerDropin).setYOffset(0);
    ((OWDropInPanel) viewerDropin).setStretch(true);
    ((OWDropInPanel) viewerDropin).setAlign(1);
    OWGridConstraints viewerDropinConstraints = new OWGridConstraints();
    viewerDropinConstraints.row = 1;
    viewerDropinConstraints.column = 1;
    viewerDropinConstraints.rowspan = 1;
    viewerDropinConstraints.colspan = 1;
    viewerDropinConstraints.fill = 4;
    viewerDropinConstraints.anchor = 108;
    viewerDropinConstraints.insets.top = 0;
    viewerDropinConstraints.insets.left = 0;
    viewerDropinConstraints.insets.bottom = 0;
    viewerDropinConstraints.insets.right = 0;
    viewerDropinConstraints.preferredHeight = 250;
    viewerDropinConstraints.preferredWidth = 400;
    ((OWPanel) traceViewPane).add(((OWDropInPanel) viewerDropin), viewerDropinConstraints);

    ((OWSplitPaneContainer) splitPane).setDividerLocation(273);
    // Defaults are applied only after every component exists, because setGUIDefaults casts and
    // configures each of these fields.
    this.setGUIDefaults();
    post_onCreate();
  }
  /**
   * Copies the current button texts into the btnRefresh_text and btnChngDir_text fields;
   * setScreenData writes the same two fields back, so the pair round-trips only these texts.
   */
  public void getScreenData() {
    checkComponentInstancesForReferencePanel(this, "getScreenData");
    btnRefresh_text = btnRefresh.getText();
    btnChngDir_text = btnChngDir.getText();
  }
  /**
   * Writes whatever the text fields hold onto the buttons, so those fields should be set, for
   * example by getScreenData, before this is called.
   */
  public void setScreenData() {
    checkComponentInstancesForReferencePanel(this, "setScreenData");
    btnRefresh.setText(btnRefresh_text);
    btnChngDir.setText(btnChngDir_text);
  }
  /**
   * Depth-first walk over the children. A nested runtime form gets this form's controller and
   * starts its own listeners, and the walk does not go into it, since its own initListeners covers
   * its subtree. Any other container is searched further.
   */
  private void initAllCompsListeners(Component[] pComps) throws Exception {
    for (int i = 0; i < pComps.length; i++) {
      if (pComps[i] instanceof IOWRuntimeForm) {
        ((OWFCParentPanel) pComps[i]).setFormController(this.getFormController(), true);
        ((OWFCParentPanel) pComps[i]).initListeners();
      }
      else if (pComps[i] instanceof Container) {
        this.initAllCompsListeners(((Container) pComps[i]).getComponents());
      }
    }
  }
  /**
   * The superclass listeners start before those of nested runtime forms. An exception from any
   * nested form stops the walk and reaches the caller.
   */
  public void initListeners() throws Exception {
    super.initListeners();
    Component[] comps = this.getComponents();
    initAllCompsListeners(comps);
  }
  public void setReference(boolean pIsReference) {
    this.isReference = pIsReference;
  }
  public boolean getReference() {
    return isReference;
  }
  /**
   * Like initListeners, the component tree is walked depth first. Each nested runtime
   * form is handed the controller again before its listeners are stopped.
   */
  public void stopListeners() throws Exception {
    super.stopListeners();
    Component[] comps = this.getComponents();
    stopAllCompsListeners(comps);
  }
  /**
   * Mirrors initAllCompsListeners: it stops at runtime forms and recurses only into plain
   * containers, so each nested form stops its own subtree.
   */
  private void stopAllCompsListeners(Component[] pComps) throws Exception {
    for (int i = 0; i < pComps.length; i++) {
      if (pComps[i] instanceof IOWRuntimeForm) {
        ((OWFCParentPanel) pComps[i]).setFormController(this.getFormController(), true);
        ((IOWRuntimeForm) pComps[i]).stopListeners();
      }
      else if (pComps[i] instanceof Container) {
        this.stopAllCompsListeners(((Container) pComps[i]).getComponents());
      }
    }
  }
  /**
   * Reports a fixed 450 by 300 regardless of content, so a parent layout that sizes from preferred
   * size gives this form that size and not the 931 by 660 grid.
   */
  public Dimension getPreferredSize() {
    return new java.awt.Dimension(450, 300);
  }

  /**
   * The clicked component is passed to processTrigger as the trigger source. The local
   * handleTrigger path does not use it.
   */
  public void btnRefresh_onAction(java.awt.event.ActionEvent pActionEvent) {
    java.awt.Component parentObj = (java.awt.Component) pActionEvent.getSource();
    // The controller is read again at each use instead of being held in a local, so busy is set
    // and cleared only on whichever controller is attached at that moment.
    if (getFormController() != null) {
      getFormController().setBusy(true);
    }
    // The finally block clears the busy state even when processTrigger throws, so a failed refresh
    // does not leave the controller marked busy.
    try {
      // user code begin {2}
      if (getFormController() == null) {
        try {
          this.handleTrigger("refreshTrg");
        }
        catch (Exception e) {
          System.out.println("Exception in handle trigger : refreshTrg");
          e.printStackTrace();
        }
      }
      else {
        this.getFormController().processTrigger("refreshTrg", parentObj);
      }
      // user code end
    }
    finally {
      // associate user code to finally after this comment.
      if (getFormController() != null) {
        getFormController().setBusy(false);
      }
      // user code end
    }
  }
  /**
   * Same busy, dispatch and finally pattern as btnRefresh_onAction, firing the "chngDirTrg"
   * trigger.
   */
  public void btnChngDir_onAction(java.awt.event.ActionEvent pActionEvent) {
    java.awt.Component parentObj = (java.awt.Component) pActionEvent.getSource();
    if (getFormController() != null) {
      getFormController().setBusy(true);
    }
    try {
      // user code begin {3}
      if (getFormController() == null) {
        try {
          this.handleTrigger("chngDirTrg");
        }
        catch (Exception e) {
          System.out.println("Exception in handle trigger : chngDirTrg");
          e.printStackTrace();
        }
      }
      else {
        this.getFormController().processTrigger("chngDirTrg", parentObj);
      }
      // user code end
    }
    finally {
      // associate user code to finally after this comment.
      if (getFormController() != null) {
        getFormController().setBusy(false);
      }
      // user code end
    }
  }
  /**
   * The lookup is by component name, so it depends on the setName calls in onCreate and
   * setGUIDefaults ("fileTree", "btnRefresh", "viewerDropin" and so on). An unknown name raises an
   * Exception instead of returning null.
   */
  public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception {
    Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if (comp == null) {
      throw new Exception(pComponentName + " is an invalid component name!");
    }
    return OWReflectionUtil.getObjectPropertyValue(comp, pPropertyName);
  }
  /**
   * Same name lookup as getGUIPropertyValue, then the named property is written through
   * OWReflectionUtil. An unknown component name throws before any write.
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
   * Finds the component by name and invokes the named method with the single parameter through
   * OWReflectionUtil, returning its result. An unknown component name throws an Exception.
   */
  public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws
  Exception {
    Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if (comp == null) {
      throw new Exception(pComponentName + " is an invalid component name!");
    }
    return OWReflectionUtil.invokeComponentMethod(comp, pMethodName, pParam);
  }
  public Vector readModel(String pName) {
    Vector retVec = new Vector();
    return retVec;
  }
  public void storeModel(String pObjectName, IOWRuntime pRuntimeObject) {
    Object obj = null;
  }
}
