/* Stand-in for the host's SelectionElement: a pick list; its value is the index of the chosen item
 * and its typed value that item's value. */
package com.obviro.ddi.view.form.model;

import java.util.ArrayList;
import java.util.List;

public class SelectionElement extends AbstractFormElement<Integer, Object> {

	private List<SelectionItem> items = new ArrayList<SelectionItem>();

	public SelectionElement(String attribute) {
		super(attribute);
	}

	public List<SelectionItem> getItems() { return items; }
	public void setItems(List<SelectionItem> items) { this.items = items; }

	public void addItem(String name, String value) {
		items.add(new SelectionItem(name, value));
	}

	public SelectionItem getSelectedItem() {
		Integer index = getValue();
		return index == null || index < 0 || index >= items.size() ? null : items.get(index);
	}

	@Override
	public Object getTypedValue() {
		SelectionItem item = getSelectedItem();
		return item == null ? null : item.getValue();
	}
}
