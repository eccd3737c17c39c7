/*
 * Shows the "撤单" button on a row unless its occur_balance field equals "0". A missing or empty
 * value still shows the button.
 */
package com.wellebex.winner.application.hsactivity.trade.base.items;

import android.content.Context;
import android.text.TextUtils;

public class OccurBalanceOptionAdapter extends TradeOptionAdapter {

	public OccurBalanceOptionAdapter(Context context) {
		super(context);
	}

	@Override
	protected CharSequence getOptionText(int position) {
		// The row is selected first so that occur_balance is read for this position.
		query.setIndex(position);
		String s = query.getInfoByParam("occur_balance");
		if (!TextUtils.isEmpty(s) && "0".equals(s)) {
			return null;
		}
		return "撤单";

	}
}
