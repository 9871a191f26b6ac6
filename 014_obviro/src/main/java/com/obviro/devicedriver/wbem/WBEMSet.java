/*
 * Groups WBEMAttribSet objects into a list of response sets plus one separate request set, and
 * answers lookups across them. Lookups over the response list run in insertion order.
 * getRequestAttributes needs setRequestSet to have been called first, because requestSet starts
 * null.
 */
package com.obviro.devicedriver.wbem;

import com.obviro.common.utility.OWLog4JUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Collection or group of WBEMAttribSet objects.
 */
public final class WBEMSet implements Serializable{
	private static Logger log4j = OWLog4JUtil.getLogger( WBEMSet.class);
	private List<WBEMAttribSet> attribSetList = new ArrayList<WBEMAttribSet>();
	private WBEMAttribSet requestSet;

	private WBEMSet() {
	}
	
	public static WBEMSet getInstance() {
		return new WBEMSet();
	}
	
	public void addAttribSet(WBEMAttribSet pAttribSet) {
		this.attribSetList.add(pAttribSet);
	}
	
	/**
	 * The first set in insertion order that holds the key wins, and the method returns null if
	 * none does. The matching set's getAttribute is called twice.
	 */
	public WBEMAttribute getAttribute(String pAttribKey) {
		for(WBEMAttribSet _wbemAttribSet:this.attribSetList) {
			if(_wbemAttribSet.getAttribute(pAttribKey)!=null) {
				return _wbemAttribSet.getAttribute(pAttribKey);
			}
		}
		return null;
	}

	/**
	 * Get the request attributes from the request object. 
	 */
	public ArrayList<String> getRequestAttributes(String... pAttributes) {
		// Throws NullPointerException if setRequestSet has not been called.
		return this.requestSet.getAttributes(pAttributes);
	}
	
	/**
	 * Keeps whole sets for which isWBEMAttrib accepts the requested names, in insertion order. The
	 * result is empty if none match.
	 */
	public List<WBEMAttribSet> getResponseAttribSets(String... pAttributes) {
		log4j.debug("getResponseAttribSets::start");
		List<WBEMAttribSet> _responseSet = new ArrayList<WBEMAttribSet>();
		for (WBEMAttribSet _wbemAttribSet : this.attribSetList) {
			if (_wbemAttribSet.isWBEMAttrib(pAttributes)) {
				_responseSet.add(_wbemAttribSet);
			}
		}
		return _responseSet;
	}
	
	/**
	 * Joins each set's matching attributes into one list, following the order of the sets.
	 */
	public List<WBEMAttribute> getResponseAttributes(String... pAttributes) {
		List<WBEMAttribute> _responseSet = new ArrayList<WBEMAttribute>();
		for (WBEMAttribSet _wbemAttribSet : this.attribSetList) {
			_responseSet.addAll(_wbemAttribSet.getWBEMAttributes(pAttributes));
		}
		return _responseSet;
	}

	public void setRequestSet(WBEMAttribSet pRequestSet) {
		this.requestSet = pRequestSet;
	}
}
