/* Stand-in for the host's BOM query base: the class asked for (with or without its subclasses), the
   most objects to return (0: all) and the test each stored object must pass. */
package com.obviro.core.bom;

import com.obviro.runtime.IOWBean;

public abstract class OWBOMQuery {
	private final String className;
	private final boolean classOnly;
	private int maxQuerySize;

	protected OWBOMQuery(String pClassName, boolean pClassOnly) {
		className = pClassName;
		classOnly = pClassOnly;
	}

	public void setMaxQuerySize(int pMaxQuerySize) {
		maxQuerySize = pMaxQuerySize;
	}

	public int getMaxQuerySize() {
		return maxQuerySize;
	}

	/** Whether pObject is of the class asked for and passes the query's test. */
	public boolean matches(IOWBean pObject) {
		return (className == null || isOfClass(pObject.getClass())) && test(pObject);
	}

	protected abstract boolean test(IOWBean pObject);

	private boolean isOfClass(Class<?> pClass) {
		if (pClass == null) return false;
		if (pClass.getName().equals(className)) return true;
		if (classOnly) return false;
		for (Class<?> _i : pClass.getInterfaces()) {
			if (isOfClass(_i)) return true;
		}
		return isOfClass(pClass.getSuperclass());
	}
}
