package com.obviro.devicedriver.base.sdk.comp;

import com.obviro.redcell.devicedriver.base.sdk.EventDef;

import java.util.Comparator;

/** <p>EventComparator is a way to sort EventDef objects.</p> */
public class EventComparator implements Comparator<EventDef>
{
    
    public EventComparator()
    {
    }

    /**
     * Ascending and case-sensitive. A null name throws NullPointerException.
     */
    public int compare(EventDef pEvent1, EventDef pEvent2) {
        return pEvent1.getName().compareTo(pEvent2.getName());
    }
       
} // end of class EventComparator implements Comparator
