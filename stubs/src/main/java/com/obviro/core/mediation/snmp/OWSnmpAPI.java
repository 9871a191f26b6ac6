/* Stand-in for the host's OWSnmpAPI: SNMP get/get-next/set through SNMP4J (v1, v2c, v3 with USM).
 * The api keeps one varbind list; get-next replaces it with the response so repeated calls walk on.
 * Timeout in seconds and retries come from the api, or from the auth bean when not set here. */
package com.obviro.core.mediation.snmp;

import com.obviro.core.mediation.agent.OWMediationConnectionException;
import java.io.IOException;
import java.net.InetAddress;
import org.snmp4j.*;
import org.snmp4j.event.ResponseEvent;
import org.snmp4j.mp.*;
import org.snmp4j.security.*;
import org.snmp4j.smi.*;
import org.snmp4j.transport.DefaultUdpTransportMapping;

public class OWSnmpAPI {

	private OWSnmpAuthentication auth;
	private int retries = -1;
	private int timeout = -1;
	private OWVarBindList varBindList = new OWVarBindList();
	private Snmp snmp;

	public OWSnmpAPI() throws OWSnmpException, OWMediationConnectionException {
	}

	public OWSnmpAPI(boolean useLocalStack) throws OWSnmpException, OWMediationConnectionException {
	}

	public OWSnmpAuthentication getAuth() {
		return auth;
	}

	public void setAuth(OWSnmpAuthentication auth) {
		close();
		this.auth = auth;
	}

	public String getDeviceIP() {
		return auth == null ? null : auth.getDeviceID();
	}

	public void setRetries(int retries) {
		this.retries = retries;
	}

	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

	public void clearVarBindList() {
		varBindList = new OWVarBindList();
	}

	public void setVarBindList(OWVarBindList varBindList) {
		this.varBindList = varBindList;
	}

	public void addVariable(String oid) {
		varBindList.addVariable(oid);
	}

	public void addOWVarBind(OWVarBind varBind) {
		varBindList.addVariable(varBind);
	}

	public int getVariableCount() {
		return varBindList.getVariableCount();
	}

	public OWVarBind getVarBindAt(int index) {
		return varBindList.getVarBindAt(index);
	}

	public OWVarBindList get() throws OWSnmpException {
		return send(PDU.GET);
	}

	public OWVarBindList getNext() throws OWSnmpException {
		OWVarBindList response = send(PDU.GETNEXT);
		varBindList = response;
		return response;
	}

	/** The flag's meaning is not visible from the callers; this walks on like getNext(). */
	public OWVarBindList getNext(boolean flag) throws OWSnmpException {
		return getNext();
	}

	public OWVarBindList set() throws OWSnmpException {
		return send(PDU.SET);
	}

	public void close() {
		if (snmp != null) {
			try {
				snmp.close();
			} catch (IOException e) {
				// nothing left to release
			}
			snmp = null;
		}
	}

	private OWVarBindList send(int type) throws OWSnmpException {
		if (auth == null) {
			throw new OWSnmpException("No SNMP authentication set");
		}
		String target = auth.getDeviceID() + "/" + auth.getPort();
		try {
			PDU pdu = auth.getVersion() == 3 ? new ScopedPDU() : new PDU();
			pdu.setType(type);
			for (int i = 0; i < varBindList.getVariableCount(); i++) {
				pdu.add(varBindList.getVarBindAt(i).toVariableBinding(type == PDU.SET));
			}
			ResponseEvent<UdpAddress> event = open().send(pdu, target(type));
			if (event.getError() != null) {
				throw new OWSnmpException("SNMP request to " + target + " failed: " + event.getError().getMessage(),
						event.getError());
			}
			return toResponse(type, pdu, event.getResponse());
		} catch (IOException | RuntimeException e) {
			throw new OWSnmpException("SNMP request to " + target + " failed: " + e.getMessage(), e);
		}
	}

	private OWVarBindList toResponse(int type, PDU request, PDU response) {
		OWVarBindList result = new OWVarBindList();
		PDU source = response == null ? request : response;
		int endOfMib = 0;
		int noSuch = 0;
		for (VariableBinding vb : source.getVariableBindings()) {
			result.addVariable(new OWVarBind(vb));
			int syntax = vb.getSyntax();
			if (syntax == SMIConstants.EXCEPTION_END_OF_MIB_VIEW) {
				++endOfMib;
			} else if (syntax == SMIConstants.EXCEPTION_NO_SUCH_OBJECT
					|| syntax == SMIConstants.EXCEPTION_NO_SUCH_INSTANCE) {
				if (noSuch++ == 0) {
					result.setError(62, result.getVariableCount(),
							syntax == SMIConstants.EXCEPTION_NO_SUCH_OBJECT ? "No Such Object" : "No Such Instance");
				}
			}
		}
		if (response == null) {
			result.setError(61, 0, "Request timed out.");
		} else if (response.getType() == PDU.REPORT) {
			result.setError(16, 0, "SNMPv3 report " + (source.size() > 0 ? source.get(0).getOid() : "")
					+ ": authentication or privacy settings were not accepted");
		} else if (response.getErrorStatus() == PDU.noSuchName && type == PDU.GETNEXT && auth.getVersion() == 0) {
			result.clear();
		} else if (response.getErrorStatus() != 0) {
			result.setError(response.getErrorStatus(), response.getErrorIndex(), response.getErrorStatusText());
		} else if (endOfMib > 0 && endOfMib == source.size()) {
			result.clear();
		} else if (endOfMib > 0) {
			result.setError(130, 0, "End of MIB View");
		}
		return result;
	}

	private Snmp open() throws IOException {
		if (snmp == null) {
			MessageDispatcher dispatcher = new MessageDispatcherImpl();
			dispatcher.addMessageProcessingModel(new MPv1());
			dispatcher.addMessageProcessingModel(new MPv2c());
			USM usm = null;
			if (auth.getVersion() == 3) {
				SecurityProtocols protocols = SecurityProtocols.getInstance().addDefaultProtocols();
				protocols.addAuthenticationProtocol(new AuthMD5());
				protocols.addAuthenticationProtocol(new AuthSHA());
				protocols.addPrivacyProtocol(new PrivDES());
				protocols.addPrivacyProtocol(new Priv3DES());
				usm = new USM(protocols, new OctetString(MPv3.createLocalEngineID()), 0);
				dispatcher.addMessageProcessingModel(new MPv3(usm));
			}
			Snmp s = new Snmp(dispatcher, new DefaultUdpTransportMapping());
			if (usm != null) {
				OID authProtocol = authProtocol(auth.getV3AuthProtocol(), auth.getV3AuthPassword());
				OID privProtocol = authProtocol == null ? null : privProtocol(auth.getV3PrivProtocol(), auth.getV3PrivPassword());
				usm.addUser(new OctetString(auth.getV3UserName()), new UsmUser(new OctetString(auth.getV3UserName()),
						authProtocol, authProtocol == null ? null : new OctetString(auth.getV3AuthPassword()),
						privProtocol, privProtocol == null ? null : new OctetString(auth.getV3PrivPassword())));
			}
			s.listen();
			snmp = s;
		}
		return snmp;
	}

	private Target<UdpAddress> target(int type) throws IOException {
		UdpAddress address = new UdpAddress(InetAddress.getByName(auth.getDeviceID()), auth.getPort());
		AbstractTarget<UdpAddress> target;
		if (auth.getVersion() == 3) {
			UserTarget<UdpAddress> user = new UserTarget<UdpAddress>();
			user.setSecurityName(new OctetString(auth.getV3UserName()));
			OID authProtocol = authProtocol(auth.getV3AuthProtocol(), auth.getV3AuthPassword());
			user.setSecurityLevel(authProtocol == null ? SecurityLevel.NOAUTH_NOPRIV
					: privProtocol(auth.getV3PrivProtocol(), auth.getV3PrivPassword()) == null ? SecurityLevel.AUTH_NOPRIV
					: SecurityLevel.AUTH_PRIV);
			target = user;
		} else {
			String community = type == PDU.SET && auth.getCommReadWrite() != null ? auth.getCommReadWrite() : auth.getCommRead();
			target = new CommunityTarget<UdpAddress>(address, new OctetString(community == null ? "" : community));
		}
		target.setAddress(address);
		target.setVersion(auth.getVersion());
		int seconds = timeout >= 0 ? timeout : auth.getTimeout();
		if (seconds > 0) {
			target.setTimeout(seconds * 1000L);
		}
		target.setRetries(Math.max(0, retries >= 0 ? retries : auth.getRetries()));
		return target;
	}

	private static OID authProtocol(String name, String password) {
		String p = name == null ? "" : name.toUpperCase().replace("-", "").replace("_", "");
		if (p.isEmpty() || p.startsWith("NO") || password == null || password.isEmpty()) {
			return null;
		} else if (p.contains("MD5")) {
			return AuthMD5.ID;
		} else if (p.contains("512")) {
			return AuthHMAC384SHA512.ID;
		} else if (p.contains("384")) {
			return AuthHMAC256SHA384.ID;
		} else if (p.contains("256")) {
			return AuthHMAC192SHA256.ID;
		} else if (p.contains("224")) {
			return AuthHMAC128SHA224.ID;
		} else if (p.contains("SHA")) {
			return AuthSHA.ID;
		}
		throw new IllegalArgumentException("unknown SNMPv3 authentication protocol " + name);
	}

	private static OID privProtocol(String name, String password) {
		String p = name == null ? "" : name.toUpperCase().replace("-", "").replace("_", "");
		if (p.isEmpty() || p.startsWith("NO") || password == null || password.isEmpty()) {
			return null;
		} else if (p.contains("3DES") || p.contains("TRIPLEDES")) {
			return Priv3DES.ID;
		} else if (p.contains("DES")) {
			return PrivDES.ID;
		} else if (p.contains("256")) {
			return PrivAES256.ID;
		} else if (p.contains("192")) {
			return PrivAES192.ID;
		} else if (p.contains("AES")) {
			return PrivAES128.ID;
		}
		throw new IllegalArgumentException("unknown SNMPv3 privacy protocol " + name);
	}
}
