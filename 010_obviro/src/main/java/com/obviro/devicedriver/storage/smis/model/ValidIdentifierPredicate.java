/*
 * Checks identifier text with one regular expression that must match the whole string.
 */
package com.obviro.devicedriver.storage.smis.model;

import org.apache.commons.collections.Predicate;

/**
 * True for text made only of visible ASCII characters (no spaces or control characters), as in
 * names and SNMP community strings; the empty text passes.
 */
public class ValidIdentifierPredicate implements Predicate {

    public boolean evaluate(Object object) {
        // \p{Graph} covers characters 0x21 to 0x7e. Null fails, while "" passes because the star
        // allows zero characters.
        return object != null && object.toString().matches("\\p{Graph}*");
    }
}
