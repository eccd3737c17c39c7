/*
 * Runnable that calls performClick on the given button, so a tab click can be queued and run
 * later.
 */
package com.wellebex.winner.application.widget;

import android.widget.Button;

class PerformClickTask implements Runnable {
	final HsTabView4NinePatch patchView;
	final Button button;
	
	PerformClickTask(HsTabView4NinePatch hsTabView4NinePatch,Button button) {
		patchView = hsTabView4NinePatch;
		this.button=button;
	}
	
	@Override
	public void run() {
		button.performClick();
	}
}
