/*
 * Checks numeric input against bounds that are parsed once, at construction, for use as a
 * commons-collections Predicate.
 */
package com.obviro.devicedriver.storage.smis.model;

import org.apache.commons.collections.Predicate;

/**
 * True for a whole number within an inclusive range written "min..max", e.g. "0..65535".
 * Anything that is not a whole number is out of range.
 */
public class InRangePredicate implements Predicate {

    private final long m_min;

    private final long m_max;

    public InRangePredicate(String range) {
        // A range without "..", or with bounds that are not numbers, throws at construction.
        String[] bounds = range.split("\\.\\.");
        m_min = Long.parseLong(bounds[0].trim());
        m_max = Long.parseLong(bounds[1].trim());
    }

    public boolean evaluate(Object object) {
        try {
            // Null becomes "null" and fails to parse, so it counts as out of range; " 42 " is
            // trimmed and passes 0..65535.
            long value = Long.parseLong(String.valueOf(object).trim());
            return value >= m_min && value <= m_max;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
