/*
 * Adds job log entries on top of the log4j reporting of ZoneServiceLoggingDecorator.
 */
package com.obviro.devicedriver.storage.smis.configuration;

import RedCell.RCJobUtil;

/**
 * A logging zone service decorator that also writes each change and its result to the job's log
 * (message category as given; number 1 done, 2 failed).
 */
public class ZoneServiceAuditLogDecorator extends ZoneServiceLoggingDecorator {

    private String m_jobID;

    private String m_messageCategory;

    public ZoneServiceAuditLogDecorator(IZoneService service, String jobID, String messageCategory) {
        super(service);
        m_jobID = jobID;
        m_messageCategory = messageCategory;
    }

    protected boolean done(String description, boolean success) {
        // Writes to the job log first and then lets the parent log and return the result. The two
        // numbers passed depend only on success.
        RCJobUtil.LogJobStatus(m_jobID, m_messageCategory, success ? 2 : 5, success ? 1 : 2, description);
        return super.done(description, success);
    }
}
