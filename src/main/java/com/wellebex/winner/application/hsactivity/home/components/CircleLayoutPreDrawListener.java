/*
 * Sizes the circle layout once the activity's upper layout has been measured. Before each draw it
 * checks the measured height. The first time that height is positive, it gives the circle layout
 * that height minus advertiseHeight; for example, 900 minus 200 gives 700. After that,
 * layoutApplied stops any further resizing.
 */
package com.wellebex.winner.application.hsactivity.home.components;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

class CircleLayoutPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
	final CircleNineCaseComponent component;

	CircleLayoutPreDrawListener(CircleNineCaseComponent component) {
		this.component = component;
	}

	@Override
	public boolean onPreDraw() {
		int advertiseHeight = component.advertiseHeight;
		if (component.activity.mainUpLayout.getMeasuredHeight() > 0) {
			if (!component.layoutApplied) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, component.activity.mainUpLayout.getMeasuredHeight() - advertiseHeight);
				component.circleLayout.setLayoutParams(layoutParams);
				component.layoutApplied = true;
			}
		}
		// Returning true lets every draw proceed.
		return true;
	}
}
