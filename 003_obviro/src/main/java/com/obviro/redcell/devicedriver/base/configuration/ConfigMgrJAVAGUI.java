/*
 * Builds and runs a Swing form: a vertical split pane whose top half holds a title panel, a data
 * table and a column of Add, Edit, Delete, Apply and Cancel buttons, and whose bottom half holds
 * two stacked edit panels with drop-in areas. Each constructor calls onCreate, which creates every
 * component, places it with grid, border or XY constraints, and ends with setGUIDefaults for
 * colours, fonts, bounds and starting visibility. Lifecycle callbacks and button handlers wrap
 * their work in pre_ and post_ hooks or busy flags, and send a named trigger either to the form
 * controller or, when there is none, to handleTrigger. Starting and stopping listeners walks the
 * component tree to reach nested runtime forms, and a set of reflection helpers reads, writes and
 * invokes on child components by name.
 */
package com.obviro.redcell.devicedriver.base.configuration;

import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWBorderConstraints;
import com.obviro.common.layout.OWBorderLayout;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.layout.OWXYConstraints;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWButton;
import com.obviro.common.widget.components.OWDropInPanel;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.common.widget.components.OWSplitPaneContainer;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
import com.obviro.redcell.common.optionpane.RCTitleBorderPanelJAVAGUI;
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
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JPopupMenu;
import javax.swing.JSplitPane;
import javax.swing.SwingConstants;
import javax.swing.plaf.ColorUIResource;

/**
 * SplitPane1, TableWidget, the buttons, the panels, the three table models, ConfigMgr_title, the
 * *_text fields and the pre_/post_ hooks are used here but not declared in this class, so they
 * come from the ConfigMgrGENERIC hierarchy; this class assigns and styles them. The only fields
 * declared here are isReference, mouseEvent and popupLauncher1.
 */
public class ConfigMgrJAVAGUI extends com.obviro.redcell.devicedriver.base.configuration.ConfigMgrGENERIC
{
    /**
     * Uses the superclass default constructor and then builds the whole form through onCreate. Any
     * exception is printed and replaced by a RuntimeException whose message names only this class
     * and has no cause attached, so the printed stack trace is the only record of what failed.
     */
    public ConfigMgrJAVAGUI()
    {
        try
        {

            onCreate();

        }
        catch (Exception _e)
        {
            _e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
        }
    }


    public ConfigMgrJAVAGUI(String pId)
    {
        // The superclass takes the id before onCreate runs, so the components are built only after
        // that superclass state exists. A failure takes the same print-then-rethrow path as the
        // no-argument constructor.
        super(pId);
        try
        {
            onCreate();
        }
        catch (Exception _e)
        {
            _e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
        }
    }


    public ConfigMgrJAVAGUI(Hashtable pFormProps)
    {
        // The property table goes to the superclass first, and onCreate runs afterwards. onCreate
        // reads the form size back through getFormWidth and getFormHeight, so whatever the
        // superclass stores by then decides the initial size.
        super(pFormProps);
        try
        {
            onCreate();
        }
        catch (Exception _e)
        {
            _e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
        }
    }


    public IOWFormThread getFormThread(IOWFormThreadWork pWork)
    {
        // Builds a new OWFormThread around the given work on each call. Nothing is cached or
        // tracked here, so two calls give two separate thread objects.
        return new OWFormThread(pWork);
    }


    public int getFormType()
    {
        // Always returns the constant 1, whatever the form's state.
        return 1;
    }


    //Check and call common triggers calling hooks
    public void onShow()
    {
        // pre_onShow runs before the reference-panel check and before the title is applied. A hook
        // that assigns ConfigMgr_title here therefore changes the title set just below.
        pre_onShow();
        checkComponentInstancesForReferencePanel(this, "onShow");
        // ConfigMgr_title is first set in onCreate, and whatever value it holds when onShow runs
        // becomes the window title.
        this.setTitle(ConfigMgr_title);

        post_onShow();

    }


    public void onClose()
    {
        pre_onClose();
        // This form's own stopListeners call comes only after super.onClose has returned and after
        // the reference-panel check has seen the "onClose" event.
        super.onClose();
        checkComponentInstancesForReferencePanel(this, "onClose");
        // A failure while stopping listeners, including one from a nested runtime form in the tree
        // walk, is printed and swallowed. This lets post_onClose still run, so closing never stops
        // halfway.
        try
        {
            stopListeners();
        }
        catch (Exception _e)
        {
            _e.printStackTrace();
        }

        post_onClose();
    }


    /**
     * Only runs the two hooks around the reference-panel dispatch; it changes no component state
     * itself.
     */
    public void onVisible()
    {
        pre_onVisible();
        checkComponentInstancesForReferencePanel(this, "onVisible");

        post_onVisible();

    }


    public void onActivate()
    {
        // getFormController may return null, so each controller call in this method is guarded on
        // its own.
        pre_onActivate();
        checkComponentInstancesForReferencePanel(this, "onActivate");

        if (getFormController() != null)
        {
            getFormController().setBusy(true);
        }

        if (getFormController() != null)
        {
            getFormController().setBusy(false);
        }

        post_onActivate();

    }


    public void onDeactivate()
    {
        pre_onDeactivate();
        checkComponentInstancesForReferencePanel(this, "onDeactivate");

        post_onDeactivate();

    }


    public void onInit()
    {
        pre_onInit();
        // super.onInit runs after pre_onInit and before the initTrigger dispatch, so the trigger
        // always runs after the superclass's init.
        super.onInit();
        checkComponentInstancesForReferencePanel(this, "onInit");

        // With no controller, the trigger is handled locally and any exception is printed, not
        // rethrown, so post_onInit still runs. With a controller, processTrigger gets this form as
        // its source, while the button handlers pass the clicked button.
        if (getFormController() == null)
        {
            try
            {
                handleTrigger("initTrigger");
            }
            catch (Exception _e)
            {
                System.out.println("Exception in handle trigger : initTrigger");
                _e.printStackTrace();
            }
        }
        else
        {
            getFormController().processTrigger("initTrigger", this);
        }

        post_onInit();

    }

    /** This method will be called to set the default attributes
     * of the components */
    public void setGUIDefaults()
    {
        // Called at the end of onCreate. Every field it casts must already hold a component, so
        // calling it before onCreate has built them throws a NullPointerException at the first
        // cast. The bounds set here repeat the positions the grid layouts compute from the rows,
        // columns and insets in onCreate.
        pre_setGUIDefaults();
        checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
        ((OWSplitPaneContainer)SplitPane1).setPreferredSize(new Dimension(457, 415));
        ((OWSplitPaneContainer)SplitPane1).setName("SplitPane1");
        ((OWSplitPaneContainer)SplitPane1).setBounds(new Rectangle(0,0,457,415));
        SplitPane1.setTabIndex(-1);
        // Colours are applied through OWThemeUtility and wrapped in ColorUIResource. Every
        // component shares this one foreground value, and all except TableWidget share the
        // background value used here.
        OWThemeUtility.setForeground(SplitPane1, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(SplitPane1, new ColorUIResource(-3355444));
        SplitPane1.setEnabled(true);
        SplitPane1.setAllowDrop(false);
        SplitPane1.setAllowDrag(false);
        SplitPane1.setVisible(true);
        SplitPane1.setOpaque(true);
        // Containers and the table use the plain 12-point font. Buttons use the bold 12-point
        // font.
        OWThemeUtility.setFont(SplitPane1, new Font("Dialog.plain", Font.PLAIN,12));
        ((OWPanel)SplitPaneTop).setBorderTitle("");
        ((OWPanel)SplitPaneTop).setBorderVisible(true);
        ((OWPanel)SplitPaneTop).setPreferredSize(new Dimension(457, 207));
        ((OWPanel)SplitPaneTop).setName("SplitPaneTop");
        ((OWPanel)SplitPaneTop).setBounds(new Rectangle(0,0,457,207));
        // The top pane's 457x207 bounds match the divider location of 207 set in onCreate. With
        // the bottom pane's height of 200 and the 8-pixel divider, 207 + 8 + 200 = 415, which is
        // SplitPane1's height.
        SplitPaneTop.setTabIndex(-1);
        OWThemeUtility.setForeground(SplitPaneTop, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(SplitPaneTop, new ColorUIResource(-3355444));
        SplitPaneTop.setEnabled(true);
        SplitPaneTop.setAllowDrop(false);
        SplitPaneTop.setAllowDrag(false);
        SplitPaneTop.setVisible(true);
        SplitPaneTop.setOpaque(true);
        OWThemeUtility.setFont(SplitPaneTop, new Font("Dialog.plain", Font.PLAIN,12));
        ((RCTitleBorderPanelJAVAGUI)titleRef).setPreferredSize(new Dimension(435, 20));
        ((RCTitleBorderPanelJAVAGUI)titleRef).setName("titleRef");
        ((RCTitleBorderPanelJAVAGUI)titleRef).setBounds(new Rectangle(10,10,435,20));
        // titleRef's bounds follow from its grid cell. Row 1 is 35 high; minus a top inset of 10
        // and a bottom inset of 5, that leaves 20. Both columns give 345 + 110 = 455, and minus
        // side insets of 10 + 10 that leaves 435. The origin 10,10 comes from the left and top
        // insets.
        titleRef.setTabIndex(-1);
        OWThemeUtility.setForeground(titleRef, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(titleRef, new ColorUIResource(-3355444));
        titleRef.setEnabled(true);
        titleRef.setAllowDrop(false);
        titleRef.setAllowDrag(false);
        titleRef.setVisible(true);
        titleRef.setOpaque(true);
        OWThemeUtility.setFont(titleRef, new Font("Dialog.plain", Font.PLAIN,12));
        ((OWFCButton2)btnCancel).setName("btnCancel");
        ((OWFCButton2)btnCancel).setBounds(new Rectangle(345,155,95,27));
        // Cancel sits at y = 155, because row 1 is 35 high and rows 2 to 5 are 30 each, giving 35
        // + 4 × 30 = 155, the top of row 6. Its height of 27 plus the bottom inset of 3 fills the
        // 30-pixel row, and x = 345 is where column 2 begins.
        btnCancel.setTabIndex(0);
        OWThemeUtility.setForeground(btnCancel, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(btnCancel, new ColorUIResource(-3355444));
        btnCancel.setEnabled(true);
        btnCancel.setAllowDrop(false);
        btnCancel.setAllowDrag(false);
        // Cancel and Apply start hidden. After the defaults, only Add, Edit, Delete, the title and
        // the table show in the top pane.
        btnCancel.setVisible(false);
        btnCancel.setOpaque(true);
        OWThemeUtility.setFont(btnCancel, new Font("Dialog.bold", Font.BOLD,12));
        ((OWFCButton2)btnApply).setName("btnApply");
        ((OWFCButton2)btnApply).setBounds(new Rectangle(345,125,95,27));
        // Apply is at y = 125, the top of row 5, one 30-pixel row above Cancel.
        btnApply.setTabIndex(0);
        OWThemeUtility.setForeground(btnApply, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(btnApply, new ColorUIResource(-3355444));
        btnApply.setEnabled(true);
        btnApply.setAllowDrop(false);
        btnApply.setAllowDrag(false);
        btnApply.setVisible(false);
        btnApply.setOpaque(true);
        OWThemeUtility.setFont(btnApply, new Font("Dialog.bold", Font.BOLD,12));
        // A mouse click on the table is bound to "selectionTrigger" by name, and double-click and
        // popup get empty names. The next three calls set the same three values again, so the end
        // result is the same as setting them once.
        TableWidget.setOnMouseClick("selectionTrigger");
        TableWidget.setOnMouseDoubleClick("");
        TableWidget.setOnMousePopup("");
        TableWidget.setOnMouseClick("selectionTrigger");
        TableWidget.setOnMouseDoubleClick("");
        TableWidget.setOnMousePopup("");
        ((OWGDataWidget)TableWidget).setName("TableWidget");
        ((OWGDataWidget)TableWidget).setBounds(new Rectangle(15,35,325,166));
        // The table's bounds are worked out from its cell. x = 15 is the left inset. The width is
        // column 1's 345 minus insets of 15 and 5, giving 325. y = 35 is the top of row 2. The
        // height covers rows 2 to 7, 5 × 30 + 21 = 171, minus the bottom inset of 5, giving 166.
        TableWidget.setTabIndex(0);
        OWThemeUtility.setForeground(TableWidget, new ColorUIResource(-16777216));
        // The table is the only component whose background differs from the shared value.
        OWThemeUtility.setBackground(TableWidget, new ColorUIResource(-1));
        TableWidget.setEnabled(true);
        TableWidget.setAllowDrop(false);
        TableWidget.setAllowDrag(false);
        TableWidget.setVisible(true);
        TableWidget.setOpaque(true);
        OWThemeUtility.setFont(TableWidget, new Font("Dialog.plain", Font.PLAIN,12));
        // View type 6 was already set in onCreate, so this call reapplies the same value.
        TableWidget.setViewType(6);
        ((OWButton)btnEdit).setName("btnEdit");
        ((OWButton)btnEdit).setBounds(new Rectangle(345,65,95,27));
        btnEdit.setToolTipText("Edit selected Item");
        // Edit is at y = 65, the top of row 3 (35 + 30). Delete below it is at 95 (row 4), and Add
        // above it at 35 (row 2).
        btnEdit.setTabIndex(0);
        OWThemeUtility.setForeground(btnEdit, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(btnEdit, new ColorUIResource(-3355444));
        // Edit, Delete and Add start disabled. Nothing in this class calls setEnabled on them
        // again directly, so they stay disabled until a trigger or a call through
        // setGUIPropertyValue enables them.
        btnEdit.setEnabled(false);
        btnEdit.setAllowDrop(false);
        btnEdit.setAllowDrag(false);
        btnEdit.setVisible(true);
        btnEdit.setOpaque(true);
        OWThemeUtility.setFont(btnEdit, new Font("Dialog.bold", Font.BOLD,12));
        ((OWButton)btnDelete).setName("btnDelete");
        ((OWButton)btnDelete).setBounds(new Rectangle(345,95,95,27));
        btnDelete.setToolTipText("Delete selected Item");
        btnDelete.setTabIndex(0);
        OWThemeUtility.setForeground(btnDelete, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(btnDelete, new ColorUIResource(-3355444));
        btnDelete.setEnabled(false);
        btnDelete.setAllowDrop(false);
        btnDelete.setAllowDrag(false);
        btnDelete.setVisible(true);
        btnDelete.setOpaque(true);
        OWThemeUtility.setFont(btnDelete, new Font("Dialog.bold", Font.BOLD,12));
        ((OWFCButton2)btnAdd).setName("btnAdd");
        ((OWFCButton2)btnAdd).setBounds(new Rectangle(345,35,95,27));
        btnAdd.setToolTipText("Add Item");
        btnAdd.setTabIndex(0);
        OWThemeUtility.setForeground(btnAdd, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(btnAdd, new ColorUIResource(-3355444));
        btnAdd.setEnabled(false);
        btnAdd.setAllowDrop(false);
        btnAdd.setAllowDrag(false);
        btnAdd.setVisible(true);
        btnAdd.setOpaque(true);
        OWThemeUtility.setFont(btnAdd, new Font("Dialog.bold", Font.BOLD,12));
        ((OWPanel)SplitPaneBottom).setBorderTitle("");
        ((OWPanel)SplitPaneBottom).setBorderVisible(false);
        ((OWPanel)SplitPaneBottom).setPreferredSize(new Dimension(457, 200));
        ((OWPanel)SplitPaneBottom).setName("SplitPaneBottom");
        ((OWPanel)SplitPaneBottom).setBounds(new Rectangle(0,0,457,200));
        // The bottom pane has no visible border, unlike the top pane, and keeps the shared colours
        // and font.
        SplitPaneBottom.setTabIndex(-1);
        OWThemeUtility.setForeground(SplitPaneBottom, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(SplitPaneBottom, new ColorUIResource(-3355444));
        SplitPaneBottom.setEnabled(true);
        SplitPaneBottom.setAllowDrop(false);
        SplitPaneBottom.setAllowDrag(false);
        SplitPaneBottom.setVisible(true);
        SplitPaneBottom.setOpaque(true);
        OWThemeUtility.setFont(SplitPaneBottom, new Font("Dialog.plain", Font.PLAIN,12));
        ((OWPanel)EditPanel).setBorderTitle("");
        ((OWPanel)EditPanel).setBorderVisible(true);
        ((OWPanel)EditPanel).setPreferredSize(new Dimension(435, 179));
        ((OWPanel)EditPanel).setName("EditPanel");
        ((OWPanel)EditPanel).setBounds(new Rectangle(10,10,435,179));
        // The bottom pane's single cell is 455 × 199. Minus 10 on every side, that gives EditPanel
        // 435 × 179 at 10,10. TitledEditPanel gets the same rectangle because it is in the same
        // cell.
        EditPanel.setTabIndex(-1);
        OWThemeUtility.setForeground(EditPanel, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(EditPanel, new ColorUIResource(-3355444));
        EditPanel.setEnabled(true);
        EditPanel.setAllowDrop(false);
        EditPanel.setAllowDrag(false);
        // EditPanel here and TitledEditPanel below both start hidden, so the bottom pane shows
        // neither panel until other code makes one visible.
        EditPanel.setVisible(false);
        EditPanel.setOpaque(true);
        OWThemeUtility.setFont(EditPanel, new Font("Dialog.plain", Font.PLAIN,12));
        ((OWDropInPanel)DropInPanel2).setPreferredSize(new Dimension(435, 179));
        ((OWDropInPanel)DropInPanel2).setName("DropInPanel2");
        ((OWDropInPanel)DropInPanel2).setBounds(new Rectangle(0,0,435,179));
        // DropInPanel2 sits in the Center of EditPanel's border layout, so it starts at 0,0 with
        // EditPanel's full 435 × 179 size.
        DropInPanel2.setTabIndex(-1);
        OWThemeUtility.setForeground(DropInPanel2, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(DropInPanel2, new ColorUIResource(-3355444));
        DropInPanel2.setEnabled(true);
        DropInPanel2.setAllowDrop(false);
        DropInPanel2.setAllowDrag(false);
        DropInPanel2.setVisible(true);
        DropInPanel2.setOpaque(true);
        OWThemeUtility.setFont(DropInPanel2, new Font("Dialog.plain", Font.PLAIN,12));
        ((OWPanel)TitledEditPanel).setBorderTitle("");
        ((OWPanel)TitledEditPanel).setBorderVisible(true);
        ((OWPanel)TitledEditPanel).setPreferredSize(new Dimension(435, 179));
        ((OWPanel)TitledEditPanel).setName("TitledEditPanel");
        ((OWPanel)TitledEditPanel).setBounds(new Rectangle(10,10,435,179));
        TitledEditPanel.setTabIndex(-1);
        OWThemeUtility.setForeground(TitledEditPanel, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(TitledEditPanel, new ColorUIResource(-3355444));
        TitledEditPanel.setEnabled(true);
        TitledEditPanel.setAllowDrop(false);
        TitledEditPanel.setAllowDrag(false);
        TitledEditPanel.setVisible(false);
        TitledEditPanel.setOpaque(true);
        OWThemeUtility.setFont(TitledEditPanel, new Font("Dialog.plain", Font.PLAIN,12));
        ((RCTitleBorderPanelJAVAGUI)titleRefDropIn).setPreferredSize(new Dimension(435, 35));
        ((RCTitleBorderPanelJAVAGUI)titleRefDropIn).setName("titleRefDropIn");
        ((RCTitleBorderPanelJAVAGUI)titleRefDropIn).setBounds(new Rectangle(0,0,435,35));
        // titleRefDropIn has zero insets, so it fills row 1 of TitledEditPanel: the full 435 width
        // and the row's 35 height.
        titleRefDropIn.setTabIndex(-1);
        OWThemeUtility.setForeground(titleRefDropIn, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(titleRefDropIn, new ColorUIResource(-3355444));
        titleRefDropIn.setEnabled(true);
        titleRefDropIn.setAllowDrop(false);
        titleRefDropIn.setAllowDrag(false);
        titleRefDropIn.setVisible(true);
        titleRefDropIn.setOpaque(true);
        OWThemeUtility.setFont(titleRefDropIn, new Font("Dialog.plain", Font.PLAIN,12));
        ((OWDropInPanel)DropInPanel1).setPreferredSize(new Dimension(415, 144));
        ((OWDropInPanel)DropInPanel1).setName("DropInPanel1");
        ((OWDropInPanel)DropInPanel1).setBounds(new Rectangle(10,35,415,144));
        // DropInPanel1 starts at y = 35, right below the 35-pixel title row. Its width is 435
        // minus side insets of 10 + 10, giving 415, and its height is row 2's 144 with no vertical
        // insets.
        DropInPanel1.setTabIndex(-1);
        OWThemeUtility.setForeground(DropInPanel1, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(DropInPanel1, new ColorUIResource(-3355444));
        DropInPanel1.setEnabled(true);
        DropInPanel1.setAllowDrop(false);
        DropInPanel1.setAllowDrag(false);
        DropInPanel1.setVisible(true);
        DropInPanel1.setOpaque(true);
        OWThemeUtility.setFont(DropInPanel1, new Font("Dialog.plain", Font.PLAIN,12));

        // post_setGUIDefaults runs last, so a hook can override any default set above.
        post_setGUIDefaults();
    }


    public void onCreate()
    {
        // super.onCreate runs first. removeAll then clears every child, including anything
        // super.onCreate or an earlier call attached, so a repeated onCreate rebuilds the tree
        // instead of adding a second copy.
        super.onCreate();
        this.removeAll();
        // The initial size comes from the superclass form width and height, not from
        // getPreferredSize, which always reports 350 × 400.
        this.setSize(super.getFormWidth(), super.getFormHeight());
        OWBorderLayout _layout = new OWBorderLayout();
        this.setLayout(_layout);
        this.setAllowDrag(false);
        this.setAllowDrop(false);
        // The theme lookup and background are wrapped so that a theme failure only prints a trace
        // and construction goes on.
        try
        {
            OWThemeUtility.getInstance();
            // The form's own background is a plain Color, while setGUIDefaults wraps the component
            // colours in ColorUIResource.
            OWThemeUtility.setBackground(this, new Color(-3223858));
        }
        catch (Exception _e)
        {
            _e.printStackTrace();
        }
        this.setName("ConfigMgr");
        // The title is reset each time onCreate runs, and onShow later copies it to the window
        // title.
        ConfigMgr_title = "";

        //Instantization/setting properties for component SplitPane1
        SplitPane1 = new OWSplitPaneContainer();
        ((OWSplitPaneContainer)SplitPane1).setName("SplitPane1");
        ((OWSplitPaneContainer)SplitPane1).setOrientation(JSplitPane.VERTICAL_SPLIT);
        ((OWSplitPaneContainer)SplitPane1).setDividerSize(8);
        ((OWSplitPaneContainer)SplitPane1).setContinuousLayout(false);
        ((OWSplitPaneContainer)SplitPane1).setOneTouchExpandable(true);
        ((OWSplitPaneContainer)SplitPane1).setResizeWeight(0);
        ((OWSplitPaneContainer)SplitPane1).setDividerLocation(207);

        // Create specific constraints object depending on the layout of the parent container

        // add constraints for component in MAIN BORDER LAYOUT container
        OWBorderConstraints _SplitPane1Constraints = new OWBorderConstraints();
        // SplitPane1 takes the Center of the form's border layout, so it gets whatever space the
        // form has. The 20 × 20 preferred values sit alongside useDefaultSize.
        _SplitPane1Constraints.position = "Center";
        _SplitPane1Constraints.useDefaultSize = true;
        _SplitPane1Constraints.preferredHeight = 20;
        _SplitPane1Constraints.preferredWidth = 20;

        // Layout for SplitPane1
        OWGridLayout SplitPane1_layout = new OWGridLayout();
        // SplitPane1 gets a single 415 × 457 grid cell, matching the bounds given to it in
        // setGUIDefaults.
        SplitPane1_layout.addRow(new Double("415"), true);
        SplitPane1_layout.addColumn(new Double("457"), true);
        // set the layout for the component.
        ((OWSplitPaneContainer)SplitPane1).setLayout(SplitPane1_layout);
        // add it to the container with constraints
        this.add((OWSplitPaneContainer)SplitPane1, _SplitPane1Constraints);

        //Instantization/setting properties for component SplitPaneTop
        SplitPaneTop = new OWPanel();
        ((OWPanel)SplitPaneTop).setName("SplitPaneTop");
        // Create specific constraints object depending on the layout of the parent container
        OWXYConstraints _SplitPaneTopConstraints = new OWXYConstraints();
        // add constraints for component in absolute positioning container
        _SplitPaneTopConstraints.setX(0);
        // The top pane goes in with absolute XY constraints at 0,0 and 207 high, the same value as
        // the divider location.
        _SplitPaneTopConstraints.setY(0);
        _SplitPaneTopConstraints.setHeight(207);
        _SplitPaneTopConstraints.setWidth(457);
        // Layout for SplitPaneTop

        OWGridLayout SplitPaneTop_layout = new OWGridLayout();
        // The top pane has seven rows totalling 35 + 5 × 30 + 21 = 206, and two columns of 345 +
        // 110 = 455. Only the last row and the first column are added with true. Grid indices are
        // 1-based: the table at row 2 with rowspan 6 covers rows 2 to 7, the last of the seven.
        SplitPaneTop_layout.addRow(new Double("35"), false);
        SplitPaneTop_layout.addRow(new Double("30"), false);
        SplitPaneTop_layout.addRow(new Double("30"), false);
        SplitPaneTop_layout.addRow(new Double("30"), false);
        SplitPaneTop_layout.addRow(new Double("30"), false);
        SplitPaneTop_layout.addRow(new Double("30"), false);
        SplitPaneTop_layout.addRow(new Double("21"), true);
        SplitPaneTop_layout.addColumn(new Double("345"), true);
        SplitPaneTop_layout.addColumn(new Double("110"), false);
        // set the layout for the component.
        ((OWPanel)SplitPaneTop).setLayout(SplitPaneTop_layout);
        // add it to the container with constraints
        ((OWSplitPaneContainer)SplitPane1).add((OWPanel)SplitPaneTop, _SplitPaneTopConstraints);

        //Instantization/setting properties for component titleRef
        titleRef = new RCTitleBorderPanelJAVAGUI();
        ((RCTitleBorderPanelJAVAGUI)titleRef).setName("titleRef");
        // Create specific constraints object depending on the layout of the parent container
        OWGridConstraints _titleRefConstraints = new OWGridConstraints();
        // add constraints for component in OWGridLayout container
        _titleRefConstraints.row = 1;
        // titleRef is the only child of the top pane that spans both columns, across the whole of
        // row 1.
        _titleRefConstraints.column = 1;
        _titleRefConstraints.rowspan = 1;
        _titleRefConstraints.colspan = 2;
        _titleRefConstraints.fill = 4;
        // titleRef and titleRefDropIn use anchor 106, while every other grid child here uses 108.
        // Fill is 4 for all of them.
        _titleRefConstraints.anchor = 106;
        _titleRefConstraints.insets.top = 10;
        _titleRefConstraints.insets.left = 10;
        _titleRefConstraints.insets.bottom = 5;
        _titleRefConstraints.insets.right = 10;
        _titleRefConstraints.preferredHeight = 50;
        _titleRefConstraints.preferredWidth = 150;
        // add it to the container with constraints
        ((OWPanel)SplitPaneTop).add((RCTitleBorderPanelJAVAGUI)titleRef, _titleRefConstraints);

        //Instantization/setting properties for component btnCancel
        btnCancel = new OWFCButton2();
        ((OWFCButton2)btnCancel).setName("btnCancel");
        btnCancel.setText("Cancel");
        btnCancel.setMnemonic(KeyEvent.VK_UNDEFINED);
        // Cancel, Apply, Delete and Add all carry the action command "Button1", so the command
        // string cannot tell them apart. Each button is tied to its own handler instead, and the
        // adapter gets the handler name as a string, so renaming a btn*_onAction method without
        // changing that string disconnects the button.
        btnCancel.setActionCommand("Button1");
        ((OWFCButton2)btnCancel).addActionListener(new OWMethodActionAdapter(this, "btnCancel_onAction"));
        ((OWFCButton2)btnCancel).setImageInfo(new OWImageInfo("com.obviro.common.images.stop16", ""));
        btnCancel.setRolloverEnabled(false);
        btnCancel.setHorizontalAlignment(SwingConstants.LEFT);
        btnCancel.setHorizontalTextPosition(SwingConstants.TRAILING);
        btnCancel.setVerticalAlignment(SwingConstants.CENTER);
        btnCancel.setVerticalTextPosition(SwingConstants.CENTER);
        // Create specific constraints object depending on the layout of the parent container
        OWGridConstraints _btnCancelConstraints = new OWGridConstraints();
        // add constraints for component in OWGridLayout container
        _btnCancelConstraints.row = 6;
        // Column 2, row 6 is the lowest button slot, directly above the 21-pixel bottom row, which
        // only the table reaches.
        _btnCancelConstraints.column = 2;
        _btnCancelConstraints.rowspan = 1;
        _btnCancelConstraints.colspan = 1;
        _btnCancelConstraints.fill = 4;
        _btnCancelConstraints.anchor = 108;
        _btnCancelConstraints.insets.top = 0;
        _btnCancelConstraints.insets.left = 0;
        _btnCancelConstraints.insets.bottom = 3;
        _btnCancelConstraints.insets.right = 15;
        _btnCancelConstraints.preferredHeight = 27;
        _btnCancelConstraints.preferredWidth = 79;
        // add it to the container with constraints
        ((OWPanel)SplitPaneTop).add((OWFCButton2)btnCancel, _btnCancelConstraints);

        //Instantization/setting properties for component btnApply
        btnApply = new OWFCButton2();
        ((OWFCButton2)btnApply).setName("btnApply");
        btnApply.setText("Apply");
        btnApply.setMnemonic(KeyEvent.VK_UNDEFINED);
        btnApply.setActionCommand("Button1");
        ((OWFCButton2)btnApply).addActionListener(new OWMethodActionAdapter(this, "btnApply_onAction"));
        ((OWFCButton2)btnApply).setImageInfo(new OWImageInfo("com.obviro.common.images.save16", ""));
        btnApply.setRolloverEnabled(false);
        btnApply.setHorizontalAlignment(SwingConstants.LEFT);
        btnApply.setHorizontalTextPosition(SwingConstants.TRAILING);
        btnApply.setVerticalAlignment(SwingConstants.CENTER);
        btnApply.setVerticalTextPosition(SwingConstants.CENTER);
        // Create specific constraints object depending on the layout of the parent container
        OWGridConstraints _btnApplyConstraints = new OWGridConstraints();
        // add constraints for component in OWGridLayout container
        _btnApplyConstraints.row = 5;
        // Apply is in row 5, directly above Cancel and below Delete.
        _btnApplyConstraints.column = 2;
        _btnApplyConstraints.rowspan = 1;
        _btnApplyConstraints.colspan = 1;
        _btnApplyConstraints.fill = 4;
        _btnApplyConstraints.anchor = 108;
        _btnApplyConstraints.insets.top = 0;
        _btnApplyConstraints.insets.left = 0;
        _btnApplyConstraints.insets.bottom = 3;
        _btnApplyConstraints.insets.right = 15;
        _btnApplyConstraints.preferredHeight = 27;
        _btnApplyConstraints.preferredWidth = 79;
        // add it to the container with constraints
        ((OWPanel)SplitPaneTop).add((OWFCButton2)btnApply, _btnApplyConstraints);

        //Instantization/setting properties for component TableWidget
        TableWidget = new OWGDataWidget();
        ((OWGDataWidget)TableWidget).setName("TableWidget");
        // The table is set to select rows only: row selection is allowed and column selection is
        // not.
        TableWidget.setFloatable(true);
        TableWidget.setSort(1);
        TableWidget.setClip(1);
        TableWidget.setLines(0);
        TableWidget.setAutoResizeMode(1);
        TableWidget.setSelectionMode(2);
        TableWidget.setCellHeightSpacing(1);
        TableWidget.setCellWidthSpacing(1);
        TableWidget.setRowSelectionAllowed(true);
        TableWidget.setColSelectionAllowed(false);
        TableWidget.setViewCount(0);
        TableWidget.setOrientation(0);
        TableWidget.setStretch(1);
        TableWidget.setAutoToolTipPolicy(0);
        TableWidget.setVerticalAlignment(1);
        TableWidget.setHorizontalAlignment(2);
        TableWidget.setScrollToRow(-1);
        // The selection and grid-line colours are set directly with Color, not through
        // OWThemeUtility like the other colours.
        TableWidget.setSelectionBackground(new Color(-3355393));
        TableWidget.setSelectionForeground(new Color(-16777216));
        TableWidget.setLinesColor(new Color(-6710887));

        // The three models are inherited fields. Because onCreate runs from this class's
        // constructors after the superclass constructor has finished, the table receives whatever
        // those fields hold at that moment.
        TableWidget.setModel(TableWidgetStyleModel);
        TableWidget.setColumnHeaderModel(TableWidgetColHeaderStyleModel);
        TableWidget.setRowHeaderModel(TableWidgetRowHeaderStyleModel);
        TableWidget.setAutoRefresh(true);
        // setGUIDefaults later sets view type 6 again, so both places must change together to use
        // another view.
        TableWidget.setViewType(6);

        // Create specific constraints object depending on the layout of the parent container
        OWGridConstraints _TableWidgetConstraints = new OWGridConstraints();
        // add constraints for component in OWGridLayout container
        _TableWidgetConstraints.row = 2;
        // The table takes column 1 from row 2 down to the bottom row, beside the whole button
        // column.
        _TableWidgetConstraints.column = 1;
        _TableWidgetConstraints.rowspan = 6;
        _TableWidgetConstraints.colspan = 1;
        _TableWidgetConstraints.fill = 4;
        _TableWidgetConstraints.anchor = 108;
        _TableWidgetConstraints.insets.top = 0;
        _TableWidgetConstraints.insets.left = 15;
        _TableWidgetConstraints.insets.bottom = 5;
        _TableWidgetConstraints.insets.right = 5;
        // The preferred size of 403 × 468 is larger than the cell it gets; setGUIDefaults places
        // it at 325 × 166.
        _TableWidgetConstraints.preferredHeight = 403;
        _TableWidgetConstraints.preferredWidth = 468;
        // add it to the container with constraints
        ((OWPanel)SplitPaneTop).add((OWGDataWidget)TableWidget, _TableWidgetConstraints);

        //Instantization/setting properties for component btnEdit
        btnEdit = new OWButton();
        ((OWButton)btnEdit).setName("btnEdit");
        ((OWButton)btnEdit).setButtonType(3);
        ((OWButton)btnEdit).setShowIcon(true);
        // Edit and Delete are OWButton instances with a button type and an icon flag, while Add,
        // Apply and Cancel are OWFCButton2. Their images are given as resource paths, while the
        // OWFCButton2 buttons use dotted names.
        btnEdit.setText("Edit");
        btnEdit.setMnemonic(KeyEvent.VK_UNDEFINED);
        btnEdit.setActionCommand("OwareButton1");
        ((OWButton)btnEdit).addActionListener(new OWMethodActionAdapter(this, "btnEdit_onAction"));
        ((OWButton)btnEdit).setImageInfo(new OWImageInfo("/com/obviro/common/images/edit16.gif", ""));
        btnEdit.setRolloverEnabled(false);
        btnEdit.setHorizontalAlignment(SwingConstants.LEFT);
        btnEdit.setHorizontalTextPosition(SwingConstants.TRAILING);
        btnEdit.setVerticalAlignment(SwingConstants.CENTER);
        btnEdit.setVerticalTextPosition(SwingConstants.CENTER);
        // Create specific constraints object depending on the layout of the parent container
        OWGridConstraints _btnEditConstraints = new OWGridConstraints();
        // add constraints for component in OWGridLayout container
        _btnEditConstraints.row = 3;
        // Edit goes in row 3 of the button column.
        _btnEditConstraints.column = 2;
        _btnEditConstraints.rowspan = 1;
        _btnEditConstraints.colspan = 1;
        _btnEditConstraints.fill = 4;
        _btnEditConstraints.anchor = 108;
        _btnEditConstraints.insets.top = 0;
        _btnEditConstraints.insets.left = 0;
        _btnEditConstraints.insets.bottom = 3;
        _btnEditConstraints.insets.right = 15;
        _btnEditConstraints.preferredHeight = 27;
        _btnEditConstraints.preferredWidth = 71;
        // add it to the container with constraints
        ((OWPanel)SplitPaneTop).add((OWButton)btnEdit, _btnEditConstraints);

        //Instantization/setting properties for component btnDelete
        btnDelete = new OWButton();
        ((OWButton)btnDelete).setName("btnDelete");
        ((OWButton)btnDelete).setButtonType(13);
        ((OWButton)btnDelete).setShowIcon(true);
        btnDelete.setText("Delete");
        btnDelete.setMnemonic(KeyEvent.VK_UNDEFINED);
        btnDelete.setActionCommand("Button1");
        ((OWButton)btnDelete).addActionListener(new OWMethodActionAdapter(this, "btnDelete_onAction"));
        ((OWButton)btnDelete).setImageInfo(new OWImageInfo("/com/obviro/common/images/icondelete.gif", ""));
        btnDelete.setRolloverEnabled(false);
        btnDelete.setHorizontalAlignment(SwingConstants.LEFT);
        btnDelete.setHorizontalTextPosition(SwingConstants.TRAILING);
        btnDelete.setVerticalAlignment(SwingConstants.CENTER);
        btnDelete.setVerticalTextPosition(SwingConstants.CENTER);
        // Create specific constraints object depending on the layout of the parent container
        OWGridConstraints _btnDeleteConstraints = new OWGridConstraints();
        // add constraints for component in OWGridLayout container
        _btnDeleteConstraints.row = 4;
        // Delete goes in row 4, between Edit and Apply.
        _btnDeleteConstraints.column = 2;
        _btnDeleteConstraints.rowspan = 1;
        _btnDeleteConstraints.colspan = 1;
        _btnDeleteConstraints.fill = 4;
        _btnDeleteConstraints.anchor = 108;
        _btnDeleteConstraints.insets.top = 0;
        _btnDeleteConstraints.insets.left = 0;
        _btnDeleteConstraints.insets.bottom = 3;
        _btnDeleteConstraints.insets.right = 15;
        _btnDeleteConstraints.preferredHeight = 27;
        _btnDeleteConstraints.preferredWidth = 71;
        // add it to the container with constraints
        ((OWPanel)SplitPaneTop).add((OWButton)btnDelete, _btnDeleteConstraints);

        //Instantization/setting properties for component btnAdd
        btnAdd = new OWFCButton2();
        ((OWFCButton2)btnAdd).setName("btnAdd");
        btnAdd.setText("Add");
        // Add is the only button with a mnemonic ('A'); the others use VK_UNDEFINED.
        btnAdd.setMnemonic('A');
        btnAdd.setActionCommand("Button1");
        ((OWFCButton2)btnAdd).addActionListener(new OWMethodActionAdapter(this, "btnAdd_onAction"));
        ((OWFCButton2)btnAdd).setImageInfo(new OWImageInfo("com.obviro.common.images.new", ""));
        btnAdd.setRolloverEnabled(false);
        btnAdd.setHorizontalAlignment(SwingConstants.LEFT);
        btnAdd.setHorizontalTextPosition(SwingConstants.TRAILING);
        btnAdd.setVerticalAlignment(SwingConstants.CENTER);
        btnAdd.setVerticalTextPosition(SwingConstants.CENTER);
        // Create specific constraints object depending on the layout of the parent container
        OWGridConstraints _btnAddConstraints = new OWGridConstraints();
        // add constraints for component in OWGridLayout container
        _btnAddConstraints.row = 2;
        // Add is in row 2, the top of the button column, level with the top of the table.
        _btnAddConstraints.column = 2;
        _btnAddConstraints.rowspan = 1;
        _btnAddConstraints.colspan = 1;
        _btnAddConstraints.fill = 4;
        _btnAddConstraints.anchor = 108;
        _btnAddConstraints.insets.top = 0;
        _btnAddConstraints.insets.left = 0;
        _btnAddConstraints.insets.bottom = 3;
        _btnAddConstraints.insets.right = 15;
        _btnAddConstraints.preferredHeight = 27;
        _btnAddConstraints.preferredWidth = 79;
        // add it to the container with constraints
        ((OWPanel)SplitPaneTop).add((OWFCButton2)btnAdd, _btnAddConstraints);

        //Instantization/setting properties for component SplitPaneBottom
        SplitPaneBottom = new OWPanel();
        ((OWPanel)SplitPaneBottom).setName("SplitPaneBottom");
        // Create specific constraints object depending on the layout of the parent container
        OWXYConstraints _SplitPaneBottomConstraints = new OWXYConstraints();
        // add constraints for component in absolute positioning container
        _SplitPaneBottomConstraints.setX(0);
        // The bottom pane is the second child of SplitPane1 and is 200 high. With the top pane's
        // 207 and the 8-pixel divider set above, this fills SplitPane1's 415.
        _SplitPaneBottomConstraints.setY(0);
        _SplitPaneBottomConstraints.setHeight(200);
        _SplitPaneBottomConstraints.setWidth(457);
        // Layout for SplitPaneBottom

        OWGridLayout SplitPaneBottom_layout = new OWGridLayout();
        // The bottom pane is a single 199 × 455 cell. EditPanel and TitledEditPanel are both added
        // at row 1, column 1 of it, so they share and overlap that one cell.
        SplitPaneBottom_layout.addRow(new Double("199"), true);
        SplitPaneBottom_layout.addColumn(new Double("455"), true);
        // set the layout for the component.
        ((OWPanel)SplitPaneBottom).setLayout(SplitPaneBottom_layout);
        // add it to the container with constraints
        ((OWSplitPaneContainer)SplitPane1).add((OWPanel)SplitPaneBottom, _SplitPaneBottomConstraints);

        //Instantization/setting properties for component popupLauncher1

        popupLauncher1 = new JPopupMenu();

        //Instantization/setting properties for component EditPanel
        EditPanel = new OWPanel();
        ((OWPanel)EditPanel).setName("EditPanel");
        // Create specific constraints object depending on the layout of the parent container
        OWGridConstraints _EditPanelConstraints = new OWGridConstraints();
        // add constraints for component in OWGridLayout container
        _EditPanelConstraints.row = 1;
        // EditPanel takes the bottom pane's only cell, with 10-pixel insets on all sides.
        _EditPanelConstraints.column = 1;
        _EditPanelConstraints.rowspan = 1;
        _EditPanelConstraints.colspan = 1;
        _EditPanelConstraints.fill = 4;
        _EditPanelConstraints.anchor = 108;
        _EditPanelConstraints.insets.top = 10;
        _EditPanelConstraints.insets.left = 10;
        _EditPanelConstraints.insets.bottom = 10;
        _EditPanelConstraints.insets.right = 10;
        _EditPanelConstraints.preferredHeight = 250;
        _EditPanelConstraints.preferredWidth = 400;
        // Layout for EditPanel

        OWBorderLayout EditPanel_layout = new OWBorderLayout();
        // set the layout for the component.
        ((OWPanel)EditPanel).setLayout(EditPanel_layout);
        // add it to the container with constraints
        ((OWPanel)SplitPaneBottom).add((OWPanel)EditPanel, _EditPanelConstraints);

        //Instantization/setting properties for component DropInPanel2
        DropInPanel2 = new OWDropInPanel();
        ((OWDropInPanel)DropInPanel2).setName("DropInPanel2");
        ((OWDropInPanel)DropInPanel2).setMultiDisplayType(0);
        ((OWDropInPanel)DropInPanel2).setXOffset(0);
        ((OWDropInPanel)DropInPanel2).setYOffset(0);
        ((OWDropInPanel)DropInPanel2).setStretch(true);
        ((OWDropInPanel)DropInPanel2).setAlign(1);

        // add constraints for component in border layout container
        OWBorderConstraints _DropInPanel2Constraints = new OWBorderConstraints();
        // DropInPanel2 fills the Center of EditPanel's border layout, so it takes all of
        // EditPanel's area.
        _DropInPanel2Constraints.position = "Center";
        _DropInPanel2Constraints.useDefaultSize = true;
        _DropInPanel2Constraints.preferredHeight = 20;
        _DropInPanel2Constraints.preferredWidth = 20;

        // add it to the container with constraints
        ((OWPanel)EditPanel).add((OWDropInPanel)DropInPanel2, _DropInPanel2Constraints);

        //Instantization/setting properties for component TitledEditPanel
        TitledEditPanel = new OWPanel();
        ((OWPanel)TitledEditPanel).setName("TitledEditPanel");
        // Create specific constraints object depending on the layout of the parent container
        OWGridConstraints _TitledEditPanelConstraints = new OWGridConstraints();
        // add constraints for component in OWGridLayout container
        _TitledEditPanelConstraints.row = 1;
        // TitledEditPanel goes into the same single cell as EditPanel, with the same insets.
        _TitledEditPanelConstraints.column = 1;
        _TitledEditPanelConstraints.rowspan = 1;
        _TitledEditPanelConstraints.colspan = 1;
        _TitledEditPanelConstraints.fill = 4;
        _TitledEditPanelConstraints.anchor = 108;
        _TitledEditPanelConstraints.insets.top = 10;
        _TitledEditPanelConstraints.insets.left = 10;
        _TitledEditPanelConstraints.insets.bottom = 10;
        _TitledEditPanelConstraints.insets.right = 10;
        _TitledEditPanelConstraints.preferredHeight = 250;
        _TitledEditPanelConstraints.preferredWidth = 400;
        // Layout for TitledEditPanel

        OWGridLayout TitledEditPanel_layout = new OWGridLayout();
        // The two rows of 35 and 144 add up to 179, TitledEditPanel's height after the 10-pixel
        // insets. The one column is the full 435 width.
        TitledEditPanel_layout.addRow(new Double("35"), false);
        TitledEditPanel_layout.addRow(new Double("144"), true);
        TitledEditPanel_layout.addColumn(new Double("435"), true);
        // set the layout for the component.
        ((OWPanel)TitledEditPanel).setLayout(TitledEditPanel_layout);
        // add it to the container with constraints
        ((OWPanel)SplitPaneBottom).add((OWPanel)TitledEditPanel, _TitledEditPanelConstraints);

        //Instantization/setting properties for component titleRefDropIn
        titleRefDropIn = new RCTitleBorderPanelJAVAGUI();
        ((RCTitleBorderPanelJAVAGUI)titleRefDropIn).setName("titleRefDropIn");
        // Create specific constraints object depending on the layout of the parent container
        OWGridConstraints _titleRefDropInConstraints = new OWGridConstraints();
        // add constraints for component in OWGridLayout container
        _titleRefDropInConstraints.row = 1;
        // The title takes row 1 with zero insets, so it fills the whole 435 × 35 strip.
        _titleRefDropInConstraints.column = 1;
        _titleRefDropInConstraints.rowspan = 1;
        _titleRefDropInConstraints.colspan = 1;
        _titleRefDropInConstraints.fill = 4;
        _titleRefDropInConstraints.anchor = 106;
        _titleRefDropInConstraints.insets.top = 0;
        _titleRefDropInConstraints.insets.left = 0;
        _titleRefDropInConstraints.insets.bottom = 0;
        _titleRefDropInConstraints.insets.right = 0;
        _titleRefDropInConstraints.preferredHeight = 50;
        _titleRefDropInConstraints.preferredWidth = 150;
        // add it to the container with constraints
        ((OWPanel)TitledEditPanel).add((RCTitleBorderPanelJAVAGUI)titleRefDropIn, _titleRefDropInConstraints);

        //Instantization/setting properties for component DropInPanel1
        DropInPanel1 = new OWDropInPanel();
        ((OWDropInPanel)DropInPanel1).setName("DropInPanel1");
        ((OWDropInPanel)DropInPanel1).setMultiDisplayType(0);
        ((OWDropInPanel)DropInPanel1).setXOffset(0);
        ((OWDropInPanel)DropInPanel1).setYOffset(0);
        ((OWDropInPanel)DropInPanel1).setStretch(true);
        ((OWDropInPanel)DropInPanel1).setAlign(1);
        // Create specific constraints object depending on the layout of the parent container
        OWGridConstraints _DropInPanel1Constraints = new OWGridConstraints();
        // add constraints for component in OWGridLayout container
        _DropInPanel1Constraints.row = 2;
        // DropInPanel1 takes row 2 with 10-pixel side insets and no vertical insets.
        _DropInPanel1Constraints.column = 1;
        _DropInPanel1Constraints.rowspan = 1;
        _DropInPanel1Constraints.colspan = 1;
        _DropInPanel1Constraints.fill = 4;
        _DropInPanel1Constraints.anchor = 108;
        _DropInPanel1Constraints.insets.top = 0;
        _DropInPanel1Constraints.insets.left = 10;
        _DropInPanel1Constraints.insets.bottom = 0;
        _DropInPanel1Constraints.insets.right = 10;
        _DropInPanel1Constraints.preferredHeight = 250;
        _DropInPanel1Constraints.preferredWidth = 400;
        // add it to the container with constraints
        ((OWPanel)TitledEditPanel).add((OWDropInPanel)DropInPanel1, _DropInPanel1Constraints);

        ((OWSplitPaneContainer)SplitPane1).setDividerLocation(207);

        // The divider location is set a second time just above, after both panes have been added.
        // setGUIDefaults comes only now because it casts and styles every component created above.
        setGUIDefaults();

        // post_onCreate runs last, so hooks see the finished tree with all defaults applied.
        post_onCreate();
    }


    public void getScreenData()
    {

        // Copies the current label text of only Cancel, Apply and Add into their fields. The Edit
        // and Delete labels are not captured.
        checkComponentInstancesForReferencePanel(this, "getScreenData");
        btnCancel_text = btnCancel.getText();
        btnApply_text = btnApply.getText();
        btnAdd_text = btnAdd.getText();

    }


    public void setScreenData()
    {

        checkComponentInstancesForReferencePanel(this, "setScreenData");
        // Pushes the stored text back onto the same three buttons, the reverse of getScreenData.
        // Edit and Delete keep whatever label they have.
        btnCancel.setText(btnCancel_text);
        btnApply.setText(btnApply_text);
        btnAdd.setText(btnAdd_text);

    }


    /**
     * Walks the tree depth first. A runtime form found here gets this form's controller and runs
     * its own initListeners, and the walk does not descend below it. The cast requires every
     * IOWRuntimeForm in the tree to be an OWFCParentPanel, otherwise a ClassCastException ends the
     * walk and leaves initListeners. An empty array does nothing.
     */
    private void initAllCompsListeners(Component[] pComps) throws Exception
    {
        for (int i = 0; i < pComps.length; i++)
        {

            if (pComps[i] instanceof IOWRuntimeForm)
            {

                ((OWFCParentPanel)pComps[i]).setFormController(this.getFormController(), true);
                ((OWFCParentPanel)pComps[i]).initListeners();

            }
            else if (pComps[i] instanceof Container)
            {

                // Any other Container is searched recursively. Since every Swing JComponent is a
                // Container, nearly every widget is visited, and only non-container AWT components
                // are skipped.
                this.initAllCompsListeners(((Container)pComps[i]).getComponents());
            }
        }
    }


    public void initListeners() throws Exception
    {

        // super.initListeners runs before the children are visited. The walk starts from this
        // form's direct children, so the form itself is never passed to it.
        super.initListeners();
        // add listeners
        Component[] _comps = this.getComponents();
        this.initAllCompsListeners(_comps);
    }

    /**
     * Set only through setReference and read only through getReference; no other method in this
     * class reads it.
     */
    boolean isReference = false;


    public void setReference(boolean pIsReference)
    {
        this.isReference = pIsReference;
    }


    public boolean getReference()
    {
        return isReference;
    }


    public void stopListeners() throws Exception
    {
        // super.stopListeners runs before the children are stopped, the same order initListeners
        // uses when starting them.
        super.stopListeners();
        // The tree is walked depth first, as in initListeners, so a nested runtime form deeper in
        // the tree is reached as well.
        Component[] _comps = this.getComponents();
        this.stopAllCompsListeners(_comps);
    }


    private void stopAllCompsListeners(Component[] pComps) throws Exception
    {
        for (int i = 0; i < pComps.length; i++)
        {
            // A nested runtime form is handed this form's controller again before it is told to
            // stop, under the same OWFCParentPanel cast requirement as the init walk. An exception
            // from any child ends the walk and reaches onClose, which prints it.
            if (pComps[i] instanceof IOWRuntimeForm)
            {
                ((OWFCParentPanel)pComps[i]).setFormController(this.getFormController(), true);
                ((IOWRuntimeForm)pComps[i]).stopListeners();
            }
            else if (pComps[i] instanceof Container)
            {
                this.stopAllCompsListeners(((Container)pComps[i]).getComponents());
            }
        }
    }


    /**
     * Always reports 350 × 400, whatever the child bounds are. SplitPane1 is given 457 × 415 in
     * setGUIDefaults, so a container that honours the preferred size gives the form less room than
     * its laid-out content.
     */
    public java.awt.Dimension getPreferredSize()
    {
        return new java.awt.Dimension(350, 400);

    }

    /**
     * All five button handlers follow one pattern. The controller is marked busy, the named
     * trigger runs, and a finally block clears busy even if processTrigger throws. The event
     * source is cast to Component, so an event from a non-Component source fails before busy is
     * set.
     */
    public void btnCancel_onAction(ActionEvent pActionEvent)
    {
        Component _parentObj = (Component)pActionEvent.getSource();
        if (this.getFormController() != null)
        {
            this.getFormController().setBusy(true);
        }
        try
        {
            // With no controller, any exception from handleTrigger is printed and swallowed. With
            // a controller, an exception from processTrigger propagates to the caller after busy
            // has been cleared.
            if (getFormController() == null)
            {
                try
                {
                    this.handleTrigger("cancelTrigger");
                }
                catch (Exception _e)
                {
                    System.out.println("Exception in handle trigger : cancelTrigger");
                    _e.printStackTrace();
                }
            }
            else
            {
                getFormController().processTrigger("cancelTrigger", _parentObj);
            }
        }
        finally
        {
            if (this.getFormController() != null)
            {
                this.getFormController().setBusy(false);
            }
        }
    }

    /**
     * Sends "applyTrigger" with the clicked Apply button as the source, following the same busy,
     * try and finally pattern as Cancel.
     */
    public void btnApply_onAction(ActionEvent pActionEvent)
    {
        Component _parentObj = (Component)pActionEvent.getSource();
        if (this.getFormController() != null)
        {
            this.getFormController().setBusy(true);
        }
        try
        {
            if (getFormController() == null)
            {
                try
                {
                    this.handleTrigger("applyTrigger");
                }
                catch (Exception _e)
                {
                    System.out.println("Exception in handle trigger : applyTrigger");
                    _e.printStackTrace();
                }
            }
            else
            {
                getFormController().processTrigger("applyTrigger", _parentObj);
            }
        }
        finally
        {
            if (this.getFormController() != null)
            {
                this.getFormController().setBusy(false);
            }
        }
    }

    /**
     * Sends "editTrigger" with the Edit button as the source. The controller is fetched anew at
     * each step, so if the trigger replaces it, the finally block clears busy on the new
     * controller.
     */
    public void btnEdit_onAction(ActionEvent pActionEvent)
    {
        Component _parentObj = (Component)pActionEvent.getSource();
        if (this.getFormController() != null)
        {
            this.getFormController().setBusy(true);
        }
        try
        {
            if (getFormController() == null)
            {
                try
                {
                    this.handleTrigger("editTrigger");
                }
                catch (Exception _e)
                {
                    System.out.println("Exception in handle trigger : editTrigger");
                    _e.printStackTrace();
                }
            }
            else
            {
                getFormController().processTrigger("editTrigger", _parentObj);
            }
        }
        finally
        {
            if (this.getFormController() != null)
            {
                this.getFormController().setBusy(false);
            }
        }
    }

    /**
     * Sends "deleteTrigger" the same way. Local handling prints its exception and returns, so
     * callers never see it.
     */
    public void btnDelete_onAction(ActionEvent pActionEvent)
    {
        Component _parentObj = (Component)pActionEvent.getSource();
        if (this.getFormController() != null)
        {
            this.getFormController().setBusy(true);
        }
        try
        {
            if (getFormController() == null)
            {
                try
                {
                    this.handleTrigger("deleteTrigger");
                }
                catch (Exception _e)
                {
                    System.out.println("Exception in handle trigger : deleteTrigger");
                    _e.printStackTrace();
                }
            }
            else
            {
                getFormController().processTrigger("deleteTrigger", _parentObj);
            }
        }
        finally
        {
            if (this.getFormController() != null)
            {
                this.getFormController().setBusy(false);
            }
        }
    }

    /**
     * Sends "addTrigger". This is the only handler whose button also responds to a mnemonic, so
     * the keyboard shortcut reaches it too.
     */
    public void btnAdd_onAction(ActionEvent pActionEvent)
    {
        Component _parentObj = (Component)pActionEvent.getSource();
        if (this.getFormController() != null)
        {
            this.getFormController().setBusy(true);
        }
        try
        {
            if (getFormController() == null)
            {
                try
                {
                    this.handleTrigger("addTrigger");
                }
                catch (Exception _e)
                {
                    System.out.println("Exception in handle trigger : addTrigger");
                    _e.printStackTrace();
                }
            }
            else
            {
                getFormController().processTrigger("addTrigger", _parentObj);
            }
        }
        finally
        {
            if (this.getFormController() != null)
            {
                this.getFormController().setBusy(false);
            }
        }
    }

    /**
     * Starts as null, and no method in this class assigns it.
     */
    MouseEvent mouseEvent = null;


    public void dopopupLauncher1()
    {
        // Only calls the inherited getMouseInfo; this method does not show popupLauncher1.
        getMouseInfo();
    }

    /**
     * Assigned a new empty JPopupMenu in onCreate, and not added to any container or attached to
     * the table in this class.
     */
    public JPopupMenu popupLauncher1 = null;


    // method to fetch attribute values
    public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception
    {
        // Finds the child by the name given to it with setName in onCreate, such as "TableWidget"
        // or "btnAdd". An unknown name throws an Exception that carries that name.
        Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (_comp == null)
        {
            throw new Exception(pComponentName + " is an invalid component name!");
        }

        return OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
    }

    // method to set attribute values
    public void setGUIPropertyValue(String pComponentName, String pPropertyName,
                                    Object pPropertyValue) throws Exception
    {
        // Uses the same name lookup as the getter, then sets the property on that component. The
        // component is not re-laid out or repainted here.
        Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (_comp == null)
        {
            throw new Exception(pComponentName + " is an invalid component name!");
        }
        OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);
    }

    // method to invoke system methods
    public Object callGUIMethod(String pComponentName, String pMethodName,
                                Object pParam) throws Exception
    {
        // Uses the same name lookup, then passes a single argument object to the named method and
        // returns whatever that call returns.
        Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (_comp == null)
        {
            throw new Exception(pComponentName + " is an invalid component name!");
        }
        return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
    }

    // returns an empty report model
    public Vector readModel(String pName)
    {
        // Returns a new, empty Vector on each call and ignores pName.
        Vector _retVec = new Vector();
        return _retVec;
    }

    public void storeModel(String pObjectName, IOWRuntime pRuntimeObject)
    {
        Object _obj = null;
    }
}
