/*
 * Defines a form panel for restore-transaction options: a message line, a "File Transfer Protocol"
 * data widget and an "Allowed File Extensions" text field, all inside one bordered panel. Each
 * constructor calls onCreate, which rebuilds the component tree in nested grid layouts, then calls
 * setGUIDefaults for colours, fonts, bounds and tab order, and finally post_onCreate. Each
 * lifecycle method runs between its pre_ and post_ hooks and calls
 * checkComponentInstancesForReferencePanel first. Screen text is mirrored in the inherited *_text
 * fields through getScreenData and setScreenData. Other code can reach any child widget by its
 * setName name through the reflection-based get/set/call methods.
 */
package com.obviro.redcell.devicedriver.base.sdk.options;

import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormThread;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Nearly all widget fields and hooks used here (P2, fldProtocol, P1_title, the *_text fields,
 * pre_/post_ methods) are inherited from RestoreTransPanelGENERIC, so this class only builds and
 * styles them.
 */
public class RestoreTransPanelJAVAGUI extends RestoreTransPanelGENERIC
{

	MouseEvent mouseEvent = null;
	/**
	 * Only stored and returned by setReference/getReference; nothing else in this class reads it.
	 */
	boolean isReference = false;

	/**
	 * Any exception from onCreate is printed and replaced by a RuntimeException naming the runtime
	 * class, without attaching the original as its cause, so the printed stack trace is the only
	 * record of it.
	 */
	public RestoreTransPanelJAVAGUI()
	{
		try
		{
			onCreate();
		}
		catch (Exception _e)
		{
			_e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " +
				this.getClass().getName());
		}
	}

	/**
	 * The id goes to the superclass before onCreate runs, so the superclass state exists when the
	 * widgets are built.
	 */
	public RestoreTransPanelJAVAGUI(String pId)
	{
		super(pId);
		try
		{
			onCreate();
		}
		catch (Exception _e)
		{
			_e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " +
				this.getClass().getName());
		}
	}

	/**
	 * Same sequence as the id constructor, with the property table handed to the superclass first.
	 */
	public RestoreTransPanelJAVAGUI(Hashtable pFormProps)
	{
		super(pFormProps);
		try
		{
			onCreate();
		}
		catch (Exception _e)
		{
			_e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " +
				this.getClass().getName());
		}
	}

	// methods
	public IOWFormThread getFormThread(IOWFormThreadWork pWork)
	{
		// Each call wraps the given work in a new OWFormThread; no thread is cached or reused.
		return (new OWFormThread(pWork));
	}

	public int getFormType()
	{
		return 1;
	}

	/**
	 * The title comes from P1_title, which onCreate sets to an empty string unless something
	 * changes it before the form is shown.
	 */
	public void onShow()
	{
		pre_onShow();
		checkComponentInstancesForReferencePanel(this, "onShow");
		setTitle(P1_title);
		post_onShow();
	}

	/**
	 * super.onClose runs before this form's listeners are stopped.
	 */
	public void onClose()
	{
		pre_onClose();
		super.onClose();
		checkComponentInstancesForReferencePanel(this, "onClose");
		// A failure while stopping listeners is printed and swallowed, so post_onClose still runs.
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

	public void onVisible()
	{
		pre_onVisible();
		checkComponentInstancesForReferencePanel(this, "onVisible");
		post_onVisible();
	}

	public void onActivate()
	{
		pre_onActivate();
		checkComponentInstancesForReferencePanel(this, "onActivate");
		// The busy flag is set and then cleared with no work in between, so it ends false. Each
		// call re-checks for a missing controller.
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
		super.onInit();
		checkComponentInstancesForReferencePanel(this, "onInit");
		post_onInit();
	}

	/**
	 * Assumes onCreate has already created P2 and every widget, because each one is cast and
	 * dereferenced here. The bounds match the grid arithmetic in onCreate, for example the
	 * protocol widget at x = 160 (column 1) + 0 (column 2) + 3 (left inset) = 163.
	 */
	public void setGUIDefaults()
	{
		pre_setGUIDefaults();
		checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
		// Start P2 item code
		((com.obviro.common.widget.components.OWPanel) P2).setBorderTitle(
			"");
		((com.obviro.common.widget.components.OWPanel) P2).setBorderVisible(
			true);
		((com.obviro.common.widget.components.OWPanel) P2).setPreferredSize(
			new java.awt.
			Dimension(457, 136));
		((com.obviro.common.widget.components.OWPanel) P2).setName("P2");
		((com.obviro.common.widget.components.OWPanel) P2).setBounds(new java.
			awt.
			Rectangle(
			0,
			0,
			457,
			136));
		// Panels and labels get tab index -1, while the two input widgets get 0.
		P2.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(P2,
			new javax.
			swing.plaf.ColorUIResource(java.awt.Color.black.getRGB()));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(P2,
			new javax.
			swing.plaf.ColorUIResource(-1118482));
		P2.setEnabled(true);
		P2.setAllowDrop(false);
		P2.setAllowDrag(false);
		P2.setVisible(true);
		P2.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(P2,
			new java.awt.Font(
			"Dialog.plain",
			0,
			12));
		// End P2 item code
		// Start fldAllowedExtensions item code
		((com.obviro.common.widget.components.OWFCTextField)
			fldAllowedExtensions).setSelectAllOnTab(false);
		((com.obviro.common.widget.components.OWFCTextField)
			fldAllowedExtensions).setSelectAllOnFocus(false);
		// Each call clears the typed text. Calling this again loses user input unless
		// setScreenData later restores it from fldAllowedExtensions_text.
		fldAllowedExtensions.setText("");
		fldAllowedExtensions.setEditable(true);
		((com.obviro.common.widget.components.OWFCTextField)
			fldAllowedExtensions).setName("fldAllowedExtensions");
		((com.obviro.common.widget.components.OWFCTextField)
			fldAllowedExtensions).setBounds(new java.awt.Rectangle(
			163,
			60,
			137,
			22));
		// Width 137 is the 70 + 70 of columns 3 and 4 minus the 3-pixel left inset; y = 60 is rows
		// 32 + 25 plus the 3-pixel top inset.
		fldAllowedExtensions.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(
			fldAllowedExtensions,
			new javax.swing.plaf.ColorUIResource(java.
			awt.Color.black.
			getRGB()));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(
			fldAllowedExtensions,
			new javax.swing.plaf.ColorUIResource(java.
			awt.
			Color.
			white.
			getRGB()));
		fldAllowedExtensions.setEnabled(true);
		fldAllowedExtensions.setAllowDrop(false);
		fldAllowedExtensions.setAllowDrag(false);
		fldAllowedExtensions.setVisible(true);
		fldAllowedExtensions.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(
			fldAllowedExtensions,
			new java.
			awt.Font(
			"Dialog.plain",
			0,
			12));
		// End fldAllowedExtensions item code
		// Start lblAllowedExtensions item code
		lblAllowedExtensions.setText("Allowed File Extensions");
		((com.obviro.common.widget.components.OWFCLabel)
			lblAllowedExtensions).setHorizontalAlignment(2);
		((com.obviro.common.widget.components.OWFCLabel)
			lblAllowedExtensions).setVerticalAlignment(0);
		((com.obviro.common.widget.components.OWFCLabel)
			lblAllowedExtensions).setDisplayedMnemonic(0);
		((com.obviro.common.widget.components.OWFCLabel)
			lblAllowedExtensions).setHorizontalTextPosition(11);
		((com.obviro.common.widget.components.OWFCLabel)
			lblAllowedExtensions).setVerticalTextPosition(0);
		((com.obviro.common.widget.components.OWFCLabel)
			lblAllowedExtensions).setName("lblAllowedExtensions");
		((com.obviro.common.widget.components.OWFCLabel)
			lblAllowedExtensions).setBounds(new java.awt.Rectangle(
			10,
			60,
			150,
			22));
		// The tooltip is attached to the label, not to the text field it describes.
		lblAllowedExtensions
			.setToolTipText(
			"Enter comma delimited list of the file extension that can be restored, empty means accept all.");
		lblAllowedExtensions.setTabIndex( -1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(
			lblAllowedExtensions,
			new javax.swing.plaf.ColorUIResource(java.
			awt.Color.black.
			getRGB()));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(
			lblAllowedExtensions,
			new javax.swing.plaf.ColorUIResource(-3355444));
		lblAllowedExtensions.setEnabled(true);
		lblAllowedExtensions.setAllowDrop(false);
		lblAllowedExtensions.setAllowDrag(false);
		lblAllowedExtensions.setVisible(true);
		lblAllowedExtensions.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(
			lblAllowedExtensions,
			new java.awt.Font(
			"Dialog.plain", 0, 12));
		// End lblAllowedExtensions item code
		// Start lblMsg item code
		lblMsg.setText("Options for restore transactions.");
		((com.obviro.common.widget.components.OWFCLabel)
			lblMsg).setHorizontalAlignment(2);
		((com.obviro.common.widget.components.OWFCLabel)
			lblMsg).setVerticalAlignment(0);
		((com.obviro.common.widget.components.OWFCLabel)
			lblMsg).setDisplayedMnemonic(0);
		((com.obviro.common.widget.components.OWFCLabel)
			lblMsg).setHorizontalTextPosition(11);
		((com.obviro.common.widget.components.OWFCLabel)
			lblMsg).setVerticalTextPosition(0);
		((com.obviro.common.widget.components.OWFCLabel)
			lblMsg).setName("lblMsg");
		((com.obviro.common.widget.components.OWFCLabel)
			lblMsg).setBounds(new java.awt.Rectangle(
			3,
			3,
			454, 29));
		lblMsg.setTabIndex( -1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(lblMsg,
			new javax.
			swing.plaf.ColorUIResource(java.awt.Color.black.getRGB()));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(lblMsg,
			new javax.
			swing.plaf.ColorUIResource(-3355444));
		lblMsg.setEnabled(true);
		lblMsg.setAllowDrop(false);
		lblMsg.setAllowDrag(false);
		lblMsg.setVisible(true);
		lblMsg.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(lblMsg,
			new java.awt.
			Font("Dialog.plain",
			0, 12));
		// End lblMsg item code
		// Start fldProtocol item code
		fldProtocol.setOnMouseClick("typeChngTrg");
		fldProtocol.setOnMouseDoubleClick("");
		fldProtocol.setOnMousePopup("");
		fldProtocol.setOnMouseClick("typeChngTrg");
		fldProtocol.setOnMouseDoubleClick("");
		fldProtocol.setOnMousePopup("");
		((com.obviro.common.widget.components.explorer.OWGDataWidget)
			fldProtocol).setName("fldProtocol");
		((com.obviro.common.widget.components.explorer.OWGDataWidget)
			fldProtocol).setBounds(new java.awt.Rectangle(
			163,
			35,
			137,
			22));
		fldProtocol.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(fldProtocol,
			new javax.
			swing.plaf.ColorUIResource(java.awt.Color.black.getRGB()));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(fldProtocol,
			new javax.
			swing.plaf.ColorUIResource(-1118482));
		fldProtocol.setEnabled(true);
		fldProtocol.setAllowDrop(false);
		fldProtocol.setAllowDrag(false);
		fldProtocol.setVisible(true);
		fldProtocol.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(fldProtocol,
			new java.awt.Font(
			"Dialog.plain",
			0, 12));
		// Repeats the view type already set in onCreate.
		fldProtocol.setViewType(7);
		// End fldProtocol item code
		// Start lblProtocol item code
		lblProtocol.setText("File Transfer Protocol");
		((com.obviro.common.widget.components.OWFCLabel)
			lblProtocol).setHorizontalAlignment(2);
		((com.obviro.common.widget.components.OWFCLabel)
			lblProtocol).setVerticalAlignment(0);
		((com.obviro.common.widget.components.OWFCLabel)
			lblProtocol).setDisplayedMnemonic(0);
		((com.obviro.common.widget.components.OWFCLabel)
			lblProtocol).setHorizontalTextPosition(11);
		((com.obviro.common.widget.components.OWFCLabel)
			lblProtocol).setVerticalTextPosition(0);
		((com.obviro.common.widget.components.OWFCLabel)
			lblProtocol).setName("lblProtocol");
		((com.obviro.common.widget.components.OWFCLabel)
			lblProtocol).setBounds(new java.awt.Rectangle(
			10,
			35,
			150,
			22));
		lblProtocol.setTabIndex( -1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(lblProtocol,
			new javax.
			swing.plaf.ColorUIResource(java.awt.Color.black.getRGB()));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(lblProtocol,
			new javax.
			swing.plaf.ColorUIResource(-3355444));
		lblProtocol.setEnabled(true);
		lblProtocol.setAllowDrop(false);
		lblProtocol.setAllowDrag(false);
		lblProtocol.setVisible(true);
		lblProtocol.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(lblProtocol,
			new java.awt.Font(
			"Dialog.plain", 0, 12));
		// End lblProtocol item code
		post_setGUIDefaults();
	}

	/**
	 * removeAll runs first so a repeated onCreate does not stack a second copy of the widgets. The
	 * outer grid has one 136-high row and one 457-wide column for P2.
	 */
	public void onCreate()
	{
		super.onCreate();
		removeAll();
		setSize(super.getFormWidth(), super.getFormHeight());
		OWGridLayout _layout = new OWGridLayout();
		_layout.addRow(new Double("136"), true);
		_layout.addColumn(new Double("457"), true);
		setLayout(_layout);
		setAllowDrag(false);
		setAllowDrop(false);
		try
		{
			// Theme failures are printed and ignored, so construction continues with whatever
			// background is in place.
			com.obviro.common.guiutil.OWThemeUtility.getInstance();
			com.obviro.common.guiutil.OWThemeUtility.setBackground(this,
				new java.awt.Color(
				-1118482));
		}
		catch (Exception _e)
		{
			_e.printStackTrace();
		}
		// Start P1 item code
		setName("P1");
		P1_title = "";
		// Start P2 item code
		// set the constraints for the panel
		P2 = new com.obviro.common.widget.components.OWPanel();
		((com.obviro.common.widget.components.OWPanel) P2).setName("P2");
		// P2 sits in the outer grid's only cell at row 1, column 1, so grid indices here count
		// from 1.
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
		// Row heights 32 + 25 + 25 + 25 + 25 + 4 add to 136, the outer row height. The 0-wide
		// column 2 puts no gap between the labels in column 1 and the inputs.
		OWGridLayout P2_layout = new OWGridLayout();
		P2_layout.addRow(new Double("32"), false);
		P2_layout.addRow(new Double("25"), false);
		P2_layout.addRow(new Double("25"), false);
		P2_layout.addRow(new Double("25"), false);
		P2_layout.addRow(new Double("25"), false);
		P2_layout.addRow(new Double("4"), true);
		P2_layout.addColumn(new Double("160"), false);
		P2_layout.addColumn(new Double("0"), false);
		P2_layout.addColumn(new Double("70"), false);
		P2_layout.addColumn(new Double("70"), false);
		P2_layout.addColumn(new Double("156"), true);
		((com.obviro.common.widget.components.OWPanel) P2).setLayout(P2_layout);
		// add the panel to the parent
		add((com.obviro.common.widget.components.OWPanel)
			P2, _P2Constraints);
		// Start fldAllowedExtensions item code
		fldAllowedExtensions = new com.obviro.common.widget.components.
			OWFCTextField();
		((com.obviro.common.widget.components.OWFCTextField)
			fldAllowedExtensions).setName("fldAllowedExtensions");
		((com.obviro.common.widget.components.OWFCTextField)
			fldAllowedExtensions).setSelectAllOnTab(false);
		((com.obviro.common.widget.components.OWFCTextField)
			fldAllowedExtensions).setSelectAllOnFocus(false);
		fldAllowedExtensions.setText("");
		fldAllowedExtensions.setEditable(true);
		// Keeps the mirrored text in step with the widget so an early setScreenData writes back
		// the same empty value.
		fldAllowedExtensions_text = "";
		// set the constraints for the textfield
		OWGridConstraints _fldAllowedExtensionsConstraints = new
			OWGridConstraints();
		// The field spans columns 3 and 4 of row 3. It still lines up with the protocol widget,
		// which starts at the zero-width column 2, because both begin at x = 160.
		_fldAllowedExtensionsConstraints.row = 3;
		_fldAllowedExtensionsConstraints.column = 3;
		_fldAllowedExtensionsConstraints.rowspan = 1;
		_fldAllowedExtensionsConstraints.colspan = 2;
		_fldAllowedExtensionsConstraints.fill = 4;
		_fldAllowedExtensionsConstraints.anchor = 108;
		_fldAllowedExtensionsConstraints.insets.top = 3;
		_fldAllowedExtensionsConstraints.insets.left = 3;
		_fldAllowedExtensionsConstraints.insets.bottom = 0;
		_fldAllowedExtensionsConstraints.insets.right = 0;
		_fldAllowedExtensionsConstraints.preferredHeight = 20;
		_fldAllowedExtensionsConstraints.preferredWidth = 4;
		// add the textfield to the parent
		(( (com.obviro.common.widget.components.OWPanel)
		P2)).add(
			(com.obviro.common.widget.components.OWFCTextField)
			fldAllowedExtensions,
			_fldAllowedExtensionsConstraints);
		// End fldAllowedExtensions item code
		// Start lblAllowedExtensions item code
		lblAllowedExtensions = new com.obviro.common.widget.components.
			OWFCLabel();
		((com.obviro.common.widget.components.OWFCLabel)
			lblAllowedExtensions).setName("lblAllowedExtensions");
		// Only the mirror field is set here; the label's visible text is applied in
		// setGUIDefaults.
		lblAllowedExtensions_text = "Allowed File Extensions";
		// set the constraints for the label
		OWGridConstraints _lblAllowedExtensionsConstraints = new
			OWGridConstraints();
		_lblAllowedExtensionsConstraints.row = 3;
		_lblAllowedExtensionsConstraints.column = 1;
		_lblAllowedExtensionsConstraints.rowspan = 1;
		_lblAllowedExtensionsConstraints.colspan = 1;
		_lblAllowedExtensionsConstraints.fill = 4;
		_lblAllowedExtensionsConstraints.anchor = 108;
		_lblAllowedExtensionsConstraints.insets.top = 3;
		_lblAllowedExtensionsConstraints.insets.left = 10;
		_lblAllowedExtensionsConstraints.insets.bottom = 0;
		_lblAllowedExtensionsConstraints.insets.right = 0;
		_lblAllowedExtensionsConstraints.preferredHeight = 16;
		_lblAllowedExtensionsConstraints.preferredWidth = 38;
		// add the label to the parent
		(( (com.obviro.common.widget.components.OWPanel)
		P2)).add(
			(com.obviro.common.widget.components.OWFCLabel)
			lblAllowedExtensions,
			_lblAllowedExtensionsConstraints);
		// End lblAllowedExtensions item code
		// Start lblMsg item code
		lblMsg = new com.obviro.common.widget.components.OWFCLabel();
		((com.obviro.common.widget.components.OWFCLabel)
			lblMsg).setName("lblMsg");
		lblMsg_text = "Options for restore transactions.";
		// set the constraints for the label
		OWGridConstraints _lblMsgConstraints = new OWGridConstraints();
		// Spanning all five columns of row 1, the message label covers the full width above the
		// two input rows.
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
		// add the label to the parent
		(( (com.obviro.common.widget.components.OWPanel)
		P2)).add(
			(com.obviro.common.widget.components.OWFCLabel)lblMsg,
			_lblMsgConstraints);
		// End lblMsg item code
		// Start fldProtocol item code
		fldProtocol = new com.obviro.common.widget.components.explorer.
			OWGDataWidget();
		((com.obviro.common.widget.components.explorer.OWGDataWidget)
			fldProtocol).setName("fldProtocol");
		// The data widget is configured with numeric mode codes, and its three style models are
		// taken from inherited fields as they stand after super.onCreate.
		fldProtocol.setFloatable(true);
		fldProtocol.setSort(0);
		fldProtocol.setClip(0);
		fldProtocol.setLines(0);
		fldProtocol.setAutoResizeMode(0);
		fldProtocol.setSelectionMode(0);
		fldProtocol.setCellHeightSpacing(5);
		fldProtocol.setCellWidthSpacing(1);
		fldProtocol.setRowSelectionAllowed(true);
		fldProtocol.setColSelectionAllowed(false);
		fldProtocol.setViewCount(5);
		fldProtocol.setOrientation(0);
		fldProtocol.setStretch(0);
		fldProtocol.setAutoToolTipPolicy(0);
		fldProtocol.setVerticalAlignment(1);
		fldProtocol.setHorizontalAlignment(2);
		fldProtocol.setScrollToRow( -1);
		fldProtocol.setSelectionBackground(new java.awt.Color(-3355393));
		fldProtocol.setSelectionForeground(new java.awt.Color(
			java.awt.Color.
			black.
			getRGB()));
		fldProtocol.setLinesColor(new java.awt.Color(-6710887));
		fldProtocol.setModel(fldProtocolStyleModel);
		fldProtocol.setColumnHeaderModel(fldProtocolColHeaderStyleModel);
		fldProtocol.setRowHeaderModel(fldProtocolRowHeaderStyleModel);
		fldProtocol.setAutoRefresh(true);
		fldProtocol.setViewType(7);
		// set the constraints for the datawidget
		OWGridConstraints _fldProtocolConstraints = new OWGridConstraints();
		// Row 2, columns 2 to 4: 0 + 70 + 70 = 140 wide, less the 3-pixel inset, gives the 137
		// width used in setGUIDefaults.
		_fldProtocolConstraints.row = 2;
		_fldProtocolConstraints.column = 2;
		_fldProtocolConstraints.rowspan = 1;
		_fldProtocolConstraints.colspan = 3;
		_fldProtocolConstraints.fill = 4;
		_fldProtocolConstraints.anchor = 108;
		_fldProtocolConstraints.insets.top = 3;
		_fldProtocolConstraints.insets.left = 3;
		_fldProtocolConstraints.insets.bottom = 0;
		_fldProtocolConstraints.insets.right = 0;
		_fldProtocolConstraints.preferredHeight = 25;
		_fldProtocolConstraints.preferredWidth = 31;
		// add the datawidget to the parent
		(( (com.obviro.common.widget.components.OWPanel)
		P2)).add(
			(com.obviro.common.widget.components.explorer.OWGDataWidget)
			fldProtocol, _fldProtocolConstraints);
		// End fldProtocol item code
		// Start lblProtocol item code
		lblProtocol = new com.obviro.common.widget.components.OWFCLabel();
		((com.obviro.common.widget.components.OWFCLabel)
			lblProtocol).setName("lblProtocol");
		lblProtocol_text = "File Transfer Protocol";
		// set the constraints for the label
		OWGridConstraints _lblProtocolConstraints = new OWGridConstraints();
		// The left inset of 10 gives the x = 10 and width 150 (160 - 10) set later for this label.
		_lblProtocolConstraints.row = 2;
		_lblProtocolConstraints.column = 1;
		_lblProtocolConstraints.rowspan = 1;
		_lblProtocolConstraints.colspan = 1;
		_lblProtocolConstraints.fill = 4;
		_lblProtocolConstraints.anchor = 108;
		_lblProtocolConstraints.insets.top = 3;
		_lblProtocolConstraints.insets.left = 10;
		_lblProtocolConstraints.insets.bottom = 0;
		_lblProtocolConstraints.insets.right = 0;
		_lblProtocolConstraints.preferredHeight = 16;
		_lblProtocolConstraints.preferredWidth = 38;
		// add the label to the parent
		(( (com.obviro.common.widget.components.OWPanel)
		P2)).add(
			(com.obviro.common.widget.components.OWFCLabel)
			lblProtocol,
			_lblProtocolConstraints);
		// End lblProtocol item code
		// End P2 item code
		setGUIDefaults();
		post_onCreate();
	}

	/**
	 * Copies widget text into the mirror fields. fldProtocol has no text mirror and is not read.
	 */
	public void getScreenData()
	{
		checkComponentInstancesForReferencePanel(this, "getScreenData");
		fldAllowedExtensions_text = fldAllowedExtensions.getText();
		lblAllowedExtensions_text = lblAllowedExtensions.getText();
		lblMsg_text = lblMsg.getText();
		lblProtocol_text = lblProtocol.getText();
	}

	/**
	 * Reverse of getScreenData: pushes the mirror fields back into the widgets, overwriting what
	 * is displayed.
	 */
	public void setScreenData()
	{
		checkComponentInstancesForReferencePanel(this, "setScreenData");
		fldAllowedExtensions.setText(fldAllowedExtensions_text);
		lblAllowedExtensions.setText(lblAllowedExtensions_text);
		lblMsg.setText(lblMsg_text);
		lblProtocol.setText(lblProtocol_text);
	}

	/**
	 * Depth-first walk. A component that is an IOWRuntimeForm gets this form's controller and
	 * starts its own listeners, and the walk does not go deeper into it. Any other Container, such
	 * as P2, is searched recursively. The runtime-form test comes first, so a form that is also a
	 * Container takes that branch.
	 */
	private void initAllCompsListeners(Component[] pComps) throws Exception
	{
		for (int i = 0; i < pComps.length; i++)
		{
			if (pComps[i] instanceof IOWRuntimeForm)
			{
				( (com.obviro.common.widget.components.OWFCParentPanel)
				 pComps[i]).setFormController(
					getFormController(), true);
				( (com.obviro.common.widget.components.OWFCParentPanel)
				 pComps[i]).initListeners();
			}
			else if (pComps[i] instanceof Container)
			{
				initAllCompsListeners( ( (java.awt.Container) pComps[i]).
					getComponents());
			}
		}
	}

	/**
	 * The superclass listeners start before those of embedded forms.
	 */
	public void initListeners() throws Exception
	{
		super.initListeners();
		Component[] _comps = getComponents();
		initAllCompsListeners(_comps);
	}

	public void setReference(boolean pIsReference)
	{
		isReference = pIsReference;
	}

	public boolean getReference()
	{
		return isReference;
	}

	/**
	 * Unlike initListeners, this checks only direct children, so a runtime form nested inside P2
	 * is not reached by this loop.
	 */
	public void stopListeners() throws Exception
	{
		super.stopListeners();
		Component[] _comps = getComponents();
		for (int i = 0; i < _comps.length; i++)
		{
			if (_comps[i] instanceof IOWRuntimeForm)
			{
				( (com.obviro.common.widget.components.OWFCParentPanel)
				 _comps[i]).setFormController(
					getFormController(), true);
				( (IOWRuntimeForm) _comps[i]).stopListeners();
			}
		}
	}

	public java.awt.Dimension getPreferredSize()
	{
		// Returns a fixed 390 x 100, the same figures as P2's preferred constraints, not the 457 x
		// 136 grid size.
		return (new java.awt.Dimension(390, 100));
	}

	public Object getGUIPropertyValue(String pComponentName,
		String pPropertyName) throws Exception
	{
		// Finds a widget by the name given to setName in onCreate, such as "fldProtocol". An
		// unknown name throws a checked Exception instead of returning null.
		java.awt.Component _comp = com.obviro.common.utility.OWReflectionUtil.
			getComponentByNameInContainer(
			this, pComponentName);
		if (_comp == null)
		{
			throw new Exception(pComponentName + " is an invalid component name!");
		}
		return (com.obviro.common.utility.OWReflectionUtil.
				getObjectPropertyValue(_comp, pPropertyName));
	}

	public void setGUIPropertyValue(String pComponentName,
		String pPropertyName, Object pPropertyValue) throws Exception
	{
		// Uses the same name lookup as getGUIPropertyValue, then sets the property by reflection
		// on the widget that was found.
		java.awt.Component _comp = com.obviro.common.utility.OWReflectionUtil.
			getComponentByNameInContainer(
			this, pComponentName);
		if (_comp == null)
		{
			throw new Exception(pComponentName + " is an invalid component name!");
		}
		com.obviro.common.utility.OWReflectionUtil.setObjectPropertyValue(
			_comp, pPropertyName,
			pPropertyValue);
	}

	public Object callGUIMethod(String pComponentName, String pMethodName,
		Object pParam) throws Exception
	{
		// The single parameter is passed to the reflection utility together with the method name,
		// and the method's result is returned unchanged.
		java.awt.Component _comp = com.obviro.common.utility.OWReflectionUtil.
			getComponentByNameInContainer(
			this, pComponentName);
		if (_comp == null)
		{
			throw new Exception(pComponentName + " is an invalid component name!");
		}
		return (com.obviro.common.utility.OWReflectionUtil.
				invokeComponentMethod(_comp, pMethodName, pParam));
	}

	public Vector readModel(String pName)
	{
		// Returns a new empty Vector whatever name is given.
		Vector _retVec = new Vector();
		return _retVec;
	}

	public void storeModel(String pObjectName, IOWRuntime pRuntimeObject)
	{
		// Does nothing with either argument.
		Object _obj = null;
	}

}
