/* Stand-in for the host's DSIAttribute: marks a field of a domain entity as an inventory attribute. */
package com.obviro.redcell.interfaces.dsi.annotations;

import com.obviro.transport.attributes.DataType;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DSIAttribute {
	DataType type();

	AccessType access() default AccessType.DEFAULT;

	String referenceType() default "";
}
