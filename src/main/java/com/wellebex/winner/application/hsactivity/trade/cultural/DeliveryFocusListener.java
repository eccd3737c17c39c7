/*
 * On focus gain, it opens the delivery view's date picker for the focused EditText and then closes
 * the entrust page's soft keyboard; losing focus does nothing.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural;

import android.view.View;
import android.widget.EditText;

/**
 * 日期输入框获得焦点时弹出日期选择框，并隐藏键盘
 */

class DeliveryFocusListener implements View.OnFocusChangeListener {
	final DeliveryApplicationView deliveryView;

	DeliveryFocusListener(DeliveryApplicationView deliveryView) {
		this.deliveryView = deliveryView;
	}

	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			deliveryView.showDatePicker((EditText) v);
			// getSoftKeyBoard can return null, so it is checked before dismiss is called.
			if (deliveryView.business.getEntrustPage().getSoftKeyBoard() != null) {
				deliveryView.business.getEntrustPage().getSoftKeyBoard().dismiss();
			}
		}
	}
}
