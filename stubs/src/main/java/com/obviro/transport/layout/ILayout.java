/* Stand-in for the host's ILayout: how an inventory object is laid out for display. */
package com.obviro.transport.layout;

public interface ILayout {
}
