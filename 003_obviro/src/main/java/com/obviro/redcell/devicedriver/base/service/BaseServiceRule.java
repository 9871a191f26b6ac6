/*
 * Base rule for device driver service calls on a DDServiceMethodParams; runRule does nothing here,
 * and subclasses supply the work. formatException marks the param set failed, stores the stack
 * trace and message details, and writes a level 5 entry to the job log through jobRule. jobId and
 * jobRule are shared state that subclasses must set before formatException runs, because it passes
 * both to logJobStatus. The other format methods and setExceptionMessage only delegate to
 * formatException.
 */
package com.obviro.redcell.devicedriver.base.service;

import com.obviro.common.exception.OWException;
import com.obviro.common.exception.OWRemoteException;
import com.obviro.common.exception.OWUserException;
import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.redcell.devicedriver.base.BaseMessageClass;
import com.obviro.redcell.devicedriver.base.MessageUtil;
import com.obviro.runtime.AbstractRule;

import java.io.Serializable;
import java.util.List;

import org.apache.log4j.Logger;

import oware.job.CommonJobRule;

public class  BaseServiceRule extends AbstractRule<DDServiceMethodParams> implements Serializable {
    static Logger log4j = Logger.getLogger(BaseServiceRule.class);

    /**
     * Subclasses set this before formatException is used, and it becomes the job ID of each
     * job-log entry.
     */
    protected String jobId = null;
    protected CommonJobRule jobRule = null;

    public BaseServiceRule() {
        super(DDServiceMethodParams.class);
    }

    /**
     * Utility method to log errors to the job log and format a response message in
     * the parameter object.
     */
    public void formatException(Exception pException, DDServiceMethodParams pParamSet) throws OWUserException {

        if (log4j.isDebugEnabled()) {
            log4j.debug("formatException: " + pException.getClass().getName());
        }
        try {
            pParamSet.setSuccess(false);
            pParamSet.setExceptionStackTrace(OWRemoteException.stackTraceToString(pException));

            // If MessageUtil yields a message, its number, category and sub-params are copied and
            // logged with the joined params and the stack trace as details. Otherwise a fixed
            // DD_Service message 2 is logged with the exception's own message.
            BaseMessageClass _messageClass = MessageUtil.getExceptionMessage(pException);
            if (_messageClass != null) {
                log4j.warn("formatException: msg=" + _messageClass.getMessage());
                pParamSet.setMessageNumber(_messageClass.getMsgNum());
                pParamSet.setMessageCategory(_messageClass.getMsgCat());
                pParamSet.setMessageSubParams(_messageClass.getParams());

                String _params = getParams(_messageClass.getParams());

                jobRule.logJobStatus(
                    jobId,
                    _messageClass.getMsgCat(),
                    5,
                    _messageClass.getMsgNum(),
                    _params,
                    pParamSet.getExceptionStackTrace());
            } else {
                pParamSet.setMessageCategory("DD_Service");
                pParamSet.setMessageNumber(2);

                jobRule.logJobStatus(
                    jobId,
                    "DD_Service",
                    5,
                    2,
                    "",
                    pException.getMessage());

            }

        } catch (Exception fatal) {
            fatal.printStackTrace();
            // Any failure while recording or logging is rethrown as an OWUserException that wraps
            // the original exception and carries the secondary failure's message.
            throw new OWUserException(pException, "Fatal Error:" + fatal.getMessage());
        }

    }

    /**
     * Joins with '|' between items and none at the end, so [a, b, c] gives "a|b|c". Null or empty
     * input gives "", and a null element is appended as "null".
     */
    private String getParams(List<String> pParams) {
        if (pParams == null) {
            return "";
        }
        StringBuilder _params = new StringBuilder();
        boolean _first = true;
        for (String _param : pParams) {
            if (!_first) {
                _params.append('|');
            } else {
                _first = false;
            }
            _params.append(_param);
        }
        return _params.toString();
    }

    /**
     * Delegates to formatException.
     */
    public void setExceptionMessage(Exception pException, DDServiceMethodParams pParamSet) throws Exception {
        formatException(pException, pParamSet);
    }
    /**
     * Delegates to formatException.
     */
    public void formatOWRemoteException(OWRemoteException pException, DDServiceMethodParams pParamSet) throws OWUserException {
        formatException(pException, pParamSet);
    }

    /**
     * Delegates to formatException.
     */
    public void formatOWException(OWException pException, DDServiceMethodParams pParamSet) throws OWUserException {
        formatException(pException, pParamSet);
    }

    @Override
    public void runRule(DDServiceMethodParams paramObj) throws Exception {
        // no-op in the base class; subclasses provide the behaviour
    }

}
