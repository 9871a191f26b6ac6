package com.obviro.devicedriver.base.gui;

/**
 * Utility class used to display items in the GUI
 *
 */
public class WidgetData
{
  /**
   * Public fields that the sorter reads directly. A null in the field being sorted on throws
   * NullPointerException.
   */
  public String name;
  public String value;
  public String text;

  public WidgetData(String pName, String pValue, String pText)
  {
    name = pName;
    value = pValue;
    text = pText;
  }
}
