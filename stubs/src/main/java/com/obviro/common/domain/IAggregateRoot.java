/* Stand-in for the host's IAggregateRoot: marks the root entity of an aggregate. */
package com.obviro.common.domain;

public interface IAggregateRoot<T> {
}
