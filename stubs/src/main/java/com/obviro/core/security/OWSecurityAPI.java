/* Stand-in for the host's OWSecurityAPI: the user the code runs as: the first principal of the
   current JAAS subject, none outside one. */
package com.obviro.core.security;

import java.security.AccessController;
import java.security.Principal;

import javax.security.auth.Subject;

public class OWSecurityAPI {
	@SuppressWarnings("removal")
	public String getUserName() {
		Subject _subject = Subject.getSubject(AccessController.getContext());
		if (_subject == null) return null;
		for (Principal _p : _subject.getPrincipals()) {
			return _p.getName();
		}
		return null;
	}
}
