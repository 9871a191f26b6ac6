/* Stand-in for the host's IECreateInvData: the data supplier call to create the inventory data of an object (names the rule). */
package com.obviro.redcell.rci.inventory.base;

import com.obviro.runtime.OWEvent;

public class IECreateInvData extends OWEvent {
}
