/* Stand-in for the host's ConfigFileOption: options of a backup/restore (callers only pass it on). */
package com.obviro.ddi.common;

public class ConfigFileOption {
}
