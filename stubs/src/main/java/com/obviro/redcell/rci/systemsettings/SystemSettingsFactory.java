/* Stand-in for the host's SystemSettingsFactory: hands out the system settings manager; settings
   and their groups are beans stored in the BOM. */
package com.obviro.redcell.rci.systemsettings;

import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMOptimisticClient;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SystemSettingsFactory {
	public static ISystemSettingsMgr54 createSystemSettingsMgr() {
		return new Mgr();
	}

	/** A stored setting: owner, group, name and value. */
	public static class Setting extends OWBean {
		private String owner, group, name, value;

		public String getOwner() { return owner; }
		public void setOwner(String pValue) { owner = pValue; }
		public String getGroup() { return group; }
		public void setGroup(String pValue) { group = pValue; }
		public String getName() { return name; }
		public void setName(String pValue) { name = pValue; }
		public String getValue() { return value; }
		public void setValue(String pValue) { value = pValue; }
	}

	/** A stored group of settings of an owner. */
	public static class Group extends OWBean {
		private String owner, name;
		private List settings;

		public String getOwner() { return owner; }
		public void setOwner(String pValue) { owner = pValue; }
		public String getName() { return name; }
		public void setName(String pValue) { name = pValue; }
		public List getSettings() { return settings; }
		public void setSettings(List pValue) { settings = pValue; }
	}

	static class Mgr implements ISystemSettingsMgr54 {
		/**
		 * This stub does not read pBOM; it builds one unsaved Setting for each map entry.
		 */
		public List<Setting> createSystemSetting(String pOwner, String pGroup, Map<String, String> pValues, IOWBOMClient pBOM) {
			List<Setting> _list = new ArrayList<Setting>();
			for (Map.Entry<String, String> _e : pValues.entrySet()) {
				Setting _s = new Setting();
				_s.setOwner(pOwner);
				_s.setGroup(pGroup);
				_s.setName(_e.getKey());
				_s.setValue(_e.getValue());
				_list.add(_s);
			}
			return _list;
		}

		public List<Group> createSystemSettingGroup(String pOwner, String pGroup, List pSettings, List pDeletes, IOWBOMClient pBOM) {
			// This stub does not read pBOM: it finds earlier groups among OWBOMOptimisticClient's
			// stored objects and only adds them, with their settings, to pDeletes.
			for (IOWBean _b : OWBOMOptimisticClient.getStoredObjects()) {
				if (_b instanceof Group && pOwner.equals(((Group) _b).getOwner()) && pGroup.equals(((Group) _b).getName())) {
					pDeletes.add(_b);
					pDeletes.addAll(((Group) _b).getSettings());
				}
			}
			Group _g = new Group();
			_g.setOwner(pOwner);
			_g.setName(pGroup);
			_g.setSettings(new ArrayList(pSettings));
			List<Group> _list = new ArrayList<Group>();
			_list.add(_g);
			return _list;
		}
	}
}
