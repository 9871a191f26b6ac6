/*
 * A dialog response that carries the chosen SnmpAuth; it is set and read without checks.
 */
package com.obviro.redcell.devicedriver.base.sdk.widgets;

import com.obviro.redcell.devicedriver.base.sdk.SnmpAuth;

public class SnmpAuthSelectionResponse extends DialogResponse {

    private static final long serialVersionUID = 1L;

	private SnmpAuth auth;

    public SnmpAuth getAuth() {
        return auth;
    }

    public void setAuth(SnmpAuth auth) {
        this.auth = auth;
    }

}
