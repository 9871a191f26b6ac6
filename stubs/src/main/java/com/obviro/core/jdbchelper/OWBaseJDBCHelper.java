/* Stand-in for the host's OWBaseJDBCHelper: base of the generated JDBC helpers. The beans live in the
   in-memory BOM, so no SQL is built here: the SQL makers give empty text and the common-attribute
   binders bind nothing. */
package com.obviro.core.jdbchelper;

import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWVector;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

public class OWBaseJDBCHelper implements IOWBOMInternalUseMarker {
	protected static final String MAX_LEN_MAP_DUMMY = "MAX_LEN_MAP_DUMMY";
	protected static ArrayList commonAttribList = new ArrayList();
	protected static String commonAttribListForSelect = "";
	protected String baseJDBCTableName;
	protected Map collTypes;

	public OWBaseJDBCHelper(boolean pInitialize) {
	}

	public OWBaseJDBCHelper(int pLockingType) {
	}

	protected synchronized void initClassStaticSQL() {
	}

	public boolean isClassStaticInitialized() { return false; }
	public ArrayList getJDBCTableNames() { return new ArrayList(); }
	public ArrayList getEncryptedAttribList() { return new ArrayList(); }
	protected int getMaxLenByAttrib(String pName) { return 0; }

	/** pValue cut to the attribute's maximum length (0: no maximum). */
	public String truncString(String pName, String pValue) {
		int _max = Math.abs(getMaxLenByAttrib(pName));
		return pValue == null || _max == 0 || pValue.length() <= _max ? pValue : pValue.substring(0, _max);
	}

	/** No rows are read here, so there is no stored OID to take a class name from. */
	protected String getFullClassNameFromOID(String pOid) { return null; }
	protected void setOWVectorFromOIDString(OWVector pVector, String pOids, boolean pIsEntry) { }

	/** No database here: there is no row to build an object from. */
	public Object createObject(java.sql.Connection pConn, com.obviro.runtime.IOWBean pOWBean, java.sql.ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception { return null; }
	protected String createLockByTableSQLUseOID() { return ""; }
	protected String createLockByTableSQLUseIN() { return ""; }
	protected String createLockByTableSQLUseChunk() { return ""; }
	protected String createUnLockByTableSQLUseOID() { return ""; }
	protected String createUnLockByTableSQLUseIN() { return ""; }
	protected String createUnLockByTableSQLUseChunk() { return ""; }
	protected String createDeleteByTableSQLUseOID() { return ""; }
	protected String createDeleteByTableSQLUseIN() { return ""; }
	protected String createDeleteByTableSQLUseChunk() { return ""; }
	protected String createSelForUpdByTblUseOIDSQL() { return ""; }
	protected String createSelForUpdByTblUseINSQL() { return ""; }
	protected String createSelForUpdByTblUseChunkSQL() { return ""; }
	protected String createSelForUpdByTblUseKeySQL() { return ""; }
	protected String createSqlForQueryByOIDsInBatchOf100() { return ""; }
	protected String createOIDSqlForQueryByOIDsInBatchOf100() { return ""; }
	protected String createSqlForQueryByKey() { return ""; }
	protected String createOidOnlySqlForQueryByKey() { return ""; }
	protected String createSqlForQueryByOID() { return ""; }
	protected String createOidOnlySqlForQueryByOID() { return ""; }
	protected String createSqlForQueryByClass() { return ""; }
	protected String createSqlForQueryByClassWOMax() { return ""; }
	protected String createOidOnlySqlForQueryByClass() { return ""; }
	protected String createOidOnlySqlForQueryByClassWOMax() { return ""; }
	protected String createCheckDanglingBeanSql() { return ""; }
	protected String createCheckDanglingBeansSql() { return ""; }

	protected void setCommonAttribsIntoOWBean(ResultSet pRS, OWBean pBean, int pPos) {
	}

	protected void setCommonAttribsIntoPreparedSQL(OWBean pBean, PreparedStatement pStatement, Date pDate, String pUserID,
			String pSessionID, int pCount, Map pBindObjects, StringBuffer pParmBuffer) {
	}

	protected int setCommonAttribsForPreparedUpdateSQL(OWBean pBean, PreparedStatement pStatement, Date pDate, String pUserID,
			String pSessionID, int pCount, Map pBindObjects, StringBuffer pParmBuffer) {
		return pCount;
	}

	protected void getCommonAttribParmsForIns(OWBean pBean, Date pDate, String pUserID, String pSessionID, int pCount,
			Map pBindObjects, StringBuffer pParmBuffer) {
	}

	protected int getCommonAttribParmsForUpd(OWBean pBean, Date pDate, String pUserID, String pSessionID, int pCount,
			Map pBindObjects, StringBuffer pParmBuffer) {
		return pCount;
	}
}
