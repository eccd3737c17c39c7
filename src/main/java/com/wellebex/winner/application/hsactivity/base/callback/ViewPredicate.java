package com.wellebex.winner.application.hsactivity.base.callback;

import android.view.View;

/**
 * <p>
 * 标题: View predicate
 * </p>
 */
public interface ViewPredicate {
	/**
	 * Returns true when the given view matches.
	 */
	public boolean accept(View v);
}
