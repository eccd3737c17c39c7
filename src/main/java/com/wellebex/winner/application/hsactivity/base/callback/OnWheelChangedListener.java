package com.wellebex.winner.application.hsactivity.base.callback;

import com.wellebex.winner.application.hsactivity.base.items.WheelView;

/**
 * <classname>OnWheelChangedListener</classname>
 * <p/>
 * Wheel changed listener interface.
 */

public interface OnWheelChangedListener {
	/**
	 * 滚动动作
	 * 
	 * @param wheel
	 * @param oldValue
	 * @param newValue
	 */
	public void onChanged(WheelView wheel, int oldValue, int newValue);
}
