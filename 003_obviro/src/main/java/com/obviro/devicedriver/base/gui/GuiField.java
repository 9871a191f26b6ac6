package com.obviro.devicedriver.base.gui;

import com.obviro.core.message.OWMSGQuery;
import com.obviro.devicedriver.base.util.XmlUtil;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.regex.PatternSyntaxException;

import org.apache.log4j.Logger;
import org.w3c.dom.Node;

/**
 * Contains information about a field displayed in the GUI.
 * This includes the column displayed in the table.
 *  
 */
public class GuiField
{
  private static Logger log = Logger.getLogger(GuiField.class);
  private static boolean debug = log.isDebugEnabled();

  /**
   * Format caches keyed by pattern and shared by every field. Fields with the same pattern get the
   * same instance. Both caches are created lazily on first use.
   */
  private static HashMap<String, DecimalFormat> nbrFormaters = null;
  private static HashMap<String, SimpleDateFormat> dateFormaters = null;

  public static final String TYPE_TEXT = "Text";
  public static final String TYPE_DATE = "Date";
  public static final String TYPE_NUMBER = "Number";
  public static final String TYPE_IP = "IP";

  public static final String ALIGN_LEFT = "Left";
  public static final String ALIGN_RIGHT = "Right";
  public static final String ALIGN_CENTER = "Center";

  private String name = null;
  private String display = null;
  private String type = null;
  private String align = null;
  private int width = 0;
  private String tooltip = null;
  private String errCond = null;

  private HashMap<String, String> map = null; // maps values to human readables
  private DecimalFormat nbrFormat = null;
  private SimpleDateFormat dateFormat = null;

  public GuiField()
  {
  }

  /**
   * Loads meta-data for a field from XML.
   * 
   * @param pMsgCat
   * @param pNode
   */
  public void load(Node pNode, String pMsgCat)
  {
    name  = XmlUtil.getAttribute(pNode, "name", "Unknown");
    display = XmlUtil.getAttribute(pNode, "display", null);
    if ( display == null ) {
      // With no display attribute, the header comes from the message catalog under
      // "<category>.<name>", e.g. "SNMP_GUI.ifIndex".
      display = OWMSGQuery.fetchMessage(pMsgCat + '.' + name, 1L);
    }
    tooltip = XmlUtil.getAttribute(pNode, "tooltip", null);
    errCond = XmlUtil.getAttribute(pNode, "error-condition", null);
    type  = XmlUtil.getAttribute(pNode, "type", TYPE_TEXT);
    align = XmlUtil.getAttribute(pNode, "align", ALIGN_LEFT);
    // A non-numeric width throws NumberFormatException. Zero, including a missing attribute, means
    // the width is picked by type below.
    width = Integer.parseInt(XmlUtil.getAttribute(pNode, "width", "0"));
    if ( width == 0 ) {
      // Default widths: Text 150, Number 75, and every other type 100.
      if ( type.equals("Text") ) width = 150;
      else if ( type.equals("Number") ) width = 75;
      else if ( type.equals("Date") ) width = 100;
      else if ( type.equals("IP") ) width = 100;
      else width = 100;
    }

    if ( type.equals("Number") ) {
      // The default pattern groups thousands, so 1234567 shows as "1,234,567". The trailing 0
      // makes zero show as "0" rather than empty.
      nbrFormat = getNumberFromat(XmlUtil.getAttribute(pNode, "number-format", "###,###,###,##0"));
    } else if ( type.equals("Date") ) {
      // The default pattern uses a 12-hour clock with an AM/PM marker and a two-digit year.
      dateFormat = getDateFormat(XmlUtil.getAttribute(pNode, "date-format", "MM/dd/yy hh:mm a"));
    }
    List<Node> _nodes = XmlUtil.getNodeList(pNode, "MAP");
    // The map exists only when MAP children are present. Otherwise it stays null and getValue
    // falls back to the number or date format.
    if ( _nodes != null && _nodes.size() > 0 ) {
      map = new HashMap<String, String>(_nodes.size());
      String _val, _display;
      Node _mapNode;
      for (int i = 0; i < _nodes.size(); i++) {
        _mapNode = _nodes.get(i);
        _val  = XmlUtil.getAttribute(_mapNode, "value", null);
        _display = XmlUtil.getAttribute(_mapNode, "display", null);
        if ( debug ) log.debug("load: <map> " + _val + "=" + _display);
        // Entries missing either attribute are skipped. A repeated value keeps the last display
        // text.
        if ( _val != null && _display != null ) {
          map.put(_val, _display);
        }
      }
    }
  }

  /**
   * Gets a DecimalFromat for formating numbers for display. 
   */
  private static DecimalFormat getNumberFromat(String pPattern)
  {
    if ( nbrFormaters == null ) {
      nbrFormaters = new HashMap<String, DecimalFormat>();
    }
    DecimalFormat f = nbrFormaters.get(pPattern);
    if ( f == null ) {
      f = new DecimalFormat(pPattern);
      nbrFormaters.put(pPattern, f);
    }
    return f;
  }

  /**
   * Gets a SimpleDateFormat for formating dates for display. 
   */
  private static SimpleDateFormat getDateFormat(String pPattern)
  {
    if ( dateFormaters == null ) {
      dateFormaters = new HashMap<String, SimpleDateFormat>();
    }
    SimpleDateFormat f = dateFormaters.get(pPattern);
    if ( f == null ) {
      f = new SimpleDateFormat(pPattern);
      dateFormaters.put(pPattern, f);
    }
    return f;
  }

  /**
   * Gets the human readable header label displayed
   * in the GUI for this field of data.
   *  
   */
  public String getDisplayName()
  {
    return display;
  }

  /**
   * Get's the name of this field as defined in the XML. 
   */
  public String getName()
  {
    return name;
  }

  /**
   * Align may be Left, Right of Center:<br>
   * {@link GuiField#ALIGN_LEFT},<br>
   * {@link GuiField#ALIGN_RIGHT},<br>
   * {@link GuiField#ALIGN_CENTER}
   */
  public String getAlign()
  {
    return align;
  }

  /**
   * The pixel width in the table.
   */
  public int getWidth()
  {
    return width;
  }

  /**
   * Pop-up help.
   */
  public String getToolTip()
  {
    return tooltip;
  }

  /**
   * Formats a value for display, using the value map or the
   * number/date format of this field.
   */
  public String getValue(Object pValue)
  {
    if ( pValue == null ) return "";
    // A value map overrides formatting entirely. Unmapped values are shown with toString, not with
    // the number or date format.
    if ( map != null ) {
      String _val = map.get(pValue.toString());
      return ( _val == null ? pValue.toString() : _val);
    }
    try {
      // A format applies only when the runtime type matches the field type. A String in a Number
      // field, or a Number in a Text field, falls through to toString.
      if ( type.equals(TYPE_NUMBER) && pValue instanceof Number ) {
        return nbrFormat.format(pValue);
      }
      if ( type.equals(TYPE_DATE) && pValue instanceof Date ) {
        return dateFormat.format((Date)pValue);
      }
    } catch (Exception e) {
      log.warn("invalid format: " + name + "=" + pValue);
    }
    return pValue.toString();
  }

  /**
   * Returns true if value is considered an error condition
   * based on error condition defined in the XML.
   * 
   * @param pValue
   */
  public boolean isError(Object pValue)
  {
    try {
      if ( pValue == null || errCond == null || errCond.trim().length() == 0 ) return false;
      // String.matches must match the whole value, so "down" does not match "link down" but
      // ".*down.*" does.
      boolean _err = pValue.toString().matches(errCond);
      if ( debug ) log.debug("isError: value='" + pValue + "' errCond='" + errCond + "' error=" + _err);
      return _err;
    } catch (PatternSyntaxException e) {
      log.warn("isError: invalid regex pattern '" + errCond + "'");
      return false;
    }
  }

  /** 
   * Used in sorting table cells.
   */
  public int getSort()
  {
    // Codes: IP 1, Text 2, Number 3, Date 4. A null or unknown type gives 0.
    if ( type == null ) return 0;
    if ( type.equals(TYPE_TEXT) ) return 2;
    if ( type.equals(TYPE_NUMBER) ) return 3;
    if ( type.equals(TYPE_DATE) ) return 4;
    if ( type.equals(TYPE_IP) ) return 1;
    return 0;
  }

}
