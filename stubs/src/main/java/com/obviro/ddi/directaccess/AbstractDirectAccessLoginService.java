/* Stand-in for the host's AbstractDirectAccessLoginService: base of a driver's direct-access login. */
package com.obviro.ddi.directaccess;

public abstract class AbstractDirectAccessLoginService implements IDirectAccessLoginService {
}
