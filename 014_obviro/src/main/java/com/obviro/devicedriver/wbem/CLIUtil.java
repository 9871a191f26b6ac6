package com.obviro.devicedriver.wbem;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.devicedriver.base.cli.CliCommunicator;
import com.obviro.mediation.data.CliResponse;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.runtime.OWSet;

import gnu.regexp.RE;
import gnu.regexp.REException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Reads CLI output for each inventory transaction id and turns it into attribute sets. It does
 * this by running every attribute's regex parser over each response section.
 */
public class CLIUtil
{
  private static Logger log4j = OWLog4JUtil.getLogger(CLIUtil.class);
  
  public List<WBEMAttribSet> getResponse(IEquipment56 pDevice, WBEMAttribSet pAttribSet)
  {
    return getResponse(pDevice, pAttribSet, null, false, null);
  }
  
  public List<WBEMAttribSet> getResponse(IEquipment56 pDevice, WBEMAttribSet pAttribSet, 
                                         String pJobId)
  {
    return getResponse(pDevice, pAttribSet, pJobId, false, null);
  }
  
  public List<WBEMAttribSet> getResponse(IEquipment56 pDevice, WBEMAttribSet pAttribSet, 
                                         String pJobId, boolean pUseSingleAttribSet)
  {
    return getResponse(pDevice, pAttribSet, pJobId, pUseSingleAttribSet, null);
  }
  
  /* getResponse
   * assume that each line in the output is a new item
   */
  
  public List<WBEMAttribSet> getResponse(IEquipment56 pDevice, WBEMAttribSet pAttribSet, 
                                         String pJobId, boolean pUseSingleAttribSet,
                                         Map pSubstitutions)
  {
    // A new CliCommunicator is built for every call, bound to the device and job id.
    return getResponse(new CliCommunicator(pDevice, pJobId), pAttribSet, pJobId, pUseSingleAttribSet,
                       pSubstitutions);
  }
  
  /* getResponse
   * assume that each line in the output is a new item
   */
  public List<WBEMAttribSet> getResponse(CliCommunicator pCliCommunicator, WBEMAttribSet pAttribSet,
                                         String pJobId, boolean pUseSingleAttribSet,
                                         Map pSubstitutions)
  {
    log4j.debug("getResponse::start");

    // we pass this guy back
    List<WBEMAttribSet> _wbemResponse = new ArrayList<WBEMAttribSet>();

    try
    {
      log4j.debug("getResponse::attribute size: " + pAttribSet.getAttributes().size());

      // traverse attribute set and create unique transaction lists
      // based on the transaction id's that we will use to read the cli
      Map<String, List<WBEMAttribute>> _transIds = buildTransactions(pAttribSet);

      // read in cli response via transaction and add items to the wbemResponse

      // pass this off to the cli communicator
      CliCommunicator _cli = pCliCommunicator;

      String _startDelim = pAttribSet.getStartDelim();
      String _endDelim = pAttribSet.getEndDelim();
      // Multi-line sections are used only when both delimiters are non-blank. Otherwise every
      // response line is matched on its own.
      boolean _useDelimiters = (_startDelim != null && !_startDelim.trim().equals("") &&
                               _endDelim != null && !_endDelim.trim().equals(""));
      RE _startRE = null;
      RE _endRE = null;
      if (_useDelimiters)
      {
        // A bad delimiter expression throws here, before any device read, and the catch below then
        // returns an empty list.
        _startRE = new RE(_startDelim);
        _endRE = new RE(_endDelim);
      }
      
      // The transactions come from a HashMap, so the order in which they are read from the device
      // is not fixed.
      for (String _transId : _transIds.keySet())
      {
        // all of the lines in the response
        CliResponse _cliResponse = _cli.readDevice(_transId, pSubstitutions);
        OWSet<String> _lines = _cliResponse.getResponse();
        
        List<String> _sections = buildResponseSections(_lines, _startRE, _endRE);

        for (String _section : _sections)
        {
          log4j.debug("section: " + _section);

          // is there a parser expression for this line?
          List<WBEMAttribute> _matchingAttributeList =  buildMatchingAttributeList(_section,
                                                                                   _transIds.get(_transId),
                                                                                   pUseSingleAttribSet);            
          // determine if there was a regex parser match for the current line                         
          if (_matchingAttributeList != null && !_matchingAttributeList.isEmpty())
          {
            // when a line represents a single attribute set, use the same attribute set
            if (pUseSingleAttribSet)
            {
              // The single set is created only on the first match, so a response with no matches
              // yields an empty list rather than an empty set.
              if (_wbemResponse.isEmpty())
                _wbemResponse.add(WBEMAttribSet.getInstance(pAttribSet.getWbemType()));
              WBEMAttribSet _attribSet = _wbemResponse.get(0);
              // Attributes are keyed by attribute key, so a key added again replaces the earlier
              // value.
              _attribSet.addAttributes(_matchingAttributeList);
            }
            // when a line represents multiple attribute sets, build new attribute sets
            else
            {
              WBEMAttribSet _attribSet = WBEMAttribSet.getInstance(pAttribSet.getWbemType());
              _attribSet.addAttributes(_matchingAttributeList);
              _wbemResponse.add(_attribSet);
            }
          }
          // else no attributes in this section match, continue on to next section...
        }
      }
    }
    catch (Exception e)
    {
      // Any failure is logged, and the sets collected before it are still returned.
      log4j.error("getCLIResponse error", e);
    }

    return _wbemResponse;
  }
  
  /**
   * Returns exactly one set, never null, even when reading fails. Blank lines and lines starting
   * with '#' are skipped. Matches are removed as they are found, so the first matching line wins
   * for each attribute.
   */
  public WBEMAttribSet getResponseForConfigFile(IEquipment56 pDevice, WBEMAttribSet pAttribSet)
  {
    log4j.debug("CLIUtil.getResponseAsBlock start");
    WBEMAttribSet _wbemResponse = WBEMAttribSet.getInstance(pAttribSet.getWbemType());

    try
    {
      // traverse attribute set and create unique transaction lists
      // based on the transaction id's that we will use to read the cli
      Map<String, List<WBEMAttribute>> _transIds = buildTransactions(pAttribSet);

      // pass this off to the cli communicator
      CliCommunicator _cli = new CliCommunicator(pDevice, null);
      for (String _transId : _transIds.keySet())
      {
        // all of the lines in the response
        CliResponse _cliResponse = _cli.readDevice(_transId, null);
        OWSet<String> _lines = _cliResponse.getResponse();
        
        for (String _line : _lines)
        {
          if (_line.length() > 0 && _line.charAt(0) != '#') // ignore lines which start with #
          {
            List<WBEMAttribute> _matchingAttributeList =  buildMatchingAttributeList(_line,
                                                                                     _transIds.get(_transId),
                                                                                     true);                   
            // determine if there was a regex parser match for the current line                         
            if (_matchingAttributeList != null && !_matchingAttributeList.isEmpty())
              _wbemResponse.addAttributes(_matchingAttributeList);
          }
        }
      }
    }
    catch (Exception e)
    {
      log4j.error("CLIUtil.getCLIResponse error", e);
    }

    log4j.debug("CLIUtil.getResponseAsBlock end");
    return _wbemResponse;
  }
  
  /**
   * Returns true only when the device reported an error code of 0 or less and no exception was
   * raised. Exceptions are logged at debug level and give false.
   */
  public boolean setCommand(IEquipment56 pDevice, String pTransID, String pJobId, Map<String, String> pSubstitutions)
  {
    boolean _status = false;
    
    try
    {
      CliCommunicator _cli = new CliCommunicator(pDevice, pJobId);
      CliResponse _cliResponse = _cli.configureDevice(pTransID, pSubstitutions);
      
      if (_cliResponse.getErrorCode() > 0)
      {
        log4j.debug("error cliResponse: " + _cliResponse.toXML());
        _status = false;
      }
      else
      {
        _status = true;
      }
    }
    catch (Exception e)
    {
      log4j.debug("setCommand error", e);
    }
    
    return _status;
  }
 
  
  /**
   * Returns null, not an empty list, when no parser matched. The value is group 1 of the
   * attribute's parser, trimmed. A parser that does not compile is logged and that attribute is
   * skipped, while the other attributes are still tried.
   */
  private List<WBEMAttribute> buildMatchingAttributeList(String pSection, 
                                                         List<WBEMAttribute> pTransAttribList,
                                                         boolean pRemoveMatches)
  {
    List<WBEMAttribute> _tempList = null;

    for (Iterator<WBEMAttribute> _transAttribListIterator = pTransAttribList.iterator(); _transAttribListIterator.hasNext();)
    {
      WBEMAttribute _transAttrib = _transAttribListIterator.next();

      String _parser = _transAttrib.getAttribParser();
      log4j.debug("parser: " + _parser);

      // only attempt a regex match if there is a valid parser
      if (_parser != null && !_parser.trim().equals(""))
      {
        RE _parserRE = null;
        try
        {
          // The parser is recompiled for every section, so a bad expression is logged once per
          // section.
          _parserRE = new RE(_parser);
        }
        catch (REException e)
        {
            log4j.error("Exception creating WBEM attribute parser", e);
        }

        if (_parserRE != null && _parserRE.isMatch(pSection))
        {
          log4j.debug("parserRE match true");
          
          // the parser by definition is only interested in storing group1 
          // for the correct property
          String _value = _parserRE.getMatch(pSection).toString(1).trim();
          log4j.debug("getting value " + _value + " for property " + _transAttrib.getPropName());

          // create a copy then set the value otherwise we will be giving shared attributes values. BAD!!!
          WBEMAttribute _newAttrib = _transAttrib.copy();

          _newAttrib.setValue(_value);

          if (_tempList == null)
          {
            _tempList = new ArrayList<WBEMAttribute>();
          }
          if (pRemoveMatches)
          {
            // Removal must go through the iterator, because removing from the list while iterating
            // it would throw ConcurrentModificationException.
            _transAttribListIterator.remove();
          }
          _tempList.add(_newAttrib);
        }
      }
    }
    return _tempList;
  }


  /**
   * A section starts at a line matching the start expression and ends at the next line matching
   * the end expression. Both lines are included, and lines are joined with no separator: "A", "b",
   * "Z" becomes "AbZ". Lines outside a section are dropped. A new start line discards an
   * unfinished section, and an unfinished section at the end of input is lost.
   */
  private List<String> buildResponseSections(OWSet<String> pLines, RE pStartRE, RE pEndRE)
  {
    List<String> _sections = new ArrayList<String>();
    if (pStartRE != null && pEndRE != null)
    {
      log4j.debug("buildSections::trying to determine multi-line sections. " +
                  "startRE: '" + pStartRE + "' => endRE: '" + pEndRE + "'");
      try
      {
        boolean _startMatch = false;
        StringBuffer _section = null;
        for (String _line: pLines)
        {
          if (_startMatch)
          {
            if (pEndRE.isMatch(_line))
            {
              log4j.debug("section end match: " + _line);
              _startMatch = false;
              _section.append(_line);
              _sections.add(_section.toString());
              log4j.debug("adding section: [" + _section.toString());
            }
          }
          
          // This test runs after the end check, so a line matching both expressions closes one
          // section and opens the next.
          if (pStartRE.isMatch(_line))
          {
            log4j.debug("section start match: " + _line);
            _startMatch = true;
            _section = new StringBuffer();
            _section.append(_line);
          }
          else if (_startMatch)
          {
            log4j.debug("section add line: " + _line);
            _section.append(_line);
          }
        }
      }
      catch (Exception e)
      {
        log4j.debug("unable to determine multi-line sections within " +
                    "response. creating section for each line.");
        // If section building fails, every line becomes its own section and any sections already
        // built are discarded.
        _sections = pLines;
      }   
    }
    else
    {
      _sections = pLines;
    }
    return _sections;
  }


  /**
   * Groups attributes by inventory transaction id and skips blank ids. The lists are new for each
   * call, so removing entries from them leaves the attribute set's map untouched.
   */
  private Map<String, List<WBEMAttribute>> buildTransactions(WBEMAttribSet pAttribSet)
  {
    Map<String, List<WBEMAttribute>> _transIds = new HashMap<String, List<WBEMAttribute>>();

    // we only care about attributes which have a transaction id
    for (WBEMAttribute _attribute : pAttribSet.getAttributes().values())
    {
      String _transactionId = _attribute.getInvTransId();
      if (_transactionId != null && !_transactionId.trim().equals(""))
      {
        List<WBEMAttribute> _transAttribList = _transIds.get(_transactionId);
        if (_transAttribList == null)
        {
          _transAttribList = new ArrayList<WBEMAttribute>();
          _transIds.put(_transactionId, _transAttribList);
        }
        log4j.debug("adding attribute " + _attribute.getPropName() + " to transaction id " + _transactionId);
        _transAttribList.add(_attribute);
      }
    }
    return _transIds;
  }
}
