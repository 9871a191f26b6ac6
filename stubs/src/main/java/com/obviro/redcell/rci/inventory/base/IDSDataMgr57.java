/* Stand-in for the host's IDSDataMgr57: summaries of inventory objects by OID. */
package com.obviro.redcell.rci.inventory.base;

import java.util.List;
import java.util.Map;

public interface IDSDataMgr57 {
	Map<String, InvDataSummaryNPC> getInvDataSummaries(String pEntityType, List<String> pOids) throws InvException;
}
