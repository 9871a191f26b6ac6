/* Stand-in for the host's IMessageHandler: handles messages of a type. */
package com.obviro.common.domain;

public interface IMessageHandler<T> {
	void handle(T pMessage);
}
