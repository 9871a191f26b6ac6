/* Stand-in for the host's IOWFormThreadWork: work a form hands to a form thread. */
package com.obviro.runtime;

public interface IOWFormThreadWork {
}
