/* Stand-in for the host's IUnitOfWork: commits the changes of a unit of work. */
package com.obviro.common.domain;

public interface IUnitOfWork {
	void commit();
}
