package com.obviro.devicedriver.base.snmp;

import com.obviro.common.exception.OWUserException;
import com.obviro.core.mediation.snmp.OWSnmpAPI;
import com.obviro.core.mediation.snmp.OWSnmpAuthentication;
import com.obviro.core.mediation.snmp.OWSnmpException;
import com.obviro.core.mediation.snmp.OWVarBindList;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.devicedriver.base.profile.SnmpOidDef;
import com.obviro.redcell.devicedriver.base.sdk.SnmpAuth;
import com.obviro.redcell.devicedriver.base.sdk.SnmpData;
import com.obviro.redcell.rci.auth.SNMPEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.exceptions.AuthenticationException;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Wraps the snmp api for reading scalars, rows and tables from a device.
 */
public class SnmpCommunicator {

	private static Logger log = Logger.getLogger(SnmpCommunicator.class);

	// common OIDs
	public static final String SYS_DESC_OID = "1.3.6.1.2.1.1.1.0";
	public static final String SYS_OBJ_ID_OID = "1.3.6.1.2.1.1.2.0";
	public static final String SYS_NAME_OID = "1.3.6.1.2.1.1.5.0";
	public static final String IP_FORWARDING_OID = "1.3.6.1.2.1.4.1.0";
	public static final String ENT_PHY_DESC_OID = "1.3.6.1.2.1.47.1.1.1.1.2";

	// message category for exception messages
	private static final String MSG_CATEGORY_SNMP = "DD_SNMP";

	// exception message strings
	private static final String AUTH_ERROR = "A problem occurred in authorization.";
	private static final String NO_SUCH_INSTANCE = "No such instance. Possibly due to invalid credentials.";
	private static final String NO_SUCH_NAME = "The name of a requested object was not found.";
	private static final String TOO_BIG = "The size of the Response-PDU would be too large to transport.";
	private static final String GEN_ERR = "An error occurred other than one indicated by a more specific error code in this table.";
	private static final String NO_ACCESS = "Access was denied to the object for security reasons.";
	private static final String NO_CREATION = "A specified variable does not exist and cannot be created.";
	private static final String INCONSISTENT_NAME = "A variable binding specifies a value that could be held by the variable but cannot be assigned to it at this time.";
	private static final String TIMEOUT = "Request timed out.";

	// instance variables
	private OWSnmpAuthentication auth = null;
	private OWSnmpAPI api = null;

	/**
	 * constructor which takes a device.
	 * 
	 * @param pDevice
	 *            device to communicate with
	 * @throws AuthenticationException
	 */
	public SnmpCommunicator(IEquipment56 pDevice)
			throws AuthenticationException {

		// Delegates with pUseLocalStack false.
		this(pDevice, false);
	}

	/**
	 * constructor which takes an existing api object.
	 * 
	 * @param pApi
	 *            api object
	 */
	public SnmpCommunicator(OWSnmpAPI pApi) {
		api = pApi;
		// The auth comes from the given api, and close() on this communicator closes that same
		// api.
		auth = api.getAuth();
	}

	/**
	 * constructor.
	 * 
	 * @param pDevice
	 *            device to communicate with
	 * @param pUseLocalStack
	 *            use local stack if true
	 * 
	 * @throws AuthenticationException
	 */
	public SnmpCommunicator(IEquipment56 pDevice, boolean pUseLocalStack)
			throws AuthenticationException {

		if (log.isDebugEnabled()) {
			log.debug("getting creds for " + pDevice.getName());
		}

		// get the credentials
		SNMPEquipmentCredentialsNPC _creds = (SNMPEquipmentCredentialsNPC) pDevice.getCredentials(0);

		if (log.isDebugEnabled()) {
			log.debug("creds: " + _creds.getDeviceID() + ":" + _creds.getPort());
		}
		auth = new OWSnmpAuthentication(_creds.getDeviceID(), _creds.getPort(),
				_creds.getCommRead(), _creds.getCommReadWrite(), _creds
						.getVersion());

		// V3 user and protocol settings are copied only for version 3. Other versions use the
		// community strings alone.
		if (_creds.getVersion() == 3) {
			if (log.isDebugEnabled()) {
				log.debug("setting V3 parameters on auth: username = '"
						+ _creds.getV3UserName() + "' protocol = "
						+ _creds.getV3AuthProtocol());
			}
			auth.setV3AuthPassword(_creds.getV3AuthPassword());
			auth.setV3AuthProtocol(_creds.getV3AuthProtocol());
			auth.setV3UserName(_creds.getV3UserName());
			auth.setV3PrivPassword(_creds.getV3PrivPassword());
			auth.setV3PrivProtocol(_creds.getV3PrivProtocol());
		} else {
			if (log.isDebugEnabled()) {
				log.debug("skipping V3 setup");
			}
		}

		try {
			api = new OWSnmpAPI(pUseLocalStack);
		} catch (Exception e) {
			// A creation failure is rethrown unchecked, so the constructor still declares only
			// AuthenticationException.
			throw new RuntimeException("Problem creating OWSnmpAPI", e);
		}
		api.setAuth(auth);
		api.setRetries(_creds.getRetries());
		api.setTimeout(_creds.getTimeout());
	}

	public SnmpCommunicator(SnmpAuth pAuth) {
		this(pAuth, false);
	}

	public SnmpCommunicator(SnmpAuth pAuth, boolean pUseLocalStack) {

		// create the authorization
		auth = new OWSnmpAuthentication(pAuth.getIPAddress(), pAuth.getPort(),
				pAuth.getReadCommunity(), pAuth.getWriteCommunity(),
				SnmpTypeDefs.SNMP_VERSION_STR_TO_INT.get(pAuth.getVersion())
						.intValue());

		try {
			api = new OWSnmpAPI(pUseLocalStack);
		} catch (Exception e) {
			throw new RuntimeException("Problem creating OWSnmpAPI", e);
		}
		api.setAuth(auth);
		api.setRetries(pAuth.getRetries());
		api.setTimeout(pAuth.getTimeout());
	}

	public SnmpCommunicator(SNMPEquipmentCredentialsNPC pAuth,
			boolean pUseLocalStack) {

		auth = new OWSnmpAuthentication(pAuth.getDeviceID(), pAuth.getPort(),
				pAuth.getCommRead(), pAuth.getCommReadWrite(), pAuth
						.getVersion());

		if (pAuth.getVersion() == 3) {
			if (log.isDebugEnabled()) {
				log.debug("setting V3 parameters on auth: username = '"
						+ pAuth.getV3UserName() + "' protocol = "
						+ pAuth.getV3AuthProtocol());
			}
			auth.setV3AuthPassword(pAuth.getV3AuthPassword());
			auth.setV3AuthProtocol(pAuth.getV3AuthProtocol());
			auth.setV3UserName(pAuth.getV3UserName());
			auth.setV3PrivPassword(pAuth.getV3PrivPassword());
			auth.setV3PrivProtocol(pAuth.getV3PrivProtocol());
		}

		try {
			api = new OWSnmpAPI(pUseLocalStack);
		} catch (Exception e) {
			throw new RuntimeException("Problem creating OWSnmpAPI", e);
		}
		api.setAuth(auth);
		api.setRetries(pAuth.getRetries());
		api.setTimeout(pAuth.getTimeout());
	}

	/**
	 * close the underlying snmp api.
	 */
	public void close() {
		api.close();
	}

	/**
	 * get system object id.
	 * 
	 * @return system object.
	 * @throws OWSnmpException
	 * @throws OWUserException
	 */
	public String getSysObjectId() throws OWSnmpException, OWUserException {

		api.clearVarBindList();
		api.addVariable(SYS_OBJ_ID_OID);
		OWVarBindList _response = api.get();
		checkForError(_response);
		return _response.getVarBindAt(0).getDataAsString();
	}

	/**
	 * get enterprise id.
	 * 
	 * @return enterprise id.
	 * @throws OWSnmpException
	 * @throws OWUserException
	 */
	public String getEnterpriseId() throws OWSnmpException, OWUserException {

		String _sysObjId = getSysObjectId();
		return getEnterpriseId(_sysObjId);
	}

	/**
	 * is IP forwarding enabled?
	 * 
	 * @return true if IP forwarding is enabled.
	 * @throws OWSnmpException
	 * @throws OWUserException
	 */
	public boolean isForwarding() throws OWSnmpException, OWUserException {

		// do the query
		api.clearVarBindList();
		api.addVariable(IP_FORWARDING_OID);
		OWVarBindList _response = api.get();
		if (_response.isValid()) {
			// In the IP-MIB, ipForwarding value 1 means forwarding. Unlike most getters, an
			// invalid response returns false instead of throwing.
			return _response.getVarBindAt(0).getDataAsString().equals("1");
		} else {
			log.warn("problem reading ip forwarding oid from "
					+ auth.getDeviceID() + ": " + _response.getErrorMsg());
			return false;
		}
	}

	/**
	 * utility method to get the enterprise id from the passed in object id.
	 * 
	 * @param pSysObjectId
	 *            sys object id.
	 * @return enterprise id.
	 */
	public static String getEnterpriseId(String pSysObjectId) {

		// The enterprise id is the seventh dot token. For "1.3.6.1.4.1.9.1.516" it is "9". Fewer
		// than seven tokens gives "".
		String[] _tokens = MiscUtil.getTokens(pSysObjectId, '.');
		if (_tokens != null && _tokens.length >= 7) {
			return _tokens[6];
		} else {
			return "";
		}
	}

	/**
	 * method to ascertain whether the device supports the entity mib.
	 * 
	 * @return true if the device supports the entity mib, false otherwise.
	 */
	public boolean supportEntityMib() {

		try {
			// do the query
			api.clearVarBindList();
			// getNext from column ".0" lands on the first instance of the column if one exists.
			// The prefix check tells whether the reply is still inside it. Any exception also
			// counts as unsupported.
			api.addVariable(ENT_PHY_DESC_OID + ".0");
			OWVarBindList _response = api.getNext();
			if (_response.isValid()) {
				return _response.getVarBindAt(0).getOid().startsWith(
						ENT_PHY_DESC_OID);
			} else {
				log.warn("problem reading entity mib phy desc column from "
						+ auth.getDeviceID() + _response.getErrorMsg());
				return false;
			}
		} catch (Exception e) {
			if (log.isDebugEnabled()) {
				e.printStackTrace();
			}
			log.warn("Problem reading data from entity mib from "
					+ auth.getDeviceID());
			return false;
		}
	}

	/**
	 * get system description, object id and name.
	 * 
	 * @return snmp system data.
	 * @throws OWSnmpException
	 * @throws OWUserException
	 */
	public SnmpData getSnmpInfo() throws OWSnmpException, OWUserException {

		api.clearVarBindList();
		api.addVariable(SYS_DESC_OID);
		// The order of addVariable fixes the reply indexes: 0 is description, 1 is object id, 2 is
		// name.
		api.addVariable(SYS_OBJ_ID_OID);
		api.addVariable(SYS_NAME_OID);
		OWVarBindList _response = api.get();
		checkForError(_response);

		SnmpData _data = new SnmpData();
		_data.setSysDesc(_response.getVarBindAt(0).getDataAsString());
		_data.setSysObjectId(_response.getVarBindAt(1).getDataAsString());
		_data.setSysName(_response.getVarBindAt(2).getDataAsString());

		return _data;
	}

	/**
	 * get scalars.
	 * 
	 * @param pOids
	 *            list of oids.
	 * @return map keyed on oid w/ value set on value.
	 * @throws OWSnmpException
	 * @throws OWUserException
	 */
	public Map<String, Object> getScalars(List<String> pOids)
			throws OWSnmpException, OWUserException {

		api.clearVarBindList();
		for (String _oid : pOids) {
			// Each OID is read as a scalar instance (".0"), but results are keyed by the OID as
			// passed. Reply binding i is taken to answer pOids.get(i).
			api.addVariable(_oid + ".0");
		}
		OWVarBindList _response = api.get();
		checkForError(_response);

		Map<String, Object> _results = new HashMap<String, Object>();
		int _size = _response.getVariableCount();
		for (int i = 0; i < _size; i++) {
			_results.put(pOids.get(i), _response.getVarBindAt(i).getData());
		}
		return _results;
	}

	/**
	 * get row data for objs in table where you know the index.
	 * 
	 * @param pOids
	 *            list of oid w/ index.
	 * @return map keyed on oid w/ value set on value.
	 * @throws OWSnmpException
	 * @throws OWUserException
	 */
	public Map<String, Object> getRowDataByExplicitIndex(List<String> pOids)
			throws OWSnmpException, OWUserException {

		api.clearVarBindList();
		for (String _oid : pOids) {
			// These OIDs already carry their index, so nothing is appended. Reply binding i is
			// matched to pOids.get(i).
			api.addVariable(_oid);
		}
		OWVarBindList _response = api.get();
		checkForError(_response);

		Map<String, Object> _results = new HashMap<String, Object>();
		int _size = _response.getVariableCount();

		for (int i = 0; i < _size; i++) {
			_results.put(pOids.get(i), _response.getVarBindAt(i).getData());
		}
		return _results;
	}

	/**
	 * get serial.
	 * 
	 * @param oid
	 *            oid of entity to get serial for.
	 * @return serial number.
	 * @throws OWSnmpException
	 * @throws OWUserException
	 */
	public String getDeviceSerialNumber(String oid) throws OWSnmpException,
			OWUserException {

		String serialNum = "";
		String oidToGet = oid;
		int retries = 0;
		try {
			api.clearVarBindList();
			api.addVariable(oidToGet);
			OWVarBindList response = api.getNext();
			checkForError(response);

			// The first getNext starts after the given OID. Blank values are skipped only while
			// the reply OID still starts with it, for at most 100 further requests. Any failure is
			// logged and the last value read is returned, initially "".
			serialNum = response.getVarBindAt(0).getData().toString().trim();
			// skip blank values while still inside the requested column,
			// giving up after a bounded number of steps
			while (StringUtils.isBlank(serialNum)
					&& response.getVarBindAt(0).getOid().startsWith(oid)
					&& retries < 100) {
				response = api.getNext();
				checkForError(response);
				serialNum = response.getVarBindAt(0).getData().toString()
						.trim();
				retries++;
			}
		} catch (Exception e) {
			log.error("Failed to get device serial number.");
			if (log.isDebugEnabled()) {
				log.debug(e);
			}
		}
		return serialNum;
	}

	/**
	 * get values.
	 * 
	 * @param pOids
	 *            list of oid definitions.
	 * @return values with appropriate defs applied.
	 * @throws OWSnmpException
	 * @throws OWUserException
	 */
	public String[] getValues(List<SnmpOidDef> pOids)
			throws OWSnmpException, OWUserException {

		api.clearVarBindList();
		for (SnmpOidDef _attribs : pOids) {
			api.addVariable(_attribs.getOID() + ".0");
		}
		OWVarBindList _response = api.get();
		checkForError(_response);

		int _size = _response.getVariableCount();
		String[] _values = new String[_size];
		for (int i = 0; i < _size; i++) {
			// The array length follows the reply count. Each value goes through its def's extract
			// pattern.
			_values[i] = MiscUtil.getExtractedValue(pOids.get(i)
					.getExtractPattern(), _response.getVarBindAt(i).getData());
		}
		return _values;
	}

	/**
	 * get instances of an oid.
	 * 
	 * @param pOID
	 *            oid.
	 * @param pIndexes
	 *            list of indexes.
	 * @return values.
	 * @throws OWSnmpException
	 * @throws OWUserException
	 */
	public Object[] getInstances(String pOID, List<Object> pIndexes)
			throws OWSnmpException, OWUserException {

		api.clearVarBindList();
		for (Object _index : pIndexes) {
			api.addVariable(pOID + "." + _index);
		}
		OWVarBindList _response = api.get();
		checkForError(_response);

		int _size = _response.getVariableCount();
		Object[] _values = new Object[_size];
		for (int i = 0; i < _size; i++) {
			_values[i] = _response.getVarBindAt(i).getData();
		}
		return _values;
	}

	/**
	 * get single value.
	 * 
	 * @param pOid
	 *            oid.
	 * @return value.
	 * @throws OWSnmpException
	 * @throws OWUserException
	 */
	public Object getValue(String pOid) throws OWSnmpException, OWUserException {

		api.clearVarBindList();
		api.addVariable(pOid + ".0");
		OWVarBindList _response = api.get();
		checkForError(_response);
		return _response.getVarBindAt(0).getData();
	}

	/**
	 * method for collecting snmp attributes from a device.
	 * 
	 * @param pSnmpAttributes
	 *            list of attributes to collect
	 * @return map of attribute id to property value
	 * @throws OWSnmpException
	 * @throws OWUserException
	 */
	public Map<String, Object> collectScalars(List<SnmpOidDef> pSnmpAttributes)
			throws OWSnmpException, OWUserException {

		api.clearVarBindList();
		for (SnmpOidDef _attribs : pSnmpAttributes) {
			api.addVariable(_attribs.getOID() + ".0");
		}
		OWVarBindList _response = api.get();
		checkForError(_response);

		int _size = _response.getVariableCount();
		Map<String, Object> _map = new HashMap<String, Object>();
		for (int i = 0; i < _size; i++) {
			SnmpOidDef _def = pSnmpAttributes.get(i);
			// Results are keyed by def ID, not OID. An empty extract pattern keeps the raw data
			// object; otherwise the extracted value is stored.
			if (MiscUtil.isEmpty(_def.getExtractPattern())) {
				_map.put(_def.getID(), _response.getVarBindAt(i).getData());
			} else {
				_map.put(
						_def.getID(),
						MiscUtil.getExtractedValue(_def.getExtractPattern(),
								_response.getVarBindAt(i).getData()));
			}

		}
		return _map;
	}

	/**
	 * get table.
	 * 
	 * @param pColumnOIDs
	 *            colum oids.
	 * @return snmp table.
	 * @throws OWSnmpException
	 * @throws OWUserException
	 */
	public SnmpTable getTable(String[] pColumnOIDs) throws OWSnmpException,
			OWUserException {

		return getTable(pColumnOIDs, null);
	}

	public SnmpTable getTable(String[] pColumnOIDs, ITableRowFilter pFilter)
			throws OWSnmpException, OWUserException {

		return getTable(pColumnOIDs, pFilter, false);
	}

	public SnmpTable getTable(String[] pColumnOIDs, ITableRowFilter pFilter,
			boolean pOverrideDefault) throws OWSnmpException, OWUserException {

		if (log.isDebugEnabled()) {
			log.debug("SnmpCommunicator: getTable");
		}

		SnmpTable _table = new SnmpTable(pColumnOIDs);
		OWVarBindList _vbl = new OWVarBindList();
		for (int i = 0; i < pColumnOIDs.length; i++) {
			// With pOverrideDefault the column OIDs are the getNext start points as given. By
			// default ".0" is appended so the first getNext lands on the first row.
			if (pOverrideDefault) {
				_vbl.addVariable(pColumnOIDs[i]);
				if (log.isDebugEnabled()) {
					log.debug("SnmpCommunicator getTable: Adding variable: "
							+ pColumnOIDs[i]);
				}
			} else {
				_vbl.addVariable(pColumnOIDs[i] + ".0");
				if (log.isDebugEnabled()) {
					log.debug("SnmpCommunicator getTable: Adding variable: "
							+ pColumnOIDs[i] + ".0");
				}
			}
		}
		api.setVarBindList(_vbl);
		OWVarBindList _response = api.getNext(true);
		// Error status 5 on the first request returns an empty table, as an unsupported table.
		// After that, the same status throws through checkForError.
		if (_response.getErrorStatus() == 5) {
			log.warn("SNMP error code 5 on first getNext of table,"
					+ " assuming not supported; " + pColumnOIDs[0] + " ["
					+ auth.getDeviceID() + "]");
			return _table;
		}
		// The walk ends only when the first column's reply leaves that column, or when
		// checkForError throws.
		while (true) {
			checkForError(_response);
			if (isOffTable(pColumnOIDs, _response)) {
				break;
			} else {
				if (log.isDebugEnabled()) {
					log.debug("getTable adding row.");
				}
				// The base length is the full first column OID, so row index parsing starts right
				// after it.
				SnmpTableRow _row = new SnmpTableRow(_response,
						pColumnOIDs[0].length());
				// filter if required
				if (pFilter == null || pFilter.isRowValid(_row)) {
					_table.add(_row);
				}
				_response = api.getNext(true);
			}
		}
		return _table;
	}

	/**
	 * get next row.
	 * 
	 * @param pColumnOIDs
	 *            columns to get.
	 * @return row.
	 * @throws OWSnmpException
	 * @throws OWUserException
	 */
	public SnmpTableRow getNext(String[] pColumnOIDs) throws OWSnmpException,
			OWUserException {

		OWVarBindList _vbl = new OWVarBindList();
		for (int i = 0; i < pColumnOIDs.length; i++) {
			_vbl.addVariable(pColumnOIDs[i]);
		}
		api.setVarBindList(_vbl);
		OWVarBindList _response = api.getNext();
		checkForError(_response);

		// As in getRow, the base length is the full first column OID, and the index follows it.
		int _baseOidLen = pColumnOIDs[0].length();
		return new SnmpTableRow(_response, _baseOidLen);
	}

	/**
	 * get row.
	 * 
	 * @param pColumnOIDs
	 *            column oids.
	 * @param pIndex
	 *            index.
	 * @return row.
	 */
	public SnmpTableRow getRow(String[] pColumnOIDs, String pIndex)
			throws OWSnmpException, OWUserException {

		OWVarBindList _vbl = new OWVarBindList();
		for (int i = 0; i < pColumnOIDs.length; i++) {
			_vbl.addVariable(pColumnOIDs[i] + "." + pIndex);
		}
		api.setVarBindList(_vbl);
		OWVarBindList _response = api.get();
		checkForError(_response);

		// The base length is the full first column OID, and the index follows it.
		int _baseOidLen = (pColumnOIDs[0]).length();
		return new SnmpTableRow(_response, _baseOidLen);
	}

	/**
	 * method to see if the var bind list has walked off the table. The
	 * varbindlist is checked against the first of the columns.
	 */
	private boolean isOffTable(String[] pColumns, OWVarBindList pVarBindList) {

		try {
			boolean _offTable = !pVarBindList.getVarBindAt(0).getOid()
					.startsWith(pColumns[0] + ".");
			if (log.isDebugEnabled() && _offTable) {
				log
						.debug("isOffTable: [OFF TABLE] '"
								+ pVarBindList.getVarBindAt(0).getOid()
								+ "' does not start with '" + pColumns[0]
								+ "'");
			}
			return _offTable;
		} catch (ArrayIndexOutOfBoundsException _e) {
			// no var binding to check, treat as walked off the table
			if (log.isDebugEnabled()) {
				log
						.debug("ArrayIndexOutOfBoundsException caught testing for: "
								+ pColumns[0]);
			}
			// A reply with no bindings counts as off the table, so the walk stops instead of
			// looping.
			return true;
		}
	}

	/**
	 * Must run before getNextRow. It sets each column at ".0" so the first getNext returns the
	 * first row.
	 */
	protected void setupTableRead(List<SnmpOidDef> pOids) {

		OWVarBindList _vbl = new OWVarBindList();
		for (SnmpOidDef _def : pOids) {
			_vbl.addVariable(_def.getOID() + ".0");
		}
		api.setVarBindList(_vbl);
	}

	protected SnmpTableRow getNextRow(List<SnmpOidDef> pOids)
			throws OWUserException, OWSnmpException {

		// Returns null once the first column's reply OID no longer starts with that column's OID.
		OWVarBindList _response = api.getNext();
		checkForError(_response);

		// did we walk off the table?
		if (!_response.getVarBindAt(0).getOid().startsWith(
				pOids.get(0).getOID())) {
			if (log.isDebugEnabled()) {
				log.debug("getNextRow: walked off table");
			}
			return null;
		}
		return new SnmpTableRow(_response, pOids.get(0).getOID().length());
	}

	/*
	 * check response for error and if present raise appropriate exception.
	 */
	private void checkForError(OWVarBindList pResponse) throws OWUserException {

		if (pResponse.isValid()) {
			return;
		}

		if (log.isDebugEnabled()) {
			log.debug("checkForError: " + pResponse.getErrorMsg());
			log.debug("checkForError: INDX=" + pResponse.getErrorIndex()
					+ " STATUS=" + pResponse.getErrorStatus());
		}

		String[] _params = new String[1];
		// Each listed status becomes an OWUserException with a fixed message. The code argument is
		// 63 except 60 for status 22, 61 for statuses 61 and 224, and 62 for status 62.
		switch (pResponse.getErrorStatus()) {
		case 1:
			_params[0] = TOO_BIG;
			throw new OWUserException(63, MSG_CATEGORY_SNMP,
					_params);
		case 2:
			_params[0] = NO_SUCH_NAME;
			throw new OWUserException(63, MSG_CATEGORY_SNMP,
					_params);
		case 5:
			_params[0] = GEN_ERR;
			throw new OWUserException(63, MSG_CATEGORY_SNMP,
					_params);
		case 6:
			_params[0] = NO_ACCESS;
			throw new OWUserException(63, MSG_CATEGORY_SNMP,
					_params);
		case 17:
			_params[0] = NO_CREATION;
			throw new OWUserException(63, MSG_CATEGORY_SNMP,
					_params);
		case 22:
			_params[0] = AUTH_ERROR;
			throw new OWUserException(60, MSG_CATEGORY_SNMP,
					_params);
		case 24:
			_params[0] = INCONSISTENT_NAME;
			throw new OWUserException(63, MSG_CATEGORY_SNMP,
					_params);
		case 61:
		case 224:
			_params[0] = TIMEOUT;
			throw new OWUserException(61, MSG_CATEGORY_SNMP,
					_params);
		case 62: // no such instance
			_params[0] = NO_SUCH_INSTANCE;
			throw new OWUserException(62,
					MSG_CATEGORY_SNMP, _params);
		// Unlisted statuses carry the api's own error message instead of a fixed one.
		default:
			throw new OWUserException(pResponse.getErrorMsg());
		}
	}

	/**
	 * destroy.
	 */
	@Override
	protected void finalize() {
		// release resources
		close();
	}

	public int getSnmpVersion() {
		// Reads the version from the api's current auth, which may differ from the auth field if
		// setAuth was called on the api elsewhere.
		return api.getAuth().getVersion();
	}
}
