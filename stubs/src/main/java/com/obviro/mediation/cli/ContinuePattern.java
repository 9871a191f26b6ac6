/* Stand-in for the host's mediation ContinuePattern (the editor only names its class). */
package com.obviro.mediation.cli;

public interface ContinuePattern {
}
