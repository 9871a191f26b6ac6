/*
 * Parameter bean that holds an OWEZAuthentication object and a protocol string, set and read
 * through plain accessors with no checks.
 */
package com.obviro.redcell.devicedriver.base.core;

import com.obviro.runtime.AbstractNPBean;

import oware.ezmediation.OWEZAuthentication;

public class EZAuthNPC extends AbstractNPBean {
    private static final long serialVersionUID = 1L;

    private OWEZAuthentication authNPC;

    /**
     * Stored as given; it stays null until setProtocol is called.
     */
    private String protocol;

    public OWEZAuthentication getAuthNPC() {
        return authNPC;
    }

    public void setAuthNPC(OWEZAuthentication authNPC) {
        this.authNPC = authNPC;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

}
