package com.obviro.devicedriver.base.snmpapi;

import RedCell.RCJobUtil;

import com.obviro.common.collections.ExpiringMap;
import com.obviro.core.mediation.snmp.OWSnmpAPI;
import com.obviro.core.mediation.snmp.OWSnmpAuthentication;
import com.obviro.core.mediation.snmp.OWSnmpException;
import com.obviro.core.mediation.snmp.OWVarBind;
import com.obviro.core.mediation.snmp.OWVarBindList;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.rci.auth.SNMPEquipmentCredentialsNPC;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;

/**
 * Client interface to access SNMP enabled devices.
 */
public class SnmpClient {

    // equipment/MIB combinations (keyed by device IP and entry class) whose table walks only
    // work without .0 appended onto the column OIDs; entries expire 2 days after last access
    private static ExpiringMap<String, Boolean> dontAppendZero = ExpiringMap.builder()
            .expiration(2, TimeUnit.DAYS)
            .expirationPolicy(ExpiringMap.ExpirationPolicy.ACCESSED)
            .build();

    private static Logger log = Logger.getLogger(SnmpClient.class);

    /**
     * readGroup checks this for 0.
     */
    private int version = 0;
    private OWSnmpAPI api;
    private String jobid = null;

    /**
     * Builds the api once per client; updateCredentials later reuses it.
     */
    public SnmpClient(SNMPEquipmentCredentialsNPC credentials, boolean useLocalStack, String jobid) {
        this.jobid = jobid;

        // setup the SNMP authentication
        OWSnmpAuthentication auth = new OWSnmpAuthentication(
                credentials.getDeviceID(),
                credentials.getPort(),
                credentials.getCommRead(),
                credentials.getCommReadWrite(),
                credentials.getVersion());
        // Only version 3 gets user, authentication and privacy settings; other versions rely on
        // the community strings.
        if (credentials.getVersion() == 3) {
            if (log.isDebugEnabled()) {
                log.debug("setting V3 parameters on auth: username = '" +
                        credentials.getV3UserName() +
                        "' protocol = " +
                        credentials.getV3AuthProtocol());
            }
            auth.setV3AuthPassword(credentials.getV3AuthPassword());
            auth.setV3AuthProtocol(credentials.getV3AuthProtocol());
            auth.setV3UserName(credentials.getV3UserName());
            auth.setV3PrivPassword(credentials.getV3PrivPassword());
            auth.setV3PrivProtocol(credentials.getV3PrivProtocol());
        }

        // setup the SNMP api
        this.version = credentials.getVersion();
        // The property can force the local stack on but never off.
        if (System.getProperty("com.obviro.unit.testing.uselocalstack", "false").equals("true")) {
            useLocalStack = true;
        }
        try {
            // A failure to create the api surfaces as an unchecked RuntimeException.
            this.api = new OWSnmpAPI(useLocalStack);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
        this.api.setAuth(auth);
        this.api.setRetries(credentials.getRetries());
        this.api.setTimeout(credentials.getTimeout());

        // This is JVM-wide and set only when absent, so a value set beforehand is kept and every
        // client shares it.
        if (System.getProperty("oware.mediation.octet.string.oids") == null) {
            System.setProperty("oware.mediation.octet.string.oids",
                    "1.3.6.1.2.1.3.1.1.2,1.3.6.1.2.1.4.22.1.2,1.3.6.1.2.1.2.2.1.6,1.3.6.1.4.1.1770.3.1.1.1,1.3.6.1.4.1.1101.3.1.7");
        }
    }

    public SnmpClient(SNMPEquipmentCredentialsNPC credentials, String jobid) {
        this(credentials, false, jobid);
    }

    /**
     * Replaces auth, retries and timeout on the existing api. The local-stack choice made at
     * construction stays.
     */
    public void updateCredentials(SNMPEquipmentCredentialsNPC credentials) {
        // setup the SNMP authentication
        OWSnmpAuthentication auth = new OWSnmpAuthentication(
                credentials.getDeviceID(),
                credentials.getPort(),
                credentials.getCommRead(),
                credentials.getCommReadWrite(),
                credentials.getVersion());
        if (credentials.getVersion() == 3) {
            if (log.isDebugEnabled()) {
                log.debug("setting V3 parameters on auth: username = '" +
                        credentials.getV3UserName() +
                        "' protocol = " +
                        credentials.getV3AuthProtocol());
            }
            auth.setV3AuthPassword(credentials.getV3AuthPassword());
            auth.setV3AuthProtocol(credentials.getV3AuthProtocol());
            auth.setV3UserName(credentials.getV3UserName());
            auth.setV3PrivPassword(credentials.getV3PrivPassword());
            auth.setV3PrivProtocol(credentials.getV3PrivProtocol());
        }

        // setup the SNMP api
        this.version = credentials.getVersion();
        this.api.setAuth(auth);
        this.api.setRetries(credentials.getRetries());
        this.api.setTimeout(credentials.getTimeout());
    }

    /**
     * Sets an OID with a string value.
     * @param oid the OID to set
     * @param instance the instance of the OID to set
     * @param value the value
     * @throws SnmpException if an error occurs
     */
    public void setOid(String oid, int instance, String value) throws SnmpException {
        // Example: oid 1.2.3 with instance 4 sets 1.2.3.4.
        setOidImpl(oid, new OWVarBind(oid + "." + instance, 4, value));
    }

    /**
     * Sets an OID with an integer value.
     * @param oid the OID to set
     * @param instance the instance of the OID to set
     * @param value the value
     * @throws SnmpException if an error occurs
     */
    public void setOid(String oid, int instance, int value) throws SnmpException {
        setOidImpl(oid, new OWVarBind(oid + "." + instance, 2, new Integer(value)));
    }

    /**
     * Sets an OID with a long value.
     * @param oid the OID to set
     * @param instance the instance of the OID to set
     * @param value the value
     * @throws SnmpException if an error occurs
     */
    public void setOid(String oid, int instance, long value) throws SnmpException {
        // The long goes out with the same type code 2 as the int setter.
        setOidImpl(oid, new OWVarBind(oid + "." + instance, 2, new Long(value)));
    }

    private void setOidImpl(String oid, OWVarBind value)
            throws SnmpException {

        try {
            // The api keeps one varbind list across calls, and clearing it keeps varbinds from
            // earlier requests out of this set.
            api.clearVarBindList();
            api.addOWVarBind(value);

            OWVarBindList response = api.set();
            if (!response.isValid()) {
                String errMsg = response.getErrorMsg();
                int errIdx = response.getErrorIndex();
                int errCode = response.getErrorStatus();

                log.warn("setScalarImpl: INDX=" + errIdx + " STATUS=" + errCode + " " + errMsg);

                // An OWSnmpException becomes GENERAL_ERROR in the catch below.
                if (errCode == 61) {
                    throw new TimeoutException();
                } else {
                    throw new SnmpException(SnmpError.valueOf(errCode));
                }
            }
        } catch (OWSnmpException e) {
            log.warn(e.getMessage());
            if (log.isDebugEnabled())
                e.printStackTrace();
            throw new SnmpException(SnmpError.GENERAL_ERROR);
        }
    }

    /**
     * Sets multiple values for multiple OIDs.
     * @param values the values to set, one per OID
     * @throws SnmpException if an error occurs
     */
    public void setValues(SnmpSetValue... values) throws SnmpException {
        // All values go in one set request, so an error status on the response fails the whole
        // call.
        try {
            api.clearVarBindList();
            for (SnmpSetValue v : values) {
                api.addOWVarBind(v.getAsVarBind());
            }

            OWVarBindList response = api.set();
            if (!response.isValid()) {
                String errMsg = response.getErrorMsg();
                int errIdx = response.getErrorIndex();
                int errCode = response.getErrorStatus();

                log.warn("setScalarImpl: INDX=" + errIdx + " STATUS=" + errCode + " " + errMsg);

                if (errCode == 61) {
                    throw new TimeoutException();
                } else {
                    throw new SnmpException(SnmpError.valueOf(errCode));
                }
            }
        } catch (OWSnmpException e) {
            log.warn(e.getMessage());
            if (log.isDebugEnabled())
                e.printStackTrace();
            throw new SnmpException(SnmpError.GENERAL_ERROR);
        }
    }

    /**
     * Reads an SNMP table by walking the entries.
     * @param entryClass the class of the SnmpTableEntry that represents rows
     * @param filter filter, can be null
     * @param <T> a class derived from SnmpTableEntry
     * @return the table contents as a List of SnmpTableEntry of type T
     * @throws SnmpException if an error occurs
     */
    public <T extends SnmpTableEntry> List<T> readTable(Class<T> entryClass,
            TableEntryFilter<T> filter)
            throws SnmpException {
        // check for the system property to tell us to not append .0 during
        // the walking of the 1st column of the table
        boolean appendZero = Boolean.parseBoolean(System.getProperty(
                "com.obviro.devicedriver.base.snmpapi.append.zero.when.walking.tables", "true"));
        // With the property off, bare column OIDs are walked for every device, and the cache is
        // neither read nor written.
        if (!appendZero) {
            return readTableImpl(entryClass, filter, false);
        } else {

            // try to walk with .0
            String key = api.getDeviceIP() + ":" + entryClass.getName();
            // Only true is ever stored, so a hit always means walk without .0 and a miss means try
            // .0 first. Each get also restarts the two-day expiry.
            Boolean value = dontAppendZero.get(key);
            if (value == null) {

                // need to try it, this equipment/MIB walk hasn't been done yet
                List<T> data = readTableImpl(entryClass, filter, true);
                // An empty result also comes from a table with no rows or a filter that rejects
                // every row, so those cases are walked a second time without .0 as well.
                if (CollectionUtils.isEmpty(data)) {

                    if (jobid != null) {
                        RCJobUtil.LogJobStatus(jobid, "DD_SNMP", 2, 11);
                    }

                    // try to walk without .0
                    data = readTableImpl(entryClass, filter, false);
                    // Cached only when the walk without .0 found rows. If both walks are empty
                    // nothing is stored, and the next call repeats both attempts.
                    if (CollectionUtils.isNotEmpty(data)) {

                        // store this IP address since it doesn't support the .0
                        // nomenclature for walks
                        dontAppendZero.put(key, true);
                    }
                }
                // When the walk with .0 returns rows nothing is cached, so later calls keep
                // starting with .0.
                return data;

            } else {

                // already known for this equipment/MIB, the value holder shows
                // whether .0 must be left off
                return readTableImpl(entryClass, filter, !value);
            }
        }
    }

    /**
     * Walks all readable columns of the entry side by side with getNext, one row per response. It
     * returns an empty list on status 5 for the first request, when every column has left its
     * subtree, or at the end conditions below. Other errors throw SnmpException.
     */
    private <T extends SnmpTableEntry> List<T> readTableImpl(Class<T> entryClass,
            TableEntryFilter<T> filter,
            boolean appendZero)
            throws SnmpException {
        try {
            T entry = makeInstance(entryClass);
            logReadMessage(entry.getMibName());

            List<T> data = new ArrayList<T>();
            // This is copied because removeOffTable drops finished columns from it. The removals
            // stay local to this walk and keep index i pairing a column with its varbind.
            List<SnmpVariable> vars = new ArrayList<SnmpVariable>(entry.getReadableVariables());

            OWVarBindList vbList = new OWVarBindList();
            for (SnmpVariable var : vars) {
                // getNext returns the first OID after the one sent. Starting at column.0 still
                // reaches the first row but skips a row whose whole instance is 0.
                if (appendZero) {
                    vbList.addVariable(var.getOid() + ".0");
                } else {
                    vbList.addVariable(var.getOid());
                }
            }
            api.setVarBindList(vbList);
            OWVarBindList response = api.getNext();
            // Status 5 on the very first request is read as an unsupported table, giving an empty
            // list instead of an exception.
            if (response.getErrorStatus() == 5) {
                log.warn("SNMP error code 5 on first getNext of table, assuming not supported; " +
                        entry.getMibName() +
                        "::" +
                        entry.getClass().getName());
                return data;
            }

            String previousVbOID = null;

            while (response.getVariableCount() != 0) {

                // drop the columns whose response went off the table
                removeOffTable(vars, response);

                // Every column has run past its subtree, so the table is done.
                if (response.getVariableCount() == 0) {
                    break;
                }

                // A device that answers again with the same first OID would keep this loop running
                // forever.
                OWVarBind vb = response.getVarBindAt(0);

                // if this row has the same oid as the previous row, stop reading
                if (vb.getOid().equals(previousVbOID)) {
                    // oops, we went off the end of the table, last good data is
                    // on previous walking
                    break;
                } else {
                    previousVbOID = vb.getOid();
                }

                // With no group given, a response where every varbind is unreadable throws
                // NO_SUCH_OBJECT, and a mix of readable and unreadable varbinds returns.
                checkForErrors(response, null);
                if (isEndMibView(response)) {

                    // oops, we went off the end of the table, last good data is
                    // on previous walking
                    break;
                }

                entry = makeInstance(entryClass);

                // the instance of the first column is used as the instance of the row
                int[] inst = getInstance(vars.get(0), response.getVarBindAt(0).getOid());
                entry.populate(inst);

                for (int i = 0; i < vars.size(); ++i) {
                    vb = response.getVarBindAt(i);
                    SnmpVariable var = vars.get(i);
                    // Types 128 and 129 leave that column unset, but the row is still kept.
                    if (isValidVar(vb)) {
                        entry.populate(var, getDataFromVarBind(var, vb));
                    } else {
                        if (log.isDebugEnabled()) {
                            log.debug("unable to read " +
                                    var.getName() +
                                    " (" +
                                    vb.getOid() +
                                    ")");
                        }
                    }
                }

                // A rejected row is left out, yet the walk still advances past it.
                if ((filter == null) || (filter.accept(entry))) {
                    data.add(entry);
                }

                response = api.getNext();
            }

            return data;
        } catch (OWSnmpException e) {
            log.warn(e.getMessage());
            if (log.isDebugEnabled())
                log.error("Exception reading table ", e);
            throw new SnmpException(SnmpError.GENERAL_ERROR);
        }
    }

    /**
     * Gets the data of a var bind for a SnmpVariable.
     * @param var the variable
     * @param vb the var bind instance from which to pull the data
     * @return the raw data of the var bind
     */
    private Object getDataFromVarBind(SnmpVariable var, OWVarBind vb) {
        return vb.getRawData();
    }

    /**
     * Walks the mib for a particular OID limited to returning OIDs within a range.
     * @param from OID to start walking at, exclusive
     * @param to the last OID to end at, when set walks until OID exceeds this, inclusive
     * @param listener the listener for return info
     */
    public void walk(String from, String to, WalkListener listener) {
        // Prints progress to standard output and hands each OID to the listener. Every exception
        // is caught at the end and only printed, including the TimeoutException thrown below, so
        // this method never throws.
        api.clearVarBindList();

        int[] toOid = null;
        if (to != null) {
            toOid = SnmpValueUtil.convertStringToInstance(to);
        }
        int[] curOid = SnmpValueUtil.convertStringToInstance(from);
        int[] lastOid = curOid;

        try {
            OWVarBindList response;
            OWVarBind vb;

            while (true) {
                response = getNextWalk(curOid);

                // When to is null, an empty response is the only normal end of the walk.
                if (0 == response.getVariableCount()) {
                    System.out.println("# FINISHED: END-OF-MIB-VIEW");
                    return;
                } else if (response.isValid()) {

                    // if oid didn't change or is less return error and try next one
                    vb = response.getVarBindAt(0);
                    curOid = SnmpValueUtil.convertStringToInstance(vb.getOid());

                    // An OID that is not higher than the last one would repeat forever, so the
                    // walk jumps past its subtree instead.
                    if (compareOids(curOid, lastOid) <= 0) {
                        System.out.println("# WARN: oid did not change or had a lower value");
                        System.out.println("# current oid: " + getOid(curOid));
                        System.out.println("# last oid: " + getOid(lastOid));
                        curOid = incrementOid(curOid);

                        // Stops once stepping has shortened the OID below four arcs; for example,
                        // {1,2,3,4} becomes {1,2,4}.
                        if (curOid.length < 4) {
                            return;
                        }
                    } else {

                        // compareOids returns exactly 1 only past to, so to itself is still
                        // reported.
                        if (toOid != null && compareOids(curOid, toOid) == 1) {
                            System.out.println("# FINISHED: " + getOid(curOid));
                            return;
                        }

                        processWalkResult(vb, listener);

                        lastOid = curOid;
                    }

                } else {
                    int errCode = response.getErrorStatus();

                    if (errCode == 61) {
                        throw new TimeoutException();
                    } else {

                        // get the oid that failed, report it with a different error
                        // message (so that this method can be used to find unimplemented SNMP sets)
                        vb = response.getVarBindAt(0);
                        listener.failed(vb.getOid(), response.getErrorStatus(),
                                response.getErrorMsg());

                        // advance the oid
                        lastOid = curOid;
                        // lastOid takes the failed position before stepping past its subtree, so a
                        // lower answer to the stepped OID is caught above.
                        curOid = incrementOid(curOid);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private OWVarBindList getNextWalk(int[] oid)
            throws Exception {
        // Rewrites the OID of the single varbind left from the previous step. The first call after
        // clearVarBindList builds a new list instead.
        if (api.getVariableCount() == 1) {
            api.getVarBindAt(0).setOid(getOid(oid));
        } else {
            OWVarBindList vbList = new OWVarBindList();
            vbList.addVariable(getOid(oid));
            api.setVarBindList(vbList);
        }
        return api.getNext();
    }

    private String getOid(int[] oid) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < oid.length; ++i) {
            if (i != 0) {
                b.append('.');
            }
            b.append(oid[i]);
        }
        return b.toString();
    }

    private void processWalkResult(OWVarBind vb, WalkListener listener) {
        // process the OID
        String value;
        // Type 4 becomes hex without separators, 5 an empty value and 6 a dotted object
        // identifier. The other listed types go through getDataAsString, and anything else falls
        // back to hex.
        switch (vb.getType()) {
            case 2:
                value = vb.getDataAsString();
                break;
            case 4:
                value = SnmpValueUtil.convertToHexString(vb.getDataAsByteArray(), 0, "");
                break;
            case 5:
                value = "";
                break;
            case 6:
                value = SnmpValueUtil.convertToObjectIdentifier(vb.getDataAsByteArray());
                break;
            case 64:
                value = vb.getDataAsString();
                break;
            case 65:
                value = vb.getDataAsString();
                break;
            case 66:
                value = vb.getDataAsString();
                break;
            case 67:
                value = vb.getDataAsString();
                break;
            case 68:
                value = vb.getDataAsString();
                break;
            case 70:
                value = vb.getDataAsString();
                break;

            default:
                value = SnmpValueUtil.convertToHexString(vb.getDataAsByteArray(), 0, "");
        }

        final String display;
        // Only type 4 also gets an ASCII display; every other type passes null.
        if (vb.getType() == 4) {
            display = SnmpValueUtil.convertToAscii(vb.getDataAsByteArray(), true);
        } else {
            display = null;
        }

        listener.walked(vb.getOid(), vb.getType(), value, display);
    }

    /**
     * Compares arc by arc; when one OID is a prefix of the other, the shorter sorts first, e.g.
     * {1,2} before {1,2,0}. Returns only -1, 0 or 1.
     */
    protected int compareOids(int[] from, int[] to) {
        int len = from.length < to.length ? from.length : to.length;
        for (int i = 0; i < len; ++i) {
            if (from[i] < to[i]) {
                return -1;
            } else if (from[i] > to[i]) {
                return 1;
            }
        }
        if (from.length > to.length) {
            return 1;
        } else if (from.length < to.length) {
            return -1;
        } else {
            return 0;
        }
    }

    /**
     * Drops the last arc and adds one to the new last arc, giving the first OID after the whole
     * subtree: {1,2,3,4,5} becomes {1,2,3,5}. Needs at least two arcs; a single arc yields an
     * empty array.
     */
    protected int[] incrementOid(int[] oid) {
        int[] result = new int[oid.length - 1];
        for (int i = 0; i < oid.length - 1; ++i) {
            if (i == oid.length - 2) {
                result[i] = oid[i] + 1;
            } else {
                result[i] = oid[i];
            }
        }
        return result;
    }

    /**
     * Reads a table column and returns an instance and data values pair for each
     * column entry read.
     * @param variable the variable that describes the data and its SNMP OID
     * @param type the expected type of the data
     * @param <T> the type of the data returned in the SnmpColumnValue instances
     * @return the column values
     * @throws SnmpException if an error occurs
     */
    public <T> List<SnmpColumnValue<T>> readTableColumn(SnmpVariable variable,
            Class<T> type)
            throws SnmpException {
        try {
            logReadMessage(variable.getName());

            List<SnmpColumnValue<T>> data = new ArrayList<SnmpColumnValue<T>>();

            OWVarBindList vbList = new OWVarBindList();
            // This matches only the exact text "true", unlike the parseBoolean in readTable. A
            // column read has no cache and no retry without .0.
            if (System.getProperty(
                    "com.obviro.devicedriver.base.snmpapi.append.zero.when.walking.tables", "true").equals("true")) {
                vbList.addVariable(variable.getOid() + ".0");
            } else {
                vbList.addVariable(variable.getOid());
            }
            api.setVarBindList(vbList);
            OWVarBindList response = api.getNext();
            if (response.getErrorStatus() == 5) {
                log.warn("SNMP error code 5 on first getNext of column, assuming not supported; " +
                        variable.getName() +
                        "::" +
                        variable.getOid());
                return data;
            }

            while (true) {
                checkForErrors(response, null);
                if (isEndMibView(response)) {

                    // oops, we went off the end of the table, last good data is
                    // on previous walking
                    break;
                }

                OWVarBind vb = response.getVarBindAt(0);
                // The first OID outside column.* ends the column.
                if (!vb.getOid().startsWith(variable.getOid() + ".")) {
                    break;
                }

                int[] inst = getInstance(variable, vb.getOid());

                // isAssignableFrom asks whether type is a supertype, so Object or CharSequence
                // take the String branch. A type matching no branch gets the raw data.
                if (type.isAssignableFrom(String.class)) {
                    data.add(new SnmpColumnValue<T>(inst, (T) SnmpValueUtil.convertToString(variable, vb.getData())));
                } else if (type.isAssignableFrom(Long.class)) {
                    data.add(new SnmpColumnValue<T>(inst, (T) Long.valueOf(SnmpValueUtil.convertToLong(variable, vb.getData()))));
                } else if (type.isAssignableFrom(Integer.class)) {
                    data.add(new SnmpColumnValue<T>(inst, (T) Integer.valueOf(SnmpValueUtil.convertToInteger(variable, vb.getData()))));
                } else if (type.isAssignableFrom(BigInteger.class)) {
                    data.add(new SnmpColumnValue<T>(inst, (T) SnmpValueUtil.convertToBigInteger(variable, vb.getData())));
                } else {
                    data.add(new SnmpColumnValue<T>(inst, (T) vb.getData()));
                }

                response = api.getNext();
            }

            return data;
        } catch (OWSnmpException e) {
            log.warn(e.getMessage());
            if (log.isDebugEnabled())
                e.printStackTrace();
            throw new SnmpException(SnmpError.GENERAL_ERROR);
        }
    }

    /**
     * Cuts the variable OID and its dot off the front and returns the remaining arcs; the prefix
     * itself is not compared. Example: 1.2.3 with 1.2.3.7.1 gives {7, 1}.
     */
    private int[] getInstance(SnmpVariable var, String oid) {
        String varOid = var.getOid();
        if (MiscUtil.isEmpty(varOid)) {
            throw new IllegalArgumentException("variable " + var.getName() + " did not set an oid");
        }
        if (MiscUtil.isEmpty(oid)) {
            throw new IllegalArgumentException("entry oid " + oid + " is empty");
        }
        // The OID needs room for the dot plus at least one instance character.
        if (varOid.length() + 2 > oid.length()) {
            throw new IllegalArgumentException(var.getName() + " variable oid '" + varOid + "' too long; " + oid);
        }
        String inst = oid.substring(varOid.length() + 1);

        return SnmpValueUtil.convertStringToInstance(inst);
    }

    /**
     * A column whose answer no longer starts with column OID + "." has left its subtree, so it and
     * its varbind are removed. They are collected first and removed afterwards so the scan's
     * indexes don't shift.
     */
    private void removeOffTable(List<SnmpVariable> vars, OWVarBindList response) {
        List<SnmpVariable> varsToRemove = null;
        List<OWVarBind> vbsToRemove = null;
        for (int i = 0; i < vars.size(); ++i) {
            SnmpVariable var = vars.get(i);
            // Columns beyond a shorter response are left untouched.
            if (response.getVariableCount() > i) {
                OWVarBind rspVar = response.getVarBindAt(i);
                if (!rspVar.getOid().startsWith(var.getOid() + ".")) {
                    if (varsToRemove == null) {
                        varsToRemove = new ArrayList<SnmpVariable>();
                        vbsToRemove = new ArrayList<OWVarBind>();
                    }
                    varsToRemove.add(var);
                    vbsToRemove.add(rspVar);
                }
            }
        }

        // if there are invalid vars, remove them from both lists
        if (varsToRemove != null) {
            for (SnmpVariable v : varsToRemove) {
                vars.remove(v);
            }
            for (OWVarBind v : vbsToRemove) {
                response.remove(v);
            }
        }
    }

    /**
     * Status 130, or a valid but empty response, both end the walk.
     */
    private boolean isEndMibView(OWVarBindList response) {
        return (response.getErrorStatus() == 130) ||
                (response.isValid() && response.isEmpty());
    }

    /**
     * For statuses 62 and 2, varbinds of types 128, 129 and 1 are counted. A mix returns without
     * throwing even though the response is not valid, all of them throws, and none falls through
     * to the general error.
     */
    private void checkForErrors(OWVarBindList response, SnmpGroup group) throws SnmpException {
        if ((response.getErrorStatus() == 62) ||
                (response.getErrorStatus() == 2)) {
            // count the varbinds whose type marks them as not readable
            int cntNoSuchErr = 0;
            for (int i = 0; i < response.getVariableCount(); i += 1) {
                int type = response.getVarBindAt(i).getType();
                if ((type == 128) ||
                        (type == 129) ||
                        (type == 1)) {
                    ++cntNoSuchErr;
                }
            }
            if ((cntNoSuchErr > 0) && (cntNoSuchErr < response.getVariableCount())) {
                // if not all of the responses are an error, the whole group can still be
                // trusted, more likely an item or 2 just aren't supported
                return;
            } else if (cntNoSuchErr == response.getVariableCount()) {
                // An empty response also lands here, since a count of 0 equals 0 varbinds.
                if (group != null) {
                    throw new GroupNotSupportedException(SnmpError.GROUP_NOT_SUPPORTED, group.getClass());
                } else {
                    throw new SnmpException(SnmpError.NO_SUCH_OBJECT);
                }
            }
        }

        if (response.isValid()) {
            return;
        }

        String errMsg = response.getErrorMsg();
        int errIdx = response.getErrorIndex();
        int errCode = response.getErrorStatus();

        log.warn("checkForError: " + errMsg);
        log.warn("checkForError: INDX=" + errIdx + " STATUS=" + errCode);

        // 61 becomes TimeoutException; every other status goes through SnmpError.valueOf.
        if (errCode == 61) {
            throw new TimeoutException();
        } else {
            throw new SnmpException(SnmpError.valueOf(errCode));
        }
    }

    /**
     * Walks an SNMP table and returns as many rows as are available.
     * @param entryClass the class of the SnmpTableEntry that represents rows
     * @param <T> a class derived from SnmpTableEntry
     * @return the table contents as a List of SnmpTableEntry of type T
     * @throws SnmpException if an error occurs
     */
    public <T extends SnmpTableEntry> List<T> readTable(Class<T> entryClass)
            throws SnmpException {
        return readTable(entryClass, null);
    }

    /**
     * Reads a single row of an SNMP table.
     * @param instance the intance of the row to read
     * @param entry the entry filled out for the row
     * @param <T> the class derivd from SnmpTableEntry
     * @return the given table entry instance filled out after read
     * @throws SnmpException if an error occurs
     */
    public <T extends SnmpTableEntry> T readTableRow(String instance, T entry)
            throws SnmpException {

        try {
            logReadMessage(entry.getMibName() + "." + instance);
            List<SnmpVariable> vars = entry.getReadableVariables();

            OWVarBindList vbList = new OWVarBindList();
            // The instance works with or without a leading dot: "5.1" and ".5.1" both request
            // column.5.1.
            String dot = (instance.startsWith(".") ? "" : ".");
            for (SnmpVariable var : vars) {
                vbList.addVariable(var.getOid() + dot + instance);
            }
            api.setVarBindList(vbList);

            // this will return a list of varbinds with one varbind per oid
            OWVarBindList response = api.get();
            checkForErrors(response, null);

            // the instance of the first column is used as the instance of the row
            int[] inst = getInstance(vars.get(0), response.getVarBindAt(0).getOid());
            // The row instance comes from the response OID, not the instance argument, and the
            // entry needs at least one readable variable.
            entry.populate(inst);

            for (int i = 0; i < vars.size(); ++i) {
                OWVarBind vb = response.getVarBindAt(i);
                if (isValidVar(vb)) {
                    entry.populate(vars.get(i), getDataFromVarBind(vars.get(i), vb));
                } else {
                    if (log.isDebugEnabled()) {
                        log.debug("unable to read " + vb.getName() + " (" + vb.getOid() + ")");
                    }
                }
            }

            return entry;
        } catch (OWSnmpException e) {
            log.warn(e.getMessage());
            if (log.isDebugEnabled())
                e.printStackTrace();
            throw new SnmpException(SnmpError.GENERAL_ERROR);
        }
    }

    /**
     * Reads a group of scalars with a single get of each variable.0.
     */
    public <T extends SnmpGroup> T readGroup(T group) throws SnmpException {

        logReadMessage(group.getMibName());
        api.clearVarBindList();

        List<SnmpVariable> vars = group.getReadableVariables();
        for (SnmpVariable var : vars) {
            api.addVariable(var.getOid() + ".0");
        }

        try {

            OWVarBindList response = api.get();

            // Only version 0 retries one at a time on status 2, and that path skips
            // checkForErrors. Other versions throw GroupNotSupportedException when every variable
            // is missing.
            if ((version == 0) &&
                    (response.getErrorStatus() == 2)) {

                // read one at a time, this group of OIDs isn't supported in one set so see if they can be read
                // one at a time
                response = readOneAtATime(group);

            } else {

                checkForErrors(response, group);
            }

            // Varbind i pairs with variable i. readOneAtATime keeps this pairing by adding a
            // placeholder for each failed read.
            for (int i = 0; i < vars.size(); ++i) {
                OWVarBind vb = response.getVarBindAt(i);
                SnmpVariable var = vars.get(i);
                if (isValidVar(vb)) {
                    group.populate(var, getDataFromVarBind(var, vb));
                } else {
                    if (log.isDebugEnabled()) {
                        log.debug("unable to read " + var.getName() + " (" + var.getOid() + ")");
                    }
                }
            }

            return group;
        } catch (OWSnmpException e) {
            log.warn(e.getMessage());
            if (log.isDebugEnabled())
                e.printStackTrace();
            throw new SnmpException(SnmpError.GENERAL_ERROR);
        }
    }

    private OWVarBindList readOneAtATime(SnmpGroup group)
            throws OWSnmpException, GroupNotSupportedException {
        OWVarBindList result = new OWVarBindList();

        boolean collectedSomething = false;

        // worst case scenario for V1, read items one at a time, throwing
        // out individual errors, but if nothing is read, then take special exception
        // to let caller know something went wrong attempting to read this group
        List<SnmpVariable> vars = group.getReadableVariables();
        for (SnmpVariable var : vars) {

            // read the variable
            api.clearVarBindList();
            api.addVariable(var.getOid() + ".0");
            OWVarBindList response = api.get();

            // Any nonzero status gives a type 128 placeholder, which isValidVar rejects, keeping
            // the slot aligned with vars.
            if (response.getErrorStatus() == 0) {

                result.addVariable(response.getVarBindAt(0));
                collectedSomething = true;

            } else {

                // make a new varbind marking the variable as not readable
                result.addVariable(new OWVarBind(var.getOid(),
                        var.getName(),
                        128,
                        null));
            }
        }

        // Thrown only when not a single variable could be read.
        if (!collectedSomething) {

            // none of the items of the group could be read, that's a good sign
            // the group just isn't supported
            throw new GroupNotSupportedException(SnmpError.GROUP_NOT_SUPPORTED, group.getClass());
        }

        return result;
    }

    /**
     * Job status is logged only when a jobid was given.
     */
    private void logReadMessage(String name) {
        if (jobid != null) {
            RCJobUtil.LogJobStatus(jobid, "DD_SNMP", 2, 10, name);
        }
    }

    private boolean isValidVar(OWVarBind vb) {
        int type = vb.getType();

        if ((type == 128) ||
                (type == 129)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Needs an accessible no-argument constructor; any failure becomes a RuntimeException.
     */
    private <T extends SnmpTableEntry> T makeInstance(Class<T> entryClass) {

        try {
            return entryClass.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    /**
     * Closes the SNMP client and the SNMP session with the device.
     */
    public void close() {
        if (log.isDebugEnabled()) {
            log.debug("Beginning to close SNMP session.");
        }
        api.close();
        if (log.isDebugEnabled()) {
            log.debug("Finished closing SNMP session");
        }
    }
}
