/* Stand-in for the host's DSIDerivedAttribute: marks a getter of a domain entity as a computed
   inventory attribute. */
package com.obviro.redcell.interfaces.dsi.annotations;

import com.obviro.transport.attributes.DataType;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DSIDerivedAttribute {
	String name();

	DataType value();

	AccessType access() default AccessType.DEFAULT;
}
