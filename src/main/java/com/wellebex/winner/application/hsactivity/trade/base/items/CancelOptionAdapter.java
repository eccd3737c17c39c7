/*
 * Decides per row whether the cancel button appears: it is hidden when the row's cancel or
 * withdraw flag equals "0", and otherwise labelled "撤单".
 */
package com.wellebex.winner.application.hsactivity.trade.base.items;

import android.content.Context;
import android.text.TextUtils;

public class CancelOptionAdapter extends TradeOptionAdapter {

	public CancelOptionAdapter(Context context) {
		super(context);
	}

	@Override
	protected CharSequence getOptionText(int position) {
		// The row at position is selected before its flags are read, so both checks apply to this
		// row.
		query.setIndex(position);
		String s = query.getInfoByParam("cancel_flag");
		if (!TextUtils.isEmpty(s) && "0".equals(s)) {
			// Returning null makes TradeOptionAdapter.bindOption hide the button for this row.
			return null;
		}
		s = query.getInfoByParam("withdraw_flag");
		if (!TextUtils.isEmpty(s) && "0".equals(s)) {
			return null;
		}
		return "撤单";
	}
}
