/*
 * Drives an automated login over a direct-access session: bytes from the session are fed to
 * receive, which gathers them into a current-line buffer and, by phase, answers continue prompts,
 * runs setup commands and watches for the device prompt. The profile comes from the constructor or
 * setOwnerCode, and initialize then builds the line ending, the tag replacement table and the
 * login and setup pattern lists. setSession sends an optional init command and moves the phase to
 * LOGIN, and receive refuses to run before that. Phases go INITIALIZING, LOGIN, optional SETUP,
 * FINISHED, and a 120-second limit counted from the first accepted data also ends the run.
 */
package com.obviro.devicedriver.base.ddi.directaccess;

import com.obviro.ddi.GenericImplementor;
import com.obviro.ddi.directaccess.AbstractDirectAccessLoginService;
import com.obviro.ddi.directaccess.Credentials;
import com.obviro.ddi.directaccess.DirectAccessSession;
import com.obviro.ddi.directaccess.IDirectAccessLoginService;
import com.obviro.devicedriver.base.profile.ProfileCache;
import com.obviro.devicedriver.base.sdk.ProfileUtil;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.devicedriver.base.profile.ApplicationInterface;
import com.obviro.redcell.devicedriver.base.profile.CliCommand;
import com.obviro.redcell.devicedriver.base.profile.CliTransaction;
import com.obviro.redcell.devicedriver.base.profile.ContinuePattern;
import com.obviro.redcell.devicedriver.base.profile.DeviceInterface;
import com.obviro.redcell.devicedriver.base.profile.DirectAccessOptions;
import com.obviro.redcell.devicedriver.base.profile.Profile;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

public class BaseDirectAccessLoginService extends AbstractDirectAccessLoginService implements GenericImplementor {
	private Logger log = Logger.getLogger(getClass());
	
	protected Profile profile = null;
	protected DirectAccessSession session = null;
	protected Credentials credentials = null;

	protected Date started = null;
	/**
	 * Holds the last complete non-empty line, and is the fallback content when the buffer is empty
	 * right after a line break.
	 */
	protected String lastLine = null;
	/**
	 * Holds only the text since the last CR or LF, which is usually a prompt, since prompts
	 * normally end without a line break.
	 */
	protected StringBuilder buffer = new StringBuilder();
	protected LoginPhase phase = LoginPhase.INITIALIZING;

	protected DeviceInterface cliInterface = null;
	protected String sendLineEnd = "\n";

	protected List<PatternMatcher> loginPatterns = null;

	protected List<PatternMatcher> setupPatterns = null;
	protected CliCommand curCmd = null;
	protected List<CliCommand> setupCommands = null;
	protected String setupPrompt = null;

	/**
	 * Index into setupCommands of the command now running; it starts at 0 because receive sends
	 * the first command directly.
	 */
	protected int cmdIdx = 0;

	/**
	 * Pairs of tag text and its substitute, built by initialize; it stays null until then, so
	 * commands sent earlier go out unchanged.
	 */
	protected String[][] replacements = null;

	/**
	 * Limit in milliseconds, measured against started by hasTimeExpired.
	 */
	private final static long MAX_TIME_ALLOWED = 120000;

	public BaseDirectAccessLoginService () {
		super();
	}

	protected BaseDirectAccessLoginService(Profile profile) {
		this.profile = profile;
		this.cliInterface = profile.getDeviceInterface();
	}

	/**
	 * Bytes are copied into the buffer before the phase logic runs, so each check sees the input
	 * built up so far. A successful login either starts the first setup command or, with no setup
	 * commands, finishes. A failed check falls through to the timeout test. The timer starts even
	 * on the call that then throws for a missing session.
	 */
	public void receive(byte[] data, int offset, int length) {
		if (this.phase == LoginPhase.FINISHED) {
			log.error("already finished logging in should not be called.");
			return;
		}
		if (data == null || length == 0 || offset < 0 || offset > data.length - 1) {
			if (data == null) {
				log.warn("invalid parameters for 'receive'; data passed from app was null");
			} else {
				log.warn("invalid parameters for 'receive'; data.length=" + data.length + " offset=" + offset
						+ " length=" + length);
			}
			return;
		}
		if (started == null) {
			started = new Date();
		}
		if (this.session == null || this.phase == LoginPhase.INITIALIZING) {
			throw new RuntimeException("setSession must be called first.");
		}
		if (log.isDebugEnabled()) {
			log.debug("phase is " + phase);
			log.debug("received:\n"+getTrace(data, offset, length));
		}
		this.copyDataToBuffer(data, offset, length);
		if (this.phase == LoginPhase.LOGIN) {
			if (this.processLogin()) {
				if (!MiscUtil.isEmpty(this.setupCommands)) {
					this.phase = LoginPhase.SETUP;
					this.curCmd = this.setupCommands.get(0);
					this.sendCmd(this.curCmd);
					return;
				}
				this.phase = LoginPhase.FINISHED;
				return;
			}
		} else if (this.phase == LoginPhase.SETUP) {
			if (this.processSetup()) {
				this.phase = LoginPhase.FINISHED;
				return;
			}
		}
		if (hasTimeExpired()) {
			if (log.isDebugEnabled()) {
				log.debug("time has expired");
			}
			this.phase = LoginPhase.FINISHED;
		}
	}

	private void sendCmd(CliCommand cmd) {
		// The buffer and lastLine are cleared here too, so the reply to this command is judged on
		// its own.
		this.sendCmd(cmd.getCommand(), !cmd.getDontSendLineEnd());
		this.buffer.setLength(0);
		this.lastLine = null;
	}

	/**
	 * Returns true only when the current content fully matches the login prompt pattern. When a
	 * valid continue pattern matches first, its answer is sent and false is returned, so the
	 * prompt check waits for the next data. For example, a buffer of "Password: " is trimmed to
	 * "Password:", a password pattern matches, the answer is sent and the buffer is cleared.
	 */
	private boolean processLogin() {
		String content = this.trimRight(this.buffer.toString());
		if (MiscUtil.isEmpty(content)) {
			if (MiscUtil.isEmpty(this.lastLine)) {
				if (log.isDebugEnabled()) {
					log.debug("login: content empty skip pattern and prompt checks");
				}
				return false;
			}
			content = this.trimRight(this.lastLine);
			if (log.isDebugEnabled()) {
				log.debug("login: content empty, using last line '"+content+"'");
			}
		}
		if (log.isDebugEnabled()) {
			log.debug("login: check patterns against '"+content+"'");
		}
		for (PatternMatcher pattern : this.loginPatterns) {
			if (log.isDebugEnabled()) {
				log.debug("login: " + (pattern.isValid() ? "checking" : "skipping") + " pattern " + pattern.toString());
			}
			if (pattern.isValid() && pattern.isMatch(content)) {
				if (log.isDebugEnabled()) {
					log.debug("login: continue prompt found: "+pattern.toString());
				}
				this.sendCmd(pattern.getAnswer(), pattern.sendLineEnd());
				return false;
			}
		}

		// With no login prompt pattern set, the normal prompt pattern is used.
		String promptPattern = this.cliInterface.getLoginPromptPattern();
		if (MiscUtil.isEmpty(promptPattern)) {
			promptPattern = this.cliInterface.getPromptPattern();
		}

		if (log.isDebugEnabled()) {
			log.debug("login: checking prompt pattern '"+promptPattern+"' against '"+content+"'");
		}
		// String.matches needs the whole content to match, not just part of it.
		boolean match = content.matches(promptPattern);
		if (log.isDebugEnabled()) {
			log.debug("login: prompt "+(match ? "FOUND" : "NOT FOUND"));
		}
		return match;
	}

	private void sendCmd(String cmd, boolean appendLineEnd) {
		String newCmd = cmd;
		// Replacements are applied only when the begin tag appears, and each pair is applied in
		// table order.
		if (newCmd.indexOf(this.cliInterface.getReplaceTagBegin()) != -1 && this.replacements != null) {
			for (String[] r : replacements) {
				newCmd = newCmd.replace(r[0], r[1]);
			}
		}
		byte[] command = null;
		if (appendLineEnd) {
			// getBytes uses the platform default charset.
			command = (newCmd + this.sendLineEnd).getBytes();
		} else {
			command = newCmd.getBytes();
		}
		if (log.isDebugEnabled()) {
			// trace the command before tag replacement so credentials stay out of the log
			byte[] traced = (appendLineEnd ? cmd + this.sendLineEnd : cmd).getBytes();
			log.debug("sending:\n"+getTrace(traced, 0, traced.length));
		}
		this.session.send(command);
		this.lastLine = null;
		this.buffer.setLength(0);
	}

	/**
	 * Any non-empty content that matches no continue pattern counts as the end of the current
	 * command, and the next one is sent at once without checking the prompt. Only after the last
	 * command is the content tested against the device prompt, and a match finishes setup.
	 */
	private boolean processSetup() {
		String content = this.trimRight(this.buffer.toString());
		if (MiscUtil.isEmpty(content)) {
			if (MiscUtil.isEmpty(this.lastLine)) {
				if (log.isDebugEnabled()) {
					log.debug("setup: content empty skip pattern and prompt checks");
				}
				return false;
			}
			content = this.trimRight(this.lastLine);
			if (log.isDebugEnabled()) {
				log.debug("setup: content empty, using last line '"+content+"'");
			}
		}
		if (log.isDebugEnabled()) {
			log.debug("setup: check continue patterns against '"+content+"'");
		}
		for (PatternMatcher pattern : this.setupPatterns) {
			if (log.isDebugEnabled()) {
				log.debug("setup: "+(pattern.isValid() ? "checking" : "skipping")+" pattern "+pattern.toString());
			}
			if (pattern.isValid() && pattern.isMatch(content)) {
				if (log.isDebugEnabled()) {
					log.debug("setup: prompt found: "+pattern.toString());
				}
				this.sendCmd(pattern.getAnswer(), pattern.sendLineEnd());
				return false;
			}
		}

		this.cmdIdx++;
		if (this.cmdIdx < this.setupCommands.size()) {
			this.curCmd = this.setupCommands.get(this.cmdIdx);
			this.sendCmd(this.curCmd);
			return false;
		}

		String promptPattern = this.cliInterface.getPromptPattern();

		if (log.isDebugEnabled()) {
			log.debug("setup: checking prompt pattern '"+promptPattern+"' against '"+content+"'");
		}
		boolean match = content.matches(promptPattern);
		if (log.isDebugEnabled()) {
			log.debug("setup: prompt "+(match ? "FOUND" : "NOT FOUND"));
		}
		return match;
	}

	/**
	 * Removes only trailing whitespace, and returns "" for null or empty input. For example,
	 * "router#  \r" gives toTrim 3 and returns "router#".
	 */
	private String trimRight(String data) {
		if (MiscUtil.isEmpty(data)) {
			return "";
		}
		int toTrim = 0;
		while (toTrim < data.length() && Character.isWhitespace(data.charAt(data.length() - (1 + toTrim)))) {
			toTrim++;
		}
		if (toTrim > 0) {
			return data.substring(0, data.length() - toTrim);
		}
		return data;
	}

	/**
	 * CR and LF close a line: the buffer, if non-empty, becomes lastLine and is cleared, so CRLF
	 * does not wipe lastLine with an empty line. Other characters from '\n' to '~' are kept. Bytes
	 * cast to char from negative values fall outside this range and are dropped.
	 */
	private void copyDataToBuffer(byte[] data, int offset, int length) {
		char ch;
		for (int i = offset; i < offset + length; i++) {
			ch = (char) data[i];
			if (ch == '\n' || ch == '\r') {
				if (this.buffer.length() > 0) {
					this.lastLine = this.buffer.toString();
				}
				this.buffer.setLength(0);
			} else if (ch >= '\n' && ch <= '~') {
				this.buffer.append(ch);
			}
		}
		if (log.isDebugEnabled()) {
			log.debug("buffer: '"+this.buffer.toString()+"'");
		}
	}

	/**
	 * Returns false until receive has set started.
	 */
	protected boolean hasTimeExpired() {
		if (this.started == null) {
			return false;
		}
		if ((System.currentTimeMillis() - this.started.getTime()) > MAX_TIME_ALLOWED) {
			return true;
		}
		return false;
	}

	/**
	 * Any exception, such as one from null credentials, ends the login by setting FINISHED. LF, a
	 * missing code and any code other than CR, CRLF and LFCR map as the branches below show, with
	 * unknown codes getting CR.
	 */
	public void initialize(Credentials credentials) {
		this.credentials = credentials;
		try {
			if (this.profile == null || this.cliInterface == null) {
				log.warn("not setup properly.");
				this.phase = LoginPhase.FINISHED;
				return;
			}
			String lineEndCode = this.cliInterface.getSendLineEnd();
			if (lineEndCode != null && !lineEndCode.equals("LF")) {
				if (lineEndCode.equals("CR")) {
					sendLineEnd = "\r";
				} else if (lineEndCode.equals("CRLF")) {
					sendLineEnd = "\r\n";
				} else if (lineEndCode.equals("LFCR")) {
					sendLineEnd = "\n\r";
				} else {
					sendLineEnd = "\r";
				}
			} else {
				sendLineEnd = "\n";
			}

			// Each token is begin tag plus name plus end tag, so the same names work with whatever
			// delimiters the profile defines.
			String bTag = this.cliInterface.getReplaceTagBegin();
			String eTag = this.cliInterface.getReplaceTagEnd();
			replacements = new String[][] { 
					{ bTag + "USER_NAME" + eTag, credentials.getUsername() },
					{ bTag + "PASSWORD" + eTag, credentials.getPassword() },
					{ bTag + "ENABLE_USER_NAME" + eTag, credentials.getEnableUsername() },
					{ bTag + "ENABLE_PASSWORD" + eTag, credentials.getEnablePassword() },
					{ bTag + "_LF" + eTag, "\n" },
					{ bTag + "_CR" + eTag, "\r" },

					{ bTag + "_32" + eTag, " "},
					{ bTag + "_33" + eTag,"!"},
					{ bTag + "_34" + eTag,"\""},
					{ bTag + "_35" + eTag,"#"},
					{ bTag + "_36" + eTag,"$"},
					{ bTag + "_37" + eTag,"%"},
					{ bTag + "_38" + eTag,"&" },
					{ bTag + "_39" + eTag,"'"},
					{ bTag + "_40" + eTag,"("},
					{ bTag + "_41" + eTag,")"},
					{ bTag + "_42" + eTag,"*"},
					{ bTag + "_43" + eTag,"+"},
					{ bTag + "_44" + eTag,","},
					{ bTag + "_45" + eTag,"-"},
					{ bTag + "_46" + eTag,"."},
					{ bTag + "_47" + eTag,"/"},
					{ bTag + "_60" + eTag,"<"},
					{ bTag + "_61" + eTag,"="},
					{ bTag + "_62" + eTag,">"},
					{ bTag + "_63" + eTag,"?"},
					{ bTag + "_64" + eTag,"@"},
					
					{ bTag + "_91" + eTag,"["},
					{ bTag + "_92" + eTag,"\\"},
					{ bTag + "_93" + eTag,"]"},
					{ bTag + "_94" + eTag,"^"},
					{ bTag + "_95" + eTag,"_"},
					{ bTag + "_96" + eTag,"`"},

					{ bTag + "_123" + eTag,"{"},
					{ bTag + "_124" + eTag,"|"},
					{ bTag + "_125" + eTag,"}"},
					{ bTag + "_126" + eTag,"~"}

			};

			this.loginPatterns = new ArrayList<PatternMatcher>();
			//-- always respond to login prompts
			List<ContinuePattern> patterns = this.cliInterface.getLoginPrompts();
			for (ContinuePattern p : patterns) {
				this.loginPatterns.add(new PatternMatcher(p));
			}

			// Setup fields stay null when no setup transaction is configured, and receive then
			// skips the SETUP phase.
			CliTransaction setupTrans = getSetupTransaction();

			if (setupTrans != null) {
				this.setupPatterns = new ArrayList<PatternMatcher>();
				patterns = setupTrans.getContinuePrompts();
				for (ContinuePattern p : patterns) {
					this.setupPatterns.add(new PatternMatcher(p));
				}
				this.setupCommands = setupTrans.getCommands();
				this.setupPrompt = this.cliInterface.getPromptPattern();
			}
		} catch (Exception e) {
			this.phase = LoginPhase.FINISHED;
			e.printStackTrace();
		}
	}

	/**
	 * Only the first call in INITIALIZING sends the init command and starts LOGIN. If initialize
	 * has already set FINISHED, the phase stays unchanged. An init command that is enabled but
	 * null is sent as just the line end.
	 */
	public void setSession(DirectAccessSession session) {
		this.session = session;
		if (this.phase == LoginPhase.INITIALIZING) {
			if (this.cliInterface != null && this.cliInterface.getSendInitCommand()) {
				// -- send initcommand
				String initCmd = this.cliInterface.getInitCommand();
				this.sendCmd(initCmd == null ? "" : initCmd, true);
			}
			this.phase = LoginPhase.LOGIN;
		}
	}

	public boolean isFinished() {
		boolean finished = this.phase == LoginPhase.FINISHED;
		if (log.isDebugEnabled()) {
			log.debug("isFinished called, returning " + finished);
		}
		return finished;
	}
	
	/**
	 * Loads the profile from the shared cache by owner code. A missing profile throws and is
	 * caught here, and a missing device interface ends the login the same way.
	 */
	public void setOwnerCode(String owner) {
		try {
			this.profile = ProfileCache.getInstance().getProfile(owner);
			this.cliInterface = profile.getDeviceInterface();
			if (this.cliInterface != null) {
				return;
			}
			this.phase = LoginPhase.FINISHED;
		} catch (Exception e) {
			e.printStackTrace();
			this.phase = LoginPhase.FINISHED;
		}
	}

	/**
	 * Only the first interface whose ID equals the IDirectAccessLoginService class name is used.
	 * It gives null when its options are missing, of another type, or name no setup transaction.
	 */
	private CliTransaction getSetupTransaction() {
		List<ApplicationInterface> ifs = profile.getInterfaces();
		if (ifs != null) {
			for (ApplicationInterface i : ifs) {
				if (i.getInterfaceID().equals(IDirectAccessLoginService.class.getName())) {
					if (i.getOptions() != null && i.getOptions() instanceof DirectAccessOptions) {
						DirectAccessOptions options = (DirectAccessOptions) i.getOptions();
						if (MiscUtil.isEmpty(options.getSetupTrans())) {
							return null;
						}
						return ProfileUtil.getCliTransaction(this.profile, options.getSetupTrans());
					}
					return null;
				}
			}
		}
		return null;
	}

	/**
	 * Builds a hex dump of up to 20 bytes per line: two hex digits and a space per byte, padded to
	 * 60 columns, then "| " and the characters, with those outside 32 to 126 shown as '.'. For
	 * example, the byte 'A' followed by LF gives "41 0a " and "A.".
	 */
	private static String getTrace(byte[] buff, int offset, int length) {
		StringBuffer trace = new StringBuffer();
		int val = 0;
		int perLine = 20;
		StringBuffer vals = new StringBuffer(25);
		StringBuffer chs = new StringBuffer(10);
		String hex = null;
		char ch;

		for (int i = offset; i < offset + length; i++) {
			if (i != 0 && i % perLine == 0) {
				trace.append(vals + "| " + chs + "\n");
				vals.setLength(0);
				chs.setLength(0);
			}
			ch = (char) buff[i];
			val = (int) ch;
			if ((val < 32) || (val > 126)) {
				ch = '.';
			}
			chs.append(ch);
			hex = Integer.toHexString(val);
			if (hex.length() < 2) {
				vals.append("0");
			}
			vals.append(hex);
			vals.append(" ");
		}
		if (vals.length() > 0) {
			while (vals.length() < (perLine * 3)) {
				vals.append(' ');
			}
			trace.append(vals + "| " + chs + "\n");
		}
		return trace.toString();
	}
}
