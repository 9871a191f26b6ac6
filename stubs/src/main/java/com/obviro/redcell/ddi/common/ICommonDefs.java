/* Stand-in for the host's ICommonDefs: the DDI interfaces a driver can implement (class name,
   display name); the list holds the interfaces that this project names. */
package com.obviro.redcell.ddi.common;

public interface ICommonDefs {
	String[][] DDI_API_LIST = {
		{ "com.obviro.redcell.ddi.service.DDServiceAPI", "DDServiceAPI" },
		{ "com.obviro.redcell.ddi.service.DDServiceEnumAPI", "DDServiceEnumAPI" },
		{ "com.obviro.redcell.ddi.service.netrestore.NRImageTypeEnumAPI", "NRImageTypeEnumAPI" },
		{ "com.obviro.redcell.ddi.service.configx.CXConfigletTypeEnumAPI", "CXConfigletTypeEnumAPI" },
		{ "com.obviro.redcell.ddi.discovery.DeviceDiscoveryDefinitionEvent", "DeviceDiscoveryDefinitionEvent" },
		{ "com.obviro.redcell.ddi.discovery.AddressDiscoveryDefinitionEvent", "AddressDiscoveryDefinitionEvent" },
		{ "com.obviro.redcell.ddi.discovery.link.LinkDefinitionEvent", "LinkDefinitionEvent" },
		{ "com.obviro.redcell.ddi.equipment.DDEqInfoAPI", "DDEqInfoAPI" },
		{ "com.obviro.redcell.ddi.assure.AlarmProcessing", "AlarmProcessing" },
		{ "com.obviro.redcell.rci.inventory.base.IEInvDataSupplier", "IEInvDataSupplier" },
		{ "com.obviro.redcell.ddi.policy.ProfileDefinitionEvent", "ProfileDefinitionEvent" },
		{ "com.obviro.redcell.ddi.provision.mpls.vpls.VPLSCapabilitiesDDIDefinitionEvent", "VPLSCapabilitiesDDIDefinitionEvent" },
		{ "com.obviro.redcell.ddi.provision.template.DDTemplateEnumAPI", "DDTemplateEnumAPI" },
		{ "com.obviro.redcell.ddi.provision.template.TemplateDefinitionEvent", "TemplateDefinitionEvent" },
		{ "com.obviro.redcell.ddi.provision.vlan.VLANDefinitionEvent", "VLANDefinitionEvent" },
	};
}
