/* Stand-in for the host's DriverInterfaces: the driver interfaces a profile can implement, each with
 * its interface class and a capability bit. */
package com.obviro.ddi;

import com.obviro.ddi.about.IDriverAboutService;
import com.obviro.ddi.adaptivecli.AbstractDeviceAcliService;
import com.obviro.ddi.common.IDeviceCredentials;
import com.obviro.ddi.configure.IDriverConfigFileService;
import com.obviro.ddi.control.AbstractDeviceControlService;
import com.obviro.ddi.deploy.IDeviceDeployService;
import com.obviro.ddi.deploy.IDriverFirmwareService;
import com.obviro.ddi.directaccess.IDirectAccessLoginService;
import com.obviro.ddi.net.app.IBridgeService;
import com.obviro.ddi.net.app.ICdpService;
import com.obviro.ddi.net.app.IIpService;
import com.obviro.ddi.net.app.ILldpService;
import com.obviro.ddi.net.app.impl.AbstractBgpService;
import com.obviro.ddi.performance.IDeviceGetY1731DataService;
import com.obviro.ddi.preconfig.IDriverEnableSnmpService;

public enum DriverInterfaces {
	BRIDGE_SERVICE(IBridgeService.class),
	BGP_SERVICE(AbstractBgpService.class),
	CDP_SERVICE(ICdpService.class),
	DEVICE_CREDENTIALS(IDeviceCredentials.class),
	IP_SERVICE(IIpService.class),
	LLDP_SERVICE(ILldpService.class),
	FIRMWARE_DEPLOY(IDriverFirmwareService.class),
	DEVICE_DEPLOY(IDeviceDeployService.class),
	CONFIG_FILE_BACKUP(IDriverConfigFileService.class),
	DIRECT_ACCESS_LOGIN(IDirectAccessLoginService.class),
	ABOUT_SERVICE(IDriverAboutService.class),
	ACLI_SERVICE(AbstractDeviceAcliService.class),
	Y1731_SERVICE(IDeviceGetY1731DataService.class),
	ENABLE_SNMP(IDriverEnableSnmpService.class),
	CONTROL_REBOOT(AbstractDeviceControlService.class),
	CONTROL_RESET(AbstractDeviceControlService.class);

	private final Class<?> iface;

	DriverInterfaces(Class<?> iface) {
		this.iface = iface;
	}

	public Class<?> getInterface() {
		return iface;
	}

	/** The constant's words, e.g. "Bridge Service". */
	public String getName() {
		StringBuilder b = new StringBuilder();
		for (String word : name().split("_")) {
			b.append(b.length() > 0 ? " " : "").append(word.charAt(0)).append(word.substring(1).toLowerCase());
		}
		return b.toString();
	}

	public long getMask() {
		return 1L << ordinal();
	}
}
