/* Stand-in for the host's AbstractDriverAboutService: base of a driver's about service. */
package com.obviro.ddi.about;

public abstract class AbstractDriverAboutService implements IDriverAboutService {
}
