package com.obviro.devicedriver.base.sdk;

import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.core.mediation.snmp.OWSnmpAuthentication;
import com.obviro.redcell.common.gui.snmp.OidSelectData;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.sdk.GlobalSettings;
import com.obviro.redcell.devicedriver.base.sdk.SdkEditData;
import com.obviro.redcell.devicedriver.base.sdk.SessionData;
import com.obviro.redcell.devicedriver.base.sdk.SnmpAuth;
import com.obviro.redcell.devicedriver.base.sdk.widgets.CodeDialogResponse;
import com.obviro.redcell.devicedriver.base.sdk.widgets.CustomAttributeDialogResponse;
import com.obviro.redcell.devicedriver.base.sdk.widgets.GroupDialogResponse;
import com.obviro.redcell.devicedriver.base.sdk.widgets.NewDriverData;
import com.obviro.redcell.devicedriver.base.sdk.widgets.OpenDriverResponse;
import com.obviro.redcell.devicedriver.base.sdk.widgets.ParameterDialogResponse;
import com.obviro.redcell.devicedriver.base.sdk.widgets.REAttribMappingResponse;
import com.obviro.redcell.devicedriver.base.sdk.widgets.RegExDialogResponse;
import com.obviro.redcell.devicedriver.base.sdk.widgets.SnmpAuthSelectionResponse;
import com.obviro.redcell.snmp.parser.MibLoaderLog;
import com.obviro.runtime.OWSet;

import java.io.File;
import java.util.Arrays;
import java.util.Hashtable;

/**
 *  utility for opening forms in the SDK
 * 
 */
public class DialogUtil 
{
	/**
	 * Class names of the forms, passed as the first element of the launcher's parameter array and
	 * again to removePanel; they are plain strings, so renaming a form class means updating them
	 * here.
	 */
	public static final String SNMP_AUTH_DIALOG				= "com.obviro.redcell.devicedriver.base.sdk.widgets.SnmpAuthDialog";
	public static final String RUNNER_DIALOG				= "com.obviro.redcell.devicedriver.base.sdk.widgets.RunnerDialog";
	public static final String RE_TEST_DIALOG				= "com.obviro.redcell.devicedriver.base.sdk.widgets.RegExTestDialog";
	public static final String MIB_LOADER_LOG				= "com.obviro.redcell.common.gui.snmp.MibParsingErrorsDialog";
	public static final String OID_SELECTION_DIALOG			= "com.obviro.redcell.common.gui.snmp.OidSelectionDialog";
	public static final String RE_CLI_MAP_DIALOG			= "com.obviro.redcell.devicedriver.base.sdk.widgets.REAttribMapDialog";
	public static final String NEW_DRIVER_DIALOG			= "com.obviro.redcell.devicedriver.base.sdk.widgets.NewDriverDialog";
	public static final String OPEN_DRIVER_DIALOG			= "com.obviro.redcell.devicedriver.base.sdk.widgets.OpenDriverDialog";
	public static final String CODE_DIALOG					= "com.obviro.redcell.devicedriver.base.sdk.widgets.CodeDialog";
	public static final String CLI_PARAM_DIALOG				= "com.obviro.redcell.devicedriver.base.sdk.widgets.CliParamDialog";
	public static final String CUSTOM_ATTRIBUTE_DIALOG		= "com.obviro.redcell.devicedriver.base.sdk.widgets.CustomAttributeDialog";
	public static final String NEW_CLASS_DIALOG				= "com.obviro.redcell.devicedriver.base.sdk.widgets.NewClassDialog";
	public static final String ABOUT_DIALOG					= "com.obviro.redcell.devicedriver.base.sdk.widgets.AboutDialog";
	public static final String SETTINGS_DIALOG				= "com.obviro.redcell.devicedriver.base.sdk.GlobalPanel";
	public static final String GROUP_DIALOG				    = "com.obviro.redcell.devicedriver.base.sdk.widgets.GroupDialog";
	
	/**
	 * shows the global settings panel
	 * @param pLauncher the form launcher
	 * @param pData the data for it
	 */
	static public void showSettings (IOWFormLauncher pLauncher, GlobalSettings pData) throws Exception
    {
        Hashtable<String, Object> _hash = new Hashtable<String, Object> ();
        // Hashtable rejects null values, so a null pData throws NullPointerException here before
        // any dialog appears.
        _hash.put ("DATA", pData);
        Object[] _formParms = new Object[]
                                         {
                                          SETTINGS_DIALOG,
                                          _hash,
                                         };
        // let the user edit         
        pLauncher.showDialog (_formParms);

        // refresh the design panel
        pLauncher.removePanel (SETTINGS_DIALOG, "");        
    }
	
	
    /**
     * shows the about dialog
     * @param pLauncher the form launcher
     */
    static public void showAboutDialog (IOWFormLauncher pLauncher) throws Exception
    {
        Object[] _formParms = new Object[]
                                         {
                                          ABOUT_DIALOG,
                                          new Hashtable<String, Object> (),
                                         };
        // show it         
        pLauncher.showDialog (_formParms);

        // refresh the design panel
        pLauncher.removePanel (ABOUT_DIALOG, "");        
    }

    
	/**
	 * get a snmp authentication header
	 * @param pLauncher the form launcher
	 * @param pSession stuff for the user
	 * @return the authentication you want, null if cancelled
	 */
    static public SnmpAuth getSNMPAuth (IOWFormLauncher pLauncher, SessionData pSession) throws Exception
    {
        // what to populate
        SnmpAuthSelectionResponse _resp = new SnmpAuthSelectionResponse ();
        // Starts out cancelled, so only a dialog that clears the flag counts as a selection; any
        // other close returns null.
        _resp.setCancelled (true);
        
        // populate the data needed
        Hashtable<String, Object> _hash = new Hashtable<String, Object> ();
        // Both entries must be non-null or Hashtable.put throws NullPointerException.
        _hash.put ("DATA", pSession);
        _hash.put ("AUTH", _resp);
        Object[] _formParms = new Object[]
                                         {
                                          SNMP_AUTH_DIALOG,
                                          _hash,
                                         };
        // let the user edit         
        pLauncher.showDialog (_formParms);

        // refresh the design panel
        pLauncher.removePanel (SNMP_AUTH_DIALOG, "");        
        
        // Callers must treat null as "user cancelled".
        if (_resp.getCancelled ()) {
            return null;
        }
        
        // return what they selected
        return _resp.getAuth ();
    }
    

    /**
     * shows the log generated while parsing the mibs searching for
     * oids.
     * 
     * @param pLauncher the form launcher
     * @param pMib the mib file
     * @param pLog the contents of the log
     */
    static public void showMibLoaderLog (IOWFormLauncher pLauncher, File pMib, MibLoaderLog pLog) throws Exception
    {
        Hashtable<String, Object> _hash = new Hashtable<String, Object> ();
        // A null log or file throws NullPointerException here.
        _hash.put ("DATA", pLog);
        _hash.put ("FILE", pMib);
        Object[] _formParms = new Object[]
                                         {
                                          MIB_LOADER_LOG,
                                          _hash,
                                         };
        // let the user view/save the log
        pLauncher.showDialog (_formParms);

        // refresh the panel for more experiments
        pLauncher.removePanel (MIB_LOADER_LOG, "");        
    }    
    
	/**
	 * gets a reg ex expression from the user
	 * @param pLauncher the form launcher
	 * @param pExpression the initial expression
	 * @return the reg ex
	 */
    static public RegExDialogResponse getRegExExpression (IOWFormLauncher pLauncher, String pExpression) throws Exception
    {
        RegExDialogResponse _resp = new RegExDialogResponse ();
        _resp.setExpression (pExpression);
        // Starts cancelled and is returned either way, so the caller checks getCancelled rather
        // than testing for null as with getSNMPAuth.
        _resp.setCancelled (true);
        
        Hashtable<String, Object> _hash = new Hashtable<String, Object> ();
        _hash.put ("DATA", _resp);
        Object[] _formParms = new Object[]
                                         {
                                          RE_TEST_DIALOG,
                                          _hash,
                                         };
        // let the user test the expression
        pLauncher.showDialog (_formParms);

        // refresh the panel for more experiments
        pLauncher.removePanel (RE_TEST_DIALOG, "");
        
        return _resp;
    }
	
	/**
	 * allows a user to supply a piece of code
	 * 
	 * @param pLauncher the form launcher
	 * @param pDefaultValue what to use currently
	 * @param pDefaultName the name to use currently
	 * @return what to change it to
	 */
    static public CodeDialogResponse getCode (IOWFormLauncher pLauncher, String pDefaultValue, String pDefaultName) throws Exception
    {
        CodeDialogResponse _resp = new CodeDialogResponse ();
        // Unlike most methods here, this response starts out not cancelled, so unless the dialog
        // sets the flag the caller sees the default value and name as accepted.
        _resp.setCancelled (false);
        _resp.setValue (pDefaultValue);
        _resp.setName (pDefaultName);
        
        Hashtable<String, Object> _hash = new Hashtable<String, Object> ();
        _hash.put ("DATA", _resp);
        Object[] _formParms = new Object[]
                                         {
                                          CODE_DIALOG,
                                          _hash,
                                         };
        // Same order as the other methods: show the form, then remove its panel under the same
        // name, then return the object the form edited in place.
        pLauncher.showDialog (_formParms);
        pLauncher.removePanel (CODE_DIALOG, "");
        return _resp;
    }	

    /**
     * allows a user to supply a group name
     * 
     * @param pLauncher the form launcher
     * @param pGroup what to use currently
     * @param pTreeRoot the root of the tree
     * @return what to change it to
     */
    static public GroupDialogResponse getGroup (IOWFormLauncher pLauncher, GroupDialogResponse pGroup, IOWExplorerNodeContainer pTreeRoot) throws Exception
    {    
        Hashtable<String, Object> _hash = new Hashtable<String, Object> ();
        // pGroup is handed to the dialog and returned as the same object; a null tree root throws
        // NullPointerException.
        _hash.put ("DATA", pGroup);
        _hash.put("TREEROOT", pTreeRoot);
        Object[] _formParms = new Object[]
                                         {
                                          GROUP_DIALOG,
                                          _hash,
                                         };
        pLauncher.showDialog (_formParms);
        pLauncher.removePanel (GROUP_DIALOG, "");
        return pGroup;
    }   	    
    
    /**
     * get a set of a form parameter details in the designer
     * 
     * @param pLauncher the form launcher
     * @param pName the parameter name
     * @param pDefaultValue what to use currently
     * @return the attribute info
     */
    static public ParameterDialogResponse getParameter (IOWFormLauncher pLauncher, String pName, String pDefaultValue) throws Exception
    {
        ParameterDialogResponse _resp = new ParameterDialogResponse ();
        _resp.setCancelled (false);
        _resp.setValue (pDefaultValue);
        _resp.setName (pName);
        // The flag ends up cancelled, and stays that way unless the dialog clears it.
        _resp.setCancelled (true);

        Hashtable<String, Object> _hash = new Hashtable<String, Object> ();
        _hash.put ("DATA", _resp);
        Object[] _formParms = new Object[]
                                         {
                                          CLI_PARAM_DIALOG,
                                          _hash,
                                         };
        pLauncher.showDialog (_formParms);
        pLauncher.removePanel (CLI_PARAM_DIALOG, "");
        return _resp;
    }
    
    /**
     * get a set of a attribute details in the designer
     * 
     * @param pLauncher the form launcher
     * @param pDefaultName what to use currently
     * @param pDefaultValue what to use currently
     * @return the attribute info
     */
    static public CustomAttributeDialogResponse getCustom (IOWFormLauncher pLauncher, String pDefaultName, String pDefaultValue) throws Exception
    {
        // the configuration
        CustomAttributeDialogResponse _resp = new CustomAttributeDialogResponse ();
        // Starts not cancelled, as in getCode.
        _resp.setCancelled (false);
        _resp.setName (pDefaultName);
        _resp.setValue (pDefaultValue);
        
        Hashtable<String, Object> _hash = new Hashtable<String, Object> ();
        _hash.put ("DATA", _resp);
        Object[] _formParms = new Object[]
                                         {
                                          CUSTOM_ATTRIBUTE_DIALOG,
                                          _hash,
                                         };
        pLauncher.showDialog (_formParms);
        pLauncher.removePanel (CUSTOM_ATTRIBUTE_DIALOG, "");
        return _resp;
    }

    
    /**
     * returns what the user selected for regular expressions
     * 
     * @param pLauncher the launcher
     * @param pLinePattern the pattern to match a line in the resultsset
     * @param pValPattern the pattern to extract a value out of that line
     */
    static public REAttribMappingResponse getCliMapPatterns 
        (
        IOWFormLauncher pLauncher, 
        String pLinePattern, String pValPattern, 
        boolean pTrimB4Parse, boolean pTrimResult
        ) throws Exception
    {
        // form the result
        REAttribMappingResponse _resp = new REAttribMappingResponse ();
        _resp.setLinePattern (pLinePattern);
        _resp.setDataPattern (pValPattern);
        _resp.setTrimBeforeParse (pTrimB4Parse);
        _resp.setTrimResult (pTrimResult);
        // Starts cancelled; the patterns and trim flags passed in are the initial values the
        // dialog receives.
        _resp.setCancelled (true);
        
        Hashtable<String, Object> _hash = new Hashtable<String, Object> ();
        _hash.put ("DATA", _resp);
        Object[] _formParms = new Object[]
                                         {
                                          RE_CLI_MAP_DIALOG,
                                          _hash,
                                         };
        pLauncher.showDialog (_formParms);
        pLauncher.removePanel (RE_CLI_MAP_DIALOG, "");
        
        return _resp;
    }
    
    
    /**
     * run ant targets.  This is a standard SDK ant
     * script and will thus have access to some
     * build properties already.
     * 
     * @param launcher the form launcher
     * @param data the data for this edit session
     * @param targets the names of the targets to run
     * @throws Exception if bad stuff
     */
    static public void runAntTargets (IOWFormLauncher launcher, SdkEditData data, String [] targets) 
    throws Exception
    {
    	Hashtable<String, Object> _hash = new Hashtable<String, Object> ();
    	// Arrays.asList gives a fixed-size view backed by the targets array, not a copy. Profile
    	// and build info are read before the dialog opens.
    	AntTargetRunner _runner = new AntTargetRunner (data.getProfile(), data.getSession().getBuildInfo(), Arrays.asList(targets));
    	_hash.put("RUNNER", _runner);
    	Object[] _formParms = new Object[]    	                               
            {
             RUNNER_DIALOG,
             _hash,
            };
    	launcher.showDialog(_formParms);
    	launcher.removePanel(RUNNER_DIALOG, "");
    }
    
    
    /**
     * shows a runnerDialog with the given IRunnerDialod object
     * @param pLauncher the launcher
     * @param pRunner the object
     * @param pTitle the dailog title
     * @param pFinishButton the finish button text
     * @throws Exception
     */
    static public void showRunnerDialog (IOWFormLauncher pLauncher, IRunnerDialog pRunner, String pTitle, String pFinishButton) throws Exception
    {
    	Hashtable<String, Object> _hash = new Hashtable<String, Object> ();
    	_hash.put("RUNNER", pRunner);
    	// Title and finish-button text are optional and are left out when null, since Hashtable
    	// can't hold null values.
    	if(pTitle != null)
    		_hash.put("TITLE", pTitle);
    	if(pFinishButton != null)
    		_hash.put("FINISH_BUTTON_TEXT", pFinishButton);
    	
    	Object[] _formParms = new Object[]    	                               
            {
             RUNNER_DIALOG,
             _hash,
            };
    	pLauncher.showDialog(_formParms);
    	pLauncher.removePanel(RUNNER_DIALOG, "");
    }
    
    
    /**
     * displays the oid selectiondialog gettign the info from the user
     *  
     * @param pLauncher the actual launcher
     * @param pValidTypes teh valid return types allows
     * @param pSession the details of the form
     * @return the selected Oid here
     */
    static public OidSelectData getSelectedOid (IOWFormLauncher pLauncher, OWSet<String> pValidTypes, SessionData pSession) throws Exception
    {
        // With no profile, no mibs are loaded and no app code is added to the mibs shown.
        return getSelectedOid (pLauncher, pValidTypes, pSession, null);
    }
    
    /**
     * displays the oid selectiondialog gettign the info from the user
     *  
     * @param pLauncher the actual launcher
     * @param pValidTypes teh valid return types allows
     * @param pSession the details of the form
     * @param pProfile the profile whose mibs are loaded, may be null
     * @return the selected Oid here
     */
    static public OidSelectData getSelectedOid (IOWFormLauncher pLauncher, OWSet<String> pValidTypes, SessionData pSession, Profile pProfile) throws Exception
    {
        // if the mibs (compiled) have not been loaded the do so
        if ((pProfile != null) && (pSession != null) && !pSession.getMibsLoaded()) {
            // Loads only when both profile and session are given and the session reports its mibs
            // as not loaded yet.
            SdkFileHelper.loadMibs (pProfile, pSession);
        }
        
        // defualt info
        OidSelectData _resp = new OidSelectData ();
        // Default authentication, used unless the session has a credential; 161 is the standard
        // SNMP port. The dialog is allowed to edit it, since editing is enabled below.
        OWSnmpAuthentication _auth = new OWSnmpAuthentication ("192.168.0.1", 161, "public", "public", 1);
        
        // there is a session credential in play then use it
        SnmpAuth _drvAuth = null;
        // Only the first credential is used. The cast expects SnmpAuth elements and throws
        // ClassCastException otherwise.
        if ((pSession != null) && (pSession.getSnmpCredentials () != null) && (pSession.getSnmpCredentials().size() > 0)) {
            _drvAuth = pSession.getSnmpCredentials().get(0);
        }
        // copy the session's credentials into the authentication
        if (_drvAuth != null) {
            // Only port, address and the two communities are copied; the remaining constructor
            // value keeps its default.
            _auth.setPort (_drvAuth.getPort());
            _auth.setDeviceIP (_drvAuth.getIPAddress());
            _auth.setCommRead (_drvAuth.getReadCommunity());
            _auth.setCommReadWrite (_drvAuth.getWriteCommunity());
        }
        
        // fill in the rest required
        _resp.setAuthentication (_auth);
        _resp.setEditAuthentication (true);
        _resp.setLocalMode (true);
        // Starts cancelled and is returned either way; callers check getCancelled.
        _resp.setCancelled (true);
        // default mib they can select
        OWSet<String> _standardMibsToShow = new OWSet<String> (String.class);
        // "RC" mibs are always offered, with or without a session.
        _standardMibsToShow.add("RC");
        _resp.setShowOwnerMibs (_standardMibsToShow);
        // add in-devel ones
        if (pSession != null) {
            // The profile's app code is added only when the session has no compiled mibs. When it
            // has some, those are passed as additional mibs instead and the app code is not added.
            // With a null session only "RC" is shown.
            if ((pSession.getCompiledMibs() == null) || (pSession.getCompiledMibs().size() == 0)) {
                // nothign to add in , the profile will soon see it so add in its app code
                if (pProfile != null) {
                    _standardMibsToShow.add (pProfile.getAppCode());
                }
            } else {
                // aha, no app code but let the dialog know about this mibs
                _resp.setAdditionalMibs (pSession.getCompiledMibs());
            }
        }
        
        // what type of data is allowed
        _resp.setValidTypes (pValidTypes);
        
        Hashtable<String, Object> _hash = new Hashtable<String, Object> ();
        _hash.put("DATA", _resp);
        Object[] _formParms = new Object[]
                                         {
                                          OID_SELECTION_DIALOG,
                                          _hash,
                                         };
        pLauncher.showDialog (_formParms);
        pLauncher.removePanel (OID_SELECTION_DIALOG, "");
        return _resp;
    }    

    /**
     * get the details needed for a new drievr
     * 
     * @param pLauncher the form launcher
     * @param pAccessMode the access mode
     */
    static public NewDriverData getNewDriverData (IOWFormLauncher pLauncher, int pAccessMode) throws Exception
    {
        NewDriverData _data = new NewDriverData ();
        // Defaults the user starts from: name "mydriver", version 1.0, no auth, cancelled until
        // the dialog clears it.
        _data.setAccessMode (pAccessMode);
        _data.setName ("mydriver");
        _data.setDescription ("My Device Driver");
        _data.setMajorVer (1);
        _data.setMinorVer (0);
        _data.setCancelled (true);
        _data.setAuth (null);
        Hashtable<String, NewDriverData> _hash = new Hashtable<String, NewDriverData> ();
        _hash.put("DATA", _data);
        Object[] _formParms = new Object[]
                                         {
                                          NEW_DRIVER_DIALOG,
                                          _hash,
                                         };
        pLauncher.showDialog (_formParms);
        pLauncher.removePanel (NEW_DRIVER_DIALOG, "");
        return _data;
    }    
    

    /**
     * get the detrails of a driver from the user
     * 
     * @param pLauncher the launcher
     * @param pAccessMode the access mode
     */
    static public OpenDriverResponse openDriver (IOWFormLauncher pLauncher, int pAccessMode) throws Exception
    {
        OpenDriverResponse _data = new OpenDriverResponse ();
        _data.setAccessMode (pAccessMode);
        // Starts cancelled and is returned either way, so callers check the flag.
        _data.setCancelled (true);
        Hashtable<String, OpenDriverResponse> _hash = new Hashtable<String, OpenDriverResponse> ();
        _hash.put("DATA", _data);
        Object[] _formParms = new Object[]
                                         {
                                          OPEN_DRIVER_DIALOG,
                                          _hash,
                                         };
        pLauncher.showDialog (_formParms);
        pLauncher.removePanel (OPEN_DRIVER_DIALOG, "");
        return _data;
    }    
}
