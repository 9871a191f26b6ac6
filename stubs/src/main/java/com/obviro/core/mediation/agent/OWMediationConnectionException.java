/* Stand-in for the host's OWMediationConnectionException: the mediation layer could not be reached. */
package com.obviro.core.mediation.agent;

public class OWMediationConnectionException extends Exception {
}
