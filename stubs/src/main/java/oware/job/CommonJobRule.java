/* Stand-in for the host's CommonJobRule: job log calls of the service rules, written through RCJobUtil. */
package oware.job;

import RedCell.RCJobUtil;

import com.obviro.runtime.OWRule;

public class CommonJobRule extends OWRule {
	public void logJobStatus(String pJobId, String pMsgCat, int pLevel, int pMsgNbr, String pParam, String pDetails) {
		RCJobUtil.LogJobStatus(pJobId, pMsgCat, pLevel, pMsgNbr, pParam, pDetails);
	}
}
