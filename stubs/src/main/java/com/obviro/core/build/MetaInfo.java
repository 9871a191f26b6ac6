/* Stand-in for the host's MetaInfo: build coordinates of a generated class. */
package com.obviro.core.build;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface MetaInfo {
	String groupId();

	String artifactId();

	String version();
}
