/*
 * Maps one row of an SNMP access-point table onto typed fields. SwitchAPTable passes TABLE_OIDS
 * (via getRowOids) to SnmpCommunicator.getTable, and the constructor then reads each returned
 * SnmpTableRow by fixed positions. Each raw value is converted once through MiscUtil, so the
 * getters only return stored fields. The *Desc methods turn stored numeric codes into fixed text
 * labels and fall back to "unknown" for any code they do not list.
 */
package com.obviro.devicedriver.aruba.snmp;

import com.obviro.devicedriver.base.snmp.SnmpTableRow;
import com.obviro.devicedriver.base.util.MiscUtil;

public class SwitchAPRow
{
    /**
     * Positions in the row's value array. The constructor expects each index to equal the position
     * of its OID in TABLE_OIDS; for example, IDX_AP_LOCATION is 7 because OID_AP_LOCATION is the
     * eighth entry. If the array is reordered without updating these, fields are filled from the
     * wrong columns.
     */
    private final static int IDX_AP_ESSID = 0;
    private final static int IDX_AP_SLOT = 1;
    private final static int IDX_AP_PORT = 2;
    private final static int IDX_AP_IP_ADDRESS = 3;
    private final static int IDX_AP_PHY_TYPE = 4;
    private final static int IDX_AP_TYPE = 5;
    private final static int IDX_AP_CURRENT_CHANNEL = 6;
    private final static int IDX_AP_LOCATION = 7;
    private final static int IDX_AP_TOTAL_TIME = 8;
    private final static int IDX_AP_INACTIVE_TIME = 9;
    private final static int IDX_AP_LOAD_BALANCING = 10;
    private final static int IDX_AP_CHANNEL_NOISE = 11;
    private final static int IDX_AP_SIGNAL_TO_NOISE_RATIO = 12;
    private final static int IDX_AP_TRANSMIT_RATE = 13;
    private final static int IDX_AP_RECEIVE_RATE = 14;
    
    /**
     * Column OIDs that share one prefix and differ only in the last arc, which runs from 2 to 16.
     * Each last arc is two more than the column's IDX constant, so ESSID is .2 at index 0 and
     * receive rate is .16 at index 14.
     */
    private final static String OID_AP_ESSID = "1.3.6.1.4.1.14823.2.2.1.1.3.3.1.2";
    private final static String OID_AP_SLOT = "1.3.6.1.4.1.14823.2.2.1.1.3.3.1.3";
    private final static String OID_AP_PORT = "1.3.6.1.4.1.14823.2.2.1.1.3.3.1.4";
    private final static String OID_AP_IP_ADDRESS = "1.3.6.1.4.1.14823.2.2.1.1.3.3.1.5";
    private final static String OID_AP_PHY_TYPE = "1.3.6.1.4.1.14823.2.2.1.1.3.3.1.6";
    private final static String OID_AP_TYPE = "1.3.6.1.4.1.14823.2.2.1.1.3.3.1.7";
    private final static String OID_AP_CURRENT_CHANNEL = "1.3.6.1.4.1.14823.2.2.1.1.3.3.1.8";
    private final static String OID_AP_LOCATION = "1.3.6.1.4.1.14823.2.2.1.1.3.3.1.9";
    private final static String OID_AP_TOTAL_TIME = "1.3.6.1.4.1.14823.2.2.1.1.3.3.1.10";
    private final static String OID_AP_INACTIVE_TIME = "1.3.6.1.4.1.14823.2.2.1.1.3.3.1.11";
    private final static String OID_AP_LOAD_BALANCING = "1.3.6.1.4.1.14823.2.2.1.1.3.3.1.12";
    private final static String OID_AP_CHANNEL_NOISE = "1.3.6.1.4.1.14823.2.2.1.1.3.3.1.13";
    private final static String OID_AP_SIGNAL_TO_NOISE_RATIO = "1.3.6.1.4.1.14823.2.2.1.1.3.3.1.14";
    private final static String OID_AP_TRANSMIT_RATE = "1.3.6.1.4.1.14823.2.2.1.1.3.3.1.15";
    private final static String OID_AP_RECEIVE_RATE = "1.3.6.1.4.1.14823.2.2.1.1.3.3.1.16";
    
    /**
     * The order of this array is the column order requested from the device. Adding a column needs
     * three matching changes: an OID here, an IDX constant equal to its position, and a read in
     * the constructor.
     */
    private final static String[] TABLE_OIDS = {
    OID_AP_ESSID,
    OID_AP_SLOT,
    OID_AP_PORT,
    OID_AP_IP_ADDRESS,
    OID_AP_PHY_TYPE,
    OID_AP_TYPE,
    OID_AP_CURRENT_CHANNEL,
    OID_AP_LOCATION,
    OID_AP_TOTAL_TIME,
    OID_AP_INACTIVE_TIME,
    OID_AP_LOAD_BALANCING,
    OID_AP_CHANNEL_NOISE,
    OID_AP_SIGNAL_TO_NOISE_RATIO,
    OID_AP_TRANSMIT_RATE,
    OID_AP_RECEIVE_RATE
    };
    
    /**
     * Index string of the row as reported by SnmpTableRow.getIndex; it is the only value that
     * tells apart entries of the same table.
     */
    private String instance;
    
    private String eSSID;
    private int slot;
    private int port;
    private String ipAddress;
    private int phyType;
    private int type;
    private int currentChannel;
    private String location;
    private long totalTime;
    private long inactiveTime;
    private boolean loadBalancing;
    private int channelNoise;
    private int signalToNoiseRatio;
    private int transmitRate;
    private int receiveRate;
    
    /**
     * The row must carry at least 15 values. With fewer, the higher IDX reads throw
     * ArrayIndexOutOfBoundsException and no object is built.
     */
    public SwitchAPRow(SnmpTableRow pRow)
    {
        Object[] _values = pRow.getValues();
        
        instance = pRow.getIndex();
        eSSID = MiscUtil.objToString(_values[IDX_AP_ESSID]);
        slot = MiscUtil.objToInt(_values[IDX_AP_SLOT]);
        port = MiscUtil.objToInt(_values[IDX_AP_PORT]);
        ipAddress = MiscUtil.objToString(_values[IDX_AP_IP_ADDRESS]);
        phyType = MiscUtil.objToInt(_values[IDX_AP_PHY_TYPE]);
        type = MiscUtil.objToInt(_values[IDX_AP_TYPE]);
        currentChannel = MiscUtil.objToInt(_values[IDX_AP_CURRENT_CHANNEL]);
        location = MiscUtil.objToString(_values[IDX_AP_LOCATION]);
        totalTime = MiscUtil.objToLong(_values[IDX_AP_TOTAL_TIME]);
        inactiveTime = MiscUtil.objToLong(_values[IDX_AP_INACTIVE_TIME]);
        // Only a raw value of exactly 1 gives true; 0, 2 or any other code stores false.
        loadBalancing = (MiscUtil.objToInt(_values[IDX_AP_LOAD_BALANCING])==1);
        channelNoise = MiscUtil.objToInt(_values[IDX_AP_CHANNEL_NOISE]);
        signalToNoiseRatio = MiscUtil.objToInt(_values[IDX_AP_SIGNAL_TO_NOISE_RATIO]);
        transmitRate = MiscUtil.objToInt(_values[IDX_AP_TRANSMIT_RATE]);
        receiveRate = MiscUtil.objToInt(_values[IDX_AP_RECEIVE_RATE]);
    }
    
    /**
     * row instance
     **/
    public String getInstance()
    {
        return instance;
    }
    
    public String getESSID()
    {
        return eSSID;
    }

    public int getSlot()
    {
        return slot;
    }

    public int getPort()
    {
        return port;
    }

    public String getIpAddress()
    {
        return ipAddress;
    }

    public int getPhyType()
    {
        return phyType;
    }

    public int getType()
    {
        return type;
    }

    public int getCurrentChannel()
    {
        return currentChannel;
    }

    public String getLocation()
    {
        return location;
    }

    public long getTotalTime()
    {
        return totalTime;
    }

    public long getInactiveTime()
    {
        return inactiveTime;
    }

    public boolean isLoadBalancing()
    {
        return loadBalancing;
    }

    public int getChannelNoise()
    {
        return channelNoise;
    }

    public int getSignalToNoiseRatio()
    {
        return signalToNoiseRatio;
    }

    public int getTransmitRate()
    {
        return transmitRate;
    }

    public int getReceiveRate()
    {
        return receiveRate;
    }
    
    /**
     * Codes 1 to 3 map to "dot11a", "dot11b" and "dot11g". The empty default falls through to the
     * final return, so a phyType of 0 or 4 gives "unknown".
     */
    public String getPhyTypeDesc()
    {
        switch(phyType)
        {
            case 1:
                return "dot11a";
                
            case 2:
                return "dot11b";
                
            case 3:
                return "dot11g";
                
            default:
                    
        }
        return "unknown";
    }
    
    /**
     * A type of 1 gives "ap" and 2 gives "am"; every other value, including 0, gives "unknown".
     */
    public String getTypeDesc()
    {
        switch(type)
        {
            case 1:
                return "ap";
            
            case 2:
                return "am";
            
            default:
                
        }
        return "unknown";
    }
    
    /**
     * transmitRate holds a code, not a speed. Codes 1 to 12 map to increasing rate labels; for
     * example, 3 gives "rate5point5Mbps" and 9 gives "rate24Mbps". Codes outside 1 to 12 fall
     * through to "unknown".
     */
    public String getTransmitRateDesc()
    {
        switch(transmitRate)
        {
            case 1:
                return "rate1Mbps";
                
            case 2:
                    return "rate2Mbps";
                    
            case 3:
                    return "rate5point5Mbps";
                    
            case 4:
                    return "rate6Mbps";
                    
            case 5:
                    return "rate9Mbps";
                    
            case 6:
                    return "rate11Mbps";
                    
            case 7:
                    return "rate12Mbps";
                    
            case 8:
                    return "rate18Mbps";
                    
            case 9:
                    return "rate24Mbps";
                    
            case 10:
                    return "rate36Mbps";
                    
            case 11:
                    return "rate48Mbps";
                    
            case 12:
                    return "rate54Mbps";
                    
            default:
        }
                
        return "unknown";
    }
    
    /**
     * Uses the same code table as getTransmitRateDesc, so the two switches have to be edited
     * together to keep transmit and receive labels consistent.
     */
    public String getReceiveRateDesc()
    {
        switch(receiveRate)
        {
            case 1:
                return "rate1Mbps";
                
            case 2:
                    return "rate2Mbps";
                    
            case 3:
                    return "rate5point5Mbps";
                    
            case 4:
                    return "rate6Mbps";
                    
            case 5:
                    return "rate9Mbps";
                    
            case 6:
                    return "rate11Mbps";
                    
            case 7:
                    return "rate12Mbps";
                    
            case 8:
                    return "rate18Mbps";
                    
            case 9:
                    return "rate24Mbps";
                    
            case 10:
                    return "rate36Mbps";
                    
            case 11:
                    return "rate48Mbps";
                    
            case 12:
                    return "rate54Mbps";
                    
            default:
        }
                
        return "unknown";
    }

    /**
     * Returns the shared static array itself, not a copy, so writing into the result changes the
     * OIDs that every later table read requests.
     */
    public static String[] getRowOids()
    {
        return TABLE_OIDS;
    }
}
