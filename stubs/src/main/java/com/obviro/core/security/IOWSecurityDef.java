/* Stand-in for the host's IOWSecurityDef: security constants (the system user's principal). */
package com.obviro.core.security;

import java.security.Principal;

public interface IOWSecurityDef {
	Principal OWARE_SYSTEM_USER_PRINCIPAL = () -> "OWSystem";
}
