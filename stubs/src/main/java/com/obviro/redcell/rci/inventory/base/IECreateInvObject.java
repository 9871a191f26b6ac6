/* Stand-in for the host's IECreateInvObject: the data supplier call to create an inventory object (names the rule). */
package com.obviro.redcell.rci.inventory.base;

import com.obviro.runtime.OWEvent;

public class IECreateInvObject extends OWEvent {
}
