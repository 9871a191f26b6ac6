/*
 * Holds two string settings, allowedExtensions and protocol, with plain getters and setters that
 * store any value unchecked.
 */
package com.obviro.redcell.devicedriver.base.profile;

import com.obviro.runtime.AbstractNPBean;

public class RestoreTransOptions extends AbstractNPBean{
    public String getAllowedExtensions(){
        return allowedExtensions;
    }

    public void setAllowedExtensions(String allowedExtensions){
        this.allowedExtensions=allowedExtensions;
    }

    public String getProtocol(){
        return protocol;
    }

    public void setProtocol(String protocol){
        this.protocol=protocol;
    }

    private static final long serialVersionUID=1L;

    /**
     * Both fields stay null until set.
     */
    private String allowedExtensions;

    private String protocol;
}
