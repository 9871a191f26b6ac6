package com.obviro.devicedriver.base.ddi.acli;

import com.obviro.common.binder.Factory;
import com.obviro.ddi.GenericImplementor;
import com.obviro.ddi.adaptivecli.AbstractDeviceAcliService;
import com.obviro.ddi.adaptivecli.AcliResult;
import com.obviro.ddi.adaptivecli.ScriptData;
import com.obviro.ddi.adaptivecli.ScriptTypes;
import com.obviro.devicedriver.base.cli.CliCommunicator;
import com.obviro.devicedriver.base.profile.ProfileCache;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.mediation.data.CliResponse;
import com.obviro.mediation.data.ErrorDetail;
import com.obviro.mediation.exceptions.CliBadCredentialsException;
import com.obviro.mediation.exceptions.CliRequestFailedException;
import com.obviro.redcell.devicedriver.base.profile.CliCommand;
import com.obviro.redcell.devicedriver.base.profile.CliTransaction;
import com.obviro.redcell.devicedriver.base.profile.ContinuePattern;
import com.obviro.redcell.devicedriver.base.profile.ErrorPattern;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.rci.auth.CLIEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.exceptions.AuthenticationException;
import com.obviro.redcell.rci.auth.interfaces.IAuthenticationUtil57;
import com.obviro.runtime.OWBaseVector;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * The Base implementation of an ACLI service.
 * <p>
 * A CLI Transaction of the profile with the type "ACTIVE_CONFIG" is used as
 * the base for the transaction that runs the script commands on the device.
 */
public class BaseAcliService extends AbstractDeviceAcliService implements GenericImplementor {

    /** The LOG. */
    private static Logger LOG = Logger.getLogger(BaseAcliService.class);
    
    /** The profile (contains the ACLI transactions used) */
    protected Profile profile=null;

    /** The credentials. */
    protected CLIEquipmentCredentialsNPC credentials;

    /**
     * Instantiates a new base acli service.
     */
    public BaseAcliService() { }
    
    /**
     * Instantiates a new base acli service.
     * 
     * @param profile the profile containing ACLI transactions
     * @param credentials the credentials
     */
    protected BaseAcliService(Profile profile, CLIEquipmentCredentialsNPC credentials) {
        this.profile = profile;
        this.credentials = credentials;
    }

    /**
     * {@inheritDoc}
     * <br>The execution builds up a CliTransaction specific to the request, sends it
     * and takes the response to determine if there was an error.
     * <br>There are a couple of Exceptions that can happen:
     * <br><br>CliBadCredentialsException:  complaints about bad/missing credentials
     * <br>CliRequestFailedException: complaints about something going wrong when sending CLI
     * <br>AuthenticationException: complaints about bad authentication
     * <br>
     * 
     */
    public AcliResult execute(ScriptData script) {
        
        // A null script is rejected before any transaction or connection work starts.
        if(script == null) {
            throw new NullPointerException();
        }
        
        if(MiscUtil.isEmpty(script.getCommands())) {
            throw new IllegalArgumentException("No commands");
        }

        try {
            // The transaction is built before the credentials check, so a profile problem surfaces
            // before a missing-credentials failure.
            CliTransaction transaction = buildTransaction(script);
            if(credentials == null) {
                throw new CliBadCredentialsException("No CLI credentials defined for this device",
                        "ACLI execution requires valid CLI credentials");
            }
            CliCommunicator cli = new CliCommunicator(credentials, jobid);
            if(LOG.isDebugEnabled()) {
                LOG.debug("execute: sending "+script.getType()+" commands");
            }
            CliResponse response;
            // Only CONFIGURE scripts go through configureDevice; every other script type is sent
            // as a read.
            if(script.getType() == ScriptTypes.CONFIGURE) {
                response = cli.configureDevice(profile, transaction);
            }
            else {
                response = cli.readDevice(profile, transaction);
            }
            List<String> lines = response.getResponse();
            OWBaseVector<ErrorDetail> errDetails = response.getErrorDetails();
            // A positive error code from the communicator takes precedence over per-line error
            // details.
            if(response.getErrorCode() > 0) {
                List<String> params = response.getErrorParams();
                return AcliResult.failure(response.getErrorCode(), response.getErrorCategory(), params, lines);
            }
            else if(errDetails!=null && errDetails.size()>0) {
                // the first non-warning error detail fails the script
                Iterator<ErrorDetail> iterator = errDetails.iterator();
                while(iterator.hasNext()) {
                    ErrorDetail detail = iterator.next();
                    if(!detail.getIsWarning()) {
                        // Error parameters hold the pattern, then the offending line, each only
                        // when non-null, so the list may be empty.
                        int errorCode = 9;
                        String errorCategory = "EZMED_CLI_ERR"; // device returned error
                        List<String> errorParams = new ArrayList<String>();
                        if(detail.getPattern() != null) {
                            errorParams.add(detail.getPattern());
                        }
                        if (detail.getLine() != null) {
                            errorParams.add(detail.getLine());
                        }  
                        return AcliResult.failure(errorCode, errorCategory, errorParams, lines);
                    }
                }
                // Error details that are all warnings still count as success.
                return AcliResult.success(lines);
           }
            else {
                // no cli error
                return AcliResult.success(lines);
            }
        }
        catch(CliBadCredentialsException b) {
            // Credential failures return no response lines, only the exception's message data.
            return AcliResult.failure(b.getMessageNumber(), b.getMessageCategory(), b.getMessageParameters(), null);
        }
        catch(AuthenticationException e) {
            // Authentication failures map to fixed code 1 in category "DDBASE_CLI" with no
            // parameters or lines.
            return AcliResult.failure(1, "DDBASE_CLI", null, null);
        }
        catch(CliRequestFailedException e) {
            if (LOG.isDebugEnabled()) {
                // The stack trace is printed only when debug logging is enabled.
                e.printStackTrace();
            }
            return AcliResult.failure(e.getMessageNumber(), e.getMessageCategory(), e.getMessageParameters(), null);
        }
    }

    /**
     * Builds the transaction.  Taking the definition from the profile and adding the requested commands,
     * error patterns and continue prompts.
     *
     * @param script the script
     * 
     * @return the cli transaction representing the incoming script
     */
    private CliTransaction buildTransaction(ScriptData script) {
        CliTransaction transaction = findDefaultProfileTransaction(script);
        if(transaction == null) {
            transaction = new CliTransaction();
            // The fallback uses the same "ACTIVE_CONFIG" id and type that the profile lookup
            // searches for.
            transaction.setId("ACTIVE_CONFIG");
            transaction.setType("ACTIVE_CONFIG");
        }
        else {
            try {
                // Any failure here is rethrown unchecked, so it is not caught by execute's catch
                // blocks.
                transaction = (CliTransaction) MiscUtil.cloneNPC(transaction);
            } catch (Exception e) {
                e.printStackTrace();
                throw new RuntimeException(e);
            }
        }
        
        transaction.setName("ACLI Script");
        transaction.setDescription("ACLI Script");
        // The script's continue-on-error flag overrides whatever the profile template set.
        transaction.setContinueOnError(script.isContinueOnError());
        // Every ACLI run asks for a new session, whatever the template set.
        transaction.setUseNewSession(true);
        
        // Commands, error patterns and prompts are appended after any the template already holds.
        addCommandsToTransaction(transaction, script);
        addErrorPatternsToTransaction(transaction, script);
        addContinuePromptsToTransaction(transaction, script);
        
        return transaction;
    }

    /**
     * Adds the error patterns to transaction.
     * 
     * @param transaction the transaction
     * @param script the script data including the error patterns
     */
    private void addErrorPatternsToTransaction(CliTransaction transaction, ScriptData script)
    {
        OWBaseVector<ErrorPattern> transErrorPatterns = transaction.getErrorPatterns();                       
        List<com.obviro.ddi.adaptivecli.ErrorPattern> scriptErrPatterns = script.getErrorPatterns();

        if (scriptErrPatterns != null) 
        {

            if (transErrorPatterns == null) 
            {
                transErrorPatterns = new OWBaseVector<ErrorPattern>(ErrorPattern.class);
                transaction.setErrorPatterns(transErrorPatterns);
            }

            for (com.obviro.ddi.adaptivecli.ErrorPattern pattern : scriptErrPatterns) 
            {
                ErrorPattern _errPattern = new ErrorPattern();
                _errPattern.setPattern(pattern.getPattern());
                _errPattern.setLines(pattern.getLinesToCheck());
                // A pattern with a null type throws NullPointerException here.
                _errPattern.setType(pattern.getType().getErrorType());
                transErrorPatterns.add(_errPattern);
            }
        }        
    }

    /**
     * Adds the continue prompts to transaction.
     * 
     * @param transaction the cli transaction
     * @param script the script data supplying the prompts
     */
    private void addContinuePromptsToTransaction(CliTransaction transaction, ScriptData script)
    {
        OWBaseVector<ContinuePattern> transContPatterns = transaction.getContinuePrompts();                       
        List<com.obviro.ddi.adaptivecli.ContinuePattern> scriptContPatterns = script.getContinuePatterns();
        
        if (scriptContPatterns != null) 
        {

            if (transContPatterns == null) 
            {
                transContPatterns = new OWBaseVector<ContinuePattern>(ContinuePattern.class);
                transaction.setContinuePrompts(transContPatterns);
            }

            for (com.obviro.ddi.adaptivecli.ContinuePattern pattern : scriptContPatterns) 
            {
                ContinuePattern contPattern = new ContinuePattern();
                contPattern.setPattern(pattern.getPattern());
                contPattern.setMaxOccurs(pattern.getMaxOccurs());                
                // The flag is inverted: a prompt that sends a newline has dontSendLineEnd false.
                contPattern.setDontSendLineEnd(pattern.isSendNewLine() ? false : true);
                contPattern.setAnswer(pattern.getAnswer());
                transContPatterns.add(contPattern);
            }
        }        
    }

    /**
     * Adds the commands to transaction.  Configure commands get a larger timeout
     * factor to give the device more time to respond.
     * 
     * @param transaction the cli transaction
     * @param script the script data containing the commands
     */
    private void addCommandsToTransaction(CliTransaction transaction, ScriptData script) {
        List<String> commands = script.getCommands();
        
        OWBaseVector<CliCommand> transCmds = transaction.getCommands();
        if(transCmds == null) {
            transCmds = new OWBaseVector<CliCommand>(CliCommand.class);
            transaction.setCommands(transCmds);
        }

        for(String command : commands) {
            CliCommand cliCommand = new CliCommand();
            cliCommand.setCommand(command);
            // CONFIGURE commands get timeout factor 4; all other script types get 1.
            cliCommand.setTimeoutFactor((script.getType() == ScriptTypes.CONFIGURE) ? 4 : 1);
            transCmds.add(cliCommand);
        }
    
    }

    /**
     * Finds the default profile transaction defined by the profile for the ACLI commands.  The
     * type must be "ACTIVE_CONFIG"; if several match, the last one is used.
     * 
     * @param script the script data
     * 
     * @return the cli transaction (cloned from the profile bits), or null if none is defined
     */
    private CliTransaction findDefaultProfileTransaction(ScriptData script) {
        CliTransaction transaction = null;
        // This requires the profile to be set and to have a device interface; otherwise it throws
        // NullPointerException.
        List<CliTransaction> transactions = profile.getDeviceInterface().getCliTransactions();
        // The loop does not stop at a match, so the last "ACTIVE_CONFIG" transaction wins; a
        // failed clone keeps the previous match or null.
        for(CliTransaction trans : transactions) {
            // A profile transaction with a null type throws NullPointerException here.
            if(trans.getType().equals("ACTIVE_CONFIG")) {
                try { transaction = (CliTransaction)trans.clone(); } catch (CloneNotSupportedException e) {
                    LOG.debug("For whatever reason, clone was not supported on the CliTransaction - this should not have happened...");
                    LOG.debug("Exception: " + e);
                }
            }
        }
        if (transaction == null) {
            LOG.warn("Could not find CLI TRANSACTION of the type \"ACTIVE_CONFIG\".  This should NOT be the case.  Drivers relying on the BaseAcliService should have default ACTIVE_CONFIG CliTransactions!");
        }
        return transaction;
    }

    /** {@inheritDoc} */
    public void setOwnerCode(String owner) {
        profile = ProfileCache.getInstance().getProfile(owner);
    }

    /**
     * {@inheritDoc}
     * <br>this obtains the credentials for the OID.
     */
    @Override
    public void setDeviceOid(String oid) {
        // The base OID is set first, even if the credential lookup below fails.
        super.setDeviceOid(oid);
        IAuthenticationUtil57 util = (IAuthenticationUtil57)Factory.getInstance(IAuthenticationUtil57.class);
        try {
            // On AuthenticationException the credentials keep their previous value, which may be
            // null; execute then reports the missing credentials.
            credentials = (CLIEquipmentCredentialsNPC) util.getEquipmentCredentials(oid,1,true);
        } catch (AuthenticationException e) {
            LOG.debug("Exception:", e);
        }        
    }
}
