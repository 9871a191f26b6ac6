/* Stand-in for the host platform's IServiceContext (not part of this project). */
package com.obviro.redcell.ddi.service;

public interface IServiceContext {
}
