/*
 * Keeps the unit field of StraitZhiDingAcitvity in step with the code field. On every text change,
 * it looks up the unit stored in the session extras under the current code.
 */
package com.wellebex.winner.application.hsactivity.trade.strait;

import android.text.Editable;
import android.text.TextWatcher;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;

class ZhiDingCodeTextWatcher implements TextWatcher {
	
	final StraitZhiDingAcitvity activity;

	ZhiDingCodeTextWatcher(StraitZhiDingAcitvity act) {
		activity = act;
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Until the contract info reply has filled the extras, the lookup finds no entry for the
		// code. The code is read from the activity's field rather than from s.
		activity.setFieldText(
				TradeField.unit,
				WinnerApplication.getInstance().getStorage().getCurrentSession().getExtra(
						activity.getFieldValue(TradeField.code)));
	}
	
}
