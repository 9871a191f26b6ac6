/* Stand-in for the host's IOWDBUpdate: an install action the host runs with a database connection and a BOM client. */
package com.obviro.core.installer;

import com.obviro.core.bom.IOWBOMClient;

import java.sql.Connection;
import java.util.Map;

public interface IOWDBUpdate {
	void executeUpdate(Connection pConnection, IOWBOMClient pBOM, Map pParams, String pOwner, boolean pVerbose) throws Exception;
}
