/* Stand-in for the host's OWServletWebData: the data of a web request, with its session. No
   servlet container comes with these stand-ins, so the session is a small interface here. */
package com.obviro.core.servlet;

public class OWServletWebData {
	private Session sessionObject;

	public Session getSessionObject() {
		return sessionObject;
	}

	public interface Session {
		Object getAttribute(String pName);
		void invalidate();
	}
}
