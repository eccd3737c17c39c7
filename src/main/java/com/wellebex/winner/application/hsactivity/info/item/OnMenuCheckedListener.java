/*
 * Callback for a menu selection, given the radio group and the checked button's id, which equals
 * its index.
 */
package com.wellebex.winner.application.hsactivity.info.item;

import android.widget.RadioGroup;

public interface OnMenuCheckedListener {
	public void onMenuChecked(RadioGroup group, int checkId);
}
