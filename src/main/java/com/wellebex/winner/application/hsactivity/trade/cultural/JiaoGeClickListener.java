/*
 * Opens the view's date picker for whichever field is tapped, which must be an EditText.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural;

import android.view.View;
import android.widget.EditText;

class JiaoGeClickListener implements View.OnClickListener {
	final JiaoGeApplicationView jiaoGeView;

	JiaoGeClickListener(JiaoGeApplicationView jiaoGeView) {
		this.jiaoGeView = jiaoGeView;
	}
	public void onClick(View v) {
		jiaoGeView.showDatePicker((EditText) v);
	}
}
