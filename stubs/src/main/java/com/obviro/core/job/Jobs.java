/* Stand-in for the host's Jobs: the job log. Lines go to the job through RedCell.RCJobUtil (log4j and
   the lines kept per job); child jobs get the id "<parent>.<n>"; the children and the close status of
   each job are kept. */
package com.obviro.core.job;

import RedCell.RCJobUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.log4j.Logger;

public class Jobs {
	private static final Logger log = Logger.getLogger(Jobs.class);
	private static final AtomicInteger children = new AtomicInteger();
	private static final Map<String, List<String>> CHILDREN = new ConcurrentHashMap<String, List<String>>();
	private static final Map<String, String> STATUS = new ConcurrentHashMap<String, String>();

	public static String createChild(String pParentJobId, String pDescription) {
		String _id = pParentJobId + "." + children.incrementAndGet();
		log.info("job " + pParentJobId + ": child job " + _id + " " + pDescription);
		CHILDREN.computeIfAbsent(pParentJobId, k -> new CopyOnWriteArrayList<String>()).add(_id);
		return _id;
	}

	/** pDetails: a text, a Throwable or an array (such as a stack trace). */
	public static void log(String pJobId, int pLevel, String pMsgCategory, int pMsgNumber, String pParams, Object pDetails) {
		RCJobUtil.LogJobStatus(pJobId, pMsgCategory, pLevel, pMsgNumber, pParams,
				pDetails instanceof Object[] ? Arrays.asList((Object[]) pDetails) : pDetails);
	}

	public static void close(String pJobId) {
		closed(pJobId, "closed");
	}

	public static void close(String pJobId, boolean pSuccess) {
		closed(pJobId, "closed, " + (pSuccess ? "succeeded" : "failed"));
	}

	public static void close(String pJobId, int pStatus) {
		closed(pJobId, "closed, status " + pStatus);
	}

	private static void closed(String pJobId, String pStatus) {
		STATUS.put(pJobId, pStatus);
		log.info("job " + pJobId + " " + pStatus);
	}

	/** The child jobs created for the job, oldest first. */
	public static List<String> getChildren(String pJobId) {
		return new ArrayList<String>(CHILDREN.getOrDefault(pJobId, new ArrayList<String>()));
	}

	/** How the job was closed ("closed", "closed, succeeded" ...); null while it is open. */
	public static String getStatus(String pJobId) {
		return STATUS.get(pJobId);
	}
}
