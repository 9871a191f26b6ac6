/* Stand-in for the host's IDriverConfigureTFAService: shows, sets and removes a device's global and
 * interface settings for a configuration task. */
package com.obviro.ddi.preconfig;

import com.obviro.core.buscomp.interfaces.IOWBCDTAttribute;
import java.util.List;

public interface IDriverConfigureTFAService {

	enum TFATaskType {
		SHOW_GLOBAL, SHOW_INTF, SHOW_PORT, CONFIG_GLOBAL, CONFIG_INTF, CONFIG_PORT, REM_GLOBAL, REM_INTF, REM_PORT
	}

	void setJobId(String jobId);

	List<IOWBCDTAttribute> getAttribsToCollect(TFATaskType taskType);

	ConfigTFAInfo showGlobalConfig();

	ConfigTFAInfo showIntfConfig(String intfCliName);

	ConfigTFAInfo configureGlobal(List<IOWBCDTAttribute> attrList);

	ConfigTFAInfo configureIntf(String intfCliName, List<IOWBCDTAttribute> attrList);

	ConfigTFAInfo removeGlobalConfig(List<IOWBCDTAttribute> attrList);

	ConfigTFAInfo removeIntfConfig(String intfCliName, List<IOWBCDTAttribute> attrList);
}
