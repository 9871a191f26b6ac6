/*
 * Converts raw SNMP values into Java strings, numbers, booleans and byte arrays, and reads typed
 * fields out of OID instance suffixes held as int arrays. The value converters take a variable
 * plus a decoded value (String, byte[], Integer, Long, Boolean), and some choose their formatting
 * from the variable's SnmpType. The byte-array formatters share hex and dotted-decimal helpers,
 * and convertToAscii falls back to colon-separated hex through convertToMacAddress when bytes are
 * not printable. The bit helpers number bits from the most significant bit of byte 0. The only
 * shared state is the logger and a constant mask table.
 */
package com.obviro.devicedriver.base.snmpapi;

import java.math.BigInteger;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class SnmpValueUtil {
	private static Logger log = Logger.getLogger(SnmpValueUtil.class);

	/**
	 * Strings are only trimmed, and MAC-typed strings such as " 00 1A 2B " become "00:1a:2b". Byte
	 * arrays are formatted according to the type, an Integer is logged and passed through
	 * toString, and any other class throws.
	 */
	public static final String convertToString(SnmpVariable variable, Object value) {
		SnmpType type = variable.getType();

		if (value instanceof String) {
			String data = String.valueOf(value);

			if (type == SnmpType.MAC_ADDRESS)
				data = data.trim().replace(' ', ':').toLowerCase();

			return data.trim();
		} else if (value instanceof byte[]) {
			byte[] data = (byte[]) value;

			if (type == SnmpType.MAC_ADDRESS || type == SnmpType.PHYS_ADDRESS) {
				return convertToMacAddress(data);
			} else if (type == SnmpType.NETWORK_ADDRESS) {
				// A network address is read by its length: 4 bytes are formatted as dotted IPv4,
				// 16 bytes as IPv6, and any other length as colon hex.
				if (data.length == 4 || data.length == 16)
					return data.length == 4 ? convertToIpAddress(data) : convertToIPv6Address(data);
				else
					return convertToMacAddress(data);
			} else if (type == SnmpType.IP_ADDRESS) {
				return convertToIpAddress(data);
			} else if (type == SnmpType.IPv6_ADDRESS) {
				return convertToIPv6Address(data);
			} else if (type == SnmpType.OBJECT_IDENTIFIER) {
				return convertToObjectIdentifier(data);
			} else if (type == SnmpType.DISPLAY_STRING) {
				return convertToAscii(data);
			} else
				throw new IllegalArgumentException("variable type not recognized;" + " " + type);
		} else if (value instanceof Integer) {
			log.warn("Variable type does not match object." + " " + "Type: " + type);
			return value.toString();
		} else
			throw new IllegalArgumentException("value must be String or byte[]," + value.getClass().getName() + " not supported");
	}

	/**
	 * Strings pass through unchanged, and byte arrays are decoded as ASCII text, which may come
	 * back as hex if the bytes are not printable.
	 */
	public static final String convertToSnmpAdminString(SnmpVariable variable, Object data) {
		if (data instanceof String)
			return data.toString();
		else if (data instanceof byte[]) {
			byte[] value = (byte[]) data;

			// Bit 0 is the 0x80 bit of the first byte, so a first byte of 128 or more triggers the
			// warning.
			if (isBitSet(value, 0))
				log.warn("looks like data is not US-ASCII as expected!");

			return convertToAscii(value);
		} else
			throw new IllegalArgumentException("invalid data type;" + " " + data.getClass().getName());
	}

	/**
	 * A 17-byte value matches the text form of six hex pairs with five separators, so it is
	 * decoded as text with spaces turned into colons. Every other length is hex-formatted from
	 * start.
	 */
	public static final String convertToMacAddress(byte[] value, int start) {
		if (value.length == 17) {
			String AsciiToHex = convertToAscii(value);
			AsciiToHex = StringUtils.replace(AsciiToHex, " ", ":");
			return AsciiToHex;
		}

		return convertToHexString(value, start, ":");
	}

	public static final String convertToHexString(byte[] value, int start, String delim) {
		if (value == null)
			throw new IllegalArgumentException("data is null");

		StringBuilder buff = new StringBuilder();

		// The delimiter goes before every byte except the first, so {0x0A, 0xFF} with ":" gives
		// "0a:ff".
		for (int i = start; i < value.length; i++) {
			if (buff.length() > 0)
				buff.append(delim);

			// A negative byte sign-extends, so -1 gives "ffffffff", and only its last two
			// characters are kept. A single digit such as "a" is padded to "0a".
			String hex = Integer.toHexString(value[i]);

			if (hex.length() > 2)
				hex = hex.substring(hex.length() - 2);
			else if (hex.length() == 1)
				buff.append('0');

			buff.append(hex);
		}

		return buff.toString();
	}

	/**
	 * Reads the bytes big-endian, so {0x01, 0x02} gives 258 and an empty array gives 0. Four bytes
	 * with the top bit set give a negative int.
	 */
	public static final int convertToInteger(byte[] value) {
		if (value.length > 4)
			throw new IllegalArgumentException("value is more than" + " " + "4 bytes, can't convert to int");

		int result = 0;

		for (int i = 0; i < value.length; i++) {
			if (i > 0)
				result <<= 8;

			// Masking with 0xFF stops a negative byte from sign-extending over the bits already
			// shifted in.
			result |= (value[i] & 0x00FF);
		}

		return result;
	}

	/**
	 * The same big-endian fold as the int version, allowing up to 8 bytes.
	 */
	public static final long convertToLong(byte[] value) {
		if (value.length > 8)
			throw new IllegalArgumentException("value is more than" + " " + "8 bytes, can't convert to long");

		long result = 0;

		for (int i = 0; i < value.length; i++) {
			if (i > 0)
				result <<= 8;

			result |= (value[i] & 0x00FF);
		}

		return result;
	}

	public static final String convertToMacAddress(byte[] value) {
		return convertToMacAddress(value, 0);
	}

	/**
	 * Printable bytes 32 to 126 and CR are kept, LF is dropped, other control bytes are skipped
	 * with a warning, and a NUL directly after CR is skipped. Any other NUL, or any byte above
	 * 126, makes the whole value either null or colon hex, depending on the flag.
	 */
	public static final String convertToAscii(byte[] value, boolean returnNullIfInvalid) {
		StringBuilder buff = new StringBuilder();
		int last = Integer.MAX_VALUE;

		for (int i = 0; i < value.length; i++) {
			if (value[i] == 0) {
				if (last == '\r') {
					// Resetting last means a second NUL after the same CR is treated as invalid.
					last = 0;
					continue;
				} else if (returnNullIfInvalid) {
					log.warn("DisplayString contains NULL, returning null");
					return null;
				} else {
					log.warn("DisplayString contains NULL, formating as HEX STRING");
					return convertToMacAddress(value);
				}
			} else if ((value[i] & 0xFF) > 126) {
				if (returnNullIfInvalid) {
					log.warn("DisplayString contains byte greater than 126 (" + value[i] + "), returning null");
					return null;
				} else {
					log.warn("DisplayString contains byte greater than 126 (" + value[i] + "), " + "formating as HEX STRING");
					return convertToMacAddress(value);
				}
			} else if (value[i] == '\n') {
				// line feeds are dropped
			} else if (value[i] == '\r') {
				buff.append((char) value[i]);
			} else if (value[i] >= 32 && value[i] <= 126) {
				buff.append((char) value[i]);
			} else
				log.warn("skipping DisplayString byte" + " " + "(" + value[i] + ") at index " + i);

			last = value[i];
		}

		return buff.toString();
	}

	public static final String convertToAscii(byte[] value) {
		return convertToAscii(value, false);
	}

	public static final String convertToObjectIdentifier(byte[] value) {
		StringBuilder buff = new StringBuilder();

		for (int i = 0; i < value.length; i++) {
			if (i > 0)
				buff.append('.');

			buff.append(value[i]);
		}

		return buff.toString();
	}

	/**
	 * Null or empty input gives null. Negative bytes are shifted into 0 to 255, so 0xC0 (-64)
	 * prints as 192.
	 */
	public static final String convertToIpAddress(byte[] value) {
		if (value == null || value.length == 0)
			return null;
		else if (value.length != 4)
			throw new IllegalArgumentException("value is not" + " " + "4 bytes");

		StringBuilder buff = new StringBuilder();
		for (int i = 0; i < value.length; i++) {
			if (i > 0)
				buff.append('.');

			if (value[i] < 0)
				buff.append(value[i] + 256);
			else
				buff.append(value[i]);
		}

		return buff.toString();
	}

	/**
	 * Writes all 16 bytes as 8 colon-separated groups of four hex digits, with no zero
	 * compression, for example fe80:0000:... .
	 */
	public static final String convertToIPv6Address(byte[] value) {
		if (value == null || value.length == 0)
			return null;
		else if (value.length != 16)
			throw new IllegalArgumentException("value is not 16 bytes");

		StringBuilder buff = new StringBuilder();
		for (int i = 0; i < value.length; i++) {
			String hex = Integer.toHexString(value[i]);

			if (i > 0 && i % 2 == 0)
				buff.append(':');

			if (hex.length() == 1)
				buff.append('0');
			else if (hex.length() > 2)
				hex = hex.substring(hex.length() - 2);

			buff.append(hex);
		}

		return buff.toString();
	}

	/**
	 * Each value must be between 0 and 255. The cast stores values above 127 as negative bytes, so
	 * 200 becomes -56.
	 */
	public static byte[] convertUnsignedInts(int... values) {
		byte[] result = new byte[values.length];

		for (int i = 0; i < values.length; i++) {
			int data = values[i];

			if (data < 0 || data > 255)
				throw new IllegalArgumentException("out of" + " " + "range '" + data + "'");

			result[i] = (byte) (data > 127 ? data &= 0xFF : data);
		}

		return result;
	}

	/**
	 * Returns the caller's array itself, not a copy.
	 */
	public static final byte[] convertToByteArray(SnmpVariable variable, Object value) {
		if (value instanceof byte[])
			return (byte[]) value;
		else
			throw new IllegalArgumentException("value must be byte array," + value.getClass().getName() + " not supported");
	}

	public static final byte[] convertToBits(SnmpVariable variable, Object value) {
		if (value instanceof byte[])
			return (byte[]) value;

		throw new IllegalArgumentException("value must be byte array," + value.getClass().getName() + " not supported");
	}

	// returns bit state based on position (NOTE: first pos is 0) that is set in
	// value
	private static final byte[] BIT_MASKS = new byte[] { -128, 64, 32, 16, 8, 4, 2, 1 };

	/**
	 * Returns false for null input or a position past the end. Position 9 selects byte 1 with mask
	 * 64 (0x40).
	 */
	public static final boolean isBitSet(byte[] value, int pos) {
		if (value == null)
			return false;

		int bytePos = pos / 8;
		int bitPos = pos % 8;

		if (bytePos >= value.length)
			return false;

		byte octet = value[bytePos];
		byte mask = BIT_MASKS[bitPos];

		return ((octet & mask) == mask);
	}

	public static final void setBit(byte[] value, int pos) {
		setBit(value, pos, true);
	}

	public static final void unsetBit(byte[] value, int pos) {
		setBit(value, pos, false);
	}

	/**
	 * Clearing a bit past the end does nothing, but setting one throws. For example, turning on
	 * position 3 of a 0x00 byte gives 0x10.
	 */
	private static final void setBit(byte[] value, int pos, boolean on) {
		if (value == null)
			throw new NullPointerException("value can't be null");

		int bytePos = pos / 8;
		int bitPos = pos % 8;

		if (bytePos >= value.length) {
			if (!on) {
				// no big deal; we are setting bit to off which is, by default,
				// off
				return;
			} else
				throw new IllegalArgumentException("position" + " " + pos + " is out side range of bit array;" + " " + (value.length * 8) + " bits");
		}

		int oldByte = value[bytePos];

		byte mask = BIT_MASKS[bitPos];
		int newByte = 0;

		if (on)
			newByte = oldByte | mask;
		else
			newByte = oldByte & (~mask);

		value[bytePos] = (byte) newByte;
	}

	/**
	 * Strings pass through unchanged, byte arrays are formatted as dotted IPv4 (an empty array
	 * gives null), and null or any other type throws.
	 */
	public static final String covertToIpAddress(SnmpVariable variable, Object value) {
		if (value == null)
			throw new IllegalArgumentException("value can't be null");
		else if (value instanceof String)
			return String.valueOf(value);
		else if (value instanceof byte[])
			return convertToIpAddress((byte[]) value);
		else
			throw new IllegalArgumentException("wrong data type for ip;" + " " + value.getClass().getName());
	}

	/**
	 * True maps to 1 and false to 2, which convertToBoolean reads back because it treats only 1 as
	 * true. Other values are parsed from toString and throw NumberFormatException when not
	 * numeric.
	 */
	public static final BigInteger convertToBigInteger(SnmpVariable variable, Object value) {
		if (value instanceof BigInteger)
			return (BigInteger) value;
		else if (value instanceof Boolean)
			return new BigInteger((Boolean) value ? "1" : "2");
		else
			return new BigInteger(value.toString());
	}

	public static final long convertToLong(SnmpVariable variable, Object value) {
		if (value instanceof Long)
			return ((Long) value).longValue();
		else
			return Long.parseLong(String.valueOf(value));
	}

	/**
	 * Long values outside the int range are clamped and logged, so 3000000000L returns
	 * Integer.MAX_VALUE.
	 */
	public static final int convertToInteger(SnmpVariable variable, Object value) {
		if (value instanceof Integer)
			return ((Integer) value);
		else if (value instanceof Long) {
			long v = ((Long) value);

			if (v > Integer.MAX_VALUE) {
				log.error("precision will be lost converting long to int;" + " " + value + " returning " + Integer.MAX_VALUE);
				return Integer.MAX_VALUE;
			} else if (v < Integer.MIN_VALUE) {
				log.error("precision will be lost converting long to int;" + " " + value + " returning " + Integer.MIN_VALUE);
				return Integer.MIN_VALUE;
			}

			return (int) v;
		} else
			return Integer.parseInt(String.valueOf(value));
	}

	public static final boolean convertToBoolean(SnmpVariable variable, Object value) {
		if (value instanceof Integer)
			return ((Integer) value == 1);
		else if (value instanceof Long)
			return ((Long) value == 1);
		else if (value instanceof Boolean)
			return ((Boolean) value);
		else
			return String.valueOf(value).equals("1");
	}

	/**
	 * Splits a dotted string, so "1.3.6" gives {1, 3, 6}. An empty string or a non-numeric part
	 * throws NumberFormatException.
	 */
	public static final int[] convertStringToInstance(String value) {
		String[] parts = value.split("\\.");
		int[] data = new int[parts.length];

		for (int i = 0; i < parts.length; i++)
			data[i] = Integer.parseInt(parts[i]);

		return data;
	}

	public static final int getInstanceAsInt(int[] instance, int index) {
		return instance[index];
	}

	public static final long getInstanceAsLong(int[] instance, int index) {
		return instance[index];
	}

	public static final BigInteger getInstanceAsBigInt(int[] instance, int index) {
		return new BigInteger(String.valueOf(instance[index]));
	}

	// start is at the size of the string...
	public static final String getInstanceAsString(int[] instance, int start) {
		StringBuilder buff = new StringBuilder();
		int stop = start + instance[start];

		for (int i = start + 1; i <= stop; i++)
			buff.append((char) instance[i]);

		return buff.toString();
	}

	/**
	 * Reads length values after start and skips instance[start] itself, so {x, 104, 105} with
	 * start 0 and length 2 gives "hi".
	 */
	public static final String getInstanceAsString(int[] instance, int start, int length) {
		StringBuilder buff = new StringBuilder();
		int stop = start + length;

		for (int i = start + 1; i <= stop; i++)
			buff.append((char) instance[i]);

		return buff.toString();
	}

	/**
	 * Joins every value from start to the end with dots.
	 */
	public static final String getInstanceAsOid(int[] instance, int start) {
		StringBuilder buff = new StringBuilder();

		for (int i = start; i < instance.length; i++) {
			if (buff.length() > 0)
				buff.append('.');

			buff.append(instance[i]);
		}

		return buff.toString();
	}

	/**
	 * Needs at least from + 4 values. The values are printed as they are, with no range check.
	 */
	public static final String getInstanceAsIp(int[] instance, int from) {
		int to = from + 4;

		if (instance.length < to)
			throw new IllegalArgumentException("instance length too short," + " " + "can't hold ip;" + instance.length + " - '" + instance + "'");

		// At debug level, every element of the instance is logged before the address is built.
		if (log.isDebugEnabled()) {
			for (int i = 0; i < instance.length; i++)
				log.debug("getInstanceAsIp: " + i + " '" + instance[i] + "'");

			log.debug("getInstanceAsIp: getting " + from + "..." + to);
		}

		StringBuilder _buff = new StringBuilder();

		for (int i = from; i < to; i++) {
			if (i > from)
				_buff.append('.');

			_buff.append(instance[i]);
		}

		return _buff.toString();
	}

	public static final String getInstanceAsHex(int[] instance, char delimiter) {
		return getInstanceAsHex(instance, 0, instance.length, delimiter);
	}

	/**
	 * instance[start] holds the byte count, so {2, 255, 1} from 0 gives the bytes {-1, 1}. This
	 * yields the same bytes as getInstanceAsByteArray.
	 */
	public static final byte[] getInstanceAsBits(int[] instance, int start) {
		int len = instance[start];

		byte[] result = new byte[len];

		for (int i = (start + 1); i <= (len + start); i++)
			result[i - start - 1] = (byte) instance[i];

		return result;
	}

	public static final byte[] getInstanceAsByteArray(int[] instance, int start) {
		int stop = start + instance[start];
		byte[] buff = new byte[stop - start];
		int cnt = 0;

		for (int i = start + 1; i <= stop; i++)
			buff[cnt++] = (byte) instance[i];

		return buff;
	}

	/**
	 * A '\0' delimiter means no separator is written. Any value above 255, or below 0 (which
	 * hex-formats to eight characters), throws.
	 */
	public static final String getInstanceAsHex(int[] instance, int from, int len, char delimiter) {
		StringBuilder buff = new StringBuilder();

		for (int i = from; i < (from + len); i++) {
			String hex = Integer.toHexString(instance[i]);

			if (buff.length() > 0 && delimiter != '\0')
				buff.append(delimiter);

			if (hex.length() == 1)
				buff.append('0');
			else if (hex.length() > 2)
				throw new IllegalArgumentException("part is too long '" + hex + "'" + " in instance '" + instance + "'");

			buff.append(hex);
		}

		return buff.toString();
	}

	/**
	 * Needs at least 16 values from from, and any extra values are ignored. Each pair of values
	 * forms one colon-separated group.
	 */
	public static final String getInstanceAsIPv6(int[] instance, int from) {
		if (instance == null)
			throw new NullPointerException();

		final int fullIpv6Length = 16;
		final int usableInstanceLength = instance.length - from;

		if (usableInstanceLength < fullIpv6Length)
			throw new IllegalArgumentException("instance too short for ipv6" + " " + "address " + usableInstanceLength + ", must be 16");

		StringBuilder buff = new StringBuilder();

		for (int i = 0; i < fullIpv6Length; i++) {
			String hex = Integer.toHexString(instance[i + from]);

			if (i > 0 && i % 2 == 0)
				buff.append(':');

			if (hex.length() == 1)
				buff.append('0');
			else if (hex.length() > 2)
				throw new IllegalArgumentException("part is too long '" + hex + "'" + " in instance '" + instance + "'");

			buff.append(hex);
		}

		return buff.toString();
	}

	/**
	 * Reads exactly six values, whereas getInstanceAsPhyAddr below reads every value left in the
	 * instance.
	 */
	public static final String getInstanceAsMac(int[] instance, int from) {
		return getInstanceAsHex(instance, from, 6, ':');
	}

	public static final String getInstanceAsPhyAddr(int[] instance, int from) {
		return getInstanceAsHex(instance, from, instance.length - from, ':');
	}

	/**
	 * Only 1 counts as true.
	 */
	public static final boolean getInstanceAsBoolean(int[] instance, int index) {
		return (instance[index] == 1);
	}
}
