/* Stand-in for the host's ICliAPI: runs a CLI request against its device. */
package com.obviro.mediation.interfaces.cli;

import com.obviro.mediation.data.CliRequest;
import com.obviro.mediation.data.CliResponse;
import com.obviro.mediation.exceptions.CliRequestFailedException;

public interface ICliAPI {

	CliResponse readDevice(CliRequest request) throws CliRequestFailedException;

	CliResponse configureDevice(CliRequest request) throws CliRequestFailedException;
}
