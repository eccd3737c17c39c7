/*
 * Reports taps on the scroll view's buttons: a tap on a button other than the selected one sends
 * that button's item to the view's handler, and then the tapped button is selected.
 */
package com.wellebex.winner.application.hsactivity.info.activity;

import android.os.Message;
import android.view.View;
import android.widget.Button;

class F10ServiceButtonClickListener implements View.OnClickListener {
	final F10ServiceHorizontalScrollView scrollView;

	F10ServiceButtonClickListener(
			F10ServiceHorizontalScrollView f10servicehorizontalscrollview) {
		scrollView = f10servicehorizontalscrollview;
	}

	public void onClick(View view) {
		if (view instanceof Button) {
			if (!scrollView.selectedButton.equals((Button) view)) {
				int i = view.getId();
				// The button id doubles as the item index, so nothing is sent when the id is
				// outside the list or when the list or handler is null.
				if (i >= 0 && scrollView.items != null
						&& i < scrollView.items.size()
						&& scrollView.handler != null) {
					Message message = new Message();
					message.what = 99999;
					message.obj = scrollView.items.get(i);
					message.arg1 = i;
					scrollView.handler.sendMessage(message);
				}
			}
			scrollView.selectButton((Button) view);
		}
	}
}
