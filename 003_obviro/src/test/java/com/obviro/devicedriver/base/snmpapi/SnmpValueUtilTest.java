/*
 * Checks the helpers that turn SNMP instance suffixes into addresses, strings and byte arrays,
 * convert raw values by their SNMP type, and map type names and error codes to enums. Each test
 * feeds small hand-built arrays and asserts exact results, including the inputs that must throw.
 */
package com.obviro.devicedriver.base.snmpapi;

import static com.obviro.devicedriver.base.snmpapi.SnmpValueUtil.*;
import static org.junit.Assert.*;

import org.junit.Test;

/** Index parsing and value conversion the MIB beans rest on; SNMP error codes. */
public class SnmpValueUtilTest {
	/**
	 * Builds a variable of the given type on a fixed OID and name, for the conversions that choose
	 * their output by type.
	 */
	static SnmpVariable var(SnmpType pType) {
		return new SnmpVariable("1.2.3", "v", pType);
	}

	@Test
	public void instanceParsing() {
		int[] inst = convertStringToInstance("4.10.0.0.1.3.97.98.99");
		assertArrayEquals(new int[] {4, 10, 0, 0, 1, 3, 97, 98, 99}, inst);
		// Offset 1 reads four sub-identifiers, 10, 0, 0 and 1, as a dotted address.
		assertEquals("10.0.0.1", getInstanceAsIp(inst, 1));
		// At offset 5 the value 3 is a length, followed by 97, 98 and 99 read as characters; with
		// a third argument of 2 only the first two come back.
		assertEquals("abc", getInstanceAsString(inst, 5));
		assertEquals("ab", getInstanceAsString(inst, 5, 2));
		// The OID form takes every sub-identifier from the offset to the end of the array.
		assertEquals("0.0.1.3.97.98.99", getInstanceAsOid(inst, 2));
		assertArrayEquals(new byte[] {97, 98, 99}, getInstanceAsByteArray(inst, 5));
		assertEquals("00:1a:2b:3c:4d:5e", getInstanceAsMac(new int[] {0, 26, 43, 60, 77, 94}, 0));
		assertEquals("01:02:03", getInstanceAsPhyAddr(new int[] {1, 2, 3}, 0));
		assertEquals("fe80:0000:0000:0000:0000:0000:0000:0001",
				getInstanceAsIPv6(new int[] {254, 128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1}, 0));
		try {
			// From offset 6 only three sub-identifiers remain, one short of an address.
			getInstanceAsIp(inst, 6);
			fail("no room for an address");
		} catch (IllegalArgumentException e) {
			// expected
		}
		try {
			getInstanceAsHex(new int[] {256}, ':');
			fail("256 is not one octet");
		} catch (IllegalArgumentException e) {
			// expected
		}
		try {
			convertStringToInstance(".1.2");
			fail("an empty part is not a sub-identifier");
		} catch (NumberFormatException e) {
			// expected
		}
	}

	@Test
	public void valueConversion() {
		// Bytes are read big-endian and unsigned: 1 * 256 + 255 = 511, and four 0xFF bytes give
		// 2^32 - 1 = 4294967295.
		assertEquals(511, convertToInteger(new byte[] {1, -1}));
		assertEquals(4294967295L, convertToLong(new byte[] {-1, -1, -1, -1}));
		// -64 and -88 read unsigned are 192 and 168.
		assertEquals("192.168.0.1", convertToIpAddress(new byte[] {-64, -88, 0, 1}));
		// Text input is trimmed, lowercased and colon-joined, giving the same result as the byte
		// form on the next line.
		assertEquals("00:1a:ff", convertToString(var(SnmpType.MAC_ADDRESS), " 00 1A FF "));
		assertEquals("00:1a:ff", convertToString(var(SnmpType.PHYS_ADDRESS), new byte[] {0, 26, -1}));
		assertEquals("10.0.0.1", convertToString(var(SnmpType.NETWORK_ADDRESS), new byte[] {10, 0, 0, 1}));
		// Sixteen bytes print as eight uncompressed groups of four hex digits.
		assertEquals("fe80:0000:0000:0000:0000:0000:0000:0001",
				convertToString(var(SnmpType.NETWORK_ADDRESS), new byte[] {-2, -128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1}));
		assertNull(convertToAscii(new byte[] {'A', (byte) 0xE9}, true));
		// A NUL followed only by a newline ends the text. A NUL between printable characters turns
		// the whole result into colon-separated hex. The strict form returns null in that case and
		// for a byte above 127.
		assertEquals("up\r", convertToAscii(new byte[] {'u', 'p', '\r', 0, '\n'}));
		assertEquals("41:00:42", convertToAscii(new byte[] {'A', 0, 'B'}));
		assertNull(convertToAscii(new byte[] {'A', 0, 'B'}, true));
		// A long beyond int range comes back clamped to Integer.MAX_VALUE rather than truncated.
		assertEquals(Integer.MAX_VALUE, convertToInteger(var(SnmpType.INTEGER), Long.valueOf(1L << 40)));
		assertEquals(7, convertToInteger(var(SnmpType.INTEGER), "7"));
		assertTrue(convertToBoolean(var(SnmpType.TRUTH_VALUE), 1));
		assertFalse(convertToBoolean(var(SnmpType.TRUTH_VALUE), 2));
		byte[] bits = new byte[2];
		// Bit 9 sits in byte 9 / 8 = 1 with mask 0x80 >> (9 % 8) = 64, so bits count from the high
		// end of each byte.
		setBit(bits, 9);
		assertTrue(isBitSet(bits, 9));
		assertEquals(64, bits[1]);
		try {
			convertToString(var(SnmpType.COUNTER64), new byte[] {1});
			fail("bytes of a counter are not text");
		} catch (IllegalArgumentException e) {
			// expected
		}
	}

	@Test
	public void typesAndErrorCodes() {
		// An unknown textual convention falls back to the plain syntax, while an unknown syntax
		// throws with the message checked below.
		assertEquals(SnmpType.SNMP_ADMIN_STRING, SnmpType.valueOf("OCTET STRING", "SnmpAdminString"));
		assertEquals(SnmpType.OCTET_STRING, SnmpType.valueOf("OCTET STRING", "Unknown"));
		assertEquals(SnmpError.NOT_WRITABLE, SnmpError.valueOf(17));
		// -1 and 0 map to the named errors shown rather than failing.
		assertEquals(SnmpError.GROUP_NOT_SUPPORTED, SnmpError.valueOf(-1));
		assertEquals(SnmpError.GENERAL_ERROR, SnmpError.valueOf(0));
		try {
			SnmpType.valueOf("OPAQUE", null);
			fail("no such type");
		} catch (IllegalArgumentException e) {
			assertEquals("OPAQUE (null) does not map to any SnmpType", e.getMessage());
		}
	}
}
