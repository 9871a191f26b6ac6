/* Stand-in for the host's IEGetInvObject: the data supplier call to get an inventory object (names the rule). */
package com.obviro.redcell.rci.inventory.base;

import com.obviro.runtime.OWEvent;

public class IEGetInvObject extends OWEvent {
}
