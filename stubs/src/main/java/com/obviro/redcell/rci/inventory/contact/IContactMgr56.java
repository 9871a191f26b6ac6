/* Stand-in for the host's IContactMgr56: registers contacts. */
package com.obviro.redcell.rci.inventory.contact;

import com.obviro.core.bom.IOWBOMClient;

import RedCell.Config.Contact;

public interface IContactMgr56 {
	/** Stores a contact with these details and returns it. */
	Contact createContact(String pLastName, String pFirstName, String pPhone, String pVendor, String pAddress,
			String pCity, String pState, String pCountry, String pPostalCode, String pEmail, String pUrl,
			IOWBOMClient pBOM) throws Exception;
}
