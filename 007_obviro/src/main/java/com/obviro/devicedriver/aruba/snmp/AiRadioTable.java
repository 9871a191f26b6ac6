/*
 * Holds one row of an SNMP table of access-point radios, read from the MIB named by getMibName.
 * The static SnmpVariable constants give each column its OID and value type, and share the prefix
 * 1.3.6.1.4.1.14823.2.3.3.1.2.2.1 with the column number as the last arc. A caller lists the
 * columns to fetch through getReadableVariables and passes each fetched value to
 * populate(SnmpVariable, Object), which converts it into the matching field. The two key columns
 * are not fetched; populate(int[]) takes them from the row's instance suffix. The getters then
 * expose the values, carrying SnmpVariableInfo metadata.
 */
package com.obviro.devicedriver.aruba.snmp;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

public class AiRadioTable implements SnmpTableEntry {    
    /**
     * Columns 1 and 2 form the row's key, so populate(int[]) fills them from the instance suffix
     * and getReadableVariables does not list them; populate(SnmpVariable, Object) would throw for
     * either of them.
     */
    protected static final SnmpVariable AI_RADIO_A_P_M_A_C_ADDRESS = new SnmpVariable("1.3.6.1.4.1.14823.2.3.3.1.2.2.1.1","aiRadioAPMACAddress",SnmpType.MAC_ADDRESS);    
    protected static final SnmpVariable AI_RADIO_INDEX = new SnmpVariable("1.3.6.1.4.1.14823.2.3.3.1.2.2.1.2","aiRadioIndex",SnmpType.INTEGER);        
    /**
     * From column 3 onward every constant is listed by getReadableVariables and has its own branch
     * in populate(SnmpVariable, Object), which matches on these exact objects.
     */
    protected static final SnmpVariable AI_RADIO_M_A_C_ADDRESS = new SnmpVariable("1.3.6.1.4.1.14823.2.3.3.1.2.2.1.3","aiRadioMACAddress",SnmpType.MAC_ADDRESS);    
    protected static final SnmpVariable AI_RADIO_CHANNEL = new SnmpVariable("1.3.6.1.4.1.14823.2.3.3.1.2.2.1.4","aiRadioChannel",SnmpType.INTEGER);    
    protected static final SnmpVariable AI_RADIO_TRANSMIT_POWER = new SnmpVariable("1.3.6.1.4.1.14823.2.3.3.1.2.2.1.5","aiRadioTransmitPower",SnmpType.INTEGER);    
    protected static final SnmpVariable AI_RADIO_NOISE_FLOOR = new SnmpVariable("1.3.6.1.4.1.14823.2.3.3.1.2.2.1.6","aiRadioNoiseFloor",SnmpType.INTEGER);    
    protected static final SnmpVariable AI_RADIO_UTILIZATION4 = new SnmpVariable("1.3.6.1.4.1.14823.2.3.3.1.2.2.1.7","aiRadioUtilization4",SnmpType.INTEGER);    
    protected static final SnmpVariable AI_RADIO_UTILIZATION64 = new SnmpVariable("1.3.6.1.4.1.14823.2.3.3.1.2.2.1.8","aiRadioUtilization64",SnmpType.INTEGER);    
    /**
     * Columns 9 to 19 are Counter32, which is unsigned 32-bit and can reach 4294967295; that is
     * above Integer.MAX_VALUE of 2147483647, so their fields below are long rather than int.
     */
    protected static final SnmpVariable AI_RADIO_TX_TOTAL_FRAMES = new SnmpVariable("1.3.6.1.4.1.14823.2.3.3.1.2.2.1.9","aiRadioTxTotalFrames",SnmpType.COUNTER32);    
    protected static final SnmpVariable AI_RADIO_TX_MGMT_FRAMES = new SnmpVariable("1.3.6.1.4.1.14823.2.3.3.1.2.2.1.10","aiRadioTxMgmtFrames",SnmpType.COUNTER32);    
    protected static final SnmpVariable AI_RADIO_TX_DATA_FRAMES = new SnmpVariable("1.3.6.1.4.1.14823.2.3.3.1.2.2.1.11","aiRadioTxDataFrames",SnmpType.COUNTER32);    
    protected static final SnmpVariable AI_RADIO_TX_DATA_BYTES = new SnmpVariable("1.3.6.1.4.1.14823.2.3.3.1.2.2.1.12","aiRadioTxDataBytes",SnmpType.COUNTER32);    
    protected static final SnmpVariable AI_RADIO_TX_DROPS = new SnmpVariable("1.3.6.1.4.1.14823.2.3.3.1.2.2.1.13","aiRadioTxDrops",SnmpType.COUNTER32);    
    protected static final SnmpVariable AI_RADIO_RX_TOTAL_FRAMES = new SnmpVariable("1.3.6.1.4.1.14823.2.3.3.1.2.2.1.14","aiRadioRxTotalFrames",SnmpType.COUNTER32);    
    protected static final SnmpVariable AI_RADIO_RX_DATA_FRAMES = new SnmpVariable("1.3.6.1.4.1.14823.2.3.3.1.2.2.1.15","aiRadioRxDataFrames",SnmpType.COUNTER32);    
    protected static final SnmpVariable AI_RADIO_RX_DATA_BYTES = new SnmpVariable("1.3.6.1.4.1.14823.2.3.3.1.2.2.1.16","aiRadioRxDataBytes",SnmpType.COUNTER32);    
    protected static final SnmpVariable AI_RADIO_RX_MGMT_FRAMES = new SnmpVariable("1.3.6.1.4.1.14823.2.3.3.1.2.2.1.17","aiRadioRxMgmtFrames",SnmpType.COUNTER32);    
    protected static final SnmpVariable AI_RADIO_RX_BAD = new SnmpVariable("1.3.6.1.4.1.14823.2.3.3.1.2.2.1.18","aiRadioRxBad",SnmpType.COUNTER32);    
    protected static final SnmpVariable AI_RADIO_PHY_EVENTS = new SnmpVariable("1.3.6.1.4.1.14823.2.3.3.1.2.2.1.19","aiRadioPhyEvents",SnmpType.COUNTER32);
    /**
     * The values null and -1 mark a field that no populate call has set yet; toString prints them
     * as they are.
     */
    protected String aPMACAddress = null;    
    protected int index = -1;
    protected String mACAddress = null;    
    protected int channel = -1;    
    protected int transmitPower = -1;    
    protected int noiseFloor = -1;    
    protected int utilization4 = -1;    
    protected int utilization64 = -1;
    /**
     * These long fields hold the Counter32 columns, one field for each constant from
     * AI_RADIO_TX_TOTAL_FRAMES to AI_RADIO_PHY_EVENTS, in the same order.
     */
    protected long txTotalFrames = -1;    
    protected long txMgmtFrames = -1;    
    protected long txDataFrames = -1;        
    protected long txDataBytes = -1;        
    protected long txDrops = -1;
    protected long rxTotalFrames = -1;    
    protected long rxDataFrames = -1;    
    protected long rxDataBytes = -1;        
    protected long rxMgmtFrames = -1;    
    protected long rxBad = -1;
    protected long phyEvents = -1;
    
    @Override
    public String getMibName() {
        // A fixed MIB module and table name in the form MODULE::table, identifying the table that
        // this row type belongs to.
        return "AI-AP-MIB::aiRadioTable";
    }

    @Override
    public List<SnmpVariable> getReadableVariables() {
        // Lists columns 3 to 19 in OID order. These are the same seventeen constants that
        // populate(SnmpVariable, Object) accepts, so adding a column means changing both places.
        // Arrays.asList returns a fixed-size list, so a caller cannot add to it or remove from it.
        return Arrays.asList(AI_RADIO_M_A_C_ADDRESS,
                AI_RADIO_CHANNEL,
                AI_RADIO_TRANSMIT_POWER,
                AI_RADIO_NOISE_FLOOR,
                AI_RADIO_UTILIZATION4,
                AI_RADIO_UTILIZATION64,
                AI_RADIO_TX_TOTAL_FRAMES,
                AI_RADIO_TX_MGMT_FRAMES,
                AI_RADIO_TX_DATA_FRAMES,
                AI_RADIO_TX_DATA_BYTES,
                AI_RADIO_TX_DROPS,
                AI_RADIO_RX_TOTAL_FRAMES,
                AI_RADIO_RX_DATA_FRAMES,
                AI_RADIO_RX_DATA_BYTES,
                AI_RADIO_RX_MGMT_FRAMES,
                AI_RADIO_RX_BAD,
                AI_RADIO_PHY_EVENTS);
    }

    @Override
    public List<SnmpVariable> getWritableVariables() {
        // Every column is read-only, so the list of writable variables is empty.
        return Arrays.asList();
    }

    @Override
    public void populate(SnmpVariable var, Object value) {
        // The branches compare with == rather than equals, so var must be one of the static
        // constants of this class itself; an SnmpVariable built separately with the same OID falls
        // through to the exception. Each branch converts the value with the SnmpValueUtil method
        // that fits its field type: a String for the MAC address, an int for the Integer32
        // columns, and a long for the Counter32 columns.
        if (var == AI_RADIO_M_A_C_ADDRESS) {
            this.mACAddress = SnmpValueUtil.convertToString(var, value);
        } else if (var == AI_RADIO_CHANNEL) {
            this.channel = SnmpValueUtil.convertToInteger(var, value);
        } else if (var == AI_RADIO_TRANSMIT_POWER) {
            this.transmitPower = SnmpValueUtil.convertToInteger(var, value);
        } else if (var == AI_RADIO_NOISE_FLOOR) {
            this.noiseFloor = SnmpValueUtil.convertToInteger(var, value);
        } else if (var == AI_RADIO_UTILIZATION4) {
            this.utilization4 = SnmpValueUtil.convertToInteger(var, value);
        } else if (var == AI_RADIO_UTILIZATION64) {
            this.utilization64 = SnmpValueUtil.convertToInteger(var, value);
        } else if (var == AI_RADIO_TX_TOTAL_FRAMES) {
            this.txTotalFrames = SnmpValueUtil.convertToLong(var, value);
        } else if (var == AI_RADIO_TX_MGMT_FRAMES) {
            this.txMgmtFrames = SnmpValueUtil.convertToLong(var, value);
        } else if (var == AI_RADIO_TX_DATA_FRAMES) {
            this.txDataFrames = SnmpValueUtil.convertToLong(var, value);
        } else if (var == AI_RADIO_TX_DATA_BYTES) {
            this.txDataBytes = SnmpValueUtil.convertToLong(var, value);
        } else if (var == AI_RADIO_TX_DROPS) {
            this.txDrops = SnmpValueUtil.convertToLong(var, value);
        } else if (var == AI_RADIO_RX_TOTAL_FRAMES) {
            this.rxTotalFrames = SnmpValueUtil.convertToLong(var, value);
        } else if (var == AI_RADIO_RX_DATA_FRAMES) {
            this.rxDataFrames = SnmpValueUtil.convertToLong(var, value);
        } else if (var == AI_RADIO_RX_DATA_BYTES) {
            this.rxDataBytes = SnmpValueUtil.convertToLong(var, value);
        } else if (var == AI_RADIO_RX_MGMT_FRAMES) {
            this.rxMgmtFrames = SnmpValueUtil.convertToLong(var, value);
        } else if (var == AI_RADIO_RX_BAD) {
            this.rxBad = SnmpValueUtil.convertToLong(var, value);
        } else if (var == AI_RADIO_PHY_EVENTS) {
            this.phyEvents = SnmpValueUtil.convertToLong(var, value);
        } else {
            // The key columns 1 and 2 also end up here, along with any column this class does not
            // know. If var is null, every == test fails and var.getName() throws a
            // NullPointerException instead.
            throw new IllegalArgumentException("Unknown variable '" + var.getName() + "'");
        }
    }

    @Override
    public void populate(int[] instance) {
        // The instance suffix holds the row's key as sub-identifiers. The first six are the access
        // point MAC address, with one sub-identifier per octet, and the seventh is the radio
        // index. start tracks the read position through the array.
        int start = 0;
        // Reads the MAC address from offset 0. start then moves on by 6, one step per octet, so
        // the next read begins at offset 6.
        this.aPMACAddress = SnmpValueUtil.getInstanceAsMac(instance,start);
        start+=6;
        // For a suffix such as {0,11,134,1,2,3,1}, offsets 0 to 5 supply the MAC address and
        // offset 6 supplies the index, which gives 1 here.
        this.index = SnmpValueUtil.getInstanceAsInt(instance,start);
        start++;        
    }
    
    /**
     * The annotation records the MIB details for each column: its OID, name, syntax, textual
     * convention and access. The OID matches the static constant for the same column.
     */
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.14823.2.3.3.1.2.2.1.1",name = "aiRadioAPMACAddress",syntax = "OCTET STRING",metasyntax = "MacAddress",access = "read-only")
    public String getAPMACAddress() {
        // This returns null until populate(int[]) has run.
        return this.aPMACAddress;
    }
    
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.14823.2.3.3.1.2.2.1.2",name = "aiRadioIndex",syntax = "INTEGER",metasyntax = "Integer32",access = "read-only")
    public int getIndex() {
        // This returns -1 until populate(int[]) has run.
        return this.index;
    }
    
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.14823.2.3.3.1.2.2.1.3",name = "aiRadioMACAddress",syntax = "OCTET STRING",metasyntax = "MacAddress",access = "read-only")
    public String getMACAddress() {
        // This returns null until populate(SnmpVariable, Object) has received
        // AI_RADIO_M_A_C_ADDRESS.
        return this.mACAddress;
    }
    
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.14823.2.3.3.1.2.2.1.4",name = "aiRadioChannel",syntax = "INTEGER",metasyntax = "Integer32",access = "read-only")
    public int getChannel() {
        return this.channel;
    }
    
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.14823.2.3.3.1.2.2.1.5",name = "aiRadioTransmitPower",syntax = "INTEGER",metasyntax = "Integer32",access = "read-only")
    public int getTransmitPower() {
        return this.transmitPower;
    }
    
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.14823.2.3.3.1.2.2.1.6",name = "aiRadioNoiseFloor",syntax = "INTEGER",metasyntax = "Integer32",access = "read-only")
    public int getNoiseFloor() {
        return this.noiseFloor;
    }
    
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.14823.2.3.3.1.2.2.1.7",name = "aiRadioUtilization4",syntax = "INTEGER",metasyntax = "Integer32",access = "read-only")
    public int getUtilization4() {
        return this.utilization4;
    }
    
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.14823.2.3.3.1.2.2.1.8",name = "aiRadioUtilization64",syntax = "INTEGER",metasyntax = "Integer32",access = "read-only")
    public int getUtilization64() {
        return this.utilization64;
    }
    
    /**
     * The getters from here to getPhyEvents return long, so a Counter32 value above 2147483647
     * comes back as a positive number. A value of -1 still means that the column was never
     * populated.
     */
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.14823.2.3.3.1.2.2.1.9",name = "aiRadioTxTotalFrames",syntax = "INTEGER",metasyntax = "Counter32",access = "read-only")
    public long getTxTotalFrames() {
        return this.txTotalFrames;
    }
    
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.14823.2.3.3.1.2.2.1.10",name = "aiRadioTxMgmtFrames",syntax = "INTEGER",metasyntax = "Counter32",access = "read-only")
    public long getTxMgmtFrames() {
        return this.txMgmtFrames;
    }
    
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.14823.2.3.3.1.2.2.1.11",name = "aiRadioTxDataFrames",syntax = "INTEGER",metasyntax = "Counter32",access = "read-only")
    public long getTxDataFrames() {
        return this.txDataFrames;
    }
    
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.14823.2.3.3.1.2.2.1.12",name = "aiRadioTxDataBytes",syntax = "INTEGER",metasyntax = "Counter32",access = "read-only")
    public long getTxDataBytes() {
        return this.txDataBytes;
    }
    
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.14823.2.3.3.1.2.2.1.13",name = "aiRadioTxDrops",syntax = "INTEGER",metasyntax = "Counter32",access = "read-only")
    public long getTxDrops() {
        return this.txDrops;
    }
    
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.14823.2.3.3.1.2.2.1.14",name = "aiRadioRxTotalFrames",syntax = "INTEGER",metasyntax = "Counter32",access = "read-only")
    public long getRxTotalFrames() {
        return this.rxTotalFrames;
    }
    
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.14823.2.3.3.1.2.2.1.15",name = "aiRadioRxDataFrames",syntax = "INTEGER",metasyntax = "Counter32",access = "read-only")
    public long getRxDataFrames() {
        return this.rxDataFrames;
    }
    
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.14823.2.3.3.1.2.2.1.16",name = "aiRadioRxDataBytes",syntax = "INTEGER",metasyntax = "Counter32",access = "read-only")
    public long getRxDataBytes() {
        return this.rxDataBytes;
    }
    
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.14823.2.3.3.1.2.2.1.17",name = "aiRadioRxMgmtFrames",syntax = "INTEGER",metasyntax = "Counter32",access = "read-only")
    public long getRxMgmtFrames() {
        return this.rxMgmtFrames;
    }
    
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.14823.2.3.3.1.2.2.1.18",name = "aiRadioRxBad",syntax = "INTEGER",metasyntax = "Counter32",access = "read-only")
    public long getRxBad() {
        return this.rxBad;
    }
    
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.14823.2.3.3.1.2.2.1.19",name = "aiRadioPhyEvents",syntax = "INTEGER",metasyntax = "Counter32",access = "read-only")
    public long getPhyEvents() {
        return this.phyEvents;
    }


    @Override
    public String toString() {        
        // Writes one line per field in the form name = 'value', with the key fields first and the
        // rest in column order. Unset fields show as null or -1.
        StringBuilder buff = new StringBuilder();
        buff.append("aPMACAddress = '").append(this.aPMACAddress).append("'\n");
        buff.append("index = '").append(this.index).append("'\n");
        buff.append("mACAddress = '").append(this.mACAddress).append("'\n");
        buff.append("channel = '").append(this.channel).append("'\n");
        buff.append("transmitPower = '").append(this.transmitPower).append("'\n");
        buff.append("noiseFloor = '").append(this.noiseFloor).append("'\n");
        buff.append("utilization4 = '").append(this.utilization4).append("'\n");
        buff.append("utilization64 = '").append(this.utilization64).append("'\n");
        buff.append("txTotalFrames = '").append(this.txTotalFrames).append("'\n");
        buff.append("txMgmtFrames = '").append(this.txMgmtFrames).append("'\n");
        buff.append("txDataFrames = '").append(this.txDataFrames).append("'\n");
        buff.append("txDataBytes = '").append(this.txDataBytes).append("'\n");
        buff.append("txDrops = '").append(this.txDrops).append("'\n");
        buff.append("rxTotalFrames = '").append(this.rxTotalFrames).append("'\n");
        buff.append("rxDataFrames = '").append(this.rxDataFrames).append("'\n");
        buff.append("rxDataBytes = '").append(this.rxDataBytes).append("'\n");
        buff.append("rxMgmtFrames = '").append(this.rxMgmtFrames).append("'\n");
        buff.append("rxBad = '").append(this.rxBad).append("'\n");
        buff.append("phyEvents = '").append(this.phyEvents).append("'\n");
        return buff.toString();
    }
}
