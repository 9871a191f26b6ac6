/* Stand-in for the host's IOWFormUserMethods: marks a form's own methods (nothing is called through it). */
package com.obviro.runtime;

public interface IOWFormUserMethods {
}
