/*
 * Handles service-button clicks by reporting the chosen node and selecting the button.
 */
package com.wellebex.winner.application.hsactivity.info.item;

import android.os.Message;
import android.view.View;
import android.widget.Button;

class ServiceButtonClickListener implements View.OnClickListener {
	final InfoServiceHorizontalScrollView scrollView;

	ServiceButtonClickListener(InfoServiceHorizontalScrollView outer) {
		this.scrollView = outer;
	}

	public void onClick(View v) {
		if (v instanceof Button) {
			int id = v.getId();
			
			// The button id is the node index set by the builder; the message only goes out when
			// that index is in range and a handler exists, while selection happens regardless.
			if (id >= 0 && scrollView.items != null && id < scrollView.items.size() && scrollView.handler != null) {
				Message msg = new Message();
				msg.what = 99999;
				msg.obj = scrollView.items.get(id);

				scrollView.handler.sendMessage(msg);
			}
			scrollView.selectButton((Button)v);
		}
	}

}
