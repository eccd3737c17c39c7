/*
 * Applies countdown updates to the owner's view on the looper of the thread that built the
 * CountdownThread. Message 1 disables the view, 3 shows the message text, and 2 restores the
 * original text and enables the view again.
 */
package com.wellebex.winner.application.hsactivity.countdown;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

class CountdownHandler extends Handler {
	final CountdownThread owner;

	CountdownHandler(CountdownThread owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			owner.view.setEnabled(false);
			break;
		case 2:
			if (owner.isTextView) {
				TextView textView = (TextView) owner.view;
				textView.setText(owner.originalText);
			}
			owner.view.setEnabled(true);
			break;
		case 3:
			if (owner.isTextView) {
				String newStr = msg.obj.toString();
				TextView textView = (TextView) owner.view;
				textView.setText(newStr);
			}
			break;

		}
	}
}
