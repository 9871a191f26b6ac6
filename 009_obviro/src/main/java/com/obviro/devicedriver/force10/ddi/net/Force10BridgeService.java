package com.obviro.devicedriver.force10.ddi.net;

import com.obviro.ddi.net.app.data.BridgeForwardingEntry;
import com.obviro.ddi.net.app.data.ForwardingStatus;
import com.obviro.devicedriver.base.ddi.net.BaseBridgeService;
import com.obviro.devicedriver.base.snmp.SnmpCommunicator;
import com.obviro.devicedriver.base.snmp.SnmpTable;
import com.obviro.devicedriver.base.snmp.SnmpTableRow;
import com.obviro.devicedriver.base.snmpapi.SnmpException;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class Force10BridgeService extends BaseBridgeService 
{
  static Logger LOG = Logger.getLogger(Force10BridgeService.class);
  /**
   * Every dot3a entry gets this same status; the status column read from the device is not used
   * for it.
   */
  static ForwardingStatus STATUS = ForwardingStatus.valueOf(3);
  
  @Override
  public List<BridgeForwardingEntry> getForwardingTable() 
  {
    // Only SnmpExceptions from the base table or from building the communicator reach the catch;
    // the dot3a helper swallows its own failures.
    try
    {
      //First collect the basic list of forwarding entries
      List<BridgeForwardingEntry> baseForwardingEntries = super.getForwardingTable();
      
      SnmpCommunicator snmpComm = new SnmpCommunicator(getSnmpCredentials(), false);
      
      //Then collects dot3a forwarding entries
      List<BridgeForwardingEntry> dot3aForwardingEntries = collectDot3aForwardingEntries(snmpComm);
      
      if(!dot3aForwardingEntries.isEmpty())
      {
        // The list returned by the base class is extended in place, so it must be modifiable.
        baseForwardingEntries.addAll(dot3aForwardingEntries);
      }
      
      return baseForwardingEntries;
    }
    catch(SnmpException e)
    {
      throw e.adapt();
    }
  }

  /**
   * This method will collect the dot3a forwarding entries and return a list of them.
   */
  private List<BridgeForwardingEntry> collectDot3aForwardingEntries(SnmpCommunicator snmpComm)
  {
    // Never throws: any failure below is logged and whatever entries were built before it are
    // returned.
    List<BridgeForwardingEntry> dot3aForwardingEntries = Lists.newArrayList();

    //This list will have the OID's, along with the LAG id's as indexes
    Map<String, List<String>> aggConfigIdToPortList = Maps.newHashMap();
    
    try
    {
      //For every dot3aAggConfigTable MacAddr and IfIndex
      String dot3aAggConfigMacAddr = "1.3.6.1.4.1.6027.3.2.1.1.1.1.2";
      String dot3aAggConfigIfIndex = "1.3.6.1.4.1.6027.3.2.1.1.1.1.3";

      String[] dot3aAggConfigOids = new String[]{dot3aAggConfigMacAddr, dot3aAggConfigIfIndex};
      
      //Collect the dot3aAggConfigTable
      SnmpTable dot3aAggConfigTable = snmpComm.getTable(dot3aAggConfigOids);
      
      List<SnmpTableRow> configTableRows = dot3aAggConfigTable.getRows();
      
      //For all of these, we'll need to lookup the LAGPort OIDs for the specific LAG
      for(SnmpTableRow row : configTableRows)
      {
        // Columns follow the order of dot3aAggConfigOids: 0 is MacAddr and 1 is IfIndex.
        List<String> lagPortOids = getLAGPortOids(row.getValueAsInt(1));
        aggConfigIdToPortList.put(row.getIndex(), lagPortOids);
      }
      
      //For every dot3aCurrAggFdbTable VlanId, MacAddr, Index and Status
      String dot3aCurAggFdbVlanId = "1.3.6.1.4.1.6027.3.2.1.1.5.1.1";

      String dot3aCurAggFdbMacAddr = "1.3.6.1.4.1.6027.3.2.1.1.5.1.2";
      String dot3aCurAggFdbIndex = "1.3.6.1.4.1.6027.3.2.1.1.5.1.3";
      String dot3aCurAggFdbStatus = "1.3.6.1.4.1.6027.3.2.1.1.5.1.4";
      
      String[] dot3aCurrAggFdbOids = new String[]{dot3aCurAggFdbVlanId, dot3aCurAggFdbMacAddr, dot3aCurAggFdbIndex, dot3aCurAggFdbStatus};
      
      //Collect the dot3aCurrAggFdbTable
      SnmpTable dot3aCurrAggFdbTable = snmpComm.getTable(dot3aCurrAggFdbOids);
      
      List<SnmpTableRow> fdbTableRows = dot3aCurrAggFdbTable.getRows();
      
      //For all of these, we'll take the VlanId and MacAddress and merge that with the
      //LAG Port IDs that were collected for this aggregate interface.
      for(SnmpTableRow row : fdbTableRows)
      {
        // Columns follow dot3aCurrAggFdbOids: 0 VlanId, 1 MacAddr, 2 Index, 3 Status. The Index
        // column selects which LAG's port list to use.
        List<String> lagPortOids = aggConfigIdToPortList.get(String.valueOf(row.getValueAsInt(2)));
        
        // One entry is made per member port, so a MAC learned on a LAG with three ports gives
        // three entries.
        for(String portOid : lagPortOids) 
        {
          //Once we have all of this data, we just create the learned entry
          BridgeForwardingEntry dot3aFbdEntry = new BridgeForwardingEntry(portOid, row.getValueAsString(1), STATUS, row.getValueAsInt(0));
          dot3aForwardingEntries.add(dot3aFbdEntry);
        }
      }
    }
    catch(Exception e)
    {
      LOG.warn("Problem reading dot3aAggConfigTable and/or dot3aCurrAggFdbTable.  This has prevented us from picking up dot3a based learned MAC addresses.");
      // The stack trace goes to stderr, not to LOG.
      e.printStackTrace();
    }
    
    return dot3aForwardingEntries;
  }

  /**
   * Port OIDs of the given lag. Not implemented yet, always returns null.
   * @param lagIndex
   */
  private List<String> getLAGPortOids(int lagIndex)
  {
    return null;
  }
  
}
