/*
 * Holds the attributes of one WBEM type, keyed by attribute key, together with settings read from
 * system properties at creation: the namespace, and, when a property type is given, the
 * communication type and the start and end section delimiters. CLIUtil groups the attributes from
 * getAttributes by transaction id, uses the delimiters to split CLI output into sections, and
 * fills new sets through addAttributes. The prefix queries pick attributes whose key starts with
 * any given prefix.
 */
package com.obviro.devicedriver.wbem;

import com.obviro.common.utility.OWLog4JUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public final class WBEMAttribSet implements Serializable
{
  public static final String COMM_TYPE_CLI = "cli";
  public static final String COMM_TYPE_WBEM = "wbem";
  private static Logger log4j = OWLog4JUtil.getLogger(WBEMAttribSet.class);
  /**
   * Keyed by attribute key; adding an existing key replaces the earlier attribute.
   */
  private Map<String, WBEMAttribute> attribSet;
  private String attribKeyCategory;
  /**
   * Stays "wbem" unless a property type is given and its commtype property is set.
   */
  private String commType = WBEMAttribSet.COMM_TYPE_WBEM;
  private String endDelim;
  private String nameSpace;
  private String startDelim;
  private String wbemType;

  // wbemType should * always * exist for each attribute set which is created

  // we use a static factory pattern to control the lifecycle of instantiating objects of this type
  private WBEMAttribSet(String pWBEMType, String pPropType)
  {
    wbemType = pWBEMType;
    // For type "Disk" this reads "wbem.discovery.namespace.Disk"; it is null when unset.
    nameSpace = System.getProperty("wbem.discovery.namespace." + wbemType);
    attribSet = new HashMap<String, WBEMAttribute>();
    
    // Without a property type both delimiters stay null, so CLIUtil treats each output line as its
    // own section.
    if (pPropType != null)
    {
      // With property type "inv" and type "Disk", the keys read are "inv.commtype.Disk",
      // "inv.startdelim.Disk" and "inv.enddelim.Disk".
      commType = System.getProperty(pPropType + ".commtype." + wbemType, 
                                    WBEMAttribSet.COMM_TYPE_WBEM);
      
      startDelim = System.getProperty(pPropType + ".startdelim." + wbemType);
      endDelim = System.getProperty(pPropType + ".enddelim." + wbemType);
    }
  }

  public static WBEMAttribSet getInstance(String pWBEMType)
  {
    return getInstance(pWBEMType, null);
  }
  
  /**
   * Builds a new set on each call; nothing is cached.
   */
  public static WBEMAttribSet getInstance(String pWBEMType, String pPropType)
  {
    return new WBEMAttribSet(pWBEMType, pPropType);
  }

  public void addAttribute(String pAttribKey)
  {
    // The attribute is built by the WBEMAttribute factory with this set's WBEM type.
    attribSet.put(pAttribKey, WBEMAttribute.getInstance(wbemType, pAttribKey));
  }
  
  public void addAttribute(String pAttribKey, String pValue)
  {
    attribSet.put(pAttribKey, WBEMAttribute.getInstance(wbemType, pAttribKey,
                                                        pValue));
  }

  /**
   * Each attribute is stored under its own key as given; if two share a key, the later one in the
   * list wins.
   */
  public void addAttributes(List<WBEMAttribute> pAttributes)
  {
    for (WBEMAttribute _wbemAttribute : pAttributes)
    {
      attribSet.put(_wbemAttribute.getAttribKey(), _wbemAttribute);
    }
  }
  
  public String getAttribKeyCategory()
  {
    return this.attribKeyCategory;
  }

  public WBEMAttribute getAttribute(String pAttribKey)
  {
    return attribSet.get(pAttribKey);
  }

  public String getAttributeValue(String pAttribKey)
  {
    String _value = null;
    if (attribSet.get(pAttribKey) != null)
    {
      _value = attribSet.get(pAttribKey).getValue();
    }
    return _value;
  }

  public Map<String, WBEMAttribute> getAttributes()
  {
    // Returns the internal map itself, so changes made by the caller change this set.
    return attribSet;
  }
  
  /**
   * Collects the inventory attribute names, not the keys, of attributes whose key starts with any
   * prefix. Each name is added once: an attribute whose key matches both "cpu." and "cpu.load" is
   * listed a single time.
   */
  public ArrayList<String> getAttributes(String ... pAttribKeyPrefixArray)
  {
    ArrayList<String> _attribList = new ArrayList<String>();
    for (WBEMAttribute _wbemAttribute : attribSet.values())
    {
      String _attribKey = _wbemAttribute.getAttribKey();
      for (String _attribKeyPrefix: pAttribKeyPrefixArray)
      {
        if (_attribKey != null && !_attribKey.trim().equals("") &&
            _attribKey.startsWith(_attribKeyPrefix) &&
            !_attribList.contains(_wbemAttribute.getInvAttr()) )
        {
          log4j.debug("getAttributes::found attribute " + _wbemAttribute.getInvAttr() + " for prefix " + _attribKeyPrefix);
          _attribList.add(_wbemAttribute.getInvAttr());
        }
      }
    }
    return _attribList;
  }

  /**
   * Distinct non-blank class names, in the HashMap's iteration order, which is not defined.
   */
  public ArrayList<String> getClassList()
  {
    ArrayList<String> _classList = new ArrayList<String>();
    for (WBEMAttribute wbemAttribute : attribSet.values())
    {
      String _className = wbemAttribute.getClassName();
      if (_className != null && !_className.trim().equals("") &&
          !_classList.contains(_className))
      {
        _classList.add(_className);
      }
    }
    return _classList;
  }
  
  public String getCommType()
  {
    return commType;
  }

  public String getEndDelim()
  {
    return endDelim;
  }

  public String getNameSpace()
  {
    return nameSpace;
  }

  public String getStartDelim()
  {
    return startDelim;
  }

  /**
   * Unlike getAttributes, this does not remove repeats: an attribute whose key matches two
   * prefixes appears twice.
   */
  public ArrayList<WBEMAttribute> getWBEMAttributes(String ... pAttribKeyPrefixArray)
  {
    ArrayList<WBEMAttribute> _wbemAttribList = new ArrayList<WBEMAttribute>();
    for (WBEMAttribute _wbemAttribute : attribSet.values())
    {
      String _attribKey = _wbemAttribute.getAttribKey();
      for (String _attribKeyPrefix: pAttribKeyPrefixArray)
      {
        if (_attribKey != null && !_attribKey.trim().equals("") &&
            _attribKey.startsWith(_attribKeyPrefix))
        {
          log4j.debug("getAttributes::found wbem attribute object for prefix " + _attribKeyPrefix);
          _wbemAttribList.add(_wbemAttribute);
        }
      }
    }
    return _wbemAttribList;
  }

  public String getWbemType()
  {
    return wbemType;
  }
  
  /**
   * True if any non-blank key starts with any prefix; with no prefixes it is false. The break only
   * leaves the inner loop, and the result stays true.
   */
  public boolean isWBEMAttrib(String ... pAttribKeyPrefixArray)
  {
    boolean isWBEMAttrib = false;
    for (WBEMAttribute _wbemAttribute : attribSet.values())
    {
      String _attribKey = _wbemAttribute.getAttribKey();
      for (String _attribKeyPrefix: pAttribKeyPrefixArray)
      {
        if (_attribKey != null && !_attribKey.trim().equals("") &&
            _attribKey.startsWith(_attribKeyPrefix))
        {
          isWBEMAttrib = true;
          break;
        }
      }
    }
    return isWBEMAttrib;
  }

  public void setAttribKeyCategory(String pAttribKeyCategory)
  {
    this.attribKeyCategory = pAttribKeyCategory;
  }
}
