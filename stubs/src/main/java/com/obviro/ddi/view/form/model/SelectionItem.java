/* Stand-in for the host's SelectionItem: one choice of a selection element. */
package com.obviro.ddi.view.form.model;

public class SelectionItem {

	private final String name;
	private final Object value;

	public SelectionItem(String name, Object value) {
		this.name = name;
		this.value = value;
	}

	public String getName() { return name; }
	public Object getValue() { return value; }
}
