/*
 * Drives the attribute editor of a driver form: a table of DriverFormAttribute rows plus an editor
 * pane whose fields are cleared, filled from the selected row, validated and written back. setData
 * must run first, because it loads the table, fills the filter, type and options combos and stores
 * the profile that optionsChanged searches for coded value sets. The add, copy and edit handlers
 * set isAdd and open the editor, and typeChanged then decides which optional fields and which
 * default-value widget show. applyClicked validates and adds or updates a row, and isDataValid
 * finally copies every row, in table order, back into the DriverForm.
 */
package com.obviro.devicedriver.base.sdk.gui;

import com.obviro.devicedriver.base.gui.ITableEditorListener;
import com.obviro.devicedriver.base.gui.WidgetData;
import com.obviro.devicedriver.base.sdk.FormAttributeTypes;
import com.obviro.devicedriver.base.sdk.SdkUtil;
import com.obviro.devicedriver.base.sdk.converters.DriverFormAttributeConverter;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.devicedriver.base.profile.Code;
import com.obviro.redcell.devicedriver.base.profile.CodedValueSet;
import com.obviro.redcell.devicedriver.base.profile.DriverForm;
import com.obviro.redcell.devicedriver.base.profile.DriverFormAttribute;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.sdk.DriverFormAttributesPanelGENERIC;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.OWBaseVector;

import java.util.ArrayList;
import java.util.List;

public class DriverFormAttributeHandler implements ITableEditorListener
{
    private DriverFormAttributesPanelGENERIC form       = null;
    /**
     * True for add and copy, false for edit; applyClicked reads it to choose between a new
     * attribute with addRow and updating the current one, and isEditorValid checks for duplicate
     * IDs only when it is set.
     */
    private boolean                         isAdd       = false;
    private DriverForm                      data        = null;
    /**
     * Row being edited: set by populate from the table selection, or replaced by a fresh object in
     * applyClicked when adding.
     */
    private DriverFormAttribute             attribute   = null;
    /**
     * Source of the coded value sets that optionsChanged searches; it stays null until setData is
     * called.
     */
    private Profile                         profile     = null;
    
    public DriverFormAttributeHandler(Object form)
    {
        this.form = (DriverFormAttributesPanelGENERIC)form;
    }

    public boolean addClicked() 
    {
        isAdd = true;
        
        // clear editor fields
        form.fldID.setText("");
        form.fldLabel.setText("");
        form.fldHint.setText("");
        form.fldToolTip.setText("");
        form.fldTrueValue.setText("");
        form.fldFalseValue.setText("");
        form.fldDefaultTxt.setText("");
        GuiUtil.setExplorerCombo(form.fldFilter, "");
        GuiUtil.setExplorerCombo(form.fldOptions, "");
        GuiUtil.setExplorerCombo(form.fldDefaultPl, "");
        // The type is set to checkbox before typeChanged runs below, so a new attribute starts
        // with the checkbox default widget shown and the other two default widgets hidden.
        GuiUtil.setExplorerCombo(form.fldType, FormAttributeTypes.CHECKBOX.getName());
        form.fldReadOnly.setSelected(false);
        form.fldRequired.setSelected(false);
        form.fldDefaultCb.setSelected(false);
        
        // show editor
        form.editor.setVisible(true);
        form.fldID.setEditable(true);
        typeChanged();
        
        return true;
    }
    
    /**
     * Shows and enables, or hides and locks, the true and false value fields together with their
     * labels; typeChanged passes the type's isTrueFalse flag.
     */
    private void showTrueFalseValues(boolean show)
    {
        form.fldTrueValue.setVisible(show);
        form.fldFalseValue.setVisible(show);
        form.fldTrueValue.setEditable(show);
        form.fldFalseValue.setEditable(show);
        form.lblTrueValue.setVisible(show);
        form.lblFalseValue.setVisible(show);
    }
    
    private void showOptions(boolean show)
    {
        form.fldOptions.setVisible(show);
        form.lblOptions.setVisible(show);
        // The default-value list is rebuilt from the selected coded value set only when options
        // are shown, so hiding them leaves the previous list in place.
        if (show)
            optionsChanged();
    }

    /**
     * Copy fills the editor from the selected row but keeps isAdd true and the ID editable, so
     * applyClicked builds a new attribute and isEditorValid runs its duplicate-ID check on it.
     */
    public boolean copyClicked()
    {
        isAdd = true;
        populate();        
        form.fldID.setEditable(true);
        return true;
    }

    public boolean editClicked()
    {
        isAdd = false;
        populate();
        // This must follow populate, which makes the ID editable; an edited attribute keeps its
        // ID, and applyClicked sets the ID only when adding.
        form.fldID.setEditable(false);

        return true;
    }
    
    private void populate()
    {
        // The cast assumes the table holds DriverFormAttribute rows, which is how setData loads
        // it.
        attribute = (DriverFormAttribute) form.tableRef.getSelectedRow();          

        // set editor fields
        form.fldID.setText(attribute.getID());
        form.fldLabel.setText(attribute.getLabel());
        form.fldHint.setText(attribute.getHint());
        form.fldToolTip.setText(attribute.getToolTip());
        form.fldTrueValue.setText(attribute.getTrueValue());
        form.fldFalseValue.setText(attribute.getFalseValue());
        
        GuiUtil.setExplorerCombo(form.fldFilter, attribute.getFilter());
        GuiUtil.setExplorerCombo(form.fldType, attribute.getType());
        GuiUtil.setExplorerCombo(form.fldOptions, attribute.getOptions());
        
        form.fldReadOnly.setSelected(attribute.getReadOnly());
        form.fldRequired.setSelected(attribute.getRequired());
        
        // show editor
        form.editor.setVisible(true);
        form.fldID.setEditable(true);
        // typeChanged runs before the default value is set because, for option types, it rebuilds
        // the default-value list from the chosen coded value set through showOptions and
        // optionsChanged; selecting the default first would target the old list.
        typeChanged();
        
        FormAttributeTypes type = FormAttributeTypes.find(form.fldType.getSelectedValue());
        if (type == FormAttributeTypes.CHECKBOX)
            form.fldDefaultCb.setSelected(attribute.getDefaultValue() != null && attribute.getDefaultValue().equals("true"));
        else if (type == FormAttributeTypes.SELECTION || type == FormAttributeTypes.RADIO)
            GuiUtil.setExplorerCombo(form.fldDefaultPl, attribute.getDefaultValue());
        else
            form.fldDefaultTxt.setText(attribute.getDefaultValue());
    }
    
    /**
     * Finds the coded value set whose ID matches the Options combo by a linear search of the
     * profile's sets, then rebuilds the default-value list from its codes. An empty selection, a
     * null set list or no match leaves cvs null, so the list holds only the blank entry.
     */
    public void optionsChanged()
    {
        String cvsId = form.fldOptions.getSelectedValue();
        CodedValueSet cvs = null;
        if (!MiscUtil.isEmpty(cvsId))
        {
            List<CodedValueSet> cvslist = profile.getCodedValueSets();
            if (cvslist != null)
            {
                for (CodedValueSet c : cvslist)
                {
                    if (c.getID().equals(cvsId))
                    {
                        cvs = c;
                        break;
                    }
                }
            }
        }
        
        // populate default list
        List<WidgetData> items = new ArrayList<WidgetData>();
        // The blank first entry lets a selection or radio attribute have no default; for a set
        // with two codes the list ends up with three items.
        items.add(new WidgetData("", "", ""));
        if (cvs != null)
        {
            List<Code> codes = cvs.getCodes();
            for (Code c : codes)
                items.add(new WidgetData(c.getValue(), c.getValue(), c.getName()));
        }
        
        GuiUtil.buildComboBoxItems(form.fldDefaultPl, items, "DefaultStyle");
    }

    
    /**
     * This only hides the editor and reports success; no reference check is made for attributes.
     */
    public boolean deleteClicked()
    {
        try
        {
            form.editor.setVisible(false);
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

    /**
     * Every field is written back, including those hidden for the current type, so true and false
     * values or an options ID stay on the attribute even when its type does not use them.
     */
    public boolean applyClicked()
    {
        if (!isEditorValid())
            return false;
        
        if (isAdd)
        {
            // For add and copy a fresh attribute receives the ID; in edit mode the selected row
            // object is changed in place and keeps its ID.
            attribute = new DriverFormAttribute();
            attribute.setID(form.fldID.getText());
        }
        
        attribute.setFilter(form.fldFilter.getSelectedValue());
        attribute.setHint(form.fldHint.getText());
        attribute.setLabel(form.fldLabel.getText());
        attribute.setReadOnly(form.fldReadOnly.isSelected());
        attribute.setRequired(form.fldRequired.isSelected());
        attribute.setToolTip(form.fldToolTip.getText());
        attribute.setTrueValue(form.fldTrueValue.getText());
        attribute.setFalseValue(form.fldFalseValue.getText());
        attribute.setType(form.fldType.getSelectedValue());
        attribute.setOptions(form.fldOptions.getSelectedValue());
        
        FormAttributeTypes type = FormAttributeTypes.find(form.fldType.getSelectedValue());
        if (type == FormAttributeTypes.CHECKBOX)
            attribute.setDefaultValue(form.fldDefaultCb.isSelected() + "");
        else if (type == FormAttributeTypes.SELECTION || type == FormAttributeTypes.RADIO)
            attribute.setDefaultValue(form.fldDefaultPl.getSelectedValue());
        else
            attribute.setDefaultValue(form.fldDefaultTxt.getText());
        
        // add or replace into table
        if (isAdd)
            form.tableRef.addRow(attribute);
        else
            form.tableRef.updateRow(attribute);
        
        form.tableRef.refreshTable();
        form.editor.setVisible(false);
        return true;
    }
    
    /**
     * Checks the ID, then the Label, then the Options in a fixed order and stops at the first
     * failure, showing a warning and focusing that field; any exception becomes an error dialog
     * and a false result.
     */
    private boolean isEditorValid()
    {
        try
        {
            if (MiscUtil.isEmpty(form.fldID.getText()))
            {
                GuiUtil.showWarning(form, GuiUtil.MSG_NBR_MANDATORY_ATTR, "ID");
                GuiUtil.requestFocus(form.fldID);
                return false;
            }
            else if (!GuiUtil.isValidChars(form.fldID.getText(), "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz-_"))
            {
                GuiUtil.showWarning(form, GuiUtil.MSG_NBR_INVALID_CHAR, "ID");
                GuiUtil.requestFocus(form.fldID);
                return false;
            }
            else if (isAdd && form.tableRef.containsKey(form.fldID.getText().trim()))
            {
                GuiUtil.showWarning(form, GuiUtil.MSG_NBR_DUP_KEY, "ID");
                GuiUtil.requestFocus(form.fldID);
                return false;
            }
            
            else if (MiscUtil.isEmpty(form.fldLabel.getText()))
            {
                GuiUtil.showWarning(form, GuiUtil.MSG_NBR_MANDATORY_ATTR, "Label");
                GuiUtil.requestFocus(form.fldLabel);
                return false;
            }
            else if (FormAttributeTypes.find(form.fldType.getSelectedValue()).isOptions() && MiscUtil.isEmpty(form.fldOptions.getSelectedValue()))
            {
                GuiUtil.showWarning(form, GuiUtil.MSG_NBR_MANDATORY_ATTR, "Options");
                GuiUtil.requestFocus(form.fldOptions);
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
     * Shows exactly one default-value widget: the check box for checkbox types, the pick list for
     * selection and radio, and the text field for every other type.
     */
    public void typeChanged()
    {
        FormAttributeTypes type = FormAttributeTypes.find(form.fldType.getSelectedValue());
        showTrueFalseValues(type.isTrueFalse());
        showOptions(type.isOptions());
        
        if (type == FormAttributeTypes.CHECKBOX)
        {
            form.fldDefaultCb.setVisible(true);
            form.fldDefaultPl.setVisible(false);
            form.fldDefaultTxt.setVisible(false);
        }
        else if (type == FormAttributeTypes.SELECTION || type == FormAttributeTypes.RADIO)
        {
            form.fldDefaultCb.setVisible(false);
            form.fldDefaultPl.setVisible(true);
            form.fldDefaultTxt.setVisible(false);
        }
        else
        {
            form.fldDefaultCb.setVisible(false);
            form.fldDefaultPl.setVisible(false);
            form.fldDefaultTxt.setVisible(true);
        }
    }
    
    /**
     * Loads the form's attributes into the table and fills the editor combos; it must run before
     * any editor action, because optionsChanged reads profile and populate relies on the combos
     * already holding the values it selects.
     */
    public void setData(DriverForm data, Profile profile)
    {
        form.tableRef.setConverter(new DriverFormAttributeConverter());
        this.data = data;
        this.profile = profile;

        // Clearing first keeps rows from an earlier form out of the table when the handler is
        // reused.
        form.tableRef.clear();
        
        // add existing data to list
        List<DriverFormAttribute> attributes = this.data.getAttributes();
        if (attributes != null)
        {
            for (DriverFormAttribute a : attributes)
                form.tableRef.addRow(a);            
        }
        
        // Populate "Filter"
        GuiUtil.buildComboBoxItems(form.fldFilter, SdkUtil.getFiltersList(this.profile), "DefaultStyle");
        
        // Populate "Widget Type"
        List<WidgetData> items = new ArrayList<WidgetData>();
        for (FormAttributeTypes t : FormAttributeTypes.values())
            items.add(new WidgetData(t.getName(), t.getName(),  t.getDisplay()));
        GuiUtil.buildComboBoxItems(form.fldType, items, "DefaultStyle");
        
        // Populate "Options"
        items = new ArrayList<WidgetData>();        
        List<CodedValueSet> codedValueSets = profile.getCodedValueSets();
        if (codedValueSets != null)
        {
            for (CodedValueSet cvs : codedValueSets)
                items.add(new WidgetData(cvs.getID(), cvs.getID(),  cvs.getName()));
        }
        GuiUtil.buildComboBoxItems(form.fldOptions, items, "DefaultStyle");
                
        // Populate "Binding"
        items = new ArrayList<WidgetData>();        
        // Binding offers only the None entry.
        items.add(new WidgetData("", "",  "None"));
        GuiUtil.buildComboBoxItems(form.fldBinding, items, "DefaultStyle");
                
        form.tableRef.refreshForm();
        form.tableRef.addListener(this);
        
        form.editor.setVisible(false);
    }
    
    /**
     * Commits the table back into the form: it refuses while a row is still being edited and
     * requires at least one attribute, then replaces the form's attribute list with the rows in
     * table order.
     */
    public boolean isDataValid()
    {
        try
        {
            if (form.tableRef.isEditMode())
            {
                GuiUtil.showWarning(form, GuiUtil.MSG_NBR_MUST_FINISH_EDIT, "Driver Form Attributes");
                return false;
            }

            List<DriverFormAttribute> rows = form.tableRef.getRowsInOrder();
            if (rows == null || rows.size() == 0)
            {
                GuiUtil.showWarning(form, GuiUtil.MSG_NBR_MUST_ENTER_ONE_OF, "Attribute");
                return false;
            }
                
            // add attributes to final data
            OWBaseVector<DriverFormAttribute> attributes = new OWBaseVector<DriverFormAttribute>(DriverFormAttribute.class);
            for (DriverFormAttribute a : rows)
                attributes.add(a);
            
            data.setAttributes(attributes);
            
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
