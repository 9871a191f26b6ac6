/* Stand-in for the host's DDServiceEnumFactoryParams: the device whose services are enumerated,
   optionally only those with the given identifiers; plain fields. */
package com.obviro.redcell.ddi.service;

import com.obviro.redcell.ddi.common.DDIFactoryParams;
import com.obviro.runtime.OWSet;

public class DDServiceEnumFactoryParams extends DDIFactoryParams {
	private boolean filterOnIdentifiers;
	private OWSet<String> identifiers;

	public boolean getFilterOnIdentifiers() { return filterOnIdentifiers; }
	public void setFilterOnIdentifiers(boolean pValue) { filterOnIdentifiers = pValue; }
	public OWSet<String> getIdentifiers() { return identifiers; }
	public void setIdentifiers(OWSet<String> pValue) { identifiers = pValue; }
}
