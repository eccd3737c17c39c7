/*
 * On the close dialog's positive button, reads the contract code, name and available amount from
 * the chosen position row and opens the screen under navigation key 2-8-3 with them as extras; the
 * negative button does nothing.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.content.DialogInterface;
import android.content.Intent;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.util.StringUtils;

class FuturesCloseConfirmListener implements DialogInterface.OnClickListener {
	final FuturesChiCangActivity activity;

	FuturesCloseConfirmListener(FuturesChiCangActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		switch (which) {
		case DialogInterface.BUTTON_POSITIVE:
			// the row tapped: drawing the list's rows moves the shared cursor
			activity.query.setIndex(activity.rowIndex);
			String code = activity.query.getInfoByParam("contract_code");
			// A null or blank contract code opens nothing and shows a message instead.
			if (code != null && code.trim().length() > 0) {
				Intent intent = new Intent();
				QuoteItem sim = new QuoteItem();
				sim.setName(activity.query.getInfoByParam("contract_name"));
				CodeInfo cinf = new CodeInfo();
				cinf.setCode(code);
				cinf.setCodeType((short) 16384);
				sim.setCodeInfo(cinf);
				// The receiving screen gets the contract as the stock_key QuoteItem and the
				// closable amount, unparsed, as the amount string.
				intent.putExtra("stock_key", sim);
				intent.putExtra("amount",
						activity.query.getInfoByParam("enable_amount"));
				// Android does not count this screen as the top activity when deciding whether to
				// hand the intent to an existing one.
				intent.setFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);
				Navigator.navigateWithIntent(activity, "2-8-3", intent);
			} else {
				StringUtils.showMessage(activity, "合约编号为空！");
			}
			break;
		default:
			break;
		}

	}
}
