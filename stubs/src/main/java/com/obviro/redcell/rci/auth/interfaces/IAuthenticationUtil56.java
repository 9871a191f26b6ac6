/* Stand-in for the host's IAuthenticationUtil56: the credentials of a device. */
package com.obviro.redcell.rci.auth.interfaces;

public interface IAuthenticationUtil56 extends IAuthenticationUtil54 {
}
