/* Stand-in for the host's RCJobUtil: the job log. Each message goes to log4j and is kept in memory per job, so a caller can print a job's log. */
package RedCell;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RCJobUtil {
	private static final Logger log4j = Logger.getLogger(RCJobUtil.class);
	private static final Map<String, List<String>> jobLogs = new HashMap<String, List<String>>();

	public static void LogJobStatus(String pJobId, String pMsgCat, int pLevel, int pMsgNbr) {
		LogJobStatus(pJobId, pMsgCat, pLevel, pMsgNbr, null, null);
	}

	public static void LogJobStatus(String pJobId, String pMsgCat, int pLevel, int pMsgNbr, String pParam) {
		LogJobStatus(pJobId, pMsgCat, pLevel, pMsgNbr, pParam, null);
	}

	/** pDetails is a text or a Throwable (logged with its stack trace). */
	public static void LogJobStatus(String pJobId, String pMsgCat, int pLevel, int pMsgNbr, String pParam, Object pDetails) {
		String _line = pMsgCat + "-" + pMsgNbr + " (level " + pLevel + ")"
				+ (pParam == null || pParam.isEmpty() ? "" : ": " + pParam) + (pDetails == null ? "" : " - " + pDetails);
		synchronized (jobLogs) {
			jobLogs.computeIfAbsent(pJobId, k -> new ArrayList<String>()).add(_line);
		}
		Level _level = pLevel >= 5 ? Level.ERROR : pLevel >= 3 ? Level.WARN : Level.INFO;
		log4j.log(_level, "job " + pJobId + ": " + _line, pDetails instanceof Throwable ? (Throwable) pDetails : null);
	}

	/** The lines logged so far for the job, oldest first. */
	public static List<String> getJobLog(String pJobId) {
		synchronized (jobLogs) {
			List<String> _lines = jobLogs.get(pJobId);
			return _lines == null ? new ArrayList<String>() : new ArrayList<String>(_lines);
		}
	}
}
