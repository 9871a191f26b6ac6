/* Stand-in for the host's OWBOMClientUtility: hands out BOM clients (the in-memory OWBOMOptimisticClient). */
package com.obviro.core.bom;

public class OWBOMClientUtility {
	public static IOWBOMClient getIOWBOMClient(IOWBOMInternalUseMarker pMarker) {
		return new OWBOMOptimisticClient();
	}
}
