/* Stand-in for the host's IEquipmentMgr57: ports, interfaces, keys and addresses of devices. */
package com.obviro.redcell.rci.inventory.equipment;

import com.obviro.core.bom.IOWBOMClient;
import com.obviro.redcell.interfaces.mediation.dto.MediationServerDTO;
import com.obviro.redcell.rci.inventory.base.InvException;

import java.util.List;

public interface IEquipmentMgr57 extends IEquipmentMgr56 {
	/** The port with the OID; null if there is none. */
	IPort57 getPort(String pOid);

	/** The interface with the OID; null if there is none. */
	IInterface57 getInterface(String pOid);

	String getKey(IOWBOMClient pBOM, String pOid) throws InvException;

	String getPrimaryIPAddress(IOWBOMClient pBOM, String pOid) throws InvException;

	/** The OID of the port or interface with the ifIndex in the device; null if there is none. */
	String findEquipmentOid(IOWBOMClient pBOM, String pDeviceOid, Integer pIfIndex) throws Exception;

	/** The mediation servers that serve the device address. */
	List<MediationServerDTO> getMedServersServicingDeviceIP(String pIpAddress);
}
