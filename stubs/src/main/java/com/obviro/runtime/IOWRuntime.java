/* Stand-in for the host's IOWRuntime: marks objects a form can hold as its model. */
package com.obviro.runtime;

public interface IOWRuntime {
}
