/*
 * Edits a DeployOptions object through four transfer combos, each offering All, None and the
 * profile's device filter IDs. setData fills the combos and selects the stored values; isDataValid
 * later writes the selections back into the same object, so setData must run first.
 */
package com.obviro.devicedriver.base.sdk.gui;

import com.obviro.devicedriver.base.gui.WidgetData;
import com.obviro.devicedriver.base.sdk.OptionEditor;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.redcell.devicedriver.base.profile.DeployOptions;
import com.obviro.redcell.devicedriver.base.profile.DeviceFilter;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.sdk.options.DeployOptionsPanelGENERIC;

import java.util.ArrayList;
import java.util.List;

/**
 * "Handler" for DeployOptionsPanelGENERIC
 */
public class DeployOptionsHandler implements OptionEditor {
	
	private DeployOptionsPanelGENERIC form;

	/**
	 * Object being edited; replaced by an empty DeployOptions when setData gets null input.
	 */
	private DeployOptions data;

	/**
	 * CONSTRUCTOR
	 */
	public DeployOptionsHandler(Object form) {
		this.form = (DeployOptionsPanelGENERIC)form;
	}

	/******************************
	 * OptionEditor Interface*
	 ******************************/

	public Object getData() {
		return data;
	}

	public boolean isDataValid() {
		try {
			// Selections are written in place; any exception, including a null data when setData
			// never ran, is shown and gives false.
			data.setTftp(form.fldTftp.getSelectedValue());
			data.setFtp(form.fldFtp.getSelectedValue());
			data.setSftp(form.fldSftp.getSelectedValue());
			data.setHttp(form.fldHttp.getSelectedValue());
			return true;
		} catch (Exception e) {
			GuiUtil.showError(form,e);
		}
		return false;
	}

	public void setData(Profile profile, Object input) {
		try {
			data = (DeployOptions)input;

			//Build device filter choices
			List<WidgetData> items = new ArrayList<WidgetData>();
			// The empty value means All and "-" means None; each filter ID then fills all three
			// fields of its entry.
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
			GuiUtil.buildComboBoxItems(form.fldFtp,items, "DefaultStyle");
			GuiUtil.buildComboBoxItems(form.fldSftp,items, "DefaultStyle");
			GuiUtil.buildComboBoxItems(form.fldHttp,items, "DefaultStyle");

			//Set values
			if (data == null) {
				// Without input the combos keep their default selection, and isDataValid fills the
				// new object from them.
				data = new DeployOptions();
			} else {
				GuiUtil.setExplorerCombo(form.fldTftp,data.getTftp());
				GuiUtil.setExplorerCombo(form.fldFtp,data.getFtp());
				GuiUtil.setExplorerCombo(form.fldSftp,data.getSftp());
				GuiUtil.setExplorerCombo(form.fldHttp,data.getHttp());
			}
		} catch (Exception e) {
			GuiUtil.showError(form,e);
		}
	}
}
