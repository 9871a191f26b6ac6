/*
 * Drives a console login by watching the text the device sends and answering its prompts. It sends
 * the username and password at the "User:" and "Password:" prompts, then "enable" and the enable
 * password once the unprivileged ") >" prompt appears. initialize must run before receive, since
 * it creates the buffer and records the start time, and setSession must supply the session that
 * replies go through. The caller polls isFinished, which ends the exchange on a privileged ") #"
 * prompt, a detected rejection or after 60 seconds.
 */
package com.obviro.devicedriver.netgear.ddi;

import com.obviro.ddi.directaccess.AbstractDirectAccessLoginService;
import com.obviro.ddi.directaccess.Credentials;
import com.obviro.ddi.directaccess.DirectAccessSession;

import org.apache.log4j.Logger;

public class NetgearDirectAccessLogin extends AbstractDirectAccessLoginService {
	
	private Logger log = Logger.getLogger(this.getClass());
	
	
	/**
	 * Set by updateState to loggedIn on a ") >" ending and to priviledged on ") #"; nothing sets
	 * it back to notLoggedIn after initialize.
	 */
	private enum state {notLoggedIn,loggedIn,priviledged};
	
	private static final String NOT_PRIV_PROMPT = ") >";
	private static final String PRIV_PROMPT = ") #";
	private static final String USERNAME_PROMPT = "User:";
	private static final String PASSWORD_PROMPT = "Password:";
	/**
	 * Same text as PASSWORD_PROMPT, so in the loggedIn state the first "Password:" gets the enable
	 * password and any later one marks the login as failed.
	 */
	private static final String EN_PASSWORD_PROMPT = "Password:";
	private static final String EN_COMMAND = "enable\n";

	private state currentState;
	/**
	 * Holds everything received so far; prompts are matched only against its end.
	 */
	private StringBuffer allReceived;
	private String username;
	private String password;
	private String enablePassword;
    private boolean userNameSent = false;
    private boolean passwordSent = false;
    private boolean enableCmdSent = false;
    private boolean enablePasswordSent = false;
    private boolean failed = false;
    private long started = 0;
	
	private DirectAccessSession session;

	public void initialize(Credentials creds) {
		log.debug("start> initialize()");
		this.currentState = state.notLoggedIn;
		this.allReceived = new StringBuffer();
		// A newline is appended to each secret so that sending it also submits the line.
		this.username = creds.getUsername() + "\n";
		this.password = creds.getPassword() + "\n";
		this.enablePassword = creds.getEnablePassword() + "\n";
		this.started = System.currentTimeMillis();
	}



	public void setSession(DirectAccessSession session) {
		log.debug("start> setSession()");
		this.session = session;
		
	}



	public void receive(byte[] data, int offset, int length) {
		log.debug("start> receive()");
		this.allReceived = this.allReceived.append(new String(data));
		String buff = this.allReceived.toString();
		
		updateState();
		
		if (this.currentState == state.notLoggedIn) {
			if (!this.userNameSent && buff.endsWith(USERNAME_PROMPT)) {
				this.session.send(username.getBytes());
				this.userNameSent = true;
			} else if (!this.passwordSent && buff.endsWith(PASSWORD_PROMPT)) {
				this.session.send(password.getBytes());
				this.passwordSent = true;
			} else if (buff.endsWith(USERNAME_PROMPT) || buff.endsWith(PASSWORD_PROMPT)) {
				// prompted again after credentials were sent: login rejected
				this.failed = true;
			}
		} else if (this.currentState == state.loggedIn) {
			if (!this.enableCmdSent && buff.endsWith(NOT_PRIV_PROMPT)) {
				this.session.send(EN_COMMAND.getBytes());
				this.enableCmdSent = true;
			} else if (!this.enablePasswordSent && buff.endsWith(EN_PASSWORD_PROMPT)) {
				this.session.send(this.enablePassword.getBytes());
				this.enablePasswordSent = true;
			} else if (buff.endsWith(PASSWORD_PROMPT)) {
				this.failed = true;
			}
			
		}
		
	}


	private void updateState() {
		if (this.allReceived.toString().endsWith(NOT_PRIV_PROMPT)) {
			this.currentState = state.loggedIn;
        } else if (this.allReceived.toString().endsWith(PRIV_PROMPT)) {
        	this.currentState = state.priviledged;
        }
		
	}



	public boolean isFinished() {
        if (this.failed) {
            log.info("could not login with provided credentials.");
            return true;
        }
        // Measured from the time recorded in initialize; more than 60000 ms elapsed ends the
        // exchange even if no prompt has arrived.
        if (System.currentTimeMillis() - this.started > 60L*1000L) {
            log.info("too much time to login, i'm out of here.");
            return true;
        }

        // Success, failure and timeout all return true, so the return value does not tell them
        // apart; only the log lines do.
        if (this.currentState == state.priviledged) {
            return true;
        }

        return false;
	}

}
