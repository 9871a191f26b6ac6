/* Stand-in for the host's IComponentManager: the installed components. */
package com.obviro.core.compmgr.interfaces;

import java.util.List;

public interface IComponentManager {
	List<IComponentProperties> getInstalledCompProps();
}
