/*
 * Handles a collect-link-data request. It reads the CollectLinkDataEvent from the request, then
 * resolves the job ID and the equipment object for the OID in the factory params. For each
 * requested link type it logs a job status entry before and after handling that type. The same
 * event is then returned as the response out params, carrying the failed-type set and the link
 * data table.
 */
package com.obviro.devicedriver.procurve.rules;

import RedCell.RCJobUtil;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.devicedriver.base.discovery.link.LinkDataCollectionUtil;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.ddi.common.DDIMethodParams;
import com.obviro.redcell.ddi.discovery.link.CollectLinkDataEvent;
import com.obviro.redcell.ddi.discovery.link.DDLinkFactoryParams;
import com.obviro.redcell.ddi.discovery.link.LinkDataSet;
import com.obviro.redcell.rci.inventory.base.IInvDataMgr56;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.runtime.AbstractRule;
import com.obviro.runtime.OWBaseHashtable;
import com.obviro.runtime.OWSet;

import org.apache.log4j.Logger;

/**
 * Rule to capture the Raw Data for links
 *
 */
public class ProcurveLinkDataCollection
    extends AbstractRule<DDIMethodParams> {

    private static Logger log =
        OWLog4JUtil.getLogger(ProcurveLinkDataCollection.class);
    /**
     * Read once at class load, so changing the log level later does not switch stack-trace
     * printing on or off.
     */
    private static boolean debug =
        log.isDebugEnabled();

    public ProcurveLinkDataCollection() {
        super(DDIMethodParams.class);
    }

    @Override
    public void runRule(DDIMethodParams pParams)
        throws Exception {
        try {
            // The in-params event is cast here and later returned as the out params, so the caller
            // gets back its own event with fields set on it.
            CollectLinkDataEvent _event =
                (CollectLinkDataEvent)pParams.getRequest().getInParams();
            String _jobID =
                _event.getCollectionJobID();
            IInvDataMgr56 _dataMgr =
                InvDataUtilFactory56.createInvDataMgr();
            String _deviceOID =
                ((DDLinkFactoryParams)pParams.getFactoryParams()).getEquipmentOID();
            // Fetched as an "Equipment" inventory object; only its name is used, in the opening
            // status message for each link type.
            IEquipment56 _device =
                (IEquipment56)_dataMgr.getInvObject("Equipment",
                                                    _deviceOID,
                                                    null);
            // If the request lists no types, the loop is skipped and the response still succeeds
            // with an empty failed set.
            OWSet<String> _linkTypes =
                _event.getTypes();
            OWSet<String> _failedLinkTypes =
                new OWSet<String>(String.class);
            OWBaseHashtable<LinkDataSet> _linkData =
                new OWBaseHashtable<LinkDataSet>(LinkDataSet.class);

            for (String _linkType : _linkTypes) {
                // The title feeds the readable status message, while the closing status message
                // carries the raw type code instead.
                String _linkTitle =
                    LinkDataCollectionUtil.getLinkTitle(_linkType);

                // The message joins the title and device name with a pipe, giving the form
                // "<title>|<device name>".
                RCJobUtil.LogJobStatus(_jobID,
                                       "RC_LINK_DISCOVERY",
                                       2,
                                       4,
                                       _linkTitle + "|" +
                                       _device.getName(),
                                       "");
                //TODO: perform the real collection of data
                _failedLinkTypes.add(_linkType);
                RCJobUtil.LogJobStatus(_jobID,
                                       "RC_LINK_DISCOVERY",
                                       3,
                                       17,
                                       _linkType);
            }

            // Both fields are written onto the event before it becomes the out params, so readers
            // of the response see them.
            _event.setFailedLinkTypes(_failedLinkTypes);
            _event.setDataSets(_linkData);
            pParams.getResponse().setOutParams(_event);
            // The response is marked successful even when types are listed as failed; the outcome
            // for each type travels in the failed set.
            pParams.getResponse().setSuccess(true);
        } catch (Exception e) {
            // The stack trace prints only when debug logging was on at class load, and the error
            // response is built either way.
            if (debug) {
                e.printStackTrace();
            }
            MiscUtil.formatErrorResponse(pParams, e);
        }
    }

}
