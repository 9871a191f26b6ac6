/* Stand-in for the host's IInventoryDefs: the host's default data supplier rules. */
package com.obviro.redcell.rci.inventory.base;

public interface IInventoryDefs {
	String DSI_DEFAULT_COLLECT_DATA_RULE = "com.obviro.redcell.inventory.base.DSIDefaultCollectData";
	String DSI_DEFAULT_SAVE_OBJECT_RULE = "com.obviro.redcell.inventory.base.DSIDefaultSaveObject";
}
