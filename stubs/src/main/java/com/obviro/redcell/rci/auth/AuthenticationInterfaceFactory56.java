/* Stand-in for the host's AuthenticationInterfaceFactory56: hands out the authentication utility. */
package com.obviro.redcell.rci.auth;

import com.obviro.redcell.rci.auth.interfaces.IAuthenticationUtil56;

public class AuthenticationInterfaceFactory56 {
	public static IAuthenticationUtil56 createAuthenticationInterface() {
		return (IAuthenticationUtil56) AuthenticationInterfaceFactory.createAuthenticationInterface();
	}
}
