/*
 * Runnable that sets the tab icon at the given index from a resource id. An id of -1 hides the
 * icon, and any other id makes it visible.
 */
package com.wellebex.winner.application.widget;

import android.view.View;
import android.widget.ImageView;

class SetImageResourceTask implements Runnable {
	final HsTabView4NinePatch patchView;
	final int index;
	final int resId;
	
	SetImageResourceTask(HsTabView4NinePatch hsTabView4NinePatch, int index, int resId) {
		patchView = hsTabView4NinePatch;
		this.index = index;
		this.resId = resId;
	}
	
	@Override
	public void run() {
		// index must be a valid position in tabIcons.
		ImageView iv = patchView.tabIcons.get(index);
		iv.setVisibility(resId==-1?View.GONE:View.VISIBLE);
		iv.setImageResource(resId);
	}
}
