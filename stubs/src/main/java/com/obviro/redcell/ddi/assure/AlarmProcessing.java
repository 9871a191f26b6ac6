/* Stand-in for the host's AlarmProcessing: the alarm hook a driver sets up (the event to run and
   the notification OIDs it applies to); plain fields. */
package com.obviro.redcell.ddi.assure;

import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWSet;

public class AlarmProcessing extends OWEvent {
	private ProcessAlarmParams processAlarm;
	private OWSet<String> applicableOIDs;

	public ProcessAlarmParams getProcessAlarm() { return processAlarm; }
	public void setProcessAlarm(ProcessAlarmParams pValue) { processAlarm = pValue; }
	public OWSet<String> getApplicableOIDs() { return applicableOIDs; }
	public void setApplicableOIDs(OWSet<String> pValue) { applicableOIDs = pValue; }
}
