/* Stand-in for the host's DSIDefaultPresentation: the attributes shown by default for a domain
   entity and its presentation filter. */
package com.obviro.redcell.interfaces.dsi.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DSIDefaultPresentation {
	String[] attrs();

	String filter() default "";
}
