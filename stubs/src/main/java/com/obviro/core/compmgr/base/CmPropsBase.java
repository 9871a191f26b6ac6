/* Stand-in for the host's CmPropsBase: the properties a component (driver) registers with: name,
   version "<APPCODE>:<major>.<minor>.<maintenance>.<build>", About box rule (the rest is not kept).
   Making one installs the component with the component manager. */
package com.obviro.core.compmgr.base;

import com.obviro.core.compmgr.interfaces.CmComponentManager;
import com.obviro.core.compmgr.interfaces.IComponentProperties;

import java.util.Enumeration;

public class CmPropsBase implements IComponentProperties {
	private final String name;
	private final String version;
	private final String aboutBoxRule;

	public CmPropsBase(String pName, String pVersion, String pSubVersion, long pDateCreated, String pCopyright,
			String pHelpUrl, String pInstallNotes, String pNotes, String pHelpTopicsUrl, String[] pRequiredComponents,
			String[] pRequiredPackages, String pAboutBoxRule, String pConfigHelpTopic, boolean pLicensed, boolean pInstallDB) {
		name = pName;
		version = pVersion;
		aboutBoxRule = pAboutBoxRule;
		CmComponentManager.install(this);
	}

	public String getName() { return name; }
	public String getVersion() { return version; }
	public String getAboutBoxRule() { return aboutBoxRule; }
	public String getPackageFileName() { return null; }
	public String getSchemaProductName() { return null; }
	public String getSchemaVersion() { return null; }
	public Enumeration getSchemaPackageEnum() { return null; }

	public String getAppCode() {
		return version.substring(0, Math.max(version.indexOf(':'), 0));
	}

	public int getMajorVersion() { return versionPart(0); }
	public int getMinorVersion() { return versionPart(1); }
	public int getMaintenanceNumber() { return versionPart(2); }
	public int getBuildNumber() { return versionPart(3); }

	private int versionPart(int pIndex) {
		String[] _parts = version.substring(version.indexOf(':') + 1).split("\\.");
		return pIndex < _parts.length ? Integer.parseInt(_parts[pIndex].trim()) : 0;
	}
}
