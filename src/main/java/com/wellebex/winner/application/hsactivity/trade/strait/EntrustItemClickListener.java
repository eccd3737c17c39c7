/*
 * Handles a tap on a list row's button. It remembers the row index and asks whether to cancel that
 * entrust, showing the entrust number when the row has one.
 */
package com.wellebex.winner.application.hsactivity.trade.strait;

import android.app.AlertDialog;
import android.view.View;

class EntrustItemClickListener implements View.OnClickListener {
	final StraitTodayEntrustActivity activity;

	EntrustItemClickListener(StraitTodayEntrustActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		// The tag must hold the row's Integer index. It is stored in selectedIndex because drawing
		// rows can move the shared cursor before the dialog is answered.
		activity.selectedIndex = (Integer) v.getTag();
		activity.tradeQuery.setIndex(activity.selectedIndex);

		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("\u63d0\u793a");
		String entrustNo = activity.tradeQuery.getInfoByParam("entrust_no");
		if (entrustNo != null && entrustNo.trim().length() > 0) {
			builder.setMessage("\u662f\u5426\u64a4\u5355? \u59d4\u6258\u53f7\uff1a" + entrustNo);
		} else {
			builder.setMessage("\u662f\u5426\u64a4\u5355?");
		}

		// Both buttons get the ok listener, which acts only on the positive button.
		builder.setPositiveButton("\u786e\u5b9a", activity.getOkListener());
		builder.setNegativeButton("\u53d6\u6d88", activity.getOkListener());

		builder.show();
	}
}
