/* Stand-in for the host's Tuples: small value tuples. */
package com.obviro.common.collections;

public class Tuples {
	public static class T2<A, B> {
		private final A first;
		private final B second;

		public T2(A pFirst, B pSecond) {
			first = pFirst;
			second = pSecond;
		}
	}
}
