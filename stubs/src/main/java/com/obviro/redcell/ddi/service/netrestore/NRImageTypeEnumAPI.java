/* Stand-in for the host's NRImageTypeEnumAPI: the image types a driver supports for a device. */
package com.obviro.redcell.ddi.service.netrestore;

import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWSet;

public class NRImageTypeEnumAPI extends OWEvent {
	private OWSet<String> supportedTypes;

	public OWSet<String> getSupportedTypes() { return supportedTypes; }
	public void setSupportedTypes(OWSet<String> pValue) { supportedTypes = pValue; }
}
