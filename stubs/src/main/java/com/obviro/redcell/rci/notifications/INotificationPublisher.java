/* Stand-in for the host's INotificationPublisher: publishes notifications. */
package com.obviro.redcell.rci.notifications;

public interface INotificationPublisher {
	void publish(INotification pNotification);
}
