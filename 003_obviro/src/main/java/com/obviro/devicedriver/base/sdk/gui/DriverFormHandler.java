/*
 * Manages the list of driver forms in a profile: a table of DriverForm rows and an editor for ID,
 * title, max items per column and filter, with the form's attributes edited on a second tab
 * through attributesRef. setData loads the profile's forms. The add, copy and edit handlers
 * prepare driverForm and the attribute tab, and applyClicked validates both tabs before adding or
 * updating the row. isDataValid then writes the table, in order, back into the profile as its
 * driver-form list.
 */
package com.obviro.devicedriver.base.sdk.gui;

import com.obviro.devicedriver.base.gui.ITableEditorListener;
import com.obviro.devicedriver.base.sdk.ProfileUtil;
import com.obviro.devicedriver.base.sdk.SdkUtil;
import com.obviro.devicedriver.base.sdk.converters.DriverFormConverter;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.ddi.common.IDataForm;
import com.obviro.redcell.devicedriver.base.profile.DriverForm;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.sdk.DriverFormsPanelGENERIC;
import com.obviro.redcell.devicedriver.base.sdk.SdkEditData;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.OWBaseVector;

import java.util.List;

public class DriverFormHandler implements ITableEditorListener, IDataForm
{
    private DriverFormsPanelGENERIC form                      = null;
    private SdkEditData             data                      = null;
    private boolean                 isAdd                     = false;    
    /**
     * Form currently in the editor; the attribute tab is given this same object, and applyClicked
     * copies the general fields into it.
     */
    public DriverForm               driverForm                = null;

    public DriverFormHandler(Object form)
    {
        this.form = (DriverFormsPanelGENERIC)form;
    }

    public boolean addClicked() 
    {
        isAdd = true;
        
        // set editor fields
        form.fldID.setText("MY_DRIVER_FORM");
        form.fldTitle.setText("My Driver Form");
        form.fldMaxItems.setText("10");
        GuiUtil.setExplorerCombo(form.fldFilter, "");
        
        driverForm = new DriverForm();
        form.attributesRef.setData(data.getProfile(), driverForm);
        form.optionsTab.setSelectedIndex(0);
        
        // show editor
        form.editor.setVisible(true);
        form.fldID.setEditable(true);
        
        return true;
    }

    public boolean copyClicked()
    {
        isAdd = true;
        // The selected row only supplies the general fields; it is then replaced by an empty
        // DriverForm, so the copy's attribute tab starts with no attributes and the source row is
        // left untouched.
        driverForm = (DriverForm) form.tableRef.getSelectedRow();
        
        // set editor fields
        form.fldID.setText(driverForm.getID() + "_COPY");
        form.fldTitle.setText(driverForm.getTitle());
        form.fldMaxItems.setText(driverForm.getMaxItemsPerColumn() + "");
        GuiUtil.setExplorerCombo(form.fldFilter, driverForm.getFilter());
        
        driverForm = new DriverForm();
        form.attributesRef.setData(data.getProfile(), driverForm);
        form.optionsTab.setSelectedIndex(0);

        // show editor
        form.fldID.setEditable(true);
        form.editor.setVisible(true);
        
        return true;
    }

    public boolean editClicked()
    {
        isAdd = false;
        driverForm = (DriverForm) form.tableRef.getSelectedRow();

        // set editor fields
        form.fldID.setText(driverForm.getID());
        form.fldTitle.setText(driverForm.getTitle());
        form.fldMaxItems.setText(driverForm.getMaxItemsPerColumn() + "");
        GuiUtil.setExplorerCombo(form.fldFilter, driverForm.getFilter());
        
        form.attributesRef.setData(data.getProfile(), driverForm);
        form.optionsTab.setSelectedIndex(0);
        
        // show editor
        form.editor.setVisible(true);
        // Editing keeps the ID fixed, which matches applyClicked writing the ID only when adding.
        form.fldID.setEditable(false);

        return true;
    }
    
    /**
     * Hides the editor and runs ProfileUtil.checkForReferences on every selected row; an exception
     * from any check is shown as an error and turned into a false result.
     */
    public boolean deleteClicked()
    {
        try
        {
            form.editor.setVisible(false);
            
            Profile profile = data.getProfile();
            
            IOWBaseBean[] selected = form.tableRef.getSelectedRows();
            for (int i = 0; i < selected.length; ++i)
                ProfileUtil.checkForReferences(profile, selected[i]);

            return true;
        }
        catch(Exception e)
        {
            GuiUtil.showError(form, e);
            return false;
        }
    }
    

    public boolean cancelClicked()
    {
        form.editor.setVisible(false);
        return true;
    }

    public boolean applyClicked()
    {
        if (!isEditorValid())
            return false;
        
        // set editor data into driver form
        if (isAdd)
            driverForm.setID(form.fldID.getText());
        
        driverForm.setTitle(form.fldTitle.getText());
        // parseInt cannot fail here, because isEditorValid has already run isInteger on the same
        // text.
        driverForm.setMaxItemsPerColumn(Integer.parseInt(form.fldMaxItems.getText()));
        driverForm.setFilter(form.fldFilter.getSelectedValue());
        
        // add or replace into table
        if (isAdd)
            form.tableRef.addRow(driverForm);
        else
            form.tableRef.updateRow(driverForm);
        
        form.tableRef.refreshTable();
        form.editor.setVisible(false);
        
        return true;
    }
    
    /**
     * Validates the general tab field by field and then the attribute tab, stopping at the first
     * failure; each general failure shows a warning, focuses the field and switches to tab 0,
     * while a failure from attributesRef.isDataValid switches to tab 1 without a warning of its
     * own here.
     */
    private boolean isEditorValid()
    {
        try
        {
            if (MiscUtil.isEmpty(form.fldID.getText()))
            {
                GuiUtil.showWarning(form, GuiUtil.MSG_NBR_MANDATORY_ATTR, "ID");
                GuiUtil.requestFocus(form.fldID);
                form.optionsTab.setSelectedIndex(0);
                return false;
            }
            else if (!GuiUtil.isValidChars(form.fldID.getText(), "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz-_"))
            {
                GuiUtil.showWarning(form, GuiUtil.MSG_NBR_INVALID_CHAR, "ID");
                GuiUtil.requestFocus(form.fldID);
                form.optionsTab.setSelectedIndex(0);
                return false;
            }
            else if (isAdd && form.tableRef.containsKey(form.fldID.getText().trim()))
            {
                GuiUtil.showWarning(form, GuiUtil.MSG_NBR_DUP_KEY, "ID");
                GuiUtil.requestFocus(form.fldID);
                form.optionsTab.setSelectedIndex(0);
                return false;
            }
            
            else if (MiscUtil.isEmpty(form.fldTitle.getText()))
            {
                GuiUtil.showWarning(form, GuiUtil.MSG_NBR_MANDATORY_ATTR, "Title");
                GuiUtil.requestFocus(form.fldTitle);
                form.optionsTab.setSelectedIndex(0);
                return false;
            }
            else if (MiscUtil.isEmpty(form.fldMaxItems.getText()))
            {
                GuiUtil.showWarning(form, GuiUtil.MSG_NBR_MANDATORY_ATTR, "Max Items");
                GuiUtil.requestFocus(form.fldMaxItems);
                form.optionsTab.setSelectedIndex(0);
                return false;
            }
            else if (!isInteger(form.fldMaxItems.getText()))
            {
                GuiUtil.showWarning(form, GuiUtil.MSG_NBR_INVALID_CHAR, "Max Items");
                GuiUtil.requestFocus(form.fldMaxItems);
                form.optionsTab.setSelectedIndex(0);
                return false;
            }
            else if (!form.attributesRef.isDataValid())
            {
                form.optionsTab.setSelectedIndex(1);
                return false;
            }
            return true;
        }
        catch(Exception e)
        {
            GuiUtil.showError(form, e);
            return false;
        }
    }
    
    /**
     * True only for text that Integer.parseInt accepts: "10" and "-3" pass, while "1.5", " 10" and
     * values beyond the int range fail.
     */
    private static boolean isInteger(String text)
    {
        try
        {
            Integer.parseInt(text);
            return true;
        }
        catch (NumberFormatException e)
        {
            return false;
        }
    }
    
    /**
     * Sets the converter before any row is added, loads the profile's forms and fills the filter
     * combo from the profile; the cast requires an SdkEditData.
     */
    public void setData(IOWBaseBean editData)
    {
        form.tableRef.setConverter(new DriverFormConverter());
        
        data = (SdkEditData)editData;
        Profile profile = data.getProfile();

        // add existing data to list
        OWBaseVector<DriverForm> forms = profile.getDriverForms();
        if (forms != null)
        {        
            for (DriverForm f : forms)
                form.tableRef.addRow(f);
        }
                
        GuiUtil.buildComboBoxItems(form.fldFilter, SdkUtil.getFiltersList(profile), "DefaultStyle");
        form.tableRef.refreshForm();
        form.tableRef.addListener(this);
        form.editor.setVisible(false);
    }
    
    /**
     * Unlike the attribute list, an empty table is accepted here and stores an empty driver-form
     * list in the profile; otherwise the rows replace the profile's list in table order.
     */
    public boolean isDataValid()
    {
        try
        {
            if (form.tableRef.isEditMode())
            {
                GuiUtil.showWarning(form, GuiUtil.MSG_NBR_MUST_FINISH_EDIT, "Driver Forms");
                return false;
            }

            Profile profile = data.getProfile();
            OWBaseVector<DriverForm> forms = new OWBaseVector<DriverForm>(DriverForm.class);
            List<DriverForm> rows = form.tableRef.getRowsInOrder();
            if (rows != null)
            {            
                for (DriverForm f : rows)
                    forms.add(f);
            }
            
            profile.setDriverForms(forms);
            return true;
        }
        catch(Exception e) 
        {
            GuiUtil.showError(form, e);
            return false;
        }
    }

    public IOWBaseBean getData()
    {
        return data;
    }
}
