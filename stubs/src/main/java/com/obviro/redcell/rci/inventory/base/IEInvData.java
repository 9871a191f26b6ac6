/* Stand-in for the host's IEInvData: the data supplier call to collect the inventory data of an object (names the rule). */
package com.obviro.redcell.rci.inventory.base;

import com.obviro.runtime.OWEvent;

public class IEInvData extends OWEvent {
}
