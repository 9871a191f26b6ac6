package com.obviro.devicedriver.base.sdk.comp;

import com.obviro.devicedriver.base.gui.WidgetData;

import java.util.Comparator;

/**
 * <p>
 * WidgetDataComparator is used to sort WidgetData objects.
 * </p>
 * 
 * 
 */
public class WidgetDataComparator implements Comparator<WidgetData>
{
    /**
     * Compare two WidgetData objects
     */
    public int compare(WidgetData item1, WidgetData item2)
    {
        // Compares the public text field, ascending and case-sensitive. A null text throws.
        return item1.text.compareTo(item2.text);
    }

} // end of class WidgetDataComparator
