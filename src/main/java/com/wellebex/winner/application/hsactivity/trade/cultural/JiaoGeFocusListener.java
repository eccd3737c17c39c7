/*
 * When a date field gains focus, it opens the date picker for that field and hides the soft
 * keyboard if one is present.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural;

import android.view.View;
import android.widget.EditText;

class JiaoGeFocusListener implements View.OnFocusChangeListener {
	final JiaoGeApplicationView jiaoGeView;

	JiaoGeFocusListener(JiaoGeApplicationView jiaoGeView) {
		this.jiaoGeView = jiaoGeView;
	}

	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			jiaoGeView.showDatePicker((EditText) v);
			// The keyboard may not exist, so it is checked for null before dismiss.
			if (jiaoGeView.business.getEntrustPage()
					.getSoftKeyBoard() != null) {
				jiaoGeView.business.getEntrustPage()
						.getSoftKeyBoard().dismiss();
			}
		}

	}
}
