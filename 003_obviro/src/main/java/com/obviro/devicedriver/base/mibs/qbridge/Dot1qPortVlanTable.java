/*
 * Holds one row of the Q-BRIDGE port VLAN configuration table, indexed by bridge port alone.
 * populate(int[]) takes the port from the first index element. populate(SnmpVariable, Object)
 * converts each column according to its SNMP type into an int, boolean, long or String field. Five
 * of the seven columns are listed as writable and have setters. These setters overwrite the same
 * fields that populate fills, so afterwards the getters and toString report the set value until
 * the column is populated again.
 */
package com.obviro.devicedriver.base.mibs.qbridge;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

/**
 * The VLAN port configuration information table.  Each entry is indexed by the
 * dot1dBasePort.
 */
public class Dot1qPortVlanTable
implements SnmpTableEntry {

    /** dot1qPvid. */
    protected static final SnmpVariable DOT1Q_PVID =
        new SnmpVariable("1.3.6.1.2.1.17.7.1.4.5.1.1", "dot1qPvid",
                         SnmpType.INTEGER);

    /** dot1qPortAcceptableFrameTypes. */
    protected static final SnmpVariable DOT1Q_PORT_ACCEPTABLE_FRAME_TYPES =
        new SnmpVariable("1.3.6.1.2.1.17.7.1.4.5.1.2",
                         "dot1qPortAcceptableFrameTypes", SnmpType.INTEGER);

    /** dot1qPortIngressFiltering. */
    protected static final SnmpVariable DOT1Q_PORT_INGRESS_FILTERING =
        new SnmpVariable("1.3.6.1.2.1.17.7.1.4.5.1.3",
                         "dot1qPortIngressFiltering", SnmpType.TRUTH_VALUE);

    /** dot1qPortGvrpStatus. */
    protected static final SnmpVariable DOT1Q_PORT_GVRP_STATUS =
        new SnmpVariable("1.3.6.1.2.1.17.7.1.4.5.1.4",
                         "dot1qPortGvrpStatus", SnmpType.INTEGER);

    /** dot1qPortGvrpFailedRegistrations. */
    protected static final SnmpVariable DOT1Q_PORT_GVRP_FAILED_REGISTRATIONS =
        new SnmpVariable("1.3.6.1.2.1.17.7.1.4.5.1.5",
                         "dot1qPortGvrpFailedRegistrations", SnmpType.COUNTER32);

    /** dot1qPortGvrpLastPduOrigin. */
    protected static final SnmpVariable DOT1Q_PORT_GVRP_LAST_PDU_ORIGIN =
        new SnmpVariable("1.3.6.1.2.1.17.7.1.4.5.1.6",
                         "dot1qPortGvrpLastPduOrigin", SnmpType.MAC_ADDRESS);

    /** dot1qPortRestrictedVlanRegistration. */
    protected static final SnmpVariable DOT1Q_PORT_RESTRICTED_VLAN_REGISTRATION =
        new SnmpVariable("1.3.6.1.2.1.17.7.1.4.5.1.7",
                         "dot1qPortRestrictedVlanRegistration", SnmpType.TRUTH_VALUE);

    /** dot1dBasePort. */
    protected int dot1dBasePort = -1;

    /** dot1qPvid. */
    protected int pvid = -1;

    /** dot1qPortAcceptableFrameTypes. */
    protected int acceptableFrameTypes = -1;

    /** dot1qPortIngressFiltering. */
    protected boolean ingressFiltering = false;

    /** dot1qPortGvrpStatus. */
    protected int gvrpStatus = -1;

    /** dot1qPortGvrpFailedRegistrations. */
    protected long gvrpFailedRegistrations = -1;

    /** dot1qPortGvrpLastPduOrigin. */
    protected String gvrpLastPduOrigin = null;

    /** dot1qPortRestrictedVlanRegistration. */
    protected boolean restrictedVlanRegistration = false;

    /**
     * {@inheritDoc}
     */
    public String getMibName() {
        // Yields the module-qualified table name "Q-BRIDGE-MIB::dot1qPortVlanTable".
        return "Q-BRIDGE-MIB::" + "dot1qPortVlanTable";
    }

    /**
     * {@inheritDoc}
     */
    public List<SnmpVariable> getReadableVariables() {
        // All seven columns, in column order .5.1.1 through .5.1.7. The base port is not listed
        // because it is the row index and arrives through populate(int[]). Each call builds a new
        // fixed-size list.
        return Arrays.asList(DOT1Q_PVID,
                             DOT1Q_PORT_ACCEPTABLE_FRAME_TYPES,
                             DOT1Q_PORT_INGRESS_FILTERING,
                             DOT1Q_PORT_GVRP_STATUS,
                             DOT1Q_PORT_GVRP_FAILED_REGISTRATIONS,
                             DOT1Q_PORT_GVRP_LAST_PDU_ORIGIN,
                             DOT1Q_PORT_RESTRICTED_VLAN_REGISTRATION);
    }

    /**
     * {@inheritDoc}
     */
    public List<SnmpVariable> getWritableVariables() {
        // The readable list minus the failed-registrations counter and the last-PDU-origin
        // address. Each remaining column has a setter; for the PVID column the setter is setVid.
        return Arrays.asList(DOT1Q_PVID,
                             DOT1Q_PORT_ACCEPTABLE_FRAME_TYPES,
                             DOT1Q_PORT_INGRESS_FILTERING,
                             DOT1Q_PORT_GVRP_STATUS,
                             DOT1Q_PORT_RESTRICTED_VLAN_REGISTRATION);
    }

    /**
     * {@inheritDoc}
     */
    public void populate(final SnmpVariable variable, final Object value) {
        // Matching is by reference, so only the static constants of this class are recognised. An
        // equal but separate SnmpVariable instance ends in the exception.
        if (variable == DOT1Q_PVID) {
            pvid = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == DOT1Q_PORT_ACCEPTABLE_FRAME_TYPES) {
            acceptableFrameTypes = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == DOT1Q_PORT_INGRESS_FILTERING) {
            // The TRUTH_VALUE column becomes a Java boolean through convertToBoolean. The
            // restricted-registration column below is handled the same way.
            ingressFiltering = SnmpValueUtil.convertToBoolean(variable, value);
        } else if (variable == DOT1Q_PORT_GVRP_STATUS) {
            // The GVRP status is kept as the raw integer that convertToInteger returns.
            gvrpStatus = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == DOT1Q_PORT_GVRP_FAILED_REGISTRATIONS) {
            // Stored as a long, because a Counter32 can exceed Integer.MAX_VALUE.
            gvrpFailedRegistrations = SnmpValueUtil.convertToLong(variable, value);
        } else if (variable == DOT1Q_PORT_GVRP_LAST_PDU_ORIGIN) {
            // The MAC_ADDRESS column is kept as whatever String convertToString produces for it.
            gvrpLastPduOrigin = SnmpValueUtil.convertToString(variable, value);
        } else if (variable == DOT1Q_PORT_RESTRICTED_VLAN_REGISTRATION) {
            restrictedVlanRegistration = SnmpValueUtil.convertToBoolean(variable, value);
        } else {
            // Any other variable is rejected. A null variable also ends here, and getName() then
            // throws NullPointerException.
            throw new IllegalArgumentException("Unknown variable '" +
                                               variable.getName() +
                                               "'");
        }
    }

    /**
     * {@inheritDoc}
     */
    public void populate(final int[] instance) {
        // Only the first index element is used; any further elements are ignored. For a suffix
        // {7}, dot1dBasePort becomes 7. An empty array throws ArrayIndexOutOfBoundsException.
        dot1dBasePort = instance[0];
    }

    /**
     * Returns the dot1dBasePort.
     *
     * @return dot1dBasePort
     */
    public int getDot1dBasePort() {
        // This field has no setter, so the row's port comes only from populate(int[]); it is -1
        // before that call.
        return dot1dBasePort;
    }

    /**
     * Returns the dot1qPvid.
     *
     * @return dot1qPvid
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.17.7.1.4.5",
	            name = "dot1qPortVlanTable",
	            syntax = "SEQUENCE",
	            access = "not-accessible")
    public int getPvid() {
        // Returns -1 until the PVID column is populated or setVid is called.
        return pvid;
    }

    /**
     * Returns the dot1qPortAcceptableFrameTypes.
     *
     * @return dot1qPortAcceptableFrameTypes
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.17.7.1.4.5",
	            name = "dot1qPortVlanTable",
	            syntax = "SEQUENCE",
	            access = "not-accessible")
    public int getAcceptableFrameTypes() {
        return acceptableFrameTypes;
    }

    /**
     * Returns the dot1qPortIngressFiltering.
     *
     * @return dot1qPortIngressFiltering
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.17.7.1.4.5",
	            name = "dot1qPortVlanTable",
	            syntax = "SEQUENCE",
	            access = "not-accessible")
    public boolean isIngressFiltering() {
        // False is both the initial value and a possible reading, so this result alone does not
        // show whether populate ran.
        return ingressFiltering;
    }

    /**
     * Returns the dot1qPortGvrpStatus.
     *
     * @return dot1qPortGvrpStatus
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.17.7.1.4.5",
	            name = "dot1qPortVlanTable",
	            syntax = "SEQUENCE",
	            access = "not-accessible")
    public int getGvrpStatus() {
        return gvrpStatus;
    }

    /**
     * Returns the dot1qPortGvrpFailedRegistrations.
     *
     * @return dot1qPortGvrpFailedRegistrations
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.17.7.1.4.5",
	            name = "dot1qPortVlanTable",
	            syntax = "SEQUENCE",
	            access = "not-accessible")
    public long getGvrpFailedRegistrations() {
        // Returns -1 until populated; it has no setter because the column is read-only.
        return gvrpFailedRegistrations;
    }

    /**
     * Returns the dot1qPortGvrpLastPduOrigin.
     *
     * @return dot1qPortGvrpLastPduOrigin
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.17.7.1.4.5",
	            name = "dot1qPortVlanTable",
	            syntax = "SEQUENCE",
	            access = "not-accessible")
    public String getGvrpLastPduOrigin() {
        // Returns null until the column has been populated.
        return gvrpLastPduOrigin;
    }

    /**
     * Returns the dot1qPortRestrictedVlanRegistration.
     *
     * @return boolean
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.17.7.1.4.5",
	            name = "dot1qPortVlanTable",
	            syntax = "SEQUENCE",
	            access = "not-accessible")
    public boolean isRestrictedVlanRegistration() {
        // As with isIngressFiltering, false is returned both before population and for a real
        // false reading.
        return restrictedVlanRegistration;
    }

    /**
     * Sets the dot1qPvid.
     *
     * @param l_iVid the pvid to set
     */
    public void setVid(final int l_iVid) {
        // Writes the pvid field, the same one that getPvid reads and that the DOT1Q_PVID column
        // fills. A later populate of that column replaces the value set here.
        this.pvid = l_iVid;
    }

    /**
     * Sets the dot1qPortAcceptableFrameTypes.
     *
     * @param l_iAcceptableFrameTypes the acceptableFrameTypes to set
     */
    public void setAcceptableFrameTypes(
            final int l_iAcceptableFrameTypes) {
        // Stores the value as given, without any range check.
        this.acceptableFrameTypes = l_iAcceptableFrameTypes;
    }

    /**
     * Sets the dot1qPortIngressFiltering.
     *
     * @param l_bIngressFiltering the ingressFiltering to set
     */
    public void setIngressFiltering(final boolean l_bIngressFiltering) {
        this.ingressFiltering = l_bIngressFiltering;
    }

    /**
     * @param l_iGvrpStatus the gvrpStatus to set
     */
    public void setGvrpStatus(final int l_iGvrpStatus) {
        // Accepts any int; the value is not validated here.
        this.gvrpStatus = l_iGvrpStatus;
    }

    /**
     * @param l_bRestrictedVlanRegistration the restrictedVlanRegistration to set
     */
    public void setRestrictedVlanRegistration(
            final boolean l_bRestrictedVlanRegistration) {
        // Overwrites the same field that the DOT1Q_PORT_RESTRICTED_VLAN_REGISTRATION column fills.
        this.restrictedVlanRegistration = l_bRestrictedVlanRegistration;
    }

    /**
     * {@inheritDoc}
     */
    public String toString() {
        // Builds one "label = 'value'" line per field, using the labels exactly as written here;
        // for example, pvid is printed under "vid". The GVRP origin prints as null if it was never
        // populated.
        final StringBuilder buff = new StringBuilder();
        buff.append("dot1dBasePort = '").
            append(dot1dBasePort).
            append("'\n");
        buff.append("vid = '").
            append(pvid).
            append("'\n");
        buff.append("ortAcceptableFrameTypes = '").
            append(acceptableFrameTypes).
            append("'\n");
        buff.append("ortIngressFiltering = '").
            append(ingressFiltering).
            append("'\n");
        buff.append("ortGvrpStatus = '").
            append(gvrpStatus).
            append("'\n");
        buff.append("ortGvrpFailedRegistrations = '").
        append(gvrpFailedRegistrations).
        append("'\n");
        buff.append("ortGvrpLastPduOrigin = '").
            append(gvrpLastPduOrigin).
            append("'\n");
        buff.append("ortRestrictedVlanRegistration = '").
            append(restrictedVlanRegistration).
            append("'\n");
        return buff.toString();
    }
}
