/*
 * Builds and runs a Swing dialog that gathers the settings for a new device driver. The top part
 * holds name, description, type, enterprise number, vendor and major and minor version. A lower
 * section holds optional SNMP details for a reference device: IP address, port, read community,
 * version, retries and timeout. Each constructor calls onCreate, which places every widget on an
 * 8-column by 19-row OWGridLayout and then calls setGUIDefaults to apply text, bounds, colours and
 * fonts. The lifecycle hooks and the button and focus handlers wrap their work in pre_ and post_
 * hooks and send named triggers to the form controller, or to handleTrigger when no controller is
 * set. getScreenData and setScreenData copy text between the widgets and the *_text fields
 * inherited from the superclass.
 */
package com.obviro.redcell.devicedriver.base.sdk.widgets;

import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWMethodFocusAdapter;
import com.obviro.common.guiutil.OWMethodRunner;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCIPTextField;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCNumberTextField;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCTextField;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormThread;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.math.BigInteger;
import java.util.Hashtable;

import javax.swing.JButton;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.plaf.ColorUIResource;

/**
 *
 * GUI implementation of form.
 *
 */
public class NewDriverDialogJAVAGUI extends com.obviro.redcell.devicedriver.base.sdk.widgets.NewDriverDialogGENERIC  {

	//////////
	// VARS //
	//////////

	MouseEvent mouseEvent = null;

	/**
	 * Flag stored by setReference and returned by getReference; no other shown method reads or
	 * writes it, so it starts false until a caller sets it.
	 */
	boolean isReference = false;

	////////////////
	// CONSTRUCTS //
	////////////////

	public NewDriverDialogJAVAGUI() {
		// The superclass constructor runs first, so the style-model fields and *_text fields that
		// onCreate uses are set up by the superclass before any widget is built.
		super();
		// Any exception while building the widgets is printed and turned into an unchecked
		// RuntimeException naming the concrete class, so a half-built form is never returned to
		// the caller.
		try {
			onCreate();
		} catch (Exception _e) {
			_e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + getClass().getName());
		}
	}

	/**
	 * Same build sequence as the no-argument constructor, with the id passed to the superclass
	 * before onCreate runs.
	 */
	public NewDriverDialogJAVAGUI(String pId) {
		super(pId);
		try {
			onCreate();
		} catch (Exception _e) {
			_e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + getClass().getName());
		}
	}

	/**
	 * Form properties go to the superclass first, so anything they set is already in place when
	 * onCreate lays out the widgets.
	 */
	public NewDriverDialogJAVAGUI(Hashtable pFormProps) {
		super(pFormProps);
		try {
			onCreate();
		} catch (Exception _e) {
			_e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + getClass().getName());
		}
	}

	/////////////
	// METHODS //
	/////////////

	public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
		// Returns a new OWFormThread around the given work object on every call; nothing is
		// cached, so two calls give two separate thread objects.
		return new OWFormThread(pWork);
	}

	public int getFormType() {
		// Fixed form type number reported to the runtime; the value is a constant and never
		// changes with the form's state.
		return 1;
	}

	public void onShow() {
		// The pre_ hook runs before the title is set and the init trigger is fired, so overrides
		// can adjust F1_title or state before either happens.
		pre_onShow();

		checkComponentInstancesForReferencePanel(this, "onShow");
		
		// F1_title is assigned "New Device Driver" in onCreate, so unless something changes it
		// between build and show, that is the window title.
		setTitle(F1_title);

		// With no controller, the trigger is handled locally and a failure only prints a message
		// and stack trace, so onShow still reaches post_onShow.
		if (getFormController() == null) {
			try {
				handleTrigger("initTrg");
			} catch(Exception _e) {
				System.out.println("Exception in handle trigger : initTrg");
				_e.printStackTrace();
			}
		} else {
			// With a controller, the form itself is passed as the trigger source, unlike the
			// button handlers, which pass the clicked component.
			getFormController().processTrigger("initTrg", this);
		}

		post_onShow();
	}

	public void onClose() {
		pre_onClose();

		// The superclass close logic runs before child listeners are stopped, and any exception
		// from stopListeners is printed but does not stop post_onClose from running.
		super.onClose();

		checkComponentInstancesForReferencePanel(this, "onClose");
		
		//Stop listeners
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

		if (getFormController() != null) {
			// The icon is only set when a controller exists, because it is set on the controller
			// and not on the form.
			getFormController().setIcon(new OWImageInfo("com.obviro.devicedriver.base.icons.sdk.gif", "", 0));
		}

		// A missing controller is only reported, as a console message plus a stack dump that shows
		// who made the form visible; the method carries on normally.
		if (getFormController() == null) {
			System.out.println("Cant set icon, form controller null!");
			Thread.dumpStack();
		}

		// Focus on the IP address field is queued with SwingUtilities.invokeLater, so it is
		// requested after the events already waiting on the event thread, once the window is on
		// screen. OWMethodRunner is given the method name as a string, so the name must match a
		// method on the field.
		SwingUtilities.invokeLater(new OWMethodRunner(fldIpAddr, "requestFocus"));
		// The cast to JButton needs btnOk to be a JButton subclass; btnOk is created as an
		// OWFCButton2 in onCreate, and a ClassCastException here would abort the rest of
		// onVisible.
		OWWindowUtils.setButtonAsDefaultOnForm((JButton)btnOk);

		post_onVisible();
	}

	public void onActivate() {
		// Like the other lifecycle hooks, the component check is tagged with the hook's name and
		// runs between the pre_ and post_ hooks.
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
		// Only the hooks and the component check run on deactivation; no triggers are fired and no
		// listeners are touched.
		pre_onDeactivate();
		checkComponentInstancesForReferencePanel(this, "onDeactivate");
		post_onDeactivate();
	}

	public void onInit() {
		pre_onInit();

		// Superclass initialisation runs after pre_onInit and before the component check, so
		// overrides of pre_onInit see the form before the superclass has set it up.
		super.onInit();

		checkComponentInstancesForReferencePanel(this, "onInit");
		
		post_onInit();
	}

	public void setGUIDefaults() {
		// Called at the end of onCreate, after every widget exists; it dereferences each widget
		// field, so calling it earlier would throw NullPointerException. It also resets every
		// field's text to its default, so calling it again later erases what the user typed.
		pre_setGUIDefaults();
		checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
		((OWFCButton2)this.btnCancel).setName("btnCancel");
		((OWFCButton2)this.btnCancel).setBounds(new Rectangle(336,390,97,28));
		// Every input widget gets tab index 0 and every label gets -1, which keeps labels apart
		// from the fields in tab handling.
		this.btnCancel.setTabIndex(0);
		// Colours and fonts go through OWThemeUtility instead of direct Swing setters, so a theme
		// that the utility applies can take part in the result.
		OWThemeUtility.setForeground(this.btnCancel,new ColorUIResource(0));
		OWThemeUtility.setBackground(this.btnCancel,new ColorUIResource(-1118482));
		this.btnCancel.setEnabled(true);
		this.btnCancel.setAllowDrop(false);
		this.btnCancel.setAllowDrag(false);
		this.btnCancel.setVisible(true);
		this.btnCancel.setOpaque(true);
		OWThemeUtility.setFont(this.btnCancel,new Font("Dialog.bold",1,12));
		((OWFCButton2)this.btnOk).setName("btnOk");
		((OWFCButton2)this.btnOk).setBounds(new Rectangle(436,390,97,28));
		this.btnOk.setTabIndex(0);
		OWThemeUtility.setForeground(this.btnOk,new ColorUIResource(0));
		OWThemeUtility.setBackground(this.btnOk,new ColorUIResource(-1118482));
		this.btnOk.setEnabled(true);
		this.btnOk.setAllowDrop(false);
		this.btnOk.setAllowDrag(false);
		this.btnOk.setVisible(true);
		this.btnOk.setOpaque(true);
		OWThemeUtility.setFont(this.btnOk,new Font("Dialog.bold",1,12));
		((OWFCTextField)this.fldDescription).setSelectAllOnTab(false);
		((OWFCTextField)this.fldDescription).setSelectAllOnFocus(false);
		// Text is reset here as well as in onCreate; both literals must be changed together, or
		// the value seen after build will not match the one stored in fldDescription_text.
		this.fldDescription.setText("");
		this.fldDescription.setEditable(true);
		((OWFCTextField)this.fldDescription).setName("fldDescription");
		((OWFCTextField)this.fldDescription).setBounds(new Rectangle(138,28,395,22));
		this.fldDescription.setToolTipText("Description of driver, should end with 'Device Driver'");
		this.fldDescription.setTabIndex(0);
		OWThemeUtility.setForeground(this.fldDescription,new ColorUIResource(0));
		OWThemeUtility.setBackground(this.fldDescription,new ColorUIResource(16777215));
		this.fldDescription.setEnabled(true);
		this.fldDescription.setAllowDrop(false);
		this.fldDescription.setAllowDrag(false);
		this.fldDescription.setVisible(true);
		this.fldDescription.setOpaque(true);
		OWThemeUtility.setFont(this.fldDescription,new Font("Dialog.plain",0,12));
		((OWFCTextField)this.fldEntIDMsg).setSelectAllOnTab(false);
		((OWFCTextField)this.fldEntIDMsg).setSelectAllOnFocus(false);
		// Read-only hint text shown beside the enterprise number; the same literal also appears in
		// onCreate and in fldEntIDMsg_text, so all three must change together.
		this.fldEntIDMsg.setText("see http://www.iana.org/assignments/enterprise-numbers");
		this.fldEntIDMsg.setEditable(false);
		((OWFCTextField)this.fldEntIDMsg).setName("fldEntIDMsg");
		((OWFCTextField)this.fldEntIDMsg).setBounds(new Rectangle(188,78,345,22));
		this.fldEntIDMsg.setTabIndex(0);
		OWThemeUtility.setForeground(this.fldEntIDMsg,new ColorUIResource(0));
		OWThemeUtility.setBackground(this.fldEntIDMsg,new ColorUIResource(16777215));
		this.fldEntIDMsg.setEnabled(true);
		this.fldEntIDMsg.setAllowDrop(false);
		this.fldEntIDMsg.setAllowDrag(false);
		this.fldEntIDMsg.setVisible(true);
		// This field alone is made non-opaque, so its background shows through and it reads as a
		// note rather than an input box.
		this.fldEntIDMsg.setOpaque(false);
		OWThemeUtility.setFont(this.fldEntIDMsg,new Font("Dialog.italic",2,11));
		((OWFCNumberTextField)this.fldEnterpriseID).setSelectAllOnTab(false);
		((OWFCNumberTextField)this.fldEnterpriseID).setSelectAllOnFocus(false);
		// The default "1" is the lowest value the validation in onCreate allows (1), so a fresh
		// form passes that check.
		this.fldEnterpriseID.setText("1");
		this.fldEnterpriseID.setEditable(true);
		((OWFCNumberTextField)this.fldEnterpriseID).setName("fldEnterpriseID");
		((OWFCNumberTextField)this.fldEnterpriseID).setBounds(new Rectangle(138,78,47,22));
		this.fldEnterpriseID.setTabIndex(0);
		OWThemeUtility.setForeground(this.fldEnterpriseID,new ColorUIResource(0));
		OWThemeUtility.setBackground(this.fldEnterpriseID,new ColorUIResource(16777215));
		this.fldEnterpriseID.setEnabled(true);
		this.fldEnterpriseID.setAllowDrop(false);
		this.fldEnterpriseID.setAllowDrag(false);
		this.fldEnterpriseID.setVisible(true);
		this.fldEnterpriseID.setOpaque(true);
		OWThemeUtility.setFont(this.fldEnterpriseID,new Font("Dialog.plain",0,12));
		// The IP field's validation switches are applied again here, inside the same try/catch as
		// in onCreate; an exception from these setters is printed, and the remaining defaults are
		// still applied.
		try{
			this.fldIpAddr.setAllowFirstOctetZero(false);
			this.fldIpAddr.setValidate(true);
			this.fldIpAddr.setAllowWildCard(false);
		}catch (Exception _e) {
			_e.printStackTrace();
		}
		((OWFCIPTextField)this.fldIpAddr).setSelectAllOnTab(false);
		((OWFCIPTextField)this.fldIpAddr).setSelectAllOnFocus(false);
		this.fldIpAddr.setText("");
		this.fldIpAddr.setEditable(true);
		((OWFCIPTextField)this.fldIpAddr).setName("fldIpAddr");
		((OWFCIPTextField)this.fldIpAddr).setBounds(new Rectangle(138,224,172,22));
		this.fldIpAddr.setTabIndex(0);
		OWThemeUtility.setForeground(this.fldIpAddr,new ColorUIResource(0));
		OWThemeUtility.setBackground(this.fldIpAddr,new ColorUIResource(16777215));
		this.fldIpAddr.setEnabled(true);
		this.fldIpAddr.setAllowDrop(false);
		this.fldIpAddr.setAllowDrag(false);
		this.fldIpAddr.setVisible(true);
		this.fldIpAddr.setOpaque(true);
		OWThemeUtility.setFont(this.fldIpAddr,new Font("Dialog.plain",0,12));
		((OWFCNumberTextField)this.fldMajorVer).setSelectAllOnTab(false);
		((OWFCNumberTextField)this.fldMajorVer).setSelectAllOnFocus(false);
		// The version fields start at "0", the lower bound of their 0 to 99 range set in onCreate.
		this.fldMajorVer.setText("0");
		this.fldMajorVer.setEditable(true);
		((OWFCNumberTextField)this.fldMajorVer).setName("fldMajorVer");
		((OWFCNumberTextField)this.fldMajorVer).setBounds(new Rectangle(138,128,47,22));
		this.fldMajorVer.setTabIndex(0);
		OWThemeUtility.setForeground(this.fldMajorVer,new ColorUIResource(0));
		OWThemeUtility.setBackground(this.fldMajorVer,new ColorUIResource(16777215));
		this.fldMajorVer.setEnabled(true);
		this.fldMajorVer.setAllowDrop(false);
		this.fldMajorVer.setAllowDrag(false);
		this.fldMajorVer.setVisible(true);
		this.fldMajorVer.setOpaque(true);
		OWThemeUtility.setFont(this.fldMajorVer,new Font("Dialog.plain",0,12));
		((OWFCNumberTextField)this.fldMinorVer).setSelectAllOnTab(false);
		((OWFCNumberTextField)this.fldMinorVer).setSelectAllOnFocus(false);
		this.fldMinorVer.setText("0");
		this.fldMinorVer.setEditable(true);
		((OWFCNumberTextField)this.fldMinorVer).setName("fldMinorVer");
		((OWFCNumberTextField)this.fldMinorVer).setBounds(new Rectangle(138,153,47,22));
		this.fldMinorVer.setTabIndex(0);
		OWThemeUtility.setForeground(this.fldMinorVer,new ColorUIResource(0));
		OWThemeUtility.setBackground(this.fldMinorVer,new ColorUIResource(16777215));
		this.fldMinorVer.setEnabled(true);
		this.fldMinorVer.setAllowDrop(false);
		this.fldMinorVer.setAllowDrag(false);
		this.fldMinorVer.setVisible(true);
		this.fldMinorVer.setOpaque(true);
		OWThemeUtility.setFont(this.fldMinorVer,new Font("Dialog.plain",0,12));
		((OWFCTextField)this.fldName).setSelectAllOnTab(false);
		((OWFCTextField)this.fldName).setSelectAllOnFocus(false);
		this.fldName.setText("");
		this.fldName.setEditable(true);
		((OWFCTextField)this.fldName).setName("fldName");
		((OWFCTextField)this.fldName).setBounds(new Rectangle(138,3,395,22));
		// Tooltip text is set only here, not in onCreate, so it appears only once setGUIDefaults
		// has run.
		this.fldName.setToolTipText("This will be the owareapps directory, must between 3 and 25 lowercase letters and digits.");
		this.fldName.setTabIndex(0);
		OWThemeUtility.setForeground(this.fldName,new ColorUIResource(0));
		OWThemeUtility.setBackground(this.fldName,new ColorUIResource(16777215));
		this.fldName.setEnabled(true);
		this.fldName.setAllowDrop(false);
		this.fldName.setAllowDrag(false);
		this.fldName.setVisible(true);
		this.fldName.setOpaque(true);
		OWThemeUtility.setFont(this.fldName,new Font("Dialog.plain",0,12));
		((OWFCNumberTextField)this.fldPort).setSelectAllOnTab(false);
		((OWFCNumberTextField)this.fldPort).setSelectAllOnFocus(false);
		// The port defaults to "0", which the 0 lower bound set in onCreate accepts.
		this.fldPort.setText("0");
		this.fldPort.setEditable(true);
		((OWFCNumberTextField)this.fldPort).setName("fldPort");
		((OWFCNumberTextField)this.fldPort).setBounds(new Rectangle(138,249,47,22));
		this.fldPort.setTabIndex(0);
		OWThemeUtility.setForeground(this.fldPort,new ColorUIResource(0));
		OWThemeUtility.setBackground(this.fldPort,new ColorUIResource(16777215));
		this.fldPort.setEnabled(true);
		this.fldPort.setAllowDrop(false);
		this.fldPort.setAllowDrag(false);
		this.fldPort.setVisible(true);
		this.fldPort.setOpaque(true);
		OWThemeUtility.setFont(this.fldPort,new Font("Dialog.plain",0,12));
		((OWFCTextField)this.fldReadCom).setSelectAllOnTab(false);
		((OWFCTextField)this.fldReadCom).setSelectAllOnFocus(false);
		this.fldReadCom.setText("");
		this.fldReadCom.setEditable(true);
		((OWFCTextField)this.fldReadCom).setName("fldReadCom");
		((OWFCTextField)this.fldReadCom).setBounds(new Rectangle(138,274,172,22));
		this.fldReadCom.setTabIndex(0);
		OWThemeUtility.setForeground(this.fldReadCom,new ColorUIResource(0));
		OWThemeUtility.setBackground(this.fldReadCom,new ColorUIResource(16777215));
		this.fldReadCom.setEnabled(true);
		this.fldReadCom.setAllowDrop(false);
		this.fldReadCom.setAllowDrag(false);
		this.fldReadCom.setVisible(true);
		this.fldReadCom.setOpaque(true);
		OWThemeUtility.setFont(this.fldReadCom,new Font("Dialog.plain",0,12));
		((OWFCNumberTextField)this.fldRetries).setSelectAllOnTab(false);
		((OWFCNumberTextField)this.fldRetries).setSelectAllOnFocus(false);
		// Retries default to 1 and timeout to 3, both inside their validated ranges of 1 to 5 and
		// 1 to 60.
		this.fldRetries.setText("1");
		this.fldRetries.setEditable(true);
		((OWFCNumberTextField)this.fldRetries).setName("fldRetries");
		((OWFCNumberTextField)this.fldRetries).setBounds(new Rectangle(138,324,47,22));
		this.fldRetries.setTabIndex(0);
		OWThemeUtility.setForeground(this.fldRetries,new ColorUIResource(0));
		OWThemeUtility.setBackground(this.fldRetries,new ColorUIResource(16777215));
		this.fldRetries.setEnabled(true);
		this.fldRetries.setAllowDrop(false);
		this.fldRetries.setAllowDrag(false);
		this.fldRetries.setVisible(true);
		this.fldRetries.setOpaque(true);
		OWThemeUtility.setFont(this.fldRetries,new Font("Dialog.plain",0,12));
		((OWFCNumberTextField)this.fldTimeout).setSelectAllOnTab(false);
		((OWFCNumberTextField)this.fldTimeout).setSelectAllOnFocus(false);
		this.fldTimeout.setText("3");
		this.fldTimeout.setEditable(true);
		((OWFCNumberTextField)this.fldTimeout).setName("fldTimeout");
		((OWFCNumberTextField)this.fldTimeout).setBounds(new Rectangle(138,349,47,22));
		this.fldTimeout.setTabIndex(0);
		OWThemeUtility.setForeground(this.fldTimeout,new ColorUIResource(0));
		OWThemeUtility.setBackground(this.fldTimeout,new ColorUIResource(16777215));
		this.fldTimeout.setEnabled(true);
		this.fldTimeout.setAllowDrop(false);
		this.fldTimeout.setAllowDrag(false);
		this.fldTimeout.setVisible(true);
		this.fldTimeout.setOpaque(true);
		OWThemeUtility.setFont(this.fldTimeout,new Font("Dialog.plain",0,12));
		// The three mouse handler names are set to empty strings for click, double-click and popup
		// before styling, so no named handler is linked to this widget through these setters.
		this.fldType.setOnMouseClick("");
		this.fldType.setOnMouseDoubleClick("");
		this.fldType.setOnMousePopup("");
		this.fldType.setOnMouseClick("");
		this.fldType.setOnMouseDoubleClick("");
		this.fldType.setOnMousePopup("");
		((OWGDataWidget)this.fldType).setName("fldType");
		((OWGDataWidget)this.fldType).setBounds(new Rectangle(138,53,295,22));
		this.fldType.setToolTipText("cancelClicked()");
		this.fldType.setTabIndex(0);
		OWThemeUtility.setForeground(this.fldType,new ColorUIResource(0));
		OWThemeUtility.setBackground(this.fldType,new ColorUIResource(-1118482));
		this.fldType.setEnabled(true);
		this.fldType.setAllowDrop(false);
		this.fldType.setAllowDrag(false);
		this.fldType.setVisible(true);
		this.fldType.setOpaque(true);
		OWThemeUtility.setFont(this.fldType,new Font("Dialog.plain",0,12));
		// The view type is set to 7 again after styling, the same value onCreate gave the widget.
		this.fldType.setViewType(7);
		((OWFCTextField)this.fldVendor).setSelectAllOnTab(false);
		((OWFCTextField)this.fldVendor).setSelectAllOnFocus(false);
		this.fldVendor.setText("");
		this.fldVendor.setEditable(true);
		((OWFCTextField)this.fldVendor).setName("fldVendor");
		((OWFCTextField)this.fldVendor).setBounds(new Rectangle(138,103,195,22));
		this.fldVendor.setToolTipText("Short Vendor name, for example 'Cisco Inc.'");
		this.fldVendor.setTabIndex(0);
		OWThemeUtility.setForeground(this.fldVendor,new ColorUIResource(0));
		OWThemeUtility.setBackground(this.fldVendor,new ColorUIResource(16777215));
		this.fldVendor.setEnabled(true);
		this.fldVendor.setAllowDrop(false);
		this.fldVendor.setAllowDrag(false);
		this.fldVendor.setVisible(true);
		this.fldVendor.setOpaque(true);
		OWThemeUtility.setFont(this.fldVendor,new Font("Dialog.plain",0,12));
		// fldVersion gets the same empty handler names and styling as fldType but keeps its own
		// bounds in the SNMP section (y = 299, width 47).
		this.fldVersion.setOnMouseClick("");
		this.fldVersion.setOnMouseDoubleClick("");
		this.fldVersion.setOnMousePopup("");
		this.fldVersion.setOnMouseClick("");
		this.fldVersion.setOnMouseDoubleClick("");
		this.fldVersion.setOnMousePopup("");
		((OWGDataWidget)this.fldVersion).setName("fldVersion");
		((OWGDataWidget)this.fldVersion).setBounds(new Rectangle(138,299,47,22));
		this.fldVersion.setToolTipText("cancelClicked()");
		this.fldVersion.setTabIndex(0);
		OWThemeUtility.setForeground(this.fldVersion,new ColorUIResource(0));
		OWThemeUtility.setBackground(this.fldVersion,new ColorUIResource(-1118482));
		this.fldVersion.setEnabled(true);
		this.fldVersion.setAllowDrop(false);
		this.fldVersion.setAllowDrag(false);
		this.fldVersion.setVisible(true);
		this.fldVersion.setOpaque(true);
		OWThemeUtility.setFont(this.fldVersion,new Font("Dialog.plain",0,12));
		this.fldVersion.setViewType(7);
		// Label setup starts here; labels get their visible text only in this method, because
		// onCreate stores their text only in the *_text fields.
		this.lblDescription.setText("Description");
		((OWFCLabel)this.lblDescription).setHorizontalAlignment(0x02);
		((OWFCLabel)this.lblDescription).setVerticalAlignment(0x00);
		((OWFCLabel)this.lblDescription).setDisplayedMnemonic(0);
		((OWFCLabel)this.lblDescription).setHorizontalTextPosition(SwingConstants.LEFT);
		((OWFCLabel)this.lblDescription).setVerticalTextPosition(SwingConstants.CENTER);
		((OWFCLabel)this.lblDescription).setName("lblDescription");
		((OWFCLabel)this.lblDescription).setBounds(new Rectangle(5,30,130,20));
		this.lblDescription.setToolTipText("Description of driver, should end with 'Device Driver'");
		// Tab index -1 on labels, against 0 on inputs, for every label in this method.
		this.lblDescription.setTabIndex(-1);
		OWThemeUtility.setForeground(this.lblDescription,new ColorUIResource(0));
		OWThemeUtility.setBackground(this.lblDescription,new ColorUIResource(13421772));
		this.lblDescription.setEnabled(true);
		this.lblDescription.setAllowDrop(false);
		this.lblDescription.setAllowDrag(false);
		this.lblDescription.setVisible(true);
		this.lblDescription.setOpaque(false);
		OWThemeUtility.setFont(this.lblDescription,new Font("Dialog.plain",0,12));
		// Section heading for the optional reference-device fields, drawn in a bold 14-point font
		// so it stands out from the 12-point labels above and below.
		this.lblDeviceSection.setText("Reference Device SNMP Credentials - Optional");
		((OWFCLabel)this.lblDeviceSection).setHorizontalAlignment(0x02);
		((OWFCLabel)this.lblDeviceSection).setVerticalAlignment(0x00);
		((OWFCLabel)this.lblDeviceSection).setDisplayedMnemonic(0);
		((OWFCLabel)this.lblDeviceSection).setHorizontalTextPosition(SwingConstants.TRAILING);
		((OWFCLabel)this.lblDeviceSection).setVerticalTextPosition(SwingConstants.CENTER);
		((OWFCLabel)this.lblDeviceSection).setName("lblDeviceSection");
		((OWFCLabel)this.lblDeviceSection).setBounds(new Rectangle(10,190,528,21));
		this.lblDeviceSection.setTabIndex(-1);
		OWThemeUtility.setForeground(this.lblDeviceSection,new ColorUIResource(0));
		OWThemeUtility.setBackground(this.lblDeviceSection,new ColorUIResource(13421772));
		this.lblDeviceSection.setEnabled(true);
		this.lblDeviceSection.setAllowDrop(false);
		this.lblDeviceSection.setAllowDrag(false);
		this.lblDeviceSection.setVisible(true);
		this.lblDeviceSection.setOpaque(false);
		OWThemeUtility.setFont(this.lblDeviceSection,new Font("Dialog.bold",1,14));
		this.lblEnterpriseID.setText("Vendor Enterprise #");
		((OWFCLabel)this.lblEnterpriseID).setHorizontalAlignment(0x02);
		((OWFCLabel)this.lblEnterpriseID).setVerticalAlignment(0x00);
		((OWFCLabel)this.lblEnterpriseID).setDisplayedMnemonic(0);
		((OWFCLabel)this.lblEnterpriseID).setHorizontalTextPosition(SwingConstants.LEFT);
		((OWFCLabel)this.lblEnterpriseID).setVerticalTextPosition(SwingConstants.CENTER);
		((OWFCLabel)this.lblEnterpriseID).setName("lblEnterpriseID");
		((OWFCLabel)this.lblEnterpriseID).setBounds(new Rectangle(5,80,130,20));
		this.lblEnterpriseID.setToolTipText("Description of driver, should end with 'Device Driver'");
		this.lblEnterpriseID.setTabIndex(-1);
		OWThemeUtility.setForeground(this.lblEnterpriseID,new ColorUIResource(0));
		OWThemeUtility.setBackground(this.lblEnterpriseID,new ColorUIResource(13421772));
		this.lblEnterpriseID.setEnabled(true);
		this.lblEnterpriseID.setAllowDrop(false);
		this.lblEnterpriseID.setAllowDrag(false);
		this.lblEnterpriseID.setVisible(true);
		this.lblEnterpriseID.setOpaque(false);
		OWThemeUtility.setFont(this.lblEnterpriseID,new Font("Dialog.plain",0,12));
		this.lblIpAddr.setText("IP Address");
		((OWFCLabel)this.lblIpAddr).setHorizontalAlignment(0x02);
		((OWFCLabel)this.lblIpAddr).setVerticalAlignment(0x00);
		((OWFCLabel)this.lblIpAddr).setDisplayedMnemonic(0);
		((OWFCLabel)this.lblIpAddr).setHorizontalTextPosition(SwingConstants.TRAILING);
		((OWFCLabel)this.lblIpAddr).setVerticalTextPosition(SwingConstants.CENTER);
		((OWFCLabel)this.lblIpAddr).setName("lblIpAddr");
		((OWFCLabel)this.lblIpAddr).setBounds(new Rectangle(10,224,125,22));
		this.lblIpAddr.setTabIndex(-1);
		OWThemeUtility.setForeground(this.lblIpAddr,new ColorUIResource(0));
		OWThemeUtility.setBackground(this.lblIpAddr,new ColorUIResource(13421772));
		this.lblIpAddr.setEnabled(true);
		this.lblIpAddr.setAllowDrop(false);
		this.lblIpAddr.setAllowDrag(false);
		this.lblIpAddr.setVisible(true);
		this.lblIpAddr.setOpaque(false);
		OWThemeUtility.setFont(this.lblIpAddr,new Font("Dialog.plain",0,12));
		this.lblMajVer.setText("Major Version");
		((OWFCLabel)this.lblMajVer).setHorizontalAlignment(0x02);
		((OWFCLabel)this.lblMajVer).setVerticalAlignment(0x00);
		((OWFCLabel)this.lblMajVer).setDisplayedMnemonic(0);
		((OWFCLabel)this.lblMajVer).setHorizontalTextPosition(SwingConstants.LEFT);
		((OWFCLabel)this.lblMajVer).setVerticalTextPosition(SwingConstants.CENTER);
		((OWFCLabel)this.lblMajVer).setName("lblMajVer");
		((OWFCLabel)this.lblMajVer).setBounds(new Rectangle(5,130,130,20));
		this.lblMajVer.setToolTipText("Description of driver, should end with 'Device Driver'");
		this.lblMajVer.setTabIndex(-1);
		OWThemeUtility.setForeground(this.lblMajVer,new ColorUIResource(0));
		OWThemeUtility.setBackground(this.lblMajVer,new ColorUIResource(13421772));
		this.lblMajVer.setEnabled(true);
		this.lblMajVer.setAllowDrop(false);
		this.lblMajVer.setAllowDrag(false);
		this.lblMajVer.setVisible(true);
		this.lblMajVer.setOpaque(false);
		OWThemeUtility.setFont(this.lblMajVer,new Font("Dialog.plain",0,12));
		this.lblMinorVer.setText("Minor Version");
		((OWFCLabel)this.lblMinorVer).setHorizontalAlignment(0x02);
		((OWFCLabel)this.lblMinorVer).setVerticalAlignment(0x00);
		((OWFCLabel)this.lblMinorVer).setDisplayedMnemonic(0);
		((OWFCLabel)this.lblMinorVer).setHorizontalTextPosition(SwingConstants.LEFT);
		((OWFCLabel)this.lblMinorVer).setVerticalTextPosition(SwingConstants.CENTER);
		((OWFCLabel)this.lblMinorVer).setName("lblMinorVer");
		((OWFCLabel)this.lblMinorVer).setBounds(new Rectangle(5,155,130,20));
		this.lblMinorVer.setToolTipText("Description of driver, should end with 'Device Driver'");
		this.lblMinorVer.setTabIndex(-1);
		OWThemeUtility.setForeground(this.lblMinorVer,new ColorUIResource(0));
		OWThemeUtility.setBackground(this.lblMinorVer,new ColorUIResource(13421772));
		this.lblMinorVer.setEnabled(true);
		this.lblMinorVer.setAllowDrop(false);
		this.lblMinorVer.setAllowDrag(false);
		this.lblMinorVer.setVisible(true);
		this.lblMinorVer.setOpaque(false);
		OWThemeUtility.setFont(this.lblMinorVer,new Font("Dialog.plain",0,12));
		this.lblName.setText("Driver Name");
		((OWFCLabel)this.lblName).setHorizontalAlignment(0x02);
		((OWFCLabel)this.lblName).setVerticalAlignment(0x00);
		((OWFCLabel)this.lblName).setDisplayedMnemonic(0);
		((OWFCLabel)this.lblName).setHorizontalTextPosition(SwingConstants.TRAILING);
		((OWFCLabel)this.lblName).setVerticalTextPosition(SwingConstants.CENTER);
		((OWFCLabel)this.lblName).setName("lblName");
		((OWFCLabel)this.lblName).setBounds(new Rectangle(5,3,130,22));
		// This label's tooltip is longer than the matching field's tooltip but concerns the same
		// driver name input.
		this.lblName.setToolTipText("This will be the name of the directory created under owareapps and used to create the APP CODE for the dirver (lowercase letters only)");
		this.lblName.setTabIndex(-1);
		OWThemeUtility.setForeground(this.lblName,new ColorUIResource(0));
		OWThemeUtility.setBackground(this.lblName,new ColorUIResource(13421772));
		this.lblName.setEnabled(true);
		this.lblName.setAllowDrop(false);
		this.lblName.setAllowDrag(false);
		this.lblName.setVisible(true);
		this.lblName.setOpaque(false);
		OWThemeUtility.setFont(this.lblName,new Font("Dialog.plain",0,12));
		this.lblPort.setText("Port");
		((OWFCLabel)this.lblPort).setHorizontalAlignment(0x02);
		((OWFCLabel)this.lblPort).setVerticalAlignment(0x00);
		((OWFCLabel)this.lblPort).setDisplayedMnemonic(0);
		((OWFCLabel)this.lblPort).setHorizontalTextPosition(SwingConstants.TRAILING);
		((OWFCLabel)this.lblPort).setVerticalTextPosition(SwingConstants.CENTER);
		((OWFCLabel)this.lblPort).setName("lblPort");
		((OWFCLabel)this.lblPort).setBounds(new Rectangle(10,249,125,22));
		this.lblPort.setTabIndex(-1);
		OWThemeUtility.setForeground(this.lblPort,new ColorUIResource(0));
		OWThemeUtility.setBackground(this.lblPort,new ColorUIResource(13421772));
		this.lblPort.setEnabled(true);
		this.lblPort.setAllowDrop(false);
		this.lblPort.setAllowDrag(false);
		this.lblPort.setVisible(true);
		this.lblPort.setOpaque(false);
		OWThemeUtility.setFont(this.lblPort,new Font("Dialog.plain",0,12));
		this.lblReadCommunity.setText("Read Community");
		((OWFCLabel)this.lblReadCommunity).setHorizontalAlignment(0x02);
		((OWFCLabel)this.lblReadCommunity).setVerticalAlignment(0x00);
		((OWFCLabel)this.lblReadCommunity).setDisplayedMnemonic(0);
		((OWFCLabel)this.lblReadCommunity).setHorizontalTextPosition(SwingConstants.TRAILING);
		((OWFCLabel)this.lblReadCommunity).setVerticalTextPosition(SwingConstants.CENTER);
		((OWFCLabel)this.lblReadCommunity).setName("lblReadCommunity");
		((OWFCLabel)this.lblReadCommunity).setBounds(new Rectangle(10,274,150,22));
		this.lblReadCommunity.setTabIndex(-1);
		OWThemeUtility.setForeground(this.lblReadCommunity,new ColorUIResource(0));
		OWThemeUtility.setBackground(this.lblReadCommunity,new ColorUIResource(13421772));
		this.lblReadCommunity.setEnabled(true);
		this.lblReadCommunity.setAllowDrop(false);
		this.lblReadCommunity.setAllowDrag(false);
		this.lblReadCommunity.setVisible(true);
		this.lblReadCommunity.setOpaque(false);
		OWThemeUtility.setFont(this.lblReadCommunity,new Font("Dialog.plain",0,12));
		this.lblRetries.setText("Retries");
		((OWFCLabel)this.lblRetries).setHorizontalAlignment(0x02);
		((OWFCLabel)this.lblRetries).setVerticalAlignment(0x00);
		((OWFCLabel)this.lblRetries).setDisplayedMnemonic(0);
		((OWFCLabel)this.lblRetries).setHorizontalTextPosition(SwingConstants.TRAILING);
		((OWFCLabel)this.lblRetries).setVerticalTextPosition(SwingConstants.CENTER);
		((OWFCLabel)this.lblRetries).setName("lblRetries");
		((OWFCLabel)this.lblRetries).setBounds(new Rectangle(10,324,150,22));
		this.lblRetries.setTabIndex(-1);
		OWThemeUtility.setForeground(this.lblRetries,new ColorUIResource(0));
		OWThemeUtility.setBackground(this.lblRetries,new ColorUIResource(13421772));
		this.lblRetries.setEnabled(true);
		this.lblRetries.setAllowDrop(false);
		this.lblRetries.setAllowDrag(false);
		this.lblRetries.setVisible(true);
		this.lblRetries.setOpaque(false);
		OWThemeUtility.setFont(this.lblRetries,new Font("Dialog.plain",0,12));
		this.lblTimeout.setText("Timeout");
		((OWFCLabel)this.lblTimeout).setHorizontalAlignment(0x02);
		((OWFCLabel)this.lblTimeout).setVerticalAlignment(0x00);
		((OWFCLabel)this.lblTimeout).setDisplayedMnemonic(0);
		((OWFCLabel)this.lblTimeout).setHorizontalTextPosition(SwingConstants.TRAILING);
		((OWFCLabel)this.lblTimeout).setVerticalTextPosition(SwingConstants.CENTER);
		((OWFCLabel)this.lblTimeout).setName("lblTimeout");
		((OWFCLabel)this.lblTimeout).setBounds(new Rectangle(10,349,150,22));
		this.lblTimeout.setTabIndex(-1);
		OWThemeUtility.setForeground(this.lblTimeout,new ColorUIResource(0));
		OWThemeUtility.setBackground(this.lblTimeout,new ColorUIResource(13421772));
		this.lblTimeout.setEnabled(true);
		this.lblTimeout.setAllowDrop(false);
		this.lblTimeout.setAllowDrag(false);
		this.lblTimeout.setVisible(true);
		this.lblTimeout.setOpaque(false);
		OWThemeUtility.setFont(this.lblTimeout,new Font("Dialog.plain",0,12));
		// Units label placed right of the timeout field in column 4; its italic 10-point font
		// marks it as a note rather than a field label.
		this.lblTimeoutUnits.setText("(seconds)");
		((OWFCLabel)this.lblTimeoutUnits).setHorizontalAlignment(0x02);
		((OWFCLabel)this.lblTimeoutUnits).setVerticalAlignment(0x00);
		((OWFCLabel)this.lblTimeoutUnits).setDisplayedMnemonic(0);
		((OWFCLabel)this.lblTimeoutUnits).setHorizontalTextPosition(SwingConstants.TRAILING);
		((OWFCLabel)this.lblTimeoutUnits).setVerticalTextPosition(SwingConstants.CENTER);
		((OWFCLabel)this.lblTimeoutUnits).setName("lblTimeoutUnits");
		((OWFCLabel)this.lblTimeoutUnits).setBounds(new Rectangle(195,349,115,22));
		this.lblTimeoutUnits.setTabIndex(-1);
		OWThemeUtility.setForeground(this.lblTimeoutUnits,new ColorUIResource(0));
		OWThemeUtility.setBackground(this.lblTimeoutUnits,new ColorUIResource(13421772));
		this.lblTimeoutUnits.setEnabled(true);
		this.lblTimeoutUnits.setAllowDrop(false);
		this.lblTimeoutUnits.setAllowDrag(false);
		this.lblTimeoutUnits.setVisible(true);
		this.lblTimeoutUnits.setOpaque(false);
		OWThemeUtility.setFont(this.lblTimeoutUnits,new Font("Dialog.italic",2,10));
		this.lblType.setText("Type");
		((OWFCLabel)this.lblType).setHorizontalAlignment(0x02);
		((OWFCLabel)this.lblType).setVerticalAlignment(0x00);
		((OWFCLabel)this.lblType).setDisplayedMnemonic(0);
		((OWFCLabel)this.lblType).setHorizontalTextPosition(SwingConstants.LEFT);
		((OWFCLabel)this.lblType).setVerticalTextPosition(SwingConstants.CENTER);
		((OWFCLabel)this.lblType).setName("lblType");
		((OWFCLabel)this.lblType).setBounds(new Rectangle(5,55,130,20));
		this.lblType.setToolTipText("The type of driver this is.");
		this.lblType.setTabIndex(-1);
		OWThemeUtility.setForeground(this.lblType,new ColorUIResource(0));
		OWThemeUtility.setBackground(this.lblType,new ColorUIResource(13421772));
		this.lblType.setEnabled(true);
		this.lblType.setAllowDrop(false);
		this.lblType.setAllowDrag(false);
		this.lblType.setVisible(true);
		this.lblType.setOpaque(false);
		OWThemeUtility.setFont(this.lblType,new Font("Dialog.plain",0,12));
		this.lblVendor.setText("Vendor Name");
		((OWFCLabel)this.lblVendor).setHorizontalAlignment(0x02);
		((OWFCLabel)this.lblVendor).setVerticalAlignment(0x00);
		((OWFCLabel)this.lblVendor).setDisplayedMnemonic(0);
		((OWFCLabel)this.lblVendor).setHorizontalTextPosition(SwingConstants.LEFT);
		((OWFCLabel)this.lblVendor).setVerticalTextPosition(SwingConstants.CENTER);
		((OWFCLabel)this.lblVendor).setName("lblVendor");
		((OWFCLabel)this.lblVendor).setBounds(new Rectangle(5,105,130,20));
		this.lblVendor.setToolTipText("Description of driver, should end with 'Device Driver'");
		this.lblVendor.setTabIndex(-1);
		OWThemeUtility.setForeground(this.lblVendor,new ColorUIResource(0));
		OWThemeUtility.setBackground(this.lblVendor,new ColorUIResource(13421772));
		this.lblVendor.setEnabled(true);
		this.lblVendor.setAllowDrop(false);
		this.lblVendor.setAllowDrag(false);
		this.lblVendor.setVisible(true);
		this.lblVendor.setOpaque(false);
		OWThemeUtility.setFont(this.lblVendor,new Font("Dialog.plain",0,12));
		this.lblVersion.setText("Version");
		((OWFCLabel)this.lblVersion).setHorizontalAlignment(0x02);
		((OWFCLabel)this.lblVersion).setVerticalAlignment(0x00);
		((OWFCLabel)this.lblVersion).setDisplayedMnemonic(0);
		((OWFCLabel)this.lblVersion).setHorizontalTextPosition(SwingConstants.TRAILING);
		((OWFCLabel)this.lblVersion).setVerticalTextPosition(SwingConstants.CENTER);
		((OWFCLabel)this.lblVersion).setName("lblVersion");
		((OWFCLabel)this.lblVersion).setBounds(new Rectangle(10,299,150,22));
		this.lblVersion.setTabIndex(-1);
		OWThemeUtility.setForeground(this.lblVersion,new ColorUIResource(0));
		OWThemeUtility.setBackground(this.lblVersion,new ColorUIResource(13421772));
		this.lblVersion.setEnabled(true);
		this.lblVersion.setAllowDrop(false);
		this.lblVersion.setAllowDrag(false);
		this.lblVersion.setVisible(true);
		this.lblVersion.setOpaque(false);
		OWThemeUtility.setFont(this.lblVersion,new Font("Dialog.plain",0,12));
		// post_setGUIDefaults runs last, so overrides can change any default set above.
		post_setGUIDefaults();
	}

	public void onCreate() {
		// The superclass build runs before removeAll, so any children the superclass added are
		// dropped and the form holds only the widgets added below.
		super.onCreate();

		this.removeAll();
		// Initial size comes from the superclass's form width and height, while getPreferredSize
		// reports a fixed 540 by 430.
		this.setSize(super.getFormWidth(),super.getFormHeight());
		OWGridLayout _layout = new OWGridLayout();
		// Rows are counted from 1 in the constraints below: rows 1 to 7 are the upper fields, row
		// 8 (15) is a gap, row 9 (20) holds the section heading, row 10 (10) is a gap, rows 11 to
		// 16 are the SNMP fields, and row 18 (34) holds the buttons.
		_layout.addRow(new Double("25"),false);
		_layout.addRow(new Double("25"),false);
		_layout.addRow(new Double("25"),false);
		_layout.addRow(new Double("25"),false);
		_layout.addRow(new Double("25"),false);
		_layout.addRow(new Double("25"),false);
		_layout.addRow(new Double("25"),false);
		_layout.addRow(new Double("15"),false);
		_layout.addRow(new Double("20"),false);
		_layout.addRow(new Double("10"),false);
		_layout.addRow(new Double("25"),false);
		_layout.addRow(new Double("25"),false);
		_layout.addRow(new Double("25"),false);
		_layout.addRow(new Double("25"),false);
		_layout.addRow(new Double("25"),false);
		_layout.addRow(new Double("25"),false);
		// Row 17 is the only row passed true; it is the 16-pixel row between the timeout field and
		// the buttons.
		_layout.addRow(new Double("16"),true);
		_layout.addRow(new Double("34"),false);
		_layout.addRow(new Double("5"),false);
		// Columns are also counted from 1: column 1 (135) holds the upper labels, columns 2 and 3
		// (25 each) start the fields, and columns 6 and 7 (100 each) hold Cancel and OK. The eight
		// widths add up to 538.
		_layout.addColumn(new Double("135"),false);
		_layout.addColumn(new Double("25"),false);
		_layout.addColumn(new Double("25"),false);
		_layout.addColumn(new Double("125"),false);
		// Column 5 (23) is the only column passed true.
		_layout.addColumn(new Double("23"),true);
		_layout.addColumn(new Double("100"),false);
		_layout.addColumn(new Double("100"),false);
		_layout.addColumn(new Double("5"),false);
		this.setLayout(_layout);
		this.setAllowDrag(false);
		this.setAllowDrop(false);
		// The background is applied inside a try block; if OWThemeUtility fails, the error is
		// printed and the build goes on without the background colour.
		try {
			OWThemeUtility.getInstance();
			OWThemeUtility.setBackground(this,new Color(-1118482));
		} catch (Exception _e) {
			_e.printStackTrace();
		}

		// The form's component name, which matches the F1_title field holding its window title.
		setName("F1");

		F1_title = "New Device Driver";
		
		// Each widget is created, named and configured, then added with its own grid constraints;
		// setName matters because the reflection helpers at the end look components up by that
		// name.
		this.btnCancel = new OWFCButton2();
		((OWFCButton2)this.btnCancel).setName("btnCancel");
		this.btnCancel.setText("Cancel");
		this.btnCancel.setMnemonic(0x43);
		// An empty action command; the handler ignores the command and only uses the event source.
		this.btnCancel.setActionCommand("");
		((OWFCButton2)this.btnCancel).addActionListener(new OWMethodActionAdapter(this,"btnCancel_onAction"));
		this.btnCancel.setRolloverEnabled(false);
		this.btnCancel.setHorizontalAlignment(0x00);
		this.btnCancel.setHorizontalTextPosition(0x0B);
		this.btnCancel.setVerticalAlignment(0x00);
		this.btnCancel.setVerticalTextPosition(0x00);

		// Cancel goes in row 18, column 6, one cell wide, with 3-pixel insets on every side except
		// the right.
		OWGridConstraints _btnCancelConstraints = new OWGridConstraints();
		_btnCancelConstraints.row = 18;
		_btnCancelConstraints.column = 6;
		_btnCancelConstraints.rowspan = 1;
		_btnCancelConstraints.colspan = 1;
		_btnCancelConstraints.fill = 4;
		_btnCancelConstraints.anchor = 108;
		_btnCancelConstraints.insets.top = 3;
		_btnCancelConstraints.insets.left = 3;
		_btnCancelConstraints.insets.bottom = 3;
		_btnCancelConstraints.insets.right = 0;
		_btnCancelConstraints.preferredHeight = 26;
		_btnCancelConstraints.preferredWidth = 78;
		this.add((OWFCButton2)this.btnCancel,_btnCancelConstraints);
		this.btnOk = new OWFCButton2();
		((OWFCButton2)this.btnOk).setName("btnOk");
		this.btnOk.setText("OK");
		this.btnOk.setMnemonic(0x4F);
		// OK's action command is "Button1", unlike Cancel's empty string; the handler ignores it
		// and only uses the event source.
		this.btnOk.setActionCommand("Button1");
		((OWFCButton2)this.btnOk).addActionListener(new OWMethodActionAdapter(this,"btnOk_onAction"));
		this.btnOk.setRolloverEnabled(false);
		this.btnOk.setHorizontalAlignment(0x00);
		this.btnOk.setHorizontalTextPosition(0x0B);
		this.btnOk.setVerticalAlignment(0x00);
		this.btnOk.setVerticalTextPosition(0x00);

		OWGridConstraints _btnOkConstraints = new OWGridConstraints();
		// Row 18, column 7, directly right of Cancel, with the same insets and preferred size.
		_btnOkConstraints.row = 18;
		_btnOkConstraints.column = 7;
		_btnOkConstraints.rowspan = 1;
		_btnOkConstraints.colspan = 1;
		_btnOkConstraints.fill = 4;
		_btnOkConstraints.anchor = 108;
		_btnOkConstraints.insets.top = 3;
		_btnOkConstraints.insets.left = 3;
		_btnOkConstraints.insets.bottom = 3;
		_btnOkConstraints.insets.right = 0;
		_btnOkConstraints.preferredHeight = 26;
		_btnOkConstraints.preferredWidth = 78;
		this.add((OWFCButton2)this.btnOk,_btnOkConstraints);
		this.fldDescription = new OWFCTextField();
		((OWFCTextField)this.fldDescription).setName("fldDescription");
		((OWFCTextField)this.fldDescription).setSelectAllOnTab(false);
		((OWFCTextField)this.fldDescription).setSelectAllOnFocus(false);
		this.fldDescription.setText("");
		this.fldDescription.setEditable(true);
		// The *_text field is set to the same value as the widget, so getScreenData and
		// setScreenData start from matching state.
		fldDescription_text = "";

		OWGridConstraints _fldDescriptionConstraints = new OWGridConstraints();
		// Row 2, columns 2 to 7 (colspan 6), leaving column 8 (5 pixels) as the right margin.
		_fldDescriptionConstraints.row = 2;
		_fldDescriptionConstraints.column = 2;
		_fldDescriptionConstraints.rowspan = 1;
		_fldDescriptionConstraints.colspan = 6;
		_fldDescriptionConstraints.fill = 4;
		_fldDescriptionConstraints.anchor = 108;
		_fldDescriptionConstraints.insets.top = 3;
		_fldDescriptionConstraints.insets.left = 3;
		_fldDescriptionConstraints.insets.bottom = 0;
		_fldDescriptionConstraints.insets.right = 0;
		_fldDescriptionConstraints.preferredHeight = 20;
		_fldDescriptionConstraints.preferredWidth = 4;
		this.add((OWFCTextField)this.fldDescription,_fldDescriptionConstraints);
		this.fldEntIDMsg = new OWFCTextField();
		((OWFCTextField)this.fldEntIDMsg).setName("fldEntIDMsg");
		((OWFCTextField)this.fldEntIDMsg).setSelectAllOnTab(false);
		((OWFCTextField)this.fldEntIDMsg).setSelectAllOnFocus(false);
		this.fldEntIDMsg.setText("see http://www.iana.org/assignments/enterprise-numbers");
		this.fldEntIDMsg.setEditable(false);
		fldEntIDMsg_text = "see http://www.iana.org/assignments/enterprise-numbers";

		OWGridConstraints _fldEntIDMsgConstraints = new OWGridConstraints();
		// Row 4 starting at column 4, to the right of the enterprise number field, which occupies
		// columns 2 and 3.
		_fldEntIDMsgConstraints.row = 4;
		_fldEntIDMsgConstraints.column = 4;
		_fldEntIDMsgConstraints.rowspan = 1;
		_fldEntIDMsgConstraints.colspan = 4;
		_fldEntIDMsgConstraints.fill = 4;
		_fldEntIDMsgConstraints.anchor = 108;
		_fldEntIDMsgConstraints.insets.top = 3;
		_fldEntIDMsgConstraints.insets.left = 3;
		_fldEntIDMsgConstraints.insets.bottom = 0;
		_fldEntIDMsgConstraints.insets.right = 0;
		_fldEntIDMsgConstraints.preferredHeight = 20;
		_fldEntIDMsgConstraints.preferredWidth = 4;
		this.add((OWFCTextField)this.fldEntIDMsg,_fldEntIDMsgConstraints);
		this.fldEnterpriseID = new OWFCNumberTextField();
		((OWFCNumberTextField)this.fldEnterpriseID).setName("fldEnterpriseID");
		// The enterprise number accepts whole numbers from 1 to 65536 and refuses blanks, minus
		// signs and decimal points. Integer and decimal limits are given the same BigInteger
		// bounds, and an exception from these setters is only printed.
		try{
			this.fldEnterpriseID.setValidate(true);
			this.fldEnterpriseID.setAllowBlank(false);
			this.fldEnterpriseID.setAllowMinusSign(false);
			this.fldEnterpriseID.setAllowDecimalPoint(false);
			this.fldEnterpriseID.setMaxIntValue(new BigInteger("65536"));
			this.fldEnterpriseID.setMinIntValue(new BigInteger("1"));
			this.fldEnterpriseID.setMaxDecimalValue(new BigInteger("65536"));
			this.fldEnterpriseID.setMinDecimalValue(new BigInteger("1"));
		}catch (Exception _e) {
			_e.printStackTrace();
		}
		((OWFCNumberTextField)this.fldEnterpriseID).setSelectAllOnTab(false);
		((OWFCNumberTextField)this.fldEnterpriseID).setSelectAllOnFocus(false);
		this.fldEnterpriseID.setText("1");
		this.fldEnterpriseID.setEditable(true);
		fldEnterpriseID_text = "1";
		((OWFCNumberTextField)this.fldEnterpriseID).addFocusListener(new OWMethodFocusAdapter(this,null,"fldEnterpriseID_onFocusLost"));

		OWGridConstraints _fldEnterpriseIDConstraints = new OWGridConstraints();
		_fldEnterpriseIDConstraints.row = 4;
		_fldEnterpriseIDConstraints.column = 2;
		_fldEnterpriseIDConstraints.rowspan = 1;
		_fldEnterpriseIDConstraints.colspan = 2;
		_fldEnterpriseIDConstraints.fill = 4;
		_fldEnterpriseIDConstraints.anchor = 108;
		_fldEnterpriseIDConstraints.insets.top = 3;
		_fldEnterpriseIDConstraints.insets.left = 3;
		_fldEnterpriseIDConstraints.insets.bottom = 0;
		_fldEnterpriseIDConstraints.insets.right = 0;
		_fldEnterpriseIDConstraints.preferredHeight = 20;
		_fldEnterpriseIDConstraints.preferredWidth = 4;
		this.add((OWFCNumberTextField)this.fldEnterpriseID,_fldEnterpriseIDConstraints);
		this.fldIpAddr = new OWFCIPTextField();
		((OWFCIPTextField)this.fldIpAddr).setName("fldIpAddr");
		// IP validation is on, a first octet of zero is refused and wildcards are refused; the
		// field starts empty.
		try{
			this.fldIpAddr.setAllowFirstOctetZero(false);
			this.fldIpAddr.setValidate(true);
			this.fldIpAddr.setAllowWildCard(false);
		}catch (Exception _e) {
			_e.printStackTrace();
		}
		((OWFCIPTextField)this.fldIpAddr).setSelectAllOnTab(false);
		((OWFCIPTextField)this.fldIpAddr).setSelectAllOnFocus(false);
		this.fldIpAddr.setText("");
		this.fldIpAddr.setEditable(true);
		fldIpAddr_text = "";

		OWGridConstraints _fldIpAddrConstraints = new OWGridConstraints();
		// Row 11 is the first SNMP row, below the heading in row 9 and the gap in row 10; the
		// field spans columns 2 to 4.
		_fldIpAddrConstraints.row = 11;
		_fldIpAddrConstraints.column = 2;
		_fldIpAddrConstraints.rowspan = 1;
		_fldIpAddrConstraints.colspan = 3;
		_fldIpAddrConstraints.fill = 4;
		_fldIpAddrConstraints.anchor = 108;
		_fldIpAddrConstraints.insets.top = 3;
		_fldIpAddrConstraints.insets.left = 3;
		_fldIpAddrConstraints.insets.bottom = 0;
		_fldIpAddrConstraints.insets.right = 0;
		_fldIpAddrConstraints.preferredHeight = 20;
		_fldIpAddrConstraints.preferredWidth = 4;
		this.add((OWFCIPTextField)this.fldIpAddr,_fldIpAddrConstraints);
		this.fldMajorVer = new OWFCNumberTextField();
		((OWFCNumberTextField)this.fldMajorVer).setName("fldMajorVer");
		// Major and minor versions each take whole numbers 0 to 99, with blanks, minus signs and
		// decimal points refused.
		try{
			this.fldMajorVer.setValidate(true);
			this.fldMajorVer.setAllowBlank(false);
			this.fldMajorVer.setAllowMinusSign(false);
			this.fldMajorVer.setAllowDecimalPoint(false);
			this.fldMajorVer.setMaxIntValue(new BigInteger("99"));
			this.fldMajorVer.setMinIntValue(new BigInteger("0"));
			this.fldMajorVer.setMaxDecimalValue(new BigInteger("99"));
			this.fldMajorVer.setMinDecimalValue(new BigInteger("0"));
		}catch (Exception _e) {
			_e.printStackTrace();
		}
		((OWFCNumberTextField)this.fldMajorVer).setSelectAllOnTab(false);
		((OWFCNumberTextField)this.fldMajorVer).setSelectAllOnFocus(false);
		this.fldMajorVer.setText("0");
		this.fldMajorVer.setEditable(true);
		fldMajorVer_text = "0";

		OWGridConstraints _fldMajorVerConstraints = new OWGridConstraints();
		_fldMajorVerConstraints.row = 6;
		_fldMajorVerConstraints.column = 2;
		_fldMajorVerConstraints.rowspan = 1;
		_fldMajorVerConstraints.colspan = 2;
		_fldMajorVerConstraints.fill = 4;
		_fldMajorVerConstraints.anchor = 108;
		_fldMajorVerConstraints.insets.top = 3;
		_fldMajorVerConstraints.insets.left = 3;
		_fldMajorVerConstraints.insets.bottom = 0;
		_fldMajorVerConstraints.insets.right = 0;
		_fldMajorVerConstraints.preferredHeight = 20;
		_fldMajorVerConstraints.preferredWidth = 4;
		this.add((OWFCNumberTextField)this.fldMajorVer,_fldMajorVerConstraints);
		this.fldMinorVer = new OWFCNumberTextField();
		((OWFCNumberTextField)this.fldMinorVer).setName("fldMinorVer");
		try{
			this.fldMinorVer.setValidate(true);
			this.fldMinorVer.setAllowBlank(false);
			this.fldMinorVer.setAllowMinusSign(false);
			this.fldMinorVer.setAllowDecimalPoint(false);
			this.fldMinorVer.setMaxIntValue(new BigInteger("99"));
			this.fldMinorVer.setMinIntValue(new BigInteger("0"));
			this.fldMinorVer.setMaxDecimalValue(new BigInteger("99"));
			this.fldMinorVer.setMinDecimalValue(new BigInteger("0"));
		}catch (Exception _e) {
			_e.printStackTrace();
		}
		((OWFCNumberTextField)this.fldMinorVer).setSelectAllOnTab(false);
		((OWFCNumberTextField)this.fldMinorVer).setSelectAllOnFocus(false);
		this.fldMinorVer.setText("0");
		this.fldMinorVer.setEditable(true);
		fldMinorVer_text = "0";

		OWGridConstraints _fldMinorVerConstraints = new OWGridConstraints();
		_fldMinorVerConstraints.row = 7;
		_fldMinorVerConstraints.column = 2;
		_fldMinorVerConstraints.rowspan = 1;
		_fldMinorVerConstraints.colspan = 2;
		_fldMinorVerConstraints.fill = 4;
		_fldMinorVerConstraints.anchor = 108;
		_fldMinorVerConstraints.insets.top = 3;
		_fldMinorVerConstraints.insets.left = 3;
		_fldMinorVerConstraints.insets.bottom = 0;
		_fldMinorVerConstraints.insets.right = 0;
		_fldMinorVerConstraints.preferredHeight = 20;
		_fldMinorVerConstraints.preferredWidth = 4;
		this.add((OWFCNumberTextField)this.fldMinorVer,_fldMinorVerConstraints);
		this.fldName = new OWFCTextField();
		((OWFCTextField)this.fldName).setName("fldName");
		((OWFCTextField)this.fldName).setSelectAllOnTab(false);
		((OWFCTextField)this.fldName).setSelectAllOnFocus(false);
		this.fldName.setText("");
		this.fldName.setEditable(true);
		fldName_text = "";

		OWGridConstraints _fldNameConstraints = new OWGridConstraints();
		// Row 1, columns 2 to 7, so the driver name is the top input, across the same width as the
		// description below it.
		_fldNameConstraints.row = 1;
		_fldNameConstraints.column = 2;
		_fldNameConstraints.rowspan = 1;
		_fldNameConstraints.colspan = 6;
		_fldNameConstraints.fill = 4;
		_fldNameConstraints.anchor = 108;
		_fldNameConstraints.insets.top = 3;
		_fldNameConstraints.insets.left = 3;
		_fldNameConstraints.insets.bottom = 0;
		_fldNameConstraints.insets.right = 0;
		_fldNameConstraints.preferredHeight = 20;
		_fldNameConstraints.preferredWidth = 4;
		this.add((OWFCTextField)this.fldName,_fldNameConstraints);
		this.fldPort = new OWFCNumberTextField();
		((OWFCNumberTextField)this.fldPort).setName("fldPort");
		// The port allows no blank, minus sign or decimal point, with a lower bound of 0.
		try{
			this.fldPort.setValidate(true);
			this.fldPort.setAllowBlank(false);
			this.fldPort.setAllowMinusSign(false);
			this.fldPort.setAllowDecimalPoint(false);
			this.fldPort.setMaxIntValue(new BigInteger("65536"));
			this.fldPort.setMinIntValue(new BigInteger("0"));
			this.fldPort.setMaxDecimalValue(new BigInteger("65536"));
			this.fldPort.setMinDecimalValue(new BigInteger("0"));
		}catch (Exception _e) {
			_e.printStackTrace();
		}
		((OWFCNumberTextField)this.fldPort).setSelectAllOnTab(false);
		((OWFCNumberTextField)this.fldPort).setSelectAllOnFocus(false);
		this.fldPort.setText("0");
		this.fldPort.setEditable(true);
		fldPort_text = "0";

		OWGridConstraints _fldPortConstraints = new OWGridConstraints();
		_fldPortConstraints.row = 12;
		_fldPortConstraints.column = 2;
		_fldPortConstraints.rowspan = 1;
		_fldPortConstraints.colspan = 2;
		_fldPortConstraints.fill = 4;
		_fldPortConstraints.anchor = 108;
		_fldPortConstraints.insets.top = 3;
		_fldPortConstraints.insets.left = 3;
		_fldPortConstraints.insets.bottom = 0;
		_fldPortConstraints.insets.right = 0;
		_fldPortConstraints.preferredHeight = 20;
		_fldPortConstraints.preferredWidth = 4;
		this.add((OWFCNumberTextField)this.fldPort,_fldPortConstraints);
		// The read community is a plain text field with no validation set, so any text, including
		// an empty one, is accepted here.
		this.fldReadCom = new OWFCTextField();
		((OWFCTextField)this.fldReadCom).setName("fldReadCom");
		((OWFCTextField)this.fldReadCom).setSelectAllOnTab(false);
		((OWFCTextField)this.fldReadCom).setSelectAllOnFocus(false);
		this.fldReadCom.setText("");
		this.fldReadCom.setEditable(true);
		fldReadCom_text = "";

		OWGridConstraints _fldReadComConstraints = new OWGridConstraints();
		_fldReadComConstraints.row = 13;
		_fldReadComConstraints.column = 2;
		_fldReadComConstraints.rowspan = 1;
		_fldReadComConstraints.colspan = 3;
		_fldReadComConstraints.fill = 4;
		_fldReadComConstraints.anchor = 108;
		_fldReadComConstraints.insets.top = 3;
		_fldReadComConstraints.insets.left = 3;
		_fldReadComConstraints.insets.bottom = 0;
		_fldReadComConstraints.insets.right = 0;
		_fldReadComConstraints.preferredHeight = 20;
		_fldReadComConstraints.preferredWidth = 4;
		this.add((OWFCTextField)this.fldReadCom,_fldReadComConstraints);
		this.fldRetries = new OWFCNumberTextField();
		((OWFCNumberTextField)this.fldRetries).setName("fldRetries");
		try{
			// Retries are limited to whole numbers 1 to 5.
			this.fldRetries.setValidate(true);
			this.fldRetries.setAllowBlank(false);
			this.fldRetries.setAllowMinusSign(false);
			this.fldRetries.setAllowDecimalPoint(false);
			this.fldRetries.setMaxIntValue(new BigInteger("5"));
			this.fldRetries.setMinIntValue(new BigInteger("1"));
			this.fldRetries.setMaxDecimalValue(new BigInteger("5"));
			this.fldRetries.setMinDecimalValue(new BigInteger("1"));
		}catch (Exception _e) {
			_e.printStackTrace();
		}
		((OWFCNumberTextField)this.fldRetries).setSelectAllOnTab(false);
		((OWFCNumberTextField)this.fldRetries).setSelectAllOnFocus(false);
		this.fldRetries.setText("1");
		this.fldRetries.setEditable(true);
		fldRetries_text = "1";

		OWGridConstraints _fldRetriesConstraints = new OWGridConstraints();
		_fldRetriesConstraints.row = 15;
		_fldRetriesConstraints.column = 2;
		_fldRetriesConstraints.rowspan = 1;
		_fldRetriesConstraints.colspan = 2;
		_fldRetriesConstraints.fill = 4;
		_fldRetriesConstraints.anchor = 108;
		_fldRetriesConstraints.insets.top = 3;
		_fldRetriesConstraints.insets.left = 3;
		_fldRetriesConstraints.insets.bottom = 0;
		_fldRetriesConstraints.insets.right = 0;
		_fldRetriesConstraints.preferredHeight = 20;
		_fldRetriesConstraints.preferredWidth = 4;
		this.add((OWFCNumberTextField)this.fldRetries,_fldRetriesConstraints);
		this.fldTimeout = new OWFCNumberTextField();
		((OWFCNumberTextField)this.fldTimeout).setName("fldTimeout");
		try{
			// Timeout is limited to whole numbers 1 to 60, shown as seconds by the units label.
			this.fldTimeout.setValidate(true);
			this.fldTimeout.setAllowBlank(false);
			this.fldTimeout.setAllowMinusSign(false);
			this.fldTimeout.setAllowDecimalPoint(false);
			this.fldTimeout.setMaxIntValue(new BigInteger("60"));
			this.fldTimeout.setMinIntValue(new BigInteger("1"));
			this.fldTimeout.setMaxDecimalValue(new BigInteger("60"));
			this.fldTimeout.setMinDecimalValue(new BigInteger("1"));
		}catch (Exception _e) {
			_e.printStackTrace();
		}
		((OWFCNumberTextField)this.fldTimeout).setSelectAllOnTab(false);
		((OWFCNumberTextField)this.fldTimeout).setSelectAllOnFocus(false);
		this.fldTimeout.setText("3");
		this.fldTimeout.setEditable(true);
		fldTimeout_text = "3";

		OWGridConstraints _fldTimeoutConstraints = new OWGridConstraints();
		_fldTimeoutConstraints.row = 16;
		_fldTimeoutConstraints.column = 2;
		_fldTimeoutConstraints.rowspan = 1;
		_fldTimeoutConstraints.colspan = 2;
		_fldTimeoutConstraints.fill = 4;
		_fldTimeoutConstraints.anchor = 108;
		_fldTimeoutConstraints.insets.top = 3;
		_fldTimeoutConstraints.insets.left = 3;
		_fldTimeoutConstraints.insets.bottom = 0;
		_fldTimeoutConstraints.insets.right = 0;
		_fldTimeoutConstraints.preferredHeight = 20;
		_fldTimeoutConstraints.preferredWidth = 4;
		this.add((OWFCNumberTextField)this.fldTimeout,_fldTimeoutConstraints);
		// The type selector is an OWGDataWidget, not a text field, so its value does not go
		// through getScreenData or setScreenData. Its style models are read from the superclass
		// fields when onCreate reaches this point, so they must already exist.
		this.fldType = new OWGDataWidget();
		((OWGDataWidget)this.fldType).setName("fldType");
		((OWGDataWidget)this.fldType).setFloatable(true);
		((OWGDataWidget)this.fldType).setSort(0);
		((OWGDataWidget)this.fldType).setClip(0);
		((OWGDataWidget)this.fldType).setLines(0);
		((OWGDataWidget)this.fldType).setAutoResizeMode(0);
		((OWGDataWidget)this.fldType).setSelectionMode(0);
		((OWGDataWidget)this.fldType).setCellHeightSpacing(4);
		((OWGDataWidget)this.fldType).setCellWidthSpacing(1);
		((OWGDataWidget)this.fldType).setRowSelectionAllowed(true);
		((OWGDataWidget)this.fldType).setColSelectionAllowed(false);
		((OWGDataWidget)this.fldType).setViewCount(4);
		((OWGDataWidget)this.fldType).setOrientation(0);
		((OWGDataWidget)this.fldType).setStretch(0);
		((OWGDataWidget)this.fldType).setAutoToolTipPolicy(0);
		((OWGDataWidget)this.fldType).setVerticalAlignment(1);
		((OWGDataWidget)this.fldType).setHorizontalAlignment(0x02);
		((OWGDataWidget)this.fldType).setScrollToRow(-1);
		((OWGDataWidget)this.fldType).setSelectionBackground(new Color(13421823));
		((OWGDataWidget)this.fldType).setSelectionForeground(new Color(0));
		((OWGDataWidget)this.fldType).setLinesColor(new Color(-6710887));
		((OWGDataWidget)this.fldType).setModel(this.fldTypeStyleModel);
		((OWGDataWidget)this.fldType).setColumnHeaderModel(this.fldTypeColHeaderStyleModel);
		((OWGDataWidget)this.fldType).setRowHeaderModel(this.fldTypeRowHeaderStyleModel);
		((OWGDataWidget)this.fldType).setAutoRefresh(true);
		((OWGDataWidget)this.fldType).setViewType(7);

		OWGridConstraints _fldTypeConstraints = new OWGridConstraints();
		// Row 3, columns 2 to 6 (colspan 5), with a preferred height of 25 against 20 for the text
		// fields.
		_fldTypeConstraints.row = 3;
		_fldTypeConstraints.column = 2;
		_fldTypeConstraints.rowspan = 1;
		_fldTypeConstraints.colspan = 5;
		_fldTypeConstraints.fill = 4;
		_fldTypeConstraints.anchor = 108;
		_fldTypeConstraints.insets.top = 3;
		_fldTypeConstraints.insets.left = 3;
		_fldTypeConstraints.insets.bottom = 0;
		_fldTypeConstraints.insets.right = 0;
		_fldTypeConstraints.preferredHeight = 25;
		_fldTypeConstraints.preferredWidth = 31;
		this.add((OWGDataWidget)this.fldType,_fldTypeConstraints);
		this.fldVendor = new OWFCTextField();
		((OWFCTextField)this.fldVendor).setName("fldVendor");
		((OWFCTextField)this.fldVendor).setSelectAllOnTab(false);
		((OWFCTextField)this.fldVendor).setSelectAllOnFocus(false);
		this.fldVendor.setText("");
		this.fldVendor.setEditable(true);
		fldVendor_text = "";

		OWGridConstraints _fldVendorConstraints = new OWGridConstraints();
		_fldVendorConstraints.row = 5;
		_fldVendorConstraints.column = 2;
		_fldVendorConstraints.rowspan = 1;
		_fldVendorConstraints.colspan = 4;
		_fldVendorConstraints.fill = 4;
		_fldVendorConstraints.anchor = 108;
		_fldVendorConstraints.insets.top = 3;
		_fldVendorConstraints.insets.left = 3;
		_fldVendorConstraints.insets.bottom = 0;
		_fldVendorConstraints.insets.right = 0;
		_fldVendorConstraints.preferredHeight = 20;
		_fldVendorConstraints.preferredWidth = 4;
		this.add((OWFCTextField)this.fldVendor,_fldVendorConstraints);
		// The version selector is set up like fldType but with 6 views and a cell height spacing
		// of 6 instead of 4, and it takes its own superclass style models.
		this.fldVersion = new OWGDataWidget();
		((OWGDataWidget)this.fldVersion).setName("fldVersion");
		((OWGDataWidget)this.fldVersion).setFloatable(true);
		((OWGDataWidget)this.fldVersion).setSort(0);
		((OWGDataWidget)this.fldVersion).setClip(0);
		((OWGDataWidget)this.fldVersion).setLines(0);
		((OWGDataWidget)this.fldVersion).setAutoResizeMode(0);
		((OWGDataWidget)this.fldVersion).setSelectionMode(0);
		((OWGDataWidget)this.fldVersion).setCellHeightSpacing(6);
		((OWGDataWidget)this.fldVersion).setCellWidthSpacing(1);
		((OWGDataWidget)this.fldVersion).setRowSelectionAllowed(true);
		((OWGDataWidget)this.fldVersion).setColSelectionAllowed(false);
		((OWGDataWidget)this.fldVersion).setViewCount(6);
		((OWGDataWidget)this.fldVersion).setOrientation(0);
		((OWGDataWidget)this.fldVersion).setStretch(0);
		((OWGDataWidget)this.fldVersion).setAutoToolTipPolicy(0);
		((OWGDataWidget)this.fldVersion).setVerticalAlignment(1);
		((OWGDataWidget)this.fldVersion).setHorizontalAlignment(0x02);
		((OWGDataWidget)this.fldVersion).setScrollToRow(-1);
		((OWGDataWidget)this.fldVersion).setSelectionBackground(new Color(13421823));
		((OWGDataWidget)this.fldVersion).setSelectionForeground(new Color(0));
		((OWGDataWidget)this.fldVersion).setLinesColor(new Color(-6710887));
		((OWGDataWidget)this.fldVersion).setModel(this.fldVersionStyleModel);
		((OWGDataWidget)this.fldVersion).setColumnHeaderModel(this.fldVersionColHeaderStyleModel);
		((OWGDataWidget)this.fldVersion).setRowHeaderModel(this.fldVersionRowHeaderStyleModel);
		((OWGDataWidget)this.fldVersion).setAutoRefresh(true);
		((OWGDataWidget)this.fldVersion).setViewType(7);

		OWGridConstraints _fldVersionConstraints = new OWGridConstraints();
		// Row 14, between the read community row and the retries row in the SNMP section.
		_fldVersionConstraints.row = 14;
		_fldVersionConstraints.column = 2;
		_fldVersionConstraints.rowspan = 1;
		_fldVersionConstraints.colspan = 2;
		_fldVersionConstraints.fill = 4;
		_fldVersionConstraints.anchor = 108;
		_fldVersionConstraints.insets.top = 3;
		_fldVersionConstraints.insets.left = 3;
		_fldVersionConstraints.insets.bottom = 0;
		_fldVersionConstraints.insets.right = 0;
		_fldVersionConstraints.preferredHeight = 25;
		_fldVersionConstraints.preferredWidth = 31;
		this.add((OWGDataWidget)this.fldVersion,_fldVersionConstraints);
		// Labels are only created and named here; their visible text is set in setGUIDefaults,
		// while the _text field gets the same literal right away.
		this.lblDescription = new OWFCLabel();
		((OWFCLabel)this.lblDescription).setName("lblDescription");
		lblDescription_text = "Description";

		OWGridConstraints _lblDescriptionConstraints = new OWGridConstraints();
		_lblDescriptionConstraints.row = 2;
		_lblDescriptionConstraints.column = 1;
		_lblDescriptionConstraints.rowspan = 1;
		_lblDescriptionConstraints.colspan = 1;
		_lblDescriptionConstraints.fill = 4;
		_lblDescriptionConstraints.anchor = 108;
		_lblDescriptionConstraints.insets.top = 5;
		_lblDescriptionConstraints.insets.left = 5;
		_lblDescriptionConstraints.insets.bottom = 0;
		_lblDescriptionConstraints.insets.right = 0;
		_lblDescriptionConstraints.preferredHeight = 23;
		_lblDescriptionConstraints.preferredWidth = 100;
		this.add((OWFCLabel)this.lblDescription,_lblDescriptionConstraints);
		this.lblDeviceSection = new OWFCLabel();
		((OWFCLabel)this.lblDeviceSection).setName("lblDeviceSection");
		lblDeviceSection_text = "Reference Device SNMP Credentials - Optional";

		OWGridConstraints _lblDeviceSectionConstraints = new OWGridConstraints();
		// The heading spans all eight columns from column 1 in row 9, with a left inset of 10 and
		// no top inset.
		_lblDeviceSectionConstraints.row = 9;
		_lblDeviceSectionConstraints.column = 1;
		_lblDeviceSectionConstraints.rowspan = 1;
		_lblDeviceSectionConstraints.colspan = 8;
		_lblDeviceSectionConstraints.fill = 4;
		_lblDeviceSectionConstraints.anchor = 108;
		_lblDeviceSectionConstraints.insets.top = 0;
		_lblDeviceSectionConstraints.insets.left = 10;
		_lblDeviceSectionConstraints.insets.bottom = 0;
		_lblDeviceSectionConstraints.insets.right = 0;
		_lblDeviceSectionConstraints.preferredHeight = 16;
		_lblDeviceSectionConstraints.preferredWidth = 38;
		this.add((OWFCLabel)this.lblDeviceSection,_lblDeviceSectionConstraints);
		this.lblEnterpriseID = new OWFCLabel();
		((OWFCLabel)this.lblEnterpriseID).setName("lblEnterpriseID");
		lblEnterpriseID_text = "Vendor Enterprise #";

		OWGridConstraints _lblEnterpriseIDConstraints = new OWGridConstraints();
		_lblEnterpriseIDConstraints.row = 4;
		_lblEnterpriseIDConstraints.column = 1;
		_lblEnterpriseIDConstraints.rowspan = 1;
		_lblEnterpriseIDConstraints.colspan = 1;
		_lblEnterpriseIDConstraints.fill = 4;
		_lblEnterpriseIDConstraints.anchor = 108;
		_lblEnterpriseIDConstraints.insets.top = 5;
		_lblEnterpriseIDConstraints.insets.left = 5;
		_lblEnterpriseIDConstraints.insets.bottom = 0;
		_lblEnterpriseIDConstraints.insets.right = 0;
		_lblEnterpriseIDConstraints.preferredHeight = 23;
		_lblEnterpriseIDConstraints.preferredWidth = 100;
		this.add((OWFCLabel)this.lblEnterpriseID,_lblEnterpriseIDConstraints);
		this.lblIpAddr = new OWFCLabel();
		((OWFCLabel)this.lblIpAddr).setName("lblIpAddr");
		lblIpAddr_text = "IP Address";

		OWGridConstraints _lblIpAddrConstraints = new OWGridConstraints();
		_lblIpAddrConstraints.row = 11;
		_lblIpAddrConstraints.column = 1;
		_lblIpAddrConstraints.rowspan = 1;
		_lblIpAddrConstraints.colspan = 1;
		_lblIpAddrConstraints.fill = 4;
		_lblIpAddrConstraints.anchor = 108;
		_lblIpAddrConstraints.insets.top = 3;
		// SNMP-section labels use a left inset of 10, against 5 for the upper labels, which
		// indents them under the heading.
		_lblIpAddrConstraints.insets.left = 10;
		_lblIpAddrConstraints.insets.bottom = 0;
		_lblIpAddrConstraints.insets.right = 0;
		_lblIpAddrConstraints.preferredHeight = 16;
		_lblIpAddrConstraints.preferredWidth = 38;
		this.add((OWFCLabel)this.lblIpAddr,_lblIpAddrConstraints);
		this.lblMajVer = new OWFCLabel();
		((OWFCLabel)this.lblMajVer).setName("lblMajVer");
		lblMajVer_text = "Major Version";

		OWGridConstraints _lblMajVerConstraints = new OWGridConstraints();
		_lblMajVerConstraints.row = 6;
		_lblMajVerConstraints.column = 1;
		_lblMajVerConstraints.rowspan = 1;
		_lblMajVerConstraints.colspan = 1;
		_lblMajVerConstraints.fill = 4;
		_lblMajVerConstraints.anchor = 108;
		_lblMajVerConstraints.insets.top = 5;
		_lblMajVerConstraints.insets.left = 5;
		_lblMajVerConstraints.insets.bottom = 0;
		_lblMajVerConstraints.insets.right = 0;
		_lblMajVerConstraints.preferredHeight = 23;
		_lblMajVerConstraints.preferredWidth = 100;
		this.add((OWFCLabel)this.lblMajVer,_lblMajVerConstraints);
		this.lblMinorVer = new OWFCLabel();
		((OWFCLabel)this.lblMinorVer).setName("lblMinorVer");
		lblMinorVer_text = "Minor Version";

		OWGridConstraints _lblMinorVerConstraints = new OWGridConstraints();
		_lblMinorVerConstraints.row = 7;
		_lblMinorVerConstraints.column = 1;
		_lblMinorVerConstraints.rowspan = 1;
		_lblMinorVerConstraints.colspan = 1;
		_lblMinorVerConstraints.fill = 4;
		_lblMinorVerConstraints.anchor = 108;
		_lblMinorVerConstraints.insets.top = 5;
		_lblMinorVerConstraints.insets.left = 5;
		_lblMinorVerConstraints.insets.bottom = 0;
		_lblMinorVerConstraints.insets.right = 0;
		_lblMinorVerConstraints.preferredHeight = 23;
		_lblMinorVerConstraints.preferredWidth = 100;
		this.add((OWFCLabel)this.lblMinorVer,_lblMinorVerConstraints);
		this.lblName = new OWFCLabel();
		((OWFCLabel)this.lblName).setName("lblName");
		lblName_text = "Driver Name";

		OWGridConstraints _lblNameConstraints = new OWGridConstraints();
		_lblNameConstraints.row = 1;
		_lblNameConstraints.column = 1;
		_lblNameConstraints.rowspan = 1;
		_lblNameConstraints.colspan = 1;
		_lblNameConstraints.fill = 4;
		_lblNameConstraints.anchor = 108;
		_lblNameConstraints.insets.top = 3;
		_lblNameConstraints.insets.left = 5;
		_lblNameConstraints.insets.bottom = 0;
		_lblNameConstraints.insets.right = 0;
		_lblNameConstraints.preferredHeight = 16;
		_lblNameConstraints.preferredWidth = 38;
		this.add((OWFCLabel)this.lblName,_lblNameConstraints);
		this.lblPort = new OWFCLabel();
		((OWFCLabel)this.lblPort).setName("lblPort");
		lblPort_text = "Port";

		OWGridConstraints _lblPortConstraints = new OWGridConstraints();
		_lblPortConstraints.row = 12;
		_lblPortConstraints.column = 1;
		_lblPortConstraints.rowspan = 1;
		_lblPortConstraints.colspan = 1;
		_lblPortConstraints.fill = 4;
		_lblPortConstraints.anchor = 108;
		_lblPortConstraints.insets.top = 3;
		_lblPortConstraints.insets.left = 10;
		_lblPortConstraints.insets.bottom = 0;
		_lblPortConstraints.insets.right = 0;
		_lblPortConstraints.preferredHeight = 16;
		_lblPortConstraints.preferredWidth = 38;
		this.add((OWFCLabel)this.lblPort,_lblPortConstraints);
		this.lblReadCommunity = new OWFCLabel();
		((OWFCLabel)this.lblReadCommunity).setName("lblReadCommunity");
		lblReadCommunity_text = "Read Community";

		OWGridConstraints _lblReadCommunityConstraints = new OWGridConstraints();
		_lblReadCommunityConstraints.row = 13;
		_lblReadCommunityConstraints.column = 1;
		_lblReadCommunityConstraints.rowspan = 1;
		// This label and the ones for retries, timeout and version span columns 1 and 2 (colspan
		// 2), unlike the upper labels, which fill column 1 only.
		_lblReadCommunityConstraints.colspan = 2;
		_lblReadCommunityConstraints.fill = 4;
		_lblReadCommunityConstraints.anchor = 108;
		_lblReadCommunityConstraints.insets.top = 3;
		_lblReadCommunityConstraints.insets.left = 10;
		_lblReadCommunityConstraints.insets.bottom = 0;
		_lblReadCommunityConstraints.insets.right = 0;
		_lblReadCommunityConstraints.preferredHeight = 16;
		_lblReadCommunityConstraints.preferredWidth = 38;
		this.add((OWFCLabel)this.lblReadCommunity,_lblReadCommunityConstraints);
		this.lblRetries = new OWFCLabel();
		((OWFCLabel)this.lblRetries).setName("lblRetries");
		lblRetries_text = "Retries";

		OWGridConstraints _lblRetriesConstraints = new OWGridConstraints();
		_lblRetriesConstraints.row = 15;
		_lblRetriesConstraints.column = 1;
		_lblRetriesConstraints.rowspan = 1;
		_lblRetriesConstraints.colspan = 2;
		_lblRetriesConstraints.fill = 4;
		_lblRetriesConstraints.anchor = 108;
		_lblRetriesConstraints.insets.top = 3;
		_lblRetriesConstraints.insets.left = 10;
		_lblRetriesConstraints.insets.bottom = 0;
		_lblRetriesConstraints.insets.right = 0;
		_lblRetriesConstraints.preferredHeight = 16;
		_lblRetriesConstraints.preferredWidth = 38;
		this.add((OWFCLabel)this.lblRetries,_lblRetriesConstraints);
		this.lblTimeout = new OWFCLabel();
		((OWFCLabel)this.lblTimeout).setName("lblTimeout");
		lblTimeout_text = "Timeout";

		OWGridConstraints _lblTimeoutConstraints = new OWGridConstraints();
		_lblTimeoutConstraints.row = 16;
		_lblTimeoutConstraints.column = 1;
		_lblTimeoutConstraints.rowspan = 1;
		_lblTimeoutConstraints.colspan = 2;
		_lblTimeoutConstraints.fill = 4;
		_lblTimeoutConstraints.anchor = 108;
		_lblTimeoutConstraints.insets.top = 3;
		_lblTimeoutConstraints.insets.left = 10;
		_lblTimeoutConstraints.insets.bottom = 0;
		_lblTimeoutConstraints.insets.right = 0;
		_lblTimeoutConstraints.preferredHeight = 16;
		_lblTimeoutConstraints.preferredWidth = 38;
		this.add((OWFCLabel)this.lblTimeout,_lblTimeoutConstraints);
		this.lblTimeoutUnits = new OWFCLabel();
		((OWFCLabel)this.lblTimeoutUnits).setName("lblTimeoutUnits");
		lblTimeoutUnits_text = "(seconds)";

		OWGridConstraints _lblTimeoutUnitsConstraints = new OWGridConstraints();
		// Row 16, column 4, on the same row as the timeout field in columns 2 and 3.
		_lblTimeoutUnitsConstraints.row = 16;
		_lblTimeoutUnitsConstraints.column = 4;
		_lblTimeoutUnitsConstraints.rowspan = 1;
		_lblTimeoutUnitsConstraints.colspan = 1;
		_lblTimeoutUnitsConstraints.fill = 4;
		_lblTimeoutUnitsConstraints.anchor = 108;
		_lblTimeoutUnitsConstraints.insets.top = 3;
		_lblTimeoutUnitsConstraints.insets.left = 10;
		_lblTimeoutUnitsConstraints.insets.bottom = 0;
		_lblTimeoutUnitsConstraints.insets.right = 0;
		_lblTimeoutUnitsConstraints.preferredHeight = 16;
		_lblTimeoutUnitsConstraints.preferredWidth = 38;
		this.add((OWFCLabel)this.lblTimeoutUnits,_lblTimeoutUnitsConstraints);
		this.lblType = new OWFCLabel();
		((OWFCLabel)this.lblType).setName("lblType");
		lblType_text = "Type";

		OWGridConstraints _lblTypeConstraints = new OWGridConstraints();
		_lblTypeConstraints.row = 3;
		_lblTypeConstraints.column = 1;
		_lblTypeConstraints.rowspan = 1;
		_lblTypeConstraints.colspan = 1;
		_lblTypeConstraints.fill = 4;
		_lblTypeConstraints.anchor = 108;
		_lblTypeConstraints.insets.top = 5;
		_lblTypeConstraints.insets.left = 5;
		_lblTypeConstraints.insets.bottom = 0;
		_lblTypeConstraints.insets.right = 0;
		_lblTypeConstraints.preferredHeight = 23;
		_lblTypeConstraints.preferredWidth = 100;
		this.add((OWFCLabel)this.lblType,_lblTypeConstraints);
		this.lblVendor = new OWFCLabel();
		((OWFCLabel)this.lblVendor).setName("lblVendor");
		lblVendor_text = "Vendor Name";

		OWGridConstraints _lblVendorConstraints = new OWGridConstraints();
		_lblVendorConstraints.row = 5;
		_lblVendorConstraints.column = 1;
		_lblVendorConstraints.rowspan = 1;
		_lblVendorConstraints.colspan = 1;
		_lblVendorConstraints.fill = 4;
		_lblVendorConstraints.anchor = 108;
		_lblVendorConstraints.insets.top = 5;
		_lblVendorConstraints.insets.left = 5;
		_lblVendorConstraints.insets.bottom = 0;
		_lblVendorConstraints.insets.right = 0;
		_lblVendorConstraints.preferredHeight = 23;
		_lblVendorConstraints.preferredWidth = 100;
		this.add((OWFCLabel)this.lblVendor,_lblVendorConstraints);
		this.lblVersion = new OWFCLabel();
		((OWFCLabel)this.lblVersion).setName("lblVersion");
		lblVersion_text = "Version";

		OWGridConstraints _lblVersionConstraints = new OWGridConstraints();
		_lblVersionConstraints.row = 14;
		_lblVersionConstraints.column = 1;
		_lblVersionConstraints.rowspan = 1;
		_lblVersionConstraints.colspan = 2;
		_lblVersionConstraints.fill = 4;
		_lblVersionConstraints.anchor = 108;
		_lblVersionConstraints.insets.top = 3;
		_lblVersionConstraints.insets.left = 10;
		_lblVersionConstraints.insets.bottom = 0;
		_lblVersionConstraints.insets.right = 0;
		_lblVersionConstraints.preferredHeight = 16;
		_lblVersionConstraints.preferredWidth = 38;
		this.add((OWFCLabel)this.lblVersion,_lblVersionConstraints);
		// Styling runs only after every widget field has been assigned above, because
		// setGUIDefaults uses all of them.
		setGUIDefaults();
		// post_onCreate is the last step, so overrides see a fully built and styled form.
		post_onCreate();
	}

	/**
	 * Copies the current text of the buttons, text fields and labels into the matching *_text
	 * fields. The two data widgets, fldType and fldVersion, are left out.
	 */
	public void getScreenData() {
		checkComponentInstancesForReferencePanel(this, "getScreenData");
		this.btnCancel_text = btnCancel.getText();
		this.btnOk_text = btnOk.getText();
		this.fldDescription_text = fldDescription.getText();
		this.fldEntIDMsg_text = fldEntIDMsg.getText();
		this.fldEnterpriseID_text = fldEnterpriseID.getText();
		this.fldIpAddr_text = fldIpAddr.getText();
		this.fldMajorVer_text = fldMajorVer.getText();
		this.fldMinorVer_text = fldMinorVer.getText();
		this.fldName_text = fldName.getText();
		this.fldPort_text = fldPort.getText();
		this.fldReadCom_text = fldReadCom.getText();
		this.fldRetries_text = fldRetries.getText();
		this.fldTimeout_text = fldTimeout.getText();
		this.fldVendor_text = fldVendor.getText();
		this.lblDescription_text = lblDescription.getText();
		this.lblDeviceSection_text = lblDeviceSection.getText();
		this.lblEnterpriseID_text = lblEnterpriseID.getText();
		this.lblIpAddr_text = lblIpAddr.getText();
		this.lblMajVer_text = lblMajVer.getText();
		this.lblMinorVer_text = lblMinorVer.getText();
		this.lblName_text = lblName.getText();
		this.lblPort_text = lblPort.getText();
		this.lblReadCommunity_text = lblReadCommunity.getText();
		this.lblRetries_text = lblRetries.getText();
		this.lblTimeout_text = lblTimeout.getText();
		this.lblTimeoutUnits_text = lblTimeoutUnits.getText();
		this.lblType_text = lblType.getText();
		this.lblVendor_text = lblVendor.getText();
		this.lblVersion_text = lblVersion.getText();
	}

	/**
	 * Pushes each *_text field back into its widget, the reverse of getScreenData, with the same
	 * widgets included and fldType and fldVersion left out.
	 */
	public void setScreenData() {
		checkComponentInstancesForReferencePanel(this, "setScreenData");
		this.btnCancel.setText(this.btnCancel_text);
		this.btnOk.setText(this.btnOk_text);
		this.fldDescription.setText(this.fldDescription_text);
		this.fldEntIDMsg.setText(this.fldEntIDMsg_text);
		this.fldEnterpriseID.setText(this.fldEnterpriseID_text);
		this.fldIpAddr.setText(this.fldIpAddr_text);
		this.fldMajorVer.setText(this.fldMajorVer_text);
		this.fldMinorVer.setText(this.fldMinorVer_text);
		this.fldName.setText(this.fldName_text);
		this.fldPort.setText(this.fldPort_text);
		this.fldReadCom.setText(this.fldReadCom_text);
		this.fldRetries.setText(this.fldRetries_text);
		this.fldTimeout.setText(this.fldTimeout_text);
		this.fldVendor.setText(this.fldVendor_text);
		this.lblDescription.setText(this.lblDescription_text);
		this.lblDeviceSection.setText(this.lblDeviceSection_text);
		this.lblEnterpriseID.setText(this.lblEnterpriseID_text);
		this.lblIpAddr.setText(this.lblIpAddr_text);
		this.lblMajVer.setText(this.lblMajVer_text);
		this.lblMinorVer.setText(this.lblMinorVer_text);
		this.lblName.setText(this.lblName_text);
		this.lblPort.setText(this.lblPort_text);
		this.lblReadCommunity.setText(this.lblReadCommunity_text);
		this.lblRetries.setText(this.lblRetries_text);
		this.lblTimeout.setText(this.lblTimeout_text);
		this.lblTimeoutUnits.setText(this.lblTimeoutUnits_text);
		this.lblType.setText(this.lblType_text);
		this.lblVendor.setText(this.lblVendor_text);
		this.lblVersion.setText(this.lblVersion_text);
	}

	/**
	 * Walks the component tree: each child that is an IOWRuntimeForm gets this form's controller
	 * and has its listeners started, and other containers are searched recursively. The walk does
	 * not descend into a nested form, and the cast to OWFCParentPanel throws ClassCastException
	 * for a runtime form of another type. Exceptions are not caught here.
	 */
	private void initAllCompsListeners(Component[] pComps) throws Exception {
		for(int i = 0; i < pComps.length; i++) {
			if (pComps[i] instanceof IOWRuntimeForm) {
				((OWFCParentPanel)pComps[i]).setFormController(getFormController(), true);
				((OWFCParentPanel)pComps[i]).initListeners();
			} else if (pComps[i] instanceof Container) {
				initAllCompsListeners(((Container)pComps[i]).getComponents());
			}
		}
	}

	public void initListeners() throws Exception {
		// The superclass listeners start before those of the nested forms; an exception from
		// either goes straight to the caller.
		super.initListeners();

		//Init all contained by containment components
		Component[] _comps = this.getComponents();
		initAllCompsListeners(_comps);
	}

	/**
	 * Stores the flag that getReference returns.
	 */
	public void setReference(boolean pIsReference) {
		this.isReference = pIsReference;
	}

	public boolean getReference() {
		return this.isReference;
	}

	/**
	 * Unlike initListeners, only direct children are checked here; a runtime form nested inside a
	 * plain container is not reached by this loop. Each form found is given this form's controller
	 * again before its listeners stop.
	 */
	public void stopListeners() throws Exception {
		super.stopListeners();

		//Stop all contained comps listeners
		Component[] _comps = this.getComponents();
		for(int i = 0; i < _comps.length; i++) {
			if (_comps[i] instanceof IOWRuntimeForm) {
				((OWFCParentPanel)_comps[i]).setFormController(getFormController(), true);
				((IOWRuntimeForm)_comps[i]).stopListeners();
			}
		}
	}

	public Dimension getPreferredSize() {
		// A fixed preferred size; 540 leaves 2 pixels beyond the 538 total of the grid's column
		// widths.
		return new Dimension(540,430);
	}

	/**
	 * Casts the event source to Component, marks the controller busy, fires "cancelTrg", and
	 * clears busy in the finally block, so busy is reset even if processTrigger throws. Without a
	 * controller the trigger is handled locally and any exception is only printed.
	 */
	public void btnCancel_onAction(ActionEvent pActionEvent) {
		Component _parentObj = (Component)pActionEvent.getSource();

		if (getFormController() != null) {
			getFormController().setBusy(true);
		}

		try {
			//Do user code
			if (getFormController() == null) {
				try {
					handleTrigger("cancelTrg");
				} catch(Exception _e) {
					System.out.println("Exception in handle trigger : " + "cancelTrg");
					_e.printStackTrace();
				}
			} else {
				// The clicked button is passed as the trigger source.
				getFormController().processTrigger("cancelTrg", _parentObj);
			}
		} finally {
			if (getFormController() != null) {
				getFormController().setBusy(false);
			}
		}
	}

	/**
	 * Same busy, trigger and finally sequence as the Cancel handler, with the trigger name
	 * "OkTrg"; trigger names are plain strings, so their spelling and case must match what the
	 * handlers expect.
	 */
	public void btnOk_onAction(ActionEvent pActionEvent) {
		Component _parentObj = (Component)pActionEvent.getSource();

		if (getFormController() != null) {
			getFormController().setBusy(true);
		}

		try {
			//Do user code
			if (getFormController() == null) {
				try {
					handleTrigger("OkTrg");
				} catch(Exception _e) {
					System.out.println("Exception in handle trigger : " + "OkTrg");
					_e.printStackTrace();
				}
			} else {
				getFormController().processTrigger("OkTrg", _parentObj);
			}
		} finally {
			if (getFormController() != null) {
				getFormController().setBusy(false);
			}
		}
	}

	/**
	 * Fires "trgEntIdChng" whenever the enterprise field loses focus, whether or not its value
	 * changed. It passes the field's parent container as the source, not the field itself, and
	 * does not set the busy state.
	 */
	public void fldEnterpriseID_onFocusLost(FocusEvent pFocusEvent) {
		Component _parentObj = ((Component)pFocusEvent.getSource()).getParent();

		//Do user code
		if (getFormController() == null) {
			try {
				handleTrigger("trgEntIdChng");
			} catch(Exception _e) {
				System.out.println("Exception in handle trigger : " + "trgEntIdChng");
				_e.printStackTrace();
			}
		} else {
			getFormController().processTrigger("trgEntIdChng", _parentObj);
		}
	}
	/**
	 * Finds a child by the name given through setName and reads one of its properties by name; an
	 * unknown component name throws an Exception whose message includes that name.
	 */
	public java.lang.Object getGUIPropertyValue(java.lang.String pComponentName, java.lang.String pPropertyName) throws java.lang.Exception {
		java.awt.Component _comp = OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
		if (_comp == null) {
			throw new java.lang.Exception(pComponentName + " is an invalid component name!");
		}
		return OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
	}

	/**
	 * Same lookup as getGUIPropertyValue, then writes the named property with the given value; an
	 * unknown name throws before anything is changed.
	 */
	public void setGUIPropertyValue(java.lang.String pComponentName, java.lang.String pPropertyName, java.lang.Object pPropertyValue) throws java.lang.Exception {
		java.awt.Component _comp = OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
		if (_comp == null) {
			throw new java.lang.Exception(pComponentName + " is an invalid component name!");
		}
		OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);
	}

	/**
	 * Same lookup, then calls the named method on that component with one parameter and returns
	 * whatever that call returns.
	 */
	public java.lang.Object callGUIMethod(java.lang.String pComponentName, java.lang.String pMethodName, java.lang.Object pParam) throws java.lang.Exception {
		java.awt.Component _comp = OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
		if (_comp == null) {
			throw new java.lang.Exception(pComponentName + " is an invalid component name!");
		}
		return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
	}

	public java.util.Vector readModel(java.lang.String pName) {
		java.util.Vector _retVec = new java.util.Vector();
		return _retVec;
	}

	public void storeModel(java.lang.String pObjectName, com.obviro.runtime.IOWRuntime pRuntimeObject) {
		Object _obj = null;
	}
}
