package com.obviro.devicedriver.base.resync;

import com.obviro.redcell.rci.inventory.base.IInvDataMgr56;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Contract for resyncing a device's component tree: collect device data, then check, update and
 * extend the components held in the database.
 */
public interface IDeviceResync {

	public void init(IEquipment56 device, IComponent56 pParent, String pJobId ) throws Exception;
	public void collectData() throws Exception;
	/**
	 * False means the component is gone from the device. IfTableResyncImpl answers by looking up
	 * the component's device identifier in its ifIndex map.
	 */
	public boolean isStillValid(IComponent56 pComponent);

	
	//Allows the implementation to compare and correct any differences between the device and the database.
	public void updateComponent(IComponent56 pComponent);
	
	//Determines if a component can have children.
	public boolean canHaveChildren(IComponent56 pComponent);
	
	//Returns the new children for the specified component. 
	public HashMap<String,Object> getDeviceChildren(IComponent56 pComponent);
	
	//Creates a component from the given data.
	public IComponent56 createComponent( IComponent56 pParent, IInvDataMgr56 pInvMgr, ArrayList<IComponent56> pComps, Object pData  ) throws Exception;
	
	public String[][] getIpAddressClasses();
	public Map<String, String[] >  getLookupClasses();
	public Map<String, Object [] >  getLoopbackLookups();
}
