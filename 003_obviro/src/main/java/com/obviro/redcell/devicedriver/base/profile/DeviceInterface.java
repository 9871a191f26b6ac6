/*
 * A mutable bean holding the settings for driving a device's command line: prompt and login
 * patterns, error, bad-credential and continue patterns, setup commands, transactions, an init
 * command, a line ending, replace tags and three transfer flags. Its five vector fields start as
 * empty vectors, and their whole-vector setters turn null back into an empty vector, so those
 * getters and the transaction scans never meet a null vector. Indexed getters and setters hand the
 * index straight to the vector's elementAt and setElementAt. Strings default to null and booleans
 * to false, and their setters store any value without checks.
 */
package com.obviro.redcell.devicedriver.base.profile;

import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWMutatorException;

import java.util.List;

import jersey.repackaged.com.google.common.collect.Lists;

public class DeviceInterface extends AbstractNPBean {
	private static final long serialVersionUID = 1L;
	/**
	 * Each vector is built with its element class and starts empty rather than null, so a fresh
	 * bean can be scanned or read before any setter runs.
	 */
	private OWBaseVector<ErrorPattern> badCredentialsPatterns = new OWBaseVector<ErrorPattern>(ErrorPattern.class);
	private OWBaseVector<CliTransaction> cliTransactions = new OWBaseVector<CliTransaction>(CliTransaction.class);
	private OWBaseVector<ContinuePattern> continuePrompts = new OWBaseVector<ContinuePattern>(ContinuePattern.class);
	private OWBaseVector<ErrorPattern> errorPatterns = new OWBaseVector<ErrorPattern>(ErrorPattern.class);
	/**
	 * These three flags each have both an is-accessor and a get-accessor that read the same field,
	 * so either name gives the same value.
	 */
	private boolean ftpSupport;
	private String initCommand;
	private String loginPromptPattern;
	private OWBaseVector<ContinuePattern> loginPrompts = new OWBaseVector<ContinuePattern>(ContinuePattern.class);
	private String promptPattern;
	private String replaceTagBegin;
	private String replaceTagEnd;
	private boolean sendInitCommand;
	private String sendLineEnd;
	private OWBaseVector<CliCommand> setupCommands = new OWBaseVector<CliCommand>(CliCommand.class);
	private boolean sftpSupport;
	private boolean tftpSupport;

	public OWBaseVector<ErrorPattern> getBadCredentialsPatterns() {
		return badCredentialsPatterns;
	}

	/**
	 * The index is passed to elementAt unchecked; what an out-of-range index does is decided by
	 * the vector.
	 */
	public ErrorPattern getBadCredentialsPatterns(int index) {
		return badCredentialsPatterns.elementAt(index);
	}

	/**
	 * The caller's vector itself is stored, not a copy, so later changes made through either
	 * reference are seen by both.
	 */
	public void setBadCredentialsPatterns(OWBaseVector<ErrorPattern> badCredentialsPatterns) {
		this.badCredentialsPatterns = badCredentialsPatterns;
		if (this.badCredentialsPatterns == null)
			this.badCredentialsPatterns = new OWBaseVector<ErrorPattern>(ErrorPattern.class);
	}

	/**
	 * The element is replaced in place at the given position; OWMutatorException from the vector
	 * is passed on to the caller.
	 */
	public void setBadCredentialsPatterns(int index, ErrorPattern value) throws OWMutatorException {
		badCredentialsPatterns.setElementAt(value, index);
	}

	public OWBaseVector<CliTransaction> getCliTransactions() {
		return cliTransactions;
	}

	public CliTransaction getCliTransactions(int index) {
		return cliTransactions.elementAt(index);
	}
	
	/**
	 * Linear scan in vector order, so with duplicate ids the first match wins; for example, ids
	 * "a", "b", "a" and transId "a" return the element at position 0.
	 */
	public CliTransaction getCliTransaction(String transId){
		for(CliTransaction trans : cliTransactions){			
			// The call is made on the stored id, so each transaction needs a non-null id for the
			// comparison to run.
			if(trans.getId().equals(transId)){
				return trans;
			}
		}
		
		// Null means no transaction has this id, which includes the case of an empty vector.
		return null;
	}
	
	/**
	 * Unlike the lookup by id, this gathers every transaction whose type equals transType, in
	 * vector order.
	 */
	public List<CliTransaction> getCliTransactions(String transType){
		// A fresh list is built on each call, so adding to it or removing from it leaves
		// cliTransactions unchanged, though the elements themselves are shared.
		List<CliTransaction> transactions = Lists.newArrayList();
		
		for(CliTransaction trans : cliTransactions){
			if(trans.getType().equals(transType)){
				transactions.add(trans);
			}
		}
		
		// With no match the result is an empty list, never null.
		return transactions;
	}

	public void setCliTransactions(OWBaseVector<CliTransaction> cliTransactions) {
		this.cliTransactions = cliTransactions;
		if (this.cliTransactions == null)
			this.cliTransactions = new OWBaseVector<CliTransaction>(CliTransaction.class);
	}

	public void setCliTransactions(int index, CliTransaction value) throws OWMutatorException {
		cliTransactions.setElementAt(value, index);
	}

	public OWBaseVector<ContinuePattern> getContinuePrompts() {
		return continuePrompts;
	}

	public ContinuePattern getContinuePrompts(int index) {
		return continuePrompts.elementAt(index);
	}

	public void setContinuePrompts(OWBaseVector<ContinuePattern> continuePrompts) {
		this.continuePrompts = continuePrompts;
		if (this.continuePrompts == null)
			this.continuePrompts = new OWBaseVector<ContinuePattern>(ContinuePattern.class);
	}

	public void setContinuePrompts(int index, ContinuePattern value) throws OWMutatorException {
		continuePrompts.setElementAt(value, index);
	}

	public OWBaseVector<ErrorPattern> getErrorPatterns() {
		return errorPatterns;
	}

	public ErrorPattern getErrorPatterns(int index) {
		return errorPatterns.elementAt(index);
	}

	public void setErrorPatterns(OWBaseVector<ErrorPattern> errorPatterns) {
		this.errorPatterns = errorPatterns;
		if (this.errorPatterns == null)
			this.errorPatterns = new OWBaseVector<ErrorPattern>(ErrorPattern.class);
	}

	public void setErrorPatterns(int index, ErrorPattern value) throws OWMutatorException {
		errorPatterns.setElementAt(value, index);
	}

	public boolean isFtpSupport() {
		return ftpSupport;
	}

	public boolean getFtpSupport() {
		return ftpSupport;
	}

	public void setFtpSupport(boolean ftpSupport) {
		this.ftpSupport = ftpSupport;
	}

	public String getInitCommand() {
		return initCommand;
	}

	public void setInitCommand(String initCommand) {
		this.initCommand = initCommand;
	}

	public String getLoginPromptPattern() {
		return loginPromptPattern;
	}

	public void setLoginPromptPattern(String loginPromptPattern) {
		this.loginPromptPattern = loginPromptPattern;
	}

	public OWBaseVector<ContinuePattern> getLoginPrompts() {
		return loginPrompts;
	}

	public ContinuePattern getLoginPrompts(int index) {
		return loginPrompts.elementAt(index);
	}

	public void setLoginPrompts(OWBaseVector<ContinuePattern> loginPrompts) {
		this.loginPrompts = loginPrompts;
		if (this.loginPrompts == null)
			this.loginPrompts = new OWBaseVector<ContinuePattern>(ContinuePattern.class);
	}

	public void setLoginPrompts(int index, ContinuePattern value) throws OWMutatorException {
		loginPrompts.setElementAt(value, index);
	}

	public String getPromptPattern() {
		return promptPattern;
	}

	public void setPromptPattern(String promptPattern) {
		this.promptPattern = promptPattern;
	}

	public String getReplaceTagBegin() {
		return replaceTagBegin;
	}

	public void setReplaceTagBegin(String replaceTagBegin) {
		this.replaceTagBegin = replaceTagBegin;
	}

	public String getReplaceTagEnd() {
		return replaceTagEnd;
	}

	public void setReplaceTagEnd(String replaceTagEnd) {
		this.replaceTagEnd = replaceTagEnd;
	}

	public boolean isSendInitCommand() {
		return sendInitCommand;
	}

	public boolean getSendInitCommand() {
		return sendInitCommand;
	}

	public void setSendInitCommand(boolean sendInitCommand) {
		this.sendInitCommand = sendInitCommand;
	}

	public String getSendLineEnd() {
		return sendLineEnd;
	}

	public void setSendLineEnd(String sendLineEnd) {
		this.sendLineEnd = sendLineEnd;
	}

	public OWBaseVector<CliCommand> getSetupCommands() {
		return setupCommands;
	}

	public CliCommand getSetupCommands(int index) {
		return setupCommands.elementAt(index);
	}

	public void setSetupCommands(OWBaseVector<CliCommand> setupCommands) {
		this.setupCommands = setupCommands;
		if (this.setupCommands == null)
			this.setupCommands = new OWBaseVector<CliCommand>(CliCommand.class);
	}

	public void setSetupCommands(int index, CliCommand value) throws OWMutatorException {
		setupCommands.setElementAt(value, index);
	}

	public boolean isSftpSupport() {
		return sftpSupport;
	}

	public boolean getSftpSupport() {
		return sftpSupport;
	}

	public void setSftpSupport(boolean sftpSupport) {
		this.sftpSupport = sftpSupport;
	}

	public boolean isTftpSupport() {
		return tftpSupport;
	}

	public boolean getTftpSupport() {
		return tftpSupport;
	}

	public void setTftpSupport(boolean tftpSupport) {
		this.tftpSupport = tftpSupport;
	}
}
