/* Stand-in for the host's IService57: a service in the inventory. */
package com.obviro.redcell.service.api;

import com.obviro.redcell.rci.inventory.base.IInvObject54;

public interface IService57 extends IInvObject54 {
}
