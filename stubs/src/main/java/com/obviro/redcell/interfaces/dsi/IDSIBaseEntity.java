/* Stand-in for the host's IDSIBaseEntity: a domain entity kept by a data supplier. */
package com.obviro.redcell.interfaces.dsi;

public interface IDSIBaseEntity<T> {
}
