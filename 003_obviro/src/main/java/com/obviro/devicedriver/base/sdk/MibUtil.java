package com.obviro.devicedriver.base.sdk;

import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.rci.snmp.MibFile;
import com.obviro.redcell.rci.snmp.MibNode;
import com.obviro.redcell.snmp.parser.Mib;
import com.obviro.redcell.snmp.parser.MibLoader;
import com.obviro.redcell.snmp.parser.MibLoaderException;
import com.obviro.redcell.snmp.parser.MibToNpc;
import com.obviro.runtime.OWBaseVector;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Class that provides methods for managing and manipulating MIBs and MIB
 * Files.
 */
public class MibUtil
{ 
  private static Logger log = Logger.getLogger(MibUtil.class);
  /**
   * The debug level is read once when the class loads. Later logger level changes do not affect
   * the guarded debug output.
   */
  private static boolean debug = log.isDebugEnabled();

  /**
   * This method takes a mib file, which may be dependant on other
   * mib files, and returns a list of files that need to be parsed
   * in order for the mib and it's dependant mibs to be parsed correctly.
   * This method needs to be called prior to {@link #loadMib(File, Profile) } because
   * it isn't possible to parse a Mib unless all of its dependant mibs are
   * parsed first and all of the files don't necessarily reside in the same
   * directory as the mib being parsed.
   * @param pMibFile the Mib to check dependants for
   * @param pProfile the Profile that the Mib is being loaded for.
   * @return a list of files that are needed to be parsed prior to the mib
   * being parsed
   * @throws IOException
   * @throws MibLoaderException
   */
  public static File[] validateMib(File pMibFile, Profile pProfile)
  throws IOException, MibLoaderException
  {
    if(debug) { log.debug("validateMib: " + pMibFile.getAbsolutePath()); }
    MibLoader loader = new MibLoader();
    // Search order is the profile's MIB directory, then the shared redcell MIB directory, then the
    // file's own directory. The root defaults to "/dorado" when oware.user.root is unset.
    loader.addDir(new File(System.getProperty("oware.user.root", "/dorado") + "/owareapps/" + pProfile.getName()
                           + "/mibs"));
    loader.addDir(new File(System.getProperty("oware.user.root", "/dorado") + "/owareapps/redcell/mibs"));
    loader.addDir(pMibFile.getParentFile());

    loader.load(pMibFile);   
    
    // This holds the requested MIB plus every dependency the loader pulled in.
    Mib[] _mibs = loader.getAllMibs();
    ArrayList<File> _tmp = new ArrayList<File>();
    String _dir = pMibFile.getParentFile().getAbsolutePath();
    for(int i = 0; i < _mibs.length; i++)
    {
      // Only MIBs in the same directory as the requested file are returned, compared by absolute
      // path string. Dependencies resolved from the profile or redcell MIB directories are left
      // out, since those directories are already searched at load time.
      if(_mibs[i].getFile().getParentFile().getAbsolutePath().equals(_dir))
        _tmp.add(_mibs[i].getFile());
      else
        log.debug("skipping depentant file: " + _mibs[i].getFile().getAbsolutePath());
    }
    File[] _rtn = new File[_tmp.size()];
    for(int i = 0; i < _tmp.size(); i++)
      _rtn[i] = _tmp.get(i);
    return _rtn;
  }

  /**
   * Load, parse and return the Mib specified.
   * @param pMibFile the Mib file to load
   * @param pProfile the profile that the Mib is being loaded for
   * @return the loaded MibFile.
   * @throws IOException
   * @throws MibLoaderException
   * @see #validateMib(File, Profile).
   */
  public static MibFile loadMib(File pMibFile, Profile pProfile)
  throws IOException, MibLoaderException
  {
    // No dependency directories are set up here; the dependency files come from validateMib.
    return MibToNpc.parseMibFile(pMibFile, pProfile.getAppCode());
  }

  /**
   * Return a list of the Notifications types for the given {@link MibFile}
   * @param pMibFile The MibFile to obtain the notifications for
   * @return a list of the Notifications for the given MibFile.
   */
  public static List<MibNode> getNotifications(MibFile pMibFile)
  {
    ArrayList<MibNode> _list = new ArrayList<MibNode>();
    addNotifications(_list, pMibFile);
    return _list;
  }
  
  /**
   * Returns a list of the loaded {@link MibNode}s that contain notifications.
   * @param pMibFiles a Vector containing the {@link MibFile}s to get the Mib Nodes
   * for.
   * @return a list of the loaded {@link MibNode}s that contain notifications.
   */
  public static List<MibNode> getNotifications(OWBaseVector<MibFile> pMibFiles)
  {
    Map<String, MibNode> _map = getNotificationsMap(pMibFiles);
    // Results are de-duplicated by OID, and the order follows the HashMap, not the order of the
    // files.
    return new ArrayList<MibNode>(_map.values());
  }
 
  private static void addNotifications(ArrayList<MibNode> pList, MibFile pMibFile)
  {
    addNotifications(pList, pMibFile.getRootNode());
    OWBaseVector<MibNode> _traps = pMibFile.getTraps();
    // Trap nodes are appended as-is, with no type check and no de-duplication.
    if(_traps != null) pList.addAll(_traps.getCollection());
  }
  
  @SuppressWarnings("unchecked")
  private static void addNotifications(ArrayList<MibNode> pList, MibNode pMibNode)
  {
    if(pMibNode == null) return;
    // Only NOTIFICATION-TYPE nodes are matched while walking the tree.
    if(pMibNode.getType().equals("NOTIFICATION-TYPE"))
      pList.add(pMibNode);
    OWBaseVector<MibNode> _children = pMibNode.getChildren();
    int _size =_children == null ? 0 : _children.size();
    for(int i = 0; i < _size; i++)
      addNotifications(pList, _children.get(i));
  }

  /**
   * Method that returns a Map of the {@link MibNode}s that
   * represent Notifications for each of the MibFiles in the Vector.
   * The keys in the Map are the Object Identifier (OID).
   * @param pMibFiles a Vector containing the {@link MibFile}s to
   * get {@link MibNode}s for.
   * @return a Map where the keys are the OID for Notifications and
   * the values are the {@link MibNode}s that represent the notifications.
   */
  public static Map<String, MibNode> getNotificationsMap(OWBaseVector<MibFile> pMibFiles)
  {
    HashMap<String, MibNode> _map = new HashMap<String, MibNode>();
    // A null vector is treated as empty and yields an empty map.
    int _size =pMibFiles == null ? 0 : pMibFiles.size();
    for(int i = 0; i < _size; i++)
      addNotifications(_map, pMibFiles.get(i));
    return _map;
  }
  
  private static void addNotifications(HashMap<String, MibNode> pMap, MibFile pMibFile)
  {
    addNotifications(pMap, pMibFile.getRootNode());
    OWBaseVector<MibNode> _traps = pMibFile.getTraps();
    if (_traps != null) {
      List<MibNode> _trapNodes = _traps.getCollection();
      // A null trap collection is treated as empty.
      int _size =_trapNodes == null ? 0 : _trapNodes.size();
      for(int i = 0; i < _size; i++)
        addNotifications(pMap, _trapNodes.get(i));
    }      
  }

  private static void addNotifications(HashMap<String, MibNode> pMap, MibNode pMibNode)
  {
    if(pMibNode == null) return;
    // Unlike the list variant, both NOTIFICATION-TYPE and TRAP-TYPE nodes are collected here.
    if (pMibNode.getType().equals("NOTIFICATION-TYPE") || pMibNode.getType().equals("TRAP-TYPE"))
    {
      if (debug) log.debug("addNotifications: found NOTIFICATION, '" + pMibNode.getOID() + "' - " + pMibNode.getName());
      // Keyed by OID, so a later node with the same OID replaces an earlier one.
      pMap.put(pMibNode.getOID(), pMibNode);
    }
        
    OWBaseVector<MibNode> _children = pMibNode.getChildren();
    int _size =_children == null ? 0 : _children.size();
    for(int i = 0; i < _size; i++)
      addNotifications(pMap, _children.get(i));
  }

  /**
   * Returns the MibName definition for the given MIBFile.  While technically
   * <code>Mib.getName</code> can be used to determine the name, MIB files
   * sometimes have incorrect names when compiled in relation to the name defined
   * in the MIB File.  However being able to determine the name of a MIB is invaluable
   * because the name is used for a few different purposes, such as dependancies
   * between MIB files being used.
   * @param pMib the MIB File to get the name defined for.
   * @return the Mib Name as defined in the MIB.
   */
  public static String getMibName(File pMib)
  throws IOException
  {
    BufferedReader _reader = new BufferedReader(new FileReader(pMib));
    ArrayList<String> _tokens = new ArrayList<String>();

    String _line = _reader.readLine();
    // Only the first two tokens from non-blank, non-comment lines are needed. For example, "IF-MIB
    // DEFINITIONS ::= BEGIN" yields "IF-MIB" and "DEFINITIONS". A single line can add more than
    // two tokens, but only the first two are checked.
    while(_line != null && _tokens.size() < 2)
    {
      // Tabs become spaces so that splitting on ' ' separates tab-delimited tokens.
      _line = _line.replace('\t', ' ').trim();
      // A line is skipped as a comment only when it starts with "--" after trimming.
      if(_line.length() > 0 && !_line.startsWith("--"))
      {
        String[] _lnTokens = MiscUtil.getTokens(_line, ' ');
        for(String _token : _lnTokens)
          if(!MiscUtil.isEmpty(_token))
            _tokens.add(_token);
      }
      _line = _reader.readLine();
    }
     if(_tokens.size() >= 2 && _tokens.get(1).equals("DEFINITIONS"))
     {
       String _mibName = _tokens.get(0);
       _reader.close();
       return _mibName;
     }
     else
     {
       _reader.close();
       // If the header is not "<name> DEFINITIONS", the name is taken from a compiled parse. That
       // lookup searches only the redcell MIB directory, and null is returned if no Mib comes
       // back.
       log.warn("could not determine name of mib " + pMib.getAbsolutePath() + " looking at headers, will try compiling");
       if (debug) {
         log.debug("Current Tokens are: ");
         for(String _token: _tokens) 
           log.debug("[DEBUG] TOKEN: " + _token);
       }
       MibLoader _loader = new MibLoader();
       _loader.addDir(new File(System.getProperty("oware.user.root", "/dorado") + "/owareapps/redcell/mibs"));
       Mib _mib = _loader.getMib(pMib);
       if(_mib == null)
         return null;
       else
         return _mib.getName();
       
     }
  }
}
