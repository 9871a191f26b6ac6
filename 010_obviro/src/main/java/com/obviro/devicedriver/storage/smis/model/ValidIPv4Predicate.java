/*
 * Checks dotted-quad addresses with one regular expression that must match the whole text.
 */
package com.obviro.devicedriver.storage.smis.model;

import org.apache.commons.collections.Predicate;

/**
 * True for a dotted-quad IPv4 address, e.g. "10.1.2.3".
 */
public class ValidIPv4Predicate implements Predicate {

    /**
     * Accepts 0 to 255 without leading zeros, so "010" and "256" both fail.
     */
    private static final String OCTET = "(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)";

    public boolean evaluate(Object object) {
        return object != null && object.toString().matches(OCTET + "(\\." + OCTET + "){3}");
    }
}
