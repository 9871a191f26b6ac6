/* Stand-in for the host's Jobs: the job log. Lines go to the job through RedCell.RCJobUtil (log4j and
   the lines kept per job); child jobs get the id "<parent>.<n>". */
package com.obviro.core.job;

import RedCell.RCJobUtil;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.log4j.Logger;

public class Jobs {
	private static final Logger log = Logger.getLogger(Jobs.class);
	private static final AtomicInteger children = new AtomicInteger();

	public static String createChild(String pParentJobId, String pDescription) {
		String _id = pParentJobId + "." + children.incrementAndGet();
		log.info("job " + pParentJobId + ": child job " + _id + " " + pDescription);
		return _id;
	}

	/** pDetails: a text, a Throwable or an array (such as a stack trace). */
	public static void log(String pJobId, int pLevel, String pMsgCategory, int pMsgNumber, String pParams, Object pDetails) {
		RCJobUtil.LogJobStatus(pJobId, pMsgCategory, pLevel, pMsgNumber, pParams,
				pDetails instanceof Object[] ? Arrays.asList((Object[]) pDetails) : pDetails);
	}

	public static void close(String pJobId) {
		log.info("job " + pJobId + " closed");
	}

	public static void close(String pJobId, boolean pSuccess) {
		log.info("job " + pJobId + " closed, " + (pSuccess ? "succeeded" : "failed"));
	}

	public static void close(String pJobId, int pStatus) {
		log.info("job " + pJobId + " closed, status " + pStatus);
	}
}
