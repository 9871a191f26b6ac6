/* Stand-in for the host's ScriptTypes: kinds of adaptive-CLI script. */
package com.obviro.ddi.adaptivecli;

public enum ScriptTypes {
	CONFIGURE
}
