/* Stand-in for the host's IEquipmentDefs: the device common types (those this project names). */
package com.obviro.redcell.rci.inventory.equipment;

public interface IEquipmentDefs {
	String[] EQPMGR_CT_TABLE = { "RTR", "SWTCH", "SWRT", "SVR", "VIRTSVR", "STRGEX", "WirelessAccessPoint",
			"ConvergedEthernetSwitch", "FibreChannelSwitch" };
}
