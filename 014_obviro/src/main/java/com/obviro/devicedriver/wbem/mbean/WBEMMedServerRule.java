/*
 * Rule-engine step that passes a WBEMTransport's request to the running WBEMMBean and stores the
 * resulting WBEMResponse back on the same transport. run casts the event, delegates to runRule,
 * and turns any failure into one of the rule-engine exception types. runRule never throws for a
 * missing bean or a failed call: it reports code 2 when no instance exists and code 1 when an
 * exception escapes, both under the DDWBEM category.
 */
package com.obviro.devicedriver.wbem.mbean;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.redcell.devicedriver.wbem.mbean.WBEMResponse;
import com.obviro.redcell.devicedriver.wbem.mbean.WBEMTransport;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRule;
import com.obviro.runtime.OWRuleException;
import com.obviro.runtime.OWSet;

import java.io.Serializable;

import org.apache.log4j.Logger;

public class WBEMMedServerRule
	extends OWRule
	implements Serializable, IOWRule {
	static Logger log4j = OWLog4JUtil.getLogger(WBEMMedServerRule.class);
	/**
	 * Read once when the class loads, so later changes to the log level are not seen.
	 */
	static boolean debug = log4j.isDebugEnabled();

	public void runRule(WBEMTransport pParamSet) throws OWUserException,
		OWRuleException, OWRuleEngineException, OWMutatorException {

		try {
			// Null until WBEMMBean.startService runs and again after stopService; that case is
			// handled next.
			WBEMMBean _mbean = WBEMMBean.getInstance();
			
			if (_mbean == null) {
				// no mbean available
				WBEMResponse _response = new WBEMResponse();
				_response.setErrorCode(2);
				_response.setErrorCategory("DDWBEM");
				pParamSet.setResponse(_response);
				return;
			}
			
			// Transport failures come back inside the response rather than as exceptions, since
			// executeRequest catches them.
			WBEMResponse _response = _mbean.executeRequest(pParamSet.getRequest());
			pParamSet.setResponse(_response);
		}
		catch (Exception e) {
			log4j.error("Error occurred", e);

			// A response already on the transport is reused and overwritten with code 1; otherwise
			// a new one is attached.
			WBEMResponse _response= (WBEMResponse)pParamSet.getResponse();
			if(_response==null)
			{
				_response= new WBEMResponse();
				pParamSet.setResponse(_response);
			}
			_response.setErrorCode(
				1);
			_response.setErrorCategory(
				"DDWBEM");
			
			OWSet _param = new OWSet(String.class);
			if(e.getMessage()==null)
				_param.add(e.getClass().getName());
			else
				_param.add(e.getMessage());
		}
	}

	public IOWEvent run(IOWEvent pParamSet)
		throws OWUserException, OWRuleException, OWRuleEngineException,
		OWMutatorException {
			
		try {
			// An event that is not a WBEMTransport fails this cast, and the resulting
			// ClassCastException is wrapped by the last branch below.
			runRule((WBEMTransport) pParamSet);
			return pParamSet;
		}
		catch (Throwable e) {
			// The embedded cause decides what is thrown: rule-engine, rule, mutator and user
			// exceptions are rethrown unchanged, tested in that order, and anything else is
			// wrapped in a new OWRuleEngineException.
			Object _ee = OWExceptionUtil.getEmbeddedException(e);

			if (_ee instanceof OWRuleEngineException &&
				_ee instanceof OWRuleEngineException) {
				throw (OWRuleEngineException) _ee;
			}

			if (_ee instanceof OWRuleException &&
				!(_ee instanceof OWRuleEngineException)) {
				throw (OWRuleException) _ee;
			}

			if (_ee instanceof OWMutatorException &&
				!(_ee instanceof OWRuleEngineException) &&
				!(_ee instanceof OWRuleEngineException) &&
				!(_ee instanceof OWRuleException)) {
				throw (OWMutatorException) _ee;
			}

			if (_ee instanceof OWUserException &&
				!( (_ee instanceof OWRuleEngineException) ||
				  (_ee instanceof OWRuleEngineException) ||
				  (_ee instanceof OWRuleException) ||
				  (_ee instanceof OWMutatorException))) {
				throw (OWUserException) _ee;
			}
			else {
				throw new OWRuleEngineException( (Throwable) _ee,
					null, 15,
					3, new String[] {
					this.getClass().getName()});
			}
		}
	}

	// implementing overriding (possibly dummy) methods here:

	/**
	 * Defines whether rule can be deployed as a web service
	 */
	public boolean isWebServiceDeployable() {
		return false;
	}

	/**
	 * Defines CanonicalName of the paramSet
	 */
	public String getParamSetName() {
		// Names the parameter-set class the engine must supply, matching the cast in run.
		return WBEMTransport.class.getName();
	}

	/**
	 * Tells the rule engine whether to make this rule acessible to the third party
	 */
	public boolean isSecure() {
		return false;
	}

	/**
	 * Constructor
	 */
	public WBEMMedServerRule() {
		lockingType = 8;
	}

}
