/*
 * Wraps single SNMP queries. Each auth-based method opens a SnmpCommunicator, makes one call and
 * closes it in finally, so the connection is released whether the call returns or throws.
 * getEnterpriseId(String) differs: it contacts no device and derives the ID from a sysObjectId
 * string through a static SnmpCommunicator method. Checked exceptions from the communicator reach
 * the caller unchanged.
 */
package com.obviro.devicedriver.base.sdk;

import com.obviro.common.exception.OWUserException;
import com.obviro.core.mediation.snmp.OWSnmpException;
import com.obviro.devicedriver.base.snmp.SnmpCommunicator;
import com.obviro.redcell.devicedriver.base.sdk.SnmpAuth;
import com.obviro.redcell.devicedriver.base.sdk.SnmpData;

public class SnmpUtil
{
    /**
     * Always true; passed to every communicator these helpers create.
     */
    public static final boolean USE_LOCAL_SNMP_STACK = true;

    public static String getSysObjectId(SnmpAuth pAuth) throws OWSnmpException, OWUserException
    {
        SnmpCommunicator _com = new SnmpCommunicator(pAuth, USE_LOCAL_SNMP_STACK);

        try
        {
            return _com.getSysObjectId();
        }
        finally
        {
            _com.close();
        }
    }
    
    public static String getEnterpriseId(SnmpAuth pAuth) throws OWSnmpException, OWUserException
    {
    	SnmpCommunicator _com = new SnmpCommunicator(pAuth, USE_LOCAL_SNMP_STACK);
    	
    	try
    	{
    		return _com.getEnterpriseId();
    	}
    	finally
    	{
    		_com.close();
    	}
    }

    /**
     * Pure string work, so it needs no auth, declares no exceptions and opens no connection.
     */
    public static String getEnterpriseId(String pSysObjectId)
    {
    	return SnmpCommunicator.getEnterpriseId(pSysObjectId);
    }
    
    public static boolean isForwarding(SnmpAuth pAuth) throws OWSnmpException, OWUserException
    {
    	SnmpCommunicator _com = new SnmpCommunicator(pAuth, USE_LOCAL_SNMP_STACK);
    	
    	try
    	{
    		return _com.isForwarding();
    	}
    	finally
    	{
    		_com.close();
    	}
    }
    
    /**
     * Unlike the other auth-based helpers, this declares no checked exceptions.
     */
    public static boolean supportEntityMib(SnmpAuth pAuth)
    {
    	SnmpCommunicator _com = new SnmpCommunicator(pAuth, USE_LOCAL_SNMP_STACK);
    	
    	try
    	{
    		return _com.supportEntityMib();
    	}
    	finally
    	{
    		_com.close();
    	}
    }

    public static SnmpData getSnmpInfo(SnmpAuth pAuth) throws OWSnmpException, OWUserException
    {
        SnmpCommunicator _com = new SnmpCommunicator(pAuth, USE_LOCAL_SNMP_STACK);

        try
        {
            return _com.getSnmpInfo();
        }
        finally
        {
            _com.close();
        }
    }

}
