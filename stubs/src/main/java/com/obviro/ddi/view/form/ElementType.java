/* Stand-in for the host's ElementType: kinds of form element. */
package com.obviro.ddi.view.form;

public enum ElementType {
	CHECKBOX, SELECTION, IPADDRESS, TEXT_NUMERIC, TEXT, TEXT_PASSWORD, RADIO
}
