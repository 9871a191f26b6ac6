/* Stand-in for the host's OWMBeanBase: base of the host's management beans (services); start is the
   container's call into the service's own start; the base does nothing else. */
package com.obviro.mbeans;

import java.util.HashMap;
import java.util.HashSet;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.apache.log4j.Logger;

public class OWMBeanBase {
	protected Logger log = Logger.getLogger(getClass());

	public void start() throws Exception {
		startService();
	}

	protected void startService() throws Exception {
	}

	protected void stopService() throws Exception {
	}

	protected HashMap initOperations(MBeanServer pServer, ObjectName pName) throws Exception {
		return new HashMap();
	}

	protected HashSet initAttributes() throws Exception {
		return new HashSet();
	}
}
