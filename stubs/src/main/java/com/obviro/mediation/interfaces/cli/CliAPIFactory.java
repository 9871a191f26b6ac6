/* Stand-in for the host's CliAPIFactory: an ICliAPI that opens a new session for each request (the
 * host runs it in-process here), runs it with CliRequestProcessor and disconnects. Reads and
 * configuration runs go the same way. */
package com.obviro.mediation.interfaces.cli;

import com.obviro.mediation.cli.CliRequestProcessor;
import com.obviro.mediation.data.CliRequest;
import com.obviro.mediation.data.CliResponse;
import com.obviro.mediation.exceptions.CliRequestFailedException;

public class CliAPIFactory {

	private static final ICliAPI API = new ICliAPI() {
		public CliResponse readDevice(CliRequest request) throws CliRequestFailedException {
			return run(request);
		}

		public CliResponse configureDevice(CliRequest request) throws CliRequestFailedException {
			return run(request);
		}
	};

	public static ICliAPI getCliAPI(CliRequest request) {
		return API;
	}

	private static CliResponse run(CliRequest request) throws CliRequestFailedException {
		ICliSession session = CliSessionFactory.getSession(request.getAuthentication());
		try {
			return new CliRequestProcessor(request, false).processRequest(session);
		} finally {
			session.disconnect();
		}
	}
}
