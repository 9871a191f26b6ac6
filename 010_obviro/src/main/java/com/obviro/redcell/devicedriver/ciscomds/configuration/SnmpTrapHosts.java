/*
 * Bean wrapping a typed set of trap host entries.
 */
package com.obviro.redcell.devicedriver.ciscomds.configuration;

import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.OWSet;

public class SnmpTrapHosts extends AbstractNPBean
{
    private static final long serialVersionUID = 1L;

    /**
     * Starts as an empty set typed to SnmpTrapHost.
     */
    private OWSet<SnmpTrapHost> trapHosts = new OWSet<SnmpTrapHost>(SnmpTrapHost.class);

    public OWSet<SnmpTrapHost> getTrapHosts()
    {
        return trapHosts;
    }

    /**
     * Returns null for a null set or an index past the end; with two entries, idx 2 gives null.
     */
    public SnmpTrapHost getTrapHosts(int idx)
    {
        if (trapHosts != null && trapHosts.size() > idx)
            return trapHosts.get(idx);
        
        return null;
    }

    /**
     * Replaces the whole set, and null is accepted.
     */
    public void setTrapHosts(OWSet<SnmpTrapHost> trapHosts)
    {
        this.trapHosts = trapHosts;
    }
}
