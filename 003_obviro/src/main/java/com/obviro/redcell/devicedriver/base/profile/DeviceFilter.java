package com.obviro.redcell.devicedriver.base.profile;

import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.OWSet;

/**
 * This type contains filtering information to match device. 
 */
public class DeviceFilter extends AbstractNPBean
{
	/**
	 * The value stays 1 so that instances serialized through the base can still be read back.
	 */
	private static final long serialVersionUID = 1L;

	/**
     * 
     * This field contains list of capabilities supported by given
     * model. QName xsd:string
     * 
     */
    private OWSet<String> capabilities = new OWSet(String.class);

    /**
     * 
     * Common device type QName xsd:string
     * 
     */
    private String commonType;

    /**
     * 
     * Device types QName xsd:string
     * 
     */
    private String deviceType;

    /**
     * Starts empty, but setEntityTypes accepts null, so after that call getEntityTypes() can
     * return null.
     */
    private OWSet<String> entityTypes = new OWSet(String.class);

    /**
     * 
     * Firmware version, if applicable QName xsd:string
     * 
     */
    private String firmwareVersion;

    /**
     * Accessed as getID and setID, which under the JavaBeans naming rule gives a property named
     * "ID".
     */
    private String iD;

    /**
     * 
     * This parameter specifies list of models this filter
     * applies to. QName xsd:string
     * 
     */
    private OWSet<String> models = new OWSet(String.class);

    /**
     * 
     * Upper bound of an inclusive range of valid Framework's version QName
     * xsd:double
     * 
     */
    private double oSMax;

    /**
     * 
     * Lower bound of an inclusive range of valid Framework's version QName
     * xsd:double
     * 
     */
    private double oSMin;

    /**
     * 
     * Software version, if applicable QName xsd:string
     * 
     */
    private String softwareVersion;

    public com.obviro.runtime.OWSet<String> getCapabilities()
    {
        return capabilities;
    }

    /**
     * Returns null when the set is null or idx is at or past its size. For two capabilities, idx 2
     * gives null. A negative idx reaches OWSet.get unchecked.
     */
    public String getCapabilities(int idx)
    {
        if (capabilities == null || capabilities.size() <= idx) return null;
        return capabilities.get(idx);
    }

    /**
     * No null guard, unlike the vector setters elsewhere. A null set makes getCapabilities()
     * return null.
     */
    public void setCapabilities(com.obviro.runtime.OWSet<String> capabilities)
    {
        this.capabilities = capabilities;
    }

    public String getCommonType()
    {
        return commonType;
    }

    public void setCommonType(String commonType)
    {
        this.commonType = commonType;
    }

    public String getDeviceType()
    {
        return deviceType;
    }

    public void setDeviceType(String deviceType)
    {
        this.deviceType = deviceType;
    }

    public com.obviro.runtime.OWSet<String> getEntityTypes()
    {
        return entityTypes;
    }

    /**
     * Same bounds rule as getCapabilities(int): a null set or an idx at or past its size yields
     * null.
     */
    public String getEntityTypes(int idx)
    {
        if (entityTypes == null || entityTypes.size() <= idx) return null;
        return entityTypes.get(idx);
    }

    public void setEntityTypes(com.obviro.runtime.OWSet<String> entityTypes)
    {
        this.entityTypes = entityTypes;
    }

    public String getFirmwareVersion()
    {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion)
    {
        this.firmwareVersion = firmwareVersion;
    }

    public String getID()
    {
        return iD;
    }

    public void setID(String iD)
    {
        this.iD = iD;
    }

    public com.obviro.runtime.OWSet<String> getModels()
    {
        return models;
    }

    /**
     * Same bounds rule: for a set of 3 models, idx 3 and above give null.
     */
    public String getModels(int idx)
    {
        if (models == null || models.size() <= idx) return null;
        return models.get(idx);
    }

    /**
     * No null guard. A null set makes getModels() return null, while getModels(int) returns null
     * for any idx.
     */
    public void setModels(com.obviro.runtime.OWSet<String> models)
    {
        this.models = models;
    }

    /**
     * Defaults to 0.0, like oSMin. Until both are set, the range is 0.0 to 0.0, and nothing here
     * keeps oSMin at or below oSMax.
     */
    public double getOSMax()
    {
        return oSMax;
    }

    public void setOSMax(double oSMax)
    {
        this.oSMax = oSMax;
    }

    /**
     * Under the JavaBeans naming rule, the property here is named "OSMin", because its first two
     * letters are uppercase.
     */
    public double getOSMin()
    {
        return oSMin;
    }

    public void setOSMin(double oSMin)
    {
        this.oSMin = oSMin;
    }

    public String getSoftwareVersion()
    {
        return softwareVersion;
    }

    public void setSoftwareVersion(String softwareVersion)
    {
        this.softwareVersion = softwareVersion;
    }
}
