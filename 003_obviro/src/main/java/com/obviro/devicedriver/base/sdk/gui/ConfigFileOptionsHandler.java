/*
 * Edits a ConfigFileOptions object: setData fills seven combos and selects the stored values, and
 * isDataValid copies each selection back into that same object. Five transfer combos share one
 * list of device filter choices, while the backup and restore combos list the profile's forms.
 * setData must run before isDataValid, because only setData assigns data.
 */
package com.obviro.devicedriver.base.sdk.gui;

import com.obviro.devicedriver.base.gui.WidgetData;
import com.obviro.devicedriver.base.sdk.OptionEditor;
import com.obviro.devicedriver.base.sdk.SdkUtil;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.redcell.devicedriver.base.profile.ConfigFileOptions;
import com.obviro.redcell.devicedriver.base.profile.DeviceFilter;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.sdk.options.ConfigFileOptionsPanelGENERIC;

import java.util.ArrayList;
import java.util.List;

/**
 * "Handler" for ConfigFileOptionsPanelGENERIC
 */
public class ConfigFileOptionsHandler implements OptionEditor {
	
	private ConfigFileOptionsPanelGENERIC form;
	/**
	 * Object being edited; setData creates an empty one when given null input.
	 */
	private ConfigFileOptions data;

	/**
	 * CONSTRUCTOR
	 */
	public ConfigFileOptionsHandler(Object form) {
		this.form = (ConfigFileOptionsPanelGENERIC)form;
	}

	/******************************
	 * OptionEditor Interface*
	 ******************************/

	public Object getData() {
		return data;
	}

	public boolean isDataValid() {
		try {
			// Writes every selection into data in place and returns true; any exception, such as
			// data still being null, is shown and gives false.
			data.setTftp(form.fldTftp.getSelectedValue());
			data.setFtp(form.fldFtp.getSelectedValue());
			data.setSftp(form.fldSftp.getSelectedValue());
			data.setHttp(form.fldHttp.getSelectedValue());
			data.setContained(form.fldContained.getSelectedValue());
			data.setBackupForm(form.fldBackupForm.getSelectedValue());
			data.setRestoreForm(form.fldRestoreForm.getSelectedValue());
			return true;
		} catch (Exception e) {
			GuiUtil.showError(form,e);
		}
		return false;
	}

	public void setData(Profile profile, Object input) {
		try {
			data = (ConfigFileOptions)input;

			//Build device filter choices
			List<WidgetData> items = new ArrayList<WidgetData>();
			// Two fixed choices come first, the empty value shown as All and "-" shown as None;
			// each device filter ID then follows, filling all three WidgetData fields.
			items.add(new WidgetData("","","All"));
			items.add(new WidgetData("-","-","None"));
			List<DeviceFilter> filters = profile.getDeviceFilters();
			if (filters != null) {
				for (DeviceFilter f : filters) {
					items.add(new WidgetData(f.getID(),f.getID(),f.getID()));
				}
			}
			//Create combos
			GuiUtil.buildComboBoxItems(form.fldTftp,items, "DefaultStyle");
			// The same list object backs all five transfer combos.
			GuiUtil.buildComboBoxItems(form.fldFtp,items, "DefaultStyle");
			GuiUtil.buildComboBoxItems(form.fldSftp,items, "DefaultStyle");
			GuiUtil.buildComboBoxItems(form.fldHttp,items, "DefaultStyle");
			GuiUtil.buildComboBoxItems(form.fldContained,items, "DefaultStyle");
			SdkUtil.buildFormsCombo(form.fldBackupForm,profile, "DefaultStyle");
			SdkUtil.buildFormsCombo(form.fldRestoreForm,profile, "DefaultStyle");

			//Set values
			if (data == null) {
				// With no input, a fresh object is made and the combos keep their default
				// selection, so isDataValid fills it from whatever is shown.
				data = new ConfigFileOptions();
			} else {
				GuiUtil.setExplorerCombo(form.fldTftp,data.getTftp());
				GuiUtil.setExplorerCombo(form.fldFtp,data.getFtp());
				GuiUtil.setExplorerCombo(form.fldSftp,data.getSftp());
				GuiUtil.setExplorerCombo(form.fldHttp,data.getHttp());
				GuiUtil.setExplorerCombo(form.fldContained,data.getContained());
				GuiUtil.setExplorerCombo(form.fldBackupForm,data.getBackupForm());
				GuiUtil.setExplorerCombo(form.fldRestoreForm,data.getRestoreForm());
			}
		} catch (Exception e) {
			GuiUtil.showError(form,e);
		}
	}
}
