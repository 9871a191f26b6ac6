/*
 * Bean carrying EZ authentication data: one base bean in authNPC and a raw Vector in
 * eZAuthentication, each stored by reference with no checks.
 */
package com.obviro.redcell.devicedriver.base;

import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.IOWBaseBean;

import java.util.Vector;

public class EZAuthNP extends AbstractNPBean {

    private static final long serialVersionUID = 1L;

    private IOWBaseBean authNPC;

    /**
     * A raw Vector, so its element type is not checked.
     */
    private Vector eZAuthentication;

    public IOWBaseBean getAuthNPC() {

        return authNPC;

    }

    public void setAuthNPC(IOWBaseBean pNPAuth) {

        authNPC = pNPAuth;

    }

    public Vector getEZAuthentication() {
        return eZAuthentication;
    }

    public void setEZAuthentication(Vector EZAuthentication) {
        eZAuthentication = EZAuthentication;
    }
}
