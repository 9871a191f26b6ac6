/* Stand-in for the host's IValueEnum: an enum whose constants carry a value; the Resolver finds
   the constant with a given value. */
package com.obviro.common.pattern;

public interface IValueEnum<T> {
	T value();

	class Resolver {
		public static <E extends Enum<E> & IValueEnum<?>> E resolve(Class<E> pType, Object pValue) {
			for (E e : pType.getEnumConstants()) if (e.value() == null ? pValue == null : e.value().equals(pValue)) return e;
			return null;
		}
	}
}
