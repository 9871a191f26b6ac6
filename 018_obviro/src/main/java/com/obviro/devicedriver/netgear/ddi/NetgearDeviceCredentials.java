/*
 * Supplies the HTTP requests used to check a device's HTTP credentials: a list holding the one
 * authentication request that NRUtil builds for the given sysObjID and credentials. The credential
 * test itself is left to the base class.
 */
package com.obviro.devicedriver.netgear.ddi;

import com.obviro.ddi.common.InvalidCredentialsException;
import com.obviro.devicedriver.base.ddi.BaseDeviceCredentials;
import com.obviro.devicedriver.netgear.nr.NRUtil;
import com.obviro.redcell.devicedriver.base.http.HttpRequest;
import com.obviro.redcell.rci.auth.HTTPEquipmentCredentialsNPC;

import java.util.ArrayList;
import java.util.List;

public class NetgearDeviceCredentials extends BaseDeviceCredentials {

	@Override
	protected List<HttpRequest> getHttpRequests(String sysObjID, HTTPEquipmentCredentialsNPC creds) {
		List<HttpRequest> list = new ArrayList<HttpRequest>();
		NRUtil util = new NRUtil();
		HttpRequest authReq = util.buildAuthenticateRequest(sysObjID, creds);
		list.add(authReq);
		return list;
	}

	@Override
	protected void testHTTPCredentials(String sysObjID,
			HTTPEquipmentCredentialsNPC creds)
			throws InvalidCredentialsException {
		// Only delegates, so any InvalidCredentialsException comes from the base class.
		super.testHTTPCredentials(sysObjID, creds);
	}
	
	

}
