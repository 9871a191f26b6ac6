/*
 * Reports missing input, treating null, "" and "  " alike, for commons-collections predicate
 * checks.
 */
package com.obviro.devicedriver.storage.smis.model;

import org.apache.commons.collections.Predicate;
import org.apache.commons.lang.StringUtils;

/**
 * True for null and for text that is empty or only whitespace.
 */
public class IsBlankPredicate implements Predicate {

    public boolean evaluate(Object object) {
        // Any non-null object is judged by its toString text.
        return object == null || StringUtils.isBlank(object.toString());
    }
}
