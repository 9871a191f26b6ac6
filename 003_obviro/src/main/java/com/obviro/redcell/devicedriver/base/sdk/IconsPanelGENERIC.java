package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.interfaces.IOWGButton;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.common.widget.components.interfaces.IOWGTextField;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.devicedriver.base.gui.ITableEditorListener;
import com.obviro.devicedriver.base.sdk.ImageUtil;
import com.obviro.devicedriver.base.sdk.ProfileUtil;
import com.obviro.devicedriver.base.sdk.SdkFileHelper;
import com.obviro.devicedriver.base.sdk.converters.IconConverter;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.redcell.ddi.common.IDataForm;
import com.obviro.redcell.devicedriver.base.gui.TableEditorGENERIC;
import com.obviro.redcell.devicedriver.base.profile.DriverIcon;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWNPBean;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.Component;
import java.io.File;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

public abstract class IconsPanelGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods,
		IOWRuntimeForm, ITableEditorListener, IDataForm
{
	//	User definable properties.
	private String id = null;

	// Current form mode.
	private int editMode = 1;

	public void onShow() {
		super.onShow();
	}

	/** Populate data on this form from various sources (database, server, etc) */
	public abstract void getScreenData();

	/** Store data entered on this form into various sources (database, server, etc) */
	public abstract void setScreenData();

	/**
	 * Refresh dependent objects after data was loaded or updated on this
	 * form. This could force refresh of other forms, components, etc.
	 */
	public abstract void setReference(boolean pReference);

	/**
	 * Allow query of refresh state after this form had to be open for a long time
	 */
	public abstract boolean getReference();

	private IOWRuleEngineClient ruleEngineClient = null;

	protected String P1_title = "";
	// Group - Icons Group
	public IOWGStandardPanel P2 = null;
	public IOWGStandardPanel editor = null;
	// Button - Browse Button
	protected String btnBrowse_text = new String();
	public IOWGButton btnBrowse = null;
	// Field - Icon Path Field
	protected String fldIconPath_text = new String();
	public IOWGLabel fldIconPath = null;
	// Field - Name Field
	protected String fldName_text = new String();
	public IOWGTextField fldName = null;
	// Label - Icon Label
	protected String lblIcon_text = new String();
	public IOWGLabel lblIcon = null;
	// Label - Name Label
	protected String lblName_text = new String();
	public IOWGLabel lblName = null;
	// Table - Icons Table
	// Screen controls.
	public TableEditorGENERIC tableRef = null;


	private boolean isAdd = false;
	private Logger log = Logger.getLogger(this.getClass());
	private SdkEditData data = null;
	private DriverIcon icon = null;


	public IconsPanelGENERIC() {
		super();
		setFrameworkName("");
		onGenericCreate();
	}
	public IconsPanelGENERIC(String pId) {
		super();
		this.setId(pId);
		setFrameworkName("");
		this.onGenericCreate();
	}
	public IconsPanelGENERIC(Hashtable pFormProps){
		super(pFormProps);

		setFrameworkName("");

		this.onGenericCreate();
	}
	public void onCreate() {
		super.onCreate();
	}
	public void onClose() {
		super.onClose();
	}

	public void onGenericCreate(){}

	public void initListeners() throws Exception {}

	public abstract Vector readModel(String pModelName);

	public void storeModel(IOWRuntime pRuntimeObject){
		// A null id is passed for the single-argument form.
		this.storeModel(null,pRuntimeObject);
	}
	public abstract void storeModel(String pId,IOWRuntime pRuntimeObject);
	public int getFormWidth(){
		return 662;
	}

	public int getFormHeight(){
		return 377;
	}

	public void handleTrigger(String pTriggerName) throws Exception {
		try
		{
		      // Qualified trigger names are handled by the superclass.
		      if (pTriggerName.indexOf(".") > -1) {
		          super.handleTrigger(pTriggerName);
		          return;
			  }
		  
			// Only the browse trigger is handled on this form.
			if (!pTriggerName.equals("browseTrg"))
			{
				return;
			}
			browse();
			// Screen data is handled manually.
			if (getFormController() != null) getFormController().setUseGetScreenData(false) ;
		}
		catch(Exception ex)
		{
		  throw ex;
		}
	}
	public void stopListeners()throws Exception
	{
		Component[] comps = this.getComponents();
		for (int i = 0; i < comps.length;i++){
			// Every child that is an IOWRuntimeForm must also be an OWFCParentPanel, or the cast
			// fails. Each such child gets this form's controller before its own listeners stop.
			if (comps[i] instanceof IOWRuntimeForm){
				((OWFCParentPanel)comps[i]).setFormController(this.getFormController(),true);
				((IOWRuntimeForm)comps[i]).stopListeners();
			}
		}
	}
	public static OWRuntimeFormInfo getRuntimeFormInfo()
	{
		OWRuntimeFormInfo formInfo = new OWRuntimeFormInfo();
		OWImageInfo imgInfo = new OWImageInfo();
		OWFormAssociationSet assocsForTab = new OWFormAssociationSet();
		Vector assocList = new Vector();

		formInfo.setFormName("IconsPanel");
		formInfo.setFullFormName("com.obviro.redcell.devicedriver.base.sdk.IconsPanel");
		formInfo.setToolTipText("");
		formInfo.setTitle("IconsPanel");

		return formInfo;
	}
	public String getTitle(){
		return(P1_title);
	}
	public void setTitle(String pValue){
		super.setTitle(pValue);
		P1_title = pValue;
	}
	public boolean addClicked() {
		log.debug("addClicked");
		isAdd = true;
		fldName.setText("");
		// Clearing the tooltip resets the path, so a new icon starts without an image until one is
		// browsed.
		fldIconPath.setToolTipText("");
		fldIconPath.setText("<not set>");
		((OWFCLabel)fldIconPath).setIcon(null);

		// May have been left disabled from edit. Ensure enabled.
		btnBrowse.setEnabled(true);

		editor.setVisible(true);
		return true;
	}
	public boolean applyClicked() {
		log.debug("applyClicked");

		if (!isEditorValid()) {
			// Returning false leaves the editor open so the user can correct the input.
			return false;
		}

		if (isAdd) {
			icon = new DriverIcon();

			// Populate data from the form.
			icon.setName(fldName.getText());

			// Save the selected icon path.
			icon.setIconPath(fldIconPath.getToolTipText());

			tableRef.addRow(icon);
		} else {
			// Populate data from the form.
			icon.setName(fldName.getText());

			tableRef.updateRow(icon);
		}

		editor.setVisible(false);
		return true;
	}
	 // Browse for the image and set the status.
	private void browse() {
		log.debug("browse");
		try {
			File imgFile = SdkFileHelper.selectImageFile(this);
			if (imgFile != null) {
				// The tooltip holds the chosen absolute path and is the only place it is kept.
				// isEditorValid and applyClicked read the path from the tooltip, while the label
				// text only shows the "<not set>" placeholder.
				fldIconPath.setToolTipText(imgFile.getAbsolutePath());
				((OWFCLabel)fldIconPath).setIcon(new ImageIcon(imgFile.getAbsolutePath()));
				fldIconPath.setText("");
			} else {
				((OWFCLabel)fldIconPath).setIcon(null);
				fldIconPath.setToolTipText("");
				fldIconPath.setText("<not set>");
			}
		} catch (Exception e) {
			GuiUtil.showError(this, e);
			((OWFCLabel)fldIconPath).setIcon(null);
			fldIconPath.setToolTipText("");
			fldIconPath.setText("<not set>");
		}
	}
	public boolean cancelClicked() {
		editor.setVisible(false);
		return true;
	}
	public boolean copyClicked() {
		log.debug("copyClicked");
		isAdd = true;

		// populate() needs this selected row and the data given to setData(). Without either, it
		// fails on a null.
		icon = (DriverIcon)tableRef.getSelectedRow();
		populate();

		// Add 'Copy of' to name.
		fldName.setText("Copy of " + fldName.getText());

		// May have been left disabled from edit. Ensure enabled.
		btnBrowse.setEnabled(true);

		editor.setVisible(true);
		return true;
	}
	public boolean deleteClicked() {
		try {
			editor.setVisible(false);

			Profile profile = data.getProfile();
			IOWNPBean[] entities = tableRef.getSelectedRows();
			// The check stops at the first selected icon that is still referenced. It shows a
			// warning and returns false, and the remaining rows are not checked.
			for (int i=0; i<entities.length; i++) {
				ProfileUtil.checkForReferences(profile, (DriverIcon)entities[i]);
			}
			return true;
		} catch (OWUserException e) {
			GuiUtil.showWarning(this, e);
			return false;
		}
	}
	public boolean editClicked() {
		log.debug("editClicked");
		isAdd = false;

		// Display entity on the form.
		icon = (DriverIcon)tableRef.getSelectedRow();
		populate();

		// Disable browse button.
		btnBrowse.setEnabled(false);

		editor.setVisible(true);
		return true;
	}
	// IDataForm. Return valid data.
	public IOWBaseBean getData() {
		log.debug("getData");

		//Already there
		return data;
	}
	// IDataForm. Validate any data in this form? Return false, if not valid.
	public boolean isDataValid() {
		log.debug("isValid");
		try {
			// Check for edit state.
			if (tableRef.isEditMode()) {
				GuiUtil.showWarning(this, 19, "Driver Icon");
				return false;
			}

			// Save data back into the encapsulated objects.
			Profile profile = data.getProfile();

			// The profile's icon list is replaced with a new list built from the table rows, in
			// table order. Rows removed from the table drop out here.
			Iterator rows = tableRef.getAllRows().iterator();
			OWBaseVector icons = new OWBaseVector(DriverIcon.class);
			while (rows.hasNext()) {
				DriverIcon row = (DriverIcon)rows.next();
				log.debug("isValid: adding " + row.getName() + " " + row.getIconPath());
				icons.add(row);
			}
			profile.setDriverIcons(icons);
		} catch (Exception e) {
			GuiUtil.showError(this, e);
			return false;
		}
		return true;
	}
	private boolean isEditorValid() {
		log.debug("isEditorValid");
		try {
			if (fldName.getText().trim().length() == 0) {
				GuiUtil.showWarning(this, 7, "Icon Name");
				GuiUtil.requestFocus(fldName);
				return false;
			}

			// The name must be 1 to 30 characters after trimming, but the untrimmed text is what
			// gets stored.
			if (fldName.getText().trim().length() > 30) {
				GuiUtil.showWarning(this, 67, new String[] { "Icon Name", "30 characters" });
				GuiUtil.requestFocus(fldName);
				return false;
			}

			// An empty tooltip means no image was chosen. browse() clears it on cancel or failure,
			// so those cases are rejected here.
			if (fldIconPath.getToolTipText().trim().length() == 0) {
				GuiUtil.showWarning(this, 7, "Icon Path");
				GuiUtil.requestFocus(fldIconPath);
				return false;
			}

			// Copy also sets isAdd, so a copied icon is checked against every existing row for a
			// duplicate image path, like a new one.
			if (isAdd) {
				if (ImageUtil.doesIconExist(tableRef.getAllRows(), fldIconPath.getToolTipText().trim())) {
					GuiUtil.showWarning(this, 72, ImageUtil.getImageFileName(fldIconPath.getToolTipText().trim()));
					GuiUtil.requestFocus(fldIconPath);
					return false;
				}
			}

		} catch (Exception e) {
			GuiUtil.showError(this, e);
			return false;
		}
		return true;
	}
	private void populate() {
		// Populate
		fldName.setText(icon.getName());

		// Convert the stored icon path to a file path for display.
		Profile profile = data.getProfile();
		String imgFile = SdkFileHelper.iconClassToPath(profile, icon.getIconPath());

		// Display image on the label if it exists.
		if (imgFile != null && imgFile.trim().length() > 0) {
			fldIconPath.setToolTipText(imgFile);
			((OWFCLabel)fldIconPath).setIcon(new ImageIcon(imgFile));
			fldIconPath.setText("");
		} else {
			((OWFCLabel)fldIconPath).setIcon(null);
			fldIconPath.setToolTipText("");
			fldIconPath.setText("<not set>");
		}
	}
	// IDataForm. Set the data into the form.
	public void setData(IOWBaseBean pData) {
		log.debug("setData");
		try {
			// The converter is set before any row is added.
			tableRef.setConverter(new IconConverter());

			data = (SdkEditData)pData;

			Profile profile = data.getProfile();
			OWBaseVector icons = profile.getDriverIcons();
			// A profile with no icon list loads as an empty table.
			int size = (icons == null ? 0 : icons.size());
			for (int i=0; i<size; i++) {
				// A bad row is reported and skipped, and the remaining icons still load.
				try {
					tableRef.addRow((DriverIcon)icons.get(i));
				} catch (Throwable t) {
					GuiUtil.showError(this, t);
				}
			}

			tableRef.refreshForm();

			// Add table listener after the data is populated.
			tableRef.addListener(this);

			//Make sure the editor isn't accidentally left showing.
			editor.setVisible(false);
		} catch (Exception e) {
			GuiUtil.showError(this, e);
		}
	}

	public void action(OWEvent pEvent) {
		this.storeModel(pEvent);
		this.setScreenData();
	}

	public void exceptionOccurred(Exception pException){
		pException.printStackTrace();
	}
	public void disconnectOccurred(String pFailureDescription){
			System.err.println("A disconnect occurred, reason: " +
				pFailureDescription);
	}

}
