/*
 * Checks IPv6 literals by delegating to the JDK's IPAddressUtil, and rejects null before that
 * call.
 */
package com.obviro.devicedriver.storage.smis.model;

import org.apache.commons.collections.Predicate;

import sun.net.util.IPAddressUtil;

/**
 * True for an IPv6 address literal, e.g. "fe80::1".
 */
public class ValidIPv6Predicate implements Predicate {

    public boolean evaluate(Object object) {
        return object != null && IPAddressUtil.isIPv6LiteralAddress(object.toString());
    }
}
