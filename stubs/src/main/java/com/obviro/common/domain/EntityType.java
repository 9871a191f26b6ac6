/* Stand-in for the host's EntityType: names the inventory type of a domain entity class. */
package com.obviro.common.domain;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EntityType {
	String value();
}
