/*
 * Walks an SNMP agent with repeated getNext requests from a start OID and writes each returned
 * variable to a file as a quoted line of oid, type and value. main checks the command line, builds
 * an instance and calls run, which owns the output stream and the SNMP session for the whole walk.
 * checkForError vets every response, and timeDelay formats elapsed time for progress lines. The
 * walk stops on an empty response, on an OID that starts with the optional stop prefix, or on an
 * error.
 */
package com.obviro.devicedriver.base.tools;

import com.obviro.core.mediation.snmp.OWSnmpAPI;
import com.obviro.core.mediation.snmp.OWSnmpAuthentication;
import com.obviro.core.mediation.snmp.OWVarBind;
import com.obviro.core.mediation.snmp.OWVarBindList;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * dump many/all oids from a node.
 */
public class SnmpWalk
{
  String ip;
  int port;
  String community;
  File output;
  String oidStart;
  /**
   * Null means no stop prefix, so only an empty response or an error ends the walk.
   */
  String oidStop = null;
  /**
   * When true, each variable is also echoed to standard out as it is read.
   */
  boolean verbose = false;

  public SnmpWalk(String pIp, int pPort, String pCommunity, 
      File pOutput, String pOidStart, String pOidStop)
  {
    ip = pIp;
    port = pPort;
    community = pCommunity;
    output = pOutput;
    oidStart = pOidStart;
    oidStop = pOidStop;
  }

  public void run()
  throws Exception
  {
    BufferedOutputStream _out = null;
    try
    {
      // set up the output file
      if (output.exists())
        output.delete();
      _out = new BufferedOutputStream(new FileOutputStream(output));

      // get an snmp api
      OWSnmpAuthentication _auth = new OWSnmpAuthentication(ip, port, community, community, 1);
      OWSnmpAPI _api = new OWSnmpAPI(true);
      _api.setAuth(_auth);
      _api.setRetries(3);
      _api.setTimeout(10);

      // init the var vinds
      OWVarBindList _vbl = new OWVarBindList();
      // The start OID is the only variable bound up front; from then on the first binding of each
      // response supplies the OID that is recorded.
      _vbl.addVariable(this.oidStart);
      _api.setVarBindList(_vbl);

      // init all the while looping vars
      String _oid = this.oidStart;
      long _start = System.currentTimeMillis();
      String _line = null;
      long _count = 0;
      long _last = _start;
      long _now = 0;

      // loop on a get next
      OWVarBindList _response = null;
      OWVarBind _vb = null;
      int _type = 0;
      String _value = null;
      while (true)
      {
        // execute the "getnext' calls
        _response = _api.getNext();

        // check it out for any probs
        checkForError(_response, _oid);
        // A response with no variables is taken as the end of the agent's MIB view.
        if (_response.getVariableCount() == 0)
          break; // end of mib table!

        // get the elements equired
        _vb = _response.getVarBindAt(0);
        _oid = _vb.getOid();
        _type = _vb.getType();
        _value = _vb.getDataAsString();
        
        if(verbose)
        {
          System.out.println(_oid + "[" + _type + "] = " + _value);
        }
        
        // write out the line
        _line = "\"" + _oid + "\"," + "\"" + _type + "\"," + "\"" + _value + "\"" + "\n";
        _out.write(_line.getBytes());
        ++_count;

        // tick off
        _now = System.currentTimeMillis();
        // Progress is printed only once more than 5000 ms have passed since the last report, and
        // resetting _last throttles the next one.
        if ((_now - _last) > 5000)
        {
          System.out.println("elapsed time " + timeDelay(_start, _now) + " read " + _count + " oids");
          _last = _now;
        }

        // are we done?
        if (this.oidStop != null && _oid.startsWith(this.oidStop))
          break;
      }

      // feedback
      long _stop = System.currentTimeMillis();
      System.out.println("End of MibView - elapsed time " + timeDelay(_start, _stop));

    }
    catch (Exception e)
    {
      e.printStackTrace();
      // Errors, including those thrown by checkForError, are printed here and not rethrown, so
      // main sees a normal return; the finally block still flushes and closes the partial file.
      return;
    }
    finally
    {
      if (_out != null)
      {
        _out.flush();
        _out.close();
      }
    }
  }

  // display the elapsed tiem
  public static final String timeDelay(long pStart, long pStop)
  {
    long _hrs = 0;
    long _min = 0;
    long _sec = 0;
    long _mil = 0;
    long _time = pStop - pStart;

    long _milPerHour = 3600 * 1000;
    long _milPerMin = 60 * 1000;
    long _milPerSec = 1000;

    // For example, 3725042 ms gives 1 hour, leaving 125042, then 2 min, leaving 5042, then 5 sec
    // and 42 ms.
    _hrs = _time / _milPerHour;
    _time = _time - _hrs * _milPerHour;
    _min = _time / _milPerMin;
    _time = _time - _min * _milPerMin;
    _sec = _time / _milPerSec;
    _mil = _time - _sec * _milPerSec;
    // Leading zero units are dropped, so 5042 ms prints as "5 sec 42 ms".
    if (_hrs > 0)
    {
      return _hrs + " hrs " + _min + " min " + _sec + " sec " + _mil + " ms";
    }
    else if (_min > 0)
    {
      return _min + " min " + _sec + " sec " + _mil + " ms";
    }
    else if (_sec > 0)
    {
      return _sec + " sec " + _mil + " ms";
    }
    return _mil + " ms";
  }

  // check for exception when walking the snmp node
  private void checkForError(OWVarBindList pResponse, String pOID)
  throws Exception
  {
    if (pResponse.isValid())
    {
      return;
    }
    else
    {
      // A "No Such Instance" message only triggers a warning, and the caller goes on to read the
      // response's variable count.
      if (pResponse.getErrorMsg().indexOf("No Such Instance") != -1)
      {
        System.out.println("Warning, no such instance. Skipping this entry");
        return;
      }
      System.out.println("Error will doing getNext on " + pOID + "; " + pResponse.getErrorMsg() + " (index "
          + pResponse.getErrorIndex() + "status " + pResponse.getErrorStatus() + ")");
      // Any other invalid response throws after the error index and status are printed.
      throw new Exception(pResponse.getErrorMsg());
    }
  }

  /**
   * Usage: 
   * SnmpWalk <ip> <port> <community> <output-file> [startoid] [stopoid]
   * @param args
   */
  public static void main(String[] args)
  {
    try
    {
      // check args
      if (args.length < 4 || args.length > 6)
      {
        System.out.println("Usage SnmpWalk <ip> <port> <community> <output-file> [startoid] [stopoid]");
        System.exit(1);
      }

      // fill defaults
      String _startOid = null;
      // With exactly four arguments the walk starts from 1.3.6.0.
      if (args.length > 4)
        _startOid = args[4];
      else
        _startOid = "1.3.6.0";
      String _stopOid = null;
      if (args.length > 5)
        _stopOid = args[5];

      // run it
      SnmpWalk app = new SnmpWalk(args[0], Integer.parseInt(args[1]), args[2], new File(args[3]), _startOid, _stopOid);
      app.run();
    }
    catch (Throwable t)
    {
      t.printStackTrace();
      System.exit(1);
    }
  }
}
