/* Stand-in for the host's OWBOMAttribValueOperator: one condition of an attribute query
   (attribute, operator =, !=, <>, <, <=, >, >=, LIKE or IN, value), joined to the previous one by AND or OR. */
package com.obviro.core.bom;

import java.util.Arrays;
import java.util.Collection;
import java.util.regex.Pattern;

public class OWBOMAttribValueOperator {
	private final String conjunction;
	private final String attribute;
	private final String operator;
	private final Object value;

	public OWBOMAttribValueOperator(String pAttribute, String pOperator, Object pValue) {
		this("AND", pAttribute, pOperator, pValue);
	}

	public OWBOMAttribValueOperator(String pConjunction, String pAttribute, String pOperator, Object pValue) {
		conjunction = pConjunction;
		attribute = pAttribute;
		operator = pOperator.trim().toUpperCase();
		value = pValue;
	}

	String getAttribute() { return attribute; }
	boolean isOr() { return "OR".equalsIgnoreCase(conjunction); }

	/** Whether an object whose attribute has the value pActual meets this condition. */
	boolean matches(Object pActual) {
		switch (operator) {
			case "=": return same(pActual, value);
			case "!=": case "<>": return !same(pActual, value);
			case "LIKE": return pActual != null && like(String.valueOf(pActual), String.valueOf(value));
			case "IN":
				Collection<?> _values = value instanceof Object[] ? Arrays.asList((Object[]) value) : (Collection<?>) value;
				for (Object _v : _values) {
					if (same(pActual, _v)) return true;
				}
				return false;
			default:
				if (pActual == null || value == null) return false;
				int _c = compare(pActual, value);
				switch (operator) {
					case "<": return _c < 0;
					case "<=": return _c <= 0;
					case ">": return _c > 0;
					case ">=": return _c >= 0;
					default: throw new IllegalArgumentException("operator " + operator);
				}
		}
	}

	private static boolean same(Object pA, Object pB) {
		return pA == null || pB == null ? pA == pB : String.valueOf(pA).equals(String.valueOf(pB));
	}

	private static int compare(Object pA, Object pB) {
		if (pA instanceof Number && pB instanceof Number) {
			return Double.compare(((Number) pA).doubleValue(), ((Number) pB).doubleValue());
		}
		return String.valueOf(pA).compareTo(String.valueOf(pB));
	}

	private static boolean like(String pText, String pPattern) {
		StringBuilder _re = new StringBuilder();
		for (char _ch : pPattern.toCharArray()) {
			_re.append(_ch == '%' ? ".*" : _ch == '_' ? "." : Pattern.quote(String.valueOf(_ch)));
		}
		return pText.matches(_re.toString());
	}
}
