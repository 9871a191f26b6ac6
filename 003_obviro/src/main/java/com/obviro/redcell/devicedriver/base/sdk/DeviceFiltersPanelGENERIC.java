/*
 * Builds the data models behind a device-filter form and routes its button triggers and data calls
 * to a DeviceFilterHandler, leaving screen and model transfer to subclasses. Every constructor
 * ends by calling onGenericCreate. That call fills the explorer models for three single-choice
 * fields with one "Any" item each. It also fills the models for three check-box tables with a
 * sample row and a column heading. handleTrigger maps three trigger names to the test methods, and
 * each test method hands one text field to the handler. getData, setData and isDataValid are
 * forwarded to the same handler. When a runtime event arrives, action stores it through storeModel
 * and then calls the subclass's setScreenData.
 */
package com.obviro.redcell.devicedriver.base.sdk;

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
import com.obviro.common.widget.components.interfaces.IOWGButton;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.common.widget.components.interfaces.IOWGTabbedPane;
import com.obviro.common.widget.components.interfaces.IOWGTabbedPanel;
import com.obviro.common.widget.components.interfaces.IOWGTextField;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.devicedriver.base.sdk.gui.DeviceFilterHandler;
import com.obviro.redcell.ddi.common.IDataForm;
import com.obviro.redcell.devicedriver.base.gui.TableEditorGENERIC;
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

/**
 * The runtime listener side of the class is action, exceptionOccurred and disconnectOccurred at
 * the end. The public widget fields all start as null, and no method here assigns any of them.
 * Within this class, only the three test methods read any of them.
 */
abstract public class DeviceFiltersPanelGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm,
																					IDataForm {
	private     String id = null;
	private     int editMode = 1;
	private     IOWRuleEngineClient ruleEngineClient = null;
	/**
	 * Backing value for getTitle. setTitle writes it after passing the title to the superclass, so
	 * getTitle returns the last value given to setTitle on this panel instead of asking the
	 * superclass.
	 */
	protected   String                      P1_title = "";
	public      IOWGStandardPanel   P2 = null;
	public      IOWGStandardPanel   editor = null;
	protected String  lblCriteriaMsg_text  = new String();
	public IOWGLabel  lblCriteriaMsg = null;
	public IOWGTabbedPane   optionsTab = null;
	public IOWGTabbedPanel  optionsTab_Tab1 = null;
	protected String  btnTestDeviceType_text  = new String();
	public IOWGButton  btnTestDeviceType = null;
	protected String  btnTestFirmwareVersion_text  = new String();
	public IOWGButton  btnTestFirmwareVersion = null;
	protected String  btnTestSoftwareVersion_text  = new String();
	public IOWGButton  btnTestSoftwareVersion = null;
	/**
	 * Each list or table widget owns six model fields: an explorer model for its items, two table
	 * models for column and row headings, and the root container of each of the three. The
	 * matching __...Init method replaces all six. The selectedItem, selectedText and selectedValue
	 * strings beside them start empty and are not touched by this class.
	 */
	protected OWExplorerModel fldCommonTypeStyleModel = null;
	protected OWExplorerTableModel fldCommonTypeColHeaderStyleModel = null;
	protected OWExplorerTableModel fldCommonTypeRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer fldCommonTypeStyleRoot = null;
	protected IOWExplorerNodeContainer fldCommonTypeColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer fldCommonTypeRowHeaderStyleRoot = null;
	protected String  fldCommonType_selectedItem = new String();
	protected String  fldCommonType_selectedText = new String();
	protected String  fldCommonType_selectedValue = new String();
	public IOWGDataWidget  fldCommonType = null;
	protected String  fldDeviceType_text  = new String();
	public IOWGTextField  fldDeviceType = null;
	protected String  fldFirmwareVersion_text  = new String();
	public IOWGTextField  fldFirmwareVersion = null;
	protected String  fldID_text  = new String();
	public IOWGTextField  fldID = null;
	/**
	 * Same six-field layout as fldCommonType, filled by __fldMaxOSInit with a grey DefaultStyle
	 * and one "Any" item.
	 */
	protected OWExplorerModel fldMaxOSStyleModel = null;
	protected OWExplorerTableModel fldMaxOSColHeaderStyleModel = null;
	protected OWExplorerTableModel fldMaxOSRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer fldMaxOSStyleRoot = null;
	protected IOWExplorerNodeContainer fldMaxOSColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer fldMaxOSRowHeaderStyleRoot = null;
	protected String  fldMaxOS_selectedItem = new String();
	protected String  fldMaxOS_selectedText = new String();
	protected String  fldMaxOS_selectedValue = new String();
	public IOWGDataWidget  fldMaxOS = null;
	/**
	 * Same layout again, filled by __fldMinOSInit. Its content is identical to the fldMaxOS models
	 * but held in separate instances, so changing one list does not affect the other.
	 */
	protected OWExplorerModel fldMinOSStyleModel = null;
	protected OWExplorerTableModel fldMinOSColHeaderStyleModel = null;
	protected OWExplorerTableModel fldMinOSRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer fldMinOSStyleRoot = null;
	protected IOWExplorerNodeContainer fldMinOSColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer fldMinOSRowHeaderStyleRoot = null;
	protected String  fldMinOS_selectedItem = new String();
	protected String  fldMinOS_selectedText = new String();
	protected String  fldMinOS_selectedValue = new String();
	public IOWGDataWidget  fldMinOS = null;
	protected String  fldSoftwareVersion_text  = new String();
	public IOWGTextField  fldSoftwareVersion = null;
	protected String  lblCommonType_text  = new String();
	public IOWGLabel  lblCommonType = null;
	protected String  lblDeviceType_text  = new String();
	public IOWGLabel  lblDeviceType = null;
	protected String  lblFirmwareVersion_text  = new String();
	public IOWGLabel  lblFirmwareVersion = null;
	protected String  lblID_text  = new String();
	public IOWGLabel  lblID = null;
	protected String  lblOSVer_text  = new String();
	public IOWGLabel  lblOSVer = null;
	protected String  lblSoftwareVersion_text  = new String();
	public IOWGLabel  lblSoftwareVersion = null;
	protected String  lblTo_text  = new String();
	public IOWGLabel  lblTo = null;
	public IOWGTabbedPanel  optionsTab_Tab2 = null;
	/**
	 * Model fields for the fldEntities check-box table. The main model holds one sample row, the
	 * column-header model holds one heading, and the row-header model gets a style but no nodes.
	 */
	protected OWExplorerModel fldEntitiesStyleModel = null;
	protected OWExplorerTableModel fldEntitiesColHeaderStyleModel = null;
	protected OWExplorerTableModel fldEntitiesRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer fldEntitiesStyleRoot = null;
	protected IOWExplorerNodeContainer fldEntitiesColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer fldEntitiesRowHeaderStyleRoot = null;
	protected String  fldEntities_selectedItem = new String();
	protected String  fldEntities_selectedText = new String();
	protected String  fldEntities_selectedValue = new String();
	public IOWGDataWidget  fldEntities = null;
	public IOWGTabbedPanel  optionsTab_Tab3 = null;
	/**
	 * Model fields for the fldModels check-box table, built by __fldModelsInit with the same shape
	 * as fldEntities.
	 */
	protected OWExplorerModel fldModelsStyleModel = null;
	protected OWExplorerTableModel fldModelsColHeaderStyleModel = null;
	protected OWExplorerTableModel fldModelsRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer fldModelsStyleRoot = null;
	protected IOWExplorerNodeContainer fldModelsColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer fldModelsRowHeaderStyleRoot = null;
	protected String  fldModels_selectedItem = new String();
	protected String  fldModels_selectedText = new String();
	protected String  fldModels_selectedValue = new String();
	public IOWGDataWidget  fldModels = null;
	public IOWGTabbedPanel  optionsTab_Tab4 = null;
	/**
	 * Model fields for the fldCapabilities check-box table. They follow the same shape as the
	 * other two tables, except that the cell style carries an empty icon object.
	 */
	protected OWExplorerModel fldCapabilitiesStyleModel = null;
	protected OWExplorerTableModel fldCapabilitiesColHeaderStyleModel = null;
	protected OWExplorerTableModel fldCapabilitiesRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer fldCapabilitiesStyleRoot = null;
	protected IOWExplorerNodeContainer fldCapabilitiesColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer fldCapabilitiesRowHeaderStyleRoot = null;
	protected String  fldCapabilities_selectedItem = new String();
	protected String  fldCapabilities_selectedText = new String();
	protected String  fldCapabilities_selectedValue = new String();
	public IOWGDataWidget  fldCapabilities = null;
	public TableEditorGENERIC tableRef = null;


/**
 * Only forwards to the superclass, so a subclass that overrides it should still call
 * super.onShow() to keep that behaviour.
 */
public void onShow() {
	super.onShow();
}


/**
 * Implemented by the subclass. After each test-button trigger, handleTrigger tells the form
 * controller not to use this method.
 */
public abstract void getScreenData();

/**
 * Called from action right after storeModel, so an implementation works from the model as just
 * updated by the incoming event.
 */
public abstract void setScreenData();

/**
 * How the reference flag is stored and used belongs entirely to the subclass, and nothing in this
 * class calls either accessor.
 */
public abstract void setReference(boolean pReference);

public abstract boolean getReference();

/**
 * Java runs this field initializer after the superclass constructor returns and before the rest of
 * each constructor body. The handler therefore exists by the time setId and onGenericCreate run,
 * but not during super(...). It receives this panel while the panel is still being constructed.
 */
private DeviceFilterHandler handler = new DeviceFilterHandler(this);


/**
 * Sets an empty framework name and then fills the widget models. onGenericCreate has to stay in
 * the constructor body: the field declarations that set the model fields to null run after
 * super(), so models built any earlier would be overwritten with null.
 */
public DeviceFiltersPanelGENERIC() {
	super();
	setFrameworkName("");
	onGenericCreate();
}


/**
 * Same sequence as the no-argument constructor, with the id passed to setId first, before the
 * framework name and the models.
 */
public DeviceFiltersPanelGENERIC(String pId) {
	super();
	setId( pId );
	setFrameworkName("");
	onGenericCreate();
}


/**
 * Passes the form properties table to the superclass constructor and then sets the framework name
 * and models as the other two constructors do. Every instance therefore ends up with populated
 * models, whichever constructor built it.
 */
public DeviceFiltersPanelGENERIC(Hashtable pFormProps) {
	super( pFormProps );
	setFrameworkName("");
	onGenericCreate();
}


/**
 * Lifecycle hook that only forwards to the superclass. Any setup a subclass adds here runs after
 * the models already exist, because onGenericCreate runs in the constructor.
 */
public void onCreate() {
		super.onCreate();
}


/**
 * Forwards to the superclass only; this class releases nothing of its own on close.
 */
public void onClose() {
		super.onClose();
}


/**
 * Builds the models for all six data widgets in a fixed order. Each __...Init call creates new
 * models and reassigns its six fields. Calling this again therefore drops the earlier models,
 * together with any nodes added to them since, and leaves only the initial items.
 */
public void onGenericCreate() {
__fldCommonTypeInit();
__fldMaxOSInit();
__fldMinOSInit();
__fldEntitiesInit();
__fldModelsInit();
__fldCapabilitiesInit();
}


/**
 * Empty, so this class registers no listeners of its own. stopListeners still walks the child
 * forms, so the two methods are not mirror images.
 */
public void initListeners() throws Exception {
}


/**
 * Left to the subclass, which returns a Vector for the named model.
 */
public abstract Vector readModel(String pModelName );


/**
 * Shortcut that stores with a null model name. The subclass's two-argument storeModel therefore
 * has to accept null as the name. action reaches storeModel with the incoming event as its
 * argument.
 */
public void storeModel(IOWRuntime pRuntimeObject) {
	storeModel(null, pRuntimeObject);
}


/**
 * Implemented by the subclass; the name may be null when called through the one-argument form
 * above.
 */
public abstract void storeModel(String pModelName , IOWRuntime pRuntimeObject);


/**
 * Fixed width reported to the framework. It does not depend on the widgets or models built here.
 */
public int getFormWidth() {
	return 772;
}


/**
 * Fixed height paired with getFormWidth, giving a 772 by 555 form.
 */
public int getFormHeight() {
	return 555;
}


/**
 * Dispatches a trigger by name. A name containing a dot goes unchanged to the superclass.
 * Otherwise, an exact match of one of three names runs the matching test method, and any other
 * name returns quietly without error. A null name throws NullPointerException at indexOf, which
 * the catch below rethrows.
 */
public void handleTrigger(String pTriggerName) throws Exception {
	try {
	// indexOf returns the position of the first dot or -1, so a dot anywhere counts. For example,
	// "child.trgTestDeviceType" returns 5 and goes to the superclass, and ".x" returns 0 and goes
	// there too.
	if (pTriggerName.indexOf(".") > -1) {
		super.handleTrigger(pTriggerName);
		return;
	} else if (pTriggerName.equals("trgTestDeviceType")) {
		this.testDeviceTypeClicked();
		// When a form controller is set, it is told not to use getScreenData after the test. A
		// missing controller is skipped instead of causing a failure. The flag is set only after
		// the test method returns normally.
		if ((getFormController() != null)) {
			getFormController().setUseGetScreenData(false);
	 	} 
		return;
	} else if (pTriggerName.equals("trgTestFirmwareVersion")) {
		this.testFirmwareVersionClicked();
		if ((getFormController() != null)) {
			getFormController().setUseGetScreenData(false);
	 	} 
		return;
	} else if (pTriggerName.equals("trgTestSoftwareVersion")) {
		this.testSoftwareVersionClicked();
		if ((getFormController() != null)) {
			getFormController().setUseGetScreenData(false);
	 	} 
		return;
	} else
	return;
	}
	catch (Exception _ex) {
		// Rethrows the very exception caught, so callers see exactly what the superclass or the
		// test method threw, with its stack trace unchanged.
		throw _ex;
	}
}


/**
 * Visits only the direct child components. For each child that implements IOWRuntimeForm, it first
 * hands the child this panel's form controller and then stops the child's listeners, so the child
 * has a controller before its own stopListeners runs. Such a child must also be an
 * OWFCParentPanel, or the cast throws ClassCastException.
 */
public void stopListeners() throws Exception {
	Component[]  _comps = getComponents();
	// An empty component array means the loop body never runs. Children that are not runtime forms
	// are left alone, and this method does not itself descend into grandchildren.
	for (int i = 0; i < _comps.length; i++) {
		if (_comps[i] instanceof IOWRuntimeForm) {
			((OWFCParentPanel)_comps[i]).setFormController(getFormController(), true);
			((IOWRuntimeForm)_comps[i]).stopListeners();
		} 
}}


/**
 * Static, so the form's metadata can be read without constructing a panel, which would run all the
 * model setup. The returned info carries the short form name, the full class name, an empty
 * tooltip and the title.
 */
public static OWRuntimeFormInfo getRuntimeFormInfo() {
	OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
	OWImageInfo  _imageInfo = new OWImageInfo();
	OWFormAssociationSet  _associatedForms = new OWFormAssociationSet();
	Vector  _associatedForms_items = new Vector();
	// The short name and title omit the GENERIC suffix. The full name refers to a
	// DeviceFiltersPanel class in the same package, not to this abstract class.
	_info.setFormName("DeviceFiltersPanel");
	_info.setFullFormName("com.obviro.redcell.devicedriver.base.sdk.DeviceFiltersPanel");
	_info.setToolTipText("");
	_info.setTitle("DeviceFiltersPanel");
	return _info;
}



public String getTitle() {
	return P1_title;
}


/**
 * The superclass gets the title first, and the local copy is written afterwards. If super.setTitle
 * throws, P1_title keeps its old value.
 */
public void setTitle(String pValue) {
	super.setTitle(pValue);
	P1_title = pValue;
}


/**
 * Fills fldCommonType's models as a single-choice list. It creates three new models, caches their
 * roots, registers one grey style named DefaultStyle, and adds one "Any" item under the main root.
 */
private void __fldCommonTypeInit() {
	this.fldCommonTypeStyleModel = new OWExplorerModel();
	// The column-header model is built with 1 and the row-header model with 2. Every widget in
	// this class uses the same pair of arguments.
	this.fldCommonTypeColHeaderStyleModel = new OWExplorerTableModel(1);
	this.fldCommonTypeRowHeaderStyleModel = new OWExplorerTableModel(2);
	// The roots are cached in fields so items can be added to them directly, here and by any code
	// that later fills the list.
	this.fldCommonTypeStyleRoot = fldCommonTypeStyleModel.getRoot();
	this.fldCommonTypeColHeaderStyleRoot = fldCommonTypeColHeaderStyleModel.getRoot();
	this.fldCommonTypeRowHeaderStyleRoot = fldCommonTypeRowHeaderStyleModel.getRoot();
	// The style is set up property by property and registered once it is complete. The item at the
	// end refers to it only by the name given through setName.
	OWExplorerStyleInfo fldCommonType_DefaultStyle = new OWExplorerStyleInfo();
	fldCommonType_DefaultStyle.setDNDData(null);
	fldCommonType_DefaultStyle.setOWBorder(null);
	fldCommonType_DefaultStyle.setZIndex(0);
	fldCommonType_DefaultStyle.setAccelerator(null);
	fldCommonType_DefaultStyle.setActionCommand("");
	fldCommonType_DefaultStyle.setAllowDrag(false);
	fldCommonType_DefaultStyle.setAllowDrop(false);
	// Light grey background, 238 on each RGB channel, with dark grey text (51, 51, 51) set further
	// down. The check-box table cells use a white background instead.
	fldCommonType_DefaultStyle.setBackground(new Color(238, 238, 238));
	fldCommonType_DefaultStyle.setComponentAttribState(null);
	// Each style gets its own new constraints object, so no two styles share constraint state.
	OWConstraintsInfo fldCommonType_DefaultStyleconstraints = new OWConstraintsInfo();
	fldCommonType_DefaultStyle.setConstraints(fldCommonType_DefaultStyleconstraints);
	fldCommonType_DefaultStyle.setDisabledIcon(null);
	fldCommonType_DefaultStyle.setDisabledSelectedIcon(null);
	// Not editable, unlike the CheckBoxStyle of the three tables, which sets editable to true.
	fldCommonType_DefaultStyle.setEditable(false);
	fldCommonType_DefaultStyle.setEnabled(true);
	// The same AWT font, "Dialog.plain" at plain weight and size 12, is used by every style in
	// this class.
	fldCommonType_DefaultStyle.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
	fldCommonType_DefaultStyle.setForeground(new Color(51, 51, 51));
	fldCommonType_DefaultStyle.setGroupId(0);
	fldCommonType_DefaultStyle.setHeight(0);
	fldCommonType_DefaultStyle.setHelpID("");
	fldCommonType_DefaultStyle.setHorizontalAlignment(2);
	fldCommonType_DefaultStyle.setHorizontalTextPosition(11);
	// The icon is named by a dotted resource path with path type 0. Among the other styles, the
	// Capabilities cell style sets an empty icon object and all the rest set no icon at all.
	OWImageInfo fldCommonType_DefaultStyleicon = new OWImageInfo();
	fldCommonType_DefaultStyleicon.setEmpty(false);
	fldCommonType_DefaultStyleicon.setImageType("");
	fldCommonType_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
	fldCommonType_DefaultStyleicon.setPathType(0);
	fldCommonType_DefaultStyle.setIcon(fldCommonType_DefaultStyleicon);
	fldCommonType_DefaultStyle.setMenuWidget(0);
	fldCommonType_DefaultStyle.setMessageID("");
	fldCommonType_DefaultStyle.setMnemonic(0);
	fldCommonType_DefaultStyle.setName("DefaultStyle");
	// Every event-hook string on this style is empty, so the style attaches no action names to
	// clicks, drags, popups or node expansion.
	fldCommonType_DefaultStyle.setOnAction("");
	fldCommonType_DefaultStyle.setOnDragOff("");
	fldCommonType_DefaultStyle.setOnDropOn("");
	fldCommonType_DefaultStyle.setOnMouseClick("");
	fldCommonType_DefaultStyle.setOnMouseDoubleClick("");
	fldCommonType_DefaultStyle.setOnMousePopup("");
	fldCommonType_DefaultStyle.setOnNodeCollapsed("");
	fldCommonType_DefaultStyle.setOnNodeExpanded("");
	fldCommonType_DefaultStyle.setOnNodeWillCollapse("");
	fldCommonType_DefaultStyle.setOnNodeWillExpand("");
	fldCommonType_DefaultStyle.setOpaque(true);
	fldCommonType_DefaultStyle.setPressedIcon(null);
	fldCommonType_DefaultStyle.setReserved1Tag("");
	fldCommonType_DefaultStyle.setReserved2Tag("");
	fldCommonType_DefaultStyle.setRolloverEnabled(false);
	fldCommonType_DefaultStyle.setRolloverIcon(null);
	fldCommonType_DefaultStyle.setRolloverSelectedIcon(null);
	fldCommonType_DefaultStyle.setSelected(false);
	fldCommonType_DefaultStyle.setSelectedIcon(null);
	fldCommonType_DefaultStyle.setSort(0);
	fldCommonType_DefaultStyle.setSourceKey(null);
	fldCommonType_DefaultStyle.setSubThemeID("");
	fldCommonType_DefaultStyle.setTabIndex(0);
	fldCommonType_DefaultStyle.setTableWidget(0);
	fldCommonType_DefaultStyle.setTag("");
	fldCommonType_DefaultStyle.setTargetKeys(null);
	fldCommonType_DefaultStyle.setText("");
	fldCommonType_DefaultStyle.setThemeCompID("");
	fldCommonType_DefaultStyle.setThemeID("");
	fldCommonType_DefaultStyle.setToolTipText("");
	fldCommonType_DefaultStyle.setToolbarWidget(1);
	fldCommonType_DefaultStyle.setVerticalAlignment(0);
	fldCommonType_DefaultStyle.setVerticalTextPosition(0);
	fldCommonType_DefaultStyle.setVisible(true);
	fldCommonType_DefaultStyle.setWidth(0);
	fldCommonType_DefaultStyle.setX(0);
	fldCommonType_DefaultStyle.setY(0);
	// Registered on the main model only. The two header models of a single-choice list get no
	// style and no nodes.
	this.fldCommonTypeStyleModel.addStyle(fldCommonType_DefaultStyle);
	// The only item in the list, with text "Any" and an empty value. It sits directly under the
	// root and has no children.
	IOWExplorerNode  fldCommonType1fldCommonTypeStyleRootItem = new OWExplorerNode();
	fldCommonType1fldCommonTypeStyleRootItem.setText("Any");
	fldCommonType1fldCommonTypeStyleRootItem.setName("");
	// Must stay equal to the name passed to setName on the style above; renaming one without the
	// other breaks the link between them.
	fldCommonType1fldCommonTypeStyleRootItem.setStyleID("DefaultStyle");
	fldCommonType1fldCommonTypeStyleRootItem.setValue("");
	// The node is wrapped in a container because the root takes containers, not bare nodes. The
	// same wrapping is used at every level in this class.
	IOWExplorerNodeContainer  fldCommonType1fldCommonTypeStyleRootItemContainer = new OWExplorerNodeContainer(fldCommonType1fldCommonTypeStyleRootItem);
	fldCommonTypeStyleRoot.add(fldCommonType1fldCommonTypeStyleRootItemContainer);
}


/**
 * Builds fldMaxOS's models exactly as __fldCommonTypeInit builds fldCommonType's. It uses the same
 * grey DefaultStyle settings and the same single "Any" item, but new objects throughout.
 */
private void __fldMaxOSInit() {
	this.fldMaxOSStyleModel = new OWExplorerModel();
	this.fldMaxOSColHeaderStyleModel = new OWExplorerTableModel(1);
	// A fresh row-header model, left without style or nodes, as in the other single-choice lists.
	this.fldMaxOSRowHeaderStyleModel = new OWExplorerTableModel(2);
	this.fldMaxOSStyleRoot = fldMaxOSStyleModel.getRoot();
	this.fldMaxOSColHeaderStyleRoot = fldMaxOSColHeaderStyleModel.getRoot();
	this.fldMaxOSRowHeaderStyleRoot = fldMaxOSRowHeaderStyleModel.getRoot();
	OWExplorerStyleInfo fldMaxOS_DefaultStyle = new OWExplorerStyleInfo();
	fldMaxOS_DefaultStyle.setDNDData(null);
	fldMaxOS_DefaultStyle.setOWBorder(null);
	fldMaxOS_DefaultStyle.setZIndex(0);
	fldMaxOS_DefaultStyle.setAccelerator(null);
	fldMaxOS_DefaultStyle.setActionCommand("");
	fldMaxOS_DefaultStyle.setAllowDrag(false);
	fldMaxOS_DefaultStyle.setAllowDrop(false);
	// Same light grey as the fldCommonType style. The two are separate objects, so recolouring one
	// list does not recolour the others.
	fldMaxOS_DefaultStyle.setBackground(new Color(238, 238, 238));
	fldMaxOS_DefaultStyle.setComponentAttribState(null);
	OWConstraintsInfo fldMaxOS_DefaultStyleconstraints = new OWConstraintsInfo();
	fldMaxOS_DefaultStyle.setConstraints(fldMaxOS_DefaultStyleconstraints);
	fldMaxOS_DefaultStyle.setDisabledIcon(null);
	fldMaxOS_DefaultStyle.setDisabledSelectedIcon(null);
	fldMaxOS_DefaultStyle.setEditable(false);
	fldMaxOS_DefaultStyle.setEnabled(true);
	fldMaxOS_DefaultStyle.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
	fldMaxOS_DefaultStyle.setForeground(new Color(51, 51, 51));
	fldMaxOS_DefaultStyle.setGroupId(0);
	fldMaxOS_DefaultStyle.setHeight(0);
	fldMaxOS_DefaultStyle.setHelpID("");
	fldMaxOS_DefaultStyle.setHorizontalAlignment(2);
	fldMaxOS_DefaultStyle.setHorizontalTextPosition(11);
	OWImageInfo fldMaxOS_DefaultStyleicon = new OWImageInfo();
	fldMaxOS_DefaultStyleicon.setEmpty(false);
	fldMaxOS_DefaultStyleicon.setImageType("");
	fldMaxOS_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
	fldMaxOS_DefaultStyleicon.setPathType(0);
	fldMaxOS_DefaultStyle.setIcon(fldMaxOS_DefaultStyleicon);
	fldMaxOS_DefaultStyle.setMenuWidget(0);
	fldMaxOS_DefaultStyle.setMessageID("");
	fldMaxOS_DefaultStyle.setMnemonic(0);
	fldMaxOS_DefaultStyle.setName("DefaultStyle");
	fldMaxOS_DefaultStyle.setOnAction("");
	fldMaxOS_DefaultStyle.setOnDragOff("");
	fldMaxOS_DefaultStyle.setOnDropOn("");
	fldMaxOS_DefaultStyle.setOnMouseClick("");
	fldMaxOS_DefaultStyle.setOnMouseDoubleClick("");
	fldMaxOS_DefaultStyle.setOnMousePopup("");
	fldMaxOS_DefaultStyle.setOnNodeCollapsed("");
	fldMaxOS_DefaultStyle.setOnNodeExpanded("");
	fldMaxOS_DefaultStyle.setOnNodeWillCollapse("");
	fldMaxOS_DefaultStyle.setOnNodeWillExpand("");
	fldMaxOS_DefaultStyle.setOpaque(true);
	fldMaxOS_DefaultStyle.setPressedIcon(null);
	fldMaxOS_DefaultStyle.setReserved1Tag("");
	fldMaxOS_DefaultStyle.setReserved2Tag("");
	fldMaxOS_DefaultStyle.setRolloverEnabled(false);
	fldMaxOS_DefaultStyle.setRolloverIcon(null);
	fldMaxOS_DefaultStyle.setRolloverSelectedIcon(null);
	fldMaxOS_DefaultStyle.setSelected(false);
	fldMaxOS_DefaultStyle.setSelectedIcon(null);
	fldMaxOS_DefaultStyle.setSort(0);
	fldMaxOS_DefaultStyle.setSourceKey(null);
	fldMaxOS_DefaultStyle.setSubThemeID("");
	fldMaxOS_DefaultStyle.setTabIndex(0);
	fldMaxOS_DefaultStyle.setTableWidget(0);
	fldMaxOS_DefaultStyle.setTag("");
	fldMaxOS_DefaultStyle.setTargetKeys(null);
	fldMaxOS_DefaultStyle.setText("");
	fldMaxOS_DefaultStyle.setThemeCompID("");
	fldMaxOS_DefaultStyle.setThemeID("");
	fldMaxOS_DefaultStyle.setToolTipText("");
	fldMaxOS_DefaultStyle.setToolbarWidget(1);
	fldMaxOS_DefaultStyle.setVerticalAlignment(0);
	fldMaxOS_DefaultStyle.setVerticalTextPosition(0);
	fldMaxOS_DefaultStyle.setVisible(true);
	fldMaxOS_DefaultStyle.setWidth(0);
	fldMaxOS_DefaultStyle.setX(0);
	fldMaxOS_DefaultStyle.setY(0);
	// The style is added before the item is created, matching the order used for fldCommonType.
	this.fldMaxOSStyleModel.addStyle(fldMaxOS_DefaultStyle);
	IOWExplorerNode  fldMaxOS1fldMaxOSStyleRootItem = new OWExplorerNode();
	// "Any" is the only entry; further entries would have to be added to fldMaxOSStyleRoot after
	// construction.
	fldMaxOS1fldMaxOSStyleRootItem.setText("Any");
	fldMaxOS1fldMaxOSStyleRootItem.setName("");
	fldMaxOS1fldMaxOSStyleRootItem.setStyleID("DefaultStyle");
	fldMaxOS1fldMaxOSStyleRootItem.setValue("");
	IOWExplorerNodeContainer  fldMaxOS1fldMaxOSStyleRootItemContainer = new OWExplorerNodeContainer(fldMaxOS1fldMaxOSStyleRootItem);
	fldMaxOSStyleRoot.add(fldMaxOS1fldMaxOSStyleRootItemContainer);
}


/**
 * Builds fldMinOS's models on the same pattern as fldMaxOS. It produces a third independent grey
 * list with one "Any" item.
 */
private void __fldMinOSInit() {
	this.fldMinOSStyleModel = new OWExplorerModel();
	this.fldMinOSColHeaderStyleModel = new OWExplorerTableModel(1);
	// As in the other lists, only the main model receives content. This header model stays empty.
	this.fldMinOSRowHeaderStyleModel = new OWExplorerTableModel(2);
	this.fldMinOSStyleRoot = fldMinOSStyleModel.getRoot();
	this.fldMinOSColHeaderStyleRoot = fldMinOSColHeaderStyleModel.getRoot();
	this.fldMinOSRowHeaderStyleRoot = fldMinOSRowHeaderStyleModel.getRoot();
	OWExplorerStyleInfo fldMinOS_DefaultStyle = new OWExplorerStyleInfo();
	fldMinOS_DefaultStyle.setDNDData(null);
	fldMinOS_DefaultStyle.setOWBorder(null);
	fldMinOS_DefaultStyle.setZIndex(0);
	fldMinOS_DefaultStyle.setAccelerator(null);
	fldMinOS_DefaultStyle.setActionCommand("");
	fldMinOS_DefaultStyle.setAllowDrag(false);
	fldMinOS_DefaultStyle.setAllowDrop(false);
	fldMinOS_DefaultStyle.setBackground(new Color(238, 238, 238));
	fldMinOS_DefaultStyle.setComponentAttribState(null);
	OWConstraintsInfo fldMinOS_DefaultStyleconstraints = new OWConstraintsInfo();
	fldMinOS_DefaultStyle.setConstraints(fldMinOS_DefaultStyleconstraints);
	fldMinOS_DefaultStyle.setDisabledIcon(null);
	fldMinOS_DefaultStyle.setDisabledSelectedIcon(null);
	fldMinOS_DefaultStyle.setEditable(false);
	fldMinOS_DefaultStyle.setEnabled(true);
	fldMinOS_DefaultStyle.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
	fldMinOS_DefaultStyle.setForeground(new Color(51, 51, 51));
	fldMinOS_DefaultStyle.setGroupId(0);
	fldMinOS_DefaultStyle.setHeight(0);
	fldMinOS_DefaultStyle.setHelpID("");
	fldMinOS_DefaultStyle.setHorizontalAlignment(2);
	fldMinOS_DefaultStyle.setHorizontalTextPosition(11);
	OWImageInfo fldMinOS_DefaultStyleicon = new OWImageInfo();
	fldMinOS_DefaultStyleicon.setEmpty(false);
	fldMinOS_DefaultStyleicon.setImageType("");
	// Same spacer icon path as the other two single-choice styles.
	fldMinOS_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
	fldMinOS_DefaultStyleicon.setPathType(0);
	fldMinOS_DefaultStyle.setIcon(fldMinOS_DefaultStyleicon);
	fldMinOS_DefaultStyle.setMenuWidget(0);
	fldMinOS_DefaultStyle.setMessageID("");
	fldMinOS_DefaultStyle.setMnemonic(0);
	fldMinOS_DefaultStyle.setName("DefaultStyle");
	fldMinOS_DefaultStyle.setOnAction("");
	fldMinOS_DefaultStyle.setOnDragOff("");
	fldMinOS_DefaultStyle.setOnDropOn("");
	fldMinOS_DefaultStyle.setOnMouseClick("");
	fldMinOS_DefaultStyle.setOnMouseDoubleClick("");
	fldMinOS_DefaultStyle.setOnMousePopup("");
	fldMinOS_DefaultStyle.setOnNodeCollapsed("");
	fldMinOS_DefaultStyle.setOnNodeExpanded("");
	fldMinOS_DefaultStyle.setOnNodeWillCollapse("");
	fldMinOS_DefaultStyle.setOnNodeWillExpand("");
	fldMinOS_DefaultStyle.setOpaque(true);
	fldMinOS_DefaultStyle.setPressedIcon(null);
	fldMinOS_DefaultStyle.setReserved1Tag("");
	fldMinOS_DefaultStyle.setReserved2Tag("");
	fldMinOS_DefaultStyle.setRolloverEnabled(false);
	fldMinOS_DefaultStyle.setRolloverIcon(null);
	fldMinOS_DefaultStyle.setRolloverSelectedIcon(null);
	fldMinOS_DefaultStyle.setSelected(false);
	fldMinOS_DefaultStyle.setSelectedIcon(null);
	fldMinOS_DefaultStyle.setSort(0);
	fldMinOS_DefaultStyle.setSourceKey(null);
	fldMinOS_DefaultStyle.setSubThemeID("");
	fldMinOS_DefaultStyle.setTabIndex(0);
	fldMinOS_DefaultStyle.setTableWidget(0);
	fldMinOS_DefaultStyle.setTag("");
	fldMinOS_DefaultStyle.setTargetKeys(null);
	fldMinOS_DefaultStyle.setText("");
	fldMinOS_DefaultStyle.setThemeCompID("");
	fldMinOS_DefaultStyle.setThemeID("");
	fldMinOS_DefaultStyle.setToolTipText("");
	fldMinOS_DefaultStyle.setToolbarWidget(1);
	fldMinOS_DefaultStyle.setVerticalAlignment(0);
	fldMinOS_DefaultStyle.setVerticalTextPosition(0);
	fldMinOS_DefaultStyle.setVisible(true);
	fldMinOS_DefaultStyle.setWidth(0);
	fldMinOS_DefaultStyle.setX(0);
	fldMinOS_DefaultStyle.setY(0);
	// Registered on the main model, where the "Any" item below looks it up by the name
	// DefaultStyle.
	this.fldMinOSStyleModel.addStyle(fldMinOS_DefaultStyle);
	IOWExplorerNode  fldMinOS1fldMinOSStyleRootItem = new OWExplorerNode();
	// Text "Any" with an empty value, the same as the other two single-choice lists.
	fldMinOS1fldMinOSStyleRootItem.setText("Any");
	fldMinOS1fldMinOSStyleRootItem.setName("");
	fldMinOS1fldMinOSStyleRootItem.setStyleID("DefaultStyle");
	fldMinOS1fldMinOSStyleRootItem.setValue("");
	IOWExplorerNodeContainer  fldMinOS1fldMinOSStyleRootItemContainer = new OWExplorerNodeContainer(fldMinOS1fldMinOSStyleRootItem);
	// The container goes directly under the root, so the list is one level deep.
	fldMinOSStyleRoot.add(fldMinOS1fldMinOSStyleRootItemContainer);
}


/**
 * Fills fldEntities's models as a check-box table. It registers CheckBoxStyle for cells and
 * HeaderStyle for headings, adds one data row holding one cell, and adds one column heading. The
 * resulting tree is root, then row, then cell.
 */
private void __fldEntitiesInit() {
	this.fldEntitiesStyleModel = new OWExplorerModel();
	this.fldEntitiesColHeaderStyleModel = new OWExplorerTableModel(1);
	this.fldEntitiesRowHeaderStyleModel = new OWExplorerTableModel(2);
	this.fldEntitiesStyleRoot = fldEntitiesStyleModel.getRoot();
	this.fldEntitiesColHeaderStyleRoot = fldEntitiesColHeaderStyleModel.getRoot();
	this.fldEntitiesRowHeaderStyleRoot = fldEntitiesRowHeaderStyleModel.getRoot();
	// Cell style: white background, editable, and a table-widget setting of 1, where the list
	// styles and header styles use 0.
	OWExplorerStyleInfo fldEntities_CheckBoxStyle = new OWExplorerStyleInfo();
	fldEntities_CheckBoxStyle.setDNDData(null);
	fldEntities_CheckBoxStyle.setOWBorder(null);
	fldEntities_CheckBoxStyle.setZIndex(0);
	fldEntities_CheckBoxStyle.setAccelerator(null);
	fldEntities_CheckBoxStyle.setActionCommand("");
	fldEntities_CheckBoxStyle.setAllowDrag(false);
	fldEntities_CheckBoxStyle.setAllowDrop(false);
	// Pure white background (255, 255, 255), which sets the cells apart from the grey
	// single-choice lists.
	fldEntities_CheckBoxStyle.setBackground(new Color(255, 255, 255));
	fldEntities_CheckBoxStyle.setComponentAttribState(null);
	OWConstraintsInfo fldEntities_CheckBoxStyleconstraints = new OWConstraintsInfo();
	fldEntities_CheckBoxStyle.setConstraints(fldEntities_CheckBoxStyleconstraints);
	fldEntities_CheckBoxStyle.setDisabledIcon(null);
	fldEntities_CheckBoxStyle.setDisabledSelectedIcon(null);
	// Editable, unlike the heading style below, which is both disabled and not editable.
	fldEntities_CheckBoxStyle.setEditable(true);
	fldEntities_CheckBoxStyle.setEnabled(true);
	fldEntities_CheckBoxStyle.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
	fldEntities_CheckBoxStyle.setForeground(new Color(51, 51, 51));
	fldEntities_CheckBoxStyle.setGroupId(0);
	fldEntities_CheckBoxStyle.setHeight(0);
	fldEntities_CheckBoxStyle.setHelpID("");
	fldEntities_CheckBoxStyle.setHorizontalAlignment(2);
	fldEntities_CheckBoxStyle.setHorizontalTextPosition(11);
	// No icon object at all, unlike the single-choice styles that carry the spacer image.
	fldEntities_CheckBoxStyle.setIcon(null);
	fldEntities_CheckBoxStyle.setMenuWidget(0);
	fldEntities_CheckBoxStyle.setMessageID("");
	fldEntities_CheckBoxStyle.setMnemonic(0);
	fldEntities_CheckBoxStyle.setName("CheckBoxStyle");
	fldEntities_CheckBoxStyle.setOnAction("");
	fldEntities_CheckBoxStyle.setOnDragOff("");
	fldEntities_CheckBoxStyle.setOnDropOn("");
	fldEntities_CheckBoxStyle.setOnMouseClick("");
	fldEntities_CheckBoxStyle.setOnMouseDoubleClick("");
	fldEntities_CheckBoxStyle.setOnMousePopup("");
	fldEntities_CheckBoxStyle.setOnNodeCollapsed("");
	fldEntities_CheckBoxStyle.setOnNodeExpanded("");
	fldEntities_CheckBoxStyle.setOnNodeWillCollapse("");
	fldEntities_CheckBoxStyle.setOnNodeWillExpand("");
	fldEntities_CheckBoxStyle.setOpaque(true);
	fldEntities_CheckBoxStyle.setPressedIcon(null);
	fldEntities_CheckBoxStyle.setReserved1Tag("");
	fldEntities_CheckBoxStyle.setReserved2Tag("");
	fldEntities_CheckBoxStyle.setRolloverEnabled(false);
	fldEntities_CheckBoxStyle.setRolloverIcon(null);
	fldEntities_CheckBoxStyle.setRolloverSelectedIcon(null);
	fldEntities_CheckBoxStyle.setSelected(false);
	fldEntities_CheckBoxStyle.setSelectedIcon(null);
	fldEntities_CheckBoxStyle.setSort(0);
	fldEntities_CheckBoxStyle.setSourceKey(null);
	fldEntities_CheckBoxStyle.setSubThemeID("");
	fldEntities_CheckBoxStyle.setTabIndex(0);
	// 1 here against 0 in every non-cell style in this class; the three CheckBoxStyles are the
	// only styles that use 1.
	fldEntities_CheckBoxStyle.setTableWidget(1);
	fldEntities_CheckBoxStyle.setTag("");
	fldEntities_CheckBoxStyle.setTargetKeys(null);
	fldEntities_CheckBoxStyle.setText("");
	fldEntities_CheckBoxStyle.setThemeCompID("");
	fldEntities_CheckBoxStyle.setThemeID("");
	fldEntities_CheckBoxStyle.setToolTipText("");
	fldEntities_CheckBoxStyle.setToolbarWidget(1);
	fldEntities_CheckBoxStyle.setVerticalAlignment(0);
	fldEntities_CheckBoxStyle.setVerticalTextPosition(0);
	fldEntities_CheckBoxStyle.setVisible(true);
	fldEntities_CheckBoxStyle.setWidth(0);
	fldEntities_CheckBoxStyle.setX(0);
	fldEntities_CheckBoxStyle.setY(0);
	this.fldEntitiesStyleModel.addStyle(fldEntities_CheckBoxStyle);
	// Heading style: white text on an RGB (0, 51, 255) background, disabled, not editable, and
	// with both alignment settings at 0 instead of the 2 and 11 used by the cells.
	OWExplorerStyleInfo fldEntities_Header_HeaderStyle = new OWExplorerStyleInfo();
	fldEntities_Header_HeaderStyle.setDNDData(null);
	fldEntities_Header_HeaderStyle.setOWBorder(null);
	fldEntities_Header_HeaderStyle.setZIndex(0);
	fldEntities_Header_HeaderStyle.setAccelerator(null);
	fldEntities_Header_HeaderStyle.setActionCommand("");
	fldEntities_Header_HeaderStyle.setAllowDrag(false);
	fldEntities_Header_HeaderStyle.setAllowDrop(false);
	fldEntities_Header_HeaderStyle.setBackground(new Color(0, 51, 255));
	fldEntities_Header_HeaderStyle.setComponentAttribState(null);
	OWConstraintsInfo fldEntities_Header_HeaderStyleconstraints = new OWConstraintsInfo();
	fldEntities_Header_HeaderStyle.setConstraints(fldEntities_Header_HeaderStyleconstraints);
	fldEntities_Header_HeaderStyle.setDisabledIcon(null);
	fldEntities_Header_HeaderStyle.setDisabledSelectedIcon(null);
	fldEntities_Header_HeaderStyle.setEditable(false);
	// Disabled as well as not editable, so the heading is a label, not an input.
	fldEntities_Header_HeaderStyle.setEnabled(false);
	fldEntities_Header_HeaderStyle.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
	fldEntities_Header_HeaderStyle.setForeground(new Color(255, 255, 255));
	fldEntities_Header_HeaderStyle.setGroupId(0);
	fldEntities_Header_HeaderStyle.setHeight(0);
	fldEntities_Header_HeaderStyle.setHelpID("");
	fldEntities_Header_HeaderStyle.setHorizontalAlignment(0);
	fldEntities_Header_HeaderStyle.setHorizontalTextPosition(0);
	fldEntities_Header_HeaderStyle.setIcon(null);
	fldEntities_Header_HeaderStyle.setMenuWidget(0);
	fldEntities_Header_HeaderStyle.setMessageID("");
	fldEntities_Header_HeaderStyle.setMnemonic(0);
	fldEntities_Header_HeaderStyle.setName("HeaderStyle");
	fldEntities_Header_HeaderStyle.setOnAction("");
	fldEntities_Header_HeaderStyle.setOnDragOff("");
	fldEntities_Header_HeaderStyle.setOnDropOn("");
	fldEntities_Header_HeaderStyle.setOnMouseClick("");
	fldEntities_Header_HeaderStyle.setOnMouseDoubleClick("");
	fldEntities_Header_HeaderStyle.setOnMousePopup("");
	fldEntities_Header_HeaderStyle.setOnNodeCollapsed("");
	fldEntities_Header_HeaderStyle.setOnNodeExpanded("");
	fldEntities_Header_HeaderStyle.setOnNodeWillCollapse("");
	fldEntities_Header_HeaderStyle.setOnNodeWillExpand("");
	fldEntities_Header_HeaderStyle.setOpaque(true);
	fldEntities_Header_HeaderStyle.setPressedIcon(null);
	fldEntities_Header_HeaderStyle.setReserved1Tag("");
	fldEntities_Header_HeaderStyle.setReserved2Tag("");
	fldEntities_Header_HeaderStyle.setRolloverEnabled(false);
	fldEntities_Header_HeaderStyle.setRolloverIcon(null);
	fldEntities_Header_HeaderStyle.setRolloverSelectedIcon(null);
	fldEntities_Header_HeaderStyle.setSelected(false);
	fldEntities_Header_HeaderStyle.setSelectedIcon(null);
	fldEntities_Header_HeaderStyle.setSort(0);
	fldEntities_Header_HeaderStyle.setSourceKey(null);
	fldEntities_Header_HeaderStyle.setSubThemeID("");
	fldEntities_Header_HeaderStyle.setTabIndex(0);
	fldEntities_Header_HeaderStyle.setTableWidget(0);
	fldEntities_Header_HeaderStyle.setTag("");
	fldEntities_Header_HeaderStyle.setTargetKeys(null);
	fldEntities_Header_HeaderStyle.setText("");
	fldEntities_Header_HeaderStyle.setThemeCompID("");
	fldEntities_Header_HeaderStyle.setThemeID("");
	fldEntities_Header_HeaderStyle.setToolTipText("");
	fldEntities_Header_HeaderStyle.setToolbarWidget(1);
	fldEntities_Header_HeaderStyle.setVerticalAlignment(0);
	fldEntities_Header_HeaderStyle.setVerticalTextPosition(0);
	fldEntities_Header_HeaderStyle.setVisible(true);
	fldEntities_Header_HeaderStyle.setWidth(0);
	fldEntities_Header_HeaderStyle.setX(0);
	fldEntities_Header_HeaderStyle.setY(0);
	// The same HeaderStyle instance is registered on both header models. A later change to that
	// object therefore shows in the column and row headings alike.
	this.fldEntitiesColHeaderStyleModel.addStyle(fldEntities_Header_HeaderStyle);
	this.fldEntitiesRowHeaderStyleModel.addStyle(fldEntities_Header_HeaderStyle);
	// Row node with text "row 1", value "1" and an empty style ID, so the row itself names no
	// style. The cell below it is the node that uses CheckBoxStyle.
	IOWExplorerNode  fldEntities1fldEntitiesStyleRootItem = new OWExplorerNode();
	fldEntities1fldEntitiesStyleRootItem.setText("row 1");
	fldEntities1fldEntitiesStyleRootItem.setName("");
	fldEntities1fldEntitiesStyleRootItem.setStyleID("");
	fldEntities1fldEntitiesStyleRootItem.setValue("1");
	IOWExplorerNodeContainer  fldEntities1fldEntitiesStyleRootItemContainer = new OWExplorerNodeContainer(fldEntities1fldEntitiesStyleRootItem);
	fldEntitiesStyleRoot.add(fldEntities1fldEntitiesStyleRootItemContainer);
	// Cell node "My Entity", also with value "1". It is styled by name with CheckBoxStyle from the
	// main model.
	IOWExplorerNode  fldEntities2fldEntities1fldEntitiesStyleRootItemContainerItem = new OWExplorerNode();
	fldEntities2fldEntities1fldEntitiesStyleRootItemContainerItem.setText("My Entity");
	fldEntities2fldEntities1fldEntitiesStyleRootItemContainerItem.setName("");
	fldEntities2fldEntities1fldEntitiesStyleRootItemContainerItem.setStyleID("CheckBoxStyle");
	fldEntities2fldEntities1fldEntitiesStyleRootItemContainerItem.setValue("1");
	IOWExplorerNodeContainer  fldEntities2fldEntities1fldEntitiesStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(fldEntities2fldEntities1fldEntitiesStyleRootItemContainerItem);
	// Added under the row's container, not the root, which puts the cell one level below its row.
	fldEntities1fldEntitiesStyleRootItemContainer.add(fldEntities2fldEntities1fldEntitiesStyleRootItemContainerItemContainer);
	// Single column heading, styled HeaderStyle and with an empty value.
	IOWExplorerNode  fldEntities1fldEntitiesColHeaderStyleRootItem = new OWExplorerNode();
	fldEntities1fldEntitiesColHeaderStyleRootItem.setText("Restrict to specific entities");
	fldEntities1fldEntitiesColHeaderStyleRootItem.setName("");
	fldEntities1fldEntitiesColHeaderStyleRootItem.setStyleID("HeaderStyle");
	fldEntities1fldEntitiesColHeaderStyleRootItem.setValue("");
	IOWExplorerNodeContainer  fldEntities1fldEntitiesColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(fldEntities1fldEntitiesColHeaderStyleRootItem);
	// Only the column-header root gets a node. The row-header model keeps its style but stays
	// empty.
	fldEntitiesColHeaderStyleRoot.add(fldEntities1fldEntitiesColHeaderStyleRootItemContainer);
}


/**
 * Same check-box table setup as __fldEntitiesInit, but for fldModels: one row with the cell "My
 * Model" and one column heading.
 */
private void __fldModelsInit() {
	this.fldModelsStyleModel = new OWExplorerModel();
	this.fldModelsColHeaderStyleModel = new OWExplorerTableModel(1);
	this.fldModelsRowHeaderStyleModel = new OWExplorerTableModel(2);
	this.fldModelsStyleRoot = fldModelsStyleModel.getRoot();
	this.fldModelsColHeaderStyleRoot = fldModelsColHeaderStyleModel.getRoot();
	this.fldModelsRowHeaderStyleRoot = fldModelsRowHeaderStyleModel.getRoot();
	// Same cell settings as the entities table: white, editable, table widget 1 and no icon.
	OWExplorerStyleInfo fldModels_CheckBoxStyle = new OWExplorerStyleInfo();
	fldModels_CheckBoxStyle.setDNDData(null);
	fldModels_CheckBoxStyle.setOWBorder(null);
	fldModels_CheckBoxStyle.setZIndex(0);
	fldModels_CheckBoxStyle.setAccelerator(null);
	fldModels_CheckBoxStyle.setActionCommand("");
	fldModels_CheckBoxStyle.setAllowDrag(false);
	fldModels_CheckBoxStyle.setAllowDrop(false);
	fldModels_CheckBoxStyle.setBackground(new Color(255, 255, 255));
	fldModels_CheckBoxStyle.setComponentAttribState(null);
	OWConstraintsInfo fldModels_CheckBoxStyleconstraints = new OWConstraintsInfo();
	fldModels_CheckBoxStyle.setConstraints(fldModels_CheckBoxStyleconstraints);
	fldModels_CheckBoxStyle.setDisabledIcon(null);
	fldModels_CheckBoxStyle.setDisabledSelectedIcon(null);
	fldModels_CheckBoxStyle.setEditable(true);
	fldModels_CheckBoxStyle.setEnabled(true);
	fldModels_CheckBoxStyle.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
	fldModels_CheckBoxStyle.setForeground(new Color(51, 51, 51));
	fldModels_CheckBoxStyle.setGroupId(0);
	fldModels_CheckBoxStyle.setHeight(0);
	fldModels_CheckBoxStyle.setHelpID("");
	fldModels_CheckBoxStyle.setHorizontalAlignment(2);
	fldModels_CheckBoxStyle.setHorizontalTextPosition(11);
	fldModels_CheckBoxStyle.setIcon(null);
	fldModels_CheckBoxStyle.setMenuWidget(0);
	fldModels_CheckBoxStyle.setMessageID("");
	fldModels_CheckBoxStyle.setMnemonic(0);
	fldModels_CheckBoxStyle.setName("CheckBoxStyle");
	fldModels_CheckBoxStyle.setOnAction("");
	fldModels_CheckBoxStyle.setOnDragOff("");
	fldModels_CheckBoxStyle.setOnDropOn("");
	fldModels_CheckBoxStyle.setOnMouseClick("");
	fldModels_CheckBoxStyle.setOnMouseDoubleClick("");
	fldModels_CheckBoxStyle.setOnMousePopup("");
	fldModels_CheckBoxStyle.setOnNodeCollapsed("");
	fldModels_CheckBoxStyle.setOnNodeExpanded("");
	fldModels_CheckBoxStyle.setOnNodeWillCollapse("");
	fldModels_CheckBoxStyle.setOnNodeWillExpand("");
	fldModels_CheckBoxStyle.setOpaque(true);
	fldModels_CheckBoxStyle.setPressedIcon(null);
	fldModels_CheckBoxStyle.setReserved1Tag("");
	fldModels_CheckBoxStyle.setReserved2Tag("");
	fldModels_CheckBoxStyle.setRolloverEnabled(false);
	fldModels_CheckBoxStyle.setRolloverIcon(null);
	fldModels_CheckBoxStyle.setRolloverSelectedIcon(null);
	fldModels_CheckBoxStyle.setSelected(false);
	fldModels_CheckBoxStyle.setSelectedIcon(null);
	fldModels_CheckBoxStyle.setSort(0);
	fldModels_CheckBoxStyle.setSourceKey(null);
	fldModels_CheckBoxStyle.setSubThemeID("");
	fldModels_CheckBoxStyle.setTabIndex(0);
	fldModels_CheckBoxStyle.setTableWidget(1);
	fldModels_CheckBoxStyle.setTag("");
	fldModels_CheckBoxStyle.setTargetKeys(null);
	fldModels_CheckBoxStyle.setText("");
	fldModels_CheckBoxStyle.setThemeCompID("");
	fldModels_CheckBoxStyle.setThemeID("");
	fldModels_CheckBoxStyle.setToolTipText("");
	fldModels_CheckBoxStyle.setToolbarWidget(1);
	fldModels_CheckBoxStyle.setVerticalAlignment(0);
	fldModels_CheckBoxStyle.setVerticalTextPosition(0);
	fldModels_CheckBoxStyle.setVisible(true);
	fldModels_CheckBoxStyle.setWidth(0);
	fldModels_CheckBoxStyle.setX(0);
	fldModels_CheckBoxStyle.setY(0);
	this.fldModelsStyleModel.addStyle(fldModels_CheckBoxStyle);
	// Same heading colours and disabled state as the entities heading, built as a separate object
	// owned by this table.
	OWExplorerStyleInfo fldModels_Header_HeaderStyle = new OWExplorerStyleInfo();
	fldModels_Header_HeaderStyle.setDNDData(null);
	fldModels_Header_HeaderStyle.setOWBorder(null);
	fldModels_Header_HeaderStyle.setZIndex(0);
	fldModels_Header_HeaderStyle.setAccelerator(null);
	fldModels_Header_HeaderStyle.setActionCommand("");
	fldModels_Header_HeaderStyle.setAllowDrag(false);
	fldModels_Header_HeaderStyle.setAllowDrop(false);
	fldModels_Header_HeaderStyle.setBackground(new Color(0, 51, 255));
	fldModels_Header_HeaderStyle.setComponentAttribState(null);
	OWConstraintsInfo fldModels_Header_HeaderStyleconstraints = new OWConstraintsInfo();
	fldModels_Header_HeaderStyle.setConstraints(fldModels_Header_HeaderStyleconstraints);
	fldModels_Header_HeaderStyle.setDisabledIcon(null);
	fldModels_Header_HeaderStyle.setDisabledSelectedIcon(null);
	fldModels_Header_HeaderStyle.setEditable(false);
	fldModels_Header_HeaderStyle.setEnabled(false);
	fldModels_Header_HeaderStyle.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
	fldModels_Header_HeaderStyle.setForeground(new Color(255, 255, 255));
	fldModels_Header_HeaderStyle.setGroupId(0);
	fldModels_Header_HeaderStyle.setHeight(0);
	fldModels_Header_HeaderStyle.setHelpID("");
	fldModels_Header_HeaderStyle.setHorizontalAlignment(0);
	fldModels_Header_HeaderStyle.setHorizontalTextPosition(0);
	fldModels_Header_HeaderStyle.setIcon(null);
	fldModels_Header_HeaderStyle.setMenuWidget(0);
	fldModels_Header_HeaderStyle.setMessageID("");
	fldModels_Header_HeaderStyle.setMnemonic(0);
	fldModels_Header_HeaderStyle.setName("HeaderStyle");
	fldModels_Header_HeaderStyle.setOnAction("");
	fldModels_Header_HeaderStyle.setOnDragOff("");
	fldModels_Header_HeaderStyle.setOnDropOn("");
	fldModels_Header_HeaderStyle.setOnMouseClick("");
	fldModels_Header_HeaderStyle.setOnMouseDoubleClick("");
	fldModels_Header_HeaderStyle.setOnMousePopup("");
	fldModels_Header_HeaderStyle.setOnNodeCollapsed("");
	fldModels_Header_HeaderStyle.setOnNodeExpanded("");
	fldModels_Header_HeaderStyle.setOnNodeWillCollapse("");
	fldModels_Header_HeaderStyle.setOnNodeWillExpand("");
	fldModels_Header_HeaderStyle.setOpaque(true);
	fldModels_Header_HeaderStyle.setPressedIcon(null);
	fldModels_Header_HeaderStyle.setReserved1Tag("");
	fldModels_Header_HeaderStyle.setReserved2Tag("");
	fldModels_Header_HeaderStyle.setRolloverEnabled(false);
	fldModels_Header_HeaderStyle.setRolloverIcon(null);
	fldModels_Header_HeaderStyle.setRolloverSelectedIcon(null);
	fldModels_Header_HeaderStyle.setSelected(false);
	fldModels_Header_HeaderStyle.setSelectedIcon(null);
	fldModels_Header_HeaderStyle.setSort(0);
	fldModels_Header_HeaderStyle.setSourceKey(null);
	fldModels_Header_HeaderStyle.setSubThemeID("");
	fldModels_Header_HeaderStyle.setTabIndex(0);
	fldModels_Header_HeaderStyle.setTableWidget(0);
	fldModels_Header_HeaderStyle.setTag("");
	fldModels_Header_HeaderStyle.setTargetKeys(null);
	fldModels_Header_HeaderStyle.setText("");
	fldModels_Header_HeaderStyle.setThemeCompID("");
	fldModels_Header_HeaderStyle.setThemeID("");
	fldModels_Header_HeaderStyle.setToolTipText("");
	fldModels_Header_HeaderStyle.setToolbarWidget(1);
	fldModels_Header_HeaderStyle.setVerticalAlignment(0);
	fldModels_Header_HeaderStyle.setVerticalTextPosition(0);
	fldModels_Header_HeaderStyle.setVisible(true);
	fldModels_Header_HeaderStyle.setWidth(0);
	fldModels_Header_HeaderStyle.setX(0);
	fldModels_Header_HeaderStyle.setY(0);
	// One shared instance for both header models again, so the two headings of this table stay in
	// step.
	this.fldModelsColHeaderStyleModel.addStyle(fldModels_Header_HeaderStyle);
	this.fldModelsRowHeaderStyleModel.addStyle(fldModels_Header_HeaderStyle);
	// "row 1" with value "1" and no style, matching the row layout of the other tables.
	IOWExplorerNode  fldModels1fldModelsStyleRootItem = new OWExplorerNode();
	fldModels1fldModelsStyleRootItem.setText("row 1");
	fldModels1fldModelsStyleRootItem.setName("");
	fldModels1fldModelsStyleRootItem.setStyleID("");
	fldModels1fldModelsStyleRootItem.setValue("1");
	IOWExplorerNodeContainer  fldModels1fldModelsStyleRootItemContainer = new OWExplorerNodeContainer(fldModels1fldModelsStyleRootItem);
	fldModelsStyleRoot.add(fldModels1fldModelsStyleRootItemContainer);
	// The cell "My Model" uses the CheckBoxStyle registered just above on this table's own main
	// model.
	IOWExplorerNode  fldModels2fldModels1fldModelsStyleRootItemContainerItem = new OWExplorerNode();
	fldModels2fldModels1fldModelsStyleRootItemContainerItem.setText("My Model");
	fldModels2fldModels1fldModelsStyleRootItemContainerItem.setName("");
	fldModels2fldModels1fldModelsStyleRootItemContainerItem.setStyleID("CheckBoxStyle");
	fldModels2fldModels1fldModelsStyleRootItemContainerItem.setValue("1");
	IOWExplorerNodeContainer  fldModels2fldModels1fldModelsStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(fldModels2fldModels1fldModelsStyleRootItemContainerItem);
	fldModels1fldModelsStyleRootItemContainer.add(fldModels2fldModels1fldModelsStyleRootItemContainerItemContainer);
	IOWExplorerNode  fldModels1fldModelsColHeaderStyleRootItem = new OWExplorerNode();
	// Heading text for the single column. Only the column-header model receives a node.
	fldModels1fldModelsColHeaderStyleRootItem.setText("Restrict to specific models");
	fldModels1fldModelsColHeaderStyleRootItem.setName("");
	fldModels1fldModelsColHeaderStyleRootItem.setStyleID("HeaderStyle");
	fldModels1fldModelsColHeaderStyleRootItem.setValue("");
	IOWExplorerNodeContainer  fldModels1fldModelsColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(fldModels1fldModelsColHeaderStyleRootItem);
	fldModelsColHeaderStyleRoot.add(fldModels1fldModelsColHeaderStyleRootItemContainer);
}


/**
 * Check-box table setup for fldCapabilities, with one row holding "My Capability" and one column
 * heading. It differs from the other two tables only in its cell icon and texts.
 */
private void __fldCapabilitiesInit() {
	this.fldCapabilitiesStyleModel = new OWExplorerModel();
	this.fldCapabilitiesColHeaderStyleModel = new OWExplorerTableModel(1);
	this.fldCapabilitiesRowHeaderStyleModel = new OWExplorerTableModel(2);
	this.fldCapabilitiesStyleRoot = fldCapabilitiesStyleModel.getRoot();
	this.fldCapabilitiesColHeaderStyleRoot = fldCapabilitiesColHeaderStyleModel.getRoot();
	this.fldCapabilitiesRowHeaderStyleRoot = fldCapabilitiesRowHeaderStyleModel.getRoot();
	OWExplorerStyleInfo fldCapabilities_CheckBoxStyle = new OWExplorerStyleInfo();
	fldCapabilities_CheckBoxStyle.setDNDData(null);
	fldCapabilities_CheckBoxStyle.setOWBorder(null);
	fldCapabilities_CheckBoxStyle.setZIndex(0);
	fldCapabilities_CheckBoxStyle.setAccelerator(null);
	fldCapabilities_CheckBoxStyle.setActionCommand("");
	fldCapabilities_CheckBoxStyle.setAllowDrag(false);
	fldCapabilities_CheckBoxStyle.setAllowDrop(false);
	fldCapabilities_CheckBoxStyle.setBackground(new Color(255, 255, 255));
	fldCapabilities_CheckBoxStyle.setComponentAttribState(null);
	OWConstraintsInfo fldCapabilities_CheckBoxStyleconstraints = new OWConstraintsInfo();
	fldCapabilities_CheckBoxStyle.setConstraints(fldCapabilities_CheckBoxStyleconstraints);
	fldCapabilities_CheckBoxStyle.setDisabledIcon(null);
	fldCapabilities_CheckBoxStyle.setDisabledSelectedIcon(null);
	fldCapabilities_CheckBoxStyle.setEditable(true);
	fldCapabilities_CheckBoxStyle.setEnabled(true);
	fldCapabilities_CheckBoxStyle.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
	fldCapabilities_CheckBoxStyle.setForeground(new Color(51, 51, 51));
	fldCapabilities_CheckBoxStyle.setGroupId(0);
	fldCapabilities_CheckBoxStyle.setHeight(0);
	fldCapabilities_CheckBoxStyle.setHelpID("");
	fldCapabilities_CheckBoxStyle.setHorizontalAlignment(2);
	fldCapabilities_CheckBoxStyle.setHorizontalTextPosition(11);
	// Unlike the other two cell styles, which set no icon, this one sets an icon object with no
	// clip bounds, marked empty, and with an empty path.
	OWImageInfo fldCapabilities_CheckBoxStyleicon = new OWImageInfo();
	fldCapabilities_CheckBoxStyleicon.setClipBounds(null);
	fldCapabilities_CheckBoxStyleicon.setEmpty(true);
	fldCapabilities_CheckBoxStyleicon.setImageType("");
	fldCapabilities_CheckBoxStyleicon.setPath("");
	fldCapabilities_CheckBoxStyleicon.setPathType(0);
	fldCapabilities_CheckBoxStyle.setIcon(fldCapabilities_CheckBoxStyleicon);
	fldCapabilities_CheckBoxStyle.setMenuWidget(0);
	fldCapabilities_CheckBoxStyle.setMessageID("");
	fldCapabilities_CheckBoxStyle.setMnemonic(0);
	fldCapabilities_CheckBoxStyle.setName("CheckBoxStyle");
	fldCapabilities_CheckBoxStyle.setOnAction("");
	fldCapabilities_CheckBoxStyle.setOnDragOff("");
	fldCapabilities_CheckBoxStyle.setOnDropOn("");
	fldCapabilities_CheckBoxStyle.setOnMouseClick("");
	fldCapabilities_CheckBoxStyle.setOnMouseDoubleClick("");
	fldCapabilities_CheckBoxStyle.setOnMousePopup("");
	fldCapabilities_CheckBoxStyle.setOnNodeCollapsed("");
	fldCapabilities_CheckBoxStyle.setOnNodeExpanded("");
	fldCapabilities_CheckBoxStyle.setOnNodeWillCollapse("");
	fldCapabilities_CheckBoxStyle.setOnNodeWillExpand("");
	fldCapabilities_CheckBoxStyle.setOpaque(true);
	fldCapabilities_CheckBoxStyle.setPressedIcon(null);
	fldCapabilities_CheckBoxStyle.setReserved1Tag("");
	fldCapabilities_CheckBoxStyle.setReserved2Tag("");
	fldCapabilities_CheckBoxStyle.setRolloverEnabled(false);
	fldCapabilities_CheckBoxStyle.setRolloverIcon(null);
	fldCapabilities_CheckBoxStyle.setRolloverSelectedIcon(null);
	fldCapabilities_CheckBoxStyle.setSelected(false);
	fldCapabilities_CheckBoxStyle.setSelectedIcon(null);
	fldCapabilities_CheckBoxStyle.setSort(0);
	fldCapabilities_CheckBoxStyle.setSourceKey(null);
	fldCapabilities_CheckBoxStyle.setSubThemeID("");
	fldCapabilities_CheckBoxStyle.setTabIndex(0);
	// Table widget 1 again, the value shared by all three cell styles.
	fldCapabilities_CheckBoxStyle.setTableWidget(1);
	fldCapabilities_CheckBoxStyle.setTag("");
	fldCapabilities_CheckBoxStyle.setTargetKeys(null);
	fldCapabilities_CheckBoxStyle.setText("");
	fldCapabilities_CheckBoxStyle.setThemeCompID("");
	fldCapabilities_CheckBoxStyle.setThemeID("");
	fldCapabilities_CheckBoxStyle.setToolTipText("");
	fldCapabilities_CheckBoxStyle.setToolbarWidget(1);
	fldCapabilities_CheckBoxStyle.setVerticalAlignment(0);
	fldCapabilities_CheckBoxStyle.setVerticalTextPosition(0);
	fldCapabilities_CheckBoxStyle.setVisible(true);
	fldCapabilities_CheckBoxStyle.setWidth(0);
	fldCapabilities_CheckBoxStyle.setX(0);
	fldCapabilities_CheckBoxStyle.setY(0);
	this.fldCapabilitiesStyleModel.addStyle(fldCapabilities_CheckBoxStyle);
	// Heading style with the same colours and settings as the other tables' headings, created as a
	// separate object.
	OWExplorerStyleInfo fldCapabilities_Header_HeaderStyle = new OWExplorerStyleInfo();
	fldCapabilities_Header_HeaderStyle.setDNDData(null);
	fldCapabilities_Header_HeaderStyle.setOWBorder(null);
	fldCapabilities_Header_HeaderStyle.setZIndex(0);
	fldCapabilities_Header_HeaderStyle.setAccelerator(null);
	fldCapabilities_Header_HeaderStyle.setActionCommand("");
	fldCapabilities_Header_HeaderStyle.setAllowDrag(false);
	fldCapabilities_Header_HeaderStyle.setAllowDrop(false);
	fldCapabilities_Header_HeaderStyle.setBackground(new Color(0, 51, 255));
	fldCapabilities_Header_HeaderStyle.setComponentAttribState(null);
	OWConstraintsInfo fldCapabilities_Header_HeaderStyleconstraints = new OWConstraintsInfo();
	fldCapabilities_Header_HeaderStyle.setConstraints(fldCapabilities_Header_HeaderStyleconstraints);
	fldCapabilities_Header_HeaderStyle.setDisabledIcon(null);
	fldCapabilities_Header_HeaderStyle.setDisabledSelectedIcon(null);
	fldCapabilities_Header_HeaderStyle.setEditable(false);
	fldCapabilities_Header_HeaderStyle.setEnabled(false);
	fldCapabilities_Header_HeaderStyle.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
	fldCapabilities_Header_HeaderStyle.setForeground(new Color(255, 255, 255));
	fldCapabilities_Header_HeaderStyle.setGroupId(0);
	fldCapabilities_Header_HeaderStyle.setHeight(0);
	fldCapabilities_Header_HeaderStyle.setHelpID("");
	fldCapabilities_Header_HeaderStyle.setHorizontalAlignment(0);
	fldCapabilities_Header_HeaderStyle.setHorizontalTextPosition(0);
	fldCapabilities_Header_HeaderStyle.setIcon(null);
	fldCapabilities_Header_HeaderStyle.setMenuWidget(0);
	fldCapabilities_Header_HeaderStyle.setMessageID("");
	fldCapabilities_Header_HeaderStyle.setMnemonic(0);
	fldCapabilities_Header_HeaderStyle.setName("HeaderStyle");
	fldCapabilities_Header_HeaderStyle.setOnAction("");
	fldCapabilities_Header_HeaderStyle.setOnDragOff("");
	fldCapabilities_Header_HeaderStyle.setOnDropOn("");
	fldCapabilities_Header_HeaderStyle.setOnMouseClick("");
	fldCapabilities_Header_HeaderStyle.setOnMouseDoubleClick("");
	fldCapabilities_Header_HeaderStyle.setOnMousePopup("");
	fldCapabilities_Header_HeaderStyle.setOnNodeCollapsed("");
	fldCapabilities_Header_HeaderStyle.setOnNodeExpanded("");
	fldCapabilities_Header_HeaderStyle.setOnNodeWillCollapse("");
	fldCapabilities_Header_HeaderStyle.setOnNodeWillExpand("");
	fldCapabilities_Header_HeaderStyle.setOpaque(true);
	fldCapabilities_Header_HeaderStyle.setPressedIcon(null);
	fldCapabilities_Header_HeaderStyle.setReserved1Tag("");
	fldCapabilities_Header_HeaderStyle.setReserved2Tag("");
	fldCapabilities_Header_HeaderStyle.setRolloverEnabled(false);
	fldCapabilities_Header_HeaderStyle.setRolloverIcon(null);
	fldCapabilities_Header_HeaderStyle.setRolloverSelectedIcon(null);
	fldCapabilities_Header_HeaderStyle.setSelected(false);
	fldCapabilities_Header_HeaderStyle.setSelectedIcon(null);
	fldCapabilities_Header_HeaderStyle.setSort(0);
	fldCapabilities_Header_HeaderStyle.setSourceKey(null);
	fldCapabilities_Header_HeaderStyle.setSubThemeID("");
	fldCapabilities_Header_HeaderStyle.setTabIndex(0);
	fldCapabilities_Header_HeaderStyle.setTableWidget(0);
	fldCapabilities_Header_HeaderStyle.setTag("");
	fldCapabilities_Header_HeaderStyle.setTargetKeys(null);
	fldCapabilities_Header_HeaderStyle.setText("");
	fldCapabilities_Header_HeaderStyle.setThemeCompID("");
	fldCapabilities_Header_HeaderStyle.setThemeID("");
	fldCapabilities_Header_HeaderStyle.setToolTipText("");
	fldCapabilities_Header_HeaderStyle.setToolbarWidget(1);
	fldCapabilities_Header_HeaderStyle.setVerticalAlignment(0);
	fldCapabilities_Header_HeaderStyle.setVerticalTextPosition(0);
	fldCapabilities_Header_HeaderStyle.setVisible(true);
	fldCapabilities_Header_HeaderStyle.setWidth(0);
	fldCapabilities_Header_HeaderStyle.setX(0);
	fldCapabilities_Header_HeaderStyle.setY(0);
	// The shared instance goes into both header models, as in the other tables.
	this.fldCapabilitiesColHeaderStyleModel.addStyle(fldCapabilities_Header_HeaderStyle);
	this.fldCapabilitiesRowHeaderStyleModel.addStyle(fldCapabilities_Header_HeaderStyle);
	IOWExplorerNode  fldCapabilities1fldCapabilitiesStyleRootItem = new OWExplorerNode();
	fldCapabilities1fldCapabilitiesStyleRootItem.setText("row 1");
	fldCapabilities1fldCapabilitiesStyleRootItem.setName("");
	fldCapabilities1fldCapabilitiesStyleRootItem.setStyleID("");
	fldCapabilities1fldCapabilitiesStyleRootItem.setValue("1");
	IOWExplorerNodeContainer  fldCapabilities1fldCapabilitiesStyleRootItemContainer = new OWExplorerNodeContainer(fldCapabilities1fldCapabilitiesStyleRootItem);
	fldCapabilitiesStyleRoot.add(fldCapabilities1fldCapabilitiesStyleRootItemContainer);
	// The cell "My Capability" holds value "1" and CheckBoxStyle, under the "row 1" container.
	IOWExplorerNode  fldCapabilities2fldCapabilities1fldCapabilitiesStyleRootItemContainerItem = new OWExplorerNode();
	fldCapabilities2fldCapabilities1fldCapabilitiesStyleRootItemContainerItem.setText("My Capability");
	fldCapabilities2fldCapabilities1fldCapabilitiesStyleRootItemContainerItem.setName("");
	fldCapabilities2fldCapabilities1fldCapabilitiesStyleRootItemContainerItem.setStyleID("CheckBoxStyle");
	fldCapabilities2fldCapabilities1fldCapabilitiesStyleRootItemContainerItem.setValue("1");
	IOWExplorerNodeContainer  fldCapabilities2fldCapabilities1fldCapabilitiesStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(fldCapabilities2fldCapabilities1fldCapabilitiesStyleRootItemContainerItem);
	fldCapabilities1fldCapabilitiesStyleRootItemContainer.add(fldCapabilities2fldCapabilities1fldCapabilitiesStyleRootItemContainerItemContainer);
	IOWExplorerNode  fldCapabilities1fldCapabilitiesColHeaderStyleRootItem = new OWExplorerNode();
	// The wording differs from the other two headings, which both start with "Restrict to
	// specific".
	fldCapabilities1fldCapabilitiesColHeaderStyleRootItem.setText("Required specific capabilities");
	fldCapabilities1fldCapabilitiesColHeaderStyleRootItem.setName("");
	fldCapabilities1fldCapabilitiesColHeaderStyleRootItem.setStyleID("HeaderStyle");
	fldCapabilities1fldCapabilitiesColHeaderStyleRootItem.setValue("");
	IOWExplorerNodeContainer  fldCapabilities1fldCapabilitiesColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(fldCapabilities1fldCapabilitiesColHeaderStyleRootItem);
	// Added under the column-header root; the row-header root stays empty.
	fldCapabilitiesColHeaderStyleRoot.add(fldCapabilities1fldCapabilitiesColHeaderStyleRootItemContainer);
}


/**
 * Returns whatever bean the handler produces. This panel holds no data bean of its own.
 */
public IOWBaseBean getData() {
	return handler.getData();
}

/**
 * The validity rule lives entirely in the handler. This panel adds no checks of its own.
 */
public boolean isDataValid() {
	return handler.isDataValid();
}

/**
 * The bean goes straight to the handler. The panel itself stores nothing.
 */
public void setData(IOWBaseBean pData){
	handler.setData(pData);
}

/**
 * Reached from handleTrigger on "trgTestDeviceType". It passes the device-type text field to the
 * handler's shared test routine. This class declares that field as null and never sets it, so the
 * handler gets whatever has been assigned to it by then.
 */
public void testDeviceTypeClicked() {
	handler.testClicked(this.fldDeviceType);
}

	/**
	 * Reached on "trgTestFirmwareVersion". It passes the firmware text field to the same handler
	 * routine as the other two tests.
	 */
	public void testFirmwareVersionClicked() {
		handler.testClicked(this.fldFirmwareVersion);
	}

	/**
	 * Reached on "trgTestSoftwareVersion". It uses the same handler routine with the software text
	 * field.
	 */
	public void testSoftwareVersionClicked() {
		handler.testClicked(this.fldSoftwareVersion);
	}

/**
 * Stores the incoming event through storeModel, then refreshes the widgets through the subclass's
 * setScreenData. Storing first means the refresh reflects the event. If storeModel throws, the
 * screen is not refreshed.
 */
public void action(OWEvent pEvent) {
	this.storeModel(pEvent);
	setScreenData();
}


/**
 * Prints the stack trace to standard error and returns, so the exception goes no further and the
 * caller carries on.
 */
public void exceptionOccurred(Exception pException) {
	pException.printStackTrace();
}


/**
 * Writes the failure description to standard error after a fixed prefix. A null description prints
 * as "null" through string concatenation, and the panel takes no other action.
 */
public void disconnectOccurred(String pFailureDescription) {
	System.err.println("A disconnect occurred, reason: " + pFailureDescription);
}

}
