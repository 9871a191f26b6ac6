/* Stand-in for the host's IComponentProperties: what the host knows of an installed component (code and version). */
package com.obviro.core.compmgr.interfaces;

public interface IComponentProperties {
	String getAppCode();

	int getMajorVersion();

	int getMinorVersion();

	int getMaintenanceNumber();

	int getBuildNumber();
}
