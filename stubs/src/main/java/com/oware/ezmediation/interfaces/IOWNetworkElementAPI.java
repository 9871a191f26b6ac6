/* Stand-in for the host's IOWNetworkElementAPI: EZ-mediation create/read/update/delete of a bean
 * against a device. */
package com.oware.ezmediation.interfaces;

import com.oware.ezmediation.exceptions.OWNetworkElementAPIException;
import java.util.Vector;
import oware.ezmediation.OWEZAuthentication;

public interface IOWNetworkElementAPI {

	Object create(OWEZAuthentication auth, Object bean, Vector attributes) throws OWNetworkElementAPIException;

	Object read(OWEZAuthentication auth, Object bean, Vector attributes) throws OWNetworkElementAPIException;

	Object update(OWEZAuthentication auth, Object bean, Vector attributes) throws OWNetworkElementAPIException;

	Object delete(OWEZAuthentication auth, Object bean, Vector attributes) throws OWNetworkElementAPIException;
}
