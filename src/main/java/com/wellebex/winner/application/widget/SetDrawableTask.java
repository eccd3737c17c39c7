/*
 * Runnable that sets the icon at the given index of HsTabView4NinePatch's tabIcons to a drawable.
 * A null drawable hides the icon; any other drawable shows it.
 */
package com.wellebex.winner.application.widget;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

class SetDrawableTask implements Runnable {
	final HsTabView4NinePatch patchView;
	final int index;
	final Drawable drawable;

	SetDrawableTask(HsTabView4NinePatch hsTabView4NinePatch, int index, Drawable drawable) {
		patchView = hsTabView4NinePatch;
		this.index = index;
		this.drawable = drawable;
	}
	
	@Override
	public void run() {
		// index must be a valid position in tabIcons.
		ImageView iv = patchView.tabIcons.get(index);
		iv.setVisibility(drawable ==null?View.GONE:View.VISIBLE);
		iv.setImageDrawable(drawable);
	}
}
