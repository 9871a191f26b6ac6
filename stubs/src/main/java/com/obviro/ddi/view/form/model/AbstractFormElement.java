/* Stand-in for the host's AbstractFormElement: a form element for one attribute; V is the value it
 * holds, T the typed value it stands for. */
package com.obviro.ddi.view.form.model;

public abstract class AbstractFormElement<V, T> {

	private final String attribute;
	private String label;
	private String hint;
	private String tooltip;
	private boolean readonly;
	private boolean required;
	private V value;

	protected AbstractFormElement(String attribute) {
		this.attribute = attribute;
	}

	public String getAttribute() { return attribute; }
	public String getLabel() { return label; }
	public void setLabel(String label) { this.label = label; }
	public String getHint() { return hint; }
	public void setHint(String hint) { this.hint = hint; }
	public String getTooltip() { return tooltip; }
	public void setTooltip(String tooltip) { this.tooltip = tooltip; }
	public boolean isReadonly() { return readonly; }
	public void setReadonly(boolean readonly) { this.readonly = readonly; }
	public boolean isRequired() { return required; }
	public void setRequired(boolean required) { this.required = required; }
	public V getValue() { return value; }
	public void setValue(V value) { this.value = value; }

	public AbstractFormElement<V, T> label(String label) {
		this.label = label;
		return this;
	}

	@SuppressWarnings("unchecked")
	public T getTypedValue() {
		return (T) value;
	}
}
