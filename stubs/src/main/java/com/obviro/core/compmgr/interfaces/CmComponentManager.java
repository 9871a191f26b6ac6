/* Stand-in for the host's CmComponentManager: the component manager of this process; a component
   counts as installed once its properties (a CmPropsBase) have been made. */
package com.obviro.core.compmgr.interfaces;

import java.util.ArrayList;
import java.util.List;

public class CmComponentManager implements IComponentManager {
	private static final CmComponentManager instance = new CmComponentManager();
	private final List<IComponentProperties> installed = new ArrayList<IComponentProperties>();

	public static IComponentManager getComponentManager() {
		return instance;
	}

	public static synchronized void install(IComponentProperties pComponent) {
		instance.installed.add(pComponent);
	}

	public synchronized List<IComponentProperties> getInstalledCompProps() {
		return new ArrayList<IComponentProperties>(installed);
	}
}
