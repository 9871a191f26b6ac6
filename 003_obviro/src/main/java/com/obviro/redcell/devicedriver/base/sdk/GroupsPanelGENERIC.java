/*
 * Abstract base for a runtime form panel that pairs a tree widget with a popup menu widget and
 * passes their events to a GroupsPanelHandler. Each constructor calls onGenericCreate, which
 * builds the style models: three menu item styles for the popup and a root and a default style for
 * the tree. setData then casts the supplied bean to SdkEditData and creates the handler from its
 * profile, this panel, tree and popupMenu, so both widget fields must already be set by then.
 * handleTrigger sends the three known trigger names to private wrappers that call the handler and
 * show any exception through GuiUtil, while isDataValid asks the handler to save to the profile.
 * Subclasses provide model reading and storing, screen data transfer, the reference flag and the
 * popup launcher.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.devicedriver.base.sdk.gui.GroupsPanelHandler;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.redcell.ddi.common.IDataForm;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.util.Hashtable;
import java.util.Vector;

import org.apache.log4j.Logger;

public abstract class GroupsPanelGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm, IDataForm
{

	/**
	 * Builds fresh form metadata on every call, registering the form as GroupsPanel with an empty
	 * tooltip and the same text as its title.
	 */
	public static OWRuntimeFormInfo getRuntimeFormInfo()
	{
		OWRuntimeFormInfo info = new OWRuntimeFormInfo();
		new OWImageInfo();
		new OWFormAssociationSet();
		new java.util.Vector();
		//Form Specific Properties

		info.setFormName("GroupsPanel");
		// The full form name is the qualified name GroupsPanel in this package, not the name of
		// this abstract class.
		info.setFullFormName("com.obviro.redcell.devicedriver.base.sdk.GroupsPanel");
		info.setToolTipText("");
		info.setTitle("GroupsPanel");

		return info;
	}


	private int editMode     = 1;

	private IOWRuleEngineClient ruleEngineClient = null;


	/**
	 * Local copy of the title, starting empty; getTitle reads this field rather than asking the
	 * superclass.
	 */
	protected String P1_title      = "";

	/**
	 * Fixed design size of the form in pixels, 633 wide by 423 high, with no dependence on
	 * content.
	 */
	public int getFormWidth() {
		return 633;
	}

	public int getFormHeight() {
		return 423;
	}

	public String getTitle() {
		return P1_title;
	}

	/**
	 * The superclass title is set first and the local copy second, so getTitle returns exactly the
	 * last value passed through this setter.
	 */
	public void setTitle(String pTitle) {
		super.setTitle(pTitle);
		P1_title = pTitle;
	}


	/**
	 * Style models for the popup menu widget; all stay null until __popupMenuInit runs from
	 * onGenericCreate.
	 */
	protected OWExplorerModel popupMenuStyleModel = null;
	protected OWExplorerTableModel popupMenuColHeaderStyleModel = null;
	protected OWExplorerTableModel popupMenuRowHeaderStyleModel = null;

	protected IOWExplorerNodeContainer popupMenuStyleRoot = null;
	protected IOWExplorerNodeContainer popupMenuColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer popupMenuRowHeaderStyleRoot = null;

	/**
	 * Selection strings for the popup menu; they start empty and nothing in this class updates
	 * them.
	 */
	protected String popupMenu_selectedItem = new String();
	protected String popupMenu_selectedText = new String();
	protected String popupMenu_selectedValue = new String();

	/**
	 * Popup menu widget handed to GroupsPanelHandler in setData; it starts null and this class
	 * never assigns it.
	 */
	public IOWGDataWidget popupMenu = null;

	/**
	 * Creates the popup menu's main style model plus column and row header table models, then
	 * registers three menu item styles on the main model only.
	 */
	private void __popupMenuInit() {

		popupMenuStyleModel = new OWExplorerModel();
		popupMenuColHeaderStyleModel = new OWExplorerTableModel(1);
		popupMenuRowHeaderStyleModel = new OWExplorerTableModel(2);


			// The roots are read straight after each model is built; the header roots receive no
			// styles here.
			popupMenuStyleRoot = popupMenuStyleModel.getRoot();
			popupMenuColHeaderStyleRoot = popupMenuColHeaderStyleModel.getRoot();
			popupMenuRowHeaderStyleRoot = popupMenuRowHeaderStyleModel.getRoot();

			//add the styles to the style nodes
				OWExplorerStyleInfo popupMenu_AddStyle = new OWExplorerStyleInfo();
				// Each style below sets every property explicitly, with empty strings or nulls for
				// event names, icons and keys that go unused.
				popupMenu_AddStyle.setDNDData(null);popupMenu_AddStyle.setOWBorder(null);				popupMenu_AddStyle.setZIndex(0);
				popupMenu_AddStyle.setAccelerator(null);
				popupMenu_AddStyle.setActionCommand("");
				popupMenu_AddStyle.setAllowDrag(false);
				popupMenu_AddStyle.setAllowDrop(false);
				// Light gray background and dark gray foreground, given as RGB components.
				popupMenu_AddStyle.setBackground(new Color(238, 238, 238));
				popupMenu_AddStyle.setComponentAttribState(null);
				OWConstraintsInfo popupMenu_AddStyleconstraints = new OWConstraintsInfo();
				popupMenu_AddStyle.setConstraints(popupMenu_AddStyleconstraints);
				popupMenu_AddStyle.setDisabledIcon(null);
				popupMenu_AddStyle.setDisabledSelectedIcon(null);
				popupMenu_AddStyle.setEditable(false);
				popupMenu_AddStyle.setEnabled(true);
				// Font style 1 is Font.BOLD at 12 points, so every popup item label is bold.
				popupMenu_AddStyle.setFont(new Font("Dialog.bold", 1, 12));
				popupMenu_AddStyle.setForeground(new Color(51, 51, 51));
				popupMenu_AddStyle.setGroupId(0);
				popupMenu_AddStyle.setHeight(0);
				popupMenu_AddStyle.setHelpID("");
				popupMenu_AddStyle.setHorizontalAlignment(10);
				popupMenu_AddStyle.setHorizontalTextPosition(11);
				OWImageInfo popupMenu_AddStyleicon = new OWImageInfo();
				popupMenu_AddStyleicon.setEmpty(false);
				popupMenu_AddStyleicon.setImageType("");
				// Only the icon path and the style name differ among the three popup styles.
				popupMenu_AddStyleicon.setPath("com.obviro.devicedriver.base.icons.new.gif");
				popupMenu_AddStyleicon.setPathType(0);
				popupMenu_AddStyle.setIcon(popupMenu_AddStyleicon);
				popupMenu_AddStyle.setMenuWidget(0);
				popupMenu_AddStyle.setMessageID("");
				popupMenu_AddStyle.setMnemonic(0);
				// The style name is what distinguishes this entry from the edit and delete styles,
				// which share every other setting.
				popupMenu_AddStyle.setName("AddStyle");
				popupMenu_AddStyle.setOnAction("");
				popupMenu_AddStyle.setOnDragOff("");
				popupMenu_AddStyle.setOnDropOn("");
				popupMenu_AddStyle.setOnMouseClick("");
				popupMenu_AddStyle.setOnMouseDoubleClick("");
				popupMenu_AddStyle.setOnMousePopup("");
				popupMenu_AddStyle.setOnNodeCollapsed("");
				popupMenu_AddStyle.setOnNodeExpanded("");
				popupMenu_AddStyle.setOnNodeWillCollapse("");
				popupMenu_AddStyle.setOnNodeWillExpand("");
				popupMenu_AddStyle.setOpaque(true);
				popupMenu_AddStyle.setPressedIcon(null);
				popupMenu_AddStyle.setReserved1Tag("");
				popupMenu_AddStyle.setReserved2Tag("");
				popupMenu_AddStyle.setRolloverEnabled(false);
				popupMenu_AddStyle.setRolloverIcon(null);
				popupMenu_AddStyle.setRolloverSelectedIcon(null);
				popupMenu_AddStyle.setSelected(false);
				popupMenu_AddStyle.setSelectedIcon(null);
				popupMenu_AddStyle.setSort(0);
				popupMenu_AddStyle.setSourceKey(null);
				popupMenu_AddStyle.setSubThemeID("");
				popupMenu_AddStyle.setTabIndex(0);
				popupMenu_AddStyle.setTableWidget(0);
				popupMenu_AddStyle.setTag("");
				popupMenu_AddStyle.setTargetKeys(null);
				popupMenu_AddStyle.setText("");
				popupMenu_AddStyle.setThemeCompID("");
				popupMenu_AddStyle.setThemeID("");
				popupMenu_AddStyle.setToolTipText("");
				popupMenu_AddStyle.setToolbarWidget(1);
				popupMenu_AddStyle.setVerticalAlignment(0);
				popupMenu_AddStyle.setVerticalTextPosition(0);
				popupMenu_AddStyle.setVisible(true);
				popupMenu_AddStyle.setWidth(0);
				popupMenu_AddStyle.setX(0);
				popupMenu_AddStyle.setY(0);
				// Styles are added in the order add, edit, delete; any code that depends on style
				// order inside the model sees that sequence.
				popupMenuStyleModel.addStyle(popupMenu_AddStyle);
				// Same settings as AddStyle except the name EditStyle and its own icon path.
				OWExplorerStyleInfo popupMenu_EditStyle = new OWExplorerStyleInfo();
				popupMenu_EditStyle.setDNDData(null);popupMenu_EditStyle.setOWBorder(null);				popupMenu_EditStyle.setZIndex(0);
				popupMenu_EditStyle.setAccelerator(null);
				popupMenu_EditStyle.setActionCommand("");
				popupMenu_EditStyle.setAllowDrag(false);
				popupMenu_EditStyle.setAllowDrop(false);
				popupMenu_EditStyle.setBackground(new Color(238, 238, 238));
				popupMenu_EditStyle.setComponentAttribState(null);
				OWConstraintsInfo popupMenu_EditStyleconstraints = new OWConstraintsInfo();
				popupMenu_EditStyle.setConstraints(popupMenu_EditStyleconstraints);
				popupMenu_EditStyle.setDisabledIcon(null);
				popupMenu_EditStyle.setDisabledSelectedIcon(null);
				popupMenu_EditStyle.setEditable(false);
				popupMenu_EditStyle.setEnabled(true);
				popupMenu_EditStyle.setFont(new Font("Dialog.bold", 1, 12));
				popupMenu_EditStyle.setForeground(new Color(51, 51, 51));
				popupMenu_EditStyle.setGroupId(0);
				popupMenu_EditStyle.setHeight(0);
				popupMenu_EditStyle.setHelpID("");
				popupMenu_EditStyle.setHorizontalAlignment(10);
				popupMenu_EditStyle.setHorizontalTextPosition(11);
				OWImageInfo popupMenu_EditStyleicon = new OWImageInfo();
				popupMenu_EditStyleicon.setEmpty(false);
				popupMenu_EditStyleicon.setImageType("");
				popupMenu_EditStyleicon.setPath("com.obviro.devicedriver.base.icons.edit.gif");
				popupMenu_EditStyleicon.setPathType(0);
				popupMenu_EditStyle.setIcon(popupMenu_EditStyleicon);
				popupMenu_EditStyle.setMenuWidget(0);
				popupMenu_EditStyle.setMessageID("");
				popupMenu_EditStyle.setMnemonic(0);
				popupMenu_EditStyle.setName("EditStyle");
				popupMenu_EditStyle.setOnAction("");
				popupMenu_EditStyle.setOnDragOff("");
				popupMenu_EditStyle.setOnDropOn("");
				popupMenu_EditStyle.setOnMouseClick("");
				popupMenu_EditStyle.setOnMouseDoubleClick("");
				popupMenu_EditStyle.setOnMousePopup("");
				popupMenu_EditStyle.setOnNodeCollapsed("");
				popupMenu_EditStyle.setOnNodeExpanded("");
				popupMenu_EditStyle.setOnNodeWillCollapse("");
				popupMenu_EditStyle.setOnNodeWillExpand("");
				popupMenu_EditStyle.setOpaque(true);
				popupMenu_EditStyle.setPressedIcon(null);
				popupMenu_EditStyle.setReserved1Tag("");
				popupMenu_EditStyle.setReserved2Tag("");
				popupMenu_EditStyle.setRolloverEnabled(false);
				popupMenu_EditStyle.setRolloverIcon(null);
				popupMenu_EditStyle.setRolloverSelectedIcon(null);
				popupMenu_EditStyle.setSelected(false);
				popupMenu_EditStyle.setSelectedIcon(null);
				popupMenu_EditStyle.setSort(0);
				popupMenu_EditStyle.setSourceKey(null);
				popupMenu_EditStyle.setSubThemeID("");
				popupMenu_EditStyle.setTabIndex(0);
				popupMenu_EditStyle.setTableWidget(0);
				popupMenu_EditStyle.setTag("");
				popupMenu_EditStyle.setTargetKeys(null);
				popupMenu_EditStyle.setText("");
				popupMenu_EditStyle.setThemeCompID("");
				popupMenu_EditStyle.setThemeID("");
				popupMenu_EditStyle.setToolTipText("");
				popupMenu_EditStyle.setToolbarWidget(1);
				popupMenu_EditStyle.setVerticalAlignment(0);
				popupMenu_EditStyle.setVerticalTextPosition(0);
				popupMenu_EditStyle.setVisible(true);
				popupMenu_EditStyle.setWidth(0);
				popupMenu_EditStyle.setX(0);
				popupMenu_EditStyle.setY(0);
				popupMenuStyleModel.addStyle(popupMenu_EditStyle);
				// Same settings as the other two popup styles except the name DeleteStyle and its
				// own icon path.
				OWExplorerStyleInfo popupMenu_DeleteStyle = new OWExplorerStyleInfo();
				popupMenu_DeleteStyle.setDNDData(null);popupMenu_DeleteStyle.setOWBorder(null);				popupMenu_DeleteStyle.setZIndex(0);
				popupMenu_DeleteStyle.setAccelerator(null);
				popupMenu_DeleteStyle.setActionCommand("");
				popupMenu_DeleteStyle.setAllowDrag(false);
				popupMenu_DeleteStyle.setAllowDrop(false);
				popupMenu_DeleteStyle.setBackground(new Color(238, 238, 238));
				popupMenu_DeleteStyle.setComponentAttribState(null);
				OWConstraintsInfo popupMenu_DeleteStyleconstraints = new OWConstraintsInfo();
				popupMenu_DeleteStyle.setConstraints(popupMenu_DeleteStyleconstraints);
				popupMenu_DeleteStyle.setDisabledIcon(null);
				popupMenu_DeleteStyle.setDisabledSelectedIcon(null);
				popupMenu_DeleteStyle.setEditable(false);
				popupMenu_DeleteStyle.setEnabled(true);
				popupMenu_DeleteStyle.setFont(new Font("Dialog.bold", 1, 12));
				popupMenu_DeleteStyle.setForeground(new Color(51, 51, 51));
				popupMenu_DeleteStyle.setGroupId(0);
				popupMenu_DeleteStyle.setHeight(0);
				popupMenu_DeleteStyle.setHelpID("");
				popupMenu_DeleteStyle.setHorizontalAlignment(10);
				popupMenu_DeleteStyle.setHorizontalTextPosition(11);
				OWImageInfo popupMenu_DeleteStyleicon = new OWImageInfo();
				popupMenu_DeleteStyleicon.setEmpty(false);
				popupMenu_DeleteStyleicon.setImageType("");
				popupMenu_DeleteStyleicon.setPath("com.obviro.devicedriver.base.icons.delete.gif");
				popupMenu_DeleteStyleicon.setPathType(0);
				popupMenu_DeleteStyle.setIcon(popupMenu_DeleteStyleicon);
				popupMenu_DeleteStyle.setMenuWidget(0);
				popupMenu_DeleteStyle.setMessageID("");
				popupMenu_DeleteStyle.setMnemonic(0);
				popupMenu_DeleteStyle.setName("DeleteStyle");
				popupMenu_DeleteStyle.setOnAction("");
				popupMenu_DeleteStyle.setOnDragOff("");
				popupMenu_DeleteStyle.setOnDropOn("");
				popupMenu_DeleteStyle.setOnMouseClick("");
				popupMenu_DeleteStyle.setOnMouseDoubleClick("");
				popupMenu_DeleteStyle.setOnMousePopup("");
				popupMenu_DeleteStyle.setOnNodeCollapsed("");
				popupMenu_DeleteStyle.setOnNodeExpanded("");
				popupMenu_DeleteStyle.setOnNodeWillCollapse("");
				popupMenu_DeleteStyle.setOnNodeWillExpand("");
				popupMenu_DeleteStyle.setOpaque(true);
				popupMenu_DeleteStyle.setPressedIcon(null);
				popupMenu_DeleteStyle.setReserved1Tag("");
				popupMenu_DeleteStyle.setReserved2Tag("");
				popupMenu_DeleteStyle.setRolloverEnabled(false);
				popupMenu_DeleteStyle.setRolloverIcon(null);
				popupMenu_DeleteStyle.setRolloverSelectedIcon(null);
				popupMenu_DeleteStyle.setSelected(false);
				popupMenu_DeleteStyle.setSelectedIcon(null);
				popupMenu_DeleteStyle.setSort(0);
				popupMenu_DeleteStyle.setSourceKey(null);
				popupMenu_DeleteStyle.setSubThemeID("");
				popupMenu_DeleteStyle.setTabIndex(0);
				popupMenu_DeleteStyle.setTableWidget(0);
				popupMenu_DeleteStyle.setTag("");
				popupMenu_DeleteStyle.setTargetKeys(null);
				popupMenu_DeleteStyle.setText("");
				popupMenu_DeleteStyle.setThemeCompID("");
				popupMenu_DeleteStyle.setThemeID("");
				popupMenu_DeleteStyle.setToolTipText("");
				popupMenu_DeleteStyle.setToolbarWidget(1);
				popupMenu_DeleteStyle.setVerticalAlignment(0);
				popupMenu_DeleteStyle.setVerticalTextPosition(0);
				popupMenu_DeleteStyle.setVisible(true);
				popupMenu_DeleteStyle.setWidth(0);
				popupMenu_DeleteStyle.setX(0);
				popupMenu_DeleteStyle.setY(0);
				popupMenuStyleModel.addStyle(popupMenu_DeleteStyle);


	}




	/**
	 * Registers no listeners; a subclass that needs them must override this method.
	 */
	public void initListeners() throws Exception {

	}

	/**
	 * Returns the model for the named variable as a Vector; the format of its contents is left to
	 * the subclass.
	 */
	public abstract Vector readModel(String variableName);

	/**
	 * Stores using a null variable name, leaving the subclass to decide what that default means.
	 */
	public void storeModel(IOWRuntime rtDesktopPane) {
		storeModel(null, rtDesktopPane);
	}

	public abstract void storeModel(String variableName, IOWRuntime rtDesktopPane);



	/**
	 * Selection strings for the tree; they start empty and nothing in this class updates them.
	 */
	protected String tree_selectedItem = new String();
	protected String tree_selectedText = new String();
	protected String tree_selectedValue = new String();

	/**
	 * Tree widget handed to GroupsPanelHandler in setData; it starts null and this class never
	 * assigns it.
	 */
	public IOWGDataWidget tree = null;
	protected OWExplorerModel treeStyleModel = null;
	protected OWExplorerTableModel treeColHeaderStyleModel = null;
	protected OWExplorerTableModel treeRowHeaderStyleModel = null;

	protected IOWExplorerNodeContainer treeStyleRoot = null;
	protected IOWExplorerNodeContainer treeColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer treeRowHeaderStyleRoot = null;

	/**
	 * Mirrors the popup setup: builds the main style model and the two header table models, then
	 * registers a root style and a default style on the main model only.
	 */
	private void __treeInit() {

		treeStyleModel = new OWExplorerModel();
		treeColHeaderStyleModel = new OWExplorerTableModel(1);
		treeRowHeaderStyleModel = new OWExplorerTableModel(2);


			treeStyleRoot = treeStyleModel.getRoot();
			treeColHeaderStyleRoot = treeColHeaderStyleModel.getRoot();
			treeRowHeaderStyleRoot = treeRowHeaderStyleModel.getRoot();

			//add the styles to the style nodes
				OWExplorerStyleInfo tree_RootStyle = new OWExplorerStyleInfo();
				// The root style differs from the default style only in its name and its bold
				// font; both use a white background and no icon.
				tree_RootStyle.setDNDData(null);tree_RootStyle.setOWBorder(null);				tree_RootStyle.setZIndex(0);
				tree_RootStyle.setAccelerator(null);
				tree_RootStyle.setActionCommand("");
				tree_RootStyle.setAllowDrag(false);
				tree_RootStyle.setAllowDrop(false);
				tree_RootStyle.setBackground(new Color(255, 255, 255));
				tree_RootStyle.setComponentAttribState(null);
				OWConstraintsInfo tree_RootStyleconstraints = new OWConstraintsInfo();
				tree_RootStyle.setConstraints(tree_RootStyleconstraints);
				tree_RootStyle.setDisabledIcon(null);
				tree_RootStyle.setDisabledSelectedIcon(null);
				tree_RootStyle.setEditable(false);
				tree_RootStyle.setEnabled(true);
				// Style 1 is Font.BOLD, so nodes drawn with the root style stand out from the
				// plain default nodes.
				tree_RootStyle.setFont(new Font("Dialog.bold", 1, 12));
				tree_RootStyle.setForeground(new Color(51, 51, 51));
				tree_RootStyle.setGroupId(0);
				tree_RootStyle.setHeight(0);
				tree_RootStyle.setHelpID("");
				tree_RootStyle.setHorizontalAlignment(0);
				tree_RootStyle.setHorizontalTextPosition(11);
				tree_RootStyle.setIcon(null);
				tree_RootStyle.setMenuWidget(0);
				tree_RootStyle.setMessageID("");
				tree_RootStyle.setMnemonic(0);
				tree_RootStyle.setName("RootStyle");
				tree_RootStyle.setOnAction("");
				tree_RootStyle.setOnDragOff("");
				tree_RootStyle.setOnDropOn("");
				tree_RootStyle.setOnMouseClick("");
				tree_RootStyle.setOnMouseDoubleClick("");
				tree_RootStyle.setOnMousePopup("");
				tree_RootStyle.setOnNodeCollapsed("");
				tree_RootStyle.setOnNodeExpanded("");
				tree_RootStyle.setOnNodeWillCollapse("");
				tree_RootStyle.setOnNodeWillExpand("");
				tree_RootStyle.setOpaque(true);
				tree_RootStyle.setPressedIcon(null);
				tree_RootStyle.setReserved1Tag("");
				tree_RootStyle.setReserved2Tag("");
				tree_RootStyle.setRolloverEnabled(false);
				tree_RootStyle.setRolloverIcon(null);
				tree_RootStyle.setRolloverSelectedIcon(null);
				tree_RootStyle.setSelected(false);
				tree_RootStyle.setSelectedIcon(null);
				tree_RootStyle.setSort(0);
				tree_RootStyle.setSourceKey(null);
				tree_RootStyle.setSubThemeID("");
				tree_RootStyle.setTabIndex(0);
				tree_RootStyle.setTableWidget(0);
				tree_RootStyle.setTag("");
				tree_RootStyle.setTargetKeys(null);
				tree_RootStyle.setText("");
				tree_RootStyle.setThemeCompID("");
				tree_RootStyle.setThemeID("");
				tree_RootStyle.setToolTipText("");
				tree_RootStyle.setToolbarWidget(1);
				tree_RootStyle.setVerticalAlignment(0);
				tree_RootStyle.setVerticalTextPosition(0);
				tree_RootStyle.setVisible(true);
				tree_RootStyle.setWidth(0);
				tree_RootStyle.setX(0);
				tree_RootStyle.setY(0);
				treeStyleModel.addStyle(tree_RootStyle);
				// Default style for ordinary tree nodes.
				OWExplorerStyleInfo tree_DefaultStyle = new OWExplorerStyleInfo();
				tree_DefaultStyle.setDNDData(null);tree_DefaultStyle.setOWBorder(null);				tree_DefaultStyle.setZIndex(0);
				tree_DefaultStyle.setAccelerator(null);
				tree_DefaultStyle.setActionCommand("");
				tree_DefaultStyle.setAllowDrag(false);
				tree_DefaultStyle.setAllowDrop(false);
				tree_DefaultStyle.setBackground(new Color(255, 255, 255));
				tree_DefaultStyle.setComponentAttribState(null);
				OWConstraintsInfo tree_DefaultStyleconstraints = new OWConstraintsInfo();
				tree_DefaultStyle.setConstraints(tree_DefaultStyleconstraints);
				tree_DefaultStyle.setDisabledIcon(null);
				tree_DefaultStyle.setDisabledSelectedIcon(null);
				tree_DefaultStyle.setEditable(false);
				tree_DefaultStyle.setEnabled(true);
				// Style 0 is Font.PLAIN at 12 points.
				tree_DefaultStyle.setFont(new Font("Dialog.plain", 0, 12));
				tree_DefaultStyle.setForeground(new Color(51, 51, 51));
				tree_DefaultStyle.setGroupId(0);
				tree_DefaultStyle.setHeight(0);
				tree_DefaultStyle.setHelpID("");
				tree_DefaultStyle.setHorizontalAlignment(0);
				tree_DefaultStyle.setHorizontalTextPosition(11);
				tree_DefaultStyle.setIcon(null);
				tree_DefaultStyle.setMenuWidget(0);
				tree_DefaultStyle.setMessageID("");
				tree_DefaultStyle.setMnemonic(0);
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
				treeStyleModel.addStyle(tree_DefaultStyle);


	}



//Panel components.
	public IOWGStandardPanel P2 = null;
	/**
	 * Text backing the lblMsg label; it starts empty.
	 */
	protected String lblMsg_text = new String();
	public IOWGLabel lblMsg = null;
//End



  public void onShow() {
    super.onShow();
  }

	/**
	 * Default constructor
	 */
    public GroupsPanelGENERIC() {
	  // Instance field initializers, including the null defaults of the style model fields, run
	  // before this body, so the assignments made in onGenericCreate are not overwritten
	  // afterwards.
	  setFrameworkName("");
	  // Since a constructor calls this public method, a subclass override runs before the
	  // subclass's own fields are initialized.
	  onGenericCreate();
    }

    public GroupsPanelGENERIC(String pId) {
      // Sets the id before building styles, so the style setup can already see it.
      setId(pId);
      setFrameworkName("");
	  onGenericCreate();
    }

    public GroupsPanelGENERIC(Hashtable formProperties) {
      // Form properties go to the superclass constructor before the styles are built.
      super(formProperties);
      setFrameworkName("");
	  onGenericCreate();
    }

    public void onCreate() {
	  super.onCreate();
    }

    public void onClose() {
      super.onClose();
    }

    public void onGenericCreate() {

    	// The two init methods touch disjoint fields, so their order does not matter; calling this
    	// again replaces every style model with a new one.
    	__popupMenuInit();

    	__treeInit();

    }

  /**
   * Logger keyed to the runtime class, so a subclass logs under its own name.
   */
  private Logger log = Logger.getLogger(getClass());

  /**
   * Both stay null until setData succeeds; before then every handler call throws
   * NullPointerException, which the wrappers catch and show as an error.
   */
  private SdkEditData data = null;
  private GroupsPanelHandler handler = null;

  @Override
  public IOWBaseBean getData() {
    // Returns the bean from the last successful cast in setData, or null if setData never ran.
    return data;
  }

  @Override
  public boolean isDataValid() {
    // Validation here means saving through the handler: success returns true, while any exception,
    // including a null handler before setData, is shown to the user and returns false.
    log.debug("isValid");
    try {
      handler.saveToProfile();
      return true;
    } catch (Exception e) {
      GuiUtil.showError(this, e);
      return false;
    }
  }

	/**
	 * Wrappers that turn handler exceptions into an error shown on this panel, so a failing
	 * handler never propagates out of handleTrigger.
	 */
	private void nodeDoubleClick() {
		try {
			handler.nodeDoubleClick();
		} catch (Exception e) {
			GuiUtil.showError(this, e);
		}
	}

	private void nodeRightClick() {
		try {
			handler.nodeRightClick();
		} catch (Exception e) {
			GuiUtil.showError(this, e);
		}
	}

	private void popupClicked() {
		try {
			handler.popupClick();
		} catch (Exception e) {
			GuiUtil.showError(this, e);
		}
	}

	@Override
	public void setData(final IOWBaseBean data) {
    log.debug("setData");
    try {
      // A bean that is not SdkEditData throws ClassCastException before the assignment, leaving
      // the previous data and handler in place.
      this.data = (SdkEditData)data;
      // The handler captures tree and popupMenu as they are at this moment; a null bean makes
      // getProfile throw after data is already set to null, so the old handler survives alongside
      // null data.
      handler = new GroupsPanelHandler(this.data.getProfile(), this, tree, popupMenu);
      handler.intitialize();
    } catch (Exception e) {
      GuiUtil.showError(this, e);
    }
  }

	public void handleTrigger(String triggerName) throws Exception
	{
		try
		{
			// Any name containing a dot, such as P2.someTrigger, goes to the superclass; only
			// plain names reach the checks below, and a null name throws NullPointerException to
			// the caller.
			if (triggerName.indexOf(".") > -1)
			{
				super.handleTrigger(triggerName);
				return;
			}

		// Names are compared exactly and case sensitively.
		if (triggerName.equals("trgNodeDoubleClick")) {
			nodeDoubleClick();
			if (getFormController() != null) {
			// After each handled trigger the controller's UseGetScreenData flag is cleared, but
			// only when a controller is present.
			getFormController().setUseGetScreenData(false);
			}
			return;
		}
			if (triggerName.equals("trgNodeRightClick")) {
			// The handler processes the right click before the subclass launches the popup, so the
			// launcher sees whatever state the handler set.
			nodeRightClick();
			dopopupLauncher();
			if (getFormController() != null) {
			getFormController().setUseGetScreenData(false);
			}
			return;
		}
			if (triggerName.equals("trgPopupClick")) {
			popupClicked();
			if (getFormController() != null) {
			getFormController().setUseGetScreenData(false);
			}
			return;
		}

		// Unrecognized plain names are ignored without error.
		return;
		}
			catch (Exception e)
			{
			throw e;
		}
	}


    /**
     * Subclasses copy values between the widgets and the model in these two methods.
     */
    public abstract void getScreenData();

    public abstract void setScreenData();

	/**
	 * Walks only the direct children; any child that is a runtime form first receives this panel's
	 * controller and then has its listeners stopped, and a child that implements IOWRuntimeForm
	 * but is not an OWFCParentPanel throws ClassCastException out of this method.
	 */
	public void stopListeners() throws Exception
	{
		Component[] comps = getComponents();
		for(int i=0; i<comps.length;i++)
		{
			if (comps[i] instanceof IOWRuntimeForm)
			{
			   ((OWFCParentPanel)comps[i]).setFormController(getFormController(), true);
			   ((IOWRuntimeForm)comps[i]).stopListeners();
			}
		}
	}

	/**
	 * Accessors for a boolean reference flag whose storage is left to the subclass.
	 */
	public abstract void setReference(boolean pvalue);

	public abstract boolean getReference();

	public void action(OWEvent event)
	{
	    // The model is stored from the event before setScreenData runs, so the screen shows the
	    // stored state.
	    storeModel(event);
	    setScreenData();
	}

	/**
	*Prints the stack trace of the reported exception.
	*/
	public void exceptionOccurred(Exception runtimeException)
	{
	    runtimeException.printStackTrace();
	}

	/**
	*Reports a disconnect on standard error.
	*/
	public void disconnectOccurred(String failureDescription)
	{
	    System.err.println("A disconnect occurred, reason: " + failureDescription);
	}

		/**
		 * Called after the handler processes a right click on a node.
		 */
		protected abstract void dopopupLauncher();


	private String id = null;

}
