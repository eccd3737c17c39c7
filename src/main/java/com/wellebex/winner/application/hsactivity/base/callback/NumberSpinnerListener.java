/*
 * The callback receives the NumberSpinner itself, so one listener can serve several spinners and
 * tell them apart.
 */
package com.wellebex.winner.application.hsactivity.base.callback;

import com.wellebex.winner.application.hsactivity.base.items.NumberSpinner;

/**
 * 数字选择框数值改变的回调
 */
public interface NumberSpinnerListener {

	void onSpinnerChanged(NumberSpinner spinner);
}
