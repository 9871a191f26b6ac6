/* Stand-in for the host's IDirectAccessLoginService: logs a direct-access terminal session in by
 * reading the device's output and sending the answers. */
package com.obviro.ddi.directaccess;

public interface IDirectAccessLoginService {

	void initialize(Credentials credentials);

	void setSession(DirectAccessSession session);

	void receive(byte[] data, int offset, int length);

	boolean isFinished();
}
