/*
 * Stores each measurement on the owner's matching entry and counts pendingCount down; when it
 * reaches zero, it marks the owner finished so its wait loop ends.
 */
package com.wellebex.winner.util;

import com.wellebex.armo.sdk.common.config.NetworkAddr;
import com.wellebex.armo.sdk.interfaces.net.NetworkMeasureListener;

class SpeedListener implements NetworkMeasureListener {
	
	final SiteSpeedTester owner;
	
	SpeedListener(SiteSpeedTester owner) {
		this.owner = owner;
	}
	
	@Override
	public void onSpeed(NetworkAddr addr, long speed, boolean isTimeout) {
		// Results for addresses not among the entries are ignored and are not counted.
		if (owner.indexOfAddr(addr) == -1) {
			return;
		}

		if (isTimeout) {
			// A timed-out measurement gets Integer.MAX_VALUE, so that site sorts last.
			owner.entries.get(owner.indexOfAddr(addr)).setSpeed(Integer.MAX_VALUE);
		}
		else {
			owner.entries.get(owner.indexOfAddr(addr)).setSpeed(speed);
		}
		if (owner.pendingCount == owner.addrs.size()) {
			
		}
		owner.pendingCount--;
		if (owner.pendingCount == 0) {
			owner.finished = true;
		}
	}
}
