/* Stand-in for the host's IPAddressElement: an IP address form element. */
package com.obviro.ddi.view.form.model;

public class IPAddressElement extends AbstractFormElement<String, String> {

	public IPAddressElement(String attribute) {
		super(attribute);
	}
}
