package com.obviro.devicedriver.base.sdk.gui;

/**
 * Receives progress notifications
 */
public interface IProgressNotifier {

	/**
	 * Begins processing
	 */
	public void starting(int pMin, int pMax);

	/**
	 * Progress complete
	 */
	public void finished();
	
	/**
	 * Updates position and status values
	 */
	public void step(int pPosition, String pStatus);
}
