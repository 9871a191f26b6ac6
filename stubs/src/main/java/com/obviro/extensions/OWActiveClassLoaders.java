/* Stand-in for the host's OWActiveClassLoaders: the class loader of the running code (the thread's context loader). */
package com.obviro.extensions;

public class OWActiveClassLoaders {
	public static ClassLoader getCurrentClassLoader() {
		ClassLoader _cl = Thread.currentThread().getContextClassLoader();
		return _cl != null ? _cl : OWActiveClassLoaders.class.getClassLoader();
	}
}
