/*
 * Binds a TestCredentialOptions object to a form of combo boxes that choose, for each protocol
 * family (SNMP, CLI, HTTP), a support level, a device filter and a transaction. setData fills the
 * combo item lists from the profile, then selects the values held in the data, creating defaults
 * when the input is null. It ends by calling supportChanged, which enables or disables each
 * family's filter and transaction combos. isDataValid copies the selections back into that same
 * data object, and getData hands it out. setData must run first: until then data is null, so
 * isDataValid fails on the first setter, shows the error and returns false.
 */
package com.obviro.devicedriver.base.sdk.gui;

import com.obviro.devicedriver.base.gui.WidgetData;
import com.obviro.devicedriver.base.sdk.OptionEditor;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.devicedriver.base.profile.CliTransaction;
import com.obviro.redcell.devicedriver.base.profile.DeviceFilter;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.profile.TestCredentialOptions;
import com.obviro.redcell.devicedriver.base.sdk.options.TestCredentialsOptionsPanelGENERIC;

import java.util.ArrayList;
import java.util.List;

public class TestCredentialsOptionsHandler implements OptionEditor
{
	/**
	 * Set once by the constructor's cast; every method reads and writes its public combo fields
	 * directly.
	 */
	private TestCredentialsOptionsPanelGENERIC form;
	/**
	 * The options being edited, changed in place by isDataValid rather than copied; null until
	 * setData runs.
	 */
	private TestCredentialOptions data;

	/**
	 * Takes an untyped form and casts it, so passing any other panel type fails here with a
	 * ClassCastException.
	 */
	public TestCredentialsOptionsHandler(Object form)
	{
		this.form = (TestCredentialsOptionsPanelGENERIC) form;
	}

	/**
	 * Returns the same instance that isDataValid updates, so callers see the latest copied
	 * selections; it may be null before setData.
	 */
	public Object getData()
	{
		return data;
	}

	/**
	 * "Valid" means only that every setter ran without throwing. If a later setter throws, the
	 * earlier ones have already changed data. The three SNMP transaction combos are not copied
	 * back; their only item is "" anyway.
	 */
	public boolean isDataValid()
	{
		try
		{
			data.setSnmpSupport(this.form.fldSnmpSupport.getSelectedValue());
			data.setCliSupport(this.form.fldVCliSupport.getSelectedValue());
			data.setHttpSupport(this.form.fldHttpSupport.getSelectedValue());
			data.setSnmpV1Filter(this.form.fldSnmpV1Filter.getSelectedValue());
			data.setSnmpV2cFilter(this.form.fldSnmpV2cFilter.getSelectedValue());
			data.setSnmpV3Filter(this.form.fldSnmpV3Filter.getSelectedValue());
			data.setTelnetFilter(this.form.fldTelnetFilter.getSelectedValue());
			data.setSSHv1Filter(this.form.fldSSHv1Filter.getSelectedValue());
			data.setSSHv2Filter(this.form.fldSSHv2Filter.getSelectedValue());
			data.setHttpFilter(this.form.fldHttpFilter.getSelectedValue());
			data.setHttpsFilter(this.form.fldHttpsFilter.getSelectedValue());
			data.setTelnetTrans(this.form.fldTelnetTrans.getSelectedValue());
			data.setSSHv1Trans(this.form.fldSSHv1Trans.getSelectedValue());
			data.setSSHv2Trans(this.form.fldSSHv2Trans.getSelectedValue());
			data.setHttpTrans(this.form.fldHttpTrans.getSelectedValue());
			data.setHttpsTrans(this.form.fldHttpsTrans.getSelectedValue());

			return true;

		}
		catch (Exception e)
		{
			GuiUtil.showError(this.form, e);
			return false;
		}
	}

	/**
	 * A family counts as enabled when its support combo holds a non-empty value. The "" item
	 * labelled "Not Supported" is the only empty one. Example: SNMP "required", CLI "supported",
	 * HTTP "" gives true, true, false, so both HTTP combos are disabled.
	 */
	public void supportChanged()
	{
		boolean _isSnmp = (!this.form.fldSnmpSupport.getSelectedValue().isEmpty());
		boolean _isCli = (!this.form.fldVCliSupport.getSelectedValue().isEmpty());
		boolean _isHttp = (!this.form.fldHttpSupport.getSelectedValue().isEmpty());
		refreshEnableState(_isSnmp, _isCli, _isHttp);
	}

	/**
	 * Each family flag drives both that family's filter combos and its transaction combos.
	 */
	private void refreshEnableState(boolean isSnmp, boolean isCli, boolean isHttp)
	{
		this.form.fldSnmpV1Filter.setEnabled(isSnmp);
		this.form.fldSnmpV2cFilter.setEnabled(isSnmp);
		this.form.fldSnmpV3Filter.setEnabled(isSnmp);
		this.form.fldTelnetFilter.setEnabled(isCli);
		this.form.fldSSHv1Filter.setEnabled(isCli);
		this.form.fldSSHv2Filter.setEnabled(isCli);
		this.form.fldHttpFilter.setEnabled(isHttp);
		this.form.fldHttpsFilter.setEnabled(isHttp);
		this.form.fldSnmpV1Trans.setEnabled(isSnmp);
		this.form.fldSnmpV2cTrans.setEnabled(isSnmp);
		this.form.fldSnmpV3Trans.setEnabled(isSnmp);
		this.form.fldTelnetTrans.setEnabled(isCli);
		this.form.fldSSHv1Trans.setEnabled(isCli);
		this.form.fldSSHv2Trans.setEnabled(isCli);
		this.form.fldHttpTrans.setEnabled(isHttp);
		this.form.fldHttpsTrans.setEnabled(isHttp);
	}

	public void setData(Profile profile, Object input)
	{
		try
		{

			this.data = ((TestCredentialOptions) input);

			// One list is shared by the three support combos; its "" value is what supportChanged
			// treats as not supported.
			List<WidgetData> _supportItems = new ArrayList();

			_supportItems.add(new WidgetData("required", "required", "Required"));

			_supportItems.add(new WidgetData("supported", "supported", "Supported"));

			_supportItems.add(new WidgetData("", "", "Not Supported"));
			GuiUtil.buildComboBoxItems(this.form.fldSnmpSupport, _supportItems, "DefaultStyle");
			GuiUtil.buildComboBoxItems(this.form.fldVCliSupport, _supportItems, "DefaultStyle");
			GuiUtil.buildComboBoxItems(this.form.fldHttpSupport, _supportItems, "DefaultStyle");

			// "" (All) and "-" (None) come first, so they always appear ahead of any profile
			// filter IDs.
			List<WidgetData> _filterItems = new ArrayList();
			_filterItems.add(new WidgetData("", "", "All"));
			_filterItems.add(new WidgetData("-", "-", "None"));

			// If the profile has no filter list, the filter combos offer only All and None.
			List<DeviceFilter> _filters = profile.getDeviceFilters();
			if (_filters != null)
			{
				for (DeviceFilter f : _filters)
				{
					// only filters that restrict by model or entity type are offered
					if ((MiscUtil.isEmpty(f.getModels())) && (MiscUtil.isEmpty(f.getEntityTypes())))
					{
						continue;
					}

					// The filter ID serves as value, key and label, so the stored filter value is
					// the ID itself.
					_filterItems.add(new WidgetData(f.getID(), f.getID(), f.getID()));
				}

			}

			GuiUtil.buildComboBoxItems(this.form.fldSnmpV1Filter, _filterItems, "DefaultStyle");
			GuiUtil.buildComboBoxItems(this.form.fldSnmpV2cFilter, _filterItems, "DefaultStyle");
			GuiUtil.buildComboBoxItems(this.form.fldSnmpV3Filter, _filterItems, "DefaultStyle");
			GuiUtil.buildComboBoxItems(this.form.fldTelnetFilter, _filterItems, "DefaultStyle");
			GuiUtil.buildComboBoxItems(this.form.fldSSHv1Filter, _filterItems, "DefaultStyle");
			GuiUtil.buildComboBoxItems(this.form.fldSSHv2Filter, _filterItems, "DefaultStyle");
			GuiUtil.buildComboBoxItems(this.form.fldHttpFilter, _filterItems, "DefaultStyle");
			GuiUtil.buildComboBoxItems(this.form.fldHttpsFilter, _filterItems, "DefaultStyle");

			// SNMP and HTTP transaction combos get just this single "" item.
			List<WidgetData> _defaultTrans = new ArrayList();
			_defaultTrans.add(new WidgetData("", "", "Default"));

			// The CLI list starts with "" (None), so a CLI session may also have no setup
			// transaction.
			List<WidgetData> _cliTrans = new ArrayList();
			_cliTrans.add(new WidgetData("", "", "None"));

			// The inner null check repeats this one; either way, no device interface or no
			// transactions leaves only None.
			if ((profile.getDeviceInterface() != null) && (profile.getDeviceInterface().getCliTransactions() != null))
			{
				List<CliTransaction> _trans = profile.getDeviceInterface().getCliTransactions();
				if (_trans != null)
				{
					for (CliTransaction t : _trans)
					{
						// only setup transactions can be chosen for CLI sessions
						if (t.getType().equals("SETUP"))
						{

							// Shows the transaction name but stores its ID, so telnet and SSH
							// transaction values are IDs.
							_cliTrans.add(new WidgetData(t.getId(), t.getId(), t.getName()));
						}
					}

				}

			}

			GuiUtil.buildComboBoxItems(this.form.fldSnmpV1Trans, _defaultTrans, "DefaultStyle");
			GuiUtil.buildComboBoxItems(this.form.fldSnmpV2cTrans, _defaultTrans, "DefaultStyle");
			GuiUtil.buildComboBoxItems(this.form.fldSnmpV3Trans, _defaultTrans, "DefaultStyle");
			GuiUtil.buildComboBoxItems(this.form.fldTelnetTrans, _cliTrans, "DefaultStyle");
			GuiUtil.buildComboBoxItems(this.form.fldSSHv1Trans, _cliTrans, "DefaultStyle");
			GuiUtil.buildComboBoxItems(this.form.fldSSHv2Trans, _cliTrans, "DefaultStyle");
			GuiUtil.buildComboBoxItems(this.form.fldHttpTrans, _defaultTrans, "DefaultStyle");
			GuiUtil.buildComboBoxItems(this.form.fldHttpsTrans, _defaultTrans, "DefaultStyle");
			// Defaults apply only when no options were passed in: SNMP and CLI "required", HTTP ""
			// (not supported). Filters and transactions keep their unset values.
			if (this.data == null)
			{
				this.data = new TestCredentialOptions();
				this.data.setSnmpSupport("required");
				this.data.setCliSupport("required");
				this.data.setHttpSupport("");
			}

			// Selection has to follow the item building above, because each value is looked up in
			// the combo's item list.
			GuiUtil.setExplorerCombo(this.form.fldSnmpSupport, this.data.getSnmpSupport());
			GuiUtil.setExplorerCombo(this.form.fldVCliSupport, this.data.getCliSupport());
			GuiUtil.setExplorerCombo(this.form.fldHttpSupport, this.data.getHttpSupport());
			GuiUtil.setExplorerCombo(this.form.fldSnmpV1Filter, this.data.getSnmpV1Filter());
			GuiUtil.setExplorerCombo(this.form.fldSnmpV2cFilter, this.data.getSnmpV2cFilter());
			GuiUtil.setExplorerCombo(this.form.fldSnmpV3Filter, this.data.getSnmpV3Filter());
			GuiUtil.setExplorerCombo(this.form.fldTelnetFilter, this.data.getTelnetFilter());
			GuiUtil.setExplorerCombo(this.form.fldSSHv1Filter, this.data.getSSHv1Filter());
			GuiUtil.setExplorerCombo(this.form.fldSSHv2Filter, this.data.getSSHv2Filter());
			GuiUtil.setExplorerCombo(this.form.fldHttpFilter, this.data.getHttpFilter());
			GuiUtil.setExplorerCombo(this.form.fldHttpsFilter, this.data.getHttpsFilter());
			// These combos have only the "" item, so they are forced to it instead of reading
			// data.
			GuiUtil.setExplorerCombo(this.form.fldSnmpV1Trans, "");
			GuiUtil.setExplorerCombo(this.form.fldSnmpV2cTrans, "");
			GuiUtil.setExplorerCombo(this.form.fldSnmpV3Trans, "");
			GuiUtil.setExplorerCombo(this.form.fldTelnetTrans, this.data.getTelnetTrans());
			GuiUtil.setExplorerCombo(this.form.fldSSHv1Trans, this.data.getSSHv1Trans());
			GuiUtil.setExplorerCombo(this.form.fldSSHv2Trans, this.data.getSSHv2Trans());
			GuiUtil.setExplorerCombo(this.form.fldHttpTrans, "");
			GuiUtil.setExplorerCombo(this.form.fldHttpsTrans, "");

			// Must come last, because it reads the selections just made. Otherwise the enabled
			// state would not match the loaded data.
			supportChanged();

		}
		catch (Exception e)
		{
			// An exception is shown to the user, not rethrown, and the form may be left only
			// partly filled.
			GuiUtil.showError(this.form, e);
		}
	}
}
