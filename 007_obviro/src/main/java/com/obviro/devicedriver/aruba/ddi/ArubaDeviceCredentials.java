/*
 * Checks HTTP credentials by sending the requests built for the device's sysObjectID through
 * HttpService. The check fails if any response carries an error code other than 0 or 401.
 */
package com.obviro.devicedriver.aruba.ddi;

import com.obviro.ddi.common.InvalidCredentialsException;
import com.obviro.devicedriver.base.ddi.BaseDeviceCredentials;
import com.obviro.devicedriver.base.http.HttpService;
import com.obviro.redcell.devicedriver.base.http.HttpResponse;
import com.obviro.redcell.rci.auth.HTTPEquipmentCredentialsNPC;

import java.util.List;

import org.apache.log4j.Logger;

public class ArubaDeviceCredentials 
    extends BaseDeviceCredentials
{
	private Logger log = Logger.getLogger(ArubaDeviceCredentials.class);
	
 	protected void testHTTPCredentials(String sysObjectID, HTTPEquipmentCredentialsNPC credentials) throws InvalidCredentialsException {
		try {
			HttpService httpService = new HttpService();
			
			List <HttpResponse> responces = 
				httpService.execute(credentials, getHttpRequests(sysObjectID, credentials));
			
			// anything other than success or an authorization failure is treated as invalid
			for (HttpResponse responce : responces) {
				if ((responce.getErrorCode() != 0)
					&& (responce.getErrorCode() != 401)) {
					throw new InvalidCredentialsException (responce.getErrorMessage());
				}
			}
		}
		catch (Exception e) {  			
			if (log.isDebugEnabled()) {
				e.printStackTrace();
			}
			String msg = (e.getMessage() == null) ?
				e.getClass().getName() : e.getMessage();
			throw new InvalidCredentialsException ("Could not validate credentials; " + msg);    			
		}
	}

}
