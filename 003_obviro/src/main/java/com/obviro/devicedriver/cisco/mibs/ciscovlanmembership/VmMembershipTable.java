/*
 * Maps one row of an SNMP VLAN-membership table, keyed by an interface index, onto plain Java
 * fields. A caller lists the columns through getReadableVariables, then feeds each fetched value
 * back through populate(SnmpVariable, Object) and the row's index through populate(int[]). The
 * results are read through the getters. For writing, the caller changes fields with the setters
 * and sends the columns named by getWritableVariables. The static column constants are shared by
 * all rows, while the field values belong to each instance.
 */
package com.obviro.devicedriver.cisco.mibs.ciscovlanmembership;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

//CISCO-VLAN-MEMBERSHIP-MIB::vmMembershipTable
public class VmMembershipTable implements SnmpTableEntry {
    // table entry definitions
    protected static final SnmpVariable IF_INDEX          = new SnmpVariable("1.3.6.1.2.1.2.2.1.1"           ,"ifIndex"      ,SnmpType.INTEGER);
    /**
     * These constants double as lookup keys: populate matches them by reference, so a caller must
     * pass these exact objects and not equal copies built elsewhere.
     */
    protected static final SnmpVariable VM_VLAN_TYPE      = new SnmpVariable("1.3.6.1.4.1.9.9.68.1.2.2.1.1"  ,"vmVlanType"   ,SnmpType.INTEGER);
    protected static final SnmpVariable VM_VLAN           = new SnmpVariable("1.3.6.1.4.1.9.9.68.1.2.2.1.2"  ,"vmVlan"       ,SnmpType.INTEGER);
    protected static final SnmpVariable VM_PORT_STATUS    = new SnmpVariable("1.3.6.1.4.1.9.9.68.1.2.2.1.3"  ,"vmPortStatus" ,SnmpType.INTEGER);
    protected static final SnmpVariable VM_VLANS          = new SnmpVariable("1.3.6.1.4.1.9.9.68.1.2.2.1.4"  ,"vmVlans"       ,SnmpType.OCTET_STRING);
    protected static final SnmpVariable VM_VLANS2K        = new SnmpVariable("1.3.6.1.4.1.9.9.68.1.2.2.1.5"  ,"vmVlans2k"   ,SnmpType.OCTET_STRING);
    protected static final SnmpVariable VM_VLANS3K        = new SnmpVariable("1.3.6.1.4.1.9.9.68.1.2.2.1.6"  ,"vmVlans3k"   ,SnmpType.OCTET_STRING);
    protected static final SnmpVariable VM_VLANS4K        = new SnmpVariable("1.3.6.1.4.1.9.9.68.1.2.2.1.7"  ,"vmVlans4k"   ,SnmpType.OCTET_STRING);

    // table entry values
    protected int   ifIndex         = -1;
    /**
     * -1 marks an integer column that populate has not filled yet, for example when the agent
     * returned no value for that row.
     */
    protected int   vmVlanType      = -1;
    protected int   vmVlan          = -1;
    protected int   vmPortStatus    = -1;
    /**
     * The bitmap columns stay null until populate or a setter assigns them, so readers must handle
     * null.
     */
    protected byte[]   vmVlans          = null;
    protected byte[]   vmVlans2k        = null;
    protected byte[]   vmVlans3k        = null;
    protected byte[]   vmVlans4k        = null;

	// get mib name
    @Override
	public String getMibName() {
		// This is the fixed table name for every row, independent of any field value.
		return "CISCO-VLAN-MEMBERSHIP-MIB::vmMembershipTable";
	}
	
    @Override
	public List<SnmpVariable> getReadableVariables()
    {
        // IF_INDEX is left out because ifIndex is not fetched as a column; it comes from the row's
        // instance suffix through populate(int[]).
        return Arrays.asList(
                VM_VLAN_TYPE                      
               ,VM_VLAN                           
               ,VM_PORT_STATUS                    
               ,VM_VLANS                          
               ,VM_VLANS2K                        
               ,VM_VLANS3K                        
               ,VM_VLANS4K                        
       );
    }

    @Override
	public List<SnmpVariable> getWritableVariables()
    {
        // Port status is readable but not listed here, and it has no setter, so it can only arrive
        // through populate.
        return Arrays.asList(
                 VM_VLAN_TYPE                      
                ,VM_VLAN                           
                ,VM_VLANS                          
                ,VM_VLANS2K                        
                ,VM_VLANS3K                        
                ,VM_VLANS4K                        
        );
    }

	@Override
	public void populate(SnmpVariable variable, Object value) {
		// Each branch picks the converter matching the column's declared type: integers for the
		// three INTEGER columns, and byte arrays for the four OCTET_STRING bitmaps. A variable
		// outside this list, including IF_INDEX, ends in IllegalArgumentException.
		if (variable == VM_VLAN_TYPE)                                                    vmVlanType     = SnmpValueUtil.convertToInteger(variable,value);
		else if (variable == VM_VLAN)                                                    vmVlan         = SnmpValueUtil.convertToInteger(variable,value);
		else if (variable == VM_PORT_STATUS)                                             vmPortStatus   = SnmpValueUtil.convertToInteger(variable,value);
		else if (variable == VM_VLANS)                                                   vmVlans        = SnmpValueUtil.convertToByteArray(variable,value);
		else if (variable == VM_VLANS2K)                                                 vmVlans2k      = SnmpValueUtil.convertToByteArray(variable,value);
		else if (variable == VM_VLANS3K)                                                 vmVlans3k      = SnmpValueUtil.convertToByteArray(variable,value);
		else if (variable == VM_VLANS4K)                                                 vmVlans4k      = SnmpValueUtil.convertToByteArray(variable,value);
        else throw new IllegalArgumentException("Unknown variable '"+ variable.getName() + "'");
		
	}

	@Override
	public void populate(int[] instance) {
		// The running position lets further index parts be read in order; for now, only position 0
		// is consumed.
		int i = 0;
		// For an instance suffix such as {12}, position 0 yields ifIndex 12, which identifies the
		// row this object represents.
		ifIndex = SnmpValueUtil.getInstanceAsInt(instance,i++);
	}

	/**
	 * Every getter in this class carries the same annotation values, which name the table as a
	 * whole rather than the individual column.
	 */
	@SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.68.1.2.2", name = "vmMembershipTable", syntax = "SEQUENCE", access = "not-accessible")
	public int getIfIndex() {
		return ifIndex;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.68.1.2.2", name = "vmMembershipTable", syntax = "SEQUENCE", access = "not-accessible")
	public int getVmVlanType() {
		return vmVlanType;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.68.1.2.2", name = "vmMembershipTable", syntax = "SEQUENCE", access = "not-accessible")
	public int getVmVlan() {
		return vmVlan;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.68.1.2.2", name = "vmMembershipTable", syntax = "SEQUENCE", access = "not-accessible")
	public int getVmPortStatus() {
		return vmPortStatus;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.68.1.2.2", name = "vmMembershipTable", syntax = "SEQUENCE", access = "not-accessible")
	public byte[] getVmVlans() {
		return vmVlans;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.68.1.2.2", name = "vmMembershipTable", syntax = "SEQUENCE", access = "not-accessible")
	public byte[] getVmVlans2k() {
		return vmVlans2k;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.68.1.2.2", name = "vmMembershipTable", syntax = "SEQUENCE", access = "not-accessible")
	public byte[] getVmVlans3k() {
		return vmVlans3k;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.68.1.2.2", name = "vmMembershipTable", syntax = "SEQUENCE", access = "not-accessible")
	public byte[] getVmVlans4k() {
		return vmVlans4k;
	}

	/**
	 * Setters only change the local field; nothing is sent until the caller writes the writable
	 * columns out.
	 */
	public void setVmVlanType(int vmVlanType) {
		this.vmVlanType = vmVlanType;
	}

	public void setVmVlan(int vmVlan) {
		this.vmVlan = vmVlan;
	}

	/**
	 * The array is stored by reference, so later changes to the caller's array show up in this
	 * row.
	 */
	public void setVmVlans(byte[] vmVlans) {
		this.vmVlans = vmVlans;
	}

	public void setVmVlans2k(byte[] vmVlans2k) {
		this.vmVlans2k = vmVlans2k;
	}

	public void setVmVlans3k(byte[] vmVlans3k) {
		this.vmVlans3k = vmVlans3k;
	}

	public void setVmVlans4k(byte[] vmVlans4k) {
		this.vmVlans4k = vmVlans4k;
	}

	@Override
	public String toString() {
		// Builds one "name = 'value'" line per field, in declaration order, including fields still
		// at -1 or null.
		StringBuilder buff = new StringBuilder();
		buff.append("ifIndex = '").append(ifIndex).append("'\n");
		buff.append("vmVlanType = '").append(vmVlanType).append("'\n");
		buff.append("vmVlan = '").append(vmVlan).append("'\n");
		buff.append("vmPortStatus = '").append(vmPortStatus).append("'\n");
		buff.append("vmVlans = '").append(vmVlans).append("'\n");
		buff.append("vmVlans2k = '").append(vmVlans2k).append("'\n");
		buff.append("vmVlans3k = '").append(vmVlans3k).append("'\n");
		buff.append("vmVlans4k = '").append(vmVlans4k).append("'\n");
		
		// The result ends with a newline after the last field.
		return buff.toString();
	}

}
