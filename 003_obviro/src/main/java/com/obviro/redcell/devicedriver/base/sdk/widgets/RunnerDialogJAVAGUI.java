/*
 * Builds and runs a dialog titled "Build Progress Log": a message grid fills the upper area, three
 * icon labels share one status cell below it, and a Close button sits beside them. Each
 * constructor calls onCreate, which places the components on nested grid layouts and then calls
 * setGUIDefaults, so every component exists before its defaults are applied. Each lifecycle method
 * runs its pre_ hook, calls checkComponentInstancesForReferencePanel with its own name, does its
 * work and ends with its post_ hook. Initialisation and the Close button raise the "initTrg" and
 * "closeTrg" triggers, through the form controller when one is set and through handleTrigger
 * otherwise. getScreenData and setScreenData copy text between the widgets and their *_text
 * fields.
 */
package com.obviro.redcell.devicedriver.base.sdk.widgets;

import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWBlob;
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

import javax.swing.ImageIcon;
import javax.swing.SwingConstants;
import javax.swing.plaf.ColorUIResource;

/**
 * The Java form RunnerDialogJAVAGUI definition class for the
 * module com.obviro.devicedriver.base
 * <p>
 */
@SuppressWarnings("serial")
public class RunnerDialogJAVAGUI extends RunnerDialogGENERIC {

	MouseEvent mouseEvent = null;
	/**
	 * Backs setReference and getReference and starts as false.
	 */
	boolean isReference = false;

	/**
	 * Each constructor hands its argument to the superclass and then builds the UI through
	 * onCreate. A failure there is printed and rethrown as a RuntimeException that names the class
	 * but does not carry the first exception as its cause, so the full stack trace appears only on
	 * standard error.
	 */
	public RunnerDialogJAVAGUI() {
		super();
		try {
			onCreate();
		} catch (Exception _e) {
			_e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
		}
	}

	/**
	 * Same construction path, with the form id given to the superclass first.
	 */
	public RunnerDialogJAVAGUI(String pId) {
		super(pId);
		try {
			onCreate();
		} catch (Exception _e) {
			_e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
		}
	}

	/**
	 * Same construction path, with the property table given to the superclass first.
	 */
	public RunnerDialogJAVAGUI(Hashtable pFormProps) {
		super(pFormProps);
		try {
			onCreate();
		} catch (Exception _e) {
			_e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
		}
	}

	/**
	 * Each call wraps the given work in a new OWFormThread; no thread is cached or reused.
	 */
	public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
		return new OWFormThread(pWork);
	}

	public int getFormType() {
		return 1;
	}

	/**
	 * The title is read from P1_title at show time, so a change to that field after onCreate still
	 * takes effect here.
	 */
	public void onShow() {
		pre_onShow();
		checkComponentInstancesForReferencePanel(this, "onShow");
		this.setTitle(P1_title);
		post_onShow();
	}

	public void onClose() {
		pre_onClose();
		// The superclass close runs before listeners are stopped. An exception from stopListeners
		// is printed and swallowed, so post_onClose still runs.
		super.onClose();
		checkComponentInstancesForReferencePanel(this, "onClose");
		try {
			stopListeners();
		} catch (Exception _e) {
			_e.printStackTrace();
		}
		post_onClose();
	}

	public void onVisible() {
		pre_onVisible();
		checkComponentInstancesForReferencePanel(this, "onVisible");
		// When no controller is set, the icon is skipped and only a message and a stack dump are
		// printed. No exception is thrown, so the method still reaches post_onVisible.
		if (getFormController() != null) {
			getFormController().setIcon(new OWImageInfo("com.obviro.devicedriver.base.icons.sdk.gif", "", 0));
		}
		if (getFormController() == null) {
			System.out.println("Cant set icon, form controller null!");
			Thread.dumpStack();
		}
		post_onVisible();
	}

	public void onActivate() {
		pre_onActivate();
		checkComponentInstancesForReferencePanel(this, "onActivate");
		// Busy is set and then cleared straight away, so the controller is not busy when
		// post_onActivate runs.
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

	public void onInit() {
		pre_onInit();
		super.onInit();
		checkComponentInstancesForReferencePanel(this, "onInit");
		// Without a controller, the trigger is handled on this form and any exception from it is
		// printed and swallowed. With a controller, the controller processes it with this form as
		// the source, whereas the Close action passes the button.
		if (getFormController() == null) {
			try {
				handleTrigger("initTrg");
			} catch (Exception _e) {
				System.out.println("Exception in handle trigger : initTrg");
				_e.printStackTrace();
			}
		} else {
			getFormController().processTrigger("initTrg", this);
		}
		post_onInit();
	}

	public void setGUIDefaults() {
		pre_setGUIDefaults();
		// Every cast below needs its component to exist, which is why onCreate calls this method
		// only after creating them. P2's bounds of 598 by 437 equal the single row and column of
		// the form layout.
		checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
		((OWPanel) P2).setBorderTitle("");
		((OWPanel) P2).setBorderVisible(true);

		((OWPanel) P2).setPreferredSize(new Dimension(598, 437));

		((OWPanel) P2).setName("P2");
		((OWPanel) P2).setBounds(new Rectangle(0, 0, 598, 437));
		P2.setTabIndex(-1);
		OWThemeUtility.setForeground(P2, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(P2, new ColorUIResource(-1118482));
		P2.setEnabled(true);
		P2.setAllowDrop(false);
		P2.setAllowDrag(false);
		P2.setVisible(true);
		P2.setOpaque(true);
		// Font style 0 is Font.PLAIN; the Close button below uses 1, which is Font.BOLD.
		OWThemeUtility.setFont(P2, new Font("Dialog.plain", 0, 12));

		// Each status label gets the bounds (10, 407, 478, 30). x is the 10-pixel left inset, y
		// starts below the 407-high message row, the width is column 1's 488 minus that inset, and
		// the height is the 30-high bottom row.
		lblResultsWarn.setText("");
		((OWFCLabel) lblResultsWarn).setHorizontalAlignment(SwingConstants.LEFT);
		((OWFCLabel) lblResultsWarn).setVerticalAlignment(SwingConstants.CENTER);

		((OWFCLabel) lblResultsWarn).setDisplayedMnemonic(0);
		((OWFCLabel) lblResultsWarn).setHorizontalTextPosition(SwingConstants.TRAILING);
		((OWFCLabel) lblResultsWarn).setVerticalTextPosition(SwingConstants.CENTER);
		((OWFCLabel) lblResultsWarn).setName("lblResultsWarn");
		((OWFCLabel) lblResultsWarn).setBounds(new Rectangle(10, 407, 478, 30));
		lblResultsWarn.setTabIndex(-1);
		OWThemeUtility.setForeground(lblResultsWarn, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(lblResultsWarn, new ColorUIResource(-3355444));
		lblResultsWarn.setEnabled(true);
		lblResultsWarn.setAllowDrop(false);
		lblResultsWarn.setAllowDrag(false);
		lblResultsWarn.setVisible(true);
		lblResultsWarn.setOpaque(false);
		OWThemeUtility.setFont(lblResultsWarn, new Font("Dialog.plain", 0, 12));

		// These bounds are the same as lblResultsWarn's, so the three status labels lie exactly on
		// top of one another.
		lblResultsErr.setText("");
		((OWFCLabel) lblResultsErr).setHorizontalAlignment(SwingConstants.LEFT);
		((OWFCLabel) lblResultsErr).setVerticalAlignment(SwingConstants.CENTER);

		((OWFCLabel) lblResultsErr).setDisplayedMnemonic(0);
		((OWFCLabel) lblResultsErr).setHorizontalTextPosition(SwingConstants.TRAILING);
		((OWFCLabel) lblResultsErr).setVerticalTextPosition(SwingConstants.CENTER);
		((OWFCLabel) lblResultsErr).setName("lblResultsErr");
		((OWFCLabel) lblResultsErr).setBounds(new Rectangle(10, 407, 478, 30));
		lblResultsErr.setTabIndex(-1);
		OWThemeUtility.setForeground(lblResultsErr, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(lblResultsErr, new ColorUIResource(-3355444));
		lblResultsErr.setEnabled(true);
		lblResultsErr.setAllowDrop(false);
		lblResultsErr.setAllowDrag(false);
		lblResultsErr.setVisible(true);
		lblResultsErr.setOpaque(false);
		OWThemeUtility.setFont(lblResultsErr, new Font("Dialog.plain", 0, 12));

		lblResultOk.setText("");
		((OWFCLabel) lblResultOk).setHorizontalAlignment(SwingConstants.LEFT);
		((OWFCLabel) lblResultOk).setVerticalAlignment(SwingConstants.CENTER);

		((OWFCLabel) lblResultOk).setDisplayedMnemonic(0);
		((OWFCLabel) lblResultOk).setHorizontalTextPosition(SwingConstants.TRAILING);
		((OWFCLabel) lblResultOk).setVerticalTextPosition(SwingConstants.CENTER);
		((OWFCLabel) lblResultOk).setName("lblResultOk");
		((OWFCLabel) lblResultOk).setBounds(new Rectangle(10, 407, 478, 30));
		lblResultOk.setTabIndex(-1);
		OWThemeUtility.setForeground(lblResultOk, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(lblResultOk, new ColorUIResource(-3355444));
		lblResultOk.setEnabled(true);
		lblResultOk.setAllowDrop(false);
		lblResultOk.setAllowDrag(false);
		lblResultOk.setVisible(true);
		lblResultOk.setOpaque(false);
		OWThemeUtility.setFont(lblResultOk, new Font("Dialog.plain", 0, 12));

		((OWFCButton2) btnClose).setName("btnClose");
		((OWFCButton2) btnClose).setBounds(new Rectangle(491, 410, 104, 24));
		// The bounds just set, (491, 410, 104, 24), follow from the grid. Column 2 starts at x 488
		// and row 2 at y 407, each shifted by the 3-pixel inset, and the cell's 110 by 30 loses 3
		// pixels on each side.
		btnClose.setTabIndex(0);
		OWThemeUtility.setForeground(btnClose, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(btnClose, new ColorUIResource(-1118482));
		btnClose.setEnabled(true);
		btnClose.setAllowDrop(false);
		btnClose.setAllowDrag(false);
		btnClose.setVisible(true);
		btnClose.setOpaque(true);
		OWThemeUtility.setFont(btnClose, new Font("Dialog.bold", 1, 12));

		messages.setOnMouseClick("");
		messages.setOnMouseDoubleClick("");
		messages.setOnMousePopup("");

		messages.setOnMouseClick("");
		messages.setOnMouseDoubleClick("");
		messages.setOnMousePopup("");

		((OWGDataWidget) messages).setName("messages");
		((OWGDataWidget) messages).setBounds(new Rectangle(0, 0, 598, 407));
		// The bounds (0, 0, 598, 407) cover both columns, 488 + 110 = 598, across the 407-high top
		// row.
		messages.setTabIndex(0);
		OWThemeUtility.setForeground(messages, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(messages, new ColorUIResource(-1));
		messages.setEnabled(true);
		messages.setAllowDrop(false);
		messages.setAllowDrag(false);
		messages.setVisible(true);
		messages.setOpaque(true);
		OWThemeUtility.setFont(messages, new Font("Dialog.plain", 0, 12));

		messages.setViewType(6);

		post_setGUIDefaults();
	}

	public void onCreate() {

		super.onCreate();

		// Clears this container's children before the layout is rebuilt, so a repeated onCreate
		// does not add a second set of components.
		this.removeAll();
		// The form size comes from the superclass, not from the 598 by 437 grid defined just
		// below.
		this.setSize(super.getFormWidth(), super.getFormHeight());
		OWGridLayout _layout = new OWGridLayout();
		// This layout has one 437-high row and one 598-wide column, and P2 fills that single cell.
		_layout.addRow(new Double("437"), true);
		_layout.addColumn(new Double("598"), true);
		this.setLayout(_layout);
		this.setAllowDrag(false);
		this.setAllowDrop(false);
		try {
			OWThemeUtility.getInstance().setBackground(this, new Color(-1118482));
		} catch (Exception _e) {
			_e.printStackTrace();
		}
		this.setName("P1");

		// onShow copies this value into the window title.
		P1_title = "Build Progress Log";
		//create panels. start with first panel and top down

		OWGridConstraints _P2Constraints;

		//panel creation for P2
		P2 = new OWPanel();
		((OWPanel) P2).setName("P2");
		_P2Constraints = new OWGridConstraints();
		// Row and column numbers start at 1 here: P2's own grid has two rows and two columns, and
		// its children are placed at indices 1 and 2.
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
		// 407 + 30 = 437 and 488 + 110 = 598, so P2's grid divides exactly the cell that P2
		// occupies in the form layout.
		P2_layout.addRow(new Double("407"), true);
		P2_layout.addRow(new Double("30"), false);
		P2_layout.addColumn(new Double("488"), true);
		P2_layout.addColumn(new Double("110"), false);
		((OWPanel) P2).setLayout(P2_layout);
		this.add((OWPanel) P2, _P2Constraints);

		//label creation for lblResultsWarn
		lblResultsWarn = new OWFCLabel();
		((OWFCLabel) lblResultsWarn).setName("lblResultsWarn");
		lblResultsWarn_text = "";
		// If the icon blob cannot be read, the error message is printed and a placeholder icon is
		// used instead, so a missing image does not stop construction. The two labels that follow
		// load their icons the same way.
		try {
			((OWFCLabel) lblResultsWarn).setIcon(new ImageIcon(new OWBlob("com.obviro.devicedriver.base.icons.warn.gif", "").getData()));
		} catch (Exception _e) {
			System.out.println(this.getClass().getName() + _e.getMessage());
			((OWFCLabel) lblResultsWarn).setIcon(OWImageUtils.getBlobNotFoundImageIcon());
		}
		((OWFCLabel) lblResultsWarn).setIconTextGap(4);
		OWGridConstraints _lblResultsWarnConstraints;
		_lblResultsWarnConstraints = new OWGridConstraints();
		// All three status labels use row 2, column 1 with the same 10-pixel left inset, so they
		// share one cell below the message grid.
		_lblResultsWarnConstraints.row = 2;
		_lblResultsWarnConstraints.column = 1;
		_lblResultsWarnConstraints.rowspan = 1;
		_lblResultsWarnConstraints.colspan = 1;
		_lblResultsWarnConstraints.fill = 4;
		_lblResultsWarnConstraints.anchor = 108;
		_lblResultsWarnConstraints.insets.top = 0;
		_lblResultsWarnConstraints.insets.left = 10;
		_lblResultsWarnConstraints.insets.bottom = 0;
		_lblResultsWarnConstraints.insets.right = 0;
		_lblResultsWarnConstraints.preferredHeight = 16;
		_lblResultsWarnConstraints.preferredWidth = 38;

		((OWPanel) P2).add((OWFCLabel) lblResultsWarn, _lblResultsWarnConstraints);

		//label creation for lblResultsErr
		lblResultsErr = new OWFCLabel();
		((OWFCLabel) lblResultsErr).setName("lblResultsErr");
		lblResultsErr_text = "";
		try {
			((OWFCLabel) lblResultsErr).setIcon(new ImageIcon(new OWBlob("com.obviro.devicedriver.base.icons.failed.png", "").getData()));
		} catch (Exception _e) {
			System.out.println(this.getClass().getName() + _e.getMessage());
			((OWFCLabel) lblResultsErr).setIcon(OWImageUtils.getBlobNotFoundImageIcon());
		}
		((OWFCLabel) lblResultsErr).setIconTextGap(4);
		OWGridConstraints _lblResultsErrConstraints;
		_lblResultsErrConstraints = new OWGridConstraints();
		_lblResultsErrConstraints.row = 2;
		_lblResultsErrConstraints.column = 1;
		_lblResultsErrConstraints.rowspan = 1;
		_lblResultsErrConstraints.colspan = 1;
		_lblResultsErrConstraints.fill = 4;
		_lblResultsErrConstraints.anchor = 108;
		_lblResultsErrConstraints.insets.top = 0;
		_lblResultsErrConstraints.insets.left = 10;
		_lblResultsErrConstraints.insets.bottom = 0;
		_lblResultsErrConstraints.insets.right = 0;
		_lblResultsErrConstraints.preferredHeight = 16;
		_lblResultsErrConstraints.preferredWidth = 38;

		((OWPanel) P2).add((OWFCLabel) lblResultsErr, _lblResultsErrConstraints);

		//label creation for lblResultOk
		lblResultOk = new OWFCLabel();
		((OWFCLabel) lblResultOk).setName("lblResultOk");
		lblResultOk_text = "";
		try {
			((OWFCLabel) lblResultOk).setIcon(new ImageIcon(new OWBlob("com.obviro.devicedriver.base.icons.ok.png", "").getData()));
		} catch (Exception _e) {
			System.out.println(this.getClass().getName() + _e.getMessage());
			((OWFCLabel) lblResultOk).setIcon(OWImageUtils.getBlobNotFoundImageIcon());
		}
		((OWFCLabel) lblResultOk).setIconTextGap(4);
		OWGridConstraints _lblResultOkConstraints;
		_lblResultOkConstraints = new OWGridConstraints();
		_lblResultOkConstraints.row = 2;
		_lblResultOkConstraints.column = 1;
		_lblResultOkConstraints.rowspan = 1;
		_lblResultOkConstraints.colspan = 1;
		_lblResultOkConstraints.fill = 4;
		_lblResultOkConstraints.anchor = 108;
		_lblResultOkConstraints.insets.top = 0;
		_lblResultOkConstraints.insets.left = 10;
		_lblResultOkConstraints.insets.bottom = 0;
		_lblResultOkConstraints.insets.right = 0;
		_lblResultOkConstraints.preferredHeight = 16;
		_lblResultOkConstraints.preferredWidth = 38;

		((OWPanel) P2).add((OWFCLabel) lblResultOk, _lblResultOkConstraints);

		//button creation for btnClose
		btnClose = new OWFCButton2();
		((OWFCButton2) btnClose).setName("btnClose");

		// setScreenData later writes btnClose_text back onto this button, and this class assigns
		// that field only in getScreenData.
		btnClose.setText("Close");
		btnClose.setMnemonic(0);
		// btnClose_onAction reads the event source, not this action command. The listener added
		// next names btnClose_onAction as a string, so renaming that method means changing the
		// string too.
		btnClose.setActionCommand("Button1");
		((OWFCButton2) btnClose).addActionListener(new OWMethodActionAdapter(this, "btnClose_onAction"));
		btnClose.setRolloverEnabled(false);
		btnClose.setHorizontalAlignment(SwingConstants.CENTER);
		btnClose.setHorizontalTextPosition(SwingConstants.TRAILING);
		btnClose.setVerticalAlignment(SwingConstants.CENTER);
		btnClose.setVerticalTextPosition(SwingConstants.CENTER);
		OWGridConstraints _btnCloseConstraints;
		_btnCloseConstraints = new OWGridConstraints();
		// Column 2 is the 110-wide column. The 3-pixel insets on every side give the same bounds
		// that setGUIDefaults sets again.
		_btnCloseConstraints.row = 2;
		_btnCloseConstraints.column = 2;
		_btnCloseConstraints.rowspan = 1;
		_btnCloseConstraints.colspan = 1;
		_btnCloseConstraints.fill = 4;
		_btnCloseConstraints.anchor = 108;
		_btnCloseConstraints.insets.top = 3;
		_btnCloseConstraints.insets.left = 3;
		_btnCloseConstraints.insets.bottom = 3;
		_btnCloseConstraints.insets.right = 3;
		_btnCloseConstraints.preferredHeight = 26;
		_btnCloseConstraints.preferredWidth = 78;

		((OWPanel) P2).add((OWFCButton2) btnClose, _btnCloseConstraints);

		//data widget creation for messages
		messages = new OWGDataWidget();
		((OWGDataWidget) messages).setName("messages");
		messages.setFloatable(true);
		messages.setSort(1);
		messages.setClip(1);
		messages.setLines(0);
		messages.setAutoResizeMode(3);
		messages.setSelectionMode(0);
		messages.setCellHeightSpacing(0);
		messages.setCellWidthSpacing(0);
		messages.setRowSelectionAllowed(true);
		messages.setColSelectionAllowed(false);
		messages.setViewCount(0);
		messages.setOrientation(0);
		messages.setStretch(0);
		messages.setAutoToolTipPolicy(0);
		messages.setVerticalAlignment(1);
		messages.setHorizontalAlignment(2);
		messages.setScrollToRow(-1);
		messages.setSelectionBackground(new Color(-3355393));
		messages.setSelectionForeground(new Color(-16777216));
		messages.setLinesColor(new Color(-6710887));
		// The style, column-header and row-header models are fields this class reads but never
		// assigns, so the widget receives whatever values they hold when onCreate runs.
		messages.setModel(messagesStyleModel);
		messages.setColumnHeaderModel(messagesColHeaderStyleModel);
		messages.setRowHeaderModel(messagesRowHeaderStyleModel);
		messages.setAutoRefresh(true);
		messages.setViewType(6);

		OWGridConstraints _messagesConstraints;
		_messagesConstraints = new OWGridConstraints();
		_messagesConstraints.row = 1;
		_messagesConstraints.column = 1;
		_messagesConstraints.rowspan = 1;
		// A colspan of 2 stretches the grid across both columns of row 1, 598 pixels wide, above
		// the status cell and the button.
		_messagesConstraints.colspan = 2;
		_messagesConstraints.fill = 4;
		_messagesConstraints.anchor = 108;
		_messagesConstraints.insets.top = 0;
		_messagesConstraints.insets.left = 0;
		_messagesConstraints.insets.bottom = 0;
		_messagesConstraints.insets.right = 0;
		_messagesConstraints.preferredHeight = 403;
		_messagesConstraints.preferredWidth = 453;

		((OWPanel) P2).add((OWGDataWidget) messages, _messagesConstraints);

		// Defaults are applied only after every component has been created and added, and
		// post_onCreate comes last so its hook sees the finished form.
		setGUIDefaults();

		post_onCreate();
	}

	public void getScreenData() {
		checkComponentInstancesForReferencePanel(this, "getScreenData");

		// Pulls the current widget text into the *_text fields; setScreenData performs the reverse
		// copy for the same four widgets.
		lblResultsWarn_text = lblResultsWarn.getText();
		lblResultsErr_text = lblResultsErr.getText();
		lblResultOk_text = lblResultOk.getText();
		btnClose_text = btnClose.getText();
	}

	public void setScreenData() {
		checkComponentInstancesForReferencePanel(this, "setScreenData");
		// Pushes the *_text fields onto the widgets. Before getScreenData has run, btnClose_text
		// holds whatever it was given outside this class.
		lblResultsWarn.setText(lblResultsWarn_text);
		lblResultsErr.setText(lblResultsErr_text);
		lblResultOk.setText(lblResultOk_text);
		btnClose.setText(btnClose_text);
	}

	private void initAllCompsListeners(Component pComps[]) throws Exception {
		// Walks the component tree depth first. A plain Container is searched recursively, and the
		// walk stops at any nested form, which gets its listeners started instead.
		for (int i = 0; i < pComps.length; i++)
		{
			// The cast assumes that every IOWRuntimeForm found is an OWFCParentPanel; any other
			// implementation throws ClassCastException. Each nested form receives this form's
			// controller before its own initListeners runs.
			if (pComps[i] instanceof IOWRuntimeForm) {
				((OWFCParentPanel) pComps[i]).setFormController(getFormController(), true);
				((OWFCParentPanel) pComps[i]).initListeners();
			} else if (pComps[i] instanceof Container) {
				initAllCompsListeners(((Container) pComps[i]).getComponents());
			}
		}
	}

	public void initListeners() throws Exception {
		// The superclass listeners start before those of any nested forms reached by the recursive
		// walk.
		super.initListeners();
		Component[] _comps = getComponents();
		initAllCompsListeners(_comps);
	}

	/**
	 * Sets the reference flag of this form.
	 * 
	 * @see #getReference
	 */
	public void setReference(boolean pIsReference) {
		isReference = pIsReference;
	}

	/**
	 * returns the reference flag
	 * 
	 * @see #setReference
	 */
	public boolean getReference() {
		return isReference;
	}

	/**
	 * Stops the listeners of this form and of its direct child forms.
	 * 
	 * @exception Exception
	 */
	public void stopListeners() throws Exception {
		// Unlike initListeners, this loop checks only direct children, so a form nested inside a
		// plain container such as P2 is not reached here. Each child form found is given this
		// form's controller before it stops.
		super.stopListeners();
		Component[] _comps = getComponents();
		for (int i = 0; i < _comps.length; i++)
		{
			if (_comps[i] instanceof IOWRuntimeForm) {
				((OWFCParentPanel) _comps[i]).setFormController(getFormController(), true);
				((IOWRuntimeForm) _comps[i]).stopListeners();
			}
		}
	}

	/**
	 *  Preferred size for dialogs.
	 * 
	 *  @return Dimension the preferred size as Dimension instance
	 */
	public Dimension getPreferredSize() {
		// Returns a fixed 450 by 300, whatever the 598 by 437 grid inside the form would need.
		return new Dimension(450, 300);
	}

	//--- ActionListener implementation for btnClose->

	public void btnClose_onAction(ActionEvent pActionEvent) {
		// The clicked component is passed to the controller as the trigger source, so the cast
		// requires the event source to be a Component.
		Component _parentObj = (Component) pActionEvent.getSource();
		if (getFormController() != null) {
			getFormController().setBusy(true);
		}
		// The finally block clears busy even if processTrigger throws, while exceptions from the
		// local handleTrigger path are printed and swallowed.
		try {
			if (getFormController() == null) {
				try {
					handleTrigger("closeTrg");
				} catch (Exception _e) {
					System.out.println("Exception in handle trigger : closeTrg");
					_e.printStackTrace();
				}
			} else {
				getFormController().processTrigger("closeTrg", _parentObj);
			}
		} finally {
			if (getFormController() != null) {
				getFormController().setBusy(false);
			}
		}
	}

	public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception {
		// Components are looked up by the names given with setName in onCreate, such as
		// "messages", "btnClose" or "P2". An unknown name throws an Exception that includes the
		// name.
		Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if (_comp == null) {
			throw new Exception(pComponentName + " is an invalid component name!");
		}
		return OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
	}

	public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception {
		// The component is found the same way as in getGUIPropertyValue; setting the property is
		// left to OWReflectionUtil.
		Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if (_comp == null) {
			throw new Exception(pComponentName + " is an invalid component name!");
		}
		OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);
	}

	public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception {
		// An unknown name fails as in the two methods above; otherwise OWReflectionUtil invokes
		// the method with the single parameter and returns its result.
		Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if (_comp == null) {
			throw new Exception(pComponentName + " is an invalid component name!");
		}
		return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
	}

	public Vector readModel(String pName) {
		Vector _retVec = new Vector<String>();
		return _retVec;
	}

	public void storeModel(String pObjectName, IOWRuntime pRuntimeObject) {
		Object _obj = null;
	}
}
