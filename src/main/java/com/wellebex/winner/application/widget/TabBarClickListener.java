/*
 * Handles a tab tap on a TabBarLayout. It records the tapped view, then moves the highlight to it
 * if the bar's predicate accepts the tap.
 */
package com.wellebex.winner.application.widget;

import android.view.View;

class TabBarClickListener implements View.OnClickListener {
	final TabBarLayout bar;

	TabBarClickListener(TabBarLayout bar) {
		this.bar = bar;
	}

	public void onClick(View v) {
		// Recorded before the checks so that refresh can apply it later.
		this.bar.pendingView = v;
		// Passes when a different tab is tapped, or when the tapped tab's index is in selectedIds,
		// which lets those tabs fire again while already selected.
		if ((v != this.bar.selectedView)
				|| (this.bar.selectedIds.contains(Integer.valueOf(((Integer) v
						.getTag()).intValue())))) {
			// A rejected tap leaves the highlight where it was; pendingView still holds the tap
			// for refresh.
			if (this.bar.callback.accept(v)) {
                TabBarLayout.resetTabOf(this.bar, this.bar.selectedView);
                this.bar.selectedView = v;
                this.bar.highlightTab(this.bar.selectedView);
            }
		}
	}
}
