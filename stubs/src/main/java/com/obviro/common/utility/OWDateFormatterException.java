/* Stand-in for the host's OWDateFormatterException: a date text that OWDate cannot read. */
package com.obviro.common.utility;

public class OWDateFormatterException extends Exception {
}
