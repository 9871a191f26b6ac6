/* Stand-in for the host's OWVarBind: one SNMP variable binding held as an SNMP4J value. Types are
 * the ASN.1 tags (2 integer, 4 octet string (given as bytes, text, or a quoted list of hex bytes 'c0:00'), 6 OID,
 * 64 IpAddress, 65-67 counter/gauge/ticks, 70 Counter64, 128/129/130 no such object/instance, end of MIB view).
 * getData gives Integer (INTEGER), Long (counter, gauge, ticks), else text; for OIDs under the
 * "oware.mediation.octet.string.oids" prefixes (MAC addresses) always hex text "00:1b:63:..."; getRawData gives Integer, Long, BigInteger, byte[] or the OID string. */
package com.obviro.core.mediation.snmp;

import java.math.BigInteger;
import org.snmp4j.smi.*;

public class OWVarBind {

	private String oid;
	private String name;
	private final Variable value;

	public OWVarBind(String oid, int type, Object data) {
		this(oid, null, type, data);
	}

	public OWVarBind(String oid, String name, int type, Object data) {
		this.oid = oid;
		this.name = name;
		this.value = toVariable(type, data);
	}

	OWVarBind(VariableBinding vb) {
		this.oid = vb.getOid().toDottedString();
		this.value = vb.getVariable();
	}

	public String getOid() {
		return oid;
	}

	public void setOid(String oid) {
		this.oid = oid;
	}

	public String getName() {
		return name;
	}

	public int getType() {
		return value.getSyntax();
	}

	public Object getData() {
		if (value instanceof OctetString && isOctetStringOid()) {
			return ((OctetString) value).toHexString();
		} else if (value instanceof Integer32 || value instanceof UnsignedInteger32) {
			return getRawData();
		}
		return hasValue() ? getDataAsString() : null;
	}

	public Object getRawData() {
		if (value instanceof Integer32) {
			return value.toInt();
		} else if (value instanceof Counter64) {
			return new BigInteger(Long.toUnsignedString(value.toLong()));
		} else if (value instanceof UnsignedInteger32) {
			return value.toLong();
		} else if (value instanceof OctetString) {
			return ((OctetString) value).getValue();
		} else if (value instanceof IpAddress) {
			return ((IpAddress) value).toByteArray();
		} else if (value instanceof OID) {
			return ((OID) value).toDottedString();
		}
		return null;
	}

	public String getDataAsString() {
		if (value instanceof TimeTicks) {
			return String.valueOf(value.toLong());
		} else if (value instanceof Counter64) {
			return Long.toUnsignedString(value.toLong());
		} else if (value instanceof OID) {
			return ((OID) value).toDottedString();
		}
		return value.toString();
	}

	public byte[] getDataAsByteArray() {
		if (value instanceof OctetString) {
			return ((OctetString) value).getValue();
		} else if (value instanceof IpAddress) {
			return ((IpAddress) value).toByteArray();
		} else if (value instanceof OID) {
			return ((OID) value).toByteArray();
		} else if (hasValue()) {
			return BigInteger.valueOf(value.toLong()).toByteArray();
		}
		return new byte[0];
	}

	VariableBinding toVariableBinding(boolean withValue) {
		return new VariableBinding(new OID(oid), withValue ? value : Null.instance);
	}

	private boolean hasValue() {
		return !(value instanceof Null);
	}

	private boolean isOctetStringOid() {
		String oids = System.getProperty("oware.mediation.octet.string.oids");
		if (oids != null) {
			for (String prefix : oids.split(",")) {
				prefix = prefix.trim();
				if (!prefix.isEmpty() && (oid.equals(prefix) || oid.startsWith(prefix + "."))) {
					return true;
				}
			}
		}
		return false;
	}

	private static Variable toVariable(int type, Object data) {
		switch (type) {
		case 1:
		case 2:
			return new Integer32((int) toLong(data));
		case 3:
		case 4:
			if (data instanceof byte[]) return new OctetString((byte[]) data);
			// a quoted list of hex bytes ("'c0:0:1'") gives those bytes
			return String.valueOf(data).matches("'([0-9a-fA-F]{1,2}(:[0-9a-fA-F]{1,2})*)?'")
					? OctetString.fromHexString(String.valueOf(data).replaceAll("'", "").replaceAll("(?<=^|:)([0-9a-fA-F])(?=:|$)", "0$1"), ':')
					: new OctetString(String.valueOf(data));
		case 6:
			return new OID(String.valueOf(data));
		case 64:
			return data instanceof byte[] ? new IpAddress((byte[]) data) : new IpAddress(String.valueOf(data));
		case 65:
			return new Counter32(toLong(data));
		case 66:
			return new Gauge32(toLong(data));
		case 67:
			return new TimeTicks(toLong(data));
		case 68:
			return new Opaque((byte[]) data);
		case 70:
			return new Counter64(new BigInteger(String.valueOf(data)).longValue());
		case 71:
			return new UnsignedInteger32(toLong(data));
		case 5:
		case 128:
		case 129:
		case 130:
			return new Null(type);
		default:
			throw new IllegalArgumentException("unsupported SNMP type " + type);
		}
	}

	private static long toLong(Object data) {
		if (data instanceof Number) {
			return ((Number) data).longValue();
		} else if (data instanceof Boolean) {
			return ((Boolean) data) ? 1 : 2;
		}
		return Long.parseLong(String.valueOf(data).trim());
	}
}
