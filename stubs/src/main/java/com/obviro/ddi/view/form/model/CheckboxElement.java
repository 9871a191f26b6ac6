/* Stand-in for the host's CheckboxElement: a yes/no form element. */
package com.obviro.ddi.view.form.model;

public class CheckboxElement extends AbstractFormElement<Boolean, Boolean> {

	public CheckboxElement(String attribute) {
		super(attribute);
	}
}
