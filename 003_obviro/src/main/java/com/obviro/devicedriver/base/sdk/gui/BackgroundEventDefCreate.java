/*
 * Runs on a thread to turn MIB notification nodes into EventDef rows in the table, skipping any
 * node whose OID is already a key in usedOids. usedOids is shared with the caller and updated as
 * rows are added, so repeated OIDs later in the list are skipped as well.
 */
package com.obviro.devicedriver.base.sdk.gui;

import com.obviro.devicedriver.base.sdk.SdkUtil;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.devicedriver.base.gui.TableEditorGENERIC;
import com.obviro.redcell.devicedriver.base.sdk.EventDef;
import com.obviro.redcell.rci.snmp.MibNode;

import java.util.HashMap;
import java.util.List;

/**
 * This class is used to add an eventDef from a MIB into the table.
 */

public class BackgroundEventDefCreate extends Thread {
  private IProgressNotifier notifier;
  private List<MibNode> notifications;
  private TableEditorGENERIC tableRef;
  private HashMap<String, EventDef> usedOids;
  
  
  public BackgroundEventDefCreate(
    IProgressNotifier pNotifier,
    List<MibNode> pNotifications,
    TableEditorGENERIC pTable,
    HashMap<String, EventDef> pUsedOids
    )
  {
    notifier = pNotifier;
    notifications = pNotifications;
    tableRef = pTable;
    usedOids = pUsedOids;
  }
  
  public void run()
  {
    try
    {
    	// Nodes are sorted before the loop, so rows are added in that order.
    	SdkUtil.sortMibNodes(notifications);
      // Incremented for both skipped and added nodes, so the step indices run from 0 to size-1 as
      // announced to starting.
      int _cnt = 0;
      if(notifier != null){notifier.starting(0, notifications.size() - 1);}
      for(MibNode _mibNode : notifications)
      {
        String _name = _mibNode.getName();
        //
        // skip nodes that are already in use
        //
        if (usedOids.containsKey(_mibNode.getOID()))
        {
        	if(notifier != null){notifier.step(_cnt++, "skipping " + _name);}
        	continue;
        }
        if(notifier != null){notifier.step(_cnt++, "adding " + _name);}
        EventDef _eventDef = new EventDef();
        _eventDef.setName(_name);
        // The user's description starts empty, and the MIB text is stored separately as the MIB
        // description.
        _eventDef.setDescription("");
        _eventDef.setOID (_mibNode.getOID ());
        _eventDef.setSeverity(SdkUtil.guessEventSeverity(_mibNode));
        _eventDef.setMibDescription(_mibNode.getDescription());

        //
        // update used OIDs set
        //
        usedOids.put (_eventDef.getOID (), _eventDef);
        // A non-empty clear-by OID is registered too, so that OID is also treated as used.
        if(!MiscUtil.isEmpty (_eventDef.getClearBy()))
        {
			usedOids.put (_eventDef.getClearBy(), _eventDef);
        }
        tableRef.addRow(_eventDef);
      }
    }
    finally
    {
    	if(notifier != null){notifier.finished();}
    }
  }
}
