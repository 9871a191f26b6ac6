/*
 * Phases of a login run, entered in the order declared.
 */
package com.obviro.devicedriver.base.ddi.directaccess;

public enum LoginPhase {
	INITIALIZING,
	LOGIN,
	SETUP,
	FINISHED;
}
