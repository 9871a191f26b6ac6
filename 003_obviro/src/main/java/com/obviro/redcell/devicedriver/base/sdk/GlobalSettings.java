/*
 * Holds the default driver name plus the frame's width, height and x/y position as ints; all four
 * ints start at 0, so a fresh instance describes a zero-size frame at the origin, which is what
 * code restoring the frame receives unless values were saved.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.runtime.AbstractNPBean;

/**
 * Settings of the driver editor: the default driver and the frame bounds.
 */
public class GlobalSettings extends AbstractNPBean {

	private static final long serialVersionUID = 1L;

	private String defaultDriver;
	private int frameWidth;
	private int frameHeight;
	private int frameX;
	private int frameY;

	public String getDefaultDriver() {
		return defaultDriver;
	}

	public void setDefaultDriver(String pDefaultDriver) {
		defaultDriver = pDefaultDriver;
	}

	public int getFrameWidth() {
		return frameWidth;
	}

	public void setFrameWidth(int pFrameWidth) {
		frameWidth = pFrameWidth;
	}

	public int getFrameHeight() {
		return frameHeight;
	}

	public void setFrameHeight(int pFrameHeight) {
		frameHeight = pFrameHeight;
	}

	public int getFrameX() {
		return frameX;
	}

	public void setFrameX(int pFrameX) {
		frameX = pFrameX;
	}

	public int getFrameY() {
		return frameY;
	}

	public void setFrameY(int pFrameY) {
		frameY = pFrameY;
	}
}
