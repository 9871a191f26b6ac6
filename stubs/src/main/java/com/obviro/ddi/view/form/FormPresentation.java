/* Stand-in for the host's FormPresentation: a form of named elements a driver asks the user to fill
 * in; getValueFor gives an element's typed value. */
package com.obviro.ddi.view.form;

import com.obviro.ddi.view.form.model.AbstractFormElement;
import com.obviro.ddi.view.form.model.CheckboxElement;
import com.obviro.ddi.view.form.model.IPAddressElement;
import com.obviro.ddi.view.form.model.SelectionElement;
import com.obviro.ddi.view.form.model.TextElements;
import java.util.ArrayList;
import java.util.List;

public class FormPresentation {

	/** Creates an element, adds it to the form and returns it. */
	public class Adder {

		private <E extends AbstractFormElement<?, ?>> E add(E element) {
			elements.add(element);
			return element;
		}

		public CheckboxElement checkbox(String attribute) {
			return add(new CheckboxElement(attribute));
		}

		public IPAddressElement ipAddress(String attribute) {
			return add(new IPAddressElement(attribute));
		}

		public <N extends Number> TextElements.Numeric<N> numeric(String attribute, Class<N> type) {
			return add(new TextElements.Numeric<N>(attribute, type));
		}

		public TextElements.Text password(String attribute) {
			return add(new TextElements.Text(attribute));
		}

		public TextElements.Text text(String attribute) {
			return add(new TextElements.Text(attribute));
		}

		public SelectionElement radio(String attribute) {
			return add(new SelectionElement(attribute));
		}

		public SelectionElement selection(String attribute) {
			return add(new SelectionElement(attribute));
		}
	}

	private final String title;
	private int maxAttributesPerColumn;
	private final List<AbstractFormElement<?, ?>> elements = new ArrayList<AbstractFormElement<?, ?>>();

	public FormPresentation(String title) {
		this.title = title;
	}

	public String getTitle() { return title; }
	public int getMaxAttributesPerColumn() { return maxAttributesPerColumn; }
	public void setMaxAttributesPerColumn(int maxAttributesPerColumn) { this.maxAttributesPerColumn = maxAttributesPerColumn; }
	public List<AbstractFormElement<?, ?>> getElements() { return elements; }

	public Adder add() {
		return new Adder();
	}

	public AbstractFormElement<?, ?> getAttribute(String attribute) {
		for (AbstractFormElement<?, ?> element : elements) {
			if (element.getAttribute().equals(attribute)) {
				return element;
			}
		}
		return null;
	}

	public Object getValueFor(String attribute) {
		AbstractFormElement<?, ?> element = getAttribute(attribute);
		return element == null ? null : element.getTypedValue();
	}
}
