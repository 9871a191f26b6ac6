/*
 * Models one row of the TCP connection table. The row's addresses and ports are not fetched as
 * columns; populate(int[]) decodes them from the instance index. Only the state column is fetched,
 * and it is fed through populate(SnmpVariable, Object). A caller needs both populate calls to fill
 * every field; until then strings are null and numbers are -1. setState changes only the local
 * field, and toString dumps all five fields.
 */
package com.obviro.devicedriver.base.mibs.rfc1213;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

public class TcpConnTable implements SnmpTableEntry {
	
	protected static final SnmpVariable TCP_CONN_STATE = new SnmpVariable("1.3.6.1.2.1.6.13.1.1", "tcpConnState", SnmpType.INTEGER);
	protected static final SnmpVariable TCP_CONN_LOCAL_ADDRESS = new SnmpVariable("1.3.6.1.2.1.6.13.1.2", "tcpConnLocalAddress", SnmpType.IP_ADDRESS);
	protected static final SnmpVariable TCP_CONN_LOCAL_PORT = new SnmpVariable("1.3.6.1.2.1.6.13.1.3", "tcpConnLocalPort", SnmpType.INTEGER);
	protected static final SnmpVariable TCP_CONN_REM_ADDRESS = new SnmpVariable("1.3.6.1.2.1.6.13.1.4", "tcpConnRemAddress", SnmpType.IP_ADDRESS);
	protected static final SnmpVariable TCP_CONN_REM_PORT = new SnmpVariable("1.3.6.1.2.1.6.13.1.5", "tcpConnRemPort", SnmpType.INTEGER);
	
	/**
	 * state holds the converted tcpConnState integer. The other four fields are set only from the
	 * instance index.
	 */
	protected int state = -1;
	protected String localAddress = null;
	protected int localPort = -1;
	protected String remAddress = null;
	protected int remPort = -1;


	public String getMibName() {
		return "RFC1213-MIB::tcpConnTable";
	}

	public List<SnmpVariable> getReadableVariables() {
		return Arrays.asList(
				TCP_CONN_STATE
			);
	}
	
	public List<SnmpVariable> getWritableVariables() {
		return Arrays.asList(
				TCP_CONN_STATE
			);
	}

	/**
	 * Any variable other than the state constant, including the address and port constants
	 * declared above, is rejected with IllegalArgumentException. A null var throws
	 * NullPointerException from getName().
	 */
	public void populate(SnmpVariable var, Object value) {
		if (var == TCP_CONN_STATE) {
			this.state = SnmpValueUtil.convertToInteger(var, value);
		} else {
			throw new IllegalArgumentException("Unknown variable '" + var.getName() + "'"); 
		}				
	}
	
	// Instance index layout: local address (4), local port (1), remote address (4), remote port (1)
	public void populate(int[] instance) {
		// Worked trace for instance {10,0,0,1,80,10,0,0,2,51234}: the local address reads indices
		// 0–3, the local port reads index 4 (80), the remote address reads indices 5–8 and the
		// remote port reads index 9 (51234). A full row index therefore takes ten entries, and idx
		// ends at 10.
		int idx = 0;
		
		this.localAddress = SnmpValueUtil.getInstanceAsIp(instance, idx);
		idx += 4;
		this.localPort = SnmpValueUtil.getInstanceAsInt(instance, idx);
		idx += 1;
		this.remAddress = SnmpValueUtil.getInstanceAsIp(instance, idx);
		idx += 4;
		this.remPort = SnmpValueUtil.getInstanceAsInt(instance, idx);
		idx += 1;
	}
	
	@SnmpVariableInfo(oid = "1.3.6.1.2.1.6.13", name = "tcpConnTable", syntax = "SEQUENCE", access = "not-accessible")
	public int getState() {
		return this.state;
	}
	
	@SnmpVariableInfo(oid = "1.3.6.1.2.1.6.13", name = "tcpConnTable", syntax = "SEQUENCE", access = "not-accessible")
	public String getLocalAddress() {
		return this.localAddress;
	}
	
	@SnmpVariableInfo(oid = "1.3.6.1.2.1.6.13", name = "tcpConnTable", syntax = "SEQUENCE", access = "not-accessible")
	public int getLocalPort() {
		return this.localPort;
	}
	
	@SnmpVariableInfo(oid = "1.3.6.1.2.1.6.13", name = "tcpConnTable", syntax = "SEQUENCE", access = "not-accessible")
	public String getRemAddress() {
		return this.remAddress;
	}
		
	@SnmpVariableInfo(oid = "1.3.6.1.2.1.6.13", name = "tcpConnTable", syntax = "SEQUENCE", access = "not-accessible")
	public int getRemPort() {
		return this.remPort;
	}
	
	/**
	 * Changes only this object's state field; this method sends no value anywhere.
	 */
	public void setState(int state) {
		this.state = state;
	}
	
	@Override
	public String toString() {
		// Lines follow the field declaration order, with each value quoted, so unset fields print
		// as 'null' or '-1'.
		StringBuilder buff = new StringBuilder();
		buff.append("state = '").append(this.state).append("'\n");
		buff.append("localAddress = '").append(this.localAddress).append("'\n");
		buff.append("localPort = '").append(this.localPort).append("'\n");
		buff.append("remAddress = '").append(this.remAddress).append("'\n");
		buff.append("remPort = '").append(this.remPort).append("'\n");
		return buff.toString();
	}

}
