/*
 * Pairs a network address with its measured speed for sorting; the speed starts at
 * Integer.MAX_VALUE so unmeasured sites sort last.
 */
package com.wellebex.winner.util;

import com.wellebex.armo.sdk.common.config.NetworkAddr;

class SpeedEntry implements Comparable {
	final SiteSpeedTester owner;
	private long speed;
	NetworkAddr addr;
	
	public SpeedEntry(SiteSpeedTester owner, NetworkAddr addr) {
		this.owner = owner;
		this.speed = Integer.MAX_VALUE;
		this.addr = addr;
	}
	
	public int compareSpeed(SpeedEntry entry) {
		// The sign of the difference gives ascending order; e.g. speeds 120 and 300 give -180, so
		// the first entry sorts earlier.
		return (int) (speed - entry.getSpeed());
	}

	public long getSpeed() {
		return speed;
	}

	public void setSpeed(long speed) {
		this.speed = speed;
	}
	
	public NetworkAddr getAddr() {
		return addr;
	}

	@Override
	public int compareTo(Object object) {
		return compareSpeed((SpeedEntry)object);
	}
	
}
