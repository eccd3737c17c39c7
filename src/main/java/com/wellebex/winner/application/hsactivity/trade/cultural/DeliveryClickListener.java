/*
 * Opens the delivery view's date picker for whichever date field is tapped; the cast means it must
 * only be attached to EditText views.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural;

import android.view.View;
import android.widget.EditText;

class DeliveryClickListener implements View.OnClickListener {
	final DeliveryApplicationView deliveryView;

	DeliveryClickListener(DeliveryApplicationView deliveryView) {
		this.deliveryView = deliveryView;
	}

	public void onClick(View v) {
		deliveryView.showDatePicker((EditText) v);
	}
}
