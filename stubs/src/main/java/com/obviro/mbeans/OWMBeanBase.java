/* Stand-in for the host's OWMBeanBase: base of the host's management beans (services); the base does nothing. */
package com.obviro.mbeans;

import java.util.HashMap;
import java.util.HashSet;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.apache.log4j.Logger;

public class OWMBeanBase {
	protected Logger log = Logger.getLogger(getClass());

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
