/* Stand-in for the host's ContactMgr: stores contacts in the BOM; finds a contact by its id or
   creates it. */
package com.obviro.redcell.inventory.contact;

import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.redcell.rci.inventory.contact.IContactMgr56;
import com.obviro.runtime.OWMutatorException;

import RedCell.Config.Contact;

public class ContactMgr implements IContactMgr56 {
	public Contact findOrCreateContact(String pContactID, IOWBOMClient pBOM) throws Exception {
		try {
			return (Contact) pBOM.getObject(new OWBOMQueryByAttribs(Contact.class.getName(),
					new OWBOMAttribValueOperator("ContactID", "=", pContactID), false)).getReturnObject();
		} catch (OWBOMNotFoundException _e) {
			Contact _contact = new Contact();
			_contact.setContactID(pContactID);
			pBOM.commitObject(_contact);
			return _contact;
		}
	}

	public Contact createContact(String pLastName, String pFirstName, String pPhone, String pVendor, String pAddress,
			String pCity, String pState, String pCountry, String pPostalCode, String pEmail, String pUrl,
			IOWBOMClient pBOM) throws Exception {
		Contact _contact = new Contact();
		String[] _names = { "LastName", "FirstName", "Phone", "Vendor", "Address", "City", "State", "Country",
				"PostalCode", "Email", "Url" };
		String[] _values = { pLastName, pFirstName, pPhone, pVendor, pAddress, pCity, pState, pCountry, pPostalCode,
				pEmail, pUrl };
		for (int i = 0; i < _names.length; i++) {
			try {
				_contact.storeProperty(_names[i], _values[i]);
			} catch (OWMutatorException _e) {
				// the contact bean has no such attribute
			}
		}
		pBOM.commitObject(_contact);
		return _contact;
	}
}
