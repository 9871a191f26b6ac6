package com.obviro.devicedriver.base.gui;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Sorts instances of WidgetData by display name or value.
 * 
 */
public class WidgetDataSorter implements Comparator<WidgetData>
{
  private static final int SORT_BY_TEXT = 0;
  private static final int SORT_BY_NAME = 1;
  private static final int SORT_BY_VALUE = 2;

  /**
   * The constructors are private, so sorting only happens through the static helpers below.
   */
  private int sort = SORT_BY_TEXT;

  /**
   * Constructor to sort by Display text.
   */
  private WidgetDataSorter()
  {
    sort = SORT_BY_TEXT;
  }

  /**
   * Constructor to sort by Name or Value.
   * @param pSort Either SORT_BY_NAME or SORT_BY_VALUE.
   */
  private WidgetDataSorter(int pSort)
  {
    sort = pSort;
  }

  /**
   * Implements a comparator for sorting WidgetData.
   * Sort is based on current sort type, display name, or value. 
   */
  public int compare(WidgetData p1, WidgetData p2)
  {
    // compareTo is case-sensitive: "B" sorts before "a".
    if ( sort == SORT_BY_TEXT ) return p1.text.compareTo(p2.text);
    if ( sort == SORT_BY_VALUE ) return p1.value.compareTo(p2.value);
    // Any sort code other than text or value sorts by name.
    return p1.name.compareTo(p2.name);
  }

  public static void sortByDisplayText(List<WidgetData> pData)
  {
    // Collections.sort and Arrays.sort on objects are stable, so items with equal keys keep their
    // previous order.
    Collections.sort(pData, new WidgetDataSorter());
  }

  public static void sortByDisplayText(WidgetData[] pData)
  {
    Arrays.sort(pData, new WidgetDataSorter());
  }

  public static void sortByValue(List<WidgetData> pData)
  {
    Collections.sort(pData, new WidgetDataSorter(SORT_BY_VALUE));
  }

  public static void sortByValue(WidgetData[] pData)
  {
    Arrays.sort(pData, new WidgetDataSorter(SORT_BY_VALUE));
  }

  public static void sortByName(List<WidgetData> pData)
  {
    Collections.sort(pData, new WidgetDataSorter(SORT_BY_NAME));
  }

  public static void sortByName(WidgetData[] pData)
  {
    Arrays.sort(pData, new WidgetDataSorter(SORT_BY_NAME));
  }
}
