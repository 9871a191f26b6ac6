package com.obviro.devicedriver.aruba.rules;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.redcell.ddi.assure.AlarmProcessing;
import com.obviro.redcell.ddi.assure.ProcessAlarmParams;
import com.obviro.redcell.ddi.common.DDISetupParams;
import com.obviro.runtime.AbstractRule;
import com.obviro.runtime.OWSet;

import java.io.Serializable;

import org.apache.log4j.Logger;

/**
 * Dynamically sets up a notification listener for the device
 * 
 */
public class EventProcessingSetup extends AbstractRule<DDISetupParams> implements Serializable {
	private static Logger log4j = OWLog4JUtil.getLogger(EventProcessingSetup.class);
	private boolean debug = log4j.isDebugEnabled();
	
	
	public EventProcessingSetup()
	{
		super(DDISetupParams.class);
	}
	
	/**
	 * Points alarm processing at EventHandler and restricts it to the two status OIDs; any failure
	 * marks the params failed and is logged.
	 */
	@Override
	public void runRule(DDISetupParams pParamSet) throws Exception
	{
		try {
			if(debug) log4j.debug("setting up notification listeners");
			
			// setup handler for each alarm type we want to join
			AlarmProcessing _event = (AlarmProcessing) pParamSet.getDefinitionEvent();
			
			// handler for all notifications
			ProcessAlarmParams _alarmEvent = new ProcessAlarmParams();
			// Must match EventHandler's fully qualified class name, so a rename or move has to
			// update this string.
			_alarmEvent.set_OW_RuleName("com.obviro.devicedriver.aruba.rules.EventHandler");
			_event.setProcessAlarm(_alarmEvent);
			
			// list of OIDs we want to monitor
			OWSet<String> _oids = _event.getApplicableOIDs();
			// EventHandler checks these same two OIDs; add or change them in both places.
			_oids.add("1.3.6.1.4.1.14823.2.3.1.11.1.2.1014");		//incomingStatusUp
			_oids.add("1.3.6.1.4.1.14823.2.3.1.11.1.2.1015");		//incomingStatusDown

			pParamSet.setDefinitionEvent(_event);
			pParamSet.setSuccess(true);
		}catch(Exception e)
		{
			// mark paramset as failed
			pParamSet.setSuccess(false);
			log4j.error(e);
		}
	}
}
