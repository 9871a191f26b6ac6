package com.obviro.devicedriver.wbem.eventmgmt;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.redcell.ddi.assure.AlarmProcessing;
import com.obviro.redcell.ddi.assure.ProcessAlarmParams;
import com.obviro.redcell.ddi.common.DDISetupParams;
import com.obviro.runtime.AbstractRule;
import com.obviro.runtime.OWSet;

import java.io.Serializable;

import org.apache.log4j.Logger;

/**
* 
* This class extends the AbstractRule object. This sub-class is coded to bind the deviceDriver to an SNMP event type.
* 
*/
public class EventSetup 
  extends AbstractRule<DDISetupParams>
  implements Serializable 
{

  private static Logger log = OWLog4JUtil.getLogger(EventSetup.class);

  public EventSetup()
  {
    super(DDISetupParams.class);
  }
  
  @Override
  public void runRule(DDISetupParams pParamSet)
    throws Exception
  {
    log.debug("Event setup Loaded!");
	try{
    /**
     * The below structure creates the event rule for the DDI.
     */
	AlarmProcessing _event = (AlarmProcessing)(Object)pParamSet.getDefinitionEvent();
    ProcessAlarmParams _alarmEvent = new ProcessAlarmParams();
    
    /**
     * The name of the class that implements the processing logic for the event of a matched OID.
     */
    _alarmEvent.set_OW_RuleName(EventHandler.class.getName());
    
    /**
     * Add the new event type (the structure above) to the Event Type that will be monitored.
     */
    _event.setProcessAlarm(_alarmEvent);
    
    /**
     * Create an OWSet that will house the OIDs that the OSS will invoke this Device Driver for when received.
     */
    _event.setApplicableOIDs(new OWSet(String.class));
    /**
     * Answer the OID here to get this DD to run when that specific event type is matched.
     */
    _event.getApplicableOIDs().add("1.3.6.1.4.1.6876.4.3.0.201");
    // Reached only if every step succeeded. On any error, success is left unset and runRule still
    // returns normally. The registered OID must match the one EventHandler expects.
    pParamSet.setSuccess(true);
    
    log.debug("Event setup Ending!");
	} catch(Throwable e){
		log.error(e,e);
	}
  }
}
