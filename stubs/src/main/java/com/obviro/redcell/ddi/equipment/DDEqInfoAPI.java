/* Stand-in for the host's DDEqInfoAPI: the SSH and Telnet authentication classes a driver sets up
   for a device; plain fields. */
package com.obviro.redcell.ddi.equipment;

import com.obviro.runtime.OWEvent;

import oware.ezmediation.OWEZAuthentication;

public class DDEqInfoAPI extends OWEvent {
	private OWEZAuthentication sshAuthClass;
	private OWEZAuthentication telnetAuthClass;

	public OWEZAuthentication getSSHAuthClass() { return sshAuthClass; }
	public void setSSHAuthClass(OWEZAuthentication pValue) { sshAuthClass = pValue; }
	public OWEZAuthentication getTelnetAuthClass() { return telnetAuthClass; }
	public void setTelnetAuthClass(OWEZAuthentication pValue) { telnetAuthClass = pValue; }
}
