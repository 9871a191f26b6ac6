/*
 * Builds the commit and configuration-mode commands for adaptive CLI batches. getCommitCommand
 * looks up the inventory entity for the inherited contextOid to make a label. It then scans the
 * batch for edit, set or delete commands on five top-level configuration sections and embeds both
 * in a commit comment. getConfigModeCommand supplies the command that opens private configuration
 * mode.
 */
package com.obviro.devicedriver.ddsonus.adaptivecli;

import com.obviro.ddi.adaptivecli.AbstractBatchCLI;
import com.obviro.redcell.rci.inventory.base.IDSDataMgr57;
import com.obviro.redcell.rci.inventory.base.IDSDefinitionMgr57;
import com.obviro.redcell.rci.inventory.base.IDSObjectMgr57;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.rci.inventory.base.InvDataSummaryNPC;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory57;
import com.obviro.redcell.rci.inventory.base.InvEntityTypeNPC;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class BatchCLIHelper extends AbstractBatchCLI {
    private static Logger log4j = Logger.getLogger(BatchCLIHelper.class);
    private static final int SECTION_COUNT = 5;
    private static final String[] CONFIG_SECTIONS = {"addressContext", "global", "oam", "profiles", "system" };
    
	@Override
	public String getCommitCommand(List<String> pCommandList) {
		StringBuilder _builder = new StringBuilder();
		String _comment = "";
		try {
			// The label "{EntityTypeName summaryText} " is added only when a context object is
			// set. Any lookup failure is logged and leaves the label empty, and the comment is
			// still built.
			if (contextOid != null) {
				try {
					IDSObjectMgr57 _invObjMgr57 = InvDataUtilFactory57.createInvObjMgr();
					IInvObject54 _obj = _invObjMgr57.getInvObject((String) null, contextOid);
					String _entityType = _obj.getEntityType();
					IDSDefinitionMgr57 _defMgr = InvDataUtilFactory57.createInvDefMgr();
					InvEntityTypeNPC _entityTypeNPC = _defMgr.getInvEntityType(_entityType);
					String _entityName = _entityTypeNPC.getName();
					List<String> _oidList = new ArrayList<String>();
					_oidList.add(contextOid);
					IDSDataMgr57 _dataMgr = InvDataUtilFactory57.createInvDataMgr();
					Map<String, InvDataSummaryNPC> _summaryMap = _dataMgr.getInvDataSummaries(null, _oidList);
					InvDataSummaryNPC _summary = _summaryMap.get(contextOid);
					String _name = _summary.getText();
					_comment = "{" + _entityName + " " + _name + "} ";
				} catch (Exception _e) {
					log4j.warn("Failed to build context summary for ACLI batch: ", _e);
				}
			}
			String[] _header = new String[] {"addressContext", "global", "oam", "profiles", "system" };
			// Bit i marks that CONFIG_SECTIONS[i] was touched by some command in the batch.
			BitSet _bs = new BitSet(SECTION_COUNT);
			if (pCommandList != null) {
				for (String _cmd : pCommandList) {
					for (int i = 0; i < SECTION_COUNT; i++) {
						// The match is a substring test anywhere in the command. For example, "set
						// system ntp server" sets bit 4 (system).
						if (!_bs.get(i) && ((_cmd.indexOf("edit " + _header[i]) != -1) || 
								(_cmd.indexOf("set " + _header[i]) != -1) ||
								(_cmd.indexOf("delete " + _header[i]) != -1))) {
							_bs.set(i);
						}
					}
					// Once all five bits are set, scanning further commands cannot change the
					// result.
					if (_bs.nextClearBit(0) >= SECTION_COUNT) {
						break;
					}
				}
				for (int i = 0; i < SECTION_COUNT; i++) {
					if (_bs.get(i)) {
						_builder.append(CONFIG_SECTIONS[i]);
						// nextSetBit returns -1 when no later bit is set, so the separator goes
						// only between section names. For example, bits 1 and 4 give "global,
						// system".
						if (_bs.nextSetBit(i + 1) > 0) {
							_builder.append(", ");
						}
					}
				}
				if (_builder.length() > 0) {
					_comment += "rcupdate: " + _builder.toString();
				}
			}
			// For example, with a context and bits 1 and 4 set, this gives commit comment "{Type
			// name} rcupdate: global, system".
			return "commit comment \"" + _comment+ "\"";
		} catch (Exception _e) {
			log4j.warn("Failed to build commit comment for Sonus DD ACLI batch:", _e);
			// Any unexpected failure still yields a usable commit, just without a comment.
			return "commit";
		}
	}

    @Override
    public String getConfigModeCommand() {
        return "configure private";
    }
}
