/* Stand-in for the host's AbstractEvent: base of the project's events. */
package com.obviro.runtime;

public abstract class AbstractEvent extends OWEvent {
}
