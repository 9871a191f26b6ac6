/*
 * Maps one row of a VLAN interface table, indexed by VLAN id, to typed fields. It is filled in one
 * of two ways. The bulk path builds it from an SnmpTableRow, whose values arrive in TABLE_OIDS
 * order. The per-variable path calls populate(int[]) for the index and populate(variable, value)
 * for each column from getReadableVariables. The getters turn the admin and oper state codes into
 * text and return the other fields unchanged.
 */
package com.obviro.devicedriver.aruba.mibs;

import com.obviro.devicedriver.base.snmp.SnmpTableRow;
import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;
import com.obviro.devicedriver.base.util.MiscUtil;

import java.util.Arrays;
import java.util.List;

/**
 * This class encapsulate column properties for a row of "wlsxIfExtVlanInterfaceTable" entity
 *
 */
public class WlsxIfExtVlanInterfaceTableRow implements SnmpTableEntry {

    /**
     * wlsxIfExtVlanInterfaceTable mib entity
     */
    private static final String TABLE_NAME = "WLSX-IFEXT-MIB::wlsxIfExtVlanInterfaceTable";

    // Constants for vlanId property
    public static final SnmpVariable IF_EXT_VLAN_ID = new SnmpVariable("1.3.6.1.4.1.14823.2.2.1.3.1.2.1.1",
            "ifExtVlanId", SnmpType.INTEGER);

    // Constants for ifIndex property
    public static final SnmpVariable IF_EXT_VLAN_INTERFACE_IF_INDEX = new SnmpVariable("1.3.6.1.4.1.14823.2.2.1.3.1.4.1.1",
            "ifExtVlanInterfaceIfIndex", SnmpType.INTEGER);

    // Constants for description property
    public static final SnmpVariable IF_EXT_VLAN_INTERFACE_DESCRIPTION = new SnmpVariable("1.3.6.1.4.1.14823.2.2.1.3.1.4.1.2",
            "ifExtVlanInterfaceDescription", SnmpType.DISPLAY_STRING);

    // Constants for bwContract property
    public static final SnmpVariable IF_EXT_VLAN_INTERFACE_BWCONTRACT = new SnmpVariable("1.3.6.1.4.1.14823.2.2.1.3.1.4.1.3",
            "ifExtVlanInterfaceBWContract", SnmpType.DISPLAY_STRING);

    // Constants for adminState property
    public static final SnmpVariable IF_EXT_VLAN_INTERFACE_ADMIN_STATE = new SnmpVariable("1.3.6.1.4.1.14823.2.2.1.3.1.4.1.4",
            "ifExtVlanInterfaceAdminState", SnmpType.INTEGER);

    // Constants for operState property
    public static final SnmpVariable IF_EXT_VLAN_INTERFACE_OPER_STATE = new SnmpVariable("1.3.6.1.4.1.14823.2.2.1.3.1.4.1.5",
            "ifExtVlanInterfaceOperState", SnmpType.INTEGER);

    // Constants for ipAddress property
    public static final SnmpVariable IF_EXT_VLAN_INTERFACE_IP_ADDRESS = new SnmpVariable("1.3.6.1.4.1.14823.2.2.1.3.1.4.1.6",
            "ifExtVlanInterfaceIpAddress", SnmpType.IP_ADDRESS);

    // Constants for ipMask property
    public static final SnmpVariable IF_EXT_VLAN_INTERFACE_IP_MASK = new SnmpVariable("1.3.6.1.4.1.14823.2.2.1.3.1.4.1.7",
            "ifExtVlanInterfaceIpMask", SnmpType.IP_ADDRESS);

    // Constants for isLocalArp property
    public static final SnmpVariable IF_EXT_VLAN_INTERFACE_IS_LOCAL_ARP = new SnmpVariable("1.3.6.1.4.1.14823.2.2.1.3.1.4.1.8",
            "ifExtVlanInterfaceIsLocalArp", SnmpType.INTEGER);

    // Constants for status property
    public static final SnmpVariable IF_EXT_VLAN_INTERFACE_STATUS = new SnmpVariable("1.3.6.1.4.1.14823.2.2.1.3.1.4.1.9",
            "ifExtVlanInterfaceStatus", SnmpType.ROW_STATUS);

    // Constants for ipRouting property
    public static final SnmpVariable IF_EXT_VLAN_INTERFACE_IP_ROUTING = new SnmpVariable("1.3.6.1.4.1.14823.2.2.1.3.1.4.1.10",
            "ifExtVlanInterfaceIpRouting", SnmpType.INTEGER);

    // Constants for ipNatInside property
    public static final SnmpVariable IF_EXT_VLAN_INTERFACE_IP_NAT_INSIDE = new SnmpVariable("1.3.6.1.4.1.14823.2.2.1.3.1.4.1.11",
            "ifExtVlanInterfaceIpNatInside", SnmpType.INTEGER);

    // Constants for igmpSnooping property
    public static final SnmpVariable IF_EXT_VLAN_INTERFACE_IP_IGMP_SNOOPING = new SnmpVariable("1.3.6.1.4.1.14823.2.2.1.3.1.4.1.12",
            "ifExtVlanInterfaceIpIgmpSnooping", SnmpType.INTEGER);

    /**
     * Positions in SnmpTableRow.getValues(). These follow the order of TABLE_OIDS, so any change
     * to that array must be made here too.
     */
    private static final int IDX_IF_INDEX = 0;
    private static final int IDX_DESCRIPTION = 1;
    private static final int IDX_ADMIN_STATE = 2;
    private static final int IDX_OPER_STATE = 3;
    private static final int IDX_IP_ADDRESSS = 4;
    private static final int IDX_IP_MASK = 5;

    /**
     * -1 and null mean the value was never set. Some fields are filled by only one of the two
     * population paths.
     */
    protected int vlanId = -1;
    protected int ifIndex = -1;
    protected String description = null;
    protected int adminState = -1;
    protected int operState = -1;
    protected String ipAddress = null;
    protected String ipMask = null;
    /**
     * Only populate(variable, value) sets this. The SnmpTableRow constructor leaves it at -1
     * because TABLE_OIDS has no status column.
     */
    protected int status = -1;

    /**
     * Default constructor
     */
    public WlsxIfExtVlanInterfaceTableRow() {
    }

    /**
     * Constructor to construct the instance of WlsxIfExtVlanInterfaceTableRow from the instance of SnmpTableRow
     */
    public WlsxIfExtVlanInterfaceTableRow(SnmpTableRow row) {

        Object[] values = row.getValues();

        // The row index is the VLAN id as a decimal string, for example "10" gives 10. An index
        // that is not a plain integer makes parseInt throw NumberFormatException.
        this.vlanId = Integer.parseInt(row.getIndex());
        this.ifIndex = MiscUtil.objToInt(values[IDX_IF_INDEX]);
        this.description = MiscUtil.objToString(values[IDX_DESCRIPTION]);
        this.adminState = MiscUtil.objToInt(values[IDX_ADMIN_STATE]);
        this.operState = MiscUtil.objToInt(values[IDX_OPER_STATE]);
        this.ipAddress = MiscUtil.objToString(values[IDX_IP_ADDRESSS]);
        this.ipMask = MiscUtil.objToString(values[IDX_IP_MASK]);
    }

    /**
     * These are the six columns fetched by the bulk read, in the order the IDX_ constants expect.
     * bwContract, status and the other flag columns are left out, so the bulk path never fetches
     * them.
     */
    private static final String[] TABLE_OIDS = new String[] {

				IF_EXT_VLAN_INTERFACE_IF_INDEX.getOid(),
				IF_EXT_VLAN_INTERFACE_DESCRIPTION.getOid(),
				IF_EXT_VLAN_INTERFACE_ADMIN_STATE.getOid(),
				IF_EXT_VLAN_INTERFACE_OPER_STATE.getOid(),
				IF_EXT_VLAN_INTERFACE_IP_ADDRESS.getOid(),
				IF_EXT_VLAN_INTERFACE_IP_MASK.getOid()
			};

    /**
     * Returns the static array itself. Any caller that writes into it changes the columns
     * requested by every later read.
     */
    public static String[] getRowOids() {

        return (TABLE_OIDS);
    }

    public String getMibName() {

        return TABLE_NAME;
    }

	/**
	 * Lists twelve columns, the VLAN id column not among them. populate accepts each of them:
	 * seven are stored and five are accepted but dropped.
	 */
	public List<SnmpVariable> getReadableVariables() {

		return Arrays.asList(
      IF_EXT_VLAN_INTERFACE_IF_INDEX, IF_EXT_VLAN_INTERFACE_DESCRIPTION,
      IF_EXT_VLAN_INTERFACE_BWCONTRACT, IF_EXT_VLAN_INTERFACE_ADMIN_STATE,
      IF_EXT_VLAN_INTERFACE_OPER_STATE, IF_EXT_VLAN_INTERFACE_IP_ADDRESS,
      IF_EXT_VLAN_INTERFACE_IP_MASK, IF_EXT_VLAN_INTERFACE_IS_LOCAL_ARP,
      IF_EXT_VLAN_INTERFACE_STATUS, IF_EXT_VLAN_INTERFACE_IP_ROUTING,
      IF_EXT_VLAN_INTERFACE_IP_NAT_INSIDE, IF_EXT_VLAN_INTERFACE_IP_IGMP_SNOOPING
    );
	}

	/**
	 * An empty list, so no column of this row is offered for writing.
	 */
	public List<SnmpVariable> getWritableVariables() {

		return Arrays.asList(new SnmpVariable[0]);
	}

    /**
     * Matches by reference with ==. Only the static constants of this class are recognised, and a
     * separately built SnmpVariable with the same OID falls through to the exception.
     */
    public void populate(SnmpVariable variable, Object value) {

        if (variable == IF_EXT_VLAN_INTERFACE_IF_INDEX) {
            this.ifIndex = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == IF_EXT_VLAN_INTERFACE_DESCRIPTION) {
            this.description = SnmpValueUtil.convertToString(variable, value);
        } else if (variable == IF_EXT_VLAN_INTERFACE_ADMIN_STATE) {
            this.adminState = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == IF_EXT_VLAN_INTERFACE_OPER_STATE) {
            this.operState = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == IF_EXT_VLAN_INTERFACE_IP_ADDRESS) {
            this.ipAddress = SnmpValueUtil.convertToString(variable, value);
        } else if (variable == IF_EXT_VLAN_INTERFACE_IP_MASK) {
            this.ipMask = SnmpValueUtil.convertToString(variable, value);
        } else if (variable == IF_EXT_VLAN_INTERFACE_STATUS) {
            this.status = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == IF_EXT_VLAN_INTERFACE_BWCONTRACT || variable == IF_EXT_VLAN_INTERFACE_IS_LOCAL_ARP
                || variable == IF_EXT_VLAN_INTERFACE_IP_ROUTING || variable == IF_EXT_VLAN_INTERFACE_IP_NAT_INSIDE
                || variable == IF_EXT_VLAN_INTERFACE_IP_IGMP_SNOOPING) {
            // Read with the row but not kept by this class.
        } else {
            // IF_EXT_VLAN_ID lands here too, because it is not among the handled columns.
            throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
        }
    }

    /**
     * The table is indexed by the VLAN id alone, so position 0 of the instance suffix is read as
     * that id.
     */
    public void populate(int[] instance) {

    	int start = 0;
        vlanId = SnmpValueUtil.getInstanceAsInt(instance, start);
        start++;
    }

	/**
	 * Returns -1 if neither the row constructor nor populate(int[]) has set it.
	 */
	public int getVlanId() {

	    return (this.vlanId);
	}

	/**
	 * Get the ifIndex of the vlan.
	 *
	 * @return The ifIndex of the vlan.
	 */
	@SnmpVariableInfo(oid = "1.3.6.1.4.1.14823.2.2.1.3.1.4.1.1", name = "ifExtVlanInterfaceIfIndex",
    	syntax = "INTEGER", metasyntax = "Integer32", access = "read-create")
	public int getIfIndex() {

	    return (this.ifIndex);
	}

	/**
	 * Get the description of the vlan.
	 *
	 * @return The description of the vlan.
	 */
	@SnmpVariableInfo(oid = "1.3.6.1.4.1.14823.2.2.1.3.1.4.1.2", name = "ifExtVlanInterfaceDescription",
    	syntax = "OCTET STRING", metasyntax = "DisplayString", access = "read-create")
	public String getDescription() {

	    return (this.description);
	}

	/**
	 * Get the adminState of the vlan.
	 *
	 * @return The adminState of the vlan.
	 */
	@SnmpVariableInfo(oid = "1.3.6.1.4.1.14823.2.2.1.3.1.4.1.4", name = "ifExtVlanInterfaceAdminState",
    	syntax = "INTEGER", metasyntax = "ArubaEnableValue", access = "read-create")
	public String getAdminState() {

	    // Maps code 1 to "Up" and 2 to "Down". Any other value, including the unset -1, gives
	    // "Unknown".
	    String s = "Unknown";

	    switch (this.adminState) {
        case 1:
            s = "Up";
            break;
        case 2:
            s = "Down";
            break;
        }

	    return (s);
	}

	/**
	 * Get the operState of the vlan.
	 *
	 * @return The operState of the vlan.
	 */
	@SnmpVariableInfo(oid = "1.3.6.1.4.1.14823.2.2.1.3.1.4.1.5", name = "ifExtVlanInterfaceOperState",
    	syntax = "INTEGER", metasyntax = "ArubaOperStateValue", access = "read-create")
	public String getOperState() {

	    // Same idea as getAdminState, with code 3 added as "Testing". For example, operState 3
	    // gives "Testing" and -1 gives "Unknown".
	    String s = "Unknown";

	    switch (this.operState) {
        case 1:
            s = "Up";
            break;
        case 2:
            s = "Down";
            break;
        case 3:
            s = "Testing";
            break;
        }

	    return (s);
	}

	/**
	 * Get the ipAddress of the vlan.
	 *
	 * @return The ipAddress of the vlan.
	 */
	@SnmpVariableInfo(oid = "1.3.6.1.4.1.14823.2.2.1.3.1.4.1.6", name = "ifExtVlanInterfaceIpAddress",
    	syntax = "OCTET STRING", metasyntax = "IpAddress", access = "read-create")
	public String getIpAddress() {

	    return (this.ipAddress);
	}

	/**
	 * Get the ipMask of the vlan.
	 *
	 * @return The ipMask of the vlan.
	 */
	@SnmpVariableInfo(oid = "1.3.6.1.4.1.14823.2.2.1.3.1.4.1.7", name = "ifExtVlanInterfaceIpMask",
    	syntax = "OCTET STRING", metasyntax = "IpAddress", access = "read-create")
	public String getIpMask() {

	    return (this.ipMask);
	}

	/**
	 * Get row entry as text.
	 *
	 * @return Text.
	 */
	@Override
	public String toString() {

	    // Prints the six bulk-read columns one per line, using the raw state codes rather than
	    // their text. Unset fields show as -1 or null, and vlanId and status are not included.
	    StringBuilder buff = new StringBuilder();

	    buff.append("ifIndex = '").append(this.ifIndex).append("'\n");
	    buff.append("description = '").append(this.description).append("'\n");
	    buff.append("adminState = '").append(this.adminState).append("'\n");
	    buff.append("operState = '").append(this.operState).append("'\n");
	    buff.append("ipAddress = '").append(this.ipAddress).append("'\n");
	    buff.append("ipMask = '").append(this.ipMask).append("'\n");

	    return (buff.toString());
	}
}
