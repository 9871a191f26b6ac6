/* Stand-in for the host's IESaveInvObject: the data supplier call to save an inventory object (names the rule). */
package com.obviro.redcell.rci.inventory.base;

import com.obviro.runtime.OWEvent;

public class IESaveInvObject extends OWEvent {
}
