/*
 * Builds and drives a form that shows one CLI trace in five tabs: the response text, a request
 * tree, the connection and authentication details, device errors and device warnings. Every
 * constructor runs onCreate, which creates each widget, nests it (form, split pane, top panel, tab
 * pane, tabs) and ends by calling setGUIDefaults to apply bounds, colours, fonts and visibility.
 * Each lifecycle handler runs its work between matching pre_ and post_ hooks. Widget text is
 * mirrored in the inherited _text fields: getScreenData copies widgets into them and setScreenData
 * copies them back. Nested runtime forms get this form's controller when listeners are started or
 * stopped, and widgets can be reached by name through the reflective property and method calls.
 */
package com.obviro.redcell.devicedriver.base.sdk.trace;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWBorderLayout;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.layout.OWXYConstraints;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCTextArea;
import com.obviro.common.widget.components.OWFCTextField;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.common.widget.components.OWSplitPaneContainer;
import com.obviro.common.widget.components.OWTabPanelContainer;
import com.obviro.common.widget.components.OWTabbedPaneContainer;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormThread;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JScrollPane;

/**
 * Concrete GUI form over CLITracePanelGENERIC; the widget fields, the _text mirrors, the reqTree
 * style models, Form1_title and the pre_/post_ hooks used here are all inherited, and this class
 * only creates, lays out and styles them.
 */
public class CLITracePanelJAVAGUI extends CLITracePanelGENERIC
{
	MouseEvent mouseEvent = null;
	/**
	 * Flag written by setReference and returned by getReference; every constructor leaves it
	 * false.
	 */
	boolean isReference = false;

	/**
	 * Builds the superclass with its default constructor, then builds the whole widget tree
	 * through onCreate.
	 */
	public CLITracePanelJAVAGUI()
	{
		try {
			onCreate();

		}
		catch (Exception _e) {
			_e.printStackTrace();
			// Any failure in onCreate is printed to standard error and replaced by an unchecked
			// RuntimeException naming the concrete class, so a caller never receives a partly
			// built form.
			throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
		}
	}

	/**
	 * Hands pId to the superclass before onCreate runs; failures are handled exactly as in the
	 * no-argument constructor.
	 */
	public CLITracePanelJAVAGUI(String pId)
	{
		super(pId);
		try {
			onCreate();

		}
		catch (Exception _e) {
			_e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
		}
	}

	/**
	 * Hands the property table to the superclass before onCreate runs, so whatever the superclass
	 * sets from it is in place when onCreate sizes the form from getFormWidth and getFormHeight.
	 */
	public CLITracePanelJAVAGUI(Hashtable pFormProps)
	{
		super(pFormProps);
		try {
			onCreate();

		}
		catch (Exception _e) {
			_e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
		}
	}

  /**
   * Wraps the given work in a new OWFormThread on every call; this form keeps no reference to the
   * threads it creates.
   */
  public IOWFormThread getFormThread(IOWFormThreadWork pWork)
	{
		return new OWFormThread(pWork);
	}

  /**
   * Constant type code 1 for every instance, whatever the form's state.
   */
  public int getFormType()
	{
		return 1;
	}

	/**
	 * The title always comes from Form1_title, which onCreate sets to an empty string, so a title
	 * meant to survive showing must be stored in Form1_title before this runs; a direct setTitle
	 * beforehand is overwritten here.
	 */
	public  void onShow()
	{
		pre_onShow();
		checkComponentInstancesForReferencePanel(this, "onShow");
		this.setTitle(Form1_title);
		post_onShow();
	}

	public  void onClose()
	{
		pre_onClose();
		// The superclass close runs before the listeners are stopped, and both run between the
		// pre_ and post_ close hooks.
		super.onClose();
		checkComponentInstancesForReferencePanel(this, "onClose");
		try {
			// Any exception from stopping listeners is printed and swallowed so that post_onClose
			// still runs.
			this.stopListeners();
		}
		catch (Exception _e) { _e.printStackTrace();
		}
		post_onClose();
	}

	public  void onVisible()
	{
		pre_onVisible();
		checkComponentInstancesForReferencePanel(this, "onVisible");
		post_onVisible();
	}

	public  void onActivate()
	{
		pre_onActivate();
		checkComponentInstancesForReferencePanel(this, "onActivate");
		// The busy flag is raised and lowered back to back with nothing in between; each call
		// checks for a controller again because getFormController can return null.
		if (this.getFormController() != null)
			this.getFormController().setBusy(true);
		if (this.getFormController() != null)
			this.getFormController().setBusy(false);
		post_onActivate();
	}

	public  void onDeactivate()
	{
		pre_onDeactivate();
		checkComponentInstancesForReferencePanel(this, "onDeactivate");
		post_onDeactivate();
	}

	public  void onInit()
	{
		pre_onInit();
		// The superclass initialisation sits between the hooks, so pre_onInit sees the state
		// before it and post_onInit the state after it.
		super.onInit();
		checkComponentInstancesForReferencePanel(this, "onInit");
		post_onInit();
	}

  /**
   * Applies the static look of every widget: sizes, bounds, tab indexes, colours, fonts, drag and
   * drop flags, visibility and starting text. It casts the inherited fields to the concrete
   * classes created in onCreate, so it must only run after onCreate has built them; onCreate calls
   * it as its last step before post_onCreate. Colours are packed ARGB ints as taken by
   * ColorUIResource(int); they are negative because the alpha byte is 0xFF. post_setGUIDefaults
   * runs after every default, so anything it sets wins.
   */
  public void setGUIDefaults()
  {
  	pre_setGUIDefaults();
     checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
    ((OWSplitPaneContainer)splitPane).setPreferredSize(new Dimension(824,686));
    ((OWSplitPaneContainer)splitPane).setName("splitPane");
    ((OWSplitPaneContainer)splitPane).setBounds(new Rectangle(0,0,824,686));
    // Tab index -1 is given to every container and label, while the text fields, text areas and
    // reqTree get 0.
    splitPane.setTabIndex( -1);
    // -16777216 is the same value as the 0xFF000000 that onCreate uses for reqTree's selection
    // foreground.
    OWThemeUtility.setForeground(splitPane, new javax.swing.plaf.ColorUIResource(-16777216));
    OWThemeUtility.setBackground(splitPane, new javax.swing.plaf.ColorUIResource(-1118482));
    splitPane.setEnabled(true);
    splitPane.setAllowDrop(false);
    splitPane.setAllowDrag(false);
    splitPane.setVisible(true);
    splitPane.setOpaque(true);
    // Font style 0 is Font.PLAIN; every widget uses plain 12-point Dialog except the tab pane
    // (style 1, bold) and the response text area (11 points).
    OWThemeUtility.setFont(splitPane, new Font("Dialog.plain", 0 , 12));
    ((OWPanel)topPanel).setBorderTitle("");
    ((OWPanel)topPanel).setBorderVisible(true);
    ((OWPanel)topPanel).setPreferredSize(new Dimension(824,275));
    ((OWPanel)topPanel).setName("topPanel");
    ((OWPanel)topPanel).setBounds(new Rectangle(0,0,824,275));
    // The top panel's 275-pixel height equals the divider location that onCreate sets on the split
    // pane.
    topPanel.setTabIndex( -1);
    OWThemeUtility.setForeground(topPanel, new javax.swing.plaf.ColorUIResource(-16777216));
    OWThemeUtility.setBackground(topPanel, new javax.swing.plaf.ColorUIResource(-1118482));
    topPanel.setEnabled(true);
    topPanel.setAllowDrop(false);
    topPanel.setAllowDrag(false);
    topPanel.setVisible(true);
    topPanel.setOpaque(true);
    OWThemeUtility.setFont(topPanel, new Font("Dialog.plain", 0 , 12));
    ((OWTabbedPaneContainer)tabPane).setPreferredSize(new Dimension(822,274));
    ((OWTabbedPaneContainer)tabPane).setName("tabPane");
    ((OWTabbedPaneContainer)tabPane).setBounds(new Rectangle(0,0,822,274));
    // The tab pane is two pixels narrower and one pixel shorter than the top panel it sits in (822
    // by 274 against 824 by 275), matching the one-cell grid onCreate gives the top panel.
    tabPane.setTabIndex( -1);
    OWThemeUtility.setForeground(tabPane, new javax.swing.plaf.ColorUIResource(-16777216));
    OWThemeUtility.setBackground(tabPane, new javax.swing.plaf.ColorUIResource(-1118482));
    tabPane.setEnabled(true);
    tabPane.setAllowDrop(false);
    tabPane.setAllowDrag(false);
    tabPane.setVisible(true);
    tabPane.setOpaque(true);
    OWThemeUtility.setFont(tabPane, new Font("Dialog.bold", 1 , 12));
    ((OWTabPanelContainer)responseTab).setPreferredSize(new Dimension(0,0));
    ((OWTabPanelContainer)responseTab).setName("responseTab");
    ((OWTabPanelContainer)responseTab).setBounds(new Rectangle(0,0,0,0));
    responseTab.setToolTipText("Show details of the CLI response.");
    responseTab.setTabIndex( -1);
    // The response, errors and warnings tabs share this foreground value, while the request and
    // authentication tabs use -16777216.
    OWThemeUtility.setForeground(responseTab, new javax.swing.plaf.ColorUIResource(-13421773));
    OWThemeUtility.setBackground(responseTab, new javax.swing.plaf.ColorUIResource(-1118482));
    responseTab.setEnabled(true);
    responseTab.setAllowDrop(false);
    responseTab.setAllowDrag(false);
    responseTab.setVisible(true);
    responseTab.setOpaque(true);
    OWThemeUtility.setFont(responseTab, new Font("Dialog.plain", 0 , 12));
    ((OWFCTextArea)fldRspLines).setSelectAllOnTab(false);
    ((OWFCTextArea)fldRspLines).setSelectAllOnFocus(false);
    ((OWFCTextArea)fldRspLines).setLineWrap(false);
    ((OWFCTextArea)fldRspLines).setUseTabChar(true);
    // The response text starts as one newline and cannot be edited by the user; onCreate gives
    // fldRspLines_text the same value, so a setScreenData before any trace is loaded leaves the
    // area unchanged.
    fldRspLines.setText("\n");
    fldRspLines.setEditable(false);
    ((OWFCTextArea)fldRspLines).setName("fldRspLines");
    // Only the scroll pane is positioned, since the text area sits in its viewport. The rectangle
    // places it right under the 25-pixel label row and fills the 221-pixel row below it: 25 + 221
    // = 246, the full height of the response tab's grid.
    fldRspLinesSCROLLPANE.setBounds(new Rectangle(0,25,817,221));
    fldRspLines.setTabIndex(0);
    OWThemeUtility.setForeground(fldRspLines, new javax.swing.plaf.ColorUIResource(-16777216));
    OWThemeUtility.setBackground(fldRspLines, new javax.swing.plaf.ColorUIResource(-1));
    fldRspLines.setEnabled(true);
    fldRspLines.setAllowDrop(false);
    fldRspLines.setAllowDrag(false);
    fldRspLines.setVisible(true);
    fldRspLines.setOpaque(true);
    OWThemeUtility.setFont(fldRspLines, new Font("Dialog.plain", 0 , 11));
    // The caption is set here and its mirror lblRspMsg_text gets the same text in onCreate, so
    // later getScreenData and setScreenData round trips keep it.
    lblRspMsg.setText("Response Message");
    ((OWFCLabel)lblRspMsg).setHorizontalAlignment(2);
    ((OWFCLabel)lblRspMsg).setVerticalAlignment(0);
    ((OWFCLabel)lblRspMsg).setDisplayedMnemonic(0);
    ((OWFCLabel)lblRspMsg).setHorizontalTextPosition(11);
    ((OWFCLabel)lblRspMsg).setVerticalTextPosition(0);
    ((OWFCLabel)lblRspMsg).setName("lblRspMsg");
    ((OWFCLabel)lblRspMsg).setBounds(new Rectangle(3,3,814,22));
    // The bounds (3,3,814,22) are the label's 817 by 25 grid cell less the 3-pixel top and left
    // insets from onCreate: 3 + 814 = 817 and 3 + 22 = 25.
    lblRspMsg.setTabIndex( -1);
    OWThemeUtility.setForeground(lblRspMsg, new javax.swing.plaf.ColorUIResource(-16777216));
    OWThemeUtility.setBackground(lblRspMsg, new javax.swing.plaf.ColorUIResource(-3355444));
    lblRspMsg.setEnabled(true);
    lblRspMsg.setAllowDrop(false);
    // This label is the only widget in the form that allows dragging.
    lblRspMsg.setAllowDrag(true);
    lblRspMsg.setVisible(true);
    lblRspMsg.setOpaque(false);
    OWThemeUtility.setFont(lblRspMsg, new Font("Dialog.plain", 0 , 12));
    ((OWTabPanelContainer)requestTab).setPreferredSize(new Dimension(0,0));
    ((OWTabPanelContainer)requestTab).setName("requestTab");
    ((OWTabPanelContainer)requestTab).setBounds(new Rectangle(0,0,0,0));
    requestTab.setToolTipText("Show details of the CLI transaction request");
    requestTab.setTabIndex( -1);
    OWThemeUtility.setForeground(requestTab, new javax.swing.plaf.ColorUIResource(-16777216));
    OWThemeUtility.setBackground(requestTab, new javax.swing.plaf.ColorUIResource(-1118482));
    requestTab.setEnabled(true);
    requestTab.setAllowDrop(false);
    requestTab.setAllowDrag(false);
    // The request, authentication, errors and warnings tabs are set invisible here even though
    // onCreate never hid them; only the response tab is left visible by these defaults.
    requestTab.setVisible(false);
    requestTab.setOpaque(true);
    OWThemeUtility.setFont(requestTab, new Font("Dialog.plain", 0 , 12));
    // All three mouse handler names on the request tree are set to empty strings.
    reqTree.setOnMouseClick("");
    reqTree.setOnMouseDoubleClick("");
    reqTree.setOnMousePopup("");
    reqTree.setOnMouseClick("");
    reqTree.setOnMouseDoubleClick("");
    reqTree.setOnMousePopup("");
    ((OWGDataWidget)reqTree).setName("reqTree");
    ((OWGDataWidget)reqTree).setBounds(new Rectangle(0,0,817,246));
    // The widget's view type is set both in onCreate and here, so changing it in only one place is
    // undone by the other.
    reqTree.setTabIndex(0);
    OWThemeUtility.setForeground(reqTree, new javax.swing.plaf.ColorUIResource(-16777216));
    OWThemeUtility.setBackground(reqTree, new javax.swing.plaf.ColorUIResource(-1));
    reqTree.setEnabled(true);
    reqTree.setAllowDrop(false);
    reqTree.setAllowDrag(false);
    reqTree.setVisible(true);
    reqTree.setOpaque(true);
    OWThemeUtility.setFont(reqTree, new Font("Dialog.plain", 0 , 12));
    reqTree.setViewType(3);
    ((OWTabPanelContainer)authTab).setPreferredSize(new Dimension(0,0));
    ((OWTabPanelContainer)authTab).setName("authTab");
    ((OWTabPanelContainer)authTab).setBounds(new Rectangle(0,0,0,0));
    authTab.setToolTipText("Authentication used to execute CLI transaction");
    authTab.setTabIndex( -1);
    OWThemeUtility.setForeground(authTab, new javax.swing.plaf.ColorUIResource(-16777216));
    OWThemeUtility.setBackground(authTab, new javax.swing.plaf.ColorUIResource(-1118482));
    authTab.setEnabled(true);
    authTab.setAllowDrop(false);
    authTab.setAllowDrag(false);
    authTab.setVisible(false);
    authTab.setOpaque(true);
    OWThemeUtility.setFont(authTab, new Font("Dialog.plain", 0 , 12));
    ((OWFCTextField)fldTimeout).setSelectAllOnTab(false);
    ((OWFCTextField)fldTimeout).setSelectAllOnFocus(false);
    // Each authentication field starts empty and read-only; its text arrives only through its
    // _text mirror and setScreenData.
    fldTimeout.setText("");
    fldTimeout.setEditable(false);
    ((OWFCTextField)fldTimeout).setName("fldTimeout");
    ((OWFCTextField)fldTimeout).setBounds(new Rectangle(118,128,222,22));
    // Field bounds follow the authentication grid: x 118 = label column 115 + left inset 3, width
    // 222 = 225 - 3, height 22 = 25 - 3, and y = 3 + 25 * (row - 1); timeout in row 6 gives y = 3
    // + 125 = 128, IP address in row 1 gives y = 3.
    fldTimeout.setTabIndex(0);
    OWThemeUtility.setForeground(fldTimeout, new javax.swing.plaf.ColorUIResource(-16777216));
    OWThemeUtility.setBackground(fldTimeout, new javax.swing.plaf.ColorUIResource(-1));
    fldTimeout.setEnabled(true);
    fldTimeout.setAllowDrop(false);
    fldTimeout.setAllowDrag(false);
    fldTimeout.setVisible(true);
    fldTimeout.setOpaque(true);
    OWThemeUtility.setFont(fldTimeout, new Font("Dialog.plain", 0 , 12));
    ((OWFCTextField)fldPassword).setSelectAllOnTab(false);
    ((OWFCTextField)fldPassword).setSelectAllOnFocus(false);
    fldPassword.setText("");
    fldPassword.setEditable(false);
    ((OWFCTextField)fldPassword).setName("fldPassword");
    ((OWFCTextField)fldPassword).setBounds(new Rectangle(118,103,222,22));
    fldPassword.setTabIndex(0);
    OWThemeUtility.setForeground(fldPassword, new javax.swing.plaf.ColorUIResource(-16777216));
    OWThemeUtility.setBackground(fldPassword, new javax.swing.plaf.ColorUIResource(-1));
    fldPassword.setEnabled(true);
    fldPassword.setAllowDrop(false);
    fldPassword.setAllowDrag(false);
    fldPassword.setVisible(true);
    fldPassword.setOpaque(true);
    OWThemeUtility.setFont(fldPassword, new Font("Dialog.plain", 0 , 12));
    ((OWFCTextField)fldUserName).setSelectAllOnTab(false);
    ((OWFCTextField)fldUserName).setSelectAllOnFocus(false);
    fldUserName.setText("");
    fldUserName.setEditable(false);
    ((OWFCTextField)fldUserName).setName("fldUserName");
    ((OWFCTextField)fldUserName).setBounds(new Rectangle(118,78,222,22));
    fldUserName.setTabIndex(0);
    OWThemeUtility.setForeground(fldUserName, new javax.swing.plaf.ColorUIResource(-16777216));
    OWThemeUtility.setBackground(fldUserName, new javax.swing.plaf.ColorUIResource(-1));
    fldUserName.setEnabled(true);
    fldUserName.setAllowDrop(false);
    fldUserName.setAllowDrag(false);
    fldUserName.setVisible(true);
    fldUserName.setOpaque(true);
    OWThemeUtility.setFont(fldUserName, new Font("Dialog.plain", 0 , 12));
    ((OWFCTextField)fldProtocol).setSelectAllOnTab(false);
    ((OWFCTextField)fldProtocol).setSelectAllOnFocus(false);
    fldProtocol.setText("");
    fldProtocol.setEditable(false);
    ((OWFCTextField)fldProtocol).setName("fldProtocol");
    ((OWFCTextField)fldProtocol).setBounds(new Rectangle(118,53,222,22));
    fldProtocol.setTabIndex(0);
    OWThemeUtility.setForeground(fldProtocol, new javax.swing.plaf.ColorUIResource(-16777216));
    OWThemeUtility.setBackground(fldProtocol, new javax.swing.plaf.ColorUIResource(-1));
    fldProtocol.setEnabled(true);
    fldProtocol.setAllowDrop(false);
    fldProtocol.setAllowDrag(false);
    fldProtocol.setVisible(true);
    fldProtocol.setOpaque(true);
    OWThemeUtility.setFont(fldProtocol, new Font("Dialog.plain", 0 , 12));
    ((OWFCTextField)fldPort).setSelectAllOnTab(false);
    ((OWFCTextField)fldPort).setSelectAllOnFocus(false);
    fldPort.setText("");
    fldPort.setEditable(false);
    ((OWFCTextField)fldPort).setName("fldPort");
    ((OWFCTextField)fldPort).setBounds(new Rectangle(118,28,222,22));
    fldPort.setTabIndex(0);
    OWThemeUtility.setForeground(fldPort, new javax.swing.plaf.ColorUIResource(-16777216));
    OWThemeUtility.setBackground(fldPort, new javax.swing.plaf.ColorUIResource(-1));
    fldPort.setEnabled(true);
    fldPort.setAllowDrop(false);
    fldPort.setAllowDrag(false);
    fldPort.setVisible(true);
    fldPort.setOpaque(true);
    OWThemeUtility.setFont(fldPort, new Font("Dialog.plain", 0 , 12));
    ((OWFCTextField)fldIPAddress).setSelectAllOnTab(false);
    ((OWFCTextField)fldIPAddress).setSelectAllOnFocus(false);
    fldIPAddress.setText("");
    fldIPAddress.setEditable(false);
    ((OWFCTextField)fldIPAddress).setName("fldIPAddress");
    ((OWFCTextField)fldIPAddress).setBounds(new Rectangle(118,3,222,22));
    // IP address sits in the first grid row, at y 3, the top of the stack that ends with timeout
    // at y 128.
    fldIPAddress.setTabIndex(0);
    OWThemeUtility.setForeground(fldIPAddress, new javax.swing.plaf.ColorUIResource(-16777216));
    OWThemeUtility.setBackground(fldIPAddress, new javax.swing.plaf.ColorUIResource(-1));
    fldIPAddress.setEnabled(true);
    fldIPAddress.setAllowDrop(false);
    fldIPAddress.setAllowDrag(false);
    fldIPAddress.setVisible(true);
    fldIPAddress.setOpaque(true);
    OWThemeUtility.setFont(fldIPAddress, new Font("Dialog.plain", 0 , 12));
    // Labels share their field's row but sit in column 1: x 3 is the left inset and width 112 =
    // 115 - 3, so a label and its field meet at the 115-pixel column edge plus the field's own
    // 3-pixel inset.
    lblTimeout.setText("Timeout");
    ((OWFCLabel)lblTimeout).setHorizontalAlignment(2);
    ((OWFCLabel)lblTimeout).setVerticalAlignment(0);
    ((OWFCLabel)lblTimeout).setDisplayedMnemonic(0);
    ((OWFCLabel)lblTimeout).setHorizontalTextPosition(11);
    ((OWFCLabel)lblTimeout).setVerticalTextPosition(0);
    ((OWFCLabel)lblTimeout).setName("lblTimeout");
    ((OWFCLabel)lblTimeout).setBounds(new Rectangle(3,128,112,22));
    lblTimeout.setTabIndex( -1);
    OWThemeUtility.setForeground(lblTimeout, new javax.swing.plaf.ColorUIResource(-16777216));
    OWThemeUtility.setBackground(lblTimeout, new javax.swing.plaf.ColorUIResource(-3355444));
    lblTimeout.setEnabled(true);
    lblTimeout.setAllowDrop(false);
    lblTimeout.setAllowDrag(false);
    lblTimeout.setVisible(true);
    lblTimeout.setOpaque(false);
    OWThemeUtility.setFont(lblTimeout, new Font("Dialog.plain", 0 , 12));
    lblPassword.setText("Password");
    ((OWFCLabel)lblPassword).setHorizontalAlignment(2);
    ((OWFCLabel)lblPassword).setVerticalAlignment(0);
    ((OWFCLabel)lblPassword).setDisplayedMnemonic(0);
    ((OWFCLabel)lblPassword).setHorizontalTextPosition(11);
    ((OWFCLabel)lblPassword).setVerticalTextPosition(0);
    ((OWFCLabel)lblPassword).setName("lblPassword");
    ((OWFCLabel)lblPassword).setBounds(new Rectangle(3,103,112,22));
    lblPassword.setTabIndex( -1);
    OWThemeUtility.setForeground(lblPassword, new javax.swing.plaf.ColorUIResource(-16777216));
    OWThemeUtility.setBackground(lblPassword, new javax.swing.plaf.ColorUIResource(-3355444));
    lblPassword.setEnabled(true);
    lblPassword.setAllowDrop(false);
    lblPassword.setAllowDrag(false);
    lblPassword.setVisible(true);
    lblPassword.setOpaque(false);
    OWThemeUtility.setFont(lblPassword, new Font("Dialog.plain", 0 , 12));
    lblUserName.setText("User Name");
    ((OWFCLabel)lblUserName).setHorizontalAlignment(2);
    ((OWFCLabel)lblUserName).setVerticalAlignment(0);
    ((OWFCLabel)lblUserName).setDisplayedMnemonic(0);
    ((OWFCLabel)lblUserName).setHorizontalTextPosition(11);
    ((OWFCLabel)lblUserName).setVerticalTextPosition(0);
    ((OWFCLabel)lblUserName).setName("lblUserName");
    ((OWFCLabel)lblUserName).setBounds(new Rectangle(3,78,112,22));
    lblUserName.setTabIndex( -1);
    OWThemeUtility.setForeground(lblUserName, new javax.swing.plaf.ColorUIResource(-16777216));
    OWThemeUtility.setBackground(lblUserName, new javax.swing.plaf.ColorUIResource(-3355444));
    lblUserName.setEnabled(true);
    lblUserName.setAllowDrop(false);
    lblUserName.setAllowDrag(false);
    lblUserName.setVisible(true);
    lblUserName.setOpaque(false);
    OWThemeUtility.setFont(lblUserName, new Font("Dialog.plain", 0 , 12));
    lblProtocol.setText("Protocol");
    ((OWFCLabel)lblProtocol).setHorizontalAlignment(2);
    ((OWFCLabel)lblProtocol).setVerticalAlignment(0);
    ((OWFCLabel)lblProtocol).setDisplayedMnemonic(0);
    ((OWFCLabel)lblProtocol).setHorizontalTextPosition(11);
    ((OWFCLabel)lblProtocol).setVerticalTextPosition(0);
    ((OWFCLabel)lblProtocol).setName("lblProtocol");
    ((OWFCLabel)lblProtocol).setBounds(new Rectangle(3,53,112,22));
    lblProtocol.setTabIndex( -1);
    OWThemeUtility.setForeground(lblProtocol, new javax.swing.plaf.ColorUIResource(-16777216));
    OWThemeUtility.setBackground(lblProtocol, new javax.swing.plaf.ColorUIResource(-3355444));
    lblProtocol.setEnabled(true);
    lblProtocol.setAllowDrop(false);
    lblProtocol.setAllowDrag(false);
    lblProtocol.setVisible(true);
    lblProtocol.setOpaque(false);
    OWThemeUtility.setFont(lblProtocol, new Font("Dialog.plain", 0 , 12));
    lblPort.setText("Port");
    ((OWFCLabel)lblPort).setHorizontalAlignment(2);
    ((OWFCLabel)lblPort).setVerticalAlignment(0);
    ((OWFCLabel)lblPort).setDisplayedMnemonic(0);
    ((OWFCLabel)lblPort).setHorizontalTextPosition(11);
    ((OWFCLabel)lblPort).setVerticalTextPosition(0);
    ((OWFCLabel)lblPort).setName("lblPort");
    ((OWFCLabel)lblPort).setBounds(new Rectangle(3,28,112,22));
    lblPort.setTabIndex( -1);
    OWThemeUtility.setForeground(lblPort, new javax.swing.plaf.ColorUIResource(-16777216));
    OWThemeUtility.setBackground(lblPort, new javax.swing.plaf.ColorUIResource(-3355444));
    lblPort.setEnabled(true);
    lblPort.setAllowDrop(false);
    lblPort.setAllowDrag(false);
    lblPort.setVisible(true);
    lblPort.setOpaque(false);
    OWThemeUtility.setFont(lblPort, new Font("Dialog.plain", 0 , 12));
    lblIPAddress.setText("IP Address");
    ((OWFCLabel)lblIPAddress).setHorizontalAlignment(2);
    ((OWFCLabel)lblIPAddress).setVerticalAlignment(0);
    ((OWFCLabel)lblIPAddress).setDisplayedMnemonic(0);
    ((OWFCLabel)lblIPAddress).setHorizontalTextPosition(11);
    ((OWFCLabel)lblIPAddress).setVerticalTextPosition(0);
    ((OWFCLabel)lblIPAddress).setName("lblIPAddress");
    ((OWFCLabel)lblIPAddress).setBounds(new Rectangle(3,3,112,22));
    lblIPAddress.setTabIndex( -1);
    OWThemeUtility.setForeground(lblIPAddress, new javax.swing.plaf.ColorUIResource(-16777216));
    OWThemeUtility.setBackground(lblIPAddress, new javax.swing.plaf.ColorUIResource(-3355444));
    lblIPAddress.setEnabled(true);
    lblIPAddress.setAllowDrop(false);
    lblIPAddress.setAllowDrag(false);
    lblIPAddress.setVisible(true);
    lblIPAddress.setOpaque(false);
    OWThemeUtility.setFont(lblIPAddress, new Font("Dialog.plain", 0 , 12));
    ((OWTabPanelContainer)errorsTab).setPreferredSize(new Dimension(0,0));
    ((OWTabPanelContainer)errorsTab).setName("errorsTab");
    ((OWTabPanelContainer)errorsTab).setBounds(new Rectangle(0,0,0,0));
    // Errors and warnings tabs share the same styling; only their tooltips and text areas differ.
    errorsTab.setToolTipText("Errors reported by the device CLI");
    errorsTab.setTabIndex( -1);
    OWThemeUtility.setForeground(errorsTab, new javax.swing.plaf.ColorUIResource(-13421773));
    OWThemeUtility.setBackground(errorsTab, new javax.swing.plaf.ColorUIResource(-1118482));
    errorsTab.setEnabled(true);
    errorsTab.setAllowDrop(false);
    errorsTab.setAllowDrag(false);
    errorsTab.setVisible(false);
    errorsTab.setOpaque(true);
    OWThemeUtility.setFont(errorsTab, new Font("Dialog.plain", 0 , 12));
    ((OWFCTextArea)fldErrors).setSelectAllOnTab(false);
    ((OWFCTextArea)fldErrors).setSelectAllOnFocus(false);
    ((OWFCTextArea)fldErrors).setLineWrap(false);
    ((OWFCTextArea)fldErrors).setUseTabChar(true);
    fldErrors.setText("\n");
    // Unlike the response and authentication fields, the errors and warnings areas accept typing,
    // so getScreenData can read back text the user changed.
    fldErrors.setEditable(true);
    ((OWFCTextArea)fldErrors).setName("fldErrors");
    // The scroll pane fills the whole 817 by 246 tab cell because the errors tab has no caption
    // row.
    fldErrorsSCROLLPANE.setBounds(new Rectangle(0,0,817,246));
    fldErrors.setTabIndex(0);
    OWThemeUtility.setForeground(fldErrors, new javax.swing.plaf.ColorUIResource(-16777216));
    OWThemeUtility.setBackground(fldErrors, new javax.swing.plaf.ColorUIResource(-1));
    fldErrors.setEnabled(true);
    fldErrors.setAllowDrop(false);
    fldErrors.setAllowDrag(false);
    fldErrors.setVisible(true);
    fldErrors.setOpaque(true);
    OWThemeUtility.setFont(fldErrors, new Font("Dialog.plain", 0 , 12));
    ((OWTabPanelContainer)warnTab).setPreferredSize(new Dimension(0,0));
    ((OWTabPanelContainer)warnTab).setName("warnTab");
    ((OWTabPanelContainer)warnTab).setBounds(new Rectangle(0,0,0,0));
    warnTab.setToolTipText("Warnings reported by the device CLI");
    warnTab.setTabIndex( -1);
    OWThemeUtility.setForeground(warnTab, new javax.swing.plaf.ColorUIResource(-13421773));
    OWThemeUtility.setBackground(warnTab, new javax.swing.plaf.ColorUIResource(-1118482));
    warnTab.setEnabled(true);
    warnTab.setAllowDrop(false);
    warnTab.setAllowDrag(false);
    warnTab.setVisible(false);
    warnTab.setOpaque(true);
    OWThemeUtility.setFont(warnTab, new Font("Dialog.plain", 0 , 12));
    ((OWFCTextArea)fldWarn).setSelectAllOnTab(false);
    ((OWFCTextArea)fldWarn).setSelectAllOnFocus(false);
    ((OWFCTextArea)fldWarn).setLineWrap(false);
    ((OWFCTextArea)fldWarn).setUseTabChar(true);
    fldWarn.setText("\n");
    fldWarn.setEditable(true);
    ((OWFCTextArea)fldWarn).setName("fldWarn");
    fldWarnSCROLLPANE.setBounds(new Rectangle(0,0,817,246));
    fldWarn.setTabIndex(0);
    OWThemeUtility.setForeground(fldWarn, new javax.swing.plaf.ColorUIResource(-16777216));
    OWThemeUtility.setBackground(fldWarn, new javax.swing.plaf.ColorUIResource(-1));
    fldWarn.setEnabled(true);
    fldWarn.setAllowDrop(false);
    fldWarn.setAllowDrag(false);
    fldWarn.setVisible(true);
    fldWarn.setOpaque(true);
    OWThemeUtility.setFont(fldWarn, new Font("Dialog.plain", 0 , 12));
    ((OWPanel)bottomPanel).setBorderTitle("");
    ((OWPanel)bottomPanel).setBorderVisible(true);
    ((OWPanel)bottomPanel).setPreferredSize(new Dimension(824,401));
    ((OWPanel)bottomPanel).setName("bottomPanel");
    ((OWPanel)bottomPanel).setBounds(new Rectangle(0,0,824,401));
    // Bottom panel height 401 plus the top panel's 275 plus the 10-pixel divider gives 686, the
    // split pane's full height.
    bottomPanel.setTabIndex( -1);
    OWThemeUtility.setForeground(bottomPanel, new javax.swing.plaf.ColorUIResource(-16777216));
    OWThemeUtility.setBackground(bottomPanel, new javax.swing.plaf.ColorUIResource(-1118482));
    bottomPanel.setEnabled(true);
    bottomPanel.setAllowDrop(false);
    bottomPanel.setAllowDrag(false);
    bottomPanel.setVisible(true);
    bottomPanel.setOpaque(true);
    OWThemeUtility.setFont(bottomPanel, new Font("Dialog.plain", 0 , 12));
  	// Runs after every default above, so any property it sets overrides them.
  	post_setGUIDefaults();
  }

  /**
   * Builds the widget tree from scratch. Each widget is created, named, given its starting
   * properties and text mirror, and added to a parent that was created and added just before it,
   * using grid constraints or, for the two split pane halves, XY constraints. Nesting is form,
   * splitPane, then topPanel (holding tabPane and its five tabs) and bottomPanel. The names passed
   * to setName are the ones the reflective getGUIPropertyValue, setGUIPropertyValue and
   * callGUIMethod look up, so renaming one breaks those lookups.
   */
  public  void onCreate()
  {
  	// The superclass creation runs first, and everything it may have added to this form is cleared
  	// right after, so this method owns the whole child list.
  	super.onCreate();

		// this
		this.removeAll();
		// The form size comes from the superclass's form width and height, not from the 824 by 686
		// grid below.
		this.setSize(super.getFormWidth(), super.getFormHeight());
		// The form is a one-cell grid 686 high and 824 wide. In every grid built here, the boolean
		// passed to addRow and addColumn is true only on the last row and the last column.
		OWGridLayout _layout = new OWGridLayout();
		_layout.addRow(new Double("686"), true);
		_layout.addColumn(new Double("824"), true);
		this.setLayout(_layout);
		this.setAllowDrag(false);
		this.setAllowDrop(false);
		try {
			OWThemeUtility.getInstance();
			// The returned theme instance is not kept; any failure here or in setBackground is
			// printed and construction goes on without the background colour.
			OWThemeUtility.setBackground(this, new java.awt.Color(-1118482));
		}
		catch (Exception _e) { _e.printStackTrace();
		}
		this.setName("Form1");
		// Empty title mirror, read by onShow on every show.
		Form1_title = "";

		// splitPane
		splitPane = new OWSplitPaneContainer();
		((OWSplitPaneContainer)splitPane).setName("splitPane");
		((OWSplitPaneContainer)splitPane).setOrientation(0);
		((OWSplitPaneContainer)splitPane).setDividerSize(10);
		((OWSplitPaneContainer)splitPane).setContinuousLayout(false);
		((OWSplitPaneContainer)splitPane).setOneTouchExpandable(true);
		((OWSplitPaneContainer)splitPane).setResizeWeight(0.D);
		((OWSplitPaneContainer)splitPane).setDividerLocation(275);
		// Grid rows and columns in this method count from 1; the single cell of each one-cell grid
		// is row 1, column 1.
		OWGridConstraints _splitPaneConstraints = new OWGridConstraints();
		_splitPaneConstraints.row = 1;
		_splitPaneConstraints.column = 1;
		_splitPaneConstraints.rowspan = 1;
		_splitPaneConstraints.colspan = 1;
		// Every grid constraint in this form uses fill 4 and anchor 108; only rows, columns,
		// insets and preferred sizes differ between widgets.
		_splitPaneConstraints.fill = 4;
		_splitPaneConstraints.anchor = 108;
		_splitPaneConstraints.insets.top = 0;
		_splitPaneConstraints.insets.left = 0;
		_splitPaneConstraints.insets.bottom = 0;
		_splitPaneConstraints.insets.right = 0;
		_splitPaneConstraints.preferredHeight = 250;
		_splitPaneConstraints.preferredWidth = 400;
		// The split pane gets a one-cell grid of the same 686 by 824, while its two halves are
		// added to it with XY constraints.
		OWGridLayout splitPane_layout = new OWGridLayout();
		splitPane_layout.addRow(new Double("686"), true);
		splitPane_layout.addColumn(new Double("824"), true);
		((OWSplitPaneContainer)splitPane).setLayout(splitPane_layout);
		this.add((OWSplitPaneContainer)splitPane, _splitPaneConstraints);

		// topPanel
		topPanel = new OWPanel();
		((OWPanel)topPanel).setName("topPanel");
		// Both halves of the split pane are placed at (0, 0); the top panel is 824 wide and 275
		// high, matching the divider location set on the split pane above.
		OWXYConstraints _topPanelConstraints = new OWXYConstraints();
		_topPanelConstraints.setX(0);
		_topPanelConstraints.setY(0);
		_topPanelConstraints.setHeight(275);
		_topPanelConstraints.setWidth(824);
		OWGridLayout topPanel_layout = new OWGridLayout();
		// The top panel's one cell is 274 by 822, the size the tab pane is given in
		// setGUIDefaults.
		topPanel_layout.addRow(new Double("274"), true);
		topPanel_layout.addColumn(new Double("822"), true);
		((OWPanel)topPanel).setLayout(topPanel_layout);
		((OWSplitPaneContainer)splitPane).add((OWPanel)topPanel, _topPanelConstraints);

		// tabPane
		tabPane = new OWTabbedPaneContainer();
		((OWTabbedPaneContainer)tabPane).setName("tabPane");
		((OWTabbedPaneContainer)tabPane).setTabPlacement(1);
		// The tab pane fills the top panel's single cell.
		OWGridConstraints _tabPaneConstraints = new OWGridConstraints();
		_tabPaneConstraints.row = 1;
		_tabPaneConstraints.column = 1;
		_tabPaneConstraints.rowspan = 1;
		_tabPaneConstraints.colspan = 1;
		_tabPaneConstraints.fill = 4;
		_tabPaneConstraints.anchor = 108;
		_tabPaneConstraints.insets.top = 0;
		_tabPaneConstraints.insets.left = 0;
		_tabPaneConstraints.insets.bottom = 0;
		_tabPaneConstraints.insets.right = 0;
		_tabPaneConstraints.preferredHeight = 250;
		_tabPaneConstraints.preferredWidth = 400;
		OWGridLayout tabPane_layout = new OWGridLayout();
		tabPane_layout.addRow(new Double("274"), true);
		tabPane_layout.addColumn(new Double("822"), true);
		((OWTabbedPaneContainer)tabPane).setLayout(tabPane_layout);
		((OWPanel)topPanel).add((OWTabbedPaneContainer)tabPane, _tabPaneConstraints);

		// responseTab
		responseTab = new OWTabPanelContainer();
		((OWTabPanelContainer)responseTab).setName("responseTab");
		// Tab panels get zero preferred sizes and, in setGUIDefaults, zero bounds.
		OWGridConstraints _responseTabConstraints = new OWGridConstraints();
		_responseTabConstraints.row = 1;
		_responseTabConstraints.column = 1;
		_responseTabConstraints.rowspan = 1;
		_responseTabConstraints.colspan = 1;
		_responseTabConstraints.fill = 4;
		_responseTabConstraints.anchor = 108;
		_responseTabConstraints.insets.top = 0;
		_responseTabConstraints.insets.left = 0;
		_responseTabConstraints.insets.bottom = 0;
		_responseTabConstraints.insets.right = 0;
		_responseTabConstraints.preferredHeight = 0;
		_responseTabConstraints.preferredWidth = 0;
		// A fixed 25-pixel caption row above a 221-pixel text row, 246 in total, over one
		// 817-pixel column.
		OWGridLayout responseTab_layout = new OWGridLayout();
		responseTab_layout.addRow(new Double("25"), false);
		responseTab_layout.addRow(new Double("221"), true);
		responseTab_layout.addColumn(new Double("817"), true);
		((OWTabPanelContainer)responseTab).setLayout(responseTab_layout);
		((OWTabbedPaneContainer)tabPane).add((OWTabPanelContainer)responseTab, _responseTabConstraints);

		// fldRspLines
		fldRspLines = new OWFCTextArea();
		((OWFCTextArea)fldRspLines).setName("fldRspLines");
		((OWFCTextArea)fldRspLines).setSelectAllOnTab(false);
		((OWFCTextArea)fldRspLines).setSelectAllOnFocus(false);
		((OWFCTextArea)fldRspLines).setLineWrap(false);
		((OWFCTextArea)fldRspLines).setUseTabChar(true);
		fldRspLines.setText("\n");
		fldRspLines.setEditable(false);
		// Mirror starts equal to the widget text so the first setScreenData does not change it.
		fldRspLines_text = "\n";
		OWGridConstraints _fldRspLinesConstraints = new OWGridConstraints();
		// The text goes in row 2 under the caption, which is added to row 1 below.
		_fldRspLinesConstraints.row = 2;
		_fldRspLinesConstraints.column = 1;
		_fldRspLinesConstraints.rowspan = 1;
		_fldRspLinesConstraints.colspan = 1;
		_fldRspLinesConstraints.fill = 4;
		_fldRspLinesConstraints.anchor = 108;
		_fldRspLinesConstraints.insets.top = 0;
		_fldRspLinesConstraints.insets.left = 0;
		_fldRspLinesConstraints.insets.bottom = 0;
		_fldRspLinesConstraints.insets.right = 0;
		_fldRspLinesConstraints.preferredHeight = 35;
		_fldRspLinesConstraints.preferredWidth = 57;
		// The scroll pane, not the text area, is added to the tab, which is why setGUIDefaults
		// positions fldRspLinesSCROLLPANE while styling fldRspLines.
		fldRspLinesSCROLLPANE = new JScrollPane((OWFCTextArea)fldRspLines);
		((OWTabPanelContainer)responseTab).add(fldRspLinesSCROLLPANE, _fldRspLinesConstraints);

		// lblRspMsg
		lblRspMsg = new OWFCLabel();
		((OWFCLabel)lblRspMsg).setName("lblRspMsg");
		// Only the mirror is set here; the label's own text is set in setGUIDefaults.
		lblRspMsg_text = "Response Message";
		OWGridConstraints _lblRspMsgConstraints = new OWGridConstraints();
		_lblRspMsgConstraints.row = 1;
		_lblRspMsgConstraints.column = 1;
		_lblRspMsgConstraints.rowspan = 1;
		_lblRspMsgConstraints.colspan = 1;
		_lblRspMsgConstraints.fill = 4;
		_lblRspMsgConstraints.anchor = 108;
		// The 3-pixel top and left insets are the offset seen in the label's bounds (3,3) in
		// setGUIDefaults.
		_lblRspMsgConstraints.insets.top = 3;
		_lblRspMsgConstraints.insets.left = 3;
		_lblRspMsgConstraints.insets.bottom = 0;
		_lblRspMsgConstraints.insets.right = 0;
		// Every label in this form uses preferred size 16 by 38, and every text field 20 by 4.
		_lblRspMsgConstraints.preferredHeight = 16;
		_lblRspMsgConstraints.preferredWidth = 38;
		((OWTabPanelContainer)responseTab).add((OWFCLabel)lblRspMsg, _lblRspMsgConstraints);

		// requestTab
		requestTab = new OWTabPanelContainer();
		((OWTabPanelContainer)requestTab).setName("requestTab");
		OWGridConstraints _requestTabConstraints = new OWGridConstraints();
		_requestTabConstraints.row = 1;
		_requestTabConstraints.column = 1;
		_requestTabConstraints.rowspan = 1;
		_requestTabConstraints.colspan = 1;
		_requestTabConstraints.fill = 4;
		_requestTabConstraints.anchor = 108;
		_requestTabConstraints.insets.top = 0;
		_requestTabConstraints.insets.left = 0;
		_requestTabConstraints.insets.bottom = 0;
		_requestTabConstraints.insets.right = 0;
		_requestTabConstraints.preferredHeight = 0;
		_requestTabConstraints.preferredWidth = 0;
		// A single 246 by 817 cell holds the request tree.
		OWGridLayout requestTab_layout = new OWGridLayout();
		requestTab_layout.addRow(new Double("246"), true);
		requestTab_layout.addColumn(new Double("817"), true);
		((OWTabPanelContainer)requestTab).setLayout(requestTab_layout);
		((OWTabbedPaneContainer)tabPane).add((OWTabPanelContainer)requestTab, _requestTabConstraints);

		// reqTree
		reqTree = new OWGDataWidget();
		((OWGDataWidget)reqTree).setName("reqTree");
		reqTree.setFloatable(true);
		reqTree.setSort(1);
		reqTree.setClip(0);
		reqTree.setLines(0);
		reqTree.setAutoResizeMode(4);
		reqTree.setSelectionMode(0);
		reqTree.setCellHeightSpacing(1);
		reqTree.setCellWidthSpacing(1);
		reqTree.setRowSelectionAllowed(true);
		reqTree.setColSelectionAllowed(false);
		reqTree.setViewCount(0);
		reqTree.setOrientation(0);
		reqTree.setStretch(0);
		reqTree.setAutoToolTipPolicy(0);
		reqTree.setVerticalAlignment(1);
		reqTree.setHorizontalAlignment(2);
		reqTree.setScrollToRow(-1);
		// Selection and line colours are given as hex ARGB with full alpha.
		reqTree.setSelectionBackground(new Color(0xFFCCCCFF));
		reqTree.setSelectionForeground(new Color(0xFF000000));
		reqTree.setLinesColor(new Color(0xFF999999));
		// The three style models are inherited fields handed over as they stand; this form does
		// not create them.
		reqTree.setModel(reqTreeStyleModel);
		reqTree.setColumnHeaderModel(reqTreeColHeaderStyleModel);
		reqTree.setRowHeaderModel(reqTreeRowHeaderStyleModel);
		reqTree.setAutoRefresh(true);
		reqTree.setViewType(3);
		OWGridConstraints _reqTreeConstraints = new OWGridConstraints();
		_reqTreeConstraints.row = 1;
		_reqTreeConstraints.column = 1;
		_reqTreeConstraints.rowspan = 1;
		_reqTreeConstraints.colspan = 1;
		_reqTreeConstraints.fill = 4;
		_reqTreeConstraints.anchor = 108;
		_reqTreeConstraints.insets.top = 0;
		_reqTreeConstraints.insets.left = 0;
		_reqTreeConstraints.insets.bottom = 0;
		_reqTreeConstraints.insets.right = 0;
		_reqTreeConstraints.preferredHeight = 323;
		_reqTreeConstraints.preferredWidth = 3;
		((OWTabPanelContainer)requestTab).add((OWGDataWidget)reqTree, _reqTreeConstraints);

		// authTab
		authTab = new OWTabPanelContainer();
		((OWTabPanelContainer)authTab).setName("authTab");
		OWGridConstraints _authTabConstraints = new OWGridConstraints();
		_authTabConstraints.row = 1;
		_authTabConstraints.column = 1;
		_authTabConstraints.rowspan = 1;
		_authTabConstraints.colspan = 1;
		_authTabConstraints.fill = 4;
		_authTabConstraints.anchor = 108;
		_authTabConstraints.insets.top = 0;
		_authTabConstraints.insets.left = 0;
		_authTabConstraints.insets.bottom = 0;
		_authTabConstraints.insets.right = 0;
		_authTabConstraints.preferredHeight = 0;
		_authTabConstraints.preferredWidth = 0;
		// Six fixed 25-pixel rows plus a 96-pixel last row give 150 + 96 = 246; columns 115 + 225
		// + 477 give 817. Labels go in column 1 and fields in column 2, leaving the last row and
		// the third column empty.
		OWGridLayout authTab_layout = new OWGridLayout();
		authTab_layout.addRow(new Double("25"), false);
		authTab_layout.addRow(new Double("25"), false);
		authTab_layout.addRow(new Double("25"), false);
		authTab_layout.addRow(new Double("25"), false);
		authTab_layout.addRow(new Double("25"), false);
		authTab_layout.addRow(new Double("25"), false);
		authTab_layout.addRow(new Double("96"), true);
		authTab_layout.addColumn(new Double("115"), false);
		authTab_layout.addColumn(new Double("225"), false);
		authTab_layout.addColumn(new Double("477"), true);
		((OWTabPanelContainer)authTab).setLayout(authTab_layout);
		((OWTabbedPaneContainer)tabPane).add((OWTabPanelContainer)authTab, _authTabConstraints);

		// fldTimeout
		fldTimeout = new OWFCTextField();
		((OWFCTextField)fldTimeout).setName("fldTimeout");
		((OWFCTextField)fldTimeout).setSelectAllOnTab(false);
		((OWFCTextField)fldTimeout).setSelectAllOnFocus(false);
		fldTimeout.setText("");
		fldTimeout.setEditable(false);
		// Each authentication field's mirror starts empty, matching its widget.
		fldTimeout_text = "";
		OWGridConstraints _fldTimeoutConstraints = new OWGridConstraints();
		// Rows run bottom-up in add order here: timeout 6, password 5, user name 4, protocol 3,
		// port 2, IP address 1.
		_fldTimeoutConstraints.row = 6;
		_fldTimeoutConstraints.column = 2;
		_fldTimeoutConstraints.rowspan = 1;
		_fldTimeoutConstraints.colspan = 1;
		_fldTimeoutConstraints.fill = 4;
		_fldTimeoutConstraints.anchor = 108;
		// The 3-pixel insets keep each field 3 pixels inside its cell, which is where the 118 and
		// 222 in its setGUIDefaults bounds come from.
		_fldTimeoutConstraints.insets.top = 3;
		_fldTimeoutConstraints.insets.left = 3;
		_fldTimeoutConstraints.insets.bottom = 0;
		_fldTimeoutConstraints.insets.right = 0;
		_fldTimeoutConstraints.preferredHeight = 20;
		_fldTimeoutConstraints.preferredWidth = 4;
		((OWTabPanelContainer)authTab).add((OWFCTextField)fldTimeout, _fldTimeoutConstraints);

		// fldPassword
		fldPassword = new OWFCTextField();
		((OWFCTextField)fldPassword).setName("fldPassword");
		((OWFCTextField)fldPassword).setSelectAllOnTab(false);
		((OWFCTextField)fldPassword).setSelectAllOnFocus(false);
		fldPassword.setText("");
		fldPassword.setEditable(false);
		fldPassword_text = "";
		OWGridConstraints _fldPasswordConstraints = new OWGridConstraints();
		_fldPasswordConstraints.row = 5;
		_fldPasswordConstraints.column = 2;
		_fldPasswordConstraints.rowspan = 1;
		_fldPasswordConstraints.colspan = 1;
		_fldPasswordConstraints.fill = 4;
		_fldPasswordConstraints.anchor = 108;
		_fldPasswordConstraints.insets.top = 3;
		_fldPasswordConstraints.insets.left = 3;
		_fldPasswordConstraints.insets.bottom = 0;
		_fldPasswordConstraints.insets.right = 0;
		_fldPasswordConstraints.preferredHeight = 20;
		_fldPasswordConstraints.preferredWidth = 4;
		((OWTabPanelContainer)authTab).add((OWFCTextField)fldPassword, _fldPasswordConstraints);

		// fldUserName
		fldUserName = new OWFCTextField();
		((OWFCTextField)fldUserName).setName("fldUserName");
		((OWFCTextField)fldUserName).setSelectAllOnTab(false);
		((OWFCTextField)fldUserName).setSelectAllOnFocus(false);
		fldUserName.setText("");
		fldUserName.setEditable(false);
		fldUserName_text = "";
		OWGridConstraints _fldUserNameConstraints = new OWGridConstraints();
		_fldUserNameConstraints.row = 4;
		_fldUserNameConstraints.column = 2;
		_fldUserNameConstraints.rowspan = 1;
		_fldUserNameConstraints.colspan = 1;
		_fldUserNameConstraints.fill = 4;
		_fldUserNameConstraints.anchor = 108;
		_fldUserNameConstraints.insets.top = 3;
		_fldUserNameConstraints.insets.left = 3;
		_fldUserNameConstraints.insets.bottom = 0;
		_fldUserNameConstraints.insets.right = 0;
		_fldUserNameConstraints.preferredHeight = 20;
		_fldUserNameConstraints.preferredWidth = 4;
		((OWTabPanelContainer)authTab).add((OWFCTextField)fldUserName, _fldUserNameConstraints);

		// fldProtocol
		fldProtocol = new OWFCTextField();
		((OWFCTextField)fldProtocol).setName("fldProtocol");
		((OWFCTextField)fldProtocol).setSelectAllOnTab(false);
		((OWFCTextField)fldProtocol).setSelectAllOnFocus(false);
		fldProtocol.setText("");
		fldProtocol.setEditable(false);
		fldProtocol_text = "";
		OWGridConstraints _fldProtocolConstraints = new OWGridConstraints();
		_fldProtocolConstraints.row = 3;
		_fldProtocolConstraints.column = 2;
		_fldProtocolConstraints.rowspan = 1;
		_fldProtocolConstraints.colspan = 1;
		_fldProtocolConstraints.fill = 4;
		_fldProtocolConstraints.anchor = 108;
		_fldProtocolConstraints.insets.top = 3;
		_fldProtocolConstraints.insets.left = 3;
		_fldProtocolConstraints.insets.bottom = 0;
		_fldProtocolConstraints.insets.right = 0;
		_fldProtocolConstraints.preferredHeight = 20;
		_fldProtocolConstraints.preferredWidth = 4;
		((OWTabPanelContainer)authTab).add((OWFCTextField)fldProtocol, _fldProtocolConstraints);

		// fldPort
		fldPort = new OWFCTextField();
		((OWFCTextField)fldPort).setName("fldPort");
		((OWFCTextField)fldPort).setSelectAllOnTab(false);
		((OWFCTextField)fldPort).setSelectAllOnFocus(false);
		fldPort.setText("");
		fldPort.setEditable(false);
		fldPort_text = "";
		OWGridConstraints _fldPortConstraints = new OWGridConstraints();
		_fldPortConstraints.row = 2;
		_fldPortConstraints.column = 2;
		_fldPortConstraints.rowspan = 1;
		_fldPortConstraints.colspan = 1;
		_fldPortConstraints.fill = 4;
		_fldPortConstraints.anchor = 108;
		_fldPortConstraints.insets.top = 3;
		_fldPortConstraints.insets.left = 3;
		_fldPortConstraints.insets.bottom = 0;
		_fldPortConstraints.insets.right = 0;
		_fldPortConstraints.preferredHeight = 20;
		_fldPortConstraints.preferredWidth = 4;
		((OWTabPanelContainer)authTab).add((OWFCTextField)fldPort, _fldPortConstraints);

		// fldIPAddress
		fldIPAddress = new OWFCTextField();
		((OWFCTextField)fldIPAddress).setName("fldIPAddress");
		((OWFCTextField)fldIPAddress).setSelectAllOnTab(false);
		((OWFCTextField)fldIPAddress).setSelectAllOnFocus(false);
		fldIPAddress.setText("");
		fldIPAddress.setEditable(false);
		fldIPAddress_text = "";
		OWGridConstraints _fldIPAddressConstraints = new OWGridConstraints();
		_fldIPAddressConstraints.row = 1;
		_fldIPAddressConstraints.column = 2;
		_fldIPAddressConstraints.rowspan = 1;
		_fldIPAddressConstraints.colspan = 1;
		_fldIPAddressConstraints.fill = 4;
		_fldIPAddressConstraints.anchor = 108;
		_fldIPAddressConstraints.insets.top = 3;
		_fldIPAddressConstraints.insets.left = 3;
		_fldIPAddressConstraints.insets.bottom = 0;
		_fldIPAddressConstraints.insets.right = 0;
		_fldIPAddressConstraints.preferredHeight = 20;
		_fldIPAddressConstraints.preferredWidth = 4;
		((OWTabPanelContainer)authTab).add((OWFCTextField)fldIPAddress, _fldIPAddressConstraints);

		// lblTimeout
		lblTimeout = new OWFCLabel();
		((OWFCLabel)lblTimeout).setName("lblTimeout");
		// Label mirrors hold the captions that setGUIDefaults also writes, so setScreenData
		// rewrites the same caption unless a mirror has been changed.
		lblTimeout_text = "Timeout";
		OWGridConstraints _lblTimeoutConstraints = new OWGridConstraints();
		// Each label sits in the same row as its field but in column 1.
		_lblTimeoutConstraints.row = 6;
		_lblTimeoutConstraints.column = 1;
		_lblTimeoutConstraints.rowspan = 1;
		_lblTimeoutConstraints.colspan = 1;
		_lblTimeoutConstraints.fill = 4;
		_lblTimeoutConstraints.anchor = 108;
		_lblTimeoutConstraints.insets.top = 3;
		_lblTimeoutConstraints.insets.left = 3;
		_lblTimeoutConstraints.insets.bottom = 0;
		_lblTimeoutConstraints.insets.right = 0;
		_lblTimeoutConstraints.preferredHeight = 16;
		_lblTimeoutConstraints.preferredWidth = 38;
		((OWTabPanelContainer)authTab).add((OWFCLabel)lblTimeout, _lblTimeoutConstraints);

		// lblPassword
		lblPassword = new OWFCLabel();
		((OWFCLabel)lblPassword).setName("lblPassword");
		lblPassword_text = "Password";
		OWGridConstraints _lblPasswordConstraints = new OWGridConstraints();
		_lblPasswordConstraints.row = 5;
		_lblPasswordConstraints.column = 1;
		_lblPasswordConstraints.rowspan = 1;
		_lblPasswordConstraints.colspan = 1;
		_lblPasswordConstraints.fill = 4;
		_lblPasswordConstraints.anchor = 108;
		_lblPasswordConstraints.insets.top = 3;
		_lblPasswordConstraints.insets.left = 3;
		_lblPasswordConstraints.insets.bottom = 0;
		_lblPasswordConstraints.insets.right = 0;
		_lblPasswordConstraints.preferredHeight = 16;
		_lblPasswordConstraints.preferredWidth = 38;
		((OWTabPanelContainer)authTab).add((OWFCLabel)lblPassword, _lblPasswordConstraints);

		// lblUserName
		lblUserName = new OWFCLabel();
		((OWFCLabel)lblUserName).setName("lblUserName");
		lblUserName_text = "User Name";
		OWGridConstraints _lblUserNameConstraints = new OWGridConstraints();
		_lblUserNameConstraints.row = 4;
		_lblUserNameConstraints.column = 1;
		_lblUserNameConstraints.rowspan = 1;
		_lblUserNameConstraints.colspan = 1;
		_lblUserNameConstraints.fill = 4;
		_lblUserNameConstraints.anchor = 108;
		_lblUserNameConstraints.insets.top = 3;
		_lblUserNameConstraints.insets.left = 3;
		_lblUserNameConstraints.insets.bottom = 0;
		_lblUserNameConstraints.insets.right = 0;
		_lblUserNameConstraints.preferredHeight = 16;
		_lblUserNameConstraints.preferredWidth = 38;
		((OWTabPanelContainer)authTab).add((OWFCLabel)lblUserName, _lblUserNameConstraints);

		// lblProtocol
		lblProtocol = new OWFCLabel();
		((OWFCLabel)lblProtocol).setName("lblProtocol");
		lblProtocol_text = "Protocol";
		OWGridConstraints _lblProtocolConstraints = new OWGridConstraints();
		_lblProtocolConstraints.row = 3;
		_lblProtocolConstraints.column = 1;
		_lblProtocolConstraints.rowspan = 1;
		_lblProtocolConstraints.colspan = 1;
		_lblProtocolConstraints.fill = 4;
		_lblProtocolConstraints.anchor = 108;
		_lblProtocolConstraints.insets.top = 3;
		_lblProtocolConstraints.insets.left = 3;
		_lblProtocolConstraints.insets.bottom = 0;
		_lblProtocolConstraints.insets.right = 0;
		_lblProtocolConstraints.preferredHeight = 16;
		_lblProtocolConstraints.preferredWidth = 38;
		((OWTabPanelContainer)authTab).add((OWFCLabel)lblProtocol, _lblProtocolConstraints);

		// lblPort
		lblPort = new OWFCLabel();
		((OWFCLabel)lblPort).setName("lblPort");
		lblPort_text = "Port";
		OWGridConstraints _lblPortConstraints = new OWGridConstraints();
		_lblPortConstraints.row = 2;
		_lblPortConstraints.column = 1;
		_lblPortConstraints.rowspan = 1;
		_lblPortConstraints.colspan = 1;
		_lblPortConstraints.fill = 4;
		_lblPortConstraints.anchor = 108;
		_lblPortConstraints.insets.top = 3;
		_lblPortConstraints.insets.left = 3;
		_lblPortConstraints.insets.bottom = 0;
		_lblPortConstraints.insets.right = 0;
		_lblPortConstraints.preferredHeight = 16;
		_lblPortConstraints.preferredWidth = 38;
		((OWTabPanelContainer)authTab).add((OWFCLabel)lblPort, _lblPortConstraints);

		// lblIPAddress
		lblIPAddress = new OWFCLabel();
		((OWFCLabel)lblIPAddress).setName("lblIPAddress");
		lblIPAddress_text = "IP Address";
		OWGridConstraints _lblIPAddressConstraints = new OWGridConstraints();
		_lblIPAddressConstraints.row = 1;
		_lblIPAddressConstraints.column = 1;
		_lblIPAddressConstraints.rowspan = 1;
		_lblIPAddressConstraints.colspan = 1;
		_lblIPAddressConstraints.fill = 4;
		_lblIPAddressConstraints.anchor = 108;
		_lblIPAddressConstraints.insets.top = 3;
		_lblIPAddressConstraints.insets.left = 3;
		_lblIPAddressConstraints.insets.bottom = 0;
		_lblIPAddressConstraints.insets.right = 0;
		_lblIPAddressConstraints.preferredHeight = 16;
		_lblIPAddressConstraints.preferredWidth = 38;
		((OWTabPanelContainer)authTab).add((OWFCLabel)lblIPAddress, _lblIPAddressConstraints);

		// errorsTab
		errorsTab = new OWTabPanelContainer();
		((OWTabPanelContainer)errorsTab).setName("errorsTab");
		OWGridConstraints _errorsTabConstraints = new OWGridConstraints();
		_errorsTabConstraints.row = 1;
		_errorsTabConstraints.column = 1;
		_errorsTabConstraints.rowspan = 1;
		_errorsTabConstraints.colspan = 1;
		_errorsTabConstraints.fill = 4;
		_errorsTabConstraints.anchor = 108;
		_errorsTabConstraints.insets.top = 0;
		_errorsTabConstraints.insets.left = 0;
		_errorsTabConstraints.insets.bottom = 0;
		_errorsTabConstraints.insets.right = 0;
		_errorsTabConstraints.preferredHeight = 0;
		_errorsTabConstraints.preferredWidth = 0;
		// Errors and warnings tabs each hold one scroll pane in a single 246 by 817 cell.
		OWGridLayout errorsTab_layout = new OWGridLayout();
		errorsTab_layout.addRow(new Double("246"), true);
		errorsTab_layout.addColumn(new Double("817"), true);
		((OWTabPanelContainer)errorsTab).setLayout(errorsTab_layout);
		((OWTabbedPaneContainer)tabPane).add((OWTabPanelContainer)errorsTab, _errorsTabConstraints);

		// fldErrors
		fldErrors = new OWFCTextArea();
		((OWFCTextArea)fldErrors).setName("fldErrors");
		((OWFCTextArea)fldErrors).setSelectAllOnTab(false);
		((OWFCTextArea)fldErrors).setSelectAllOnFocus(false);
		((OWFCTextArea)fldErrors).setLineWrap(false);
		((OWFCTextArea)fldErrors).setUseTabChar(true);
		fldErrors.setText("\n");
		fldErrors.setEditable(true);
		// Mirror starts as the same single newline shown in the area.
		fldErrors_text = "\n";
		OWGridConstraints _fldErrorsConstraints = new OWGridConstraints();
		_fldErrorsConstraints.row = 1;
		_fldErrorsConstraints.column = 1;
		_fldErrorsConstraints.rowspan = 1;
		_fldErrorsConstraints.colspan = 1;
		_fldErrorsConstraints.fill = 4;
		_fldErrorsConstraints.anchor = 108;
		_fldErrorsConstraints.insets.top = 0;
		_fldErrorsConstraints.insets.left = 0;
		_fldErrorsConstraints.insets.bottom = 0;
		_fldErrorsConstraints.insets.right = 0;
		_fldErrorsConstraints.preferredHeight = 35;
		_fldErrorsConstraints.preferredWidth = 57;
		// As with the response text, the scroll pane is what the tab holds and what setGUIDefaults
		// positions.
		fldErrorsSCROLLPANE = new JScrollPane((OWFCTextArea)fldErrors);
		((OWTabPanelContainer)errorsTab).add(fldErrorsSCROLLPANE, _fldErrorsConstraints);

		// warnTab
		warnTab = new OWTabPanelContainer();
		((OWTabPanelContainer)warnTab).setName("warnTab");
		OWGridConstraints _warnTabConstraints = new OWGridConstraints();
		_warnTabConstraints.row = 1;
		_warnTabConstraints.column = 1;
		_warnTabConstraints.rowspan = 1;
		_warnTabConstraints.colspan = 1;
		_warnTabConstraints.fill = 4;
		_warnTabConstraints.anchor = 108;
		_warnTabConstraints.insets.top = 0;
		_warnTabConstraints.insets.left = 0;
		_warnTabConstraints.insets.bottom = 0;
		_warnTabConstraints.insets.right = 0;
		_warnTabConstraints.preferredHeight = 0;
		_warnTabConstraints.preferredWidth = 0;
		OWGridLayout warnTab_layout = new OWGridLayout();
		warnTab_layout.addRow(new Double("246"), true);
		warnTab_layout.addColumn(new Double("817"), true);
		((OWTabPanelContainer)warnTab).setLayout(warnTab_layout);
		((OWTabbedPaneContainer)tabPane).add((OWTabPanelContainer)warnTab, _warnTabConstraints);

		// fldWarn
		fldWarn = new OWFCTextArea();
		((OWFCTextArea)fldWarn).setName("fldWarn");
		((OWFCTextArea)fldWarn).setSelectAllOnTab(false);
		((OWFCTextArea)fldWarn).setSelectAllOnFocus(false);
		((OWFCTextArea)fldWarn).setLineWrap(false);
		((OWFCTextArea)fldWarn).setUseTabChar(true);
		fldWarn.setText("\n");
		// Editable like the errors area, so user edits reach fldWarn_text only through
		// getScreenData.
		fldWarn.setEditable(true);
		fldWarn_text = "\n";
		OWGridConstraints _fldWarnConstraints = new OWGridConstraints();
		_fldWarnConstraints.row = 1;
		_fldWarnConstraints.column = 1;
		_fldWarnConstraints.rowspan = 1;
		_fldWarnConstraints.colspan = 1;
		_fldWarnConstraints.fill = 4;
		_fldWarnConstraints.anchor = 108;
		_fldWarnConstraints.insets.top = 0;
		_fldWarnConstraints.insets.left = 0;
		_fldWarnConstraints.insets.bottom = 0;
		_fldWarnConstraints.insets.right = 0;
		_fldWarnConstraints.preferredHeight = 35;
		_fldWarnConstraints.preferredWidth = 57;
		fldWarnSCROLLPANE = new JScrollPane((OWFCTextArea)fldWarn);
		((OWTabPanelContainer)warnTab).add(fldWarnSCROLLPANE, _fldWarnConstraints);

		// bottomPanel
		bottomPanel = new OWPanel();
		((OWPanel)bottomPanel).setName("bottomPanel");
		// The bottom panel is 401 high; with the 275-pixel top panel and the 10-pixel divider this
		// fills 686.
		OWXYConstraints _bottomPanelConstraints = new OWXYConstraints();
		_bottomPanelConstraints.setX(0);
		_bottomPanelConstraints.setY(0);
		_bottomPanelConstraints.setHeight(401);
		_bottomPanelConstraints.setWidth(824);
		// A border layout is set, but this method adds nothing to the bottom panel.
		OWBorderLayout bottomPanel_layout = new OWBorderLayout();
		((OWPanel)bottomPanel).setLayout(bottomPanel_layout);
		((OWSplitPaneContainer)splitPane).add((OWPanel)bottomPanel, _bottomPanelConstraints);
		((OWSplitPaneContainer)splitPane).setDividerLocation(275);

		((OWTabbedPaneContainer)tabPane).setSelectedIndex(0);

		// Titles and mnemonics are applied only after every tab has been added to the tab pane and
		// the first index selected.
		responseTab.setTitle("Response");
		((OWTabPanelContainer)responseTab).setMnemonic(0);
		requestTab.setTitle("Request");
		((OWTabPanelContainer)requestTab).setMnemonic(0);
		authTab.setTitle("Authentication");
		((OWTabPanelContainer)authTab).setMnemonic(0);
		errorsTab.setTitle("Device Errors");
		((OWTabPanelContainer)errorsTab).setMnemonic(0);
		warnTab.setTitle("Device Warnings");
		((OWTabPanelContainer)warnTab).setMnemonic(0);

		// Defaults run after the whole tree exists and override what was set above; for example
		// the request, authentication, errors and warnings tabs become invisible only here.
		this.setGUIDefaults();
  	// The creation hook runs last, after the defaults, so it sees the fully styled form.
  	post_onCreate();
  }

  /**
   * Copies the current text of every text widget and label into its _text mirror, in the same
   * order setScreenData writes them back; reqTree has no mirror and is not read. Call it before
   * reading the mirrors, since typing in the errors and warnings areas changes only the widgets.
   */
  public void getScreenData()
  {
  	checkComponentInstancesForReferencePanel(this, "getScreenData");
  	fldRspLines_text = fldRspLines.getText();
    lblRspMsg_text = lblRspMsg.getText();
    fldTimeout_text = fldTimeout.getText();
    fldPassword_text = fldPassword.getText();
    fldUserName_text = fldUserName.getText();
    fldProtocol_text = fldProtocol.getText();
    fldPort_text = fldPort.getText();
    fldIPAddress_text = fldIPAddress.getText();
    lblTimeout_text = lblTimeout.getText();
    lblPassword_text = lblPassword.getText();
    lblUserName_text = lblUserName.getText();
    lblProtocol_text = lblProtocol.getText();
    lblPort_text = lblPort.getText();
    lblIPAddress_text = lblIPAddress.getText();
    fldErrors_text = fldErrors.getText();
    fldWarn_text = fldWarn.getText();
  }

  /**
   * Writes every _text mirror into its widget, replacing what is shown, label captions included;
   * each mirror is handed to setText exactly as it is.
   */
  public void setScreenData()
  {
  	checkComponentInstancesForReferencePanel(this, "setScreenData");
    fldRspLines.setText(fldRspLines_text);
    lblRspMsg.setText(lblRspMsg_text);
    fldTimeout.setText(fldTimeout_text);
    fldPassword.setText(fldPassword_text);
    fldUserName.setText(fldUserName_text);
    fldProtocol.setText(fldProtocol_text);
    fldPort.setText(fldPort_text);
    fldIPAddress.setText(fldIPAddress_text);
    lblTimeout.setText(lblTimeout_text);
    lblPassword.setText(lblPassword_text);
    lblUserName.setText(lblUserName_text);
    lblProtocol.setText(lblProtocol_text);
    lblPort.setText(lblPort_text);
    lblIPAddress.setText(lblIPAddress_text);
    fldErrors.setText(fldErrors_text);
    fldWarn.setText(fldWarn_text);
  }

  /**
   * Walks a component array depth-first. A component that is an IOWRuntimeForm gets this form's
   * controller and starts its own listeners, and the walk does not descend into it; any other
   * container is searched recursively. An empty array does nothing.
   */
  private void initAllCompsListeners(java.awt.Component[] pComps) throws Exception
  {
  	for (int i=0; i<pComps.length; i++)
  	{
  		// Assumes every IOWRuntimeForm met here is also an OWFCParentPanel; any other
  		// implementation makes the cast throw ClassCastException.
  		if (pComps[i] instanceof IOWRuntimeForm)
  		{
  			((OWFCParentPanel)pComps[i]).setFormController(this.getFormController(), true);
  			((OWFCParentPanel)pComps[i]).initListeners();
  		}
  		else
  			if (pComps[i] instanceof java.awt.Container)
  				initAllCompsListeners(((java.awt.Container)pComps[i]).getComponents());
  	}
  }

	public void initListeners() throws Exception
	{
  	// The superclass listeners start first, then nested runtime forms anywhere in the tree, so by
  	// the time a nested form starts its listeners this form's own are already running.
  	super.initListeners();
  	java.awt.Component[] _comps = this.getComponents();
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
   * Stops the superclass listeners, then the listeners of runtime forms that are direct children
   * of this form, handing each one this form's controller before stopping it.
   */
  public void stopListeners() throws Exception
	{
  	super.stopListeners();
  	java.awt.Component[] _comps = this.getComponents();
  	for (int i=0; i<_comps.length; i++)
  	{
  		// Unlike initListeners, this loop checks only this form's direct children and does not
  		// descend into containers; in the tree onCreate builds, the only direct child is
  		// splitPane.
  		if (_comps[i] instanceof IOWRuntimeForm)
  		{
  			((OWFCParentPanel)_comps[i]).setFormController(this.getFormController(), true);
  			((IOWRuntimeForm)_comps[i]).stopListeners();
  		}
  	}
	}

  /**
   * Returns a fixed 619 by 461 on every call, independent of the 824 by 686 grid and of the
   * current contents.
   */
  public java.awt.Dimension getPreferredSize()
  {
  	return new java.awt.Dimension(619, 461);
  }

  /**
   * Finds a widget by the name given to it with setName in onCreate, for example "fldPort", then
   * reads the named property reflectively. An unknown component name throws a checked Exception
   * carrying that name; property failures come from OWReflectionUtil.
   */
  public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception
	{
  	java.awt.Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
  	if (_comp == null)
  		throw new Exception(pComponentName + " is an invalid component name!");
  	return OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
	}

  /**
   * Same name lookup as getGUIPropertyValue, then writes the value reflectively; unknown component
   * names throw the same Exception.
   */
  public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception
  {
  	java.awt.Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
  	if (_comp == null)
  		throw new Exception(pComponentName + " is an invalid component name!");
  	OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName,  pPropertyValue);
  }

  /**
   * Same name lookup, then invokes the named method with one parameter and returns its result.
   */
  public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception
  {
  	java.awt.Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
  	if (_comp == null)
  		throw new Exception(pComponentName + " is an invalid component name!");
  	return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
  }

  /**
   * Returns a new empty Vector on every call whatever pName is, never null.
   */
  public Vector readModel(String pName)
  {
  	Vector _retVec = new Vector();
  	return _retVec;
  }

  public void storeModel(String pObjectName, IOWRuntime pRuntimeObject)
  {
    Object _obj = null;
	}

}
