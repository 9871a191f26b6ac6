/*
 * Adds VSAN settings, kept as plain values, to the domain tree. The zoning lists, lookups and
 * ownership rules all come from AdminDomain unchanged.
 */
package com.obviro.devicedriver.storage.smis.model;

/**
 * A virtual SAN: an AdminDomain whose domain id is the VSAN index, with the VSAN's settings. The
 * fabric itself is modelled as a VirtualSAN too, holding the VSANs as contained domains.
 */
public class VirtualSAN extends AdminDomain {

    private static final long serialVersionUID = 1L;

    private boolean m_interOperMode;

    private int m_interOperValue;

    private boolean m_inOrderDelivery;

    private int m_adminState;

    private int m_loadBalancingType;

    public VirtualSAN(String name) {
        // Used for a container such as a fabric: its domain id is 0, so its key is "0", and every
        // setting stays false or 0.
        super(name, 0);
    }

    public VirtualSAN(String name, int vsanIndex, boolean interOperMode, int interOperValue,
            boolean inOrderDelivery, int adminState, int loadBalancingType) {
        // The VSAN index becomes the domain id, so getUniqueKey and getContainedDomainFromId both
        // use it; index 10 gives key "10".
        super(name, vsanIndex);
        m_interOperMode = interOperMode;
        m_interOperValue = interOperValue;
        m_inOrderDelivery = inOrderDelivery;
        m_adminState = adminState;
        // The integer settings are stored as given, with no range check.
        m_loadBalancingType = loadBalancingType;
    }

    public boolean isInterOperMode() {
        return m_interOperMode;
    }

    public int getInterOperValue() {
        return m_interOperValue;
    }

    public void setInterOperValue(int interOperValue) {
        m_interOperValue = interOperValue;
    }

    public boolean isInOrderDelivery() {
        return m_inOrderDelivery;
    }

    public void setInOrderDelivery(boolean inOrderDelivery) {
        m_inOrderDelivery = inOrderDelivery;
    }

    public int getAdminState() {
        return m_adminState;
    }

    public void setAdminState(int adminState) {
        m_adminState = adminState;
    }

    public int getLoadBalancingType() {
        return m_loadBalancingType;
    }

    public void setLoadBalancingType(int loadBalancingType) {
        m_loadBalancingType = loadBalancingType;
    }
}
