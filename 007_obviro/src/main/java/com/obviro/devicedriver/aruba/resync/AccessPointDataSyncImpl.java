package com.obviro.devicedriver.aruba.resync;

import com.obviro.devicedriver.aruba.snmp.SwitchAPRow;
import com.obviro.devicedriver.aruba.snmp.WlanAPRow;
import com.obviro.devicedriver.base.resync.IDeviceResync;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.rci.inventory.base.IInvDataMgr56;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.redcell.rci.inventory.equipment.IManagementInterface56;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class AccessPointDataSyncImpl implements IDeviceResync {

	private static Logger log = Logger
			.getLogger(AccessPointDataSyncImpl.class);

	private static final String ICON_AP = "com.obviro.devicedriver.aruba.images.ap.png";

	private IEquipment56 device = null;
	private IComponent56 selected = null;
	private String jobid = null;
	private String sysDesc = null;
	private WlanAPRow wlanAP = null;
	private List<SwitchAPRow> switchApRows = null;

	public AccessPointDataSyncImpl() {
	}

	/**
	 * Both rows may be null; only the first switch row is ever read.
	 */
	public AccessPointDataSyncImpl(WlanAPRow pWlanAP,
			List<SwitchAPRow> pSwithcAps) {
		wlanAP = pWlanAP;
		switchApRows = pSwithcAps;
	}

	/**
	 * Initialize the sync implementation.
	 * 
	 * @param pDevice
	 *            the parent device
	 * @param pComponent
	 *            the selected component or the parent
	 * @param pJobId
	 *            the current job id
	 * @throws Exception
	 */
	public void init(IEquipment56 pDevice, IComponent56 pComponent, String pJobId)
			throws Exception {
		device = pDevice;
		selected = pComponent;
		jobid = pJobId;
	}

	public void collectData() throws Exception {

	}

	/**
	 * Call to check if a given component is still valid.
	 * 
	 * @param pComponent
	 *            the component to check
	 * 
	 * @return always true
	 */
	public boolean isStillValid(IComponent56 pComponent) {
		return true;
	}

	/**
	 * Updates a component with the collected access point data.
	 * 
	 * @param pComponent
	 *            the component to update
	 */
	public void updateComponent(IComponent56 pComponent) {
		if (pComponent instanceof IEquipment56) {
			updateSoftwareVersion((IEquipment56) pComponent);
			// The software version is updated even when no WLAN row was given, but the access
			// point fields need one.
			if (wlanAP != null) {
				updateAccessPoint((IEquipment56) pComponent);
			}
		} else
			log.warn("updateComponent: invalid type - "
					+ pComponent.getClass().getName());
	}

	/**
	 * Copies the WLAN access point data onto the equipment, points the ICMP
	 * interface at the access point address, drops SNMP interfaces and stores
	 * the controller properties of the first switch row.
	 * 
	 * @param pAP
	 *            the access point equipment
	 */
	private void updateAccessPoint(IEquipment56 pAP) {
		// For example, model name "X1" and name "lobby" give "AP X1 (lobby)".
		pAP.setName("AP " + this.wlanAP.getModelName() + " ("
				+ this.wlanAP.getName() + ")");
		pAP.setModel("PowerConnect " + this.wlanAP.getModelName());
		pAP.setSysObjectId(this.wlanAP.getModel());
		pAP.setType(this.wlanAP.getModelName());
		pAP.setSerialNumber(this.wlanAP.getSerialNumber());

		pAP.setIcon(ICON_AP);
		pAP.setAdministrativeState("Normal");
		pAP.setOperationalState("Active");

		Collection<IManagementInterface56> mgmtIntfs = pAP
				.getManagementInterfaces();
		for (IManagementInterface56 mgmtIntf : mgmtIntfs) {
			// The ICMP interface is redirected to the address reported for the access point.
			if (mgmtIntf.getProtocolType().equals("ICMP")) {
				mgmtIntf.setIPAddress(this.wlanAP.getIpAddress());
				pAP.updateManagementInterface(mgmtIntf);
			} else if (mgmtIntf.getProtocolType().startsWith("SNMP")) {
				// Any protocol type starting with "SNMP" is removed, so only non-SNMP interfaces
				// stay on the access point.
				pAP.removeManagementInterface(((IInvObject54) mgmtIntf).getOID());
			}
		}

		if (switchApRows != null) { 
			for (SwitchAPRow ap : switchApRows) {
				pAP.storeProperty("ARUBA.ACCESS_POINT.ControllerSlot", ap.getSlot());
				pAP.storeProperty("ARUBA.ACCESS_POINT.ControllerPort", ap.getPort());
				pAP.storeProperty("ARUBA.ACCESS_POINT.LoadBalancing", ap.isLoadBalancing());
				pAP.storeProperty("ARUBA.ACCESS_POINT.ESSID", ap.getESSID());
				// Only the first switch row is used; later rows are ignored, and a null or empty
				// list stores no controller properties.
				break;
			}
		}
	}

	/**
	 * Does the given component allow to create children?
	 * 
	 * @param pComponent
	 *            the component to check
	 * 
	 * @return always false
	 */
	public boolean canHaveChildren(IComponent56 pComponent) {
		return false;
	}

	/**
	 * An access point has no child components.
	 * 
	 * @param pComponent
	 *            the parent component
	 * @return always null
	 */
	public HashMap<String, Object> getDeviceChildren(IComponent56 pComponent) {

		return null;
	}

	/**
	 * No child components are created for an access point.
	 * 
	 * @param pParent
	 *            the parent component
	 * @param pDataMgr
	 *            the inventory data manager
	 * @param pChildren
	 *            the existing children
	 * @param pDrvObj
	 *            the driver object
	 * @return always null
	 * @throws Exception
	 */
	public IComponent56 createComponent(IComponent56 pParent, IInvDataMgr56 pDataMgr,
			ArrayList<IComponent56> pChildren, Object pDrvObj)
			throws Exception {		

		return null;
	}

	/**
	 * The method returns the class hierachies as an string array which contains
	 * the IP Address field.
	 * 
	 * @return the classes list
	 */
	public String[][] getIpAddressClasses() {
		// One row: the class name, then its IP address attribute.
		String[][] clazz = new String[1][2];

		clazz[0][0] = "RedCell.Config.Port";
		clazz[0][1] = "IPAddress";

		return clazz;
	}

	/**
	 * The method returns a list of lookups for class queries.
	 * 
	 * @return the list of lookups
	 */
	public Map<String, String[]> getLookupClasses() {
		Map<String, String[]> data = new HashMap<String, String[]>();
		String key = "RedCell.Config.Port";
		String data1 = "IfIndex";
		// Maps the port class to its single lookup attribute, IfIndex.
		data.put(key, new String[] { data1 });
		return data;
	}

	/**
	 * No loopback lookups are provided for an access point.
	 * 
	 * @return always null
	 */
	public Map<String, Object[]> getLoopbackLookups() {
		return null;
	}

	/**
	 * Updates the current software version of a given access point.
	 * 
	 * @param ap
	 *            the access point component
	 */
	private void updateSoftwareVersion(IEquipment56 ap) {
		try {
			String ver;
			String _swver;
			// Without a system description, no version field is touched.
			if (sysDesc != null) { 
				// Only a single-digit major.minor is taken, e.g. "... Version 3.4.2" gives "3.4"
				// and an OS version of 3.4.
				ver = MiscUtil.getExtractedValue(".*Version (\\d\\.\\d).*", sysDesc);
				// If parsing throws here, the exception is caught below and the software and
				// firmware versions are left unchanged.
				ap.setOSVersion(Float.parseFloat(ver));			
				// The greedy group keeps everything after "Version ", e.g. "3.4.2", for both the
				// software and firmware version.
				_swver = MiscUtil.getExtractedValue(".*Version (.*)", sysDesc); 
				ap.setSoftwareVersion(_swver);
				ap.setFirmwareVersion(_swver);						
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
