/* Stand-in for the host's IDeviceGetY1731DataService: collects Y.1731 measurements per target key. */
package com.obviro.ddi.performance;

import java.util.List;
import java.util.Map;

public interface IDeviceGetY1731DataService {

	Map<String, Map<String, Object>> getData(String equipmentMgrOid, List<TargetContext> targets, List<String> attributeList);
}
