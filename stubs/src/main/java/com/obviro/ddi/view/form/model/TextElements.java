/* Stand-in for the host's TextElements: text and numeric form elements. */
package com.obviro.ddi.view.form.model;

public class TextElements {

	public static class Text extends AbstractFormElement<String, String> {

		public Text(String attribute) {
			super(attribute);
		}
	}

	public static class Numeric<N extends Number> extends AbstractFormElement<N, N> {

		public Numeric(String attribute, Class<N> type) {
			super(attribute);
		}
	}
}
