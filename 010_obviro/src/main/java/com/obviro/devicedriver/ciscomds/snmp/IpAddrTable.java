/*
 * Reads three IP address table columns from a device over SNMP and keeps one IpAddrEntry per
 * returned row. The constructor stores the OWSnmpAPI. loadTable wraps it in a SnmpCommunicator,
 * fetches the columns as one SnmpTable and converts each row. getEntries and size then expose the
 * accumulated list, so loadTable must run before they return anything. main is a standalone run
 * that configures an API by hand and prints one fetched row.
 */
package com.obviro.devicedriver.ciscomds.snmp;

import com.obviro.common.exception.OWUserException;
import com.obviro.core.mediation.agent.OWMediationConnectionException;
import com.obviro.core.mediation.snmp.OWSnmpAPI;
import com.obviro.core.mediation.snmp.OWSnmpAuthentication;
import com.obviro.core.mediation.snmp.OWSnmpException;
import com.obviro.devicedriver.base.snmp.SnmpCommunicator;
import com.obviro.devicedriver.base.snmp.SnmpTable;
import com.obviro.devicedriver.base.snmp.SnmpTableRow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Represents the IP address table (ipAddrTable) of a device.
 * 
 */
public class IpAddrTable {

    private static final Logger log4j = Logger.getLogger(IpAddrTable.class);

    /**
     * Only loadTable fills this list, and each call appends to it without clearing, so a second
     * call adds every row again. getEntries returns this list itself, so changes a caller makes to
     * it show up here.
     */
    private List<IpAddrEntry> m_entries = new ArrayList<IpAddrEntry>();
    
    private OWSnmpAPI m_api = null;

    /**
     * @param api
     */
    public IpAddrTable(OWSnmpAPI api) {
        super();
        this.m_api = api;
    }


    public void loadTable() throws OWSnmpException, OWUserException {
        SnmpCommunicator snmpComm = new SnmpCommunicator(this.m_api);

        // build array of columns
        final String columnsToQuery[] = {"1.3.6.1.2.1.4.20.1.1", "1.3.6.1.2.1.4.20.1.2", "1.3.6.1.2.1.4.20.1.3"};

        SnmpTable table = snmpComm.getTable(columnsToQuery);

        for (Iterator iter = table.getRows().iterator();iter.hasNext();) {
            SnmpTableRow row = (SnmpTableRow)iter.next();

            // Values come back positionally in the order of columnsToQuery: index 0 is the
            // address, 1 the interface index and 2 the net mask. A null cell stays null rather
            // than becoming the string "null".
            Object[] values = row.getValues();

            String address = values[0] == null ? null : values[0].toString();
            String ifIndex = values[1] == null ? null : values[1].toString();
            String netMask = values[2] == null ? null : values[2].toString();
            IpAddrEntry entry = new IpAddrEntry(address, ifIndex, netMask);
            
            m_entries.add(entry);
        }
        

    }


    /**
     * @return the entries
     */
    public List<IpAddrEntry> getEntries() {
        return this.m_entries;
    }


    public int size() {
        return this.m_entries.size();
    }

    
    public static void main(String[] args) {
      try {
          OWSnmpAPI api = new OWSnmpAPI(true);
          OWSnmpAuthentication auth = new OWSnmpAuthentication("192.168.0.121", 161, "public", "private");
          auth.setRetries(3);
          auth.setTimeout(3000);
          auth.setVersion(1);
          api.setAuth(auth);
          SnmpCommunicator snmpComm = new SnmpCommunicator(api);

          // build array of columns
          final String columnsToQuery[] = {"1.3.6.1.2.1.4.20.1.1", "1.3.6.1.2.1.4.20.1.2", "1.3.6.1.2.1.4.20.1.3"};

          SnmpTable table = snmpComm.getTable(columnsToQuery);
          SnmpTableRow row = table.getRow(2);
          System.out.println("row 0 = " + Arrays.asList(row.getValues()));              
      } catch (OWSnmpException e) {
          e.printStackTrace();
      } catch (OWUserException e) {
          e.printStackTrace();
      } catch (OWMediationConnectionException e) {
          e.printStackTrace();
      }
    }
}
