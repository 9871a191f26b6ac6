/*
 * Maps each DD_SNMPAPI error to an SNMP error code, a message number and a description.
 * valueOf(int) turns a numeric SNMP error code back into a constant and falls back to
 * GENERAL_ERROR, while main prints every constant as a category.number=description line.
 */
package com.obviro.devicedriver.base.snmpapi;

/**
 * The set of errors in the DD_SNMPAPI message category.
 */
public enum SnmpError {
	
	/**
	 * GROUP_NOT_SUPPORTED and TIMEOUT share code -1, and valueOf(int) scans in declaration order,
	 * so -1 always resolves to GROUP_NOT_SUPPORTED.
	 */
	GROUP_NOT_SUPPORTED(-1, 1, "No variables in group were supported"),
	TIMEOUT(-1, 2, "Device did not respond within the given timeout period"),
	TOO_BIG(1, 3, "Response message was too large to transport"),
	NO_SUCH_OBJECT(2, 4, "The name of the requested object was not found"),
	WRONG_DATA_TYPE(3, 5, "A data type in the request did not match the data type in the SNMP agent"),
	SET_ON_READ_ONLY_OBJECT(4, 6, "The SNMP manager attempted to set a read-only parameter"),
	GENERAL_ERROR(5, 7, "General Error communicating with device"),
	NO_ACCESS(6, 8, "Access was denied to the object for security reasons."),
	WRONG_TYPE(7, 9, "The object type in a variable binding is incorrect for the object."),
	WRONG_LENGTH(8, 10, "A variable binding specifies a length incorrect for the object."),
	WRONG_ENCODING(9, 11, "A variable binding specifies an encoding incorrect for the object."),
	WRONG_VALUE(10, 12, "The value given in a variable binding is not possible for the object"),
	NO_CREATION(11, 13, "A specified variable does not exist and cannot be created"),
	INCONSISTENT_VALUE(12, 14, "A variable binding specifies a value that could be held by the variable but cannot be assigned to it at this time"),
	RESOURCE_UNAVAILABLE(13, 15, "An attempt to set a variable required a resource that is not available."),
	COMMIT_FAILED(14, 16, "An attempt to set a particular variable failed"),
	UNDO_FAILED(15, 17, "An attempt to set a particular variable as part of a group of variables failed, and the attempt to then undo the setting of other variables was not successful"),
	AUTHORIZATION_ERROR(16, 18, "A problem occurred in authorization"),
	NOT_WRITABLE(17, 19, "The variable cannot be written or created"),
	INCONSISTENT_NAME(18, 20, "The name in a variable binding specifies a variable that does not exist"),
	/**
	 * Message numbers run from 1 to 21 with no gaps, one per constant.
	 */
	INVAlID_KEY_LENGTH(62, 21, "USM passphrases must be at least 8 bytes long (RFC3414 \u00a711.2)");

	// the SNMP error code
	private int errCode;
	// the message number
	private int msgNbr;
	// the error description    
	private String descr;

	SnmpError(int errCode, int msgNbr, String descr) {
		this.errCode = errCode;
		this.msgNbr = msgNbr;
		this.descr = descr;
	}

	/**
	 * Every constant returns the same category, and SnmpException passes it with the message
	 * number to its superclass.
	 */
	public String getMessageCategory() {
		return "DD_SNMPAPI";
	}

	public int getMessageNumber() {
		return msgNbr;
	}

	public int getSnmpErrorCode() {
		return errCode;
	}

	public String getDescription() {
		return descr;
	}

	/**
	 * Overloads the implicit valueOf(String) to look up by SNMP error code, returning the first
	 * match of a linear scan; for example, 3 gives WRONG_DATA_TYPE.
	 */
	public static SnmpError valueOf(int snmpError) {
		for(SnmpError err : SnmpError.values()) {
			if(err.getSnmpErrorCode() == snmpError)
				return err;
		}
		// Any unmatched code, such as 0 or 99, maps to GENERAL_ERROR rather than null.
		return GENERAL_ERROR;
	}


	/**
	 * Prints lines such as DD_SNMPAPI.3=Response message was too large to transport, one per
	 * constant.
	 */
	public static void main(String[] args) {
		for (SnmpError item : SnmpError.values()) {
			System.out.println(item.getMessageCategory() + "." + item.getMessageNumber() + "=" + item.getDescription());
		}

	}

}
