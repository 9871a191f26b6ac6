/* Stand-in for the host platform's IServiceTransactionCloser (not part of this project). */
package com.obviro.redcell.service.adaptive.api;

public interface IServiceTransactionCloser {
}
