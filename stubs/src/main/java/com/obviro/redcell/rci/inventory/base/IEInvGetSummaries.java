/* Stand-in for the host's IEInvGetSummaries: the data supplier call to get the summaries of inventory objects (names the rule). */
package com.obviro.redcell.rci.inventory.base;

import com.obviro.runtime.OWEvent;

public class IEInvGetSummaries extends OWEvent {
}
