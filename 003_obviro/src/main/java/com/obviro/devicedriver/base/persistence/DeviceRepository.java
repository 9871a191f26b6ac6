/*
 * Loads devices from the BOM service and turns each result into a Device through FieldMapper. One
 * eagerly created instance is shared through getInstance and holds no state, so each call fetches
 * its own BOM client from Factory. Errors from the BOM API are printed and rethrown unchecked.
 */
package com.obviro.devicedriver.base.persistence;

import RedCell.Config.EquipmentManager;

import com.obviro.common.binder.Factory;
import com.obviro.common.utility.BOMUtil;
import com.obviro.common.utility.OWOID;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.devicedriver.base.model.ICard;
import com.obviro.devicedriver.base.model.IComponent;
import com.obviro.devicedriver.base.model.IDevice;
import com.obviro.devicedriver.base.model.IDeviceRepository;
import com.obviro.devicedriver.base.model.IInterface;
import com.obviro.devicedriver.base.model.IPort;

import java.util.ArrayList;
import java.util.List;

public class DeviceRepository implements IDeviceRepository
{
	private static DeviceRepository instance = new DeviceRepository();
	/**
	 * Private, so getInstance is the only way to obtain the repository.
	 */
	private DeviceRepository() {}
	
	public static IDeviceRepository getInstance()
	{
		return instance;
	}
	
	@Override
	public IDevice getDevice(String oid)
	{
		try
		{
			IOWBOMClient bom = (IOWBOMClient)Factory.getInstance(IOWBOMClient.class);
			
			// Cast to EquipmentManager because the mapping reads device fields such as hostname
			// and versions.
			EquipmentManager em = (EquipmentManager)BOMUtil.result(bom, new OWOID(oid));
			
			return FieldMapper.map(em, new Device());
		}
		catch (OWBOMAPIException e)
		{
			e.printStackTrace();
			// Wrapping in RuntimeException keeps the checked OWBOMAPIException out of the
			// interface signature while keeping it as the cause.
			throw new RuntimeException("Unable to qurey for device '" + oid + "'", e);
		}
	}

	@Override
	public List<IDevice> getDevices(List<String> oids)
	{
		try
		{
			List<IDevice> results = new ArrayList<>();
			
			IOWBOMClient bom = (IOWBOMClient)Factory.getInstance(IOWBOMClient.class);
			
			List<EquipmentManager> rcDevices = BOMUtil.resultsForOIDs(bom, oids);
			
			// Results follow the order resultsForOIDs returns, each mapped into a fresh Device.
			for (EquipmentManager em : rcDevices)
				results.add(FieldMapper.map(em, new Device()));
			
			return results;
		}
		catch (OWBOMAPIException e)
		{
			e.printStackTrace();
			throw new RuntimeException("Unable to qurey for devices.", e);
		}
	}

	/**
	 * This and the lookups below make no query and return null, so callers must check for it.
	 */
	@Override
	public IComponent getComponent(String oid)
	{
		return null;
	}

	@Override
	public ICard getCard(String oid)
	{
		return null;
	}

	@Override
	public IPort getPort(String oid)
	{
		return null;
	}

	@Override
	public IInterface getInterface(String oid)
	{
		return null;
	}

	@Override
	public List<ICard> getCards(IDevice device)
	{
		return null;
	}

	@Override
	public List<IPort> getPorts(IDevice device)
	{
		return null;
	}

	@Override
	public List<IPort> getPorts(ICard card)
	{
		return null;
	}

	@Override
	public List<IInterface> getInterfaces(IDevice device)
	{
		return null;
	}

	@Override
	public List<IInterface> getInterfaces(IPort port)
	{
		return null;
	}
}
