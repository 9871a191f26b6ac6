package com.obviro.devicedriver.base.cli;

import RedCell.RCJobUtil;

import com.obviro.common.data.OWDataXMLUtility;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.devicedriver.base.profile.ProfileCache;
import com.obviro.devicedriver.base.sdk.ProfileUtil;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.mediation.cli.CliRequestProcessor;
import com.obviro.mediation.data.Authentication;
import com.obviro.mediation.data.CliRequest;
import com.obviro.mediation.data.CliResponse;
import com.obviro.mediation.data.Command;
import com.obviro.mediation.data.Login;
import com.obviro.mediation.data.Pattern;
import com.obviro.mediation.exceptions.CliRequestFailedException;
import com.obviro.mediation.interfaces.cli.CliAPIFactory;
import com.obviro.mediation.interfaces.cli.CliSessionFactory;
import com.obviro.mediation.interfaces.cli.ICliAPI;
import com.obviro.mediation.interfaces.cli.ICliSession;
import com.obviro.redcell.devicedriver.base.profile.CliCommand;
import com.obviro.redcell.devicedriver.base.profile.CliTransaction;
import com.obviro.redcell.devicedriver.base.profile.ContinuePattern;
import com.obviro.redcell.devicedriver.base.profile.DeviceInterface;
import com.obviro.redcell.devicedriver.base.profile.ErrorPattern;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.sdk.CliAuth;
import com.obviro.redcell.rci.auth.CLIEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.exceptions.AuthenticationException;
import com.obviro.redcell.rci.inventory.equipment.ICard56;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.redcell.rci.inventory.equipment.IInterface56;
import com.obviro.redcell.rci.inventory.equipment.IPort56;
import com.obviro.runtime.OWBaseVector;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;

import org.apache.log4j.Logger;

/**
 * This class provides a convenience wrapper around the {@link ICliAPI} to handle interactions
 * between the generic SDK/API classes and classes within the driver JAR.  This class hooks up
 * the controller to the mediation layer.  All methods must be called on this instantiated class
 * to communicate to the mediation layer.
 */
public class CliCommunicator {

    /** The stanard logger */
    private static Logger log = Logger.getLogger(CliCommunicator.class);

    /** The prefix field for device fields */
    private static final String DEVICE_FIELD_PRE_TAG = "DFIELD_";

    /** The prefix field for component fields ... cards, ports, interfaces */
	private static final String COMPONENT_FIELD_PRE_TAG = "CFIELD_";

	/** The tag for use during replacements.  The begin tag is set during processing based on the 
	 *  reply tag specific to the profile.
	 */
    private static final String TIMESTAMP_TAG = "_TIMESTAMP";

    /** The tar for carriage return. Again, the opening/closing tags are set at processing time for 
     *  the specific profile.
     */
    private static final String CR_TAG = "_CR";

    /** The tar for line feed. Again, the opening/closing tags are set at processing time for 
     *  the specific profile.
     */
    private static final String LF_TAG = "_LF";

    /** Format for the date/time, if not specified, when a _TIMESTAMP is found */
    private static final String DEFAULT_TIMESTAMP_FORMAT = "yyyyMMddHHmmss";

    /** A cache of parsed date/time formats */
    private static HashMap<String, SimpleDateFormat> FORMATERS = new HashMap<String, SimpleDateFormat>();

    // ---=== instance variables ===---
    /** The device to communicate with through the mediation layer */
	private IEquipment56 device;

	/** The component, if interacting with an entity that is part of a device */
	private IComponent56 component = null;

	/** The job ID, if provided; may be null */
	private String job = null;

	/** Credentials for logging into the device, lazy instantiation as any 
	 * transaction run method may or may not require credentials 
	 */
	private CLIEquipmentCredentialsNPC creds = null;

	/** Authentication information for logging into the device, lazy instantiation as any 
	 * transaction run method may or may not require authentication 
	 */
	private Authentication auth = null;

    /** The driver profile for the device, lazy instantiation.  This value will
     *  never be null when an API call is made made to the mediation layer.  The fully
     *  instantiated profile, including dynamic cache results, is always used.
     */
    private Profile profile = null;

    /** The data structure used to interact with the mediation layer */
	private CliRequest request = null;

    /** The substitution tag for the drivers being built.  Set during build request. */
    private String beginSubTag = null;

    /** The substitution tag for the drivers being built.  Set during build request. */
    private String endSubTag = null;

    // support variable for TIMESTAMP\TAG[Fmt]
    private Date timestamp = null;

	/**
	 * Construct a new instance with the specified device and job ID 
	 * @param pDevice the device to perform the notifications
	 * @param pComponent the component that the request if for; may be null
	 * @param pJobId the ID of the job that this is for; may be null
	 */
	public CliCommunicator(IEquipment56 pDevice, IComponent56 pComponent, String pJobId) {
		device = pDevice;
		component = pComponent;
		job = pJobId;
	}

	/**
	 * Construct a new instance with the specified device and job ID 
	 * @param pDevice the device to perform the notifications
	 * @param pJobId the ID of the job that this is for; may be null
	 */
	public CliCommunicator(IEquipment56 pDevice, String pJobId) {
		this(pDevice, null, pJobId);
	}

	/**
	 * Construct a new instance with the specified device and job ID 
	 * @param pCredentials the credentials used to log into the device
     * @param pJobId the job ID to associated with the liftime of this class; may be null
	 */
	public CliCommunicator(CLIEquipmentCredentialsNPC pCredentials, String pJobId) {
		job = pJobId;
		creds = pCredentials;
		// Only auth is derived from the credentials. With no device set, the run methods should be
		// given a Profile, and device field tags cannot be filled.
		auth = getAuth(pCredentials);
	}

    /**
     * Construct a new instance that caches the profile returned to it.  All further 
     * run methods of this instance will use this profile for their lifetime.
     * 
     * @param pProfile the previously built device profile
     */
    public CliCommunicator(Profile pProfile) {
        // There is no device, so credentials must be supplied through setCredentials and
        // setAuthentication before a run, and device field tags cannot be filled.
        profile = pProfile;
        device = null;
		job = null;
    }

    /**
     * If the job passed to the constructor was null, this can be used to set a job post-construction.
     * @param pJobID the job id to use as the context for the run of this object
     */
    public void setJobID(String pJobID) {
        job = pJobID;
    }

    /* *************************************************************
     * Public run methods
     * ************************************************************* */

    /**
     * Perform a read only operation on a device.
     * 
     * @param pProfile the device profile
     * @param pTransactionId the transaction identifier that will be run
     * @param pSubs the key/value pairs for any replacements required to the trasactions data
     * @return the CliResponse containing parsed data of interest
     * @throws AuthenticationException if credentials were not found or it was otherwise unable to
     *             login to the device
     * @throws CliRequestFailedException if any problem occurs and the underlying
     *             exception can be found by calling CliRequestFailedException.getCause()
     */
    public CliResponse readDevice(
        Profile pProfile, 
        String pTransactionId,
        Map<String, String> pSubs)
        throws AuthenticationException, CliRequestFailedException {
        
        if (log.isDebugEnabled()) {
            log.debug("readDevice: Profile[" + pProfile.getAppCode()  + "]  TransId[" + pTransactionId + "]");
        }
        // This profile replaces the held one, and later calls that take no profile use it.
        profile = pProfile;
        request = buildRequest(getTransaction(pTransactionId), pSubs);
        ICliAPI _api = CliAPIFactory.getCliAPI(request);
        return _api.readDevice(request);
    }

    public CliResponse readDevice(
        String pTransactionId,
        Map<String, String> pSubs)
        throws AuthenticationException, CliRequestFailedException {

        if (log.isDebugEnabled()) {
            log.debug("readDevice: TransId[" + pTransactionId + "]");
        }
        // The profile is loaded only when none is held. A profile passed to any earlier call stays
        // and is reused here.
        if (profile == null) {
            profile = ProfileCache.getInstance().getProfile(device);
        }
        request = buildRequest(getTransaction(pTransactionId), pSubs);
        ICliAPI _api = CliAPIFactory.getCliAPI(request);
        return _api.readDevice(request);
    }

    /**
     * Perform a read only operation on a device.
     * 
     * @param pProfile the device profile
     * @param pTransaction the transaction to run against the device
     * @return the CliResponse containing parsed data of interest
     * @throws AuthenticationException if credentials were not found or it was otherwise unable to
     *             login to the device
     * @throws CliRequestFailedException if any problem occurs and the underlying
     *             exception can be found by calling CliRequestFailedException.getCause()
     */
    public CliResponse readDevice(
        Profile pProfile, 
        CliTransaction pTransaction)
        throws AuthenticationException, CliRequestFailedException {
        return readDevice(pProfile, pTransaction, null);
    }

    /**
     * Perform a read only operation on a device.
     * 
     * @param pTransaction the transaction to run against the device
     * @return the CliResponse containing parsed data of interest
     * @throws AuthenticationException if credentials were not found or it was otherwise unable to
     *             login to the device
     * @throws CliRequestFailedException if any problem occurs and the underlying
     *             exception can be found by calling CliRequestFailedException.getCause()
     */
    public CliResponse readDevice(
        CliTransaction pTransaction)
        throws AuthenticationException, CliRequestFailedException {
        if (profile == null) {
            profile = ProfileCache.getInstance().getProfile(device);
        }
        return readDevice(profile, pTransaction, null);
    }

    /**
     * Perform a read only operation on a device.
     * 
     * @param pProfile the device profile
     * @param pTransaction the transaction to run against the device
     * @param pSubs the key/value pairs for any replacements required to the trasactions data
     * @return the CliResponse containing parsed data of interest
     * @throws AuthenticationException if credentials were not found or it was otherwise unable to
     *             login to the device
     * @throws CliRequestFailedException if any problem occurs and the underlying
     *             exception can be found by calling CliRequestFailedException.getCause()
     */
    public CliResponse readDevice(
        Profile pProfile, 
        CliTransaction pTransaction,
        Map<String, String> pSubs)
        throws AuthenticationException, CliRequestFailedException {

        if (log.isDebugEnabled()) {
            log.debug("readDevice: Profile["  + pProfile.getAppCode() + "]  " + 
                "Transaction[" + pTransaction.getName() + "]");
        }
        profile = pProfile;
        request = buildRequest(pTransaction, pSubs);
        ICliAPI _api = CliAPIFactory.getCliAPI(request);
        return _api.readDevice(request);
    }

    /**
     * Perform a configuration operation on a device.  Note: this will execute in a CONFIG session.
     * 
     * @param pProfile the device profile
     * @param pTransactionId the ID of the transaction to run against the device
     * @param pSubs the substitution variables used for replacement in the commands found in the
     *            transaction
     * @return the CliResponse containing parsed data of interest
     * @throws AuthenticationException if credentials were not found or it was otherwise unable to
     *             login to the device
     * @throws CliRequestFailedException if any problem occurs and the underlying
     *             exception can be found by calling CliRequestFailedException.getCause()
     */
    public CliResponse configureDevice(
        Profile pProfile, 
        String pTransactionId,
        Map<String, String> pSubs)
        throws AuthenticationException, CliRequestFailedException {

        if (log.isDebugEnabled()) {
            log.debug("configureDevice: Profile[" + pProfile.getAppCode() + "]  CmdId[" + pTransactionId + "]");
        }
        profile = pProfile;
        request = buildRequest(getTransaction(pTransactionId), pSubs);
        ICliAPI _api = CliAPIFactory.getCliAPI(request);
        return _api.configureDevice(request);
    }

    /**
     * Perform a configuration operation on a device.  Note: this will execute in a CONFIG session.
     * This method allows the user to run transactions whose commands may be in different
     * config contexts.  It is up to the driver developer to assure that the configuration
     * of transactions supports multi-context commands, if needed.  
     * 
     * @param pProfile the device profile
     * @param pTransactionIds the ID of the transaction to run against the device
     * @param pSubs the substitution variables used for replacement in the commands found in the
     *            transaction
     * @return the CliResponse containing parsed data of interest
     * @throws AuthenticationException if credentials were not found or it was otherwise unable to
     *             login to the device
     * @throws CliRequestFailedException if any problem occurs and the underlying
     *             exception can be found by calling CliRequestFailedException.getCause()
     */
    public CliResponse configureDevice(
        Profile pProfile, 
        List<String> pTransactionIds,
        List<Map<String, String>> pSubs)
        throws AuthenticationException, CliRequestFailedException {

        if (log.isDebugEnabled()) {
            log.debug("configureDevice:" + pTransactionIds);
        }
        profile = pProfile;
        request = null;
        CliRequest _request = null;
        OWBaseVector<Command> _cmds = null;
        // pTransactionIds and pSubs are parallel lists. pSubs needs at least as many entries as
        // there are IDs, and its i-th map serves the i-th transaction; a null map means no user
        // substitutions.
        for (int i = 0; i < pTransactionIds.size(); i++) {
            _request = buildRequest(getTransaction(pTransactionIds.get(i)), pSubs.get(i));
            // Later requests contribute only their commands, appended in list order to the held
            // request. Prompts, patterns, login data and session flags all come from the held
            // request.
            if (request == null) {
                request = _request;
            } else {
                _cmds = (OWBaseVector<Command>)request.getCommands();
                _cmds.addAll(_request.getCommands());
                request.setCommands(_cmds);
            }
        }
        ICliAPI _api = CliAPIFactory.getCliAPI(request);
        return _api.configureDevice(request);
    }

    /**
     * Perform a configuration operation on a device.  Note: this will execute in a CONFIG session.
     * 
     * @param pTransactionId the ID of the transaction to run against the device
     * @param pSubs the substitution variables used for replacement in the commands found in the
     *            transaction
     * @return the CliResponse containing parsed data of interest
     * @throws AuthenticationException if credentials were not found or it was otherwise unable to
     *             login to the device
     * @throws CliRequestFailedException if any problem occurs and the underlying
     *             exception can be found by calling CliRequestFailedException.getCause()
     */
    public CliResponse configureDevice(
        String pTransactionId,
        Map<String, String> pSubs)
        throws AuthenticationException, CliRequestFailedException {

        if (log.isDebugEnabled()) {
            log.debug("configureDevice: TransId[" + pTransactionId + "]");
        }
        if (profile == null) {
            profile = ProfileCache.getInstance().getProfile(device);
        }
        request = buildRequest(getTransaction(pTransactionId), pSubs);
        ICliAPI _api = CliAPIFactory.getCliAPI(request);
        return _api.configureDevice(request);
    }

    /**
     * Perform a configuration operation on a device.  Note: this will execute in a CONFIG session.
     * 
     * @param pProfile the device profile
     * @param pTransaction the transaction to run against the device
     * @return the CliResponse containing parsed data of interest
     * @throws AuthenticationException if credentials were not found or it was otherwise unable to
     *             login to the device
     * @throws CliRequestFailedException if any problem occurs and the underlying
     *             exception can be found by calling CliRequestFailedException.getCause()
     */
    public CliResponse configureDevice(
        Profile pProfile, 
        CliTransaction pTransaction)
        throws AuthenticationException, CliRequestFailedException {
        return configureDevice(pProfile, pTransaction, null);
    }

    /**
     * Perform a configuration operation on a device.  Note: this will execute in a CONFIG session.
     * 
     * @param pTransaction the transaction to run against the device
     * @return the CliResponse containing parsed data of interest
     * @throws AuthenticationException if credentials were not found or it was otherwise unable to
     *             login to the device
     * @throws CliRequestFailedException if any problem occurs and the underlying
     *             exception can be found by calling CliRequestFailedException.getCause()
     */
    public CliResponse configureDevice(
        CliTransaction pTransaction)
        throws AuthenticationException, CliRequestFailedException {
        if (profile == null) {
            profile = ProfileCache.getInstance().getProfile(device);
        }
        return configureDevice(profile, pTransaction, null);
    }

    /**
     * Perform a configuration operation on a device.  Note: this will execute in a CONFIG session.
     * 
     * @param pProfile the device profile
     * @param pTransaction the transaction to run against the device
     * @param pSubs the substitution fields to use on the transactions commands
     * @return the CliResponse containing parsed data of interest
     * @throws AuthenticationException if credentials were not found or it was otherwise unable to
     *             login to the device
     * @throws CliRequestFailedException if any problem occurs and the underlying
     *             exception can be found by calling CliRequestFailedException.getCause()
     */
    public CliResponse configureDevice(
        Profile pProfile, 
        CliTransaction pTransaction,
        Map<String, String> pSubs)
        throws AuthenticationException, CliRequestFailedException {

        if (log.isDebugEnabled()) {
            log.debug("configureDevice: Profile[" + pProfile.getAppCode() + "]  " + 
                "Transaction[" + pTransaction.getName() + "]");
        }
        profile = pProfile;
        request = buildRequest(pTransaction, pSubs);
        ICliAPI _api = CliAPIFactory.getCliAPI(request);
        return _api.configureDevice(request);
    }

    /**
     * Return the last request passed to the driver.  If no request has been processed during the lifetime
     * of this instance or a failure occurred building the request, this wil be null.
     * 
     * @return the last built request, may be null
     */
    public CliRequest getRequest() {
        return request;
    }

    /**
     * Return the commands for the last run.  If no request has been processed during the lifetime
     * of this instance or a failure occurred building the request, this array will be zero length.
     * 
     * @return the commands for the last run, may be zero length
     */
    public String[] getCommands() {
        // These are the command strings after substitution, so any values replaced into them
        // appear here.
        if (request == null) {
            return new String[0];
        }
        OWBaseVector<Command> _cmds = (OWBaseVector<Command>)request.getCommands();
        int _size = _cmds == null ? 0 : _cmds.size();
        String[] _results = new String[_size];
        for (int i = 0; i < _size; i++) {
            Command _cmd = _cmds.get(i);
            _results[i] = _cmd.getCommand();
        }
        return _results;
    }

    /* *************************************************************
     * Private methods
     * ************************************************************* */
    /**
     * Build a request object 
     * @param pTransaction the transaction to turn into a request
     * @param pSubs the substitution data used to replace reply tags in strings
     * @return the request to be sent to the mediation layer
     * @throws AuthenticationException if credentials could not be retrieved to communicate
     *             with the device
     */
    @SuppressWarnings("unchecked")
    private CliRequest buildRequest(CliTransaction pTransaction, Map<String, String> pSubs) throws AuthenticationException {
        // Cleared per request so that the first _TIMESTAMP tag takes a fresh time, which the rest
        // of this request then shares.
        timestamp = null;
        CliRequest _request = new CliRequest();

        // get the auth creds for the devive
        if (auth == null || creds == null) {
            // Either field missing triggers the lookup, and getAuth always rebuilds auth from
            // creds. So an auth set alone through setAuthentication(Authentication) is replaced
            // here, while setAuthentication(CliAuth) sets both fields and avoids the lookup.
            // buildLogin and getCommands rely on both fields being non-null after this point.
            getAuth();
        }
        _request.setAuthentication(auth);
        
        // assign the job ID if one was provided
        _request.setJobId(job);

        // look up the setup transaction
        String _setupTransID = pTransaction.getSetupTransactionID();
        CliTransaction _setupTrans = lookupSetupTrans(_setupTransID);
        if (_setupTrans != null) {
            // The connection ID is the setup transaction's ID, or "" when no setup transaction is
            // found.
            _request.setConnectionID(_setupTrans.getId());
        } else {
            _request.setConnectionID("");
        }
        // base interface data for all transactions for the device
        DeviceInterface _deviceIf = profile.getDeviceInterface(); 

        // Prompt pattern for this transaction
        _request.setPromptPattern(_deviceIf.getPromptPattern());
        _request.setSendLineEnd(_deviceIf.getSendLineEnd());

        _request.setContinueOnError(pTransaction.getContinueOnError());
        _request.setUseNewSession(pTransaction.getUseNewSession());
        _request.setHostMayCloseConnection(pTransaction.getHostMayCloseConnection());
        _request.setData(pTransaction.getData());
        _request.setResponseBuilderClass(pTransaction.getResponseBuilderClass());

        _request.setCommands(getCommands(pTransaction.getCommands(), 
            pTransaction.getId(), pSubs));

        // get the continue prompts for this transaction
        OWBaseVector<Pattern> _transContPrompt = new OWBaseVector<Pattern>(Pattern.class);
        addContinuePrompts(_transContPrompt, pTransaction.getContinuePrompts(), pSubs);
        _request.setContinuePrompts(_transContPrompt);
        
        // get the global continue prompts
        OWBaseVector<Pattern> _globalContPrompt = new OWBaseVector<Pattern>(Pattern.class);
        addContinuePrompts(_globalContPrompt, _deviceIf.getContinuePrompts(), pSubs);
        _request.setGlobalContinuePrompts(_globalContPrompt);

        OWBaseVector<Pattern> _errPatterns = new OWBaseVector<Pattern>(Pattern.class);
        _request.setErrorPatterns(_errPatterns);
        OWBaseVector<Pattern> _warnPatterns = new OWBaseVector<Pattern>(Pattern.class);
        _request.setWarningPatterns(_warnPatterns);
        OWBaseVector<Pattern> ignorePatterns = new OWBaseVector<Pattern>(Pattern.class);
        _request.setIgnorePatterns(ignorePatterns);

        // add the error patterns from the transaction
        addPatterns(_errPatterns, _warnPatterns, ignorePatterns, pTransaction.getErrorPatterns());
        // add any device global error patterns too ...
        addPatterns(_errPatterns, _warnPatterns, ignorePatterns, _deviceIf.getErrorPatterns());

        // build the base login data, regardless of whether we need to use it or not
        _request.setLoginInfo(buildLogin(_deviceIf, pTransaction, _setupTrans));

        // Transaction patterns were added before the device-wide ones, so in each list the
        // transaction's entries come first. This line sets the transaction's separate ignore list,
        // alongside the IGNORE-typed entries gathered above.
        _request.setIgnoreErrorPatterns(pTransaction.getIgnorePatterns());
        
        if (log.isDebugEnabled()) {
            try {
                // A serialization failure only prints a stack trace; the request is still
                // returned.
                log.debug("request is \n" + OWDataXMLUtility.toXML(_request, true));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return _request;
    }

    /**
     * Look up the setup transaction by the ID, using the default if this is null and
     * return the found transaction.  null is possible if no transaction with the ID
     * can be found in the profile for the device.
     * @param pID the ID of the transaction to look up from the device profile; may be null
     * @return the transaction to be used, may be null of the specified ID is not in the profile
     */
    private CliTransaction lookupSetupTrans(String pID) {
        // if not set, go to the default
        if (MiscUtil.isEmpty(pID)) {
            // A transaction that names no setup transaction uses the profile's "DEFAULT_SETUP". If
            // the profile lacks that too, the request carries no setup commands.
            pID = "DEFAULT_SETUP";
        }
        return ProfileUtil.getCliTransaction(profile, pID);
    }

    /**
     * Build the Login object from the device interface and the specified transactions. This 
     * method takes into account any substitutions that aren't part of the user-supplied substitutions.
     * ie: if the continue prompt requires the user name and password, and its just one of many, 
     * these items will always need to be substituted, user's do not need to worry about them
     * 
     * @param pDeviceIf the device interface from the profile
     * @param pTransaction the transaction requested
     * @param pSetupTrans the setup transaction to run before the command; may be null
     * @return the login object to be sent to the mediation layer.
     */
    private Login buildLogin(DeviceInterface pDeviceIf, CliTransaction pTransaction, CliTransaction pSetupTrans) {
        Login _login = new Login();
        // set the auth info ...
        Map<String, String> _subs = new HashMap<String, String>();
        // Login prompt answers and setup commands are substituted from these four keys only; the
        // caller's map is not applied to them. Setup commands still pass through the device,
        // component and special-tag substitution.
        _subs.put("USER_NAME", auth.getUserName());
        _subs.put("PASSWORD", auth.getPassword());
        _subs.put("ENABLE_USER_NAME", creds.getEnableUserName());
        _subs.put("ENABLE_PASSWORD", creds.getEnablePassword());
        
        _login.setBadCredentialsPatterns(makePatterns(pDeviceIf.getBadCredentialsPatterns()));

        OWBaseVector<ContinuePattern> _loginPrompts = pDeviceIf.getLoginPrompts();
        OWBaseVector<Pattern> _patterns = new OWBaseVector<Pattern>(Pattern.class);
        int _size = _loginPrompts == null ? 0 : _loginPrompts.size();
        for (int i = 0; i < _size; i++) {
            ContinuePattern _prompt = _loginPrompts.get(i);
            Pattern _pattern = new Pattern();
            _pattern.setMaxOccurs(_prompt.getMaxOccurs());
            _pattern.setPattern(_prompt.getPattern());
            // make sure to send something back if no answer is supplied AND
            // the dont send line end is true ...
            if (_prompt.getDontSendLineEnd() && MiscUtil.isEmpty(_prompt.getAnswer())) {
                _pattern.setAnswer(" ");
                _pattern.setDontSendLineEnd(true);
            } else {
                _pattern.setAnswer(doSubstitution(_prompt.getAnswer(), _subs));
                _pattern.setDontSendLineEnd(_prompt.getDontSendLineEnd());
            }
            _patterns.add(_pattern);
        }
        _login.setContinuePrompts(_patterns);
        _login.setSendInitCommand(pDeviceIf.getSendInitCommand());
        _login.setInitCommand(pDeviceIf.getInitCommand());
        _login.setPromptPattern(pDeviceIf.getLoginPromptPattern());

        // now put the setup transaction in place, if we have one
        if (pSetupTrans != null) {
            if (log.isDebugEnabled()) {
                log.debug("buildLogin: using setup trans '" + pSetupTrans.getId() + "'");
            }
            _login.setSetupCommands(getCommands(pSetupTrans.getCommands(), pSetupTrans.getId(), _subs));
            _login.setSetupContinueOnError(pSetupTrans.getContinueOnError());

            OWBaseVector<Pattern> _errPatterns = new OWBaseVector<Pattern>(Pattern.class);
            OWBaseVector<Pattern> _warnPatterns = new OWBaseVector<Pattern>(Pattern.class);
            OWBaseVector<Pattern> ignorePatterns = new OWBaseVector<Pattern>(Pattern.class);
            addPatterns(_errPatterns, _warnPatterns, ignorePatterns, pSetupTrans.getErrorPatterns());
            _login.setSetupErrorPatterns(_errPatterns);
            _login.setSetupIgnorPatterns(pSetupTrans.getIgnorePatterns());

        }
        return _login;
    }

    /**
     * Perform substitution on the supplied command against the specified substitution map. This
     * performs substitution for keys marked with the tag(s).  If the begin and end tag are not set
     * the begin and end tags are set from the driver profile.
     * 
     * @param pCmd the command to perform the substitutions on
     * @param pSubs the substitions to make within pCmd
     * @return the substituted command string, or the original if there were no substitutions
     *         found within the command
     */
    private String doSubstitution(String pCmd, Map<String, String> pSubs) {
        // A null command or answer becomes an empty string.
        if (pCmd == null) {
            return "";
        }
        if (beginSubTag == null || endSubTag == null) {
            // The tags are read from the profile on first use and then kept for the life of the
            // instance.
            DeviceInterface _di = profile.getDeviceInterface();
            beginSubTag = _di.getReplaceTagBegin();
            endSubTag = _di.getReplaceTagEnd();
        }
        if (log.isDebugEnabled()) {
            log.debug("doSubstitution: cmd = '" + pCmd + "'");
            log.debug("doSubstitution: delimiters = '" + beginSubTag + "' ... '" + endSubTag + "'");
        }
        // if no begin tag in the string, just go back
        if (pCmd.indexOf(beginSubTag) == -1) {
            // Without the begin tag nothing can match, so the field and special-tag passes are
            // skipped as well.
            return pCmd;
        }
        String _cmd = pCmd;
        // first, make any pertinant substitutions from the user supplied map ...
        if (pSubs != null) {
            Set<String> _keys = pSubs.keySet();
            for (String _key : _keys) {
                String _var = beginSubTag + _key + endSubTag;
                if (log.isDebugEnabled()) {
                    log.debug("doSubstitution: var = '" + _var + "'");
                }
                // Presence is tested on the original command, so only keys whose tags appear in
                // the text as given are replaced. Values inserted here may still carry field or
                // special tags; the later passes resolve those.
                if (pCmd.indexOf(_var) != -1) {
                    String _value = pSubs.get(_key);
                    if (_value == null) {
                        // A null map value replaces its tag with nothing.
                        _value = "";
                    }
                    if (log.isDebugEnabled()) {
                        log.debug("doSubstitution: substituting value for '" + _key + "'");
                    }
                    _cmd = _cmd.replace(_var, _value);
                }

            }
        }
        // now check for device fields
        if (_cmd.indexOf(beginSubTag + DEVICE_FIELD_PRE_TAG) != -1) {
            // The check above runs on the text after user substitution, so device field tags that
            // come in through user values are resolved too. When device is null, as after the
            // credentials or profile constructors, a device field tag makes the helper throw
            // IllegalArgumentException. A missing component only logs a warning and leaves CFIELD_
            // tags in the text.
            _cmd = doSubstitution(_cmd, DEVICE_FIELD_PRE_TAG, device);
        } else {
            if (log.isDebugEnabled()) {
                log.debug("doSubstitution: no device fields in command");
            }
        }

        // device fields done, do cards/ports/interfaces
        if (_cmd.indexOf(beginSubTag + COMPONENT_FIELD_PRE_TAG) != -1) {
            if (component == null) {
                log.warn("Component Fields defined in command but no component available to get replacements from");
            } else {
                _cmd = doSubstitution(_cmd, COMPONENT_FIELD_PRE_TAG, component);
            }
        } else {
            if (log.isDebugEnabled()) {
                log.debug("doSubstitution: no component fields in command");
            }
        }

        // and lastly (theoretically, since substitution of these values could be tokens that
        // are equip, card, port, or interface fields ...), make substitutions for special tags
        if (_cmd.indexOf(beginSubTag + "_") != -1) {
            _cmd = replaceSpecialTags(_cmd);
        }

        return _cmd;
    }

    /**
     * Replace any tags supported by the mediation API.  TAGs begin with an underscore (_).
     * @param pCmd the command to search for tags
     * @return the command with any tag replacements made; original command if no replacements were necessary
     */
    private String replaceSpecialTags(String pCmd) {
        String _cmd = pCmd;
        List<String> _tags = getSpecialTags(_cmd);
        for (String _tag : _tags) {
            // special timestamp tag
            if (log.isDebugEnabled()) {
                log.debug("replacing '" + _tag + "'");
            }
            // The order of tests matters. "_TIMESTAMP" is matched by prefix so a bracketed format
            // may follow, while "_CR" and "_LF" must match exactly. Every other underscore tag
            // must be a number from 1 to 255. Otherwise replaceControlCharacter throws
            // RuntimeException, which propagates out of buildRequest and ends the run.
            if (_tag.startsWith(TIMESTAMP_TAG)) {
                _cmd = replaceTimeStamp(_cmd, _tag);
            } else if (_tag.equals(CR_TAG)) {
                _cmd = _cmd.replace(beginSubTag + CR_TAG + endSubTag, "\r");
            } else if (_tag.equals(LF_TAG)) {
                _cmd = _cmd.replace(beginSubTag + LF_TAG + endSubTag, "\n");
            } else {
                // now assume this is a character to a particular ASCII value ...
                _cmd = replaceControlCharacter(_cmd, _tag);
            }
        }
        return _cmd;
    }

    /**
     * Replace all instances of TIMESTAMP in the specified tag with the timestamp at the time this is called
     * in the command.  If a '[' exists in the tag, the value inside of the brackets will be used as
     * a format for the timestamp, otherwise the default format is used.
     * 
     * @param pCmd the command to be modified
     * @param pTag the entire tag name, including the bracket format if present
     * @return the command with the entire _TIMESTAP tag replaced with the date
     */
    private String replaceTimeStamp(String pCmd, String pTag) {

        // this is a lazy init ... we need a stabile set of fields for the time stamps for this
        // transaction's timeframe ...
        if (timestamp == null) {
            // Because buildRequest clears this first, every _TIMESTAMP tag in one request renders
            // the same instant. That holds across commands and prompts, even when the tags use
            // different formats.
            timestamp = new Date();
        }
        // timestamp time ...
        int _start = pTag.indexOf('[');
        int _end = pTag.indexOf(']');
        String _format;
        // The format is the text between the first '[' and the first ']', so
        // "_TIMESTAMP[yyyyMMdd]" gives "yyyyMMdd". A missing or misordered bracket falls back to
        // the default. The default renders 14 digits: four for the year and two each for month,
        // day, hour, minute and second.
        if (_start == -1 || _end <= _start) {
            _format = DEFAULT_TIMESTAMP_FORMAT;
        } else {
            _format = pTag.substring(_start + 1, _end);
        }
        if (log.isDebugEnabled()) {
            log.debug("replaceTimeStamp: format is '" + _format + "'");
        }
        // Formatters are cached in a static map keyed by pattern string and shared by all
        // instances.
        String _result;
        synchronized (FORMATERS) {
        SimpleDateFormat _df = FORMATERS.get(_format);
        if (_df == null) {
            _df = new SimpleDateFormat(_format);
            FORMATERS.put(_format, _df);
        }
        try {
            _result = _df.format(timestamp);
        } catch (Exception e) {
            // if the format is wrong, use the default and move on ...
            log.warn("problem with date format: '" + _format + "', using default");
            _df = FORMATERS.get(DEFAULT_TIMESTAMP_FORMAT);
            if (_df == null) {
                _df = new SimpleDateFormat(DEFAULT_TIMESTAMP_FORMAT);
                FORMATERS.put(_format, _df);
            }
            _result = _df.format(timestamp);
        }
        }
        return pCmd.replace(beginSubTag + pTag + endSubTag, _result);
    }

    /**
     * Replace a tag used to identify a control character by its ASCII value
     * @param pCmd the command to be modified
     * @param pTag the tag without replacement begin and end tags
     * @return the command with any necessary replacements made; original command if no replacements were made
     */
    private String replaceControlCharacter(String pCmd, String pTag) {
        // if no underscore, its invalid ...
        int _start = pTag.indexOf('_');
        if (_start == -1) {
            throw new RuntimeException("Invalid ASCII controll charater replacement tag '" + pTag + "'");
        }
        // otherwise, try to find the value following the initial underscore
        String _data = pTag.substring(_start + 1);
        try {
            // The digits after the underscore give the character code, so "_27" becomes char 27.
            // Zero, negatives, values over 255 and non-numbers all raise RuntimeException with the
            // same message.
            int _value = Integer.parseInt(_data);
            if (_value < 1 || _value > 255) {
                throw new RuntimeException("Invalid ASCII controll charater replacement tag '" + pTag + 
                    "'; " + _data + " must be an integer value between 1 and 255");
            }
            // we've passed!  do the substitution ...
            char _ch = (char)_value;
            return pCmd.replace(beginSubTag + pTag + endSubTag, _ch+"");
        } catch (NumberFormatException e) {
            throw new RuntimeException("Invalid ASCII controll charater replacement tag '" + pTag + 
                "'; " + _data + " must be an integer value between 1 and 255");
        }
    }

    /**
     * Return the tags found in the supplied command 
     * @param pCmd the command to search
     * @return the tags present within the command; if null or empty size list, then no tags were found
     */
    private List<String> getSpecialTags(String pCmd) {
        if (log.isDebugEnabled()) {
            log.debug("getSpecialTags: [" + pCmd + "]");
        }
        List<String> _tags = new ArrayList<String>();

        int _start = pCmd.indexOf(beginSubTag + "_");
        if (log.isDebugEnabled()) {
            log.debug("getSpecialTags: start=" + _start);
        }
        if (_start != -1) {
            int _end = pCmd.indexOf(endSubTag, _start + 1);
            if (log.isDebugEnabled()) {
                log.debug("getSpecialTags: end=" + _end);
            }
            while (_start != -1 && _end > _start) {
                if (log.isDebugEnabled()) {
                    log.debug("getSpecialTags: pos[" + _start + "," + _end + "]");
                }
                // The tag text starts one character past the match, so this expects a
                // single-character begin tag. With "@" as both tags, "a@_13@b" yields "_13". The
                // end search starts one past the begin, so identical begin and end characters
                // never pair with themselves. A tag with no closing end tag ends the scan. The
                // list can repeat a tag; the first replacement already covers every copy.
                String _tag = pCmd.substring(_start + 1, _end);
                if (log.isDebugEnabled()) {
                    log.debug("getSpecialTags: found tag: '" + _tag + "'");
                }
                _tags.add(_tag);
                _start = pCmd.indexOf(beginSubTag + "_", _end + 1);
                if (_start != -1) {
                    _end = pCmd.indexOf(endSubTag, _start + 1);
                }
            }
        }

        return _tags;
    }

    /**
     * Substitute values for the supplied replacement prefix, getting the fields
     * from the supplied component
     * 
     * @param pCmd the command to replace the value in
     * @param pPrefix the prefix to start the replacement on
     * @param pComponent the component to get data from
     * @return the command with any supported field substitutions made
     */
    private String doSubstitution(String pCmd, String pPrefix, IComponent56 pComponent) {
        if (pComponent == null) {
            throw new IllegalArgumentException("component replacement field found but component " +
                "not supplied to API");
        }
        if (log.isDebugEnabled()) {
            log.debug("doSubstitution: prefix is '" + pPrefix + "'");
        }

        String _cmd = pCmd;

        // make sure the begin and end tags are populated
        if (beginSubTag == null || endSubTag == null) {
            DeviceInterface _di = profile.getDeviceInterface();
            beginSubTag = _di.getReplaceTagBegin();
            endSubTag = _di.getReplaceTagEnd();
        }
        String _prefix = beginSubTag + pPrefix;
        int _start = _cmd.indexOf(_prefix);
        if (log.isDebugEnabled()) {
            log.debug("doSubstitution: " + (_start != -1 ? "FOUND" : "NOT FOUND"));
        }
        while (_start != -1) {
            // A tag with no end tag logs an error and stops the loop, leaving it and any later
            // tags unreplaced.
            int _end = _cmd.indexOf(endSubTag, _start + _prefix.length());
            if (_end == -1) {
                log.error("End of tag not found for prefix '" + _prefix + "'");
                break;
            }
            // With "@" tags and prefix "DFIELD_", "@DFIELD_Name@" gives the field "Name".
            String _field = _cmd.substring(_start + _prefix.length(), _end);
            if (log.isDebugEnabled()){
                log.debug("found field " + _field);
            }
            String _value = getFieldValue(_field, pComponent);
            String _tag = _prefix + _field + endSubTag;
            if (log.isDebugEnabled()) {
                log.debug("replacing '"  + _tag + "' with '" + _value + "' in '" + _cmd + "'");
            }
            _cmd = _cmd.replace(_tag, _value);
            if (log.isDebugEnabled()) {
                log.debug("new command is '" + _cmd + "'");
            }
            // String.replace above swapped every copy of the tag. The search resumes one past the
            // previous start in the updated text.
            _start = _cmd.indexOf(_prefix, _start + 1);
        }

        return _cmd;
    }

    /**
     * Return the value of the property in the component
     * @param pField the name of the property to get
     * @param pComponent the component to query
     * @return the values of the property, will be an empty string if pField was not found
     *             in pComponent, or the type is incorrect. pComponent must not be null.
     */
    private String getFieldValue(String pField, IComponent56 pComponent) {
        if (pComponent == null) {
            log.error("component was null, can't get field from it");
            return "";
        }
        // build the configuration field key based on the component type
        String _fieldKey;
        // IEquipment56 is tested first, so an object that is several of these types takes the
        // first key that fits. A card field "Name" is looked up as "RedCell.Config.Card_Name".
        if (pComponent instanceof IEquipment56) {
            _fieldKey = "RedCell.Config.EquipmentManager_" + pField;
        } else if (pComponent instanceof ICard56) {
            _fieldKey = "RedCell.Config.Card_" + pField;
        } else if (pComponent instanceof IPort56) {
            _fieldKey = "RedCell.Config.Port_" + pField;
        } else if (pComponent instanceof IInterface56) {
            _fieldKey = "RedCell.Config.Interface_" + pField;
        } else {
            _fieldKey = "RedCell.Config.Equipment_" + pField;
        }
        // fall back to the field name qualified by the reference entity type
        Object _val = pComponent.readProperty(_fieldKey);
        // The fallback key is the reference entity type, a ".", and the field. If that is also
        // null, an empty string goes into the command.
        if (_val == null) {
            _fieldKey = pComponent.getReferenceEntityType() + "." + pField;
            _val = pComponent.readProperty(_fieldKey);
            if (_val == null) {
                log.warn("getFieldValue: unable to get value for field " + pField );
                return "";
            }
        }
        return _val.toString();
    }

    /**
     * Build mediation layer patterns from the supplied device patterns.
     * @param pDriverPatterns the device level patterns it's supplied to us
     * @return the Request formatted patterns to be assigned to a request
     */
    private OWBaseVector<Pattern> makePatterns(OWBaseVector<ErrorPattern> pDriverPatterns) {
        OWBaseVector<Pattern> _patterns = new OWBaseVector<Pattern>(Pattern.class);
        // Only the pattern text and line count are copied; a null list gives an empty result.
        int _size = pDriverPatterns == null ? 0 : pDriverPatterns.size();
        for (int i = 0; i < _size; i++) {
            ErrorPattern _drvPattern = pDriverPatterns.get(i);
            Pattern _pattern = new Pattern();
            _pattern.setPattern(_drvPattern.getPattern());
            _pattern.setLines(_drvPattern.getLines());
            _patterns.add(_pattern);
        }
        return _patterns;

    }

    /**
     * Add error, warning and ignore patterns to the vectors supplied
     * @param pErrPatterns the Request formatted error patterns to be assigned to a reqeust
     * @param pWarnPatterns the Request formatted patterns to be assigned to a reqeust; warn and pass
     * @param pIgnorePatterns the Request formatted ignore patterns to be assigned to a reqeust
     * @param pDriverPatterns the device drivers error/warning pattern to be converted
     */
    private void addPatterns(OWBaseVector<Pattern> pErrPatterns, OWBaseVector<Pattern> pWarnPatterns,
        OWBaseVector<Pattern> pIgnorePatterns, OWBaseVector<ErrorPattern> pDriverPatterns) {
        int _size = pDriverPatterns == null ? 0 : pDriverPatterns.size();
        for (int i = 0; i < _size; i++) {
            ErrorPattern _drvPattern = pDriverPatterns.get(i);
            Pattern _pattern = new Pattern();
            _pattern.setPattern(_drvPattern.getPattern());
            _pattern.setLines(_drvPattern.getLines());
            // Types compare case-sensitively. "ERROR" and "IGNORE" go to their own lists; any
            // other type, including a misspelling, becomes a warning. A null type throws
            // NullPointerException.
            if (_drvPattern.getType().equals("ERROR")) {
                pErrPatterns.add(_pattern);
            } else if(_drvPattern.getType().equals("IGNORE")) {
                pIgnorePatterns.add(_pattern);
            } else {
                pWarnPatterns.add(_pattern);
            }
        }
    }

    /**
     * Add continue prompts to the vector supplied
     * @param pPrompts the Request formatted prompts to be assigned to a reqeust; warn and pass
     * @param pDriverPrompts the device driver prompts to be converted
     * @param pSubs any substitutions to be made
     */
    private void addContinuePrompts(OWBaseVector<Pattern> pPrompts, 
        OWBaseVector<ContinuePattern> pDriverPrompts, Map<String, String> pSubs) {
        int _size = pDriverPrompts == null ? 0 : pDriverPrompts.size();
        if (log.isDebugEnabled()) {
            log.debug("addContinuePrompts: adding " + _size);
        }
        for (int i = 0; i < _size; i++) {
            ContinuePattern _drvPattern = pDriverPrompts.get(i);
            Pattern _pattern = new Pattern();
            _pattern.setMaxOccurs(_drvPattern.getMaxOccurs());
            _pattern.setPattern(_drvPattern.getPattern());
            // make sure to send something back if no answer is supplied AND
            // the dont send line end is true ...
            if (_drvPattern.getDontSendLineEnd() && MiscUtil.isEmpty(_drvPattern.getAnswer())) {
                _pattern.setAnswer(" ");
                _pattern.setDontSendLineEnd(true);
            } else {
                _pattern.setAnswer(doSubstitution(_drvPattern.getAnswer(), pSubs));
                _pattern.setDontSendLineEnd(_drvPattern.getDontSendLineEnd());
            }
            if (log.isDebugEnabled()) {
                log.debug("addContinuePrompts: adding pattern '" + _pattern.getPattern() + "' answer '" + _pattern.getAnswer() + "'");
            }
            pPrompts.add(_pattern);
        }
    }

    /**
     * Build mediation layer commands from the supplied device commands applying any substitutions 
     * 
     * @param pDrvCmds the commands for the transaction requested
     * @param pId the ID of the transaction for which the commands are being generated
     * @param pSubs the substitions to be made
     * @return the Request formatted commands to be assigned to a request
     */
    private OWBaseVector<Command> getCommands(OWBaseVector<CliCommand> pDrvCmds, String pId, 
        Map<String, String> pSubs) {
        OWBaseVector<Command> _reqCmds = new OWBaseVector<Command>(Command.class);
        int _size = pDrvCmds == null ? 0 : pDrvCmds.size();
        for (int i = 0; i < _size; i++) {
            CliCommand _drvCmd = pDrvCmds.get(i);
            // Conditional commands look like "[TagCond>KEY:true]text" or
            // "[TagCond>KEY:false]text". matches() needs the whole command to fit this form, and
            // "." does not cross line breaks. A command that spans lines is therefore never
            // treated as conditional and is sent with its prefix intact. KEY cannot contain
            // whitespace.
            java.util.regex.Pattern pattern = java.util.regex.Pattern.compile("\\[TagCond>(\\S+):(true|false)\\](.*)");
            Matcher matcher = pattern.matcher(_drvCmd.getCommand());
            String _cmdText = _drvCmd.getCommand();
            if(matcher.matches()){
                String tag = matcher.group(1);
                Boolean cond = Boolean.valueOf(matcher.group(2));
                String condCmd = matcher.group(3);
                // The command is dropped when there is no map, when the key is absent, or when the
                // value disagrees with the condition. Boolean.valueOf returns the shared TRUE and
                // FALSE instances, so the != works as a value test. Any value other than "true"
                // (in any case) reads as false. So with "[TagCond>VLAN:false]x", an entry
                // VLAN="no" keeps x, but no VLAN entry at all drops it.
                if (pSubs == null || !pSubs.containsKey(tag) || Boolean.valueOf(pSubs.get(tag)) != cond){
                      /* 
                       * key not found or condition not satisfied so skip the command execution
                       */
                    continue;
                }else {
                    _cmdText = condCmd;
                }
            }
            Command _reqCmd = new Command();
            _reqCmd.setCommand(doSubstitution(_cmdText, pSubs));
            // The ID is the command's position in the profile's list, not among the commands kept.
            // If command 1 of 0..2 is skipped, the IDs sent are "0" and "2".
            _reqCmd.setId(i+"");
            // This tests the profile's command text before substitution, and looks for the literal
            // "@PASSWORD@" whatever replace tags the profile defines. The value passed on is the
            // caller's PASSWORD entry, not the login password.
            if ((_cmdText.contains("@PASSWORD@")) && pSubs != null && pSubs.containsKey("PASSWORD")) {
                String hidepassword = pSubs.get("PASSWORD");
                _reqCmd.setHidePassword(hidepassword);
            }
            // assure that we don't stomp on the class default timeout
            _reqCmd.setTimeout((_drvCmd.getTimeoutFactor() > 1) ? 
                auth.getTimeout() * _drvCmd.getTimeoutFactor() : 0);
            // The timeout set above applies only when the factor is above 1, as the auth timeout
            // times the factor; 0 leaves the mediation default in force. With an auth timeout of
            // 30, factor 3 gives 90, while factors 1 and 0 both give 0.
            if (log.isDebugEnabled()) {
                log.debug("getCommands: command '" + _reqCmd.getCommand() + "'");
                log.debug("getCommands: auth.timeout " + auth.getTimeout());
                log.debug("getCommands: timeout factor " + _drvCmd.getTimeoutFactor());
                log.debug("getCommands: cmd timeout " + _reqCmd.getTimeout());
            }
            // the prompt pattern expected when the command returns
            _reqCmd.setPromptPattern(_drvCmd.getPromptPattern());
            _reqCmd.setDontSendLineEnd(_drvCmd.getDontSendLineEnd());
            OWBaseVector<Pattern> _cmdContPrompt = new OWBaseVector<Pattern>(Pattern.class);
            if (log.isDebugEnabled()) {
                log.debug("getCommands: adding continue prompts for cmd '" + _drvCmd.getCommand() + "'");
            }
            addContinuePrompts(_cmdContPrompt, _drvCmd.getContinuePrompts(), pSubs);
            _reqCmd.setContinuePrompts(_cmdContPrompt);
            
            _reqCmds.add(_reqCmd);
        }
        return _reqCmds;
    }

    /**
     * Return the transaction for the supplied transaction from the cached profile
     * 
     * @param pCmdId the ID of the transaction to return
     * @return the transaction with the supplied ID from the profile
     * @throws RuntimeException if the transaction id can't be found in the profile
     *             for the device
     */
    private CliTransaction getTransaction(String pCmdId) {
        DeviceInterface _di = profile.getDeviceInterface();
        OWBaseVector<CliTransaction> _trans = _di.getCliTransactions();
        int _size = _trans == null ? 0 : _trans.size();        
        for (int i = 0; i < _size; i++) {
            CliTransaction _tran = _trans.get(i);
            // IDs compare exactly and the first match wins. No match throws an unchecked
            // RuntimeException.
            if (_tran.getId().equals(pCmdId)) {
                return _tran;
            }
        }
        throw new RuntimeException(OWMSGQuery.fetchMessageWithSubstitution("DDBASE_CLI", 2L, pCmdId));
    }

    /**
     * Lazy instantiation method to get the device's Authentication record
     * 
     * @throws AuthenticationException if any error is found looking up credentials,
     *             this should never be thrown if auth already was set by a previous
     *             caller
     */
    private void getAuth() throws AuthenticationException {
        // get the credentials
         if (creds == null) {
            // A credential lookup happens only when creds is missing; auth is rebuilt from creds
            // either way.
            getCredentials();
        }
        auth = getAuth(creds);
    }

    /**
     * Helper method to return a mediation driver friendly vesion of the supplied credentials
     * 
     * @param pCreds the credentials to convert to Authentication
     * @return the converted credentials
     */
    private Authentication getAuth(CLIEquipmentCredentialsNPC pCreds) {
        Authentication _auth = new Authentication();
        _auth.setUserName(pCreds.getUserName());
        _auth.setPassword(pCreds.getPassword());
        _auth.setTimeout(pCreds.getTimeout());
        int _protocol = pCreds.getProtocolType();
        // 0 = Telnet, 1 = SSH (version decides SSHv1 or SSHv2)
        if (_protocol == 0) {
            _auth.setProtocol(0);
        } else
        if (_protocol == 1) {
            int _ver = pCreds.getVersion();
            if (_ver == 1) {
                _auth.setProtocol(1);
            } else if (_ver == 2) {
                _auth.setProtocol(2);
            } else {
                log.warn("getAuth: invalid SSH protocol version, assuming SSHv2 for security");
                _auth.setProtocol(2);
            }
        } else {
            log.warn("getAuth: invalid protocol type, assuming SSHv2 for security");
            _auth.setProtocol(2);
        }
        // The device ID from the credentials is what the mediation layer uses as the address.
        _auth.setIPAddress(pCreds.getDeviceID());
        _auth.setPort(pCreds.getPort());
        return _auth;
    }

    /**
     * Get credentials from the RCI.  Any issue finding them and an AuthenticationException will be thrown
     *  @throws AuthenticationException if any issues occur getting credentials from RCI
     */
    @SuppressWarnings("unchecked")
    private void getCredentials() throws AuthenticationException {
        try {
            if (log.isDebugEnabled()) {
                log.debug("getCredentials: " + device.getClass().getName());
            }
            // Only AuthenticationException is caught below. Other failures propagate without a job
            // status entry.
            creds = (CLIEquipmentCredentialsNPC)device.getCredentials(1);
            if (creds == null) {
                log.warn("No CLI credentials found for " + device.getName());
                if (job != null) {
                    RCJobUtil.LogJobStatus(job, "DDBASE_CLI", 4, 1);
                }
                // A null result becomes an AuthenticationException, which the catch logs and
                // records against the job before rethrowing.
                throw new AuthenticationException(OWMSGQuery.fetchMessage("DDBASE_CLI", 1L));
            }

        } catch (AuthenticationException e) {
            log.warn("Problem getting credentials for " + device.getName() + "; " + e.getMessage());
            if (log.isDebugEnabled()) {
                e.printStackTrace();
            }
            if (job != null) {
                RCJobUtil.LogJobStatus(job, "DDBASE_CLI", 4, 1);
            }
            throw e;
        }
    }

    /**
     * Set the auth; for testing only or if somehwo auth is gotten from
     * a different mechanism outside of the normal RCI
     * @param pAuth the authentication record to use when talking to the device
     */
    public void setAuthentication(Authentication pAuth) {
        this.auth = pAuth;
    }

    /**
     * Set the creds; for testing only or if somehwo auth is gotten from
     * a different mechanism outside of the normal RCI
     * @param pCreds the credentials to use when talking to the device
     */
    public void setCredentials(CLIEquipmentCredentialsNPC pCreds) {
        creds = pCreds;
    }

    /**
     * Convenience method to translate the CliAuth to an Authentication record.
     * @param pAuth the authentication record used for driver testing; get the Authentication record
     *          for the request from this
     */
    public void setAuthentication(CliAuth pAuth) {
        Authentication _auth = new Authentication();
        _auth.setUserName(pAuth.getUser());
        _auth.setPassword(pAuth.getPassword());
        _auth.setTimeout(pAuth.getTimeout());
        String _protocol = pAuth.getProtocol();
        // Names match exactly and case-sensitively: "Telnet" is 0, "SSH" is 1 and "SSHv2" is 2.
        // Any other name leaves Authentication's default protocol, and a null name throws
        // NullPointerException.
        if (_protocol.equals("Telnet")) {
            _auth.setProtocol(0);
        } else if (_protocol.equals("SSH")) {
            _auth.setProtocol(1);
        } else if (_protocol.equals("SSHv2")) {
            _auth.setProtocol(2);
        } 
        _auth.setIPAddress(pAuth.getIPAddress());
        _auth.setPort(pAuth.getPort());
        setAuthentication(_auth);

        // Setting both auth and creds lets buildRequest skip the device credential lookup. The
        // enable user and password set here feed the ENABLE_ keys used in login substitution.
        CLIEquipmentCredentialsNPC _creds = new CLIEquipmentCredentialsNPC();
        _creds.setPassword(_auth.getPassword());
        _creds.setProtocolType(_auth.getProtocol());
        _creds.setUserName(_auth.getUserName());
        _creds.setEnablePassword(pAuth.getEnablePassword());
        _creds.setEnableUserName(pAuth.getEnableUser());
        setCredentials(_creds);
    }

    /**
     * Process the transaction locally.  This is for testing only.
     * @param pAuth the authentication information
     * @param pTrans the transaction to run
     * @param pSubs the substitutions for the transaction data
     * @return the CliReposne created by running the transaction against the device; this has trace 
     *        information in it when returned
     * @throws AuthenticationException if any credentails required for login to the deivce cannot be found
     */
    public CliResponse processLocally(
        CliAuth pAuth, 
        CliTransaction pTrans, 
        Map<String, String> pSubs)
        throws AuthenticationException {

        ICliSession _session = null;
        CliResponse _resp = null;
        // Every exception, including AuthenticationException, is caught and printed, so a failed
        // run returns null instead of throwing.
        try {
            setAuthentication(pAuth);
            CliRequest _request = buildRequest(pTrans, pSubs);

            _request.setReturnTrace(true);
            
            CliRequestProcessor _processor = new CliRequestProcessor(_request, true);
            _session = CliSessionFactory.getSession(_request.getAuthentication());
            _resp = _processor.processRequest(_session);
            // Any nonzero error code is tagged with the "EZMED_CLI_ERR" category.
            if (_resp.getErrorCode() != 0) {
                _resp.setErrorCategory("EZMED_CLI_ERR");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (_session != null) {
                // The session is disconnected whether or not the run succeeded.
                _session.disconnect();
            }
        }
        return _resp;
    }
}
