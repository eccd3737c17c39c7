/*
 * Watches the code field and acts once it reaches six characters: it either resets the view or
 * queries the code. Shorter input clears the derived fields.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural;

import android.text.Editable;
import android.text.TextWatcher;

import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;

class JiaoGeTextWatcher implements TextWatcher {
	final JiaoGeApplicationView jiaoGeView;

	JiaoGeTextWatcher(JiaoGeApplicationView jiaoGeView) {
		this.jiaoGeView = jiaoGeView;
	}

	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	public void afterTextChanged(Editable s) {
		// At exactly six characters, a mismatch with getCodeLength triggers onCodeChanged;
		// otherwise the code is queried. Lengths above six do nothing.
		if (s.length() == 6) {
			if (s.length() != jiaoGeView.getCodeLength()) {
				jiaoGeView.onCodeChanged();
			} else {
				jiaoGeView.notifyEvent(TradeAction.QUERY_CODE);
			}
		}

		// Clears the name and available-funds labels whenever the code is incomplete.
		if (s.length() < 6) {
			jiaoGeView.nameEdit.setText("");
			jiaoGeView.availableFundsLabel.setText("");
		}
	}
}
