/* Stand-in for the host's ContactFactory: hands out the contact manager. */
package com.obviro.redcell.rci.inventory.contact;

import com.obviro.redcell.inventory.contact.ContactMgr;

public class ContactFactory {
	public static IContactMgr56 createContactMgr() {
		return new ContactMgr();
	}
}
