/*
 * Shared helpers for the stub generators. They split a fully qualified class name into package and
 * simple name, map Java type names to MiscUtil conversion method names, and build a comment block
 * that documents a MIB node and a list of MIB nodes as an aligned table. genearateHeader relies on
 * prepDescr to keep multi-line text inside that block.
 */
package com.obviro.devicedriver.base.sdk.stubs;

import com.obviro.common.utility.OWStringUtility;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.rci.snmp.MibNode;

import java.util.ArrayList;
import java.util.HashMap;

public class StubUtil {
  /**
   * Keys are primitive or String type names, and values are method names held as text. For
   * example, 'int' maps to 'MiscUtil.objToInt'.
   */
  public static HashMap<String, String> TYPE_CONVERT_METHODS = new HashMap<String, String>();

  static {
    TYPE_CONVERT_METHODS.put("String", "MiscUtil.objToString");
    TYPE_CONVERT_METHODS.put("boolean", "MiscUtil.objToBoolean");
    TYPE_CONVERT_METHODS.put("double", "MiscUtil.objToDouble");
    TYPE_CONVERT_METHODS.put("int", "MiscUtil.objToInt");
    TYPE_CONVERT_METHODS.put("long", "MiscUtil.objToLong");
  }
  
  protected static void genearateHeader(StringBuffer pBuff, MibNode pNode, ArrayList<MibNode> pNodes){
    pBuff.append("\n/**\n");
    pBuff.append(" *        Node: " + pNode.getName() + "\n");
    pBuff.append(" *         OID: " + pNode.getOID() + "\n");
    pBuff.append(" * Description: " + prepDescr(pNode.getDescription()) + "\n");
    pBuff.append(" *    Comments: " + prepDescr(pNode.getComment()) + "\n");
    pBuff.append(" *\n");
    
    int _maxNameLen = 0;
    int _maxSyntaxLen = 0;
    int _maxMetaSyntaxLen = 0;
    int _maxTypeLen = 0;
    int _maxViewTypeLen = 0;
    int _maxAccessLen = 0;
    int _maxOidLen = 0;
    
    // The first pass finds each column's widest value so that all rows line up; null values count
    // as width zero.
    for(MibNode _node : pNodes){
      if(_maxNameLen < _node.getName().length()) _maxNameLen = _node.getName().length();
      if(_node.getSyntax() != null && _maxSyntaxLen < _node.getSyntax().length()) _maxSyntaxLen = _node.getSyntax().length();
      if(_node.getMetaSyntax() != null && _maxMetaSyntaxLen < _node.getMetaSyntax().length()) _maxMetaSyntaxLen = _node.getMetaSyntax().length();
      if(_node.getType() != null && _maxTypeLen < _node.getType().length()) _maxTypeLen = _node.getType().length();
      if(_node.getViewType() != null && _maxViewTypeLen < _node.getViewType().length()) _maxViewTypeLen = _node.getViewType().length();
      if(_node.getAccess() != null && _maxAccessLen < _node.getAccess().length()) _maxAccessLen = _node.getAccess().length();
      if(_node.getOID() != null && _maxOidLen < _node.getOID().length()) _maxOidLen = _node.getOID().length();
    }
    
    // add header 
    pBuff.append(" * ");
    // Each column is padded to its widest value plus two. For example, names 'sysName' (7) and
    // 'ifIndex' (7) give a name column nine wide, and the header labels and dash row use the same
    // widths.
    pBuff.append(MiscUtil.padRight("Name", ' ', _maxNameLen+2));
    pBuff.append(MiscUtil.padRight("Syntax", ' ', _maxSyntaxLen+2));
    pBuff.append(MiscUtil.padRight("Meta Syntax", ' ', _maxMetaSyntaxLen+2));
    pBuff.append(MiscUtil.padRight("Type", ' ', _maxTypeLen+2));
    pBuff.append(MiscUtil.padRight("View", ' ', _maxViewTypeLen+2));
    pBuff.append(MiscUtil.padRight("Access", ' ', _maxAccessLen+2));
    pBuff.append(MiscUtil.padRight("OID", ' ', _maxOidLen+2));
    pBuff.append("\n");
    
    // add header line 
    pBuff.append(" * ");
    pBuff.append(MiscUtil.padRight("-", '-', _maxNameLen+2));
    pBuff.append(MiscUtil.padRight("-", '-', _maxSyntaxLen+2));
    pBuff.append(MiscUtil.padRight("-", '-', _maxMetaSyntaxLen+2));
    pBuff.append(MiscUtil.padRight("-", '-', _maxTypeLen+2));
    pBuff.append(MiscUtil.padRight("-", '-', _maxViewTypeLen+2));
    pBuff.append(MiscUtil.padRight("-", '-', _maxAccessLen+2));
    pBuff.append(MiscUtil.padRight("-", '-', _maxOidLen+2));
    pBuff.append("\n");
    
    // add definition data. 
    for(MibNode _node : pNodes){
      pBuff.append(" * ");
      pBuff.append(MiscUtil.padRight(_node.getName(), ' ', _maxNameLen + 2));
      // Null fields are written as blanks so the columns stay aligned.
      pBuff.append(MiscUtil.padRight(_node.getSyntax() == null ? "" : _node.getSyntax(), ' ', _maxSyntaxLen + 2));
      pBuff.append(MiscUtil.padRight(_node.getMetaSyntax() == null ? "" : _node.getMetaSyntax(), ' ', _maxMetaSyntaxLen + 2));
      pBuff.append(MiscUtil.padRight(_node.getType() == null ? "" : _node.getType(), ' ', _maxTypeLen + 2));
      pBuff.append(MiscUtil.padRight(_node.getViewType() == null ? "" : _node.getViewType(), ' ', _maxViewTypeLen + 2));
      pBuff.append(MiscUtil.padRight(_node.getAccess() == null ? "" : _node.getAccess(), ' ', _maxAccessLen + 2));
      pBuff.append(MiscUtil.padRight(_node.getOID() == null ? "" : _node.getOID(), ' ', _maxOidLen + 2));
      pBuff.append("\n");
    }
    
    pBuff.append(" *\n");
    
    for(MibNode _node : pNodes){
      // Only nodes with a description or comment get a notes section, titled by the name and
      // underlined with one dash per character of the name.
      if(!MiscUtil.isEmpty(_node.getDescription()) || !MiscUtil.isEmpty(_node.getComment())){
        pBuff.append(" * ");
        pBuff.append(_node.getName()).append('\n');
        pBuff.append(" * ");
        pBuff.append(MiscUtil.padRight("-", '-', _node.getName().length())).append('\n');
        if(!MiscUtil.isEmpty(_node.getDescription())){
          pBuff.append(" * ").append(prepDescr(_node.getDescription())).append('\n');
        }
        if(!MiscUtil.isEmpty(_node.getComment())){
          pBuff.append(" * ").append(prepDescr(_node.getComment())).append('\n');
        }
        pBuff.append(" *\n");
      }
    }
    pBuff.append(" */\n\n");

  }
  
  protected static String prepDescr(String pDesc){
    // Null text becomes an empty string so callers can concatenate the result directly.
    if(pDesc == null) return "";
    String _tmp = pDesc.trim();
    // Each newline gains a ' * ' prefix so wrapped text stays inside the comment. For example,
    // 'a\nb' becomes 'a\n * b'.
    _tmp = OWStringUtility.replaceStringWithString("\n","\n * ",_tmp);
    return _tmp;
  }
  
  protected static String getPkg(String pClass){
    // Returns everything before the last dot. A name without a dot makes lastIndexOf return -1,
    // and substring then throws StringIndexOutOfBoundsException.
    return pClass.substring(0,pClass.lastIndexOf('.'));
  }
  
  protected static String getClassName(String pClass){
    // Returns everything after the last dot, or the whole string when there is no dot, since -1 +
    // 1 is 0.
    return pClass.substring(pClass.lastIndexOf('.') + 1);
  }

}
