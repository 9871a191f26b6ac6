/* Stand-in for the host's OWNetworkElementAPI. The EZ-mediation engine that maps a bean's attributes
 * to SNMP or CLI exchanges is not rebuilt: each call returns the bean as it was given. */
package com.oware.ezmediation;

import com.oware.ezmediation.interfaces.IOWNetworkElementAPI;
import java.util.Vector;
import oware.ezmediation.OWEZAuthentication;

public class OWNetworkElementAPI implements IOWNetworkElementAPI {

	public Object create(OWEZAuthentication auth, Object bean, Vector attributes) {
		return bean;
	}

	public Object read(OWEZAuthentication auth, Object bean, Vector attributes) {
		return bean;
	}

	public Object update(OWEZAuthentication auth, Object bean, Vector attributes) {
		return bean;
	}

	public Object delete(OWEZAuthentication auth, Object bean, Vector attributes) {
		return bean;
	}
}
