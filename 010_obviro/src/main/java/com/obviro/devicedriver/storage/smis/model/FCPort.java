/*
 * Models one port as a node in the storage graph, filled in by setters. FCSwitch.addPort attaches
 * it to a switch, AdminDomain's add methods attach it to a domain, and Zone.addMember adds the
 * zone to its zone list. The owner and zone links use package-private setters, so only the model
 * classes write them. Connections are kept one way: addConnectedPort records the peer without
 * recording this port on the peer.
 */
package com.obviro.devicedriver.storage.smis.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A Fibre Channel port: its number on the switch, WWN, type and interface data, the switch and
 * domain (VSAN) that own it, the ports it is connected to and the zones it is a member of. Its
 * name, and so its key, is the WWN when one is given at creation, otherwise the port number.
 */
public class FCPort extends ManagedSystemElement {

    private static final long serialVersionUID = 1L;

    private int m_portNumber;

    private String m_wwn;

    private PortTypeKind m_portType;

    private int m_ifIndex;

    private int m_portID;

    private String m_description;

    private String m_physicalAddress;

    private int m_mtu;

    private int m_speed;

    private String m_operMode;

    private FCSwitch m_owningSwitch;

    private AdminDomain m_owningDomain;

    private List<FCPort> m_connectedPorts = new ArrayList<FCPort>();

    private List<Zone> m_zones = new ArrayList<Zone>();

    public FCPort(int portNumber, String wwn, PortTypeKind portType) {
        // For example, new FCPort(7, null, F) is named "7". A later setWwn changes neither the
        // name nor the key.
        super(wwn != null ? wwn : String.valueOf(portNumber));
        m_portNumber = portNumber;
        m_wwn = wwn;
        m_portType = portType;
    }

    public int getPortNumber() {
        return m_portNumber;
    }

    public String getWwn() {
        return m_wwn;
    }

    public void setWwn(String wwn) {
        m_wwn = wwn;
    }

    public PortTypeKind getPortType() {
        return m_portType;
    }

    public void setPortType(PortTypeKind portType) {
        m_portType = portType;
    }

    public int getIfIndex() {
        return m_ifIndex;
    }

    public void setIfIndex(int ifIndex) {
        m_ifIndex = ifIndex;
    }

    public void setPortID(int portID) {
        m_portID = portID;
    }

    public String getDescription() {
        return m_description;
    }

    public void setDescription(String description) {
        m_description = description;
    }

    public String getPhysicalAddress() {
        return m_physicalAddress;
    }

    public void setPhysicalAddress(String physicalAddress) {
        m_physicalAddress = physicalAddress;
    }

    public int getMtu() {
        return m_mtu;
    }

    public void setMtu(int mtu) {
        m_mtu = mtu;
    }

    public int getSpeed() {
        return m_speed;
    }

    public void setSpeed(int speed) {
        m_speed = speed;
    }

    public void setOperMode(String operMode) {
        m_operMode = operMode;
    }

    public FCSwitch getOwningSwitch() {
        return m_owningSwitch;
    }

    /**
     * Set only through FCSwitch.addPort within this package.
     */
    void setOwningSwitch(FCSwitch owningSwitch) {
        m_owningSwitch = owningSwitch;
    }

    public AdminDomain getOwningDomain() {
        return m_owningDomain;
    }

    void setOwningDomain(AdminDomain owningDomain) {
        m_owningDomain = owningDomain;
    }

    public List<FCPort> getConnectedPorts() {
        return m_connectedPorts;
    }

    public void addConnectedPort(FCPort port) {
        // Adds no back link and does no duplicate check.
        m_connectedPorts.add(port);
    }

    /** The WWNs of the connected ports joined with ", ". */
    public String getConnectedPortsAsString() {
        StringBuilder buf = new StringBuilder();
        for (FCPort port : m_connectedPorts) {
            // The separator goes before every WWN except the first, so two ports a and b give "a,
            // b", and an empty list gives "".
            buf.append(buf.length() > 0 ? ", " : "").append(port.getWwn());
        }
        return buf.toString();
    }

    void addZone(Zone zone) {
        // Called from Zone.addMember, so a port's zone list mirrors the zones that name it.
        m_zones.add(zone);
    }

    /** The names of the zones this port is a member of, joined with ", ". */
    public String getZoneMembership() {
        return names(m_zones);
    }
}
