/*
 * Links one SNMP attribute ID to a field of the entity type named by entityId, with the custom
 * flag saying whether field names a custom attribute or a built-in one.
 */
package com.obviro.redcell.devicedriver.base.profile;

import com.obviro.runtime.AbstractNPBean;

/**
 * Maps an SNMP attribute onto a (custom or built-in) field of an entity type.
 */
public class SnmpAttributeMap extends AbstractNPBean {

	private static final long serialVersionUID = 1L;

	private String field;
	private String entityId;
	private String snmpAttribID;
	/**
	 * Starts false, so unless setCustom(true) is called the map reports a built-in field.
	 */
	private boolean custom;

	public String getField() {
		return field;
	}

	public void setField(String pField) {
		field = pField;
	}

	public String getEntityId() {
		return entityId;
	}

	public void setEntityId(String pEntityId) {
		entityId = pEntityId;
	}

	public String getSnmpAttribID() {
		return snmpAttribID;
	}

	public void setSnmpAttribID(String pSnmpAttribID) {
		snmpAttribID = pSnmpAttribID;
	}

	public boolean getCustom() {
		return custom;
	}

	public void setCustom(boolean pCustom) {
		custom = pCustom;
	}
}
