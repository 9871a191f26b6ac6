/*
 * Drives the application-interface editor panel: a table of ApplicationInterface rows plus an
 * editor with type, interface and setup-rule combos and an optional options drop-in. setData fills
 * the table from the profile, and the add, copy and edit handlers prepare the editor. The combo
 * handlers cascade from typeChanged to interfaceChanged, setSetupRule, setupRuleChanged and
 * finally setupOptionForm. applyClicked validates the editor and writes the row back to the table,
 * isDataValid copies the table rows into the profile, and getData sorts them. The isAdd and appif
 * fields are set by add, copy and edit and read by the later steps, and setData must run first
 * because the other handlers dereference data.
 */
package com.obviro.devicedriver.base.sdk.gui;

import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.ddi.DriverInterfaces;
import com.obviro.devicedriver.base.gui.ITableEditorListener;
import com.obviro.devicedriver.base.gui.WidgetData;
import com.obviro.devicedriver.base.profile.ProfileTypeDefs;
import com.obviro.devicedriver.base.sdk.OptionEditor;
import com.obviro.devicedriver.base.sdk.ProfileUtil;
import com.obviro.devicedriver.base.sdk.SdkFileHelper;
import com.obviro.devicedriver.base.sdk.comp.ApplicationInterfaceComparator;
import com.obviro.devicedriver.base.sdk.comp.WidgetDataComparator;
import com.obviro.devicedriver.base.sdk.converters.AppIFConverter;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.redcell.devicedriver.base.profile.ApplicationInterface;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.sdk.AppInterfacePanelGENERIC;
import com.obviro.redcell.devicedriver.base.sdk.SdkEditData;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWNPBean;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWBaseVector;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * This is the class that handles all the interaction with the AppInterfacePanelGENERIC.jfrm
 */
public class AppInterfaceHandler implements ITableEditorListener {

	private AppInterfacePanelGENERIC form = null;
	private OptionEditor optionForm = null; // can be null if there is no options form available
	private SdkEditData data = null;
	private Logger log = Logger.getLogger(getClass());
	/**
	 * True after add or copy and false after edit. It decides whether the duplicate-interface
	 * check runs, whether apply adds or updates a row, and whether setSetupRule restores a saved
	 * rule.
	 */
	private boolean isAdd = false;
	/**
	 * The row being edited, or the source row during a copy. setupOptionForm reads its options to
	 * seed the options form.
	 */
	public ApplicationInterface appif = null;

	/**
	 * The argument must be an AppInterfacePanelGENERIC, or the cast throws ClassCastException.
	 */
	public AppInterfaceHandler(Object pForm){
		form = (AppInterfacePanelGENERIC)pForm;
	}

	/**
	 * Swaps the read-only type and interface text for the editable combos. typeChanged already
	 * ends by calling interfaceChanged, so the rule list is rebuilt twice here.
	 */
	public boolean addClicked(){
		log.debug("addClicked");
		isAdd = true;
		appif = new ApplicationInterface();
		form.fldType.setVisible(true);
		form.fldInterfaceID.setVisible(true);
		form.fldTypeRO.setVisible(false);
		form.fldInterfaceIDRO.setVisible(false);
		typeChanged(); //autoselect ComboBox
		interfaceChanged(); //autoselect ComboBox
		form.tabPane.setSelectedIndex(0);
		form.editor.setVisible(true);
		return true;
	}

	/**
	 * On a validation failure the editor stays open and false is returned, so the user can correct
	 * the input.
	 */
	public boolean applyClicked(){
		log.debug("applyClicked");
		if (!isEditorValid())
		{
			return false;
		}
		// In add or copy mode a fresh bean is filled, so the source row of a copy stays unchanged.
		// In edit mode the selected row object itself is mutated and then passed to updateRow.
		if(isAdd){
			appif = new ApplicationInterface();
		}
		appif.setType(form.fldType.getSelectedValue());
		appif.setInterfaceID(form.fldInterfaceID.getSelectedValue());
		// The value "Custom" means that the free-text field holds the rule name, not the combo.
		if(form.fldSetupRule.getSelectedValue().equals("Custom")){
			appif.setSetupRule(form.fldSetupRuleCustom.getText());
		}
		else{
			appif.setSetupRule(form.fldSetupRule.getSelectedValue());
		}

		// There is no options form when neither the rule nor the interface has one registered, so
		// the row then stores null options.
		if(optionForm != null){
			appif.setOptions((OWBaseBean)optionForm.getData());
		}
		else{
			appif.setOptions(null);
		}

		if(isAdd){
			form.tableRef.addRow(appif);
		}
		else{
			form.tableRef.updateRow(appif);
		}

		form.editor.setVisible(false);
		return true;
	}

	/**
	 * A null result from the file chooser leaves the custom field as it was. Any error is shown in
	 * a dialog instead of being thrown to the caller.
	 */
	public void browseClicked(){
		try{
			String _name = SdkFileHelper.selectRuleImplFile(data.getProfile(), form);
			if(_name != null)
			{
				form.fldSetupRuleCustom.setText(_name);
			}
		}catch(Throwable t){
			GuiUtil.showError(form, t);
		}
	}

	/**
	 * Only hides the editor. appif and isAdd keep their values until the next add, copy or edit.
	 */
	public boolean cancelClicked(){
		form.editor.setVisible(false);
		return true;
	}

	/**
	 * A copy is treated as an add, so it passes the duplicate-interface check and the user must
	 * choose an interface the source row does not use.
	 */
	public boolean copyClicked(){
		log.debug("copyClicked");
		isAdd = true;
		appif = (ApplicationInterface)form.tableRef.getSelectedRow();
		GuiUtil.selectNodeByValue(form.fldType, appif.getType());
		typeChanged(); // rebuild the interface list for the copied row's type
		// populate can select the copied interface only after typeChanged has built the list for
		// that type. The following interfaceChanged then resets the rule, because isAdd stops
		// setSetupRule from restoring the source rule.
		populate();
		interfaceChanged(); // rebuild the rules for the copied row's interface
		form.fldType.setVisible(true);
		form.fldInterfaceID.setVisible(true);
		form.fldTypeRO.setVisible(false);
		form.fldInterfaceIDRO.setVisible(false);
		form.tabPane.setSelectedIndex(0);
		form.editor.setVisible(true);
		return true;
	}

	public boolean deleteClicked(){
		return true;
	}

	/**
	 * The interface and rule combos are rebuilt with only the row's own value, so those fields are
	 * fixed. Type and interface appear as read-only text, which is why no duplicate check is
	 * needed on apply.
	 */
	public boolean editClicked() {
		try{
			log.debug("editClicked");
			isAdd = false;
			appif = (ApplicationInterface)form.tableRef.getSelectedRow();
			GuiUtil.buildComboBox(form.fldInterfaceID, new String[]{appif.getInterfaceID()}, "defaultStyle");
			GuiUtil.buildComboBox(form.fldSetupRule, new String[]{appif.getSetupRule()}, "defaultStyle");
			GuiUtil.selectNodeByValue(form.fldType, appif.getType());
			GuiUtil.selectNodeByValue(form.fldInterfaceID, appif.getInterfaceID());
			form.fldTypeRO.setText(form.fldType.getSelectedText());
			form.fldInterfaceIDRO.setText(appif.getInterfaceID());
			form.fldType.setVisible(false);
			form.fldInterfaceID.setVisible(false);
			form.fldTypeRO.setVisible(true);
			form.fldInterfaceIDRO.setVisible(true);
			form.tabPane.setSelectedIndex(0);
			form.editor.setVisible(true);
			form.lblSetupRule.setText("DDI".equals(appif.getType()) ? "Setup Rule" : "Implementation");
			// Loads the options form for the saved rule, seeded with the row's saved options,
			// without going through setSetupRule.
			setupOptionForm(appif.getInterfaceID(), appif.getSetupRule());
		}catch(Throwable t){
			GuiUtil.showError(form, t);
		}
		return true;
	}

	/**
	 * Sorts the profile's interfaces with ApplicationInterfaceComparator and returns the same
	 * SdkEditData passed to setData. The list reflects the table only after isDataValid has copied
	 * the rows over.
	 */
	public IOWBaseBean getData() {

		OWBaseVector<ApplicationInterface> appInferfaces = data.getProfile().getInterfaces();
		Collections.sort(appInferfaces, new ApplicationInterfaceComparator());
		data.getProfile().setInterfaces(appInferfaces);

		return data;
	}

	/**
	 * Rebuilds the rule combo for the selected interface. For example, an interface with 3 known
	 * rules in a non-Codeless profile gets 3 entries plus Custom, a view count of 4. A Codeless
	 * profile never gets the Custom entry.
	 */
	public void interfaceChanged() {
		try{
			boolean codeless = data.getProfile().getType().equals("Codeless");
			log.debug("updating rules");

			String[] setupRules = ProfileTypeDefs.DDI_API_GENERIC_IMPLS.get(form.fldInterfaceID.getSelectedValue());
			String _type = form.fldType.getSelectedValue();
			String _display = "DDI".equals(_type) ? "Custom Rule" : "Custom Implementation";

			if(setupRules != null){
				log.debug("Adding Rules");
				GuiUtil.buildComboBox(form.fldSetupRule, setupRules, "defaultStyle");
				// The root is fetched after buildComboBox, so Custom is appended after the known
				// rules. refresh is needed for the added node to appear.
				IOWExplorerNodeContainer _root = form.fldSetupRule.getRoot();
				if(!codeless){
					_root.add(new OWExplorerNodeContainer("CUSTOM_RULE", _display, "Custom", "customStyle"));
				}
				form.fldSetupRule.refresh();

				int _viewcnt = setupRules.length;
				if(!codeless){
					_viewcnt++;
				}

				form.fldSetupRule.setViewCount(_viewcnt);
			}
			else{
				log.debug("No Rules define for this type");
				// With no known rules the list holds only Custom, a view count of 1, or nothing at
				// all for a Codeless profile.
				IOWExplorerNodeContainer _root =
					new OWExplorerNodeContainer("", "", "", "");

				if(!codeless){
					_root.add(new OWExplorerNodeContainer("CUSTOM_RULE", _display, "Custom", "customStyle"));
				}

				form.fldSetupRule.setRoot(_root);
				form.fldSetupRule.refresh();
				form.fldSetupRule.setViewCount(codeless ? 0 : 1);
			}

			// reset the rule
			form.fldSetupRuleCustom.setText("");
			// The custom text is cleared first, so in edit mode setSetupRule can refill it with
			// the saved rule.
			setSetupRule();
		}catch(Throwable t){
			GuiUtil.showError(form, t);
		}
	}

	/**
	 * Refuses while a table row is still being edited. Otherwise it replaces the profile's
	 * interfaces with a new vector of the table rows in display order, and a null row list gives
	 * an empty vector. Exceptions are shown and reported as invalid.
	 */
	public boolean isDataValid() {
		log.debug("isValid");
		try{
			if(form.tableRef.isEditMode())
			{
				GuiUtil.showWarning(form, GuiUtil.MSG_NBR_MUST_FINISH_EDIT, "Application Interface");
				return false;
			}

	    	Profile profile = data.getProfile();
	    	OWBaseVector<ApplicationInterface> _appInterfaces = new OWBaseVector(ApplicationInterface.class);

	    	// copy the table rows, in display order, into the profile
	    	List<ApplicationInterface> _rows = (List<ApplicationInterface>)form.tableRef.getRowsInOrder();
	    	if(_rows != null)
	    	{
		    	for(ApplicationInterface ai : _rows)
		    	{
		    		_appInterfaces.add(ai);
		    	} // for each row
	    	} // if non-null list

	    	profile.setInterfaces(_appInterfaces);
	    	return true;
		}catch(Exception e){
			GuiUtil.showError(form, e);
			return false;
		}
	}

	/**
	 * Runs the checks in order, and the first failure shows a warning and returns false. The order
	 * is the duplicate interface (add only), a non-empty custom rule limited to letters, digits,
	 * dots and underscores (so "my.Rule_1" passes and "my-rule" fails), and then the options form.
	 */
	private boolean isEditorValid()
	{
		log.debug("isEditorValid");

        // verify that interface is not already used
		if(isAdd)
		{
	        Iterator<ApplicationInterface> _rows = ((Collection<ApplicationInterface>)form.tableRef.getAllRows()).iterator();
	        while(_rows.hasNext())
	        {
	        	ApplicationInterface _row = _rows.next();
				if(form.fldInterfaceID.getSelectedValue().equals(_row.getInterfaceID()))
				{
					GuiUtil.showWarning(form, GuiUtil.MSG_NBR_DUP_KEY, "Interface");
					return false;
				}
			}
		} // if is inserting a new row

        // Verify that the data entered was valid
		if(form.fldSetupRule.getSelectedValue().equals("Custom")){
			if(GuiUtil.isEmpty(form.fldSetupRuleCustom.getText())){
				GuiUtil.showWarning(form, GuiUtil.MSG_NBR_MANDATORY_ATTR, "Custom Setup Rule");
				return false;
			}
			else if(!GuiUtil.isValidChars(form.fldSetupRuleCustom.getText(),
							"0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz._"))
			{
				GuiUtil.showWarning(form, GuiUtil.MSG_NBR_INVALID_CHAR, "Custom Setup Rule");
				return false;
			}
		}

		if(optionForm != null){
			if(!optionForm.isDataValid()){
				// Switches to the second tab so the user sees the invalid options.
				form.tabPane.setSelectedIndex(1);
				return false;
			}
		}
		return true;
	}

	/**
	 * Selects type and interface from appif and copies the selected texts into the read-only
	 * fields. The interface list must already match the type.
	 */
	private void populate(){
		GuiUtil.selectNodeByValue(form.fldType, appif.getType());
		GuiUtil.selectNodeByValue(form.fldInterfaceID, appif.getInterfaceID());
		form.fldTypeRO.setText(form.fldType.getSelectedText());
		form.fldInterfaceIDRO.setText(form.fldInterfaceID.getSelectedText());
	}

	/**
	 * Installs the converter before any row is added, adds one row per profile interface (none
	 * when the list is null), and registers as table listener only after loading. The custom-rule
	 * widgets and the editor start hidden.
	 */
	public void setData(IOWBaseBean pData) {
		log.debug("setData");
		try{
			form.tableRef.setConverter(new AppIFConverter());
			data = (SdkEditData)pData;
			Profile profile = data.getProfile();

			OWBaseVector<ApplicationInterface> appInterfaces = profile.getInterfaces();
			int size = appInterfaces == null ? 0 : appInterfaces.size();

			for (int i = 0; i < size; i++)
			{
				form.tableRef.addRow((IOWNPBean)appInterfaces.get(i));
			} // for each row

			log.debug("setData: refresh table");
			form.tableRef.refreshForm();
			form.tableRef.addListener(this);

			form.fldSetupRuleCustom.setVisible(false);
			form.lblSetupRuleCustom.setVisible(false);
			form.btnBrowse.setVisible(false);
			form.editor.setVisible(false);
		}catch(Exception e){
			GuiUtil.showError(form, e);
		}
	}

	/**
	 * Only in edit mode, selects the saved rule when it is one of the interface's known rules. A
	 * saved rule not in that list is shown as Custom with its name in the free-text field.
	 * setupRuleChanged always runs afterwards so the visibility and the options form follow the
	 * selection.
	 */
	private void setSetupRule(){
		try{
			if(!isAdd){
				log.debug("Checking for rule");

				boolean preset = false;
				String[] implementations = ProfileTypeDefs.DDI_API_GENERIC_IMPLS.get(form.fldInterfaceID.getSelectedValue());

				if(implementations != null){
					for (String imple : implementations)
					{
						log.debug("Searching for rule " + appif.getSetupRule() + " in combo box");
						log.debug("Comparing to rule " + imple);
						if (imple.equals(appif.getSetupRule()))
						{
							preset = true;
						}
					}
				}

				if(preset){
					log.debug("Found " + appif.getSetupRule() + " and selecting rule");
					GuiUtil.setExplorerComboByText(form.fldSetupRule, appif.getSetupRule());
				}
				else{
					GuiUtil.selectNodeByValue(form.fldSetupRule, "Custom");
					form.fldSetupRuleCustom.setText(appif.getSetupRule());

				}
			}
			setupRuleChanged();
		}catch(Throwable t){
			GuiUtil.showError(form, t);
		}
	}

	/**
	 * The custom-rule widgets are visible only for the value "Custom". A null selection makes
	 * equals throw, and that is caught and shown as an error.
	 */
	public void setupRuleChanged(){
		try{
			String _rule = form.fldSetupRule.getSelectedValue();
	        String _ifClass = form.fldInterfaceID.getSelectedValue();
	        boolean _custom = _rule.equals("Custom");
	        form.fldSetupRuleCustom.setVisible(_custom);
	        form.lblSetupRuleCustom.setVisible(_custom);
	        form.btnBrowse.setVisible(_custom);
	        setupOptionForm(_ifClass, _rule);
		}catch(Throwable t){
			GuiUtil.showError(form, t);
		}
	}

	/**
	 * Looks up an options form by implementation first and falls back to the interface. With no
	 * match the tab is disabled and optionForm becomes null, so apply stores null options and
	 * validation skips them.
	 */
	private void setupOptionForm(String pIfClass, String pImpl) throws Exception
	{
        String optionsForm = ProfileTypeDefs.DDI_OPTION_FORMS.get(pImpl);
        if(optionsForm == null){
        	optionsForm = ProfileTypeDefs.DDI_OPTION_FORMS.get(pIfClass);
        }
        //
        // creating a new options form will destroy existing data, also the options
        // tab will be cleared so user has to reenter data...
        //
        if(optionsForm == null)
        {
        	// no options form, disable options form
			if (optionForm != null) // was previously showing
			{
				form.optionsDropin.removeDropInPanel(optionForm);
			}
			form.optionsTab.setEnabled(false);
			form.optionsDropin.removeAllDropInPanels();
			optionForm = null;
        }
        else // we found an options form to load...
        {
        	Profile profile = data.getProfile();
        	form.optionsTab.setEnabled(true);

	        //
	        // remove old form from  DropIn container if previous exists
	        //
	        if (optionForm != null) // was previously showing
	        {
				form.optionsDropin.removeDropInPanel(optionForm);
	        }

	        //
	        // add new optionsForm and display it
	        //
	        optionForm = (OptionEditor)form.optionsDropin.addDropInPanel(optionsForm);
	        // appif is null until the first add, copy or edit, so the form is then seeded with no
	        // options.
	        if(appif == null)
	        {
	        	optionForm.setData(profile, null);
	        }
	        else
			{
				optionForm.setData(profile, appif.getOptions());
			}
	        form.optionsDropin.showPanel(optionForm);
        }
	}

	/**
	 * DDI types list the interfaces the profile makes available. Other types list one entry per
	 * DriverInterfaces constant, showing the driver name and interface name, sorted with
	 * WidgetDataComparator. It ends with interfaceChanged so that the rules match the new
	 * interface.
	 */
	public void typeChanged()
	{
		Profile profile = data.getProfile();
        String _type = form.fldType.getSelectedValue();

		if("DDI".equals(_type))
		{
			GuiUtil.buildComboBoxItems(form.fldInterfaceID, ProfileUtil.getAvailableInterfaces(profile), "defaultStyle");
			form.lblSetupRule.setText("Setup Rule");
	        form.lblSetupRuleCustom.setText("Custom Setup Rule");
		}
		else
		{
			List<WidgetData> _items = new ArrayList<>();
			for (DriverInterfaces _di : DriverInterfaces.values())
	        {
		        _items.add(new WidgetData(_di.getInterface().getName(),
		        		_di.getInterface().getName(),
		        		_di.getName() + " - " + _di.getInterface().getName()));
	        }
			Collections.sort(_items, new WidgetDataComparator());
			GuiUtil.buildComboBoxItems(form.fldInterfaceID, _items, "defaultStyle");
			form.lblSetupRule.setText("Implementation");
			form.lblSetupRuleCustom.setText("Driver Implementation");
		}
		interfaceChanged();
	}

}
