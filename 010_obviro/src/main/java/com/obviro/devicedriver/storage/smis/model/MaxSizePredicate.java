/*
 * Limits text length for input checks; null counts as within the limit.
 */
package com.obviro.devicedriver.storage.smis.model;

import org.apache.commons.collections.Predicate;

/**
 * True for null and for text of at most the given number of characters.
 */
public class MaxSizePredicate implements Predicate {

    private final int m_maxSize;

    public MaxSizePredicate(int maxSize) {
        m_maxSize = maxSize;
    }

    public boolean evaluate(Object object) {
        // Length is counted in UTF-16 chars of toString, so with a limit of 3, "abcd" fails.
        return object == null || object.toString().length() <= m_maxSize;
    }
}
