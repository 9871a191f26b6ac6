/*
 * Holds an Authentication and a ManagementInterface from RedCell.Config on an AbstractNPBean. The
 * setters store the given references as they are, null included, and the getters return them
 * unchanged.
 */
package com.obviro.redcell.devicedriver.base;

import RedCell.Config.Authentication;
import RedCell.Config.ManagementInterface;

import com.obviro.runtime.AbstractNPBean;

public class RCAuthNP extends AbstractNPBean{

	private static final long serialVersionUID = 1L;
	private Authentication authentication;
	private ManagementInterface managementInterface;
	
	public RCAuthNP(){
		
	}
	public Authentication getAuthentication() {
		return authentication;
	}
	public void setAuthentication(Authentication authentication) {
		this.authentication = authentication;
	}
	public ManagementInterface getManagementInterface() {
		return managementInterface;
	}
	public void setManagementInterface(ManagementInterface managementInterface) {
		this.managementInterface = managementInterface;
	}

}
