/* Stand-in for the host's IOWEventListener: receives runtime events, exceptions and disconnects
   (no host sends any here). */
package com.obviro.runtime;

public interface IOWEventListener {
	default void action(OWEvent pEvent) {
	}

	default void exceptionOccurred(Exception pException) {
	}

	default void disconnectOccurred(String pFailureDescription) {
	}
}
