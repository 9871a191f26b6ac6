/*
 * Abstract options form for restoring transfers, with a protocol combo box (fldProtocol) and an
 * allowed-extensions text field bound to a RestoreTransOptions bean. Every constructor calls
 * onGenericCreate, which builds the protocol widget's style model with one style named
 * "DefaultStyle". setData fills the combo from ProfileTypeDefs.FILE_XFER_PROTOCOLS using that
 * style and selects the bean's protocol. isDataValid reads both widgets back into a new bean,
 * which getData then returns. Subclasses supply the screen-to-model transfer, the reference flag
 * and model reading and storing, and action chains storeModel then setScreenData on every event.
 */
package com.obviro.redcell.devicedriver.base.sdk.options;

import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.common.widget.components.interfaces.IOWGTextField;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.devicedriver.base.profile.ProfileTypeDefs;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.redcell.ddi.common.IDataForm;
import com.obviro.redcell.devicedriver.base.profile.RestoreTransOptions;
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
import java.util.Vector;

import javax.swing.SwingConstants;

import org.apache.log4j.Logger;

/**
 * The widget fields start as null, and setData and isDataValid dereference fldProtocol and
 * fldAllowedExtensions, so both must be assigned before those calls.
 */
public abstract class RestoreTransPanelGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm, IDataForm {

	/**
	 * Adds nothing to the superclass behaviour and only forwards the call.
	 */
	public void onShow()
	{
		super.onShow();
	}
	
	private String id = null;
	private int editMode = 1;
	private IOWRuleEngineClient ruleEngineClient = null;
	/**
	 * setScreenData runs after every event handled by action, so implementations must tolerate
	 * repeated calls.
	 */
	public abstract void getScreenData ();
	public abstract void setScreenData ();
	public abstract void setReference (boolean pReference);
	public abstract boolean getReference();
	/**
	 * Backing value for getTitle, kept in step with the superclass title by setTitle.
	 */
	protected String P1_title = "";
	public IOWGStandardPanel P2 = null;
	protected String fldAllowedExtensions_text = new String();
	public IOWGTextField fldAllowedExtensions = null;
	protected String lblAllowedExtensions_text = new String();
	public IOWGLabel lblAllowedExtensions = null;
	protected String lblMsg_text = new String();
	public IOWGLabel lblMsg = null;
	
	
	/**
	 * Style models and their cached roots for fldProtocol, created in __fldProtocolInit during
	 * construction.
	 */
	protected OWExplorerModel fldProtocolStyleModel = null;
	protected OWExplorerTableModel fldProtocolColHeaderStyleModel = null;
	protected OWExplorerTableModel fldProtocolRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer fldProtocolStyleRoot = null;
	protected IOWExplorerNodeContainer fldProtocolColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer fldProtocolRowHeaderStyleRoot = null;
	protected String fldProtocol_selectedItem = new String();
	protected String fldProtocol_selectedText = new String();
	protected String fldProtocol_selectedValue = new String();
	public IOWGDataWidget fldProtocol = null;
	protected String lblProtocol_text = new String();
	public IOWGLabel lblProtocol = null;
	/**
	 * Each constructor sets an empty framework name and then runs onGenericCreate, so the protocol
	 * style model exists before setData needs the "DefaultStyle" entry.
	 */
	public RestoreTransPanelGENERIC() {
		super();
		setFrameworkName("");
		onGenericCreate();
	}
	/**
	 * Relies on the implicit no-argument superclass constructor and then assigns the id.
	 */
	public RestoreTransPanelGENERIC(String pId)
	{
		setId(pId);
		setFrameworkName("");
		onGenericCreate();
		
	}

public RestoreTransPanelGENERIC(java.util.Hashtable pFormProps) {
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
		__fldProtocolInit();
	}

	public void initListeners()  throws Exception
	{
	}
	
	public abstract Vector readModel(String pModelName); 
	/**
	 * Convenience overload that stores the runtime object under a null key through the abstract
	 * two-argument form.
	 */
	public void storeModel(IOWRuntime pRuntimeObject) {
		storeModel(null, pRuntimeObject);
	}

	public abstract void storeModel(String pKey, IOWRuntime pRuntimeObject); 
    /**
     * Fixed design size of the form, 467 by 135, independent of content.
     */
    public int getFormWidth()
    {
    	return 467;
    }

    public int getFormHeight()
    {
    	return 135;
    }

    /**
     * A trigger name without a dot, such as "onShow", is dropped here, while a name such as
     * "fldProtocol.onAction" is passed to the superclass; a null name throws NullPointerException,
     * which the catch rethrows unchanged.
     */
    public void handleTrigger(String pTriggerName) throws Exception
	{
		try
		{
 	         if (pTriggerName.indexOf(".") <= -1 )
             {
                 //No need to handle, a trigger for a form has been raised. Supress this to avoid duplication of effort
                 return;
             }
	  		super.handleTrigger(pTriggerName);
		}catch(Exception ex)
		{
			throw ex;
		}
	}

    /**
     * Only direct children are visited; each child that implements IOWRuntimeForm is given this
     * form's controller before its own listeners stop, and such a child must also be an
     * OWFCParentPanel or the cast throws ClassCastException.
     */
    public void stopListeners() throws Exception
    {
		Component[]	comps	=	this.getComponents();
		for(int i=0; i<comps.length; i++)
		{
			if (comps[i] instanceof IOWRuntimeForm)
			{
				((OWFCParentPanel)comps[i]).setFormController(getFormController(), true);
				((IOWRuntimeForm)comps[i]).stopListeners();
			}
		}
	}

    /**
     * Static, so callers can get the form's name, full class name and title without an instance;
     * only these values and an empty tooltip are set on the returned info.
     */
    public static OWRuntimeFormInfo getRuntimeFormInfo(){
		OWRuntimeFormInfo info = new OWRuntimeFormInfo();
		OWImageInfo img = new OWImageInfo();
		OWFormAssociationSet assocSet =new OWFormAssociationSet();
		Vector assoc = new Vector();
		info.setFormName("RestoreTransPanel");
		info.setFullFormName("com.obviro.redcell.devicedriver.base.sdk.options.RestoreTransPanel");
		info.setToolTipText("");
		info.setTitle("RestoreTransPanel");
		return info;
	}
		
	public java.lang.String getTitle(){
		return P1_title;
	}

	/**
	 * Updates the superclass title and the local copy, so getTitle returns the last value passed
	 * here, or "" if setTitle was never called.
	 */
	public void setTitle(java.lang.String pValue){
		super.setTitle(pValue);
		this.P1_title = pValue;
	}

	/**
	 * Builds the main style model and two table models, caching all three roots, but adds the
	 * single style only to the main model.
	 */
	private void __fldProtocolInit() {
		fldProtocolStyleModel = new OWExplorerModel();
		fldProtocolColHeaderStyleModel = new OWExplorerTableModel(1);
		fldProtocolRowHeaderStyleModel = new OWExplorerTableModel(2);
		fldProtocolStyleRoot = fldProtocolStyleModel.getRoot();
		fldProtocolColHeaderStyleRoot = fldProtocolColHeaderStyleModel.getRoot();
		fldProtocolRowHeaderStyleRoot = fldProtocolRowHeaderStyleModel.getRoot();
		OWExplorerStyleInfo fldProtocol_DefaultStyle = new  OWExplorerStyleInfo();		
		fldProtocol_DefaultStyle.setDNDData(null);
		fldProtocol_DefaultStyle.setOWBorder(null);
		fldProtocol_DefaultStyle.setZIndex(0);
		fldProtocol_DefaultStyle.setAccelerator(null);
		fldProtocol_DefaultStyle.setActionCommand("");
		fldProtocol_DefaultStyle.setAllowDrag(false);
		fldProtocol_DefaultStyle.setAllowDrop(false);
		fldProtocol_DefaultStyle.setBackground(new Color(238, 238, 238));
		fldProtocol_DefaultStyle.setComponentAttribState(null);
		OWConstraintsInfo fldProtocol_DefaultStyleconstraints = new OWConstraintsInfo();
		fldProtocol_DefaultStyle.setConstraints(fldProtocol_DefaultStyleconstraints);
		fldProtocol_DefaultStyle.setDisabledIcon(null);
		fldProtocol_DefaultStyle.setDisabledSelectedIcon(null);
		fldProtocol_DefaultStyle.setEditable(false);
		fldProtocol_DefaultStyle.setEnabled(true);
		fldProtocol_DefaultStyle.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
		fldProtocol_DefaultStyle.setForeground(new Color(51, 51, 51));
		fldProtocol_DefaultStyle.setGroupId(0);
		fldProtocol_DefaultStyle.setHeight(0);
		fldProtocol_DefaultStyle.setHelpID("");
		fldProtocol_DefaultStyle.setHorizontalAlignment(SwingConstants.LEFT);
		fldProtocol_DefaultStyle.setHorizontalTextPosition(SwingConstants.TRAILING);
		OWImageInfo fldProtocol_DefaultStyleicon = new OWImageInfo();
		fldProtocol_DefaultStyleicon.setEmpty(false);
		fldProtocol_DefaultStyleicon.setImageType("");
		fldProtocol_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
		fldProtocol_DefaultStyleicon.setPathType(0);
		fldProtocol_DefaultStyle.setIcon(fldProtocol_DefaultStyleicon);
		fldProtocol_DefaultStyle.setMenuWidget(0);
		fldProtocol_DefaultStyle.setMessageID("");
		fldProtocol_DefaultStyle.setMnemonic(0);
		// This name must match the style name passed to GuiUtil.buildComboBox in setData.
		fldProtocol_DefaultStyle.setName("DefaultStyle");
		fldProtocol_DefaultStyle.setOnAction("");
		fldProtocol_DefaultStyle.setOnDragOff("");
		fldProtocol_DefaultStyle.setOnDropOn("");
		fldProtocol_DefaultStyle.setOnMouseClick("");
		fldProtocol_DefaultStyle.setOnMouseDoubleClick("");
		fldProtocol_DefaultStyle.setOnMousePopup("");
		fldProtocol_DefaultStyle.setOnNodeCollapsed("");
		fldProtocol_DefaultStyle.setOnNodeExpanded("");
		fldProtocol_DefaultStyle.setOnNodeWillCollapse("");
		fldProtocol_DefaultStyle.setOnNodeWillExpand("");
		fldProtocol_DefaultStyle.setOpaque(true);
		fldProtocol_DefaultStyle.setPressedIcon(null);
		fldProtocol_DefaultStyle.setReserved1Tag("");
		fldProtocol_DefaultStyle.setReserved2Tag("");
		fldProtocol_DefaultStyle.setRolloverEnabled(false);
		fldProtocol_DefaultStyle.setRolloverIcon(null);
		fldProtocol_DefaultStyle.setRolloverSelectedIcon(null);
		fldProtocol_DefaultStyle.setSelected(false);
		fldProtocol_DefaultStyle.setSelectedIcon(null);
		fldProtocol_DefaultStyle.setSort(0);
		fldProtocol_DefaultStyle.setSourceKey(null);
		fldProtocol_DefaultStyle.setSubThemeID("");
		fldProtocol_DefaultStyle.setTabIndex(0);
		fldProtocol_DefaultStyle.setTableWidget(0);
		fldProtocol_DefaultStyle.setTag("");
		fldProtocol_DefaultStyle.setTargetKeys(null);
		fldProtocol_DefaultStyle.setText("");
		fldProtocol_DefaultStyle.setThemeCompID("");
		fldProtocol_DefaultStyle.setThemeID("");
		fldProtocol_DefaultStyle.setToolTipText("");
		fldProtocol_DefaultStyle.setToolbarWidget(1);
		fldProtocol_DefaultStyle.setVerticalAlignment(SwingConstants.CENTER);
		fldProtocol_DefaultStyle.setVerticalTextPosition(SwingConstants.CENTER);
		fldProtocol_DefaultStyle.setVisible(true);
		fldProtocol_DefaultStyle.setWidth(0);
		fldProtocol_DefaultStyle.setX(0);
		fldProtocol_DefaultStyle.setY(0);
		fldProtocolStyleModel.addStyle(fldProtocol_DefaultStyle);
		}

	/**
	 * Stays null until setData or isDataValid runs, so getData returns null before either call.
	 */
	private RestoreTransOptions data = null;
	private Logger log = Logger.getLogger(this.getClass());

	public com.obviro.runtime.IOWBaseBean getData() 
	{
		return data;
	}

	/**
	 * Always replaces data with a new bean, so edits to the earlier bean are not kept. Returns
	 * true whenever both widgets can be read, with no check on their values; any exception is
	 * shown to the user and gives false.
	 */
	public boolean isDataValid() {
		try {
			data = new RestoreTransOptions();
			data.setProtocol(fldProtocol.getSelectedValue());
			data.setAllowedExtensions(fldAllowedExtensions.getText());
			return true;
		} catch (Exception e) {
			GuiUtil.showError(this, e);
			return false;
		}
	}

	/**
	 * Sets the current data object and fills the protocol combo box.
	 */
	public void setData(com.obviro.runtime.IOWBaseBean pData) 
	{
		// A bean that is not a RestoreTransOptions fails this cast, and the error is shown instead
		// of being thrown.
		try {
			this.data = (RestoreTransOptions)pData;
			// A null bean becomes an empty options object, so the combo is still built and
			// getProtocol has a target.
			if (data == null) {
				data = new RestoreTransOptions();				
			} 			
			// The combo is rebuilt on each call before the stored protocol is selected, so the
			// selection always refers to the freshly built item list.
			GuiUtil.buildComboBox(fldProtocol, ProfileTypeDefs.FILE_XFER_PROTOCOLS, "DefaultStyle");			
			GuiUtil.setExplorerCombo(fldProtocol, data.getProtocol());
		} catch (Exception e) {
			GuiUtil.showError(this, e);
		}

	}

	/**
	 * Stores the event's model and refreshes the screen data.
	 *
	 * @param pEvent The event.
	 */
	public void action(OWEvent pEvent) {
		// The model is stored first so that setScreenData, called next, works with the values this
		// event carried.
		storeModel(pEvent);		
		setScreenData();
	}
	
	/**
	 * Errors are only printed to standard error, and processing carries on.
	 */
	public void exceptionOccurred(Exception pException) {
		pException.printStackTrace();
	}

	/**
	 * Only reports the reason on standard error; nothing here reconnects.
	 */
	public void disconnectOccurred(String pFailureDescription) {
		System.err.println("A disconnect occurred, reason: " + pFailureDescription);
	}

}
