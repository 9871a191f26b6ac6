/* Stand-in for the host's EntityMutator: names the entity type an IEntityMutator is for. */
package com.obviro.redcell.rci.inventory.base.mutator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EntityMutator {
	String value();
}
