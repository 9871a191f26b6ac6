/* Stand-in for the host's RCLinkUtil: the stored links whose endpoints the given (changed) lookup
   objects belong to, to update. No links are stored here, so there are none. */
package com.obviro.redcell.inventory.link;

import com.obviro.core.bom.IOWBOMClient;
import com.obviro.runtime.IOWBean;

import java.util.ArrayList;
import java.util.List;

public class RCLinkUtil {
	public static List<IOWBean> getUpdatedLinkEndpoints(IOWBOMClient pBOM, List<? extends IOWBean> pChanged) {
		return new ArrayList<IOWBean>();
	}
}
