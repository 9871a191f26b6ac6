/* Stand-in for the host's EZ-parser exception (a device reply that EZ mediation could not parse). */
package com.oware.ezmediation.exceptions;

public class OWEZParserException extends Exception {
}
