/* Stand-in for the host's IEDeleteInvObject: the data supplier call to delete an inventory object (names the rule). */
package com.obviro.redcell.rci.inventory.base;

import com.obviro.runtime.OWEvent;

public class IEDeleteInvObject extends OWEvent {
}
