package com.obviro.redcell.devicedriver.base.service;

import RedCell.Config.Equipment;
import RedCell.Config.EquipmentManager;

import com.obviro.common.exception.OWRemoteException;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.common.utility.OWOID;
import com.obviro.devicedriver.base.util.BomUtil;
import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.redcell.devicedriver.base.BaseMessageClass;
import com.obviro.redcell.devicedriver.base.MessageUtil;
import com.obviro.runtime.AbstractRule;

import java.io.Serializable;

import org.apache.log4j.Logger;

import oware.job.CommonJobRule;

/**
 * <p>Description: This base class should be extended for all implementation of device driver service calls.
 * </p>
 *
 */
public abstract class AbstractServiceImpl extends AbstractRule<DDServiceMethodParams> implements Serializable {

    /**
     * The DD service message category for exceptions and status messages.
     */
    public static final String DD_SERVICE_MSG_CAT = "DD_SERVICE";
    /**
     * Invalid method call to a service implementation class.
     */
    public static final int MSG_NBR_INVALID_METHOD = 100;

    private static Logger log4j = OWLog4JUtil.getLogger(AbstractServiceImpl.class);

    public AbstractServiceImpl() {
        super(DDServiceMethodParams.class);
    }

    /**
     * Called when the method name is "execute"; getVendorData is called for "read". Both receive
     * equipment, device and job id resolved from the equipment OID.
     */
    public abstract void setVendorData(DDServiceMethodParams pParamSet, ServiceParams pParams)  throws Exception;
    public abstract void getVendorData(DDServiceMethodParams pParamSet, ServiceParams pParams)  throws Exception;

    /**
     * Marks the call as failed and records the exception details in the param set.
     */
    public void formatException(DDServiceMethodParams pParamSet, Throwable e) {

        pParamSet.setSuccess(false);
        // The full exception reaches log4j only when debug is enabled, and is then written at
        // error level. The param set always gets the stack trace.
        if (log4j.isDebugEnabled() ) {
            log4j.error(e, e);
        }
        //  record the exception message and stack trace in the paramset
        if (e instanceof Exception) {
            BaseMessageClass _messageClass = MessageUtil.getExceptionMessage(e);
            pParamSet.setMessageCategory(_messageClass.getMsgCat());
            pParamSet.setMessageNumber(_messageClass.getMsgNum());
            if (_messageClass.getParams() != null) {
                pParamSet.setMessageSubParams(_messageClass.getParams());
            }
            pParamSet.setExceptionStackTrace(OWRemoteException.stackTraceToString(e));
        } else {
            pParamSet.setExceptionStackTrace(OWRemoteException.stackTraceToString(e));
        }
    }

    /**
     * Default execute rule that gets called when the rule is invoked by the rule engine.
     */
    protected void executeRule(DDServiceMethodParams pParamSet)  {

        // Every failure is caught below and recorded in the param set, including Errors, a missing
        // OID and an unknown method. The caller reads the outcome from the param set.
        try {
            // get the current equipment info for this service
            String _moKey = pParamSet.getFactoryParams().getEquipmentKey();
            String _moOid = pParamSet.getFactoryParams().getEquipmentOID();
            String _svcId = pParamSet.getFactoryParams().getService().getServiceID();
            String _svcName = pParamSet.getFactoryParams().getService().getName();

            if (log4j.isDebugEnabled()) {
                log4j.debug("processing " + pParamSet.getMethodName() + " for service "+_svcId + " - "+_svcName);
                log4j.debug("_moOid "+_moOid);
                log4j.debug("_moKey "+_moKey);
            }
            // get the standard params based on the current equipment object
            if (_moOid != null && _moOid.trim().length() > 0) {
                Equipment _mo = BomUtil.getMoByOid(getBOM(), new OWOID(_moOid));
                // The device given to subclasses is the top-level manager above _mo, which need
                // not be _mo itself.
                EquipmentManager _mgr = BomUtil.getTopLevelMo(getBOM(), _mo);
                if (log4j.isDebugEnabled())
                    log4j.debug("processing against "+_mgr.getName() +" - "+_mo.getName());
                ServiceParams _params = new ServiceParams();
                _params.setMo(_mo);
                _params.setDevice(_mgr);
                _params.setJobId(pParamSet.getJobID());

                // Set before dispatch, so a vendor method that returns normally leaves the call
                // successful. A thrown exception resets it to false in formatException.
                pParamSet.setSuccess(true);
                // call the specific method based on the method name
                if (pParamSet.getMethodName() == null) {
                    throw new OWUserException(MSG_NBR_INVALID_METHOD, DD_SERVICE_MSG_CAT, new String[] {"null"});
                }
                // Names match case-insensitively, so "READ", "Read" and "read" all dispatch to
                // getVendorData.
                if (pParamSet.getMethodName().equalsIgnoreCase("read")) {
                    getVendorData(pParamSet, _params);
                } else if (pParamSet.getMethodName().equalsIgnoreCase("validate")) {
                    validateVendorData(pParamSet, _params);
                } else if (pParamSet.getMethodName().equalsIgnoreCase("execute")) {
                    setVendorData(pParamSet, _params);
                } else {
                    // An unknown name is reported with the name itself as the only sub-param.
                    throw new OWUserException(MSG_NBR_INVALID_METHOD, DD_SERVICE_MSG_CAT, new String[] {pParamSet.getMethodName()});
                }
            } else {
               throw new IllegalArgumentException("Equipment OID must be set in DDServiceMethodParams");
            }
        } catch (Throwable t) {
            formatException(pParamSet, t);
        }

    }

    /**
     * Default validation; marks the call as successful.
     */
    public void validateVendorData(DDServiceMethodParams pParamSet, ServiceParams pServiceParams) throws Exception {
        // Subclasses reject input by throwing. executeRule then records the failure.
        pParamSet.setSuccess(true);
    }

    /**
     * Logs an error message to the job log.
     */
    public void logError(ServiceParams pParams, String pMsgCat, int pMsgNbr, String pMsgParam, String pDetails) {
        log(pParams, pMsgCat, pMsgNbr, pMsgParam, pDetails, 5);
    }

    /**
     * Logs a warning message to the job log.
     */
    public void logWarning(ServiceParams pParams, String pMsgCat, int pMsgNbr, String pMsgParam, String pDetails) {
        log(pParams, pMsgCat, pMsgNbr, pMsgParam, pDetails, 3);
    }

    /**
     * Logs a info message to the job log.
     */
    public void logInfo(ServiceParams pParams, String pMsgCat, int pMsgNbr, String pMsgParam, String pDetails) {
        log(pParams, pMsgCat, pMsgNbr, pMsgParam, pDetails, 2);
    }

    /**
     * Severity codes passed to the job log are 5 for error, 3 for warning and 2 for info. pParams
     * must carry the job id, because it tags the entry.
     */
    private void log(ServiceParams pParams, String pMsgCat, int pMsgNbr, String pMsgParam, String pDetails, int pLevel) {

        try {
            // This string is the name of the imported CommonJobRule, the same name the other
            // service rules get from CommonJobRule.class.getName().
            CommonJobRule _jobApi=(CommonJobRule)getRuleInstance("oware.job.CommonJobRule");
            _jobApi.logJobStatus(pParams.getJobId(), pMsgCat, pLevel, pMsgNbr, pMsgParam, pDetails);
        } catch (Throwable t) {
            log4j.error("Problem logging job status: "+pMsgCat+"."+pMsgNbr+"("+pMsgParam+")",t);
        }
    }

    @Override
    public void runRule(DDServiceMethodParams pParamSet) throws Exception {
        // executeRule catches everything itself, so nothing is thrown from here.
        executeRule(pParamSet);
    }

}
