/* Stand-in for the host's IRepository: stores and finds entities of a type. */
package com.obviro.common.domain;

public interface IRepository<T> {
}
