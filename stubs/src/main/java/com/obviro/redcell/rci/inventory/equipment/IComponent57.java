/* Stand-in for the host's IComponent57: a component with a CLI name. */
package com.obviro.redcell.rci.inventory.equipment;

public interface IComponent57 extends IComponent56 {
	String getCLIName();
	void setCLIName(String pValue);
}
