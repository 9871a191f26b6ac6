/*
 * Serializable data bean for one trap host entry. It holds action, community, host address,
 * notification type and version, security level and UDP port, all as strings with plain accessors.
 */
package com.obviro.redcell.devicedriver.ciscomds.configuration;

import com.obviro.runtime.AbstractNPBean;

public class SnmpTrapHost extends AbstractNPBean
{
    /**
     * Fixed at 1; changing it stops earlier serialized instances from being read back.
     */
    private static final long serialVersionUID = 1L;

	private String action;
    private String community;
    private String hostAddress;
    private String notificationType;
    private String notificationVersion;
    private String securityLevel;
    /**
     * Kept as text, so a value such as "162" is stored unparsed and with no range check.
     */
    private String udpPort;


    public String getAction()
    {
        return action;
    }

    /**
     * Setters store their argument as given, null included, with no validation.
     */
    public void setAction(final String action)
    {
        this.action = action;
    }

    public String getCommunity()
    {
        return community;
    }

    public void setCommunity(final String community)
    {
        this.community = community;
    }

    public String getHostAddress()
    {
        return hostAddress;
    }

    public void setHostAddress(final String hostAddress)
    {
        this.hostAddress = hostAddress;
    }

    public String getNotificationType()
    {
        return notificationType;
    }

    public void setNotificationType(final String notificationType)
    {
        this.notificationType = notificationType;
    }

    public String getNotificationVersion()
    {
        return notificationVersion;
    }

    public void setNotificationVersion(final String notificationVersion)
    {
        this.notificationVersion = notificationVersion;
    }

    public String getSecurityLevel()
    {
        return securityLevel;
    }

    public void setSecurityLevel(final String securityLevel)
    {
        this.securityLevel = securityLevel;
    }

    public String getUdpPort()
    {
        return udpPort;
    }

    public void setUdpPort(final String udpPort)
    {
        this.udpPort = udpPort;
    }
}
