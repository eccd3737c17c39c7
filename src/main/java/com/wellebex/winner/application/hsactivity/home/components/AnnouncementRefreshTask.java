/*
 * Posted to the UI thread after each accepted reply, so the flipper is rebuilt from the current
 * titles.
 */
package com.wellebex.winner.application.hsactivity.home.components;

class AnnouncementRefreshTask implements Runnable {
	final AnnouncementComponent component;

	AnnouncementRefreshTask(AnnouncementComponent announcementComponent) {
		component = announcementComponent;
	}

	@Override
	public void run() {
		component.renderItems(component.titles);
	}
}
