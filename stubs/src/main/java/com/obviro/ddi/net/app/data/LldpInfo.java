/* Stand-in for the host's LldpInfo: LLDP settings of a device. */
package com.obviro.ddi.net.app.data;

public class LldpInfo {

	private String chassisId;
	private LldpChassisIdType chassisIdType;
	private byte[] capSupported;
	private byte[] capEnabled;
	private int txInterval;
	private int txHoldMultiplier;
	private int reinitDelay;
	private int txDelay;

	public LldpInfo(String chassisId, LldpChassisIdType chassisIdType, byte[] capSupported, byte[] capEnabled, int txInterval, int txHoldMultiplier, int reinitDelay, int txDelay) {
		this.chassisId = chassisId;
		this.chassisIdType = chassisIdType;
		this.capSupported = capSupported;
		this.capEnabled = capEnabled;
		this.txInterval = txInterval;
		this.txHoldMultiplier = txHoldMultiplier;
		this.reinitDelay = reinitDelay;
		this.txDelay = txDelay;
	}

	public String getChassisId() { return chassisId; }
	public LldpChassisIdType getChassisIdType() { return chassisIdType; }
	public byte[] getCapSupported() { return capSupported; }
	public byte[] getCapEnabled() { return capEnabled; }
	public int getTxInterval() { return txInterval; }
	public int getTxHoldMultiplier() { return txHoldMultiplier; }
	public int getReinitDelay() { return reinitDelay; }
	public int getTxDelay() { return txDelay; }
}
