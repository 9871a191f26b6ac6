package com.obviro.redcell.devicedriver.base.sdk.editor;

import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerNode;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGProgressBar;
import com.obviro.devicedriver.base.sdk.gui.EditorEventHandler;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import org.apache.log4j.Logger;

/**
 * Abstract editor frame that builds the navigation tree model and passes menu, tree and form
 * events to an EditorEventHandler. The tree is built in code here, so any change to a node or
 * style must be made in this file.
 */
public abstract class EditDriverFrameGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods,
        IOWRuntimeForm {
    /**
     * The public widget fields start out null and must be assigned before initApp runs, because
     * initApp passes their current values to the EditorEventHandler constructor. A field that is
     * still null at that point reaches the handler as null.
     */
    public IOWGDataWidget menu = null;

    public IOWGProgressBar progress = null;

    public IOWGLabel lblMsg = null;

    /**
     * The explorer models and their roots stay null until __treeInit has run. Code that reads them
     * earlier gets null.
     */
    protected OWExplorerModel treeStyleModel = null;

    protected OWExplorerTableModel treeColHeaderStyleModel = null;

    protected OWExplorerTableModel treeRowHeaderStyleModel = null;

    /**
     * These roots are taken from the models in __treeInit. They are the same containers the models
     * hold, so adding to a root changes the model directly.
     */
    protected IOWExplorerNodeContainer treeStyleRoot = null;

    protected IOWExplorerNodeContainer treeColHeaderStyleRoot = null;

    protected IOWExplorerNodeContainer treeRowHeaderStyleRoot = null;

    /**
     * This is the data widget passed to the handler as the tree.
     */
    public IOWGDataWidget tree = null;

    /**
     * The form launcher is cast to JPanel in initApp. Any implementation assigned here must also
     * be a JPanel, or the cast throws ClassCastException. GuiUtil.showError then reports it.
     */
    public IOWFormLauncher formLauncher = null;

    /**
     * Builds all tree styles first and then the node hierarchy. Nodes refer to styles only by the
     * string passed to setStyleID. Each such string must exactly match a style's setName value.
     */
    private void __treeInit() {
        // The models are created before their roots are read. Calling getRoot on a model that has
        // not been created yet would throw NullPointerException.
        treeStyleModel = new OWExplorerModel();
        // The column-header and row-header table models are created, and their roots are kept in
        // fields. This method adds nothing to them; every style and node below goes into
        // treeStyleModel.
        treeColHeaderStyleModel = new OWExplorerTableModel(1);
        treeRowHeaderStyleModel = new OWExplorerTableModel(2);
        treeStyleRoot = treeStyleModel.getRoot();
        treeColHeaderStyleRoot = treeColHeaderStyleModel.getRoot();
        treeRowHeaderStyleRoot = treeRowHeaderStyleModel.getRoot();

        // DefaultStyle is the baseline and has no icon. Every leaf node in the tree names it.
        OWExplorerStyleInfo tree_DefaultStyle = new OWExplorerStyleInfo();
        tree_DefaultStyle.setDNDData(null);
        tree_DefaultStyle.setOWBorder(null);
        tree_DefaultStyle.setZIndex(0);
        tree_DefaultStyle.setAccelerator(null);
        tree_DefaultStyle.setActionCommand("");
        tree_DefaultStyle.setAllowDrag(false);
        tree_DefaultStyle.setAllowDrop(false);
        tree_DefaultStyle.setBackground(new Color(-1));
        tree_DefaultStyle.setComponentAttribState(null);
        // Each style gets its own OWConstraintsInfo instance rather than sharing one. A later
        // change to one style's constraints then cannot reach the others.
        OWConstraintsInfo tree_DefaultStyleconstraints = new OWConstraintsInfo();
        tree_DefaultStyle.setConstraints(tree_DefaultStyleconstraints);
        tree_DefaultStyle.setDisabledIcon(null);
        tree_DefaultStyle.setDisabledSelectedIcon(null);
        tree_DefaultStyle.setEditable(false);
        tree_DefaultStyle.setEnabled(true);
        // The same font, background and foreground are set on every style below. Changing the
        // tree's look therefore means editing all ten blocks.
        tree_DefaultStyle.setFont(new Font("Dialog.plain", 0, 12));
        tree_DefaultStyle.setForeground(new Color(-13421773));
        tree_DefaultStyle.setGroupId(0);
        tree_DefaultStyle.setHeight(0);
        tree_DefaultStyle.setHelpID("");
        tree_DefaultStyle.setHorizontalAlignment(0);
        tree_DefaultStyle.setHorizontalTextPosition(11);
        tree_DefaultStyle.setIcon(null);
        tree_DefaultStyle.setMenuWidget(0);
        tree_DefaultStyle.setMessageID("");
        tree_DefaultStyle.setMnemonic(0);
        // This name is the key that nodes use in setStyleID. Renaming it without renaming
        // "DefaultStyle" in every node detaches those nodes from the style.
        tree_DefaultStyle.setName("DefaultStyle");
        tree_DefaultStyle.setOnAction("");
        tree_DefaultStyle.setOnDragOff("");
        tree_DefaultStyle.setOnDropOn("");
        tree_DefaultStyle.setOnMouseClick("");
        tree_DefaultStyle.setOnMouseDoubleClick("");
        tree_DefaultStyle.setOnMousePopup("");
        tree_DefaultStyle.setOnNodeCollapsed("");
        tree_DefaultStyle.setOnNodeExpanded("");
        tree_DefaultStyle.setOnNodeWillCollapse("");
        tree_DefaultStyle.setOnNodeWillExpand("");
        tree_DefaultStyle.setOpaque(true);
        tree_DefaultStyle.setPressedIcon(null);
        tree_DefaultStyle.setReserved1Tag("");
        tree_DefaultStyle.setReserved2Tag("");
        tree_DefaultStyle.setRolloverEnabled(false);
        tree_DefaultStyle.setRolloverIcon(null);
        tree_DefaultStyle.setRolloverSelectedIcon(null);
        tree_DefaultStyle.setSelected(false);
        tree_DefaultStyle.setSelectedIcon(null);
        tree_DefaultStyle.setSort(0);
        tree_DefaultStyle.setSourceKey(null);
        tree_DefaultStyle.setSubThemeID("");
        tree_DefaultStyle.setTabIndex(0);
        tree_DefaultStyle.setTableWidget(0);
        tree_DefaultStyle.setTag("");
        tree_DefaultStyle.setTargetKeys(null);
        tree_DefaultStyle.setText("");
        tree_DefaultStyle.setThemeCompID("");
        tree_DefaultStyle.setThemeID("");
        tree_DefaultStyle.setToolTipText("");
        tree_DefaultStyle.setToolbarWidget(1);
        tree_DefaultStyle.setVerticalAlignment(0);
        tree_DefaultStyle.setVerticalTextPosition(0);
        tree_DefaultStyle.setVisible(true);
        tree_DefaultStyle.setWidth(0);
        tree_DefaultStyle.setX(0);
        tree_DefaultStyle.setY(0);
        // Styles are registered on treeStyleModel before any node that names them is created.
        treeStyleModel.addStyle(tree_DefaultStyle);
        // ProfileStyle is DefaultStyle plus an icon.
        OWExplorerStyleInfo tree_ProfileStyle = new OWExplorerStyleInfo();
        tree_ProfileStyle.setDNDData(null);
        tree_ProfileStyle.setOWBorder(null);
        tree_ProfileStyle.setZIndex(0);
        tree_ProfileStyle.setAccelerator(null);
        tree_ProfileStyle.setActionCommand("");
        tree_ProfileStyle.setAllowDrag(false);
        tree_ProfileStyle.setAllowDrop(false);
        tree_ProfileStyle.setBackground(new Color(-1));
        tree_ProfileStyle.setComponentAttribState(null);
        OWConstraintsInfo tree_ProfileStyleconstraints = new OWConstraintsInfo();
        tree_ProfileStyle.setConstraints(tree_ProfileStyleconstraints);
        tree_ProfileStyle.setDisabledIcon(null);
        tree_ProfileStyle.setDisabledSelectedIcon(null);
        tree_ProfileStyle.setEditable(false);
        tree_ProfileStyle.setEnabled(true);
        tree_ProfileStyle.setFont(new Font("Dialog.plain", 0, 12));
        tree_ProfileStyle.setForeground(new Color(-13421773));
        tree_ProfileStyle.setGroupId(0);
        tree_ProfileStyle.setHeight(0);
        tree_ProfileStyle.setHelpID("");
        tree_ProfileStyle.setHorizontalAlignment(0);
        tree_ProfileStyle.setHorizontalTextPosition(11);
        // The icon is described by an OWImageInfo. Its path is a dotted name ending in the file
        // extension, for example "com.obviro.devicedriver.base.icons.profile.png". Moving or
        // renaming the image file requires the same change to this string.
        OWImageInfo tree_ProfileStyleicon = new OWImageInfo();
        tree_ProfileStyleicon.setEmpty(false);
        tree_ProfileStyleicon.setImageType("");
        tree_ProfileStyleicon.setPath("com.obviro.devicedriver.base.icons.profile.png");
        tree_ProfileStyleicon.setPathType(0);
        tree_ProfileStyle.setIcon(tree_ProfileStyleicon);
        tree_ProfileStyle.setMenuWidget(0);
        tree_ProfileStyle.setMessageID("");
        tree_ProfileStyle.setMnemonic(0);
        tree_ProfileStyle.setName("ProfileStyle");
        tree_ProfileStyle.setOnAction("");
        tree_ProfileStyle.setOnDragOff("");
        tree_ProfileStyle.setOnDropOn("");
        tree_ProfileStyle.setOnMouseClick("");
        tree_ProfileStyle.setOnMouseDoubleClick("");
        tree_ProfileStyle.setOnMousePopup("");
        tree_ProfileStyle.setOnNodeCollapsed("");
        tree_ProfileStyle.setOnNodeExpanded("");
        tree_ProfileStyle.setOnNodeWillCollapse("");
        tree_ProfileStyle.setOnNodeWillExpand("");
        tree_ProfileStyle.setOpaque(true);
        tree_ProfileStyle.setPressedIcon(null);
        tree_ProfileStyle.setReserved1Tag("");
        tree_ProfileStyle.setReserved2Tag("");
        tree_ProfileStyle.setRolloverEnabled(false);
        tree_ProfileStyle.setRolloverIcon(null);
        tree_ProfileStyle.setRolloverSelectedIcon(null);
        tree_ProfileStyle.setSelected(false);
        tree_ProfileStyle.setSelectedIcon(null);
        tree_ProfileStyle.setSort(0);
        tree_ProfileStyle.setSourceKey(null);
        tree_ProfileStyle.setSubThemeID("");
        tree_ProfileStyle.setTabIndex(0);
        tree_ProfileStyle.setTableWidget(0);
        tree_ProfileStyle.setTag("");
        tree_ProfileStyle.setTargetKeys(null);
        tree_ProfileStyle.setText("");
        tree_ProfileStyle.setThemeCompID("");
        tree_ProfileStyle.setThemeID("");
        tree_ProfileStyle.setToolTipText("");
        tree_ProfileStyle.setToolbarWidget(1);
        tree_ProfileStyle.setVerticalAlignment(0);
        tree_ProfileStyle.setVerticalTextPosition(0);
        tree_ProfileStyle.setVisible(true);
        tree_ProfileStyle.setWidth(0);
        tree_ProfileStyle.setX(0);
        tree_ProfileStyle.setY(0);
        treeStyleModel.addStyle(tree_ProfileStyle);
        // MibsStyle is the style of the "SNMP Interface" group root.
        OWExplorerStyleInfo tree_MibsStyle = new OWExplorerStyleInfo();
        tree_MibsStyle.setDNDData(null);
        tree_MibsStyle.setOWBorder(null);
        tree_MibsStyle.setZIndex(0);
        tree_MibsStyle.setAccelerator(null);
        tree_MibsStyle.setActionCommand("");
        tree_MibsStyle.setAllowDrag(false);
        tree_MibsStyle.setAllowDrop(false);
        tree_MibsStyle.setBackground(new Color(-1));
        tree_MibsStyle.setComponentAttribState(null);
        OWConstraintsInfo tree_MibsStyleconstraints = new OWConstraintsInfo();
        tree_MibsStyle.setConstraints(tree_MibsStyleconstraints);
        tree_MibsStyle.setDisabledIcon(null);
        tree_MibsStyle.setDisabledSelectedIcon(null);
        tree_MibsStyle.setEditable(false);
        tree_MibsStyle.setEnabled(true);
        tree_MibsStyle.setFont(new Font("Dialog.plain", 0, 12));
        tree_MibsStyle.setForeground(new Color(-13421773));
        tree_MibsStyle.setGroupId(0);
        tree_MibsStyle.setHeight(0);
        tree_MibsStyle.setHelpID("");
        tree_MibsStyle.setHorizontalAlignment(0);
        tree_MibsStyle.setHorizontalTextPosition(11);
        OWImageInfo tree_MibsStyleicon = new OWImageInfo();
        tree_MibsStyleicon.setEmpty(false);
        tree_MibsStyleicon.setImageType("");
        // This icon path is the only one whose file name does not match the style name. MibsStyle
        // uses browser.png.
        tree_MibsStyleicon.setPath("com.obviro.devicedriver.base.icons.browser.png");
        tree_MibsStyleicon.setPathType(0);
        tree_MibsStyle.setIcon(tree_MibsStyleicon);
        tree_MibsStyle.setMenuWidget(0);
        tree_MibsStyle.setMessageID("");
        tree_MibsStyle.setMnemonic(0);
        tree_MibsStyle.setName("MibsStyle");
        tree_MibsStyle.setOnAction("");
        tree_MibsStyle.setOnDragOff("");
        tree_MibsStyle.setOnDropOn("");
        tree_MibsStyle.setOnMouseClick("");
        tree_MibsStyle.setOnMouseDoubleClick("");
        tree_MibsStyle.setOnMousePopup("");
        tree_MibsStyle.setOnNodeCollapsed("");
        tree_MibsStyle.setOnNodeExpanded("");
        tree_MibsStyle.setOnNodeWillCollapse("");
        tree_MibsStyle.setOnNodeWillExpand("");
        tree_MibsStyle.setOpaque(true);
        tree_MibsStyle.setPressedIcon(null);
        tree_MibsStyle.setReserved1Tag("");
        tree_MibsStyle.setReserved2Tag("");
        tree_MibsStyle.setRolloverEnabled(false);
        tree_MibsStyle.setRolloverIcon(null);
        tree_MibsStyle.setRolloverSelectedIcon(null);
        tree_MibsStyle.setSelected(false);
        tree_MibsStyle.setSelectedIcon(null);
        tree_MibsStyle.setSort(0);
        tree_MibsStyle.setSourceKey(null);
        tree_MibsStyle.setSubThemeID("");
        tree_MibsStyle.setTabIndex(0);
        tree_MibsStyle.setTableWidget(0);
        tree_MibsStyle.setTag("");
        tree_MibsStyle.setTargetKeys(null);
        tree_MibsStyle.setText("");
        tree_MibsStyle.setThemeCompID("");
        tree_MibsStyle.setThemeID("");
        tree_MibsStyle.setToolTipText("");
        tree_MibsStyle.setToolbarWidget(1);
        tree_MibsStyle.setVerticalAlignment(0);
        tree_MibsStyle.setVerticalTextPosition(0);
        tree_MibsStyle.setVisible(true);
        tree_MibsStyle.setWidth(0);
        tree_MibsStyle.setX(0);
        tree_MibsStyle.setY(0);
        treeStyleModel.addStyle(tree_MibsStyle);
        // DisabledStyle has no icon. It differs from DefaultStyle only in that setEnabled is
        // false.
        OWExplorerStyleInfo tree_DisabledStyle = new OWExplorerStyleInfo();
        tree_DisabledStyle.setDNDData(null);
        tree_DisabledStyle.setOWBorder(null);
        tree_DisabledStyle.setZIndex(0);
        tree_DisabledStyle.setAccelerator(null);
        tree_DisabledStyle.setActionCommand("");
        tree_DisabledStyle.setAllowDrag(false);
        tree_DisabledStyle.setAllowDrop(false);
        tree_DisabledStyle.setBackground(new Color(-1));
        tree_DisabledStyle.setComponentAttribState(null);
        OWConstraintsInfo tree_DisabledStyleconstraints = new OWConstraintsInfo();
        tree_DisabledStyle.setConstraints(tree_DisabledStyleconstraints);
        tree_DisabledStyle.setDisabledIcon(null);
        tree_DisabledStyle.setDisabledSelectedIcon(null);
        tree_DisabledStyle.setEditable(false);
        // This is the only style registered with enabled set to false.
        tree_DisabledStyle.setEnabled(false);
        tree_DisabledStyle.setFont(new Font("Dialog.plain", 0, 12));
        tree_DisabledStyle.setForeground(new Color(-13421773));
        tree_DisabledStyle.setGroupId(0);
        tree_DisabledStyle.setHeight(0);
        tree_DisabledStyle.setHelpID("");
        tree_DisabledStyle.setHorizontalAlignment(0);
        tree_DisabledStyle.setHorizontalTextPosition(11);
        tree_DisabledStyle.setIcon(null);
        tree_DisabledStyle.setMenuWidget(0);
        tree_DisabledStyle.setMessageID("");
        tree_DisabledStyle.setMnemonic(0);
        tree_DisabledStyle.setName("DisabledStyle");
        tree_DisabledStyle.setOnAction("");
        tree_DisabledStyle.setOnDragOff("");
        tree_DisabledStyle.setOnDropOn("");
        tree_DisabledStyle.setOnMouseClick("");
        tree_DisabledStyle.setOnMouseDoubleClick("");
        tree_DisabledStyle.setOnMousePopup("");
        tree_DisabledStyle.setOnNodeCollapsed("");
        tree_DisabledStyle.setOnNodeExpanded("");
        tree_DisabledStyle.setOnNodeWillCollapse("");
        tree_DisabledStyle.setOnNodeWillExpand("");
        tree_DisabledStyle.setOpaque(true);
        tree_DisabledStyle.setPressedIcon(null);
        tree_DisabledStyle.setReserved1Tag("");
        tree_DisabledStyle.setReserved2Tag("");
        tree_DisabledStyle.setRolloverEnabled(false);
        tree_DisabledStyle.setRolloverIcon(null);
        tree_DisabledStyle.setRolloverSelectedIcon(null);
        tree_DisabledStyle.setSelected(false);
        tree_DisabledStyle.setSelectedIcon(null);
        tree_DisabledStyle.setSort(0);
        tree_DisabledStyle.setSourceKey(null);
        tree_DisabledStyle.setSubThemeID("");
        tree_DisabledStyle.setTabIndex(0);
        tree_DisabledStyle.setTableWidget(0);
        tree_DisabledStyle.setTag("");
        tree_DisabledStyle.setTargetKeys(null);
        tree_DisabledStyle.setText("");
        tree_DisabledStyle.setThemeCompID("");
        tree_DisabledStyle.setThemeID("");
        tree_DisabledStyle.setToolTipText("");
        tree_DisabledStyle.setToolbarWidget(1);
        tree_DisabledStyle.setVerticalAlignment(0);
        tree_DisabledStyle.setVerticalTextPosition(0);
        tree_DisabledStyle.setVisible(true);
        tree_DisabledStyle.setWidth(0);
        tree_DisabledStyle.setX(0);
        tree_DisabledStyle.setY(0);
        treeStyleModel.addStyle(tree_DisabledStyle);
        // DriverStyle is the style of the "Driver Setup" group root. Its icon is the only .gif
        // file; all the others are .png.
        OWExplorerStyleInfo tree_DriverStyle = new OWExplorerStyleInfo();
        tree_DriverStyle.setDNDData(null);
        tree_DriverStyle.setOWBorder(null);
        tree_DriverStyle.setZIndex(0);
        tree_DriverStyle.setAccelerator(null);
        tree_DriverStyle.setActionCommand("");
        tree_DriverStyle.setAllowDrag(false);
        tree_DriverStyle.setAllowDrop(false);
        tree_DriverStyle.setBackground(new Color(-1));
        tree_DriverStyle.setComponentAttribState(null);
        OWConstraintsInfo tree_DriverStyleconstraints = new OWConstraintsInfo();
        tree_DriverStyle.setConstraints(tree_DriverStyleconstraints);
        tree_DriverStyle.setDisabledIcon(null);
        tree_DriverStyle.setDisabledSelectedIcon(null);
        tree_DriverStyle.setEditable(false);
        tree_DriverStyle.setEnabled(true);
        tree_DriverStyle.setFont(new Font("Dialog.plain", 0, 12));
        tree_DriverStyle.setForeground(new Color(-13421773));
        tree_DriverStyle.setGroupId(0);
        tree_DriverStyle.setHeight(0);
        tree_DriverStyle.setHelpID("");
        tree_DriverStyle.setHorizontalAlignment(0);
        tree_DriverStyle.setHorizontalTextPosition(11);
        OWImageInfo tree_DriverStyleicon = new OWImageInfo();
        tree_DriverStyleicon.setEmpty(false);
        tree_DriverStyleicon.setImageType("");
        tree_DriverStyleicon.setPath("com.obviro.devicedriver.base.icons.setup.gif");
        tree_DriverStyleicon.setPathType(0);
        tree_DriverStyle.setIcon(tree_DriverStyleicon);
        tree_DriverStyle.setMenuWidget(0);
        tree_DriverStyle.setMessageID("");
        tree_DriverStyle.setMnemonic(0);
        tree_DriverStyle.setName("DriverStyle");
        tree_DriverStyle.setOnAction("");
        tree_DriverStyle.setOnDragOff("");
        tree_DriverStyle.setOnDropOn("");
        tree_DriverStyle.setOnMouseClick("");
        tree_DriverStyle.setOnMouseDoubleClick("");
        tree_DriverStyle.setOnMousePopup("");
        tree_DriverStyle.setOnNodeCollapsed("");
        tree_DriverStyle.setOnNodeExpanded("");
        tree_DriverStyle.setOnNodeWillCollapse("");
        tree_DriverStyle.setOnNodeWillExpand("");
        tree_DriverStyle.setOpaque(true);
        tree_DriverStyle.setPressedIcon(null);
        tree_DriverStyle.setReserved1Tag("");
        tree_DriverStyle.setReserved2Tag("");
        tree_DriverStyle.setRolloverEnabled(false);
        tree_DriverStyle.setRolloverIcon(null);
        tree_DriverStyle.setRolloverSelectedIcon(null);
        tree_DriverStyle.setSelected(false);
        tree_DriverStyle.setSelectedIcon(null);
        tree_DriverStyle.setSort(0);
        tree_DriverStyle.setSourceKey(null);
        tree_DriverStyle.setSubThemeID("");
        tree_DriverStyle.setTabIndex(0);
        tree_DriverStyle.setTableWidget(0);
        tree_DriverStyle.setTag("");
        tree_DriverStyle.setTargetKeys(null);
        tree_DriverStyle.setText("");
        tree_DriverStyle.setThemeCompID("");
        tree_DriverStyle.setThemeID("");
        tree_DriverStyle.setToolTipText("");
        tree_DriverStyle.setToolbarWidget(1);
        tree_DriverStyle.setVerticalAlignment(0);
        tree_DriverStyle.setVerticalTextPosition(0);
        tree_DriverStyle.setVisible(true);
        tree_DriverStyle.setWidth(0);
        tree_DriverStyle.setX(0);
        tree_DriverStyle.setY(0);
        treeStyleModel.addStyle(tree_DriverStyle);
        // GlobalStyle carries its own icon.
        OWExplorerStyleInfo tree_GlobalStyle = new OWExplorerStyleInfo();
        tree_GlobalStyle.setDNDData(null);
        tree_GlobalStyle.setOWBorder(null);
        tree_GlobalStyle.setZIndex(0);
        tree_GlobalStyle.setAccelerator(null);
        tree_GlobalStyle.setActionCommand("");
        tree_GlobalStyle.setAllowDrag(false);
        tree_GlobalStyle.setAllowDrop(false);
        tree_GlobalStyle.setBackground(new Color(-1));
        tree_GlobalStyle.setComponentAttribState(null);
        OWConstraintsInfo tree_GlobalStyleconstraints = new OWConstraintsInfo();
        tree_GlobalStyle.setConstraints(tree_GlobalStyleconstraints);
        tree_GlobalStyle.setDisabledIcon(null);
        tree_GlobalStyle.setDisabledSelectedIcon(null);
        tree_GlobalStyle.setEditable(false);
        tree_GlobalStyle.setEnabled(true);
        tree_GlobalStyle.setFont(new Font("Dialog.plain", 0, 12));
        tree_GlobalStyle.setForeground(new Color(-13421773));
        tree_GlobalStyle.setGroupId(0);
        tree_GlobalStyle.setHeight(0);
        tree_GlobalStyle.setHelpID("");
        tree_GlobalStyle.setHorizontalAlignment(0);
        tree_GlobalStyle.setHorizontalTextPosition(11);
        OWImageInfo tree_GlobalStyleicon = new OWImageInfo();
        tree_GlobalStyleicon.setEmpty(false);
        tree_GlobalStyleicon.setImageType("");
        tree_GlobalStyleicon.setPath("com.obviro.devicedriver.base.icons.global.png");
        tree_GlobalStyleicon.setPathType(0);
        tree_GlobalStyle.setIcon(tree_GlobalStyleicon);
        tree_GlobalStyle.setMenuWidget(0);
        tree_GlobalStyle.setMessageID("");
        tree_GlobalStyle.setMnemonic(0);
        tree_GlobalStyle.setName("GlobalStyle");
        tree_GlobalStyle.setOnAction("");
        tree_GlobalStyle.setOnDragOff("");
        tree_GlobalStyle.setOnDropOn("");
        tree_GlobalStyle.setOnMouseClick("");
        tree_GlobalStyle.setOnMouseDoubleClick("");
        tree_GlobalStyle.setOnMousePopup("");
        tree_GlobalStyle.setOnNodeCollapsed("");
        tree_GlobalStyle.setOnNodeExpanded("");
        tree_GlobalStyle.setOnNodeWillCollapse("");
        tree_GlobalStyle.setOnNodeWillExpand("");
        tree_GlobalStyle.setOpaque(true);
        tree_GlobalStyle.setPressedIcon(null);
        tree_GlobalStyle.setReserved1Tag("");
        tree_GlobalStyle.setReserved2Tag("");
        tree_GlobalStyle.setRolloverEnabled(false);
        tree_GlobalStyle.setRolloverIcon(null);
        tree_GlobalStyle.setRolloverSelectedIcon(null);
        tree_GlobalStyle.setSelected(false);
        tree_GlobalStyle.setSelectedIcon(null);
        tree_GlobalStyle.setSort(0);
        tree_GlobalStyle.setSourceKey(null);
        tree_GlobalStyle.setSubThemeID("");
        tree_GlobalStyle.setTabIndex(0);
        tree_GlobalStyle.setTableWidget(0);
        tree_GlobalStyle.setTag("");
        tree_GlobalStyle.setTargetKeys(null);
        tree_GlobalStyle.setText("");
        tree_GlobalStyle.setThemeCompID("");
        tree_GlobalStyle.setThemeID("");
        tree_GlobalStyle.setToolTipText("");
        tree_GlobalStyle.setToolbarWidget(1);
        tree_GlobalStyle.setVerticalAlignment(0);
        tree_GlobalStyle.setVerticalTextPosition(0);
        tree_GlobalStyle.setVisible(true);
        tree_GlobalStyle.setWidth(0);
        tree_GlobalStyle.setX(0);
        tree_GlobalStyle.setY(0);
        treeStyleModel.addStyle(tree_GlobalStyle);
        // RedcellStyle is the style of the "Redcell Integration" group root.
        OWExplorerStyleInfo tree_RedcellStyle = new OWExplorerStyleInfo();
        tree_RedcellStyle.setDNDData(null);
        tree_RedcellStyle.setOWBorder(null);
        tree_RedcellStyle.setZIndex(0);
        tree_RedcellStyle.setAccelerator(null);
        tree_RedcellStyle.setActionCommand("");
        tree_RedcellStyle.setAllowDrag(false);
        tree_RedcellStyle.setAllowDrop(false);
        tree_RedcellStyle.setBackground(new Color(-1));
        tree_RedcellStyle.setComponentAttribState(null);
        OWConstraintsInfo tree_RedcellStyleconstraints = new OWConstraintsInfo();
        tree_RedcellStyle.setConstraints(tree_RedcellStyleconstraints);
        tree_RedcellStyle.setDisabledIcon(null);
        tree_RedcellStyle.setDisabledSelectedIcon(null);
        tree_RedcellStyle.setEditable(false);
        tree_RedcellStyle.setEnabled(true);
        tree_RedcellStyle.setFont(new Font("Dialog.plain", 0, 12));
        tree_RedcellStyle.setForeground(new Color(-13421773));
        tree_RedcellStyle.setGroupId(0);
        tree_RedcellStyle.setHeight(0);
        tree_RedcellStyle.setHelpID("");
        tree_RedcellStyle.setHorizontalAlignment(0);
        tree_RedcellStyle.setHorizontalTextPosition(11);
        OWImageInfo tree_RedcellStyleicon = new OWImageInfo();
        tree_RedcellStyleicon.setEmpty(false);
        tree_RedcellStyleicon.setImageType("");
        tree_RedcellStyleicon.setPath("com.obviro.devicedriver.base.icons.rc.png");
        tree_RedcellStyleicon.setPathType(0);
        tree_RedcellStyle.setIcon(tree_RedcellStyleicon);
        tree_RedcellStyle.setMenuWidget(0);
        tree_RedcellStyle.setMessageID("");
        tree_RedcellStyle.setMnemonic(0);
        tree_RedcellStyle.setName("RedcellStyle");
        tree_RedcellStyle.setOnAction("");
        tree_RedcellStyle.setOnDragOff("");
        tree_RedcellStyle.setOnDropOn("");
        tree_RedcellStyle.setOnMouseClick("");
        tree_RedcellStyle.setOnMouseDoubleClick("");
        tree_RedcellStyle.setOnMousePopup("");
        tree_RedcellStyle.setOnNodeCollapsed("");
        tree_RedcellStyle.setOnNodeExpanded("");
        tree_RedcellStyle.setOnNodeWillCollapse("");
        tree_RedcellStyle.setOnNodeWillExpand("");
        tree_RedcellStyle.setOpaque(true);
        tree_RedcellStyle.setPressedIcon(null);
        tree_RedcellStyle.setReserved1Tag("");
        tree_RedcellStyle.setReserved2Tag("");
        tree_RedcellStyle.setRolloverEnabled(false);
        tree_RedcellStyle.setRolloverIcon(null);
        tree_RedcellStyle.setRolloverSelectedIcon(null);
        tree_RedcellStyle.setSelected(false);
        tree_RedcellStyle.setSelectedIcon(null);
        tree_RedcellStyle.setSort(0);
        tree_RedcellStyle.setSourceKey(null);
        tree_RedcellStyle.setSubThemeID("");
        tree_RedcellStyle.setTabIndex(0);
        tree_RedcellStyle.setTableWidget(0);
        tree_RedcellStyle.setTag("");
        tree_RedcellStyle.setTargetKeys(null);
        tree_RedcellStyle.setText("");
        tree_RedcellStyle.setThemeCompID("");
        tree_RedcellStyle.setThemeID("");
        tree_RedcellStyle.setToolTipText("");
        tree_RedcellStyle.setToolbarWidget(1);
        tree_RedcellStyle.setVerticalAlignment(0);
        tree_RedcellStyle.setVerticalTextPosition(0);
        tree_RedcellStyle.setVisible(true);
        tree_RedcellStyle.setWidth(0);
        tree_RedcellStyle.setX(0);
        tree_RedcellStyle.setY(0);
        treeStyleModel.addStyle(tree_RedcellStyle);
        // CliStyle is the style of the "CLI Interface" group root.
        OWExplorerStyleInfo tree_CliStyle = new OWExplorerStyleInfo();
        tree_CliStyle.setDNDData(null);
        tree_CliStyle.setOWBorder(null);
        tree_CliStyle.setZIndex(0);
        tree_CliStyle.setAccelerator(null);
        tree_CliStyle.setActionCommand("");
        tree_CliStyle.setAllowDrag(false);
        tree_CliStyle.setAllowDrop(false);
        tree_CliStyle.setBackground(new Color(-1));
        tree_CliStyle.setComponentAttribState(null);
        OWConstraintsInfo tree_CliStyleconstraints = new OWConstraintsInfo();
        tree_CliStyle.setConstraints(tree_CliStyleconstraints);
        tree_CliStyle.setDisabledIcon(null);
        tree_CliStyle.setDisabledSelectedIcon(null);
        tree_CliStyle.setEditable(false);
        tree_CliStyle.setEnabled(true);
        tree_CliStyle.setFont(new Font("Dialog.plain", 0, 12));
        tree_CliStyle.setForeground(new Color(-13421773));
        tree_CliStyle.setGroupId(0);
        tree_CliStyle.setHeight(0);
        tree_CliStyle.setHelpID("");
        tree_CliStyle.setHorizontalAlignment(0);
        tree_CliStyle.setHorizontalTextPosition(11);
        OWImageInfo tree_CliStyleicon = new OWImageInfo();
        tree_CliStyleicon.setEmpty(false);
        tree_CliStyleicon.setImageType("");
        tree_CliStyleicon.setPath("com.obviro.devicedriver.base.icons.cli.png");
        tree_CliStyleicon.setPathType(0);
        tree_CliStyle.setIcon(tree_CliStyleicon);
        tree_CliStyle.setMenuWidget(0);
        tree_CliStyle.setMessageID("");
        tree_CliStyle.setMnemonic(0);
        tree_CliStyle.setName("CliStyle");
        tree_CliStyle.setOnAction("");
        tree_CliStyle.setOnDragOff("");
        tree_CliStyle.setOnDropOn("");
        tree_CliStyle.setOnMouseClick("");
        tree_CliStyle.setOnMouseDoubleClick("");
        tree_CliStyle.setOnMousePopup("");
        tree_CliStyle.setOnNodeCollapsed("");
        tree_CliStyle.setOnNodeExpanded("");
        tree_CliStyle.setOnNodeWillCollapse("");
        tree_CliStyle.setOnNodeWillExpand("");
        tree_CliStyle.setOpaque(true);
        tree_CliStyle.setPressedIcon(null);
        tree_CliStyle.setReserved1Tag("");
        tree_CliStyle.setReserved2Tag("");
        tree_CliStyle.setRolloverEnabled(false);
        tree_CliStyle.setRolloverIcon(null);
        tree_CliStyle.setRolloverSelectedIcon(null);
        tree_CliStyle.setSelected(false);
        tree_CliStyle.setSelectedIcon(null);
        tree_CliStyle.setSort(0);
        tree_CliStyle.setSourceKey(null);
        tree_CliStyle.setSubThemeID("");
        tree_CliStyle.setTabIndex(0);
        tree_CliStyle.setTableWidget(0);
        tree_CliStyle.setTag("");
        tree_CliStyle.setTargetKeys(null);
        tree_CliStyle.setText("");
        tree_CliStyle.setThemeCompID("");
        tree_CliStyle.setThemeID("");
        tree_CliStyle.setToolTipText("");
        tree_CliStyle.setToolbarWidget(1);
        tree_CliStyle.setVerticalAlignment(0);
        tree_CliStyle.setVerticalTextPosition(0);
        tree_CliStyle.setVisible(true);
        tree_CliStyle.setWidth(0);
        tree_CliStyle.setX(0);
        tree_CliStyle.setY(0);
        treeStyleModel.addStyle(tree_CliStyle);
        // TestStyle is the style of the "Driver Testing" group root.
        OWExplorerStyleInfo tree_TestStyle = new OWExplorerStyleInfo();
        tree_TestStyle.setDNDData(null);
        tree_TestStyle.setOWBorder(null);
        tree_TestStyle.setZIndex(0);
        tree_TestStyle.setAccelerator(null);
        tree_TestStyle.setActionCommand("");
        tree_TestStyle.setAllowDrag(false);
        tree_TestStyle.setAllowDrop(false);
        tree_TestStyle.setBackground(new Color(-1));
        tree_TestStyle.setComponentAttribState(null);
        OWConstraintsInfo tree_TestStyleconstraints = new OWConstraintsInfo();
        tree_TestStyle.setConstraints(tree_TestStyleconstraints);
        tree_TestStyle.setDisabledIcon(null);
        tree_TestStyle.setDisabledSelectedIcon(null);
        tree_TestStyle.setEditable(false);
        tree_TestStyle.setEnabled(true);
        tree_TestStyle.setFont(new Font("Dialog.plain", 0, 12));
        tree_TestStyle.setForeground(new Color(-13421773));
        tree_TestStyle.setGroupId(0);
        tree_TestStyle.setHeight(0);
        tree_TestStyle.setHelpID("");
        tree_TestStyle.setHorizontalAlignment(0);
        tree_TestStyle.setHorizontalTextPosition(11);
        OWImageInfo tree_TestStyleicon = new OWImageInfo();
        tree_TestStyleicon.setEmpty(false);
        tree_TestStyleicon.setImageType("");
        tree_TestStyleicon.setPath("com.obviro.devicedriver.base.icons.test.png");
        tree_TestStyleicon.setPathType(0);
        tree_TestStyle.setIcon(tree_TestStyleicon);
        tree_TestStyle.setMenuWidget(0);
        tree_TestStyle.setMessageID("");
        tree_TestStyle.setMnemonic(0);
        tree_TestStyle.setName("TestStyle");
        tree_TestStyle.setOnAction("");
        tree_TestStyle.setOnDragOff("");
        tree_TestStyle.setOnDropOn("");
        tree_TestStyle.setOnMouseClick("");
        tree_TestStyle.setOnMouseDoubleClick("");
        tree_TestStyle.setOnMousePopup("");
        tree_TestStyle.setOnNodeCollapsed("");
        tree_TestStyle.setOnNodeExpanded("");
        tree_TestStyle.setOnNodeWillCollapse("");
        tree_TestStyle.setOnNodeWillExpand("");
        tree_TestStyle.setOpaque(true);
        tree_TestStyle.setPressedIcon(null);
        tree_TestStyle.setReserved1Tag("");
        tree_TestStyle.setReserved2Tag("");
        tree_TestStyle.setRolloverEnabled(false);
        tree_TestStyle.setRolloverIcon(null);
        tree_TestStyle.setRolloverSelectedIcon(null);
        tree_TestStyle.setSelected(false);
        tree_TestStyle.setSelectedIcon(null);
        tree_TestStyle.setSort(0);
        tree_TestStyle.setSourceKey(null);
        tree_TestStyle.setSubThemeID("");
        tree_TestStyle.setTabIndex(0);
        tree_TestStyle.setTableWidget(0);
        tree_TestStyle.setTag("");
        tree_TestStyle.setTargetKeys(null);
        tree_TestStyle.setText("");
        tree_TestStyle.setThemeCompID("");
        tree_TestStyle.setThemeID("");
        tree_TestStyle.setToolTipText("");
        tree_TestStyle.setToolbarWidget(1);
        tree_TestStyle.setVerticalAlignment(0);
        tree_TestStyle.setVerticalTextPosition(0);
        tree_TestStyle.setVisible(true);
        tree_TestStyle.setWidth(0);
        tree_TestStyle.setX(0);
        tree_TestStyle.setY(0);
        treeStyleModel.addStyle(tree_TestStyle);
        // LegacyStyle is the style of the "Legacy" group root. It is the last style registered.
        // Any new style must be added before the node that names it.
        OWExplorerStyleInfo tree_LegacyStyle = new OWExplorerStyleInfo();
        tree_LegacyStyle.setDNDData(null);
        tree_LegacyStyle.setOWBorder(null);
        tree_LegacyStyle.setZIndex(0);
        tree_LegacyStyle.setAccelerator(null);
        tree_LegacyStyle.setActionCommand("");
        tree_LegacyStyle.setAllowDrag(false);
        tree_LegacyStyle.setAllowDrop(false);
        tree_LegacyStyle.setBackground(new Color(-1));
        tree_LegacyStyle.setComponentAttribState(null);
        OWConstraintsInfo tree_LegacyStyleconstraints = new OWConstraintsInfo();
        tree_LegacyStyle.setConstraints(tree_LegacyStyleconstraints);
        tree_LegacyStyle.setDisabledIcon(null);
        tree_LegacyStyle.setDisabledSelectedIcon(null);
        tree_LegacyStyle.setEditable(false);
        tree_LegacyStyle.setEnabled(true);
        tree_LegacyStyle.setFont(new Font("Dialog.plain", 0, 12));
        tree_LegacyStyle.setForeground(new Color(-13421773));
        tree_LegacyStyle.setGroupId(0);
        tree_LegacyStyle.setHeight(0);
        tree_LegacyStyle.setHelpID("");
        tree_LegacyStyle.setHorizontalAlignment(0);
        tree_LegacyStyle.setHorizontalTextPosition(11);
        OWImageInfo tree_LegacyStyleicon = new OWImageInfo();
        tree_LegacyStyleicon.setEmpty(false);
        tree_LegacyStyleicon.setImageType("");
        tree_LegacyStyleicon.setPath("com.obviro.devicedriver.base.icons.legacy.png");
        tree_LegacyStyleicon.setPathType(0);
        tree_LegacyStyle.setIcon(tree_LegacyStyleicon);
        tree_LegacyStyle.setMenuWidget(0);
        tree_LegacyStyle.setMessageID("");
        tree_LegacyStyle.setMnemonic(0);
        tree_LegacyStyle.setName("LegacyStyle");
        tree_LegacyStyle.setOnAction("");
        tree_LegacyStyle.setOnDragOff("");
        tree_LegacyStyle.setOnDropOn("");
        tree_LegacyStyle.setOnMouseClick("");
        tree_LegacyStyle.setOnMouseDoubleClick("");
        tree_LegacyStyle.setOnMousePopup("");
        tree_LegacyStyle.setOnNodeCollapsed("");
        tree_LegacyStyle.setOnNodeExpanded("");
        tree_LegacyStyle.setOnNodeWillCollapse("");
        tree_LegacyStyle.setOnNodeWillExpand("");
        tree_LegacyStyle.setOpaque(true);
        tree_LegacyStyle.setPressedIcon(null);
        tree_LegacyStyle.setReserved1Tag("");
        tree_LegacyStyle.setReserved2Tag("");
        tree_LegacyStyle.setRolloverEnabled(false);
        tree_LegacyStyle.setRolloverIcon(null);
        tree_LegacyStyle.setRolloverSelectedIcon(null);
        tree_LegacyStyle.setSelected(false);
        tree_LegacyStyle.setSelectedIcon(null);
        tree_LegacyStyle.setSort(0);
        tree_LegacyStyle.setSourceKey(null);
        tree_LegacyStyle.setSubThemeID("");
        tree_LegacyStyle.setTabIndex(0);
        tree_LegacyStyle.setTableWidget(0);
        tree_LegacyStyle.setTag("");
        tree_LegacyStyle.setTargetKeys(null);
        tree_LegacyStyle.setText("");
        tree_LegacyStyle.setThemeCompID("");
        tree_LegacyStyle.setThemeID("");
        tree_LegacyStyle.setToolTipText("");
        tree_LegacyStyle.setToolbarWidget(1);
        tree_LegacyStyle.setVerticalAlignment(0);
        tree_LegacyStyle.setVerticalTextPosition(0);
        tree_LegacyStyle.setVisible(true);
        tree_LegacyStyle.setWidth(0);
        tree_LegacyStyle.setX(0);
        tree_LegacyStyle.setY(0);
        treeStyleModel.addStyle(tree_LegacyStyle);
        // Every node follows the same four steps: set the display text, set the name, set the
        // style ID and set the value. It is then wrapped in an OWExplorerNodeContainer and added
        // to its parent container.
        IOWExplorerNode tree_SETUPtreeStyleRootItem = new OWExplorerNode();
        // setText is the label shown in the tree. setName is the identifier, and it can change
        // independently of the label.
        tree_SETUPtreeStyleRootItem.setText("Driver Setup");
        tree_SETUPtreeStyleRootItem.setName("SETUP");
        tree_SETUPtreeStyleRootItem.setStyleID("DriverStyle");
        // For leaf nodes the value is a fully qualified panel class name held as a string. The
        // compiler does not check it, so renaming or moving a panel class needs the same change to
        // the string.
        tree_SETUPtreeStyleRootItem.setValue("com.obviro.redcell.devicedriver.base.sdk.SetupPanel");
        // A node cannot be added to the tree directly. It must first be wrapped in a container,
        // and the container is what gets added to a parent or root.
        IOWExplorerNodeContainer tree_SETUPtreeStyleRootItemContainer = new OWExplorerNodeContainer(tree_SETUPtreeStyleRootItem);
        treeStyleRoot.add(tree_SETUPtreeStyleRootItemContainer);
        // The children of a group are appended in the order written. To reorder siblings, move
        // their whole blocks.
        IOWExplorerNode tree_SETUP_PROFILEtree_SETUPtreeStyleRootItemContainerItem = new OWExplorerNode();
        tree_SETUP_PROFILEtree_SETUPtreeStyleRootItemContainerItem.setText("Profile");
        tree_SETUP_PROFILEtree_SETUPtreeStyleRootItemContainerItem.setName("SETUP_PROFILE");
        // Leaf nodes use DefaultStyle. The group's own style applies only to its root node.
        tree_SETUP_PROFILEtree_SETUPtreeStyleRootItemContainerItem.setStyleID("DefaultStyle");
        tree_SETUP_PROFILEtree_SETUPtreeStyleRootItemContainerItem
                .setValue("com.obviro.redcell.devicedriver.base.sdk.GeneralPanel");
        IOWExplorerNodeContainer tree_SETUP_PROFILEtree_SETUPtreeStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
                tree_SETUP_PROFILEtree_SETUPtreeStyleRootItemContainerItem);
        // The child container is added to the group container, not to treeStyleRoot. Adding it to
        // the root would place it at the top level.
        tree_SETUPtreeStyleRootItemContainer.add(tree_SETUP_PROFILEtree_SETUPtreeStyleRootItemContainerItemContainer);
        // Child names are the parent name plus an underscore and a suffix, as in "SETUP" and
        // "SETUP_VENDOR". New children should keep this pattern.
        IOWExplorerNode tree_SETUP_VENDORtree_SETUPtreeStyleRootItemContainerItem = new OWExplorerNode();
        tree_SETUP_VENDORtree_SETUPtreeStyleRootItemContainerItem.setText("Vendor");
        tree_SETUP_VENDORtree_SETUPtreeStyleRootItemContainerItem.setName("SETUP_VENDOR");
        tree_SETUP_VENDORtree_SETUPtreeStyleRootItemContainerItem.setStyleID("DefaultStyle");
        tree_SETUP_VENDORtree_SETUPtreeStyleRootItemContainerItem
                .setValue("com.obviro.redcell.devicedriver.base.sdk.VendorPanel");
        IOWExplorerNodeContainer tree_SETUP_VENDORtree_SETUPtreeStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
                tree_SETUP_VENDORtree_SETUPtreeStyleRootItemContainerItem);
        tree_SETUPtreeStyleRootItemContainer.add(tree_SETUP_VENDORtree_SETUPtreeStyleRootItemContainerItemContainer);
        IOWExplorerNode tree_SETUP_ICONStree_SETUPtreeStyleRootItemContainerItem = new OWExplorerNode();
        tree_SETUP_ICONStree_SETUPtreeStyleRootItemContainerItem.setText("Icons");
        tree_SETUP_ICONStree_SETUPtreeStyleRootItemContainerItem.setName("SETUP_ICONS");
        tree_SETUP_ICONStree_SETUPtreeStyleRootItemContainerItem.setStyleID("DefaultStyle");
        tree_SETUP_ICONStree_SETUPtreeStyleRootItemContainerItem
                .setValue("com.obviro.redcell.devicedriver.base.sdk.IconsPanel");
        IOWExplorerNodeContainer tree_SETUP_ICONStree_SETUPtreeStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
                tree_SETUP_ICONStree_SETUPtreeStyleRootItemContainerItem);
        tree_SETUPtreeStyleRootItemContainer.add(tree_SETUP_ICONStree_SETUPtreeStyleRootItemContainerItemContainer);
        IOWExplorerNode tree_SETUP_ENTITIEStree_SETUPtreeStyleRootItemContainerItem = new OWExplorerNode();
        tree_SETUP_ENTITIEStree_SETUPtreeStyleRootItemContainerItem.setText("Entity Types");
        tree_SETUP_ENTITIEStree_SETUPtreeStyleRootItemContainerItem.setName("SETUP_ENTITIES");
        tree_SETUP_ENTITIEStree_SETUPtreeStyleRootItemContainerItem.setStyleID("DefaultStyle");
        tree_SETUP_ENTITIEStree_SETUPtreeStyleRootItemContainerItem
                .setValue("com.obviro.redcell.devicedriver.base.sdk.EntitiesPanel");
        IOWExplorerNodeContainer tree_SETUP_ENTITIEStree_SETUPtreeStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
                tree_SETUP_ENTITIEStree_SETUPtreeStyleRootItemContainerItem);
        tree_SETUPtreeStyleRootItemContainer.add(tree_SETUP_ENTITIEStree_SETUPtreeStyleRootItemContainerItemContainer);
        IOWExplorerNode tree_SETUP_MODELStree_SETUPtreeStyleRootItemContainerItem = new OWExplorerNode();
        tree_SETUP_MODELStree_SETUPtreeStyleRootItemContainerItem.setText("Device Models");
        tree_SETUP_MODELStree_SETUPtreeStyleRootItemContainerItem.setName("SETUP_MODELS");
        tree_SETUP_MODELStree_SETUPtreeStyleRootItemContainerItem.setStyleID("DefaultStyle");
        tree_SETUP_MODELStree_SETUPtreeStyleRootItemContainerItem
                .setValue("com.obviro.redcell.devicedriver.base.sdk.ModelsPanel");
        IOWExplorerNodeContainer tree_SETUP_MODELStree_SETUPtreeStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
                tree_SETUP_MODELStree_SETUPtreeStyleRootItemContainerItem);
        tree_SETUPtreeStyleRootItemContainer.add(tree_SETUP_MODELStree_SETUPtreeStyleRootItemContainerItemContainer);
        IOWExplorerNode tree_SETUP_OS_VERSIONStree_SETUPtreeStyleRootItemContainerItem = new OWExplorerNode();
        tree_SETUP_OS_VERSIONStree_SETUPtreeStyleRootItemContainerItem.setText("OS Versions");
        tree_SETUP_OS_VERSIONStree_SETUPtreeStyleRootItemContainerItem.setName("SETUP_OS_VERSIONS");
        tree_SETUP_OS_VERSIONStree_SETUPtreeStyleRootItemContainerItem.setStyleID("DefaultStyle");
        tree_SETUP_OS_VERSIONStree_SETUPtreeStyleRootItemContainerItem
                .setValue("com.obviro.redcell.devicedriver.base.sdk.OsVersionsPanel");
        IOWExplorerNodeContainer tree_SETUP_OS_VERSIONStree_SETUPtreeStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
                tree_SETUP_OS_VERSIONStree_SETUPtreeStyleRootItemContainerItem);
        tree_SETUPtreeStyleRootItemContainer.add(tree_SETUP_OS_VERSIONStree_SETUPtreeStyleRootItemContainerItemContainer);
        IOWExplorerNode tree_SETUP_CAPtree_SETUPtreeStyleRootItemContainerItem = new OWExplorerNode();
        tree_SETUP_CAPtree_SETUPtreeStyleRootItemContainerItem.setText("Capabilities");
        tree_SETUP_CAPtree_SETUPtreeStyleRootItemContainerItem.setName("SETUP_CAP");
        tree_SETUP_CAPtree_SETUPtreeStyleRootItemContainerItem.setStyleID("DefaultStyle");
        tree_SETUP_CAPtree_SETUPtreeStyleRootItemContainerItem
                .setValue("com.obviro.redcell.devicedriver.base.sdk.CapabilitiesPanel");
        IOWExplorerNodeContainer tree_SETUP_CAPtree_SETUPtreeStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
                tree_SETUP_CAPtree_SETUPtreeStyleRootItemContainerItem);
        tree_SETUPtreeStyleRootItemContainer.add(tree_SETUP_CAPtree_SETUPtreeStyleRootItemContainerItemContainer);
        IOWExplorerNode tree_SETUP_CVStree_SETUPtreeStyleRootItemContainerItem = new OWExplorerNode();
        tree_SETUP_CVStree_SETUPtreeStyleRootItemContainerItem.setText("Coded Value Sets");
        tree_SETUP_CVStree_SETUPtreeStyleRootItemContainerItem.setName("SETUP_CVS");
        tree_SETUP_CVStree_SETUPtreeStyleRootItemContainerItem.setStyleID("DefaultStyle");
        tree_SETUP_CVStree_SETUPtreeStyleRootItemContainerItem
                .setValue("com.obviro.redcell.devicedriver.base.sdk.CodedValueSetsPanel");
        IOWExplorerNodeContainer tree_SETUP_CVStree_SETUPtreeStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
                tree_SETUP_CVStree_SETUPtreeStyleRootItemContainerItem);
        tree_SETUPtreeStyleRootItemContainer.add(tree_SETUP_CVStree_SETUPtreeStyleRootItemContainerItemContainer);
        IOWExplorerNode tree_SETUP_DEVICE_FILTERStree_SETUPtreeStyleRootItemContainerItem = new OWExplorerNode();
        tree_SETUP_DEVICE_FILTERStree_SETUPtreeStyleRootItemContainerItem.setText("Device Filters");
        tree_SETUP_DEVICE_FILTERStree_SETUPtreeStyleRootItemContainerItem.setName("SETUP_DEVICE_FILTERS");
        tree_SETUP_DEVICE_FILTERStree_SETUPtreeStyleRootItemContainerItem.setStyleID("DefaultStyle");
        tree_SETUP_DEVICE_FILTERStree_SETUPtreeStyleRootItemContainerItem
                .setValue("com.obviro.redcell.devicedriver.base.sdk.DeviceFiltersPanel");
        IOWExplorerNodeContainer tree_SETUP_DEVICE_FILTERStree_SETUPtreeStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
                tree_SETUP_DEVICE_FILTERStree_SETUPtreeStyleRootItemContainerItem);
        tree_SETUPtreeStyleRootItemContainer.add(tree_SETUP_DEVICE_FILTERStree_SETUPtreeStyleRootItemContainerItemContainer);
        IOWExplorerNode tree_SETUP_OS_IMAGEStree_SETUPtreeStyleRootItemContainerItem = new OWExplorerNode();
        tree_SETUP_OS_IMAGEStree_SETUPtreeStyleRootItemContainerItem.setText("OS Image Types");
        tree_SETUP_OS_IMAGEStree_SETUPtreeStyleRootItemContainerItem.setName("SETUP_OS_IMAGES");
        tree_SETUP_OS_IMAGEStree_SETUPtreeStyleRootItemContainerItem.setStyleID("DefaultStyle");
        tree_SETUP_OS_IMAGEStree_SETUPtreeStyleRootItemContainerItem
                .setValue("com.obviro.redcell.devicedriver.base.sdk.OsImageTypesPanel");
        IOWExplorerNodeContainer tree_SETUP_OS_IMAGEStree_SETUPtreeStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
                tree_SETUP_OS_IMAGEStree_SETUPtreeStyleRootItemContainerItem);
        tree_SETUPtreeStyleRootItemContainer.add(tree_SETUP_OS_IMAGEStree_SETUPtreeStyleRootItemContainerItemContainer);
        IOWExplorerNode tree_SETUP_FORMStree_SETUPtreeStyleRootItemContainerItem = new OWExplorerNode();
        tree_SETUP_FORMStree_SETUPtreeStyleRootItemContainerItem.setText("Forms");
        tree_SETUP_FORMStree_SETUPtreeStyleRootItemContainerItem.setName("SETUP_FORMS");
        tree_SETUP_FORMStree_SETUPtreeStyleRootItemContainerItem.setStyleID("DefaultStyle");
        tree_SETUP_FORMStree_SETUPtreeStyleRootItemContainerItem
                .setValue("com.obviro.redcell.devicedriver.base.sdk.DriverFormsPanel");
        IOWExplorerNodeContainer tree_SETUP_FORMStree_SETUPtreeStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
                tree_SETUP_FORMStree_SETUPtreeStyleRootItemContainerItem);
        tree_SETUPtreeStyleRootItemContainer.add(tree_SETUP_FORMStree_SETUPtreeStyleRootItemContainerItemContainer);
        // The SNMP group root has an empty value and so names no panel. Group roots act only as
        // headers for their children.
        IOWExplorerNode tree_SNMPtreeStyleRootItem = new OWExplorerNode();
        tree_SNMPtreeStyleRootItem.setText("SNMP Interface");
        tree_SNMPtreeStyleRootItem.setName("SNMP");
        tree_SNMPtreeStyleRootItem.setStyleID("MibsStyle");
        // Every group root except SETUP has an empty value. SETUP alone carries a panel class as
        // well as children.
        tree_SNMPtreeStyleRootItem.setValue("");
        IOWExplorerNodeContainer tree_SNMPtreeStyleRootItemContainer = new OWExplorerNodeContainer(
                tree_SNMPtreeStyleRootItem);
        treeStyleRoot.add(tree_SNMPtreeStyleRootItemContainer);
        IOWExplorerNode tree_SNMP_MIBStree_SNMPtreeStyleRootItemContainerItem = new OWExplorerNode();
        tree_SNMP_MIBStree_SNMPtreeStyleRootItemContainerItem.setText("Enterprise MIBs");
        tree_SNMP_MIBStree_SNMPtreeStyleRootItemContainerItem.setName("SNMP_MIBS");
        tree_SNMP_MIBStree_SNMPtreeStyleRootItemContainerItem.setStyleID("DefaultStyle");
        tree_SNMP_MIBStree_SNMPtreeStyleRootItemContainerItem
                .setValue("com.obviro.redcell.devicedriver.base.sdk.MibsPanel");
        IOWExplorerNodeContainer tree_SNMP_MIBStree_SNMPtreeStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
                tree_SNMP_MIBStree_SNMPtreeStyleRootItemContainerItem);
        tree_SNMPtreeStyleRootItemContainer.add(tree_SNMP_MIBStree_SNMPtreeStyleRootItemContainerItemContainer);
        IOWExplorerNode tree_SNMP_EVENTDEFStree_SNMPtreeStyleRootItemContainerItem = new OWExplorerNode();
        tree_SNMP_EVENTDEFStree_SNMPtreeStyleRootItemContainerItem.setText("Event Definitions");
        tree_SNMP_EVENTDEFStree_SNMPtreeStyleRootItemContainerItem.setName("SNMP_EVENTDEFS");
        tree_SNMP_EVENTDEFStree_SNMPtreeStyleRootItemContainerItem.setStyleID("DefaultStyle");
        tree_SNMP_EVENTDEFStree_SNMPtreeStyleRootItemContainerItem
                .setValue("com.obviro.redcell.devicedriver.base.sdk.EventDefsPanel");
        IOWExplorerNodeContainer tree_SNMP_EVENTDEFStree_SNMPtreeStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
                tree_SNMP_EVENTDEFStree_SNMPtreeStyleRootItemContainerItem);
        tree_SNMPtreeStyleRootItemContainer.add(tree_SNMP_EVENTDEFStree_SNMPtreeStyleRootItemContainerItemContainer);
        IOWExplorerNode tree_SNMP_ATTRIBStree_SNMPtreeStyleRootItemContainerItem = new OWExplorerNode();
        tree_SNMP_ATTRIBStree_SNMPtreeStyleRootItemContainerItem.setText("SNMP Attributes");
        tree_SNMP_ATTRIBStree_SNMPtreeStyleRootItemContainerItem.setName("SNMP_ATTRIBS");
        tree_SNMP_ATTRIBStree_SNMPtreeStyleRootItemContainerItem.setStyleID("DefaultStyle");
        tree_SNMP_ATTRIBStree_SNMPtreeStyleRootItemContainerItem
                .setValue("com.obviro.redcell.devicedriver.base.sdk.SnmpOidDefsPanel");
        IOWExplorerNodeContainer tree_SNMP_ATTRIBStree_SNMPtreeStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
                tree_SNMP_ATTRIBStree_SNMPtreeStyleRootItemContainerItem);
        tree_SNMPtreeStyleRootItemContainer.add(tree_SNMP_ATTRIBStree_SNMPtreeStyleRootItemContainerItemContainer);
        IOWExplorerNode tree_SNMP_TRANStree_SNMPtreeStyleRootItemContainerItem = new OWExplorerNode();
        tree_SNMP_TRANStree_SNMPtreeStyleRootItemContainerItem.setText("SNMP Transactions");
        tree_SNMP_TRANStree_SNMPtreeStyleRootItemContainerItem.setName("SNMP_TRANS");
        tree_SNMP_TRANStree_SNMPtreeStyleRootItemContainerItem.setStyleID("DefaultStyle");
        tree_SNMP_TRANStree_SNMPtreeStyleRootItemContainerItem
                .setValue("com.obviro.redcell.devicedriver.base.sdk.SnmpTransPanel");
        IOWExplorerNodeContainer tree_SNMP_TRANStree_SNMPtreeStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
                tree_SNMP_TRANStree_SNMPtreeStyleRootItemContainerItem);
        tree_SNMPtreeStyleRootItemContainer.add(tree_SNMP_TRANStree_SNMPtreeStyleRootItemContainerItemContainer);
        // The CLI group root also has an empty value. Its three children are setup, transactions
        // and attributes.
        IOWExplorerNode tree_CLItreeStyleRootItem = new OWExplorerNode();
        tree_CLItreeStyleRootItem.setText("CLI Interface");
        tree_CLItreeStyleRootItem.setName("CLI");
        tree_CLItreeStyleRootItem.setStyleID("CliStyle");
        tree_CLItreeStyleRootItem.setValue("");
        IOWExplorerNodeContainer tree_CLItreeStyleRootItemContainer = new OWExplorerNodeContainer(
                tree_CLItreeStyleRootItem);
        treeStyleRoot.add(tree_CLItreeStyleRootItemContainer);
        IOWExplorerNode tree_CLI_SETUPtree_CLItreeStyleRootItemContainerItem = new OWExplorerNode();
        tree_CLI_SETUPtree_CLItreeStyleRootItemContainerItem.setText("CLI Setup");
        tree_CLI_SETUPtree_CLItreeStyleRootItemContainerItem.setName("CLI_SETUP");
        tree_CLI_SETUPtree_CLItreeStyleRootItemContainerItem.setStyleID("DefaultStyle");
        tree_CLI_SETUPtree_CLItreeStyleRootItemContainerItem
                .setValue("com.obviro.redcell.devicedriver.base.sdk.DeviceInterfacePanel");
        IOWExplorerNodeContainer tree_CLI_SETUPtree_CLItreeStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
                tree_CLI_SETUPtree_CLItreeStyleRootItemContainerItem);
        tree_CLItreeStyleRootItemContainer.add(tree_CLI_SETUPtree_CLItreeStyleRootItemContainerItemContainer);
        IOWExplorerNode tree_CLI_TRANStree_CLItreeStyleRootItemContainerItem = new OWExplorerNode();
        tree_CLI_TRANStree_CLItreeStyleRootItemContainerItem.setText("CLI Transactions");
        tree_CLI_TRANStree_CLItreeStyleRootItemContainerItem.setName("CLI_TRANS");
        tree_CLI_TRANStree_CLItreeStyleRootItemContainerItem.setStyleID("DefaultStyle");
        tree_CLI_TRANStree_CLItreeStyleRootItemContainerItem
                .setValue("com.obviro.redcell.devicedriver.base.sdk.CliTransactionsPanel");
        IOWExplorerNodeContainer tree_CLI_TRANStree_CLItreeStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
                tree_CLI_TRANStree_CLItreeStyleRootItemContainerItem);
        tree_CLItreeStyleRootItemContainer.add(tree_CLI_TRANStree_CLItreeStyleRootItemContainerItemContainer);
        IOWExplorerNode tree_CLI_ATTRIBStree_CLItreeStyleRootItemContainerItem = new OWExplorerNode();
        tree_CLI_ATTRIBStree_CLItreeStyleRootItemContainerItem.setText("CLI Attributes");
        tree_CLI_ATTRIBStree_CLItreeStyleRootItemContainerItem.setName("CLI_ATTRIBS");
        tree_CLI_ATTRIBStree_CLItreeStyleRootItemContainerItem.setStyleID("DefaultStyle");
        tree_CLI_ATTRIBStree_CLItreeStyleRootItemContainerItem
                .setValue("com.obviro.redcell.devicedriver.base.sdk.CliAttribsPanel");
        IOWExplorerNodeContainer tree_CLI_ATTRIBStree_CLItreeStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
                tree_CLI_ATTRIBStree_CLItreeStyleRootItemContainerItem);
        tree_CLItreeStyleRootItemContainer.add(tree_CLI_ATTRIBStree_CLItreeStyleRootItemContainerItemContainer);
        // The REDCELL group root also has an empty value. Its children are the application
        // interface and discovery options panels.
        IOWExplorerNode tree_REDCELLtreeStyleRootItem = new OWExplorerNode();
        tree_REDCELLtreeStyleRootItem.setText("Redcell Integration");
        tree_REDCELLtreeStyleRootItem.setName("REDCELL");
        tree_REDCELLtreeStyleRootItem.setStyleID("RedcellStyle");
        tree_REDCELLtreeStyleRootItem.setValue("");
        IOWExplorerNodeContainer tree_REDCELLtreeStyleRootItemContainer = new OWExplorerNodeContainer(
                tree_REDCELLtreeStyleRootItem);
        treeStyleRoot.add(tree_REDCELLtreeStyleRootItemContainer);
        IOWExplorerNode tree_REDCELL_APP_IFtree_REDCELLtreeStyleRootItemContainerItem = new OWExplorerNode();
        tree_REDCELL_APP_IFtree_REDCELLtreeStyleRootItemContainerItem.setText("Application Interface");
        tree_REDCELL_APP_IFtree_REDCELLtreeStyleRootItemContainerItem.setName("REDCELL_APP_IF");
        tree_REDCELL_APP_IFtree_REDCELLtreeStyleRootItemContainerItem.setStyleID("DefaultStyle");
        tree_REDCELL_APP_IFtree_REDCELLtreeStyleRootItemContainerItem
                .setValue("com.obviro.redcell.devicedriver.base.sdk.AppInterfacePanel");
        IOWExplorerNodeContainer tree_REDCELL_APP_IFtree_REDCELLtreeStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
                tree_REDCELL_APP_IFtree_REDCELLtreeStyleRootItemContainerItem);
        tree_REDCELLtreeStyleRootItemContainer.add(tree_REDCELL_APP_IFtree_REDCELLtreeStyleRootItemContainerItemContainer);
        IOWExplorerNode tree_REDCELL_DISC_OPTIONStree_REDCELLtreeStyleRootItemContainerItem = new OWExplorerNode();
        tree_REDCELL_DISC_OPTIONStree_REDCELLtreeStyleRootItemContainerItem.setText("Discovery Options");
        tree_REDCELL_DISC_OPTIONStree_REDCELLtreeStyleRootItemContainerItem.setName("REDCELL_DISC_OPTIONS");
        tree_REDCELL_DISC_OPTIONStree_REDCELLtreeStyleRootItemContainerItem.setStyleID("DefaultStyle");
        tree_REDCELL_DISC_OPTIONStree_REDCELLtreeStyleRootItemContainerItem
                .setValue("com.obviro.redcell.devicedriver.base.sdk.DiscoveryOptionsPanel");
        IOWExplorerNodeContainer tree_REDCELL_DISC_OPTIONStree_REDCELLtreeStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
                tree_REDCELL_DISC_OPTIONStree_REDCELLtreeStyleRootItemContainerItem);
        tree_REDCELLtreeStyleRootItemContainer.add(tree_REDCELL_DISC_OPTIONStree_REDCELLtreeStyleRootItemContainerItemContainer);
        // The TEST group root also has an empty value. Its credential panels come before the
        // transaction test panels.
        IOWExplorerNode tree_TESTtreeStyleRootItem = new OWExplorerNode();
        tree_TESTtreeStyleRootItem.setText("Driver Testing");
        tree_TESTtreeStyleRootItem.setName("TEST");
        tree_TESTtreeStyleRootItem.setStyleID("TestStyle");
        tree_TESTtreeStyleRootItem.setValue("");
        IOWExplorerNodeContainer tree_TESTtreeStyleRootItemContainer = new OWExplorerNodeContainer(
                tree_TESTtreeStyleRootItem);
        treeStyleRoot.add(tree_TESTtreeStyleRootItemContainer);
        IOWExplorerNode tree_TEST_SNMP_CREDStree_TESTtreeStyleRootItemContainerItem = new OWExplorerNode();
        tree_TEST_SNMP_CREDStree_TESTtreeStyleRootItemContainerItem.setText("SNMP Credentials");
        tree_TEST_SNMP_CREDStree_TESTtreeStyleRootItemContainerItem.setName("TEST_SNMP_CREDS");
        tree_TEST_SNMP_CREDStree_TESTtreeStyleRootItemContainerItem.setStyleID("DefaultStyle");
        tree_TEST_SNMP_CREDStree_TESTtreeStyleRootItemContainerItem
                .setValue("com.obviro.redcell.devicedriver.base.sdk.SnmpAuthPanel");
        IOWExplorerNodeContainer tree_TEST_SNMP_CREDStree_TESTtreeStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
                tree_TEST_SNMP_CREDStree_TESTtreeStyleRootItemContainerItem);
        tree_TESTtreeStyleRootItemContainer.add(tree_TEST_SNMP_CREDStree_TESTtreeStyleRootItemContainerItemContainer);
        IOWExplorerNode tree_TEST_CLI_CREDStree_TESTtreeStyleRootItemContainerItem = new OWExplorerNode();
        tree_TEST_CLI_CREDStree_TESTtreeStyleRootItemContainerItem.setText("CLI Credentials");
        tree_TEST_CLI_CREDStree_TESTtreeStyleRootItemContainerItem.setName("TEST_CLI_CREDS");
        tree_TEST_CLI_CREDStree_TESTtreeStyleRootItemContainerItem.setStyleID("DefaultStyle");
        tree_TEST_CLI_CREDStree_TESTtreeStyleRootItemContainerItem
                .setValue("com.obviro.redcell.devicedriver.base.sdk.CliAuthPanel");
        IOWExplorerNodeContainer tree_TEST_CLI_CREDStree_TESTtreeStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
                tree_TEST_CLI_CREDStree_TESTtreeStyleRootItemContainerItem);
        tree_TESTtreeStyleRootItemContainer.add(tree_TEST_CLI_CREDStree_TESTtreeStyleRootItemContainerItemContainer);
        IOWExplorerNode tree_TEST_TEST_SNMPtree_TESTtreeStyleRootItemContainerItem = new OWExplorerNode();
        tree_TEST_TEST_SNMPtree_TESTtreeStyleRootItemContainerItem.setText("Test SNMP Transactions");
        // The name "TEST_TEST_SNMP" repeats TEST because it joins the group prefix to the
        // "TEST_SNMP" suffix. It follows the naming pattern.
        tree_TEST_TEST_SNMPtree_TESTtreeStyleRootItemContainerItem.setName("TEST_TEST_SNMP");
        tree_TEST_TEST_SNMPtree_TESTtreeStyleRootItemContainerItem.setStyleID("DefaultStyle");
        tree_TEST_TEST_SNMPtree_TESTtreeStyleRootItemContainerItem
                .setValue("com.obviro.redcell.devicedriver.base.sdk.TestSnmpTransPanel");
        IOWExplorerNodeContainer tree_TEST_TEST_SNMPtree_TESTtreeStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
                tree_TEST_TEST_SNMPtree_TESTtreeStyleRootItemContainerItem);
        tree_TESTtreeStyleRootItemContainer.add(tree_TEST_TEST_SNMPtree_TESTtreeStyleRootItemContainerItemContainer);
        IOWExplorerNode tree_TEST_TEST_CLItree_TESTtreeStyleRootItemContainerItem = new OWExplorerNode();
        tree_TEST_TEST_CLItree_TESTtreeStyleRootItemContainerItem.setText("Test CLI Transactions");
        tree_TEST_TEST_CLItree_TESTtreeStyleRootItemContainerItem.setName("TEST_TEST_CLI");
        tree_TEST_TEST_CLItree_TESTtreeStyleRootItemContainerItem.setStyleID("DefaultStyle");
        tree_TEST_TEST_CLItree_TESTtreeStyleRootItemContainerItem
                .setValue("com.obviro.redcell.devicedriver.base.sdk.TestCliTransPanel");
        IOWExplorerNodeContainer tree_TEST_TEST_CLItree_TESTtreeStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
                tree_TEST_TEST_CLItree_TESTtreeStyleRootItemContainerItem);
        tree_TESTtreeStyleRootItemContainer.add(tree_TEST_TEST_CLItree_TESTtreeStyleRootItemContainerItemContainer);
        // LEGACY is the last top-level group, so it appears after all the others among the root's
        // children.
        IOWExplorerNode tree_LEGACYtreeStyleRootItem = new OWExplorerNode();
        tree_LEGACYtreeStyleRootItem.setText("Legacy");
        tree_LEGACYtreeStyleRootItem.setName("LEGACY");
        tree_LEGACYtreeStyleRootItem.setStyleID("LegacyStyle");
        tree_LEGACYtreeStyleRootItem.setValue("");
        IOWExplorerNodeContainer tree_LEGACYtreeStyleRootItemContainer = new OWExplorerNodeContainer(
                tree_LEGACYtreeStyleRootItem);
        treeStyleRoot.add(tree_LEGACYtreeStyleRootItemContainer);
        IOWExplorerNode tree_LEGACY_GROUPStree_LEGACYtreeStyleRootItemContainerItem = new OWExplorerNode();
        tree_LEGACY_GROUPStree_LEGACYtreeStyleRootItemContainerItem.setText("Groups");
        tree_LEGACY_GROUPStree_LEGACYtreeStyleRootItemContainerItem.setName("LEGACY_GROUPS");
        tree_LEGACY_GROUPStree_LEGACYtreeStyleRootItemContainerItem.setStyleID("DefaultStyle");
        tree_LEGACY_GROUPStree_LEGACYtreeStyleRootItemContainerItem
                .setValue("com.obviro.redcell.devicedriver.base.sdk.GroupsPanel");
        IOWExplorerNodeContainer tree_LEGACY_GROUPStree_LEGACYtreeStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
                tree_LEGACY_GROUPStree_LEGACYtreeStyleRootItemContainerItem);
        tree_LEGACYtreeStyleRootItemContainer.add(tree_LEGACY_GROUPStree_LEGACYtreeStyleRootItemContainerItemContainer);
        IOWExplorerNode tree_LEGACY_KPI_ATTRIBStree_LEGACYtreeStyleRootItemContainerItem = new OWExplorerNode();
        tree_LEGACY_KPI_ATTRIBStree_LEGACYtreeStyleRootItemContainerItem.setText("Key Metrics");
        tree_LEGACY_KPI_ATTRIBStree_LEGACYtreeStyleRootItemContainerItem.setName("LEGACY_KPI_ATTRIBS");
        tree_LEGACY_KPI_ATTRIBStree_LEGACYtreeStyleRootItemContainerItem.setStyleID("DefaultStyle");
        tree_LEGACY_KPI_ATTRIBStree_LEGACYtreeStyleRootItemContainerItem
                .setValue("com.obviro.redcell.devicedriver.base.sdk.KPIAttribsPanel");
        IOWExplorerNodeContainer tree_LEGACY_KPI_ATTRIBStree_LEGACYtreeStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
                tree_LEGACY_KPI_ATTRIBStree_LEGACYtreeStyleRootItemContainerItem);
        tree_LEGACYtreeStyleRootItemContainer.add(tree_LEGACY_KPI_ATTRIBStree_LEGACYtreeStyleRootItemContainerItemContainer);
        IOWExplorerNode tree_LEGACY_SRV_MAPtree_LEGACYtreeStyleRootItemContainerItem = new OWExplorerNode();
        tree_LEGACY_SRV_MAPtree_LEGACYtreeStyleRootItemContainerItem.setText("Service Mappings");
        tree_LEGACY_SRV_MAPtree_LEGACYtreeStyleRootItemContainerItem.setName("LEGACY_SRV_MAP");
        tree_LEGACY_SRV_MAPtree_LEGACYtreeStyleRootItemContainerItem.setStyleID("DefaultStyle");
        tree_LEGACY_SRV_MAPtree_LEGACYtreeStyleRootItemContainerItem
                .setValue("com.obviro.redcell.devicedriver.base.sdk.ServiceMappingPanel");
        IOWExplorerNodeContainer tree_LEGACY_SRV_MAPtree_LEGACYtreeStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
                tree_LEGACY_SRV_MAPtree_LEGACYtreeStyleRootItemContainerItem);
        // This is the last node added. __treeInit ends with LEGACY_SRV_MAP as the final child of
        // the LEGACY group.
        tree_LEGACYtreeStyleRootItemContainer
                .add(tree_LEGACY_SRV_MAPtree_LEGACYtreeStyleRootItemContainerItemContainer);
    }

    /**
     * The handler stays null until initApp succeeds in constructing EditorEventHandler. The
     * selection methods check for null; showForm does not.
     */
    private EditorEventHandler handler = null;

    /**
     * The logger is looked up with getClass(), so subclasses log under their own class name, not
     * under EditDriverFrameGENERIC.
     */
    private Logger log = Logger.getLogger(getClass());

    /**
     * Sets up the editor: sets a system property, then builds and initialises the handler. Any
     * exception is shown to the user with GuiUtil.showError and is not rethrown, so callers cannot
     * tell from the return whether setup worked.
     */
    public void initApp() {
        try {
            // System.setProperty affects the whole JVM, not only this frame. It runs before the
            // handler is built, so any code run from the handler's constructor or init that reads
            // this property sees "false".
            System.setProperty("com.obviro.redcell.snmp.userMibsInFileMgmt", "false");

            log.debug("initForm");
            // The handler receives the widget fields exactly as they stand now. menu, tree,
            // progress, lblMsg and formLauncher must already be assigned.
            handler = new EditorEventHandler(formLauncher, this, menu, tree, progress, lblMsg);
            // handler is assigned before init is called. If init throws, handler is still
            // non-null, and later selection events reach a handler whose init did not finish.
            handler.init();

            ((JPanel) formLauncher).setBorder(new EmptyBorder(0, 0, 0, 0));
        } catch (Exception e) {
            // This catch also covers the JPanel cast. If formLauncher is not a JPanel, the
            // ClassCastException ends up here.
            GuiUtil.showError(this, e);
        }

    }

    /**
     * Forwards a menu selection change. Before initApp has created the handler, the event is
     * logged at warn level and dropped.
     */
    private void menuSelectionChanged() {
        log.debug("menuSelectionChanged");
        if (handler != null) {
            handler.menuSelectionChanged();
        } else {
            log.warn("menuSelectionChanged: handler was null!");
        }
    }

    /**
     * Has no null check, unlike the selection methods. With no handler, handler.showForm throws
     * NullPointerException, and the catch passes it to GuiUtil.showError.
     */
    private void showForm() {
        log.debug("showForm");
        try {
            // Exceptions from the handler's showForm are shown to the user, not propagated.
            handler.showForm();
        } catch (Exception e) {
            GuiUtil.showError(this, e);
        }
    }

    /**
     * With a handler, exit goes through the handler's fileExit. Without one, the JVM stops at once
     * with status 1.
     */
    private void shutDown() {
        if (handler != null) {
            handler.fileExit();
        } else {
            // Status 1 is nonzero, so a script that launched the editor sees an abnormal exit when
            // shutdown happens before a handler exists.
            System.exit(1);
        }

    }

    /**
     * Public, unlike menuSelectionChanged. With no handler, the event is logged at warn level and
     * dropped.
     */
    public void treeSelectionChanged() {
        log.debug("treeSelectionChanged");
        if (handler != null) {
            handler.treeSelectionChanged();
        } else {
            log.warn("treeSelectionChanged: handler was null!");
        }
    }

    /**
     * Every event is handled the same way, whatever its kind: the event goes to storeModel, then
     * setScreenData runs.
     */
    @Override
    public void action(OWEvent pEvent) {
        // storeModel always runs before setScreenData. Swapping the two calls changes which state
        // setScreenData works from.
        storeModel(pEvent);
        setScreenData();

    }

    /**
     * Exceptions reported through this listener are only printed. The user is not shown them and
     * nothing is rethrown.
     */
    @Override
    public void exceptionOccurred(Exception pException) {
        // printStackTrace writes to standard error, not to the log4j logger used elsewhere in this
        // class.
        pException.printStackTrace();

    }

    /**
     * A disconnect is only reported on standard error. No reconnect is attempted here, and the
     * handler is not told.
     */
    @Override
    public void disconnectOccurred(String pFailureDescription) {
        // A null description prints as "null" because Java string concatenation converts null to
        // that text.
        System.err.println("A disconnect occurred, reason: " + pFailureDescription);

    }
}
