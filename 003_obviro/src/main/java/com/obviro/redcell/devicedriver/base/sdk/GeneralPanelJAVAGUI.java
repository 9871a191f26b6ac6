/*
 * Builds a fixed form with one inner panel of five label-and-field rows (driver name, description,
 * OS name, driver type, application code) and runs it through the form runtime's lifecycle. Each
 * constructor calls onCreate, which builds the grid, then setGUIDefaults applies text, absolute
 * bounds, colours and fonts, then post_onCreate runs. Every lifecycle method wraps its own work
 * between a pre_ hook and a post_ hook. getScreenData and setScreenData copy text between the
 * widgets and the matching *_text fields in both directions. Listener start and stop is passed on
 * to child forms, and the reflection accessors find components by the names set during
 * construction.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCTextField;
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

import javax.swing.plaf.ColorUIResource;

/**
 * Widgets such as P2, fldName and lblType, the *_text strings, P1_title and the fldType style
 * models are fields this class assigns or reads but does not declare.
 */
public class GeneralPanelJAVAGUI extends GeneralPanelGENERIC {
	MouseEvent mouseEvent = null;
	/**
	 * Starts false and changes only through setReference; getReference returns it unchanged.
	 */
	boolean isReference = false;

	/**
	 * onCreate runs after super() so that every widget exists when the constructor returns. Any
	 * exception from onCreate is printed here and replaced by a RuntimeException whose message
	 * holds only the class name, so the printed stack trace is the only record of the original
	 * cause.
	 */
	public GeneralPanelJAVAGUI() {
		super();
		try {
			onCreate();
		} catch (Exception exception) {
			exception.printStackTrace();
			throw new java.lang.RuntimeException("Error during construction of form : " + this.getClass().getName());
		}
	}

	/**
	 * Same as the no-argument constructor, except that the superclass first receives pId.
	 */
	public GeneralPanelJAVAGUI(String pId) {
		super(pId);
		try {
			onCreate();
		} catch (Exception exception) {
			exception.printStackTrace();
			throw new java.lang.RuntimeException("Error during construction of form : " + this.getClass().getName());
		}
	}

	/**
	 * Same as the no-argument constructor, except that the superclass first receives the property
	 * table.
	 */
	public GeneralPanelJAVAGUI(Hashtable pFormProps) {
		super(pFormProps);
		try {
			onCreate();
		} catch (Exception exception) {
			exception.printStackTrace();
			throw new java.lang.RuntimeException("Error during construction of form : " + this.getClass().getName());
		}
	}

	/**
	 * Builds a new OWFormThread around the given work on every call; no thread is cached or reused
	 * by this class.
	 */
	public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
		return new OWFormThread(pWork);
	}

	public int getFormType() {
		return 1;
	}

	/**
	 * Order is pre_onShow, the reference check tagged "onShow", the title, then post_onShow, so
	 * hooks see the title both before and after it is applied.
	 */
	public void onShow() {
		pre_onShow();
		checkComponentInstancesForReferencePanel(this, "onShow");
		// P1_title is set to "" in onCreate, so the title stays empty unless a hook or caller
		// assigns it first.
		setTitle(P1_title);
		post_onShow();
	}

	public void onClose() {
		pre_onClose();
		// The superclass close runs before the listeners are stopped, so children are still
		// attached to this form's controller while it closes.
		super.onClose();
		checkComponentInstancesForReferencePanel(this, "onClose");
		// A failure while stopping listeners is only printed, so post_onClose still runs and the
		// close never throws from this step.
		try {
			stopListeners();
		} catch (Exception e) {
			e.printStackTrace();
		}
		post_onClose();
	}

	public void onVisible() {
		pre_onVisible();
		checkComponentInstancesForReferencePanel(this, "onVisible");
		post_onVisible();
	}

	public void onActivate() {
		pre_onActivate();
		checkComponentInstancesForReferencePanel(this, "onActivate");
		// getFormController is checked for null before each call, so a form without a controller
		// skips both calls; with a controller, the busy flag is false when the method returns.
		if (getFormController() != null)
			getFormController().setBusy(true);
		if (getFormController() != null)
			getFormController().setBusy(false);
		post_onActivate();
	}

	public void onDeactivate() {
		pre_onDeactivate();
		checkComponentInstancesForReferencePanel(this, "onDeactivate");
		post_onDeactivate();
	}

	public void onInit() {
		pre_onInit();
		// The superclass initialisation runs between the two hooks, so pre_onInit sees the form
		// before super.onInit and post_onInit sees it after.
		super.onInit();
		checkComponentInstancesForReferencePanel(this, "onInit");
		post_onInit();
	}

	/**
	 * Runs at the end of onCreate, after every widget field has been assigned, so none of the
	 * casts or calls below meet a null. It puts the text, editability, absolute bounds, tab order,
	 * colours and fonts onto the widgets already placed in the grid. The bounds repeat the grid
	 * geometry built in onCreate, so both sets of numbers have to change together.
	 */
	public void setGUIDefaults() {
		pre_setGUIDefaults();
		// P2's 604 by 298 size equals the single outer grid cell, which is 604 wide and 298 high,
		// and also the sum of P2's own column widths and row heights.
		checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
		((OWPanel) P2).setBorderTitle("");
		((OWPanel) P2).setBorderVisible(true);
		((OWPanel) P2).setPreferredSize(new Dimension(604, 298));
		((OWPanel) P2).setName("P2");
		((OWPanel) P2).setBounds(new Rectangle(0, 0, 604, 298));
		// A tab index of -1 is given to P2 and to every label, and 0 to every field, so only the
		// fields share a tab position.
		P2.setTabIndex(-1);
		OWThemeUtility.setForeground(P2, new ColorUIResource(0x000000));
		OWThemeUtility.setBackground(P2, new ColorUIResource(0xEEEEEE));
		P2.setEnabled(true);
		P2.setAllowDrop(false);
		P2.setAllowDrag(false);
		P2.setVisible(true);
		P2.setOpaque(true);
		OWThemeUtility.setFont(P2, new Font("Dialog.plain", Font.PLAIN, 12));
		((OWFCTextField) fldAppCode).setSelectAllOnTab(false);
		((OWFCTextField) fldAppCode).setSelectAllOnFocus(false);
		// Resetting the text here means that any later call to setGUIDefaults clears what the
		// field holds. The field's bounds, 126,115,164,25, follow the grid: x 126 = 20 + 103 + 3
		// (two columns plus left inset), y 115 = 4 × 28 + 3 (four rows above row 5 plus top
		// inset), width 164 = 167 − 3, and height 25 = 28 − 3.
		fldAppCode.setText("");
		// The application code and driver name fields are read-only; only description and OS name
		// accept typing.
		fldAppCode.setEditable(false);
		((OWFCTextField) fldAppCode).setName("fldAppCode");
		((OWFCTextField) fldAppCode).setBounds(new Rectangle(126, 115, 164, 25));
		fldAppCode.setToolTipText("Application Code - autopopulated from driver name");
		fldAppCode.setTabIndex(0);
		OWThemeUtility.setForeground(fldAppCode, new ColorUIResource(0x000000));
		OWThemeUtility.setBackground(fldAppCode, new ColorUIResource(0xFFFFFF));
		fldAppCode.setEnabled(true);
		fldAppCode.setAllowDrop(false);
		fldAppCode.setAllowDrag(false);
		fldAppCode.setVisible(true);
		fldAppCode.setOpaque(true);
		OWThemeUtility.setFont(fldAppCode, new Font("Dialog.plain", Font.PLAIN, 12));
		((OWFCTextField) fldDescription).setSelectAllOnTab(false);
		((OWFCTextField) fldDescription).setSelectAllOnFocus(false);
		fldDescription.setText("");
		// Description spans two columns, so its width is 167 + 152 − 3 = 316, against 164 for the
		// single-column application code field; y 31 = 28 + 3 puts it in row 2.
		fldDescription.setEditable(true);
		((OWFCTextField) fldDescription).setName("fldDescription");
		((OWFCTextField) fldDescription).setBounds(new Rectangle(126, 31, 316, 25));
		fldDescription.setToolTipText("Description of the device driver. Should end with 'Device Driver'");
		fldDescription.setTabIndex(0);
		OWThemeUtility.setForeground(fldDescription, new ColorUIResource(0x000000));
		OWThemeUtility.setBackground(fldDescription, new ColorUIResource(0xFFFFFF));
		fldDescription.setEnabled(true);
		fldDescription.setAllowDrop(false);
		fldDescription.setAllowDrag(false);
		fldDescription.setVisible(true);
		fldDescription.setOpaque(true);
		OWThemeUtility.setFont(fldDescription, new Font("Dialog.plain", Font.PLAIN, 12));
		((OWFCTextField) fldName).setSelectAllOnTab(false);
		((OWFCTextField) fldName).setSelectAllOnFocus(false);
		fldName.setText("");
		// The driver name field is read-only and sits in row 1, at y 3, which is just the 3-pixel
		// top inset.
		fldName.setEditable(false);
		((OWFCTextField) fldName).setName("fldName");
		((OWFCTextField) fldName).setBounds(new Rectangle(126, 3, 316, 25));
		fldName.setToolTipText("Name entered in New Device Driver screen - Also the owareapps directory name for driver code");
		fldName.setTabIndex(0);
		OWThemeUtility.setForeground(fldName, new ColorUIResource(0x000000));
		OWThemeUtility.setBackground(fldName, new ColorUIResource(0xFFFFFF));
		fldName.setEnabled(true);
		fldName.setAllowDrop(false);
		fldName.setAllowDrag(false);
		fldName.setVisible(true);
		fldName.setOpaque(true);
		OWThemeUtility.setFont(fldName, new Font("Dialog.plain", Font.PLAIN, 12));
		((OWFCTextField) fldOsName).setSelectAllOnTab(false);
		((OWFCTextField) fldOsName).setSelectAllOnFocus(false);
		fldOsName.setText("");
		// OS name is editable, in row 3, at y 59 = 2 × 28 + 3, with the same two-column width of
		// 316.
		fldOsName.setEditable(true);
		((OWFCTextField) fldOsName).setName("fldOsName");
		((OWFCTextField) fldOsName).setBounds(new Rectangle(126, 59, 316, 25));
		fldOsName.setToolTipText("The name of the OS being managed i.e. IOS, JUNOS etc.");
		fldOsName.setTabIndex(0);
		OWThemeUtility.setForeground(fldOsName, new ColorUIResource(0x000000));
		OWThemeUtility.setBackground(fldOsName, new ColorUIResource(0xFFFFFF));
		fldOsName.setEnabled(true);
		fldOsName.setAllowDrop(false);
		fldOsName.setAllowDrag(false);
		fldOsName.setVisible(true);
		fldOsName.setOpaque(true);
		OWThemeUtility.setFont(fldOsName, new Font("Dialog.plain", Font.PLAIN, 12));
		// Every mouse handler string is set to "" and the three calls then repeat with the same
		// value, so the second group changes nothing.
		fldType.setOnMouseClick("");
		fldType.setOnMouseDoubleClick("");
		fldType.setOnMousePopup("");
		fldType.setOnMouseClick("");
		fldType.setOnMouseDoubleClick("");
		fldType.setOnMousePopup("");
		((OWGDataWidget) fldType).setName("fldType");
		((OWGDataWidget) fldType).setBounds(new Rectangle(126, 87, 316, 25));
		fldType.setToolTipText("Device driver type - New drivers should use 'Codeless'");
		fldType.setTabIndex(0);
		OWThemeUtility.setForeground(fldType, new ColorUIResource(0x000000));
		// Unlike the white text fields, the type widget takes the panel's own 0xEEEEEE background.
		OWThemeUtility.setBackground(fldType, new ColorUIResource(0xEEEEEE));
		fldType.setEnabled(true);
		fldType.setAllowDrop(false);
		fldType.setAllowDrag(false);
		fldType.setVisible(true);
		fldType.setOpaque(true);
		OWThemeUtility.setFont(fldType, new Font("Dialog.plain", Font.PLAIN, 12));
		// onCreate already set view type 7; setting it again here keeps it at 7 when
		// setGUIDefaults runs by itself.
		fldType.setViewType(7);
		// Each label's bounds come from the same grid with a 5-pixel inset: x 25 = 20 + 5, width
		// 98 = 103 − 5, height 23 = 28 − 5, and for this row-5 label y 117 = 4 × 28 + 5.
		lblAppCode.setText("Application Code");
		((OWFCLabel) lblAppCode).setHorizontalAlignment(2);
		((OWFCLabel) lblAppCode).setVerticalAlignment(0);
		((OWFCLabel) lblAppCode).setDisplayedMnemonic(0);
		((OWFCLabel) lblAppCode).setHorizontalTextPosition(2);
		((OWFCLabel) lblAppCode).setVerticalTextPosition(0);
		((OWFCLabel) lblAppCode).setName("lblAppCode");
		((OWFCLabel) lblAppCode).setBounds(new Rectangle(25, 117, 98, 23));
		lblAppCode.setTabIndex(-1);
		OWThemeUtility.setForeground(lblAppCode, new ColorUIResource(0x000000));
		OWThemeUtility.setBackground(lblAppCode, new ColorUIResource(0xCCCCCC));
		lblAppCode.setEnabled(true);
		lblAppCode.setAllowDrop(false);
		lblAppCode.setAllowDrag(false);
		lblAppCode.setVisible(true);
		// Labels are set non-opaque while panels and fields are opaque, and each label is given a
		// 0xCCCCCC background.
		lblAppCode.setOpaque(false);
		OWThemeUtility.setFont(lblAppCode, new Font("Dialog.plain", Font.PLAIN, 12));
		// The description label sits in row 2, at y 33 = 28 + 5.
		lblDescription.setText("Description");
		((OWFCLabel) lblDescription).setHorizontalAlignment(2);
		((OWFCLabel) lblDescription).setVerticalAlignment(0);
		((OWFCLabel) lblDescription).setDisplayedMnemonic(0);
		((OWFCLabel) lblDescription).setHorizontalTextPosition(2);
		((OWFCLabel) lblDescription).setVerticalTextPosition(0);
		((OWFCLabel) lblDescription).setName("lblDescription");
		((OWFCLabel) lblDescription).setBounds(new Rectangle(25, 33, 98, 23));
		lblDescription.setTabIndex(-1);
		OWThemeUtility.setForeground(lblDescription, new ColorUIResource(0x000000));
		OWThemeUtility.setBackground(lblDescription, new ColorUIResource(0xCCCCCC));
		lblDescription.setEnabled(true);
		lblDescription.setAllowDrop(false);
		lblDescription.setAllowDrag(false);
		lblDescription.setVisible(true);
		lblDescription.setOpaque(false);
		OWThemeUtility.setFont(lblDescription, new Font("Dialog.plain", Font.PLAIN, 12));
		// The driver name label sits in row 1, at y 5, which is only its top inset.
		lblName.setText("Driver Name");
		((OWFCLabel) lblName).setHorizontalAlignment(2);
		((OWFCLabel) lblName).setVerticalAlignment(0);
		((OWFCLabel) lblName).setDisplayedMnemonic(0);
		((OWFCLabel) lblName).setHorizontalTextPosition(2);
		((OWFCLabel) lblName).setVerticalTextPosition(0);
		((OWFCLabel) lblName).setName("lblName");
		((OWFCLabel) lblName).setBounds(new Rectangle(25, 5, 98, 23));
		lblName.setTabIndex(-1);
		OWThemeUtility.setForeground(lblName, new ColorUIResource(0x000000));
		OWThemeUtility.setBackground(lblName, new ColorUIResource(0xCCCCCC));
		lblName.setEnabled(true);
		lblName.setAllowDrop(false);
		lblName.setAllowDrag(false);
		lblName.setVisible(true);
		lblName.setOpaque(false);
		OWThemeUtility.setFont(lblName, new Font("Dialog.plain", Font.PLAIN, 12));
		// The OS name label differs from the other labels: it passes 11 rather than 2 as its
		// horizontal text position, carries a tooltip, and asks for a 38 by 16 preferred size in
		// onCreate instead of 100 by 23.
		lblOsName.setText("OS Name");
		((OWFCLabel) lblOsName).setHorizontalAlignment(2);
		((OWFCLabel) lblOsName).setVerticalAlignment(0);
		((OWFCLabel) lblOsName).setDisplayedMnemonic(0);
		((OWFCLabel) lblOsName).setHorizontalTextPosition(11);
		((OWFCLabel) lblOsName).setVerticalTextPosition(0);
		((OWFCLabel) lblOsName).setName("lblOsName");
		((OWFCLabel) lblOsName).setBounds(new Rectangle(25, 61, 98, 23));
		lblOsName.setToolTipText("Name of the OS being managed, i.e. IOS, JUNOS etc.");
		lblOsName.setTabIndex(-1);
		OWThemeUtility.setForeground(lblOsName, new ColorUIResource(0x000000));
		OWThemeUtility.setBackground(lblOsName, new ColorUIResource(0xCCCCCC));
		lblOsName.setEnabled(true);
		lblOsName.setAllowDrop(false);
		lblOsName.setAllowDrag(false);
		lblOsName.setVisible(true);
		lblOsName.setOpaque(false);
		OWThemeUtility.setFont(lblOsName, new Font("Dialog.plain", Font.PLAIN, 12));
		// The driver type label sits in row 4, at y 89 = 3 × 28 + 5.
		lblType.setText("Driver Type");
		((OWFCLabel) lblType).setHorizontalAlignment(2);
		((OWFCLabel) lblType).setVerticalAlignment(0);
		((OWFCLabel) lblType).setDisplayedMnemonic(0);
		((OWFCLabel) lblType).setHorizontalTextPosition(2);
		((OWFCLabel) lblType).setVerticalTextPosition(0);
		((OWFCLabel) lblType).setName("lblType");
		((OWFCLabel) lblType).setBounds(new Rectangle(25, 89, 98, 23));
		lblType.setTabIndex(-1);
		OWThemeUtility.setForeground(lblType, new ColorUIResource(0x000000));
		OWThemeUtility.setBackground(lblType, new ColorUIResource(0xCCCCCC));
		lblType.setEnabled(true);
		lblType.setAllowDrop(false);
		lblType.setAllowDrag(false);
		lblType.setVisible(true);
		lblType.setOpaque(false);
		OWThemeUtility.setFont(lblType, new Font("Dialog.plain", Font.PLAIN, 12));
		// post_setGUIDefaults runs last, so anything it sets wins over the defaults above.
		post_setGUIDefaults();
	}

	/**
	 * super.onCreate runs first, then the grid is rebuilt from scratch. Each widget is created,
	 * named, given grid constraints and added to P2. setGUIDefaults and post_onCreate run last.
	 * Because the constructors call this method, an exception thrown here aborts construction.
	 */
	public void onCreate() {
		super.onCreate();
		// Clearing the children first stops a repeated onCreate call from stacking a second P2 on
		// top of the first.
		removeAll();
		// The size comes from the superclass's form dimensions, not from the 604 by 298 grid that
		// follows.
		setSize(super.getFormWidth(), super.getFormHeight());
		OWGridLayout layout = new OWGridLayout();
		// The outer grid has one row of 298 and one column of 604, and both are added with the
		// flag set to true.
		layout.addRow(new Double("298"), true);
		layout.addColumn(new Double("604"), true);
		setLayout(layout);
		setAllowDrag(false);
		setAllowDrop(false);
		try {
			// A failure to get the theme or set the background is only printed, so the form is
			// still built with its default background.
			OWThemeUtility.getInstance();
			OWThemeUtility.setBackground(this, new Color(0xEEEEEE));
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		setName("P1");
		// P1_title starts empty, and onShow passes it to setTitle.
		P1_title = "";
		P2 = new OWPanel();
		((OWPanel) P2).setName("P2");
		OWGridConstraints P2Constraints = new OWGridConstraints();
		// Grid rows and columns are counted from 1 here; P2 takes the only cell of the outer grid.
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
		P2Constraints.preferredHeight = 100;
		P2Constraints.preferredWidth = 390;
		OWGridLayout P2_layout = new OWGridLayout();
		// Eight fixed 28-pixel rows followed by one 74-pixel row give 8 × 28 + 74 = 298, the panel
		// height. Of these, only the last row and the last column are added with the flag set to
		// true. Only rows 1 to 5 receive widgets.
		P2_layout.addRow(new Double("28"), false);
		P2_layout.addRow(new Double("28"), false);
		P2_layout.addRow(new Double("28"), false);
		P2_layout.addRow(new Double("28"), false);
		P2_layout.addRow(new Double("28"), false);
		P2_layout.addRow(new Double("28"), false);
		P2_layout.addRow(new Double("28"), false);
		P2_layout.addRow(new Double("28"), false);
		P2_layout.addRow(new Double("74"), true);
		// Column widths 20 + 103 + 167 + 152 + 162 = 604, the panel width. Column 1 stays empty as
		// a left margin, labels go in column 2, fields start in column 3, and nothing is placed in
		// column 5.
		P2_layout.addColumn(new Double("20"), false);
		P2_layout.addColumn(new Double("103"), false);
		P2_layout.addColumn(new Double("167"), false);
		P2_layout.addColumn(new Double("152"), false);
		P2_layout.addColumn(new Double("162"), true);
		((OWPanel) P2).setLayout(P2_layout);
		add((OWPanel) P2, P2Constraints);
		// Every widget is named right after it is created, because the GUI property and method
		// accessors look up components by these names.
		fldAppCode = new OWFCTextField();
		((OWFCTextField) fldAppCode).setName("fldAppCode");
		((OWFCTextField) fldAppCode).setSelectAllOnTab(false);
		((OWFCTextField) fldAppCode).setSelectAllOnFocus(false);
		fldAppCode.setText("");
		fldAppCode.setEditable(false);
		// Each *_text field starts out matching the widget's empty text, so an early setScreenData
		// call writes back "" rather than null.
		fldAppCode_text = "";
		OWGridConstraints fldAppCodeConstraints = new OWGridConstraints();
		// Row order on screen: name 1, description 2, OS name 3, type 4, application code 5. The
		// label for each row uses the same row number in column 2.
		fldAppCodeConstraints.row = 5;
		fldAppCodeConstraints.column = 3;
		fldAppCodeConstraints.rowspan = 1;
		fldAppCodeConstraints.colspan = 1;
		fldAppCodeConstraints.fill = 4;
		fldAppCodeConstraints.anchor = 108;
		fldAppCodeConstraints.insets.top = 3;
		fldAppCodeConstraints.insets.left = 3;
		fldAppCodeConstraints.insets.bottom = 0;
		fldAppCodeConstraints.insets.right = 0;
		fldAppCodeConstraints.preferredHeight = 20;
		// All the fields share insets of 3 on top and left, none on bottom and right, and a
		// preferred size of 4 by 20, except the type widget, which asks for 31 by 25.
		fldAppCodeConstraints.preferredWidth = 4;
		((OWPanel) P2).add((OWFCTextField) fldAppCode, fldAppCodeConstraints);
		fldDescription = new OWFCTextField();
		((OWFCTextField) fldDescription).setName("fldDescription");
		((OWFCTextField) fldDescription).setSelectAllOnTab(false);
		((OWFCTextField) fldDescription).setSelectAllOnFocus(false);
		fldDescription.setText("");
		fldDescription.setEditable(true);
		fldDescription_text = "";
		OWGridConstraints fldDescriptionConstraints = new OWGridConstraints();
		fldDescriptionConstraints.row = 2;
		fldDescriptionConstraints.column = 3;
		fldDescriptionConstraints.rowspan = 1;
		fldDescriptionConstraints.colspan = 2;
		fldDescriptionConstraints.fill = 4;
		fldDescriptionConstraints.anchor = 108;
		fldDescriptionConstraints.insets.top = 3;
		fldDescriptionConstraints.insets.left = 3;
		fldDescriptionConstraints.insets.bottom = 0;
		fldDescriptionConstraints.insets.right = 0;
		fldDescriptionConstraints.preferredHeight = 20;
		fldDescriptionConstraints.preferredWidth = 4;
		((OWPanel) P2).add((OWFCTextField) fldDescription, fldDescriptionConstraints);
		fldName = new OWFCTextField();
		((OWFCTextField) fldName).setName("fldName");
		((OWFCTextField) fldName).setSelectAllOnTab(false);
		((OWFCTextField) fldName).setSelectAllOnFocus(false);
		fldName.setText("");
		fldName.setEditable(false);
		fldName_text = "";
		OWGridConstraints fldNameConstraints = new OWGridConstraints();
		fldNameConstraints.row = 1;
		fldNameConstraints.column = 3;
		fldNameConstraints.rowspan = 1;
		fldNameConstraints.colspan = 2;
		fldNameConstraints.fill = 4;
		fldNameConstraints.anchor = 108;
		fldNameConstraints.insets.top = 3;
		fldNameConstraints.insets.left = 3;
		fldNameConstraints.insets.bottom = 0;
		fldNameConstraints.insets.right = 0;
		fldNameConstraints.preferredHeight = 20;
		fldNameConstraints.preferredWidth = 4;
		((OWPanel) P2).add((OWFCTextField) fldName, fldNameConstraints);
		fldOsName = new OWFCTextField();
		((OWFCTextField) fldOsName).setName("fldOsName");
		((OWFCTextField) fldOsName).setSelectAllOnTab(false);
		((OWFCTextField) fldOsName).setSelectAllOnFocus(false);
		fldOsName.setText("");
		fldOsName.setEditable(true);
		fldOsName_text = "";
		OWGridConstraints fldOsNameConstraints = new OWGridConstraints();
		fldOsNameConstraints.row = 3;
		fldOsNameConstraints.column = 3;
		fldOsNameConstraints.rowspan = 1;
		fldOsNameConstraints.colspan = 2;
		fldOsNameConstraints.fill = 4;
		fldOsNameConstraints.anchor = 108;
		fldOsNameConstraints.insets.top = 3;
		fldOsNameConstraints.insets.left = 3;
		fldOsNameConstraints.insets.bottom = 0;
		fldOsNameConstraints.insets.right = 0;
		fldOsNameConstraints.preferredHeight = 20;
		fldOsNameConstraints.preferredWidth = 4;
		((OWPanel) P2).add((OWFCTextField) fldOsName, fldOsNameConstraints);
		// The type widget gets its selection, spacing, colours and view settings here. fldType has
		// no *_text field, so the screen data methods never copy it.
		fldType = new OWGDataWidget();
		((OWGDataWidget) fldType).setName("fldType");
		fldType.setFloatable(true);
		fldType.setSort(0);
		fldType.setClip(0);
		fldType.setLines(0);
		fldType.setAutoResizeMode(0);
		fldType.setSelectionMode(0);
		fldType.setCellHeightSpacing(4);
		fldType.setCellWidthSpacing(1);
		fldType.setRowSelectionAllowed(true);
		fldType.setColSelectionAllowed(false);
		fldType.setViewCount(4);
		fldType.setOrientation(0);
		fldType.setStretch(0);
		fldType.setAutoToolTipPolicy(0);
		fldType.setVerticalAlignment(1);
		fldType.setHorizontalAlignment(2);
		fldType.setScrollToRow(-1);
		fldType.setSelectionBackground(new java.awt.Color(0xCCCCFF));
		fldType.setSelectionForeground(new java.awt.Color(0x000000));
		fldType.setLinesColor(new java.awt.Color(0x999999));
		// The three style models are read from their fields when onCreate runs, after
		// super.onCreate, so any value assigned to those fields later is not picked up here.
		fldType.setModel(fldTypeStyleModel);
		fldType.setColumnHeaderModel(fldTypeColHeaderStyleModel);
		fldType.setRowHeaderModel(fldTypeRowHeaderStyleModel);
		fldType.setAutoRefresh(true);
		fldType.setViewType(7);
		OWGridConstraints fldTypeConstraints = new OWGridConstraints();
		fldTypeConstraints.row = 4;
		fldTypeConstraints.column = 3;
		fldTypeConstraints.rowspan = 1;
		fldTypeConstraints.colspan = 2;
		fldTypeConstraints.fill = 4;
		fldTypeConstraints.anchor = 108;
		fldTypeConstraints.insets.top = 3;
		fldTypeConstraints.insets.left = 3;
		fldTypeConstraints.insets.bottom = 0;
		fldTypeConstraints.insets.right = 0;
		fldTypeConstraints.preferredHeight = 25;
		fldTypeConstraints.preferredWidth = 31;
		((OWPanel) P2).add((OWGDataWidget) fldType, fldTypeConstraints);
		// Only lblAppCode_text is set here; the label widget itself gets its visible text when
		// setGUIDefaults runs.
		lblAppCode = new OWFCLabel();
		((OWFCLabel) lblAppCode).setName("lblAppCode");
		lblAppCode_text = "Application Code";
		OWGridConstraints lblAppCodeConstraints = new OWGridConstraints();
		lblAppCodeConstraints.row = 5;
		lblAppCodeConstraints.column = 2;
		lblAppCodeConstraints.rowspan = 1;
		lblAppCodeConstraints.colspan = 1;
		lblAppCodeConstraints.fill = 4;
		lblAppCodeConstraints.anchor = 108;
		// The labels use insets of 5 on top and left, against 3 for the fields, which is what
		// gives them bounds 2 pixels further in.
		lblAppCodeConstraints.insets.top = 5;
		lblAppCodeConstraints.insets.left = 5;
		lblAppCodeConstraints.insets.bottom = 0;
		lblAppCodeConstraints.insets.right = 0;
		lblAppCodeConstraints.preferredHeight = 23;
		lblAppCodeConstraints.preferredWidth = 100;
		((OWPanel) P2).add((OWFCLabel) lblAppCode, lblAppCodeConstraints);
		lblDescription = new OWFCLabel();
		((OWFCLabel) lblDescription).setName("lblDescription");
		lblDescription_text = "Description";
		OWGridConstraints lblDescriptionConstraints = new OWGridConstraints();
		lblDescriptionConstraints.row = 2;
		lblDescriptionConstraints.column = 2;
		lblDescriptionConstraints.rowspan = 1;
		lblDescriptionConstraints.colspan = 1;
		lblDescriptionConstraints.fill = 4;
		lblDescriptionConstraints.anchor = 108;
		lblDescriptionConstraints.insets.top = 5;
		lblDescriptionConstraints.insets.left = 5;
		lblDescriptionConstraints.insets.bottom = 0;
		lblDescriptionConstraints.insets.right = 0;
		lblDescriptionConstraints.preferredHeight = 23;
		lblDescriptionConstraints.preferredWidth = 100;
		((OWPanel) P2).add((OWFCLabel) lblDescription, lblDescriptionConstraints);
		lblName = new OWFCLabel();
		((OWFCLabel) lblName).setName("lblName");
		lblName_text = "Driver Name";
		OWGridConstraints lblNameConstraints = new OWGridConstraints();
		lblNameConstraints.row = 1;
		lblNameConstraints.column = 2;
		lblNameConstraints.rowspan = 1;
		lblNameConstraints.colspan = 1;
		lblNameConstraints.fill = 4;
		lblNameConstraints.anchor = 108;
		lblNameConstraints.insets.top = 5;
		lblNameConstraints.insets.left = 5;
		lblNameConstraints.insets.bottom = 0;
		lblNameConstraints.insets.right = 0;
		lblNameConstraints.preferredHeight = 23;
		lblNameConstraints.preferredWidth = 100;
		((OWPanel) P2).add((OWFCLabel) lblName, lblNameConstraints);
		lblOsName = new OWFCLabel();
		((OWFCLabel) lblOsName).setName("lblOsName");
		lblOsName_text = "OS Name";
		OWGridConstraints lblOsNameConstraints = new OWGridConstraints();
		lblOsNameConstraints.row = 3;
		lblOsNameConstraints.column = 2;
		lblOsNameConstraints.rowspan = 1;
		lblOsNameConstraints.colspan = 1;
		lblOsNameConstraints.fill = 4;
		lblOsNameConstraints.anchor = 108;
		lblOsNameConstraints.insets.top = 5;
		lblOsNameConstraints.insets.left = 5;
		lblOsNameConstraints.insets.bottom = 0;
		lblOsNameConstraints.insets.right = 0;
		lblOsNameConstraints.preferredHeight = 16;
		lblOsNameConstraints.preferredWidth = 38;
		((OWPanel) P2).add((OWFCLabel) lblOsName, lblOsNameConstraints);
		lblType = new OWFCLabel();
		((OWFCLabel) lblType).setName("lblType");
		lblType_text = "Driver Type";
		OWGridConstraints lblTypeConstraints = new OWGridConstraints();
		lblTypeConstraints.row = 4;
		lblTypeConstraints.column = 2;
		lblTypeConstraints.rowspan = 1;
		lblTypeConstraints.colspan = 1;
		lblTypeConstraints.fill = 4;
		lblTypeConstraints.anchor = 108;
		lblTypeConstraints.insets.top = 5;
		lblTypeConstraints.insets.left = 5;
		lblTypeConstraints.insets.bottom = 0;
		lblTypeConstraints.insets.right = 0;
		lblTypeConstraints.preferredHeight = 23;
		lblTypeConstraints.preferredWidth = 100;
		((OWPanel) P2).add((OWFCLabel) lblType, lblTypeConstraints);
		// setGUIDefaults has to come after every widget above exists, and before post_onCreate, so
		// the hook sees widgets that are fully configured.
		setGUIDefaults();
		post_onCreate();
	}

	/**
	 * Copies the current text of the four fields and five labels into their *_text fields; fldType
	 * is not included. It reads every widget, so onCreate must have run first.
	 */
	public void getScreenData() {
		checkComponentInstancesForReferencePanel(this, "getScreenData");
		fldAppCode_text = fldAppCode.getText();
		fldDescription_text = fldDescription.getText();
		fldName_text = fldName.getText();
		fldOsName_text = fldOsName.getText();
		lblAppCode_text = lblAppCode.getText();
		lblDescription_text = lblDescription.getText();
		lblName_text = lblName.getText();
		lblOsName_text = lblOsName.getText();
		lblType_text = lblType.getText();
	}

	/**
	 * The reverse of getScreenData: pushes each *_text value into its widget. A null *_text is
	 * handed to setText unchanged.
	 */
	public void setScreenData() {
		checkComponentInstancesForReferencePanel(this, "setScreenData");
		fldAppCode.setText(fldAppCode_text);
		fldDescription.setText(fldDescription_text);
		fldName.setText(fldName_text);
		fldOsName.setText(fldOsName_text);
		lblAppCode.setText(lblAppCode_text);
		lblDescription.setText(lblDescription_text);
		lblName.setText(lblName_text);
		lblOsName.setText(lblOsName_text);
		lblType.setText(lblType_text);
	}

	/**
	 * Walks the component tree depth-first. A runtime form gets this form's controller and has
	 * initListeners called on it. Its own children are not walked here, because its initListeners
	 * call handles them. Any other container is searched recursively, so forms nested inside plain
	 * panels such as P2 are still reached.
	 */
	private void initAllCompsListeners(Component[] pComps) throws Exception {
		for (int i = 0; i < pComps.length; i++) {
			// Any IOWRuntimeForm found here must also be an OWFCParentPanel, or the cast throws
			// ClassCastException and the walk stops.
			if (pComps[i] instanceof IOWRuntimeForm) {
				((OWFCParentPanel) pComps[i]).setFormController(getFormController(), true);
				((OWFCParentPanel) pComps[i]).initListeners();
			} else {
				// Descend into plain containers to reach nested forms
				if (pComps[i] instanceof java.awt.Container)
					initAllCompsListeners(((java.awt.Container) pComps[i]).getComponents());
			}
		}
	}

	/**
	 * Superclass listeners start first, then every runtime form among this panel's descendants is
	 * given the controller and started.
	 */
	public void initListeners() throws Exception {
		super.initListeners();
		Component[] comps = getComponents();
		initAllCompsListeners(comps);
	}

	public void setReference(boolean pIsReference) {
		isReference = pIsReference;
	}

	public boolean getReference() {
		return isReference;
	}

	/**
	 * Stops the superclass listeners, then looks only at direct children. Unlike
	 * initAllCompsListeners, it does not reach forms nested inside plain containers.
	 */
	public void stopListeners() throws Exception {
		super.stopListeners();
		Component[] comps = getComponents();
		for (int i = 0; i < comps.length; i++) {
			if (comps[i] instanceof IOWRuntimeForm) {
				((OWFCParentPanel) comps[i]).setFormController(getFormController(), true);
				((IOWRuntimeForm) comps[i]).stopListeners();
			}
		}
	}

	/**
	 * A fixed 390 by 100, the same as P2's preferred width and height in its constraints, whatever
	 * the form's actual size.
	 */
	public Dimension getPreferredSize() {
		return new Dimension(390, 100);
	}

	/**
	 * Finds the component by the name set during onCreate and reads the named property by
	 * reflection. An unknown component name throws an Exception that names it.
	 */
	public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception {
		Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if (comp == null)
			throw (new Exception(pComponentName + " is an invalid component name!"));
		return OWReflectionUtil.getObjectPropertyValue(comp, pPropertyName);
	}

	/**
	 * Same lookup as getGUIPropertyValue, but writes the value by reflection; an unknown component
	 * name throws before anything is changed.
	 */
	public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception {
		Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if (comp == null)
			throw (new Exception(pComponentName + " is an invalid component name!"));
		OWReflectionUtil.setObjectPropertyValue(comp, pPropertyName, pPropertyValue);
	}

	/**
	 * Same lookup, then invokes the named method on the component with the single parameter and
	 * returns what that call returns.
	 */
	public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception {
		Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if (comp == null)
			throw (new Exception(pComponentName + " is an invalid component name!"));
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
