/* Stand-in for the host's IOWFormThread: the thread a form's work runs on. */
package com.obviro.runtime;

public interface IOWFormThread {
}
