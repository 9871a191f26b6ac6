/*
 * Holds a set of member numbers as bits in a fixed 32-byte array, where member 8 is the low bit of
 * byte 0 and member 9 starts byte 1. A list is either parsed from a hex string by
 * createFromHexString or starts empty, and setMember changes it. m_actualSize counts the leading
 * bytes in use. getMembers, getMemberCount, toByteArray and the string forms built on it look only
 * at those bytes, while isMember reads any of the 32.
 */
package com.obviro.devicedriver.ciscomds.snmp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.log4j.Logger;

/**
 * Represents data in a bit style format, e.g. a set of VSAN's attached to an
 * FC interface. Member index 1 is the most significant bit of the first byte.
 */
public class FCList implements Serializable {
    private static final Logger log4j = Logger.getLogger(FCList.class);

    /**
     * With 32 bytes, valid member numbers run from 1 to 256; a larger number, or more than 32 hex
     * parts, throws ArrayIndexOutOfBoundsException.
     */
    private byte m_bytes[] = new byte[32];

    /**
     * Only grows: it is set by the parsing constructor or raised to cover the highest byte
     * setMember has touched.
     */
    private int m_actualSize = 0;

    /**
     * The delimiter is passed to String.split and is therefore a regular expression. Each part is
     * parsed as base 16 and narrowed to a byte, so "ff" becomes 255 and then the byte -1 with all
     * bits set.
     */
    public static FCList createFromHexString(String hexString, String delim) {
        String comps[] = hexString.split(delim);

        byte bytes[] = new byte[comps.length];
        for (int i = 0; i < comps.length; i++) {
            String aComp = comps[i];
            Short sval = Short.parseShort(aComp, 16);
            byte b = sval.byteValue();
            bytes[i] = b;
        }

        return new FCList(bytes);
    }

    private FCList(byte[] bytes) {
        for (int i = 0; i < bytes.length; i++) {
            m_bytes[i] = bytes[i];
        }

        m_actualSize = bytes.length;
    }

    public FCList() {
        // no-op
    }

    public void setMember(int memberIndex, boolean isMember) {
        // Example: member 12 uses byte (12-1)/8 = 1 and, since 12 % 8 = 4, shift 8-4 = 4, i.e.
        // mask 0x10; member 16 has 16 % 8 = 0, so shift stays 0 and it takes the low bit of byte
        // 1.
        byte b = m_bytes[(memberIndex - 1) / 8];

        int shift = 0;
        if ((memberIndex % 8) != 0) {
            shift = 8 - (memberIndex % 8);
        }

        if (isMember) {
            b = (byte) (b | (1 << shift));
        } else {
            b = (byte) (b & ~(1 << shift));
        }

        // save the change back into the array
        m_bytes[(memberIndex - 1) / 8] = b;

        // Setting and clearing both extend the used size to the touched byte; for example,
        // setMember(12, false) on an empty list makes it 2 bytes, and nothing ever shrinks it.
        if ((((memberIndex - 1) / 8) + 1) > m_actualSize) {
            m_actualSize = ((memberIndex - 1) / 8) + 1;
        }

    }

    public boolean isMember(int memberIndex) {
        // convert the bit position to a byte
        byte b = m_bytes[(memberIndex - 1) / 8];

        // Uses the same byte and shift rule as setMember, so both address the same bit. The byte
        // is sign-extended to int, but the single-bit mask keeps only the tested bit, so the high
        // bit still tests as 128 > 0.
        int shift = 0;
        if ((memberIndex % 8) != 0) {
            shift = 8 - (memberIndex % 8);
        }

        // test the bit at the requested position
        return (b & (1 << shift)) > 0;
    }

    public Collection<Integer> getMembers() {
        // Scans every bit of the used bytes, so members come out in ascending order.
        Collection<Integer> members = new ArrayList<Integer>(0);

        // collect every set bit as a 1-based member index
        for (int i = 0; i < getUsedByteCount() * 8; i++) {
            if (isMember(i + 1)) {
                members.add(i + 1);
            }
        }

        return members;
    }

    public String toBinaryString() {
        return toBinaryString(null);
    }

    public String toBinaryString(String byteDelim) {
        String s = "";

        byte bytes[] = toByteArray();
        for (int i = 0; i < bytes.length; i++) {
            byte aByte = bytes[i];

            // mask off the sign extension so that the
            // unsigned value is returned
            short shortVal = (short) (aByte & 0xFF);
            // Integer.toBinaryString drops leading zeros, so widths vary: byte 0x10 gives "10000"
            // and 0x00 gives "0".
            s += Integer.toBinaryString(shortVal);

            if ((byteDelim != null) && (i + 1 < bytes.length)) {
                s += byteDelim;
            }
        }
        return s;
    }

    public String toHexString() {
        return toHexString(null);
    }

    public String toHexString(String byteDelim) {
        String s = "";

        byte bytes[] = toByteArray();
        if (bytes.length > 0) {
            for (int i = 0; i < bytes.length; i++) {
                byte aByte = bytes[i];

                // mask off the sign extension so that the
                // unsigned value is returned
                short shortVal = (short) (aByte & 0xFF);

                // Leading zeros are dropped here too: "a0 c0" with ":" returns "a0:c0", but a
                // parsed "0a" prints as "a".
                s += Integer.toHexString(shortVal);

                if ((byteDelim != null) && (i + 1 < bytes.length)) {
                    s += byteDelim;
                }
            }
        } else {
            // With no bytes in use the result is "0", whereas toBinaryString returns an empty
            // string.
            s = "0";
        }

        return s;
    }

    public byte[] toByteArray() {
        // A new array holding only the used bytes, so changing it does not alter this list.
        byte bytes[] = new byte[m_actualSize];
        for (int i = 0; i < m_actualSize; i++) {
            bytes[i] = m_bytes[i];
        }
        return bytes;
    }

    /**
     * Creates an FCList from a string that represents bits set
     * 
     * @param hexString
     */
    private static FCList createFromHexString(String hexString) {
        return createFromHexString(hexString, " ");
    }

    public String asSnmpMemberListString() {

        return null;
    }

    public int getUsedByteCount() {
        return m_actualSize;
    }

    public int getMemberCount() {
        int cnt = 0;
        // Probes every bit of the used bytes, giving the same count as getMembers().size().
        for (int i = 1; i <= m_actualSize * 8; i++) {
            if (isMember(i)) {
                cnt++;
            }
        }
        return cnt;
    }

    /**
     * Prints results for a manual check. "60" holds members 2 and 3; setting 1 and 4 and then
     * clearing 1 leaves 0x70. Setting members 1 to 255 fills all 32 bytes, and the last byte
     * prints "fe" because member 256 stays clear.
     */
    public static void main(String arg[]) {
        System.out.println("7%8 = " + (7 % 8));
        System.out.println("8%8 = " + (8 % 8));
        System.out.println("1<<0 = " + (1 << 0));
        System.out.println("1<<1 = " + (1 << 1));
        System.out.println("1<<7 = " + (1 << 7));
        System.out.println("1<<8 = " + (1 << 8));
        System.out.println("16&128 = " + (16 & 128));
        System.out.println("   " + Integer.toBinaryString(16));
        System.out.println(Integer.toBinaryString(128));
        System.out.println(Integer.toBinaryString(128 + 16));

        String testStrings[] = { "10", "60", "80", "a0", "33", };

        for (int i = 0; i < testStrings.length; i++) {
            String aHexString = testStrings[i];
            Integer.parseInt(aHexString, 16);
        }

        FCList fc4 = FCList.createFromHexString("ff ff ff");
        System.out.println("As Hex String = " + fc4.toHexString(":"));
        System.out.println("As Bin String = " + fc4.toBinaryString(" "));

        FCList fcl = FCList.createFromHexString("a0 c0");
        System.out.println("As Hex String = " + fcl.toHexString(":"));
        System.out.println("As Bin String = " + fcl.toBinaryString(" "));

        FCList fcl2 = FCList.createFromHexString("60");
        fcl2.setMember(1, true);
        fcl2.setMember(4, true);
        fcl2.setMember(1, false);

        FCList fcl3 = FCList.createFromHexString("10 00");

        System.out.println("is member test 4 = " + fcl3.isMember(4));

        System.out.println("size = " + fcl3.getMembers().size());

        final int MAX = 255;
        FCList fcl5 = new FCList();
        for (int i = 1; i <= MAX; i++) {
            fcl5.setMember(i, true);
            if (fcl5.isMember(i) == false) {
                System.err.println("Failed to set member for at <" + i + ">");
            }
        }

        for (int i = 1; i <= MAX; i++) {
            if (fcl5.isMember(i) == false) {
                System.err.println("Failed to set member for at <" + i + ">");
            }
        }

        System.out.println("As Hex String = " + fcl5.toHexString(":"));
        System.out.println("As Bin String = " + fcl5.toBinaryString(" "));
        System.out.println("actual size = " + fcl5.getUsedByteCount());
        System.out.println("size = " + fcl5.getMembers().size());
        System.out.println("member count = " + fcl5.getMemberCount());

        // Clears each member in turn, reporting any that were already clear or are still set
        // afterwards.
        for (int i = 1; i <= MAX; i++) {
            if (fcl5.isMember(i) == false) {
                System.err.println("Member " + i + " already unset!!!");
            } else {
                fcl5.setMember(i, false);
                if (fcl5.isMember(i) == true) {
                    System.err.println("Couldn't unset member " + i);
                }
            }
        }
    }
}
