/*
 * Builds the HTTP requests, credential lookups and file-format choice used to drive a group of
 * switch models, chosen by a dotted object ID string supplied by the caller. When the class loads,
 * a static initializer fills fixed lists of object IDs, and each list selects one login, reset or
 * file-format style. It also fills a map from firmware family names to model names. The request
 * builders test the caller's ID against those lists in a fixed order and fill a fresh HttpRequest
 * with path, method, form parameters and success or failure patterns; nothing is sent here. The
 * credential getters read stored credentials from the equipment object, and when none exist they
 * log the problem, record a job status and throw.
 */
package com.obviro.devicedriver.netgear.nr;

import RedCell.RCJobUtil;

import com.obviro.core.message.OWMSGQuery;
import com.obviro.ddi.common.FileFormat;
import com.obviro.devicedriver.base.cli.CliCommunicator;
import com.obviro.redcell.devicedriver.base.http.HttpRequest;
import com.obviro.redcell.devicedriver.base.http.Parameter;
import com.obviro.redcell.rci.auth.HTTPEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.SNMPEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.exceptions.AuthenticationException;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.log4j.Logger;

/**
 * The instance methods read only the static tables, so every instance behaves the same, and
 * getFirmwareFamily needs no instance at all.
 */
public class NRUtil
{

    /** The log. */
    private static Logger log =  Logger.getLogger(CliCommunicator.class);

    /** Whether debug logging is enabled. */
    private static boolean debug = log.isDebugEnabled();

    /**
     * IDs are matched exactly through ArrayList.contains, which uses String.equals, so an extra
     * segment or a trailing space means no match. Managed IDs get the username-and-password form
     * login and TEXT file format. The list is public and mutable, so every caller shares any
     * additions.
     */
    public static ArrayList<String> managedSwitches = new ArrayList<String>();

    /**
     * Type-one IDs log in with a GET that carries the password in the query string, and they use
     * BINARY file format.
     */
    public static ArrayList<String> smartSwitchType1  = new ArrayList<String>();

    /**
     * Type-two IDs log in with a long form post to the log-off page, and they use BINARY file
     * format.
     */
    public static ArrayList<String> smartSwitchType2  = new ArrayList<String>();

    /**
     * Type-three IDs log in with a password-only form, and they use TEXT file format.
     */
    public static ArrayList<String> smartSwitchType3  = new ArrayList<String>();

    /**
     * No builder in this class tests this list, so these IDs fall to the defaults: an
     * authentication request with nothing set, the XML reload, and BINARY format.
     */
    public static ArrayList<String> smartSwitchType4  = new ArrayList<String>();

    /**
     * Like type four, this list is tested by no builder here, so its one ID gets the same
     * defaults.
     */
    public static ArrayList<String> smartSwitchType5 = new ArrayList<String>();

    /**
     * Type-six IDs get their own login form, the reboot form reset and TEXT file format.
     */
    public static ArrayList<String> smartSwitchType6 = new ArrayList<String>();

    /**
     * Maps a family name to its model names. A model can appear under more than one key; for
     * example GS510TP is under both GS1xx and GS510TP, and GSM7212F is under XSM72xx and the
     * GSM72xxF|P key.
     */
    public static HashMap<String, ArrayList<String>> firmwareFamilies = new HashMap<String, ArrayList<String>>();

    /**
     * Runs once before any method can read the tables. The ID lists share no entries, so the order
     * in which the builders test them never changes which branch an ID takes.
     */
    static
	{
        managedSwitches.add("1.3.6.1.4.1.4526.100.2.5");
        managedSwitches.add("1.3.6.1.4.1.4526.100.11.5");
        managedSwitches.add("1.3.6.1.4.1.4526.100.1.9");
        managedSwitches.add("1.3.6.1.4.1.4526.100.11.6");
        managedSwitches.add("1.3.6.1.4.1.4526.100.1.10");
        managedSwitches.add("1.3.6.1.4.1.4526.100.1.7");
        managedSwitches.add("1.3.6.1.4.1.4526.100.1.3");
        managedSwitches.add("1.3.6.1.4.1.4526.100.1.13");
        managedSwitches.add("1.3.6.1.4.1.4526.100.1.14");
        managedSwitches.add("1.3.6.1.4.1.4526.100.1.15");
        managedSwitches.add("1.3.6.1.4.1.4526.100.11.7");
        managedSwitches.add("1.3.6.1.4.4526.100.11.8");
        managedSwitches.add("1.3.6.1.4.4526.100.11.9");
        managedSwitches.add("1.3.6.1.4.4526.100.11.10");
        managedSwitches.add("1.3.6.1.4.1.4526.100.1.4");
        managedSwitches.add("1.3.6.1.4.1.4526.1.1");
        managedSwitches.add("1.3.6.1.4.1.4526.1.2");
        managedSwitches.add("1.3.6.1.4.1.4526.1.5");
        managedSwitches.add("1.3.6.1.4.1.4526.1.6");
        managedSwitches.add("1.3.6.1.4.1.4526.1.8");
        managedSwitches.add("1.3.6.1.4.1.4526.100.11.1");
        managedSwitches.add("1.3.6.1.4.1.4526.100.11.2");
        managedSwitches.add("1.3.6.1.4.1.4526.100.11.3");
        managedSwitches.add("1.3.6.1.4.1.4526.100.11.4");
        managedSwitches.add("1.3.6.1.4.1.4526.100.2.1");
        managedSwitches.add("1.3.6.1.4.1.4526.100.2.3");
        managedSwitches.add("1.3.6.1.4.1.4526.100.3.5");
        managedSwitches.add("1.3.6.1.4.1.4526.100.3.6");
        managedSwitches.add("1.3.6.1.4.1.4526.100.1.1");
        managedSwitches.add("1.3.6.1.4.1.4526.100.1.2");
        managedSwitches.add("1.3.6.1.4.1.4526.100.1.8");
        managedSwitches.add("1.3.6.1.4.1.4526.100.1.5");
        managedSwitches.add("1.3.6.1.4.1.4526.100.3.7");
        managedSwitches.add("1.3.6.1.4.1.4526.100.1.11");
        managedSwitches.add("1.3.6.1.4.1.4526.100.1.12");
        managedSwitches.add("1.3.6.1.4.1.4526.100.2.2");
        smartSwitchType1.add("1.3.6.1.4.1.4526.100.10.6");
        smartSwitchType1.add("1.3.6.1.4.1.4526.100.10.7");
        smartSwitchType1.add("1.3.6.1.4.1.4526.100.4.10");
        smartSwitchType1.add("1.3.6.1.4.1.4526.100.4.11");
        smartSwitchType1.add("1.3.6.1.4.1.4526.100.4.7");
        smartSwitchType2.add("1.3.6.1.4.1.4526.100.10.4");
        smartSwitchType2.add("1.3.6.1.4.1.4526.100.10.5");
        smartSwitchType3.add("1.3.6.1.4.1.4526.100.4.16");
        smartSwitchType3.add("1.3.6.1.4.1.4526.100.4.17");
        smartSwitchType3.add("1.3.6.1.4.1.4526.100.4.18");
        smartSwitchType3.add("1.3.6.1.4.1.4526.100.4.19");
        smartSwitchType3.add("1.3.6.1.4.1.4526.100.4.20");
        smartSwitchType3.add("1.3.6.1.4.1.4526.100.4.21");
        smartSwitchType3.add("1.3.6.1.4.1.4526.100.4.22");
        smartSwitchType3.add("1.3.6.1.4.1.4526.100.4.23");
        smartSwitchType3.add("1.3.6.1.4.1.4526.100.4.24");
        smartSwitchType4.add("1.3.6.1.4.1.4526.100.4.2");
        smartSwitchType4.add("1.3.6.1.4.1.4526.100.4.6");
        smartSwitchType4.add("1.3.6.1.4.1.4526.100.10.17");
        smartSwitchType5.add("1.3.6.1.4.1.4526.100.4.1");
        smartSwitchType6.add("1.3.6.1.4.1.4526.100.10.10");
        smartSwitchType6.add("1.3.6.1.4.1.4526.100.10.11");
        smartSwitchType6.add("1.3.6.1.4.1.4526.100.10.12");
        smartSwitchType6.add("1.3.6.1.4.1.4526.100.10.13");
        smartSwitchType6.add("1.3.6.1.4.1.4526.100.10.14");
        // The variable is given a new list before each family, so each map value is a separate
        // list. Reusing one list would make every key point at the same growing list.
        ArrayList<String> models = new ArrayList<String>();
        models.add("GSM7328Sv2");
        models.add("GSM7352Sv2");
        models.add("GSM7328FS");
        models.add("GSM7228PS");
        models.add("GSM7252PS");
        models.add("GSM7328S");
        models.add("GSM7352S");
        firmwareFamilies.put("GSM73xxS", models);
        models = new ArrayList<String>();
        models.add("GSM7224v2");
        models.add("GSM7248v2");
        firmwareFamilies.put("GSM72xxv2", models);
        models = new ArrayList<String>();
        models.add("FSM726v3");
        models.add("FSM7226RS");
        models.add("FSM7250RS");
        firmwareFamilies.put("FSM72xx", models);
        models = new ArrayList<String>();
        models.add("XSM7224S");
        models.add("GSM7212F");
        models.add("GSM5212P");
        models.add("GSM7212P");
        models.add("GSM7224P");
        firmwareFamilies.put("XSM72xx", models);
        models = new ArrayList<String>();
        models.add("FS726T");
        firmwareFamilies.put("FS726T", models);
        models = new ArrayList<String>();
        models.add("FS726TP");
        firmwareFamilies.put("FS726TP", models);
        models = new ArrayList<String>();
        models.add("GS748Tv3");
        firmwareFamilies.put("GS748Tv3", models);
        models = new ArrayList<String>();
        models.add("GS108Tv2");
        models.add("GS110TP");
        models.add("GS510TP");
        models.add("GS110T");
        firmwareFamilies.put("GS1xx", models);
        models = new ArrayList<String>();
        models.add("GS716Tv2");
        models.add("GS724Tv3");
        firmwareFamilies.put("GS7xx", models);
        models = new ArrayList<String>();
        models.add("FS728TP");
        firmwareFamilies.put("FS728TP", models);
        models = new ArrayList<String>();
        models.add("GS724TS");
        models.add("GS748TS");
        models.add("GS724TPS");
        models.add("GS748TPS");
        firmwareFamilies.put("GS7xxTS|TPS", models);
        models = new ArrayList<String>();
        models.add("GS724TP");
        models.add("GS748TP");
        firmwareFamilies.put("GS7xxTP", models);
        models = new ArrayList<String>();
        models.add("GS7248");
        firmwareFamilies.put("GS7248", models);
        models = new ArrayList<String>();
        models.add("GS7224");
        firmwareFamilies.put("GS7224", models);
        models = new ArrayList<String>();
        models.add("GS7212");
        firmwareFamilies.put("GS7212", models);
        models = new ArrayList<String>();
        models.add("GSM7224R");
        models.add("GSM7248R");
        firmwareFamilies.put("GSM72xxR", models);
        models = new ArrayList<String>();
        models.add("GSM7312");
        firmwareFamilies.put("GSM7312", models);
        models = new ArrayList<String>();
        models.add("GSM7324");
        firmwareFamilies.put("GSM7324", models);
        models = new ArrayList<String>();
        models.add("FSM7328S");
        models.add("FSM7352S");
        models.add("FSM7328PS");
        models.add("FSM7352PS");
        firmwareFamilies.put("FSM73xxS", models);
        models = new ArrayList<String>();
        models.add("FSM7326P");
        firmwareFamilies.put("FSM7326P", models);
        models = new ArrayList<String>();
        models.add("FS728TPv2");
        firmwareFamilies.put("FS728TPv2", models);
        models = new ArrayList<String>();
        models.add("GS748Tv4");
        firmwareFamilies.put("GS748Tv4", models);
        models = new ArrayList<String>();
        models.add("GS752TXS");
        models.add("GS728TS");
        models.add("GS752TS");
        models.add("GS728TPS");
        models.add("GS752TPS");
        firmwareFamilies.put("GS752TXS", models);
        models = new ArrayList<String>();
        models.add("FS752TP");
        firmwareFamilies.put("FS752TP", models);
        models = new ArrayList<String>();
        models.add("GSM7212F");
        models.add("GSM5212P");
        models.add("GSM7212P");
        models.add("GSM7224P");
        firmwareFamilies.put("GSM72xxF|P / GSM5212P", models);
        models = new ArrayList<String>();
        models.add("GS510TP");
        firmwareFamilies.put("GS510TP", models);
        models = new ArrayList<String>();
        models.add("GS110T");
        firmwareFamilies.put("GS110T", models);
        models = new ArrayList<String>();
        models.add("GS728TS");
        models.add("GS752TS");
        models.add("GS728TPS");
        models.add("GS752TPS");
        firmwareFamilies.put("GS728TS|TPS / GS752TS|TPS", models);
    }

    /**
     * Returns the HTTP credentials stored on the equipment, fetched with code 5 and cast to the
     * HTTP type. A missing credential becomes an AuthenticationException, which is thrown only
     * after logging and job reporting.
     */
    public HTTPEquipmentCredentialsNPC buildHTTPCredentials(IEquipment56 pDevice, String pJobID, boolean https)
			throws AuthenticationException
	{
		try
		{
			HTTPEquipmentCredentialsNPC creds = (HTTPEquipmentCredentialsNPC)pDevice.getCredentials(5);
			if (creds == null)
			{
                log.warn("No HTTP credentials found for " + pDevice.getName());
                // Thrown inside the try, so it passes through the catch below for the shared
                // logging and job reporting. Message number 1 here and status detail 1 below go
                // with the HTTP case; the SNMP getter uses 2 in both places.
                throw new AuthenticationException(OWMSGQuery.fetchMessage(
                        "NETGEAR_CRED", 1L));
			}
			else
			{
				return creds;
			}
		}
		catch (AuthenticationException e) {
			log.warn("Problem getting credentials for " + pDevice.getName() + "; " + e.getMessage());
			if (debug) {
				e.printStackTrace();
			}
			// Without a job ID only the log records the failure. The exception is rethrown either
			// way.
			if (pJobID != null) {
				RCJobUtil.LogJobStatus(pJobID, "NETGEAR_CRED", 4, 1);
			}
			// The same exception object is rethrown, so the caller sees the message fetched above.
			throw e;
		}
	}
	
	/**
	 * Same pattern as buildHTTPCredentials, but it fetches with code 0, casts to the SNMP type,
	 * and reports message 2 and status detail 2 when nothing is stored.
	 */
	public SNMPEquipmentCredentialsNPC getSNMPCredentials(IEquipment56 pDevice, String pJobID)
	throws AuthenticationException {
		try {
			if (debug) {
				log.debug("getCredentials: " + pDevice.getClass().getName());
			}
			SNMPEquipmentCredentialsNPC creds = (SNMPEquipmentCredentialsNPC)pDevice.getCredentials(0);
			if (creds == null) {
				log.warn("No SNMP credentials found for " + pDevice.getName());
				throw new AuthenticationException(OWMSGQuery.fetchMessage("NETGEAR_CRED", 2L));
			}
			return creds;
		}
		catch (AuthenticationException e) {
			log.warn("Problem getting credentials for " + pDevice.getName() + "; " + e.getMessage());
			if (debug) {
				e.printStackTrace();
			}
			if (pJobID != null) {
				RCJobUtil.LogJobStatus(pJobID, "NETGEAR_CRED", 4, 2);
			}
			throw e;
		}
	}

    /**
     * Builds a GET of the root page whose only success pattern is .*, so any returned content
     * counts as a response. It sets a timeout factor of 50; the other builders here never call
     * setTimeoutFactor.
     */
    public HttpRequest buildConnectionTestRequest()
    {
        HttpRequest request = new HttpRequest();
        request.setMethod("GET");
        request.setPath("/");
        request.setTimeoutFactor(50);

        OWSet<String> patterns = new OWSet<String>(String.class);
        patterns.add(".*");
        request.setSuccessPatterns(patterns);

        return request;
    }

    /**
     * Shorthand that returns content and sets no patterns. For example, buildGetRequest("/x")
     * builds the same request as buildGetRequest("/x", true, null, null).
     */
    public HttpRequest buildGetRequest(String path)
    {
        return buildGetRequest(path, true, null, null);
    }

    public HttpRequest buildGetRequest(String path, boolean returnContent, String failPattern, String successPattern)
    {
        HttpRequest request = new HttpRequest();
        request.setPath(path);
        request.setMethod("GET");
        request.setReturnContent(returnContent);

        // A null pattern leaves the request's own pattern set as HttpRequest created it, instead
        // of putting in an empty set.
        if (failPattern != null)
        {
            request.setFailurePatterns(buildPatterns(failPattern));
        }

        if (successPattern != null)
        {
            request.setSuccessPatterns(buildPatterns(successPattern));
        }

        return request;
    }

    /**
     * Copies the arguments into a new OWSet in argument order. No arguments give an empty set, and
     * passing a null array makes the for-each throw NullPointerException.
     */
    public OWSet<String> buildPatterns(String...patterns)
    {
        OWSet<String> result = new OWSet<String>(String.class);
        for (String pattern : patterns)
        {
            result.add(pattern);
        }
        
        return result;
    }


    /**
     * Chooses the reset request by ID. The type-six branch posts a reboot form and expects "Not
     * ready" in the reply, and every ID outside the type-six list reaches the else branch, which
     * sets POST, the /wcd path and an XML reload body.
     */
    public HttpRequest buildResetRequest(String pSysObjID)
    {
        HttpRequest request = new HttpRequest();

        // Form fields and the sys_reset page path for type-three IDs.
        if (smartSwitchType3.contains(pSysObjID))
        {
            OWBaseVector<Parameter> params = new OWBaseVector<Parameter>(Parameter.class);
            params.add(this.buildParameter("CBox_2", "0"));
            params.add(this.buildParameter("submt", "16"));
            params.add(this.buildParameter("cncel", ""));
            request.setParameters(params);

            request.setPath("/base/system/sys_reset.html");
            request.setMethod("POST");
        }

        // This test is a separate if, not an else-if of the type-three test above, so its else
        // branch runs for every ID that is not in the type-six list.
        if(smartSwitchType6.contains(pSysObjID))
        {
            OWBaseVector<Parameter> params = new OWBaseVector<Parameter>(Parameter.class);
            params.add(buildParameter("v_1_1_3", "1"));
            params.add(buildParameter("v_1_2_1", "Enable"));
            params.add(buildParameter("v_1_2_1", "on"));
            params.add(buildParameter("submit_flag", "8"));
            params.add(buildParameter("submit_target", "deviceReboot.html"));
            params.add(buildParameter("err_flag", "0"));
            params.add(buildParameter("err_msg", ""));
            params.add(buildParameter("clazz_information", "deviceReboot.html"));
            params.add(buildParameter("v_1_3_2", "CANCEL"));
            params.add(buildParameter("v_1_3_1", "APPLY"));

            // The success pattern here is "Not ready", not the catch-all used by the connection
            // test.
            OWSet<String> patterns = new OWSet<String>(String.class);
            patterns.add("Not ready");
            request.setSuccessPatterns(patterns);

            request.setParameters(params);
            request.setPath("/deviceReboot.html/a1");
            request.setMethod("POST");
        }
        else
        {
            // Reload request posted as XML to the device configuration endpoint
            StringBuilder content = new StringBuilder();

            request.setMethod("POST");
            request.setPath("/wcd");

            // The body is set as raw request content. It lists exactly one unit entry, with unitID
            // fixed at 0.
            content.append("<?xml version='1.0' encoding='utf-8'?>");
            content.append("\n<DeviceConfiguration>");
            content.append("\n<Reload action=\"set\">");
            content.append("\n<UnitList>");
            content.append("\n<UnitEntry>");
            content.append("\n<unitID>0</unitID>");
            content.append("\n</UnitEntry>");
            content.append("\n</UnitList>");
            content.append("\n</Reload>");
            content.append("\n</DeviceConfiguration>");

            request.setContent(content.toString());
        }

        return request;
    }


    /**
     * Builds the login request for the list that holds pSysObjID, testing managed, type one, two,
     * three and six in that order. IDs in types four and five, or in no list, get back a request
     * with no path, method, parameters or patterns set, and pCredentials is then never read. For a
     * matched ID, pCredentials must be non-null, since its password is read.
     */
    public HttpRequest buildAuthenticateRequest(String pSysObjID, HTTPEquipmentCredentialsNPC pCredentials)
    {
        HttpRequest request = new HttpRequest();

        OWBaseVector<Parameter> params = new OWBaseVector<Parameter>(Parameter.class);

        // Only this branch sends a user name taken from the credentials; the other branches send
        // just the password.
        if (managedSwitches.contains(pSysObjID))
        {
        	params.add(this.buildParameter("uname", pCredentials.getUserName()));
            params.add(this.buildParameter("pwd", pCredentials.getPassword()));
            params.add(this.buildParameter("login_button.x", "29"));
            params.add(this.buildParameter("login_button.y", "12"));
            params.add(this.buildParameter("err_flag", "0"));
            params.add(this.buildParameter("err_msg", ""));
            params.add(this.buildParameter("submt", "16"));
            request.setParameters(params);
            request.setPath("/base/netgear_login.html");
            request.setMethod("POST");

            request.setFailurePatterns(buildPatterns("Login failure"));
        }
        else if (smartSwitchType1.contains(pSysObjID))
        {
            request.setPath("/System.xml?action=login&password=" + pCredentials.getPassword());
            request.setMethod("GET");

            // Failure is detected by the text "Bad User or Password" in the reply; type one has no
            // success pattern.
            request.setFailurePatterns(buildPatterns("Bad User or Password"));
        }
        else if (smartSwitchType2.contains(pSysObjID))
        {
            params.add(this.buildParameter("restoreUrl", ""));
            params.add(this.buildParameter("errorCollector", ""));
            params.add(this.buildParameter("ModuleTable", "OK"));
            params.add(this.buildParameter("rlPhdModuleTable$VT", "OK"));
            // The Range0 bounds are the 32-bit int minimum and maximum, repeated for each of the
            // four module fields.
            params.add(this.buildParameter("rlPhdModuleStackUnit$VT", "Type=0;Access=1;NumOfEnumerations=0;Range0=[-2147483648,2147483647]"));
            params.add(this.buildParameter("rlPhdModuleIndex$VT", "Type=0;Access=1;NumOfEnumerations=0;Range0=[-2147483648,2147483647]"));
            params.add(this.buildParameter("rlPhdModuleType$VT", "Type=0;Access=1;NumOfEnumerations=0;Range0=[-2147483648,2147483647]"));
            params.add(this.buildParameter("rlPhdModuleNumberOfPorts$VT", "Type=0;Access=1;NumOfEnumerations=0;Range0=[-2147483648,2147483647]"));
            params.add(this.buildParameter("ModuleTable$endVT", "OK"));
            params.add(this.buildParameter("rlPhdModuleStackUnit$repeat?1", "1"));
            params.add(this.buildParameter("rlPhdModuleIndex$repeat?1", "1"));
            params.add(this.buildParameter("rlPhdModuleType$repeat?1", "75"));
            params.add(this.buildParameter("rlPhdModuleNumberOfPorts$repeat?1", "48"));
            params.add(this.buildParameter("ModuleTable$endRepeat?1", "OK"));
            // The user name is a fixed literal, not taken from the credentials; only the password
            // comes from pCredentials.
            params.add(this.buildParameter("userName$query", "$enab15$"));
            params.add(this.buildParameter("password$query", pCredentials.getPassword()));
            params.add(this.buildParameter("x", "36"));
            params.add(this.buildParameter("y", "9"));

            request.setParameters(params);
            request.setPath("/config/log_off_page.htm");
            request.setMethod("POST");

            // Type two is the only branch that detects failure by a page name in the reply rather
            // than by a login-failure message.
            OWSet<String> failurePatterns = new OWSet<String>(String.class);
            failurePatterns.add(".*accessnotallowedpage.*");
            request.setFailurePatterns(failurePatterns);
        }
        else if (smartSwitchType3.contains(pSysObjID))
        {
            params.add(this.buildParameter("pwd", pCredentials.getPassword()));
            params.add(this.buildParameter("login.x", "0"));
            params.add(this.buildParameter("login.y", "0"));
            params.add(this.buildParameter("err_flag", "0"));
            params.add(this.buildParameter("err_msg", ""));

            request.setParameters(params);
            request.setPath("/base/main_login.html");
            request.setMethod("POST");

            OWSet<String> failurePatterns = new OWSet<String>(String.class);
            // Type three wraps its failure text in .* on both sides, while the managed and
            // type-six branches pass the bare text "Login failure".
            failurePatterns.add(".*(Login failure).*");
            request.setFailurePatterns(failurePatterns);
        }
        else if(smartSwitchType6.contains(pSysObjID))
        {
            // The same login path as managed switches, but with the password only and different
            // button values.
            params.add(this.buildParameter("pwd", pCredentials.getPassword()));
            params.add(this.buildParameter("login_button.x", "40"));
            params.add(this.buildParameter("login_button.y", "15"));
            params.add(this.buildParameter("err_flag", "0"));
            params.add(this.buildParameter("err_msg", ""));
            params.add(this.buildParameter("submt", "16"));

            request.setParameters(params);
            request.setPath("/base/netgear_login.html");
            request.setMethod("POST");

            request.setFailurePatterns(buildPatterns("Login failure"));
        }

        return request;
    }

    /**
     * Used by every form builder here. The name and value are passed unchanged, so a null password
     * from the credentials becomes a null parameter value.
     */
    public Parameter buildParameter(String name, String value)
    {
        Parameter param = new Parameter();
        param.setName(name);
        param.setValue(value);

        return param;
    }

    /**
     * Returns TEXT for managed, type-three and type-six IDs and BINARY for all others. For
     * example, "1.3.6.1.4.1.4526.100.4.16" (type three) gives TEXT, while a type-one ID such as
     * "1.3.6.1.4.1.4526.100.10.6", an unknown ID or null gives BINARY, because contains finds no
     * match.
     */
    public FileFormat getFileFormat(String sysObjID)
    {
        if (managedSwitches.contains(sysObjID) || smartSwitchType3.contains(sysObjID) ||  smartSwitchType6.contains(sysObjID))
            return FileFormat.TEXT;
        else
            return FileFormat.BINARY;
    }
    
    /**
     * Tests each key in turn and returns the first one whose model list holds the model exactly.
     * For example, "GSM7224v2" gives "GSM72xxv2", and an unknown model or null gives null. HashMap
     * iteration order is unspecified, so for a model listed under two keys, such as GS110T under
     * GS1xx and GS110T, either key may come back, and adding keys can change which one.
     */
    public static String getFirmwareFamily(String model) {
    	String key = null;
    	
    	Iterator<String> i = firmwareFamilies.keySet().iterator();
    	while (i.hasNext()) {
    		key = i.next();
    		// get(key) here cannot return null, since each key comes from the map's own key set
    		// and the static block stores a list for every key.
    		if (firmwareFamilies.get(key).contains(model)) {
    			return key;
    		}
    	}
    	
    	return null;
    }
}
