/*
 * Shared static helpers for device-driver code: turning a thrown exception into a message
 * category, number and substitution parameters on DDI responses, converting text and objects into
 * typed values, extracting values with gnu.regexp patterns, and small string, padding, version and
 * hex-decoding routines. The two parameter-holder overloads of formatErrorResponse build a scratch
 * IDDIResponse, let the IDDIResponse overload classify the exception, then copy its fields across.
 * createOWSet and createJobParams supply that classification with parameter sets and the
 * pipe-joined text written to the job log. The only shared mutable state is the lazily built
 * numberPattern used by portNameLogicalValue. The service, component and transaction lookups pass
 * their arguments straight to ProfileUtil.
 */
package com.obviro.devicedriver.base.util;

import RedCell.RCJobUtil;

import com.obviro.common.data.OWDataXMLUtility;
import com.obviro.common.exception.OWException;
import com.obviro.common.exception.OWRemoteException;
import com.obviro.common.exception.OWRuntimeException;
import com.obviro.common.exception.OWUserException;
import com.obviro.core.license.IOWProductLicense;
import com.obviro.core.license.OWLicenseServer;
import com.obviro.devicedriver.base.profile.ProfileTypeDefs;
import com.obviro.devicedriver.base.sdk.ProfileUtil;
import com.obviro.redcell.ddi.common.DDIMethodParams;
import com.obviro.redcell.ddi.common.DDISetupParams;
import com.obviro.redcell.ddi.common.IDDIResponse;
import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.redcell.devicedriver.base.profile.CliTransaction;
import com.obviro.redcell.devicedriver.base.profile.ComponentServices;
import com.obviro.redcell.devicedriver.base.profile.KPIAttribute;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.profile.ServiceDef;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWInvalidTypeException;
import com.obviro.runtime.OWSet;
import com.oware.ezmediation.exceptions.OWEZParserException;
import com.oware.ezmediation.exceptions.OWEZParserLoginException;
import com.oware.ezmediation.exceptions.OWNetworkElementAPIException;

import gnu.regexp.RE;
import gnu.regexp.REException;
import gnu.regexp.REMatch;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * Miscellaneous utility methods. Methods used by multiple components of the
 * system.
 */
public class MiscUtil {
    /**
     * Class-wide log4j logger; most debug output is guarded by isDebugEnabled so message strings
     * are only built when debug logging is on.
     */
    private static Logger log = Logger.getLogger(MiscUtil.class);

    /**
     * Category given to errors that do not already carry their own category, that is, every branch
     * of the IDDIResponse formatErrorResponse except the three OW exception types.
     */
    private static final String EXCEPTION_CAT = "DD_EXCEPTION";
    /**
     * Message numbers within that category: the generic one is paired with the exception message
     * as its only parameter, while the login, timeout and SNMP numbers are set without parameters.
     */
    private static final int MSG_NBR_GEN_ERR = 1;
    private static final int MSG_NBR_LOGIN_PROB = 60;
    private static final int MSG_NBR_TIMEOUT = 61;
    private static final int MSG_NBR_SNMP_ERR = 62;

    /**
     * Build a String that contains all the stack traces for the threads
     * currently running in this JVM.
     */
    public static String getAllStackTraces() {
        StringBuilder buff = new StringBuilder();
        try {
            // Snapshot of every live thread and its stack; threads started after this call are not
            // included.
            Map<Thread, StackTraceElement[]> stackTraces = Thread.getAllStackTraces();
            Object[] keys = stackTraces.keySet().toArray();
            for (int i = 0; i < keys.length; i++) {
                Thread thread = (Thread) keys[i];
                // Each thread starts with a header line of its name and thread group name; a
                // thread that has ended since the snapshot has a null group, and the resulting
                // exception stops the loop while the text built so far is still returned.
                buff.append("\nThread: ").append(thread.getName()).append(" ").append(thread.getThreadGroup().getName());
                StackTraceElement[] trace = stackTraces.get(keys[i]);
                for (int j = 0; j < trace.length; j++) {
                    buff.append("\n  at ");
                    buff.append(trace[j].getClassName());
                    buff.append('.');
                    buff.append(trace[j].getMethodName());
                    buff.append('(');
                    String file = trace[j].getFileName();
                    // Each frame renders like "\n  at pkg.Cls.run(Cls.java:42)", or "(unknown
                    // source)" when the frame has no file name.
                    if (file == null) {
                        buff.append("unknown source");
                    } else {
                        buff.append(file);
                        buff.append(":");
                        buff.append(trace[j].getLineNumber());
                    }
                    buff.append(')');
                }
            }
        } catch (Exception exc) {
            // Failures are printed rather than thrown, so callers always get a string, possibly
            // partial.
            exc.printStackTrace();
        }
        return (buff.toString());
    }

    /**
     * If some sort of error occurs, this will simply format the results and add
     * the error to the return value.
     */
    public static void formatErrorResponse(DDISetupParams pParamSet, Throwable pException) {
        if (log.isDebugEnabled()) {
            log.debug("formatErrorResponse(DDISetupParams)");
        }
        // The scratch response only serves as a target for the shared classification; its fields
        // are then copied onto the setup params.
        IDDIResponse resp = new IDDIResponse();
        formatErrorResponse(resp, pException);
        pParamSet.setExceptionStackTrace(resp.getExceptionStackTrace());
        pParamSet.setSuccess(false);
        pParamSet.setMessageCategory(resp.getMessageCategory());
        pParamSet.setMessageNumber(resp.getMessageNumber());
        pParamSet.setMessageSubParams(resp.getMessageSubParams());
    }

    /**
     * If some sort of error occurs, this will simply format the results and add
     * the error to the return value.
     */
    public static void formatErrorResponse(DDIMethodParams pParamSet, Throwable pException) {
        if (log.isDebugEnabled()) {
            log.debug("formatErrorResponse(DDIMethodParams)");
        }
        // Same scratch-response copy, but the fields go onto pParamSet.getResponse(), so the
        // params must already hold a response object.
        IDDIResponse resp = new IDDIResponse();
        formatErrorResponse(resp, pException);
        pParamSet.getResponse().setSuccess(false);
        pParamSet.getResponse().setExceptionStackTrace(resp.getExceptionStackTrace());
        pParamSet.getResponse().setMessageCategory(resp.getMessageCategory());
        pParamSet.getResponse().setMessageNumber(resp.getMessageNumber());
        pParamSet.getResponse().setMessageSubParams(resp.getMessageSubParams());
    }

    /*
     * Unpack the exception and store its message category, number and
     * parameters in the response. For service method params with a job id the
     * failure is also logged against the job.
     */
    public static void formatErrorResponse(IDDIResponse pParamSet, Throwable pException) {
        if (log.isDebugEnabled()) {
            log.debug("formatErrorResponse(IDDIResponse)");
        }

        // The trace is printed to standard error as well as being stored in the response below.
        pException.printStackTrace();

        // The stored trace is that of the exception as thrown, even when a wrapped detail
        // exception is used for classification.
        pParamSet.setExceptionStackTrace(OWRemoteException.stackTraceToString(pException));
        pParamSet.setSuccess(false);

        // Only one level is unwrapped, and only for OWUserException with a non-null detail
        // exception; every other throwable is classified as it is.
        Throwable rootCause = null;
        if (pException instanceof OWUserException) {
            if (((OWUserException) pException).getDetailException() != null) {
                rootCause = ((OWUserException) pException).getDetailException();
            } else {
                rootCause = pException;
            }
        } else {
            rootCause = pException;
        }

        log.warn("formatErrorResponse: rootCause = " + rootCause.getClass().getName());

        // Branches are tested in order and the first match wins, so an exception that is an
        // instance of several listed types gets the earliest one.
        if (rootCause instanceof OWEZParserLoginException) {

            log.warn("formatErrorResponse: problem logging into device");
            pParamSet.setMessageCategory(EXCEPTION_CAT);
            pParamSet.setMessageNumber(MSG_NBR_LOGIN_PROB);
        } else if (rootCause instanceof OWEZParserException) {
            log.warn("formatErrorResponse: timeout error");
            pParamSet.setMessageCategory(EXCEPTION_CAT);
            pParamSet.setMessageNumber(MSG_NBR_TIMEOUT);
        } else if (rootCause instanceof OWNetworkElementAPIException) {
            log.warn("formatErrorResponse: SNMP error");
            // A network-element error with a message reports the generic number with the message
            // as parameter; without one it reports the SNMP number and sets no parameters.
            String _msg = rootCause.getMessage();
            if (_msg != null) {
                pParamSet.setMessageCategory(EXCEPTION_CAT);
                pParamSet.setMessageNumber(MSG_NBR_GEN_ERR);
                pParamSet.setMessageSubParams(createOWSet(_msg));
            } else {
                pParamSet.setMessageCategory(EXCEPTION_CAT);
                pParamSet.setMessageNumber(MSG_NBR_SNMP_ERR);
            }
        } else if (rootCause instanceof OWException) {
            if (log.isDebugEnabled()) {
                log.debug("formatErrorResponse: type = OWException");
            }
            // OW exception types carry their own category, number and substitution list, which are
            // copied as they are.
            pParamSet.setMessageCategory(((OWException) rootCause).getMsgCategory());
            pParamSet.setMessageNumber(((OWException) rootCause).getMsgNum());
            pParamSet.setMessageSubParams(createOWSet(((OWException) rootCause).getSubstList()));
        } else if (rootCause instanceof OWRemoteException) {
            if (log.isDebugEnabled()) {
                log.debug("formatErrorResponse: type = OWRemoteException");
            }
            pParamSet.setMessageCategory(((OWRemoteException) rootCause).getCategory());
            pParamSet.setMessageNumber(((OWRemoteException) rootCause).getMsgNbr());
            pParamSet.setMessageSubParams(createOWSet(((OWRemoteException) rootCause).getSubstList()));
        } else if (rootCause instanceof OWRuntimeException) {
            pParamSet.setMessageCategory(((OWRuntimeException) rootCause).getMsgCategory());
            pParamSet.setMessageNumber(((OWRuntimeException) rootCause).getMsgNum());
            pParamSet.setMessageSubParams(createOWSet(((OWRuntimeException) rootCause).getSubstList()));
        } else {
            // Fallback for any other throwable; for example a NullPointerException with no message
            // yields category DD_EXCEPTION, number 1 and the single parameter "Unknown".
            pParamSet.setMessageCategory(EXCEPTION_CAT);
            pParamSet.setMessageNumber(MSG_NBR_GEN_ERR);
            if (rootCause.getMessage() == null) {
                pParamSet.setMessageSubParams(createOWSet("Unknown"));
            } else {
                pParamSet.setMessageSubParams(createOWSet(rootCause.getMessage()));
            }
        }

        // The cast through Object lets this instanceof compile whatever the static relation
        // between IDDIResponse and DDServiceMethodParams.
        if ((Object) pParamSet instanceof DDServiceMethodParams) {
            String jobId = ((DDServiceMethodParams) (Object) pParamSet).getJobID();
            // A null or blank job ID skips job logging; otherwise the category, number,
            // pipe-joined parameters and trace just set are logged against the job.
            if ((jobId != null) && (jobId.trim().length() != 0)) {
                RCJobUtil.LogJobStatus(jobId, pParamSet.getMessageCategory(), 4,
                        pParamSet.getMessageNumber(), createJobParams(pParamSet.getMessageSubParams()),
                        pParamSet.getExceptionStackTrace());
            }
        }
    }

    public static OWSet<String> createOWSet(String pMsg) {
        if (log.isDebugEnabled()) {
            log.debug("createOWSet: " + pMsg);
        }
        try {
            OWSet<String> msgParams = new OWSet<String>(String.class);
            // A null message yields an empty set rather than a set holding null.
            if (pMsg == null) {
                return msgParams;
            }
            msgParams.add(pMsg);
            return msgParams;
        } catch (OWInvalidTypeException _te) {
            // If the set cannot be created for the String type the caller receives null, not an
            // empty set.
            return null;
        }
    }

    public static OWSet<String> createOWSet(String pMsgs[]) {
        if (log.isDebugEnabled()) {
            log.debug("createOWSet");
        }
        OWSet<String> msgParams = new OWSet<String>(String.class);
        // A null array yields an empty set; elements are added in array order and null elements
        // are passed to add as they are.
        if (pMsgs == null) {
            return msgParams;
        }
        for (int i = 0; i < pMsgs.length; i++) {
            if (log.isDebugEnabled()) {
                log.debug("createOWSet: msg = " + pMsgs[i]);
            }
            msgParams.add(pMsgs[i]);
        }
        return msgParams;
    }

    public static OWSet<String> createOWSet(List<String> pMsgs) {
        OWSet<String> msgParams = new OWSet<String>(String.class);
        // A null list yields an empty set; elements are added in list order.
        if (pMsgs == null) {
            return msgParams;
        }
        int size = pMsgs.size();
        for (int i = 0; i < size; i++) {
            if (log.isDebugEnabled()) {
                log.debug("createOWSet: msg = " + pMsgs.get(i));
            }
            msgParams.add(pMsgs.get(i));
        }
        return msgParams;
    }

    public static String createJobParams(OWSet<String> pMsgs) {
        if (log.isDebugEnabled()) {
            log.debug("createJobParams");
        }
        // Null or empty input gives "", so the job log receives an empty parameter string rather
        // than null.
        if ((pMsgs == null) || (pMsgs.size() == 0)) {
            return "";
        } else {
            StringBuffer buf = new StringBuffer();
            int size = pMsgs.size();
            for (int i = 0; i < size; i++) {
                // Entries are joined with "|" and no trailing separator, so ["a", "b"] becomes
                // "a|b"; a null entry becomes the text "null".
                if (i > 0) {
                    buf.append("|");
                }
                buf.append(pMsgs.get(i) + "");
            }
            return buf.toString();
        }
    }

    /**
     * Get the license associated with the owner and exists in the underlying
     * library.
     */
    public static IOWProductLicense getLicense(String pOwner) {
        log.debug("getLicense");

        OWLicenseServer licenseSrv = new OWLicenseServer();
        // Asks a new license server instance for the owner's license with the scope "all".
        IOWProductLicense prodLicense = licenseSrv.getLicense(pOwner, "all");

        if (log.isDebugEnabled()) {
            if (prodLicense == null) {
                log.debug("getLicense: license was null");
            } else if (prodLicense.isValidLicense() == false) {
                log.debug("getLicense: license was invalid");
            }
        }

        // Only a non-null license that reports itself valid is returned; callers get null for both
        // a missing and an invalid license.
        if ((prodLicense != null) && prodLicense.isValidLicense()) {
            return (prodLicense);
        } else {
            return (null);
        }
    }

    /**
     * get the expected device field name for custom fields.
     */
    public static String getDeviceFieldName(Profile pProfile, boolean pCustom, IComponent56 pComponent, String pField) {
        // Custom fields are qualified by the component's reference entity type, so type "X" and
        // field "speed" give "X.speed"; pComponent is only read on this branch and may be null
        // otherwise.
        if (pCustom) {
            return (pComponent.getReferenceEntityType() + "." + pField);
        } else {
            return (pField);
        }
    }

    /**
     * Get the value extracted by the reg expression
     */
    public static String getExtractedValue(String pRE, Object pValue) {
        try {

            // With no pattern the value is returned as text, and a null value becomes "".
            if (isEmpty(pRE)) {

                return (pValue == null ? "" : pValue.toString());
            } else if (pValue == null || isEmpty(pValue.toString())) {
                return "";
            } else {
                RE re = new RE(pRE);
                // getMatch finds the first match anywhere in the value's text, not only at its
                // start.
                REMatch match = re.getMatch(pValue);
                // When nothing matches, the error is logged and the whole value is returned
                // unchanged instead of "".
                if (match == null) {
                    log.error("Unable to extract pattern '" + pRE + "' from '" + pValue + "'");
                    return pValue.toString();
                }
                // With a capture group, group 1 is returned: pattern "(\\d+)%" on "load 42%" gives
                // "42", while "\\d+%" gives "42%".
                if (re.getNumSubs() > 0) {
                    return (match.toString(1));
                } else {
                    return match.toString();
                }
            }
        } catch (REException pE) {
            // An invalid pattern is logged and the whole value returned; pValue cannot be null
            // here, since only the last branch compiles a pattern.
            log.error("Unable to extract pattern '" + pRE + "' from '" + pValue + "'", pE);
            return pValue.toString();
        }
    }

    /**
     * Get the attribute for the reg expression, type map, and value
     * 
     * @throws REException
     */
    public static Object getAttributeValue(String pType, String pValue, String pReExpression) throws REException {
        // With no pattern the value goes through the two-argument overload, which trims it before
        // conversion.
        if (isEmpty(pReExpression)) {
            return getAttributeValue(pType, pValue);
        } else {
            RE re = new RE(pReExpression);
            REMatch match = re.getMatch(pValue);
            // No match gives null instead of a converted value, while an invalid pattern throws
            // REException to the caller.
            if (match == null) {
                return null;
            }
            if (re.getNumSubs() > 0) {
                // Captured text is passed with pTrim true, which keeps it exactly as matched.
                return getAttributeValue(pType, match.toString(1), true);
            } else {
                return getAttributeValue(pType, match.toString(), true);
            }
        }
    }

    /**
     * Get the attribute for the type map, and value
     */
    public static Object getAttributeValue(String pType, String pValue) {

        // Passes pTrim false, so the value is trimmed before it is converted.
        return getAttributeValue(pType, pValue, false);
    }

    /**
     * Get the attribute for the type map, and value. The value is trimmed
     * only when pTrim is false.
     */
    public static Object getAttributeValue(String pType, String pValue, boolean pTrim) {

        // pTrim true keeps the text as given and false trims it; with false a null pValue throws
        // NullPointerException.
        String val = pTrim ? pValue : pValue.trim();

        // The type name is looked up in CUSTOM_ATTRIBUTE_TYPE_MAP; a name missing from the map
        // gives null and the intValue call throws NullPointerException.
        switch (ProfileTypeDefs.CUSTOM_ATTRIBUTE_TYPE_MAP.get(pType).intValue()) {
            case 1:
            case 11:
                return (val);

            case 2:
                // Codes 2, 8, 9 and 10 parse into Integer, Float, Long and Double and throw
                // NumberFormatException on bad text; for example " 42 " trimmed under code 2 gives
                // Integer 42.
                return (new Integer(val));

            case 7:
                // new Boolean(String) is true only for "true" in any case, so any other text
                // becomes false rather than failing.
                return (new Boolean(val));

            case 8:
                return (new Float(val));

            case 9:
                return (new Long(val));

            case 10:
                return (new Double(val));

            default:
                // Codes 1, 11 and any other code leave the value as text.
                return (val);
        }
    }

    /**
     * Get the kpi attribute for the kpi and value
     */
    public static Object getKpiAttribute(KPIAttribute pKpi, Object pValue) {

        // Counter and plain variants parse alike, so "LongCounter" with value "123" gives Long
        // 123; an unknown type throws RuntimeException and a null value throws
        // NullPointerException.
        if (pKpi.getType().equals("Integer")) {
            return (new Integer(pValue.toString()));
        } else if (pKpi.getType().equals("IntegerCounter")) {
            return (new Integer(pValue.toString()));
        } else if (pKpi.getType().equals("Long")) {
            return (new Long(pValue.toString()));
        } else if (pKpi.getType().equals("LongCounter")) {
            return (new Long(pValue.toString()));
        } else if (pKpi.getType().equals("Float")) {
            return (new Float(pValue.toString()));
        } else {
            throw (new RuntimeException("Invalid KPI type '" + pKpi.getType() + "'"));
        }
    }

    /**
     * Search to see if the string is empty
     */
    public static boolean isEmpty(String pVal) {
        // Whitespace-only text counts as empty, so "  " gives true.
        return ((pVal == null) || pVal.trim().length() == 0);
    }

    /**
     * Search to see if the list is empty
     */
    public static boolean isEmpty(List pVal) {
        // Null and zero-size lists both count as empty.
        return ((pVal == null) || pVal.size() == 0);
    }

    /**
     * Search to see if the map is empty
     */
    public static boolean isEmpty(Map pVal) {
        // Null and zero-size maps both count as empty.
        return ((pVal == null) || pVal.size() == 0);
    }

    /**
     * appends the lines to the stringbuffer
     */
    public static void appendLines(StringBuffer pBuff, OWSet<String> pLines) {
        // Every line, the last included, is followed by '\n', so ["a", "b"] appends "a\nb\n"; a
        // null or empty set appends nothing.
        if ((pLines == null) || pLines.size() == 0) {
            return;
        }
        for (int i = 0; i < pLines.size(); i++) {
            pBuff.append(pLines.get(i).toString());
            pBuff.append('\n');
        }
    }

    /**
     * appends the lines to the stringbuffer
     */
    public static void appendLines(StringBuffer pBuff, List<String> pLines) {
        // Same layout for a list; a null entry throws NullPointerException from toString.
        if ((pLines == null) || pLines.size() == 0) {
            return;
        }
        for (int i = 0; i < pLines.size(); i++) {
            pBuff.append(pLines.get(i).toString());
            pBuff.append('\n');
        }
    }

    /**
     * Reg-ex match
     * 
     * @throws REException
     */
    public static boolean isMatch(String pRegEx, String pData) throws REException {
        // The pattern is compiled again on every call; an invalid pattern throws REException.
        RE re = new RE(pRegEx);
        return (re.isMatch(pData));
    }

    /**
     * Reg-ex matcher
     * 
     * @throws REException
     */
    public static String getMatch(String pRegEx, String pData) throws REException {
        // The pattern must match somewhere in pData, otherwise the null match makes toString throw
        // NullPointerException; the text of the first match is returned.
        RE re = new RE(pRegEx);
        return (re.getMatch(pData).toString());
    }

    /**
     * Get the delay for the finish - start time
     */
    public static String getDelay(long pStartTime, long pFinishTime) {

        // Splits the elapsed milliseconds into hours, minutes, seconds and the remainder; 3723004
        // ms gives "1 hrs 2 min 3 sec 4 mill".
        long _time = pFinishTime - pStartTime;
        long _hrs = _time / (60 * 60 * 1000);
        _time -= (_hrs * (60 * 60 * 1000));

        long _min = _time / (60 * 1000);
        _time -= (_min * (60 * 1000));

        long _sec = _time / 1000;
        long _mil = _time - (_sec * 1000);
        StringBuffer _fmtBuff = new StringBuffer();

        // Zero parts are left out, so 120000 ms gives "2 min " with its trailing space, and a zero
        // or negative span gives "" because no part is above zero.
        if (_hrs > 0) {
            _fmtBuff.append(_hrs + " hrs ");
        }

        if (_min > 0) {
            _fmtBuff.append(_min + " min ");
        }

        if (_sec > 0) {
            _fmtBuff.append(_sec + " sec ");
        }

        if (_mil > 0) {
            _fmtBuff.append(_mil + " mill");
        }

        return (_fmtBuff.toString());
    }

    /**
     * Determine valid service
     */
    public static boolean isValidService(IOWProductLicense pLicense, String pSrvId) {
        // Passes the license and service ID straight to ProfileUtil.isValidService.
        return (ProfileUtil.isValidService(pLicense, pSrvId));
    }

    /**
     * Determine valid service
     */
    public static boolean isValidService(ServiceDef pServiceDef, IEquipment56 pDevice, IComponent56 pComponent, IOWProductLicense pLicense) {
        // Passes the service definition, device, component and license straight to
        // ProfileUtil.isValidService.
        return (ProfileUtil.isValidService(pServiceDef, pDevice, pComponent, pLicense));
    }

    /**
     * Find the definition for the specific service
     */
    public static ServiceDef findService(Profile pProfile, ComponentServices pCompSrvs, String pSrvId, IEquipment56 pDevice, IComponent56 pComponent) {
        // Passes all arguments straight to ProfileUtil.findService.
        return (ProfileUtil.findService(pProfile, pCompSrvs, pSrvId, pDevice, pComponent));
    }

    /**
     * Find a list of service definitions based on the model
     */
    public static ArrayList<ServiceDef> findServices(Profile pProfile, ComponentServices pCompSrvs, String pSrvId, IEquipment56 pDevice,
            IComponent56 pComponent) {
        // Passes all arguments straight to ProfileUtil.findServices.
        return (ProfileUtil.findServices(pProfile, pCompSrvs, pSrvId, pDevice, pComponent));
    }

    /**
     * Find the definition for the specific component
     */
    public static ComponentServices findComponent(Profile pProfile, String pCompId) {
        // Passes the profile and component ID straight to ProfileUtil.findComponent.
        return (ProfileUtil.findComponent(pProfile, pCompId));
    }

    /**
     * Find a set of transactions for the specific component / service
     */
    public static ArrayList<CliTransaction> getTransactions(String pCompId, String pSrvId, IEquipment56 pDevice) {
        // Passes the component ID, service ID and device straight to ProfileUtil.getTransactions.
        return (ProfileUtil.getTransactions(pCompId, pSrvId, pDevice));
    }

    /**
     * Pad a string on the right with the specified character to pLen.
     */
    public static String padRight(String pMsg, char pToPad, int pLen) {

        // if string is longer than length, return input (nothing else to do)
        if (pMsg != null && pMsg.length() >= pLen) {
            return pMsg;
        }

        // A null message counts as length 0, so padRight(null, '0', 3) gives "000" and
        // padRight("ab", '*', 5) gives "ab***"; with a null message pLen must not be negative, or
        // the buffer constructor throws.
        int l = 0;
        if (pMsg != null) {
            l = pMsg.length();
        }
        StringBuffer buf = new StringBuffer(pLen);
        if (pMsg != null) {
            buf.append(pMsg);
        }
        for (; l < pLen; l++) {
            buf.append(pToPad);
        }

        return buf.toString();
    }

    /**
     * Pad a string on the left with the specified character to pLen.
     */
    public static String padLeft(String pMsg, char pToPad, int pLen) {

        // if string is longer than length, return input (nothing else to do)
        if (pMsg != null && pMsg.length() >= pLen) {
            return pMsg;
        }

        // Pad characters go before the message, so padLeft("7", '0', 3) gives "007"; a message
        // already at or over pLen comes back unchanged.
        int l = 0;
        if (pMsg != null) {
            l = pMsg.length();
        }
        StringBuffer buf = new StringBuffer(pLen);
        for (; l < pLen; l++) {
            buf.append(pToPad);
        }
        if (pMsg != null) {
            buf.append(pMsg);
        }

        return buf.toString();
    }

    /**
     * Count the number of occurrences of a character in a string
     */
    public static int count(String pMsg, char pItem) {
        // Counts exact char matches; pMsg must not be null.
        int count = 0;
        for (int i = 0; i < pMsg.length(); i++) {
            if (pMsg.charAt(i) == pItem) {
                count++;
            }
        }
        return count;
    }

    /**
     * Compares two dotted versions part by part as whole numbers, so 2.10 is above 2.9, and a
     * missing part counts as 0. The result is below, at or above 0 as the first version is lower
     * than, equal to or higher than the second. A part that is not a number throws
     * NumberFormatException, and a null version throws NullPointerException.
     */
    public static int compareVersions(String pVersion1, String pVersion2) {
        // The split is on a literal dot and drops trailing empty parts, so "1." compares like "1",
        // while an empty string gives one empty part that fails to parse.
        String[] _parts1 = pVersion1.split("\\.");
        String[] _parts2 = pVersion2.split("\\.");
        // The loop runs to the longer length and stops at the first differing part, so "1.2"
        // against "1.2.1" compares 0 with 1 on the third part and returns a negative value.
        for (int i = 0; i < Math.max(_parts1.length, _parts2.length); i++) {
            int _diff = Integer.compare(i < _parts1.length ? Integer.parseInt(_parts1[i]) : 0,
                    i < _parts2.length ? Integer.parseInt(_parts2[i]) : 0);
            if (_diff != 0)
                return _diff;
        }
        return 0;
    }

    /**
     * Convert a string into a list of tokens.
     */
    public static String[] getTokens(String pData, char pDel) {
        // The array holds one more slot than delimiters, since each delimiter closes one token and
        // the last token is stored after the loop.
        int count = count(pData, pDel);
        count++;
        String[] _data = new String[count];
        StringBuffer _item = new StringBuffer();
        int n = 0;
        // Unlike String.split, empty tokens are kept and no regex is used: "a,,b" gives ["a", "",
        // "b"], "a," gives ["a", ""] and "" gives [""].
        for (int i = 0; i < pData.length(); i++) {
            if (pData.charAt(i) == pDel) {
                _data[n] = _item.toString();
                n++;
                _item = new StringBuffer();
            } else {
                _item.append(pData.charAt(i));
            }
        }
        _data[n] = _item.toString();
        return _data;
    }

    /**
     * Remove characters from string
     */
    public static String stripChar(String pData, char pChar) {

        // Drops every occurrence of the char, so stripChar("12:34", ':') gives "1234"; pData must
        // not be null.
        StringBuffer b = new StringBuffer(pData.length());
        for (int i = 0; i < pData.length(); i++) {
            if (pData.charAt(i) != pChar) {
                b.append(pData.charAt(i));
            }
        }
        return b.toString();
    }

    /**
     * True if the string is an SNMP octet string given as hex bytes: "0x4142", "0x41:42",
     * "41:42" or "41 42".
     */
    public static boolean isHexEncodedString(String pData) {
        if (pData == null) {
            return false;
        }
        // Surrounding whitespace is ignored, and null gives false.
        String _data = pData.trim();
        if (_data.startsWith("0x") || _data.startsWith("0X")) {
            // After a 0x prefix the text must be an even run of hex digit pairs, as "0x4142", or
            // one-or-two-digit groups split by colons or spaces, as "0x4:42"; "0x" alone or an odd
            // run such as "0x123" gives false.
            return _data.substring(2).matches("([0-9a-fA-F]{2})+|[0-9a-fA-F]{1,2}([: ][0-9a-fA-F]{1,2})*");
        }
        // Without the prefix at least two two-digit groups with separators are needed, so a bare
        // "41" or "4142" gives false.
        return _data.matches("[0-9a-fA-F]{2}([: ][0-9a-fA-F]{2})+");
    }

    /**
     * Decode a hex encoded octet string (see isHexEncodedString) into text; trailing NUL bytes
     * are dropped.
     */
    public static String decodeHexData(String pData) {
        // The input should first pass isHexEncodedString; a piece that is not hex throws
        // NumberFormatException.
        String _data = pData.trim();
        if (_data.startsWith("0x") || _data.startsWith("0X")) {
            _data = _data.substring(2);
        }
        // With any colon or space the text is split on each separator, otherwise into
        // two-character chunks by the \G lookbehind, so "4142" gives ["41", "42"]; doubled
        // separators leave an empty piece that fails to parse.
        String[] _bytes = _data.indexOf(':') >= 0 || _data.indexOf(' ') >= 0 ? _data.split("[: ]") : _data.split("(?<=\\G..)");
        StringBuffer _text = new StringBuffer(_bytes.length);
        for (int i = 0; i < _bytes.length; i++) {
            // Each piece is read base 16 and appended as the single char with that code, so one
            // char stands for each byte.
            _text.append((char) Integer.parseInt(_bytes[i], 16));
        }
        int _len = _text.length();
        // Trailing chars with code 0 are trimmed, so pieces "41", "00", "00" give a one-character
        // result; zero chars elsewhere are kept.
        while (_len > 0 && _text.charAt(_len - 1) == 0) {
            _len--;
        }
        return _text.substring(0, _len);
    }

    /**
     * get the paramters from the set
     */
    public static String[] getParams(OWSet<String> pSet) {

        // A null set gives an empty array; each entry is converted with toString, so a null entry
        // throws NullPointerException.
        int size = pSet == null ? 0 : pSet.size();
        String[] _params = new String[size];
        for (int i = 0; i < size; i++) {
            _params[i] = pSet.get(i).toString();
        }
        return _params;
    }

    /**
     * Return a string of the attributes value based on the search string
     */
    public static String getConfigValue(String pSearch, String pLine, IOWBaseBean pBean, String pAttrib) {

        String val = "";
        try {
            // Only a line starting with pSearch is used; the rest, trimmed, is stored on the bean
            // under pAttrib and returned, so search "hostname " on line "hostname core1" gives
            // "core1", and other lines give "".
            if (pLine.startsWith(pSearch)) {
                val = pLine.substring(pSearch.length()).trim();
                pBean.storeProperty(pAttrib, val);
            }
        } catch (Exception pE) {
            if (log.isDebugEnabled()) {
                log.debug("\nFailed to search value : " + pSearch + "\n In Config: " + pLine);
            }
        }
        return val;
    }

    /**
     * Merge sets
     */
    public static void add(OWSet<String> pDest, OWSet<String> pSrc) {
        // A null source adds nothing; otherwise entries are appended to pDest in source order, so
        // pDest must be non-null.
        int size = pSrc == null ? 0 : pSrc.size();
        for (int i = 0; i < size; i++) {
            pDest.add(pSrc.get(i));
        }
    }

    /**
     * Numerical pattern matching helper
     */
    private static RE numberPattern = null;

    /**
     * Numerical pattern offsets
     */
    protected static long[] NBR_PATTERN_OFFSETS = { 10000000, 100000, 1000, 10, 1 };

    /**
     * Port name to a logical value, order and nomenclature are assumed unique
     * on a device, 5-leaf nbrs assumed
     */
    public static long portNameLogicalValue(String name) {
        try {
            // -- does the name contain numbers
            if (numberPattern == null) {
                // The pattern is compiled on the first call and reused by every later call.
                numberPattern = new RE("(\\d+)");
            }

            long result = 0;
            // Every run of digits in the name is collected, in order.
            REMatch[] matches = numberPattern.getAllMatches(name);
            // At most five runs count, weighted 10000000, 100000, 1000, 10 and 1, so "Gi1/0/24"
            // gives 1*10000000 + 0*100000 + 24*1000 = 10024000; the order holds while each run
            // stays below the ratio to the previous weight (100, 100, 100, then 10).
            for (int i = 0; (i < matches.length) & (i < NBR_PATTERN_OFFSETS.length); i++) {
                // A digit run beyond int range throws NumberFormatException, which gives 0, the
                // same result as a name with no digits.
                long tmp = Integer.parseInt(matches[i].toString(1));
                result += (tmp * NBR_PATTERN_OFFSETS[i]);
            }

            return result;

            // -- ignore any non matching ports order or populated
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return (0);
        } catch (REException e) {
            e.printStackTrace();
            return (0);
        }
    }

    /**
     * Object to String conversion
     */
    public static String objToString(Object pObj) {
        // Null becomes "" rather than "null"; a String is returned as is.
        if (pObj == null) {
            return "";
        } else if (pObj instanceof String) {
            return (String) pObj;
        } else {
            return pObj.toString();
        }
    }

    /**
     * Object to double conversion
     */
    public static double objToDouble(Object pObj) {
        // Null gives 0.0 and a Double is unboxed; anything else is parsed from its text, so
        // Integer 5 gives 5.0 and "abc" logs an error and gives 0.0.
        if (pObj == null) {
            return 0.0d;
        } else if (pObj instanceof Double) {
            return ((Double) pObj).doubleValue();
        } else {
            try {
                return Double.parseDouble(pObj.toString());
            } catch (Exception pE) {
                log.error("objToDouble: Unable to parse " + pObj);
                return 0.0d;
            }
        }
    }

    /**
     * Object to long conversion
     */
    public static long objToLong(Object pObj) {
        // Null gives 0 and a Long is unboxed; other objects are parsed from their text, so Integer
        // 7 gives 7, while Double 2.0 yields "2.0", which fails and gives 0.
        if (pObj == null) {
            return 0L;
        } else if (pObj instanceof Long) {
            return ((Long) pObj).longValue();
        } else {
            try {
                return Long.parseLong(pObj.toString());
            } catch (Exception pE) {
                log.error("objToLong: Unable to parse " + pObj);
                return 0L;
            }
        }
    }

    /**
     * Object to int conversion
     */
    public static int objToInt(Object pObj) {
        // Null gives 0 and an Integer is unboxed; other objects are parsed from their text, so
        // Long 5 gives 5, and a failure gives 0 with the stack trace printed only when debug is
        // on.
        if (pObj == null) {
            return 0;
        } else if (pObj instanceof Integer) {
            return ((Integer) pObj).intValue();
        } else {
            try {
                return Integer.parseInt(pObj.toString());
            } catch (Exception pE) {
                if (log.isDebugEnabled()) {
                    pE.printStackTrace();
                }
                log.error("objToInt: Unable to parse " + pObj);
                return 0;
            }
        }
    }

    /**
     * Object to boolean conversion
     */
    public static boolean objToBoolean(Object pObj) {
        // Null gives false; Integer and Long are true when non-zero.
        if (pObj == null) {
            return false;
        } else if (pObj instanceof Boolean) {
            return ((Boolean) pObj).booleanValue();
        } else if (pObj instanceof Integer) {
            return (((Integer) pObj).intValue() != 0);
        } else if (pObj instanceof Long) {
            return (((Long) pObj).longValue() != 0);
        } else {
            try {
                String _value = pObj.toString();
                // Other objects are tested by their text against "true", "yes" and "on",
                // case-sensitively, so "TRUE" or Short 1 give false.
                return (_value.equals("true") || (_value.equals("yes") || _value.equals("on")));
            } catch (Exception pE) {
                log.error("objToBoolean: Unable to parse " + pObj);
                return false;
            }
        }
    }

    /**
     * Load the property file
     */
    public static void loadPropertyFile(File pFile, Properties pProps) {
        // A missing or unreadable file is logged as a warning and leaves pProps unchanged.
        if (!pFile.exists()) {
            log.warn("File not found to load; " + pFile.getAbsolutePath());
            return;
        }
        if (!pFile.canRead()) {
            log.warn("File not readable; " + pFile.getAbsolutePath());
            return;
        }

        FileInputStream input = null;
        try {
            input = new FileInputStream(pFile);
            // Loaded keys are added to pProps and replace entries with the same key; load errors
            // are printed rather than thrown, so keys read before a failure stay loaded.
            pProps.load(input);
        } catch (Exception pE) {
            pE.printStackTrace();
        } finally {
            // The stream is closed in finally whether or not loading succeeded.
            if (input != null) {
                try {
                    input.close();
                } catch (Exception pE) {
                    pE.printStackTrace();
                }
            }
        }
    }

    /**
     * Return a clone copy of original OWBaseBean
     */
    public static OWBaseBean cloneNPC(OWBaseBean pBean) throws Exception {
        // Copies the bean by an XML round trip and returns the first bean read back; an empty
        // collection throws NoSuchElementException and any other failure propagates to the caller.
        String xml = OWDataXMLUtility.toXML(pBean, false);
        Collection<OWBaseBean> collection = OWDataXMLUtility.fromXML(xml);
        return collection.iterator().next();
    }
}
