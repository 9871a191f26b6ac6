/* Stand-in for the host's event: plain rule param set. */
package oware.common;

import com.obviro.runtime.AbstractEvent;

public class event extends AbstractEvent {
}
