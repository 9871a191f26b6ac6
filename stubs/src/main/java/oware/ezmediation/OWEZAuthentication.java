/* Stand-in for the host's OWEZAuthentication: credentials of one device for EZ mediation (SNMP and CLI); plain fields. */
package oware.ezmediation;

import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWVector;

public class OWEZAuthentication extends OWBean implements IOWBean {
	private String adapterType;
	private boolean close;
	private String commRead;
	private String commReadWrite;
	private String communicationType;
	private String connectID;
	private int debugLevel;
	private String deviceID;
	private String deviceID2;
	private String dialogClass;
	private String domain;
	private String grammarClass;
	private String hostName;
	private boolean includeCR;
	private int instance;
	private boolean lateNegotiation;
	private OWVector loginVector;
	private int maxRepetitions;
	private int maxSnmpReqPktSize;
	private int maxSnmpResPktSize;
	private String netMask;
	private int nonRepeaters;
	private boolean nullCharCheck;
	private String password;
	private int port;
	private String remoteHost;
	private int retries;
	private boolean sessionTimeout;
	private String snmpVendor;
	private int ttl;
	private int timeout;
	private int transmitDelay;
	private String userName;
	private String v3AuthPassword;
	private String v3AuthProtocol;
	private String v3PrivPassword;
	private String v3PrivProtocol;
	private String v3UserName;
	private int version;
	private int waitTime;

	public OWEZAuthentication() {
	}

	public OWEZAuthentication(boolean pIsObjectNotification) {
		super(pIsObjectNotification);
	}

	public String getAdapterType() { return adapterType; }
	public void setAdapterType(String pValue) { adapterType = pValue; }
	public void setAdapterType(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { adapterType = pValue; }
	public boolean getClose() { return close; }
	public void setClose(boolean pValue) { close = pValue; }
	public void setClose(boolean pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { close = pValue; }
	public String getCommRead() { return commRead; }
	public void setCommRead(String pValue) { commRead = pValue; }
	public void setCommRead(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { commRead = pValue; }
	public String getCommReadWrite() { return commReadWrite; }
	public void setCommReadWrite(String pValue) { commReadWrite = pValue; }
	public void setCommReadWrite(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { commReadWrite = pValue; }
	public String getCommunicationType() { return communicationType; }
	public void setCommunicationType(String pValue) { communicationType = pValue; }
	public void setCommunicationType(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { communicationType = pValue; }
	public String getConnectID() { return connectID; }
	public void setConnectID(String pValue) { connectID = pValue; }
	public void setConnectID(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { connectID = pValue; }
	public int getDebugLevel() { return debugLevel; }
	public void setDebugLevel(int pValue) { debugLevel = pValue; }
	public void setDebugLevel(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { debugLevel = pValue; }
	public String getDeviceID() { return deviceID; }
	public void setDeviceID(String pValue) { deviceID = pValue; }
	public void setDeviceID(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { deviceID = pValue; }
	public String getDeviceID2() { return deviceID2; }
	public void setDeviceID2(String pValue) { deviceID2 = pValue; }
	public void setDeviceID2(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { deviceID2 = pValue; }
	public String getDialogClass() { return dialogClass; }
	public void setDialogClass(String pValue) { dialogClass = pValue; }
	public void setDialogClass(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { dialogClass = pValue; }
	public String getDomain() { return domain; }
	public void setDomain(String pValue) { domain = pValue; }
	public void setDomain(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { domain = pValue; }
	public String getGrammarClass() { return grammarClass; }
	public void setGrammarClass(String pValue) { grammarClass = pValue; }
	public void setGrammarClass(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { grammarClass = pValue; }
	public String getHostName() { return hostName; }
	public void setHostName(String pValue) { hostName = pValue; }
	public void setHostName(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { hostName = pValue; }
	public boolean getIncludeCR() { return includeCR; }
	public void setIncludeCR(boolean pValue) { includeCR = pValue; }
	public void setIncludeCR(boolean pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { includeCR = pValue; }
	public int getInstance() { return instance; }
	public void setInstance(int pValue) { instance = pValue; }
	public void setInstance(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { instance = pValue; }
	public boolean getLateNegotiation() { return lateNegotiation; }
	public void setLateNegotiation(boolean pValue) { lateNegotiation = pValue; }
	public void setLateNegotiation(boolean pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { lateNegotiation = pValue; }
	public OWVector getLoginVector() { return loginVector; }
	public void setLoginVector(OWVector pValue) { loginVector = pValue; }
	public void setLoginVector(OWVector pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { loginVector = pValue; }
	public int getMaxRepetitions() { return maxRepetitions; }
	public void setMaxRepetitions(int pValue) { maxRepetitions = pValue; }
	public void setMaxRepetitions(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { maxRepetitions = pValue; }
	public int getMaxSnmpReqPktSize() { return maxSnmpReqPktSize; }
	public void setMaxSnmpReqPktSize(int pValue) { maxSnmpReqPktSize = pValue; }
	public void setMaxSnmpReqPktSize(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { maxSnmpReqPktSize = pValue; }
	public int getMaxSnmpResPktSize() { return maxSnmpResPktSize; }
	public void setMaxSnmpResPktSize(int pValue) { maxSnmpResPktSize = pValue; }
	public void setMaxSnmpResPktSize(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { maxSnmpResPktSize = pValue; }
	public String getNetMask() { return netMask; }
	public void setNetMask(String pValue) { netMask = pValue; }
	public void setNetMask(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { netMask = pValue; }
	public int getNonRepeaters() { return nonRepeaters; }
	public void setNonRepeaters(int pValue) { nonRepeaters = pValue; }
	public void setNonRepeaters(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { nonRepeaters = pValue; }
	public boolean getNullCharCheck() { return nullCharCheck; }
	public void setNullCharCheck(boolean pValue) { nullCharCheck = pValue; }
	public void setNullCharCheck(boolean pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { nullCharCheck = pValue; }
	public String getPassword() { return password; }
	public void setPassword(String pValue) { password = pValue; }
	public void setPassword(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { password = pValue; }
	public int getPort() { return port; }
	public void setPort(int pValue) { port = pValue; }
	public void setPort(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { port = pValue; }
	public String getRemoteHost() { return remoteHost; }
	public void setRemoteHost(String pValue) { remoteHost = pValue; }
	public void setRemoteHost(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { remoteHost = pValue; }
	public int getRetries() { return retries; }
	public void setRetries(int pValue) { retries = pValue; }
	public void setRetries(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { retries = pValue; }
	public boolean getSessionTimeout() { return sessionTimeout; }
	public void setSessionTimeout(boolean pValue) { sessionTimeout = pValue; }
	public void setSessionTimeout(boolean pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { sessionTimeout = pValue; }
	public String getSnmpVendor() { return snmpVendor; }
	public void setSnmpVendor(String pValue) { snmpVendor = pValue; }
	public void setSnmpVendor(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { snmpVendor = pValue; }
	public int getTTL() { return ttl; }
	public void setTTL(int pValue) { ttl = pValue; }
	public void setTTL(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { ttl = pValue; }
	public int getTimeout() { return timeout; }
	public void setTimeout(int pValue) { timeout = pValue; }
	public void setTimeout(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { timeout = pValue; }
	public int getTransmitDelay() { return transmitDelay; }
	public void setTransmitDelay(int pValue) { transmitDelay = pValue; }
	public void setTransmitDelay(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { transmitDelay = pValue; }
	public String getUserName() { return userName; }
	public void setUserName(String pValue) { userName = pValue; }
	public void setUserName(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { userName = pValue; }
	public String getV3AuthPassword() { return v3AuthPassword; }
	public void setV3AuthPassword(String pValue) { v3AuthPassword = pValue; }
	public void setV3AuthPassword(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { v3AuthPassword = pValue; }
	public String getV3AuthProtocol() { return v3AuthProtocol; }
	public void setV3AuthProtocol(String pValue) { v3AuthProtocol = pValue; }
	public void setV3AuthProtocol(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { v3AuthProtocol = pValue; }
	public String getV3PrivPassword() { return v3PrivPassword; }
	public void setV3PrivPassword(String pValue) { v3PrivPassword = pValue; }
	public void setV3PrivPassword(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { v3PrivPassword = pValue; }
	public String getV3PrivProtocol() { return v3PrivProtocol; }
	public void setV3PrivProtocol(String pValue) { v3PrivProtocol = pValue; }
	public void setV3PrivProtocol(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { v3PrivProtocol = pValue; }
	public String getV3UserName() { return v3UserName; }
	public void setV3UserName(String pValue) { v3UserName = pValue; }
	public void setV3UserName(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { v3UserName = pValue; }
	public int getVersion() { return version; }
	public void setVersion(int pValue) { version = pValue; }
	public void setVersion(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { version = pValue; }
	public int getWaitTime() { return waitTime; }
	public void setWaitTime(int pValue) { waitTime = pValue; }
	public void setWaitTime(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { waitTime = pValue; }
}
