/*
 * Abstract base form for editing one custom attribute, a type chosen from a combo box plus a name.
 * Construction builds the combo's style model, whose "defaultStyle" is later used to fill the
 * combo. handleTrigger routes the framework's init, OK and Cancel triggers. initForm takes the
 * response bean from the "DATA" user property, fills the type list and copies the bean's value and
 * name onto the screen. OK validates the fields, writes them back into that same bean and closes
 * the panel, while Cancel only marks the bean cancelled and closes it; subclasses supply
 * screen-data and model handling.
 */
package com.obviro.redcell.devicedriver.base.sdk.widgets;

import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.common.widget.components.interfaces.IOWGButton;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGTextField;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.devicedriver.base.profile.ProfileTypeDefs;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.redcell.ddi.common.IDataForm;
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

import org.apache.log4j.Logger;

public abstract class CustomAttributeDialogGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm, IDataForm {

	private String id = null;
	private int editMode = 1;
	private IOWRuleEngineClient ruleEngineClient = null;
	/**
	 * Title returned by getTitle; setTitle keeps it in step with the superclass title.
	 */
	protected String Form1_title = "Custom Attribute";


	/**
	 * Style and header models for the value combo, all created by __fldValueInit during
	 * construction.
	 */
	protected OWExplorerModel fldValueStyleModel = null;
	protected OWExplorerTableModel fldValueColHeaderStyleModel = null;
	protected OWExplorerTableModel fldValueRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer fldValueStyleRoot = null;
	protected IOWExplorerNodeContainer fldValueColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer fldValueRowHeaderStyleRoot = null;
	protected String fldValue_selectedItem = new String();
	protected String fldValue_selectedText = new String();
	protected String fldValue_selectedValue = new String();

	public IOWGDataWidget fldValue = null;
	protected String fldName_text = new String();
	public IOWGTextField fldName = null;
	protected String lblName_text = new String();
	public IOWGLabel lblName = null;
	protected String lblValue_text = new String();

	public IOWGLabel lblValue = null;
	protected String btnCancel_text = new String();
	public IOWGButton btnCancel = null;
	protected String btnOk_text = new String();
	public IOWGButton btnOk = null;

	
	public void onShow() {
		super.onShow();
	}
	

	
    /** gets the current DataForm screen values.
     */
    public abstract void getScreenData();
    	
    /** sets the DataForm data to the screen.
     */
    public abstract void setScreenData();
	
	/**
	 * sets this form into reference mode
	 * @param pReference
	 */
	public abstract void setReference(boolean pReference);
	
	/**
	 * gets the current reference mode for this form.
	 * @return reference mode
	 */
	public abstract boolean getReference();
	
	/**
	 * Response bean shared with whoever opened the dialog; it is null until initForm or setData
	 * runs, and OK and Cancel write their outcome into it.
	 */
	public CustomAttributeDialogResponse data = null;

	private Logger log = Logger.getLogger (getClass ());

	/**
	 * Every constructor ends with onGenericCreate so the combo style model exists before any
	 * trigger is handled.
	 */
	public CustomAttributeDialogGENERIC() {
		super();
		setFrameworkName("");
		this.onGenericCreate();

	}

	public CustomAttributeDialogGENERIC(String id) {
		super();
		setId(id);
		setFrameworkName("");
		this.onGenericCreate();

	}

	public CustomAttributeDialogGENERIC(Hashtable formProps) {
		super(formProps);
		setFrameworkName("");
		this.onGenericCreate();

	}

	public void onCreate() {
		super.onCreate();
	}

	public void onClose() {
		super.onClose();
	}
	
	public void onGenericCreate() {

		__fldValueInit();

	}



	public void initListeners() throws Exception {

	}

	public abstract Vector readModel(String pModelName);
	/**
	 * Forwards to the two-argument form with a null model name.
	 */
	public void storeModel(IOWRuntime pRuntimeObject) {
		storeModel(null, pRuntimeObject);
	}
	public abstract void storeModel(String pModelName, IOWRuntime pRuntimeObject);


	/**
	 * Fixed dimensions of 358 by 99 reported for the form; getFormHeight supplies the second
	 * value.
	 */
	public int getFormWidth() {
		return 358;
	}

	public int getFormHeight() {
		return 99;
	}

	/**
	 * Trigger names containing a dot are handed to the superclass; otherwise only the exact names
	 * "initTrg", "cancelTrg" and "OkTrg" are acted on, and any other name is ignored.
	 */
	public void handleTrigger(String trigger) throws Exception {		
		try {
			if (trigger.indexOf(".") > -1) {
				super.handleTrigger(trigger);
				return;
			}

			if (trigger.equals("initTrg")) {
				this.initForm();
				// After each handler the controller, if one is attached, is told not to call
				// getScreenData for this trigger.
				if(getFormController() != null) {
					getFormController().setUseGetScreenData(false);			
				}
				return ;
			}

		
			if (trigger.equals("cancelTrg")) {
				this.cancelClicked();
				if(getFormController() != null) {
					getFormController().setUseGetScreenData(false);			
				}
				return ;
			}

			if (trigger.equals("OkTrg")) {
				this.okClicked();
				if(getFormController() != null) {
					getFormController().setUseGetScreenData(false);			
				}
				return ;
			}	


		}

		catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Only direct child components are visited; each one that is a runtime form is given this
	 * form's controller before its listeners are stopped.
	 */
	public void stopListeners() throws Exception {

		// get components contained in this form.
		Component[] comps = this.getComponents();

		// loop through the components and stop IOWRuntimeForm listeners.
		for (int i = 0; i < comps.length; i++) {
			// The cast to OWFCParentPanel relies on every runtime-form child also being such a
			// panel, otherwise a ClassCastException is thrown.
			if (comps[i] instanceof IOWRuntimeForm) {
				((OWFCParentPanel)comps[i]).setFormController(this
						.getFormController(), true);
				((IOWRuntimeForm) comps[i]).stopListeners();
			}
		}
	}

	/**
	 * Static descriptor naming the form and its title and attaching an icon path.
	 */
	public static OWRuntimeFormInfo getRuntimeFormInfo() {
		OWRuntimeFormInfo info = new OWRuntimeFormInfo();
		OWImageInfo imageInfo = new OWImageInfo();
		OWFormAssociationSet associationSet = new OWFormAssociationSet();
		Vector topics = new Vector();		
		
		info.setFormName("CustomAttributeDialog");
		info.setFullFormName("com.obviro.redcell.devicedriver.base.sdk.widgets.CustomAttributeDialog");
		info.setToolTipText("");
		info.setTitle("Custom Attribute");
		imageInfo.setImageType("");
		imageInfo.setPathType(0);
		imageInfo.setEmpty(false);
		imageInfo.setPath("com.obviro.devicedriver.base.icons.sdk.gif");

		info.setIconInfo(imageInfo);
		return info;

	}

	public String getTitle(){
		return Form1_title;
	}

	/**
	 * Updates both the superclass title and the local field so getTitle returns the new value.
	 */
	public void setTitle(String value){
		super.setTitle(value);
		this.Form1_title = value;
	}


	/**
	 * Creates the value combo's tree model and its column and row header table models, then
	 * registers one style named "defaultStyle", which initForm passes to GuiUtil.buildComboBox.
	 */
	private void __fldValueInit() {

		fldValueStyleModel = new OWExplorerModel();
		fldValueColHeaderStyleModel = new OWExplorerTableModel(1);
		fldValueRowHeaderStyleModel = new OWExplorerTableModel(2);
		fldValueStyleRoot = fldValueStyleModel.getRoot();
		fldValueColHeaderStyleRoot = fldValueColHeaderStyleModel.getRoot();
		fldValueRowHeaderStyleRoot = fldValueRowHeaderStyleModel.getRoot();

		OWExplorerStyleInfo fldValue_defaultStyle = new OWExplorerStyleInfo();
		fldValue_defaultStyle.setDNDData(null);
		fldValue_defaultStyle.setOWBorder(null);
		fldValue_defaultStyle.setZIndex(0);
		fldValue_defaultStyle.setAccelerator(null);
		fldValue_defaultStyle.setActionCommand("");
		fldValue_defaultStyle.setAllowDrag(false);
		fldValue_defaultStyle.setAllowDrop(false);
		fldValue_defaultStyle.setBackground(new  Color(238,238,238));
		fldValue_defaultStyle.setComponentAttribState(null);
		OWConstraintsInfo fldValue_defaultStyleconstraints = new OWConstraintsInfo();
		fldValue_defaultStyle.setConstraints(fldValue_defaultStyleconstraints);
		fldValue_defaultStyle.setDisabledIcon(null);
		fldValue_defaultStyle.setDisabledSelectedIcon(null);
		fldValue_defaultStyle.setEditable(false);
		fldValue_defaultStyle.setEnabled(true);
		fldValue_defaultStyle.setFont(new Font("Dialog.plain", 0, 12));
		fldValue_defaultStyle.setForeground(new  Color(51,51,51));
		fldValue_defaultStyle.setGroupId(0);
		fldValue_defaultStyle.setHeight(0);
		fldValue_defaultStyle.setHelpID("");
		fldValue_defaultStyle.setHorizontalAlignment(2);
		fldValue_defaultStyle.setHorizontalTextPosition(0);
		fldValue_defaultStyle.setIcon(null);
		fldValue_defaultStyle.setMenuWidget(0);
		fldValue_defaultStyle.setMessageID("");
		fldValue_defaultStyle.setMnemonic(0);
		fldValue_defaultStyle.setName("defaultStyle");
		fldValue_defaultStyle.setOnAction("");
		fldValue_defaultStyle.setOnDragOff("");
		fldValue_defaultStyle.setOnDropOn("");
		fldValue_defaultStyle.setOnMouseClick("");
		fldValue_defaultStyle.setOnMouseDoubleClick("");
		fldValue_defaultStyle.setOnMousePopup("");
		fldValue_defaultStyle.setOnNodeCollapsed("");
		fldValue_defaultStyle.setOnNodeExpanded("");
		fldValue_defaultStyle.setOnNodeWillCollapse("");
		fldValue_defaultStyle.setOnNodeWillExpand("");
		fldValue_defaultStyle.setOpaque(true);
		fldValue_defaultStyle.setPressedIcon(null);
		fldValue_defaultStyle.setReserved1Tag("");
		fldValue_defaultStyle.setReserved2Tag("");
		fldValue_defaultStyle.setRolloverEnabled(false);
		fldValue_defaultStyle.setRolloverIcon(null);
		fldValue_defaultStyle.setRolloverSelectedIcon(null);
		fldValue_defaultStyle.setSelected(false);
		fldValue_defaultStyle.setSelectedIcon(null);
		fldValue_defaultStyle.setSort(0);
		fldValue_defaultStyle.setSourceKey(null);
		fldValue_defaultStyle.setSubThemeID("");
		fldValue_defaultStyle.setTabIndex(0);
		fldValue_defaultStyle.setTableWidget(0);
		fldValue_defaultStyle.setTag("");
		fldValue_defaultStyle.setTargetKeys(null);
		fldValue_defaultStyle.setText("");
		fldValue_defaultStyle.setThemeCompID("");
		fldValue_defaultStyle.setThemeID("");
		fldValue_defaultStyle.setToolTipText("");
		fldValue_defaultStyle.setToolbarWidget(1);
		fldValue_defaultStyle.setVerticalAlignment(0);
		fldValue_defaultStyle.setVerticalTextPosition(0);
		fldValue_defaultStyle.setVisible(true);
		fldValue_defaultStyle.setWidth(0);
		fldValue_defaultStyle.setX(0);
		fldValue_defaultStyle.setY(0);
		fldValueStyleModel.addStyle(fldValue_defaultStyle);
	}


	/**
	 * The bean is marked cancelled before the container closes, so the caller sees the flag
	 * afterwards; if data is still null the exception is shown and the panel stays open.
	 */
	private void cancelClicked() {
		log.debug("cancelClicked");
		try {
			data.setCancelled(true);
			getFormLauncher().closeSelectedPanelContainer();
		} catch (Exception e) {
			GuiUtil.showError(this, e);
		}
	}
	
	public IOWBaseBean getData() {
		return data;
	}
	
	/**
	 * initForm has no catch, so a failure here propagates out of handleTrigger.
	 */
	public void initForm() {
		log.debug("initForm");
		// A value of another type under "DATA" makes this cast throw.
		this.data = (CustomAttributeDialogResponse)getUserProperty("DATA");
		GuiUtil.buildComboBox(this.fldValue, ProfileTypeDefs.CUSTOM_ATTRIB_TYPES, "defaultStyle");
 		// Caps the visible rows at eight: twelve types show 8 rows, five types show 5.
 		fldValue.setViewCount(ProfileTypeDefs.CUSTOM_ATTRIB_TYPES.length > 8 ? 8 : ProfileTypeDefs.CUSTOM_ATTRIB_TYPES.length);

		fldValue.refresh();
		// Selects the combo entry matching the bean's value and puts its name in the text field.
		setData(data);
	}

	/**
	 * The checks run in order (value not blank, name not blank, name a valid identifier); the
	 * first failure shows a warning, moves focus to that field and returns false. Only when all
	 * pass are the selected value and name copied into the bean.
	 */
	public boolean isDataValid() {
		log.debug("isValid");
		try {
			if ((fldValue.getSelectedValue() == null) || (fldValue.getSelectedValue().trim().length() == 0)) {
				GuiUtil.showWarning(this,7,"Value");
				GuiUtil.requestFocus(fldValue);
				return false;
			}
			if ((fldName.getText() == null) || (fldName.getText().trim().length() == 0)) {
				GuiUtil.showWarning(this,7,"Name");
				GuiUtil.requestFocus(fldName);
				return false;
			}
			if(!GuiUtil.isValidIdentifier(fldName.getText())) {
				GuiUtil.showWarning(this,61,"Name");
				GuiUtil.requestFocus(fldName);
				return false;				
			}
			data.setCancelled(false);
			data.setValue(fldValue.getSelectedValue());
			data.setName(fldName.getText());
			return true;
		} catch (Exception e) {
			GuiUtil.showError(this, e);
			return false;
		}
	}
	
	/**
	 * Invalid input returns early and leaves the dialog open so the user can correct it.
	 */
	private void okClicked() {
		try {
			if (!isDataValid()) {
				return;
			}
			// isDataValid has already cleared the flag; it is set again here before the container
			// closes.
			data.setCancelled(false);
			getFormLauncher().closeSelectedPanelContainer();
		} catch (Exception e){
			GuiUtil.showError(this, e);
		}
	}	
	
	/**
	 * A bean of another type, or a null one, raises an exception that is shown to the user rather
	 * than thrown.
	 */
	public void setData(IOWBaseBean data) {
		log.debug("setData");
		try {
			this.data = (CustomAttributeDialogResponse)data;
			GuiUtil.selectNodeByValue(fldValue, this.data.getValue());	
			fldName.setText(this.data.getName());
			GuiUtil.requestFocus(fldName);
		} catch (Exception e) {
			GuiUtil.showError(this, e);
		}
	}	


	/**
	 * The event is passed as the runtime object to the one-argument storeModel, which forwards a
	 * null model name; the screen is refreshed only after the model has been stored.
	 */
	public void action(OWEvent pEvent) {
		storeModel(pEvent);
		setScreenData();
	}

	/**
	 * Errors reported through this listener are only printed, not shown to the user.
	 */
	public void exceptionOccurred(Exception pException) {
		pException.printStackTrace();
	}

	/**
	 * A disconnect is only written to standard error; the form takes no further action.
	 */
	public void disconnectOccurred(String pFailureDescription) {
		System.err.println("A disconnect occurred, reason: " + pFailureDescription);
	}

}
