/*
 * Bean holding one configuration wizard's settings: an action code, device key, message catalog
 * and title number, view name, add/edit/delete and multi-select flags, selected items, a keyed
 * table of WizRow items and an ordered vector of WizStep steps. Both collections are built with
 * their element class. Their setters put a fresh empty collection in place of null, so the
 * whole-collection getters never return null. Each boolean flag has an is- and a get- accessor
 * over the same field. The keyed and indexed accessors pass straight through to the collection
 * held at that moment.
 */
package com.obviro.redcell.devicedriver.base.configuration.wizard;

import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.OWBaseHashtable;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWMutatorException;

import java.util.List;
import java.util.Map;

public class WizConfigData extends AbstractNPBean
{

    /** serializeVersionUID */
    private static final long serialVersionUID = 1L;
    private int action;
    private IOWBaseBean configItem;
    private Map data;
    private String deviceKey;
    private boolean editMultiSelect;
    private boolean enableAdd;
    private boolean enableDelete;
    private boolean enableEdit;
    /**
     * Built with WizRow.class as its element type; setItems uses the same class when it is passed
     * null.
     */
    private OWBaseHashtable<WizRow> items = new OWBaseHashtable(
        com.obviro.redcell.devicedriver.base.configuration.wizard.WizRow.class);
    private String msgCat;
    private int msgNbrTitle;
    private List selectedItems;
    private String view;
    /**
     * Built with WizStep.class as its element type; setWizardSteps uses the same class when it is
     * passed null.
     */
    private OWBaseVector<WizStep> wizardSteps = new OWBaseVector(
        com.obviro.redcell.devicedriver.base.configuration.wizard.WizStep.class);


    public int getAction()
    {
        return action;
    }

    public void setAction(int action)
    {
        this.action = action;
    }

    public IOWBaseBean getConfigItem()
    {
        return configItem;
    }

    public void setConfigItem(IOWBaseBean configItem)
    {
        this.configItem = configItem;
    }

    public Map getData()
    {
        return data;
    }

    public void setData(Map data)
    {
        this.data = data;
    }

    public String getDeviceKey()
    {
        return deviceKey;
    }

    public void setDeviceKey(String deviceKey)
    {
        this.deviceKey = deviceKey;
    }

    public boolean isEditMultiSelect()
    {
        return editMultiSelect;
    }
	/**
	 * Reads the same field as isEditMultiSelect, so both accessors always agree.
	 */
	public boolean getEditMultiSelect()
	{
		return editMultiSelect;
	}

    public void setEditMultiSelect(boolean editMultiSelect)
    {
        this.editMultiSelect = editMultiSelect;
    }

    public boolean isEnableAdd()
    {
        return enableAdd;
    }
	public boolean getEnableAdd()
	{
		return enableAdd;
	}

    public void setEnableAdd(boolean enableAdd)
    {
        this.enableAdd = enableAdd;
    }

    public boolean isEnableDelete()
    {
        return enableDelete;
    }
	public boolean getEnableDelete()
	{
		return enableDelete;
	}

    public void setEnableDelete(boolean enableDelete)
    {
        this.enableDelete = enableDelete;
    }

    public boolean isEnableEdit()
    {
        return enableEdit;
    }
	public boolean getEnableEdit()
	{
		return enableEdit;
	}

    public void setEnableEdit(boolean enableEdit)
    {
        this.enableEdit = enableEdit;
    }

    public OWBaseHashtable<WizRow> getItems()
    {
        return items;
    }
	/**
	 * Looks up a single row by key in whichever table is held now, either the initial one or the
	 * one last passed to setItems.
	 */
	public WizRow getItems(String key)
	{
		return items.get(key);
	}

    /**
     * Keeps the passed table itself rather than a copy. Passing null swaps in an empty table so
     * that later keyed reads and writes have a table to use.
     */
    public void setItems(OWBaseHashtable<WizRow> items)
    {
        this.items = items;
        if(this.items == null)
            this.items = new OWBaseHashtable(com.obviro.redcell.devicedriver.base.configuration.wizard.WizRow.class);
    }
	/**
	 * Takes the value first and the key second, the reverse of the put call it makes.
	 */
	public void setItems(WizRow value, String key)
	{
		items.put(key,value);
	}

    public String getMsgCat()
    {
        return msgCat;
    }

    public void setMsgCat(String msgCat)
    {
        this.msgCat = msgCat;
    }

    public int getMsgNbrTitle()
    {
        return msgNbrTitle;
    }

    public void setMsgNbrTitle(int msgNbrTitle)
    {
        this.msgNbrTitle = msgNbrTitle;
    }

    public List getSelectedItems()
    {
        return selectedItems;
    }

    public void setSelectedItems(List selectedItems)
    {
        this.selectedItems = selectedItems;
    }

    public String getView()
    {
        return view;
    }

    public void setView(String view)
    {
        this.view = view;
    }

    public OWBaseVector<WizStep> getWizardSteps()
    {
        return wizardSteps;
    }
	/**
	 * Reads by position from the vector held now; steps keep the order in which they were stored.
	 */
	public WizStep getWizardSteps(int index)
	{
		return wizardSteps.elementAt(index);
	}

    /**
     * Keeps the passed vector itself; null is replaced by an empty vector typed with WizStep.
     */
    public void setWizardSteps(OWBaseVector<WizStep> wizardSteps)
    {
        this.wizardSteps = wizardSteps;
        if(this.wizardSteps == null)
            this.wizardSteps = new OWBaseVector(com.obviro.redcell.devicedriver.base.configuration.wizard.WizStep.class);
    }
	/**
	 * Overwrites an existing position rather than inserting, with the index first here but passed
	 * second to setElementAt. It declares OWMutatorException for callers to handle.
	 */
	public void setWizardSteps(int index, WizStep value)throws OWMutatorException
	{
		wizardSteps.setElementAt(value, index);
	}
}
