/* Stand-in for the host's DSIEntity: the entity type and inventory object class of a domain entity. */
package com.obviro.redcell.interfaces.dsi.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DSIEntity {
	String entityType();

	String objectClass();

	EntityProp[] props() default {};
}
