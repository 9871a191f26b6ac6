/*
 * Abstract base for the OS image types form panel. It fixes the form's size and registration info,
 * builds the style models for the fldFilter explorer widget during construction, and passes bean
 * access to an OsImageTypesHandler bound to this panel. Subclasses supply the screen transfer
 * methods (getScreenData, setScreenData) and the model read and store methods. A framework event
 * reaches action, which stores the model and then calls setScreenData. Trigger names are filtered
 * before they reach the parent, and stopping listeners cascades to nested runtime forms after they
 * are given this panel's form controller.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.common.widget.components.interfaces.IOWGCheckBox;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.common.widget.components.interfaces.IOWGTextField;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.devicedriver.base.sdk.gui.OsImageTypesHandler;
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

import java.util.Hashtable;
import java.util.Vector;

public abstract class OsImageTypesPanelGENERIC extends OWFCParentPanel
	implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm, IDataForm
{

	private String id = null;
	private int editMode = 1;
	private IOWRuleEngineClient ruleEngineClient = null;
/**
 * Cached title that getTitle returns; setTitle keeps it in step, and it stays empty until setTitle
 * is first called.
 */
protected String P1_title = "";

public IOWGStandardPanel P2 = null;
public IOWGStandardPanel editor = null;
protected boolean fldDeprecated_selected;
protected String fldDeprecated_text = new String();
public IOWGCheckBox fldDeprecated = null;
/**
 * Explorer models and their roots for fldFilter; all are null until __fldFilterInit runs from a
 * constructor.
 */
protected OWExplorerModel fldFilterStyleModel = null;
protected OWExplorerTableModel fldFilterColHeaderStyleModel = null;
protected OWExplorerTableModel fldFilterRowHeaderStyleModel = null;
protected IOWExplorerNodeContainer fldFilterStyleRoot = null;
protected IOWExplorerNodeContainer fldFilterColHeaderStyleRoot = null;
protected IOWExplorerNodeContainer fldFilterRowHeaderStyleRoot = null;
/**
 * Selection state of fldFilter held as strings; each starts empty rather than null.
 */
protected String fldFilter_selectedItem = new String();
protected String fldFilter_selectedText = new String();
protected String fldFilter_selectedValue = new String();
public IOWGDataWidget fldFilter = null;
protected String fldID_text = new String();
public IOWGTextField fldID = null;
protected boolean fldIsMultiFile_selected;
protected String fldIsMultiFile_text = new String();
public IOWGCheckBox fldIsMultiFile = null;
protected String fldName_text = new String();
public IOWGTextField fldName = null;
protected String lblDeprecated_text = new String();
public IOWGLabel lblDeprecated = null;
protected String lblFilter_text = new String();
public IOWGLabel lblFilter = null;
protected String lblID_text = new String();
public IOWGLabel lblID = null;
protected String lblIsMultiFile_text = new String();
public IOWGLabel lblIsMultiFile = null;
protected String lblName_text = new String();
public IOWGLabel lblName = null;
public TableEditorGENERIC tableRef = null;
	@Override
	public void onShow() {
		super.onShow();
	}
	public abstract void getScreenData();
	public abstract void setScreenData();
	public abstract void setReference(boolean reference);
	public abstract boolean getReference();
  /**
   * A field initializer creates this, so it already exists when each constructor body runs. It is
   * given this panel, and getData, setData and isDataValid all go through it.
   */
  private OsImageTypesHandler handler = new OsImageTypesHandler(this);
	/**
	 * Every constructor ends with onGenericCreate, so the fldFilter style models exist once
	 * construction returns. Only the Hashtable form passes properties to the parent constructor,
	 * and only the String form sets the id.
	 */
	public OsImageTypesPanelGENERIC() {
		setFrameworkName("");
		onGenericCreate();
	} 
public OsImageTypesPanelGENERIC(String pId) {
		setId(pId);
		setFrameworkName("");
		onGenericCreate();
	}
	public OsImageTypesPanelGENERIC(Hashtable pFormProps) {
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
		__fldFilterInit();
	}

public void initListeners() throws java.lang.Exception
{

}
	public abstract Vector readModel(String modelName);
	/**
	 * Stores with a null model name, leaving the choice of model to the subclass's two-argument
	 * version.
	 */
	public void storeModel(IOWRuntime pRuntimeObject) {
		storeModel(null, pRuntimeObject);
	}
	public abstract void storeModel(String modelName, IOWRuntime runtime);
  /**
   * Fixed design size of the form in pixels: 719 wide by 287 high.
   */
  public int getFormWidth()
	{
		return 719;
	}
	
	public int getFormHeight()
	{
		return 287;
	}
  /**
   * A name without a dot, such as "save", returns quietly and never reaches the parent, while
   * "panel.save" is passed to super.handleTrigger. Exceptions from the parent are rethrown
   * unchanged.
   */
  public void handleTrigger(String pTriggerName) throws Exception {
		try {
			// only qualified trigger names are passed on to the parent
			if (pTriggerName.indexOf(".") > -1) {
			}
			
			else {
				return;
			}
			super.handleTrigger(pTriggerName);
	} catch(Exception ex) {
			throw ex;
        }
	}

/**
 * Walks only the direct child components. Each child that is a runtime form is first given this
 * panel's form controller and then has its own listeners stopped, so nested forms stop through the
 * same controller. Children that are not runtime forms are left alone.
 */
public void stopListeners() throws java.lang.Exception
{
	java.awt.Component[] comps = getComponents();

	for (int i = 0; i < comps.length; i++)
	{
		if (comps[i] instanceof IOWRuntimeForm)
		{
            ((OWFCParentPanel)comps[i]).setFormController(getFormController(),true);
			((IOWRuntimeForm)comps[i]).stopListeners();
		}
	}
}

	
	/**
	 *
	 * @return The runtime form information.
	 */
	public static OWRuntimeFormInfo getRuntimeFormInfo()
	{
		// The result describes the concrete OsImageTypesPanel form, not this abstract class, with
		// an empty tooltip and the form name as its title.
		OWRuntimeFormInfo info = new OWRuntimeFormInfo();
		OWImageInfo icon = new OWImageInfo();
		OWFormAssociationSet assocSet = new OWFormAssociationSet();
		Vector parmVect = new Vector();

		info.setFormName("OsImageTypesPanel");
		info.setFullFormName("com.obviro.redcell.devicedriver.base.sdk.OsImageTypesPanel");
		info.setToolTipText("");
		info.setTitle("OsImageTypesPanel");
		return info;
	}
	
	
public String getTitle() {
	return P1_title;
}

/**
 * Updates the parent first and then the cached copy, so getTitle returns exactly the last value
 * set here.
 */
public void setTitle(String pValue) {
	super.setTitle(pValue);

	P1_title = pValue;
}
private void __fldFilterInit()
{
	// Builds three separate models: the main explorer model, plus column and row header table
	// models created with the arguments 1 and 2. Their roots are cached so that nodes can be added
	// to them later.
	fldFilterStyleModel = new OWExplorerModel();
	fldFilterColHeaderStyleModel = new OWExplorerTableModel(1);
	fldFilterRowHeaderStyleModel = new OWExplorerTableModel(2);

	fldFilterStyleRoot = fldFilterStyleModel.getRoot();
	fldFilterColHeaderStyleRoot = fldFilterColHeaderStyleModel.getRoot();
	fldFilterRowHeaderStyleRoot = fldFilterRowHeaderStyleModel.getRoot();

	// Only the main model gets a style, and the header models get none. The style is named
	// DefaultStyle. It is enabled, visible, opaque and not editable, with a light grey background
	// (238, 238, 238), dark grey text (51, 51, 51), a 12-point plain Dialog font and a spacer
	// icon.
	OWExplorerStyleInfo fldFilter_DefaultStyle = new OWExplorerStyleInfo();

	fldFilter_DefaultStyle.setDNDData(null);
	fldFilter_DefaultStyle.setOWBorder(null);
	fldFilter_DefaultStyle.setZIndex(0);
	fldFilter_DefaultStyle.setAccelerator(null);
	fldFilter_DefaultStyle.setActionCommand("");
	fldFilter_DefaultStyle.setAllowDrag(false);
	fldFilter_DefaultStyle.setAllowDrop(false);
	fldFilter_DefaultStyle.setBackground(new java.awt.Color(238, 238, 238));
	fldFilter_DefaultStyle.setComponentAttribState(null);
	OWConstraintsInfo fldFilter_DefaultStyleconstraints = new OWConstraintsInfo();

	fldFilter_DefaultStyle.setConstraints(fldFilter_DefaultStyleconstraints);
	fldFilter_DefaultStyle.setDisabledIcon(null);
	fldFilter_DefaultStyle.setDisabledSelectedIcon(null);
	fldFilter_DefaultStyle.setEditable(false);
	fldFilter_DefaultStyle.setEnabled(true);
	fldFilter_DefaultStyle.setFont(new java.awt.Font("Dialog.plain", 0, 12));
	fldFilter_DefaultStyle.setForeground(new java.awt.Color(51, 51, 51));
	fldFilter_DefaultStyle.setGroupId(0);
	fldFilter_DefaultStyle.setHeight(0);
	fldFilter_DefaultStyle.setHelpID("");
	fldFilter_DefaultStyle.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
	fldFilter_DefaultStyle.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
	OWImageInfo fldFilter_DefaultStyleicon = new OWImageInfo();

	fldFilter_DefaultStyleicon.setEmpty(false);
	fldFilter_DefaultStyleicon.setImageType("");
	fldFilter_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
	fldFilter_DefaultStyleicon.setPathType(0);
	fldFilter_DefaultStyle.setIcon(fldFilter_DefaultStyleicon);
	fldFilter_DefaultStyle.setMenuWidget(0);
	fldFilter_DefaultStyle.setMessageID("");
	fldFilter_DefaultStyle.setMnemonic(0);
	fldFilter_DefaultStyle.setName("DefaultStyle");
	fldFilter_DefaultStyle.setOnAction("");
	fldFilter_DefaultStyle.setOnDragOff("");
	fldFilter_DefaultStyle.setOnDropOn("");
	fldFilter_DefaultStyle.setOnMouseClick("");
	fldFilter_DefaultStyle.setOnMouseDoubleClick("");
	fldFilter_DefaultStyle.setOnMousePopup("");
	fldFilter_DefaultStyle.setOnNodeCollapsed("");
	fldFilter_DefaultStyle.setOnNodeExpanded("");
	fldFilter_DefaultStyle.setOnNodeWillCollapse("");
	fldFilter_DefaultStyle.setOnNodeWillExpand("");
	fldFilter_DefaultStyle.setOpaque(true);
	fldFilter_DefaultStyle.setPressedIcon(null);
	fldFilter_DefaultStyle.setReserved1Tag("");
	fldFilter_DefaultStyle.setReserved2Tag("");
	fldFilter_DefaultStyle.setRolloverEnabled(false);
	fldFilter_DefaultStyle.setRolloverIcon(null);
	fldFilter_DefaultStyle.setRolloverSelectedIcon(null);
	fldFilter_DefaultStyle.setSelected(false);
	fldFilter_DefaultStyle.setSelectedIcon(null);
	fldFilter_DefaultStyle.setSort(0);
	fldFilter_DefaultStyle.setSourceKey(null);
	fldFilter_DefaultStyle.setSubThemeID("");
	fldFilter_DefaultStyle.setTabIndex(0);
	fldFilter_DefaultStyle.setTableWidget(0);
	fldFilter_DefaultStyle.setTag("");
	fldFilter_DefaultStyle.setTargetKeys(null);
	fldFilter_DefaultStyle.setText("");
	fldFilter_DefaultStyle.setThemeCompID("");
	fldFilter_DefaultStyle.setThemeID("");
	fldFilter_DefaultStyle.setToolTipText("");
	fldFilter_DefaultStyle.setToolbarWidget(1);
	fldFilter_DefaultStyle.setVerticalAlignment(0);
	fldFilter_DefaultStyle.setVerticalTextPosition(0);
	fldFilter_DefaultStyle.setVisible(true);
	fldFilter_DefaultStyle.setWidth(0);
	fldFilter_DefaultStyle.setX(0);
	fldFilter_DefaultStyle.setY(0);
	// The style is registered only after every property above has been set on it.
	fldFilterStyleModel.addStyle(fldFilter_DefaultStyle);

}
	
	@Override
	public IOWBaseBean getData() {
		return handler.getData();
	}

	@Override
	public boolean isDataValid() {
		return handler.isDataValid();
	}

	@Override
	public void setData(IOWBaseBean pData) {
		handler.setData(pData);
	}
	
	/**
	 * The event is passed as the runtime object to the one-argument storeModel, so the subclass
	 * store runs with a null model name. Only after that does setScreenData run.
	 */
	public void action(OWEvent pEvent)	{
		this.storeModel(pEvent);
		this.setScreenData();
	}
	

/**
 * Failures reported by the runtime are only printed. No state changes and nothing is rethrown.
 */
public void exceptionOccurred(Exception pException) {
	pException.printStackTrace();
}

/**
 * Only logs the reason to standard error; the panel takes no recovery step.
 */
public void disconnectOccurred(String pFailureDescription) {
	System.err.println("A disconnect occurred, reason: " + pFailureDescription);
}
}
