package com.obviro.redcell.devicedriver.base.profile;

import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.OWBaseBean;

/**
 * This type specifies Application level interface connection attributes. 
 */
public class ApplicationInterface extends AbstractNPBean
{
	/**
	 * The value stays 1 so that instances serialized earlier can still be read back, if the class
	 * is serializable through its base.
	 */
	private static final long serialVersionUID = 1L;

	/**
     * 
     * This field contains the base OID of the interface in the ifTable QName xsd:string The value
     * must match the value defined in the var-bindings.xml file defined for the device. The
     * baseilfIndex parameter can be used to allow end-users to configure the BaseOID as part of the
     * device's interface .
     */
    private String baseOID;

    /**
     * 
     * This field identifies the type of the management interface. QName
     * xsd:string
     * 
     */
    private String interfaceID;

    /**
     * 
     * This field contains the application interface options QName em:OWBaseBean
     * 
     */
    private OWBaseBean options;

    /**
     * 
     * This field specifies when a given interface type is established QName
     * xsd:string
     * 
     */
    private String setupRule;

    /**
     * 
     * This field indicates the kind of interface QName xsd:string
     * 
     */
    private String type;

    public String getBaseOID()
    {
        return baseOID;
    }

    /**
     * The OID is stored as given. Nothing here checks it against the device's var-bindings
     * entries, and null is accepted.
     */
    public void setBaseOID(String baseOID)
    {
        this.baseOID = baseOID;
    }

    public String getInterfaceID()
    {
        return interfaceID;
    }

    public void setInterfaceID(String interfaceID)
    {
        this.interfaceID = interfaceID;
    }

    /**
     * Returns the held bean itself, so changes made through the returned reference show up in this
     * interface.
     */
    public OWBaseBean getOptions()
    {
        return options;
    }

    /**
     * Any OWBaseBean subtype is accepted. Whoever reads it back must know which concrete options
     * type was stored.
     */
    public void setOptions(OWBaseBean options)
    {
        this.options = options;
    }

    public String getSetupRule()
    {
        return setupRule;
    }

    public void setSetupRule(String setupRule)
    {
        this.setupRule = setupRule;
    }

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }
}
