/* Stand-in for the host's ISystemSettingsMgr54: builds system settings and setting groups to store. */
package com.obviro.redcell.rci.systemsettings;

import com.obviro.core.bom.IOWBOMClient;

import java.util.List;
import java.util.Map;

public interface ISystemSettingsMgr54 {
	/** A setting of the owner and group for each name and value, to commit. */
	List<SystemSettingsFactory.Setting> createSystemSetting(String pOwner, String pGroup, Map<String, String> pValues,
			IOWBOMClient pBOM) throws Exception;

	/** The group holding the settings, to commit; a stored group of that owner and name is added to
	    pDeletes. */
	List<SystemSettingsFactory.Group> createSystemSettingGroup(String pOwner, String pGroup, List pSettings,
			List pDeletes, IOWBOMClient pBOM) throws Exception;
}
