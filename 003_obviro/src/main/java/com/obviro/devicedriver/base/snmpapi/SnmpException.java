/*
 * Wraps an SnmpError as a user exception that carries its message number and category, or takes
 * these from an AuthenticationException. adapt converts it into a device exception type.
 */
package com.obviro.devicedriver.base.snmpapi;

import com.obviro.common.exception.OWUserException;
import com.obviro.ddi.DeviceCommunicationException;
import com.obviro.ddi.DeviceInteractionException;
import com.obviro.redcell.rci.auth.exceptions.AuthenticationException;

import java.util.List;
import java.util.Vector;

import jersey.repackaged.com.google.common.collect.Lists;

import org.apache.commons.collections.CollectionUtils;

/**
 * The exception for DD_SNMPAPI messages
 */
public class SnmpException extends OWUserException {
	SnmpError error;

	public SnmpException(SnmpError err) {
		super(err.getMessageNumber(), err.getMessageCategory());
		error = err;
	}

	public SnmpError getError() {
		return error;
	}

	public SnmpException(AuthenticationException auth) {
		super(auth.getMsgNum(), auth.getMsgCategory(), auth.getSubstList());
		// The message number and substitutions come from auth, not from AUTHORIZATION_ERROR; only
		// the error kind is fixed.
		error = SnmpError.AUTHORIZATION_ERROR;
	}

	public DeviceInteractionException adapt () {
		List<String> subParams = Lists.newArrayList();
		Vector substList = getSubstList();
		// A null or empty substitution list yields an empty parameter list.
		if(CollectionUtils.isNotEmpty(substList)) {
			for(Object subParam : substList) {
				subParams.add(subParam.toString());
			}
		}
		// Timeout, authorization and general errors become DeviceCommunicationException and every
		// other error becomes DeviceInteractionException, each with the same number, category and
		// parameters.
		switch(error) {
			case AUTHORIZATION_ERROR:
			case TIMEOUT:
			case GENERAL_ERROR:
				return new DeviceCommunicationException(getMsgNbr(), getMsgCategory(), subParams);
			default :
				return new DeviceInteractionException(getMsgNbr(), getMsgCategory(), subParams);
		}
	}


}
