/* Stand-in for the host's EZ-parser login exception (EZ mediation could not log in). */
package com.oware.ezmediation.exceptions;

public class OWEZParserLoginException extends OWEZParserException {
}
