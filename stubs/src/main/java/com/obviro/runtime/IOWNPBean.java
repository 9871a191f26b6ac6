/* Stand-in for the host's IOWNPBean: a bean that is not persisted. */
package com.obviro.runtime;

public interface IOWNPBean extends IOWBaseBean {
}
