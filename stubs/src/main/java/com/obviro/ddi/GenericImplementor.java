/* Stand-in for the host's GenericImplementor: a generic DDI implementation configured per owner. */
package com.obviro.ddi;

public interface GenericImplementor {

	void setOwnerCode(String ownerCode);
}
