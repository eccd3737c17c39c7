package com.wellebex.winner.application.hsactivity.trade.strait;

import android.text.Editable;
import android.text.TextWatcher;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;

/**
 * Shows the unit stored in the session for the typed contract code on each change.
 */
class ZhiDingCodeTextWatcher implements TextWatcher {
	
	final StraitZhiDingAcitvity activity;

	ZhiDingCodeTextWatcher(StraitZhiDingAcitvity act) {
		activity = act;
	}

	@Override
	public void afterTextChanged(Editable arg0) {
	}

	@Override
	public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
			int arg3) {
	}

	@Override
	public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
		activity.setFieldText(
				TradeField.unit,
				WinnerApplication.getInstance().getStorage().getCurrentSession().getExtra(
						activity.getFieldValue(TradeField.code)));
	}
	
}
