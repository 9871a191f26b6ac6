package com.obviro.devicedriver.base.snmpapi;

import com.obviro.core.mediation.snmp.OWVarBind;

/**
 * Encapsulates a variable, instance OID, and value to be used with an SNMP set operation.
 *
 *
 */
public class SnmpSetValue {

	private final SnmpVariable variable;

	private final String instanceOid;

	private final Object value;

	/**
	 * Static factory method - builds a new SnmpSetValue for a SnmpVariable typed as a String.
	 */
	public static SnmpSetValue build(final SnmpVariable variable, final String instanceOid, final String value) {
		// A null literal as the value is ambiguous among the String, Long and Integer overloads
		// and does not compile. The two-argument forms treat their String as the value, never as
		// an instance OID.
		return new SnmpSetValue(variable, instanceOid, value);
	}

	/**
	 * Static factory method - builds a new single-instance (instance OID is 0) SnmpSetValue for a SnmpVariable typed as a String.
	 */
	public static SnmpSetValue build(final SnmpVariable variable, final String value) {
		return new SnmpSetValue(variable, "0", value);
	}

	/**
	 * Static factory method - builds a new SnmpSetValue for a SnmpVariable typed as a Long.
	 */
	public static SnmpSetValue build(final SnmpVariable variable, final String instanceOid, final Long value) {
		return new SnmpSetValue(variable, instanceOid, value);
	}

	/**
	 * Static factory method - builds a new single-instance (instance OID is 0) SnmpSetValue for a SnmpVariable typed as a Long.
	 */
	public static SnmpSetValue build(final SnmpVariable variable, final Long value) {
		return new SnmpSetValue(variable, "0", value);
	}

	/**
	 * Static factory method - builds a new SnmpSetValue for a SnmpVariable typed as a Integer.
	 */
	public static SnmpSetValue build(final SnmpVariable variable, final String instanceOid, final Integer value) {
		return new SnmpSetValue(variable, instanceOid, value);
	}

	/**
	 * Static factory method - builds a new single-instance (instance OID is 0) SnmpSetValue for a SnmpVariable typed as a Integer.
	 */
	public static SnmpSetValue build(final SnmpVariable variable, final Integer value) {
		return new SnmpSetValue(variable, "0", value);
	}


	/**
	 * Private constructor.
	 *
	 * @param variable the variable for which to perform the set.
	 * @param instanceOid the desired instance component of the OID. Must not be null.
	 * @param value the variable value (must be a String, Long, or Integer).
	 */
	private SnmpSetValue(final SnmpVariable variable, final String instanceOid, final Object value) {
		// Null is checked before type, so a null value throws NullPointerException, not
		// IllegalArgumentException.
		if(variable != null && instanceOid != null && value != null) {
			if(value instanceof String || value instanceof Long || value instanceof Integer) {
				this.variable = variable;
				this.instanceOid = instanceOid;
				this.value = value;
			}
			else { // Only String, Long, or Integer values allowed.
				// Other Number types such as Short or Double are rejected here.
				throw new IllegalArgumentException("invalid type " + value.getClass().getName());
			}
		}
		else { // variable, instanceOID, and value cannot be null!
			throw new NullPointerException();
		}
	}

	/**
	 * @return the variable to set
	 */
	public SnmpVariable getVariable() {
		return variable;
	}

	/**
	 * The instance (ending part) of the OID, appended to the variable's OID.
	 * @return the instance portion of the OID
	 */
	public String getInstanceOid() {
		return instanceOid;
	}

	/**
	 * Gets the value to set.
	 * @return the value to set
	 */
	public Object getValue() {
		return value;
	}

	/**
	 * @return an OWVarBind object that combines everything
	 *         needed to perform an SNMP set.
	 */
	OWVarBind getAsVarBind() {
		// Joins OIDs with a dot: variable OID 1.2.3 and instance 4.5 give 1.2.3.4.5. The SNMP type
		// comes from the variable, and the value's Java class is not compared with it.
		return new OWVarBind(variable.getOid() + "." + instanceOid, variable.getType().getOwSnmpType(), value);
	}
}
