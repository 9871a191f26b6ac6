/* Stand-in for the host's IDriverEnableSnmpService: turns SNMP and SNMP traps on or off over the CLI. */
package com.obviro.ddi.preconfig;

public interface IDriverEnableSnmpService {

	void setJobId(String jobId);

	void init(String ipAddress, String cliAuthCat, int cliPort, int cliTimeout, int cliRetries, String cliProtocol,
			String snmpAuthCat, int snmpPort);

	void init(String deviceOid);

	String enableSnmp() throws EnableSnmpException;

	String disableSnmp() throws EnableSnmpException;

	String enableSnmpTraps() throws EnableSnmpException;

	String disableSnmpTraps() throws EnableSnmpException;
}
