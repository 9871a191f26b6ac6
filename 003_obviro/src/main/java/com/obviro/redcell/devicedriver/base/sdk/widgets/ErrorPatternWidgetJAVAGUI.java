/*
 * Builds a Swing form for editing one error pattern: a bottom "editor" panel on a grid holds a
 * pattern text field with a Test button, a type data widget and a line-count number field, and a
 * TableEditorJAVAGUI fills the area above it. Every constructor calls onCreate, which creates and
 * places the components and then calls setGUIDefaults to apply bounds, colours and fonts. The
 * lifecycle methods wrap their work in pre_ and post_ hooks from the superclass, and getScreenData
 * and setScreenData copy text between the components and the *_text fields the superclass holds.
 * The "initTrg" and "testTrg" triggers go to the form controller when one is set, and otherwise to
 * the local handleTrigger. The reflection helpers let callers read, write or invoke members of a
 * child component by its name.
 */
package com.obviro.redcell.devicedriver.base.sdk.widgets;

import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWBorderConstraints;
import com.obviro.common.layout.OWBorderLayout;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCNumberTextField;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCTextField;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
import com.obviro.redcell.devicedriver.base.gui.TableEditorJAVAGUI;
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
import java.math.BigInteger;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.plaf.ColorUIResource;

public class ErrorPatternWidgetJAVAGUI extends ErrorPatternWidgetGENERIC {
   MouseEvent mouseEvent = null;
   /**
    * Holds the flag passed to setReference; in this class it is read only through getReference.
    */
   boolean isReference = false;
   
	/**
	 * Builds the form at once; if onCreate throws, the trace is printed and a RuntimeException
	 * naming the runtime class is thrown, so no half-built instance reaches the caller.
	 */
	public ErrorPatternWidgetJAVAGUI() {
		super();
		try {
			onCreate();
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + getClass().getName());
		}
	}

	/**
	 * Same construction as the no-argument constructor, but the id is handed to the superclass
	 * first.
	 */
	public ErrorPatternWidgetJAVAGUI(String pId) {
		super(pId);
		try {
			onCreate();
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + getClass().getName());
		}
	}

	/**
	 * Same construction, with the property table handed to the superclass before onCreate runs.
	 */
	public ErrorPatternWidgetJAVAGUI(Hashtable pFormProps) {
		super(pFormProps);
		try {
			onCreate();
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + getClass().getName());
		}
	}

	/**
	 * Creates a new OWFormThread around the given work on every call; instances are not reused.
	 */
	public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
		return new OWFormThread(pWork);
	}

	/**
	 * Reports a fixed form type of 1 whatever the form's state.
	 */
	public int getFormType() {
		return 1;
	}

	// ***************************************************************************
	// ***************************** Form Actions **************************
	// ***************************************************************************
	/**
	 * This method get called as soon as this form is shown.
	 */
	public void onShow() {
		// The superclass pre hook runs before the title is set, and the post hook runs after it.
		pre_onShow();
		checkComponentInstancesForReferencePanel(this, "onShow");

		// onCreate sets Form1_title to "", so the title stays blank unless something changes that
		// field between creation and showing.
		setTitle(Form1_title);

		post_onShow();
	}

	/**
	 * This method get called as soon as this form is closed.
	 */
	public void onClose() {
		pre_onClose();
		// The superclass close runs before the reference check and before the listeners are
		// stopped here.
		super.onClose();
		checkComponentInstancesForReferencePanel(this, "onClose");

		// A failure while stopping listeners is printed and swallowed, so post_onClose still runs.
		try {
			stopListeners();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		post_onClose();
	}

	/**
	 * This method get called as soon as the user sees this form.
	 */
	public void onVisible() {
		pre_onVisible();
		checkComponentInstancesForReferencePanel(this, "onVisible");

		post_onVisible();
	}

	/**
	 * This method get called as soon as this form becomes the current active
	 * form. If there are more than one forms of an application, this gets called
	 * as soon as the user selects this form from the menu
	 */
	public void onActivate() {
		pre_onActivate();
		checkComponentInstancesForReferencePanel(this, "onActivate");
		if (getFormController() != null) getFormController().setBusy(true);

		if (getFormController() != null) getFormController().setBusy(false);
		post_onActivate();
	}

	/**
	 * This method get called as soon as this form is no longer the current
	 * active form. If there are more than one forms of an application, this gets
	 * called as soon as the user moves away from this form to some other form.
	 */
	public void onDeactivate() {
		pre_onDeactivate();
		checkComponentInstancesForReferencePanel(this, "onDeactivate");

		post_onDeactivate();
	}

	/**
	 * This method get called as soon as this Component is instantiated
	 */
	public void onInit() {
		pre_onInit();
		super.onInit();
		checkComponentInstancesForReferencePanel(this, "onInit");
		// Without a controller the trigger is handled locally, and an exception is printed but not
		// rethrown, so post_onInit still runs; through the controller, exceptions from
		// processTrigger are not caught here.
		if (getFormController() == null) {
			try {
				handleTrigger("initTrg");
			}
			catch (Exception ex) {
				System.out.println("Exception in handle trigger : initTrg");
				ex.printStackTrace();
			}
		}
		else {
			getFormController().processTrigger("initTrg", this);
		}
		post_onInit();
	}

	/**
	 * This method sets the default values of the Components
	 */
	public void setGUIDefaults() {
		// The bounds below fit one layout: tableRef covers y 0 to 188 and the editor starts at y
		// 188 with height 100, and inside the editor the labels sit at x 15 and the fields at x
		// 83, which is 15 plus 65 plus a left inset of 3.
		pre_setGUIDefaults();
		checkComponentInstancesForReferencePanel(this, "setGUIDefaults");

		((OWPanel) editor).setBorderTitle("");
		((OWPanel) editor).setBorderVisible(true);
		((OWPanel) editor).setPreferredSize(new Dimension(539, 100));
		((OWPanel) editor).setName("editor");
		((OWPanel) editor).setBounds(new Rectangle(0, 188, 539, 100));
		editor.setTabIndex(-1);
		OWThemeUtility.setForeground(editor, new ColorUIResource(new Color(0x000000)));
		OWThemeUtility.setBackground(editor, new ColorUIResource(new Color(0xeeeeee)));
		editor.setEnabled(true);
		editor.setAllowDrop(false);
		editor.setAllowDrag(false);
		editor.setVisible(true);
		editor.setOpaque(true);
		OWThemeUtility.setFont(editor, new Font("Dialog.plain", Font.PLAIN, 12));


	
		fldType.setOnMouseClick("");
		fldType.setOnMouseDoubleClick("");
		fldType.setOnMousePopup("");
		fldType.setOnMouseClick("");
		fldType.setOnMouseDoubleClick("");
		fldType.setOnMousePopup("");
		((OWGDataWidget) fldType).setName("fldType");
		((OWGDataWidget) fldType).setBounds(new Rectangle(83, 31, 107, 25));
		fldType.setToolTipText("Choose the type of error.");
		fldType.setTabIndex(0);
		OWThemeUtility.setForeground(fldType, new ColorUIResource(new Color(0x000000)));
		OWThemeUtility.setBackground(fldType, new ColorUIResource(new Color(0xeeeeee)));
		fldType.setEnabled(true);
		fldType.setAllowDrop(false);
		fldType.setAllowDrag(false);
		fldType.setVisible(true);
		fldType.setOpaque(true);
		OWThemeUtility.setFont(fldType, new Font("Dialog.plain", Font.PLAIN, 12));
		// Repeats the view type that onCreate sets, so calling setGUIDefaults again leaves it
		// unchanged.
		fldType.setViewType(7);
		// The label text is set directly here, and onCreate stores the same value in lblType_text;
		// setScreenData later writes that field back.
		lblType.setText("Type");
		((OWFCLabel) lblType).setHorizontalAlignment(2);
		((OWFCLabel) lblType).setVerticalAlignment(0);
		((OWFCLabel) lblType).setDisplayedMnemonic(0);
		((OWFCLabel) lblType).setHorizontalTextPosition(11);
		((OWFCLabel) lblType).setVerticalTextPosition (0);
		((OWFCLabel) lblType).setName("lblType");
		((OWFCLabel) lblType).setBounds(new Rectangle(15, 28, 65, 28));
		lblType.setToolTipText("Specify the type, error or warning, of this pattern.");
		lblType.setTabIndex(-1);
		OWThemeUtility.setForeground(lblType, new ColorUIResource(new Color(0x000000)));
		OWThemeUtility.setBackground(lblType, new ColorUIResource(new Color(0xcccccc)));
		lblType.setEnabled(true);
		lblType.setAllowDrop(false);
		lblType.setAllowDrag(false);
		lblType.setVisible(true);
		lblType.setOpaque(false);
		OWThemeUtility.setFont(lblType, new Font("Dialog.plain", Font.PLAIN, 12));

		((OWFCNumberTextField) fldLines).setSelectAllOnTab(false);
		((OWFCNumberTextField) fldLines).setSelectAllOnFocus(false);
	
		// Resets the visible text to "0", which is the value onCreate also stores in
		// fldLines_text.
		fldLines.setText("0");
		fldLines.setEditable(true);
		((OWFCNumberTextField) fldLines).setName("fldLines");
		((OWFCNumberTextField) fldLines).setBounds(new Rectangle(83, 59, 107, 25));
		// The y of 59 is the third grid row starting at 56, plus the top inset of 3; the type
		// field's y of 31 is 28 plus 3 in the same way.
		fldLines.setToolTipText("Specify the max number of lines this pattern should be searched for in the output.");
		fldLines.setTabIndex(0);
		OWThemeUtility.setForeground(fldLines, new ColorUIResource(new Color(0x000000)));
		OWThemeUtility.setBackground(fldLines, new ColorUIResource(new Color(0xffffff)));
		fldLines.setEnabled(true);
		fldLines.setAllowDrop(false);
		fldLines.setAllowDrag(false);
		fldLines.setVisible(true);
		fldLines.setOpaque(true);
		OWThemeUtility.setFont(fldLines, new Font("Dialog.plain", Font.PLAIN, 12));

		((OWFCButton2) btnTest).setName("btnTest");
		((OWFCButton2) btnTest).setBounds(new Rectangle(322, 3, 104, 25));
		btnTest.setToolTipText("Opens the Reqular Expression Tester");
		btnTest.setTabIndex(0);
		OWThemeUtility.setForeground(btnTest, new ColorUIResource(new Color(0x000000)));
		OWThemeUtility.setBackground(btnTest, new ColorUIResource(new Color(0xeeeeee)));
		btnTest.setEnabled(true);
		btnTest.setAllowDrop(false);
		btnTest.setAllowDrag(false);
		btnTest.setVisible(true);
		btnTest.setOpaque(true);
		OWThemeUtility.setFont(btnTest, new Font("Dialog.bold", Font.BOLD, 12));

		((OWFCTextField) fldPattern).setSelectAllOnTab(false);
		((OWFCTextField) fldPattern).setSelectAllOnFocus(false);
	
		fldPattern.setText("");
		fldPattern.setEditable(true);
		((OWFCTextField) fldPattern).setName("fldPattern");
		((OWFCTextField) fldPattern).setBounds(new Rectangle(83, 3, 236, 25));
		fldPattern.setToolTipText("Specify the regular expression pattern to match on for this error.");
		fldPattern.setTabIndex(0);
		OWThemeUtility.setForeground(fldPattern, new ColorUIResource(new Color(0x000000)));
		OWThemeUtility.setBackground(fldPattern, new ColorUIResource(new Color(0xffffff)));
		fldPattern.setEnabled(true);
		fldPattern.setAllowDrop(false);
		fldPattern.setAllowDrag(false);
		fldPattern.setVisible(true);
		fldPattern.setOpaque(true);
		OWThemeUtility.setFont(fldPattern, new Font("Dialog.plain", Font.PLAIN, 12));

		lblLines.setText("Lines");
		((OWFCLabel) lblLines).setHorizontalAlignment(2);
		((OWFCLabel) lblLines).setVerticalAlignment(0);
		((OWFCLabel) lblLines).setDisplayedMnemonic(0);
		((OWFCLabel) lblLines).setHorizontalTextPosition(11);
		((OWFCLabel) lblLines).setVerticalTextPosition (0);
		((OWFCLabel) lblLines).setName("lblLines");
		((OWFCLabel) lblLines).setBounds(new Rectangle(15, 56, 65, 28));
		lblLines.setToolTipText("Specify the max number of lines this pattern should be searched for in the output.");
		lblLines.setTabIndex(-1);
		OWThemeUtility.setForeground(lblLines, new ColorUIResource(new Color(0x000000)));
		OWThemeUtility.setBackground(lblLines, new ColorUIResource(new Color(0xcccccc)));
		lblLines.setEnabled(true);
		lblLines.setAllowDrop(false);
		lblLines.setAllowDrag(false);
		lblLines.setVisible(true);
		lblLines.setOpaque(false);
		OWThemeUtility.setFont(lblLines, new Font("Dialog.plain", Font.PLAIN, 12));

		lblPattern.setText("Pattern");
		((OWFCLabel) lblPattern).setHorizontalAlignment(2);
		((OWFCLabel) lblPattern).setVerticalAlignment(0);
		((OWFCLabel) lblPattern).setDisplayedMnemonic(0);
		((OWFCLabel) lblPattern).setHorizontalTextPosition(11);
		((OWFCLabel) lblPattern).setVerticalTextPosition (0);
		((OWFCLabel) lblPattern).setName("lblPattern");
		((OWFCLabel) lblPattern).setBounds(new Rectangle(15, 0, 65, 28));
		lblPattern.setToolTipText("Specify the regular expression pattern to match on for this error.");
		lblPattern.setTabIndex(-1);
		OWThemeUtility.setForeground(lblPattern, new ColorUIResource(new Color(0x000000)));
		OWThemeUtility.setBackground(lblPattern, new ColorUIResource(new Color(0xcccccc)));
		lblPattern.setEnabled(true);
		lblPattern.setAllowDrop(false);
		lblPattern.setAllowDrag(false);
		lblPattern.setVisible(true);
		lblPattern.setOpaque(false);
		OWThemeUtility.setFont(lblPattern, new Font("Dialog.plain", Font.PLAIN, 12));

		((TableEditorJAVAGUI) tableRef).setPreferredSize(new Dimension(539, 188));
		((TableEditorJAVAGUI) tableRef).setName("tableRef");
		((TableEditorJAVAGUI) tableRef).setBounds(new Rectangle(0, 0, 539, 188));
		tableRef.setTabIndex(-1);
		OWThemeUtility.setForeground(tableRef, new ColorUIResource(new Color(0x333333)));
		OWThemeUtility.setBackground(tableRef, new ColorUIResource(new Color(0xeeeeee)));
		tableRef.setEnabled(true);
		tableRef.setAllowDrop(false);
		tableRef.setAllowDrag(false);
		tableRef.setVisible(true);
		tableRef.setOpaque(true);
		OWThemeUtility.setFont(tableRef, new Font("Dialog.plain", Font.PLAIN, 12));



		post_setGUIDefaults();
	}

	/**
	 * This method instantiates the Components and add them to the Form
	 */
	public void onCreate() {
		// The superclass setup runs first, and removeAll clears any earlier children so rebuilding
		// the form does not add them twice.
		super.onCreate();
		removeAll();
		setSize(super.getFormWidth(), super.getFormHeight());

		OWBorderLayout layout = new OWBorderLayout();
		setLayout(layout);
		setAllowDrag(false);
		setAllowDrop(false);
		try {
			// A theme failure is printed and ignored, and the form is still built, with its
			// default background.
			OWThemeUtility.getInstance();
			OWThemeUtility.setBackground(this, new Color(0xeeeeee));
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		setName("Form1");

		Form1_title = "";

		editor = new OWPanel();
		((OWPanel) editor).setName("editor");
		OWBorderConstraints editorConstraints = new OWBorderConstraints();
		// The editor is pinned to the bottom edge with a fixed height of 100 instead of its
		// default size.
		editorConstraints.position = "South";
		editorConstraints.useDefaultSize = false;
		editorConstraints.preferredHeight = 100;
		editorConstraints.preferredWidth = 300;
		OWGridLayout editor_layout = new OWGridLayout();
		
		// The row heights add up to 28 × 3 + 16 = 100, which matches the editor's preferred
		// height.
		editor_layout.addRow(new Double("28"), false);
		editor_layout.addRow(new Double("28"), false);
		editor_layout.addRow(new Double("28"), false);
		editor_layout.addRow(new Double("16"), true);

		// The column widths add up to 15 + 65 + 110 + 129 + 110 + 110 = 539, which matches the
		// editor width used in setGUIDefaults.
		editor_layout.addColumn(new Double("15"), false);
		editor_layout.addColumn(new Double("65"), false);
		editor_layout.addColumn(new Double("110"), false);
		editor_layout.addColumn(new Double("129"), true);
		editor_layout.addColumn(new Double("110"), false);
		editor_layout.addColumn(new Double("110"), false);
		((OWPanel) editor).setLayout(editor_layout);

		add((OWPanel) editor, editorConstraints);
	

		fldType = new OWGDataWidget();
		((OWGDataWidget) fldType).setName("fldType");

		((OWGDataWidget) fldType).setFloatable(true);
		((OWGDataWidget) fldType).setSort(0);
		((OWGDataWidget) fldType).setClip(0);
		((OWGDataWidget) fldType).setLines(0);
		((OWGDataWidget) fldType).setAutoResizeMode(0);
		((OWGDataWidget) fldType).setSelectionMode(0);
		((OWGDataWidget) fldType).setCellHeightSpacing(2);
		((OWGDataWidget) fldType).setCellWidthSpacing(1);
		fldType.setRowSelectionAllowed(true);
		fldType.setColSelectionAllowed(false);
		((OWGDataWidget) fldType).setViewCount(2);
		((OWGDataWidget) fldType).setOrientation(0);
		((OWGDataWidget) fldType).setStretch(0);
		fldType.setAutoToolTipPolicy(0);
		((OWGDataWidget) fldType).setVerticalAlignment(1);
		((OWGDataWidget) fldType).setHorizontalAlignment(2);
		((OWGDataWidget) fldType).setScrollToRow(-1);
		fldType.setSelectionBackground(new Color(0xccccff));
		fldType.setSelectionForeground(new Color(0x000000));
		((OWGDataWidget) fldType).setLinesColor(new Color(0x999999));
		// The data, column header and row header style models come from fields of the superclass
		// and must be set before the widget is shown.
		fldType.setModel(fldTypeStyleModel);
		fldType.setColumnHeaderModel(fldTypeColHeaderStyleModel);
		fldType.setRowHeaderModel(fldTypeRowHeaderStyleModel);
		fldType.setAutoRefresh(true);
		fldType.setViewType(7);

		OWGridConstraints fldTypeConstraints = new OWGridConstraints();
		// Grid rows and columns here are counted from 1: row 2 lands at y 28 and column 3 at x 80
		// in the bounds that setGUIDefaults applies.
		fldTypeConstraints.row = 2;
		fldTypeConstraints.column = 3;
		fldTypeConstraints.rowspan = 1;
		fldTypeConstraints.colspan = 1;
		fldTypeConstraints.fill = 4;
		fldTypeConstraints.anchor = 108;
		fldTypeConstraints.insets.top = 3;
		fldTypeConstraints.insets.left = 3;
		fldTypeConstraints.insets.bottom = 0;
		fldTypeConstraints.insets.right = 0;
    	fldTypeConstraints.preferredHeight = 25;
    	fldTypeConstraints.preferredWidth = 31;

		((OWPanel) editor).add((OWGDataWidget) fldType, fldTypeConstraints);

		lblType = new OWFCLabel();
		((OWFCLabel) lblType).setName("lblType");
		lblType_text = "Type";
		
		OWGridConstraints lblTypeConstraints = new OWGridConstraints();
		// Labels go in column 2, the 65-wide column, one column left of their fields in the same
		// row.
		lblTypeConstraints.row = 2;
		lblTypeConstraints.column = 2;
		lblTypeConstraints.rowspan = 1;
		lblTypeConstraints.colspan = 1;
		lblTypeConstraints.fill = 4;
		lblTypeConstraints.anchor = 108;
		lblTypeConstraints.insets.top = 0;
		lblTypeConstraints.insets.left = 0;
		lblTypeConstraints.insets.bottom = 0;
		lblTypeConstraints.insets.right = 0;
    	lblTypeConstraints.preferredHeight = 16;
    	lblTypeConstraints.preferredWidth = 38;
		
		((OWPanel) editor).add((OWFCLabel) lblType, lblTypeConstraints);

	
		fldLines = new OWFCNumberTextField();
		((OWFCNumberTextField) fldLines).setName("fldLines");
		// The field accepts only whole numbers from 1 to 9999999, with no blank, minus sign or
		// decimal point; if the setup throws, the trace is printed and construction goes on.
		try {
			fldLines.setValidate(true);
			fldLines.setAllowBlank(false);
			fldLines.setAllowMinusSign(false);
			fldLines.setAllowDecimalPoint(false);
			fldLines.setMaxIntValue (new BigInteger("9999999"));
			fldLines.setMinIntValue (new BigInteger("1"));
			fldLines.setMaxDecimalValue (new BigInteger("9999999"));
			fldLines.setMinDecimalValue (new BigInteger("1"));
			
		} catch(Exception ex) {
			ex.printStackTrace();
		}

		((OWFCNumberTextField) fldLines).setSelectAllOnTab(false);
		((OWFCNumberTextField) fldLines).setSelectAllOnFocus(false);
		fldLines.setText("0");
		fldLines.setEditable(true);
		fldLines_text = "0";
		OWGridConstraints fldLinesConstraints = new OWGridConstraints();
		// Row 3 is the last of the three 28-pixel rows, below the pattern row and the type row.
		fldLinesConstraints.row = 3;
		fldLinesConstraints.column = 3;
		fldLinesConstraints.rowspan = 1;
		fldLinesConstraints.colspan = 1;
		fldLinesConstraints.fill = 4;
		fldLinesConstraints.anchor = 108;
		fldLinesConstraints.insets.top = 3;
		fldLinesConstraints.insets.left = 3;
		fldLinesConstraints.insets.bottom = 0;
		fldLinesConstraints.insets.right = 0;
    	fldLinesConstraints.preferredHeight = 20;
    	fldLinesConstraints.preferredWidth = 4;
		((OWPanel) editor).add((OWFCNumberTextField) fldLines, fldLinesConstraints);

		btnTest = new OWFCButton2();
		((OWFCButton2) btnTest).setName("btnTest");
		btnTest.setText("Test ...");
		btnTest.setMnemonic(0);
		btnTest.setActionCommand("Button1");
		((OWFCButton2) btnTest).addActionListener( new OWMethodActionAdapter( this, "btnTest_onAction"));
		btnTest.setRolloverEnabled(false);
		btnTest.setHorizontalAlignment(0);
		btnTest.setHorizontalTextPosition(11);
		btnTest.setVerticalAlignment(0);
		btnTest.setVerticalTextPosition (0);
		
		OWGridConstraints btnTestConstraints = new OWGridConstraints();
		// The button shares row 1 with the pattern field and takes column 5, just right of the
		// pattern's two-column span.
		btnTestConstraints.row = 1;
		btnTestConstraints.column = 5;
		btnTestConstraints.rowspan = 1;
		btnTestConstraints.colspan = 1;
		btnTestConstraints.fill = 4;
		btnTestConstraints.anchor = 108;
		btnTestConstraints.insets.top = 3;
		btnTestConstraints.insets.left = 3;
		btnTestConstraints.insets.bottom = 0;
		btnTestConstraints.insets.right = 3;
    	btnTestConstraints.preferredHeight = 26;
    	btnTestConstraints.preferredWidth = 78;
		
		((OWPanel) editor).add((OWFCButton2) btnTest, btnTestConstraints);


		
		fldPattern = new OWFCTextField();
		((OWFCTextField) fldPattern).setName("fldPattern");
		((OWFCTextField) fldPattern).setSelectAllOnTab(false);
		((OWFCTextField) fldPattern).setSelectAllOnFocus(false);
		fldPattern.setText("");
		fldPattern.setEditable(true);
		fldPattern_text = "";
		OWGridConstraints fldPatternConstraints = new OWGridConstraints();
		fldPatternConstraints.row = 1;
		fldPatternConstraints.column = 3;
		fldPatternConstraints.rowspan = 1;
		// A colspan of 2 lets the pattern field cover columns 3 and 4, which is why it is wider
		// than the other fields.
		fldPatternConstraints.colspan = 2;
		fldPatternConstraints.fill = 4;
		fldPatternConstraints.anchor = 108;
		fldPatternConstraints.insets.top = 3;
		fldPatternConstraints.insets.left = 3;
		fldPatternConstraints.insets.bottom = 0;
		fldPatternConstraints.insets.right = 0;
    	fldPatternConstraints.preferredHeight = 20;
    	fldPatternConstraints.preferredWidth = 4;
		((OWPanel) editor).add((OWFCTextField) fldPattern, fldPatternConstraints);

		lblLines = new OWFCLabel();
		((OWFCLabel) lblLines).setName("lblLines");
		lblLines_text = "Lines";
		OWGridConstraints lblLinesConstraints = new OWGridConstraints();
		lblLinesConstraints.row = 3;
		lblLinesConstraints.column = 2;
		lblLinesConstraints.rowspan = 1;
		lblLinesConstraints.colspan = 1;
		lblLinesConstraints.fill = 4;
		lblLinesConstraints.anchor = 108;
		lblLinesConstraints.insets.top = 0;
		lblLinesConstraints.insets.left = 0;
		lblLinesConstraints.insets.bottom = 0;
		lblLinesConstraints.insets.right = 0;
    	lblLinesConstraints.preferredHeight = 16;
    	lblLinesConstraints.preferredWidth = 38;
		((OWPanel) editor).add((OWFCLabel) lblLines, lblLinesConstraints);

		lblPattern = new OWFCLabel();
		((OWFCLabel) lblPattern).setName("lblPattern");
		lblPattern_text = "Pattern";
		OWGridConstraints lblPatternConstraints = new OWGridConstraints();
		lblPatternConstraints.row = 1;
		lblPatternConstraints.column = 2;
		lblPatternConstraints.rowspan = 1;
		lblPatternConstraints.colspan = 1;
		lblPatternConstraints.fill = 4;
		lblPatternConstraints.anchor = 108;
		lblPatternConstraints.insets.top = 0;
		lblPatternConstraints.insets.left = 0;
		lblPatternConstraints.insets.bottom = 0;
		lblPatternConstraints.insets.right = 0;
    	lblPatternConstraints.preferredHeight = 16;
    	lblPatternConstraints.preferredWidth = 38;
		((OWPanel) editor).add((OWFCLabel) lblPattern, lblPatternConstraints);

		// The table editor goes in the Center position at its default size, so it takes the space
		// above the fixed-height editor.
		tableRef = new TableEditorJAVAGUI();
		((TableEditorJAVAGUI) tableRef).setName("tableRef");

		OWBorderConstraints tableRefConstraints = new OWBorderConstraints();
		tableRefConstraints.position = "Center";
		tableRefConstraints.useDefaultSize = true;
		tableRefConstraints.preferredHeight = 20;
		tableRefConstraints.preferredWidth = 20;

		add((TableEditorJAVAGUI) tableRef, tableRefConstraints);

		





		// setGUIDefaults works on every component created above, so it runs only after all of them
		// exist and have been added.
		setGUIDefaults();

		post_onCreate();
	}

	/**
	 * Collects the screen data.
	 */
	public void getScreenData() {
		// Copies each component's current text into its matching *_text field; fldType has no text
		// copy, so its state is not captured here.
		checkComponentInstancesForReferencePanel(this, "getScreenData");
	

		lblType_text = lblType.getText();

		fldLines_text = fldLines.getText();

		btnTest_text = btnTest.getText();

		fldPattern_text = fldPattern.getText();

		lblLines_text = lblLines.getText();

		lblPattern_text = lblPattern.getText();

	

	}

	/**
	 * Sets the screen data.
	 */
	public void setScreenData() {
		// The reverse of getScreenData: it writes each *_text field back into its component,
		// overwriting whatever the user has typed.
		checkComponentInstancesForReferencePanel(this, "setScreenData");
	

		lblType.setText(lblType_text);

		fldLines.setText(fldLines_text);

		btnTest.setText(btnTest_text);

		fldPattern.setText(fldPattern_text);

		lblLines.setText(lblLines_text);

		lblPattern.setText(lblPattern_text);

	
	
	}

	/**
	 * Walks the component tree depth first; each IOWRuntimeForm it finds is cast to
	 * OWFCParentPanel, given this form's controller and told to start its listeners, and the walk
	 * does not go below it, while other containers are searched further.
	 */
	private void initAllCompsListeners(Component[] pComps) throws Exception {
		for (int i = 0; i < pComps.length; ++i) {
			if (pComps[i] instanceof IOWRuntimeForm) {
				((OWFCParentPanel) pComps[i]).setFormController(getFormController(), true);
				((OWFCParentPanel) pComps[i]).initListeners();
			}
			else if (pComps[i] instanceof Container)
				initAllCompsListeners(((Container) pComps[i]).getComponents());
		}
	}

	/**
	 * Initializes the Listeners for the methods. Always call super.initListeners()
	 * from the first line of this method.
	 * 
	 * @throws Exception
	 */
	public void initListeners() throws Exception {
		// The superclass listeners start before any nested runtime form is reached by the walk.
		super.initListeners();
		Component[] comps = this.getComponents();
		initAllCompsListeners(comps);

	

	}

	public void setReference(boolean pIsReference) {
		this.isReference = pIsReference;
	}
	
	public boolean getReference() {
		return this.isReference;
	}
	
	/**
	 * Stops the Listeners. Always call super.stopListeners() from the first line
	 * of this method.
	 * 
	 * @throws Exception
	 */
	public void stopListeners() throws Exception {
		// Unlike initAllCompsListeners, this loop looks only at direct children, and it gives each
		// runtime form this form's controller again before stopping that form's listeners.
		super.stopListeners();
		Component[] comps = this.getComponents();
		for (int i = 0; i < comps.length; i++) {
			if (comps[i] instanceof IOWRuntimeForm) {
				((OWFCParentPanel) comps[i]).setFormController(getFormController(), true);
				((IOWRuntimeForm) comps[i]).stopListeners();
			}
		}

	

	}

	/**
	 * Returns the preferred size of the Form.
	 */
	public Dimension getPreferredSize() {
		// Always reports 650 × 420, whatever the components or the layout would ask for.
		return new Dimension(650, 420);
	}

	/**
	 * The clicked component is passed on as the trigger source; the busy flag is cleared in the
	 * finally block, so an exception from processTrigger does not leave the controller busy.
	 */
	public void btnTest_onAction(ActionEvent pActionEvent) {
		Component parentObj = (Component) pActionEvent.getSource();
		if (getFormController() != null) getFormController().setBusy(true);
		try {
			// The controller is looked up again at each step, so if it becomes null between steps
			// the local path or the skipped busy reset follows from that.
			if (getFormController() == null) {
				try {
					handleTrigger("testTrg");
				}
				catch (Exception ex) {
					System.out.println("Exception in handle trigger : testTrg");
					ex.printStackTrace();
				}
			}
			else {
				getFormController().processTrigger("testTrg", parentObj);
			}
		}
		finally {
			if (getFormController() != null) getFormController().setBusy(false);
		}
	}

public Object getGUIPropertyValue (String pComponentName, String pPropertyName) throws Exception {
		// Components are found by the names given through setName in onCreate, such as
		// "fldPattern"; an unknown name raises an Exception carrying that name.
		Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if (comp == null) throw new Exception(pComponentName + " is an invalid component name!");

		return OWReflectionUtil.getObjectPropertyValue (comp, pPropertyName);

	}

	public void setGUIPropertyValue (String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception {
		// Uses the same name lookup as getGUIPropertyValue, then sets the named property on the
		// component it found.
		Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if (comp == null) throw new Exception(pComponentName + " is an invalid component name!");

	    OWReflectionUtil.setObjectPropertyValue (comp, pPropertyName, pPropertyValue);

	}

	public Object callGUIMethod (String pComponentName, String pMethodName, Object pParam) throws Exception {
		// Looks up the component by name and invokes the named method with a single parameter,
		// returning that method's result.
		Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if (comp == null) throw new Exception(pComponentName + " is an invalid component name!");

		return OWReflectionUtil.invokeComponentMethod (comp, pMethodName, pParam);

	}

public Vector readModel(String pName) {
		// Returns a new, empty Vector whatever name is given.
		Vector retVec = new Vector();
		
		
return retVec;
}	public void storeModel(String pObjectName, IOWRuntime pRuntimeObject) {

		Object obj;
		obj = null;




	}
}
