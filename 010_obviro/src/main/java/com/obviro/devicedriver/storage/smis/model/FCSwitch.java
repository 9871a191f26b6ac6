/*
 * Models a switch as the parent of its ports inside an admin domain. addPort stores a port and
 * makes this switch its owner, and the port lookups scan that list for the first match. The
 * switch's key is its IP address, the same value AdminDomain.getSwitchFromIpAddr searches by.
 * getVsanNames walks the ports to report the distinct domains they belong to.
 */
package com.obviro.devicedriver.storage.smis.model;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A Fibre Channel switch: its management address (its key), WWN, hardware and software data, the
 * out-of-band interface, its ports and the fabric (admin domain) it belongs to.
 */
public class FCSwitch extends ManagedSystemElement {

    private static final long serialVersionUID = 1L;

    private int m_domainId;

    private String m_switchId;

    private String m_wwn;

    private String m_ipAddr;

    private String m_description;

    private String m_firmwareRev;

    private String m_hardwareRev;

    private String m_softwareRev;

    private String m_modelName;

    private String m_serialNum;

    private String m_outBandAddress;

    private String m_outBandNetMask;

    private String m_ipGateway;

    private AdminDomain m_adminDomain;

    private List<FCPort> m_ports = new ArrayList<FCPort>();

    /**
     * The IP address has no setter, so the key never changes after construction.
     */
    public FCSwitch(String name, int domainId, String switchId, String wwn, String ipAddr) {
        super(name);
        m_domainId = domainId;
        m_switchId = switchId;
        m_wwn = wwn;
        m_ipAddr = ipAddr;
    }

    public String getUniqueKey() {
        // Null when the switch was built without an IP address.
        return m_ipAddr;
    }

    public String getIpAddr() {
        return m_ipAddr;
    }

    public String getWwn() {
        return m_wwn;
    }

    public void setWwn(String wwn) {
        m_wwn = wwn;
    }

    public void setDescription(String description) {
        m_description = description;
    }

    public String getFirmwareRev() {
        return m_firmwareRev;
    }

    public void setFirmwareRev(String firmwareRev) {
        m_firmwareRev = firmwareRev;
    }

    public String getHardwareRev() {
        return m_hardwareRev;
    }

    public void setHardwareRev(String hardwareRev) {
        m_hardwareRev = hardwareRev;
    }

    public String getSoftwareRev() {
        return m_softwareRev;
    }

    public void setSoftwareRev(String softwareRev) {
        m_softwareRev = softwareRev;
    }

    public String getModelName() {
        return m_modelName;
    }

    public void setModelName(String modelName) {
        m_modelName = modelName;
    }

    public String getSerialNum() {
        return m_serialNum;
    }

    public void setSerialNum(String serialNum) {
        m_serialNum = serialNum;
    }

    public String getOutBandAddress() {
        return m_outBandAddress;
    }

    public void setOutBandAddress(String outBandAddress) {
        m_outBandAddress = outBandAddress;
    }

    public String getOutBandNetMask() {
        return m_outBandNetMask;
    }

    public void setOutBandNetMask(String outBandNetMask) {
        m_outBandNetMask = outBandNetMask;
    }

    public String getIpGateway() {
        return m_ipGateway;
    }

    public void setIpGateway(String ipGateway) {
        m_ipGateway = ipGateway;
    }

    public AdminDomain getAdminDomain() {
        return m_adminDomain;
    }

    public void setAdminDomain(AdminDomain adminDomain) {
        // Normally set by AdminDomain.addSwitch; calling it directly does not put this switch in
        // the domain's list.
        m_adminDomain = adminDomain;
    }

    public List<FCPort> getPorts() {
        return m_ports;
    }

    public void addPort(FCPort port) {
        m_ports.add(port);
        // There is no duplicate check. A port already owned by another switch gets this switch as
        // its owner but stays in the other switch's list.
        port.setOwningSwitch(this);
    }

    public FCPort getPortFromKey(String key) {
        for (FCPort port : m_ports) {
            // A port's key is its name, which by default is its WWN or, without one, its port
            // number as text, such as "7".
            if (port.getUniqueKey().equals(key)) {
                return port;
            }
        }
        return null;
    }

    public FCPort getPortFromPortNumber(int portNumber) {
        for (FCPort port : m_ports) {
            if (port.getPortNumber() == portNumber) {
                return port;
            }
        }
        return null;
    }

    /** The names of the VSANs (owning domains) of this switch's ports, joined with ", ". */
    public String getVsanNames() {
        // LinkedHashSet drops repeats while keeping first-seen order, so ports in domains A, B, A
        // give "A, B".
        Set<AdminDomain> vsans = new LinkedHashSet<AdminDomain>();
        for (FCPort port : m_ports) {
            // Ports not yet assigned to a domain are left out.
            if (port.getOwningDomain() != null) {
                vsans.add(port.getOwningDomain());
            }
        }
        return names(vsans);
    }
}
