package com.obviro.devicedriver.base.gui;

import com.obviro.runtime.IOWBaseBean;

/**
 * Interface defining a class for displaying an instance of
 * {@link IOWBaseBean} in a Rich Client RCP table where 
 * the --- column represents some property belonging to
 * the tracked entity (device, interface, APC, etc.)
 *
 * @param <T> bean that extends {@link IOWBaseBean}
 */
public interface IBeanToRowConverter<T extends IOWBaseBean>
{
  /**
   * The headers represent the columns of the table. Each row displayed
   * in the table will be compared by these headers. 
   * 
   * @return Matrix of strings with each header defined as {NAME, STYLE, TOOLTIP, WIDTH}:<br/>
   *  Example:<br/>
   *   {		  
   *    { "IP", IBeanToRowConverter.HEADER_STYLE_SORT_ALPHA_NOCASE, "IP Address", "75"},
   *    { "Host", IBeanToRowConverter.HEADER_STYLE_SORT_ALPHA_NOCASE, "Host Name", "190"},
   *    { "Interface", IBeanToRowConverter.HEADER_STYLE_SORT_NBR, "Interface Index", "60"},
   *    { "Status", IBeanToRowConverter.HEADER_STYLE_SORT_ALPHA, "Administrative Status", "75" },
   *    { "IfDescr", IBeanToRowConverter.HEADER_STYLE_SORT_ALPHA, "Interface Description", "160"},
   *    { "Description", IBeanToRowConverter.HEADER_STYLE_SORT_ALPHA, "Interface Description", "300"},
   *    { "Last_Run", IBeanToRowConverter.HEADER_STYLE_SORT_DATE, "Last run", "135"}
   *   }
   */
  public String[][] getHeaders();
  
  /**
   * The data passed through the bean is translated to a row (2d array of strings) 
   * which represent cells for a row in the RCP table. The headers returned 
   * from {@link #getHeaders()} also define the number of cells to return.  
   * 
   * @param bean The data associated some property of a tracked device (ip address, hostname, location)
   * @return The row to display on an RCP UI. 
   */
  public String[][] toRow(T bean);
  
  /**
   * A unique key for identifying the table row. 
   *  
   */
  public String getKey(T bean);
  
  /* header styles */
  public static final String HEADER_STYLE_NO_SORT = "NoSort";
  /**
   * Values for the STYLE slot (index 1) of each row returned by getHeaders. They set how that
   * column sorts, and NoSort above turns sorting off.
   */
  public static final String HEADER_STYLE_SORT_ALPHA = "SortByAlpha";
  /**
   * Same as SortByAlpha but ignores letter case, as the IP and Host examples use.
   */
  public static final String HEADER_STYLE_SORT_ALPHA_NOCASE = "SortByAlphaNoCase";
  public static final String HEADER_STYLE_SORT_DATE = "SortByDate";
  public static final String HEADER_STYLE_SORT_IP = "SortByIp";
  /**
   * For numeric columns such as interface index. The WIDTH slot is still text, e.g. "60", since
   * every header cell is a String.
   */
  public static final String HEADER_STYLE_SORT_NBR = "SortByNumber";
  public static final String HEADER_STYLE_ICON = "IconHeader";
  
  /* cell styles */
  public static final String CELL_STYLE_CENTER = "CenterStyle";
  /**
   * Alignment styles for cells.
   */
  public static final String CELL_STYLE_RIGHT  = "RightStyle";
  public static final String CELL_STYLE_LEFT   = "LeftStyle";

  /**
   * Severity styles for cells, e.g. to mark a status value.
   */
  public static final String CELL_STYLE_INFO      = "InfoStyle";
  public static final String CELL_STYLE_WARN      = "WarnStyle";
  public static final String CELL_STYLE_MINOR     = "MinorStyle";
  public static final String CELL_STYLE_MAJOR     = "MajorStyle";
  public static final String CELL_STYLE_ERROR     = "ErrorStyle";
  
  /**
   * Style for cells shown as icons.
   */
  public static final String CELL_STYLE_ICON = "IconStyle";

}
