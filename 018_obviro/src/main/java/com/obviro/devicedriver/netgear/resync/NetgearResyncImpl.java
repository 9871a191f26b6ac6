/*
 * Resyncs a device through the entity MIB base class, supplying port encapsulation, speed and
 * duplex. collectData records a management unit label from an SNMP inventory table and parses the
 * CLI running configuration into duplexMap, keyed by interface name. getPortDuplex looks each
 * port's ifName up in that map. A port therefore gets the default 4 when no CLI credential was
 * found, the CLI returned an error, or the port had no interface block.
 */
package com.obviro.devicedriver.netgear.resync;

import com.obviro.devicedriver.base.cli.CliCommunicator;
import com.obviro.devicedriver.base.resync.EnityMibResyncImpl;
import com.obviro.devicedriver.base.snmp.EntityPhysicalRow;
import com.obviro.devicedriver.base.snmp.IfRow;
import com.obviro.devicedriver.base.snmp.IfXRow;
import com.obviro.devicedriver.base.snmp.SnmpCommunicator;
import com.obviro.devicedriver.base.snmp.SnmpTable;
import com.obviro.devicedriver.base.snmp.SnmpTableRow;
import com.obviro.mediation.data.CliResponse;
import com.obviro.redcell.rci.auth.CLIEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.exceptions.AuthenticationException;
import com.obviro.runtime.OWSet;

import gnu.regexp.RE;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

public class NetgearResyncImpl extends EnityMibResyncImpl
{
    private static Logger log = Logger.getLogger(NetgearResyncImpl.class);
    private static boolean debug = log.isDebugEnabled();

    private String mgmtUnit;
    /**
     * Filled by collectData and read by getPortDuplex; it holds 4, 3 or 2 per CLI interface name
     * such as "0/3".
     */
    HashMap<String, Integer> duplexMap = new HashMap<String, Integer>();

    public NetgearResyncImpl()
    {
        useRelPathForId = true;
    }

    protected String getPortEncapsulation(String current, EntityPhysicalRow entityRow, EntityPhysicalRow parentRow, IfRow ifRow, IfXRow ifXRow)
    {
        return "Ethernet";
    }

    /**
     * Sources are tried in order and the first usable one wins. For example, ifHighSpeed 1000
     * gives "1000000000"; otherwise a positive ifSpeed is returned as is, and without ifRow the
     * passed-in value is kept.
     */
    protected String getPortSpeed(String current, EntityPhysicalRow entityRow, EntityPhysicalRow parentRow, IfRow ifRow, IfXRow ifXRow)
    {
        // If have the highspeed field, speed is more complete.
        if (ifXRow != null && ifXRow.getHighSpeed() > 0L)
            return (ifXRow.getHighSpeed() * 1000000L) + "";
        
        if (ifRow != null)
        {
            if (ifRow.getSpeed() > 0L)
                return ifRow.getSpeed() + "";

            // When no speed is reported, ifDescr decides: "Gigabit" gives 1000000000, else "10Gig"
            // gives 10000000000, else 100000000 is assumed.
            if (ifRow.getDescr().indexOf("Gigabit") != -1)
                return "1000000000";
            
            if (ifRow.getDescr().indexOf("10Gig") != -1)
                return "10000000000";
            
            return "100000000";
        }

        return current;
    }

    protected void collectData(SnmpCommunicator pSnmpClient)
    {
        mgmtUnit = getMgmtUnit(pSnmpClient);
        
        /* Fetch port duplex info from CLI*/
        CliResponse _response = null;
        try
        {
            /*  First see if they support the CLI credential. */
            CLIEquipmentCredentialsNPC creds = (CLIEquipmentCredentialsNPC) device.getCredentials(1);
            // Duplex is read from the CLI only when a credential comes back for index 1; otherwise
            // duplexMap stays empty.
            if (creds != null)
            {
                try
                {
                    CliCommunicator _cli = new CliCommunicator(device, jobid);

                    /* Fetch the running config and look for duplex settings. */
                    _response = _cli.readDevice("SHOW_RUNNING_CONFIG", null);
                    // Error codes of zero or below are treated as success, and any other code
                    // skips parsing.
                    if (_response.getErrorCode() <= 0)
                    {
                        OWSet<String> _lines = _response.getResponse();
                        RE _reIntfStart = new RE("^interface ([0-9/]+)");
                        RE _reIntfEnd = new RE("exit");
                        RE _reHalfDuplex = new RE("speed .* half-duplex");
                        RE _reNoAutoNeg = new RE("no auto-negotiate");

                        // The outer and inner loops share one iterator, so lines consumed inside
                        // an interface block are not checked again as block starts.
                        Iterator<String> i = (Iterator<String>) _lines.iterator();
                        while (i.hasNext())
                        {
                            String _line = i.next().trim();

                            if (_reIntfStart.isMatch(_line))
                            {
                                String _cliName = _reIntfStart.getMatch(_line).toString(1);
                                // Each block starts at 4. "no auto-negotiate" sets 3, and a "speed
                                // ... half-duplex" line sets 2 and ends the block at once, as does
                                // any line containing "exit". Example: "interface 0/3", "no
                                // auto-negotiate", "exit" stores 3 for "0/3".
                                Integer _duplex = 4;

                                while (i.hasNext())
                                {
                                    _line = i.next().trim();
                                    if (_reNoAutoNeg.isMatch(_line))
                                        _duplex = 3;

                                    if (_reHalfDuplex.isMatch(_line))
                                    {
                                        _duplex = 2;
                                        break;
                                    }
                                    else if (_reIntfEnd.isMatch(_line))
                                        break;
                                }

                                // Stored even when the block ran to the end of the output without
                                // "exit"; a repeated interface name overwrites the earlier value.
                                duplexMap.put(_cliName, _duplex);
                            }
                        }
                    }
                }
                catch (Exception e)
                {
                    // CLI and parsing failures are printed and ignored, keeping any entries
                    // already stored.
                    e.printStackTrace();
                }
            }
        }
        catch (AuthenticationException e)
        {
            if (debug)
                e.printStackTrace();
        }           
    }

    protected boolean dontOverrideModel()
    {
        return true;
    }
    
    /**
     * Returns "Unit " plus the index of the first row whose value is 1. A failed fetch, or no such
     * row, yields "Unit 1".
     */
    private String getMgmtUnit(SnmpCommunicator pSnmpClient)
    {
        // fastpath inventory table, unit management status column
        String _invColIds[] = {
            "1.3.6.1.4.1.4526.10.13.2.2.1.6"
        };

        SnmpTable _fastpathInvTable = null;
        try
        {
            _fastpathInvTable = pSnmpClient.getTable(_invColIds);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        if (_fastpathInvTable != null)
        {
            List<SnmpTableRow> _rows = null;
            SnmpTableRow _row;

            _rows = _fastpathInvTable.getRows();
            for (Iterator _it = _rows.iterator(); _it.hasNext();)
            {
                _row = (SnmpTableRow) _it.next();
                if (_row.getValueAsInt(0) == 1)
                {
                    return "Unit " + _row.getIndex();
                }
            }
        }

        return "Unit 1";
    }

    protected int getPortDuplex(int current, EntityPhysicalRow entityRow, EntityPhysicalRow parentRow, IfRow ifRow, IfXRow ifXRow)
    {
        String _ifName = ifXRow.getName();

        // For this sysObjectId, ifName has the form unit/slot/port while CLI keys are slot/port.
        // For example, "1/0/5" becomes "0/5", while "0/5" stays unchanged because its remainder
        // "5" has no slash.
        if (device.getSysObjectId().equals("1.3.6.1.4.1.4526.100.2.5"))
        {
            // Name is "unit/slot/port", 
            // we need to turn it into "slot/port"
            int _beginningSlash = _ifName.indexOf('/');

            if (_ifName.substring(_beginningSlash + 1).indexOf('/') != -1)
            {
                _ifName = _ifName.substring(_beginningSlash + 1);
            }
        }

        // A port with no parsed block gets 4, the same value as a block without duplex lines.
        if (duplexMap.containsKey(_ifName))
            return duplexMap.get(_ifName).intValue();
        else
            return 4;
    }
}
