/*
 * Turns any Throwable into a BaseMessageClass carrying a message number, category, log level and
 * substitution parameters. getExceptionMessage first fills in a pass-through default from the
 * exception's own text. It then picks a root cause and walks an ordered chain of type checks that
 * may override the number, category and parameters. The two buildSet overloads build the parameter
 * set from either the single message or a substitution list.
 */
package com.obviro.redcell.devicedriver.base;

import com.obviro.common.exception.OWException;
import com.obviro.common.exception.OWRemoteException;
import com.obviro.common.exception.OWRuntimeException;
import com.obviro.common.exception.OWUserException;
import com.obviro.core.mediation.snmp.OWSnmpException;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.rci.auth.exceptions.AuthenticationException;
import com.obviro.runtime.OWSet;
import com.oware.ezmediation.exceptions.OWEZParserException;
import com.oware.ezmediation.exceptions.OWEZParserLoginException;
import com.oware.ezmediation.exceptions.OWNetworkElementAPIException;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class MessageUtil {

	static Logger log4j = Logger.getLogger(MessageUtil.class);

	private MessageUtil() {
	}

	/**
	 * Numbers assigned by the classification below; MSG_NBR_AUTH_ERROR and MSG_NBR_NEW_AUTH_ERR
	 * both hold 6, so either authentication branch yields the same number.
	 */
	private static int MSG_NBR_TIMEOUT = 3;
	private static int MSG_NBR_PARSING_ERROR = 4;
	private static int MSG_NBR_SNMP_REJECT = 5;
	private static int MSG_NBR_AUTH_ERROR = 6;
	private static int MSG_NBR_PASS_THRU = 7;
	private static int MSG_NBR_SNMP_READ = 8;
	private static int MSG_NBR_SNMP_ERR = 10;
	private static int MSG_NBR_COM_FAILURE = 11;
	private static int MSG_NBR_NEW_AUTH_ERR = 6;

	/*
	 * Maps an exception to a message number and category, passing the
	 * exception message through by default.
	 */
	public static BaseMessageClass getExceptionMessage(Throwable pException) {

		if (log4j.isDebugEnabled()) {
			log4j.debug("getExceptionMessage: "
					+ pException.getClass().getName()
					+ (pException.getMessage() == null ? ""
							: "\n" + pException.getMessage()));
		}

		// Default result, kept whenever no branch overrides it: category DD_Service, log level 5,
		// number 7 and a parameter set holding the raw message (empty if the message is null).
		BaseMessageClass _msg = new BaseMessageClass();
		_msg.setMsgCat("DD_Service");
		_msg.setMessage(pException.getMessage());
		_msg.setLogLevel(5);
		_msg.setMsgNum(MSG_NBR_PASS_THRU);
		_msg.setParams(buildSet(pException.getMessage()));

		try {

			// Lowercasing makes the substring tests below case-insensitive; a null message becomes
			// "", which matches none of them.
			String _reason = pException.getMessage() == null ? "" : pException
					.getMessage().trim().toLowerCase();
			List<String> _subParams = new ArrayList<String>();
			_subParams
					.add(pException.getMessage() == null ? "" : pException
							.getMessage().trim());

			// The root cause is looked up only one level deep: the detail exception of an
			// OWUserException, else getCause, else the exception itself.
			Throwable _rootCause = null;
			if (pException instanceof OWUserException
					&& ((OWUserException) pException).getDetailException() != null) {
				_rootCause = ((OWUserException) pException)
						.getDetailException();
			} else if (pException.getCause() != null) {
				_rootCause = pException.getCause();
			} else {
				_rootCause = pException;
			}

			// Because this is one if-else chain, only the first matching branch runs; an
			// OWUserException without a nonzero number and a nonempty category keeps the defaults
			// and is not tested against the later types.
			if (pException instanceof OWUserException) {
				OWUserException _tmp = (OWUserException) pException;
				if (_tmp.getMsgNum() != 0 && !MiscUtil.isEmpty(_tmp.getMsgCategory())) {
					// print and nbr is OK, print
					_msg.setMsgNum(_tmp.getMsgNum());
					_msg.setMsgCat(_tmp.getMsgCategory());
					_msg.setParams(buildSet(_tmp.getSubstList()));
				}
			} else if (_rootCause instanceof OWUserException) {
				OWUserException _tmp = (OWUserException) _rootCause;
				if (_tmp.getMsgNum() != 0 && !MiscUtil.isEmpty(_tmp.getMsgCategory())) {
					// print and nbr is OK, print
					_msg.setMsgNum(_tmp.getMsgNum());
					_msg.setMsgCat(_tmp.getMsgCategory());
					_msg.setParams(buildSet(_tmp.getSubstList()));
				}
			} else if (pException instanceof AuthenticationException  
					|| _rootCause instanceof AuthenticationException) {
				// Only the number changes here; the category stays DD_Service and the parameters
				// stay the raw message.
				_msg.setMsgNum(MSG_NBR_NEW_AUTH_ERR);
			} else if (pException instanceof OWEZParserLoginException   // checked before OWEZParserException
					|| _rootCause instanceof OWEZParserLoginException) {
				_msg.setMsgNum(MSG_NBR_AUTH_ERROR);
			} else if ( (pException instanceof OWEZParserException)  							// EzParser parsing error
					|| (_rootCause instanceof OWEZParserException)
					|| (pException instanceof OWSnmpException)									// Snmp read, write errors
					|| (_rootCause instanceof OWSnmpException)
					|| (pException instanceof OWNetworkElementAPIException)
					|| (_rootCause instanceof OWNetworkElementAPIException)  
					) {
				// The text test comes before the parser test, so an OWEZParserException with the
				// message "Read Timed Out" lowercases to contain "timed out" and gets 3, not 4.
				// The text is always the outer exception's message, never the root cause's.
				if (   (_reason.indexOf("timeout") != -1
					|| (_reason.indexOf("timed out") != -1) )
					) {
						_msg.setMsgNum(MSG_NBR_TIMEOUT); // timeout error
				} else if (pException instanceof OWEZParserException  
						|| _rootCause instanceof OWEZParserException
						) {
					
					_msg.setMsgNum(MSG_NBR_PARSING_ERROR);
				} else if (_reason.indexOf("problem with get") != -1) {
					_msg.setMsgNum(MSG_NBR_SNMP_READ); // snmp read error
				} else if (_reason.indexOf("problem with set") != -1) {
					_msg.setMsgNum(MSG_NBR_SNMP_REJECT); // snmp reject
				} else if ((_reason.indexOf("snmp error") != -1)) {
					_msg.setMsgNum(MSG_NBR_SNMP_ERR); // snmp error
				} else {
					_msg.setMsgNum(MSG_NBR_COM_FAILURE);
				}

			} else if (pException instanceof OWException) {
				OWException _tmp = (OWException) pException;
				if (_tmp.getMsgNum() != 0 && !MiscUtil.isEmpty(_tmp.getMsgCategory())) {
					// print and nbr is OK, print
					_msg.setMsgNum(_tmp.getMsgNum());
					_msg.setMsgCat(_tmp.getMsgCategory());
					_msg.setParams(buildSet(_tmp.getSubstList()));
				}
			} else if (pException instanceof OWRemoteException) {
				OWRemoteException _tmp = (OWRemoteException) pException;
	            if (_tmp.getMsgNbr() != 0 && !MiscUtil.isEmpty(_tmp.getMsgCategory())) {
	                _msg.setMsgNum(_tmp.getMsgNbr());
	                _msg.setMsgCat(_tmp.getCategory());
	                _msg.setParams(buildSet(_tmp.getSubstList()));
	            }
			} else if (pException instanceof OWRuntimeException) {
				OWRuntimeException _tmp = (OWRuntimeException) pException;
				if (_tmp.getMsgNum() != 0 && !MiscUtil.isEmpty(_tmp.getMsgCategory())) {
					// print and nbr is OK, print
					_msg.setMsgNum(_tmp.getMsgNum());
					_msg.setMsgCat(_tmp.getCategory());
					_msg.setParams(buildSet(_tmp.getSubstList()));
				}
			}

		} catch (Exception e) {
			// Any failure while classifying is logged, and the message is returned with whatever
			// fields were already set.
			log4j.error(e,e);
		}

		return _msg;

	}

	/**
	 * A null message yields an empty set rather than a set holding null.
	 */
	private static OWSet<String> buildSet(String pMsg) {
		OWSet<String> _set = new OWSet<String>(String.class);
		if (pMsg != null) {
			_set.add(pMsg);
		}
		return _set;
	}
	
	private static OWSet<String> buildSet(List<Object> pMsgs) {
	    OWSet<String> _set = new OWSet<String>(String.class);
	    if (pMsgs != null) {
	        for (Object _msg: pMsgs) {
	            // Null entries become empty strings; a null list yields an empty set.
	            _set.add(_msg==null?"":_msg.toString());
	        }
	    }
	    return _set;
	}

}
