/* Stand-in for the host's IInventoryUtil57: inventory helpers. */
package com.obviro.redcell.rci.inventory.base;

public interface IInventoryUtil57 extends IInventoryUtil56 {
}
