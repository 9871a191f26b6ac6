/* Stand-in for the host's IOWBOMInternalUseMarker: marks the callers allowed to set a bean's bookkeeping. */
package com.obviro.core.bom;

public interface IOWBOMInternalUseMarker {
}
