/*
 * Reads device-wide scalar values from a switch over SNMP and stores them for the getters. read
 * fetches identity values in one getScalars call, keyed by OID, and trims the string values.
 * getTemperature makes its own request on each call and parses the numeric value from the text the
 * device returns. getType turns the stored role code into a label, so read must run before getType
 * or any getter is meaningful.
 */
package com.obviro.devicedriver.aruba.snmp;

import com.obviro.devicedriver.base.snmp.SnmpCommunicator;

import java.util.ArrayList;
import java.util.Map;

public class SwitchData
{
    /**
     * Scalar OIDs under one prefix; the results map returned by getScalars is looked up by these
     * same strings.
     */
    private final static String OID_SWITCHIP = "1.3.6.1.4.1.14823.2.2.1.2.1.1";
    private final static String OID_HOSTNAME = "1.3.6.1.4.1.14823.2.2.1.2.1.2";
    private final static String OID_MODEL = "1.3.6.1.4.1.14823.2.2.1.2.1.3";
    private final static String OID_ROLE = "1.3.6.1.4.1.14823.2.2.1.2.1.4";
    private final static String OID_MASTER_IP = "1.3.6.1.4.1.14823.2.2.1.2.1.5";
    private final static String OID_MAC = "1.3.6.1.4.1.14823.2.2.1.2.1.7";
    private final static String OID_TEMPERATURE = "1.3.6.1.4.1.14823.2.2.1.2.1.10";
    private final static String OID_SERIAL = "1.3.6.1.4.1.14823.2.2.1.2.1.11";
    
    private String switchip;
    private String model;
    private String hostname;
    private int role;
    private String masterIp;
    private String mac;
    private String serial;
    private double temperature;
    
    /**
     * load switch data into class
     **/
    public void read(SnmpCommunicator pApi) throws Exception
    {
        // OID_TEMPERATURE is left out here; temperature is requested only by getTemperature.
        ArrayList<String> _oids = new ArrayList<>();
        _oids.add(OID_SWITCHIP);
        _oids.add(OID_HOSTNAME);
        _oids.add(OID_MODEL);
        _oids.add(OID_ROLE);
        _oids.add(OID_MASTER_IP);
        _oids.add(OID_MAC);
        _oids.add(OID_SERIAL);
        
        Map<String, Object>_data = pApi.getScalars(_oids);
        this.switchip = clean((String)_data.get(OID_SWITCHIP));
        this.hostname = clean((String)_data.get(OID_HOSTNAME));
        this.model = clean((String)_data.get(OID_MODEL));
        // Unlike the string values, role is unboxed directly. A missing or non-Integer value ends
        // read with an exception, after the three fields above have already been assigned.
        this.role = (Integer)_data.get(OID_ROLE);
        this.masterIp = clean((String)_data.get(OID_MASTER_IP));
        this.mac = clean((String)_data.get(OID_MAC));
        this.serial = clean((String)_data.get(OID_SERIAL));
    }
    
    /**
     * Turns null into an empty string and trims surrounding whitespace, so the string getters
     * never return null after read.
     */
    private String clean(String pData)
    {
        if (pData==null)
            return "";
        
        return pData.trim();
    }

    public String getSwitchIp()
    {
        return switchip;
    }

    public String getModel()
    {
        return model;
    }

    public String getHostname()
    {
        return hostname;
    }

    public int getRole()
    {
        return role;
    }

    public String getMasterIp()
    {
        return masterIp;
    }

    public String getMac()
    {
        return mac;
    }

    public String getSerial()
    {
        return serial;
    }
    
    /**
     * Role 1 gives "master", 2 gives "local" and 3 gives "backup". Any other value, including the
     * default 0 before read, gives "unknown".
     */
    public String getType()
    {
        switch(this.role)
        {
            case 1:
                return "master";
            
            case 2:
                return "local";
            
            case 3:
                return "backup";
        }
        
        return "unknown";
    }
    
    /**
     * Expects text with " degrees" after the number. For example, "42 degrees C" has " degrees" at
     * index 2, so substring(0, 2) gives "42" and the result is 42.0. If the suffix is absent,
     * indexOf returns -1 and substring throws StringIndexOutOfBoundsException.
     */
    public double getTemperature(SnmpCommunicator pApi) throws Exception
    {
        ArrayList<String> _oids = new ArrayList<>();
        _oids.add(OID_TEMPERATURE);
        
        Map<String, Object>_data = pApi.getScalars(_oids);
        String deviceTemp = (String)_data.get(OID_TEMPERATURE);
        int nIndex = deviceTemp.indexOf(" degrees");
        this.temperature = Double.parseDouble(deviceTemp.substring(0, nIndex).trim());
        
        return this.temperature;
    }
}
