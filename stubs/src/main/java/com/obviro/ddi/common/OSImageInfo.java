/* Stand-in for the host's OSImageInfo: the OS image a deploy is about (callers only pass it on). */
package com.obviro.ddi.common;

public class OSImageInfo {
}
