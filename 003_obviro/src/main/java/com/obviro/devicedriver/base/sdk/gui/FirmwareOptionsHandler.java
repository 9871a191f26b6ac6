/*
 * Binds a profile's firmware options (supported extensions, a multi-file flag and a form
 * selection) to a panel, filling the fields in setData and reading them back in isDataValid.
 */
package com.obviro.devicedriver.base.sdk.gui;

import com.obviro.devicedriver.base.sdk.OptionEditor;
import com.obviro.devicedriver.base.sdk.SdkUtil;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.redcell.devicedriver.base.profile.FirmwareOptions;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.sdk.options.FirmwareOptionsPanelGENERIC;

public class FirmwareOptionsHandler implements OptionEditor
{
    private FirmwareOptionsPanelGENERIC form = null;
    /**
     * Null until setData or isDataValid runs.
     */
    private FirmwareOptions data = null;
    
    public FirmwareOptionsHandler(Object form)
    {
        this.form = (FirmwareOptionsPanelGENERIC)form;
    }

    @Override
    public Object getData()
    {
        return data;
    }

    /**
     * Builds a new FirmwareOptions from the panel on each call, so after it succeeds getData
     * returns the current field values rather than the object passed to setData.
     */
    @Override
    public boolean isDataValid()
    {
        try
        {
            data = new FirmwareOptions();
            data.setSupportedExtentions(form.fldSupportedExtentions.getText());
            data.setIsMultiFileFirmware(form.fldIsMultiFileFirmware.isSelected());
            data.setForm(form.fldForm.getSelectedValue());
        
            return true;
        }
        catch (Exception e)
        {
            GuiUtil.showError(form, e);
            return false;
        }
    }

    @Override
    public void setData(Profile profile, Object input)
    {
        try
        {
            // The forms combo is filled before any value is selected in it, so the saved form ID
            // can be matched.
            SdkUtil.buildFormsCombo(form.fldForm, profile, "DefaultStyle");

            data = (FirmwareOptions)input;
            // A null input gets a fresh object and blank fields, so getData returns a non-null
            // object once setData completes without an error.
            if (data == null)
            {
                data = new FirmwareOptions();
                form.fldSupportedExtentions.setText("");
                form.fldIsMultiFileFirmware.setSelected(false);
                GuiUtil.setExplorerCombo(form.fldForm, "");
            }
            else
            {
                form.fldSupportedExtentions.setText(data.getSupportedExtentions());
                form.fldIsMultiFileFirmware.setSelected(data.getIsMultiFileFirmware());
                GuiUtil.setExplorerCombo(form.fldForm, data.getForm());
            }
        }
        catch (Exception e)
        {
            GuiUtil.showError(form, e);
        }
    }
}
