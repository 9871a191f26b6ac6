/*
 * Builds and runs a Swing form, on the OW widget framework, for editing SNMP notification
 * settings: host address, community, UDP port, notification type, version and security level. Each
 * constructor runs onCreate, which builds the widget tree: the form holds Panel1, Panel1 holds
 * HeaderPanel, and HeaderPanel places a title bar, three data widgets, three text fields and six
 * labels on a fixed grid. onCreate then calls setGUIDefaults to apply names, bounds, colours,
 * fonts and mouse triggers. Every lifecycle callback runs its work between a pre_ and a post_ hook
 * and calls checkComponentInstancesForReferencePanel first. getScreenData and setScreenData copy
 * text between the widgets and the inherited *_text fields, in opposite directions. Listener setup
 * gives embedded runtime forms this form's controller, and reflection helpers read, write or
 * invoke members on a child found by its component name.
 */
package com.obviro.redcell.devicedriver.ciscomds.configuration;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWBorderConstraints;
import com.obviro.common.layout.OWBorderLayout;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCTextField;
import com.obviro.common.widget.components.OWPanel;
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
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.SwingConstants;
import javax.swing.plaf.ColorUIResource;

/**
 * The widget fields, their *_text strings, the style models and Form1_title are not declared here,
 * so they are inherited from SnmpSettingsEditorDIPGENERIC. This class creates and styles those
 * widgets and moves their text in and out.
 */
public class SnmpSettingsEditorDIPJAVAGUI extends SnmpSettingsEditorDIPGENERIC
{
	MouseEvent mouseEvent = null;
	/**
	 * Set by setReference and returned by getReference. No other code in this class reads it.
	 */
	boolean isReference = false;
	
// construction----------------------------------------------------------------------------------

	public SnmpSettingsEditorDIPJAVAGUI()
	{
		// super runs first because onCreate calls super.onCreate and reads getFormWidth and
		// getFormHeight, which rely on the superclass being initialised.
		super();
		// Any exception from onCreate is printed and replaced by an unchecked RuntimeException, so
		// construction either finishes the whole widget tree or throws. The new exception's
		// message holds only the class name, so the details appear only in the printed stack
		// trace.
		try
		{
			onCreate();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
		}
	}

	public SnmpSettingsEditorDIPJAVAGUI(String pId)
	{
		// Same sequence as the no-argument constructor; only the superclass constructor receives
		// the id.
		super(pId);
		try
		{
			onCreate();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
		}
	}

	public SnmpSettingsEditorDIPJAVAGUI(Hashtable pFormProps)
	{
		// Same sequence again, with the form properties passed to the superclass before onCreate
		// builds the widgets.
		super(pFormProps);
		try
		{
			onCreate();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
		}
	}

	/**
	 * returns an instance of the technology-specific implementation of the IOWFormThread interface
	 */
	public IOWFormThread getFormThread(IOWFormThreadWork pWork)
	{
		// Each call returns a new OWFormThread around the given work; this form keeps no reference
		// to it.
		return new OWFormThread(pWork);
	}

	/**
	 * returns an int describing the form type
	 */
	public int getFormType()
	{
		// A fixed value that does not depend on the form's state.
		return 1;
	}

// listener code----------------------------------------------------------------------------------

	public void onShow()
	{
		// pre_onShow runs before the reference check and the title update, and post_onShow runs
		// after them, so both hooks see the form in a known order.
		pre_onShow();
		checkComponentInstancesForReferencePanel(this, "onShow");
		// onCreate sets Form1_title to the empty string, so the title stays empty unless other
		// code changes that field before the form is shown.
		setTitle(Form1_title);
		post_onShow();
	}

	public void onClose()
	{
		pre_onClose();
		// super.onClose runs before listeners are stopped, so superclass close handling happens
		// while embedded forms are still listening.
		super.onClose();
		checkComponentInstancesForReferencePanel(this, "onClose");
		// A failure while stopping listeners is printed and swallowed, so post_onClose still runs
		// and closing is never aborted by it.
		try
		{
			stopListeners();
		}
		catch (Exception e)
		{
			e.printStackTrace();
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
		if (getFormController() != null)
			getFormController().setBusy(true);

	    if (getFormController() != null)
	    	getFormController().setBusy(false);
	    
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
		// The superclass init runs before the GUI trigger, so inherited state is ready when
		// "onInitGuiTrigger" is handled.
		super.onInit();
		checkComponentInstancesForReferencePanel(this, "onInit");
		// With no controller, the trigger is handled locally and any exception is logged and
		// swallowed. With a controller, the trigger goes through processTrigger with this form as
		// its source, and exceptions from that call propagate to the caller.
		if (getFormController() == null)
		{
			try{
				handleTrigger("onInitGuiTrigger");
			}
			catch(Exception ex){
				System.out.println("Exception in handle trigger : onInitGuiTrigger");
				ex.printStackTrace();
			}
		}
		else
		{
			getFormController().processTrigger("onInitGuiTrigger", this);
		}
		post_onInit();
	}

	public void setGUIDefaults()
	{
		// Absolute bounds here match the HeaderPanel grid that onCreate builds, with 1-based rows
		// and columns. For example, the host-address field is at x 149 because columns 1, 2 and 3
		// are 10 + 135 + 4 wide, and at y 32 because rows 1 and 2 are 22 + 10 high. The community
		// row is at y 61, which is 32 + 23 + 6.
		pre_setGUIDefaults();
		checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
		((OWPanel)Panel1).setBorderTitle("");
		((OWPanel)Panel1).setBorderVisible(true);
		((OWPanel)Panel1).setPreferredSize(new Dimension(993, 235));
		((OWPanel)Panel1).setName("Panel1");
		((OWPanel)Panel1).setBounds(new Rectangle(0, 0, 993, 235));
		Panel1.setTabIndex(-1);
		OWThemeUtility.setForeground(Panel1, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(Panel1, new ColorUIResource(-3355444));
		Panel1.setEnabled(true);
		Panel1.setAllowDrop(false);
		Panel1.setAllowDrag(false);
		Panel1.setVisible(true);
		Panel1.setOpaque(true);
		OWThemeUtility.setFont(Panel1, new Font("Dialog.plain", Font.PLAIN, 12));
		((OWPanel)HeaderPanel).setBorderTitle("");
		((OWPanel)HeaderPanel).setBorderVisible(true);
		((OWPanel)HeaderPanel).setPreferredSize(new Dimension(993, 235));
		((OWPanel)HeaderPanel).setName("HeaderPanel");
		((OWPanel)HeaderPanel).setBounds(new Rectangle(0, 0, 993, 235));
		HeaderPanel.setTabIndex(-1);
		OWThemeUtility.setForeground(HeaderPanel, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(HeaderPanel, new ColorUIResource(-3355444));
		HeaderPanel.setEnabled(true);
		HeaderPanel.setAllowDrop(false);
		HeaderPanel.setAllowDrag(false);
		HeaderPanel.setVisible(true);
		HeaderPanel.setOpaque(true);
		OWThemeUtility.setFont(HeaderPanel, new Font("Dialog.plain", Font.PLAIN, 12));
		// A mouse click on this data widget fires the named trigger "cmbSecurityLevelTrigger". The
		// other two widgets are wired the same way to their own trigger names.
		cmbSecurityLevel.setOnMouseClick("cmbSecurityLevelTrigger");
		cmbSecurityLevel.setOnMouseDoubleClick("");
		cmbSecurityLevel.setOnMousePopup("");
		cmbSecurityLevel.setOnMouseClick("cmbSecurityLevelTrigger");
		cmbSecurityLevel.setOnMouseDoubleClick("");
		cmbSecurityLevel.setOnMousePopup("");
		((OWGDataWidget)cmbSecurityLevel).setName("cmbSecurityLevel");
		((OWGDataWidget)cmbSecurityLevel).setBounds(new Rectangle(149, 119, 217, 23));
		cmbSecurityLevel.setTabIndex(0);
		OWThemeUtility.setForeground(cmbSecurityLevel, new ColorUIResource(-10066177));
		OWThemeUtility.setBackground(cmbSecurityLevel, new ColorUIResource(-3355444));
		cmbSecurityLevel.setEnabled(true);
		cmbSecurityLevel.setAllowDrop(false);
		cmbSecurityLevel.setAllowDrag(false);
		cmbSecurityLevel.setVisible(true);
		cmbSecurityLevel.setOpaque(true);
		OWThemeUtility.setFont(cmbSecurityLevel, new Font("Dialog.bold", Font.BOLD, 12));
		cmbSecurityLevel.setViewType(7);
		// This sets the label caption directly. setScreenData later replaces it with Label3_text,
		// which onCreate seeds with the same caption.
		Label3.setText("Security Level:");
		((OWFCLabel)Label3).setHorizontalAlignment(SwingConstants.RIGHT);
		((OWFCLabel)Label3).setVerticalAlignment(SwingConstants.CENTER);
		((OWFCLabel)Label3).setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
		((OWFCLabel)Label3).setHorizontalTextPosition(SwingConstants.TRAILING);
		((OWFCLabel)Label3).setVerticalTextPosition(SwingConstants.CENTER);
		((OWFCLabel)Label3).setName("Label3");
		((OWFCLabel)Label3).setBounds(new Rectangle(10, 119, 135, 23));
		Label3.setTabIndex(-1);
		OWThemeUtility.setForeground(Label3, new ColorUIResource(-10066279));
		OWThemeUtility.setBackground(Label3, new ColorUIResource(-3355444));
		Label3.setEnabled(true);
		Label3.setAllowDrop(false);
		Label3.setAllowDrag(false);
		Label3.setVisible(true);
		Label3.setOpaque(false);
		OWThemeUtility.setFont(Label3, new Font("Dialog.bold", Font.BOLD, 12));
		// cmbVersion sits in the right-hand pair of columns at y 90, beside cmbType. The x of 513
		// comes from the left pair plus the gap and label columns.
		cmbVersion.setOnMouseClick("cmbVersionTrigger");
		cmbVersion.setOnMouseDoubleClick("");
		cmbVersion.setOnMousePopup("");
		cmbVersion.setOnMouseClick("cmbVersionTrigger");
		cmbVersion.setOnMouseDoubleClick("");
		cmbVersion.setOnMousePopup("");
		((OWGDataWidget)cmbVersion).setName("cmbVersion");
		((OWGDataWidget)cmbVersion).setBounds(new Rectangle(513, 90, 217, 23));
		cmbVersion.setTabIndex(0);
		OWThemeUtility.setForeground(cmbVersion, new ColorUIResource(-10066177));
		OWThemeUtility.setBackground(cmbVersion, new ColorUIResource(-3355444));
		cmbVersion.setEnabled(true);
		cmbVersion.setAllowDrop(false);
		cmbVersion.setAllowDrag(false);
		cmbVersion.setVisible(true);
		cmbVersion.setOpaque(true);
		OWThemeUtility.setFont(cmbVersion, new Font("Dialog.bold", Font.BOLD, 12));
		cmbVersion.setViewType(7);
		// The right-hand labels are 130 wide instead of 135, matching grid column 6 rather than
		// column 2.
		Label2.setText("Notification Version:");
		((OWFCLabel)Label2).setHorizontalAlignment(SwingConstants.RIGHT);
		((OWFCLabel)Label2).setVerticalAlignment(SwingConstants.CENTER);
		((OWFCLabel)Label2).setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
		((OWFCLabel)Label2).setHorizontalTextPosition(SwingConstants.TRAILING);
		((OWFCLabel)Label2).setVerticalTextPosition(SwingConstants.CENTER);
		((OWFCLabel)Label2).setName("Label2");
		((OWFCLabel)Label2).setBounds(new Rectangle(376, 90, 130, 23));
		Label2.setTabIndex(-1);
		OWThemeUtility.setForeground(Label2, new ColorUIResource(-10066279));
		OWThemeUtility.setBackground(Label2, new ColorUIResource(-3355444));
		Label2.setEnabled(true);
		Label2.setAllowDrop(false);
		Label2.setAllowDrag(false);
		Label2.setVisible(true);
		Label2.setOpaque(false);
		OWThemeUtility.setFont(Label2, new Font("Dialog.bold", Font.BOLD, 12));
		((RCTitleBorderPanelJAVAGUI)pnlTitleBar).setPreferredSize(new Dimension(827, 22));
		((RCTitleBorderPanelJAVAGUI)pnlTitleBar).setName("pnlTitleBar");
		((RCTitleBorderPanelJAVAGUI)pnlTitleBar).setBounds(new Rectangle(0, 0, 827, 22));
		pnlTitleBar.setTabIndex(-1);
		OWThemeUtility.setForeground(pnlTitleBar, new ColorUIResource(-13421773));
		OWThemeUtility.setBackground(pnlTitleBar, new ColorUIResource(-3355444));
		pnlTitleBar.setEnabled(true);
		pnlTitleBar.setAllowDrop(false);
		pnlTitleBar.setAllowDrag(false);
		pnlTitleBar.setVisible(true);
		pnlTitleBar.setOpaque(true);
		OWThemeUtility.setFont(pnlTitleBar, new Font("Dialog.plain", Font.PLAIN, 12));
		((OWFCTextField)txfUdpPort).setSelectAllOnTab(false);
		((OWFCTextField)txfUdpPort).setSelectAllOnFocus(false);
		// Writes the port default into the widget a second time, after onCreate has already done
		// so, so a later call to setGUIDefaults puts the widget back to this default.
		txfUdpPort.setText("162");
		txfUdpPort.setEditable(true);
		((OWFCTextField)txfUdpPort).setName("txfUdpPort");
		((OWFCTextField)txfUdpPort).setBounds(new Rectangle(513, 61, 217, 23));
		txfUdpPort.setTabIndex(0);
		OWThemeUtility.setForeground(txfUdpPort, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(txfUdpPort, new ColorUIResource(-1));
		txfUdpPort.setEnabled(true);
		txfUdpPort.setAllowDrop(false);
		txfUdpPort.setAllowDrag(false);
		txfUdpPort.setVisible(true);
		txfUdpPort.setOpaque(true);
		OWThemeUtility.setFont(txfUdpPort, new Font("Dialog.plain", Font.PLAIN, 12));
		// The UDP-port label and field share row 5 with the community pair, on the right-hand
		// side.
		Label1.setText("UDP-Port:");
		((OWFCLabel)Label1).setHorizontalAlignment(SwingConstants.RIGHT);
		((OWFCLabel)Label1).setVerticalAlignment(SwingConstants.CENTER);
		((OWFCLabel)Label1).setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
		((OWFCLabel)Label1).setHorizontalTextPosition(SwingConstants.TRAILING);
		((OWFCLabel)Label1).setVerticalTextPosition(SwingConstants.CENTER);
		((OWFCLabel)Label1).setName("Label1");
		((OWFCLabel)Label1).setBounds(new Rectangle(376, 61, 130, 23));
		Label1.setTabIndex(-1);
		OWThemeUtility.setForeground(Label1, new ColorUIResource(-10066279));
		OWThemeUtility.setBackground(Label1, new ColorUIResource(-3355444));
		Label1.setEnabled(true);
		Label1.setAllowDrop(false);
		Label1.setAllowDrag(false);
		Label1.setVisible(true);
		Label1.setOpaque(false);
		OWThemeUtility.setFont(Label1, new Font("Dialog.bold", Font.BOLD, 12));
		((OWFCTextField)txfCommunity).setSelectAllOnTab(false);
		((OWFCTextField)txfCommunity).setSelectAllOnFocus(false);
		// Clears the community field. Any text a user has typed is lost if setGUIDefaults runs
		// again.
		txfCommunity.setText("");
		txfCommunity.setEditable(true);
		((OWFCTextField)txfCommunity).setName("txfCommunity");
		((OWFCTextField)txfCommunity).setBounds(new Rectangle(149, 61, 217, 23));
		txfCommunity.setTabIndex(0);
		OWThemeUtility.setForeground(txfCommunity, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(txfCommunity, new ColorUIResource(-1));
		txfCommunity.setEnabled(true);
		txfCommunity.setAllowDrop(false);
		txfCommunity.setAllowDrag(false);
		txfCommunity.setVisible(true);
		txfCommunity.setOpaque(true);
		OWThemeUtility.setFont(txfCommunity, new Font("Dialog.plain", Font.PLAIN, 12));
		// cmbType fires "cmbTypeTrigger" on a mouse click and sits in row 7, column 4, below the
		// community field.
		cmbType.setOnMouseClick("cmbTypeTrigger");
		cmbType.setOnMouseDoubleClick("");
		cmbType.setOnMousePopup("");
		cmbType.setOnMouseClick("cmbTypeTrigger");
		cmbType.setOnMouseDoubleClick("");
		cmbType.setOnMousePopup("");
		((OWGDataWidget)cmbType).setName("cmbType");
		((OWGDataWidget)cmbType).setBounds(new Rectangle(149, 90, 217, 23));
		cmbType.setTabIndex(0);
		OWThemeUtility.setForeground(cmbType, new ColorUIResource(-10066177));
		OWThemeUtility.setBackground(cmbType, new ColorUIResource(-3355444));
		cmbType.setEnabled(true);
		cmbType.setAllowDrop(false);
		cmbType.setAllowDrag(false);
		cmbType.setVisible(true);
		cmbType.setOpaque(true);
		OWThemeUtility.setFont(cmbType, new Font("Dialog.bold", Font.BOLD, 12));
		cmbType.setViewType(7);
		((OWFCTextField)txfHostAddress).setSelectAllOnTab(false);
		((OWFCTextField)txfHostAddress).setSelectAllOnFocus(false);
		// Like the community field, the host-address field is cleared every time this method runs.
		txfHostAddress.setText("");
		txfHostAddress.setEditable(true);
		((OWFCTextField)txfHostAddress).setName("txfHostAddress");
		((OWFCTextField)txfHostAddress).setBounds(new Rectangle(149, 32, 217, 23));
		txfHostAddress.setTabIndex(0);
		OWThemeUtility.setForeground(txfHostAddress, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(txfHostAddress, new ColorUIResource(-1));
		txfHostAddress.setEnabled(true);
		txfHostAddress.setAllowDrop(false);
		txfHostAddress.setAllowDrag(false);
		txfHostAddress.setVisible(true);
		txfHostAddress.setOpaque(true);
		OWThemeUtility.setFont(txfHostAddress, new Font("Dialog.plain", Font.PLAIN, 12));
		// The left-hand captions go down rows 3, 5, 7 and 9 in this order: host address,
		// community, notification type, security level.
		Label6.setText("Notification Type:");
		((OWFCLabel)Label6).setHorizontalAlignment(SwingConstants.RIGHT);
		((OWFCLabel)Label6).setVerticalAlignment(SwingConstants.CENTER);
		((OWFCLabel)Label6).setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
		((OWFCLabel)Label6).setHorizontalTextPosition(SwingConstants.TRAILING);
		((OWFCLabel)Label6).setVerticalTextPosition(SwingConstants.CENTER);
		((OWFCLabel)Label6).setName("Label6");
		((OWFCLabel)Label6).setBounds(new Rectangle(10, 90, 135, 23));
		Label6.setTabIndex(-1);
		OWThemeUtility.setForeground(Label6, new ColorUIResource(-10066279));
		OWThemeUtility.setBackground(Label6, new ColorUIResource(-3355444));
		Label6.setEnabled(true);
		Label6.setAllowDrop(false);
		Label6.setAllowDrag(false);
		Label6.setVisible(true);
		Label6.setOpaque(false);
		OWThemeUtility.setFont(Label6, new Font("Dialog.bold", Font.BOLD, 12));
		Label5.setText("Community:");
		((OWFCLabel)Label5).setHorizontalAlignment(SwingConstants.RIGHT);
		((OWFCLabel)Label5).setVerticalAlignment(SwingConstants.CENTER);
		((OWFCLabel)Label5).setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
		((OWFCLabel)Label5).setHorizontalTextPosition(SwingConstants.TRAILING);
		((OWFCLabel)Label5).setVerticalTextPosition(SwingConstants.CENTER);
		((OWFCLabel)Label5).setName("Label5");
		((OWFCLabel)Label5).setBounds(new Rectangle(10, 61, 135, 23));
		Label5.setTabIndex(-1);
		OWThemeUtility.setForeground(Label5, new ColorUIResource(-10066279));
		OWThemeUtility.setBackground(Label5, new ColorUIResource(-3355444));
		Label5.setEnabled(true);
		Label5.setAllowDrop(false);
		Label5.setAllowDrag(false);
		Label5.setVisible(true);
		Label5.setOpaque(false);
		OWThemeUtility.setFont(Label5, new Font("Dialog.bold", Font.BOLD, 12));
		Label4.setText("Host Address:");
		((OWFCLabel)Label4).setHorizontalAlignment(SwingConstants.RIGHT);
		((OWFCLabel)Label4).setVerticalAlignment(SwingConstants.CENTER);
		((OWFCLabel)Label4).setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
		((OWFCLabel)Label4).setHorizontalTextPosition(SwingConstants.TRAILING);
		((OWFCLabel)Label4).setVerticalTextPosition(SwingConstants.CENTER);
		((OWFCLabel)Label4).setName("Label4");
		((OWFCLabel)Label4).setBounds(new Rectangle(10, 32, 135, 23));
		Label4.setTabIndex(-1);
		OWThemeUtility.setForeground(Label4, new ColorUIResource(-10066279));
		OWThemeUtility.setBackground(Label4, new ColorUIResource(-3355444));
		Label4.setEnabled(true);
		Label4.setAllowDrop(false);
		Label4.setAllowDrag(false);
		Label4.setVisible(true);
		Label4.setOpaque(false);
		OWThemeUtility.setFont(Label4, new Font("Dialog.bold", Font.BOLD, 12));
		// post_setGUIDefaults runs last, so a hook can override any styling set above.
		post_setGUIDefaults();
	}

	public void onCreate()
	{
		// super.onCreate runs before removeAll, and removeAll empties the form before rebuilding.
		// onCreate is public, so calling it again replaces the widget tree instead of adding a
		// second copy.
		super.onCreate();
		removeAll();
		// The size comes from the superclass's form width and height, while getPreferredSize
		// reports a fixed size, so the two can differ.
		setSize(super.getFormWidth(), super.getFormHeight());
		OWBorderLayout layout = new OWBorderLayout();
		setLayout(layout);
		setAllowDrag(false);
		setAllowDrop(false);
		// A theme failure here is printed and ignored, so the form is still built, just without
		// the themed background.
		try
		{
			OWThemeUtility.getInstance();
			OWThemeUtility.setBackground(this, new Color(-3223858));
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		setName("Form1");
		Form1_title = "";
		// Panel1 takes the centre of the form's border layout and has a border layout of its own
		// for HeaderPanel.
		Panel1 = new OWPanel();
		((OWPanel)Panel1).setName("Panel1");
		OWBorderConstraints panel1Constraints = new OWBorderConstraints();
		panel1Constraints.position = "Center";
		panel1Constraints.useDefaultSize = true;
		panel1Constraints.preferredHeight = 20;
		panel1Constraints.preferredWidth = 20;
		OWBorderLayout Panel1_layout = new OWBorderLayout();
		((OWPanel)Panel1).setLayout(Panel1_layout);
		add(((OWPanel)Panel1), panel1Constraints);
		HeaderPanel = new OWPanel();
		((OWPanel)HeaderPanel).setName("HeaderPanel");
		// HeaderPanel is also centred, but with useDefaultSize off and a preferred height of 190
		// set explicitly.
		OWBorderConstraints headerPanelConstraints = new OWBorderConstraints();
		headerPanelConstraints.position = "Center";
		headerPanelConstraints.useDefaultSize = false;
		headerPanelConstraints.preferredHeight = 190;
		headerPanelConstraints.preferredWidth = 20;
		// The grid has 11 rows totalling 158 pixels (22+10+23+6+23+6+23+6+23+6+10) and 9 columns
		// totalling 826 pixels (10+135+4+217+10+130+6+217+97). Rows 3, 5, 7 and 9 hold the
		// 23-pixel controls and the 6-pixel rows separate them. Columns 2 and 6 hold labels, and
		// columns 4 and 8 hold input widgets.
		OWGridLayout HeaderPanel_layout = new OWGridLayout();
		HeaderPanel_layout.addRow(new Double("22"), false);
		HeaderPanel_layout.addRow(new Double("10"), false);
		HeaderPanel_layout.addRow(new Double("23"), false);
		HeaderPanel_layout.addRow(new Double("6"), false);
		HeaderPanel_layout.addRow(new Double("23"), false);
		HeaderPanel_layout.addRow(new Double("6"), false);
		HeaderPanel_layout.addRow(new Double("23"), false);
		HeaderPanel_layout.addRow(new Double("6"), false);
		HeaderPanel_layout.addRow(new Double("23"), false);
		HeaderPanel_layout.addRow(new Double("6"), false);
		HeaderPanel_layout.addRow(new Double("10"), false);
		// Row and column indices in the constraints below start at 1, so the 10-pixel first column
		// is column 1 and the 135-pixel label column is column 2.
		HeaderPanel_layout.addColumn(new Double("10"), false);
		HeaderPanel_layout.addColumn(new Double("135"), false);
		HeaderPanel_layout.addColumn(new Double("4"), false);
		HeaderPanel_layout.addColumn(new Double("217"), false);
		HeaderPanel_layout.addColumn(new Double("10"), false);
		HeaderPanel_layout.addColumn(new Double("130"), false);
		HeaderPanel_layout.addColumn(new Double("6"), false);
		HeaderPanel_layout.addColumn(new Double("217"), false);
		HeaderPanel_layout.addColumn(new Double("97"), false);
		((OWPanel)HeaderPanel).setLayout(HeaderPanel_layout);
		((OWPanel)Panel1).add(((OWPanel)HeaderPanel), headerPanelConstraints);
		// Each data widget is configured identically except for its name, its inherited style
		// models and its grid cell. This one goes in row 9, column 4.
		cmbSecurityLevel = new OWGDataWidget();
		((OWGDataWidget)cmbSecurityLevel).setName("cmbSecurityLevel");
		cmbSecurityLevel.setFloatable(true);
		cmbSecurityLevel.setSort(0);
		cmbSecurityLevel.setClip(0);
		cmbSecurityLevel.setLines(0);
		cmbSecurityLevel.setAutoResizeMode(0);
		cmbSecurityLevel.setSelectionMode(0);
		cmbSecurityLevel.setCellHeightSpacing(6);
		cmbSecurityLevel.setCellWidthSpacing(1);
		cmbSecurityLevel.setRowSelectionAllowed(true);
		cmbSecurityLevel.setColSelectionAllowed(false);
		cmbSecurityLevel.setViewCount(6);
		cmbSecurityLevel.setOrientation(0);
		cmbSecurityLevel.setStretch(0);
		cmbSecurityLevel.setAutoToolTipPolicy(0);
		cmbSecurityLevel.setVerticalAlignment(SwingConstants.TOP);
		cmbSecurityLevel.setHorizontalAlignment(SwingConstants.LEFT);
		cmbSecurityLevel.setScrollToRow(-1);
		cmbSecurityLevel.setSelectionBackground(new Color(-3355393));
		cmbSecurityLevel.setSelectionForeground(new Color(-16777216));
		cmbSecurityLevel.setLinesColor(new Color(-6710887));
		// The body, column-header and row-header models are inherited fields and must be set
		// before this point, or the widget is given whatever those fields hold.
		cmbSecurityLevel.setModel(cmbSecurityLevelStyleModel);
		cmbSecurityLevel.setColumnHeaderModel(cmbSecurityLevelColHeaderStyleModel);
		cmbSecurityLevel.setRowHeaderModel(cmbSecurityLevelRowHeaderStyleModel);
		cmbSecurityLevel.setAutoRefresh(true);
		cmbSecurityLevel.setViewType(7);
		// fill, anchor and the preferred sizes are the same for all widgets of a kind. Only row,
		// column and colspan differ between widgets.
		OWGridConstraints cmbSecurityLevelConstraints = new OWGridConstraints();
		cmbSecurityLevelConstraints.row = 9;
		cmbSecurityLevelConstraints.column = 4;
		cmbSecurityLevelConstraints.rowspan = 1;
		cmbSecurityLevelConstraints.colspan = 1;
		cmbSecurityLevelConstraints.fill = 4;
		cmbSecurityLevelConstraints.anchor = 108;
		cmbSecurityLevelConstraints.insets.top = 0;
		cmbSecurityLevelConstraints.insets.left = 0;
		cmbSecurityLevelConstraints.insets.bottom = 0;
		cmbSecurityLevelConstraints.insets.right = 0;
		cmbSecurityLevelConstraints.preferredHeight = 25;
		cmbSecurityLevelConstraints.preferredWidth = 31;
		((OWPanel)HeaderPanel).add(((OWGDataWidget)cmbSecurityLevel), cmbSecurityLevelConstraints);
		// Each label's caption is also stored in its *_text field, because setScreenData copies
		// every *_text value back into its widget and would otherwise replace the caption.
		Label3 = new OWFCLabel();
		((OWFCLabel)Label3).setName("Label3");
		Label3_text = "Security Level:";
		OWGridConstraints label3Constraints = new OWGridConstraints();
		label3Constraints.row = 9;
		label3Constraints.column = 2;
		label3Constraints.rowspan = 1;
		label3Constraints.colspan = 1;
		label3Constraints.fill = 4;
		label3Constraints.anchor = 108;
		label3Constraints.insets.top = 0;
		label3Constraints.insets.left = 0;
		label3Constraints.insets.bottom = 0;
		label3Constraints.insets.right = 0;
		label3Constraints.preferredHeight = 16;
		label3Constraints.preferredWidth = 38;
		((OWPanel)HeaderPanel).add(((OWFCLabel)Label3), label3Constraints);
		// The version data widget goes in row 7, column 8, on the right of the notification-type
		// widget.
		cmbVersion = new OWGDataWidget();
		((OWGDataWidget)cmbVersion).setName("cmbVersion");
		cmbVersion.setFloatable(true);
		cmbVersion.setSort(0);
		cmbVersion.setClip(0);
		cmbVersion.setLines(0);
		cmbVersion.setAutoResizeMode(0);
		cmbVersion.setSelectionMode(0);
		cmbVersion.setCellHeightSpacing(6);
		cmbVersion.setCellWidthSpacing(1);
		cmbVersion.setRowSelectionAllowed(true);
		cmbVersion.setColSelectionAllowed(false);
		cmbVersion.setViewCount(6);
		cmbVersion.setOrientation(0);
		cmbVersion.setStretch(0);
		cmbVersion.setAutoToolTipPolicy(0);
		cmbVersion.setVerticalAlignment(SwingConstants.TOP);
		cmbVersion.setHorizontalAlignment(SwingConstants.LEFT);
		cmbVersion.setScrollToRow(-1);
		cmbVersion.setSelectionBackground(new Color(-3355393));
		cmbVersion.setSelectionForeground(new Color(-16777216));
		cmbVersion.setLinesColor(new Color(-6710887));
		cmbVersion.setModel(cmbVersionStyleModel);
		cmbVersion.setColumnHeaderModel(cmbVersionColHeaderStyleModel);
		cmbVersion.setRowHeaderModel(cmbVersionRowHeaderStyleModel);
		cmbVersion.setAutoRefresh(true);
		cmbVersion.setViewType(7);
		OWGridConstraints cmbVersionConstraints = new OWGridConstraints();
		cmbVersionConstraints.row = 7;
		cmbVersionConstraints.column = 8;
		cmbVersionConstraints.rowspan = 1;
		cmbVersionConstraints.colspan = 1;
		cmbVersionConstraints.fill = 4;
		cmbVersionConstraints.anchor = 108;
		cmbVersionConstraints.insets.top = 0;
		cmbVersionConstraints.insets.left = 0;
		cmbVersionConstraints.insets.bottom = 0;
		cmbVersionConstraints.insets.right = 0;
		cmbVersionConstraints.preferredHeight = 25;
		cmbVersionConstraints.preferredWidth = 31;
		((OWPanel)HeaderPanel).add(((OWGDataWidget)cmbVersion), cmbVersionConstraints);
		Label2 = new OWFCLabel();
		((OWFCLabel)Label2).setName("Label2");
		Label2_text = "Notification Version:";
		OWGridConstraints label2Constraints = new OWGridConstraints();
		label2Constraints.row = 7;
		label2Constraints.column = 6;
		label2Constraints.rowspan = 1;
		label2Constraints.colspan = 1;
		label2Constraints.fill = 4;
		label2Constraints.anchor = 108;
		label2Constraints.insets.top = 0;
		label2Constraints.insets.left = 0;
		label2Constraints.insets.bottom = 0;
		label2Constraints.insets.right = 0;
		label2Constraints.preferredHeight = 16;
		label2Constraints.preferredWidth = 38;
		((OWPanel)HeaderPanel).add(((OWFCLabel)Label2), label2Constraints);
		// The title bar is the only child spanning more than one cell: row 1, columns 1 to 9, in
		// the 22-pixel first row.
		pnlTitleBar = new RCTitleBorderPanelJAVAGUI();
		((RCTitleBorderPanelJAVAGUI)pnlTitleBar).setName("pnlTitleBar");
		OWGridConstraints pnlTitleBarConstraints = new OWGridConstraints();
		pnlTitleBarConstraints.row = 1;
		pnlTitleBarConstraints.column = 1;
		pnlTitleBarConstraints.rowspan = 1;
		pnlTitleBarConstraints.colspan = 9;
		pnlTitleBarConstraints.fill = 4;
		pnlTitleBarConstraints.anchor = 108;
		pnlTitleBarConstraints.insets.top = 0;
		pnlTitleBarConstraints.insets.left = 0;
		pnlTitleBarConstraints.insets.bottom = 0;
		pnlTitleBarConstraints.insets.right = 0;
		pnlTitleBarConstraints.preferredHeight = 42;
		pnlTitleBarConstraints.preferredWidth = 150;
		((OWPanel)HeaderPanel).add(((RCTitleBorderPanelJAVAGUI)pnlTitleBar), pnlTitleBarConstraints);
		// The port field goes in row 5, column 8, to the right of its label in column 6.
		txfUdpPort = new OWFCTextField();
		((OWFCTextField)txfUdpPort).setName("txfUdpPort");
		((OWFCTextField)txfUdpPort).setSelectAllOnTab(false);
		((OWFCTextField)txfUdpPort).setSelectAllOnFocus(false);
		// 162 is the standard SNMP notification port. The _text field below is seeded with the same
		// value, so a setScreenData call before any getScreenData keeps the default instead of
		// blanking the field.
		txfUdpPort.setText("162");
		txfUdpPort.setEditable(true);
		txfUdpPort_text = "162";
		OWGridConstraints txfUdpPortConstraints = new OWGridConstraints();
		txfUdpPortConstraints.row = 5;
		txfUdpPortConstraints.column = 8;
		txfUdpPortConstraints.rowspan = 1;
		txfUdpPortConstraints.colspan = 1;
		txfUdpPortConstraints.fill = 4;
		txfUdpPortConstraints.anchor = 108;
		txfUdpPortConstraints.insets.top = 0;
		txfUdpPortConstraints.insets.left = 0;
		txfUdpPortConstraints.insets.bottom = 0;
		txfUdpPortConstraints.insets.right = 0;
		txfUdpPortConstraints.preferredHeight = 20;
		txfUdpPortConstraints.preferredWidth = 4;
		((OWPanel)HeaderPanel).add(((OWFCTextField)txfUdpPort), txfUdpPortConstraints);
		Label1 = new OWFCLabel();
		((OWFCLabel)Label1).setName("Label1");
		Label1_text = "UDP-Port:";
		OWGridConstraints label1Constraints = new OWGridConstraints();
		label1Constraints.row = 5;
		label1Constraints.column = 6;
		label1Constraints.rowspan = 1;
		label1Constraints.colspan = 1;
		label1Constraints.fill = 4;
		label1Constraints.anchor = 108;
		label1Constraints.insets.top = 0;
		label1Constraints.insets.left = 0;
		label1Constraints.insets.bottom = 0;
		label1Constraints.insets.right = 0;
		label1Constraints.preferredHeight = 16;
		label1Constraints.preferredWidth = 38;
		((OWPanel)HeaderPanel).add(((OWFCLabel)Label1), label1Constraints);
		// Community and host address start empty, and their *_text fields are seeded empty to
		// match, so a setScreenData before any getScreenData leaves them blank.
		txfCommunity = new OWFCTextField();
		((OWFCTextField)txfCommunity).setName("txfCommunity");
		((OWFCTextField)txfCommunity).setSelectAllOnTab(false);
		((OWFCTextField)txfCommunity).setSelectAllOnFocus(false);
		txfCommunity.setText("");
		txfCommunity.setEditable(true);
		txfCommunity_text = "";
		OWGridConstraints txfCommunityConstraints = new OWGridConstraints();
		txfCommunityConstraints.row = 5;
		txfCommunityConstraints.column = 4;
		txfCommunityConstraints.rowspan = 1;
		txfCommunityConstraints.colspan = 1;
		txfCommunityConstraints.fill = 4;
		txfCommunityConstraints.anchor = 108;
		txfCommunityConstraints.insets.top = 0;
		txfCommunityConstraints.insets.left = 0;
		txfCommunityConstraints.insets.bottom = 0;
		txfCommunityConstraints.insets.right = 0;
		txfCommunityConstraints.preferredHeight = 20;
		txfCommunityConstraints.preferredWidth = 4;
		((OWPanel)HeaderPanel).add(((OWFCTextField)txfCommunity), txfCommunityConstraints);
		// The notification-type data widget goes in row 7, column 4, directly under the community
		// field.
		cmbType = new OWGDataWidget();
		((OWGDataWidget)cmbType).setName("cmbType");
		cmbType.setFloatable(true);
		cmbType.setSort(0);
		cmbType.setClip(0);
		cmbType.setLines(0);
		cmbType.setAutoResizeMode(0);
		cmbType.setSelectionMode(0);
		cmbType.setCellHeightSpacing(6);
		cmbType.setCellWidthSpacing(1);
		cmbType.setRowSelectionAllowed(true);
		cmbType.setColSelectionAllowed(false);
		cmbType.setViewCount(6);
		cmbType.setOrientation(0);
		cmbType.setStretch(0);
		cmbType.setAutoToolTipPolicy(0);
		cmbType.setVerticalAlignment(SwingConstants.TOP);
		cmbType.setHorizontalAlignment(SwingConstants.LEFT);
		cmbType.setScrollToRow(-1);
		cmbType.setSelectionBackground(new Color(-3355393));
		cmbType.setSelectionForeground(new Color(-16777216));
		cmbType.setLinesColor(new Color(-6710887));
		cmbType.setModel(cmbTypeStyleModel);
		cmbType.setColumnHeaderModel(cmbTypeColHeaderStyleModel);
		cmbType.setRowHeaderModel(cmbTypeRowHeaderStyleModel);
		cmbType.setAutoRefresh(true);
		cmbType.setViewType(7);
		OWGridConstraints cmbTypeConstraints = new OWGridConstraints();
		cmbTypeConstraints.row = 7;
		cmbTypeConstraints.column = 4;
		cmbTypeConstraints.rowspan = 1;
		cmbTypeConstraints.colspan = 1;
		cmbTypeConstraints.fill = 4;
		cmbTypeConstraints.anchor = 108;
		cmbTypeConstraints.insets.top = 0;
		cmbTypeConstraints.insets.left = 0;
		cmbTypeConstraints.insets.bottom = 0;
		cmbTypeConstraints.insets.right = 0;
		cmbTypeConstraints.preferredHeight = 25;
		cmbTypeConstraints.preferredWidth = 31;
		((OWPanel)HeaderPanel).add(((OWGDataWidget)cmbType), cmbTypeConstraints);
		// The host-address field sits in row 3, the first control row below the title bar and the
		// 10-pixel gap.
		txfHostAddress = new OWFCTextField();
		((OWFCTextField)txfHostAddress).setName("txfHostAddress");
		((OWFCTextField)txfHostAddress).setSelectAllOnTab(false);
		((OWFCTextField)txfHostAddress).setSelectAllOnFocus(false);
		txfHostAddress.setText("");
		txfHostAddress.setEditable(true);
		txfHostAddress_text = "";
		OWGridConstraints txfHostAddressConstraints = new OWGridConstraints();
		txfHostAddressConstraints.row = 3;
		txfHostAddressConstraints.column = 4;
		txfHostAddressConstraints.rowspan = 1;
		txfHostAddressConstraints.colspan = 1;
		txfHostAddressConstraints.fill = 4;
		txfHostAddressConstraints.anchor = 108;
		txfHostAddressConstraints.insets.top = 0;
		txfHostAddressConstraints.insets.left = 0;
		txfHostAddressConstraints.insets.bottom = 0;
		txfHostAddressConstraints.insets.right = 0;
		txfHostAddressConstraints.preferredHeight = 20;
		txfHostAddressConstraints.preferredWidth = 4;
		((OWPanel)HeaderPanel).add(((OWFCTextField)txfHostAddress), txfHostAddressConstraints);
		Label6 = new OWFCLabel();
		((OWFCLabel)Label6).setName("Label6");
		Label6_text = "Notification Type:";
		OWGridConstraints label6Constraints = new OWGridConstraints();
		label6Constraints.row = 7;
		label6Constraints.column = 2;
		label6Constraints.rowspan = 1;
		label6Constraints.colspan = 1;
		label6Constraints.fill = 4;
		label6Constraints.anchor = 108;
		label6Constraints.insets.top = 0;
		label6Constraints.insets.left = 0;
		label6Constraints.insets.bottom = 0;
		label6Constraints.insets.right = 0;
		label6Constraints.preferredHeight = 16;
		label6Constraints.preferredWidth = 38;
		((OWPanel)HeaderPanel).add(((OWFCLabel)Label6), label6Constraints);
		Label5 = new OWFCLabel();
		((OWFCLabel)Label5).setName("Label5");
		Label5_text = "Community:";
		OWGridConstraints label5Constraints = new OWGridConstraints();
		label5Constraints.row = 5;
		label5Constraints.column = 2;
		label5Constraints.rowspan = 1;
		label5Constraints.colspan = 1;
		label5Constraints.fill = 4;
		label5Constraints.anchor = 108;
		label5Constraints.insets.top = 0;
		label5Constraints.insets.left = 0;
		label5Constraints.insets.bottom = 0;
		label5Constraints.insets.right = 0;
		label5Constraints.preferredHeight = 16;
		label5Constraints.preferredWidth = 38;
		((OWPanel)HeaderPanel).add(((OWFCLabel)Label5), label5Constraints);
		Label4 = new OWFCLabel();
		((OWFCLabel)Label4).setName("Label4");
		Label4_text = "Host Address:";
		OWGridConstraints label4Constraints = new OWGridConstraints();
		label4Constraints.row = 3;
		label4Constraints.column = 2;
		label4Constraints.rowspan = 1;
		label4Constraints.colspan = 1;
		label4Constraints.fill = 4;
		label4Constraints.anchor = 108;
		label4Constraints.insets.top = 0;
		label4Constraints.insets.left = 0;
		label4Constraints.insets.bottom = 0;
		label4Constraints.insets.right = 0;
		label4Constraints.preferredHeight = 16;
		label4Constraints.preferredWidth = 38;
		((OWPanel)HeaderPanel).add(((OWFCLabel)Label4), label4Constraints);
		// setGUIDefaults dereferences every widget field, so it must run only after all of them
		// have been created above.
		setGUIDefaults();
		// post_onCreate runs after styling, so a hook sees the finished widget tree.
		post_onCreate();
	}

	public void getScreenData()
	{
		// Copies each label's and text field's current text into its *_text field. The three data
		// widgets and the title bar are not read here.
		checkComponentInstancesForReferencePanel(this, "getScreenData");
		Label3_text = Label3.getText();
		Label2_text = Label2.getText();
		txfUdpPort_text = txfUdpPort.getText();
		Label1_text = Label1.getText();
		txfCommunity_text = txfCommunity.getText();
		txfHostAddress_text = txfHostAddress.getText();
		Label6_text = Label6.getText();
		Label5_text = Label5.getText();
		Label4_text = Label4.getText();
	}

	/**
	 * The reverse of getScreenData. The same nine widgets are written back from their *_text
	 * fields, and the data widgets are left as they are.
	 */
	public void setScreenData()
	{
		checkComponentInstancesForReferencePanel(this, "setScreenData");
		Label3.setText(Label3_text);
		Label2.setText(Label2_text);
		txfUdpPort.setText(txfUdpPort_text);
		Label1.setText(Label1_text);
		txfCommunity.setText(txfCommunity_text);
		txfHostAddress.setText(txfHostAddress_text);
		Label6.setText(Label6_text);
		Label5.setText(Label5_text);
		Label4.setText(Label4_text);
	}

// Embedded Components Details-------------------------------------------------------------------

	private void initAllCompsListeners(Component[] pComps)
		throws Exception
	{
		// Walks the component tree depth first. A runtime form gets this form's controller and
		// starts its own listeners, and its children are not walked here. Any other container is
		// searched recursively. Each runtime form is cast to OWFCParentPanel, so every runtime
		// form found must be one. The first exception stops the walk and propagates.
		for (int i = 0; i < pComps.length; i++)
		{
			if (pComps[i] instanceof IOWRuntimeForm)
			{
				((OWFCParentPanel)pComps[i]).setFormController(getFormController(), true);
				((OWFCParentPanel)pComps[i]).initListeners();
			}
			else if (pComps[i] instanceof Container)
			{
				initAllCompsListeners(((Container)pComps[i]).getComponents());
			}
		}
	}

	public void initListeners()
		throws Exception
	{
		// The superclass listeners start before any embedded form's listeners.
		super.initListeners();
		// The walk starts from the form's direct children, which reaches HeaderPanel through
		// Panel1.
		Component[] comps = getComponents();
		initAllCompsListeners(comps);
	}

	public void setReference(boolean pIsReference)
	{
		// Only stores the flag, with no other effect in this class.
		isReference = pIsReference;
	}

	public boolean getReference()
	{
		return isReference;
	}

	public void stopListeners()
		throws Exception
	{
		// The superclass listeners stop first. The loop then looks only at the form's direct
		// children. Each runtime form found gets this form's controller again before its listeners
		// are stopped.
		super.stopListeners();
		Component[] comps = getComponents();
		for (int i = 0; i < comps.length; i++)
		{
			if (comps[i] instanceof IOWRuntimeForm)
			{
				((OWFCParentPanel)comps[i]).setFormController(getFormController(), true);
				((IOWRuntimeForm)comps[i]).stopListeners();
			}
		}
	}

    /**
     * Always reports 820 by 544, whatever the current contents or size.
     */
    public Dimension getPreferredSize() { 
		return new Dimension(820, 544);
	} 
	public Object getGUIPropertyValue(String pComponentName, String pPropertyName)
	throws Exception
	{
		// Components are found by the names given with setName in onCreate, such as "txfUdpPort"
		// or "cmbType". An unknown name throws an Exception whose message contains that name.
		Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if (comp == null)
		{
			throw new Exception(pComponentName + " is an invalid component name!");
		}
		return OWReflectionUtil.getObjectPropertyValue(comp, pPropertyName);
	}

	/**
	 * Uses the same name lookup as getGUIPropertyValue. After the lookup, the property is set by
	 * name through OWReflectionUtil.
	 */
	public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue)
	throws Exception
	{
		Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if (comp == null)
		{
			throw new Exception(pComponentName + " is an invalid component name!");
		}
		OWReflectionUtil.setObjectPropertyValue(comp, pPropertyName, pPropertyValue);
	}

	public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam)
	throws Exception
	{
		// Looks up the component by name as above, then calls the named method with a single
		// argument and returns that method's result.
		Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if (comp == null)
		{
			throw new Exception(pComponentName + " is an invalid component name!");
		}
		return OWReflectionUtil.invokeComponentMethod(comp, pMethodName, pParam);
	}

// model code---------------------------------------------------------------------------------------------


	public Vector readModel(String pName)
	{
	    // Returns a new empty Vector on every call, whatever the name passed in.
	    Vector retVec = new Vector();

		return retVec;
	}



    public void storeModel(String pObjectName, IOWRuntime pRuntimeObject)
	{
	    Object obj = null;
	}
}
