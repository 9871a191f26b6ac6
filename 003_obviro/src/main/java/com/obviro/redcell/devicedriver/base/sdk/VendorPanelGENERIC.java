/*
 * Edits the vendor part of a device-driver profile in a form panel with fixed 756 by 543 size.
 * setData takes an SdkEditData, finds or creates the profile's Vendor, and copies its fields into
 * the text fields and the icon list. isDataValid checks the three required fields and then writes
 * every field back into that same Vendor object, so setData must run first. Two named triggers
 * fill the enterprise id by an SNMP lookup or default the vendor name from it. Screen and model
 * transfer is left abstract for subclasses, and the icon widget's style models are built in every
 * constructor.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.common.widget.components.interfaces.IOWGButton;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGNumberTextField;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.common.widget.components.interfaces.IOWGTextField;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.devicedriver.base.sdk.DialogUtil;
import com.obviro.devicedriver.base.sdk.ImageUtil;
import com.obviro.devicedriver.base.sdk.SdkUtil;
import com.obviro.devicedriver.base.sdk.SnmpUtil;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.redcell.ddi.common.IDataForm;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.profile.Vendor;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.util.Properties;

import org.apache.log4j.Logger;

public abstract class VendorPanelGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm, IDataForm {
	private String id = null;
	private int editMode = 1;
	private IOWRuleEngineClient ruleEngineClient = null;
protected String P1_title= "";
public IOWGStandardPanel P2= null;
 		protected OWExplorerModel fldIconStyleModel= null;
		protected OWExplorerTableModel fldIconColHeaderStyleModel= null;
		protected OWExplorerTableModel fldIconRowHeaderStyleModel= null;
		protected IOWExplorerNodeContainer fldIconStyleRoot= null;
		protected IOWExplorerNodeContainer fldIconColHeaderStyleRoot= null;
		protected IOWExplorerNodeContainer fldIconRowHeaderStyleRoot= null;
		protected String fldIcon_selectedItem= new String();
		protected String fldIcon_selectedText= new String();
		protected String fldIcon_selectedValue= new String();
/**
 * Icon chooser whose list ImageUtil fills in setData, preselecting the vendor's current icon;
 * isDataValid stores its selected value as the vendor icon.
 */
public IOWGDataWidget fldIcon= null;
protected String Label1_text= new String();
public IOWGLabel Label1= null;
protected String fldRTMVendor_text= new String();
public IOWGTextField fldRTMVendor= null;
protected String lblRTMVendor_text= new String();
public IOWGLabel lblRTMVendor= null;
protected String lblIcon_text= new String();
public IOWGLabel lblIcon= null;
protected String btnLookup_text= new String();
public IOWGButton btnLookup= null;
protected String fldId_text= new String();
/**
 * Enterprise id field; its text drives the default vendor name, the fixed OID and the SNMP lookup
 * result.
 */
public IOWGNumberTextField fldId= null;
protected String fldSupportUrl_text= new String();
public IOWGTextField fldSupportUrl= null;
protected String lblSupportUrl_text= new String();
public IOWGLabel lblSupportUrl= null;
protected String fldSupportCountry_text= new String();
public IOWGTextField fldSupportCountry= null;
protected String fldSupportPostalCode_text= new String();
public IOWGTextField fldSupportPostalCode= null;
protected String fldSupportState_text= new String();
public IOWGTextField fldSupportState= null;
protected String fldSupportCity_text= new String();
public IOWGTextField fldSupportCity= null;
protected String fldSupportAddress_text= new String();
public IOWGTextField fldSupportAddress= null;
protected String fldSupportPhone_text= new String();
public IOWGTextField fldSupportPhone= null;
protected String fldSupportLast_text= new String();
public IOWGTextField fldSupportLast= null;
protected String fldSupportFirst_text= new String();
public IOWGTextField fldSupportFirst= null;
protected String fldSupportEmail_text= new String();
public IOWGTextField fldSupportEmail= null;
protected String fldName_text= new String();
public IOWGTextField fldName= null;
protected String lblSupportCountry_text= new String();
public IOWGLabel lblSupportCountry= null;
protected String lblSupportPostalCode_text= new String();
public IOWGLabel lblSupportPostalCode= null;
protected String lblSupportTitle_text= new String();
public IOWGLabel lblSupportTitle= null;
protected String lblSupportState_text= new String();
public IOWGLabel lblSupportState= null;
protected String lblSupportCity_text= new String();
public IOWGLabel lblSupportCity= null;
protected String lblSupportAddress_text= new String();
public IOWGLabel lblSupportAddress= null;
protected String lblSupportPhone_text= new String();
public IOWGLabel lblSupportPhone= null;
protected String lblSupportLast_text= new String();
public IOWGLabel lblSupportLast= null;
protected String lblSupportFirst_text= new String();
public IOWGLabel lblSupportFirst= null;
protected String lblSupportEmail_text= new String();
public IOWGLabel lblSupportEmail= null;
protected String lblId_text= new String();
public IOWGLabel lblId= null;
protected String lblName_text= new String();
public IOWGLabel lblName= null;

	/**
		Called just before the form is displayed on screen.
	*/
	public void onShow(){
		super.onShow();
			
	}


	/**
	 * Left to subclasses; handleTrigger turns off the controller's use of this after each of its
	 * two handled triggers.
	 */
	public abstract void getScreenData();
	
	/**
	 * Left to subclasses; action calls it after storing the event so the screen shows the stored
	 * model.
	 */
	public abstract void setScreenData();
/*************************** Constructors **************************************/
	public VendorPanelGENERIC() {
		setFrameworkName("");
		// Each constructor ends here, so the icon style models exist before any data is loaded
		// into the form.
		onGenericCreate();
	}

	public VendorPanelGENERIC( String pId) {
		// The id is set before the framework name and the icon styles, in contrast to the table
		// constructor, which hands its properties to the parent first.
		setId( pId);
		setFrameworkName("");
		onGenericCreate();
	}

	public VendorPanelGENERIC( java.util.Hashtable pFormProps) {
		super(pFormProps);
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
		__fldIconInit();
	}


	
	public abstract void setReference(boolean available);

	public void initListeners() throws Exception {
	}
	
	public abstract java.util.Vector readModel(String modelKey);
	public void storeModel(com.obviro.runtime.IOWRuntime pRuntimeObject){
		// Forwards with a null model key, so a subclass's two-argument version must accept a null
		// key.
		storeModel(null, pRuntimeObject);
	}
	public abstract void storeModel(String modelKey, com.obviro.runtime.IOWRuntime pRuntimeObject);
	
	public abstract boolean getReference();

public int getFormWidth() {
// Fixed design width in pixels; together with the height below it gives a 756 by 543 form.
return 756;
}

public int getFormHeight() {
return 543;
}

public void handleTrigger(String pTriggerName)
 throws  Exception {
try { 
	// qualified trigger names are handled by the parent
	if (pTriggerName.indexOf(".") > -1) {super.handleTrigger(pTriggerName); return;};
// The lookup button trigger: asks for SNMP credentials, reads the enterprise id and may fill the
// name.
if (pTriggerName.equals("lookupTrg")) { 
			lookup();
			if (getFormController() != null) {
			// Both handled triggers clear this flag after running, which tells the controller not
			// to use getScreenData; the null check lets the form work without a controller.
			getFormController().setUseGetScreenData(false);
		 }
	return;}
// Fired when the enterprise id changes; fills the name only when it is still empty.
if (pTriggerName.equals("entIdChng")) { 
			defaultVendorName();
			if (getFormController() != null) {
			getFormController().setUseGetScreenData(false);
		 }
	// Trigger names matching neither case fall through and are ignored without error.
	return;}
}
	
catch(java.lang.Exception e) { 
	// Rethrows the same exception unchanged, so callers see whatever lookup, defaultVendorName or
	// the parent threw.
	throw(e); 
} }


public void stopListeners()
throws  Exception {
	// Only direct children are visited; each one that is a runtime form first receives this
	// panel's controller and is then told to stop its listeners.
	java.awt.Component[] comps = getComponents();
	for (int i = 0; i < comps.length; i++)
	{
		if (comps[i] instanceof com.obviro.runtime.IOWRuntimeForm)
		{
			((OWFCParentPanel) comps[i]).setFormController(getFormController(), true);
			((IOWRuntimeForm) comps[i]).stopListeners();
		}
	}
}


/**
 * Static description used by the runtime: it names the form "VendorPanel" with its fully qualified
 * class name, and sets an empty tooltip and the title "VendorPanel".
 */
public static OWRuntimeFormInfo getRuntimeFormInfo() {
	OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
OWImageInfo _imageInfo = new OWImageInfo();
OWFormAssociationSet _associationSet = new OWFormAssociationSet();
java.util.Vector<Object> _pvList = new java.util.Vector<Object>();
	_info.setFormName("VendorPanel");
	_info.setFullFormName("com.obviro.redcell.devicedriver.base.sdk.VendorPanel");
	_info.setToolTipText("");
	_info.setTitle("VendorPanel");
	return _info;
}

/**
 * Returns the last value passed to setTitle, or an empty string if it was never called.
 */
public String getTitle() {
	return P1_title;
}

	public void setTitle(java.lang.String pValue) {
		// The superclass title and this copy are set together, so getTitle always matches the
		// value passed here.
		super.setTitle(pValue);		P1_title = pValue;
	}

/**
 * Builds a tree model and two table header models, numbered 1 and 2, for the icon widget, caches
 * their roots, and registers two styles on the tree model.
 */
private void __fldIconInit() {
	fldIconStyleModel = new OWExplorerModel();
	fldIconColHeaderStyleModel = new OWExplorerTableModel(1);
	fldIconRowHeaderStyleModel = new OWExplorerTableModel(2);

	// Roots are cached in the protected fields so subclasses can add nodes without going back
	// through the models.
	fldIconStyleRoot = fldIconStyleModel.getRoot();
	fldIconColHeaderStyleRoot = fldIconColHeaderStyleModel.getRoot();
	fldIconRowHeaderStyleRoot = fldIconRowHeaderStyleModel.getRoot();

	// First style, named "DefaultStyle": white background, dark grey bold 12-point Dialog font,
	// left aligned, not editable, no drag or drop, and text centred horizontally on the icon.
	OWExplorerStyleInfo fldIcon_DefaultStyle = new OWExplorerStyleInfo();
		fldIcon_DefaultStyle.setDNDData(null);
		fldIcon_DefaultStyle.setOWBorder(null);
		fldIcon_DefaultStyle.setZIndex(0   );
		fldIcon_DefaultStyle.setAccelerator(null);
		fldIcon_DefaultStyle.setActionCommand("");
		fldIcon_DefaultStyle.setAllowDrag(false);
		fldIcon_DefaultStyle.setAllowDrop(false);
		fldIcon_DefaultStyle.setBackground(new java.awt.Color(255,255,255));
		fldIcon_DefaultStyle.setComponentAttribState(null);
		com.obviro.common.widget.components.OWConstraintsInfo fldIcon_DefaultStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
		fldIcon_DefaultStyle.setConstraints(fldIcon_DefaultStyleconstraints);
		fldIcon_DefaultStyle.setDisabledIcon(null);
		fldIcon_DefaultStyle.setDisabledSelectedIcon(null);
		fldIcon_DefaultStyle.setEditable(false);
		fldIcon_DefaultStyle.setEnabled(true);
		fldIcon_DefaultStyle.setFont(new java.awt.Font("Dialog.bold",1,12));
		fldIcon_DefaultStyle.setForeground(new java.awt.Color(51,51,51));
		fldIcon_DefaultStyle.setGroupId(0);
		fldIcon_DefaultStyle.setHeight(0);
		fldIcon_DefaultStyle.setHelpID("");
		fldIcon_DefaultStyle.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		fldIcon_DefaultStyle.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
		fldIcon_DefaultStyle.setIcon(null);
		fldIcon_DefaultStyle.setMenuWidget(0);
		fldIcon_DefaultStyle.setMessageID("");
		fldIcon_DefaultStyle.setMnemonic(0);
		fldIcon_DefaultStyle.setName("DefaultStyle");
		fldIcon_DefaultStyle.setOnAction("");
		fldIcon_DefaultStyle.setOnDragOff("");
		fldIcon_DefaultStyle.setOnDropOn("");
		fldIcon_DefaultStyle.setOnMouseClick("");
		fldIcon_DefaultStyle.setOnMouseDoubleClick("");
		fldIcon_DefaultStyle.setOnMousePopup("");
		fldIcon_DefaultStyle.setOnNodeCollapsed("");
		fldIcon_DefaultStyle.setOnNodeExpanded("");
		fldIcon_DefaultStyle.setOnNodeWillCollapse("");
		fldIcon_DefaultStyle.setOnNodeWillExpand("");
		fldIcon_DefaultStyle.setOpaque(true);
		fldIcon_DefaultStyle.setPressedIcon(null);
		fldIcon_DefaultStyle.setReserved1Tag("");
		fldIcon_DefaultStyle.setReserved2Tag("");
		fldIcon_DefaultStyle.setRolloverEnabled(false);
		fldIcon_DefaultStyle.setRolloverIcon(null);
		fldIcon_DefaultStyle.setRolloverSelectedIcon(null);
		fldIcon_DefaultStyle.setSelected(false);
		fldIcon_DefaultStyle.setSelectedIcon(null);
		fldIcon_DefaultStyle.setSort(0);
		fldIcon_DefaultStyle.setSourceKey(null);
		fldIcon_DefaultStyle.setSubThemeID("");
		fldIcon_DefaultStyle.setTabIndex(0   );
		fldIcon_DefaultStyle.setTableWidget(0);
		fldIcon_DefaultStyle.setTag("");
		fldIcon_DefaultStyle.setTargetKeys(null);
		fldIcon_DefaultStyle.setText("");
		fldIcon_DefaultStyle.setThemeCompID("");
		fldIcon_DefaultStyle.setThemeID("");
		fldIcon_DefaultStyle.setToolTipText("");
		fldIcon_DefaultStyle.setToolbarWidget(1);
		fldIcon_DefaultStyle.setVerticalAlignment(0);
		fldIcon_DefaultStyle.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		fldIcon_DefaultStyle.setVisible(true);
		fldIcon_DefaultStyle.setWidth(0);
		fldIcon_DefaultStyle.setX(0);
		fldIcon_DefaultStyle.setY(0);
	fldIconStyleModel.addStyle(fldIcon_DefaultStyle);

		// Second style, named "TmplIconStyle", repeats the default's settings except that the text
		// sits trailing the icon instead of centred on it.
		OWExplorerStyleInfo fldIcon_TmplIconStyle = new OWExplorerStyleInfo();
		fldIcon_TmplIconStyle.setDNDData(null);
		fldIcon_TmplIconStyle.setOWBorder(null);
		fldIcon_TmplIconStyle.setZIndex(0   );
		fldIcon_TmplIconStyle.setAccelerator(null);
		fldIcon_TmplIconStyle.setActionCommand("");
		fldIcon_TmplIconStyle.setAllowDrag(false);
		fldIcon_TmplIconStyle.setAllowDrop(false);
		fldIcon_TmplIconStyle.setBackground(new java.awt.Color(255,255,255));
		fldIcon_TmplIconStyle.setComponentAttribState(null);
		com.obviro.common.widget.components.OWConstraintsInfo fldIcon_TmplIconStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
		fldIcon_TmplIconStyle.setConstraints(fldIcon_TmplIconStyleconstraints);
		fldIcon_TmplIconStyle.setDisabledIcon(null);
		fldIcon_TmplIconStyle.setDisabledSelectedIcon(null);
		fldIcon_TmplIconStyle.setEditable(false);
		fldIcon_TmplIconStyle.setEnabled(true);
		fldIcon_TmplIconStyle.setFont(new java.awt.Font("Dialog.bold",1,12));
		fldIcon_TmplIconStyle.setForeground(new java.awt.Color(51,51,51));
		fldIcon_TmplIconStyle.setGroupId(0);
		fldIcon_TmplIconStyle.setHeight(0);
		fldIcon_TmplIconStyle.setHelpID("");
		fldIcon_TmplIconStyle.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		fldIcon_TmplIconStyle.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
		fldIcon_TmplIconStyle.setIcon(null);
		fldIcon_TmplIconStyle.setMenuWidget(0);
		fldIcon_TmplIconStyle.setMessageID("");
		fldIcon_TmplIconStyle.setMnemonic(0);
		fldIcon_TmplIconStyle.setName("TmplIconStyle");
		fldIcon_TmplIconStyle.setOnAction("");
		fldIcon_TmplIconStyle.setOnDragOff("");
		fldIcon_TmplIconStyle.setOnDropOn("");
		fldIcon_TmplIconStyle.setOnMouseClick("");
		fldIcon_TmplIconStyle.setOnMouseDoubleClick("");
		fldIcon_TmplIconStyle.setOnMousePopup("");
		fldIcon_TmplIconStyle.setOnNodeCollapsed("");
		fldIcon_TmplIconStyle.setOnNodeExpanded("");
		fldIcon_TmplIconStyle.setOnNodeWillCollapse("");
		fldIcon_TmplIconStyle.setOnNodeWillExpand("");
		fldIcon_TmplIconStyle.setOpaque(true);
		fldIcon_TmplIconStyle.setPressedIcon(null);
		fldIcon_TmplIconStyle.setReserved1Tag("");
		fldIcon_TmplIconStyle.setReserved2Tag("");
		fldIcon_TmplIconStyle.setRolloverEnabled(false);
		fldIcon_TmplIconStyle.setRolloverIcon(null);
		fldIcon_TmplIconStyle.setRolloverSelectedIcon(null);
		fldIcon_TmplIconStyle.setSelected(false);
		fldIcon_TmplIconStyle.setSelectedIcon(null);
		fldIcon_TmplIconStyle.setSort(0);
		fldIcon_TmplIconStyle.setSourceKey(null);
		fldIcon_TmplIconStyle.setSubThemeID("");
		fldIcon_TmplIconStyle.setTabIndex(0   );
		fldIcon_TmplIconStyle.setTableWidget(0);
		fldIcon_TmplIconStyle.setTag("");
		fldIcon_TmplIconStyle.setTargetKeys(null);
		fldIcon_TmplIconStyle.setText("");
		fldIcon_TmplIconStyle.setThemeCompID("");
		fldIcon_TmplIconStyle.setThemeID("");
		fldIcon_TmplIconStyle.setToolTipText("");
		fldIcon_TmplIconStyle.setToolbarWidget(1);
		fldIcon_TmplIconStyle.setVerticalAlignment(0);
		fldIcon_TmplIconStyle.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		fldIcon_TmplIconStyle.setVisible(true);
		fldIcon_TmplIconStyle.setWidth(0);
		fldIcon_TmplIconStyle.setX(0);
		fldIcon_TmplIconStyle.setY(0);
	// Both styles go into the same model; nodes pick one by its name.
	fldIconStyleModel.addStyle(fldIcon_TmplIconStyle);
}

//------------------------------------------------------------------------------
// Memvars
private Vendor vendor = null;
/**
 * The edit bean handed in by setData; lookup reads its session, so lookup fails until setData has
 * run.
 */
private SdkEditData data = null;

private Logger log = Logger.getLogger(getClass());

//------------------------------------------------------------------------------
// Statics

private static Properties vendorOidProps = null;

//------------------------------------------------------------------------------
/**
 * Fills in the vendor name from the enterprise id if no name is set yet.
 */
public void defaultVendorName() {
	// Reached from the entIdChng trigger and after a successful lookup.
	log.debug("defaultVendorName:");
	// A name the user already typed is kept; only an empty name is replaced, so a later lookup
	// never overwrites it.
	if (GuiUtil.isEmpty(fldName.getText())) {
		log.debug("defaultVendorName: setting default for '" + fldId.getText() + "'");
		// Passes the current enterprise id text and an empty string to SdkUtil, and puts whatever
		// it returns into the name field.
		fldName.setText(SdkUtil.getVendorName(fldId.getText(),""));
	}
	else {
		log.debug("defaultVendorName: name was alread set");
	}

}
//------------------------------------------------------------------------------
// public methods

public IOWBaseBean getData() {
	// Returns the bean given to setData, or null if setData has not been called.
	return data;
}
public boolean isDataValid() {
	// Required fields are checked in a set order: name, RTM vendor id, then enterprise id. The
	// first empty one shows warning 7 with the field's label, gets focus, and stops the check, so
	// only one warning appears per call.
	try {
		// Ensure that the name is not null and has a value
		if (fldName.getText().trim().length() == 0) {
			GuiUtil.showWarning(this,7,"name");
			GuiUtil.requestFocus(fldName);
			return false;
		}
		if (fldRTMVendor.getText().trim().length() == 0) {
			GuiUtil.showWarning(this,7,"RTM vendor id");
			GuiUtil.requestFocus(fldRTMVendor);
			return false;
		}
		if (fldId.getText().trim().length() == 0) {
			GuiUtil.showWarning(this,7,"enterprise id");
			GuiUtil.requestFocus(fldId);
			return false;
		}
		// Writing starts only after all three checks pass, so a failed check leaves the Vendor
		// untouched. Text fields are stored trimmed; optional fields that are blank are stored as
		// empty strings.
		vendor.setName(fldName.getText().trim());
		vendor.setRTMVendor(fldRTMVendor.getText().trim());
		// The enterprise id is stored as the field text without trimming.
		vendor.setEnterpriseId(fldId.getText());
		vendor.setSupportUrl(fldSupportUrl.getText().trim());
		vendor.setSupportEmail(fldSupportEmail.getText().trim());
		vendor.setSupportFirstName(fldSupportFirst.getText().trim());
		vendor.setSupportLastName(fldSupportLast.getText().trim());
		vendor.setSupportPhone(fldSupportPhone.getText().trim());
		vendor.setSupportAddress(fldSupportAddress.getText().trim());
		vendor.setSupportCity(fldSupportCity.getText().trim());
		vendor.setSupportState(fldSupportState.getText().trim());
		vendor.setSupportPostalCode(fldSupportPostalCode.getText().trim());
		vendor.setSupportCountry(fldSupportCountry.getText().trim());
		// The enterprise id picks the fixed OID. A system property "vendor.oid.<id>" wins if it is
		// set; otherwise the id gets a prefix. For id 9 it reads "vendor.oid.9" and falls back to
		// "ENTERPRISE_9". The field text is trimmed before it is used.
		String _fixedOid = System.getProperty(
			"vendor.oid." + fldId.getText().trim(), 
			"ENTERPRISE_" + fldId.getText().trim());
		
		
		vendor.setFixedOID(_fixedOid);
		// The icon is taken from the list widget rather than a text field; it is whatever value
		// ImageUtil attached to the selected entry.
		vendor.setIcon(fldIcon.getSelectedValue());
		return true;
	}
	catch(Exception e) {
		// Any exception during checking or writing is shown in an error dialog and the data counts
		// as invalid; fields already written before the exception keep their new values.
		GuiUtil.showError(this,e);
		return false;
	}
}
private void lookup() {
	try {
		// The session from the edit bean is passed to the credentials dialog along with the form
		// launcher.
		SessionData _session = data.getSession();
		SnmpAuth _auth = DialogUtil.getSNMPAuth(getFormLauncher(),_session);
		// A null result from the credentials dialog means the user cancelled, and the id field is
		// left as it was.
		if (_auth != null) {
			// The enterprise id read over SNMP replaces the field text; the name is then defaulted
			// from it only if the name field is empty.
			fldId.setText(SnmpUtil.getEnterpriseId(_auth));
			defaultVendorName();
		}
		else {
			log.debug("lookup: user cancled");
		}
	}
	catch(Exception e) {
		// Dialog or SNMP failures are shown to the user rather than thrown, so handleTrigger still
		// clears the screen data flag afterwards.
		GuiUtil.showError(this,e);
	}
}
public void setData(IOWBaseBean data)
{
	try {
		// A bean of another type throws ClassCastException here, which the catch below turns into
		// an error dialog with no fields filled.
		this.data = (SdkEditData) data;
		
		Profile _profile = this.data.getProfile();
		this.vendor = _profile.getVendor();
		// A profile without a vendor gets a new empty one attached, so later edits in isDataValid
		// land inside the profile rather than in a detached object.
		if (this.vendor == null) {
			this.vendor = new Vendor();
			_profile.setVendor(this.vendor);
		}
		// Null vendor values are shown as empty strings, and a blank field is then saved back as
		// an empty string, not null.
		fldName.setText(this.vendor.getName() == null ? "" : this.vendor.getName());
		fldRTMVendor.setText(this.vendor.getRTMVendor() == null ? "" : this.vendor.getRTMVendor());
		fldId.setText(this.vendor.getEnterpriseId() == null ? "" : this.vendor.getEnterpriseId());
		fldSupportUrl.setText(this.vendor.getSupportUrl() == null ? "" : this.vendor.getSupportUrl());
		fldSupportEmail.setText(this.vendor.getSupportEmail() == null ? "" : this.vendor.getSupportEmail());
		fldSupportFirst.setText(this.vendor.getSupportFirstName() == null ? "" : this.vendor.getSupportFirstName());
		fldSupportLast.setText(this.vendor.getSupportLastName() == null ? "" : this.vendor.getSupportLastName());
		fldSupportPhone.setText(this.vendor.getSupportPhone() == null ? "" : this.vendor.getSupportPhone());
		fldSupportAddress.setText(this.vendor.getSupportAddress() == null ? "" : this.vendor.getSupportAddress());
		fldSupportCity.setText(this.vendor.getSupportCity() == null ? "" : this.vendor.getSupportCity());
		fldSupportState.setText(this.vendor.getSupportState() == null ? "" : this.vendor.getSupportState());
		fldSupportPostalCode.setText(this.vendor.getSupportPostalCode() == null ? "" : this.vendor.getSupportPostalCode());
		fldSupportCountry.setText(this.vendor.getSupportCountry() == null ? "" : this.vendor.getSupportCountry());
		// Fills the icon list from the profile and preselects the vendor's current icon.
		ImageUtil.buildVendorIconList(_profile,fldIcon,this.vendor.getIcon());
		// Focus goes to the name field, the first field isDataValid checks.
		GuiUtil.requestFocus(fldName);
	
	}
	catch (Exception e)
	{
		GuiUtil.showError(this,e);
	}
}
	
	public void action(OWEvent pEvent) {
		// Hands the event to storeModel and then refreshes the widgets from the model through
		// setScreenData, in that order, so the screen shows the stored values.
		storeModel(pEvent);
		setScreenData();
	}
	public void exceptionOccurred(Exception pException) {
		// Listener errors are only printed to standard error; nothing is shown to the user and no
		// state changes.
		pException.printStackTrace();
	}
	public void disconnectOccurred(String pFailureDescription) {
		// A disconnect is only reported on standard error with its reason; the form keeps running
		// unchanged.
		System.err.println("A disconnect occurred, reason: " + pFailureDescription);
	}

}
