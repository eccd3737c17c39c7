package com.wellebex.winner.util;

/**
 * Posted for five seconds after a run starts; it ends the waiting even while results are pending.
 */
class TimeoutTask implements Runnable {
	
	final SiteSpeedTester owner;

	TimeoutTask(SiteSpeedTester owner) {
		this.owner = owner;
	}
	
	@Override
	public void run() {
		owner.timedOut = true;
	}
}
