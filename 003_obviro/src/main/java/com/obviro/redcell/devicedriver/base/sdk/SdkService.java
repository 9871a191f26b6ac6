/*
 * Pairs a service definition with a type string as a bean; both fields start null and the setters
 * store whatever reference they are given, so callers must set them before reading.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.redcell.devicedriver.base.profile.ServiceDef;
import com.obviro.runtime.AbstractNPBean;

/**
 * Simple implementation of OWNPBean.
 */

public class SdkService extends AbstractNPBean
{
    private static final long   serialVersionUID = 1L;
    private ServiceDef          serviceDef;
    private String              type;


    public SdkService()
    {
    }

    public ServiceDef getServiceDef()
    {
        return this.serviceDef;
    }

    public void setServiceDef(ServiceDef pServiceDef)
    {
        this.serviceDef = pServiceDef;
    }

    public String getType()
    {
        return this.type;
    }

    public void setType(String pType)
    {
        this.type = pType;
    }

}
